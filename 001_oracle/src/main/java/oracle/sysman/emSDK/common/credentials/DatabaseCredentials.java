/*
 * Holds a database user, password and role, which the Credentials base serializes in that order
 * through getFields and setFields, and builds a connect string from them.
 */
package oracle.sysman.emSDK.common.credentials;

/**
 * Database user, password and role (NORMAL, SYSDBA or SYSOPER).
 */
public class DatabaseCredentials extends Credentials
{
  private String m_username = "";
  private String m_password = "";
  private String m_role = "";

  public DatabaseCredentials()
  {
  }

  /**
   * Null arguments become empty strings, as they do in the setters.
   */
  public DatabaseCredentials(String username, String password, String role)
  {
    m_username = nz(username);
    m_password = nz(password);
    m_role = nz(role);
  }

  public String getUsername() { return m_username; }
  public void setUsername(String s) { m_username = nz(s); }
  public String getPassword() { return m_password; }
  public void setPassword(String s) { m_password = nz(s); }
  public String getRole() { return m_role; }
  public void setRole(String s) { m_role = nz(s); }

  protected String[] getFields()
  {
    return new String[] { m_username, m_password, m_role };
  }

  protected void setFields(String[] f)
  {
    m_username = f[0];
    m_password = f[1];
    m_role = f[2];
  }

  /** user/password@service, followed by "as ROLE" for SYSDBA and SYSOPER. */
  public String getParamsForCommandLine(String serviceName)
  {
    String s = m_username + "/" + m_password + "@" + nz(serviceName);
    // The role is appended only when it is set and is not NORMAL in any case. For example, user
    // scott, password x, role sysdba and service DB give scott/x@DB as sysdba, while role normal
    // gives scott/x@DB.
    if (m_role.length() > 0 && !m_role.equalsIgnoreCase("NORMAL"))
      s += " as " + m_role;
    return s;
  }
}
