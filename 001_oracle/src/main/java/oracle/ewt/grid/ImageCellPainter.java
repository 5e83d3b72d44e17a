/*
 * Draws an Image cell value centred in its rectangle, ignoring appearance and selection.
 */
package oracle.ewt.grid;

import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.graphics.Appearance;

/**
 * Paints a cell whose value is an Image, centred in the cell.
 */
public class ImageCellPainter implements CellPainter
{
  protected ImageCellPainter()
  {
  }

  public static CellPainter getCellPainter()
  {
    if (_sPainter == null)
      _sPainter = new ImageCellPainter();
    return _sPainter;
  }

  public void paint(Graphics g, int x, int y, int width, int height, Object value,
                    Appearance appearance, boolean selected)
  {
    if (!(value instanceof Image))
      return;
    Image image = (Image) value;
    int w = image.getWidth(null), h = image.getHeight(null);
    // A negative size means the size is not yet known, so nothing is drawn. A 16-pixel image in a
    // 20-pixel cell lands 2 pixels in.
    if (w < 0 || h < 0)
      return;
    g.drawImage(image, x + (width - w) / 2, y + (height - h) / 2, null);
  }

  private static CellPainter _sPainter;
}
