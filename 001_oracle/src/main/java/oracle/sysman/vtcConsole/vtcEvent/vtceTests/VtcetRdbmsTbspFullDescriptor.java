/*
 * Supplies the descriptor fields for the tablespace test and chooses how result strings are built.
 * The numeric strings resemble the keys that task classes pass to MessageBundle, and taskClassName
 * must match VtcetRdbmsTbspFull's full name by hand.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetRdbmsTbspFullDescriptor 
        extends EventTestDescriptor 
{
  public VtcetRdbmsTbspFullDescriptor() {
    facility = "VtceTests";
    displayName = "2045";
    description = "2044";
    formatString = "2046";
    className = 
        "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = 
        "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsTbspFull";
    helpId = "TableFull";
  } // constructor

  public String getResultString(int resultCode, String[] resultArgs)  {
    String returnedValue;
    switch (resultCode) {
      // Codes 15 and 18 use the inherited formatting; every other code goes to
      // getResultStringMulti with the same arguments.
      case 15: case 18:  
        returnedValue = super.getResultString(resultCode, resultArgs);
        break;
      default:
        returnedValue = getResultStringMulti(resultCode, resultArgs);
    }
    return (returnedValue);
  }
} // VtcetRdbmsTbspFullDescriptor
