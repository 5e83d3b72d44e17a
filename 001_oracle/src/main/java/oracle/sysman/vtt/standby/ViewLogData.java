/*
 * Polls a standby site in a background thread for new log rows and passes their text to a
 * ViewLogWriter. startViewing creates the thread. Its run method first obtains the backend site
 * object, then alternates between fetching rows after m_lineNumber and sleeping, and the sleep
 * grows while no rows arrive. suspendViewing, resumeViewing and stopViewing steer the loop through
 * shared flags, and an attached progress dialog ends it once cancelled.
 */
package oracle.sysman.vtt.standby;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.standby.VboSite;
import oracle.sysman.vbo.standby.VboSiteHelper;
import oracle.sysman.vbo.standby.VboStandby;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.standby.Site;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ViewLogData implements Runnable
{  
  private static MessageBundle m_msgBundle = new MessageBundle( "Standby" );
  private static MessageBundle m_vtoMsgBundle = new MessageBundle( "Vto" );

  /**
   * Column indexes into each returned row, for the line number, the creation date and the log
   * text. updateLogWriter reads them only when a row has more than five columns.
   */
  final int LINE_COL = 0;
  final int CREATION_DATE_COL = 4;
  final int LOG_TEXT_COL = 5;
  private boolean m_configLog;
  private BufferedFrame m_frame = null;
  private VdbIDLSession m_session; 
  private VboDBServer m_server; 
  private StandbyContext m_ctx;
  private VboSite m_vboSite;  
  private DGProgressDialog m_progressDialog = null;
  private boolean checkProgressDialog = false;
  private ViewLogWriter m_viewLogWriter;
  private Thread m_thread;
  private boolean m_threadSuspended = false;
  private boolean viewing   = true;
  /**
   * Line number, kept as a string, from which the next fetch starts. It begins at 0 and moves to
   * one past the last row received.
   */
  private String m_lineNumber;
  private final String NEWLINE = "\n";
  private final String SPACE = " ";
  /**
   * Poll intervals in seconds: the wait starts at 2, grows by 2 after each empty fetch and stops
   * growing at 30.
   */
  private final int START_INTERVAL = 2;
  private final int MAX_INTERVAL = START_INTERVAL * 15;
  private final int INCR_INTERVAL = START_INTERVAL;
  private int m_sleep = START_INTERVAL; 
  
  public ViewLogData(BufferedFrame frame, VdbIDLSession inSession, VboDBServer inServer, 
                     StandbyContext ctx, ViewLogWriter viewLogWriter)
  {
    // Defaults configLog to true, so rows are written with their creation date in front.
    this(true, frame, inSession, inServer, ctx, viewLogWriter);
  }
  
  public ViewLogData(boolean configLog, BufferedFrame frame, VdbIDLSession inSession, 
                     VboDBServer inServer, StandbyContext ctx, ViewLogWriter viewLogWriter)
  {
    super();
    VxxtTRACE.out("ViewLogData::constructor");
    m_configLog = configLog;
    m_lineNumber = "0";
    m_frame = frame;
    m_session = inSession;
    m_server = inServer;
    m_ctx = ctx;
    m_viewLogWriter = viewLogWriter;
  }
  
  public boolean checkProgress()
  {
    // The dialog matters only after setProgressDialog has been called. Until then this always
    // returns true and the loop runs on.
    if( checkProgressDialog )
    {
      if( m_progressDialog == null )
      {
        VxxtTRACE.out( "ViewLogData:checkProgress - null progress dialog ");
        return false;
      }
      if( m_progressDialog.isCancelled() )
      {
        VxxtTRACE.out( "ViewLogData:checkProgress - progress dialog has been cancelled");
        return false;
      }                   
    }                
    return true;
  }
  private VboSite getBackendSiteObject() throws
          VtoCreationFailureException, VboInitFailureException
  {
    final Site frontEndObj =  new Site(m_ctx.getContext().objectName, m_ctx,
                                           m_session, 0, m_server);
    // The backend object is narrowed to a VboSite and given the standby context before it is
    // returned.
    VboSite backEndObj = VboSiteHelper.narrow(frontEndObj.getBackendObj());
    ((VboStandby)backEndObj).setObjectContext(m_ctx.getContext());
    return backEndObj;
  }
  public void resumeViewing()
  {
    if (m_thread == null)
    {
      return;
    }
    VxxtTRACE.out(new StringBuffer("ViewLogData::resumeViewing() ").append(m_thread.getName()).toString());
    // Only a suspended thread needs waking. The flag is cleared and notify is called while holding
    // this object's monitor, the same one run waits on.
    if (m_threadSuspended )
    {
      try 
      {
        synchronized(this) 
        {
          m_threadSuspended = false;
          notify();
        }
      }
      catch(IllegalMonitorStateException e) 
      {
        VxxtTRACE.out(e.getMessage());
      }
    }
  }
  
  public void run()
  {
    // Relies on m_thread having been set, so the loop is meant to be started through startViewing.
    VxxtTRACE.out(new StringBuffer( "ViewLogData::run() ").append(m_thread.getName()).toString());
    boolean doNotify = true;
    try 
    {
      // Without a backend site there is nothing to poll, so either creation failure shows an error
      // and ends the thread.
      m_vboSite = getBackendSiteObject();
    } catch(VtoCreationFailureException e) 
    {
      VxxtTRACE.out(new StringBuffer( "ViewLogData::run() VtoCreationFailureException getBackendSiteObject ").
                    append(e.getMessage()).toString());
      VxxtTRACE.stackTrace(e);
      VxxUtil.reportError( m_frame, m_vtoMsgBundle.getMessage("2014", true),
                            0);
      return;
    } 
    catch(VboInitFailureException e) 
    {
      VxxtTRACE.out(new StringBuffer( "ViewLogData::run() VboInitFailureException getBackendSiteObject ").
                    append(e.getMessage()).toString());
      VxxtTRACE.stackTrace(e);
      VxxUtil.reportError( m_frame, m_vtoMsgBundle.getMessage("2014", true),
                            0);
      return;
    }
    
    // Each pass either fetches once or sleeps once. After a sleep, doNotify is set so the next
    // pass fetches again.
    while( viewing && checkProgress() )
    {
      try
      {        
        if (doNotify)
        {
          // doNotify becomes true only when rows were written, and that also resets the interval.
          // Otherwise the next pass sleeps.
          doNotify = updateLogWriter();
          setSleepTime(doNotify);
        }
        else
        {
          VxxtTRACE.out(new StringBuffer( "ViewLogData::run() sleep ").append(m_sleep).toString());
          Thread.sleep(m_sleep * 1000);  // in milliseconds
          doNotify = true;
        }
        // Suspension takes effect only here, after the current fetch or sleep completes. The loop
        // then waits until resumeViewing clears the flag.
        if (m_threadSuspended)
        {
          synchronized(this) 
          {
            while (m_threadSuspended)
            {
              wait();
            }
          }
        }
      }
      catch(VboInitFailureException e)
      {
        VxxtTRACE.out(new StringBuffer( "ViewLogData::run() VboInitFailureException doNotify ").
                      append(e.getMessage()).toString());
        VxxtTRACE.out(new StringBuffer( "ViewLogData::run() VboInitFailureException doNotify ").
                      append(e.reason).toString());
        /* in the case of intermittent communication or other failures 
         * we simply want to continue trying
         */
        switch (e.errorCode)
        {
          // These codes are treated as passing failures. The next pass sleeps at the current
          // interval, which stays unchanged because setSleepTime is not called, and then fetches
          // again.
          case 16534:
          case 16544:
          case 16545:
          case 16541:
          case 16548:
          case 16569:
          case 16525:
          case 1034:
          {
            VxxtTRACE.out(new StringBuffer( "ViewLogData::run() ignoring exception").append(e.errorCode).toString());
            doNotify = false;
          }
          break;    
          default:
          {
            // Any other backend error code is shown to the user and ends polling.
            VxxtTRACE.stackTrace(e);
            VxxUtil.displayExceptionBox(m_frame, e);
            return;
          }        
        }        
      }
      catch(InterruptedException e)
      {
        VxxtTRACE.stackTrace(e);
        VxxUtil.displayExceptionBox(m_frame, e);
        VxxtTRACE.out("ViewLogData::run() interrupted exception");
        return;
      }
      catch (Throwable e) 
      {
        // Any other failure ends the thread with only a trace and no dialog.
        e.printStackTrace();
        VxxtTRACE.out(new StringBuffer("ViewLogData::run() throwable ").
                            append(e.toString()).toString());
        return;
      }
    }
    VxxtTRACE.out(new StringBuffer( "ViewLogData::run() exiting: ").append(m_thread.getName()).toString());    
  }
  public void setProgressDialog( DGProgressDialog dialog )
  {
    m_progressDialog = dialog;    
    checkProgressDialog = true;
  }
  
  private void setSleepTime(boolean doNotify)
  {    
    // Example: from 2, successive empty fetches give sleeps of 4, 6 and so on up to 30 seconds. At
    // 30 the test fails and the value stays there, and a fetch that writes rows resets it to 2.
    if (!doNotify)
    {
      // keep increasing the interval
      if (m_sleep < MAX_INTERVAL)
      {
        m_sleep += INCR_INTERVAL;            
      }
    }
    else
    {
      m_sleep = START_INTERVAL;
    }
  }  
  public void startViewing()
  {
    // Each call starts a new thread on this same object, and run reads m_thread for its trace
    // names.
    m_thread = new Thread( this );
    m_thread.start();    
  }
  
  public void stopViewing()
  {
    if (m_thread == null)
    {
      return;
    }
    VxxtTRACE.out(new StringBuffer("ViewLogData::stopViewing() ").append(m_thread.getName()).toString());
    // Clearing viewing ends the loop at its next test, and resumeViewing wakes a suspended thread
    // so it can reach that test. A thread in its sleep still finishes the sleep first.
    viewing = false;
    resumeViewing();
  }
  public void suspendViewing()
  {
    if (m_thread == null)
    {
      return;
    }
    VxxtTRACE.out(new StringBuffer("ViewLogData::suspendViewing() ").append(m_thread.getName()).toString());
    if (!m_threadSuspended)
    {
      // Only sets the flag. The running thread notices it after its current step.
      m_threadSuspended = true;
    }
  }

  private boolean updateLogWriter()
          throws VboInitFailureException
  {
    VxxtTRACE.out(new StringBuffer("ViewLogData::updateLogWriter() starting from line number ").
                  append(m_lineNumber).toString());
    VboTableInfo tableInfo;
    boolean doNotify = false;
    // Asks the backend for log rows from m_lineNumber onward. A null result or zero rows counts as
    // no new data.
    tableInfo = m_vboSite.doNotify(m_configLog, m_lineNumber);
    if (tableInfo != null)
    {
      int colLen = tableInfo.columns.length;
      if (colLen > 0 && colLen > CREATION_DATE_COL && colLen > LOG_TEXT_COL )
      {
        String rows[];
        String lastRow[] = null;
        int numRows = tableInfo.rows.length;
        for (int i = 0; i < numRows; i++)
        {
          rows = tableInfo.rows[i];
          // Configuration log rows are written with their creation date and a space before the
          // text. Other logs write the text alone.
          if (m_configLog)
          {
            m_viewLogWriter.writeToLog(new StringBuffer( String.valueOf(rows[CREATION_DATE_COL])).
                                                        append(SPACE).append(rows[LOG_TEXT_COL]).toString());
          }
          else
          {
            m_viewLogWriter.writeToLog(rows[LOG_TEXT_COL]); 
          }
          lastRow = rows;
        }                
        if (lastRow != null)
        {
          // keep 1 increment ahead
          m_lineNumber = String.valueOf(Integer.parseInt(lastRow[LINE_COL]) + 1);     
          doNotify = true;
        }
      }
      else
      {
        // There are too few columns to read the date and text, so the user is told. Returning
        // false then lets the loop back off as it does after an empty fetch.
        VxxUtil.reportError( m_frame, m_msgBundle.getMessage("3986", true),
                            0);
      }      
    }      
    return doNotify;
  }
  
}
