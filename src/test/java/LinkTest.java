/*
 * Runs Link on its own thread and polls up to 100 times, 100 ms apart, for that thread's Display.
 * Once found, syncExec reads the first shell's title and button labels on the UI thread. It then
 * disposes the shell so the loop ends, and checks the labels and that the thread exits.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;

//起動するとウィンドウが開き、二つのボタンが並ぶことを確かめる
class LinkTest {

	@Test
	void windowOpensWithItsButtons() throws InterruptedException {
		Thread ui = new Thread(() -> new Link());//Link()はシェルが閉じるまでイベントループを回す
		ui.start();
		List<String> seen = new ArrayList<>();
		// The loop stops once seen has any entry, so it waits about ten seconds at most.
		for (int i = 0; i < 100 && seen.isEmpty(); i++) {
			Thread.sleep(100);
			Display display = Display.findDisplay(ui);
			if (display == null) {
				continue;
			}
			try {
				display.syncExec(() -> {
					Shell shell = display.getShells()[0];
					seen.add(shell.getText());
					for (Control c : shell.getChildren()) {
						if (c instanceof Button) {
							seen.add(((Button) c).getText());
						}
					}
					shell.dispose();//終了ボタンはSystem.exitを呼ぶので押さない
				});
			}
			catch (NullPointerException e) {
				//Displayは生成の途中で見つかることがあり、そのときは次の回に試す
			}
		}
		assertEquals(List.of("テキストファイルの連結", "#txt他", "終　了"), seen);
		// Disposing the shell lets the constructor's loop return, so the thread should end within
		// this wait.
		ui.join(10000);
		assertFalse(ui.isAlive());
	}
}
