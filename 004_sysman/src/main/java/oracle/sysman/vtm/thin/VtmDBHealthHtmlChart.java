/*
 * Generates the HTML report for a database health chart made of several report charts, each of
 * which may be a group of drill-down charts. initialize collects the chart panels belonging to
 * each report chart in order, records where each report chart's panels begin, and initializes
 * every panel with its position. generateChartLinks then writes a table of links, three per row,
 * pointing at those starting positions. initialize must run before generateChartLinks, which reads
 * m_indices.
 */
package oracle.sysman.vtm.thin;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdDbHealthChart;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.vtdx.VtdxChart;
import oracle.sysman.vtm.VtmChartPanel;
import oracle.sysman.vtm.VtmWinMan;

/** This class is used to generate individual Database Health reports.
 */

public class VtmDBHealthHtmlChart
    extends VtmHtmlChart
{
  /**
   * For each report chart, the position in m_chartPanels of its first panel; used as the anchor in
   * its link.
   */
  private int m_indices[] = null;

  public VtmDBHealthHtmlChart(VtmHtmlTargetConnection connection,
                              int chartid,
                              int targetid)
          throws VtdException, Exception
  {
    super(connection, chartid, targetid);
  }

  public void dispose()
  {
    if (Vtd.DEBUG)
    {
      Vtd.TRACE("VtmDBHealthHtmlChart.dispose: VtmDBHealthHtmlChart being destroyed");
    }

    // Only the health chart is disposed; nothing happens when no chart is set.
    if (m_vtdChart != null)
    {
      ((VtdDbHealthChart)m_vtdChart).dispose();
    }
  }

  /**
   * Walks groups recursively down to leaf charts and, for each leaf, moves the panel whose chart
   * is that same object (identity, not equality) from allPanels to chartPanels. Removing it from
   * allPanels means each panel is claimed at most once; a leaf with no panel adds nothing.
   */
  private void findChartPanels(VtdChart chart, Vector
                               allPanels, Vector chartPanels)
          throws VtdException
  {
    if (chart.isChartGroup())
    {
      Vector drilldowns = chart.getDrilldowns();
      for (int j = 0; j < drilldowns.size(); j++)
      {
        VtdChart dd = (VtdChart) drilldowns.elementAt(j);
        findChartPanels(dd, allPanels, chartPanels);
      }
    }
    else
    {
      for (int q = 0; q < allPanels.size(); q++)
      {
        VtmChartPanel chartPanel = (VtmChartPanel) allPanels.elementAt(q);
        VtdChart panelChart = chartPanel.getChartRuntimeData().getVtdChart();
        if (chart == panelChart)
        {
          allPanels.removeElementAt(q);
          chartPanels.addElement(chartPanel);
          // Stops after the first match, so each leaf takes at most one panel.
          break;
        }
      }
    }
  }

  protected void generateChartLinks(StringBuffer html)
  {
    Vector charts = ( (VtdDbHealthChart) m_vtdChart).getReportCharts();
    int len = charts.size();
    for (int i = 0; i < len; i++)
    {
      int chartIndex = m_indices[i];
      VtdChart chart = (VtdChart) charts.elementAt(i);
      // Column within the row: 0 opens a table row and 2 closes it, so links run three per row.
      int stack =  (i % 3);
      if (stack == 0)
      {
        html.append("<TR>\n");
      }
      html.append("<TD><font size=3><a href=\"").append(
          "#" + chartIndex);
      html.append("\">");
      html.append(chart.getLabel());
      html.append("</a></TD>\n");
      if (stack == 2)
      {
        html.append("</TR>\n");
      }
    }
  }


  protected void initialize()
      throws Exception
  {
    VtdAppContext appContext =
            ((VtdApp)VtmReportManager.getManager().getApp()).getAppContext();
    VtdDbHealthChart dbchart = (VtdDbHealthChart) m_vtdChart;
    // Set the default timer property on the chart's command info
    ((VtdxChart) dbchart).getInfo().addProperty("TIMER_DEFAULT", "30");
    Vector allPanels = VtmWinMan.getChartPanels(appContext, m_vtdChart, true);
    Vector charts = dbchart.getReportCharts();
    int len = charts.size();
    m_indices = new int[len];
    m_chartPanels = new Vector(allPanels.size(), 5);
    m_cachedPages = new Hashtable(4, 1.0f);
    for (int i = 0; i < len; i++)
    {
      VtdChart chart = (VtdChart) charts.elementAt(i);
      // Records the start position before collecting, so it equals the count of panels claimed by
      // earlier report charts.
      m_indices[i] = m_chartPanels.size();
      findChartPanels(chart, allPanels, m_chartPanels);
    }
    // Panels are initialized in collected order, and each one's position matches the anchors
    // written by generateChartLinks.
    for (int i = 0; i < m_chartPanels.size(); i++)
    {
      initPanel((VtmChartPanel)m_chartPanels.elementAt(i), i);
    }
  }
}
