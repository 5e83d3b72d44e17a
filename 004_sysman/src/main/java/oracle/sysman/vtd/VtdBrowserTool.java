package oracle.sysman.vtd;

import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtd.guiUtil.VtdBrowser;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;

public class VtdBrowserTool extends VtdTool {

    private String m_url = null;

    /**
     * executes the targeted tool.
     *
     * @param client The DataClient which has responsibility for the objects involved
     * @param selectedObject The current selected domain level object.
     * @param targetObjects A vector containing any additional objects to be operated upon
     * @param targetRow A data row associated with the tool target, if any.
     * @param targetLabel A label string associated with the tool target, if any.
     * @param targetResource A VtdResource associated with the tool target, if any.
     */

    public boolean execute(VtdClient client, Object selectedObject, Vector targetObjects, VtdDataRow targetRow, String targetLabel, VtdResource targetResource)
	throws VtdException {

	// Fills m_url from the tool parameters on first use, or the default address when none is
	// given.
	parseParameters();
	// The error dialog needs a parent frame; it is taken from the service owning the selected
	// object, when one can be found.
	if(m_url == null) {
	    // find the owning service to get a parent frame for the error dialog

	    VtdService service = null;
	    if(selectedObject instanceof VtdChartRuntime){
		VtdChart chart = ((VtdChartRuntime)selectedObject).getChart();
		VtdClass cls = chart.getClassV();
		VtdCartridge cart = cls.getCartridge();
		service = cart.getService();
	    }
	    else if(selectedObject instanceof VtdChart)
		service = ((VtdChart)selectedObject).getClassV().getCartridge().getService();
	    else if(selectedObject instanceof VtdClass)
		service = ((VtdClass)selectedObject).getCartridge().getService();
	    else if(selectedObject instanceof VtdCartridge)
		service = ((VtdCartridge)selectedObject).getService();
	    else if(selectedObject instanceof VtdService)
		service = ((VtdService)selectedObject);

	    BufferedFrame bf = null;
	    if(service != null)
		bf = (BufferedFrame)service.getSession().getApp().getFrame();
	    else
		bf = new BufferedFrame(VtdMsgStr.getMessage("0114"));

	    VtdUtil.displayErrorBox (bf, new VtdException(VtdMsgStr.getMessage("0114")));
	    return(false);
	}

	String url = m_url;
	/*
	 * use http or else default to the local file:/// url-- note it requires an ABSOLUTE FILE REFERENCE
	 */

	if(!url.startsWith("file:") && !url.startsWith("FILE:") && !url.startsWith("http:") && !url.startsWith("HTTP:") && !url.matches("[A-Za-z][A-Za-z0-9+.\\-]+:.*"))
	    url = "file:///" + url;

	VtdBrowser b = new VtdBrowser();
	b.gotoLocation(url);
	return(true);
    }

    /**
     * returns the string label to show in EM
     */

    public String getLabel() {
	// Parsed first so the label from parameter 0, or message 5019, is set before it is returned.
	parseParameters();
	return super.getLabel();
    }

    public boolean verifyExecutionEnvironment(VtdService service) {
	return(true);
    }

    private void parseParameters() {
	// Parsed once; after the first call m_url is never null because of the default below.
	if (m_url!=null) return;

	Vector v = getParameterDefs();
	VtdToolParameterDef param;
	if (v!=null) {
	    // Parameter 0 is the label and parameter 1 the URL; a list shorter than two entries
	    // throws.
	    param = (VtdToolParameterDef)v.elementAt(0);
	    if (param != null) {
		setLabel(param.toString());
	    }
	    param = (VtdToolParameterDef)v.elementAt(1);
	    if (param != null) {
		m_url = (param.toString());
	    }
	}
	if (super.getLabel()==null) {
	    setLabel (VtdMsgStr.getMessage("5019"));
	}
	if (m_url==null) {
	    m_url = "http://www.portal.example";
	}
    }
}
