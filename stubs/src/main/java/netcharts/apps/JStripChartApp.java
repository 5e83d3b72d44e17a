// Stand-in for the NetCharts chart library's strip chart panel (netcharts.apps.JStripChartApp).
package netcharts.apps;

import netcharts.chart.JChart;
import netcharts.graphics.JDataChart;
import netcharts.graphics.JGraph;
import netcharts.util.NFParam;

public class JStripChartApp extends JChart {
  public JGraph strip;

  protected JGraph createGraph(NFParam param) { return strip = new JDataChart(param, JDataChart.STRIP); }
}
