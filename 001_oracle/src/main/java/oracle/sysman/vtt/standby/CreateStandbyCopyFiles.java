package oracle.sysman.vtt.standby;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.PrintWriter;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class tracks the progress of copying the datafiles to the standby location.
 *
 */

public class CreateStandbyCopyFiles extends StandbyCtrl implements RExecCtrl
{
  /**
   * Upper bound on polling rounds spent waiting for file zero; past it the tracker is marked timed
   * out and copying stops.
   */
  static final int NEXT_STEP = 80;
  private final int TIMEOUT = 180;

  /**
   * Pairs of names: even index is the source file, the following odd index its target, so the
   * length is expected to be even.
   */
  private String dataFiles[];
  private boolean done = false;
  private boolean cancel = false;
  private boolean started = false;
  private boolean failed = false;
  private VdbIDLSession primarySession;

  private float totalSize = 0;
  private float sofarSize = 0;

  /**
   * Reused holder for parsed numbers; both the size query and each GET_FILE_SIZE reply pass
   * through it.
   */
  private Float flt;

  /**
   * Progress bar position when this job starts; copy progress is spread between this value and
   * NEXT_STEP.
   */
  private int currentProgAmount = 0;
  /**
   * Seconds elapsed since the first completed poll, used for the remaining-time estimate and the
   * final elapsed-time message.
   */
  private long totSeconds =0;
  private long startTime =0;

  /*this is the default interval at which we do the 
  "timeout" checks. this is shared by the checks for file zero and 
  the main data copying. It is raised to 5000 once file sizes are reported */ 
  private int interval = 1000;

  /**
   * Construct CreateStandbyCopyFiles object
   * @param p BufferedFrame instance
   * @param progDialog StandbyProgressDialog instance
   * @param DatafilesArr array of files
   * @param conn VDBIDLSession instance of primary DB
   * @param currentProgValue Progress bar value tracker
   */
  public CreateStandbyCopyFiles(BufferedFrame p,
                                StandbyProgressDialog progDialog,
                                String DatafilesArr[],
                                VdbIDLSession conn,
                                int currentProgValue) {
    super(p,progDialog);
    dataFiles = DatafilesArr;
    primarySession = conn;
    currentProgAmount = currentProgValue;
  }

  /**
   * Cancel job.
   */
  public void cancel()
  {
    VxxtTRACE.out( "CreateStandbyCopyFiles: " + "cancel()");
    // Setting done as well makes the polling loop return at its next check, not only stop progress
    // updates.
    done = true;
    cancel =true;
  }

  /**
   * Perform clean up tasks
   */
  public void cleanUp()
  {
    // The elapsed-time message is written only when copying ended normally, not after a cancel or
    // a failed size query.
    if(!cancel && !failed){
      progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3774", false)+
                       VxxUtil.generateTimeInHrMinSecFormat(Long.toString(totSeconds
)));
    }
    progDlg.m_progressDialog.setAction("");
  }

  /**
   * @see oracle.sysman.vtt.standby.StandbyCtrl#execute
   */
  public void execute() throws VxxStandbyException
  {
    // Renaming the thread makes this job easy to pick out in traces and thread dumps.
    Thread.currentThread().setName("CreateStandbyCopyFiles-Job-Thread");

    VxxtTRACE.out("--------------------------------------------");
    VxxtTRACE.out("------ CreateStandbyCopyFiles::startComm()");

    try {
      String tmpLine = in.readLine();
/* a null or empty line means nothing was received from the other side,
so the handshake is skipped */
      if(tmpLine!=null && tmpLine.length()!=0)
      {
          // check to make sure that the handshake was successful //
          if (!(tmpLine.equals("READY_A")))
          {
            VxxtTRACE.out("------\tERROR: "+"Handshake failed: " + tmpLine);
            // Marking the tracker timed out is how the failure is reported; this method returns
            // without throwing.
            DatafileTracker.setTimedout(true);
            // no way to recover from this so just
            // terminate (not throw an error)
            return;
          }

          // if we made it here, all is well //
          VxxtTRACE.out("------\tReceived handshake");
          // Reply expected by the remote side to complete the handshake before any GET_FILE_SIZE
          // request.
          out.println("READY_C");
       }  
     } catch (InterruptedIOException ex2) {
        throw new VxxStandbyException(ex2.getMessage());
      } catch (IOException ex) {
        throw new VxxStandbyException(ex.getMessage());
      }

      // Runs even when no handshake line arrived, using the same channels.
      execute(in, out);
  }

  /**
   * Perform the job
   * @param inChan BufferedReader Input Channel through which messages are read
   * @param outChan PrintWriter Output Channel through which messages are sent
   */
  public void execute(BufferedReader inChan, PrintWriter outChan)
  throws VxxStandbyException
  {
    VxxtTRACE.out("------ CreateStandbyCopyFiles::execute()");

    String sourceFileName;
    String targetFileName;
    String responseString;


    // reset the polling interval to 1000 milliseconds //
    interval = 1000;
    // Counts polls made while file zero still reports a non-zero size; compared against TIMEOUT.
    int loopCount = 0;

    try {
      while(true) {

        if (done) {
          VxxtTRACE.out("Received done");
          return;
        }

        // Recomputed from zero each round because every round asks for the current size of every
        // target file.
        sofarSize = 0;
        /*now for each target file, get file size from the other side*/
       for (int i=0; i < dataFiles.length; i+=2) {
           sourceFileName = dataFiles[i];
           targetFileName = dataFiles[i+1];
           outChan.println("GET_FILE_SIZE:::" +
                                   targetFileName);
           responseString = inChan.readLine();
           // A closed stream ends this round early, leaving sofarSize with the files read so far.
           if (responseString == null) break;

           // Check for error. //
           if (!(responseString.startsWith("OK"))) {
             VxxtTRACE.out("------\tERROR: "+"GET_FILE_SIZE failed: " + responseString);
             DatafileTracker.setTimedout(true);
             failed =true;
             return;
           }
           try{
             /*from the response string, strip out the length and set
	     it in the tracker. length will start from the 4th sub string */
             if(responseString.length()>3){
               // The trimmed string is discarded, so the substring below still parses the
               // untrimmed reply.
               responseString.trim();
               /*as soon as we encounter the "OK" tag, set the thread sleep time as 5000*/
               if (interval < 5000) {
                 interval = 5000;
               }
               // Skips the three-character prefix of the reply: for "OK 1048576" this parses
               // 1048576.0. A parse failure is only traced and that file is left out of the total.
               flt = new Float(responseString.substring(3));
               sofarSize+=flt.floatValue();
               // i/2 turns the pair index into a file number: entries 4 and 5 are file 2.
               DatafileTracker.setBytesOut(i/2, flt.floatValue());
             }
           }catch (Exception e){
                   VxxtTRACE.out(e.getMessage());
           }
        }


        if (!started) {

          if (done) {
            VxxtTRACE.out("Received done");
            return;
          }

          // Until the tracker reports file zero started, poll without counting toward the timeout.
          if (!DatafileTracker.isStarted()) {
            // no bytes on file zero yet, keep waiting /
            try{
              Thread.sleep(interval);
            } catch (InterruptedException ex) {
            }
            continue;
          }
          // Now that first file has been started, wait for it to finish //
          if (sofarSize > 0) {
            VxxtTRACE.out("File zero not done");
            // We can't wait forever, it could hang //
            if(loopCount++ > TIMEOUT ){
              VxxtTRACE.out("Timedout waiting for file zero");
              DatafileTracker.setTimedout(true);
              return;
            }
            try{
              Thread.sleep(interval);
            } catch (InterruptedException ex) {
            }
            continue;
           }
          /*goto first datafile onwards*/
          VxxtTRACE.out("File zero done: " + sofarSize);
          // Clears the tracker flag once file zero is done, so this block is not entered again.
          DatafileTracker.setStarted(false);
          started = true;
        }

        updateProgress(sofarSize);

        if (done) {
          VxxtTRACE.out("Received done");
          return;
        }

        try{
          Thread.sleep(interval);
        }catch(InterruptedException e){
        }

        // The clock starts after the first progress update, so the setup rounds above do not count
        // toward elapsed time.
        if(startTime == 0)
                startTime = System.currentTimeMillis();
        totSeconds = (System.currentTimeMillis()-startTime)/1000;
      } //while
    } catch (InterruptedIOException ex2) {
      throw new VxxStandbyException(ex2.getMessage());
    } catch (IOException ex) {
      throw new VxxStandbyException(ex.getMessage());
    }
  }

/**
   * Mark job done.
   */
  public void finish()
  {
    VxxtTRACE.out( "CreateStandbyCopyFiles: " + "finish()");
    done = true;
  }

  /**
   * Check for job error(s).
   * @returns boolean error status
   */
  public boolean getError()
  {
            // Always reports an error, whatever the state of the copy.
            return true;
  }

  public void getTotalBlocksFromPrimary(){

      // Total size of all primary datafiles; it becomes the 100% mark of the progress bar.
      String query = "select sum(bytes) from v$datafile";


    try{
      VdbStringResultSet strRslt = new VdbStringResultSet(
                                    primarySession.executeQuery(query));
      // If the query fails, only a trace is written and totalSize stays 0, which turns
      // updateProgress into a no-op.
      flt = new Float(strRslt.getItem(0,0));
      totalSize = flt.floatValue();
      VxxtTRACE.out("Total (K)bytes to copy: " +
                    Math.round(totalSize/1000));

    }catch(VdbLostConnectionException e1){
             VxxtTRACE.out("getTotalBlocksFromPrimary failed " +
                            e1.reason);
    }catch(VdbSQLException e2){
             VxxtTRACE.out("getTotalBlocksFromPrimary failed " +
                           e2.reason);
    }
  }


  public void updateProgress(float sofar)
  {
      // A zero total would divide by zero, so no progress is shown until the size query has
      // succeeded.
      if(done || cancel || failed|| totalSize == 0)
             return;

      // Example: 300 of 1200 bytes gives 25; the value is capped at 100 because copied sizes can
      // run past the queried total.
      int prog = Math.round(sofar/totalSize * 100);
      prog = Math.min(100,prog);
      int incr = NEXT_STEP - currentProgAmount;
      int progressIncreased = 0;
      if(prog !=0)
        progressIncreased = incr * prog/100;
      //the percentage copied is spread over the range between the
      //current progress amount and NEXT_STEP
      progDlg.moveBar(progressIncreased + currentProgAmount);
      int remainingSecs = 0;
      // No estimate is possible before a full second has passed, since the speed would divide by
      // zero.
      if(totSeconds >0){
             float flTotSeconds = totSeconds;
             float speed = sofar/flTotSeconds; //bytes/sec
             float remain = totalSize - sofar;
             //so now we know the speed so far and number of secs so far
             //compute the remaining seconds for the remainingBytes
             //remain/speed is remaining seconds.
             if(remain > 0 && speed > 0)
                remainingSecs = Math.round(remain/speed);
             String auxstr = VxxUtil.stbyMsgBundle.getMessage("3767", false)+
                                    VxxUtil.generateTimeInHrMinSecFormat(
                                            Float.toString(remainingSecs));
             // A zero estimate occurs once the copied size reaches the total; the action text is
             // cleared instead of showing zero time.
             if(remainingSecs > 0.0)
                  progDlg.m_progressDialog.setAction(auxstr);
             else // it can happen during the last stage of copying. dont show 0 msg
                  progDlg.m_progressDialog.setAction("");
      }
  }
}
