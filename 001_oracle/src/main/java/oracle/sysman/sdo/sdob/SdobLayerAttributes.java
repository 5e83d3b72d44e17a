package oracle.sysman.sdo.sdob;

import oracle.sysman.vbo.vbos.VbosSchemaAttributes;
import oracle.sysman.vbo.vbos.VbosSdoDimInfo;

/** The state of a spatial layer: its table and geometry column, full name, dimensions, srid. */
public class SdobLayerAttributes extends VbosSchemaAttributes implements Cloneable
{
  public String name = "";
  public String tableName = "";
  public String columnName = "";
  public VbosSdoDimInfo[] dimInfo = new VbosSdoDimInfo[0];
  public int m_srid = -1;
  public boolean m_bPointOnly;

  public Object clone()
  {
    try
    {
      // This is a shallow copy, so the clone shares the dimInfo array with the original.
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // Object.clone throws this only for classes that are not Cloneable.
      return null;
    }
  }
}
