package oracle.sysman.vtm.dgData;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtm.VtmChartRecListener;
import oracle.sysman.vtm.VtmRecListener;

/**
 * Groups the recordings of one chart, keeps total and active counts, and forwards status changes
 * to chart-level listeners.
 */
public class VtmChartRecData implements VtmRecListener{   

    String  m_chartName            =  null;
    Vector  m_recordings           =  null;
    int     m_totalChartRecordings = 0;
    int     m_activeChartRecordings= 0;
    
    Vector     m_recListener          = null;
        
    public VtmChartRecData(VtmRecordingBaseData newRecording, boolean p_isRecording) {
        m_recordings           = new Vector();
        m_recordings.addElement(newRecording);
        // Registers itself with the recording so that removals and status changes update the
        // counts.
        newRecording.addListener(this);
        
        m_chartName            = newRecording.getMasterChart();  
        m_totalChartRecordings = 1; 
        m_activeChartRecordings = p_isRecording ?  1 : 0;
        m_recListener          = new Vector();
    } 
    
    public void addListener(VtmChartRecListener p_vrl) {
        m_recListener.addElement(p_vrl);
    }
    
    public void  addRecording(VtmRecordingBaseData newRecording, boolean p_isRecording) {
        newRecording.addListener(this);
        m_totalChartRecordings++;
        // Only recordings that are active when added raise the active count.
        m_activeChartRecordings = p_isRecording ? m_activeChartRecordings + 1  :  m_activeChartRecordings;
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
       // Iterates by size while reading the enumeration, so listeners must not be added or removed
       // during notification.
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
        
        // Every report of a stopped recording lowers the active count, so a repeated report for
        // the same recording counts twice.
        if(!p_vrd.isRecording()) {
            m_activeChartRecordings--;
            //Inform the ChartRecListener of the Recording Status Change
            notifyStatusChange();
        }
        
    }
    
    /**
     * The total is lowered even if the recording is not in the list, and the active count is not
     * changed.
     */
    public void removeRecording(VtmRecordingBaseData recToRemove) {
       m_totalChartRecordings-- ;
       m_recordings.removeElement(recToRemove);
    }
}
