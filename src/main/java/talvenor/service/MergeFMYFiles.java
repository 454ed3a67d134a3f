/*
 * Merges two fixed-width FMY files into one result file. Both originals are first checked with
 * MergeFMYParser; if either reports errors, only messages and the parser's error lists come back.
 * Otherwise the first file's two header lines are copied and the third-line totals of both files
 * are summed column by column. Every record whose key appears in both files is merged by adding
 * seven amount columns into the second file's line, then the remaining lines starting with "3"
 * from each file are appended. Copies made by Utils.makeFmyMultipleLines are read both in sequence
 * and by seeking in fixed 150-byte strides, then deleted, and the messages go back in an
 * FmyMergeMessagesBean.
 */
package talvenor.service;

import talvenor.dtos.FMYParseBean;
import talvenor.dtos.FmyMergeMessagesBean;
import talvenor.util.MergeFMYParser;
import talvenor.util.Utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class MergeFMYFiles {
	
	/**
	 * Maps two-digit codes such as "05" to display labels. setEidapodox clears and refills it for
	 * one file type, so it holds a single type's table at a time.
	 */
	Hashtable eidapodox = new Hashtable();
	/**
	 * File type given to the constructor. mergeFiles passes it to MergeFMYParser, so the parser
	 * always works with the same type that chose the code table.
	 */
	int typeoffile = 0;
	
	/**
	 * Stores the type and builds the code table. Any exception is printed and not rethrown, so the
	 * caller gets an object even if setup failed.
	 */
	public MergeFMYFiles(int typeOfFile) {
		try {
			typeoffile = typeOfFile;
			setEidapodox( typeOfFile );
			jbInit();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Returns a bean with the messages and, for any input that fails parsing, that file's error
	 * list; the result file is written only when both parse without errors. The original paths go
	 * to the parser, while the copies feed the readers and the random-access reads. Exceptions
	 * from the reading, writing and number parsing done directly in this method are thrown to the
	 * caller.
	 */
	public FmyMergeMessagesBean mergeFiles( String firstFile, String secondFile, String resultingFile, String submittertype ) throws Exception
	{
		System.out.println("FIRST FILESTRING 0");
		FmyMergeMessagesBean messagesBean = new FmyMergeMessagesBean();
		System.out.println("FIRST FILESTRING 01");

		System.out.println("FIRST FILESTRING 02");
		List messagesList = new LinkedList();
		Utils utils = new Utils();
		// Each call yields the path of a copy that is later read at fixed byte offsets and deleted
		// on both return paths.
		String firstFileAux = utils.makeFmyMultipleLines( firstFile );
		String secondFileAux = utils.makeFmyMultipleLines( secondFile );
		System.out.println("FIRST FILESTRING " + firstFileAux);
		MergeFMYParser parser = new MergeFMYParser( typeoffile );
		FMYParseBean firstParseBean = null, secondParseBean = null;
	    System.out.println("FIRST FILESTRING 2" + secondFileAux);
		try {
			     // The parse beans supply the error lists, the key-to-line maps and the line
			     // counts used below.
			     firstParseBean = parser.parseFile(0, "X", firstFile, "X", "X", "X", "X", submittertype, null );
			    System.out.println("FIRST FILESTRING 3");
			  secondParseBean = parser.parseFile(0, "X", secondFile, "X", "X", "X", "X", submittertype, null );
			    System.out.println("FIRST FILESTRING 4");
		}
		catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Both files are checked independently, so both can be reported in one call, each with its
		// own message and error list.
		if ( firstParseBean.getErrorVec().size()>0 ) {
			messagesList.add( "ΤΟ ΑΡΧΕΙΟ " + firstFile + " ΔΕΝ ΕΙΝΑΙ ΣΩΣΤΟ. ΕΛΕΓΞΤΕ ΤΟ ΜΕ ΤΟ ΠΡΟΓΡΑΜΜΑ ΕΛΕΓΧΟΥ, ΔΙΟΡΘΩΣΤΕ ΤΟ ΚΑΙ ΞΑΝΑΔΟΚΙΜΑΣΤΕ ΤΗΝ ΣΥΓΧΩΝΕΥΣΗ" );			
			messagesBean.setMessagesList( messagesList );
			messagesBean.setFirstErrorsVector( firstParseBean.getErrorVec() );
		}
		if ( secondParseBean.getErrorVec().size()>0 ) {
			messagesList.add( "ΤΟ ΑΡΧΕΙΟ " + secondFile + " ΔΕΝ ΕΙΝΑΙ ΣΩΣΤΟ. ΕΛΕΓΞΤΕ ΤΟ ΜΕ ΤΟ ΠΡΟΓΡΑΜΜΑ ΕΛΕΓΧΟΥ, ΔΙΟΡΘΩΣΤΕ ΤΟ ΚΑΙ ΞΑΝΑΔΟΚΙΜΑΣΤΕ ΤΗΝ ΣΥΓΧΩΝΕΥΣΗ" );
			messagesBean.setMessagesList( messagesList );
			messagesBean.setSecondErrorsVector( secondParseBean.getErrorVec() );
		}
		
		// The merge runs only when neither file has errors; otherwise the else branch just deletes
		// the copies and returns the error messages.
		if ( secondParseBean.getErrorVec().size()<=0 && firstParseBean.getErrorVec().size()<=0 )
		{
			String firstAfm = "", secondAfm = "", firstXrisi="", secondXrisi="";
			firstAfm = firstParseBean.getAfm();
			secondAfm = secondParseBean.getAfm();
			firstXrisi = firstParseBean.getXrisi();
			secondXrisi = secondParseBean.getXrisi();		
			// A differing AFM or year only adds a message; the merge still goes ahead with both
			// files.
			if ( !firstAfm.equals(secondAfm) ) {
				messagesList.add( "Οι Α.Φ.Μ. Δηλούντος στα αρχεία προς συγχώνευση διαφέρουν");
			}
			if ( !firstXrisi.equals(secondXrisi) ) {
				messagesList.add( "Τα έτη μισθοδοσίας (χρήσεις) στα αρχεία προς συγχώνευση διαφέρουν");
			}
			// Keys from the second file drive the merge. Both maps hold a key's 1-based line
			// number in its own file as a decimal string, and a key must be in the first map too
			// for its two lines to be merged.
			Set setAfmeidApodSecond = secondParseBean.getSetAfmEidapod();
			HashMap mapAfmeidapodFirst = firstParseBean.getMapAfmEidapod();
			HashMap mapAfmeidapodSecond = secondParseBean.getMapAfmEidapod();
			
			// These counts bound the line scan in appendNonDuplicateRowsToFile.
			long firstFileLinesNo = firstParseBean.getFileLinesNumber();
			long secondFileLinesNo = secondParseBean.getFileLinesNumber();

			// "8859_7" is Java's name for ISO-8859-7, one byte per character, so character columns
			// and the byte offsets used when seeking line up.
			BufferedReader br1 = new BufferedReader(new InputStreamReader(new FileInputStream(firstFileAux),"8859_7"));
			BufferedReader br2 = new BufferedReader(new InputStreamReader(new FileInputStream(secondFileAux),"8859_7"));
			
			String resultingFileHeader = "";
			// The first two lines of the first file become the result's header unchanged.
			for (int i=1; i<=2; i++)
				resultingFileHeader += br1.readLine()+"\r\n";

			// The third line of each file is its totals record.
			String firstFileTotals 		= br1.readLine()+"\r\n";
			// The second file's first two lines are read only to reach its totals; its header is
			// not carried over.
			String secondFileFirstLine	= br2.readLine();
			String secondFileSecondLine = br2.readLine();
			String secondFileTotals 	= br2.readLine()+"\r\n";
			String resultingFileTotals 	= "";

			long akathTOT		= 0;
			long xartTOT		= 0;
			long ogaXartTOT		= 0;
			long kefTOT			= 0;
			long kathTOT		= 0;
			long fparTOT		= 0;
			long fanalTOT		= 0;
			long hmerTOT		= 0;
			long ogaFparTOT		= 0;
			long ogaFanalTOT	= 0;
			long contributionTOT = 0;

			String akathTOTString		= "";
			String xartTOTString		= "";
			String ogaXartTOTString		= "";
			String kefTOTString			= "";
			String kathTOTString		= "";
			String fparTOTString		= "";
			String fanalTOTString		= "";
			String hmerTOTString		= "";
			String ogaFparTOTString		= "";
			String ogaFanalTOTString	= "";
			String contributionTOTString = "";

			// The totals record is parsed by fixed columns. Column 0 is the record type, then come
			// widths 16, 16, 16, 15, 15, 15, 14 and 13, which end at column 121. Each pair of
			// values is added together and zero-padded back to the same width.
			akathTOT = Long.parseLong(firstFileTotals.substring(1,17).trim()) + Long.parseLong(secondFileTotals.substring(1,17).trim());
			// For example, totals of 1500 and 250 give 1750, four digits, so makeZeros(12) makes
			// it 16 wide: "0000000000001750". A blank or non-numeric field makes parseLong throw
			// out of mergeFiles, as does a totals line shorter than 121 characters.
			akathTOTString 	= makeZeros( 16-(akathTOT+"").length() ) + "" + akathTOT;	
			kefTOT = Long.parseLong(firstFileTotals.substring(17,33).trim()) + Long.parseLong(secondFileTotals.substring(17,33).trim());
			kefTOTString 	= makeZeros( 16-(kefTOT+"").length() ) + "" + kefTOT;
			kathTOT = Long.parseLong(firstFileTotals.substring(33,49).trim()) + Long.parseLong(secondFileTotals.substring(33,49).trim());
			kathTOTString 	= makeZeros( 16-(kathTOT+"").length() ) + "" + kathTOT;
			fanalTOT = Long.parseLong(firstFileTotals.substring(49,64).trim()) + Long.parseLong(secondFileTotals.substring(49,64).trim());
			fanalTOTString 	= makeZeros( 15-(fanalTOT+"").length() ) + "" + fanalTOT;
			fparTOT = Long.parseLong(firstFileTotals.substring(64,79).trim()) + Long.parseLong(secondFileTotals.substring(64,79).trim());
			fparTOTString 	= makeZeros( 15-(fparTOT+"").length() ) + "" + fparTOT;
			contributionTOT = Long.parseLong(firstFileTotals.substring(79,94).trim()) + Long.parseLong(secondFileTotals.substring(79,94).trim());
			contributionTOTString 	= makeZeros( 15-(contributionTOT+"").length() ) + "" + contributionTOT;
			xartTOT = Long.parseLong(firstFileTotals.substring(94,108).trim()) + Long.parseLong(secondFileTotals.substring(94,108).trim());
			xartTOTString 	= makeZeros( 14-(xartTOT+"").length() ) + "" + xartTOT;
			ogaXartTOT = Long.parseLong(firstFileTotals.substring(108,121).trim()) + Long.parseLong(secondFileTotals.substring(108,121).trim());
			ogaXartTOTString 	= makeZeros( 13-(ogaXartTOT+"").length() ) + "" + ogaXartTOT;
			
			// The rebuilt totals line starts with "2", then the eight padded sums (120
			// characters), then 27 spaces, for 148 characters in all as long as no sum has
			// outgrown its width.
			resultingFileTotals = "2"+akathTOTString+kefTOTString+kathTOTString+fanalTOTString+fparTOTString+contributionTOTString+xartTOTString+ogaXartTOTString+makeSpaces(27)+"\r\n";
			// A plain FileOutputStream replaces any existing result file, so the header and totals
			// come first, ahead of every record line.
			OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream( resultingFile ),"8859_7" );
			out.write(resultingFileHeader+resultingFileTotals);
			// The flush matters because appendNonDuplicateRowsToFile later opens a second stream
			// on the same file in append mode. Anything still buffered here would be written later
			// at this stream's own position, on top of the appended lines.
			out.flush();
			
			// Merged lines are written in the set's iteration order, not in file order.
			Iterator it = setAfmeidApodSecond.iterator();
			String keySecond = "", valueStringSecond = "", valueStringFirst = "", mergerString="";
			int valueSecond = 0, valueFirst = 0;
			long mergeCounter = 0;
			// The duplicate sets hold line numbers as decimal strings, the same form
			// appendNonDuplicateRowsToFile builds from its long counter, so "7" matches "7".
			Set firstDuplicatesSet = new HashSet();
			Set secondDuplicatesSet = new HashSet();
			while (it.hasNext())
			{
				keySecond = (String)it.next();
				if (mapAfmeidapodFirst.containsKey(keySecond)) {
					mergeCounter++;
					valueStringSecond = (String) mapAfmeidapodSecond.get(keySecond);
					// A non-numeric line number makes parseInt throw out of mergeFiles.
					valueSecond = Integer.parseInt(valueStringSecond);				
					valueStringFirst = (String) mapAfmeidapodFirst.get(keySecond);
					valueFirst = Integer.parseInt(valueStringFirst);
					mergerString = mergeFmyLines( firstFileAux, secondFileAux, valueFirst, valueSecond );
					// A pair that could not be merged ("" back) is not marked as duplicate, so the
					// append step keeps both original lines instead of losing them.
					if ( mergerString.length()>0 ) {
						firstDuplicatesSet.add( valueFirst+"");
						secondDuplicatesSet.add( valueSecond+"");
						// Flushed after each write for the same reason as the header flush.
						out.write(mergerString+"\r\n");
						out.flush();
					}
				}
			}
			// Lines in neither duplicate set are appended after the merged ones, first-file lines
			// before second-file lines. This is how keys found in only one file reach the result.
			appendNonDuplicateRowsToFile( firstFileAux, secondFileAux, resultingFile, firstDuplicatesSet, secondDuplicatesSet, firstFileLinesNo, secondFileLinesNo );
			out.flush();
			out.close();
			br1.close();
			br2.close();
			// Only the copies are deleted here, once every read from them is done.
			new File( firstFileAux ).delete();
			new File( secondFileAux ).delete();
			messagesBean.setMessagesList( messagesList );
			return messagesBean;
		}
		else
		{
			// The error path deletes the copies too, but returns before any result file is opened.
			new File( firstFileAux ).delete();
			new File( secondFileAux ).delete();
			return messagesBean;
		}
	}

	/**
	 * Builds one merged record from line firstFileLineNo of the first copy and line
	 * secondFileLineNo of the second. Seven amount fields are added together and written into the
	 * second line, which supplies every other column. Both files are opened and closed on each
	 * call, and "" comes back when an exception hits before the result is assigned.
	 */
	private String mergeFmyLines( String firstFileAux, String secondFileAux, int firstFileLineNo, int secondFileLineNo ) {
		Utils utils = new Utils();
		String resultString = "";
		String firstFileLine = "", secondFileLine = "", akathVALString="", kefVALString="", kathVALString="", fparVALString="", fcontributionVALString="",
			   fxartVALString="", fogaXartVALString="";
		RandomAccessFile raf1 = null, raf2 = null;
		long akathVAL_A=0, kefVAL_A=0, kathVAL_A=0, fparVAL_A=0, contributionVAL_A=0, xartVAL_A=0, ogaXartVAL_A=0;
		long akathVAL_B=0, kefVAL_B=0, kathVAL_B=0, fparVAL_B=0, contributionVAL_B=0, xartVAL_B=0, ogaXartVAL_B=0;
		try {
			// Mode "rw" opens each copy for random access; nothing in this method writes to them.
			raf1 = new RandomAccessFile( firstFileAux, "rw" );
			raf2 = new RandomAccessFile( secondFileAux, "rw" );
			// Records are read by position: every line of the aux file is taken to be exactly 148
			// characters plus a two-byte CRLF, so line n starts at byte (n-1)*150. For example,
			// line 3 starts at byte 300. The aux file must therefore be fixed-width, and
			// firstFileLineNo is 1-based.
			raf1.seek( ( firstFileLineNo-1 ) * ( 148+2 ) );
			// RandomAccessFile.readLine turns each byte into one char without a charset, so the
			// line goes through convCharset8859_1to928 before its columns are read.
			firstFileLine = raf1.readLine();
			firstFileLine = utils.convCharset8859_1to928( firstFileLine );
			raf2.seek( ( secondFileLineNo-1 ) * ( 148+2 ) );
			secondFileLine = raf2.readLine();
			secondFileLine = utils.convCharset8859_1to928( secondFileLine );
			// The amount columns in a type-3 line are: 56-67 (11), 67-77 (10), 77-88 (11), 98-108
			// (10), 108-118 (10), 118-127 (9) and 127-135 (8). The widths used in the
			// padding and splicing below must match these. A blank field makes parseLong throw,
			// and the catch then leaves resultString as "".
			akathVAL_A 	= Long.parseLong( firstFileLine.substring(56,67).trim() ) ;
			kefVAL_A 	= Long.parseLong( firstFileLine.substring(67,77).trim() );
			kathVAL_A 	= Long.parseLong( firstFileLine.substring(77,88).trim() );
			// Columns 88 to 98 are not read, so the merged line keeps the second file's value
			// there.
			fparVAL_A 	= Long.parseLong( firstFileLine.substring(98,108).trim() );
			contributionVAL_A = Long.parseLong( firstFileLine.substring(108,118).trim() );
			xartVAL_A 	= Long.parseLong( firstFileLine.substring(118,127).trim() );
			ogaXartVAL_A = Long.parseLong( firstFileLine.substring(127,135).trim() );
			firstFileLine.substring(135,139).trim();
			firstFileLine.substring(139,148).trim();
			
			akathVAL_B 	= Long.parseLong( secondFileLine.substring(56,67).trim() );
			kefVAL_B 	= Long.parseLong( secondFileLine.substring(67,77).trim() );
			kathVAL_B 	= Long.parseLong( secondFileLine.substring(77,88).trim() );
			fparVAL_B 	= Long.parseLong( secondFileLine.substring(98,108).trim() );
			contributionVAL_B = Long.parseLong( secondFileLine.substring(108,118).trim() );
			xartVAL_B 	= Long.parseLong( secondFileLine.substring(118,127).trim() );
			ogaXartVAL_B = Long.parseLong( secondFileLine.substring(127,135).trim() );
			
			// The sums go into the _B variables, so the result is the second line with the first
			// file's amounts added to it.
			akathVAL_B += akathVAL_A;
			xartVAL_B += xartVAL_A;
			ogaXartVAL_B += ogaXartVAL_A;
			
			// YPOXREOSEIS
			kefVAL_B += kefVAL_A;
			kathVAL_B += kathVAL_A;
			fparVAL_B += fparVAL_A;
			contributionVAL_B += contributionVAL_A;
			
			// Each sum is left-padded with zeros to its field width. For example, 1234 in the
			// 11-wide field becomes "00000001234". If a sum has more digits than the field,
			// makeZeros gets a negative count and returns "", so the field grows and every later
			// column shifts.
			akathVALString 			= makeZeros( 11-(akathVAL_B+"").length() ) + "" + akathVAL_B	;
			kefVALString 			= makeZeros( 10-(kefVAL_B+"").length() ) + "" + kefVAL_B	;
			kathVALString 			= makeZeros( 11-(kathVAL_B+"").length() ) + "" + kathVAL_B	;
			fparVALString			= makeZeros( 10-(fparVAL_B+"").length() ) + "" + fparVAL_B	;
			fcontributionVALString 	= makeZeros( 10-(contributionVAL_B+"").length() ) + "" + contributionVAL_B	;
			fxartVALString 			= makeZeros( 9-(xartVAL_B+"").length() ) + "" + xartVAL_B	;
			fogaXartVALString 		= makeZeros( 8-(ogaXartVAL_B+"").length() ) + "" + ogaXartVAL_B;
			
			// A field is replaced only when its sum is non-zero; a zero sum keeps the second
			// line's own text there. For example, kef amounts of 500 and 250 give 750, written as
			// "0000000750" over columns 67 to 77. A sum that fits keeps the line at 148
			// characters, so the fixed indices of the later splices stay valid.
			resultString = secondFileLine;
			if (akathVAL_B!=0)
				resultString = resultString.substring(0,56)+akathVALString+resultString.substring(67,148);
				
			if (kefVAL_B!=0)
				resultString = resultString.substring(0,67)+kefVALString+resultString.substring(77,148);
			
			if (kathVAL_B!=0)
				resultString = resultString.substring(0,77)+kathVALString+resultString.substring(88,148);
				
			if (fparVAL_B!=0)
				resultString = resultString.substring(0,98)+fparVALString+resultString.substring(108,148);
			
			if (contributionVAL_B!=0)
				resultString = resultString.substring(0,108)+fcontributionVALString+resultString.substring(118,148);
			
			if (xartVAL_B!=0)
				resultString = resultString.substring(0,118)+fxartVALString+resultString.substring(127,148);
			
			if (ogaXartVAL_B!=0)
				resultString = resultString.substring(0,127)+fogaXartVALString+resultString.substring(135,148);
			
			// The normal path closes both files here. The catch closes whichever were opened,
			// since an exception can come before or after either open.
			raf1.close();			
			raf2.close();						
		} catch (Exception e) {
			e.printStackTrace();
			try {
				if (raf1 != null) raf1.close();
				if (raf2 != null) raf2.close();
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
		}
		// An empty result tells mergeFiles the pair was not merged.
		return resultString;
	}

	/**
	 * Appends to destinationFile every line of the first copy, from the first up to the given
	 * count, that is not in that file's duplicate set and starts with "3", then does the same for
	 * the second copy. Lines are found by seeking to (n-1)*150, the same fixed-width rule as
	 * mergeFmyLines. An I/O error is printed and ends the method early.
	 */
	protected void appendNonDuplicateRowsToFile( String firstFileAux, String secondFileAux, String destinationFile, Set firstDuplSet, Set secondDuplSet, long firstFileLinesNo, long secondFileLinesNo ) {
		RandomAccessFile raf = null;
		Utils utils = new Utils();
		long i;
		try {
			// The true flag opens the destination in append mode, so the header, totals and merged
			// lines already written stay in front.
			BufferedWriter out = new BufferedWriter( new OutputStreamWriter( new FileOutputStream( destinationFile, true ),"8859_7" ) );
			String fileAux = firstFileAux;
			long fileLinesNo = firstFileLinesNo;
			Set duplSet = firstDuplSet;
			raf = new RandomAccessFile( fileAux, "rw" );
			for (i = 1; i <= fileLinesNo; i++) {
				// The counter becomes a string because the duplicate sets hold line numbers as
				// strings.
				if ( !duplSet.contains( i+"" ) ) {
					raf.seek( ( i-1 ) * ( 148+2 ) );
					String fileLine = raf.readLine();	
					fileLine = utils.convCharset8859_1to928( fileLine );
					if ( fileLine != null ) {
						// Only lines starting with "3" are copied, so a header or totals line in
						// range is left out unless it begins with "3".
						if ( fileLine.startsWith("3") )
							out.write( fileLine+"\r\n" );
					}
				}
			}
			// The same pass runs for the second copy with its own count and duplicate set; the
			// first reader is closed before the second one opens.
			fileAux = secondFileAux;
			fileLinesNo = secondFileLinesNo;
			duplSet = secondDuplSet;
			raf.close();
			raf = new RandomAccessFile( fileAux, "rw" );
			for (i = 1; i <= fileLinesNo; i++) {
				if ( !duplSet.contains( i+"" ) ) {
					raf.seek( ( i-1 ) * ( 148+2 ) );
					String fileLine = raf.readLine();
					fileLine = utils.convCharset8859_1to928( fileLine );	
					if (fileLine.startsWith("3")) {
						out.write( fileLine+"\r\n" );
					}
				}
			}
			// Closing the writer flushes its buffer, so appended lines are only certain to be in
			// the file after this call.
			out.close();
			raf.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns zeronum zeros, so makeZeros(3) gives "000". A zero or negative count returns "",
	 * which is how a sum wider than its field passes through unpadded.
	 */
	protected String makeZeros( int zeronum ) {
		String zeros = "";
		for (int i=1; i<=zeronum ; i++) {
			zeros += "0";
			
		}
		return zeros;
	}

	/**
	 * Returns spacenum spaces. A zero or negative count returns "".
	 */
	protected String makeSpaces( int spacenum ) {
		String spaces = "";
		for (int i=1; i<=spacenum; i++) {
			spaces += " ";
			
		}
		return spaces;
	}

	private void jbInit() throws Exception{
		
	}

	/**
	 * Clears the table and fills it for the given type. Type 1 gets codes 01 to 12, type 2 gets 01
	 * to 08, and any other type, 0 included, gets 01 to 33 with the same labels in case 0 and the
	 * default branch. Some codes from 08 on carry different labels in types 1 and 2 than in the
	 * 33-code table, so a code's label depends on the type.
	 */
	public void setEidapodox(int typeOfFile) {
		String [] eidiApod;
		System.out.println( "selectedType="+typeOfFile );
		switch (typeOfFile) {
			case 0:
				// Clearing first makes a second call replace the table. Without it, switching from
				// type 0 to type 2 would leave codes 09 to 33 behind.
				eidapodox.clear();
				eidapodox.put("01" ,"1- 48§1 .2238/1994    " );
				eidapodox.put("02","2-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος που ανάγονται" );
				eidapodox.put("03","3-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος είσπραξης" );
				eidapodox.put("04","4-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος που ανάγονται" );
				eidapodox.put("05","5-Τακτικές αποδοχές" );
				eidapodox.put("06","6-Αποδοχές φορολογούμενες με ειδικό τρόπο ή αυτοτελώς" );
				eidapodox.put("07","7-Αποδοχές απαλλασσόμενες στο σύνολό τους" );
				eidapodox.put("08","8-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος είσπραξης" );
				eidapodox.put("09","9-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος που ανάγονται" );
				eidapodox.put("10","10-Τακτικές αποδοχές" );
				eidapodox.put("11","11-Πρόσθετες αποδοχές" );
				eidapodox.put("12","12-Πρόσθετες αποδοχές" );
				eidapodox.put("13","13-Λοιπά αποδοχών" );
				eidapodox.put("14","14-Αποδοχές για υπηρεσίες που παρέχονται στην αλλοδαπή από κάτοικο Ελλάδος" );
				eidapodox.put("15","15-Αποδοχές φορολογούμενες με ειδικό τρόπο ή αυτοτελώς" );				
				eidapodox.put("16","16-Αποδοχές απαλλασσόμενες στο σύνολό τους" );
				eidapodox.put("17","17-Τα ποσά του εισοδήματος της περ. στ' του άρθρου 45 του ΚΦΕ" );
				eidapodox.put("18","18-Τα ποσά του εισοδήματος της περ. γ' του άρθρου 45 του ΚΦΕ" );
				eidapodox.put("19","19-Τα ποσά του τεκμαρτού ενοικίου άρθρου 23 του ΚΦΕ." );
				eidapodox.put("20","20-Κύρια σύνταξη" );
				eidapodox.put("21","21-Επικουρική σύνταξη" );
				eidapodox.put("22","22-Μέρισμα από ασφαλιστικές εισφορές" );
				eidapodox.put("23","23-Βοήθημα από ασφαλιστικές εισφορές" );
				eidapodox.put("24","24-Αναδρομικά σύνταξης που επιλέγονται να φορολογηθούν στο έτος είσπραξης" );
				eidapodox.put("25","25-Αναδρομικά σύνταξης που επιλέγονται να φορολογηθούν στο έτος που ανάγονται" );				
				eidapodox.put("26","26-Λοιπά σύνταξης" );
				eidapodox.put("27","27-Ανείσπρακτες αποδοχές (Αρθρ.4 §11 του Ν.4038/12)" );
				eidapodox.put("28","28-Καταβληθείσες ανείσπρακτες αμοιβές του δευτέρου εδαφίου της παραγράφου 3 του άρθρου 46 του ν. 2238/1994 (ΦΕΚ 151Α’)" );
				eidapodox.put("29","29-Λοιπά σύνταξης" );
				eidapodox.put("30","30-ΕΚΑΣ" );
				eidapodox.put("31","31-Αμοιβές από παροχή εργασίας από εργόσημο" );
				eidapodox.put("32","32-Αμοιβές αθλητών" );
				eidapodox.put("33","33-Αποζημίωση απόλυσης" );
				// The array is sized from the table, so each code put above needs its own line
				// here. Adding a code without an array line leaves a null slot, and dropping one
				// makes the last index throw ArrayIndexOutOfBoundsException.
				eidiApod = new String[eidapodox.size()];
				eidiApod[0] = "01"; 
				eidiApod[1] = "02"; 
				eidiApod[2] = "03"; 
				eidiApod[3] = "04"; 
				eidiApod[4] = "05"; 
				eidiApod[5] = "06"; 
				eidiApod[6] = "07"; 
				eidiApod[7] = "08"; 
				eidiApod[8] = "09"; 
				eidiApod[9] = "10";
				eidiApod[10] = "11"; 
				eidiApod[11] = "12"; 
				eidiApod[12] = "13"; 
				eidiApod[13] = "14"; 
				eidiApod[14] = "15"; 
				eidiApod[15] = "16"; 
				eidiApod[16] = "17"; 
				eidiApod[17] = "18";
				eidiApod[18] = "19"; 
				eidiApod[19] = "20";
				eidiApod[20] = "21"; 
				eidiApod[21] = "22";
				eidiApod[22] = "23"; 
				eidiApod[23] = "24";
				eidiApod[24] = "25"; 
				eidiApod[25] = "26";
				eidiApod[26] = "27"; 
				eidiApod[27] = "28";
				eidiApod[28] = "29"; 
				eidiApod[29] = "30";
				eidiApod[30] = "31"; 
				eidiApod[31] = "32";
				eidiApod[32] = "33";
				break;
			// Type 1 has twelve codes, and its 08, 09 and 10 carry different labels than in the
			// 33-code table.
			case 1:				
				eidapodox.clear();
				eidapodox.put("01" ,"1- 48§1 .2238/1994    " );
				eidapodox.put("02","2-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος που ανάγονται" );
				eidapodox.put("03","3-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος είσπραξης" );
				eidapodox.put("04","4-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος που ανάγονται" );
				eidapodox.put("05","5-Τακτικές αποδοχές" );
				eidapodox.put("06","6-Αποδοχές φορολογούμενες με ειδικό τρόπο ή αυτοτελώς" );
				eidapodox.put("07","7-Αποδοχές απαλλασσόμενες στο σύνολό τους" );
				eidapodox.put("08","8-Τα ποσά του εισοδήματος της περ. στ' του άρθρου 45 του ΚΦΕ" );
				eidapodox.put("09","9-Τα ποσά του εισοδήματος της περ. γ' του άρθρου 45 του ΚΦΕ" );
				eidapodox.put("10","10-Τα ποσά του τεκμαρτού ενοικίου άρθρου 23 του ΚΦΕ." );
				eidapodox.put("11","11-Πρόσθετες αποδοχές" );
				eidapodox.put("12","12-Πρόσθετες αποδοχές" );
				// Twelve codes above, so the array has twelve slots, indexed 0 to 11.
				eidiApod = new String[eidapodox.size()];
				eidiApod[0] = "01"; 
				eidiApod[1] = "02"; 
				eidiApod[2] = "03"; 
				eidiApod[3] = "04"; 
				eidiApod[4] = "05"; 
				eidiApod[5] = "06"; 
				eidiApod[6] = "07"; 
				eidiApod[7] = "08"; 
				eidiApod[8] = "09"; 
				eidiApod[9] = "10";
				eidiApod[10] = "11"; 
				eidiApod[11] = "12" ; 
				break;
			// Type 2 has eight codes, and its 08 carries the label that type 1 gives its 08.
			case 2:
				eidapodox.clear();
				eidapodox.put("01" ,"1- 48§1 .2238/1994    " );
				eidapodox.put("02","2-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος που ανάγονται" );
				eidapodox.put("03","3-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος είσπραξης" );
				eidapodox.put("04","4-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος που ανάγονται" );
				eidapodox.put("05","5-Τακτικές αποδοχές" );
				eidapodox.put("06","6-Αποδοχές φορολογούμενες με ειδικό τρόπο ή αυτοτελώς" );
				eidapodox.put("07","7-Αποδοχές απαλλασσόμενες στο σύνολό τους" );
				eidapodox.put("08","8-Τα ποσά του εισοδήματος της περ. στ' του άρθρου 45 του ΚΦΕ" );				
				// Eight codes above, so the array has eight slots, indexed 0 to 7.
				eidiApod = new String[eidapodox.size()];
				eidiApod[0] = "01"; 
				eidiApod[1] = "02"; 
				eidiApod[2] = "03"; 
				eidiApod[3] = "04"; 
				eidiApod[4] = "05"; 
				eidiApod[5] = "06"; 
				eidiApod[6] = "07"; 
				eidiApod[7] = "08"; 
				break;
			// Any type other than 1 or 2 lands here and gets the same 33 codes and labels as type
			// 0.
			default:
				eidapodox.clear();
				eidapodox.put("01" ,"1- 48§1 .2238/1994    " );
				eidapodox.put("02","2-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος που ανάγονται" );
				eidapodox.put("03","3-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος είσπραξης" );
				eidapodox.put("04","4-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος που ανάγονται" );
				eidapodox.put("05","5-Τακτικές αποδοχές" );
				eidapodox.put("06","6-Αποδοχές φορολογούμενες με ειδικό τρόπο ή αυτοτελώς" );
				eidapodox.put("07","7-Αποδοχές απαλλασσόμενες στο σύνολό τους" );
				eidapodox.put("08","8-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος είσπραξης" );
				eidapodox.put("09","9-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος που ανάγονται" );
				eidapodox.put("10","10-Τακτικές αποδοχές" );
				eidapodox.put("11","11-Πρόσθετες αποδοχές" );
				eidapodox.put("12","12-Πρόσθετες αποδοχές" );
				eidapodox.put("13","13-Λοιπά αποδοχών" );
				eidapodox.put("14","14-Αποδοχές για υπηρεσίες που παρέχονται στην αλλοδαπή από κάτοικο Ελλάδος" );
				eidapodox.put("15","15-Αποδοχές φορολογούμενες με ειδικό τρόπο ή αυτοτελώς" );				
				eidapodox.put("16","16-Αποδοχές απαλλασσόμενες στο σύνολό τους" );
				eidapodox.put("17","17-Τα ποσά του εισοδήματος της περ. στ' του άρθρου 45 του ΚΦΕ" );
				eidapodox.put("18","18-Τα ποσά του εισοδήματος της περ. γ' του άρθρου 45 του ΚΦΕ" );
				eidapodox.put("19","19-Τα ποσά του τεκμαρτού ενοικίου άρθρου 23 του ΚΦΕ." );
				eidapodox.put("20","20-Κύρια σύνταξη" );
				eidapodox.put("21","21-Επικουρική σύνταξη" );
				eidapodox.put("22","22-Μέρισμα από ασφαλιστικές εισφορές" );
				eidapodox.put("23","23-Βοήθημα από ασφαλιστικές εισφορές" );
				eidapodox.put("24","24-Αναδρομικά σύνταξης που επιλέγονται να φορολογηθούν στο έτος είσπραξης" );
				eidapodox.put("25","25-Αναδρομικά σύνταξης που επιλέγονται να φορολογηθούν στο έτος που ανάγονται" );				
				eidapodox.put("26","26-Λοιπά σύνταξης" );
				eidapodox.put("27","27-Ανείσπρακτες αποδοχές (Αρθρ.4 §11 του Ν.4038/12)" );
				eidapodox.put("28","28-Καταβληθείσες ανείσπρακτες αμοιβές του δευτέρου εδαφίου της παραγράφου 3 του άρθρου 46 του ν. 2238/1994 (ΦΕΚ 151Α’)" );
				eidapodox.put("29","29-Λοιπά σύνταξης" );
				eidapodox.put("30","30-ΕΚΑΣ" );
				eidapodox.put("31","31-Αμοιβές από παροχή εργασίας από εργόσημο" );
				eidapodox.put("32","32-Αμοιβές αθλητών" );
				eidapodox.put("33","33-Αποζημίωση απόλυσης" );
				// Thirty-three codes above, so the array is indexed 0 to 32, with each code one
				// more than its index.
				eidiApod = new String[eidapodox.size()];
				eidiApod[0] = "01"; 
				eidiApod[1] = "02"; 
				eidiApod[2] = "03"; 
				eidiApod[3] = "04"; 
				eidiApod[4] = "05"; 
				eidiApod[5] = "06"; 
				eidiApod[6] = "07"; 
				eidiApod[7] = "08"; 
				eidiApod[8] = "09"; 
				eidiApod[9] = "10";
				eidiApod[10] = "11"; 
				eidiApod[11] = "12"; 
				eidiApod[12] = "13"; 
				eidiApod[13] = "14"; 
				eidiApod[14] = "15"; 
				eidiApod[15] = "16"; 
				eidiApod[16] = "17"; 
				eidiApod[17] = "18";
				eidiApod[18] = "19"; 
				eidiApod[19] = "20";
				eidiApod[20] = "21"; 
				eidiApod[21] = "22";
				eidiApod[22] = "23"; 
				eidiApod[23] = "24";
				eidiApod[24] = "25"; 
				eidiApod[25] = "26";
				eidiApod[26] = "27"; 
				eidiApod[27] = "28";
				eidiApod[28] = "29"; 
				eidiApod[29] = "30";
				eidiApod[30] = "31"; 
				eidiApod[31] = "32";
				eidiApod[32] = "33";
				break;
		}	
	}	
}
