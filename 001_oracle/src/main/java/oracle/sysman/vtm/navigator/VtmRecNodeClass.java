/*
 * Keeps a navigator tree node that groups one class data object's recordings under child chart
 * nodes, one per distinct master chart label. populateSubtree builds those children once, and only
 * while a repository session is available; addRecNodeChart finds or creates the chart node and
 * hands it the recording. As a recording listener, the node reacts to removals by pruning the
 * recording, then any emptied chart node, then itself from its parent, moving the selection upward
 * first when needed. Status changes recompute the icon and the recording flag from all children,
 * and the detail panel is built lazily and dropped once it holds no recordings.
 */
package oracle.sysman.vtm.navigator;

import java.awt.Component;
import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTreeBaseItem;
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

/**
 * A node in a performance analysis navigator.
 * This is the class container node in the Performance Hierarchy.
 */
public class VtmRecNodeClass extends VtdTreeItem implements VtmRecListener
{
  /**
   * The same object is stored as item data in the constructor, and the add and remove methods
   * update it directly.
   */
  private VtmRecClassData         m_classData = null;
  /**
   * Stays null until getDetailPanel first runs and is reset to null when removeRecording empties
   * it, so addRecording forwards to it only while it exists.
   */
  private VtmRecClassDataPanel    m_classPanel = null;

  /**
   * Set only by setNodeStatus, so it stays false until that method finds a child chart that is
   * recording.
   */
  private boolean                 m_recordings = false;


  public static String TREE_ITEM_TYPE = "VtmRecNodeClass";

  // ---------------------------------------------------------------------------------------
  public VtmRecNodeClass(VtmRecClassData classData)
  {
    // Starts with the default class icon; setNodeStatus later replaces it depending on the
    // children.
    super(classData.getLabel(), VtmImages.getImage("1047"), TREE_ITEM_TYPE);

    setItemData(classData);
    m_classData = classData;
  }


  // ---------------------------------------------------------------------------------------
  public void addRecChartNodes() throws VtdException
  {
    // Each recording goes to addRecNodeChart, so recordings that share a master chart label end up
    // under one chart node.
    Vector          recordings = m_classData.getRecordings();
    Enumeration     recordingEnum = recordings.elements();

    for(int i=0; i<recordings.size(); i++)
    {
      VtmRecordingBaseData     recordingData = (VtmRecordingBaseData)recordingEnum.nextElement();

      addRecNodeChart(recordingData);
    }
  }
 

  // ---------------------------------------------------------------------------------------
  public void addRecNodeChart(VtmRecordingBaseData recordingData) throws VtdException
  {
    String                      chartLabel = recordingData.getMasterChart();
    // Children are matched by label, so the master chart label acts as the key: two recordings
    // whose master chart is "X" create one chart node on the first call and reuse it on the
    // second.
    VtmRecNodeChart             recNode = (VtmRecNodeChart)findChildByLabel(chartLabel);

    if( recNode == null )
    {
      recNode = new VtmRecNodeChart(m_classData, chartLabel);

      addItem(recNode);
    }

    recNode.addRecording(recordingData);
  }


  // ---------------------------------------------------------------------------------------
  public void addRecording(VtmRecordingBaseData recording)
  {
    m_classData.addRecording(recording);

    if( m_classPanel !=  null )
    {
      m_classPanel.addRecording(recording);
    }
  }


  // ---------------------------------------------------------------------------------------
  public void addRecordingDataListener(VtmRecordingBaseData recordingData)
  {
    // Registers this node so that its listener methods below are called for events on that
    // recording.
    recordingData.addListener(this);
  }


  // ---------------------------------------------------------------------------------------
  public Component getDetailPanel() throws VtdException
  {
    VtmRecClassData      m_classData = (VtmRecClassData)getItemData();

    // The first call builds the panel from the tree's application context, so the node must
    // already sit in a navigator tree; later calls reuse the cached panel and only refresh its
    // class data.
    if( m_classPanel == null )
    {
      m_classPanel = new VtmRecClassDataPanel(m_classData, 
                                               getCommandAdapter(), 
                                               ((VtdNavigatorTree)getTree()).getAppContext());
    }
    else
    {
      m_classPanel.setClassData(m_classData);
    }

    return m_classPanel; 
  }


  // ---------------------------------------------------------------------------------------
  public boolean isRecording()
  {
     return m_recordings;
  }


  // ---------------------------------------------------------------------------------------
  public void onRecDurationUpdate()
  {
  }


  // ---------------------------------------------------------------------------------------
  public void onRecRemoved(VtmRecordingBaseData currentRecordingData)
  {
    removeRecording(currentRecordingData);

    VtmRecNodeChart       recChartNode = 
          (VtmRecNodeChart)findChildByLabel(currentRecordingData.getMasterChart());

    // The selection is captured before anything is removed, because the chart node may be detached
    // below and the selection then has to move up instead.
    boolean               wasSelected = (recChartNode == ((VtmNavigatorTree)getTree()).getSelectedNode());


    // The chart node returns how many recordings it still holds; zero means it is now empty.
    int itemCount = recChartNode.removeRecording(currentRecordingData);

    VtmNavigatorTree      vtdNavigatorTree = (VtmNavigatorTree)getTree();

    // An emptied chart node is removed by its own index; if it was selected, the selection moves
    // to this class node first.
    if( itemCount == 0 )
    {
      if( wasSelected )
      {
        setSelectedViaTree();
      }
      removeItems(recChartNode.getIndex(), 1);
    }

 
    // When the last chart child is gone, this node removes itself from its parent, and the
    // selection moves to the parent if the removed chart was the selected node.
    if( getItemCount() == 0 )
    {
      VtdTreeItem        parentChartNode = (VtdTreeItem)getParent();

      if( wasSelected )
      {
        parentChartNode.setSelectedViaTree();
      }

      parentChartNode.removeItems(getIndex(), 1);
    }
  }
  
  
  // ---------------------------------------------------------------------------------------
  public void onRecStatusChange(VtmRecordingBaseData currentRecordingData)
  {
    boolean     currentRecordingStatus = currentRecordingData.isRecording();

    // Recomputes the status from every child, whichever recording changed.
    setNodeStatus();
  }


  // ---------------------------------------------------------------------------------------
  public boolean populateSubtree() throws VtdException
  {
    // The subtree is built at most once per node.
    if(m_subtreePopulated)
    {
      return true;
    }

    if( VtdRepositorySession.isAvailable() )
    {
      addRecChartNodes();
    }

    // The flag is set even when no repository session was available, so a later call does not
    // retry.
    m_subtreePopulated = true;

    return true;
  }


  // ---------------------------------------------------------------------------------------
  public void removeRecording(VtmRecordingBaseData recording)
  {
    m_classData.removeRecording(recording);

    int size = 0;

    if( m_classPanel != null )
    {
      // The panel reports how many recordings it has left; at zero the cache is dropped, and the
      // next getDetailPanel builds a fresh panel.
      size = m_classPanel.removeRecording(recording);

      if( size == 0 )
      {
        m_classPanel = null;
      }
    }
  }


  // ---------------------------------------------------------------------------------------
  public void setNodeStatus()
  {
    Image       classIcon = VtmImages.getImage("1047");    
    
    // The flag and icon are reset before the scan, so a node with zero children ends up not
    // recording and shows the default icon.
    m_recordings = false;
    int                   childCount = getItemCount();
    for( int i=0; i<childCount; i++ )
    {
      VtmRecNodeChart       recChartNode = (VtmRecNodeChart)getItem(i);
                            // Each child refreshes its own status first, so its isRecording result
                            // reflects the current state.
                            recChartNode.setNodeStatus();
      if( recChartNode.isRecording() )
      {
        classIcon = VtmImages.getImage("1039");
        m_recordings = true;
      }
    }
    setIcon(classIcon);
  }
  
}
