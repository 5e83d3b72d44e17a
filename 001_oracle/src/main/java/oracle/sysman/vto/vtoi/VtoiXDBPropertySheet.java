/*
 * Property sheet whose pages are VtoiInitParamXDBConfigPage instances and which reports cancel and
 * OK to an optional VtoPSParent. Built with a loader it handles OK itself; built with a parent it
 * passes a null loader and lets the parent decide on commit.
 */
package oracle.sysman.vto.vtoi;

import oracle.ewt.tabPanel.TabPanel;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoPSParent;

public class VtoiXDBPropertySheet extends VtoiInitParamCurConfigPropertySheet {

    private VtoPSParent m_parent = null;

    private static MessageBundle m_msgBundle = new MessageBundle("Vtog");

    public VtoiXDBPropertySheet(ImageLoader loader) {
        super(loader);
    }

    public VtoiXDBPropertySheet(VtoPSParent parent) {
        super(null);
        m_parent = parent;
    }

    protected void addButtons() {

        addApplyButton();
        addShowSQLButton();

        // The cancel button is left out when the dialog mode is 2; apply, show SQL and help are
        // always added.
        if (this.getDialogMode() != 2) {
            addCancelButton();
        }

        addHelpButton();

    }

    /**
     * Disposes the inherited dialog if there is one, then calls toCleanup on each page from last
     * to first before removing them all; every page's content must be a VtoiInitParamXDBConfigPage
     * or the cast throws.
     */
    protected void cleanup() {

        if (m_dialog != null) {
           m_dialog.dispose();
        }

        TabPanel tabPanel = this.getTabPanel();

        for (int i = tabPanel.getPageCount() - 1; i >= 0; --i) {
            ((VtoiInitParamXDBConfigPage)tabPanel.getPage(i).getContent()).toCleanup();
        }

        tabPanel.removeAllPages();
    }

    public void doFinalization() {
    }

    /**
     * The parent is told before the base class handles the cancel.
     */
    public void onCancel() {
        if (m_parent != null) {
            m_parent.dialogCanceled(this.getObject());
        }
        super.onCancel();
    }

    /**
     * Without a parent, the base sheet handles OK itself.
     * When the parent returns false, the sheet stays open.
     */
    public void onOK() {

        if (m_parent == null) {
            super.onOK();
            return;
        }

        // If dialogCommitted returns true, cleanup the property sheet.
        if (m_parent.dialogCommitted(this.getObject()) == true) {
            cleanup();
        }
    }
}
