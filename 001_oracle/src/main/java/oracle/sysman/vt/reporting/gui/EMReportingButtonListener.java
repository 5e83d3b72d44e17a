/*
 * Callback pair that EMReportingButtonPanel invokes when its OK or Cancel button is pressed.
 */
package oracle.sysman.vt.reporting.gui;

public interface EMReportingButtonListener {

public void OKActivated();
	public void cancelActivated();
}
