// Stand-in for the NetCharts chart library's netcharts.chart.NFChart: the AWT chart applet holding
// a chart's parameters and the graph that draws them.
package netcharts.chart;

import java.awt.BorderLayout;
import java.applet.Applet;
import netcharts.graphics.JGraph;
import netcharts.util.NFParam;
import netcharts.util.NFParamException;

public abstract class NFChart extends Applet {
  protected final NFParam param = new NFParam();
  public JGraph graph;

  protected abstract JGraph createGraph(NFParam param);

  public void init() {
    if (graph != null) return;
    graph = createGraph(param);
    setLayout(new BorderLayout());
    add(graph, BorderLayout.CENTER);
  }

  public void start() { init(); }
  public void stop() { }

  public void set(String name, Object value) throws NFParamException { param.set(name, value); }

  /** Loads parameter text; an Update command redraws the chart. */
  public void loadParams(Object text) {
    init();
    try {
      if (param.load(String.valueOf(text))) graph.repaint();
    } catch (NFParamException e) {
      System.err.println("Chart parameter error: " + e.getMessage());
    }
  }
}
