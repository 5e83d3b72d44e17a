package oracle.sysman.emSDK.client.omsClient;

/** An administrator's access to a job or event: NONE, VIEW, MODIFY or FULL. */
public class Permission
{
  private String m_userName;
  private String m_permission;

  /**
   * The permission text is stored unchecked, and nothing here limits it to the four levels.
   */
  public Permission(String userName, String permission)
  {
    m_userName = userName;
    m_permission = permission;
  }

  public String getUserName()
  {
    return m_userName;
  }

  public String getPermission()
  {
    return m_permission;
  }
}
