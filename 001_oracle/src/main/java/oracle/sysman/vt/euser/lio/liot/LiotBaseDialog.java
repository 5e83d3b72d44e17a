/*
 * Provides a modal dialog skeleton that records whether the user confirmed or cancelled. The
 * constructor prepares the button container; createGuiControl then asks the overridable
 * createButtonPanel and createControlPanel for the bottom and top panels, stacks them in a
 * GridBagLayout, and the dialog is centred on the owner frame. Confirm and Cancel clicks pass
 * through actionPerformed to onConfirm and onCancel, and the Escape key and the window close box
 * also cancel. Each path hides the dialog, after which the caller reads isOked and isCanceled.
 */
package oracle.sysman.vt.euser.lio.liot;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.util.AdminButtonPanel;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;

public abstract class LiotBaseDialog extends BufferedDialog implements ActionListener, WindowListener, KeyListener
{

    public BufferedFrame m_frame; // main frame
    protected static MessageBundle lioMsgBundle = new MessageBundle("Lio");
    protected EwtContainer buttonPanel;
    protected PushButton confirmButton;
    protected PushButton cancelButton;
    protected HelpButton helpButton;
    private boolean m_isOked;
    private boolean m_isCanceled;
    /**
     * Scratch holder reused for each localized label just before it is handed to a widget, so
     * after construction it holds whichever label was fetched last.
     */
    protected String m_nslString;

    public LiotBaseDialog(BufferedFrame frame, String s)
    {
        super(frame, s, true);
        lioMsgBundle.setPackage("oracle.sysman.resources");
        m_frame = frame;
        m_isCanceled = false;
        m_isOked = false;
        // Must exist before createGuiControl, because createButtonPanel adds its buttons into this
        // container rather than creating one.
        buttonPanel = new AdminButtonPanel();
        // Runs inside this constructor, so a subclass's createControlPanel executes before that
        // subclass's own field initializers, and any field with a declared initial value is
        // reassigned after this call returns.
        createGuiControl();
        WindowUtils.centerWindow(this, m_frame);
    }

    public void actionPerformed(ActionEvent event)
    {
        // Compares by identity with the two buttons made in createButtonPanel; events from any
        // other source are ignored.
        if (event.getSource() == confirmButton)
        {
            onConfirm();

        }
        else if (event.getSource() == cancelButton)
        {
            onCancel();

        }
    }

    /**
     * Runs from createGuiControl before createControlPanel, so the help topic set here is only a
     * default that a subclass's createControlPanel can replace. Help goes to the West slot,
     * Confirm to the default slot as the default button, and Cancel to East.
     */
    protected EwtContainer createButtonPanel()
    {
        HelpButton button = new HelpButton();
        setHelpBook("lio");
        setHelpTopic("lioMainLogin");
        buttonPanel.add(button, "West");

        m_nslString = lioMsgBundle.getMessage("1001",false);
        confirmButton = new PushButton(m_nslString);
        confirmButton.setLeftmost(true);
        confirmButton.setDefault(true);
        confirmButton.addActionListener(this);
        buttonPanel.add(confirmButton);

        m_nslString = lioMsgBundle.getMessage("1002",false);
        cancelButton = new PushButton(m_nslString);
        cancelButton.setRightmost(true);
        cancelButton.addActionListener(this);
        buttonPanel.add(cancelButton, "East");

        return buttonPanel;
    }

    protected EwtContainer createControlPanel()
    {
        EwtContainer controlPanel = new EwtContainer();
        return controlPanel;
    }

    /**
     * Both panels use REMAINDER, so each fills its own row, with the control panel above the
     * buttons because it is added first. The control panel has weighty 1 and the button panel 0,
     * so if the dialog is 100 px taller than preferred, all 100 px go to the control panel.
     */
    protected void createGuiControl()
    {
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints layoutC = new GridBagConstraints();
        setLayout(layout);

        // Set Cursor
        AdminWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);

        // add the windows listener to to this dialog
        this.addWindowListener(this);

        // add the key Listener
        this.addKeyListener(this);

        /* Create the button panel, this is the bottom panel in the dialog */
        EwtContainer bottomPanel = createButtonPanel();

        /* The control panel, it is up to the subclasses to implement this. */
        EwtContainer controlPanel = createControlPanel();

        layoutC.weightx = 1;
        layoutC.gridwidth = GridBagConstraints.REMAINDER;
        layoutC.anchor = GridBagConstraints.NORTHWEST;
        layoutC.fill = GridBagConstraints.HORIZONTAL;
        layoutC.weighty = 1;

        layout.setConstraints(controlPanel, layoutC);
        add(controlPanel);

        // Now handle the button panel.
        GridBagConstraints buttonPanelC = new GridBagConstraints();
        buttonPanelC.weightx = 1;
        buttonPanelC.weighty = 0; // no weight y, we do not vary the height of the button panel
        buttonPanelC.insets = new Insets(0, 5, 0, 5);
        buttonPanelC.gridwidth = GridBagConstraints.REMAINDER;
        buttonPanelC.anchor = GridBagConstraints.SOUTH;
        buttonPanelC.fill = GridBagConstraints.HORIZONTAL; // we stretch from
                                                           // left edge to right
                                                           // edge.

        layout.setConstraints(bottomPanel, buttonPanelC);
        add(bottomPanel);

        // now validate this dialog.
        validate();

        AdminWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);

    }

    public boolean isCanceled()
    {
        return m_isCanceled;
    }

    public boolean isOked()
    {
        return m_isOked;
    }

    public void keyPressed(KeyEvent event)
    {
    }

    public void keyReleased(KeyEvent event)
    {
        // Escape acts on key release and hides the dialog with the cancel flag set, but it does
        // not call onCancel, so a subclass override of onCancel is not run for Escape.
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE)
        {
            m_isCanceled = true;
            setVisible(false);
        }
    }

    public void keyTyped(KeyEvent event)
    {
    }

    protected void onCancel()
    {
        m_isCanceled = true;
        setVisible(false);

    }

    /**
     * Clears the cancel flag so a dialog that was cancelled earlier and then shown again reports
     * only the confirm.
     */
    protected void onConfirm()
    {
        m_isCanceled = false;
        m_isOked = true;
        setVisible(false);
    }

    public void windowActivated(WindowEvent event)
    {
    }

    public void windowClosed(WindowEvent event)
    {
    }

    /**
     * Closing the window cancels just like the Cancel button and hides it. It does not touch
     * m_isOked.
     */
    public void windowClosing(WindowEvent event)
    {
        m_isCanceled = true;
        this.setVisible(false);
    }

    public void windowDeactivated(WindowEvent event)
    {
    }

    public void windowDeiconified(WindowEvent event)
    {
    }

    public void windowIconified(WindowEvent event)
    {
    }

    public void windowOpened(WindowEvent event)
    {
    }
}
