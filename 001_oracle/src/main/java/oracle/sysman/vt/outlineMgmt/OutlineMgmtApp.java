/*
 * Launches the outline management application inside a web application container. init checks that
 * the launch context either names a database target or comes from a sibling launch, and picks a
 * database server. It then resolves credentials in a fixed order: those passed in the launch
 * context, then a single selection in the global selection manager, then the current user's
 * preferred credentials for the target. Only once credentials are found does it initialize the
 * container, build the frame and add the OutlineMgmtAppComponent that does the work. The static
 * message bundles and showAlert helpers are shared with other classes in the package, and the
 * init-failed flag lets the launch be aborted after the component is added.
 */
package oracle.sysman.vt.outlineMgmt;

import java.awt.Frame;
import java.awt.Image;
import java.util.Locale;

import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashRenderer;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashScreen;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Credential;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//****************************************************************************
public class OutlineMgmtApp extends WebApplication
{
  /**
   * Loaded once, when the class is initialized, and read directly by other classes in the package,
   * such as ChangeCategoryDialog.
   */
  static MessageBundle s_msgBundle    = null;
  static         MessageBundle s_vtoMsgBundle    = null;

  static
  {
    s_msgBundle    = MessageBundle.getMessageBundle("OutlineMgmt");
    s_vtoMsgBundle    = MessageBundle.getMessageBundle("Vto");
  }

  /**
   * Set through setInitFailed; init checks it after adding the component and aborts the launch if
   * it is true.
   */
  private boolean m_init_failed  = false;
  /**
   * True only when the launch context's selection type marks a launch from a sibling application.
   */
  private boolean m_launchedBySibling = false;

  private EMSplashRenderer m_splashRenderer = null;

  //*************************************************************************
  protected boolean getLaunchedBySibling()
  {
    return(m_launchedBySibling);
  }

  //*************************************************************************
  protected LWMenuBar getMenuBar()
  {
    return menuBar;
  }

//*************************************************************************
  private VxxTargetCredentials getPreferredCredentials(LaunchContext launchContext, EMClient emClient)
  {
    VxxTargetCredentials vxxTargetCredentials = null;
    try
    {
        /* Create a target instance */
        Target target = new Target(launchContext.selectionIdentifier, "oracle_sysman_database");

        /* Get current logged in user instance */
        User currLoginUser = emClient.getUserManager().getCurrentUser();

        /* Get preferred credentials for database target */
        PreferredCredential preferredCredential = currLoginUser.getPreferredCredential(target);
        // The user handle is released as soon as the credential has been read from it.
        currLoginUser.release();

        String username = preferredCredential.getUsername();
        String password = preferredCredential.getPassword();

        // If either the username or the password is missing, null is returned; init then has no
        // source left and throws.
        if( (username != null) && (password != null) )
        {
          // The target's TNS address becomes the service in the credentials, and the current
          // default locale is passed along as text.
          String tnsString = (emClient.getTargetManager()).getTNSAddress(target);

          vxxTargetCredentials = new VxxTargetCredentials(username,
                                                          password,
                                                          tnsString, preferredCredential.getTargetData(),
                                                          Locale.getDefault().toString()
                                                          );
        }
     }
     catch (BadParameterException bpe)
     {
        VxxtTRACE.out("BadParameterException: OutlineMgmtApp.getPreferredCredentials(): " + bpe.getMessage());

        // Each checked client exception is traced and rethrown unchecked with only its message, so
        // the original exception is not attached as a cause.
        throw new RuntimeException(bpe.getMessage());
     }
     catch (InitException ie)
     {
        VxxtTRACE.out("InitException: OutlineMgmtApp.getPreferredCredentials(): " + ie.getMessage());

        throw new RuntimeException(ie.getMessage());
     }
     catch (InternalException ie)
     {
        VxxtTRACE.out("InternalException: OutlineMgmtApp.getPreferredCredentials(): " + ie.getMessage());

        throw new RuntimeException(ie.getMessage());
     }
     catch (SecureCommException sce)
     {
        VxxtTRACE.out("SecureCommException: OutlineMgmtApp.getPreferredCredentials(): " + sce.getMessage());

        throw new RuntimeException(sce.getMessage());
     }

     return(vxxTargetCredentials);
  }

  //*************************************************************************
  protected ToolBar getToolBar()
  {
   return toolBar;
  }

  //*************************************************************************
  public void init() 
  {
    try
    {
      // The launch context's selection, target, client and credentials fields drive every decision
      // below.
      LaunchContext launchContext = (LaunchContext)getLaunchContext();

      // A missing launch context and an unsupported selection share one message, and both end the
      // launch with a RuntimeException.
      if( launchContext == null )
      {
        VxxtTRACE.out("OutlineMgmtApp.init(): No launch context.");
        throw new RuntimeException(s_msgBundle.getMessage("1000", false));
      }

      // A selectionType of "oracle_sysman_outline" means the
      // application was launched by a sibling
      if ("oracle_sysman_outline".equals(launchContext.selectionType)) 
      {
        // A sibling launch skips the database target check, but it must then find credentials in
        // the launch context or the selection manager, because the preferred-credential step only
        // accepts database, ops or opsinst selection types.
        m_launchedBySibling = true;
      } 
      else if (((launchContext.targetType != null) &&
                ((launchContext.targetType.equals("oracle_sysman_database")) ||
                 (launchContext.targetType.equals("oracle_sysman_ops")) || 
                 (launchContext.targetType.equals("oracle_sysman_opsinst")))) &&
               (launchContext.selectionType != null) &&
               (launchContext.selectionIdentifier != null))
      {
        // A database target is selected
      }
      else
      {
        VxxtTRACE.out("OutlineMgmtApp.init(): No database selected.");
        throw new RuntimeException(s_msgBundle.getMessage("1000", false));
      }

      //get EM Jlib object
      EMClient emClient = null;
      // Without an EMClient in the launch context, both the backend server and the
      // preferred-credential lookup are skipped.
      if( launchContext.client instanceof EMClient )
      {
        emClient = (EMClient)launchContext.client;
      }

      VboDBServer dbServer = null;

     /*
      * Use the backend server if one is available, otherwise
      * fall back to VboDBServerFat.
      */
      if (emClient != null)
      {
        // A null result falls through to the VboDBServerFat created below.
        dbServer = EMClient.getBackendVboDBServer();
      }

      if(dbServer == null)
      {
        dbServer = new VboDBServerFat();
      }

      if( dbServer == null )
      {
        VxxtTRACE.out("OutlineMgmtApp.init(): VboDBServer is null");
        throw new RuntimeException(s_vtoMsgBundle.getMessage("2014", true));
      }

      String vxxUserName     = "";
      String vxxServiceName = "";
      VxxTargetCredentials targetCredentials = null;

      if( launchContext.credentials != null )
      {
         if( launchContext.credentials instanceof Credential )
         {
            Credential credential = (Credential)launchContext.credentials;
         }
         else if( launchContext.credentials instanceof VxxTargetCredentials )
         {
            // Credentials of type VxxTargetCredentials are used as given; a Credential object
            // leaves targetCredentials null, so the lookup continues below.
            targetCredentials = (VxxTargetCredentials)launchContext.credentials;
            vxxUserName       = targetCredentials.username;
            vxxServiceName    = targetCredentials.service;
         }
      }

      if( targetCredentials == null )
      {
        //look for credentials in the global selection manager
        SelectionManager selManager = (SelectionManager)ClientRuntime.getDefault().getResource("EMSDK_SEL_MGR_RSC");
        // The selection manager is used only when there is exactly one selection and it is an
        // EMSelection with a non-null session; with zero selections or several, nothing is taken
        // from it.
        if (selManager != null)
        {
           Selection[] sels  = selManager.getAllSelections();
           if ((sels != null) && (sels.length == 1))
           {
              if (sels[0] instanceof EMSelection)
              {
                 VdbIDLSession session = ((EMSelection)sels[0]).getTargetSession();
                 if (session != null)
                 {
                    String locale   = Locale.getDefault().toString();
                    // Credentials are rebuilt from the session's user, password, service and role,
                    // together with the default locale.
                    targetCredentials = new VxxTargetCredentials(session.getUsername(),session.getPassword(),
                                            session.getService(), session.getRole(), locale);
                    vxxUserName       = session.getUsername();
                    vxxServiceName    = session.getService();
                 }
              }
           }
        }
      }

      /*Use preferred credential mechanism to get the credentials for target Database */
      if ((targetCredentials == null) && (emClient != null) && ((launchContext.selectionType.equals("oracle_sysman_database")) || 
           (launchContext.selectionType.equals("oracle_sysman_ops")) || (launchContext.selectionType.equals("oracle_sysman_opsinst"))))
      {
         // Reached only for EMClient launches with a database, ops or opsinst selection type; here
         // the title shows the selection identifier as the service, not the TNS address stored in
         // the credentials.
         targetCredentials = getPreferredCredentials(launchContext, emClient);
         if (targetCredentials != null)
         {
            vxxUserName       = targetCredentials.username;
            vxxServiceName    = launchContext.selectionIdentifier;
         }
      }

      // All three sources have been tried by this point; without credentials the launch stops
      // before super.init is called.
      if (targetCredentials == null)
      {
        throw new RuntimeException(s_msgBundle.getMessage("1007", false));
      }
      
      // super.init is deferred until credentials exist, so none of the frame setup below runs on a
      // failed lookup.
      super.init();

      // A splash screen is shown only when there is no applet context; its progress is cancelled
      // once the component has been added.
      if(this.getAppletContext() == null)
      {
          m_splashRenderer = showSplashScreen();
      }

      // If a font was provided by the parent 
      // then set the font of the frame
      if (launchContext.frame != null)
      {
        // The frame takes the launching frame's font when one is given.
        getFrame().setFont(launchContext.frame.getFont());
      }
      
      setFrameSize(600,600);
      setStatusBarVisible(false);
      
      String title = OutlineMgmtApp.s_msgBundle.getMessage("3001", false);
      setApplicationName(title);
      // The user and service are appended only to the frame title, not to the application name;
      // e.g. user X and service Y give "<application name>: X@Y".
      title += ": " + vxxUserName + "@" + vxxServiceName;
      getFrame().setTitle(title);
      
      Image icon = new ImageBundle("OutlineMgmt").getImage("1000");
      getFrame().setIconImage(icon);
     

      OutlineMgmtAppComponent component;
      // The component receives the credentials, the chosen server, the EMClient (possibly null)
      // and the launch context's identifiers.
      component = new OutlineMgmtAppComponent(this, targetCredentials, dbServer, launchContext.selectionIdentifier, emClient, 
                                              launchContext.targetIdentifier, launchContext.targetType);
      addApplicationComponent(component);

      if (m_splashRenderer != null)
      {
        m_splashRenderer.cancelProgress();
      }
            
      // If setInitFailed(true) has been called by this point, the launch ends here with an error,
      // after the splash progress has been cancelled.
      if (isInitFailed())
      { 
        // Terminate the launch with an error
        throw new RuntimeException(s_msgBundle.getMessage("1001", false));
      }
    }
    catch (MissingPropertyException mpe)
    {
      VxxtTRACE.out("OutlineMgmtApp.init(): MissingPropertyException: " + mpe.getMessage());
      // Launch-property and class-loading errors are traced and rethrown unchecked, so init
      // declares no checked exceptions.
      throw new RuntimeException(mpe.getMessage());
    }
    catch (ClassNotFoundException cnfe)
    {
      VxxtTRACE.out("OutlineMgmtApp.init(): ClassNotFoundException: " + cnfe.getMessage());
      throw new RuntimeException(cnfe.getMessage());
    }
    catch (MalformedPropertyException mpe)
    {
      VxxtTRACE.out("OutlineMgmtApp.init(): MalformedPropertyException: " + mpe.getMessage());
      throw new RuntimeException(mpe.getMessage());
    }
    catch (LaunchPropertyException lpe)
    {
      VxxtTRACE.out("OutlineMgmtApp.init(): LaunchPropertyException: " + lpe.getMessage());
      throw new RuntimeException(lpe.getMessage());
    }
  }

  //*************************************************************************
  protected boolean isContainerInitialized()
  {
    // A failed init counts as initialized, so a caller of this method sees the launch as settled
    // whether it failed or completed.
    return(isInitFailed() || super.isContainerInitialized());
  }
  
  //*************************************************************************
  protected boolean isInitFailed()
  {
    return(m_init_failed);
  }

  //*****************************************************************************
  protected void setInitFailed(boolean init_failed)
  {
    // Callable from subclasses and from the package; init reads the flag once, after the component
    // has been added.
    m_init_failed = init_failed;
  }

  //*****************************************************************************
  protected static int showAlert(Frame  frame,
                       String message,
                       int    alertSeverity,
                       int    alertButton) 
  {
    // 4 is returned unchanged when no alert is shown: when the frame is null or the message is
    // null or empty.
    int        result = 4;
    AppAlert   alert  = null;

    if (frame != null && message != null && !message.equals(""))
    {
      alert = new AppAlert(frame,message,alertSeverity,alertButton);
      result = alert.runAlert();
    }

    return(result);
  }

  //*****************************************************************************
  protected static int showAlert (Frame  frame,
                       String message,
                       String text1,
                       String text2,
                       int    errorCode,
                       int    alertSeverity,
                       int    alertButton) 
  {
    Object[]      replaceStr      = null;
    String        extension       = null;

    // Get the additional information based on what was passed in
    if (text1 != null && !text1.equals(""))
    {
      replaceStr = new Object[] {text1};
      extension  = OutlineMgmtApp.s_msgBundle.getMessage("1013", false, replaceStr);
    }
    else
    {
      if (text2 != null && !text2.equals(""))
      {
        replaceStr = new Object[] {text2};
        extension = OutlineMgmtApp.s_msgBundle.getMessage("1013", false, replaceStr);
      }
      else
      {
        if (errorCode != 0)
        {
          text2 = String.valueOf(errorCode);
          replaceStr = new Object[] {text2};
          extension = OutlineMgmtApp.s_msgBundle.getMessage("1013", false, replaceStr);
        }
      }
    }
    
    // We need to add to the message
    if (extension != null)
    {
      // The detail is appended directly after the message, and no separator is added here.
      message += extension;
    }

    // Delegates to the four-argument overload, so the same rule for a missing frame or an empty
    // message applies.
    return(OutlineMgmtApp.showAlert(frame, message, alertSeverity, alertButton));
  }
    public static EMSplashRenderer showSplashScreen()
  {
         Image imgName = new ImageBundle("Vtc").getImage("0001");
         String titleText = OutlineMgmtApp.s_msgBundle.getMessage( "3300", false );
         String progressText = OutlineMgmtApp.s_msgBundle.getMessage( "3301", false );
         // The splash is created without an owner frame and runs on its own thread named "splash";
         // init calls cancelProgress on the returned renderer once the component is in place.
         EMSplashRenderer splashRender = EMSplashScreen.create(null, null, imgName, titleText,progressText  );
         new Thread( splashRender, "splash" ).start();
         splashRender.setProgress( progressText );

         return splashRender;
  }
}
