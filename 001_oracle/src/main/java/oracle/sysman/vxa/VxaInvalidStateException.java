/*
 * CORBA user exception carrying a reason string. toString renders it by inserting it into a new
 * Any through its helper.
 */
package oracle.sysman.vxa;

public final class VxaInvalidStateException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public String reason;

    public VxaInvalidStateException() {;}

    public VxaInvalidStateException(String reason) {
        this.reason = reason;
    }

    public String toString() {
        org.omg.CORBA.Any any;

        any = org.omg.CORBA.ORB.init().create_any();
        VxaInvalidStateExceptionHelper.insert(any, this);
        return any.toString();
    } //-- toString
}
