/*
 * One row of the source-to-Oracle data type map: a source type name and the Oracle type, precision
 * or length, and scale it maps to. DataTypeMap creates these from query rows and searches them by
 * source type. Values are set only in the constructor.
 */
package oracle.mtg.migrationServer;

public class DataTypeMapRow {
  private String m_sourceDtype = null;
  private String m_oracleDtype = null;
  private int m_oraclePrecisionOrLength = 0;
  private int m_oracleScale = 0;

  public DataTypeMapRow(String sourceDtype, String oracleDtype,
                        int oraclePrecisionOrLength, int oracleScale) {
    m_sourceDtype = sourceDtype;
    m_oracleDtype = oracleDtype;
    m_oraclePrecisionOrLength = oraclePrecisionOrLength;
    m_oracleScale = oracleScale;
  }

  public String getSourceType() {
    return m_sourceDtype;
  }

  public String getOracleType() {
    return m_oracleDtype;
  }

  public int getOraclePrecisionOrLength() {
    return m_oraclePrecisionOrLength;
  }

  public int getOracleScale() {
    return m_oracleScale;
  }

}
