/*
 * Registers the dgstatus standby event test: StandbyTests message keys for its name, description
 * and format, its display class, and Status as its task class.
 */
package oracle.sysman.vt.standby.events;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class StatusDesc extends EventTestDescriptor {

    public StatusDesc() {
        facility = "StandbyTests";
        displayName = "1070";
        description = "1071";
        formatString = "1072";
        className = "oracle.sysman.vt.standby.events.StandbyPrefCredTaskDisplay";
        taskClassName = "oracle.sysman.vt.standby.events.Status";
        helpId = "standby_event_StatusDesc";
    }
}
