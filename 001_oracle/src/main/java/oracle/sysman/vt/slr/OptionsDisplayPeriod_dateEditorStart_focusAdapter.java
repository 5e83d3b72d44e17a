/*
 * Forwards focus loss on the start date editor to OptionsDisplayPeriod, which then raises the end
 * editor's minimum to that start date.
 */
package oracle.sysman.vt.slr;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class OptionsDisplayPeriod_dateEditorStart_focusAdapter extends
		FocusAdapter {
	OptionsDisplayPeriod adaptee;
	OptionsDisplayPeriod_dateEditorStart_focusAdapter(
			OptionsDisplayPeriod adaptee) {
		this.adaptee = adaptee;
	}
	public void focusLost(FocusEvent event) {
		this.adaptee.dateEditorStart_focusLost(event);
	}
}
