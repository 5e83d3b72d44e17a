package oracle.sysman.vtm;

import java.awt.event.WindowEvent;
import java.util.Vector;

import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.Launchable;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vt.console.app.Console;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *
 * Abstract class that performs common initialization for chart launches from Console
 *
 */

abstract public class VtmConsoleChartLauncher implements Launchable, VtmDisplayFrameListener
{

  /** The Vtd service */
  protected VtdService m_service = null;

  /** The Vtd application context */
  private VtdAppContext m_appContext = null;

  /** The Console launch context */
  private LaunchContext m_launchContext = null;

  /** The Console launch component */
  private LaunchComponent m_launchComponent = null;

  /** The display name for the tree */
  private String m_displayName = null;

  /**
   * Appended between a localized error message and the underlying exception text, so the cause
   * shows on its own line.
   */
  protected final static String LINEFEED = "\n";

  /**
   * Constructs a <code>VtmConsoleChartLauncher</code> object
   */
  public VtmConsoleChartLauncher()
  {
    VxxtTRACE.out("VtmConsoleChartLauncher.<init>");
  }

  /**
   * Contains common logic for connecting to a service and handling case where
   * there is no connection.
   *
   * @param targetType The target type
   * @param unknownTypeMessageId Message-id indicating that the service type is unknown
   * @param connectErrorMessageId Message-id indicating there was a connection error
   */
  protected void connectToService(String targetType, String unknownTypeMessageId, String connectErrorMessageId)
  {
    // Assumes initAppContext has already run; otherwise the context is null and the first call on
    // it throws.
    VtdAppContext appContext = getAppContext();

    // Create the VtdService and set the connection parms
    if (m_service == null)
    {
      // Get name and type for Service
      String serviceName = appContext.getContextService();
      VtdServiceType vtdServiceType = VtdServiceType.getServiceType(targetType);

      // An unknown target type cannot be connected, so the launcher is removed from the launch
      // component before the error is raised.
      if (vtdServiceType == null)
      {
        destroy();
        throw new RuntimeException(VtmMessage.getMessage(unknownTypeMessageId));
      }

      // Reuses the session of the context when one exists, so services already connected in it can
      // be shared.
      VtdSession session = appContext.getSession();
      if (session == null)
      {
        session = new VtdSession(appContext);
      }

      Vector svcs = session.getConnectedServices();

      if (svcs != null)
      {
        // Labels are matched without regard to case and type ids exactly; when several match, the
        // last one in the vector wins.
        for (int i=0;i<svcs.size();i++)
        {
          VtdService svc = (VtdService)svcs.elementAt(i);

          if (svc.getLabel().toUpperCase().equals(serviceName.toUpperCase()) &&
              svc.getServiceType().getTypeId().equals(targetType))
          {
            m_service = svc;
          }
        }
      }

      // No connected service matched, so a new one is built on the same session.
      if (m_service == null)
      {
        // create the service and set it in the appContext
        m_service = new VtdService(session, serviceName, vtdServiceType);
        m_service.setDiscoveredName(serviceName);
      }

      // Publishing the service on the context lets a later initAppContext pick it up and skip
      // creating another.
      appContext.setContextServiceObject(m_service);
    }

    boolean rc = false;

    // try to connnect to the service
    try
    {
      // The launched app is registered only after a successful connect, so displayFrameClosing has
      // a matching registration to undo.
      rc = m_service.connectToService();
      if (rc == true)
      {
        m_service.registerLaunchedApp();
      }
    }
    catch (Throwable e)   //catch connect errors
    {
      e.printStackTrace();

      // destroy the app context
      destroy();
      // Clearing the field makes the next call look the service up or create it again instead of
      // reusing a failed one.
      m_service = null;

      throw new RuntimeException(VtmMessage.getMessage(connectErrorMessageId) + LINEFEED + e.toString());

    }

    // Both the return value and the service's own state must report a connection; either failing
    // counts as an error.
    if (rc == true && m_service.Connected())
    {
      VxxtTRACE.out("  * connectToService returned TRUE");
    }
    else
    {
      // Closes the progress indicator before the error is raised, since nothing further will
      // finish it.
      VtdApp.cancelProgress();

      VxxtTRACE.out("  * unable to connect to target, returning from init()");

      // destroy the app context
      destroy();

      throw new RuntimeException(VtmMessage.getMessage(connectErrorMessageId));
    }

  }  //  connectToService


  /**
   *  Destroy method - removes this launcher from the launch component and
   *  flushes the preference registry.
   */
  public void destroy()
  {
    // Called from every failure path and from frame closing, so it must tolerate being called more
    // than once.
    VxxtTRACE.out("VtmConsoleChartLauncher.destroy");

    if (m_launchComponent != null)
      m_launchComponent.removeLaunchedApp(this);

    try
    {
      // A failure to flush preferences is only traced, so it never hides the error that led to
      // destroy.
      VtdConsole.getPrefRegistry().flush();
    }
    catch (Throwable t)
    {
      VxxtTRACE.out("VtmConsoleChartLauncher.destroy: Exception in VtdConsole.getPrefRegistry().flush(): " + t);
    }
  }

  /**
   * Called when the embedded tab associated with this chart is closing.
   *
   * @param displayFrame the display frame that has been closed.
   * @param we the window event causing this callback.
   */
  public void displayFrameClosing(VtmDisplayFrame displayFrame, WindowEvent we){
    VxxtTRACE.out("VtmConsoleChartLauncher.displayFrameClosing");

    // Undoes the registration made in connectToService or initAppContext; m_service must be
    // non-null by the time the frame closes.
    m_service.deregisterLaunchedApp();

    // Pairs with registerEmbedder in displayFrameOpening.
    getAppContext().deregisterEmbedder();

    destroy();
  }

  /**
   * Called when the embedded tab associated with this chart is opening.
   *
   * @param displayFrame the display frame that is opening.
   * @param we the window event causing this callback.
   */
  public void displayFrameOpening(VtmDisplayFrame displayFrame, WindowEvent we){
    getAppContext().registerEmbedder();
  }

  /**
   *  Get the VTD application context used by this launcher
   */
  public VtdAppContext getAppContext()
  {
    return m_appContext;
  }  //  getAppContext

  /**
   * Retrieve the display name
   *
   * @return The name to present for the chart in the navigation tree
   *
   */
  public String getDisplayName()
  {
    VxxtTRACE.out("VtmConsoleChartLauncher.getDisplayName");

    return m_displayName;
  }

  /**
   * Retrieve the display component
   *
   * @return null - because the chart is displayed in a popup window
   *
   */
  public oracle.sysman.emSDK.client.appContainer.Displayable getDisplayableComponent()
  {
    VxxtTRACE.out("VtmConsoleChartLauncher.getDisplayableComponent");

    // The chart shows in its own window, so no component is handed to the container.
    return null;
  }

  /**
   * Retrieve the launch context
   *
   * @return The launch context
   *
   * @see oracle.sysman.emSDK.client.appContainer.LaunchContext
   */
  public LaunchContext getLaunchContext()
  {
    return m_launchContext;
  }  // getLaunchContext()

  /**
   * Get the chart's SDK Version.
   *
   * @param UnableToGetSDKVersionMessageId Message-id indicating that the
   *                                       SDK version cannot be obtained.
   */

  protected int getSDKVersion(String UnableToGetSDKVersionMessageId)
  {
    // Kept only as the initial value; any failure throws rather than returning it.
    int version = Vtd.VP_UNKNOWN_SDK_VERSION;

    try
    {
      version = m_service.getSDKVersion();
    }
    catch (Throwable th)
    {
      // If the service is connected, then disconnect and destroy.
      try
      {
        // Disconnect runs before destroy so the service is not left connected after the launcher
        // is removed.
        m_service.disconnect();
      }
      catch (Throwable th2)
      {
        // Want to attempt to disconnect.  Ignore exceptions.
      }

      destroy();

      throw new RuntimeException(VtmMessage.getMessage(UnableToGetSDKVersionMessageId) + LINEFEED
                                 + th.toString());
    }

    return version;
  }

  /**
   * Contains specific logic required to intialize a chart launch from Console.
   */
  public abstract void init();

  /**
   * Initialize the application context.  This method should be called as part of the 
   * init() method for chart classes extending this class.
   * @param appName the application name
   */
  public VtdAppContext initAppContext(String appName){
    VtdAppContext appContext = null;

    LaunchContext launchContext = getLaunchContext();
    // Read before the null check below, so a null launch context fails here; setLaunchContext must
    // be called first.
    String selectionIdentifier = launchContext.selectionIdentifier;

    // Builds the tree name from the app name and the selection identifier, e.g. an app name and a
    // target name.
    m_displayName = VtmMessage.getMessage("6405", new String[] 
          {appName,
           selectionIdentifier});

    ClientRuntime clientRuntime = ClientRuntime.getDefault();

    // The console and client are looked up from the default runtime by resource key; a missing
    // resource fails on the cast or call.
    ConsoleComponent cc = (ConsoleComponent)clientRuntime.getResource("EMSDK_CNSL_CMPNT_RSC");
    Console cn = (Console)cc.getContainer();
    EMClient emClient = (EMClient)clientRuntime.getResource("EMSDK_CLIENT_RSC");

    appContext = VtmPmEmbeddedAppContext.getAppContext(cn, emClient);

    // Set before the context fields are filled in, so getAppContext returns this context for the
    // rest of the method.
    setAppContext(appContext);

    appContext.setShortTitle(appName);
    appContext.setTitle(appName);
    appContext.setAppName     (appName);
    appContext.setEmbedded    (true);
    

    if (launchContext != null)
    {
      // set the context type and object in the app context
      String targetType     = launchContext.targetType;
      String targetIdentity = launchContext.targetIdentifier;

      //
      // If the target type and target identity elements are missing,
      // use the selection element instead.
      //
      // If targetType is null or an empty string, then use selectionType.
      if (targetType == null || targetType.length() == 0)
      {
          targetType = launchContext.selectionType;
      }

      // If targetIdentity is null or an empty string, then use selectionIdentifier.
      if (targetIdentity == null || targetIdentity.length() == 0)
      {
          targetIdentity = launchContext.selectionIdentifier;
      }

      appContext.setContextType (targetType);
      appContext.setContextService(targetIdentity);

      // Obtain the global service object to see if we already have a Vtd service established.
      VtdService service = getAppContext().getContextServiceObject();

      // if the selection identifier matches and the types match then
      // set the m_service field with the service from ContextServiceObject
      if (service != null)
      {
        // Compares against the selection identifier, not the possibly substituted target identity,
        // ignoring case.
        if (service.getLabel().toUpperCase().compareTo(selectionIdentifier.toUpperCase()) == 0 && 
            service.getServiceType().getTypeId().compareTo(targetType) == 0)
        {
          // Reuses the existing service; registering here balances the deregister done when the
          // frame closes.
          service.registerLaunchedApp();

          m_service = service;
        }
      }
    }
    return appContext;
  }  //  initAppContext
  

  /**
   * Retrieve the chart from the repository and launch it
   *
   * @param extCartridge The extension cartridge of the chart
   *
   * @param extClass The extension class of the chart
   *
   * @param chartId The id of the chart
   *
   * @param errorMessageId Message for error handling
   */
  protected void launchChart(String extCartridge, int extClass, int chartId, String errorMessageId)
  {
    // Obtain the global app context object.
    VtdAppContext appContext = getAppContext();

    try
    {
      VtdChart chart = new VtdChart();

      chart.setExtCartridge     (extCartridge);
      chart.setExtClass         (extClass);
      chart.setId               (chartId);
      // The header and ancestors are read through m_service, so connectToService must already have
      // succeeded.
      chart.getExtChartHeader(m_service);
      chart.loadAncestors(m_service);

      // Check to see if a VtmDisplayData object exists for the chart already.
      VtmDisplayData displayData = VtmWinMan.findDisplayData(chart);

      // If a VtmDisplayData object does not exist, then create one.
      if (displayData == null)
      {
        displayData = new VtmDisplayData(chart);

        // Add the VtmDisplayData object to the VtmWinMan.
        VtmWinMan.addDisplay(displayData);
      }

      // Set the launched from console flag to true.
      displayData.setLaunchedFromConsole(true);

      VtmDisplayRuntimeData displayRuntimeData = new VtmDisplayRuntimeData(appContext, displayData, null);

      // Handle tracking of the List of displays launched.
      displayRuntimeData.setDisplayFrameListener(this);

      // Launch the display for this.
      VtmWinMan.launch(appContext, displayRuntimeData, null);
    }
    catch (Throwable th)
    {
      th.printStackTrace();

      // If the service is connected, then disconnect and destroy.
      try
      {
        m_service.disconnect();
      }
      catch (Throwable th2)
      {
        // Want to attempt to disconnect.  Ignore exceptions.
      }

      destroy();

      throw new RuntimeException(VtmMessage.getMessage(errorMessageId) + LINEFEED +
                                 th.toString());
    }
  }  //  launchChart


  /**
   * Set the VTD application context
   */
  public void setAppContext(VtdAppContext appContext)
  {
    m_appContext = appContext;
  }  //  setAppContext

  /**
   * Set up the launch component
   *
   * @param component The launch component
   *
   * @see oracle.sysman.emSDK.client.appContainer.LaunchComponent
   */
  public void setLaunchComponent(LaunchComponent component)
  {
    VxxtTRACE.out("VtmConsoleChartLauncher.setLaunchComponent");

    m_launchComponent = component;
  }

  /**
   * Set the launch context
   *
   * @param launchContext The launch context
   *
   * @see oracle.sysman.emSDK.client.appContainer.LaunchContext
   */
  public void setLaunchContext(Object launchContext)
  {
    VxxtTRACE.out("VtmConsoleChartLauncher.setLaunchContext");

    m_launchContext = (LaunchContext) launchContext;
  }  // setLaunchContext()

  /**
  * Called by the Console framework when the target application is launched.
  *
  */
  public void start()
  {
    VxxtTRACE.out("VtmConsoleChartLauncher.start");
  }  // start()

}
