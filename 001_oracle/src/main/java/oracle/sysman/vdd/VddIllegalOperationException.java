/*
 * A checked exception for an operation that is refused, keeping the reason, which is also its
 * message, and the VdiOperation it concerns.
 */
package oracle.sysman.vdd;

public class VddIllegalOperationException extends Exception
{
    public String reason;
    public oracle.sysman.vdiBaseComps.VdiOperation operation;

    public VddIllegalOperationException() {;}

    public VddIllegalOperationException(String reason, oracle.sysman.vdiBaseComps.VdiOperation operation) {
        super(reason);
        this.reason = reason;
        this.operation = operation;
    }
}
