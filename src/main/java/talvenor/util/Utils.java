package talvenor.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/**
 * Helpers for the merge: the fixed-width working copy of a file, the charset of the lines read
 * back from it, and the AMKA check.
 */
public class Utils {

	/**
	 * Writes a temporary copy of the file in ISO-8859-7 with every 148-character record on its own
	 * line ending in CRLF, so that line n starts at byte (n-1)*150. A file that is one long line is
	 * cut every 148 characters. Returns the copy's path; the caller deletes it.
	 */
	public String makeFmyMultipleLines(String filename) throws IOException {
		BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(filename), "8859_7"));
		File aux = File.createTempFile("fmy", ".txt");
		OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream(aux), "8859_7");
		String firstLine = br.readLine();
		String stringRead = br.readLine();
		// A file with only one line is taken as records run together; an empty file gives an empty
		// copy.
		if (firstLine != null && stringRead == null) {
			// one line only: cut it as MergeFMYParser.preProcessFile does
			for (int i = 0; i < firstLine.length(); i += 148) {
				// The last piece keeps the remainder: 450 characters give three records of 148 and
				// one of 6.
				out.write(firstLine.substring(i, Math.min(i + 148, firstLine.length())) + "\r\n");
			}
		} else if (firstLine != null) {
			out.write(firstLine + "\r\n");
			while (stringRead != null) {
				// readLine drops each line's own ending, so LF or CRLF in the source both come out
				// as CRLF.
				out.write(stringRead + "\r\n");
				stringRead = br.readLine();
			}
		}
		out.close();
		br.close();
		return aux.getAbsolutePath();
	}

	/**
	 * Turns a line that RandomAccessFile.readLine gave (one char per byte) back into text: its
	 * ISO-8859-1 bytes decoded as ISO-8859-7. Returns null for null.
	 */
	public String convCharset8859_1to928(String instring) {
		String outstring = null;
		try {
			outstring = new String(instring.getBytes("ISO-8859-1"), "8859_7");
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
		return outstring;
	}

	/**
	 * True for 11 digits whose last one is the Luhn (mod 10) check digit of the number.
	 */
	public static boolean checkAMKA(String amka) {
		if (amka == null || amka.length() != 11) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < 11; i++) {
			char ch = amka.charAt(10 - i);
			if (!Character.isDigit(ch)) {
				return false;
			}
			int digit = ch - '0';
			// every second digit from the right is doubled
			if (i % 2 == 1) {
				// Doubling and then subtracting 9 adds the two digits of the product: 8 becomes 16
				// and then 7.
				digit = digit * 2;
				if (digit > 9) {
					digit = digit - 9;
				}
			}
			sum = sum + digit;
		}
		return sum % 10 == 0;
	}
}
