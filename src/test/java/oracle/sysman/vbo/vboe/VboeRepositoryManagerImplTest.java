/*
 * Loads the repository script into a fresh H2 repository, then runs the repository manager's
 * VALIDATE command for the EMSystem product with System.out redirected to a buffer. It checks the
 * printed product name and version. Standard output and both system properties are restored in
 * finally, before the assertions run, so a failing assertion can't leave the redirect in place.
 */
package oracle.sysman.vbo.vboe;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.sql.Connection;

import oracle.jdbc.driver.OracleDriver;

import org.h2.tools.RunScript;
import org.junit.Test;

/** The repository manager's command line (VALIDATE) against the repository the server uses. */
public class VboeRepositoryManagerImplTest
{
  @Test
  public void validateListsTheRepositoryProducts() throws Exception
  {
    File dir = File.createTempFile("vboe", "");
    dir.delete();
    dir.mkdir();
    String oldUrl = System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:" + new File(dir, "repo").getPath());
    String oldHome = System.setProperty("ORACLE_HOME", new File("").getAbsolutePath() + File.separator);
    PrintStream oldOut = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    try
    {
      // The script runs through the same driver and URL property that the manager uses, so
      // VALIDATE sees these tables.
      Connection c = OracleDriver.open("jdbc:oracle:thin:sysman/sysman@", null);
      RunScript.execute(c, new InputStreamReader(
          getClass().getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
      c.close();
      // The redirect starts only after setup, so buf holds just what main prints. Autoflush makes
      // each println reach buf at once.
      System.setOut(new PrintStream(buf, true));
      VboeRepositoryManagerImpl.main(new String[] { "sysman/sysman@localhost:1521:oemrep", "VALIDATE", "EMSystem" });
    }
    finally
    {
      System.setOut(oldOut);
      if (oldUrl == null)
        System.clearProperty(OracleDriver.H2_URL_PROPERTY);
      else
        System.setProperty(OracleDriver.H2_URL_PROPERTY, oldUrl);
      if (oldHome == null)
        System.clearProperty("ORACLE_HOME");
      else
        System.setProperty("ORACLE_HOME", oldHome);
    }
    String out = buf.toString();
    // The captured output is passed as the assertion message, so a failure shows what VALIDATE
    // printed.
    assertTrue(out, out.contains("Product: 'EMSystem'"));
    assertTrue(out, out.contains("Version: 6"));
  }
}
