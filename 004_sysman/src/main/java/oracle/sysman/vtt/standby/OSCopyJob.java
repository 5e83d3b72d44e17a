package oracle.sysman.vtt.standby;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vt.standby.jobs.HotStandbyOSCopy;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class OSCopyJob extends RunJob {
    private CreateStandbyOSCopy osCopyServer;

    private String[] dataFiles;

    private String fromCF;

    private String toCF;

    private String stbyHost;

    private boolean doCompress = false;

    private boolean localCopy = false;

    private boolean cancelled = false;

    /**
     * Error message of the copy, null if none occurred
     */
    private String pErr;

    /* The current primary process */
    private PrimaryProcessCtrl pCtrl; // Set in constructor

    public OSCopyJob(Client client,
            String jobName,
            BufferedFrame frame,
            StandbyRepository stbyRepos,
            StandbyTree tree,
            PrimaryProcessCtrl ctrl) {
        super(client, jobName, frame, stbyRepos, tree);

        this.pCtrl = ctrl;
    }

    /**
     * Performs the osCopy over the primary process channels
     * and waits until the Copy completes
     */
    private void doCopy() {
        // Errors from the copy are not rethrown; they are kept in pErr so that runOSCopy can
        // return them as text.
        try {
            /** Start the Copy */
            osCopyServer.execute(this.pCtrl.getInChan(), this.pCtrl.getOutChan());
        } catch (VxxStandbyException e) {
            VxxtTRACE.out("OSCopyJob.doCopy(): " + e.getMessage());
            pErr = e.getMessage();
        }
    }

    /**
     * If the Job runs into an exception it returns the String for the same
     * @return String containing the exception
     */
    public String getExcString() {
        return pErr;
    }

    /**
     * This method returns the PrimaryProcessCtrl object
     * @return PrimaryProcessCtrl object
     */
    public PrimaryProcessCtrl getExec() {
        return (pCtrl);
    }

    /**
     * This method handles the case of the job being cancelled by
     * cancelling the copy server.
     */
    protected void handleInterrupt() {
        VxxtTRACE.out("OSCopyJob:" + Thread.currentThread().getName()
                + " Cancelling OSCopy");
        // Cancelling assumes runOSCopy has already created osCopyServer; before that, this would
        // fail with a null reference.
        osCopyServer.setCancel();
        cancelled = true;
    }

    /**
     * This method is invoked when the job is done.
     */
    protected void jobDone(int returnValue) {

    }

    /**
     * This method overrides the super class jobSuccess. If cancelled is true
     * the failure is happening since the job was cancelled
     * @return boolean object determining the status of the Job
     */
    public boolean jobSuccess() {
        if (this.pCtrl != null) {
            // With a primary process the result depends only on this object's cancel flag, the
            // copy server error and pErr, never on the agent job status.
            return (!cancelled && !osCopyServer.getError() && pErr == null);
        }

        /** Else call the base class */
        return (super.jobSuccess());

    }

    /**
     * This method runs through the job and does all the setup required for
     * starting the Job and then starts monitoring for job progress
     * @param cfFile passed on to the base implementation
     */
    protected synchronized void runJob(String cfFile) {
        // Set the task specific info (task, broker port)
        super.task = new HotStandbyOSCopy();

        // Start OSCopy Server and store the port for the client
        super.port = osCopyServer.startServer();

        // Call the default implementation of runJob.
        super.runJob(cfFile);

    }

    /**
     * This method runs the osCopy job
     * @param dataFiles Data files
     * @param fromCF fromControl file
     * @param toCF toControl file
     * @param stbyHost standby host
     * @param doCompress boolean object determining if full backup file has to be compressed
     * @param localCopy boolean object determining if copy is local
     * @param tracker backup tracker
     */
    public String runOSCopy(String[] dataFiles,
            String fromCF,
            String toCF,
            String stbyHost,
            boolean doCompress,
            boolean localCopy,
            BackupTracker tracker) {
        // Obtain a JobName for the copy job
        super.jobName = VxxUtil.stbyMsgBundle.getMessage("3229", false)
                + super.stbyRepos.getUniqueJobID();

        // These fields are kept before the copy server is built because its constructor receives
        // them.
        this.dataFiles = dataFiles;
        this.fromCF = fromCF;
        this.toCF = toCF;
        this.stbyHost = stbyHost;
        this.doCompress = doCompress;
        this.localCopy = localCopy;

        /** Construct the CreateStandbyOSCopy object */
        osCopyServer = new CreateStandbyOSCopy(m_frame, this.progDlg, this.dataFiles,
                this.fromCF, this.toCF, this.stbyHost, this.doCompress,
                this.localCopy, tracker);
        /* If primary process is started, use it to do the osCopy */
        if (this.pCtrl != null) {
            /* Do the Copy */
            doCopy();

            // When the copy fails without an exception message, the primary process error text is
            // used so the caller still gets a non-null failure string.
            if (!jobSuccess() && pErr == null) {
                pErr = pCtrl.getExecError(false);
            }

            /* Return the error string - null means success */
            return (pErr);
        }

        // Without a primary process the copy runs as an agent job, and runJob starts the copy
        // server before the base job is submitted.
        runJob(null);

        // Return the initialization outputs - null means success.
        return (super.Output);
    }

}
