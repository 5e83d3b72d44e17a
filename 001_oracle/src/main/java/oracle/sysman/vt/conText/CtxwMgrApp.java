/*
 * Starts a database client application. The constructor merges a local properties file into the
 * system properties. init then sets the name, icon and help book, creates the client component,
 * logs on through the launch context or LogonUtility, and finally adds a CtxwMgrComponent. The
 * client is kept in a static field so that the static getServices can list targets, and
 * loadServices uses those targets to set login info for each database. The application component
 * must come after the client, since it is handed that client and passes back its credential
 * registry.
 */
package oracle.sysman.vt.conText;

import java.awt.Image;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonUtility;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtaDbApp.VTADbApp;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwMgrApp extends VTADbApp
{
  /**
   * A relative path, so setupProps opens it against the process working directory.
   */
  static final String appProps = "ORBProps.txt";
  /**
   * Static: set by init and read by the static getServices; it stays null until init creates the
   * client.
   */
  private static VTADbClientComponent m_client = null;
  private Object m_context;
  private static MessageBundle m_ctxMsgBundle = new MessageBundle("Ctxw");

  static
  {
    m_ctxMsgBundle.setPackage("oracle.sysman.resources");
  }

  public CtxwMgrApp()
  {
    super();

    setupProps(appProps);
  }

  /**
   * Returns null instead of throwing when the lookup fails; if m_client is still null, the
   * resulting NullPointerException falls into the last catch.
   */
  public static Target[] getServices(String type)
  {
    Target[] targetList = null;
    try
    {
      targetList = m_client.getTargetManager().getTargets(type);
    }
    catch (InitException e)
    {
      VxxtTRACE.stackTrace(e);
    }
    catch (InternalException e)
    {
      VxxtTRACE.stackTrace(e);
    }
    catch (Exception e)
    {
      VxxtTRACE.stackTrace(e);
    }

    return(targetList);
  }

  /*
   * Initializes the application: name, icon, help book, client component, logon and the
   * application component.
   */
  public void init()
  {
    super.init();

    // Set the client application name.
    setApplicationName(m_ctxMsgBundle.getMessage("1001", false));


    VxxnImage image = new VxxnImage("Ctxw");
    image.setPackage("oracle.sysman.resources");
    Image aImage = image.getImage("1002");
    if (aImage != null)
      ((WebApplication)this).getFrame().setIconImage(aImage);


    /*
     * Initialize the client component into the web application framework.
     */
    try
    {
      MessageBundle vtaMessages = MessageBundle.getMessageBundle("VtaDB");
      ((WebApplication)this).addHelpBook(Class.forName("oracle.sysman.help.vtc.VtcDoc"),
                                         "/oracle/sysman/help/master{0}", "master",
                                         vtaMessages.getMessage("3005", false));

      // If this constructor throws one of the exceptions caught below, the assignment never
      // happens and every launch step after it is skipped.
      m_client = new CtxwClientComponent((BufferedFrame)((WebApplication)this).getFrame(), this,
                                         ((WebApplication)this).getLaunchContext(),
                                         new EMApplicationName("ConTextManager",
                                           ((WebApplication)this).getDisplayName()), false, null,
                                                true, ((WebApplication)this).getDisplayName());

      // check for launch context
      m_context = ((WebApplication)this).getLaunchContext();
      if (m_context != null)
      {
        // it is possible to have a launch context for alternate login
        // so check for that
        if (m_client.wasAlternateLogin())
        {
          loadServices();
        }
        else
        {
          // There was launch context and NOT alternate login, so call launch()
          m_client.launch();
        }
      }
      else
      {
        int userRole = 0;

        // No launch context - use LogonUtility to get logon information
        if (!LogonUtility.launch(this, ((WebApplication)this).getDisplayName(), m_client))
        {
          ((WebApplication)this).exit();
        }
        // LogonUtility completed, so load the services
        loadServices();
      }
    }
    catch (MalformedPropertyException e)
    {
      VxxtTRACE.stackTrace(e);
    }
    catch (MissingPropertyException e)
    {
      VxxtTRACE.stackTrace(e);
    }
    catch (LaunchPropertyException e)
    {
      VxxtTRACE.stackTrace(e);
    }
    catch (InitException e)
    {
      VxxtTRACE.stackTrace(e);
    }
    catch (BadParameterException e)
    {
      VxxtTRACE.stackTrace(e);
    }
    catch (ClassNotFoundException e)
    {
      VxxtTRACE.stackTrace(e);
    }

    // On a first run, any exception caught above leaves m_client null, so the application exits
    // before building the component.
    if (m_client == null)
    {
      ((WebApplication)this).exit();
      return;
    }

    /*
     * Add the application component to the framework.
     */
    try
    {
      // Runs only once the client component above has been created.
      CtxwMgrComponent component = new CtxwMgrComponent(this, m_client);

      // The client receives the component's credential registry, which is why the component is
      // built only after the client exists.
      CredentialRegistry credRegistry = component.getCredentialRegistry();
      ((CtxwClientComponent)m_client).setCredentialRegistry(credRegistry);
      addApplicationComponent(component);
    }
    catch(ExceptionInInitializerError e)
    {
      // Only this error is caught here; when the component class fails to initialize, nothing is
      // added to the application.
      System.out.println("Internal Error: Can't run class CtxwMgrComponent");
      System.out.println(e.getException().getMessage());
    }
  }


  /*
   * Sets the login information of the client component for every database service.
   */
  protected void loadServices()
  {
    // Each database target gets role Normal, unless the launch context is a DBContext, whose role
    // is then used for all of them; a null list, as getServices returns on failure, sets nothing.
    Target targetList[] = getServices("oracle_sysman_database");

    if (targetList != null)
    {
      for (int i = 0; i < targetList.length; i++)
      {
        String name = targetList[i].name;
        String role = "Normal";
        if (m_context != null && m_context instanceof DBContext)
          role = ((DBContext)m_context).getRole();
        m_client.setLoginInfo(name, role);
      }
    }
  }

  private void setupProps(String app)
  {
    // The system properties become the defaults, so keys in the file override them once
    // setProperties installs the merged set.
    Properties props = new Properties(System.getProperties());

    try
    {
      FileInputStream fileInputStream = new FileInputStream(app);
      props.load(fileInputStream);
      fileInputStream.close();
      System.setProperties(props);
    }
    catch (FileNotFoundException e)
    {
      // no properties file; keep the system properties
    }
    catch (IOException e)
    {
      // Any other read error stops the whole JVM with status -1.
      System.out.println("Failed to load application properties from " + appProps);
      System.exit(-1);

    }
  }
}
