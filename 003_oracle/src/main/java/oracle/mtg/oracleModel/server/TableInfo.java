/*
 * Pairs a table's source and Oracle names with a migration status and a column list that starts
 * empty.
 */
package oracle.mtg.oracleModel.server;

import java.util.Vector;

public class TableInfo {

  public TableInfo(String in_srcName, String in_oraName, int in_migStatus) {
    this.srcName = in_srcName;
    this.oraName = in_oraName;
    this.migStatus = in_migStatus;
    _columnInfo = new Vector();
  }

  /**
   * Returns the live Vector, so callers fill the column list through it.
   */
  public Vector getColumnInfo() {
    return _columnInfo;
  }

    public String srcName;
    public String oraName;
    public int migStatus;

    private Vector _columnInfo;
}
