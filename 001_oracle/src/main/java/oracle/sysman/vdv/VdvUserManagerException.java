/*
 * A CORBA user exception that carries a numeric id and a reason text; toString inserts it into a
 * new Any via VdvUserManagerExceptionHelper and returns the Any's text.
 */
package oracle.sysman.vdv;

public final class VdvUserManagerException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public int exceptionId;
    public String reason;

    public VdvUserManagerException() {;}

    public VdvUserManagerException(int exceptionId, String reason) {
        this.exceptionId = exceptionId;
        this.reason = reason;
    }

    public String toString() {
        org.omg.CORBA.Any any;

        any = org.omg.CORBA.ORB.init().create_any();
        VdvUserManagerExceptionHelper.insert(any, this);
        return any.toString();
    } //-- toString
}
