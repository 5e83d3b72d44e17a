/*
 * Modal dialog that asks whether mining results should be limited to a number of rows, with the
 * field preset to 100, or returned without a limit. The constructor builds the layout through
 * layoutDialog and buildButtonPanel, then sizes and centers the dialog on its frame. While it is
 * open, item and text events feed setControlButtonState, which enables OK only for a usable
 * choice. OK, Cancel, Escape and the window close box all end in dispose. The caller then reads
 * the outcome through isCancelSelected, isRestrictSelected, isContinueSelected and getNumRows.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * Dialog that lets the user restrict the search results of the 
 * Redo Log mining to a maximum number of rows, or continue without restriction.
 */

//-------------------------------------------------------------------------
//-------------------------------------------------------------------------
public class MaxNumRowsDialog extends BufferedDialog implements ActionListener,
                                                                ItemListener,
                                                                KeyListener,
                                                                TextListener,
                                                                WindowListener
{
	
	/**
	 * Parent frame, kept so that onOk can attach its empty-field alert to it.
	 */
	private BufferedFrame m_frame;
	/**
	 * Set to true only by onCancel, so it stays false when the dialog closes through OK.
	 */
	private boolean m_cancelSelected;
	private PushButton m_okButton;
	private PushButton m_cancelButton;
	private HelpButton   m_helpButton;
	/**
	 * Row count typed by the user; getNumRows reads its parsed number.
	 */
	private NumberTextField m_fieldNumRows;
	/**
	 * Both option checkboxes share one checkbox group built in layoutDialog; this one starts
	 * selected.
	 */
	private LWCheckbox m_checkboxRestrict;
	private LWCheckbox m_checkboxContinue;
	
//-------------------------------------------------------------------------
public MaxNumRowsDialog(BufferedFrame frame)
{
	// The final true makes the dialog modal.
	super(frame, MsgStr.getMessage("6188"), true);
	
	m_cancelSelected = false;
	m_frame = frame;

	setHelpBook( "master" );	
	setHelpTopic("LMViewerRestrictSearchDialogBox");
	// layoutDialog must run first because it creates the checkboxes and the field that the next
	// lines and the event handlers use.
	layoutDialog();
	this.addWindowListener(this);
	addKeyListener(this);
	pack();
	
	m_checkboxRestrict.requestFocus();
	// The fixed 400 by 275 size replaces the packed size, and the centering below uses this final
	// size.
	setSize(400, 275);
	WindowUtils.centerWindow(this,frame);
	
	// Runs last so that every label and button already exists when mnemonics are processed.
	MnemonicUtils.processMnemonic(this);
}


//-------------------------------------------------------------------------
public void actionPerformed(ActionEvent ae)
{
	// Only OK and Cancel register this listener, so events from other sources are ignored.
	if(ae.getSource() == m_okButton)
		onOk();
	else if (ae.getSource() == m_cancelButton)
		onCancel();
}



//-------------------------------------------------------------------------
private void buildButtonPanel(EwtComponent panel)
{
	VtxButtonPanel buttonPanel = new VtxButtonPanel();
	buttonPanel.setShowSeparator(false);
	
	m_okButton     = buttonPanel.add(MsgStr.getMessage("6031"));
	m_cancelButton = buttonPanel.add(MsgStr.getMessage("6035"));
	// The help button gets no action listener here.
	m_helpButton   = (HelpButton)buttonPanel.add(new HelpButton());
					
	m_okButton.setLeftmost(true);
	m_cancelButton.setRightmost(true);

	m_okButton.addActionListener(this);
	m_cancelButton.addActionListener(this);

	// OK starts as the default button; setControlButtonState later moves the default between OK
	// and Cancel.
	m_okButton.setDefault(true);
	
	panel.setLayout( new BorderLayout() );
	panel.add("South", buttonPanel);
}



//-------------------------------------------------------------------------
// getter methods
	public int getNumRows() { 
		// setControlButtonState calls this only after checking that the field text is not blank.
		return m_fieldNumRows.getNumber().intValue(); 
}

//-------------------------------------------------------------------------
public boolean isCancelSelected() { return m_cancelSelected; }


//-------------------------------------------------------------------------
public boolean isContinueSelected() { return m_checkboxContinue.getState(); }


//-------------------------------------------------------------------------
public boolean isRestrictSelected() { return m_checkboxRestrict.getState(); }


//-------------------------------------------------------------------------
public void itemStateChanged(ItemEvent ie) 
 {
	// Deselection events are ignored, so each switch between the two options is handled once, for
	// the box that became selected.
	if (ie.getStateChange() != ItemEvent.SELECTED) return;
		
	// The row field is editable only while the restrict option is selected.
	if (ie.getSource() == m_checkboxRestrict)
		m_fieldNumRows.setEnabled(true);
	else if (ie.getSource() == m_checkboxContinue)
		m_fieldNumRows.setEnabled(false);
		
	// Recomputed after every switch, because choosing the continue option enables OK even when the
	// field is blank.
	setControlButtonState();
}



//-------------------------------------------------------------------------
public void keyPressed(KeyEvent ke)
{
	// The listener is on the dialog itself, and Escape acts the same as the Cancel button.
	if (ke.getKeyCode() == KeyEvent.VK_ESCAPE)
		onCancel();
}


//-------------------------------------------------------------------------
public void keyReleased(KeyEvent ke) {}


//-------------------------------------------------------------------------
public void keyTyped(KeyEvent ke) {}


//-------------------------------------------------------------------------
private void layoutDialog()
{
	
	// Icons
	ImageBundle imageBundle = new ImageBundle("Vtx");
	Image image = imageBundle.getImage("1023");
	ImageCanvas iconImage = new ImageCanvas(image);

	// Instructions message
	String message = MsgStr.getMessage("6189", new Object[] { new Integer(100) });	
    MultiLineLabel numRowsMsg = new MultiLineLabel((WordWrapper)WordWrapper.getTextWrapper(),
		message);


	Container restrictPanel = new EwtComponent();
	restrictPanel.setLayout( new BorderLayout(10,0));
	restrictPanel.add("West", iconImage);
	restrictPanel.add("Center", numRowsMsg);

	// Restrict to the first...
	LWCheckboxGroup cbg = new LWCheckboxGroup();
	m_checkboxRestrict = new LWCheckbox(MsgStr.getMessage("6190"), cbg, true);
	m_checkboxRestrict.addItemListener(this);

	// The field starts at 100 and is 5 columns wide, and the next two calls restrict it to whole,
	// unsigned numbers.
	m_fieldNumRows = new NumberTextField(new Integer(100), 5);
	m_fieldNumRows.addTextListener(this);
	m_fieldNumRows.setDecimal(false);
	m_fieldNumRows.setSigned(false);
	m_fieldNumRows.getAccessibleContext().setAccessibleName(MsgStr.getMessage("6137"));

	Container restrictOptionPanel = new EwtComponent();
	restrictOptionPanel.setLayout( new BorderLayout() );
	restrictOptionPanel.add("West", m_checkboxRestrict);
	restrictOptionPanel.add("Center", m_fieldNumRows);

	// Continue without restriction
	m_checkboxContinue = new LWCheckbox(MsgStr.getMessage("6191"), cbg, false);
	m_checkboxContinue.addItemListener(this);

	Container optionPanel = new EwtComponent();
	optionPanel.setLayout( new BorderLayout() );
	optionPanel.add("North", restrictOptionPanel);
	optionPanel.add("Center", m_checkboxContinue);

	EwtComponent buttonPanel = new EwtComponent();
	buildButtonPanel(buttonPanel);


 	VtxGBPanel panel = new VtxGBPanel(new GridBagLayout() );

	// The three parts are added in order with NORTH, CENTER and SOUTH anchors: message, options,
	// then buttons.
	panel.add(restrictPanel,
		-1,
		-1,
		0,
		1,
		1,
		GridBagConstraints.NORTH,
		1.0,
		.5,
		10,
		10,
		0,
		10);

	panel.add(optionPanel,
		-1,
		-1,
		0,
		1,
		1,
		GridBagConstraints.CENTER,
		1.0,
		.5,
		10,
		10,
		0,
		10);

	panel.add(buttonPanel,
		-1,
		-1,
		0,
		1,
		1,
		GridBagConstraints.SOUTH,
		1.0,
		.5,
		5,5,5,5);
	
	add(panel);
}



//-------------------------------------------------------------------------
private void onCancel()
{
	// Clearing both options means a caller checking isRestrictSelected or isContinueSelected after
	// a cancel sees false for both.
	m_checkboxRestrict.setState(false);
	m_checkboxContinue.setState(false);
	m_cancelSelected = true;
	dispose();	
}

	
//-------------------------------------------------------------------------
private void onOk()
{
	// User did not enter a number - show an error
	if (isRestrictSelected() && 
		((LWTextField)m_fieldNumRows).getText().trim().length() == 0)
		new AppAlert(m_frame, 
				  MsgStr.getMessage("6192"),
				  1,
				  1).runAlert();
	else
		dispose();
}


//-------------------------------------------------------------------------
private void setControlButtonState()
{
	// OK starts disabled and is enabled only by one of the two branches below.
	boolean enabled = false;
	if (m_checkboxContinue.getState()) 
		enabled = true;

	else if (m_checkboxRestrict.getState())
	{
		// With restrict selected, blank text disables OK. For example, "25" enables it, while ""
		// or "0" leaves it disabled because of the zero check below.
		enabled = ((LWTextField)m_fieldNumRows).getText().trim().length() != 0;

		// If the user enters a 0 as number, we disable the OK button 
		if (enabled && getNumRows() == 0)
			enabled = false;
	}

	m_okButton.setEnabled(enabled);
	// When OK is disabled, Cancel becomes the default button, so Enter still closes the dialog
	// through Cancel.
	m_okButton.setDefault(enabled);
	m_cancelButton.setDefault(!enabled);
}


//-------------------------------------------------------------------------
public void textValueChanged(TextEvent te) 
 { 
	// Only the row field registers this listener, so each edit rechecks the OK button.
	if (te.getSource() == m_fieldNumRows)
		setControlButtonState();
}



//-------------------------------------------------------------------------
public void windowActivated(WindowEvent we) { }


//-------------------------------------------------------------------------
public void windowClosed(WindowEvent we) { }


//-------------------------------------------------------------------------
public void windowClosing(WindowEvent we) { 
	// Closing the window takes the cancel path, so the cancel flag and the cleared options match
	// those of the Cancel button.
	onCancel();
}


//-------------------------------------------------------------------------
public void windowDeactivated(WindowEvent we) { }


//-------------------------------------------------------------------------
public void windowDeiconified(WindowEvent we) { }


//-------------------------------------------------------------------------
public void windowIconified(WindowEvent we) { }


//-------------------------------------------------------------------------
public void windowOpened(WindowEvent we) { }


} // end of class MaxNumRowsDialog
