package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.target.Target;

/**
 * A user's preferred credentials for one target: user name, password and, for a database,
 * its role, kept as the server stores them (the fields in order).
 */
public class PreferredCredential
{
  private Target m_target;
  private byte[] m_credential;
  private DatabaseCredentials m_fields = new DatabaseCredentials();
  /**
   * False unless the package constructor sets it.
   */
  private boolean m_default;

  /**
   * The raw bytes are kept and also unpacked into user name, password and role.
   */
  public PreferredCredential(Target target, byte[] credential)
  {
    m_target = target;
    m_credential = credential;
    m_fields.setCredential(credential);
  }

  public PreferredCredential(Target target, String username, String password, String role)
  {
    // Packs the strings the way the server stores them, then unpacks them through the byte
    // constructor, so both routes read back alike.
    this(target, new DatabaseCredentials(username, password, role).getCredential());
  }

  public Target getTarget()
  {
    return m_target;
  }

  public String getUsername()
  {
    return m_fields.getUsername();
  }

  public String getPassword()
  {
    return m_fields.getPassword();
  }

  /** The role of a database credential (NORMAL, SYSDBA, SYSOPER). */
  public String getTargetData()
  {
    return m_fields.getRole();
  }

  PreferredCredential(Target target, byte[] credential, boolean isDefault)
  {
    this(target, credential);
    m_default = isDefault;
  }

  /** True when the user set none of his own for the target and the default one stands. */
  public boolean isDefault()
  {
    return m_default;
  }

  public byte[] getRawCredentials()
  {
    // The same array that was given to the constructor, not a copy.
    return m_credential;
  }
}
