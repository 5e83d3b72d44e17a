package oracle.sysman.vtm.navigator;

import java.awt.Component;
import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmRecordRepresentation;
import oracle.sysman.vtm.detailPanel.VtmRecChartDataPanel;
import oracle.sysman.vtm.dgData.VtmRecClassData;
import oracle.sysman.vtm.dgData.VtmRecordingBaseData;
import oracle.sysman.vtm.vtmResources.VtmImages;

/**
 * Recordings-tree node for one chart within a recorded class; the panel is dropped once its last
 * recording goes.
 */
public class VtmRecNodeChart extends VtdTreeItem implements VtmRecordRepresentation
{
  private VtmRecChartDataPanel m_chartPanel   = null;
  private VtmRecClassData      m_classData    = null;
  private String               m_chartName    = null;
  private boolean              m_recordings   = false;

  public static String TREE_ITEM_TYPE = "VtmRecNodeChart";

  /*------------------------------------------------
   * Constructor
   */
  public VtmRecNodeChart(VtmRecClassData classData, String chartName)
    throws VtdException
  {
    super(chartName, VtmImages.getImage("1046"), TREE_ITEM_TYPE);
    setItemData(classData);

    m_chartName = chartName;
    m_classData = classData;
  }

  /*-------------------------------------------------
   * Add a recording to the saved list
   */
  public void addRecording(VtmRecordingBaseData recording)
  {
    // With no panel yet, the new recording is picked up when the panel is built from the class
    // data.
    if (m_chartPanel != null)
    {
      m_chartPanel.addRecording(recording);
    }
  }

  /*-------------------------------------------------
   * Return if the playback recording should be enabled
   */
  public boolean enablePlaybackRecording()
  {
    // These need the panel to exist; after the last recording is removed it is null.
    return m_chartPanel.enablePlaybackRecording();
  }

  /*-------------------------------------------------
   * Return if the stop recording should be enabled
   */
  public boolean enableStopRecording()
  {
    return m_chartPanel.enableStopRecording();
  }

  /*-------------------------------------------------
   * Return the detail panel for the chart reordings
   */
  public Component getDetailPanel()
    throws VtdException
  {
    VtmRecClassData classData = (VtmRecClassData)getItemData();

    if (m_chartPanel == null)
    {
      m_chartPanel =
        new VtmRecChartDataPanel(classData.getChartRecordings(m_chartName), getCommandAdapter(),
                                 ((VtdNavigatorTree)getTree()).getAppContext());
    } else
      {
        // Refresh the reused panel from the class data every time it is shown.
        m_chartPanel.setRecData(classData.getChartRecordings(m_chartName));
      }

    return m_chartPanel;
  }
  
  public VtmRecordingBaseData getRecordingData()
  {
    return m_chartPanel.getSelectedRecData();
  }
  
  /*-------------------------------------------------
   * Return if the node is being recorded
   */
  public boolean isRecording()
  {
    return m_recordings;
  }

  /*-------------------------------------------------
   * Remove a recording from the saved list.
   * Return the number of records remaining
   */
  public int removeRecording(VtmRecordingBaseData record)
  {
    if (m_chartPanel != null)
    {
      int recsLeft = m_chartPanel.removeRecording(record);

      // Dropping the panel makes getDetailPanel build a new one if recordings come back.
      if (recsLeft == 0)
      {
        // No recordings left, drop the panel

        m_chartPanel = null;
      }

      return recsLeft;
    }
    else
    {
      // No panel: the count comes straight from the stored recordings.
      return m_classData.getChartRecordings(m_chartName).size();
    }
  }

  /*-------------------------------------------------
   * Set the node status: recording or not
   */
  public void setNodeStatus()
  {
    Image chartIcon = VtmImages.getImage("1046");

    m_recordings = false;

    // Iterate through the recordings and determine if a recording in active

    Vector recVector = m_classData.getChartRecordings(m_chartName);
    Enumeration recEnum = recVector.elements();

    int numRecs = recVector.size();
    // Stops at the first active recording; with none, the node keeps the idle icon and flag.
    for (int nr=0; nr < numRecs; nr++)
    {
      VtmRecordingBaseData recData = (VtmRecordingBaseData)recEnum.nextElement();
      if (recData.isRecording())
      {
        chartIcon = VtmImages.getImage("1036");

        // Set an indicator for active recording

        m_recordings = true;
        break;
      }
    }

    // Reset the icon

    setIcon(chartIcon);

  }

}
