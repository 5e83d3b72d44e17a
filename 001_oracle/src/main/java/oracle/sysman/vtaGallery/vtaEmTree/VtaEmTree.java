/*
 * Keeps the tree's nodes in step with database session events and admin-object events.
 * addVdbSession walks the expanded nodes breadth-first. It hands the new session to matching SQL
 * nodes and re-expands database nodes so their data is loaded again. removeVdbSession and
 * replaceVdbSession collapse a target's nodes through collapseDB, and set the m_collapsing flag
 * while it runs. Object created, modified and removed events refresh nodes by type, name or child
 * type behind a wait cursor. Shared services are either set directly or fetched lazily from the
 * client runtime's resources; the session-manager and adapter setters move this tree's listener
 * registration from the old object to the new one.
 */
package oracle.sysman.vtaGallery.vtaEmTree;

import java.awt.Cursor;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeDragSupport;
import oracle.ewt.dTree.DTreeDropSupport;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelection;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.VtkEMEventNotificationAdapter;
import oracle.sysman.emSDK.client.omsClient.VtkEMTargetNotificationAdapter;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaDbApp.VTADbGraphicProxy;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionEvent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionListener;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoAdminObjectEventList;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoBaseObject;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtaEmTree extends DataDrivenTree implements VtoAdminObjectListener, VtaDbSessionListener {

  private VdvUser m_vdvUser = null;
  private VtaDbSessionManager m_dbSessManager = null;
  private VxxOEMKeySource m_emKeySource = null;
  private Vdn m_targetService = null;
  private VtkEMEventNotificationAdapter m_eventNotificationAdapter = null;
  private VtkEMTargetNotificationAdapter m_targetNotificationAdapter = null;
  private TargetManager m_targetManager = null;
  private VtoAdminObjectEventAdapter m_vtoAdminAdapter = null;
  private Client m_client = null;

  /**
   * Controls whether objectCreated shows its confirmation alert. Only objectCreated clears it, on
   * Java source or class creation, and after that it stays false until setDisplayCreateConfirm is
   * called.
   */
  private boolean m_displayCreateConfirm = true;
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtaDB");
  /**
   * True only while collapseDB runs from removeVdbSession or replaceVdbSession; other code reads
   * it through isCollapsingDBTree.
   */
  private boolean m_collapsing = false;
  // Html Page for VTA Trees
  private VtaHtmlPanel htmlPanel = null;

  /**
   * The drag and drop support objects are built with this tree and their references are not kept.
   */
  public VtaEmTree() {
    new DTreeDragSupport(this);
    new DTreeDropSupport(this);
  }

  /**
   * Uses availNodes as a FIFO queue, taking from the front and appending at the end, so only
   * children of expanded nodes are ever visited and collapsed subtrees are skipped.
   */
  public void addVdbSession(VtaDbSessionEvent evt) {
    DTreeItem root = getRoot();
    if (root == null || root.getItemCount() == 0)  return;
    Vector availNodes = new Vector(); // expanded nodes still to visit
    availNodes.addElement(root);

    while (availNodes.size() > 0) {
      DTreeItem curNode = (DTreeItem) availNodes.elementAt(0);
      availNodes.removeElementAt(0);

      // walk through all current children and check for db nodes to make active
      int n = curNode.getItemCount();

      for (int i = 0; i < n; i++) {
        DTreeItem childNode = curNode.getItem(i);
        // Nodes that are not SQL nodes are only traversed, never updated.
        if (!(childNode instanceof VtaEmTreeSQLNode)) {
          // non-db nodes.  only deal with open nodes
          if (childNode.isExpanded()) {
            availNodes.addElement(childNode);
          }
          continue;
        }

        VtaEmTreeSQLNode curDbNode = (VtaEmTreeSQLNode) childNode;
        // A SQL parent node is queued before its target is checked, so nested SQL nodes of the
        // same target under an open match are updated too.
        if (curDbNode instanceof TreeParentNode) {
          if (((TreeParentNode) childNode).isExpanded()) availNodes.addElement(childNode);
        }
        
        // Target names match case-insensitively, so "ORCL" matches "orcl".
        if (curDbNode.getTargetName().equalsIgnoreCase(evt.getTargetName())) {
          curDbNode.setSession(evt.getSession());
          if (curDbNode instanceof TreeParentNode) {
        	String type = ((TreeParentNode)curDbNode).getType();
        	// Only these three types have their expansion forced; other parent types keep their
        	// current open or closed state.
        	if (type.equals("oracle_sysman_database") || type.equals("oracle_sysman_ops") || type.equals("oracle_sysman_opsinst")) {
               // re-expand so the node's data source is reloaded
               if (((TreeParentNode)childNode).isExpanded()) {
                 ((TreeParentNode)childNode).setExpanded(false);
                 ((TreeParentNode)childNode).setExpanded(true);
               }
               else {
                 ((TreeParentNode) childNode).setExpanded(true);
               }
            }

            // The data source gets the same session so that later loads use it.
            if (((TreeParentNode)curDbNode).getDataSource() instanceof VtaEmTreeDBSessionSource)
              ((VtaEmTreeDBSessionSource) ((TreeParentNode) curDbNode).getDataSource()).setSession(evt.getSession());
            TreeProxy npo = ((TreeParentNode) curDbNode).getProxy();
            // Notifies the graphic proxy as if the node had been selected, with a null first
            // argument.
            if (npo instanceof VTADbGraphicProxy) ((VTADbGraphicProxy) npo).treeSelectionChanged(null, ((TreeItem) childNode));
          }
        }
      }
    }
    
    // Only a real connection leads to the final refresh of database nodes named after the target;
    // any other session stops after the node updates.
    if (!evt.getSession().isRealConnection())
    	return;

    refreshNodesOfTypeAndName("oracle_sysman_database", evt.getTargetName());
  }

  // Collapses the nodes that belong to the given database target.

  private void collapseDB(DTreeItem parentNode, String targetName) {
    // A database node matches when its ID equals the target, and any other SQL node matches on its
    // target name, both ignoring case. Nodes that are not TreeItems never match but are still
    // descended if expanded.
    boolean collapse = false;
    if (parentNode instanceof TreeItem) {
      String type = ((TreeItem)parentNode).getType();
      if (type != null && type.equals("oracle_sysman_database")) {
        if (parentNode instanceof TreeParentNode) {
          TreeParentNode item = (TreeParentNode)parentNode;
          if (item.getID().equalsIgnoreCase(targetName))
            collapse = true;
        }
      }
      else {
        if (parentNode instanceof VtaEmTreeSQLNode)
          if ((((VtaEmTreeSQLNode)parentNode).getTargetName().equalsIgnoreCase(targetName)))
          collapse = true;
      }

      // For a matching deferring parent, loaded data is cleared only if the node was open. Both
      // the node's and the data source's sessions are set to null, and the node is then collapsed.
      if (collapse) {
        if (parentNode instanceof DTreeDeferringParent) {
          DTreeDeferringParent notifParent = (DTreeDeferringParent)parentNode;

          OneDDataSource source = notifParent.getDataSource();
          if (source instanceof TreeDataSource) {
            TreeDataSource noteSource = (TreeDataSource)source;
            if (parentNode.isExpanded()) noteSource.clearData();
            if (noteSource.getNode() instanceof VtaEmTreeSQLNode)
              ((VtaEmTreeSQLNode)noteSource.getNode()).setSession(null);
            if (source instanceof VtaEmTreeDBSessionSource)
              ((VtaEmTreeDBSessionSource)source).setSession(null);

              // notify the graphic proxy of the change
              if (parentNode instanceof TreeParentNode) {
                TreeProxy np = ((TreeParentNode) parentNode).getProxy();
                if (np instanceof VTADbGraphicProxy) ((VTADbGraphicProxy) np).treeSelectionChanged(null, ((TreeItem) parentNode));
              }
          }

          parentNode.setExpanded(false);
          // Finds the node's position in its parent to invalidate just that row; as the third
          // child it gives itemsInvalidated(pNode, 2, 1).
          DTreeItem pNode = parentNode.getParent();
          if (pNode != null) {
            int n = pNode.getItemCount();
            for (int i = 0; i < n; ++i) {
              DTreeItem child = pNode.getItem(i);
              if (child == parentNode) itemsInvalidated(pNode, i, 1);
            }
          }
        }
      }
    }

    // Because a matching deferring parent was just collapsed, the recursion stops there and does
    // not descend into its children.
    if (!parentNode.isExpanded())
      return;

    int n = parentNode.getItemCount();
    int i;

    for (i = 0; i < n; ++i) {
      DTreeItem child = parentNode.getItem(i);

      collapseDB(child, targetName);
    }

    // After the children are handled, a node whose label's first word equals the target is
    // collapsed; "orcl - scott" yields "orcl". A label with no space is never checked.
    if (parentNode instanceof TreeItem) {
      TreeItem item = (TreeItem)parentNode;
      String label = item.getLabel();
      int b = label.indexOf(" ");
      if (b >= 0) {
        label = label.substring(0,b);
        if (label.equalsIgnoreCase(targetName)) {
          parentNode.setExpanded(false);
          return;
        }
      }
    }
  }

  /**
   * Passing null through the setters unregisters this tree from both the session manager and the
   * admin-event adapter.
   */
  public void doCleanup() {

    setDbSessionManager(null);
    setVtoAdminObjectEventAdapter(null);

  }

  /**
   * Runs the same unregistering when the tree is garbage-collected.
   */
  protected void finalize() {
    doCleanup();
  }

  public Client getClient()
  {
    return m_client;
  }

  /**
   * The manager is looked up once under "DB_SESSION_MGR_RSC" and assigned directly rather than
   * through setDbSessionManager, so this path registers no listener.
   */
  public VtaDbSessionManager getDbSessionManager() {
    if (m_dbSessManager == null && getClientRuntime() != null)
      m_dbSessManager = (VtaDbSessionManager) getClientRuntime().getResource("DB_SESSION_MGR_RSC");
    return m_dbSessManager;
  }
  
  /**
   * The argument is ignored; the current flag is returned.
   */
  public boolean getDisplayCreateConfirm(boolean displayCreateConfirm)
  {
	  return m_displayCreateConfirm;
  }
  

  /**
   * The runtime EM client's session key takes precedence; m_emKeySource is used only when there is
   * no runtime, so it must be set in that case.
   */
  public VxxOEMKey getEMKey() {
    if (getClientRuntime() != null)
      return ((EMClient) getClientRuntime().getResource("EMSDK_CLIENT_RSC")).getSessionKey();

    return m_emKeySource.getOEMKey();
  }

  public VtkEMEventNotificationAdapter getEventNotificationAdapter() {
    return m_eventNotificationAdapter;
  }

  public VtaHtmlPanel getHtmlPanel() {
    if (htmlPanel == null)
      htmlPanel = new VtaHtmlPanel();
    return htmlPanel;
  }
  public TargetManager getTargetManager() {
    if (m_targetManager == null && getClientRuntime() != null)
      m_targetManager = (TargetManager) getClientRuntime().getResource("EMSDK_TGT_MGR_RSC");
    return m_targetManager;
  }

  public VtkEMTargetNotificationAdapter getTargetNotificationAdapter() {
    return m_targetNotificationAdapter;
  }

  /**
   * Falls back to the backend target service once, when none has been set.
   */
  public Vdn getTargetService() {
    if (m_targetService == null)
      m_targetService = EMClient.getBackendTargetService();
    return m_targetService;
  }

  /**
   * Needs getDbSessionManager to return a manager, either one that was set or one from the
   * runtime.
   */
  public VdbIDLSession getTargetSession(String tgtName) {
    return getDbSessionManager().getTargetSession(tgtName);
  }

  /**
   * Gathers distinct non-null types, using a Hashtable as a set. A list event follows its getNext
   * chain, so "index, table, index" gives two entries. A single event adds its Java source or
   * class partner as well. Result order follows Hashtable enumeration, not event order.
   */
  private String[] getTypes(VtoAdminObjectEvent evt) {
    Hashtable typeHT = new Hashtable();

    if (evt instanceof VtoAdminObjectEventList) {
      VtoAdminObjectEventList eventList = (VtoAdminObjectEventList) evt;
      do {
        String objType = eventList.getType();
        if (objType != null) typeHT.put(objType, objType);
        eventList = eventList.getNext();
      }
      while (eventList != null);
    }
    else {
      String evtType = evt.getType();
      if (evtType != null)
        typeHT.put(evtType, evtType);

      //
      // if oracle_sysman_java_source changes, oracle_sysman_java_class changes too
      //   and vice versa.
      //

      if ("oracle_sysman_java_source".equals(evtType))
        typeHT.put("oracle_sysman_java_class", "oracle_sysman_java_class");
      else if ("oracle_sysman_java_class".equals(evtType))
        typeHT.put("oracle_sysman_java_source", "oracle_sysman_java_source");
    }

    // The table's size equals the number of distinct types, so the loop fills the array exactly.
    String[] types = new String[typeHT.size()];

    int i = 0;
    for (Enumeration e = typeHT.keys(); e.hasMoreElements();) {
      String objType = (String) e.nextElement();
      types[i++] = objType;
    }

    return types;
  }

  /**
   * Assigned directly, not through setVtoAdminObjectEventAdapter, so a lookup here registers no
   * listener.
   */
  public VtoAdminObjectEventAdapter getVtoAdminObjectEventAdapter() {
    if (m_vtoAdminAdapter == null && getClientRuntime() != null)
      m_vtoAdminAdapter = (VtoAdminObjectEventAdapter) getClientRuntime().getResource("EMSDK_ADMIN_OBJ_EVT_ADP_RSC");
    return m_vtoAdminAdapter;
  }

  public boolean isCollapsingDBTree() {
    return m_collapsing;
  }

  public boolean isExistingSession(String tgtName) {
    return getDbSessionManager().isExistingSession(tgtName);
  }

  public void objectCreated(VtoAdminObjectEvent evt) {
    VxxtTRACE.out("Object Created");

    // Only events whose source is a VtoBaseObject are handled; others return before the cursor
    // changes.
    if (!(evt.getSource() instanceof VtoBaseObject)) return;

    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getFrame());

    String type = evt.getType();
    VxxtTRACE.out("Event: id: " + evt.getID() + " type: "+type);

    // Java source and class creation refresh parents of both types and show alert "3031". The flag
    // is cleared there, which suppresses the confirmation below for this event and all later ones.
    if (type.equals("oracle_sysman_java_source") ||
        type.equals("oracle_sysman_java_class")) {
      refreshNodesWithChildOfType("oracle_sysman_java_source");
      refreshNodesWithChildOfType("oracle_sysman_java_class");
      m_displayCreateConfirm = false;
      String popupMsg = m_msgBundle.getMessage("3031", false);
      AppAlert dialog = new AppAlert(getFrame(), popupMsg, 2, 1);
      dialog.setDefaultButton(1);
      dialog.runAlert();
    }
    else {
      refreshNodesWithChildOfType(type);
    }

    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getFrame());
    
    if(m_displayCreateConfirm){
    	String popupMsg = "";
    	String eventTypeName = VxxTypes.getUserVisibleTypeName(type);
    	// Falls back to the generic message "3029" when the type has no user-visible name.
    	if ( eventTypeName == null ){
    		popupMsg = m_msgBundle.getMessage("3029", false);
    	}
    	else{
    		Object[] msgArgs = {eventTypeName};
    		popupMsg = m_msgBundle.getMessage("3030", false, msgArgs);
    	}
    	AppAlert confirmDialog = new AppAlert(getFrame(), popupMsg, 2, 1);
    	confirmDialog.setDefaultButton(1);
    	confirmDialog.runAlert();  
    }
  
  }

  public void objectModified(VtoAdminObjectEvent evt) {
    VxxtTRACE.out("Object Modified");
    VxxtTRACE.out("Event: id: " + evt.getID() + " type: "+evt.getType());

    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getFrame());

    // A list event refreshes every node of each collected type, with no rename handling.
    if (evt instanceof VtoAdminObjectEventList) {
      refreshNodesOfTypes(getTypes(evt));
    }
    else {
      String type = evt.getType();
      String objName = evt.getObjectName();
      evt.getSource();
      VxxtTRACE.out("  -- " + objName + " (" + type + ")");

      // Index events drop the object name, so they always take the refresh branch and are never
      // renamed in place.
      if (type.equalsIgnoreCase("oracle_sysman_index")) objName = null;
      String newName = evt.getObjectNewName();

      // Only when both the old and new names are present are nodes renamed; otherwise the node and
      // its subtree are refreshed by type and name.
      if ((objName == null) || (newName == null)) {
        refreshNodeAndSubtreeForTypeAndName(type, objName);

        //
        // if oracle_sysman_java_source changes, oracle_sysman_java_class changes too
        //   and vice versa.
        //
        if (type.equals("oracle_sysman_java_source") || type.equals("oracle_sysman_java_class")) {
          refreshNodesWithChildOfType("oracle_sysman_java_source");
          refreshNodesWithChildOfType("oracle_sysman_java_class");
        }

        this.repaint();
      }
      else {
        renameNodes(type, objName, newName, true);
      }
    }

    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getFrame());
  }

  public void objectRemoved(VtoAdminObjectEvent evt) {
    VxxtTRACE.out("Object Removed");
    VxxtTRACE.out("Event: id: " + evt.getID() + " type: "+evt.getType());

    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getFrame());

    // Refreshes the parents holding any collected type, so removing a Java source also refreshes
    // Java class parents.
    refreshNodesWithChildOfTypes(getTypes(evt));

    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getFrame());
  }

  public void removeVdbSession(VtaDbSessionEvent evt) {
    DTreeItem root = getRoot();
    if (root == null || root.getItemCount() == 0)  return;
    // The flag brackets collapseDB so that isCollapsingDBTree reports true only during the
    // collapse.
    m_collapsing = true;
    collapseDB(root, evt.getTargetName());
    m_collapsing = false;
  }

  public void replaceVdbSession(VtaDbSessionEvent evt, String oldName) {
    if (evt == null) return;
    DTreeItem root = getRoot();
    if (root == null || root.getItemCount() == 0)  return;

    // The root's first child is captured before the collapse, and only that node is moved to the
    // new target.
    DTreeItem childNode = root.getItem(0);
    m_collapsing = true;
    collapseDB(root, oldName);
    m_collapsing = false;

    if (!(childNode instanceof VtaEmTreeSQLNode)) return;


    // point the first node at the new target and session, then refresh it
    VtaEmTreeSQLNode dbFirstNode = (VtaEmTreeSQLNode) childNode;
    dbFirstNode.setSession(evt.getSession());
    dbFirstNode.setTargetName(evt.getTargetName());
    if (dbFirstNode instanceof TreeParentNode) {
      if (((TreeParentNode) dbFirstNode).getType().equals("oracle_sysman_database")) {
        // A database first node always ends up expanded; if it was open it is collapsed first.
        if (((TreeParentNode) childNode).isExpanded()) ((TreeParentNode) childNode).setExpanded(false);
        ((TreeParentNode) childNode).setExpanded(true);
      }
      if (((TreeParentNode) dbFirstNode).getDataSource() instanceof VtaEmTreeDBSessionSource)
        ((VtaEmTreeDBSessionSource) ((TreeParentNode) dbFirstNode).getDataSource()).setSession(evt.getSession());
    }
    
    // mark this node as selected
    
    DTreeSelection treeSel = getSelection();
    
    if ( treeSel != null ){
      // Selects the same first item that childNode refers to.
      treeSel.selectItem(((DTreeItem)getRoot()).getItem(0));
    }
    // notify the graphic proxy of the change
    if (dbFirstNode instanceof TreeParentNode) {
      TreeProxy np = ((TreeParentNode) dbFirstNode).getProxy();
      if (np instanceof VTADbGraphicProxy) ((VTADbGraphicProxy) np).treeSelectionChanged(null, ((TreeItem) childNode));
    }

    if (getAppComponent() instanceof VTADbComponent) {
      // With a null session the username stays empty and the service falls back to message "3006".
      // App title "DBA", user "scott" and service "orcl" give the title "DBA scott@orcl".
      String service = "";
      String username = "";
    
      if(evt.getSession() != null)
      { 
        service   = evt.getSession().getService();
        username    = evt.getSession().getUsername();
      }
      
      if (service == null || service.equals("")) service = m_msgBundle.getMessage("3006", false);
      getFrame().setTitle(((VTADbComponent) getAppComponent()).getAppTitle() + " " + username + "@" + service);
      refreshNodesOfTypeAndName("oracle_sysman_database", evt.getTargetName());
    }

  }

  /**
   * For a VtoApp, adopts its event adapter, which registers this tree as a listener.
   */
  public void setAppComponent(Object comp) {
    super.setAppComponent(comp);
    if (comp instanceof VtoApp)
      setVtoAdminObjectEventAdapter(((VtoApp) comp).getVtoEventAdapter());

    

  }

  public void setClient(Client client)
  {
    m_client = client;
  }

  /**
   * Unregisters from the old manager before switching; passing null only unregisters.
   */
  public void setDbSessionManager(VtaDbSessionManager dbSessManager) {
    if (m_dbSessManager != null) m_dbSessManager.removeVtaDbSessionListener(this);

    m_dbSessManager = dbSessManager;

    if (dbSessManager != null) dbSessManager.addVtaDbSessionListener(this);
  }

  public void setDisplayCreateConfirm(boolean displayCreateConfirm )
  {
    m_displayCreateConfirm = displayCreateConfirm;	 
  }
  public void setEMKeySource(VxxOEMKeySource emKeySource) {
    m_emKeySource = emKeySource;
  }

  public void setEventNotificationAdapter(VtkEMEventNotificationAdapter adapter) {
    m_eventNotificationAdapter = adapter;
  }

  public void setTargetManager(TargetManager mgr) {
    m_targetManager = mgr;
  }

  public void setTargetNotificationAdapter(VtkEMTargetNotificationAdapter adapter) {
    m_targetNotificationAdapter = adapter;
  }

  public void setTargetService(Vdn targetService) {
    m_targetService = targetService;
  }

  public void setTreeServices() {
    setTreeServices(this);
  }

  /**
   * When called with this tree, each setter receives the tree's own value. The session manager and
   * adapter setters then remove and re-add the listener, so it is not registered twice, and lazy
   * lookups run first.
   */
  private void setTreeServices(VtaEmTree vsdt) {
    vsdt.setCommandAdapter(getCommandAdapter());
    vsdt.setSelectionManager(getSelectionManager());
    vsdt.setImageLoader(getImageLoader());
    vsdt.setAppComponent(getAppComponent());
    vsdt.setApplicationName(getApplicationName());
    vsdt.setDSRegistry(getDSRegistry());
    vsdt.setEMKeySource(m_emKeySource);
    vsdt.setDbSessionManager(getDbSessionManager());
    vsdt.setTargetService(getTargetService());
    vsdt.setVtoAdminObjectEventAdapter(getVtoAdminObjectEventAdapter());
  }

  /**
   * Same rule as setDbSessionManager: remove from the old adapter, then add to the new non-null
   * one.
   */
  public void setVtoAdminObjectEventAdapter(VtoAdminObjectEventAdapter vtoAdminAdapter) {
    if (m_vtoAdminAdapter != null) m_vtoAdminAdapter.removeVtoAdminObjectListener(this);

    m_vtoAdminAdapter = vtoAdminAdapter;

    if (vtoAdminAdapter != null) vtoAdminAdapter.addVtoAdminObjectListener(this);
  }

}
