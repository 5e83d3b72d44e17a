package oracle.ewt.lwAWT.lwMenu.laf;

import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * The small triangle at the end of a menu item that opens a submenu, pointing the way the
 * submenu opens (right, or left for right-to-left).
 */
public final class SubmenuIcon extends AbstractPainter
{
  /**
   * Stateless, so one shared instance serves every item.
   */
  private SubmenuIcon()
  {
  }

  public static Painter getInstance()
  {
    return _sInstance;
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    // The triangle is _SIZE wide and 2 * _SIZE - 1 tall: 4 by 7.
    return new Dimension(_SIZE, 2 * _SIZE - 1);
  }

  public boolean isTransparent(PaintContext context)
  {
    return true;
  }

  public int getRepaintFlags(PaintContext context)
  {
    return 0x4000;
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    int top = y + (height - (2 * _SIZE - 1)) / 2;
    int left = x + (width - _SIZE) / 2;
    boolean rtl = context.getReadingDirection() == 2;
    for (int i = 0; i < _SIZE; i++)
    {
      // Column i runs from top + i to top + 6 - i, so the columns are 7, 5, 3 and 1 pixels tall.
      // Right-to-left mirrors them to point left.
      int cx = rtl ? left + _SIZE - 1 - i : left + i;
      g.drawLine(cx, top + i, cx, top + 2 * _SIZE - 2 - i);
    }
  }

  private static final int _SIZE = 4;
  private static final SubmenuIcon _sInstance = new SubmenuIcon();
}
