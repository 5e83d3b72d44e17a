/*
 * Waits for an RMAN backup job that a wizard object submits, while a background thread polls the
 * primary session's v$session_longops and v$session views to drive the progress dialog.
 * listenForJob prepares the job name and target, then calls runJob, which sets the job up, starts
 * an RMANUpdate thread and blocks in waitForJob. The thread and the job thread share several
 * fields. rmanStop, set by jobDone or cleanup, ends the polling loop. rmanSID and rmanSerial,
 * refilled by each poll, tell handleInterrupt which sessions to kill. lastRows lets each poll
 * notice when a new datafile copy has started.
 */
package oracle.sysman.vtt.standby;

import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class RMANCopyJob extends RunJob {
    /**
     * Non-null only once runJob has started the polling thread, so cleanup and jobDone set
     * rmanStop only when there is a thread to stop.
     */
    private Thread rmanThread;

    /**
     * Read by the polling loop only after each sleep, so a stop takes effect up to one sleep
     * interval (5 or 1 seconds) later.
     */
    private boolean rmanStop = false;

    /**
     * Read as pairs: index 2k holds a datafile name and 2k+1 its state, which the poll prints when
     * the k-th copy row appears.
     */
    private String[] dataFiles;
    private String stbyHost;
    /**
     * Parallel to rmanSerial with the same length, both rebuilt from every session whose program
     * is like 'rman%'; null until a poll has found an active RMAN session.
     */
    private String[] rmanSID;
    private String[] rmanSerial;

    /**
     * Number of 'RMAN: datafile copy' rows seen at the previous poll, starting at 0; a larger
     * count means another file has started copying.
     */
    private int lastRows;

    /** Creates a new instance of RMANCopyJob object
     * @param client Client object connecting to the server
     * @param jobName Job name
     * @param stbyRepos StandbyRepository object
     */
    public RMANCopyJob(Client client, String jobName,
            StandbyRepository stbyRepos) {
        super(client, jobName, stbyRepos);
    }

    /**
     * Stops the status thread and cleans up the job
     */
    public void cleanup() {
        // Only flags the thread; the thread itself leaves its loop after its current sleep.
        if (rmanThread != null) {
            rmanStop = true;
        }
        super.cleanup();
    }

    /**
     * This method handles any interruptions by killing the RMAN sessions
     */
    protected void handleInterrupt() {
        VxxtTRACE.out("RunJob::runJob():" + Thread.currentThread().getName()
                + " Cancelling RMAN copy");
        try {
            // If no poll has found an active RMAN session yet, the arrays are still null and
            // nothing is killed. The first SQL or lost-connection failure ends the loop and is
            // ignored.
            if (rmanSID != null) {
                for (int i = 0; i < rmanSID.length; i++) {
                    // Builds the 'sid,serial#' form; for example, sid 12 with serial 345 gives
                    // ALTER SYSTEM KILL SESSION '12,345'.
                    String sid = "ALTER SYSTEM KILL SESSION '" + rmanSID[i]
                            + "," + rmanSerial[i] + "'";
                    VxxtTRACE.out("Running " + sid);
                    super.primarySession.executeDDL(sid);
                }
            }
        } catch (VdbLostConnectionException e) {
        } catch (VdbSQLException e) {
        }
    }

    /**
     * This method is invoked when the job has been completed
     */
    protected void jobDone(int returnValue) {
        // Stops polling; the thread may still write the final status afterwards unless the job was
        // cancelled.
        if (rmanThread != null) {
            rmanStop = true;
        }
    }

    /**
     * This method waits for the RMAN backup job
     * @param backup AddDRWizObject object of the backup job
     * @param dataFiles Data files
     * @param stbyHost standby host
     * @return status of RMAN job run
     */
    public String listenForJob(AddDRWizObject backup, String[] dataFiles,
            String stbyHost) {
        // Stored for the polling thread, which uses dataFiles when it prints per-file progress.
        this.dataFiles = dataFiles;
        this.stbyHost = stbyHost;

        // The job name comes from the backend job object before updateDataSource runs. If any of
        // the three exceptions occurs, it is shown in a box and null is returned without the job
        // being waited on.
        try {
            super.jobName = ((VboDBJobObject) backup.getBackendObject())
                    .getJobName();
            backup.updateDataSource();
        } catch (VboInsufficientInitException dsre) {
            VxxtTRACE.stackTrace(dsre);
            VxxUtil.displayExceptionBox(super.m_frame, dsre);
            return null;
        } catch (VboValidateException e) {
            VxxtTRACE.stackTrace(e);
            VxxUtil.displayExceptionBox(super.m_frame, e);
            return null;
        } catch (VboDataSourceUpdateException uee) {
            VxxtTRACE.stackTrace(uee);
            VxxUtil.displayExceptionBox(super.m_frame, uee);
            return null;
        }

        // Load the targets for the job execution...
        // target name and target type.
        // Assume the target type is 'oracle_sysman_database'
        super.mTargets[0] = new Target(backup.getTarget(),
                "oracle_sysman_database");
        // Notify how we intend to execute and monitor
        super.needOutput = false;

        // Dispatches to this class's runJob override and blocks until the job finishes; Output
        // then carries whatever the base class recorded.
        runJob(null);

        return super.Output;
    }

    /**
     * This method runs the RMAN copy job
     * @param openCommand open command
     */
    protected synchronized void runJob(String openCommand) {
        // Uses jobSetup instead of the base runJob, so the polling thread can start before the
        // blocking waitForJob and update progress while the job runs.
        jobSetup(); // Approach differently than runJob does...
        rmanThread = new Thread(new RMANUpdate());
        rmanThread.start();
        waitForJob();
    }

    /**
     * Runs on its own thread and reads and writes the outer job's fields and the progress dialog
     * directly.
     */
    private class RMANUpdate implements Runnable {
        RMANUpdate() {
        }

        public void run() {
            int lastPercent = 0;
            int sleepInterval = 5000;
            // Each pass sleeps, checks rmanStop, then polls. A percent above 96 switches to
            // 1-second polls. With the else-if, the first 100 seen at the 5-second interval only
            // shortens the interval; the next 100, seen a second later, ends the loop.
            while (true) {
                try {
                    // An interrupt only cuts the sleep short; the stop flag is still checked next.
                    Thread.sleep(sleepInterval);
                } catch (InterruptedException ie) {
                }
                if (rmanStop) {
                    break;
                }
                lastPercent = updateRMANStatus();
                if (lastPercent > 96 && sleepInterval != 1000) {
                    sleepInterval = 1000; // Quicker updates towards the end
                } else if (lastPercent == 100) {
                    break;
                }
            }
            // Don't update final status if job was cancelled
            if (!wasCancelled)
                updateFinalRMANStatus();
        }

        /**
         * Tries up to 5 times, 3 seconds apart, to read the aggregate input row. It returns at
         * once when no row exists. It also returns once elapsed_seconds is non-zero, after writing
         * the total time. Only a zero elapsed value causes another try.
         */
        private void updateFinalRMANStatus() {
            if (primarySession != null) {
                try {
                    int retries = 0;
                    progDlg.m_progressDialog.setAction("");
                    progDlg.writeProgress(" "
                            + VxxUtil.stbyMsgBundle
                                    .getMessage("3857", false));
                    while (retries < 5) {
                        // Wait just a bit just in case OpName is not finished
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                        }
                        retries++;

                        VdbStringResultSet resultSet = new VdbStringResultSet(
                                primarySession
                                        .executeQuery("select sofar, totalwork, elapsed_seconds from v$session_longops where opname='RMAN: aggregate input'"));

                        String sofar = "0"; //$NON-NLS-1$
                        String totalWork = "0"; //$NON-NLS-1$
                        String totalSeconds = "0"; //$NON-NLS-1$
                        int n = resultSet.getNumRows();
                        // When several aggregate rows exist, the last one returned is used.
                        if (n > 0) { // look at the last one.
                            sofar = resultSet.getItem(n - 1, 0);
                            totalWork = resultSet.getItem(n - 1, 1);
                            totalSeconds = resultSet.getItem(n - 1, 2);
                        } else {
                            VxxtTRACE
                                    .out("updateFinalRMANStatus: no rows selected.. "); //$NON-NLS-1$
                            return;
                        }

                        float utilization = 0.0f;

                        int totalWorkInt = Integer.parseInt(totalWork);
                        int totalSecondsInt = Integer.parseInt(totalSeconds);

                        if (totalSecondsInt != 0) {
                            // Work units per second; for example, totalwork 5000 over 250 seconds
                            // gives 20, which is only traced after rounding.
                            utilization = (float) totalWorkInt / totalSecondsInt;

                            // Set final seconds value
                            progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage(
                                    "3774", false)
                                    + VxxUtil.generateTimeInHrMinSecFormat(totalSeconds));

                            if (utilization != 0.0f) {
                                VxxtTRACE
                                        .out(VxxUtil.stbyMsgBundle.getMessage(
                                                "3775", false)
                                                + Math.round(utilization));
                            }
                            // sofar and totalwork are compared as strings, and a mismatch is only
                            // traced.
                            if (!sofar.equals(totalWork)) { // Paranoid check
                                VxxtTRACE.out("Total time is not the same...");
                            }
                            return; // done
                        }
                        VxxtTRACE
                                .out("updateFinalRMANStatus: Retrying final update - rows: " //$NON-NLS-1$
                                        + n
                                        + " seconds: " //$NON-NLS-1$
                                        + totalSeconds
                                        + " retry: " + retries); //$NON-NLS-1$
                    }
                } catch (VdbLostConnectionException e) {
                    VxxtTRACE.out("updateFinalRMANStatus failed "
                            + e.reason);

                } catch (VdbSQLException e) {
                    VxxtTRACE.out("updateFinalRMANStatus failed "
                            + e.reason);
                }
            }
        }

        /**
         * Returns a percent from 0 to 100. It returns 0 when there is no session, no active RMAN
         * session, or a query error.
         */
        private int updateRMANStatus() {
            if (primarySession != null) {
                try {

                    VdbStringResultSet resultSet = new VdbStringResultSet(
                            primarySession
                                    .executeQuery("select sofar, totalwork from v$session_longops where opname='RMAN: aggregate input'"));
                    String sofar = "0"; //$NON-NLS-1$
                    String totalWork = "0"; //$NON-NLS-1$
                    int nRows = resultSet.getNumRows();
                    // The overall total comes from the last aggregate row; if there is none,
                    // totalWork stays "0" and the percent and bar steps are skipped.
                    if (nRows > 0) { // look at the last one.
                        sofar = resultSet.getItem(nRows - 1, 0);
                        totalWork = resultSet.getItem(nRows - 1, 1);
                    }
                    // Find the sid, serial# for the session to query v$session_longops.
                    // there may be several rman sessions. pick the one with 'ACTIVE' status.
                    resultSet = new VdbStringResultSet(
                            primarySession
                                    .executeQuery("select sid,serial# from v$session where program like 'rman%' and status='ACTIVE'"));
                    // The first active RMAN session's sid and serial# are used to filter the
                    // datafile copy rows.
                    if (resultSet.getNumRows() > 0) {
                        String sid = resultSet.getItem(0, 0);
                        String serial = resultSet.getItem(0, 1);
                        resultSet = new VdbStringResultSet(
                                primarySession
                                        .executeQuery("select sid,serial# from v$session where program like 'rman%'"));
                        // The kill list covers every RMAN session, active or not, and is replaced
                        // on every poll.
                        int nRMANs = resultSet.getNumRows();
                        if (nRMANs > 0) {
                            rmanSID = new String[nRMANs];
                            rmanSerial = new String[nRMANs];
                            for (int i = 0; i < nRMANs; i++) {
                                rmanSID[i] = resultSet.getItem(i, 0);
                                rmanSerial[i] = resultSet.getItem(i, 1);
                            }
                        }
                        // Gather the percentages complete of all data file copies

                        String query = "select round(sofar/totalwork*100,-1),"; //$NON-NLS-1$
                        query += "sofar,"; //$NON-NLS-1$
                        query += "elapsed_seconds"; //$NON-NLS-1$
                        query += " from v$session_longops"; //$NON-NLS-1$
                        query += " where opname="; //$NON-NLS-1$
                        query += "\'RMAN: datafile copy\'"; //$NON-NLS-1$
                        query += " and sid = "; //$NON-NLS-1$
                        query += sid;
                        query += " and serial# = "; //$NON-NLS-1$
                        query += serial;

                        resultSet = new VdbStringResultSet(primarySession
                                .executeQuery(query));
                        nRows = resultSet.getNumRows();
                        // A rise in row count means a new datafile copy began. fileNum =
                        // (nRows-1)*2, so with nRows 3 the name is dataFiles[4] and the state
                        // dataFiles[5].
                        if (nRows > lastRows) {
                            // Get next data file name from dataFiles[].. Each file name is followed by its state
                            int fileNum = (nRows - 1) * 2;
                            // From the second file on, message 3857 is written before the new
                            // file's line. With nRows 3, this needs dataFiles.length of at least
                            // 3.
                            if (nRows > 1 && dataFiles.length >= ((nRows - 2)*2) + 1) {
                                progDlg.writeProgress( " "
                                        + VxxUtil.stbyMsgBundle.getMessage(
                                                "3857", false));
                            }
                            // Prints only when both the name and the state entries exist, which
                            // keeps fileNum+1 inside the array.
                            if (dataFiles.length >= fileNum + 2) {
                                Object[] args = new Object[2];
                                args[0] = dataFiles[fileNum]; // data file name
                                args[1] = dataFiles[fileNum + 1]; // state
                                progDlg.m_progressDialog.getPrintWriter().print(
                                        VxxUtil.stbyMsgBundle.getMessage(
                                                "3856", false, args));
                                progDlg.m_progressDialog.getPrintWriter().flush();

                            }
                        }
                        // Updated on every poll, so a smaller row count resets the baseline too.
                        lastRows = nRows;

                        int utilization = 0;

                        if (nRows > 0) {
                            String elapsed;
                            String sofarPart;
                            int totalElapsed = 0;
                            int totalSofar = 0;
                            // Sums sofar and elapsed_seconds across every datafile copy row of the
                            // chosen session.
                            for (int i = 0; i < nRows; i++) {
                                sofarPart = resultSet.getItem(i, 1);
                                elapsed = resultSet.getItem(i, 2);
                                totalElapsed += Integer.parseInt(elapsed);
                                totalSofar += Integer.parseInt(sofarPart);
                            }
                            int newPct = 0;
                            int totalWorkInt;
                            if (!totalWork.equals("0")) {
                                totalWorkInt = Integer.parseInt(totalWork);
                                // Percent of the aggregate total, capped at 100; for example,
                                // totalSofar 300 of totalwork 1200 gives 25.
                                newPct = Math.min(100, Math
                                        .round((float) totalSofar
                                                / totalWorkInt * 100));

                                // Scale the progress into the range between
                                // currentProgAmount and 80
                                int remaining = 80 - currentProgAmount;
                                // The amount of the current job which is complete (if any at all)
                                int currentJobAmount = 0;
                                // The bar position is currentProgAmount plus newPct percent of the
                                // gap up to 80. For example, with currentProgAmount 20 and 25
                                // percent, the bar moves to 20 + 15 = 35.
                                if (newPct != 0) {
                                    currentJobAmount = (remaining * newPct) / 100;
                                }

                                // Move the bar over for this new amount progressed
                                progDlg
                                        .moveBar(currentJobAmount
                                                + currentProgAmount);
                                int additionalSeconds = 0; // Time to do the remaining work

                                if (totalElapsed > 0) {
                                    // Rate is units per summed elapsed second. For example, 300
                                    // units in 60 seconds is 5 per second, so 900 remaining units
                                    // gives 180 seconds. A zero estimate clears the action text.
                                    float rate = ((float) totalSofar / totalElapsed);

                                    int remainingWork = (totalWorkInt - totalSofar);
                                    if (remainingWork > 0)
                                        additionalSeconds = Math
                                                .round(remainingWork
                                                        / rate);

                                    String formattedTime = VxxUtil.stbyMsgBundle
                                            .getMessage("3767", false)
                                            + VxxUtil
                                                    .generateTimeInHrMinSecFormat(Integer
                                                            .toString(additionalSeconds));
                                    if ( additionalSeconds > 0)
                                    	progDlg.m_progressDialog.setAction(formattedTime);
                                    else
                                    	progDlg.m_progressDialog.setAction("");
                                }
                            }
                            // Stays 0 when the aggregate total was "0", even if rows exist.
                            utilization = newPct;
                        }

                        return utilization;
                    }
                } catch (VdbLostConnectionException e) {
                    VxxtTRACE.out("updateBackupStatus failed "
                            + e.reason);
                } catch (VdbSQLException e) {
                    VxxtTRACE.out("updateBackupStatus failed "
                            + e.reason);
                }
            }
            // Reached when there is no session, no active RMAN session, or either exception was
            // caught.
            return 0;
        }
    }
}
