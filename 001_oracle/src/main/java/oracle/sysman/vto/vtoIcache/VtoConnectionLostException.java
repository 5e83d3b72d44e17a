package oracle.sysman.vto.vtoIcache;

/** The connection to a cache was lost; the message names the cache. */
public class VtoConnectionLostException extends RuntimeException {
    /**
     * Unchecked, so it passes through methods without a throws clause; the cache name becomes the
     * message.
     */
    public VtoConnectionLostException(String cacheName) {
        super(cacheName);
    }
}
