package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
Descriptor for the Updown event.
*/
public class VicEventUpdownDescriptor extends EventTestDescriptor
{
	/**
	 * Describes the Updown event test through inherited descriptor fields and overrides result
	 * formatting only to catch code 303.
	 */
	public VicEventUpdownDescriptor()
	{
		facility = "Via";
		displayName = "3071";
		description = "3070";
		formatString = "3072";
		className = "oracle.sysman.vic.VicEventValidateDisplay";
		taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.Updown";
		helpId = "VicUpdown";		
	}

	public String getResultString(int argc, String [] argv)
	{
		MessageBundle msg = new MessageBundle(facility);
		String resultString;

		// Code 303 gives message 2001 from the facility bundle; every other code goes to the
		// superclass with argv unchanged, since there is no truncation here.
		if (argc == 303)
		{
			resultString = msg.getMessage("2001", false);
		}
		else
		{
			resultString = super.getResultString(argc, argv);
		}
		return (resultString);
	}

}
