/*
 * CORBA user exception for an incomplete assignment. It carries the number of failures and a
 * reason, and it can be sent by value.
 */
package oracle.sysman.vde;

public final class VdeIncompleteAssignmentException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public int numFailed;
    public String reason;

    public VdeIncompleteAssignmentException() {;}

    public VdeIncompleteAssignmentException(int numFailed, String reason) {
        this.numFailed = numFailed;
        this.reason = reason;
    }

    /**
     * The text comes from inserting this exception into a new Any with its helper and printing
     * that Any.
     */
    public String toString() {
        org.omg.CORBA.Any any;

        any = org.omg.CORBA.ORB.init().create_any();
        VdeIncompleteAssignmentExceptionHelper.insert(any, this);
        return any.toString();
    } //-- toString
}
