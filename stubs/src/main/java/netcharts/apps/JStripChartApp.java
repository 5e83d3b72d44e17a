// Stand-in for the NetCharts chart library's strip chart panel (netcharts.apps.JStripChartApp).
package netcharts.apps;

import java.util.Vector;
import netcharts.chart.JChart;
import netcharts.graphics.JDataChart;
import netcharts.graphics.JGraph;
import netcharts.util.NFParam;
import netcharts.util.NFParamException;

public class JStripChartApp extends JChart {
  public JGraph strip;

  protected JGraph createGraph(NFParam param) { return strip = new JDataChart(param, JDataChart.STRIP); }

  /** A data set's or the bottom labels' new values enter at the strip's end; the oldest leave past its length. */
  public void set(String name, Object value) throws NFParamException {
    boolean dataSet = name.regionMatches(true, 0, "DataSet", 0, 7) && !name.equalsIgnoreCase("DataSets");
    if (value instanceof Vector && (dataSet || name.equalsIgnoreCase("BottomLabels"))) {
      Vector v = new Vector(param.getVector(name));
      v.addAll((Vector) value);
      Vector layout = param.getVector("StripLayout");
      if (!layout.isEmpty() && layout.elementAt(0) instanceof Number)
        while (v.size() > ((Number) layout.elementAt(0)).intValue()) v.removeElementAt(0);
      value = v;
    }
    super.set(name, value);
  }
}
