/*
 * Wizard page base that implements WizardListener with empty handlers and leaves its page-building
 * hooks empty for subclasses. When the page becomes active, it copies the page title onto the
 * wizard's window.
 */
package oracle.sysman.vtd.guiUtil;

import java.awt.Component;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vto.VtoWizardPage;

//----------------------------------------------------------------------------
// Extends the VTO WizardPage to make it a listener

public class VtdWizardPage extends VtoWizardPage implements WizardListener {

    public VtdWizardPage(String Title, VboObject wizardData) {
        super(Title, wizardData);
    }

    //----------------------------------------------------------------------------
    public void cleanup() {
        // Detaches this page as a validate listener and as a component listener of its content; a
        // page with no content skips the second step.
        removeWizardValidateListener(this);
        Component consumer = getContent();
        if (consumer != null) {
            consumer.removeComponentListener(this);
        }
    }

    //----------------------------------------------------------------------------
    // Create components on a Wizard page
    protected void initializePage() {

    }

    protected void setObject(VboObject object) {
    }

    protected void onCreatePage() {

    }

    protected void onSetActive() {
        super.onSetActive();

        // super runs first; the title then goes to the wizard dialog when one exists, or else to
        // the wizard frame, which must then be a BufferedFrame.
        if (getWizard().getWizDialog() != null) {
            ((BufferedDialog) getWizard().getWizDialog()).setTitle(getTitle());
        } else {
            ((BufferedFrame) getWizard().getWizFrame()).setTitle(getTitle());
        }
    }

    /**
     * Empty, so subclasses override only the wizard events they need.
     */
    public void wizardApplyState(WizardEvent event) {

    }

    public void wizardCanceled(WizardEvent event) {

    }

    public void wizardFinished(WizardEvent event) {

    }

    public void wizardSelectionChanged(WizardEvent event) {

    }
}
