/*
 * CORBA user exception that carries the pending event occurrences already present. Its text form
 * comes from its helper.
 */
package oracle.sysman.vde;

public final class VdeOccurrenceExistsException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public VdePendingEventOccurrence[] occurrences;

    public VdeOccurrenceExistsException() {;}

    /**
     * Keeps the given array reference. The helper's write needs the array to be non-null.
     */
    public VdeOccurrenceExistsException(VdePendingEventOccurrence[] occurrences) {
        this.occurrences = occurrences;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VdeOccurrenceExistsExceptionHelper.insert(any, this);
        return any.toString();
    }
}
