package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.Component;

import oracle.sysman.emSDK.common.credentials.Credentials;

/**
 * The panel where the preferred credentials of one kind of target are shown and edited (named
 * by the target type's credentialsdisplayclass in the client registry). setCredential loads the
 * stored credential and shows it (init); getCredential takes the fields back (synchState) and
 * gives the credential to store.
 */
public abstract class CredentialsDisplay
{
  protected Credentials m_credential;
  protected Component m_display;

  public CredentialsDisplay(Credentials credential)
  {
    m_credential = credential;
  }

  public Component getDisplay()
  {
    // Null until a subclass constructor assigns the panel.
    return m_display;
  }

  public void setCredential(byte[] credential)
  {
    // The credential is updated before init, so init shows the new values.
    m_credential.setCredential(credential);
    init();
  }

  public byte[] getCredential()
  {
    // synchState runs first, so the bytes returned hold the current field values, not the ones
    // last loaded.
    synchState();
    return m_credential.getCredential();
  }

  /** Shows the credential in the fields. */
  public abstract void init();

  /** True when the fields differ from the credential. */
  public abstract boolean isModified();

  /** Copies the fields into the credential. */
  public abstract void synchState();

  /** True when the fields may be stored; else getValidationErrorMessage says why. */
  public abstract boolean validate();

  public abstract String getValidationErrorMessage();

  /** A password and its confirmation must be the same. */
  protected boolean validatePassword(String password, String confirmation)
  {
    // A null password throws NullPointerException; a null confirmation gives false.
    return password.equals(confirmation);
  }
}
