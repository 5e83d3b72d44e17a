/*
 * Holds a locale as three string fields, language, country and variant, which VdvLocaleHelper
 * marshals as wide strings in that order; toString renders the value through a CORBA Any.
 */
package oracle.sysman.vdv;

final public class VdvLocale implements java.io.Serializable{
    public String language;
    public String country;
    public String variant;

    public VdvLocale() {;}

    public VdvLocale(String language, String country, String variant) {
        this.language = language;
        this.country = country;
        this.variant = variant;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VdvLocaleHelper.insert(any, this);
        return any.toString();
    }
}
