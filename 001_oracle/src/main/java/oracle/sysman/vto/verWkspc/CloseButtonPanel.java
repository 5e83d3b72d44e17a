/*
 * Builds a button panel for a dialog with one default Close button and a help button, and forwards
 * Close clicks to a CloseButtonPanelListener. The help book and topic are applied to the given
 * dialog rather than to the button. Any Throwable raised by the listener is caught and shown in an
 * exception box, so it does not propagate out of the AWT action handler.
 */
package oracle.sysman.vto.verWkspc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

public class CloseButtonPanel extends    VtxButtonPanel
    implements ActionListener
{
    private LWButton            m_closeButton;
    private CloseButtonPanelListener m_buttonListener;

    /**
     * CloseButtonPanel() -> Constructor
    */
    public CloseButtonPanel(BufferedDialog dialog, 
			    CloseButtonPanelListener actionListener,
			    String helpBook,
			    String helpTopic)
    {
	String label = null;
	label = MessageHelper.getMessage ("1072");
	
	m_buttonListener = actionListener;
	m_closeButton    = new LWButton(label);
	((PushButton)m_closeButton).addActionListener(this);
	((PushButton)m_closeButton).setLeftmost(true);
	((PushButton)m_closeButton).setRightmost(true);
	((PushButton)m_closeButton).setDefault(true);
	// The button is added to the panel first, and its mnemonic is processed after that; flagging
	// it both leftmost and rightmost marks it as the only button in its group.
	add(m_closeButton);
	MnemonicUtils.processMnemonic(m_closeButton);
	// Help button; the help book and topic are set on the dialog
	LWComponent helpButton = new HelpButton();
	// The help button's mnemonic is the first character of its label.
	helpButton.setMnemonicIndex(0);
	dialog.setHelpBook(helpBook);
	dialog.setHelpTopic(helpTopic);
	add(helpButton);
    }
    // CloseButtonPanel Constructor


    /**
     * actionPerformed() -> Method to handle Button actions.
    */
    public void actionPerformed(ActionEvent e)
    {

	// Catching Throwable means even runtime errors thrown from closeActivated are reported through
	// VerWkspcUtilities instead of escaping.
	try
	{
	    //-----------------------------------------------------------------
	    // Done
	    //-----------------------------------------------------------------
	    if (e.getSource() == m_closeButton)
	    {
		// The panel does not close anything itself; the listener decides what closing means.
		m_buttonListener.closeActivated();
	    }
	} // try
	catch (Throwable exception)
	{
	    VerWkspcUtilities.displayExceptionBox (exception);
	}
    }
    // actionPerformed()

    public LWButton getCloseButton()
    {
	return m_closeButton;
    }
}
