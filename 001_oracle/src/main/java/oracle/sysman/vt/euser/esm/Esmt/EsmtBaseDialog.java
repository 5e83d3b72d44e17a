package oracle.sysman.vt.euser.esm.Esmt;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BaseDialog;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * EsmtBaseDialog is the base class in which an abstraction of common behavior
 * for all Security Dialogs components of the tree is to be defined.
 */
public abstract class EsmtBaseDialog extends BaseDialog
{
	/** The MessageBundle holding the Esmt messages * */
	protected MessageBundle m_esmtMsgBundle = null;

	/**
	 * Constructor taking in the BufferedFrame which holds reference to the
	 * this dialog, and a String as its title. Parent frame reference is used
	 * for centering the dialog.
	 * 
	 * @param frame
	 *            The BufferedFrame hosting this dialog
	 * @param title
	 *            The title of the dialog
	 */
	public EsmtBaseDialog(BufferedFrame frame, String title)
	{
		// Dialogs built through this constructor are non-modal.
		this(frame, title, false);
	}

	/**
	 * Constructor taking in the BufferedFrame which holds reference to the
	 * this dialog, a String as its title and a boolean indicating if the
	 * dialog is to be modal. Parent frame reference is used for centering the
	 * dialog.
	 * 
	 * @param frame
	 *            The BufferedFrame hosting this dialog
	 * @param title
	 *            The title of the dialog
	 * @param modal
	 *            boolean indicating if it's a modal dialog
	 */
	public EsmtBaseDialog(BufferedFrame frame, String title, boolean modal)
	{
		// BaseDialog receives the parent frame, which is used to centre the dialog.
		super(frame, title, modal);
	}

	/**
	 * Debug utility method using AdminTRACE.out to output a given String. All
	 * tracing to common DebugServer is to happen via this method.
	 * 
	 * @param message
	 *            String to be output to DebugServer using AdminTRACE.out.
	 */
	private void debug(String message)
	{
		// formulates the message
		StringBuffer buffer = new StringBuffer("EsmtBaseDialog: ");
		// The class name prefix tells trace lines from this dialog apart from those of other
		// classes.
		buffer.append(message);

		// Sends debug message to registered DebugServers
		AdminTRACE.out(buffer.toString());
	}

	/**
	 * Initializes the Esmt MessageBundle used for error, warning and
	 * informational messages of the extending dialogs.
	 */
	protected void initializeMessageBundle()
	{
		debug("initializeMessageBundle: entry..");

		// Each call replaces the previous bundle. Until this method runs, m_esmtMsgBundle is null,
		// so extending dialogs must call it before looking up any message. m_sPackage is inherited
		// from BaseDialog.
		m_esmtMsgBundle = new MessageBundle("Esmt");
		//
		// setup up the package to locate message and resource bundles within
		// it.
		//
		m_esmtMsgBundle.setPackage(m_sPackage);

	}

}
