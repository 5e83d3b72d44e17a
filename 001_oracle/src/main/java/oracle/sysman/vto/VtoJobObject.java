/*
 * Builds a job from a VboDBJobObject and a single VtoBaseJobTask and hands it to the client's job
 * manager. CreateAndSubmitJob() gets the job manager, creates a job, and copies the bean's name,
 * description, targets, schedule, script, input files, parameters and serialized attributes into
 * the task and job. It then commits the job according to the bean's commit mode. Errors set
 * m_jobFailed and, where an exception is at hand, append its message to m_errorMessage. The frame
 * overload runs that method first, then reads those fields and commitMode to pick a confirmation
 * or error alert.
 */
package oracle.sysman.vto;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMSchedule;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.OmsClientException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoJobObject {

  private static MessageBundle m_msgBundle =
      MessageBundle.getMessageBundle("Vto");


  private VboDBJobObject  m_obj;
  private EMClient        m_client;
  private VtoBaseJobTask  m_task;
  private boolean         m_jobFailed = false;
  /**
   * Stays -1 until the bean's mode is read, so a failure before that point leaves no mode from an
   * earlier call.
   */
  private int             commitMode = -1;
  private String          m_targetType = "oracle_sysman_database";
  /**
   * Accumulates across calls: each caught failure appends a newline plus the exception message,
   * and CreateAndSubmitJob never clears it.
   */
  private String          m_errorMessage = new String();

  public VtoJobObject(VboDBObject obj, EMClient c, VtoBaseJobTask b) {
    // Throws ClassCastException here if obj is not a VboDBJobObject.
    m_obj = (VboDBJobObject) obj;
    m_client = c;
    m_task = b;
  }

  public void CreateAndSubmitJob() {
    Job job;
    JobManager jobManager;
    // Reset so the frame overload judges only the outcome of this call.
    m_jobFailed = false;
    try {
      jobManager = m_client.getJobManager();
    } catch (InitException e) {
      // If the job manager cannot be obtained, the attempt is marked as failed and the method
      // returns.
      m_jobFailed = true;
      m_errorMessage += "\n" + e.getMessage();
      return;
    }
    commitMode = -1;

    try {
      // Tell the job manager to create a new job.
      job = jobManager.createNewJob();
    } catch (AuthorizationException e) {
      VxxtTRACE.out("VtoJobObject.AuthorizationException: " + e.getMessage());
      m_jobFailed = true;
      m_errorMessage += "\n" + e.getMessage();
      return;
    } catch (InternalException e) {
      VxxtTRACE.out("VtoJobObject.InternalException: " + e.getMessage());
      m_jobFailed = true;
      m_errorMessage += "\n" + e.getMessage();
      return;
    }
    // Errors that occur before the try block below are traced and mark the job as failed.
    if (job == null) {
      // No message is appended in this case, so the error alert shows only its heading plus any
      // earlier text.
      VxxtTRACE.out("COULD NOT CREATE JOB OBJECT");
      m_jobFailed = true;
      return;
    }

  try {

    // Obtain information from the java-beans object and use it to define the
    // job.
    String jobName = m_obj.getJobName();
    String jobDescription = m_obj.getJobDescription();
    commitMode = m_obj.getCommitMode();
    String[] targetNames = m_obj.getTargets();
    String[] targetTypes = m_obj.getTargetTypes();
    // Target types are paired with names by index; a shorter types array throws inside the try and
    // is caught by the generic Exception handler, marking the job failed.
    Target[] targets = new Target[targetNames.length];
    for (int i=0; i<targetNames.length; i++) {
      targets[i] = new Target(targetNames[i], targetTypes[i]);
    }
    EMSchedule schedule = null;
    String scriptToken = m_obj.getScheduleToken();
    // An empty token means run immediately; any other token is passed to EMSchedule as is.
    if( scriptToken.length() == 0) {

      schedule = new EMSchedule(new ImmediateScheduleDetails());
    }else{

      schedule = new EMSchedule(scriptToken);
    }
    VxxtTRACE.out("The schedule is" + scriptToken);

    //Set the script and input files of the task
    String[] contentStrings = m_obj.getInputFileData();
    String  script = m_obj.getScript();

    m_task.setTCLScript(script);
    VxxtTRACE.out("The script is: "+script);

    m_task.setInputFiles(contentStrings);
    // Reads contentStrings[0], so an empty input-file array throws here and the job is marked
    // failed.
    VxxtTRACE.out("The inputfile is: "+contentStrings[0]);

    m_task.setParameters(m_obj.getParameters());

    //Set the Serialized Object
    byte [] attr = m_obj.serializeObjectForJob();
    m_task.setAttributes(attr);
    VxxtTRACE.out("m_task attr are:" + attr);
    VxxtTRACE.out("Length of the attr is :" + attr.length);




    // Define all tasks.
    Task[] taskList = {m_task};

    // Now set job properties.
    job.setName(jobName);
    job.setDescription(jobDescription);
    job.setTargetType(getTargetType());
    job.setTargets(targets);
    job.setTasks(taskList);

    // These tasks have no dependencies on each other.
    TaskDependencies dependencies =
        new TaskDependencies(new SingleTaskDependency());
    job.setTaskDependencies(dependencies);

    // Set the run schedule.
    job.setSchedule(schedule);

    // 0 = submit, 1 = store, 2 = store and then submit
    if (commitMode == 0) {
      job.setCommitMode(true);
    }
    else if (commitMode == 1) {
      job.setCommitMode(false);
    }
    else if (commitMode == 2) {
      job.setCommitMode(false);
      job.commit();
      job.setCommitMode(true);
    }
    job.commit();
  } catch (VboInsufficientInitException e) {
      m_jobFailed = true;
      m_errorMessage += "\n" + e.getMessage();
      VxxtTRACE.out("VtoJobObject.InsufficientInitException: " + e.getMessage());
  } catch (OmsClientException e) {
      m_jobFailed = true;
      m_errorMessage += "\n" + e.getMessage();
      VxxtTRACE.out("VtoJobObject.OmsClientException: " + e.getMessage());
  } catch (Exception e) {
      m_jobFailed = true;
      m_errorMessage += "\n" + e.getMessage();
      VxxtTRACE.out("VtoJobObject.Exception: " + e.getMessage());
  } finally {
    // in case of exceptions and errors, should release resources
    job.release();
  }
  }

  /**
   * The confirmation alert needs success, showDialog and a frame, but the error alert appears
   * whenever the job failed and a frame is given, whatever showDialog says.
   */
  public void CreateAndSubmitJob(BufferedFrame frame, boolean showDialog) {
    CreateAndSubmitJob();
    if (!m_jobFailed && showDialog && frame != null) {
      AppAlert confirm = new AppAlert(frame, 2, 9);
      ((BufferedDialog) confirm).setHelpBook("master");
      // Mode 1 gets the store message, mode 2 the submit-and-store message, and 0 or any other
      // value the submit message.
      if (commitMode == 1) {
        ((BufferedDialog) confirm).setHelpTopic("VtoJobstatusSubmitlibrary");
        confirm.setMessage(m_msgBundle.getMessage("3605", false));
      }
      else if (commitMode == 2) {
        ((BufferedDialog) confirm).setHelpTopic("VtoJobstatusSubmitnowAndlibrary");
        confirm.setMessage(m_msgBundle.getMessage("3606", false));
      }
      else { // Job is submit
        ((BufferedDialog) confirm).setHelpTopic("VtoJobstatusSubmitnow");
        confirm.setMessage(m_msgBundle.getMessage("3604", false));
      }
      // Center the dialog over the frame
      WindowUtils.centerWindow(confirm, frame);
      confirm.runAlert();
    }
    else if (m_jobFailed && frame != null) {
      AppAlert confirm = new AppAlert(frame, 2, 1);
      // The heading is stored back into m_errorMessage, so it stays at the front for later calls
      // on this object.
      m_errorMessage =m_msgBundle.getMessage("3609", false)
          + m_errorMessage;
      confirm.setMessage(m_errorMessage);
      WindowUtils.centerWindow(confirm, frame);
      confirm.runAlert();
    }
  }
  /**
   * Read by CreateAndSubmitJob when it sets the job's target type, so setTargetType must come
   * before that call to take effect.
   */
  public String getTargetType() {
    return m_targetType;
  }
  public void setTargetType(String str) {
    m_targetType = str;
  }
}
