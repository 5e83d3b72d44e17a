/*
 * Forwards each edit of a general page's description area to the page's setDescriptionText,
 * reading the whole current text each time.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class VtcxBaseGeneralPage$DescriptionTextListener implements TextListener {
    VtcxBaseGeneralPage m_page = null;

    public VtcxBaseGeneralPage$DescriptionTextListener(VtcxBaseGeneralPage page) {
        this.m_page = page;
    }

    @Override
    public void textValueChanged(TextEvent e) {
        String txt = this.m_page.getDescriptionField().getText();
        // A null text becomes a single space, so the page never receives null.
        if (txt == null) {
            txt = " ";
        }
        this.m_page.setDescriptionText(txt);
    }
}
