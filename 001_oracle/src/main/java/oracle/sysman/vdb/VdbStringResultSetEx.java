/*
 * A whole result set in string form: the column labels, the column type codes and rows of string
 * cells, with no status field.
 */
package oracle.sysman.vdb;

public final class VdbStringResultSetEx implements java.io.Serializable
{
  public String[] columnLabels;
  public int[] columnTypes;
  public String[][] rows;

  public VdbStringResultSetEx()
  {
  }

  public VdbStringResultSetEx(String[] columnLabels, int[] columnTypes, String[][] rows)
  {
    this.columnLabels = columnLabels;
    this.columnTypes = columnTypes;
    this.rows = rows;
  }
}
