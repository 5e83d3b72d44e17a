/*
 * CORBA user exception for an incomplete removal. Besides the failure count and reason, it carries
 * several parallel-looking arrays of event ids and names, plus the pending occurrences. All are
 * filled by the full constructor and rendered as text through its helper.
 */
package oracle.sysman.vde;

public final class VdeIncompleteRemovalException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public int numFailed;
    public String reason;
    public int[] noPermEventIdArray;
    public int[] invalidEventIdArray;
    /**
     * busyEventIdArray and busyEventTNameArray are separate arrays, and the constructor does not
     * check that their lengths match.
     */
    public int[] busyEventIdArray;
    public String[] busyEventTNameArray;
    public VdePendingEventOccurrence[] occs;

    public VdeIncompleteRemovalException() {;}

    /**
     * Stores each array reference as given, not a copy. A caller that changes an array afterwards
     * also changes this exception's contents.
     */
    public VdeIncompleteRemovalException(int numFailed, String reason, int[] noPermEventIdArray, int[] invalidEventIdArray, int[] busyEventIdArray, String[] busyEventTNameArray, VdePendingEventOccurrence[] occs) {
        this.numFailed = numFailed;
        this.reason = reason;
        this.noPermEventIdArray = noPermEventIdArray;
        this.invalidEventIdArray = invalidEventIdArray;
        this.busyEventIdArray = busyEventIdArray;
        this.busyEventTNameArray = busyEventTNameArray;
        this.occs = occs;
    }

    public String toString() {
        org.omg.CORBA.Any any;

        any = org.omg.CORBA.ORB.init().create_any();
        VdeIncompleteRemovalExceptionHelper.insert(any, this);
        return any.toString();
    } //-- toString
}
