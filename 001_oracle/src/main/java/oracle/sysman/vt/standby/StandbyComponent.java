package oracle.sysman.vt.standby;

import java.awt.Component;
import java.awt.Container;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandToggleButton;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.standby.events.HSEventListener;
import oracle.sysman.vtaDbApp.VtaQuickTourProvider;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vtaGallery.appComponent.VTABaseComp;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtt.standby.StandbyResolver;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyComponent extends StandbyBaseComponent implements CommandListener, HSEventListener, VtaQuickTourProvider
{
  /**
   * Public and not final, so any caller can change the quick tour page that getQuickTourTopic()
   * returns.
   */
  public static String  QUICK_TOUR = "/oracle/sysman/qtour/console/dbm7_01.htm";

//Stores the command handler.
  public StandbyCommandHandler m_commandHandler = null;

  // Message Bundle for the common (not application-specific) messages/strings.
  private static MessageBundle  m_vtaMsgBundle = new MessageBundle("Vta");
  private static MessageBundle  m_vtoMsgBundle = new MessageBundle("Vto");
  private static MessageBundle  m_vtcMsgBundle = new MessageBundle("Vtc");

  // Message Bundle for standby msgs
  static MessageBundle  m_StandbyMsgBundle = new MessageBundle("Standby");

  // has the alternate login been detected.
  private boolean m_alternateLogin;

  // Reference to the menu factory, created on first request.
  private StandbyMenuFactory m_menuSource = null;

  /**
   * Registers a new resolver and this instance as the global StandbyUtil app. A second component
   * created later replaces both.
   */
  public StandbyComponent(WebApplication wa)
  {
    super(wa);
    StandbyUtil.setResolver(new StandbyResolver());
    StandbyUtil.setApp(this);
  }

  /**
   * tSelections is unused. Advanced mode comes only from the startup flag, so the toggle always
   * shows the startup mode, whatever was clicked since.
   */
  private void _updateUIAdvanced(ToolBarItem tItem, EMSelection[] tSelections)
  {
  // assume we're not in advanced mode
    boolean bAdvanced = false;

    // if we started up in advanced mode
    if (VtoObject.getInitAdvMode())
    {
      // note that we're in advanced mode
      bAdvanced = true;
    }

    // if the tool bar item is a toggle button
    if (tItem instanceof ToolBarCommandToggleButton)
    {
      // set the state of the toggle button based on advanced mode
      ((ToolBarCommandToggleButton)tItem).setState(bAdvanced);
    }
  }

  // *******************************************************************
  // ** CommandListener --------------------------------------------- **
  // *******************************************************************

  public void commandIssued(CommandEvent evt)
  {
    // The base class sees every command first. Ids not matched below fall through to default and
    // are left to it.
    super.commandIssued(evt);
    switch (evt.getCommandId()) {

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
      AppAlert tAlert = new VtxAboutDialog((BufferedFrame)myContainer.getFrame());
      tAlert.runAlert();
      break;

    // 10504 is the advanced-mode command. The toggle's state is not read here;
    // updateToolbarOnSelectionChanged() resets it from VtoObject.getInitAdvMode().
    case 10504:
      // update the ui for the advanced mode toolbar button
      updateToolbarOnSelectionChanged();
      break;

    case 14540: // wizard requirements help
    {
      myContainer.showHelpTopic("master","standby_DRWiz_Requirements");
      break;
    }

    default:
      break;
    }
  }

  // *******************************************************************
  // ** Component - Implementation ---------------------------------- **
  // *******************************************************************

  public void destroy()
  {
    VxxtTRACE.out("StandbyComponent::Destroy()");
    // Clears the global app reference before the base teardown, so nothing reached through
    // StandbyUtil keeps a destroyed component.
    StandbyUtil.setApp(null);
    super.destroy();
  }

  /**
   * Returns the database menu and the object menu. Help entries are appended to the container's
   * shared help menu instead, so calling this twice would add them twice.
   */
  protected LWMenu[] generateMenus() {
    LWMenu[] tMenus = new LWMenu[2]; // normal number of menus
    LWComponent tChildsChild = null;

    LWPopupMenu[] tPopups = new LWPopupMenu[2];
    tPopups[0] = new LWPopupMenu();
    // The second popup slot is never used. The object menu comes ready-built from getObjectMenu().
    tPopups[1] = null;

    // Main menu starts with database menu
    tMenus[0] = new LWMenu(m_vtcMsgBundle.getMessage("3005", false), tPopups[0]);

    // Object menu is second
    tMenus[1] = getObjectMenu();

    // Database menu
    //===========================================================
    tPopups[0].add(new MenuCommandItem(14517, VxxUtil.stbyMsgBundle.getMessage("3024", false)));

    tPopups[0].add(new MenuCommandItem(14539, VxxUtil.stbyMsgBundle.getMessage("13217", false)));

    // Items 14524 and 14538 are created hidden. They exist so that command state code can show
    // them later without rebuilding the menu.
    tChildsChild = new MenuCommandItem(14524, VxxUtil.stbyMsgBundle.getMessage("3026", false));
    tChildsChild.setVisible(false);
    tPopups[0].add(tChildsChild);

    tChildsChild = new MenuCommandItem(14538, VxxUtil.stbyMsgBundle.getMessage("4184", false));
    tChildsChild.setVisible(false);
    tPopups[0].add(tChildsChild);

    // Help menu
    //============================================================
    LWMenu tHelpMenu = this.getContainer().getHelpMenu();
    ((Container)tHelpMenu.getSubMenu()).add(new MenuCommandItem(101, m_vtaMsgBundle.getMessage("3016", false)));
    ((Container)tHelpMenu.getSubMenu()).add(new MenuCommandItem(102, m_vtaMsgBundle.getMessage("3031", false)));
    ((Container)tHelpMenu.getSubMenu()).add(new LWMenuSeparator());
    ((Container)tHelpMenu.getSubMenu()).add(new MenuCommandItem(14523, m_vtcMsgBundle.getMessage("3202", false)));;
    ((Container)tHelpMenu.getSubMenu()).add(new MenuCommandItem(14525, m_vtaMsgBundle.getMessage("4501", false)));

    ((Container)tHelpMenu.getSubMenu()).add(new LWMenuSeparator());
    ((Container)tHelpMenu.getSubMenu()).add(new MenuCommandItem(14522, VxxUtil.stbyMsgBundle.getMessage("3023", false)));

    // Update standard menu states
    ((CommandAdapter)super.getCommandAdapter()).checkStandardMenus();

    return tMenus;
  }

  // ***********************************************************************
  // ** Component - Overrides --------------------------------------------
  // ***********************************************************************

  /**
   * Make the toolbar
   */
  protected ToolBar generateToolBar()
  {
    ToolBarItem commandButton;
    ToolBar tToolBar = new ToolBar();

    commandButton = null;
    tToolBar.addItem(super.createCreateButton());
    tToolBar.addItem(super.createRefreshButton());
    tToolBar.addItem(super.createViewLogButton());
    tToolBar.addItem(super.createHelpButton());

    // return the tool bar for this component
    return tToolBar;
  }

  protected String getApplicationString()
  {
    // Creates a copy of the bundle message, so the caller gets a distinct String each time.
    return new String(m_StandbyMsgBundle.getMessage("3012",false));
  }

  protected boolean getCheckSysPrivs()
  {
    return false;
  }
    /**
   * Get the menu source for the standby GUI component
   *
   * @return VtaMenuFactory: used to create menu items as needed
   */
  public VtaMenuFactory getMenuFactory()
  {
    // Created lazily and reused. Not synchronised, so this assumes calls come from a single
    // thread.
    if (m_menuSource == null)
      m_menuSource = new StandbyMenuFactory();
    return m_menuSource;
  }

  // *******************************************************************
  // ** VtaQuickTourProvider ---------------------------------------- **
  // *******************************************************************

  protected String getQuickTourTopic()
  {
    return QUICK_TOUR;
  }

  public void init() {
    // Tracing is switched on before super.init() so that base-class initialisation is traced as
    // well.
    if (StandbyUtil.getVobMode())
      setTrace();

    super.init();

    m_alternateLogin = super.m_client.wasAlternateLogin();

    //If other than preferred credentials were used, display a message and stop.
    if (m_alternateLogin)
    {
      String tErrMsg = m_StandbyMsgBundle.getMessage("1006", true);
      AppAlert tAlert = new AppAlert((BufferedFrame)myContainer.getFrame(), 0, 1);
      tAlert.setMessage(tErrMsg);
      tAlert.runAlert();
      // After an alternate login, no command handler is created, the event listener is not
      // registered and the tree is never given a repository or marked initialised.
      // m_commandHandler stays null, so later code must not assume it is set.
      return ;
    }
    else
    {
      //Preferred credentials: pass on whether sys privileges are checked.
     ((StandbyBaseComponent)this).getStandbySessionManager().setCheckSysPrivs(this.getCheckSysPrivs());
    }


    // Create the command handler
    m_commandHandler =
        new StandbyCommandHandler((BufferedFrame)((Component)this.myContainer).getParent(),this,
                           ((StandbyCompBase)this).getSelectionManager(),
                           ((StandbyBaseComponent)this).getDbSessionManager(),
                           this,((StandbyBaseComponent)this).getObjectServer(), super.m_client, ((StandbyCompBase)this).getTree());

    // The handler needs the base command adapter so the commands it issues reach the same adapter
    // that drives menu and toolbar state.
    m_commandHandler.setAdapter(super.getCommandAdapter());
    ((StandbyCompBase)this).getTree().setClient(super.m_client);
    ((StandbyCompBase)this).getTree().setVdvUser(((StandbyBaseComponent)this).getVdvUser());
    ((StandbyCompBase)this).getTree().setStandbyCommandHandler(m_commandHandler);

    //connect the event stream
    StandbyUtil.addHSEventListener(this);


    // set the repository
    ((StandbyCompBase)this).getTree().setRepository(
      new StandbyRepository(((StandbyBaseComponent)this).getRepositorySession(),
      (BufferedFrame)this.myContainer.getFrame()));
    // Finally ...
    ((StandbyCompBase)this).getTree().setInit(true);
    // Set help topic
    String helpContent = new String("master");
    // The help book "master" matches the book used by command 14540, so both help paths open the
    // same book.
    this.setHelpBook(helpContent);
    this.setHelpTopic("standby_what_is_oracle_data_guard_manager");

  }

  // *******************************************************************
  // ** EventNotificationListener ----------------------------------- **
  // *******************************************************************

  public void notify(EventNotification ne)
  {
     VxxtTRACE.out("StandbyComponent::notify");
  }

  /**
   * Delivers each notification in turn through the single-event overload. A null array throws
   * NullPointerException.
   */
  public void notify(EventNotification[] ne)
  {
    int i=0;
    for (i=0;i<ne.length;i++)
      notify(ne[i]);
  }

  public void populateTree(StandbyTree standbyTree)
  {
    VxxtTRACE.out("StandbyComponent::populateTree() 1");
    // The container must be set on VTATreeNodeBase before any node is built, because it is shared
    // statically by all nodes.
    VTATreeNodeBase.setContainer(((VTABaseComp)this).getContainer());
    StandbyRootNode hsRootNode = new StandbyRootNode(standbyTree,super.m_client );
    // The root node has an empty label and wraps hsRootNode, which holds the actual standby
    // content.
    standbyTree.setRoot(
      new TreeRootNode("",null,hsRootNode,null,"oracle_sysman_database_container") );
  }

  private void setTrace()
  {
    VxxtTRACE.enableDebugTracing();

    VxxtTRACE.traceEnabled(true);
  }


  protected void updateToolbarOnSelectionChanged()
  {
    // we get multi-select, so look at the list
    VxxtTRACE.out("updateToolbarOnSelectionChanged()");
    // toolBar may return null or an empty array of items. In either case nothing is updated and
    // the selection manager is never queried.
    ToolBarItem tToolBarItems[] = toolBar.getItems();
    if ((tToolBarItems != null) && (tToolBarItems.length > 0))
    {
// get the current highlighted items
      EMSelection[] tSelections = ((StandbyCompBase)this).getSelectionManager().getAllSelections();

      // step through the items
      for (int i = 0; i < tToolBarItems.length; i++)
      {
        // -1 marks items that are not command buttons, for example separators. They are skipped.
        int tCommandId = -1;
        // get the command id of the item, if it has one
        if (tToolBarItems[i] instanceof ToolBarCommandButton)
        {
          tCommandId = ((ToolBarCommandButton)tToolBarItems[i]).getCommandId();
        }
        else if (tToolBarItems[i] instanceof ToolBarCommandToggleButton)
        {
          tCommandId = ((ToolBarCommandToggleButton)tToolBarItems[i]).getCommandId();
        }

        if (tCommandId != -1)
        {
          switch (tCommandId)
          {
            case 14521: // view log
            {
              updateUIViewLog(tToolBarItems[i], tSelections);
              break;
            }

            // No advanced-mode button is added in generateToolBar(), so this case only applies if
            // a subclass or the base class adds one.
            case 10504: // advanced mode
            {
              _updateUIAdvanced(tToolBarItems[i], tSelections);
              break;
            }

             default:
              break;
          }
        }
      }
    }
  }

  /**
   * Enables the button only when the first selection has a target session. Other selections are
   * ignored. An array that is null or empty disables it.
   */
  private void updateUIViewLog(ToolBarItem tItem, EMSelection[] tSelections)
  {
    boolean enable = false;

    // if we have any selections (only the first is checked)
    if ((tSelections != null) && (tSelections.length > 0))
    {
        // see if the selection has session level target
        if (tSelections[0].getTargetSession() != null)
        {
          // selections are valid and there is a target session
          enable = true;
        }
    }

    tItem.setEnabled(enable);
  }

}
