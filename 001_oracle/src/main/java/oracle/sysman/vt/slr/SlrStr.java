package oracle.sysman.vt.slr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.VtSlrMsgID;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Static holder for the "VtSlr" message bundle; every lookup goes through s_stringBundle.
 */
public class SlrStr implements VtSlrMsgID {
    /**
     * Used to localize all strings
     */

    ////////////////////////////////////////////////////////////////////////////
    //
    //  Private component
    //
    ////////////////////////////////////////////////////////////////////////////
    //~ Static fields/initializers ---------------------------------------------

    private static MessageBundle s_stringBundle;

    //~ Static initializer -----------------------------------------------------

    static {
        // If construction fails the error is only traced, so s_stringBundle stays null and every
        // later lookup throws NullPointerException.
        try {
         s_stringBundle = new MessageBundle("VtSlr");
            // Sets the package to the value it already has, so setPackage sees the bundle's
            // current package.
            s_stringBundle.setPackage(s_stringBundle.getPackage());
        } catch (Throwable t) {
            VxxtTRACE.out(t);
        }
    }

    //~ Methods ----------------------------------------------------------------

    /**
     * Returns a string given the key without any substitutions
     * @param key the key for the string to be looked up
     */
    public static final String formatMessage(String key) {
        // This is the only lookup that passes true as the second flag; the other three pass false,
        // so formatMessage(key) and getMessage(key) are not the same call.
        return s_stringBundle.getMessage(key, true);
    }

    /**
     * Returns a string given the key, with substitutions taken from the args array
     * @param key the key for the string to be looked up
     * @param args the arguments to be substituted in
     */
    public static final String formatMessage(String key, Object[] args) {
        // Same call as getMessage(key, args); both pass false.
        return s_stringBundle.getMessage(key, false, args);
    }

    /**
     * Returns a string given the key without any substitutions
     * @param key the key for the string to be looked up
     */
    public static final String getMessage(String key) {
        return s_stringBundle.getMessage(key, false);
    }

    /**
     * Returns a string given the key, with substitutions taken from the args array
     * @param key the key for the string to be looked up
     * @param args the arguments to be substituted in
    */
    public static final String getMessage(String key, Object[] args) {
        return s_stringBundle.getMessage(key, false, args);
    }
}
