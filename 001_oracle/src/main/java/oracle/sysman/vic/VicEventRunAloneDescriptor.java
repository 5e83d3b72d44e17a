/*
 * Describes the RunAlone event test only by filling inherited descriptor fields in the
 * constructor; result formatting is inherited unchanged, with no special case for code 303 and no
 * truncation.
 */
package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
Descriptor for the RunAlone event.
*/ 
public class VicEventRunAloneDescriptor extends EventTestDescriptor
{

    public VicEventRunAloneDescriptor() {
        facility = "Via";
        displayName = "3123";
        description = "3122";
        formatString = "3124";
        className = "oracle.sysman.vic.VicEventValidateDisplay";
        taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.RunAlone";
        helpId = "VicRunAlone";
    }

}
