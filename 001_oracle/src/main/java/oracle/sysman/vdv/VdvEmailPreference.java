/*
 * CORBA struct with an address, a subject prefix and an integer data length for e-mail.
 */
package oracle.sysman.vdv;

final public class VdvEmailPreference implements java.io.Serializable{
    public String address;
    public String subject_prefix;
    public int email_data_length;

    /**
     * Leaves the strings null and the length 0; the helper's read fills them.
     */
    public VdvEmailPreference() {;}

    public VdvEmailPreference(String address, String subject_prefix, int email_data_length) {
        this.address = address;
        this.subject_prefix = subject_prefix;
        this.email_data_length = email_data_length;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VdvEmailPreferenceHelper.insert(any, this);
        return any.toString();
    }
}
