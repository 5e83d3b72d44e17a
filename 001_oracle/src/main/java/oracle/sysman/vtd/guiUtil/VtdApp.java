/*
 * Base class for an application frame. init drives startup: it prints the banner, may show a
 * splash screen on a pooled worker thread, reads launch credentials and -D command line arguments,
 * then creates a local session or runs the repository logon dialog. It then adds the subclass's
 * main panel to a fixed-size, centred frame. exit and the splash worker share m_showSplash,
 * m_splashDone and a monitor object; exit waits on the monitor until workCompleted or workerDied
 * marks the splash done. Static setProgress and cancelProgress forward to the shared splash
 * renderer once it exists.
 */
package oracle.sysman.vtd.guiUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;
import java.util.TooManyListenersException;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashRenderer;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashScreen;
import oracle.sysman.emSDK.client.guiComponent.util.BrowserLauncher;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADbApp;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.ThreadPoolManager;
import oracle.sysman.vtaGallery.threadPoolManager.WorkCompletionNotifiable;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vtaGallery.threadPoolManager.WorkerBusyException;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdImages;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vxx.VxxProperties;
import oracle.sysman.vxx.VxxResourceUtil;
import oracle.sysman.vxx.VxxVersion;

/**
 * Implements WorkCompletionNotifiable so that the pooled worker running the splash renderer can
 * report back through workCompleted or workerDied.
 */
public abstract class VtdApp extends VTADbApp
    implements WorkCompletionNotifiable
{

/**
 * Static, so every VtdApp instance in the process draws its splash worker from this one pool.
 */
private	static final		ThreadPoolManager	workManager = new ThreadPoolManager (2, 5);
private	VtdAppContext		m_appContext;
public static 	final int	INITIAL_WIDTH = 850;
public static 	final int	INITIAL_HEIGHT = 600;
/**
 * Shared by all instances and null until showSplash creates it; setProgress and cancelProgress do
 * nothing while it is null.
 */
public static	EMSplashRenderer splashRenderer;

/**
 * Holds the window returned by BrowserLauncher.showInQuickTour, which is passed back in on the
 * next showQuickTour call.
 */
private Object _qtWindow = null;
/**
 * Loads the named class and asks VxxResourceUtil for its localized resource; if the class cannot
 * be found, it traces and returns null.
 */
private URL
_getURL(String url, String rscName)
{
	URL rval = null;
	Class cls = null;

	try
	{
		cls = Class.forName(url);		
	}
	catch(ClassNotFoundException e)
	{
		Vtd.TRACE("resource class not found");
	}

	if(cls != null)
		rval = VxxResourceUtil.getLocalizedResource(cls, rscName);

	return( rval );
}

private	Worker		m_workerSplash;
/**
 * Lock for the splash handshake: exit waits on it, and workCompleted and workerDied set
 * m_splashDone and notify under it.
 */
private	Object		m_monitorSplash = new Object ();
/**
 * Set by canShowSplash; when false, exit ends the process at once instead of waiting for the
 * splash worker.
 */
private	boolean		m_showSplash = false;
/**
 * Volatile because showSplash also sets it without the lock on its fallback path, where the
 * renderer has already run on the calling thread.
 */
private	volatile boolean	m_splashDone = false;


public abstract void
adjustSplitter();

/**
 * Records in m_showSplash whether to show the splash: only when a launch context exists and the
 * application is not embedded. Any throwable from getLaunchContext counts as no launch context.
 */
private boolean
canShowSplash ()
	{
	LaunchContext launchContext = null;

	try
		{
		launchContext = (LaunchContext)getLaunchContext();
		}
	catch (Throwable th)
		{
		// ignored; treated as not launched
		}

	// Show splash only when launched and not embedded
	if (getAppContext ().isEmbedded ()
	||  launchContext == null)
	    m_showSplash = false;
	else
	    m_showSplash = true;
	
	return m_showSplash;
	}

public final static void
cancelProgress()
{
	if (splashRenderer != null)
		splashRenderer.cancelProgress();
}

/**
 * Clears the launched apps and then disconnects each service the current session reports as
 * connected. A failure on one service is traced, and the loop goes on to the next. Does nothing
 * when there is no session.
 */
public void
disconnectServices()
{
	Vtd.TRACE("VtdApp.disconnectServices");

	if (getAppContext().getSession() == null)
	{
		Vtd.TRACE("  * no session; no services");
		return;
	}

	Vector connectedServices = getAppContext().getSession().getConnectedServices();

	if(connectedServices != null)
	{
		for(int inx=0; inx<connectedServices.size(); inx++)
		{
			VtdService s = (VtdService)connectedServices.elementAt(inx);
			try
			{
				s.clearLaunchedApps();
				s.disconnect();
			}
			catch(Throwable t)
			{
				Vtd.TRACE("VtdApp.disconnectServices: Exception disconnecting " + s.getLabel() + "\n" + t.toString());
			}
		}
	}
}

/**
 * Shows the repository logon dialog until executeLogon succeeds and returns its session, or
 * returns null as soon as the dialog is not confirmed. The dialog runs in standalone mode when the
 * context is a realtime client or the STANDALONE system option is set.
 */
public VtdSession
doRepositoryLogon()
{
	Image image = getAppContext().getRepLogonImage();
	String abbrev = new String("VTM");
	String user = getAppContext().getDomainUsername();
	boolean standalone = getAppContext().isRealtimeClient()  || VtdRegistry.getSystemOption("STANDALONE") != null;

	Vtd.TRACE("VtdApp.doRepositoryLogon");
	Vtd.TRACE("  * getAppContext() = " + getAppContext());
	VtdRepLogonDialog dlgRepLogon = 
		new VtdRepLogonDialog(	this,
								(BufferedFrame)getFrame(),
								image, abbrev,
								getAppContext().getShortTitle(),
								standalone);

	boolean logonComplete = false;
	while(!logonComplete)
	{
		// makeVisible decides whether the dialog is shown again on this pass; isOK is checked
		// either way.
		if(dlgRepLogon.makeVisible())
		{
			dlgRepLogon.setVisible(true);
		}

		// Don't logon if the dialog was not confirmed.
		if (!dlgRepLogon.isOK())
		{
			dlgRepLogon.dispose();
			dlgRepLogon = null;
			return null;
		}

		logonComplete = dlgRepLogon.executeLogon();
	}

	VtdSession session = dlgRepLogon.getSession();
	dlgRepLogon.dispose();
	dlgRepLogon = null;
	return session;
}

/**
 * When not launched, ends the JVM at once if no splash was shown. Otherwise it cancels the splash
 * progress and blocks until the splash worker signals, so the process does not exit before the
 * splash finishes. Launched applications hand the exit code to VtdConsole.exit instead.
 */
public void
exit(int exitCode)
{
	if (!getAppContext().isLaunched())
		{
		if (Vtd.DEBUG)
			Vtd.TRACE("VtdConsole.exit: EXITING: " + getAppContext().isLaunched());

		if (!m_showSplash)
			System.exit(exitCode);

		cancelProgress();
		synchronized (m_monitorSplash)
			{
			try
				{
				// Woken by workCompleted or workerDied. If the worker already finished before this
				// point, the done flag is already set and no wait is needed.
				while (!m_splashDone)
					m_monitorSplash.wait ();
				}
			catch (InterruptedException ie)
				{ /* no action */ }

			System.exit(exitCode);
			}
		}
	else
		{
		VtdConsole.exit(exitCode);
		}
}

/**
 * Return the VtdAppContext associated with this application.
 */
public VtdAppContext
getAppContext()
{
    return( m_appContext );
}

/**
 * Return the short title of the application.
 *
 * @return The short title of the application.
 */
public String
getDisplayName()
{
    return( getAppContext().getShortTitle() );
}

/**
 * Populate the AppContext information from the Launch Arguments
 * that were passed in.
 */
private void
getLaunchDetails()
    throws Throwable
{
    LaunchContext launchContext = (LaunchContext)getLaunchContext();

    if(launchContext != null)
	{
	String cred = launchContext.client.getCredential().getDomainCred();

	getAppContext().parseCredentials(cred);

	getAppContext().setLaunched(true);

	getLaunchTargetSelection();
	}
}

/**
 * Get the LaunchContext details for target and selection
 */
public void
getLaunchTargetSelection()
    throws Throwable
{
    // The target type and identifier fall back to the selection type and identifier when null or
    // empty. For example, an empty targetType with selectionType set uses selectionType.
    LaunchContext launchContext = (LaunchContext)getLaunchContext();

    if(launchContext != null)
	{
	String targetType = launchContext.targetType;
	String targetName = launchContext.targetIdentifier;

	if(targetType == null || targetType.length() == 0)
	    targetType = launchContext.selectionType;
	if(targetName == null || targetName.length() == 0)
	    targetName = launchContext.selectionIdentifier;

	getAppContext().setContextType(targetType);
	getAppContext().setContextService(targetName);
	}
}

public abstract Displayable
getMainPanel(VtdSession session);

public VtdSession
getSession()
{
    return( getAppContext().getSession() );
}

/**
 *	Initialize the application: print the banner, show the splash
 *	screen, read the launch details and command line properties,
 *	create a session or log on to the repository, and add the main
 *	panel to the frame.
 */
public void
init()
{
    if (Vtd.DEBUG) Vtd.TRACE("VtdApp.init");
	try
	{
		super.init();

		// Prints the banner and initialises help before the frame gets its icon and title.
		noFrameInit();

		setApplicationName(getAppContext().getAppName());

		Vtd.TRACE("***********************************************************************************");
		Vtd.TRACE("VtdApp.init: setApplicationName = " + getAppContext().getAppName());
		Vtd.TRACE("***********************************************************************************");
		// Set the icon and title of the frame.
		getFrame().setIconImage(getAppContext().getIconImage());
		getFrame().setTitle(getAppContext().getTitle());
		// The splash must exist before the setProgress call later in init can show progress on it.
		if (canShowSplash())
			showSplash();
		
		// Launch credentials are read first, so the oms_username, oms_password and oms_domain
		// client options checked further down can override them.
		getLaunchDetails();

		String[] args = super.getCommandLineArgs();

		Properties props = new Properties();
		
		if((args != null) && (args.length > 0)) {
			// at least one argument
			System.out.println("Input Arguments:");

			// dump each argument
			for(int i = 0; i < args.length; i++) {
				System.out.println("Arg[" + i + "]: " + args[i]);;
				// A "-Dname=value" argument becomes a system property. An argument with no '='
				// sets the whole name with an empty value.
				if(args[i].startsWith("-D") && args[i].length() > 2) {
					String nameVal = args[i].substring(2);
					int equalIdx = nameVal.indexOf('=');
					String varName = equalIdx < 0 ? nameVal : nameVal.substring(0, equalIdx);
					String varVal = equalIdx < 0 ? "" : nameVal.substring(equalIdx + 1);
					props.put(varName, varVal);
				}
			}
			
			if(args.length > 0) {
				VxxProperties.updateSystemProperties(props);
			}
		}

		VtdRegistry.initOptions();

		if (Vtd.DEBUG)
			{
			Vtd.TRACE("************************************************");
			Vtd.TRACE("********** Begin System Properties Dump ");
			Vtd.TRACE("************************************************");
			}
		// The enumeration always runs, but names and values are traced only in debug mode.
		Properties systemProps = System.getProperties();
		Enumeration enu = systemProps.propertyNames();

		while(enu.hasMoreElements()) {
			String propName = (String)enu.nextElement();
			String val = systemProps.getProperty(propName);
			if (Vtd.DEBUG)
				Vtd.TRACE(propName + " = " + val );
		}

		if (Vtd.DEBUG)
			{
			Vtd.TRACE("**********************************************");
			Vtd.TRACE("********** End System Properties Dump ");
			Vtd.TRACE("**********************************************");
			}

		// if login info specified on client properties file, override credentials
		if( VtdRegistry.getUserOption("oms_username", true) != null )
		{
			if (Vtd.DEBUG)
				Vtd.TRACE("  * OMS credentials overriden from client properties file" );
			getAppContext().setDomainUsername( VtdRegistry.getUserOption("oms_username", true) );
			if( VtdRegistry.getUserOption("oms_password", true) != null )
				getAppContext().setDomainPassword( VtdRegistry.getUserOption("oms_password", true) );
			if( VtdRegistry.getUserOption("oms_domain", true) != null )
				getAppContext().setDomainName( VtdRegistry.getUserOption("oms_domain", true) );
		}

		////// DO LOGON IF NECESSARY.
		Vtd.TRACE("getAppContext().isEmbedded() = " + getAppContext().isEmbedded());
		Vtd.TRACE("System.getProperty(NOREPOSITORY) = " + System.getProperty("NOREPOSITORY"));
		Vtd.TRACE("getAppContext().getDomainName() = " + getAppContext().getDomainName());

		// No repository: create a local session
		if( System.getProperty("NOREPOSITORY") != null )
		{
			getAppContext().createSession();
			VtdConsole.registerApplication( this, getAppContext(), false);
			VtdConsole.setOMSUsername(getAppContext().getDomainUsername());
			VtdConsole.setOMSPassword(getAppContext().getDomainPassword());
			VtdConsole.setOMSDomain(getAppContext().getDomainName());
		}
		else if ((getAppContext().isEmbedded() || getAppContext().isLaunched())
				&& getAppContext().getDomainName() == null)
		{
			getAppContext().createSession();
			VtdConsole.registerApplication( this, getAppContext(), true);
		}
		else
		{
			getAppContext().setSession( doRepositoryLogon() );
			if( getAppContext().getSession() == null )
				exit( 0 );
		}

		// When a repository session is available, the frame title is replaced by message 5018,
		// filled with the title, domain username and domain name.
		if(VtdRepositorySession.isAvailable())
		{
			String[] args2 = new String[3];
			args2[0] = getAppContext().getTitle();
			args2[1] = getAppContext().getDomainUsername();
			args2[2] = getAppContext().getDomainName();
			String mesg = VtdMsgStr.getMessage("5018", args2);
			getFrame().setTitle(mesg);
		}
		//Initializing Application Context
		setProgress( VtdMsgStr.getMessage("5562") );
		
		// Add the main panel to this application frame.
		Displayable panel = getMainPanel(getAppContext().getSession());
		addApplicationComponent( panel );
		removeStandardMenus();
		BaseMIContainer menuBar = (BaseMIContainer)getMenuBar();
		menuBar.getContent().getComponent(0).setEnabled(false);
		
		addTitleAreaImage(VtdImages.getImage("1019"));

		// The frame is sized and centred only after the main panel is added; then the subclass
		// adjusts its splitter and VtdConsole is initialised with the frame.
		initializeFrame();

		adjustSplitter();

		VtdConsole.init( (BufferedFrame)getFrame() );
	}
	catch(Throwable th)
	{
		if (Vtd.DEBUG)
			Vtd.TRACE("  * Exception in VtdApp.init: " + th.toString());
		VtdUtil.displayErrorBox(new BufferedFrame(), th, null, true, true);
		exit( 1 );
	}
}

/*
 *  custom frame initialize: fixed size, centered on the screen
 */
private void
initializeFrame()
{
	// Sizes the frame to the fixed initial size and centres it. A 1280x1024 screen gives (215,
	// 212); a screen narrower than 850 gives a negative x, which is clamped to 0.
	setFrameSize( INITIAL_WIDTH, INITIAL_HEIGHT );

	Dimension ss = getToolkit().getScreenSize();
	Point p = new Point((ss.width - INITIAL_WIDTH) / 2,
						(ss.height - INITIAL_HEIGHT) / 2);
	if (p.x < 0) p.x = 0;
	if (p.y < 0) p.y = 0;
	Component f = getFrame();
	if (f != null)
		f.setLocation(p);
}

protected void
noFrameInit()
	{
	printBanner();
	getAppContext().initHelp();
	}

/**
 * Print banner info (product title and version).
 * Called from noFrameInit
 *
 */
private void
printBanner()
	{
	MessageBundle	bundle = new MessageBundle ("Vtx");
	
	//	Version info
	System.out.println (getAppContext().getTitle ());
	System.out.println(  bundle.getMessage ("3002", false)
					   + " " + VxxVersion.getProductVersion ());
	
	System.out.println (bundle.getMessage ("3004", false));
	}


public void
setAppContext(VtdAppContext appContext)
{
    m_appContext = appContext;
}

/**
 * Passes INITIAL_WIDTH and INITIAL_HEIGHT to the superclass whatever width and height are given.
 */
public void
setFrameSize(
	int width,
	int height
	)
	{
		super.setFrameSize( INITIAL_WIDTH, INITIAL_HEIGHT );
	}

public final static void
setProgress( String  text )
{
	Vtd.TRACE("VtdApp.setProgress: " + text);
	if (splashRenderer != null)
		splashRenderer.setProgress(text);
}

public void
showLatestFeatures()
{
}

public void
showQuickTour()
{
	String rfs1 = System.getProperty("file.separator");

	String oracleDir = System.getProperty("ORACLE_HOME");
	String tmpStartChap;

	String fname = "";
	String tmp2 = "";

	// set to 1 for local testing
	int testMode = 0;
	
	String baseDir =	"/oracle/sysman/qtour/index{0}/";
	final String rscBundle = "oracle.sysman.help.vtc.VtcDoc";

	// Realtime clients start the quick tour at index_pm.htm and others at index_cp.htm, both under
	// the baseDir pattern.
	if (getAppContext().isRealtimeClient())
		tmpStartChap = baseDir + "index_pm.htm";
	else
		tmpStartChap = baseDir + "index_cp.htm";

	if (testMode != 0)
	{
		try
		{
			if (oracleDir.endsWith("\\"))
				oracleDir = oracleDir.substring(0, oracleDir.length() - 1);
			String url = "file:///" + oracleDir + rfs1 + "classes" + rfs1 + "oracle" +
				rfs1 + "sysman" + rfs1 + "qtour" + rfs1 + "diag" + rfs1 + tmpStartChap + ".htm";
			VtdBrowser b = new VtdBrowser();
			b.setLaunchWait(0);
			b.gotoLocation(url);
		}
		catch (VtdException ve)
		{
			Vtd.TRACE( ve.getMessage() );
			ve.printStackTrace();
		}
	}
	else
	{
		Object target = null;
		try
		{
			// Passes in the previous quick tour window and stores the one returned for the next
			// call; any exception is only traced.
			_qtWindow = BrowserLauncher.showInQuickTour( getFrame(), _qtWindow, rscBundle, tmpStartChap);
		}
		catch (Exception e)
		{
			Vtd.TRACE("URL to qtour not found: "+target);
		}
	}
}

/**
 * Creates the splash renderer and hands it to a pooled worker, which reports back through
 * workCompleted or workerDied. When no worker is available or the worker is busy, the renderer
 * runs on the calling thread instead. In that case m_splashDone is set right away, so exit does
 * not wait.
 */
private void showSplash()
	throws TooManyListenersException
	{
	String mesg = VtdMsgStr.getMessage("5557",
				   new Object []  {getAppContext().getShortTitle()});
	splashRenderer = EMSplashScreen.create(getAppContext().getLargeImage(),
				    							getAppContext().getShortTitle(),
				    							mesg
				    							);
	try
		{
		m_workerSplash = workManager.getWorker ();
		m_workerSplash.setWorkCompletionNotifiable (this);
		m_workerSplash.setWork (splashRenderer);
		}
	catch (NoAvailabilityException na)
		{
		splashRenderer.run ();
		m_splashDone = true;
		}
	catch (WorkerBusyException wbe)
		{
		splashRenderer.run ();
		m_splashDone = true;
		}
	}

public void
start()
{
	if( Vtd.DEBUG )
	{
		Vtd.TRACE("VtdApp.start");
	}
	// Re-centres the frame before the superclass start, then lets the subclass adjust its
	// splitter.
	initializeFrame();
	super.start();
	adjustSplitter();
}

/**
 * Marks the splash done and wakes exit under the monitor, then returns the worker to the pool.
 */
public void
workCompleted (Worker  worker)
	{
	synchronized (m_monitorSplash)
		{
		m_splashDone = true;
		m_monitorSplash.notify ();
		}
	(VtdApp.workManager).returnWorker (worker);
	}

/**
 * Gives the same signal as workCompleted when the splash work throws, so exit is not left waiting.
 */
public void
workerDied (Worker worker, Runnable work, Throwable thr)
	{
	synchronized (m_monitorSplash)
		{
		m_splashDone = true;
		m_monitorSplash.notify ();
		}
	}

}
