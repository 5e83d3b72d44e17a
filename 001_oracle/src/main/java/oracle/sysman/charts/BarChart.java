/*
 * Draws a bar chart of one ChartData, with optional horizontal mark lines taken from a second
 * ChartData. layoutBars turns the component size and the controller's settings into bar rectangles
 * and the plot geometry. paintInterior and getToolTipSite both call layoutBars, so drawing and
 * hit-testing always use the same layout. Both data sets register this chart, so a change in
 * either one repaints it.
 */
package oracle.sysman.charts;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import oracle.ewt.EwtComponent;
import oracle.ewt.popup.MLLabelToolTip;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;

/**
 * Vertical bars, one per datum in the data's order, scaled by the appearance controller, with a
 * horizontal line for each mark datum that lies within the scale. The tool tip over a bar is the
 * datum's tool tip text.
 */
public class BarChart extends EwtComponent implements ToolTipClient
{
  /**
   * Pixels left free at each edge; both axes start at this inset.
   */
  private static final int MARGIN = 2;

  protected ChartData data;
  protected ChartData markData;
  protected BarChartAppearanceController appearance;

  public BarChart(ChartData data)
  {
    this(data, null);
  }

  public BarChart(ChartData data, ChartData markData)
  {
    this.data = data;
    this.markData = markData;
    // Registering makes the data's fireChanged repaint this chart; the mark data registers too, so
    // changed marks also repaint it.
    data.addChart(this);
    if (markData != null)
      markData.addChart(this);
    // The default controller reads both data sets back through getData and getMarkData.
    appearance = new DefaultBarChartAppearanceController(this);
    setToolTipValue(this);
  }

  ChartData getData()
  {
    return data;
  }

  ChartData getMarkData()
  {
    return markData;
  }

  public void setAppearanceController(BarChartAppearanceController appearance)
  {
    this.appearance = appearance;
    repaint();
  }

  public Dimension getPreferredSize()
  {
    return new Dimension(150, 150);
  }

  /** The front face of each bar, then the plot area (x, base y, width, height) and the depth. */
  protected Rectangle[] layoutBars()
  {
    Dimension size = getSize();
    int n = data.getDatumCount();
    int empty = appearance.getEmptyLabelSpaces();
    // Each bar takes one slot, and each of the n+1 gaps (before, between and after the bars) takes
    // `empty` slots: n=3 and empty=2 give 3+2*4=11 slots.
    double slots = n + empty * (n + 1);
    int width = size.width - 2 * MARGIN;
    boolean square = appearance.areBarsSquare();
    int depth = square ? 0 : appearance.getBarDepth();
    // In square mode, half a slot is added for a depth of w/2: a width of 146 over 11 slots gives
    // 146/11.5=12, so the depth is 6. Otherwise the fixed depth is taken off the width first.
    int w = (int) ((square ? width : width - depth) / (slots + (square ? 0.5 : 0)));
    if (square)
      depth = w / 2;
    // The depth is kept free above the plot for the top face of the tallest bar.
    int plotHeight = size.height - 2 * MARGIN - depth;
    int base = size.height - MARGIN;
    // A floor of 1 keeps the division below finite when every value is 0 or negative.
    double max = Math.max(1, appearance.getMaximumDisplayedValue());
    Rectangle[] r = new Rectangle[n + 1];
    for (int i = 0; i < n; i++)
    {
      // Values are clamped to 0..max, so negative data draws no bar and no bar rises above the
      // plot.
      double v = Math.max(0, Math.min(max, data.getDatum(i).getValue()));
      int h = (int) Math.round(v * plotHeight / max);
      // With empty=2 and w=12, bar 1 starts at MARGIN+(2+1*3)*12, which is MARGIN+60.
      r[i] = new Rectangle(MARGIN + (int) ((empty + i * (1 + empty)) * (double) w), base - h, w, h);
    }
    // This last entry is not a bar: it packs the base into y, the plot height into width and the
    // depth into height for paintInterior.
    r[n] = new Rectangle(MARGIN, base, plotHeight, depth);
    return r;
  }

  public void paintInterior(Graphics g)
  {
    super.paintInterior(g);
    Dimension size = getSize();
    Rectangle[] r = layoutBars();
    int n = r.length - 1;
    int base = r[n].y, plotHeight = r[n].width, d = r[n].height;
    if (plotHeight <= 0)
      return;
    Color oldColor = g.getColor();
    g.setColor(Color.black);
    g.drawLine(MARGIN, base, size.width - MARGIN - 1, base);
    g.drawLine(MARGIN, base, MARGIN, base - plotHeight - d);
    for (int i = 0; i < n; i++)
    {
      Rectangle b = r[i];
      Color c = data.getDatum(i).getColor();
      // The top face is a lighter parallelogram shifted up and right by d; the side face is
      // darker.
      if (d > 0)
      {
        g.setColor(c.brighter());
        g.fillPolygon(new int[] { b.x, b.x + d, b.x + b.width + d, b.x + b.width },
                      new int[] { b.y, b.y - d, b.y - d, b.y }, 4);
        g.setColor(c.darker());
        g.fillPolygon(new int[] { b.x + b.width, b.x + b.width + d, b.x + b.width + d, b.x + b.width },
                      new int[] { b.y, b.y - d, base - d, base }, 4);
      }
      g.setColor(c);
      g.fillRect(b.x, b.y, b.width, b.height);
    }
    // This uses the same scale as layoutBars, so each mark line meets the bar tops of equal value.
    double max = Math.max(1, appearance.getMaximumDisplayedValue());
    for (int i = 0; markData != null && i < markData.getDatumCount(); i++)
    {
      double v = markData.getDatum(i).getValue();
      if (v < 0 || v > max)
        continue;
      int y = base - (int) Math.round(v * plotHeight / max);
      g.setColor(markData.getDatum(i).getColor());
      g.drawLine(MARGIN, y, size.width - MARGIN - 1, y);
    }
    g.setColor(oldColor);
  }

  public ToolTipSite getToolTipSite(Component component, int x, int y)
  {
    Rectangle[] r = layoutBars();
    // The loop skips the geometry entry and tests only front faces; the first bar that contains
    // the point wins.
    for (int i = 0; i < r.length - 1; i++)
    {
      if (r[i].contains(x, y) && data.getDatum(i).getToolTipText() != null)
        return new ToolTipSite(data.getDatum(i).getToolTipText(), r[i], null, MLLabelToolTip.getToolTip());
    }
    return null;
  }
}
