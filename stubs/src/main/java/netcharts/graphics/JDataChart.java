// Stand-in for the NetCharts chart library's netcharts.graphics.JDataChart: bar, line, strip and
// XY charts drawn on a left and a bottom axis.
package netcharts.graphics;

import java.awt.*;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import netcharts.util.NFParam;

public class JDataChart extends JGraph {
  public static final int BAR = 0, LINE = 1, STRIP = 2, XY = 3;

  public NFAxis bottomAxis = new NFAxis(true);
  public NFAxis leftAxis = new NFAxis(false);
  private final int kind;

  public JDataChart(NFParam param, int kind) {
    super(param);
    this.kind = kind;
  }

  /** Values of data set i: for XY charts (x, y) pairs, else y values by position. */
  private List<double[]> points(int i) {
    Vector v = param.getVector("DataSet" + (i + 1));
    List<double[]> pts = new ArrayList<>();
    if (kind == XY) {
      boolean pairs = !v.isEmpty() && v.elementAt(0) instanceof Vector;
      for (int k = 0; pairs ? k < v.size() : k + 1 < v.size(); k += pairs ? 1 : 2) {
        Double x = number(pairs ? elem(v.elementAt(k), 0) : v.elementAt(k));
        Double y = number(pairs ? elem(v.elementAt(k), 1) : v.elementAt(k + 1));
        if (x != null && y != null) pts.add(new double[] {x, y});
      }
      return pts;
    }
    int from = 0;
    if (kind == STRIP) {
      Double n = number(first("StripLayout"));
      if (n != null && v.size() > n) from = v.size() - n.intValue();
    }
    for (int k = from; k < v.size(); k++) {
      Double y = number(v.elementAt(k));
      pts.add(y == null ? null : new double[] {k - from, y});
    }
    return pts;
  }

  private double[] scale(String name, double min, double max) {
    Vector s = param.getVector(name);
    Double lo = s.size() > 0 ? number(s.elementAt(0)) : null, hi = s.size() > 1 ? number(s.elementAt(1)) : null;
    if (lo != null) min = lo;
    if (hi != null) max = hi;
    if (max <= min) max = min + 1;
    return new double[] {min, max};
  }

  protected void drawData(Graphics2D g, Rectangle plot) {
    int n = dataSetCount();
    boolean stack = "STACK".equalsIgnoreCase(text(first("GraphType")));
    boolean horizontal = kind == BAR && "HORIZONTAL".equalsIgnoreCase(text(first("GraphLayout")));
    List<List<double[]>> data = new ArrayList<>();
    double xmin = Double.MAX_VALUE, xmax = -Double.MAX_VALUE, ymin = kind == BAR ? 0 : Double.MAX_VALUE, ymax = -Double.MAX_VALUE;
    int cats = param.getVector(kind == BAR ? "BarLabels" : "BottomLabels").size();
    for (int i = 0; i < n; i++) data.add(points(i));
    for (int k = 0; ; k++) {
      boolean any = false;
      double sum = 0;
      for (List<double[]> pts : data) {
        if (k >= pts.size()) continue;
        any = true;
        cats = Math.max(cats, k + 1);
        double[] p = pts.get(k);
        if (p == null) continue;
        xmin = Math.min(xmin, p[0]); xmax = Math.max(xmax, p[0]);
        sum += p[1];
        ymin = Math.min(ymin, stack ? Math.min(sum, p[1]) : p[1]);
        ymax = Math.max(ymax, stack ? sum : p[1]);
      }
      if (!any) break;
    }
    if (ymax < ymin) { ymin = 0; ymax = 1; }
    if (xmax < xmin) { xmin = 0; xmax = 1; }
    double[] ys = scale(horizontal ? "BottomScale" : "LeftScale", ymin, ymax);
    FontMetrics fm = g.getFontMetrics();
    int left = plot.x + fm.stringWidth(fmt(ys[1]) + ".00") + 8, right = plot.x + plot.width - 8;
    int top = plot.y + 4, bottom = plot.y + plot.height - fm.getHeight() - 6;
    if (horizontal) {
      int labelW = 0;
      for (int k = 0; k < cats; k++) labelW = Math.max(labelW, fm.stringWidth(category(k)));
      left = plot.x + Math.min(labelW + 8, plot.width / 3);
      bottomAxis.layout(ys[0], ys[1], left, right, bottom);
      leftAxis.layout(0, Math.max(1, cats), top, bottom, left);
    } else if (kind == XY) {
      double[] xs = scale("BottomScale", xmin, xmax);
      bottomAxis.layout(xs[0], xs[1], left, right, bottom);
      leftAxis.layout(ys[0], ys[1], bottom, top, left);
    } else {
      bottomAxis.layout(0, Math.max(1, kind == BAR ? cats : cats - 1), left, right, bottom);
      leftAxis.layout(ys[0], ys[1], bottom, top, left);
    }
    drawAxes(g, horizontal, cats, xmin > 1e11);
    for (int k = 0; k < cats && kind == BAR; k++) {
      double base = 0;
      for (int i = 0; i < n; i++) {
        List<double[]> pts = data.get(i);
        double[] p = k < pts.size() ? pts.get(k) : null;
        if (p == null) continue;
        double slot = 1.0 / (stack ? 1 : n);
        double c0 = k + 0.1 + (stack ? 0 : i) * slot * 0.8, c1 = c0 + slot * 0.8;
        double v0 = stack ? base : Math.max(0, ys[0]), v1 = stack ? base + p[1] : p[1];
        base = v1;
        Rectangle r = horizontal
            ? box(bottomAxis.pixel(v0), leftAxis.pixel(c0), bottomAxis.pixel(v1), leftAxis.pixel(c1))
            : box(bottomAxis.pixel(c0), leftAxis.pixel(v0), bottomAxis.pixel(c1), leftAxis.pixel(v1));
        g.setColor(dataSetColor(i));
        g.fill(r);
        g.setColor(Color.darkGray);
        g.draw(r);
        hotspot(r, dataSetName(i) + ": " + fmt(p[1]), "DataSet" + (i + 1), k);
      }
    }
    for (int i = 0; i < n && kind != BAR; i++) {
      g.setColor(dataSetColor(i));
      Point last = null;
      List<double[]> pts = data.get(i);
      for (int k = 0; k < pts.size(); k++) {
        double[] p = pts.get(k);
        if (p == null) { last = null; continue; }
        Point pt = new Point(bottomAxis.pixel(p[0]), leftAxis.pixel(p[1]));
        if (last != null) g.drawLine(last.x, last.y, pt.x, pt.y);
        g.fillRect(pt.x - 2, pt.y - 2, 5, 5);
        hotspot(new Rectangle(pt.x - 3, pt.y - 3, 7, 7), dataSetName(i) + ": " + fmt(p[1]), "DataSet" + (i + 1), k);
        last = pt;
      }
    }
  }

  private static Rectangle box(int x0, int y0, int x1, int y1) {
    return new Rectangle(Math.min(x0, x1), Math.min(y0, y1), Math.max(1, Math.abs(x1 - x0)), Math.max(1, Math.abs(y1 - y0)));
  }

  private String category(int k) {
    Vector l = param.getVector(kind == BAR ? "BarLabels" : "BottomLabels");
    return k < l.size() && l.elementAt(k) != null ? text(l.elementAt(k)) : String.valueOf(k + 1);
  }

  private static String fmt(double v) {
    return v == Math.rint(v) && Math.abs(v) < 1e15 ? String.valueOf((long) v) : String.format("%.2f", v);
  }

  private void drawAxes(Graphics2D g, boolean horizontal, int cats, boolean dates) {
    FontMetrics fm = g.getFontMetrics();
    NFAxis value = horizontal ? bottomAxis : leftAxis, cat = horizontal ? leftAxis : bottomAxis;
    int x0 = bottomAxis.from, x1 = bottomAxis.to, y0 = leftAxis.from, y1 = leftAxis.to;
    g.setColor(Color.black);
    g.drawLine(Math.min(x0, x1), Math.max(y0, y1), Math.max(x0, x1), Math.max(y0, y1));
    g.drawLine(Math.min(x0, x1), Math.min(y0, y1), Math.min(x0, x1), Math.max(y0, y1));
    for (int t = 0; t <= 5; t++) {
      double v = value.min + (value.max - value.min) * t / 5;
      int p = value.pixel(v);
      String s = fmt(v);
      if (horizontal) g.drawString(s, p - fm.stringWidth(s) / 2, y1 + fm.getAscent() + 2);
      else g.drawString(s, x0 - fm.stringWidth(s) - 4, p + fm.getAscent() / 2);
    }
    if (kind == XY) {
      SimpleDateFormat df = new SimpleDateFormat("MM/dd HH:mm");
      for (int t = 0; t <= 4; t++) {
        double v = bottomAxis.min + (bottomAxis.max - bottomAxis.min) * t / 4;
        String s = dates ? df.format(new java.util.Date((long) v)) : fmt(v);
        g.drawString(s, bottomAxis.pixel(v) - fm.stringWidth(s) / 2, y0 + fm.getAscent() + 2);
      }
      return;
    }
    for (int k = 0; k < cats; k++) {
      String s = category(k);
      int p = cat.pixel(kind == BAR ? k + 0.5 : k);
      if (horizontal) g.drawString(s, x0 - fm.stringWidth(s) - 4, p + fm.getAscent() / 2);
      else g.drawString(s, p - fm.stringWidth(s) / 2, y0 + fm.getAscent() + 2);
    }
  }
}
