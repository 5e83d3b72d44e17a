package oracle.sysman.vxx.vxxIcache;

/** A failure reported to the user with its own message and no stack trace. */
public class VxxRuntimeException extends RuntimeException {
    public VxxRuntimeException(String message) {
        super(message);
    }

    public VxxRuntimeException(Throwable cause) {
        // cause must not be null; its message becomes this exception's message.
        super(cause.getMessage(), cause);
    }
}
