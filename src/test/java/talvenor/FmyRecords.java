package talvenor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Builds small files in the 148-character record layout for the tests: a header (type 0), a
 * declarant (type 1), totals (type 2) that are the sums of the lines, and lines (type 3).
 */
public class FmyRecords {

	public static String pad(String record) {
		// The width pads but never cuts, so a record longer than 148 stays too long.
		return String.format("%-148s", record);
	}

	static String num(long value, int width) {
		return String.format("%0" + width + "d", value);
	}

	/** Replaces the text of a record from position at on. */
	public static String set(String record, int at, String value) {
		// Overwrites exactly value.length() characters; substring throws if at plus that length
		// runs past the end of the record.
		return record.substring(0, at) + value + record.substring(at + value.length());
	}

	public static String header() {
		return pad("0JL10    20190215");
	}

	public static String declarant(String year, String afm) {
		return pad("1" + year + String.format("%-30s", "ΕΤΑΙΡΕΙΑ ΑΕ") + "0" + afm + String.format("%-47s", "ΕΜΠΟΡΙΟ") + "1043101");
	}

	/** A line with a valid AMKA; every amount follows from the gross. */
	public static String line(String afm, String code, long gross) {
		// For a gross of 100000: deductions 10000, net 90000, then 20000, 1000, 500 and 250.
		long deductions = gross / 10;
		return pad("3" + afm + " " + String.format("%-30s", "ΠΑΠΑΔΟΠΟΥΛΟΣ ΓΙΩΡΓΟΣ") + "01018012342" + "  " + code
				+ num(gross, 11) + num(deductions, 10) + num(gross - deductions, 11) + "0  22     "
				+ num(gross / 5, 10) + num(gross / 100, 10) + num(gross / 200, 9) + num(gross / 400, 8) + "2019");
	}

	public static String totals(String... lines) {
		// Start and end (exclusive) of each summed amount in a type-3 line. Gross starts at 56 and
		// net at 77.
		int[][] fields = {{56, 67}, {67, 77}, {77, 88}, {98, 108}, {108, 118}, {118, 127}, {127, 135}};
		long[] sums = new long[fields.length];
		for (String line : lines) {
			for (int i = 0; i < fields.length; i++) {
				sums[i] += Long.parseLong(line.substring(fields[i][0], fields[i][1]));
			}
		}
		// The fourth total has no line field behind it, so it is always zero.
		return pad("2" + num(sums[0], 16) + num(sums[1], 16) + num(sums[2], 16) + num(0, 15) + num(sums[3], 15)
				+ num(sums[4], 15) + num(sums[5], 14) + num(sums[6], 13));
	}

	/** Header, declarant, the totals of the lines and the lines, each ending in CRLF. */
	public static String file(String year, String afm, String... lines) {
		StringBuilder text = new StringBuilder(header() + "\r\n" + declarant(year, afm) + "\r\n" + totals(lines) + "\r\n");
		for (String line : lines) {
			text.append(line).append("\r\n");
		}
		return text.toString();
	}

	public static File write(File file, String text) throws IOException {
		FileOutputStream out = new FileOutputStream(file);
		// ISO-8859-7 has one byte per character, so a 148-character Greek record is 148 bytes.
		out.write(text.getBytes("ISO-8859-7"));
		out.close();
		return file;
	}
}
