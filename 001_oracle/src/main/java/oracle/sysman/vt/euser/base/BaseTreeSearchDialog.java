/*
 * Provides a base for modal dialogs that place a tree panel, supplied by a subclass, above a row
 * of confirm, cancel and help buttons, and pass the user's choice to subclass hooks. The
 * constructor creates the message bundle first. createPanels then calls setDialogSize,
 * createButtonPanel and createTreePanel. These abstract methods run from the superclass
 * constructor, so they run before the subclass's own field initializers and constructor body. The
 * confirm button starts disabled and is switched with enableConfirmButton and
 * disableConfirmButton. Confirm leads to onConfirm, while cancel, releasing Escape and closing the
 * window all lead to onCancel.
 */
package oracle.sysman.vt.euser.base;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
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
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.util.AdminButtonPanel;
import oracle.sysman.vt.euser.util.AdminTRACE;

public abstract class BaseTreeSearchDialog extends BufferedDialog implements ActionListener, WindowListener, KeyListener {
    private PushButton m_confirmButton;
    private PushButton m_cancelButton;
    private HelpButton m_helpButton;

    /**
     * Java runs field initializers before the constructor body, so this value is set when the
     * constructor hands it to the new bundle.
     */
    protected String m_sPackage = "oracle.sysman.resources";
    /**
     * Stored for subclasses; nothing in this class reads it.
     */
    protected EsmoDistinguishedNameSelector m_caller = null;
    protected BufferedFrame m_frame = null;
    protected static String s_historyURL = "";
    protected MessageBundle m_esmtMsgBundle = null;

    protected abstract EwtContainer createTreePanel();

    protected abstract void onConfirm();

    protected abstract void onCancel();

    public BaseTreeSearchDialog(EsmoDistinguishedNameSelector caller,
                                BufferedFrame frame, String title) {
        super(frame, title, true);

        // The bundle must exist before createPanels, because the confirm and cancel button setup
        // reads their labels from it.
        m_esmtMsgBundle = new MessageBundle("Esmt");

        m_caller = caller;
        m_frame = frame;
        m_esmtMsgBundle.setPackage(m_sPackage);

        createPanels();

        // Centering runs after createPanels, so it sees the size that setDialogSize has just set.
        WindowUtils.centerWindow(this, m_frame);
    }

    /**
     * Buttons are told apart by identity. The help button is never registered with this listener,
     * so its events never arrive here.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == m_confirmButton) {
            onConfirm();
        } else if (e.getSource() == m_cancelButton) {
            onCancel();
        }
    }

    /**
     * Each set…Properties call creates its button, so it must come before the matching add; if the
     * order were swapped, the field's earlier value (null on first use) would be added.
     */
    protected EwtContainer createButtonPanel() {
        EwtContainer buttonPanel = new AdminButtonPanel();
        setConfirmButtonProperties();
        buttonPanel.add(m_confirmButton);
        setCancelButtonProperties();
        buttonPanel.add(m_cancelButton);

        // add the help button
        m_helpButton = new HelpButton();
        buttonPanel.add(m_helpButton);

        return (buttonPanel);
    }

    /**
     * The listeners are registered before the panels are built, so Escape and window closing reach
     * onCancel once the dialog is shown.
     */
    private void createPanels() {
        setDialogSize();
        addWindowListener(this);
        addKeyListener(this);

        EwtContainer buttonPanel = createButtonPanel();
        EwtContainer treePanel = createTreePanel();

        GridBagLayout dialogLayout = new GridBagLayout();
        setLayout(dialogLayout);

        // Both panels use gridx 0 with a RELATIVE gridy, so each goes in the row below the
        // component added before it; adding the tree first puts it above the buttons.
        dialogLayout.setConstraints(treePanel, getTreePanelConstraints());
        add(treePanel);
        dialogLayout.setConstraints(buttonPanel, getButtonPanelConstraints());
        add(buttonPanel);
    }

    protected void debug(String s) {
        AdminTRACE.out("BaseTreeSearchDialog " + s);
    }

    protected void disableConfirmButton() {
        ((LWComponent)m_confirmButton).setEnabled(false);
    }

    protected void enableConfirmButton() {
        ((LWComponent)m_confirmButton).setEnabled(true);
    }

    private GridBagConstraints getButtonPanelConstraints() {
        GridBagConstraints button_gbc = new GridBagConstraints();
        button_gbc.fill = GridBagConstraints.HORIZONTAL;

        button_gbc.gridx = 0;
        button_gbc.gridy = GridBagConstraints.RELATIVE;
        button_gbc.weightx = 1.0;
        // GridBagLayout shares extra height in proportion to weighty. Against the tree's 0.9, 100
        // spare pixels go 90 to the tree row and 10 to this row, and HORIZONTAL fill keeps the
        // buttons from stretching vertically.
        button_gbc.weighty = 0.1;

        return (button_gbc);
    }

    protected BufferedFrame getFrame() {
        return m_frame;
    }

    /**
     * Looks a key up in the same bundle the buttons use, with the same false flag.
     */
    public String getResourceText(String str_data) {
        return m_esmtMsgBundle.getMessage(str_data, false);
    }

    private GridBagConstraints getTreePanelConstraints() {
        GridBagConstraints treePanel_gbc = new GridBagConstraints();
        treePanel_gbc.fill = GridBagConstraints.BOTH;
        treePanel_gbc.gridx = 0;
        treePanel_gbc.gridy = GridBagConstraints.RELATIVE;
        treePanel_gbc.weightx = 1.0;
        treePanel_gbc.weighty = 0.9;
        treePanel_gbc.anchor = GridBagConstraints.NORTH;
        return (treePanel_gbc);
    }

    public void keyPressed(KeyEvent ev) {
    }

    public void keyReleased(KeyEvent ev) {
        // The check runs on key release rather than key press, so one Escape press cancels once.
        if (ev.getKeyCode() == KeyEvent.VK_ESCAPE) {
            onCancel();
        }
    }

    public void keyTyped(KeyEvent ev) {
    }

    private void setCancelButtonProperties() {
        String cancelString = m_esmtMsgBundle.getMessage("1024", false);
        m_cancelButton = new PushButton(cancelString);
        m_cancelButton.setRightmost(true);
        m_cancelButton.addActionListener(this);
    }

    private void setConfirmButtonProperties() {
        String okString = m_esmtMsgBundle.getMessage("1023", false);
        m_confirmButton = new PushButton(okString);
        m_confirmButton.setLeftmost(true);
        m_confirmButton.setDefault(true);
        ((LWComponent)m_confirmButton).setEnabled(false);
        m_confirmButton.addActionListener(this);
    }

    protected abstract void setDialogSize();

    public void windowActivated(WindowEvent ev) {
    }

    public void windowClosed(WindowEvent ev) {
    }

    /**
     * Nothing here hides or disposes the dialog; that is left to onCancel.
     */
    public void windowClosing(WindowEvent ev) {
        onCancel();
    }

    public void windowDeactivated(WindowEvent ev) {
    }

    public void windowDeiconified(WindowEvent ev) {
    }

    public void windowIconified(WindowEvent ev) {
    }

    public void windowOpened(WindowEvent ev) {
    }

}
