/*
 * Pairs a VdjJobItem with a target string as a Serializable record. Its toString marshals it into
 * a CORBA Any through VdjActiveJobItemHelper.
 */
package oracle.sysman.vdj;

final public class VdjActiveJobItem implements java.io.Serializable{
    public VdjJobItem jobItem;
    public String target;

    public VdjActiveJobItem() {;}

    public VdjActiveJobItem(VdjJobItem jobItem, String target) {
        this.jobItem = jobItem;
        this.target = target;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VdjActiveJobItemHelper.insert(any, this);
        return any.toString();
    }
}
