package oracle.ewt.dTree;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.PaintContextProxy;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

/**
 * Draws the lines that join each item to its parent and to its siblings, in the indentation
 * column left of the item (right of it when reading right to left).
 */
public class DTreeLineDecoration implements DTreeDecoration
{
  /**
   * Plain solid lines in the paint context's foreground color.
   */
  public DTreeLineDecoration()
  {
    this(null, null, null);
  }

  /**
   * Lines painted by the given painters, in the given color (the context's foreground if null).
   */
  public DTreeLineDecoration(Painter horizontalPainter, Painter verticalPainter, Color color)
  {
    _hPainter = horizontalPainter;
    _vPainter = verticalPainter;
    _color = color;
  }

  public Color getColor()
  {
    return _color;
  }

  /**
   * Reserves one indent width on the left for the lines.
   */
  public ImmInsets getDecorationInsets(DTree tree)
  {
    return new ImmInsets(0, tree.getIndentWidth(), 0, 0);
  }

  public void paintDecoration(PaintContext context, Graphics g, DTreeItem item, int x, int h)
  {
    DTree tree = item.getTree();
    DTreeItem parent = item.getParent();

    // The root has no parent and so draws no lines.
    if ((tree == null) || (parent == null))
      return;

    PaintContext lineContext = _getLineContext(context);
    Color color = lineContext.getPaintForeground();
    if (color != null)
      g.setColor(color);

    // Only direction value 2 mirrors the lines to the item's right side.
    boolean rtl = (tree.getActualReadingDirection() == 2);
    int indent = tree.getIndentWidth();
    int width = item.getSize().width;
    int mid = h / 2;

    // this item's own column: from the top of the row to its middle (to the bottom if a sibling
    // follows), and across to the item
    int column = _column(tree, x, width, indent, rtl);
    // Without a next sibling the line ends at mid inclusive, so it meets the horizontal line drawn
    // at mid.
    _vLine(lineContext, g, column, 0, _hasNextSibling(item) ? h : mid + 1);
    if (rtl)
      _hLine(lineContext, g, x + width, mid, column - x - width);
    else
      _hLine(lineContext, g, column, mid, x - column);

    // the columns of the ancestors that have siblings below them go on through this row
    DTreeItem ancestor = parent;
    // Stops at the root, which has no column of its own.
    while ((ancestor != null) && (ancestor.getParent() != null))
    {
      if (_hasNextSibling(ancestor))
        _vLine(lineContext, g, _column(tree, ancestor.getX(), ancestor.getSize().width, indent, rtl), 0, h);
      ancestor = ancestor.getParent();
    }
  }

  public void processMouseEvent(MouseEvent e, DTreeItem item)
  {
  }

  private static int _column(DTree tree, int x, int width, int indent, boolean rtl)
  {
    // Middle of the indent column: x 40 with indent 16 gives 32; right to left it is indent / 2
    // past the item's right edge.
    return rtl ? (x + width + indent / 2) : (x - indent + indent / 2);
  }

  private static boolean _hasNextSibling(DTreeItem item)
  {
    DTreeItem parent = item.getParent();
    return (parent != null) && (item.getIndex() + 1 < parent.getItemCount());
  }

  /**
   * Wraps the context only when a color was given, so the painters see that color as the
   * foreground.
   */
  private PaintContext _getLineContext(final PaintContext context)
  {
    if (_color == null)
      return context;

    return new PaintContextProxy()
    {
      protected PaintContext getPaintContext()
      {
        return context;
      }

      public Color getPaintForeground()
      {
        return _color;
      }
    };
  }

  private void _hLine(PaintContext context, Graphics g, int x, int y, int length)
  {
    // Zero or negative lengths draw nothing; drawLine would still draw a pixel.
    if (length <= 0)
      return;

    // drawLine includes both end points, hence length - 1.
    if (_hPainter != null)
      _hPainter.paint(context, g, x, y, length, 1);
    else
      g.drawLine(x, y, x + length - 1, y);
  }

  private void _vLine(PaintContext context, Graphics g, int x, int y, int length)
  {
    if (length <= 0)
      return;

    if (_vPainter != null)
      _vPainter.paint(context, g, x, y, 1, length);
    else
      g.drawLine(x, y, x, y + length - 1);
  }

  private Painter _hPainter;
  private Painter _vPainter;
  private Color _color;
}
