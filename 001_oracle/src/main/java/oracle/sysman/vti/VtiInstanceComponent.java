/*
 * Builds the instance management window: its menus, object popup menu, toolbar and target tree,
 * and reacts to commands. populateTree roots the tree in a VtiDbSource. init then records whether
 * the login was alternate and which object server is in use; those values decide the first tree
 * node's expansion and how saveSessionDefaultConfig stores settings. commandIssued lets the base
 * class handle every command first, then adds help, about, SQL log and advanced-mode handling.
 * Toolbar buttons are re-synced by command id when the advanced mode changes.
 */
package oracle.sysman.vti;

import java.awt.Component;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandToggleButton;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.dbapp.DbappCmdHandler;
import oracle.sysman.vt.dbapp.DbappComponent;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vtaGallery.appComponent.VTABaseComp;
import oracle.sysman.vtaGallery.dbConnect.VtaDbBootstrapApp;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoViewSQLLogDlg;
import oracle.sysman.vto.vtoi.VtoiInitParamCurConfig;
import oracle.sysman.vtt.vtti.VttiCommandHandler;
import oracle.sysman.vtt.vtti.VttiMenuFactory;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtiInstanceComponent extends DbappComponent implements CommandListener, VtaDbBootstrapApp
{
  /**
   * This handler is created in init and attached to the command adapter, so it stays null until
   * init runs.
   */
  private VttiCommandHandler m_commandHandler = null;
  private static MessageBundle m_vtaMsgBundle = new MessageBundle("Vta");
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
  private static MessageBundle m_vttiMsgBundle = new MessageBundle("Vtti");

  private ImageBundle m_imgBundle = null;
  /**
   * Both this flag and m_dbServer are only set in init, so they read false and null before then.
   * saveSessionDefaultConfig uses both.
   */
  private boolean m_alternateLogin;
  private VboDBServer m_dbServer = null;

  /**
   * getMenuFactory creates this on its first call and reuses it afterwards.
   */
  private VttiMenuFactory m_menuSource = null;

  public VtiInstanceComponent(WebApplication app)
  {
    super(app);
    m_imgBundle = new ImageBundle(this, "Vta");
  }

  /**
   * Sets a toggle button's pressed state from the current advanced-mode flag, so the button
   * matches the flag even when the mode was changed from the menu. Any other kind of toolbar item
   * is left unchanged.
   */
  private void _updateUIAdvanced(ToolBarItem tbi, EMSelection[] selections)
  {
    boolean isAdvancedMode = false;
    if ( VtoObject.getInitAdvMode() )
    {
      isAdvancedMode = true;
    }
    if ( tbi instanceof ToolBarCommandToggleButton )
    {
      ToolBarCommandToggleButton tbToggleButton = (ToolBarCommandToggleButton)tbi;
      tbToggleButton.setState(isAdvancedMode);
    }
  }

  //
  // Note: when 'advanced' is set, the last two items are left out.
  //
  public static void addObjectMenu(LWPopupMenu objectMenu,
    boolean advanced)
  {
    // Menu for the objects
    objectMenu.add(new MenuCommandItem(12519,
      m_vttiMsgBundle.getMessage("3042", false)));

    // Top-level entries keep the order in which they are added. That gives fourteen entries,
    // counting the separator and both submenus, or twelve when advanced drops the last two.
    objectMenu.add(new MenuCommandItem(12518,
      m_vttiMsgBundle.getMessage("3041", false)));

    objectMenu.add(new MenuCommandItem(12508,
      m_vttiMsgBundle.getMessage("3014", false)));
    objectMenu.add(new MenuCommandItem(12509,
      m_vttiMsgBundle.getMessage("3015", false)));

    objectMenu.add(new LWMenuSeparator());
    objectMenu.add(new CheckboxMenuCommandItem(12513,
      m_vttiMsgBundle.getMessage("3019", false)));

    // shutdown sub - menu
    LWMenu shutdownSub = new LWMenu(m_vttiMsgBundle.getMessage("3020", false),
      new LWPopupMenu());
    MenuCommandItem shutdowImmItem = new MenuCommandItem(
      12514,
      m_vttiMsgBundle.getMessage("3021", false));
    // Submenu entries go into the submenu's own popup, not into objectMenu. The shutdown submenu
    // ends up with three entries in the order added.
    shutdownSub.getSubMenu().add(shutdowImmItem);

    MenuCommandItem shutdownAbortItem = new MenuCommandItem(
      12515,
      m_vttiMsgBundle.getMessage("3022", false));
    shutdownSub.getSubMenu().add(shutdownAbortItem);

    MenuCommandItem shutdownNormalItem = new MenuCommandItem(
      12516,
      m_vttiMsgBundle.getMessage("3023", false));
    shutdownSub.getSubMenu().add(shutdownNormalItem);

    // The shutdown submenu is attached only after it has been filled, so it appears as one entry
    // after the checkbox.
    objectMenu.add(shutdownSub);

    // startup up sub - menu
    LWMenu startupSub = new LWMenu(m_vttiMsgBundle.getMessage("3001", false),
      new LWPopupMenu());

    MenuCommandItem startupOpenItem = new MenuCommandItem(
      12500,
      m_vttiMsgBundle.getMessage("3002", false));
    startupSub.getSubMenu().add(startupOpenItem);

    MenuCommandItem startupMountItem = new MenuCommandItem(
      12501,
      m_vttiMsgBundle.getMessage("3003", false));
    startupSub.getSubMenu().add(startupMountItem);

    // The startup submenu holds two entries and sits directly after the shutdown submenu.
    objectMenu.add(startupSub);

    // recover
    CheckboxMenuCommandItem recoverItem = new CheckboxMenuCommandItem(
      12504,
      m_vttiMsgBundle.getMessage("3011", false));
    // The recover checkbox always starts unchecked each time the menu is built.
    recoverItem.setState(false);
    objectMenu.add(recoverItem);

    objectMenu.add(new MenuCommandItem(12517,
      m_vttiMsgBundle.getMessage("3035", false)));

    objectMenu.add(new MenuCommandItem(12502,
      m_vttiMsgBundle.getMessage("3004", false)));
    objectMenu.add(new MenuCommandItem(12503,
      m_vttiMsgBundle.getMessage("3005", false)));

    // These two entries, one using a label from the Vto bundle, are added only when advanced is
    // false.
    if ( !advanced )
    {
      objectMenu.add(new MenuCommandItem(911,
        m_vtoMsgBundle.getMessage("3304", false)));
      objectMenu.add(new MenuCommandItem(12507,
        m_vttiMsgBundle.getMessage("3013", false)));
    }
  }

  public void commandIssued(CommandEvent evt)
  {
    // The base class sees every command first. The cases below only add extra behaviour, and any
    // other id falls through to default.
    super.commandIssued(evt);

    switch (evt.getCommandId())
    {
    case 101: // help contents
      myContainer.showHelpContents();
      break;

    case 102: // help search
      myContainer.showHelpSearch();
      break;

    case 103: // using help
      myContainer.showHelpTopic("vtc", "using_help");
      break;

    case 104: // about dialog
      // The dialog is owned by the container's frame, which has to be a BufferedFrame for this
      // cast to succeed.
      VtxAboutDialog aboutFrame = new VtxAboutDialog(
        (BufferedFrame) myContainer.getFrame());
      aboutFrame.setVisible(true);
      break;

    case 10504: // advanced mode toggled
      // The advanced flag has just changed, so the toolbar toggle is re-synced through
      // updateToolbarOnSelectionChanged and _updateUIAdvanced.
      updateToolbarOnSelectionChanged();
      break;

    case 11007: // view SQL log
      {
        VdbIDLSession dbSession = null;

        // Only the first selection's session is used. With nothing selected, dbSession stays null.
        EMSelection emSelections[] = getSelectionManager().getAllSelections();
        if ( emSelections.length > 0 )
        {
          EMSelection emSelection = emSelections[0];
          dbSession = emSelection.getTargetSession();
        }

        // Both cases end here: no selection at all, or a selection whose target session is null.
        // An alert built from message 4000 of the Vta bundle is shown instead of the log dialog.
        if ( dbSession == null )
        {
          MessageBundle msgBundle = MessageBundle.getMessageBundle("Vta");
          String msg = msgBundle.getMessage("4000", false);
          new AppAlert(myContainer.getFrame(), msg, 0, 1).runAlert();
        }
        else
        {
          // The log dialog is built for the selected session and owned by the container frame.
          new VtoViewSQLLogDlg((BufferedFrame) myContainer.getFrame(), dbSession);
        }
      }
      break;
    case 12500:
    {
      // This id is only traced; nothing else happens for it here.
      VxxtTRACE.out("in commandIssued : DISCONNECT_IMMEDIATE");
      break;
    }

    default:
      break;
    } // end switch
  }

  /**
   * Fill a vector with menus for the FixedObjects submenu.
   *
   * @return a vector of menu items
   */
  protected Vector createFixedObjectMenus()
  {
    // The vector holds a single entry, labelled from the Vto bundle.
    MessageBundle msgBundle = MessageBundle.getMessageBundle("Vto");

    Vector menus = new Vector();
    // Menus for the fixed objects
    MenuCommandItem dbConfigItem = new MenuCommandItem(
      12520, msgBundle.getMessage("3302", false));
    menus.addElement(dbConfigItem);

    return menus;
  }

  protected LWMenu[] generateMenus()
  {
    LWMenu mainMenus[] = null;
    LWMenu mainMenu = null, defaultSubMenu = null, objectMenu = null;
    // Exactly two top-level menus are returned: the application menu built here and the object
    // menu obtained from getObjectMenu.
    mainMenus = new LWMenu[2];
    mainMenu = new LWMenu(m_vtaMsgBundle.getMessage("3007", false),
      new LWPopupMenu());

    objectMenu = getObjectMenu();

    mainMenus[0] = mainMenu;
    mainMenus[1] = objectMenu;

    // Application MENU

    mainMenu.getSubMenu().add(
      new MenuCommandItem(11000, m_vtaMsgBundle
        .getMessage("3009", false)));
    mainMenu.getSubMenu().add(new LWMenuSeparator());

    LWCheckboxMenuItem checkItem = new CheckboxMenuCommandItem(10504,
      m_vtoMsgBundle.getMessage("3301", false));
    // The checkbox starts from the current advanced-mode flag, so it agrees with the toolbar
    // toggle that _updateUIAdvanced sets.
    checkItem.setState(VtoObject.getInitAdvMode());

    mainMenu.getSubMenu().add(checkItem);
    mainMenu.getSubMenu().add(new LWMenuSeparator());

    mainMenu.getSubMenu().add(new MenuCommandItem(
      11007, m_vtoMsgBundle.getMessage("3318", false)));

    // File Menu
    defaultSubMenu = ((VTABaseComp) this).getContainer().getFileMenu();

    // Every insertion into the File menu uses index 0, so each entry lands above the previous one.
    // For a normal login the menu then starts with the 11010 entry, then 11011, then 10506, a
    // separator, the extract item and another separator, followed by the container's existing
    // entries.
    defaultSubMenu.getSubMenu().add(new LWMenuSeparator(), 0);

    defaultSubMenu.getSubMenu().add(super.newExtractMenuItem(), 0);

    defaultSubMenu.getSubMenu().add(new LWMenuSeparator(), 0);

    defaultSubMenu.getSubMenu().add(
      new MenuCommandItem(10506, m_vtoMsgBundle
        .getMessage("3307", false)), 0);

    // A normal login adds two entries here, and an alternate login adds the single 11012 entry
    // instead.
    if (!m_client.wasAlternateLogin())
    {
      defaultSubMenu.getSubMenu().add(
        new MenuCommandItem(11011, m_vtaMsgBundle
          .getMessage("3014", false)), 0);

      defaultSubMenu.getSubMenu().add(
        new MenuCommandItem(11010, m_vtaMsgBundle
          .getMessage("3015", false)), 0);
    }
    else
    {
      defaultSubMenu.getSubMenu().add(
        new MenuCommandItem(11012, m_vtaMsgBundle
          .getMessage("3057", false)), 0);
    }

    // Help Menu
    defaultSubMenu = ((VTABaseComp) this).getContainer().getHelpMenu();
    // Help menu entries are also inserted at index 0, so its top reads 101, 102, 103, a separator,
    // product info, then 104, ahead of the existing entries.
    defaultSubMenu.getSubMenu().add(
      new MenuCommandItem(104,
        m_vtaMsgBundle.getMessage("3029", false)), 0);

    defaultSubMenu.getSubMenu().add(newProdInfoMenuItem(), 0);
    defaultSubMenu.getSubMenu().add(new LWMenuSeparator(), 0);

    defaultSubMenu.getSubMenu().add(
      new MenuCommandItem(103,
        m_vtaMsgBundle.getMessage("3030", false)), 0);

    defaultSubMenu.getSubMenu().add(
      new MenuCommandItem(102,
        m_vtaMsgBundle.getMessage("3031", false)), 0);

    defaultSubMenu.getSubMenu().add(
      new MenuCommandItem(101,
        m_vtaMsgBundle.getMessage("3016", false)), 0);

    ((CommandAdapter)((VTABaseComp) this).getCommandAdapter()).checkStandardMenus();
    return mainMenus;
  }

  protected ToolBar generateToolBar()
  {
    // Items run left to right as connect, extract, refresh, separator, help.
    // updateToolbarOnSelectionChanged finds them by command id, not by position.
    ToolBar tbar = new ToolBar();

    ToolBarItem utb = null;

    utb = createConnectButton();
    tbar.addItem(utb);

    utb = createExtractButton();
    tbar.addItem(utb);

    utb = createRefreshButton();
    tbar.addItem(utb);

    utb = new ToolBarSeparator();
    tbar.addItem(utb);

    utb = createHelpButton();
    tbar.addItem(utb);

    return tbar;
  }

  protected String getApplicationString()
  {
    return "InstanceManager";
  }

  protected boolean getCheckSysPrivs()
  {
    // This always returns true. init passes it to the tree's session manager so that sessions
    // check system privileges.
    return true;
  }

  protected void setObjectCommandHandler()
  {
    // The object command handler gets the frame, this component, the selection and session
    // managers, the object server and the client. It is then attached to the command adapter so
    // that it receives object commands.
    m_objectCommandHandler = new DbappCmdHandler((BufferedFrame) myContainer.getFrame(), this,
      getSelectionManager(), getDbSessionManager(), this, getObjectServer(), m_client);
    m_objectCommandHandler.setAdapter(((VTABaseComp) this).getCommandAdapter());
  }

  public VtaMenuFactory getMenuFactory()
  {
    // The factory is built only on the first call and bound to this component. Later calls return
    // the same instance.
    if (m_menuSource == null)
    {
      m_menuSource = new VttiMenuFactory();
      m_menuSource.setDBComponent(this);
    }

    return m_menuSource;
  }

  protected String getQuickTourTopic()
  {
    return "dbm2_01.htm";
  }

  // override
  public void init()
  {
    super.init();
    // If the base init decided the application should exit, none of the setup below runs.
    if (m_exitApp) return;

    getTree().getDbSessionManager().setCheckSysPrivs(getCheckSysPrivs());

    // The parent frame is taken from the container component's parent, which must be a
    // BufferedFrame for the cast.
    m_commandHandler = new VttiCommandHandler(
      (BufferedFrame) ((Component) myContainer).getParent(), this,
      getSelectionManager(), this, getObjectServer());

    m_commandHandler.setAdapter(getCommandAdapter());

    // These two values are cached for saveSessionDefaultConfig and for the expansion step below.
    m_alternateLogin = m_client.wasAlternateLogin();
    m_dbServer = getObjectServer();

    // With an alternate login, VtiDbSource yields one target, so the root's first child is that
    // database. Expanding it shows its objects at once. getItem(0) needs the tree root to be set
    // and to have at least one child.
    if (m_alternateLogin)
    {
      DTree dTree = (DTree) getTree();
      DTreeItem rootItem = (DTreeItem) dTree.getRoot();
      DTreeItem item = rootItem.getItem(0);
      if (!item.isExpanded()) item.setExpanded(true);
    }
  }

  // override
  public void menuPoppingUp(LWPopupMenuEvent evt)
  {
    super.menuPoppingUp(evt);

    LWPopupMenu popupMenu = (LWPopupMenu) evt.getSource();
    // If the event has no source popup, there is nothing to update, and the method returns after
    // the base class has run.
    if (popupMenu == null) return;

    updateNonObjectMenus(popupMenu);
  }

  public void populateTree(VtaEmTree em9iTree)
  {
    // The container is stored statically on VTATreeNodeBase before any node is created, so nodes
    // built later by the source can reach it.
    VTATreeNodeBase.setContainer(((VTABaseComp) this).getContainer());
    VtiDbSource dbsrc = new VtiDbSource(em9iTree, m_client);
    // The root has an empty label, and its children come from dbsrc, one per database target.
    DTreeItem rootItem = new TreeRootNode("", null, dbsrc, null,
      VxxTypes.getContainerType("oracle_sysman_database"));
    ((DTree) em9iTree).setRoot(rootItem);
  }

  public void saveSessionDefaultConfig(VdbIDLSession dbc)
  {
    // The first argument is true for a normal login. Before init has run it is also true, because
    // m_alternateLogin defaults to false, and the server is null.
    VtoiInitParamCurConfig.saveDefaultConfig(!m_alternateLogin, m_dbServer, dbc);
  }

  // override
  protected void updateToolbarOnSelectionChanged()
  {
    VxxtTRACE.out("updateToolbarOnSelectionChanged()");

    // A toolbar with no items, or a null item array, leaves nothing to update.
    ToolBarItem tbis[] = toolBar.getItems();
    if (tbis == null || tbis.length <= 0) return;

    EMSelection[] selections = getSelectionManager().getAllSelections();
    for (int i = 0; i < tbis.length; i++)
    {
      // -1 marks items that carry no command id, such as the separator, and these are skipped
      // below.
      int id = -1;

      if ( tbis[i] instanceof ToolBarCommandButton)
      {
        ToolBarCommandButton tbCommand = (ToolBarCommandButton)tbis[i];
        id = tbCommand.getCommandId();
      }
      else if ( tbis[i] instanceof ToolBarCommandToggleButton)
      {
        ToolBarCommandToggleButton tbToggleCommand = (ToolBarCommandToggleButton)tbis[i];
        id = tbToggleCommand.getCommandId();
      }

      if ( id == -1 ) continue;

      switch(id)
      {
      // Only the advanced-mode toggle and the extract button get state updates here. Connect,
      // refresh and help keep their current state.
      case 10504: // advanced mode
        _updateUIAdvanced(tbis[i], selections);
        break;

      case 11050: // extract
        _updateUIExtract(tbis[i], selections);
        break;

      default:
        break;
      }
    }
  }
}
