/*
 * A CORBA user exception with one text reason, marshalled by VxxSQLLogExceptionHelper; toString
 * shows it as the ORB renders it inside an Any.
 */
package oracle.sysman.vxx;

public final class VxxSQLLogException extends org.omg.CORBA.UserException implements java.io.Serializable {
    public String reason;

    public VxxSQLLogException() {
    }

    public VxxSQLLogException(String reason) {
        super(reason);
        this.reason = reason;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VxxSQLLogExceptionHelper.insert(any, this);
        return any.toString();
    }
}
