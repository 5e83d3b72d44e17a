package oracle.sysman.migration.v82;

import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;

/** A failure of a migration step from an 8.2 repository. */
public class V82RepositoryActionException extends RepositoryActionException
{
  /**
   * The message is passed unchanged to RepositoryActionException.
   */
  public V82RepositoryActionException(String message)
  {
    super(message);
  }
}
