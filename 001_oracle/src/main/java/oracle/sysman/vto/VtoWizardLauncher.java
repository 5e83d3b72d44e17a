package oracle.sysman.vto;

import java.awt.Frame;

/**
 * An object that opens its own wizard instead of the dynamic one.
 */
public interface VtoWizardLauncher
{
    /**
     * frame is the parent window the launched wizard is opened over.
     */
    public void launchWizard(Frame frame);
}
