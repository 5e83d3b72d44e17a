/*
 * Runs the bridge as a web application whose init sets the application name, builds an object
 * registry from the client configuration properties, and configures tracing and optional file
 * logging from JVM system properties. It then creates the BridgeComponent, registers it with the
 * application, loads the native library, and hides the frame. The component, the tracing flag, the
 * registry and the native-load flag are static, so they are shared by every instance in the class
 * loader. Any failure is shown to the user through an ExceptionAlert rather than thrown.
 */
package oracle.sysman.vdo;

import java.io.IOException;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.registry.ClientConfigPropertiesRegistry;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.vxx.VxxConst;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class BridgeApp extends WebApplication {
  /**
   * Set only after System.loadLibrary returns normally, so a failed load leaves it false and the
   * next init tries again.
   */
  private static boolean m_nativeLoad                       = false;
  /**
   * Null until init reaches the component creation step; each successful pass through that step
   * replaces it.
   */
  private static BridgeComponent mBridgeComponent           = null;

  static boolean m_bFileLoggingEnabled                      = false;

  static AppAlert alert                                     = null;

  /**
   * Default value; it changes only through setDateTimeFormat.
   */
  protected static String m_dateTimeFormat                  = "DD-MON-YYYY HH:MI:SS AM";
  protected static ObjectRegistry m_objRegistry             = null;
  protected static boolean m_bTracing                       = false;

  /**
   * Always reports success.
   */
  public boolean checkAndSave() {
      return true;
  }

  public static BridgeComponent getBridgeComponent() {
      return mBridgeComponent;
  }

  /**
   * Reads only JVM system properties, not the object registry; the value is trimmed, and null is
   * returned when the property is absent.
   */
  public String getOMSproperty(String key) {
    String value = null;
    String defaultValue = null;
    value = System.getProperty(key);
    if (value != null)
      value = value.trim();
    return value;
  }

  /**
   * A present but non-numeric value throws NumberFormatException instead of falling back: a value
   * of " 7 " is trimmed and gives 7, but "abc" throws.
   */
  public int getOMSproperty(String key, int defaultValue) {
    String value = getOMSproperty(key);
    if (value != null)
      return Integer.valueOf(value).intValue();
    else
      return defaultValue;
  }

  public String getOMSproperty(String key, String defaultValue) {
    String value = getOMSproperty(key);
    if (value == null)
      value = defaultValue;
    return value;
  }

  /**
   * Boolean.valueOf gives true only for "true" in any case, so any other present value such as
   * "yes" yields false, not the default.
   */
  public boolean getOMSproperty(String key, boolean defaultValue) {
    String value = getOMSproperty(key);
    if (value != null)
      return Boolean.valueOf(value).booleanValue();
    else
      return defaultValue;
  }

  /**
    * @param None
    * @return void
    * Initializes the OLE-OMS Bridge Application
    * and creates the Bridge component
    * which actually implements much of the Bridge functionality.
    */
  public void init() {
    super.init();

    setApplicationName("OMS Bridge");

    VxxtTRACE.out("OLE-OMS Bridge initialization in progress");

    String omshome = System.getProperty("ORACLE_HOME");
    String fileSep = System.getProperty("file.separator");

    // On IOException the method returns early, which skips tracing, logging and component setup
    // and leaves mBridgeComponent unchanged.
    try {
        m_objRegistry = new ObjectRegistry(ClientConfigPropertiesRegistry.getInstance());
    }
    catch(IOException e){
        alert = new ExceptionAlert(getFrame(), e);
        alert.runAlert();
        return;
    }

    VxxtTRACE.traceEnabled(getOMSproperty("TRACING.ENABLED", false));
    m_bTracing = getOMSproperty("TRACING.ENABLED", false);
    // Without a TRACING.LEVEL property, level 5 is used.
    VxxtTRACE.setTraceLevel(getOMSproperty("TRACING.LEVEL", 5));

    // file logging may be enabled now
    if (Boolean.getBoolean("LOGGING.ENABLED")) {
        String logdir = getOMSproperty("LOGGING.DIR");
        // Falls back to the ORACLE_HOME property; for example, ORACLE_HOME set to /oh gives
        // /oh/sysman/log/vdogw.log, and an absent ORACLE_HOME yields a path starting with "null".
        if (logdir == null)
          logdir = getOMSproperty("ORACLE_HOME")
                + VxxConst.FILE_SEPARATOR + "sysman"
                + VxxConst.FILE_SEPARATOR + "log";
        String logFile = logdir + VxxConst.FILE_SEPARATOR + "vdogw.log";
        VxxtTRACE.enableLogging( logFile );
        if (m_bTracing) VxxtTRACE.out("OLE-OMS Bridge: Classpath is " +
                                      System.getProperty("java.class.path")
                                      , 2);
    }

    try {
        // The component is stored and registered before the native load, so if loading fails it
        // stays registered and reachable through getBridgeComponent.
        mBridgeComponent = new BridgeComponent(this);
        addApplicationComponent(mBridgeComponent);

        // don't load native image if it's already been loaded once this session
        if (!m_nativeLoad)
            loadNativeImage("VDOGW");

        // Reached only when creation, registration and loading all succeeded.
        setFrameVisible(false);

    }
    catch(InitException e) {
        alert = new ExceptionAlert(getFrame(), e);
        alert.runAlert();
        if (m_bTracing) VxxtTRACE.out("OLE-OMS Bridge could not initialize: \n" + e.getMessage(), 15);
    }
    catch (Exception ex) {
        alert = new ExceptionAlert(getFrame(), ex);
        alert.runAlert();
        if (m_bTracing) VxxtTRACE.out("OLE-OMS Bridge could not initialize: \n" + ex.getMessage(), 15);
    }
    catch (LinkageError err) {
        alert = new ExceptionAlert(getFrame(), new Exception(err.toString()));
        alert.runAlert();
        if (m_bTracing) VxxtTRACE.out("OLE-OMS Bridge could not initialize: \n" + err.getMessage(), 15);
    }
  }

  /**
    * @param  String libraryName
    * @return void
    * Loads the given native image
    */
  private static void loadNativeImage(String libraryName) {
    System.loadLibrary(libraryName);
    m_nativeLoad = true;
  }

  /**
    * @param  String dtFormat
    * @return void
    * Sets the internal representation of Date/Time
    * values for the Bridge.
    */
  private static void setDateTimeFormat(String dtFormat) {
    // Logged at trace level 2, and only when tracing was enabled during init.
    if (m_bTracing) VxxtTRACE.out("OLE-OMS Bridge: setDateTimeFormat (" + dtFormat + ")", 2);
    m_dateTimeFormat = dtFormat;
  }
}
