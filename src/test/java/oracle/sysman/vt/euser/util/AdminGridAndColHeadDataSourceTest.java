/*
 * Fills and edits an EsmtImageListDataSource with no grid attached, checking that edits work with
 * no listener.
 */
package oracle.sysman.vt.euser.util;

import static org.junit.Assert.assertEquals;

import oracle.sysman.vt.euser.esm.Esmt.EsmtImageListDataSource;

import org.junit.Test;

public class AdminGridAndColHeadDataSourceTest
{
  @Test
  public void aListIsFilledAndChangedBeforeAnyGridListens()
  {
    EsmtImageListDataSource list = new EsmtImageListDataSource(null, EsmtImageListDataSource.IMG_USER);
    list.addListItem("cn=scott,c=US");
    list.addListItem("cn=jdoe,c=US");
    // Trace: two adds give two items; replacing index 1 and then removing index 0 leaves only the
    // replacement, now at index 0.
    list.replaceListItemAt(1, "cn=orcladmin");
    list.removeListItem(0);
    assertEquals(1, list.getRowCount());
    assertEquals("cn=orcladmin", list.getListItem(0));
  }
}
