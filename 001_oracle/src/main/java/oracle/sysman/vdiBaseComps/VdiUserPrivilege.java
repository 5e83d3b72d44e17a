/*
 * Gathers one user's rights: the name, a permission string, and flags for super-user status, job
 * access, event access and notification. The empty constructor leaves the strings null and every
 * flag false, and toString returns a CORBA Any's text.
 */
package oracle.sysman.vdiBaseComps;

final public class VdiUserPrivilege implements java.io.Serializable{
	public String userName;
	public String permission;
	public boolean isSuperUser;
	public boolean hasAccessToJob;
	public boolean hasAccessToEvent;
	public boolean notify;

	public VdiUserPrivilege () {
		super();
	}

	public VdiUserPrivilege (String userName, String permission, boolean isSuperUser, boolean hasAccessToJob, boolean hasAccessToEvent, boolean notify) {
		super();
		this.userName=userName;
		this.permission=permission;
		this.isSuperUser=isSuperUser;
		this.hasAccessToJob=hasAccessToJob;
		this.hasAccessToEvent=hasAccessToEvent;
		this.notify=notify;
	}

	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdiBaseComps.VdiUserPrivilegeHelper.insert(any, this);
		return any.toString();
	}
}
