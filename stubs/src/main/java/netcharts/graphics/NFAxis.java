// Stand-in for the NetCharts chart library's netcharts.graphics.NFAxis: the scale of one axis of a
// drawn chart, mapping a data value (number or date) to its pixel point.
package netcharts.graphics;

import java.awt.Point;

public class NFAxis {
  private final boolean horizontal;
  double min, max;
  int from, to, other;

  NFAxis(boolean horizontal) { this.horizontal = horizontal; }

  void layout(double min, double max, int from, int to, int other) {
    this.min = min; this.max = max; this.from = from; this.to = to; this.other = other;
  }

  int pixel(double v) { return max == min ? from : (int) Math.round(from + (v - min) * (to - from) / (max - min)); }

  public Point mapValue(double v) {
    int p = pixel(v);
    return horizontal ? new Point(p, other) : new Point(other, p);
  }

  public Point mapValue(Object v) {
    if (v instanceof java.util.Date) return mapValue((double) ((java.util.Date) v).getTime());
    return mapValue(((Number) v).doubleValue());
  }
}
