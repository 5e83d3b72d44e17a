/*
 * Small search box where the user types a phrase and the thesaurus hierarchy page locates it in
 * its tree. The constructor builds the label, text field and button row, then places the dialog
 * beside the tree. Each press of the search button passes the field's text to
 * CtxwThesViewHierPage.findPhrase while tree layout is frozen, and the dialog stays open. Cancel
 * or closing the window disposes it.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxPSButtonPanel;

// Dialog for locating a phrase in the thesaurus hierarchy
public class CtxwThesFindDialog
		extends BufferedDialog
		implements ActionListener, WindowListener
{
	private BufferedFrame m_frame;
	private LWTextField m_labelField;
	private VtxPSButtonPanel buttonPanel;
	private PushButton m_okButton, m_cancelButton;
	private DataDrivenTree m_tree;
	private String m_type;
	private CtxwThesViewHierPage m_page;
	private static MessageBundle msgBundle = new MessageBundle("Ctxw");
	static
	{
		msgBundle.setPackage("oracle.sysman.resources");
	}
			

	public CtxwThesFindDialog(BufferedFrame frame, DataDrivenTree tree,
			CtxwThesViewHierPage page)
	{
		super(frame, msgBundle.getMessage("5198", false), false);

		m_frame  =  frame;
		m_tree = tree;
		m_page = page;
		// m_tree must be set before layoutDialog, because locate reads the tree's size and screen
		// position.
		layoutDialog();

		this.addWindowListener(this);
	}

	public void actionPerformed(ActionEvent ae)
	{
		Object source = ae.getSource();

		if (source == m_okButton)
		{
			okButton_Clicked();
		}

		if (source == m_cancelButton)
		{
			cancelButton_Clicked();
		}
	}

	void cancelButton_Clicked()
	{
		dispose();
	}

	//private convenience method to center the window on the screen
	private void center()
	{
		//put this window in the center of screen
		Dimension p = this.getSize();
		Dimension screenSize = this.getToolkit().getScreenSize();
		int x = (screenSize.width / 2) - (p.width / 2);
		int y = (screenSize.height / 2) - (p.height / 2);

		this.setLocation(new Point(x,y));
        }

	public void layoutDialog()
	{
		//////////////////////////////
		//  TOP PANEL
		///////////////////////////////
		Container left = null;
		VtxGBPanel search_p = new VtxGBPanel();

		String label = msgBundle.getMessage("6233", false);
		LWLabel temp = new LWLabel(label, 1);
		search_p.add(temp,
			  0,0,// col=0, row=0
		      2,1,// 2 col
			  0,
			  18,
			  0.0,0.0,      // no extra space
			  5,5,5,5,
		      0,0);

		m_labelField = new LWTextField("");
		temp.setLabelFor(m_labelField);   // associate label with text field
		search_p.add(m_labelField,
			  0,1,// col=0, row=1
			  2,1,// 2 col
			  2,
			  10,
			  1.0,0.0,      // Component grows horizontally
			  5,5,5,5,
			  0,0);

		//////////////////////////////
		//  BOTTOM PANEL
		///////////////////////////////
		Container bPanel= new EwtComponent();
		bPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		VtxPSButtonPanel buttonPanel= new VtxPSButtonPanel();

		label = msgBundle.getMessage("6232", false);
		m_okButton= new PushButton(label);
		m_okButton.setDefault(true);
		m_okButton.setLeftmost(true);
		m_okButton.addActionListener(this);

		label = msgBundle.getMessage("6001", false);
		m_cancelButton= new PushButton(label);
		m_cancelButton.setRightmost(true);
		m_cancelButton.addActionListener(this);
	   HelpButton help = new HelpButton();
		// The help book and topic are set on the dialog itself; the HelpButton is only added to
		// the button panel.
		setHelpBook("master");
		setHelpTopic("ctxwfindphrasedialog");
	   buttonPanel.add(m_okButton);
	   buttonPanel.add(m_cancelButton);
	   buttonPanel.add(help);
		bPanel.add(buttonPanel);

		//////////////
		// set dialog
		/////////////
		setResizable(false);
		this.setLayout(new BorderLayout());

		// Add panel to the frame placing search panel in the center, and button panel
		// at the bottom
		add("Center", search_p);
		add("South", bPanel);
		// The fixed size must be set before locate, which places the dialog using its own width.
		setSize(240,140);
		locate();

	}

	/**
	 * Aligns the dialog's right edge with the tree's right edge and its top with the tree's top.
	 * Example: tree at screen point (100, 50), 300 wide, dialog 240 wide: x = 100 + 300 - 240 =
	 * 160, y = 50. getLocationOnScreen needs the tree to be showing, otherwise AWT throws
	 * IllegalComponentStateException.
	 */
	private void locate(){
		Dimension p = this.getSize();
		Dimension p2 = m_tree.getSize();
		Dimension screenSize = this.getToolkit().getScreenSize();
		Point point =m_tree.getLocationOnScreen();
		int x = point.x+p2.width - p.width;
		int y = point.y;

		this.setLocation(new Point(x,y));
    }

	/**
	 * Freezing the tree's layouts around findPhrase means changes it makes to the tree are laid
	 * out once, when unfrozen. The dialog is not disposed, so the user can search again.
	 */
	void okButton_Clicked()
	{
		String label = m_labelField.getText();
		m_tree.freezeLayouts();
		m_page.findPhrase(label);
		m_tree.unfreezeLayouts();
	}



	public void windowActivated(WindowEvent we)
	{
		// Each activation moves keyboard focus to the search field, so the user can type at once.
		m_labelField.requestFocus();
	}

	public void windowClosed(WindowEvent we)
	{
	}

	public void windowClosing(WindowEvent we)
	{
		this.dispose();
	}

	public void windowDeactivated(WindowEvent we)
	{
	}

	public void windowDeiconified(WindowEvent we)
	{
	}

	public void windowIconified(WindowEvent we)
	{
	}

	public void windowOpened(WindowEvent we)
	{
	}
}//end of class
