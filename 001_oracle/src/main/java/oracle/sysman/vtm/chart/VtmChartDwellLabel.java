/*
 * Packs a resource id, cell text and instance name into one string of the form
 * R<id>V<text>N<name>, and parses the parts back by finding the first V and the first N. For
 * example, formDwellLabel(3, "12.5", "db1") gives "R3V12.5Ndb1", from which getResId returns 3,
 * getValue returns "12.5" and getInstName returns "db1". A round trip holds only while the cell
 * text contains no N. getDwellText formats the value, instance and resource name with message
 * 6904.
 */
package oracle.sysman.vtm.chart;

import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmChartDwellLabel
{

   public static final String formDwellLabel(int resId, String cellText, String instanceName)
   {
      StringBuffer buff = new StringBuffer("R");
      buff.append(resId);

      buff.append("V");
      buff.append(cellText);

      buff.append("N");
      buff.append(instanceName);

      return buff.toString();
   }

   public static final String getDwellText(String formattedText, String resName)
   {

      String value = getValue(formattedText);
      String instanceName = getInstName(formattedText);

      return VtmMessage.getMessage("6904", new Object[] { value, instanceName, resName });
   }

   public static final String getInstName(String formattedText)
   {
      int pos = formattedText.indexOf("N");
      if (pos != -1)
         return formattedText.substring(pos + 1);
      else
         return null;
   }

   public static final int getResId(String formattedText)
   {
      // First two characters must be of the format R#V
      // ex: R1V, R10V, R10VNinstanceName

      int pos = formattedText.indexOf("V");
      // A V in the first position means no R prefix, so -1 is returned.
      if (pos == 0)
         return -1;

      int pos1 = formattedText.indexOf("R");
      if (pos1 == -1)
         return -1;

      return (new Integer(formattedText.substring(pos1 + 1, pos))).intValue();
   }

   public static final String getValue(String formattedText)
   {

      String returnValue = null;
      int nPos2 = formattedText.indexOf("V");
      int nPos1 = formattedText.indexOf("N");

      // Without V the value is null; without N the value runs to the end of the string.
      if (nPos2 != -1)
      {
         if (nPos1 != -1)
            returnValue = formattedText.substring(nPos2 + 1, nPos1);
         else
         {
            returnValue = formattedText.substring(nPos2 + 1);
         }
      }

      return returnValue;

   }
}
