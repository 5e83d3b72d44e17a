/*
 * CORBA user exception naming the name that was rejected. Its text form comes from marshalling it
 * into an Any.
 */
package oracle.sysman.vdiBaseComps;

public final class VdiInvalidNameException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public String name;

    public VdiInvalidNameException() {;}

    public VdiInvalidNameException(String name) {
        this.name = name;
    }

    /**
     * The text is built by inserting this exception into a new Any with its helper and printing
     * that Any.
     */
    public String toString() {
        org.omg.CORBA.Any any;

        any = org.omg.CORBA.ORB.init().create_any();
        VdiInvalidNameExceptionHelper.insert(any, this);
        return any.toString();
    } //-- toString
}
