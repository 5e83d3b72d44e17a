package oracle.sysman.vto.verWkspc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Enumeration;

import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

/**
 * Dialog for choosing the two workspace versions to compare.
 *
 */

public class ShowDiffsDialog
       extends BufferedDialog implements WindowListener, VerWkspcButtonListener, ItemListener
{

	// Constants
    private static final int PAD = 10;
    private static final int BORDER_PAD = 20;
    private static final int CONTROLS_PAD = 5;
    private static final int INDENT_PAD = 20;
	private static final int PANEL_TOP = 0;
	private static final int PANEL_BOTTOM = 1;

	// VerWkspc Dialog Button Panel Reference
    private VerWkspcButtonPanel m_buttonPanel;

    // In the showDiffsDialog, the user can select two versioned workspaces
    // to compare. The following variable holds the current selection.
    private String m_topWkspc;
    private String m_bottomWkspc;

    // The parent Frame from which this dialog is launched.
    BufferedFrame m_frame;

    // stores the minimum size of the dialog; doLayout never shrinks below it.
    private final Dimension m_minSize;

	// Saving references to the Dialog Controls for processing later
    private LWChoice topWorkspace;
    private LWCheckbox topCurrent;
    private LWCheckbox topSp;
    private LWChoice topSpChoice;

    private LWChoice bottomWorkspace;
    private LWCheckbox bottomCurrent;
    private LWCheckbox bottomSp;
    private LWChoice bottomSpChoice;

    // Object supplying the workspaces, their savepoints and the difference views
    private VtoVerWkspcDialogs m_vtoObject = null;

    public ShowDiffsDialog(BufferedFrame frame, String topWkspc, String bottomWkspc , VtoVerWkspcDialogs vtoObject)
    {
        super(frame, MessageHelper.getMessage("1019"), true);

        m_frame= frame;

        // store the reference to the VtoVerWkspcDialogs object
        m_vtoObject = vtoObject;

        // Add a window listener
        addWindowListener(this);

        // Workspaces initially selected in the dialog
        m_topWkspc = topWkspc;
        m_bottomWkspc = bottomWkspc;

        // this Dialog has a footer (help, OK and Cancel buttons) and a body
        LWContainer dialogContainer = new LWContainer(new BorderLayout(PAD,PAD));

        // Create the Button panel which has the ok,cancel and help buttons
        m_buttonPanel = new VerWkspcButtonPanel(this, this, "master", "VerWkspcShowDiffsDialog");

        // Add the two panels to the dialog container
        dialogContainer.add(m_buttonPanel, BorderLayout.SOUTH);
        // The body goes in NORTH, so extra height from a larger window falls to the centre region
        // rather than stretching the controls.
        dialogContainer.add(getMainComponent(), BorderLayout.NORTH);

        add(dialogContainer, BorderLayout.CENTER);

        // Resize the dialog
        pack();

        // Get and store the minimum size of the dialog
        m_minSize = getMinimumSize();

        // Center to the frame.
        WindowUtils.centerWindow(this, frame);

        // Now that all the components have been created, initialize the
        // values of all the data controls
        initControlValues();

        // Add a KeyListener to handle ESCAPE keypresses
        addKeyListener( new KeyAdapter() {
         	                  public void keyPressed(KeyEvent aKeyEvent)
        	                  {
        		                    handleKeyPress(aKeyEvent.getKeyCode());
         }
         });

    }

    // Implementation of the VerWkspcButtonListener interface
	// Display the DiffsDialog. If no tables are modified between the two versions,
	// the user is warned that no difference exists between the versions being compared
    public void OKActivated()
    {

        try
        {

            // Read the selections from the choice boxes, not the constructor arguments, so the
            // comparison uses what the user picked in the dialog.
            m_topWkspc = topWorkspace.getSelectedItem();
            m_bottomWkspc = bottomWorkspace.getSelectedItem();
            String topSpName = getSelectedSpIfAny(topCurrent, topSpChoice);
            String bottomSpName = getSelectedSpIfAny(bottomCurrent, bottomSpChoice);

            // A workspace version cannot be compared with itself
         	if ( (m_topWkspc.equals(m_bottomWkspc)) && (topSpName.equals(bottomSpName)) )
         	{
         		VerWkspcUtilities.displayWarningBox(MessageHelper.getMessage("1070"), 0);
            	return;
            }

         	// The wait cursor covers the difference-view query; the finally block restores the
         	// default cursor on every path, including the early return.
         	VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
         	//set differences views
         	m_vtoObject.setDifferenceView(m_topWkspc, topSpName, m_bottomWkspc, bottomSpName);
         	// dispose of the dialog
         	dispose();
         	if (m_vtoObject.areTablesModified())
         	{
             	// Display the Diffs Dialog now
         		Window diffsDialog = new DiffsDialog(m_frame, m_topWkspc, topSpName, m_bottomWkspc,
        											bottomSpName, m_vtoObject);
            	diffsDialog.setVisible(true);
         	}
         	else
         	{
         		// Reset here before the warning box opens, because the finally block only runs
         		// after the box is dismissed.
         		VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
         		VerWkspcUtilities.displayWarningBox(MessageHelper.getMessage("1071"), 2);
         	}

        }
        catch (Throwable t)
        {
            VerWkspcUtilities.displayExceptionBox(t);
        }
        finally
        {
        	VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
        }
    }

	// Dismiss the window if the Cancel button is pressed
    public void cancelActivated()
    {
        dispose();
    }

    public void doLayout()
    {
        // Set the minimum size of the dialog
        if (m_minSize != null) {
        	// getSize returns a copy, so the Dimension is changed locally and then applied with
        	// setSize.
        	final Dimension size = getSize();
            if (size.width < m_minSize.width) {
                size.width = m_minSize.width;
            }
            if (size.height < m_minSize.height) {
                size.height = m_minSize.height;
            }
            setSize(size);
        }
        // The clamp runs before super.doLayout so children are laid out at the enforced size.
        super.doLayout();
    }

    private LWComponent getMainComponent()
    {
        LWComponent mainComponent = new LWComponent();
        // Use the grid bag layout as we have a number of complex panels
        mainComponent.setLayout(new GridBagLayout());

        VerWkspcUtilities.addComponent(mainComponent, new LWLabel(MessageHelper.getMessage("1020")),
                                       GridBagConstraints.WEST, 2, 1, 0, -1, -1,
                                       new Insets(PAD, PAD, CONTROLS_PAD, PAD),
                                       0, 0, 0.0, 0.0);

		// Select the top workspace panel
        VerWkspcUtilities.addComponent(mainComponent, getSelectWkspcPanel(PANEL_TOP),
                                       GridBagConstraints.WEST, 2, 1, 0, -1, -1,
                                       new Insets(CONTROLS_PAD, PAD, CONTROLS_PAD, PAD),
                                       0, 0, 0.0, 0.0);

		// Select the bottom workspace panel
		VerWkspcUtilities.addComponent(mainComponent, getSelectWkspcPanel(PANEL_BOTTOM),
                                       GridBagConstraints.WEST, 2, 1, 0, -1, -1,
                                       new Insets(CONTROLS_PAD, PAD, PAD, PAD),
                                       0, 0, 0.0, 0.0);

		return mainComponent;
    }

    // Initialize 2 panels as both the Top and bottom panels have similar controls
    private LWContainer getSelectWkspcPanel(int whichPanel)
    {
    	LWContainer selectWkspc = new LWContainer();
        String groupName;

        if( whichPanel == PANEL_TOP )
        {
           groupName = MessageHelper.getMessage("1025");
        }
        else // bottom panel
        {
           groupName = MessageHelper.getMessage("1026");
        }

        selectWkspc.setBorderPainter(UIManager.createGroupBoxPainter(groupName));
        selectWkspc.setLayout(new GridBagLayout());

        // First Line: stacked in a group box
        // The workspace label and choice box
        LWLabel versionLabel = new LWLabel(MessageHelper.getMessage("1120"));
        LWChoice workspace = new LWChoice();
        versionLabel.setLabelFor(workspace);

        // Second Line : the user can either select the top of the version stack
        // or he/she can select a savepoint. The savepoint choice box is only sensitive
        // when the option to select a savepoint is chosen
        LWLabel savepointLabel = new LWLabel(MessageHelper.getMessage("1021"));
        LWCheckboxGroup checkGroup = new LWCheckboxGroup();
        // The two checkboxes share a group, so exactly one is on; the current-version option
        // starts selected.
        LWCheckbox current = new LWCheckbox(MessageHelper.getMessage("1121"),true, checkGroup);
        LWCheckbox sp = new LWCheckbox(MessageHelper.getMessage("1122"), false, checkGroup);
        // Only the savepoint checkbox is listened to; deselecting it fires an event, so the
        // current-version checkbox needs no listener of its own.
        sp.addItemListener(this);

        // Add ItemListeners for the various control elements
        workspace.addItemListener(this);

        LWChoice spChoice = new LWChoice();

        // Set the relevant object references to the object
        if( whichPanel == PANEL_TOP )
        {
            topWorkspace = workspace;
            topSp = sp;
            topSpChoice = spChoice;
            topCurrent = current;
        }
        else // bottom panel
        {
            bottomWorkspace = workspace;
            bottomSp = sp;
            bottomSpChoice = spChoice;
            bottomCurrent = current;
        }

        final int pad = 5;

        VerWkspcUtilities.addComponent(selectWkspc, versionLabel,
                                       GridBagConstraints.WEST, GridBagConstraints.NONE,
                                       1, 1, 0, 0,
                                       new Insets(pad, pad, pad, PAD),
                                       0, 0, 0.0, 0.0);

        VerWkspcUtilities.addComponent(selectWkspc, workspace,
                                       GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                       1, 0, 1, 0,
                                       new Insets(pad, pad, pad, PAD),
                                       0, 0, 1.0, 0.0);

        VerWkspcUtilities.addComponent(selectWkspc, savepointLabel,
                                       GridBagConstraints.WEST, GridBagConstraints.NONE,
                                       1, 1, 0, 1,
                                       new Insets(pad, pad, pad, pad),
                                       0, 0, 0.0, 0.0);

        VerWkspcUtilities.addComponent(selectWkspc, current,
                                       GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                       1, 0, 1, 1,
                                       new Insets(pad, pad, pad, PAD),
                                       0, 0, 1.0, 0.0);

        VerWkspcUtilities.addComponent(selectWkspc, sp,
                                       GridBagConstraints.WEST, GridBagConstraints.NONE,
                                       1, 1, 1, 2,
                                       new Insets(pad, pad, pad, BORDER_PAD),
                                       0, 0, 1.0, 0.0);

        VerWkspcUtilities.addComponent(selectWkspc, spChoice,
                                       GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                       1, 0, 2, 2,
                                       new Insets(pad, pad, pad, PAD),
                                       0, 0, 1.0, 0.0);

         // By Default the Choice box is not sensitive
         spChoice.setEnabled(false);
         return selectWkspc;
    }

    // Convenience function to get the relevant string of the save point.
    // If the CheckBox corresponding to the current savepoint is chosen, return
    // the string "LATEST" else return the string corresponding to the Choice box
    private String getSelectedSpIfAny(LWCheckbox cb, LWChoice savepoint)
    {
        // A ticked current-version checkbox means the top of the version stack, passed on as the
        // name "LATEST".
        if( cb.getState() )
        {
           return  "LATEST";
        }

        else
        {
            // Returns null when the savepoint list is empty; setSensitivityOfUseDataControls
            // forces the current-version checkbox on in that case so this branch is not reached.
            return savepoint.getSelectedItem();
        }
    }

	// Handle user generated keyboard events
    final void handleKeyPress(int keyCode)
    {
		try
		{
   		// Escape goes through the Cancel button's push so it follows the same path as a click.
   		if (keyCode == KeyEvent.VK_ESCAPE)
   		{
            ((AbstractButton) m_buttonPanel.getCancelButton()).simulatePush();
   		}
		}
		catch (Throwable t)
		{
		    VerWkspcUtilities.displayExceptionBox(t);
		}
    }

    // Initialize the values of all the controls in the Dialog and make them
    // sensitive as appropriate
    private void initControlValues()
    {
        try
        {
        	// go to vtowkspc and build the workspace and savepoints
        	m_vtoObject.initializeWkspcWithSavepoints();
	        Enumeration workspaceEnum = m_vtoObject.getWkspcNames();

            // Remove the existing items if any in the choice boxes
            topWorkspace.removeAll();
            bottomWorkspace.removeAll();

            // A null enumeration leaves both workspace lists empty; the selections below then stay
            // null.
            if( workspaceEnum != null )
            {
               while( workspaceEnum.hasMoreElements() )
               {
               	    String wkspcNmTmp = (String) workspaceEnum.nextElement();
                    topWorkspace.addItem(wkspcNmTmp);
                    bottomWorkspace.addItem(wkspcNmTmp);
               }
           }

           // If none of the workspaces has been specified, choose the selecteditem
           // as the default seletion
           // Set the values of both workspaces
        	if( m_topWkspc == null || m_topWkspc.equals(""))
            {
               m_topWkspc = topWorkspace.getSelectedItem();
           	}
            else
            {
               topWorkspace.select(m_topWkspc);
            }

            if( m_bottomWkspc == null || m_bottomWkspc.equals(""))
            {
               m_bottomWkspc = bottomWorkspace.getSelectedItem();
            }
            else
            {
               bottomWorkspace.select(m_bottomWkspc);
            }

            // Get the list of savepoints for each workspace
            populateSavepointChoiceBox(topSpChoice, m_topWkspc);
            populateSavepointChoiceBox(bottomSpChoice, m_bottomWkspc);

            // sensitize the respective choice boxes & check boxes.
            setSensitivityOfUseDataControls(topSpChoice, topSp, topCurrent);
            setSensitivityOfUseDataControls(bottomSpChoice, bottomSp, bottomCurrent);

            // Give focus to the first item on the dialog,
            // the top workspace
            topWorkspace.requestFocus();
        }
        catch (Throwable t)
        {
            VerWkspcUtilities.displayExceptionBox(t);
        }
    }

    // Implement the Item Listener interface for changing the states of the controls
    // when the toggle items are checked or unchecked and when the workspace changes
    public void itemStateChanged(ItemEvent e)
    {
        String workspaceName;

        Object controlItem =  e.getSource();
        // Sources are compared by identity against the stored control references, so this one
        // listener serves both panels.
        if( controlItem == topSp)
        {
           if( e.getStateChange() == ItemEvent.SELECTED )
           {
               topSpChoice.setEnabled(true);
           }
           else
           {
               topSpChoice.setEnabled(false);
           }
        }
        else if( controlItem == bottomSp )
        {
           if( e.getStateChange() == ItemEvent.SELECTED )
           {
               bottomSpChoice.setEnabled(true);
           }
           else
           {
               bottomSpChoice.setEnabled(false);
           }
        }
        else if ( controlItem == topWorkspace)
        {
            workspaceName = topWorkspace.getSelectedItem();
            populateSavepointChoiceBox(topSpChoice, workspaceName);
            setSensitivityOfUseDataControls(topSpChoice, topSp, topCurrent);
        }
        else if ( controlItem == bottomWorkspace)
        {
            workspaceName = bottomWorkspace.getSelectedItem();
            populateSavepointChoiceBox(bottomSpChoice, workspaceName);
            setSensitivityOfUseDataControls(bottomSpChoice, bottomSp, bottomCurrent);
        }

    }

	// Get and display a list of savepoints for a workspace.
    private void populateSavepointChoiceBox(LWChoice savepointBox, String wkspc)
    {
      try
      {
      	 // Old items are cleared first, so a failed lookup leaves the list empty instead of
      	 // showing the previous workspace's savepoints.
      	 savepointBox.removeAll();
      	 String[] spList = m_vtoObject.getSavepointsForWkspc(wkspc);
      	 if (spList != null) {
	         for (String sp : spList)
	         {
	    	     savepointBox.addItem(sp);
	         }
         }
      }
      catch (Throwable t)
      {
         VerWkspcUtilities.displayExceptionBox(t);
      }
    }

    // Make the Check Boxes and Choice Boxes sensitive/unsensitive based on the
    // values of the workspaces. E.g. If a workspace does not have any savepoints,
    // the corresponding radio button for savepoint is not sensitive
    private void setSensitivityOfUseDataControls(LWChoice savepoint, LWCheckbox savepointCheck,
                                                 LWCheckbox currentCheckBox)
    {
    	// First sensitize the Check Box for current version
    	currentCheckBox.setEnabled(true);

        // If the pick list is empty, disable the savepoint option
        if( savepoint.getItemCount() == 0 )
        {
           // With no savepoints, the current version is forced on so the empty savepoint list can
           // never be the selection.
           currentCheckBox.setState(true);
           savepointCheck.setEnabled(false);
           savepoint.setEnabled(false);
        }
        else
        {
           savepointCheck.setEnabled(true);
           // The savepoint list is enabled only while its checkbox is selected.
           savepoint.setEnabled(savepointCheck.getState());
        }
    }

	// WindowListener interface implementation
    public void windowActivated(WindowEvent e)
    {
    }
    public void windowClosed(WindowEvent e)
    {
    }
    /**
     * Closing the window counts as a cancel: the dialog is disposed and nothing is compared.
     */
    public void windowClosing(WindowEvent e)
    {
        dispose();
    }
    public void windowDeactivated(WindowEvent e)
    {
    }
    public void windowDeiconified(WindowEvent e)
    {
    }
    public void windowIconified(WindowEvent e)
    {
    }
    public void windowOpened(WindowEvent e)
    {
    }


}
