/*
 * Holds a column's name, type and max length, each as a public string field, in the struct that
 * VboColumnInfoHelper marshals.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

import org.omg.CORBA.ORB;

public final class VboColumnInfo implements java.io.Serializable {
	public String name = null;
	public String type = null;
	public String max_length = null;

	public VboColumnInfo() {
	} // ctor

	public VboColumnInfo(String _name, String _type, String _max_length) {
		name = _name;
		type = _type;
		max_length = _max_length;
	} // ctor

	/**
	 * Rendered through an Any rather than built from the fields directly.
	 */
	public String toString() {
		org.omg.CORBA.Any any = ORB.init().create_any();
		VboColumnInfoHelper.insert(any, this);
		return any.toString();
	}
} // class VboColumnInfo
