/*
 * Feeds populateIndexSetList name/value pairs in which each COLUMN_LIST starts a row and a
 * following STORAGE_CLAUSE fills that row's value. The text after the colon is what shows. Trace:
 * four pairs give three rows, the second pair sets row 0's value, and row 1, which has no clause,
 * reads as an empty string.
 */
package oracle.sysman.vt.conText;

import static org.junit.Assert.assertEquals;

import oracle.sysman.vdb.VdbStringResultSet;
import org.junit.Test;

public class CtxwPolicyViewObjAttrDataSourceTest {
    /** An index set's column lists, each with its storage clause where it has one. */
    @Test
    public void indexSetListKeepsEveryColumnList() {
        CtxwPolicyViewObjAttrDataSource ds = new CtxwPolicyViewObjAttrDataSource(null, null, 3);
        ds.populateIndexSetList(new VdbStringResultSet(new String[][] {
            {"COLUMN_LIST", "DOCS:author"}, {"STORAGE_CLAUSE", "DOCS:tablespace users"},
            {"COLUMN_LIST", "DOCS:title"}, {"COLUMN_LIST", "DOCS:pubdate"}}), true);
        // A count of 3 shows that two COLUMN_LIST entries in a row each keep their own row.
        assertEquals(3, ds.getRowCount());
        assertEquals("author", ds.getData(CtxwPolicyViewObjAttrDataSource.ATTR_NAME, 0));
        assertEquals("tablespace users", ds.getData(CtxwPolicyViewObjAttrDataSource.ATTR_VALUE, 0));
        assertEquals("title", ds.getData(CtxwPolicyViewObjAttrDataSource.ATTR_NAME, 1));
        assertEquals("", ds.getData(CtxwPolicyViewObjAttrDataSource.ATTR_VALUE, 1));
        assertEquals("pubdate", ds.getData(CtxwPolicyViewObjAttrDataSource.ATTR_NAME, 2));
    }
}
