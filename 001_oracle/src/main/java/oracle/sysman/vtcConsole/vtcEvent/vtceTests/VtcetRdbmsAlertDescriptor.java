package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Alert Log
 */

public class VtcetRdbmsAlertDescriptor extends EventTestDescriptor
{
  // Constructor

  public VtcetRdbmsAlertDescriptor()
  {
    // Return the name of the facility (EO bundle)
    facility = "VtceTests";

    // Return the user-friendly name (EO 2012)
    displayName = "2012";

    // Return the user-friendly description (EO 2011)
    description = "2011";

    // Return the string format (EO 2013)
    formatString = "2013";

    // Return the image name
    className =
        "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";

    // Return the EventTestParameterDescritpor class name
    taskClassName =
        "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsAlert";

    //help id
    helpId = "Alert";
  }

  /**
   * For states 15 and 18 the tokens pass through unchanged; every other state has them joined into
   * one token.
   */
  public String getResultString(int p_state,
      String p_messageTokens[])
  {
    // States other than 15 and 18 take all tokens as one list
    if ((p_state != 15) &&
        (p_state != 18))
    {
      // Convert the multivalue message to a string
      String[] newMessageTokens = new String[1];
      // All incoming tokens are merged so the format string sees them as a single value.
      newMessageTokens[0] =
          EventTestDescriptor.toStringList(p_messageTokens);

      // The parent fills the format with one combined token in place of the original list.
      return super.getResultString(p_state, newMessageTokens);
    }

    // Return the string as usual
    return super.getResultString(p_state, p_messageTokens);
  }
}
