/*
 * Master panel that hosts the navigator tree in a scroll box and turns tree selections into
 * application selections. The constructor wires the tree: it registers this panel as selection
 * listener, installs the command adapter and hands the tree to VtmWinMan. On each selection
 * change, dTreeSelectionChanged records the node and rebuilds the single shared Selection. It then
 * calls MasterPanel.selectionChanged and notifies each VtmNavSelectListener in registration order.
 * A VtdException on that path also marks the node's service node as in error.
 */
package oracle.sysman.vtm.navigator;

import java.awt.BorderLayout;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appComponent.MasterPanel;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeSimpleNode;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.dgData.VtmDgData;

/**
 * Source navigator panel enclosing navigation tree.
 */

public class VtmNavigatorPanel extends MasterPanel implements DTreeSelectionListener
{
  VtmNavigatorTree   m_navigator    = null;
  Vector             m_selectListeners = null;
  VtdSession         m_session      = null;
  VtdTreeItem        m_selectedNode = null;
  /**
   * A one-element array reused for every selection; getSelectedItems returns this same array.
   */
  Selection[]        m_selNodes = null;

  public static String SERVICE_NODE_TYPE = "VtmServiceNode";

  /*------------------------------------------------
   * Constructor
   */
  public VtmNavigatorPanel(ApplicationAdapter cmdAdapter, VtdSession session)
  {
    super();
    setLayout(new BorderLayout());

    // Embed the navigation tree in a scrollbox
    m_navigator   = new VtmNavigatorTree(session);
    add(BorderLayout.CENTER, new ScrollBox(m_navigator, 0, 0));
    // Holds the listeners added through addSelectListener; 2 is only the initial capacity.
    m_selectListeners = new Vector(2);
    m_selNodes = new Selection[1] ;

    // register to respond to selections in the tree

    m_navigator.addSelectionListener(this);
    m_navigator.setCommandAdapter(cmdAdapter) ;

    m_session = session;

    VtmWinMan.setNavigator(m_navigator);
  }

  /*--------------------------------------------------------------------
   * Store VtmNavSelectListener objects to be notified when nodes are selected.
   */
  public void addSelectListener(VtmNavSelectListener listener)
  {
    m_selectListeners.addElement(listener);
  }

  /*------------------------------------------------
   * Add nodes for the services in the session
   */
  public void addServices()
  {
    // Uses the session given to the constructor. The root is expanded after the service folders
    // are added.
    m_navigator.addServiceFolders(m_session);
    m_navigator.expandRoot();
  }

  /*---------------------------------------------------------------------------
   * dTreeSelectionChanged - Display panel for new selected node.
   */
  public void dTreeSelectionChanged(DTreeSelectionEvent event)
  {

    try
    {

      // Get the selected node from the navigator

      m_selectedNode = (VtdTreeItem)m_navigator.getSelectedNode();
      // With no selection, m_selectedNode becomes null, m_selNodes keeps the previous Selection,
      // and no listener is called.
      if (m_selectedNode == null)
        return ;
      // The cast to TreeSimpleNode supplies the node type. The node itself is attached as the
      // Selection's data before the base class is told that the selection changed.
      m_selNodes[0] = new Selection(m_selectedNode.getLabel(),((TreeSimpleNode)m_selectedNode).getType()) ;
      m_selNodes[0].setData(m_selectedNode) ;
      super.selectionChanged() ;
      // Notify any listeners of the selection

      for (int nl = 0; nl < m_selectListeners.size(); nl++)
      {
        VtmNavSelectListener selectListener = (VtmNavSelectListener)m_selectListeners.elementAt(nl);
        // Item data is cast to VtmDgData for each listener. If one listener throws, the rest are
        // not called, and m_selectedNode already holds the new node.
        selectListener.nodeSelected(m_selectedNode, (VtmDgData)m_selectedNode.getItemData());
      }

    } catch (VtdException dx)
      {
        VtdUtil.displayErrorBox (this, dx);
        // For a VtdException, the node's service node is also flagged as in error after the
        // message is shown.
        m_selectedNode.getServiceNode().setErrorCondition() ;
     } catch (Throwable e)
       {
         // Other failures only show the error box.
         VtdUtil.displayErrorBox (this, e);
       }
  }

  /**
   * Events for a selection that is still changing are ignored; only completed changes are handled.
   */
  public void dTreeSelectionChanging(DTreeSelectionEvent event)
  {
  }

  /*----------------------------------------------------------------------
   * getNavigatorTree - Get the navigator tree
   */
  public VtmNavigatorTree getNavigatorTree()
  {
    return m_navigator;
  }
 
  /*----------------------------------------------------------------------
   * getSelectedItems - Get the selected items
   */

  public Selection[] getSelectedItems() 
  {
    return m_selNodes ;
  }
  
  /*----------------------------------------------------------------------
   * getSelectedNode - Get the currently selected node
   */
  public VtdTreeItem getSelectedNode()
  {
    return m_selectedNode;
  }
  /*---------------------------------------------------------------------
   * handleVtdError
   */
  public void handleVtdError(VtdException ex, VtdTreeItem currentItem, String messagePrefix)
  {
      VtdUtil.displayErrorBox (this, ex, messagePrefix);
      // Looks for a VtmNavNodeService ancestor. When there is none, only the error box is shown.
      VtmNavNodeService service = (VtmNavNodeService)currentItem.getAncestorOfType(VtmNavNodeService.TREE_ITEM_TYPE);
      
      if (service != null)
        service.setErrorCondition() ;
   }

  /*----------------------------------------------------------------------
   * selectNode - Select the node
   */
  public void selectNode(VtdTreeItem node)
  {
    m_navigator.selectNode(node);
  }

  /*----------------------------------------------------------------------
   * setCommandAdapter - Set the command's adapter for invoking commands
   */
  public void setCommandAdapter(ApplicationAdapter cmdAdapter)
  {
    // Replaces the adapter that the constructor installed on the tree.
    m_navigator.setCommandAdapter(cmdAdapter);
  }

}
