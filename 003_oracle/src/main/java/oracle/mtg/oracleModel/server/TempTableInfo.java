/*
 * Describes a temporary table by its source name, Oracle name and Oracle ID, together with a
 * procedure Oracle ID. The constructor sets all four values, and each can be replaced later
 * through its own setter.
 */
package oracle.mtg.oracleModel.server;

public class TempTableInfo {

  public TempTableInfo(String in_tempTableSourceName,
                       String in_tempTableOracleName,
                       int    in_tempTableOracleID,
                       int    in_procOracleID) {
    this.tempTableSourceName = in_tempTableSourceName;
    this.tempTableOracleName = in_tempTableOracleName;
    this.tempTableOracleID   = in_tempTableOracleID;
    this.procOracleID        = in_procOracleID;
  }

  /**
   * Builds a multi-line dump with one field per line, each line beginning with a newline; for
   * example, ID 7 prints as "tempTableOracleID :7" on its own line.
   */
  public String toString() {
    String str = "\nClass: TempTableInfo";
    str += "\ntempTableSourceName :" + tempTableSourceName;
    str += "\ntempTableOracleName :" + tempTableOracleName;
    str += "\ntempTableOracleID :" + tempTableOracleID;
    str += "\nprocOracleID :" + procOracleID;
    return str;
  }

  public void setSourceName(String in_name) {
    this.tempTableSourceName = in_name;
  }
  public void setOracleName(String in_name) {
    this.tempTableOracleName = in_name;
  }
  /**
   * Sets tempTableOracleID, the value that both getTempTableID and getTempTableOracleID return.
   */
  public void setTempTableID(int in_procID) {
    this.tempTableOracleID = in_procID;
  }

  public void setProcID(int in_procID) {
    this.procOracleID = in_procID;
  }

  public String getSourceName() {
    return this.tempTableSourceName;
  }
  public String getOracleName() {
    return this.tempTableOracleName;
  }
  public int getTempTableID() {
    return this.tempTableOracleID;
  }

  public int getProcID() {
    return this.procOracleID;
  }

  private String tempTableSourceName = null;
  private String tempTableOracleName = null;
  /**
   * The -1 defaults for both IDs are always replaced, because the only constructor assigns every
   * field.
   */
  private int    tempTableOracleID   = -1;
  private int    procOracleID        = -1;

  /**
   * Reads the same field as getTempTableID, so the two getters are interchangeable.
   */
  public int getTempTableOracleID()
  {
    return this.tempTableOracleID;
  }
}
