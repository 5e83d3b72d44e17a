/*
 * Runs VtosDBDataSource against a TestRepository seeded with SMP_LOG_SQL rows, and after
 * commitTable reads the table back through the same session. One test deletes a selected row. The
 * other edits cells around a reverted change, a repeated commit and a header filter. Each
 * repository is closed in finally.
 */
package oracle.sysman.vto.vtos;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper;
import oracle.bali.dbUI.constraint.DCConstant;
import oracle.bali.dbUI.constraint.DCDescriptor;
import oracle.bali.dbUI.constraint.DCOperator;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.db.impl.ColumnImpl;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.TestRepository;
import oracle.sysman.vdb.VdbIDLSession;

import org.junit.Test;

/** The SQL log browser's data: purging the selected rows deletes them from the log; edited rows are saved. */
public class VtosDBDataSourceTest
{
  @Test(timeout = 60000)
  public void committingTheRemovalOfSelectedRowsDeletesThemFromTheTable() throws Exception
  {
    // Three log rows, R1 to R3, which the data source sorts by its ORDER BY 1.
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
      // Index 1 is the second sorted row, R2, so after commitTable only R1 and R3 are expected to
      // remain.
      log.removeDataAt(new int[] { 1 });
      log.commitTable(false);
      assertEquals("[[CREATE ROLE R1], [CREATE ROLE R3]]",
                   Arrays.deepToString(session.executeQuery("SELECT SQL FROM SMP_LOG_SQL ORDER BY 1")));
    }
    finally
    {
      repo.close();
    }
  }

  @Test(timeout = 60000)
  public void editsAreSavedAfterAFilterAndAfterAnUndoneEdit() throws Exception
  {
    TestRepository repo = new TestRepository(
        "INSERT INTO SMP_LOG_SQL (OEMUSERNAME, SQL) VALUES ('sysman', 'CREATE ROLE R1')",
        "INSERT INTO SMP_LOG_SQL (OEMUSERNAME, SQL) VALUES ('sysman', 'CREATE ROLE R2')");
    try
    {
      VdbIDLSession session = new VdbIDLSession(new VboDBServerFat(false).getSession(TestRepository.SYSMAN));
      // The column type here is VtosVarchar2, where the purge test uses plain String.
      ColumnWrapper[] columns = { new ColumnWrapper(new ColumnImpl("SQL", "SQL", VtosSQLDataTypes.VtosVarchar2.class, null)) };
      VtosDBDataSource log = new VtosDBDataSource("SELECT \"SQL\" FROM SMP_LOG_SQL where OEMUSERNAME = 'sysman'",
          session, new NullOneDDataSource(0), columns, "SMP_LOG_SQL", false, null, null, true, true);
      // a cell changed and changed back, committed twice
      Object old = log.getData(0, 0);
      // Row 0 is changed to R0 and then back to its old value; the two commits that follow must
      // leave R1 unchanged.
      log.setData(0, 0, "CREATE ROLE R0");
      log.setData(0, 0, old);
      log.commitTable(false);
      log.commitTable(false);
      // an edit left pending, then a header filter, then an edit of the filtered row
      log.setData(0, 0, "CREATE ROLE R0");
      // The filter keeps only R2, so row 0 now refers to R2. The pending R0 edit made before the
      // filter is expected not to reach R1.
      log.setDataConstraint(new DCOperator(DCOperator.EQUAL,
          new DataConstraint[] { new DCDescriptor("SQL"), new DCConstant("CREATE ROLE R2") }));
      // This edit lands on the filtered row and turns R2 into R9 on commit.
      log.setData(0, 0, "CREATE ROLE R9");
      log.commitTable(false);
      assertEquals("[[CREATE ROLE R1], [CREATE ROLE R9]]",
                   Arrays.deepToString(session.executeQuery("SELECT SQL FROM SMP_LOG_SQL ORDER BY 1")));
    }
    finally
    {
      repo.close();
    }
  }
}
