/*
 * Shows a modal dialog with a redo log file name and an error text, and asks which of three
 * mutually exclusive validation choices to take. The caller builds it with the file name and
 * exception string, shows it, and after it closes reads getValidationOption. OK only disposes the
 * dialog, leaving the chosen box checked. Cancel, Escape and closing the window all go through
 * onCancel, which unchecks every box so the option falls through to 5.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.SwingUtilities;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vtx.VtxButtonPanel;

public class ValidationOptionsDialog extends BufferedDialog implements ActionListener, KeyListener, WindowListener
{
	private BufferedFrame 	m_frame;

	private String  		m_redologfilename; 

	private PushButton	    m_okButton;
	private PushButton	    m_cancelButton;
	private HelpButton	    m_helpButton;

	private LWCheckbox		m_checkboxIgnoreThisFilename;
	private LWCheckbox		m_checkboxIgnoreRemainingFilenames;
	private LWCheckbox		m_checkboxIgnoreErrors;

	private String			m_exception;

public 
ValidationOptionsDialog(BufferedFrame frame, String redo_logfilename, String exception)
{
	// A caller that shows this modal dialog waits until OK or a cancel path disposes it, and then
	// reads the option.
	super(frame, MsgStr.getMessage("6071"), true);		// modal

	m_frame  = frame;

	m_redologfilename = redo_logfilename;

	m_exception = exception;

	setHelpBook("master");
	setHelpTopic("LMViewerValidationOptionsDialogBox");

	// Must run before getValidationOption or windowActivated, which dereference the check boxes
	// and OK button created there.
	layoutDialog();

	addWindowListener(this);
	addKeyListener(this);
}

public void
actionPerformed(ActionEvent ev)
{
	// Only OK and Cancel are registered with this listener, so the help button never reaches this
	// method.
	if (ev.getSource() == m_okButton)
	{
		dispose();
	}

	if (ev.getSource() == m_cancelButton)
	{
		onCancel();
	}
}

private void
buildButtonPanel(EwtComponent buttonPanel)
{
	VtxButtonPanel panel = new VtxButtonPanel();
	panel.setShowSeparator(false);

	m_okButton	  = panel.add(MsgStr.getMessage("6031"));
	m_cancelButton = panel.add(MsgStr.getMessage("6035"));
	m_helpButton	  = (HelpButton) panel.add(new HelpButton());

	m_okButton.setLeftmost(true);
	m_cancelButton.setRightmost(true);

	// Add listeners
	m_okButton.addActionListener(this);
	m_cancelButton.addActionListener(this);

	buttonPanel.setLayout(new BorderLayout());
	buttonPanel.add("South", panel);
}

/**
 * Checks the boxes in order and returns the code of the first checked one: 2, 3 or 4. It returns 5
 * when none is checked, which is the state onCancel leaves.
 */
public byte
getValidationOption()
{
	if (m_checkboxIgnoreThisFilename.getState() == true)
		return 2;

	if (m_checkboxIgnoreRemainingFilenames.getState() == true)
		return 3;

	if (m_checkboxIgnoreErrors.getState() == true)
		return 4;

	return 5;
}

public void 
keyPressed(KeyEvent e)
{
	// Escape follows the same path as the Cancel button.
	if ((e.getKeyCode() == KeyEvent.VK_ESCAPE))
	{
		onCancel();
	}
}

public void
keyReleased(KeyEvent e)
{
}

public void 
keyTyped(KeyEvent e)
{
}

private void 
layoutDialog()
{
	LWLabel redoFilenameLabel = new LWLabel(MsgStr.getMessage("6400"));
	LWTextComponent redoFilenameTF  = new LWTextField(m_redologfilename);
	redoFilenameLabel.setLabelFor(redoFilenameTF);
	redoFilenameTF.setEditable(false);

	LWLabel exceptionLabel = new LWLabel(MsgStr.getMessage("6401"));
	LWTextArea ta = new LWTextArea(m_exception);
	exceptionLabel.setLabelFor(ta);
	ta.setEditable(false);
	ta.setRows(6);
	ta.setTextWrapper(WordWrapper.getTextWrapper());

	ScrollBox sb = new ScrollBox(ta);
	sb.setVDisplayPolicy(0);
	sb.setHDisplayPolicy(0);

	LWLabel optionLabel = new LWLabel(MsgStr.getMessage("6402"));

	// The shared group makes the three boxes mutually exclusive, with the first one preselected,
	// so an untouched dialog closed with OK yields 2.
	LWCheckboxGroup g = new LWCheckboxGroup();

	m_checkboxIgnoreThisFilename = new LWCheckbox(MsgStr.getMessage("6072"), g, true);
	m_checkboxIgnoreRemainingFilenames = new LWCheckbox(MsgStr.getMessage("6073"), g, false);
	m_checkboxIgnoreErrors = new LWCheckbox(MsgStr.getMessage("6074"), g, false);

	EwtComponent buttonPanel = new EwtComponent();
	buildButtonPanel(buttonPanel);

	// RedoLog FileName label + textfield
	EwtComponent p1 = new EwtComponent();
	p1.setLayout(new BorderLayout());
	p1.add("North", redoFilenameLabel);
	p1.add("Center", redoFilenameTF);

	// Exception label + exception text area
	EwtComponent p2 = new EwtComponent();
	p2.setLayout(new BorderLayout());
	p2.add("North", exceptionLabel);
	p2.add("Center", sb);

	EwtComponent p3 = new EwtComponent();
	p3.setLayout(new BorderLayout());
	p3.add("North", m_checkboxIgnoreThisFilename);
	p3.add("Center", m_checkboxIgnoreRemainingFilenames);
	p3.add("South", m_checkboxIgnoreErrors);
	p3.setBorderPainter(new FixedBorderPainter(5, 10, 0, 0));
	
	// Options Panel
	EwtComponent p4 = new EwtComponent(); // Options Panel
	p4.setLayout(new BorderLayout());
	p4.add("North", optionLabel);
	p4.add("Center", p3);

	EwtComponent panel1 = new EwtComponent();
	panel1.setLayout(new BorderLayout(0, 10));
	panel1.add("North", p1);
	panel1.add("Center", p2);
	panel1.add("South", p4);
	panel1.setBorderPainter(new FixedBorderPainter(5, 5, 0, 5));

	setLayout(new BorderLayout());
	add("Center", panel1);
	add("South", buttonPanel);

	setSize(500, 350);
	// Size is set before centering so the position is computed from the final 500 by 350 size.
	WindowUtils.centerWindow(this, m_frame);

	// process mnemonics
	MnemonicUtils.processMnemonic(this);
}

private void
onCancel()
{
	// Clearing all three boxes makes getValidationOption return 5, which lets the caller tell a
	// cancel from an OK.
	m_checkboxIgnoreThisFilename.setState(false);
	m_checkboxIgnoreRemainingFilenames.setState(false);
	m_checkboxIgnoreErrors.setState(false);

	dispose();
}

public void
windowActivated(WindowEvent ev)
{
	// Deferred to the event queue so focus and the default OK button are applied after activation
	// completes; this runs on every activation, not only the first.
	SwingUtilities.invokeLater(new Runnable()
	{
		public void run()
		{	
			m_checkboxIgnoreThisFilename.requestFocus();
			m_okButton.setDefault(true);
		}
	});
}

public void
windowClosed(WindowEvent e)
{
}

public void
windowClosing(WindowEvent e)
{
	// Closing the window counts as a cancel.
	onCancel();
}

public void
windowDeactivated(WindowEvent e)
{
}

public void
windowDeiconified(WindowEvent e)
{
}

public void
windowIconified(WindowEvent e)
{
}

public void
windowOpened(WindowEvent e)
{
}
}
