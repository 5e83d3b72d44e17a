/*
 * Describes the ReqWRate event test through inherited descriptor fields. Its result text is
 * message 2001 for code 303; otherwise the first argument is cut in place to two decimal digits
 * and the superclass formats the array.
 */
package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
Descriptor for the ReqWRate event.
*/ 
public class VicEventReqWRateDescriptor extends EventTestDescriptor
{
	public VicEventReqWRateDescriptor()
	{
		facility = "Via";
		displayName = "3083";
		description = "3082";
		formatString = "3084";
		className = "oracle.sysman.vic.VicEventValidateDisplay";
		taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.ReqWRate";
		helpId = "VicReqWRate";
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
			/*
			 *  Truncate the result time to only 2 places after the
			 *  decimal point.
			 */
			String s = argv[0].toString();
			int i = s.indexOf(".");
			// Both conditions must hold: "7.505" has length 5 > 1 + 3 and becomes "7.50", while
			// "7.5" is too short to cut.
			if ((i !=-1) && (s.length() > (i + 3)))
				argv[0] = s.substring(0,i+3);

			resultString = super.getResultString(argc, argv);
		}
		return (resultString);
	}

}
