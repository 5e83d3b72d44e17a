/*
 * Creates the migration repository over a connection opened with the thin Oracle URL, after
 * pointing the oracle.jdbc.h2url system property at an H2 file database in a temporary directory.
 * It then checks two things: MTG_PROJECTS is listed under owner MIG, and the first row of
 * MTG_VERSION carries the current version number.
 */
package oracle.mtg.migrationServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import oracle.mtg.migration.VersionInfo;
import org.junit.Test;

public class CreateRepositoryTest {
  @Test
  public void createsRepositoryInTheLogonUsersSchema() throws Exception {
    File dir = Files.createTempDirectory("mtgrepo").toFile();
    String h2 = "jdbc:h2:" + new File(dir, "repo").getPath();
    try (Connection admin = DriverManager.getConnection(h2, "mig", "mig")) {
      // The MIG schema is made first, owned by the same user, because the all_tables query below
      // filters on owner MIG.
      admin.createStatement().execute("CREATE SCHEMA MIG AUTHORIZATION MIG");
    }
    String old = System.getProperty("oracle.jdbc.h2url");
    System.setProperty("oracle.jdbc.h2url", h2);
    Class.forName("oracle.jdbc.driver.OracleDriver");
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "mig", "mig")) {
      new CreateRepository().create(c);
      ResultSet rs = c.createStatement().executeQuery(
          "select table_name from all_tables where owner = 'MIG' and table_name = 'MTG_PROJECTS'");
      assertTrue(rs.next());
      rs = c.createStatement().executeQuery("select * from MTG_VERSION");
      assertTrue(rs.next());
      assertEquals(VersionInfo.CURRENT_VERSION, rs.getInt(1));
    } finally {
      // Puts back the property's earlier value, or clears it if there was none, so later tests see
      // the setting they started with.
      if (old == null) System.clearProperty("oracle.jdbc.h2url"); else System.setProperty("oracle.jdbc.h2url", old);
    }
  }
}
