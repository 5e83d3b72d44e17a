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

  /** The stack trace of the throwable as text. */
  public static String getStackTrace(Throwable t)
  {
    java.io.StringWriter w = new java.io.StringWriter();
    t.printStackTrace(new java.io.PrintWriter(w));
    return w.toString();
  }
}
