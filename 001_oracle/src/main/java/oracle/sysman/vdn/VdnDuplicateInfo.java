/*
 * Three strings, a target name, type name and node name, carried over CORBA as one struct.
 * toString renders it by inserting it into an Any through VdnDuplicateInfoHelper.
 */
package oracle.sysman.vdn;

final public class VdnDuplicateInfo implements java.io.Serializable{
    public String targetName;
    public String typeName;
    public String nodeName;

    public VdnDuplicateInfo() {;}

    public VdnDuplicateInfo(String targetName, String typeName, String nodeName) {
        this.targetName = targetName;
        this.typeName = typeName;
        this.nodeName = nodeName;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VdnDuplicateInfoHelper.insert(any, this);
        return any.toString();
    }
}
