/*
 * Gives a fixed help book name, alongside the inherited VtSlrHelpID members.
 */
package oracle.sysman.vt.slr;

import oracle.sysman.help.VtSlrHelpID;

public class SlrHelp
   implements VtSlrHelpID
{
   public static String getHelpBook()
   {
      return "master";
   }
}
