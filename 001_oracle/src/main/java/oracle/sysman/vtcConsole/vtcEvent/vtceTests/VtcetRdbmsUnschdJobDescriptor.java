/*
 * Supplies the descriptor fields for the unschdjob test and chooses how result strings are built.
 * The numeric strings resemble the keys that task classes pass to MessageBundle, and taskClassName
 * must track VtcetRdbmsUnschdJob's full name by hand.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetRdbmsUnschdJobDescriptor 
       extends EventTestDescriptor 
{
  public VtcetRdbmsUnschdJobDescriptor() {
    facility = "VtceTests";
    displayName = "3237";
    description = "3236";
    formatString = "3238";
    className = 
        "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = 
        "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsUnschdJob";
    helpId = "Unsched_DBMS";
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
} // VtcetRdbmsUnschdJobDescriptor
