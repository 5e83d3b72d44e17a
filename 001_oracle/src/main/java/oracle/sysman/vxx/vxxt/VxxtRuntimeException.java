package oracle.sysman.vxx.vxxt;

public class VxxtRuntimeException extends RuntimeException {
    public VxxtRuntimeException(String msg) {
        super(msg);
    }

    public VxxtRuntimeException(Throwable cause) {
        super(cause);
    }
}
