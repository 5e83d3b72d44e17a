package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Registers the archive full percent test, sharing description 2026 with the archive full test,
 * and ties it to VtcetRdbmsArchFullPct.
 */
public class VtcetRdbmsArchFullPctDescriptor extends EventTestDescriptor
{
  // Constructor

  public VtcetRdbmsArchFullPctDescriptor()
  {
    // Return the name of the facility (EO bundle)
    this.facility = "VtceTests";

    // Return the user-friendly name
    this.displayName = "2051";

    // Return the user-friendly description
    this.description = "2026";

    // Return the string format
    this.formatString = "2052";

    // Return the image name
    this.className =
        "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";

    // Return the EventTestParameterDescritpor class name
    this.taskClassName =
        "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsArchFullPct";

    //help id
    this.helpId = "Archive_Full2";
  }

  /**
   * For states 15 and 18 the normal format is used; other states go through the multivalue path.
   */
  public String getResultString(int p_state,
      String p_messageTokens[])
  {
    // States other than 15 and 18 use the multivalue format
    if ((p_state != 15) &&
        (p_state != 18))
    {
      // With exactly two tokens the format string is switched for this call only, and the
      // previous one is put back afterwards.
      String savedFormatString = this.formatString;
      if (p_messageTokens.length == 2)
      {
        this.formatString = "3322";
      }
      // Uses the multivalue result string, whichever format string is now set.
      try
      {
        return (this.getResultStringMulti(p_state, p_messageTokens));
      }
      finally
      {
        this.formatString = savedFormatString;
      }
    }

    // Return the string as usual
    return super.getResultString(p_state, p_messageTokens);
  }
}
