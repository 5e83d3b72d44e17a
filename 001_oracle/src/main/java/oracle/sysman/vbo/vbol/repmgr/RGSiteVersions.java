package oracle.sysman.vbo.vbol.repmgr;

/**
 * Whether any site of a replication group runs a version 7 or a version 8.0 database.
 */
public class RGSiteVersions
{
  public boolean m_version7Existed;
  public boolean m_version80Existed;

  /**
   * The two flags are independent; both may be true at once.
   */
  public RGSiteVersions(boolean version7Existed, boolean version80Existed)
  {
    m_version7Existed = version7Existed;
    m_version80Existed = version80Existed;
  }
}
