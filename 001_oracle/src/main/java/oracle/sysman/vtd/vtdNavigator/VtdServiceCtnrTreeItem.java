/*
 * Represents one service type as an expandable navigator node whose children are the services of
 * that type, loaded lazily from the session (or from the CP session when one is set).
 * populateSubtree fetches the services through getServices, labels them by way of
 * checkForDuplicates, adds one child per service and selects the launch context service if one
 * matches. When nothing is found, it falls back to addService, which inserts a temporary child and
 * keeps it only if the new service connects. The cached m_services vector and the loaded flag are
 * shared state: once either is set, later calls reuse it rather than fetching again.
 */
package oracle.sysman.vtd.vtdNavigator;

import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdShuttleTree;
import oracle.sysman.vtm.navigator.VtmNavigatorTree;
import oracle.sysman.vtp.VtpStr;
import oracle.sysman.vtp.VtpTree;

public class VtdServiceCtnrTreeItem extends VtdCtnrTreeItem
{
  /**
   * Type id used to filter services; it is taken from the type object when one is given, otherwise
   * from the subtype string.
   */
  private String m_serviceType;
  private VtdSession m_session = null;
  private VtdServiceType m_serviceTypeObject = null;
  private Vector m_services = null;
  private VtdCPSession m_cpsession = null;

  public static String TREE_ITEM_TYPE = "VtdServiceCtnrTreeItem";

  public VtdServiceCtnrTreeItem(String label, String subtype, VtdSession s, VtdServiceType type, VtdTreeProxy otreeProxy)
  {
    super(label, otreeProxy, TREE_ITEM_TYPE);
    if (type != null)
      m_serviceType = type.getTypeId();
    else
      m_serviceType = subtype;
    m_session = s;
    m_serviceTypeObject = type;
    Vtd.TRACE ("VtdServiceCtnrTreeItem.<init> : "+label+" "+subtype);
  }

  public VtdServiceCtnrTreeItem(String label,String subtype, VtdSession s, VtdTreeProxy otreeProxy)
  {
    this(label, subtype, s, null, otreeProxy);
  }

  public VtdServiceCtnrTreeItem(VtdSession session, VtdCPSession cpsession, VtdServiceType servtype)
  {
	  // Delegates with a null session, so the session and CP session are assigned only after the
	  // chained constructor returns.
	  this(null, servtype, s_defaultProxy );
	  Vtd.TRACE ( "VtdServiceContainer.<init> - VtdCPSession" );
	  m_cpsession = cpsession;
	  m_session = session;
  }

  public VtdServiceCtnrTreeItem(VtdSession session, VtdServiceType serviceType)
  {
    this(session, serviceType, s_defaultProxy);
  }

  public VtdServiceCtnrTreeItem(VtdSession session, VtdServiceType serviceType, VtdTreeProxy otreeProxy)
  {
    this(serviceType.getPluralLabel(), serviceType.getTypeId(), session, serviceType, otreeProxy);
  }

  /**
   * Adds a new instance of this service type to the navigator.
   * @return Returns true if a service was added successfully, or if no
   *  add was attempted in a shuttle tree or for a type without manual
   *  discovery. Returns false otherwise.
   */
  public boolean addService()
  {
    // Stays false on every path below except a successful connection, since the other returns exit
    // early.
    boolean success = false;
    VtdNavigatorTree tree = (VtdNavigatorTree)getTree();

    if (tree instanceof VtdShuttleTree)
      return true;

    //
    // Outside analysis mode a VtpTree asks the user first;
    // a reply of 10 cancels the add.
    //
    if (tree instanceof VtpTree)
      if (!m_session.getAppContext().isAnalysisMode())
      {
        int answer;
        answer = m_session.getAppContext().MessageBox(VtpStr.getMessage("5912"), 4864);
        if (answer == 10)
          return false;
      }

    // Types without manual discovery only get an informational box; returning true means the
    // caller treats this as handled rather than failed.
    if (!getServiceTypeObject().allowsManualDiscovery())
    {
      Object[] xString = new Object[1];
      xString[0] = getServiceTypeObject().getLabel();
      new VtdMessageBox(Vtd.getFrame(getTree()),
                        VtdMsgStr.formatMessage("0121", xString),
                        2056);
      return true;
    }

    // The new service starts with an empty name, so the child shows the type's default instance
    // name until it connects.
    VtdService ns = new VtdService(m_session, "",getServiceTypeObject());

    ns.setDiscovered(false);
    ns.setNewService(true);

    // Create and insert temp item for new service...
    VtdTreeItem item = tree.createChildNode(this, ns, ns.getName());
    item.setLabel(getServiceTypeObject().getDefaultInstanceName());
    // Inserted at index 0 so the temporary item appears first and removeItems can later drop it
    // using its own index.
    addItem(item,0);
    tree.selectNode(item);
    ((DTree)tree).makeVisible(item);
    item.setExpanded(true);

    // Test connection of new service
    if (!ns.Connected())
    {
      // Connect failed, remove temp item and restore previously selected node...
      removeItems(item.getIndex(),1); //the new child
      tree.selectNode(this);
      // Collapsing and clearing the loaded flag on an empty container makes the next expansion
      // call populateSubtree again.
      if (this.getItemCount() == 0)
      {
        this.setExpanded(false);
        this.isLoaded(false);
      }
    }
    else
    {
      tree.selectNode(item);
      m_session.addService(ns);
      success = true;
      // The new-service flag is cleared only after the session has registered the service.
      ns.setNewService(false);
    }
    return (success);
  }

  /**
   * Returns null outside analysis mode; otherwise maps each service of this type to its display
   * label. Each service is compared only with the previous service of this type, so duplicate
   * labels are caught only when they sit next to each other in m_services. For example, adjacent
   * services A and B both labelled "db", with data gatherer hosts h1 and h2, are both remapped to
   * message 5256 built from ("db", "h1") and ("db", "h2"). It relies on m_services having been
   * loaded by getServices.
   */
  private Hashtable checkForDuplicates()
  {
    if(!m_session.getAppContext().isAnalysisMode())
      return null;
    String label = null;
    String oldlabel = null;
    VtdService last = null;
    Hashtable hash = new Hashtable();
    int i, k = m_services.size();
    for(i=0; i<k; ++i)
    {
      VtdService ns = (VtdService)m_services.elementAt(i);
      if(ns.getType().compareTo(m_serviceType) == 0)
      {
        hash.put(ns, ns.getName());
        //Services whose label matches the previous one are told apart by their data gatherer host
        if (oldlabel != null && oldlabel.compareTo(ns.getLabel()) == 0)
        {
          oldlabel = ns.getLabel();
          String chost = last.getConnectInfo().getDGHost();
          label = VtdMsgStr.getMessage("5256", new String[] {oldlabel, ((chost == null)? "" : chost)});
          hash.put(last, label);

          chost = ns.getConnectInfo().getDGHost();
          label = VtdMsgStr.getMessage("5256", new String[] {oldlabel, ((chost == null)? "" : chost)});
          hash.put(ns, label);
        }
        else
          oldlabel = ns.getLabel();
        last = ns;
      }
    }
    return hash;
  }

  public VtdCPSession getCPSession(){
	  return m_cpsession;
  }

  public Vector getRMenuCommandItems()
  {
    Vector   rmcommanditems = new Vector();
    // A VtpTree offers add and collection-report entries outside analysis mode, a VtmNavigatorTree
    // offers only the add entry, and any other tree gets an empty vector.
    if (getTree() instanceof VtpTree  ) {
    	// don't enable add service option if in analysis mode
    	if (!m_session.getAppContext().isAnalysisMode()){
			PopupMenuCommandItem pmi = new PopupMenuCommandItem("Add a target service to the navigator",
					VtdMsgStr.getMessage("6013"), TREE_ITEM_TYPE, 255);
			pmi.setEnabled(true);
			rmcommanditems.addElement(pmi);
    		
			PopupMenuCommandItem pmi2 = new PopupMenuCommandItem("Collection Report",
					VtpStr.getMessage("6574"), TREE_ITEM_TYPE, 255);
			pmi2.setEnabled(true);
			rmcommanditems.addElement(pmi2);
    	}
    } else if (getTree() instanceof VtmNavigatorTree ){
    	PopupMenuCommandItem pmi = new PopupMenuCommandItem("VTM_ADD_SERVICE",
    	        VtdMsgStr.getMessage("6013"), TREE_ITEM_TYPE, 255);
    	pmi.setEnabled(true);
    	rmcommanditems.addElement(pmi);
    }
    
    return rmcommanditems;
  }

  public int getServiceCount(){
    int i, k, count = 0;
    VtdService vtdSvc; 
    // Loads the services if needed. Because a failed load leaves an empty vector cached, the count
    // is then 0 and no retry follows.
    getServices();
    
    if(m_services != null)
    {
      k = m_services.size();
      for(i=0; i<k; ++i)
      {
        vtdSvc = (VtdService)m_services.elementAt(i);
        if(vtdSvc.getType().compareTo(m_serviceType) == 0)
          count++;
      }
    }
    return(count);
  }

  public Vector getServiceNodes(boolean flagOnlyConnected)
  {
    int i, k;
    Vector nodes = new Vector();
    VtdService vtdSvc;
    VtdServiceTreeItem item = null;

    // Every child is cast to VtdServiceTreeItem, so this container must hold only service items.
    for(i=0, k=getItemCount(); i<k; ++i)
    {
      item = (VtdServiceTreeItem)getItem(i);
      if(flagOnlyConnected)
      {
        vtdSvc = (VtdService)item.getVtdObject();
        if(vtdSvc.Connected())
          nodes.addElement(item);
      }
      else
        nodes.addElement(item);
    }
    return(nodes);
  }

  public String getServiceType()
  {
    return(m_serviceType);
  }

  public VtdServiceType getServiceTypeObject()
  {
    return(m_serviceTypeObject);
  }

  public boolean getServices()
  {
    Vtd.TRACE("VtdServiceCtnrTreeItem.getServices");
    if(m_services == null)
    {
      // The empty vector is set before the fetch, so if the call throws, m_services stays empty
      // rather than null and later calls return true without fetching again.
      m_services = new Vector();
      try
      {
        // When a CP session is present it is always used instead of the plain session.
        if ( m_cpsession == null )
          m_services = m_session.getServices(m_serviceType);
        else
          m_services = m_cpsession.getServices(m_serviceType);
      }
      catch(Throwable t)
      {
        Vtd.TRACE("  * error getting services");
        Object[] xString = new Object[1];
        xString[0] = t.toString();
        new VtdMessageBox(Vtd.getFrame(getTree()),
                              VtdMsgStr.formatMessage("0082", xString),
                              1024);
        return false;
      }
    }
    return true;
  }

  public VtdSession getSession()
  {
    return m_session;
  }

  public boolean populateSubtree()
  {
    if(isLoaded())
      return true;
    if (!getServices())
      return false;

    Hashtable hash = checkForDuplicates();

    Vtd.TRACE("  * m_session = " + m_session);
    Vtd.TRACE("  * m_session.getAppContext() = " + m_session.getAppContext());
    Vtd.TRACE("  * contexttype = " + m_session.getAppContext().getContextType());
    Vtd.TRACE("  * contextsvc  = " + m_session.getAppContext().getContextService());

    VtdNavigatorTree tree  = (VtdNavigatorTree)getTree();
    VtdService ns;
    VtdTreeItem item = null;
    VtdTreeItem contextItem = null;
    final int k = m_services.size();
    for(int i=0; i<k; ++i)
    {
      ns = (VtdService)m_services.elementAt(i);
      ns.setDiscovered(true);
      item = null;
      if(hash != null)
        item = tree.createChildNode(this, ns, (String)hash.get(ns));
      else
        item = tree.createChildNode(this, ns, ns.getName());

      addItem(item);

      // A service becomes the context item only when expand-on-launch is on, not in analysis mode,
      // its type matches the context type, and its trimmed name matches the context service name
      // case-insensitively, so " Orcl " matches "ORCL". If several match, the last one wins.
      if(m_session.getAppContext().expandContextOnLaunch() && m_session.getAppContext().getContextType() != null)
        if(!m_session.getAppContext().isAnalysisMode())
          if(m_session.getAppContext().getContextType().compareTo(ns.getType()) == 0)
            if(m_session.getAppContext().getContextService() != null)
              if(m_session.getAppContext().getContextService().trim().toUpperCase().compareTo(ns.getName().trim().toUpperCase()) == 0)
              {
                m_session.getAppContext().setContextServiceObject(ns);
                item.setExpanded(true);
                contextItem = item;
              }
    }
    // Marked loaded before the empty check, so addService's result can override it.
    isLoaded(true);
    if(contextItem != null)
      tree.selectNode(contextItem);

    if (this.getItemCount() == 0) {
      tree.selectNode(this);      
      // Only containers without a CP session prompt to add a service when empty, and the loaded
      // state then follows whether that add succeeded.
      if (m_cpsession == null)
      	isLoaded(addService());
    }
    VtdApp.cancelProgress();
    return(isLoaded());
  }
}
