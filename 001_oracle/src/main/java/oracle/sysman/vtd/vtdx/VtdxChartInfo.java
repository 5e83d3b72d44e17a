/*
 * Chart info that reads instances and resources through the chart's class at call time rather than
 * storing them. Any exception is shown in an error box; getInstances then returns null, while
 * getResources returns the ids gathered so far.
 */
package oracle.sysman.vtd.vtdx;

import java.util.Vector;

import oracle.sysman.vtd.VtdChartInfo;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdUtil;

public class VtdxChartInfo extends VtdChartInfo {
    private VtdxChart theChart;

    public VtdxChartInfo(VtdxChart chart) {
	theChart = chart;
    }
    public Vector getInstances() {
	Vector instances = null;
	try {
	    instances = theChart.getClassV().getInstances();
	}
	catch (Exception ex) {
	    VtdUtil.displayErrorBox(ex, "Error getting instances", true);
	}
	return instances;
    }
    public Vector getResources() {
	Vector resources = new Vector();
	try {
	    Vector res = theChart.getClassV().getResources();
	    for (int idx=0; idx < res.size(); ++idx) {
		VtdResource r = (VtdResource)res.elementAt(idx);
		// Only resource ids are kept, boxed as Integer.
		resources.addElement(new Integer(r.getId()));
	    }
	}
	catch (Exception ex) {
	    VtdUtil.displayErrorBox(ex, "Error getting resources", true);
	}
	return resources;
    }
}
