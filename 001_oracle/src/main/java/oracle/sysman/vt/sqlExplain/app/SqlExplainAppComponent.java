/*
 * Builds the SQL explain plan application window: initClient puts an ExplainPlanWTextBean in the
 * center, then adds File, Edit, View and drilldown menu entries and a toolbar. Several of these
 * depend on whether the bean reports the tuning pack installed or a browser host. Commands with
 * ids up to 54 are forwarded to the bean's plan command handler, while copy, select-all and the
 * outline-editor launch are handled here. Step-selection, status and menu-state events from the
 * bean keep the navigation buttons, expand/collapse items, zoom and layout check marks and the
 * graphical/tabular radios in step. The plan is fetched in a scheduled task while the frame is
 * disabled.
 */
package oracle.sysman.vt.sqlExplain.app;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.bali.kodiak.LWTextComponent;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuItemGroup;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWRadioButtonMenuItem;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarRadio;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;
import oracle.sysman.vt.sqlExplain.xPlanBean.ClientDataMgr;
import oracle.sysman.vt.sqlExplain.xPlanBean.ExplainPlanBean;
import oracle.sysman.vt.sqlExplain.xPlanBean.ExplainPlanWTextBean;
import oracle.sysman.vt.sqlExplain.xPlanBean.MenuStateChangedEvent;
import oracle.sysman.vt.sqlExplain.xPlanBean.MenuStateListener;
import oracle.sysman.vt.sqlExplain.xPlanBean.StatusChangedEvent;
import oracle.sysman.vt.sqlExplain.xPlanBean.StatusListener;
import oracle.sysman.vt.sqlExplain.xPlanBean.StepSelectionEvent;
import oracle.sysman.vt.sqlExplain.xPlanBean.StepSelectionListener;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * EM Sql Explain Plan Application Component.
 *
 */
public class SqlExplainAppComponent extends BaseAppComponent implements
  CommandListener, ToolBarActionListener,
  StepSelectionListener, StatusListener,
  MenuStateListener, Task
{

  /**
   * These ids are above 54, so commandIssued handles them in its own switch instead of forwarding
   * them to the plan command handler.
   */
  public static final int COPYSELECTION_CMD = 55;
  public static final int SELECTALL_CMD = 56;
  public static final int OUTLINEEDITOR_CMD = 57;

  // Radio button strings.
  //
  static final String GRAPHICAL_STRCMD = "Graphical";
  /**
   * The action command strings set on the radio menu items, which ActionEventRelay compares
   * against to pick command 34 or 35.
   */
  static final String TABULAR_STRCMD = "Tabular";
  // Refresh timer.
  //
  private static final int APPLICATION_INITIAL_REFRESH_DURATION = 100;

  /**
   * Every menu label, toolbar help text and alert message in this class is looked up by key in
   * this bundle; the "Vtx" bundles below supply the check image and the shared about-box text.
   */
  private static oracle.sysman.emSDK.common.nls.MessageBundle s_msgBundle =
    oracle.sysman.emSDK.common.nls.MessageBundle.getMessageBundle(
                                                      "VtSqlExplain");
  private static oracle.sysman.emSDK.common.nls.ImageBundle s_imgBundle =
    new oracle.sysman.emSDK.common.nls.ImageBundle("VtSqlExplain");
  private static oracle.sysman.emSDK.common.nls.ImageBundle s_vtxImgBundle =
    ImageBundle.getImageBundle("Vtx");
   /**
    * Shown beside the currently chosen zoom or layout item; updMenuItemStates moves it between
    * items of one submenu.
    */
   private Image s_checkImg = s_vtxImgBundle.getImage("1000");
  /**
   * Both radios stay null unless the tuning pack is installed, so every use of them is guarded by
   * tuningPackInstalled().
   */
  private ToolBarRadio     m_tabularRadio = null;
  private ToolBarRadio m_graphicalRadio = null;
  /**
   * Created eagerly but only labelled, wired to the relay and added to the View menu when the
   * tuning pack is installed.
   */
  private LWRadioButtonMenuItem m_tabularItem =
    new LWRadioButtonMenuItem();
  private LWRadioButtonMenuItem m_graphicalItem =
    new LWRadioButtonMenuItem();
  /**
   * Set by addViewMenuItems to the checkbox item created for command 30.
   */
  private CheckboxMenuCommandItem m_showStepDescItem = null;
  /**
   * Created in addViewMenuItems; stepSelected and menuStateChanged toggle them as a complementary
   * pair.
   */
  private LWMenuItem m_expandStepItem = null, m_collapseStepItem = null;
  /**
   * Both submenus exist only when the tuning pack is installed and are enabled only while the
   * graphical view is shown.
   */
  private LWMenu            m_zoomMenu = null;
  private LWMenu            m_orientMenu = null;
  /**
   * Holds the menu items and toolbar buttons for commands 32 and 33, which stepSelected enables or
   * disables together; command 31 is not tracked.
   */
  private Vector            m_planWalkItems = new Vector(4);
  /**
   * Created in initClient before any menu is built, because the menu and toolbar builders query it
   * for tuning-pack and browser state.
   */
  private ExplainPlanWTextBean m_xPlanWTextPanel = null;
  private String m_applicationDisplayName = null;

  /**
   * Constructor for the SqlExplainApp component.
   */
  public SqlExplainAppComponent( WebApplication a_app )
  {
    super( a_app );
    // Cached so getApplicationName and the about box can use the display name without going back
    // to the application.
    m_applicationDisplayName = a_app.getDisplayName();
  }

  /**
   * Create the menu.
   */
  private void addDrilldownMenu()
  {
    // The menu is filled before addMenu so it is complete when placed in the container.
    LWMenu drilldownMenu =
      new LWMenu(s_msgBundle.getMessage("3560"), new LWPopupMenu());
    addDrilldownMenuItems(drilldownMenu);
    addMenu(drilldownMenu);
  }

  /**
   * Add items to the Drilldown menu.
   */
  private void addDrilldownMenuItems(LWMenu a_menu)
  {
    // Drilldown command.
    //
    appendMenuItem(a_menu, 49,
                   "3562", false);
    // Index -1 appends, so the separator and the outline editor item land after the drilldown
    // item.
    if(m_xPlanWTextPanel.tuningPackInstalled())
      {
        // Outline Editor command.
        //
        ((Container) a_menu.getSubMenu()).add(new LWMenuSeparator());
        // Choosing this item reaches the OUTLINEEDITOR_CMD case of commandIssued, which launches
        // another application.
        appendMenuItem(a_menu, OUTLINEEDITOR_CMD, "3561", false);
      }
  }

  /**
   * Add the Edit menu.
   */
  private void addEditMenu()
  {
    // Built the same way as the drilldown menu: create with a popup, fill, then add.
    LWMenu editMenu =
      new LWMenu(s_msgBundle.getMessage("3510"), new LWPopupMenu());
    addEditMenuItems(editMenu);
    addMenu(editMenu);
  }

  /**
   * Add items to the Edit menu.
   */
  private void addEditMenuItems(LWMenu a_menu)
  {
    // Both ids fall in commandIssued's local switch and act on the bean's SQL text panel.
    appendMenuItem(a_menu, COPYSELECTION_CMD, "3511", false);
    appendMenuItem(a_menu, SELECTALL_CMD, "3512", false);
  }

  /**
   * Modify the File menu by adding a menu item.
   */
  private void addFileMenuItems()
  {
    // Not offered when running in a browser.
    //
    if(!(m_xPlanWTextPanel.isInBrowser()))
      {
        // The separator goes in at index 0 first and the item is then prepended in front of it,
        // leaving command 48, a separator, then the existing File entries.
        LWMenu fileMenu = (getContainer()).getFileMenu();
        ((Container) fileMenu.getSubMenu()).add(new LWMenuSeparator(), 0);
        // The toolbar adds a button for command 48 under the same browser check, so the menu and
        // toolbar stay consistent.
        prependMenuItem(fileMenu, 48,
                        "3500", false);
      }
  }

  /**
   * Add the View menu.
   */
  private void addViewMenu()
  {
    // Adds entries to the container's default View menu instead of building a new one, so its own
    // items stay at the bottom.
    LWMenu viewMenu = getDefaultViewMenu();

    // Every entry is inserted at index 0, so the final order is the reverse of insertion.
    addViewMenuItems(viewMenu);
    addMenu(viewMenu);
  }

  /**
   * Add items to the View menu.
   */
  private void addViewMenuItems(LWMenu a_menu)
  {
    // Traced through the inserts, the menu ends as 31, 32, 33, separator, 51, 52, separator, then
    // (tuning pack only) graphical, tabular, separator, zoom, layout, separator, then 30,
    // separator and the default items.
    LWMenuItem cmdItem;

    // Add a separator.
    //
    ((Container) a_menu.getSubMenu()).add(new LWMenuSeparator(), 0);
    // Show Description command.
    //
    cmdItem = prependMenuItem(a_menu, 30,
                              "3520", true);
    // prependMenuItem returns a CheckboxMenuCommandItem when its last argument is true, so this
    // test holds for command 30.
    if(cmdItem instanceof CheckboxMenuCommandItem)
      {
        m_showStepDescItem = (CheckboxMenuCommandItem) cmdItem;
      }

    // Layout, zoom and view-mode entries are only offered with the tuning pack, matching the
    // radios built in createToolbar.
    if (m_xPlanWTextPanel.tuningPackInstalled())
        {
          // Add a separator.
          //
          ((Container) a_menu.getSubMenu()).add(new LWMenuSeparator(), 0);

          // Layout option commands.
          //
          m_orientMenu = new LWMenu(s_msgBundle.getMessage("3524"),
        new LWPopupMenu());

          (a_menu.getSubMenu()).add(m_orientMenu, 0);

          // Layout items are appended, so they appear in order 36 to 39; 36 starts with the check
          // image.
          cmdItem = appendMenuItem(m_orientMenu,
        36,
        "3531", false);
          // The initial check mark must match the default layout; menuStateChanged moves it later.
          cmdItem.setImage(s_checkImg);
          appendMenuItem(m_orientMenu,
       37,
       "3532", false);
          appendMenuItem(m_orientMenu,
       38,
       "3533", false);
          appendMenuItem(m_orientMenu,
       39,
       "3534", false);

          // Zoom commands.
          //
          m_zoomMenu = new LWMenu(s_msgBundle.getMessage("3535"),
                                  new LWPopupMenu());

          (a_menu.getSubMenu()).add(m_zoomMenu, 0);

          // Zoom items appear in the order 47, 40, 41 up to 46, and 43 starts checked;
          // menuStateChanged treats 40 to 47 as this submenu.
          appendMenuItem(m_zoomMenu,
         47,
         "3543", false);
          appendMenuItem(m_zoomMenu,
         40,
         "3536", false);
          appendMenuItem(m_zoomMenu,
         41,
         "3537", false);
          appendMenuItem(m_zoomMenu,
         42,
         "3538", false);
          // The returned item is kept only so the initial check mark can be set on command 43.
          cmdItem = appendMenuItem(m_zoomMenu,
           43,
           "3539", false);
          cmdItem.setImage(s_checkImg);
          appendMenuItem(m_zoomMenu,
         44,
         "3540", false);
          appendMenuItem(m_zoomMenu,
         45,
         "3541", false);
          appendMenuItem(m_zoomMenu,
         46,
         "3542", false);

          // Add a separator.
          //
          ((Container) a_menu.getSubMenu()).add(new LWMenuSeparator(), 0);

          // Graphical and tabular view commands.
          //
          LWMenuItemGroup group = new LWMenuItemGroup();
          // The radio items fire plain AWT actions rather than command events, so the relay turns
          // them into command ids 34 and 35.
          ActionEventRelay relay = new ActionEventRelay(this);

          // One group holds both radio items, so selecting one clears the other.
          m_tabularItem.setLabel(s_msgBundle.getMessage("3530"));
          m_tabularItem.setActionCommand(TABULAR_STRCMD);
          m_tabularItem.addActionListener(relay);
          m_tabularItem.setMenuItemGroup(group);
          (a_menu.getSubMenu()).add(m_tabularItem, 0);

          // Added after the tabular item at index 0, so graphical ends above tabular.
          m_graphicalItem.setLabel(s_msgBundle.getMessage("3529"));
          m_graphicalItem.setActionCommand(GRAPHICAL_STRCMD);
          m_graphicalItem.addActionListener(relay);
          m_graphicalItem.setMenuItemGroup(group);
          (a_menu.getSubMenu()).add(m_graphicalItem, 0);

        }

      // Add a separator.
      //
      ((Container) a_menu.getSubMenu()).add(new LWMenuSeparator(), 0);

      // Collapse Level and Expand Level.
      //
    m_collapseStepItem = prependMenuItem(a_menu,
                 52,
                 "3545", false);
    // Inserted after collapse, so expand ends on top of the pair.
    m_expandStepItem = prependMenuItem(a_menu,
               51,
                "3544", false);

      // Add a separator.
      //
      ((Container) a_menu.getSubMenu()).add(new LWMenuSeparator(), 0);

      // Add plan step navigation commands to the View menu.
      //
      cmdItem = prependMenuItem(a_menu, 33,
                                "3523", false);
      // Kept so stepSelected can enable or disable the menu item alongside its toolbar button.
      m_planWalkItems.addElement(cmdItem);

      cmdItem = prependMenuItem(a_menu,
                                32,
                                "3522", false);
      m_planWalkItems.addElement(cmdItem);

      // Command 31 is not added to m_planWalkItems, so stepSelected never disables it.
      prependMenuItem(a_menu,
                                31,
                                "3521", false);
  }

  /**
   * Append a command item to the end of the menu.
   */
  private LWMenuItem appendMenuItem(LWMenu a_menu, int a_command,
                                    String a_strKey, boolean a_isCheckbox)
  {
    // Unlike prependMenuItem, a checkbox created here is left in its default state.
    LWMenuItem menuItem = null;

    if(a_isCheckbox == false)
      {
        menuItem = new MenuCommandItem(a_command,
                                   s_msgBundle.getMessage(a_strKey));
      }
    else
      {
        menuItem = new CheckboxMenuCommandItem(a_command,
                                   s_msgBundle.getMessage(a_strKey));
      }

    ((Container) a_menu.getSubMenu()).add(menuItem, -1);
    // Registers this component for the id so commandIssued receives the command when the item
    // fires.
    addCommandListener(this, a_command);

    return  menuItem;
  }

  /**
   * Return a deep copy clone of the application's launch context.
   */
  private LaunchContext cloneLaunchContext()
    throws MissingPropertyException, MalformedPropertyException,
        LaunchPropertyException, ClassNotFoundException
  {
    // Throws the launch-property exceptions; commandIssued's outline editor path turns any of them
    // into the generic error alert.
    LaunchContext orgContext = (LaunchContext) getContainer().getLaunchContext();
    LaunchContext clonedContext = new LaunchContext();
    // At least three entries are required, otherwise indexing throws; missing fourth and fifth
    // entries get defaults, so a three-entry array becomes five, e.g. {a, b, c, "NORMAL", "en_US"}
    // under an en_US locale.
    String[] orgCred = (String[]) orgContext.credentials;
    clonedContext.credentials = new String[] {
      orgCred[0],
      orgCred[1],
      orgCred[2],
      (orgCred.length > 3) ? orgCred[3] : "NORMAL",
      (orgCred.length > 4) ? orgCred[4] : getLocale().toString()
    };

    // The type and target String copies throw if the original field is null. For the Outline
    // Editor path, that lands in the generic error alert. The selection identifier may be null.
    clonedContext.targetType = new String(orgContext.targetType);
    // The target identifier and selection type are copied into new String objects.
    clonedContext.targetIdentifier = new String(orgContext.targetIdentifier);
    clonedContext.selectionType = new String(orgContext.selectionType);
    clonedContext.selectionIdentifier = orgContext.selectionIdentifier;
    // Frame, client and data are assigned by reference, so the launched application shares those
    // objects with this one.
    clonedContext.frame = orgContext.frame;
    clonedContext.client = orgContext.client;
    clonedContext.data = orgContext.data;

    return clonedContext;
  }

  /**
   *  Command event handling.
   */
  public void commandIssued(CommandEvent a_event)
  {
    // Ids up to 54 belong to the plan command handler, and larger ids are handled by the switch
    // below; an unmatched larger id does nothing.
    if(a_event.getCommandId() <= 54)
      {
        // It is not a toolbar button event.
        //
        if(!(a_event.getSource() instanceof ToolBarButton))
          {
            // Toolbar button events are skipped here because toolbar actions reach the handler
            // through toolBarItemActionPerformed; relay events from the radio menu items still
            // pass.
            m_xPlanWTextPanel.getPlanCommandHandler().commandIssued(a_event);
          }
      }
    else
      {
        switch(a_event.getCommandId())
          {
          // Both text actions cast the SQL text panel to LWTextComponent, so that panel must be
          // one.
          case SELECTALL_CMD:
            ((LWTextComponent) m_xPlanWTextPanel.getSqlTextPanel()).selectAll();
            break;
          case COPYSELECTION_CMD:
            ((LWTextComponent) m_xPlanWTextPanel.getSqlTextPanel()).copy();
            break;
          // Builds a separate launch context so changes made for the outline editor leave this
          // application's own context untouched.
          case OUTLINEEDITOR_CMD:
            try
              {
                // Exceptions thrown anywhere in this block, including from the clone, end in the
                // same generic alert.
                LaunchContext oleLaunchContext = cloneLaunchContext();
                // For a SQL selection with a null or empty identifier, the statement now shown in
                // the plan panel becomes the identifier.
                if (oleLaunchContext.selectionType.equals("oracle_sysman_sql") &&
                    (oleLaunchContext.selectionIdentifier == null ||
                    oleLaunchContext.selectionIdentifier.length() == 0))
                  oleLaunchContext.selectionIdentifier = m_xPlanWTextPanel.getExplainPlanPanel().getCurrentSql();
                // The data reference shared by the clone is replaced here, so the original context
                // keeps its own data.
                oleLaunchContext.data =
                               getOutlineName();
                TraceUtility.dump(oleLaunchContext);
                // cloneLaunchContext always builds five entries, which is what lets this
                // constructor read indexes 0 to 4.
                String[] creds = (String[]) oleLaunchContext.credentials;
                oleLaunchContext.credentials = new VxxTargetCredentials(
                    creds[0], creds[1], creds[2], creds[3], creds[4]);
                // The shared launcher is pointed at this container and the prepared context before
                // launching by class name.
                LaunchComponent lc = LaunchComponent.getDefault();
                lc.setContainer(getContainer());
                lc.setLaunchContext(oleLaunchContext);
                lc.launchApplication("oracle.sysman.vt.outlineEditor.OutlineEditorApp");

              }
            catch (Exception ex)
              {
                // The caught exception is not shown; the user gets a new exception carrying
                // message 2006.
                String  strMessage = s_msgBundle.getMessage("2006",
                                                            true);

                AppAlert alert = new ExceptionAlert(getContainer()
                                                    .getFrame(),
                                                    new Exception(strMessage));
                alert.runAlert();
              }

            break;
          }
      }
  }

    /**
     * Add the toolbar.
     */
    private void createToolbar()
    {
      // Listening to the toolbar routes its actions to toolBarItemActionPerformed and from there
      // to the plan command handler.
      ToolBar toolBar = new ToolBar();

      toolBar.addToolBarActionListener(this);

      ToolBarCommandButton toolBarBtn = null;
      ToolBarRadio radio = null;



      // Radios are built only with the tuning pack and kept in fields so initClient and
      // menuStateChanged can set their state.
      if(m_xPlanWTextPanel.tuningPackInstalled()) {
        // Graphical view.
        //
        radio = new ToolBarRadio(34,
                                 s_imgBundle.getImage("1009"));

        // The help text reuses the graphical menu label with its mnemonic marker removed.
        radio.setHelpText(MnemonicUtils.getUnannotatedLabel(s_msgBundle.getMessage("3529")));
        toolBar.addItem(radio);
        m_graphicalRadio = radio;

        // Tabular view.
        //
        radio = new ToolBarRadio(35,
                                 s_imgBundle.getImage("1008"));

        radio.setHelpText(MnemonicUtils.getUnannotatedLabel(s_msgBundle.getMessage("3530")));
        toolBar.addItem(radio);
        m_tabularRadio = radio;

        // Add a separator.
        //
        toolBar.addItem(new ToolBarSeparator());
      }
      // Add navigation buttons.
      //
      toolBarBtn = new ToolBarCommandButton(31,
                                            new ImageStrip(s_imgBundle.getImage("1000"),
                                                           17));

      // The button for command 31 is not put into m_planWalkItems, matching its menu item.
      toolBarBtn.setHelpText(s_msgBundle.getMessage("3521"));
      // Add to toolbar.
      //
      toolBar.addItem(toolBarBtn);

      toolBarBtn = new ToolBarCommandButton(32,
                                            new ImageStrip(s_imgBundle.getImage("1001"),
                                                           17));

      toolBarBtn.setHelpText(s_msgBundle.getMessage("3522"));
      // Tracked so stepSelected can disable it when the selected step is the last one.
      m_planWalkItems.addElement(toolBarBtn);
      // Add to toolbar.
      //
      toolBar.addItem(toolBarBtn);

      toolBarBtn = new ToolBarCommandButton(33,
                                            new ImageStrip(s_imgBundle.getImage("1002"),
                                                           17));

      toolBarBtn.setHelpText(s_msgBundle.getMessage("3523"));
      // Tracked so stepSelected can disable it when the selected step is the first one.
      m_planWalkItems.addElement(toolBarBtn);
      // Add to toolbar.
      //
      toolBar.addItem(toolBarBtn);


      // Add a separator.
      //
      toolBar.addItem(new ToolBarSeparator());

      // Shares the message key of the drilldown menu item, so both use the same text.
      toolBarBtn= new ToolBarCommandButton(49,
                                           new ImageStrip(s_imgBundle.getImage("1011"),
                                                           17));
      toolBarBtn.setHelpText(s_msgBundle.getMessage("3562"));
      // Add to toolbar.
      //
      toolBar.addItem(toolBarBtn);
      // The same browser check as addFileMenuItems, so command 48 appears in both or in neither.
      if(!(m_xPlanWTextPanel.isInBrowser())) {
        // Add a separator.
        //
        toolBar.addItem(new ToolBarSeparator());

        toolBarBtn = new ToolBarCommandButton(48,
                                              new ImageStrip(s_imgBundle.getImage("1010"),
                                                             17));
        toolBarBtn.setHelpText(s_msgBundle.getMessage("3500"));
        // Add to toolbar.
        //
        toolBar.addItem(toolBarBtn);
      }

      // Add a separator.
      //
      toolBar.addItem(new ToolBarSeparator());

      // Add the new toolbar to the container.
      //
      addToolBar(toolBar);
    }

  /**
   * Cleanup when closing the application.
   */
  public void destroy()
  {
      // The bean is cleaned up before the base class tears the component down.
      m_xPlanWTextPanel.cleanup();
      super.destroy();
  }

  /** Get application name. **/
  protected String getApplicationName()
  {
    // Returns the display name read from the application in the constructor.
    return m_applicationDisplayName;
  }



  /** Get current outline name. **/
  String getOutlineName()
  {
        return "";
  }

  /**
   * Shows the error translated by ClientDataMgr, then exits the container, so it is used only for
   * errors the application cannot continue after.
   */
  void handleSystemException( SystemException a_se )
  {
    AppAlert  appAlert = null;

     // Present error to user.
    //
    appAlert = new AppAlert(getContainer()
                .getFrame(), ClientDataMgr.translateError(a_se), 0, 1);
    appAlert.runAlert();
    (getContainer()).exit();
  }
  /**
   * Initialize the SqlExplainApp component by populating the menus
   * and adding the text component containing the SQL.
   */
  protected void  initClient()
  {
    // The base class must initialize first so the container, frame and menus used below exist.
    super.initClient();

    // Use Border Layout for the container, place the plan sub-component
    // inside it.
    //
    this.setLayout(new BorderLayout());

    // If reading the launch context fails, an alert is shown and lcon stays null, which is still
    // passed to the bean.
    LaunchContext lcon = null;
    try
      {
        lcon = (LaunchContext) getContainer().getLaunchContext();
      }
    catch (MissingPropertyException M)
      {
        VxxtTRACE.stackTrace(M);
        AppAlert alert = new ExceptionAlert(getContainer()
                                            .getFrame(), M);
        alert.runAlert();
      }
    catch (MalformedPropertyException M)
      {
        VxxtTRACE.stackTrace(M);
        AppAlert alert = new ExceptionAlert(getContainer()
                                            .getFrame(), M);
        alert.runAlert();
      }
    catch (LaunchPropertyException M)
      {
        VxxtTRACE.stackTrace(M);
            AppAlert alert = new ExceptionAlert(getContainer()
                                            .getFrame(), M);
        alert.runAlert();
      }
    catch (ClassNotFoundException M)
      {
        VxxtTRACE.stackTrace(M);
        AppAlert alert = new ExceptionAlert(getContainer()
                                            .getFrame(), M);
        alert.runAlert();
      }

    // Explain Plan component
    //
    m_xPlanWTextPanel = new ExplainPlanWTextBean(lcon);
    // The bean fills the center of the BorderLayout set just above.
    this.add("Center", m_xPlanWTextPanel);

    // Add plan step listener.
    //
    m_xPlanWTextPanel.getExplainPlanPanel().addStepSelectionListener(this);
    // Status events drive the cursor and the container's status line through statusChanged.
    m_xPlanWTextPanel.getExplainPlanPanel().addStatusListener(this);

    // Add items to the File menu.
    //
    addFileMenuItems();

    // Add the Edit menu.
    //
    addEditMenu();

    // Add the View menu.
    //
    addViewMenu();

    // Add the drilldown menu.
    //
    addDrilldownMenu();

    // Add the toolbar.
    //
    createToolbar();

    // View 0 is the tabular view, in which zoom and layout do not apply, so both submenus start
    // disabled.
    if(m_xPlanWTextPanel.tuningPackInstalled() &&
       m_xPlanWTextPanel.getExplainPlanPanel().getCurrView() == 0)
     { // Graphical view menu commands aren't enabled.
      //
      m_zoomMenu.setEnabled(false);
      m_orientMenu.setEnabled(false);
    }

    // The radio and menu item matching the bean's current view start selected, so the controls
    // agree with what is shown.
    if(m_xPlanWTextPanel.tuningPackInstalled()) {
      // Set the correct radio button.
      //
      if(m_xPlanWTextPanel.getExplainPlanPanel().getCurrView() == 0)
        {
          // Non-null here because the radios were built under the same tuning-pack check.
          m_tabularRadio.activate();
          m_tabularItem.setState(true);
        }
      else
        {
          m_graphicalRadio.activate();
          m_graphicalItem.setState(true);
        }
    }

    // Add menu state listener
    //
    m_xPlanWTextPanel.getPlanCommandHandler().addMenuStateListener(this);

    // Set help topic and help book for container.
    //
    setHelpBook("master");
    // The help book and topic are set last, after the menus and toolbar exist.
    setHelpTopic("sqlexplainMain_Window");
  }


  /**
   * Keeps menu and toolbar state in step with commands the plan command handler has carried out;
   * for example cmdId 43 moves the zoom check mark to item 43 and clears the others.
   */
  public void menuStateChanged(MenuStateChangedEvent a_event)
  {
    int cmdId = a_event.getCmdId();

    // Update menu properties
    //
    if(m_xPlanWTextPanel.tuningPackInstalled()) {
      // Only with the tuning pack do the zoom and layout submenus and the radios exist, so their
      // ids are ignored otherwise.
      if(cmdId >= 40 &&
         cmdId <= 47)
        { // Find the zooming menu item and update the menu.
          //
          updMenuItemStates(m_zoomMenu.getSubMenu(), cmdId);
        }
      else if(cmdId >= 36 &&
              cmdId <= 39)
        { // Find the layout menu item and update the menu.
          //
          updMenuItemStates(m_orientMenu.getSubMenu(), cmdId);
        }
      else if(cmdId == 35 ||
              cmdId == 34)
        {// Find the tabular/graphical menu item and update the menu.
          //
          boolean bStatus = (cmdId == 34)?
            true: false;

          // Command 34 means graphical; the menu item and toolbar radio of that mode are both set
          // so they agree.
          if(bStatus) {
            m_graphicalItem.setState(true);
            m_graphicalRadio.setState(true);
          } else {
            m_tabularItem.setState(true);
            m_tabularRadio.setState(true);
          }

          // Dis/enable menus depeding on the view.
          //
          m_zoomMenu.setEnabled(bStatus);
          // Zoom and layout are enabled only for the graphical view, as in initClient.
          m_orientMenu.setEnabled(bStatus);
        }
    }

    // Enable Expand Level/Collapse Level Menu Items
    //
    if(cmdId == 51 ||
       cmdId == 53)
      {
        // After 51 or 53 only collapse is offered, after 52 or 54 only expand; other ids leave
        // both items as they are.
        m_expandStepItem.setEnabled(false);
        m_collapseStepItem.setEnabled(true);
      }
    else if(cmdId == 52 ||
            cmdId == 54)
      {
        m_expandStepItem.setEnabled(true);
        m_collapseStepItem.setEnabled(false);
      }
  }

  /**
   * Insert a command item at the top of the menu.
   */
  private LWMenuItem prependMenuItem(LWMenu a_menu, int a_command,
                                     String a_strKey, boolean a_isCheckbox)
  {
    // Same as appendMenuItem, except the item is inserted at index 0 and a checkbox starts
    // checked.
    LWMenuItem menuItem = null;

    if(a_isCheckbox == false)
      {
        menuItem = new MenuCommandItem(a_command,
                                   s_msgBundle.getMessage(a_strKey));
      }
    else
      {
        LWCheckboxMenuItem mi = new CheckboxMenuCommandItem(a_command,
                                   s_msgBundle.getMessage(a_strKey));

        // The checkbox starts checked, so command 30 shows as selected when the menu is first
        // opened.
        mi.setState(true);
        menuItem = mi;
      }

    ((Container) a_menu.getSubMenu()).add(menuItem, 0);
    // Registers for the command id, as appendMenuItem does.
    addCommandListener(this, a_command);

    return  menuItem;
  }

  /**
   *  Explain Plan is retrieved through a background task.
   */
  void retrieveExplainPlan()
  {
    // Disable the frame.
    //
    getContainer().getFrame().setEnabled(false);

    // Schedule task,
    //
    TaskScheduler.getDefaultTaskScheduler().schedule(this,
                      APPLICATION_INITIAL_REFRESH_DURATION);
  }

  /**
   * Task is scheduled and we are told it is time to run.
   */
  public void runTask(TaskEvent a_event)
  {
    // Ignores events for any other task that might share the scheduler.
    if(a_event.getTask() == this)
      {
    try
      {
        // Runs the plan fetch; the frame, disabled by retrieveExplainPlan, is re-enabled only on
        // success or on a SystemException.
        m_xPlanWTextPanel.getExplainPlan();
        // Enable the frame.
        //
        getContainer().getFrame().setEnabled(true);

        // Set focus to the explain plan.
        //
        m_xPlanWTextPanel.getExplainPlanPanel().requestFocus();
      }
    catch (SimpleRecoverableException ex)
      {
        (getContainer()).exit();
      }
    catch (SystemException e)
      {
        // Enable the frame.
        //
        getContainer().getFrame().setEnabled(true);
        // The frame is re-enabled first so the alert shown before the container exits can be used.
        handleSystemException(e);
      }
      }
  }

  /**
   * Show the Product Info dialog.
   */
  protected void showAboutBox()
  {

    // The version text is message 3700 with the bean's version and patch suffix filled in as
    // arguments.
    String  strMessageAboutApp = s_msgBundle.getMessage("3000");
    String  strMessageVersion  = s_msgBundle.getMessage("3700", false,
                                                        new String[]{ExplainPlanBean.getVersion(),
                                                                     ExplainPlanBean.getPatchSuffix()
                                                        });

    MessageBundle messageProvider   = MessageBundle.getMessageBundle("Vtx");
    // The title of alert type 3 is saved, replaced by the display name while the dialog is
    // constructed, and restored before it runs, so later alerts of that type keep their old title.
    String    iOldSettings    = AppAlert.getAppAlertTitle(3);

    AppAlert.setAppAlertTitle(m_applicationDisplayName,
                 3);
    // The container frame must be a BufferedFrame or this cast throws.
    AppAlert  aboutDialog = new VtxAboutDialog((BufferedFrame) getContainer()
                   .getFrame(),
              new String[] {
                strMessageAboutApp,
                messageProvider.getMessage("3002")+" "+strMessageVersion,
                messageProvider.getMessage("3004"),
                messageProvider.getMessage("3005")
              },
                           s_imgBundle.getImage("3500"));

    AppAlert.setAppAlertTitle(iOldSettings, 3);
    aboutDialog.runAlert();
  }

  /**
   * Change the cursor when the requests status has changed.
   * Show the status when there is a status.
   */
  public void statusChanged(StatusChangedEvent a_event)
  {
    // Cursor type 3 is used while the bean reports busy, 0 otherwise.
    int iCursorType = 0;

    // Set cursor.
    //
    if(a_event.isBusy() == true)
      {
        iCursorType = 3;
      }

    // Set cursor.
    //
    VtxWindowsUtil.setCursor(iCursorType, this);

    // Set status on the container
    ((SqlExplainApp) getContainer()).showStatus(a_event.getNewStatus());
  }

  /**
   * Manage the state of the plan step navigation tool bar buttons.
   */
  public void stepSelected(StepSelectionEvent a_event)
  {
    // Iterate over items and enable as needed.
    //
    int iCount = m_planWalkItems.size();
    // For a plan with a single step, isFirst and isLast both hold, so the tracked items for 33 and
    // 32 are all disabled.
    Object obj = null;

    for(int i = 0; i < iCount; ++ i)
      {
        obj = m_planWalkItems.elementAt(i);
        // Only command items are handled; toolbar buttons are enabled as ToolBarItem and menu
        // items as LWComponent.
        if(obj instanceof CommandItem)
          {
            CommandItem item = (CommandItem) obj;
            int cmdId = item.getCommandId();
            boolean bEnable = true;

            if(a_event.isFirst() == true &&
               cmdId == 33)
              {
                bEnable = false;
              }

            if(a_event.isLast() == true &&
               cmdId == 32)
              {
                bEnable = false;
              }

            if(item instanceof LWComponent)
              {
                ((LWComponent) item).setEnabled(bEnable);
              }
            else if(item instanceof ToolBarItem)
              {
                ((ToolBarItem) item).setEnabled(bEnable);
              }
          }
      }

    // Enable/disable expand/collapse level menu items
    //
    RowSourceData data = a_event.getStep();
    // The plan command handler decides from the selected step whether each level action applies.
    m_expandStepItem.setEnabled(m_xPlanWTextPanel.getPlanCommandHandler().enableExpandOrCollapse(data, true));
    m_collapseStepItem.setEnabled(m_xPlanWTextPanel.getPlanCommandHandler().enableExpandOrCollapse(data, false));
  }

  /**
   * Pass toolbar actions on to the plan command handler.
   */
  public void  toolBarItemActionPerformed(ToolBarEvent a_event)
  {
    // All toolbar actions go to the handler, which is why commandIssued skips events from toolbar
    // buttons.
    m_xPlanWTextPanel.getPlanCommandHandler().toolBarItemActionPerformed(a_event);
  }

  /**
   *  Updated the menu item properties
   *
   */
  private void updMenuItemStates(LWPopupMenu a_menu, int a_cmdId)
  {
    // Only the MenuCommandItem whose id matches keeps the check image; any other item in the
    // submenu loses it.
    Enumeration menuEnum = a_menu.getEnumeration();
    MenuCommandItem item;

    while(menuEnum.hasMoreElements())
      {
        Object obj = menuEnum.nextElement();

        if(obj instanceof MenuCommandItem)
          { // Command item, just set direct state.
            //
            item = (MenuCommandItem) obj;
            if (item.getCommandId() == a_cmdId)
           item.setImage(s_checkImg);
      else
           item.setImage(null);
          }
      }
  }
  /**
   * Converts the radio menu items' action strings to command events 34 and 35 and feeds them to
   * commandIssued, which passes them on because their ids are at most 54; any other action string
   * is ignored.
   */
  private class ActionEventRelay implements ActionListener
  {
    private SqlExplainAppComponent    m_appComponent = null;

    /**
     * Only constructor.
     */
    ActionEventRelay( SqlExplainAppComponent a_app )
    {
      m_appComponent = a_app;
    }

    public void actionPerformed( ActionEvent e )
    {
      String strEvent = e.getActionCommand();

      // Comparing with GRAPHICAL_STRCMD first means a null action command would throw here.
      if(strEvent.equals(GRAPHICAL_STRCMD) == true)
        {
          m_appComponent.commandIssued(new CommandEvent(e.getSource(),
            34));
        }
      else if(strEvent.equals(TABULAR_STRCMD) == true)
        {
          m_appComponent.commandIssued(new CommandEvent(e.getSource(),
            35));
        }
    }
  }
}
