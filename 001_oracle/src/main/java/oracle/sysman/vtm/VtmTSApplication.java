package oracle.sysman.vtm;

import java.awt.event.WindowEvent;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Top Sessions terminal monitor applet (tmApplet) implementation
 */
public class VtmTSApplication extends WebApplication
                           implements VtmDisplayFrameListener
{
    /**
    * Constructor
    */
    public VtmTSApplication()
    {
        try
        {
            // Initialize the ClientRuntime class
            ClientRuntime.getDefault();
            // Standalone mode and the EM client must be set before the app context is built from
            // them.
            VtdConsole.setStandaloneMode (true);
            m_appContext = VtmPmEmbeddedAppContext.getAppContext (VtmTSApplication.this,
                                                          VtdConsole.getEMClient());

            // The session is created only for its side effects on the context, so its reference is
            // not kept.
            new VtdSession(m_appContext);
            // setup the online help for this page...
            initHelp();
        }
        catch (Throwable t)
        {
            VtdUtil.displayErrorBox(t, VtmMessage.getMessage("0120"), true);
            // Any failure while constructing the application ends the process with status 1 after
            // the error box is shown.
            System.exit(1);
        }
    }

    /**
    * Called when the display frame is closing.  Disconnects the service, flushes the preferences and exits.
    * @param frame frame
    * @param ev event
    */
    public void displayFrameClosing(VtmDisplayFrame frame,
                                    WindowEvent     ev)
    {

        try
        {
            // Kill the service connection...
            m_service.disconnect();
        }
        catch (VtdException t)
        {
            VtdUtil.displayErrorBox(t, VtmMessage.getMessage("0120"), true);
        }

        try
        {
            // Preferences are flushed after the disconnect. A flush failure is only traced, so the
            // shutdown still reaches exit.
            VtdConsole.getPrefRegistry().flush();
        }
        catch (Throwable e)
        {
            VxxtTRACE.out("VtmTSApplication: Exception in flushing registry " + e.toString());
        }

        destroy();   // destroy frame
        // The process exits with status 1 even on a normal window close.
        System.exit(1);
    }

    /**
    * Called when the display frame is opening.
    * @param frame frame
    * @param ev event
    */
    // Supply impl for VtmDisplayFrameListener method...
    public void displayFrameOpening(VtmDisplayFrame frame,
                                    WindowEvent     ev)
    {
    }

    /**
    * Called when the applet is initializing.
    */
    public void init()
    {
        super.init();
    }

    /**
    * Create help files
    */
    // Setup the online help...
    private void initHelp()
    {
        VtmHelpTopics.setHelpBook("master");
        this
            .addHelpBook("oracle.sysman.help.vtm.VtmDoc", // File group
                         "/oracle/sysman/help/master{0}",  // File path pattern
                         "master",                         // Base name
                         VtmMessage.getMessage("6501"));           // Title prefix
    }

    /**
    * Sets the app context
    */
    private void setContext()
    {

        String sUserId  = null;
        String sPwd     = null;
        String sService = null;

        //host[:port]:SID
        //looking for: user/passwd@host[:port]:SID
        //  or format: user/passwd@SID
        //  or format:        SID
        String[] args = getCommandLineArgs();

        if ((args != null) && (args.length > 0))
        {
            String pstrLaunchStr = args[0];

            // With returnDelims true the '/' comes back as its own token. For example,
            // "scott/tiger@db" yields "scott", "/", then "tiger" once the delimiter is switched to
            // "@".
            StringTokenizer toks = new StringTokenizer(pstrLaunchStr, "/", true);
            if (toks.hasMoreTokens())
            {
                sUserId = toks.nextToken();
            }

            if (toks.hasMoreTokens())
            {
                toks.nextToken(); // do nothing, this is the '/' char...
            }

            //It is possible to only find an SID, so we have this kind of try-catch stuff...
            try
            {
                // nextToken("@") changes the delimiter for the rest of the string, so a password
                // may contain '/' but not '@'.
                sPwd = toks.nextToken("@");

                toks.nextToken();  // this is the '@' char

                sService = toks.nextToken();
            }
            catch (NoSuchElementException nse)
            {
                // A missing password or service is expected when only an SID is given, so the
                // exception just leaves those values null.
                ;
            }

            // Is there only an SID specified in the string?
            if ((sUserId != null) && (sPwd == null) && (sService == null))
            {
                sService = sUserId;
                sUserId  = null;
            }
        }

        //Set the context type to database
        m_appContext.setContextType("oracle_sysman_database");
        

        //Setup the connection information...
        if (sService == null)
        {
            // An empty string stands for "no service given"; launchChart applies the same default.
            sService = "";
        }
        m_appContext.setContextService(sService);

        // Did we get credential information here?
        if (sUserId != null)
        {
            m_creds = new String[2];
            m_creds[0] = sUserId;
            // The password can be null here, for example with "user/" and nothing after it.
            m_creds[1] = sPwd;
        }

        // Trace output
        Vtd.TRACE("  * username = " + sUserId);
        Vtd.TRACE("  * service  = " + sService);
    }
    
    /**
    * Starts the chart
    */
    public void start()
    {
        // Call parent start implementation
        super.start();

        // Hide the Applet's frame until we are properly charting
        try
        {
            // The frame stays hidden until launchChart brings up the chart window.
            getFrame().setVisible (false);
            // Set External Application Context and Connection
            setContext();


            // Load the chart decriptor an put up a Tm window
            m_service = VtmTSLauncher.launchChart(m_appContext, VtmTSApplication.this, true, m_creds, null);
            // A null service means no chart was launched, so the process ends with status 1.
            if (m_service == null)
            {
               destroy();
               System.exit(1);
            }
        }
        catch (Throwable t)
        {
            VtdUtil.displayErrorBox(t, VtmMessage.getMessage("0120"), true);
            destroy();
            System.exit(1);
        }

    }

    /**
     * Appcontext object
     */
    private VtdAppContext m_appContext;

    /**
     * Service object
     */
    private VtdService m_service;

    /**
     * credentials
     */
    private String[]      m_creds;

}
