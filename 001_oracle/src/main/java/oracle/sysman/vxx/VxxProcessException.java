/*
 * A plain checked exception, with or without a message.
 */
package oracle.sysman.vxx;

public class VxxProcessException extends Exception {
    public VxxProcessException() {
    }

    public VxxProcessException(String msg) {
        super(msg);
    }
}
