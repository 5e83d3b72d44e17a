/*
 * execute runs a pipelined copy over line-based command channels. It opens an auxiliary data
 * socket on each side and starts monitor threads on them. Then, for each source/destination pair,
 * it asks the primary for the file size, asks the standby to accept the file, and tells the
 * primary to send it. The number of copies in flight is held under conCurrentCopies by polling
 * currCopy, and after the last pair execute waits in bwait until doneCount reaches the pair count.
 * Protocol failures set pErr, sErr and errMsg and return, while I/O errors are rethrown as
 * VxxStandbyException.
 */
package oracle.sysman.vtt.standby;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.PrintWriter;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Copies log files from the primary to the standby through DGCopyFiles,
 * running either one copy at a time or up to five copies at once.
 */
   
public class DGCopyLogs extends DGCopyFiles 
{  

  public DGCopyLogs(StandbyProgressDialog pd, String fileList[], String stbyHost, 
                    VdbIDLSession sess, boolean isSerial)
    throws VxxStandbyException
  {
    super(pd, fileList, stbyHost, sess);

    // conCurrentCopies is the ceiling that execute's wait loop compares currCopy against.
    if (isSerial)
      super.conCurrentCopies = 1;
    else
      super.conCurrentCopies = 5;
  } // end of Constructor

  public void execute(PrimaryProcessCtrl primary, StandbyProcessCtrl secondary)
    throws VxxStandbyException
  {
    String synCmd = null;
    String fromFile = null;
    String toFile = null;
    String croutput = null;
    String cruCode = null;
    String fileSizeStr = null;
    String reply = null;
    Object fargs[] = new Object[2];


    VxxtTRACE.out("------ DGCopyFiles::execute()");
    BufferedReader defaultIn = primary.getInChan();
    PrintWriter defaultOut = primary.getOutChan();

    BufferedReader stbyDefIn = secondary.getInChan();
    PrintWriter stbyDefOut = secondary.getOutChan();

    // In the inherited channel arrays, slot 0 holds the primary channel and slot 1 the standby
    // channel.
    outChans[0] = defaultOut;
    outChans[1] = stbyDefOut;

    inChans[0] = defaultIn;
    inChans[1] = stbyDefIn;

    try
    {
      // spawn monitor chan on standby
      secondary.startDataSock();
      // Each command is one line whose fields are joined by :::, for example AUX_SOCK:::5001, and
      // it is answered by one reply line read right after it.
      synCmd = "AUX_SOCK" + ":::" + secondary.getDataPort();
      VxxtTRACE.out("------\tCommand " + synCmd);
      stbyDefOut.println(synCmd);
      reply = stbyDefIn.readLine();
      if ((reply == null) || !reply.equals("OK"))
      {
        sErr = true;
        errMsg = VxxUtil.packageErrMsg(errMsg, reply);
        VxxtTRACE.out("------\tERROR: AUX_SOCK failed: " + reply);
        return;
      }
      // spawn the monitor chan watcher on the standby
      VxxtTRACE.out("------ retrieving standby monitor channel");
      BufferedReader stbyMon = secondary.getDataIn();
      DGCopyFiles.MonitorCopy stbyCopyMon = new DGCopyFiles.MonitorCopy(this, stbyMon);
      stbyCopyMon.start();

      // spawn monitor chan on primary
      primary.startDataSock();
      // The standby monitor is started before this one because the primary's WatchThread is
      // constructed with stbyCopyMon.
      synCmd = "AUX_SOCK" + ":::" + primary.getDataPort();
      VxxtTRACE.out("------\tCommand " + synCmd);
      defaultOut.println(synCmd);
      reply = defaultIn.readLine();
      if ((reply == null) || !reply.equals("OK"))
      {
        pErr = true;
        errMsg = VxxUtil.packageErrMsg(errMsg, reply);
        VxxtTRACE.out("------\tERROR: AUX_SOCK failed: " + reply);
        return;
      }

      // spawn the monitor chan watcher on the primary
      VxxtTRACE.out("------ retrieving primary monitor channel");
      BufferedReader defMon = primary.getDataIn();
      DGCopyFiles.WatchThread defWatcher =
        new DGCopyFiles.WatchThread(this, defMon, stbyCopyMon);
      defWatcher.start();

      String overWrite = "N";  // just set this to a default
      int i;
      // dataFiles holds pairs, with the source at the even index and its destination after it, so
      // {a, a2, b, b2} gives two copies; an odd length fails reading dataFiles[i+1] on the last
      // entry.
      for(i = 0; i < dataFiles.length; i+=2 )
      {
        fromFile = dataFiles[i];
        toFile = dataFiles[i+1];

        // Both maps are keyed by destination, so a repeated destination replaces the earlier
        // entry.
        fromToHash.put(toFile, fromFile);

        // first block till a slot opens up
        while ((monErr == null) && !cancel && (currCopy >= conCurrentCopies))
        {
          VxxtTRACE.out("------\tWaiting for copy slot to open...");
          try
          {
            Thread.sleep(2000);
          }
          catch(InterruptedException E1){}
        }
        // The wait loop above never changes monErr, cancel or currCopy, so only another thread can
        // end it; a cancel or monitor error returns here and skips the final barrier.
        if (cancel || (monErr != null))
          return;

        cruCode = "GET_FILE_SIZE" + ":::" + fromFile;
        VxxtTRACE.out(cruCode);
        defaultOut.println(cruCode);
        String FS = defaultIn.readLine();
        if ((FS == null) || !FS.startsWith("OK"))
        {
          VxxtTRACE.out("------\tERROR: GET_FILE_SIZE failed: " + FS);
          pErr = true;
          errMsg = VxxUtil.packageErrMsg(errMsg, FS);
          return;
        }
        else
        {
          if (FS.length() > 3)
          {
            // A reply such as OK 1024 loses its first three characters, leaving 1024. A bare OK
            // stores no size for this file, and a non-numeric remainder makes the Integer
            // constructor throw NumberFormatException.
            fileSizeStr = (FS.trim()).substring(3);
            if (fileSizeStr != null)
            {
              VxxtTRACE.out("------\tSize for " + fromFile + ": " + fileSizeStr);
              Integer intSize = new Integer(fileSizeStr);
              sizeHash.put(toFile, intSize);
            }
            else
            {
              VxxtTRACE.out("------\tERROR: GET_FILE_SIZE failed: " + FS);
              pErr = true;
              errMsg = VxxUtil.packageErrMsg(errMsg, FS);
              return;
            }
          }
        }

        // get the accept port from the standby
        cruCode = "COPY_ACCEPT" + ":::" + toFile + ":::" + overWrite;
        VxxtTRACE.out("------\tRunning stby cmd " + cruCode);
        stbyDefOut.println(cruCode);
        croutput = stbyDefIn.readLine();
        if ((croutput == null) || !croutput.startsWith("OK:"))
        {
          sErr = true;
          errMsg = VxxUtil.packageErrMsg(errMsg, croutput);
          VxxtTRACE.out("------\tERROR: " + "COPY_ACCEPT" + " failed: " + croutput);
          return;
        }
        else
        {
          // An OK:5002 reply yields 5002, the port the standby listens on, which is passed in the
          // primary's COPY_FILE_DG command.
          croutput = (croutput.trim()).substring(3);
          VxxtTRACE.out("------\tStandby copy channel server listening on port " + croutput);
        }
        // issue the actual copy command on the primary side.
        cruCode = "COPY_FILE_DG" + ":::" + stbyHost + ":::" + croutput +
                  ":::" + fromFile + ":::" + toFile + ":::" + overWrite;
        VxxtTRACE.out("------\tRunning prmy cmd " + cruCode);
        try
        {
          // Pauses 3 s after the standby reports its port and before the primary is told to
          // connect to it.
          Thread.sleep(3000);
        }
        catch(InterruptedException E1){}

        defaultOut.println(cruCode);
        fargs[0] = fromFile;
        fargs[1] = toFile;
        // change the label
        String progMsg = VxxUtil.stbyMsgBundle.getMessage("13445", false, fargs);
        progDlg.writeProgress(progMsg);

        croutput = defaultIn.readLine();
        if ((croutput == null) || !croutput.equals("OK"))
        {
          VxxtTRACE.out("------\tERROR: " + "COPY_FILE_DG" + " failed: " + croutput);
          pErr = true;
          errMsg = VxxUtil.packageErrMsg(errMsg, croutput);
          return;
        }
        else
        {
          // A copy counts as started only after both the primary and the standby default channel
          // reply OK; a bad reply on either side sets pErr.
          croutput = stbyDefIn.readLine();
          if ((croutput == null) || !croutput.equals("OK"))
          {
            VxxtTRACE.out("------\tERROR: " + "COPY_FILE_DG" + " failed: " + croutput);
            pErr = true;
            errMsg = VxxUtil.packageErrMsg(errMsg, croutput);
            return;
          }
          else
          {
            // currCopy is only raised here and never lowered in execute, so a slot can free up
            // only through another thread.
            currCopy++;
            VxxtTRACE.out("------\tCurrently running copies: " + currCopy);
          }
        } // copy command execd okie
      } // for loop
      VxxtTRACE.out("------ Waiting for all file copies to complete");
      // implicit barrier at the end;
      if (doneCount < (dataFiles.length/2))
      {
        // For the two-pair example, this waits until doneCount reaches 4/2 = 2; masterWaiting is
        // cleared afterwards whether or not a wait happened.
        masterWaiting = true;
        bwait();
      }
      masterWaiting = false;
      if (!cancel && (monErr == null))
      {
        VxxtTRACE.out("------ ALL LOGFILES COPIED");
      }
    }
    catch(InterruptedIOException E)
    {
      // Both I/O catch paths mark the primary side as failed and rethrow keeping only the message.
      pErr = true;
      VxxtTRACE.out("InterruptedIOException: " + E.getMessage());
      throw new VxxStandbyException(E.getMessage());
    }
    catch(IOException E)
    {
      pErr = true;
      VxxtTRACE.out("IOException: " + E.getMessage());
      throw new VxxStandbyException(E.getMessage());
    }
  }  // end of execute
} // end of class
