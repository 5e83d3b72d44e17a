/*
 * Drives a database browser built from a navigation tree and a detail panel. Tree selection events
 * go through hTreeSelectionChanged to refreshRHS, which picks the root, container or object
 * handling to show a banner, a multi-column grid or an embedded property sheet. Menu and command
 * events arrive in commandIssued and are routed, by command string or by numeric id, to the do*
 * actions, which work on lastSelection. Database work uses the session from getSession and the
 * server held in vboServer, which GetVboDBConnection assigns and getDBSession calls before opening
 * a session.
 */
package oracle.sysman.vtaDbApp;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Image;
import java.text.MessageFormat;

import oracle.ewt.EwtContainer;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.hTree.HTree;
import oracle.ewt.hTree.HTreeEvent;
import oracle.ewt.hTree.HTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VTADbHComponent
  extends VTADbHCompBase
{
  /**
   * Shared by every instance; the numeric keys passed to getMessage select the menu labels, the
   * root label and the banner patterns.
   */
  private static MessageBundle msgFile = MessageBundle.getMessageBundle("VtaDB");
  private String m_domainName = "";
  /**
   * Built on the first object selection and then reinitialized for each later object, so one
   * embedded panel is reused.
   */
  protected VtoPropertySheet m_editPS = null;
  /**
   * Holds the sheet of the latest create or create-like dialog; each such call replaces it.
   */
  protected VtoPropertySheet m_createPS = null;
  private VdbIDLSession m_repSession = null;
  /**
   * Image source for the numeric keys used in loadImages and loadTreeIcons.
   */
  private ImageBundle m_imgBundle = new ImageBundle(this, "Vta");
  
  /**
   * Server passed to the node lookups and object creation; each GetVboDBConnection call replaces
   * it.
   */
  protected VboDBServer vboServer;


  
  public VTADbHComponent(WebApplication webapplication)
  {
    super(webapplication);
  }
  
  
  
  /**
   * Swaps the grid for a new one built from the node's grid data source action, sets multiple-row
   * selection and shows it, with a wait cursor while it loads.
   */
  public void ContainerNodeSelected(VTATreeNodeBase vtatreenodebase)
  {
    String gridDataSourceAction = vtatreenodebase.getGridDataSourceAction();

    myContainer.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    if (m_MCW != null)
    {
      // The old widget is cleaned up before its reference is overwritten on the next line.
      m_MCW.doCleanup();
    }
    m_MCW = new EMMultiColumnWidget(gridDataSourceAction, getSession(), this);

    
    ((SpreadTable)((MultiColumnWidget)m_MCW).getTable()).getGrid().setGridSelection(new MultipleRowSelection());
    if (m_MCW != null)
    {
      detPanel.showMCW(m_MCW);
    }
    else
    {
      displayDbBanner();
    }
    myContainer.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }

  /**
   * Boolean.getBoolean reads the TWO_TIER system property, true only for the text "true" in any
   * case; then a local VboDBServerFat is built, otherwise the backend server from EMClient is
   * used.
   */
  protected void  GetVboDBConnection() 
  {
    if(Boolean.getBoolean("TWO_TIER"))
       vboServer = new VboDBServerFat();
    else 
       vboServer = EMClient.getBackendVboDBServer();
  }
  
  
  /**
   * Looks up the selected object through its parent node and shows it in the shared edit sheet, or
   * shows the banner when nothing is found.
   */
  public void ObjectNodeSelected(VTATreeNodeBase vtatreenodebase)
  {
    VtoObject vtoobject = null;
    String objectName;

    if (m_MCW != null)
    {
      m_MCW.doCleanup();
    }
    myContainer.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    if (((VTATreeNode)vtatreenodebase).getSchema() != null) {
      // Qualifies the name with the schema, so schema SCOTT and name EMP give "SCOTT.EMP"; without
      // a schema the bare name is used.
      objectName = new StringBuffer(String.valueOf(((VTATreeNode)vtatreenodebase).getSchema())).append(".").append(vtatreenodebase.getName()).toString();
    }
    else {
      objectName = vtatreenodebase.getName(); 
    }
      
    // The parent container node does the lookup, passing 0 where doCreateLike passes -1.
    vtoobject = ((VTATreeNode)((HTreeItem)vtatreenodebase).getParent()).getObjectForNode(objectName, getSession(), 0,vboServer);
    if (vtoobject != null)
    {
      // The first time, the sheet is embedded in a new BorderLayout container and gets the current
      // advanced mode; afterwards reinit loads the new object into the same sheet and the existing
      // panel is redisplayed.
      if (m_editPS == null)
      {
        EwtContainer vtacontainer = new EwtContainer();
        vtacontainer.setLayout(new BorderLayout());
        m_editPS = vtoobject.getPropertySheet(this);
        m_editPS.createEmbedded(vtoobject, vtacontainer);
        m_editPS.setAdvMode(m_advanced);
        detPanel.showPropertyPanel(vtacontainer);
      }
      else
      {
        m_editPS.reinit(vtoobject);
        detPanel.showPropertyPanel();
      }
    }
    else
    {
      displayDbBanner();
    }
    myContainer.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }

  
  /**
   * Shows the banner and cleans up any grid, but keeps the m_MCW reference, so a later container
   * selection cleans it again before replacing it.
   */
  public void RootNodeSelected()
  {
    displayDbBanner();
    if (m_MCW != null)
    {
      m_MCW.doCleanup();
    }
  }

  
  /**
   * An id of -1 means the event carries only a command string, which is matched against the
   * strings given to the menu items in generateMenus; any other id selects the action by number,
   * and an unmatched string or id does nothing.
   */
  public void commandIssued(CommandEvent commandevent)
  {
    int commandId = commandevent.getCommandId();
     
    if (commandId == -1)
    {
      if (commandevent.getCommand() == "REFRESH")
        doRefresh();
      else if (commandevent.getCommand() == "FILTER")
        doFilter();
      else if (commandevent.getCommand() == "ADVANCED")
        doAdvanced();
      else if (commandevent.getCommand() == "CREATE")
        doCreate();
      else if (commandevent.getCommand() == "CREATE_LIKE")
        doCreateLike();
      else if (commandevent.getCommand() == "REMOVE")
        doRemove();
      else if (commandevent.getCommand() == "RECORD")
        doRecord();
      else if (commandevent.getCommand() == "STOP")
        doStop();
      else if (commandevent.getCommand() == "PAUSE")
        doPause();
      else if (commandevent.getCommand() == "CONNECT")
        doConnect();
      else if (commandevent.getCommand() == "HELP")
        doHelp();
    }
    else
    {
      // Each numeric id maps to the same action as one command string, e.g. 11000 and "REFRESH"
      // both reach doRefresh.
      switch (commandId)
      {
        case 11000:
          doRefresh();
          break;
        case 11001:
          doFilter();
          break;
        case 10504:
          doAdvanced();
          break;
        case 10900:
          doCreate();
          break;
        case 10901:
          doCreateLike();
          break;
        case 10902:
          doRemove();
          break;
        case 11002:
          doRecord();
          break;
        case 11003:
          doStop();
          break;
        case 11004:
          doPause();
          break;
        case 11010:
          doConnect();
          break;
        case 11005:
          doHelp(); 
      }
    }
  }

  
  /**
   * Flips the mode, applies it to an open edit sheet, and sets the static initial mode used by
   * VtoObject for sheets created afterwards.
   */
  protected void doAdvanced()
  {
    m_advanced = !m_advanced;
    if (m_editPS != null)
    {
      m_editPS.setAdvMode(m_advanced);
    }
    VtoObject.setInitAdvMode(m_advanced);
  }

  
  /**
   * Wraps the inherited getDBConnection call in a wait cursor.
   */
  protected void doConnect()
  {
    myContainer.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    getDBConnection();
    myContainer.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }

  
  /**
   * Does nothing with no selection or with a type 167 selection, the type populateTree gives the
   * root; a type 168 node serves as its own container, any other node hands the work to its
   * parent, and the new object opens in a modeless sheet.
   */
  protected void doCreate()
  {
    VtoObject vtoobject = null;

    if (lastSelection != null && lastSelection.getType() != 167)
    {
      VTATreeNode vtatreenode;
      if (lastSelection.getType() == 168)
      {
        vtatreenode = (VTATreeNode)lastSelection;
      }
      else
      {
        vtatreenode = (VTATreeNode)((HTreeItem)lastSelection).getParent();
      }
      myContainer.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
 
      vtoobject = vtatreenode.getNewObject(getSession(), vboServer);
      m_createPS = vtoobject.getPropertySheet(this);
      // The cast requires the component's container to sit directly in a BufferedFrame.
      m_createPS.createModeless(vtoobject, (BufferedFrame)myContainer.getParent());
      myContainer.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
  }

  
  /**
   * Needs a selection whose type is neither 167 nor 168; it fetches the selected object by its
   * qualified name with flag -1, asks the parent for a new object based on it, and opens a sheet
   * only when that object is not null.
   */
  protected void doCreateLike()
  {
    VtoObject vtoobject = null;

    if (lastSelection != null && lastSelection.getType() != 167 && lastSelection.getType() != 168)
    {
      myContainer.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      String objectName;
      if (((VTATreeNode)lastSelection).getSchema() != null) {
        objectName = new StringBuffer(String.valueOf(((VTATreeNode)lastSelection).getSchema())).append(".").append(lastSelection.getName()).toString();
      }
      else {
        objectName = lastSelection.getName();
      }
      VTATreeNode vtatreenode = (VTATreeNode)((HTreeItem)lastSelection).getParent();
      VtoObject sourceObject = vtatreenode.getObjectForNode(objectName, getSession(), -1,vboServer);

      vtoobject = vtatreenode.getLikeObject(sourceObject, getSession(), vboServer);
      if (vtoobject != null)
      {
        m_createPS = vtoobject.getPropertySheet(this);
        m_createPS.createModeless(vtoobject, (BufferedFrame)myContainer.getParent());
      }
      // The cursor is reset even when no dialog was opened.
      myContainer.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
  }

  
  /**
   * Empty body, reached by the "FILTER" command and id 11001.
   */
  protected void doFilter()
  {
  }

  
  protected void doRecord()
  {
  }

  
  protected void doStop()
  {
  }

  
  protected void doPause()
  {
  }

  
  protected void doHelp()
  {
  }

  
  protected void doRemove()
  {
    if (lastSelection != null && lastSelection.getType() != 167 && lastSelection.getType() != 168)
    {
    
    }
  }

  
  /**
   * Passes null, which makes the overload fall back to its default node.
   */
  protected void doRefresh()
  {
    doRefresh(null);
  }

  
  protected void doRefresh(VTATreeNode vtatreenode)
  {
    VTATreeNode refreshNode = null;

    myContainer.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    if (vtatreenode == null)
    {
      // With no node given, refreshes the first child of the tree's first root child, the top
      // level beneath the root item that populateTree adds.
      refreshNode = (VTATreeNode)m_tree.getFirstRootChild().getFirstChild();
    }
    else
    {
      refreshNode = vtatreenode;
    }
    VTATreeNodeBase.refreshBranch(refreshNode);
    // Re-sorts the reloaded branch so its children come back in order.
    m_tree.sortItem(refreshNode, refreshNode);
    myContainer.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }

  /**
   * Builds a menu whose label is the bundle text for the key.
   */
  private LWMenu generateMenu(String messageKey, LWPopupMenu lwpopupmenu) 
  {  
    return new LWMenu(msgFile.getMessage(messageKey, false), lwpopupmenu);
  } 
  
  /**
   * Pairs the command string that commandIssued tests with the bundle text for the key as its
   * label.
   */
  private MenuCommandItem generateMenuItem(String command, String messageKey)
  {
    return new MenuCommandItem(command, msgFile.getMessage(messageKey, false));
  }

  /**
   * Builds three menus of three items each and inserts CONNECT and HELP items, each with a
   * separator, at the top of the file menu's submenu.
   */
  protected LWMenu[] generateMenus()
  {
    LWMenu menus[] = new LWMenu[3];
    LWPopupMenu popupMenus[] = new LWPopupMenu[3];

    popupMenus[0] = new LWPopupMenu();
    popupMenus[1] = new LWPopupMenu();
    popupMenus[2] = new LWPopupMenu();
 
    menus[0] = generateMenu("3011", popupMenus[0]);
    menus[1] = generateMenu("3012", popupMenus[1]);
    menus[2] = generateMenu("3013", popupMenus[2]);

    popupMenus[0].add(generateMenuItem("REFRESH", "3014"));
    popupMenus[0].add(generateMenuItem("FILTER", "3015"));
    popupMenus[0].add(generateMenuItem("ADVANCED", "3016"));

    popupMenus[1].add(generateMenuItem("CREATE", "3017"));
    popupMenus[1].add(generateMenuItem("CREATE_LIKE", "3018"));
    popupMenus[1].add(generateMenuItem("REMOVE", "3019"));

    popupMenus[2].add(generateMenuItem("RECORD", "3020"));
    popupMenus[2].add(generateMenuItem("STOP", "3021"));
    popupMenus[2].add(generateMenuItem("PAUSE", "3022"));

    LWMenu fileMenu = myContainer.getFileMenu();
    java.awt.Container fileSubMenu = fileMenu.getSubMenu();
    // Inserting the separator and then the item at index 0 leaves the item above the separator.
    fileSubMenu.add(new LWMenuSeparator(), 0);
    fileSubMenu.add(generateMenuItem("CONNECT", "3023"), 0);

    // When getFileMenu returns the same menu both times, the final order is HELP, separator,
    // CONNECT, separator, then the original entries.
    LWMenu helpFileMenu = myContainer.getFileMenu();
    java.awt.Container helpSubMenu = helpFileMenu.getSubMenu();
    helpSubMenu.add(new LWMenuSeparator(), 0);
    helpSubMenu.add(generateMenuItem("HELP", "3025"), 0);

    ((CommandAdapter)commandAdapter).checkStandardMenus();
    return menus;
  }

  
  /**
   * Runs up to three queries and fills one of two message patterns with the version banner, the
   * enabled options and the user name.
   */
  protected String getBannerText(String userName)
    throws VdbSQLException, VdbLostConnectionException
  {
    String[][] bannerRows = getSession().executeQuery(new StringBuffer(String.valueOf("SELECT BANNER ")).append("FROM V$VERSION ").append("WHERE BANNER LIKE '%Oracle_ %' ").append("OR BANNER LIKE '%Oracle__ %'").toString());
    // Takes the first matching V$VERSION row; an empty result would make this access throw.
    String versionBanner = bannerRows[0][0];

    String optionList = "";
    String optionRows[][] = getSession().executeQuery(new StringBuffer(String.valueOf("SELECT lower(parameter) ")).append("FROM V$OPTION ").append("where value='TRUE' and ").append("lower(parameter) not like '%procedural%'").append("").toString());
    // Joins every option row but the last, each followed by ", ", so rows a, b, c give "a, b, "
    // with "c" kept in lastOption; one row leaves optionList empty.
    for (int i = 0; i < optionRows.length - 1; i++)
    {
      optionList = new StringBuffer(String.valueOf(optionList)).append(optionRows[i][0]).append(", ").toString();
    }
    String lastOption = "";
    if (optionRows.length > 0)
    {
      lastOption = optionRows[optionRows.length - 1][0];
    }
    // An empty user name is replaced by the session user from dual when that query returns a row.
    if (userName.equals(""))
    {
      String[][] userRows = getSession().executeQuery("SELECT user FROM dual");
      if (userRows.length > 0)
      {
        userName = userRows[0][0];
      }
    }
    String text = null;
    String pattern = null;
    // An empty optionList selects pattern 3009 with three arguments (banner, last option, user);
    // otherwise 3010 gets four, with the joined list second.
    if (optionList.length() == 0)
    {
      text = new StringBuffer(String.valueOf("3009")).toString();
      pattern = msgFile.getMessage(text, false);
      text = MessageFormat.format(pattern, new Object[] { versionBanner, lastOption, userName });
    }
    else
    {
      text = new StringBuffer(String.valueOf("3010")).toString();
      pattern = msgFile.getMessage(text, false);
      text = MessageFormat.format(pattern, new Object[] { versionBanner, optionList, lastOption, userName });
    }
    return text;
  }

  
  /**
   * Refreshes vboServer first, then casts it to VdbIDLSessionFactory, so whichever server was
   * chosen must implement that interface; the returned session is wrapped in a new VdbIDLSession.
   */
  protected Object getDBSession(VxxTargetCredentials vxxtargetcredentials)
    throws VdbSQLException, VdbLostConnectionException 
  {
    VdbIDLSession vdbidlsession=null;

   
    GetVboDBConnection();
    vdbidlsession = new VdbIDLSession(((VdbIDLSessionFactory)vboServer).getSession(vxxtargetcredentials));
    
    return vdbidlsession;
  }

  
  /**
   * Casts the session held by the base class to VdbIDLSession.
   */
  public VdbIDLSession getSession()
  {
    return (VdbIDLSession)getBaseSession();
  }

  
  /**
   * Acts only when something is selected and the event is SELECTION_CHANGED; reselecting the
   * current node does nothing, otherwise the previous node gets doUnselected before the right-hand
   * side is rebuilt, and any exception is shown in an alert and traced.
   */
  public void hTreeSelectionChanged(HTreeEvent htreeevent)
  {
    if (m_tree.getSelectedItemCount() > 0)
    {
      // Only SELECTION_CHANGED events change the selection handling; other HTree event ids are ignored.
      if (((AWTEvent)htreeevent).getID() != HTreeEvent.SELECTION_CHANGED)
      {
        return;
      }
      try
      {
        // Only the first selected item is used, even with several selected.
        VTATreeNode vtatreenode = (VTATreeNode)m_tree.getSelectedItems()[0];
        if (lastSelection == vtatreenode)
        {
          return;
        }
        if (lastSelection != null)
        {
          doUnselected(lastSelection);
        }
        lastSelection = vtatreenode;
        refreshRHS();
      }
      catch (Exception exception)
      {
        AppAlert appalert = new ExceptionAlert(myContainer.getFrame(), exception, true, 0, 9);
        appalert.runAlert();
        VxxtTRACE.out(new StringBuffer(String.valueOf("Stack trace for exception causing problem:")).toString());
        VxxtTRACE.stackTrace(exception);
      }
    }
  }

 
  /**
   * Sets the top image and then the tree icons.
   */
  public void loadImages()
  {
    setTopImage(m_imgBundle.getImage("1502"));
    loadTreeIcons();
  }

  
  /**
   * Type codes 0 to 17, 19, 32, 33, 167 and 168 get fixed images.
   */
  public void loadTreeIcons()
  {
    VTATreeNodeBase.setDefaultIcon(m_imgBundle.getImage("1500"));

    VTATreeNodeBase.setTypeIcon(0, m_imgBundle.getImage("2105"));
    VTATreeNodeBase.setTypeIcon(1, m_imgBundle.getImage("2106"));
    VTATreeNodeBase.setTypeIcon(2, m_imgBundle.getImage("2200"));
    VTATreeNodeBase.setTypeIcon(3, m_imgBundle.getImage("2108"));
    VTATreeNodeBase.setTypeIcon(4, m_imgBundle.getImage("2112"));
    VTATreeNodeBase.setTypeIcon(5, m_imgBundle.getImage("2109"));
    VTATreeNodeBase.setTypeIcon(6, m_imgBundle.getImage("2110"));
    VTATreeNodeBase.setTypeIcon(7, m_imgBundle.getImage("2111"));
    VTATreeNodeBase.setTypeIcon(8, m_imgBundle.getImage("2157"));
    VTATreeNodeBase.setTypeIcon(9, m_imgBundle.getImage("2151"));
    VTATreeNodeBase.setTypeIcon(10, m_imgBundle.getImage("2201"));
    VTATreeNodeBase.setTypeIcon(11, m_imgBundle.getImage("2104"));
    VTATreeNodeBase.setTypeIcon(12, m_imgBundle.getImage("2103"));
    VTATreeNodeBase.setTypeIcon(13, m_imgBundle.getImage("2101"));
    VTATreeNodeBase.setTypeIcon(14, m_imgBundle.getImage("2202"));
    VTATreeNodeBase.setTypeIcon(15, m_imgBundle.getImage("2113"));
    VTATreeNodeBase.setTypeIcon(16, m_imgBundle.getImage("2150"));
    VTATreeNodeBase.setTypeIcon(17, m_imgBundle.getImage("2102"));
    VTATreeNodeBase.setTypeIcon(19, m_imgBundle.getImage("2100"));
    VTATreeNodeBase.setTypeIcon(32, m_imgBundle.getImage("2122"));
    VTATreeNodeBase.setTypeIcon(33, m_imgBundle.getImage("2123"));
    VTATreeNodeBase.setTypeIcon(167, m_imgBundle.getImage("1501"));
    VTATreeNodeBase.setTypeIcon(168, m_imgBundle.getImage("2000"));

    // Extra icons take consecutive codes from 169, so two images land on 169 and 170; a null array
    // adds none.
    Image images[] = moreTypeIcons();
    if (images != null)
    {
      for (int i = 0; i < images.length; i++)
      {
        VTATreeNodeBase.setTypeIcon(169 + i, images[i]);
      }

    }
  }

  
  /**
   * Adds a single root node of type 167 with no parent, after handing the container to the node
   * class through the static setContainer.
   */
  public void populateTree(HTree htree)
  {
    String rootLabel = null;

    // A non-empty service selects the bundle text for key 3006 as the label; otherwise the service
    // string itself is used.
    if (service.length() > 0)
    {
      rootLabel = msgFile.getMessage("3006", false);
    }
    else
    {
      rootLabel = service;
    }
    VTATreeNodeBase.setContainer(myContainer);
    try
    {
      htree.addItem(null, new VTATreeNode(getSession(), 167, null, rootLabel));
    }
    catch (Exception exception)
    {
      AppAlert appalert = new ExceptionAlert(myContainer.getFrame(), exception, 0, 9);
      appalert.runAlert();
    }
  }

  
  /**
   * Requires at least one selected item, and picks root, container or object handling from the
   * first one.
   */
  public void refreshRHS()
  {
    VTATreeNode vtatreenode = (VTATreeNode)m_tree.getSelectedItems()[0];
    if (vtatreenode.isRoot())
    {
      RootNodeSelected();
    }
    else if (vtatreenode.isContainer())
    {
      ContainerNodeSelected(vtatreenode);
    }
    else
    {
      ObjectNodeSelected(vtatreenode);
    }
  }
}
