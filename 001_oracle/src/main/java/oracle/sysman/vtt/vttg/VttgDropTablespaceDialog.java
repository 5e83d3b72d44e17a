/*
 * Shows a modal warning dialog that asks the user to confirm dropping a tablespace. When the
 * caller says datafile deletion is supported, it also offers a checkbox for removing the
 * operating-system datafiles. The constructor stores the caller's flag and message, builds every
 * widget through addWidgets, registers the dialog as its own window listener and centers it on the
 * parent frame. OK and Cancel reach handlers through actionPerformed; each handler records the
 * choice in okPressed and disposes the dialog. Once the modal dialog has closed, the caller reads
 * isOkPressed and deleteOSDatafiles to learn the decision.
 */
package oracle.sysman.vtt.vttg;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;

public class VttgDropTablespaceDialog extends BufferedDialog implements
        ActionListener, WindowListener {
    private static MessageBundle vttgMsgBundle = new MessageBundle("Vttg");

    /**
     * Resolved once when the class loads, so every instance shares the same title from the "Vttg"
     * bundle.
     */
    private static String title = vttgMsgBundle.getMessage("3040", false);

    private VtxGBPanel mainPanel;
    private VtxButtonPanel buttonPanel;
    private PushButton okButton, cancelButton;

    /**
     * Stays false unless OK is clicked, so Cancel and closing the window both read as a refusal.
     */
    private boolean okPressed = false;
    /**
     * Created only when datafile deletion is supported; otherwise it stays null, and
     * deleteOSDatafiles treats that as unchecked.
     */
    protected LWCheckbox deleteOSDatafilesChkBox;

    private BufferedFrame m_frame;
    private boolean m_bDeleteDatafilesSupported;

    private String m_baseRemoveObjectMsg = null;

    public VttgDropTablespaceDialog(BufferedFrame frame, String objName, boolean bDeleteDatafilesSupported, String baseRemoveObjectMsg) {
        // Passing true makes the dialog modal, so showing it blocks the caller until one of the
        // dispose paths runs.
        super(frame, title, true); // modal
        m_frame = frame;
        m_bDeleteDatafilesSupported = bDeleteDatafilesSupported;
        // Both fields must be set before addWidgets runs, because it reads them to build the
        // message and to decide whether to add the checkbox.
        m_baseRemoveObjectMsg = baseRemoveObjectMsg;
        
        addWidgets();
        addWindowListener(this);

        WindowUtils.centerWindow(this, frame);
    }

    public void actionPerformed(ActionEvent evt) {
        Object source = evt.getSource();

        if (source == okButton) {
            okButton_Clicked();
        } else if (source == cancelButton) {
            cancelButton_Clicked();
        }
    }

    public void addWidgets() {
           
        mainPanel = new VtxGBPanel(new GridBagLayout());

        EwtContainer msgPanel = new EwtContainer();
        
        // message panel
        msgPanel.setLayout(new BorderLayout());   
        Image img = getUIDefaults().getImage("Alert.warningImage");
        msgPanel.add(new ImageCanvas(img), BorderLayout.WEST);
        WordWrapper wrapper = (WordWrapper) WordWrapper.getTextWrapper();
        // The caller's message comes first, then a fixed bundle line on a new line; the word
        // wrapper breaks the combined text to fit the label.
        String msg = m_baseRemoveObjectMsg + "\n" + vttgMsgBundle.getMessage("3041", false);

        VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(wrapper, msg);
        msgPanel.add(label, BorderLayout.CENTER);
        mainPanel.add(msgPanel, -1, -1, 0, 1, 1, GridBagConstraints.NORTHWEST,
                1.0D, 0.0D, 20, 10, 0, 10, 0, 0);

        // delete datafiles checkbox
        if (m_bDeleteDatafilesSupported) {
            String chkboxText = vttgMsgBundle.getMessage("3042", false);
            deleteOSDatafilesChkBox = new LWCheckbox(chkboxText);
            // Checked by default, so pressing OK deletes the datafiles unless the user clears the
            // box.
            deleteOSDatafilesChkBox.setState(true);
            mainPanel.add(deleteOSDatafilesChkBox, -1, -1, 0, 1, 0,
                    GridBagConstraints.NORTHWEST, 0.0D, 0.0D, 10, 10, 0, 0);
        }

        buttonPanel = new VtxButtonPanel();
        String buttonLabel = vttgMsgBundle.getMessage("3044", false);

        okButton = new PushButton(buttonLabel);
        okButton.setLeftmost(true);
        buttonPanel.add(okButton);
        okButton.addActionListener(this);

        buttonLabel = vttgMsgBundle.getMessage("3045", false);
        cancelButton = new PushButton(buttonLabel);
        cancelButton.setRightmost(true);
        // Cancel, not OK, is the default button, so pressing Enter does not confirm the drop.
        cancelButton.setDefault(true);
        buttonPanel.add(cancelButton);
        cancelButton.addActionListener(this);

        HelpButton hb = new HelpButton();
        // The help book and topic are set on the dialog itself rather than on the HelpButton
        // instance.
        setHelpBook("master");
        setHelpTopic("VttgDropTablespaceDialog");
        buttonPanel.add(hb);

        this.setLayout(new BorderLayout());
        add("Center", mainPanel);
        add("South", buttonPanel);
        // pack sizes the dialog to its contents first, and the size is then raised to at least 400
        // by 200: a packed 350x180 becomes 400x200, and a packed 500x150 becomes 500x200.
        pack();
        Dimension d = getSize();

        if (d.width < 400) {
            d.width = 400;
        }

        if (d.height < 200) {
            d.height = 200;
        }
        setSize(d);
    }

    void cancelButton_Clicked() {
        okPressed = false;
        dispose();
    }

    public boolean deleteOSDatafiles() {
        // Returns false whenever the checkbox was never created, so callers need no separate check
        // for support.
        return (deleteOSDatafilesChkBox != null) &&
               deleteOSDatafilesChkBox.getState();
    }

    public boolean isOkPressed() {

        return okPressed;

    }

    void okButton_Clicked() {
        okPressed = true;
        dispose();
    }

    public void windowActivated(WindowEvent evt) {
    }

    public void windowClosed(WindowEvent evt) {
    }

    public void windowClosing(WindowEvent evt) {
        // Disposes without touching okPressed, so closing the window counts the same as Cancel.
        dispose();
    }

    public void windowDeactivated(WindowEvent evt) {
    }

    public void windowDeiconified(WindowEvent evt) {
    }

    public void windowIconified(WindowEvent evt) {
    }

    public void windowOpened(WindowEvent evt) {
    }
}
