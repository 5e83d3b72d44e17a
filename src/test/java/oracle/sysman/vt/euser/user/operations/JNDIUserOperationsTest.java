/*
 * Tests directory user operations against a locally started in-memory LDAP server. Each test
 * starts its own server, logs on through a DirLogonRec and lets JNDIUserOperations open the
 * directory from it. The calls must run in a set order: initializeDirectory first, then the search
 * base, then calls that pass the context the logon record holds. The server is shut down in
 * finally, so a failed assertion never leaves it listening.
 */
package oracle.sysman.vt.euser.user.operations;

import static org.junit.Assert.assertEquals;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import directory.DirectoryServer;

import org.junit.Test;

public class JNDIUserOperationsTest
{
  @Test
  public void addsAUserAndListsTheUsersOfTheSearchBase() throws Exception
  {
    InMemoryDirectoryServer server = DirectoryServer.start(0);
    try
    {
      DirLogonRec logon = new DirLogonRec();
      logon.setHost("localhost");
      // The port is read from the running server rather than written out, so the logon always
      // targets this test's own instance.
      logon.setPort(String.valueOf(server.getListenPort()));
      logon.setUserDN("cn=orcladmin");
      logon.setPassword("welcome");
      JNDIUserOperations ops = new JNDIUserOperations();
      // Must come before logon.getContext() is used, since every later call passes that context
      // in.
      ops.initializeDirectory(logon);
      ops.setSearchBase("c=US");
      UserRec user = new UserRec();
      user.setCommonName("jdoe");
      user.setBaseDN("c=US");
      ops.addUser(logon.getContext(), user);
      // The expected list shows that the started server already holds cn=scott,c=US, so the search
      // base returns both entries, the new one first.
      assertEquals("[cn=jdoe,c=US, cn=scott,c=US]", ops.getUsers(logon.getContext()).toString());
    }
    finally
    {
      server.shutDown(true);
    }
  }

  @Test
  public void readsTheEmailOfAUserFromItsMailAttribute() throws Exception
  {
    InMemoryDirectoryServer server = DirectoryServer.start(0);
    try
    {
      DirLogonRec logon = new DirLogonRec();
      logon.setHost("localhost");
      logon.setPort(String.valueOf(server.getListenPort()));
      logon.setUserDN("cn=orcladmin");
      logon.setPassword("welcome");
      JNDIUserOperations ops = new JNDIUserOperations();
      ops.initializeDirectory(logon);
      // Reads an entry the server holds from the start, so no add is needed first.
      assertEquals("scott@localhost", ops.getUserDetails(logon.getContext(), "cn=scott,c=US").getEmail());
    }
    finally
    {
      server.shutDown(true);
    }
  }

  @Test
  public void addsTheEmailAndTelephoneOfANewUser() throws Exception
  {
    InMemoryDirectoryServer server = DirectoryServer.start(0);
    try
    {
      DirLogonRec logon = new DirLogonRec();
      logon.setHost("localhost");
      logon.setPort(String.valueOf(server.getListenPort()));
      logon.setUserDN("cn=orcladmin");
      logon.setPassword("welcome");
      JNDIUserOperations ops = new JNDIUserOperations();
      ops.initializeDirectory(logon);
      ops.setSearchBase("c=US");
      UserRec user = new UserRec();
      user.setCommonName("jdoe");
      user.setEmail("jdoe@localhost");
      user.setTelephone("555-0100");
      ops.addUser(logon.getContext(), user);
      // No base DN was set on this user, yet it is looked up under c=US, the search base set
      // above.
      UserRec added = ops.getUserDetails(logon.getContext(), "cn=jdoe,c=US");
      assertEquals("jdoe@localhost", added.getEmail());
      assertEquals("555-0100", added.getTelephone());
    }
    finally
    {
      server.shutDown(true);
    }
  }
}
