package oracle.sysman.vdb;

/**
 * A holder of repository sessions that lends them out and takes them back.
 */
public interface VdbRepSessionPool
{
  VdbAutoCommitSession getRepositorySession(boolean shared);

  /**
   * Takes back a session lent out by getRepositorySession.
   */
  void releaseRepositorySession(VdbSession session);
}
