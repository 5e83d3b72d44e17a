package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Alert Log Additions
 */

public class VtcetRdbmsAlertLrgDescriptor extends EventTestDescriptor
{
  // Constructor

  public VtcetRdbmsAlertLrgDescriptor()
  {
    // Return the name of the facility (EO bundle)
    facility = "VtceTests";

    // Return the user-friendly name (EO 3188)
    displayName = "3188";

    // Return the user-friendly description (EO 3187)
    description = "3187";

    // Return the string format (EO 3189)
    formatString = "3189";

    // Return the image name
    className =
        "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";

    // Return the EventTestParameterDescritpor class name
    taskClassName =
        "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsAlertLrg";

    //help id
    helpId = "AlertLarge";
  }
}
