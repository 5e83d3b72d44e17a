/*
 * Checks that a failed first load of the id cache is not kept, so the next call reads the
 * repository again.
 */
package oracle.mtg.oracleModel.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.mtg.migration.MigrationSQLException;

import org.junit.Test;

/**
 * The id cache is read from the repository on first use; a first read that fails is not kept.
 */
public class OUIDManagerTest
{
  @Test
  public void firstLoadThatFailsIsReadAgainOnTheNextCall() throws Exception
  {
    // A private in-memory H2 database that lives as long as this connection.
    Connection c = DriverManager.getConnection("jdbc:h2:mem:ouidmanagertest");
    try
    {
      try
      {
        // Fails because the table it reads does not exist yet.
        OUIDManager.getInstance(c);
        fail("the repository has no om_obj_info yet");
      }
      catch (MigrationSQLException e)
      {
      }
      Statement s = c.createStatement();
      // Both tables are created only after the failure, so a cache left over from the first call
      // could not see their contents.
      s.execute("create table om_obj_info (obj_id int, src_id varchar(20), src_db_id varchar(20),"
                + " obj_type varchar(10))");
      s.execute("create table om_index_info (src_indno varchar(20), index_id int)");
      s.execute("insert into om_obj_info values (7, '12', '3', 'TBL')");
      // The key joins src_id, obj_type and src_db_id of the row ("12" + "TBL" + "3") and maps to
      // obj_id 7.
      assertEquals(7, OUIDManager.getInstance(c).get("12TBL3"));
    }
    finally
    {
      c.close();
    }
  }
}
