package oracle.sysman.vto;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.WizardDialog;

/**
 * The dialog a VtoWizard runs in when it has no wizard frame of its own.
 */
public class VtoWizardDialog extends WizardDialog
{
	/**
	 * parentFrame owns the dialog; the wizard supplies the pages shown in it.
	 */
	public VtoWizardDialog(VtoWizard wizard,BufferedFrame parentFrame)
	{
		super(wizard,parentFrame);
	}
}
