package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Entry point for creating the ICMWait event test.
 *
 */



public class VicEventICMWaitDescriptor extends EventTestDescriptor
{

	/**
	 * Constructor for VicEventICMWaitDescriptor
	 */

	public VicEventICMWaitDescriptor()
	{
		// Values are message keys in the named bundle; the display and task classes are created by
		// these names.
		facility = "Via";
		displayName = "3097";
		description = "3096";
		formatString = "3098";
		// The ICMWait test uses the generic validate display and needs no filter table.
		className = "oracle.sysman.vic.VicEventValidateDisplay";
		taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.ICMWait";
      helpId = "VicICMWait";
	}

}
