package oracle.sysman.migration.v22;

import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;

/** A failure while merging similar event tests of an earlier repository. */
public class SimilarEventTestsMigrateException extends RepositoryActionException
{
  /**
   * The message is passed unchanged to RepositoryActionException.
   */
  public SimilarEventTestsMigrateException(String message)
  {
    super(message);
  }
}
