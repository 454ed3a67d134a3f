/*
 * Checks MergeFMYParser against generated files: plain and zipped input, one-line input, totals,
 * record order and length, check digits, the foreign flag, per-type codes and duplicate keys. Most
 * cases start from a valid file with one field changed through FmyRecords.set. Each case then
 * looks for the expected message among the errors by substring.
 */
package talvenor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static talvenor.FmyRecords.declarant;
import static talvenor.FmyRecords.file;
import static talvenor.FmyRecords.header;
import static talvenor.FmyRecords.line;
import static talvenor.FmyRecords.set;
import static talvenor.FmyRecords.totals;
import static talvenor.FmyRecords.write;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import talvenor.dtos.FMYParseBean;

public class MergeFMYParserTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	static final String DECLARANT = "094345677";

	FMYParseBean parse(int typeOfFile, int filetype, File file) throws Exception {
		return new MergeFMYParser(typeOfFile).parseFile(filetype, "X", file.getPath(), "X", "X", "X", "X", "PUB", null);
	}

	/** The errors of a plain file holding the given records, each ending in CRLF. */
	Vector errors(int typeOfFile, String... records) throws Exception {
		// The records are written exactly as given, so their order, count and length can be wrong
		// on purpose.
		return parse(typeOfFile, 0, write(folder.newFile(), String.join("\r\n", records) + "\r\n")).getErrorVec();
	}

	Vector errorsOfLines(int typeOfFile, String... lines) throws Exception {
		// Wraps the lines in a valid header, declarant and matching totals, so any error comes
		// from the lines themselves.
		return parse(typeOfFile, 0, write(folder.newFile(), file("2019", DECLARANT, lines))).getErrorVec();
	}

	/**
	 * Each string becomes one entry, named fmy0.txt, fmy1.txt and so on, and is written in
	 * ISO-8859-7.
	 */
	File zip(String... entries) throws Exception {
		File zip = folder.newFile();
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
		for (int i = 0; i < entries.length; i++) {
			out.putNextEntry(new ZipEntry("fmy" + i + ".txt"));
			out.write(entries[i].getBytes("ISO-8859-7"));
		}
		out.close();
		return zip;
	}

	static void assertHas(Vector errors, String message) {
		for (Object error : errors) {
			if (error.toString().contains(message)) {
				return;
			}
		}
		throw new AssertionError("no \"" + message + "\" in " + errors);
	}

	@Test
	public void parseFileReadsAPlainFileAndAZipWithOneEntry() throws Exception {
		String text = file("2019", DECLARANT, line("123456783", "01", 100000), line("111111114", "20", 200000));
		File plain = write(folder.newFile(), text);
		for (FMYParseBean bean : new FMYParseBean[] {parse(0, 0, plain), parse(0, 1, zip(text))}) {
			assertTrue(bean.getErrorVec().isEmpty());
			assertEquals("2019", bean.getXrisi());
			assertEquals(DECLARANT, bean.getAfm());
			// The header, the declarant, the totals and two lines make 5 records.
			assertEquals(5, bean.getFileLinesNumber());
			assertEquals(declarant("2019", DECLARANT), bean.getFollowUpList().get(0));
			// Index 2 holds both type-3 records joined with no separator. The second line's key
			// maps to its record number, 5.
			assertEquals(line("123456783", "01", 100000) + line("111111114", "20", 200000), bean.getFollowUpList().get(2));
			assertEquals("5", bean.getMapAfmEidapod().get("111111114202019"));
			assertEquals(2, bean.getSetAfmEidapod().size());
		}
	}

	@Test
	public void aZipWithTwoEntriesOrABrokenZipGivesItsOneMessage() throws Exception {
		String text = file("2019", DECLARANT, line("123456783", "01", 100000));
		// Two entries give exactly this one message and nothing else; the vector's toString adds
		// the brackets.
		assertEquals("[ΤΟ ZIP ΑΡΧΕΙΟ ΠΟΥ ΥΠΟΒΑΛΑΤΕ ΠΕΡΙΕΧΕΙ ΠΕΡΙΣΣΟΤΕΡΑ ΑΠΟ ΕΝΑ ΑΡΧΕΙΑ]", parse(0, 1, zip(text, text)).getErrorVec().toString());
		// A plain text file passed as type 1 is not a zip, and it gives a single error.
		Vector broken = parse(0, 1, write(folder.newFile(), text)).getErrorVec();
		assertEquals(1, broken.size());
		assertHas(broken, "ΔΕΝ ΕΙΝΑΙ ΕΓΚΥΡΟ ΑΡΧΕΙΟ ZIP");
	}

	@Test
	public void aOneLineFileIsCutInto148CharacterRecords() throws Exception {
		String text = file("2018", "998877666", line("111111114", "01", 20000));
		FMYParseBean bean = parse(0, 0, write(folder.newFile(), text.replace("\r\n", "")));
		assertTrue(bean.getErrorVec().isEmpty());
		assertEquals("998877666", bean.getAfm());
		// Cut into 148-character records, the line becomes record 4. Its key ends in the line's
		// own year, 2019, not in the declarant's 2018.
		assertEquals("4", bean.getMapAfmEidapod().get("111111114012019"));
	}

	@Test
	public void totalsThatDoNotMatchTheLinesAreErrors() throws Exception {
		String line = line("123456783", "01", 100000);
		String totals = totals(line);
		// In the totals record, the gross is at positions 1 to 16, the tax at 64 to 78 and the
		// last amount at 108 to 120. Each is overwritten with a value that no longer matches the
		// sum of the single line.
		assertHas(errors(0, header(), declarant("2019", DECLARANT), set(totals, 1, "0000000000000999"), line), "ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΑΚΑΘΑΡΙΣΤΩΝ ΑΠΟΔΟΧΩΝ");
		assertHas(errors(0, header(), declarant("2019", DECLARANT), set(totals, 64, "000000000000001"), line), "ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΠΑΡΑΚΡΑΤΗΘΕΝΤΟΣ ΦΟΡΟΥ");
		assertHas(errors(0, header(), declarant("2019", DECLARANT), set(totals, 108, "0000000000001"), line), "ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΟΓΑ ΧΑΡΤΟΣΗΜΟΥ");
		// The net pay at positions 77 to 87 is set to 1, so it no longer equals the gross minus
		// the deductions, 100000 - 10000.
		assertHas(errorsOfLines(0, set(line, 77, "00000000001")), "ΟΙ ΚΑΘΑΡΕΣ ΑΠΟΔΟΧΕΣ ΠΡΕΠΕΙ ΝΑ ΙΣΟΥΝΤΑΙ");
	}

	@Test
	public void recordsMustComeInOrderOnceEachAnd148CharactersLong() throws Exception {
		String line = line("123456783", "01", 100000);
		String declarant = declarant("2019", DECLARANT);
		assertHas(errors(0, header(), declarant, line, totals(line)), "ΕΧΕΙ ΕΙΣΑΧΘΕΙ RECORD ΤΥΠΟΥ 2 ΜΕΤΑ ΑΠΟ RECORD ΤΥΠΟΥ 3");
		assertHas(errors(0, header(), declarant, declarant, totals(line), line), "RECORDS ΤΥΠΟΥ 1 ΠΡΕΠΕΙ ΝΑ ΕΜΦΑΝΙΖΟΝΤΑΙ ΜΟΝΟ ΜΙΑ ΦΟΡΑ");
		assertHas(errors(0, header(), totals(line), line), "ΔΕΝ ΥΠΑΡΧΕΙ RECORD ΤΥΠΟΥ 1 ΣΤΟ ΑΡΧΕΙΟ");
		assertHas(errors(0, header(), declarant, totals(line)), "ΔΕΝ ΥΠΑΡΧΟΥΝ ΑΝΑΛΥΤΙΚΕΣ ΓΡΑΜΜΕΣ");
		// trim() strips the line's padding, so it falls short of 148 characters. Messages number
		// records from 1 at the header, which makes the line record 4.
		assertHas(errors(0, header(), declarant, totals(line), line.trim()), "Γραμμή 4: ΤΟ ΜΗΚΟΣ ΤΗΣ ΓΡΑΜΜΗΣ ΔΕΝ  ΕΙΝΑΙ 148 ΧΑΡΑΚΤΗΡΕΣ");
		assertHas(errors(0, header(), declarant, totals(line), "9" + line.substring(1)), "Γραμμή 4: ΛΑΘΟΣ ΤΥΠΟΣ ΕΓΓΡΑΦΗΣ");
	}

	@Test
	public void afmAndAmkaCheckDigitsAndTheForeignFlag() throws Exception {
		String line = line("123456783", "01", 100000);
		// 123456783 passes the AFM check digit, while 123456789 fails it.
		assertHas(errorsOfLines(0, line("123456789", "01", 100000)), "ΛΑΘΟΣ ΑΦΜ  ΜΙΣΘΩΤΟΥ / ΣΥΝΤΑΞΙΟΥΧΟΥ:   123456789");
		assertHas(errors(0, header(), declarant("2019", "094345678"), totals(line), line), "ΛΑΘΟΣ ΑΦΜ ΔΗΛΟΥΝΤΟΣ: 094345678");
		// In a line, the AMKA is at positions 41 to 51, the foreign flag at 88 and the country at
		// 89 to 90. 01018012342 passes the Luhn check. Raising its last digit to 3 adds 1 to the
		// sum, which leaves a remainder of 1, so it fails.
		assertHas(errorsOfLines(0, set(line, 41, "01018012343")), "Ο ΑΜΚΑ ΔΕΝ ΕΙΝΑΙ ΕΓΚΥΡΟΣ");
		assertHas(errorsOfLines(0, set(line, 41, "           ")), "ΥΠΟΧΡΕΩΤΙΚΟΣ ΓΙΑ ΒΕΒΑΙΩΣΕΙΣ ΑΠΟΔΟΧΩΝ Ή ΣΥΝΤΑΞΕΩΝ");
		// a foreign employee needs an ISO 3166 country, and then no valid AFM
		assertTrue(errorsOfLines(0, set(line("123456789", "01", 100000), 88, "1DE")).isEmpty());
		assertHas(errorsOfLines(0, set(line, 88, "1XX")), "ΠΡΕΠΕΙ ΝΑ ΔΗΛΩΘΕΙ ΧΩΡΑ");
	}

	@Test
	public void eachFileTypeHasItsOwnCodesAndAfmExemptions() throws Exception {
		String error = "Ο ΚΩΔΙΚΟΣ ΕΙΔΟΥΣ ΑΠΟΔΟΧΩΝ ΔΕΝ ΕΙΝΑΙ ΣΩΣΤΟΣ";
		assertHas(errorsOfLines(0, line("123456783", "97", 100000)), error);
		assertHas(errorsOfLines(1, line("123456783", "20", 100000)), error);
		assertHas(errorsOfLines(2, line("123456783", "97", 100000)), error);
		assertTrue(errorsOfLines(0, line("123456783", "61", 100000)).isEmpty());
		// an invalid employee AFM passes under type 1 with code 97 and under type 2 with 98 or 99 only
		assertTrue(errorsOfLines(1, line("123456789", "97", 100000)).isEmpty());
		assertTrue(errorsOfLines(2, line("123456789", "98", 100000), line("111111115", "99", 100000)).isEmpty());
		assertHas(errorsOfLines(1, line("123456789", "01", 100000)), "ΛΑΘΟΣ ΑΦΜ  ΜΙΣΘΩΤΟΥ");
		assertHas(errorsOfLines(2, line("123456789", "01", 100000)), "ΛΑΘΟΣ ΑΦΜ  ΜΙΣΘΩΤΟΥ");
		assertHas(errorsOfLines(0, line("123456789", "97", 100000)), "ΛΑΘΟΣ ΑΦΜ  ΜΙΣΘΩΤΟΥ");
		// a single-digit code has one description, bare or zero-padded
		for (int type = 0; type <= 3; type++) {
			// Reads the parser's code table directly for types 0 to 3, including type 3, which no
			// parse in these tests uses. Digits that are not bare keys are skipped.
			Hashtable codes = new MergeFMYParser(type).eidapodox;
			for (int digit = 1; digit <= 9; digit++) {
				if (codes.containsKey("" + digit)) {
					assertEquals("type " + type + " code " + digit, codes.get("" + digit), codes.get("0" + digit));
				}
			}
		}
	}

	@Test
	public void aKeyTwiceInOneFileIsAnError() throws Exception {
		// Both lines share AFM, code and year, so they give the same key, 123456783012019, even
		// though their amounts differ.
		assertHas(errorsOfLines(0, line("123456783", "01", 100000), line("123456783", "01", 5000)),
				"ΥΠΑΡΧΟΥΝ ΠΕΡΙΣΣΟΤΕΡΕΣ ΑΠΟ ΜΙΑ ΓΡΑΜΜΕΣ ΜΕ ΤΟΝ ΙΔΙΟ ΑΦΜ");
	}
}
