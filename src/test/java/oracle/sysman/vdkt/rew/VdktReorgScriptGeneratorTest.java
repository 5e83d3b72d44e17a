/*
 * Checks the Tcl script that the reorganization generator builds from four selected items, each a
 * dotted object name with a numeric code. EMP is moved and EMP_PK rebuilt, the three-part name is
 * moved as a partition, and the code-0 item is left out. The migrated-rows option adds chained-row
 * analysis, and updating a null object throws the generator's exception.
 */
package oracle.sysman.vdkt.rew;

import static org.junit.Assert.*;

import java.util.Vector;

import oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException;
import org.junit.Test;

public class VdktReorgScriptGeneratorTest
{
   /**
    * Each test gets a fresh generator over a Vector of selected items; the first two constructor
    * arguments are null.
    */
   private static VdktReorgScriptGenerator generator()
   {
      Vector items = new Vector();
      items.addElement(new VdktReorgWizardSelectedItem("SCOTT.EMP", 13));
      items.addElement(new VdktReorgWizardSelectedItem("SCOTT.EMP_PK", 4));
      // The last part of a three-part name becomes the partition, giving ALTER TABLE SCOTT.SALES
      // MOVE PARTITION P1.
      items.addElement(new VdktReorgWizardSelectedItem("SCOTT.SALES.P1", 37));
      items.addElement(new VdktReorgWizardSelectedItem("SCOTT.C1", 0));
      return new VdktReorgScriptGenerator(null, null, items);
   }

   @Test
   public void scriptMovesAndRebuildsTheSelectedObjects()
   {
      String tcl = generator().getTclScript(ReorgOptionType.REORG_OPTION_SCHEMA);
      assertTrue(tcl.contains("orasql $cur {ALTER TABLE SCOTT.EMP MOVE}"));
      assertTrue(tcl.contains("{ALTER INDEX SCOTT.EMP_PK REBUILD}"));
      assertTrue(tcl.contains("{ALTER TABLE SCOTT.SALES MOVE PARTITION P1}"));
      // The item with code 0 yields no statement, so its name appears nowhere in the script.
      assertFalse(tcl.contains("C1"));
      // The logon command must precede the first SQL command in the script.
      assertTrue(tcl.indexOf("oralogon") < tcl.indexOf("orasql"));
   }

   @Test
   public void migratedRowsOptionListsChainedRows()
   {
      String tcl = generator().getTclScript(ReorgOptionType.REORG_OPTION_MIGRATED);
      assertTrue(tcl.contains("{ANALYZE TABLE SCOTT.EMP LIST CHAINED ROWS}"));
   }

   @Test(expected = VdkbReorgScriptGeneratorException.class)
   public void updatingAnObjectNotInTheScriptFails() throws Exception
   {
      generator().updateObjectInScript(null);
   }
}
