package oracle.sysman.sdo.sdox;

/**
 * The layer name that names a layer object on the server: SCHEMA.TABLE.COLUMN.
 */
public class SdoxLayerObjectName extends SdoxLayerName
{
  public SdoxLayerObjectName(String schema, String table, String column)
  {
    super(schema, table, column);
  }

  /** Splits SCHEMA.TABLE.COLUMN (or TABLE.COLUMN) at its last two dots. */
  public SdoxLayerObjectName(String fullName)
  {
    super(part(fullName, 0), part(fullName, 1), part(fullName, 2));
  }

  /**
   * Anything before the last two dots is the schema: "A.B.T.C" gives A.B, T, C. "T.C" gives "", T,
   * C, and a dotless name becomes the table.
   */
  private static String part(String fullName, int which)
  {
    int c = fullName.lastIndexOf('.');
    int t = c > 0 ? fullName.lastIndexOf('.', c - 1) : -1;
    switch (which)
    {
      case 0: return t > 0 ? fullName.substring(0, t) : "";
      case 1: return c > 0 ? fullName.substring(t + 1, c) : fullName;
      default: return c >= 0 ? fullName.substring(c + 1) : "";
    }
  }

  public String getFullName()
  {
    // An empty schema is left out together with its dot.
    return (m_schema.length() > 0 ? m_schema + "." : "") + m_table + "." + m_column;
  }
}
