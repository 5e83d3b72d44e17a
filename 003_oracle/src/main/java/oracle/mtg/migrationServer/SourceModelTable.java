package oracle.mtg.migrationServer;

/**
 * Pairs a source table name with its Oracle table name. Both are fixed at construction and may be
 * null.
 */
public class SourceModelTable
{
  private String m_sourceTable = null;
  private String m_oracleTable = null;

  public SourceModelTable(String sourceTable, String oracleTable)
  {
    m_sourceTable = sourceTable;
    m_oracleTable = oracleTable;
  }

  /**
   * Gets the name of the source table
   *
   * @return the name of the source table
   */
  public String getSourceTable()
  {
    return m_sourceTable;
  }

  /**
   * Gets the name of the Oracle equivalent
   *
   * @return the name of the Oracle equivalent
   */
  public String getOracleTable()
  {
    return m_oracleTable;
  }
}
