package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.StringTokenizer;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Modal dialog that shows a TOID list one entry per line and, if the dialog is editable, lets the
 * user edit it. getTOID returns the list again as a comma separated string.
 */
public class VtonTOIDDialog extends BufferedDialog  implements ActionListener,
		ComponentListener, WindowListener {
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
	private BufferedFrame m_frame = null;
	private String m_toid = "";
	private LWButton okButton = null;
	private LWButton cancelButton = null;
	private boolean m_isOKPressed = false;
	private boolean m_editable = false;
 
	// layout manager
	private GridBagLayout gridbag = new GridBagLayout();

	// components
	private MultiLineLabel nlsLabel = null;
	private LWTextArea toidTextArea = null;
	private ScrollBox toidScroll = null;
	
	public VtonTOIDDialog(BufferedFrame frame, String toid, String title, boolean editable, String helpTopic) {
		super(frame, title, true);
		m_frame = frame;
		// This must be set before createtoidPanel, which formats it into the text area.
		m_toid = toid;
		// This is applied to the text area only once, when the panel is built.
		m_editable = editable;
		setLayout(new BorderLayout());
		addWindowListener(this);

		// Add the toid panel
		EwtContainer toidPanel = createtoidPanel();

		if (toidPanel != null) {
			add(toidPanel, "Center");
		}

		// Add the OK and Cancel buttons
		Container buttonPanel = new VtxButtonPanel();
		okButton = new LWButton(m_msgBundle.getMessage("3027", false));
		okButton.setLeftmost(true);
		okButton.addActionListener(this);
		buttonPanel.add(okButton);
		cancelButton = new LWButton(m_msgBundle.getMessage("3028", false));
		cancelButton.setRightmost(true);
		cancelButton.addActionListener(this);
		buttonPanel.add(cancelButton);

		HelpButton help_btn = new HelpButton();

		setHelpBook("master");
		setHelpTopic(helpTopic);
		buttonPanel.add(help_btn);
				
		// Add button panel
		add(buttonPanel, "South");

		// Unlike the summary dialog, this one has no Escape key handler and no default button.
		this.setSize(350, 250);

		// Center the dialog
		WindowUtils.centerWindow(this, frame);
	}
	
	/**
	 * Called when the user clicks on the OK or Cancel button.
	 */
	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == okButton) {
			onOK();
			dispose();
		} else if (event.getSource() == cancelButton) {
			dispose();
		}
	}
	
	public void componentHidden(ComponentEvent event) {
	} 

	public void componentMoved(ComponentEvent event) {
	} 

	public void componentResized(ComponentEvent event) {
	} 

	public void componentShown(ComponentEvent event) {
	} 

	/**
	 * Create the dialog panel and add the various GUI controls. Return the
	 * panel for placement in any EwtContainer in the dialog or frame.
	 */
	protected EwtContainer createtoidPanel() {
		// Create container and set the layout manager
		EwtContainer comp = new EwtContainer();
		comp.setLayout(gridbag);

		// Create and add the NLS dependant label
		nlsLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3589", false));
		nlsLabel.setAlignment(1);

		GridBagConstraints constraints = new GridBagConstraints();

		constraints.anchor = GridBagConstraints.NORTHWEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.gridx = GridBagConstraints.RELATIVE;
		constraints.gridy = GridBagConstraints.RELATIVE;
		constraints.insets = new Insets(10, 10, 0, 10);
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 1.0D;
		constraints.weighty = 0.0D;
		gridbag.setConstraints(nlsLabel, constraints);
		comp.add(nlsLabel);
	       
		// Create and add the toid text area
		String displayTOID = formatDisplayTOID(m_toid);

		toidTextArea = new LWTextArea(displayTOID);
		toidTextArea.setEditable(m_editable);
		toidScroll = new ScrollBox(toidTextArea, 0, 0);
		constraints.anchor = GridBagConstraints.NORTHWEST;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.gridheight = 1;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.gridx = GridBagConstraints.RELATIVE;
		constraints.gridy = GridBagConstraints.RELATIVE;
		constraints.insets = new Insets(0, 10, 10, 10);
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 1.0D;
		constraints.weighty = 1.0D; 
		gridbag.setConstraints(toidScroll, constraints);
		
		// Associate the NLS label to it
	    AccessibleUtils.setLabeledBy(toidTextArea, nlsLabel);
		
		comp.add(toidScroll);       	
		
		return comp;
	}

	// Reformat a comma separated TOID string to one TOID per line,
	// each followed by a line feed
	private String formatDisplayTOID(String inputTOID)
	{
		// A null or empty input gives an empty display.
		if (inputTOID == null || inputTOID.equals(""))
			return "";
	
		String outputTOID = "";
		
		// trim removes leading and trailing whitespace
		String trimInputTOID = inputTOID.trim();
		// tokenizer extracts the TOID tokens, dropping quotes, commas and whitespace
		StringTokenizer st = new StringTokenizer(trimInputTOID, "', \"\t\n\r");
		while (st.hasMoreTokens())
		{
			String token = st.nextToken();
			// Every token, including the last, is followed by a line feed.
			outputTOID = outputTOID + token + "\n";
		}
		return outputTOID;
	}
	
	// Reformat an object list to one object per line,
	// each followed by a line feed
	private String formatOutputTOID(String inputObj)
	{
		if (inputObj == null || inputObj.equals(""))
			return "";
			
		String outputTOID = "";
		
		// trim removes leading and trailing whitespace
		String trimInputObj = inputObj.trim();
		// tokenizer extracts the object tokens, dropping quotes, commas and whitespace
		StringTokenizer st = new StringTokenizer(trimInputObj, "', \"\t\n\r");
		while (st.hasMoreTokens())
		{
			String token = st.nextToken();
			outputTOID = outputTOID + token + "\n";
		}

		return outputTOID;
		
	}
	
	// Returns the TOIDs of the text area as one comma separated string
	public String getTOID() {
		// Without a text area the result is an empty string.
		String toid = "";
		
		if (toidTextArea != null)
		{
			toid = toidTextArea.getText();
		}		
		
		String outputTOID = "";
				
		// trim removes leading and trailing whitespace
		String trimToid = toid.trim();
		// tokenizer extracts the Toid/Object tokens, dropping quotes, commas and whitespace
		StringTokenizer st = new StringTokenizer(trimToid, "', \"\t\n\r");
		
		int i = 0;
		while (st.hasMoreTokens())
		{
			// A comma is placed between tokens only, so there is no trailing comma. For example,
			// "A\nB\n" gives "A,B".
			if (i != 0)
				outputTOID = outputTOID + ",";

			String token = st.nextToken();
			outputTOID = outputTOID + token;
			i++;
		}
		
		return outputTOID;
	}

	public boolean isOKPressed() {
		return m_isOKPressed;
	} 

	void onOK() {
		m_isOKPressed = true;
	} 

	/**
	 * Sets the Toid Text Area (Scrollable) to be editable if true.
	 */
	public void setEditable(boolean isEditable) {
		if (toidScroll != null) {
			toidScroll.setEnabled(isEditable);
		}	
	}

	/**
	 * Sets the Toid/Object list and shows it unchanged in the text area.
	 */
	public void setTOID(String inputStr) {
		m_toid = inputStr;
		
		// Null or empty input updates m_toid but leaves the shown text unchanged. The text is
		// shown raw, without one-per-line formatting.
		if (toidTextArea != null && inputStr != null && !inputStr.equals(""))
		{
			toidTextArea.setText(inputStr);
		}
	
	}
	
	public void setVisible(boolean show)
	{
		// Focus is requested before the modal show, because super.setVisible(true) blocks until
		// the dialog closes.
		if (show)
			okButton.requestFocus();
		super.setVisible(show);
	}
	
	/**
	 * Called when the window is activated.
	 */
	public void windowActivated(WindowEvent event) {
	}
	 
	public void windowClosed(WindowEvent event) {
	}

	public void windowClosing(WindowEvent event) {
		dispose();
	}

	public void windowDeactivated(WindowEvent event) {
	}

	public void windowDeiconified(WindowEvent event) {
	}

	public void windowIconified(WindowEvent event) {
	}
	
	public void windowOpened(WindowEvent event)
	{
	}
}
