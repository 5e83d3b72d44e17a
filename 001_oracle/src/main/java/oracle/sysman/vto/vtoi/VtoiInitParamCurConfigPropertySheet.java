package oracle.sysman.vto.vtoi;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import oracle.bali.kodiak.LWTextComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vto.VtoDBPropertySheet;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxString;

import org.omg.CORBA.UserException;

public class VtoiInitParamCurConfigPropertySheet extends VtoDBPropertySheet
{
    // ---- Fields ----
    // resource bundle 
    private static MessageBundle msgBundle = new MessageBundle("Vtoi");
    private PushButton saveButton;
    private PushButton applyButton;
    private PushButton revertButton;
    private PushButton showSQLButton;
	private String rlText = "";
    private String descText = "";
    
    // ---- Constructors ----
    public VtoiInitParamCurConfigPropertySheet(ImageLoader loader)
    {
        super(loader);
		setSQLPaneTitle(msgBundle.getMessage("3207", false));
    }
    
    // ---- public member methods ----
    public void actionPerformed(ActionEvent e)
    {
        super.actionPerformed(e);
        
        // perform actions based on which button was clicked
        if (e.getSource() == saveButton)
        {
            onSave();
        }
        else if (e.getSource() == showSQLButton) 
        {
            onShowSQL();
        }        
    }

    
    /**
     * Add all of the standard button controls to this property sheet.
     */
    protected void addButtons()
    {
        
        // Dialog mode 2 is treated as embedded in a parent panel: it gets Apply and Revert (unless
        // in ASM mode) instead of OK, Cancel and Apply, and it resizes the parent panel rather
        // than the dialog when the SQL pane toggles.
        if (getDialogMode() != 2)
        {
            addOKButton();
            addCancelButton();
            applyButton = addApplyButton();        
        }
        else if (!isASMMode())
        {
            applyButton = addApplyButton();
            revertButton = addRevertButton();
        }
        
        // Add the save button only if we are in Dialog mode 
        if (getDialogMode() == 0)
        {
            addSaveButton();
        }
       
        // Add the Show SQL button only if we are in Dialog mode 
        if (getDialogMode() == 0) 
        {
            addShowSQLButton();
        }
        addHelpButton();
}

    /**
     * Add the Save button to this page
     */
    protected PushButton addSaveButton()
    {
        saveButton = addOneButton(msgBundle.getMessage("3098", false));
        return saveButton;
    }

    /**
     * Add the Show SQL button to this Page
     */
    protected PushButton addShowSQLButton()
    {
        showSQLButton = addOneButton(msgBundle.getMessage("3207", false));
        return showSQLButton;
    }

    /**
     * Add the Show Resource Utilization button to this Page
     */
    protected PushButton addShowSQLButton(String label)
    {
		showSQLButton = addOneButton(label);
        return showSQLButton;
    }

    /**
     * Enable or disable the show resource utilization button on the property sheet
     * 
     * @param in_fEnable the enable flag to set on the button
     */
	public void enableResUtilButton(boolean in_fEnable)
	{
		showSQLButton.enable(in_fEnable);
	}

    /**
     * Called when the Apply button is clicked.
     */
    public void onApply()
    {
        // Start a thread to do all the work.
        onThreadedApply();
    }

    /**
     *  Called when the Save button is clicked. Updates the display if the
     *  save succeeded.
     */
    public void onSave()
    {
        if (!onSaveHandler(true))
            return;
        
        updateDisplay();

    }
    
    /**
     * Handles the saving.
     * @param saveToFile  not used.
     * @return boolean indicating if save was a success.
     */
    protected boolean onSaveHandler(boolean saveToFile)
    {
        // The frame returned here is discarded; the busy cursor below is set on this sheet
        // regardless.
        VtxWindowsUtil.getFrame(this);
        VtxWindowsUtil.setCursor(3, this);
        UserException excp = null;        
        boolean success = true;
        try 
        {
            // A false return from the object's save is passed through unchanged and shows no error
            // dialog; only the two caught exceptions produce one.
            success = ((VtoiDerivedDBObject)getObject()).onSave();
        }
        catch (VboValidateException e)
        {
            excp = e;        
        }
        catch (VboDataSourceUpdateException e)
        {
            excp = e;        
        }

        if (excp != null)
        {
            showUpdateErrorDlg(excp);
            success = false;
        }
        // The cursor is restored only after the error dialog closes, so it stays busy while that
        // dialog is up. An unchecked exception from onSave would skip this reset.
        VtxWindowsUtil.setCursor(0, this);

        return success;
    }

    /**
     *  Called when the ShowSQL button is clicked. This method shows or hides the
     *  SQL pane containing the description text.
     */
    public void onShowSQL()
    {

        if (m_showSQLPanel.isVisible())
        {
            // Hide the SQL pane.
            clientPanel.setVisible(false);
            m_showSQLPanel.setVisible(false);
            m_sqlTextArea.setText("");

            // Outside mode 2 the dialog shrinks by the pane's preferred height, mirroring the
            // growth on show, so toggling twice returns the dialog to its original height.
            if (getDialogMode() != 2)
            {
                Dimension oldSize = m_dialog.getSize();
                Dimension sqlPanelSize = m_showSQLPanel.getPreferredSize();
                Dimension newSize =
                    new Dimension(oldSize.width, oldSize.height - sqlPanelSize.height);
                m_dialog.setSize(newSize);
                m_dialog.validate();
            } 
            else
            {
                getParentPanel().validate();
            }
        }
        else
        {
            // Show the SQL pane.

            //restore the clientpanel
            m_showSQLPanel.setVisible(true);
            clientPanel.setVisible(true);
            // Showing the pane always loads descText, even if updateResourceUtil last put rlText
            // there.
            m_sqlTextArea.setText(VxxString.SQLStringTokenizer(descText));

            if (getDialogMode() != 2)
            {
                Dimension oldSize = m_dialog.getSize();
                Dimension sqlPanelSize = m_showSQLPanel.getPreferredSize();
                // adjust for layouts
                Dimension newSize =
                    new Dimension(oldSize.width, oldSize.height + sqlPanelSize.height);
                m_dialog.setSize(newSize);
                m_dialog.validate();
            } 
			else
            {
				getParentPanel().validate();
            }
        }
    }

 
    // ---- protected member methods ----
    /**
     * This method is overridden so we can set the other buttons also
     */
    protected void setAllButtonsEnabled(boolean in_fEnable)
    {
        // The null checks are needed because these buttons exist only in dialog mode 0.
        if (saveButton != null)
        {
            saveButton.setEnabled(in_fEnable);
        }

        if (showSQLButton != null)
        {
            showSQLButton.setEnabled(in_fEnable);
        }
        super.setAllButtonsEnabled(in_fEnable);
    }

    /**
     * Set this save as button as enabled.
     */
    public void setSaveAsEnabled(boolean fEnable)
    {
        saveButton.enable(fEnable);
    }

    /**
     *  Sets the label of the Show SQL button.
     */
    public void setShowSQLButtonLabel(String label)
    {
        showSQLButton.setLabel(label);
        validate();
    }

 
    public void windowActivated(WindowEvent event)
    {
	}
    

	public void updateDesc(String m_descText)
	{
		this.descText = m_descText;
		// The text area is refreshed only while the pane is visible; otherwise the text is held
		// until onShowSQL shows it.
		if( m_showSQLPanel.isVisible())
		{
			m_sqlTextArea.setText(VxxString.SQLStringTokenizer(this.descText));
		}
	}
	
	/**
	 * Visible pane: the resource text replaces whatever is shown. Hidden pane: an empty string
	 * disables the button and any other text enables it. A null argument throws
	 * NullPointerException on the equals call.
	 */
	public void updateResourceUtil(String m_rlText)
	{
		this.rlText = m_rlText;
		if( m_showSQLPanel.isVisible())
		{
			// Load the text into the sql text area, if it is showing
			m_sqlTextArea.setText(VxxString.SQLStringTokenizer(this.rlText));
		} else
		{
			// enable the res util button, if it has text otherwise, disable
			if (this.rlText.equals(""))
				showSQLButton.enable(false);
			else
				showSQLButton.enable(true);
			
		}
	}

}
