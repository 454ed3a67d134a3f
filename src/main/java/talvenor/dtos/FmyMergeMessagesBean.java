package talvenor.dtos;

import java.util.List;
import java.util.Vector;

/**
 * What MergeFMYFiles hands back to the frame. An errors vector stays null for a file with no
 * errors; messagesList holds the messages of the merge.
 */
public class FmyMergeMessagesBean {

	private Vector firstErrorsVector;
	private Vector secondErrorsVector;
	/**
	 * One list collects the messages for both files, so when both files fail it holds two
	 * messages.
	 */
	private List messagesList;

	public Vector getFirstErrorsVector() {
		return firstErrorsVector;
	}

	public void setFirstErrorsVector(Vector firstErrorsVector) {
		this.firstErrorsVector = firstErrorsVector;
	}

	public Vector getSecondErrorsVector() {
		return secondErrorsVector;
	}

	public void setSecondErrorsVector(Vector secondErrorsVector) {
		this.secondErrorsVector = secondErrorsVector;
	}

	public List getMessagesList() {
		return messagesList;
	}

	public void setMessagesList(List messagesList) {
		this.messagesList = messagesList;
	}
}
