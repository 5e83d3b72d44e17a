/*
 * Holds one named parameter whose value is raw bytes; toString renders it through
 * VniNameValuePairHelper and a temporary Any.
 */
package oracle.sysman.vni;

final public class VniNameValuePair implements java.io.Serializable{
	public String name;
	public byte[] value;

	public VniNameValuePair () {
		super();
	}

	public VniNameValuePair (String name, byte[] value) {
		super();
		this.name=name;
		this.value=value;
	}

	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vni.VniNameValuePairHelper.insert(any, this);
		return any.toString();
	}
}
