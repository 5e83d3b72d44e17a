/*
 * Serializable struct holding one name and its value. It prints itself through CORBA marshalling.
 */
package oracle.sysman.vdiBaseComps;

final public class VdiNameValuePair implements java.io.Serializable{
	public String name;
	public String value;

	public VdiNameValuePair () {
		super();
	}

	public VdiNameValuePair (String name, String value) {
		super();
		this.name=name;
		this.value=value;
	}

	/**
	 * Inserts this pair into a new CORBA Any via its helper and returns that Any's text.
	 */
	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdiBaseComps.VdiNameValuePairHelper.insert(any, this);
		return any.toString();
	}
}
