package oracle.sysman.vdkt.utilities;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMSchedule;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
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

/**
 * Creates an EM job containing the supplied information,
 * submits the job to the OMS for execution and then
 * releases the job object. 
 */
public class VdktRunTCLJobObject 
{

    /**
     * The message keys 3604 to 3606 used in the summary alerts are looked up in this bundle.
     */
    private static MessageBundle m_msgBundle =  
        MessageBundle.getMessageBundle ("Vto");

    // commit mode
    private final int JOB_SUBMIT = 0;
    private final int JOB_ADD_TO_LIBRARY = 1;
    private final int JOB_SUBMIT_AND_ADD_TO_LIBRARY = 2;

    /**
     * The backend DB object (instance of VboDBJobObject)
     */
    private VboDBJobObject m_obj = null;

    /**
     * The schedule object (an instance of a class
     * that implements the VdktScheduleObjectInterface)
     */
    private VdktScheduleObjectInterface m_interfaceObj = null;

    /**
     * EM Client object used to make connection requests
     */
    private EMClient m_client = null;

    /**
     * The task used in this job.
     */
    private RunTCL m_task = null;


   /**
    * Flag that is set if job failed during submission
    */
    private boolean m_jobFailed = false;


   /**
    * Commit mode
    */
    private int m_commitMode = -1;


   /**
    * PURPOSE: Constructs the job_obj
    * on the supplied EM client object.
    *
    * DESCRIPTION: Stores the backend object, the
    * schedule object and the EM client used later
    * to obtain the JobManager.
    */
    public VdktRunTCLJobObject (
        VboDBJobObject      p_obj,
        VdktScheduleObjectInterface p_interface_obj,
        EMClient        p_client)
    {
        m_obj = p_obj;
        m_interfaceObj = p_interface_obj;
        m_client = p_client;
    }


    /**
     * PURPOSE: Create and submit the run TCL job.
     *          Called by CreateAndSubmitJob()
     *
     * DESCRIPTION:
     *
     * @param   BufferedFrame  p_frame  - Parent frame.
     * @returns TRUE if job failed, otherwise FALSE.
     */
    private boolean CreateAndSubmitJob(BufferedFrame p_frame)
    {
        // Returns true on any failure. A failure before the job object exists returns at once
        // without any release.
        boolean failed = false;
        // Without the backend object there is nothing to read job values from, so this fails
        // before contacting the OMS.
        if (m_obj == null) {
            VxxtTRACE.out("VdktRunTCLJobObject.CreateAndSubmitJob: " +
                "invalid backend object");
            return true;
        }
        // BEGIN OPERATION

        // STEP 1: GET JOB MANAGER
        JobManager job_mgr = null;

        try {
            job_mgr = m_client.getJobManager ();
        } catch (oracle.sysman.emSDK.client.omsClient.InitException e) {
            // print out the error and exit
            VxxtTRACE.out(
                new StringBuffer().append("InitException: VdktRunTCLJobObject." +
                    "CreateAndSubmitJob: ").append(e.getMessage()).toString());
            VxxtTRACE.stackTrace(e);
            showAlert(p_frame, e.getMessage());
            return true;
        }

        // STEP 2: CREATE JOB OBJECT
        Job job = null;

        try {
            job = job_mgr.createNewJob();
        } catch (oracle.sysman.emSDK.client.omsClient.AuthorizationException e) {
            // print out the error and exit
            VxxtTRACE.out(
                new StringBuffer().append("AuthorizationException: " +
                    "VdktRunTCLJobObject.CreateAndSubmitJob: ").
                        append(e.getMessage()).
                        toString());
            VxxtTRACE.stackTrace(e);
            showAlert(p_frame, e.getMessage());
            return true;
        } catch (oracle.sysman.emSDK.client.omsClient.InternalException e) {
            // print out the error and exit
            VxxtTRACE.out(
                new StringBuffer().append("InternalException: VdktRunTCLJobObject." +
                    "CreateAndSubmitJob: ").append(e.getMessage()).
                        toString());
            VxxtTRACE.stackTrace(e);
            showAlert(p_frame, e.getMessage());
            return true;
        }

        // createNewJob may return null without throwing, and there would then be no job object to
        // fill or release.
        if (job == null) {
            VxxtTRACE.out("VdktRunTCLJobObject.CreateAndSubmitJob: " +
                "Could not create job object");
            showAlert(p_frame, "VdktRunTCLJobObject.CreateAndSubmitJob: " +
                "Could not create job object");
            return true;
        }

        // PROCESS JOB
        try {
            // FILL THE JOB OBJECT

            // STEP 4: GET VALUES
            String jobName = m_obj.getJobName();
            String jobDescription = m_obj.getJobDescription();
            String[] targets = m_obj.getTargets();
            String[] targetTypes = m_obj.getTargetTypes();
            // The targets and target types arrays are paired by index. If targetTypes is shorter
            // than targets, the loop throws, and the generic handler below reports it.
            int size = targets.length;

            String string_target_type = m_interfaceObj.getTargetType();
            // The commit mode is stored in a field because the public overload reads it after this
            // method returns, to choose the summary message.
            m_commitMode = m_obj.getCommitMode();

            Target[] job_targets = new Target[size];

            for (int i=0; i < size; i++)
            {
                job_targets[i] = new Target(targets[i], targetTypes[i]);
            }

            EMSchedule job_schedule = null;
	    Task[] job_tasks = null;

            // use the schedule token
            String scheduleToken = m_obj.getScheduleToken();

            // An empty token means run now; any other value is passed to EMSchedule as a schedule
            // token. A null token throws here and is reported through the generic Exception
            // handler.
            if (scheduleToken.length()==0) {
                // Executes the job immediately
                job_schedule = new EMSchedule(new ImmediateScheduleDetails());
            } else {
                // use the schedule token
                job_schedule = new EMSchedule(scheduleToken);
            }

            // STEP 5: CREATE TASKS
            String string_script = m_obj.getScript();
            String string_parameters = m_obj.getParameters();

            m_task = new RunTCL();
	    m_task.setTCLScript (string_script);
	    m_task.setParameters(string_parameters);
	    // This job never sends input files along with the script.
	    m_task.setInputFiles(null);


            // STEP 7: SET VALUES
            if(VxxtTRACE.isLevelEnabled(2))
            {
                VxxtTRACE.out(new StringBuffer().
                    append("The target type is: ").append(
                        string_target_type).toString());


                if (scheduleToken.length()==0)
                {
                    VxxtTRACE.out("The schedule is: Immediate");
                }
                else
                {
                    VxxtTRACE.out(new StringBuffer().
                        append("The schedule is: ").append(
                            scheduleToken).toString());
                }

                VxxtTRACE.out(new StringBuffer().
                    append("The script is: ").append(
                        string_script).toString());

                VxxtTRACE.out(new StringBuffer().
                    append("The parameters are: ").append(
                        string_parameters).toString());
            }

            // The job always carries exactly this one task, with a single-task dependency.
            job_tasks = new Task[1];
            job_tasks[0] = (Task) m_task;

            // STEP 8: SET VALUES
            job.setName(jobName);
            job.setDescription(jobDescription);
            job.setTargetType(string_target_type);

            job.setTargets(job_targets);
            job.setTasks(job_tasks);
            job.setTaskDependencies(
                new TaskDependencies(new SingleTaskDependency()));

            job.setSchedule(job_schedule);

            // A commit mode other than 0, 1 or 2 matches no case, so the job keeps whatever commit
            // mode it had when it was created, and it is still committed below.
            switch(m_commitMode)
            {
                case JOB_SUBMIT:
                    job.setCommitMode(true);
                    break;
                case JOB_ADD_TO_LIBRARY:
                    job.setCommitMode(false);
                    break;
                // The job is committed twice: first with commit mode false, matching the
                // library-only case, then again with commit mode true by the commit that follows
                // the switch.
                case JOB_SUBMIT_AND_ADD_TO_LIBRARY:
                    job.setCommitMode(false);
                    job.commit();
                    job.setCommitMode(true);
                    break;
            }

            // STEP 9: COMMIT
            job.commit();
        }
        catch (OmsClientException e1) {
            m_jobFailed = true;

            VxxtTRACE.out(
                new StringBuffer().append("OmsClientException: " +
                    "VdktRunTCLJobObject.CreateAndSubmitJob: ").
                        append(e1.getMessage()).toString());
            VxxtTRACE.stackTrace(e1);

            showAlert(p_frame, e1.getMessage());

            failed = true;
        }
        catch (Exception e) {
            // Unlike the OmsClientException path, this path does not trace the stack.
            m_jobFailed = true;
            VxxtTRACE.out(
                new StringBuffer().append("VdktRunTCLJobObject.Exception: ").
                    append(e.getMessage()).toString());
            showAlert(p_frame, e.getMessage());

            failed = true;
        }
        finally {
            // STEP 10: RELEASE JOB
            job.release();
        }

        return failed;
    } //CreateAndSubmitJob(p_frame)


    /**
     * PURPOSE: Submit the run TCL job.
     *
     * DESCRIPTION:
     *
     * @param   BufferedFrame  p_frame  - Parent frame.
     * @param   boolean        p_show_summary - Show the job summary
     * @return  TRUE if job failed, otherwise FALSE.
     */
    public boolean CreateAndSubmitJob(BufferedFrame p_frame, 
        boolean p_show_summary)
    {
        // The private overload also sets m_jobFailed on the commit paths, but its return value is
        // stored here as well, so early failures (no backend object, no job manager, no job) are
        // recorded too.
        m_jobFailed = CreateAndSubmitJob(p_frame);
        // The summary alert is shown only on success, when asked for, and when there is a frame.
        // Error alerts from showAlert are raised even when p_frame is null.
        if (!m_jobFailed && p_show_summary && p_frame != null)
        {
            AppAlert info_alert = new AppAlert(p_frame, 
                2, 9);
            info_alert.setHelpBook("master");
            // If m_commitMode is still -1 or has an unknown value, the default branch shows the
            // submit-now message.
            switch(m_commitMode)
            {
                case JOB_SUBMIT:
                default:
                    info_alert.setHelpTopic("VtoJobstatusSubmitnow");
                    info_alert.setMessage(m_msgBundle.getMessage(
                        "3604", false));
                    break;
                case JOB_ADD_TO_LIBRARY:
                    info_alert.setHelpTopic("VtoJobstatusSubmitlibrary");
                    info_alert.setMessage(m_msgBundle.getMessage(
                        "3605", false));
                    break;
                case JOB_SUBMIT_AND_ADD_TO_LIBRARY:
                    info_alert.setHelpTopic("VtoJobstatusSubmitnowAndlibrary");
                    info_alert.setMessage(m_msgBundle.getMessage(
                        "3606", false));
                    break;
            }
            WindowUtils.centerWindow(info_alert, p_frame);
            info_alert.runAlert();
        }

        return m_jobFailed;
    } //CreateAndSubmitJob(p_frame,show_summary)


    /**
     * PURPOSE: Displays an Application Alert with 
     *          the supplied message.     
     *
     * DESCRIPTION:     
     *
     * @param  BufferedFrame  p_frame 
     * @param  String         p_message 
     *
     * @returns void
     */           
     private void showAlert(
       BufferedFrame p_frame, 
       String  p_message)
     {    
        // SHOW ERROR
        AppAlert err_alert;    
        // Each error shows a modal alert centred on the frame, and this method returns only after
        // the user dismisses it.
        err_alert = new AppAlert(
           p_frame, 2, 1);
        err_alert.setMessage(
           p_message);
        WindowUtils.centerWindow(err_alert, p_frame);
        err_alert.runAlert();    
    
     } //showAlert
}
