/*
 * Registers the IJobN event test under the "Via" facility, tying its message keys to
 * VicEventCProgFilterOnlyDisplay and the VicIJobN task in this package.
 */
package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VicEventIJobNDescriptor extends EventTestDescriptor
{
	/**
	 * Constructor for VicEventIJobNDescriptor
	 */
	public VicEventIJobNDescriptor()
	{
		facility = "Via";
		displayName = "3120";
		description = "3119";
		formatString = "3121";
		className = "oracle.sysman.vic.VicEventCProgFilterOnlyDisplay";
		taskClassName = "oracle.sysman.vic.VicIJobN";
		helpId = "VicIJobN";
	}
	

		
	
}
