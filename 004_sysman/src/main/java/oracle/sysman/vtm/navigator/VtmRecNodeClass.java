/*
 * Navigator node for one recording class, with a child chart node for each distinct master chart
 * among the class's recordings. Recordings are kept in the class data and mirrored into the detail
 * panel once it exists. As a listener on each recording, the node reacts to removals by pruning
 * chart nodes that become empty, then itself, moving the tree selection upward first when the
 * removed chart was selected. Status changes recompute the icon from the children's recording
 * state.
 */
package oracle.sysman.vtm.navigator;

import java.awt.Component;
import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmRecListener;
import oracle.sysman.vtm.detailPanel.VtmRecClassDataPanel;
import oracle.sysman.vtm.dgData.VtmRecClassData;
import oracle.sysman.vtm.dgData.VtmRecordingBaseData;
import oracle.sysman.vtm.vtmResources.VtmImages;

public class VtmRecNodeClass extends VtdTreeItem implements VtmRecListener
{
  public static String TREE_ITEM_TYPE = "VtmRecNodeClass";

  /**
   * Class data shared with the detail panel; also stored as the item data in the constructor.
   */
  private VtmRecClassData  m_classData  = null;
  /**
   * Created lazily by getDetailPanel and dropped when its last recording is removed.
   */
  private VtmRecClassDataPanel m_classPanel = null;
  /**
   * Cached result of the last setNodeStatus pass.
   */
  private boolean          m_recordings = false;

/*----------------------------------------------------------------------------
 * VtmRecNodeClass
 *--------------------------------------------------------------------------*/
  public VtmRecNodeClass(VtmRecClassData classData)
  {
    super(classData.getLabel(),
          VtmImages.getImage("1047"),
          TREE_ITEM_TYPE);

    setItemData(classData);
    m_classData = classData;
  }

/*----------------------------------------------------------------------------
 * addRecChartNodes
 *--------------------------------------------------------------------------*/
  public void addRecChartNodes()
    throws VtdException
  {
    // Adds every recording already in the class data to its chart node; chart nodes are created on
    // demand by addRecNodeChart.
    Vector dgRecordings = m_classData.getRecordings();
    Enumeration enuRec = dgRecordings.elements();

    for (int i = 0; i < dgRecordings.size(); i++)
    {
      VtmRecordingBaseData recData =
          (VtmRecordingBaseData)enuRec.nextElement();
      addRecNodeChart(recData);
    }
  }

/*----------------------------------------------------------------------------
 * addRecNodeChart
 *--------------------------------------------------------------------------*/
  public void addRecNodeChart(VtmRecordingBaseData recData)
    throws VtdException
  {
    // See if we have a node for this chart, if not create one.
    String masterChart = recData.getMasterChart();
    // Chart nodes are keyed by master chart label, so recordings sharing a master chart share one
    // node.
    VtmRecNodeChart nodeEntry =
        (VtmRecNodeChart)findChildByLabel(masterChart);

    if (nodeEntry == null)
    {
      nodeEntry = new VtmRecNodeChart(m_classData, masterChart);
      addItem(nodeEntry);
    }

    // Add the recording to the chart
    nodeEntry.addRecording(recData);
  }

  /*----------------------------------------------------------------------------
   * addRecording
   *--------------------------------------------------------------------------*/
    public void addRecording(VtmRecordingBaseData recData)
    {
      // The class data always receives the recording; the panel is updated only if it has been
      // built.
      m_classData.addRecording(recData);
      if (m_classPanel != null)
      {
        m_classPanel.addRecording(recData);
      }
    }

/*----------------------------------------------------------------------------
 * addRecordingDataListener
 *--------------------------------------------------------------------------*/
  public void addRecordingDataListener(VtmRecordingBaseData data)
  {
    data.addListener(this);
  }

/*----------------------------------------------------------------------------
 * getDetailPanel
 *--------------------------------------------------------------------------*/
  public Component getDetailPanel()
    throws VtdException
  {
    // The panel is built once and reused; later calls refresh it with the current item data rather
    // than creating a new panel.
    VtmRecClassData classData = (VtmRecClassData)getItemData();

    if (m_classPanel == null)
    {
      m_classPanel =
          new VtmRecClassDataPanel(classData,
                                      getCommandAdapter(),
                                      ((VtdNavigatorTree)getTree()).getAppContext());
    }
    else
    {
      m_classPanel.setClassData(classData);
    }

    return m_classPanel;
  }

/*----------------------------------------------------------------------------
  * isRecording
  * Whether any chart under this class was recording at the last
  * status update.
  *--------------------------------------------------------------------------*/
  public boolean isRecording()
  {
    return m_recordings;
  }

/*----------------------------------------------------------------------------
  * onRecDurationUpdate
  *--------------------------------------------------------------------------*/
  public void onRecDurationUpdate()
  {
  }

/*----------------------------------------------------------------------------
  * onRecRemoved
  *--------------------------------------------------------------------------*/
    public void onRecRemoved(VtmRecordingBaseData recData)
    {
      // Removes the recording from the class data and panel first, then from its chart node, found
      // by master chart label.
      removeRecording(recData);
      VtmRecNodeChart nodeChart =
          (VtmRecNodeChart)findChildByLabel(recData.getMasterChart());
      // Whether the chart is selected must be read before the chart is removed.
      boolean selectChart = (nodeChart == ((VtmNavigatorTree)getTree()).getSelectedNode());
      int numLeft = nodeChart.removeRecording(recData);
      VtmNavigatorTree tree = (VtmNavigatorTree)getTree();

      // Example: a class with one chart holding one recording. Removing it leaves numLeft 0, so
      // the chart is removed; the class then has no children and is removed from its parent too.
      // If that chart was selected, the selection first moves to this class node, then to the
      // parent.
      if (numLeft == 0)
      {
        if (selectChart)
        {
          setSelectedViaTree();
        }
        // Removes exactly one item at the chart node's own index.
        removeItems(nodeChart.getIndex(), 1);
      }

      if(getItemCount() == 0)
      {
         VtdTreeItem recClassNode =  ( VtdTreeItem)getParent();

         if (selectChart)
         {
              recClassNode.setSelectedViaTree();
         }
      ((DTreeSimpleParent)recClassNode).removeItems(getIndex(), 1);
      }
    }

/*----------------------------------------------------------------------------
  * onRecStatusChange
  *--------------------------------------------------------------------------*/
  public void onRecStatusChange(VtmRecordingBaseData recData)
  {
    boolean recording = recData.isRecording();
    // The icon is recomputed over every chart, not just the one for this recording.
    setNodeStatus();
  }

/*-----------------------------------------------------------------------------
* populateSubtree
*----------------------------------------------------------------------------*/
  public boolean populateSubtree()
      throws VtdException
  {
    if (m_subtreePopulated == true)
      return true;

    // Chart nodes are built only from recordings already in the class data, and only when a
    // repository session is available.
    if (VtdRepositorySession.isAvailable())
    {
      addRecChartNodes();
    }

    m_subtreePopulated = true;

    return true;
  }

/*----------------------------------------------------------------------------
* removeRecording
*----------------------------------------------------------------------------*/
  public void removeRecording(VtmRecordingBaseData recording)
  {
      // After the panel's last recording is removed the panel is discarded, so the next
      // getDetailPanel call builds a fresh one.
      m_classData.removeRecording(recording);
    if (m_classPanel != null)
    {
      int numRec = m_classPanel.removeRecording(recording);
      if (numRec == 0)
      {
        m_classPanel = null;
      }
    }
  }

/*----------------------------------------------------------------------------
  * setNodeStatus
  *--------------------------------------------------------------------------*/
  public void setNodeStatus()
  {
    // Starts from the idle image and flag and checks every chart. Example: three charts where only
    // the second is recording gives image 1039 and m_recordings true. With no charts, the idle
    // image stays.
    Image  icon = VtmImages.getImage("1047");
    m_recordings = false;

    int numCharts = getItemCount();
    for (int c = 0; c < numCharts; c++)
    {
        VtmRecNodeChart nodeChart = (VtmRecNodeChart)getItem(c);
        // Each chart refreshes its own status before it is read.
        nodeChart.setNodeStatus();
        if (nodeChart.isRecording() == true)
        {
            icon = VtmImages.getImage("1039");
            m_recordings = true;
        }
    }

    setIcon(icon);
  }
}
