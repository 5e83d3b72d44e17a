/*
 * Copies a set of database files, then a control file, from a primary host to a standby host by
 * driving two remote processes over line-based command channels. execute asks each process to open
 * an AUX_SOCK monitor channel, then starts MonitorCopy to read progress from the standby and
 * WatchThread to poll the primary for error messages. For each source/destination pair it asks for
 * the file size, has the standby accept a copy on a returned port, and tells the primary to send
 * there, keeping at most conCurrentCopies copies running. MonitorCopy sums progress, drives the
 * progress bar and, through copyDone and ctrlCopyDone, wakes the main thread blocked in bwait.
 * Errors are recorded in pErr, sErr and monErr, and cancel sends CANCEL to both processes from a
 * separate thread.
 */
package oracle.sysman.vtt.standby;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class DGCopyFiles
{
  /**
   * Default error text; on a failed or unexpected reply, packageErrMsg combines it with the remote
   * reply, and getErrMsg returns it only when pErr or sErr is set.
   */
  protected  String              errMsg              = VxxUtil.stbyMsgBundle.getMessage("13060",false) ;
  protected  String              fromCF;
  protected  String              toCF;
  protected  String              stbyHost;
  /**
   * Set by MonitorCopy or WatchThread; once non-null it stops the copy loop, the slot wait and the
   * monitor loop.
   */
  protected  String              monErr;
  /**
   * Holds pairs: an even index is a source path and the next odd index its destination. The file
   * count is length/2, so 6 entries mean 3 copies and doneCount must reach 3.
   */
  protected  String[]            dataFiles;

  protected  StandbyProgressDialog progDlg;
  /**
   * Keyed by destination path, holding the Long size parsed from the GET_FILE_SIZE reply.
   */
  protected  Hashtable            sizeHash = new Hashtable();
  protected  boolean             doCompress;
  protected  boolean             localCopy;
  protected  boolean             ctrlCopyDone;
  protected  boolean             cancel = false;
  protected  boolean             pErr   = false;
  protected  boolean             sErr   = false;

  /**
   * True only while the main thread is blocked waiting for the datafile copies; error paths in the
   * helper threads read it to decide whether to wake that thread.
   */
  protected  boolean             masterWaiting = false;
  protected  VdbIDLSession       prmySess;
  /**
   * Index 0 is the primary process and index 1 the standby; both arrays are filled by execute and
   * then used by the cancel and monitor threads to send cancel commands.
   */
  protected  PrintWriter[]       outChans = new PrintWriter[2];
  protected  BufferedReader[]    inChans  = new BufferedReader[2];
  /**
   * Sum of datafile bytes from the primary; it is the denominator of the progress percentage, and
   * a zero value makes updateProgress do nothing.
   */
  protected  float               totalSize = 0f;
  /**
   * Bar position reached before this copy starts; the copy moves the bar from here up to 70.
   */
  protected  int                 currentProgAmount;
  protected  int                 doneCount;
  /**
   * Number of copies currently running. The main thread increments it after both sides confirm a
   * copy, and the monitor thread decrements it in copyDone, which frees a slot for the main loop.
   */
  protected  volatile int        currCopy ;
  protected  int                 conCurrentCopies;
  /**
   * totSeconds is time elapsed since startTime, and lastUpdate holds the totSeconds value of the
   * last progress refresh, used to throttle refreshes.
   */
  protected  long                totSeconds;
  protected  long                startTime;
  protected  long                lastUpdate;

  protected  BackupTracker       buTracker;
  /**
   * Maps each destination path to its source path; copyDone looks files up here by the name the
   * monitor channel reports.
   */
  protected  Hashtable           fromToHash = new Hashtable();
  
  /**
   * Set by MonitorCopy when copyDone reports the last datafile; after that, the next DN message is
   * taken as the control file finishing.
   */
  private boolean done_datafiles = false;

  /**
   * Stores only the dialog, file list, host and session: it does not query the total size, so
   * totalSize stays zero and updateProgress returns at once.
   */
  public DGCopyFiles
  (
    StandbyProgressDialog progDlg ,
    String[] dataFiles            ,
    String   stbyHost             ,
    VdbIDLSession prmySess
  ) throws VxxStandbyException
  {
    this.progDlg    = progDlg;
    this.dataFiles  = dataFiles;
    this.stbyHost   = stbyHost;
    this.prmySess   = prmySess;
  }

  /**
   * Queries the primary for the total datafile bytes before storing the progress start and
   * concurrency limit; a failing query throws out of the constructor.
   */
  public DGCopyFiles
  (
    StandbyProgressDialog progDlg,
    String[] dataFiles           ,
    BackupTracker buTracker      ,
    String   fromCF              ,
    String   toCF                ,
    String   stbyHost            ,
    boolean  doCompress          ,
    boolean  localCopy           ,
    int      conCurrentCopies    ,
    VdbIDLSession prmySess       ,
    int      currentProgAmount
  ) throws VxxStandbyException
  {
    this.progDlg    = progDlg;
    this.dataFiles  = dataFiles;
    this.buTracker  = buTracker;
    this.fromCF     = fromCF;
    this.toCF       = toCF;
    this.stbyHost   = stbyHost;
    this.doCompress = doCompress;
    this.prmySess   = prmySess;
    this.localCopy  = localCopy;

    getTotalBlocksFromPrimary();

    this.currentProgAmount = currentProgAmount;
    this.conCurrentCopies  = conCurrentCopies;
  }

  /**
   * Wakes a thread blocked in bwait on this object; the method is synchronized so notify is called
   * with the monitor held.
   */
  private synchronized void breakThread()
  {
    try
    {
      notify();
    }
    catch (IllegalMonitorStateException e)
    {
      VxxtTRACE.out("DGCopyFiles.breakThread(): IllegalMonitorStateException: " + e.getMessage());
    }
  }

  /**
   * Blocks on this object's monitor until breakThread notifies it. An interrupt returns silently,
   * so callers test cancel and monErr again afterwards.
   */
  protected synchronized void bwait()
  {
    try
    {
      wait();
    }
    catch (InterruptedException e)
    {
    }
    catch (IllegalMonitorStateException e)
    {
      VxxtTRACE.out("DGCoypFiles.bwait: IllegalMonitorStateException: " + e.getMessage());
    }
  }

  /**
   * Sets the flag first so the loops and waits stop, wakes the main thread, then sends CANCEL from
   * its own thread so the caller does not block reading the replies.
   */
  public void cancel()
  {
    cancel = true;
    breakThread();
    new CancelThread(this).start();
  }
  
  /**
   * Called by the monitor thread for each DN message. It ends backup tracking for the mapped file,
   * counts one copy done and frees a slot. When doneCount reaches the pair count (4 entries give
   * 2), it wakes the main thread and returns true.
   */
  private synchronized boolean copyDone(String fromFile) throws VxxStandbyException
  {
    String toFile = (String)fromToHash.get(fromFile);

    VxxtTRACE.out("------\tCopy done for " + toFile);

    if (buTracker != null)
      buTracker.endBackup(toFile);
    
    ++doneCount;
    --currCopy;

    if (doneCount == dataFiles.length/2)
    {
      breakThread();
      return true;
    }

    return false;
  }
 
  private synchronized void ctrlCopyDone()
  {
    ctrlCopyDone = true;
    breakThread();
  }

  /**
   * Runs the whole copy on the caller's thread: open the monitor channels, copy every datafile
   * pair, wait for all of them, then copy the control file and wait for that. It returns early on
   * any failed reply or on cancel, leaving the reason in the flags and errMsg.
   */
  public void execute(
    PrimaryProcessCtrl prmyProc,
    StandbyProcessCtrl stbyProc
  ) throws VxxStandbyException
  {
    VxxtTRACE.out("------ DGCopyFiles::execute()");

    BufferedReader prmyIn  = prmyProc.getInChan();
    PrintWriter    prmyOut = prmyProc.getOutChan();
    BufferedReader stbyIn  = stbyProc.getInChan();
    PrintWriter    stbyOut = stbyProc.getOutChan();
    // Stored in fields so the cancel and monitor threads can write commands to both processes and
    // read their replies.
    outChans[0] = prmyOut;
    outChans[1] = stbyOut;
    inChans[0]  = prmyIn;
    inChans[1]  = stbyIn;

    String prmyMsg, stbyMsg;

    try
    {
      //-----------------------------------------------------------------------
      // First open the monitor channel on the standby server
      //-----------------------------------------------------------------------

      stbyProc.startDataSock();
      String port    = String.valueOf(stbyProc.getDataPort());
      String auxCmd  = "AUX_SOCK:::" + port;

      VxxtTRACE.out("------\tCommand " + auxCmd);
      stbyOut.println(auxCmd);

      // A null reply means the channel closed; any reply other than exactly OK is a standby
      // failure.
      if ((stbyMsg = stbyIn.readLine()) == null ||
           !stbyMsg.equals("OK"))
      {
        VxxtTRACE.out("------\tERROR: AUX_SOCK failed: " + stbyMsg);
        sErr = true;
        errMsg = VxxUtil.packageErrMsg(errMsg, stbyMsg);
        return;
      }

      //-----------------------------------------------------------------------
      // Now open the monitor channel on the primary server
      //-----------------------------------------------------------------------

      VxxtTRACE.out("------ retrieving standby monitor channel");
      BufferedReader dataIn = stbyProc.getDataIn();
      // The monitor thread is started before the primary is asked for its channel, so standby
      // progress is read from the first copy on.
      MonitorCopy mThrd = new MonitorCopy(this, dataIn);
      mThrd.start();

      prmyProc.startDataSock();
      String prmyPort    = String.valueOf(prmyProc.getDataPort());
      String prmyAuxCmd  = "AUX_SOCK:::" + prmyPort;

      VxxtTRACE.out("------\tCommand " + prmyAuxCmd);
      prmyOut.println(prmyAuxCmd);

      if ((prmyMsg = prmyIn.readLine()) == null ||
           !prmyMsg.equals("OK"))
      {
        VxxtTRACE.out("------\tERROR: AUX_SOCK failed: " + prmyMsg);
        pErr = true;
        errMsg = VxxUtil.packageErrMsg(errMsg, prmyMsg);
        return;
      }

      VxxtTRACE.out("------ retrieving primary monitor channel");
      BufferedReader prmyDataIn = prmyProc.getDataIn();

      //-----------------------------------------------------------------------
      // Now create the watch thread, which will periodically check to see
      // if the primary process has reported an error on its monitor channel
      // and if so, will set the monitor error string and cancel both the
      // primary and standby processes.
      //-----------------------------------------------------------------------

      WatchThread prmyWatch = new WatchThread(this, prmyDataIn, mThrd);
      prmyWatch.start();

      String fromFile = null;
      String toFile   = null;
      // Base time for the elapsed seconds and transfer rate worked out in updateProgress.
      startTime = System.currentTimeMillis();
      String prmyCmd;
      String stbyCmd;

      //-----------------------------------------------------------------------

      for (int i=0; i < dataFiles.length; i=i+2)
      {
        fromFile = dataFiles[i];
        toFile   = dataFiles[i+1];

        // The loop steps by two, so it needs an even-length array; with 4 entries it runs for i =
        // 0 and i = 2.
        fromToHash.put(toFile, fromFile);

        //---------------------------------------------------------------------
        // Make sure that this is not a cancel and we don't have an error 
        // and that we don't already have conCurrentCopies copies running
        // ...if we do, then continue to check the 'currCopy' variable
        // every 2 sec, until a data file copy completes and a copy slot
        // opens so we can start another one.
        //---------------------------------------------------------------------

        while(monErr==null && !cancel && (currCopy >= conCurrentCopies)) 
        {
          VxxtTRACE.out("------\tWaiting for copy slot to open...");

          try { Thread.sleep(2000); }
          catch (InterruptedException e) { }
        }

        // Returning here leaves the remaining pairs uncopied; callers learn why from isCancelled
        // or getMonError.
        if (cancel || monErr != null)
          return;

        //---------------------------------------------------------------------

        prmyCmd = "GET_FILE_SIZE:::" + fromFile;

        VxxtTRACE.out(prmyCmd);
        prmyOut.println(prmyCmd);

        // The reply must begin with OK; anything after the first three characters is the size, so
        // "OK 4096" stores 4096.
        if ((prmyMsg = prmyIn.readLine()) == null ||
             !prmyMsg.startsWith("OK"))
        {
          VxxtTRACE.out("------\tERROR: GET_FILE_SIZE failed: " + prmyMsg);
          pErr = true;
          errMsg = VxxUtil.packageErrMsg(errMsg, prmyMsg);
          return;
        }
        else if (prmyMsg.length() > 3)
        {
          prmyMsg.trim();
          String size = prmyMsg.substring(3);
          if (size == null)
          {
            VxxtTRACE.out("------\tERROR: GET_FILE_SIZE failed: " + prmyMsg);
            pErr = true;
            errMsg = VxxUtil.packageErrMsg(errMsg, prmyMsg);
            return;
          }
          VxxtTRACE.out("------\tSize for " + fromFile + ": " + size);
          sizeHash.put(toFile, new Long(size));
        }

        String compress;
        if (doCompress)
          compress = "Y";
        else
          compress = "N";

        // Backup tracking starts on the source path, and copyDone ends it on the name found in
        // fromToHash.
        buTracker.beginBackup(fromFile);
        stbyCmd = "COPY_ACCEPT:::" + toFile + ":::" + compress;
        VxxtTRACE.out("------\tRunning stby cmd " + stbyCmd);
        stbyOut.println(stbyCmd);

        // A good reply has the form "OK:port", so substring(3) of "OK:5001" gives the port 5001
        // that the primary will connect to.
        if ((stbyMsg = stbyIn.readLine()) == null ||
             !stbyMsg.startsWith("OK:"))
        {
          sErr = true;
          errMsg = VxxUtil.packageErrMsg(errMsg, stbyMsg);
          VxxtTRACE.out("------\tERROR: COPY_ACCEPT failed: " + stbyMsg);
          return;
        }

        stbyMsg.trim();
        port = stbyMsg.substring(3);

        VxxtTRACE.out("------\tStandby copy channel server listening on port " + port);

        //---------------------------------------------------------------------

        prmyCmd = "COPY_FILE_DG:::" + stbyHost + ":::" + port + ":::" + 
                  fromFile + ":::" + toFile + ":::" + compress;

        VxxtTRACE.out("------\tRunning prmy cmd " + prmyCmd);
    
        // Pauses 3 seconds between the standby opening its listener and the primary being told to
        // connect to it.
        try { Thread.sleep(3000); }
        catch (InterruptedException e) { }
    
        prmyOut.println(prmyCmd);
    
        progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage(
               "3856",false, new Object[]{fromFile, toFile}));

        // The primary replies first, then the standby; both must be exactly OK, and either failure
        // here sets pErr.
        if ((prmyMsg = prmyIn.readLine()) == null ||
             !prmyMsg.equals("OK"))
        {
          VxxtTRACE.out("------\tERROR: COPY_FILE_DG failed: " + prmyMsg);
          pErr = true;
          errMsg = VxxUtil.packageErrMsg(errMsg, prmyMsg);
          return;
        }

        if ((stbyMsg = stbyIn.readLine()) == null ||
             !stbyMsg.equals("OK"))
        {
          VxxtTRACE.out("------\tERROR: COPY_FILE_DG failed: " + stbyMsg);
          pErr = true;
          errMsg = VxxUtil.packageErrMsg(errMsg, stbyMsg);
          return;
        }

        // Increment the current running copy variable
     
        synchronized (this)
        {
          ++currCopy;
        }
      
        VxxtTRACE.out("------\tCurrently running copies: " + currCopy);
      }
   
      //--------------------------------------------------------------------
      // Make sure that all data file copies are done before copying the
      // controlfile from the primary host to the standby host.
      //--------------------------------------------------------------------
   
      VxxtTRACE.out("------ Waiting for all file copies to complete");
   

      // The check and wait run under the lock that copyDone and breakThread also take, so the last
      // copyDone cannot notify between the check and the wait.
      synchronized (this)
      {
        if (doneCount < dataFiles.length/2 && !cancel)
        {
          masterWaiting = true;
          bwait();
        }
      }
   
      // Cleared so that later errors in the helper threads do not treat the main thread as waiting
      // for datafiles.
      masterWaiting = false;
   
      if (cancel || monErr != null)
        return;
  
      VxxtTRACE.out("------ ALL DATAFILES COPIED");

      //---------------------------------------------------------------------
      // All datafiles have been copied to the standby server so 
      // write the controlfile.
      //-----------------------------------------------------------------------
   
      buTracker.createCtrlFile(fromCF);

      // The controlfile is always copied uncompressed
      String ctrlCompress = "N";

      // The variable is reused, but this command goes to the standby, asking it to accept the
      // control file uncompressed.
      prmyCmd = "COPY_ACCEPT:::" + toCF + ":::" + ctrlCompress;
   
      VxxtTRACE.out("------\tRunning stby cmd " + prmyCmd);
      stbyOut.println(prmyCmd);
   
      if ((stbyMsg = stbyIn.readLine()) == null ||
           !stbyMsg.startsWith("OK:"))
      {
        sErr = true;
        errMsg = VxxUtil.packageErrMsg(errMsg, stbyMsg);
        VxxtTRACE.out("------\tERROR: COPY_ACCEPT failed: " + stbyMsg);
        return;
      }
   
      stbyMsg.trim();
      port = stbyMsg.substring(3);
   
      VxxtTRACE.out("------\tStandby copy channel server listening on port " + port);
   
    //-----------------------------------------------------------------------
    // Now send the copy off, which will start creating the standby
    // controlfile on the standby server by doing a diskcopy of the
    // controlfile located on the primary server.
    //-----------------------------------------------------------------------

    prmyCmd = "COPY_FILE_DG:::" + stbyHost + ":::" + port + ":::" + 
              fromCF + ":::" + toCF + ":::" + ctrlCompress;

    VxxtTRACE.out(prmyCmd);
    prmyOut.println(prmyCmd);

    if ((prmyMsg = prmyIn.readLine()) == null ||
      !prmyMsg.equals("OK"))
    {
      VxxtTRACE.out("------\tERROR: COPY_FILE_DG failed: " + prmyMsg);
      pErr = true;
      errMsg = VxxUtil.packageErrMsg(errMsg, prmyMsg);
      return;
    }

    if ((stbyMsg = stbyIn.readLine()) == null ||
      !stbyMsg.equals("OK"))
    {
      VxxtTRACE.out("------\tERROR: COPY_FILE_DG failed: " + stbyMsg);
      pErr = true;
      errMsg = VxxUtil.packageErrMsg(errMsg, stbyMsg);
      return;
    }

    // Waits for the monitor thread to see the control file's DN message and call ctrlCopyDone; if
    // the flag is already set or cancel is set, it does not wait.
    synchronized (this)
    {
      if (!ctrlCopyDone && !cancel)
      {
        VxxtTRACE.out("-----\tMain thread waiting for control file copy to complete");
        bwait();
      }
    }

    VxxtTRACE.out("-----\tMain thread: control file copy complete");
  }
  catch (InterruptedIOException e)
  {
    pErr = true;
    VxxtTRACE.out("InterruptedIOException: " + e.getMessage());
    throw new VxxStandbyException(e.getMessage());
  }
  catch (IOException e)
  {
    pErr = true;
    VxxtTRACE.out("IOException: " + e.getMessage());
    throw new VxxStandbyException(e.getMessage());
  }
  catch (VxxStandbyException e)
  {
    pErr = true;
    throw e;
  }
  }
  

  /**
   * Shows the total elapsed time only when the copy ended without cancel or error; the action line
   * is always cleared.
   */
  public void finishOSCopyProgress()
  {
    if (!cancel && !pErr && !sErr)
      progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3774",false) +
           VxxUtil.generateTimeInHrMinSecFormat(Long.toString(totSeconds)));

    progDlg.m_progressDialog.setAction("");
  }

  /**
   * Returns the packaged message only for primary or standby errors; monitor errors are read
   * through getMonError.
   */
  public String getErrMsg()
  {
    if (pErr || sErr)
      return errMsg;
    return null;
  }

  public boolean getError()
  {
    return (pErr || sErr || monErr != null);
  }

  public String getMonError()
  {
    return monErr;
  }

  public boolean getPError()
  {
    return pErr;
  }

  public boolean getSError()
  {
    return sErr;
  }

  /**
   * Sums bytes over v$datafile on the primary and parses the first cell of the first row as a
   * float; the trace divides by 1000 for kilobytes.
   */
  public void getTotalBlocksFromPrimary() throws VxxStandbyException
  {
    totalSize = Float.valueOf(((VxxUtil.executeQuery(prmySess,
      "select sum(bytes) from v$datafile"))[0][0]).toString()).floatValue();

    VxxtTRACE.out("Total (K)bytes to copy: " + Math.round(totalSize/1000f));
  }

  public boolean isCancelled() { return cancel; }

  /**
   * Called by the monitor thread with the cumulative bytes copied. With currentProgAmount 20,
   * totalSize 1000 and totBytes 500, percent is 50, progLength 50, so the bar moves to 20 + 25 =
   * 45.
   */
  private void updateProgress(float totBytes)
  {
    if (cancel || pErr || sErr || totalSize == 0f)
      return;

    totSeconds = (System.currentTimeMillis() - startTime)/1000;

    // Refreshes at most every 3 seconds; since lastUpdate starts at 0, totSeconds is at least 3
    // past this point, so the rate division below never divides by zero.
    if ((totSeconds - lastUpdate) < 3)
      return;

    int percent = Math.min(100, Math.round((totBytes/totalSize)*100f));

    // The file copy fills the progress bar up to 70
    int progLength = 70 - currentProgAmount;

    int percentageLength = 0;

    if (percent != 0)
    {
      percentageLength = (progLength * percent)/100;
    }

    progDlg.moveBar(percentageLength + currentProgAmount);

    float timeLeft = 0;

    lastUpdate = totSeconds;

    // Rate from elapsed time: 500 bytes after 10 seconds gives 50 bytes/sec, and 500 bytes
    // remaining then gives 10 seconds left.
    float bytesSec = totBytes/totSeconds;
    VxxtTRACE.out("------\tBytes/sec: " + Float.toString(bytesSec));
    VxxtTRACE.out("------\tMbits/sec: " + Float.toString(bytesSec*8f/1000000f));
    float remaining = totalSize - totBytes;
    if (remaining > 0)
      timeLeft = Math.round(remaining/bytesSec);

    String stime = VxxUtil.stbyMsgBundle.getMessage("3767",false) +
      VxxUtil.generateTimeInHrMinSecFormat(Float.toString(timeLeft));

    // The ordinal of the file now being copied out of the total pair count, e.g. 2 of 3 after one
    // completes.
    String num = Integer.toString(doneCount + 1);
    String total = Integer.toString(dataFiles.length/2);

    stime = stime + "\n" + VxxUtil.stbyMsgBundle.getMessage("13465",false,
        new Object[]{num,total} );
    
    // The estimate is shown only while time remains; once the bytes reach the total, the action
    // line is cleared.
    if (timeLeft >0.0)
      progDlg.m_progressDialog.setAction(stime);
    else
      progDlg.m_progressDialog.setAction("");
  }

  /**
   * Reads the standby monitor channel, whose lines are PR:::file:::bytes for progress and
   * DN:::file:::bytes for a finished copy. It turns them into progress updates and completion
   * signals for the main thread, and on its own error sends CANCEL_LITE to both processes.
   */
  protected static class MonitorCopy extends Thread
  {
    private final DGCopyFiles owner;
    private BufferedReader in;
    private boolean watchDone;
    private Hashtable progHash;

    MonitorCopy(DGCopyFiles owner, BufferedReader in)
    {
      this.owner = owner;
      watchDone = false;
      progHash  = new Hashtable();
      this.in   = in;
    }

    public boolean getWatchDone() { return watchDone; }

    public void run()
    {
      Thread.currentThread().setName("MonitorCopy-Run-Thread");

      String msg;
      String prefix = "PR:::" ;
      float  total;
      String donePrefix = "DN:::";

      String currFile = null;

      try
      {
        VxxtTRACE.out("------\tMonitorThread: Starting monitoring");

        // The loop ends at end of stream, on an empty line, or once cancel, an error flag or
        // monErr is set.
        while ( ( (msg = in.readLine()) != null) &&
                (!owner.cancel) && (!owner.pErr) && (!owner.sErr) &&
                (owner.monErr == null) && (msg.length() != 0))
        {
          // Any line without either prefix is an error; the message names the last file seen,
          // which is null if no valid line has arrived yet.
          if (!msg.startsWith(prefix) && !msg.startsWith(donePrefix))
          {
            owner.monErr = VxxUtil.stbyMsgBundle.getMessage("13062",false,
                                          new Object[]{currFile});
            VxxtTRACE.out("------\tERROR: Monitor failed: " + msg);
            break;
          } 
          
          // Both prefixes are five characters, so one substring serves both: "PR:::f1:::4096"
          // gives file f1 and 4096 bytes.
          String body = msg.substring(prefix.length());
          currFile = body.substring(0,body.indexOf(":::"));      
          long fileTotal = Long.parseLong(body.substring(body.indexOf(":::") + ":::".length()));

          VxxtTRACE.out("------\tMonitorThread: file " + currFile + ": Total: " + fileTotal);
          // Keeps the latest count per file, so the sum over all entries is the cumulative bytes
          // across every copy, finished or running.
          progHash.put(currFile, new Float(fileTotal));
          total = 0;

          for (Enumeration enum0=progHash.elements(); enum0.hasMoreElements();)
          {
            Float t = (Float) enum0.nextElement();
            total += t.floatValue();
          }

          owner.updateProgress(total);
          
          // Before done_datafiles is set, each DN counts one datafile through copyDone; once it is
          // set, the next DN marks the control file and the loop ends.
          if (msg.startsWith(donePrefix))
          {
            VxxtTRACE.out("------\tMonitorThread: copy of " + currFile + " complete: received DN notification");
            if (!owner.done_datafiles)
            {
              if (owner.copyDone(currFile))
              {
                VxxtTRACE.out("-----\tMonitorThread: all datafile copies complete");
                owner.done_datafiles = true;

              }
            }
            else if (owner.done_datafiles)
            {
              VxxtTRACE.out("-----\tMonitorThread: controlfile copy complete");
              owner.ctrlCopyDone();
              break;
            }
          }

          // Set by WatchThread after it has already cancelled both processes, so this thread stops
          // without sending its own cancel.
          if (watchDone)
            break;
        }

      }
      catch (InterruptedIOException e)
      {
        VxxtTRACE.out("MonitorCopy: InterruptedIOException: " + e.getMessage());
        if (owner.monErr == null)
          owner.monErr = e.getMessage();
      }
      catch (IOException e)
      {
        VxxtTRACE.out("MonitorCopy: IOException: " + e.getMessage());
        if (owner.monErr == null)
          owner.monErr = e.getMessage();
      }
      catch (NumberFormatException e)
      {
        VxxtTRACE.out("MonitorCopy: NumberFormatException: " + e.getMessage());
        if (owner.monErr == null)
          owner.monErr = e.getMessage();
      }
      catch (VxxStandbyException e)
      {
        VxxtTRACE.out("MonitorCopy: VxxStandbyException: " + e.getMessage());
        if (owner.monErr == null)
          owner.monErr = e.getMessage();
      }
      finally
      {
        VxxtTRACE.out("------\tMonitorCopy thread exiting");

        // Sends CANCEL_LITE only when this thread recorded the error itself, not when WatchThread
        // already did, and reads one reply from each process.
        if (!watchDone && owner.monErr != null)
        {
          VxxtTRACE.out("------\tMonitor error");

          for (int i=0; i < owner.outChans.length; i++)
          {
            VxxtTRACE.out("------\tSending CANCEL_LITE to remote proc");
            owner.outChans[i].println("CANCEL_LITE");
            // Must do readline on each process
            try
            {
              owner.inChans[i].readLine();
            }
            catch (Exception e)
            { }
          }
  
          //-----------------------------------------------------------------------
          // If we were waiting to the data copies to complete or if we are
          // waiting for the controlfile copy to complete then we need to stop
          // waiting
          //-----------------------------------------------------------------------
  
          if (owner.masterWaiting || owner.done_datafiles)
          {
            try
            {
              Thread.sleep(3000);
            }
            catch (Exception e)
            { }
  
            owner.breakThread();
          }
        }

        // Always set on exit, which ends the WatchThread polling loop.
        watchDone = true;
      }
    }

    public void setWatchDone(boolean watchDone) { 
      this.watchDone = watchDone; 
    }
  }

  /**
   * Sends CANCEL to the primary and then the standby, reading one reply from each; read failures
   * are ignored so that both processes get the command.
   */
  private static class CancelThread extends Thread
  {
    private final DGCopyFiles owner;

    CancelThread(DGCopyFiles owner)
    {
      this.owner = owner;
    }

    public void run()
    {
      for (int i=0; i < owner.outChans.length; i++)
      {
        VxxtTRACE.out("------\tSending CANCEL to remote proc");
        owner.outChans[i].println("CANCEL");

        // Must do readline on each process
        try   { owner.inChans[i].readLine(); } catch (Exception e) { }
      }
    }
  }

  /**
   * Polls the primary monitor channel every 3 seconds until MonitorCopy finishes; any line
   * arriving there is treated as a primary failure.
   */
  protected static class WatchThread extends Thread
  {
    private final DGCopyFiles owner;
    private BufferedReader in;
    private MonitorCopy monitor;

    WatchThread(DGCopyFiles owner, BufferedReader in, MonitorCopy mThrd)
    {
      this.owner   = owner;
      this.in      = in;
      this.monitor = mThrd;
    }

    public void run()
    {
      Thread.currentThread().setName("WatchThread-Run-Thread");

      try
      {
        // Poll the primary monitor channel until the monitor thread is
        // done; any message arriving there means the primary process
        // has a problem ...then cancel both processes and get out.
        while (!monitor.getWatchDone())
        {
          Thread.sleep(3000);

          if (in.ready())
          {
            VxxtTRACE.out("------\tWatchThread: received msg: " + in.readLine());

            // Records the error and marks the monitor as done before cancelling, so MonitorCopy
            // leaves its loop without a second cancel.
            owner.monErr = VxxUtil.stbyMsgBundle.getMessage("13063",false);

            monitor.setWatchDone(true);

            for (int i=0; i < owner.outChans.length; i++)
            {
              VxxtTRACE.out("------\tSending CANCEL_LITE to remote proc");
              owner.outChans[i].println("CANCEL_LITE");
              // Must do readline on each process
              try
              {
                owner.inChans[i].readLine();
              }
              catch (Exception e)
              { }
            }

            //-----------------------------------------------------------------------
            // If we were waiting to the data copies to complete or if we are
            // waiting for the controlfile copy to complete then we need to stop
            // waiting
            //-----------------------------------------------------------------------

            if (owner.masterWaiting || owner.done_datafiles)
            {
              try
              {
                Thread.sleep(3000);
              }
              catch (Exception e)
              { }

              owner.breakThread();
            }

            // Stops after handling one error, since both processes have already been told to
            // cancel.
            return;
          }
        }

      }
      catch (InterruptedException e)
      {
        VxxtTRACE.out("WatchThread: InterruptedException: " + e.getMessage());
      }
      catch(IOException e)
      {
        VxxtTRACE.out("WatchThread: IOException: " + e.getMessage());
      }
      finally
      {
        VxxtTRACE.out("------\tWatchThread: exiting");
      }
    }
  }
}
