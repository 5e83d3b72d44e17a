/*
 * A checked exception whose message is always "process timed out".
 */
package oracle.sysman.vxx;

public class VxxProcessTimeoutException extends Exception {
    public VxxProcessTimeoutException() {
        super("process timed out");
    }
}
