/*
 * Wraps the VttIcache message bundle, pointed at the oracle.sysman.resources package by a static
 * initializer that runs before any lookup. Lookups take an id and optional arguments;
 * formatMessage passes true as the bundle's second flag and getMessage passes false.
 */
package oracle.sysman.vtt.vttIcache;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.VttIcacheMsgID;

public class VttMessage
  implements VttIcacheMsgID
{
  private static MessageBundle s_stringBundle = new MessageBundle("VttIcache");

  static
  {
    s_stringBundle.setPackage("oracle.sysman.resources");
  }

  public static final String formatMessage(String id)
  {
    return s_stringBundle.getMessage(id, true);
  }

  public static final String formatMessage(String id, Object[] args)
  {
    return s_stringBundle.getMessage(id, true, args);
  }

  public static final String getMessage(String id)
  {
    return s_stringBundle.getMessage(id, false);
  }

  public static final String getMessage(String id, Object[] args)
  {
    return s_stringBundle.getMessage(id, false, args);
  }
}
