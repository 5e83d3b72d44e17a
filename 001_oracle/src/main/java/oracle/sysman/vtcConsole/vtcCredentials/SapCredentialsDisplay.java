/*
 * Shows and edits SAP credentials in four fields: user name, password, password confirmation and
 * client. init copies the credential into the fields, filling both the password and confirmation
 * fields with the stored password. isModified compares the fields with the credential, validate
 * checks the password against its confirmation, and synchState writes the user name, password and
 * client back. The confirmation field is never compared in isModified or written back to the
 * credential.
 */
package oracle.sysman.vtcConsole.vtcCredentials;

import java.awt.GridBagLayout;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.consoleIntegration.CredentialsDisplay;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.common.credentials.SapCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * The class to display/gather the credential information.
 */
public class SapCredentialsDisplay extends CredentialsDisplay
{
    /**
     * Shared column width for all four text fields.
     */
    private static final short          m_iFieldSize = 30;
    private LWTextField                 m_tfUserName;
    private FixedLengthPasswordField    m_tfPassword;
    private FixedLengthPasswordField    m_tfConfirm;
    private LWTextField                 m_tfClient;

    /**
     * The labels and the validation message come from the "Vis" bundle.
     */
    private static MessageBundle m_msg = new MessageBundle("Vis");

    /**
     * Constructor.
     */
    public SapCredentialsDisplay()
    {
        super(new SapCredentials());

        m_tfUserName  = new LWTextField(m_iFieldSize);
        m_tfPassword  = new FixedLengthPasswordField(m_iFieldSize);
        m_tfConfirm   = new FixedLengthPasswordField(m_iFieldSize);
        m_tfClient   = new LWTextField(m_iFieldSize);

        createControls();
    }

    /**
     * Create the field controls.
     */
    private void createControls()
    {
        // m_display must be created before the adds below. Each label and its field share a row
        // index, from 0 for the user name to 3 for the client, and the field sits in the column
        // after its label.
        m_display = new VtxGBPanel(new GridBagLayout());

        ((VtxGBPanel)m_display).add(new LWLabel(m_msg.getMessage("40", false)), 0, 0, 1, 1, 2, 18, 0.0, 0.0, 5, 5, 5, 5);

        ((VtxGBPanel)m_display).add(m_tfUserName, 1, 0, 1, 1, 2, 18, 1.0, 0.0, 5, 5, 5, 5);

        ((VtxGBPanel)m_display).add(new LWLabel(m_msg.getMessage("41", false)), 0, 1, 1, 1, 2, 18, 0.0, 0.0, 5, 5, 5, 5);

        ((VtxGBPanel)m_display).add(m_tfPassword, 1, 1, 1, 1, 2, 18, 1.0, 0.0, 5, 5, 5, 5);

        ((VtxGBPanel)m_display).add(new LWLabel(m_msg.getMessage("42", false)), 0, 2, 1, 1, 2, 18, 0.0, 0.0, 5, 5, 5, 5);

        ((VtxGBPanel)m_display).add(m_tfConfirm, 1, 2, 1, 1, 2, 18, 1.0, 0.0, 5, 5, 5, 5);

        ((VtxGBPanel)m_display).add(new LWLabel(m_msg.getMessage("43", false)), 0, 3, 1, 1, 2, 18, 0.0, 0.0, 5, 5, 5, 5);

        ((VtxGBPanel)m_display).add(m_tfClient, 1, 3, 1, 1, 2, 18, 1.0, 0.0, 5, 5, 5, 5);
    }

    /**
     * @return The error message to display when the password fields fail validation.
     * @see CredentialsDisplay#getValidationErrorMessage
     */
    public String getValidationErrorMessage()
    {
        return m_msg.getMessage("48", true);
    }

    /**
     * Initialze the display values with the credential.
     *
     * @see CredentialsDisplay#init
     */
    public void init()
    {
        m_tfUserName.setText(((SapCredentials)m_credential).getUsername());
        m_tfPassword.setText(((SapCredentials)m_credential).getPassword());
        // Filling the confirmation with the stored password lets an unchanged form pass validate,
        // because the two password fields then match.
        m_tfConfirm.setText(((SapCredentials)m_credential).getPassword());
        m_tfClient.setText(((SapCredentials)m_credential).getClient());
    }

    /**
     * @return True if display values have changed from credential.
     * @see CredentialsDisplay#isModified
     */
    public boolean isModified()
    {
        // Only the user name, password and client are compared, so editing just the confirmation
        // field does not count as a change.
        if (!((SapCredentials)m_credential).getUsername().equals(m_tfUserName.getText()))
            return true;

        if (!((SapCredentials)m_credential).getPassword().equals(m_tfPassword.getText()))
            return true;

        if (!((SapCredentials)m_credential).getClient().equals(m_tfClient.getText()))
            return true;

        return false;
    }

    /**
     * Set the credential from the display values.
     *
     * @see CredentialsDisplay#synchState
     */
    public void synchState()
    {
        ((SapCredentials)m_credential).setUsername(m_tfUserName.getText());
        ((SapCredentials)m_credential).setPassword(m_tfPassword.getText());
        ((SapCredentials)m_credential).setClient(m_tfClient.getText());
    }

    /**
     * @return True if password fields are valid.
     * @see CredentialsDisplay#validate
     */
    public boolean validate()
    {
        // Passes the password and its confirmation to the inherited validatePassword and returns
        // that result unchanged.
        if (!validatePassword(m_tfPassword.getText(), m_tfConfirm.getText()))
            return false;

        return true;
    }
}
