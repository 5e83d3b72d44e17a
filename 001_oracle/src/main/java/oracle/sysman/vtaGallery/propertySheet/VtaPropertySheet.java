package oracle.sysman.vtaGallery.propertySheet;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.tabPanel.TabPanel;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Modal or modeless dialog with a tab panel in the centre and a button row along the bottom;
 * closing goes through the VtaPSParent callback.
 */
public class VtaPropertySheet extends BufferedDialog implements ActionListener
{
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vto");

    // Instance
    private VtaPSParent m_parent;

    // Fields
    private PushButton okButton;

    private PushButton cancelButton;
    private VtxButtonPanel m_buttonPanel = new VtxButtonPanel();
    private TabPanel m_tabPanel;
    private ImageLoader m_imgLoader;

    /////////////////////////////////////////////////////////////////////////
    //                         Public Methods
    /////////////////////////////////////////////////////////////////////////

    /**
     * Constructs an empty copy of the property sheet.
     * 
     * @param frame BufferedFrame
     * @param title String
     * @param modal boolean
     * @param imgLoader ImageLoader
     * @param parent VtaPSParent
     */
    public VtaPropertySheet(BufferedFrame   frame,
                             String          title,
                             boolean         modal,
                             ImageLoader     imgLoader,
                             VtaPSParent parent)
    {
        // The superclass must be built first, so the fields are only set after this call.
        super(frame, title, modal);

        m_imgLoader = imgLoader;
        // The parent is never null-checked here, yet onOK and onCancel call it unconditionally, so
        // a null parent fails on the first button press.
        m_parent = parent;
        m_tabPanel = new TabPanel();

        // Buttons are created from the constructor, so a subclass override of addButtons runs
        // before the subclass's own field initialisers have run.
        addButtons();

        setLayout(new BorderLayout());
        // Both children go into the same BorderLayout set on the line before; the tab panel fills
        // the centre and the buttons take the bottom edge.
        add("Center", m_tabPanel);
        add("South", m_buttonPanel);
    }

    /**
     * ActionListener for the dialog - for OK and Cancel.
     * 
     * @param event ActionEvent
     */
    public void actionPerformed(ActionEvent event)
    {
        // Buttons are matched by identity against the last ones stored; a button added through
        // addOneButton alone reaches neither branch.
        if (event.getSource() == okButton)
        {
            onOK();
        }
        else if (event.getSource() == cancelButton)
        {
            onCancel();
        }
    }

    /**
     * Convenience method to quickly add OK,Cancel, and Help buttons. If you want custom buttons,
     * call addOneButton for each one and put them in the appropriate order, and then add a help
     * button if you want.
     */
    protected void addButtons()
    {
        addOKButton();
        addCancelButton();
        addHelpButton();
    }

    /**
     * Adds a Cancel button to the button panel.
     * 
     * @return PushButton
     */
    protected PushButton addCancelButton()
    {
        // Each call replaces the stored reference, so after a second call only the newest Cancel
        // button triggers onCancel.
        cancelButton = addOneButton(m_msgBundle.getMessage("3004", false));
        return cancelButton;
    }

    /**
     * Adds a Cancel button to the button panel with the given label.
     * 
     * @param label String
     * @return PushButton
     */
    protected PushButton addCancelButton(String label)
    {
        cancelButton = addOneButton(label);
        return cancelButton;
    }

    /**
     * Adds an Help button to the button panel.
     * 
     * @return PushButton
     */
    protected PushButton addHelpButton()
    {
        HelpButton helpButton = new HelpButton();
        m_buttonPanel.add(helpButton);
        return helpButton;
    }

    /**
     * Adds an Help button to the button panel with the given label.
     * 
     * @param helpid String
     * @return PushButton
     */
    protected PushButton addHelpButton(String helpid)
    {
        // The string given as helpid ends up as the button's visible label.
        PushButton helpButton = addHelpButton();
        helpButton.setLabel(helpid);
        return helpButton;
    }

    /**
     * Adds a OK button to the button panel.
     * 
     * @return PushButton
     */
    protected PushButton addOKButton()
    {
        // As with Cancel, only the most recently added OK button is recognised by actionPerformed.
        okButton = addOneButton(m_msgBundle.getMessage("3003", false));
        return okButton;
    }

    /**
     * Adds a OK button to the button panel with the given label.
     * 
     * @param label String
     * @return PushButton
     */
    protected PushButton addOKButton(String label)
    {
        okButton = addOneButton(label);
        return okButton;
    }

    /**
     * Adds a button to the button panel with the given label.
     * 
     * @param label String
     * @return PushButton
     */
    protected PushButton addOneButton(String label)
    {
        PushButton newButton = m_buttonPanel.add(label);
        // Every button added here reports to this dialog, which dispatches only OK and Cancel.
        newButton.addActionListener(this);
        return newButton;
    }

    /**
     * Add a page to the tab panel.
     * 
     * @param label String
     * @param comp Component
     */
    public void addPage(String label, Component comp)
    {
        m_tabPanel.addPage(label, comp);
    }

    /**
     * Used to clean up the UI elements. Override this method to handle your own data object
     * cleanup.
     */
    protected void cleanup()
    {
        // Overrides should still call this, or the dialog is never disposed.
        dispose();
    }

    /**
     * Get the image loader used by the property sheet.
     * 
     * @return ImageLoader
     */
    public ImageLoader getImageLoader()
    {
        return m_imgLoader;
    }

    /**
     * The Cancel button was pressed. Cancels the action and releases any data object.
     */
    public void onCancel()
    {
        // The parent is told before disposal, so it can still read state from the dialog's pages.
        m_parent.dialogCanceled();
        cleanup();
    }

    /**
     * The OK button was pressed. Lets the parent commit, and closes the dialog if it agrees.
     */
    public void onOK()
    {
        // If the parent returns false the dialog stays open, which lets the parent reject input
        // and have the user correct it.
        if (m_parent.dialogCommitted())
        {
            cleanup();
        }
    }
}
