/*
 * Static lookup of the cache views' texts in one shared MessageBundle; both methods pass false to
 * the bundle, and the second also substitutes args into the text.
 */
package oracle.sysman.vto.vtoIcache;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/** The messages of the cache views (bundle oracle.sysman.resources.VtoIcacheMsg). */
public final class VtoMessage {
    private static final MessageBundle s_bundle = new MessageBundle("VtoIcache");

    private VtoMessage() {
    }

    public static String getMessage(String key) {
        return s_bundle.getMessage(key, false);
    }

    public static String getMessage(String key, Object[] args) {
        return s_bundle.getMessage(key, false, args);
    }
}
