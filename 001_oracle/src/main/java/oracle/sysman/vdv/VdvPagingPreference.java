/*
 * Holds paging preferences as six public fields: a boolean, four strings and an int.
 * VdvPagingPreferenceHelper marshals them in declaration order, boolean first and int last, and
 * toString renders the value through a CORBA Any.
 */
package oracle.sysman.vdv;

final public class VdvPagingPreference implements java.io.Serializable{
    public boolean isPageToEmail;
    public String carrier;
    public String pin;
    public String pageEmailID;
    public String pagePrefix;
    public int page_data_length;

    /**
     * Fields stay at their Java defaults until read assigns them.
     */
    public VdvPagingPreference() {;}

    public VdvPagingPreference(boolean isPageToEmail, String carrier, String pin, String pageEmailID, String pagePrefix, int page_data_length) {
        this.isPageToEmail = isPageToEmail;
        this.carrier = carrier;
        this.pin = pin;
        this.pageEmailID = pageEmailID;
        this.pagePrefix = pagePrefix;
        this.page_data_length = page_data_length;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VdvPagingPreferenceHelper.insert(any, this);
        return any.toString();
    }
}
