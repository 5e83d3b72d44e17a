/*
 * Console web application with two startup paths. init sets up tracing and alert settings, rejects
 * a configured browser proxy when running as an applet, registers frame and parser resources and
 * builds the GUI shell. It then logs on, either directly from the launch context's login mode or
 * through the logon dialog. With a client, doRemainingInit publishes the client, its managers and
 * adapters to the client runtime and adds the ConsoleComponent; without one, loginAttemptCancelled
 * is set and the app exits. start queues delayedInit on the event thread and creates drawers,
 * relaunch cleans up and starts again, and stop resets the cancel flag.
 */
package oracle.sysman.vt.console.app;

import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.ObjectEventAdapter;
import oracle.sysman.emSDK.client.appContainer.FrameworkMenuBar;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonUtility;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.guiComponent.util.QuickTourImpl;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.ResourceProvider;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaGallery.threadPoolManager.ThreadPoolManager;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vxx.vxxTNS.TNSParser;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class Console extends WebApplication
{

    /**
     * Logged-on client: null until init logs on and again after cleanup, which start uses to
     * detect that no session is held.
     */
    private EMClient m_client;
    /**
     * Set when the proxy check fails or logon yields no client; hasInitFailed reports it, start
     * skips deferred setup while it is set, and stop clears it.
     */
    private boolean loginAttemptCancelled;

    /**
     * Reflectively asks a proxy-settings class, looked up by name, which proxy applies to the
     * page's HTTP host; if one is reported it shows an alert naming the URL and proxy and returns
     * true. It returns false when the host property is absent, no proxy is returned, or the class,
     * method or URL fails, because those exceptions are only traced.
     */
    private boolean checkForProxySettings(MessageBundle messagebundle)
    {
        VxxtTRACE.out("checking proxy settings...");
        boolean flag = false;
        try
        {
            String host = getProperty("oem.HTTP_HOST");
            if(host != null)
            {
                String url = "http://" + host;
                VxxtTRACE.out("webserver is " + url);
                Class proxySettingsClass = Class.forName("oracle.jinitiator.ProxySettings");
                // The method is invoked with a null target, so it is treated as static; a null
                // result leaves flag false.
                String proxy = (String)(proxySettingsClass.getDeclaredMethod("getProxyForURL", new Class[] {
                    class$java$net$URL != null ? class$java$net$URL : (class$java$net$URL = loadClassOrFail("java.net.URL"))
                })).invoke(null, new Object[] {
                    new URL(url)
                });
                VxxtTRACE.out("proxy is " + proxy);
                if(proxy != null)
                {
                    flag = true;
                    AppAlert appalert = new AppAlert(getFrame(), messagebundle.getMessage("10600", false, new Object[] {
                        url, proxy
                    }), 0, 9);
                    appalert.setHelpBook("master");
                    appalert.setHelpTopic("VTA_PROXY_DISALLOWED");
                    appalert.runAlert();
                }
            }
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            VxxtTRACE.out(classnotfoundexception);
        }
        catch(NoSuchMethodException nosuchmethodexception)
        {
            VxxtTRACE.out(nosuchmethodexception);
        }
        catch(IllegalAccessException illegalaccessexception)
        {
            VxxtTRACE.out(illegalaccessexception);
        }
        catch(InvocationTargetException invocationtargetexception)
        {
            VxxtTRACE.out(invocationtargetexception);
        }
        catch(MalformedURLException malformedurlexception)
        {
            VxxtTRACE.out(malformedurlexception);
        }
        return flag;
    }

    /**
     * Loads a class by name and turns ClassNotFoundException into an unchecked
     * NoClassDefFoundError, so the cached URL class lookup needs no checked handler.
     */
    static Class loadClassOrFail(String s)
    {
        Class loadedClass;
        try
        {
            loadedClass = Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
        return loadedClass;
    }

    /**
     * The client is dropped after base and runtime cleanup, so a later start sees m_client null
     * and shows its alert.
     */
    public void cleanup()
    {
        VxxtTRACE.out("in cleanup()");
        super.cleanup();
        getRuntime().cleanUp();
        m_client = null;
    }

    /**
     * Runs on the event thread after start. In an applet it insets the component within the frame;
     * for a 1024x768 frame the bounds become 2, 23, 1019, 745. It then asks the ConsoleComponent
     * to build its tree.
     */
    private void delayedInit()
    {
        VxxtTRACE.out("in delayedInit()");
        if(isApplet())
        {
            Dimension dimension = getFrameSize();
            setBounds(2, 23, dimension.width - 5, dimension.height - 23);
            validate();
        }
        ConsoleComponent consolecomponent = (ConsoleComponent)getDisplayableComponent();
        if(consolecomponent == null)
            VxxtTRACE.out(" ConsoleComponent == null !");
        consolecomponent.delayedInitTree();
    }

    /**
     * Publishes what the console's components look up through the client runtime; init calls it
     * only after logon produced a client, since most entries rely on m_client.
     */
    private void doRemainingInit()
    {
        VxxtTRACE.out("in doRemainingInit()");
        ClientRuntime clientruntime = getRuntime();
        // The logon route is stored as the string "false" for an alternate login and "true"
        // otherwise.
        if(m_client.wasAlternateLogin())
            clientruntime.setApplicationProperty("EMSDK_IS_CNT_OMS", "false");
        else
            clientruntime.setApplicationProperty("EMSDK_IS_CNT_OMS", "true");
        VxxtTRACE.out("creating resource provider");
        // One provider serves all five manager keys: each request fetches the manager from the
        // client at that moment, and any other key yields null.
        ResourceProvider resourceprovider = new ResourceProvider() {

            public Object getResource(String s)
            {
                VxxtTRACE.out("Console: getResource " + s);
                Object obj = null;
                try
                {
                    if(s.equals("EMSDK_JOB_MGR_RSC"))
                    {
                        obj = m_client.getJobManager();
                    } else
                    {
                        if(s.equals("EMSDK_USR_MGR_RSC"))
                        {
                            obj = m_client.getUserManager();
                        } else
                        {
                            if(s.equals("EMSDK_EVT_MGR_RSC"))
                            {
                                obj = m_client.getEventManager();
                            } else
                            {
                                if(s.equals("EMSDK_TGT_MGR_RSC"))
                                {
                                    obj = m_client.getTargetManager();
                                } else
                                {
                                    if(s.equals("EMSDK_THRD_POOL_MGR_RSC"))
                                    {
                                        // Each request builds a new pool with sizes 2 and 8 and
                                        // conservation policy 50, so separate requests never share
                                        // a pool.
                                        ThreadPoolManager threadpoolmanager = new ThreadPoolManager(2, 8);
                                        threadpoolmanager.setResourceConservationPolicy(50);
                                        obj = threadpoolmanager;
                                    }
                                }
                            }
                        }
                    }
                }
                catch(RuntimeException e)
                {
                    // Runtime exceptions pass through unchanged; checked exceptions from the
                    // client are printed and rewrapped as RuntimeException carrying only the
                    // message, since getResource declares none.
                    throw e;
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                    throw new RuntimeException(e.getMessage());
                }
                if(obj == null)
                    VxxtTRACE.out("Console: getResource returns null.");
                return obj;
            }

            
        };
        VxxtTRACE.out("setting resource providers");
        clientruntime.setResourceProvider("EMSDK_JOB_MGR_RSC", resourceprovider);
        clientruntime.setResourceProvider("EMSDK_USR_MGR_RSC", resourceprovider);
        clientruntime.setResourceProvider("EMSDK_EVT_MGR_RSC", resourceprovider);
        clientruntime.setResourceProvider("EMSDK_TGT_MGR_RSC", resourceprovider);
        clientruntime.setResourceProvider("EMSDK_THRD_POOL_MGR_RSC", resourceprovider);
        clientruntime.setResource("EMSDK_CLIENT_RSC", m_client);
        // The application itself acts as the image loader resource.
        clientruntime.setResource("EMSDK_IMG_LDR_RSC", this);
        clientruntime.setResource("EMSDK_SYS_CMD_ADP_RSC", new SystemCommandAdapter(this));
        clientruntime.setResource("EMSDK_MNU_FCT_ADP_RSC", new MenuFactoryAdapter());
        clientruntime.setResource("EMSDK_OBJ_EVT_ADP_RSC", new ObjectEventAdapter());
        clientruntime.setResource("EMSDK_ADMIN_OBJ_EVT_ADP_RSC", new VtoAdminObjectEventAdapter());
        // The frame is cast to BufferedFrame, so it must be one; the quick tour is bound to it.
        BufferedFrame bufferedframe = (BufferedFrame)getFrame();
        clientruntime.setResource("QUICK_TOUR_PROVIDER_RSC", new QuickTourImpl(bufferedframe));
        AppletContext appletcontext = getAppletContext();
        // Only an applet has an applet context; in that case the codebase URL is also exposed as a
        // string property.
        if(appletcontext != null)
        {
            clientruntime.setResource("EMSDK_APPLET_CONTEXT", appletcontext);
            clientruntime.setApplicationProperty("EMSDK_WEBSERVER_CODEBASE", ((Applet)this).getCodeBase().toString());
        }
        VxxtTRACE.out("setting app component");
        // The component is added last, after every resource and provider above is registered.
        addApplicationComponent(new ConsoleComponent(this));
    }

    EMClient getClient()
    {
        return m_client;
    }

    protected boolean hasInitFailed()
    {
        return loginAttemptCancelled;
    }

    public void init()
    {
        try
        {
            // Tracing flag and level come from system properties, with the level defaulting to 5;
            // a SecurityException while reading them is printed and init carries on.
            VxxtTRACE.traceEnabled(Boolean.getBoolean("TRACING.ENABLED"));
            int i = Integer.getInteger("TRACING.LEVEL", 5).intValue();
            VxxtTRACE.setTraceLevel(i);
            VxxtTRACE.out("Setting trace level to " + i, 5);
        }
        catch(SecurityException securityexception)
        {
            securityexception.printStackTrace();
        }
        // The exception details button is offered only when trace level 2 is enabled.
        ExceptionAlert.showExceptionDetailsButton(VxxtTRACE.isLevelEnabled(2));
        MessageBundle messagebundle = MessageBundle.getMessageBundle("Vtc");
        try
        {
            AppAlert.setAppAlertTitle(messagebundle.getMessage("3200", false));
        }
        catch(Exception exception)
        {
            VxxtTRACE.out(exception);
        }
        try
        {
            // Loading the class by name runs its static initialization; a failure is only traced.
            Class.forName("oracle.sysman.vxx.VxxAuxFinalizer");
        }
        catch(Exception exception)
        {
            VxxtTRACE.out(exception);
        }
        super.init();
        ClientRuntime clientruntime = getRuntime();
        if(isApplet())
        {
            // In an applet, a reported proxy counts as a failed init: the app exits before any
            // logon.
            loginAttemptCancelled = checkForProxySettings(messagebundle);
            if(loginAttemptCancelled)
            {
                exit();
                return;
            }
            clientruntime.setApplicationProperty("EMSDK_IS_APT_PTY", "true");
            Client.setApplet(this);
        } else
        {
            clientruntime.setApplicationProperty("EMSDK_IS_APT_PTY", "false");
        }
        VxxtTRACE.out("creating resources...");
        clientruntime.setResource("EMSDK_APP_FRM_RSC", getFrame());
        clientruntime.setResource("TNS_PARSER", new TNSParser());
        ((FrameworkMenuBar)getMenuBar()).removeFileMenu();
        VxxtTRACE.out("init GUI...");
        setApplicationName(messagebundle.getMessage("3201", false));
        ImageBundle imagebundle = new ImageBundle("Vtc");
        Image image = imagebundle.getImage("0001");
        if(image != null)
            getFrame().setIconImage(image);
        setFrameSize(1024, 768);
        addHelpBook("oracle.sysman.help.vtc.VtcDoc", "/oracle/sysman/help/master{0}", "master", messagebundle.getMessage("3200", false));
        Object obj = null;
        String s = null;
        OEMContext oemcontext = null;
        try
        {
            // Each launch-context failure is traced and leaves oemcontext null, which sends
            // control to the logon dialog below.
            oemcontext = (OEMContext)getLaunchContext();
        }
        catch(LaunchPropertyException launchpropertyexception)
        {
            VxxtTRACE.out(launchpropertyexception.getMessage(), 5);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            VxxtTRACE.out(classnotfoundexception);
        }
        catch(MalformedPropertyException malformedpropertyexception)
        {
            VxxtTRACE.out(malformedpropertyexception.getMessage(), 5);
        }
        if(oemcontext != null)
            s = oemcontext.getLoginMode();
        // Direct logon needs a login mode and a non-applet run; "standalone" and "oms" pick the
        // route, and any other mode leaves m_client null so init exits as cancelled.
        if(s != null && !isApplet())
        {
            if(s.equals("standalone"))
                m_client = LogonUtility.directLaunchStandAlone("Console", null);
            else
            if(s.equals("oms"))
                m_client = LogonUtility.directLaunchOMS("Console", null, oemcontext.getOEMCredential());
        } else
        {
            // Applets and launches without a login mode use the logon dialog with its help page; a
            // null client is treated as a cancelled login below.
            m_client = LogonUtility.launch(this, "Console", "/oracle/sysman/help/master{0}/vtc/vtc/VTALoginDialog.html");
        }
        if(m_client == null)
        {
            loginAttemptCancelled = true;
            exit();
            return;
        } else
        {
            doRemainingInit();
            return;
        }
    }

    /**
     * The applet flag is read before cleanup, since cleanup also cleans up the runtime; an applet
     * restarts through start, otherwise through launch.
     */
    public void relaunch()
    {
        VxxtTRACE.out("in relaunch()");
        boolean flag = getRuntime().isApplet();
        cleanup();
        if(flag)
            start();
        else
            launch();
    }

    public void start()
    {
        VxxtTRACE.out("in start()");
        // Once the container is initialized but no client is held, for example after cleanup, only
        // an alert is shown and the base start is skipped.
        if(isContainerInitialized() && m_client == null)
        {
            MessageBundle messagebundle = MessageBundle.getMessageBundle("Vtc");
            AppAlert appalert = new AppAlert(getFrame(), messagebundle.getMessage("10601", false), 0, 1);
            appalert.runAlert();
            return;
        }
        super.start();
        if(!loginAttemptCancelled)
        {
            // Tree building is queued on the event thread, while drawer creation is requested at
            // once from this thread.
            SwingUtilities.invokeLater(new Runnable() {

                public void run()
                {
                    delayedInit();
                }
            });
            ConsoleComponent consolecomponent = (ConsoleComponent)getDisplayableComponent();
            if(consolecomponent == null)
                VxxtTRACE.out(" ConsoleComponent == null !");
            consolecomponent.delayedCreateDrawers();
        }
    }

    public void stop()
    {
        // Clearing the flag lets a later start run the deferred setup again.
        loginAttemptCancelled = false;
        super.stop();
    }

    /**
     * Cached URL class for the reflective method lookup in checkForProxySettings, filled on first
     * use through loadClassOrFail.
     */
    static Class class$java$net$URL;
}
