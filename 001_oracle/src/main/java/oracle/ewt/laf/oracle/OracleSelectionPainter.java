package oracle.ewt.laf.oracle;

import java.awt.Graphics;

import oracle.ewt.painter.AbstractWrappingPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * Fills the area with the Graphics' color (set by a selection color change) when the item is
 * selected (paint state 0x80), then paints its content over it.
 */
public class OracleSelectionPainter extends AbstractWrappingPainter
{
  public OracleSelectionPainter(Painter painter)
  {
    super(painter);
  }

  public int getRepaintFlags(PaintContext context)
  {
    return super.getRepaintFlags(context) | 0x80 | 0x20;
  }

  public boolean isTransparent(PaintContext context)
  {
    // Opaque while selected, because the fill covers the whole area.
    return ((context.getPaintState() & 0x80) == 0) && super.isTransparent(context);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    // Fills with whatever color g holds, so an outer painter must set the selection color first.
    if ((context.getPaintState() & 0x80) != 0)
      g.fillRect(x, y, width, height);
    super.paint(context, g, x, y, width, height);
  }
}
