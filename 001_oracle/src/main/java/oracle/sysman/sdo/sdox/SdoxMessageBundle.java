package oracle.sysman.sdo.sdox;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The messages of the spatial tools (facility Sdox), in the default locale.
 */
public class SdoxMessageBundle
{
  /**
   * The bundle is loaded once, when the class is first used, and every lookup shares it.
   */
  private static final MessageBundle s_bundle = MessageBundle.getMessageBundle("Sdox");

  public static String getMessage(String id)
  {
    return s_bundle.getMessage(id);
  }

  public static String getMessage(String id, Object[] args)
  {
    return s_bundle.getMessage(id, args);
  }
}
