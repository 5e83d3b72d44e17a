package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBuddy;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.NotFoundException;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.VxxSQLLogException;

/**
 * Modal dialog that reads the OMS SQL logging properties when it opens and, on OK, writes them
 * back and turns the database SQL logger on or off. The SQL type is kept as 1 for DDL, 2 for DML
 * and 3 for both.
 */
public class VtosSQLLogOptionsDlg extends BufferedDialog implements ActionListener, ItemListener
{
    // Data members ...
    private static MessageBundle m_msgBundle = new MessageBundle("Vto");
    private ImageBundle m_imgBundle;
    private VtxConstrainedMLLabel m_descLabel = null;
    private LWCheckbox m_isEnableSQLLoggerChkbox = null;
    private LWLabel m_maxRowsLabel = null;
    private NumericSpinBox m_maxRowsSpinbox = null;
    private SpinBuddy m_maxRowsSpinBuddy = null;
    private LWLabel m_rowsLabel = null;
    private LWCheckboxGroup m_sqlOptGroup = null;
    private LWCheckbox m_ddlRadioButton = null;
    private LWCheckbox m_dmlRadioButton = null;
    private LWCheckbox m_bothRadioButton = null;
    private LWButton okButton;
    private LWButton cancelButton;
    private boolean m_sqlLogEnabled = false;
    /**
     * These defaults (10000 rows, type 3) stay in force when there is no runtime or a property
     * comes back empty.
     */
    private int m_maxRows = 10000;
    private int m_sqlType = 3;
    private ClientRuntime m_cltRT;
    private BufferedFrame m_frame;

    /**
     * Constructor.
     */
    public VtosSQLLogOptionsDlg(BufferedFrame i_frame, ClientRuntime cltRT) {
        // Passing true makes the dialog modal, so setVisible(true) blocks the caller until OK or
        // Cancel hides it.
        super(i_frame, "", true);

        m_frame = i_frame;
        m_cltRT = cltRT;

        // Set the title...
        setTitle(m_msgBundle.getMessage("10026", false));
        // Initialize the state of SQL logging variables
        initSQLLogging();

        initPage();
        pack();
        // Centering goes after pack() so it uses the packed size.
        WindowUtils.centerWindow(this, i_frame);
        // cancelButton only exists once initPage has run; called before that, addEscapeListener
        // gets null and adds no listener.
        addEscapeListener(this, cancelButton);
        MnemonicUtils.processMnemonic(this);
    }

    /**
     * The action listner which has two buttons, Ok and Cancel.
     *
     * @param evt - the action event.
     */
    public void actionPerformed(ActionEvent evt) {
        // buttons have been clicked
        if (evt.getSource() == okButton) {

            m_sqlLogEnabled = m_isEnableSQLLoggerChkbox.getState();
            // The spin box range is 0 to 1000000, so the stored row count stays inside that range.
            m_maxRows = m_maxRowsSpinbox.getIntValue();
            // Determine which radiobutton was selected and store the type
            if (m_sqlOptGroup.getSelectedCheckbox() == m_bothRadioButton) {
                m_sqlType = 3;
            }
            else if (m_sqlOptGroup.getSelectedCheckbox() == m_ddlRadioButton) {
                m_sqlType = 1;
            }
            else {
                m_sqlType = 2;
            }
            // The fields are updated before the write, because updateSQLLogging sends the field
            // values and not the widget states.
            updateSQLLogging();
            setVisible(false);

        }
        else if (evt.getSource() == cancelButton) {
            setVisible(false);
        }
    }

    /**
     * addComponent
     *
     * This method is used to facilitate the adding of components to the containers.
     *
     * @param cont - the container object.
     * @param comp - the component object to add.
     * @param anchor - the anchor value for the object.
     * @param fill - the fill value for the object.
     * @param gridwidth - the gridwidth value for the object.
     * @param gridheight - the gridheight value for the object.
     * @param gridx - the gridx value for the object.
     * @param gridy - the gridy value for the object.
     * @param insets - the insets value for the object.
     * @param ipadx - the ipadx value for the object.
     * @param ipady - the ipady value for the object.
     * @param weightx - the weightx value for the object.
     * @param weighty - the weighty value for the object.
     */
    private void addComponent(Container cont, Component comp, int anchor, int fill, int gridwidth, int gridheight,
            int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty) {
        // The container must already use a GridBagLayout, or this cast throws ClassCastException.
        GridBagLayout gb = (GridBagLayout) cont.getLayout();
        GridBagConstraints gc = new GridBagConstraints();

        // Initialize the various constraints w/the passed parameters.
        gc.anchor = anchor;
        gc.fill = fill;
        gc.gridheight = gridheight;
        gc.gridwidth = gridwidth;
        gc.gridx = gridx;
        gc.gridy = gridy;
        gc.insets = insets;
        gc.ipadx = ipadx;
        gc.ipady = ipady;
        gc.weightx = weightx;
        gc.weighty = weighty;

        // Set the constaints for this object and add it.
        gb.setConstraints(comp, gc);
        cont.add(comp);
    }

    protected void addEscapeListener(BufferedDialog dialog, PushButton pb) {
        if (dialog != null && pb != null) {
            // Pressing Escape anywhere in the dialog acts on the given button; here that is
            // Cancel, so the dialog closes without saving.
            dialog.addKeyListener(new ButtonKeyListener(KeyEvent.VK_ESCAPE, pb));
        }
    }

    /**
     * Only the settings under the enable checkbox are greyed out. The checkbox stays usable so
     * logging can be switched back on.
     */
    private void enableAll(boolean b_enable) {
        m_maxRowsSpinbox.setEnabled(b_enable);
        m_maxRowsLabel.setEnabled(b_enable);
        m_ddlRadioButton.setEnabled(b_enable);
        m_dmlRadioButton.setEnabled(b_enable);
        m_bothRadioButton.setEnabled(b_enable);
    }

    /**
     * initPage
     *
     * This method is used to construct the page for the dialog.
     */
    private void initPage() {

        // Initialize the layout manager and page constants.
        setLayout(new BorderLayout());
        int trimPadding = 5;
        int topPadding = 10;
        int radioIndent = 13;

        // Create the container to add the content panel to.
        Container delPanel = new EwtContainer();
        delPanel.setLayout(new GridBagLayout());

        // Add the description label

        String description = m_msgBundle.getMessage("10018", false);
        m_descLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), description);
        addComponent(delPanel, m_descLabel, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 1, 0, 0,
                new Insets(10, trimPadding, 0, 0), 0, 0, 1.0, 1.0);

        // Construct the group and content panels.
        Container contentGroup = new EwtContainer();
        contentGroup.setLayout(new GridBagLayout());

        int indexva = 0;
        Container c_dataDiv = new EwtContainer();
        c_dataDiv.setLayout(new GridBagLayout());
        m_maxRowsLabel = new LWLabel(m_msgBundle.getMessage("10019", false));
        addComponent(c_dataDiv, m_maxRowsLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 0, 0,
                new Insets(0, trimPadding, 0, 0), 0, 0, 1.0, 0.0);

        // The limits of 0 and 1000000 also cap the value written to SQLLoggingTableMaxRows on OK.
        m_maxRowsSpinbox = new NumericSpinBox(0, 1000000);
        m_maxRowsSpinBuddy = m_maxRowsSpinbox.getSpinBuddy();
        m_maxRowsSpinbox.setIntValue(m_maxRows);

        m_maxRowsLabel.setLabelFor(m_maxRowsSpinbox);
        addComponent(c_dataDiv, m_maxRowsSpinbox, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 1, 1, 0,
                new Insets(0, trimPadding, 0, 0), 0, 0, 1.0, 0.0);

        EwtContainer sqlStatementsGroup = new EwtContainer();
        sqlStatementsGroup.setLayout(new GridBagLayout());
        m_sqlOptGroup = new LWCheckboxGroup();
        sqlStatementsGroup
                .setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("10013", false)));
        // The third argument preselects the button that matches the loaded m_sqlType. A loaded
        // value outside 1 to 3 leaves none of them selected.
        m_ddlRadioButton = new LWCheckbox(m_msgBundle.getMessage("10014", false), m_sqlOptGroup,
                (m_sqlType == 1));
        m_dmlRadioButton = new LWCheckbox(m_msgBundle.getMessage("10015", false), m_sqlOptGroup,
                (m_sqlType == 2));
        m_bothRadioButton = new LWCheckbox(m_msgBundle.getMessage("10016", false), m_sqlOptGroup,
                (m_sqlType == 3));
        addComponent(sqlStatementsGroup, m_ddlRadioButton, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1,
                0, 0, new Insets(trimPadding, radioIndent, 0, 0), 0, 0, 1.0, 1.0);
        addComponent(sqlStatementsGroup, m_dmlRadioButton, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1,
                0, 1, new Insets(trimPadding, radioIndent, 0, 0), 0, 0, 1.0, 1.0);
        addComponent(sqlStatementsGroup, m_bothRadioButton, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,
                1, 0, 2, new Insets(trimPadding, radioIndent, 0, 0), 0, 0, 1.0, 1.0);
        addComponent(contentGroup, c_dataDiv, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 2, 1, 0,
                indexva, new Insets(0, trimPadding, 0, trimPadding), 0, 0, 1.0, 0.0);
        indexva++;
        addComponent(contentGroup, sqlStatementsGroup, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 2, 0,
                indexva, new Insets(0, topPadding, trimPadding, topPadding), 0, 0, 1.0, 0.0);

        // The null group makes this a plain checkbox, not a radio button.
        m_isEnableSQLLoggerChkbox = new LWCheckbox(m_msgBundle.getMessage("10017", false), null, false);
        m_isEnableSQLLoggerChkbox.setState(m_sqlLogEnabled);
        // The dependent controls are set once at open time to match the loaded state. The item
        // listener then keeps them in step.
        enableAll(m_sqlLogEnabled);
        m_isEnableSQLLoggerChkbox.addItemListener(this);

        // The checkbox becomes the title of the group box around the options it controls.
        addComponent(delPanel, new GroupBoxContainer(m_isEnableSQLLoggerChkbox, contentGroup),
                GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 1, 0, 1, new Insets(trimPadding, trimPadding,
                        trimPadding, trimPadding), 0, 0, 1.0, 1.0);

        // Create the container to add the panel group to.
        Container mainWin = new EwtContainer();
        mainWin.setLayout(new BorderLayout());
        mainWin.add(delPanel, BorderLayout.NORTH);
        add(mainWin, BorderLayout.CENTER);

        // Construct the button panel.
        Container bottomPanel = new VtxButtonPanel();
        okButton = new LWButton(m_msgBundle.getMessage("3003", false));
        okButton.setLeftmost(true);
        okButton.addActionListener(this);
        bottomPanel.add(okButton);

        cancelButton = new LWButton(m_msgBundle.getMessage("3004", false));
        cancelButton.setRightmost(true);
        cancelButton.addActionListener(this);
        bottomPanel.add(cancelButton);

        HelpButton helpButton = new HelpButton();

        setHelpBook("master");
        setHelpTopic("VtoSQLLoggerOptionsDlg");
        bottomPanel.add(helpButton);
        add(bottomPanel, BorderLayout.SOUTH);
    }

    private void initSQLLogging() {
        // With no runtime, nothing is loaded and the field defaults are used.
        if (m_cltRT == null) {
            return;
        }

        VboDBServer vboCA = (VboDBServer) m_cltRT.getResource("DB_OBJECT_FACTORY_RSC");

        Client omsClient = (EMClient) m_cltRT.getResource("EMSDK_CLIENT_RSC");

        String enabled = "";
        String maxRows = "";
        String type = "";

        // All three properties are read in one try block. If any read throws NotFoundException,
        // the ones after it are skipped and stay empty, so their defaults are kept.
        try {

            enabled = omsClient.getOmsSystemProperty("SQLLoggingEnabled");
            maxRows = omsClient.getOmsSystemProperty("SQLLoggingTableMaxRows");
            type = omsClient.getOmsSystemProperty("SQLLoggingSQLType");
        } catch (NotFoundException e) {
            // Property not set; keep the defaults.
        } // catch
        if (!"".equals(enabled)) {
            m_sqlLogEnabled = Boolean.valueOf(enabled).booleanValue();
        }
        if (!"".equals(maxRows)) {
            // A value that is not a number throws NumberFormatException, and this method does not
            // catch it.
            m_maxRows = Integer.valueOf(maxRows).intValue();
        }
        if (!"".equals(type)) {
            // The value is not range-checked, so a number outside 1 to 3 is kept as it is.
            m_sqlType = Integer.valueOf(type).intValue();
        }
    }

    /**
     * itemStateChanged - method declared by ItemListener.
     *
     * @param evt - ItemEvent.
     */
    public void itemStateChanged(ItemEvent evt) {
        if (evt.getSource() == m_isEnableSQLLoggerChkbox) {
            enableAll((m_isEnableSQLLoggerChkbox.getState()));
        }
    }

    private void updateSQLLogging() {
        if (m_cltRT == null) {
            return;
        }
        VboDBServer vboCA = (VboDBServer) m_cltRT.getResource("DB_OBJECT_FACTORY_RSC");
        Client omsClient = (EMClient) m_cltRT.getResource("EMSDK_CLIENT_RSC");
        // An AuthorizationException is reported to the user, but the session logger below is still
        // enabled or disabled anyway.
        try {
            omsClient.setOmsSystemProperty("SQLLoggingEnabled", String.valueOf(m_sqlLogEnabled));
            omsClient.setOmsSystemProperty("SQLLoggingTableMaxRows", String.valueOf(m_maxRows));
            omsClient.setOmsSystemProperty("SQLLoggingSQLType", String.valueOf(m_sqlType));
        } catch (AuthorizationException e) {
            AppAlert alert = new ExceptionAlert(m_frame, e);
            alert.runAlert();
        } // catch
        // Now enable it at the database level for the current session.
        if (m_sqlLogEnabled) {
            try {
                // If enabling fails, no error is shown. The OMS properties written above keep the
                // new settings anyway.
                vboCA.enableVdbSQLLogger(m_maxRows, m_sqlType);
            } catch (VxxSQLLogException e) {
                // Nothing todo, just don't enable it, it's not the end of the world.
            }
        }
        else {
            vboCA.disableVdbSQLLogger();
        }
    } // end updateSQLLogging
} // end class VtosSQLLogOptionsDlg
