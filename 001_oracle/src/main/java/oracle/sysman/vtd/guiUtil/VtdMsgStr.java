/*
 * Gives static access to the "Vtd" message bundle. formatMessage passes true and getMessage passes
 * false as the flag to MessageBundle.getMessage, with optional substitution arguments. The bundle
 * loads once in the static initializer. If loading fails, an error box is shown and the console
 * exits with status 1.
 */
package oracle.sysman.vtd.guiUtil;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.VtdMsgID;
import oracle.sysman.vtd.VtdConsole;

public class VtdMsgStr
  implements VtdMsgID
{
  /**
   * Set only by the static initializer; the accessors assume it is non-null.
   */
  private static MessageBundle s_stringBundle;

  public static final String formatMessage(String key)
  {
    return s_stringBundle.getMessage(key, true);
  }

  public static final String formatMessage(String key, Object[] args)
  {
    return s_stringBundle.getMessage(key, true, args);
  }

  public static final String getMessage(String key)
  {
    return s_stringBundle.getMessage(key, false);
  }

  public static final String getMessage(String key, Object[] args)
  {
    return s_stringBundle.getMessage(key, false, args);
  }

  static
  {
    try
    {
      s_stringBundle = MessageBundle.getMessageBundle("Vtd");
      s_stringBundle.setPackage(s_stringBundle.getPackage());
    }
    catch (Throwable e)
    {
      VtdUtil.displayErrorBox(new BufferedFrame(), e, e.getMessage(), true, false);
      VtdConsole.exit(1);
    }
  }
}
