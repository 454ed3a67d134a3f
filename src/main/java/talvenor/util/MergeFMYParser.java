/*
 * Validates a fixed-width earnings file read from a plain or single-entry ZIP upload, and returns
 * an FMYParseBean holding the error messages and the header, totals and detail records. parseFile
 * calls preProcessFile, which loads the bytes through unZipFile or scanFile, chooses ISO-8859-7 or
 * Cp737 with fileEncoding, and breaks a one-line file into 148-character records. processFile then
 * checks record order, field formats and per-line amount rules, and compares the type-2 totals
 * with sums of the type-3 amounts. The eidapodox table and typeOfFileGlobal, both set by the
 * constructor, decide which earnings codes, invalid employee AFMs and blank AMKAs pass. Rule
 * violations become messages; other I/O failures make parseFile return null.
 */
package talvenor.util;

import talvenor.dtos.FMYParseBean;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * Validates uploaded fixed-width earnings files. eidapodox holds the accepted earnings-type codes,
 * keyed by their two-character code.
 *
 * Parsing helpers that load a plain or zipped input file, guess whether it is ISO-8859-7 or Cp737,
 * and split a single-line file into fixed-width lines.
 *
 * Holds the code-to-description table for one file type at a time. setEidapodox replaces the whole
 * table on every call.
 */
public class MergeFMYParser {

    /**
     * Raw table from earnings-type code to description, rebuilt by setEidapodox. processFile only
     * asks whether the two characters at 54-56 of a type-3 record are a key. That substring always
     * has two characters, so only two-character keys such as "01" decide the result.
     */
    Hashtable eidapodox = new Hashtable();

    //selects which invalid employee AFMs are accepted
    private int typeOfFileGlobal = 0;

    /* the class constructor */
    public MergeFMYParser(int typeOfFile) {
        /* assign the global var */
        typeOfFileGlobal = typeOfFile;

        /* fill the eidapodox table for this file type */
        setEidapodox(typeOfFile);
    }

    /* the parser method */
    public FMYParseBean parseFile(int filetype, String afm, String filename, String branch, String xrisi, String apptype, String doycode, String applicanttype, String[] formarray) throws Exception, IOException {

        /* vars */
        FMYParseBean FBean = null;
        // Holds the record bytes after preProcessFile, possibly rewritten with inserted line
        // breaks; these are the bytes processFile decodes.
        byte[] preprocessed_file = null;
        String file_encoding = null;
        String[] file_encoding_array = null;

        /* temp vars */
        String line1 = null;
        String line3 = null;

        try {

            // One-slot array used as an out-parameter. preProcessFile writes the detected charset
            // into slot 0, with an "S_" prefix when it split a single-line file, and that value
            // travels on to processFile.
            file_encoding_array = new String[1];
            // Stays "NA" only if preProcessFile throws before detecting the charset, and then it
            // is never read.
            file_encoding_array[0] = "NA"; // no value

            // Each ZIP-related failure becomes a bean carrying one message and nothing else.
            // Callers must therefore check the error vector before touching follow-up lines, year
            // or AFM.
            try {
                /* pre-process file and query file encoding */
                preprocessed_file = preProcessFile(filetype, filename, file_encoding_array);

            } catch (MultipleZipEntriesException e) {
                // unZipFile raises this after reading the first entry when the archive has another
                // one.
                Vector errorv = new Vector();
                errorv.addElement("ΤΟ ZIP ΑΡΧΕΙΟ ΠΟΥ ΥΠΟΒΑΛΑΤΕ ΠΕΡΙΕΧΕΙ ΠΕΡΙΣΣΟΤΕΡΑ ΑΠΟ ΕΝΑ ΑΡΧΕΙΑ");
                FBean = new FMYParseBean();
                FBean.setErrorVec(errorv);
                return FBean;
            } catch (BadZipException ioe) {
                // unZipFile raises this when ZipFile rejects the archive or an entry yields no
                // stream.
                Vector errorv = new Vector();
                errorv.addElement("ΤΟ ΑΡΧΕΙΟ ΠΟΥ ΥΠΟΒΑΛΑΤΕ ΔΕΝ ΕΙΝΑΙ ΕΓΚΥΡΟ ΑΡΧΕΙΟ ZIP Ή ΤΟ ΑΡΧΕΙΟ ΠΟΥ ΕΧΕΙ ΣΥΜΠΙΕΣΤΕΙ ΠΕΡΙΕΧΕΙ ΕΛΛΗΝΙΚΟΥΣ ΧΑΡΑΚΤΗΡΕΣ");
                FBean = new FMYParseBean();
                FBean.setErrorVec(errorv);
                return FBean;
            } catch (IOException ioe) {
                // The check matches on the exception text. When getMessage returns null, the
                // indexOf call throws NullPointerException, and the outer catch turns that into a
                // null result.
                if (ioe.getMessage().indexOf("error in opening zip file") != -1) {
                    Vector errorv = new Vector();
                    errorv.addElement("ΤΟ ΑΡΧΕΙΟ ΠΟΥ ΥΠΟΒΑΛΑΤΕ ΔΕΝ ΕΙΝΑΙ ΕΓΚΥΡΟ ΑΡΧΕΙΟ ZIP Ή ΤΟ ΟΝΟΜΑ ΤΟΥ ΑΡΧΕΙΟΥ ΠΟΥ ΕΧΕΙ ΣΥΜΠΙΕΣΤΕΙ ΠΕΡΙΕΧΕΙ ΕΛΛΗΝΙΚΟΥΣ ΧΑΡΑΚΤΗΡΕΣ");
                    FBean = new FMYParseBean();
                    FBean.setErrorVec(errorv);
                    return FBean;
                }
                /* any other I/O error fails the parse */
                throw new Exception();
            }

            // May still carry the "S_" marker; processFile strips it before building its reader.
            file_encoding = file_encoding_array[0];

            /* process file */
            FBean = processFile(preprocessed_file, filename, afm, branch, xrisi, apptype, doycode, file_encoding, applicanttype, formarray);

            // processFile appends exactly three entries before returning normally: type-1 record,
            // type-2 record and joined type-3 records. Indexes 0 and 1 therefore exist even when
            // the file had errors.
            ArrayList FollowUpList = FBean.getFollowUpList();

            /* first follow-up entry */
            line1 = (String) FollowUpList.get(0);

            /* second follow-up entry */
            line3 = (String) FollowUpList.get(1);

            // A bean is returned whether or not validation found errors. Failure shows as a
            // non-empty error vector and a textfile value of "error".
            return FBean;

        } catch (Exception e) {
            // Anything thrown by processFile or the follow-up reads is printed and mapped to null,
            // including the bare Exception that wraps I/O errors. Callers must treat null as
            // different from a bean that lists errors.
            System.out.println("Exception Caught  :" + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

	/**
	 * Reads the decoded records one by one and validates them. The first character gives the
	 * record type: 0 header, 1 declarant, 2 totals, 3 detail, or char code 26 as end marker. Types
	 * must appear in non-decreasing order, with 0, 1 and 2 once each and at least one 3. Positions
	 * in these checks are zero-based start and exclusive end, as passed to substring. Problems are
	 * added to errorv and clear result; I/O errors escape wrapped in a bare Exception.
	 */
	private FMYParseBean 
	processFile(
			byte[] inbyte,
			String 	filename ,
			String afm ,
			String branch,
			String xrisi,
			String apptype,
			String doycode,
			String file_encoding,
			String applicanttype,
			String[] formarray)
	throws Exception {
		
		// Returned as the month when no type-1 record sets it.
		String month = "01";
		// preProcessFile marks split single-line files with an "S_" prefix, which is not a charset
		// name. It must be removed before InputStreamReader sees it, or construction fails with
		// UnsupportedEncodingException and the parse ends.
		if(file_encoding.equals("S_Cp737"))
			file_encoding = "Cp737";
		if(file_encoding.equals("S_8859_7"))
			file_encoding = "8859_7";
		
		//Error String initialization
		Vector errorv =new Vector();
		// Never filled here, so a valid file puts an empty string on the bean while an invalid one
		// puts "error".
		String textfile = "";
		// Receives the type-1 record, type-2 record and joined type-3 records at the end, in that
		// order.
		ArrayList FollowUpList = new ArrayList();
		FMYParseBean FBean = new FMYParseBean();
		// Name tag read from positions 1-9 of the type-0 record.
		String filenameJL	= "";			//Filenames
		// Overall verdict: starts true, is only ever set to false, and is never reset between
		// lines.
		boolean	result			  			= true;	 // total errors flag
		boolean	resultZIP			  		= true;	 // ZIP errors flag
		boolean	resultBRANCH		  		= true;	 // BRANCH errors flag
		boolean	resultINVNO		  			= true;
		boolean	resultINV			  		= true;
		boolean	resultYEAR			  		= true;  // year errors flag
		boolean	resultSALES_FOTISTIKO 		= true;
		boolean	resultRECTYPE 				= true;  // RECTYPE errors flag
		// Highest record type accepted so far. It becomes 6 after the char-26 end marker, which is
		// above every data type, so any later data record fails the order check.
		int		rectype               	  	= 0;	 // recordtype
		// Counts of type 0, 1, 3 and 2 records. They are taken from rectype after the order check,
		// so a misplaced line is counted under the type already reached.
		int		type0ind					= 0;
		int		type1ind					= 0;
		int		type3ind					= 0;
		int 	type2ind					= 0;
		
		
		//VALUES VERIFICATION
		boolean	resultakathVAL		  		= true;	//akatharistes apodoxes
		boolean	resultxartVAL		  		= true;	//xartosima
		boolean	resultogaXartVAL	  		= true;	//oga xartosima
		boolean	resultkefVAL		  		= true;	//krathseis ektos forou
		boolean	resultkathVAL		  		= true;	//kathares apodoxes
		boolean	resultfparVAL		  		= true;	//foros pou parakratithike
		boolean	resultfanalVAL		  		= true;
		boolean	resulthmerVAL		  		= true;
		boolean	resulthmerVAL365		  	= true;
		boolean	resultogaFparVAL	  		= true;
		boolean resultogaFanalVAL	  		= true;
		boolean resultAmkaVAL		  		= true;	//amka verification
		boolean resultContributionVAL 		= true;	//contributions verification
		boolean resultyearVAL 		  		= true; //year verification
		
		
		//VALUES
		long   akathVAL                 	= 0;	//akatharistes apodoxes
        long   xartVAL		         	    = 0;	//xartosima
        long   ogaXartVAL	         		= 0;	//oga xartosima
        long   kefVAL		         		= 0;	//krathseis ektos forou
        long   kathVAL                      = 0;	//kathares apodoxes
		long   fparVAL		         		= 0;	//foros pou parakratithike
		long   fanalVAL	        			= 0;
		long   hmerVAL	        			= 0;
		long   ogaFparVAL	        		= 0;
		long   ogaFanalVAL		    		= 0;
		long   contributionVAL		    	= 0;	//contributions
		

		//TOTALS
		long   akathTOT                 	= 0;	//akatharistes apodoxes
        long   xartTOT	         	    	= 0;	//xartosima
        long   ogaXartTOT	        		= 0;	//oga xartosima
        long   kefTOT	     		    	= 0;	//krathseis ektos forou
        long   kathTOT                  	= 0;	//kathares apodoxes
		long   fparTOT	     			    = 0;	//foros pou parakratithike
		long   fanalTOT	        			= 0;
		long   hmerTOT	        			= 0;
		long   ogaFparTOT		    		= 0;
		long   ogaFanalTOT	        		= 0;
		long   contributionTOT	    		= 0;	//contributions
		
		
		// Holds the earnings code of the most recent type-3 line.
		String	eidosApodoxonString = ""; 	//Current line's earnings type code
		// Keys built from AFM, earnings code, reference year and trailing field. Set.add returning
		// false flags a repeated combination.
		Set	setAfmEidApod	= new HashSet();
		// Same keys as setAfmEidApod, each mapped to a 1-based line number as a string. A repeated
		// key keeps the last line that used it.
		HashMap mapAfmEidApod = new HashMap();
		// AFMs of type-3 records that pass checkAFM or carry foreign flag 1 at position 88.
		Set	setAfmUnique	= new HashSet();

		//INPUT POSITIONS & CHECKS
		String	line1		= "";
		String	line2		= "";
		String	line3		= "";

		// Index of the current line. Messages print gr + 1 as its 1-based number, and the final
		// value is reported as the file's line count.
		int	gr				= 0;
		//BUFFERS & READING sources
		BufferedReader 			br 		 	= null;
    	String   		      		stringRead 	 	= "";
	try {
			// Decodes with the charset fileEncoding chose, minus the "S_" marker, so the bytes map
			// back to the characters preProcessFile wrote.
			br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(inbyte),file_encoding));
			
			gr = 0; //line counter
			
    		rectype=0;
				
    		while ((stringRead = br.readLine()) != null) {
    			//ERRORS VERIFICATION
    			resultZIP	  		= true;	//ZIP verification
    			resultINVNO	  		= true;
    			resultINV	  		= true;
    			resultYEAR	  		= true; //year
    			resultBRANCH	  	= true;
    			resultakathVAL		= true;	//akatharistes apodoxes
    			resultxartVAL 		= true;	//xartosima
    			resultogaXartVAL	= true;	//oga xartosima
    			resultkefVAL		= true;	//krathseis ektos forou
    			resultkathVAL		= true;	//kathares apodoxes
    			resultfparVAL		= true;	//foros pou parakratithike
    			resultfanalVAL		= true;
    			resultogaFparVAL	= true;
    			resultAmkaVAL	    = true;	//amka
    			resulthmerVAL	  		= true;
    			resulthmerVAL365	  	= true;
    			resultContributionVAL	= true;	//contributions
    			resultyearVAL			= true;	//year of reference
    			
    			if (stringRead == null) {break;}			//end of input
    			//Εάν μήκος String είναι μηδέν --> ERROR δε γράφτηκε τίποτα
    			if (stringRead.length() == 0) {
    				// An empty line stops reading at once: later lines are not checked and gr is
    				// not advanced. The summary checks after the loop still run.
    				errorv.addElement("Γραμμή " + (gr + 1) + ": ΔΕΝ ΕΠΙΤΡΕΠΟΝΤΑΙ ΚΕΝΕΣ ΓΡΑΜΜΕΣ ΣΤΟ ΑΡΧΕΙΟ \n"); //file errors
    				result = false;
    				break;
    			}
    			
    			// Character.hashCode of a char is its code, so 26 lets the end-of-file control
    			// character through. Any other first character gets a message, leaves rectype
    			// unchanged and still falls through to the checks below.
    			if (!stringRead.startsWith("0") &&
    					!stringRead.startsWith("1")&&
    					!stringRead.startsWith("2")&&
    					!stringRead.startsWith("3")&&
    					Character.hashCode(stringRead.charAt(0))!= 26 ) { 	
    				errorv.addElement("Γραμμή " + (gr + 1) + ": ΛΑΘΟΣ ΤΥΠΟΣ ΕΓΓΡΑΦΗΣ "); //file errors
        			result = false;
    				
    			} else {
    				
					if(gr==0)
					{
						if(stringRead.substring(0,1).equals("0"))
						{
							// Subtracting 48, the code of '0', turns the digit character into its
							// record type.
							rectype= Character.hashCode(stringRead.charAt(0))-48;
						}
					}
					if(Character.hashCode(stringRead.charAt(0))==26)
					{
						// The end marker sets rectype to 6 before the order check, which excludes
						// char 26 from comparison.
						rectype=6;
					}
					// Order rule: a line whose type is below rectype is rejected and rectype keeps
					// its value. Example: after a type-3 line, a line starting with 2 gives 3 > 2
					// and a message. rectype stays 3, so the line is counted as a detail line, yet
					// the branch below still handles it as a totals record and it replaces line2.
					if(rectype>Character.hashCode(stringRead.charAt(0))-48&&Character.hashCode(stringRead.charAt(0))!= 26)
					{
						errorv.addElement("Γραμμή " + (gr + 1) + ": ΕΧΕΙ ΕΙΣΑΧΘΕΙ RECORD ΤΥΠΟΥ " + stringRead.substring(0, 1) + " ΜΕΤΑ ΑΠΟ RECORD ΤΥΠΟΥ "+rectype+"\n"); //file errors
	        			resultRECTYPE = false;
	        			result = false;
					}else if(Character.hashCode(stringRead.charAt(0))!= 26) {
        				// A line at or above the current type moves rectype up to its own type.
        				rectype= Character.hashCode(stringRead.charAt(0))-48;
        			}
        			else if(Character.hashCode(stringRead.charAt(0))== 26) {
        				rectype= 6;	//EOF
        			}
					if(rectype==0)
					{
						type0ind++;
						// A second type-0 line is reported, and so is every later repeat; types 1
						// and 2 below follow the same pattern.
						if(type0ind>1)
						{
							errorv.addElement("Γραμμή " + (gr + 1) + ": RECORDS ΤΥΠΟΥ 0 ΠΡΕΠΕΙ ΝΑ ΕΜΦΑΝΙΖΟΝΤΑΙ ΜΟΝΟ ΜΙΑ ΦΟΡΑ ΣΤΟ ΑΡΧΕΙΟ\n"); //file errors
		        			result = false;
						}
					}
					
					if(rectype==1)
					{
						type1ind++;
						if(type1ind>1)
						{
							errorv.addElement("Γραμμή " + (gr + 1) + ": RECORDS ΤΥΠΟΥ 1 ΠΡΕΠΕΙ ΝΑ ΕΜΦΑΝΙΖΟΝΤΑΙ ΜΟΝΟ ΜΙΑ ΦΟΡΑ ΣΤΟ ΑΡΧΕΙΟ\n"); //file errors
		        			result = false;
						}
					}
					if(rectype==2)
					{
						type2ind++;
						if(type2ind>1)
						{
							errorv.addElement("Γραμμή " + (gr + 1) + ": RECORDS ΤΥΠΟΥ 2 ΠΡΕΠΕΙ ΝΑ ΕΜΦΑΝΙΖΟΝΤΑΙ ΜΟΝΟ ΜΙΑ ΦΟΡΑ ΣΤΟ ΑΡΧΕΙΟ\n"); //file errors
	        				result = false;
						}
					}
    			}
				// This block sits outside the type check, so it runs for every line while rectype
				// is 3. That includes a line with an unknown first character, which is then
				// counted as one more detail line.
				if(rectype==3)
				{
					type3ind++;
					// Fires when detail lines arrive with no type-2 record counted before them;
					// each such line gets its own message.
					if(type2ind==0)
					{
						errorv.addElement("Γραμμή " + (gr + 1) + ":ΕΧΕΤΕ ΕΙΣΑΓΕΙ RECORD ΤΥΠΟΥ 3 ΧΩΡΙΣ ΝΑ ΥΠΑΡΧΟΥΝ RECORDS ΤΥΠΟΥ 2\n"); //file errors
        				result = false;
					}
				}
				//LINE length verification
				if (stringRead.length() != 148 && rectype!=6) {
        			// Every record outside the end-marker state must be exactly 148 characters. A
        			// line of any other length gets only this message and skips all field checks,
        			// which keeps the substring calls below within the line up to position 148.
        			errorv.addElement("Γραμμή " + (gr + 1) + ": ΤΟ ΜΗΚΟΣ ΤΗΣ ΓΡΑΜΜΗΣ ΔΕΝ  ΕΙΝΑΙ 148 ΧΑΡΑΚΤΗΡΕΣ"); //file errors
        			result = false;
        			
        		} else {
					//JL errors
					if( stringRead.startsWith("0") ) {
						// Positions 1-9 hold the file name tag, which after trimming must read
						// JL10 in any letter case.
						filenameJL = stringRead.substring(1,9).trim();
						if(!(filenameJL.equalsIgnoreCase("JL10"))) {
        					result = false;
        					errorv.addElement("Γραμμή " + (gr + 1) + ": ΛΑΘΟΣ ΟΝΟΜΑ ΑΡΧΕΙΟΥ "); //filenameJL errors
        				}			      
						// Positions 9-17 hold the creation date as four-digit year, month and day.
						// It is rearranged to day/month/year and parsed strictly, so a day that
						// does not exist in its month is rejected instead of rolled over.
						String ds =stringRead.substring(9,17);
						DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT,Locale.FRANCE);
						df.setLenient(false);
						try {
							df.parse(ds.substring(6,8)+"/"+ds.substring(4,6)+"/"+ds.substring(0,4));
						} catch (ParseException e) {
							e.printStackTrace();
							errorv.addElement("Γραμμή " + (gr + 1) + ": ΛΑΘΟΣ ΣΤΗΝ ΗΜΕΡΟΜΗΝΙΑ ΔΗΜΙΟΥΡΓΙΑΣ ΑΡΧΕΙΟΥ \n"); //filenameJL errors
							result = false;
						}
					
	        			//Αν κενό
	        			if (stringRead.substring(21,148).trim().length() > 0) { 
	        				// Positions 21 to 148 must be blank; positions 17-21 are not examined.
	        				errorv.addElement("Γραμμή " + (gr + 1) + ": ΟΙ ΘΕΣΕΙΣ 21-148 ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΔΙΑΣΤΗΜΑΤΑ \n"); //filenameJL errors
	        				result = false;
	        			}
	        		}
					else if (stringRead.startsWith("1")) {
						//YEAR
		        		if ((stringRead.substring(1, 5).trim().length()) != 0  ) {
		        			// Year in positions 1-5 must be digits when present. A blank year is
		        			// accepted and leaves xrisi as the caller passed it.
		        			for (int i =0; i< (stringRead.substring(1, 5).trim().length());i++) {
		        				if (!(Character.isDigit(stringRead.substring(1, 5).trim().charAt(i)))) {
		        					result 			= false;
		        					resultYEAR 		= false;
		        				}
		        			}
		        			// The year from the file replaces the caller's xrisi even when it
		        			// failed the digit check.
		        			xrisi = stringRead.substring(1, 5).trim();
		        			if (resultYEAR == false) {
		        				errorv.addElement("Γραμμή  " + (gr + 1) + ": ΛΑΘΟΣ ΣΤΟ ΕΤΟΣ *\n");
		        			}
		        		}
		        		    
		        		//ENDEIX EPONYMIAS/EPWNYMOU
		        		boolean resultENDEP = true;
		        		// Position 35 tells how the name is given: 0 needs a non-blank name in
		        		// 5-35, 1 needs a non-blank surname in 5-23. Any other value gets one
		        		// message and neither name check runs.
		        		if ((!stringRead.substring(35, 36).equals("0")&& !(stringRead.substring(35, 36).equals("1")))){
		        			result 			= false;
	        				resultENDEP 	= true;
	            			errorv.addElement("Γραμμή  " + (gr + 1) + ": ΛΑΘΟΣ ΣΤΗΝ ΕΝΔΕΙΞΗ ΕΠΩΝΥΜΙΑΣ / ΟΝΟΜΑΤΕΠΩΝΥΜΟΥ *\n");
						}          		
		        		else {
		        			//Εάν ΕΠΩΝΥΜΙΑ δε γράφτηκε τίποτα
		            		if ((stringRead.substring(35, 36).equals("0"))   && (stringRead.substring(5, 35).trim().length() == 0 ))
		            		{
		            			result = false;
		            			errorv.addElement("Γραμμή  " + (gr + 1) + ": Η ΕΠΩΝΥΜΙΑ ΔΕΝ ΜΠΟΡΕΙ ΝΑ ΕΙΝΑΙ ΚΕΝΗ *\n");
		            		}	
		            		
		            		//Εάν Επώνυμο δε γράφτηκε τίποτα
		            		if ((stringRead.substring(35, 36).equals("1"))   && (stringRead.substring(5, 23).trim().length() == 0 ))
		            		{
		            			result = false;
		            			errorv.addElement("Γραμμή  " + (gr + 1) + ": ΤΟ ΕΠΩΝΥΜΟ ΔΕΝ ΜΠΟΡΕΙ ΝΑ ΕΙΝΑΙ ΚΕΝΟ *\n");
		            		}
		        		}
		        		
		        		//AFM
		        		if (checkAFM(stringRead.substring(36, 45)) == false  ) {
		        			// checkAFM applies the nine-digit check-digit rule to positions 36-45.
		        			errorv.addElement("Γραμμή " + (gr + 1) + ": ΛΑΘΟΣ ΑΦΜ ΔΗΛΟΥΝΤΟΣ: "+stringRead.substring(36, 45)+"\n");
		        			System.out.println("AFM IN "+stringRead.substring(36, 45)+" '"+afm+"'");
		        			result 			= false;
		        		}
		        		// The declarant's AFM replaces the afm argument and is returned on the bean,
		        		// as the year replaces xrisi.
		        		afm = stringRead.substring(36, 45);
		        		
		        		//ΔΡΑΣΤΗΡΙΟΤΗΤΑ
		        		//Εάν  δε γράφτηκε τίποτα
	            		if ((stringRead.substring(45, 61).trim().length()) == 0 )
	            		{
	            			// This message is added without clearing result. A blank activity in
	            			// 45-61 is reported but does not by itself mark the file as failed.
	            			errorv.addElement("Γραμμή " + (gr + 1) + ": ΤΟ ΑΝΤΙΚΕΙΜΕΝΟ ΔΡΑΣΤΗΡΙΟΤΗΤΑΣ ΕΠΙΧΕΙΡΗΣΗΣ ΔΕΝ ΜΠΟΡΕΙ ΝΑ ΕΙΝΑΙ ΚΕΝΟ\n");
	            		}
		        		
		        		//Τ.ΚΩΔΙΚΟΣ
	            		if ((stringRead.substring(92, 97).trim().length()) != 0 )
		        		{
		            		// Postal code in 92-97 must be digits when present; blank is allowed.
		            		for (int i =0; i< (stringRead.substring(92,97).trim().length());i++)
		            		{
		            			if (!(Character.isDigit(stringRead.substring(92, 97).trim().charAt(i))))
	            				{
	            					result 			= false;
	            					resultZIP 		= false;
	            				}
		            		}
		            		if (resultZIP == false)
		            		{
		            			errorv.addElement("Γραμμή"+(gr+1)+": ΛΑΘΟΣ Τ.Κ. ΔΗΛΟΥΝΤΟΣ\n");
		            		}	
		        		}
	            		
		        		//ΜΗΝΑΣ
		           		month = stringRead.substring(97, 99).trim();
		            	// Month text from 97-99 is kept on the bean even when invalid.
		            	System.out.println("Μήνας="+month);
		        		try {
	        				// Blank or non-numeric text throws NumberFormatException, which is
	        				// caught just below with the same message. It never reaches the
	        				// handler that ends the loop.
	        				int mon = Integer.parseInt(month);
	        				if(mon<1||mon>12)
	        				{
	        					errorv.addElement("Γραμμή "+(gr + 1) + ": ΟΙ ΘΕΣΕΙΣ 98-99 ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ 01 έως 12 (Μήνας) \n");
	        					result = false;
	        				}
	        			} catch(Exception e) {
	        				errorv.addElement("Γραμμή "+(gr + 1) + ": ΟΙ ΘΕΣΕΙΣ 98-99 ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ 01 έως 12 (Μήνας) \n");
        					result = false;
	        			}
	            		
	            		//ΔΙΑΣΤΗΜΑΤΑ
	        			if (stringRead.substring(99,148).trim().length() > 0) { 
	        				// Positions 99 to 148 must be blank.
	        				errorv.addElement("Γραμμή "+(gr + 1) + ":ΟΙ ΘΕΣΕΙΣ 100-148 ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΔΙΑΣΤΗΜΑΤΑ\n");
	        				result = false;
	        			}
	        			
	        			// A later type-1 line, which the order rules report, would still replace
	        			// this.
	        			line1 = stringRead;
					}
					else if( stringRead.startsWith("2") ) {
						//ΔΙΑΣΤΗΜΑΤΑ
			 			if (stringRead.substring(121,148).trim().length() > 0) { 
			 				// Only the blank tail is checked here; the amounts in this record are
			 				// compared with the summed detail lines after the loop.
			 				errorv.addElement("Γραμμή "+(gr + 1) + ": ΟΙ ΘΕΣΕΙΣ 122-148 ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΔΙΑΣΤΗΜΑΤΑ\n");
		     				result = false;
			 			}
			 			line2 = stringRead;
					} else if( stringRead.startsWith("3") ) {
						//AFM
		        		//Ελεγχος αν είναι ΑΦΜ μίσθωτου
						if( !checkAFM(stringRead.substring(1, 10)) && !stringRead.substring(88,89).equals("1") ) {
							// An invalid employee AFM with a foreign flag other than 1 at position
							// 88 is reported unless the file type exempts its earnings code. Type
							// 1 exempts code 97 at 54-56 and type 2 exempts 98 and 99; type 0 and
							// any other type exempt nothing. Example: in a type-2 file, an invalid
							// AFM with code 98 gets no message and is not added to setAfmUnique.
							boolean showError = true;
							// ΝΑ ΜΗΝ ΕΜΦΑΝΙΖΕΤΑΙ ΤΟ ΛΑΘΟΣ ΛΟΓΩ ΟΤΙ ΥΠΑΡΧΕΙ ΚΩΔΙΚΟΣ ΕΡΓΟΔΟΣΙΑΣ 97
							if(typeOfFileGlobal==0)
								showError = true;
							 
							if(typeOfFileGlobal==1)
							{ if(stringRead.substring(54,56)==null) {
								showError = true;
							}
							else if(stringRead.substring(54,56).equals("97"))
							{
								showError = false;
							}
							else
							{
								showError = true;
							}
							}
							 
							if(typeOfFileGlobal==2)
							{ if(stringRead.substring(54,56)==null) {
								showError = true;
							}
							else if(stringRead.substring(54,56).equals("98") || stringRead.substring(54,56).equals("99"))
							{
								showError = false;
							}
							else
							{
								showError = true;
							}
							}
							
							if(showError) {
			        			errorv.addElement("Γραμμή " + (gr + 1) + ": ΛΑΘΟΣ ΑΦΜ  ΜΙΣΘΩΤΟΥ / ΣΥΝΤΑΞΙΟΥΧΟΥ:   " + stringRead.substring(1, 10) + "\n" );
			                	result = false;
							}
						} else {
							// Reached when the AFM passes checkAFM or the foreign flag is 1, so
							// foreign employees are kept here even with an invalid AFM.
							setAfmUnique.add(stringRead.substring(1, 10));
						}
						 
		        		if (!stringRead.substring(10,11).equals(" ")) {
		        			// Position 10, right after the nine-digit AFM, must be a space.
		        			errorv.addElement("Γραμμή " + (gr + 1) + ": ΣΤΗ ΘΕΣΗ 11 ΤΩΝ RECORDS ΤΥΠΟΥ 3 ΠΡΕΠΕΙ ΝΑ ΥΠΑΡΧΕΙ ΔΙΑΣΤΗΜΑ\n");
			                result = false;
		        		}
		        	
	        			//Ελεγχος ειδους αποδοχων με το hashtable EidosApodoxon
	        			if(eidapodox.get(stringRead.substring(54, 56)) == null) {
		            		// Codes are looked up exactly as two characters, so a code written as
		            		// 1 followed by a space matches neither "1" nor "01".
		            		errorv.addElement("Γραμμή " + (gr + 1) + ": Ο ΚΩΔΙΚΟΣ ΕΙΔΟΥΣ ΑΠΟΔΟΧΩΝ ΔΕΝ ΕΙΝΑΙ ΣΩΣΤΟΣ \n");
		                    result = false;
		            	}
	        			eidosApodoxonString = stringRead.substring(54, 56);
	        			
	        			//Ψάχνος στο "Σετ" Συνδυασμό ΑΦΜ | Είδος Αποδοχών | Έτος Αναφοράς για να ελέγξουμε την Μοναδικότητα
	        			if (!(setAfmEidApod.add(stringRead.substring(1, 10)+stringRead.substring(54,56)+stringRead.substring(135,139)+stringRead.substring(139,148).trim()))) {
	        				// The key joins AFM 1-10, earnings code 54-56, reference year 135-139
	        				// and trimmed 139-148. Every occurrence after the first gets this
	        				// message. Example: two lines with the same AFM, code and year and
	        				// blank trailing fields produce one message, on the second line.
	        				errorv.addElement("Γραμμή " + (gr + 1) + ": ΥΠΑΡΧΟΥΝ ΠΕΡΙΣΣΟΤΕΡΕΣ ΑΠΟ ΜΙΑ ΓΡΑΜΜΕΣ ΜΕ ΤΟΝ ΙΔΙΟ ΑΦΜ, ΕΙΔΟΣ ΑΠΟΔΟΧΩΝ ΚΑΙ ΕΤΟΣ ΑΝΑΦΟΡΑΣ ΣΤΟ ΑΡΧΕΙΟ\n");
			        		result = false;
	        			}
	        			
	        			// put overwrites, so the mapped line number is that of the last line using
	        			// the key.
	        			mapAfmEidApod.put(stringRead.substring(1, 10)+stringRead.substring(54,56)+stringRead.substring(135,139)+stringRead.substring(139,148).trim(),""+(gr + 1));
	        			
						//AKATHARISTES APODOXES
		        		if ((stringRead.substring(56, 67).trim().length()) != 0 ) {
		            		// Gross amount in 56-67 must be digits. Every later amount check on
		            		// the line parses this field again.
		            		for (int i =0; i< (stringRead.substring(56, 67).trim().length());i++) {
		            			if (!(Character.isDigit(stringRead.substring(56, 67).trim().charAt(i)))) {
	            					result 				= false;
	            					resultakathVAL 		= false;
	            				}
	            			}
		            		if (resultakathVAL == false) {
		            			result = false;
		            			errorv.addElement("Γραμμή " + (gr + 1) + ": ΟΙ ΑΚΑΘΑΡΙΣΤΕΣ ΑΠΟΔΟΧΕΣ ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΑΡΙΘΜΟΣ  *\n");
		            		} else {
		            			akathVAL = akathVAL + Long.parseLong(stringRead.substring(56, 67).trim());
		            		}
		            	} else {
		            		// A blank gross amount is reported here. Any later amount on the same
		            		// line that is present and numeric then makes Long.parseLong read this
		            		// blank field, which throws NumberFormatException and ends the whole
		            		// loop through the handler at the end of the method. A non-numeric
		            		// gross behaves the same way.
		            		result = false;
		            		errorv.addElement("Γραμμή " + (gr + 1) + ": ΔΕΝ ΕΧΟΥΝ ΣΥΜΠΛΗΡΩΘΕΙ ΟΙ ΑΚΑΘΑΡΙΣΤΕΣ ΑΠΟΔΟΧΕΣ  *\n");
		            	}
		        		
		        		//PEDIO KRATISEWN EKTOS FOROY
		        		if (((stringRead.substring(67, 77).trim().length()) != 0 ) ) {
		            		for (int i =0; i< (stringRead.substring(67, 77).trim().length());i++) {
		            			if (!(Character.isDigit(stringRead.substring(67, 77).trim().charAt(i)))) {
	            					result 				= false;
	            					resultkefVAL 		= false;
	            				}
	            			}
			                if (resultkefVAL == false) {
			                	result = false;
			                	errorv.addElement("Γραμμή " + (gr + 1) + ": ΤΟ ΠΕΔΙΟ ΚΡΑΤΗΣΕΙΣ ΕΚΤΟΣ ΦΟΡΟΥ ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΑΡΙΘΜΟΣ  *\n");
			                } else {
			                	// Deductions may not exceed gross; the running sum still grows
			                	// when they do.
			                	if(Long.parseLong(stringRead.substring(56, 67).trim()) < Long.parseLong(stringRead.substring(67, 77).trim())){
			                		result = false;
			                		errorv.addElement("Γραμμή " + (gr + 1) + ": ΤΟ ΠΟΣΟ ΚΡΑΤΗΣΕΩΝ ΕΚΤΟΣ ΦΟΡΟΥ ΔΕΝ ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΜΕΓΑΛΥΤΕΡΟ ΤΩΝ ΑΚΑΘΑΡΙΣΤΩΝ ΑΠΟΔΟΧΩΝ  *\n");
			                	}
			                	kefVAL = kefVAL + Long.parseLong(stringRead.substring(67, 77).trim());
			                }
		            	} else {
		            		result = false;
		            		errorv.addElement("Γραμμή " + (gr + 1) + ": ΔΕΝ ΕΧΕΙ ΣΥΜΠΛΗΡΩΘΕΙ ΤΟ ΠΕΔΙΟ ΚΡΑΤΗΣΕΙΣ ΕΚΤΟΣ ΦΟΡΟΥ  *\n");
		            	}
		        		
		        		//Κ.ΑΠΟΔΟΧΕΣ
		        		if (((stringRead.substring(77, 88).trim().length()) != 0 ) ) {
		        			for (int i =0; i< (stringRead.substring(77, 88).trim().length());i++) {
		            			if (!(Character.isDigit(stringRead.substring(77, 88).trim().charAt(i)))) {
	            					result 				= false;
	            					resultkathVAL 		= false;
	            				}
	            			}
			                if (resultkathVAL == false) {
			                	result = false;
			                	errorv.addElement("Γραμμή " + (gr + 1) + ": ΤΟ ΠΕΔΙΟ ΚΑΘΑΡΕΣ ΑΠΟΔΟΧΕΣ ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΑΡΙΘΜΟΣ  *\n");
			                } else {
			                	// Net must equal gross minus deductions; for example, gross 1000
			                	// and deductions 150 require net 850. A blank or non-numeric
			                	// deductions field makes this parse throw and ends the loop.
			                	if(Long.parseLong(stringRead.substring(77, 88).trim()) != (Long.parseLong(stringRead.substring(56, 67).trim()) - Long.parseLong(stringRead.substring(67, 77).trim())))
			                	{
			                		result = false;
			                		errorv.addElement("Γραμμή " + (gr + 1) + ": ΟΙ ΚΑΘΑΡΕΣ ΑΠΟΔΟΧΕΣ ΠΡΕΠΕΙ ΝΑ ΙΣΟΥΝΤΑΙ ΜΕ ΤΙΣ ΑΚΑΘΑΡΙΣΤΕΣ ΑΠΟΔΟΧΕΣ ΜΕΙΟΝ ΤΙΣ ΚΡΑΤΗΣΕΙΣ ΕΚΤΟΣ ΦΟΡΟΥ*\n");
			                	}
				                
				                // A net larger than gross also fails the equality above, because
				                // deductions are digit-only and so never negative; such a line
				                // gets both messages.
				                if(Long.parseLong(stringRead.substring(56, 67).trim()) < Long.parseLong(stringRead.substring(77, 88).trim())){
			                		result = false;
			                		errorv.addElement("Γραμμή " + (gr + 1) + ": ΤΟ ΠΟΣΟ ΚΑΘΑΡΩΝ ΑΠΟΔΟΧΩΝ ΔΕΝ ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΜΕΓΑΛΥΤΕΡΟ ΤΩΝ ΑΚΑΘΑΡΙΣΤΩΝ ΑΠΟΔΟΧΩΝ  *\n");
				                }
			                	kathVAL = kathVAL + Long.parseLong(stringRead.substring(77, 88).trim());
			                }
		            	} else {
		            		result = false;
		            		errorv.addElement("Γραμμή " + (gr + 1) + ": ΔΕΝ ΕΧΕΙ ΣΥΜΠΛΗΡΩΘΕΙ ΤΟ ΠΕΔΙΟ ΚΑΘΑΡΕΣ ΑΠΟΔΟΧΕΣ  *\n");
		            	}
		            	
		        		//ΠΑΡΑΚΡΑΤΗΘΕΝ ΦΟΡΟΣ
		        		if (((stringRead.substring(98, 108).trim().length()) != 0 ) ) {
		        			// Tax withheld in 98-108 must be digits, is required, and may not
		        			// exceed gross.
		        			for (int i =0; i< (stringRead.substring(98, 108).trim().length());i++) {
		            			if (!(Character.isDigit(stringRead.substring(98, 108).trim().charAt(i)))) {
	            					result 				= false;
	            					resultfparVAL 		= false;
	            				}
	            			}
			                if (resultfparVAL == false) {
			                	result = false;
			                	errorv.addElement("Γραμμή " + (gr + 1) + ": Ο ΦΟΡΟΣ ΠΟΥ ΠΑΡΑΚΡΑΤΗΘΗΚΕ  ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΑΡΙΘΜΟΣ  *\n");
			                } else {
			                	if(Long.parseLong(stringRead.substring(56, 67).trim()) < Long.parseLong(stringRead.substring(98, 108).trim())){
			                		result = false;
			                		errorv.addElement("Γραμμή " + (gr + 1) + ": ΤΟ ΠΟΣΟ ΦΟΡΟΥ ΠΟΥ ΠΑΡΑΚΡΑΤΗΘΗΚΕ ΔΕΝ ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΜΕΓΑΛΥΤΕΡΟ ΤΩΝ ΑΚΑΘΑΡΙΣΤΩΝ ΑΠΟΔΟΧΩΝ  *\n");
			                	}
			                	fparVAL = fparVAL + Long.parseLong(stringRead.substring(98, 108).trim());
			                }
		        		} else {
		            		result = false;
		            		errorv.addElement("Γραμμή " + (gr + 1) + ": ΔΕΝ ΕΧΕΙ ΣΥΜΠΛΗΡΩΘΕΙ Ο ΦΟΡΟΣ ΠΟΥ ΠΑΡΑΚΡΑΤΗΘΗΚΕ  *\n");
		            	}

		        		//ΕΝΔΕΙΞΗ ΑΛΛΟΔΑΠΟΥ
		        		if ((stringRead.substring(88, 89).trim().length()) != 0 ) {
		        			try {
		        				// A blank flag skips the check; a flag of 0 needs nothing more.
		        				int allodapos = Integer.parseInt(stringRead.substring(88, 89).trim());
		        				// A foreign flag of 1 requires a country code at 89-91 that
		        				// CountryCodeType.fromValue accepts. A flag other than 0 or 1 is
		        				// caught by the outer try.
		        				if(allodapos > 1)
		        					throw new NumberFormatException();
		        				if(allodapos == 1){
		                        	String temp = stringRead.substring(89, 91).trim();
		                        	try {
		                        		CountryCodeType.fromValue(temp);
		                        	} catch(Exception e) {
		                        		result = false;
						                errorv.addElement("Γραμμή " + (gr + 1) + ": ΠΡΕΠΕΙ ΝΑ ΔΗΛΩΘΕΙ ΧΩΡΑ (ΔΥΟ ΓΡΑΜΜΑΤΑ ΚΑΤΑ ISO-3166 Alpha 2) ΕΦΟΣΟΝ ΔΗΛΩΝΕΤΑΙ ΑΛΛΟΔΑΠΟΣ  *\n");
		                        	}
		                        }
		        			} catch (Exception e) {
				                result = false;
				                // The inner catch already handles a rejected country code, so that
				                // case gets only the country message and not this one.
				                errorv.addElement("Γραμμή " + (gr + 1) + ": Η ΕΝΔΕΙΞΗ ΑΛΛΟΔΑΠΟΥ ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΑΡΙΘΜΟΣ (0 Ή 1)  *\n"); //file errors
				            } 
		        		}
		        		
	        			//ΦΟΡΟΛ. ΣΥΝΤΕΛΕΣΤΗΣ
	            		if ((stringRead.substring(91, 93).trim().length()) != 0 ) {
		        			try {
		        				// Tax rate in 91-93 only has to parse as an int. Its value is not
		        				// range-checked, and Integer.parseInt also accepts a leading sign
		        				// such as -5.
		        				Integer.parseInt(stringRead.substring(91, 93).trim());
		        			} catch (Exception e) {
				                result = false;
				                errorv.addElement("Γραμμή " + (gr + 1) + ": Ο ΦΟΡΟΛΟΓΙΚΟΣ ΣΥΝΤΕΛΕΣΤΗΣ ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΑΡΙΘΜΟΣ (ΔΥΟ ΨΗΦΙΑ)  *\n"); //file errors
				            } 
		            	}
		        		
		        		//ΕΙΣΦΟΡΕΣ
		        		if ((stringRead.substring(108,118).trim().length() != 0) ){
		        			// Contribution in 108-118 follows the same pattern as tax: digits,
		        			// required, and at most gross.
		        			for (int i =0; i< (stringRead.substring(108,118).trim().length());i++) {
		            			if (!(Character.isDigit(stringRead.substring(108,118).trim().charAt(i)))) {
	            					result 				= false;
	            					resultContributionVAL 	= false;
	            				}
	            			}
	        				if (resultContributionVAL == false){
	        					result = false;
	        	                errorv.addElement("Γραμμή " + (gr + 1) + ": ΤΟ ΠΕΔΙΟ ΕΚΤΑΚΤΗ ΕΙΣΦΟΡΑ ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΑΡΙΘΜΟΣ  *\n"); //file errors
	        	            } else {
			                	if(Long.parseLong(stringRead.substring(56, 67).trim()) < Long.parseLong(stringRead.substring(108,118).trim()) ){
			                		result = false;
			                		errorv.addElement("Γραμμή " + (gr + 1) + ": ΤΟ ΠΟΣΟ ΕΚΤΑΚΤΗΣ ΕΙΣΦΟΡΑΣ ΔΕΝ ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΜΕΓΑΛΥΤΕΡΟ ΤΩΝ ΑΚΑΘΑΡΙΣΤΩΝ ΑΠΟΔΟΧΩΝ  *\n");
			                	}
			                	contributionVAL = contributionVAL +  Long.parseLong(stringRead.substring(108,118).trim());
	        	            }
		            	} else {
		            		result = false;
		            		errorv.addElement("Γραμμή " + (gr + 1) + ": ΔΕΝ ΕΧΕΙ ΣΥΜΠΛΗΡΩΘΕΙ ΤΟ ΠΕΔΙΟ ΕΚΤΑΚΤΗ ΕΙΣΦΟΡΑ");
		            	}
		        		
		        		//AMKA
		        		if (stringRead.substring(41, 52).trim().length() != 0) {
		            		// AMKA in 41-52 must be all digits and pass Utils.checkAMKA. A blank
		            		// AMKA is an error only when typeOfFileGlobal is 0.
		            		for (int i =0; i< (stringRead.substring(41, 52).trim().length());i++) {
		            			if (!(Character.isDigit(stringRead.substring(41, 52).trim().charAt(i)))) {
	            					result 				= false;
	            					resultAmkaVAL 		= false;
	            				}
	            			}
			                if (resultAmkaVAL == false) {
			                	result = false;
			                	errorv.addElement("Γραμμή " + (gr + 1) + ": ΤΟ ΠΕΔΙΟ AMKA ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΑΡΙΘΜΗΤΙΚΟ  *\n");
			                }  else {
			                	String amka = stringRead.substring(41, 52).trim();
			                	if(!Utils.checkAMKA(amka))
			                	{
			                		result = false;
			                		errorv.addElement("Γραμμή " + (gr + 1) + ": Ο ΑΜΚΑ ΔΕΝ ΕΙΝΑΙ ΕΓΚΥΡΟΣ  *\n");
			                	}
			                }
		            	} else if(typeOfFileGlobal==0) {
		            		result = false;
		            		errorv.addElement("Γραμμή " + (gr + 1) + ": Ο ΑΜΚΑ ΔΕΝ ΕΙΝΑΙ ΕΓΚΥΡΟΣ  (ΥΠΟΧΡΕΩΤΙΚΟΣ ΓΙΑ ΒΕΒΑΙΩΣΕΙΣ ΑΠΟΔΟΧΩΝ Ή ΣΥΝΤΑΞΕΩΝ)*\n");
		            	}
		        		
		        		//ΧΑΡΤΟΣΗΜΟ - ΠΕΔΙΟ 
		        		if (((stringRead.substring(118, 127).trim().length()) != 0 ) ){
		        			// Stamp duty in 118-127: digits, required, and at most gross.
		        			for (int i =0; i< (stringRead.substring(118, 127).trim().length());i++) {
		            			if (!(Character.isDigit(stringRead.substring(118, 127).trim().charAt(i)))) {
		            				result 				= false;
		            				resultxartVAL 		= false;
		            			}
		            		}
		            		if (resultxartVAL == false) {
					     	  result = false;
				     		  errorv.addElement("Γραμμή " + (gr + 1) + ": ΤΟ ΠΕΔΙΟ ΧΑΡΤΟΣΗΜΟ ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΑΡΙΘΜΟΣ  *\n");
					        } else {
					    	  if(Long.parseLong(stringRead.substring(56, 67).trim()) < Long.parseLong(stringRead.substring(118, 127).trim())){
				                  result = false;
				                  errorv.addElement("Γραμμή " + (gr + 1) + ": ΤΟ ΠΟΣΟ ΧΑΡΤΟΣΗΜΟΥ ΔΕΝ ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΜΕΓΑΛΥΤΕΡΟ ΤΩΝ ΑΚΑΘΑΡΙΣΤΩΝ ΑΠΟΔΟΧΩΝ  *\n");
			                  }
		            		  xartVAL = xartVAL + Long.parseLong(stringRead.substring(118, 127).trim());
					        }
				        } else {
				    	  result = false;
				    	  errorv.addElement("Γραμμή " + (gr + 1) + ": ΔΕΝ ΕΧΕΙ ΣΥΜΠΛΗΡΩΘΕΙ ΤΟ ΠΟΣΟ ΧΑΡΤΟΣΗΜΟΥ ");
				        }
		
		            	//ΟΓΑ ΧΑΡΤΟΣΗΜΟ - ΠΕΔΙΟ 
			    		if (((stringRead.substring(127, 135).trim().length()) != 0 ) ){
			    			// OGA stamp in 127-135: digits, required, and at most gross.
			    			for (int i =0; i< (stringRead.substring(127, 135).trim().length());i++) {
			        			if (!(Character.isDigit(stringRead.substring(127, 135).trim().charAt(i)))) {
			        				result 				= false;
			        				resultogaXartVAL 	= false;
			        			}
			        		}
			        		if (resultogaXartVAL == false) {
			        			result = false;
			        			errorv.addElement("Γραμμή " + (gr + 1) + ": ΤΟ ΠΕΔΙΟ ΟΓΑ ΧΑΡΤΟΣΗΜΟΥ ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΑΡΙΘΜΟΣ  *\n");
			    			} else {
			    				if(Long.parseLong(stringRead.substring(56, 67).trim()) < Long.parseLong(stringRead.substring(127, 135).trim())){
			    					result = false;
			    					errorv.addElement("Γραμμή " + (gr + 1) + ": ΤΟ ΠΟΣΟ ΟΓΑ ΧΑΡΤΟΣΗΜΟΥ ΔΕΝ ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΜΕΓΑΛΥΤΕΡΟ ΤΩΝ ΑΚΑΘΑΡΙΣΤΩΝ ΑΠΟΔΟΧΩΝ  *\n");
			    				}		
			    				ogaXartVAL = ogaXartVAL + Long.parseLong(stringRead.substring(127, 135).trim());
			    			}
			    		} else  {
			    			result = false;
			    			errorv.addElement("Γραμμή " + (gr + 1) + ": ΔΕΝ ΕΧΕΙ ΣΥΜΠΛΗΡΩΘΕΙ ΤΟ ΠΕΔΙΟ ΟΓΑ ΧΑΡΤΟΣΗΜΟΥ");
			    		}
			    
			    		//ΕΤΟΣ ΑΝΑΦΟΡΑΣ - ΠΕΔΙΟ 
			    		if (((stringRead.substring(135, 139).trim().length()) != 0 ) ){
			    			// Reference year in 135-139 must be digits when present. Blank passes,
			    			// and no total or range is checked.
			    			for (int i =0; i< (stringRead.substring(135, 139).trim().length());i++) {
			        			if (!(Character.isDigit(stringRead.substring(135, 139).trim().charAt(i)))) {
			        				result 				= false;
			        				resultyearVAL 	= false;
			        			}
			        		}
			        		if (resultyearVAL == false) {
			        			result = false;
			        			errorv.addElement("Γραμμή " + (gr + 1) + ": ΤΟ ΠΕΔΙΟ ΕΤΟΣ ΑΝΑΦΟΡΑΣ ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΑΡΙΘΜΟΣ Ή ΜΗΔΕΝΙΚΑ *\n");
			    			} 
			    		}
			    
		            	line3 = line3+stringRead;
					}
        		}
	            // gr advances only when a line finishes. After the empty-line break or a
	            // NumberFormatException it still points at the failing line, so gr + 1 in the
	            // final message is that line's number.
	            gr = gr + 1;
         	
        }//while loop
    	//END OF VERIFICATOR & PARSER		
    	
		//FINAL SUMMARIES --> ERRORS
    	//AT LEAST ONE 3 RECORD
    	if(type3ind==0)
		{
			// Presence checks for each record type run after the loop, even when it stopped early
			// at an empty line.
			result = false;
			errorv.addElement("ΔΕΝ ΥΠΑΡΧΟΥΝ ΑΝΑΛΥΤΙΚΕΣ ΓΡΑΜΜΕΣ \n"); //file errors
		}
    	
    	if(type2ind == 0)
		{
			result = false;
			errorv.addElement("ΔΕΝ ΥΠΑΡΧΕΙ ΓΡΑΜΜΗ ΣΥΝΟΛΩΝ  (ΕΓΓΡΑΦΗ ΤΥΠΟΥ 2)\n"); //file errors
		}
		if(type0ind==0)
		{
			result = false;
			errorv.addElement("ΔΕΝ ΥΠΑΡΧΕΙ RECORD ΤΥΠΟΥ 0 ΣΤΟ ΑΡΧΕΙΟ\n"); //file errors
		}
	    if(type1ind==0)
		{
			result = false;
			errorv.addElement("ΔΕΝ ΥΠΑΡΧΕΙ RECORD ΤΥΠΟΥ 1 ΣΤΟ ΑΡΧΕΙΟ\n"); //file errors
		}
		akathTOT = akathVAL;        
        xartTOT  = xartVAL;	    	
        ogaXartTOT = ogaXartVAL;	
        kefTOT  = kefVAL;        	
        kathTOT = kathVAL;			
		fparTOT  = fparVAL;			
		fanalTOT  = fanalVAL;		
		ogaFparTOT = ogaFparVAL;	
		ogaFanalTOT = ogaFanalVAL;	
		contributionTOT = contributionVAL;
		
		// Totals are compared only when a type-2 record of full length was seen. line2 starts as
		// an empty string, so a file without one skips this block and relies on the presence
		// message above.
		if(line2!=null && line2.length()==148) {
		////////////////////SUM IN LINE
		if(checkNum(line2.substring(1,17).trim())) {
			if(akathTOT!=Long.parseLong(line2.substring(1,17).trim())) {
			errorv.addElement("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΑΚΑΘΑΡΙΣΤΩΝ ΑΠΟΔΟΧΩΝ\n");result = false;}
		}else {errorv.addElement("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΑΚΑΘΑΡΙΣΤΩΝ ΑΠΟΔΟΧΩΝ\n");result = false;}
		
		if(checkNum(line2.substring(17,33).trim())) {
			if(kefTOT!=Long.parseLong(line2.substring(17,33).trim())) {
			errorv.addElement("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΚΡΑΤΗΣΕΩΝ\n");result = false;}
		}else {errorv.addElement("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΚΡΑΤΗΣΕΩΝ\n");result = false;}
		
		if(checkNum(line2.substring(33,49).trim())) {
			if(kathTOT!=Long.parseLong(line2.substring(33,49).trim())) {
			errorv.addElement("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΚΑΘΑΡΩΝ ΑΠΟΔΟΧΩΝ\n");result = false;}
		}else {errorv.addElement("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΚΑΘΑΡΩΝ ΑΠΟΔΟΧΩΝ\n");result = false;}
		
		if(checkNum(line2.substring(64,79).trim())) {
			if(fparTOT!=Long.parseLong(line2.substring(64,79).trim())) {
			errorv.addElement("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΠΑΡΑΚΡΑΤΗΘΕΝΤΟΣ ΦΟΡΟΥ\n");result = false;}
		}else {errorv.addElement("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΠΑΡΑΚΡΑΤΗΘΕΝΤΟΣ ΦΟΡΟΥ\n");result = false;}

		if(checkNum(line2.substring(79,94).trim())) {
			if(contributionTOT!=Long.parseLong(line2.substring(79,94).trim())) {
			errorv.addElement("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΕΚΤΑΚΤΗΣ ΕΙΣΦΟΡΑΣ\n");result = false;}
		}else {errorv.addElement("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΕΚΤΑΚΤΗΣ ΕΙΣΦΟΡΑΣ\n");result = false;}
		
		if(checkNum(line2.substring(94,108).trim())) {
			if(xartTOT!=Long.parseLong(line2.substring(94,108).trim())) {
			errorv.addElement("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΧΑΡΤΟΣΗΜΟΥ\n");result = false;}
		}else {errorv.addElement("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΧΑΡΤΟΣΗΜΟΥ\n");result = false;}
		
		if(checkNum(line2.substring(108,121).trim())) {
			if(ogaXartTOT!=Long.parseLong(line2.substring(108,121).trim())) {
			errorv.addElement("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΟΓΑ ΧΑΡΤΟΣΗΜΟΥ\n");result = false;}
		}else {errorv.addElement("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΟΓΑ ΧΑΡΤΟΣΗΜΟΥ\n");result = false;}
		
		}
		
		//END FINAL ERRORS FOR JL/IL ref
		br.close();
	} catch (FileNotFoundException e) {
	     // An IOException, such as UnsupportedEncodingException from an unknown charset name, is
	     // rethrown as a bare Exception with no message, which parseFile turns into null.
	     System.out.println("File not found");
	     e.printStackTrace();
	     throw new Exception();
	} catch (IOException f) {
	     System.out.println("IOException while reading file");
	     f.printStackTrace();
	     throw new Exception();
	}catch (NumberFormatException nfe) {
		// Any unguarded Long.parseLong failure ends the parse here. The message carries the
		// current line number and earlier messages are kept. The presence and total checks after
		// the loop are skipped, so the list may not mention every problem.
		nfe.printStackTrace();
        errorv.addElement("Γραμμή  " + (gr + 1) + ": ΣΤΗ ΘΕΣΗ ΑΥΤΗ ΠΡΕΠΕΙ ΝΑ ΒΡΙΣΚΕΤΑΙ ΑΡΙΘΜΟΣ = \n"); //file errors
        result = false;
	}
	
	// A run in which no line completed is never reported as valid.
	if(result && gr==0)
		result = false;
	
	//CHECK IF FILE HAS BEEN READ CORRECTLY 
	if(result)
		FBean.setTextfile(textfile);
	else
		FBean.setTextfile("error");
	
	//convert Cp737 lines to 928
	if(file_encoding.equals("Cp737"))
	{
		// Cp737 records are passed through convCharset737to928 before being handed on; other
		// charsets go out as decoded.
		FollowUpList.add(convCharset737to928(line1));
		FollowUpList.add(convCharset737to928(line2));
		FollowUpList.add(convCharset737to928(line3));
	}
	else {
	FollowUpList.add(line1);
	FollowUpList.add(line2);
	FollowUpList.add(line3);
	}
	// The charset returned is the plain name, without the "S_" marker.
	FBean.setEncoding(file_encoding);
	FBean.setErrorVec(errorv);
	FBean.setFollowUpList(FollowUpList);
	FBean.setApptype(apptype);	
	FBean.setDoycode(doycode);
	FBean.setXrisi(xrisi);
	FBean.setMonth(month);
	// afm is the declarant AFM of the last type-1 record if there was one, otherwise the caller's
	// value; xrisi follows the same rule.
	FBean.setAfm(afm);
	FBean.setSetAfmEidapod(setAfmEidApod);
	FBean.setMapAfmEidapod(mapAfmEidApod);
	// Number of lines that finished processing.
	FBean.setFileLinesNumber(gr);
	return FBean;
	
	}//processFile

    /**
     * Checks an AFM: exactly nine digits, with the last digit derived from the first eight. Null,
     * empty, non-digit or wrong-length input returns false; nothing here throws IOException.
     */
    private boolean checkAFM(String afm) throws IOException {
        //check afm
        if (afm == null) {
            return false;
        }

        int afmdigits[] = {0, 0, 0, 0, 0, 0, 0, 0, 0};
        boolean afmchk = true;
        boolean afmchkletter = true;
        boolean afmchkdigit = true;
        int sum = 0;
        int i;
        // Any non-digit character, anywhere in the string, fails the check.
        for (i = 0; i < afm.length(); i++) {
            if (!Character.isDigit(afm.charAt(i))) {
                afmchkletter = false;
            }
        }
        if (afmchkletter) {
            // An all-digit string of any length other than nine fails here. The empty string also
            // lands here, because it passes the digit loop.
            if (afm.length() == 9 && !afm.equals("")) {
                for (i = 0; i < 8; i++) {
                    afmdigits[i] = Integer.valueOf(afm.substring(i, i + 1)).intValue();
                    // Weights run from 2^8 for the first digit down to 2^1 for the eighth.
                    // Example: 123456789 gives 256+256+192+128+80+48+28+16 = 1004.
                    sum = sum + afmdigits[i] * (int) Math.pow(2, 8 - i);
                }
                afmdigits[8] = Integer.valueOf(afm.substring(8, 9)).intValue();
                // The remainder decides the ninth digit: a remainder of 10 requires 0, and any
                // other remainder must equal it. For 1004 the remainder is 3, so 123456789 fails
                // because its last digit is 9.
                int ypol = sum % 11;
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
     * True when the trimmed text is all digits and the untrimmed text is non-empty. Callers here
     * pass already-trimmed fields, so a blank total arrives empty and is rejected before
     * Long.parseLong can see it.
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

    private String fileEncoding(byte[] inbyte) throws Exception {
        String encoding = "8859_7"; // default encoding ISO-8859-7

        String enc = "";
        char ch;

        String lineread = null;
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(inbyte), "8859_7"));

            // load 3 first lines to be more sure
            if ((lineread = br.readLine()) != null) {
                // readLine strips line breaks. A missing second or third line appends the text
                // "null", which is Basic Latin and leaves the result unchanged. A single-line file
                // is scanned in full.
                lineread = lineread + br.readLine();
                lineread = lineread + br.readLine();

                for (int i = 0; i < lineread.length(); i++) {
                    ch = lineread.charAt(i);
                    // The block's toString gives its name, such as GREEK or BASIC_LATIN, which is
                    // what the comparison below tests.
                    enc = "" + Character.UnicodeBlock.of(ch);
                    if (!enc.equals("GREEK") && !enc.equals("BASIC_LATIN")) {
                        encoding = "Cp737";
                        break;
                    }
                }
            }
            br.close();
            return encoding;
        } catch (Exception e) {
            // Any failure, including a null byte array, becomes a bare Exception with no message.
            System.out.println("EXCEPTION IN FILE ENCODING");
            throw new Exception();
        }

    } //------------------------------------

    // read a plain or zipped file and split a single-line file into lines
    private byte[] preProcessFile(int filetype, String infilename, String[] file_encoding_array) throws MultipleZipEntriesException, BadZipException, ZipException, Exception {

        String stringOut = null;
        BufferedReader br = null;
        byte[] inbyte = null;

        //spot file to pre process
        if (filetype == 1) {
            // filetype 1 means a ZIP upload; any other value is read as a plain file. Either
            // reader may return null after a failure it handles itself. fileEncoding then throws,
            // and parseFile returns null.
            inbyte = unZipFile(infilename); //get byte[] from compressed file
        } else {
            inbyte = scanFile(infilename); //get byte[] from clear text file
        }
        // find file encoding
        String file_encoding = fileEncoding(inbyte);
        file_encoding_array[0] = file_encoding;

        int i = 0;
        int j = 0;
        try {
            if (inbyte != null) {
                br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(inbyte), file_encoding));

                //check if only one line exists
                String firstLine = br.readLine();
                // Only a file with exactly one line is rewritten; files that already have line
                // breaks pass through unchanged.
                if (firstLine != null && (br.readLine() == null)) {
                    StringBuffer sb = new StringBuffer(firstLine);

                    inbyte = null;  // clear already used
                    // The "S_" marker rides along with the charset name; processFile strips it
                    // before decoding.
                    file_encoding_array[0] = "S_" + file_encoding;

                    ByteArrayOutputStream fos = new ByteArrayOutputStream();
                    if (sb.length() >= 148) {
                        // One break goes after each complete 148-character record. Each earlier
                        // insertion shifts the text by two, so the i-th break goes at 148*i +
                        // 2*(i-1) = 150*i - 2. Example: 296 characters give j = 2 and breaks at
                        // 148 and 298, the second at the very end. A remainder shorter than 148,
                        // such as a trailing char-26 marker, stays as the last line. A text under
                        // 148 characters is left as one line.
                        j = (sb.length()) / 148;

                        for (i = 1; i <= j; i++) {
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
            // Any failure while splitting becomes a bare Exception, which parseFile maps to null.
            throw new Exception();
        }

    }
//------------------------------------------------------------------------------------------/
//Pre-Process File Scan to get all the the byte[] from the clear text file
//------------------------------------------------------------------------------------------/

    private byte[] scanFile( String infilename) throws IOException {

        // Reads the whole file into memory in 50000-byte chunks and returns its bytes, or null
        // when the file cannot be opened or read.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte binOut[] = null;
        FileInputStream fin = null;

        try {
            File fl = new File(infilename); //get actual file
            fin = new FileInputStream(fl);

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
            // A missing file is only printed, and null is returned.
            e.printStackTrace();
        } catch (IOException ioe) {
            // Any other read error closes the stream, deletes the input file and returns null.
            System.out.println("AN IO EXCEPTION OCCURED!! ");
            if (fin != null) {
                fin.close();
            }

            File ff = new File(infilename);
            ff.delete(); // delete the file

        }
        return binOut;
    }
//------------------------------------------------------------------------------------------/
//Pre-Process File Scan to get all the the byte[] from a ZIP file
//------------------------------------------------------------------------------------------/

//    Method to extract zipped File
    private byte[] unZipFile( String infilename) throws BadZipException, ZipException, IOException, MultipleZipEntriesException {

        // Returns the bytes of the single entry in the archive. With more entries it reads the
        // first and then throws MultipleZipEntriesException. An archive with no entries returns
        // null.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte binOut[] = null;
        ZipFile zf = null;

        try {

            zf = new ZipFile(infilename);
            // read each entry of a compressed file
            Enumeration enumer = zf.entries();
            while (enumer.hasMoreElements()) {
                ZipEntry target = (ZipEntry) enumer.nextElement();

                InputStream in = zf.getInputStream(target);

                // A null entry stream closes the archive and throws BadZipException.
                if (in == null) {
                    zf.close();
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
                // Tested after the first entry has been read, so a second entry is detected
                // without reading its contents.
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
            // When ZipFile rejects the file with ZipException, the upload is deleted and
            // BadZipException is thrown, which parseFile turns into an error message.
            System.out.println("AN ZIP IO EXCEPTION OCCURED!!!");
            ioe.printStackTrace();

            File ff = new File(infilename);
            ff.delete(); // delete the file            
            throw new BadZipException();
        } catch (IOException ioe) {
            // Other I/O errors close the archive, delete the upload and return null, which ends in
            // a null result from parseFile.
            System.out.println("AN  IO EXCEPTION OCCURED IN ZIP METHOD!!!");
            ioe.printStackTrace();
            if (zf != null) {
                zf.close(); // also closes the entry stream
            }
            File ff = new File(infilename);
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

        // Prints each collected message on its own line, after the count.
        for (int i = 0; i < errorv.size(); i++) {
            System.out.println((String) errorv.elementAt(i));
        }
        return;
    }

    /**
     * Encodes the text to windows-1253 bytes and decodes those bytes as ISO-8859-7. Characters
     * that both charsets place at the same byte come back unchanged; others come back as whatever
     * ISO-8859-7 puts at that byte. Any exception, including NullPointerException for null input,
     * is printed and null is returned.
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
     * Applies the same block test as fileEncoding to one already-decoded string.
     */
    private String checkEnc(String stringRead) {
        String encoding = "8859_7"; // default encoding ISO-8859-7

        String enc = "";
        char ch;

        for (int i = 0; i < stringRead.length(); i++) {
            ch = stringRead.charAt(i);
            enc = "" + Character.UnicodeBlock.of(ch);
            if (!enc.equals("GREEK") && !enc.equals("BASIC_LATIN")) {
                encoding = "Cp737";
                break;
            }
        }
        return encoding;
    }

    // Fills eidapodox with the earnings-type codes and their descriptions for the given file type.
    public void setEidapodox(int typeOfFile) {
        // Only 1 and 2 select their own tables. Every other value, including negatives, gets the
        // same table as 0 through the default branch.
        // Printed to standard output on every call, whatever the type.
        System.out.println("selectedType=" + typeOfFile);

        switch (typeOfFile) {
            case 0:
                eidapodox.clear();
                // Low codes are stored both as one character and zero-padded. processFile looks up
                // two characters, so a record must use the zero-padded form.
                eidapodox.put("1", "10-Τακτικές αποδοχές");
                eidapodox.put("2", "Πρόσθετες αποδοχές (επιδόματα, υπερωρίες, μπόνους, που δεν ");
                eidapodox.put("3", "Λοιπά αποδοχών ");
                eidapodox.put("4", "Αμοιβές ασκούμενων δικηγόρων, πρακτική άσκηση φοιτητών, συμμετοχή σε επιδοτούμενα σεμινάρια, περιστασιακά απασχολούμενοι κτλ");
                eidapodox.put("5", "Αμοιβές μελών ΔΣ, διαχειριστών ΕΠΕ και ΙΚΕ και εκπροσώπων προσωπικών εταιριών");
                eidapodox.put("6", "10-Τακτικές αποδοχές");
                eidapodox.put("7", "10-Τακτικές αποδοχές");
                eidapodox.put("8", "8-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος είσπραξης");
                eidapodox.put("9", "9-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος που ανάγονται");
                eidapodox.put("01", "10-Τακτικές αποδοχές");
                eidapodox.put("02", "Πρόσθετες αποδοχές (επιδόματα, υπερωρίες, μπόνους, που δεν ");
                eidapodox.put("03", "Λοιπά αποδοχών ");
                eidapodox.put("04", "Αμοιβές ασκούμενων δικηγόρων, πρακτική άσκηση φοιτητών, συμμετοχή σε επιδοτούμενα σεμινάρια, περιστασιακά απασχολούμενοι κτλ");
                eidapodox.put("05", "Αμοιβές μελών ΔΣ, διαχειριστών ΕΠΕ και ΙΚΕ και εκπροσώπων προσωπικών εταιριών");
                eidapodox.put("06", "10-Τακτικές αποδοχές");
                eidapodox.put("07", "10-Τακτικές αποδοχές");
                eidapodox.put("08", "8-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος είσπραξης");
                eidapodox.put("09", "9-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος που ανάγονται");
                eidapodox.put("10", "10-Τακτικές αποδοχές");
                eidapodox.put("11", "11-Πρόσθετες αποδοχές");
                eidapodox.put("12", "12-Πρόσθετες αποδοχές");
                eidapodox.put("13", "13-Λοιπά αποδοχών");
                eidapodox.put("15", "15-Παροχές σε είδος του άρθρου 13 του ν.4172/2013 ");
                eidapodox.put("16", "16-Αποδοχές απαλλασσόμενες στο σύνολό τους");
                eidapodox.put("18", "18-Τα ποσά του εισοδήματος της περ. γ' του άρθρου 45 του ΚΦΕ");
                eidapodox.put("19", "19-Τα ποσά του τεκμαρτού ενοικίου άρθρου 23 του ΚΦΕ.");
                eidapodox.put("20", "20-Κύρια σύνταξη");
                eidapodox.put("21", "21-Επικουρική σύνταξη");
                eidapodox.put("22", "22-Μέρισμα από ασφαλιστικές εισφορές");
                eidapodox.put("23", "23-Βοήθημα από ασφαλιστικές εισφορές");
                eidapodox.put("24", "24-Αναδρομικά σύνταξης που επιλέγονται να φορολογηθούν στο έτος είσπραξης");
                eidapodox.put("25", "25-Αναδρομικά σύνταξης που επιλέγονται να φορολογηθούν στο έτος που ανάγονται");
                eidapodox.put("26", "26-Λοιπά σύνταξης");
                eidapodox.put("28", "28-Καταβληθείσες ανείσπρακτες αμοιβές του δευτέρου εδαφίου της παραγράφου 3 του άρθρου 46 του ν. 2238/1994 (ΦΕΚ 151Α’)");
                eidapodox.put("29", "29-Λοιπά σύνταξης");
                eidapodox.put("30", "30-ΕΚΑΣ");
                eidapodox.put("31", "31-Αμοιβές από παροχή εργασίας από εργόσημο");
                eidapodox.put("32", "32-Αμοιβές αθλητών");
                eidapodox.put("33", "33-Αποζημίωση απόλυσης");
                eidapodox.put("35", "35-Αποζημίωση απόλυσης");
                eidapodox.put("36", "36-Αποζημίωση απόλυσης");
                eidapodox.put("37", "37-Αποζημίωση απόλυσης");
                eidapodox.put("41", "41-Αμοιβές από παροχή εργασίας από εργόσημο");
                eidapodox.put("42", "42-Αμοιβές αθλητών");
                eidapodox.put("43", "43-Αποζημίωση απόλυσης");
                eidapodox.put("45", "45-Αποζημίωση απόλυσης");
                eidapodox.put("47", "45-Αποζημίωση απόλυσης");
                eidapodox.put("48", "46-Αποζημίωση απόλυσης");
                eidapodox.put("50", "41-Αμοιβές από παροχή εργασίας από εργόσημο");
                eidapodox.put("51", "42-Αμοιβές αθλητών");
                eidapodox.put("52", "43-Αποζημίωση απόλυσης");
                eidapodox.put("56", "45-Αποζημίωση απόλυσης");
                eidapodox.put("57", "46-Αποζημίωση απόλυσης");
                eidapodox.put("58", "45-Αποζημίωση απόλυσης");
                eidapodox.put("61", "61-Αποζημίωση απόλυσης");

                // The array length follows the table size minus the nine one-character keys, 55 -
                // 9 = 46, matching the 46 assignments. Removing a table entry without removing an
                // assignment shrinks the array and makes the last assignment throw
                // ArrayIndexOutOfBoundsException in the constructor.
                String[] codes = new String[eidapodox.size() - 9];
                codes[0] = "01";
                codes[1] = "02";
                codes[2] = "03";
                codes[3] = "04";
                codes[4] = "05";
                codes[5] = "06";
                codes[6] = "07";
                codes[7] = "08";
                codes[8] = "09";
                codes[9] = "10";
                codes[10] = "11";
                codes[11] = "12";
                codes[12] = "13";
                codes[13] = "15";
                codes[14] = "16";
                codes[15] = "18";
                codes[16] = "19";
                codes[17] = "20";
                codes[18] = "21";
                codes[19] = "22";
                codes[20] = "23";
                codes[21] = "24";
                codes[22] = "25";
                codes[23] = "26";
                codes[24] = "28";
                codes[25] = "29";
                codes[26] = "30";
                codes[27] = "31";
                codes[28] = "32";
                codes[29] = "33";
                codes[30] = "35";
                codes[31] = "36";
                codes[32] = "37";
                codes[33] = "41";
                codes[34] = "42";
                codes[35] = "43";
                codes[36] = "45";
                codes[37] = "47";
                codes[38] = "48";
                codes[39] = "50";
                codes[40] = "51";
                codes[41] = "52";
                codes[42] = "56";
                codes[43] = "57";
                codes[44] = "58";
                codes[45] = "61";
                break;
            case 1:
                eidapodox.clear();
                eidapodox.put("1", "1- 48§1 .2238/1994    ");
                eidapodox.put("6", "6-Αποδοχές φορολογούμενες με ειδικό τρόπο ή αυτοτελώς");
                eidapodox.put("7", "7-Αποδοχές απαλλασσόμενες στο σύνολό τους");
                eidapodox.put("8", "8-Τα ποσά του εισοδήματος της περ. στ' του άρθρου 45 του ΚΦΕ");
                eidapodox.put("9", "9-Τα ποσά του εισοδήματος της περ. γ' του άρθρου 45 του ΚΦΕ");
                eidapodox.put("01", "1- 48§1 .2238/1994    ");
                eidapodox.put("06", "6-Αποδοχές φορολογούμενες με ειδικό τρόπο ή αυτοτελώς");
                eidapodox.put("07", "7-Αποδοχές απαλλασσόμενες στο σύνολό τους");
                eidapodox.put("08", "8-Τα ποσά του εισοδήματος της περ. στ' του άρθρου 45 του ΚΦΕ");
                eidapodox.put("09", "9-Τα ποσά του εισοδήματος της περ. γ' του άρθρου 45 του ΚΦΕ");
                eidapodox.put("10", "10-Τα ποσά του τεκμαρτού ενοικίου άρθρου 23 του ΚΦΕ.");
                eidapodox.put("11", "11-Πρόσθετες αποδοχές");
                eidapodox.put("12", "12-Πρόσθετες αποδοχές");
                eidapodox.put("13", "13-Λοιπά αποδοχών");
                // 97 is the code that lets a type-1 file keep an invalid employee AFM without a
                // message.
                eidapodox.put("97", "17-Πρόσθετες αποδοχές");

                // 15 keys minus the five one-character ones gives 10 slots, one per assignment
                // below.
                String[] codes2 = new String[eidapodox.size() - 5];
                codes2[0] = "01";
                codes2[1] = "06";
                codes2[2] = "07";
                codes2[3] = "08";
                codes2[4] = "09";
                codes2[5] = "10";
                codes2[6] = "11";
                codes2[7] = "12";
                codes2[8] = "13";
                codes2[9] = "97";
                break;
            case 2:
                eidapodox.clear();
                eidapodox.put("1", "1- 48§1 .2238/1994    ");
                eidapodox.put("2", "2-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος που ανάγονται");
                eidapodox.put("3", "3-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος είσπραξης");
                eidapodox.put("4", "4-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος που ανάγονται");
                eidapodox.put("01", "1- 48§1 .2238/1994    ");
                eidapodox.put("02", "2-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος που ανάγονται");
                eidapodox.put("03", "3-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος είσπραξης");
                eidapodox.put("04", "4-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος που ανάγονται");
                eidapodox.put("5", "3-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος είσπραξης");
                eidapodox.put("6", "4-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος που ανάγονται");
                eidapodox.put("05", "3-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος είσπραξης");
                eidapodox.put("06", "4-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος που ανάγονται");
                eidapodox.put("7", "7-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος είσπραξης");
                eidapodox.put("07", "7-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος είσπραξης");
                eidapodox.put("8", "8-Μερίσματα (προ φόρου) μετόχων ΑΕ με ποσοστό συμμετοχής τουλάχιστον 3% ανεξάρτητα της λήψης αμοιβής λόγω συμμετοχής στο Δ.Σ.");
                eidapodox.put("08", "8-Μερίσματα (προ φόρου) μετόχων ΑΕ με ποσοστό συμμετοχής τουλάχιστον 3% ανεξάρτητα της λήψης αμοιβής λόγω συμμετοχής στο Δ.Σ.");
                eidapodox.put("9", "9-Μερίσματα (προ φόρου) μετόχων ΑΕ με ποσοστό συμμετοχής τουλάχιστον 3% ανεξάρτητα της λήψης αμοιβής λόγω συμμετοχής στο Δ.Σ.");
                eidapodox.put("09", "9-Μερίσματα (προ φόρου) μετόχων ΑΕ με ποσοστό συμμετοχής τουλάχιστον 3% ανεξάρτητα της λήψης αμοιβής λόγω συμμετοχής στο Δ.Σ.");
                eidapodox.put("10", "Αμοιβές μελών Δ.Σ. Α.Ε. που δεν συμμετέχουν στο μετοχικό κεφάλαιο και   ,  προέρχονται από τα κέρδη της εταιρίας. ");
                eidapodox.put("11", "Αμοιβές μελών Δ.Σ. Α.Ε. που δεν συμμετέχουν στο μετοχικό κεφάλαιο και   ,  προέρχονται από τα κέρδη της εταιρίας. ");
                eidapodox.put("12", "Αμοιβές μελών Δ.Σ. Α.Ε. που δεν συμμετέχουν στο μετοχικό κεφάλαιο και   ,  προέρχονται από τα κέρδη της εταιρίας. ");
                eidapodox.put("13", "Αμοιβές μελών Δ.Σ. Α.Ε. που δεν συμμετέχουν στο μετοχικό κεφάλαιο και   ,  προέρχονται από τα κέρδη της εταιρίας. ");
                eidapodox.put("14", "Αμοιβές μελών Δ.Σ. Α.Ε. που δεν συμμετέχουν στο μετοχικό κεφάλαιο και   ,  προέρχονται από τα κέρδη της εταιρίας. ");
                eidapodox.put("16", "Αμοιβές μελών Δ.Σ. Α.Ε. που δεν συμμετέχουν στο μετοχικό κεφάλαιο και   ,  προέρχονται από τα κέρδη της εταιρίας. ");
                eidapodox.put("19", "Αμοιβές μελών Δ.Σ. Α.Ε. που δεν συμμετέχουν στο μετοχικό κεφάλαιο και   ,  προέρχονται από τα κέρδη της εταιρίας. ");
                eidapodox.put("20", "Αμοιβές μελών Δ.Σ. Α.Ε. που δεν συμμετέχουν στο μετοχικό κεφάλαιο και   ,  προέρχονται από τα κέρδη της εταιρίας. ");
                eidapodox.put("21", "Αμοιβές μελών Δ.Σ. Α.Ε. που δεν συμμετέχουν στο μετοχικό κεφάλαιο και   ,  προέρχονται από τα κέρδη της εταιρίας. ");
                eidapodox.put("22", "Αμοιβές μελών Δ.Σ. Α.Ε. που δεν συμμετέχουν στο μετοχικό κεφάλαιο και   ,  προέρχονται από τα κέρδη της εταιρίας. ");
                eidapodox.put("23", "Αμοιβές μελών Δ.Σ. Α.Ε. που δεν συμμετέχουν στο μετοχικό κεφάλαιο και   ,  προέρχονται από τα κέρδη της εταιρίας. ");
                eidapodox.put("24", "Αμοιβές μελών Δ.Σ. Α.Ε. που δεν συμμετέχουν στο μετοχικό κεφάλαιο και   ,  προέρχονται από τα κέρδη της εταιρίας. ");
                eidapodox.put("25", "Αμοιβές μελών Δ.Σ. Α.Ε. που δεν συμμετέχουν στο μετοχικό κεφάλαιο και   ,  προέρχονται από τα κέρδη της εταιρίας. ");
                eidapodox.put("26", "Αμοιβές μελών Δ.Σ. Α.Ε. που δεν συμμετέχουν στο μετοχικό κεφάλαιο και   ,  προέρχονται από τα κέρδη της εταιρίας. ");
                eidapodox.put("27", "Αμοιβές μελών Δ.Σ. Α.Ε. που δεν συμμετέχουν στο μετοχικό κεφάλαιο και   ,  προέρχονται από τα κέρδη της εταιρίας. ");
                eidapodox.put("28", "Αμοιβές μελών Δ.Σ. Α.Ε. που δεν συμμετέχουν στο μετοχικό κεφάλαιο και   ,  προέρχονται από τα κέρδη της εταιρίας. ");
                eidapodox.put("29", "Αμοιβές μελών Δ.Σ. Α.Ε. που δεν συμμετέχουν στο μετοχικό κεφάλαιο και   ,  προέρχονται από τα κέρδη της εταιρίας. ");
                eidapodox.put("32", "Αμοιβές μελών Δ.Σ. Α.Ε. που δεν συμμετέχουν στο μετοχικό κεφάλαιο και   ,  προέρχονται από τα κέρδη της εταιρίας. ");
                eidapodox.put("33", "Αμοιβές μελών Δ.Σ. Α.Ε. που δεν συμμετέχουν στο μετοχικό κεφάλαιο και   ,  προέρχονται από τα κέρδη της εταιρίας. ");
                eidapodox.put("34", "Αμοιβές μελών Δ.Σ. Α.Ε. που δεν συμμετέχουν στο μετοχικό κεφάλαιο και   ,  προέρχονται από τα κέρδη της εταιρίας. ");
                // 98 and 99 are the codes that exempt an invalid employee AFM in type-2 files.
                eidapodox.put("98", "Αμοιβές μελών Δ.Σ. Α.Ε. που δεν συμμετέχουν στο μετοχικό κεφάλαιο και   ,  προέρχονται από τα κέρδη της εταιρίας. ");
                eidapodox.put("99", "Αμοιβές μελών Δ.Σ. Α.Ε. που δεν συμμετέχουν στο μετοχικό κεφάλαιο και   ,  προέρχονται από τα κέρδη της εταιρίας. ");

                // 40 keys minus 8 gives 32 slots, and the 31 two-character codes fill all but the
                // last one.
                String[] codes3 = new String[eidapodox.size() - 8];
                codes3[0] = "01";
                codes3[1] = "02";
                codes3[2] = "03";
                codes3[3] = "04";
                codes3[4] = "05";
                codes3[5] = "06";
                codes3[6] = "07";
                codes3[7] = "08";
                codes3[8] = "09";
                codes3[9] = "10";
                codes3[10] = "11";
                codes3[11] = "12";
                codes3[12] = "13";
                codes3[13] = "14";
                codes3[14] = "16";
                codes3[15] = "19";
                codes3[16] = "20";
                codes3[17] = "21";
                codes3[18] = "22";
                codes3[19] = "23";
                codes3[20] = "24";
                codes3[21] = "25";
                codes3[22] = "26";
                codes3[23] = "27";
                codes3[24] = "28";
                codes3[25] = "29";
                codes3[26] = "32";
                codes3[27] = "33";
                codes3[28] = "34";
                codes3[29] = "98";
                codes3[30] = "99";
                break;
            default:
                eidapodox.clear();
                eidapodox.put("1", "10-Τακτικές αποδοχές");
                eidapodox.put("2", "Πρόσθετες αποδοχές (επιδόματα, υπερωρίες, μπόνους, που δεν ");
                eidapodox.put("3", "Λοιπά αποδοχών ");
                eidapodox.put("4", "Αμοιβές ασκούμενων δικηγόρων, πρακτική άσκηση φοιτητών, συμμετοχή σε επιδοτούμενα σεμινάρια, περιστασιακά απασχολούμενοι κτλ");
                eidapodox.put("5", "Αμοιβές μελών ΔΣ, διαχειριστών ΕΠΕ και ΙΚΕ και εκπροσώπων προσωπικών εταιριών");
                eidapodox.put("6", "10-Τακτικές αποδοχές");
                eidapodox.put("7", "10-Τακτικές αποδοχές");
                eidapodox.put("8", "8-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος είσπραξης");
                eidapodox.put("9", "9-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος που ανάγονται");
                eidapodox.put("01", "10-Τακτικές αποδοχές");
                eidapodox.put("02", "Πρόσθετες αποδοχές (επιδόματα, υπερωρίες, μπόνους, που δεν ");
                eidapodox.put("03", "Λοιπά αποδοχών ");
                eidapodox.put("04", "Αμοιβές ασκούμενων δικηγόρων, πρακτική άσκηση φοιτητών, συμμετοχή σε επιδοτούμενα σεμινάρια, περιστασιακά απασχολούμενοι κτλ");
                eidapodox.put("05", "Αμοιβές μελών ΔΣ, διαχειριστών ΕΠΕ και ΙΚΕ και εκπροσώπων προσωπικών εταιριών");
                eidapodox.put("06", "10-Τακτικές αποδοχές");
                eidapodox.put("07", "10-Τακτικές αποδοχές");
                eidapodox.put("08", "8-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος είσπραξης");
                eidapodox.put("09", "9-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος που ανάγονται");
                eidapodox.put("10", "10-Τακτικές αποδοχές");
                eidapodox.put("11", "11-Πρόσθετες αποδοχές");
                eidapodox.put("12", "12-Πρόσθετες αποδοχές");
                eidapodox.put("13", "13-Λοιπά αποδοχών");
                eidapodox.put("15", "15-Παροχές σε είδος του άρθρου 13 του ν.4172/2013 ");
                eidapodox.put("16", "16-Αποδοχές απαλλασσόμενες στο σύνολό τους");
                eidapodox.put("18", "18-Τα ποσά του εισοδήματος της περ. γ' του άρθρου 45 του ΚΦΕ");
                eidapodox.put("19", "19-Τα ποσά του τεκμαρτού ενοικίου άρθρου 23 του ΚΦΕ.");
                eidapodox.put("20", "20-Κύρια σύνταξη");
                eidapodox.put("21", "21-Επικουρική σύνταξη");
                eidapodox.put("22", "22-Μέρισμα από ασφαλιστικές εισφορές");
                eidapodox.put("23", "23-Βοήθημα από ασφαλιστικές εισφορές");
                eidapodox.put("24", "24-Αναδρομικά σύνταξης που επιλέγονται να φορολογηθούν στο έτος είσπραξης");
                eidapodox.put("25", "25-Αναδρομικά σύνταξης που επιλέγονται να φορολογηθούν στο έτος που ανάγονται");
                eidapodox.put("26", "26-Λοιπά σύνταξης");
                eidapodox.put("28", "28-Καταβληθείσες ανείσπρακτες αμοιβές του δευτέρου εδαφίου της παραγράφου 3 του άρθρου 46 του ν. 2238/1994 (ΦΕΚ 151Α’)");
                eidapodox.put("29", "29-Λοιπά σύνταξης");
                eidapodox.put("30", "30-ΕΚΑΣ");
                eidapodox.put("31", "31-Αμοιβές από παροχή εργασίας από εργόσημο");
                eidapodox.put("32", "32-Αμοιβές αθλητών");
                eidapodox.put("33", "33-Αποζημίωση απόλυσης");
                eidapodox.put("35", "35-Αποζημίωση απόλυσης");
                eidapodox.put("36", "36-Αποζημίωση απόλυσης");
                eidapodox.put("37", "37-Αποζημίωση απόλυσης");
                eidapodox.put("41", "41-Αμοιβές από παροχή εργασίας από εργόσημο");
                eidapodox.put("42", "42-Αμοιβές αθλητών");
                eidapodox.put("43", "43-Αποζημίωση απόλυσης");
                eidapodox.put("45", "45-Αποζημίωση απόλυσης");
                eidapodox.put("47", "45-Αποζημίωση απόλυσης");
                eidapodox.put("48", "46-Αποζημίωση απόλυσης");
                eidapodox.put("50", "41-Αμοιβές από παροχή εργασίας από εργόσημο");
                eidapodox.put("51", "42-Αμοιβές αθλητών");
                eidapodox.put("52", "43-Αποζημίωση απόλυσης");
                eidapodox.put("56", "45-Αποζημίωση απόλυσης");
                eidapodox.put("57", "46-Αποζημίωση απόλυσης");
                eidapodox.put("58", "45-Αποζημίωση απόλυσης");
                eidapodox.put("61", "61-Αποζημίωση απόλυσης");

                // Same sizing rule as in case 0: 55 - 9 = 46 slots for 46 assignments, so the key
                // list and this array must be edited together.
                String[] codes5 = new String[eidapodox.size() - 9];
                codes5[0] = "01";
                codes5[1] = "02";
                codes5[2] = "03";
                codes5[3] = "04";
                codes5[4] = "05";
                codes5[5] = "06";
                codes5[6] = "07";
                codes5[7] = "08";
                codes5[8] = "09";
                codes5[9] = "10";
                codes5[10] = "11";
                codes5[11] = "12";
                codes5[12] = "13";
                codes5[13] = "15";
                codes5[14] = "16";
                codes5[15] = "18";
                codes5[16] = "19";
                codes5[17] = "20";
                codes5[18] = "21";
                codes5[19] = "22";
                codes5[20] = "23";
                codes5[21] = "24";
                codes5[22] = "25";
                codes5[23] = "26";
                codes5[24] = "28";
                codes5[25] = "29";
                codes5[26] = "30";
                codes5[27] = "31";
                codes5[28] = "32";
                codes5[29] = "33";
                codes5[30] = "35";
                codes5[31] = "36";
                codes5[32] = "37";
                codes5[33] = "41";
                codes5[34] = "42";
                codes5[35] = "43";
                codes5[36] = "45";
                codes5[37] = "47";
                codes5[38] = "48";
                codes5[39] = "50";
                codes5[40] = "51";
                codes5[41] = "52";
                codes5[42] = "56";
                codes5[43] = "57";
                codes5[44] = "58";
                codes5[45] = "61";
                break;

        }
    }
}
