/*
 * Copies datafiles and control files at the operating-system level to a standby host, using one of
 * two paths chosen by whether a PrimaryProcessCtrl was supplied. runOSCopy stores the copy
 * parameters and builds a CreateStandbyOSCopy. With a process control, it runs the copy directly
 * over that control's input and output channels and returns an error string, or null when no error
 * was recorded. Without one, it starts the copy server to get a port and submits a
 * HotStandbyOSCopy task through RunJob, then returns the job's Output. handleInterrupt cancels the
 * copy server and marks the job cancelled, and jobSuccess reports that.
 */
package oracle.sysman.vtt.standby;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vt.standby.jobs.HotStandbyOSCopy;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class OSCopyJob extends RunJob
{

  private CreateStandbyOSCopy osCopyServer;

  private String[] dataFiles;

  private String fromCF;

  private String toCF;

  private String stbyHost;

  private boolean doCompress =  false;

  private boolean localCopy = false;

  private boolean cancelled = false;

  /**
   * The error text from the direct copy path; null means no error has been recorded.
   */
  private String pErr;

  /**
   * When null, runOSCopy takes the job path instead of copying directly.
   */
  private PrimaryProcessCtrl pCtrl;

  public OSCopyJob(Client _client, String _job, BufferedFrame parent,
                  StandbyRepository _stbyRepos, StandbyTree _stbyTree, PrimaryProcessCtrl pr)
  {
    super(_client, _job, parent, _stbyRepos, _stbyTree); 
    pCtrl = pr;
  }

  /**
   * Exceptions are stored in pErr instead of propagating, so runOSCopy can always return a string.
   */
  private void doCopy()
  {
    try {
      osCopyServer.execute(pCtrl.getInChan(), pCtrl.getOutChan());
    } catch (VxxStandbyException e) {
      VxxtTRACE.out("OSCopyJob.doCopy(): " + e.getMessage());
      pErr = e.getMessage();    
    }
  }

  public String getExcString() { return pErr; }
  
  public PrimaryProcessCtrl getExec() { return pCtrl; }
  
  protected void handleInterrupt()
  {
    VxxtTRACE.out("OSCopyJob:" + Thread.currentThread().getName() +
                   " Cancelling OSCopy");
    osCopyServer.setCancel();
    cancelled = true;
  }

  protected void jobDone(int exitCode)
  {
  }

  public boolean jobSuccess() 
  { 
    // In direct mode, success needs no cancel, no error flagged by the copy server and no recorded
    // message; in job mode, the answer comes from RunJob.
    if (pCtrl != null)
      return !cancelled && !osCopyServer.getError() && pErr == null; 
    else
      return super.jobSuccess();
  }

  /**
   * task and port must be set before super.runJob runs, and osCopyServer must already exist, which
   * runOSCopy ensures by building it before it calls this method.
   */
  protected synchronized void runJob(String nodeName)
  {
    task = new HotStandbyOSCopy();
    port = osCopyServer.startServer();
    super.runJob(nodeName);
  }

  public String runOSCopy(String[] _dataFiles, String _fromCF, String _toCF,
                          String _stbyHost, boolean doC, boolean localC, BackupTracker tracker)
  {
    // Each run gets a job name made from a message string plus a repository-issued unique id.
    jobName = VxxUtil.stbyMsgBundle.getMessage("3229", false) + stbyRepos.getUniqueJobID();
    dataFiles = _dataFiles;
    fromCF = _fromCF;
    toCF = _toCF;
    stbyHost = _stbyHost;
    doCompress = doC;
    localCopy = localC;

    // Uses the inherited frame and progress dialog, so progress and errors appear in the caller's
    // window.
    osCopyServer = new CreateStandbyOSCopy(m_frame, progDlg, dataFiles,
      fromCF, toCF, stbyHost, doCompress, localCopy, tracker);

    if (pCtrl != null) {
      doCopy();
      // If the copy failed without a message, the process control's execution error is used
      // instead.
      if (!jobSuccess() && pErr == null) 
        pErr = pCtrl.getExecError(false); 
      return pErr; 
    } else {
      // Runs the job with a null node name and returns whatever the job left in Output.
      runJob(null);
      return Output;
    }   
  }

}
