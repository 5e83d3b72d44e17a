/*
 * Supplies the descriptor fields for the updown test and overrides one result code. taskClassName
 * must match VtcetRdbmsUpdown's full name by hand.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetRdbmsUpdownDescriptor 
       extends EventTestDescriptor 
{
  public VtcetRdbmsUpdownDescriptor() {
    facility = "VtceTests";
    displayName = "2018";
    description = "2017";
    formatString = "2019";
    className = 
        "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";

    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsUpdown";
    helpId = "UpDownDatabase";
  } // constructor

  public String getResultString(int resultCode, String[] resultArgs)  {
    String returnedValue;
    switch (resultCode) {
      // Code 303 gets the fixed message "2020" from the inherited msgBundle with resultArgs
      // ignored; every other code uses the inherited formatting.
      case 303:
        returnedValue = msgBundle.getMessage("2020", false);
        break;
      default:
        returnedValue = super.getResultString(resultCode, resultArgs);
    }
    return (returnedValue);
  }
} // VtcetRdbmsUpdownDescriptor
