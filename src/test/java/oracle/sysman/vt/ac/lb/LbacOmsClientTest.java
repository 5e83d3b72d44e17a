/*
 * Logs on to the label security client by its direct database path, against an in-memory H2
 * database chosen through a system property. It then checks the user and connection of the
 * DbSessionManager singleton and that a wrong password is refused. A policy group, application
 * context and policy are created, read back, disabled and removed through their server objects.
 * Both tests share the same named in-memory database and the same singleton, so state one test
 * leaves is visible to the other.
 */
package oracle.sysman.vt.ac.lb;

import static org.junit.Assert.*;

import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.InitException;
import java.util.Locale;

import oracle.sysman.vd.ac.fg.FgacAppcontextObjectFactoryImpl;
import oracle.sysman.vd.ac.fg.FgacAppcontextObjectImpl;
import oracle.sysman.vd.ac.fg.FgacPolicyGroupObjectImpl;
import oracle.sysman.vd.ac.fg.FgacPolicyObjectImpl;
import oracle.sysman.vd.ac.lb.DbSessionManager;
import org.junit.BeforeClass;
import org.junit.Test;

/** The label security tool's direct database logon (LbacClientApp's "Connect directly"). */
public class LbacOmsClientTest
{
  /**
   * Runs once before any test, so the properties are set before the client classes connect.
   */
  @BeforeClass
  public static void db()
  {
    System.setProperty("java.awt.headless", "true");
    // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes, for
    // the JVM's life.
    System.setProperty("oracle.jdbc.h2url", "jdbc:h2:mem:lbactest;DB_CLOSE_DELAY=-1");
  }

  /**
   * A fresh login record on each call, naming the service and the connect mode.
   */
  private static LbacLoginInfo info()
  {
    LbacLoginInfo info = new LbacLoginInfo();
    info.add("service", "orcl");
    info.add("connectAs", "Normal");
    return info;
  }

  @Test
  public void directLogonConnectsAsUpperCaseUser() throws Exception
  {
    LbacOmsClient client = new LbacOmsClient(new ApplicationName("oracle.com", "opm"));
    // An empty password logs on here; the user is given in lower case.
    assertTrue(client.doAlternateLogin("scott", "", info()));
    assertTrue(client.wasAlternateLogin());
    DbSessionManager s = DbSessionManager.getInstance();
    // The stored user name is upper-cased: "scott" becomes "SCOTT".
    assertEquals("SCOTT", s.getUsers()[0]);
    // The connection must be selected before executeQuery, which runs on it.
    s.setConnection(s.getDatabases()[0]);
    assertEquals("SCOTT", s.executeQuery("SELECT USER FROM DUAL")[0]);

    try
    {
      // A wrong password throws InitException instead of returning false; fail runs only if
      // nothing was thrown.
      client.doAlternateLogin("scott", "wrong", info());
      fail("a wrong password logs on");
    }
    catch (InitException e)
    {
      assertNotNull(e.getMessage());
    }
  }

  /** The Policy Manager's policy group, application context and policy, each made, changed and removed through its server object. */
  @Test
  public void policyManagerKeepsGroupsContextsAndPolicies() throws Exception
  {
    LbacOmsClient client = new LbacOmsClient(new ApplicationName("oracle.com", "opm"));
    assertTrue(client.doAlternateLogin("scott", "", info()));
    DbSessionManager s = DbSessionManager.getInstance();
    // Kept because it also prefixes the key that reads the stored policy back.
    String connection = s.getDatabases()[0];
    s.setConnection(connection);

    FgacPolicyGroupObjectImpl group = new FgacPolicyGroupObjectImpl();
    group.initCreating(Locale.US);
    group.setObjectSchemaName("SCOTT");
    group.setObjectName("EMP");
    group.setPolicyGroupName("HR");
    group.commit(false);

    FgacAppcontextObjectImpl context = new FgacAppcontextObjectImpl();
    context.initCreating(Locale.US);
    context.setNamespace("HR_CTX");
    context.setPackageSchema("SCOTT");
    context.setPackageName("HR_PKG");
    context.setType("ACCESSED GLOBALLY");
    // First commit makes the namespace; the attribute set below needs a second commit on the same
    // object.
    context.commit(false);
    context.setObjectSchemaName("SCOTT");
    context.setObjectName("EMP");
    context.setAttributeName("DEPTNO");
    context.commit(false);
    assertArrayEquals(new String[] { "DEPTNO" }, new FgacAppcontextObjectFactoryImpl().getAppcontextAttrList("HR_CTX"));

    FgacPolicyObjectImpl policy = new FgacPolicyObjectImpl();
    policy.initCreating(Locale.US);
    policy.setPolicyGroupName("HR");
    policy.setPolicyName("P1");
    policy.setObjectSchemaName("SCOTT");
    policy.setObjectName("EMP");
    policy.setFunctionSchemaName("SCOTT");
    policy.setFunctionPackageName("HR_PKG");
    policy.setFunctionName("PRED");
    // Given as SELECT,UPDATE, but read back as UPDATE,SELECT, so the order given is not kept.
    policy.setOptions("SELECT,UPDATE");
    policy.setUpdateCheck(true);
    policy.setPolicyStatus(true);
    policy.commit(false);

    FgacPolicyObjectImpl stored = new FgacPolicyObjectImpl();
    // The key is the connection, a comma, then group:policy:schema:object, for example
    // "<connection>,HR:P1:SCOTT:EMP".
    stored.initExisting(Locale.US, connection + ",HR:P1:SCOTT:EMP", -1);
    assertEquals("HR_PKG.PRED", stored.getFunctionPackageName() + "." + stored.getFunctionName());
    assertEquals("UPDATE,SELECT", stored.getOptions());
    assertTrue(stored.isUpdateCheck() && stored.isEnabled());
    stored.setPolicyStatus(false);
    stored.commit(false);
    // A disabled policy shows "NO" in the first row, the only policy stored.
    assertEquals("NO", s.executeQuery("SELECT enable FROM all_policies")[0]);
    stored.remove();
    // Removing the policy leaves no row in the view.
    assertEquals(0, s.executeQuery("SELECT policy_name FROM all_policies").length);
  }
}
