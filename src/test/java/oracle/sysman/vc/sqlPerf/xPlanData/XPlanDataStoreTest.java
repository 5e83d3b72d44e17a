/*
 * Checks that XPlanDataStore numbers plan steps in execution order, not by plan row id.
 */
package oracle.sysman.vc.sqlPerf.xPlanData;

import static org.junit.Assert.assertEquals;

import oracle.sysman.vc.sqlPerf.XPlanRowData;
import org.junit.Test;

public class XPlanDataStoreTest
{
  /**
   * Builds a plan row in which only operation, options, object name, id, parent id and position
   * vary. Every other column is null, zero or an empty array.
   */
  private static XPlanRowData row(String operation, String options, String object, int id, int parentId, int position)
  {
    return new XPlanRowData("S1", null, null, operation, options, null, "SCOTT", object, 0, null, null, 0, id, parentId,
                            position, 0, 0, 0, null, null, null, 0, null, null, 0, 0, 0, new String[0], new String[0]);
  }

  /** Steps are numbered in execution order: the first table read is step 0, the statement the last. */
  @Test
  public void stepsAreFoundInExecutionOrder() throws Exception
  {
    // The tree is: row 0 SELECT is the root, row 1 NESTED LOOPS is under it, and EMP (position 1)
    // and DEPT (position 2) are under row 1. Execution visits children first, so EMP is step 0,
    // DEPT step 1, NESTED LOOPS step 2 and SELECT step 3.
    XPlanDataStore plan = XPlanDataStore.createExplainPlan(new XPlanRowData[] {
      row("SELECT STATEMENT", null, null, 0, -1, 0),
      row("NESTED LOOPS", null, null, 1, 0, 1),
      row("TABLE ACCESS", "FULL", "EMP", 2, 1, 1),
      row("TABLE ACCESS", "FULL", "DEPT", 3, 1, 2)});
    assertEquals("TABLE ACCESS", plan.idToNode(0, false).getOperation());
    assertEquals("NESTED LOOPS", plan.idToNode(2, false).getOperation());
  }
}
