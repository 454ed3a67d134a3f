package talvenor.util;

import talvenor.dtos.FMYParseBean;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

/**
 * Validates uploaded fixed-width earnings files. eidapodox holds the accepted earnings-type codes,
 * keyed by their two-character code.
 */
public class MergeFMYParser {
	//***** Global Variables *****
	//Eidos Apodoxon hashTable
	Hashtable	eidapodox				= new Hashtable();
	
	//selects which invalid employee AFMs are accepted
	private int typeOfFileGlobal = 0;
	
	/**
	 * Checks one fixed-width file of 148-character records: type 0 header, type 1 declarant, type
	 * 2 totals, type 3 detail lines. It returns a bean with the Greek error messages (1-based line
	 * numbers), the type 1, 2 and joined type-3 lines, and the parsed year and month.
	 */
	private FMYParseBean 
	processFile(
			byte[] infilename,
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
		
		String month = "01";
		// "S_"-prefixed names are mapped to the Java charset names used for decoding. The mapped
		// name is what the bean reports.
		if(file_encoding.equals("S_Cp737"))
			file_encoding = "Cp737";
		if(file_encoding.equals("S_8859_7"))
			file_encoding = "8859_7";
		
		//Error String initialization
		Vector errorv =new Vector();
		String textfile = "";
		ArrayList FollowUpList = new ArrayList();
		FMYParseBean FBean = new FMYParseBean();
		String application_type = "NA";
		String filenameJL	= "";			//Filenames
		String filenameIL	= "";
		String filebranch	= "";
		boolean	result			  			= true;	 // total errors flag
		boolean	resultZIP			  		= true;	 // ZIP errors flag
		boolean	resultBRANCH		  		= true;	 // BRANCH errors flag
		boolean	resultINVNO		  			= true;
		boolean	resultINV			  		= true;
		boolean	resultYEAR			  		= true;  // year errors flag
		boolean	resultSALES_FOTISTIKO 		= true;
		boolean	resultRECTYPE 				= true;  // RECTYPE errors flag
		int		rectype               	  	= 0;	 // recordtype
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
		boolean resultοgaFanalVAL	  		= true;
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
		long   οgaFanalTOT	        		= 0;
		long   contributionTOT	    		= 0;	//contributions
		
		
		String	eidosApodoxonString = ""; 	//Current line's earnings type code
		Set	setAfmEidApod	= new HashSet();
		HashMap mapAfmEidApod = new HashMap();
		// setAfmUnique collects the distinct AFMs that passed the AFM rule, or whose holder is
		// flagged foreign.
		Set	setAfmUnique	= new HashSet();

		//INPUT POSITIONS & CHECKS
		long	pubErrorCounter = 0;
		String	line1		= "";
		// line2 keeps the last type-2 record read, and line1 the last type-1 record.
		String	line2		= "";
		String	line3		= "";

		int	gr				= 0;
		//BUFFERS & READING sources
		BufferedReader 			br 		 	= null;
    	String   		      		stringRead 	 	= "";
	try {
			br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(infilename),file_encoding));
			
			gr = 0; //line counter
			byte[] bs = null;
			String grammi = null;
			bs = "Γραμμή ".getBytes("ISO-8859-7");
			grammi = new String(bs, "ISO-8859-1");
			
    		rectype=0;
    		// var is used only for Character.hashCode(char), which returns the character code.
    		Character var = new Character('a');
				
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
    				// An empty line stops reading at once. The lines after it are not checked, but
    				// the final record-count checks still run.
    				errorv.addElement("Γραμμή " + (gr + 1) + ": ΔΕΝ ΕΠΙΤΡΕΠΟΝΤΑΙ ΚΕΝΕΣ ΓΡΑΜΜΕΣ ΣΤΟ ΑΡΧΕΙΟ \n"); //file errors
    				result = false;
    				break;
    			}
    			
    			// Only lines starting with '0' to '3', or with character code 26 (the Ctrl-Z
    			// end-of-file marker, given rectype 6 below), are accepted as records.
    			if (!stringRead.startsWith("0") &&
    					!stringRead.startsWith("1")&&
    					!stringRead.startsWith("2")&&
    					!stringRead.startsWith("3")&&
    					var.hashCode(stringRead.charAt(0))!= 26 ) { 	
    				errorv.addElement("Γραμμή " + (gr + 1) + ": ΛΑΘΟΣ ΤΥΠΟΣ ΕΓΓΡΑΦΗΣ "); //file errors
        			result = false;
    				
    			} else {
    				
					if(gr==0)
					{
						if(stringRead.substring(0,1).equals("0"))
						{
							// Character.hashCode(char) returns the character's code, so
							// subtracting 48 (the code of '0') gives the digit's value. For
							// example '3' is 51 and 51 - 48 = 3.
							rectype= var.hashCode(stringRead.charAt(0))-48;
						}
					}
					if(var.hashCode(stringRead.charAt(0))==26)
					{
						rectype=6;
					}
					// A record type lower than the previous one is an error, so types must run in
					// the order 0, 1, 2, 3. For example 0,1,2,3,3 passes, but a 2 after a 3 fails.
					// rectype keeps the last accepted type, and only a valid type advances it.
					if(rectype>var.hashCode(stringRead.charAt(0))-48&&var.hashCode(stringRead.charAt(0))!= 26)
					{
						errorv.addElement("Γραμμή " + (gr + 1) + ": ΕΧΕΙ ΕΙΣΑΧΘΕΙ RECORD ΤΥΠΟΥ " + stringRead.substring(0, 1) + " ΜΕΤΑ ΑΠΟ RECORD ΤΥΠΟΥ "+rectype+"\n"); //file errors
	        			resultRECTYPE = false;
	        			result = false;
					}else if(var.hashCode(stringRead.charAt(0))!= 26) {
        				rectype= var.hashCode(stringRead.charAt(0))-48;
        			}
        			else if(var.hashCode(stringRead.charAt(0))== 26) {
        				// Character code 26 marks the end of the file and skips the length check.
        				rectype= 6;	//EOF
        			}
					if(rectype==0)
					{
						type0ind++;
						if(type0ind>1)
						{
							// Each of record types 0, 1 and 2 may appear only once. The counters
							// also feed the final presence checks.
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
				if(rectype==3)
				{
					type3ind++;
					// A type-3 record is an error if no type-2 record has come before it.
					if(type2ind==0)
					{
						errorv.addElement("Γραμμή " + (gr + 1) + ":ΕΧΕΤΕ ΕΙΣΑΓΕΙ RECORD ΤΥΠΟΥ 3 ΧΩΡΙΣ ΝΑ ΥΠΑΡΧΟΥΝ RECORDS ΤΥΠΟΥ 2\n"); //file errors
        				result = false;
					}
				}
				//LINE length verification
				if (stringRead.length() != 148 && rectype!=6) {
        			errorv.addElement("Γραμμή " + (gr + 1) + ": ΤΟ ΜΗΚΟΣ ΤΗΣ ΓΡΑΜΜΗΣ ΔΕΝ  ΕΙΝΑΙ 148 ΧΑΡΑΚΤΗΡΕΣ"); //file errors
        			result = false;
        			
        		} else {
					//JL errors
					if( stringRead.startsWith("0") ) {
						// The header's file-name field (1-9) must be JL10, in any letter case.
						filenameJL = stringRead.substring(1,9).trim();
						if(!(filenameJL.equalsIgnoreCase("JL10"))) {
        					result = false;
        					errorv.addElement("Γραμμή " + (gr + 1) + ": ΛΑΘΟΣ ΟΝΟΜΑ ΑΡΧΕΙΟΥ "); //filenameJL errors
        				}			      
						// The creation date is read as yyyyMMdd from 9-17 and reordered to
						// dd/MM/yyyy, because the French short date format expects that order.
						String ds =stringRead.substring(9,17);
						DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT,Locale.FRANCE);
						try {
							df.parse(ds.substring(6,8)+"/"+ds.substring(4,6)+"/"+ds.substring(0,4));
						} catch (ParseException e) {
							e.printStackTrace();
							errorv.addElement("Γραμμή " + (gr + 1) + ": ΛΑΘΟΣ ΣΤΗΝ ΗΜΕΡΟΜΗΝΙΑ ΔΗΜΙΟΥΡΓΙΑΣ ΑΡΧΕΙΟΥ \n"); //filenameJL errors
						}
					
	        			//Αν κενό
	        			if (stringRead.substring(21,148).trim().length() > 0) { 
	        				// The header must be blank from index 21 to the end.
	        				errorv.addElement("Γραμμή " + (gr + 1) + ": ΟΙ ΘΕΣΕΙΣ 21-148 ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΔΙΑΣΤΗΜΑΤΑ \n"); //filenameJL errors
	        				result = false;
	        			}
	        		}
					else if (stringRead.startsWith("1")) {
						//YEAR
		        		if ((stringRead.substring(1, 5).trim().length()) != 0  ) {
		        			for (int i =0; i< (stringRead.substring(1, 5).trim().length());i++) {
		        				if (!(Character.isDigit(stringRead.substring(1, 5).trim().charAt(i)))) {
		        					result 			= false;
		        					resultYEAR 		= false;
		        				}
		        			}
		        			// The year from the file replaces the xrisi argument and is returned
		        			// on the bean. It is assigned even when a non-digit was found; that
		        			// error is reported separately.
		        			xrisi = stringRead.substring(1, 5).trim();
		        			if (resultYEAR == false) {
		        				errorv.addElement("Γραμμή  " + (gr + 1) + ": ΛΑΘΟΣ ΣΤΟ ΕΤΟΣ *\n");
		        			}
		        		}
		        		    
		        		//ENDEIX EPONYMIAS/EPWNYMOU
		        		boolean resultENDEP = true;
		        		// The indicator at index 35 must be 0 or 1. 0 requires a company name in
		        		// 5-35, and 1 requires a surname in 5-23.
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
		        			// The declarant's AFM at 36-45 must pass checkAFM. It is not compared
		        			// with the afm argument.
		        			errorv.addElement("Γραμμή " + (gr + 1) + ": ΛΑΘΟΣ ΑΦΜ ΔΗΛΟΥΝΤΟΣ: "+stringRead.substring(36, 45)+"\n");
		        			System.out.println("AFM IN "+stringRead.substring(36, 45)+" '"+afm+"'");
		        			result 			= false;
		        		}
		        		
		        		//ΔΡΑΣΤΗΡΙΟΤΗΤΑ
		        		//Εάν  δε γράφτηκε τίποτα
	            		if ((stringRead.substring(45, 61).trim().length()) == 0 )
	            		{
	            			// A blank activity field adds a message but leaves result unchanged.
	            			errorv.addElement("Γραμμή " + (gr + 1) + ": ΤΟ ΑΝΤΙΚΕΙΜΕΝΟ ΔΡΑΣΤΗΡΙΟΤΗΤΑΣ ΕΠΙΧΕΙΡΗΣΗΣ ΔΕΝ ΜΠΟΡΕΙ ΝΑ ΕΙΝΑΙ ΚΕΝΟ\n");
	            		}
		        		
		        		//Τ.ΚΩΔΙΚΟΣ
	            		if ((stringRead.substring(92, 97).trim().length()) != 0 )
		        		{
		            		for (int i =0; i< (stringRead.substring(92,97).trim().length());i++)
		            		{
		            			if (!(Character.isDigit(stringRead.substring(92, 97).charAt(i))))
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
		            	System.out.println("Μήνας="+month);
		        		try {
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
	        				// Positions 100-148 of the declarant record must be blank.
	        				errorv.addElement("Γραμμή "+(gr + 1) + ":ΟΙ ΘΕΣΕΙΣ 100-148 ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΔΙΑΣΤΗΜΑΤΑ\n");
	        				result = false;
	        			}
	        			
	        			line1 = stringRead;
					}
					else if( stringRead.startsWith("2") ) {
						//ΔΙΑΣΤΗΜΑΤΑ
			 			if (stringRead.substring(121,148).trim().length() > 0) { 
			 				errorv.addElement("Γραμμή "+(gr + 1) + ": ΟΙ ΘΕΣΕΙΣ 122-148 ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΔΙΑΣΤΗΜΑΤΑ\n");
		     				result = false;
			 			}
			 			line2 = stringRead;
					} else if( stringRead.startsWith("3") ) {
						//AFM
		        		//Ελεγχος αν είναι ΑΦΜ μίσθωτου
						if( !checkAFM(stringRead.substring(1, 10)) && !stringRead.substring(88,89).equals("1") ) {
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
							setAfmUnique.add(stringRead.substring(1, 10));
						}
						 
		        		// Index 10, position 11 in the message, must be a single space.
		        		if (!stringRead.substring(10,11).equals(" ")) {
		        			errorv.addElement("Γραμμή " + (gr + 1) + ": ΣΤΗ ΘΕΣΗ 11 ΤΩΝ RECORDS ΤΥΠΟΥ 3 ΠΡΕΠΕΙ ΝΑ ΥΠΑΡΧΕΙ ΔΙΑΣΤΗΜΑ\n");
			                // A non-space at index 10 fails the file.
			                result = false;
		        		}
		        	
	        			//Ελεγχος ειδους αποδοχων με το hashtable EidosApodoxon
	        			if(eidapodox.get(stringRead.substring(54, 56)) == null) {
		            		errorv.addElement("Γραμμή " + (gr + 1) + ": Ο ΚΩΔΙΚΟΣ ΕΙΔΟΥΣ ΑΠΟΔΟΧΩΝ ΔΕΝ ΕΙΝΑΙ ΣΩΣΤΟΣ \n");
		                    result = false;
		            	}
	        			// eidosApodoxonString keeps the earnings code of the current type-3 line,
	        			// even when that code is not in the table.
	        			eidosApodoxonString = stringRead.substring(54, 56);
	        			
	        			//Ψάχνος στο "Σετ" Συνδυασμό ΑΦΜ | Είδος Αποδοχών | Έτος Αναφοράς για να ελέγξουμε την Μοναδικότητα
	        			if (!(setAfmEidApod.add(stringRead.substring(1, 10)+stringRead.substring(54,56)+stringRead.substring(135,139)+stringRead.substring(139,148).trim()))) {
	        				errorv.addElement("Γραμμή " + (gr + 1) + ": ΥΠΑΡΧΟΥΝ ΠΕΡΙΣΣΟΤΕΡΕΣ ΑΠΟ ΜΙΑ ΓΡΑΜΜΕΣ ΜΕ ΤΟΝ ΙΔΙΟ ΑΦΜ, ΕΙΔΟΣ ΑΠΟΔΟΧΩΝ ΚΑΙ ΕΤΟΣ ΑΝΑΦΟΡΑΣ ΣΤΟ ΑΡΧΕΙΟ\n");
			        		result = false;
	        			}
	        			
	        			// This maps each key to the 1-based line number as text. A later duplicate
	        			// overwrites an earlier one, so the map keeps the last line seen for each
	        			// key.
	        			mapAfmEidApod.put(stringRead.substring(1, 10)+stringRead.substring(54,56)+stringRead.substring(135,139)+stringRead.substring(139,148).trim(),""+(gr + 1));
	        			
						//AKATHARISTES APODOXES
		        		if ((stringRead.substring(56, 67).trim().length()) != 0 ) {
		            		// Only the trimmed content is checked for digits, so leading and
		            		// trailing spaces are allowed, but "12 3" fails. Each field is at most
		            		// 11 characters, so the running sums fit in a long.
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
			                	// These comparisons parse the gross amount again. If gross was
			                	// blank or non-numeric, parseLong throws NumberFormatException,
			                	// which ends the whole read loop through the outer catch.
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
			                	// Net must equal gross minus deductions. For example gross 1000
			                	// and deductions 150 require net 850.
			                	if(Long.parseLong(stringRead.substring(77, 88).trim()) != (Long.parseLong(stringRead.substring(56, 67).trim()) - Long.parseLong(stringRead.substring(67, 77).trim())))
			                	{
			                		result = false;
			                		errorv.addElement("Γραμμή " + (gr + 1) + ": ΟΙ ΚΑΘΑΡΕΣ ΑΠΟΔΟΧΕΣ ΠΡΕΠΕΙ ΝΑ ΙΣΟΥΝΤΑΙ ΜΕ ΤΙΣ ΑΚΑΘΑΡΙΣΤΕΣ ΑΠΟΔΟΧΕΣ ΜΕΙΟΝ ΤΙΣ ΚΡΑΤΗΣΕΙΣ ΕΚΤΟΣ ΦΟΡΟΥ*\n");
			                	}
				                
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
		        				int allodapos = Integer.parseInt(stringRead.substring(88, 89).trim());
		        				// A foreign flag of 1 requires a country code at 89-91 that
		        				// CountryCodeType.fromValue accepts. A non-numeric flag is caught
		        				// by the outer try.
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
				                errorv.addElement("Γραμμή " + (gr + 1) + ": Η ΕΝΔΕΙΞΗ ΑΛΛΟΔΑΠΟΥ ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΑΡΙΘΜΟΣ (0 Ή 1)  *\n"); //file errors
				            } 
		        		}
		        		
	        			//ΦΟΡΟΛ. ΣΥΝΤΕΛΕΣΤΗΣ
	            		if ((stringRead.substring(91, 93).trim().length()) != 0 ) {
		        			try {
		        				// The tax-rate field (91-93) is only required to parse as an
		        				// integer when not blank.
		        				Integer.parseInt(stringRead.substring(91, 93).trim());
		        			} catch (Exception e) {
				                result = false;
				                errorv.addElement("Γραμμή " + (gr + 1) + ": Ο ΦΟΡΟΛΟΓΙΚΟΣ ΣΥΝΤΕΛΕΣΤΗΣ ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΑΡΙΘΜΟΣ (ΔΥΟ ΨΗΦΙΑ)  *\n"); //file errors
				            } 
		            	}
		        		
		        		//ΕΙΣΦΟΡΕΣ
		        		if ((stringRead.substring(108,118).trim().length() != 0) ){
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
			                	// The contribution must not exceed gross and is added to the
			                	// running sum only when all digits.
			                	contributionVAL = contributionVAL +  Long.parseLong(stringRead.substring(108,118).trim());
	        	            }
		            	} else {
		            		result = false;
		            		errorv.addElement("Γραμμή " + (gr + 1) + ": ΔΕΝ ΕΧΕΙ ΣΥΜΠΛΗΡΩΘΕΙ ΤΟ ΠΕΔΙΟ ΕΚΤΑΚΤΗ ΕΙΣΦΟΡΑ");
		            	}
		        		
		        		//AMKA
		        		if (stringRead.substring(41, 52).trim().length() != 0) {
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
			                	// Utils.checkAMKA runs only on an all-digit AMKA.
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
			    				// The agricultural stamp field (127-135) follows the same rule as
			    				// the stamp field: digits only, no more than gross, and summed.
			    				ogaXartVAL = ogaXartVAL + Long.parseLong(stringRead.substring(127, 135).trim());
			    			}
			    		} else  {
			    			result = false;
			    			errorv.addElement("Γραμμή " + (gr + 1) + ": ΔΕΝ ΕΧΕΙ ΣΥΜΠΛΗΡΩΘΕΙ ΤΟ ΠΕΔΙΟ ΟΓΑ ΧΑΡΤΟΣΗΜΟΥ");
			    		}
			    
			    		//ΕΤΟΣ ΑΝΑΦΟΡΑΣ - ΠΕΔΙΟ 
			    		if (((stringRead.substring(135, 139).trim().length()) != 0 ) ){
			    			// The reference year may be blank. When filled it must be all digits,
			    			// and it is never summed.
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
			    
		            	// The type-3 lines are joined with no separator. Each is 148 characters,
		            	// so line n starts at offset 148*(n-1); for example the third starts at
		            	// 296.
		            	line3 = line3+stringRead;
					}
        		}
	            // gr counts only lines that reached the end of the loop body, so it is the 1-based
	            // line number minus one while a line is being checked.
	            gr = gr + 1;
         	
        }//while loop
    	//END OF VERIFICATOR & PARSER		
    	
		//FINAL SUMMARIES --> ERRORS
    	//AT LEAST ONE 3 RECORD
    	if(type3ind==0)
		{
			result = false;
			errorv.addElement("ΔΕΝ ΥΠΑΡΧΟΥΝ ΑΝΑΛΥΤΙΚΕΣ ΓΡΑΜΜΕΣ \n"); //file errors
		}
    	
    	if(type0ind == 0)
		{
			result = false;
			errorv.addElement("ΔΕΝ ΥΠΑΡΧΕΙ ΓΡΑΜΜΗ ΣΥΝΟΛΩΝ  (ΕΓΓΡΑΦΗ ΤΥΠΟΥ 2)\n"); //file errors
		}
		if(type3ind>0 && type2ind == 0)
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
		// The TOT values copy the running sums built from the type-3 lines.
		akathTOT = akathVAL;        
        xartTOT  = xartVAL;	    	
        ogaXartTOT = ogaXartVAL;	
        kefTOT  = kefVAL;        	
        kathTOT = kathVAL;			
		fparTOT  = fparVAL;			
		fanalTOT  = fanalVAL;		
		ogaFparTOT = ogaFparVAL;	
		οgaFanalTOT = ogaFanalVAL;	
		contributionTOT = contributionVAL;
		
		// The per-line sums are compared with the totals in the type-2 record only when that
		// record is exactly 148 characters long. A total field that checkNum rejects counts as a
		// mismatch.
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
	     System.out.println("File not found");
	     e.printStackTrace();
	     // Read failures are rethrown as a bare Exception. The cause is only printed.
	     throw new Exception();
	} catch (IOException f) {
	     System.out.println("IOException while reading file");
	     f.printStackTrace();
	     throw new Exception();
	}catch (NumberFormatException nfe) {
		nfe.printStackTrace();
        // A NumberFormatException anywhere stops reading. gr + 1 is the line being parsed, and the
        // lines after it are not checked.
        errorv.addElement("Γραμμή  " + (gr + 1) + ": ΣΤΗ ΘΕΣΗ ΑΥΤΗ ΠΡΕΠΕΙ ΝΑ ΒΡΙΣΚΕΤΑΙ ΑΡΙΘΜΟΣ = \n"); //file errors
        result = false;
	}
	
	// A file with no lines read is never accepted, even with no errors logged.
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
		// Lines decoded as Cp737 go through convCharset737to928 before being handed on. Other
		// encodings pass through as read.
		FollowUpList.add(convCharset737to928(line1));
		FollowUpList.add(convCharset737to928(line2));
		FollowUpList.add(convCharset737to928(line3));
	}
	else {
	FollowUpList.add(line1);
	FollowUpList.add(line2);
	FollowUpList.add(line3);
	}
	FBean.setEncoding(file_encoding);
	FBean.setErrorVec(errorv);
	// The follow-up list always holds exactly three entries, in the order line1, line2, line3.
	FBean.setFollowUpList(FollowUpList);
	FBean.setApptype(apptype);	
	FBean.setDoycode(doycode);
	// xrisi is the year from the type-1 record when present, otherwise the argument as passed.
	FBean.setXrisi(xrisi);
	FBean.setMonth(month);
	FBean.setAfm(afm);
	// The set and map are returned so callers can check keys across files.
	FBean.setSetAfmEidapod(setAfmEidApod);
	FBean.setMapAfmEidapod(mapAfmEidApod);
	// gr counts the lines processed. It excludes the line that caused a break and all lines after
	// it.
	FBean.setFileLinesNumber(gr);
	return FBean;
	
	}//processFile
	
}
