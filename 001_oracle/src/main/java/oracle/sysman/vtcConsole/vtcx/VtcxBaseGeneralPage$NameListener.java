/*
 * Keeps a general page's object name in step with its name field: both pressing Enter and every
 * text change pass the field's full text to setObjectName.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class VtcxBaseGeneralPage$NameListener implements ActionListener, TextListener {
    VtcxBaseGeneralPage m_page = null;

    public VtcxBaseGeneralPage$NameListener(VtcxBaseGeneralPage page) {
        this.m_page = page;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        this.m_page.setObjectName(this.m_page.getNameField().getText());
    }

    @Override
    public void textValueChanged(TextEvent e) {
        this.m_page.setObjectName(this.m_page.getNameField().getText());
    }
}
