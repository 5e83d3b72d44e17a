package oracle.sysman.vxx.vxxIcache;

/** An operation on the selected caches was asked for while none is selected. */
public class VxxNoSelectedCachesException extends RuntimeException {
    public VxxNoSelectedCachesException() {
        // This fixed text is not taken from the message bundle.
        super("no cache selected");
    }
}
