/*
 * Runs a thread that hands out the Naming Service IOR string over a plain socket. The constructor
 * binds a server socket on the port from the oem.BootPort property and starts the thread itself.
 * run then accepts one connection at a time and reads a short text request. "NamingService" gets
 * the stored IOR back, and "Shutdown" ends the loop. Ending the loop closes the server socket and
 * calls standAloneExit on the naming service. endService stops the thread from outside by
 * connecting to that same socket, sending "Shutdown" and joining.
 */
package oracle.sysman.vxn;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class <tt>VxnBootService</tt> is the starts off a separate
 * Thread which listens on a given socket for connection requests
 * made by a <tt>VxnClientBootstrap</tt> program.  This service
 * is used by clients to obtain an initial reference to the Naming
 * Service.
 */
public class VxnBootService extends Thread {

    /**
     * NLS Message Bundle
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vxn");

    /**
     * The port for boot service
     */
    private int m_port;

    /**
     * The IOR with <tt>VxnNamingService</tt>
     * as Initial Reference
     */
    private String m_ior;

    /**
     * The socket for incoming connections
     */
    private ServerSocket m_serverSocket;

    /**
     * The <tt>VxnNamingService</tt>
     */
    private VxnNamingService m_ns;

    private InetAddress bootAddress;
    /**
     * Constructor.
     *
     * @param ior the String form of the Initial Reference.
     * @param ns the <tt>VxnNamingService</tt>
     */
    public VxnBootService(String ior, VxnNamingService ns) throws VxnPortBoundException, VxnBootstrapException {
        m_port = -1;
        m_serverSocket = null;
        bootAddress = null;
        m_ior = ior;
        m_ns = ns;
        // Integer.parseInt(null) throws NumberFormatException, so a missing property and
        // unparsable text both end in the same 1001 error.
        String portString = System.getProperty("oem.BootPort");
        try {
            m_port = Integer.parseInt(portString);
        }        
        catch (NumberFormatException nfe) {
            throw new VxnBootstrapException(m_msgBundle.getMessage("1001", false) );
        }
        try {
            // Boolean.getBoolean is true only when the system property equals "true", ignoring
            // case. In that case the socket binds on all interfaces, and the local host is
            // recorded as the address endService connects to.
            if (Boolean.getBoolean("MULTI_NIC.ENABLED")) {
                m_serverSocket = new ServerSocket(m_port);
                this.bootAddress = InetAddress.getLocalHost();
            }
            else {
                // Without multi-NIC mode, the socket binds only to the oem.BootHost address, with
                // a backlog of 50 pending connections. endService must reach it through this same
                // address.
                this.bootAddress = InetAddress.getByName(System.getProperty("oem.BootHost"));
                m_serverSocket = new ServerSocket(m_port, 50, this.bootAddress);
            }
        }
        catch (java.net.BindException be) {
            throw new VxnPortBoundException(m_msgBundle.getMessage("1002", false, new Object[] { Integer.toString(m_port) }) );
        }
        catch (Exception e) {
            throw new VxnBootstrapException(m_msgBundle.getMessage("1003", false) );
        }
        VxxtTRACE.out("Starting boot service on port " + m_port, 3);
        // The socket is already bound before start. Clients that connect before run reaches accept
        // wait in the backlog instead of being refused.
        start();
    }

    /**
     * Shutdown the boot service
     */
    public void endService() {
        // Once run has finished, the server socket is closed. There is then nothing to connect to,
        // so this returns without sending anything.
        if (!isAlive()) {
            return;
        }
        Socket socket = null;
        try {
            socket = null;
            BufferedOutputStream bos = null;
            socket = new Socket(this.bootAddress, m_port);
            bos = new BufferedOutputStream(socket.getOutputStream());
            // Encoded with the default charset, matching how run decodes the request. run requires
            // an exact match of this word.
            byte[] request = "Shutdown".getBytes();
            bos.write(request, 0, request.length);
            bos.flush();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            try {
                if (socket != null)
                    socket.close();
            }
            catch (IOException ioe) {
            }
            socket = null;
        }
        try {
            // Waits until run has closed the server socket and called standAloneExit. An interrupt
            // only cuts the wait short.
            join();
        }
        catch (InterruptedException e) {
        }
    }

    /**
     * Method <tt>run</tt> is a forever loop that accepts incoming
     * connections and writes the string form of the IOR for the
     * Naming Service back to the client over the
     * accepted socket connection.
     */
    public void run() {


    Socket socket = null;
    // Each request is whatever a single read returns, up to 20 bytes. "NamingService" is 13 bytes
    // and "Shutdown" is 8.
    byte[] message = new byte[20];
    boolean shutdown = false;
    int bytesRead;

        try {
            for (;;) {
                BufferedOutputStream bos = null;
                BufferedInputStream bis = null;
                try {
                    // accept blocks until a client connects. Only one client is served at a time,
                    // and its connection is closed in the finally block after a single exchange.
                    socket = m_serverSocket.accept();
                    bos = new BufferedOutputStream(socket.getOutputStream());
                    bis = new BufferedInputStream(socket.getInputStream());
                    bytesRead = bis.read(message, 0, 20);
                    // read returns -1 when the client closes without sending. Math.max turns that
                    // into an empty string, which falls through to the unrecognized branch.
                    String request = new String(message, 0, Math.max(bytesRead, 0));
                    if (request.equals("NamingService")) {
                        byte[] reply = m_ior.getBytes();
                        bos.write(reply, 0, reply.length);
                        bos.flush();
                        reply = null;
                        request = null;
                    }
                    else if (request.equals("Shutdown")) {
                        // break first runs the inner finally, which closes this connection, and
                        // then the outer finally, which closes the server socket.
                        shutdown = true;
                        break;
                    }
                    else {
                        VxxtTRACE.out("Unrecognized bootstrap request.", 2);
                        request = null;
                        // continue still runs the finally block below, so the connection is closed
                        // before the next accept.
                        continue;
                    }
                }
                catch(IOException ioe) {
                    VxxtTRACE.out("\nIO Exception", 2);
                    VxxtTRACE.out(ioe);
                    ioe.printStackTrace();
                }
                finally {
                    try {
                        if (bos != null) {
                            bos.close();
                            bos = null;
                        }
                    }
                    catch (IOException ioe) {
                    }
                    try {
                        if (bis != null) {
                            bis.close();
                            bis = null;
                        }
                    }
                    catch (IOException ioe) {
                    }
                    try {
                        if (socket != null) {
                            socket.close();
                            socket = null;
                        }
                    }
                    catch (IOException ioe) {}
                }
            }
        }
        finally {
            try {
                if (m_serverSocket != null)
                    m_serverSocket.close();
            }
            catch (IOException ioe) {}            
        }
        
        // shutdown is set only by a "Shutdown" request. If run ends through an unchecked
        // exception, the server socket is closed but standAloneExit is not called.
        if(shutdown) {
            m_ns.standAloneExit();
        }
    }
}
