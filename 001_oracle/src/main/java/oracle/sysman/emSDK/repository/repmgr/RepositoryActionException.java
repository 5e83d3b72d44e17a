package oracle.sysman.emSDK.repository.repmgr;

/**
 * A repository action failed.
 */
public class RepositoryActionException extends Exception
{
  public RepositoryActionException()
  {
    super();
  }

  public RepositoryActionException(String message)
  {
    super(message);
  }

  /** The text to show the user, or null to show getMessage. */
  public String getUserMessage()
  {
    return getMessage();
  }

  /** Details to show on request (such as the failing statement), or null. */
  public String getLongText()
  {
    return null;
  }
}
