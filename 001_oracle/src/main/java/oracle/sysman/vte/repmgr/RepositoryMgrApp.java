package oracle.sysman.vte.repmgr;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.WindowEvent;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.OracleHomeMissingException;
import oracle.sysman.emSDK.repository.repmgr.Credentials;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.vbo.vboe.repmgr.RunIas;
import oracle.sysman.vbo.vboe.repmgr.RunSilent;
import oracle.sysman.vbo.vboe.repmgr.UnexpectedActionException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardApplication;
import oracle.sysman.vto.vtoe.repmgr.Arguments;
import oracle.sysman.vto.vtoe.repmgr.CredentialsDisplayDialog;
import oracle.sysman.vto.vtoe.repmgr.IniFile;
import oracle.sysman.vto.vtoe.repmgr.RepositoryMgrObject;
import oracle.sysman.vto.vtoe.repmgr.RepositoryMgrWizard;
import oracle.sysman.vxx.VxxProperties;

/**
 * This is the user interface for the Repository Manager.
 *
 * There are three modes in which Repository Manager is invoked:
 *    <Interactive mode>, <Silent mode> OR <IAS mode>.
 *
 */
public class RepositoryMgrApp
 extends VtoWizardApplication
{

  //*************************************************************
  //                     Public Variables
  //*************************************************************

  /** Return status to parent process for repository creation failures */
  public static int PROCESSING_ERROR = 1;

  //*************************************************************
  //                    Private Variables
  //*************************************************************
  private static MessageBundle   m_msgBundle = new MessageBundle("Vte");

  private ImageBundle            m_imgBundle;
  private RepositoryMgrWizard    m_wizard;
  private RepositoryMgrObject    m_wizObj;

  //*************************************************************
  //                      Constructor
  //*************************************************************

  /**
   * RepositoryMgrApp Constructor
   *
   * @param args The arguments from the command line
   */
  private RepositoryMgrApp(Arguments args)
  {
    // If wizard creation fails, the error is only printed and the window is never shown; the
    // process keeps running, with no exit status set here.
    try
    {
      m_wizard = new RepositoryMgrWizard(this);

      // The object must exist before createWizard, which receives it.
      m_wizObj = new RepositoryMgrObject(null, args);
      (m_wizard).createWizard(m_wizObj, this);

      add(m_wizard);

      // pack() sizes the frame to the wizard, so it must follow add() and come before centering.
      pack();

      m_wizard.centerInScreen();

      //If we found the Icon image, set the icon to that image
      Image i = getImgBundle().getImage("1000");
      if (i != null)
        setIconImage(i);

      setVisible(true);
    }
    catch (VtoCreationFailureException vtoExp)
    {
      // Exception occurred while creating the wizard.
      System.err.println(">>>VtoCreateFailureException thrown!");
    }
  }

  /**
   * Runs the IAS mode and always ends the JVM: exit status 1 if the run threw, 0 if it returned,
   * so the caller reads the result from the status code only.
   */
  private static void doIasWork(String sid, String port, String dbVersion)
  {

    Credentials iasCreds = null;

    RunIas iasObject = new RunIas(sid, port, dbVersion);
    boolean success = false;

    try
    {
      iasCreds = iasObject.run();
      // Set only after run() returns; any exception below leaves it false, so the exit status
      // reports failure even when the credentials dialog step is never reached.
      success = true;
      // Set up to display Credentials Dialog
      // (only if property "EMCA_SHOW_CREDENTIALS_DIALOG" is set to true)
      boolean show_creds_dialog =
                     Boolean.valueOf(System.getProperty("EMCA_SHOW_CREDENTIALS_DIALOG", "false")).booleanValue();
      // The dialog is shown only when the EMCA_SHOW_CREDENTIALS_DIALOG system property parses as
      // true; a missing or other value counts as false.
      if (show_creds_dialog)
      {
        String sMessage = m_msgBundle.getMessage("3005", false);
        String sTitle = m_msgBundle.getMessage("3006", false);
        CredentialsDisplayDialog credsDialog = new CredentialsDisplayDialog(null, sMessage, iasCreds, sTitle);
        credsDialog.setTitle(m_msgBundle.getMessage("3007", false));
        credsDialog.runAlert();
        credsDialog.dispose();
      }
    }
    catch (UnexpectedActionException e)
    {
      // generic exception occurred
      String sMsg = (e).getUserMessage();
      System.err.println(sMsg);
      (e).getException().printStackTrace(System.err);
    }
    catch (RepositoryActionException sae)
    {
      // the sae knows what to do, just ask!
      String sMsg = sae.getUserMessage();
      // No stack trace here, unlike the other two handlers; only the exception's user message is
      // printed.
      System.err.println(sMsg);
    }
    catch (Exception e)
    {
      String sMsg = e.getMessage();
      System.err.println(sMsg);
      e.printStackTrace(System.err);
    }

    // If processing was successful, then it is a good time to display some
    // congratulatory message!
    if (success == false)
    {
      String sMessage = m_msgBundle.getMessage("3103", false);
      System.err.println(sMessage);
      System.err.flush();
      // Exit status 1 matches PROCESSING_ERROR; System.exit ends the process, so nothing after
      // this call in main runs.
      System.exit(1);
    }
    else
    {
      String sMessage = m_msgBundle.getMessage("3104", false);
      System.err.println(sMessage);
      System.err.flush();
      System.exit(0);
    }
  }

  /**
   * Handle a silent work.
   *
   * @param responseFile The full file path to the response file
   */
  private static void doSilentWork(String responseFile)
  {
    IniFile iniFile = null;
    RunSilent silentObject = null;

    // if we got here, then responseFile is not null.
    iniFile = new IniFile(responseFile);
    try
    {
      // A response file that cannot be read ends the process with status 1 before any action runs;
      // the file path is passed into message 3101.
      iniFile.readIniFile();
    }
    catch (Exception e)
    {
      String sArgs[] = { responseFile };
      String sMessage = m_msgBundle.getMessage("3101", false, sArgs);
      System.err.println(sMessage);
      System.err.println(e);
      System.err.flush();
      System.exit(1);
    }

    // Run the actions described by the response file...
    silentObject = new RunSilent(iniFile);
    boolean success = false;

    try
    {
      // Same outcome rules as IAS mode: only a normal return from run() gives exit status 0.
      silentObject.run();
      success = true;
      // There is no creds dialog needed for Silent mode.
    }
    catch (UnexpectedActionException e)
    {
      // generic exception occurred
      String sMsg = (e).getUserMessage();
      System.err.println(sMsg);
      (e).getException().printStackTrace(System.err);
    }
    catch (RepositoryActionException sae)
    {
      // the sae knows what to do, just ask!
      String sMsg = sae.getUserMessage();
      System.err.println(sMsg);
    }
    catch (Exception e)
    {
      String sMsg = e.getMessage();
      System.err.println(sMsg);
      e.printStackTrace(System.err);
    }

    // If processing was successful, then it is a good time to display some
    // congratulatory message!
    if (success == false)
    {
      String sMessage = m_msgBundle.getMessage("3103", false);
      System.err.println(sMessage);
      System.err.flush();
      System.exit(1);
    }
    else
    {
      String sMessage = m_msgBundle.getMessage("3104", false);
      System.err.println(sMessage);
      System.err.flush();
      System.exit(0);
    }
  }

  /**
   * Lazily builds the image bundle on first use and reuses it afterwards.
   */
  private ImageBundle getImgBundle()
  {
    //If the image bundle hasn't been retrieved yet,
    //then we create an image bundle based on the current class.
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle(this, "Vte");

    return m_imgBundle;
  }//getImgBundle() method

  /**
   * Determine if the action was successful or not
   *
   * @return True if the action is a success, false otherwise
   */
  protected boolean isSuccessful()
  {
    // Only valid after the constructor has created m_wizObj; before that this would dereference
    // null.
    return m_wizObj.isSuccessful();
  }

  //*************************************************************
  //                          Main
  //*************************************************************

  /**
   * The main entry point for this utility.
   *
   * @param args The arguments to this utility
   */
  public static void main(final String[] args)
  {

    // Get Application Props
    VxxProperties.getAppProperties();

    // Check Oracle Home
    if(System.getProperty("ORACLE_HOME") == null)
      throw new OracleHomeMissingException();

    // Create args object
    Arguments args_01 = new Arguments(args);


    // Determine mode (interactive, silent, or Pre-IAS) and then invoke.
    String responseFile = args_01.getResponseFile();
    boolean isSilent = args_01.isSilent();
    boolean isIAS = args_01.isIas();

    // If neither silent nor IAS modes are specified, then enter Interactive mode.
    if (!isSilent && !isIAS)
    {
      // Interactive mode rejects a response file with status 1; only silent mode reads one.
      if (responseFile == null)
      {
        // Interactive work
        // Response File cannot be passed to Interactive mode!
        RepositoryMgrApp app = new RepositoryMgrApp(args_01);
      }
      else
      {
        // Error - response file cannot be specified in interactive mode !!!!
        String sM = m_msgBundle.getMessage("3102", false);
        System.err.println(sM);
        System.exit(1);
      }
    } // End Interactive mode
    else
    {

      // If silent, then invoke Silent Mode
      if (isSilent)
      {
        // Silent mode requires a response file; without one it exits with status 1 before any
        // work.
        if (responseFile != null)
        {
          doSilentWork(responseFile);
        }
        else
        {
          String sM = m_msgBundle.getMessage("3100", false);
          System.err.println(sM);
          System.exit(1);
        }
      } // End Silent mode
      else
      {
        // If IAS, then invoke Pre-IAS Work
        if (isIAS)
        {
          // Sid, port and version go to RunIas unchecked; null values are not tested here.
          String a_sid = args_01.getSid();
          String a_port = args_01.getPort();
          String a_db_version = args_01.getDbVersion();
          doIasWork(a_sid, a_port, a_db_version);
        } // End Pre-IAS (IAS) mode
      }
    }
  }//main() method

  //***************************************************************************
  //                      WizardListener Implementation
  //***************************************************************************

  /**
   * WindowListener implementation
   *
   * @param event The close event
   */
  public void windowClosing(WindowEvent event)
  {
    // The window closes only when the wizard agrees to cancel; otherwise the close request is
    // ignored.
    if (m_wizard.onCancel())
      super.windowClosing(event);
  }//windowClosing() method


  /**
   * Notified of a wizard completion
   *
   * @param e The wizard done event
   */
  public void wizardFinished(WizardEvent e)
  {
    // Completion is passed to the superclass only when the wizard's own finish handling succeeds.
    if (m_wizard.onFinished())
      super.wizardFinished(e);
  }//wizardFinished() method

}//RepositoryMgrApp class
