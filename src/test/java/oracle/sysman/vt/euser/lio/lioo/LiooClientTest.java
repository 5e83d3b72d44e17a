/*
 * Builds PKCS12 wallets with the JDK keytool, each as ewallet.p12 in a fresh temporary directory.
 * A wallet client must open one only with its password, read its certificate's DN and change the
 * password. A wallet is then stored on a directory user in an in-memory LDAP server, and a second
 * client must download and open it.
 */
package oracle.sysman.vt.euser.lio.lioo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;

import directory.DirectoryServer;

import org.junit.Test;

public class LiooClientTest {
    private static File wallet(String password) throws Exception {
        File dir = Files.createTempDirectory("wlt").toFile();
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        // The subject CN=scott is what the DN check later looks for; the store and the key share
        // one password.
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "me", "-keyalg", "RSA", "-dname", "CN=scott,O=test",
                "-storetype", "PKCS12", "-keystore", new File(dir, "ewallet.p12").getPath(),
                "-storepass", password, "-keypass", password).redirectErrorStream(true).start();
        // Draining the output keeps keytool from blocking on a full pipe; exit code 0 means the
        // wallet was written.
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        return dir;
    }

    @Test
    public void opensWalletOnlyWithItsPasswordAndChangesIt() throws Exception {
        String dir = wallet("secret123").getPath();
        LiooClient client = new LiooJNDIClient();
        client.setRioType(21);
        assertTrue(client.isWalletExists(dir));
        assertFalse(client.loadWallet(dir, "wrong"));
        // An empty password is refused, just as a wrong one is.
        assertFalse(client.loadWallet(dir, ""));
        assertTrue(client.loadWallet(dir, "secret123"));
        assertTrue(client.getCertDN(), client.getCertDN().contains("scott"));
        assertTrue(client.changePassword("secret123", "other456", dir));

        // A new client, so nothing cached by the first can help; the old password must now fail,
        // showing the change reached the file.
        LiooClient again = new LiooJNDIClient();
        again.setRioType(21);
        assertFalse(again.loadWallet(dir, "secret123"));
        assertTrue(again.loadWallet(dir, "other456"));
    }

    @Test
    public void downloadsTheWalletOfADirectoryUser() throws Exception {
        byte[] p12 = Files.readAllBytes(new File(wallet("secret123"), "ewallet.p12").toPath());
        InMemoryDirectoryServer server = DirectoryServer.start(0);
        try {
            // The wallet bytes become the userPKCS12 attribute of cn=scott,c=US, so that entry
            // must already exist in the directory's data.
            server.modify("cn=scott,c=US", new Modification(ModificationType.ADD, "userPKCS12", p12));
            LiooClient client = new LiooNNFLClient();
            client.setHost("localhost");
            client.setPort(server.getListenPort());
            client.setUserName("cn=scott,c=US");
            client.setUserPassword("tiger");
            client.initLogin();
            client.downLoadWallet();
            // The downloaded wallet opens with the keytool store password, not the directory
            // password.
            assertTrue(client.openDownloadedWallet("secret123"));
        } finally {
            server.shutDown(true);
        }
    }
}
