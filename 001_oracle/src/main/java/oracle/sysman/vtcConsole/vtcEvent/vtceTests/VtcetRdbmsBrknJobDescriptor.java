/*
 * Describes the VtcetRdbmsBrknJob task to the console and formats its results with the multi-value
 * formatter.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Use this class to display Broken jobs information in VTC console.
 *
 */
public class VtcetRdbmsBrknJobDescriptor extends EventTestDescriptor {

    public VtcetRdbmsBrknJobDescriptor() {
      facility = "VtceTests";
      displayName = "3221";
      description = "3220";
      formatString = "3222";
      className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
      taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsBrknJob";
      helpId = "Broken_DBMS";
    }

    /**
     * Every code other than 15 and 18 goes to getResultStringMulti whatever the number of results,
     * unlike the block-corruption descriptor, which checks for exactly three.
     */
    public String getResultString(int resultcode, String results[]) {
        if(resultcode !=15 && resultcode != 18)
            return getResultStringMulti(resultcode, results);
        else
            return super.getResultString(resultcode, results);
    }

}
