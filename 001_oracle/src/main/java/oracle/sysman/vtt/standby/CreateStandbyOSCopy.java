/*
 * Copies a set of datafiles and then a control file to a standby host through a line-based command
 * exchange on a reader/writer pair. execute() first trades a READY_A/READY_C handshake on the
 * inherited in/out streams, then passes them to execute(ins, outs). That method sends ZERO_FILE
 * for each file and waits on DatafileTracker until it stops reporting started. For each file it
 * then sends GET_FILE_SIZE, COPY_FILE and repeated MONITOR polls, writing progress text to the
 * dialog and telling BackupTracker when a copy begins. setCancel and getError let the caller stop
 * the job between polls and read whether it ended in error.
 */
package oracle.sysman.vtt.standby;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.PrintWriter;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Each reply is read with readLine right after its command is printed, so the peer must answer
 * every command with exactly one line, in order.
 */
public class CreateStandbyOSCopy extends StandbyCtrl implements RExecCtrl
{
   // Data members
   private String          fromCF;
   /**
    * Target path of the control file on the standby; it appears only as the destination of the
    * final COPY_FILE.
    */
   private String          toCF;    
   /**
    * Host name sent as the second field of every ZERO_FILE and COPY_FILE command.
    */
   private String          stbyHost;
   /**
    * Alternating name and path entries, so the array must have even length; entry ii maps to
    * tracker slot ii/2.
    */
   private String[]        dataFiles;
   /**
    * Picks Y over N for the compression field of datafile copies; it is ignored when localCopy is
    * set, which sends L instead.
    */
   private boolean         doCompress = false;
   private boolean	         localCopy  = false;
   /**
    * Set by setCancel and checked on each zero-wait pass, before each file and before each MONITOR
    * poll, so a cancel is seen within about one 3-second sleep.
    */
   private boolean         doCancel   = false;
   private Object          lock1      = new Object();
   /**
    * Number of unverified DONE replies tolerated for one file before the job fails; set at the
    * start of execute(ins, outs).
    */
   private int             updateCheck;
   /**
    * Returned by getError; set on failed replies and on timeouts, but not on cancel.
    */
   private boolean         pErr       = false;
   /**
    * Told when each datafile copy begins and, on the verified path, when it ends; also told before
    * the control file copy.
    */
   private BackupTracker   buTracker;
   
   /** Construct the requested thread job
     * @param frame Top level frame
     * @param pDlg  Progress dialog from which some info will be taken
     * @param dfiles array of name/path String pairs
     * @param fCF    control file
     * @param tCF    target control file
     * @param sHost  standby host
     * @param doComp if a zip is to be done
     * @param localC if a local/network copy is to be done
     * @param buTrack tracks the backup process
     */
   public CreateStandbyOSCopy(BufferedFrame             frame, 
                              StandbyProgressDialog     pDlg,
                              String[]                  dfiles,
                              String                    fCF,
                              String                    toCF,
                              String                    sHost,
                              boolean                   doComp,
                              boolean		             localC,
                              BackupTracker             buTrack)
   {
      super(frame, pDlg);
      dataFiles = dfiles;
      fromCF    = fCF;
      this.toCF = toCF;
      stbyHost  = sHost;
      doCompress = doComp;
      localCopy  = localC;
      buTracker  = buTrack;
   }
   
   /** Underlying dialog has established communication handle.
     */
   public void execute() throws VxxStandbyException
   {      
      Thread.currentThread().setName("CreateStandbyOSCopy-Job-Thread");
      VxxtTRACE.out("--------------------------------------------");
      VxxtTRACE.out("------ CreateStandbyOSCopy::startComm()");

      // Look for handshake reponse
      try
      {
         String resp;
         // A null or empty first line skips the check and still goes on to the copy; only a
         // non-empty line other than READY_A stops the job with pErr set.
         if (((resp = in.readLine())!=null) && (resp.length()!=0))
         {
            // Make sure ready response
            if (!resp.equals("READY_A"))
            {
               VxxtTRACE.out("------\tERROR: Handshake failed: " + resp);
               pErr = true;
               return;
            }
            else VxxtTRACE.out("------\tReceived handshake");

            // Complete handshake
            out.println("READY_C");
         }
      }
      catch (InterruptedIOException ioe) { throw new VxxStandbyException(ioe.getMessage()); }
      catch (IOException io)             { throw new VxxStandbyException(io.getMessage());  }
      
      // Carry out the request with the input/ouput handles
      execute(in, out);
   }
   
   /** Per RExecCtrl
     * Carry out the request with the handles
     * @exception something went wrong
     */
   public void execute(BufferedReader ins, PrintWriter outs) throws VxxStandbyException
   {
      try
      {
         // Setup datafile tracker
         DatafileTracker.reset(dataFiles.length/2);
         // The tracker gets one slot per file, half the array length; updateCheck is one fifth of
         // the array length with a floor of 10, so 100 entries (50 files) give 20 and 40 entries
         // give 8, raised to 10.
         updateCheck = (dataFiles.length/5 > 10) ? dataFiles.length/5 : 10;
         VxxtTRACE.out("updateCheck = " + updateCheck);
         
         VxxtTRACE.out("------ CreateStandbyOSCopy::execute()");
         
         // Zero the target files
         for (int ii=0; ii<dataFiles.length; ii+=2)
         {
            String fname = dataFiles[ii];
            String fpath = dataFiles[ii+1];
            String zipf = null;
            
            // Every file is zeroed on the standby before any copy starts; the last field is Y for
            // a local copy and N otherwise.
            String localZ = ((localCopy == true) ? "Y" : "N" );
            String cmd = "ZERO_FILE:::" + stbyHost + ":::" + fname + ":::" + fpath + ":::" + localZ; 
            VxxtTRACE.out(cmd);
            outs.println(cmd);
            String resp = ins.readLine();
            // A null reply from a closed stream takes the error branch.
            if (resp == null || !resp.startsWith("OK"))
            {
               VxxtTRACE.out("------\tERROR: ZERO_FILE failed: " + resp);
               pErr = true;
               return;
            }
         }

         // Wait for go
         DatafileTracker.setStarted(true);
         // This code sets the started flag and then polls every 3 seconds until the tracker clears
         // it; a tracker timeout sends FAIL and sets pErr, while a cancel sends FAIL without
         // setting pErr.
         while (DatafileTracker.isStarted())
         {
            if (doCancel == true)
            {
               progDlg.writeProgress(" "); 
               DatafileTracker.reset();
               outs.println("FAIL");         
               return;
            }
            
            VxxtTRACE.out("------\tFile zero not confirmed");
            if(DatafileTracker.isTimedout())
	         {
               VxxtTRACE.out("------\tProgress job timedout; returning");
               progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3861", false));
               DatafileTracker.reset();
               outs.println("FAIL"); 
               pErr = true;
               return;
            }
            try
            {
               Thread.sleep(3000);
            }
            catch (InterruptedException ie) { }
         }
         VxxtTRACE.out("------\tFile zero confirmed");
         
         // Loop through each file name/path; ii advances once a file is copied
         for (int ii=0; ii<dataFiles.length; )
         {
            // Rebuilt for each file, and only slot ii is filled, with the id from the COPY_FILE
            // reply.
            String         monId[] = new String[dataFiles.length];

            if (doCancel == true)
            {
               progDlg.writeProgress(" "); 
               DatafileTracker.reset();
               outs.println("FAIL");         
               return;
            }

            // Get a file name/path
            String fname = dataFiles[ii];
            String fpath = dataFiles[ii+1];
            
            // Get a file size
            String cmd = "GET_FILE_SIZE:::" + fname;
            VxxtTRACE.out(cmd);
            outs.println(cmd);
            // A size reply such as OK:2097152 yields 2097152 via substring(3); a reply of three
            // characters or fewer, such as OK or OK:, leaves the tracker size for this file unset.
            String resp = ins.readLine();
            if (!resp.startsWith("OK"))
            {
               VxxtTRACE.out("------\tERROR: GET_FILE_SIZE failed: " + resp);
               pErr = true;
               return;
            }
            else if (resp.length() > 3)
            {
               resp.trim();
               // The size string is parsed as a Float and stored at slot ii/2, so entries 0 and 1
               // go to slot 0 and entries 2 and 3 to slot 1.
               String szStr = resp.substring(3);
               if (szStr == null)
               {
                  VxxtTRACE.out("------\tERROR: GET_FILE_SIZE failed: " + resp);
                  DatafileTracker.reset();
                  outs.println("FAIL");
                  pErr = true;
                  return;
               }
               
               // Set size of datafile in tracker
               DatafileTracker.setBytesIn(ii/2,new Float(szStr));
            }
            
            // Copy mode: local, compressed or plain
            String compress = null;
            // L for a local copy takes precedence, otherwise Y or N by doCompress; datafile copies
            // end with the field B, while the control file copy ends with F.
            if(localCopy == true)
               compress = "L";
            else
               compress = ((doCompress == true) ? "Y" : "N");

            // Copy/compress request - get monId back
            progDlg.m_progressDialog.getPrintWriter().print(
               VxxUtil.stbyMsgBundle.getMessage("3856", false, new Object[]{fname, fpath}));
            progDlg.m_progressDialog.getPrintWriter().flush();

            // The file is registered with the tracker before COPY_FILE is sent, so it is
            // registered even if that request then fails.
            buTracker.beginBackup(fname);

            cmd = "COPY_FILE:::" + stbyHost + ":::" + fname + ":::" + fpath + ":::" + compress + ":::" + "B";
            VxxtTRACE.out(cmd);
            outs.println(cmd);
            resp = ins.readLine();
            // The reply must begin with OK: and the rest is the monitor id; for example, OK:17
            // gives 17, which is sent in every MONITOR command for this file.
            if (!resp.startsWith("OK:"))
            {
               VxxtTRACE.out("------\tERROR: COPY_FILE failed: " + resp);
               pErr = true;
               return;
            }
            else monId[ii] = resp.substring(3);
                        
            // Wait for copy
            short failCnt = 0;
            // failCnt and ncnt restart for each file; ncnt only throttles tracing.
            int ncnt = 0;
            // Polls MONITOR every 3 seconds: RUNNING keeps waiting, DONE ends this file when
            // verification passes or is off, and any other reply stops the job with pErr set; ii
            // moves on by 2 only on those DONE paths.
            while (true)
            {
               if (doCancel == true)
               {
                  progDlg.writeProgress(" "); 
                  VxxtTRACE.out("------\tCANCEL");
                  // A cancel during monitoring sends CANCEL instead of FAIL and reads one reply
                  // without checking it.
                  outs.println("CANCEL");         
                  resp = ins.readLine();
                  return;
               }
               
               cmd = "MONITOR:::" + monId[ii];
               // ncnt is tested before the increment here and after it below, so the command is
               // traced on polls 1, 6 and 11, and RUNNING on polls 5, 10 and 15.
               if (ncnt%5 == 0)
                  VxxtTRACE.out("------\t" + cmd);
               ncnt++;
               outs.println(cmd);
               resp = ins.readLine();
               if (resp.equals("RUNNING"))
               {
                  if (ncnt%5 == 0)
                     VxxtTRACE.out("------\tCopy running");
               }
               else if (resp.equals("DONE"))
               {
                  VxxtTRACE.out("------\tCopy done");
                  // With verification off, the first DONE counts the file as copied, and this path
                  // does not call endBackup.
                  if(StandbyUtil.getVerifyCopy() == false)
                  {
                     VxxtTRACE.out("------\tNo file verification");
                     progDlg.writeProgress(" " + VxxUtil.stbyMsgBundle.getMessage("3857", false)); 
                     ii+=2;
                     break;
                  }
                  
                  // Compares the tracker's output byte count for slot ii/2 with the size stored
                  // from GET_FILE_SIZE; a mismatch falls through to the sleep and polls MONITOR
                  // again.
                  if(DatafileTracker.getBytesOut(ii/2) == DatafileTracker.getBytesIn(ii/2))
                  {
                     VxxtTRACE.out("------\tFile verified");
                     progDlg.writeProgress(" " + VxxUtil.stbyMsgBundle.getMessage("3857", false)); 
                     buTracker.endBackup(fname);
                     ii+=2;
                     break;
                  }
                  else
                  {
                     // failCnt is compared before it is incremented, so with updateCheck 10
                     // mismatches 1 to 11 pass and the 12th fails the job, after roughly half a
                     // minute of 3-second polls.
                     if (failCnt++ > updateCheck)
                     {
                        VxxtTRACE.out("------\tERROR: File copy not completed: " + fname);
                        progDlg.writeProgress(" ");
                        progDlg.writeProgress(" " + VxxUtil.stbyMsgBundle.getMessage("3860", false));
                        DatafileTracker.reset();
                        outs.println("FAIL"); 
                        pErr = true;
                        return;
                     }
                     VxxtTRACE.out("------\tFile NOT verified:");
                     VxxtTRACE.out("------\tbytes in: " + DatafileTracker.getBytesIn(ii/2));
                     VxxtTRACE.out("------\tbytes out: " + DatafileTracker.getBytesOut(ii/2));
                  }
               }
               else
               {
                  VxxtTRACE.out("------\tERROR: MONITOR failed: " + resp);
                  pErr = true;
                  return;
               }
               
               try { Thread.sleep(3000); }
               catch (InterruptedException ie) { }
            }
         }
         
         // Copy the control file to the standby
         progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3818", false, new Object[]{toCF, stbyHost}));

         buTracker.createCtrlFile(fromCF);

         // The control file goes from fromCF to toCF with mode L or N, never compressed, and type
         // F; this reply must be exactly OK, unlike the OK: prefix expected for datafiles.
         String cmd = "COPY_FILE:::" + stbyHost + ":::" + fromCF + ":::" + toCF + ":::" + ((localCopy == true) ? "L" : "N" ) + ":::" + "F";
         VxxtTRACE.out(cmd);
         outs.println(cmd);
         String resp = ins.readLine();
         if (!resp.equals("OK"))
         {
            VxxtTRACE.out("------\tERROR: COPY_FILE failed: " + resp);
            pErr = true;
            return;
         }
         else
         {
            // Issue rm request for controlFile
            cmd = "RM_FILE:::" + fromCF; 
            // fromCF is removed only after its copy is confirmed, and this reply must also be
            // exactly OK.
            VxxtTRACE.out(cmd);
            outs.println(cmd);
            resp = ins.readLine();
            if (!resp.equals("OK"))
            {
               VxxtTRACE.out("------\tERROR: RM_FILE failed: " + resp);
               pErr = true;
               return;
            }
         }
      } 
      catch (InterruptedIOException ioe)
      { 
         // Both kinds of I/O failure are rethrown as VxxStandbyException carrying only the message
         // text.
         throw new VxxStandbyException(ioe.getMessage()); 
      }
      catch (IOException io) 
      { 
         throw new VxxStandbyException(io.getMessage());  
      }
   }
   
   /** Per RExecCtrl  
     * @return was there an error - optional info 
     */
   public boolean getError() { return pErr; }
   
   /** Per RExecCtrl  
     * Cancel current process 
     */
   public void setCancel() 
   { 
      VxxtTRACE.out("------\tSetting CANCEL");
      // Only sets the flag; the running job notices it at its next check, up to one 3-second sleep
      // later, and sends FAIL or CANCEL to the peer.
      doCancel = true;
   }
}
