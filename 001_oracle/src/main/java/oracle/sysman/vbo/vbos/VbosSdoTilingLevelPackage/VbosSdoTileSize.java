/*
 * Serializable struct pairing a short area extent type with an int array of tile counts; toString
 * renders it through a CORBA Any filled by VbosSdoTileSizeHelper.
 */
package oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage;

public final class VbosSdoTileSize implements java.io.Serializable
{
  public short areaExtentType;
  public int[] numberOfTiles;

  public VbosSdoTileSize()
  {
  }

  public VbosSdoTileSize(short areaExtentType, int[] numberOfTiles)
  {
    this.areaExtentType = areaExtentType;
    // The array is stored as passed, not copied, so later changes by the caller show through.
    this.numberOfTiles = numberOfTiles;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosSdoTileSizeHelper.insert(any, this);
    return any.toString();
  }
}
