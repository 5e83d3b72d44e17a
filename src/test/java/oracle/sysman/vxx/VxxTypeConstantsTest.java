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
    assertEquals(view, VxxTypeConstants.typeNameToIndex(VxxTypeConstants.typeIndextoVxxName(view)));
    assertEquals(-1, VxxTypeConstants.typeNameToIndex("oracle_sysman_nothing"));
  }
}
