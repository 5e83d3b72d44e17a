/*
 * Modal dialog that asks for the password of one user at one site, in one of three modes:
 * propagator, replication administrator or schema. The constructors store the site attributes, the
 * mode and the setup object, build the controls, and then fill them for the mode. On OK the setup
 * object tests a connection with the typed password. If the test succeeds, the name and password
 * go into the site attributes and the setup object, or into the schema. On Cancel, or on alert
 * answer 2 after a failed test, an empty password is recorded instead and the dialog closes.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.VbolRMBaseObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxQuotedTextField;

public class PasswordDlg extends VtolRMBaseDialog implements ActionListener {

    /**
     * OK and CANCEL are return codes, while 2 to 4 are modes passed to the constructors and
     * compared with m_mode. doModal only ever returns OK, so callers learn the outcome from the
     * objects the dialog writes to.
     */
    public static final int OK                 = 0;
    public static final int CANCEL             = 1;
    public static final int GET_PROPAGATOR     = 2;
    public static final int GET_ADMIN          = 3;
    public static final int GET_SCHEMA_PASSWORD = 4;

    private EwtContainer        _buttonPanel;
    private EwtContainer        _controlPanel;
    private LWTextField          _site;
    private VtxQuotedTextField   _username;
    private LWPasswordField      _password;
    private LWButton             _okBtn;
    private LWButton             _cancelBtn;
    private HelpButton             _helpBtn;
    private MultiLineLabel       _label;
    /**
     * Only the six-argument constructor sets this, so the five-argument one must not be used with
     * GET_SCHEMA_PASSWORD: loadControls reads m_schema.name and would get a null schema.
     */
    private Schema               m_schema;
    /**
     * One of GET_PROPAGATOR, GET_ADMIN or GET_SCHEMA_PASSWORD. Any other value keeps the initial
     * prompt text, sets no help topic, and makes OK and Cancel write nothing back.
     */
    private int                  m_mode;
    private VbolSetupWizObj      m_obj;
    /**
     * Shared with the caller. The dialog writes the propagator or repadmin name and password
     * straight into this object, and uses credentials.service as the site name.
     */
    private SiteAttributes       m_siteAttributes;

    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

    /**
     * Constructor
     * @param frame parent frame
     * @param title dialog title
     * @param info site attributes of the site being asked about
     * @param mode indicates which password to obtain (for propagator, administrator or schema)
     * @param m_obj VBO object for the repository
     */
    public PasswordDlg(
        BufferedFrame frame,
        String        title,
        SiteAttributes info,
        int            mode,
        VbolSetupWizObj m_obj)
    {
        super(frame, title, (VbolRMBaseObject)null, true);

        m_mode           = mode;
        this.m_obj     = m_obj;
        m_siteAttributes = info;

        // layoutComponents must run before loadControls, which sets text on the fields that
        // layoutComponents creates.
        layoutComponents();
        loadControls();

        // Final size; it overrides the 300 by 250 set inside layoutComponents.
        setSize(300, 200);
        setHelpBook("master");
        return;
    }

    /**
     * Constructor
     * @param frame parent frame
     * @param title dialog title
     * @param info site attributes of the site being asked about
     * @param mode indicates which password to obtain (for propagator, administrator or schema)
     * @param schema which schema is being logged into
     * @param m_obj VBO object for the repository
     */
    public PasswordDlg(
        BufferedFrame frame,
        String        title,
        SiteAttributes info,
        int            mode,
        Schema        schema,
        VbolSetupWizObj m_obj)
    {
        super(frame, title, (VbolRMBaseObject)null, true);

        m_schema         = schema;
        m_mode           = mode;
        m_siteAttributes = info;
        this.m_obj     = m_obj;

        layoutComponents();
        loadControls();

        setSize(300, 200);
        setHelpBook("master");
        return;
    }

    /**
     * Listens to button presses
     * @param e press event
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == _okBtn) {
            onOK();
        }
        else if (e.getSource() == _cancelBtn) {
            onCancel();
        }
    }

    /**
     * Shows this dialog as a modal dialog
     */
    public int doModal() {
        // setVisible(true) on a modal dialog returns once onOK or onCancel has disposed it. The
        // return value is OK in either case.
        setVisible(true);
        return OK;
    }

    /**
     * Lays out the dialog's controls
     */
    private void layoutComponents() {
        LWLabel jlabel;

        // create components
        _buttonPanel       = new VtxButtonPanel();
        _controlPanel      = new EwtContainer();
        _okBtn             = new LWButton(msgBundle.getMessage("9021", false));
        _helpBtn           = new HelpButton();
        _cancelBtn         = new LWButton(msgBundle.getMessage("9020", false));
        _label             = new MultiLineLabel(msgBundle.getMessage("7068", false));
        _label.setTextWrapper(WordWrapper.getTextWrapper());
        // The site and user name fields are read-only because loadControls fills them; only the
        // password is typed.
        _site              = new LWTextField();
        _site.setEditable(false);
        _username          = new VtxQuotedTextField();
        _username.setEditable(false);
        _password          = new LWPasswordField();

        // add listeners
        _okBtn.addActionListener(this);
        _cancelBtn.addActionListener(this);

        // lay out components
        setLayout(new BorderLayout());

        _controlPanel.setLayout(new GridBagLayout());

        _buttonPanel.add(_okBtn);
        _buttonPanel.add(_cancelBtn);
        _buttonPanel.add(_helpBtn);
        add(_buttonPanel, BorderLayout.SOUTH);

        int row = 0;
        // row is read before it is incremented on each label line, and then incremented with the
        // field on the same line. So the prompt sits on row 0, site on 1, user on 2 and password
        // on 3.
        _addComponent(_controlPanel, _label,      GridBagConstraints.CENTER, GridBagConstraints.BOTH, 1, 2, 0, row++, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
        jlabel = new LWLabel(msgBundle.getMessage("7065", false) + ":");
        jlabel.setLabelFor(_site);
        _addComponent(_controlPanel, jlabel,      GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, row,   new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
        _addComponent(_controlPanel, _site,       GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, row++, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
        jlabel = new LWLabel(msgBundle.getMessage("9004", false) + ":");
        jlabel.setLabelFor(_username);
        _addComponent(_controlPanel, jlabel,      GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, row,   new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
        _addComponent(_controlPanel, _username,   GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, row++, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
        jlabel = new LWLabel(msgBundle.getMessage("7052", false) + ":");
        jlabel.setLabelFor(_password);
        _addComponent(_controlPanel, jlabel,      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, 0, row,   new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
        _addComponent(_controlPanel, _password,   GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, row++, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

        setSize(300, 250);
        add(_controlPanel, BorderLayout.CENTER);
        VtolWindowsUtil.centerOverParent(this);
    }

    /**
     * Loads the data to display on this dialog
     */
    private void loadControls() {
        ((LWTextComponent)_site).setText(m_siteAttributes.credentials.service);
        // Each mode picks the user name from a different source, plus its own prompt text and help
        // topic.
        if (m_mode == GET_PROPAGATOR) {
            _username.setText(m_siteAttributes.propagator);
            _label.setText(msgBundle.getMessage("7068", false));
            setHelpTopic("PasswordDlg_propagator");
        }
        else if (m_mode == GET_ADMIN) {
            _username.setText(m_siteAttributes.repadmin);
            _label.setText(msgBundle.getMessage("7069", false));
            setHelpTopic("PasswordDlg_admin");
        }
        else if (m_mode == GET_SCHEMA_PASSWORD) {
            _username.setText(m_schema.name);
            _label.setText(msgBundle.getMessage("7070", false));
            setHelpTopic("PasswordDlg_schema");
        }
    }

    /**
     * Sets the password to "" and dismisses this dialog if cancel was pressed
     */
    private void onCancel() {
        // Cancel records an empty string for the propagator or admin password. A schema gets null
        // instead.
        String passwd    = "";

        // The message is built from the current user name field before anything is cleared.
        showNoPasswordMessage();

        String service = m_siteAttributes.credentials.service;
        if (m_mode == GET_PROPAGATOR) {
            m_siteAttributes.propagator = _username.getMixedCaseText();
            m_siteAttributes.propagatorPassword = passwd;
            // The setup object is updated as well as the site attributes, so both hold the same
            // name and empty password.
            m_obj.setPropagator(service, _username.getMixedCaseText(), passwd);
        }
        else if (m_mode == GET_ADMIN) {
            m_siteAttributes.repadmin = _username.getMixedCaseText();
            m_siteAttributes.repadminPassword = passwd;
            m_obj.setRepAdmin(service, _username.getMixedCaseText(), passwd);
        }
        else if (m_mode == GET_SCHEMA_PASSWORD) {
            if (m_schema != null) {
                m_schema.password = null;
            }
        }

        dispose();
    }

    /**
     * Tries to login using the username/password given here and dismisses the dialog if the login was successful
     */
    private void onOK() {
        String             errMsg      = "";
        boolean            canConnect  = false;
        AppAlert alert       = null;
        int                answer;
        int                retVal      = OK;
        boolean            isRetry     = false;

        // The wait cursor covers the connection test and is restored after both branches, before
        // any dispose.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        String service = m_siteAttributes.credentials.service;
        //Check if we can connect using the username/password given here
        try {
            // Tests the connection with the typed password. SQL and lost-connection errors are
            // shown to the user and then treated the same as a failed test.
            canConnect = m_obj.canConnect(service,
                                                _username.getMixedCaseText(),
                                                _password.getText());
        }
        catch (VdbSQLException sqe) {
            VtolUtility.displayError(getFrame(), sqe.reason, sqe.sqlStmt);
            canConnect = false;
        }
        catch (VdbLostConnectionException lce) {
            VtolUtility.displayError(getFrame(), lce.reason);
            canConnect = false;
        }

        if (canConnect) {
            if (m_mode == GET_PROPAGATOR) {
                m_siteAttributes.propagator = _username.getMixedCaseText();
                m_siteAttributes.propagatorPassword = _password.getText();
                m_obj.setPropagator(service,
                                          _username.getMixedCaseText(),
                                          _password.getText());
            }
            else if (m_mode == GET_ADMIN) {
                m_siteAttributes.repadmin = _username.getMixedCaseText();
                m_siteAttributes.repadminPassword = _password.getText();
                m_obj.setRepAdmin(service,
                                        _username.getMixedCaseText(),
                                        _password.getText());
            }
            else if (m_mode == GET_SCHEMA_PASSWORD) {
                if (m_schema != null) {
                        m_schema.password = _password.getText();
                }
            }
        }
        else {
            // A failed test asks the user what to do. Answer 2 records the empty password as
            // Cancel does, without the no-password message, and closes the dialog. Any other
            // answer leaves the dialog open, so the password can be edited and OK pressed again.
            alert = new AppAlert(getFrame(), 0, 3);
            alert.setMessage(errMsg + "\n\n" + msgBundle.getMessage("7075", false));
            answer = alert.runAlert();
            isRetry = (answer == 2);

            if (isRetry) {
                if (m_mode == GET_PROPAGATOR) {
                    m_siteAttributes.propagator = _username.getMixedCaseText();
                    m_siteAttributes.propagatorPassword = "";
                    m_obj.setPropagator(service,
                                              _username.getMixedCaseText(),
                                              "");
                }
                else if (m_mode == GET_ADMIN) {
                    m_siteAttributes.repadmin = _username.getMixedCaseText();
                    m_siteAttributes.repadminPassword = "";
                    m_obj.setRepAdmin(service,
                                            _username.getMixedCaseText(),
                                            "");
                }
                else if (m_mode == GET_SCHEMA_PASSWORD) {
                    if (m_schema != null) {
                        m_schema.password = null;
                    }
                }
            }
        }

        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        // Closes only after a successful test or answer 2. For example, a wrong password followed
        // by any other answer keeps the dialog and its typed text.
        if (canConnect || isRetry) {
            dispose();
        }
    }

    /**
     * Shows a message for not providing the propagator/administrator password.
     * Specific to the reason for asking for the password.
     */
    private void showNoPasswordMessage() {
        // Passes the user name from the field and the site's service name as the message
        // arguments.
        showUserMessage(msgBundle.getMessage("7071", false, new Object[]{_username.getMixedCaseText(), m_siteAttributes.credentials.service}), 2);
    }
}
