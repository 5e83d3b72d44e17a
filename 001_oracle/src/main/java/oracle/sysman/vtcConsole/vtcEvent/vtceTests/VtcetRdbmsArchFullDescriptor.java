package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Registers the archive full test with a preferred credentials display and ties it to
 * VtcetRdbmsArchFull.
 */
public class VtcetRdbmsArchFullDescriptor extends EventTestDescriptor
{
  // Constructor

  public VtcetRdbmsArchFullDescriptor()
  {
    // Return the name of the facility (EO bundle)
    facility = "VtceTests";

    // Return the user-friendly name
    displayName = "2027";

    // Return the user-friendly description
    description = "2026";

    // Return the string format
    formatString = "2028";

    // Return the image name
    className =
        "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";

    // Return the EventTestParameterDescritpor class name
    taskClassName =
        "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsArchFull";

    //help id
    helpId = "ArchiveFull";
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
      // With exactly two tokens the format string is switched for this call only.
      String oldFormatString = this.formatString;
      if (p_messageTokens.length == 2)
      {
        this.formatString = "3321";
      }
      // Uses the multivalue result string, whichever format string is now set.
      try
      {
        return (this.getResultStringMulti(p_state, p_messageTokens));
      }
      finally
      {
        this.formatString = oldFormatString;
      }
    }

    // Return the string as usual
    return super.getResultString(p_state, p_messageTokens);
  }
}
