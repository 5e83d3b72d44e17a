/*
 * CORBA user exception carrying the user name that was rejected. Its text comes from marshalling
 * it into an Any.
 */
package oracle.sysman.vdiBaseComps;

public final class VdiInvalidUserException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public String username;

    public VdiInvalidUserException() {;}

    public VdiInvalidUserException(String username) {
        this.username = username;
    }

    /**
     * Produces the text by inserting this exception into a new Any through its helper and printing
     * the Any.
     */
    public String toString() {
        org.omg.CORBA.Any any;

        any = org.omg.CORBA.ORB.init().create_any();
        VdiInvalidUserExceptionHelper.insert(any, this);
        return any.toString();
    } //-- toString
}
