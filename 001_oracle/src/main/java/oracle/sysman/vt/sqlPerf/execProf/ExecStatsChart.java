/*
 * Groups six OneStatChart drilldowns, one per metric index, under a table-type parent chart backed
 * by an ExecStatsDataSet. startCollection asks each child in turn to push its metric for every
 * plan.
 */
package oracle.sysman.vt.sqlPerf.execProf;

import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtd.vtdx.VtdxChart;
import oracle.sysman.vtm.VtmPm;

public class ExecStatsChart extends VtdxChart
{
      /**
       * Count of child charts; each index must fit ExecStatsDataSet.m_stat_names and PlanData's
       * six values.
       */
      public static final int MAX_EXEC_CHARTS = 6;
    Vector m_subCharts = new Vector(MAX_EXEC_CHARTS);
    ExecStatsDataSet m_data_set = null;

    public VtmPm m_vtdApp;

    public
    ExecStatsChart(VtmPm vtdApp, ExecStatsDataSet data_set)
    {
      super (((VtdApp)vtdApp).getSession(), "SQL Analyze", "oracle_sysman_database");
      m_vtdApp = vtdApp;
      // Must be set before the loop below, because each OneStatChart constructor reads metric
      // labels through m_data_set.
      m_data_set = data_set;

      for (int i = 0; i < MAX_EXEC_CHARTS; i++) {
          m_subCharts.addElement(new OneStatChart(m_vtdApp, i, this));
      }

      setLabel("Hidden label - not used");
      setClassLabel("Sample Class");
      setInstanceLabel("Main Frame");

      /* Set up the chart properties */
      addProperty("CHART_TYPE", "TABLE");
      addProperty("CLIENT_SORT_RESID", "-1");

      setNonDGDataSource(true);
    }

    public ExecStatsDataSet getDataSet() {
        return m_data_set;
    }

    public Vector getDrilldowns()
    {
    	return m_subCharts;
    }

    public boolean isChartGroup()
    {
      return true;
    }

    public int startCollection()
    {
        Vtd.TRACE("ExecStatsChart.startCollection");

        // Returns success whatever each child's collectData returns.
        for (int i = 0; i < MAX_EXEC_CHARTS; i++) {
            OneStatChart child = (OneStatChart) m_subCharts.elementAt(i);
            child.collectData();
        }

        return Vtd.VP_STAT_SUCCESS;
    }
}
