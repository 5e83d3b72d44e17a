package oracle.sysman.emSDK.client.omsClient;

/** The credentials a client logged on to the management server with. */
public class Credential
{
  private String m_username;
  private String m_password;
  private String m_domain;

  public Credential(String username, String password, String domain)
  {
    m_username = username;
    m_password = password;
    m_domain = domain;
  }

  /** As the launched tools read them: "user=U pwd=P domain=D". */
  public String getDomainCred()
  {
    // A null field shows as the text null, and values are joined as given, spaces included.
    return "user=" + m_username + " pwd=" + m_password + " domain=" + m_domain;
  }
}
