/*
 * Combines two decorations, either of which may be null, into one: insets are the larger of the
 * two per side, painting runs bottom then top so the top draws over, and mouse events go to the
 * top first and reach the bottom only if the top did not consume them.
 */
package oracle.ewt.dTree;

import java.awt.Graphics;
import java.awt.event.MouseEvent;

import oracle.ewt.painter.PaintContext;
import oracle.ewt.util.ImmInsets;

/**
 * Two decorations in one: the first is painted under the second, and the second sees mouse
 * events first.
 */
public class DTreeStackingDecoration implements DTreeDecoration
{
  public DTreeStackingDecoration(DTreeDecoration bottom, DTreeDecoration top)
  {
    _bottom = bottom;
    _top = top;
  }

  public DTreeDecoration getBottomDecoration()
  {
    return _bottom;
  }

  /**
   * The larger of the two decorations' insets on each side.
   */
  public ImmInsets getDecorationInsets(DTree tree)
  {
    ImmInsets a = (_bottom == null) ? null : _bottom.getDecorationInsets(tree);
    ImmInsets b = (_top == null) ? null : _top.getDecorationInsets(tree);

    // With neither decoration giving insets the result is all zero; with one, that one is returned
    // as is.
    if (a == null)
      return (b == null) ? new ImmInsets(0, 0, 0, 0) : b;
    if (b == null)
      return a;

    // Each side independently; e.g. top 2 and 5 give 5.
    return new ImmInsets(Math.max(a.top, b.top), Math.max(a.left, b.left),
                         Math.max(a.bottom, b.bottom), Math.max(a.right, b.right));
  }

  public DTreeDecoration getTopDecoration()
  {
    return _top;
  }

  public void paintDecoration(PaintContext context, Graphics g, DTreeItem item, int x, int h)
  {
    if (_bottom != null)
      _bottom.paintDecoration(context, g, item, x, h);
    if (_top != null)
      _top.paintDecoration(context, g, item, x, h);
  }

  public void processMouseEvent(MouseEvent e, DTreeItem item)
  {
    if (_top != null)
      _top.processMouseEvent(e, item);
    if ((_bottom != null) && !e.isConsumed())
      _bottom.processMouseEvent(e, item);
  }

  private DTreeDecoration _bottom;
  private DTreeDecoration _top;
}
