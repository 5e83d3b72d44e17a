/*
 * Holds one paging server's name, whether it is in use and its object state; toString renders it
 * by inserting it into a fresh Any through VdvPagingServerInfoHelper.
 */
package oracle.sysman.vdv;

final public class VdvPagingServerInfo implements java.io.Serializable{
    public String pagingServerName;
    public boolean inUse;
    public VdvObjState servState;

    public VdvPagingServerInfo() {;}

    public VdvPagingServerInfo(String pagingServerName, boolean inUse, VdvObjState servState) {
        this.pagingServerName = pagingServerName;
        this.inUse = inUse;
        this.servState = servState;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VdvPagingServerInfoHelper.insert(any, this);
        return any.toString();
    }
}
