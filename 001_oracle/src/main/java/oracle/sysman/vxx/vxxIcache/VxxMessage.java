package oracle.sysman.vxx.vxxIcache;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/** The messages of the cache management screens (bundle oracle.sysman.resources.VxxIcacheMsg). */
public final class VxxMessage {
    private static final MessageBundle s_bundle = new MessageBundle("VxxIcache");

    private VxxMessage() {
    }

    public static String getMessage(String key) {
        // Same as getMessage(key, args) but without arguments.
        return s_bundle.getMessage(key, false);
    }

    public static String getMessage(String key, Object[] args) {
        return s_bundle.getMessage(key, false, args);
    }

    /** The message with its arguments put in. */
    public static String formatMessage(String key, Object[] args) {
        // Gives the same text as getMessage(key, args).
        return getMessage(key, args);
    }
}
