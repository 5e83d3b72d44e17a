/*
 * A CORBA user exception carrying an array of VdnTarget values; toString inserts the exception
 * into an Any from the default ORB via VdnNotFoundExceptionHelper and returns that Any's text.
 */
package oracle.sysman.vdn;

public final class VdnNotFoundException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public VdnTarget[] targets;

    public VdnNotFoundException() {;}

    public VdnNotFoundException(VdnTarget[] targets) {
        this.targets = targets;
    }

    public String toString() {
        org.omg.CORBA.Any any;

        any = org.omg.CORBA.ORB.init().create_any();
        VdnNotFoundExceptionHelper.insert(any, this);
        return any.toString();
    } //-- toString
}
