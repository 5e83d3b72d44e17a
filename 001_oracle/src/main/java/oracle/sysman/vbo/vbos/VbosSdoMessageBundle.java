package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The messages of the spatial database objects (facility VbosSdo), in the default locale.
 */
public class VbosSdoMessageBundle
{
  /**
   * Loaded once at class initialisation under facility "VbosSdo". Every lookup in this class
   * shares this bundle.
   */
  private static final MessageBundle s_bundle = MessageBundle.getMessageBundle("VbosSdo");

  public static String getMessage(String id)
  {
    return s_bundle.getMessage(id);
  }

  public static String getMessage(String id, Object[] args)
  {
    return s_bundle.getMessage(id, args);
  }
}
