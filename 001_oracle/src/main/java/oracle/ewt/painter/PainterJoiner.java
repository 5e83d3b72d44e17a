/*
 * Lays two painters out along one side. _getSide reduces the position to four sides and, when
 * directional, swaps east and west for right-to-left. The first painter gets its preferred height
 * (north or south) or width (east or west), capped by the area, and the second takes the rest.
 * getPainterAt and paint compute the same bounds through _firstBounds and _secondBounds, so hit
 * testing matches painting. Joined sizes add along the side's axis and take the larger across it.
 */
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;
import javax.swing.SwingConstants;

/**
 * Paints two painters side by side or one above the other: the first painter is placed at the
 * given compass position (SwingConstants NORTH, EAST, SOUTH, WEST; other values count as the
 * nearest side) of the second, which takes the rest of the area. If reading-direction aware,
 * EAST and WEST swap for right-to-left.
 */
public class PainterJoiner extends AbstractPainter
{
  public PainterJoiner(Painter first, Painter second, int position)
  {
    this(first, second, position, true);
  }

  public PainterJoiner(Painter first, Painter second, int position, boolean directional)
  {
    // Null painters become the shared NullPainter so every later call can be made without null
    // checks.
    _first = (first != null) ? first : NullPainter.getPainter();
    _second = (second != null) ? second : NullPainter.getPainter();
    _position = position;
    _directional = directional;
  }

  private int _getSide(PaintContext context)
  {
    int side;
    switch (_position)
    {
      // NORTH_WEST counts as NORTH, NORTH_EAST as EAST and SOUTH_WEST as SOUTH. Any value not
      // listed, including WEST and CENTER, falls to WEST.
      case SwingConstants.NORTH:
      case SwingConstants.NORTH_WEST:
        side = SwingConstants.NORTH;
        break;
      case SwingConstants.NORTH_EAST:
      case SwingConstants.EAST:
        side = SwingConstants.EAST;
        break;
      case SwingConstants.SOUTH_EAST:
      case SwingConstants.SOUTH:
      case SwingConstants.SOUTH_WEST:
        side = SwingConstants.SOUTH;
        break;
      default:
        side = SwingConstants.WEST;
    }
    // Reading direction 2 is taken as right-to-left; only east and west swap, so north and south
    // are unaffected.
    if (_directional && context.getReadingDirection() == 2)
    {
      if (side == SwingConstants.EAST)
        side = SwingConstants.WEST;
      else if (side == SwingConstants.WEST)
        side = SwingConstants.EAST;
    }
    return side;
  }

  private Dimension _join(PaintContext context, Dimension a, Dimension b)
  {
    int side = _getSide(context);
    // Example: first 20x10 and second 30x5 give 30x15 at NORTH or SOUTH, and 50x10 at EAST or
    // WEST.
    if (side == SwingConstants.NORTH || side == SwingConstants.SOUTH)
      return new Dimension(Math.max(a.width, b.width), a.height + b.height);
    return new Dimension(a.width + b.width, Math.max(a.height, b.height));
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return _join(context, _first.getMinimumSize(context), _second.getMinimumSize(context));
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return _join(context, _first.getPreferredSize(context), _second.getPreferredSize(context));
  }

  public int getInvalidateFlags(PaintContext context)
  {
    // Merging both painters' flags means a change either one reacts to also reaches this joiner.
    return _first.getInvalidateFlags(context) | _second.getInvalidateFlags(context) | 0x4000;
  }

  public int getRepaintFlags(PaintContext context)
  {
    return _first.getRepaintFlags(context) | _second.getRepaintFlags(context) | 0x4000;
  }

  public boolean isTransparent(PaintContext context)
  {
    // The joined area shows through wherever either painter leaves gaps, so one transparent part
    // is enough.
    return _first.isTransparent(context) || _second.isTransparent(context);
  }

  /**
   * The first painter's area as x, y, width, height within (0, 0, width, height).
   */
  private int[] _firstBounds(PaintContext context, int width, int height)
  {
    // Only the preferred size is used, capped by the area. Example: NORTH with preferred height 30
    // in a 20-high area gives the first (0,0,width,20) and leaves the second a height of 0.
    Dimension d = _first.getPreferredSize(context);
    switch (_getSide(context))
    {
      case SwingConstants.NORTH:
        return new int[] { 0, 0, width, Math.min(d.height, height) };
      case SwingConstants.SOUTH:
      {
        int h = Math.min(d.height, height);
        return new int[] { 0, height - h, width, h };
      }
      case SwingConstants.EAST:
      {
        int w = Math.min(d.width, width);
        return new int[] { width - w, 0, w, height };
      }
      default:
        return new int[] { 0, 0, Math.min(d.width, width), height };
    }
  }

  private int[] _secondBounds(PaintContext context, int[] f, int width, int height)
  {
    switch (_getSide(context))
    {
      case SwingConstants.NORTH:
        // The second takes what the first leaves. Example: width 100 and an EAST first of width 30
        // at x 70 give the second (0,0,70,height).
        return new int[] { 0, f[3], width, height - f[3] };
      case SwingConstants.SOUTH:
        return new int[] { 0, 0, width, height - f[3] };
      case SwingConstants.EAST:
        return new int[] { 0, 0, width - f[2], height };
      default:
        return new int[] { f[2], 0, width - f[2], height };
    }
  }

  public Painter getPainterAt(PaintContext context, int width, int height,
                              int x, int y, Painter interestedPainter)
  {
    int[] f = _firstBounds(context, width, height);
    int[] s = _secondBounds(context, f, width, height);
    // The point goes to the first painter even when it lies outside the first's area, as
    // coordinates that may be negative or past its size. The second is asked only when the first
    // returns null.
    Painter p = _first.getPainterAt(context, f[2], f[3], x - f[0], y - f[1], interestedPainter);
    if (p == null)
      p = _second.getPainterAt(context, s[2], s[3], x - s[0], y - s[1], interestedPainter);
    return p;
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    int[] f = _firstBounds(context, width, height);
    int[] s = _secondBounds(context, f, width, height);
    _first.paint(context, g, x + f[0], y + f[1], f[2], f[3]);
    _second.paint(context, g, x + s[0], y + s[1], s[2], s[3]);
  }

  private Painter _first;
  private Painter _second;
  private int _position;
  private boolean _directional;
}
