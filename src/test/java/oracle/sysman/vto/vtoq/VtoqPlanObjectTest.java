package oracle.sysman.vto.vtoq;

import static org.junit.Assert.*;

import org.junit.Test;

/** The explain plan bean's plan: plan_table rows as a tree, walked from the innermost steps up. */
public class VtoqPlanObjectTest
{
   // operation, options, cardinality, owner, name, type, node, other, other_tag, position, id, parent_id, partition start/stop/id
   private static final String[][] ROWS = {
      {"SELECT STATEMENT", "", "14", "", "", "", null, null, null, "5", "0", null, null, null, null},
      {"HASH JOIN", "", "14", "", "", "", null, null, null, "1", "1", "0", null, null, null},
      {"TABLE ACCESS", "FULL", "4", "SCOTT", "DEPT", "", null, null, null, "1", "2", "1", null, null, null},
      {"TABLE ACCESS", "FULL", "14", "SCOTT", "EMP", "", null, null, null, "2", "3", "1", null, null, null},
   };

   @Test
   public void planIsATreeWalkedChildrenFirst() throws Exception
   {
      // The ids run from 0 to 3. Rows 2 and 3 have parent 1 and row 1 has parent 0, so the tree is
      // root, join, then two scans.
      VtoqPlanObject plan = new VtoqPlanObject(ROWS, "8.0", 1);
      VtoqTreeDataSource tree = plan.getPlanTree();
      assertEquals(4, tree.getRowCount());
      assertEquals("HASH JOIN", tree.getDataForRow(1).getRowHeader());
      assertEquals("14", tree.getData(1, 3));
      // The cost is the position column of the statement row.
      assertEquals("5", plan.getCost());

      int[] walk = new int[4];
      walk[0] = plan.getStartNode();
      for (int i = 1; i < 4; i++)
         walk[i] = plan.getNextNode();
      // Both children of the join come first in id order, then the join, then the root.
      assertArrayEquals(new int[] {2, 3, 1, 0}, walk);
      assertTrue(plan.isLastStep());
      // After the root, the step before it is the join.
      assertEquals(1, plan.getPrevNode());
   }
}
