/*
 * Describes the ReqERateN event test through inherited descriptor fields and builds its result
 * text. For any result code other than 303, the first argument is trimmed to at most two digits
 * after its first dot and stored back into argv, and then the superclass formats all arguments.
 */
package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
Descriptor for the ReqERateN event.
*/
public class VicEventReqERateNDescriptor extends EventTestDescriptor
{
	public VicEventReqERateNDescriptor()
	{
		facility = "Via";
		displayName = "3080";
		description = "3079";
		formatString = "3081";
		className = "oracle.sysman.vic.VicEventCProgFilterDisplay";		
		taskClassName = "oracle.sysman.vic.VicReqERateN";
		helpId = "VicReqERateN";
	}

        public String getResultString(int argc, String [] argv)
        {
                MessageBundle msg = new MessageBundle(facility);
                String resultString;

                // Result code 303 returns message 2001 from this facility's bundle and leaves argv
                // untouched.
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
                        // Trims without rounding: "0.12789" keeps its first four characters and
                        // gives "0.12"; a value with no dot passes on unchanged.
                        if ((i != -1) && (s.length() > (i + 3)))
                        argv[0] = s.substring(0, i + 3);

                        resultString = super.getResultString(argc, argv);
                }
                return (resultString);
        }

}
