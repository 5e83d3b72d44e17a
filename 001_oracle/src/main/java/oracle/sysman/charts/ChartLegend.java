/*
 * Paints a column of legend rows for a ChartData, each with a black-outlined square in the datum's
 * color and its text. It registers with the data, so changes repaint it. The preferred size and
 * the painting use the same row height.
 */
package oracle.sysman.charts;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

import oracle.ewt.EwtComponent;

/** One row per datum of a chart's data: a square of its color and its legend (or label). */
public class ChartLegend extends EwtComponent
{
  private static final int SQUARE = 10;
  private static final int GAP = 4;

  protected ChartData data;

  public ChartLegend(ChartData data)
  {
    this.data = data;
    data.addChart(this);
  }

  public Dimension getPreferredSize()
  {
    FontMetrics fm = getFontMetrics(getFont());
    int w = 0;
    for (int i = 0; i < data.getDatumCount(); i++)
      w = Math.max(w, fm.stringWidth(text(data.getDatum(i))));
    // Each row is the taller of the square and the font, plus the gap. Data with no datums prefers
    // a height of 0.
    int row = Math.max(SQUARE, fm.getHeight()) + GAP;
    return new Dimension(SQUARE + GAP + w, row * data.getDatumCount());
  }

  private static String text(ChartDatum d)
  {
    String s = d.getLegend() != null ? d.getLegend() : d.getLabel();
    // A datum with neither a legend nor a label is measured and drawn as an empty string.
    return s == null ? "" : s;
  }

  public void paintInterior(Graphics g)
  {
    super.paintInterior(g);
    Color oldColor = g.getColor();
    FontMetrics fm = g.getFontMetrics();
    int row = Math.max(SQUARE, fm.getHeight()) + GAP;
    for (int i = 0; i < data.getDatumCount(); i++)
    {
      ChartDatum d = data.getDatum(i);
      int y = i * row;
      g.setColor(d.getColor());
      g.fillRect(0, y, SQUARE, SQUARE);
      g.setColor(Color.black);
      g.drawRect(0, y, SQUARE, SQUARE);
      // Placing the baseline at the row top plus the ascent lines the text's top up with the
      // square's top.
      g.drawString(text(d), SQUARE + GAP, y + fm.getAscent());
    }
    g.setColor(oldColor);
  }
}
