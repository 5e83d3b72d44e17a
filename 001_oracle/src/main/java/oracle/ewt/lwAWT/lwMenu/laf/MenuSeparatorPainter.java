/*
 * Draws a menu separator as a two-pixel inset line across the given width, served through one
 * lazily created shared instance.
 */
package oracle.ewt.lwAWT.lwMenu.laf;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.graphics.GraphicUtils;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * Paints a menu separator.
 */
public final class MenuSeparatorPainter extends AbstractPainter
{
  private MenuSeparatorPainter()
  {
  }
  
  /**
   * Creates the instance on the first call and returns the same one afterwards. The private
   * constructor leaves this as the only way to obtain one.
   */
  public static Painter getInstance()
  {
    if (_sInstance == null)
    {
      _sInstance = new MenuSeparatorPainter();
    }
    return _sInstance;
  }

  /**
   * Returns a dimension of (0, 2).
   */
  public Dimension getMinimumSize(PaintContext context)
  {
    return new Dimension(0, 2);
  }

  /**
   * Returns no repaint flags.
   */
  public int getRepaintFlags(
    PaintContext  context)
  {
    return 0;
  }

  /**
   * Paints an inset separator.
   */
  public void paint(
    PaintContext  context,
    Graphics      g,
    int           x,
    int           y,
    int           w,
    int           h)
  {
    // The caller's drawing color is saved and restored, so painting the separator doesn't change
    // it.
    Color oldColor = g.getColor();

    g.setColor(context.getPaintBackground());
    // The line runs from x to x + w along y, passing 2, the same value as the minimum height.
    GraphicUtils.drawInsetSeparator(g, x, y, x + w, y, 2);
    g.setColor(oldColor);
  }

  /**
   * The cached instance of this class.
   */
  private static Painter _sInstance = null;
}
