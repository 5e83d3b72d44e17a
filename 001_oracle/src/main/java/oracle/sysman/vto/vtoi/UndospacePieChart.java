package oracle.sysman.vto.vtoi;

import java.awt.Dimension;

import oracle.sysman.charts.PieChart;
import oracle.sysman.charts.VectorChartData;

/**
 * The undo space pie of the undo page; the fixed preferred size keeps it from sizing itself from
 * its data.
 */
class UndospacePieChart extends PieChart
{
  UndospacePieChart(VectorChartData data)
  {
    super(data);
  }

  public Dimension getPreferredSize()
  {
    // Always 100 by 100 pixels, whatever the chart data holds.
    return new Dimension(100, 100);
  }
}
