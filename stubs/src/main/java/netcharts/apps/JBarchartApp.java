// Stand-in for the NetCharts chart library's bar chart panel (netcharts.apps.JBarchartApp).
package netcharts.apps;

import netcharts.chart.JChart;
import netcharts.graphics.JDataChart;
import netcharts.graphics.JGraph;
import netcharts.util.NFParam;

public class JBarchartApp extends JChart {
  public JGraph bar;

  protected JGraph createGraph(NFParam param) { return bar = new JDataChart(param, JDataChart.BAR); }
}
