/*
 * Registers the ICMWaitN event test under the "Via" message facility, pairing its name,
 * description and format message keys with VicEventValidateNDisplay and the ICMWaitN task.
 */
package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VicEventICMWaitNDescriptor extends EventTestDescriptor
{
	/**
	 * Constructor for VicEventICMWaitNDescriptor
	 */
	public VicEventICMWaitNDescriptor()
	{
		facility = "Via";
		displayName = "3100";
		description = "3099";
		formatString = "3101";
		className = "oracle.sysman.vic.VicEventValidateNDisplay";
		taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.ICMWaitN";
		helpId="VicICMWait";
	}
	
}
