/*
 * CORBA user exception carrying an array of node names and a reason string. toString renders both
 * by inserting the exception into an Any through its helper.
 */
package oracle.sysman.vdn;

public final class VdnNodeNotExistException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public String[] nodes;
    public String reason;

    public VdnNodeNotExistException() {;}

    public VdnNodeNotExistException(String[] nodes, String reason) {
        this.nodes = nodes;
        this.reason = reason;
    }

    public String toString() {
        org.omg.CORBA.Any any;

        any = org.omg.CORBA.ORB.init().create_any();
        VdnNodeNotExistExceptionHelper.insert(any, this);
        return any.toString();
    } //-- toString
}
