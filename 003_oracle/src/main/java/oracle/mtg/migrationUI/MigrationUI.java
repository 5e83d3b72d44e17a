/*
 * Builds and drives the migration workbench's main window. initClient reopens or creates a project
 * for one source plug-in, then fills a tab panel with one tree per TreeDesc beside a property
 * pane, and adds menus and a toolbar. commandIssued routes menu and toolbar commands by prefix to
 * handlers run through MigrationApp.setWorker, or acts on the focused tree node itself.
 * commandStarting disables the controls, and each finished or failed callback re-enables them from
 * project state. Load and map callbacks swap tabs between live trees and placeholder panels, and
 * plug-in menu items are read from the mtg_plugin_menuitems table and appended to the Action menu.
 */
package oracle.mtg.migrationUI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeDeferringRoot;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarBaseItem;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.mtg.migration.LoadClass;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationInitException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.WorkbenchEventDispatcher;
import oracle.mtg.migrationServer.Database;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationServer.Project;
import oracle.mtg.migrationServer.SummaryStatistics;
import oracle.mtg.migrationServer.TreeDesc;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.oracleModel.ui.OracleLiteModelTable;
import oracle.mtg.oracleModel.ui.OracleLiteModelTables;
import oracle.mtg.oracleModel.ui.OracleModelTable;
import oracle.mtg.oracleModel.ui.OracleModelTables;
import oracle.mtg.plugin.server.IWorkbenchListener;
import oracle.mtg.plugin.server.MenuItemInfo;
import oracle.mtg.plugin.server.WorkbenchEvent;
import oracle.mtg.plugin.ui.AddTreeNode;
import oracle.mtg.plugin.ui.CommandProgress;
import oracle.mtg.plugin.ui.GenerateTreeNode;
import oracle.mtg.plugin.ui.MigrateTableDataNode;
import oracle.mtg.plugin.ui.ParseProCTreeNode;
import oracle.mtg.plugin.ui.ParseTreeNode;
import oracle.mtg.plugin.ui.RemoveTreeNode;
import oracle.mtg.plugin.ui.RenameTreeNode;
import oracle.mtg.plugin.ui.Tree;
import oracle.mtg.plugin.ui.TreeItem;
import oracle.mtg.plugin.ui.TreeNode;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogNoCancelStep;
import oracle.sysman.vtx.VtxProgressDialogStep;

/**
 * Class MigrationUI.java
 * Main user interface for migration workbench.
 * 
 * 1) Creates menus
 * 2) Creates TreeView trees and presents them when tab is selected
 * 3) Dispatches menu commands
 */
public class MigrationUI extends BaseAppComponent
    implements CommandListener, CommandProgress, TabPanelListener,
               LWPopupMenuListener, WindowListener, ActionListener,
               ResConsts {
               
  /**
   * Shared by all instances and by the inner step class for every user-visible string, including
   * menu labels, alert texts and tab titles.
   */
  static ResourceBundle res = ResourceBundle.getBundle( "oracle.mtg.migrationUI.MigrationUIRes" );

  /**
   * Name of the current source plug-in. initClient and updatePluginSelection overwrite it with
   * Database.name of the chosen source. It also serves as the help book name and as the key for
   * the MSACCESS special case in _updatePluginMenuItems.
   */
  public static String ACTIVE_PLUGIN = "SQLServer6";
  /**
   * Plug-in command ids start with this prefix. Because it begins with ACTION, commandIssued
   * routes them to the action handler. updatePluginMenuItem rebuilds a command from it plus a
   * title, so title MODIFYACCESSDB gives ACTION_PLUGIN_MENUITEM_MODIFYACCESSDB.
   */
  public static final String PLUGIN_MENUITEM_COMMAND_PREFIX = "ACTION_PLUGIN_MENUITEM_";
  
  /**
   * Names of plug-in help books already passed to addHelpBook. Because the list is static,
   * switching away from a source and back does not add its book a second time.
   */
  private static Vector   _loadedHelpBooks = new Vector();

  // Menus

  private static final int OBJECT_MENU    = 0;
  /**
   * Together with OBJECT_MENU, these index m_menus in the order _generateMenus stores them. File
   * and Help are not in that array because they belong to the WebApplication frame and are
   * extended in place.
   */
  private static final int ACTION_MENU    = 1;
  private static final int TOOLS_MENU     = 2;
  private static final int REPORT_MENU    = 3;

  // File menu:
  private static final int FILE_MENU_SWITCH_MIGRATION_SOURCE = 0;
  /**
   * This position holds only after _generateMenus has inserted the switch-source item at 0 and a
   * separator at 1 into the file menu.
   */
  private static final int FILE_MENU_EXIT                    = 2;
  // Object menu:
  private static final int OBJECT_MENU_ADD                = 0;
  /**
   * Object menu positions count the separators that _generateMenus puts at 4 and 6. That is why
   * parse sits at 5, migrate at 7 and script at 8.
   */
  private static final int OBJECT_MENU_REMOVE             = 1;
  private static final int OBJECT_MENU_RENAME             = 2;
  private static final int OBJECT_MENU_GENERATE           = 3;
  private static final int OBJECT_MENU_PARSE              = 5;
  private static final int OBJECT_MENU_MIGRATE            = 7;
  private static final int OBJECT_MENU_SCRIPT             = 8;
  // Action menu:
  private static final int ACTION_MENU_CAPTURE            = 0;
  /**
   * Action menu positions skip the separator at 2. Plug-in entries begin at 5, right after
   * generate scripts, and _displayPluginMenuItems and _removePluginMenuItems rely on that.
   */
  private static final int ACTION_MENU_MIGRATE            = 1;
  private static final int ACTION_MENU_MAP                = 3;
  private static final int ACTION_MENU_GENERATE_SCRIPTS   = 4;
  // Tools menu:
  private static final int TOOLS_MENU_LOG_WINDOW           = 0;
  /**
   * Position 1 of the tools menu is a separator, so options sits at 2 and appliance at 3.
   */
  private static final int TOOLS_MENU_OPTIONS              = 2;
  private static final int TOOLS_MENU_APPLIANCE            = 3;
  // Report menu:
  private static final int REPORT_MENU_DATABASE_MIGRATION_REPORTS = 0;
  /**
   * Report position 2 is a separator, so view report sits at 3.
   */
  private static final int REPORT_MENU_PRO_C_MIGRATION_REPORTS    = 1;
  private static final int REPORT_MENU_VIEW_REPORT                = 3;
  // Help menu:
  private static final int HELP_MENU_QUICK_TOUR    = 0;
  private static final int HELP_MENU_RELEASE_NOTES = 1;
  private static final int HELP_MENU_REFERENCE_GUIDE = 2;
  private static final int HELP_MENU_FAQ           = 3;
  private static final int HELP_MENU_SUPPORT       = 4;
  // Toolbar:
  private static final int TOOLBAR_CAPTURE = 0;
  /**
   * Toolbar positions follow the order of the addItem calls in _generateToolBar. The separator
   * after the map button takes position 3, which is why create starts at 4.
   */
  private static final int TOOLBAR_MIGRATE = 1;
  private static final int TOOLBAR_MAP = 2;
  private static final int TOOLBAR_CREATE = 4;
  private static final int TOOLBAR_DELETE = 5;
  private static final int TOOLBAR_RENAME = 6;
  private static final int TOOLBAR_GENERATE = 7;
  private static final int TOOLBAR_PARSE = 8;
  private static final int TOOLBAR_SHOW_HIDE = 9;

  /**
   * Index of the chosen source in the database array the selection came from. It is set by both
   * initClient and updatePluginSelection.
   */
  public static int      sPluginChoiceIndex = 0;

  /**
   * Services obtained from the app in initClient. Almost every method reads project state through
   * m_projectService to decide what to enable or show, so they assume initClient has run.
   */
  private MigrationApp   m_app;
  private Project        m_projectService;
  private OracleModel    m_oracleModelService;
  private LoggingImpl    m_logService;
  
  private Splitter       m_vSplitter;

  /**
   * Tab pages are matched by identity against TreeInfo.getPage to find the current tree. Their
   * index is never used for that.
   */
  private TabPanel       m_treePanel;
  /**
   * Placeholder labels and panels are shown in source-model and Oracle-model tabs while nothing is
   * captured or mapped, or while a load or map runs. One panel object is shared by all tabs of its
   * kind, so setting the label text changes it for all of them.
   */
  private LWLabel        _sourceModelLabel;
  private LWLabel        _oracleModelLabel;
  private ScrollBox      _emptySourceModel;  
  private ScrollBox      _emptyOracleModel;

  /**
   * Holds one TreeInfo per tab created by _addPluginTrees. It stays null until initClient runs,
   * which the load and map callbacks test so they can return early on an uninitialised UI.
   */
  private Vector         m_trees;

  private PropertyPane   m_propertyPane;
  private ScrollBox      m_propertyPaneSB;

  /**
   * The object, action, tools and report menus, indexed by the *_MENU constants.
   */
  private LWMenu[]       m_menus;
  private CommandAdapter m_commandAdapter;
  private ToolBar        m_toolBar;
  /**
   * Replaced by each commandStarting call. The progress setters and finished callbacks do nothing
   * while it is null.
   */
  private ProgressDialog m_progressDialog;
  /**
   * Node description shared by every TreeDataSource and TreeItemFactory. _addPluginTrees recreates
   * it, and its cache is cleared before trees are re-rooted in the loaded and mapped callbacks.
   */
  private ModelTreeNodeDescription m_treeNodeDesc;

  private static int       _activeMenuItem = 0;

  /**
   * Plug-in items for the current source in menuitem_id order, each remembering its menu
   * component. It is null after _removePluginMenuItems until the next retrieval.
   */
  private MenuItemInfo[] m_pluginMenuItems = null;

  /**
   * Static dispatcher that, as used here, holds at most one plug-in listener at a time.
   * _initialisePluginEventListener replaces that listener.
   */
  private static final WorkbenchEventDispatcher m_wed
      = new WorkbenchEventDispatcher();

  /**
   * Only stores the application; the window content is built later in initClient.
   */
  public MigrationUI(MigrationApp app) {
    super(app);
    m_app = app;
  }

  /*
   * initClient: 
   * Reopens the last project or asks for a migration source,
   * then builds the trees, the property pane, the menus and the toolbar.
   */
  public void initClient() {

    // A MigrationException anywhere in the setup is reported in an alert and ends initialisation.
    // The remaining steps, including hiding the splash screen, are then skipped.
    try {
      super.initClient();

      ((WebApplication) m_app).showStatus(res.getString(INITIALISING) + "...");

      // Open the window to the correct size:
      ((WebApplication) m_app).setFrameSize(900, 500);
  
      // Get required services:
      m_projectService = m_app.getProjectClient();
      m_oracleModelService = m_app.getOracleModelClient();
      m_logService = m_app.getLoggingService();
      
      // Check to see if this is a re-connect to an existing project
      int lastOpenProjectId = m_projectService.getLastOpenProjectId();
      
      // Projects are keyed by database type. The reopen path matches each installed database's
      // dbType against the last project id, and the new-project path reopens or creates a project
      // using dbType as its id.
      Database[] installedDatabases = m_projectService.getDatabases();
      
      // A stored id below zero, or one whose project no longer exists, falls through to asking the
      // user for a migration source.
      if (lastOpenProjectId > -1 && m_projectService.projectExists(lastOpenProjectId)) {
        m_projectService.reopenProject(lastOpenProjectId);
             
        // Finds the plug-in whose type matches the reopened project so its name, listener and help
        // books can be installed. With no match, these keep their earlier values.
        for (int i = 0; i < installedDatabases.length; i++) {
          if (installedDatabases[i].dbType == lastOpenProjectId) {
            addHelpBook(this.getClass(), "../Help/Workbench", "Workbench", null);
            sPluginChoiceIndex = i;
            ACTIVE_PLUGIN = installedDatabases[i].name;
            _initialisePluginEventListener(installedDatabases[i].
                                           eventListenerClass);
            if (_loadedHelpBooks.indexOf(ACTIVE_PLUGIN) == -1) {
              // The help system requires multiple separate books
              // - core workbench, and source plug-in specific
              addHelpBook(this.getClass(), "../Help/" + ACTIVE_PLUGIN, ACTIVE_PLUGIN,
                          installedDatabases[i].displayVersion);
              _loadedHelpBooks.addElement(ACTIVE_PLUGIN);
            }
            break;
          }
        }
      } else {
        // The choice list shows each installed database's displayVersion in the same order as
        // installedDatabases, so the index the dialog returns can be used on that array directly.
        int sz = installedDatabases.length;
        String dbs[] = new String[sz];

        for (int i = 0; i < sz; i++) {
          dbs[i] = installedDatabases[i].displayVersion;
        }
                                               
        // This is a new project
      
        // migration source selection dialog
        String title = res.getString(SELECT_MIGRATION_SOURCE);
        PluginDialog dialog = new PluginDialog(dbs, title, true);
        // Returns the chosen index, or -1 when the dialog is dismissed, in which case the
        // application is told to exit.
        int selection = dialog.run(0);

        if (selection == -1) {
          ((WebApplication) m_app).exit();
        }
        
        // An existing project for this type is reopened. Otherwise a new one is created from the
        // plug-in's descriptor fields, including its capture, data-move and listener class names.
        if (m_projectService.projectExists(installedDatabases[selection].dbType)) { 
          m_projectService.reopenProject(installedDatabases[selection].dbType);             
        } else {
          m_projectService.createProject(installedDatabases[selection].dbType,
                                         installedDatabases[selection].name,
                                         installedDatabases[selection].label,
                                         installedDatabases[selection].
                                             description,
                                         installedDatabases[selection].
                                             captureClass,
                                         installedDatabases[selection].
                                             dataMoveClass,
                                         installedDatabases[selection].
                                             eventListenerClass);
        }
     
        // Records the now-current project so the next start takes the reopen path instead of
        // showing the dialog.
        m_projectService.setProjectToReopen(m_projectService.getProjectId());

        sPluginChoiceIndex = selection;
      
        ACTIVE_PLUGIN = installedDatabases[selection].name;

        _initialisePluginEventListener(installedDatabases[selection].
                                       eventListenerClass);
      
        if (_loadedHelpBooks.indexOf(ACTIVE_PLUGIN) == -1) {
           // The help system requires multiple separate books
           // - core workbench, and source plug-in specific
           addHelpBook(this.getClass(), "../Help/" + ACTIVE_PLUGIN, ACTIVE_PLUGIN,
                       installedDatabases[selection].displayVersion);
           _loadedHelpBooks.addElement(ACTIVE_PLUGIN);
        }
      }

      // migration workbench main frame is divided vertically
      // into 2 frames.  The left frame contains the tree views
      // and the right is a property pane.      
      setLayout(new BorderLayout());
      // The property pane starts in its default state; changePropertyPane later swaps its content.
      m_propertyPane = new PropertyPane();
      m_propertyPane.init();
      m_propertyPaneSB = new ScrollBox();
      m_propertyPaneSB.setVDisplayPolicy(0);
      m_propertyPaneSB.setHDisplayPolicy(0);

      // The placeholders must exist before _addPluginTrees runs, because it writes their labels
      // and adds them as tab content for trees that have no data yet.
      _createEmptySourceModel();
      _createEmptyOracleModel();

      EwtComponent treePane = new EwtComponent();      
      treePane.setLayout(new BorderLayout());
      treePane.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
      treePane.setBorderPainter(new FixedBorderPainter(0,0,2,0));

      // The panel reports page changes back here, so an edit in progress can veto a switch and the
      // toolbar follows the newly shown tree.
      m_treePanel = new TabPanel();
      m_treePanel.addTabPanelListener(this);
      m_treePanel.setOrientation(1); 

      // Construct trees:
      m_trees = new Vector();
      // m_trees and m_treePanel must be created first, because _addPluginTrees clears both before
      // adding one page for each tree description of the project's database type.
      _addPluginTrees(m_projectService.getDatabaseType());
      
      treePane.add(m_treePanel);

      // Trees go on one side and the property pane on the other. windowOpened later sets the split
      // to half.
      m_vSplitter = new Splitter(treePane, m_propertyPane, false);
      
      add(m_vSplitter);

      // Register listener for app frame window events:
      ((WebApplication) m_app).getFrame().addWindowListener(this);

      // Created before _generateMenus, which calls checkStandardMenus on it.
      m_commandAdapter = new CommandAdapter(m_app);

      // Building the menus also reads the plug-in menu items. That fills m_pluginMenuItems before
      // updateMenusAndToolbar reads its length just below.
      m_menus = _generateMenus();
      m_commandAdapter.addMenus(m_menus);

      m_toolBar = _generateToolBar();
      m_commandAdapter.addToolBar(m_toolBar);
      
      // Overrides the enabled flags set when the menus and toolbar were created with ones derived
      // from the current project state.
      updateMenusAndToolbar();
      
      m_commandAdapter.addCommandListener(this);

      // Tells the plug-in listener installed above that the window has been built.
      issueEvent(new WorkbenchEvent(1));

      // Runs last because it may issue ACTIONCAPTURE, and dispatching that needs the trees, menus
      // and plug-in items built above.
      activateCaptureWizard();
    
      m_app.hideSplashScreen();
    } catch (MigrationException e) {
      new RunAlertTask( MigrationApp.APP_FRAME, res.getString( PRODUCT_NAME ), e.reason);
    }
  }

  /**
   * Resets the truncation flags for whatever is not loaded. It then either starts capture or shows
   * the date of the last capture in the status bar.
   */
  public void activateCaptureWizard() {
    try {

      if (!m_projectService.isProCSourceLoaded()) {
        m_projectService.setProCOracleModelTruncationStatus(false);
      }

      if (!m_projectService.isDatabaseLoaded()) {
  
        m_projectService.setOracleModelTruncationStatus(false);
                    
        ((WebApplication) m_app).showStatus( res.getString(USE_CAPTURE) );

        // A synthetic ACTIONCAPTURE event goes through commandIssued, so it is checked and
        // dispatched exactly as a click on the Capture menu item would be.
        commandIssued(new CommandEvent(new ActionEvent(new Object(), 0, "ACTIONCAPTURE")));
      } else {
        String cd = m_projectService.getDatabaseCaptureDate();
        ((WebApplication) m_app).showStatus( res.getString(LAST_CAPTURE) + cd );
      }
    } catch (Exception e) {
      // Any failure here is only printed, and the window stays as it is.
      System.out.println ("MigrationUI.activateCaptureWizard(): " + e.getMessage());
    }
  }


  public java.awt.Component getDisplay() { return this; }

  /**
   * Perform frame closing activity.
   */
  public boolean isExitAllowed() {
    // Exit is refused while any tree selection cannot be hidden, for example while an item is
    // being edited.
    if ( !checkCanSelectedTreeItemsBeHidden() ) {
      return( false );
    }
    
    Alert alert = new Alert(MigrationApp.APP_FRAME,
                              res.getString(APPLICATION_EXIT_PROMPT),
                              1, 3);
    AccessUtils.setAccessible(alert, "exit alert",
                              res.getString(APPLICATION_EXIT_PROMPT));
    alert.setTitle(res.getString(APPLICATION_EXIT_TITLE));
    // Only answer 1 exits. The plug-in listener is notified and the app de-initialised before true
    // is returned to let the frame close.
    if (1 == alert.runAlert()) {
      issueEvent(new WorkbenchEvent(2));
      m_app.deinit();
      return(true);
    }
    
    return(false);
  }

  public void destroy() { }

  /**
   * Handle menu and toolbar commands.
   */
  public synchronized void commandIssued(CommandEvent event) {    

    // Dispatch is by command prefix, so plug-in ids such as ACTION_PLUGIN_MENUITEM_... fall into
    // the ACTION branch and TOOLSPLUGIN, the switch-source item, falls into TOOLS.
    String command = event.getCommand();
    MenuHandler handler = null;

    // Action commands are refused while a tree selection cannot be hidden. The handler from
    // getHandle is then given the matching plug-in item, or null for a built-in action.
    if (command.startsWith("ACTION")) {
      if ( !checkCanSelectedTreeItemsBeHidden() ) {
        return;
      }
      handler = oracle.mtg.migrationUI.ActionMenuHandler.getHandle();
      _provideActionHandlerWithMenuItemInfo(handler, command);
    } else if (command.startsWith("TOOLS")) {
      // Tools, report and help handlers are created fresh for each command and receive the whole
      // event. The action handler only gets the command string set below.
      handler = new oracle.mtg.migrationUI.ToolsMenuHandler();
      handler.setCommandEvent(event);
    } else if (command.startsWith("REPORT")) {
      handler = new oracle.mtg.migrationUI.ReportMenuHandler();
      handler.setCommandEvent(event);
    } else if (command.startsWith("OBJECT")) {
      // Object commands act on the focused tree node on the calling thread and never go through
      // setWorker.
      _dispatchObjectCommand(command);
      return;
    } else if (command.equalsIgnoreCase("SHOW_HIDE")) { 
      if (!m_app.isLogWindowVisible()) {
        m_app.showLogWindow();
      } else {
        m_app.hideLogWindow();
      }    
      return;
    } else if (command.startsWith("HELP")) {
      handler = new oracle.mtg.migrationUI.HelpMenuHandler();
      handler.setCommandEvent(event);                                  
    }
  
    // A command matching no prefix leaves handler null and is ignored. Otherwise the handler
    // reports progress back to this object through the CommandProgress methods.
    if (handler != null) {
      handler.setCommand(command);
      handler.setCommandProgress(this);
      MigrationApp.setWorker(handler);
    }
  }

  /*
   * actionPerformed: for listening to plugin menu item commands
   */
  public void actionPerformed(ActionEvent event) {
    // Plug-in items re-added after a source switch register this class as their action listener,
    // because _displayPluginMenuItems is then called with listener true. Their events rejoin the
    // normal dispatch here.
    commandIssued(new CommandEvent(event));
  }

  /**
   * Enable menu and toolbar items
   */
  public void updateMenusAndToolbar() {  
    // Enabling rules: migrate and generate scripts need a captured database, map needs a loaded
    // one, and capture is always on. For example, a loaded but uncaptured database enables map but
    // not migrate.
    boolean dbCaptured = m_projectService.isDatabaseCaptured();
    boolean dbLoaded = m_projectService.isDatabaseLoaded();
    boolean createUsersAndTablesDone = m_projectService.areUsersAndTablesCreated();

    // Exit:
    Container content = ((BaseMIContainer)((WebApplication) m_app).getFileMenu().getSubMenu()).getContent();
    ((LWMenuItem) content.getComponent(FILE_MENU_SWITCH_MIGRATION_SOURCE)).setEnabled(true);
    ((LWMenuItem) content.getComponent(FILE_MENU_EXIT)).setEnabled(true);
    
    // Object menu is done on-the-fly.
   
    // Action menu:
    LWPopupMenu subMenu = m_menus[ACTION_MENU].getSubMenu();
    content = ((BaseMIContainer)subMenu).getContent();
    ((LWMenuItem) content.getComponent(ACTION_MENU_CAPTURE)).setEnabled(true);
    ((LWMenuItem) content.getComponent(ACTION_MENU_MIGRATE)).setEnabled(dbCaptured);
    ((LWMenuItem) content.getComponent(ACTION_MENU_MAP)).setEnabled(dbLoaded);
    ((LWMenuItem) content.getComponent(ACTION_MENU_GENERATE_SCRIPTS)).setEnabled(dbCaptured);
    // Plug-in items follow their stored state, except the MSACCESS modify command, which follows
    // whether users and tables have been created.
    _updatePluginMenuItems(subMenu, dbCaptured, dbLoaded, createUsersAndTablesDone);
    
    // Tools Menu
    content = ((BaseMIContainer)m_menus[TOOLS_MENU].getSubMenu()).getContent();
    ((LWMenuItem) content.getComponent(TOOLS_MENU_LOG_WINDOW)).setEnabled(true);
    ((LWMenuItem) content.getComponent(TOOLS_MENU_OPTIONS)).setEnabled(true);

    // Appliance needs a captured database and a destination other than Oracle Lite.
    boolean destOLite = m_oracleModelService.isDestinationOLite();
    // Enabled only for a non-Lite destination with a captured database. For example, a captured
    // database with a Lite destination leaves it disabled.
    LWComponent c  = ((LWMenuItem) content.getComponent(TOOLS_MENU_APPLIANCE));

    if (destOLite)
      c.setEnabled(false);
    else if (dbCaptured)
      c.setEnabled(true);
    else
      c.setEnabled(false);

    // Report menu
    content = ((BaseMIContainer)m_menus[REPORT_MENU].getSubMenu()).getContent();
    ((LWMenuItem) content.getComponent(REPORT_MENU_DATABASE_MIGRATION_REPORTS)).setEnabled(true);
    ((LWMenuItem) content.getComponent(REPORT_MENU_PRO_C_MIGRATION_REPORTS)).setEnabled(false);
    ((LWMenuItem) content.getComponent(REPORT_MENU_VIEW_REPORT)).setEnabled(true);
   
    // Toolbar:
    updateToolbar(dbCaptured, dbLoaded);
    // Toolbar object buttons are set from the focused tree node. The object menu items are instead
    // set each time that menu opens, in menuPoppingUp.
    updateToolbarForItem();

    // Issued after every menu refresh, which includes the end of each finished or failed command.
    issueEvent(new WorkbenchEvent(5));
  }

  /**
   * Disables menus and grays out toolbar buttons
   * while a command is being processed.
   */
  public void disableMenusAndToolbar() {
    // Exit:
    Container content = ((BaseMIContainer)((WebApplication) m_app).getFileMenu().getSubMenu()).getContent();
    ((LWMenuItem) content.getComponent(FILE_MENU_SWITCH_MIGRATION_SOURCE)).setEnabled(false);
    ((LWMenuItem) content.getComponent(FILE_MENU_EXIT)).setEnabled(false);

    // Object menu:
    content = ((BaseMIContainer)m_menus[OBJECT_MENU].getSubMenu()).getContent();
    ((LWMenuItem) content.getComponent(OBJECT_MENU_ADD)).setEnabled(false);
    ((LWMenuItem) content.getComponent(OBJECT_MENU_REMOVE)).setEnabled(false);
    ((LWMenuItem) content.getComponent(OBJECT_MENU_RENAME)).setEnabled(false);
    ((LWMenuItem) content.getComponent(OBJECT_MENU_GENERATE)).setEnabled(false);
    ((LWMenuItem) content.getComponent(OBJECT_MENU_PARSE)).setEnabled(false);
    ((LWMenuItem) content.getComponent(OBJECT_MENU_MIGRATE)).setEnabled(false);
    ((LWMenuItem) content.getComponent(OBJECT_MENU_SCRIPT)).setEnabled(false);

    // Action menu:
    LWPopupMenu subMenu = m_menus[ACTION_MENU].getSubMenu();
    content = ((BaseMIContainer)subMenu).getContent();
    ((LWMenuItem) content.getComponent(ACTION_MENU_CAPTURE)).setEnabled(false);
    ((LWMenuItem) content.getComponent(ACTION_MENU_MIGRATE)).setEnabled(false);
    ((LWMenuItem) content.getComponent(ACTION_MENU_MAP)).setEnabled(false);
    ((LWMenuItem) content.getComponent(ACTION_MENU_GENERATE_SCRIPTS)).setEnabled(false);
    // Plug-in entries are greyed as well. updateMenusAndToolbar restores them from their stored
    // state once the command ends, while the log window menu item stays enabled throughout.
    _disablePluginMenuItems(subMenu);

    // Tools menu
    content = ((BaseMIContainer)m_menus[TOOLS_MENU].getSubMenu()).getContent();
    ((LWMenuItem) content.getComponent(TOOLS_MENU_LOG_WINDOW)).setEnabled(true);
    ((LWMenuItem) content.getComponent(TOOLS_MENU_OPTIONS)).setEnabled(false);

    // Report menu
    content = ((BaseMIContainer)m_menus[REPORT_MENU].getSubMenu()).getContent();
    ((LWMenuItem) content.getComponent(REPORT_MENU_DATABASE_MIGRATION_REPORTS)).setEnabled(false);
    ((LWMenuItem) content.getComponent(REPORT_MENU_PRO_C_MIGRATION_REPORTS)).setEnabled(false);
    ((LWMenuItem) content.getComponent(REPORT_MENU_VIEW_REPORT)).setEnabled(false);

    // Toolbar:
    ((ToolBarBaseItem) m_toolBar.getItem(TOOLBAR_MIGRATE)).setEnabled(false);
    ((ToolBarBaseItem) m_toolBar.getItem(TOOLBAR_MAP)).setEnabled(false);
    ((ToolBarBaseItem) m_toolBar.getItem(TOOLBAR_CAPTURE)).setEnabled(false);
    ((ToolBarBaseItem) m_toolBar.getItem(TOOLBAR_CREATE)).setEnabled(false);
    ((ToolBarBaseItem) m_toolBar.getItem(TOOLBAR_DELETE)).setEnabled(false);
    ((ToolBarBaseItem) m_toolBar.getItem(TOOLBAR_RENAME)).setEnabled(false);
    ((ToolBarBaseItem) m_toolBar.getItem(TOOLBAR_GENERATE)).setEnabled(false);
    ((ToolBarBaseItem) m_toolBar.getItem(TOOLBAR_PARSE)).setEnabled(false);
    ((ToolBarBaseItem) m_toolBar.getItem(TOOLBAR_SHOW_HIDE)).setEnabled(false);

    m_toolBar.repaint();
  }

  /*
   * enableExit: found in the file menu
   */
  public void enableExit(boolean enable) {
    // Only the exit item is changed; the switch-source item keeps its current state.
    LWComponent c = ((WebApplication) m_app).getFileMenu().getSubMenu();
    Container content = ((BaseMIContainer)c).getContent();

    c = (LWMenuItem) content.getComponent(FILE_MENU_EXIT);
    c.setEnabled(enable);
  }

  /*
   * enableObjectAddMenuItem:
   */
  public void enableObjectAddMenuItem(boolean enabled) {
    // Each enableObject* method indexes m_menus[0], the object menu. The add, remove, rename,
    // generate and parse variants also set the matching toolbar button so menu and toolbar stay in
    // step.
    LWPopupMenu menu = m_menus[0].getSubMenu();
    LWComponent addObject = (LWMenuItem) ((BaseMIContainer)menu).getContent().getComponent(OBJECT_MENU_ADD);
    addObject.setEnabled(enabled);
    m_toolBar.getItem(TOOLBAR_CREATE).setEnabled(enabled);
  }

  /*
   * enableObjectRemoveMenuItem:
   */
  public void enableObjectRemoveMenuItem(boolean enabled) {
    LWPopupMenu menu = m_menus[0].getSubMenu();
    LWComponent removeObject = (LWMenuItem) ((BaseMIContainer)menu).getContent().getComponent(OBJECT_MENU_REMOVE);
    removeObject.setEnabled(enabled);
    m_toolBar.getItem(TOOLBAR_DELETE).setEnabled(enabled);
  }

  /*
   * enableObjectRenameMenuItem:
   */
  public void enableObjectRenameMenuItem(boolean enabled) {
    LWPopupMenu menu = m_menus[0].getSubMenu();
    LWComponent renameObject = (LWMenuItem) ((BaseMIContainer)menu).getContent().getComponent(OBJECT_MENU_RENAME);
    renameObject.setEnabled(enabled);
    m_toolBar.getItem(TOOLBAR_RENAME).setEnabled(enabled);
  }

  /*
   * enableObjectGenerateMenuItem:
   */
  public void enableObjectGenerateMenuItem(boolean enabled) {
    LWPopupMenu menu = m_menus[0].getSubMenu();
    LWComponent generateObject = (LWMenuItem) ((BaseMIContainer)menu).getContent().getComponent(OBJECT_MENU_GENERATE);
    generateObject.setEnabled(enabled);
    m_toolBar.getItem(TOOLBAR_GENERATE).setEnabled(enabled);
  }

  /*
   * enableObjectParseMenuItem:
   */
  public void enableObjectParseMenuItem(boolean enabled) {
    LWPopupMenu menu = m_menus[0].getSubMenu();
    LWComponent parseObject = (LWMenuItem) ((BaseMIContainer)menu).getContent().getComponent(OBJECT_MENU_PARSE);
    parseObject.setEnabled(enabled);

    m_toolBar.getItem(TOOLBAR_PARSE).setEnabled(enabled);
  }

  /**
   * Migrate and script have no toolbar button, so only the menu item changes.
   */
  public void enableObjectMigrateMenuItem(boolean enabled) {
    LWPopupMenu menu = m_menus[0].getSubMenu();
    LWComponent multiTableDataMigrate = (LWMenuItem) ((BaseMIContainer)menu).getContent().getComponent(OBJECT_MENU_MIGRATE);
    multiTableDataMigrate.setEnabled(enabled);
  }

  public void enableObjectGenerateScriptMenuItem(boolean enabled) {
    LWPopupMenu menu = m_menus[0].getSubMenu();
    LWComponent multiTableDataMigrate = (LWMenuItem) ((BaseMIContainer)menu).getContent().getComponent(OBJECT_MENU_SCRIPT);
    multiTableDataMigrate.setEnabled(enabled);
  }

  /**
   * The caller passes the flags in, so updateMenusAndToolbar does not query the project a second
   * time.
   */
  public void updateToolbar(boolean dbCaptured, boolean dbLoaded) {
    enableToolbarCaptureIcon(true);
    enableToolbarMigrateIcon(dbCaptured);
    enableToolbarMapIcon(dbLoaded);

    m_toolBar.repaint();
  }


  public void updateToolbar() {

    // Uses the same rules as the two-argument form, but reads both flags from the project service.
    boolean dbCaptured = m_projectService.isDatabaseCaptured();
    boolean dbLoaded = m_projectService.isDatabaseLoaded();

    enableToolbarCaptureIcon(true);
    enableToolbarMigrateIcon(dbCaptured);
    enableToolbarMapIcon(dbLoaded);

    m_toolBar.repaint();
  }

  public void updateToolbarForItem() {
    
    // With no focused item, every object button is disabled.
    TreeItem currentItem = _getFocusedTreeItem();

    if (currentItem != null) {
      TreeNode node = currentItem.getTreeNodeInstance();
      if (node instanceof AddTreeNode)
        enableToolbarCreateIcon(true); 
      else
        enableToolbarCreateIcon(false); 
      
      if (node instanceof RemoveTreeNode)
        enableToolbarDeleteIcon(true); 
      else
        enableToolbarDeleteIcon(false); 

      if (node instanceof RenameTreeNode)
        enableToolbarRenameIcon(true); 
      else
        enableToolbarRenameIcon(false); 
         
      if (node instanceof GenerateTreeNode)
        enableToolbarGenerateIcon(true); 
      else
        enableToolbarGenerateIcon(false); 
 
      // Parse is enabled for a ParseTreeNode only when the database is mapped, and for a
      // ParseProCTreeNode only when the Pro*C source is converted. A node implementing both is
      // judged by the first test.
      if (node instanceof ParseTreeNode || node instanceof ParseProCTreeNode) {
    	  if (node instanceof ParseTreeNode)
    		enableToolbarParseIcon(m_projectService.isDatabaseMapped());
    	  
    	  else if (node instanceof ParseProCTreeNode)
      		  enableToolbarParseIcon(m_projectService.isProCSourceConverted());
      }
      else 
        enableToolbarParseIcon(false);  
    }
    else {
      enableToolbarDeleteIcon(false); 
      enableToolbarRenameIcon(false); 
      enableToolbarGenerateIcon(false); 
      enableToolbarParseIcon(false);  
      enableToolbarCreateIcon(false);         
    }

    m_toolBar.repaint();	
  }

  /**
   * Each enableToolbar* helper sets one button by its TOOLBAR_* position without repainting; the
   * update methods above repaint afterwards.
   */
  public void enableToolbarMigrateIcon(boolean enabled) {
    m_toolBar.getItem(TOOLBAR_MIGRATE).setEnabled(enabled);                                                     
  }

  public void enableToolbarCaptureIcon(boolean enabled) {
    m_toolBar.getItem(TOOLBAR_CAPTURE).setEnabled(enabled);                                                     
  }

  public void enableToolbarDeleteIcon(boolean enabled) {
    m_toolBar.getItem(TOOLBAR_DELETE).setEnabled(enabled);                                                     
  }

  public void enableToolbarParseIcon(boolean enabled) {
    m_toolBar.getItem(TOOLBAR_PARSE).setEnabled(enabled);                                                     
  }

  public void enableToolbarMapIcon(boolean enabled) {
    m_toolBar.getItem(TOOLBAR_MAP).setEnabled(enabled);                                                     
  }

  public void enableToolbarCreateIcon(boolean enabled) {
    m_toolBar.getItem(TOOLBAR_CREATE).setEnabled(enabled);                                                     
  }

  public void enableToolbarRenameIcon(boolean enabled) {
    m_toolBar.getItem(TOOLBAR_RENAME).setEnabled(enabled);                                                     
  }

  public void enableToolbarGenerateIcon(boolean enabled) {
    m_toolBar.getItem(TOOLBAR_GENERATE).setEnabled(enabled);                                                   
  }
  
  /**
   * Switches to the migration source at the given index
   * after the user has confirmed the switch.
   */  
  public void updatePluginSelection(int selection) {
    
    // Switching is destructive. After confirmation the Oracle model is truncated and the project
    // state reset before the new source's project is opened.
    Alert alert = new Alert(MigrationApp.APP_FRAME,
                            res.getString(SWITCH_PLUGIN_WARNING),
                            1, 3);
    AccessUtils.setAccessible(alert, "switch plugin alert",
                              res.getString(SWITCH_PLUGIN_WARNING));
    alert.setTitle(res.getString(SWITCH_PLUGIN));
    if (1 == alert.runAlert()) {
      // The old plug-in's listener hears this event before anything changes, while it is still
      // installed.
      issueEvent(new WorkbenchEvent(4));
      // Truncation blocks this thread until its dialog completes, so the wait cursor covers the
      // whole operation.
      Utils.setCursor(Frame.WAIT_CURSOR, MigrationApp.APP_FRAME);
      _truncateOracleModel();
      Utils.setCursor(Frame.DEFAULT_CURSOR, MigrationApp.APP_FRAME);
      // The old plug-in items must be removed while m_pluginMenuItems still lists their
      // components.
      _removePluginMenuItems();

      Database[] db = m_projectService.getInstalledDatabases();
        
      try {
        // selection indexes getInstalledDatabases, and its dbType serves as the project id, as in
        // initClient.
        int dbType = db[selection].dbType;
        if (m_projectService.projectExists(dbType)) {
          m_projectService.reopenProject(dbType);             
        } else {
          m_projectService.createProject(db[selection].dbType,
                                         db[selection].name,
                                         db[selection].label,
                                         db[selection].description,
                                         db[selection].captureClass,
                                         db[selection].dataMoveClass,
                                         db[selection].eventListenerClass);
        }
       
        m_projectService.setProjectToReopen(m_projectService.getProjectId());
        // Clearing flags 2, 4 and 8 on the newly opened project, followed by
        // sourceModelMapped(false), empties the Oracle-model tabs before the trees are rebuilt.
        m_projectService.clearState(2);
        m_projectService.clearState(4);
        m_projectService.clearState(8);       
        
        sourceModelMapped(false);
        changePropertyPane(null);
    
        /*
         * Remove all the current trees and re-create them filtering by
         * the database id
         */

        _addPluginTrees(m_projectService.getDatabaseType());
    
        // The static selection state is updated only after the trees have been rebuilt for the new
        // database type.
        sPluginChoiceIndex = selection;
        ACTIVE_PLUGIN = db[selection].name;

        System.out.println("");
        System.out.println("** Active Plugin : " + ACTIVE_PLUGIN);
        System.out.println("");

        // Re-reads the plug-in items for the new project's database type and adds them with this
        // class as listener. Enabled states are then recomputed, which needs the new item array.
        _displayPluginMenuItems();
        updateMenusAndToolbar();
        _updateReferenceGuideMenuItem();
        // The old listener is replaced only if the new class loads and implements
        // IWorkbenchListener; event 3 then goes to whichever listener is installed.
        _initialisePluginEventListener(db[selection].eventListenerClass);
        issueEvent(new WorkbenchEvent(3));
    
        if (_loadedHelpBooks.indexOf(ACTIVE_PLUGIN) == -1) {
          // The help system requires multiple separate books
          // - core workbench, and source plug-in specific
          addHelpBook(this.getClass(), "../Help/" + ACTIVE_PLUGIN, ACTIVE_PLUGIN,
                      db[selection].displayVersion);
          _loadedHelpBooks.addElement(ACTIVE_PLUGIN);
        }
        }
        catch (MigrationBadIdException mbiex) {
          // A failure is only printed. The method still runs the capture check below on whichever
          // project is then open.
          System.out.println("EXCEPTION: MigrationUI.updatePluginSelection: " +
                             mbiex.toString());
        }
        catch (MigrationException mex) {
          System.out.println("EXCEPTION: MigrationUI.updatePluginSelection: " +
                             mex.toString());
        }
        
        activateCaptureWizard();
    }
  }

  /**
   * Asks every tree in turn and stops at the first that refuses. An empty tree list therefore
   * allows hiding.
   */
  public boolean checkCanSelectedTreeItemsBeHidden() {
    Enumeration enumeration = m_trees.elements();
    while (enumeration.hasMoreElements()) {
      TreeInfo treeInfo = (TreeInfo) enumeration.nextElement();
      Tree tree = treeInfo.getTree();
      if ( !tree.currentSelectionCanBeHidden() ) {
        return( false );
      }
    }
    
    return( true );
  }

  /**
   * Prepares the source-model tabs for a new load. It clears project flags 1, 4 and 8 and shows
   * the loading placeholder on every source-model tab, and returns early before initClient has
   * run.
   */
  public void loadingSourceModel() {
    // Check if initialised yet:
    if (m_trees == null) {
      return;
    }
    
    try {
      // If clearing fails, an alert explains why and the tabs are left as they were.
      m_projectService.clearState(1);
      m_projectService.clearState(4);
      m_projectService.clearState(8);
    } catch(MigrationException e) {
      new RunAlertTask( MigrationApp.APP_FRAME, res.getString(PRODUCT_NAME),
                        res.getString( FAILED_TO_REFRESH_TREE ) + "\n" + e.reason);
      return;
    }
    Enumeration enumeration = m_trees.elements();
    while (enumeration.hasMoreElements()) {
      TreeInfo treeInfo = (TreeInfo) enumeration.nextElement();
      
      // Filter for source model tree ids only
      if (treeInfo.isSourceModelTree()) {
        _sourceModelLabel.setText(res.getString(LOADING_SOURCE_MODEL) + "...");
        TabPanelPage page = treeInfo.getPage();
        page.setContent(_emptySourceModel);
        Tree tree = treeInfo.getTree();
        // Marks each source tree new, then resets the property pane only if that tree was the one
        // showing.
        tree.setNew();
        if (tree.isVisible()) {
          changePropertyPane(null);
        }        
      }
    }
  }

  /*
   * loadingSourceModel:
   * Shows the loading label on the source model trees.
   */
  public void loadingSourceModel(boolean isDatabaseLoadOperation) {
    // Check if initialised yet:
    if (m_trees == null) {
      return;
    }
    
    // A database load clears flags 1, 4 and 8. Any other load only records the Pro*C source as not
    // loaded and leaves the database flags untouched.
    if (isDatabaseLoadOperation) {
      try {
        m_projectService.clearState(1);
        m_projectService.clearState(4);
        m_projectService.clearState(8);
      } catch(MigrationException e) {
        new RunAlertTask( MigrationApp.APP_FRAME, res.getString(PRODUCT_NAME),
                          res.getString( FAILED_TO_REFRESH_TREE ) + "\n" + e.reason);
        return;
      }
    }
    else {
      // This clears the Pro*C source loaded attribute of the project
      _setProCSourceLoadStatus(false);
    }
    Enumeration enumeration = m_trees.elements();
    while (enumeration.hasMoreElements()) {
      TreeInfo treeInfo = (TreeInfo) enumeration.nextElement();
      
      // Filter for source model tree ids only
      if (treeInfo.isSourceModelTree()) {
        _sourceModelLabel.setText(res.getString(LOADING_SOURCE_MODEL) + "...");
        TabPanelPage page = treeInfo.getPage();
        page.setContent(_emptySourceModel);
        Tree tree = treeInfo.getTree();
        tree.setNew();
        if (tree.isVisible()) {
          changePropertyPane(null);
        }        
      }
    }
  }

  /*
   * sourceModelLoaded:
   * If successful, refresh tree, otherwise revert label.
   */
  public void sourceModelLoaded(boolean success) {
    // Check if initialised yet:
    if (m_trees == null) {
      return;
    }
    
    // Flag 1 follows the outcome. If writing it fails, the trees are not touched.
    try {
      if (success) {
        m_projectService.setState(1);
      } else {
        m_projectService.clearState(1);
      }        
    } catch(MigrationException e) {
      new RunAlertTask( MigrationApp.APP_FRAME, res.getString(PRODUCT_NAME),
                        res.getString( FAILED_TO_REFRESH_TREE ) + "\n" + e.reason);
      return;
    }
    
    // Kill the existing tree nodes
    m_treeNodeDesc.killTreeNodeCache();
    Enumeration enumeration = m_trees.elements();
    while (enumeration.hasMoreElements()) {
      TreeInfo treeInfo = (TreeInfo) enumeration.nextElement();
      if (treeInfo.isSourceModelTree()) {
        TabPanelPage page = null;
        if (success) { 
          Tree tree = treeInfo.getTree();
          // Every refresh re-roots a tree this way: a TreeDataSource for the tree's database type
          // and id starting at ROOT, wrapped in a deferring root whose items come from
          // TreeItemFactory. The first top-level item is then expanded, and the page is switched
          // to the tree's scroll box.
          TreeDataSource dataSource = new TreeDataSource(treeInfo.getDBType(),
                                                         treeInfo.getTreeId(),
                                                         oracle.mtg.plugin.server.TreeNode.ROOT,
                                                         m_treeNodeDesc);
          DTreeDeferringRoot root = new DTreeDeferringRoot( null, Images.FOLDER,
                                                            dataSource, new TreeItemFactory(m_treeNodeDesc));
          tree.setRoot(root);
          // getItem(0) returns null when the model has no top-level items, in which case expansion
          // is skipped.
          DTreeItem item = root.getItem(0);
          if (item != null) {
            item.setExpanded(true);
          }
          page = treeInfo.getPage();
          page.setContent( treeInfo.getTreeScrollBox() );
        } else {
          // On failure, every source tab shows the shared placeholder with the nothing-captured
          // text.
          _sourceModelLabel.setText(res.getString(NOTHING_CAPTURED));
          page = treeInfo.getPage();
          page.setContent(_emptySourceModel);
        }
        treeInfo.getTree().setNew();
        // The property pane is reset only when this page is the selected one, so refreshing a
        // hidden tab leaves the current view in place.
        if (page.isSelected()) {
          changePropertyPane(null);
        }
      }
    }
  }

  /**
   * Variant that also rebuilds the Oracle-model tabs. Which status record is written depends on
   * isLoadingProCSource: project flag 1 on one branch, the Pro*C load attribute on the other.
   */
  public void sourceModelLoaded(boolean success, boolean isLoadingProCSource) {
    // Check if initialised yet:
    if (m_trees == null) {
      return;
    }
    
    if (isLoadingProCSource) {
      try {
        if (success) {
          m_projectService.setState(1);
        } else {
          m_projectService.clearState(1);
        }        
      } catch(MigrationException e) {
        new RunAlertTask( MigrationApp.APP_FRAME, res.getString(PRODUCT_NAME),
                          res.getString( FAILED_TO_REFRESH_TREE ) + "\n" + e.reason);
        return;
      }
    }
    else {
      _setProCSourceLoadStatus(success);
    }

    // Kill the existing tree nodes
    m_treeNodeDesc.killTreeNodeCache();

    Enumeration enumeration = m_trees.elements();
    while (enumeration.hasMoreElements()) {
      TreeInfo treeInfo = (TreeInfo) enumeration.nextElement();
      if (treeInfo.isSourceModelTree()) {
        TabPanelPage page = null;
        if (success) { 
          Tree tree = treeInfo.getTree();
          TreeDataSource dataSource = new TreeDataSource(treeInfo.getDBType(),
                                                         treeInfo.getTreeId(),
                                                         oracle.mtg.plugin.server.TreeNode.ROOT,
                                                         m_treeNodeDesc);
          DTreeDeferringRoot root = new DTreeDeferringRoot( null, Images.FOLDER,
                                                            dataSource, new TreeItemFactory(m_treeNodeDesc));
          tree.setRoot(root);
          DTreeItem item = root.getItem(0);
          if (item != null) {
            item.setExpanded(true);
          }
          page = treeInfo.getPage();
          page.setContent( treeInfo.getTreeScrollBox() );
        } else {
          // Even after a failed load, the tree is rebuilt when the project still reports an
          // earlier load of the same kind, so data from that load stays visible.
          boolean captured = false;
          if (isLoadingProCSource) { 
            captured = m_projectService.isProCSourceLoaded();
          }
          else {
            captured = m_projectService.isDatabaseLoaded();          
          }
          if (captured) {
          // Set the root item for the correct tree
          Tree tree = treeInfo.getTree();
          TreeDataSource dataSource = new TreeDataSource(treeInfo.getDBType(),
                                                         treeInfo.getTreeId(),
                                                         oracle.mtg.plugin.server.TreeNode.ROOT,
                                                         m_treeNodeDesc);
          DTreeDeferringRoot root = new DTreeDeferringRoot( null, Images.FOLDER,
                                                            dataSource, new TreeItemFactory(m_treeNodeDesc));
          tree.setRoot(root);
          DTreeItem item = root.getItem(0);
          if (item != null) {
            item.setExpanded(true);
          }
          page = treeInfo.getPage();
          page.setContent( treeInfo.getTreeScrollBox() );
          } else {
            _sourceModelLabel.setText(res.getString(NOTHING_CAPTURED));
            page = treeInfo.getPage();
            page.setContent(_emptySourceModel);
          }
        }
        treeInfo.getTree().setNew();
        if (page.isSelected()) {
          changePropertyPane(null);
        }
      }
      else if (treeInfo.isOracleModelTree()) {
        // Oracle-model trees switch id with the destination, 1 for Oracle Lite and 0 otherwise,
        // and the tab label follows in the mapped case.
        boolean destOLite = m_oracleModelService.isDestinationOLite();
        if(destOLite) {
          treeInfo.setTreeId(1);
        } else {
          treeInfo.setTreeId(0);
        }
        TabPanelPage page = null;
        boolean mapped = false;
        // The mapped status comes from Pro*C conversion or from database mapping, depending on the
        // flag.
        if (isLoadingProCSource) { 
          mapped = m_projectService.isProCSourceConverted(); }
        else {
          mapped = m_projectService.isDatabaseMapped();
        }

        if (mapped) { 
          // Set the root item for the correct tree
          Tree tree = treeInfo.getTree();
          TreeDataSource dataSource = new TreeDataSource(treeInfo.getDBType(),
                                                         treeInfo.getTreeId(),
                                                         oracle.mtg.plugin.server.TreeNode.ROOT,
                                                         m_treeNodeDesc);
          DTreeDeferringRoot root = new DTreeDeferringRoot( null, Images.FOLDER,
                                                            dataSource, new TreeItemFactory(m_treeNodeDesc));
          tree.setRoot(root);
          DTreeItem item = root.getItem(0);
          if (item != null) {
            item.setExpanded(true);
          }
          page = treeInfo.getPage();
          page.setContent( treeInfo.getTreeScrollBox() );
          if (destOLite) {
            page.setLabel(res.getString(ORACLE_LITE_MODEL_TAB));
          } else {
            page.setLabel(res.getString(ORACLE_MODEL_TAB));
          }
        } else {
          _oracleModelLabel.setText(res.getString(NOTHING_MAPPED));
          page = treeInfo.getPage();
          page.setContent(_emptyOracleModel);
          page.setLabel( res.getString( EMPTY_ORACLE_MODEL_TAB ) );
        }
        AccessUtils.processMnemonic( page );

        treeInfo.getTree().setNew();        

        if (page.isSelected()) {
          changePropertyPane(null);
        }
      }
    }
  }

  /*
   * mappingSourceModel:
   */
  public void mappingSourceModel() {
    // Check if initialised yet:
    if (m_trees == null) {
      return;
    }
    
    // Clears flag 2, the one sourceModelMapped sets on success. It then shows the mapping
    // placeholder on every Oracle-model tab.
    try {
      m_projectService.clearState(2);
    } catch(MigrationException e) {
      new RunAlertTask( MigrationApp.APP_FRAME, res.getString(PRODUCT_NAME), 
                        res.getString( FAILED_TO_REFRESH_TREE ) + "\n" + e.reason);
      return;
    }
    
    Enumeration enumeration = m_trees.elements();
    while (enumeration.hasMoreElements()) {   
      TreeInfo treeInfo = (TreeInfo) enumeration.nextElement();
      if (treeInfo.isOracleModelTree()) {
        _oracleModelLabel.setText(res.getString(MAPPING_SOURCE_MODEL) + "...");
        
        TabPanelPage page = treeInfo.getPage();
        page.setContent(_emptyOracleModel);

        Tree tree = treeInfo.getTree();
        tree.setNew();
        
        if (tree.isVisible()) {
          changePropertyPane(null);
        }  
      }
    }
  }

  /*
   * mappingSourceModel:
   */
  public void mappingSourceModel(boolean isMapDatabaseOperation) {
    // Check if initialised yet:
    if (m_trees == null) {
      return;
    }
    
    // Database map operations clear flag 2; any other map operation clears only the Pro*C mapped
    // attribute.
    if (isMapDatabaseOperation) {
      // Marks the source model as no longer mapped
      try {
        m_projectService.clearState(2);
      } catch(MigrationException e) {
        new RunAlertTask( MigrationApp.APP_FRAME, res.getString(PRODUCT_NAME), 
                          res.getString( FAILED_TO_REFRESH_TREE ) + "\n" + e.reason);
        return;
      }
    }
    else {
      _setProCSourceMapStatus(false);
    }
    
    Enumeration enumeration = m_trees.elements();
    while (enumeration.hasMoreElements()) {   
      TreeInfo treeInfo = (TreeInfo) enumeration.nextElement();
      if (treeInfo.isOracleModelTree()) {
        _oracleModelLabel.setText(res.getString(MAPPING_SOURCE_MODEL) + "...");
        
        TabPanelPage page = treeInfo.getPage();
        page.setContent(_emptyOracleModel);

        Tree tree = treeInfo.getTree();
        tree.setNew();
        
        if (tree.isVisible()) {
          changePropertyPane(null);
        }  
      }
    }
  }

  /*
   * sourceModelMapped:
   */
  public void sourceModelMapped(boolean success) {
    // Check if initialised yet:
    if (m_trees == null) {
      return;
    }
    
    // Records whether the source model has been mapped
    try {
      // On failure both records are cleared: flag 2 and the Pro*C mapped attribute.
      if (success) {
        m_projectService.setState(2);
      } else {
        m_projectService.clearState(2);
        _setProCSourceMapStatus(false);
      }
    } catch(MigrationException e) {
      new RunAlertTask( MigrationApp.APP_FRAME, res.getString(PRODUCT_NAME), 
                        res.getString( FAILED_TO_REFRESH_TREE ) + "\n" + e.reason);
      return;
    }
    
    // Read once before the loop; it decides both the tree id and the tab label of every
    // Oracle-model tab.
    boolean destOLite = m_oracleModelService.isDestinationOLite();
    
    // Kill the existing tree nodes
    m_treeNodeDesc.killTreeNodeCache();
    
    Enumeration enumeration = m_trees.elements();
    while (enumeration.hasMoreElements()) {  
      TreeInfo treeInfo = (TreeInfo) enumeration.nextElement();
      if (treeInfo.isOracleModelTree()) {
        if(destOLite) {
          treeInfo.setTreeId(1);
        } else {
          treeInfo.setTreeId(0);
        }
        TabPanelPage page = null;
        if (success) { 
            // Set the root item for the correct tree
            Tree tree = treeInfo.getTree();
            TreeDataSource dataSource = new TreeDataSource(treeInfo.getDBType(),
                                                           treeInfo.getTreeId(),
                                                           oracle.mtg.plugin.server.TreeNode.ROOT,
                                                           m_treeNodeDesc);
            DTreeDeferringRoot root = new DTreeDeferringRoot(null, Images.FOLDER,
                                                             dataSource, new TreeItemFactory(m_treeNodeDesc));
            tree.setRoot(root);
            DTreeItem item = root.getItem(0);
            if (item != null) {
              item.setExpanded(true);
            }
            page = treeInfo.getPage();
            page.setContent( treeInfo.getTreeScrollBox() );
            
            if (destOLite) {
              page.setLabel( res.getString( ORACLE_LITE_MODEL_TAB ) );
            } else {
              page.setLabel( res.getString( ORACLE_MODEL_TAB ) );
            }
        } else {
          _oracleModelLabel.setText(res.getString(NOTHING_MAPPED));
          page = treeInfo.getPage();
          page.setContent(_emptyOracleModel);
          // Empty tabs get the same neutral label whatever the destination.
          page.setLabel( res.getString( EMPTY_ORACLE_MODEL_TAB ) );
        }
        AccessUtils.processMnemonic( page );
        treeInfo.getTree().setNew();
        if (page.isSelected()) {
          changePropertyPane(null);
        }
      } 
    }
  }

  /**
   * Works like sourceModelMapped(boolean), but a failure still shows the Oracle model when the
   * project reports it mapped, or converted for Pro*C. Which record is written depends on
   * isProCMapOperation.
   */
  public void sourceModelMapped(boolean success, boolean isProCMapOperation) {
    // Check if initialised yet:
    if (m_trees == null) {
      return;
    }
    
    if (isProCMapOperation) {
      // Records whether the source model has been mapped
      try {
        if (success) {
          m_projectService.setState(2);
        } else {
          m_projectService.clearState(2);
        }
      } catch(MigrationException e) {
        new RunAlertTask( MigrationApp.APP_FRAME, res.getString(PRODUCT_NAME), 
                          res.getString(FAILED_TO_REFRESH_TREE) + "\n" + e.reason);
        return;
      }
    }
    else {
      _setProCSourceMapStatus(success);
    }
    
    boolean destOLite = m_oracleModelService.isDestinationOLite();
    
    // Kill the existing tree nodes
    m_treeNodeDesc.killTreeNodeCache();
    
    Enumeration enumeration = m_trees.elements();
    while (enumeration.hasMoreElements()) {  
      TreeInfo treeInfo = (TreeInfo) enumeration.nextElement();
      if (treeInfo.isOracleModelTree()) {
        if(destOLite) {
          treeInfo.setTreeId(1);
        } else {
          treeInfo.setTreeId(0);
        }
        TabPanelPage page = null;
        if (success) { 
          Tree tree = treeInfo.getTree();
          TreeDataSource dataSource = new TreeDataSource(treeInfo.getDBType(),
                                                         treeInfo.getTreeId(),
                                                         oracle.mtg.plugin.server.TreeNode.ROOT,
                                                         m_treeNodeDesc);
          DTreeDeferringRoot root = new DTreeDeferringRoot(null, Images.FOLDER,
                                                           dataSource, new TreeItemFactory(m_treeNodeDesc));
          tree.setRoot(root);
          DTreeItem item = root.getItem(0);
          if (item != null) {
            item.setExpanded(true);
          }
          page = treeInfo.getPage();
          page.setContent( treeInfo.getTreeScrollBox() );
          
          if (destOLite) {
            page.setLabel( res.getString( ORACLE_LITE_MODEL_TAB ) );
          } else {
            page.setLabel( res.getString( ORACLE_MODEL_TAB ) );
          }
        } else {
          boolean mapped = false; 
          if (isProCMapOperation) { 
            mapped = m_projectService.isProCSourceConverted();
          }
          else { 
            mapped = m_projectService.isDatabaseMapped();
          }

          if (mapped) { 
             // Set the root item for the correct tree
             Tree tree = treeInfo.getTree();
             TreeDataSource dataSource = new TreeDataSource(treeInfo.getDBType(),
                                                            treeInfo.getTreeId(),
                                                            oracle.mtg.plugin.server.TreeNode.ROOT,
                                                            m_treeNodeDesc);
             DTreeDeferringRoot root = new DTreeDeferringRoot(null, Images.FOLDER,
                                                              dataSource, new TreeItemFactory(m_treeNodeDesc));
             tree.setRoot(root);
             DTreeItem item = root.getItem(0);
             if (item != null) {
                item.setExpanded(true);
             }
             page = treeInfo.getPage();
             page.setContent( treeInfo.getTreeScrollBox() );
             
             if (destOLite) {
               page.setLabel( res.getString( ORACLE_LITE_MODEL_TAB ) );
              } else {
               page.setLabel( res.getString( ORACLE_MODEL_TAB ) );
              }
            
          } else {
            _oracleModelLabel.setText(res.getString(NOTHING_MAPPED));
            page = treeInfo.getPage();
            page.setContent(_emptyOracleModel);
            page.setLabel( res.getString( EMPTY_ORACLE_MODEL_TAB ) );
          }
        }
        AccessUtils.processMnemonic( page );
        treeInfo.getTree().setNew();
        if (page.isSelected()) {
          changePropertyPane(null);
        }
      } 
    }
  }

  /*
   * refreshSourceModel:
   * Redraws source model tree.
   */
  public void refreshSourceModel() {
    // A refresh is treated as a successful reload: it sets flag 1 and re-roots every source tree.
    sourceModelLoaded(true);
  }

  public void refreshSourceModel(boolean isProCModel) {
    sourceModelLoaded(true, isProCModel);
  }

  /*
   * refreshOracleModel
   * Redraws Oracle model tree.
   */
  public void refreshOracleModel() {
    // Passes the current mapped flag as the outcome. An unmapped project therefore gets the empty
    // placeholder, and flag 2 is rewritten to match.
    sourceModelMapped(m_projectService.isDatabaseMapped());    
  }

  public void refreshOracleModel(boolean isModelForConvertedSource, 
                                 boolean isSourceProC_Database) {
    // A refresh counts as success when either model is mapped. For example, an unmapped database
    // with a converted Pro*C source still rebuilds the trees, and the first argument picks which
    // record is written.
    boolean refreshAllowed = false;
    boolean originalSourceModelMapped = m_projectService.isDatabaseMapped();
    boolean convertedSourceModelMapped = m_projectService.isProCSourceConverted();
   
    if(originalSourceModelMapped || convertedSourceModelMapped)
      refreshAllowed = true;
     
    sourceModelMapped(refreshAllowed, isModelForConvertedSource);
  }
  
  /*
   * refreshOracleModel
   * Redraws Oracle model tree.
   */
  public void refreshOracleModel( boolean bRefresh ) {
    System.out.println( "MigrationUI.refreshOracleModel(bRefresh) invoked" );
    ( new Exception() ).printStackTrace();
    sourceModelMapped( true );    
  }

  /*
   * getNavigatorScrollOffset:
   */
  public Point getNavigatorScrollOffset() {
    // Returns the selected tree's scroll offset, or (0,0) when no tab maps to a tree, for example
    // before initClient has run.
    TreeInfo treeInfo = _getCurrentTreeInfo();
    if (treeInfo != null) {
      return( treeInfo.getTreeScrollBox().getScrollPosition());
    }
    return( new Point( 0, 0) );
  }

  // FROM TabPanelListener

  public void tabPanelSelectionChanging(TabPanelEvent event) {
    // The tree panel has been told to switch pages.  However we do not 
    // want it to switch if there is an item in the Trees which are editing.
    Enumeration enumeration = m_trees.elements();
    // Every tree is checked even after one refuses; cancel only records that a refusal happened.
    boolean cancel = false;
    while (enumeration.hasMoreElements()) {
      TreeInfo treeInfo = (TreeInfo) enumeration.nextElement();
      Tree tree = treeInfo.getTree();
      if ( !tree.currentSelectionCanBeHidden() ) {
        ((Cancelable) event).cancel();
        cancel = true;
      }
    }
    // Only remove position status bar item if there's nothing being edited
    if ( !cancel ) {
      // The position status item is dropped only when the switch will actually happen.
      m_app.removePositionStatusBarItem();
    }
  }

  public void tabPanelSelectionChanged(TabPanelEvent event) {
    // Check if initialised yet:
    if (m_trees == null) {
      return;
    }

    // Finds the tree behind the newly selected page by identity, tells that tree it is visible,
    // and refreshes the object buttons for its focused item.
    TabPanelPage page = event.getPage();
    
    Enumeration enumeration = m_trees.elements();
    while (enumeration.hasMoreElements()) {
      TreeInfo treeInfo = (TreeInfo) enumeration.nextElement();
      if (treeInfo.getPage() == page) {
        Tree tree = treeInfo.getTree();
  	    tree.treeVisible();	
        updateToolbarForItem();	
      }
    }
  }

  // METHODS FOR TREES AND PROPERTY PANE

  public void changePropertyPane(Container panel) {
    // The old content is always cleared first. Null restores the default view; otherwise the panel
    // is added and the canvas invalidated so it is laid out again.
    m_propertyPane.clear();

    if (panel == null) {
      m_propertyPane.setDefault();
    } else {
      m_propertyPane.add(panel);
      m_propertyPane.invalidateCanvas();
    }
  }

  public java.awt.Dimension getPropertyPaneDimensions() {
    return( m_propertyPane.getCanvasSize() );
  }

  // METHODS FOR PROGRESS DIALOG

  public void commandStarting(String title, String message, String icon) {
    // Each command gets a new dialog, replacing any earlier reference. Menus stay disabled until a
    // finished or failed callback calls updateMenusAndToolbar.
    m_progressDialog = new ProgressDialog(MigrationApp.APP_FRAME, title, message, icon);
    // Disable menu and toolbar selections until event processing completes
    m_progressDialog.commandStarting();
    disableMenusAndToolbar();
  }

  public void setProgressTitle(String title) {
    // Ignored when no command has started yet.
    if (m_progressDialog != null) {
      m_progressDialog.setProgressTitle(title);
    }
  }

  public void setProgressMessage(String message) {
    if (m_progressDialog != null) {
      m_progressDialog.setProgressMessage(message);
    }
  }

  public void setProgressImage(String icon) {
    if (m_progressDialog != null) {
      m_progressDialog.setProgressImage(icon);
    }
  }

  /**
   * Each finished* method takes the error and warning counts for its phase from the logging
   * service, shows them in the dialog, then restores the controls. With no dialog it does nothing,
   * so the menus stay as they are.
   */
  public void finishedCapture() {
    if (m_progressDialog != null) {
      SummaryStatistics summaryStats 
        = m_logService.getSummaryStatisticsForCapturePhase();

      m_progressDialog.commandFinished(summaryStats.
                                           _getNumberOfErrors(), 
                                       summaryStats.
                                           _getNumberOfWarnings());
      // Re-enabled menu and toolbar selections that were disabled 
      // during command processing
      updateMenusAndToolbar();                                      
    }
  }

  /**
   * Uses the mapping-phase statistics.
   */
  public void finishedCreating() {
    if (m_progressDialog != null) {
      SummaryStatistics summaryStats 
        = m_logService.getSummaryStatisticsForMappingPhase();

      m_progressDialog.commandFinished(summaryStats.
                                           _getNumberOfErrors(), 
                                       summaryStats.
                                           _getNumberOfWarnings());
      // Re-enabled menu and toolbar selections that were disabled 
      // during command processing
      updateMenusAndToolbar();                                                                           
    }
  }

  /**
   * Uses the combined capture-and-map statistics.
   */
  public void finishedCaptureAndCreating() {
    if (m_progressDialog != null) {
      SummaryStatistics summaryStats 
        = m_logService.getSummaryStatisticsForCaptureAndMapPhase();

      m_progressDialog.commandFinished(summaryStats.
                                           _getNumberOfErrors(), 
                                       summaryStats.
                                           _getNumberOfWarnings());

      updateMenusAndToolbar();                                      
    }
  }

  /**
   * The migrate statistics are scoped by which parts ran (users and tables, data move) and by the
   * object types chosen.
   */
  public void finishedMigration(boolean bTablesAndUsers,
                                boolean bDataMove,
                                Vector vectObjectTypes) {
    if (m_progressDialog != null) {
      SummaryStatistics summaryStats 
        = m_logService.getSummaryStatisticsForMigratePhase(bTablesAndUsers,
                                                           bDataMove,
                                                           vectObjectTypes);

      m_progressDialog.commandFinished(summaryStats.
                                           _getNumberOfErrors(), 
                                       summaryStats.
                                           _getNumberOfWarnings());
      // Re-enabled menu and toolbar selections that were disabled 
      // during command processing
      updateMenusAndToolbar();                                      
    }
  }

  public void finishedProC_Capture() {
    if (m_progressDialog != null) {
      SummaryStatistics summaryStats 
        = m_logService.getSummaryStatisticsForProC_Capture();

      m_progressDialog.commandFinished(summaryStats.
                                           _getNumberOfErrors(), 
                                       summaryStats.
                                           _getNumberOfWarnings());
      // Re-enabled menu and toolbar selections that were disabled 
      // during command processing
      updateMenusAndToolbar();                                      
    }
  }

  public void finishedProC_Conversion() {
    if (m_progressDialog != null) {
      SummaryStatistics summaryStats 
        = m_logService.getSummaryStatisticsForProC_Conversion();

      m_progressDialog.commandFinished(summaryStats.
                                           _getNumberOfErrors(), 
                                       summaryStats.
                                           _getNumberOfWarnings());
      // Re-enabled menu and toolbar selections that were disabled 
      // during command processing
      updateMenusAndToolbar();                                      
    }
  }

  public void finishedProC_CaptureAndConversion() {
    if (m_progressDialog != null) {
      SummaryStatistics summaryStats 
        = m_logService.getSummaryStatisticsForProC_CaptureAndConversion();

      m_progressDialog.commandFinished(summaryStats.
                                           _getNumberOfErrors(), 
                                       summaryStats.
                                           _getNumberOfWarnings());
      
      // Re-enabled menu and toolbar selections that were disabled 
      // during command processing
      updateMenusAndToolbar();                                      
    }
  }

  public void finishedProC_Generation() {
    if (m_progressDialog != null) {
      SummaryStatistics summaryStats 
        = m_logService.getSummaryStatisticsForProC_Generation();

      m_progressDialog.commandFinished(summaryStats.
                                           _getNumberOfErrors(), 
                                       summaryStats.
                                           _getNumberOfWarnings());      
      
      // Re-enabled menu and toolbar selections that were disabled 
      // during command processing
      updateMenusAndToolbar();                                      
    }
  }

  public void finishedPostMigration() {
    if (m_progressDialog != null) {
      SummaryStatistics summaryStats 
        = m_logService.getSummaryStatisticsForPostMigration();

      m_progressDialog.commandFinished(summaryStats.
                                           _getNumberOfErrors(), 
                                       summaryStats.
                                           _getNumberOfWarnings());
      
      // Re-enabled menu and toolbar selections that were disabled 
      // during command processing
      updateMenusAndToolbar();                                      
    }
  }

  /**
   * The statistics are filtered to the id of the single table that was migrated.
   */
  public void finishedSingleTableDataMigrate(int objectId) {
    if (m_progressDialog != null) {
      SummaryStatistics summaryStats 
        = m_logService.getSummaryStatisticsForMigrateSingleTable(objectId);

      m_progressDialog.commandFinished(summaryStats.
                                           _getNumberOfErrors(), 
                                       summaryStats.
                                           _getNumberOfWarnings());

      // Re-enabled menu and toolbar selections that were disabled 
      // during command processing
      updateMenusAndToolbar();                                      
    }
  }

  /**
   * The failure message goes to the dialog, and the controls are restored from project state just
   * as after success.
   */
  public void commandFailed(String message) {
    if (m_progressDialog != null) {
      m_progressDialog.commandFailed(message);
      // Re-enabled menu and toolbar selections that were disabled 
      // during command processing
      updateMenusAndToolbar();                                      
    }
  }

  // METHODS FOR ABOUT

  protected String getAboutMenuText() {
    return ( super.getAboutMenuText() );
  }
  
  protected void showAboutBox() {
    About aboutBox = new About();
    aboutBox.displayAboutBox();
  }

  // FROM POPUPMENULISTENER

  public void menuPoppingUp(LWPopupMenuEvent event) {
    // Only the object menu is handled. The tools and report menus also register this listener, but
    // their events fall through.
    if (event.getSource() == m_menus[0].getSubMenu()) {
        // Only enable menu items that may be applicable
        TreeItem item = _getFocusedTreeItem();
        if (item != null) {
          TreeNode node = item.getTreeNodeInstance();
          // Each item is enabled when the focused node implements the matching capability
          // interface, the same rules updateToolbarForItem applies to the toolbar.
          enableObjectAddMenuItem(node instanceof AddTreeNode);
          enableObjectRemoveMenuItem(node instanceof RemoveTreeNode);
          enableObjectRenameMenuItem(node instanceof RenameTreeNode);
          enableObjectGenerateMenuItem(node instanceof GenerateTreeNode);

          if (node instanceof ParseTreeNode || node instanceof ParseProCTreeNode) {
            if (node instanceof ParseTreeNode)
              enableObjectParseMenuItem(m_projectService.isDatabaseMapped());
              
        	  if (node instanceof ParseProCTreeNode)
         	      enableObjectParseMenuItem(m_projectService.isProCSourceConverted());
          }
          else
            enableObjectParseMenuItem(false);

          if (node instanceof MigrateTableDataNode) {
            MigrateTableDataNode migTableNode = (MigrateTableDataNode)node;
            // The node itself decides whether its data can be migrated now.
            boolean flag = migTableNode.enableMigrateTableDataMenuItem();
            enableObjectMigrateMenuItem(flag);
          }
          else
            enableObjectMigrateMenuItem(false);

          if (node instanceof OracleModelTable
            || node instanceof OracleModelTables
            || node instanceof OracleLiteModelTable
            || node instanceof OracleLiteModelTables) 
          {
            // Each of the four table node kinds reports whether a data-move script can be
            // generated. The final else is reached only by OracleLiteModelTables.
            boolean en = false;
            if (node instanceof OracleModelTable) {
              en = (((OracleModelTable) node).isGenerateDataMoveScript());
            }
            else if (node instanceof OracleModelTables) {
              en = (((OracleModelTables) node).isGenerateDataMoveScript());
            }
            else if (node instanceof OracleLiteModelTable) {
              en = (((OracleLiteModelTable) node).isGenerateDataMoveScript());
            } else {
              en = (((OracleLiteModelTables) node).isGenerateDataMoveScript());
            }
            enableObjectGenerateScriptMenuItem(en);
          } else {
            enableObjectGenerateScriptMenuItem(false);
          }
        }
        else {
          // With no focused item, every object item is disabled.
          enableObjectAddMenuItem(false);
          enableObjectRemoveMenuItem(false);
          enableObjectRenameMenuItem(false);
          enableObjectGenerateMenuItem(false);
          enableObjectParseMenuItem(false);
          enableObjectMigrateMenuItem(false);
          enableObjectGenerateScriptMenuItem(false);
        }
    }
  }

  public void menuPoppedUp(LWPopupMenuEvent event) { }

  public void menuPoppedDown(LWPopupMenuEvent event) { }

  // Private methods

  // GENERATE MENUS

  private LWMenu[] _generateMenus() {
    // Four slots matching OBJECT_MENU through REPORT_MENU; File and Help are extended in place
    // instead.
    LWMenu[] menus = new LWMenu[4];

    // File Menu additions:

    Container menu = ((WebApplication) m_app).getFileMenu().getSubMenu();

    LWComponent c = new MenuCommandItem("TOOLSPLUGIN", res.getString(SHORTCUTSWITCH_MIGRATION_SOURCE) + "...");
    c.setEnabled(true);
    // Inserting at 0 and 1 shifts the file menu's own items down by two, which FILE_MENU_EXIT
    // depends on.
    menu.add(c, 0); // Give source selection it's own position

    menu.add(new LWMenuSeparator(),1);

    // Help Menu additions:
  
    menu = ((WebApplication) m_app).getHelpMenu().getSubMenu();

    c = new MenuCommandItem("HELP_QUICK_TOUR", res.getString(SHORTCUT_QUICK_TOUR));
    c.setEnabled(true);
    menu.add(c, HELP_MENU_QUICK_TOUR);
  
    c = new MenuCommandItem("HELPRELNOTES", res.getString(SHORTCUTRELEASE_NOTES));
    c.setEnabled(true);
    menu.add(c, HELP_MENU_RELEASE_NOTES);

    // The reference guide label is prefixed with the project label. If that lookup fails the
    // prefix stays empty, so a project label X gives "X " followed by the guide text.
    String dbLabel = "";
    try {
      dbLabel = m_projectService.getProjectInfo().label;
    } catch (MigrationBadIdException e) {
      System.out.println( "" + e.getMessage() );
    }
    String referenceGuideLabel = dbLabel + " " + res.getString( SHORTCUT_REFERENCE_GUIDE );
    c = new MenuCommandItem( "HELP_REFERENCE_GUIDE", referenceGuideLabel );
    c.setEnabled( true );
    menu.add( c, 2 );

    c = new MenuCommandItem("HELPFAQ", res.getString(SHORTCUTFAQ));
    c.setEnabled(true);
    menu.add(c, HELP_MENU_FAQ);
  
    c = new MenuCommandItem("HELP_SUPPORT", res.getString(SHORTCUT_SUPPORT));
    c.setEnabled(true);
    menu.add(c, HELP_MENU_SUPPORT);

    // Object menu:

    LWPopupMenu objectMenu = new LWPopupMenu();
    // Object items all start disabled. menuPoppingUp enables them for the focused node each time
    // the menu opens.
    objectMenu.addPopupMenuListener(this);

    c = new MenuCommandItem("OBJECTADD", res.getString(SHORTCUTADD));
    c.setEnabled(false);
    objectMenu.add(c, 0);

    c = new MenuCommandItem("OBJECTREMOVE", res.getString(SHORTCUTREMOVE));
    c.setEnabled(false);
    objectMenu.add(c, 1);

    c = new MenuCommandItem("OBJECTRENAME", res.getString(SHORTCUTRENAME));
    c.setEnabled(false);
    objectMenu.add(c, 2);

    c = new MenuCommandItem("OBJECTGENERATE", res.getString(SHORTCUTGENERATE));
    c.setEnabled(false);
    objectMenu.add(c, 3);

    objectMenu.add(new LWMenuSeparator(), 4);

    c = new MenuCommandItem("OBJECTPARSE", res.getString(SHORTCUTPARSE));
    c.setEnabled(false);
    objectMenu.add(c, 5);

    objectMenu.add(new LWMenuSeparator(), 6);

    c = new MenuCommandItem("OBJECTMIGRATE", res.getString(SHORTCUTOBJECT_MIGRATE) + "...");
    c.setEnabled(false);
    objectMenu.add(c, 7);

    c = new MenuCommandItem("OBJECTGENERATESCRIPT", res.getString(SHORTCUTOBJECT_SCRIPT) + "...");
    c.setEnabled(false);
    objectMenu.add(c, 8);

    menus[0] = new LWMenu(res.getString(SHORTCUTOBJECT), objectMenu);

    objectMenu.addPopupMenuListener(this);

    // Action menu:

    LWPopupMenu actionMenu = new LWPopupMenu();

    c = new MenuCommandItem("ACTIONCAPTURE", res.getString(SHORTCUTCAPTURE) + "...");
    c.setEnabled(true);
    actionMenu.add(c, ACTION_MENU_CAPTURE);

    c = new MenuCommandItem("ACTIONMIGRATE", res.getString(SHORTCUTMIGRATE));
    c.setEnabled(false);
    actionMenu.add(c, ACTION_MENU_MIGRATE);

    // The separator lands at 2, between migrate and map.
    actionMenu.add(new LWMenuSeparator(), ACTION_MENU_MIGRATE + 1);

    c = new MenuCommandItem("ACTIONMAP", res.getString(SHORTCUTMAP) + "...");
    c.setEnabled(false);
    actionMenu.add(c, ACTION_MENU_MAP);

    c = new MenuCommandItem("ACTIONGENERATESCRIPTS", res.getString(GENERATE_SQL_SCRIPTS));
    c.setEnabled(false);
    actionMenu.add(c, 4);

    // Plug-in items are appended from position 5 without this class as action listener. This call
    // also fills m_pluginMenuItems for the first time.
    _displayPluginMenuItems(actionMenu, false);
    menus[1] = new LWMenu(res.getString(SHORTCUTACTION), actionMenu);

    // Tools menu

    LWPopupMenu toolsMenu = new LWPopupMenu();
    AccessUtils.setAccessibleName(toolsMenu, "ToolsMenu");
    toolsMenu.addPopupMenuListener(this);

    // Log window menu:
    c = new MenuCommandItem("TOOLSLOGWINDOW", res.getString(SHORTCUTLOG_WINDOW));
    c.setEnabled(true);
    toolsMenu.add(c, TOOLS_MENU_LOG_WINDOW);
    
    // Options menu:
    toolsMenu.add(new LWMenuSeparator(), 1);
    
    c = new MenuCommandItem("TOOLSOPTIONS", res.getString(SHORTCUTOPTIONS) + "...");
    c.setEnabled(true);
    toolsMenu.add(c, TOOLS_MENU_OPTIONS);

    // Appliance menu:
    c = new MenuCommandItem("TOOLSAPPLIANCE", res.getString(SHORTCUTAPPLIANCE) + "...");
    // Appliance starts disabled. updateMenusAndToolbar enables it for a captured database with a
    // non-Lite destination.
    c.setEnabled(false);
    toolsMenu.add(c, TOOLS_MENU_APPLIANCE);

    menus[2] = new LWMenu(res.getString(SHORTCUTTOOLS), toolsMenu);

    

    // Report menu

    LWPopupMenu reportMenu = new LWPopupMenu();
    reportMenu.addPopupMenuListener(this);

    // Database migration reports:
    c = new MenuCommandItem("REPORT_DATABASE_MIGRATION_REPORTS", res.getString(SHORTCUTGENERATE_DATABASE_MIGRATION_REPORTS));
    // Report items start disabled until updateMenusAndToolbar runs.
    c.setEnabled(false);
    reportMenu.add(c, REPORT_MENU_DATABASE_MIGRATION_REPORTS);
    
    // Pro*C migration reports:
    c = new MenuCommandItem("REPORT_PRO_C_MIGRATION_REPORTS", res.getString(SHORTCUTGENERATE_PRO_C_MIGRATION_REPORTS));
    c.setEnabled(false);
    reportMenu.add(c, REPORT_MENU_PRO_C_MIGRATION_REPORTS);

    reportMenu.add(new LWMenuSeparator(), 2);

    c = new MenuCommandItem("REPORTVIEWREPORT", res.getString(SHORTCUTVIEW_REPORT));
    c.setEnabled(false);
    reportMenu.add(c, REPORT_MENU_VIEW_REPORT);

    menus[3] = new LWMenu(res.getString(SHORTCUTREPORT), reportMenu);
    
    reportMenu.addPopupMenuListener(this);

    // Let the applet take care of standard menus:
    m_commandAdapter.checkStandardMenus();
    return(menus);
  }

  /**
   * Relabels help position 2 after a source switch with the new project's label, using the same
   * prefix rule as _generateMenus.
   */
  private void _updateReferenceGuideMenuItem() {
    String dbLabel = "";
    try {
      dbLabel = m_projectService.getProjectInfo().label;
    } catch (MigrationBadIdException e) {
      System.out.println( "" + e.getMessage() );
    }
    String referenceGuideLabel = dbLabel + " " + res.getString( SHORTCUT_REFERENCE_GUIDE );

    Container menu = ((BaseMIContainer)((WebApplication) m_app).getHelpMenu().getSubMenu()).getContent();
    LWMenuItem menuItem = (LWMenuItem) menu.getComponent( HELP_MENU_REFERENCE_GUIDE );
    menuItem.setLabel( referenceGuideLabel );
  }

  /**
   * Buttons carry the same command ids as the menu items, so both reach commandIssued the same
   * way. The order of the addItem calls fixes the TOOLBAR_* positions.
   */
  private ToolBar _generateToolBar() {
    ToolBar bar = new ToolBar();

    // Capture icon:
    Image image = Images.CAPTURE_TB;
    ImageStrip iStrip = new ImageStrip(image, 17);
    
    // Map icon:
    image = Images.MAP_TB;
    ImageStrip iStrip2 = new ImageStrip(image, 17);

    // Migrate icon:
    image = Images.MIGRATE_TB;
    ImageStrip iStrip3 = new ImageStrip(image, 17);

    // Create icon:
    image = Images.CREATE_TB;
    ImageStrip iStrip4 = new ImageStrip(image, 17);
      
    // Delete icon:
    image = Images.DELETE_TB;
    ImageStrip iStrip5 = new ImageStrip(image, 17);

    // Edit Name icon:
    image = Images.EDIT_TB;
    ImageStrip iStrip6 = new ImageStrip(image, 17);

    // Generate Code icon:
    image = Images.GENERATE_TB;
    ImageStrip iStrip7 = new ImageStrip(image, 17);

    // Parse Source icon:
    image = Images.PARSE_TB;
    ImageStrip iStrip8 = new ImageStrip(image, 17);

    // Show/Hide log window icon:
    image = Images.SHOW_HIDE_TB;
    ImageStrip iStrip9 = new ImageStrip(image, 17);
    
    
    // Capture:
    ToolBarCommandButton bItem = new ToolBarCommandButton("ACTIONCAPTURE",  iStrip);
    bItem.setHelpText(res.getString(CAPTURE_HELPTEXT));   
    AccessUtils.setAccessible( bItem, "ActionToolBarCapture",
                               res.getString( ACCESSIBILITYCAPTURE ) );
    bItem.setEnabled(true);
    bar.addItem(bItem);
    
    // Migrate:
    ToolBarCommandButton bItem3 = new ToolBarCommandButton("ACTIONMIGRATE", iStrip3);
    bItem3.setHelpText(res.getString(MIGRATE_HELPTEXT));   
    AccessUtils.setAccessible( bItem3, "ActionMenuItemMigrate",
                               res.getString( ACCESSIBILITYMIGRATE ) );
    bItem3.setEnabled(false);
    bar.addItem(bItem3);

    // Map:
    ToolBarCommandButton bItem2 = new ToolBarCommandButton("ACTIONMAP", iStrip2);
    bItem2.setHelpText(res.getString(MAP_HELPTEXT));   
    AccessUtils.setAccessible( bItem2, "ActionToolBarMap",
                               res.getString( ACCESSIBILITYMAP ) );
    bItem2.setEnabled(false);
    bar.addItem(bItem2);

    // This separator occupies position 3.
    bar.addItem(new ToolBarSeparator());

    // Object Create:
    bItem = new ToolBarCommandButton("OBJECTADD",  iStrip4);
    bItem.setHelpText(res.getString(ADD_HELPTEXT));
    AccessUtils.setAccessible( bItem, "ObjectToolBarCreate",
                               res.getString( ACCESSIBILITYADD ) );                                 
    bItem.setEnabled(false);
    bar.addItem(bItem);
    
    // Object Delete:
    ToolBarCommandButton bItem5 = new ToolBarCommandButton("OBJECTREMOVE", iStrip5);
    bItem5.setHelpText(res.getString(REMOVE_HELPTEXT));   
    AccessUtils.setAccessible( bItem5, "ObjectToolBarDelete",
                               res.getString( ACCESSIBILITYREMOVE ) );
    bItem5.setEnabled(false);
    bar.addItem(bItem5);

    // Object Rename:
    ToolBarCommandButton bItem6 = new ToolBarCommandButton("OBJECTRENAME", iStrip6);
    bItem6.setHelpText(res.getString(RENAME_HELPTEXT));   
    AccessUtils.setAccessible( bItem6, "ObjectToolBarRename",
                               res.getString( ACCESSIBILITYRENAME ) );
    bItem6.setEnabled(false);
    bar.addItem(bItem6);

    // Object Generate:
    ToolBarCommandButton bItem7 = new ToolBarCommandButton("OBJECTGENERATE", iStrip7);
    bItem7.setHelpText(res.getString(GENERATE_HELPTEXT));   
    AccessUtils.setAccessible( bItem7, "ObjectToolBarGenerate",
                               res.getString( ACCESSIBILITYGENERATE ) );
    bItem7.setEnabled(false);
    bar.addItem(bItem7);

    ToolBarCommandButton bItem8 = new ToolBarCommandButton("OBJECTPARSE", iStrip8);
    bItem8.setHelpText(res.getString(PARSE_HELPTEXT));
    AccessUtils.setAccessible( bItem8, "ObjectToolBarParse",
                               res.getString( ACCESSIBILITYPARSE ) );
    bItem8.setEnabled(false);
    bar.addItem(bItem8);
 
    // Show/Hide log window
    ToolBarCommandButton bItem9 = new ToolBarCommandButton("SHOW_HIDE",  iStrip9);
    bItem9.setHelpText(res.getString(LOGWINDOW_HELPTEXT));
    AccessUtils.setAccessible( bItem9, "ObjectToolBarShowHideLogWindow",
                               res.getString( ACCESSIBILITYSHOWHIDELOGWINDOW ) );
    bItem9.setEnabled(true);
    bar.addItem(new ToolBarSeparator());
    bar.addItem(bItem9);
    bar.addItem(new ToolBarSeparator());
   
            
    return(bar);
  }

  /**
   * Object commands act only on the focused item of the selected tree, and only when its node
   * implements the interface for that command. With no focused item, nothing happens.
   */
  private void _dispatchObjectCommand(String command) {
    TreeItem currentItem = _getFocusedTreeItem();
    if (currentItem == null) {
      return;
    }
    
    TreeNode node = currentItem.getTreeNodeInstance();
    if (command == "OBJECTADD") {
      if (node instanceof AddTreeNode) {
        ((AddTreeNode) node).add(_getCurrentTree(), currentItem);
      }
    } else if (command == "OBJECTREMOVE") {
      if (node instanceof RemoveTreeNode) {
        // A grouped label containing a parenthesis is confirmed as "all" plus the text before it.
        // For "Tables (12)", pos is 7 and substring(0, 6) gives "Tables", so the prompt says "all
        // Tables". Other labels are quoted.
        String treeLabel = node.getLabel();
        String objName = "";
        int pos = treeLabel.indexOf("(");
        if (pos != -1) {
          objName = treeLabel.substring(0, pos - 1);
          objName = "all " + objName;
        }
        else {
          objName = "'" + treeLabel + "'";
        }
        Alert alert = new Alert(MigrationApp.APP_FRAME, 
                                res.getString( OBJECT_REMOVE_WARNING ) + 
                                  objName + "?",
                                1, 3);
        alert.setTitle(res.getString(OBJECT_REMOVE));
        if (1 == alert.runAlert()) { 
          ((RemoveTreeNode) node).remove(_getCurrentTree(), currentItem);
        }
        // The alert is disposed whichever answer was given.
        alert.dispose();
      }
    } else if (command == "OBJECTRENAME") {
      if (node instanceof RenameTreeNode) {
        // The tree is made editable only for this edit. If the edit cannot start, editability is
        // switched back off.
        Tree t = _getCurrentTree();
        t.setEditable(true);
        if (t.startEdit(currentItem) == false) {
          t.setEditable(false);
        }
      }
    } else if (command == "OBJECTGENERATE") {
      if (node instanceof GenerateTreeNode) {
        ((GenerateTreeNode) node).generate();
      }
    } else if (command == "OBJECTPARSE") {
      if (node instanceof ParseTreeNode) {
        ((ParseTreeNode) node).parse();
      } else if(node instanceof ParseProCTreeNode) {
        ((ParseProCTreeNode) node).parse();
      }
    } else if (command == "OBJECTMIGRATE") {
      if (node instanceof MigrateTableDataNode) {
        String treeLabel = node.getLabel();
        Alert alert = new Alert(MigrationApp.APP_FRAME,
                                res.getString(OBJECT_DATA_MIGRATE) + treeLabel + " ?",
                                1, 3);
        alert.setTitle(res.getString(SHORTCUTOBJECT_MIGRATE));
        if (1 == alert.runAlert()) {
          // Data migration for one table is wrapped in MigrateTableData and handed to
          // MigrationApp.setWorker.
          MigrationApp.setWorker(new MigrateTableData(((MigrateTableDataNode) node)));
        } 
        alert.dispose();
      }
    } else if (command == "OBJECTGENERATESCRIPT") {        
        // The confirmation is shown for any focused node, but only the four table node kinds act
        // on a yes.
        String treeLabel = node.getLabel();
        Alert alert = new Alert(MigrationApp.APP_FRAME,
                                res.getString(OBJECT_DATA_MIGRATE_SCRIPT)
                                    + " " + treeLabel + "?",
                                1, 3);
        alert.setTitle(AccessUtils.getUnannotatedLabel(res.getString(SHORTCUTOBJECT_SCRIPT)));
        if (1 == alert.runAlert()) {
          if (node instanceof OracleModelTable) {
            ((OracleModelTable) node).generateDataMoveScript();
          }
          else if (node instanceof OracleModelTables) {
            // For a group, the first child starts a new script, middle children append with false
            // and the last appends with true. With three children: generate, append(false),
            // append(true).
            TreeNode[] children = node.getChildren();
            if (children != null) {
              int sz = children.length;
              for (int i = 0; i < sz; i++) {
                OracleModelTable omt = (OracleModelTable) children[i];
                if (i < sz - 1) {
                  if (i == 0)
                    omt.generateDataMoveScript();
                  else
                    omt.appendDataMoveScript(false);
                }
                else
                  omt.appendDataMoveScript(true);
              }
            }
          } else if (node instanceof OracleLiteModelTable) {
            ((OracleLiteModelTable) node).generateDataMoveScript();
          }
          else if (node instanceof OracleLiteModelTables) {
            TreeNode[] children = node.getChildren();
            if (children != null) {
              int sz = children.length;
              for (int i = 0; i < sz; i++) {
                OracleLiteModelTable olmt = (OracleLiteModelTable) children[i];
                if (i < sz - 1) {
                  if (i == 0)
                    olmt.generateDataMoveScript();
                  else
                    olmt.appendDataMoveScript(false);
                }
                else
                  olmt.appendDataMoveScript(true);
              }
            }
          }
        }
        alert.dispose();
    }
  }

  /**
   * Rebuilds every tab for a database type. It removes all pages and TreeInfo entries, then
   * creates one tree per description, either live or as a placeholder depending on project state.
   */
  private final void _addPluginTrees(int dbType) {
    try {
      m_treePanel.removeAllPages(); 
      m_trees.removeAllElements();

      TreeDesc[] trees = m_projectService.getTreeDescriptions(dbType);

      ScrollBox treeScrollBox;
      Tree tree;
      TreeDataSource dataSource;
      TabPanelPage page;

      boolean destOLite = m_oracleModelService.isDestinationOLite();

      // Every data source and item factory built below shares this new description object.
      m_treeNodeDesc = new ModelTreeNodeDescription();

      // Check to see if a database/ProC has been loaded:
      boolean dbCaptured = m_projectService.isDatabaseLoaded();
      // Note the pairing: dbCaptured is read from isDatabaseLoaded and dbCreated from
      // isDatabaseCaptured.
      boolean dbCreated = m_projectService.isDatabaseCaptured();
      boolean proCCaptured = m_projectService.isProCSourceLoaded();
      boolean proCConverted = m_projectService.isProCSourceConverted();
      boolean dbLoadObject = false;
      boolean dbCreateObject = false;

      // Oracle-model trees need a captured database or a converted Pro*C source. Source trees also
      // accept a loaded database or loaded Pro*C source. For example, a loaded but uncaptured
      // database gives a live source tree and an empty Oracle-model tab.
      if (dbCreated || proCConverted) {
        dbLoadObject = true;
        dbCreateObject = true;
      }
      else if (dbCaptured || proCCaptured) {
        dbLoadObject = true;
      }

      int treeCount = trees.length;
      for (int i = 0; i < treeCount; i++) {
        // Tree classes are loaded by name from the description and must implement NLSDisplayable,
        // which supplies the tab label and tooltip.
        LoadClass loader = new LoadClass(trees[i].implClass);
        Object treeObject = null;
        treeObject = loader.instantiate();
        if (!(treeObject instanceof NLSDisplayable)) {
          throw new oracle.mtg.migration.MigrationInitException(trees[i].implClass + res.getString(DOES_NOT_IMPLEMENT) + 
                                                                "oracle.mtg.migration.NLSDisplayable");
        }
        NLSDisplayable domObject =  (NLSDisplayable) treeObject;
        String tabName = domObject.getLabel();

        // Create a tree        
        tree  =  new Tree(this);
        tree.setToolTipValue(domObject.getDescription());

        // Add tree to scrollbox:
        treeScrollBox = new ScrollBox( tree, 0, 0 );
        page = null;

        // Create and set the dataSource (database type 0 is the Oracle model):
        if ((trees[i].dbType != 0 && dbLoadObject) ||
            (trees[i].dbType == 0 && dbCreateObject ))  {
          // Oracle-model tabs (type 0) ignore the class label and use the Lite or standard model
          // title, depending on the destination.
          if (trees[i].dbType == 0) {
            if(destOLite) {
              tabName = res.getString(ORACLE_LITE_MODEL_TAB);
            } else {
              tabName = res.getString(ORACLE_MODEL_TAB);
            }
          }

          dataSource = new TreeDataSource(trees[i].dbType, 
                              trees[i].id,
                              oracle.mtg.plugin.server.TreeNode.ROOT,
                              m_treeNodeDesc);

          DTreeDeferringRoot root = new DTreeDeferringRoot( null, Images.FOLDER,
                                                            dataSource, new TreeItemFactory(m_treeNodeDesc) );

          tree.setRoot(root);
          DTreeItem item = root.getItem(0);
          if ( item != null ) {
            item.setExpanded( true );
          }

          page = m_treePanel.addPage( tabName, treeScrollBox);
        } else {
          // Without data, the page shows the shared placeholder for its kind. The Tree and its
          // scroll box are still recorded so later callbacks can fill them.
          if (trees[i].dbType == 0) {
            _oracleModelLabel.setText(res.getString(NOTHING_MAPPED));
            page = m_treePanel.addPage(tabName, _emptyOracleModel);
          }
          else {
            _sourceModelLabel.setText(res.getString(NOTHING_CAPTURED));
            page = m_treePanel.addPage(tabName, _emptySourceModel);
          }
        }
        
        AccessUtils.processMnemonic( page );
        // The TreeInfo keeps tree, scroll box, ids and page together. Callbacks find trees through
        // these, never by tab index.
        TreeInfo treeInfo = new TreeInfo(tree, treeScrollBox, trees[i].id, trees[i].dbType, page);
        m_trees.addElement(treeInfo);
      }
    } catch (MigrationException e) {
      // Pages added before the failure stay in place.
      new RunAlertTask(MigrationApp.APP_FRAME, res.getString(PRODUCT_NAME), 
                       res.getString ( FAILED_TO_CREATE_TREE ) + "\n" + e.reason);
    }
  }

  /**
   * Builds a white panel with one label at the top, inside a scroll box. The label text is set by
   * whichever callback shows the placeholder.
   */
  private void _createEmptySourceModel() {
    EwtComponent ewtc = new EwtComponent();
    ewtc.setBackground(Color.white);
    ewtc.setLayout(new BorderLayout());
    ewtc.setBorderPainter(new FixedBorderPainter(0,1,0,0));
    // Source:
    _sourceModelLabel = new LWLabel();
    _sourceModelLabel.setImage(Images.EXPGROUP);
    ewtc.add(_sourceModelLabel, "North");
    _emptySourceModel = new ScrollBox( ewtc, 2, 2 );
  }

  private void _createEmptyOracleModel() {
    EwtComponent ewtc = new EwtComponent();
    ewtc.setBackground(Color.white);
    ewtc.setLayout(new BorderLayout());
    ewtc.setBorderPainter(new FixedBorderPainter(0,1,0,0));
    // Oracle model:
    _oracleModelLabel = new LWLabel();
    _oracleModelLabel.setImage(Images.EXPGROUP);
    ewtc.add(_oracleModelLabel, "North");
    _emptyOracleModel = new ScrollBox( ewtc, 2, 2 );
  }

  /**
   * Returns null when no tree page is selected or before initialisation.
   */
  private TreeItem _getFocusedTreeItem() {
    DTree tree = _getCurrentTree();
    if (tree != null) {
      return((TreeItem) tree.getFocusedItem());
    }
    return(null);
  }

  private Tree _getCurrentTree() {
    TreeInfo treeInfo = _getCurrentTreeInfo();
    if (treeInfo != null) {
      return(treeInfo.getTree());
    }
    return(null);
  }
  
  /**
   * Both collections are null before initClient runs. The selected page is matched by identity.
   */
  private TreeInfo _getCurrentTreeInfo() {
    // Check if initialised yet:
    if (m_trees == null || m_treePanel == null) {
      return(null);
    }

    TabPanelPage selectedPage = m_treePanel.getSelectedPage();

    Enumeration enumeration = m_trees.elements();
    while (enumeration.hasMoreElements()) {
      TreeInfo treeInfo = (TreeInfo) enumeration.nextElement();
      if (treeInfo.getPage() == selectedPage) {
        return(treeInfo);
      }
    }
    return(null);
  }

  // FROM WindowListener:

  public void windowOpened(WindowEvent e) {
    // The splitter gets an even split once the frame is first shown.
    m_vSplitter.setSizeRatio(0.5);
  }
  
  public void windowClosing(WindowEvent e) {}
  public void windowClosed(WindowEvent e) {}
  public void windowIconified(WindowEvent e) {}
  public void windowDeiconified(WindowEvent e) {}
  public void windowActivated(WindowEvent e) {}
  public void windowDeactivated(WindowEvent e) {}

  // METHODS FOR PLUGIN MENU ITEMS

  public void updateProCReportMenuItem(boolean enable) {
    // Only this method enables the Pro*C report item; updateMenusAndToolbar always disables it.
    Container content = ((BaseMIContainer) m_menus[REPORT_MENU].getSubMenu()).getContent();
    content.getComponent(REPORT_MENU_PRO_C_MIGRATION_REPORTS).setEnabled(enable);
  }

  /**
   * Finds the plug-in item whose command id equals the prefix plus the title, ignoring case. Only
   * if its state differs is it updated in memory, in the menu and in the table.
   */
  public void updatePluginMenuItem(String title, int state) {
    
    int sz = m_pluginMenuItems.length;

    Component cComponent = null;

    String command = PLUGIN_MENUITEM_COMMAND_PREFIX + title;
    for (int i = 0; i < sz; i++) {
      MenuItemInfo menuItem =  m_pluginMenuItems[i];

      if (!menuItem.getCommandId().equalsIgnoreCase(command))
        continue;

      if (menuItem.getState() != state) {
        menuItem.setState(state);

        // Plugin items are the last entries of the action menu
        Container content = ((BaseMIContainer)m_menus[ACTION_MENU].getSubMenu()).getContent();
        // Plug-in items are the last sz components, so item i sits at count - sz + i. For example,
        // 11 components and 3 items put item 1 at 9.
        int componentCount = content.getComponentCount();
        cComponent = content.getComponent(componentCount - sz + i);

        if (cComponent instanceof LWMenuItem) {
          Component cmpt = cComponent;
          // The menu item's enabled flag is flipped, not set from the new state.
          cmpt.setEnabled(! cmpt.isEnabled());
        }

        _updatePluginMenuitemTable(command, state);
      }

      // Stops at the first matching command, even when its state was already current.
      break;
    }
  }

  /*
    PRECONDITION:
    SELECT operation on database will not throw an exception
    i.e. all the tables and columns referenced exist in the
    designated database type
  */
  private void _retrievePluginMenuitems() {    
    String selectStmt = "";
    String sqlStmt = "";
    DatabaseAccess dbAccess = null;
    Connection conn = null;
    Statement stmt = null;
    ResultSet rs = null;
    ResultSet rs1 = null;
    int resCount = 0;
    int pluginType = 0;

    try {
      dbAccess = m_app.getDatabaseAccess();
      conn = dbAccess.getRepositoryConnection();

      stmt = conn.createStatement();

      // -1 is used when the database type cannot be read.
      pluginType = -1;

      try {
        pluginType = m_projectService.getDatabaseType();
      }
      catch (Exception me) {
        System.out.println("" + me.toString());
      }

      // Find out how many rows there are for given plug-in type
      selectStmt = " select count(*) from mtg_plugin_menuitems ";
      // The count sizes the array before the rows are read.
      sqlStmt = selectStmt  + " where plugin_id = " + pluginType;
      rs = stmt.executeQuery(sqlStmt);
      rs.next();
      resCount = rs.getInt(1);

      // Get the rows;
      m_pluginMenuItems = new MenuItemInfo[resCount];

      selectStmt  = " select menuitem_type, menuitem_title, menuitem_command, " +
                    " menuitem_handler, menuitem_state from " +
                   "mtg_plugin_menuitems ";
      sqlStmt = selectStmt  + " where plugin_id = " +  pluginType;
      // Rows are ordered by menuitem_id, which becomes their order in the Action menu.
      sqlStmt = sqlStmt + " order by menuitem_id";

      rs1 = stmt.executeQuery(sqlStmt);
      int ptr = 0;
      while (rs1.next()) {
        int menuType = rs1.getInt(1);
        String title = rs1.getString(2);
        String commandId = rs1.getString(3);
        String handler = rs1.getString(4);
        int state = rs1.getInt(5);
        // Type 1 is a menu item, anything else a separator
        if (menuType == 1) {
          m_pluginMenuItems[ptr++] = new MenuItemInfo(title, commandId, handler, state);
        }
        else {
          m_pluginMenuItems[ptr++] = new MenuItemInfo();
        }
      }
    }
    catch (SQLException se) {
      System.out.println("_retrievePluginMenuitems(): " + se.getMessage());
      return;
    }
    catch (MigrationSQLException mse) {
      System.out.println("_retrievePluginMenuitems(): " + mse.getMessage());
      return;
    }
    finally {
      try {
        if (stmt != null) 
          stmt.close();
      } catch (SQLException sqle) {
      }

      // The connection is released to dbAccess in every case, after the statement has been closed.
      dbAccess.releaseRepositoryConnection(conn);
    }

    return;
  }

    /**
     * Adds the current source's items to the live Action menu with this class as listener.
     */
    private void _displayPluginMenuItems() {
      LWPopupMenu cPopupMenu = m_menus[ACTION_MENU].getSubMenu();
      _displayPluginMenuItems(cPopupMenu, true);
    }

    private void _displayPluginMenuItems(LWPopupMenu popupMenu, boolean listener) {
      // Position 5 follows generate scripts. With no items, nothing is added, not even the
      // separator.
      int mnIndex = 5;
      MenuCommandItem menuItem = null;
      LWMenuSeparator mnSeparator = null;
      _retrievePluginMenuitems();
      int sz = m_pluginMenuItems.length;
      if (sz <= 0)
        return;

      // Add separator
      mnSeparator = new LWMenuSeparator();
      popupMenu.add(mnSeparator, mnIndex);
      mnIndex++;

      // Each info object keeps its component so removal, disabling and state updates can find it
      // later. For example, two items land at positions 6 and 7 after the separator at 5.
      for (int i = 0; i < sz; i++) {
        MenuItemInfo cPluginMenuItem =  m_pluginMenuItems[i];
        // Type 0 is a separator
        if (cPluginMenuItem.getMenuType() == 0) {
          mnSeparator = new LWMenuSeparator();
          popupMenu.add(mnSeparator, mnIndex);
          mnIndex++;
          cPluginMenuItem.setComponent(mnSeparator);
        }
        else {
          menuItem = new MenuCommandItem(cPluginMenuItem.getCommandId(), 
                                         cPluginMenuItem.getTitle());
          // State 2 means enabled
          if (cPluginMenuItem.getState() == 2)
            menuItem.setEnabled(true);
          else
            menuItem.setEnabled(false);
          if (listener)
            menuItem.addActionListener(this);
          popupMenu.add(menuItem, mnIndex);
          mnIndex++;
          cPluginMenuItem.setComponent(menuItem);
        }
     }
  }

  /**
   * Removes the leading separator at position 5 and each stored component, then drops the array.
   * Items must be read again before any method that uses m_pluginMenuItems.
   */
  private void _removePluginMenuItems() {
    
    BaseMIContainer cMenu = m_menus[ACTION_MENU].getSubMenu();
    Component cMenuItem = null;
    Container content = cMenu.getContent();
    int sz = m_pluginMenuItems.length;
    if (sz <= 0)
      return;

    // Remove the separator
    cMenuItem = content.getComponent(5);
    cMenu.remove(cMenuItem);
  
    // Remove all the menu items
    for (int i = 0; i < sz; i++) {
      cMenuItem =  (Component)
                   (m_pluginMenuItems[i].getComponent());
      cMenu.remove(cMenuItem);
    }

    m_pluginMenuItems = null;
  }

  /**
   * Only menu items are disabled; plug-in separators are skipped.
   */
  private void _disablePluginMenuItems(LWPopupMenu menu) { 
    Component cMenuItem = null;
    Container content = ((BaseMIContainer) menu).getContent();
    int sz = m_pluginMenuItems.length;
    if (sz <= 0)
      return;
    
    for (int i = 0; i < sz; i++) {
      cMenuItem =  (Component)
                    (m_pluginMenuItems[i].getComponent());

      if (cMenuItem instanceof LWMenuItem)
        cMenuItem.setEnabled(false);
    }
  }

  /**
   * Stores a plug-in item's state for the current plug-in id, using bound parameters for state,
   * command and id.
   */
  private void _updatePluginMenuitemTable(String command, int state) {
    String sqlStmt = "";
    DatabaseAccess dbAccess = null;
    Connection conn = null;
    PreparedStatement stmt = null;
    int pluginType = 0;

    try {
      dbAccess = m_app.getDatabaseAccess();
      conn = dbAccess.getRepositoryConnection();

      pluginType = -1;

      try {
        pluginType = m_projectService.getDatabaseType();
      }
      catch (Exception me) {
        System.out.println("" + me.toString());
      }
      
      sqlStmt = " update mtg_plugin_menuitems set " +
                "  menuitem_state = ? " +
                " where menuitem_command = ? " +
                " and plugin_id = ?";
      
      stmt = conn.prepareStatement(sqlStmt);
      stmt.setInt(1, state);
      stmt.setString(2, command);
      stmt.setInt(3, pluginType);
      stmt.executeUpdate();
    }
    catch (SQLException se) {
      System.out.println("_updatePluginMenuitemTable(): " + se.getMessage());
      return;
    }
    catch (MigrationSQLException mse) {
      System.out.println("_updatePluginMenuitemTable(): " + mse.getMessage());
      return;
    }
    finally {
      try {
        if (stmt != null) 
          stmt.close();
      } catch (SQLException sqle) {
      }

      dbAccess.releaseRepositoryConnection(conn);
    }

    return;
  }

  /**
   * Runs on every updateMenusAndToolbar call and restores each plug-in item from its stored state.
   */
  private void _updatePluginMenuItems(LWPopupMenu popupMenu, 
                                      boolean dbCaptured,
                                      boolean dbLoaded,
                                      boolean createUsersAndTablesDone) {
    Component cMenuItem = null;
    Container content = ((BaseMIContainer) popupMenu).getContent();
    int sz = m_pluginMenuItems.length;
    if (sz <= 0)
      return;

    for (int i = 0; i < sz; i++) {
      MenuItemInfo cPluginMenuItem = m_pluginMenuItems[i];
      cMenuItem =  (Component)(cPluginMenuItem.getComponent());

      if (cMenuItem instanceof LWMenuItem) {
        if (ACTIVE_PLUGIN.equalsIgnoreCase("MSACCESS") &&
            cPluginMenuItem.getCommandId().equalsIgnoreCase("ACTION_PLUGIN_MENUITEM_MODIFYACCESSDB"))       {
          cMenuItem.setEnabled(createUsersAndTablesDone);
        }
        else if (cPluginMenuItem.getState() == 2)
          cMenuItem.setEnabled(true);
        else
          cMenuItem.setEnabled(false);
      }
    }
  }


  private void _provideActionHandlerWithMenuItemInfo(MenuHandler handler,
                                                     String command) {
    // Starts from null, so a built-in action such as ACTIONCAPTURE reaches the handler with no
    // plug-in item.
    MenuItemInfo cPluginMenuItem = null;
    ((ActionMenuHandler) handler).setPluginMenuItem(cPluginMenuItem);
    
    int sz = m_pluginMenuItems.length;
    for (int i = 0; i < sz; i++) {
      MenuItemInfo cmi =  m_pluginMenuItems[i];
      if (cmi.getCommandId().equalsIgnoreCase(command)) {
        ((ActionMenuHandler) handler).setPluginMenuItem(cmi);
        break;
      }
    }
  }

 /*
  * _initialisePluginEventListener:
  */
  private void _initialisePluginEventListener(String className) {

      // With no listener class configured, the current listener is kept.
      if (className == null || className.equals(""))
        return;

      Object u = null;
      IWorkbenchListener listener = null;
    
      try {
        LoadClass loader = new LoadClass(className);
        u = loader.instantiate();
        if (!(u instanceof IWorkbenchListener)) {
          throw new MigrationInitException(className + res.getString(DOES_NOT_IMPLEMENT) + 
                                         "oracle.mtg.plugin." + 
                                         "server.WorkbenchListener.");
        }
    
        listener = (IWorkbenchListener) u;
       
        // The old listeners are removed only after the new one has been built and type-checked, so
        // a bad class leaves the previous listener in place.
        m_wed.removeAllListeners();
        m_wed.addListener(listener);
      }
      catch (MigrationInitException me) {
        System.out.println("" + me.toString());
      }
   }

   /**
    * Every workbench event passes through the static dispatcher to the installed plug-in listener.
    */
   public void issueEvent(WorkbenchEvent wbe) {
       m_wed.notifyListeners(wbe);
   }
   
   /**
    * The single progress step of the truncation dialog, using the dialog title as its description.
    */
   class TruncatingOracleModelStep implements VtxProgressDialogNoCancelStep {
     public String getDescription() {
       return( res.getString( TRUNCATING_ORACLE_MODEL_TITLE ) );
     }
     public int getBounds() {
       return 0;
     }
   }

   /**
    * Shows the truncation dialog and polls it every 200 ms until processing finishes. It then
    * clears both truncation flags whatever the outcome and returns whether truncation succeeded.
    */
   private boolean _truncateOracleModel() {
     TruncateOracleModelProgress progress = new TruncateOracleModelProgress( m_oracleModelService );
     VtxProgressDialogStep[] steps = new VtxProgressDialogStep[ 1 ];
     steps[ 0 ] = new TruncatingOracleModelStep();
     VtxProgressDialog dialog = new VtxProgressDialog( MigrationApp.APP_FRAME, res.getString( TRUNCATING_ORACLE_MODEL_TITLE ),
                                                       progress );
     dialog.setHelpBook( ACTIVE_PLUGIN );
     dialog.setHelpTopic( "truncate_om" );
     dialog.create( false, Images.BIG_DATABASE, null, steps );
     dialog.setVisible( true );
     dialog.requestFocus();
     // The calling thread blocks here. Exceptions from sleep are swallowed and polling continues.
     while ( !dialog.isProcessingComplete() ) {
       try {
         Thread.sleep( 200 );
       } catch (Exception e) {
       }
     }
     dialog.dispose();
     
     // Reset the Oracle model truncation flag
     m_projectService.setOracleModelTruncationStatus (false);

     // Reset the Pro*C converted Oracle model truncation flag
     m_projectService.setProCOracleModelTruncationStatus (false);
    
     return( progress.wasSuccessful() );
   }

   /*
    * Keeps track of whether a ProC source is loaded
    * or not as an attribute of the project.
    */ 
   private void _setProCSourceLoadStatus(boolean loaded) {
    // Stored as project attribute PRO_C_SOURCE_LOADED with text 1 or 0; any failure is only
    // printed.
    String value = "0";
    if (loaded) value = "1";
    try {
      int projectId = m_projectService.getProjectId();
      m_projectService.setAttribute(projectId, "PRO_C_SOURCE_LOADED", 0, value); 
    }
    catch (Exception me) {
      System.out.println("ESQLCaptureWizard._setProCSourceLoadStatus(): " + me.getMessage());            
    }
  }

  /*
   * Keeps track of whether a ProC source is mapped
   * or not as an attribute of the project.
   */ 
   private void _setProCSourceMapStatus(boolean mapped) {
    // Uses the same scheme under the attribute PRO_C_SOURCE_MAPPED.
    String value = "0";
    if (mapped) value = "1";
    try {
      int projectId = m_projectService.getProjectId();
      m_projectService.setAttribute(projectId, "PRO_C_SOURCE_MAPPED", 0, value); 
    }
    catch (Exception me) {
      System.out.println("ESQLCaptureWizard._setProCSourceMappedStatus(): " + me.getMessage());      
    }
  }


}
