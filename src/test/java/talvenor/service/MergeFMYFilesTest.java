/*
 * Merges pairs of generated files through MergeFMYFiles and checks the messages bean and the
 * merged file. The result is then parsed again with MergeFMYParser to show that it passes the
 * parser's checks. Inputs are written in ISO-8859-7 into a per-test temporary folder. The result
 * path is a fresh name there, so the test can tell that no file was written.
 */
package talvenor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static talvenor.FmyRecords.file;
import static talvenor.FmyRecords.line;
import static talvenor.FmyRecords.set;
import static talvenor.FmyRecords.write;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import talvenor.FmyRecords;
import talvenor.dtos.FMYParseBean;
import talvenor.dtos.FmyMergeMessagesBean;
import talvenor.util.MergeFMYParser;

public class MergeFMYFilesTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	static final String DECLARANT = "094345677";

	File input(String name, String text) throws Exception {
		return write(folder.newFile(name), text);
	}

	FmyMergeMessagesBean merge(int typeOfFile, File first, File second, File result) throws Exception {
		return new MergeFMYFiles(typeOfFile).mergeFiles(first.getPath(), second.getPath(), result.getPath(), "PUB");
	}

	FMYParseBean parse(int typeOfFile, File file) throws Exception {
		// Only the path and the file type matter here. The other arguments are fixed placeholders,
		// and 0 asks for a plain text file rather than a zip.
		return new MergeFMYParser(typeOfFile).parseFile(0, "X", file.getPath(), "X", "X", "X", "X", "PUB", null);
	}

	@Test
	public void mergeAddsTheLinesOfAKeyInBothFilesAndKeepsTheOthers() throws Exception {
		File a = input("a.txt", file("2019", DECLARANT, line("123456783", "01", 100000), line("111111114", "01", 200000)));
		File b = input("b.txt", file("2019", DECLARANT, line("123456783", "01", 50000), line("222222228", "20", 80000)));
		File result = new File(folder.getRoot(), "merged.txt");

		FmyMergeMessagesBean messages = merge(0, a, b, result);

		assertNull(messages.getFirstErrorsVector());
		assertNull(messages.getSecondErrorsVector());
		assertTrue(messages.getMessagesList().isEmpty());
		String merged = new String(Files.readAllBytes(result.toPath()), "ISO-8859-7");
		// Key 123456783/01/2019 is in both files, so each of its amounts is summed, starting with
		// the gross: 100000 + 50000 = 150000. This equals line(150000) because every share of the
		// gross divides exactly. The first file's other line follows, then the line found only in
		// the second file.
		assertEquals(file("2019", DECLARANT, line("123456783", "01", 150000), line("111111114", "01", 200000),
				line("222222228", "20", 80000)), merged);
		// The gross total sits at positions 1 to 16 of the totals record: 150000 + 200000 + 80000
		// = 430000.
		assertEquals(430000, Long.parseLong(merged.split("\r\n")[2].substring(1, 17)));
		assertTrue(parse(0, result).getErrorVec().isEmpty());
	}

	@Test
	public void otherYearAndDeclarantAreWarnedAndAOneLineFileStillMerges() throws Exception {
		File a = input("a.txt", file("2019", DECLARANT, line("123456783", "01", 100000)));
		// Removing every CRLF leaves this file as one long line, and its year and declarant differ
		// from those of the first file.
		File c = input("c.txt", file("2018", "998877666", line("111111114", "01", 20000)).replace("\r\n", ""));
		File result = new File(folder.getRoot(), "merged.txt");

		FmyMergeMessagesBean messages = merge(0, a, c, result);

		assertNull(messages.getFirstErrorsVector());
		assertNull(messages.getSecondErrorsVector());
		assertTrue(messages.getMessagesList().contains("Οι Α.Φ.Μ. Δηλούντος στα αρχεία προς συγχώνευση διαφέρουν"));
		assertTrue(messages.getMessagesList().contains("Τα έτη μισθοδοσίας (χρήσεις) στα αρχεία προς συγχώνευση διαφέρουν"));
		// The merged file keeps the first file's header, year and declarant.
		assertEquals(file("2019", DECLARANT, line("123456783", "01", 100000), line("111111114", "01", 20000)),
				new String(Files.readAllBytes(result.toPath()), "ISO-8859-7"));
	}

	@Test
	public void aFileWithErrorsStopsTheMergeAndListsItsErrors() throws Exception {
		File bad = input("bad.txt", file("2019", DECLARANT, line("111111115", "01", 100000)));
		File a = input("a.txt", file("2019", DECLARANT, line("123456783", "01", 100000)));
		File result = new File(folder.getRoot(), "merged.txt");

		FmyMergeMessagesBean messages = merge(0, bad, a, result);

		// 111111115 fails the AFM check digit. When a file has errors, no result is written, the
		// valid second file's vector stays null and a single message is listed.
		assertFalse(result.exists());
		assertTrue(messages.getFirstErrorsVector().get(0).toString().contains("ΛΑΘΟΣ ΑΦΜ  ΜΙΣΘΩΤΟΥ / ΣΥΝΤΑΞΙΟΥΧΟΥ:   111111115"));
		assertNull(messages.getSecondErrorsVector());
		assertEquals(1, messages.getMessagesList().size());
	}

	@Test
	public void theOtherFileTypesMergeTheirOwnCodesAndExemptions() throws Exception {
		String[][] codes = {{"97"}, {"98", "99"}};
		for (int type = 1; type <= 2; type++) {
			// Blanks the eleven AMKA characters at position 41 of a line whose AFM fails its check
			// digit. Under these file types and codes, neither is reported.
			String exempt = set(line("111111115", codes[type - 1][0], 40000), 41, "           ");
			File first = input("first" + type, file("2019", DECLARANT, line("123456783", codes[type - 1][0], 100000), exempt));
			// Takes the last code in the row: 97 for type 1 and 99 for type 2.
			File second = input("second" + type, file("2019", DECLARANT, line("123456783", codes[type - 1][codes[type - 1].length - 1], 50000)));
			File result = new File(folder.getRoot(), "merged" + type);

			FmyMergeMessagesBean messages = merge(type, first, second, result);

			assertNull(messages.getFirstErrorsVector());
			assertNull(messages.getSecondErrorsVector());
			assertTrue(parse(type, result).getErrorVec().isEmpty());
		}
	}
}
