/*
 * Starts the outline editor inside the web application container. init reads the launch context to
 * choose a backend database server, the target credentials and an initial outline or SQL
 * selection, and to detect a sibling frame. It then sizes and titles the frame and hands
 * everything to an OutlineEditorAppComponent, which the container owns from then on. A splash
 * screen, when shown, runs on its own thread until the component is added. The static showAlert
 * helpers turn error details into a modal alert, and a shared failure flag lets the container stop
 * waiting on a failed start.
 */
package oracle.sysman.vt.outlineEditor;

import java.awt.Frame;
import java.awt.Image;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashRenderer;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashScreen;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class OutlineEditorApp extends WebApplication
{
  // STATIC VARIABLES
  static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("OutlineEditor");
  /**
   * Shared by every instance and by the static helpers; s_msgBundle supplies this editor's titles
   * and messages, while s_vtoMsgBundle is used only for the server-creation failure in init.
   */
  static MessageBundle s_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");

  // MEMBER VARIABLES
  private boolean               m_init_failed = false;
  private boolean               m_launchedBySibling = false; // are we running in sibling app mode
  private BufferedFrame         m_siblingFrame = null;       // sibling frame obj if in sibling mode
  private OutlineEditorAppComponent m_appComp = null;        // ptr to app component which holds everything
  /**
   * Set only when init shows a splash screen, which happens only when there is no applet context.
   */
  private EMSplashRenderer      m_splashRenderer = null;


  ///////////////////////////////////////////////////////////////////////////
  //
  // Some methods for accessing member variables
  //
  ///////////////////////////////////////////////////////////////////////////

  protected boolean getLaunchedBySibling()
  {
    return( m_launchedBySibling );
  }

  /**
   * Both sibling values keep their defaults unless init found a BufferedFrame in the launch data.
   */
  protected BufferedFrame getSiblingFrame()
  {
    return( m_siblingFrame );
  }


  /**
   * Initialize the application from the launch context: pick up the
   * database server, credentials and initial selection, set up the frame
   * and add the application component.
   */
  public void init()
  {
    try
    {
      LaunchContext launchContext = (LaunchContext) getLaunchContext();

      if( launchContext == null )
      {
        VxxtTRACE.out("OutlineEditorApp.init(): VboDBServer is null");
        throw new RuntimeException(s_msgBundle.getMessage("2000", true));
      }

      // Check for a EMClient instance in the context of an EMClient. Use this
      // to check for a previously stored backend VboDBServer instance. If not,
      // create another instance of VboDBServer.

      EMClient emClient = null;
      // Any other kind of client leaves emClient null, so no stored backend server is looked up
      // and null is passed on to the component.
      if (launchContext.client instanceof EMClient)
      {
        emClient = (EMClient)launchContext.client;
      }

      VboDBServer server = null;
      if (emClient != null)
      {
        server = EMClient.getBackendVboDBServer();
      }
      if (server == null)
      {
        server = new VboDBServerFat();
      }
      if( server == null )
      {
        VxxtTRACE.out("OutlineEditorApp.init(): VboDBServer is null");
        throw new RuntimeException( s_vtoMsgBundle.getMessage("2014", true) );
      }

      // Credentials are checked and cast before super.init() runs, so a launch without them fails
      // before any container setup here; the cast also requires the object to be a
      // VxxTargetCredentials.
      if (launchContext.credentials == null)
      {
        VxxtTRACE.out("OutlineEditorApp.init(): LaunchContext.credentials is null");
        throw new RuntimeException(s_msgBundle.getMessage("1025", /* no icon */ false));
      }
      VxxTargetCredentials targetCredentials = (VxxTargetCredentials)launchContext.credentials;

      super.init();

      // get info and setup for sibling app model support
      String initialOutlineName = null;
      String initialSqlName = null;
      String initialSqlText = null;
      boolean initialEmpty = false;
      // selectionType must not be null, because equals is called on it directly; any type other
      // than the two handled leaves every initial value null and initialEmpty false.
      if (launchContext.selectionType.equals("oracle_sysman_outline"))
      {
        initialOutlineName = launchContext.selectionIdentifier;
        // The identifier is taken over here and cleared in the shared launch context.
        launchContext.selectionIdentifier = null;
        if ( ( initialOutlineName == null ) || ( initialOutlineName.equals("") ) )
        {
          initialEmpty = true;
        }
      }
      else if (launchContext.selectionType.equals("oracle_sysman_sql"))
      {
        // For a SQL selection the text comes from the launch data, so data that is not a String
        // (for example a sibling BufferedFrame) marks the start as empty.
        initialSqlName = launchContext.selectionIdentifier;
        launchContext.selectionIdentifier = null;
        if (!(launchContext.data instanceof String))
        {
          initialEmpty = true;
        }
        else
        {
          initialSqlText = (String)launchContext.data;
          if ( ( initialSqlText == null ) || ( initialSqlText.equals("") ) )
          {
            initialEmpty = true;
          }
        }

        // A SQL launch can still name an outline through its target, and that name reaches the
        // component even when initialEmpty is true.
        if ( ( launchContext.targetType != null ) &&
             ( launchContext.targetType.equals("oracle_sysman_outline") ) )
        {
          initialOutlineName = launchContext.targetIdentifier;
        }
      }

      // Sibling mode is detected from the data field independently of the selection type.
      if ((launchContext.data != null)
                  && (launchContext.data instanceof BufferedFrame))
      {
        m_siblingFrame = (BufferedFrame)launchContext.data;
        m_launchedBySibling = true;
      }

      // Display the splash screen when there is no applet context

      if (getAppletContext() == null)
      {
        // The renderer must be kept so the splash can be dismissed after the component is loaded.
        m_splashRenderer = showSplashScreen();
      }

      // Overlay any LaunchContext information that has been passed in.

      if (launchContext.frame != null)
      {
        // Only the font is copied from the caller's frame; the size is always set to the fixed 600
        // by 600 below.
        getFrame().setFont(launchContext.frame.getFont());
      }

      // setup frame size
      int frameWidth = 600;
      int frameHeight = 600;

      setFrameSize(frameWidth, frameHeight);
      setStatusBarVisible(false);

      // set the title
      setTitle(targetCredentials, (initialEmpty ? "" : initialOutlineName) );

      // image for icon displayed in title bar
      ImageBundle imageBundle = new ImageBundle("OutlineEditor");
      Image icon = imageBundle.getImage("1000");
      getFrame().setIconImage(icon);


      // get the app component which holds all the subcomponents
      m_appComp = new OutlineEditorAppComponent(this, targetCredentials, server, emClient,
                      initialOutlineName, initialSqlName, initialSqlText,
                      initialEmpty);

      // The component receives all selection values as gathered, together with the initialEmpty
      // flag.
      addApplicationComponent( m_appComp );

      // once we have loaded everything, dismiss the splash screen
      if (m_splashRenderer != null)
      {
        m_splashRenderer.cancelProgress();
      }

      // The flag is read after the component is added, so a failure recorded through setInitFailed
      // before this point becomes an exception that leaves init uncaught.
      if( isInitFailed() )
        throw new RuntimeException(s_msgBundle.getMessage("1000", /* no icon */ false));

    }
    catch (MissingPropertyException propEx)
    {
      // Only these four checked exceptions are shown in an alert on a new Frame and then
      // swallowed; the RuntimeExceptions thrown above propagate to the caller.
      VxxtTRACE.out("OutlineEditorApp.init(): MissingPropertyException: " + propEx.getMessage());
      showAlert(new Frame(), propEx.getMessage(), 0,
                              1);
    }
    catch (ClassNotFoundException classNotFoundEx)
    {
      VxxtTRACE.out("OutlineEditorApp.init(): ClassNotFoundException: " + classNotFoundEx.getMessage());
      showAlert(new Frame(), classNotFoundEx.getMessage(), 0,
                              1);
    }
    catch (MalformedPropertyException malformedEx)
    {
      VxxtTRACE.out("OutlineEditorApp.init(): MalformedPropertyException: " + malformedEx.getMessage());
      showAlert(new Frame(), malformedEx.getMessage(), 0,
                              1);
    }
    catch (LaunchPropertyException launchEx)
    {
      VxxtTRACE.out("OutlineEditorApp.init(): LaunchPropertyException: " + launchEx.getMessage());
      showAlert(new Frame(), launchEx.getMessage(), 0,
                              1);
    }
  }

  /**
   * Initialization complete when init failed or init completed normally.
   */
  protected boolean isContainerInitialized()
  {
    // Lets the container treat a failed start as finished instead of waiting for normal
    // initialization.
    return (isInitFailed() || super.isContainerInitialized());
  }

  /**
   * Determine whether its ok to exit this application.
   */
  public boolean isExitAllowed()
  {
    // When init never created the component, exit is always allowed.
    return( ( m_appComp == null ) || m_appComp.isExitAllowed() );
  }

  /**
   * Determine whether the initialization of this applet has failed.
   */
  protected boolean isInitFailed()
  {
    return( m_init_failed );
  }

  /**
   * Set the indicator that states whether the initialization of this
   * applet has failed.
   */
  protected void setInitFailed(boolean init_failed)
  {
    m_init_failed = init_failed;
  }


  /**
   * The title is the bundle title alone, or the title, a colon and the outline name; init passes
   * an empty name when the start is empty, so an outline name from a SQL target is left out of the
   * title in that case.
   */
  protected void setTitle(VxxTargetCredentials targetCredentials, String initialOutlineName)
  {
    String user = "";

    // setup title
    String title = s_msgBundle.getMessage("3101", /* no icon */ false);
    // For example, the name "OL1" yields "<title>: OL1", while null or "" yields just "<title>".
    if ( (initialOutlineName != null) && (!(initialOutlineName.equals(""))) )
    {
      title = title + ": " + initialOutlineName;
    }

    setApplicationName(title);
    getFrame().setTitle(title);
  }


  /**
   * Show an alert dialog with the given message displayed.
   */
  protected static int showAlert( Frame frame, String msg, int alertType, int opt1 )
  {
    // pop the message up
    if( ( frame != null ) && ( msg != null ) && ( ! msg.equals("") ) )
    {
      // Returns whatever runAlert reports for the user's choice; a missing frame or an empty
      // message shows nothing.
      return( new AppAlert( frame, msg, alertType, opt1 ).runAlert() );
    }
    else
    {
      return( /* AppAlert.OK */ 4 );
    }
  }
  /**
   * Show an alert dialog with the given message displayed.
   */
  protected static int showAlert(Frame frame, String msg, String errStr1, String errStr2,
                                 int errNo, int alertType, int opt1)
  {
    // pop the message up
    String messageStr = null;
    // Only the first non-empty detail is used: with errStr1 null, errStr2 "" and errNo 942, the
    // detail is the string "942" formatted through message "1023".
    if ( (errStr1 != null) && (!(errStr1.equals(""))) )
    {
      Object[] msgArgs = { errStr1 };
      messageStr = s_msgBundle.getMessage("1023", /* no icon */ false,
                                          msgArgs);
    }
    else if ( (errStr2 != null) && (!(errStr2.equals(""))) )
    {
      Object[] msgArgs = { errStr2 };
      messageStr = s_msgBundle.getMessage("1023", /* no icon */ false,
                                          msgArgs);
    }
    else if (errNo != 0)
    {
      String errStr = Integer.toString(errNo);
      Object[] msgArgs = { errStr };
      messageStr = s_msgBundle.getMessage("1023", /* no icon */ false,
                                          msgArgs);
    }

    if ( messageStr != null )
    {
      // The formatted detail is appended directly after the caller's message, with no separator
      // added here.
      msg = msg + messageStr;
    }

    return( showAlert( frame, msg, alertType, opt1 ) );
  }

  /**
   * Create a splash screen and start it on its own thread.
   */
  static public EMSplashRenderer showSplashScreen()
  {
    // The splash image comes from the "Vtc" image bundle, while its id and header text come from
    // this editor's message bundle.
    ImageBundle imageBundle = new ImageBundle("Vtc");
    Image splashImage = imageBundle.getImage("0001");
    String id = s_msgBundle.getMessage("3501", /* no icon */ false);
    String header = s_msgBundle.getMessage("3502", /* no icon */ false);

    EMSplashRenderer splashRenderer = EMSplashScreen.create(null, null, splashImage, id, header);
    // Running the renderer on its own thread lets init keep loading while the splash is displayed.
    Thread t = new Thread(splashRenderer, "splash");
    t.start();

    // Progress is set after the thread starts, and the renderer is returned so the caller can
    // cancel it once loading ends.
    splashRenderer.setProgress(header);

    return splashRenderer;
  }



}
