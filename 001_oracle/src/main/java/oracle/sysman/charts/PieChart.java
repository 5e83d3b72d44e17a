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
 * A pie with one slice per datum, sized by its share of the total, drawn clockwise from twelve
 * o'clock in the data's order. The tool tip over a slice is the datum's tool tip text.
 */
public class PieChart extends EwtComponent implements ToolTipClient
{
  protected ChartData data;

  public PieChart(ChartData data)
  {
    this.data = data;
    data.addChart(this);
    setToolTipValue(this);
  }

  public Dimension getPreferredSize()
  {
    return new Dimension(150, 150);
  }

  /** The square the pie fills: the largest that fits, centred. */
  protected Rectangle getPieBounds()
  {
    Dimension size = getSize();
    // One less than the space so the outline, which drawOval draws one pixel wider, fits.
    int d = Math.min(size.width, size.height) - 1;
    return new Rectangle((size.width - d) / 2, (size.height - d) / 2, d, d);
  }

  /** The start angle of each slice, in degrees counter-clockwise from three o'clock, and the end. */
  protected int[] getSliceAngles()
  {
    int count = data.getDatumCount();
    int[] angles = new int[count + 1];
    double total = data.getTotal();
    double sum = 0;
    for (int i = 0; i <= count; i++)
    {
      // Slices run clockwise from 90 degrees; values 1 and 3 give 90, 0, -270. A total of 0 or
      // less gives 90 throughout and draws no slices.
      angles[i] = 90 - (int) Math.round(total > 0 ? sum * 360 / total : 0);
      if (i < count)
        sum += Math.max(0, data.getDatum(i).getValue());
    }
    return angles;
  }

  public void paintInterior(Graphics g)
  {
    super.paintInterior(g);
    Rectangle r = getPieBounds();
    if (r.width <= 0)
      return;
    Color oldColor = g.getColor();
    int[] angles = getSliceAngles();
    for (int i = 0; i < angles.length - 1; i++)
    {
      g.setColor(data.getDatum(i).getColor());
      // The extent is negative, so fillArc sweeps clockwise.
      g.fillArc(r.x, r.y, r.width, r.height, angles[i], angles[i + 1] - angles[i]);
    }
    g.setColor(Color.black);
    g.drawOval(r.x, r.y, r.width, r.height);
    g.setColor(oldColor);
  }

  /** The index of the slice at (x, y), or -1 outside the pie. */
  public int getDatumAt(int x, int y)
  {
    Rectangle r = getPieBounds();
    // dy is flipped because screen y grows downward.
    double dx = x - (r.x + r.width / 2.0), dy = (r.y + r.height / 2.0) - y;
    // Outside the circle whose diameter is the square's width.
    if (r.width <= 0 || dx * dx + dy * dy > r.width * r.width / 4.0)
      return -1;
    double a = Math.toDegrees(Math.atan2(dy, dx));
    int[] angles = getSliceAngles();
    for (int i = 0; i < angles.length - 1; i++)
    {
      // atan2 gives -180..180 while slices reach -270, so the angle is also tried one turn lower
      // and higher.
      for (double b = a - 360; b <= a + 360; b += 360)
        if (b <= angles[i] && b > angles[i + 1])
          return i;
    }
    return -1;
  }

  public ToolTipSite getToolTipSite(Component component, int x, int y)
  {
    int i = getDatumAt(x, y);
    if (i < 0 || data.getDatum(i).getToolTipText() == null)
      return null;
    // The site is the 5-pixel square around the pointer, not the slice.
    return new ToolTipSite(data.getDatum(i).getToolTipText(), new Rectangle(x - 2, y - 2, 5, 5),
                           null, MLLabelToolTip.getToolTip());
  }
}
