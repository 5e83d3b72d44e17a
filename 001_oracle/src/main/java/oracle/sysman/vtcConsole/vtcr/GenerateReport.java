package oracle.sysman.vtcConsole.vtcr;

import java.awt.Frame;
import java.text.MessageFormat;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.ActiveJobInfo;
import oracle.sysman.emSDK.client.omsClient.ActiveJobsResultEnumeration;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Launches the Generate Report wizard and allows only one wizard at a time, tracked through the
 * static m_obj under m_sync.
 */
public class GenerateReport
{
  /**
   * Non-null only while a wizard is running; launchWizard returns before this is reset to null.
   */
  private static VtcGenerateReportObject m_obj = null;// class wide static
                                                    // database object
  private static Object m_sync = new String("REPORTING_LOCK");
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtc");

  public GenerateReport()
  {
  }


  private static void alertCreationFailure(Frame parent, Exception cause)
  {
    AppAlert alert = new ExceptionAlert(parent, cause, 0, 1);
    alert.runAlert();
  }


  /**
   * The title argument is never passed to the alert; only the description is shown.
   */
  private static void alertWindow(final Frame parent, final String description,
                                  final String title)
  {
    final int messageType = 2;
    final int iconType = 1;
    AppAlert alert = new AppAlert(parent, description, messageType, iconType);
    alert.runAlert();
  }


  /**
   * Creates and initializes a VtcGenerateReportObject for the given session.
   * 
   * @param client The client object
   * @param session The session to the VDB
   * @param parentWindow The parent window
   * @return the new report object, or null if a report job for the session's
   *         service is already active
   */
  public static VtcGenerateReportObject createVtcGenerateReportObject(
                                                                      Client client,
                                                                      VdbIDLSession session,
                                                                      Frame parentWindow)
    throws VtoCreationFailureException
  {
    boolean retVal = true;
    String reportNameAppended = null;
    Job job = null;
    String repositoryReportName = null;
    ActiveJobInfo activeJobInfo;
    boolean hasRepositoryReportJobBeenSubmitted = false;
    String jobNameAppended = null;
    int status;
    String targetName = session.getService();
    // The job name for a database report is built from message 9231 with the session's service
    // name as its only parameter, so each service gets its own name.
    jobNameAppended = MessageFormat.format(msgBundle.getMessage("9231", false),
                                           new String [] { targetName });
    try
    {
      JobManager j_mgr = client.getJobManager();
      ActiveJobsResultEnumeration en = j_mgr.getActiveJobs();
      // The scan returns as soon as a report job for this service is found, so a later repository
      // job in the enumeration is never recorded in that case.
      while (en.hasMoreElements())
      {
        activeJobInfo = en.nextElement();
        // An exact, case-sensitive name match counts as an active job for this service.
        if (activeJobInfo.getJobName().compareTo(jobNameAppended) == 0)
        {
          retVal = false;
          final String onlyOneErr = msgBundle.getMessage("9203", false);
          final String errTitle = "Discovery_onlyOneError";
          // Attempt to invoke multiple instances
          alertWindow(parentWindow, onlyOneErr, errTitle);
          return null;
        }

        // The repository report job name comes from message 9230. If more than one job matches,
        // the last match in the enumeration wins.
        if (activeJobInfo.getJobName().compareTo(msgBundle.getMessage("9230",
                                                                      false)) == 0)
        {
          job = j_mgr.getExistingJob(activeJobInfo.getID().getID());
          hasRepositoryReportJobBeenSubmitted = true;
          VxxtTRACE.out("Repository job submitted");
        }
      }
    }
    catch (InitException init_e)
    {
      VxxtTRACE.out("InitException : " + init_e.getMessage());
      VxxtTRACE.stackTrace(init_e);
    }
    catch (InternalException int_e)
    {
      VxxtTRACE.out("InternalException : " + int_e.getMessage());
      VxxtTRACE.stackTrace(int_e);
    }
    catch (AuthorizationException auth_e)
    {
      VxxtTRACE.out("AuthorizationException : " + auth_e.getMessage());
      VxxtTRACE.stackTrace(auth_e);
    }
    // retVal is cleared only on the path that already returns null, so at this point it is always
    // true.
    if (retVal)
    {
      return new VtcGenerateReportObject(client, session,
                                         hasRepositoryReportJobBeenSubmitted,
                                         job);
    }
    else
    {
      return null;
    }
  }


  /**
   * The method creates a VtcGenerateReportObject object and invokes the wizard.
   * If VtcGenerateReportObject cannot be created then an alert notifying user
   * of the error is shown.
   * 
   * @param iconSet ImageLoader object providing a mechanism to obtain symbolic
   *          image names
   * @param parentWindow parent window
   * @param client client object
   */

  private static void doWizard(ImageLoader iconSet, Frame parentWindow,
                               Client client)
  {
    // if VtcGenerateReportObject object exists then Wizard is already running,
    // so return

    VtoCreationFailureException errMsg = null;

    // The check and the claim happen under one lock so two callers cannot both start a wizard.
    synchronized (m_sync)
    {
      if (m_obj != null)
      {
        final String onlyOneErr = msgBundle.getMessage("9201", false);

        final String errTitle = "Discovery_onlyOneError";

        alertWindow(parentWindow, onlyOneErr, errTitle);
        return;
      }

      try
      {
        // If the constructor throws, m_obj stays null and errMsg holds the cause for the alert
        // below.
        m_obj = new VtcGenerateReportObject(client);
      }
      catch (VtoCreationFailureException e)
      {
        errMsg = e;
      }
    }

    // If database object creation failure, return after alerting
    if (m_obj == null)
    {
      // This check and the later reset happen outside the lock, after another thread may already
      // have changed m_obj.
      alertCreationFailure(parentWindow, errMsg);
      return;
    }

    // Otherwise turn wizard loose.
    m_obj.launchWizard(iconSet, parentWindow, true);
    // Freeing the slot after launchWizard returns lets a later request start a new wizard.
    m_obj = null;
    return;
  }


  /**
   * This method is called to launch generate report wizard for a database found
   * in a job
   * 
   * @param iconSet - ImageLoader Object
   * @param parentWindow - The parent window
   * @param client
   * @param m_obj repository report database
   */
  public static void launchDBGenerateReport(ImageLoader iconSet,
                                            Frame parentWindow, Client client,
                                            VtcGenerateReportObject m_obj)
  {
    VtoCreationFailureException errMsg = null;
    synchronized (m_sync)
    {
      if (GenerateReport.m_obj != null)
      {
        final String onlyOneErr = msgBundle.getMessage("9201", false);

        final String errTitle = "Discovery_onlyOneError";

        alertWindow(parentWindow, onlyOneErr, errTitle);
        return;
      }
      // The caller's object takes the slot even when it is null; the check below then reports the
      // failure.
      GenerateReport.m_obj = m_obj;
    }

    // If no report object was given, return after alerting
    if (GenerateReport.m_obj == null)
    {
      // errMsg is always null on this path, so the alert gets no exception.
      alertCreationFailure(parentWindow, errMsg);
      return;
    }

    // Otherwise turn wizard loose.
    GenerateReport.m_obj.launchWizard(iconSet, parentWindow, true);
    GenerateReport.m_obj = null;
    return;
  }


  /**
   * The method builds Wizard object and calls wizard. Before this can execute
   * Wizard, the Wizard construction should succeed. Otherwise an alert is
   * shown.
   * 
   * @param iconSet ImageLoader object providing a mechanism to obtain symbolic
   *          image names
   * @param parentWindow The parent window
   * @param client The client object
   */

  public static void launchGenerateReport(ImageLoader iconSet,
                                          Frame parentWindow, Client client)
    throws VtoCreationFailureException
  {
    boolean retVal = true;
    ActiveJobInfo activeJobInfo;
    String jobNameAppended = null;
    int status;
    try
    {
      JobManager j_mgr = client.getJobManager();
      ActiveJobsResultEnumeration en = j_mgr.getActiveJobs();
      while (en.hasMoreElements())
      {
        activeJobInfo = en.nextElement();
        // An active repository report job with the message 9230 name blocks the wizard completely,
        // not just a second copy.
        if (activeJobInfo.getJobName().compareTo(msgBundle.getMessage("9230",
                                                                      false)) == 0)
        {
          retVal = false;
          final String onlyOnerepJobErr = msgBundle.getMessage("9202", false);
          final String errTitle = "Discovery_onlyOneError";
          // Attempt to run multiple instances of the repository report job
          alertWindow(parentWindow, onlyOnerepJobErr, errTitle);

          return;
        }
      }
    }
    catch (InitException init_e)
    {
      VxxtTRACE.out("InitException : " + init_e.getMessage());
      VxxtTRACE.stackTrace(init_e);
    }
    catch (InternalException int_e)
    {
      VxxtTRACE.out("InternalException : " + int_e.getMessage());
      VxxtTRACE.stackTrace(int_e);
    }
    catch (AuthorizationException auth_e)
    {
      VxxtTRACE.out("AuthorizationException : " + auth_e.getMessage());
      VxxtTRACE.stackTrace(auth_e);
    }
    if (retVal)
    {
      doWizard(iconSet, parentWindow, client);
    }
  }
}
