/*
 * Describes the VtcetRdbmsDumpFullPct event test with VtcetTaskDisplay as its display class, and
 * reuses description code 2031, the same code VtcetRdbmsDumpFullDescriptor uses.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

/**
 * Describes the VtcetRdbmsDumpFullPct event test
 * 
*/
public class VtcetRdbmsDumpFullPctDescriptor extends
oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor
{
    
   /**
    * Constructor
    */
   public VtcetRdbmsDumpFullPctDescriptor()
   {
      facility = "VtceTests";

      displayName = "2053";

      description = "2031";

      formatString = "2054";

      className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";

      taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsDumpFullPct";

      helpId = "Dump_full2";
   }
   
    public String getResultString(   int resultCode, String[] params )
    {
        int rc = resultCode;
        // Result codes 15 and 18 go to the base class formatting; every other code, such as 0,
        // goes to getResultStringMulti.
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
