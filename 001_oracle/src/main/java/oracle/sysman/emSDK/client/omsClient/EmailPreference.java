package oracle.sysman.emSDK.client.omsClient;

/** Where the user's notification mail goes, its subject prefix and its longest body. */
public class EmailPreference
{
  private String m_address;
  private String m_prefix;
  private int m_length;

  /**
   * The values are kept as given; none is checked, so the body length may be zero or negative.
   */
  public EmailPreference(String address, String subjectPrefix, int bodyLength)
  {
    m_address = address;
    m_prefix = subjectPrefix;
    m_length = bodyLength;
  }

  public String getRecipientAddress()
  {
    return m_address;
  }

  public String getSubjectPrefix()
  {
    return m_prefix;
  }

  public int getEmailBodyLength()
  {
    return m_length;
  }
}
