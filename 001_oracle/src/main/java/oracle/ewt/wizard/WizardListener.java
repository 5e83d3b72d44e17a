package oracle.ewt.wizard;

import java.util.EventListener;

/**
 * A listener that listens for Wizard events.
 */
public interface WizardListener extends EventListener
{
    /**
     * Fired when the state information of the new wizard page
     * should be applied to the application.
     * 
     * @param e the wizard event
     */
    public void wizardApplyState (WizardEvent e);

    /**
     * Fired when the wizard is canceled.
     * 
     * @param e the wizard event
     */
    public void wizardCanceled (WizardEvent e);

    /**
     * Fired when the finish button has been selected.
     * 
     * @param e the wizard event
     */
    public void wizardFinished (WizardEvent e);

    /**
     * Fired when the selected wizard page has changed.
     * 
     * @param e the wizard event
     */
    public void wizardSelectionChanged (WizardEvent e);
}
