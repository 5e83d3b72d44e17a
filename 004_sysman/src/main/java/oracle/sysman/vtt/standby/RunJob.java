package oracle.sysman.vtt.standby;

import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.ExecutionID;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobAndEventBase;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.emSDK.client.omsClient.NameID;
import oracle.sysman.emSDK.client.omsClient.ObjectID;
import oracle.sysman.emSDK.client.omsClient.OmsClientException;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vt.standby.jobs.HotStandbyTask;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is a wrapper class around functions needed to run a job in the
 * OMC framework.
 */
public abstract class RunJob
extends JobNotificationListener implements Runnable
{
    /**
     * Maximum time, in milliseconds, that waitForJob blocks before checking whether the job has
     * started; 180000 ms is three minutes.
     */
    static final int NOTIFY_WAIT = 180000;
    static final int NEXT_STEP = 80;
    /**
     * Shared by all instances so that generated names such as "runJob0" and "runJob1" differ
     * within one client process; the increment is not synchronized across instances.
     */
    private static int jobsRun = 0;

    private Client m_client;
    private JobManager jobMngr;
    private NameID nameID;
    private JobNotification jobNot;
    protected boolean waitForJob = true;
    private String retStatusStr;
    /**
     * -1 means no terminal status has been recorded yet; notify only stores the first 9 or 11 it
     * sees, and an interrupt forces 11.
     */
    private int retStatus = -1;
    private Thread statusThread;
    // flag that determines if job has started or not
    private boolean jobStarted = false;
    private boolean jobFinished = false;

    protected boolean wasCancelled = false;
    protected boolean needOutput = false;
    protected Target mTargets[] = new Target[1];
    protected BufferedFrame m_frame = new BufferedFrame();

    protected String targetHost;
    protected String Output;
    protected StandbyRepository stbyRepos;
    protected Task task;
    protected int port;
    protected String host;
    protected int currentProgAmount;
    protected StandbyProgressDialog progDlg;
    protected VdbIDLSession primarySession = null;
    protected String jobName;
    protected StandbyTree m_tree;


    public RunJob()
    {
    }

    /**
     * Constructor for the RunJob class
     *
     * @param client EMClient handle for querying http server for job
     *               status.
     */
    public RunJob(Client client, String target)
    {
        // The listener is registered here, and the three-argument constructor registers it a
        // second time after chaining to this one.
        m_client = client;
        targetHost = target;
        m_client.addNotificationListener(this);
    }/* end RunJob */

    /**
     * Constructor for the RunJob class
     *
     * @param client EMClient handle for querying http server for job
     *               status.
     */
    public RunJob(Client client, String target,
                  BufferedFrame frame, StandbyProgressDialog progDlg,
                  StandbyRepository stbyRepos,
                  StandbyTree tree)
    {
        // The chain runs through the five-argument and four-argument constructors down to the
        // two-argument one, so the listener is registered before any of the frame, tree or dialog
        // fields are set.
        this(client, target, frame, stbyRepos, tree);
        this.progDlg = progDlg;
    }

    /**
     * Constructor for the RunJob class
     *
     * @param client EMClient handle for querying http server for job
     *               status.
     */
    public RunJob(Client client, String target,
                  BufferedFrame frame, StandbyRepository stbyRepos)
    {
        this(client, target, stbyRepos);
        this.m_frame = frame;
    }

    /**
     * Constructor for the RunJob class
     *
     * @param client EMClient handle for querying http server for job
     *               status.
     */
    public RunJob(Client client, String target,
                  BufferedFrame frame,
                  StandbyRepository stbyRepos,
                  StandbyTree tree)
    {
        this(client, target, frame, stbyRepos);
        this.m_tree = tree;
    }

    /**
     * Constructor for the RunJob class
     *
     * @param client EMClient handle for querying http server for job
     *               status.
     */
    public RunJob(Client client, String target,
                  StandbyRepository stbyRepos)
    {
        this(client, target);
        this.stbyRepos = stbyRepos;
        // The two-argument constructor called above already added this listener, so it is added
        // twice; cleanup removes it only once.
        m_client.addNotificationListener(this);
    }/* end RunJob */


    /**
     * Notify the source thread of completion.
     */
    private synchronized void breakThread()
    {
        try
        {
            // Wakes the thread blocked in waitForJob. The method is synchronized, so the monitor
            // is held and the catch below is not expected to run from here.
            this.notify();
        }
        catch (IllegalMonitorStateException iMSE)
        {
            VxxtTRACE.stackTrace(iMSE);
            VxxUtil.displayExceptionBox(m_frame, iMSE);
        }
    }/* end breakThread */


    /**
     * Clean up function for job, removing the completed or cancelled
     * job from the history and unregistering the listener.
     */
    public void cleanup()
    {
        VxxtTRACE.out("RunJob::cleanup():" +
            Thread.currentThread().getName());

        // History entries are removed only for jobs that completed (9) or were cancelled; a failed
        // job (11) stays in history.
        if (retStatus == 9 ||
            wasCancelled == true)
        {
            try
            {
                ObjectID[] idList = jobMngr.getIDs(nameID);
                ExecutionID[] execList = new ExecutionID[1];

                // Assumes getIDs returned at least one ID and that runJob has set mTargets[0].
                // Otherwise the exception is swallowed below, and the listener is still removed.
                execList[0] = new ExecutionID(idList[0], mTargets[0], 1);
                doRemoveHistoryJob(execList);
            }
            catch (Exception ex)
            {
            }
        }

        // This runs whether or not the history removal succeeded, so no notifications reach this
        // object after cleanup.
        m_client.removeNotificationListener(this);
    }/* end cleanup */


    /**
     * Private function to remove the job from history for
     * the execution entries.
     *
     * @param execList array of job execution IDs
     */
    private void doRemoveHistoryJob(ExecutionID[] execList)
    {
        try
        {
            jobMngr.removeExecutionsFromHistory(execList);
        }
        catch (AuthorizationException aEx)
        {
            VxxtTRACE.stackTrace(aEx);
            VxxUtil.displayExceptionBox(m_frame, aEx);
        }
        catch (InternalException iEx)
        {
            VxxtTRACE.stackTrace(iEx);
            VxxUtil.displayExceptionBox(m_frame, iEx);
        }
    }/* end doRemoveHistoryJob */


    /**
     * Function to be overridden by the child job class to supply
     * a job specific exception string; returns null by default.
     */
    protected String getExcString()
    {
        return null;
    }


    /**
     * Get a friendly string representation for job status
     *
     * @param status  status identifier for job (coming from engine)
     */
    private String getStatusString(int status)
    {
        // Maps the numeric status values used in notify and cleanup to text for tracing. Values
        // not listed, for example 3, 5 or 7, show as "Unknown".
        String statusStr = new String();

        switch (status)
        {
        case 0:
            statusStr = "None";
            break;
        case 1:
            statusStr = "Submitted";
            break;
        case 2:
            statusStr = "Scheduled";
            break;
        case 4:
            statusStr = "Started";
            break;
        case 6:
            statusStr = "Intermediate";
            break;
        case 8:
            statusStr = "Suspended";
            break;
        case 9:
            statusStr = "Completed";
            break;
        case 11:
            statusStr = "Failed";
            break;
        case 14:
            statusStr = "Deleted";
            break;
        case 15:
            statusStr = "Expired";
            break;
        default:
            statusStr = "Unknown";
            break;
        }

        return (statusStr);
    }/* end getStatusString */


    protected abstract void jobDone(int status);
    protected abstract void handleInterrupt();


    /**
     * Function called to setup for job creation.
     *
     * @return boolean true if no problems, else false.
     */
    protected boolean jobSetup()
    {
        try
        {
            jobMngr = m_client.getJobManager();
        }
        catch (InitException iEx)
        {
            VxxtTRACE.stackTrace(iEx);
            VxxUtil.displayExceptionBox(m_frame, iEx);
            return(false);
        }

        // A subclass may set jobName before runJob; otherwise a unique default name is generated
        // here. Notifications are matched against this name.
        if (jobName == null)
        {
            this.jobName = "runJob" + Integer.toString(jobsRun++);
        }
        VxxtTRACE.out("\tjob name = " + jobName);
        VxxtTRACE.out("\tusername = " + m_client.getSessionUsername());

        // The job is identified by its name together with the session user, and run and cleanup
        // look up its IDs by this pair.
        this.nameID = new NameID(jobName,
            m_client.getSessionUsername());
        return (true);
    }/* end jobSetup */


    /**
     * Public function to query the job's success
     *
     * @return boolean true if job successfully run, else false.
     */
    public boolean jobSuccess()
    {
        if (retStatus == 9)
        {
            VxxtTRACE.out("RunJob::jobSuccess(): true");
            return (true);
        }
        else
        {
            VxxtTRACE.out("RunJob::jobSuccess(): false");
            return (false);
        }
    }/* end jobSuccess */

    /**
     * Called by the client on its notification thread. Notifications for other jobs are ignored by
     * comparing names.
     */
    protected void notify(JobNotification jn)
    {
        jobNot = jn;
        String n;

        try
        {
            n = jobNot.getName();
        }
        catch (InternalException iEx)
        {
            VxxtTRACE.stackTrace(iEx);
            VxxUtil.displayExceptionBox(m_frame, iEx);
            return;
        }

        int s = jobNot.getStatus();
        // getStatus is called again here, so s and statusStr come from two separate reads of the
        // same notification.
        String statusStr = getStatusString(jobNot.getStatus());

        // if the notifying job is for this listening job
        // and it has completed or failed
        if (n.equals(jobName) &&
            ((s == 9) ||
            (s == 11)))
        {
            VxxtTRACE.out("RunJob::notify(): " + jobName + " " +
                Thread.currentThread().getName() +
	            ":Job Status = " + statusStr);
            retStatusStr = statusStr;
            // Keeps a status that was already recorded, such as 11 set by an interrupt, from being
            // overwritten by a later notification.
            if (retStatus == -1)
            {
                retStatus = s;
            }
            jobDone(s);
            // job is finished... now retrieve the output
            // in a separate thread
            statusThread = new Thread(this);
            statusThread.start();
        }
        else if (n.equals(jobName))
        {
            VxxtTRACE.out("RunJob::notify(): " + jobName + " " +
                Thread.currentThread().getName() +
	            ":Job Status = " + statusStr);
            // if we just started this job
            if (s == 4)
            {
                // Tells waitForJob to keep waiting with no timeout once the first timed wait ends,
                // because the job is known to be running.
                jobStarted = true;
            }
        }
    }/* end notify */

    protected void notify(JobNotification[] jListener)
    {
        for (int i=0; i < jListener.length; i++)
        {
            notify(jListener[i]);
        }
    }/* end notify */


    /**
     * Retrieves the standard out of the current job from the OMS,
     * cleans up the job and notifies the waiting thread.
     */
    public void run()
    {
        VxxtTRACE.out("RunJob::run(): " + Thread.currentThread().getName());

        String standardOut = null;
        ObjectID idList[];

        try
        {
            idList = jobMngr.getIDs(nameID);
        }
        catch (InternalException iEx)
        {
            // The waiting thread is released even on failure; Output stays unset, jobFinished
            // stays false, and the listener is not removed on this path.
            this.breakThread();
            VxxtTRACE.stackTrace(iEx);
            VxxUtil.displayExceptionBox(m_frame, iEx);
            return;
        }
        catch (BadParameterException bEx)
        {
            this.breakThread();
            VxxtTRACE.stackTrace(bEx);
            VxxUtil.displayExceptionBox(m_frame, bEx);
            return;
        }

        try
        {
            ExecutionID execList[] = new ExecutionID[1];
            execList[0] = new ExecutionID(idList[0], mTargets[0], 1);
            standardOut = jobMngr.getJobOutput(execList[0]);
            // An empty result is turned into "Empty\n" so that callers can tell a job with no
            // output from a retrieval failure, which leaves Output null.
            if ("".equals(standardOut))
            {
                standardOut = new String("Empty\n");
            }
        }
        catch (InternalException iEx)
        {
            // no error dialog for a failed job; a VD-3006 error is
            // only shown if we need to parse the output
            if (retStatus != 11 &&
                (needOutput == true ||
                (iEx.getMessage()).startsWith("VD-3006") != true))
            {
                VxxtTRACE.stackTrace(iEx);
                VxxUtil.displayExceptionBox(m_frame, iEx);
            }
        }
        catch (AuthorizationException aEx)
        {
            VxxtTRACE.stackTrace(aEx);
            VxxUtil.displayExceptionBox(m_frame, aEx);
        }
        finally
        {
            // Output and jobFinished are set before the waiter is woken, so after a notification
            // waitForJob sees the final values. Output is null if retrieval threw.
            Output = standardOut;
            jobFinished = true;
            cleanup();
            breakThread();
        }
    }/* end run */


    /*
     * Common calls from the child class for running a job.
     */
    protected synchronized void runJob(String tclScript)
    {
        VxxtTRACE.out("RunJob::runJob():" + Thread.currentThread().getName());

        if (this.jobSetup() == false)
        {
            return;
        }

        Job job = null;
        Task []taskList;

        // get job handle
        try
        {
            job = jobMngr.createNewJob();
        }
        catch (AuthorizationException aEx)
        {
            VxxtTRACE.out("RunJob::runJob(): " + aEx.getMessage());
            VxxtTRACE.stackTrace(aEx);
            VxxUtil.displayExceptionBox(m_frame, aEx);
            return;
        }
        catch (InternalException iEx)
        {
            VxxtTRACE.stackTrace(iEx);
            VxxUtil.displayExceptionBox(m_frame, iEx);
            return;
        }
        if (job == null)
        {
            String args[] = { targetHost };
            VxxUtil.reportError(m_frame,
                    VxxUtil.stbyMsgBundle.getMessage("3350", false, args), 0);
            return;
        }

        // target type
        String tgtType = "oracle_sysman_node";
        // target
        mTargets[0] = new Target(targetHost, tgtType);
        // when to start the job (immediately)
        Schedule s = new Schedule(new ImmediateScheduleDetails());

        // use the input tcl script if it exists, otherwise do "hard coded"
        // tcl scripts
        // caller cannot set task parameters, task.addParameter, unless
        // task is defined
        if (tclScript != null)
        {
            task = new RunTCL();
            ((RunTCL) task).setTCLScript(tclScript);
            // now for tcl specific task parameters
            setTCLTaskParams();
        }
        else
        {
            // finish setting up other tasks minus tcl scripts
            try
            {
                // This resolves the local host's address and passes it to the task with port; a
                // subclass must have set port to something other than 0.
                host = (InetAddress.getByName(
                    InetAddress.getLocalHost().getHostName())).
                    getHostAddress();
            }
            catch (UnknownHostException uhEx)
            {
                VxxtTRACE.stackTrace(uhEx);
                VxxUtil.displayExceptionBox(m_frame, uhEx);
                return;
            }

            if (port == 0 || host == null)
            {
                String args[] = { targetHost };
                VxxUtil.reportError(m_frame,
                        VxxUtil.stbyMsgBundle.getMessage("3353", false, args), 0);
                return;
            }
            VxxtTRACE.out("\tRunJob: Setting port to " +
                Integer.toString(port));
            VxxtTRACE.out("\tRunJob: Setting host to " + host);
            setTaskParams();
        }
        taskList = new Task[1] ;
        taskList[0] = task;

        try
        {
            job.setName(jobName);
            job.setTargetType(tgtType);
            job.setTargets(mTargets);
            VxxtTRACE.out("Job target: " +
                job.getTargets()[0].name);
            job.setTasks(taskList);
            // set it up for only job tasks, no dependencies
            job.setTaskDependencies(new TaskDependencies(
                new SingleTaskDependency()));
            job.setSchedule(s);
            // commit the job
            ((JobAndEventBase)job).setCommitMode(true);
            job.commit();
        }
        catch (OmsClientException oEx)
        {
            VxxtTRACE.out("RunJob::runJob(): " + oEx.getMessage());
            VxxtTRACE.stackTrace(oEx);
            VxxUtil.displayExceptionBox(m_frame, oEx);
            return;
        }
        finally
        {
            ((JobAndEventBase)job).release();
        }
        job = null;

        VxxtTRACE.out("RunJob::runJob():" + Thread.currentThread().getName() +
            ":Waiting for notification");
        this.waitForJob();

    }/* end runJob */


    public void setCurrentProgressAmount(int time)
    {
        currentProgAmount = time;
    }

    public void setProgDlg(StandbyProgressDialog dlg)
    {
        progDlg = dlg;
    }

    public void setSession (VdbIDLSession primarySession)
    {
        this.primarySession = primarySession;
    }


    /**
     * Set child class specific task params. This method
     * does nothing and should be overloaded in the subclass.
     */
    protected void setTCLTaskParams()
    {
    }


    /**
     * Set child class specific task params. This method
     * sets the port and host parameter of the task. This
     * method should be overloaded by the subclass if needed.
     */
    protected void setTaskParams()
    {
        ((HotStandbyTask) task).setPort(Integer.toString(port));
        ((HotStandbyTask) task).setHost(host);
    }


    /**
     * Wait for job completion, or notification of such
     */
    protected synchronized void waitForJob()
    {
        if (waitForJob)
        {
	        try
	        {
                // The first wait has a timeout, so if the job never reports a start, the call
                // returns after NOTIFY_WAIT with retStatus still -1.
                this.wait(NOTIFY_WAIT);
                // if the job has started but the status
                // thread (retrieving the output) has not finished
                if (jobStarted == true &&
                    jobFinished == false)
                {
                    // Once the job has started, this waits with no timeout until run calls
                    // breakThread, so the wait ends only if notification and output retrieval
                    // finish.
                    this.wait();
                }
	        }
	        catch(InterruptedException iEx)
	        {
                VxxtTRACE.out("RunJob.waitForJob(): InterruptedException");
                // An interrupt counts as a failed and cancelled job, so cleanup removes the job
                // from history and jobSuccess returns false.
                retStatus = 11;
                wasCancelled = true;
                handleInterrupt();
	        }
            catch (IllegalMonitorStateException iMSE)
            {
                VxxtTRACE.stackTrace(iMSE);
                VxxUtil.displayExceptionBox(m_frame, iMSE);
                return;
            }
            VxxtTRACE.out("RunJob::runJob():" +
                Thread.currentThread().getName() +
                ":Returning Output: " + Output);
        }
    }/* end waitForJob */
}/* end RunJob */
