/*
 * Role-creation dialog built on the shared create dialog: it passes the parent, title and client
 * to the base class and sets a help book and topic. It also supplies the common-name label from
 * the message bundle, starts at 400 by 305, and asks for the domain combo to be shown.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;

/**
 *	Dialog used to create role objects.
 */
public class EsmtRoleCreateDialog
	extends		EsmtBaseCreateDialog {

	//////////////////////////////////////////////////////////////////////
	// Constructor: just pop up the dialog box
	//////////////////////////////////////////////////////////////////////
	public EsmtRoleCreateDialog(
		BufferedFrame theParent,
		String title,
		EsmcEdClient client) {

		super(theParent, title, client);

		// help id
		String book = "master";
		String topic = "EsmtRoleCreateDialog";
		setHelpBook(book);
		setHelpTopic(topic);
	}
	//////////////////////////////////////////////////////////////////////
	// getCNLabel 
	//////////////////////////////////////////////////////////////////////
	public String getCNLabelText() {

		// Loads the message bundle on demand when it is still unset, before the label text is read
		// from it.
		if (m_esmtMsgBundle == null) {
			super.initializeMessageBundle();
		}
	
		return m_esmtMsgBundle.getMessage("2583",false);

	}



	//////////////////////////////////////////////////////////////////////
	// setDialogSize 
	//////////////////////////////////////////////////////////////////////
	protected void	setDialogSize() {
	
		// resize the dialog
		setSize(400, 305);
		// Unlike the fixed-size list choice dialog, this dialog can be resized.
		setResizable(true);	
	}
	//////////////////////////////////////////////////////////////////////
	// showDomainCombo 
	//////////////////////////////////////////////////////////////////////
	public boolean showDomainCombo() {

		// Role creation always offers the domain selection combo.
		return true;
	}
}
