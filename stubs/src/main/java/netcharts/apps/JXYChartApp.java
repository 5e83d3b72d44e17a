// Stand-in for the NetCharts chart library's XY chart panel (netcharts.apps.JXYChartApp).
package netcharts.apps;

import netcharts.chart.JChart;
import netcharts.graphics.JDataChart;
import netcharts.graphics.JGraph;
import netcharts.util.NFParam;

public class JXYChartApp extends JChart {
  public JGraph xychart;

  protected JGraph createGraph(NFParam param) { return xychart = new JDataChart(param, JDataChart.XY); }
}
