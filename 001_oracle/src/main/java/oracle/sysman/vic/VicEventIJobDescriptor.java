/*
 * Registers the IJob event test under the "Via" facility, tying its message keys to
 * VicEventValidateDisplay and the IJob task class.
 */
package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VicEventIJobDescriptor extends EventTestDescriptor
{
	public VicEventIJobDescriptor()
	{
		facility = "Via";
		displayName = "3117";
		description = "3116";
		formatString = "3118";
		className = "oracle.sysman.vic.VicEventValidateDisplay";
		taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.IJob";
		helpId = "VicIJob";
	}
	
	
}
