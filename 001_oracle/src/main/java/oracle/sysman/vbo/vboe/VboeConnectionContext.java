/*
 * Holds the four parts of one database connection (the auto-commit session, the factory, the
 * target credentials and a session string). Each is set once by the constructor and read back
 * through package-private getters that have no setters.
 */
package oracle.sysman.vbo.vboe;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

/** A connection of VboeDomainImpl saved by pushConnect and restored by popConnect. */
class VboeConnectionContext
{
  private VdbAutoCommitSession m_session;
  private VdbSessionFactory m_factory;
  private VxxTargetCredentials m_credentials;
  private String m_sessionString;

  VboeConnectionContext(VdbAutoCommitSession session, VdbSessionFactory factory,
                        VxxTargetCredentials credentials, String sessionString)
  {
    m_session = session;
    m_factory = factory;
    m_credentials = credentials;
    m_sessionString = sessionString;
  }

  VdbAutoCommitSession getSession()
  {
    return m_session;
  }

  VdbSessionFactory getFactory()
  {
    return m_factory;
  }

  VxxTargetCredentials getCredentials()
  {
    return m_credentials;
  }

  String getSessionString()
  {
    return m_sessionString;
  }
}
