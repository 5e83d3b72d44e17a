package oracle.sysman.emSDK.client.omsClient;

/** A job or event as the user names it: its name and its owner. */
public class NameID
{
  private String m_name;
  private String m_owner;

  /**
   * Neither value is checked; both may be null.
   */
  public NameID(String name, String owner)
  {
    m_name = name;
    m_owner = owner;
  }

  public String getName()
  {
    return m_name;
  }

  public String getOwner()
  {
    return m_owner;
  }
}
