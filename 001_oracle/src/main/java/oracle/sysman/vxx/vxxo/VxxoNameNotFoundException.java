/*
 * Unchecked exception for a missing name, which keeps its message also in the public reason field.
 */
package oracle.sysman.vxx.vxxo;

public class VxxoNameNotFoundException extends RuntimeException {
    public String reason;

    public VxxoNameNotFoundException() {
    }

    public VxxoNameNotFoundException(String reason) {
        super(reason);
        this.reason = reason;
    }
}
