/*
 * Holds one product's name, its version and whether an update is in progress. The values are set
 * only in the constructor and have no setters.
 */
package oracle.sysman.vbo.vboe.repmgr;

/**
 * Class for the product status information
 */
class RepositoryProductStatus
{
  RepositoryProductStatus(String name, int version, boolean inProgress)
  {
    m_name = name;
    m_version = version;
    m_updateInProgress = inProgress;
  }

  int getCurrentVersion()
  {
    return m_version;
  }

  String getName()
  {
    return m_name;
  }

  boolean isUpdateInProgress()
  {
    return m_updateInProgress;
  }

  private String      m_name;
  private int         m_version;
  private boolean     m_updateInProgress;
}
