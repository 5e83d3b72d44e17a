package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * This is the descriptor for the VtcetOsmAlert task.
 * 
 */
public class VtcetOsmAlertDescriptor extends EventTestDescriptor
{
   /** Initialize the strings, etc. */
   public VtcetOsmAlertDescriptor()
   {
      // Display strings below are message keys looked up in the VtceTests facility, not literal
      // text.
      facility    = "VtceTests";
      displayName = "3136";
      description = "3135";
      icon        = "1027";
      formatString= "3137";
      className   = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
      // Class names are strings, so a rename of either class must be mirrored here.
      taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetOsmAlert";
   }
}
