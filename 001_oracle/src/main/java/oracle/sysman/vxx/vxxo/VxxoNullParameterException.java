/*
 * Unchecked exception whose reason field repeats the message; the no-argument constructor leaves
 * it null.
 */
package oracle.sysman.vxx.vxxo;

public class VxxoNullParameterException extends RuntimeException {
    public String reason;

    public VxxoNullParameterException() {
    }

    public VxxoNullParameterException(String reason) {
        super(reason);
        this.reason = reason;
    }
}
