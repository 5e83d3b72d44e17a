package oracle.sysman.vt.sqlExplain.app;

import java.awt.Frame;
import java.io.FileInputStream;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;

import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vc.sqlPerf.SqlProperties;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vt.sqlExplain.xPlanBean.SqlExplainContextData;

/**
 * A subclass of WebApplication that starts the SQL explain application.
 */
public class SqlExplainApp extends WebApplication
{
    /*
     * Constants that hold the configuration values for the Help Manager.
     */
    public static final String HELPBOOK_CLASSNAME    = "oracle.sysman.help.vtc.VtcDoc";
    /**
     * The {0} placeholder is filled by the help system with a locale-dependent suffix.
     */
    public static final String HELPBOOK_DIRECTORY_MASTER = "/oracle/sysman/help/master{0}";

    /**
     * The message string bundle for this application.
     */
    private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtSqlExplain");

    /**
     * The image bundle for this application.
     */
    private static ImageBundle s_imgBundle = ImageBundle.getImageBundle("VtSqlExplain");

    /**
     * Initializes the application.
     */
    public void init()
    {
        // Call super to allow base class to intialize
        //
        super.init();


        // Initialize the status bar.
        //
        showStatus(s_msgBundle.getMessage("3021"));

        // Obtain the application properties object.
        //
        SqlProperties.getAppProperties();

        // Set the frame size.
        //
        setFrameSize(640, 480);

        // Add Help System hooks.
        //
        addHelpBook(HELPBOOK_CLASSNAME, HELPBOOK_DIRECTORY_MASTER, "master", s_msgBundle.getMessage("3701"));

        // Apply title.

            String theTitle = s_msgBundle.getMessage("3000");
            // The title is built in a buffer so the user and target can be appended if credentials
            // are known.
            StringBuffer theTitleBuffer = new StringBuffer(theTitle);

            LaunchContext launchContext = null;

            try
            {
                // A launch context from the container takes priority; the command line is read
                // only when it is missing.
                launchContext = (LaunchContext)getLaunchContext();

                // Did we obtain a launch context from the superclass?
                //
                if (launchContext == null)
                {
                    // No. Possibly, we're running as an application.  If we are in application mode,
                    // we probably have a command line argument that we need to parse in order to construct
                    // the neccesary launch context information.
                    //

                    String [] cmdArgs = getCommandLineArgs();

                    // Check the command line argument.
                    //
                    if (cmdArgs.length == 1)
                    {
                        StringTokenizer theCmdTokenizer = new StringTokenizer(cmdArgs[0], "=");

                        String theOpt = "";

                        // An argument that is only separators gives no token, so nextToken throws;
                        // the outer catch then sets an empty launch context.
                        theOpt = theCmdTokenizer.nextToken();

                        // The option name is compared ignoring case; any other first argument
                        // leaves the context null.
                        if (theOpt.equalsIgnoreCase("-context") == true)
                        {
                            // User gave the "-context" option.  Load the launch context properties.
                            //
                            TraceUtility.debug("Constructing artifical launch context.");

                            try
                            {
                                // With no path after '=', nextToken throws and the same alert and
                                // exit path is taken.
                                launchContext = loadLaunchContext(theCmdTokenizer.nextToken());
                            }
                            catch (Exception e)
                            {
                                // A context file that cannot be read or logged in stops the
                                // application after the user is told why.
                                new AppAlert(getFrame(), e.getMessage(), 0, 1).runAlert();
                                exit();
                                return;
                            }
                        }
                    }

                    // Set the launch context so the user can access it later.
                    //
                    setLaunchContext(launchContext);
                }

                // The application name is set to the base title, before user and target are
                // appended.
                setApplicationName(theTitleBuffer.toString());

                // Is there enough information to construct the credential string?
                //
                if (launchContext != null && launchContext.credentials != null
                        && launchContext.credentials instanceof String[] && launchContext.targetIdentifier != null)
                {
                    // The title becomes "<title> <user>@<target>", using the first credential
                    // entry as the user name.
                    theTitleBuffer.append(' ');
                    theTitleBuffer.append(((String[])launchContext.credentials)[0]);
                    theTitleBuffer.append('@');
                    theTitleBuffer.append(launchContext.targetIdentifier);
                }
            }
            catch (Exception e)
            {
                // Set to empty launch context instead of crashing.
                //
                setLaunchContext(new LaunchContext());
            }

        // Set the title.
        //
        getFrame().setTitle(theTitleBuffer.toString());

        // Add application component
        //
        addApplicationComponent(new SqlExplainAppComponent(this));

        // Do common init on the Frame
        //
        Frame f = getFrame();
        // Centering happens after the title and component are set so the frame is placed at its
        // final size.
        WindowUtils.centerWindow(f);
        f.setIconImage(s_imgBundle.getImage("3500"));
    }

    /**
     * Attempts to load the launch context from an external properties file.
     *
     * @param p_strPropertiesFile The properties file.
     *
     * @return The launch context object.
     */
    private static LaunchContext loadLaunchContext(String p_strPropertiesFile) throws Exception
    {
        // Create the objects to hold the information.
        //
        Properties props = new Properties();
        // The context is filled field by field; properties missing from the file give null values.
        LaunchContext theContext = new LaunchContext();

        // Load the properties file.
        //
        try
        {
            // Any failure to open or parse the file is turned into message "1001", naming the
            // application title.
            props.load(new FileInputStream(p_strPropertiesFile));
        }
        catch (Exception e)
        {
            String theTitle = s_msgBundle.getMessage("3000");
            throw new Exception(s_msgBundle.getMessage("1001",
                                                       true,
                                                       new String[] { theTitle }));
        }

        // The context data object is always new, whatever the file holds.
        theContext.data = new SqlExplainContextData();


            // Initialize the client object.
            //
            theContext.client = null;

            // Check the ExplainPlanBean.oms.domain property.
            //
            String theOmsDomain = props.getProperty("ExplainPlanBean.oms.domain");

            // Only a non empty domain triggers a login; otherwise the client stays null.
            if (theOmsDomain != null && theOmsDomain.length() > 0)
            {
                // Has domain information.  Load administrator and password properties.
                //
                String theOmsAdministrator = props.getProperty("ExplainPlanBean.oms.administrator");
                String theOmsPassword = props.getProperty("ExplainPlanBean.oms.password");

                // Obtain the client object.
                //
                try
                {
                    // The client is registered under the application title.
                    Client theClient = new EMClient(new ApplicationName("oracle.com",
                                                                        s_msgBundle.getMessage("3000")));

                    if (theClient.silentLogin(theOmsAdministrator,
                                              theOmsPassword,
                                              theOmsDomain) == true)
                    {
                        // Successfully logged in.
                        //
                        theContext.client = theClient;
                    }
                    else
                    {
                        // A rejected login is thrown here so it reaches the same catch as other
                        // client errors and reports message "1009" with the domain.
                        throw new Exception();
                    }
                }
                catch (Exception e)
                {
                    // Failed to acquire client object.
                    //
                    String theError =
                            s_msgBundle.getMessage("1009",
                                                   true,
                                                   new String[] { theOmsDomain });

                    throw new Exception(theError);
                }
            }

            // Set the credentials.
            //
            theContext.credentials =
                    new String [] { props.getProperty("ExplainPlanBean.target.username"),
                                    props.getProperty("ExplainPlanBean.target.password"),
                                    props.getProperty("ExplainPlanBean.target.service"),
                                    props.getProperty("ExplainPlanBean.target.role"),
                                    Locale.getDefault().toString()};

            // Set the target properties.
            //
            theContext.targetType = "oracle_sysman_database";
            // The target name is used for the window title along with the first credential.
            theContext.targetIdentifier = props.getProperty("ExplainPlanBean.target.name");

            // Set the selection type.
            //
            theContext.selectionType = "oracle_sysman_sql";

            // Set the selection identifier, which here is the SQL text.
            //
            theContext.selectionIdentifier =
                    props.getProperty("ExplainPlanBean.sql.text");


        // The returned context always has data and credentials set, though the credential entries
        // may be null.
        return theContext;
    }

    /**
     * Override to log status information
     *
     * @param p_strStatus The status message to display
     */
    public void showStatus(String p_strStatus)
    {
        // The trace message is only built when tracing is on, so the string is not built
        // otherwise.
        if (TraceUtility.ON == true)
        {
            TraceUtility.debug(new StringBuffer("Setting status to [").append(p_strStatus).
                               append("]").toString());
        }
        super.showStatus(p_strStatus);
    }

    /**
     * Starts explain plan retrieval once the base class start has run, only when the displayed
     * component is the SQL explain component.
     */
    public void start()
    {
        super.start();

        Displayable oDisplayableComponent = getDisplayableComponent();

        if (oDisplayableComponent instanceof SqlExplainAppComponent)
        {
            // Begin generating the xplan data.
            //
            ((SqlExplainAppComponent)oDisplayableComponent).retrieveExplainPlan();
        }
    }
}
