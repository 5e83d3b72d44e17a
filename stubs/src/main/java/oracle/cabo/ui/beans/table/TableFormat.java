// Stand-in for the HTML page bean library's oracle.cabo.ui.beans.table.TableFormat: how a table or one
// of its columns is drawn (grid lines, wrapping, banding).
package oracle.cabo.ui.beans.table;

import oracle.cabo.share.data.DataObject;

public class TableFormat implements DataObject {
  public static final String GRID = "grid", WRAP = "wrap", BANDING = "banding";
  private final String key;
  private final Object value;

  private TableFormat(String key, Object value) { this.key = key; this.value = value; }

  public static TableFormat getShowGridFormat() { return new TableFormat(GRID, Boolean.TRUE); }
  public static TableFormat getHideGridFormat() { return new TableFormat(GRID, Boolean.FALSE); }
  public static TableFormat getNoWrapFormat() { return new TableFormat(WRAP, Boolean.FALSE); }
  public static TableFormat getColumnBandingFormat() { return new TableFormat(BANDING, "column"); }
  public static TableFormat getRowBandingFormat() { return new TableFormat(BANDING, "row"); }

  public Object selectValue(Object context, Object k) { return key.equals(k) ? value : null; }
}
