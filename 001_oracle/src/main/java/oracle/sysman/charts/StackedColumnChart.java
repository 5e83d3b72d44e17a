/*
 * Paints stacked columns from a StackedColumnDataSource in one pass. It works out a scale maximum
 * and a rounded grid step, then draws the grid and y labels, then each category's stacked segments
 * and two-line label, then the axes, a single row of series legends and the bold title. The plot
 * sits inside the four borders. Its width is one slot per category rather than the component's
 * width. The source is queried on every paint, so a change shows at the next repaint.
 */
package oracle.sysman.charts;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import oracle.ewt.EwtComponent;

/**
 * One column per category, stacked from the bottom with each series in its color, over a y axis
 * of counts or, in hundred-percent mode, of each column's share per series. The two-line category
 * labels go under the columns and the series legend below them; the title goes above.
 */
public class StackedColumnChart extends EwtComponent
{
  /**
   * A packed RGB value, passed to new Color for the horizontal grid lines.
   */
  protected static final int GRID_COLOR = 0xcccccc;
  protected static final int TICK_SIZE = 5;
  /**
   * The plot height that getPreferredSize asks for between the top and bottom borders.
   */
  protected static final int MIN_GRAPH_HEIGHT = 150;

  protected StackedColumnDataSource ds;
  /**
   * Pixel margins around the plot, which hold the title, the y labels, and the category labels
   * with the legend row.
   */
  private int topBorder = 50, leftBorder = 70, rightBorder = 20, bottomBorder = 60;
  private int idealGridSpacingX = 50, idealGridSpacingY = 50;
  private boolean hundredPercent = false;

  public StackedColumnChart(StackedColumnDataSource ds)
  {
    this.ds = ds;
  }

  public void setTopBorder(int topBorder) { this.topBorder = topBorder; }

  public void setLeftBorder(int leftBorder) { this.leftBorder = leftBorder; }

  public void setRightBorder(int rightBorder) { this.rightBorder = rightBorder; }

  public void setBottomBorder(int bottomBorder) { this.bottomBorder = bottomBorder; }

  /** The width of each column's slot. */
  public void setIdealGridSpacingX(int idealGridSpacingX) { this.idealGridSpacingX = idealGridSpacingX; }

  /** The pixel spacing the horizontal grid lines come nearest to. */
  public void setIdealGridSpacingY(int idealGridSpacingY) { this.idealGridSpacingY = idealGridSpacingY; }

  /** True scales every column to 100%, false to the counts. */
  public void setHundredPercent(boolean hundredPercent) { this.hundredPercent = hundredPercent; }

  public Dimension getPreferredSize()
  {
    // Even with no categories, the preferred width keeps one slot.
    return new Dimension(leftBorder + rightBorder + Math.max(1, ds.getCategoryCount()) * idealGridSpacingX,
                         topBorder + bottomBorder + MIN_GRAPH_HEIGHT);
  }

  /** Rounds a spacing up to 1, 2 or 5 times a power of ten. */
  protected static double roundSpacing(double x)
  {
    // 3.7 gives d=1, m=3.7 and a result of 5; 0.23 gives d=0.1 and 0.5; 20 gives d=10, m=2 and 20.
    // Here x is positive because max is at least 1 and plotHeight is positive.
    double d = Math.pow(10, Math.floor(Math.log10(x)));
    double m = x / d;
    return (m <= 1 ? 1 : m <= 2 ? 2 : m <= 5 ? 5 : 10) * d;
  }

  public void paintInterior(Graphics g)
  {
    super.paintInterior(g);
    Dimension size = getSize();
    int count = ds.getCategoryCount();
    int series = ds.getSeriesCount();
    // If the borders leave no plot height, nothing at all is painted.
    int plotHeight = size.height - topBorder - bottomBorder;
    int plotWidth = Math.max(1, count) * idealGridSpacingX;
    if (plotHeight <= 0)
      return;
    int base = topBorder + plotHeight;
    Color oldColor = g.getColor();
    Font oldFont = g.getFont();
    g.setFont(new Font(oldFont.getName(), Font.PLAIN, 10));
    FontMetrics fm = g.getFontMetrics();

    // In percent mode the scale runs 0..100; otherwise it runs to the largest column sum, which is
    // at least 1.
    double max = 100;
    if (!hundredPercent)
    {
      max = 1;
      for (int c = 0; c < count; c++)
        max = Math.max(max, ds.getCategorySum(c));
    }
    // The step is the value covered by the ideal pixel spacing, rounded up: max 37, spacing 50 and
    // plotHeight 200 give 9.25, then 10, and max becomes 40.
    double tick = roundSpacing(max * idealGridSpacingY / plotHeight);
    // Rounding the maximum up to whole steps makes the top grid line the top of the scale.
    max = Math.ceil(max / tick) * tick;
    for (int i = 0; i * tick <= max; i++)
    {
      int y = base - (int) Math.round(i * tick * plotHeight / max);
      g.setColor(new Color(GRID_COLOR));
      if (i > 0)
        g.drawLine(leftBorder + 1, y, leftBorder + plotWidth, y);
      g.setColor(Color.black);
      g.drawLine(leftBorder - TICK_SIZE, y, leftBorder, y);
      // Tick values are cast to long, so a fractional step shows only its whole part.
      String s = (long) (i * tick) + (hundredPercent ? "%" : "");
      g.drawString(s, leftBorder - TICK_SIZE - 2 - fm.stringWidth(s), y + fm.getAscent() / 2);
    }

    // Each column is three fifths of its slot and centred in it: a spacing of 50 gives a width of
    // 30 and an offset of 10.
    int colWidth = idealGridSpacingX * 3 / 5;
    for (int c = 0; c < count; c++)
    {
      int x = leftBorder + c * idealGridSpacingX + (idealGridSpacingX - colWidth) / 2;
      long sum = ds.getCategorySum(c);
      double acc = 0;
      for (int s = 0; s < series; s++)
      {
        double v = ds.getExecutions(c, s);
        // Each series becomes its share of the column; a column whose sum is 0 draws only empty
        // segments.
        if (hundredPercent)
          v = sum > 0 ? v * 100 / sum : 0;
        // Both edges are rounded from the running total, so adjacent segments share an edge with
        // no gap or overlap.
        int y0 = base - (int) Math.round(acc * plotHeight / max);
        acc += v;
        int y1 = base - (int) Math.round(acc * plotHeight / max);
        g.setColor(ds.getSeriesColor(s));
        g.fillRect(x, y1, colWidth, y0 - y1);
      }
      g.setColor(Color.black);
      int cx = leftBorder + c * idealGridSpacingX + idealGridSpacingX / 2;
      String l1 = ds.getCategoryLabelLine1(c), l2 = ds.getCategoryLabelLine2(c);
      g.drawString(l1, cx - fm.stringWidth(l1) / 2, base + TICK_SIZE + fm.getAscent());
      g.drawString(l2, cx - fm.stringWidth(l2) / 2, base + TICK_SIZE + fm.getHeight() + fm.getAscent());
    }
    g.setColor(Color.black);
    g.drawLine(leftBorder, base, leftBorder + plotWidth, base);
    g.drawLine(leftBorder, base, leftBorder, topBorder);

    int x = leftBorder;
    // The legend row sits below the two label lines plus 8 pixels.
    int y = base + TICK_SIZE + 2 * fm.getHeight() + 8;
    for (int s = 0; s < series; s++)
    {
      String legend = ds.getSeriesLegend(s);
      g.setColor(ds.getSeriesColor(s));
      g.fillRect(x, y, 10, 10);
      g.setColor(Color.black);
      g.drawRect(x, y, 10, 10);
      g.drawString(legend, x + 14, y + 10);
      // The next entry starts after the 10-pixel square, a 4-pixel gap, the text and 12 pixels;
      // entries never wrap.
      x += 14 + fm.stringWidth(legend) + 12;
    }

    String title = ds.getChartTitle();
    if (title != null)
    {
      g.setFont(new Font(oldFont.getName(), Font.BOLD, 12));
      fm = g.getFontMetrics();
      // The title is centred over the plot width, with its baseline about halfway down the top
      // border: 50 and ascent 12 give 31.
      g.drawString(title, leftBorder + (plotWidth - fm.stringWidth(title)) / 2, (topBorder + fm.getAscent()) / 2);
    }
    // The font and color are restored so later painting with this Graphics is unaffected.
    g.setFont(oldFont);
    g.setColor(oldColor);
  }
}
