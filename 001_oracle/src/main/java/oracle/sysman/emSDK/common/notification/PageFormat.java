package oracle.sysman.emSDK.common.notification;

/**
 * The format of notification pages: mode 1 the body, 2 the part given for each event test.
 */
public class PageFormat extends EnhancedNotificationFmt
{
  public PageFormat()
  {
  }

  /**
   * The superclass may reject fmt for the given mode with EnhancedNotificationFmtException.
   */
  public PageFormat(int mode, String fmt) throws EnhancedNotificationFmtException
  {
    super(mode, fmt);
  }

  /**
   * Only mode 2 is the per-test part; every other mode counts as the body.
   */
  protected boolean isTestMode(int mode)
  {
    return mode == 2;
  }
}
