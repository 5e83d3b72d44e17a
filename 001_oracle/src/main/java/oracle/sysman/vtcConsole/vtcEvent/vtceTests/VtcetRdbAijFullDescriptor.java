package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * This is the descriptor for the VtcetRdbAijFull task.
 * 
 */
public class VtcetRdbAijFullDescriptor extends EventTestDescriptor
{
   /** Initialize the strings, etc. */
   public VtcetRdbAijFullDescriptor()
   {
      facility    = "VtceTests";
      // Message keys in the VtceTests facility, not literal text.
      displayName = "3144";
      description = "3143";
      // Icon key differs from the SA Full descriptor's 1030.
      icon        = "1029";
      formatString= "3145";
      //Display class
      className   = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
      //Task class
      taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbAijFull";
   }
}
