package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLItem;

/**
 * A statement of the tiling level estimation.
 */
public class VbosSdoTilingLevelSQLItem extends VdbSQLItem
{
  /**
   * Holds the name and statement text that VbosSdoTilingLevelSQLList.getSQLItem looks up.
   */
  public VbosSdoTilingLevelSQLItem(String name, String stmt)
  {
    super(name, stmt);
  }
}
