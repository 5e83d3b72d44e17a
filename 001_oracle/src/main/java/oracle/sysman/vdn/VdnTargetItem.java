/*
 * A target's type, name, node, TNSAddr and userData strings plus two name-value property arrays,
 * marshalled field by field by VdnTargetItemHelper, which also produces its toString text.
 */
package oracle.sysman.vdn;

final public class VdnTargetItem implements java.io.Serializable{
    public String targetType;
    public String targetName;
    public String nodeName;
    public String TNSAddr;
    public String userData;
    public oracle.sysman.vxx.VxxNameValuePair[] targetProperties;
    public oracle.sysman.vxx.VxxNameValuePair[] nodeProperties;

    /**
     * Leaves every field null; VdnTargetItemHelper.write reads both property arrays' lengths, so
     * such an item cannot be written or printed until those two arrays are set.
     */
    public VdnTargetItem() {;}

    public VdnTargetItem(String targetType, String targetName, String nodeName, String TNSAddr, String userData, oracle.sysman.vxx.VxxNameValuePair[] targetProperties, oracle.sysman.vxx.VxxNameValuePair[] nodeProperties) {
        this.targetType = targetType;
        this.targetName = targetName;
        this.nodeName = nodeName;
        this.TNSAddr = TNSAddr;
        this.userData = userData;
        this.targetProperties = targetProperties;
        this.nodeProperties = nodeProperties;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VdnTargetItemHelper.insert(any, this);
        return any.toString();
    }
}
