/*
 * Tree node that lists every tablespace of the Oracle Model and offers add and remove actions for
 * them. getAllChildren opens a repository session once and keeps the server and session in static
 * fields that all instances share. It then builds one MtgTablespaceUI child per tablespace the
 * service reports, making read-only those whose state is -1. popupMenu or add must run before an
 * action, because they store the tree and item that addTablespace and the remove confirmation
 * later use. addTablespace shows a modal property sheet for a new tablespace and tells the tree an
 * item was added only when the sheet reports success.
 */
package oracle.mtg.oracleModel.ui;

import java.awt.Container;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.ResourceBundle;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.mtg.migration.MigrationNoServiceException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.migrationUI.RunAlertTask;
import oracle.mtg.oracleModel.server.Tablespace;
import oracle.mtg.plugin.ui.AddTreeNode;
import oracle.mtg.plugin.ui.PopupTreeNode;
import oracle.mtg.plugin.ui.RemoveTreeNode;
import oracle.mtg.plugin.ui.Tree;
import oracle.mtg.plugin.ui.TreeItem;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.MtgAutoCommitSession;
import oracle.sysman.vdb.MtgSessionFactory;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtog.MtgTablespaceUI;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * A tree node that displays all Tablespaces in the Oracle Model.
 */
public class OracleModelTablespaces extends OracleModelAllTreeNode
  implements PopupTreeNode, AddTreeNode, RemoveTreeNode,
             ActionListener, ImageLoader, MTGAccessibility
{
  public OracleModelTablespaces() {
    // Passes the object type key "TBLSPACE" to the parent, then sets the help topic and the
    // accessibility strings; the strings go into static fields that every instance shares.
    super( "TBLSPACE" );

    addHelpButton( MigrationUI.ACTIVE_PLUGIN, "om_tablespaces" );

    m_accessibleName =
      m_res.getString( ResConsts.ACCESSIBILITY_TABLESPACES_NAME );
    m_accessibleDescription =
      m_res.getString( ResConsts.ACCESSIBILITY_TABLESPACES_DESCRIPTION );
  }

  public String getAllLabel() {
    return m_res.getString( ResConsts.TABLESPACES );
  }

  /**
   * Returns the accessible name of this component.
   */
  public String getAccessibleName() {
    return m_accessibleName;
  }


  /**
   * Returns the accessible description of this component.
   */
  public String getAccessibleDescription() {
    return m_accessibleDescription;
  }

  public boolean getNodeLabel() {
    return false;
  }

  /**
   * The second column header is the NEW resource string.
   */
  protected String secondHeaderName() {
    return m_res.getString( ResConsts.NEW );
  }

  protected void getAllChildren() {
    try {
      // The server and session are static, so once a session is made they are shared by every
      // instance and every later refresh; a load that got no session tries again.
      if( m_vboServer == null || m_session == null ) {
        m_vboServer = new VboDBServerFat();

        // Connect with the repository parameters; the last two
        // values are not needed but the API requires them.
        DatabaseAccess dba = MigrationApp.APP.getDatabaseAccess();

        VxxTargetCredentials cred1 =
          new VxxTargetCredentials( dba.getRepositoryUsername(),
                                    dba.getRepositoryPassword(),
                                    dba.getRepositoryService(),
                                    "",
                                    "" );
        // An OLite repository gets a factory built with the "polite" argument; any other
        // repository uses the default factory constructor.
        if( dba.isRepositoryOLite() ) {
          m_vdbFactory = new MtgSessionFactory( "polite" );
        }
        else {
          m_vdbFactory = new MtgSessionFactory();
        }
        // The factory session is wrapped in a VdbIDLSession, and every child node and
        // addTablespace receive that session.
        m_session =
          new VdbIDLSession( m_vdbFactory.getSession( cred1 ) );
      }

      // Tablespaces come from the inherited m_service, and the child array is rebuilt at full
      // length on each load, replacing any earlier children.
      Tablespace[] tablespaces = m_service.getTablespaces();

      m_children = new MtgTablespaceUI[ tablespaces.length ];

      for( int i = 0; i < tablespaces.length; i++ ) {
        // isNew is passed as 1 when true and 0 when false, so a new tablespace gives 1; each child
        // also gets this node as its parent, along with the shared session and server.
        MtgTablespaceUI node =
          new MtgTablespaceUI( tablespaces[i].name,
                               this, m_session,
                               tablespaces[i].isNew ? 1 : 0,
                               m_vboServer );

        String name = tablespaces[i].name;

        // A tablespace whose state in the Oracle Model client is -1 is shown read-only; any other
        // state leaves the node editable.
        if( getIntegrationAccess().getOracleModelClient().
               getTablespaceState( name ) == -1 ) {
          node.setReadOnlyMode( true );
        }

        // Propagate integration access into node
        node.setIntegrationAccess( getIntegrationAccess() );

        m_children[i] = node;
      }
    }
    catch( MigrationSQLException e ) {
      // Each of these four failure kinds raises the same alert: the FAILED_TO_GET_TABLESPACES
      // message, a newline, then the exception text. A MigrationNoServiceException is dropped
      // without an alert.
      issueAlert( m_res.getString( ResConsts.FAILED_TO_GET_TABLESPACES ) +
                  "\n" + e.toString() );
    }

    catch( VdbSQLException e ) {
      issueAlert( m_res.getString( ResConsts.FAILED_TO_GET_TABLESPACES ) +
                  "\n" + e.toString() );
    }
    catch( VdbLostConnectionException e ) {
      issueAlert( m_res.getString( ResConsts.FAILED_TO_GET_TABLESPACES ) +
                  "\n" + e.toString() );
    }
    catch( VtoCreationFailureException e ) {
      issueAlert( m_res.getString( ResConsts.FAILED_TO_GET_TABLESPACES ) +
                  "\n" + e.toString() );
    }
    catch( MigrationNoServiceException e ) {}
  }

  /**
   * Loads an image from url and blocks until a MediaTracker, tied to the integration frame,
   * reports it loaded. A null url returns null, and an interrupted wait returns the image as it
   * stands.
   */
  public final Image getImage( URL url ) {
    if( url == null )
      return null;

    Image image = null;

    image = Toolkit.getDefaultToolkit().getImage( url );

    if( image != null ) {
      MediaTracker tracker =
        new MediaTracker( getIntegrationAccess().getFrame() );

      try {
        tracker.addImage( image, 0 );
        tracker.waitForID( 0 );
      }
      catch( InterruptedException e ) {}
    }

    return ( image );
  }

  public void popupMenu( Tree tree, TreeItem item, int x, int y ) {

    // Keeps the tree and item for actionPerformed, which needs them when the user picks Remove.
    m_tree = tree;
    m_treeItem = item;

    // Now Pop-Up a menu to ask the user if he wants to Add or remove object
    LWPopupMenu popUpMenu = new LWPopupMenu ();

    LWMenuItem item1 = new LWMenuItem( res.getString( oracle.mtg.migrationUI.ResConsts.ADD ) );
    // Add sits at menu position 0 and Remove at position 1; the action command string set on each
    // item is what actionPerformed matches.
    item1.setActionCommand( "ADD" );
    item1.addActionListener( this );
    popUpMenu.add( item1, 0 );


    LWMenuItem item2 = new LWMenuItem( res.getString( oracle.mtg.migrationUI.ResConsts.REMOVE ) + "..." );
    item2.setActionCommand( "REMOVE" );
    item2.addActionListener( this );
    popUpMenu.add( item2, 1 );


    // The menu is shown at x, y relative to the tree.
    popUpMenu.popup( m_tree, x, y );
  }

  public void actionPerformed( ActionEvent evt ) {

    if( (evt.getActionCommand()) == "ADD" ) {
      addTablespace();
    }
    else if( (evt.getActionCommand()) == "REMOVE" ) {
      String three_dots = "?";
      // Removing all tablespaces needs confirmation: remove runs on the stored tree and item only
      // when runAlert returns 1, and the alert is disposed either way.
      Alert alert = new Alert( MigrationApp.APP_FRAME,
                               res.getString( oracle.mtg.migrationUI.ResConsts.OBJECT_REMOVE_WARNING ) +
                                  res.getString( oracle.mtg.migrationUI.ResConsts.ALL_TABLESPACES ) + three_dots,
                               1, 3 );
      alert.setTitle( res.getString( oracle.mtg.migrationUI.ResConsts.OBJECT_REMOVE ) );
      int done = alert.runAlert();
      if( done == 1 ) {
        remove( m_tree, m_treeItem );
      }

      alert.dispose();  // cleanup native resources.
    }
  }

  private void addTablespace() {
    try {
      int index = m_children.length;
      MtgTablespaceUI  childNode;
      // A new, unnamed tablespace node is built on the static session and server, so
      // getAllChildren must already have created them.
      childNode = new MtgTablespaceUI( m_session, m_vboServer );

      VtoPropertySheet sheet = childNode.getPropertySheet( this );

      // createModal blocks until the sheet closes, and the integration frame is cast to
      // BufferedFrame for it.
      sheet.createModal( childNode ,
                         ( BufferedFrame )getIntegrationAccess().getFrame() );

      // Only a successful sheet calls itemAdded on the stored tree item; otherwise the tree is
      // left unchanged.
      if( sheet.getSuccess() ) {
        m_tree.itemAdded( m_treeItem );
      }
    }
    catch( VtoCreationFailureException vcfe ) {
      // A creation failure is shown in an alert titled with the product name and carrying the
      // exception message.
      new RunAlertTask( getIntegrationAccess().getFrame() ,
                        res.getString( oracle.mtg.migrationUI.ResConsts.PRODUCT_NAME ),
                        vcfe.getMessage() );
    }
  }

  /**
   * Adds without going through the popup menu; the tree and item are stored first because
   * addTablespace reads them.
   */
  public void add( Tree tree, TreeItem item ) {
    m_tree = tree;
    m_treeItem = item;
    addTablespace();
  }

  private Tree m_tree = null;
  private TreeItem m_treeItem = null;
  /**
   * Bundle for the shared migration UI strings such as Add, Remove and the removal warnings, kept
   * apart from m_res.
   */
  private static ResourceBundle res =
               ResourceBundle.getBundle( "oracle.mtg.migrationUI.MigrationUIRes" );

  private MtgAutoCommitSession m_vdbSession = null;
  /**
   * Set only while the static session is being created; each load that creates a session replaces
   * it.
   */
  private MtgSessionFactory m_vdbFactory = null;
  /**
   * Shared by every instance and created only in getAllChildren; stays null until a session is
   * first created.
   */
  private static VboDBServerFat m_vboServer = null;
  private static VdbIDLSession m_session = null;

  /**
   * Static, so each constructor sets them and all instances share the values.
   */
  static String m_accessibleName;
  static String m_accessibleDescription;
}
