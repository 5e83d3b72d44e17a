/*
 * Fetches a CORBA NamingContext from the boot service. It opens a socket to the boot host and port
 * and sends "NamingService". It then reads the reply until the server closes the connection or
 * 1000 bytes have arrived, and turns that text into an object through the ORB. Host and port come
 * from applet parameters or system properties, or are passed in directly. Connection and other
 * failures are retried up to five attempts in all, while host and port errors are thrown at once.
 * The applet handle is a static field, so an applet passed once also shapes every later
 * no-argument lookup.
 */
package oracle.sysman.vxn;

import java.applet.Applet;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.net.Socket;

import oracle.sysman.emSDK.common.corba.InitORBHelper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;

/**
 * Class <tt>VxnClientBootstrap</tt> obtains an initial reference
 * to the Naming Service by asking the boot service for the
 * string form of its IOR over a socket connection.
 */
public class VxnClientBootstrap {

    /**
     * NLS Message Bundle
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vxn");

    /**
     * The maximum size of IOR that this class
     * is capable of handling
     */
    private static int MAX_IOR_SIZE = 1000;

    /**
     * the applet  handle;
     */
    private static Applet m_applet = null;

    /**
     * This static method attempts to get the naming context
     * using the local bootstrap host and port passed to it.
     *
     * @param bootHost the Boot host name.
     * @param portString the String Boot port.
     * @returns the NamingContext reference.
     *
     * @throws VxnBootstrapException if any unexpected exceptions occur.
     * @throws VxnBadPortException if there is a bootstrap port error.
     * @throws VxnBadHostException if there is a bootstrap host error.
     */
    private static NamingContext _getInitialNamingContext(String bootHost, String portString)
        throws VxnBadPortException, VxnBadHostException,
        VxnServiceNotFoundException, VxnBootstrapException {

    byte[] message = new byte[20];   // message to send to server
    // The reply buffer is fixed at MAX_IOR_SIZE. An IOR longer than 1000 bytes is cut at that
    // length.
    byte[] reply = new byte[MAX_IOR_SIZE];
    // This is the total number of attempts, not retries: retries runs from 0 to 4.
    int MAX_ATTEMPTS = 5;

    NamingContext rootNC = null;
    boolean gotIt = false;
    int bytesRead;
    BufferedOutputStream bos = null;
    BufferedInputStream bis = null;
    // The streams and socket live outside the loop so each attempt's finally block can close them.
    // Setting them back to null keeps the next attempt from closing them again.
    Socket s = null;

        // Try 5 times to connect using the bootstrap host and port
        for(int retries=0; retries < MAX_ATTEMPTS && gotIt == false; retries++) {
            try {
                // This exception is caught by the general handler below and rethrown unchanged, so
                // it is never retried.
                if (bootHost == "")
                    throw new VxnBadHostException(m_msgBundle.getMessage("1000", false) );

                int bootPort = -1;
                try {
                    // The port is parsed on every attempt. A null or non-numeric string gives
                    // VxnBadPortException, which is also rethrown without retrying.
                    bootPort = Integer.parseInt(portString);
                }
                catch (NumberFormatException nfe) {
                    throw new VxnBadPortException(m_msgBundle.getMessage("1001", false) );
                }
                VxxtTRACE.out("Opening bootstrap socket on host " + bootHost
                                 + " and port " + bootPort + " attempt: "+retries, 2);
                // Connect to boot host using bootstrap port
                s = new Socket(bootHost, bootPort);
                VxxtTRACE.out("Opened bootstrap socket on host " + bootHost
                                 + " and port " + bootPort, 2);

                bos = new BufferedOutputStream(s.getOutputStream());
                bis = new BufferedInputStream(s.getInputStream());

                // Send naming service request
                String ior = "NamingService";
                // This replaces the 20-byte array with the exact 13 bytes of the request the
                // server compares against.
                message = ior.getBytes();
                bos.write(message, 0, message.length);
                bos.flush();

                // Recieve IOR
                bytesRead = 0;
                int n;
                // The loop reads until the server closes the connection (-1) or the buffer is
                // full. The server closes right after writing its reply. For example, a 600-byte
                // IOR arriving as 512 and then 88 bytes, followed by -1, leaves bytesRead at 600.
                while (bytesRead < MAX_IOR_SIZE
                       && (n = bis.read(reply, bytesRead, MAX_IOR_SIZE - bytesRead)) != -1)
                    bytesRead += n;
                // Decoded with the default charset, matching the server's getBytes.
                String orb_ior = new String(reply, 0, bytesRead);

                // Cast IOR to NamingContext
                ORB orb = InitORBHelper.initORB();
                org.omg.CORBA.Object rootObj = orb.string_to_object(orb_ior);
                // narrow throws the unchecked BAD_PARAM if the object is not a NamingContext. The
                // general handler then retries like any other failure.
                rootNC = NamingContextHelper.narrow(rootObj);
                // Setting gotIt ends the loop after this attempt's cleanup.
                gotIt = true;
            }
            // If we get a Connection Refused exception we try to connect again, up to 5 times.
            catch(java.net.ConnectException ce) {
                VxxtTRACE.out(ce);
                // Refusals are retried immediately, with no pause between them. Only the fifth
                // refusal is reported, as VxnServiceNotFoundException.
                if (retries == MAX_ATTEMPTS - 1)
                    throw new VxnServiceNotFoundException(m_msgBundle.getMessage("1007", false) );
            }
            catch (Exception e) {
                VxxtTRACE.out(e);
                // Host and port errors come from the input itself, so retrying with the same
                // values cannot help. They are rethrown at once.
                if (e instanceof VxnBadHostException)
                    throw (VxnBadHostException) e;
                if (e instanceof VxnBadPortException)
                    throw (VxnBadPortException) e;
                // Any other failure is retried. On the last attempt it is wrapped in
                // VxnBootstrapException, keeping the original message.
                if (retries == MAX_ATTEMPTS - 1)
                    throw new VxnBootstrapException(e.getMessage());
            }
            finally {
                // This runs after every attempt, successful or not. Each stream and the socket are
                // closed on their own, so a failure closing one does not skip the rest.
                try {
                    if (bos != null)
                        bos.close();
                    bos = null;
                } catch (IOException ioe) {}
                try {
                    if (bis != null)
                        bis.close();
                    bis = null;
                } catch (IOException ioe2) {}
                try {
                    if (s != null)
                        s.close();
                    s = null;
                } catch (IOException ioe3) {}
            }
        }
        // The loop ends either with gotIt set or by an exception on the last failed attempt.
        // rootNC holds what narrow returned on the successful attempt.
        return rootNC;
    }

    /**
     * This static method first reads the system properties
     * for the local host and port of the bootstrap server,
     * then calls _getInitialNamingContext() method to
     * connect using the system property values, and
     * return the reference to the NamingContext.
     *
     * @returns the NamingContext reference.
     *
     * @throws VxnBootstrapException if any unexpected exceptions occur.
     * @throws VxnBadPortException if there is a bootstrap port error.
     * @throws VxnBadHostException if there is a bootstrap host error.
     */
    public static NamingContext getInitialNamingContext()
        throws VxnBadPortException, VxnBadHostException,
        VxnServiceNotFoundException, VxnBootstrapException {

    byte[] message = new byte[20];   // message to send to server
    byte[] reply = new byte[MAX_IOR_SIZE];

    String bootHost = null, portString = null;

        try {
            // Read the bootstrap properties
            if(m_applet!=null) {
              if(m_applet.getAppletContext() != null)
                bootHost   = m_applet.getParameter( "oem.BootHost");
              else
                bootHost   = System.getProperty( "oem.BootHost");
            }
            else
              bootHost   = System.getProperty( "oem.BootHost");

            // A missing host throws VxnBadHostException. That exception leaves this method
            // directly, because the handler below catches only SecurityException.
            if (bootHost == null)
              throw new VxnBadHostException(m_msgBundle.getMessage("1004", false) );
        } catch( SecurityException se) {
            if(m_applet == null)
              throw new VxnBootstrapException(m_msgBundle.getMessage("1006", false) );
            if(m_applet.getAppletContext() != null)
              bootHost   = m_applet.getParameter( "oem.BootHost");
        }

        try{
          if(m_applet != null) {
            if(m_applet.getAppletContext() != null)
              portString = m_applet.getParameter( "oem.BootPort");
            else
              portString = System.getProperty( "oem.BootPort");
          }
          else
            portString = System.getProperty( "oem.BootPort");

          // The port is looked up the same way. A null result throws VxnBadPortException, which
          // escapes the SecurityException handler.
          if (portString == null)
             throw new VxnBadPortException(m_msgBundle.getMessage("1001", false) );
        } catch( SecurityException se) {
          if(m_applet == null)
            throw new VxnBootstrapException(m_msgBundle.getMessage("1006", false) );
          if(m_applet.getAppletContext() != null)
            portString = m_applet.getParameter( "oem.BootPort");
        }
        VxxtTRACE.out("Reading Properties: oem.BootHost = " + bootHost + " oem.BootPort = " + portString, 3);
        // Values that come from the SecurityException fallbacks are not null-checked here.
        // _getInitialNamingContext then parses the port on its first attempt.
        return _getInitialNamingContext(bootHost, portString);
    }

    /**
     * This static method first reads the system properties
     * for the local host and port of the bootstrap server,
     * then calls _getInitialNamingContext() method to
     * connect using the system property values, and
     * return the reference to the NamingContext.
     *
     * @param Applet context passed applet handle.
     * @returns the NamingContext reference.
     *
     * @throws VxnBootstrapException if any unexpected exceptions occur.
     * @throws VxnBadPortException if there is a bootstrap port error.
     * @throws VxnBadHostException if there is a bootstrap host error.
     */
    public static NamingContext getInitialNamingContext(Applet applet)
        throws VxnBadPortException, VxnBadHostException,
        VxnServiceNotFoundException, VxnBootstrapException {
      // The applet is stored in a static field, so later calls to the no-argument overload on any
      // thread read this same applet.
      m_applet = applet;
      return getInitialNamingContext();
    }

    /**
     * This static method is creating a connection with the given host
     * at the given port number, and
     * return the reference to the NamingContext.
     *
     * @param bootHost the Boot host name.
     * @param portString the String Boot port.
     * @returns the NamingContext reference.
     *
     * @throws VxnBootstrapException if any unexpected exceptions occur.
     * @throws VxnBadPortException if there is a bootstrap port error.
     * @throws VxnBadHostException if there is a bootstrap host error.
     */

    public static NamingContext getInitialNamingContext(String bootHost, String portString)
        throws VxnBadPortException, VxnBadHostException,
        VxnServiceNotFoundException, VxnBootstrapException {
          // Skips the property and applet lookup and goes straight to the retrying connection.
          return _getInitialNamingContext(bootHost, portString);
    }
    public static void main(String args[]) {
      // This is the number of lookups to run; it defaults to 2.
      int i=2;
      System.out.println(args.length);
      // With one argument, it sets the count, falling back to 2 if it does not parse. With more
      // than one argument, the usage is printed and the program exits with status 1.
      if( args.length == 1) {
        try{
          i = Integer.parseInt(args[0]);
        }catch(Exception x){
          x.printStackTrace();
          i = 2;
        }
      } else if( args.length > 1) {
          System.out.println("Usage: VxnClientBootstrap [no of connects]");
          System.exit(1);
      }  // default is 2 applications for testing multiple calls
      for(int j=0; j<i; j++)
        try{
          // Host and port are fixed here. Each lookup succeeds only if a boot service is bound to
          // port 7771 on localhost.
          System.out.println( getInitialNamingContext("localhost", "7771"));
        }catch(Exception x){
          // A failed lookup is printed, and the loop goes on with the next one.
          x.printStackTrace();
        }
    }
}
