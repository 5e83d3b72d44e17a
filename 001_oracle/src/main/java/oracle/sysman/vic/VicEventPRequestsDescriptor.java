/*
 * Registers the PRequests event test under the "Via" facility, pairing its name, description and
 * format message keys with VicEventValidateDisplay and the PRequests task.
 */
package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Entry point for creating an Event Test
 */

public class VicEventPRequestsDescriptor extends EventTestDescriptor
{
	public VicEventPRequestsDescriptor()
	{
		facility = "Via";
		displayName = "3091";
		description = "3090";
		formatString = "3092";
		className = "oracle.sysman.vic.VicEventValidateDisplay";
		taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.PRequests";
		helpId = "VicPRequests";
	}
	
}
