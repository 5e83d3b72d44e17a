/*
 * Defines the string keys shared by VtxMsg and its localized subclasses, which implement this
 * interface so their tables can name each key without qualification. The values are numeric
 * message IDs grouped in series, kept as Strings because ListResourceBundle requires String keys.
 */
package oracle.sysman.resources;

public interface VtxMsgID
{
    /**
     * VTX resource bundle facility. Must be used in conjunction with an unique numeric ID to
     * specify a  message.
     */
    public static final String facility= "Vtx";


    // START SYNC MARKER
    // 2000 Generic VTX Messages Series
        public static final String OEMAPP_NOTFOUND            = "2000";
        /**
         * Each value must stay unique: if two constants shared one, the later row in each bundle
         * would replace the earlier one in its lookup map.
         */
        public static final String OEMAPP_INVALIDKEY          = "2001";
        public static final String OEMAPP_REGISTRY            = "2002";
        public static final String OEMAPP_IO                  = "2003";
        public static final String OEMAPP_CANTLAUNCH          = "2004";
        public static final String OEMAPP_SYNTAX              = "2005";
        public static final String OEMAPP_AVAILABLE_APPS      = "2006";
        /**
         * Its text takes two MessageFormat arguments, {0} for the lower bound and {1} for the
         * upper, while OEMAPP_VALUE_TOO_SMALL takes only {0}.
         */
        public static final String OEMAPP_VALUE_OUT_OF_RANGE  = "2007";
        public static final String OEMAPP_VALUE_TOO_SMALL     = "2008";
    // 3000 Dialog Strings Series
        public static final String ORACLE_ENTERPRISE_MANAGER = "3001";
        public static final String OEM_PRODUCT_VERSION       = "3002";
        public static final String OEM_BUILD_VERSION         = "3003";
        public static final String OEM_COPYRIGHT             = "3004";
        public static final String OEM_RIGHTS                = "3005";
        public static final String CLEAR_HISTORY_TOOLTIP     = "3006";
        public static final String REFRESH_HISTORY_TOOLTIP   = "3007";
        /**
         * The 3000 series is not contiguous: IDs jump from 3007 to 3100, then to 3200 and 3300, so
         * a new key needs a value not yet taken.
         */
        public static final String SHOW_HISTORY_DIALOG_TITTLE= "3100";
        public static final String SHOW_HISTORY_LABEL        = "3101";
        public static final String GET_BUTTON_TEXT           = "3102";
        public static final String CLOSE_BUTTON_TEXT         = "3103";
        public static final String NULL_DATE_DISPLAY         = "3200";
        public static final String CANCEL_BUTTON_TEXT        = "3201";
        public static final String DETAILS                   = "3300";
        public static final String SECONDS_LABEL             = "3301";
    // END SYNC MARKER
}
