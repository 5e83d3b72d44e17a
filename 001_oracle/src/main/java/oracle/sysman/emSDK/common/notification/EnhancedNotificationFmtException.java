package oracle.sysman.emSDK.common.notification;

/**
 * A notification format string is not valid.
 */
public class EnhancedNotificationFmtException extends Exception
{
  /**
   * A checked exception, so every caller that builds a format must handle or declare it.
   */
  public EnhancedNotificationFmtException(String message)
  {
    super(message);
  }
}
