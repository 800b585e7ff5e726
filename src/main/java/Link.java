/*
 * Builds an SWT window with a label, a multi-line text box, a file-picker button and an exit
 * button, then runs the event loop until the shell is disposed. The picker opens a multi-select
 * file dialog, stores the chosen names in the static filem and their folder in pathn, then calls
 * FileRead, which reads those two fields to join the files into link.txt in that folder.
 */
import java.io.File;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

// 選択した複数のテキストファイルを連結するためのGUIクラス

public class Link extends SelectionAdapter {
	private Text[ ] 	field = new Text[20];//テキストフィールドを20個分用意
	private Label[ ] 	label = new Label[20];//ラベルを20個分用意
	private Button[ ] 	button = new Button[20];//ボタンを20個分用意

	private Display 	display;
	private Shell 		shell;
	/**
	 * Replaced by the getFileNames() result on each selection, so its length is the number of
	 * selected files, which FileRead uses as its loop count.
	 */
	static String[] 	filem = new String[200];
	//ファイルリスト
	static String   fileName;//ファイル名
	static String 	pathn; //file選択したとき、Path名が入る

	public static void main(String[ ] args) {
		new Link();
	}

	//このクラス内でGUIのインスタンスを作成して部品を配置する
	Link() {
		int LINE1 = 5;
		int LINE_HEIGHT = 25;
		int LINE_SPACE = 4;
		int LABEL_HEIGHT = 15;
		int HC = 50;//HC＝テキストボックスの高さ、ボタンを中央に持ってくる際にも使う
		int BUTTON_HEIGHT = 30;//ボタンの高さ
		int[ ] y = new int[30];
		for (int i = 0 ; i < 30 ; i++){
			if (i == 0){
				y[i] = LINE1;
			}
			else if (i == 1){
				// Row 1 sits under the label: 5 + 12 + 4 + 3 = 24. Later rows step by 29, so y[3]
				// = 82.
				y[i] = y[i-1]+(LINE_HEIGHT/2)+(LINE_SPACE)+3;
			}
			else{
				y[i] = y[i-1]+(LINE_HEIGHT)+(LINE_SPACE) ;
			}
		}

		display = new Display();
		shell 	= new Shell(display);

		shell.setText("テキストファイルの連結");

		label[0] = new Label(shell ,SWT.NONE);
		label[0].setText("ファイルの選択(最大200個)");
		label[0].setBounds(10, y[0], 110 , LABEL_HEIGHT);

		button[0] = new Button( shell, SWT.PUSH );
		button[0].setText("#txt他");
		// Centres the button on the 50-high text box: 24 + 25 - 15 = 34, so the button spans 34 to
		// 64 beside a box spanning 24 to 74.
		button[0].setBounds( 5, y[1] + (HC/2) - (BUTTON_HEIGHT/2), 50 , BUTTON_HEIGHT );
		button[0].addSelectionListener( this );

		field[0] = new Text( shell, SWT.BORDER | SWT.MULTI | SWT.WRAP );
		//テキストボックス複数行書き込み可
		field[0].setTextLimit(200);
		field[0].setBounds(60, y[1], 420, HC);	

		button[1] = new Button(shell, SWT.PUSH);
		button[1].setText("終　了");
		button[1].setBounds(300, y[3], 80, BUTTON_HEIGHT);
		button[1].addSelectionListener(this);

		shell.setBounds(0, 0, 500, 160);
		shell.open();

		// The constructor only returns once the window is closed.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())	display.sleep();
		}
	}
	public void widgetSelected(SelectionEvent e)  {
		/*
		ファイルを選択し、選択したファイルの内容を連結して書き出す
			 */
		if (e.getSource() == button[0]){

			/*FileDialog を生成して open するとモーダルダイアログボックスが作られ、
			 * そのダイアログを閉じるまでこのコードの実行は進みません。
			 * 複数のファイルを選択できるようにしています。
			  */
			
			Shell  shell = new Shell(display);//シェル作ってダイアログを生成
			FileDialog fileDiag = new FileDialog ( shell, SWT.OPEN | SWT.MULTI ); //複数ファイル選択できるようにMutliに設定
			// A non-null result means at least one file was chosen, so filem[0] below exists.
			if (fileDiag.open() == null) {//openでダイアログボックスを開く、キャンセル時は何もしない
				shell.dispose();
				return;
			}
			shell.dispose();//ダイアログを閉じたらシェルも破棄する
			filem = fileDiag.getFileNames();  //FileNamesはファイル名の複数取得  これは選択されたファイル名の一覧   //ここでfilemに選択されたファイル名が　複数格納されている
			// Ends with the separator because FileRead appends each file name directly to pathn.
			Link.pathn=fileDiag.getFilterPath()+File.separator;
			field[0].setText( filem[0] );//最初に選択されたファイル名を表示

			FileRead file = new FileRead();
			// Runs on the UI thread, so the window does not respond until joining finishes.
			file.main();//FileReadのmain()に処理が任される

		}
		//終了ボタン
		if (e.getSource() == button[1]){
			System.exit(0);//プログラム終了

		}
	}
	public void menuFileExit() {
		System.exit(0);//プログラム終了
	}
}
