package oracle.sysman.vto.vtoi;

import java.awt.Dimension;

import oracle.sysman.charts.BarChart;
import oracle.sysman.charts.VectorChartData;

/**
 * The bar chart of the resource monitors page; the fixed preferred size keeps it from sizing
 * itself from its data.
 */
class MyBarChart extends BarChart
{
  MyBarChart(VectorChartData data)
  {
    super(data);
  }

  public Dimension getPreferredSize()
  {
    // Always 100 by 100 pixels, whatever the chart data holds.
    return new Dimension(100, 100);
  }
}
