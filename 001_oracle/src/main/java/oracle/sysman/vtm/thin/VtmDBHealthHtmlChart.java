/*
 * Builds the HTML form of a Database Health chart. initialize gathers the chart panels for the
 * whole chart, then walks the report charts in order. For each report chart it moves that chart's
 * panels from the gathered list into m_chartPanels and records in m_indices where its panels
 * begin. generateChartLinks reads those indices to emit anchor links, so initialize must run
 * before it.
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
import oracle.sysman.vtm.VtmChartPanel;
import oracle.sysman.vtm.VtmWinMan;

/**
 * This class is specialized for Database Health.
 * If a report chart is a chart group, the panels of each of
 * its drilldowns are collected.
 */

public class VtmDBHealthHtmlChart extends VtmHtmlChart
{
   /**
    * For report chart i, the index in m_chartPanels where its panels begin; this number is also
    * its link anchor.
    */
   private int[] m_indices = null;

   public VtmDBHealthHtmlChart(VtmHtmlTargetConnection targetConn,
                        int ipx, int ipy)
                                throws VtdException,
                                       Exception
   {
      super(targetConn, ipx, ipy);
   }

   /**
    * Disposes the underlying Database Health chart.
    */
   public void dispose()
   {
      if (Vtd.DEBUG) Vtd.TRACE("VtmDBHealthHtmlChart.dispose: VtmDBHealthHtmlChart being destroyed");
      if (m_vtdChart != null)
      {
         ((VtdDbHealthChart)m_vtdChart).dispose();
      }
   }

   /**
    * Works depth first. A chart group recurses into its drilldowns, while a leaf chart takes the
    * first panel whose runtime data refers to this very chart object and moves it from chartPanels
    * to foundPanels. Because the panel is removed, it cannot be matched again, and a leaf with no
    * matching panel adds nothing.
    */
   private void findChartPanels(VtdChart chart, Vector chartPanels, Vector foundPanels)
           throws VtdException
   {
      if (chart.isChartGroup())
      {
         Vector drilldowns = chart.getDrilldowns();

         for (int i = 0; i < drilldowns.size(); i++)
            findChartPanels ((VtdChart) drilldowns.elementAt(i), chartPanels, foundPanels);
         return;
      }

      for (int i = 0; i < chartPanels.size(); i++)
      {
         VtmChartPanel vchartPanel = (VtmChartPanel) chartPanels.elementAt(i);
         if (chart == vchartPanel.getChartRuntimeData().getVtdChart())
         {
            chartPanels.removeElementAt(i);
            foundPanels.addElement(vchartPanel);
            return;
         }
      }
   }

   protected void generateChartLinks(StringBuffer html)
   {
      Vector charts = ((VtdDbHealthChart) m_vtdChart).getReportCharts();
      int size = charts.size();
      for (int i=0; i < size; i++)
      {
         int idx = m_indices[i];

         VtdChart vchart = (VtdChart) charts.elementAt(i);
         // Three links per table row: a position of 0 opens a row and a position of 2 closes it.
         int grid = i % 3;
         if (grid == 0) html.append("<TR>\n");

	 // Example: if the first report chart is a group whose two drilldowns both found panels, the
	 // second chart's link targets #2.
	 html.append("<TD><font size=3><a href=\"").append("#" + idx).append("\">")
		 .append(vchart.getLabel()).append("</a></TD>\n");
         if (grid == 2) html.append("</TR>\n");
      }
   }

   protected void initialize() throws Exception
   {
      VtdAppContext p_appCntxt =
                    ((VtdApp)(VtmReportManager.getManager().getApp())).getAppContext();

      VtdDbHealthChart dbhc = (VtdDbHealthChart)m_vtdChart;

      dbhc.getInfo().addProperty("TIMER_DEFAULT","30");

      Vector instances =
         VtmWinMan.getChartPanels(p_appCntxt, m_vtdChart, true);

      Vector vcharts = dbhc.getReportCharts();

      int count = vcharts.size();
      m_indices = new int[count];

      m_chartPanels = new Vector(instances.size(), 5);
      m_cachedPages = new Hashtable(4, 1);
      for (int i=0; i < count; i++)
      {
         VtdChart vchart = (VtdChart) vcharts.elementAt(i);
         // Read before findChartPanels appends, so it marks where this chart's panels start.
         m_indices[i] = m_chartPanels.size();
         findChartPanels(vchart, instances, m_chartPanels);
      }

      for (int i=0; i < m_chartPanels.size(); i++)
         initPanel((VtmChartPanel) m_chartPanels.elementAt(i), i);
   }
}
