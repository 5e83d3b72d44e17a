package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Registers the user stall test by message numbers from the VtceTests bundle and ties it to
 * VtcetRdbUsrStall.
 */
public class VtcetRdbUsrStallDescriptor extends EventTestDescriptor
{
  // Constructor

  public VtcetRdbUsrStallDescriptor()
  {
    // Return the name of the facility (EO bundle)
    this.facility = "VtceTests";

    // Return the user-friendly name (EO 3140)
    this.displayName = "3140";

    // Return the user-friendly description (EO 3139)
    this.description = "3139";

    // Return the icon (EO 1028)
    this.icon = "1028";

    // Return the string format (EO 3141)
    this.formatString = "3141";

    // Return the image name
    this.className =
        "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";

    // Return the EventTestParameterDescriptor class name
    this.taskClassName =
        "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbUsrStall";
  }
}
