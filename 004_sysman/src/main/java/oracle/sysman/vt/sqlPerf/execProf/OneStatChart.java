/*
 * Shows one statistic as a bar chart with one bar per plan, using the parent's data set for both
 * its label and its values. The constructor picks the statistic by m_index and takes the resource
 * name from the data set's stat names. collectData builds and sends one data row per plan name and
 * then an end-of-data marker. Any error during collection is traced and reported as false.
 */
package oracle.sysman.vt.sqlPerf.execProf;

import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtd.vtdx.VtdxChart;
import oracle.sysman.vtm.VtmPm;

class 
OneStatChart extends VtdxChart {
   int                  m_index = -1;
   ExecStatsChart       m_parent = null;
   Vector         		m_local_instances = new Vector();

   OneStatChart(VtmPm vtdApp, int index, ExecStatsChart parent) {
      super(((VtdApp)vtdApp).getSession(), "service_name", "oracle_sysman_database");
      
      setNonDGDataSource(true);

      m_index = index;
      m_parent = parent;
  		addProperty( "CHART_TYPE", "BAR");
      addProperty("HIDE", "POPUP_MENU"
			      + ",INSTNAME"+","+"LEGEND" );
      addProperty("ALLOW_REFRESH", "FALSE");
      addProperty("SHOW_STATE", "FALSE");
      addProperty("CLIENT_SORT_RESID", "-1");

		addProperty( "MULTICOLOR_INSTANCES", "TRUE" );

      setInstSelFlag( 0 );

		// m_index must be a valid index into m_stat_names. The parent creates indexes 0 to 5, so
		// the array needs at least six entries.
		ExecStatsDataSet	data_set = m_parent.getDataSet();
		setLabel( data_set.m_stat_names[ m_index ] );
		
		data_set = m_parent.getDataSet();
		addResource( data_set.m_stat_names[ m_index ] );
   }

   ExecStatsChart 
   GetParent() {
      return m_parent;
   }

   public boolean 
   collectData() {
      try    
	  { 
		  Vector	instances = m_parent.getDataSet().getPlanNames();		  
		  // The loop below is bounded by the size of the name vector, not by this count.
		  int		nr_instances =m_parent.getDataSet().getPlanCount();

		  for( int i = 0; i < instances.size() ; i++ ) 
		  {
			  VtdInstance vdi = new VtdInstance( (String)instances.elementAt(i) );
			  
			  VtdDataRow row = new VtdDataRow(vdi);

			  // The value sits at plan position i and statistic m_index. For example, the third
			  // plan in the chart for statistic 3 gets readOneValue(2, 3), boxed as a Double.
			  row.setResource( new Double (m_parent.getDataSet().readOneValue(i, m_index)));
			  
			  sendData(row);
		  }
         
		  /*End of data*/
		  sendEndData();
	  } 
      catch (Throwable t) 
	  { 
		  // If an error is thrown partway through the loop, sendEndData is skipped, so rows
		  // already sent are not followed by an end marker.
		  Vtd.TRACE("Error collecting data: " + t.toString() );
		  return false;
	  }
      
      return true;
   }

   public Vector 
   getInstances() 
   throws VtdException 
   {
		// Returns a new empty vector on every call, and no instance list is kept in this class.
		return new Vector();
   }
}
