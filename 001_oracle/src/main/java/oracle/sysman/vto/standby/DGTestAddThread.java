/*
 * Generates a steady database workload on its own thread: each pass waits while suspended, calls
 * the scott.workload_generator.add_Rows procedure, adds one to the INSERTS counter in
 * scott.progress, bumps tpscntr, then sleeps 200 ms. The loop ends when stopRequest sets stopped
 * or when an exception is reported to the GUI.
 */
package oracle.sysman.vto.standby;

import java.sql.PreparedStatement;
import java.sql.Statement;

import oracle.jdbc.driver.OracleConnection;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class DGTestAddThread extends Thread
{
  /**
   * Static, so every instance shares it, and each constructor overwrites it with its own
   * connection.
   */
  static OracleConnection m_connection;
  public static int    tpscntr=0;
  private   volatile   boolean suspended;
  private   volatile   boolean stopped;
  DGTestThreadFrame    m_GUI;
  private   Thread     curThread;
  public    int        addcntr=0;

  public DGTestAddThread(OracleConnection connection, DGTestThreadFrame m_GUI)
    {
      this.m_connection=connection;
      this.m_GUI =m_GUI;
    }


  public void run()
  {
    String query=null;
    query="UPDATE scott.progress SET INSERTS = (SELECT INSERTS+1 FROM scott.progress)";
                         
    curThread = Thread.currentThread();

    try
    {
      suspended  = false;
      stopped    = false;

      Statement stmt = m_connection.createStatement();
      PreparedStatement statement = 
        m_connection.prepareCall("{call scott.workload_generator.add_Rows}");

      // stopped is read once per pass, so a stop takes effect only after the current calls and
      // sleep finish.
      while(!stopped)
      {

        waitWhileSuspended();
        statement.executeQuery();
        stmt.executeQuery(query);
        tpscntr++;
        sleep(200);
      }

    }
    catch (Exception e)
    {
      m_GUI.appendStatus(e.toString());
    }
    VxxtTRACE.out("DGTestAddThread: add stopped");
    System.gc();
  }

  public void stopRequest() 
  {
    VxxtTRACE.out("Stopping add thread");
    stopped = true;
  }


  private void waitWhileSuspended() throws InterruptedException 
  {
    int suspendMsgCount=0;
    while (suspended) 
    {
      suspendMsgCount++;
      sleep(8000);
    } 
  }
}
