/*
 * Builds one border from a frame painter and an edge strip. getOwnInsets adds the edge's preferred
 * height or width to the frame's inset on the chosen side. paintBorder paints the frame over the
 * whole area, then the edge just inside the frame on that side. The superclass then paints the
 * content in what remains. Any side value other than 1, 2 or 3 acts as the right side.
 */
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.util.ImmInsets;

/**
 * A border made of a frame painter around the whole area and an edge painter (such as an
 * arrow) in a strip along one inner side: 0 right, 1 top, 2 bottom, 3 left.
 */
public class InnerEdgeBorderPainterJoiner extends AbstractBorderPainter
{
  public InnerEdgeBorderPainterJoiner(Painter content, BorderPainter frame, Painter edge, int side)
  {
    // Passing true makes the joiner report itself transparent whatever the content says.
    super(content, true);
    _frame = frame;
    _edge = edge;
    _side = side;
  }

  protected ImmInsets getOwnInsets(PaintContext context)
  {
    ImmInsets f = _frame.getInsets(context);
    // Example: frame insets of 2 on every side and an edge preferring 10x8 on side 1 give top
    // 2+8=10 and 2 elsewhere.
    Dimension e = _edge.getPreferredSize(context);
    switch (_side)
    {
      case 1:
        return new ImmInsets(f.top + e.height, f.left, f.bottom, f.right);
      case 2:
        return new ImmInsets(f.top, f.left, f.bottom + e.height, f.right);
      case 3:
        return new ImmInsets(f.top, f.left + e.width, f.bottom, f.right);
      default:
        return new ImmInsets(f.top, f.left, f.bottom, f.right + e.width);
    }
  }

  protected boolean isBorderTransparent(PaintContext context)
  {
    return true;
  }

  public int getRepaintFlags(PaintContext context)
  {
    return super.getRepaintFlags(context) | _frame.getRepaintFlags(context) |
           _edge.getRepaintFlags(context);
  }

  protected void paintBorder(PaintContext context, Graphics g, int x, int y, int w, int h)
  {
    _frame.paint(context, g, x, y, w, h);
    ImmInsets f = _frame.getInsets(context);
    Dimension e = _edge.getPreferredSize(context);
    // The edge is placed inside the frame's inner area. Example: w=100 with frame left and right 2
    // gives iw=96, so a 10-wide edge on the right side starts at ix+86.
    int ix = x + f.left;
    int iy = y + f.top;
    int iw = w - f.left - f.right;
    int ih = h - f.top - f.bottom;
    switch (_side)
    {
      case 1:
        _edge.paint(context, g, ix, iy, iw, e.height);
        break;
      case 2:
        _edge.paint(context, g, ix, iy + ih - e.height, iw, e.height);
        break;
      case 3:
        _edge.paint(context, g, ix, iy, e.width, ih);
        break;
      default:
        _edge.paint(context, g, ix + iw - e.width, iy, e.width, ih);
    }
  }

  private BorderPainter _frame;
  private Painter _edge;
  private int _side;
}
