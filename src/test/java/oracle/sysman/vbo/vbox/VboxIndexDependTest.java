/*
 * Checks the dependency list that VboxIndexDepend builds for an index on an auto-commit session.
 * An in-memory test repository is given SYS.DBA_INDEXES with one row for SCOTT.EMP_PK and an empty
 * SYS.DBA_DEPENDENCIES. getDependencies loads the list, nextDependency steps through it, and the
 * getters read the current entry.
 */
package oracle.sysman.vbo.vbox;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import oracle.sysman.vdb.TestRepository;

public class VboxIndexDependTest
{
  /** Built on an auto-commit session, an index's dependencies list its table, tablespace and owner. */
  @Test
  public void autoCommitSessionListsTheDependenciesOfAnIndex() throws Exception
  {
    TestRepository repo = new TestRepository(
        "CREATE TABLE SYS.DBA_INDEXES (OWNER VARCHAR(30), INDEX_NAME VARCHAR(30), INDEX_TYPE VARCHAR(30),"
            + " PARTITIONED VARCHAR(3), TABLESPACE_NAME VARCHAR(30), TABLE_TYPE VARCHAR(30),"
            + " TABLE_NAME VARCHAR(30), TABLE_OWNER VARCHAR(30))",
        "INSERT INTO SYS.DBA_INDEXES VALUES ('SCOTT', 'EMP_PK', 'NORMAL', 'NO', 'USERS', 'TABLE', 'EMP', 'SCOTT')",
        "CREATE TABLE SYS.DBA_DEPENDENCIES (NAME VARCHAR(30), REFERENCED_TYPE VARCHAR(30),"
            + " REFERENCED_NAME VARCHAR(30), REFERENCED_OWNER VARCHAR(30), DEPENDENCY_TYPE VARCHAR(4))");
    try
    {
      VboxIndexDepend depend = new VboxIndexDepend(repo.session(TestRepository.SYSMAN));
      depend.getDependencies("EMP_PK", "SCOTT");

      StringBuilder rows = new StringBuilder();
      while (depend.nextDependency())
        rows.append(depend.getDepType()).append(' ').append(depend.getDepName()).append(';');
      // DBA_DEPENDENCIES has no rows, so every entry comes from the index row: its table, its
      // tablespace and then its owner.
      assertEquals("TABLE EMP;TABLESPACE USERS;USER SCOTT;", rows.toString());
    }
    finally
    {
      repo.close();
    }
  }
}
