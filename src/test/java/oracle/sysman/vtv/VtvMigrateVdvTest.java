/*
 * Checks the password cipher round trip and the 2.1-to-2.2 repository upgrade on a file-based H2
 * repository. The repository is built with plain JDBC as schema OEM160, holding just the tables
 * the upgrade touches and two event-map rows. The upgrade then runs with the driver's H2 URL
 * property and ORACLE_HOME pointed at the temp directory, and both are restored after. Its result
 * is read back: the row with arguments holds them encrypted, and the row with NULL arguments keeps
 * NULL.
 */
package oracle.sysman.vtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.Test;

public class VtvMigrateVdvTest
{
  @Test
  public void encryptedPasswordDecryptsWithTheLowerCasedUserAndNodeKey() throws Exception
  {
    byte[] encrypted = VtvMigrateVdv.EncryptPassword("tiger", "Scott", "NodeA");
    assertFalse("tiger".equals(new String(encrypted)));
    // The key is user and node lower-cased and joined: "Scott" and "NodeA" give "scottnodea".
    assertEquals("tiger", VtvMigrateVdv.DecryptPassword("scottnodea", encrypted));
  }

  @Test
  public void upgradeFrom21To22EncryptsTheAgentEventArguments() throws Exception
  {
    File dir = Files.createTempDirectory("vtv").toFile();
    String url = "jdbc:h2:" + dir.getAbsolutePath() + "/repository";
    // MODE=Oracle lets the Oracle types parse, and NON_KEYWORDS lets KEY and VALUE be used as
    // identifiers.
    String h2 = url + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE";
    try (Connection c = DriverManager.getConnection(h2, "OEM160", "PASSWORD"))
    {
      // Agent 7's row has the arguments "-i 60"; agent 8's row has NULL; every other table starts
      // empty.
      for (String sql : new String[] {
          "CREATE SCHEMA OEM160", "SET SCHEMA OEM160",
          "CREATE TABLE SMP_VDG_EVENTID_MAP (NODENAME VARCHAR2(256), TARGETNAME VARCHAR2(256), MASID NUMBER,"
            + " AGENTID NUMBER, EVENTARGS VARCHAR2(4000), EVENTNAME VARCHAR2(256), EVENT_INDEX NUMBER)",
          "INSERT INTO SMP_VDG_EVENTID_MAP VALUES ('localhost', 'ORCL', 1, 7, '-i 60', 'oracle/sqlnet/fault/updown', -1)",
          "INSERT INTO SMP_VDG_EVENTID_MAP VALUES ('localhost', 'ORCL', 1, 8, NULL, 'oracle/host/fault/updown', -1)",
          "CREATE TABLE SMP_VDE_EVENT (ID NUMBER PRIMARY KEY, IS_LIBRARY CHAR(1))",
          "CREATE TABLE SMP_VDE_EVENT_TARGET_INFO (EVENT_ID NUMBER, TARGET_NAME VARCHAR2(256), TARGET_TYPE VARCHAR2(256), AGENT_STATUS NUMBER)",
          "CREATE TABLE SMP_VDI_POS (ID NUMBER, TASKID NUMBER, TYPE VARCHAR2(64), DATA BLOB)",
          "CREATE TABLE SMP_VDG_EVENT_NOTIF_LIST (EVENTNAME VARCHAR2(256), MASID NUMBER, EVENT_INDEX NUMBER)",
          "CREATE TABLE SMP_VDE_EVENT_OCCURRENCE (EVENT_OCCURRENCE_ID NUMBER, EVENT_ID NUMBER)",
          "CREATE TABLE SMP_VDE_EVENT_OCCUR_DETAILS (EVENT_OCCURRENCE_ID NUMBER, EVENT_TEST_ID NUMBER,"
            + " COMPANY VARCHAR2(64), ORGANIZATION VARCHAR2(64), PRODUCT VARCHAR2(64), FILENAME VARCHAR2(64))",
          "CREATE TABLE SMP_VDE_EVENT_TARGET_DETAILS (EVENT_ID NUMBER, EVENT_TEST_ID NUMBER,"
            + " COMPANY VARCHAR2(64), ORGANIZATION VARCHAR2(64), PRODUCT VARCHAR2(64), FILENAME VARCHAR2(64))" })
      {
        c.createStatement().execute(sql);
      }
    }
    // The driver's property takes the plain file URL, without the options used for direct
    // connections.
    String old = System.setProperty("oracle.jdbc.h2url", url);
    String home = System.setProperty("ORACLE_HOME", dir.getPath());
    try
    {
      // The connect string takes the form user/password@host:port:sid; the upgrade returns this
      // completion message.
      assertEquals("upgrade EM base repository from 2.1 to 2.2 complete",
          VtvExeJavaScripts.upgradeEM220("oem160/PASSWORD@localhost:1521:orcl", dir.getPath()));
    }
    finally
    {
      // Null means the property was unset, so it is cleared; System.setProperty rejects a null
      // value.
      if (old == null) System.clearProperty("oracle.jdbc.h2url"); else System.setProperty("oracle.jdbc.h2url", old);
      if (home == null) System.clearProperty("ORACLE_HOME"); else System.setProperty("ORACLE_HOME", home);
    }
    // Ordering by AGENTID reads agent 7's row first, then agent 8's.
    try (Connection c = DriverManager.getConnection(h2, "OEM160", "PASSWORD");
         ResultSet rs = c.createStatement().executeQuery("SELECT EVENTARGS FROM OEM160.SMP_VDG_EVENTID_MAP ORDER BY AGENTID"))
    {
      rs.next();
      String encrypted = rs.getString(1);
      assertFalse(encrypted, "-i 60".equals(encrypted));
      // The encrypted arguments are stored as a 64-character string, not as "-i 60".
      assertEquals(64, encrypted.length());
      rs.next();
      // A NULL argument list stays NULL after the upgrade.
      assertNull(rs.getString(1));
    }
  }
}
