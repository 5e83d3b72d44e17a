package oracle.sysman.vxx;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VxxTypeConstantsTest
{
  /** The object lists hand the menu factories their selection's target type name, the tree its dictionary name. */
  @Test
  public void aTargetTypeNameGivesTheIndexOfItsDictionaryName()
  {
    int view = VxxTypeConstants.typeNameToIndex("VIEW");
    // A type index turned into its dictionary name maps back to the same index.
    assertEquals(view, VxxTypeConstants.typeNameToIndex(VxxTypeConstants.typeIndextoVxxName(view)));
    // the Data Guard Manager's folder, whose menu offers Create Configuration (StandbyMenuFactory, 130)
    assertEquals(130, VxxTypeConstants.typeNameToIndex("oracle_sysman_hotstandby_folder"));
    // An unknown name gives -1 rather than an exception.
    assertEquals(-1, VxxTypeConstants.typeNameToIndex("oracle_sysman_nothing"));
  }

  /** A refresh group, snapshot or snapshot log in the Schema Manager: the schema menus hold their commands (Remove …). */
  @Test
  public void theSchemaObjectsOfReplicationTakeTheSchemaMenus()
  {
    assertEquals("oracle.sysman.vtt.vtts.VttsMenuFactory", VxxTypeConstants.getMenuFactoryClassname(31));
  }
}
