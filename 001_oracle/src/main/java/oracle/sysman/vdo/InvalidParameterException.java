package oracle.sysman.vdo;

/**
 * A command-line argument of a dump tool names nothing known.
 */
public class InvalidParameterException extends Exception
{
  /**
   * The message is handed to Exception, so getMessage returns it for reporting.
   */
  public InvalidParameterException(String message)
  {
    super(message);
  }
}
