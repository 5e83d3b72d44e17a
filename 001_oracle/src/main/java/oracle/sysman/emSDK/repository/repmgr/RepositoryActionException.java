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
    // Subclasses override this with text for the user. By default it is the message.
    return getMessage();
  }

  /** Whether the user may choose to go on despite this failure (a warning); such an alert asks yes or no. */
  public boolean isContinuable()
  {
    // Subclasses that are only warnings return true.
    return false;
  }

  /** Whether the answer given to the alert (1 = yes) means go on. */
  public boolean isContinue(int alertResult)
  {
    // Always false for a failure that cannot be continued, whatever the answer. For example,
    // isContinue(1) is false here.
    return isContinuable() && alertResult == 1;
  }

  /** Details to show on request (such as the failing statement), or null. */
  public String getLongText()
  {
    return null;
  }

  /** The stack trace of the throwable as text. */
  public static String getStackTrace(Throwable t)
  {
    // The trace is written into a string buffer instead of to a stream.
    java.io.StringWriter w = new java.io.StringWriter();
    t.printStackTrace(new java.io.PrintWriter(w));
    return w.toString();
  }
}
