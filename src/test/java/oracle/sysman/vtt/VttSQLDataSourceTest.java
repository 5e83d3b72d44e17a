/*
 * Runs tree data sources over a fresh H2 file database opened through VdbIDLSession, with
 * OracleDriver.H2_URL_PROPERTY set per test and restored in finally. The first test subclasses
 * VttSQLDataSource with its own query and createData, and checks the item it builds. The second
 * checks that VttsSchemasSourceViewByObject finds owners of sequences for a user without the
 * additional dbapps privileges.
 */
package oracle.sysman.vtt;

import static org.junit.Assert.*;

import java.io.File;

import oracle.jdbc.driver.OracleDriver;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.vtts.VttsSchemasSourceViewByObject;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.Test;

/** A tree list over a query: its items are the ones createData makes from the rows fetched. */
public class VttSQLDataSourceTest
{
  @Test(timeout = 60000)
  public void listsTheRowsOfItsQueryAsItsOwnItems() throws Exception
  {
    // The temp file name is deleted and reused as the database directory, so each test starts from
    // an empty database.
    File dir = File.createTempFile("vtt", "");
    dir.delete();
    String old = System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:" + new File(dir, "db").getPath());
    try
    {
      VxxTargetCredentials creds = new VxxTargetCredentials("SYSTEM", "MANAGER", "localhost:1521:orcl", "NORMAL", "en_US");
      VdbIDLSession session = new VdbIDLSession(new VboDBServerFat(false).getSession(creds));
      VttSQLDataSource ds = new VttSQLDataSource(new DataDrivenTree(), session)
      {
        {
          // The instance initializer sets the query while the anonymous subclass is being
          // constructed, before any item is requested.
          setSQLQuery("SELECT tablespace_name, status FROM dba_tablespaces ORDER BY 1");
        }

        protected TreeItemData createData(int i)
        {
          // For row i, column 0 becomes the item id and column 1 its label.
          return new TreeItemData("oracle_sysman_tablespace", getResultAt(i), getResultAt(i, 1), null);
        }
      };
      // Expandability is checked both before the rows are fetched and again after.
      assertTrue(ds.isNodeExpandable());
      // A fresh database is expected to list exactly one tablespace, SYSTEM, with status ONLINE.
      assertEquals(1, ds.getItemCount());
      TreeItemData data = (TreeItemData) ds.getData(0);
      assertEquals("oracle_sysman_tablespace", data.type);
      assertEquals("SYSTEM", data.id);
      assertEquals("ONLINE", data.label);
      assertTrue(ds.isNodeExpandable());
    }
    finally
    {
      if (old == null)
        System.clearProperty(OracleDriver.H2_URL_PROPERTY);
      else
        System.setProperty(OracleDriver.H2_URL_PROPERTY, old);
    }
  }

  @Test(timeout = 60000)
  public void schemasViewByObjectListsTheOwnersOfAType() throws Exception
  {
    File dir = File.createTempFile("vtts", "");
    dir.delete();
    String old = System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:" + new File(dir, "db").getPath());
    try
    {
      VboDBServerFat server = new VboDBServerFat(false);
      VdbIDLSession dba = new VdbIDLSession(server.getSession(
          new VxxTargetCredentials("SYSTEM", "MANAGER", "localhost:1521:orcl", "NORMAL", "en_US")));
      // Run as SYSTEM: the sequence gives the type an owner, and the grant lets scott read
      // dba_objects.
      dba.executeDML("CREATE SEQUENCE ordseq");
      dba.executeDML("CREATE USER scott IDENTIFIED BY tiger");
      dba.executeDML("GRANT SELECT ON sys.dba_objects TO scott");
      // without the extra privileges the owners come from dba_objects, whose object_type is the type name
      VdbIDLSession session = new VdbIDLSession(server.getSession(
          new VxxTargetCredentials("SCOTT", "TIGER", "localhost:1521:orcl", "NORMAL", "en_US")));
      assertFalse(session.hasAdditionalDbappsPrivs());
      VttsSchemasSourceViewByObject ds = new VttsSchemasSourceViewByObject(new DataDrivenTree(), session,
          VxxTypeConstants.typeNameToIndex("SEQUENCE"));
      // The ordseq sequence created by SYSTEM must yield at least one owner.
      assertTrue(ds.getItemCount() > 0);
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
