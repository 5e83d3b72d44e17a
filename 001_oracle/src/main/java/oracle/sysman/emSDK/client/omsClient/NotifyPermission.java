package oracle.sysman.emSDK.client.omsClient;

/** Whether an administrator is notified of a job's or event's changes. */
public class NotifyPermission
{
  private String m_user;
  private boolean m_notify;

  /**
   * One user and whether that user is notified, kept exactly as given.
   */
  public NotifyPermission(String user, boolean notify)
  {
    m_user = user;
    m_notify = notify;
  }

  public String getUser()
  {
    return m_user;
  }

  public boolean getNotify()
  {
    return m_notify;
  }
}
