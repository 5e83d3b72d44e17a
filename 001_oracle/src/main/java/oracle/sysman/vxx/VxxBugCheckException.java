/*
 * Checked exception that can be built with or without a message.
 */
package oracle.sysman.vxx;

public class VxxBugCheckException extends Exception {
    public VxxBugCheckException() {
    }

    public VxxBugCheckException(String msg) {
        super(msg);
    }
}
