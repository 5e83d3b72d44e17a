/*
 * Describes the RunAloneN event test by setting inherited descriptor fields; it keeps the
 * superclass's result formatting and names a filter-only display class.
 */
package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
Descriptor for the RunAloneN event
*/
public class VicEventRunAloneNDescriptor extends EventTestDescriptor
{
	public VicEventRunAloneNDescriptor()
	{
		facility = "Via";
		displayName = "3126";
		description = "3125";
		formatString = "3127";
		className = "oracle.sysman.vic.VicEventCProgFilterOnlyDisplay";
		taskClassName = "oracle.sysman.vic.VicRunAloneN";
		helpId = "VicRunAloneN";		
	}

}
