/*
 * Carries the result of parsing one file from the parser to its callers. Each field is set through
 * its own setter and read back unchanged, with no checks.
 */
package talvenor.dtos;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.Vector;

/**
 * What MergeFMYParser hands back for one file: the error messages, the type 1, 2 and joined type-3
 * lines, the year, the declarant AFM and the AFM/code/year keys with their line numbers.
 */
public class FMYParseBean {

	/**
	 * Holds the messages found while parsing; the tests treat an empty vector as a file without
	 * errors.
	 */
	private Vector errorVec;
	/**
	 * Index 0 holds the declarant record. Index 2 holds the type-3 records joined with no line
	 * breaks between them, as the parser tests read them back.
	 */
	private ArrayList followUpList;
	private String textfile;
	private String encoding;
	private String apptype;
	private String doycode;
	private String xrisi;
	private String month;
	private String afm;
	private Set setAfmEidapod;
	/**
	 * A key is the AFM, the code and the year run together: "111111114" + "20" + "2019" gives
	 * "111111114202019". It maps to that line's record number as a string, such as "5", counting
	 * the header as record 1.
	 */
	private HashMap mapAfmEidapod;
	private int fileLinesNumber;

	public Vector getErrorVec() {
		return errorVec;
	}

	public void setErrorVec(Vector errorVec) {
		this.errorVec = errorVec;
	}

	public ArrayList getFollowUpList() {
		return followUpList;
	}

	public void setFollowUpList(ArrayList followUpList) {
		this.followUpList = followUpList;
	}

	public void setTextfile(String textfile) {
		this.textfile = textfile;
	}

	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	public void setApptype(String apptype) {
		this.apptype = apptype;
	}

	public void setDoycode(String doycode) {
		this.doycode = doycode;
	}

	public String getXrisi() {
		return xrisi;
	}

	public void setXrisi(String xrisi) {
		this.xrisi = xrisi;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public String getAfm() {
		return afm;
	}

	public void setAfm(String afm) {
		this.afm = afm;
	}

	public Set getSetAfmEidapod() {
		return setAfmEidapod;
	}

	public void setSetAfmEidapod(Set setAfmEidapod) {
		this.setAfmEidapod = setAfmEidapod;
	}

	public HashMap getMapAfmEidapod() {
		return mapAfmEidapod;
	}

	public void setMapAfmEidapod(HashMap mapAfmEidapod) {
		this.mapAfmEidapod = mapAfmEidapod;
	}

	public int getFileLinesNumber() {
		return fileLinesNumber;
	}

	public void setFileLinesNumber(int fileLinesNumber) {
		this.fileLinesNumber = fileLinesNumber;
	}
}
