/*
 * Runs a SQL script on a background thread and sends its output and errors to the application's
 * status bar. executeScript stores the script and the application, then starts a thread. That
 * thread's run connects a VdbSQLScriptExecutor with the application's credentials and executes the
 * script. The nested writer buffers characters until it is flushed, then replaces each carriage
 * return and the character after it with a newline before appending the text to the area. On
 * success the application log is switched and readiness is reported; each caught exception type is
 * reported as an error in the status.
 */
package oracle.sysman.vto.standby;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLNotTerminatedException;
import oracle.sysman.vdb.VdbSQLScriptExecutor;

public class DGTestScriptExecutor implements Runnable
{

    /**
     * Both writers target the same status bar and are created new on each run, so output and error
     * lines interleave there in the order they are flushed.
     */
    private PrintWriter m_output,
            m_error;
    private String      script;
    private DGTestApp   app;

    /*
     *  Writes the args to a TextArea
     */
    private static class TextAreaWriter
            extends Writer
    {

        private final DGTestScriptExecutor executor;
        private LWTextArea m_ta;
        /**
         * Holds written characters until flush moves them to the text area and empties the buffer.
         */
        private StringBuffer m_str;

        public TextAreaWriter(DGTestScriptExecutor executor,
                              LWTextArea ta)
        {
            super();
            this.executor = executor;
            m_str = new StringBuffer(100);
            m_ta = ta;
        }

        public void close() throws IOException
        {
            flush();
        }

        /**
         * Copies the text before each carriage return, writes a newline and resumes two characters
         * later, so for "ab\r\ncd" the area receives "ab\ncd". The loop ends when no carriage
         * return remains or the index passes the end, and the buffer is emptied after the append.
         */
        public void flush() throws IOException
        {
            String str = m_str.toString();
            StringBuffer buf = new StringBuffer("");
            int st = 0;
            int cr = 0;

            int n = str.length();
            int i = 0;

            while (i <= n)
            {
                cr = str.indexOf("\r", i);
                if (cr == -1)
                {
                    buf.append(str.substring(i));
                    break;
                }
                else
                {
                    buf.append(str.substring(i, cr));
                    buf.append("\n");
                    i = cr + 2;
                }
            }
            m_ta.append(buf.toString());
            m_str.setLength(0);
        }

        public void write(char[] cbuf) throws IOException
        {
            m_str.append(cbuf);
        }

        public void write(char[] cbuf,
                          int off,
                          int len) throws IOException
        {
            m_str.append(cbuf, off, len);
        }

        public void write(int c) throws IOException
        {
            m_str.append((char) c);
        }
    }             // .. class TextAreaWriter

    private static final String SQL_EOL = ";\n";

    public void DGTestScriptExecutor()
    {
    }

    public void executeScript(String script,
                              DGTestApp app)
    {
        this.script = script;
        this.app = app;

        // The script and application go into fields before the thread starts, because run reads
        // them from the instance rather than taking arguments.
        new Thread(this).start();
    }

    public void run()
    {
        // A null script ends the thread without creating writers or posting any status.
        if (script == null)
            return;
        // Auto-flush is on, so each println from the script executor pushes its line to the status
        // bar at once.
        m_output = new PrintWriter(new TextAreaWriter(this, app.m_GUI.m_statusbar),
                                   true);
        m_error = new PrintWriter(new TextAreaWriter(this, app.m_GUI.m_statusbar),
                                  true);

        try
        {
            VdbSQLScriptExecutor vsse = new VdbSQLScriptExecutor(script, m_output, m_error);
            // Connects with the application's user name, password, connect string and role before
            // the script is executed.
            vsse.connect(app.m_userName, app.m_password, app.l_dbConnectString, app.m_role);
            vsse.executeScript(true, true);

            // Reached only when connecting and executing throw none of the caught exceptions; the
            // log switch sits between the two status messages.
            app.m_GUI.appendStatus("Successfully completed setup procedure.");
            app.switchLog();
            app.m_GUI.appendStatus("Ready to start...");
        }

        catch (VdbSQLNotTerminatedException e)
        {
            // Every caught exception type posts the same prefix followed by the exception text,
            // and in none of these cases is the log switched.
            app.m_GUI.appendStatus( 
				new StringBuffer("Error executing script \n").append(e.toString()).toString());
        }

        catch (VdbLostConnectionException e)
        {
            app.m_GUI.appendStatus(
				new StringBuffer("Error executing script \n").append(e.toString()).toString());
        }

        catch (VdbSQLException e)
        {
            app.m_GUI.appendStatus( 
				new StringBuffer("Error executing script \n").append(e.toString()).toString());
        }

        catch (IOException e)
        {
            app.m_GUI.appendStatus( 
				new StringBuffer("Error executing script \n").append(e.toString()).toString());
        }
        
        catch (InterruptedException e)
        {
            app.m_GUI.appendStatus( 
				new StringBuffer("Error executing script \n").append(e.toString()).toString());		
		}
    }    // ..run()
}        // ..class DGTestScriptExecutor
