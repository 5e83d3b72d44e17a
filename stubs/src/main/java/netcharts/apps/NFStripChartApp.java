// Stand-in for the NetCharts chart library's AWT strip chart panel (netcharts.apps.NFStripChartApp).
package netcharts.apps;

import netcharts.chart.NFChart;
import netcharts.graphics.JDataChart;
import netcharts.graphics.JGraph;
import netcharts.util.NFParam;

public class NFStripChartApp extends NFChart {
  protected JGraph createGraph(NFParam param) { return new JDataChart(param, JDataChart.STRIP); }
}
