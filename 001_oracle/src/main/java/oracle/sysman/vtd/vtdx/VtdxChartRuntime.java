/*
 * Runtime that moves a VtdxChart's data to the chart client and hands collection calls back to the
 * chart. Labels go out once, just before the first data row, followed by each row and finally an
 * end marker stamped with the current time. Errors while reading instances, resources or labels
 * are shown in an error box instead of being thrown.
 */
package oracle.sysman.vtd.vtdx;

import java.util.Date;
import java.util.Vector;

import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdClient;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdLabelList;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdUtil;

public class VtdxChartRuntime extends VtdChartRuntime
{
    /**
     * Per-runtime flag; once it is set, later sendData calls skip sending labels.
     */
    private boolean m_labelsSent = false;


    //###########################
    // VtdxChartRuntime Constructor

    public VtdxChartRuntime(VtdxChart chart) {
	super(chart);
    }


    //###########################
    // VtdxChartRuntime Public Methods

    public void endCollection() {
	((VtdxChart)getChart()).endCollection();
    }

    public Vector getChartInstances() {
	Vector instances = null;
	try {
	    instances = this.getChart().getClassV().getInstances();
	}
	catch (Exception ex) {
	    VtdUtil.displayErrorBox(ex, "Error getting instances", true);
	}
	return instances;
    }

    public Vector getChartResources() {
	Vector instances = null;
	try {
	    instances = this.getChart().getClassV().getResources();
	}
	catch (Exception ex) {
	    VtdUtil.displayErrorBox(ex, "Error getting resources", true);
	}
	return instances;
    }

    public void sendData(VtdDataRow dataRow) {
	if (!m_labelsSent) {
	    // The client must get the column labels before any row, so this runs on the first call
	    // only.
	    sendLabels(getChartClient());
	    m_labelsSent = true;
	} 
	getChartClient().OnVarData(dataRow, 0);
    }

    public void sendEndData() {
	// Date.getTime is in milliseconds, so dividing by 1000 gives whole seconds, e.g. 1500 ms
	// becomes 1.
	getChartClient().OnEndVarData(0, ((new Date()).getTime()) / 1000);
    }

    public void sendLabels(VtdClient client) {
	try {
	    VtdLabelList list = new VtdLabelList();
	    // Column order is the instance label, then "Timestamp", then one label per resource in
	    // class order.
	    list.Labels().addElement(getChart().getClassV().getInstanceLabel());
	    list.Labels().addElement("Timestamp");
	    for (int idx=0; getChart().getClassV().getResources() != null && idx < getChart().getClassV().getResources().size() ; ++idx) {
		list.Labels().addElement(((VtdResource)getChart().getClassV().getResources().elementAt(idx)).getLabel());
	    }
	    client.OnVarLabel(list);
	}
	catch (Exception ex) {
	    VtdUtil.displayErrorBox(ex, "Error sending labels", true);
	}
    }

    public void setCollection() {
    }

    public void setCollectionContext(VtdChartRuntime VChartRuntime, Vector instances, VtdDataRow valueDataRow, 
			           String dateRange, VtdResource currResource) throws VtdException {
	((VtdxChart)getChart()).setCollectionContext(VChartRuntime, instances, valueDataRow, dateRange, currResource);
    }

    public int startCollection() {
	return ((VtdxChart)getChart()).startCollection();
    }
}
