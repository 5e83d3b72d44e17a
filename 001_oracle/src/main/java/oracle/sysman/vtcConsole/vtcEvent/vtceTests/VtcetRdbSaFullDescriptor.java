package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * This is the descriptor for the VtcetRdbSaFull task.
 * 
 */
public class VtcetRdbSaFullDescriptor extends EventTestDescriptor
{
   /** Initialize the strings, etc. */
   public VtcetRdbSaFullDescriptor()
   {
      facility    = "VtceTests";
      // Message keys in the VtceTests facility, not literal text.
      displayName = "3148";
      description = "3147";
      // Icon key differs from the AIJ Full descriptor's 1029.
      icon        = "1030";
      formatString= "3149";
      //Display class
      className   = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
      //Task class
      taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbSaFull";
   }
}
