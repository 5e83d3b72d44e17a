/*
 * Describes the VtcetRdbmsDumpFull event test with VtcetTaskDisplay as its display class, and
 * chooses between two result formatting paths by result code.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

/**
 * Describes the VtcetRdbmsDumpFull event test
 * 
*/
public class VtcetRdbmsDumpFullDescriptor extends
oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor
{
    
    
   /**
    * Constructor
    */
   public VtcetRdbmsDumpFullDescriptor()
   {
      facility = "VtceTests";

      displayName = "2032";

      description = "2031";

      formatString = "2033";

      className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";

      taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsDumpFull";

      helpId = "DumpFull";
   }
   
    public String getResultString(   int resultCode, String[] params )
    {
        int rc = resultCode;
        // Only codes 15 and 18 use the base class formatting; any other code, such as 0, goes to
        // getResultStringMulti with the same arguments.
        if(rc == 15 || rc == 18)
        {
           return super.getResultString(resultCode,params);
        }
        else
        {
            return getResultStringMulti(resultCode,params);
        }
    }


    
}
