/*
 * Starts an in-memory LDAP server and writes an ldap.ora pointing at it under a temporary
 * ORACLE_HOME. It then logs the client on and checks the Oracle contexts it lists and the default
 * administration context it reads from that file. ORACLE_HOME is changed for the whole process, so
 * the finally block puts back or clears the earlier value and stops the server.
 */
package oracle.sysman.vt.euser.esm.Esmc;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import directory.DirectoryServer;

import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;

import org.junit.Test;

public class EsmcEdClientTest
{
  @Test
  public void logsOnListsTheOracleContextsAndReadsTheDefaultContextOfLdapOra() throws Exception
  {
    // Port 0 asks for any free port; the port actually bound is read back with getListenPort.
    InMemoryDirectoryServer server = DirectoryServer.start(0);
    File home = Files.createTempDirectory("home").toFile();
    File admin = new File(home, "network/admin");
    admin.mkdirs();
    // a list of values in parentheses, as ldap.ora gives its servers
    Files.write(new File(admin, "ldap.ora").toPath(), ("DIRECTORY_SERVERS = (localhost:" + server.getListenPort()
        + ":3131)\nDEFAULT_ADMIN_CONTEXT = \"c=US\"\n").getBytes());
    String oldHome = System.getProperty("ORACLE_HOME");
    // Set before the client is built, so the lookup of ldap.ora lands in the temporary home.
    System.setProperty("ORACLE_HOME", home.getPath());
    try
    {
      DirLogonRec logon = new DirLogonRec();
      logon.setHost("localhost");
      logon.setPort(String.valueOf(server.getListenPort()));
      logon.setUserDN("cn=orcladmin");
      logon.setPassword("welcome");
      EsmcEdClient client = new EsmcEdClient(false, false);
      client.initializeDirectory(logon);
      CommonNameRec[] contexts = client.getOracleContexts();
      assertEquals(2, contexts.length);
      assertEquals("cn=OracleContext,c=US", contexts[1].getDN());
      // The file's value is quoted, but it comes back without the quotes.
      assertEquals("c=US", client.getOracleAdministrationContext(true));
    }
    finally
    {
      if (oldHome == null)
        System.clearProperty("ORACLE_HOME");
      else
        System.setProperty("ORACLE_HOME", oldHome);
      server.shutDown(true);
    }
  }
}
