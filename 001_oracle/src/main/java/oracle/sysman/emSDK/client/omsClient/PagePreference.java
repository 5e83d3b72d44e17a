/*
 * Carries a user's paging choices as given. The constructor sets every field and there are only
 * getters, so a changed preference needs a new object. No value is checked; each is stored and
 * returned as passed.
 */
package oracle.sysman.emSDK.client.omsClient;

/** How the user is paged: by mail or through a paging carrier and PIN, prefix, longest page. */
public class PagePreference
{
  private boolean m_pageToEmail;
  private String m_carrier;
  private String m_pin;
  private String m_emailID;
  private String m_prefix;
  private int m_length;

  public PagePreference(boolean pageToEmail, String carrierName, String carrierPin,
                        String pageEmailID, String pagePrefix, int pageLength)
  {
    m_pageToEmail = pageToEmail;
    m_carrier = carrierName;
    m_pin = carrierPin;
    m_emailID = pageEmailID;
    m_prefix = pagePrefix;
    m_length = pageLength;
  }

  public boolean isPageToEmail() { return m_pageToEmail; }
  public String getCarrierName() { return m_carrier; }
  public String getCarrierPin() { return m_pin; }
  public String getPageEmailID() { return m_emailID; }
  public String getPagePrefix() { return m_prefix; }
  public int getPageLength() { return m_length; }
}
