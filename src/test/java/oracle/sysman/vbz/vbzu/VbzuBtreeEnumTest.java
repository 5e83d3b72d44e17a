package oracle.sysman.vbz.vbzu;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VbzuBtreeEnumTest
{
  /** In a tree that is not unique, removing the second of two equal keys keeps the first. */
  @Test
  public void removingTheSecondDuplicateKeepsTheFirst() throws Exception
  {
    VbzuComparableObject key = new VbzuComparableObject()
    {
      public int compareTo(VbzuComparableObject other) { return 0; }
    };
    VbzuBtree tree = new VbzuBtree();
    tree.setUnique(false);
    tree.put(key, "a");
    tree.put(key, "b");
    VbzuBtreeEnum e = tree.elements();
    Object first = e.nextElement().getValue();
    e.nextElement();
    e.removeCurrentElement();
    assertEquals(1, tree.count());
    assertEquals(first, tree.elements().nextElement().getValue());
  }
}
