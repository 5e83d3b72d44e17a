package oracle.sysman.migration.v21;

import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;

/** A failure while migrating the long columns of an earlier repository. */
public class OCMLongsMigrationException extends RepositoryActionException
{
  /**
   * The message is passed unchanged to RepositoryActionException.
   */
  public OCMLongsMigrationException(String message)
  {
    super(message);
  }
}
