package oracle.sysman.vt.reporting.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Lays out OK, Cancel and a help button, and forwards OK and Cancel presses to a single
 * EMReportingButtonListener.
 */
public class EMReportingButtonPanel extends VtxButtonPanel implements
	ActionListener
{
	/**
	 * Starts enabled; okConditionSatisfied turns it on or off, so callers can keep OK disabled
	 * while their conditions are unmet.
	 */
	private LWButton m_okButton;
	private LWButton m_cancelButton;
	/**
	 * Not null-checked; actionPerformed calls it on every OK or Cancel press, so it must be
	 * non-null by then. Events from any other source are ignored.
	 */
	private EMReportingButtonListener m_buttonListener;

	private static MessageBundle
		m_msgBundle = new MessageBundle ("VtReportingGui");

//////////////////////////////////////////////////////////////////
//	Public method declarations								//
//	--------------------------								//
//////////////////////////////////////////////////////////////////

//////////////////////////////////////////////////////////////////
//	Constructor												//
//	-----------												//
//	- Name/Parameters											//
//		EMReportingButtonPanel (
//			BufferedDialog dialog,							//
//			EMReportingButtonListener buttonListener,			//
//			java.lang.String helpBook,							//
//			java.lang.String helpTopic )						//
//////////////////////////////////////////////////////////////////
public EMReportingButtonPanel (
	BufferedDialog dialog,							//
	EMReportingButtonListener buttonListener,	//
	java.lang.String helpBook,						//
	java.lang.String helpTopic )					//
{
	// The Constructor
	String okString = m_msgBundle.getMessage ("3059", false);
	String cancelString = m_msgBundle.getMessage ("3054", false);

	m_buttonListener = buttonListener;

	// OK is marked leftmost and default; Cancel below is marked rightmost, so the two mark the
	// ends of the OK/Cancel group.
	m_okButton = new LWButton (okString);
	( (PushButton)m_okButton ).addActionListener (this);
	( (PushButton)m_okButton ).setLeftmost (true);
	( (PushButton)m_okButton ).setDefault (true);

	m_cancelButton = new LWButton (cancelString);
	( (PushButton)m_cancelButton ).addActionListener (this);
	( (PushButton)m_cancelButton ).setRightmost (true);

	// Add the buttons to the panel
	add (m_okButton);
	// Add order sets the order in the panel: OK, Cancel, then the help button added last.
	add (m_cancelButton);

	// Mnemonics thing.
	MnemonicUtils.processMnemonic( m_okButton );
	// Both buttons already carry their labels when their mnemonics are processed.
	MnemonicUtils.processMnemonic( m_cancelButton );

	// Create a help button at the right
	HelpButton helpButton = new HelpButton ();
	// The help button's mnemonic is its first character.
	helpButton.setMnemonicIndex (0);

	// Set the main help URLs/Book for the dialog
	dialog.setHelpBook (helpBook);
	// The help book and topic are set on the dialog, not on the button, so dialog must be
	// non-null.
	dialog.setHelpTopic (helpTopic);

	// And add to panel
	add (helpButton);
}

//////////////////////////////////////////////////////////////////
// The actionPerformed method of the ActionListener interface.	//
//	- Name/Parameters											//
//		actionPerformed (java.awt.event.ActionEvent event)		//
//																//
//	- Return Value												//
//		None													//
//////////////////////////////////////////////////////////////////
public void actionPerformed (ActionEvent event)
{
	// The actionPerformed method of the ActionListener
	// interface.
	if (event.getSource () == m_okButton)
		m_buttonListener.OKActivated ();
	else if (event.getSource () == m_cancelButton)
		m_buttonListener.cancelActivated ();
}

//////////////////////////////////////////////////////////////////
// The getCancelButton method							//
//	- Name/Parameters											//
//		getCancelButton ( )							//
//																//
//	- Return Value												//
//		LWButton												//
//////////////////////////////////////////////////////////////////
public LWButton getCancelButton ()
{
	return m_cancelButton;
}

//////////////////////////////////////////////////////////////////
// The getOKButton method							//
//	- Name/Parameters											//
//		getOKButton ( )							//
//																//
//	- Return Value												//
//		LWButton												//
//////////////////////////////////////////////////////////////////
public LWButton getOKButton ()
{
	return m_okButton;
}

//////////////////////////////////////////////////////////////////
// OK conditions satisfied method.							//
//	- Name/Parameters											//
//		okConditionSatisfied (boolean conditionsSatisfied)	//
//																//
//	- Return Value												//
//		None													//
//////////////////////////////////////////////////////////////////
public void okConditionSatisfied (boolean conditionsSatisfied)
{
	// OK conditions satisfied method.
	( (LWComponent)m_okButton ).setEnabled (conditionsSatisfied);
}

};
