package oracle.sysman.vtcConsole.vtcCredentials;

import oracle.sysman.emSDK.client.consoleIntegration.BaseCredentialsDisplay;
import oracle.sysman.emSDK.common.credentials.ListenerCredentials;

/**
 * The class to display/gather the credential information.
 */
public class ListenerCredentialsDisplay extends BaseCredentialsDisplay
{
    /**
     * Constructor.
     */
    public ListenerCredentialsDisplay()
    {
        // m_credential is always a ListenerCredentials, which makes the cast in getCreds sound.
        super(new ListenerCredentials());

        createControls();
    }

    /**
     * Create the field controls.
     */
    private void createControls()
    {
        // A listener credential holds only a password, with no username field.
        addPasswordField();
    }

    private ListenerCredentials getCreds()
    {
        return ((ListenerCredentials)m_credential);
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
        setPasswordText(getCreds().getPassword());
    }

    /**
     * @return True if display values have changed from credential.
     * @see CredentialsDisplay#isModified
     */
    public boolean isModified()
    {
        // A null stored password makes this false instead of throwing.
        return !getPasswordText().equals(getCreds().getPassword());
    }

    /**
     * Set the credential from the display values.
     *
     * @see CredentialsDisplay#synchState
     */
    public void synchState()
    {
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
