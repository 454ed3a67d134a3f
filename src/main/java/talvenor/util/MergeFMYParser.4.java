package talvenor.util;

import java.util.Hashtable;

/**
 * Holds the code-to-description table for one file type at a time. setEidapodox replaces the whole
 * table on every call.
 */
public class MergeFMYParser {

    /**
     * Raw Hashtable with String keys and String values. Lookups match the key string exactly, so
     * "1" and "01" are separate entries and " 1" or "001" find nothing. Hashtable rejects null, so
     * get(null) throws NullPointerException instead of returning null.
     */
    Hashtable eidapodox = new Hashtable();

    // Fills eidapodox with the earnings-type codes and their descriptions for the given file type.
    public void setEidapodox(int typeOfFile) {
        // Only 1 and 2 select their own tables. Every other value, including negatives, gets the
        // same table as 0 through the default branch.
        int selectedType = typeOfFile;
        // Printed to standard output on every call, whatever the type.
        System.out.println("selectedType=" + selectedType);

        // Each branch clears the table before filling it, so no code from an earlier type survives
        // a switch to another type. Hashtable synchronizes each put on its own, but not the
        // clear-and-refill run as a whole. A lookup on another thread during this call can
        // therefore see an empty or partly filled table.
        switch (selectedType) {
            case 0:
                // The table is cleared first so that codes valid only for another file type stop
                // resolving.
                eidapodox.clear();
                // Codes not listed here are absent, and get returns null for them; for example 14,
                // 17, 27 or 34 under this type. A caller has to handle null for any code it did
                // not check.
                eidapodox.put("1", "10-Τακτικές αποδοχές");
                eidapodox.put("2", "Πρόσθετες αποδοχές (επιδόματα, υπερωρίες, μπόνους, που δεν ");
                eidapodox.put("3", "Λοιπά αποδοχών ");
                eidapodox.put("4", "Αμοιβές ασκούμενων δικηγόρων, πρακτική άσκηση φοιτητών, συμμετοχή σε επιδοτούμενα σεμινάρια, περιστασιακά απασχολούμενοι κτλ");
                eidapodox.put("5", "Αμοιβές μελών ΔΣ, διαχειριστών ΕΠΕ και ΙΚΕ και εκπροσώπων προσωπικών εταιριών");
                eidapodox.put("6", "10-Τακτικές αποδοχές");
                eidapodox.put("7", "10-Τακτικές αποδοχές");
                eidapodox.put("8", "8-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος είσπραξης");
                eidapodox.put("9", "9-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος που ανάγονται");
                // Codes 1 to 9 are stored twice, bare and zero-padded. A code read as "8" or as
                // "08" then resolves to the same description. A new single-digit code needs both
                // forms to behave the same way.
                eidapodox.put("01", "10-Τακτικές αποδοχές");
                eidapodox.put("02", "10-Τακτικές αποδοχές");
                eidapodox.put("03", "10-Τακτικές αποδοχές");
                eidapodox.put("04", "10-Τακτικές αποδοχές");
                eidapodox.put("05", "10-Τακτικές αποδοχές");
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

                // The array length comes from the table size. Here 55 entries minus the 9 bare
                // single-digit keys gives 46 slots, filled as codes[0] to codes[45]. Adding a key
                // to the table without adding an assignment here leaves the last slot null.
                // Removing one makes codes[45] throw ArrayIndexOutOfBoundsException.
                String[] codes = new String[eidapodox.size() - 9];
                // Lists the codes in their two-digit form only, in ascending order, one per table
                // key that is not a bare single digit.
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
                // From here on only the type-1 codes resolve. Codes 2 to 5, in either form, return
                // null under this type.
                eidapodox.clear();
                // Only 1, 6, 7, 8 and 9 have bare single-digit keys in this table, each matched by
                // a padded twin below.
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
                eidapodox.put("97", "17-Πρόσθετες αποδοχές");

                // The same size rule applies here with 5 bare keys: 15 entries minus 5 gives 10
                // slots, filled as codes2[0] to codes2[9]. Any key added to this table has to be
                // matched by an assignment, or the length and the assignments drift apart.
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
                // All nine bare codes 1 to 9 and their padded forms are present under this type,
                // so any single-digit code resolves in either form.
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
                eidapodox.put("7", "7-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος που ανάγονται");
                eidapodox.put("07", "7-Αναδρομικά αποδοχών που επιλέγονται να φορολογηθούν στο έτος είσπραξης");
                eidapodox.put("8", "8-Μερίσματα (προ φόρου) μετόχων ΑΕ με ποσοστό συμμετοχής τουλάχιστον 3% ανεξάρτητα της λήψης αμοιβής λόγω συμμετοχής στο Δ.Σ.");
                eidapodox.put("08", "8-Μερίσματα (προ φόρου) μετόχων ΑΕ με ποσοστό συμμετοχής τουλάχιστον 3% ανεξάρτητα της λήψης αμοιβής λόγω συμμετοχής στο Δ.Σ.»");
                eidapodox.put("9", "9-Μερίσματα (προ φόρου) μετόχων ΑΕ με ποσοστό συμμετοχής τουλάχιστον 3% ανεξάρτητα της λήψης αμοιβής λόγω συμμετοχής στο Δ.Σ.");
                eidapodox.put("09", "9-Μερίσματα (προ φόρου) μετόχων ΑΕ με ποσοστό συμμετοχής τουλάχιστον 3% ανεξάρτητα της λήψης αμοιβής λόγω συμμετοχής στο Δ.Σ.»");
                // Codes 15, 17, 18, 30, 31 and everything from 35 to 97 are absent under this type
                // and return null.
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
                eidapodox.put("98", "Αμοιβές μελών Δ.Σ. Α.Ε. που δεν συμμετέχουν στο μετοχικό κεφάλαιο και   ,  προέρχονται από τα κέρδη της εταιρίας. ");
                eidapodox.put("99", "Αμοιβές μελών Δ.Σ. Α.Ε. που δεν συμμετέχουν στο μετοχικό κεφάλαιο και   ,  προέρχονται από τα κέρδη της εταιρίας. ");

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
                // Any type other than 0, 1 or 2 falls through to here. The table is the same as
                // case 0, so those types read as type 0. A change to case 0 has to be repeated
                // here for them to stay equal.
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
                eidapodox.put("02", "10-Τακτικές αποδοχές");
                eidapodox.put("03", "10-Τακτικές αποδοχές");
                eidapodox.put("04", "10-Τακτικές αποδοχές");
                eidapodox.put("05", "10-Τακτικές αποδοχές");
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

                // Same derivation as case 0: 55 entries minus 9 bare keys gives 46 slots,
                // codes5[0] to codes5[45].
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
