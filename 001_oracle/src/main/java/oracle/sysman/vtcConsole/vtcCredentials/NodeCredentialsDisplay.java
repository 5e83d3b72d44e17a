package oracle.sysman.vtcConsole.vtcCredentials;

import oracle.sysman.emSDK.client.consoleIntegration.BaseCredentialsDisplay;
import oracle.sysman.emSDK.common.credentials.NodeCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The class to display/gather the node credentials information.
 */
public class NodeCredentialsDisplay extends BaseCredentialsDisplay
{
    private String m_usernameLabel;

    /**
     * Constructor.
     */
    public NodeCredentialsDisplay()
    {
        // m_credential is always a NodeCredentials, which makes the cast in getCreds sound.
        super(new NodeCredentials());

        m_usernameLabel = null;

        createControls();
    }

    /**
     * Create the field controls.
     */
    private void createControls()
    {
        MessageBundle mb = MessageBundle.getMessageBundle("Vtc");

        // Same label key as the database display; the text is also the field's lookup key in the
        // base class.
        m_usernameLabel = mb.getMessage("3502", false);

        addTextField(m_usernameLabel);
        addPasswordField();
    }

    private NodeCredentials getCreds()
    {
        return ((NodeCredentials)m_credential);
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
    }

    /**
     * @return True if display values have changed from credential.
     * @see CredentialsDisplay#isModified
     */
    public boolean isModified()
    {
        // Null username or password in the credential would throw here.
        return (!getCreds().getUsername().equals(getTextFieldText(m_usernameLabel))) ||
               (!getCreds().getPassword().equals(getPasswordText()));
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
