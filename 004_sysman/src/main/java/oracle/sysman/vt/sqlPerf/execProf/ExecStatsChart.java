/*
 * Groups six bar sub-charts under one table-type chart, all of which read from the single
 * ExecStatsDataSet passed to the constructor. The constructor builds the sub-charts and ties each
 * one to a statistic index. startCollection then asks each sub-chart to collect and send its data,
 * and getDrilldowns returns the same vector of sub-charts.
 */
package oracle.sysman.vt.sqlPerf.execProf;

import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtd.vtdx.VtdxChart;
import oracle.sysman.vtm.VtmPm;

public class
ExecStatsChart extends VtdxChart
{
   public static final int MAX_EXEC_CHARTS = 6;

   Vector               m_subCharts = new Vector(MAX_EXEC_CHARTS);
   ExecStatsDataSet       m_data_set = null;
   public 
   VtmPm    m_vtdApp;

   public 
   ExecStatsChart(VtmPm vtdApp, ExecStatsDataSet data_set) {
      //use ((VtdApp)vtdApp).getSession to initiate target
      super(((VtdApp)vtdApp).getSession(), "SQL Analyze", "oracle_sysman_database");
      m_vtdApp = vtdApp;
      // Must be assigned before the loop below, because each OneStatChart constructor reads its
      // label and resource name from this data set through getDataSet.
      m_data_set = data_set;
      
      for(int i = 0; i < MAX_EXEC_CHARTS; i++)
         m_subCharts.addElement(new OneStatChart(m_vtdApp, i,this));
      
      setLabel("Hidden label - not used");
      setClassLabel("Sample Class");
      setInstanceLabel("Main Frame");

		addProperty( "CHART_TYPE", "TABLE");

      addProperty("CLIENT_SORT_RESID", "-1");

      //set non-dgDatasource
      setNonDGDataSource(true);
   }

   public ExecStatsDataSet
   getDataSet() {
      return m_data_set;
   }

   public Vector 
   getDrilldowns() {
      return m_subCharts;
   }

   public boolean 
   isChartGroup() {
      return true;
   }

   public int 
   startCollection() {
      Vtd.TRACE("ExecStatsChart.startCollection");

      // Runs the sub-charts in index order, 0 to 5. The boolean each collectData returns is not
      // checked, so success is reported even when a sub-chart fails.
      for(int i = 0; i < MAX_EXEC_CHARTS; i++)
         ((OneStatChart)m_subCharts.elementAt(i)).collectData();
         
       return Vtd.VP_STAT_SUCCESS;
    }
}
