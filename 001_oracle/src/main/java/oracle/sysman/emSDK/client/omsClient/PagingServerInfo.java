package oracle.sysman.emSDK.client.omsClient;

/** A paging server, and whether a carrier of it is in use. */
public class PagingServerInfo
{
  private String m_name;
  private boolean m_inUse;

  /**
   * Built only within this package. Callers read it and never set it.
   */
  PagingServerInfo(String name, boolean inUse)
  {
    m_name = name;
    m_inUse = inUse;
  }

  public String getPagingServerName()
  {
    return m_name;
  }

  public boolean isInUse()
  {
    return m_inUse;
  }
}
