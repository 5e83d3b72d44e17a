package oracle.sysman.vto.standby;

import java.sql.PreparedStatement;
import java.sql.Statement;

import oracle.jdbc.driver.OracleConnection;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
* This class is used as a separate thread that repeatedly calls the workload
* generator's delete procedure and counts each call in the progress table.
*/
public class DGTestDeleteThread extends Thread
{
    static OracleConnection m_connection = null;
    private volatile boolean suspended;
    private volatile boolean stopped;

    DGTestThreadFrame m_GUI;
    private Thread curThread;
    public static int tpscntr = 0;


    // This constructor stores the connection and the frame used for status output
    public DGTestDeleteThread(OracleConnection conn, DGTestThreadFrame GUI)
    {
        this.m_connection = conn;
        this.m_GUI = GUI;
    }


    /* 
     * Loops until stopped: calls the delete procedure, increments the deletes
     * counter in the progress table and the local call counter, then pauses for 200 ms.
     */
    public void run()
    {
        int cntr_local = 0;
        // Each pass adds exactly one to the single deletes value, so the table is expected to hold
        // one row; the subquery would fail if it held more.
        String deletes_sql = "UPDATE scott.progress SET deletes = (SELECT deletes+1 FROM scott.progress)";
        try
        {
            curThread = Thread.currentThread();

            // assure suspend and stop flags are false
            suspended = false;
            stopped = false;
            // Both statements are created once before the loop and reused on every pass; neither
            // is closed when the loop ends.
            Statement deletes_stmt = m_connection.createStatement();

            PreparedStatement delRows = m_connection.prepareCall("{call scott.workload_generator.delete_Rows}");

            // The flag is only checked between passes, so a stop request lets the current delete
            // and counter update finish first.
            while (!stopped)
            {
                // Blocks here, polling once a second, for as long as the suspended flag stays set.
                waitWhileSuspended();

                delRows.executeQuery();

                deletes_stmt.executeQuery(deletes_sql);
                // The counter is static and shared by every instance, and the increment is not
                // atomic, so concurrent threads can lose counts.
                tpscntr++;
                // With a 200 ms pause, one thread makes at most about five delete calls per
                // second.
                Thread.currentThread().sleep(200L);
            }
        }
        catch (Exception e)
        {
            m_GUI.appendStatus(e.toString());
        }
        VxxtTRACE.out("DGTestApp:del stopped");
        System.gc();
    }

    // This public method allows another class to flag this thread to halt execution
    public void stopRequest()
    {

        VxxtTRACE.out("Stopping delete thread");
        stopped = true;
    }

    // This private method is called to enable thread pause execution
    private void waitWhileSuspended() throws InterruptedException
    {
        int cntr = 0;

        while (suspended)
        {
            // The count of one-second waits is kept only in this local and is never read.
            ++cntr;

            Thread.currentThread().sleep(1000);
        }
    }
}
