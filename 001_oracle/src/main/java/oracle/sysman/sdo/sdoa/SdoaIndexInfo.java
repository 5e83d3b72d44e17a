/*
 * Draws a layer's index tiles of one type. load asks the layer's index for the tiles inside an
 * area, then adds each batch of rectangles to the image until no batch remains or the draw is
 * stopped.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.Color;

import oracle.sysman.vbo.vbos.VbosSdoIndex;
import oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfo;
import oracle.sysman.vbo.vbos.VbosSdoRectangle;

/**
 * The tiles of a layer's spatial index, of one type (0 fixed-size, 1 variable-size, 2
 * area-of-interest), each drawn as its rectangle; their alias is the name of the tile type.
 */
public class SdoaIndexInfo extends SdoaDisplayableInfo
{
  /**
   * Indexed by tile type, so getAliasForTileType accepts only 0, 1 or 2; any other value throws
   * ArrayIndexOutOfBoundsException.
   */
  private static final String[] s_aliases = { SdoaMessage.getMessage("0064"),
    SdoaMessage.getMessage("0065"), SdoaMessage.getMessage("0066") };

  private short m_tileType;
  private SdoaLayerInfo m_layer;

  public SdoaIndexInfo(short tileType, SdoaLayerInfo layer, Color color)
  {
    m_tileType = tileType;
    m_layer = layer;
    setAlias(getAliasForTileType(tileType));
    setColor(color);
  }

  public static String getAliasForTileType(short tileType)
  {
    return s_aliases[tileType];
  }

  public static boolean isTileAlias(String alias)
  {
    for (int i = 0; i < s_aliases.length; i++)
      if (s_aliases[i].equals(alias))
        return true;
    return false;
  }

  public short getTileType()
  {
    return m_tileType;
  }

  void load(SdoaDrawingImage image, SdoaDrawingInfo info, VbosSdoRectangle viewport)
  {
    VbosSdoIndex index = m_layer.getSdoIndex();
    // If the layer has no index, nothing is loaded, and the draw reports zero shapes.
    if (index == null)
      return;
    // Tiles are limited to the viewport only for a default draw with a viewport; drawAll, drawSome
    // and a missing viewport all fall back to the layer's extent.
    if (viewport == null || info == null || !info.isDrawViewport())
      viewport = m_layer.getExtent();
    try
    {
      // Sets up the tile list for this type and area; the loop below then reads it in batches.
      index.initializeTileList(m_tileType, viewport.lowerLeft.x, viewport.lowerLeft.y,
                               viewport.upperRight.x, viewport.upperRight.y);
      while (!image.drawInterrupted())
      {
        VbosSdoRectanglesInfo tiles = index.getNextTileList(m_tileType);
        // A null batch, or one with zero rectangles, ends the load.
        if (tiles == null || tiles.numRectangles == 0)
          break;
        image.addRectangles(tiles.rectangles, tiles.numRectangles);
      }
    }
    catch (Exception e)
    {
      // Any failure is thrown as what SdoaLayerInfo.failed returns, so it reaches the drawing
      // thread's exception box.
      throw SdoaLayerInfo.failed(e);
    }
  }
}
