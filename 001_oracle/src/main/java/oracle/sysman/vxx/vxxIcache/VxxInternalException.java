package oracle.sysman.vxx.vxxIcache;

/** An unexpected state of the cache management screens, reported by its message key. */
public class VxxInternalException extends RuntimeException {
    public VxxInternalException(String key) {
        // The message is looked up when the exception is built, so the key must exist in the
        // bundle.
        super(VxxMessage.getMessage(key));
    }

    public VxxInternalException(String key, Object[] args) {
        super(VxxMessage.getMessage(key, args));
    }
}
