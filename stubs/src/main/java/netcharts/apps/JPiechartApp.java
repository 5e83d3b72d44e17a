// Stand-in for the NetCharts chart library's pie chart panel (netcharts.apps.JPiechartApp).
package netcharts.apps;

import netcharts.chart.JChart;
import netcharts.graphics.JGraph;
import netcharts.graphics.NFPieGraph;
import netcharts.util.NFParam;

public class JPiechartApp extends JChart {
  public JGraph pie;

  protected JGraph createGraph(NFParam param) { return pie = new NFPieGraph(param); }
}
