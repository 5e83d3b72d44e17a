/*
 * Drives an abstract database browser: a tree on the left and a detail panel on the right that
 * shows a grid, a property sheet or a banner. Tree selection flows through hTreeSelectionChanged
 * into refreshRHS, which routes root, container and object nodes to their own handlers. Menu
 * commands, whether they arrive as a command string or as a numeric id, reach commandIssued and
 * are sent to the do* handlers. The handlers share lastSelection, the grid widget m_MCW, the
 * embedded edit sheet m_editPS and vboServer. getDBSession must run before object lookup or
 * creation, because it is what assigns vboServer.
 */
package oracle.sysman.vtaDbApp;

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
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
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
import oracle.sysman.vtaGallery.appComponent.VTABaseComp;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VTADbHComponent
  extends VTADbHCompBase
{

  /**
   * Loaded once by the static block and shared by all instances; it resolves every menu label,
   * tree title and banner message key used below.
   */
  private static MessageBundle msgFile             = null;

  static
  {
    msgFile = MessageBundle.getMessageBundle("VtaDB");

  } // end class initializations

  private String                m_domainName       = "";
  /**
   * Created on the first object selection and then reused with reinit, so one embedded sheet
   * serves every later object selection.
   */
  protected VtoPropertySheet    m_editPS           = null;
  /**
   * Holds the sheet of the most recent create or create-like dialog; each new create replaces it.
   */
  protected VtoPropertySheet    m_createPS         = null;
  private VdbIDLSession         m_repSession       = null;
  private ImageBundle           m_imgBundle        = null;

  /**
   * Assigned only by GetVboDBConnection, which getDBSession calls; object lookup and creation pass
   * it through unchecked.
   */
  protected  VboDBServer        vboServer;


  public VTADbHComponent( WebApplication parent )
  {
    super( parent );

    // Tree icons and the top image are read from this bundle in loadTreeIcons and loadImages.
    m_imgBundle = new ImageBundle( this, "Vta" );

  }

  /**
   * Shows a container node's contents as a grid whose data source comes from the node's action
   * string, with a wait cursor during the load.
   */
  public void ContainerNodeSelected( VTATreeNodeBase node )
  {

    String action = node.getGridDataSourceAction();

    ((Container)myContainer).setCursor ( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );

    // make sure any old multicolumn widget is cleaned up
    if ( m_MCW != null )
    {
      // Releases the previous grid before its reference is overwritten, so only one grid stays
      // live at a time.
      m_MCW.doCleanup();
    }

    // create a new grid with selected data
    m_MCW = new EMMultiColumnWidget( action, getSession(), this );

    SpreadTable mcwTable = (SpreadTable)(m_MCW.getTable());
    // Replaces the grid's selection model so several rows can be selected at once.
    mcwTable.getGrid().setGridSelection(new MultipleRowSelection());

    if ( m_MCW != null )
    {
      detPanel.showMCW( m_MCW );
    }
    else
    {
      displayDbBanner();
    }

    ((Container)myContainer).setCursor ( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR) );
  }

  /**
   * A true TWO_TIER system property (read through Boolean.getBoolean) selects a local
   * VboDBServerFat; any other value uses the backend server from EMClient.
   */
  protected void GetVboDBConnection()
  {
    
    if (Boolean.getBoolean("TWO_TIER"))
    {
       vboServer = ((VboDBServer) (new VboDBServerFat()));
    }
    else
    {
    
    vboServer = EMClient.getBackendVboDBServer();
    }
  }
  
  /**
   * Resolves the selected leaf to a database object and shows its properties in the embedded
   * sheet, or the banner when the lookup returns null.
   */
  public void ObjectNodeSelected( VTATreeNodeBase node )
  {

    String objectname;
    VtoObject vtoObj;

    if ( m_MCW != null )
    {
      m_MCW.doCleanup();
    }

    ((Container)myContainer).setCursor ( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );

    if (((VTATreeNode)node).getSchema() != null)
    {
      // Qualifies the name with its schema when one is set, so schema APP and name ORDERS give
      // "APP.ORDERS".
      objectname = new StringBuffer().append(((VTATreeNode)node).getSchema()).append(".").append(node.getName()).toString();
    }
    else
    {
      objectname = node.getName();
    }
    // The parent node knows how to load objects of its kind; this call passes 0, while
    // doCreateLike passes -1.
    vtoObj = ((VTATreeNode)((HTreeItem)node).getParent()).getObjectForNode( objectname, getSession(), 0, vboServer );

    if ( vtoObj != null )
    {
      // create the property panel if it hasnt been created yet
      if (m_editPS == null)
      {

        EwtContainer ewtContainer = new EwtContainer();
        ewtContainer.setLayout(new BorderLayout());

        m_editPS = vtoObj.getPropertySheet( this );
        m_editPS.createEmbedded(vtoObj, ewtContainer);

        // Carries the current advanced-mode toggle into the freshly created sheet.
        m_editPS.setAdvMode( m_advanced );

        // install the panel in the one of the cards in the tabbed
        // container
        detPanel.showPropertyPanel(ewtContainer);
      }
      else
      {
        // Loads the new object into the existing sheet instead of building another panel.
        m_editPS.reinit(vtoObj);
        detPanel.showPropertyPanel();
      }
    }
    else
    { // vtoObject was null so show banner
      displayDbBanner();
    }

    ((Container)myContainer).setCursor ( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR) );

  }

  /**
   * Shows the banner for the root and releases any grid left from a container selection.
   */
  public void RootNodeSelected()
  {
    displayDbBanner();

    if ( m_MCW != null )
    {
      m_MCW.doCleanup();
    }

  }

  /**
   * A command id of -1 means the command string picks the handler; otherwise the numeric id does.
   * A string or id that matches no branch does nothing.
   */
  public void commandIssued(CommandEvent evt)
  {

    int cmd = evt.getCommandId();

    // -1: no command id, dispatch on the command string
    if ( cmd == -1 )
    {
      if ( evt.getCommand() == "REFRESH" )
      {
        doRefresh();
      }
      else if ( evt.getCommand() == "FILTER" )
      {
        doFilter();
      }
      else if ( evt.getCommand() == "ADVANCED" )
      {
        doAdvanced();
      }
      else if ( evt.getCommand() == "CREATE" )
      {
        doCreate();
      }
      else if ( evt.getCommand() == "CREATE_LIKE" )
      {
        doCreateLike();
      }
      else if ( evt.getCommand() == "REMOVE" )
      {
        doRemove();
      }
      else if ( evt.getCommand() == "RECORD" )
      {
        doRecord();
      }
      else if ( evt.getCommand() == "STOP" )
      {
        doStop();
      }
      else if ( evt.getCommand() == "PAUSE" )
      {
        doPause();
      }
      else if ( evt.getCommand() == "CONNECT" )
      {
        doConnect();
      }
      else if ( evt.getCommand() == "HELP" )
      {
        doHelp();
      }
    }
    else
    { // it's an EMCommandID
      switch( cmd )
      {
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
        case 11000:
          doRefresh();
          break;
        case 11001:
          doFilter();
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
        case 11005:
          doHelp();
          break;
        case 11010:
          doConnect();
          break;
      } // end switch
    }

  } // end commandIssued

  protected void doAdvanced()
  {
    // Flips the mode, pushes it to the open edit sheet, and sets it as the initial mode for
    // objects loaded later.
    m_advanced = !m_advanced;

    if ( m_editPS != null )
    {
      m_editPS.setAdvMode( m_advanced );
    }

    VtoObject.setInitAdvMode( m_advanced );
  }

  protected void doConnect()
  {

    ((Container)myContainer).setCursor ( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );

    // Called between the cursor changes so the wait cursor covers the whole connection attempt.
    getDBConnection();
    ((Container)myContainer).setCursor ( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR) );
  }

  /**
   * Opens a modeless create dialog for a new object of the selected kind. Nothing happens when
   * nothing is selected or when the root (type 167) is selected.
   */
  protected void doCreate()
  {

    VTATreeNode parent;
    VtoObject vtoObj;

    // 167: root node type, 168: container node type
    if ( lastSelection != null
         && lastSelection.getType() != 167 )
    {

      // A selected container (type 168) is itself the parent; for a selected object, its tree
      // parent supplies the new object.
      if ( lastSelection.getType() == 168 )
      {
        parent = (VTATreeNode)lastSelection;
      }
      else
      {
        parent = (VTATreeNode)( (HTreeItem)lastSelection ).getParent();
      }

      ((Container)myContainer).setCursor ( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );

      vtoObj = parent.getNewObject( getSession(), vboServer );
      m_createPS = vtoObj.getPropertySheet( this );
      // The dialog is owned by the frame that contains this component's container.
      m_createPS.createModeless( vtoObj, (BufferedFrame)((Component)this.myContainer).getParent() );

      ((Container)myContainer).setCursor ( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR) );
    }
  }

  /**
   * Opens a modeless create dialog prefilled from the selected object. It returns early for no
   * selection, the root or a container.
   */
  protected void doCreateLike()
  {
    VTATreeNode parent;
    VtoObject vtoObj;
    VtoObject objLike;

    // 167: root node type, 168: container node type
    if ( lastSelection == null
         || lastSelection.getType() == 167
         || lastSelection.getType() == 168 )
    {
      return;
    }

    ((Container)myContainer).setCursor ( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );

    String objectname;

    if (((VTATreeNode)lastSelection).getSchema() != null)
    {
      objectname = new StringBuffer().append(((VTATreeNode)lastSelection).getSchema()).append(".").append(lastSelection.getName()).toString();
    }
    else
    {
      objectname = lastSelection.getName();
    }

    parent = (VTATreeNode) ((HTreeItem)lastSelection).getParent();

    // First get an instance of the object on which to base the create
    vtoObj = parent.getObjectForNode( objectname, getSession(), -1, vboServer );

    //Now get a new object cloned from the above one
    objLike = parent.getLikeObject( vtoObj, getSession(), vboServer );

    // When no like-object comes back, no dialog opens, but the cursor is still restored below.
    if ( objLike != null )
    {
      m_createPS = objLike.getPropertySheet( this );

      // create it as a modeless dialog
      m_createPS.createModeless( objLike,
                                 (BufferedFrame)((Component)this.myContainer).getParent() );
    }
    ((Container)myContainer).setCursor ( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR) );
  }

  protected void doFilter()
  {
  }

  protected void doHelp()
  {
  }

  protected void doPause()
  {
  }

  protected void doRecord()
  {
  }

  protected void doRefresh()
  {
    // A null node makes the overload refresh the default branch.
    doRefresh( null );
  }

  protected void doRefresh( VTATreeNode node )
  {

    Container mainWindow = ((Container)myContainer);

    mainWindow.setCursor ( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );

    if ( node == null )
    {
      // With no node given, the first child of the first root child is refreshed, which is the
      // first branch under the tree's top node.
      node = (VTATreeNode)m_tree.getFirstRootChild().getFirstChild();
    }

    // The branch is rebuilt before it is sorted, so the sort sees the reloaded children.
    VTATreeNodeBase.refreshBranch( node );
    m_tree.sortItem( node, node);

    mainWindow.setCursor ( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR) );

  }

  protected void doRemove()
  {
    // 167: root node type, 168: container node type; removal itself is not performed here
    if ( lastSelection == null
         || lastSelection.getType() == 167
         || lastSelection.getType() == 168 )
    {
      return;
    }
  }

  protected void doStop()
  {
  }

  /**
   * Builds a top-level menu whose label is the message for key, with subMenu as its dropdown.
   */
  private LWMenu generateMenu( String key, LWPopupMenu subMenu )
  {
    String label = msgFile.getMessage( key, false );

    return new LWMenu( label, subMenu );
  }

  /**
   * The command string given here is what commandIssued later receives when the item is chosen
   * with id -1.
   */
  private MenuCommandItem generateMenuItem( String cmd, String key )
  {
    String item = msgFile.getMessage( key, false );

    return new MenuCommandItem( cmd, item );
  }

  /**
   * Builds three menus, each with three command items whose strings match the string branches of
   * commandIssued. It also inserts Connect and Help at the top of the file menu.
   */
  protected LWMenu[] generateMenus()
  {
    LWMenu[] menuList = new LWMenu[3];

    LWPopupMenu[] subMenu = new LWPopupMenu[3];

    for( int i = 0; i < 3; i++ )
    {
      subMenu[i] = new LWPopupMenu();
    }

    menuList[0] = generateMenu( "3011", subMenu[0] );
    menuList[1] = generateMenu( "3012", subMenu[1] );
    menuList[2] = generateMenu( "3013", subMenu[2] );

    subMenu[0].add( generateMenuItem( "REFRESH", "3014" ) );
    subMenu[0].add( generateMenuItem( "FILTER", "3015" ) );
    subMenu[0].add( generateMenuItem( "ADVANCED", "3016" ) );

    subMenu[1].add( generateMenuItem( "CREATE", "3017" ) );
    subMenu[1].add( generateMenuItem( "CREATE_LIKE", "3018" ) );
    subMenu[1].add( generateMenuItem( "REMOVE", "3019" ) );

    subMenu[2].add( generateMenuItem( "RECORD", "3020" ) );
    subMenu[2].add( generateMenuItem( "STOP", "3021" ) );
    subMenu[2].add( generateMenuItem( "PAUSE", "3022" ) );

    // Insert "Connect" menu item
    Container fileMenu = (Container)myContainer.getFileMenu().getSubMenu();
    // Each insert goes at index 0, so the separator is added first and then pushed below the item.
    // After both pairs the file menu starts Help, separator, Connect, separator.
    fileMenu.add( new LWMenuSeparator(), 0 );
    fileMenu.add( generateMenuItem( "CONNECT", "3023" ), 0 );

    // Insert "Help" menu item into the file menu
    Container helpMenu = (Container)myContainer.getFileMenu().getSubMenu();
    helpMenu.add( new LWMenuSeparator(), 0 );
    helpMenu.add( generateMenuItem( "HELP", "3025" ), 0 );
    commandAdapter.checkStandardMenus();

    return menuList;

  }

  /**
   * Builds the banner from the version banner, the enabled options and a user name. An empty name
   * is replaced by the session's current user. Query failures propagate as the declared
   * exceptions.
   */
  protected String getBannerText(String name) throws VdbSQLException, VdbLostConnectionException {
    String result;
    String options = "";
    String lastOption = "";
    String[][] rs = getSession().executeQuery("SELECT BANNER FROM V$VERSION WHERE BANNER LIKE '%Oracle_ %' OR BANNER LIKE '%Oracle__ %'");
    // Assumes the version query returns at least one row.
    String oracleVersion = rs[0][0];

    rs = getSession().executeQuery("SELECT lower(parameter) FROM V$OPTION where value='TRUE' and lower(parameter) not like '%procedural%'");
    // Joins every option except the last, each followed by ", ", and keeps the last one apart for
    // the message. Rows a, b, c give options "a, b, " and lastOption "c".
    for (int i=0; i<rs.length-1; i++) {
      options += rs[i][0]+", ";
    }
    // Zero rows leave lastOption empty; a single row leaves options empty and that row becomes
    // lastOption.
    if (rs.length > 0)
      lastOption = rs[rs.length-1][0];

    if ( name.equals("") )
    {
      rs          = getSession().executeQuery("SELECT user FROM dual");
      if ( rs.length > 0 )
      {
        name = rs[0][0];
      }
    }

    // An empty options string covers both zero and one enabled option, and selects the
    // three-argument message 3009. Otherwise the four-argument message 3010 is used.
    if (options.length() == 0) {
      // No options
      result = msgFile.getMessage( "3009", false);
      Object[] versionInfo = {oracleVersion, lastOption, name};
      result = MessageFormat.format(result, versionInfo);
    } else {
      // Version with options
      result = msgFile.getMessage( "3010", false);
      Object[] versionInfo = {oracleVersion, options, lastOption, name};
      result = MessageFormat.format(result, versionInfo);
    }
    return result;
  }

  /**
   * Refreshes vboServer on every call, then uses it as a session factory for the given credentials
   * and wraps the result in a VdbIDLSession.
   */
  protected Object getDBSession( VxxTargetCredentials cred )
    throws VdbSQLException, VdbLostConnectionException
  {
    GetVboDBConnection();
    VdbIDLSessionFactory ssnFact = ((VdbIDLSessionFactory)vboServer);
    return ((Object)(new VdbIDLSession( ssnFact.getSession( cred ) )));
  }

  public VdbIDLSession getSession()
  {
    // Returns the base session cast to the IDL session type that the queries and node lookups here
    // require.
    return ((VdbIDLSession) getBaseSession() );
  }
 
  public void hTreeSelectionChanged( HTreeEvent event )
  {

    // Acts only when at least one item is selected and the event is a selection change; other tree
    // events are ignored.
    if ( m_tree.getSelectedItemCount() > 0  )
    {
      // item selected event
      if ( event.getID() == HTreeEvent.SELECTION_CHANGED )
      {
        try
        {
          // A new node has been selected.
          // Set currentNode to the treenode of the current selection
          VTATreeNode currentNode = (VTATreeNode)(super.m_tree.getSelectedItems()[0]);

          // If it is the same as the last node selected, just return
          if ( lastSelection == currentNode ) return;

          // Do any doUnselected processing, if a lastSelection exists.
          if ( lastSelection != null )
          {
            // The old node gets its unselect processing before lastSelection moves, so it still
            // refers to the old node during that call.
            doUnselected( lastSelection );
          }

          // Set lastSelection to the treenode of the new current selection
          lastSelection = currentNode;

          // Now trigger the RHS panel refresh
          refreshRHS();
        }
        catch( Exception e )
        {
          // Any failure while switching nodes is shown in an alert and its stack trace is logged,
          // rather than being passed back to the tree.
          AppAlert ae = new ExceptionAlert( myContainer.getFrame(), e, true, 0, 9 );
          ae.runAlert();
          VxxtTRACE.out("Stack trace for exception causing problem:");
          VxxtTRACE.stackTrace(e);
        }
      }
    }
  }

  public void loadImages()
  {

    // The top image is set before the tree icons are registered.
    setTopImage( this.m_imgBundle.getImage( "1502" ) );

    loadTreeIcons();

  }

  /**
   * Registers an icon per node type code as static, shared state on VTATreeNodeBase, plus a
   * default icon. The root (167) and container (168) types get their own icons.
   */
  public void loadTreeIcons()
  {
    // Load generic, default item icon
    VTATreeNodeBase.setDefaultIcon( m_imgBundle.getImage( "1500" ) );
    // Load icons found by type
    VTATreeNodeBase.setTypeIcon( 0, 
                                m_imgBundle.getImage( "2105" ) );
    VTATreeNodeBase.setTypeIcon( 1, 
                                m_imgBundle.getImage( "2106" ) );
    VTATreeNodeBase.setTypeIcon( 2, 
                                m_imgBundle.getImage( "2200" ) );
    VTATreeNodeBase.setTypeIcon( 3, 
                                 m_imgBundle.getImage( "2108" ) );
    VTATreeNodeBase.setTypeIcon( 4, 
                                 m_imgBundle.getImage( "2112" ) );
    VTATreeNodeBase.setTypeIcon( 5, 
                                 m_imgBundle.getImage( "2109" ) );
    VTATreeNodeBase.setTypeIcon( 6, 
                                 m_imgBundle.getImage( "2110" ) );
    VTATreeNodeBase.setTypeIcon( 7, 
                                 m_imgBundle.getImage( "2111" ) );
    VTATreeNodeBase.setTypeIcon( 8, 
                                 m_imgBundle.getImage( "2157" ) );
    VTATreeNodeBase.setTypeIcon( 9, 
                                 m_imgBundle.getImage( "2151" ) );
    VTATreeNodeBase.setTypeIcon( 10, 
                                 m_imgBundle.getImage( "2201" ) );
    VTATreeNodeBase.setTypeIcon( 11, 
                                 m_imgBundle.getImage( "2104" ) );
    VTATreeNodeBase.setTypeIcon( 12, 
                                 m_imgBundle.getImage( "2103" ) );
    VTATreeNodeBase.setTypeIcon( 13, 
                                 m_imgBundle.getImage( "2101" ) );
    VTATreeNodeBase.setTypeIcon( 14, 
                                 m_imgBundle.getImage( "2202" ) );
    VTATreeNodeBase.setTypeIcon( 15, 
                                 m_imgBundle.getImage( "2113" ) );
    VTATreeNodeBase.setTypeIcon( 16, 
                                 m_imgBundle.getImage( "2150" ) );
    VTATreeNodeBase.setTypeIcon( 17, 
                                 m_imgBundle.getImage( "2102" ) );
    VTATreeNodeBase.setTypeIcon( 19, 
                                 m_imgBundle.getImage( "2100" ) );
    VTATreeNodeBase.setTypeIcon( 32, 
                                 m_imgBundle.getImage( "2122" ) );
    VTATreeNodeBase.setTypeIcon( 33, 
                                 m_imgBundle.getImage( "2123" ) );
    // root node type
    VTATreeNodeBase.setTypeIcon( 167, 
                                 m_imgBundle.getImage( "1501" ) );
    // container node type
    VTATreeNodeBase.setTypeIcon( 168, 
                                 m_imgBundle.getImage( "2000" ) );

    /* Load icons for additional types (beyond the standard icons)
     * beginning at type 169 */
    Image[] extraImgs = moreTypeIcons();
    if ( extraImgs != null )
    {
      for( int i = 0; i < extraImgs.length; i++ )
      {
        // Extra icons are numbered on from 169 in array order, so index 0 is type 169 and index 2
        // is type 171. A null array adds none.
        VTATreeNodeBase.setTypeIcon( 169 + i,
                                    extraImgs[i] );
      }
    }

  }

  public void populateTree( HTree tree )
  {

    String treeTitle = null;

    // A non-empty service name becomes the tree title; otherwise the localized default title is
    // used.
    if ( service.length() > 0 )
    {
      // If a default instance was set, use that
      treeTitle = service;
    }
    else
    {
      // Otherwise use "Database Instances"
      treeTitle = msgFile.getMessage( "3006", false );
    }

    // The nodes are given the container before the root node is built, so the root can use it
    // during construction.
    VTATreeNodeBase.setContainer( myContainer );

    // Build VTA Root Node (type 167)
    try
    {
      // Adds a single root of type 167 with no parent. If construction fails, an alert is shown
      // and the tree is left without a root.
      tree.addItem( null, new VTATreeNode( getSession(), 167, null, treeTitle ) );

    }
    catch( Exception ve )
    {
      ( new ExceptionAlert( myContainer.getFrame(), ve, 0, 9 ) ).runAlert();
    }

  }

  /**
   * Reads the first selected tree item and checks it for root first, then for container; any other
   * node is treated as an object node.
   */
  public void refreshRHS()
  {
    // Establish currentNode
    VTATreeNode currentNode = (VTATreeNode)(super.m_tree.getSelectedItems()[0]);

    /* Now we know we're on a new node in the tree,
       we need to refresh the RHS */
    // Do any refreshing of the RHS of the screen
    // If the Root Node is selected,
    if ( currentNode.isRoot() )
    {
      //   Root Node Selected()
      RootNodeSelected();
    }
    else
    {
      //   if this node type is a container
      if ( currentNode.isContainer() )
      {
        //     Container Node Selected()
        ContainerNodeSelected( currentNode );
      }
      else
      {
        //   else Object Node Selected()
        ObjectNodeSelected( currentNode );
      }
    }
  }
}
