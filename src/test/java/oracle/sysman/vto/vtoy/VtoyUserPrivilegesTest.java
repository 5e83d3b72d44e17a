/*
 * Checks the Security Manager user backend against a fresh H2 file database named by
 * OracleDriver.H2_URL_PROPERTY. For SCOTT, the test grants a system privilege with admin option, a
 * proxy user and a tablespace quota, then revokes the privilege and proxy. It also locks the
 * account, expires its password and grants an initial consumer group, calling
 * updateDataSource(true) after each group of changes. The helper granted reloads the user after
 * every step, so each assertion compares freshly loaded values. A second test checks that a
 * non-numeric quota size leaves the quota untouched.
 */
package oracle.sysman.vto.vtoy;

import static org.junit.Assert.*;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;

import oracle.jdbc.driver.OracleDriver;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vbo.vboy.VboyUser;
import oracle.sysman.vbo.vboy.VboyUserHelper;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyConsumerGroupPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv;
import oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem;
import oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuota;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.Test;

/**
 * The Security Manager's user sheet: the system privileges, tablespace quota, consumer group and proxy user that its
 * System, Quota, Consumer Group and Proxy Users pages give a user, and the account's lock and expiry (its General page,
 * the Lock and Expire Password commands), are the user's when the sheet is read again.
 */
public class VtoyUserPrivilegesTest
{
  /**
   * Reloads the user's system privileges, consumer groups, proxies and quotas. It lists them in
   * that order, each ended by a semicolon, with + for admin option, * for the initial group and a
   * "proxy" prefix for proxy users. Quotas are loaded but not listed.
   */
  private static String granted(VboyUser user) throws Exception
  {
    user.reinit();
    user.init(VboyGrantee.SYS_PRIVS_INIT | VboyGrantee.CONSUMER_GROUP_PRIVS_INIT | VboyUser.PROXY_INIT | VboyUser.QUOTAS_INIT);
    StringBuilder b = new StringBuilder();
    for (VboySysPriv p : user.getAllGrantedSysPrivs())
      b.append(p.name).append(p.isAdmin ? "+" : "").append(';');
    for (VboyConsumerGroupPriv g : user.getAllGrantedConsumerGroupPrivs())
      b.append(g.groupName).append(g.isInitialGroup ? "*" : "").append(';');
    for (VboyProxyUsersItem p : user.getProxyUsers())
      b.append("proxy ").append(p.name).append(';');
    return b.toString();
  }

  @Test(timeout = 60000)
  public void keepsWhatTheUserSheetGrants() throws Exception
  {
    // The unique temp file name is freed and reused as the directory of the H2 database files.
    File dir = File.createTempFile("vtoy", "");
    dir.delete();
    String old = System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:" + new File(dir, "db").getPath());
    try
    {
      // SCOTT is the user under test, and APP is the account later added as its proxy.
      DriverManager.registerDriver(new OracleDriver());
      try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "SYSTEM", "MANAGER"))
      {
        c.createStatement().execute("CREATE USER SCOTT IDENTIFIED BY TIGER");
        c.createStatement().execute("CREATE USER APP IDENTIFIED BY APP");
      }
      VxxTargetCredentials creds = new VxxTargetCredentials("SYSTEM", "MANAGER", "localhost:1521:orcl", "NORMAL", "en_US");
      VboDBServerFat server = new VboDBServerFat(false);
      VdbIDLSession session = new VdbIDLSession(server.getSession(creds));
      VboyUser user = VboyUserHelper.narrow(new VtoyUser("SCOTT", session, 0, server).getBackendObj());
      assertEquals("CREATE SESSION;", granted(user));

      VboySysPriv table = new VboySysPriv();
      table.name = "CREATE TABLE";
      table.isAdmin = true;
      user.grantSysPriv(table);
      user.addProxyUser(new VboyProxyUsersItem("APP"));
      // Size 10 with unit 4 is expected to be stored as 10485760 bytes, that is 10 × 1048576.
      VboyUserQuota quota = user.getAllUserQuota()[0];
      quota.size = 10;
      quota.sizeUnit = 4;
      user.changeUserQuota(quota);
      // Writes the pending grant, proxy and quota changes, which granted then reads back.
      user.updateDataSource(true);
      assertEquals("CREATE SESSION;CREATE TABLE+;proxy APP;", granted(user));
      assertEquals("10485760", session.executeQuery("SELECT max_bytes FROM dba_ts_quotas WHERE username = 'SCOTT'")[0][0]);

      user.revokeSysPriv(table);
      user.revokeProxyUser(new VboyProxyUsersItem("APP"));
      user.updateDataSource(true);
      assertEquals("CREATE SESSION;", granted(user));

      // The general page data is loaded before the lock and expiry flags are set on it.
      user.init(VboyGrantee.GENERAL_INIT);
      user.setLocked(true);
      user.setExpirePassword(true);
      user.updateDataSource(true);
      // Reloads the user so that isLocked and isPasswordExpired report the stored account state.
      user.reinit();
      assertTrue(user.isLocked());
      assertTrue(user.isPasswordExpired());

      // The group is expected back marked with *, as the user's initial consumer group.
      user.grantConsumerGroupPriv(new VboyConsumerGroupPriv("LOW_GROUP", false, true));
      user.updateDataSource(true);
      assertEquals("CREATE SESSION;LOW_GROUP*;", granted(user));
    }
    finally
    {
      // Restores the H2 URL property so that other tests see its old value.
      if (old == null)
        System.clearProperty(OracleDriver.H2_URL_PROPERTY);
      else
        System.setProperty(OracleDriver.H2_URL_PROPERTY, old);
    }
  }

  @Test
  public void aSizeThatIsNoNumberLeavesTheQuotaAsItWas()
  {
    VboyUserQuota quota = new VboyUserQuota("USERS", 10, (short) 2);
    // The table argument is null. Because "1.5 M" is not a number, the size of 10 and the unit of
    // 2 must stay as they were.
    new VtoyUserQuotaDataSource(null).setDataAtField(quota, VtoyUserQuotaDataSource.SIZE, "1.5 M");
    assertEquals(10, quota.size);
    assertEquals(2, quota.sizeUnit);
  }
}
