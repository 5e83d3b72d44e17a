/*
 * Checks that VxnShutdown sends the text Shutdown to the boot host and port named in system
 * properties, using a loopback listener on a free port.
 */
package oracle.sysman.vxn;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class VxnShutdownTest
{
    @Test(timeout = 20000)
    public void sendsShutdownToTheBootPort() throws Exception
    {
        // Port 0 picks a free port, and a backlog of 1 holds the one connection main makes before
        // accept runs.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        System.setProperty("oem.BootHost", "127.0.0.1");
        System.setProperty("oem.BootPort", Integer.toString(server.getLocalPort()));
        try
        {
            VxnShutdown.main(new String[0]);
            Socket s = server.accept();
            InputStream in = s.getInputStream();
            byte[] buf = new byte[64];
            int n = 0, r;
            // Reads until the eight bytes of Shutdown have arrived or the stream ends.
            while (n < 8 && (r = in.read(buf, n, buf.length - n)) > 0)
                n += r;
            s.close();
            assertEquals("Shutdown", new String(buf, 0, n));
        }
        finally
        {
            server.close();
        }
    }
}
