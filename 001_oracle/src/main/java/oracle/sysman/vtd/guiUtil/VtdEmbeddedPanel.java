/*
 * Lightweight component holding a separate empty LWComponent, created with the instance and
 * returned by getChartPanel.
 */
package oracle.sysman.vtd.guiUtil;

import oracle.ewt.lwAWT.LWComponent;

public class VtdEmbeddedPanel extends LWComponent
{

	public VtdEmbeddedPanel()
	{
		super();
	}
	
	public LWComponent getChartPanel()
	{
		return m_chartPanel;
	}
	
	private LWComponent m_chartPanel = new LWComponent();
}
