package oracle.bali.dbUI.header;

import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.UIManager;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * Paints a column header item whose menu sorts and filters on the column: the label as the look
 * and feel paints it, and a small downward arrow at its end.
 */
public class CBHeaderItemPainter extends AbstractPainter
{
  public CBHeaderItemPainter()
  {
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    Dimension d = _label().getMinimumSize(context);
    // The label's width plus the arrow (7) and 4 pixels around it; the height is at least 7.
    return new Dimension(d.width + _ARROW + 4, Math.max(d.height, _ARROW));
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    Dimension d = _label().getPreferredSize(context);
    return new Dimension(d.width + _ARROW + 4, Math.max(d.height, _ARROW));
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    int room = _ARROW + 4;
    _label().paint(context, g, x, y, Math.max(0, width - room), height);
    // The arrow begins 2 pixels into its room and is centered on half its height. For example,
    // height 20 gives ay = (20 - 3) / 2 = 8.
    int ax = x + width - room + 2, ay = y + (height - _ARROW / 2) / 2;
    g.setColor(context.getPaintForeground());
    // Three rows, each one pixel narrower on both sides: widths 7, 5 and 3 make the downward
    // triangle.
    for (int i = 0; i < _ARROW / 2; i++)
      g.drawLine(ax + i, ay + i, ax + _ARROW - 1 - i, ay + i);
  }

  private static Painter _label()
  {
    return UIManager.getPainter("DefaultHeaderPainter");
  }

  private static final int _ARROW = 7;
}
