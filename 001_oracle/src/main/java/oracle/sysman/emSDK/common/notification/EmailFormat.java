package oracle.sysman.emSDK.common.notification;

/**
 * The format of notification email: mode 1 the subject, 2 the body, 3 the part of the body given
 * for each event test.
 */
public class EmailFormat extends EnhancedNotificationFmt
{
  public EmailFormat()
  {
  }

  public EmailFormat(int mode, String fmt) throws EnhancedNotificationFmtException
  {
    super(mode, fmt);
  }

  protected boolean isTestMode(int mode)
  {
    // Modes 1 and 2 use the general tokens.
    return mode == 3;
  }
}
