package oracle.sysman.vdo;

/**
 * A command-line argument of a dump tool is malformed.
 */
public class SyntaxException extends Exception
{
  /**
   * The message is handed to Exception, so getMessage returns it for reporting.
   */
  public SyntaxException(String message)
  {
    super(message);
  }
}
