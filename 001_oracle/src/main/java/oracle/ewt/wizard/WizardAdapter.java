package oracle.ewt.wizard;

/**
 * An adapter for receiving wizard events. This class provides
 * empty implementations for the WizardListener interface methods 
 * allowing easy extension by a subclass.
 */
public abstract class WizardAdapter implements WizardListener
{
    /**
     * Empty handlers; a subclass overrides only the events it needs.
     */
    public void wizardApplyState (WizardEvent e)
    {}

    public void wizardCanceled (WizardEvent e)
    {}

    public void wizardFinished (WizardEvent e)
    {}

    public void wizardSelectionChanged (WizardEvent e)
    {}

}
