/*
 * Checks that fine-grained access policies survive edits through FgacPolicyObjectImpl. Each test
 * stores a policy on SCOTT.EMP through storePolicy, reloads it by key with initExisting, changes
 * it, commits it, and reads the ALL_POLICIES columns back through the same DbSessionManager. The
 * session manager comes from getInstance and the H2 database is in memory with DB_CLOSE_DELAY=-1,
 * so both tests share one database. That is why each test uses its own policy name.
 */
package oracle.sysman.vd.ac.fg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Locale;

import oracle.sysman.vd.ac.lb.DbSessionManager;
import org.junit.Test;

public class FgacPolicyObjectImplTest
{
  /** Logs on as scott and makes a policy on SCOTT.EMP with the standalone function PRED (the property page gives
   *  an empty package). */
  private static DbSessionManager storePolicy(String name) throws Exception
  {
    // The driver reads the H2 URL only while the connections are opened, so the property is
    // restored right after establishConnections.
    String old = System.setProperty("oracle.jdbc.h2url", "jdbc:h2:mem:fgacpolicytest;DB_CLOSE_DELAY=-1");
    DbSessionManager s = DbSessionManager.getInstance();
    try
    {
      // Parallel arrays: user scott, an empty password, connection name fgac1 and service orcl.
      // fgac1 is the name used in the stored keys below.
      s.establishConnections(new String[] { "scott" }, new String[] { "" }, new String[] { "fgac1" }, new String[] { "orcl" });
    }
    finally
    {
      if (old == null) System.clearProperty("oracle.jdbc.h2url"); else System.setProperty("oracle.jdbc.h2url", old);
    }
    // Makes fgac1 the connection the policy objects work through; initCreating and initExisting
    // below get no session of their own.
    s.setConnection("fgac1");

    FgacPolicyObjectImpl policy = new FgacPolicyObjectImpl();
    policy.initCreating(Locale.US);
    policy.setPolicyGroupName("SYS_DEFAULT");
    policy.setPolicyName(name);
    policy.setObjectSchemaName("SCOTT");
    policy.setObjectName("EMP");
    policy.setFunctionSchemaName("SCOTT");
    // An empty package name is what the property page sends for a standalone function.
    policy.setFunctionPackageName("");
    policy.setFunctionName("PRED");
    policy.setOptions("SELECT");
    policy.setPolicyStatus(true);
    policy.commit(false);

    return s;
  }

  /** A policy on a standalone function (no package, as the property page's empty field gives) is made and then edited. */
  @Test
  public void standaloneFunctionPolicyKeepsItsFunctionWhenEdited() throws Exception
  {
    DbSessionManager s = storePolicy("P2");

    FgacPolicyObjectImpl stored = new FgacPolicyObjectImpl();
    // The key is the connection name, then group, policy, schema and object joined by colons. -1
    // is passed as the load level.
    stored.initExisting(Locale.US, "fgac1,SYS_DEFAULT:P2:SCOTT:EMP", -1);
    stored.setOptions("SELECT,UPDATE");
    stored.commit(false);

    String[] binds = { "P2" };
    // The empty package field must be stored as NULL and the function must stay PRED after the
    // edit. upd turns YES because UPDATE was added to the options.
    assertNull(s.executeQueryWithBinds("SELECT package FROM all_policies WHERE policy_name = ?", binds)[0]);
    assertEquals("PRED", s.executeQueryWithBinds("SELECT function FROM all_policies WHERE policy_name = ?", binds)[0]);
    assertEquals("YES", s.executeQueryWithBinds("SELECT upd FROM all_policies WHERE policy_name = ?", binds)[0]);
  }

  /** A policy is disabled and given another function in the same edit. */
  @Test
  public void disablingKeepsTheOtherEdits() throws Exception
  {
    DbSessionManager s = storePolicy("P3");

    FgacPolicyObjectImpl stored = new FgacPolicyObjectImpl();
    stored.initExisting(Locale.US, "fgac1,SYS_DEFAULT:P3:SCOTT:EMP", -1);
    // Changing the function and disabling the policy happen in one commit. Both changes must be in
    // the stored row, not only the status change.
    stored.setFunctionName("PRED2");
    stored.setPolicyStatus(false);
    stored.commit(false);

    String[] binds = { "P3" };
    assertEquals("PRED2", s.executeQueryWithBinds("SELECT function FROM all_policies WHERE policy_name = ?", binds)[0]);
    assertEquals("NO", s.executeQueryWithBinds("SELECT enable FROM all_policies WHERE policy_name = ?", binds)[0]);
  }
}
