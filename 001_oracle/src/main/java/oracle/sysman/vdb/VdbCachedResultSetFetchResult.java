/*
 * One fetch from a cached result set: a status code, the column labels, the column type codes, and
 * rows whose every cell is held as a string.
 */
package oracle.sysman.vdb;

public final class VdbCachedResultSetFetchResult implements java.io.Serializable
{
  public short status;
  public String[] columnLabels;
  public int[] columnTypes;
  public String[][] rows;

  public VdbCachedResultSetFetchResult()
  {
  }

  public VdbCachedResultSetFetchResult(short status, String[] columnLabels, int[] columnTypes, String[][] rows)
  {
    this.status = status;
    this.columnLabels = columnLabels;
    this.columnTypes = columnTypes;
    this.rows = rows;
  }
}
