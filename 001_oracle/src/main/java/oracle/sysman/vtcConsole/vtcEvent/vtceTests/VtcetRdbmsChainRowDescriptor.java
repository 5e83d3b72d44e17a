/*
 * Describes the VtcetRdbmsChainRow task to the console and merges its result values into one
 * before the inherited formatting runs.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Use this class to display chained row's information in VTC console.
 *
 */
public class VtcetRdbmsChainRowDescriptor extends EventTestDescriptor {

    public VtcetRdbmsChainRowDescriptor() {
      facility = "VtceTests";
      displayName = "3050";
      description = "3049";
      formatString = "3051";
      className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
      taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsChainRow";
      helpId = "ContinuedRow";
    }

    public String getResultString(int resultcode, String results[]) {
        if(resultcode !=15 && resultcode !=18)
        {
            // For codes other than 15 and 18, toStringList collapses the results into one string,
            // which is passed on as a one-element array, so three results reach the superclass as
            // one.
            String results1[] = { toStringList(results)};
            return super.getResultString(resultcode, results1);
        }
        else
        {
            // Codes 15 and 18 keep the original results array unchanged.
            return super.getResultString(resultcode, results);
        }
    }

}
