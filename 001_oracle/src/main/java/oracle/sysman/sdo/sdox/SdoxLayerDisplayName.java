package oracle.sysman.sdo.sdox;

/**
 * The layer name shown to the user: TABLE_COLUMN.
 */
public class SdoxLayerDisplayName extends SdoxLayerName
{
  public SdoxLayerDisplayName(String schema, String table, String column)
  {
    super(schema, table, column);
  }

  /**
   * No schema and no quotes are added: S, ROADS, GEOM gives ROADS_GEOM.
   */
  public String getFullName()
  {
    return m_table + "_" + m_column;
  }
}
