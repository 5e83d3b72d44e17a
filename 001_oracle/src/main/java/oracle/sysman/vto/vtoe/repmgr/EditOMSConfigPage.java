/*
 * Wizard page for editing the repository user name, password, confirmation and service, with a
 * checkbox for not saving credentials. onCreatePage builds the panel, then loadOMSConfigParameters
 * fills the fields from the OMS configuration properties (or defaults) and records the original
 * values in the repository manager object. On Next, wizardValidatePage checks the fields on the
 * event thread and always cancels the event. It then creates a worker thread whose body is run()
 * and hands it to a WorkDialog that runs in its own thread. The worker goes through
 * doValidationWork, isRepositoryOK, connectToRepository and validateRepository, stores the
 * parameters and advances the wizard. m_connectingDialog is shared by these steps: it is assigned
 * before the dialog thread starts and cleared in run().
 */
package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryExceptionAlert;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vbo.vboe.repmgr.UnexpectedActionException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxOMSConfigProperties;

/**
 * Wizard page that is its own focus, item and Runnable listener: focus selects the text of a
 * field, the checkbox switches the field states, and run() is the body of the validation thread
 * created in wizardValidatePage.
 */
public class EditOMSConfigPage extends VtoWizardPage implements FocusListener, ItemListener, Runnable
{
    // Message bundle
    private static MessageBundle m_msgBundle = new MessageBundle("VtoeRepMgr");

    // Image bundle
    private ImageBundle          m_imgBundle;

    // Business object
    private RepositoryManagerImpl   m_obj;

    // GUI components
    private LWLabel          m_userNameLabel;
    /**
     * Holds the user name restored when the no-save checkbox is cleared; null means nothing is
     * cached yet, so setComponentStates falls back to the original value kept in m_obj.
     */
    private LWTextField      m_repositoryUserName;
    private String           m_savedUserName = null;
    private LWLabel          m_passwordLabel;
    private LWPasswordField m_password;
    /**
     * Holds the password restored into both password fields when the no-save checkbox is cleared;
     * null has the same fallback as m_savedUserName.
     */
    private String           m_savedPassword = null;
    private LWLabel          m_confirmLabel;
    private LWPasswordField m_confirm;
    private LWTextField      m_service;
    /**
     * When checked, credentials are not saved: the three credential fields are emptied and
     * disabled, and isRepositoryOK asks for credentials in a login dialog.
     */
    private LWCheckbox       m_noSaveCredentialsCheckbox;

    /**
     * Set only at the end of onCreatePage, so restart never loads values into fields that have not
     * been built yet.
     */
    private boolean          m_created       = false;

    // Dialog to show work in progress
    private WorkDialog       m_connectingDialog;

    // The checking message is cached because it's used more than once
    private String           m_checkingMessage;

    // The connecting message is cached because it's used more than once
    private String           m_connectingMessage;

    // The validating message is cached because it's used more than once
    private String           m_validatingMessage;

    // ----------------------------------------------------------------------
    // PUBLIC METHODS
    // ----------------------------------------------------------------------

    /**
     * Creates an <code>EditOMSConfigPage</code> for the given repository manager.
     */
    public EditOMSConfigPage(RepositoryManagerImpl obj)
    {
        // The page title comes from the message bundle; no page image is passed here.
        super(m_msgBundle.getMessage("3115", false), null);
        m_obj = obj;
    }

    // ----------------------------------------------------------------------
    // PRIVATE METHODS
    // ----------------------------------------------------------------------

    /**
     * Connects to the repository.
     *
     * @return true if connection succeeded
     */
    private boolean connectToRepository(String userName, String password, String service,
            String connectMode)
    {
        // Normalized values are read back by index: user name at 0, password at 1, service at 2.
        // They replace the parameters for every later check and for the connect call.
        String[] credentials =
        BaseDBALoginPage.normalizeCredentials(userName, password, service);
        userName = credentials[0];
        password = credentials[1];
        service = credentials[2];

        // Parent for any alert
        VtoWizardFrame parent = getWizard().getWizFrame();

        AppAlert alert = null;

        // An empty user name after normalization shows an alert and returns false before any
        // connect attempt; the password below gets the same check.
        if (userName.equals(""))
        {
            String msg = m_msgBundle.getMessage("9002", false); //$NON-NLS-1$
            alert = new AppAlert(parent, msg, 0, 1);
            alert.runAlert();
            ((BufferedDialog)alert).dispose();
            return false;
        }

        if (password.equals(""))
        {
            String msg = m_msgBundle.getMessage("9003", false); //$NON-NLS-1$
            alert = new AppAlert(parent, msg, 0, 1);
            alert.runAlert();
            ((BufferedDialog)alert).dispose();
            return false;
        }

        // Set to true only when pushConnect returns without throwing; either caught exception
        // leaves it false and sets msg for the alert.
        boolean result = false;

        Cursor prev = null;

        String sqlStmt = null;

        String msg;

        try
        {
            // The previous cursor is kept so finally can restore it; if setCursor itself throws,
            // prev stays null and null is what gets restored.
            prev = VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR),
                    parent);

            msg = getConnectingMessage();
            // Precondition: m_connectingDialog must be set, which wizardValidatePage does before
            // the worker thread runs; calling this from any other path would throw a
            // NullPointerException here.
            m_connectingDialog.setActionText(msg);
            // Exceptions other than the two caught below still run the finally block and then
            // leave this method.
            m_obj.pushConnect(userName, password, service, connectMode, false);
            result = true;
        }
        catch (VdbSQLException e)
        {
            // The failing SQL statement is kept so the alert below can show it in a text area.
            sqlStmt = e.sqlStmt;
            msg = SQLException.getUserMessage(e);
        }
        catch (VdbLostConnectionException e)
        {
            msg = LostConnectionException.getUserMessage(e);
        }
        finally
        {
            // Runs on success and on failure alike, so the work dialog never keeps showing the
            // connecting text and the wait cursor is always reset.
            m_connectingDialog.setActionText("");
            VtxWindowsUtil.setCursor(prev, parent);
        }

        if (!result)
        {
            // We display an alert to show detailed information about the problem
            alert = null;
            // A non-empty statement selects TextAreaAlert with the statement as its text. A lost
            // connection leaves sqlStmt null and falls to the plain AppAlert.
            if (sqlStmt != null && !sqlStmt.equals(""))
            {
                // This message may contain the SQL statement that
                // was issued against the database
                alert = new TextAreaAlert(parent, msg, 0, 1);
                ((TextAreaAlert)alert).setText(sqlStmt);
            }
            else
            {
                // This message does not contain any SQL statements
                alert = new AppAlert(parent, msg, 0, 1);
            }

            alert.runAlert();
            ((BufferedDialog)alert).dispose();
        }

        return result;
    }

    /**
     * Creates the layout manager panel with the text to display and repository related fields
     */
    private EwtContainer createEditParamsPanel()
    {
        // The main panel with a border
        EwtContainer editPane = new EwtContainer(new GridBagLayout());
        // One constraints object is reused for every component, so each add sets gridwidth,
        // weightx, fill and insets again rather than relying on what the previous add left.
        GridBagConstraints editConstraints = new GridBagConstraints();
        editConstraints.anchor = GridBagConstraints.WEST;
        editPane.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle
                .getMessage("4601", false)));

        // Left margin shared by the labels so they line up with the details text at the bottom.
        int inset = 10;

        // Repository Username
        String lbl = m_msgBundle.getMessage("4602", false); //$NON-NLS-1$
        m_userNameLabel = new LWLabel(lbl);
        // RELATIVE for the label and REMAINDER for its field give two-column rows; weightx 0 keeps
        // the labels narrow while the fields (weightx 1) take the extra width.
        editConstraints.gridwidth = GridBagConstraints.RELATIVE;
        editConstraints.weightx = 0.0;
        editConstraints.fill = GridBagConstraints.HORIZONTAL;
        // Only the first row gets a top inset of 10, and only the service row gets a bottom inset
        // of 10, which pads the group box border above and below the fields.
        editConstraints.insets = new Insets(10, inset, 0, 0);
        editPane.add(m_userNameLabel, editConstraints);

        m_repositoryUserName = new LWTextField();
        m_repositoryUserName.addFocusListener(this);
        editConstraints.gridwidth = GridBagConstraints.REMAINDER;
        editConstraints.weightx = 1.0;
        editConstraints.fill = GridBagConstraints.HORIZONTAL;
        editConstraints.insets = new Insets(10, 10, 0, 20);
        editPane.add(m_repositoryUserName, editConstraints);

        // Ties the label to its text field; the password, confirm and service rows do the same.
        m_userNameLabel.setLabelFor(m_repositoryUserName);

        // Repository Password
        lbl = m_msgBundle.getMessage("4603", false); //$NON-NLS-1$
        m_passwordLabel = new LWLabel(lbl);
        editConstraints.gridwidth = GridBagConstraints.RELATIVE;
        editConstraints.fill = GridBagConstraints.HORIZONTAL;
        editConstraints.weightx = 0.0;
        editConstraints.insets = new Insets(0, inset, 0, 0);
        editPane.add(m_passwordLabel, editConstraints);

        // Repository Password text field
        m_password = new LWPasswordField();
        m_password.addFocusListener(this);
        editConstraints.gridwidth = GridBagConstraints.REMAINDER;
        editConstraints.weightx = 1.0;
        editConstraints.fill = GridBagConstraints.HORIZONTAL;
        editConstraints.insets = new Insets(0, 10, 0, 20);
        editPane.add(m_password, editConstraints);

        m_passwordLabel.setLabelFor(m_password);

        // Repository Confirm password
        lbl = m_msgBundle.getMessage("4604", false); //$NON-NLS-1$
        m_confirmLabel = new LWLabel(lbl);
        editConstraints.gridwidth = GridBagConstraints.RELATIVE;
        editConstraints.weightx = 0.0;
        editConstraints.fill = GridBagConstraints.HORIZONTAL;
        editConstraints.insets = new Insets(0, inset, 0, 0);
        editPane.add(m_confirmLabel, editConstraints);

        // Repository Confirm password field
        m_confirm = new LWPasswordField();
        m_confirm.addFocusListener(this);
        editConstraints.gridwidth = GridBagConstraints.REMAINDER;
        editConstraints.fill = GridBagConstraints.HORIZONTAL;
        editConstraints.weightx = 1.0;
        editConstraints.insets = new Insets(0, 10, 0, 20);
        editPane.add(m_confirm, editConstraints);

        m_confirmLabel.setLabelFor(m_confirm);

        // Repository Service
        lbl = m_msgBundle.getMessage("4605", false); //$NON-NLS-1$
        LWLabel serviceLabel = new LWLabel(lbl);
        editConstraints.gridwidth = GridBagConstraints.RELATIVE;
        editConstraints.fill = GridBagConstraints.HORIZONTAL;
        editConstraints.weightx = 0.0;
        editConstraints.insets = new Insets(0, inset, 10, 0);
        editPane.add(serviceLabel, editConstraints);

        m_service = new LWTextField();
        m_service.addFocusListener(this);
        editConstraints.gridwidth = GridBagConstraints.REMAINDER;
        editConstraints.fill = GridBagConstraints.HORIZONTAL;
        editConstraints.weightx = 1.0;
        editConstraints.insets = new Insets(0, 10, 10, 20);
        editPane.add(m_service, editConstraints);

        serviceLabel.setLabelFor(m_service);

        // Explanatory text spans the whole width under the fields and fills in both directions, so
        // the word wrapper can use the width of the group box.
        String text = m_msgBundle.getMessage("3307", false);
        VtxConstrainedMLLabel detailsLabel = new VtxConstrainedMLLabel(WordWrapper
                .getTextWrapper(), text);
        detailsLabel.setMinimumPreferred(true);
        editConstraints.gridwidth = GridBagConstraints.REMAINDER;
        editConstraints.weightx = 1.0;
        editConstraints.fill = GridBagConstraints.BOTH;
        editConstraints.insets = new Insets(0, inset, 5, 10);
        editPane.add(detailsLabel, editConstraints);

        return editPane;
    }

    /**
     * Checks the repository and stores the entered parameters.
     */
    public boolean doValidationWork()
    {
        /**
         * Validate all fields
         */

        if (!isRepositoryOK())
        {
            // A failed connection or validation stops here, before anything is written to m_obj.
            return false;
        }

        // Get current information from GUI

        String userName = m_repositoryUserName.getText().trim();
        // Unlike in wizardValidatePage, the password is not trimmed here, so the stored password
        // is exactly the field text.
        String password = m_password.getText();
        String confirm = m_confirm.getText();
        String service = m_service.getText().trim();
        // The checkbox means "do not save", so its state is inverted.
        boolean saveCredentials = !m_noSaveCredentialsCheckbox.getState();

        // Set the parameters object; unsaved credentials keep those isRepositoryOK logged on with
        if (saveCredentials)
        {
            m_obj.setRepositoryUserName(userName);
            m_obj.setRepositoryUserPassword(password);
        }
        // Service, the write flag and the save choice are set on every successful pass, whether or
        // not credentials are saved.
        m_obj.setService(service);
        m_obj.setWriteOMSConfigParameters(true);
        m_obj.setSaveCredentials(saveCredentials);

        return true;
    }

    /**
     * Required method for WizardPage.
     */
    protected VboObject getObject()
    {
        // No business object is given to the base page; this page writes its values to m_obj
        // directly.
        return null;
    }

    /**
     * Required method for WizardPage.
     */
    protected void initializePage()
    {

    }

    /**
     * Connects to the repository with the entered credentials, or with credentials prompted
     * from the user when they are not saved, and validates the repository.
     */
    private boolean isRepositoryOK()
    {
        boolean result = false;

        // Parent for any alert
        VtoWizardFrame parent = getWizard().getWizFrame();

        // Raw field text is used here; connectToRepository normalizes it before use.
        String repositoryUserName = m_repositoryUserName.getText();
        String password = m_password.getText();
        String service = m_service.getText();

        /**
         * Credentials are not saved -> prompt for repository credentials
         */

        if (m_noSaveCredentialsCheckbox.getState())
        {
            RepositoryLoginDialog loginDialog = null;

            loginDialog = new RepositoryLoginDialog(parent, service);
            int button = loginDialog.runAlert();

            // Only button code 1 replaces the credentials. Code 4 returns false without
            // connecting. Any other code connects with the empty field values, which
            // connectToRepository rejects with the empty-user-name alert.
            if (button == 1)
            {
                repositoryUserName = loginDialog.getUsername();
                password = loginDialog.getPassword();
            }

            // The dialog is disposed before the button is checked, so it is released on every
            // path, including the early return.
            loginDialog.dispose();

            if (button == 4)
            {
                return false;
            }
        }

        // Connects in "NORMAL" mode. The user name and password are the field values, or the ones
        // from the login dialog when credentials are not saved.
        result = connectToRepository(repositoryUserName, password, service, "NORMAL");

        if (result)
        {
            // Session information is collected only after a successful connection and before
            // validation.
            m_obj.collectSessionInfo();
            result = validateRepository(repositoryUserName);
            // The password used to log on is stored after validation whether or not validation
            // passed. doValidationWork relies on this when credentials are not saved.
            m_obj.setRepositoryUserPassword(password);
        }

        return result;
    }

    /*---------------------------------------------------------------------------
     *                           BEGIN Empty Methods
     *---------------------------------------------------------------------------*/
    /**
     * Required method for WizardPage.
     */
    public void setObject(VboObject obj)
    {
    }

    /*---------------------------------------------------------------------------
     *                           END Empty Methods
     *---------------------------------------------------------------------------*/

    /*---------------------------------------------------------------------------
     *                           BEGIN Overriden PUBLIC Methods
     *---------------------------------------------------------------------------*/
    /**
     * Sets the initial focus and the component states when the page becomes active.
     */
    protected void onSetActive()
    {
        // Passing false keeps the cached values from being replaced by the field text when the
        // page is shown again.
        super.onSetActive();

        // set input focus
        setInitialFocus(m_repositoryUserName);

        // Set the editablity to the user
        setComponentStates(false);
    }

    /*---------------------------------------------------------------------------
     *                           END Overriden PUBLIC Methods
     *---------------------------------------------------------------------------*/

    /**
     * Implements the FocusListener interface to select the text of the
     * focused TextComponent.
     */
    public void focusGained(FocusEvent e)
    {
        Object obj = e.getSource();
        // Only sources that are LWTextField instances have their text selected; other sources are
        // ignored.
        if (obj instanceof LWTextField)
        {
            LWTextField field = (LWTextField) obj;
            field.selectAll();
        }
    }

    /**
     * Implements the FocusListener interface; nothing to do.
     */
    public void focusLost(FocusEvent e)
    {
    }

    /*---------------------------------------------------------------------------
     *                           BEGIN Getter Methods
     *---------------------------------------------------------------------------*/
    private String getCheckingMessage()
    {
        // Each of the three work messages is looked up once on first use and then reused.
        if (m_checkingMessage == null)
        {
            m_checkingMessage = m_msgBundle.getMessage("9062", false);
        }

        return m_checkingMessage;
    }

    private String getConnectingMessage()
    {
        if (m_connectingMessage == null)
        {
            m_connectingMessage = m_msgBundle.getMessage("4610", false);
        }

        return m_connectingMessage;
    }

    /**
     * Created on first use, because it needs the page's image loader.
     */
    private ImageBundle getImgBundle()
    {
        if (m_imgBundle == null)
        {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtoe");
        }

        return m_imgBundle;
    }

    /**
     * Returns the longest of the checking, connecting and validating messages, keeping the earlier
     * one on a tie. For lengths 20, 25 and 18 the connecting message is returned. The result is
     * passed to WorkDialog together with the first message.
     */
    private String getLongestWorkMessage()
    {
        String msg1 = getCheckingMessage();
        String msg2 = getConnectingMessage();
        if (msg2.length() > msg1.length())
        {
            msg1 = msg2;
        }
        msg2 = getValidatingMessage();
        if (msg2.length() > msg1.length())
        {
            msg1 = msg2;
        }
        return msg1;
    }

    private String getValidatingMessage()
    {
        if (m_validatingMessage == null)
        {
            m_validatingMessage = m_msgBundle.getMessage("4611", false);
        }

        return m_validatingMessage;
    }

    /*---------------------------------------------------------------------------
     *                           END Getter Methods
     *---------------------------------------------------------------------------*/

    /**
     * Implements the ItemListener interface to enable/disable subcomponents when the corresponding CheckBox item is selected/deselected.
     *
     * @param e
     *        the event
     */
    public void itemStateChanged(ItemEvent e)
    {
        // Passes true so that checking the box caches the current field values before the fields
        // are cleared; clearing the box restores them.
        if (e.getSource() == m_noSaveCredentialsCheckbox)
        {
            setComponentStates(true);
        }
    }

    private void loadOMSConfigParameters()
    {
        // When the properties file does not exist, the else branch puts in defaults instead.
        VxxOMSConfigProperties p = new VxxOMSConfigProperties();

        boolean u = false;
        boolean pas = false;
        boolean s = false;

        if (p.exists())
        {
            try
            {
                // A load failure is ignored, and the getters below read whatever the properties
                // object then holds.
                p.load();
            }
            catch (IOException e)
            {
            }

            // Repository User Name
            String userName = p.getUser();
            // Each presence flag records whether the property was set; a missing value is shown
            // and recorded as an empty string.
            u = (userName == null) ? false : true;
            userName = (userName == null) ? (new String("")) : userName;
            m_repositoryUserName.setText(userName);
            // Each loaded value goes to both the field and the matching original value in m_obj,
            // which setComponentStates later reads back.
            m_obj.setOriginalRepositoryUserName(userName);

            // Repository User Password
            String password = p.getPassword();
            pas = (password == null) ? false : true;
            password = (password == null) ? (new String("")) : password;
            m_password.setText(password);
            // Confirm gets the same password, so the two fields match until the user edits one.
            m_confirm.setText(password);
            m_obj.setOriginalRepositoryUserPassword(password);

            // Repository Service
            String service = p.getCanonicalService();
            s = (service == null) ? false : true;
            service = (service == null) ? (new String("")) : service;
            m_service.setText(service);
            m_obj.setOriginalService(service);

            boolean saveCredentials = false;

            // Reduces to "user name and password both present, or nothing present". User name and
            // password alone means save; service alone, or user name alone, means don't save.
            if ((u && pas && s) || ((!u) && (!pas) && (!s)) || (u && pas))
            {
                saveCredentials = true;
            }

            m_obj.setOriginalSaveCredentials(saveCredentials);

            // The checkbox shows the opposite of saveCredentials because it means "do not save".
            m_noSaveCredentialsCheckbox.setState(!saveCredentials);
        }
        else
        {
            // Put in the Default values
            String userName = m_obj.getDefaultRepositoryUsername();
            m_repositoryUserName.setText(userName);
            m_obj.setOriginalRepositoryUserName(userName);

            // Repository User Password
            String password = new String("");
            m_password.setText(password);
            m_confirm.setText(password);
            m_obj.setOriginalRepositoryUserPassword(password);

            // Repository Service
            String service = new String("");
            m_service.setText(service);
            m_obj.setOriginalService(service);

            boolean saveCredentials = true;
            m_obj.setOriginalSaveCredentials(saveCredentials);

            m_noSaveCredentialsCheckbox.setState(!saveCredentials);
        }
    }

    /**
     * Sets all components to their initial states. This method is called once upon creation of the wizard page.
     */
    protected void onCreatePage()
    {
        // Get the panel
        Container mainPanel = createTitledPanel();

        // Page image
        createPagePanel(getImgBundle().getImage("1013"), mainPanel); //$NON-NLS-1$

        // Intro text goes north, the field group center and the checkbox south.
        EwtContainer topLevelPanel = new EwtContainer();
        topLevelPanel.setLayout(new BorderLayout());
        mainPanel.add(topLevelPanel, BorderLayout.CENTER);

        // Top Label
        topLevelPanel.add(new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                m_msgBundle.getMessage("4600", false)), BorderLayout.NORTH);

        // Create the param panel
        EwtContainer paramsPanel = createEditParamsPanel();

        Container panel = createFixedBorderPanel(paramsPanel);
        topLevelPanel.add(panel, BorderLayout.CENTER);

        // Save Credentials
        String label = m_msgBundle.getMessage("4608", false); //$NON-NLS-1$
        // The checkbox starts unchecked and gets its listener before loadOMSConfigParameters sets
        // its real state.
        m_noSaveCredentialsCheckbox = new LWCheckbox(label, false);
        m_noSaveCredentialsCheckbox.addItemListener(this);
        topLevelPanel.add(m_noSaveCredentialsCheckbox, BorderLayout.SOUTH);

        // Set before loading so restart can reload values once the page exists.
        m_created = true;

        // Must come last, because it writes into the fields and the checkbox created above.
        loadOMSConfigParameters();
    }

    /**
     * Sets the help book and help topic.
     */
    protected void setHelp()
    {
        // Help book and topic names used by the wizard's help support.
        setHelpBook("master");
        setHelpTopic("VtoeDomainOMSParametersPage");
    }

    /**
     * Validates the repository for the given repository user name.
     */
    private boolean validateRepository(String repositoryUserName)
    {
        boolean result = false;
        RepositoryActionException exception = null;

        VtoWizardFrame parent = getWizard().getWizFrame();

        Cursor prev = null;

        try
        {
            // Shares m_connectingDialog with connectToRepository and has the same precondition
            // that it is set.
            String msg = getValidatingMessage();
            m_connectingDialog.setActionText(msg);
            prev = VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR),
                    parent);
            // The user name is set on m_obj before validation, so it stays set even when
            // validation fails.
            m_obj.setRepositoryUserName(repositoryUserName);
            m_obj.validateFullProductSet(false);
            result = true;
        }
        catch (RepositoryActionException e)
        {
            exception = e;
        }
        catch (Exception e)
        {
            // Any other exception is wrapped so a single RepositoryExceptionAlert can report both
            // kinds.
            exception = new UnexpectedActionException(e);
        }
        finally
        {
            // Clears the action text and restores the cursor on every path, as connectToRepository
            // does.
            m_connectingDialog.setActionText("");
            VtxWindowsUtil.setCursor(prev, parent);
        }

        // An alert is shown only when an exception was caught; result is then still false.
        if (exception != null)
        {
            // Display an alert
            RepositoryExceptionAlert alert = new RepositoryExceptionAlert(parent, exception,
                    0, 1);
            alert.runAlert();
            alert.dispose();
        }

        return result;
    }

    /**
     * Runs when the Next button is pressed; checks the fields and starts the validation work.
     */
    public void wizardValidatePage(WizardEvent evt)
    {
        // Get current information from GUI

        String userName = m_repositoryUserName.getText().trim();
        // Password and confirmation are compared trimmed here, so " abc" and "abc" match;
        // doValidationWork then stores the untrimmed password.
        String password = m_password.getText().trim();
        String confirm = m_confirm.getText().trim();
        String service = m_service.getText().trim();
        boolean saveCredentials = !m_noSaveCredentialsCheckbox.getState();

        VtoWizardFrame parent = getWizard().getWizFrame();
        AppAlert alert = null;

        // check service
        if (service.equals(""))
        {
            ((Cancelable) evt).cancel();
            String msg = m_msgBundle.getMessage("9065", false);
            alert = new AppAlert(parent, msg, 0, 1);
            alert.runAlert();
            ((BufferedDialog)alert).dispose();
            return;
        }

        // CLIUSER is rejected in any letter case, and the message shows it in upper case; for
        // example "cliUser" is reported as "CLIUSER".
        if (userName.equalsIgnoreCase("CLIUSER"))
        {
            ((Cancelable) evt).cancel();
            String[] subst = new String[1];
            subst[0] = new String(userName.toUpperCase());
            String msg = m_msgBundle.getMessage("9066", false, subst);
            alert = new AppAlert(parent, msg, 0, 1);
            alert.runAlert();
            ((BufferedDialog)alert).dispose();
            return;
        }

        // The remaining checks apply only when credentials are saved; otherwise the fields are
        // empty and isRepositoryOK asks for credentials later.
        if (saveCredentials)
        {
            // check repository user name
            if (userName.equals(""))
            {
                ((Cancelable) evt).cancel();
                String msg = m_msgBundle.getMessage("9002", false);
                alert = new AppAlert(parent, msg, 0, 1);
                alert.runAlert();
                ((BufferedDialog)alert).dispose();
                return;
            }

            // check repository name
            try
            {
                // A name that fails the check throws, and its user message is shown in the alert.
                m_obj.checkValidRepositoryName(userName);
            }
            catch (RepositoryActionException e)
            {
                ((Cancelable) evt).cancel();
                String msg = e.getUserMessage();
                alert = new AppAlert(parent, msg, 0, 1);
                alert.runAlert();
                ((BufferedDialog)alert).dispose();
                return;
            }

            // check repository password
            if (password.equals(""))
            {
                ((Cancelable) evt).cancel();
                String msg = m_msgBundle.getMessage("9003", false); //$NON-NLS-1$
                alert = new AppAlert(parent, msg, 0, 1);
                alert.runAlert();
                ((BufferedDialog)alert).dispose();
                return;
            }

            // check repository confirm password
            if (!password.equals(confirm))
            {
                ((Cancelable) evt).cancel();
                String msg = m_msgBundle.getMessage("9005", false); //$NON-NLS-1$
                alert = new AppAlert(parent, msg, 0, 1);
                alert.runAlert();
                ((BufferedDialog)alert).dispose();
                return;
            }

            // Cache these for next time
            m_savedUserName = userName;
            m_savedPassword = password;

        }

        ((Cancelable) evt).cancel();

        // Start a new thread in which the work will be performed
        Thread thread = new Thread(this, "Validate Repository");

        // Display a dialog to show that work is in progress
        String msg = getCheckingMessage();
        // Assigned before the dialog thread starts, because connectToRepository and
        // validateRepository write progress text to this field.
        m_connectingDialog = new WorkDialog(parent, msg, getLongestWorkMessage(), thread);
        // The dialog runs in its own thread, so this event handler returns right away.
        new Thread(m_connectingDialog, "Connecting Dialog").start();
    }

    /**
     * Performs the validation work in the background thread, closes the work dialog and
     * moves to the next page on success.
     */
    public void run()
    {
        // The finally block hides, disposes and clears the dialog even if doValidationWork throws;
        // the wizard advances only when the work returned true.
        boolean result = false;
        try
        {
            result = doValidationWork();
        }
        finally
        {
            m_connectingDialog.setVisible(false);
            m_connectingDialog.dispose();
            m_connectingDialog = null;

            if (result)
            {
                getWizard().gotoNextPage(this, false);
            }
        }
    }

    private void setComponentStates(boolean saveValues)
    {
        // Clearing the box re-enables the fields and restores the cached values. When nothing is
        // cached, the originals recorded in m_obj by loadOMSConfigParameters are used.
        if (!m_noSaveCredentialsCheckbox.getState())
        {

            // User name
            m_userNameLabel.setEnabled(true);

            if (m_savedUserName == null)
            {
                m_savedUserName = m_obj.getOriginalRepositoryUserName();
            }

            m_repositoryUserName.setText(m_savedUserName);
            m_repositoryUserName.setEnabled(true);

            // Password
            m_passwordLabel.setEnabled(true);

            if (m_savedPassword == null)
            {
                m_savedPassword = m_obj.getOriginalRepositoryUserPassword();
            }

            m_password.setText(m_savedPassword);
            m_password.setEnabled(true);

            // Confirm
            m_confirmLabel.setEnabled(true);

            if (m_savedPassword == null)
            {
                m_savedPassword = m_obj.getOriginalRepositoryUserPassword();
            }

            // Confirm is filled with the same password as the password field, so restored values
            // pass the match check in wizardValidatePage.
            m_confirm.setText(m_savedPassword);
            m_confirm.setEnabled(true);
        }
        else
        {
            // Cache values for next time
            if (saveValues)
            {
                m_savedUserName = m_repositoryUserName.getText();
                m_savedPassword = m_password.getText();
            }

            // User name
            m_userNameLabel.setEnabled(false);
            m_repositoryUserName.setText("");
            m_repositoryUserName.setEnabled(false);

            // Password
            m_passwordLabel.setEnabled(false);
            m_password.setText("");
            m_password.setEnabled(false);

            // Confirm
            m_confirmLabel.setEnabled(false);
            m_confirm.setText("");
            m_confirm.setEnabled(false);
        }
    }

    public void restart()
    {
        // Reloads from the properties file or defaults, replacing any edits, but only once
        // onCreatePage has built the fields.
        if (m_created)
        {
            loadOMSConfigParameters();
        }
    }

}
