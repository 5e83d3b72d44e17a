package oracle.sysman.vtm.dgData;

import java.util.Vector;

import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRecInfo;
import oracle.sysman.vtd.VtdRecording;
import oracle.sysman.vtm.VtmRecListener;

/**
 *  VtmRecClassData implements the contents of a caption in the explorer
 *  panel. It is part of the Recording hierarchy.
 */

public class VtmRecClassData extends VtmDgData {

	/**
	 *	Recording class data constructor
 	 */
	public VtmRecClassData(String label){
		// A caption node has no VTD object behind it.
		super(null);
		m_label	= label;
	}

	public void addRecording(VtmRecordingBaseData recRunTime) {
		if (m_recordingList == null) {
			m_recordingList	= new Vector();
		}

		m_recordingList.addElement(recRunTime);
	}

	/**
	 * Each VtdRecInfo becomes a VtmRecordingBaseData marked as not recording; the listener, when
	 * given, is attached to every new entry.
	 */
	private void addRecordingList(Vector recordingList, VtmRecListener l) {
		int numRecordings  = recordingList.size();

		//  For each VtdRecInfo create corresponding VtmRecordingBaseData and add it
		for(int i=0; i<numRecordings; i++){
			VtdRecInfo recording = (VtdRecInfo)recordingList.elementAt(i);

			// make a new recording data
			VtmRecordingBaseData temp = new VtmRecordingBaseData(
											recording.getChartName(),
											recording.getRecordingName(),
											recording.getFilePath(),
											recording.getInterval(),
											recording.getStartTime(),
											recording.getEndTime(),
											false);
			// add it
			addRecording(temp);

			// Add listener
			if (l != null) {
				temp.addListener(l);
			}
		}
	}

	/**
	 * Returns an empty Vector, never null, including when no recordings have been added yet.
	 */
	public Vector getChartRecordings(String chartName) {
		Vector list 		= new Vector();
		int numRecordings	= 0;

		if (m_recordingList != null) {
			numRecordings 	= m_recordingList.size();
		}

	    for (int i=0; i<numRecordings; i++) {
	    	VtmRecordingBaseData rec = (VtmRecordingBaseData) m_recordingList.elementAt(i);

	    	// Exact, case-sensitive match on master chart name; a recording with a null master
	    	// chart throws here.
	    	if (rec.getMasterChart().compareTo(chartName) ==0) {
	    		list.addElement(rec);
	    	}
	   	}

	    return (list);
	}

	public String getLabel() { return m_label; }

	/**
	 * May return null when nothing has been added.
	 */
	public Vector getRecordings() { return m_recordingList; }

	/**
	 *   Populate infoNodes from metadata repository
	 * @param repositoryName String
	 * @param repositoryUser String
 	 * @param repositoryPasswd String
	 */
	public void populateFromRepository(String repositoryName,
											String repositoryUser,
											String repositoryPasswd,
											VtmRecListener l)
											throws VtdException, Exception {
		// Loads only once; both populate methods share this flag, so after either one the other is
		// skipped.
		if (m_isPopulated == true) {
			return;
		}

	   //  Create a VtdRecording to read the recordings from the repository
	   VtdRecording vtdRecord = new VtdRecording();

	   //  Obtain the recording list from the repository
	   Vector recordings =  vtdRecord.getReposRecordings(repositoryName, repositoryUser, repositoryPasswd);

	   // populate recordings
	   addRecordingList(recordings, l);

	   // Set only after a successful load, so a failure leaves the node able to try again.
	   m_isPopulated = true;
	}

	public void populateFromRepository(VtdClass clazz)
										throws VtdException, Exception {
		// Get recordings from the repository
		if (m_isPopulated == true) {
			return;
		}

	   //   Obtain the recording info list from the VtdClass
	   Vector recordingList = clazz.getRecInfoList();

	   // populate recordings
	   addRecordingList(recordingList, null);

	   m_isPopulated = true;
	}

	public void removeRecording(VtmRecordingBaseData recRunTime) {
		if (m_recordingList != null) {
			m_recordingList.removeElement(recRunTime);
		}
	}

	// Private variables
	private String		m_label = null; // string which makes the caption
	private Vector		m_recordingList = null; // the infoNodes under this node
	private boolean		m_isPopulated = false; // NOT populated
}
