/*
 * Describes the ReqERate event test by filling inherited descriptor fields, and builds its result
 * text. For any result code other than 303, the first argument is cut to at most two digits after
 * its first dot before the superclass formats the arguments; the cut value is written back into
 * the caller's array.
 */
package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
Descriptor for the ReqERate event.
*/
public class VicEventReqERateDescriptor extends EventTestDescriptor
{
	public VicEventReqERateDescriptor()
	{
		facility = "Via";
		displayName = "3077";
		description = "3076";
		formatString = "3078";
		className = "oracle.sysman.vic.VicEventValidateDisplay";
		taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.ReqERate";
		helpId = "VicReqERate";
	}

        /**
         * Code 303 skips the superclass and returns message 2001 from the bundle named by
         * facility.
         */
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
                        // Cuts without rounding: "1.999" becomes "1.99", while "12.3" stays as it
                        // is because its length 4 is not above 2 + 3.
                        if ((i != -1) && (s.length() > (i + 3)))
                        argv[0] = s.substring(0, i + 3);

                        resultString = super.getResultString(argc, argv);
                }
                return resultString;
        }


}
