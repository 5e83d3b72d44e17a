/*
 * CORBA user exception carrying a reason string. toString inserts it into an Any through
 * VnnPhoneLineBusyExceptionHelper and returns that Any's text instead of the usual Throwable text.
 */
package oracle.sysman.vnn;

public final class VnnPhoneLineBusyException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public String reason;

    public VnnPhoneLineBusyException() {;}

    public VnnPhoneLineBusyException(String reason) {
        this.reason = reason;
    }

    public String toString() {
        org.omg.CORBA.Any any;

        any = org.omg.CORBA.ORB.init().create_any();
        VnnPhoneLineBusyExceptionHelper.insert(any, this);
        return any.toString();
    } //-- toString
}
