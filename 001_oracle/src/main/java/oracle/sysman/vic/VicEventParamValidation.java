package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
A validation class:
provides utility methods to ensure that the parameters that a user enters are valid
*/
public class VicEventParamValidation
{

	public static MessageBundle msgFile = new MessageBundle("VtceTests");

	/* 
	@param Array of parameterNames, descriptions, and values
	@param The index into the array
	@return an empty string if the parameter is valid, otherwise a specific error message
	*/
	public static Object validate(EventTestParameterValidate[] parmValArray, int index)
	{

		// check to see if the user has not entered a value for the parameter

		if (parmValArray[index].getValue().equals(""))
			return (new String(msgFile.getMessage("3021", false, new Object[]{ parmValArray[index].getDisplayName() })));
		
		// test number

		if (parmValArray[index].getDataType().equals(msgFile.getMessage("3004", false)))
		{
			try 
			{
				// Integer.valueOf throws NumberFormatException for non-digits, a decimal point, or
				// values outside the int range, so all of those fall through to the catch and
				// report message 3005.
				Integer value = Integer.valueOf(parmValArray[index].getValue());
				// Negative values get message 3005 and zero gets message 3264, so only values of 1
				// or more pass.
				if (value.intValue() < 0)
				   return (new String(msgFile.getMessage("3005", false, new Object[]{parmValArray[index].getDisplayName()})));
				   
                                else if ( value.intValue() < 1 )
                                {
                                   return (new String(msgFile.getMessage("3264", false, new Object[]{ parmValArray[index].getDisplayName() })));
                                }                                   
			}
			catch (NumberFormatException nfe) 
			{ 
				return (new String(msgFile.getMessage("3005", false, new Object[]{parmValArray[index].getDisplayName()}))); 
			}
		}

		// test float

		else if (parmValArray[index].getDataType().equals(msgFile.getMessage("3006", false)))
		{
			try 
			{
				// Float.valueOf accepts forms like "1e3" and "NaN", and these pass because only
				// the sign of the parsed value is checked.
				Float value = Float.valueOf(parmValArray[index].getValue());
				// The sign is read from the string form so that negative zero, which prints as
				// "-0.0", is also rejected.
				if (value.toString().startsWith("-"))
				{
					return (new String(msgFile.getMessage("3007", false, new Object[]{ parmValArray[index].getDisplayName() })));
				}
					
			}
			catch (NumberFormatException nfe) 
			{ 
				return (new String(msgFile.getMessage("3007", false, new Object[]{ parmValArray[index].getDisplayName() }))); 
			}			
	
		}

		// test string

		else if (parmValArray[index].getDataType().equals(msgFile.getMessage("3015", false)) ||
				 parmValArray[index].getDataType().equals(msgFile.getMessage("3008", false)) )
		{
			// nothing to validate for strings atm.
		}
		else 
		{ 
			// A data type that matches none of the known type messages is reported as an error
			// rather than being passed.
			return (new String(msgFile.getMessage("3010", false, new Object[]{ parmValArray[index].getDisplayName() }))); 
		}
		
		// An empty string means valid, and validateAll relies on this to keep looping.
		return "";
	}
	
	
	public static Object validateAll(EventTestParameterValidate[] parmValArray) 
	{
		int i = 0;
		Object isValid = "";

		// special attention to the credential override button
		if (parmValArray[0].getID().equals("CredentialOverride"))
		{
			// When the first entry is the credential override, entries 1 and 2 are checked only
			// here and generic validation starts at index 3.
			i = 3;
			// Boolean parsing is case-insensitive, so only "true" turns the override on. Any other
			// value skips the two credential checks.
			if (new Boolean(parmValArray[0].getValue()).booleanValue())
			{
				if (parmValArray[1].getValue().equals("")) return (new String(msgFile.getMessage("3017", false)));
				if (parmValArray[2].getValue().equals("")) return (new String(msgFile.getMessage("3018", false)));
			}
		}

		// The loop stops at the first parameter that returns a non-empty message, so only the
		// first error is reported.
		for (i = i; i < parmValArray.length && isValid.equals(""); i++)
			isValid = VicEventParamValidation.validate(parmValArray, i);

		return (isValid);
	}	

}
