package oracle.sysman.vbo.vboe.repmgr;

import java.io.File;
import java.io.InputStreamReader;
import java.sql.Connection;

import oracle.jdbc.driver.OracleDriver;

import org.h2.tools.RunScript;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The version and kind checks of the repository check the session service runs at server start (VdsImpl.startService). */
public class RepositoryManagerTest
{
  private static final String CONNECT = "sysman/sysman@localhost:1521:oemrep";
  private static String s_oldUrl;

  @BeforeClass
  public static void loadRepository() throws Exception
  {
    File dir = File.createTempFile("repmgr", "");
    dir.delete();
    dir.mkdir();
    s_oldUrl = System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:" + new File(dir, "repo").getPath());
    System.setProperty("CONTROL_FILE_HOME", new File("sysman/admin").getAbsolutePath());
    Connection c = OracleDriver.open("jdbc:oracle:thin:sysman/sysman@", null);
    RunScript.execute(c, new InputStreamReader(
        RepositoryManagerTest.class.getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
    c.close();
  }

  @AfterClass
  public static void restore()
  {
    if (s_oldUrl == null)
      System.clearProperty(OracleDriver.H2_URL_PROPERTY);
    else
      System.setProperty(OracleDriver.H2_URL_PROPERTY, s_oldUrl);
    System.clearProperty("CONTROL_FILE_HOME");
  }

  @Test(expected = OldRepositoryFoundException.class)
  public void laterProductFindsOldRepository() throws Exception
  {
    RepositoryManager.validateProduct(CONNECT, "EMSystem", 7, false);
  }

  @Test(expected = IsNotStandaloneRepositoryException.class)
  public void sharedRepositoryIsNoStandaloneOne() throws Exception
  {
    RepositoryManager.validateProduct(CONNECT, "EMSystem", 6, true);
  }
}
