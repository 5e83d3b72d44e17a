/*
 * Checks label-based policies through LbacPolicyObjectImpl and the option string parsing in
 * LbacPolicyAttributes. The first test uses the same pattern as the FGAC tests: an in-memory H2
 * database, the DbSessionManager from getInstance, and a key made of the connection name and
 * policy name. It loads a policy in stages and changes its status.
 */
package oracle.sysman.vd.ac.lb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;

public class LbacPolicyObjectImplTest
{
  /** A policy's status page (level 1) and audit page (level 3) are loaded and the status is changed. */
  @Test
  public void changingTheStatusKeepsTheLabelAuditing() throws Exception
  {
    // Only establishConnections needs this URL, so it is restored before anything else runs.
    String old = System.setProperty("oracle.jdbc.h2url", "jdbc:h2:mem:lbacpolicytest;DB_CLOSE_DELAY=-1");
    DbSessionManager s = DbSessionManager.getInstance();
    try
    {
      s.establishConnections(new String[] { "scott" }, new String[] { "" }, new String[] { "lbac1" }, new String[] { "orcl" });
    }
    finally
    {
      if (old == null) System.clearProperty("oracle.jdbc.h2url"); else System.setProperty("oracle.jdbc.h2url", old);
    }
    s.setConnection("lbac1");
    LbacPolicyObjectImpl policy = new LbacPolicyObjectImpl();
    policy.initCreating(Locale.US);
    policy.setPolicyName("HR_POL");
    policy.setColumnName("HR_LABEL");
    policy.setAuditLabelStatus(true);
    policy.commit(false);

    LbacPolicyObjectImpl stored = new LbacPolicyObjectImpl();
    // Loads level 1 first, then level 3 through initialize. The commit that follows writes a
    // status change on an object holding both pages, and it must not reset the label auditing set
    // at creation.
    stored.initExisting(Locale.US, "lbac1:HR_POL", 1);
    stored.initialize(3);
    stored.setPolicyStatus(false);
    stored.commit(false);

    LbacPolicyObjectImpl read = new LbacPolicyObjectImpl();
    // A fresh object reads the stored state back, so the asserts see what was committed, not
    // cached fields.
    read.initExisting(Locale.US, "lbac1:HR_POL", -1);
    assertFalse(read.isPolicyEnabled());
    assertTrue(read.isAuditLabelEnabled());
  }

  /** Hiding the column is switched off on options loaded with it; the options sent drop HIDE and keep the rest once. */
  @Test
  public void rebuiltOptionsFollowTheFlags()
  {
    LbacPolicyAttributes options = new LbacPolicyAttributes();
    options.optionsString = "WRITE_CONTROL,NO_CONTROL,HIDE";
    // Parsing sets the flags from the string, hideColumn among them; optionsToString rebuilds the
    // string from the flags. With hideColumn cleared, WRITE_CONTROL,NO_CONTROL,HIDE becomes
    // WRITE_CONTROL,NO_CONTROL, keeping the other options once each and in order.
    options.stringToOptions();
    options.hideColumn = false;
    options.optionsToString();
    assertEquals("WRITE_CONTROL,NO_CONTROL", options.optionsString);
  }
}
