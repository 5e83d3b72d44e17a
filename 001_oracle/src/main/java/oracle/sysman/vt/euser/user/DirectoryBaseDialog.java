package oracle.sysman.vt.euser.user;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BaseDialog;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Base for directory dialogs; m_userMsgBundle stays null until initializeMessageBundle runs, so
 * subclasses must call it before reading messages.
 */
public abstract class DirectoryBaseDialog extends BaseDialog
{

	protected MessageBundle m_userMsgBundle = null;

	public DirectoryBaseDialog(BufferedFrame owner, String title, boolean modal) {

		super(owner, title, modal);

	}	//ctor.

	/**
	* Trace a message, prefixed with the class name.
	*/
	private void debug(String message)
	{
		AdminTRACE.out("DirectoryBaseDialog: " + message);
	}

	public DirectoryBaseDialog(BufferedFrame owner, String title) {

		super(owner, title);

	}	//ctor.

	/**
	 * Initialize the message resource bundle for this dialog.
	*/
	protected void initializeMessageBundle()
	{
		debug("initializeMessageBundle: entry..");

		// A new bundle replaces any earlier one on each call; the package is set right after so
		// lookups resolve under the resources package.
		m_userMsgBundle = new MessageBundle("UserApp");

		m_userMsgBundle.setPackage("oracle.sysman.resources");

	}

}
