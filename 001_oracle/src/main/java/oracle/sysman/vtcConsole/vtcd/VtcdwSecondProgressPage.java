/*
 * Empty page whose initialization hands off to the wizard object's second progress cycle; it
 * always asks for initialization and does not count as a step.
 */
package oracle.sysman.vtcConsole.vtcd;

class VtcdwSecondProgressPage extends VtcdwBasePage
{
public VtcdwSecondProgressPage(VtcDiscoveryObject i_wizardObject)
{
    super ("", i_wizardObject); //$NON-NLS-1$
}

protected void initializePage()
{
    getWizardObject().doSecondProgressCycle();
}

public boolean isInitNeeded()
{
    return true;
}

protected boolean isStep()
{
    return false;
}

protected void onCreatePage()
{
    createPagePanel(createDiscoveryPanel(null, null, null, null, null));
}
 
}
