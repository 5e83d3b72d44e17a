package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Registers the user limit test with the console by message numbers from the VtceTests bundle and
 * ties it to VtcetRdbUsrLimit.
 */
public class VtcetRdbUsrLimitDescriptor extends EventTestDescriptor
{
  // Constructor

  public VtcetRdbUsrLimitDescriptor()
  {
    // Return the name of the facility (EO bundle)
    this.facility = "VtceTests";

    // Return the user-friendly name (EO 3153)
    this.displayName = "3153";

    // Return the user-friendly description (EO 3152)
    this.description = "3152";

    // Return the icon (EO 1031)
    this.icon = "1031";

    // Return the string format (EO 3154)
    this.formatString = "3154";

    // Return the image name
    this.className =
        "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";

    // Return the EventTestParameterDescritpor class name
    this.taskClassName =
        "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbUsrLimit";
  }
}
