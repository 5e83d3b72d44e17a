/*
 * Launches an external service's JVM from a command line, with stderr merged into stdout, and
 * records the Process in the shared table under the service name. The object then runs as a daemon
 * thread that copies the output to the trace in chunks of up to 4096 bytes until the stream ends.
 * It waits for the process to exit and traces the end. If the launch fails, only the failure is
 * traced: no table entry is made and no thread starts.
 */
package oracle.sysman.vxa;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * An external service's JVM: launched from its command line, kept in the server's process table
 * under the service name, its output copied to the trace until it ends.
 */
public class VxaProcess extends Thread
{
    private VxaExtServiceDefinition m_definition;
    private Process m_process = null;
    private Hashtable m_processTable;

    VxaProcess(VxaExtServiceDefinition definition, String[] command, Hashtable processTable)
    {
        m_definition = definition;
        m_processTable = processTable;
        try
        {
            ProcessBuilder pb = new ProcessBuilder(command);
            // With stderr merged, the single reader in run sees both streams.
            pb.redirectErrorStream(true);
            m_process = pb.start();
            processTable.put(definition.getName(), m_process);
            // A daemon thread, so a copier that is still running does not keep the VM alive.
            setDaemon(true);
            start();
        }
        catch (IOException e)
        {
            VxxtTRACE.out("Vxa - Unable to launch external service " + definition.getName() + ": " + e, 16);
        }
    }

    public Process getProcess()
    {
        return m_process;
    }

    public void run()
    {
        byte[] buf = new byte[4096];
        try
        {
            InputStream in = m_process.getInputStream();
            int n;
            // A read that returns 0 or -1 ends the loop; each chunk is trimmed before it is
            // traced.
            while ((n = in.read(buf)) > 0)
                VxxtTRACE.out(m_definition.getName() + ": " + new String(buf, 0, n).trim(), 3);
            m_process.waitFor();
        }
        catch (Exception e)
        {
        }
        VxxtTRACE.out("Vxa - External service " + m_definition.getName() + " ended", 3);
    }
}
