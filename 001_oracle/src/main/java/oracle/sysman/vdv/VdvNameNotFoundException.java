/*
 * CORBA user exception carrying one reason string; VdvNameNotFoundExceptionHelper marshals it, and
 * toString renders the exception through a CORBA Any built by that helper.
 */
package oracle.sysman.vdv;

public final class VdvNameNotFoundException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public String reason;

    public VdvNameNotFoundException() {;}

    public VdvNameNotFoundException(String reason) {
        this.reason = reason;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VdvNameNotFoundExceptionHelper.insert(any, this);
        return any.toString();
    }
}
