/*
 * Holds the default English text for the Vtx messages, keyed by the string constants inherited
 * from VtxMsgID. Its name carries no locale suffix, so ResourceBundle.getBundle uses it as the
 * final parent, and any key missing from a localized table resolves here.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtxMsg extends ListResourceBundle implements VtxMsgID
{
    /**
     * ResourceBundle.getBundle creates bundles by reflection, which needs this public no-argument
     * constructor.
     */
    public VtxMsg()
    {
    }
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The rows between the sync markers follow the same key order as VtxMsgID and every localized
     * table; {0} and {1} are MessageFormat arguments, so OEMAPP_VALUE_OUT_OF_RANGE needs two
     * values, e.g. 1 and 10 give "Value must be between 1 and 10."
     */
    final static Object[][] contents =
        {// START SYNC MARKER
          { OEMAPP_NOTFOUND, "The application \"{0}\" is not installed." },
          { OEMAPP_INVALIDKEY, "Invalid registry entries. Please check your registry entries for this application." },
          { OEMAPP_REGISTRY, "Error reading from the Oracle Enterprise Manager client registry. Please check your registry entries." },
          { OEMAPP_IO, "Error accessing the Oracle Enterprise Manager client registry. Please make sure it is accessible." },
          { OEMAPP_CANTLAUNCH, "Cannot launch application {0}" },
          { OEMAPP_SYNTAX, "Usage: oemapp <application name>" },
          { OEMAPP_AVAILABLE_APPS, "The installed applications are: {0}" },
          { OEMAPP_VALUE_OUT_OF_RANGE, "Value must be between {0} and {1}." },
          { OEMAPP_VALUE_TOO_SMALL, "Value must be greater than or equal to {0}." },
          { ORACLE_ENTERPRISE_MANAGER, "Oracle (R) Enterprise Manager" },
          { OEM_PRODUCT_VERSION, "Version" },
          { OEM_BUILD_VERSION, "#01" },
          { OEM_COPYRIGHT, "Copyright \u00a9 1998, 2002, Oracle Corporation." },
          { OEM_RIGHTS, "All rights reserved." },
          { CLEAR_HISTORY_TOOLTIP, "Clear All History" },
          { REFRESH_HISTORY_TOOLTIP, "Refresh History" },
          { SHOW_HISTORY_DIALOG_TITTLE, "Show History" },
          { SHOW_HISTORY_LABEL, "Show History:" },
          { GET_BUTTON_TEXT, "Get" },
          { CLOSE_BUTTON_TEXT, "Close" },
          { NULL_DATE_DISPLAY, "NONE" },
          { CANCEL_BUTTON_TEXT, "Cancel" },
          { DETAILS, "Details:" },
          { SECONDS_LABEL, "sec(s)" }
          // END SYNC MARKER
        };
}
