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

// __________________________________________________________________________
// VTT: Job to run and track RMAN backup

public class RMANCopyJob extends RunJob
{
  /**
   * Background poller started by runJob; it exits once rmanStop is set, on reaching 100%, or never
   * if neither happens.
   */
  private Thread rmanThread = null;
  /**
   * Set from cleanup and jobDone on the caller's thread and read by the poller; it is not
   * volatile, so the poller may only see the change after a later sleep.
   */
  private boolean rmanStop = false;
  /**
   * Laid out in pairs; entry 2n and 2n+1 are the two parameters of the progress line printed for
   * the n-th RMAN datafile copy.
   */
  private String [] dataFiles = null;
  private String stbyHost = null;
  /**
   * Filled by the poller and read by handleInterrupt; stays null until an RMAN session has been
   * seen, and rmanSerial always has the same length.
   */
  private String [] rmanSID = null;
  private String [] rmanSerial = null;
  /**
   * Number of datafile copy rows seen on the previous poll, so each new row prints its progress
   * line only once.
   */
  private int lastRows = 0;

  // constructor
  public RMANCopyJob(Client client, String targetName,
                     StandbyRepository repository)
  {
    super(client, targetName, repository);
  }

  /**
   * Override for RunJob cleanup
   */
  public void cleanup()
  {
    // stop the status thread...
    if (rmanThread != null)
    {
      // The poller notices this flag only after its current sleep ends, so it may run for up to
      // one more interval.
      rmanStop = true;
    }

    // let parent clean up
    super.cleanup();
  }

  /**
   * Override for RunJob canceling action
   */
  protected void handleInterrupt()
  {
    VxxtTRACE.out("RunJob::runJob():" +
                  Thread.currentThread().getName() +
                  " Cancelling RMAN copy");
    // kill RMAN session...
    if (rmanSID == null)
    {
      // not found, so we don't really know if it exists yet
      return;
    }

    // Kills every session whose program matches rman%, not just the active one picked for
    // progress tracking.
    for (int i = 0; i < rmanSID.length; i++)
    {
      String disconnect = "ALTER SYSTEM KILL SESSION '" +
                          rmanSID[i]                    + "," +
                          rmanSerial[i]                     + "'";
 
      VxxtTRACE.out("Running " + disconnect);
      // Failures are swallowed per session, so a session that already ended or cannot be
      // killed does not stop the loop early.
      try
      {
        primarySession.executeDDL(disconnect);
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out("Kill session failed " + e.reason);
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out("Kill session failed " + e.reason);
      }
    }
    return;
  }

  /**
   * Override for RunJob jobDone method
   */
  protected void jobDone(int retCode)
  {
    // stop the status thread...
    if (rmanThread != null)
    {
      // Same shutdown signal as cleanup; the poller then runs its final status update unless the
      // job was cancelled.
      rmanStop = true;
    }
  }

  /**
   * Listen for RMAN output
   * @param jobDrvObject
   */
  public String listenForJob(AddDRWizObject jobDrvObject,
                             String [] dataFiles,
                             String stbyHost)
  {
    this.dataFiles = dataFiles;
    this.stbyHost = stbyHost;

    try
    {
      // No job is submitted here; the wizard's backend job object only supplies the job name to
      // listen on.
      VboDBJobObject jobObj = (VboDBJobObject)jobDrvObject.getBackendObject();

      // in this case we won't start the job, we'll just get to listen for
      // output and report it to the progress dialog
      this.jobName = jobObj.getJobName();

      // need to update job info into the AddDRWizObject for future use
      jobDrvObject.updateDataSource();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.stackTrace(e);
      VxxUtil.displayExceptionBox(m_frame, e);
      // Returning null tells the caller no output is available because the job could not be set
      // up.
      return null;
    }
    catch (VboValidateException e)
    {
      VxxtTRACE.stackTrace(e);
      VxxUtil.displayExceptionBox(m_frame, e);
      return null;
    }
    catch (VboDataSourceUpdateException e)
    {
      VxxtTRACE.stackTrace(e);
      VxxUtil.displayExceptionBox(m_frame, e);
      return null;
    }

    // Progress queries target the wizard's primary database as an oracle_sysman_database target.
    this.mTargets[0] = new Target(jobDrvObject.getTarget(),
                                  "oracle_sysman_database");
    this.needOutput = false;
    // runJob is overridden below, so the null schedule id is never used.
    this.runJob(null); // jobId won't be used since we didn't submit a job
    return this.Output;
  }

  /**
   * Overriding the runJob, since it is our own... we want to launch one
   * thread that tracks RMAN progress asynchronously
   * @param scheduleId - unused
   */
  synchronized protected void runJob(String scheduleId)
  {
    // Setup must finish before the poller starts, since the poller uses primarySession and
    // progDlg.
    jobSetup();

    // spin up thread to track RMAN progress
    rmanThread = new Thread(new RMANUpdate());
    rmanThread.start()  ;

    // when we get here, we will just start listening...
    waitForJob();
  }

  /**
   * This class polls the primary database for RMAN progress in the background
   */
  private class RMANUpdate implements Runnable
  {
    /**
     * Constructor
     */
    RMANUpdate()
    {
    }

    /**
     * Override for the run method
     */
    public void run()
    {
      // wait for 5 seconds at a time
      int timeout = 5000;

      while (true)
      {
        // wait for timeout...
        try
        {
          Thread.sleep(timeout);
        }
        catch (InterruptedException e) {}

        // thread woke up, check for job completion
        if (rmanStop)
        {
          break;
        }

        // not done, let's update RMAN status
        int retCode = updateRMANStatus();

        // Above 96% the poll interval drops from 5 to 1 second; continue skips the 100% check
        // once, so completion is detected on the next poll.
        if ((retCode > 96) && (timeout != 1000)) // past 96%
        {
          // up frequency...
          timeout = 1000;
          continue;
        }

        if (retCode == 100) // 100%
        {
          // job done if rman reports 100% progress
          break;
        }
      }

      // do final update to status
      if (!wasCancelled)
      {
        updateFinalRMANStatus();
      }
    }

    private void updateFinalRMANStatus()
    {
      if (primarySession == null)
      {
        return;
      }

      try
      {
        String query;

        // get total seconds left
        String seconds = "0";
        String total = "0";
        String sofar = "0";
        int retries = 0;

        progDlg.m_progressDialog.setAction("");
        progDlg.writeProgress(" " + VxxUtil.stbyMsgBundle.getMessage("3857", false));

        // v$session_longops may lag behind the copy, so up to 5 tries about 3 seconds apart give
        // elapsed_seconds time to become non-zero.
        while (retries < 5)
        {
          // give v$ one more opportunity to update
          try { Thread.sleep(3000L); } catch (InterruptedException e) {}

          retries++;

          // now that we've waited,  check v$session_longops again....
          query = "select sofar, totalwork, elapsed_seconds " +
                  "from v$session_longops " +
                  "where opname='RMAN: aggregate input'";
          VdbStringResultSet results =
                new VdbStringResultSet(primarySession.executeQuery(query));
          sofar = "0";
          total = "0";
          seconds = "0";
          int rows = results.getNumRows();

          // No aggregate row means there is nothing to report, so it returns without retrying.
          if (rows <= 0)
          {
            VxxtTRACE.out("updateFinalRMANStatus: no rows selected.. ");
            return;
          }

          // use the final totals from the database, not progress bar itself
          sofar = results.getItem(rows - 1, 0);
          total = results.getItem(rows - 1, 1);
          seconds = results.getItem(rows - 1, 2);

          // calculate rate (per second)
          int totalBytes;
          int elapsedSeconds;
          float rate = 0;

          // Integer.parseInt throws NumberFormatException on non-integer or out-of-range values;
          // that is not caught here and ends the poller thread.
          totalBytes  = Integer.parseInt(total);
          elapsedSeconds = Integer.parseInt(seconds);

          if (elapsedSeconds != 0)
          {
            // For example, 1000000 total over 50 seconds gives a rate of 20000 per second.
            rate = (float)totalBytes / (float)elapsedSeconds;

            // write out elapsed time
            progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3774", false) +
                                  VxxUtil.generateTimeInHrMinSecFormat(seconds));

            if (rate != 0)
            {
              VxxtTRACE.out(VxxUtil.stbyMsgBundle.getMessage("3775", false) +
                Math.round(rate));
            }

            if (!sofar.equals(total))
            {
              VxxtTRACE.out("Total time is not the same...");
            }

            return; // success
          }
          else
          {
            VxxtTRACE.out("updateFinalRMANStatus: Retrying final update - " +
                          "rows: " + rows +
                          " seconds: " + seconds +
                          " retry: " + retries);
          }
        }
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out("updateFinalRMANStatus failed " + e.reason);
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out("updateFinalRMANStatus failed " + e.reason);
      }

      return;
    }

    /**
     * updateRMANStatus queries v$session_longops for the status of the
     * job and updates progress bar accordingly
     */
    private int updateRMANStatus()
    {
      // Returning 0 keeps the poller going without moving the bar.
      if (primarySession == null)
      {
        // skip it this time around..
        return 0;
      }
 
      try
      {
        String query;

        String total = "0";
        String sofar = "0";

        query = "select sofar, totalwork from v$session_longops " +
                "where opname='RMAN: aggregate input'";
        VdbStringResultSet results =
              new VdbStringResultSet(primarySession.executeQuery(query));
        sofar = "0";
        total = "0";
        int rows = results.getNumRows();

        if (rows > 0)
        {
          // use the last entry
          sofar = results.getItem(rows - 1, 0);
          total = results.getItem(rows - 1, 1);
        }

        // we need to get session
        query = "select sid,serial# from v$session " +
          "where program like 'rman%' and status='ACTIVE'";
        results = new VdbStringResultSet(primarySession.executeQuery(query));

        // With no active RMAN session there is nothing to track; returning 0 keeps polling.
        if (results.getNumRows() <= 0)
        {
          return 0;
        }

        // Only the first active RMAN session is used to match datafile copy rows below.
        String sid = results.getItem(0, 0);
        String serial = results.getItem(0, 1);

        query = "select sid,serial# from v$session " +
          "where program like 'rman%'";
        results = new VdbStringResultSet(primarySession.executeQuery(query));

        // copy returned items to local array
        int size = results.getNumRows();

        // When no RMAN sessions are found, the previous kill list is kept instead of being
        // cleared.
        if (size > 0)
        {
          rmanSID = new String[size];
          rmanSerial = new String[size];

          for (int i = 0; i < size; i++)
          {
            rmanSID[i] = results.getItem(i, 0);
            rmanSerial[i] = results.getItem(i, 1);
          }
        }

        query = "select round(sofar/totalwork*100,-1),sofar,elapsed_seconds " +
          "from v$session_longops " +
          "where opname='RMAN: datafile copy' ";
        query += "and sid = " + sid + " and serial# = " + serial;
        results = new VdbStringResultSet(primarySession.executeQuery(query));
        rows = results.getNumRows();

        if (rows > lastRows)
        {
          // Row n (1-based) uses dataFiles pair starting at index 2(n-1); for example, the 3rd row
          // uses indexes 4 and 5.
          int item = ((rows - 1) * 2);
          
          // Before announcing the next file, this closes the previous file's line, as long as that
          // file had an entry.
          if ((rows > 1) && (dataFiles.length >= (((rows - 2) * 2) + 1)))
          {
            progDlg.writeProgress(" " + VxxUtil.stbyMsgBundle.getMessage("3857", false));
          }

          // print next line
          if (dataFiles.length >= (item + 2))
          {

            Object[] params = new Object[]{dataFiles[item],
                                           dataFiles[item + 1]};

            progDlg.m_progressDialog.getPrintWriter().print(
                      VxxUtil.stbyMsgBundle.getMessage("3856", false, params));
            progDlg.m_progressDialog.getPrintWriter().flush();
          }
        }

        lastRows = rows;
        if (rows > 0)
        {
          int i;
          int seconds, total_seconds = 0;
          int bytes, total_bytes = 0;
          String done, count;

          // Adds up bytes done and seconds over every datafile copy row of the tracked session;
          // the percentage column is read but not used.
          for (i = 0; i < rows; i++)
          {
            done = results.getItem(i, 0);
            count = results.getItem(i, 1);
            seconds = Integer.parseInt(results.getItem(i, 2));
            total_seconds += seconds;
            bytes = Integer.parseInt(count);
            total_bytes += bytes;
          }

          int percentage = 0;

          if (!total.equals("0")) // avoid division by 0
          {
            int totalBytes = Integer.parseInt(total);
            // Copy progress is measured against the aggregate input total and capped at 100; for
            // example, 300 of 400 gives 75.
            percentage = Math.min(100, Math.round(
                               (float)total_bytes / (float)totalBytes * 100.0F));

            // move slider bar here
            int free = 80 - currentProgAmount; // amount free in slider bar
            // The bar moves within the space left up to 80: from 20, 75% adds 45 and moves it to
            // 65.
            int delta = 0; // amount to move slider bar

            // calculate the amount we should move the bar
            if (percentage != 0)
            {
              delta = (free * percentage) / 100;
            }

            progDlg.moveBar(currentProgAmount + delta);

            // calculate rate (per second)
            float rate = 0;
            int totalTime = 0;

            if (total_seconds > 0)
            {
              rate = (float)total_bytes / (float)total_seconds;
            }

            // now calculate time totals
            if (total_seconds > 0)
            {
              // compute the remaining amount
              int diff;
              // Remaining time is remaining bytes divided by rate; for example, 100 left at 20 per
              // second gives 5 seconds.
              diff = totalBytes - total_bytes;

              // divide the remaining amount by the rate to get the remaining time
              if (diff > 0)
              {
                totalTime = Math.round((float)diff / rate);
              }

              // now update the estimate time...
              String val = VxxUtil.stbyMsgBundle.getMessage("3767", false) +
                           VxxUtil.generateTimeInHrMinSecFormat(Integer.toString(totalTime));

              // A zero estimate clears the action text instead of showing a zero time.
              if (totalTime > 0)
              {
                progDlg.m_progressDialog.setAction(val);
              }
              else
              {
                progDlg.m_progressDialog.setAction("");
              }
            }
          }

          // Returns 100 on completion, which ends the poller loop; with totalwork 0 it returns 0.
          return percentage;
        }
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out("updateBackupStatus failed " + e.reason);
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out("updateBackupStatus failed " + e.reason);
      }

      // Also reached when no datafile copy rows exist yet.
      return 0;
    }
  }
}
