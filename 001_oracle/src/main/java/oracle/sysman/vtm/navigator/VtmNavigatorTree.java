/*
 * Navigator tree that adds this module's node types on top of VtdNavigatorTree. The base class
 * calls createChildNode to build nodes, and it maps classes, cartridges and services to
 * VtmNavNodeClass, VtmNavNodeCartridge and VtmNavNodeService. addServiceFolders adds a recordings
 * root to the base folders when not running in the browser, and closeAll tears down services and
 * recordings. One VtmClassDataPanel is shared by all class nodes and rebound to new class data on
 * each request.
 */
package oracle.sysman.vtm.navigator;

import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.detailPanel.VtmClassDataPanel;
import oracle.sysman.vtm.dgData.VtmClassData;
import oracle.sysman.vtm.dgData.VtmServiceData;

public class VtmNavigatorTree extends VtdNavigatorTree
{
  /**
   * Stays null in the browser, so callers of getRecordingsRoot must handle null.
   */
  private VtmNavNodeRecRoot  m_recordingsRoot  = null;
  private VtmClassDataPanel m_classPanel = null;

  public VtmNavigatorTree(VtdSession session)
  {
    super(session);
  }

  /*-----------------------------------------------------------------------------
   * addServiceFolders
   */
  public void addServiceFolders(VtdSession session)
  {
    Vtd.TRACE("VtmNavigatorTree.addServiceFolders");

    super.addServiceFolders(session);

    // Under the root, add the recordings folder

    VtmNavNodeRecRoot recordingsRoot = null;
    // The root is cast to DTreeSimpleRoot, so the base tree must have created a root of that type.
    DTreeSimpleParent thisRoot  = (DTreeSimpleRoot)getRoot();

    // No recordings in the browser

    if (!Vtd.inBrowser())
    {
       recordingsRoot = new VtmNavNodeRecRoot();

       m_recordingsRoot = recordingsRoot;
       thisRoot.addItem(recordingsRoot);
    }
  }
  /*---------------------------------------------------------
   * closeAll - Close/disconnect all services
   */
  public void closeAll()
  {
    // Each child of each service container is cast to VtmNavNodeService and disconnected before
    // that container's subtree is removed. After all services are closed, the selection moves to
    // the network container and the recordings subtree, if it exists, is cleared.
    int numServices = m_serviceContainers.size();

    for (int ns=0; ns < numServices; ns++)
    {
      // Disconnect from the service

      VtdServiceCtnrTreeItem serviceCtnr = (VtdServiceCtnrTreeItem)m_serviceContainers.elementAt(ns);
      int numNodes = serviceCtnr.getItemCount();
      for (int nn=0; nn < numNodes; nn++)
      {
        VtmNavNodeService node = (VtmNavNodeService)serviceCtnr.getItem(nn);
        node.disconnectService();
      }

      // Remove the service subtree

      serviceCtnr.removeSubtree();
    }

    // Select back to the network node

    selectNode(m_networkCtnr);

    // Remove all recordings

    if (m_recordingsRoot != null)
      m_recordingsRoot.removeSubtree();

  }
  /*------------------------------------------------------------------------
   * Called by the base class to create nodes.
   */
  public VtdTreeItem createChildNode(
    VtdTreeItem parent, VtdObject item, String label)
  {
    Object currentNode = null;

    if (item instanceof VtdClass)
    {
      currentNode = new VtmNavNodeClass((VtdClass)item);
    } else if (item instanceof VtdCartridge)
      {
      // The cartridge node takes the parent's item data as VtmServiceData, so a cartridge must be
      // created under a node whose data is service data.
      currentNode = new VtmNavNodeCartridge((VtdCartridge)item, (VtmServiceData)parent.getItemData());
    } else if (item instanceof VtdService)
      {
        currentNode = new VtmNavNodeService((VtdService)item);
      } else
        {
          // Any other object type is left to the base tree.
          currentNode = super.createChildNode(parent, item, label);
        }

    return (VtdTreeItem)currentNode;
  }

  /*----------------------------------------------------------------------
   * getClassPanel - Get the class panel showing the class data
   */
  public VtmClassDataPanel getClassPanel(VtmClassData classData)
    throws VtdException
  {

    // The first call builds the panel with the app context and command adapter. Later calls only
    // swap in the new class data and return the same panel.
    if (m_classPanel == null)
    {
      m_classPanel = new VtmClassDataPanel(getAppContext(), classData, this.getCommandAdapter());
    } else
      {
        m_classPanel.setClassData(classData);
      }

    return m_classPanel;
  }

  /*----------------------------------------------------------------------
   * getRecordingsRoot - Get the recordings root
   */
  public VtmNavNodeRecRoot getRecordingsRoot()
  {
    return m_recordingsRoot;
  }

  /*----------------------------------------------------------------------
   * getUDCtnrNode - Return the user defined container node for a node's service
   */
  public VtmNavNodeUDCtnr getUDCtnrNode(VtdTreeItem serviceNode)
  {
    VtmNavNodeUDCtnr UDCtnr = null;

    // Prefers the cartridge ancestor and falls back to the service ancestor, then looks up the
    // container as a child of that node. Returns null when neither ancestor exists or when it has
    // no such child.
    VtdTreeItem cartridgeNode = serviceNode.getAncestorOfType(VtmNavNodeCartridge.TREE_ITEM_TYPE);

    if (cartridgeNode == null)
    {
      cartridgeNode = serviceNode.getAncestorOfType(VtmNavNodeService.TREE_ITEM_TYPE);

    }

    if (cartridgeNode != null)
    {
      UDCtnr = (VtmNavNodeUDCtnr)cartridgeNode.getChildOfType(VtmNavNodeUDCtnr.TREE_ITEM_TYPE);
    }

    return UDCtnr;

  }

}
