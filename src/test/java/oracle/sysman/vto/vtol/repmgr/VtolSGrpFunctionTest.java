package oracle.sysman.vto.vtol.repmgr;

import static org.junit.Assert.assertFalse;

import java.io.File;

import oracle.jdbc.driver.OracleDriver;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTargetCredentials;
import org.junit.Test;

/**
 * Checks that a replicated index and a replicated function get different display names. The JDBC
 * driver is pointed at an H2 database file in a fresh temporary location. The earlier value of
 * that property is restored afterwards, and the test fails if it runs longer than 60 seconds.
 */
public class VtolSGrpFunctionTest
{
  /** A replicated index and a replicated function are told apart by their display names. */
  @Test(timeout = 60000)
  public void indexAndFunctionHaveTheirOwnDisplayNames() throws Exception
  {
    File dir = File.createTempFile("vtol", "");
    // The temp file is deleted so that its unique name can be used as a directory path for the
    // database.
    dir.delete();
    String old = System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:" + new File(dir, "db").getPath());
    try
    {
      VboDBServerFat server = new VboDBServerFat(false);
      VdbIDLSession session = new VdbIDLSession(server.getSession(
          new VxxTargetCredentials("SYSTEM", "MANAGER", "localhost:1521:orcl", "NORMAL", "en_US")));
      assertFalse(new VtolSGrpIndex(session, server).getDisplayName().equals(
          new VtolSGrpFunction(session, server).getDisplayName()));
    }
    finally
    {
      // Clears the property when it was unset before, because setProperty does not accept a null
      // value.
      if (old == null)
        System.clearProperty(OracleDriver.H2_URL_PROPERTY);
      else
        System.setProperty(OracleDriver.H2_URL_PROPERTY, old);
    }
  }
}
