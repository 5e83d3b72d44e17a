package oracle.sysman.vto.vtoi;

import static org.junit.Assert.*;

import java.io.File;

import oracle.jdbc.driver.OracleDriver;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.Test;

/** The Instance Manager's database page: the instance's host, database, instance and start time, and its open mode. */
public class VtoiDatabaseGenPageTest
{
  @Test(timeout = 60000)
  public void showsTheDatabaseAndItsInstance() throws Exception
  {
    File dir = File.createTempFile("vtoi", "");
    dir.delete();
    String old = System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:" + new File(dir, "orcl").getPath());
    try
    {
      VxxTargetCredentials creds = new VxxTargetCredentials("SYSTEM", "MANAGER", "localhost:1521:orcl", "NORMAL", "en_US");
      VboDBServerFat server = new VboDBServerFat(false);
      VdbIDLSession session = new VdbIDLSession(server.getSession(creds));
      VboiInitParamCurConfig database = VboiInitParamCurConfigHelper.narrow(
        new VtoiInitParamCurConfig("database", session, 0, server).getBackendObj());
      String[] info = database.getDatabaseInfo();
      assertEquals("localhost", info[0]);
      assertEquals("ORCL", info[1]);
      assertEquals("ORCL", info[2]);
      assertTrue(info[3], info[3].length() > 0);
      assertEquals("ALLOWED", info[4]);
      assertEquals("NOARCHIVELOG", info[5]);
      assertEquals("READ WRITE", info[7]);
    }
    finally
    {
      if (old == null)
        System.clearProperty(OracleDriver.H2_URL_PROPERTY);
      else
        System.setProperty(OracleDriver.H2_URL_PROPERTY, old);
    }
  }
}
