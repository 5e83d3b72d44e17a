// Stand-in for the NetCharts chart library's pie graph: draws the Slices parameter, each slice a
// list (value, color, ..., label).
package netcharts.graphics;

import java.awt.*;
import java.awt.geom.Arc2D;
import java.util.Vector;
import netcharts.util.NFParam;

public class NFPieGraph extends JGraph {
  public NFPieGraph(NFParam param) { super(param); }

  protected int dataSetCount() { return param.getVector("Slices").size(); }

  protected String dataSetName(int i) {
    Object slice = param.getVector("Slices").elementAt(i);
    String label = null;
    if (slice instanceof Vector) for (int k = ((Vector) slice).size() - 1; k >= 2 && label == null; k--) label = text(elem(slice, k));
    return label == null ? "Slice" + (i + 1) : label;
  }

  protected Color dataSetColor(int i) {
    return color(elem(param.getVector("Slices").elementAt(i), 1), PALETTE[i % PALETTE.length]);
  }

  protected void drawData(Graphics2D g, Rectangle plot) {
    Vector slices = param.getVector("Slices");
    double total = 0;
    for (Object s : slices) { Double v = number(elem(s, 0)); if (v != null && v > 0) total += v; }
    int d = Math.min(plot.width, plot.height) - 8;
    if (d <= 0 || total <= 0) return;
    int x = plot.x + (plot.width - d) / 2, y = plot.y + (plot.height - d) / 2;
    double angle = 90;
    for (int i = 0; i < slices.size(); i++) {
      Double v = number(elem(slices.elementAt(i), 0));
      if (v == null || v <= 0) continue;
      double extent = -360 * v / total;
      Arc2D arc = new Arc2D.Double(x, y, d, d, angle, extent, Arc2D.PIE);
      g.setColor(dataSetColor(i));
      g.fill(arc);
      g.setColor(Color.darkGray);
      g.draw(arc);
      hotspot(arc, dataSetName(i) + ": " + v, "Slices", i);
      angle += extent;
    }
  }
}
