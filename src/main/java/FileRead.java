import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

//選択された複数のファイルの内容を順に「link.txt」というファイルに書き込む
public class FileRead {

	void main() {
		//Link.filem  選択されたファイル名の一覧
		//Link.pathn  file選択したとき、Path名が入る
		FileInputStream fis = null;
		InputStreamReader isr = null;
		BufferedReader reader = null;
		FileOutputStream fos = null;
		OutputStreamWriter osw = null;
		PrintWriter pw = null;
		String str = null;
		File tmp = null;//連結が終わるまで書き込む一時ファイル
		int fileCount = Link.filem.length;//ファイルを開くダイアログボックスで選択されたファイルの数

		try {
			// The output goes into the folder of the selected files, and an existing link.txt
			// there is overwritten only once every file is copied, so it can be one of them.
			File file = new File(Link.pathn + "link.txt");
			//	↑選択したフォルダに出力ファイルを作成
			tmp = File.createTempFile("link", ".tmp", new File(Link.pathn));
			fos = new FileOutputStream(tmp);
			// The inputs are decoded with the same SJIS charset, so their characters pass through
			// unchanged.
			osw = new OutputStreamWriter(fos, "SJIS");
			pw = new PrintWriter(osw);

			//	　ファイル単位でのループ処理がメイン
			//	下に書いた　reader.readLine()　 は一行ずつ処理する　　
			// 一行ずつ処理を行うには繰り返し文を使う

			for (int i = 0; i < fileCount; i++) {
				String filePath = Link.pathn + Link.filem[i];
				fis = new FileInputStream(filePath);//フォルダ名とファイル名をつないだパスのファイルを開く
				isr = new InputStreamReader(fis, "SJIS");//　指定された文字セットでエンコードされたバイトをデコードするための InputStreamReader を作成します
				reader = new BufferedReader(isr);  //インプットストリームを読み込める
				
				while((str = reader.readLine()) != null){
					// println ends every copied line with the platform line separator, even a last
					// line that had none.
					pw.println(str);//ここでファイルに書き出し
				}
		
				reader.close();
				
			}
			pw.close();
			if (pw.checkError()) {//PrintWriterは書き込みエラーを投げない
				throw new IOException();
			}
			Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} 
		catch (FileNotFoundException e) {
			// This catch must stay before the IOException catch, because FileNotFoundException is
			// its subclass.
			System.out.println("ファイルがありません");
		}
		catch (IOException e) {
			System.out.println("入出力エラーです");
		}
		finally {
			//エラーのときもファイルを閉じ、途中までの一時ファイルを消す
			if (pw != null) pw.close();
			try {
				if (reader != null) reader.close();
			}
			catch (IOException e) {
			}
			if (tmp != null) tmp.delete();
		}
	}
}
