/*
 * Runs repository manager code against an H2 database reached through the OracleDriver wrapper,
 * whose target the H2 URL system property selects. Class setup makes a fresh temp directory,
 * points the property there and loads the repository script once for all tests. Afterwards it
 * restores the previous value. The tests cover the product version checks, a pushed connection
 * inside a transaction, byte and Unicode stream binding through StatementProxy, and the silent
 * create. The silent create uses its own database and puts its properties back in a finally block.
 */
package oracle.sysman.vbo.vboe.repmgr;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.ResultSet;

import oracle.jdbc.driver.OracleDriver;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxx.UnicodeByteInputStream;
import oracle.sysman.vto.vtoe.repmgr.IniFile;

import org.h2.tools.RunScript;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The version and kind checks of the repository check the session service runs at server start (VdsImpl.startService). */
public class RepositoryManagerTest
{
  /**
   * Connect string in user/password@service form, shared by the tests that go through
   * RepositoryManager or ConnectionManager.
   */
  private static final String CONNECT = "sysman/sysman@localhost:1521:oemrep";
  /**
   * Value the H2 URL property had before setup, or null if it was unset, so that restore can put
   * it back.
   */
  private static String s_oldUrl;

  @BeforeClass
  public static void loadRepository() throws Exception
  {
    // createTempFile reserves a unique name. Deleting that file and making a directory of the same
    // name gives an empty directory for the database.
    File dir = File.createTempFile("repmgr", "");
    dir.delete();
    dir.mkdir();
    s_oldUrl = System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:" + new File(dir, "repo").getPath());
    // CONTROL_FILE_HOME points at sysman/admin under the working directory. restore clears it
    // rather than restoring any earlier value.
    System.setProperty("CONTROL_FILE_HOME", new File("sysman/admin").getAbsolutePath());
    Connection c = OracleDriver.open("jdbc:oracle:thin:sysman/sysman@", null);
    // The repository script is read from the classpath as UTF-8 and run on the fresh database
    // before any test.
    RunScript.execute(c, new InputStreamReader(
        RepositoryManagerTest.class.getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
    c.close();
  }

  @AfterClass
  public static void restore()
  {
    // A null old value means the property was unset. System.setProperty rejects a null value, so
    // the property must be cleared instead.
    if (s_oldUrl == null)
      System.clearProperty(OracleDriver.H2_URL_PROPERTY);
    else
      System.setProperty(OracleDriver.H2_URL_PROPERTY, s_oldUrl);
    System.clearProperty("CONTROL_FILE_HOME");
  }

  @Test(expected = OldRepositoryFoundException.class)
  public void laterProductFindsOldRepository() throws Exception
  {
    // EMSystem at version 7 with the flag false must end in OldRepositoryFoundException. The
    // expected attribute fails the test if the call returns normally.
    RepositoryManager.validateProduct(CONNECT, "EMSystem", 7, false);
  }

  @Test(expected = IsNotStandaloneRepositoryException.class)
  public void sharedRepositoryIsNoStandaloneOne() throws Exception
  {
    // The same product at version 6 with the flag true must instead raise
    // IsNotStandaloneRepositoryException.
    RepositoryManager.validateProduct(CONNECT, "EMSystem", 6, true);
  }

  /** A connection pushed while a transaction is open gets its statements from its own session. */
  @Test
  public void pushConnectDuringATransactionRunsOnTheNewConnection() throws Exception
  {
    // The reporter stub has no output writers and reports nothing, so the manager runs without
    // printing.
    ConnectionManager cm = new ConnectionManager(new Reporter()
    {
      public java.io.PrintWriter getErrorOutput() { return null; }
      public java.io.PrintWriter getOutput() { return null; }
      public boolean isReporting() { return false; }
    });
    cm.connect(CONNECT);
    cm.startTransaction();
    // The transaction opens on the first connection before the second is pushed. The statement
    // must then come from the pushed session. The pop and the rollback unwind in reverse order.
    cm.pushConnect("sysman", "sysman", "localhost:1521:oemrep", "");
    cm.createStatement("select 1 from dual").close();
    cm.popConnect();
    cm.rollbackTransaction();
    cm.disconnect();
  }

  /** Bytes bound through bindBinaryStream are stored as they are, those above 127 too. */
  @Test
  public void binaryStreamIsStoredByteForByte() throws Exception
  {
    // Holds zero, two values above 127 and an ASCII letter, so the round trip shows whether any
    // byte was altered.
    byte[] data = { 0, (byte) 0x80, (byte) 0xff, 'A' };
    ConnectionManager cm = new ConnectionManager(new Reporter()
    {
      public java.io.PrintWriter getErrorOutput() { return null; }
      public java.io.PrintWriter getOutput() { return null; }
      public boolean isReporting() { return false; }
    });
    cm.connect(CONNECT, true);
    cm.executeDDL("create table sp_binary (b blob)");
    VdbStatement insert = cm.createStatement("insert into sp_binary values (?)");
    new StatementProxy(insert).bindBinaryStream(new ByteArrayInputStream(data), data.length);
    cm.executeDML(insert);
    insert.close();
    // The stored value is read back on a separate JDBC connection, not through the manager under
    // test.
    try (Connection c = OracleDriver.open("jdbc:oracle:thin:sysman/sysman@", null);
         ResultSet rs = c.createStatement().executeQuery("select b from sp_binary"))
    {
      assertTrue(rs.next());
      assertArrayEquals(data, rs.getBytes(1));
    }
    cm.disconnect();
  }

  /** Text bound through bindUnicodeStream, as a UnicodeByteInputStream of its characters, is stored as it is. */
  @Test
  public void unicodeStreamIsStoredAsItsText() throws Exception
  {
    ConnectionManager cm = new ConnectionManager(new Reporter()
    {
      public java.io.PrintWriter getErrorOutput() { return null; }
      public java.io.PrintWriter getOutput() { return null; }
      public boolean isReporting() { return false; }
    });
    cm.connect(CONNECT, true);
    cm.executeDDL("create table sp_text (t varchar2(20))");
    VdbStatement insert = cm.createStatement("insert into sp_text values (?)");
    // The length passed is 4, the number of characters in the text. The last character lies
    // outside ASCII.
    new StatementProxy(insert).bindUnicodeStream(new UnicodeByteInputStream("Caf\u00e9"), 4);
    cm.executeDML(insert);
    insert.close();
    assertEquals("Caf\u00e9", cm.selectString("select t from sp_text"));
    cm.disconnect();
  }

  /** The repository manager's silent create (RepositoryMgrApp -silent) makes the user, grants him the privileges it then
   *  checks, creates the products of the control files and runs their epilog: the repository and its service level reports. */
  @Test
  public void silentCreateMakesRepositoryWithServiceLevelReports() throws Exception
  {
    // A separate temp database, so the silent create starts without the repository the class setup
    // loaded.
    File dir = File.createTempFile("silent", "");
    dir.delete();
    dir.mkdir();
    File responses = new File(dir, "create.ini");
    try (FileWriter w = new FileWriter(responses))
    {
      // INI response file asking for a create. It gives a DBA login as system, no new tablespace,
      // a sysman repository user to be created and no OMS config to be written.
      w.write("[GENERAL]\nOPERATION=CREATE\n[DBA_LOGIN]\nSERVICE=localhost:1521:oemrep\nUSERNAME=system\nPASSWORD=manager\n"
          + "[OEM_TABLESPACE]\nCREATE=false\n[REPOSITORY]\nUSERNAME=sysman\nPASSWORD=sysman\nCREATE_USER=true\n"
          + "[OMS]\nWRITE_OMS_CONFIG=false\n");
    }
    // Both earlier property values are kept and put back in the finally block, so the remaining
    // tests use the class database again.
    String url = System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:" + new File(dir, "repo").getPath());
    String home = System.setProperty("ORACLE_HOME", new File("").getAbsolutePath());
    try
    {
      new RunSilent(new IniFile(responses.getPath())).run();
      try (Connection c = OracleDriver.open("jdbc:oracle:thin:sysman/sysman@", null);
           ResultSet rs = c.createStatement().executeQuery("select (select version from smp_vds_repos_version"
               + " where app_name = 'EMSystem' and upd_in_progress = 0), count(*) from smp_vbo_reports"
               + " where report_type = 'oracle_sysman_report_slr_avail'"))
      {
        assertTrue(rs.next());
        assertEquals(6, rs.getInt(1));
        assertEquals(3, rs.getInt(2));
      }
    }
    finally
    {
      System.setProperty(OracleDriver.H2_URL_PROPERTY, url);
      if (home == null) System.clearProperty("ORACLE_HOME"); else System.setProperty("ORACLE_HOME", home);
    }
  }
}
