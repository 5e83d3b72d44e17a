/*
 * CORBA user exception for an incomplete move to history. It holds the count of failed items and a
 * reason, and it can be sent by value.
 */
package oracle.sysman.vde;

public final class VdeIncompleteMoveToHistoryException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public int numFailed;
    public String reason;

    public VdeIncompleteMoveToHistoryException() {;}

    public VdeIncompleteMoveToHistoryException(int numFailed, String reason) {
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
        VdeIncompleteMoveToHistoryExceptionHelper.insert(any, this);
        return any.toString();
    } //-- toString
}
