import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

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
		int fileCount = Link.filem.length;//ファイルを開くダイアログボックスで選択されたファイルの数

		try {
			// The output goes into the folder of the selected files, and an existing link.txt
			// there is overwritten.
			File file = new File(Link.pathn + "link.txt");
			//	↑選択したフォルダに出力ファイルを作成
			fos = new FileOutputStream(file);
			// The inputs are decoded with the same SJIS charset, so their characters pass through
			// unchanged.
			osw = new OutputStreamWriter(fos, "SJIS");
			pw = new PrintWriter(osw);

			//	　ファイル単位でのループ処理がメイン
			//	下に書いた　reader.readLine()　 は一行ずつ処理する　　
			// 一行ずつ処理を行うには繰り返し文を使う

			for (int i = 0; i < fileCount; i++) {
				String fliez = Link.pathn + Link.filem[i];
				fis = new FileInputStream(fliez);//フォルダ名とファイル名をつないだパスのファイルを開く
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
		} 
		catch (FileNotFoundException e) {
			// This catch must stay before the IOException catch, because FileNotFoundException is
			// its subclass.
			System.out.println("ファイルがありません");
		}
		catch (IOException e) {
			System.out.println("入出力エラーです");
		}
	}
}
