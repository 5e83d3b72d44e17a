/*
 * A CORBA struct of two strings; VxxNameValuePairHelper marshals name before value.
 */
package oracle.sysman.vxx;

public final class VxxNameValuePair implements org.omg.CORBA.portable.IDLEntity {
    public String name;
    public String value;

    public VxxNameValuePair() {
    }

    public VxxNameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
