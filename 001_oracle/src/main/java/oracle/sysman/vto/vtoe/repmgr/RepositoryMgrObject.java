package oracle.sysman.vto.vtoe.repmgr;

import java.awt.Component;
import java.awt.Dimension;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryExceptionAlert;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vbo.vboe.repmgr.UnexpectedActionException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardApplication;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogClient;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.VxxOMSConfigProperties;
import oracle.sysman.vxx.VxxTeePrintWriter;

public class RepositoryMgrObject extends VtoWizardObject implements VtxProgressDialogClient
{
  // Routing states
  public static final int INVALID_ROUTE               = -1;
  public static final int INITIAL_ROUTE               = 0;
  public static final int REPOSITORY_ACTION_ROUTE     = 1;
  public static final int CONFIG_ROUTE                = 2;
  public static final int CREATE_ROUTE                = 3;
  public static final int UPGRADE_ROUTE               = 4;
  public static final int DROP_ROUTE                  = 5;
  public static final int EDIT_OMS_CONFIG_ROUTE       = 6;
  public static final int BARE_EDIT_OMS_CONFIG_ROUTE  = 7;
  public static final int NO_WRITE_OMS_CONFIG_ROUTE   = 8;
  public static final int CHOICE_PAGES_ROUTE          = 9;
  public static final int NO_CHOICE_PAGES_ROUTE       = 10;
  public static final int CREATE_REPOSITORY_USER_ROUTE = 11;
  public static final int CREATE_REPOSITORY_ONLY_ROUTE = 12;
  public static final int TYPICAL_NEW_REPOSITORY_ROUTE = 13;
  public static final int CUSTOM_NEW_REPOSITORY_ROUTE = 14;
  public static final int CREATE_LOCAL_REPOSITORY_ROUTE = 15;
  public static final int EXISTING_LOCAL_REPOSITORY_ROUTE = 16;
  public static final int EXTERNAL_REPOSITORY_ROUTE = 17;

   /**
   * Message bundle of the <code>RepositoryMgrObject</code>.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("VtoeRepMgr"); 

  /**
   * Image bundle - created on first use.
   */
  private static ImageBundle m_imgBundle;
  
  /**
   * The Java back end.
   */
  private RepositoryManagerImpl m_backendObject;
    
  /**
   * Array of progress dialog steps.
   */
  private VtxProgressDialogStep[] m_steps;
  
  // Page indexes

  private static final int WELCOME_PAGE                     = 0;
  private static final int ACTION_PAGE                      = 1;
  private static final int OMS_CONFIG_CHOICE_PAGE           = 2;
  private static final int EDIT_OMS_CONFIG_PAGE             = 3;
  private static final int SELECT_MANAGEMENT_REGION_PAGE    = 4;
  private static final int EDIT_OMS_CONFIG_SUMMARY_PAGE     = 5;
  private static final int NEW_REPOSITORY_PAGE              = 6;
  private static final int SELECT_DB_LOCATION_PAGE          = 7;
  private static final int DBA_LOGIN_PAGE                   = 8;
  private static final int LOCAL_DBA_LOGIN_PAGE             = 9;
  private static final int SELECT_REPOSITORY_PAGE           = 10;
  private static final int REPOSITORY_LOGIN_PAGE            = 11;
  private static final int SELECT_TABLESPACES_PAGE          = 12;
  private static final int CREATE_REPOSITORY_SUMMARY_PAGE   = 13;
  private static final int DROP_REPOSITORY_OPTIONS_PAGE     = 14;
  private static final int DROP_REPOSITORY_SUMMARY_PAGE     = 15;
  private static final int UPGRADE_REPOSITORY_SUMMARY_PAGE  = 16;
  private static final int PAGE_COUNT                       = 17;
  private VtoWizardPage[] m_pages = new VtoWizardPage[PAGE_COUNT];
   
  /**
   * <code>Arguments</code> object (if any) passed to the 
   * <code>RepositoryMgrWizard</code>.
   */
  private Arguments m_arguments;
  
  /**
   * Initial operation.
   */
  private int m_initialOperation = INITIAL_ROUTE;
  
  /**
   * If <code>true</code>, no action is to be performed.
   */
  private boolean m_stop = false;
  
  /**
   * Progress dialog.
   */
  private VtxProgressDialog m_dialogProgress;
  private boolean m_repositoryMatch = false;
  private int m_createRoutingState = TYPICAL_NEW_REPOSITORY_ROUTE;
  private boolean m_isTypicalValid = true;

public RepositoryMgrObject(VboServer server, Arguments arguments) throws VtoCreationFailureException
{
    
  super(server);
  
  m_arguments = arguments;
  if (arguments != null)
    m_initialOperation = arguments.getOperation();
}
/**
 * Returns <code>true</code> if the pages are resizable.
 * @return <code>true</code> if the pages are resizable
 */
public boolean arePagesResizable()
{
  return true;
}
/**
 * VtxProgressDialogClient interface procedure.
 */
public void cancelCleanup (VtxProgressDialog dialog)
{
  // No cleanup to do
}
/**
 * VtxProgressDialogClient interface procedure.
 */
public boolean execute (VtxProgressDialog dialog)
  throws RepositoryActionException, InterruptedException
{
  boolean success = false;
  
  int count = 0;
  RepositoryActionException failure = null;
  String errorsMessage = null;

  try
  {
    // VTE_ECHO_SQL
    // - Indicates whether to see SQL commands echoed.
    // - The property is defined if, and only if, you want the echo to be done.
    boolean echoSql = false;
    // Any value, even empty, turns the echo on; the property only needs to be defined.
    if (System.getProperty("VTE_ECHO_SQL") != null)
      echoSql = true;
    m_backendObject.setReportProgress(true);
    m_backendObject.setEchoSQL(echoSql);
    PrintWriter printWriter = dialog.getPrintWriter();
    PrintWriter errorWriter = printWriter;
    // At install time output also goes to the console, so the log is kept even without the dialog.
    if (m_backendObject.isInstallTime())
    {
      printWriter = new VxxTeePrintWriter(System.out, true, printWriter);
      errorWriter = new VxxTeePrintWriter(System.err, true, errorWriter);
    }
    m_backendObject.outputTo(printWriter, errorWriter);
    m_backendObject.performOperation();
    success = true;
  }
  catch (RepositoryActionException e)
  {
    failure = e;
  }
  catch (InterruptedException ie)
  {
    // An interrupt counts as a failure that shows no alert; success stays false.
    int x = 1;
  }
  catch (Exception ue)
  {
    // Wraps any other exception so the same alert reports it.
    failure = new UnexpectedActionException(ue);
  }
  
  // Error
  
  if (failure != null)
  {
    // Uses the dialog field, which updateDataSource sets to null again once the dialog closes.
    AppAlert alert = new RepositoryExceptionAlert(m_dialogProgress,
      failure);
    alert.runAlert();
    alert.dispose();
  }
  
  // Return

  return success;
}
/**
 * Returns the <code>Arguments</code> object (if any) passed to the 
 * <code>RepositoryMgrWizard</code>.
 *
 * @return  the <code>Arguments</code> object, or <code>null</code>
 */
public Arguments getArguments()
{
  return m_arguments;
}
/**
 * Returns the back end object for this wizard.
 *
 * @return  the <code>RepositoryManagerImpl</code>
 */
public RepositoryManagerImpl getBackendObject()
{
  return m_backendObject;
}
/**
 * Returns the labels to use for the Cancel and Close buttons (in that order)
 * during long-running operations.  These labels are only used if they should
 * be different from the standard labels.
 *
 * @return  the custom labels for the Cancel and Close (in that order) buttons
 */
public String[] getCancelCloseButtonLabels()
{
  String labels [] = new String[2];
  labels[0] = m_msgBundle.getMessage("11000", false);
  labels[1] = m_msgBundle.getMessage("11001", false);
  
  return labels;
}
/**
 * Returns the message to be displayed to the end user as the summary when
 * the process has been cancelled by end user action.
 *
 * @return  the cancelled-by-end-user message
 */
public String getCancelledByUserMessage()
{
  String message = m_msgBundle.getMessage("10005", false);
  
  return message;
}
/**
 * Returns the message to be displayed to the end user to indicate that the
 * process is being cancelled.
 *
 * @return  the cancelling message
 */
public String getCancellingMessage()
{
  String message = m_msgBundle.getMessage("10007", false);
  
  return message;
}
/**
 * Returns the name of this wizard to be used in the title bar of any dialogs
 * created from this wizard.
 *
 * @return  the display name
 */
public String getDisplayName()
{
  return m_msgBundle.getMessage("3001",false);
}
/**
 * Returns the message to be displayed to the end user as the summary when
 * the process has been cancelled forcibly.
 *
 * @return  the forcibly-terminated message
 */
public String getForciblyTerminatedMessage()
{
  String message = m_msgBundle.getMessage("10008", false);
  
  return message;
}
/**
 * Return the <code>ImageLoader</code> object to be used to load icons.
 *
 * @return null
 */
public ImageLoader  getImageLoader()
{
  return null;
}
/**
 * Returns the image bundle to be used with this wizard object.
 * If the image bundle hasn't been created yet, this method will initialize
 * it before returning.
 *
 */
private ImageBundle getImgBundle()
{
  // Created once and shared by every instance through the static field, using the frame of the
  // first wizard that asks.
  if (m_imgBundle == null)
  {
    VtoWizard wizard = getWizard();
    m_imgBundle = new ImageBundle((VtoWizardApplication)wizard.getWizFrame(), "Vte");
  }
  return m_imgBundle;
}
/**
 * Returns the maximum size for the wizard's pages.
 *
 * @return Dimension object representing the maximum size of the
 *         wizard's pages
 */
public Dimension getMaximumPageSize()
{
  return super.getMaximumPageSize();
}
/**
 * Returns the minimum size for the wizard's pages.
 *
 * @return Dimension object representing the minimum size of the
 *         wizard's pages
 */
public Dimension getMinimumPageSize()
{
  // Fixed minimum size in pixels: 380 wide, 450 high.
  return new Dimension(380, 450);
}
/**
 * Returns the number of pages in the wizard.
 *
 * @return  the number of pages
 */
public int getNumPages()
{
  return PAGE_COUNT; 
}
/** 
 * Returns the page at the specified index.
 * @param index the page index
 * @return the <code>VtoWizardPage</code> at the specified index
 */
public VtoWizardPage getPageAt(int index)
{
  VtoWizardPage page;
  
  // Pages are built lazily under the m_pages lock; routeNavigation and routeOperation wait on the
  // same monitor until the last slot is filled, so all page creation and routing are serialized
  // here.
  synchronized(m_pages)
  {
    page = m_pages[index];
    
    if (page == null)
    {
      // The back end is created on the first page request, so getBackendObject returns null until
      // some page has been asked for.
      if (m_backendObject == null)
      {
        // The page objects access the back end
        // object
        m_backendObject = new RepositoryManagerImpl();
  
        // The back end object needs initialization
        initBackendAttributes();
      }

      switch (index)
      {
      case WELCOME_PAGE:
        page = new WelcomePage(m_backendObject);
        ((WizardPage)page).setEnabled(isShowWelcomePage());
        break;
      case ACTION_PAGE:
        page = new ActionPage(m_backendObject);
        break;
      case OMS_CONFIG_CHOICE_PAGE:
        page = new OMSConfigChoicePage(m_backendObject);
        break;
      case EDIT_OMS_CONFIG_PAGE:
        page = new EditOMSConfigPage(m_backendObject);
        break;
      case SELECT_MANAGEMENT_REGION_PAGE:  
        page = new ManagementRegionsPage(m_backendObject);  
        break;
      case EDIT_OMS_CONFIG_SUMMARY_PAGE:
        page = new EditOMSConfigSummaryPage(m_backendObject);  
        break;
      case NEW_REPOSITORY_PAGE:
        page = new NewRepositoryPage(m_backendObject);
        // When the typical path is not valid, the create route switches to custom before routing
        // runs, and the New Repository page is later disabled by CREATE_ROUTE.
        m_isTypicalValid = ((NewRepositoryPage)page).isTypicalValid();
        if (!m_isTypicalValid)
          m_createRoutingState = CUSTOM_NEW_REPOSITORY_ROUTE;
        break;
      case SELECT_DB_LOCATION_PAGE:
        page = new SelectDatabaseLocationPage(m_backendObject);  
        break;
      case DBA_LOGIN_PAGE:
        page = new DBALoginPage(m_backendObject);  
        break;
      case LOCAL_DBA_LOGIN_PAGE:
        page = new LocalDBALoginPage(m_backendObject);
        break;
      case SELECT_REPOSITORY_PAGE:
        page = new SelectRepositoryPage(m_backendObject);  
        break;
      case REPOSITORY_LOGIN_PAGE:
        page = new RepositoryLoginPage(m_backendObject);  
        break;
      case SELECT_TABLESPACES_PAGE:
        page = new SelectTablespacesPage(m_backendObject);  
        break;
      case CREATE_REPOSITORY_SUMMARY_PAGE:
        page = new CreateRepositorySummaryPage(m_backendObject);  
        break;
      case DROP_REPOSITORY_OPTIONS_PAGE:
        page = new DropRepositoryOptionsPage(m_backendObject);  
        break;
      case DROP_REPOSITORY_SUMMARY_PAGE:
        page = new DropRepositorySummaryPage(m_backendObject);  
        break;
      case UPGRADE_REPOSITORY_SUMMARY_PAGE:
        page = new UpgradeRepositorySummaryPage(m_backendObject);
        break;
      }
      
      m_pages[index] = page;
    }
    
    // Only a request for the last index (16) signals waiters; routing loops until m_pages[16] is
    // non-null, so building pages out of order still wakes them correctly once the last slot
    // exists.
    if (index >= PAGE_COUNT-1)
    {
      // All pages exist now; wake up any routing that waits for them
      m_pages.notify();
    }
    
    return page;
  }
}
/**
 * Returns the message to be displayed to the end user as the summary when
 * the process has been finished.
 */
public String getProcessingDoneMessage()
{
  String message = m_msgBundle.getMessage("10004", false);
  
  return message;
}
/**
 * Returns the message to be displayed to the end user as the summary when
 * the process has failed.
 *
 * @return  the processing-failed message
 */
public String getProcessingFailedMessage()
{
  String message = m_msgBundle.getMessage("10006", false);
  
  return message;
}
/**
 * Returns the labels to use for the show details and hide details toggle
 * buttons (in that order) during long-running operations.  These labels are
 * only used if they should be different from the standard labels.
 *
 * @return  the custom labels for the show and hide details (in that order) 
 *          toggle-buttons
 */
public String[] getShowHideDetailsButtonLabels()
{
  String labels [] = new String[2];
  labels[0] = m_msgBundle.getMessage("11002", false);
  labels[1] = m_msgBundle.getMessage("11003", false);
  
  return labels;
}
/**
 * Return the type of this wizard object.
 *
 * @return  the type of this object
 */
public String getType()
{
  return "oracle_sysman_repmgr"; 
}
/**
 * Initializes the back-end object from the arguments, if any.
 */
private void initBackendAttributes()
{
  if (m_arguments != null)
  {
    m_backendObject.setInstallTime(m_arguments.isInstall());
    m_backendObject.setRepositoryUserName(m_arguments.getRepositoryUserName());
    m_backendObject.setRepositoryUserPassword(m_arguments.getRepositoryUserPassword());
    m_backendObject.setService(m_arguments.getService());
  }
}
/**
 * Returns true if no action is required of the wizard sequence to be 
 * performed.
 *
 * @return  <code>true</code> if no processing is to be done, 
 *          <code>false</code> otherwise
 */
public boolean isNoAction()
{
  return m_stop;
}
/**
 * Returns <code>true</code> if the wizard was started without
 * a specific initial operation.
 *
 * @return <code>true</code> if the regular wizard sequence is
 *         being followed, <code>false</code> otherwise
 */
public boolean isNormalWizardSequence()
{
  return (m_initialOperation == INITIAL_ROUTE);
}
public boolean isRepositoryMatch()
{
  return m_repositoryMatch;
}
/**
 * Allows the wizard to be restarted only if you're in the normal wizard
 * sequence.
 *
 * @return  <code>isNormalWizardSequence()</code>
 *
 * @see isNormalWizardSequence()
 */
public boolean isRestartAllowed()
{
  return m_initialOperation == INITIAL_ROUTE;
}
/**
 * This method is called to determine whether the Welcome page
 * should be shown at start-up or not.
 * @return <code>true</code> if the Welcome page is to be shown at start-up
 * or <code>false</code> otherwise
 */
private boolean isShowWelcomePage()
{
  boolean result = true;  // default
  VxxOMSConfigProperties props = new VxxOMSConfigProperties();
  // A missing file, a missing key or a load failure all leave the default of true; any string
  // other than "true" in any case gives false.
  if (props.exists())
  {
    try
    {
      props.load();
      String resultStr = props.isShowWelcomePage();
      if (resultStr != null)
      {
        Boolean resultBoolean = new Boolean(resultStr);
        result = resultBoolean.booleanValue();
      }
    }
    catch (IOException notPossibleAnyway)
    {
    }
  }
  return result;
}
/**
 * Returns true if (and only if) the operation has been successful.
 *
 * @return  <code>true</code> if successful, <code>false</code> otherwise
 */
public boolean isSuccessful()
{
  // Throws if no page was ever requested, because the back end would still be null.
  return m_backendObject.isOperationSuccessful();  
}
/**
 * <code>VtoWizardObject</code> interface procedure.
 * This is called by the <code>VtoWizard</code> when all the pages
 * have been instantiated, so we know we can (for example)
 * <code>setEnabled()</code> any of the wizard pages.
 */
public boolean onAllPagesAdded()
{
  return routeOperation(m_initialOperation);
}
/**
 * Restarts the wizard from the beginning.
 */
public void restart()
{
  restart(INITIAL_ROUTE);
}
/**
 * Restarts the wizard with the given operation.
 *
 * @param  operation  the integer that designates the operation to be
 *                    performed upon restart
 */
public void restart(int operation)
{
  // Routing waits until all pages exist, and m_pages must be filled before the restart calls
  // below.
  routeOperation(operation);
  if (operation == INITIAL_ROUTE)
    m_pages[ACTION_PAGE].restart();
  m_pages[EDIT_OMS_CONFIG_PAGE].restart();
}
/**
 * Does routing.
 */
boolean routeNavigation(int route)
{
  // Routing is not necessary at the beginning
  if (route == INVALID_ROUTE)
    return false;
  
  boolean result = true;
  
  synchronized(m_pages)
  {
    // Blocks until page 16 exists; an interrupt is swallowed and the loop just checks and waits
    // again.
    while (m_pages[PAGE_COUNT-1] == null)
    {
      // Make sure all pages have been instantiated
      try
        { m_pages.wait(); }
      catch (InterruptedException wakeup)
        { }
    }

    // INITIAL_ROUTE, CONFIG_ROUTE and CREATE_ROUTE fall through on purpose: each enables its own
    // page and then everything below it, ending in the create setup and operation type 1.
    switch (route)
    {
    // Initial route: the Action page, the OMS Configuration Choice page
    // and then the create pages
    case INITIAL_ROUTE:
      ((WizardPage)m_pages[ACTION_PAGE]).setEnabled(true);   
    case CONFIG_ROUTE:
      ((WizardPage)m_pages[OMS_CONFIG_CHOICE_PAGE]).setEnabled(true); 
    // Create Repository
    case CREATE_ROUTE:
      ((WizardPage)m_pages[NEW_REPOSITORY_PAGE]).setEnabled(m_isTypicalValid);
      // Recursion re-enters the m_pages monitor, which Java allows; this applies the typical or
      // custom page set stored in m_createRoutingState.
      routeNavigation(m_createRoutingState);
      
      // These pages are not part of this procedure
      ((WizardPage)m_pages[EDIT_OMS_CONFIG_PAGE]).setEnabled(false);  
      ((WizardPage)m_pages[SELECT_MANAGEMENT_REGION_PAGE]).setEnabled(false);  
      ((WizardPage)m_pages[EDIT_OMS_CONFIG_SUMMARY_PAGE]).setEnabled(false);  
      ((WizardPage)m_pages[SELECT_REPOSITORY_PAGE]).setEnabled(false); 
      ((WizardPage)m_pages[DROP_REPOSITORY_OPTIONS_PAGE]).setEnabled(false);  
      ((WizardPage)m_pages[DROP_REPOSITORY_SUMMARY_PAGE]).setEnabled(false);   
      ((WizardPage)m_pages[UPGRADE_REPOSITORY_SUMMARY_PAGE]).setEnabled(false);
      
      // Set up the backend: create
      m_backendObject.setOperationType(1);
      break;
    
    // Upgrade Repository
    case UPGRADE_ROUTE:
      ((WizardPage)m_pages[DBA_LOGIN_PAGE]).setEnabled(true);   
      ((WizardPage)m_pages[SELECT_REPOSITORY_PAGE]).setEnabled(true);  
      ((WizardPage)m_pages[REPOSITORY_LOGIN_PAGE]).setEnabled(true);  
      ((WizardPage)m_pages[UPGRADE_REPOSITORY_SUMMARY_PAGE]).setEnabled(true);
      
      // These pages are not part of this procedure
      ((WizardPage)m_pages[OMS_CONFIG_CHOICE_PAGE]).setEnabled(false);  
      ((WizardPage)m_pages[EDIT_OMS_CONFIG_PAGE]).setEnabled(false);  
      ((WizardPage)m_pages[SELECT_MANAGEMENT_REGION_PAGE]).setEnabled(false);  
      ((WizardPage)m_pages[EDIT_OMS_CONFIG_SUMMARY_PAGE]).setEnabled(false);  
      ((WizardPage)m_pages[NEW_REPOSITORY_PAGE]).setEnabled(false); 
      ((WizardPage)m_pages[SELECT_DB_LOCATION_PAGE]).setEnabled(false); 
      ((WizardPage)m_pages[LOCAL_DBA_LOGIN_PAGE]).setEnabled(false);  
      ((WizardPage)m_pages[SELECT_TABLESPACES_PAGE]).setEnabled(false);
      ((WizardPage)m_pages[CREATE_REPOSITORY_SUMMARY_PAGE]).setEnabled(false);  
      ((WizardPage)m_pages[DROP_REPOSITORY_OPTIONS_PAGE]).setEnabled(false);  
      ((WizardPage)m_pages[DROP_REPOSITORY_SUMMARY_PAGE]).setEnabled(false);   
      
      // Set up the backend: upgrade
      m_backendObject.setOperationType(3);
      break;

    // Drop Repository
    case DROP_ROUTE:
      ((WizardPage)m_pages[DBA_LOGIN_PAGE]).setEnabled(true);  
      ((WizardPage)m_pages[SELECT_REPOSITORY_PAGE]).setEnabled(true);  
      ((WizardPage)m_pages[DROP_REPOSITORY_OPTIONS_PAGE]).setEnabled(true);  
      ((WizardPage)m_pages[DROP_REPOSITORY_SUMMARY_PAGE]).setEnabled(true);   
      
      // These pages are not part of this procedure
      ((WizardPage)m_pages[OMS_CONFIG_CHOICE_PAGE]).setEnabled(false);   
      ((WizardPage)m_pages[LOCAL_DBA_LOGIN_PAGE]).setEnabled(false);  
      ((WizardPage)m_pages[EDIT_OMS_CONFIG_PAGE]).setEnabled(false);  
      ((WizardPage)m_pages[SELECT_MANAGEMENT_REGION_PAGE]).setEnabled(false);  
      ((WizardPage)m_pages[EDIT_OMS_CONFIG_SUMMARY_PAGE]).setEnabled(false);  
      ((WizardPage)m_pages[NEW_REPOSITORY_PAGE]).setEnabled(false);
      ((WizardPage)m_pages[SELECT_DB_LOCATION_PAGE]).setEnabled(false);
      ((WizardPage)m_pages[LOCAL_DBA_LOGIN_PAGE]).setEnabled(false);  
      ((WizardPage)m_pages[REPOSITORY_LOGIN_PAGE]).setEnabled(false); 
      ((WizardPage)m_pages[SELECT_TABLESPACES_PAGE]).setEnabled(false);   
      ((WizardPage)m_pages[CREATE_REPOSITORY_SUMMARY_PAGE]).setEnabled(false); 
      ((WizardPage)m_pages[UPGRADE_REPOSITORY_SUMMARY_PAGE]).setEnabled(false);
      
      // Set up the backend: drop
      m_backendObject.setOperationType(2);
      break;  
           
    // Edit the OMS configuration
    case EDIT_OMS_CONFIG_ROUTE:
      ((WizardPage)m_pages[OMS_CONFIG_CHOICE_PAGE]).setEnabled(true);
      ((WizardPage)m_pages[EDIT_OMS_CONFIG_PAGE]).setEnabled(true);
      ((WizardPage)m_pages[SELECT_MANAGEMENT_REGION_PAGE]).setEnabled(true);  
      ((WizardPage)m_pages[EDIT_OMS_CONFIG_SUMMARY_PAGE]).setEnabled(true);
      
      // These pages are not part of this procedure
      ((WizardPage)m_pages[NEW_REPOSITORY_PAGE]).setEnabled(false);
      ((WizardPage)m_pages[SELECT_DB_LOCATION_PAGE]).setEnabled(false); 
      ((WizardPage)m_pages[LOCAL_DBA_LOGIN_PAGE]).setEnabled(false);  
      ((WizardPage)m_pages[DBA_LOGIN_PAGE]).setEnabled(false); 
      ((WizardPage)m_pages[SELECT_REPOSITORY_PAGE]).setEnabled(false); 
      ((WizardPage)m_pages[REPOSITORY_LOGIN_PAGE]).setEnabled(false); 
      ((WizardPage)m_pages[SELECT_TABLESPACES_PAGE]).setEnabled(false);   
      ((WizardPage)m_pages[CREATE_REPOSITORY_SUMMARY_PAGE]).setEnabled(false); 
      ((WizardPage)m_pages[DROP_REPOSITORY_OPTIONS_PAGE]).setEnabled(false);  
      ((WizardPage)m_pages[DROP_REPOSITORY_SUMMARY_PAGE]).setEnabled(false);  
      ((WizardPage)m_pages[UPGRADE_REPOSITORY_SUMMARY_PAGE]).setEnabled(false);   
      
      // Set up the backend: edit OMS configuration
      m_backendObject.setOperationType(4);
      break;

    // Edit the OMS configuration without the choice page
    case BARE_EDIT_OMS_CONFIG_ROUTE:
      // Applies the full edit route first, then hides the choice page it just enabled, so this
      // order matters.
      routeNavigation(EDIT_OMS_CONFIG_ROUTE);
      ((WizardPage)m_pages[OMS_CONFIG_CHOICE_PAGE]).setEnabled(false);   
      break;

    // Deliberately changes no pages and still returns true.
    case NO_WRITE_OMS_CONFIG_ROUTE:
      break;
 
    // Show the choice pages
    case CHOICE_PAGES_ROUTE:
      ((WizardPage)m_pages[ACTION_PAGE]).setEnabled(true);   
      ((WizardPage)m_pages[OMS_CONFIG_CHOICE_PAGE]).setEnabled(true);
      break;
    
    // Hide the choice pages
    case NO_CHOICE_PAGES_ROUTE: 
      ((WizardPage)m_pages[ACTION_PAGE]).setEnabled(false);   
      ((WizardPage)m_pages[OMS_CONFIG_CHOICE_PAGE]).setEnabled(false);
      break;
      
    case CREATE_REPOSITORY_USER_ROUTE:
      ((WizardPage)m_pages[SELECT_TABLESPACES_PAGE]).setEnabled(true);
      break;
        
    case CREATE_REPOSITORY_ONLY_ROUTE:
      ((WizardPage)m_pages[SELECT_TABLESPACES_PAGE]).setEnabled(false);
      break;
    
    // Typical creation of a new repository
    case TYPICAL_NEW_REPOSITORY_ROUTE:
      ((WizardPage)m_pages[CREATE_REPOSITORY_SUMMARY_PAGE]).setEnabled(true);
      ((WizardPage)m_pages[SELECT_DB_LOCATION_PAGE]).setEnabled(false); 
      ((WizardPage)m_pages[DBA_LOGIN_PAGE]).setEnabled(false);   
      ((WizardPage)m_pages[LOCAL_DBA_LOGIN_PAGE]).setEnabled(false);
      ((WizardPage)m_pages[REPOSITORY_LOGIN_PAGE]).setEnabled(false);    
      ((WizardPage)m_pages[SELECT_TABLESPACES_PAGE]).setEnabled(false);   
      // Remembered so a later CREATE_ROUTE restores the same typical or custom choice.
      m_createRoutingState = TYPICAL_NEW_REPOSITORY_ROUTE;
      break;
      
    // Custom creation of a new repository
    case CUSTOM_NEW_REPOSITORY_ROUTE:
      ((WizardPage)m_pages[SELECT_DB_LOCATION_PAGE]).setEnabled(m_isTypicalValid); 
      ((WizardPage)m_pages[DBA_LOGIN_PAGE]).setEnabled(true);   
      ((WizardPage)m_pages[LOCAL_DBA_LOGIN_PAGE]).setEnabled(false);
      ((WizardPage)m_pages[REPOSITORY_LOGIN_PAGE]).setEnabled(true);    
      ((WizardPage)m_pages[SELECT_TABLESPACES_PAGE]).setEnabled(true);   
      ((WizardPage)m_pages[CREATE_REPOSITORY_SUMMARY_PAGE]).setEnabled(true);
      m_createRoutingState = CUSTOM_NEW_REPOSITORY_ROUTE;
      break;

    case CREATE_LOCAL_REPOSITORY_ROUTE:
      ((WizardPage)m_pages[DBA_LOGIN_PAGE]).setEnabled(false); 
      ((WizardPage)m_pages[LOCAL_DBA_LOGIN_PAGE]).setEnabled(false); 
      break;

    // Existing local repository: log in as the local DBA
    case EXISTING_LOCAL_REPOSITORY_ROUTE:
      ((WizardPage)m_pages[DBA_LOGIN_PAGE]).setEnabled(false); 
      ((WizardPage)m_pages[LOCAL_DBA_LOGIN_PAGE]).setEnabled(true); 
      break;

    // External repository: log in as the DBA
    case EXTERNAL_REPOSITORY_ROUTE:
      ((WizardPage)m_pages[DBA_LOGIN_PAGE]).setEnabled(true); 
      ((WizardPage)m_pages[LOCAL_DBA_LOGIN_PAGE]).setEnabled(false); 
      break;

    // Unknown routes change nothing and return false, but the page title is still refreshed below.
    default:
      result = false;
    }
  }
  // Update the title of the currently displayed page
  VtoWizardPage curVisibleWizardPage = (VtoWizardPage)((BaseWizard)getWizard()).getSelectedPage();
  if (curVisibleWizardPage != null)
    (curVisibleWizardPage).setStandardTitle();  
 
  return result;
 }
/** 
 * Routes the operation to the appropriate first page.
 */
private boolean routeOperation(int operation)
{
  // Through here, get to the initial page of the specified path
  int route = INITIAL_ROUTE;
  // Operation codes 1 to 4 (create, drop, upgrade, edit) are mapped to routes; any other code
  // returns false without waiting for pages.
  switch (operation)
  {
    case INITIAL_ROUTE:
      break;
    // Create
    case 1:
      route = CREATE_ROUTE;
      break;
    // Drop
    case 2:
      route = DROP_ROUTE;
      break;
    // Upgrade
    case 3:
      route = UPGRADE_ROUTE;
      break;
    // Edit OMS configuration
    case 4:
      route = EDIT_OMS_CONFIG_ROUTE;
      // Only when edit was the start-up operation does the choice page stay hidden; a restart into
      // edit keeps it.
      if (m_initialOperation == operation)
        route = BARE_EDIT_OMS_CONFIG_ROUTE;
      break;
    default:
      return false;
  }
  
  synchronized (m_pages) 
  {
    while (m_pages[PAGE_COUNT-1] == null)
    { 
      // Make sure all pages have been instantiated
      try 
        { m_pages.wait(); }
      catch (InterruptedException e) 
        { }
    }
    
    // A specific operation hides the Action and OMS choice pages before the route's own pages are
    // set.
    if (operation != INITIAL_ROUTE)
      routeNavigation(NO_CHOICE_PAGES_ROUTE);
    // Set here from the raw operation code, and routeNavigation may set the same code again.
    m_backendObject.setOperationType(operation);
    return routeNavigation(route);
  }
}
/**
 * Sets the <code>noAction</code> value to be used by pages to determine
 * whether they should expect any processing to be done.
 *
 * @param  noAction <code>true</code> if no processing is to be done, 
 *                  <code>false</code> otherwise
 */
public void setNoAction(boolean noAction)
{
  m_stop = noAction;
}
public void setRepositoryMatch(boolean repositoryMatch)
{
  m_repositoryMatch = repositoryMatch;
}
/**
 * Sets the steps to be used by the progress dialog. Needs to be
 * set before calling updateDataSource()
 * @param steps the <code>VtxProgressDialogStep[]</code> to execute
 */
public void setSteps(VtxProgressDialogStep[] steps)
{
  m_steps = steps;
}
/**
 * Runs the operation in a progress dialog while the wizard is hidden,
 * unless no action is to be performed.
 */
public void updateDataSource()
{
  VtoWizard wizard = getWizard();
  // When no action is set, no dialog is shown and the wizard stays visible.
  if (!isNoAction())
  {
    m_dialogProgress = new VtxProgressDialog
    (
      (VtoWizardApplication)wizard.getWizFrame(), 
      m_msgBundle.getMessage("3002", false),
      this,
      false
    );
    m_dialogProgress.setHelpBook("master");
    m_dialogProgress.setHelpTopic("VtoeProgress");
    // m_steps must already be set through setSteps; it is passed as is.
    m_dialogProgress.create(getImgBundle().getImage("1001"), null, m_steps);
    
    m_backendObject.setProgressListener(m_dialogProgress);
    m_backendObject.setSubProgressListener(m_dialogProgress.getProgressBar());
    
    // Hide wizard, show progress dialog
    ((Component)wizard.getWizFrame()).setVisible(false);
    
    // Assumed to block until the operation ends, since the field is cleared right after.
    m_dialogProgress.setVisible(true);
    m_dialogProgress = null;
  }
}
}
