/*
 * Checks that a two-slice pie maps a point to the index of the slice under it, or -1 outside the
 * circle, and that changing a datum's value moves the slice boundary.
 */
package oracle.sysman.charts;

import static org.junit.Assert.assertEquals;

import java.awt.Color;

import org.junit.Test;

public class PieChartTest
{
  /** Slices run clockwise from twelve o'clock by share; a changed value moves the boundary. */
  @Test
  public void slicesFollowSharesClockwise()
  {
    VectorChartData data = new VectorChartData();
    ChartDatum a = new ChartDatum(3, "a", Color.red);
    data.add(a);
    data.add(new ChartDatum(1, "b", Color.blue));
    PieChart pie = new PieChart(data);
    // On a 101 square the centre is near (50,50). Shares 3:1 give a the three quarters from twelve
    // round to nine, leaving b the upper-left quarter. So (75,25) and (25,75) fall in a, (25,25)
    // in b, and the corner (2,2) lies outside the circle.
    pie.setSize(101, 101);
    assertEquals(0, pie.getDatumAt(75, 25));
    assertEquals(0, pie.getDatumAt(25, 75));
    assertEquals(1, pie.getDatumAt(25, 25));
    assertEquals(-1, pie.getDatumAt(2, 2));
    // With values 1:1, a keeps only the right half, so the lower-left point (25,75) now falls in
    // b.
    a.setValue(1);
    assertEquals(1, pie.getDatumAt(25, 75));
  }
}
