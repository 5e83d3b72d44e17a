/*
 * Checks that the partition local-index dialog's static statement builder splits "SCOTT.EMP.P1"
 * into quoted owner, table and partition, adding REBUILD only when its flag is true.
 */
package oracle.sysman.vto.vtos;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VtosPartitionLocalIndexDlgTest
{
  @Test
  public void statementNamesOwnerTableAndPartitionForEachOperation()
  {
    assertEquals("ALTER TABLE \"SCOTT\".\"EMP\" MODIFY PARTITION \"P1\" UNUSABLE LOCAL INDEXES",
                 VtosPartitionLocalIndexDlg.getStatement("SCOTT.EMP.P1", false));
    assertEquals("ALTER TABLE \"SCOTT\".\"EMP\" MODIFY PARTITION \"P1\" REBUILD UNUSABLE LOCAL INDEXES",
                 VtosPartitionLocalIndexDlg.getStatement("SCOTT.EMP.P1", true));
  }
}
