package oracle.sysman.vtp;

import oracle.ewt.meter.ProgressBar;
import oracle.sysman.vtd.Vtd;

/**
 * VtpChartProgressBar is a wrapper to the <code>ProgressBar</code> class. The
 * bar is used to show the progress of chart population.
 */
public class VtpChartProgressBar {
	// model, for access to progress bar parameters
	private VtpChartProgressRangeModel m_model;
	private ProgressBar m_bar;

	/**
	 * constructor
	 */
	public VtpChartProgressBar() {
		m_model = new VtpChartProgressRangeModel();
		m_bar = new ProgressBar(m_model);
	} // VtpChartProgressBar()


	/**
	 * get the wrapped progress bar component
	 */
	public ProgressBar getComponent() {
		return m_bar;
	} // getComponent()


	/**
	 * get current maximum value for progress bar
	 */
	public int getMaximum() {
		return m_model.getMaximum();
	} // getMaximum()


	/**
	 * set maximum value for progress bar
	 */
	public void setMaximum(int max) {
		Vtd.TRACE("VtpChartProgressBar.setMaximum(" + max + ")");
		m_model.setMaximum(max);
	} // setMaximum()


	/**
	 * set current value for progress bar
	 */
	public void setValue(int value) {
		Vtd.TRACE("VtpChartProgressBar.setValue(" + value + ")");
		m_model.setValue(value);
	} // setValue()

} // VtpChartProgressBar()
