package oracle.sysman.vxx.vxxd;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Hashtable;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The crypto server: a client (console or agent) opens a session under its name by a key exchange
 * (X25519) on the crypto port; the server then encrypts and decrypts data for that session with the
 * agreed key, which the client holds too. A client that cannot exchange keys is marked insecure
 * (its data pass unchanged), unless the server accepts secure sessions only.
 */
public class VxxdCryptoServer implements Runnable {
    /**
     * Used by the client too when its key exchange fails.
     */
    static final int NO_SESSION = 1;
    private final ServerSocket m_socket;
    /**
     * Client name to session key. Hashtable is synchronized, so concurrent exchanges may put at
     * once.
     */
    private final Hashtable m_keys = new Hashtable();
    /**
     * Compared by identity. Agreed keys are 32 bytes, so none is this array.
     */
    private static final byte[] INSECURE = new byte[0];
    private boolean m_secureOnly = false;
    private boolean m_concurrent = false;
    private volatile boolean m_stopped = false;

    /**
     * Port 0 takes a free port; getPort tells which.
     */
    public VxxdCryptoServer(int port) throws IOException {
        m_socket = new ServerSocket(port);
    }

    public VxxdCryptoServer(int port, InetAddress address) throws IOException {
        m_socket = new ServerSocket(port, 50, address);
    }

    public int getPort() {
        return m_socket.getLocalPort();
    }

    public void setSecureOnlyMode(boolean on) {
        m_secureOnly = on;
    }

    public void setIsConcurrent(boolean on) {
        m_concurrent = on;
    }

    /** Opens the session of a client that cannot exchange keys; refused (type 0) in secure-only mode. */
    public void markAsInsecure(String name) throws VxxdCryptoSessionException {
        // Type 0 marks a refused insecure session.
        if (m_secureOnly)
            throw new VxxdCryptoSessionException(0, "insecure session refused: " + name);
        // Replaces any key under the name, so a secure session of that name becomes insecure.
        m_keys.put(name, INSECURE);
    }

    /** Forgets the session of the name. */
    public void terminateSession(String name) {
        m_keys.remove(name);
    }

    private byte[] key(String name) throws VxxdCryptoSessionException {
        byte[] k = (byte[]) m_keys.get(name);
        // A name whose exchange failed, or was never made, has no entry and gets NO_SESSION.
        if (k == null)
            throw new VxxdCryptoSessionException(NO_SESSION, "no crypto session: " + name);
        return k;
    }

    public byte[] encrypt(String name, byte[] data) throws VxxdCryptoSessionException {
        byte[] k = key(name);
        if (k == INSECURE)
            return data;
        try {
            return VxxdCrypt.encryptAsByteArray(data, k);
        } catch (SecurityException e) {
            throw new VxxdCryptoSessionException(2, e.getMessage());
        }
    }

    public byte[] decrypt(String name, byte[] data) throws VxxdCryptoSessionException {
        byte[] k = key(name);
        if (k == INSECURE)
            return data;
        try {
            return VxxdCrypt.decryptAsByteArray(data, k);
        } catch (SecurityException e) {
            throw new VxxdCryptoSessionException(2, e.getMessage());
        }
    }

    public void stop() {
        // Set before closing, so the accept failure that the close causes ends the loop without a
        // trace.
        m_stopped = true;
        try {
            m_socket.close();
        } catch (IOException e) {
        }
    }

    /** Accepts key exchanges until stopped. */
    public void run() {
        while (!m_stopped) {
            final Socket s;
            try {
                s = m_socket.accept();
            } catch (IOException e) {
                if (!m_stopped)
                    VxxtTRACE.out("VxxdCryptoServer: accept failed: " + e, 15);
                continue;
            }
            Runnable r = new Runnable() {
                public void run() {
                    serve(s);
                }
            };
            // When not concurrent, exchanges run one at a time on this thread, and a slow client
            // holds up the rest.
            if (m_concurrent)
                new Thread(r, "VxxdCryptoServer session").start();
            else
                r.run();
        }
    }

    private void serve(Socket s) {
        try {
            DataInputStream in = new DataInputStream(s.getInputStream());
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            String name = in.readUTF();
            byte[] clientKey = new byte[in.readInt()];
            in.readFully(clientKey);
            VxxdKeyExchange kx = new VxxdKeyExchange();
            // Stored before the server's key is sent, so a later write failure leaves the session
            // open here while the client sees a failure. A new exchange under a name replaces its
            // key.
            m_keys.put(name, kx.agree(clientKey));
            byte[] mine = kx.getPublicKey();
            out.writeInt(mine.length);
            out.write(mine);
            out.flush();
            VxxtTRACE.out("VxxdCryptoServer: session opened for " + name, 16);
        } catch (Exception e) {
            VxxtTRACE.out("VxxdCryptoServer: key exchange failed: " + e, 15);
        } finally {
            try {
                s.close();
            } catch (IOException e) {
            }
        }
    }
}
