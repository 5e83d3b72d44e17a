// Stand-in for the HTML page bean library's oracle.cabo.share.data.ArrayDataSet: a list of rows from an
// array of data objects, or from an array of values each shown under one key.
package oracle.cabo.share.data;

public class ArrayDataSet implements DataObjectList {
  private final DataObject[] rows;

  public ArrayDataSet(DataObject[] rows) { this.rows = rows.clone(); }

  public ArrayDataSet(Object[] values, Object key) {
    rows = new DataObject[values.length];
    for (int i = 0; i < values.length; i++) {
      DictionaryData d = new DictionaryData();
      d.put(key, values[i]);
      rows[i] = d;
    }
  }

  public int getLength() { return rows.length; }
  public DataObject getItem(int index) { return rows[index]; }
}
