package oracle.sysman.emSDK.repository.repmgr;

/**
 * The standalone repository cannot be reached.
 */
public class StandaloneRepUnavailException extends RepositoryActionException
{
  /**
   * With no message, getUserMessage is null, so RepositoryExceptionAlert falls back to toString.
   */
  public StandaloneRepUnavailException()
  {
    super();
  }

  public StandaloneRepUnavailException(String message)
  {
    super(message);
  }
}
