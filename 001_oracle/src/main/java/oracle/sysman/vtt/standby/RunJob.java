/*
 * Submits a single-task job through the OMS client job manager against one host, then blocks the
 * calling thread until the job system reports a final status or a timeout passes, and collects the
 * job's output. runJob prepares the name with jobSetup, builds either a TCL script task or a
 * port/host task, commits the job and calls waitForJob, which waits on this object's monitor. The
 * client delivers notifications to notify; a completed or failed status for this job name records
 * the status, calls the subclass hook jobDone and starts a thread running run, which fetches
 * output, cleans up and wakes the waiter through breakThread. Subclasses supply handleInterrupt,
 * jobDone and any task parameters.
 */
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

public abstract class RunJob extends JobNotificationListener implements
        Runnable
{
    /**
     * Milliseconds that waitForJob waits for its first wake-up: 180000 ms is three minutes.
     */
    static final int NOTIFY_WAIT = 180000;
    static final int NEXT_STEP = 80;
    /**
     * Shared across instances; jobSetup uses it to build the default names runJob0, runJob1 and so
     * on.
     */
    private static int jobsRun = 0;
    private Client m_client;
    private JobManager jobMngr;
    private NameID nameID;
    /**
     * Last notification received; each call to notify overwrites it.
     */
    private JobNotification jobNot;
    
    protected boolean waitForJob = true;
    
    private String retStatusStr;
    /**
     * Holds the first final status, 9 or 11, or 11 when waitForJob is interrupted; jobSuccess and
     * cleanup test it for 9.
     */
    private int retStatus = -1; // We initialize the util status in case we are
                                // sent an interrupt before
    // we receive any notify from the job system.
    private Thread statusThread;
    /**
     * Set when a started notification (status 4) arrives for this job; waitForJob then waits with
     * no time limit until run sets jobFinished.
     */
    private boolean jobStarted = false;
    private boolean jobFinished = false;

    protected boolean wasCancelled = false; // For those classes that would
                                            // need to know if the task
    

    // was stopped.

    protected boolean needOutput = false;
    /**
     * Single-element target array that runJob fills with the node target; run and cleanup reuse it
     * to build the ExecutionID, so they rely on runJob having run first.
     */
    protected Target mTargets[] = new Target[1];
    /**
     * Parent for error boxes when no frame is passed to a constructor.
     */
    protected BufferedFrame m_frame = new BufferedFrame();
    protected String targetHost;
    protected String Output;
    protected StandbyRepository stbyRepos;
    protected Task task;
    
    // host and port passed to the hot standby task.
    protected int port;
    /**
     * runJob fills this with the local machine's IP address before setTaskParams passes it,
     * together with port, to the task.
     */
    protected String host;

    protected int currentProgAmount;
    protected StandbyProgressDialog progDlg; // This is the Progress Dialog
                                             // that will display the status of

    // the jobs.

    protected VdbIDLSession primarySession = null;

    protected String jobName;

    protected StandbyTree m_tree;

    // Constructor used by children
    public RunJob()
    {
    }

    public RunJob(Client client, String targetHost)
    {
    	m_client = client;
        
        this.targetHost = targetHost;
        
        m_client.addNotificationListener(this);
       
    }

    /**
     * The constructors chain from the widest down to the two-argument one, each adding one field;
     * the two-argument constructor stores the client and registers this object as a notification
     * listener.
     */
    public RunJob(Client client, String targetHost,
            BufferedFrame frame, StandbyProgressDialog p,
            StandbyRepository stbyRepos, StandbyTree tree)
    {
        this(client, targetHost, frame, stbyRepos, tree);
        this.progDlg = p;
    
    }

    public RunJob(Client client, String targetHost, BufferedFrame frame, StandbyRepository stbyRepos)
    {
        this(client, targetHost, stbyRepos);
        this.m_frame = frame;  
        
    }

    public RunJob(Client client, String targetHost,
            BufferedFrame frame, StandbyRepository stbyRepos, StandbyTree tree)
    {
        this(client, targetHost, frame, stbyRepos);
        this.m_tree = tree;
      
    }

    public RunJob(Client client, String targetHost, StandbyRepository stbyRepos)
    {
        this(client, targetHost);
        this.stbyRepos = stbyRepos;
        m_client.addNotificationListener(this);
       
    }

    /**
     * Wakes one thread waiting on this object's monitor; the method is synchronized because notify
     * needs the same monitor that waitForJob waits on.
     */
    private synchronized void breakThread()
    {
        try
        {
            notify();
            // Notify is used to wake up a blocked Java thread.
            // The blocked Java thread is awoken at random so a
            // certain blocked Java thread cannot be selected to
            // be unblocked.
        }
        catch (IllegalMonitorStateException me)
        {
            VxxtTRACE.stackTrace(me);
            VxxUtil.displayExceptionBox(m_frame, me);
        }
       
    }

    /**
     * Runs at the end of run. For a completed (9) or cancelled job it looks the job up again by
     * name and removes its single execution from history, swallowing any failure; the listener is
     * removed in every case, so later notifications no longer reach this object.
     */
    public void cleanup()
    {
        VxxtTRACE.out("RunJob::cleanup():" + Thread.currentThread().getName());

        // Remove the execution from the job history when the job completed
        // or was cancelled.
        if ((retStatus == 9) || (wasCancelled == true))
        {
        	// Try to remove history job tough this may not always succeed.
            try
            {
                ObjectID ids[] = jobMngr.getIDs(nameID);
                ExecutionID execID[] = new ExecutionID[1];
                execID[0] = new ExecutionID(ids[0], mTargets[0], 1);
                doRemoveHistoryJob(execID);
            }
            catch (Exception e)
            {
            }
        }

        // The connection itself is left open.
        m_client.removeNotificationListener(this);
    }

    private void doRemoveHistoryJob(ExecutionID execID[])
    {
        try
        {
            jobMngr.removeExecutionsFromHistory(execID);
        }
        catch (AuthorizationException ae)
        {
            VxxtTRACE.stackTrace(ae);
            VxxUtil.displayExceptionBox(m_frame, ae);
        }
        catch (InternalException ie)
        {
            VxxtTRACE.stackTrace(ie);
            VxxUtil.displayExceptionBox(m_frame, ie);
        }
    }

    protected String getExcString()
    {
        return null;
    }

    /**
     * Maps job-system status codes to labels for trace output and retStatusStr; codes without a
     * case, such as 3 or 10, give "Unknown".
     */
    private String getStatusString(int status)
    {
        String statString = new String();
        switch (status)
        {
        case 0:
            statString = "None";
            break;
        case 1:
            statString = "Submitted";
            break;
        case 2:
            statString = "Scheduled";
            break;
        case 4:
            statString = "Started";
            break;
        case 6:
            statString = "Intermediate";
            break;
        case 8:
            statString = "Suspended";
            break;
        case 9:
            statString = "Completed";
            break;
        case 11:
            statString = "Failed";
            break;
        case 14:
            statString = "Deleted";
            break;
        case 15:
            statString = "Expired";
            break;
        default:
            statString = "Unknown";
        }
        return statString;
    }

    protected abstract void handleInterrupt();

    protected abstract void jobDone(int status);

    /**
     * Returns false after showing the error when no job manager can be obtained, and runJob then
     * stops. A name set by the subclass is kept, otherwise a numbered default is used. The NameID
     * pairs that name with the session user, and run and cleanup use it to find the job.
     */
    protected boolean jobSetup()
    {
        try
        {
            jobMngr = m_client.getJobManager();
        }
        catch (InitException ie)
        {
            VxxtTRACE.stackTrace(ie);
            VxxUtil.displayExceptionBox(m_frame, ie);
            return false;
        }
        
        // If it has not been set by the derived class assign a default name
        
        if (jobName == null)
        {
            jobName = "runJob" + Integer.toString(jobsRun++);
            // numbered job name to avoid name conflict
            
        }

        VxxtTRACE.out("\tjob name = " + jobName);
        VxxtTRACE.out("\tusername = " + m_client.getSessionUsername());
        nameID = new NameID(jobName, m_client.getSessionUsername());
        return true;
    }

    /**
     * Only status 9 (completed) counts as success; -1 (no final notification yet), 11 and every
     * other value return false.
     */
    public boolean jobSuccess()
    {
        if (retStatus == 9)
        {
            VxxtTRACE.out("RunJob::jobSuccess(): true");
            return true;
        }

        VxxtTRACE.out("RunJob::jobSuccess(): false");
        return false;
    }

    /**
     * Notifications for other job names are ignored. For this job, status 9 or 11 is final: only
     * the first one sets retStatus, but each such notification still calls jobDone and starts a
     * new thread running run. Status 4 only marks the job as started, so that waitForJob keeps
     * waiting.
     */
    protected void notify(JobNotification evt)
    {
    	String jobID = null;
    	int status;
    	String statusString;
    	
    	jobNot = evt;
        
        try
        {
        	jobID = jobNot.getName();
        }
        catch (InternalException ie)
        {
        	
        	VxxtTRACE.stackTrace(ie);
            VxxUtil.displayExceptionBox(m_frame, ie);
            // Without a name the notification cannot be matched to this job, so it is dropped.
            return;
        }

        status = jobNot.getStatus();
        statusString = getStatusString(jobNot.getStatus());
        
    	
        // 9 = completed, 11 = failed
        if (jobID.equals(jobName) && ((status == 9) || (status == 11)))
        {
            VxxtTRACE.out("RunJob::notify(): " + jobName + " "
                    + Thread.currentThread().getName() + ":Job Status = "
                    + statusString);
            retStatusStr = statusString;
            // We want to use the first status we receive
            if (retStatus == -1)
            {
                retStatus = status;
            }

            // Each derived class defines how to handle the status..
            jobDone(status);
            (statusThread = new Thread(this)).start();
        }
        else
        {
            if (jobID.equals(jobName))
            {
                VxxtTRACE.out("RunJob::notify(): "
                        + jobName
                        + " "
                        + Thread.currentThread().getName()
                        + ":Job Status = "
                        + statusString);
                // 4 = started
                if (status == 4)
                {
                    jobStarted = true;
                }
            }
        }
    }

    protected void notify(JobNotification evts[])
    {
        for (int i = 0; i < evts.length; i++)
        {
            notify(evts[i]);
        }
    }

    /**
     * Runs on the thread started by notify. Once the IDs are found, the finally block always
     * publishes Output, sets jobFinished, calls cleanup and wakes the waiter, so runJob's caller
     * returns. If the ID lookup fails, the waiter is woken at once and cleanup is skipped.
     */
    public void run()
    {
        VxxtTRACE.out("RunJob::run(): " + Thread.currentThread().getName());
        String fullOutput = null;
        ObjectID ids[];
        
        try
        {
            ids = jobMngr.getIDs(nameID);
        }
        catch (InternalException ie)
        {
            breakThread();
            VxxtTRACE.stackTrace(ie);
            VxxUtil.displayExceptionBox(m_frame, ie);
            return;
        }
        catch (BadParameterException pe)
        {
            breakThread();
            VxxtTRACE.stackTrace(pe);
            VxxUtil.displayExceptionBox(m_frame, pe);
            return;
        }
        try
        {
            ExecutionID execID[] = new ExecutionID[1];
            execID[0] = new ExecutionID(ids[0], mTargets[0], 1);
            fullOutput = jobMngr.getJobOutput(execID[0]);
            // An empty output string becomes "Empty\n", so Output is null only when fetching the
            // output failed.
            if ("".equals(fullOutput))
                fullOutput = "Empty\n";
        }
        catch (InternalException ie)
        {
            // No error box is shown for a failed job (11), nor for a message starting with
            // "VD-3006" unless needOutput is set.
            if (retStatus != 11
                    && (needOutput || !ie.getMessage().startsWith("VD-3006")))
            {
                VxxtTRACE.stackTrace(ie);
                VxxUtil.displayExceptionBox(m_frame, ie);
            }
        }
        catch (AuthorizationException ae)
        {
            VxxtTRACE.stackTrace(ae);
            VxxUtil.displayExceptionBox(m_frame, ae);
        }
        finally
        {
            Output = fullOutput;
            jobFinished = true;
            cleanup();
            breakThread();
        }

    }

    /**
     * Synchronized so the caller holds the monitor that waitForJob waits on; wait releases it so
     * that breakThread can enter. Each early return after an error shows a message and skips the
     * wait.
     */
    protected synchronized void runJob(String fileName)
    {
        VxxtTRACE.out("RunJob::runJob():" + Thread.currentThread().getName());
        if (!jobSetup())
        {
            return;
        }

        Job curJob = null;
        
        try
        {
            curJob = jobMngr.createNewJob();
        }
        catch (AuthorizationException ae)
        {
            VxxtTRACE.out("RunJob::runJob(): " + ae.getMessage());
            VxxtTRACE.stackTrace(ae);
            VxxUtil.displayExceptionBox(m_frame, ae);
            return;
        }
        catch (InternalException ie)
        {
            VxxtTRACE.stackTrace(ie);
            VxxUtil.displayExceptionBox(m_frame, ie);
            return;
        }

        // No new job could be created.

        if (curJob == null)
        {
            Object[] args =
            { targetHost };
            VxxUtil.reportError(m_frame, VxxUtil.stbyMsgBundle.getMessage(
                    "3350", false, args), 0);
           
            return;
        }

        // The job targets one node: the host given to the constructor.
        String targetStr = "oracle_sysman_node";
        mTargets[0] = new Target(targetHost, targetStr);

        Schedule sched = new Schedule(new ImmediateScheduleDetails());
        
        // A file name selects a TCL script task configured by setTCLTaskParams; null means the
        // subclass must already have placed a HotStandbyTask in task, because setTaskParams casts
        // it.
        if (fileName != null)
        {
            this.task = (Task) new RunTCL();
            ((RunTCL) this.task).setTCLScript(fileName);
            setTCLTaskParams();
        }
        else
        {
            try
            {
                host = InetAddress.getByName(
                        InetAddress.getLocalHost().getHostName())
                        .getHostAddress();
            }
            catch (UnknownHostException e)
            {
                VxxtTRACE.stackTrace(e);
                VxxUtil.displayExceptionBox(m_frame, e);
                return;
            }

            // A port left at 0 aborts with an error message before any task parameters are set.
            if (port == 0 || host == null)
            {
                Object[] args =
                { targetHost };
                VxxUtil.reportError(m_frame, VxxUtil.stbyMsgBundle.getMessage(
                        "3353", false, args), 0);
                return;
            }
            VxxtTRACE.out("\tRunJob: Setting port to "
                    + Integer.toString(port));
            VxxtTRACE.out("\tRunJob: Setting host to " + host);
            setTaskParams();
        }

        Task taskAr[] = new Task[1];
        taskAr[0] = task;
        try
        {
            curJob.setName(jobName);
            curJob.setTargetType(targetStr);
            curJob.setTargets(mTargets);
            VxxtTRACE.out("Job target: " + curJob.getTargets()[0].name);
            curJob.setTasks(taskAr);
            curJob.setTaskDependencies(new TaskDependencies(
                    new SingleTaskDependency()));
            curJob.setSchedule(sched);
            curJob.setCommitMode(true);
            curJob.commit();
        }
        catch (OmsClientException omse)
        {
            VxxtTRACE.out("RunJob::runJob(): " + omse.getMessage());
            VxxtTRACE.stackTrace(omse);
            VxxUtil.displayExceptionBox(m_frame, omse);
            return;
        }
        finally
        {
            // The job object is released whether or not the commit succeeded.
            curJob.release();
            curJob = null;
        }

        VxxtTRACE.out("RunJob::runJob():" + Thread.currentThread().getName()
                    + ":Waiting for notification");
        waitForJob();
    }

    public void setCurrentProgressAmount(int amt)
    {
        this.currentProgAmount = amt;
    }

    public void setProgDlg(StandbyProgressDialog prog)
    {
        progDlg = prog;
    }

    public void setSession(VdbIDLSession session)
    {
        primarySession = session;
    }

    protected void setTCLTaskParams()
    {
        // Do nothing in the base: derived classes set the parameters
        // for TCL tasks

    }

    /**
     * Requires task to be a HotStandbyTask; the port is passed as its decimal string, so 1521
     * becomes "1521".
     */
    protected void setTaskParams()
    {
        ((HotStandbyTask) task).setPort(Integer.toString(port));
        ((HotStandbyTask) task).setHost(host);
    }

    /**
     * Returns at once when a subclass has set waitForJob to false. Otherwise it waits up to
     * NOTIFY_WAIT, and if by then the job has started but run has not finished, it waits again
     * with no limit. If nothing arrives within the limit, it returns with retStatus still -1, so
     * jobSuccess reports false.
     */
    protected synchronized void waitForJob()
    {
        if (waitForJob != true)
        {       
            return;
        }

        try
        {
            // Wait for the notification to occur
            wait(NOTIFY_WAIT);
            if (jobStarted && !jobFinished)
            {
                wait();
            }
        }
        catch (InterruptedException ie)
        {
            // We have been interrupted.
            VxxtTRACE.out("RunJob.waitForJob(): InterruptedException");
            // An interrupt counts as a failure and a cancellation; wasCancelled makes cleanup,
            // when it runs, remove the execution from history, and handleInterrupt lets the
            // subclass react.
            retStatus = 11;
            wasCancelled = true;
            handleInterrupt();
        }
        catch (IllegalMonitorStateException me)
        {
            VxxtTRACE.stackTrace(me);
            VxxUtil.displayExceptionBox(m_frame, me);
            return;
        }

        VxxtTRACE.out("RunJob::runJob():" + Thread.currentThread().getName()
                    + ":Returning Output: " + Output);
    }
    
}
