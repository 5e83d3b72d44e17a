/*
 * Contains only static helpers: code computes a point's outcode against a window, and
 * cohenSutherlandLineClip uses those codes to clip a segment.
 */
package oracle.sysman.charts;

/** Line clipping for the charts' hit detection. */
class LineUtil
{
  /**
   * One bit per side of the window; a point can carry one horizontal bit and one vertical bit.
   */
  private static final int LEFT = 1, RIGHT = 2, BOTTOM = 4, TOP = 8;

  /**
   * The comparisons are strict, so a point on an edge counts as inside.
   */
  private static int code(float x, float y, float xmin, float xmax, float ymin, float ymax)
  {
    int c = 0;
    if (x < xmin)
      c |= LEFT;
    else if (x > xmax)
      c |= RIGHT;
    if (y < ymin)
      c |= BOTTOM;
    else if (y > ymax)
      c |= TOP;
    return c;
  }

  /** True when the segment (x1, y1)-(x2, y2) crosses the window (Cohen-Sutherland). */
  static boolean cohenSutherlandLineClip(float x1, float y1, float x2, float y2,
                                         float xmin, float xmax, float ymin, float ymax)
  {
    int c1 = code(x1, y1, xmin, xmax, ymin, ymax);
    int c2 = code(x2, y2, xmin, xmax, ymin, ymax);
    while (true)
    {
      if ((c1 | c2) == 0)
        return true;
      // Both endpoints lie beyond the same side, so the segment cannot reach the window.
      if ((c1 & c2) != 0)
        return false;
      // An outside endpoint is moved onto the edge line it violates and then recoded. For
      // (-1,0)-(1,0) in x 0..2, y -1..1, the first endpoint moves to (0,0) and the method returns
      // true.
      int c = (c1 != 0) ? c1 : c2;
      float x, y;
      if ((c & TOP) != 0)
      {
        // The divisor is never zero: this endpoint is above ymax and, because the AND test passed,
        // the other one is not.
        x = x1 + (x2 - x1) * (ymax - y1) / (y2 - y1);
        y = ymax;
      }
      else if ((c & BOTTOM) != 0)
      {
        x = x1 + (x2 - x1) * (ymin - y1) / (y2 - y1);
        y = ymin;
      }
      else if ((c & RIGHT) != 0)
      {
        y = y1 + (y2 - y1) * (xmax - x1) / (x2 - x1);
        x = xmax;
      }
      else
      {
        y = y1 + (y2 - y1) * (xmin - x1) / (x2 - x1);
        x = xmin;
      }
      if (c == c1)
      {
        x1 = x;
        y1 = y;
        c1 = code(x1, y1, xmin, xmax, ymin, ymax);
      }
      else
      {
        x2 = x;
        y2 = y;
        c2 = code(x2, y2, xmin, xmax, ymin, ymax);
      }
    }
  }
}
