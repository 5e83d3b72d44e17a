/*
 * Starts and runs the migration workbench desktop application. init() merges an omwb.properties
 * file under ORACLE_HOME into the system properties and sends standard output and error to an
 * appending Error.log. It then shows a splash screen, loads images on a pooled worker thread,
 * initializes the MigrationServer, runs the repository login and builds MigrationUI. The static
 * APP, APP_UI, APP_FRAME and APP_THREADPOOL fields give the rest of the program access to the
 * running instance. Most other methods forward to the server's services or to m_ui, so they work
 * only after init() has set m_server and m_ui.
 */
package oracle.mtg.migrationUI;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.PrintStream;
import java.util.Date;
import java.util.Hashtable;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.TooManyListenersException;

import oracle.bali.kodiak.PositionStatusBarItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.mtg.migration.MigrationInitException;
import oracle.mtg.migration.MigrationNoServiceException;
import oracle.mtg.migration.NoAvailabilityException;
import oracle.mtg.migration.ThreadPoolManager;
import oracle.mtg.migration.VersionInfo;
import oracle.mtg.migration.WorkCompletionNotifiable;
import oracle.mtg.migration.Worker;
import oracle.mtg.migration.WorkerBusyException;
import oracle.mtg.migrationServer.DataMover;
import oracle.mtg.migrationServer.DataMoverImpl;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.DependencyManager;
import oracle.mtg.migrationServer.DependencyManagerImpl;
import oracle.mtg.migrationServer.Generator;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationServer.MigrationServer;
import oracle.mtg.migrationServer.PreferenceService;
import oracle.mtg.migrationServer.PreferenceServiceImpl;
import oracle.mtg.migrationServer.Project;
import oracle.mtg.migrationServer.ProjectImpl;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.oracleModel.server.OracleModelImpl;
import oracle.mtg.plugin.ui.CommandProgress;
import oracle.mtg.plugin.ui.WorkbenchIntegration;
import oracle.mtg.util.io.MessageFrame;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * Uses the inherited getFrame, statusBar, getImage and addHelpBooks, and implements
 * WorkCompletionNotifiable so the image-loading worker can call back workCompleted.
 */
public class MigrationApp
  extends WebApplication
  implements WorkbenchIntegration,
             WorkCompletionNotifiable,
             ResConsts
{
  //-------------------------------------------------
  // Static & Instance member variable definitions
  //-------------------------------------------------

  private MigrationUI                            m_ui;

  /**
   * Shared resource bundle, loaded when the class is initialized; getBundle throws
   * MissingResourceException if the bundle cannot be found.
   */
  static ResourceBundle                          res = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");
                                                        
  private PreferenceWindow                       m_preferenceWindow;

  private MigrationServer                        m_server;

  private Logging                                m_loggingService;
  private PreferenceService                      m_preferenceService;

  /**
   * Null when the splash image could not be loaded, or once hideSplashScreen has disposed it.
   */
  private SplashScreen                           m_screen;

  /**
   * Image cache keyed by image path, filled by the LoadImages loader and by getCachedImage.
   */
  private Hashtable                              m_images   = new Hashtable();
  /**
   * Set by workCompleted or by the inline fallback in init; _areImagesLoaded waits on this
   * object's monitor until it is true.
   */
  private boolean                                _bImagesLoaded = false;

  /**
   * Static so the pool is created once per JVM, however many times _createThreadPool runs.
   */
  private static boolean                         _bThreadPoolInitialized = false;
  /**
   * True while m_logWindow holds a LogWindow opened by showLogWindow.
   */
  private static boolean                         m_logVisible = false;

  // Access to the status bar position field
  private PositionStatusBarItem                  _oldPositionStatusBarItem;

  // Application handle
  static public MigrationApp                     APP;

  // Main user interface
  static public MigrationUI                      APP_UI;

  // Main application window
  static public Frame                            APP_FRAME;

  // Thread poool manager
  static public ThreadPoolManager                APP_THREADPOOL;
  /**
   * Default pool sizes and cleanup period; the MIN_THREADS, MAX_THREADS and THREAD_CLEANUP system
   * properties can override them in _createThreadPool.
   */
  private static int                             THREAD_MIN     = 5;
  private static int                             THREAD_MAX     = 32;
  private static int                             THREAD_CLEANUP = 120;

  public LogWindow                  m_logWindow;
  public ApplianceWindow            m_ApplianceWindow;
  /**
   * The order of steps matters: properties are loaded before logging and the pool read them, the
   * server must initialize before login, and images must finish loading before the UI is added.
   */
  public void init()
  {
    super.init();

    // Forces showProgressDialog to false
    showProgressDialog(false);

    //  Attempt to read the external properties file.
    try
    {
      // With ORACLE_HOME=/opt/ora the path is /opt/ora/Omwb/bin/omwb.properties; if ORACLE_HOME is
      // unset the path begins with "null" and opening it fails into the ignored catch.
      FileReader fileReader = new FileReader(System.getProperty("ORACLE_HOME") + File.separator
                                                                                    +"Omwb"+ File.separator
                                                                                           +"bin"+ File.separator
                                                                                           +"omwb.properties");
      BufferedReader bufferedReader = new BufferedReader(fileReader);    
      
      Properties props = System.getProperties();
      
      String     line;
      int        index;
      
      // Splits each line at its first '=' and trims both sides, so "MIN_THREADS = 8" yields key
      // MIN_THREADS and value 8; lines starting with '#' in column one or with no '=' are skipped.
      while ( (line = bufferedReader.readLine()) != null)
      {
        index = line.indexOf("=");
        if (!line.startsWith("#") && index != -1)
          props.put(line.substring(0,index).trim(), line.substring(index+1).trim());
      }
      
      // Makes the merged entries visible to later getProperty calls such as display_message_frame
      // and the thread pool settings.
      System.setProperties(props);
    }
    catch (Exception e)
    {
    }

    // Any failure above is ignored, so a missing properties file leaves startup on the built-in
    // defaults.
    try
    {
      String logDirPath = System.getProperty("ORACLE_HOME") + File.separator
                                                            + "Omwb" + File.separator
                                                                     + "log";

      File logDir = new File( logDirPath );
      // mkdir creates only the final log directory; if Omwb itself is missing, opening the log
      // file throws and the catch below reports on the original console.
      if ( !logDir.isDirectory() )
        logDir.mkdir();

      String logFilePath = logDirPath + File.separator
                                      + "Error.log";

      // Opens the file in append mode, so each run adds to Error.log; the banner printed below
      // marks where each session starts.
      FileOutputStream fos = new FileOutputStream( logFilePath, true );

      // Redirect output to message frame based on system property value
      String displayMessageFrame = System.getProperty("display_message_frame");
      // Only the value "true", in any case, chooses the message frame; in that branch System.out
      // and System.err are not redirected here.
      if ( displayMessageFrame != null && displayMessageFrame.equalsIgnoreCase("true") )
      {
        MessageFrame mf = new MessageFrame( fos );
        mf.setVisible(true);
      }
      else
      {
        // Autoflush pushes each println to the file at once rather than leaving it in a buffer.
        PrintStream ps = new PrintStream(fos, true); // true == autoflush
        System.setOut( ps );
        System.setErr( ps );
      }

      System.out.println("");
      System.out.println("** "+res.getString(ResConsts.PRODUCT_NAME));
      System.out.println("** "+VersionInfo.CURRENT_VERSION_LABEL);
      System.out.println("** "+VersionInfo.CURRENT_BUILD_NUMBER_LABEL);
      System.out.println("");
      System.out.println("** ORACLE_HOME:   "+System.getProperty("ORACLE_HOME"));
      System.out.println("");
      System.out.println("** user language: "+System.getProperty("user.language"));
      System.out.println("** user region:   "+System.getProperty("user.region"));
      System.out.println("** user timezone: "+System.getProperty("user.timezone"));
      System.out.println("** file encoding: "+System.getProperty("file.encoding"));
      System.out.println("** java version:  "+System.getProperty("java.version"));
      System.out.println("** java vendor:   "+System.getProperty("java.vendor"));
      System.out.println("** o.s. arch:     "+System.getProperty("os.arch"));
      System.out.println("** o.s. name:     "+System.getProperty("os.name"));
      System.out.println("** o.s. version:  "+System.getProperty("os.version"));
      System.out.println("");
      System.out.println("** Classpath:");
      System.out.println("");
      System.out.println(""+System.getProperty("java.class.path"));
      System.out.println("");
      System.out.println("");
      Date now = new Date();
      System.out.println("** Started : " + now);
      System.out.println("");
    }
    catch (Exception e)
    {
      System.out.println("Unable to create error.log file: " + e.getMessage());
    }

    // Set global for easy access
    APP = this;
    // Published before start() uses APP_FRAME to center and decorate the window.
    APP_FRAME = getFrame();

    Images.SPLASH = getImage("images/omwb_splashscreen.gif");
    if (Images.SPLASH != null)
      m_screen = new SplashScreen(getFrame(), Images.SPLASH, 300);
    else
    {
      m_screen = null;

      System.out.println();
      System.out.println("WARNING: Could not locate Workbench splashscreen image: omwb_splashscreen.gif");
      System.out.println();
    }

    // Loads the login screen image
    Images.LOGINSCREEN = getImage("images/loginscreen.gif");
    // Caching the login image under its path lets getCachedImage return it without reloading.
    if (Images.LOGINSCREEN != null)
      m_images.put("images/loginscreen.gif", Images.LOGINSCREEN);
    else
    {
      System.out.println();
      System.out.println("WARNING: Could not locate Workbench login screen image: loginscreen.gif");
      System.out.println();
    }
    
    // Initializes the help
    Object[][] books = new Object[][] { { "../Help/Workbench", "Workbench", "Login Information" } };
    addHelpBooks(getClass(), books);

    // Create the thread-pool
    _createThreadPool();

    // Load images
    LoadImages loader = new LoadImages(this, m_images);

    // getWorker blocks until the pool hands out a worker.
    Worker worker = getWorker();
    try
    {
      // The notifiable is registered before the work is set, so completion reaches workCompleted;
      // if either call throws, the loader runs on this thread instead and the flag is set
      // directly, so _areImagesLoaded does not block forever.
      worker.setWorkCompletionNotifiable(this);
      worker.setWork(loader);
    }
    catch (WorkerBusyException we)
    {
      loader.run();
      _bImagesLoaded = true;
    }
    catch (TooManyListenersException tm)
    {
      loader.run();
      _bImagesLoaded = true;
    }

    // Creates migration server
    m_server = new MigrationServer(false);
    try
    {
      // On failure an alert shows the exception message, the server is deinitialized, the splash
      // is hidden and exit() is called.
      m_server.initialize();
    }
    catch (MigrationInitException mie)
    {
      new RunAlertTask(null, res.getString(ResConsts.PRODUCT_NAME), mie.getMessage());
      m_server.deinitialize();

      hideSplashScreen();

      exit();
    }

    // Login to the repository
    DatabaseAccess dbAccess = getDatabaseAccess();

    // A false result from the login dialog hides the splash and calls exit().
    LoginDialog login = new LoginDialog(dbAccess, true, false);
    boolean ok        = login.run();
    if (ok == false)
    {
      hideSplashScreen();
      exit();
    }

    //get repository description from databaseAccess
    String repositoryDescription = dbAccess.getRepositoryDescription();
    
    System.out.println("** Workbench Repository : " + repositoryDescription);
    System.out.println("");
    
    // Setup repositor's service state
    try
    {
      // A failure to set up the repository logging state is only written to the log; startup
      // continues.
      Logging loggingClient = getLoggingClient();
      loggingClient.initializeRepositoryState();
    }
    catch (Exception ex)
    {
      System.out.println("" + ex.toString());
    }

    // Creates main user interface and set it as main/only pane
    m_ui = new MigrationUI(this);
    // Published statically so other classes can reach the UI through APP_UI or getUIInstance.
    APP_UI = m_ui;

    this.setApplicationName(res.getString(ResConsts.PRODUCT_NAME));
    PreferenceWindow prefs = null;
    m_preferenceService    = getPreferenceClient();

    // Fills in a missing LOGFILE_DIR preference, e.g. /opt/ora/Omwb/log when ORACLE_HOME is
    // /opt/ora, and stores it so later runs find it set.
    String ff = m_preferenceService.getGeneralPref("LOGFILE_DIR");
    if (ff == null || ff.length() == 0)
    {
      ff = System.getProperty("ORACLE_HOME") + File.separator
                                             + "Omwb" + File.separator
                                                      + "log";
      if (ff == null || ff.length() == 0)
        ff = "";

      m_preferenceService.setGeneralPref("LOGFILE_DIR", ff);
    }

    // Blocks until image loading has finished so the images are in m_images before the main UI
    // component is added.
    _areImagesLoaded();
    addApplicationComponent(m_ui);
    
    // Logs each installed plugin version and the active plugin into the session log.
    String[] plugins = getProjectService().getPluginVersions();
    System.out.println("** The following plugins are installed:");
    System.out.println("");
    for (int i = 0; i < plugins.length; i++)
    {
      System.out.println("** "+plugins[i]);
    }
    System.out.println("");
    System.out.println("** Active Plugin : " + MigrationUI.ACTIVE_PLUGIN);
    System.out.println("");
  }

  // -------------------------------//
  // Application bootstrap method
  // -------------------------------//
  public void start()
  {
    // Centers using the frame's current size: a 1024x768 screen and an 800x600 frame give location
    // (112, 84); a frame larger than the screen gets negative coordinates.
    super.start();

    // Center the frame on the screen and set its default icon
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize  = APP_FRAME.getSize();

    APP_FRAME.setLocation( (screenSize.width-frameSize.width)/2,
                           (screenSize.height-frameSize.height)/2 );
    
    // Images.TITLE is not assigned in this class.
    APP_FRAME.setIconImage(Images.TITLE);
  }

  /**
   * Shuts down the server, then writes a timestamped footer and a rule line so sessions stay
   * separate in the appended log.
   */
  public void deinit()
  {
    m_server.deinitialize();

    Date now = new Date();
    System.out.println("");
    System.out.println("** Shutdown : " + now);
    System.out.println("");
    System.out.println("****************************************************************************************************");
    System.out.println("");
  }

  /*------------------------*/
  /* Thread pool management */
  /*------------------------*/
  private static void _createThreadPool()
  {
    // Later calls return at once, so APP_THREADPOOL is built only on the first call.
    if (_bThreadPoolInitialized)
      return;

    String    str  = System.getProperty("MIN_THREADS");
    int       min  = THREAD_MIN;
    int       max  = THREAD_MAX;
    int       cport= THREAD_CLEANUP;
    int       val;

    // The property can only raise the default: MIN_THREADS=3 keeps 5, MIN_THREADS=10 gives 10; a
    // non-numeric value throws NumberFormatException to the caller.
    if (str != null && str.length() != 0)
    {
      val = Integer.parseInt(str);
      if (val > min)
        min = val;
    }

    str = System.getProperty("MAX_THREADS");
    if (str != null && str.length() != 0)
    {
      val = Integer.parseInt(str);
      if (val > max)
        max = val;
    }

    // Keeps max at least min, e.g. MIN_THREADS=40 with the default max of 32 gives a pool of 40 to
    // 40.
    if (  max < min )
      max = min;
 
    // Create the thread-pool
    APP_THREADPOOL = new ThreadPoolManager(min, max);

    // Set the cleanup time
    str = System.getProperty("THREAD_CLEANUP");
    if (str != null && str.length() != 0)
    {
      val = Integer.parseInt(str);
      // Values of 10 or below are ignored and the default of 120 is kept.
      if ( val > 10 )
        cport = val;
    }
    APP_THREADPOOL.setPolicyEnforcementFrequency( cport );
    
    // Now it has been initialized
    _bThreadPoolInitialized = true;
  }

  // Get a worker thread from our thread-pool
  static public Worker getWorker()
  {
    // Builds the pool on demand, so getWorker also works before init has run.
    _createThreadPool();
    
    Worker worker = null;
    // Retries at once, without pausing, for as long as the pool reports no available worker.
    while (null == worker)
    {
      try
      {
        worker = APP_THREADPOOL.getWorker();
      }
      catch (NoAvailabilityException na)
      {}
    }
    
    return  worker;
  }

  /**
   * Gets a worker and retries setWork on that same worker until it accepts the task, then returns
   * it.
   */
  public static Worker setWorker(Runnable work)
  {
    Worker worker     = getWorker();
    boolean bAssigned = false;
    
    while (!bAssigned)
    {
      try
      {
        worker.setWork(work);
        bAssigned = true;
      }
      catch (WorkerBusyException we)
      {}
    }
    
    return  worker;
  }

  // Called when the work is done
  public synchronized void workCompleted(Worker worker)
  {
    // Runs on the worker's thread; notifyAll wakes init if it is waiting in _areImagesLoaded.
    _bImagesLoaded = true;
    notifyAll();
  }

  private synchronized void _areImagesLoaded()
  {
    // The loop re-checks the flag after every wakeup, and interrupts are swallowed, so this
    // returns only once the flag is true.
    while (!_bImagesLoaded)
    {
      try
      {
        wait();
      }
      catch (InterruptedException inter)
      {}
    }
  }

  //-----------------------------------------
  // Public method(s)
  //-----------------------------------------
  public static MigrationApp getAppInstance()
  {
    return  APP;
  }

  public static MigrationUI getUIInstance()
  {
    return APP_UI;
  }

  public SplashScreen getSplashScreen()
  {
   return m_screen;
  }

  /**
   * Does nothing unless a log window is showing; otherwise disposes it through BufferedFrame and
   * drops the reference.
   */
  public void hideLogWindow()
  {
    if ( m_logVisible )
    {
      m_logVisible = false;

      BufferedFrame bf = (BufferedFrame)m_logWindow;
      bf.dispose();
      m_logWindow = null;
    }
  }

  public void showLogWindow()
  {
    if ( !m_logVisible )
    {
      // Builds a new LogWindow on every show, placed at (100, 100).
      m_logWindow = new LogWindow();
      ((Component)m_logWindow).setLocation( 100,100 );
      ((Window)m_logWindow).show();

      m_logVisible = true;
    }
  }
  
  /**
   * Runs the appliance window with the current database access and Oracle model, refreshes the
   * Oracle model view after run() returns, then drops the window.
   */
  public void showApplianceWindow()
  {
    DatabaseAccess dbAccess = getDatabaseAccess();
    OracleModelImpl om =  getOracleModelService();
    m_ApplianceWindow = new ApplianceWindow(dbAccess, true, false, om);
    m_ApplianceWindow.run();
    refreshOracleModel();
    m_ApplianceWindow = null;
  }


  public boolean isLogWindowVisible()
  {
    return  m_logVisible;
  }

  /**
   * Reuses the existing preference window and refreshes it; after resetPreferenceWindow the next
   * call builds a new one.
   */
  public void showPreferenceWindow()
  {
    if ( m_preferenceWindow == null )
      m_preferenceWindow = new PreferenceWindow(APP_FRAME);
    else
      m_preferenceWindow.refresh();

    ((Dialog)m_preferenceWindow).show();
  }

  // Called when preference info has changed
  public void resetPreferenceWindow()
  {
    m_preferenceWindow = null;
  }

  public MigrationServer getServer()
  {
    return m_server;
  }

  /**
   * The Client getters call the same server getters as their Service counterparts but declare
   * MigrationNoServiceException and return the interface type.
   */
  public Project getProjectClient()
    throws MigrationNoServiceException
  {
    return m_server.getProjectService();
  }

  public PreferenceService getPreferenceClient()
  {
    return m_server.getPreferenceService();
  }

  public PreferenceServiceImpl getPreferenceService()
  {
    return m_server.getPreferenceService();
  }

  public ProjectImpl getProjectService()
  {
    return m_server.getProjectService();
  }

  /**
   * Fetches the logging service once and caches it in m_loggingService for both getLoggingClient
   * and getLoggingService.
   */
  public Logging getLoggingClient()
    throws MigrationNoServiceException
  {
    if ( m_loggingService == null )
      m_loggingService = m_server.getLoggingService();

    return  m_loggingService;
  }

  /**
   * The cast throws ClassCastException if the cached service is not a LoggingImpl.
   */
  public LoggingImpl getLoggingService()
  {
    if ( m_loggingService == null )
      m_loggingService = m_server.getLoggingService();

    return  (LoggingImpl)m_loggingService;
  }
  
  public OracleModel getOracleModelClient()
    throws MigrationNoServiceException
  {
    return m_server.getOracleModelService();
  }

  public OracleModelImpl getOracleModelService()
  {
    return m_server.getOracleModelService();
  }


  public DependencyManager getDependencyClient()
    throws MigrationNoServiceException
  {
    return m_server.getDependencyService();
  }
  
  public DependencyManagerImpl getDependencyService()
  {
    return m_server.getDependencyService();
  }    


  public Generator getGenerationClient()
    throws MigrationNoServiceException
  {
    return m_server.getGenerationService();
  }

  public Generator getGenerationService()
  {
    return m_server.getGenerationService();
  }

  public DataMover getDataMoverClient()
    throws MigrationNoServiceException
  {
    return m_server.getDataMoverService();
  }

  public DataMoverImpl getDataMoverService()
  {
    return m_server.getDataMoverService();
  }

  public void setCursor(int cursorType, Component component)
  {
    Utils.setCursor(cursorType, component);
  }

  /**
   * m_ui itself is returned as the progress sink for workbench commands.
   */
  public CommandProgress getCommandProgress()
  {
    return m_ui;
  }

  public DatabaseAccess getDatabaseAccess()
  {
    return m_server.getDatabaseAccess();
  }

  /**
   * These delegates forward to m_ui, which is null until init has created MigrationUI.
   */
  public void loadingSourceModel()
  {
    m_ui.loadingSourceModel();
  }

  public void loadingSourceModel(boolean isDatabaseLoadOperation)
  {
    m_ui.loadingSourceModel(isDatabaseLoadOperation);
  }

  public void sourceModelLoaded(boolean success)
  {
    m_ui.sourceModelLoaded(success);
  }

  public void sourceModelLoaded(boolean success, boolean isLoadingProCSource)
  {
    m_ui.sourceModelLoaded(success, isLoadingProCSource);
  }

  public void mappingSourceModel()
  {
    m_ui.mappingSourceModel();
  }

  public void mappingSourceModel(boolean isMapDatabaseOperation)
  {
    m_ui.mappingSourceModel(isMapDatabaseOperation);
  }

  public void sourceModelMapped(boolean success)
  {
    m_ui.sourceModelMapped(success);
  }

  public void sourceModelMapped(boolean success, boolean isProCMapOperation)
  {
    m_ui.sourceModelMapped(success, isProCMapOperation);
  }

  public void refreshSourceModel()
  {
    m_ui.refreshSourceModel();
  }

  public void refreshSourceModel(boolean isProCModel)
  {
    m_ui.refreshSourceModel(isProCModel);
  }

  public void refreshOracleModel()
  {
    m_ui.refreshOracleModel();
  }

  public void refreshOracleModel(boolean isModelForConvertedSource, boolean isSourceProC_Database)
  {
    m_ui.refreshOracleModel(isModelForConvertedSource, isSourceProC_Database);
  }

  public void setTitle(String title)
  {
    this.setApplicationName(title);
  }
  /**
   * Ignores null or the item already shown; otherwise removes the previous item, adds the new one
   * and lays out the status bar again.
   */
  public void setPositionStatusBarItem(PositionStatusBarItem item)
  {
    if ( item == null || item == _oldPositionStatusBarItem )
      return;

    if ( _oldPositionStatusBarItem != null )
      this.statusBar.removeItem(_oldPositionStatusBarItem);
    this.statusBar.addItem(item);
    _oldPositionStatusBarItem = item;

    this.statusBar.doLayout();
  }
  
  /**
   * Removes the item only if it is the one currently shown, so a stale caller cannot remove
   * another component's item.
   */
  public void removePositionStatusBarItem(PositionStatusBarItem item)
  {
    if ( item == null || item != _oldPositionStatusBarItem )
      return;

    this.statusBar.removeItem(item);
    _oldPositionStatusBarItem = null;

    this.statusBar.doLayout();
  }

  public void removePositionStatusBarItem()
  {
    this.removePositionStatusBarItem(_oldPositionStatusBarItem);
  }

  /**
   * Disposes the splash once; later calls do nothing because m_screen becomes null.
   */
  public void hideSplashScreen()
  {
    if ( m_screen != null )
    {
      m_screen.dispose();
      m_screen = null;
    }
  }

  /**
   * Reports the property pane size of the main UI, so it needs m_ui to be set.
   */
  public Dimension getUserInterfaceSize()
  {
    return m_ui.getPropertyPaneDimensions();
  }

  /**
   * On a cache miss, loads through the inherited getImage and caches only successful loads, so a
   * missing image is retried and warned about on each call.
   */
  public Image getCachedImage(String str)
  {
     Image image = (Image)m_images.get(str);
     if ( image != null )
       return image;

     image = super.getImage(str);
     if (image != null)
       m_images.put(str, image);
     else
     {
       System.out.println("WARNING : MigrationApp.getCachedImage() failed to load image " + str);
     }

     return image;
  }
}
