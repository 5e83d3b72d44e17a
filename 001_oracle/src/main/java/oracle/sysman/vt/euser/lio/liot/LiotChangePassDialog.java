/*
 * Collects the input for a password change: the store to update, chosen from four mutually
 * exclusive options, plus the user name, the old password, the new password with its confirmation,
 * and a reminder. The base constructor calls createControlPanel, which stacks an
 * icon-and-description panel, the option group and a label-and-field form; the last two share one
 * GridBagLayout object with the control panel. itemStateChanged turns the selected option into the
 * directory, Oracle DB and wallet flags and enables or disables the user name and reminder fields.
 * After the dialog closes, the caller reads the flags and the trimmed field texts through the
 * getters.
 */
package oracle.sysman.vt.euser.lio.liot;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class LiotChangePassDialog extends LiotBaseDialog implements ItemListener
{

    private MultiLineLabel descMLable;
    private LWTextField usernameField;
    private LWPasswordField oldPassField;
    private LWPasswordField passField;
    private LWPasswordField confPassField;
    private LWCheckboxGroup passwordGroup;
    private LWTextField reminderField;
    private LWCheckbox dirOraCheck;
    private LWCheckbox directoryCheck;
    private LWCheckbox oracleDBCheck;
    private LWCheckbox walletCheck;
    /**
     * These values match the option that starts checked. Declaration initializers run after the
     * base constructor returns, so they are applied after the GUI is built and override anything
     * itemStateChanged stored during construction.
     */
    private boolean m_directorySelected = true;
    private boolean m_oracleDBSelected = true;
    private boolean m_walletSelected = false;
    private LWLabel userLabel;
    private LWLabel wallPresLabel;
    private LWLabel reminderLabel;
    private LWLabel optionalLabel;
    /**
     * Assigned in createControlPanel before createInfoPanel is called; createImagePanel reads it
     * through createInfoPanel, so moving the assignment later would leave it null there.
     */
    private AdminImage m_imgBundle;
    private Image m_image;

    public LiotChangePassDialog(BufferedFrame frame, String s)
    {
        super(frame, s);
    }

    /**
     * The four boxes join one LWCheckboxGroup, so selecting one deselects the others. The layout
     * passed in is the control panel's own GridBagLayout, which this container now shares; that
     * works because GridBagLayout keeps its constraints per component.
     */
    protected EwtContainer createCBoxPanel(GridBagLayout layout)
    {
        EwtContainer container = new EwtContainer();
        container.setLayout(layout);
        GridBagConstraints containerC = new GridBagConstraints();

        /* Grouping the password checkbox. */
        passwordGroup = new LWCheckboxGroup();

        /*
         * The Directory and Oracle DB password check box and add item listener
         * for this button.
         */
        m_nslString = lioMsgBundle.getMessage("1057",false);
        // Only this box starts checked, which matches the initial directory true, Oracle DB true
        // and wallet false flags.
        dirOraCheck = new LWCheckbox(m_nslString, true, passwordGroup);
        dirOraCheck.addItemListener(this);

        /*
         * The Directory password only radio button and add item listener for
         * this button.
         */
        m_nslString = lioMsgBundle.getMessage("1054",false);
        directoryCheck = new LWCheckbox(m_nslString, false, passwordGroup);
        directoryCheck.addItemListener(this);

        /*
         * The Wallet radio button and add item listener for this button.
         */
        m_nslString = lioMsgBundle.getMessage("1055",false);
        // Created before oracleDBCheck, but placed below it because the row comes from gridy, not
        // from creation order.
        walletCheck = new LWCheckbox(m_nslString, false, passwordGroup);
        walletCheck.addItemListener(this);

        /*
         * The Oracle DB radio button and add item listener for this button.
         */
        m_nslString = lioMsgBundle.getMessage("1052",false);
        oracleDBCheck = new LWCheckbox(m_nslString, false, passwordGroup);
        oracleDBCheck.addItemListener(this);

        /* Lay out all the Checkboxes in the panel. */
        containerC.weightx = 1;
        containerC.insets = new Insets(1, 5, 1, 1);
        containerC.gridwidth = GridBagConstraints.REMAINDER;
        containerC.anchor = GridBagConstraints.NORTHWEST;

        // The gridy values 0, 5, 10 and 15 only fix the order, since GridBagLayout gives empty
        // rows no height, so the boxes stack directly as combined, directory, Oracle DB, wallet.
        // containerC is reused because setConstraints stores a copy, so later edits do not change
        // boxes already set.
        containerC.gridx = 0;
        containerC.gridy = 0;

        ((GridBagLayout) container.getLayout()).setConstraints(dirOraCheck, containerC);

        containerC.gridy = 5;

        ((GridBagLayout) container.getLayout()).setConstraints(directoryCheck, containerC);

        containerC.gridy = 10;

        ((GridBagLayout) container.getLayout()).setConstraints(oracleDBCheck, containerC);

        // Unlike the rows above, the wallet row gets no horizontal weight and spans one column.
        containerC.gridy = 15;
        containerC.weightx = 0;
        containerC.gridwidth = 1;
        containerC.fill = GridBagConstraints.NONE;

        ((GridBagLayout) container.getLayout()).setConstraints(walletCheck, containerC);

        m_nslString = lioMsgBundle.getMessage("1056",false);
        // Draws a titled group box around the four options.
        container.setBorderPainter(UIManager.createGroupBoxPainter(m_nslString));

        /* Add all the Checkboxes. */
        container.add(dirOraCheck);
        container.add(directoryCheck);
        container.add(oracleDBCheck);
        container.add(walletCheck);
        return container;
    }

    /**
     * Method createControlPanel.
     * @return EwtContainer
     */
    protected EwtContainer createControlPanel()
    {
        /* Set-up the help topic. */
        this.setHelpBook("lio");
        // Replaces the topic set by createButtonPanel, which the base class runs before this
        // method.
        this.setHelpTopic("lioPassChange");
        // The dialog starts at 590 by 425 pixels but can still be resized by the user.
        setSize(590, 425);
        setResizable(true);

        /* Intial setup for the main control panel. */
        EwtContainer controlPanel = new EwtContainer();
        GridBagLayout mainLayout = new GridBagLayout();
        controlPanel.setLayout(mainLayout);
        m_imgBundle = new AdminImage("Lio");

        /* Handle the infoPanel. */
        EwtContainer infoPanel = createInfoPanel();
        GridBagConstraints infoPanelC = new GridBagConstraints();
        infoPanelC.anchor = GridBagConstraints.NORTHWEST;
        infoPanelC.fill = GridBagConstraints.BOTH;
        infoPanelC.gridwidth = GridBagConstraints.REMAINDER;
        infoPanelC.weightx = 1;
        // The weighty values 0.1, 0.1 and 0.3 split any extra height among the three panels in the
        // ratio 1:1:3; for example, 50 spare pixels become 10, 10 and 30.
        infoPanelC.weighty = 0.1;
        infoPanelC.insets = new Insets(1, 10, 1, 10);
        mainLayout.setConstraints(infoPanel, infoPanelC);
        controlPanel.add(infoPanel);

        /* Handle the checkbox panel. */
        EwtContainer cBoxPanel = createCBoxPanel(mainLayout);
        GridBagConstraints cBoxPanelC = new GridBagConstraints();
        cBoxPanelC.anchor = GridBagConstraints.NORTHWEST;
        cBoxPanelC.fill = GridBagConstraints.BOTH;
        cBoxPanelC.gridwidth = GridBagConstraints.REMAINDER;
        cBoxPanelC.weightx = 1;
        cBoxPanelC.weighty = 0.1;
        cBoxPanelC.insets = new Insets(10, 10, 10, 10);
        mainLayout.setConstraints(cBoxPanel, cBoxPanelC);
        controlPanel.add(cBoxPanel);

        /* Handle the password panel. */
        EwtContainer passwordPanel = createPasswordPanel(mainLayout);
        GridBagConstraints passwordPanelC = new GridBagConstraints();
        passwordPanelC.anchor = GridBagConstraints.NORTHWEST;
        passwordPanelC.fill = GridBagConstraints.BOTH;
        passwordPanelC.gridwidth = GridBagConstraints.REMAINDER;
        passwordPanelC.weightx = 1;
        passwordPanelC.weighty = 0.3;
        passwordPanelC.insets = new Insets(1, 1, 1, 1);
        mainLayout.setConstraints(passwordPanel, passwordPanelC);
        controlPanel.add(passwordPanel);

        /* Return the control panel. */
        return controlPanel;
    }

    /**
     * Method createImagePanel.
     * @return EwtContainer
     */
    protected EwtContainer createImagePanel()
    {
        // When the bundle has no image, only a trace line is written and the empty container is
        // returned, so the info panel shows the text without an icon.
        EwtContainer container = new EwtContainer();
        GridBagConstraints containerC = new GridBagConstraints();
        GridBagLayout layout = new GridBagLayout();
        container.setLayout(layout);

        /* Get the image for the icon. */

        m_image = m_imgBundle.getImage("1004");

        if (m_image != null)
        {
            ImageCanvas imageCanvas = new ImageCanvas(m_image);

            containerC.insets = new Insets(0, 0, 0, 0);
            containerC.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(imageCanvas, containerC);
            container.add(imageCanvas);
        }
        else
        {
            debug("We got an empty Image...");
        }
        return container;
    }

    /**
     * Method createInfoPanel.
     * @return EwtContainer
     */
    protected EwtContainer createInfoPanel()
    {
        // The icon panel and the description share one row, and both have weightx 1, so extra
        // width is split evenly between them; the description's REMAINDER closes the row.
        EwtContainer container = new EwtContainer();
        GridBagLayout mainLayout = new GridBagLayout();
        container.setLayout(mainLayout);

        /* Handle the image panel. */
        EwtContainer imagePanel = createImagePanel();
        GridBagConstraints imagePanelC = new GridBagConstraints();
        imagePanelC.weightx = 1;
        imagePanelC.anchor = GridBagConstraints.NORTHWEST;
        imagePanelC.fill = GridBagConstraints.VERTICAL;
        imagePanelC.insets = new Insets(10, 10, 3, 5);
        mainLayout.setConstraints(imagePanel, imagePanelC);
        container.add(imagePanel);

        /* Handle the description. */
        m_nslString = lioMsgBundle.getMessage("1006",false);
        String desc2 = lioMsgBundle.getMessage("1045",false);
        // The two messages are joined with a line break into one label.
        descMLable = new MultiLineLabel(m_nslString + "\n" + desc2);
        GridBagConstraints descMLableC = new GridBagConstraints();
        descMLableC.weightx = 1;
        descMLableC.gridwidth = GridBagConstraints.REMAINDER;
        descMLableC.anchor = GridBagConstraints.NORTHWEST;
        descMLableC.fill = GridBagConstraints.HORIZONTAL;
        descMLableC.insets = new Insets(10, 15, 3, 10);
        ((GridBagLayout) container.getLayout()).setConstraints(descMLable, descMLableC);
        container.add(descMLable);
        return container;
    }

    /**
     * Method createPasswordPanel.
     * @param mainLayout
     * @return EwtContainer
     */
    protected EwtContainer createPasswordPanel(GridBagLayout mainLayout)
    {
        // Builds a two-column form of five rows. Each label takes the default single cell with
        // zero weight, and each field ends its row with REMAINDER and weightx 1, so widening the
        // dialog widens only the fields. A left inset of 15 on labels and a right inset of 10 on
        // fields frame the form.
        EwtContainer container = new EwtContainer();
        container.setLayout(mainLayout);

        /* The username label. */
        m_nslString = lioMsgBundle.getMessage("1063",false);
        userLabel = new LWLabel(m_nslString, 1);
        GridBagConstraints userLabelC = new GridBagConstraints();
        userLabelC.anchor = GridBagConstraints.NORTHWEST;
        userLabelC.fill = GridBagConstraints.HORIZONTAL;
        userLabelC.insets = new Insets(1, 15, 1, 1);
        ((GridBagLayout) container.getLayout()).setConstraints(userLabel, userLabelC);
        container.add(userLabel);

        /* The username field. */
        usernameField = new LWTextField();
        GridBagConstraints usernameFieldC = new GridBagConstraints();
        usernameFieldC.weightx = 1;
        usernameFieldC.anchor = GridBagConstraints.NORTHWEST;
        usernameFieldC.fill = GridBagConstraints.HORIZONTAL;
        usernameFieldC.insets = new Insets(1, 1, 1, 10);
        usernameFieldC.gridwidth = GridBagConstraints.REMAINDER;
        ((GridBagLayout) container.getLayout()).setConstraints(usernameField, usernameFieldC);
        container.add(usernameField);

        /* The old password label. */
        m_nslString = lioMsgBundle.getMessage("1003",false);
        LWLabel oldPassLabel = new LWLabel(m_nslString, 1);
        GridBagConstraints oldPassLabelC = new GridBagConstraints();
        oldPassLabelC.anchor = GridBagConstraints.NORTHWEST;
        oldPassLabelC.fill = GridBagConstraints.HORIZONTAL;
        oldPassLabelC.insets = new Insets(1, 15, 1, 1);
        ((GridBagLayout) container.getLayout()).setConstraints(oldPassLabel, oldPassLabelC);
        container.add(oldPassLabel);

        /* The old password field. */
        oldPassField = new LWPasswordField();
        GridBagConstraints oldPassFieldC = new GridBagConstraints();
        oldPassFieldC.weightx = 1;
        oldPassFieldC.anchor = GridBagConstraints.NORTHWEST;
        oldPassFieldC.fill = GridBagConstraints.HORIZONTAL;
        oldPassFieldC.insets = new Insets(1, 1, 1, 10);
        oldPassFieldC.gridwidth = GridBagConstraints.REMAINDER;
        ((GridBagLayout) container.getLayout()).setConstraints(oldPassField, oldPassFieldC);
        container.add(oldPassField);

        /* The new password label. */
        m_nslString = lioMsgBundle.getMessage("1004",false);
        LWLabel passLabel = new LWLabel(m_nslString, 1);
        GridBagConstraints passLabelC = new GridBagConstraints();
        passLabelC.anchor = GridBagConstraints.NORTHWEST;
        passLabelC.fill = GridBagConstraints.HORIZONTAL;
        passLabelC.insets = new Insets(1, 15, 1, 1);
        ((GridBagLayout) container.getLayout()).setConstraints(passLabel, passLabelC);
        container.add(passLabel);

        /* The new password field. */
        passField = new LWPasswordField();
        GridBagConstraints passFieldC = new GridBagConstraints();
        passFieldC.weightx = 1;
        passFieldC.gridwidth = GridBagConstraints.REMAINDER;
        passFieldC.anchor = GridBagConstraints.NORTHWEST;
        passFieldC.fill = GridBagConstraints.HORIZONTAL;
        passFieldC.insets = new Insets(1, 1, 1, 10);
        ((GridBagLayout) container.getLayout()).setConstraints(passField, passFieldC);
        container.add(passField);

        /* The confirmation password label. */
        m_nslString = lioMsgBundle.getMessage("1005",false);
        LWLabel confPassLabel = new LWLabel(m_nslString, 1);
        GridBagConstraints confPassLabelC = new GridBagConstraints();
        confPassLabelC.anchor = GridBagConstraints.NORTHWEST;
        confPassLabelC.fill = GridBagConstraints.HORIZONTAL;
        confPassLabelC.insets = new Insets(1, 15, 1, 1);
        ((GridBagLayout) container.getLayout()).setConstraints(confPassLabel, confPassLabelC);
        container.add(confPassLabel);

        /* The confirmation password field. */
        confPassField = new LWPasswordField();
        GridBagConstraints confPassFieldC = new GridBagConstraints();
        confPassFieldC.gridwidth = GridBagConstraints.REMAINDER;
        confPassFieldC.weightx = 1;
        confPassFieldC.anchor = GridBagConstraints.NORTHWEST;
        confPassFieldC.fill = GridBagConstraints.HORIZONTAL;
        confPassFieldC.insets = new Insets(1, 1, 1, 10);
        ((GridBagLayout) container.getLayout()).setConstraints(confPassField, confPassFieldC);
        container.add(confPassField);

        /* The Password reminder Label. */
        GridBagConstraints reminderLabelC = new GridBagConstraints();
        reminderLabelC.insets = new Insets(1, 15, 1, 1);
        reminderLabelC.anchor = GridBagConstraints.NORTHWEST;
        reminderLabelC.fill = GridBagConstraints.HORIZONTAL;
        m_nslString = lioMsgBundle.getMessage("1036",false);
        reminderLabel = new LWLabel(m_nslString, 1);
        ((GridBagLayout) container.getLayout()).setConstraints(reminderLabel, reminderLabelC);
        container.add(reminderLabel);

        /* The password reminder text Field . */
        reminderField = new LWTextField();
        GridBagConstraints reminderFieldC = new GridBagConstraints();
        reminderFieldC.weightx = 1;
        reminderFieldC.anchor = GridBagConstraints.NORTHWEST;
        reminderFieldC.fill = GridBagConstraints.HORIZONTAL;
        reminderFieldC.insets = new Insets(1, 1, 1, 10);
        reminderFieldC.gridwidth = GridBagConstraints.REMAINDER;
        ((GridBagLayout) container.getLayout()).setConstraints(reminderField, reminderFieldC);
        container.add(reminderField);

        return container;
    }

    /**
     * Method debug.
     * @param string
     */
    private void debug(String string)
    {
        // Prefixes each trace line with a fixed tag so this dialog's messages can be picked out of
        // the shared trace output.
        AdminTRACE.out("LiotChangePasswordDlg: " + string);
    }

    /**
     * Method directoryEnable.
     * @param b
     */
    private void directoryEnable(boolean b)
    {
        ((LWTextComponent) reminderField).setEnabled(b);
        ((LWTextComponent) usernameField).setEnabled(b);
    }

    /**
     * Method enableWalletSelect.
     * @param b
     */
    public void enableWalletSelect(boolean b)
    {
        // Only changes whether the wallet box can be clicked. It leaves the current selection and
        // the flags alone, so disabling it while wallet is selected keeps isWalletSelected true.
        this.walletCheck.setEnabled(b);
    }

    /**
     * The text is trimmed, so a field holding " pw1 " returns "pw1", and a blank field returns "".
     * The same holds for the other text getters below.
     */
    public String getConfNewPasswd()
    {
        return ((LWTextField) confPassField).getText().trim();
    }

    public String getNewPasswd()
    {
        return ((LWTextField) passField).getText().trim();
    }

    public String getOldPasswd()
    {
        return ((LWTextField) oldPassField).getText().trim();
    }

    /**
     * Returns the text even when the field is disabled by the wallet option, because disabling
     * does not clear it.
     */
    public String getPasswdReminder()
    {
        return reminderField.getText().trim();
    }

    public String getUserName()
    {
        return usernameField.getText().trim();
    }

    /**
     * Reflects the last SELECTED option event, or the initial true when no event has changed it.
     */
    public boolean isDirectorySelected()
    {
        return m_directorySelected;
    }

    public boolean isOracleDBSelected()
    {
        return m_oracleDBSelected;
    }

    public boolean isWalletSelected()
    {
        return m_walletSelected;
    }

    /**
     * Finds the option by comparing the event item with freshly fetched localized labels, so a
     * branch matches only when the item equals that label text; deselect events match no branch
     * and are ignored. Combined sets directory and Oracle DB, directory-only sets directory,
     * Oracle DB sets Oracle DB, and wallet sets only wallet. The user name and reminder fields are
     * enabled for the first three options and disabled for wallet.
     */
    public void itemStateChanged(ItemEvent event)
    {
        Object item = event.getItem();

        int state = event.getStateChange();
        String m_nslString0 = lioMsgBundle.getMessage("1057",false);
        String m_nslString1 = lioMsgBundle.getMessage("1054",false);
        String m_nslString2 = lioMsgBundle.getMessage("1052",false);
        String m_nslString3 = lioMsgBundle.getMessage("1055",false);

        if (m_nslString0.equals(item) && state == ItemEvent.SELECTED)
        {
            this.setWalletSelected(false);
            this.setDirectorySelected(true);
            this.setOracleDBSelected(true);
            // Enables both the reminder and user name fields.
            directoryEnable(true);

        }
        else if (m_nslString1.equals(item) && state == ItemEvent.SELECTED)
        {
            this.setWalletSelected(false);
            this.setDirectorySelected(true);
            this.setOracleDBSelected(false);
            directoryEnable(true);

        }
        else if (m_nslString2.equals(item) && state == ItemEvent.SELECTED)
        {
            this.setWalletSelected(false);
            this.setDirectorySelected(false);
            // Enables the two fields directly, so switching from wallet to this option makes them
            // editable again.
            this.setOracleDBSelected(true);
            ((LWTextComponent) usernameField).setEnabled(true);
            ((LWTextComponent) reminderField).setEnabled(true);

        }
        else if (m_nslString3.equals(item) && state == ItemEvent.SELECTED)
        {
            this.setWalletSelected(true);
            this.setDirectorySelected(false);
            this.setOracleDBSelected(false);
            // Disables the user name and reminder fields, but their text stays and the getters
            // still return it.
            directoryEnable(false);

        }
    }

    /**
     * Method setDirectorySelected.
     * @param b
     */
    public void setDirectorySelected(boolean b)
    {
        // Public setters change the flags without touching the checkboxes, so a caller can make
        // the flags differ from the visible selection.
        this.m_directorySelected = b;
    }

    /**
     * Method setOracleDBSelected.
     * @param b
     */
    public void setOracleDBSelected(boolean b)
    {
        this.m_oracleDBSelected = b;
    }

    /**
     * Method setUsername.
     * @param username
     */
    public void setUsername(String username)
    {
        ((LWTextComponent) usernameField).setText(username);
    }

    /**
     * Method setWalletSelected.
     * @param b
     */
    public void setWalletSelected(boolean b)
    {
        this.m_walletSelected = b;
    }

    /**
     * Overrides the base class's empty handler to put focus in the user name field on open. The
     * base class registers this object as its own window listener, which is why this method is
     * reached.
     */
    public void windowOpened(WindowEvent event)
    {
        ((LWTextComponent) usernameField).requestFocus();
    }
}
