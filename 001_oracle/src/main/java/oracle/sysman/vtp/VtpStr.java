package oracle.sysman.vtp;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.VtpMsgID;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * Localizable string map for Vtp applications
 */
public class VtpStr implements VtpMsgID
{
  static private MessageBundle s_stringBundle;

  /**
   * Every Vtp message goes through this bundle, so a load failure ends the console with exit code
   * 1 instead of leaving a null bundle.
   */
  static
    {
      // If the MessageBundle cannot be loaded, show the error and exit.
      try
      {
        s_stringBundle = new MessageBundle("Vtp");
        s_stringBundle.setPackage(s_stringBundle.getPackage());
      }
      catch (Throwable ex)
      {
        VtdUtil.displayErrorBox(new BufferedFrame(), ex,
                                ((ex.getMessage() == null)
                                 ? ""
                                 : ex.getMessage()), true, false);
        VtdConsole.exit(1);
      }
    }

  /**
   * Retrieves the message specified from the MessageBundle
   * @param key key to specify the message
   * @return String message retrieved
   */
  static public final String formatMessage(String key)
  {
    // The true flag asks the bundle to format the message; getMessage below passes false.
    return s_stringBundle.getMessage(key, true);
  }

  /**
   * Retrieves the message specified from the MessageBundle and
   * formats it as specified using the provided arguments.
   * @param key key to specify the message
   * @param arguments arguments used to format the message
   * @return String message retrieved
   */
  static public final String formatMessage(String key, Object[] arguments)
  {
    return s_stringBundle.getMessage(key, true, arguments);
  }

  /**
   * Does the same as formatMessage but retrieves the message
   * with the formatting flag turned off
   */
  static public final String getMessage(String key )
  {
    return s_stringBundle.getMessage( key, false );
  }

  /**
   * Does the same as formatMessage but retrieves the message
   * with the formatting flag turned off
   */
  static public final String getMessage(String key, Object [] arguments )
  {
    return s_stringBundle.getMessage(key, false,arguments  );
  }
}
