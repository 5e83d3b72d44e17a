/*
 * CORBA user exception carrying an error code and a reason as public fields. toString renders it
 * by inserting it into a new Any through its helper and printing that Any.
 */
package oracle.sysman.vxa;

public final class VxaIncompleteInitException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public int errorCode;
    public String reason;

    public VxaIncompleteInitException() {;}

    public VxaIncompleteInitException(int errorCode, String reason) {
        this.errorCode = errorCode;
        this.reason = reason;
    }

    public String toString() {
        org.omg.CORBA.Any any;

        any = org.omg.CORBA.ORB.init().create_any();
        VxaIncompleteInitExceptionHelper.insert(any, this);
        return any.toString();
    } //-- toString
}
