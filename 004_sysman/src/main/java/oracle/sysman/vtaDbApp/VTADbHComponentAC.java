/*
 * A database tree component for the tool's window. Selecting a container node swaps in a
 * multi-column grid built from that node's data source action, while object and root nodes show
 * the database banner. The "CONNECT" command opens the database connection. The class also builds
 * the tool's menus and adds entries to the File menu, opens an auto-commit session from target
 * credentials, writes banner text from the server's version rows, and sets up the tree icons and
 * root node. The selection methods share the inherited m_MCW widget, which is always cleaned up
 * before it is replaced or abandoned.
 */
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

public abstract class VTADbHComponentAC extends VTADbHCompBase
{
    /**
     * One bundle is shared by all instances; every label and banner text here is looked up with
     * getMessage(id, false).
     */
    private static MessageBundle msgFile = MessageBundle.getMessageBundle("VtaDB");
    private VdbAutoCommitSession m_repSession = null;
    /**
     * Holds the top banner image and every tree icon loaded by loadImages and loadTreeIcons.
     */
    private ImageBundle m_imgBundle = new ImageBundle(this,"Vta");


    public VTADbHComponentAC(WebApplication app)
    {
        super(app);
    }



/*************
 *  SELECTION Processing
 *************/

  public void ContainerNodeSelected(VTATreeNodeBase node)
  {
      String action = node.getGridDataSourceAction();
      myContainer.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      // The old widget is cleaned up before the field is overwritten, because no other reference
      // to it is kept here.
      if ( m_MCW != null )
          m_MCW.doCleanup();

      // The new grid reads through an IDL session that wraps the current session's tie object, and
      // it gets multiple-row selection so that several rows can be picked at once.
      m_MCW = new EMMultiColumnWidget( action,
            new VdbIDLSession(getSession().getTieObject()),this);

      ((SpreadTable) ((MultiColumnWidget) m_MCW).getTable()).getGrid().
          setGridSelection(new MultipleRowSelection());

      if ( m_MCW != null )
          detPanel.showMCW( m_MCW );
      else
      {
	  displayDbBanner();
      }

       myContainer.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }

  /**
   * Object nodes get no grid: the current widget is cleaned up and the detail area falls back to
   * the database banner, with a wait cursor shown meanwhile.
   */
  public void ObjectNodeSelected(VTATreeNodeBase node)
  {
      if ( m_MCW != null )
          m_MCW.doCleanup();

      myContainer.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      if( (( VTATreeNode )node).getSchema() != null) {
	 new StringBuffer( String.valueOf( (( VTATreeNode ) node).getSchema())).append(".").append( node.getName()).toString() ;
      } else{
	 node.getName();    
      }
      VTATreeNodeAC parent = (VTATreeNodeAC)((HTreeItem)node).getParent();

  	displayDbBanner();

	myContainer.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

  }

  /**
   * The root shows the banner first and only then releases any grid widget.
   */
  public void RootNodeSelected()
  {
      displayDbBanner();

      if ( m_MCW != null )
          m_MCW.doCleanup();
  }

/*************
 *  ACTION Processing
 *************/

  public void commandIssued( CommandEvent ce )
  {
      // An id of -1 means the command is named by its string, and only "CONNECT" is acted on.
      // Otherwise the numeric id is used: 11010 connects, and any other id is ignored.
      final int id = ce.getCommandId();
      if ( id == -1 )
      {
          if ( "CONNECT".equals( ce.getCommand() ) )
          {
              doConnect();
          }
      }
      else
      {
          switch (id)
          {
          case 11010:
              doConnect();
              break;
          }
      }
  }

  /**
   * The inherited getDBConnection runs between the wait and default cursors.
   */
  protected void doConnect()
  {
      myContainer.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      getDBConnection();
      myContainer.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }


/*************
 *  MENU Processing
 *************/
  private LWMenu generateMenu( String msgID, LWPopupMenu menus )
  { 	
    String txt = msgFile.getMessage(msgID, false );
    return new LWMenu( txt, menus );
  }

  private MenuCommandItem generateMenuItem( String cmd, String msgID )
  {
      String label = msgFile.getMessage(msgID, false);
      return new MenuCommandItem( cmd, label);
  }

 /**
  * Generate the menu for the treeview and the
  * detail view.
  */
  protected LWMenu [] generateMenus() 
  {
    // Each top-level menu in menus[i] is backed by the popup in newMenus[i]. The item strings,
    // such as "REFRESH", are the command names a CommandEvent carries, and the labels come from
    // the message bundle.
    LWMenu menus[] = new LWMenu[3];
    LWPopupMenu newMenus[] = new LWPopupMenu[3];

    newMenus[0] = new LWPopupMenu();
    newMenus[1] = new LWPopupMenu();
    newMenus[2] = new LWPopupMenu();

    //
    // Create the menus
    //
    menus[0] = generateMenu("3011",newMenus[0]);
    menus[1] = generateMenu("3012",newMenus[1]);
    menus[2] = generateMenu("3013",newMenus[2]);
    
    newMenus[0].add(generateMenuItem("REFRESH", "3014" )); 
    newMenus[0].add(generateMenuItem("FILTER",  "3015" ));
    newMenus[0].add(generateMenuItem("ADVANCED","3016" ));
    
    newMenus[1].add(generateMenuItem("CREATE","3017"));
    newMenus[1].add(generateMenuItem("CREATE_LIKE","3018"));
    newMenus[1].add(generateMenuItem("REMOVE","3019"));
    
    newMenus[2].add(generateMenuItem("RECORD","3020"));
    newMenus[2].add(generateMenuItem("STOP","3021"));
    newMenus[2].add(generateMenuItem("PAUSE","3022"));

    //
    // Add Connect to File
    //
    Container m = myContainer.getFileMenu().getSubMenu();
    // Each insert at index 0 pushes earlier entries down. After both pairs are added, the File
    // menu starts with Help, separator, Connect, separator, and then its original items.
    m.add( new LWMenuSeparator(), 0 );
    m.add( generateMenuItem( "CONNECT", "3023" ), 0 );

     //
     // Add HELP to File
     //
    Container m1 = myContainer.getFileMenu().getSubMenu();
    m1.add( new LWMenuSeparator(), 0 );
    m1.add( generateMenuItem( "HELP", "3025" ), 0 );

    ((CommandAdapter)commandAdapter).checkStandardMenus();

    // Only the three new menus are returned; the File menu entries were added in place.
    return menus;
  }

  protected String getBannerText(String serverVersion) throws VdbSQLException,VdbLostConnectionException
  {
      // Retrieve version information from the server
      String sql="Select * from v$version";
      // The first column of each row is joined with a newline after every row, so rows "A" and "B"
      // give "A\nB\n" and an empty result gives "". That text fills {0} of message "3008" and
      // serverVersion fills {1}.
      String[][] resultSet = getSession().executeQuery (sql);
      String dbVers = "";
      for (int i = 0; i < resultSet.length; i++)
          dbVers = new StringBuffer(String.valueOf(dbVers)).append(resultSet[i][0]).append("\n").toString();

      return MessageFormat.format(msgFile.getMessage("3008", false),
              new Object[] { dbVers, serverVersion });
  }


/*************
 *  Database specific
 *************/
  protected Object getDBSession(VxxTargetCredentials targPtr)
        throws VdbSQLException,VdbLostConnectionException
  {
        // An auto-commit session is opened for the given credentials, and its usingOrb flag is
        // cleared before it is returned as a plain Object.
        VdbSession tempSession = new VdbSessionFactory(false, false).getAutoCommitSession(targPtr);
        tempSession.usingOrb = false;
        return tempSession;
  }

  public VdbAutoCommitSession getSession() {
      // This cast assumes the base session came from getDBSession; any other session type throws
      // ClassCastException.
      return (VdbAutoCommitSession)getBaseSession();
  }

/*************
 *  TREE Processing
 *************/
  public void loadImages()
  {
      // The banner image is set first, then the per-type tree icons.
      setTopImage( (Image)m_imgBundle.getImage("1502") );

      loadTreeIcons();
  }

  public void loadTreeIcons()
  {
        // Type codes 0 to 17, 19, 167 and 168 each get a fixed image, and code 18 is not set here.
        VTATreeNodeBase.setDefaultIcon(m_imgBundle.getImage("1500"));
        VTATreeNodeBase.setTypeIcon(0, (Image)m_imgBundle.getImage("2105"));
        VTATreeNodeBase.setTypeIcon(1, (Image)m_imgBundle.getImage("2106"));
        VTATreeNodeBase.setTypeIcon(2, (Image)m_imgBundle.getImage("2200"));
        VTATreeNodeBase.setTypeIcon(3, (Image)m_imgBundle.getImage("2108"));
        VTATreeNodeBase.setTypeIcon(4, (Image)m_imgBundle.getImage("2112"));
        VTATreeNodeBase.setTypeIcon(5, (Image)m_imgBundle.getImage("2109"));
        VTATreeNodeBase.setTypeIcon(6, (Image)m_imgBundle.getImage("2110"));
        VTATreeNodeBase.setTypeIcon(7, (Image)m_imgBundle.getImage("2111"));
        VTATreeNodeBase.setTypeIcon(8, (Image)m_imgBundle.getImage("2157"));
        VTATreeNodeBase.setTypeIcon(9, (Image)m_imgBundle.getImage("2151"));
        VTATreeNodeBase.setTypeIcon(10, (Image)m_imgBundle.getImage("2201"));
        VTATreeNodeBase.setTypeIcon(11, (Image)m_imgBundle.getImage("2104"));
        VTATreeNodeBase.setTypeIcon(12, (Image)m_imgBundle.getImage("2103"));
        VTATreeNodeBase.setTypeIcon(13, (Image)m_imgBundle.getImage("2101"));
        VTATreeNodeBase.setTypeIcon(14, (Image)m_imgBundle.getImage("2202"));
        VTATreeNodeBase.setTypeIcon(15, (Image)m_imgBundle.getImage("2113"));
        VTATreeNodeBase.setTypeIcon(16, (Image)m_imgBundle.getImage("2150"));
        VTATreeNodeBase.setTypeIcon(17, (Image)m_imgBundle.getImage("2102"));
        VTATreeNodeBase.setTypeIcon(19, (Image)m_imgBundle.getImage("2100"));
        VTATreeNodeBase.setTypeIcon(167, (Image)m_imgBundle.getImage("1501"));
        VTATreeNodeBase.setTypeIcon(168, (Image)m_imgBundle.getImage("2000"));
        
    	// Additional icons supplied by subclasses are numbered from 169 on
    	Image extra[] = moreTypeIcons();
    	// A null array adds nothing. Otherwise image i goes to type 169+i, so two extra images
    	// take 169 and 170.
    	if (extra != null)
    	{
            for(int i=0;i<extra.length;i++)
            {
                VTATreeNodeBase.setTypeIcon(169+i , extra[i]);
            }
    	}

  }

  public void populateTree(HTree newTree)
  {
      String serviceName;
      // An empty service name is shown as the bundle's text "3006". The field must not be null, or
      // equals throws.
      if ( service.equals("") )
          serviceName = msgFile.getMessage("3006", false );
      else
          serviceName = service;

        // The container is set on the node base class before any node is built.
        VTATreeNodeBase.setContainer(myContainer);
        try
        {
            // The root node uses type 167, which matches the icon registered for 167. Any failure
            // is shown in an exception dialog instead of being thrown to the caller.
            newTree.addItem(null, new VTATreeNodeAC(getSession(), 167, null, serviceName));
        }
        catch (Exception e)
        {
	        AppAlert alert = new ExceptionAlert(myContainer.getFrame(), e, 0, 9);
	        alert.runAlert();
        }

  }
}
