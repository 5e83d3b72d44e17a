package oracle.ewt.laf.basic;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractWrappingPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * Disabling Painter for grid cells.  Paints the wrapped painter in the
 * inactive text color when disabled.
 */
public class GridDisablingPainter extends AbstractWrappingPainter
{
  public GridDisablingPainter()
  {

  }

  public GridDisablingPainter(Painter painter)
  {
    super(painter);
  }

  /**
   * Returns flags indicating how the background should be redrawn as
   * the paintFlags change.
   */
  public int getRepaintFlags(PaintContext context)
  {
    int flags;

    flags = super.getRepaintFlags(context);

    flags |= 1;

    return flags;
  }

  /**
   * Renders the visual using the this paintingModel.
   */
  public void paint(PaintContext context, Graphics g,
                    int x, int y, int width, int height)
  {

    Color oldColor = null;
    int paintState = context.getPaintState();

    // The color is swapped, and later restored, only when bit 1 of the paint state is set.
    if ((paintState & 1) != 0)
    {
      oldColor = g.getColor();
      UIDefaults paintUIDefaults = context.getPaintUIDefaults();

      // Keep the normal foreground when flag 0x80 is set,
      // otherwise draw in the disabled text color.
      g.setColor((paintState & 0x80) != 0 ?
                 context.getPaintForeground() :
                 paintUIDefaults.getColor(LookAndFeel.TEXT_INACTIVE_TEXT));
    }

    super.paint(context, g, x, y, width, height);

    if (oldColor != null)
      g.setColor(oldColor);

  }

  private boolean _useLightColors;
  private boolean _dontEmboss;
}
