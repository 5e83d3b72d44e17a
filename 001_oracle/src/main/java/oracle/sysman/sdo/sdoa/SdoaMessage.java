package oracle.sysman.sdo.sdoa;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The messages of the spatial analyzer (facility Sdoa), in the default locale.
 */
public class SdoaMessage
{
  /**
   * Looked up once when the class loads; every message comes from the facility "Sdoa" bundle.
   */
  private static final MessageBundle s_bundle = MessageBundle.getMessageBundle("Sdoa");

  public static String getMessage(String id)
  {
    return s_bundle.getMessage(id);
  }

  public static String getMessage(String id, Object[] args)
  {
    return s_bundle.getMessage(id, args);
  }
}
