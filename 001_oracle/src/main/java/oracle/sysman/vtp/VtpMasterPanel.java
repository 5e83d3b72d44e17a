/*
 * Builds a two-tab navigator with a collection tree (VtpTree) on one page and an analysis tree
 * (VtpAnalysisTree) on the other, the analysis tree holding a single database item under its root.
 * Both trees send selections to one shared VtdTreeSelListenerManager, which calls back
 * nodeSelected here; that stores the node in a one-slot Selection array and then calls
 * selectionChanged. The session's analysis-mode flag decides which tree counts as current: it is
 * set to true at construction and flipped on each tab change. The trees are built while the pages
 * are added, so they exist before the constructor attaches the listener manager to them.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;

import oracle.ewt.EwtComponent;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appComponent.MasterPanel;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeSimpleNode;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeSelListenerManager;
import oracle.sysman.vtd.vtdNavigator.VtdTreeSelectionListener;

public class VtpMasterPanel
extends MasterPanel
implements TabPanelListener, VtdTreeSelectionListener
{

  /**
   * Tree selection manager for the collection and analysis view modes
  */
  private VtdTreeSelListenerManager m_listMan = null;
  /**
   * One-slot array filled only by nodeSelected; slot 0 stays null until the first node is selected
   * through the listener manager.
   */
  private Selection[] m_selNodes = null;

  /**
   * Tree shown on the collection tab; the service folders are added to it by the constructor.
   */
  private VtpTree             m_collectTree = null;
  /**
   * Tree shown on the analysis tab, despite its name; created in initAnalysisNavigator.
   */
  private VtpAnalysisTree     m_collDataTree = null;

  private VtdSession          m_session = null;
  private VtpMainPanel        m_mainPanel = null;
  public VtpMasterPanel(VtdSession session, VtpMainPanel parent)
  {
    Vtd.TRACE("VtpMainPanel.initNavigator") ;                                 

    // set default mode
    session.getAppContext().setAnalysisMode(true);
    m_session = session;
    m_mainPanel = parent;
    // A single slot, because the panel tracks exactly one selected node at a time.
    m_selNodes = new Selection[1];
    
    this.setLayout(new BorderLayout( 0 , 0  ));
    TabPanel tabPanel = new VtpTabPanel();
    tabPanel.addTabPanelListener(this);
    tabPanel.setOrientation(1);
    this.add("Center",tabPanel);

    // add the tree in collection panel
    tabPanel.addPage( VtpStr.getMessage("6567"),
                       initCollectionNavigator());

    // add the tree in the analysis panel
    tabPanel.addPage( VtpStr.getMessage("6553"),
                      initAnalysisNavigator());

    // set the tree selection listener
    m_listMan = new VtdTreeSelListenerManager();
    // Both trees report to this one manager, which passes each selection on to this panel and to
    // any listener added through addSelectListener.
    m_listMan.addListener(this);
    m_collectTree.addSelectionListener(m_listMan);
    m_collDataTree.addSelectionListener(m_listMan);
    
    // Service folders are filled in only after the selection listener is attached, and the root is
    // then expanded so they show.
    m_collectTree.addServiceFolders(m_session);
    m_collectTree.expandRoot();
    
    ((DataDrivenTree)m_collectTree).setCommandAdapter(
        ((BaseAppComponent)parent).getCommandAdapter());
  }


  //
  // Methods
  //
  public void addSelectListener(VtdTreeSelectionListener l)
  {
    m_listMan.addListener(l);
  }
  
  public void forceNodeSelect()
  {
    VtdTreeItem node;
    
    // The tree is chosen from the session's mode flag, not from the visible tab. With nothing
    // selected, or with a selection that is not a VtdTreeItem, the root's first child is used
    // instead; in the analysis tree that is the database item.
    DataDrivenTree tree = (m_session.getAppContext().isAnalysisMode()
                          ? m_collDataTree : m_collectTree);
                          
    DTreeItem item = tree.getSelectedNode();
    
    if (item instanceof VtdTreeItem)
      node = (VtdTreeItem) item;
    else
      node = (VtdTreeItem) ((DTreeItem)((DTree)tree).getRoot()).getItem(0);
    
    forceNodeSelect(node);
  }
  
  public void forceNodeSelect(VtdTreeItem node)
  {
    // Goes through the listener manager rather than the tree, so nodeSelected and every registered
    // listener see the node.
    m_listMan.selectNode(node, false);
  }
  

  /** return the Analysis navigator tree */
  public VtpAnalysisTree getAnalysisNavigator()
  {
    return m_collDataTree;
  }


  /**
   * Return the currently selected items
   * @return Currently Selected items.
  */
  public Selection[] getSelectedItems()
  {
    return m_selNodes;
  }


  /**
   * Returns the currently selected tree item.
   *
   * @return  current tree item
  */
  public VtdTreeItem getSelectedNode()
  {
    // Valid only after nodeSelected has run at least once, since slot 0 starts out null.
    return (VtdTreeItem) m_selNodes[0].getData();
  }



  //////////////////////////////////////////////////////////////////////
  // Private Methods
  private EwtComponent initAnalysisNavigator()
  {
    EwtComponent panel = new EwtComponent();
    panel.setLayout(new BorderLayout());

    // make the analysis data tree and insert database node in it
    m_collDataTree = new VtpAnalysisTree(m_session);
    ScrollBox sBox = new ScrollBox( m_collDataTree,
       0,
       0);
    panel.add("Center",sBox);


    // add the database data block menu
    VtpCPDatabaseItem dbItem = new VtpCPDatabaseItem( m_session,
                                 VtpImages.getImage("1008"),
                                 m_collDataTree );
    ((DTreeSimpleRoot)((DTree)m_collDataTree).getRoot()).addItem( dbItem );

    // There is only one database node under the root, so select that one
    m_collDataTree.selectNode(dbItem);

    return panel;
  }

  
  private EwtComponent initCollectionNavigator()
  {
    EwtComponent panel = new EwtComponent();
    panel.setLayout(new BorderLayout());

    m_collectTree = new VtpTree(m_session, m_mainPanel);

    ScrollBox sBox = new ScrollBox( m_collectTree,
                                    0,
                                    0);
    panel.add("Center",sBox);

    return panel;
  }


  public void nodeSelected(VtdTreeItem node)
  {
    Vtd.TRACE("VtpMasterPanel node selected " + node);
    Vtd.TRACE("Label: " + ((DTreeSimpleChild)node).getLabel() + " Type: " + ((TreeSimpleNode)node).getType());
  
    // The node is cast to both DTreeSimpleChild and TreeSimpleNode for its label and type, so
    // every node passed in must implement both; the node is kept as the selection's data so
    // getSelectedNode can return it.
    m_selNodes[0] =
      new Selection(((DTreeSimpleChild)node).getLabel(), ((TreeSimpleNode)node).getType());
    m_selNodes[0].setData(node);
  
    // Signals the MasterPanel base class that the stored selection has been replaced.
    selectionChanged();
  }


  public void tabPanelSelectionChanged(TabPanelEvent event){

    // The flag is toggled rather than read from the event, so each tab change is taken as a switch
    // between the two pages.
    m_session.getAppContext().setAnalysisMode(
           !m_session.getAppContext().isAnalysisMode());

    Vtd.TRACE("VtpMainPanel.tabPanelSelectionChanged " + 
       "analysisMode : " + 
       m_session.getAppContext().isAnalysisMode());

    DataDrivenTree tree = null;
    if (m_session.getAppContext().isAnalysisMode()) {
       tree = m_collDataTree;
       // The status bar shows the database name in analysis mode and the current service in
       // collection mode.
       VtpMainPanel.setStatusSelectedItem(VtpCPDatabaseItem.getDatabaseName());
    } else {
       tree = m_collectTree;
       VtpMainPanel.setStatusSelectedItem(VtpServiceItem.getCurrentService());
    }
    
    // The main panel is switched to the new mode before the new tree's selection is replayed
    // below.
    m_mainPanel.setMode(m_session.getAppContext().isAnalysisMode());

    if (tree == null) {
       Vtd.TRACE("  * no current tree");
       return;
    }

    // Replays the newly current tree's selection through the manager so that listeners follow the
    // tab; if that tree has no selected node, nothing more happens.
    DTreeItem selItem = tree.getSelectedNode();
    if (selItem == null) return;
    if (selItem instanceof VtdTreeItem)
    {
       m_listMan.selectNode((VtdTreeItem)selItem, false);
    }
  }


  public void tabPanelSelectionChanging(TabPanelEvent event)
  {
    // not needed
  }
  

}
