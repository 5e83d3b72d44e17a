package oracle.sysman.emSDK.client.omsClient;

/**
 * A paging carrier of a paging server: its type (0 numeric, 1 alphanumeric, which has a
 * protocol), how to dial it and how long to wait.
 */
public class PagingCarrierInfo
{
  private String m_retailerID;
  private int m_carrierID;
  private String m_carrierName;
  private int m_carrierType;
  private String m_protocol;
  private int m_timeout;
  private int m_delay;
  private int m_countryCode;
  private int m_areaCode;
  private String m_phoneNumber;
  private String m_suffix;
  // a carrier entered on the paging page has no server yet; the page passes the one it is added to
  String m_serverName = "";
  /**
   * Package-visible so the client can set it after construction. It is false until then.
   */
  boolean m_inUse;

  /**
   * The server name and the in-use flag are not set here. They stay "" and false until the package
   * fills them.
   */
  public PagingCarrierInfo(String retailerID, int carrierID, String carrierName, int carrierType,
                           String protocol, int timeout, int delay, int countryCode, int areaCode,
                           String phoneNumber, String suffix)
  {
    m_retailerID = retailerID;
    m_carrierID = carrierID;
    m_carrierName = carrierName;
    m_carrierType = carrierType;
    m_protocol = protocol;
    m_timeout = timeout;
    m_delay = delay;
    m_countryCode = countryCode;
    m_areaCode = areaCode;
    m_phoneNumber = phoneNumber;
    m_suffix = suffix;
  }

  public String getRetailerID() { return m_retailerID; }
  public int getCarrierID() { return m_carrierID; }
  public String getCarrierName() { return m_carrierName; }
  public int getCarrierType() { return m_carrierType; }
  public String getCarrierProtocol() { return m_protocol; }
  public int getTimeOut() { return m_timeout; }
  public int getConnectionDelay() { return m_delay; }
  public int getCountryCode() { return m_countryCode; }
  public int getAreaCode() { return m_areaCode; }
  public String getPhoneNumber() { return m_phoneNumber; }
  public String getSuffix() { return m_suffix; }
  /** The paging server of a carrier read from the management server. */
  public String getPagingServerName() { return m_serverName; }
  /** Whether a user's page preference names the carrier. */
  public boolean isInUse() { return m_inUse; }
}
