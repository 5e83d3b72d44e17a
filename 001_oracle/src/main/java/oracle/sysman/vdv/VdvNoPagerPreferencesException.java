/*
 * CORBA user exception holding one reason string, marshalled by
 * VdvNoPagerPreferencesExceptionHelper; toString inserts the exception into a new CORBA Any and
 * returns that Any's text.
 */
package oracle.sysman.vdv;

public final class VdvNoPagerPreferencesException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public String reason;

    public VdvNoPagerPreferencesException() {;}

    public VdvNoPagerPreferencesException(String reason) {
        this.reason = reason;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VdvNoPagerPreferencesExceptionHelper.insert(any, this);
        return any.toString();
    }
}
