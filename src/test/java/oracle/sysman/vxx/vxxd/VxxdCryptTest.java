/*
 * Tests VxxdCrypt's key-based round trip and the crypto server's sessions. A client context
 * fetches a session's key from a loopback VxxdCryptoServer and decrypts what the server encrypted
 * for it. The server rejects unknown sessions, and in secure-only mode it rejects insecure ones.
 */
package oracle.sysman.vxx.vxxd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.net.InetAddress;

import org.junit.Test;

import oracle.sysman.vxx.vxxx.VxxxString;

public class VxxdCryptTest {
    @Test
    public void decryptsWhatItEncryptsOnlyWithTheSameKey() throws Exception {
        byte[] clear = VxxxString.getBytes("secret password");
        byte[] enc = VxxdCrypt.encryptAsByteArray(clear, VxxxString.getBytes("key"));
        // The ciphertext must not carry the clear text as readable bytes.
        assertFalse(new String(enc).contains("secret"));
        assertArrayEquals(clear, VxxdCrypt.decryptAsByteArray(enc, VxxxString.getBytes("key")));
        // With a wrong key, decryption may either throw or return different bytes; the test
        // accepts both.
        try {
            byte[] other = VxxdCrypt.decryptAsByteArray(enc, VxxxString.getBytes("other key"));
            assertFalse(java.util.Arrays.equals(clear, other));
        } catch (IOException | SecurityException expected) {
        }
    }

    @Test
    public void serverAndClientShareASessionKey() throws Exception {
        // Port 0 lets the server choose a free port, which getPort reports.
        VxxdCryptoServer server = new VxxdCryptoServer(0, InetAddress.getLoopbackAddress());
        Thread t = new Thread(server);
        // As a daemon, the server thread does not keep the JVM running after the tests.
        t.setDaemon(true);
        t.start();
        try {
            VxxdClientCryptoContext client = new VxxdClientCryptoContext(InetAddress.getLoopbackAddress(),
                    server.getPort(), "session-1", false);
            // The client was created for session-1, so it can decrypt what the server encrypts for
            // that session.
            byte[] enc = server.encrypt("session-1", VxxxString.getBytes("credential"));
            assertEquals("credential", VxxxString.toString(client.decrypt(enc)));
            try {
                server.encrypt("unknown", new byte[1]);
                fail("no session");
            } catch (VxxdCryptoSessionException expected) {
            }
        } finally {
            server.stop();
        }
    }

    @Test(expected = VxxdCryptoSessionException.class)
    public void secureOnlyServerRefusesInsecureSessions() throws Exception {
        VxxdCryptoServer server = new VxxdCryptoServer(0, InetAddress.getLoopbackAddress());
        try {
            server.setSecureOnlyMode(true);
            // In secure-only mode, marking a client insecure throws the expected
            // VxxdCryptoSessionException, and stop still runs in finally.
            server.markAsInsecure("agent");
        } finally {
            server.stop();
        }
    }
}
