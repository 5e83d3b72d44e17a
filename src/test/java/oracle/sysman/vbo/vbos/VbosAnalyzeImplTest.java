/*
 * Tests how VbosAnalyzeImpl keeps analyze options per chosen table or index, builds the DBMS_STATS
 * block for one partition, and detects the ANALYZE ANY privilege. The option tests work only in
 * memory. Each picks one or more elements with setCurrentAnalyzeElement(s), then sets or reads
 * options that apply to that choice. The privilege test needs a live repository: it grants the
 * privilege over its own JDBC connection, then lets initCreating look up the user's rights.
 */
package oracle.sysman.vbo.vbos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Locale;

import org.junit.Test;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.vbos.VbosAnalyzePackage.VbosAnalyzeElement;
import oracle.sysman.vdb.TestRepository;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VbosAnalyzeImplTest
{
  /**
   * Type code passed with each element name to mark it as a table; every element in these tests
   * uses it.
   */
  private static final short TABLE = 1;

  /** Setting an option for one chosen table that has no settings of its own yet keeps it for that table. */
  @Test
  public void keepsTheSampleSizeOfASingleNewlyChosenTable() throws Exception
  {
    VbosAnalyzeImpl analyze = new VbosAnalyzeImpl();
    analyze.setInitFlags(1);

    analyze.setCurrentAnalyzeElement("SCOTT.EMP", TABLE);
    analyze.setAnalyzeSampleSize(30, false);

    assertEquals(30, analyze.getAnalyzeSampleSize(false));
  }

  /** Options set for several chosen tables, one of them new, reach those tables and no other. */
  @Test
  public void changesOnlyTheChosenTables() throws Exception
  {
    VbosAnalyzeImpl analyze = new VbosAnalyzeImpl();
    analyze.setInitFlags(1);
    analyze.setCurrentAnalyzeElement("SCOTT.EMP", TABLE);
    analyze.setAnalyzeOperation((short) 1, false);
    analyze.setCurrentAnalyzeElement("SCOTT.DEPT", TABLE);
    analyze.setAnalyzeOperation((short) 1, false);

    // DEPT already has its own operation from the steps above, while BONUS has no settings yet.
    // The options set next must reach both of them, not just the element chosen last.
    analyze.setCurrentAnalyzeElements(new String[] {"SCOTT.BONUS", "SCOTT.DEPT"}, new short[] {TABLE, TABLE});
    analyze.setAnalyzeSampleSize(30, false);
    analyze.setAnalyzeOperation((short) 3, false);

    analyze.setCurrentAnalyzeElement("SCOTT.EMP", TABLE);
    // EMP was left out of the multi-selection, so it keeps operation 1 and the sample size of 10
    // it had before. Neither the 30 nor the 3 set afterwards may leak into it.
    assertEquals(1, analyze.getAnalyzeOperation(false));
    assertEquals(10, analyze.getAnalyzeSampleSize(false));
    analyze.setCurrentAnalyzeElement("SCOTT.DEPT", TABLE);
    assertEquals(3, analyze.getAnalyzeOperation(false));
    assertEquals(30, analyze.getAnalyzeSampleSize(false));
  }

  /** Deleting the statistics of one table partition names that partition. */
  @Test
  public void deletesTheStatisticsOfTheChosenPartitionOnly()
  {
    VbosAnalyzeElement delete = new VbosAnalyzeElement();
    // Operation 2 is the value for which the generated block calls delete_table_stats; the other
    // fields keep their defaults.
    delete.operation = 2;

    String block = new VbosAnalyzeImpl().getTableDbmsStatString(delete, "SCOTT", "SALES", "Q1");

    assertTrue(block, block.contains("delete_table_stats(ownname=> 'SCOTT', tabname=> 'SALES', partname=> 'Q1');"));
  }

  /** A user granted ANALYZE ANY itself, without the DBA role, may analyze other users' objects. */
  @Test
  public void findsTheAnalyzeAnyPrivilegeGrantedWithoutTheDbaRole() throws Exception
  {
    TestRepository repo = new TestRepository("CREATE USER SCOTT PASSWORD 'tiger'");
    // A separate sysman connection grants the privilege directly to scott, so scott gets ANALYZE
    // ANY without the DBA role.
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:oemrep", "sysman", "sysman"))
    {
      c.createStatement().execute("GRANT ANALYZE ANY TO scott");
      VboDBServerFat server = new VboDBServerFat();
      server.setRepositoryCredentials(TestRepository.SYSMAN);
      VbosAnalyzeImpl analyze = new VbosAnalyzeImpl();
      analyze.setDBServer(server);
      analyze.initCreating(Locale.getDefault(), repo.session(
        new VxxTargetCredentials("scott", "tiger", "localhost:1521:oemrep", "NORMAL", Locale.getDefault().toString())));

      // The answer comes from scott's own session passed to initCreating, so it reflects the
      // direct grant.
      assertTrue(analyze.isPrivilegedUser());
    }
    finally
    {
      repo.close();
    }
  }
}
