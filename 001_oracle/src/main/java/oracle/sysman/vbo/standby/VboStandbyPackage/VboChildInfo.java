/*
 * Carries a name, object id, parent state and parent id as four public mutable string fields, the
 * Java form of the struct that VboChildInfoHelper marshals.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

import org.omg.CORBA.ORB;

public final class VboChildInfo implements java.io.Serializable {
	public String name = null;
	public String objectID = null;
	public String parent_state = null;
	public String parentID = null;

	public VboChildInfo() {
	} // ctor

	public VboChildInfo(String _name, String _objectID, String _parent_state,
			String _parentID) {
		name = _name;
		objectID = _objectID;
		parent_state = _parent_state;
		parentID = _parentID;
	} // ctor

	/**
	 * The text comes from a CORBA Any holding this value.
	 */
	public String toString() {
		org.omg.CORBA.Any any = ORB.init().create_any();
		VboChildInfoHelper.insert(any, this);
		return any.toString();
	}
} // class VboChildInfo
