/*
 * CORBA user exception with no fields. Its only state on the wire is its type, which toString
 * shows by inserting it into an Any.
 */
package oracle.sysman.vde;

public final class VdeNoSuchEventOrUserException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{

    public VdeNoSuchEventOrUserException() {;}

    public String toString() {
        org.omg.CORBA.Any any;

        any = org.omg.CORBA.ORB.init().create_any();
        VdeNoSuchEventOrUserExceptionHelper.insert(any, this);
        return any.toString();
    } //-- toString
}
