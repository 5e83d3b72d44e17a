/*
 * Serves the localized texts of this package by message ID from one static MessageBundle named
 * "VtoVerWkspc", with its resource package set once when the class loads.
 */
package oracle.sysman.vto.verWkspc;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.VtoVerWkspcMsgID;

public class MessageHelper
  implements VtoVerWkspcMsgID
{
  /**
   * Shared by every caller; the static block below sets its package before any getMessage call can
   * run.
   */
  private static MessageBundle s_stringBundle = new MessageBundle("VtoVerWkspc");

  static
  {
    s_stringBundle.setPackage("oracle.sysman.resources");
  }

  public MessageHelper() {}

  public static final String getMessage(String msgID)
  {
    return s_stringBundle.getMessage(msgID, false);
  }

  /**
   * Same lookup, with arg passed along to the bundle for the message's placeholders.
   */
  public static final String getMessage(String msgID, Object[] arg)
  {
    return s_stringBundle.getMessage(msgID, false, arg);
  }
}
