/*
 * Shows a dialog with an intro label above a read-only, scrolling summary text area, and OK,
 * Cancel and Help buttons along the bottom. The constructor stores the intro and summary text
 * before it builds the panel, because createSummaryPanel reads those fields to fill the label and
 * the text area. OK sets a flag and then disposes the dialog. Cancel, the Escape key and the
 * window close box only dispose it, so callers read isOKPressed after the dialog closes to learn
 * which way it ended.
 */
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
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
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

public class VtonSummaryDialog extends BufferedDialog  implements ActionListener,
		ComponentListener, WindowListener {
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
	private BufferedFrame m_frame = null;
	private String m_intro = "";
	private String m_summary = "";
	private LWButton okButton = null;
	private LWButton cancelButton = null;
	/**
	 * Starts false and only onOK sets it. No method here clears it, so a reused instance keeps
	 * reporting true.
	 */
	private boolean m_isOKPressed = false;
 
	// layout manager
	private GridBagLayout gridbag = new GridBagLayout();

	// components
	private MultiLineLabel nlsLabel = null;
	private LWTextArea summaryTextArea = null;
	private ScrollBox summaryScroll = null;
	
	/**
	 * The title goes to the superclass first and the text fields are set next, because
	 * createSummaryPanel reads both: the text for the controls and getTitle for the accessible
	 * name.
	 */
	public VtonSummaryDialog(BufferedFrame frame, String intro, String summary, String title, String helpTopic) {
		super(frame, title, true);
		m_frame = frame;
		m_intro = intro;
		m_summary = summary;
		setLayout(new BorderLayout());
		addWindowListener(this);

		// Add the summary panel
		EwtContainer summaryPanel = createSummaryPanel();

		// The method below always returns a container, but a subclass override may return null,
		// which leaves the center area empty.
		if (summaryPanel != null) {
			add(summaryPanel, "Center");
		}

		// Add the OK and Cancel buttons
		Container buttonPanel = new VtxButtonPanel();
		okButton = new LWButton(m_msgBundle.getMessage("3027", false));
		okButton.setLeftmost(true);
		okButton.addActionListener(this);
		okButton.setDefault(true);
		buttonPanel.add(okButton);
		cancelButton = new LWButton(m_msgBundle.getMessage("3028", false));
		cancelButton.setRightmost(true);
		cancelButton.addActionListener(this);
		buttonPanel.add(cancelButton);
		
		// Add a key listener to handle the keyboard for this dialog
		addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent eventObject) {
				// Escape pushes the Cancel button, so it closes the dialog without setting the OK
				// flag.
				handleKeyRelease(eventObject.getKeyCode());
			}
		});

		HelpButton help_btn = new HelpButton();

		// The help book and topic are set on the dialog itself; the help button gets no topic of
		// its own.
		setHelpBook("master");
		setHelpTopic(helpTopic);
		buttonPanel.add(help_btn);
				
		// Add button panel
		add(buttonPanel, "South");

		// The size is set before centering, so the centered position uses the final 450 by 450
		// size.
		this.setSize(450, 450);

		// Center the dialog
		WindowUtils.centerWindow(this, frame);
	}
	
	/**
	 * Called when the user clicks on the OK or Cancel button.
	 */
	public void actionPerformed(ActionEvent event) {
		// onOK runs before dispose, so the flag is already set when the dialog closes.
		if (event.getSource() == okButton) {
			onOK();
			dispose();
		} else if (event.getSource() == cancelButton) {
			dispose();
		}
	}
	
	/**
	 * These listener methods are empty, and the dialog registers itself only as a window listener,
	 * never as a component listener.
	 */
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
	protected EwtContainer createSummaryPanel() {
		// Create container and set the layout manager
		EwtContainer comp = new EwtContainer();
		// The same gridbag instance must receive the constraints below, or they would not apply to
		// this container.
		comp.setLayout(gridbag);

		// Create and add the NLS dependant label
		nlsLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), m_intro);
		nlsLabel.setAlignment(1);

		// One constraints object is reused for both rows. setConstraints stores a copy, so the
		// changes made for the text area leave the label's settings alone.
		GridBagConstraints constraints = new GridBagConstraints();

		constraints.anchor = GridBagConstraints.NORTHWEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		// REMAINDER ends the row, so the label and the scroll box each get a full row, the label
		// on top.
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.gridx = GridBagConstraints.RELATIVE;
		constraints.gridy = GridBagConstraints.RELATIVE;
		// The label has a 10-pixel top margin and no bottom margin. The scroll box below has a
		// bottom margin and no top margin, so the pair sits inside a 10-pixel border with no gap
		// between them.
		constraints.insets = new Insets(10, 10, 0, 10);
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 1.0D;
		// With a vertical weight of 0 the label keeps its preferred height, and all extra height
		// goes to the scroll box, which has weight 1.
		constraints.weighty = 0.0D;
		gridbag.setConstraints(nlsLabel, constraints);
		comp.add(nlsLabel);
	       
		// Create and add the summary text area
		summaryTextArea = new LWTextArea(m_summary);
		summaryTextArea.setEditable(false);
		summaryScroll = new ScrollBox(summaryTextArea, 0, 0);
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
		gridbag.setConstraints(summaryScroll, constraints);
		
		// Use the dialog title as the text area's accessible name
		summaryTextArea.getAccessibleContext().setAccessibleName(getTitle());
		comp.add(summaryScroll);       	
		
		return comp;
	}

	/**
	 * Only Escape is handled; every other key release is ignored.
	 */
	final void handleKeyRelease(int keyCode) {
		if  (keyCode == KeyEvent.VK_ESCAPE) {
			cancelButton.simulatePush();
		} 
	} 

	protected void initializeSummary() {
	} 

	public boolean isOKPressed() {
		return m_isOKPressed;
	} 

	void onOK() {
		m_isOKPressed = true;
	} 

	/**
	 * Sets the Summary Text Area (Scrollable) to be editable if true.
	 */
	public void setEditable(boolean isEditable) {
		// This toggles the scroll box's enabled state; the text area's editable flag, set to false
		// when the panel was built, is not changed. The null check matters when an override did
		// not create the scroll box.
		if (summaryScroll != null) {
			summaryScroll.setEnabled(isEditable);
		}	
	}

	/**
	 * This only stores the field. The label was built in the constructor, so the text shown does
	 * not change.
	 */
	public void setIntroText(String intro) {
		m_intro = intro;
	}
	
	/**
	 * Like setIntroText, this only updates the field and not the text area that is already built.
	 */
	public void setSummaryText(String summary) {
		m_summary = summary;
	}
	
	/**
	 * Called when the window is activated.
	 */
	public void windowActivated(WindowEvent event) {
	}
	 
	public void windowClosed(WindowEvent event) {
	}

	/**
	 * Closing from the title bar disposes without onOK, so it counts the same as Cancel.
	 */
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
		// When the dialog opens, focus starts in the summary text area.
		summaryTextArea.requestFocus();
	}
	

}
