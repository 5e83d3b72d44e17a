/*
 * Forwards focus loss on the end date editor to OptionsDisplayPeriod, which then caps the start
 * editor's maximum at that end date.
 */
package oracle.sysman.vt.slr;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class OptionsDisplayPeriod_dateEditorEnd_focusAdapter extends
		FocusAdapter {
	OptionsDisplayPeriod adaptee;
	OptionsDisplayPeriod_dateEditorEnd_focusAdapter(
			OptionsDisplayPeriod adaptee) {
		this.adaptee = adaptee;
	}
	public void focusLost(FocusEvent event) {
		this.adaptee.dateEditorEnd_focusLost(event);
	}
}
