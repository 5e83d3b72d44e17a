/*
 * Fetches the info of one chart. execute parses the class and chart ids and obtains the class
 * through get_class_test. getChartsByClass then scans that class's charts for the chart id and
 * stores the matching chart's info in m_info, which getChartInfo returns. Errors from getCharts or
 * getInfo are logged rather than thrown, and they show up as a false result through null values.
 */
package oracle.sysman.vtd.odgtest;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdChartInfo;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;

class get_specific_chart_info_test extends oemcptest {

	private int 	m_classId;
	private int 	m_chartId;
	private VtdChartInfo m_info;

	
	boolean execute() {
		TESTOUT("get_specific_chart_info_test.execute : starting");
		m_classId = -1;
		m_chartId = -1;
		m_info = null;
	
		// With a non-null argument array of any other length, both ids stay -1 and the run
		// continues; only a null array prints the usage message.
		if (m_testArgs != null && m_testArgs.length == 2) {
			m_classId = Integer.parseInt(m_testArgs[0]);
			m_chartId = Integer.parseInt(m_testArgs[1]);
		} else if (m_testArgs == null) {
			TESTOUT(0, "usage; get_specific_chart_info_test classid chartid", true);
			return false;
		}

		get_class_test gc = (get_class_test) executeTest("get_class_test", new String[] {String.valueOf(m_classId)}, true);
		VtdClass cls = gc.getVtdClass();
		
		
		return getChartsByClass(cls);
	}

	VtdChartInfo
	getChartInfo() {
		return m_info;
	}
	
	
	boolean
	getChartsByClass(VtdClass item) {
		boolean retVal = true;
		
		// Set to 1 when a chart with the requested id is found.
		int       NoMatch = 0;
		VtdClass  c  = item;		
		
		TESTOUT("Getting charts for class id = " + c.getId());
        Vector charts = null;

		// A failing getCharts is only logged; charts stays null and the final else branch returns
		// false.
		try {
			charts = c.getCharts();
		} catch (VtdException e) {
			TESTOUT(0, "get_specific_chart_info_test.getChartsByClass ERROR: " + e.toString(), true);
		} 
		
    	if (charts != null) {
			Enumeration values = charts.elements();
			while (values.hasMoreElements())
			{
    			VtdChart chrt = (VtdChart) values.nextElement();
				if (chrt.getId() == m_chartId) {                
					NoMatch = 1;      
					
					try {
						m_info = chrt.getInfo();
					}
					catch (VtdException e) {
						TESTOUT(	0, "get_chart_info_test.getChartsByClass ERROR: " + e.toString(), true);
					}
					// A failed getInfo leaves m_info null, which turns into a false result.
					if (m_info == null) {
						retVal = false;
					}
				    
					// A matched chart id other than -1 always stops the scan, so only the first
					// chart with that id is used.
					if (m_chartId != -1 || !retVal) {
						break;
					}
									
				}
			}		

			if (NoMatch == 0) {
				// With chart id -1 and no match, the result stays true.
				if (m_chartId != -1) {       
					TESTOUT(10, "NO chart match found for class/chart id = " + m_classId + "/" + m_chartId, true);
						retVal = false;
				} 
			}
		} else {
			retVal = false;
		} // end if charts != null
		return retVal;
	}
}
