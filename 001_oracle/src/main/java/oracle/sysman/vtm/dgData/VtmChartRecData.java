/*
 * Groups the recordings that share one chart, keeping a total count, an active count and the list
 * of active recordings, and passes status changes on to chart-level listeners. Each recording
 * added through the constructor or addRecording gets this object as its listener, so its status
 * changes and removal come back through onRecStatusChange and onRecRemoved. The active count only
 * changes together with the active list, so repeated stop or start notices do not skew it. Chart
 * listeners are notified only when a recording stops.
 */
package oracle.sysman.vtm.dgData;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtm.VtmChartRecListener;
import oracle.sysman.vtm.VtmRecListener;

public class VtmChartRecData implements VtmRecListener{   

    /**
     * Taken from the first recording's master chart; recordings added later are not checked
     * against it.
     */
    String  m_chartName            =  null;
    Vector  m_recordings           =  null;
    int     m_totalChartRecordings = 0;
    int     m_activeChartRecordings= 0;
    Vector  m_activeRecordings     = new Vector();
    
    Vector     m_recListener          = null;
        
    /**
     * The flag decides whether the first recording starts as active: true gives total 1 and active
     * 1, while false gives total 1 and active 0.
     */
    public VtmChartRecData(VtmRecordingBaseData newRecording, boolean p_isRecording) {
        m_recordings           = new Vector();
        m_recordings.addElement(newRecording);
        newRecording.addListener(this);
        
        m_chartName            = newRecording.getMasterChart();  
        m_totalChartRecordings = 1; 
        m_activeChartRecordings = p_isRecording ?  1 : 0;
        if (p_isRecording) m_activeRecordings.addElement(newRecording);
        m_recListener          = new Vector();
    } 
    
    public void addListener(VtmChartRecListener p_vrl) {
        m_recListener.addElement(p_vrl);
    }
    
    public void  addRecording(VtmRecordingBaseData newRecording, boolean p_isRecording) {
        newRecording.addListener(this);
        m_totalChartRecordings++;
        m_activeChartRecordings = p_isRecording ? m_activeChartRecordings + 1  :  m_activeChartRecordings;
        if (p_isRecording) m_activeRecordings.addElement(newRecording);
        m_recordings.addElement(newRecording);
        
    }
    
    public int  getActiveChartCount() {
        return m_activeChartRecordings;
    }
    
    public String getLabel() {
        return m_chartName;
    }
    
    public Vector  getRecordingList() {
        return m_recordings;
    }
    
    public int  getTotalChartCount() {
        return m_totalChartRecordings;
    }
  
    public void notifyStatusChange() {
       Enumeration   updateList = m_recListener.elements();
       for(int i = 0 ; i < m_recListener.size() ; i++) {
          VtmChartRecListener listener = (VtmChartRecListener) updateList.nextElement();
          listener.onRecStatusChange(this);
       }        
    }
    
    public void onRecDurationUpdate() {
        //NoOp
    }
       
    public void onRecRemoved(VtmRecordingBaseData p_recordingRemoved) {
       this.removeRecording(p_recordingRemoved); 
    }

    public void onRecStatusChange(VtmRecordingBaseData p_vrd) {
        
        // A stopped recording lowers the active count once; a restarted one raises it again.
        if(!p_vrd.isRecording()) {
            // removeElement returns true only if the recording was listed, so a second stop notice
            // for the same recording leaves the count unchanged, though chart listeners are still
            // notified each time.
            if (m_activeRecordings.removeElement(p_vrd)) m_activeChartRecordings--;
            //Inform the ChartRecListener of the Recording Status Change
            notifyStatusChange();
        } else if (!m_activeRecordings.contains(p_vrd)) {
            // A start updates the list and count but sends no notice to chart listeners.
            m_activeRecordings.addElement(p_vrd);
            m_activeChartRecordings++;
        }
        
    }
    
    /**
     * The total is lowered even if the recording is not in the list, and the active count is
     * lowered if the recording is active.
     */
    public void removeRecording(VtmRecordingBaseData recToRemove) {
       m_totalChartRecordings-- ;
       if (m_activeRecordings.removeElement(recToRemove)) m_activeChartRecordings--;
       m_recordings.removeElement(recToRemove);
    }
}
