/*
 * Abstract base for a console application's shared context: it holds the hosting WebApplication,
 * the session, titles, a context service and embedding state, and routes message boxes, busy
 * cursors and help through the hosting application's frame. Credentials and repository logon
 * values are kept in static fields, so every context in the JVM sees the same values, and
 * parseCredentials or the static setters overwrite them for all. Most helpers call getApp() first,
 * so setApp must have been called, directly or through the WebApplication constructor, before they
 * are used. Subclasses supply titles, images, help setup and the realtime flag.
 */
package oracle.sysman.vtd.guiUtil;

import java.awt.Frame;
import java.awt.Image;
import java.util.Enumeration;
import java.util.StringTokenizer;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.PaletteApplication;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;

public abstract class VtdAppContext
{
    /**
     * Hosting application; getApp returns it and MessageBox, busy, isCPInstalled's error path,
     * setEmbedded and showHelpTopic all dereference it.
     */
    private WebApplication _application;

    protected VtdSession m_session;

    /**
     * Static logon values shared by every instance; they start null and stay null until a setter
     * or parseCredentials assigns them.
     */
    private static String      _userName        = null;
    private static String      _password        = null;
    private static String      _domain          = null;
    private static String      _repositoryUser  = null;
    private static String      _repositoryPwd   = null;
    private static String      _repositoryDb    = null;

    private static boolean     _launched        = false;

    protected String           m_shortTitle     = null;
    protected String           m_title          = null;
    protected String           m_appName        = null;
    private String             _contextType     = null;
    private String             _contextService  = null;
    private Frame              _applicationFrame= null;
    private int                _nEmbeds         = 0;
    private boolean            _embedded        = false;
    /**
     * Static help book name shared by all contexts; setEmbedded passes it when hiding or showing
     * the book.
     */
    protected static String    s_helpBook;

    private VtdService         _contextServiceObject = null;

    private boolean            _analysisMode    = false;


    /**
     * Cached result of isCPInstalled; null means the registry has not been checked yet.
     */
    private Boolean            _bCpInstalled    = null;
    private static final String    CP_NAME      = "CAPACITYPLANNER";

    public VtdAppContext()
    {
    }

    /**
     * Chains to the no-argument constructor, then stores the application so the frame-based
     * helpers can work.
     */
    public VtdAppContext(WebApplication application)
    {
        this();
        setApp(application);
    }

    public int MessageBox(String message)
    {
        // Single-argument form always passes the same fixed style value to Vtd.MessageBox,
        // parented on the application's frame.
        return Vtd.MessageBox(getApp().getFrame(), message, 1032);
    }

    public int MessageBox(String message, int style)
    {
        return Vtd.MessageBox(getApp().getFrame(), message, style);
    }

    public int MessageBox(BufferedFrame parent, String message, int style)
    {
        return Vtd.MessageBox(parent, message, style);
    }

    public void busy (boolean fBusy)
    {
        busy(fBusy, null);
    }

    /**
     * The cursor argument is not used. Returns without action when the application has no frame
     * yet, so calling it before a frame exists does nothing.
     */
    public void busy(boolean fBusy, String passedCursor)
    {
        if ( getApp().getFrame() == null )
        {
            return;
        }

        Vtd.setBusy(getApp().getFrame(), fBusy);
    }

    public void createSession()
    {
        m_session = new VtdSession(this);
    }

    public synchronized void deregisterEmbedder()
    {
        _nEmbeds--;
    }

    public boolean expandContextOnLaunch()
    {
        return true;
    }

    public WebApplication getApp()
    {
        return _application;
    }

    public abstract String getAppName();

    public Frame  getConsoleFrame()
    {
        return _applicationFrame;
    }

    public String getContextService()
    {
        return _contextService;
    }

    public VtdService getContextServiceObject()
    {
        return _contextServiceObject;
    }

    /**
     * Returns a type id only when a context service has been set and the stored context type
     * matches a registered VtdServiceType id exactly by compareTo; otherwise it returns null. The
     * returned string equals the stored type, so this serves as a check that the type is
     * registered.
     */
    public String getContextType()
    {
        if (_contextService == null)
        {
            return null;
        }
        for (Enumeration e = VtdServiceType.getServiceTypes().elements(); e.hasMoreElements() ;)
        {
            VtdServiceType serviceType = (VtdServiceType) e.nextElement();
            if (serviceType.getTypeId().compareTo(_contextType) == 0)
            {
                return serviceType.getTypeId();
            }
        }
        return null;
    }

    public String getDisplayName()
    {
        return getShortTitle();
    }

    public static String getDomainName()
    {
        return _domain;
    }

    public static String getDomainPassword()
    {
        return _password;
    }

    public static String getDomainUsername()
    {
        return _userName;
    }

    public synchronized int getEmbedderCount()
    {
        return _nEmbeds;
    }

    public abstract Image getIconImage();

    public abstract Image getLargeImage();

    public abstract EwtComponent getPlaceboPanel();

    public abstract Image getRepLogonImage();

    public static String getRepositoryPassword()
    {
        return _repositoryPwd;
    }

    public static String getRepositoryService()
    {
        return _repositoryDb;
    }

    public static String getRepositoryUsername()
    {
        return _repositoryUser;
    }

    public VtdSession getSession()
    {
        return m_session;
    }

    public abstract String getShortTitle();

    public abstract String getTitle();

    public abstract void initHelp();

    public boolean isAnalysisMode()
    {
        return _analysisMode;
    }

    /**
     * Computes the answer once and caches it. In standalone mode it is true without a registry
     * lookup. Otherwise an application counts as installed when its internal name, upper-cased,
     * ends with "CAPACITYPLANNER", so "myCapacityPlanner" matches. If the registry throws, an
     * error box is shown and false is cached, so later calls do not retry.
     */
    public boolean isCPInstalled()
    {
        if (_bCpInstalled == null)
        {
            boolean bInstalled = false;
            ObjectRegistry      registry    = null;
            PaletteApplication  apps[]      = null;
            int                 nLength     = 0;

            try
            {

                if (!VtdConsole.isStandalone())
                {

                    registry = ObjectRegistry.getInstance();
                    apps = PaletteApplication.getApplications(registry);
                    nLength = apps.length;

                    for (int i = 0; i < nLength; i++)
                    {
                        // See if Capacity Planner shows up as an application
                        if (apps[i].getInternalName().toUpperCase().endsWith(CP_NAME))
                        {
                            // Yes, Capacity Planner is listed as an application
                            bInstalled = true;
                            break;
                        }
                    }
                }
                else
                {
                    bInstalled = true;
                }
            }
            catch (RegistryException e)
            {
                VtdUtil.displayErrorBox(getApp().getFrame(), e);
            }
            _bCpInstalled = new Boolean(bInstalled);
        }
        return _bCpInstalled.booleanValue();
    }

    public boolean isEmbedded()
    {
        return _embedded;
    }

    public static boolean isLaunched()
    {
        return _launched;
    }

    public abstract boolean isRealtimeClient();

    /**
     * Splits on '=' and spaces and takes tokens 1, 3 and 5 as user, password and domain, ignoring
     * the keys. For example, "u=A p=B d=C" gives tokens u,A,p,B,d,C, so the user is A, the
     * password is B and the domain is C. Unlike setDomainUsername, the user name is not
     * upper-cased. Missing tokens leave the earlier static values in place.
     */
    public void parseCredentials(String credentials)
    {
        StringTokenizer strToken = new StringTokenizer(credentials, "= ");
        int arg = 0;
        while(strToken.hasMoreTokens())
        {
            if(arg == 1)
            {
                _userName = strToken.nextToken();
            }
            else if(arg == 3)
            {
                _password = strToken.nextToken();
            }
            else if(arg == 5)
            {
                _domain = strToken.nextToken();
            }
            else
            {
                strToken.nextToken();
            }
            arg += 1;
        }
    }

    /**
     * Increments and decrements are synchronized on this context, so concurrent embedders keep the
     * count consistent with getEmbedderCount.
     */
    public synchronized void registerEmbedder()
    {
        ++_nEmbeds;
    }

    public void setAnalysisMode(boolean _analysisMode)
    {
        this._analysisMode = _analysisMode;
    }

    public void setApp(WebApplication _application)
    {
        this._application = _application;
    }

    public void setAppName(String m_appName)
    {
        this.m_appName = m_appName;
    }

    public void setConsoleFrame(Frame _applicationFrame)
    {
        this._applicationFrame = _applicationFrame;
    }

    /**
     * A null argument is ignored, so once a context service is set it cannot be cleared through
     * this setter.
     */
    public void setContextService(String _contextService)
    {
        if (_contextService != null)
        {
            this._contextService = _contextService;
        }
    }

    public void setContextServiceObject(VtdService _contextServiceObject)
    {
        this._contextServiceObject = _contextServiceObject;
    }

    public void setContextType(String _contextType)
    {
        this._contextType = _contextType;
    }

    public static void setDomainName(String domain)
    { 
        _domain = domain;
    }

    public static void setDomainPassword(String password)
    {
        _password = password;
    }

    /**
     * Stores the name upper-cased, so later lookups through getDomainUsername see the upper-case
     * form.
     */
    public static void setDomainUsername(String username)
    {
        _userName = username.toUpperCase();
    }

    /**
     * Embedding also hides the shared help book, and un-embedding shows it again, through the
     * hosting application.
     */
    public void setEmbedded(boolean _embedded)
    {
        this._embedded = _embedded;
        getApp().setHelpBookVisible(s_helpBook, !_embedded);
    }

    public static void setLaunched(boolean _launched)
    {
        VtdAppContext._launched = _launched;
    }

    public static void setRepositoryPassword(String Pwd)
    {
        _repositoryPwd = Pwd;
    }

    public static void setRepositoryService(String Db)
    {
        _repositoryDb = Db;
    }

    public static void setRepositoryUsername(String User)
    {
        _repositoryUser = User;
    }

    public void setSession(VtdSession m_session)
    {
        this.m_session = m_session;
    }

    public void setShortTitle(String shortName)
    {
        m_shortTitle = shortName;
    }

    public void setTitle(String longName)
    {
        m_title = longName;
    }

    /**
     * When the application cannot show the topic, message 0053 is formatted with the book name and
     * shown in an error box. The failure is still returned to the caller.
     */
    public boolean showHelpTopic(String book, String topic)
    {
        boolean bOk = getApp().showHelpTopic(book, topic);
        if (bOk == false)
        {
            Object[] params = { book };
            VtdUtil.displayErrorBox(getApp().getFrame(), VtdMsgStr.formatMessage("0053", params));
        }
        return bOk;
    }

    public void showUsingHelp()
    {
    }

    public boolean supportsMainFrame()
    {
        return true;
    }

}
