/*
 * Registers the dead manager event test under the "Via" message facility, pairing message keys for
 * its name, description and format with VicEventCMBaseDisplay and the DeadManager task.
 */
package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * 	Entry point for creating an Event Test
 */

public class VicEventDeadManagerDescriptor extends EventTestDescriptor
{
	public VicEventDeadManagerDescriptor()
	{
		facility = "Via";
		displayName = "3129";
		description = "3128";
		formatString = "3130";
		className = "oracle.sysman.vic.VicEventCMBaseDisplay";
		taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.DeadManager";
      helpId = "VicDeadManager";
	}
}
