/*
 * Looks up localized text for message keys in the VboIcache bundle of the resources package, which
 * is loaded once when the class initializes.
 */
package oracle.sysman.vbo.vboIcache;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.VboIcacheMsgID;

public class VboMessage implements VboIcacheMsgID
{
   private static MessageBundle s_stringBundle;

   static
   {
      s_stringBundle = new MessageBundle("VboIcache");
      s_stringBundle.setPackage("oracle.sysman.resources");
   }

   /**
    * formatMessage and getMessage differ only in the boolean passed to the bundle, true here and
    * false in getMessage; the args variants pass their array through.
    */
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

}
