package oracle.sysman.vtm.dgData;

import java.io.File;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRecording;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmRecDataListener;
import oracle.sysman.vtm.VtmRecListener;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.util.VtmTime;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 *	Class prepresenting a single recording in the VTD engine for data
 *					gatherer interface.
 */

public class VtmRecordingBaseData extends VtmDgData implements VtmRecDataListener{
	/**
	 *	Base Recording class data constructor
 	 */

	public VtmRecordingBaseData(String chartName,
										 String label,
										 String filename,
										 int interval,
										 long start,
										 long finish,
										 boolean isRecording){
		this(chartName, label, filename, interval, start, finish, isRecording, null);
	}

	public VtmRecordingBaseData(String chartName,
										 String label,
										 String filename,
										 int interval,
										 long start,
										 long finish,
										 boolean isRecording,
										 VtdChart chart){
		super(chart);
		m_chartName		= chartName;
		m_label 		= label;
		m_filename		= filename;
		m_interval		= interval;
		m_recording		= isRecording;

		// A start of 0 means no start time was recorded, and the current time is used instead.
		if(start != 0) m_startTime = new Date(start);
		else m_startTime = new Date();

		// A finish of 0 leaves m_finishTime null, meaning still running or never finished.
		if (finish != 0) m_finishTime = new Date(finish);
		m_recListener	= new Vector();
	}

	public void addListener(VtmRecListener l) {
		m_recListener.addElement(l);
	}

	/**
	 * Duration in seconds. Example: a start at 1,000,000 ms and a finish at 1,090,000 ms give 90.
	 * A running recording is measured up to now.
	 */
	public String getDuration() {
		// Not finished and not recording means there is no usable end time.
		if((m_finishTime == null) && (!m_recording)){ // invalid recording
			return (VtmMessage.getMessage("6618"));
		}

		// determine finish time
		Date tempFinishTime = (m_finishTime == null)?(new Date()):m_finishTime;

		// determine duration
		if (m_startTime != null)
		m_duration = (int)((tempFinishTime.getTime() - m_startTime.getTime())/1000);

		// determine string for duration
		String dur = VtmTime.formatRate(m_duration); // get formatted duration

		// return duration
		return dur;
	}

	/**
	 *	return the recording filename
	 */
	public String getFilename(){ return m_filename; }

	/**
	 *	return the recording interval
	 */
	public String getInterval(){ return VtmTime.formatRate(m_interval); }

	/**
	 *	Returns label string
	 */
	public String getLabel(){ return m_label;	}

	public String getMasterChart(){ return m_chartName;	}

	public int getNumericInterval()		{ return m_interval;	}

	/**
	 * Three states: recording, finished (finish time set), or neither.
	 */
	public String getRecordingStatus(){
		String status;

		if(m_recording)
			status = VtmMessage.getMessage("6603");
		else{
			if(m_finishTime != null)
				status = VtmMessage.getMessage("6612");
			else
				status = VtmMessage.getMessage("6619");
		}
		return status;
	}

	/**
	 *	return the start time (as a date object)
	 */
	public Date getStartTime(){ return m_startTime; }

	/**
	 *  return the recording status
	 */
	public boolean isRecording(){ return m_recording; }

	public void notifyStatusChange() {
		int size = m_recListener.size();

		for (int i=0; i<size; i++) {
			VtmRecListener l = (VtmRecListener) m_recListener.elementAt(i);
			l.onRecStatusChange(this);
		}
	}
	/**
	 * 	remove the recording from the repository and the file system
	 */
	public boolean	removeRecording() throws VtdException{

		// Always true by the time it is returned; a failed delete exits early with false.
		boolean filesRemoved	= true; // removal boolean

		File file = new File(getFilename()); // get the file

		// if user is recording, stop the recording immediately
		if(isRecording()){
			// Stopped before the delete so the file is no longer being written.
			VtmWinMan.stopRecording(getFilename()); // stop recording on this file
		}

		// A missing file is not a failure; only a delete that fails returns false, and then the
		// repository and listeners are left untouched.
		if((file.exists()) && (!file.delete())) return false;

			try {
				// Repository cleanup is skipped when no session is available; an error there is
				// shown but does not stop the removal.
				if (VtdRepositorySession.isAvailable() == true) {
					VtdRecording vtmRec = new VtdRecording();
					vtmRec.removeReposRecording(getFilename()); // remove it from the repository
				}
			} catch (VtdException ve) {
				VtdUtil.displayErrorBox(ve, VtmMessage.formatMessage("0045"));
			}

		VtmWinMan.getMainPanel().enableStopRecording(false);
		VtmWinMan.getMainPanel().enablePlaybackRecording(false);
		VtmWinMan.getMainPanel().enableRemoveRecording(false);

		int size = m_recListener.size();

		for (int i=0; i<size; i++) {
			VtmRecListener l = (VtmRecListener) m_recListener.elementAt(i);
			l.onRecRemoved(this);
		}

		return filesRemoved;
	}

	public void updateDuration() {
		int size = m_recListener.size();

		for (int i=0; i<size; i++) {
			VtmRecListener l = (VtmRecListener) m_recListener.elementAt(i);
			l.onRecDurationUpdate();
		}
	}

	// Instance variables
	String		m_chartName	= null;	// Master chart associated with this recording
	String		m_label	= null;	// string which makes the caption
	String	 	m_filename = null;	// recording filename
	int	 		m_duration = 0;		// derived duration
	Date		m_startTime = null;	// start time
	static final int S_SECONDS_PER_HOUR = 3600;
	Date		m_finishTime = null;// finish time		
	protected boolean		m_recording = false;// recording boolean
	int			m_interval = 0;		// recording interval
	Vector		m_recListener = null;
}
