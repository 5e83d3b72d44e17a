/*
 * CORBA user exception with a single reason string; toString renders it through its helper
 * inserted into an Any.
 */
package oracle.sysman.vdm;

public final class VdmGlobalInfoException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public String reason;

    /**
     * Leaves reason null until the helper's read assigns it.
     */
    public VdmGlobalInfoException() {;}

    public VdmGlobalInfoException(String reason) {
        this.reason = reason;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VdmGlobalInfoExceptionHelper.insert(any, this);
        return any.toString();
    }
}
