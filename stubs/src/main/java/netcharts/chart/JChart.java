// Stand-in for the NetCharts chart library's netcharts.chart.JChart: a Swing chart applet holding a
// chart's parameters and the graph that draws them.
package netcharts.chart;

import java.awt.BorderLayout;
import javax.swing.JApplet;
import netcharts.graphics.JGraph;
import netcharts.util.NFParam;
import netcharts.util.NFParamException;

public abstract class JChart extends JApplet {
  protected final NFParam param = new NFParam();
  public JGraph graph;

  protected abstract JGraph createGraph(NFParam param);

  public void init() {
    if (graph != null) return;
    graph = createGraph(param);
    getContentPane().add(graph, BorderLayout.CENTER);
  }

  public void start() { init(); }
  public void stop() { }

  public void set(String name, Object value) throws NFParamException { param.set(name, value); }

  /** Sets item j of entry i of a list parameter, such as the colour (1) of the first data set (0). */
  public void set(String name, int i, int j, Object value) throws NFParamException {
    java.util.Vector list = new java.util.Vector(param.getVector(name));
    while (list.size() <= i) list.addElement(new java.util.Vector());
    java.util.Vector entry = list.get(i) instanceof java.util.Vector ? new java.util.Vector((java.util.Vector) list.get(i)) : new java.util.Vector();
    while (entry.size() <= j) entry.addElement(null);
    entry.setElementAt(value, j);
    list.setElementAt(entry, i);
    param.set(name, list);
  }

  /** Loads parameter text (a String or StringBuffer); an Update command redraws the chart. */
  public void loadParams(Object text) {
    init();
    try {
      if (param.load(String.valueOf(text))) display();
    } catch (NFParamException e) {
      System.err.println("Chart parameter error: " + e.getMessage());
    }
  }

  public void display() {
    init();
    graph.repaint();
  }
}
