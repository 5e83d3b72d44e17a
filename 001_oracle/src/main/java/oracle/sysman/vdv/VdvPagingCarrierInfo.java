/*
 * Holds a paging carrier record of thirteen public fields: five strings, five ints, a boolean, and
 * one field each of VdvPagerEnum and VdvObjState. VdvPagingCarrierInfoHelper marshals them in
 * declaration order, and toString renders the record through a CORBA Any.
 */
package oracle.sysman.vdv;

final public class VdvPagingCarrierInfo implements java.io.Serializable{
    public String pagingServerName;
    public int carrierId;
    public String carrierName;
    public VdvPagerEnum type;
    public int timeout;
    public int connectDelay;
    public String protocol;
    public int countryCode;
    public int areaCode;
    public String phoneNumber;
    public String suffix;
    public boolean inUse;
    public VdvObjState carrState;

    /**
     * Leaves every field at its Java default until VdvPagingCarrierInfoHelper.read assigns it.
     */
    public VdvPagingCarrierInfo() {;}

    /**
     * Assigns each field from the argument of the same name; the argument order matches the wire
     * order used by the helper.
     */
    public VdvPagingCarrierInfo(String pagingServerName, int carrierId, String carrierName, VdvPagerEnum type, int timeout, int connectDelay, String protocol, int countryCode, int areaCode, String phoneNumber, String suffix, boolean inUse, VdvObjState carrState) {
        this.pagingServerName = pagingServerName;
        this.carrierId = carrierId;
        this.carrierName = carrierName;
        this.type = type;
        this.timeout = timeout;
        this.connectDelay = connectDelay;
        this.protocol = protocol;
        this.countryCode = countryCode;
        this.areaCode = areaCode;
        this.phoneNumber = phoneNumber;
        this.suffix = suffix;
        this.inUse = inUse;
        this.carrState = carrState;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VdvPagingCarrierInfoHelper.insert(any, this);
        return any.toString();
    }
}
