/*
 * Modal dialog that asks the user to choose NORESETLOGS or RESETLOGS with two checkboxes in one
 * group; NORESETLOGS is selected at start. Because the dialog is modal, the caller blocks until it
 * is disposed and then reads isOkPressed and getResetLogOption. OK records the chosen keyword and
 * disposes. Cancel and closing the window dispose it, leaving the option an empty string.
 */
package oracle.sysman.vto.vtoi;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;

//----------------------------------------------------------------------
// Dialog choosing between RESETLOGS and NORESETLOGS.
//----------------------------------------------------------------------
public class VtoiOpenIsResetLogsDialog extends BufferedDialog implements ActionListener, WindowListener
{
	private static MessageBundle msgBundle = new MessageBundle("Vtoi");
	private ImageBundle m_imgBundle;

	private LWCheckbox noResetLogChkBox;
	private LWCheckbox resetLogChkBox;

	private VtxGBPanel 	m_mainPanel;
	private VtxButtonPanel  m_buttonPanel;
	private PushButton	m_okButton;
	private PushButton      m_cancelButton;

	/**
	 * Only OK sets this true; closing through the window frame leaves it false, so the caller
	 * treats that like Cancel.
	 */
	private boolean okPressed = false;
	/**
	 * Stays empty unless OK is pressed.
	 */
	String resetLogOption = "";

	public VtoiOpenIsResetLogsDialog(BufferedFrame parent)
	{
		// invoke super class with the proper title.
		super(parent, msgBundle.getMessage("3110", false), true);

		layoutDialog();

		addWindowListener(this);

		WindowUtils.centerWindow(this, parent);

	}

	//-----------------------------------------------------------------
	// Perform some default processing when an action
	// is performed on the component listened to
	//-----------------------------------------------------------------
	public void actionPerformed(ActionEvent ev)
	{
		Object source = ev.getSource();

		if (source == m_okButton)
		{
			okPressed = true;
			okButton_Clicked();
		}
		else if (source == m_cancelButton)
		{
			okPressed = false;
			cancelButton_Clicked();
		}
	}

	//-----------------------------------------------------------------
	// cancel pressed
	//-----------------------------------------------------------------
	void cancelButton_Clicked()
	{
		dispose();
	}

	//-----------------------------------------------------------------
	// center this window
	//-----------------------------------------------------------------
	void center()
	{
		// Centers on the screen rather than on the parent; for a 1280x1024 screen and a 320x200
		// dialog the location is (480, 412).
		Dimension size = getSize();
		Dimension screenSize = getToolkit().getScreenSize();

		int x = screenSize.width / 2 - size.width / 2;
		int y = screenSize.height / 2 - size.height / 2;

			// set the location
		setLocation(new Point(x, y));
	}

	public String getResetLogOption()
	{
	    return resetLogOption;
	}

	public boolean isOkPressed()
	{
	    return okPressed;
	}


	//-----------------------------------------------------------------
	// layout the dialog
	//-----------------------------------------------------------------
	public void layoutDialog()
	{
		m_mainPanel = new VtxGBPanel(new GridBagLayout());

		String dialogMsg = msgBundle.getMessage("3111", false);
    
		WordWrapper wrapper = (WordWrapper) WordWrapper.getTextWrapper();
		VtxConstrainedMLLabel dialogLabel = new VtxConstrainedMLLabel(wrapper, dialogMsg);
		m_mainPanel.add(dialogLabel,-1,-1,0,1,1,18,1.0,1.0,10,10,10,10);

		
		// One group makes the two checkboxes mutually exclusive.
		LWCheckboxGroup chkGroup = new LWCheckboxGroup();

		String noResetLogLabel = msgBundle.getMessage("3112", false);
		noResetLogChkBox = new LWCheckbox(noResetLogLabel, chkGroup, false);
		m_mainPanel.add(noResetLogChkBox,-1,-1,0,1,2,18,1.0,0.0,0,20,0,0);

		String resetLogLabel = msgBundle.getMessage("3113", false);
		resetLogChkBox = new LWCheckbox(resetLogLabel, chkGroup, false);
		m_mainPanel.add(resetLogChkBox,-1,-1,0,1,2,18,1.0,0.0,0,20,20,0);

		m_buttonPanel = new VtxButtonPanel();

		String okLabel = msgBundle.getMessage("3100", false);
		m_okButton = m_buttonPanel.add(okLabel);
		m_okButton.addActionListener(this);

		String cancelLabel = msgBundle.getMessage("3121", false);
		m_cancelButton = m_buttonPanel.add(cancelLabel);
		m_cancelButton.addActionListener(this);

       		HelpButton helpButton = new HelpButton();
	        setHelpBook("master");
		setHelpTopic("VtoiOpenIsResetLogsDialog");
		m_buttonPanel.add(helpButton);


		setLayout(new BorderLayout());
		add("Center", m_mainPanel);
		add("South", m_buttonPanel);

		setSize(320, 200);

		// Preselecting NORESETLOGS means that pressing OK without changing anything yields
		// "NORESETLOGS".
		noResetLogChkBox.setState(true);		

	}

	void okButton_Clicked()
	{
	    // The group lets at most one box be on; if neither is, the option stays empty.
	    if (noResetLogChkBox.getState())
       	    {
		resetLogOption = "NORESETLOGS";
	    } 
            else if (resetLogChkBox.getState())
       	    {
		resetLogOption = "RESETLOGS";
	    }


		dispose();	

	}

	public void windowActivated(WindowEvent ev)
	{
	}

	public void windowClosed(WindowEvent ev)
	{
	}

	//-----------------------------------------------------------------
	// windowClosing()
	//-----------------------------------------------------------------
	public void windowClosing(WindowEvent ev)
	{
		dispose();
	}

	public void windowDeactivated(WindowEvent ev)
	{
	}

	public void windowDeiconified(WindowEvent ev)
	{
	}

	public void windowIconified(WindowEvent ev)
	{
	}

	public void windowOpened(WindowEvent ev)
	{
	}
}
