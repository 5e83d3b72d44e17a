package oracle.sysman.vbo.vbos;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;

public class VbosTabConstraintListTest
{
  /** A tablespace set on a constraint of the clone stays out of the list it was cloned from. */
  @Test
  public void editingTheStorageOfACloneLeavesTheOriginal()
  {
    VbosTabConstraintList original = new VbosTabConstraintList();
    VbosTabConstraint con = VbosTabConstraintList.createAConstraint((short) 0, false);
    con.consStorageAttribute.tablespace = "USERS";
    original.addConstraint(con);

    VbosTabConstraintList copy = (VbosTabConstraintList) original.clone();
    copy.constraintAtIndex(0).consStorageAttribute.tablespace = "INDX";

    assertEquals("USERS", original.constraintAtIndex(0).consStorageAttribute.tablespace);
    assertEquals("INDX", copy.constraintAtIndex(0).consStorageAttribute.tablespace);
  }
}
