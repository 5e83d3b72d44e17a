/*
 * Serializable struct of a job item with id and owner strings; toString renders it by inserting it
 * into a new CORBA Any via VdjJobItemHelper.
 */
package oracle.sysman.vdj;

final public class VdjJobItem implements java.io.Serializable{
    public String id;
    public String owner;

    public VdjJobItem() {;}

    public VdjJobItem(String id, String owner) {
        this.id = id;
        this.owner = owner;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VdjJobItemHelper.insert(any, this);
        return any.toString();
    }
}
