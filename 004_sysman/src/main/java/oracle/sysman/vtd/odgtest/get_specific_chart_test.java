/*
 * Finds one chart of a class. The class comes from get_class_test, and its charts are scanned for
 * the requested chart id. The first match is cloned into m_chart for getChart, and the result is
 * true only when a chart with that id exists.
 */
package oracle.sysman.vtd.odgtest;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;

class get_specific_chart_test extends oemcptest {
    private Vector m_charts;
	private VtdChart m_chart = null;

	boolean
    execute() {
		TESTOUT("get_specific_charts_test.execute");
		
		// Both arguments are required and must parse as ints; neither is checked before parsing.
		int	classId = Integer.parseInt(m_testArgs[0]);
		int chartId = Integer.parseInt(m_testArgs[1]);
		
        TESTOUT( "Getting specific chart " + chartId + " for class " + classId);
		
		get_class_test gc = (get_class_test) executeTest("get_class_test", 
			new String[] {String.valueOf(classId)}, true);

		VtdClass cls = gc.getVtdClass();

		boolean retVal = false;
		
		try {
			m_charts = cls.getCharts();
		} catch (VtdException e) {
			// The error is only logged; m_charts keeps its previous value, which is null on a
			// first run, and the check below then fails the test.
			TESTOUT(0,"get_charts_test.execute ERROR: " + e.toString(), true);
		}
		
        if (m_charts == null || m_charts.size() == 0) {
			retVal = false;
            TESTOUT("can not get charts");
        } else {
			Enumeration values = m_charts.elements();
			while (values.hasMoreElements())
			{
    			VtdChart chrt = (VtdChart) values.nextElement();
		    	if (chrt.getId() == chartId) {
					try {
						m_chart = (VtdChart) chrt.clone();
					} catch (CloneNotSupportedException e){
						// A failed clone is logged, but the match still returns true and m_chart
						// keeps its earlier value.
						TESTOUT(10, "Clone of chart failed", true);
					}
					retVal = true;
					break;
				}
			}
		}
        return retVal;
    }

	/**
	 * Returns the copy made by execute, or null before a successful match.
	 */
	VtdChart
	getChart() {
		return m_chart;
	}

}
