/*
 * Describes the VtcetRdbmsDiskIO event test by filling the inherited descriptor fields with the
 * VtceTests facility, coded display texts, the VtcetPrefCredTaskDisplay display class, the task
 * class and the DiskIO help id.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

/**
 * Describes the VtcetRdbmsDiskIO event test
 * 
*/
public class VtcetRdbmsDiskIODescriptor extends
oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor
{
    
    
   /**
    * Constructor
    */
   public VtcetRdbmsDiskIODescriptor()
   {
      facility = "VtceTests";

      displayName = "3062";

      description = "3061";

      formatString = "3063";

      className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";

      taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsDiskIO";

      helpId = "DiskIO";
   }
    
}
