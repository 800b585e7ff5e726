/*
 * Checks that FileRead joins the files named in the static Link.filem, found under the directory
 * prefix Link.pathn, into link.txt in Shift_JIS, and that it prints a message when an input is
 * missing. Each test sets both statics before calling main.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

//Linkがファイルを選んだときと同じようにLink.filemとLink.pathnを入れて、FileReadに連結させる
class FileReadTest {
	private static final Charset SJIS = Charset.forName("Shift_JIS");

	@TempDir
	Path dir;

	@Test
	void linksFilesInOrderOverTheOldOutput() throws IOException {
		Files.write(dir.resolve("a.txt"), "一行目\n二行目\n".getBytes(SJIS));
		Files.write(dir.resolve("b.txt"), "三行目".getBytes(SJIS));//最後の行に改行なし
		// link.txt starts out longer than the expected result, so the assertion also proves old
		// content is replaced rather than left past the new end.
		Files.write(dir.resolve("link.txt"), "古い内容\n古い内容\n古い内容\n古い内容\n".getBytes(SJIS));
		Link.filem = new String[] {"a.txt", "b.txt"};
		Link.pathn = dir + File.separator;

		new FileRead().main();

		String n = System.lineSeparator();
		// Every line, including the last one of b.txt, must end with the platform separator.
		assertEquals("一行目" + n + "二行目" + n + "三行目" + n, Files.readString(dir.resolve("link.txt"), SJIS));
	}

	@Test
	void missingFileIsReported() {
		Link.filem = new String[] {"none.txt"};
		Link.pathn = dir + File.separator;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is captured in UTF-8 and read back the same way, so the Japanese message compares
		// intact.
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			new FileRead().main();
		} finally {
			// Restoring in finally keeps System.out redirected for no later test, even if main
			// throws.
			System.setOut(out);
		}
		assertTrue(printed.toString(StandardCharsets.UTF_8).contains("ファイルがありません"));
	}
}
