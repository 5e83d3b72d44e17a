/*
 * Drives a recording of a display's charts. The constructor takes the display runtime's master
 * chart as the recorded chart, sets the display timer to the interval and picks a folder label
 * from the kind of chart. setRecording stores the flag, runs startRecording or stopRecording, then
 * notifies the status change. startRecording turns on chart panels or background collection,
 * builds a VtdRecording holding each chart runtime and registers this object as the recording-data
 * listener. stopRecording ends that VtdRecording, so it needs startRecording to have run first.
 */
package oracle.sysman.vtm.dgData;

import java.util.Enumeration;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRecording;
import oracle.sysman.vtd.VtdScriptChart;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartPanel;
import oracle.sysman.vtm.VtmDisplayFrame;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmRecordingData extends VtmRecordingBaseData
{
  VtmDisplayRuntimeData m_displayRT = null;
  VtdRecording m_vtdRecording = null;
  String m_classFolder = null;

  /**
   * Constructs the recording data with a VtmDisplayRuntimeData object.
   *
   * Assumes that the current master chart in the display data is the chart
   *  that should be recorded
   *
   * @param label  recording label
   * @param filen  recording file
   * @param interval recording interval
   * @param dr VtmDisplayRuntimeData display runtime object
   */
  public VtmRecordingData(String label, String filen, int interval,
              VtmDisplayRuntimeData dr) throws VtdException
  {
    // The master chart is read here and again below, so the display data must already hold a
    // master chart before this object can be built.
    super(dr.getDisplayData().getMasterChart().getLabel(), label, filen,
          interval,0,0,false,dr.getDisplayData().getMasterChart()); 

    m_displayRT = dr;
    m_displayRT.setTimer(interval);

    VtdChart chart = m_displayRT.getDisplayData().getMasterChart();
    // Script charts are checked before saved charts, so a saved script chart gets the script
    // folder text. Only a live class chart uses the label of its class's visible class.
    if(chart instanceof VtdScriptChart)
        m_classFolder = VtmMessage.getMessage("6019");
    else if(m_displayRT.getDisplayData().isSavedChart())
        m_classFolder = VtmMessage.getMessage("5611");
    else
    {
       m_classFolder = chart.getClassV().getVisibleClass().getLabel();
    }
  }
  public String getClassName()
  {
    return m_classFolder;
  }

  public VtmDisplayFrame getDisplayFrame()
  {
    return m_displayRT.getDisplayFrame();
  }

  public VtdService getService()
  {
    VtdChart vchart = (VtdChart)m_displayRT.getVtdObject();
    return vchart.getClassV().getService();
  }

  /**
   * The flag is set before starting or stopping. notifyStatusChange is reached only when that call
   * does not throw.
   */
  public void setRecording(boolean recording) throws VtdException
  {
     m_recording = recording;
     if(recording) startRecording();
     else stopRecording();
     notifyStatusChange();
  }
  public void startRecording() throws VtdException
  {
    VtmDisplayFrame frame = getDisplayFrame();
    // With a frame open, each chart panel starts its own recording. Without a frame, the display
    // runtime is told to collect data itself so samples still arrive.
    if(frame != null)
    {
      Enumeration e = frame.getChartPanels().elements();
      while(e.hasMoreElements())
      {
        VtmChartPanel cp = (VtmChartPanel)e.nextElement();
        cp.startRecording();
      }
    }
    else 
    {
      m_displayRT.setDataCollection(true);
    }  

    // Collect the recording data
    m_vtdRecording =
            new VtdRecording(getLabel(), getFilename(),
                             getNumericInterval(),m_classFolder);

    // Each entry is either a single chart runtime or a group display runtime. A group must build
    // its group chart runtime with setGroupVtdChartRT before getVtdChartRuntime returns it.
    VtmDgData[] displayRTChart = m_displayRT.getChartRuntimes();
    for(int i = 0; i < displayRTChart.length; i++)
    {
      VtdChartRuntime crt;
      if(displayRTChart[i] instanceof VtmChartRuntimeData)
        crt = ((VtmChartRuntimeData)displayRTChart[i]).getVtdChartRuntime();
      else 
      {
        ((VtmDisplayRuntimeData)displayRTChart[i]).setGroupVtdChartRT();
        crt = ((VtmDisplayRuntimeData)displayRTChart[i]).getVtdChartRuntime();
      }
      m_vtdRecording.addChart(crt);

      // Only single chart runtimes register the listener in this loop. Members of groups are
      // registered by the loop over getAllGroupChartRuntimes below.
      if(displayRTChart[i] instanceof VtmChartRuntimeData)
        ((VtmChartRuntimeData)displayRTChart[i]).getVPClient().setRecDataListener(this);
    }

    VtmChartRuntimeData[] cds = m_displayRT.getAllGroupChartRuntimes();
    if(cds != null)
    {
      for(int i = 0; i < cds.length; i++)
        cds[i].getVPClient().setRecDataListener(this);
    }

    m_vtdRecording.startRecording(getStartTime(),m_displayRT.getDisplayData().getMasterChart());   
  }

  public void stopRecording() throws VtdException
  {
    boolean open=true;
    VtmDisplayFrame frame;    
    try
    {
      // If stopping fails, the error is shown and m_finishTime keeps its old value. The panels and
      // data collection are still shut down afterwards.
      java.util.Date finish = m_vtdRecording.stopRecording();
      m_finishTime = finish;
    }
    catch(VtdException e)
    {
      VtdUtil.displayErrorBox(e, VtmMessage.formatMessage("0033"));
    }

    frame = m_displayRT.getDisplayFrame();
    if(frame != null)
    {
      // open ends up true only for an existing, visible frame; then its panels stop recording. A
      // hidden or missing frame instead has background data collection switched off at the next
      // step.
      if(!frame.isVisible()) open=false;
      if(open)
      {
        Enumeration e = frame.getChartPanels().elements();
        while(e.hasMoreElements())
        {
          VtmChartPanel cp = (VtmChartPanel)e.nextElement();
          cp.stopRecording();
        }
      }
    }
    else open=false;

    if(!open) m_displayRT.setDataCollection(false);

    // clear the recording data listener
    m_displayRT.setRecDataListener(null);
  }
}
