package oracle.sysman.vxn;

import java.io.BufferedOutputStream;
import java.net.Socket;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Class <tt>VxnAdminClient</tt> is a client-side class
 * with functionality to remotely shutdown the Naming Service.
 * It is currently used by the <tt>VxnShutdown</tt> program.
 */
public class VxnAdminClient {

    /**
     * NLS Message Bundle
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vxn");

    /**
     * shuts down the Naming Service found using
     * the oem.BootHost/oem.BootPort system properties.
     * NOTE: If multiple instances of the Naming Service
     * exist this would shutdown the first on found by
     * the given system properties (order is unspecified).
     *
     * @throws VxnBootstrapException if any unexpected exception occurs.
     * @throws VxnBadPortException if bootstrap port error.
     * @throws VxnBadHostException if bootstrap host error.
     */
    public static void shutdown()
        throws VxnBadPortException, VxnBadHostException,
               VxnBootstrapException {

    // The request bytes are replaced below with the encoded "Shutdown" text, so the 20-byte size
    // here never limits what is sent.
    byte[] message = new byte[20];
    BufferedOutputStream bos = null;
    int bootPort = -1;

        try {
            // Read the bootstrap properties
            String bootHost = System.getProperty("oem.BootHost");
            String portString = System.getProperty("oem.BootPort");
            if (bootHost == "")
                throw new VxnBadHostException(m_msgBundle.getMessage("1000", false) );
            try {
                // A missing oem.BootPort property gives a null string, which parseInt rejects with
                // NumberFormatException and so ends up as a bad port error.
                bootPort = Integer.parseInt(portString);
            }
            catch (NumberFormatException nfe) {
                throw new VxnBadPortException(m_msgBundle.getMessage("1001", false) );
            }
            Socket s = new Socket(bootHost, bootPort);
            bos = new BufferedOutputStream(s.getOutputStream());

            // Send shutdown request
            String ior = "Shutdown";
            // The boot service compares the whole received text with "Shutdown", so exactly these
            // bytes must be sent, with nothing added.
            message = ior.getBytes();
            bos.write(message, 0, message.length);
            // Without the flush the request would stay in the buffer and never reach the boot
            // service.
            bos.flush();
        }
        catch (Exception e) {
            // Socket and stream errors reach the caller as a VxnBootstrapException that carries
            // only the original message.
            throw new VxnBootstrapException(e.getMessage());
        }
    }
}
