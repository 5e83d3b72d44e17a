/*
 * Builds one job that runs a TCL script on a set of targets and commits it through the EMClient
 * job manager, reporting each outcome in an alert dialog. The public CreateAndSubmitJob calls the
 * private one, which reads the job settings from the VboDBJobObject and the target type from the
 * schedule interface object. It wires these into a Job that holds a single RunTCL task. Each
 * failure is traced, alerted and returned as true, and m_commitMode carries the mode read during
 * the run over to the success message.
 */
package oracle.sysman.vdkt.utilities;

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
import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
 * Class to encapsulate the information needed to represent a RunTCL Job
 */

public class VdktRunTCLJobObject {
  
  /**
   * Static bundle shared by all instances, used only for the success message texts.
   */
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vto");
  /**
   * The values 0, 1 and 2 are compared with the commit mode read from the backend object; the
   * success alert tests the same values as the literals 1 and 2.
   */
  private final int JOB_SUBMIT                 = 0;
  private final int JOB_ADD_TO_LIBRARY         = 1;
  private final int JOB_SUBMIT_AND_ADD_TO_LIBRARY = 2;
  private VboDBJobObject m_obj;
  private VdktScheduleObjectInterface m_interfaceObj;
  private EMClient m_client;
  private RunTCL m_task;
  private boolean m_jobFailed = false;
  /**
   * Stays -1 until a run reaches the point where the mode is read, so a run that fails earlier
   * keeps the previous value.
   */
  private int m_commitMode = -1;
                                                                                 
  public VdktRunTCLJobObject(VboDBJobObject obj,
                             VdktScheduleObjectInterface interfaceObj,
                             EMClient client) {
    m_obj = obj;
    m_interfaceObj = interfaceObj;
    m_client = client;
  }
  
   /**
    * Returns true on any failure and false only after a successful commit; each early return shows
    * its own error alert first.
    */
   private boolean CreateAndSubmitJob(BufferedFrame frame) {
  
    // A missing backend object is traced but gets no alert.
    if (m_obj == null) {
      VxxtTRACE.out("VdktRunTCLJobObject.CreateAndSubmitJob: invalid backend object");
      return true;
    }
  
    // Create a new job object
    JobManager jobManager;
    Job job;
  
    try {
      jobManager = m_client.getJobManager();
      job = null;
    } catch (InitException e) {
      VxxtTRACE.out("InitException: VdktRunTCLJobObject.CreateAndSubmitJob: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
      showAlert(frame, e.getMessage());
      return true;
    }
  
    // The job is still null if creation throws, so this block returns without the finally release
    // used below.
    try {
      job = jobManager.createNewJob();
    } catch (AuthorizationException e) {
      VxxtTRACE.out("AuthorizationException: VdktRunTCLJobObject.CreateAndSubmitJob: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
      showAlert(frame, e.getMessage());
      return true;
    } catch (InternalException e) {
      VxxtTRACE.out("InternalException: VdktRunTCLJobObject.CreateAndSubmitJob: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
      showAlert(frame, e.getMessage());
      return true;
    }
  
    // Guards the case where createNewJob returns without throwing but also without a job.
    if (job == null) {
      VxxtTRACE.out("VdktRunTCLJobObject.CreateAndSubmitJob: Could not create job object");
      showAlert(frame, "VdktRunTCLJobObject.CreateAndSubmitJob: Could not create job object");
      return true;
    }
  
    // From here on, job is non-null, so the finally block can always release it, whether the
    // commit succeeds or fails.
    try {
        String                 jobName;
        String                 jobDescription;
        String[]               targets;
        String[]               targetTypes;
        int                    numTargets;
        String                 targetType;
        Target[]               emTargets;
        EMSchedule             schedule;
        String                 script;
        String                 parameters;
        
        jobName = m_obj.getJobName();
        jobDescription = m_obj.getJobDescription();
        targets = m_obj.getTargets();
        targetTypes = m_obj.getTargetTypes();
        // targetTypes is indexed in parallel with targets, so it must be at least as long; if not,
        // the exception is caught by the generic handler below and reported as a failure.
        numTargets = targets.length;
        targetType = m_interfaceObj.getTargetType();
        m_commitMode = m_obj.getCommitMode();
  
        // Convert list of targets to target type + target structure
        emTargets = new Target[numTargets];
        for (int i = 0; i < numTargets; i++) {
          emTargets[i] = new Target(targets[i],targetTypes[i]);
        }
  
        // Get the schedule object
        schedule = null;
  
        String scheduleToken = m_obj.getScheduleToken();
  
        // An empty token means run now; any other token is passed unchanged to EMSchedule, and a
        // null token fails through the generic handler.
        if(scheduleToken.length()==0) {
          schedule = new EMSchedule(new ImmediateScheduleDetails());
        } else {
          schedule = new EMSchedule(scheduleToken);
        }
  
        // Get the script and parameters
        script = m_obj.getScript();
        parameters = m_obj.getParameters();
  
        m_task = new RunTCL();
        m_task.setTCLScript(script);
        m_task.setParameters(parameters);
        //TBD get list of files
        m_task.setInputFiles(null);
  
        // Trace some information
        if (VxxtTRACE.isLevelEnabled(2)) {
          VxxtTRACE.out("The target type is: " + targetType);
          if(scheduleToken.length()==0) {
            VxxtTRACE.out("The schedule is: Immediate");
          } else {
            VxxtTRACE.out("The schedule is: " + scheduleToken);
          }
          VxxtTRACE.out("The script is: " + script);
          VxxtTRACE.out("The parameters are: " + parameters);
        }
  
        // Use the script and parameters to set up the RunTCL task
        Task[] tasks = new Task[1];
        tasks[0] = (Task) m_task;
  
        // Set the job details in the Job object
        job.setName(jobName);
        job.setDescription(jobDescription);
        job.setTargetType(targetType);
        job.setTargets(emTargets);
        job.setTasks(tasks);
        job.setTaskDependencies(new TaskDependencies(new SingleTaskDependency()));
        job.setSchedule(schedule);
  
        // A mode outside 0 to 2 matches no case, so the job's commit mode is left untouched before
        // the commit.
        switch (m_commitMode) {
          case JOB_SUBMIT:
            job.setCommitMode(true);
            break;
          case JOB_ADD_TO_LIBRARY:
            job.setCommitMode(false);
            break;
          // This mode commits twice: once here with commit mode false, then again below with true.
          case JOB_SUBMIT_AND_ADD_TO_LIBRARY:
            job.setCommitMode(false);
            job.commit();
            job.setCommitMode(true);
            break;
        }
  
        // Commit the job to the Job Service
        job.commit();
    } catch (OmsClientException e2) {
              // The public caller overwrites m_jobFailed with this method's return value anyway,
              // so both paths agree.
              m_jobFailed = true;
  
              VxxtTRACE.out("OmsClientException: VdktRunTCLJobObject.CreateAndSubmitJob: " + e2.getMessage());
              VxxtTRACE.stackTrace(e2);
              showAlert(frame, e2.getMessage());
              return true;
    } catch (Exception e3) {
              // if one enters here,we have failed to submit/saveFS
              m_jobFailed = true;
              VxxtTRACE.out("VdktRunTCLJobObject.Exception: " + e3.getMessage());
              showAlert(frame, e3.getMessage());
              return true;
    } finally {
        job.release();
    }
  
    return false;
  }

  
   /**
    * Returns true when the job failed. The success alert needs all three conditions: the job
    * succeeded, the caller asked for the alert, and a frame is available.
    */
   public boolean CreateAndSubmitJob(BufferedFrame frame, boolean alertOnSuccess) {

    m_jobFailed = CreateAndSubmitJob(frame);

    if ((!m_jobFailed) && alertOnSuccess && frame != null) {

      AppAlert alert = new AppAlert(frame, 2, 9);

      alert.setHelpBook("master");

      // For example, mode 2 selects key 3606, mode 1 selects 3605, and mode 0 or any other value
      // falls to 3604.
      switch (m_commitMode)
      {
          case 1:
           alert.setHelpTopic("VtoJobstatusSubmitlibrary");
           alert.setMessage(msgBundle.getMessage("3605", false));
           break;

          case 2:
           alert.setHelpTopic("VtoJobstatusSubmitnowAndlibrary");
           alert.setMessage(msgBundle.getMessage("3606", false));
           break;

          default:
           alert.setHelpTopic("VtoJobstatusSubmitnow");
           alert.setMessage(msgBundle.getMessage("3604", false));
      }

      // runAlert is called after the alert is centered over the frame.
      WindowUtils.centerWindow(alert, frame);
      alert.runAlert();
    }

    return m_jobFailed;
  }
  
  /**
   * Shows the given text in an alert centered over the frame; every failure path in the private
   * method uses it.
   */
  private void showAlert(BufferedFrame frame, String msg) {
    AppAlert alert = new AppAlert(frame, 2, 1);
    alert.setMessage(msg);
    WindowUtils.centerWindow(alert, frame);
    alert.runAlert();
  }
}
