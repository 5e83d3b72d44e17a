/*
 * A shared builder fills a diff collection with two scalar entries and three column entries, two
 * for column A and one for B. One test looks up scalars by attribute and shows that inserting
 * PCTFREE again replaces its value. The other walks the column ids and then the entries of one
 * column. Each call to diffs() builds a new collection, so the tests share no state.
 */
package oracle.sysman.vbz.vbzu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class VbzuDiffCollectionTest
{
  private static VbzuDiffCollection diffs()
  {
    VbzuDiffCollection diffs = new VbzuDiffCollection();
    diffs.insertScalarEntry(VbzuDiffAttribute.TABLESPACE, null, new VbzuStringDiffValue("USERS"));
    diffs.insertScalarEntry(VbzuDiffAttribute.PCTFREE, null, new VbzuIntegerDiffValue(10));
    diffs.insertNonScalarEntry(VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.COLUMN,
                               new VbzuDiffSubobjectId("A"), null, VbzuBoolDiffValue.TRUE);
    diffs.insertNonScalarEntry(VbzuDiffAttribute.COLUMN_DATATYPE, VbzuDiffSubobject.COLUMN,
                               new VbzuDiffSubobjectId("A"), null, new VbzuStringDiffValue("NUMBER"));
    diffs.insertNonScalarEntry(VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.COLUMN,
                               new VbzuDiffSubobjectId("B"), null, VbzuBoolDiffValue.TRUE);
    return diffs;
  }

  @Test
  public void scalarEntriesAreFoundByAttribute()
  {
    VbzuDiffCollection diffs = diffs();
    assertEquals(new VbzuIntegerDiffValue(10), diffs.getScalarAttribute(VbzuDiffAttribute.PCTFREE));
    // The entry keeps the attribute it was inserted under, checked here through its numeric type.
    assertEquals(13, diffs.getScalarDiffEntry(VbzuDiffAttribute.TABLESPACE).getAttributeType().getAttributeType());
    // MAXTRANS was never inserted, so its lookup gives null.
    assertNull(diffs.getScalarAttribute(VbzuDiffAttribute.MAXTRANS));
    // A second insert for PCTFREE replaces the earlier value: the lookup now gives 20, not 10.
    diffs.insertScalarEntry(VbzuDiffAttribute.PCTFREE, null, new VbzuIntegerDiffValue(20));
    assertEquals(new VbzuIntegerDiffValue(20), diffs.getScalarAttribute(VbzuDiffAttribute.PCTFREE));
  }

  @Test
  public void subobjectIdEnumerationGivesEachIdOnce()
  {
    // Ids come back in insertion order, A then B. A appears once despite having two entries, and
    // null follows the last id.
    VbzuDiffEntryEnum ids = diffs().getSubObjectIdEnumeration(VbzuDiffSubobject.COLUMN);
    assertEquals("A", ids.nextEntry().getSubObjectIdName());
    assertEquals("B", ids.nextEntry().getSubObjectIdName());
    assertNull(ids.nextEntry());

    // Column A has an existence entry and a datatype entry, so the count reaches 2.
    VbzuDiffEntryEnum columnA = diffs().getSubObjectEnumeration(VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId("A"));
    int n = 0;
    while (columnA.nextEntry() != null)
      n++;
    assertEquals(2, n);
  }
}
