/*
 * Holds one threshold: state, event id, event test id and operator as ints, and the owner, alert
 * and warning values as strings. toString prints it in the Any format through
 * VdeDiagThresholdHelper.
 */
package oracle.sysman.vde;

final public class VdeDiagThreshold implements java.io.Serializable{
    public int nState;
    public int nEventID;
    public int nEventTestID;
    public String strEventOwner;
    /**
     * nAlert and nWarning are strings, unlike the int fields with the same n prefix.
     */
    public String nAlert;
    public String nWarning;
    public int nOperator;

    public VdeDiagThreshold() {;}

    public VdeDiagThreshold(int nState, int nEventID, int nEventTestID, String strEventOwner, String nAlert, String nWarning, int nOperator) {
        this.nState = nState;
        this.nEventID = nEventID;
        this.nEventTestID = nEventTestID;
        this.strEventOwner = strEventOwner;
        this.nAlert = nAlert;
        this.nWarning = nWarning;
        this.nOperator = nOperator;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VdeDiagThresholdHelper.insert(any, this);
        return any.toString();
    }
}
