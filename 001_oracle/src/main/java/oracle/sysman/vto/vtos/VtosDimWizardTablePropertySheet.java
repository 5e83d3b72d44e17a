/*
 * Property sheet with OK, Cancel and Help buttons for the backend table of the dimension wizard.
 * It reports both outcomes to the summary page. OK closes the sheet only when that page accepts
 * the commit.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vto.VtoDBPropertySheet;

public class VtosDimWizardTablePropertySheet extends VtoDBPropertySheet {

    VtosDimWizardSummaryPage m_parent;

    public VtosDimWizardTablePropertySheet(ImageLoader imageLoader,
            VtosDimWizardSummaryPage parent) {
        super(imageLoader);
        m_parent = parent;
    }

    protected void addButtons() {
        addOKButton();
        addCancelButton();
        addHelpButton();
    }

    public void onCancel(){
        m_parent.dialogCanceled((VbosTable)getObject().getBackendObj());
        super.onCancel();
    }

    public void onOK(){
        // When dialogCommitted returns false, cleanup is skipped and the sheet stays open.
        if(m_parent.dialogCommitted((VbosTable)getObject().getBackendObj()))
            cleanup();
    }
}
