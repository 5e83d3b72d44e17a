package oracle.sysman.migration.v21;

import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;

/** A failure while migrating the security data of an earlier repository. */
public class SecurityMigrationException extends RepositoryActionException
{
  /**
   * The message is passed unchanged to RepositoryActionException.
   */
  public SecurityMigrationException(String message)
  {
    super(message);
  }
}
