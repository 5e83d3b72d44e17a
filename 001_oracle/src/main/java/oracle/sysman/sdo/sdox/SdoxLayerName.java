package oracle.sysman.sdo.sdox;

/**
 * The name of a spatial layer: the schema, table and geometry column that hold it.
 */
public abstract class SdoxLayerName
{
  protected String m_schema;
  protected String m_table;
  protected String m_column;

  protected SdoxLayerName(String schema, String table, String column)
  {
    // Null parts become "", so the getters and name builders never see null.
    m_schema = schema == null ? "" : schema;
    m_table = table == null ? "" : table;
    m_column = column == null ? "" : column;
  }

  public String getSchemaName()
  {
    return m_schema;
  }

  public String getTableName()
  {
    return m_table;
  }

  public String getColumnName()
  {
    return m_column;
  }

  /** The table qualified by its schema, quoted for use in SQL. */
  public String getFullTableName()
  {
    // Schema S and table T give "S"."T". An empty schema gives "T" alone.
    return (m_schema.length() > 0 ? "\"" + m_schema + "\"." : "") + "\"" + m_table + "\"";
  }

  public abstract String getFullName();

  public String toString()
  {
    return getFullName();
  }
}
