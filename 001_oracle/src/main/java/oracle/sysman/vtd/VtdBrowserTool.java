package oracle.sysman.vtd;

import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtd.guiUtil.VtdBrowser;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * Implementation for goto URLs.
 */

public
class VtdBrowserTool extends VtdTool {

	// ==========================================================================

	private String m_url = null;

	public boolean execute(
		VtdClient            eventManager,
	    Object 	             objectIn,
		Vector               eventData,
		VtdDataRow           dataRow,
		String               appObjName,
		VtdResource          resource )
		throws VtdException {


		// Runs the lazy parse so that m_url reflects the parameter definitions before it is
		// tested.
		parseParameters();

		if ( m_url == null ) {

			VtdService service = null;

			// Walks from whatever object was passed in up to its service, so the error box can use
			// that application's frame.
			if ( objectIn instanceof VtdChartRuntime )
				service = ((VtdChartRuntime)objectIn).getChart().getClassV().getCartridge().getService();
			else
			if ( objectIn instanceof VtdChart )
				service = ((VtdChart)objectIn).getClassV().getCartridge().getService();
			else
			if ( objectIn instanceof VtdClass )
				service = ((VtdClass)objectIn).getCartridge().getService();
			else
			if ( objectIn instanceof VtdCartridge )
				service = ((VtdCartridge)objectIn).getService();
			else
			if ( objectIn instanceof VtdService )
				service = ((VtdService)objectIn);



		     BufferedFrame frame = null;
		     if ( service != null )
		         frame =
			         (BufferedFrame)service.getSession().getApp().getFrame();
			 else
			     frame =
			         new BufferedFrame ( VtdMsgStr.getMessage("0114") );

			VtdUtil.displayErrorBox (
				frame,
				new VtdException (
				    VtdMsgStr.getMessage("0114") ));
			return false;

		}

        String url = null;
		if ( !m_url.startsWith("file:") &&
		     !m_url.startsWith("FILE:") &&
			 !m_url.startsWith("http:") &&
			 !m_url.startsWith("HTTP:") &&
			 !m_url.matches("[A-Za-z][A-Za-z0-9+.\\-]+:.*") )
			url = "file:///" + m_url;
		else url = m_url;

		new VtdBrowser().gotoLocation(url);

		return true;
	}

	/**
	 * Parses first, so a label coming from the parameter definitions is in place before the
	 * superclass returns it.
	 */
	public String getLabel() {
		parseParameters();
		return super.getLabel();
	}

	/**
	 * The early return means the definitions are read only on the first call. A non-null vector
	 * must hold at least two entries, or elementAt throws.
	 */
	private void parseParameters() {

		if ( m_url != null )
			return;

		Vector params = getParameterDefs();
		if ( params != null ) {
			VtdToolParameterDef param1 = (VtdToolParameterDef)params.elementAt(0);
			if ( param1 != null ) {
				setLabel(param1.toString());
			}

			VtdToolParameterDef param2 = (VtdToolParameterDef)params.elementAt(1);
			if ( param2 != null ) {
				m_url = param2.toString();
			}
		}

		// fill in defaults if not yet set
		if ( super.getLabel() == null )
			setLabel(VtdMsgStr.getMessage("5019"));
		if ( m_url == null )
			m_url = "http://www.vendor.example";

	}

	/**
	 * Accepts every service unconditionally.
	 */
	public boolean verifyExecutionEnvironment(VtdService service) {
		return true;
	}

}
