/*
 * Unchecked exception built from a message, a cause, or both; each constructor passes them to
 * RuntimeException unchanged.
 */
package oracle.sysman.vxx.vxxt;

public class VxxtRuntimeException extends RuntimeException {
    public VxxtRuntimeException(String msg) {
        super(msg);
    }

    public VxxtRuntimeException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public VxxtRuntimeException(Throwable cause) {
        super(cause);
    }
}
