package oracle.sysman.vtaDbApp;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Image;
import java.text.MessageFormat;

import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.hTree.HTree;
import oracle.ewt.hTree.HTreeItem;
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
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vxx.VxxTargetCredentials;

/** -------------------------------------------------------------------
 * This abstract class allows the gallery to connect to a database
 * through an auto-commit session, and then maintains a tree
 * according to that connection.
 *
 * @see VTADbHCompBase
 * -------------------------------------------------------------------
 */

public abstract class VTADbHComponentAC extends VTADbHCompBase {



/* ==================================================================== *\
|-- CLASS VARIABLES  -----------------------------------------------------|
\* -------------------------------------------------------------------- */
    private static MessageBundle msgFile = MessageBundle.getMessageBundle("VtaDB");
  private VdbAutoCommitSession m_repSession = null;


    /**
     * images for the banner and the tree icons
     */
    private ImageBundle m_imgBundle = new ImageBundle(this, "Vta");

/* ==================================================================== *\
|-- CONSTRUCTORS  --------------------------------------------------------|
\* -------------------------------------------------------------------- */
public VTADbHComponentAC(WebApplication cont) {
  super(cont);
}

/* ==================================================================== *\
|-- METHODS  -------------------------------------------------------------|
\* -------------------------------------------------------------------- */
/**
 * ContainerNodeSelected()
 * commandIssued()
 * ObjectNodeSelected()
 * RootNodeSelected()
 */
public void ContainerNodeSelected(VTATreeNodeBase node) {

  // The action is read before the wait cursor is set; if the node returns null the widget is still
  // built with a null action.
  String gridDataSourceAction = node.getGridDataSourceAction();

  // switch cursor to indicate work is being done
  ((Container)myContainer).setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));

  // Dispose of the previous MCW if there was one
  if (m_MCW != null)
  {
    // The old widget is cleaned up before its reference is replaced, so only one grid holds
    // resources at a time.
    m_MCW.doCleanup();
  }

  // The grid gets its own IDL session wrapping the tie object of the auto-commit session, not the
  // auto-commit session itself.
  m_MCW = new EMMultiColumnWidget(gridDataSourceAction, new VdbIDLSession(this.getSession().getTieObject()), this);

  /**
   * Set the grid selection to MULTIPLE_SELECT
   **/
  ((SpreadTable)((MultiColumnWidget)m_MCW).getTable()).getGrid().setGridSelection(new MultipleRowSelection());

  // Display whatever component was generated from this node
  //
  if (m_MCW != null)
  {
    // m_MCW was just assigned from a constructor, so this branch always runs and the banner branch
    // below is never reached here.
    detPanel.showMCW(m_MCW);
  }
  else
  {
    displayDbBanner();
  }

  // return the cursor to normal behavior
  //
  ((Container)myContainer).setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
}

/**
 * Selecting an object node shows only the banner; the previous widget is cleaned up first but
 * m_MCW keeps the reference.
 */
public void ObjectNodeSelected (VTATreeNodeBase node) {

  //
  // Dispose of the previous MCW if there was one
  //
  if (m_MCW != null)
  {
    m_MCW.doCleanup();
  }

  // switch cursor to indicate work is being done
  //
  ((Container)myContainer).setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));

  String className = null;

  // The cast assumes every object node in this tree is a VTATreeNode; a VTATreeNodeAC here would
  // throw ClassCastException.
  if (      ((VTATreeNode)node).getSchema() == null)
  {
    className = node.getName();
  }
  else {
    // A qualified name is built as schema.name, for example "SCOTT" and "EMP" give "SCOTT.EMP".
    className = new StringBuffer().append( ((VTATreeNode)node).getSchema() ).append(".").append( node.getName() ).toString();
  }

  // The cast requires the parent to be a VTATreeNodeAC; the result is not used further in this
  // method.
  VTATreeNodeAC parentNode = (VTATreeNodeAC)(((HTreeItem)node).getParent());

  // Display the database banner
  //
  displayDbBanner();

  // return the cursor to normal behavior
  //
  ((Container)myContainer).setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
}

/**
 * Unlike the other selection handlers, the banner is shown before the old widget is cleaned up,
 * and the cursor is left unchanged.
 */
public void RootNodeSelected() {

   displayDbBanner();

   // Dispose of the previous MCW if there was one
   if (m_MCW != null)
   {
     m_MCW.doCleanup();
   }

}

public void commandIssued (CommandEvent ce) {
  int id = ce.getCommandId();
  // A command id of -1 means the command carries an object instead of a numeric id, so the object
  // is checked.
  if (id != -1)
  {

    switch (id)
    {
    case 11010:
      doConnect();
      break;
    default:
      break;
    }
  }
  else {
    Object obj = ce.getCommand();

    // This is a reference comparison, so it matches only when the command object is the same
    // String instance as the literal "CONNECT".
    if (obj == "CONNECT")
    {
      doConnect();
    }
  }
}

/**
 * connects to the database, showing a wait cursor meanwhile
 */
protected void doConnect()
{

    // switch cursor to indicate work is being done
    ((Container)myContainer).setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));

    // The cursor is reset only if getDBConnection returns normally; an exception leaves the wait
    // cursor showing.
    getDBConnection();

    // return the cursor to normal behavior
    ((Container)myContainer).setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));

}


/**
 * The menu label is looked up by message id in the VtaDB bundle.
 */
private LWMenu generateMenu(String name, LWPopupMenu popupMenu)
{
       LWMenu menu = null;
  // get the menu string for this action
       String menuText = msgFile.getMessage(name, false);

       menu = new LWMenu(menuText, popupMenu);

       return menu;
}

private MenuCommandItem generateMenuItem(String command, String name)
{

       MenuCommandItem item = null;
       String menuText = null;

       menuText = msgFile.getMessage(name, false);
       item = new MenuCommandItem(command, menuText);

       return item;
}
/**
 * builds the application menus and adds the connect and help items
 * to the File menu
 */
protected LWMenu[] generateMenus()
{
  MenuCommandItem menuItem;
  // Three top-level menus are built, each paired with the popup at the same index in the menu
  // array.
  LWMenu[] vtaDbApplicationMenu = new LWMenu[3];
  LWPopupMenu[] menu = new LWPopupMenu[3];


 // first menu
  menu[0] = new LWPopupMenu();
  vtaDbApplicationMenu[0] = this.generateMenu("3011", menu[0]);

 // second menu

  menu[1] = new LWPopupMenu();
  vtaDbApplicationMenu[1] = this.generateMenu("3012", menu[1]);

// third menu
  menu[2] = new LWPopupMenu();
  vtaDbApplicationMenu[2] = this.generateMenu("3013", menu[2]);

  // Build the first menu

    menuItem = generateMenuItem("REFRESH", "3014");
    menu[0].add(menuItem);

    menuItem = generateMenuItem("FILTER", "3015");
    menu[0].add(menuItem);

    menuItem = generateMenuItem("ADVANCED", "3016");
    menu[0].add(menuItem);


// Build the second menu

   menuItem = generateMenuItem("CREATE", "3017");
   menu[1].add(menuItem);

   menuItem = generateMenuItem("CREATE_LIKE", "3018");
   menu[1].add(menuItem);

   menuItem = generateMenuItem("REMOVE", "3019");
   menu[1].add(menuItem);

   // Build the third menu
   menuItem = generateMenuItem("RECORD", "3020");
   menu[2].add(menuItem);

   menuItem = generateMenuItem("STOP", "3021");
   menu[2].add(menuItem);

   menuItem = generateMenuItem("PAUSE", "3022");
   menu[2].add(menuItem);

  // Add the connect item to the File menu

    java.awt.Container menu0 = myContainer.getFileMenu().getSubMenu();
    // Both inserts use index 0, so the item added last ends up on top: CONNECT, then its separator
    // above the existing entries.
    menu0.add(new LWMenuSeparator() , 0);
    menu0.add( generateMenuItem("CONNECT", "3023"), 0);

    // Add the help item to the File menu

    java.awt.Container mHelp = (java.awt.Container ) myContainer.getFileMenu().getSubMenu();
    // This uses the same File submenu as above; inserting at 0 again places HELP and its separator
    // above CONNECT.
    mHelp.add(new LWMenuSeparator() , 0);
    mHelp.add( generateMenuItem("HELP", "3025"), 0);


  ((CommandAdapter)this.commandAdapter).checkStandardMenus();

  // Only the three new menus are returned; the File menu entries were added to the container
  // directly.
  return vtaDbApplicationMenu;
}



/**
 * returns the banner text built from the database version information
 * and the given mode text.
 */
protected String getBannerText(String DbModeText) throws VdbSQLException,
    VdbLostConnectionException {

  // The result is rebuilt as one line per row of v$version, each using only the first column.
  String dbBannerText = new String();

  // obtain database information

  String m_NodeLabel;
  // The query runs on the current auto-commit session; a lost connection propagates as
  // VdbLostConnectionException.
  String[][] verInfo = getSession().executeQuery("Select * from v$version");

  dbBannerText = "";

  for (int i = 0; i < verInfo.length; i++) {
 // Each row adds its first column plus a newline, so two rows give "row1\nrow2\n".
 dbBannerText = new StringBuffer().append( dbBannerText ).append( verInfo[i][0] ).append( "\n" ).toString();
  }

  m_NodeLabel = msgFile.getMessage("3008", false);
  String[] repArgs = { dbBannerText, DbModeText };
  // Message 3008 is a MessageFormat pattern; {0} receives the version text and {1} the mode text.
  dbBannerText = MessageFormat.format(m_NodeLabel, repArgs);

  return dbBannerText;
}

protected Object getDBSession(VxxTargetCredentials info) throws VdbSQLException, VdbLostConnectionException
{
         VdbSession  returnCon = null;
boolean useObjReference=false;

        // The session comes from a factory created with both flags false, and is always an
        // auto-commit session.
        VdbSessionFactory m_sessFact = new VdbSessionFactory(false,false);
         returnCon =m_sessFact.getAutoCommitSession(info);
 //    This variable (usingOrb) is set in order to determine whether we use IDL Connection or not.
                returnCon.usingOrb=useObjReference;

        return returnCon;
}

public VdbAutoCommitSession getSession() {
   // The cast assumes the base session was created by getDBSession, which always produces an
   // auto-commit session.
   return (VdbAutoCommitSession) this.getBaseSession();
}


public void loadImages() {
  setTopImage( m_imgBundle.getImage("1502") );
  loadTreeIcons();
}

public void loadTreeIcons() {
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
  // Type icons use fixed slots 0 to 17, 19, 167 and 168; slot 167 matches the root node type used
  // in populateTree.
  VTATreeNodeBase.setTypeIcon(167, m_imgBundle.getImage("1501"));
  VTATreeNodeBase.setTypeIcon(168, m_imgBundle.getImage("2000"));
  Image[] tmpTypes = moreTypeIcons();
  if (tmpTypes != null)
  {
    // additional type icons follow the built-in types
    for (int i=0; i < tmpTypes.length; i++)
    {
      // Extra icons from subclasses take consecutive slots starting at 169, so the first extra
      // icon becomes type 169.
      VTATreeNodeBase.setTypeIcon(169 + i, tmpTypes[i]);
    }
  }
}

/**
 * Adds the root node for the service to the tree.
 */

public void populateTree(HTree topTree) {

  // Load the topTree tree with a basic item from the service
  String serviceName = "";
  // An empty service name is replaced by the localized default name from message 3006.
  if (this.service.equals("")) {
    serviceName = msgFile.getMessage("3006", false);
  }
  else {
    serviceName = this.service;
  }
  // The container is set statically on the node class before the root node is created.
  VTATreeNodeBase.setContainer(this.myContainer);


  try {
    // The root node has type 167 and no schema; any failure while building it is reported in an
    // alert rather than thrown.
    VTATreeNodeAC rootTreeItem = new VTATreeNodeAC(getSession(), 167,
                                    null, serviceName);
    topTree.addItem(null, rootTreeItem);

  }
  catch (Exception e) {
    AppAlert alert = new ExceptionAlert(this.myContainer.getFrame(), e, 0, 9);
    alert.runAlert();
  }

}

}
