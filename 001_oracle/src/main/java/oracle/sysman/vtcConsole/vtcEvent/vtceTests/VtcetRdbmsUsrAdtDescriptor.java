/*
 * Registers the audit task with the console and chooses how its result codes are turned into text.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetRdbmsUsrAdtDescriptor extends EventTestDescriptor {
  public VtcetRdbmsUsrAdtDescriptor() {
    super();
    facility = "VtceTests";
    displayName = "3241";
    description = "3240";
    formatString = "3242";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsUsrAdt";
    helpId = "UserAudit";
  }

  public String getResultString(int result, String[] args) {
    String resultString = "";

    // Codes 15 and 18 use the superclass formatting. Any other code, for example 20, goes to
    // getResultStringMulti with the same arguments.
    if (result == 15 || result == 18)
      resultString = super.getResultString(result, args);
    else
      resultString = getResultStringMulti(result, args);

    return resultString;
  }

}
