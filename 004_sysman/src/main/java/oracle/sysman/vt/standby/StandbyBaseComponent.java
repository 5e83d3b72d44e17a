/*
 * Hosts a console application in a window or applet frame. init creates and launches the client
 * component, checks the login, and builds the command handlers. It also restores the saved window
 * geometry. destroy saves that geometry, then releases sessions and logs the client out. The show*
 * methods never change the right-hand detail panel directly: each stores a Runnable in
 * m_rhsRunnable and schedules the shared RHSTask 500 ms ahead, and each runnable first disposes
 * the previous property sheet or grid. The object menu is rebuilt from the current selection on
 * every popup and cut back to its fixed items when it closes. A static thread pool and static
 * resource bundles are shared by all instances.
 */
package oracle.sysman.vt.standby;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeEventManager;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashRenderer;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashScreen;
import oracle.sysman.emSDK.client.guiComponent.util.BrowserLauncher;
import oracle.sysman.emSDK.client.guiComponent.util.QuickTourImpl;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.Credential;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.NotificationListener;
import oracle.sysman.emSDK.client.omsClient.QuickTourProvider;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaDbApp.VtaFontPrefCmd;
import oracle.sysman.vtaDbApp.VtaLocalPrefRegistry;
import oracle.sysman.vtaDbApp.VtaOMSPrefRegistry;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtaDbApp.VtaPrefRegistryProvider;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.dragDrop.VtaEMDnDResourceProvider;
import oracle.sysman.vtaGallery.dragDrop.VtaEMDropTargetAdapter;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.ThreadPoolManager;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vtaGallery.threadPoolManager.WorkerBusyException;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vto.VtoDBServerApp;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtt.standby.OptionsDialog;
import oracle.sysman.vtt.standby.PerlDialog;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Acts as its own listener for window, focus, tree-selection, table-row and admin-object events.
 * It also serves as the OEM key source, preference provider and drag-and-drop resource provider
 * that it hands to the tree, session managers and command handlers. Subclasses fill in the
 * application string, menu factory, fixed object menus and toolbar update through the protected
 * hooks.
 */
public class StandbyBaseComponent extends StandbyCompBase implements WindowListener, CommandListener, VtoAdminObjectListener, VtoDBServerApp, VtoApp, FocusListener, DTreeSelectionListener, TableRowSelectListener, VxxOEMKeySource, VtaEMDnDResourceProvider, QuickTourProvider, VtaPrefRegistryProvider {
    /**
     * Image bundles are static and created lazily, with the first instance that asks passed as
     * their loader; later instances reuse the same bundles.
     */
    private static ImageBundle m_vtaImgBundle = null;
    private static ImageBundle m_standbyImgBundle = null;
    private static ImageBundle m_standbyVtoImgBundle = null;
    private static ImageBundle m_vtxImgBundle = null;
    /**
     * Message bundles are static too and fetched by name on first use through the private getters
     * below.
     */
    private static MessageBundle m_vtaMsgBundle;
    private static MessageBundle m_vtoMsgBundle;
    private static MessageBundle vtcMsgBundle;
    protected VtoDBObjectCommandHandler m_objectCommandHandler;
    private VtoPSManager m_psManager;
    /**
     * Each session manager is created on first use by its getter and cleaned up at the end of
     * destroy.
     */
    private StandbySessionManager m_standbySessManager;
    private ConfigSessionManager m_configSessManager;
    private VtaDbSessionManager m_dbSessManager;
    private StandbyConnectCommandHandler m_dbConnectCommandHandler;
    private VtoAdminObjectEventAdapter m_vtoEventAdapter;
    private VdvUser m_vdvUser;
    /**
     * Cached object server for a normal login; an alternate login uses the client's own server
     * instead, see getObjectServer.
     */
    private VboDBServer m_vboServer;
    /**
     * Created once in init. getPrefRegistry, getVdvUser, getCredential, getAppName and getOEMKey
     * dereference it without a null check, so they need init to have run.
     */
    protected StandbyClientComponent m_client = null;
    /**
     * Handle returned by BrowserLauncher.showInQuickTour and passed back in on the next quick tour
     * call.
     */
    private Object m_qtl = null;
    /**
     * Read from the TWO_TIER system property outside a browser and used by getObjectServer to
     * choose VboDBServerFat; isFatClientMode does not look at it.
     */
    private boolean m_fatMode;
    private String m_appTitle = "";
    /**
     * Property sheet currently embedded in the detail panel, or null. m_VtoObjPSClassName holds
     * its class name so ShowVtoRunnable can reuse the sheet for an object that needs the same
     * class.
     */
    private VtoPropertySheet m_editPS;
    private EMMultiColumnWidget m_MCW;
    private VtoObject m_VtoObj;
    private String m_VtoObjPSClassName = "";
    /**
     * Set by init when a normal login ends without the user logged in, just before it asks the
     * container to exit.
     */
    protected boolean m_exitApp = false;
    /**
     * Off unless a subclass calls setEnabledExternalDragNDrop before init, which creates the drop
     * target adapter only when this is on.
     */
    private boolean m_enableExternalDragNDrop = false;
    private VtaEMDropTargetAdapter m_VtaEMDropTargetAdapter = null;
    /**
     * Released through the object server in destroy when non-null.
     */
    protected VdbIDLSession m_repositorySession = null;
    /**
     * One pool shared by every instance. getWorker and returnWorker lend and take back its
     * workers, and setResourceConservationPolicy configures it only once.
     */
    private static final ThreadPoolManager workManager = new ThreadPoolManager(2, 5);
    private VtaPrefRegistry m_prefReg = null;
    /**
     * Pending detail-panel request. rescheduleRHSTask writes it and RHSTask takes and clears it,
     * so a newer request overwrites an older one that has not run yet.
     */
    private Runnable m_rhsRunnable = null;
    /**
     * Single task object created lazily by _getRHSTask and scheduled again for every request.
     */
    private RHSTask m_rhsTask = null;
    static final int _RHS_DELAY = 500;
    /**
     * Lightweight object menu built once by getObjectMenu; _fixedObjectMenus holds the items that
     * stay in it across popups.
     */
    private LWMenu _objMenu = null;
    private Vector _fixedObjectMenus = null;
    /**
     * Starts from whether trace level 2 is enabled and is flipped by command 14524 in
     * commandIssued.
     */
    public boolean traceEnabled = VxxtTRACE.isLevelEnabled(2);
    /**
     * Makes setResourceConservationPolicy take effect only on its first call in the process.
     */
    private static boolean m_bResourceConservationPolicy = false;
  
    /**
     * Listens to the container frame's window events so that windowClosing leads to doAppExit.
     * Boolean.getBoolean is true only when the TWO_TIER property equals "true" ignoring case;
     * inside a browser fat mode is forced off. The pool policy call is ignored for every instance
     * after the first.
     */
    public StandbyBaseComponent(WebApplication application) {
      super(application);
      if (this.myContainer != null)
        this.myContainer.getFrame().addWindowListener((WindowListener)this); 
      if (!isRunningInBrowser()) {
        // Reading a system property can throw, for example SecurityException under a security
        // manager; the failure is traced and fat mode stays false.
        try {
          this.m_fatMode = Boolean.getBoolean("TWO_TIER");
        } catch (Exception exception) {
          VxxtTRACE.stackTrace(exception);
        } 
      } else {
        this.m_fatMode = false;
      } 
      setResourceConservationPolicy(75);
    }

    /**
     * The banner appears through the delayed RHS task, like every other change to the detail
     * panel.
     */
    public void RootNodeSelected() {
      displayDbBanner();
    }
    /**
     * Recursively turns an AWT menu tree into lightweight components. Menu is tested first because
     * it is itself a MenuItem, and PopupMenuCommandItem before plain MenuItem so its command and
     * command id carry over. An item labelled "-" becomes a separator and is returned at once,
     * without the label and enabled copy. Any other input, including null, leaves result null;
     * that is traced and null is returned, so callers must check.
     */
    private static LWComponent _createLWMenuFromAwtMenu(MenuItem awtItem) {
      LWMenuItem result = null;
      if (awtItem instanceof Menu) {
        Menu menu = (Menu)awtItem;
        LWMenu lwMenu = new LWMenu();
        lwMenu.setSubMenu(new LWPopupMenu());
        int i;
        // Children are converted depth-first and added to the new submenu in their AWT order.
        for (i = 0; i < menu.getItemCount(); i++) {
          LWComponent child = _createLWMenuFromAwtMenu(menu.getItem(i));
          ((Container)lwMenu.getSubMenu()).add(child);
        } 
        result = lwMenu;
      } else if (awtItem instanceof PopupMenuCommandItem) {
        VtaMenuItem commandItem = (PopupMenuCommandItem)awtItem;
        // Created with empty strings; the real label is copied below together with the enabled
        // state.
        MenuCommandItem lwCommandItem = new MenuCommandItem("", "");
        lwCommandItem.setCommand(commandItem.getCommand());
        lwCommandItem.setCommandId(commandItem.getCommandId());
        result = lwCommandItem;
      } else if (awtItem instanceof MenuItem) {
        String label = awtItem.getLabel();
        if (label != null && label.equals("-"))
          return (LWComponent)new LWMenuSeparator();
        result = new LWMenuItem();
      } 
      // Label and enabled state are copied the same way for submenus, command items and plain
      // items.
      if (result != null) {
        result.setLabel(awtItem.getLabel());
        result.setEnabled(awtItem.isEnabled());
      } else {
        VxxtTRACE.out("failed to transform a menu item!");
      } 
      return (LWComponent)result;
    }
    /**
     * Creates the task on first use so the scheduler is always handed the same Task object.
     */
    private Task _getRHSTask() {
      if (this.m_rhsTask == null)
        this.m_rhsTask = new RHSTask(); 
      return (Task)this.m_rhsTask;
    }
    /**
     * Restores window bounds, splitter position, standby options, Perl home and fonts from the
     * preference registry. Bounds are stored as "x,y,width,height". Tokens past the fourth are
     * ignored and missing ones leave their field at 0. A non-numeric token makes Integer.parseInt
     * throw NumberFormatException out of this method. Must run after the client exists, because
     * getPrefRegistry reads it.
     */
    private void _loadUserPref() {
      VtaPrefRegistry vtaPrefRegistry = getPrefRegistry();
      String preference = vtaPrefRegistry.getPreference("MainWindowBounds", "0,0,800,600");
      StringTokenizer stringTokenizer = new StringTokenizer(preference, ",");
      Rectangle rectangle = new Rectangle();
      int index = 0;
      while (stringTokenizer.hasMoreTokens()) {
        preference = stringTokenizer.nextToken();
        switch (index) {
          case 0:
            rectangle.x = Integer.parseInt(preference);
            break;
          case 1:
            rectangle.y = Integer.parseInt(preference);
            break;
          case 2:
            rectangle.width = Integer.parseInt(preference);
            break;
          case 3:
            rectangle.height = Integer.parseInt(preference);
            break;
        } 
        index++;
      } 
      // Keeps at least 100 pixels of the window's corner on screen and supplies default sizes.
      // Example on a 1280x1024 screen: stored "1250,20,0,700" gives x 0 because 1250 >= 1180, y
      // 20, width 800 because 0 is not positive, and height 700.
      Dimension dimension = getToolkit().getScreenSize();
      if (rectangle.x < 0 || rectangle.x >= dimension.width - 100)
        rectangle.x = 0; 
      if (rectangle.y < 0 || rectangle.y >= dimension.height - 100)
        rectangle.y = 0; 
      if (rectangle.width <= 0)
        rectangle.width = 800; 
      if (rectangle.height <= 0)
        rectangle.height = 600; 
      this.myContainer.setFrameBounds(rectangle, new Dimension(100, 100));
      // Without a saved splitter position it defaults to a quarter of the window width, e.g. 256
      // for a width of 1024.
      preference = vtaPrefRegistry.getPreference("MainSplitterPosition", Integer.toString(rectangle.width / 4));
      this.twoPanel.setSplitterPosition(Integer.parseInt(preference));
      // Options are a decimal integer stored under the key text of message 13069 from the standby
      // bundle, defaulting to StandbyUtil.getDefaultOptions; _saveUserPref writes the same key.
      StandbyUtil.setAllOptions(Integer.parseInt(vtaPrefRegistry.getPreference(VxxUtil.stbyMsgBundle.getMessage("13069", false), Integer.toString(StandbyUtil.getDefaultOptions()))));
      StandbyUtil.setPerlHome(vtaPrefRegistry.getPreference("DG_Perl_Home", ""));
      VtaFontPrefCmd vtaFontPrefCmd = new VtaFontPrefCmd(this.myContainer.getFrame(), vtaPrefRegistry);
      vtaFontPrefCmd.load();
    }
  
    /**
     * Writes the bounds in the same comma-separated form _loadUserPref parses, so a 1024x768 frame
     * at (10,20) is stored as "10,20,1024,768". It also writes the splitter position and options,
     * but not the Perl home. A CORBA SystemException from the registry is swallowed, so saving is
     * best effort; destroy flushes the registry afterwards.
     */
    private void _saveUserPref() {
      try {
        VtaPrefRegistry vtaPrefRegistry = getPrefRegistry();
        Rectangle rectangle = this.myContainer.getFrame().getBounds();
        vtaPrefRegistry.setPreference("MainWindowBounds", (new StringBuffer(String.valueOf(rectangle.x))).append(",").append(rectangle.y).append(",").append(rectangle.width).append(",").append(rectangle.height).toString());
        vtaPrefRegistry.setPreference("MainSplitterPosition", Integer.toString(this.twoPanel.getSplitterPosition()));
        int allOptions = StandbyUtil.getAllOptions();
        vtaPrefRegistry.setPreference(VxxUtil.stbyMsgBundle.getMessage("13069", false), Integer.toString(allOptions));
      } catch (SystemException exception) {}
    }

    /**
     * Enables the extract button only when the first selection is an extractable type and is
     * either a folder node or the grid panel is showing. A null or empty selection array disables
     * it.
     */
    protected void _updateUIExtract(ToolBarItem item, EMSelection[] selections) {
      boolean enabled = false;
      if (selections != null && selections.length > 0 && (selections[0].isNodeTypeFolder() || isMCWPanelVisible()) && VxxTypeConstants.isExtractableType(selections[0].getVxxType()))
        enabled = true; 
      item.setEnabled(enabled);
    }
    /**
     * Creates the event adapter once and subscribes this component, so create, modify and remove
     * events reach refreshMCW; getVtoEventAdapter does the same lazily.
     */
    public void addAdminObjectListener() {
      if (this.m_vtoEventAdapter == null) {
        this.m_vtoEventAdapter = new VtoAdminObjectEventAdapter();
        this.m_vtoEventAdapter.addVtoAdminObjectListener((VtoAdminObjectListener)this);
      } 
    }
    /**
     * Forwarded to the client; before init creates the client, the call does nothing, and
     * removeNotificationListener behaves the same.
     */
    public final void addNotificationListener(NotificationListener listener) {
      if (this.m_client != null)
        this.m_client.addNotificationListener(listener); 
    }
    /**
     * After the superclass builds the tree, listens for its focus so focusGained makes it the
     * current selection component, and for its selection so the toolbar can update. The build time
     * is traced at level 3.
     */
    public void buildTree() {
      long startTime = System.currentTimeMillis();
      super.buildTree();
      getTree().addFocusListener((FocusListener)this);
      ((DTree)getTree()).addSelectionListener((DTreeSelectionListener)this);
      long elapsed = System.currentTimeMillis() - startTime;
      VxxtTRACE.out((new StringBuffer("    Time spent in StandbyBaseComponent.buildTree(): ")).append(elapsed).toString(), 3);
    }
    /**
     * Lets the current grid release its resources; m_MCW is not cleared, so refreshMCW and getMCW
     * still see the widget until a new one replaces it.
     */
    private void cleanUpMCW() {
      if (this.m_MCW != null)
        this.m_MCW.doCleanup(); 
    }

    /**
     * Removes the embedded sheet from the detail panel, dismisses it and unregisters it from the
     * sheet manager. It then clears m_editPS, so repeated calls do nothing and the next
     * ShowVtoRunnable builds a new sheet instead of reusing one.
     */
    private void cleanUpPS() {
      if (this.m_editPS != null) {
        getDetailPanel().removePanel("PropertyPanel");
        ((PropertySheet)this.m_editPS).dismissPropertySheet();
        if (this.m_psManager != null)
          this.m_psManager.removePropertySheet(this.m_editPS); 
        this.m_editPS = null;
      } 
    }
    /**
     * Dispatches only the command ids listed here; any other id is ignored by this method.
     */
    public void commandIssued(CommandEvent event) {
      switch (event.getCommandId()) {
        case 14517:
          doRefresh();
          break;
        case 14522:
          showAboutBox();
          break;
        case 14523:
          showQuickTour();
          break;
        case 14524:
          // When disabling, the message is traced before tracing is turned off; when enabling, it
          // is traced after tracing is turned on. This order lets both messages reach the trace
          // output.
          this.traceEnabled = !this.traceEnabled;
          if (!this.traceEnabled)
            VxxtTRACE.out("Tracing disabled"); 
          VxxtTRACE.traceEnabled(this.traceEnabled);
          if (this.traceEnabled)
            VxxtTRACE.out("Tracing enabled"); 
          break;
        case 14525:
          showProdInfo();
          break;
        case 14538:
          (new PerlDialog((BufferedFrame)this.myContainer.getFrame(), getPrefRegistry())).show();
          break;
        case 14539:
          (new OptionsDialog((BufferedFrame)this.myContainer.getFrame(), getPrefRegistry())).show();
          break;
      } 
    }
    /**
     * Factory hook that subclasses can override. It passes the frame, the container, its launch
     * context and the getCheckSysPrivs result along with the given arguments.
     */
    protected StandbyClientComponent createClientComponent(WebApplication application, EMApplicationName appName, boolean allowDirectLogon) throws MalformedPropertyException, ClassNotFoundException, MissingPropertyException, LaunchPropertyException {
      return new StandbyClientComponent((BufferedFrame)this.myContainer.getFrame(), this.myContainer, this.myContainer.getLaunchContext(), appName, getCheckSysPrivs(), application, allowDirectLogon);
    }
    /**
     * Each toolbar button below pairs a command id with an ImageStrip built over one bundle image,
     * plus a help-text message; this one uses command 14501.
     */
    protected ToolBarCommandButton createCreateButton() {
      Image image = getVtaImg().getImage("3004");
      ImageStrip imageStrip = new ImageStrip(image, 16);
      ToolBarCommandButton toolBarCommandButton = new ToolBarCommandButton(14501, imageStrip);
      toolBarCommandButton.setHelpText(VxxUtil.stbyMsgBundle.getMessage("3025", false));
      return toolBarCommandButton;
    }
    /**
     * Returns no fixed items, so the object menu holds only per-selection items unless overridden.
     * getObjectMenu casts each element to MenuCommandItem, so overrides must supply that type.
     */
    protected Vector createFixedObjectMenus() {
      return new Vector();
    }
    protected ToolBarCommandButton createHelpButton() {
      Image image = getVtxImg().getImage("1010");
      ImageStrip imageStrip = new ImageStrip(image, 16);
      ToolBarCommandButton toolBarCommandButton = new ToolBarCommandButton(101, imageStrip);
      toolBarCommandButton.setHelpText(getVtaMsg().getMessage("3056", false));
      return toolBarCommandButton;
    }
    /**
     * Instantiates the sheet class by name through its public constructor that takes an
     * ImageLoader, passing this component as that argument. Any reflective failure, including an
     * exception thrown by the constructor, is traced and yields null.
     */
    private VtoPropertySheet createPropertySheet(String className) {
      try {
        Class psClass = Class.forName(className);
        Constructor constructor = psClass.getConstructor(new Class[] { Class.forName("oracle.sysman.emSDK.client.appContainer.ImageLoader") });
        return (VtoPropertySheet)constructor.newInstance(new Object[] { this });
      } catch (ClassNotFoundException classNotFoundException) {
        VxxtTRACE.stackTrace(classNotFoundException);
      } catch (NoSuchMethodException noSuchMethodException) {
        VxxtTRACE.stackTrace(noSuchMethodException);
      } catch (InstantiationException instantiationException) {
        VxxtTRACE.stackTrace(instantiationException);
      } catch (IllegalAccessException illegalAccessException) {
        VxxtTRACE.stackTrace(illegalAccessException);
      } catch (InvocationTargetException invocationTargetException) {
        VxxtTRACE.stackTrace(invocationTargetException);
      } 
      return null;
    }
    protected ToolBarCommandButton createRefreshButton() {
      Image image = getVtaImg().getImage("3001");
      ImageStrip imageStrip = new ImageStrip(image, 16);
      ToolBarCommandButton toolBarCommandButton = new ToolBarCommandButton(14517, imageStrip);
      toolBarCommandButton.setHelpText(getVtaMsg().getMessage("3009", false));
      return toolBarCommandButton;
    }
    protected ToolBarCommandButton createViewLogButton() {
      Image image = getStandbyImg().getImage("2082");
      ImageStrip imageStrip = new ImageStrip(image, 17);
      ToolBarCommandButton toolBarCommandButton = new ToolBarCommandButton(14521, imageStrip);
      toolBarCommandButton.setHelpText(VxxUtil.stbyMsgBundle.getMessage("3975", false));
      return toolBarCommandButton;
    }
    /**
     * Tree selection changes and table row selection and deselection all funnel into
     * updateToolbarOnSelectionChanged, which is empty here for subclasses to fill.
     */
    public void dTreeSelectionChanged(DTreeSelectionEvent event) {
      updateToolbarOnSelectionChanged();
    }
  
    public void dTreeSelectionChanging(DTreeSelectionEvent event) {}
  
    /**
     * Tears down in order: dispose the sheet, save and flush preferences, release the back-end
     * user unless in fat mode, clean the drop target, release the repository session, then log out
     * and clean up the session managers. Each early release traces its own failure so later steps
     * still run. Everything from logout on shares one try, so an exception from logout skips
     * super.destroy and the session-manager cleanup.
     */
    public void destroy() {
      cleanUpPS();
      _saveUserPref();
      getPrefRegistry().flush();
      if (this.m_vdvUser != null && !isFatClientMode()) {
        VboServer userManager = EMClient.getBackendUserManager();
        if (userManager != null)
          try {
            userManager.release(this.m_vdvUser);
          } catch (Exception exception) {
            VxxtTRACE.out(exception);
          }  
        this.m_vdvUser = null;
      } 
      if (this.m_VtaEMDropTargetAdapter != null)
        this.m_VtaEMDropTargetAdapter.cleanUp(); 
      if (this.m_repositorySession != null)
        try {
          releaseRepositorySession(this.m_repositorySession);
        } catch (VdbLostConnectionException vdbLostConnectionException) {
          VxxtTRACE.stackTrace((Throwable)vdbLostConnectionException);
        } catch (VdbSQLException vdbSQLException) {
          VxxtTRACE.stackTrace((Throwable)vdbSQLException);
        } catch (Exception exception) {
          VxxtTRACE.stackTrace(exception);
        }  
      try {
        this.m_client.logout();
        super.destroy();
        if (this.m_dbSessManager != null)
          this.m_dbSessManager.doCleanup(); 
        if (this.m_standbySessManager != null)
          this.m_standbySessManager.doCleanup(); 
        if (this.m_configSessManager != null)
          this.m_configSessManager.doCleanup(); 
      } catch (Exception exception) {
        VxxtTRACE.out(exception);
      } 
    }
    /**
     * Scheduled rather than immediate; see rescheduleRHSTask.
     */
    public void displayDbBanner() {
      rescheduleRHSTask((Runnable)new ShowBannerRunnable());
    }
    /**
     * Asks the container to exit; reached from windowClosing and from init when no user is logged
     * in.
     */
    public void doAppExit() {
      if (this.myContainer != null)
        this.myContainer.exit(); 
    }

    /**
     * Exports the grid's contents, or only shows an alert when no grid is showing. The HTML title
     * is set only when there is a selection, because getHTMLTitle reads selections[0]. The wait
     * cursor is set before the extract runs on this thread and reset after it.
     */
    protected void doExtract() {
      if (!isMCWPanelVisible()) {
        String message = getVtaMsg().getMessage("2013", false);
        AppAlert appAlert = new AppAlert((BufferedFrame)this.myContainer.getFrame(), 0, 1);
        ((BaseAlert)appAlert).setMessage(message);
        appAlert.runAlert();
        return;
      } 
      VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), this.myContainer);
      if (this.m_MCW != null) {
        EMSelection[] selections = getSelectionManager().getAllSelections();
        if (selections != null && selections.length > 0)
          ((MultiColumnWidget)this.m_MCW).getTable().setHTMLTitle(getHTMLTitle()); 
        ((MultiColumnWidget)this.m_MCW).doExtract((BufferedFrame)this.myContainer.getParent(), this.myContainer.getAppletContext());
      } 
      VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), this.myContainer);
    }
    protected void doFilter() {}
    protected void doHelp() {}
    protected void doPause() {}
    protected void doRecord() {}
    /**
     * Asks the tree to refresh its selected node.
     */
    protected void doRefresh() {
      getTree().refreshSelected();
    }
    protected void doStop() {}
    protected void finalize() {}
    /**
     * Records which view owns the selection. Focus on the tree, or on the grid widget or its inner
     * grid, makes that view the selection manager's current component, which menuPoppingUp checks
     * later.
     */
    public void focusGained(FocusEvent event) {
      if (event.getComponent() == getTree()) {
        getSelectionManager().setCurrentSelectionComponent(getTree());
      } else if (event.getComponent() == this.m_MCW || event.getComponent() == ((MultiColumnWidget)this.m_MCW).getGrid()) {
        getSelectionManager().setCurrentSelectionComponent(this.m_MCW);
      } 
    }
    public void focusLost(FocusEvent event) {}
    public ApplicationName getAppName() {
      return ((Client)this.m_client).getAppName();
    }
    public String getAppTitle() {
      return this.m_appTitle;
    }
    protected String getApplicationString() {
      return "";
    }
    protected boolean getCheckSysPrivs() {
      return false;
    }
    public StandbyClientComponent getClientComponent() {
      return this.m_client;
    }
    /**
     * Created on first use with this component and kept until destroy cleans it up.
     */
    protected ConfigSessionManager getConfigSessionManager() {
      if (this.m_configSessManager == null)
        this.m_configSessManager = new ConfigSessionManager(this); 
      return this.m_configSessManager;
    }
    /**
     * Null for an alternate login or when the client's getCredential throws InitException, which
     * is traced.
     */
    public Credential getCredential() {
      Credential credential = null;
      if (!((Client)this.m_client).wasAlternateLogin())
        try {
          credential = ((Client)this.m_client).getCredential();
        } catch (InitException initException) {
          VxxtTRACE.stackTrace(initException);
        }  
      return credential;
    }
    /**
     * Built once from the object server and back-end user, with this component passed in two
     * roles, and with SQL logging switched on, as in getStandbySessionManager.
     */
    protected VtaDbSessionManager getDbSessionManager() {
      if (this.m_dbSessManager == null) {
        this.m_dbSessManager = new VtaDbSessionManager(getObjectServer(), getVdvUser(), this, (BufferedFrame)this.myContainer.getFrame(), this);
        this.m_dbSessManager.setSQLLoggingOn(true);
      } 
      return this.m_dbSessManager;
    }
    public VtaEMDropTargetAdapter getEMDropTargetAdapter() {
      return this.m_VtaEMDropTargetAdapter;
    }
    public BufferedFrame getFrame() {
      return (BufferedFrame)this.myContainer.getFrame();
    }
    /**
     * Concatenates type display name, title text, service label, service name, date label and the
     * current date, with no separators beyond what the messages contain. Needs at least one
     * selection, since it reads selections[0]. The date uses SimpleDateFormat's default pattern
     * for the default locale.
     */
    protected String getHTMLTitle() {
      EMSelection[] selections = getSelectionManager().getAllSelections();
      String typeName = VxxTypeConstants.typeIndextoDisplayName(selections[0].getVxxType());
      String service = selections[0].getTargetSession().getService();
      String date = (new SimpleDateFormat()).format(new Date());
      String titleText = getVtaMsg().getMessage("3065", false);
      String serviceText = getVtaMsg().getMessage("3062", false);
      String dateText = getVtaMsg().getMessage("3063", false);
      return (new StringBuffer(String.valueOf(typeName))).append(titleText).append(serviceText).append(service).append(dateText).append(date).toString();
    }
    protected EMMultiColumnWidget getMCW() {
      return this.m_MCW;
    }
    /**
     * Returns null here. menuPoppingUp and updateNonObjectMenus call methods on the result, so a
     * subclass that uses those menus must return a real factory.
     */
    public VtaMenuFactory getMenuFactory() {
      return null;
    }
    public VxxOEMKey getOEMKey() {
      return this.m_client.getOEMKey();
    }
    protected VtoDBObjectCommandHandler getObjectCommandHandler() {
      return this.m_objectCommandHandler;
    }
    /**
     * Builds the object menu once with the fixed items first. menuPoppingUp appends per-selection
     * items after them and menuPoppedDown removes everything else, so the fixed items always
     * occupy the first positions.
     */
    protected LWMenu getObjectMenu() {
      if (this._objMenu == null) {
        this._objMenu = new LWMenu(getVtoMsg().getMessage("3300", false), (BaseMIContainer)new LWPopupMenu());
        this._fixedObjectMenus = createFixedObjectMenus();
        for (int i = 0; i < this._fixedObjectMenus.size(); i++) {
          MenuCommandItem item = (MenuCommandItem)this._fixedObjectMenus.elementAt(i);
          ((Container)this._objMenu.getSubMenu()).add((Component)item);
        } 
      } 
      return this._objMenu;
    }
    /**
     * An alternate login uses the client's server and caches nothing. Otherwise the server is
     * created once and cached: a local VboDBServerFat in fat mode, or EMClient's back-end server.
     */
    public VboDBServer getObjectServer() {
      if (this.m_client != null && ((Client)this.m_client).wasAlternateLogin())
        return this.m_client.getObjectServer(); 
      if (this.m_vboServer == null)
        if (this.m_fatMode) {
          this.m_vboServer = (VboDBServer)new VboDBServerFat();
        } else {
          this.m_vboServer = EMClient.getBackendVboDBServer();
        }  
      return this.m_vboServer;
    }
    public VtoPropertySheet getPS() {
      return this.m_editPS;
    }
    /**
     * Chosen once and cached: a local registry for an alternate login, otherwise one tied to the
     * back-end user, both keyed by getApplicationString. Needs the client, which it dereferences.
     */
    public VtaPrefRegistry getPrefRegistry() {
      if (this.m_prefReg == null)
        if (((Client)this.m_client).wasAlternateLogin()) {
          this.m_prefReg = new VtaLocalPrefRegistry(getApplicationString());
        } else {
          this.m_prefReg = new VtaOMSPrefRegistry(getApplicationString(), getVdvUser());
        }  
      return this.m_prefReg;
    }
    protected String getQuickTourTopic() {
      return StandbyComponent.QUICK_TOUR;
    }
    /**
     * Opens a repository session from the object server using the client's OEM key. Returns null
     * when the client, server or key is missing, or when any exception occurs; failures are
     * traced.
     */
    public VdbIDLSession getRepositorySession() {
      VxxtTRACE.out("StandbyBaseComponent::getRepositorySession()");
      VdbIDLSession session = null;
      VboDBServer objectServer = null;
      try {
        objectServer = getObjectServer();
        Object object = null;
        if (this.m_client != null && objectServer != null) {
          VxxOEMKey oemKey = this.m_client.getOEMKey();
          if (oemKey != null)
            session = new VdbIDLSession(objectServer.getRepositorySession(oemKey)); 
        } 
        VxxtTRACE.out("StandbyBaseComponent::getRepositorySession() done!");
      } catch (VxxInvalidOEMKeyException vxxInvalidOEMKeyException) {
        VxxtTRACE.stackTrace((Throwable)vxxInvalidOEMKeyException);
      } catch (Exception exception) {
        VxxtTRACE.stackTrace(exception);
      } 
      return session;
    }
    protected final ImageBundle getStandbyImg() {
      if (m_standbyImgBundle == null)
        m_standbyImgBundle = new ImageBundle(this, "Standby"); 
      return m_standbyImgBundle;
    }
    protected StandbySessionManager getStandbySessionManager() {
      if (this.m_standbySessManager == null) {
        this.m_standbySessManager = new StandbySessionManager(getObjectServer(), getVdvUser(), this, (BufferedFrame)this.myContainer.getFrame(), this);
        this.m_standbySessManager.setSQLLoggingOn(true);
      } 
      return this.m_standbySessManager;
    }
    protected final ImageBundle getStandbyVtoImg() {
      if (m_standbyVtoImgBundle == null)
        m_standbyVtoImgBundle = new ImageBundle(this, "StandbyVto"); 
      return m_standbyVtoImgBundle;
    }
    /**
     * Looked up from the back-end user manager with the client's key and session user name, for a
     * normal login only. A failed lookup is traced and leaves the field null, so the next call
     * tries again; for an alternate login it stays null.
     */
    protected VdvUser getVdvUser() {
      if (this.m_vdvUser == null && !((Client)this.m_client).wasAlternateLogin()) {
        VxxOEMKey oemKey = this.m_client.getOEMKey();
        try {
          this.m_vdvUser = (VdvUser)EMClient.getBackendUserManager().getUser(oemKey, ((Client)this.m_client).getSessionUsername());
        } catch (VdvNoSuchUserException vdvNoSuchUserException) {
          VxxtTRACE.stackTrace((Throwable)vdvNoSuchUserException);
        } catch (VxxIllegalAccessException vxxIllegalAccessException) {
          VxxtTRACE.stackTrace((Throwable)vxxIllegalAccessException);
        } catch (VxxInvalidOEMKeyException vxxInvalidOEMKeyException) {
          VxxtTRACE.stackTrace((Throwable)vxxInvalidOEMKeyException);
        } 
      } 
      return this.m_vdvUser;
    }
    protected final ImageBundle getVtaImg() {
      if (m_vtaImgBundle == null)
        m_vtaImgBundle = new ImageBundle(this, "Vta"); 
      return m_vtaImgBundle;
    }
    private static final MessageBundle getVtaMsg() {
      if (m_vtaMsgBundle == null)
        m_vtaMsgBundle = MessageBundle.getMessageBundle("Vta"); 
      return m_vtaMsgBundle;
    }
    private static final MessageBundle getVtcMsg() {
      if (vtcMsgBundle == null)
        vtcMsgBundle = MessageBundle.getMessageBundle("Vtc"); 
      return vtcMsgBundle;
    }
    public VtoAdminObjectEventAdapter getVtoEventAdapter() {
      if (this.m_vtoEventAdapter == null) {
        this.m_vtoEventAdapter = new VtoAdminObjectEventAdapter();
        this.m_vtoEventAdapter.addVtoAdminObjectListener((VtoAdminObjectListener)this);
      } 
      return this.m_vtoEventAdapter;
    }
    private static final MessageBundle getVtoMsg() {
      if (m_vtoMsgBundle == null)
        m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto"); 
      return m_vtoMsgBundle;
    }
    public VtoPSManager getVtoPSManager() {
      return this.m_psManager;
    }
    private final ImageBundle getVtxImg() {
      if (m_vtxImgBundle == null)
        m_vtxImgBundle = new ImageBundle(this, "Vtx"); 
      return m_vtxImgBundle;
    }
    /**
     * Throws NoAvailabilityException when the shared pool cannot lend a worker; workers go back
     * through returnWorker.
     */
    public static Worker getWorker() throws NoAvailabilityException {
      return workManager.getWorker();
    }
    public void init() {
      init(false);
    }
    /**
     * First shows an optional splash and registers the help book. It then creates and launches the
     * client and checks the login. After that it runs super.init and builds the sheet manager,
     * command handlers and drop target, then sets the title, preferences and title image. If a
     * normal login leaves the user logged out, it sets m_exitApp, asks the container to exit and
     * returns before super.init. Exceptions from client setup are traced (InternalException
     * silently) and setup continues.
     */
    public void init(boolean allowDirectLogon) {
      EMApplicationName appName;
      VxxtTRACE.out("Entering StandbyBaseComponent.init()", 3);
      long startTime = System.currentTimeMillis();
      EMSplashRenderer splashRenderer = null;
      // The splash appears only on the first init outside an applet. It runs on a pool worker, or
      // on this thread when no worker is available or the worker reports itself busy.
      if (this.m_client == null && this.myContainer.getAppletContext() == null) {
        Image splashImage = getVtaImg().getImage("5002");
        Image logoImage = getStandbyVtoImg().getImage("1023");
        String productName = VxxUtil.stbyMsgBundle.getMessage("3012", false);
        String progressText = getVtcMsg().getMessage("9002", false);
        splashRenderer = EMSplashScreen.create(splashImage, null, logoImage, productName, progressText);
        try {
          getWorker().setWork((Runnable)splashRenderer);
        } catch (NoAvailabilityException noAvailabilityException) {
          ((Runnable)splashRenderer).run();
        } catch (WorkerBusyException workerBusyException) {
          ((Runnable)splashRenderer).run();
        } 
        splashRenderer.setProgress(progressText);
      } 
      // Fetches the Standby message bundle before the rest of setup; the returned bundle is not
      // kept.
      MessageBundle.getMessageBundle("Standby");
      try {
        Class helpClass = Class.forName("oracle.sysman.help.vtc.VtcDoc");
        String bookTitle = VxxUtil.stbyMsgBundle.getMessage("3012", false);
        this.myContainer.addHelpBook(helpClass, "/oracle/sysman/help/master{0}", "master", bookTitle);
      } catch (ClassNotFoundException classNotFoundException) {
        VxxtTRACE.stackTrace(classNotFoundException);
      } 
      Object object = null;
      try {
        // A rejected application name leaves appName null, which is still handed to
        // createClientComponent.
        appName = new EMApplicationName(getApplicationString(), getApplicationString());
      } catch (BadParameterException badParameterException) {
        appName = null;
      } 
      try {
        // The client is created and launched only once; a second init reuses it. Inside a browser
        // direct logon is always refused; elsewhere the caller's flag is passed through, and
        // init() passes false.
        if (this.m_client == null) {
          WebApplication application = null;
          if (this.myContainer.getAppletContext() != null)
            application = this.myContainer; 
          if (isRunningInBrowser()) {
            this.m_client = createClientComponent(application, appName, false);
            VxxtTRACE.out("***\nRunning in browser. disallow DirectLogon.");
          } else {
            this.m_client = createClientComponent(application, appName, allowDirectLogon);
            VxxtTRACE.out("***\nNot running in browser. allow DirectLogon.");
          } 
          // Registers this component as quick tour provider only when it has a topic. A default
          // quick tour resource goes into the shared runtime only if none is set yet.
          if (this instanceof QuickTourProvider && 
            getQuickTourTopic() != null)
            ((Client)this.m_client).setQuickTourProvider((QuickTourProvider)this); 
          ClientRuntime clientRuntime = ClientRuntime.getDefault();
          if (clientRuntime.getResource("QUICK_TOUR_PROVIDER_RSC") == null)
            clientRuntime.setResource("QUICK_TOUR_PROVIDER_RSC", 
                new QuickTourImpl((BufferedFrame)this.myContainer.getFrame())); 
          this.m_client.launch();
        } 
        // Only a normal login is checked for a logged-in user; an alternate login skips the check.
        if (!((Client)this.m_client).wasAlternateLogin()) {
          String targetIdentifier = null;
          if (this.myContainer.getLaunchContext() != null)
            targetIdentifier = ((LaunchContext)this.myContainer.getLaunchContext()).targetIdentifier; 
          if (!((Client)this.m_client).isLoggedIn()) {
            VxxtTRACE.out("Exiting app");
            this.m_exitApp = true;
            doAppExit();
            return;
          } 
          int targetCount = ((Client)this.m_client).getTargetManager().getTargets("oracle_sysman_hotstandby_config").length;
        } 
      } catch (BadParameterException badParameterException) {
        VxxtTRACE.stackTrace(badParameterException);
      } catch (InitException initException) {
        VxxtTRACE.stackTrace(initException);
      } catch (InternalException internalException) {
      } catch (MissingPropertyException missingPropertyException) {
        VxxtTRACE.stackTrace(missingPropertyException);
      } catch (MalformedPropertyException malformedPropertyException) {
        VxxtTRACE.stackTrace(malformedPropertyException);
      } catch (LaunchPropertyException launchPropertyException) {
        VxxtTRACE.stackTrace(launchPropertyException);
      } catch (ClassNotFoundException classNotFoundException) {
        VxxtTRACE.stackTrace(classNotFoundException);
      } 
      // Everything from here on reads the client's user, key or server through the getters, so it
      // must follow client creation.
      super.init();
      this.m_psManager = new VtoPSManager((BufferedFrame)this.myContainer.getFrame(), this.myContainer);
      this.m_psManager.setVtoAdminObjectEventAdapter(getVtoEventAdapter());
      setObjectCommandHandler();
      // The connect handler shares the selection manager, back-end user, object server and standby
      // session manager with the rest of the component, and uses the same command adapter.
      this.m_dbConnectCommandHandler = new StandbyConnectCommandHandler((BufferedFrame)this.myContainer.getFrame(), this, getSelectionManager(), getVdvUser(), this, getObjectServer(), getStandbySessionManager());
      this.m_dbConnectCommandHandler.setAdapter(getCommandAdapter());
      if (isExternalDragNDropEnabled())
        this.m_VtaEMDropTargetAdapter = new VtaEMDropTargetAdapter(this); 
      // m_appTitle keeps the frame title as it was. The "title user@domain" form is applied only
      // when that title is empty, so user u in domain d gives " u@d" with a leading space.
      String title = this.myContainer.getFrame().getTitle();
      this.m_appTitle = title;
      title = (new StringBuffer(String.valueOf(title))).append(" ").append(((Client)this.m_client).getSessionUsername()).append("@").append(((Client)this.m_client).getDomainName()).toString();
      // Preferences load after the client exists, because the registry choice depends on it.
      _loadUserPref();
      if (this.myContainer.getFrame().getTitle().length() == 0)
        this.myContainer.getFrame().setTitle(title); 
      ImageBundle imageBundle = new ImageBundle(this, "Vtc");
      Image image = imageBundle.getImage("1010");
      if (image != null)
        this.myContainer.addTitleAreaImage(image); 
      this.myContainer.setStatusBarVisible(false);
      // Ends the splash progress once setup is done; splashRenderer is null when no splash was
      // shown.
      if (splashRenderer != null)
        splashRenderer.cancelProgress(); 
      long elapsed = System.currentTimeMillis() - startTime;
      VxxtTRACE.out((new StringBuffer("Time spent in StandbyBaseComponent.init(): ")).append(elapsed).toString(), 3);
    }
    /**
     * An open property sheet can veto exit: if checkInterrupt returns false, exit is refused
     * without asking the superclass.
     */
    public boolean isExitAllowed() {
      VtoPropertySheet vtoPropertySheet = getPS();
      if (vtoPropertySheet != null && !vtoPropertySheet.checkInterrupt())
        return false; 
      return super.isExitAllowed();
    }
    public final boolean isExternalDragNDropEnabled() {
      return this.m_enableExternalDragNDrop;
    }
    /**
     * True only when the client exists and reports an alternate login; this is independent of
     * m_fatMode.
     */
    public boolean isFatClientMode() {
      if (this.m_client != null)
        return ((Client)this.m_client).wasAlternateLogin(); 
      return false;
    }
    public boolean isMCWPanelVisible() {
      return (getDetailPanel().getPanelType() == "GridPanel");
    }
    /**
     * A browser run is detected by the container having an applet context.
     */
    public final boolean isRunningInBrowser() {
      return (this.myContainer != null && this.myContainer.getAppletContext() != null);
    }
    public void loadImages() {}
    /**
     * When the object menu closes, removes every component that is not a fixed item, so the next
     * popup starts from the fixed items alone. Other menus are left untouched.
     */
    public void menuPoppedDown(LWPopupMenuEvent event) {
      BaseMIContainer source = (LWPopupMenu)event.getSource();
      if (this._objMenu != null && source == this._objMenu.getSubMenu()) {
        Container content = source.getContent();
        Component[] components = content.getComponents();
        if (components != null)
          for (int i = 0; i < components.length; i++) {
            if (!this._fixedObjectMenus.contains(components[i]))
              content.remove(components[i]); 
          }  
        return;
      } 
    }
    /**
     * Rebuilds the per-selection part of the object menu when it opens with at least one
     * selection. The first selection's data is set to its target session, then an AWT popup is
     * filled and the factory updates it. Its items are converted to lightweight components and
     * wired to the command adapter through ObjectMenuListener. Needs getMenuFactory to return
     * non-null.
     */
    public void menuPoppingUp(LWPopupMenuEvent event) {
      super.menuPoppingUp(event);
      LWPopupMenu source = (LWPopupMenu)event.getSource();
      if (source == null)
        return; 
      EMSelection[] selections = getSelectionManager().getAllSelections();
      if (this._objMenu != null && source == this._objMenu.getSubMenu() && selections.length > 0) {
        String objectName = "";
        String objectId = "";
        VdbIDLSession targetSession = null;
        targetSession = selections[0].getTargetSession();
        ((Selection)selections[0]).setData(targetSession);
        String typeName = VxxTypeConstants.typeIndextoName(selections[0].getVxxType());
        String id = ((Selection)selections[0]).getID();
        if (selections[0].isNodeTypeFolder()) {
          objectId = "";
        } else {
          objectId = id;
        } 
        PopupCommandMenu awtMenu = new PopupCommandMenu();
        // The item source depends on which view last had focus, as recorded by focusGained: the
        // menu factory for the grid, or the tree's right-mouse menu for the tree.
        if (getSelectionManager().getCurrentSelectionComponent() != getTree()) {
          Vector commandItems = getMenuFactory().getMenuCommandItems(selections);
          for (int i = 0; i < commandItems.size(); i++) {
            // The factory marks separators with the shared VtxSeperator instance, which is matched
            // by identity.
            if (commandItems.elementAt(i) == VtxSeperator.getSeperator()) {
              ((Menu)awtMenu).addSeparator();
            } else {
              awtMenu.add((MenuItem)commandItems.elementAt(i));
            } 
          } 
        } else {
          TreeEventManager treeEventManager = new TreeEventManager();
          treeEventManager.setTree(getTree());
          treeEventManager.buildRMouseMenu(awtMenu);
        } 
        getMenuFactory().updateMenu(selections, (Menu)awtMenu);
        // copy the AWT items into the lightweight menu, skipping those already among the fixed items
        for (int i = 0; i < awtMenu.getItemCount(); i++) {
          MenuItem item = ((Menu)awtMenu).getItem(i);
          int j;
          // Labels are compared case-sensitively; separators ("-") and unlabelled items never
          // match, so they are always copied. Example with two fixed items: an AWT item matching
          // the second breaks at j 1 and is skipped, while a non-matching one leaves j at 2 and is
          // converted.
          for (j = 0; j < this._fixedObjectMenus.size(); j++) {
            String fixedLabel = ((LWMenuItem)this._fixedObjectMenus.elementAt(j)).getLabel();
            String label = item.getLabel();
            if (label != null && !label.equals("-") && 
              label.equals(fixedLabel))
              break; 
          } 
          if (j >= this._fixedObjectMenus.size()) {
            LWComponent component = _createLWMenuFromAwtMenu(item);
            if (component != null)
              ((Container)source).add(component); 
          } 
        } 
        // Only components after the fixed items get the listener, starting at index
        // _fixedObjectMenus.size(); this relies on the fixed items being first.
        ObjectMenuListener listener = new ObjectMenuListener();
        Component[] components = ((BaseMIContainer)source).getContent().getComponents();
        for (int k = this._fixedObjectMenus.size(); k < ((BaseMIContainer)source).getContent().getComponentCount(); k++) {
          // LWMenu is tested before LWMenuItem because a submenu is itself an LWMenuItem; submenus
          // go to the recursive overload so their nested items get wired.
          if (components[k] instanceof LWMenu) {
            listener.registerMenu((LWMenu)components[k]);
          } else if (components[k] instanceof LWMenuItem) {
            listener.registerMenu((LWMenuItem)components[k]);
          } 
        } 
        return;
      } 
    }
    protected MenuCommandItem newProdInfoMenuItem() {
      return new MenuCommandItem(106, getVtaMsg().getMessage("4501", false));
    }
    /**
     * Each admin-object event reloads the grid's data when a grid exists.
     */
    public void objectCreated(VtoAdminObjectEvent event) {
      refreshMCW();
    }
    public void objectModified(VtoAdminObjectEvent event) {
      refreshMCW();
    }
    public void objectRemoved(VtoAdminObjectEvent event) {
      refreshMCW();
    }
    public void populateTree(StandbyTree tree) {}
    private void refreshMCW() {
      if (this.m_MCW != null)
        this.m_MCW.refreshData(); 
    }
    private void refreshPS() {
      if (this.m_editPS != null && ((Component)this.m_editPS).isVisible())
        this.m_editPS.reinitFromDatasource(); 
    }
    /**
     * Hands the session's CORBA session back to the object server; the Vdb exceptions propagate to
     * destroy, which traces them.
     */
    private void releaseRepositorySession(VdbIDLSession session) throws VdbSQLException, VdbLostConnectionException {
      getObjectServer().releaseRepositorySession(session.getCORBASession());
    }
    public void removeClientPanel() {
      getDetailPanel().removeClientPanel();
    }
    public final void removeNotificationListener(NotificationListener listener) {
      if (this.m_client != null)
        this.m_client.removeNotificationListener(listener); 
    }
    /**
     * Schedules the shared RHS task on the default task scheduler 500 ms ahead and records the
     * runnable it should run. Requests arriving within the delay overwrite each other, so only the
     * latest is shown. A task run that finds no runnable only traces.
     */
    protected void rescheduleRHSTask(Runnable runnable) {
      TaskScheduler.getDefaultTaskScheduler().schedule(_getRHSTask(), 500L);
      this.m_rhsRunnable = runnable;
    }
    /**
     * Resets the saved bounds to the current position with width 600 and height 800, then reloads
     * all preferences through _loadUserPref. It then sets the splitter to 800 / 4 = 200 and packs
     * the frame. A CORBA SystemException from the registry is swallowed.
     */
    public void restoreSettings() {
      try {
        VtaPrefRegistry vtaPrefRegistry = getPrefRegistry();
        Rectangle rectangle = new Rectangle();
        rectangle = this.myContainer.getFrame().getBounds();
        rectangle.width = 600;
        rectangle.height = 800;
        String bounds = (new StringBuffer(String.valueOf(rectangle.x))).append(",").append(rectangle.y).append(",").append(rectangle.width).append(",").append(rectangle.height).toString();
        VxxtTRACE.out((new StringBuffer("StandbyBaseComponent::restoreSettings:  Restoring settings to ")).append(bounds).toString());
        vtaPrefRegistry.setPreference("MainWindowBounds", bounds);
        VxxtTRACE.out((new StringBuffer("Splitter Pos: ")).append(this.twoPanel.getSplitterPosition()).toString());
        _loadUserPref();
        this.twoPanel.setSplitterPosition(rectangle.height / 4);
        this.myContainer.getFrame().pack();
      } catch (SystemException systemException) {}
    } 
  
    public static void returnWorker(Worker worker) {
      workManager.returnWorker(worker);
    }
    public void rowDeselected(TableEvent event) {
      updateToolbarOnSelectionChanged();
    }
  
    public void rowDeselecting(TableEvent event) {}
  
    public void rowSelected(TableEvent event) {
      updateToolbarOnSelectionChanged();
    }
  
    public void rowSelecting(TableEvent event) {}
    protected final void setEnabledExternalDragNDrop(boolean enabled) {
      this.m_enableExternalDragNDrop = enabled;
    }
    protected void setObjectCommandHandler() {
      this.m_objectCommandHandler = new VtoDBObjectCommandHandler((BufferedFrame)this.myContainer.getFrame(), this, getSelectionManager(), getDbSessionManager(), this, getObjectServer(), this.m_client);
      this.m_objectCommandHandler.setAdapter(getCommandAdapter());
    }
    /**
     * Only the first call in the process configures the pool; later calls, including the 75 each
     * later constructor passes, are ignored.
     */
    public static void setResourceConservationPolicy(int policy) {
      if (!m_bResourceConservationPolicy) {
        workManager.setResourceConservationPolicy(policy);
        m_bResourceConservationPolicy = true;
      } 
    }
    /**
     * Hands the tree its application component and name, key source, target service, session
     * managers and a single-selection model. The data-source registry comes from the client only
     * in non-fat mode. An InitException there is ignored, so the rest of the wiring still happens.
     */
    protected void setTreeServices() {
      super.setTreeServices();
      getTree().setAppComponent(this);
      ((DataDrivenTree)getTree()).setApplicationName(getAppName().getName());
      getTree().setEMKeySource(this);
      getTree().setTargetService(EMClient.getBackendTargetService());
      try {
        if (!isFatClientMode()) {
          ((DataDrivenTree)getTree()).setDSRegistry(((EMClient)this.m_client).getEMClientRegistry());
        } 
      } catch (InitException initException) {}
      getTree().setStandbySessionManager(getStandbySessionManager());
      getTree().setConfigSessionManager(getConfigSessionManager());
      VxxtTRACE.out("Callinng StandbyTreeSingleSel");
      ((DTree)getTree()).setSelection(new StandbyTreeSingleSelection());
    }
    /**
     * Four lines: a standby message, the version from VtxAboutDialog, then two more standby
     * messages, shown under the product title with the standby logo.
     */
    protected void showAboutBox() {
      String[] aboutLines = new String[4];
      aboutLines[0] = VxxUtil.stbyMsgBundle.getMessage("4000", false);
      aboutLines[1] = VtxAboutDialog.getVersion();
      aboutLines[2] = VxxUtil.stbyMsgBundle.getMessage("4002", false);
      aboutLines[3] = VxxUtil.stbyMsgBundle.getMessage("4003", false);
      Image image = getStandbyVtoImg().getImage("1023");
      VtxAboutDialog vtxAboutDialog = new VtxAboutDialog((BufferedFrame)this.myContainer.getFrame(), aboutLines, image);
      ((BufferedDialog)vtxAboutDialog).setTitle(VxxUtil.stbyMsgBundle.getMessage("3012", false));
      ((AppAlert)vtxAboutDialog).runAlert();
    }
    protected void showBySourceUpdated() {}
    public void showClientPanel(Component component) {
      rescheduleRHSTask((Runnable)new ShowClientPanelRunnable(component));
    }
    public void showEmptyPanel() {
      rescheduleRHSTask((Runnable)new ShowEmptyPanelRunnable());
    }
    public void showHtmlPanel() {
      rescheduleRHSTask((Runnable)new ShowHtmlPanelRunnable());
    }
    public void showMCW(String name, VdbIDLSession session) {
      EMMCWProperty property = new EMMCWProperty(name, session);
      showMCW(property);
    }
    public void showMCW(EMMCWProperty property) {
      rescheduleRHSTask((Runnable)new ShowMCWRunnable(property));
    }
    /**
     * The session argument is not passed on; the grid is built from the given data sources and
     * property.
     */
    public void showMCW(EMMCWProperty property, TwoDDataSource gridDataSource, OneDDataSource headerDataSource, VdbIDLSession session) {
      rescheduleRHSTask((Runnable)new ShowMCWRunnable(property, gridDataSource, headerDataSource));
    }
    public void showPS(VtoObject vtoObject) {
      rescheduleRHSTask((Runnable)new ShowVtoRunnable(vtoObject));
    }
    private void showProdInfo() {
      BrowserLauncher.showURLInBrowser(this.myContainer.getFrame(), this.myContainer.getAppletContext(), getVtaMsg().getMessage("4503", false));
    }
    public void showQuickTour() {
      showQuickTour(true);
    }
    /**
     * A null topic falls back to StandbyComponent.QUICK_TOUR. The previous handle in m_qtl is
     * passed in and replaced with the returned one, so each call hands BrowserLauncher the handle
     * from the call before.
     */
    public Object showQuickTour(String topic) {
      Object object = null;
      String tourTopic;
      if (topic != null) {
        tourTopic = topic;
      } else {
        tourTopic = StandbyComponent.QUICK_TOUR;
      } 
      this.m_qtl = BrowserLauncher.showInQuickTour(this.myContainer.getFrame(), this.m_qtl, "oracle.sysman.help.vtc.VtcDoc", tourTopic);
      return this.m_qtl;
    }
    /**
     * true asks getQuickTourTopic, which subclasses may override; false passes null, which
     * showQuickTour(String) maps to the default topic.
     */
    private void showQuickTour(boolean useDefaultTopic) {
      if (useDefaultTopic) {
        showQuickTour(getQuickTourTopic());
      } else {
        showQuickTour((String)null);
      } 
    }
    /**
     * For menus other than the object menu, lets the factory update items for the current
     * selections. getObjectMenu here also builds the object menu if it does not exist yet.
     */
    protected void updateNonObjectMenus(LWPopupMenu menu) {
      if (menu != getObjectMenu().getSubMenu()) {
        EMSelection[] selections = getSelectionManager().getAllSelections();
        String objectName = "";
        String objectId = "";
        VdbIDLSession targetSession = null;
        if (selections.length > 0) {
          String typeName = VxxTypeConstants.typeIndextoName(selections[0].getVxxType());
          String id = ((Selection)selections[0]).getID();
          targetSession = selections[0].getTargetSession();
          if (selections[0].isNodeTypeFolder()) {
            objectId = "";
          } else {
            objectId = id;
          } 
        } 
        getMenuFactory().updateMenu(selections, menu);
      } 
    }
    protected void updateToolbarOnSelectionChanged() {}
    public void windowActivated(WindowEvent event) {}
    public void windowClosed(WindowEvent event) {}
    /**
     * Closing the window asks the container to exit; the other window events are ignored.
     */
    public void windowClosing(WindowEvent event) {
      doAppExit();
    }
    public void windowDeactivated(WindowEvent event) {}
    public void windowDeiconified(WindowEvent event) {}
    public void windowIconified(WindowEvent event) {}
    public void windowOpened(WindowEvent event) {}

    /**
     * Run by the scheduler after the delay. It takes the pending runnable and clears the field
     * before running it, so a request made while it runs stays pending for the next run.
     */
    private class RHSTask implements Task {
        public void runTask(TaskEvent event) {
          Runnable runnable = StandbyBaseComponent.this.m_rhsRunnable;
          StandbyBaseComponent.this.m_rhsRunnable = null;
          if (runnable == null) {
            VxxtTRACE.out("no rhs runnable");
          } else {
            runnable.run();
          } 
        }
  
        RHSTask() {}
    }
  
    /**
     * Each panel runnable first switches the detail panel, then disposes the property sheet and
     * grid left from the previous view.
     */
    private class ShowEmptyPanelRunnable implements Runnable {
        public void run() {
          StandbyBaseComponent.this.getDetailPanel().showEmptyPanel();
          StandbyBaseComponent.this.cleanUpPS();
          StandbyBaseComponent.this.cleanUpMCW();
        }
    }
  
    private class ShowBannerRunnable implements Runnable {
        public void run() {
          StandbyBaseComponent.this.getDetailPanel().showBannerPanel();
          StandbyBaseComponent.this.cleanUpPS();
          StandbyBaseComponent.this.cleanUpMCW();
        }
    }
  
    private class ShowHtmlPanelRunnable implements Runnable {
        public void run() {
          StandbyBaseComponent.this.getDetailPanel().showHtmlPanel();
          StandbyBaseComponent.this.cleanUpPS();
          StandbyBaseComponent.this.cleanUpMCW();
        }
    }
  
    private class ShowClientPanelRunnable implements Runnable {
        private Component _clientPanel;
  
        public ShowClientPanelRunnable(Component clientPanel) {
          this._clientPanel = clientPanel;
        }
  
        public void run() {
          StandbyBaseComponent.this.getDetailPanel().showClientPanel(this._clientPanel);
          StandbyBaseComponent.this.cleanUpPS();
          StandbyBaseComponent.this.cleanUpMCW();
        }
    }
  
    /**
     * Shows an object's property sheet after disposing the grid. A null object shows the banner
     * instead, through another scheduled request.
     */
    private class ShowVtoRunnable implements Runnable {
        private VtoObject _vtoObj;
  
        public ShowVtoRunnable(VtoObject vtoObject) {
          this._vtoObj = vtoObject;
        }
  
        public void run() {
          VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), (Component)StandbyBaseComponent.this);
          try {
            StandbyBaseComponent.this.cleanUpMCW();
            if (this._vtoObj == null) {
              StandbyBaseComponent.this.displayDbBanner();
            } else {
              String psClassName = this._vtoObj.getPropertySheetClassName();
              // reuse the current property sheet when the object needs the same sheet class
              if (StandbyBaseComponent.this.m_editPS != null && StandbyBaseComponent.this.m_VtoObjPSClassName.equals(psClassName)) {
                StandbyBaseComponent.this.m_editPS.reinit(this._vtoObj);
                StandbyBaseComponent.this.getDetailPanel().showPropertyPanel();
              } else {
                // Otherwise the old sheet is dismissed and unregistered. A new one of the required
                // class is created by reflection, embedded in a fresh BorderLayout container and
                // registered with the sheet manager.
                StandbyBaseComponent.this.m_VtoObjPSClassName = psClassName;
                EwtContainer container = new EwtContainer();
                ((Container)container).setLayout(new BorderLayout());
                if (StandbyBaseComponent.this.m_editPS != null) {
                  ((PropertySheet)StandbyBaseComponent.this.m_editPS).dismissPropertySheet();
                  if (StandbyBaseComponent.this.m_psManager != null)
                    StandbyBaseComponent.this.m_psManager.removePropertySheet(StandbyBaseComponent.this.m_editPS); 
                } 
                StandbyBaseComponent.this.m_editPS = StandbyBaseComponent.this.createPropertySheet(StandbyBaseComponent.this.m_VtoObjPSClassName);
                StandbyBaseComponent.this.m_editPS.createEmbedded(this._vtoObj, (Container)container);
                if (StandbyBaseComponent.this.m_psManager != null)
                  StandbyBaseComponent.this.m_psManager.addPropertySheet(StandbyBaseComponent.this.m_editPS); 
                StandbyBaseComponent.this.getDetailPanel().showPropertyPanel((Component)container);
              } 
            } 
          } catch (Exception exception) {
            VxxtTRACE.out((new StringBuffer("Unhandled exception in StandbyBaseComponent:ShowVtoRunnable: ")).append(exception).toString());
            VxxUtil.displayExceptionBox(exception);
          } 
          VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), (Component)StandbyBaseComponent.this);
          // Type 3 is Cursor.WAIT_CURSOR; this only traces when the wait cursor is still in
          // effect.
          if (StandbyBaseComponent.this.getCursor().getType() == 3)
            VxxtTRACE.out("Still using wait cursor..."); 
        }
    }
  
    /**
     * Builds and shows a new grid after disposing the previous sheet and grid.
     */
    private class ShowMCWRunnable implements Runnable {
        private EMMCWProperty _property;
    
        private TwoDDataSource _gridDataSource;
    
        private OneDDataSource _headerDataSource;
    
        /**
         * Without data sources, the grid is built from the property alone.
         */
        public ShowMCWRunnable(EMMCWProperty property) {
          this(property, (TwoDDataSource)null, (OneDDataSource)null);
        }
    	  
        public ShowMCWRunnable(EMMCWProperty property, TwoDDataSource gridDataSource, OneDDataSource headerDataSource) {
          this._property = property;
          this._gridDataSource = gridDataSource;
          this._headerDataSource = headerDataSource;
        }
    
        public void run() {
          VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), (Component)StandbyBaseComponent.this);
          StandbyBaseComponent.this.cleanUpPS();
          StandbyBaseComponent.this.cleanUpMCW();
          // With supplied grid data, the row header is a NullOneDDataSource of the grid's row
          // count, e.g. 12 for a 12-row grid, and the property is set after construction.
          if (this._gridDataSource != null) {
            NullOneDDataSource rowHeaderDataSource = new NullOneDDataSource(this._gridDataSource.getRowCount());
            StandbyBaseComponent.this.m_MCW = new EMMultiColumnWidget(this._gridDataSource, this._headerDataSource, rowHeaderDataSource, StandbyBaseComponent.this);
            StandbyBaseComponent.this.m_MCW.setProperty(this._property);
          } else {
            StandbyBaseComponent.this.m_MCW = new EMMultiColumnWidget(this._property, StandbyBaseComponent.this);
          } 
          // Focus on the widget and its inner grid lets focusGained make the grid the current
          // selection component; row selection events drive the toolbar update.
          StandbyBaseComponent.this.m_MCW.addFocusListener((FocusListener)StandbyBaseComponent.this);
          ((MultiColumnWidget)StandbyBaseComponent.this.m_MCW).getGrid().addFocusListener((FocusListener)StandbyBaseComponent.this);
          ((MultiColumnWidget)StandbyBaseComponent.this.m_MCW).getGrid().setGridSelection(new MultipleRowSelection());
          StandbyBaseComponent.this.m_MCW.setMenuFactory(StandbyBaseComponent.this.getMenuFactory());
          StandbyBaseComponent.this.m_MCW.setCommandAdapter(StandbyBaseComponent.this.getCommandAdapter());
          SpreadTable table = ((MultiColumnWidget)StandbyBaseComponent.this.m_MCW).getTable();
          table.addRowSelectListener((TableRowSelectListener)StandbyBaseComponent.this);
          StandbyBaseComponent.this.getDetailPanel().showMCW(StandbyBaseComponent.this.m_MCW);
          VtxSTableUtil.autoResizeAllColumns(table, true);
          VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), (Component)StandbyBaseComponent.this);
        }
    }
  
    /**
     * Forwards each menu action to the command adapter, wrapped in a CommandEvent.
     */
    private class ObjectMenuListener implements ActionListener {
        public void actionPerformed(ActionEvent event) {
          StandbyBaseComponent.this.getCommandAdapter().commandIssued(new CommandEvent(event));
        }
  
        /**
         * Walks a submenu depth-first and adds this listener to every nested LWMenuItem; a menu
         * without a submenu registers nothing.
         */
        public void registerMenu(LWMenu menu) {
          int count = 0;
          BaseMIContainer subMenu = menu.getSubMenu();
          if (subMenu != null)
            count = subMenu.getContent().getComponentCount(); 
          for (int i = 0; i < count; i++) {
            Component component = subMenu.getContent().getComponent(i);
            // Nested submenus are recursed into rather than given the listener themselves, as in
            // menuPoppingUp.
            if (component instanceof LWMenu) {
              registerMenu((LWMenu)component);
              continue;
            } 
            if (component instanceof LWMenuItem)
              registerMenu((LWMenuItem)component); 
          } 
        }
  
        public void registerMenu(LWMenuItem item) {
          item.addActionListener(this);
        }
    }
}
