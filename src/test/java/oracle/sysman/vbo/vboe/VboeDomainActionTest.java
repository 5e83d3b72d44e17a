/*
 * Runs the POPULATE action of VboeDomainAction's command line against a fresh H2 repository in a
 * temporary directory. It then counts the report type definitions for the node and database types.
 * ORACLE_HOME is the working directory with a trailing separator, so the action finds its admin
 * files under the project tree. Both properties are restored in finally.
 */
package oracle.sysman.vbo.vboe;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;

import oracle.jdbc.driver.OracleDriver;

import org.junit.Test;

/** POPULATE fills an existing domain user's schema from ORACLE_HOME/sysman/admin: OEM20CRE.SQL and OMSRegistry.registry. */
public class VboeDomainActionTest
{
  @Test
  public void populateMakesTheRepositoryAndLoadsTheRegistry() throws Exception
  {
    // Creating a temporary file, deleting it and making a directory under its name gives a unique
    // empty directory.
    File dir = File.createTempFile("vboe", "");
    dir.delete();
    dir.mkdir();
    String oldUrl = System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:" + new File(dir, "repo").getPath());
    String oldHome = System.setProperty("ORACLE_HOME", new File("").getAbsolutePath() + File.separator);
    try
    {
      // A connection is opened and closed before POPULATE runs, so the repository at the H2 URL is
      // in place when the action connects.
      OracleDriver.open("jdbc:oracle:thin:sysman/sysman@", null).close();
      VboeDomainAction.main(new String[] { "POPULATE", "sysman/sysman@localhost:1521:oemrep" });
      Connection c = OracleDriver.open("jdbc:oracle:thin:sysman/sysman@", null);
      ResultSet rs = c.createStatement().executeQuery(
          "SELECT COUNT(*) FROM SMP_VBO_REPORTS_TYPE_DEFN WHERE TYPE IN ('ORACLE_SYSMAN_NODE', 'ORACLE_SYSMAN_DATABASE')");
      rs.next();
      // Two rows means both the node type and the database type were loaded.
      assertEquals(2, rs.getInt(1));
      c.close();
    }
    finally
    {
      if (oldUrl == null)
        System.clearProperty(OracleDriver.H2_URL_PROPERTY);
      else
        System.setProperty(OracleDriver.H2_URL_PROPERTY, oldUrl);
      if (oldHome == null)
        System.clearProperty("ORACLE_HOME");
      else
        System.setProperty("ORACLE_HOME", oldHome);
    }
  }
}
