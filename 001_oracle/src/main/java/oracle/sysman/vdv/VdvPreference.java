/*
 * Holds one named preference as a name and value string pair; toString shows it through a
 * temporary Any filled by VdvPreferenceHelper.
 */
package oracle.sysman.vdv;

final public class VdvPreference implements java.io.Serializable{
    public String name;
    public String value;

    public VdvPreference() {;}

    public VdvPreference(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VdvPreferenceHelper.insert(any, this);
        return any.toString();
    }
}
