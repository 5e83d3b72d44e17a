/*
 * Runs the standby setup script twice against a fresh H2 database, requiring zero script errors on
 * each run. The Oracle driver is pointed at that database through a system property. The test then
 * reads and writes the scott tables the DG test application uses. Finally it restores the property
 * so other tests see the earlier database URL.
 */
package oracle.sysman.vto.standby;

import static org.junit.Assert.*;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import oracle.jdbc.driver.OracleDriver;
import oracle.sysman.vdb.VdbSQLScriptExecutor;

import org.junit.Test;

/** DGTestApp's Setup: its script ORACLE_HOME/sysman/admin/standbytst.sql makes what the test reads, and runs again. */
public class DGTestSetupScriptTest
{
   @Test(timeout = 60000)
   public void setupScriptMakesTheTestTables() throws Exception
   {
      // A temp file's name is reused for a directory: the file is deleted and a directory made in
      // its place, giving an empty database location.
      File dir = File.createTempFile("dgtest", "");
      dir.delete();
      dir.mkdir();
      // setProperty returns the previous value, which is kept for the finally block.
      String old = System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:" + new File(dir, "db").getPath());
      try
      {
         String script = new File("sysman" + File.separator + "admin", "standbytst.sql").getAbsolutePath();
         // The second run checks that the script runs again without errors over the objects the
         // first run created.
         for (int run = 0; run < 2; run++)
         {
            StringWriter out = new StringWriter();
            VdbSQLScriptExecutor vsse = new VdbSQLScriptExecutor(script, new PrintWriter(out), new PrintWriter(out));
            vsse.connect("sysman", "sysman", "localhost:1521:oemrep", "normal");
            vsse.executeScript(true, true);
            // The captured script output is the failure message, so a failing run shows what the
            // script printed.
            assertEquals(out.toString(), 0, vsse.getErrorCount());
         }
         Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:oemrep", "sysman", "sysman");
         Statement stmt = c.createStatement();
         // DGTestApp.getTransactions, then applyTestValue and getTestValue
         ResultSet rs = stmt.executeQuery("select inserts from scott.progress");
         assertTrue(rs.next());
         // A fresh setup leaves the progress row at zero inserts.
         assertEquals(0, rs.getInt(1));
         PreparedStatement insert = c.prepareStatement("insert into scott.testvalue values (?,?)");
         insert.setInt(1, 1);
         insert.setString(2, "first");
         insert.executeUpdate();
         // The row with the highest iteration count is read back, here the one just inserted with
         // iteration 1.
         rs = stmt.executeQuery("select test,iterations from scott.testValue where iterations = (select max(iterations) from scott.testValue)");
         assertTrue(rs.next());
         assertEquals("first", rs.getString(1));
         c.close();
      }
      finally
      {
         // A null previous value means the property was unset, and System.setProperty rejects
         // null, so the property is cleared instead.
         if (old == null)
            System.clearProperty(OracleDriver.H2_URL_PROPERTY);
         else
            System.setProperty(OracleDriver.H2_URL_PROPERTY, old);
      }
   }
}
