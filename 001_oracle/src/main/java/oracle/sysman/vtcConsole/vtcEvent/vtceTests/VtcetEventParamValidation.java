package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Shared checks for event test parameters; an empty string means valid, any other string is the
 * localized error.
 */
public class VtcetEventParamValidation {

    /**
     * Data type names are compared against messages from this bundle, so both must use the same
     * locale.
     */
    public static MessageBundle msgFile = new MessageBundle("VtceTests");

    public VtcetEventParamValidation() {
    }

    /**
     * Checks params[index] by its data type; index must be within the array and the value not
     * null.
     */
    public static Object validate(EventTestParameterValidate[] params, int index) {
        int intnum;

        // Error message string to be returned
        String retval = "";

        // Check for empty string
        if (params[index].getValue().equals("")) {
            // An empty value is rejected before the type checks, whatever the type.
            retval = new String(msgFile.getMessage("3021" ,false, new Object[] {params[index].getDisplayName() }));
            return retval;
        }

        // Check for valid value according to their data type
        // Check for Integer
        if (params[index].getDataType().equals(msgFile.getMessage("3004", false))) {
            try {
                intnum = Integer.parseInt((params[index]).getValue());
                if (intnum < 0) {
                    retval = new String(msgFile.getMessage("3005", false, new Object[] {params[index].getDisplayName() }));
                } else {
                    // With intnum already known to be non-negative, this rejects only zero, so
                    // integers must be at least 1.
                    if (intnum < 1) {
                        retval = new String(msgFile.getMessage("3264" ,false, new Object[] {params[index].getDisplayName() }));
                    }
                }
            } catch(NumberFormatException nfe) {
                // Values that are not integers, including those too large for an int, get the same
                // message as negative numbers.
                retval = new String(msgFile.getMessage("3005", false, new Object[] { params[index].getDisplayName() }));
            }
        // Check for Float
        } else {
            if (params[index].getDataType().equals(msgFile.getMessage("3006", false))) {
                try {
                    // Negativity is judged by the formatted text, so "-0" becomes "-0.0" and is
                    // rejected while plain 0 is accepted.
                    if ((Float.valueOf((params[index]).getValue()).toString()).startsWith("-"))
                        retval = new String(msgFile.getMessage("3007", false, new Object[] { params[index].getDisplayName() }));
                } catch(NumberFormatException nfe) {
                         retval = new String(msgFile.getMessage("3007", false, new Object[] { params[index].getDisplayName() }));
                }
            } else {
                // Types 3015 and 3008 need no further check; any other type is rejected
                if ((params[index].getDataType().equals(msgFile.getMessage("3015", false))) || (params[index].getDataType().equals(msgFile.getMessage("3008", false)))) {
                    // do nothing
                } else {
                    // Any data type outside the four known ones is rejected.
                    retval = new String(msgFile.getMessage("3010", false, new Object[] { params[index].getDisplayName() }));
                }
            }
        }
        return retval;
    }

    /**
     * Returns the first error found, or an empty string when every checked parameter passes.
     */
    public static Object validateAll(EventTestParameterValidate[] params) {

        // Error message string to be returned
        String retval = "";
        int numParam = 0;

        // Check to see the first parameter.
        /*
        * If it is "CredentialOverride", the first three parameters are skipped;
        * when it is set, the next two values must not be empty.
        */
        if ((params[0].getID()).equals("CredentialOverride")) {
            // The first three entries are the override flag and two values that the type checks
            // skip; loop checking starts at index 3.
            numParam = 3;
            // Any text other than "true" (case ignored) counts as false, so both values may then
            // be empty.
            if((new Boolean(params[0].getValue())).booleanValue()){
                if ((params[1].getValue()).equals(""))
                    return new String(msgFile.getMessage("3017",false));
                if((params[2].getValue()).equals(""))
                    return new String(msgFile.getMessage("3018",false));
            }
        }

        // Validate all parameters
        for (int i = numParam; i < params.length && retval.equals(""); i++)
            retval = (String) (validate(params, i));

        return retval;
    }
}
