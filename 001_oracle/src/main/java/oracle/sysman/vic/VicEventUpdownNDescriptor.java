package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
Descriptor for the UpdownN event
*/
public class VicEventUpdownNDescriptor extends EventTestDescriptor
{
	/**
	 * Describes the UpdownN event test through inherited descriptor fields, naming the N-variant
	 * validating display class. Result code 303 maps to message 2001, and all other codes are
	 * formatted by the superclass with arguments passed through untouched.
	 */
	public VicEventUpdownNDescriptor()
	{
		facility = "Via";
		displayName = "3074";
		description = "3073";
		formatString = "3075";
		className = "oracle.sysman.vic.VicEventValidateNDisplay";		
		taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.UpdownN";
		helpId = "VicUpdown";		
	}

	public String getResultString(int argc, String [] argv)
	{
		MessageBundle msg = new MessageBundle(facility);
		String resultString;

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
