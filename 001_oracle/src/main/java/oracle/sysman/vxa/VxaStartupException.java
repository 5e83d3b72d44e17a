/*
 * User exception carrying a numeric errorCode and a reason text; toString renders it by inserting
 * itself into a fresh Any through VxaStartupExceptionHelper and returning that Any's text.
 */
package oracle.sysman.vxa;

public final class VxaStartupException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public int errorCode;
    public String reason;

    public VxaStartupException() {;}

    public VxaStartupException(int errorCode, String reason) {
        this.errorCode = errorCode;
        this.reason = reason;
    }

    public String toString() {
        org.omg.CORBA.Any any;

        any = org.omg.CORBA.ORB.init().create_any();
        VxaStartupExceptionHelper.insert(any, this);
        return any.toString();
    } //-- toString
}
