/*
 * Points the driver's H2 URL at a file database and loads the repository schema plus one saved
 * query for ORCL. It opens a target session as SYSTEM and a repository session as SYSMAN. A tree
 * whose session manager returns that repository session is handed to a search source for ORCL.
 * Once the source is given the target session, it must list the one saved query. The URL property
 * is restored or cleared afterwards.
 */
package oracle.sysman.vt.lmviewer;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.InputStreamReader;
import java.sql.Connection;

import oracle.jdbc.driver.OracleDriver;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.h2.tools.RunScript;
import org.junit.Test;

public class SearchObjectSourceTest
{
  /** A database's saved queries are listed from the repository, also after the tree hands the source its target session. */
  @Test(timeout = 60000)
  public void listsTheSavedQueriesFromTheRepositoryOnTheTargetsSessionEvent() throws Exception
  {
    // The temp file is deleted so its path can serve as the database directory.
    File dir = File.createTempFile("lmv", "");
    dir.delete();
    String old = System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:" + new File(dir, "db").getPath());
    try
    {
      // This setup connection is closed before the server sessions open, and the data stays in the
      // file database.
      try (Connection c = java.sql.DriverManager.getConnection(OracleDriver.h2Url(), "SYSTEM", "MANAGER"))
      {
        RunScript.execute(c, new InputStreamReader(
          VxaAppServer.class.getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
        // Creates the user the repository session logs on as, with sysman/sysman.
        c.createStatement().execute("CREATE USER SYSMAN PASSWORD 'sysman' ADMIN");
        // DB_NAME 'ORCL' matches the database the source is built for below.
        c.createStatement().execute("INSERT INTO SMP_LMV_SEARCH_OBJECT (SEARCH_ID, NAME, TYPE, DB_NAME, OPTIONS) VALUES (1, 'q1', 3, 'ORCL', 0)");
      }
      VboDBServerFat server = new VboDBServerFat(false);
      VdbIDLSession target = new VdbIDLSession(server.getSession(
        new VxxTargetCredentials("SYSTEM", "MANAGER", "localhost:1521:orcl", "SYSDBA", "en_US")));
      final VdbIDLSession repository = new VdbIDLSession(server.getSession(
        new VxxTargetCredentials("SYSMAN", "sysman", "localhost:1521:orcl", "NORMAL", "en_US")));
      VtaEmTree tree = new VtaEmTree();
      // Only getRepositorySession is overridden; every constructor argument is null.
      tree.setDbSessionManager(new VtaDbSessionManager(null, null, null, null, null)
      {
        public synchronized VdbIDLSession getRepositorySession()
        {
          return repository;
        }
      });
      SearchObjectSource source = new SearchObjectSource(tree, "ORCL", null);
      // The listing is checked right after this call.
      source.setSession(target);
      assertEquals(1, source.getItemCount());
      // The label is the NAME value stored above.
      assertEquals("q1", ((TreeItemData) source.getData(0)).label);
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
