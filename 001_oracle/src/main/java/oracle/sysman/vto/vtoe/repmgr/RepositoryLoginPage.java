/*
 * Wizard page that collects a repository user name and password, checks them and stores them on
 * the RepositoryManagerImpl that holds the wizard's shared state. onCreatePage builds the
 * controls, onSetActive shapes them by the operation type (type 1 lets the name be edited and asks
 * for the password twice; other types lock the name), and onShow loads the stored name and sets
 * the navigation route. When the user moves on, wizardValidatePage checks the fields, runs
 * repository checks for the operation type and, for type 3, a trial database connection. Each
 * failure shows an alert and cancels the wizard event; accepted values are written back to the
 * shared object and the route is set again.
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

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.BorderPainter;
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
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;

public class RepositoryLoginPage extends VtoWizardPage
    implements FocusListener
{
    /**
     * Static, so every instance of the page reads its titles, labels and alert texts from the same
     * "VtoeRepMgr" bundle.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("VtoeRepMgr");

    /**
     * Created on first use by getImgBundle, because the image loader comes from the page itself
     * and is not read in the constructor.
     */
    private ImageBundle m_imgBundle;

    /**
     * The object to keep the state of wizard
     */
    private RepositoryManagerImpl m_obj;

    /**
     * Holds the user name loaded in onShow; wizardValidatePage compares the edited name against it
     * to decide whether to ask the uniqueness question, so it starts as "" rather than null.
     */
    private String m_currentRepositoryUserName = "";

    /**
     * Panel to contain data
     */
    private EwtContainer m_dataPanel;

    /**
     * Panel to contain the controls for credentials
     */
    private EwtContainer m_credentialsPanel;

    /**
     * Text field for the repository user name
     */
    private LWTextField m_repositoryUserName;

    /**
     * Password controls
     */
    private LWPasswordField m_password;
    /**
     * Kept as a field, unlike the other labels, so onSetActive can show or hide it together with
     * the confirmation field.
     */
    private LWLabel m_confirmLabel;
    private LWPasswordField m_confirm;

    /**
     * Checkbox to choose not to save the credentials
     */
    private LWCheckbox m_noSaveCredentialsCheckbox;

    /**
     * This is the class constructor
     * 
     * @param obj          the object to keep the state of wizard
     */
    public RepositoryLoginPage(RepositoryManagerImpl obj)
    {
        // The page title comes from the message bundle; no image is passed here because
        // onCreatePage supplies one through createPagePanel.
        super(m_msgBundle.getMessage("3103", false), null);
        m_obj = obj;
    }

    /**
     * Create the panel containing the controls for credentials
     * 
     * @return the created credentials panel
     */
    private EwtContainer createCredentialsPanel()
    {
        // Create the panel/layout, and constraints
        EwtContainer credentialsPanel = new EwtContainer(new GridBagLayout());
        // One constraints object is reused for every control, so each property a row needs must be
        // set again before each add, or the previous row's value carries over.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.WEST;
        // Every row gets the same vertical weight, so extra height is spread evenly between the
        // rows instead of gathering under the last one.
        gbc.weighty = 1.0;

        // Layout setup
        final int TOP = 5;
        final int LEFT = 10;
        final int RIGHT = 20;
        final int BOTTOM = 2;

        // Repository User Name
        LWLabel label = new LWLabel(m_msgBundle.getMessage("3503", false));
        // RELATIVE puts the label in the next-to-last cell of its row; the field added next with
        // REMAINDER takes the rest of the row, giving a two-column grid of label and field.
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        // Labels get no horizontal weight and fields get 1.0, so widening the panel widens only
        // the fields.
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // Only the first row has a top inset of TOP; later rows use 0 so the gap between rows is
        // just the BOTTOM inset of the row above.
        gbc.insets = new Insets(TOP, LEFT, BOTTOM, 0);
        credentialsPanel.add(label, gbc);

        m_repositoryUserName = new LWTextField();
        // Each text control registers this page as its focus listener so focusGained can select
        // its contents.
        m_repositoryUserName.addFocusListener(this);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.insets = new Insets(TOP, LEFT, BOTTOM, RIGHT);
        credentialsPanel.add(m_repositoryUserName, gbc);
        // Binds the label to the field, so the label's mnemonic or accessibility name refers to
        // this field.
        label.setLabelFor(m_repositoryUserName);

        // Password
        label = new LWLabel(m_msgBundle.getMessage("3504", false));
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 0;
        gbc.insets = new Insets(0, LEFT, BOTTOM, 0);
        credentialsPanel.add(label, gbc);

        m_password = new LWPasswordField();
        m_password.addFocusListener(this);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.insets = new Insets(0, LEFT, BOTTOM, RIGHT);
        credentialsPanel.add(m_password, gbc);
        label.setLabelFor(m_password);

        // Re-Enter Password
        m_confirmLabel = new LWLabel(m_msgBundle.getMessage("4604", false));
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 0;
        gbc.insets = new Insets(0, LEFT, BOTTOM, 0);
        credentialsPanel.add(m_confirmLabel, gbc);

        m_confirm = new LWPasswordField();
        m_confirm.addFocusListener(this);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        // gridheight REMAINDER is set only here, marking the confirmation field as the last row of
        // the grid.
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.insets = new Insets(0, LEFT, BOTTOM, RIGHT);
        credentialsPanel.add(m_confirm, gbc);
        // The confirmation label and field are always added; onSetActive later decides whether
        // they are visible.
        m_confirmLabel.setLabelFor(m_confirm);

        return credentialsPanel;
    }

    /**
     * Handle focus gained event
     */
    public void focusGained(FocusEvent evt)
    {
        Object source = evt.getSource();

        // Any source that is an LWTextField has all its text selected when it gains focus, so
        // typing replaces the old value.
        if (source instanceof LWTextField)
        {
            ((LWTextField)source).selectAll();
        }
    }

    /**
     * Not used
     */
    public void focusLost(FocusEvent evt)
    {
    }

    /**
     * Get the image bundle
     * 
     * @return m_imgBundle
     */
    private ImageBundle getImgBundle()
    {
        // Lazily created on first call; later calls return the same bundle.
        if (m_imgBundle == null)
        {
            m_imgBundle = new ImageBundle(this.getImageLoader(), "Vtoe");
        }

        return m_imgBundle;
    }

    /**
     * Returns no object; the page's state is read from and written to m_obj.
     */
    protected VboObject getObject()
    {
        return null;
    }

    /**
     * Override to perform any one-time setup that's required for each page's use
     * For our purpose we handle this on setActive
     */
    protected void initializePage()
    {
    }

    /**
     * Checks that the user has entered all the required data
     * 
     * @return whether data is valid
     */
    private boolean isPageDataValid(WizardEvent event, String userName,
                                    String password)
    {
        // The wizard frame is the owner of every alert raised by the checks below.
        VtoWizardFrame wizFrame = this.getWizard().getWizFrame();

        // The confirmation is trimmed like the password in wizardValidatePage, so "abc " and "
        // abc" both become "abc" and count as equal.
        String confirm = m_confirm.getText().trim();
        AppAlert alert = null;

        // Checks run in a fixed order (empty name, reserved name, empty password, confirmation)
        // and stop at the first failure, so only one alert is shown per attempt.
        if (userName.equals(""))
        {
            event.cancel();
            alert = new AppAlert(wizFrame, m_msgBundle.getMessage("9002", false),
                                 0, 1);
            alert.runAlert();
            alert.dispose();
            return false;
        }

        // CLIUSER is rejected in any letter case
        if (userName.equalsIgnoreCase("CLIUSER"))
        {
            event.cancel();
            // The rejected name is shown upper-cased in the message, so "cliUser" is reported as
            // "CLIUSER".
            String[] args = new String[] { new String(userName.toUpperCase()) };
            alert = new AppAlert(wizFrame, m_msgBundle.getMessage("9066", false,
                                                                  args),
                                 0, 1);
            alert.runAlert();
            alert.dispose();
            return false;
        }

        if (password.equals(""))
        {
            event.cancel();
            alert = new AppAlert(wizFrame, m_msgBundle.getMessage("9003", false),
                                 0, 1);
            alert.runAlert();
            alert.dispose();
            return false;
        }

        // The confirmation is only asked for in operation type 1
        if (m_obj.getOperationType() == 1)
        {
            // Outside operation type 1 the confirmation field is hidden and cleared, so this
            // comparison is skipped there.
            if (!password.equals(confirm))
            {
                alert =
                    new AppAlert(wizFrame, m_msgBundle.getMessage("9005", false),
                                 0, 1);
                alert.runAlert();
                alert.dispose();
                event.cancel();
                return false;
            }
        }

        return true;

    }

    /**
     * Check if the username specified corresponds to a valid repository user
     */
    private boolean isValidRepositoryUser(WizardEvent event, String userName,
                                          int operationType)
    {
        // Returns false and cancels the event unless m_obj accepts the user, or an error alert
        // lets the user continue.
        VtoWizardFrame wizFrame = this.getWizard().getWizFrame();
        Cursor originalCursor = null;
        boolean isValid = false;
        AppAlert alert = null;

        try
        {
            // The wait cursor is set before the check and the previous cursor is put back in the
            // finally block, so it is restored even if an exception leaves the method.
            originalCursor =
                    VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR),
                                             wizFrame);

            isValid = m_obj.isValidRepositoryUser(userName, operationType);
        }
        catch (RepositoryActionException ex)
        {
            alert = new RepositoryExceptionAlert(wizFrame, ex);
            int selection = alert.runAlert();

            // For a non-continuable error isValid stays false; for a continuable one, the button
            // the user chose in the alert decides through isContinue.
            if (ex.isContinuable())
            {
                isValid = ex.isContinue(selection);
            }
        }
        finally
        {
            VtxWindowsUtil.setCursor(originalCursor, wizFrame);
        }

        if (!isValid)
        {
            event.cancel();
        }

        return isValid;

    }

    /**
     * Override from VtoWizardPage to create the page's controls
     */
    protected void onCreatePage()
    {
        // The page panel holds the image and a titled panel; m_dataPanel inside it stacks the
        // intro text (north), the bordered credentials grid (center) and the checkbox (south).
        Container titledPanel = createTitledPanel();
        createPagePanel(getImgBundle().getImage("1007"), titledPanel);
        m_dataPanel = new EwtContainer();
        m_dataPanel.setLayout(new BorderLayout());
        titledPanel.add(m_dataPanel, BorderLayout.CENTER);

        VtxConstrainedMLLabel mlabel =
            new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                      m_msgBundle.getMessage("3500", false));
        // Lets the wrapped intro text report its preferred size as its minimum size.
        mlabel.setMinimumPreferred(true);

        m_dataPanel.add(mlabel, BorderLayout.NORTH);

        m_credentialsPanel = createCredentialsPanel();
        EwtContainer credentialsPanelBorder =
            createFixedBorderPanel(m_credentialsPanel);
        m_dataPanel.add(credentialsPanelBorder, BorderLayout.CENTER);

        // Checkbox to choose not to save the credentials
        m_noSaveCredentialsCheckbox =
                new LWCheckbox(m_msgBundle.getMessage("3506", false), false);
        // Registers this page as the checkbox's item listener.
        m_noSaveCredentialsCheckbox.addItemListener(this);
        m_dataPanel.add(m_noSaveCredentialsCheckbox, BorderLayout.SOUTH);
    }

    /**
     * Called when this page becomes active
     */
    protected void onSetActive()
    {
        // Runs each time the page becomes active, so the controls follow the operation type
        // current at that moment.
        super.onSetActive();

        if (m_obj.getOperationType() == 1)
        {
            // Changing border label
            BorderPainter bp =
                UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3501", false));

            m_credentialsPanel.setBorderPainter(bp);
            // In operation type 1 the name can be edited and receives the first focus; the other
            // branch disables it and focuses the password instead.
            m_repositoryUserName.setEnabled(true);
            setInitialFocus(m_repositoryUserName);

            /** Password and re-enter password */
            m_confirmLabel.setVisible(true);
            m_confirm.setVisible(true);

        }
        else
        {
            BorderPainter bp =
                UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3502", false));
            m_credentialsPanel.setBorderPainter(bp);
            m_repositoryUserName.setEnabled(false);
            // Outside type 1 both password fields are cleared on every activation, so a hidden
            // confirmation can never hold an old value.
            m_password.setText("");
            m_confirm.setText("");
            setInitialFocus(m_password);

            /** Password and re-enter password */
            m_confirmLabel.setVisible(false);
            m_confirm.setVisible(false);

            m_noSaveCredentialsCheckbox.setVisible(false);
        }

        m_noSaveCredentialsCheckbox.setVisible(true);

        // Visibility changed above, so both containers are validated to redo their layout; the
        // inner panel comes first, then its parent.
        m_credentialsPanel.validate();
        m_dataPanel.validate();

    }

    /**
     * Called when this page is shown
     */
    protected void onShow()
    {
        super.onShow();

        // Reads the name held by the shared object; null becomes "" so setText and the later
        // equals comparison work on a real string.
        String userName = m_obj.getRepositoryUserName();

        if (userName == null)
        {
            userName = "";
        }

        m_repositoryUserName.setText(userName);
        m_currentRepositoryUserName = userName;

        // The route is set each time the page is shown; wizardValidatePage sets it again after the
        // user's choices are stored.
        routePages();

    }

    /**
     * Routes the wizard navigation to page 12, or to page 11 for operation
     * type 1 when no local database is created but the repository user is
     */
    private void routePages()
    {
        // Starts at page 12; only operation type 1 with no local database and with the repository
        // user to be created switches to page 11.
        int defaultStartPage = 12;

        if (m_obj.getOperationType() == 1)
        {

            // Init the local database variables
            boolean isLocalDatabase = m_obj.isCreateLocalDatabase();
            boolean recreateUser = m_obj.isCreateRepositoryUser();

            if (!isLocalDatabase && recreateUser)
            {
                defaultStartPage = 11;
            }

        }

        // The wizard object is cast to RepositoryMgrObject, which takes the chosen start page for
        // navigation.
        RepositoryMgrObject wizObj =
            (RepositoryMgrObject)this.getWizard().getWizObject();

        wizObj.routeNavigation(defaultStartPage);

    }

    /**
     * Overriden from Wizard Page to set up the Help for this page
     */
    protected void setHelp()
    {
        // Help for this page is the "VtoeDomainCreateNamePasswordPage" topic in the "master" book.
        setHelpBook("master");
        setHelpTopic("VtoeDomainCreateNamePasswordPage");
    }

    public void setObject(VboObject object)
    {
    }

    /**
     * Test the db connection
     * 
     * @return whether the connection succeeded
     */
    protected boolean testConnection(WizardEvent event, String userName,
                                     String password)
    {
        // The normalized result is read as an array of user at index 0, password at index 1 and
        // service name at index 2.
        String[] param =
            BaseDBALoginPage.normalizeCredentials(userName, password,
                                                  m_obj.getService());

        String user = param[0];
        String pass = param[1];
        String serviceName = param[2];

        VtoWizardFrame wizFrame = this.getWizard().getWizFrame();
        String msg = null;

        // The empty checks are repeated on the normalized values, since they can differ from the
        // values typed on the page.
        if (user.equals(""))
        {
            event.cancel();
            AppAlert alert =
                new AppAlert(wizFrame, m_msgBundle.getMessage("9002", false),
                             0, 1);
            alert.runAlert();
            alert.dispose();
            return false;
        }

        if (pass.equals(""))
        {
            event.cancel();
            AppAlert alert =
                new AppAlert(wizFrame, m_msgBundle.getMessage("9003", false),
                             0, 1);
            alert.runAlert();
            alert.dispose();
            return false;
        }

        // status stays true unless pushConnect returns without throwing; it is then set to false,
        // so true at the end marks a failed connection.
        boolean status = true;

        String sql = null;
        Cursor originalCursor = null;

        try
        {
            // set wait cursor
            originalCursor =
                    VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR),
                                             wizFrame);

            // Opens a connection with the given credentials and the "NORMAL" mode; on success it
            // is closed again at once, since it only proves the credentials work.
            m_obj.pushConnect(user, pass, serviceName, "NORMAL");
            status = false;
        }
        catch (VdbSQLException ex)
        {
            // For an SQL error the failing statement is kept so it can be shown in the alert
            // below.
            sql = ex.sqlStmt;
            msg = SQLException.getUserMessage(ex);
        }
        catch (VdbLostConnectionException ex)
        {
            msg = LostConnectionException.getUserMessage(ex);
        }
        finally
        {
            // restore cursor
            VtxWindowsUtil.setCursor(originalCursor, wizFrame);

            if (status == false)  // success
            {
                // The trial connection is closed here; errors while closing are swallowed so they
                // cannot turn a successful test into a failure.
                try
                {
                    // disconnect
                    m_obj.popConnect();
                }
                catch (VdbSQLException ex)
                {
                    // a failed disconnect is ignored
                }
                catch (VdbLostConnectionException ex1)
                {
                    
                }    
            }
        }
        // failed
        if (status == true)
        {
            event.cancel();
            AppAlert alert = null;

            // With no statement text a plain alert shows the message; otherwise a text-area alert
            // also shows the SQL, for example a login statement that failed.
            if (sql == null || sql.equals(""))
            {
                alert =
                        new AppAlert(wizFrame, msg, 0, 1);
            }
            else
            {
                TextAreaAlert msgArea =
                    new TextAreaAlert(wizFrame, msg, 0, 1);
                msgArea.setText(sql);
                alert = msgArea;
            }

            alert.runAlert();
            alert.dispose();
            return false;
        }

        return true;
    }

    /**
     * Validate the input
     * 
     * @param event the triggering event
     */

    public void wizardValidatePage(WizardEvent event)
    {
        // Both values are trimmed, so a name or password made only of spaces counts as empty.
        String userName = m_repositoryUserName.getText().trim();
        String password = m_password.getText().trim();

        if (!isPageDataValid(event, userName, password))
        {
            return;
        }

        VtoWizardFrame wizFrame = this.getWizard().getWizFrame();

        AppAlert alert = null;
        int operationType = m_obj.getOperationType();

        if (operationType == 1)
        {
            try
            {
                // Operation type 1 also checks that the name is allowed as a repository name; the
                // error's own user message is shown if not.
                m_obj.checkValidRepositoryName(userName);
            }
            catch (RepositoryActionException e)
            {
                event.cancel();
                alert =
                        new AppAlert(wizFrame, e.getUserMessage(), 0, 1);
                alert.runAlert();
                alert.dispose();
                return;
            }

            // The uniqueness question is asked only when the name differs from the one loaded in
            // onShow, so moving on again with an unchanged name asks nothing.
            if (!m_currentRepositoryUserName.equals(userName))
            {
                // Ask whether the user is really unique
                String[] args = new String[] { userName };
                alert =
                        new AppAlert(wizFrame, "VtoeRepMgr", "9049", false,
                                     args, 1, 11);
                alert.setHelpBook("master");
                alert.setHelpTopic("VtoeIsRepositoryUserUnique");
                // Button 2 of this alert keeps the user on the page; any other result lets
                // validation go on.
                int status = alert.runAlert();
                alert.dispose();

                // Button 2 keeps the user on this page
                if (status == 2)
                {
                    event.cancel();
                    return;
                }
            }

        }

        m_obj.setRepositoryUserName(userName);
        // The name is read back after being set, so the checks below use the value as the shared
        // object holds it.
        userName = m_obj.getRepositoryUserName();

        m_obj.setRepositoryUserPassword(password);
        // Set before the switch and before routePages, so for operation type 1 with no local
        // database the route below always picks page 11.
        m_obj.setCreateRepositoryUser(true);

        boolean autoSaveCredentials = false;

        switch (operationType)
        {
        case 1:
            // With no local database, type 1 must also pass the repository user check; a failure
            // has already cancelled the event, so the method just returns.
            if (!m_obj.isCreateLocalDatabase()
                && !isValidRepositoryUser(event, userName, operationType))
            {
                return;
            }
            // fall through

        case 3:
            // Credentials are saved unless the "don't save" box is ticked: unticked gives true,
            // ticked gives false.
            autoSaveCredentials = !m_noSaveCredentialsCheckbox.getState();
            m_obj.setSaveCredentials(autoSaveCredentials);

            // Check connection
            if (operationType != 1 && !testConnection(event, userName, password))
            {
                return;
            }
            // Write the OMS configuration only if its file is writable
            m_obj.setWriteOMSConfigParameters(m_obj.isOMSConfigFileWritable());
            break;
        // Other operation types store the name and password but skip the checks and settings
        // above.
        default:
            break;
        }

        // The route is set again from the values just stored, so the next page reflects this
        // page's choices.
        routePages();
    }
}
