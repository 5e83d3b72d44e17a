/*
 * Descriptor for the CmDiskFull event test under facility Via, with display class
 * VicEventCmDiskFullDisplay. It overrides getResultString to render result values itself.
 */
package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VicEventCmDiskFullDescriptor extends EventTestDescriptor
{
  public VicEventCmDiskFullDescriptor()
  {
    this.facility = "Via";
    this.displayName = "3132";
    this.description = "3131";
    this.formatString = "3133";
    this.className = "oracle.sysman.vic.VicEventCmDiskFullDisplay";
    this.taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.CmDiskFull";
    this.helpId = "VicCmDiskFull";
  }

  public String getResultString(int resultCode, String[] values)
  {
    MessageBundle bundle = new MessageBundle(this.facility);
    // Result code 303 returns message 2001 and ignores the values. Any other code collapses all
    // values into one argument for the superclass.
    switch (resultCode)
    {
    case 303:
      return bundle.getMessage("2001", false);

    default:
      // For example, values {"x","y","z","w"} become "(x, y) (z, w) ".
      String str = new String();

      // values come in pairs, rendered as "(first, second) "
      for (int i = 0; i < values.length; i++) {
        if (i % 2 == 0) {
          str = str + "(" + values[i];
        }
        else {
          str = str + ", " + values[i] + ") ";
        }
      }

      String[] args = new String[1];
      args[0] = str;
      return super.getResultString(resultCode, args);
    }
  }
}
