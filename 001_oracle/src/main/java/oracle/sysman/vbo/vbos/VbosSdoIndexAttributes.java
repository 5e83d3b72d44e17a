package oracle.sysman.vbo.vbos;

/**
 * Attributes of a spatial index: its type, tiling level and tile count, the commit interval, and
 * the geometry facts of the layer it indexes.
 */
public class VbosSdoIndexAttributes extends VbosSchemaAttributes implements Cloneable
{
  public short indexType;
  public int level;
  public int numTiles;
  public int maxLevel;
  public int commitInterval;
  public int m_layerGType;
  public int m_numDimensions;
  public boolean bPurePointType;
  public boolean bHas9iGeodetic;

  public int getTilingLevel()
  {
    return level;
  }

  public int getNumberOfTiles()
  {
    return numTiles;
  }

  public int getMaxTilingLevel()
  {
    return maxLevel;
  }

  /**
   * Shallow copy: numeric and boolean fields are copied, and the name strings are shared. null is
   * returned instead of an exception if cloning is refused.
   */
  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      return null;
    }
  }
}
