/*
 * Starts an in-memory LDAP server on a free port and calls EuserCtl's command line four times with
 * the same logon options. The calls create a domain, a user and a role, then grant the role to the
 * user. The test then reads entries straight from the server to check the domain's orclaci
 * attribute, the user's surname and the role's uniqueMember.
 */
package oracle.sysman.vd.euser.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import directory.DirectoryServer;

import org.junit.Test;

public class EuserCtlTest
{
  @Test
  public void createsADomainAUserAndARoleAndGrantsIt() throws Exception
  {
    // Port 0 lets the server take any free port, which is read back through getListenPort for the
    // logon options.
    InMemoryDirectoryServer server = DirectoryServer.start(0);
    try
    {
      String role = "cn=clerk,cn=OracleDefaultDomain,cn=OracleDBSecurity,cn=Products,cn=OracleContext,c=US";
      String[] logon = {"-h", "localhost", "-p", String.valueOf(server.getListenPort()), "-D", "cn=orcladmin", "-w", "welcome"};
      EuserCtl.main(args("createDomain", logon, "-domainName", "Sales", "-context", "c=US"));
      EuserCtl.main(args("createUser", logon, "-dn", "cn=jdoe,c=US", "-firstname", "John", "-lastname", "Doe"));
      EuserCtl.main(args("createRole", logon, "-dn", role));
      EuserCtl.main(args("grantEnterpriseRole", logon, "-dn", role, "-userDN", "cn=jdoe,c=US"));
      // the domain's administrators get their access rights on it
      assertTrue(server.getEntry(role.replace("clerk,cn=OracleDefaultDomain", "Sales")).hasAttribute("orclaci"));
      // The surname given with -lastname is stored as sn.
      assertEquals("Doe", server.getEntry("cn=jdoe,c=US").getAttributeValue("sn"));
      assertTrue(server.getEntry(role).hasAttributeValue("uniqueMember", "cn=jdoe,c=US"));
    }
    finally
    {
      // true also closes any client connections still open.
      server.shutDown(true);
    }
  }

  /**
   * Builds argv as the function name, then the logon options, then the function's own options. For
   * example, createUser gives 1 + 8 + 6 = 15 entries.
   */
  private static String[] args(String function, String[] logon, String... rest)
  {
    String[] a = new String[1 + logon.length + rest.length];
    a[0] = function;
    System.arraycopy(logon, 0, a, 1, logon.length);
    System.arraycopy(rest, 0, a, 1 + logon.length, rest.length);
    return a;
  }
}
