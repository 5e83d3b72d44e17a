package oracle.sysman.emd.emdTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Checks user-entered test parameters against their display data type. An empty string means
 * valid; anything else is the localized error to show.
 */
public class EmdEventParamValidation { 

	public static MessageBundle msgFile= new MessageBundle("EmdTests");
	/**
	 * The type names are compared against localized bundle strings ("3004" integer, "3006" float,
	 * "3008"/"3010" accepted as is). A parameter built with a type string from another locale or
	 * bundle therefore falls through to error "3015". A null value, or an index outside the array,
	 * throws rather than returning a message.
	 */
	public static Object validate(EventTestParameterValidate[] params,int index) {
		// return empty string if the parameter is valid, or
		//		  an error message otherwise (also when the value is empty)
	
		if (params[index].getValue().equals("")) {
			return new String(msgFile.getMessage("3050", false,
				new Object[] {params[index].getDisplayName()}));
		} else {
			// Negative numbers and non-numeric text produce the same message "3005". For example,
			// "-1" and "abc" both fail, while "0" passes.
			if (params[index].getDataType().equals(msgFile.getMessage("3004", false))) {
				// Should be a non-negative integer
				try {
					int i = Integer.parseInt(params[index].getValue());
					if (i < 0 ) {
					return new String(msgFile.getMessage("3005", false,
						new Object[] {params[index].getDisplayName()}));
					}
				} catch (NumberFormatException nfe) {
					return new String(msgFile.getMessage("3005", false,
						new Object[] {params[index].getDisplayName()}));
				}
			} else if (params[index].getDataType().equals(msgFile.getMessage("3006", false))) {
				// Should be a non-negative float
				try {
					// The sign is taken from the parsed float's text. This rejects "-0" and "-0.0"
					// as negative too, and it accepts forms that Float parses, such as "1e3" or
					// "NaN".
					String s = Float.valueOf(params[index].getValue()).toString();
					if (s.startsWith("-")) {
					return new String(msgFile.getMessage("3007", false,
						new Object[] {params[index].getDisplayName()}));
					}
				} catch (NumberFormatException nfe) {
					return new String(msgFile.getMessage("3007", false,
						new Object[] {params[index].getDisplayName()}));
				}
			} else if (params[index].getDataType().equals(msgFile.getMessage("3010", false))) {
				// accepted without further checks
			} else if (params[index].getDataType().equals(msgFile.getMessage("3008", false))) {
				// accepted without further checks
			} else {
				return new String(msgFile.getMessage(
				   "3015", false,new Object[] {params[index].getDisplayName()}));
			}
		}
		return "";
	}
	/**
	 * Stops at the first parameter whose message is non-empty and returns that message. With an
	 * empty array it returns "". A null array throws.
	 */
	public static Object validateAll(EventTestParameterValidate[] params) {
		// return empty string if all parameters are valid, or
		//		  the error message of the first invalid parameter
		String resultMsg = "";
		
		for (int i=0; i<params.length && resultMsg.equals(""); i++)
			resultMsg = (String)validate(params,i);
		return resultMsg;
	}
}
