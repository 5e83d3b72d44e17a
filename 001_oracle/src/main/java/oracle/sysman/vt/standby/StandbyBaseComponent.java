/*
 * Base application component for a standby management console, built on the tree-and-detail layout
 * it inherits from StandbyCompBase. init() creates and launches the login client component,
 * showing a splash screen when started standalone, then runs the superclass init, builds the
 * command handlers and applies saved window preferences; destroy() saves those preferences and
 * releases backend users, sessions and session managers. Requests to change the right-hand detail
 * panel are deferred: each show method stores a Runnable and schedules one shared delayed task, so
 * a newer request replaces an older one that has not yet run. The object menu is filled from the
 * current selection each time it pops up and cut back to its fixed items when it closes.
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
import java.awt.Window;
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
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.MultipleRowSelection;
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
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashRenderer;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashScreen;
import oracle.sysman.emSDK.client.guiComponent.util.BrowserLauncher;
import oracle.sysman.emSDK.client.guiComponent.util.QuickTourImpl;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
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
import oracle.sysman.vtaGallery.appComponent.VTABaseComp;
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
 * Ties the console together by acting as listener for the frame window, commands, admin-object
 * events, focus, tree selection and table row selection. It also supplies OEM keys, drag-and-drop
 * resources, quick tours and the preference registry to the components it creates. Most lazily
 * created helpers depend on m_client, so they should be requested only after init has created the
 * client component.
 */
public class StandbyBaseComponent extends StandbyCompBase implements 
                                                              WindowListener, 
                                                              CommandListener, 
                                                              VtoAdminObjectListener, 
                                                              VtoDBServerApp,
                                                              VtoApp,
                                                              FocusListener,
                                                              DTreeSelectionListener,
                                                              TableRowSelectListener,
                                                              VxxOEMKeySource,
                                                              VtaEMDnDResourceProvider,
                                                              QuickTourProvider,
                                                              VtaPrefRegistryProvider {


   
  /**
   * Static and lazily created by their getters, so the bundle built for the first caller is shared
   * by every instance of this class.
   */
  private static ImageBundle    m_vtaImgBundle, m_standbyImgBundle , m_standbyVtoImgBundle, m_vtxImgBundle;
  /**
   * Static message bundles loaded on first use; the Vtc bundle supplies the splash screen's first
   * progress message.
   */
  private static MessageBundle  m_vtaMsgBundle, m_vtoMsgBundle, vtcMsgBundle;
  /**
   * Built by setObjectCommandHandler during init; it needs the db session manager and m_client, so
   * it cannot exist before the client is launched.
   */
  protected VtoDBObjectCommandHandler m_objectCommandHandler;
  /**
   * Created in init; cleanUpPS and ShowVtoRunnable register and unregister property sheets with it
   * only when it is non-null.
   */
  private VtoPSManager          m_psManager;
  /**
   * This and the next two session managers are created on first request and have doCleanup called
   * on them in destroy.
   */
  private StandbySessionManager  m_standbySessManager;
  private ConfigSessionManager  m_configSessManager;  
  private VtaDbSessionManager   m_dbSessManager;
  private StandbyConnectCommandHandler   m_dbConnectCommandHandler;
  /**
   * Shared by getVtoEventAdapter and addAdminObjectListener, so whichever is called first creates
   * it with this component registered as the listener.
   */
  private VtoAdminObjectEventAdapter m_vtoEventAdapter;
  /**
   * Backend user looked up by getVdvUser; destroy releases it through the backend user manager
   * unless the session used alternate login.
   */
  private VdvUser m_vdvUser;
  /**
   * Cached only for normal login; after alternate login getObjectServer asks the client each time
   * and leaves this field untouched.
   */
  private VboDBServer m_vboServer;
  /**
   * Created in init unless it is already set; most getters dereference it without checks, so they
   * rely on init having run first.
   */
  protected StandbyClientComponent m_client = null;
  /**
   * Handle returned by BrowserLauncher.showInQuickTour and passed back on the next call so the
   * existing quick tour can be reused.
   */
  private Object             m_qtl            = null;

  /**
   * Read from the TWO_TIER system property outside a browser; it selects a VboDBServerFat instead
   * of the backend server in getObjectServer.
   */
  private boolean            m_fatMode;
  /**
   * Frame title captured in init before the user and domain are appended.
   */
  private String             m_appTitle       = "";
  /**
   * The property sheet embedded in the detail panel, or null when none is shown; cleanUpPS sets it
   * back to null.
   */
  private VtoPropertySheet   m_editPS;
  /**
   * The grid widget currently shown; each ShowMCWRunnable replaces it with a new instance.
   */
  private EMMultiColumnWidget m_MCW;
  private VtoObject          m_VtoObj;
  /**
   * Class name of the sheet in m_editPS, compared with the next object's sheet class to decide
   * whether the existing sheet can be reinitialised instead of rebuilt.
   */
  private String             m_VtoObjPSClassName = ""; 
  /**
   * Set in init when the user is not logged in, just before the application exits.
   */
  protected boolean          m_exitApp        = false;
  /**
   * Off by default; init creates the drop-target adapter only when a subclass has switched this on
   * beforehand.
   */
  private boolean            m_enableExternalDragNDrop = false;
  private VtaEMDropTargetAdapter m_VtaEMDropTargetAdapter =  null;
  /**
   * Released through the object server in destroy when non-null.
   */
  protected VdbIDLSession     m_repositorySession = null;
  /**
   * One worker pool for every instance of the class; getWorker and returnWorker borrow from it and
   * give workers back to it.
   */
  private static final ThreadPoolManager workManager = new ThreadPoolManager(2, 5);
  /**
   * Created once by getPrefRegistry, local or server-backed depending on how the user logged in.
   */
  private VtaPrefRegistry      m_prefReg = null;
  /**
   * Runnable waiting to be run by the delayed detail-panel task; the task clears it as it takes
   * it.
   */
  private Runnable m_rhsRunnable = null;
  private RHSTask  m_rhsTask = null;
  /**
   * Delay passed to the default task scheduler each time a detail-panel change is requested.
   */
  final static int _RHS_DELAY = 500;

  /**
   * Object menu and its fixed items, both built once by getObjectMenu; menuPoppedDown keeps only
   * the fixed items between pop-ups.
   */
  private LWMenu _objMenu = null;
  private Vector _fixedObjectMenus = null;

  /**
   * Starts from whether trace level 2 is enabled and is flipped by command 14524.
   */
  public boolean traceEnabled = VxxtTRACE.isLevelEnabled(2);

  /**
   * Makes sure only the first call to setResourceConservationPolicy reaches the worker pool.
   */
  private static boolean m_bResourceConservationPolicy = false;
  
  /**
   * Registers as window listener so that closing the frame runs doAppExit. Fat mode applies only
   * outside a browser: the Boolean constructor is true only for a "true" value in any case, so an
   * unset TWO_TIER property gives false.
   */
  public StandbyBaseComponent(WebApplication wa) {
    super(wa);
    if (myContainer != null) {
      myContainer.getFrame().addWindowListener(this);
    }

    if(!isRunningInBrowser() ){
        try {
          m_fatMode = new Boolean(System.getProperty("TWO_TIER")).booleanValue();
        } catch (Exception e) {
      VxxtTRACE.stackTrace(e);
        }
    } else {
      m_fatMode = false;
    }
    
    // Only the first instance constructed applies this value, because the static guard blocks
    // later calls.
    setResourceConservationPolicy(75);
  }

  /**
   * Shows the database banner through the same delayed detail-panel task used by the other show
   * methods.
   */
  public void RootNodeSelected()
  {
     displayDbBanner();
  }  

  /**
   * Recursively turns an AWT menu tree into lightweight menu components. The Menu test must come
   * before the plain MenuItem test because an AWT Menu is itself a MenuItem. Command items become
   * MenuCommandItems that carry the same command and id, so the command adapter can dispatch them.
   * A plain item labelled "-" becomes a separator and returns at once, without label or enabled
   * state. A null argument matches no branch, is traced and yields null, which menuPoppingUp
   * skips.
   */
  private static LWComponent _createLWMenuFromAwtMenu(MenuItem fromMenu) {
    LWMenuItem m;

    if (fromMenu instanceof Menu) {
      Menu awtMenu = (Menu) fromMenu;
      LWMenu lwMenu = new LWMenu();
      // The popup submenu must exist before child items are added to it below.
      lwMenu.setSubMenu(new LWPopupMenu());
      for (int i = 0; i < awtMenu.getItemCount(); ++i) {
        LWComponent lwItem = _createLWMenuFromAwtMenu(awtMenu.getItem(i));
        ((Container) lwMenu.getSubMenu()).add(lwItem);
      }
      m = lwMenu;
    }
    else if (fromMenu instanceof PopupMenuCommandItem) {
      VtaMenuItem menuItem = (PopupMenuCommandItem) fromMenu;
      MenuCommandItem commandMenu = new MenuCommandItem("", "");
      commandMenu.setCommand(menuItem.getCommand());
      commandMenu.setCommandId(menuItem.getCommandId());
      m = commandMenu;
    }
    else if (fromMenu instanceof MenuItem) {
      String label = fromMenu.getLabel();
      if (label != null && label.equals("-"))
        return new LWMenuSeparator();
      m = new LWMenuItem();
    }
    else {
      m = null;
    }

    // Label and enabled state are copied from the AWT item onto whichever lightweight item was
    // built.
    if (m != null) {
      m.setLabel(fromMenu.getLabel());
      ((LWComponent) m).setEnabled(fromMenu.isEnabled());
    }
    else {
      VxxtTRACE.out("failed to transform a menu item!");
    }

    return m;
  }

  /**
   * Creates the task on first use and returns the same instance afterwards, so every reschedule
   * hands the scheduler the same task object.
   */
  private Task _getRHSTask() {
    if (m_rhsTask == null)
      m_rhsTask = new RHSTask();
    return m_rhsTask;
  }

  /**
   * Restores window bounds, splitter position, standby options, Perl home and font from the
   * preference registry. Bounds are stored as "x,y,width,height", and tokens past the fourth are
   * ignored. For example, "1500,-20,0,700" on a 1280x1024 screen gives x 0 (because 1500 is at
   * least 1180), y 0, width 800 and height 700. A missing token leaves that field at 0, and the
   * checks below then correct it.
   */
  private void _loadUserPref() {
    VtaPrefRegistry prefReg = getPrefRegistry();

    // set window location and size
    String rectString = prefReg.getPreference("MainWindowBounds",
            "0,0,800,600");
    StringTokenizer tok = new StringTokenizer(rectString, ",");
    Rectangle newBounds = new Rectangle();
    int index = 0;
    while (tok.hasMoreTokens()) {
      String nextToken = tok.nextToken();
      switch (index) {
        case 0:
          newBounds.x = Integer.parseInt(nextToken);
          break;
        case 1:
          newBounds.y = Integer.parseInt(nextToken);
          break;
        case 2:
          newBounds.width = Integer.parseInt(nextToken);
          break;
        case 3:
          newBounds.height = Integer.parseInt(nextToken);
          break;
      }
      index++;
    }

    // make sure the settings make sense
    Dimension screen = getToolkit().getScreenSize();
    // Keeps at least 100 pixels of the window on screen; otherwise the origin is moved back to the
    // screen edge.
    if ((newBounds.x < 0) || (newBounds.x >= screen.width - 100))
      newBounds.x = 0;
    if ((newBounds.y < 0) || (newBounds.y >= screen.height - 100))
      newBounds.y = 0;
    if (newBounds.width <= 0)
      newBounds.width = 800;
    if (newBounds.height <= 0)
      newBounds.height = 600;

    // set the window at the loaded position / size
    myContainer.setFrameBounds(newBounds, new Dimension(100, 100));

    // With no saved value the splitter sits at a quarter of the window width, for example 200 for
    // an 800-pixel window.
    String pos = prefReg.getPreference("MainSplitterPosition", Integer.toString(newBounds.width / 4));
    twoPanel.setSplitterPosition(Integer.parseInt(pos));

    // Standby options are kept under a key taken from the standby message bundle, and the default
    // comes from StandbyUtil when nothing is saved.
    int StandbyOptions =
 (Integer.parseInt(prefReg.getPreference(VxxUtil.stbyMsgBundle.getMessage("13069",false), Integer.toString(StandbyUtil.getDefaultOptions()))));
    StandbyUtil.setAllOptions(StandbyOptions);

    String PerlHome = prefReg.getPreference("DG_Perl_Home","");
    StandbyUtil.setPerlHome(PerlHome);

    // load the saved font preference
    new VtaFontPrefCmd(myContainer.getFrame(), prefReg).load();
  }

  /**
   * Writes the current bounds in the same "x,y,width,height" form that _loadUserPref parses, for
   * example "10,20,1024,768", followed by the splitter position and the standby options. A CORBA
   * SystemException ends the method, and any preferences already set before it stay set. The Perl
   * home and font are not written here.
   */
  private void _saveUserPref() {
    try
    {
     VtaPrefRegistry prefReg = getPrefRegistry();

     Rectangle r = myContainer.getFrame().getBounds();
     prefReg.setPreference("MainWindowBounds", new StringBuffer().append(r.x)
            .append(",").append(r.y).append(",").append(r.width).append(",")
            .append(r.height).toString());
     int pos = twoPanel.getSplitterPosition();
     prefReg.setPreference("MainSplitterPosition", Integer.toString(pos));
     int StandbyOptions = StandbyUtil.getAllOptions();
     prefReg.setPreference(VxxUtil.stbyMsgBundle.getMessage("13069",false),Integer.toString(StandbyOptions));
    }
    catch(SystemException e)
    {
// ignore all Java CORBA exceptions
// just stop trying to save the user pref on the first exception.
    }
  }
    
  

  /**
   * Enables the extract button only for a non-empty selection whose first entry is a folder, or is
   * seen while the grid panel is showing, and whose type is extractable. A null or empty selection
   * disables it.
   */
  protected void _updateUIExtract(ToolBarItem txt, EMSelection[] selected) {
    boolean enabled = false;
    if (selected != null && selected.length > 0) {
      if (selected[0].isNodeTypeFolder() || isMCWPanelVisible()) {
        if (VxxTypeConstants.isExtractableType(selected[0].getVxxType()))
          enabled = true;
      }
    }
    txt.setEnabled(enabled);
  }
    

  /**
   * Uses the same lazy creation as getVtoEventAdapter, so calling both still yields one adapter
   * with this component registered once.
   */
  public void addAdminObjectListener() {
    if (m_vtoEventAdapter == null) {
      m_vtoEventAdapter = new VtoAdminObjectEventAdapter();
      m_vtoEventAdapter.addVtoAdminObjectListener(this);
    }
  }

  /**
   * Silently ignored until the client component exists.
   */
  public final void addNotificationListener(NotificationListener listener) {
    if (m_client != null)
      m_client.addNotificationListener(listener);
  }

  /**
   * Runs the superclass build first because getTree() must return the new tree before the focus
   * and selection listeners can be attached. The elapsed time is traced at level 3.
   */
  public void buildTree() {
    long time = System.currentTimeMillis();
    super.buildTree();
    getTree().addFocusListener(this);
    getTree().addSelectionListener(this);
    
    VxxtTRACE.out(new StringBuffer()
        .append("    Time spent in StandbyBaseComponent.buildTree(): ")
        .append(System.currentTimeMillis() - time).toString(),
            3);
  }
    
  private void cleanUpMCW() {

    if (m_MCW != null) {
      m_MCW.doCleanup();          
    }
  }

  /**
   * Removes the embedded panel, dismisses the sheet and unregisters it from the manager, then
   * clears the field. Clearing it means a second call does nothing and the next object gets a
   * fresh sheet.
   */
  private void cleanUpPS() {
    if (m_editPS != null) {
      getDetailPanel().removePanel("PropertyPanel");
      ((PropertySheet) m_editPS).dismissPropertySheet();
      if (m_psManager != null) {
        m_psManager.removePropertySheet(m_editPS);
      }
      m_editPS = null;
    }
  }
    
  

  /**
   * Dispatches on command id; ids not listed are ignored. For 14524 the "disabled" message is
   * written before tracing is turned off and the "enabled" message after it is turned on, so each
   * message is still traced. Both dialogs receive the preference registry so they can read and
   * store their settings.
   */
  public void commandIssued(CommandEvent event) {
    switch (event.getCommandId()) {
    case 14517: // refresh
      doRefresh();
      break;
    case 14522: // about box
      showAboutBox();
      break;
    case 14523: // quick tour
      showQuickTour();
      break;
    case 14524: // toggle tracing
      traceEnabled = !traceEnabled;
      if (traceEnabled == false) {
        VxxtTRACE.out("Tracing disabled");
      }
      VxxtTRACE.traceEnabled(traceEnabled);
      if (traceEnabled == true) {
        VxxtTRACE.out("Tracing enabled");
      }
      break;
    case 14525: // product information
      showProdInfo();
      break;
    case 14538: // Perl settings dialog
      PerlDialog v = new PerlDialog((BufferedFrame)myContainer.getFrame(), getPrefRegistry());
      v.show();
      break;
    case 14539: // options dialog
      OptionsDialog o = new OptionsDialog((BufferedFrame)myContainer.getFrame(), getPrefRegistry());
      o.show();
      break;
    default:
    }
  }

  /**
   * Overridable factory for the login client; the superclass's frame, container and launch context
   * are passed through, and the system-privilege check comes from getCheckSysPrivs.
   */
  protected StandbyClientComponent createClientComponent(
    WebApplication webV, EMApplicationName appName, boolean allowDirectLogon) throws
    MalformedPropertyException, ClassNotFoundException,
    MissingPropertyException, LaunchPropertyException {

    return new StandbyClientComponent(( (BufferedFrame) myContainer.getFrame()),
                               myContainer,
                               myContainer.getLaunchContext(),
                               appName, getCheckSysPrivs(), webV, allowDirectLogon);
  }

  /**
   * Toolbar button that issues command 14501, with an icon from the Vta image bundle and help text
   * from the standby message bundle.
   */
  protected ToolBarCommandButton createCreateButton()
  {
      Image image      = getVtaImg().getImage("3004");
      ImageStrip strip = new ImageStrip(image, 16);
      ToolBarCommandButton item = new ToolBarCommandButton(14501,
                                  strip);
      item.setHelpText(VxxUtil.stbyMsgBundle.getMessage("3025",false));
      return item;
  }

  /**
   * No fixed object-menu items by default. getObjectMenu casts each element to MenuCommandItem and
   * menuPoppingUp casts each to LWMenuItem, so overrides must return such items.
   */
  protected Vector createFixedObjectMenus() {
    return new Vector();
  }

  /**
   * Toolbar button that issues command 101, with its icon and help text taken from the Vtx and Vta
   * bundles.
   */
  protected ToolBarCommandButton createHelpButton()
  {
      Image image      = getVtxImg().getImage("1010");
      ImageStrip strip = new ImageStrip(image, 16);
      ToolBarCommandButton item = new ToolBarCommandButton(101,
                                  strip);
      item.setHelpText(getVtaMsg().getMessage("3056",false));
      return item;
  }

  /**
   * Loads the sheet class by name and calls its constructor that takes an ImageLoader, passing
   * this component as the loader. Any reflection failure is traced and the method returns null.
   */
  private VtoPropertySheet createPropertySheet(String psClassName) {
    VtoPropertySheet ps = null;   
    try {
      
      Class psClass = Class.forName(psClassName);
      Class[] formalParams      = {Class.forName("oracle.sysman.emSDK.client.appContainer.ImageLoader")};
      Constructor psConstructor = psClass.getConstructor(formalParams);
      Object[] params       = {this};
      ps                    = (VtoPropertySheet) psConstructor.newInstance(params);  
    } catch (ClassNotFoundException e) {
      VxxtTRACE.stackTrace(e);
    } catch (NoSuchMethodException e) {
      VxxtTRACE.stackTrace(e);
    } catch (InstantiationException e) {
      VxxtTRACE.stackTrace(e); 
    } catch (IllegalAccessException e) {
      VxxtTRACE.stackTrace(e);
    } catch (InvocationTargetException e) {
      VxxtTRACE.stackTrace(e);
    }
    return ps;
  }

  /**
   * Issues command 14517, which commandIssued handles by refreshing the selected tree node.
   */
  protected ToolBarCommandButton createRefreshButton()
  {
      Image image      = getVtaImg().getImage("3001");
      ImageStrip strip = new ImageStrip(image, 16);
      ToolBarCommandButton item = new ToolBarCommandButton(14517,
                                  strip);
      item.setHelpText(getVtaMsg().getMessage("3009",false));
      return item;
  }

  /**
   * Toolbar button that issues command 14521, with an icon and help text from the standby bundles.
   */
  protected ToolBarCommandButton createViewLogButton()
  {
      Image image      = getStandbyImg().getImage("2082");
      ImageStrip strip = new ImageStrip(image, 17);
      ToolBarCommandButton item = new ToolBarCommandButton(14521,
                                  strip);
      item.setHelpText(VxxUtil.stbyMsgBundle.getMessage("3975",false));
      return item;
  }

  /**
   * Tree selection changes and table row changes both end in the same toolbar-update hook.
   */
  public void dTreeSelectionChanged(DTreeSelectionEvent e) {
    updateToolbarOnSelectionChanged();
  }

  public void dTreeSelectionChanging(DTreeSelectionEvent e) {
  }

  /**
   * Shuts down in a fixed order: dismiss the property sheet, then save and flush preferences while
   * the registry and frame still exist. Next it releases the backend user, the drop adapter and
   * the repository session. Logout, superclass teardown and session-manager cleanup share one try
   * block, so an exception from logout skips the rest of that block and is only traced.
   */
  public void destroy() {
    cleanUpPS();
    _saveUserPref();
    getPrefRegistry().flush();

    // Only a backend-held user is released; with alternate login the user came from elsewhere, so
    // the field is left as it is.
    if (m_vdvUser != null && !isFatClientMode()) {
      VboServer vbo = EMClient.getBackendUserManager(); 
      if (vbo != null) {
        try {
          vbo.release(m_vdvUser);
        }
        catch (Exception e) {
          VxxtTRACE.out(e);
        }
      }
      m_vdvUser = null;
    }
        
    if (m_VtaEMDropTargetAdapter != null) {
        m_VtaEMDropTargetAdapter.cleanUp();
    }
    
    if ( m_repositorySession != null ) {
      try {
        releaseRepositorySession(m_repositorySession); 
      }
      catch(VdbLostConnectionException vlce) {
        VxxtTRACE.stackTrace(vlce);
      }
      catch(VdbSQLException vsqle) {
        VxxtTRACE.stackTrace(vsqle);
      }
      catch(Exception e) {
        VxxtTRACE.stackTrace(e);
      }
    } 
       
    try{
	m_client.logout();
	super.destroy();
	if(m_dbSessManager != null){
	    m_dbSessManager.doCleanup();
	}
	if(m_standbySessManager != null){
	    m_standbySessManager.doCleanup();
	}
	if(m_configSessManager != null){
	    m_configSessManager.doCleanup();
	}
    }catch (Exception e) {
      VxxtTRACE.out(e);
    }
  }
    
  

  /**
   * Deferred like every other detail-panel change; see rescheduleRHSTask.
   */
  public void displayDbBanner() {
    rescheduleRHSTask(new ShowBannerRunnable());
  }
    
  

  public void doAppExit() {
    if (myContainer != null) {
      myContainer.exit();
    }
  }
    
  

  /**
   * Without the grid panel it only shows an alert and returns. Otherwise it shows a wait cursor
   * while the grid exports its data, then restores the default cursor. The HTML title is set only
   * when there is a selection, because getHTMLTitle reads the first selection. The container's
   * parent is used as the owning frame for the export.
   */
  protected void doExtract() {
    if (isMCWPanelVisible() == false) {
      MessageBundle msgs    = getVtaMsg();
      String message   = msgs.getMessage("2013", false);
      AppAlert alert   = new AppAlert( (BufferedFrame) myContainer.getFrame(),
                                      0,
                                       1);
      alert.setMessage(message);
      alert.runAlert();
      return;
    }

    VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR),
                             myContainer);

    if (m_MCW != null) {
      //the raw sql case does not have any selection, check before reference selection[0]
      final EMSelection[] selections = getSelectionManager().getAllSelections();
      if (selections != null && selections.length > 0)
        m_MCW.getTable().setHTMLTitle(getHTMLTitle());
      m_MCW.doExtract( ( (BufferedFrame) ( (Component) myContainer).getParent()),
                      myContainer.getAppletContext());
    }

    VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR),
                             myContainer);
  }
    
  

  protected void doFilter() {

  }
    
  

  protected void doHelp() {

  }
    
  

  protected void doPause() {

  }
    
  

  protected void doRecord() {

  }
    
  

  /**
   * Refreshes only the currently selected tree node.
   */
  protected void doRefresh() {
      getTree().refreshSelected();
  }
    
  

  protected void doStop() {

  }
    
  

  protected void finalize() {
  }

  /**
   * Records whether the tree or the grid (the widget or its inner grid) currently owns the
   * selection; menuPoppingUp uses this to choose how the object menu is built. Focus on any other
   * component changes nothing.
   */
  public void focusGained(FocusEvent event) {
    if(event.getComponent() == getTree() ) {
      getSelectionManager().setCurrentSelectionComponent(getTree());
    }
    else if(event.getComponent() == m_MCW ||
	    event.getComponent() == m_MCW.getGrid()) {
      getSelectionManager().setCurrentSelectionComponent(m_MCW);
    }    
  }

  public void focusLost(FocusEvent event) {}
    
  

  /**
   * Needs m_client, so it is valid only after init has created the client.
   */
  public ApplicationName getAppName() {
    return m_client.getAppName();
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
    return m_client;
  }

  protected ConfigSessionManager getConfigSessionManager() {
      if( m_configSessManager == null )
          m_configSessManager = new ConfigSessionManager(this); 
      return m_configSessManager;
  }
    
/**
 * Returns null after alternate login, or when the client cannot provide a credential; the
 * InitException is only traced.
 */
public Credential getCredential()
{
  Credential cred = null;
  
  if(!m_client.wasAlternateLogin())
  {
     try
     {    
     cred = m_client.getCredential();
     }
     catch (InitException e)
     {
     	VxxtTRACE.stackTrace(e);
     }
   }
   return cred;
}    

  /**
   * Created on first use with SQL logging switched on; it needs the object server and backend
   * user, so it also depends on m_client.
   */
  protected VtaDbSessionManager getDbSessionManager() {
      if( m_dbSessManager == null )
      {
          m_dbSessManager = new VtaDbSessionManager(getObjectServer(), getVdvUser(), this, (BufferedFrame)myContainer.getFrame(), this);
          m_dbSessManager.setSQLLoggingOn(true);
      }
      return m_dbSessManager;
  }

  public VtaEMDropTargetAdapter getEMDropTargetAdapter() {
     return this.m_VtaEMDropTargetAdapter;
  }

  public BufferedFrame getFrame() {
    return (BufferedFrame)myContainer.getFrame();
  }

  /**
   * Builds an HTML title from the first selection only: type display name, a label, a database
   * label, the service name, a date label and the current date in the default locale format.
   */
  protected String getHTMLTitle() {
    EMSelection [] sel = getSelectionManager().getAllSelections();
    
    String HTMLTitle = VxxTypeConstants.typeIndextoDisplayName(sel[0].getVxxType());
    String DBName = sel[0].getTargetSession().getService();
    String date = new SimpleDateFormat().format(new Date());
    
    String label = getVtaMsg().getMessage("3065",false);
    String DB = getVtaMsg().getMessage("3062",false);
    String dt = getVtaMsg().getMessage("3063",false);

    return new StringBuffer()
      .append(HTMLTitle).append(label)
      .append(DB).append(DBName).append(dt)
      .append(date).toString();
  }

  protected EMMultiColumnWidget getMCW() {
    return m_MCW;
  }

  /**
   * Returns null here; the object menu, non-object menus and grid widget all call through it, so a
   * subclass that uses them supplies a factory.
   */
  public VtaMenuFactory getMenuFactory() {
    return null;
  }

  public VxxOEMKey getOEMKey() {
      return m_client.getOEMKey();
  }

  protected VtoDBObjectCommandHandler getObjectCommandHandler(){
      return m_objectCommandHandler;
  }

  /**
   * Built on first call. The fixed items are added first, so they occupy the lowest indices of the
   * submenu; menuPoppingUp starts registering listeners right after them and menuPoppedDown keeps
   * only them.
   */
  protected LWMenu getObjectMenu() {
    if (_objMenu == null) {
      _objMenu = new LWMenu(getVtoMsg().getMessage("3300",false), new LWPopupMenu());
      _fixedObjectMenus = createFixedObjectMenus();
      for (int i = 0; i < _fixedObjectMenus.size(); ++i) {
        MenuCommandItem m = (MenuCommandItem) _fixedObjectMenus.elementAt(i);
        ((Container) _objMenu.getSubMenu()).add(m);
      }
    }

    return _objMenu;
  }


  /**
   * After alternate login it returns the client's server on every call without caching. Otherwise
   * the first call picks the fat-client server or the backend server and caches it.
   */
  public VboDBServer getObjectServer()
  {

    if(m_client != null && m_client.wasAlternateLogin())
    {
         return m_client.getObjectServer();
    }
    if(m_vboServer == null)
    {
      if( m_fatMode ) {
	m_vboServer = new VboDBServerFat();
      } else {
	  m_vboServer = EMClient.getBackendVboDBServer();
      }
    }
    return m_vboServer;
      
   }

  public VtoPropertySheet getPS() {
    return m_editPS;
  }

  /**
   * Chosen once: a local registry for alternate login, otherwise a server-backed registry keyed by
   * application string and backend user. Later changes of login mode do not replace it.
   */
  public VtaPrefRegistry getPrefRegistry() {
    if (m_prefReg == null) {
      if (m_client.wasAlternateLogin())
        m_prefReg = new VtaLocalPrefRegistry(getApplicationString());
      else
        m_prefReg = new VtaOMSPrefRegistry(getApplicationString(), getVdvUser());
    }

    return m_prefReg;
  }

  protected String getQuickTourTopic() {
    return StandbyComponent.QUICK_TOUR;
  }


  /**
   * Wraps a new repository session for the client's OEM key on each call. It returns null when
   * there is no client, no object server or no key, or when any exception is thrown (the exception
   * is traced).
   */
  public VdbIDLSession getRepositorySession()
  {
      
      VxxtTRACE.out("StandbyBaseComponent::getRepositorySession()");
      
      VdbIDLSession sess = null;
      
      try
      {
          VboDBServer    obj         = getObjectServer();
          if(  m_client != null &&  obj != null )
          {
                VxxOEMKey oemKey = m_client.getOEMKey();
                if (oemKey != null) {
                  sess = new VdbIDLSession( obj.getRepositorySession( oemKey ) );
                }
            }             
              
          VxxtTRACE.out("StandbyBaseComponent::getRepositorySession() done!");
          
      }
      catch( VxxInvalidOEMKeyException e)
      {
        VxxtTRACE.stackTrace(e);
      }
      catch(Exception e)
      {
          VxxtTRACE.stackTrace(e);
      }
        
      return sess;
  }

  protected final ImageBundle getStandbyImg()
    {
        if( m_standbyImgBundle == null )
        {
            m_standbyImgBundle = new ImageBundle(this, "Standby");
        }
        
        return m_standbyImgBundle;
    }


    /**
     * Created on first use with SQL logging on, and handed to the tree and the connect handler so
     * they share one manager.
     */
    protected StandbySessionManager getStandbySessionManager() {
        if( m_standbySessManager == null )
        {
            m_standbySessManager = new StandbySessionManager(getObjectServer(), getVdvUser(), this, (BufferedFrame)myContainer.getFrame(),this);
            m_standbySessManager.setSQLLoggingOn(true);
        }
        return m_standbySessManager;
    }

  protected final ImageBundle getStandbyVtoImg()
    {
        if( m_standbyVtoImgBundle == null )
        {
            m_standbyVtoImgBundle = new ImageBundle(this, "StandbyVto");
        }
        
        return m_standbyVtoImgBundle;
    }

  /**
   * Looks the user up once from the backend. A failed lookup is traced and leaves the field null,
   * so the next call tries again. After alternate login no lookup is made.
   */
  protected VdvUser getVdvUser()
  {
    if (m_vdvUser == null && !m_client.wasAlternateLogin()) {
      VxxOEMKey oemKey = m_client.getOEMKey();
      try {
        m_vdvUser = EMClient.getBackendUserManager().getUser(oemKey, m_client.getSessionUsername()); 
	}
      catch( VdvNoSuchUserException vnsue){
        VxxtTRACE.stackTrace(vnsue);   
      }   
      catch( VxxIllegalAccessException viae){
        VxxtTRACE.stackTrace(viae);   
      }
      catch( VxxInvalidOEMKeyException vioke){
        VxxtTRACE.stackTrace(vioke);   
      }
    }
    return m_vdvUser;
  }

  protected final ImageBundle getVtaImg()
    {
        if( m_vtaImgBundle == null )
        {
            m_vtaImgBundle = new ImageBundle(this, "Vta");
        }
        
        return m_vtaImgBundle;
    }

 private static final MessageBundle getVtaMsg()
    {
        if( m_vtaMsgBundle == null )
        {
            m_vtaMsgBundle = MessageBundle.getMessageBundle("Vta");
        }
        
        return m_vtaMsgBundle;
    }

  private static final MessageBundle getVtcMsg()
    {
        if( vtcMsgBundle == null )
        {
            vtcMsgBundle = MessageBundle.getMessageBundle("Vtc");
        }
        
        return vtcMsgBundle;
    }

  public VtoAdminObjectEventAdapter getVtoEventAdapter() {
    if (m_vtoEventAdapter == null) {
      m_vtoEventAdapter = new VtoAdminObjectEventAdapter();
      m_vtoEventAdapter.addVtoAdminObjectListener(this);
    }
    return m_vtoEventAdapter;
  }

  private static final MessageBundle getVtoMsg() {
    if (m_vtoMsgBundle == null) {
      m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");
    }

    return m_vtoMsgBundle;
  }
    
  

    public VtoPSManager getVtoPSManager() {
        return m_psManager;
    }
    
  private final ImageBundle getVtxImg() {
    if (m_vtxImgBundle == null) {
      m_vtxImgBundle = new ImageBundle(this, "Vtx");
    }
    return m_vtxImgBundle;
  }
        
    /**
     * Borrows a worker from the shared pool and throws NoAvailabilityException when none is free;
     * returnWorker gives workers back.
     */
    public static Worker getWorker() throws NoAvailabilityException
    {
      return workManager.getWorker();
    }
    
  

  /**
   * Subclasses call init(true) to permit direct logon outside a browser.
   */
  public void init() {
    //The default case is to not allow direct login unless indicated by the
    //subclass
    init(false);
  }

  /**
   * Startup sequence: optional splash screen, help book, login client, then superclass init,
   * property-sheet manager, command handlers, drop adapter, saved preferences and title. If the
   * user ends up not logged in, it exits before the superclass init, so no tree or handlers are
   * built. Other client-setup exceptions are traced and startup continues.
   */
  public void init(boolean allowDirectLogin) {
    VxxtTRACE.out("Entering StandbyBaseComponent.init()", 3);
    long now = System.currentTimeMillis();
    Image logoImg = null,
          vtoImg  = null;
    EMSplashRenderer splashRenderer = null;

    // The splash appears only for a standalone first start. It is rendered on a pool worker when
    // one is free and otherwise run directly on the calling thread.
    if (m_client == null && myContainer.getAppletContext() == null)  // standalone startup.
    {
        logoImg = getVtaImg().getImage("5002");
        vtoImg  = getStandbyVtoImg().getImage("1023");
        String appTitle = VxxUtil.stbyMsgBundle.getMessage("3012",false);
        String initialMsg = getVtcMsg().getMessage("9002", false);
        splashRenderer = EMSplashScreen.create( logoImg,
                                                null, vtoImg, 
                                                appTitle, initialMsg);
        try
        {
          getWorker().setWork(splashRenderer);
        }
        catch (NoAvailabilityException nae)
        {
          splashRenderer.run();
        }
        catch (WorkerBusyException wbe)
        {
          // backup strategy is direct invocation
          splashRenderer.run();
        }

        // install the new message on the screen
        splashRenderer.setProgress(initialMsg);
    }

    EMApplicationName appName = null;
    MessageBundle.getMessageBundle("Standby");

    // turn on help for this window..
    try {
      // The help book is attached only if its documentation class can be loaded; otherwise the
      // failure is traced and startup continues without it.
      Class c = Class.forName("oracle.sysman.help.vtc.VtcDoc");
      String title = VxxUtil.stbyMsgBundle.getMessage("3012",false);
      myContainer.addHelpBook(c, "/oracle/sysman/help/master{0}", "master", title);
     } catch (ClassNotFoundException e) {
        VxxtTRACE.stackTrace(e);
     }

    try {
      // appName stays null if the application string is rejected.
      appName = new EMApplicationName(getApplicationString(),
                                      getApplicationString());
    }
    catch (BadParameterException bpe) {}

    try {
      // The client is created only once. In a browser direct logon is always refused; standalone,
      // it follows the allowDirectLogin argument.
      if (m_client == null) {
        WebApplication wa      = null;
        if (myContainer.getAppletContext() != null) {
          wa = myContainer;
        }
      
        if(isRunningInBrowser())
        {
	  m_client = createClientComponent(wa, appName, false);
	  VxxtTRACE.out("***\nRunning in browser. disallow DirectLogon.");
        }
        else
        {
	  m_client = createClientComponent(wa, appName, allowDirectLogin);
	  VxxtTRACE.out("***\nNot running in browser. allow DirectLogon.");
        }
      
        // The class always implements QuickTourProvider, so in practice this depends only on the
        // topic being non-null.
        if( ( this instanceof QuickTourProvider ) && ( getQuickTourTopic() != null ) ) {
            m_client.setQuickTourProvider((QuickTourProvider)this);
        }
      
        ClientRuntime clt = ClientRuntime.getDefault();
        // The quick tour resource is installed only if the runtime does not already hold one, so
        // the first component to start keeps its own.
        if(clt.getResource("QUICK_TOUR_PROVIDER_RSC") == null ) {
	    clt.setResource( "QUICK_TOUR_PROVIDER_RSC",
			     new QuickTourImpl( ( BufferedFrame ) myContainer.getFrame() ) );
        }
      
        m_client.launch();
      }

      // The login check and target query apply only to normal login; alternate login skips
      // straight to the superclass init.
      if (!m_client.wasAlternateLogin()) {
        String dbName = "No context";
        if (myContainer.getLaunchContext() != null)
          dbName = ((LaunchContext) myContainer.getLaunchContext()).targetIdentifier;

        if (!m_client.isLoggedIn()) {
          VxxtTRACE.out("Exiting app");

          m_exitApp = true;
          doAppExit();
          
          return;
        }

        String hotStandbyType = "oracle_sysman_hotstandby_config";
        int targetCount = m_client.getTargetManager().getTargets(hotStandbyType).length;
     }
    }
    catch (BadParameterException bpe) {
      VxxtTRACE.stackTrace(bpe);
    }
    catch (InitException ie) {
      VxxtTRACE.stackTrace(ie);
    }
    catch (InternalException e) {}
    catch (MissingPropertyException MissPropEx) {
      VxxtTRACE.stackTrace(MissPropEx);
    }
    catch (MalformedPropertyException MalFormPropEx) {
      VxxtTRACE.stackTrace(MalFormPropEx);
    }
    catch (LaunchPropertyException e) {
      VxxtTRACE.stackTrace(e);
    }
    catch (ClassNotFoundException e) {
      VxxtTRACE.stackTrace(e);
    }
    // Builds the tree and panels; the handlers created below use getSelectionManager() and
    // getCommandAdapter(), which they need from this step.
    super.init();

    // The manager shares the admin-object event adapter, so sheet edits raise objectCreated,
    // objectModified or objectRemoved here, and each of these refreshes the grid.
    m_psManager = new VtoPSManager( ( BufferedFrame) myContainer.getFrame(),myContainer);
    m_psManager.setVtoAdminObjectEventAdapter(getVtoEventAdapter());

    // need to create this after the tree.....
    //    
    setObjectCommandHandler();


    // Shares the standby session manager with the tree, and its commands go through the same
    // command adapter.
    m_dbConnectCommandHandler =
	new StandbyConnectCommandHandler(( BufferedFrame) myContainer.getFrame(),
                                this,
                                getSelectionManager(),
                                getVdvUser(),
                                this, getObjectServer(), getStandbySessionManager());
    m_dbConnectCommandHandler.setAdapter(getCommandAdapter());

    // Only takes effect when setEnabledExternalDragNDrop(true) was called before init.
    if(isExternalDragNDropEnabled()) {
      m_VtaEMDropTargetAdapter = new VtaEMDropTargetAdapter(this);
    }

    // For example, a frame titled "Console" with user appuser and domain dom gives "Console
    // appuser@dom", which is used only when the frame has no title after the preferences are
    // loaded.
    m_appTitle = myContainer.getFrame().getTitle();
    String fullTitle = new StringBuffer(m_appTitle).append( " ")
        .append(m_client.getSessionUsername())
        .append("@").append(m_client.getDomainName()).toString();

    // Must run after the frame and splitter panel exist, because it moves the frame and sets the
    // splitter.
    _loadUserPref();

    // in case the windows title wasn't loaded from the pref file
    if (myContainer.getFrame().getTitle().length() == 0)
      myContainer.getFrame().setTitle(fullTitle);

    Image titleImg = new ImageBundle(this, "Vtc").getImage("1010");

    if (titleImg != null)
      myContainer.addTitleAreaImage(titleImg);

    myContainer.setStatusBarVisible(false);
    // Closes the splash only if this call created it.
    if( splashRenderer != null ){
      splashRenderer.cancelProgress();
    }

    VxxtTRACE.out(new StringBuffer()
        .append("Time spent in StandbyBaseComponent.init(): ")
        .append(System.currentTimeMillis() - now).toString(), 3);
  }

  /**
   * Exit is vetoed when the open property sheet's checkInterrupt returns false; with no sheet, the
   * superclass decides.
   */
  public boolean isExitAllowed() {
    VtoPropertySheet ps = getPS();
    if( ps == null || ps.checkInterrupt() ){
	return super.isExitAllowed();
    }else{
	return false;
    }
  }
    
    public final boolean isExternalDragNDropEnabled() {
        return m_enableExternalDragNDrop;
    }

  /**
   * Based on whether the client used alternate login, not on the TWO_TIER flag in m_fatMode; false
   * before the client exists.
   */
  public boolean isFatClientMode() {
    if(m_client != null){
	return  m_client.wasAlternateLogin();
    }else{
	return false;
    }
  }


    
  

  /**
   * True when the detail panel reports its panel type as "GridPanel".
   */
  public boolean isMCWPanelVisible() {
    if (getDetailPanel().getPanelType() == "GridPanel")
      return true;
    else
      return false;
  }

    
  

    /**
     * A non-null applet context is what marks browser mode throughout the class.
     */
    public final boolean isRunningInBrowser()
    {
      return  myContainer != null && myContainer.getAppletContext() != null;
    }
    
  

  public void loadImages() {}
    
  

  /**
   * When the object menu closes, every entry that is not a fixed item is removed, so the items
   * added in menuPoppingUp are discarded and the next pop-up starts again from the fixed items.
   */
  public void menuPoppedDown(LWPopupMenuEvent e) {
    LWPopupMenu m = (LWPopupMenu) e.getSource();

    if (_objMenu != null && m == _objMenu.getSubMenu()) {
      Container c = m.getContent();
      Component[] menus = c.getComponents();

      if (menus == null)
        return;
      for (int i = 0; i < menus.length; ++i) {
        if (!_fixedObjectMenus.contains(menus[i]))
          c.remove(menus[i]);
      }
    }
  }
    
  

  /**
   * Fills the object menu for a non-empty selection; other menus are left to the superclass. The
   * first selection's target session is stored on it as data. An AWT command menu is assembled and
   * updated by the menu factory, then each non-fixed item is converted to a lightweight item and
   * appended. Finally an action listener is attached to every appended item so its command reaches
   * the command adapter.
   */
  public void menuPoppingUp(LWPopupMenuEvent e) {
    super.menuPoppingUp(e);
    LWPopupMenu m = (LWPopupMenu) e.getSource();
    if (m == null)
      return;

    final EMSelection[] toSDK = getSelectionManager().getAllSelections();

    if (_objMenu != null && m == _objMenu.getSubMenu()) {
      if (toSDK.length > 0) {
        EMApplicationName appName = null;
        String resourceType = "";
        String resourceID = "";
        VdbIDLSession targetSession = null;

        targetSession = toSDK[0].getTargetSession();
        toSDK[0].setData(targetSession);
        resourceType = VxxTypeConstants.typeIndextoName(toSDK[0].getVxxType());
        resourceID = toSDK[0].getID();
        if (toSDK[0].isNodeTypeFolder()) {
           resourceType = "";
          }


        // When the grid owns the selection, the menu factory supplies the commands (its separator
        // marker becomes an AWT separator). When the tree owns it, a TreeEventManager builds the
        // tree's right-click menu.
        PopupCommandMenu theMenu = new PopupCommandMenu();
        // selection does not come from the tree: take the items of the menu factory
	if (getSelectionManager().getCurrentSelectionComponent() != getTree())
          {
            Vector allCmds = getMenuFactory().getMenuCommandItems(toSDK);
            for (int nmi = 0; nmi < allCmds.size(); ++nmi)
            {
              Object mi = allCmds.elementAt(nmi);
              if (mi == VtxSeperator.getSeperator())
                theMenu.addSeparator();
              else
                theMenu.add((MenuItem) mi);
            }
          }
        else
          {
            // selection comes from the tree: let the tree build the menu
            TreeEventManager menuEventMgr = new TreeEventManager();
            menuEventMgr.setTree(getTree());
            menuEventMgr.buildRMouseMenu(theMenu);
 
          }

        getMenuFactory().updateMenu(toSDK, theMenu);

        // turn the AWT menu items that are not fixed into EWT menu items
        for (int i = 0; i < theMenu.getItemCount(); ++i) {
          MenuItem mi = theMenu.getItem(i);
          int z;
          // Skips AWT items whose label matches a fixed item's label, since those are already
          // present. Items labelled null or "-" never match, so they are always converted. For
          // example, with one fixed item "Show", an item "Show" breaks at z 0 and is skipped,
          // while an item "-" leaves z at 1 and becomes a separator.
          for (z = 0; z < _fixedObjectMenus.size(); ++z) {
            String fixedName = ( (LWMenuItem) _fixedObjectMenus.elementAt(z)).
                getLabel();
            if (mi.getLabel() == null || mi.getLabel().equals("-"))
              continue; // AWTMenus don't have separators - ignore.

            String menuName = mi.getLabel();
            if (menuName.equals(fixedName)) {
               break;
            }
          }
          if (z < _fixedObjectMenus.size())
            continue;
          LWComponent lwc = _createLWMenuFromAwtMenu(mi);
          if (lwc != null)
            ( (Container) m).add(lwc);
          
         }

        // now all ewt elements are present, register the listener on the added ones
        ObjectMenuListener listener = new ObjectMenuListener();
        Component[] comps = ( (BaseMIContainer) m).getContent().
            getComponents();

        // Starts after the fixed items because getObjectMenu placed them first; submenus are
        // walked recursively, and separators get no listener.
        for (int i = _fixedObjectMenus.size();
             i < ( (BaseMIContainer) m).getContent().getComponentCount();
             ++i) {
          if (comps[i] instanceof LWMenu)
            listener.registerMenu( (LWMenu) comps[i]);
          else if (comps[i] instanceof LWMenuItem)
            listener.registerMenu( (LWMenuItem) comps[i]);
        }
      }
    }
  }

  /**
   * Product-information menu item that issues command 106.
   */
  protected MenuCommandItem newProdInfoMenuItem() {
    return new MenuCommandItem(106,
                               getVtaMsg().getMessage("4501", false));
  }

  /**
   * Object creation, modification and removal all reload the visible grid, if one exists.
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
    
  

  public void populateTree(StandbyTree tree) {

  }

  private void refreshMCW() {
    if( m_MCW != null )
    {
      m_MCW.refreshData();
    } 
  }

  /**
   * Reloads the sheet from its data source only while the sheet component is visible.
   */
  private void refreshPS() {
    if ( m_editPS != null && ( ( Component) m_editPS).isVisible()) {
      m_editPS.reinitFromDatasource();
    }
  }

  /**
   * Hands the CORBA session back through the current object server; SQL and lost-connection
   * failures propagate to the caller, which destroy traces.
   */
  private void releaseRepositorySession(VdbIDLSession sess)
    throws VdbSQLException, VdbLostConnectionException {

        VboDBServer      obj        = getObjectServer();
        obj.releaseRepositorySession( sess.getCORBASession() );

  }

  public void removeClientPanel() {
    getDetailPanel().removeClientPanel();
  }

  public final void removeNotificationListener(NotificationListener listener) {
    if (m_client != null)
      m_client.removeNotificationListener(listener);
  }

  /**
   * The task reads m_rhsRunnable only when it fires, so whichever runnable was stored last before
   * then is run. Requests in quick succession therefore collapse into a single panel switch.
   */
  protected void rescheduleRHSTask(Runnable r) {
      TaskScheduler.getDefaultTaskScheduler().schedule(_getRHSTask(),
          _RHS_DELAY);
      m_rhsRunnable = r;
  }
    /**
     * Stores the current position with width 600 and height 800, reloads all preferences so those
     * bounds are applied, and sets the splitter to 800/4 = 200, replacing the loaded splitter
     * value. pack() then lets AWT size the frame to its components' preferred sizes. A CORBA
     * SystemException stops the sequence at that point.
     */
    public void restoreSettings() {
    try
    {
     VtaPrefRegistry prefReg = getPrefRegistry();

     Rectangle r = myContainer.getFrame().getBounds();
     r.width=600;
     r.height=800;
     String s =new StringBuffer().append(r.x)
            .append(",").append(r.y).append(",").append(r.width).append(",")
            .append(r.height).toString();

    VxxtTRACE.out(new StringBuffer("StandbyBaseComponent::restoreSettings:  Restoring settings to ").append(s).toString());
     prefReg.setPreference("MainWindowBounds", s);
    
    VxxtTRACE.out("Splitter Pos: "+ twoPanel.getSplitterPosition());

    _loadUserPref();
     
    int pos = r.height/4;

    twoPanel.setSplitterPosition(pos);

    Window frm = (Window)getFrame();
    
    frm.pack();
    }
    catch(SystemException e)
    {
// ignore all Java CORBA exceptions
    }

  }

    /**
     * Gives a worker from getWorker back to the shared pool.
     */
    public static void returnWorker(Worker worker)
    {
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
    
    /**
     * Takes effect only before init, which is the only place the drop adapter is created.
     */
    protected final void setEnabledExternalDragNDrop(boolean enableExternalDragNDrop) {
        this.m_enableExternalDragNDrop = enableExternalDragNDrop;
    }
    
  /**
   * Overridable; it pulls in the db session manager and the client, so it must run after the
   * client exists, as init arranges.
   */
  protected void setObjectCommandHandler() {
      m_objectCommandHandler =
	  new VtoDBObjectCommandHandler( ( BufferedFrame) myContainer.getFrame(),
                                 this,
                                 getSelectionManager(),
                                 getDbSessionManager(),
                                 this,
                                 getObjectServer(), m_client);
      m_objectCommandHandler.setAdapter(getCommandAdapter());
  }


    /**
     * The first call wins, and later percentages are ignored. For example, the constructor's 75
     * stays in force unless a static call with another value came before the first instance was
     * created.
     */
    public static void setResourceConservationPolicy(int percent)
    {
      if (!m_bResourceConservationPolicy)
      {
        workManager.setResourceConservationPolicy(percent);
        m_bResourceConservationPolicy = true;
      }
    }
    /**
     * Gives the tree its services: this component as app component and key source, the application
     * name, the target service, the client's data-source registry (except in fat-client mode) and
     * both session managers. It installs a single-selection model last. It uses getAppName, so
     * m_client must exist. An InitException while fetching the registry is ignored, leaving the
     * tree without one.
     */
    protected void setTreeServices() {
        super.setTreeServices();
        getTree().setAppComponent(this);
        ((DataDrivenTree)getTree()).setApplicationName( getAppName().getName() );
        getTree().setEMKeySource(this);
        getTree().setTargetService(EMClient.getBackendTargetService());

        try {
          if (!isFatClientMode()) {
              ((DataDrivenTree)getTree()).setDSRegistry(m_client.getEMClientRegistry());
          }
        }
        catch (InitException ie) {}


        getTree().setStandbySessionManager(getStandbySessionManager());
        getTree().setConfigSessionManager(getConfigSessionManager());
        VxxtTRACE.out("Callinng StandbyTreeSingleSel");
        ((DTree)getTree()).setSelection(new StandbyTreeSingleSelection());
    }
    
  

  /**
   * The about box shows four lines (a standby message, the version and two more standby messages)
   * with the standby image and title.
   */
  protected void showAboutBox()  {
      
    String[]   msgs  = new String[4];
    msgs[0]=VxxUtil.stbyMsgBundle.getMessage(msgs[0] ="4000",false);
    msgs[1] = VtxAboutDialog.getVersion();
    msgs[2] = VxxUtil.stbyMsgBundle.getMessage("4002",false);
    msgs[3] = VxxUtil.stbyMsgBundle.getMessage("4003",false);
    Image img = getStandbyVtoImg().getImage("1023");
    VtxAboutDialog dlg = new VtxAboutDialog((BufferedFrame) myContainer.getFrame(),
    msgs, img);
    dlg.setTitle(VxxUtil.stbyMsgBundle.getMessage("3012",false));
    dlg.runAlert();      
  }

  protected  void showBySourceUpdated() {
  }

  /**
   * Each show method only wraps its request in a runnable; the panel changes when the delayed task
   * fires.
   */
  public void showClientPanel(Component panel) {
    rescheduleRHSTask(new ShowClientPanelRunnable(panel));
    }
    
  

  public void showEmptyPanel() {
    rescheduleRHSTask(new ShowEmptyPanelRunnable());
    }
    
  

  public void showHtmlPanel() {
    rescheduleRHSTask(new ShowHtmlPanelRunnable());
    }
    
  

  public void showMCW(String mcwTitle, VdbIDLSession objServer) {
    showMCW(new EMMCWProperty(mcwTitle, objServer));
    }
    
  

  public void showMCW(EMMCWProperty mcwProp) {
    rescheduleRHSTask(new ShowMCWRunnable(mcwProp));
    }
    
  

    /**
     * Grid variant with ready-made data sources; they are used instead of letting the widget load
     * data from its property.
     */
    public void showMCW(EMMCWProperty mcwProp,
                        TwoDDataSource gridDS,
                        OneDDataSource headerDS, VdbIDLSession vso) {
        rescheduleRHSTask(new ShowMCWRunnable(mcwProp, gridDS, headerDS));
    }
    
  

  public void showPS(VtoObject vtoObj) {
    rescheduleRHSTask(new ShowVtoRunnable(vtoObj));
  }

  /**
   * Opens the product-information address from the Vta bundle in a browser.
   */
  private void showProdInfo() {
    BrowserLauncher.showURLInBrowser(myContainer.getFrame(),
                                     myContainer.getAppletContext(),
                                     getVtaMsg().getMessage("4503", false));
  }

  public void showQuickTour() {
    showQuickTour(true);
  }

  /**
   * A null file name falls back to the default topic. The earlier handle is passed in so an open
   * quick tour can be reused, and the new handle is kept.
   */
  public Object showQuickTour(String fileName) {
    if (fileName == null)
      fileName = StandbyComponent.QUICK_TOUR;
  
    final String docClassName = "oracle.sysman.help.vtc.VtcDoc";

    m_qtl = BrowserLauncher.showInQuickTour(myContainer.getFrame(), m_qtl,
                        docClassName,
                        fileName);

     return m_qtl;
  }

  
    /**
     * With true it uses the subclass topic, or the default if that is null; with false the String
     * overload supplies the default.
     */
    private void showQuickTour(boolean showInitialPage) {

    if (showInitialPage) {
      String topic = getQuickTourTopic();
      if (topic == null)
        topic = StandbyComponent.QUICK_TOUR;
      m_qtl = showQuickTour(topic);
    }
    else
      m_qtl = showQuickTour(null);
  }
    

  /**
   * The object menu is skipped because menuPoppingUp builds it; every other popup menu is updated
   * by the menu factory for the current selection. Calling getObjectMenu here builds that menu if
   * it does not exist yet.
   */
  protected void updateNonObjectMenus(LWPopupMenu m) {
    if (m == getObjectMenu().getSubMenu())
      return;

    final EMSelection [] toSDK = getSelectionManager().getAllSelections();
      String resourceType = "";
      String resourceID = "";
      EMApplicationName appName = null;
      VdbIDLSession targetSession = null;

      if (toSDK.length > 0) {
          targetSession = toSDK[0].getTargetSession();
          resourceType = VxxTypeConstants.typeIndextoName(toSDK[0].getVxxType());
        resourceID = toSDK[0].getID();
        if (toSDK[0].isNodeTypeFolder()) {
          resourceType = "";
        }
      }

      getMenuFactory().updateMenu(toSDK, m);
  }
    
  

  /**
   * Empty hook called on every tree selection and table row change; subclasses override it to
   * refresh toolbar state.
   */
  protected void updateToolbarOnSelectionChanged() {
  }

  public void windowActivated(WindowEvent e) {

  }

  public void windowClosed(WindowEvent e) {
  }

  /**
   * Closing the frame exits through the container rather than just disposing the window.
   */
  public void windowClosing(WindowEvent e) {
    doAppExit();
  }

  public void windowDeactivated(WindowEvent e) {

  }

  public void windowDeiconified(WindowEvent e) {

  }

  public void windowIconified(WindowEvent e) {

  }

  public void windowOpened(WindowEvent e) {
  }

  /**
   * Takes and clears the pending runnable before running it, so a firing with no new request since
   * the last one only traces "no rhs runnable".
   */
  private class RHSTask implements Task {
    RHSTask() {}
	
    public void runTask(TaskEvent e) {
      Runnable r = m_rhsRunnable;
      m_rhsRunnable = null;
      if (r == null)
      {
        VxxtTRACE.out("no rhs runnable");
        return;
      }
      
      r.run();
    }
  }
    
  

  /**
   * Switches the panel first, then discards any property sheet and grid so they do not remain
   * registered behind the new panel.
   */
  private class ShowEmptyPanelRunnable implements Runnable {
    ShowEmptyPanelRunnable() {}
	
    public void run() {
      getDetailPanel().showEmptyPanel();
      cleanUpPS();
      cleanUpMCW();
    }
  }
    
  

  /**
   * Same cleanup as the empty panel, but shows the banner.
   */
  private class ShowBannerRunnable implements Runnable {
    ShowBannerRunnable() {}

    public void run()  {
      getDetailPanel().showBannerPanel();
      cleanUpPS();
      cleanUpMCW();
    }
  }
    
  

  /**
   * Same cleanup, showing the HTML panel.
   */
  private class ShowHtmlPanelRunnable implements Runnable {
    ShowHtmlPanelRunnable() {}

    public void run() {
      getDetailPanel().showHtmlPanel();
      cleanUpPS();
      cleanUpMCW();
    }
  }
    
  

  /**
   * Shows the caller's component, then discards any sheet and grid.
   */
  private class ShowClientPanelRunnable implements Runnable {
    private Component _clientPanel;    

    public ShowClientPanelRunnable(Component clientPanel) {
      _clientPanel = clientPanel;
    }

    public void run() {
      getDetailPanel().showClientPanel(_clientPanel);
      cleanUpPS();
      cleanUpMCW();
    }
  }
    
  

  /**
   * Shows the property sheet for an object, or the banner when the object is null (this schedules
   * another delayed task). If the previous sheet is of the same class, it is reinitialised rather
   * than rebuilt. For example, objects A and B both using sheet class X reuse one sheet; a
   * following object C using class Y dismisses the X sheet and builds a Y sheet. Any exception is
   * traced and shown in an exception box, and the default cursor is restored afterwards.
   */
  private class ShowVtoRunnable implements Runnable {
     private VtoObject _vtoObj;

    public ShowVtoRunnable(VtoObject vtoObj) {
      _vtoObj = vtoObj;
    }

    public void run() {

      VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), StandbyBaseComponent.this);
      try {

        cleanUpMCW();

        if(_vtoObj == null) {
          displayDbBanner();
        } else {
            String psClassName =  _vtoObj.getPropertySheetClassName();
          if( m_editPS != null && m_VtoObjPSClassName.equals(psClassName) ) // same sheet class: reuse it
          {
            m_editPS.reinit(_vtoObj);
            getDetailPanel().showPropertyPanel();
          }
          else  {
            m_VtoObjPSClassName = psClassName;
            EwtContainer embedded = new EwtContainer();
            embedded.setLayout(new BorderLayout());

            // dismiss the old property sheet before the new one is embedded
            if( m_editPS != null ) {
              ((PropertySheet) m_editPS).dismissPropertySheet();
              if (m_psManager != null) {
                m_psManager.removePropertySheet(m_editPS);
              }
            }
            // The sheet is built in a fresh container, registered with the manager when one
            // exists, and only then shown, so the detail panel always gets a fully built sheet.
            m_editPS = createPropertySheet(m_VtoObjPSClassName);
            m_editPS.createEmbedded(_vtoObj, embedded);
            if( m_psManager != null ) {
              m_psManager.addPropertySheet(m_editPS);
            }
            getDetailPanel().showPropertyPanel(embedded);
          }
        }
      }
      catch( Exception e )
      {
        VxxtTRACE.out("Unhandled exception in StandbyBaseComponent:ShowVtoRunnable: " + e );
        VxxUtil.displayExceptionBox( e );
      }
      VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), StandbyBaseComponent.this);
      // Traces when the component's cursor is still the wait cursor after the default cursor has
      // been set.
      if (getCursor().getType() == Cursor.WAIT_CURSOR) {
        VxxtTRACE.out("Still using wait cursor...");
      }
    }
  }
    
  

  /**
   * Replaces any sheet and grid with a new grid. With a grid data source it adds a row-header
   * source sized to that source's row count; otherwise the widget loads itself from the property.
   */
  private class ShowMCWRunnable implements Runnable {
    private EMMCWProperty _property;
    private TwoDDataSource _gridDataSource;
    private OneDDataSource _headerDataSource;

    public ShowMCWRunnable(EMMCWProperty mcwProp) {
      this(mcwProp, null, null);
    }

    public ShowMCWRunnable(EMMCWProperty mcwProp,
                           TwoDDataSource gridDataSource,
                           OneDDataSource headerDataSource) {
      _property = mcwProp;
      _gridDataSource = gridDataSource;
      _headerDataSource = headerDataSource;
    }

    public void run() {
      VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR),
                               StandbyBaseComponent.this);

      cleanUpPS();
      cleanUpMCW();

      if (_gridDataSource != null) {
        NullOneDDataSource nullRowHeaderSource = new NullOneDDataSource(_gridDataSource.
            getRowCount());

        m_MCW = new EMMultiColumnWidget(_gridDataSource, _headerDataSource,
                                        nullRowHeaderSource, StandbyBaseComponent.this);
        m_MCW.setProperty(_property);
      }
      else
        m_MCW = new EMMultiColumnWidget(_property, StandbyBaseComponent.this); 

      // Focus listeners go on both the widget and its inner grid, because focusGained accepts
      // either as the grid owning the selection.
      m_MCW.addFocusListener(StandbyBaseComponent.this);
      m_MCW.getGrid().addFocusListener(StandbyBaseComponent.this);
      m_MCW.getGrid().setGridSelection(new MultipleRowSelection());
      m_MCW.setMenuFactory(getMenuFactory());
      m_MCW.setCommandAdapter(getCommandAdapter());
      
      // Row selection drives the toolbar hook; columns are sized after the widget is placed in the
      // detail panel.
      SpreadTable table = m_MCW.getTable();
      table.addRowSelectListener(StandbyBaseComponent.this);
      getDetailPanel().showMCW(m_MCW);
      VtxSTableUtil.autoResizeAllColumns(table, true);
      VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR),StandbyBaseComponent.this);
    }
  }
    
  

  /**
   * Forwards menu actions from converted object-menu items to the command adapter as
   * CommandEvents.
   */
  private class ObjectMenuListener implements ActionListener {

    ObjectMenuListener()
    {

    }

    public void actionPerformed(ActionEvent evt)
    {
      ((VTABaseComp) StandbyBaseComponent.this).getCommandAdapter().commandIssued(new CommandEvent(evt));

    }

    /**
     * Walks a submenu recursively, attaching this listener to every item at any depth; a menu
     * without a submenu has nothing to walk.
     */
    public void registerMenu(LWMenu theMenu)
    {
      BaseMIContainer theSub = theMenu.getSubMenu();
      int myCount = 0;
      if (theSub != null)
        myCount = theSub.getContent().getComponentCount();
      for (int i= 0; i < myCount; ++i)
      {
        Component mi = theSub.getContent().getComponent(i);
        if (mi instanceof LWMenu)
          registerMenu((LWMenu)mi);
        else if (mi instanceof LWMenuItem)
          registerMenu((LWMenuItem)mi);
      }

    }

    public void registerMenu(LWMenuItem mi)
    {
      mi.addActionListener(this);
    }
  }

}
