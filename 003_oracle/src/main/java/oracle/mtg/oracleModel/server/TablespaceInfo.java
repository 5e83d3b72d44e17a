/*
 * Read-only record linking a source tablespace's id and name to a compliant tablespace name. All
 * three values are set once in the constructor and are afterwards only read through the getters,
 * since the class has no setters.
 */
package oracle.mtg.oracleModel.server;

public class TablespaceInfo {
  public TablespaceInfo(int in_srcTablespaceId,
                        String in_srcTablespaceName, String in_compliantTablespaceName) {
    this._srcTablespaceId = in_srcTablespaceId;
    this._srcTablespaceName = in_srcTablespaceName;
    this._compliantTablespaceName = in_compliantTablespaceName;
  }

  public int getSourceTablespaceId() {
    return _srcTablespaceId;
  }

  public String getSourceTablespaceName() {
    return _srcTablespaceName;
  }

  public String getCompliantTablespaceName() {
    return _compliantTablespaceName;
  }

  /**
   * These initial values are always overwritten by the only constructor.
   */
  private int     _srcTablespaceId            = 0;
  private String  _srcTablespaceName          = null;
  private String  _compliantTablespaceName    = null;
}
