package oracle.ewt.laf.basic;

import oracle.ewt.graphics.ImageSet;
import oracle.ewt.painter.ImageSetPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.PaintContextProxy;
import java.awt.Graphics;

/**
 * Paints a grid cell's Boolean value with a check box or radio button image set of the look and
 * feel (named by its defaults key): a true value shows the checked image (paint state 8), the
 * cell's selection (0x80) does not change the image.
 */
public class GridImageSetPainter extends ImageSetPainter
{
  public GridImageSetPainter(String imageSetKey)
  {
    _key = imageSetKey;
  }

  protected ImageSet getImageSet(PaintContext context)
  {
    return context.getPaintUIDefaults().getImageSet(_key);
  }

  public void paint(final PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    // Made per paint so the state override reads the current context.
    PaintContext checked = new PaintContextProxy()
    {
      protected PaintContext getPaintContext()
      {
        return context;
      }

      public int getPaintState()
      {
        // Clears the selected bit (0x80) and the checked bit (8), so only the value decides the
        // image.
        int state = super.getPaintState() & ~(0x80 | 8);
        // Only Boolean.TRUE checks; null or any other value shows unchecked.
        return Boolean.TRUE.equals(context.getPaintData(PaintContext.LABEL_KEY)) ? state | 8 : state;
      }
    };
    super.paint(checked, g, x, y, width, height);
  }

  private String _key;
}
