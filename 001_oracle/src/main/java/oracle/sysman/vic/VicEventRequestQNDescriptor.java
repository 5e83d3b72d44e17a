/*
 * Describes the RequestQN event test through inherited descriptor fields. For codes other than 303
 * the second argument is trimmed in place to two decimal digits, then the superclass formats argv;
 * code 303 yields message 2001.
 */
package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
Descriptor for the RequestQN event
*/
public class VicEventRequestQNDescriptor extends EventTestDescriptor
{
	public VicEventRequestQNDescriptor()
	{
		facility = "Via";
		displayName = "3114";
		description = "3113";
		formatString = "3115";
		className = "oracle.sysman.vic.VicEventCProgFilterDisplay";
		taskClassName = "oracle.sysman.vic.VicRequestQN";
		helpId = "VicRequestQN";		
	}

	public String getResultString(int argc, String[] argv)
	{
		MessageBundle msg = new MessageBundle(facility);
		String resultString;

		if (argc == 303)
		{
			resultString = msg.getMessage("2001", false);
		}
		else
		{
			/* 
			 *  Truncate the result time to only 2 places after the
			 *  decimal point.
			 */
			String s = argv[1].toString();
			int i = s.indexOf(".");
			// Example: "0.5" is left alone, since its length 3 is not above 1 + 3, while "0.555"
			// becomes "0.55".
			if ((i !=-1) && (s.length() > (i+3)))
					argv[1] = s.substring(0, i+3);

			resultString = super.getResultString(argc, argv);
		}
		return (resultString);
	}

}
