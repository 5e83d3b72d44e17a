package oracle.sysman.emSDK.client.appContainer.contextLibrary;

/**
 * The launch context of a database tool started for one database: the login (user, password,
 * role) and the database's service name.
 */
public class DBContext
{
  private String m_username;
  private String m_password;
  private String m_service;
  private String m_role;

  /**
   * Stores the four values as given; no value is checked, so any may be null.
   */
  public DBContext(String username, String password, String service, String role)
  {
    m_username = username;
    m_password = password;
    m_service = service;
    m_role = role;
  }

  public String getUsername()
  {
    return m_username;
  }

  public String getPassword()
  {
    return m_password;
  }

  public String getService()
  {
    return m_service;
  }

  public String getRole()
  {
    return m_role;
  }
}
