/*
 * Describes the VtcetRdbmsFaildJob event test with the VtcetPrefCredTaskDisplay display class, and
 * its getResultString chooses a formatting path by result code.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

/**
 * Describes the VtcetRdbmsFaildJob event test
 * 
*/
public class VtcetRdbmsFaildJobDescriptor extends
oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor
{
    
   /**
    * Constructor
    */
   public VtcetRdbmsFaildJobDescriptor()
   {
      facility = "VtceTests";     

      displayName = "2042";

      description = "2041";

      formatString = "2043";

      className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";

      taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsFaildJob";

      helpId = "Failed_DBMS";
   }
   
    public String getResultString(   int resultCode, String[] params )
    {
        int rc = resultCode;
        // Codes 15 and 18 use the base class formatting; any other code, such as 0, goes to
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
