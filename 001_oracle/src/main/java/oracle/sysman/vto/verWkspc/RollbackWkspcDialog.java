/*
 * Modal dialog that asks whether to roll a workspace back to one chosen savepoint or to discard
 * all of its changes, then passes that choice to the VtoVerWkspcDialogs object. The constructor
 * builds the layout, records the packed minimum size, centers the window, and only then fills the
 * savepoint list from that same object. If the list comes back null or empty, only the
 * roll-back-all option stays usable. Selecting the savepoint option enables the savepoint label
 * and choice, and deselecting it disables them; Escape presses the Cancel button.
 */
package oracle.sysman.vto.verWkspc;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

/*
 *Class RollbackWkspcDialog is the UI to collect the rollback savepoint
 *from the user.
 */

public class RollbackWkspcDialog extends BufferedDialog implements WindowListener, VerWkspcButtonListener, ItemListener
{
    BufferedFrame m_frame;
    private VerWkspcButtonPanel m_buttonPanel;

    /**
     * Stays null until the constructor assigns it after pack, so doLayout skips its size clamp for
     * any layout pass that runs before then.
     */
    private final Dimension m_minSize;

    //collect UI elements
    private LWCheckboxGroup rollbackGroup;
    private LWCheckbox rollbackSP;
    private LWCheckbox rollbackAll;
    private LWLabel spLabel;
    private LWChoice spChoice;
    private final static int PAD = 10;
    private final static int BORDER_PAD = 2 * PAD;
    private final static int CONTROLS_PAD = 5;
    private final static int INDENT_PAD = 15;            

    private VtoVerWkspcDialogs m_vtoObject = null;

    // constructor
    public RollbackWkspcDialog(BufferedFrame parent, String wkspcName, VtoVerWkspcDialogs vtoObj)
    {
	// Modal, so showing the dialog blocks the caller until one of the dispose paths runs.
	super (parent, MessageHelper.getMessage("1003"), true /* modal */);

	m_frame = parent;
	m_vtoObject = vtoObj;

	addWindowListener(this);

	LWContainer content = new LWContainer(new BorderLayout(PAD, PAD));

	m_buttonPanel = new VerWkspcButtonPanel(this, this, 
						"master", "VerWkspcRollbackWkspcDialog");
	content.add(m_buttonPanel, BorderLayout.SOUTH);
	content.add(getMainComponent(wkspcName), BorderLayout.NORTH);
	add(content, BorderLayout.CENTER);

	pack();

        addKeyListener(new KeyAdapter() 
	{
	    public void keyPressed(KeyEvent event)
	    {
		handleKeyPress(event.getKeyCode());
	    }
	});

        // Captured only after all content is added and packed, so the minimum reflects the
        // finished layout.
        m_minSize = getMinimumSize();

        WindowUtils.centerWindow(this, parent);

	// Runs last because it needs m_vtoObject and the checkboxes and choice that getMainComponent
	// created.
	initDialogValues();
    }
   

    //Keep the dialog from shrinking below its minimum size
    public void doLayout()
    {
        if (m_minSize != null) 
	{
            // Each dimension is clamped on its own: with a minimum of 300x200 and a requested size
            // of 250x240, the result is 300x240.
            Dimension mySize = getSize();
            if (mySize.width < m_minSize.width) 
	    { mySize.width = m_minSize.width; }
            if (mySize.height < m_minSize.height) 
	    { mySize.height = m_minSize.height; }
            setSize(mySize);
        }
        super.doLayout();
    }

    /**
     * This function is bound to the OK button. Checks which rollback options selected by the
     * user and calls vtoObject rollback methods
     */

    public void OKActivated() 
    {
	try {
	    // The wait cursor is set before the rollback call; the finally block disposes the dialog
	    // and resets the cursor even when the call throws, after the error box has been shown.
	    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

	    // With no savepoints, initDialogValues disables rollbackSP and checks rollbackAll, so this
	    // test fails and the else branch rolls back everything.
	    if (rollbackGroup.getSelectedCheckbox() == rollbackSP)
	    {
		// perform  rollback to the titled savepoint
		String spName = spChoice.getSelectedItem();
		m_vtoObject.rollbackToSavepoint(spName);
	    }
	    else
	    {
		m_vtoObject.rollbackAllChangesInWkspc();
	    }
	}
	catch (Throwable ex)
	{
	    VerWkspcUtilities.displayExceptionBox(ex);
	}
	finally
	{
	    dispose();
	    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
	}
    }

    /**
     * This function is bound to the Cancel button, and merely disposes
     * the Dialog.
     */

    public void cancelActivated() 
    {
	dispose();
    }

    /**
     * This function sets up the UI for this dialog box .
     */

    private LWComponent getMainComponent(String wkspcName)
    {
	LWComponent comp = new LWComponent();
	comp.setLayout(new GridBagLayout());

	//1st row
        LWLabel wkspcLabel = new LWLabel(MessageHelper.getMessage("1120")+wkspcName);
	
	//2nd row

	rollbackGroup = new LWCheckboxGroup();
        // Starts selected, and it is the only checkbox with an item listener, so itemStateChanged
        // sees events from it alone.
        rollbackSP = new LWCheckbox(MessageHelper.getMessage("1004"), true, rollbackGroup);
	rollbackSP.addItemListener(this);
	MnemonicUtils.processMnemonic(rollbackSP);

	//4th row
	rollbackAll = new LWCheckbox(MessageHelper.getMessage("1005"), false, rollbackGroup);
	MnemonicUtils.processMnemonic(rollbackAll);
        
	//3rd row
        spLabel = new LWLabel(MessageHelper.getMessage("1006"));
        spChoice = new LWChoice();

	MnemonicUtils.processMnemonic(spLabel);         
        spLabel.setLabelFor(spChoice);

	//Add the components
	VerWkspcUtilities.addComponent(comp, wkspcLabel, GridBagConstraints.WEST, 
				       GridBagConstraints.NONE, 1, 2, 0, 0, new Insets(PAD, BORDER_PAD, CONTROLS_PAD, BORDER_PAD), 
				       40, 0, 1.0, 0.0);
	VerWkspcUtilities.addComponent(comp, rollbackSP, GridBagConstraints.WEST, 
				       GridBagConstraints.NONE, 1, 2, 0, 1, new Insets(CONTROLS_PAD, BORDER_PAD, CONTROLS_PAD, BORDER_PAD), 
				       40, 0, 1.0, 0.0);
	// The left inset is BORDER_PAD + INDENT_PAD = 20 + 15 = 35, which indents the savepoint label
	// under the savepoint option; spChoice shares this row and alone stretches horizontally.
	VerWkspcUtilities.addComponent(comp, spLabel, GridBagConstraints.WEST, 
				       GridBagConstraints.NONE, 1, 1, 0, 2, new Insets(CONTROLS_PAD, BORDER_PAD+INDENT_PAD, CONTROLS_PAD, CONTROLS_PAD), 
				       0, 0, 0.0, 0.0);  
	VerWkspcUtilities.addComponent(comp, spChoice, GridBagConstraints.WEST, 
				       GridBagConstraints.HORIZONTAL, 1, 1, 
				       1, 2, new Insets(CONTROLS_PAD, CONTROLS_PAD, CONTROLS_PAD, BORDER_PAD), 
				       0, 0, 1.0, 0.0);
	VerWkspcUtilities.addComponent(comp, rollbackAll, GridBagConstraints.WEST, 
				       GridBagConstraints.NONE, 1, 2, 0, 3, new Insets(CONTROLS_PAD, BORDER_PAD, 0, BORDER_PAD), 
				       40, 0, 1.0, 0.0);
	return comp; 
    }

    final void handleKeyPress(int keyCode)
    {
	try
	{ 
	    // Only Escape is handled; it simulates a Cancel push, so it takes the same path as
	    // clicking Cancel, and any other key is ignored.
	    if (keyCode == KeyEvent.VK_ESCAPE)
		m_buttonPanel.getCancelButton().simulatePush();
	}
	catch (Throwable ex)
	{
	    VerWkspcUtilities.displayExceptionBox(ex);
	}
    }
    
    private void initDialogValues() 
    {
	int num = 0;
	String [] titledSPs;
	titledSPs = m_vtoObject.getRollbackSavepointsForWkspc();
	
	// A null result is treated as an empty list, so num stays 0.
	if (titledSPs != null)
	{
	    num = titledSPs.length;
	}

	if (num > 0)
	{
	    for (int i = 0; i < num; i++)
	    {
		spChoice.addItem(titledSPs[i]);
	    }
	    
	    rollbackSP.requestFocus();
	}
	else
	{
	    //We don't have any Titled Savepoint to rollback to. Disable the Rollback Selected option.
	    rollbackSP.setEnabled(false);
	    spChoice.setEnabled(false);
	    spLabel.setEnabled(false);
	    // Forces the group onto the only usable option, so OK always performs a full rollback in
	    // this case.
	    rollbackAll.setState(true);
	    rollbackAll.requestFocus();
	    
	}
    }
    
    /**
     * If the rollback selected savepoint option is selected then enable the other 
     * two components.
     */
    public void itemStateChanged(ItemEvent e)
    {
	// Enables the savepoint controls only when rollbackSP itself becomes selected; any other
	// event, such as rollbackSP being deselected, disables them.
	if ((e.getStateChange() == ItemEvent.SELECTED) && (e.getSource() == rollbackSP))
	{
	    spLabel.setEnabled(true);
	    spChoice.setEnabled(true);
	}
	else
	{
	    spLabel.setEnabled(false);
	    spChoice.setEnabled(false);
	}
    }

    public void windowActivated(WindowEvent event) { }
    public void windowClosed(WindowEvent event) { }
    /**
     * Closing the window disposes the dialog without a rollback, the same outcome as Cancel.
     */
    public void windowClosing(WindowEvent event) { dispose();}
    public void windowDeactivated(WindowEvent event) { }  
    public void windowDeiconified(WindowEvent event) { }
    public void windowIconified(WindowEvent event) { }
    public void windowOpened(WindowEvent event) { }

}
