package oracle.sysman.vxx.standby;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/** The messages of the standby screens (bundle oracle.sysman.resources.StandbyMsg). */
public final class VxxMessage
{
  private static final MessageBundle s_bundle = new MessageBundle("Standby");

  private VxxMessage()
  {
  }

  public static String getMessage(String key, Object[] args)
  {
    // formatMessage gives the same text; args go straight to the bundle.
    return s_bundle.getMessage(key, false, args);
  }

  /** The message with its arguments put in. */
  public static String formatMessage(String key, Object[] args)
  {
    return getMessage(key, args);
  }
}
