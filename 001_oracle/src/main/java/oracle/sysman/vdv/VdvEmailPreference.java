package oracle.sysman.vdv;

final public class VdvEmailPreference implements java.io.Serializable{
    public String address;
    public String subject;
    public int pref;

    public VdvEmailPreference() {;}

    public VdvEmailPreference(String address, String subject, int pref) {
        this.address = address;
        this.subject = subject;
        this.pref = pref;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VdvEmailPreferenceHelper.insert(any, this);
        return any.toString();
    }
}
