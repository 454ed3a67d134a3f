package talvenor.util;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * Parsing helpers that load a plain or zipped input file, guess whether it is ISO-8859-7 or Cp737,
 * and split a single-line file into fixed-width lines.
 */
public class MergeFMYParser {

    /**
     * Returns true only for exactly nine digits whose ninth digit matches the check below. Null,
     * empty, non-digit and wrong-length input all give false.
     */
    private boolean checkAFM(String afm) throws IOException {
        //check afm
        if (afm == null) {
            return false;
        }

        String chkafm = "afm accepted";
        int afmdigits[] = {0, 0, 0, 0, 0, 0, 0, 0, 0};
        boolean afmchk = true;
        boolean afmchkletter = true;
        boolean afmchkdigit = true;
        int sum = 0;
        int i;
        for (i = 0; i < afm.length(); i++) {
            if (!Character.isDigit(afm.charAt(i))) {
                afmchkletter = false;
            }
        }
        if (afmchkletter) {
            if (afm.length() == 9 && !afm.equals("")) {
                for (i = 0; i < 8; i++) {
                    afmdigits[i] = Integer.valueOf(afm.substring(i, i + 1)).intValue();
                    // Weights run 2^8 down to 2^1, so the first digit counts 256 and the eighth
                    // counts 2.
                    sum = sum + afmdigits[i] * (int) Math.pow(2, 8 - i);
                }
                afmdigits[8] = Integer.valueOf(afm.substring(8, 9)).intValue();
                int ypol = sum % 11;
                // A remainder of 10 needs a check digit of 0. For "123456789" the weighted sum is
                // 1004, and 1004 % 11 = 3, so it fails while "123456783" passes.
                if ((ypol == 10 && afmdigits[8] != 0) || (ypol < 10 && ypol != afmdigits[8])) {
                    afmchk = false;
                }
            } else {
                afmchk = false;
                afmchkdigit = false;
            }

        }
        boolean result = afmchk && afmchkletter && afmchkdigit;

        return result;
    }

    /**
     * Surrounding spaces are ignored for the digit test. Empty input gives false.
     */
    private boolean checkNum(String instr) {
        boolean result = true;
        for (int i = 0; i < instr.trim().length(); i++) {
            if (!Character.isDigit(instr.trim().charAt(i))) {
                result = false;
            }
        }
        if (instr.length() == 0) {
            result = false;
        }
        return result;
    }
    //------------------------------------------------------------------------------------------/
    //Determine file encoding//
    //------------------------------------------------------------------------------------------/

    private String fileEncoding(byte[] infilename) throws Exception {
        String encoding = "8859_7"; // default encoding ISO-8859-7

        String enc = "";
        char ch = "a".charAt(0);
        Character charObj = new Character(ch);

        String lineread = null;
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(infilename), "8859_7"));

            // load 3 first lines to be more sure
            if ((lineread = br.readLine()) != null) {
                // With fewer than three lines, readLine gives null and the text "null" is
                // appended, which is all BASIC_LATIN and leaves the result unchanged.
                lineread = lineread + br.readLine();
                lineread = lineread + br.readLine();

                for (int i = 0; i < lineread.length(); i++) {
                    ch = lineread.charAt(i);
                    charObj = new Character(ch);
                    enc = "" + Character.UnicodeBlock.of(charObj.charValue());
                    // Text is decoded as ISO-8859-7 first, and any char outside the GREEK and
                    // BASIC_LATIN blocks switches the guess to Cp737.
                    if (!enc.equals("GREEK") && !enc.equals("BASIC_LATIN")) {
                        encoding = "Cp737";
                        break;
                    }
                }
            }
            br.close();
            return encoding;
        } catch (Exception e) {
            System.out.println("EXCEPTION IN FILE ENCODING");
            // The original exception is dropped, so callers see only a bare Exception.
            throw new Exception();
        }

    } //------------------------------------

    // read a plain or zipped file and split a single-line file into lines
    private byte[] preProcessFile(int filetype, String infilename, String[] file_encoding_array) throws MultipleZipEntriesException, BadZipException, ZipException, Exception {

        File outfile = null;
        String stringRead = null;
        String stringOut = null;
        BufferedReader br = null;
        byte[] inbyte = null;

        //spot file to pre process
        if (filetype == 1) {
            inbyte = unZipFile(infilename); //get byte[] from compressed file
        } else {
            inbyte = scanFile(infilename); //get byte[] from clear text file
        }
        // find file encoding
        String file_encoding = fileEncoding(inbyte);
        // file_encoding_array is an output parameter, and slot 0 always receives the detected
        // charset name.
        file_encoding_array[0] = file_encoding;

        byte[] outbyte = null;
        int i = 0;
        int j = 0;
        int k = 0;
        try {
            if (inbyte != null) {
                int gr = 0;
                br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(inbyte), file_encoding));

                //check if only one line exists
                StringBuffer sb = new StringBuffer(br.readLine());
                if ((br.readLine() == null) && sb != null) {

                    inbyte = null;  // clear already used
                    // The "S_" prefix tells the caller that the file was a single line and has
                    // been re-split.
                    file_encoding_array[0] = "S_" + file_encoding;

                    ByteArrayOutputStream fos = new ByteArrayOutputStream();
                    if (sb.length() >= 148) {
                        j = (sb.length()) / 148;

                        for (i = 1; i <= j; i++) {
                            // Each earlier insert has added two chars, so offset 150*i-2 in the
                            // buffer is offset 148*i in the original text. For example, i=2
                            // inserts at 298, which is original offset 296. A length that is an
                            // exact multiple of 148 also gets a trailing CRLF.
                            sb = sb.insert((150 * i - 2), "\r\n");
                        }
                    }
                    stringOut = sb.toString();

                    //encode with the same encoding as the original
                    //in order to parse the same way
                    byte bs[] = stringOut.getBytes(file_encoding);
                    fos.write(bs);
                    fos.close();
                    inbyte = fos.toByteArray();
                }
            }
            if (br != null) {
                br.close();
            }
            return inbyte;

        } catch (Exception e) {
            System.out.println("ERROR WHILE PRE-PROCESSING FILE");
            e.printStackTrace();
            throw new Exception();
        }

    }
//------------------------------------------------------------------------------------------/
//Pre-Process File Scan to get all the the byte[] from the clear text file
//------------------------------------------------------------------------------------------/

    private byte[] scanFile( String inifilename) throws IOException {

        // Returns null if the file is missing or reading fails.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte binOut[] = null;

        try {
            File outfile2 = null;
            File fl = new File(inifilename); //get actual file
            FileInputStream fin = new FileInputStream(fl);

            byte[] buffer = new byte[50000];
            int byte_count = 0;

            while ((byte_count = fin.read(buffer)) != -1) { //Create byte array from file
                try {
                    out.write(buffer, 0, byte_count);
                } catch (RuntimeException e) {
                    System.out.println("Exception Caught  :" + e.getMessage());
                    try{
                    	throw new Exception();
                    } catch (Exception e1) {
                    	e1.printStackTrace();
    				}
                }
            }
            out.flush();
            out.close();
            fin.close();
            binOut = out.toByteArray();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException ioe) {
            System.out.println("AN IO EXCEPTION OCCURED!! ");

            // A read failure deletes the input file, and null is returned.
            File ff = new File(inifilename);
            ff.delete(); // delete the file

        }
        return binOut;
    }
//------------------------------------------------------------------------------------------/
//Pre-Process File Scan to get all the the byte[] from a ZIP file
//------------------------------------------------------------------------------------------/

//    Method to extract zipped File
    private byte[] unZipFile( String inifilename) throws BadZipException, ZipException, IOException, MultipleZipEntriesException {

        // Only a single entry is accepted. A second entry raises MultipleZipEntriesException after
        // the first has been read. An archive with no entries returns null.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte binOut[] = null;

        try {
            File outfile2 = null;

            ZipFile zf = new ZipFile(inifilename);
            // read each entry of a compressed file
            Enumeration enumer = zf.entries();
            while (enumer.hasMoreElements()) {
                ZipEntry target = (ZipEntry) enumer.nextElement();

                InputStream in = zf.getInputStream(target);

                if (in == null) {
                    zf.close();
                    File fl = new File(inifilename);
                    throw new BadZipException();
                }
                byte[] buffer = new byte[50000];
                int byte_count = 0;

                while ((byte_count = in.read(buffer)) != -1) { //Create byte array from zip entry
                    try {
                        out.write(buffer, 0, byte_count);
                    } catch (RuntimeException e) {
                        System.out.println("Exception Caught1  :" + e.getMessage());

                    }
                }
                if (enumer.hasMoreElements()) {
                    zf.close();
                    throw new MultipleZipEntriesException();
                }

                out.flush();
                out.close();
                in.close();
                binOut = out.toByteArray();
            }

            zf.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (ZipException ioe) {
            System.out.println("AN ZIP IO EXCEPTION OCCURED!!!");
            ioe.printStackTrace();

            // A corrupt archive is deleted from disk before BadZipException is raised.
            File ff = new File(inifilename);
            ff.delete(); // delete the file            
            throw new BadZipException();
        } catch (IOException ioe) {
            System.out.println("AN  IO EXCEPTION OCCURED IN ZIP METHOD!!!");
            ioe.printStackTrace();
            // On other IO errors the file is deleted and null is returned.
            File ff = new File(inifilename);
            ff.delete(); // delete the file  

        }
        return binOut;
    }
//------------------------------------------------------------------------------------------/
//Create Error List in order to print to user
//------------------------------------------------------------------------------------------/
    //method to write Error report

    private void outputErrorList(Vector errorv) throws IOException {

        // write errors to standard output

        System.out.println("ERROR LIST SIZE " + errorv.size());

        // Every element must be a String, or the cast throws.
        for (int i = 0; i < errorv.size(); i++) {
            System.out.println((String) errorv.elementAt(i));
        }
        return;
    }

    /**
     * Encodes the chars as Windows-1253 bytes and decodes those bytes as ISO-8859-7. Returns null
     * if either charset is unavailable.
     */
    private String convCharset737to928(String instring) {
        byte bs[] = null;
        String outstring = null;
        try {
            bs = instring.getBytes("Cp1253");
            outstring = new String(bs, "8859_7");
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        return outstring;
    }

    /**
     * Uses the same block test as fileEncoding but on a single string. An empty string keeps the
     * ISO-8859-7 default.
     */
    private String checkEnc(String stringRead) {
        String encoding = "8859_7"; // default encoding ISO-8859-7

        String enc = "";
        char ch = "a".charAt(0);
        Character charObj = new Character(ch);

        for (int i = 0; i < stringRead.length(); i++) {
            ch = stringRead.charAt(i);
            charObj = new Character(ch);
            enc = "" + Character.UnicodeBlock.of(charObj.charValue());
            if (!enc.equals("GREEK") && !enc.equals("BASIC_LATIN")) {
                encoding = "Cp737";
                break;
            }
        }
        return encoding;
    }
}
