package talvenor.util;

import talvenor.dtos.FMYParseBean;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

public class MergeFMYParser {

    Hashtable eidapodox = new Hashtable();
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
        byte[] preprocessed_file = null;
        String file_encoding = null;
        String[] file_encoding_array = null;

        /* temp vars */
        String line1 = null;
        String line2 = null;
        String line3 = null;
        String line5 = null;

        // Every failure below, including the rethrown I/O error and a short follow-up list, ends
        // in the outer catch and returns null, so callers must treat null as a failed parse,
        // unlike a bean carrying an error vector.
        try {

            // The one-slot array lets preProcessFile hand back the file encoding; it stays "NA"
            // unless that call writes a value.
            file_encoding_array = new String[1];
            file_encoding_array[0] = "NA"; // no value

            try {
                /* pre-process file and query file encoding */
                preprocessed_file = preProcessFile(filetype, filename, file_encoding_array);

            } catch (MultipleZipEntriesException e) {
                // Zip problems in the uploaded file return a bean whose only content is the
                // user-facing error message, rather than null.
                Vector errorv = new Vector();
                errorv.addElement("ΤΟ ZIP ΑΡΧΕΙΟ ΠΟΥ ΥΠΟΒΑΛΑΤΕ ΠΕΡΙΕΧΕΙ ΠΕΡΙΣΣΟΤΕΡΑ ΑΠΟ ΕΝΑ ΑΡΧΕΙΑ");
                FBean = new FMYParseBean();
                FBean.setErrorVec(errorv);
                return FBean;
            } catch (BadZipException ioe) {
                Vector errorv = new Vector();
                errorv.addElement("ΤΟ ΑΡΧΕΙΟ ΠΟΥ ΥΠΟΒΑΛΑΤΕ ΔΕΝ ΕΙΝΑΙ ΕΓΚΥΡΟ ΑΡΧΕΙΟ ZIP Ή ΤΟ ΑΡΧΕΙΟ ΠΟΥ ΕΧΕΙ ΣΥΜΠΙΕΣΤΕΙ ΠΕΡΙΕΧΕΙ ΕΛΛΗΝΙΚΟΥΣ ΧΑΡΑΚΤΗΡΕΣ");
                FBean = new FMYParseBean();
                FBean.setErrorVec(errorv);
                return FBean;
            } catch (IOException ioe) {
                // Only this message text is reported to the user; any other I/O error fails the
                // whole parse.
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

            file_encoding = file_encoding_array[0];

            /* process file */
            FBean = processFile(preprocessed_file, filename, afm, branch, xrisi, apptype, doycode, file_encoding, applicanttype, formarray);

            // The follow-up list needs at least two entries, otherwise get throws and the method
            // returns null.
            ArrayList FollowUpList = FBean.getFollowUpList();

            /* first follow-up entry */
            line1 = (String) FollowUpList.get(0);

            /* second follow-up entry */
            line3 = (String) FollowUpList.get(1);

            return FBean;

        } catch (Exception e) {
            System.out.println("Exception Caught  :" + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

}
