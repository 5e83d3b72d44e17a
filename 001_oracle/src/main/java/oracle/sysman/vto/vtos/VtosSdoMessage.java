package oracle.sysman.vto.vtos;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The messages of the spatial index and tiling screens (facility VtosSdo), in the default locale.
 */
public class VtosSdoMessage
{
  /**
   * Loaded once, when the class is first used, and shared by all callers.
   */
  private static final MessageBundle s_bundle = MessageBundle.getMessageBundle("VtosSdo");

  public static String getMessage(String id)
  {
    return s_bundle.getMessage(id);
  }

  /**
   * args are passed to the bundle to fill the message, e.g. message 3008 with the object name.
   */
  public static String getMessage(String id, Object[] args)
  {
    return s_bundle.getMessage(id, args);
  }
}
