package oracle.sysman.vto.vtos;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper;
import oracle.bali.dbUI.db.impl.ColumnImpl;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.TestRepository;
import oracle.sysman.vdb.VdbIDLSession;

import org.junit.Test;

/** The SQL log browser's data: purging the selected rows deletes them from the log. */
public class VtosDBDataSourceTest
{
  @Test(timeout = 60000)
  public void committingTheRemovalOfSelectedRowsDeletesThemFromTheTable() throws Exception
  {
    // There are three rows, which ORDER BY 1 puts as R1, R2, R3.
    TestRepository repo = new TestRepository(
        "INSERT INTO SMP_LOG_SQL (OEMUSERNAME, SQL) VALUES ('sysman', 'CREATE ROLE R1')",
        "INSERT INTO SMP_LOG_SQL (OEMUSERNAME, SQL) VALUES ('sysman', 'CREATE ROLE R2')",
        "INSERT INTO SMP_LOG_SQL (OEMUSERNAME, SQL) VALUES ('sysman', 'CREATE ROLE R3')");
    try
    {
      VdbIDLSession session = new VdbIDLSession(new VboDBServerFat(false).getSession(TestRepository.SYSMAN));
      ColumnWrapper[] columns = { new ColumnWrapper(new ColumnImpl("SQL", "SQL", String.class, null)) };
      // as the purge dialog does with the rows selected in the browser
      VtosDBDataSource log = new VtosDBDataSource("SELECT \"SQL\" FROM SMP_LOG_SQL ORDER BY 1", session,
          new NullOneDDataSource(0), columns, "SMP_LOG_SQL", false, null, null, true, true);
      // Index 1 in that order is R2.
      log.removeDataAt(new int[] { 1 });
      // The table is read back only after commitTable, so the deletion must have reached
      // SMP_LOG_SQL by then.
      log.commitTable(false);
      assertEquals("[[CREATE ROLE R1], [CREATE ROLE R3]]",
                   Arrays.deepToString(session.executeQuery("SELECT SQL FROM SMP_LOG_SQL ORDER BY 1")));
    }
    finally
    {
      // The repository is closed in finally so that a failure does not leave it open.
      repo.close();
    }
  }
}
