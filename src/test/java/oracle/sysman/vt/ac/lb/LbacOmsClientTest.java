package oracle.sysman.vt.ac.lb;

import static org.junit.Assert.*;

import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.vd.ac.lb.DbSessionManager;
import org.junit.BeforeClass;
import org.junit.Test;

/** The label security tool's direct database logon (LbacClientApp's "Connect directly"). */
public class LbacOmsClientTest
{
  @BeforeClass
  public static void db()
  {
    System.setProperty("java.awt.headless", "true");
    System.setProperty("oracle.jdbc.h2url", "jdbc:h2:mem:lbactest;DB_CLOSE_DELAY=-1");
  }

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
    assertTrue(client.doAlternateLogin("scott", "", info()));
    assertTrue(client.wasAlternateLogin());
    DbSessionManager s = DbSessionManager.getInstance();
    assertEquals("SCOTT", s.getUsers()[0]);
    s.setConnection(s.getDatabases()[0]);
    assertEquals("SCOTT", s.executeQuery("SELECT USER FROM DUAL")[0]);

    try
    {
      client.doAlternateLogin("scott", "wrong", info());
      fail("a wrong password logs on");
    }
    catch (InitException e)
    {
      assertNotNull(e.getMessage());
    }
  }
}
