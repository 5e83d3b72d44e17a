// Stand-in for the NetCharts chart library's line chart panel (netcharts.apps.JLineChartApp).
package netcharts.apps;

import netcharts.chart.JChart;
import netcharts.graphics.JDataChart;
import netcharts.graphics.JGraph;
import netcharts.util.NFParam;

public class JLineChartApp extends JChart {
  public JGraph linechart;

  protected JGraph createGraph(NFParam param) { return linechart = new JDataChart(param, JDataChart.LINE); }
}
