/*
 * Registers the PRequestsN event test under the "Via" facility, pairing its name, description and
 * format message keys with VicEventCProgFilterDisplay and this package's VicPRequestsN task.
 */
package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Entry point for creating an Event Test
 */

public class VicEventPRequestsNDescriptor extends EventTestDescriptor
{
	/**
	 * Constructor for VicEventPRequestsNDescriptor
	 */
	public VicEventPRequestsNDescriptor()
	{
		facility = "Via";
		displayName = "3094";
		description = "3093";
		formatString = "3095";
		className = "oracle.sysman.vic.VicEventCProgFilterDisplay";
		taskClassName = "oracle.sysman.vic.VicPRequestsN";
		helpId = "VicPRequestsN";
	}

}
