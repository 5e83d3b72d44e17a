/*
 * Unchecked exception; the message-taking constructor also stores it in reason, which otherwise
 * stays null.
 */
package oracle.sysman.vxx.vxxo;

public class VxxoNameServiceException extends RuntimeException {
    public String reason;

    public VxxoNameServiceException() {
    }

    public VxxoNameServiceException(String reason) {
        super(reason);
        this.reason = reason;
    }
}
