/*
 * Pairs a short targetIndex with a short permissions value as a serializable value, printed
 * through VdnTargetPermsHelper and a CORBA Any.
 */
package oracle.sysman.vdn;

final public class VdnTargetPerms implements java.io.Serializable{
    public short targetIndex;
    public short permissions;

    public VdnTargetPerms() {;}

    public VdnTargetPerms(short targetIndex, short permissions) {
        this.targetIndex = targetIndex;
        this.permissions = permissions;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VdnTargetPermsHelper.insert(any, this);
        return any.toString();
    }
}
