package oracle.sysman.vbo.verWkspc;

public class VboVersionedTablesAttributes extends oracle.sysman.vbo.VboAttributesObject implements Cloneable
{
  public int m_versionedSchemas;
  public String m_allSchemas = "";
}
