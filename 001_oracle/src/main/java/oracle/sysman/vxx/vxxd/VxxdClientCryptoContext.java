package oracle.sysman.vxx.vxxd;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.Socket;

/**
 * A client's crypto session with the crypto server: opened under a name by a key exchange on the
 * server's crypto port; data are then encrypted and decrypted here with the agreed key.
 */
public class VxxdClientCryptoContext {
    private byte[] m_key = null;

    /**
     * Opens the session. When the exchange fails and insecureAllowed is true, the context stays
     * insecure (data pass unchanged); otherwise the failure is thrown.
     */
    public VxxdClientCryptoContext(InetAddress address, int port, String name, boolean insecureAllowed)
            throws VxxdCryptoSessionException {
        try {
            Socket s = new Socket(address, port);
            try {
                VxxdKeyExchange kx = new VxxdKeyExchange();
                DataOutputStream out = new DataOutputStream(s.getOutputStream());
                byte[] mine = kx.getPublicKey();
                // Name, key length, key bytes: VxxdCryptoServer.serve reads them in this order and
                // answers with a length-prefixed key.
                out.writeUTF(name);
                out.writeInt(mine.length);
                out.write(mine);
                out.flush();
                DataInputStream in = new DataInputStream(s.getInputStream());
                byte[] theirs = new byte[in.readInt()];
                in.readFully(theirs);
                // Both sides hash the same X25519 secret, so this equals the key the server keeps
                // under this name.
                m_key = kx.agree(theirs);
            } finally {
                // The socket is only for the exchange; the session lives on in the server under
                // the name.
                s.close();
            }
        } catch (Exception e) {
            // Any failure counts, a bad server key included. When allowed, m_key stays null, so
            // isSecure is false and data pass unchanged.
            if (!insecureAllowed)
                throw new VxxdCryptoSessionException(VxxdCryptoServer.NO_SESSION,
                        "crypto session with " + address + ":" + port + " failed: " + e);
        }
    }

    public boolean isSecure() {
        return m_key != null;
    }

    public byte[] encrypt(byte[] data) throws VxxdCryptoSessionException {
        if (m_key == null)
            return data;
        try {
            return VxxdCrypt.encryptAsByteArray(data, m_key);
        } catch (SecurityException e) {
            // Type 2 marks an encryption or decryption failure; 1 (NO_SESSION) a failed exchange.
            throw new VxxdCryptoSessionException(2, e.getMessage());
        }
    }

    public byte[] decrypt(byte[] data) throws VxxdCryptoSessionException {
        if (m_key == null)
            return data;
        try {
            return VxxdCrypt.decryptAsByteArray(data, m_key);
        } catch (SecurityException e) {
            throw new VxxdCryptoSessionException(2, e.getMessage());
        }
    }
}
