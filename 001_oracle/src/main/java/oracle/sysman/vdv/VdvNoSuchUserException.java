/*
 * CORBA user exception with a single reason string; VdvNoSuchUserExceptionHelper marshals it, and
 * toString renders it through a CORBA Any.
 */
package oracle.sysman.vdv;

public final class VdvNoSuchUserException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public String reason;

    public VdvNoSuchUserException() {;}

    public VdvNoSuchUserException(String reason) {
        this.reason = reason;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VdvNoSuchUserExceptionHelper.insert(any, this);
        return any.toString();
    }
}
