/*
 * A CORBA user exception reporting an error code, a reason, two arrays of job ids and an array of
 * event names. The full constructor keeps the given array references. toString marshals through
 * the helper, whose write reads each array's length, so none of the arrays may be null.
 */
package oracle.sysman.vdj;

public final class VdjIncompleteRemovalException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public int errorCode;
    public String reason;
    public int[] noPermJobIdArray;
    public int[] activeFixitJobIdArray;
    public String[] eventsThatUseFixits;

    public VdjIncompleteRemovalException() {;}

    public VdjIncompleteRemovalException(int errorCode, String reason, int[] noPermJobIdArray, int[] activeFixitJobIdArray, String[] eventsThatUseFixits) {
        this.errorCode = errorCode;
        this.reason = reason;
        this.noPermJobIdArray = noPermJobIdArray;
        this.activeFixitJobIdArray = activeFixitJobIdArray;
        this.eventsThatUseFixits = eventsThatUseFixits;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VdjIncompleteRemovalExceptionHelper.insert(any, this);
        return any.toString();
    }
}
