package oracle.sysman.vtt.standby;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class GetListenerJob extends RunJob {

    // Listener file to retrieve through the remote process.
    private String lFile;

    /**
     * Holds the remote process used to read the file; it is set to null after a failed read so a
     * later call skips the remote path and returns null.
     */
    private StandbyProcessCtrl stbyExec;

    // If remote exec is used this will be true. Otherwise,
    // checks the return value from script.
    private boolean rsuccess;

    /**
     * Creates a new instance of GetListenerJob
     */
    public GetListenerJob(Client client,
            String jobName,
            BufferedFrame frame,
            StandbyRepository stbyRepos,
            StandbyTree stbyTree,
            StandbyProcessCtrl exec) {
        super(client, jobName, frame, stbyRepos, stbyTree);
        this.stbyExec = exec;

    }

    /**
     * Creates a job that retrieves the listener file through a remote process.
     * @param ctrl StandbyProcessCtrl object with the connection from where listener
     *             file can be retrieved
     * @param listenerFile listener file to retrieve
     */
    public GetListenerJob(StandbyProcessCtrl ctrl,
            String listenerFile) {
        // This constructor does not call the RunJob constructor that takes a client, so only the
        // remote listener read is set up here.
        this.stbyExec = ctrl;
        this.lFile = listenerFile;
    }

    /**
     * Returns the StandbyProcessCtrl object that has the connection to the primary DB
     * @return StandbyProcessCtrl object
     */
    public StandbyProcessCtrl getExec() {
        return this.stbyExec;
    }

    /**
     * This method returns the listener file of the primary DB.
     * @return String object containing the listener file contents
     */

    public String getListener() {
        /* Retrieved through the remote session */
        super.Output = getListenerFile();

        // Output is null whenever the remote read failed, so callers must check for null before
        // using it.
        return super.Output;
    }

    /**
     * Reads the listener file through the remote process.
     * @return the listener file contents, or null on failure
     */
    private String getListenerFile() {
        VxxtTRACE.out("GetListenerJob:getListenerFile()");

        String buf = null;
        try {
            if (stbyExec != null) {
                VxxtTRACE.out("\tretrieving listener via remote proc");

                buf = stbyExec.getListenerFile(lFile);

                // The whole file content is traced, so large listener files make the trace output
                // long.
                VxxtTRACE.out("buf = " + buf);
            }
        } catch (VxxStandbyException e) {
            VxxtTRACE.out("GetListenerJob.getListenerFile failed: "
                    + e.getMessage());
            // The error output is only extra detail for the trace, so any failure while reading it
            // is ignored.
            try {
                String msg = stbyExec.getErrOutput();
                if (msg != null)
                    VxxtTRACE.out("GetListenerJob.getListenerFile: Remote proc error: "
                            + msg);
            } catch (Exception ee) {
            }
        }

        // A null result from the remote read counts as a failure, the same as an exception.
        if (buf == null) {
            VxxtTRACE.out("\tlistener remote proc unsuccessful");

            // If it failed but we have a remote connection, ensure cleanup.
            if (stbyExec != null) {
                // The remote process is terminated and dropped on failure, so this job cannot
                // reuse it afterwards.
                stbyExec.sendSIGTERM();
                stbyExec = null;
            }
            return null;
        }

        // If we haven't bailed then we have the listener file...
        rsuccess = true;

        return buf;
    }

    /**
     * This method is not required. This is called only to satisfy
     * the runJob requirements
     */
    protected void handleInterrupt() {
        // no interrupts possible

    }

    /**
     * This method is not required. This is called only to satisfy
     * the runJob requirements
     */
    protected void jobDone(int returnValue) {

    }

    /**
     * This method returns a boolean object that specifies whether
     * the job was successful or not
     * @return boolean object that determines the success/failure
     *         of running the job
     */
    public boolean jobSuccess() {
        /* Remote exec algorithm */
        if (rsuccess) {
            // A successful remote read takes priority; otherwise the result comes from the base
            // job status.
            return (true);
        }

        /* Normal algorithm */
        return (super.jobSuccess());

    }

}
