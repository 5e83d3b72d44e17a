/*
 * Breaks a spatial geometry's gtype, lone point, element-info triplets and flat ordinate array
 * into lists of points, straight segments and three-point arcs, all built once in the constructor.
 * Each triplet covers the ordinates from its own offset up to the next triplet's offset, read in
 * strides of the dimension count with only x and y kept. Every coordinate created through point()
 * widens a running bounding box that getMBR reports, and the getters hand out the same vectors the
 * constructor filled.
 */
package oracle.sysman.sdo.sdos;

import java.util.Vector;

/**
 * An SDO_GEOMETRY taken apart into points, straight segments and circular arcs. The gtype DLTT
 * gives the dimension count D (else the layer's) and the type TT; SDO_POINT holds a lone point;
 * each SDO_ELEM_INFO triplet (offset, etype, interpretation) describes the ordinates up to the
 * next one: etype 1 points, 2 a line string (1 straight, 2 arcs), 1003/2003/3 a polygon ring (1
 * straight, 2 arcs, 3 rectangle by two corners, 4 circle by three points), 4/1005/2005 a compound
 * whose following triplets are its parts.
 */
public class SdosGeometry
{
  private int m_gtype;
  private Vector m_points = new Vector();
  private Vector m_lines = new Vector();
  private Vector m_arcs = new Vector();
  /**
   * Bounds start inverted, so the first point() call sets them, and min greater than max means no
   * coordinate was recorded.
   */
  private double m_minX = Double.MAX_VALUE, m_minY = Double.MAX_VALUE;
  private double m_maxX = -Double.MAX_VALUE, m_maxY = -Double.MAX_VALUE;

  public SdosGeometry(int gtype, double[] point, int[] elemInfo, double[] ordinates, int layerDims)
  {
    m_gtype = gtype;
    // The thousands digit is the stride, so 3002 gives 3 ordinates per vertex; a gtype below 1000
    // has no such digit and the layer's count is used, raised to at least 2 because x and y are
    // always read.
    int dims = (gtype >= 1000) ? gtype / 1000 : layerDims;
    if (dims < 2)
      dims = 2;
    if (point != null && (elemInfo == null || elemInfo.length == 0))
      m_points.addElement(point(point[0], point[1]));
    if (elemInfo == null || ordinates == null)
      return;
    // A trailing partial triplet is never read; compound headers are skipped because their parts
    // follow as ordinary triplets.
    for (int e = 0; e + 2 < elemInfo.length; e += 3)
    {
      int etype = elemInfo[e + 1], interp = elemInfo[e + 2];
      if (etype == 4 || etype == 1005 || etype == 2005)
        continue;
      int from = elemInfo[e] - 1;
      int to = (e + 3 < elemInfo.length) ? elemInfo[e + 3] - 1 : ordinates.length;
      // a part of a compound ends where the next part starts: it shares that vertex
      if (e > 0 && isCompound(elemInfo, e) && to < ordinates.length)
        to += dims;
      // With elemInfo {1,4,2, 1,2,1, 5,2,2}, two dimensions and ten ordinates, the first part has
      // from 0 and to 4, extended to 6, so it gets three vertices, the third being the one at
      // offset 4 that starts the arc part. Integer division drops a partial vertex, and Math.max
      // keeps the length at zero when offsets are out of order.
      SdosGeometryPoint[] p = new SdosGeometryPoint[Math.max(0, (to - from) / dims)];
      for (int i = 0; i < p.length; i++)
        p[i] = point(ordinates[from + i * dims], ordinates[from + i * dims + 1]);
      // Rings with interpretation 3 or 4 are tested before the general interpretation-2 test;
      // anything else becomes consecutive segments. Arcs step by two so each starts where the
      // previous one ended, and leftover vertices are dropped.
      if (etype == 1 || etype == 0)
        for (int i = 0; i < p.length; i++)
          m_points.addElement(p[i]);
      else if (etype == 3 && interp == 3 || (etype % 1000 == 3 && interp == 3))
        rectangle(p);
      else if (etype % 1000 == 3 && interp == 4 || etype == 3 && interp == 4)
        circle(p);
      else if (interp == 2)
        for (int i = 0; i + 2 < p.length; i += 2)
          m_arcs.addElement(new SdosGeometryArc(p[i], p[i + 1], p[i + 2]));
      else
        for (int i = 0; i + 1 < p.length; i++)
          m_lines.addElement(new SdosGeometryLine(p[i], p[i + 1]));
    }
  }

  /** True when the element at e belongs to a compound element declared before it. */
  private static boolean isCompound(int[] elemInfo, int e)
  {
    // A compound header at c with count n has its parts at c+3 through c+3n; the strict test
    // returns false for the last part, so only earlier parts borrow the next part's first vertex.
    for (int c = 0; c < e; c += 3)
    {
      int etype = elemInfo[c + 1];
      if ((etype == 4 || etype == 1005 || etype == 2005) && e <= c + 3 * elemInfo[c + 2])
        return e < c + 3 * elemInfo[c + 2];
    }
    return false;
  }

  private SdosGeometryPoint point(double x, double y)
  {
    m_minX = Math.min(m_minX, x);
    m_minY = Math.min(m_minY, y);
    m_maxX = Math.max(m_maxX, x);
    m_maxY = Math.max(m_maxY, y);
    return new SdosGeometryPoint(x, y);
  }

  private void rectangle(SdosGeometryPoint[] p)
  {
    if (p.length < 2)
      return;
    // a and c are opposite corners, so a=(0,0), c=(4,2) gives b=(4,0), d=(0,2), and the segments
    // run a-b-c-d-a.
    SdosGeometryPoint a = p[0], c = p[1];
    SdosGeometryPoint b = point(c.getX(), a.getY()), d = point(a.getX(), c.getY());
    m_lines.addElement(new SdosGeometryLine(a, b));
    m_lines.addElement(new SdosGeometryLine(b, c));
    m_lines.addElement(new SdosGeometryLine(c, d));
    m_lines.addElement(new SdosGeometryLine(d, a));
  }

  /** The circle through three points, as two arcs: p1-p2-p3 and back through the far side. */
  private void circle(SdosGeometryPoint[] p)
  {
    if (p.length < 3)
      return;
    double ax = p[0].getX(), ay = p[0].getY(), bx = p[1].getX(), by = p[1].getY();
    double cx = p[2].getX(), cy = p[2].getY();
    // d is twice the signed triangle area; zero means collinear or repeated points, and no circle
    // is added.
    double d = 2 * (ax * (by - cy) + bx * (cy - ay) + cx * (ay - by));
    if (d == 0)
      return;
    // Circumcentre: a=(1,0), b=(0,1), c=(-1,0) gives d=4, centre (0,0) and r=1.
    double ux = ((ax * ax + ay * ay) * (by - cy) + (bx * bx + by * by) * (cy - ay) + (cx * cx + cy * cy) * (ay - by)) / d;
    double uy = ((ax * ax + ay * ay) * (cx - bx) + (bx * bx + by * by) * (ax - cx) + (cx * cx + cy * cy) * (bx - ax)) / d;
    double r = Math.sqrt((ax - ux) * (ax - ux) + (ay - uy) * (ay - uy));
    point(ux - r, uy - r);
    point(ux + r, uy + r);
    m_arcs.addElement(new SdosGeometryArc(p[0], p[1], p[2]));
    // The second arc's middle lies r from the centre along the normal of chord a-c, on the side
    // away from b; in the example ex=-2, the cross product is -2, t=r, and the point is (0,-1),
    // which is not recorded in the bounds.
    double ex = cx - ax, ey = cy - ay, len = Math.sqrt(ex * ex + ey * ey);
    double t = (ex * (by - ay) - ey * (bx - ax) < 0) ? r : -r;
    m_arcs.addElement(new SdosGeometryArc(p[2], new SdosGeometryPoint(ux - t * ey / len, uy + t * ex / len), p[0]));
  }

  /** TT of the gtype (1 point .. 7 multipolygon), 0 when the geometry is empty or unknown. */
  public int getGeometryType()
  {
    // Zero whenever nothing was parsed, whatever the gtype; otherwise the last two digits, so 2003
    // and 3 both give 3.
    if (m_points.isEmpty() && m_lines.isEmpty() && m_arcs.isEmpty())
      return 0;
    return m_gtype % 100;
  }

  /**
   * Returns the live vector, so a caller's changes alter this geometry.
   */
  public Vector getPoints()
  {
    return m_points;
  }

  public Vector getLines()
  {
    return m_lines;
  }

  public Vector getArcs()
  {
    return m_arcs;
  }

  /** The bounding rectangle of all the geometry's coordinates (null if it has none). */
  public SdosGeometryMBR getMBR()
  {
    if (m_minX > m_maxX)
      return null;
    return new SdosGeometryMBR(new SdosGeometryPoint(m_minX, m_minY), new SdosGeometryPoint(m_maxX, m_maxY));
  }
}
