package oracle.sysman.migration.v22;

import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;

/** A failure while migrating the Tcl jobs of an earlier repository. */
public class RunTCLMigrateException extends RepositoryActionException
{
  /**
   * The message is passed unchanged to RepositoryActionException.
   */
  public RunTCLMigrateException(String message)
  {
    super(message);
  }
}
