/*
 * Describes the VtcetRdbmsDefTran event test: the constructor fills the inherited descriptor
 * fields with the VtceTests facility, coded display texts, the VtcetPrefCredTaskDisplay display
 * class, the task class and a help id.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

/**
 * Describes the VtcetRdbmsDefTran event test
 * 
*/
public class VtcetRdbmsDefTranDescriptor extends
oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor
{
    
    
   /**
    * Constructor
    */
   public VtcetRdbmsDefTranDescriptor()
   {
      facility = "VtceTests";

      displayName = "3225";

      description = "3224";

      formatString = "3226";

      className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";

      taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsDefTran";

      helpId = "Def_Transact";
   }
    
}
