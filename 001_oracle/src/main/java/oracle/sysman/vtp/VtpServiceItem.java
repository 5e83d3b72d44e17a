/*
 * Shows one service as a node in the navigator tree: it connects to the service's data gatherer,
 * loads the collection state and adds child items for each cartridge's classes.
 * loadStateInformation fills the shared fields m_state, m_loadInfo, m_collectInfo, m_cpRequests
 * and m_currentclasses from the data gatherer. The options page, the popup menu, the collection
 * checks and stopCollections all read those fields afterwards. populateSubtree drives the load:
 * outside analysis mode it calls initializeDataGatherer to connect, load state and initialize
 * cartridges, then addCartridgeClasses adds the class items. In analysis mode cartridges and
 * classes are read through the parent container's CP session instead. Items whose icon cannot be
 * set yet wait in the static pending list until showPendingServices retries them.
 */
package oracle.sysman.vtp;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.MenuComponent;
import java.awt.MenuItem;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdCollectInformation;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdLoadInformation;
import oracle.sysman.vtd.VtdMessage;
import oracle.sysman.vtd.VtdOraDbCredentials;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdRequest;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdServiceTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

/**
 * Tree item for one service; the service is kept both in m_service and as the tree item's Vtd
 * object, so getRMenuCommandItems can read it back through getVtdObject.
 */
class VtpServiceItem extends VtdServiceTreeItem
{
  private VtdSession m_session = null;
  private VtdService m_service = null;
  /**
   * Messages returned by GetCPState; null until loadStateInformation first runs, which is how
   * isValidOptions and the snapshot checks know to load state lazily. The load, collect and
   * request readers all take their data from this vector.
   */
  private Vector m_state = null;
  private VtdLoadInformation m_loadInfo = null;
  private VtdCollectInformation m_collectInfo = null;
  /**
   * Requests registered with the data gatherer, filled by loadStateInformation; getUniqueCPReqId
   * picks ids not used here, and stopCollections empties it after ending each request.
   */
  private Vector m_cpRequests = null;
  private boolean m_repositoryItem = true;
  /**
   * Set of collecting classes: each key is the module id followed by the class id, mapped to
   * Boolean.TRUE. For example, module "M" with class 12 gives key "M12". Rebuilt in
   * loadStateInformation and updated through setClassCollecting.
   */
  private Hashtable m_currentclasses;
  private VtpAnalysisCntr m_analysisContainer;
  /**
   * Set true by loadStateInformation when the state holds at most one message;
   * loadStateInformation never sets it back to false, only setFirstConnect does.
   */
  private boolean m_firstConnect = false;
  /**
   * Set by populateSubtree when any cartridge passes its script-enabled check.
   */
  private boolean m_hasScriptEnabledCartridge = false;

  private VtpPerfStatsClassItem m_perfStatsClassItem = null;

  private VtdAppContext	m_appContext	= null;
  
  boolean m_expanding;
  boolean m_selecting;
  /**
   * When true, stopCollections switches the options page back to the user scope radio without
   * applying settings.
   */
  boolean m_oracleScope = false;
  
  /**
   * Shared by all instances: items whose icon could not be set yet, retried and then cleared by
   * showPendingServices.
   */
  public static Vector m_pendingServices = new Vector();
  /**
   * Created lazily by getDetailPanel outside analysis mode; itemDeselected and setPanelData do
   * nothing while it is null.
   */
  VtpOptionsPage m_optionsPage = null;
  /**
   * Label of the most recently selected service item, shared by all instances.
   */
  static String m_currentService;

  /**
   * Type name passed to the superclass; handleDGError looks up the owning service item with this
   * same string through getAncestorOfType.
   */
  public static final String TREE_ITEM_TYPE = "VtpServiceItem";

  VtpServiceItem(VtdService service, Image image, String label, VtdAppContext appContext)
  {
    super(service, image, TREE_ITEM_TYPE, label);
    m_service = service;
    // Registering the service as the Vtd object lets getRMenuCommandItems recover it through
    // getVtdObject.
    setVtdObject(service);

    m_expanding = false;
    m_selecting = false;
    m_appContext	= appContext;

    // if this returns false, we could not set the image on the item
    // maybe the item is not in a widget yet. in this case, we add the
    // item to the pendingServices list and deal with later (see showPendingServices() )
    if(!setIcon())
      addPendingService(this);
  }

  /**
   * Adds one cartridge's classes under this item and returns how many children it added, counting
   * class items and the user-defined container but not the cartridge item; populateSubtree reads 0
   * as an error. In analysis mode both class lists come from the parent container's CP session,
   * and when multipleCartridges is true the classes go under a new VtpCartridgeItem instead of
   * directly under this item. For example, 5 classes of which 3 pass the special case rules, plus
   * a non-empty user-defined list, return 4.
   */
  private int addCartridgeClasses(VtdCartridge cartridge, VtpUserDefinedCtnr uDClassCntr, boolean multipleCartridges)
  {
    Vector classes = null;
    Vector uDClasses = null;

    int added = 0;  // keep track of number of classes, cartridges, etc.

    VtpCartridgeItem cartridgeItem = null;

    try
    {
      // The analysis-mode reads cast the parent to VtdServiceCtnrTreeItem to reach its CP session,
      // so in that mode the parent must be of that type.
      if (m_service.getSession().getAppContext().isAnalysisMode())
      {
        classes = cartridge.getClasses(((VtdServiceCtnrTreeItem)getParent()).getCPSession());

        // call this to get the user-defined classes
        uDClasses = cartridge.getUDClasses(((VtdServiceCtnrTreeItem)getParent()).getCPSession());

        if (multipleCartridges)
	{
	  // add it
	  cartridgeItem = new VtpCartridgeItem(cartridge, m_appContext);
          addItem(cartridgeItem);
	}
      }
      else
	classes = cartridge.getClasses();
    }
    catch(Throwable e)
    {
      // Any failure while reading classes, runtime errors included, is shown in a message box and
      // yields 0; outside analysis mode the service is also disconnected through handleDGError.
      e.printStackTrace();
      Object args[] = new Object[] {e.toString()};
      m_appContext.MessageBox(VtpStr.formatMessage("0094", args),
                                               1024);

      // handle the error
      if(!m_service.getSession().getAppContext().isAnalysisMode())
        handleDGError(this);

      return 0;
    }

    // A null class list returns 0 without adding classes, which makes populateSubtree give up with
    // false.
    if(classes == null)
    {
      Vtd.TRACE("  * error getting classes");
      return 0;
    }

    // add the classes for the current cartridge
    Enumeration enumerate = classes.elements();
    while(enumerate.hasMoreElements())
    {
      VtdClass theClass = (VtdClass)enumerate.nextElement();
      // Classes rejected by VtpClassItem.applySpecialCaseRules are skipped and not counted.
      if (VtpClassItem.applySpecialCaseRules(cartridge, theClass, m_service.getSession().getAppContext()))
	{
          VtpClassItem classItem = new VtpClassItem(theClass, 0, this);
          
          if (cartridgeItem != null)
	    {
	      // put the class item underneath the cartridge one
	      cartridgeItem.addItem(classItem);
	    }
          else
            addItem(classItem);

          added++;
	}
    }

    if (cartridgeItem != null)
    {
      // we've added the child now,
      // so we get rid of the place-holder
      cartridgeItem.isLoaded(true);
    }

    // if we are in Analyze mode, we add the User Defined container after the classes
    if (m_service.getSession().getAppContext().isAnalysisMode() && uDClasses != null && uDClasses.size() > 0)
      {
	addItem(uDClassCntr);
	added++;

	// The container is placed in the tree before its own children are built from uDClasses.
	uDClassCntr.populateSubtree(uDClasses, this);
      }
    
    return added;
  }

  /**
   * Uses Vector.contains, so an item that is already waiting is not queued a second time.
   */
  public static void addPendingService(VtpServiceItem item)
  {
    if(!m_pendingServices.contains(item))
      m_pendingServices.addElement(item);
  }

  /**
   * Returns true at once when m_state already holds a type 17 message. Otherwise it returns false
   * if sendIfNotSent is false; if it is true, it re-initializes m_loadInfo from the service and
   * sends it together with m_collectInfo, returning true unless sendOptions throws, in which case
   * the VtdException reaches the caller.
   */
  public boolean areOptionsSent(boolean sendIfNotSent) throws VtdException
  {
    Vtd.TRACE("VtpServiceItem.areOptionsSent");

    if(!isLoadInfoInState())
    {
      if(!sendIfNotSent)
      {
        Vtd.TRACE("  * not sent, NOT sending...");
        return false;
      }

      Vtd.TRACE("  * not sent, sending...");
      // m_loadInfo and m_collectInfo must already have been created by loadStateInformation before
      // this path runs.
      m_loadInfo.initialize(m_service);
      sendOptions(m_collectInfo, m_loadInfo);
    }

    Vtd.TRACE("  * sent");
    return true;
  }

  public void changeOptionToUserScope()
  {
    changeOptionToUserScope(true);
  }

  /**
   * Selects the user scope radio on the options page and applies changes, passing applySettings
   * through; m_optionsPage must already exist.
   */
  public void changeOptionToUserScope(boolean applySettings)
  {
    m_optionsPage.selectRadio(m_optionsPage.getUserScopeRadio());
    m_optionsPage.applyChanges(applySettings);
  }

  /**
   * Runs initializeDataGatherer with cartridge loading and judges success by the service's
   * dgConnected state rather than by the returned list; only on success is the item marked as a
   * repository item.
   */
  public boolean connectItem()
  {
    boolean reValue = true;

    initializeDataGatherer(true);
    if(!m_service.dgConnected())
    {
      reValue = false;
    }
    else
      setRepositoryItem(true);

    return reValue;
  }


  /**
   * First offers to apply or revert unsaved options page edits, then disconnects the tree item
   * through the superclass and the service itself. A VtdException from the service disconnect is
   * ignored, so the method returns true whenever it returns normally.
   */
  public boolean disconnectItem()
  {
    Vtd.TRACE("VtpServiceItem.disconnectItem");

    itemDeselected();

    super.disconnectService();

    try
    {
      m_service.disconnect();
    }
    catch (VtdException e) {}

    return true;
  }

  public VtpAnalysisCntr getAnalysisContainer()
  {
    return m_analysisContainer;
  }

  public static String getCurrentService()
  {
    return m_currentService;
  }

  /**
   * Returns the placebo panel in analysis mode or when the data gatherer is not connected.
   * Otherwise it creates the options page once, reuses it on later calls, and refreshes it with
   * the current load and collect information through setPanelData.
   */
  public Component getDetailPanel() throws VtdException
  {
    Vtd.TRACE("VtpServiceItem.getDetailPanel: dgConnected=" + m_service.dgConnected());

    if(m_service.getSession().getAppContext().isAnalysisMode() ||
       (!m_service.dgConnected()))
    {
      return super.getPlaceboPanel();
    }
    else
    {
      if(m_optionsPage == null)
        m_optionsPage = new VtpOptionsPage(m_appContext);

      setPanelData();
      return m_optionsPage;
    }
  }

  public boolean getOracleScope()
  {
    return m_oracleScope;
  }

  /**
   * Builds the popup menu commands for this item; analysis mode gets an empty list. Connect is
   * enabled only while the service is not connected and Disconnect only while it is. The same
   * separator MenuItem object is added twice, once after Disconnect and once after Refresh.
   */
  public Vector getRMenuCommandItems()
  {
    Vector myItems = new Vector();

    // no popup menu items in analysis mode
    if (m_service.getSession().getAppContext().isAnalysisMode())
      return myItems;

    // The service is read back from the tree item's Vtd object; a null service counts as not
    // connected.
    VtdService service = (VtdService)((VtdTreeItem)this).getVtdObject();
    boolean bConnected = service != null ? service.Connected() : false;

    // connect
    MenuItem connectItem = new PopupMenuCommandItem("Connect to target data gatherer or to CP database",
                                VtdMsgStr.getMessage("6010"),
                                "VtpServiceItem", 255);
    connectItem.setEnabled(!bConnected);
    myItems.addElement(connectItem);

    // disconnect
    MenuItem disconnectItem = new PopupMenuCommandItem("Disconnect from target data gatherer or from CP database",
                                VtdMsgStr.getMessage("6011"),
                                "VtpServiceItem", 255);
    disconnectItem.setEnabled(bConnected);
    myItems.addElement(disconnectItem);

    MenuComponent item = new MenuItem();
    item.setName("SEPARATOR");
    myItems.addElement(item);

    // copy a collection
    MenuItem copyCollItem = new PopupMenuCommandItem("Copy a Collection",
                                VtpStr.getMessage("6573"),
                                "VtpServiceItem", 255);

    // disabled unless there are requests or the DG is not connected
    copyCollItem.setEnabled(false);
    myItems.addElement(copyCollItem);

    // collection report
    MenuItem collReportItem = new PopupMenuCommandItem("Collection Report",
                                VtpStr.getMessage("6574"),
                                "VtpServiceItem", 255);
    myItems.addElement(collReportItem);

    // refresh
    MenuItem refreshItem = new PopupMenuCommandItem("Refresh View",
                                VtpStr.getMessage("5735"),
                                "VtpServiceItem", 255);
    myItems.addElement(refreshItem);  
    
    // separator for Stop collection item
    myItems.addElement(item);
    
    MenuItem stopCollItem = new PopupMenuCommandItem("Stop Collection",
                                VtpStr.getMessage("5734"),
                                "VtpServiceItem", 255);
    stopCollItem.setEnabled(false);
    myItems.addElement(stopCollItem);
    // For example, a connected data gatherer with an empty or null request list leaves both items
    // disabled, while a disconnected one enables them even with no requests.
    if (((getRequests()!=null) && (!getRequests().isEmpty())) ||
         ((service!=null) && (!service.dgConnected())))
    {
      stopCollItem.setEnabled(true);
      copyCollItem.setEnabled(true);
    }

    return myItems;
  }

  Vector getRequests()
  {
    return m_cpRequests;
  }

  VtdService getService()
  {
    return m_service;
  }

  /**
   * Returns the smallest positive id that no request in m_cpRequests uses, rescanning the whole
   * list for each candidate. For example, with requests numbered 1, 2 and 4 it finds 1 and 2 taken
   * and returns 3; with no requests it returns 1.
   */
  public int getUniqueCPReqId()
  {
    //
    // Loop through the Vector of Requests, checking to make sure that
    // no Request has the testID value.  If the value is already used,
    // increment testID and recheck.
    //
    boolean notUsed = false;
    int testID = 0;
    while (!notUsed)
    {
      testID++;
      notUsed = true;
      Enumeration reqList = m_cpRequests.elements();
      while (reqList.hasMoreElements())
      {
        VtdRequest currentRequest = (VtdRequest)reqList.nextElement();
        if (currentRequest.getRequestId() == testID)
        {
          notUsed = false;
          break;
        }
      }
    }
    return testID;
  }

  VtdLoadInformation getVtdLoadInfo()
  {
    return m_loadInfo;
  }

  /**
   * Finds the tree ancestor of type VtpServiceItem for any tree item and disconnects it; when none
   * is found it only traces.
   */
  public static void handleDGError(VtdTreeItem item)
  {
    Vtd.TRACE("VtpServiceItem.handleDGError");

    // disconnect
    VtpServiceItem serviceItem = (VtpServiceItem)item.getAncestorOfType(
                                                        "VtpServiceItem");

    if(serviceItem == null)
    {
      Vtd.TRACE("  * can't find service item ancestor!");
      return;
    }

    serviceItem.disconnectItem();
  }

  /**
   * Shows an error box for exc when it is non-null, then disconnects the owning service item; a
   * null exc only disconnects.
   */
  public static void handleDGError(VtdTreeItem item, VtdException exc, String text)
  {
    Vtd.TRACE("VtpServiceItem.handleDGError:"+text);

    if(exc != null)
      VtdUtil.displayErrorBox(exc, text, true);

    handleDGError(item);
  }

  public boolean hasScriptEnabledCartridge()
  {
    return m_hasScriptEnabledCartridge;
  }

  /**
   * Connects through the superclass, loads collection state and, when loadCartridges is true,
   * fetches and initializes every cartridge. Returns the cartridge list, or null when the
   * connection fails, when a cartridge call throws, or when loadCartridges is false. Error paths
   * after connecting disconnect through handleDGError and clear the busy state before returning.
   */
  private Vector initializeDataGatherer(boolean loadCartridges)
  {
    Vtd.TRACE("VtpServiceItem.initializeDataGatherer");

    if (!super.connectToService(false))
      return null;

    Vtd.TRACE("  * loading state information");
    loadStateInformation();

    Vector cartridgeList = null;

    if(loadCartridges)
    {
      Vtd.TRACE("  * getting cartridge list");

      try
      {
        // Brings the service's collection-active flag in line with the requests just loaded:
        // active when requests exist, inactive when there are none, and the icon is redrawn only
        // when the flag changes. For example, 2 requests with the flag false set it to true.
        boolean isCollectionActiveBeforeRefresh = m_service.getConnectInfo().isCollectionActive();
                      
        if( getRequests() != null  && (getRequests().size() > 0 ) && !isCollectionActiveBeforeRefresh)
        {
            m_service.getConnectInfo().setCollectionActive(true);
            if(!setIcon())
              addPendingService(this);
        }
        else if ((( getRequests() == null ) || ( getRequests().size() == 0 )) && isCollectionActiveBeforeRefresh )
        {
             m_service.getConnectInfo().setCollectionActive(false);
             if(!setIcon())
                addPendingService(this);            
        }
        // Cartridges are initialized in list order; the first failure stops the rest and reports
        // that cartridge's label.
        cartridgeList = m_service.getCartridges();
        VtdCartridge cartridge = null;

        try
        {
          Enumeration cartridgeEnum = cartridgeList.elements();
          while(cartridgeEnum.hasMoreElements())
          {
            cartridge = (VtdCartridge)cartridgeEnum.nextElement();
            cartridge.initialize();
          }
        }
        catch(VtdException exc)
        {
          handleDGError(this, exc, VtpStr.formatMessage(
                                          "0100", new Object[]{ cartridge.getLabel(), exc.toString()}));
            m_appContext.busy(false);
          return null;
        }
      }
      catch(VtdException exc)
      {
        handleDGError(this, exc, VtpStr.formatMessage(
                                          "0093", new Object[]{exc.toString()}));
          m_appContext.busy(false);
        return null;
      }
    }

    m_appContext.busy(false);
    reselect();
    
    return cartridgeList;
  }

  /**
   * Looks up the key built as moduleId followed by the decimal classId, the same form
   * loadStateInformation and setClassCollecting store; returns false while the table has not been
   * built.
   */
  public boolean isClassCollecting(String moduleId, int classId)
  {
    if (m_currentclasses != null && m_currentclasses.get(new String(moduleId+classId)) != null)
      return true;
    else
      return false;
  }

  public boolean isFirstConnect() 
  {
    return m_firstConnect;
  }

  /**
   * Scans m_state for a message of type 17; a null or empty state gives false.
   */
  private boolean isLoadInfoInState()
  {
    if((m_state == null) || (m_state.size() == 0))
      return false;

    for(int x = 0; x < m_state.size(); x++)
    {
      if(((VtdMessage)m_state.elementAt(x)).getType() == 17)
        return true;
    }

    return false;
  }

  public boolean isRepositoryItem()
  {
    return m_repositoryItem;
  }

  /**
   * Loads state on first use, then returns true as soon as any request reports isSnapShotClass.
   */
  protected boolean isSnapshotClassesCollecting()
  {
    if(m_state == null)
      loadStateInformation();

    Enumeration cpReqEnum = getRequests().elements();

    while(cpReqEnum.hasMoreElements())
    {
      VtdRequest request = (VtdRequest)cpReqEnum.nextElement();
      if(request.isSnapShotClass())
      {
        return(true);
      }
    }
    return(false);
  }

  /**
   * Like isSnapshotClassesCollecting, but a request matches only when it is a snapshot class and
   * its class id equals the first entry of VtdOraDbCredentials.statsPackSQLClassIds.
   */
  protected boolean isSnapshotSQLClassesCollecting()
  {
    if(m_state == null)
      loadStateInformation();

    Enumeration cpReqEnum = getRequests().elements();

    while(cpReqEnum.hasMoreElements())
    {
      VtdRequest request = (VtdRequest)cpReqEnum.nextElement();
      Vtd.TRACE("  * req.getClassId      = " + request.getClassId());
      Vtd.TRACE("  * req.getClassLabel   = " + request.getClassLabel());
      Vtd.TRACE("  * req.isSnapShotClass = " + request.isSnapShotClass());
      Vtd.TRACE("  * VtdOraDbCredentials.statsPackSQLClassIds[0] = " + VtdOraDbCredentials.statsPackSQLClassIds[0] );
      if(request.isSnapShotClass() && (request.getClassId() == VtdOraDbCredentials.statsPackSQLClassIds[0]))
      {
        Vtd.TRACE("  * req.getClassId      = " + request.getClassId());
        Vtd.TRACE("  * req.getClassLabel   = " + request.getClassLabel());
        Vtd.TRACE("  * req.isSnapShotClass = " + request.isSnapShotClass());
        return true;
      }
    }

    return(false);
  }

  /**
   * Loads state lazily, then requires a nonzero collect interval, a non-empty user name and a
   * nonzero load interval. For example, a 60 second collect interval with an empty user name
   * returns false.
   */
  public boolean isValidOptions()
  {
    if(m_state == null)
      loadStateInformation();

    // check that we have all information we need
    if(m_collectInfo.getCollectSeconds() == 0)
      return false;

    // userName or load interval not set
    if((m_loadInfo.Username().length() == 0) ||
       (m_loadInfo.getLoadIntervalSeconds() == 0))
      return false;

    return true;
  }

  /**
   * Returns at once when the options page was never created. With unsaved edits it asks the user;
   * a dialog result of 9 applies them and any other result reverts them.
   */
  public void itemDeselected()
  {
    if(m_optionsPage == null)
      return;

    // if they have changes, ask them if they want them applied
    if(m_optionsPage.isChanged())
    {
      if(m_appContext.MessageBox(VtpStr.getMessage("6681"),
                                         1792) ==
        9)
        m_optionsPage.applyChanges();
      else
        m_optionsPage.revertChanges();
    }

  }

  /**
   * Records this item's label as the shared current service and shows it in the main panel's
   * status.
   */
  public void itemSelected()
  {
    Vtd.TRACE("VtpServiceItem.itemSelected");
    setCurrentService(getLabel());

    VtpMainPanel.setStatusSelectedItem(getLabel());
  }

  /**
   * Replaces m_state, then reads load info, collect info and requests in that order, each taken
   * from the freshly fetched state, so GetCPState must succeed first. A failure in the state, load
   * or collect step shows a message and returns early, leaving the later fields as they were. A
   * failure reading requests is shown, but processing continues with whatever the list holds.
   */
  void loadStateInformation()
  {
    Vtd.TRACE("VtpServiceItem.loadStateInformation");
    m_state = new Vector();

    // get the state
    try
    {
      m_service.getDataGatherer().GetCPState(m_state);
    }
    catch(VtdException exc)
    {
      exc.messageBox(Vtd.getFrame(getTree()),
                     VtpStr.formatMessage("0088"));
      return;
    }

    // A state of zero or one message marks this as a first connect.
    if (m_state.size() <= 1)
    	m_firstConnect = true;

    // get load info
    m_loadInfo = new VtdLoadInformation();

    try
    {
      m_service.getDataGatherer().GetLoadInformation(m_loadInfo, m_state);

      // sendOptions stores loader info through saveLoaderInfo; here the stored copy is read with
      // getLoaderInfo after the data gatherer has filled the same object.
      m_service.getConnectInfo().getLoaderInfo(m_loadInfo);
    }
    catch(VtdException exc)
    {
      exc.messageBox(Vtd.getFrame(getTree()),
                     VtpStr.formatMessage("0089"));
      return;
    }

    Vtd.TRACE("  * creating VtdCollectInformation object");
    m_collectInfo = new VtdCollectInformation();

    try
    {
      m_service.getDataGatherer().GetCollectInformation(m_collectInfo, m_state);
    }
    catch(VtdException exc)
    {
      exc.messageBox(Vtd.getFrame(getTree()),
                     VtpStr.formatMessage("0090"));
      return;
    }

    // get the requests
    m_cpRequests = new Vector();

    try
    {
      m_service.getDataGatherer().GetRequests(m_cpRequests, m_state);
    }
    catch(VtdException exc)
    {
      exc.messageBox(Vtd.getFrame(getTree()),
                     VtpStr.formatMessage("0091"));
    }

    // The collecting set is rebuilt from scratch, so classes without a current request drop out.
    m_currentclasses = new Hashtable(); // classes that are currently collecting
    VtdRequest currentRequest;
    Enumeration currentEnum = getRequests().elements();
    while (currentEnum.hasMoreElements())
    {
      currentRequest = (VtdRequest)currentEnum.nextElement();
      m_currentclasses.put(new String(currentRequest.getModuleId() + currentRequest.getClassId()), Boolean.TRUE);
    }
    
    // If a snapshot class is still collecting after the load,
    // VtpPerfStatsClassItem.stopPerfStatsCollection is called for this service.
    if (isSnapshotClassesCollecting())
      VtpPerfStatsClassItem.stopPerfStatsCollection(this);

  }


  /**
   * Builds this item's children once and returns true at once when they are already loaded. It
   * returns false, leaving the item unloaded, when the data gatherer cannot be initialized, when
   * any cartridge adds zero items, or when anything throws, in which case an error box is shown.
   * On success it marks the item loaded and, outside analysis mode, creates the options page.
   */
  public boolean populateSubtree()
  {
    Vtd.TRACE("VtpServiceItem.populateSubtree");

    if (isLoaded())
      return true;//we don't want to call this method a second time

    Vector cartridgeList = null;

    try
    {
      cartridgeList = null;

      Vtd.TRACE("  * ANALYSIS_MODE = " + m_service.getSession().getAppContext().isAnalysisMode());
      // if we are in Analyze mode, we pass in the session, otherwise, we don't
      if (m_service.getSession().getAppContext().isAnalysisMode() )
      {
        cartridgeList = m_service.getCartridges(((VtdServiceCtnrTreeItem)getParent()).getCPSession());
      }
      else
      {
        // initialize the connection
        cartridgeList = initializeDataGatherer(true);

        // if there were any errors in initializeDataGatherer(), we just give up
        if((cartridgeList == null) || (!m_service.dgConnected()))
        {
          Vtd.TRACE("  * not cartridges or DG not connected");
          return false;
        }
      }

      // only want to add the 'groupItem' when we have more than one cartridge
      // to populate under it
      int addedItemsCount = 0;
      boolean multipleCartridges = (cartridgeList.size() > 1);
      VtdCartridge currentCartridge;

      // for each cartridge
      Enumeration cartridges = cartridgeList.elements();
      while(cartridges.hasMoreElements())
      {
        currentCartridge = (VtdCartridge) cartridges.nextElement();

        VtpUserDefinedCtnr uDClassCntr = null;

        // In Analyze mode the User-Defined container is created here and added
        // after the classes; otherwise it is added right away when the
        // repository is available
        if ((m_service.getSession().getAppContext().isAnalysisMode()))
	{
	  if (currentCartridge.isScriptEnabled(((VtdServiceCtnrTreeItem)getParent()).getCPSession()))
	    {
	      m_hasScriptEnabledCartridge = true;
	      uDClassCntr = new VtpUserDefinedCtnr(currentCartridge, this, m_service.getSession().getAppContext());
	      
	    }
	}
        else 
          if (currentCartridge.isScriptEnabled() && currentCartridge.getDataGatherer().getVersion() > 8050)
	    {
	      // Outside analysis mode, script support also requires a data gatherer version above
	      // 8050. The flag is set even without a repository session, but the container is only
	      // added when a session is available.
	      m_hasScriptEnabledCartridge = true;
	      if (VtdRepositorySession.isAvailable())
		this.addItem(new VtpUserDefinedCtnr(currentCartridge, this,m_service.getSession().getAppContext()));
	    }
	
        int cartridgeItemsCount = addCartridgeClasses(currentCartridge, uDClassCntr, multipleCartridges);

        // A cartridge that adds nothing stops the whole population with false, even if earlier
        // cartridges already added children.
        if(cartridgeItemsCount == 0)
          return false;

        // For example, two cartridges adding 3 and 2 items give a total of 7, since each cartridge
        // also counts itself.
        addedItemsCount += cartridgeItemsCount;

        // count the cartridge itself as well
        addedItemsCount++;
      }

      // if we are in analyze mode, we add the analysisCntr
      if (m_service.getSession().getAppContext().isAnalysisMode())
      {
        // Built on the parent's CP session and added after all cartridge children, so it appears
        // last.
        m_analysisContainer =
              new VtpAnalysisCntr(((VtdServiceCtnrTreeItem)getParent()).getCPSession(),m_appContext);
        this.addItem(m_analysisContainer);
        addedItemsCount++;
      }

      // if we didn't add any classes, it is an error
      if(addedItemsCount == 0)
        return false;
    }
    catch(Throwable thr)
    {
      // Any throwable from the block, runtime exceptions included, ends here and the item stays
      // unloaded.
      VtdUtil.displayErrorBox(thr, VtpStr.formatMessage("0093", new Object[]{thr.toString()}), true);
      return false;
    }

    // indicate that the subtree is now loaded
    isLoaded(true);

    // if the options page is null, and we are not in analysis mode,
    // create the page
    try
    {
      // getDetailPanel is called only for its side effect of creating and filling m_optionsPage;
      // the returned panel is discarded, and a failure is only traced.
      if(m_optionsPage == null && !m_service.getSession().getAppContext().isAnalysisMode())
        getDetailPanel();
    }
    catch(VtdException e)
    {
      Vtd.TRACE("  * failed to get detailPanel for VtpServiceItem");
    }

    return true;
  }

  /**
   * Fetches state again from the data gatherer before pushing it to the options page, so the page
   * shows the gatherer's current values.
   */
  void reloadPanelData()
  {
    loadStateInformation();
    setPanelData();
  }

  /**
   * Sends load information, then collect information, and throws a VtdException if either call
   * does not return VP_STAT_SUCCESS; when the second fails, the load information has already been
   * sent. Only after both succeed are the fields replaced and the loader info saved to the connect
   * info. m_state is then refreshed so that isLoadInfoInState sees the new state.
   */
  void sendOptions(VtdCollectInformation collectInfo, VtdLoadInformation loadInfo)
                  throws VtdException
  {
    Vtd.TRACE("VtpServiceItem.sendOptions");

    // send loader information
    if(m_service.getDataGatherer().SendLoadInformation(loadInfo) != Vtd.VP_STAT_SUCCESS)
    {
      throw new VtdException(VtdMsgStr.getMessage("0030"));
    }

    Vtd.TRACE("  * " + collectInfo.getCollectSeconds());

    // send collection information
    if(m_service.getDataGatherer().SendCollectInformation(collectInfo) != Vtd.VP_STAT_SUCCESS)
      throw new VtdException(VtdMsgStr.getMessage("0030"));

    m_loadInfo = loadInfo;
    m_collectInfo = collectInfo;
    m_service.getConnectInfo().saveLoaderInfo(loadInfo);

    // refresh the list
    try
    {
      // The existing m_state object is passed to GetCPState rather than a new Vector; a failure
      // here shows a message box instead of throwing.
      m_service.getDataGatherer().GetCPState(m_state);
    }
    catch(VtdException exc)
    {
      exc.messageBox(Vtd.getFrame(getTree()),
                     VtpStr.formatMessage("0088"));
      return;
    }
  }

  /**
   * Adds or removes the key moduleId plus classId in the collecting set; adding a key already
   * present or removing a missing one changes nothing. m_currentclasses must already have been
   * built by loadStateInformation.
   */
  public void setClassCollecting(String moduleId, int classId, boolean isCollecting)
  {
    if (isCollecting)
    {
      if (m_currentclasses.get(new String(moduleId+classId))==null)
        m_currentclasses.put(new String(moduleId+classId), Boolean.TRUE);
    }
    else
    {
      if (m_currentclasses.get(new String(moduleId+classId))!=null)
        m_currentclasses.remove(new String(moduleId+classId));
    }
  }

  static void setCurrentService(String currentService)
  {
    m_currentService = currentService;
  }

  public void setFirstConnect(boolean firstConnect)
  {
    m_firstConnect = firstConnect;
  }

  public void setOracleScope(boolean oracleScope)
  {
    m_oracleScope = oracleScope;
  }

  /**
   * Pushes this item, m_loadInfo and m_collectInfo into the options page; does nothing while the
   * page does not exist.
   */
  void setPanelData()
  {
    Vtd.TRACE("VtpServiceItem.setPanelData");

    if(m_optionsPage != null)
    {
      m_optionsPage.setServiceItem(this);

      m_optionsPage.setLoadInfo(m_loadInfo);
      m_optionsPage.setCollectInfo(m_collectInfo);
    }
  }

  public void setRepositoryItem(boolean repositoryItem)
  {
    m_repositoryItem = repositoryItem;
  }

  /**
   * Replaces the stored load information without sending it to the data gatherer.
   */
  void setVtdLoadInfo(VtdLoadInformation loadInfo)
  {
    m_loadInfo = loadInfo;
  }

  /**
   * Retries setIcon on every queued item, then empties the queue whether or not each retry worked,
   * so an item that still fails is traced and dropped.
   */
  public static void showPendingServices()
  {
    Vtd.TRACE("VtpServiceItem.showPendingServices");
    VtpServiceItem item;
    for(int x = 0; x < m_pendingServices.size(); x++)
    {
      item = (VtpServiceItem)m_pendingServices.elementAt(x);
      Vtd.TRACE("  * item = " + item.getService().getLabel());

      if(!item.setIcon())
        Vtd.TRACE("  * Still can't set icon");
    }

    m_pendingServices.removeAllElements();
  }

  //-----------------
  public void stopCollections()
  {
    // Asks for confirmation, and on the yes result stops every collection under this item in two
    // passes: first through the loaded child items, then by ending each request still listed for
    // the data gatherer.
    try
    {
      Vtd.TRACE("VtpServiceItem.stopCollections");
      // A dialog result other than 10 or 9 passes both checks below and stops nothing.
      int iChoice = m_appContext.MessageBox(VtpStr.getMessage("0129"),
                               4864);
      //
      // If the User hits NO, then we should return immediately without stopping anything
      //
      if (iChoice ==  10)
        return;
      //
      // The Logic here for stopping connections is that if we
      // loop through the class items, and find user-defined elements,
      // then we know to stop the group items before we stop
      // the classes that belong under them,
      // if we are stopping all connections
      //

      //
      // If the Yes Branch is called, then continue the code below
      //
      if (iChoice ==  9)
      {
        Cursor theCursor = null;
        try
        {
          // The finally block restores the cursor, refreshes the menu state, resets this item's
          // icon and reverts the scope even when stopping fails partway.
          theCursor = Vtd.setBusy(Vtd.getFrame(getTree()));

          if(isLoaded())
          {
            int childCount = getItemCount();

            for(int x = 0; x < childCount; x++)
            {
              // Each direct child gets its idle icon first. User-defined containers count as
              // groups, class items count as groups unless their class is an end node, and
              // user-defined and perf stats items are leaves.
              boolean isClass = true;
              VtdTreeItem child = (VtdTreeItem)getItem(x);

              // if it's a user-defined cart we're not interested in them
              if(child instanceof VtpUserDefinedCtnr)
              {
                isClass = false;
                child.setIcon(VtpImages.getImage("1057"));
              }
              else if(child instanceof VtpClassItem)
              {
                isClass = ((VtpClassItem)child).getClassV().isEndNode();
                child.setIcon(VtpImages.getImage("1004"));
              }
              else if(child instanceof VtpUserDefinedItem)
              {
                isClass = true;
                child.setIcon(VtpImages.getImage("1057"));
              }
              else if(child instanceof VtpPerfStatsClassItem)
              {
                isClass = true;
                child.setIcon(VtpImages.getImage("1065"));
              }
              if(!isClass)
              {
                // Only the group's already loaded grandchildren are visited; unloaded groups are
                // skipped.
                if(child.isLoaded())
                {
                  int grandChildCount = child.getItemCount();

                  for(int y = 0; y < grandChildCount; y++)
                  {
                    VtdTreeItem grandChild = (VtdTreeItem)child.getItem(y);
                    if(grandChild != null)
                    {
                      if(grandChild instanceof VtpClassItem)
                      {
                        if(((VtpClassItem)grandChild).getClassV().isEndNode())
                        {
                          // A class item is stopped only when it has a details page and a previous
                          // request; the others only get their icon reset.
                          if((((VtpClassItem)grandChild).getClassDetailsPage() != null) &&
                             ((VtpClassItem)grandChild).hasPreviousRequest())
                          {
                            VtpClassItem currentClassItem =
                              (VtpClassItem)grandChild;

                            currentClassItem.stopClassCollection(false);
                          }

                          grandChild.setIcon(VtpImages.getImage("1004"));
                        }
                      }
                      else if( grandChild instanceof VtpUserDefinedItem )
                      {
                        if(((VtpUserDefinedItem)grandChild).isCollecting())
                        {
                          VtpUserDefinedItem currentUDItem =
                            (VtpUserDefinedItem)grandChild;

                          currentUDItem.stopClassCollection();
                        }

                        grandChild.setIcon(VtpImages.getImage("1057"));
                      }
                    }
                  }
                }
              }
              else if(child instanceof VtpClassItem)
              {
                // Reached only for end-node class items, since the others were handled as groups
                // above.
                VtpClassItem currentClassItem = (VtpClassItem)child;

                if((currentClassItem.getClassDetailsPage() != null) &&
                   currentClassItem.hasPreviousRequest())
                {
                  currentClassItem.stopClassCollection(false);
                }
              }
              else if(child instanceof VtpUserDefinedItem)
              {
                VtpUserDefinedItem currentUDItem = (VtpUserDefinedItem)child;

                if(currentUDItem.isCollecting())
                {
                  currentUDItem.stopClassCollection();
                }
              }
              else if(child instanceof VtpPerfStatsClassItem)
              {
                VtpPerfStatsClassItem currentPerfStatsItem = (VtpPerfStatsClassItem)child;

                // Perf stats items are stopped whenever they have a details page, without the
                // previous-request check used for class items.
                if(currentPerfStatsItem.getClassDetailsPage() != null)
                {
                  currentPerfStatsItem.stopClassCollection(false);
                }
              }
            }
          }

          // at this point, we will check the list of current requests and stop them
          Enumeration currentRequestEnum = getRequests().elements();
          while (currentRequestEnum.hasMoreElements())
          {
            VtdRequest currentRequestItem = (VtdRequest)currentRequestEnum.nextElement();

            try
            {
              // Each request's instance and result lists are cleaned before its historical
              // collection is ended on the data gatherer. A failure shows an error and skips
              // setClassCollecting for that request, yet the request is still removed when the
              // list is cleared below.
              currentRequestItem.cleanInstList(currentRequestItem.getClassV());
              currentRequestItem.cleanResList();
              // end the collection on the DG
              m_service.endHistoricalCollection(currentRequestItem.getRequestId(),
                                                  currentRequestItem.getModuleId(), false);
            }
            catch(VtdException e)
            {
              VtdUtil.displayErrorBox(getTree(), e, VtpStr.formatMessage("0131"));
              continue;
            }

            setClassCollecting(currentRequestItem.getModuleId(), currentRequestItem.getClassId(), false);
          }

          // Cleared after the loop, so the list empties and the collection-active flag resets even
          // when some requests failed to end.
          getRequests().removeAllElements();
          m_optionsPage.setChanged(false); // changes were completely applied

          // collection is not active anymore
          m_service.getConnectInfo().setCollectionActive(false);
        }
        finally
        {
          ((VtpTree)getTree()).updateMenuState(this);
          //Set the Navigator Tree item icon to the default image
          this.setIcon();

          // if we have set the scope to Oracle scope, reset it
          if(getOracleScope())
            changeOptionToUserScope(false);

          Vtd.resetBusy(m_appContext.getApp().getFrame(), theCursor);
        }  //end of main try block
      }//end of top if statment
    }//end of outermost try block
    catch(Throwable e)
    {
      // Any failure, including one thrown from the finally block, is shown in an error box instead
      // of reaching the caller.
      VtdUtil.displayErrorBox(getTree(), e, VtpStr.formatMessage("0131"));
    }
  }
}
