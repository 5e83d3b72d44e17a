package oracle.sysman.vtcConsole.vtcCredentials;

import oracle.ewt.lwAWT.LWChoice;
import oracle.sysman.emSDK.client.consoleIntegration.BaseCredentialsDisplay;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The class to display/gather the credential information.
 */
public class DatabaseCredentialsDisplay extends BaseCredentialsDisplay
{
    private String m_usernameLabel;
    private LWChoice m_cRole;

    /**
     * Constructor.
     */
    public DatabaseCredentialsDisplay()
    {
        // m_credential is always a DatabaseCredentials, which makes the cast in getCreds sound.
        super(new DatabaseCredentials());

        m_usernameLabel = null;
        m_cRole = null;

        // Must run after the fields are nulled, since it assigns them.
        createControls();
    }

    /**
     * Create the field controls.
     */
    private void createControls()
    {
        MessageBundle mb = MessageBundle.getMessageBundle("Vtc");

        // The label text also serves as the key for the username field in the base class.
        m_usernameLabel = mb.getMessage("3502", false);

        addTextField(m_usernameLabel);
        addPasswordField();

        m_cRole = new LWChoice();

        // The credential role is matched against these item strings, so the role and the messages
        // must agree.
        m_cRole.addItem(mb.getMessage("6704", false));
        m_cRole.addItem(mb.getMessage("6705", false));
        m_cRole.addItem(mb.getMessage("6706", false));

        String roleText = mb.getMessage("6703", false);

        addField(roleText, m_cRole);
    }

    private DatabaseCredentials getCreds()
    {
        return ((DatabaseCredentials) m_credential);
    }

    /**
     * @return The error message to display when the password validation fails.
     * @see BaseCredentialsDisplay#getValidationErrorMessage
     */
    public String getValidationErrorMessage()
    {
        return getPasswordValidationErrorMessage();
    }

    /**
     * Initialze the display values with the credential.
     *
     * @see CredentialsDisplay#init
     */
    public void init()
    {
        setTextFieldText(m_usernameLabel, getCreds().getUsername());

        setPasswordText(getCreds().getPassword());

        // Selects by string, so the stored role has to equal one of the three items.
        m_cRole.select(getCreds().getRole());
    }

    /**
     * @return True if display values have changed from credential.
     * @see CredentialsDisplay#isModified
     */
    public boolean isModified()
    {
        // Any difference in username, password or role counts as a change; null values in the
        // credential would throw.
        return (!getCreds().getUsername().equals(getTextFieldText(m_usernameLabel))) || (!getCreds().getPassword().equals(getPasswordText())) || (!getCreds().getRole().equals(m_cRole.getSelectedItem()));
    }

    /**
     * Set the credential from the display values.
     *
     * @see CredentialsDisplay#synchState
     */
    public void synchState()
    {
        getCreds().setUsername(getTextFieldText(m_usernameLabel));
        getCreds().setPassword(getPasswordText());
        getCreds().setRole(m_cRole.getSelectedItem());
    }

    /**
     * @return True if password fields are valid.
     * @see BaseCredentialsDisplay#validate
     */
    public boolean validate()
    {
        return isPasswordValid();
    }
}
