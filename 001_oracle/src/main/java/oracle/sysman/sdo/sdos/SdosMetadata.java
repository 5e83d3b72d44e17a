package oracle.sysman.sdo.sdos;

/** What decoding a layer's geometries needs: the layer, its dimensions, index and srid. */
public class SdosMetadata
{
  private String m_tableName;
  private String m_columnName;
  private SdosDimInfo[] m_dimInfo;
  private String m_indexName;
  private Integer m_srid;

  public SdosMetadata(String tableName, String columnName, SdosDimInfo[] dimInfo, String indexName, Integer srid)
  {
    m_tableName = tableName;
    m_columnName = columnName;
    m_dimInfo = dimInfo;
    m_indexName = indexName;
    m_srid = srid;
  }

  public String getTableName()
  {
    return m_tableName;
  }

  public String getColumnName()
  {
    return m_columnName;
  }

  public SdosDimInfo[] getDimInfo()
  {
    return m_dimInfo;
  }

  /** The number of dimensions, 2 when the metadata gives none. */
  public int getDimensionCount()
  {
    // A missing or empty dim array counts as 2. That is the stride SdosGeometry uses for gtypes
    // below 1000.
    return (m_dimInfo == null || m_dimInfo.length == 0) ? 2 : m_dimInfo.length;
  }
}
