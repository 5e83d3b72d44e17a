/*
 * CORBA struct with a principal's name and three flags: superuser, job access and event access.
 */
package oracle.sysman.vdu;

final public class VduPrincipalDetails implements java.io.Serializable{
	public String name;
	public boolean isSuperUser;
	public boolean hasAccessToJob;
	public boolean hasAccessToEvent;

	/**
	 * Leaves name null and all three flags false.
	 */
	public VduPrincipalDetails () {
		super();
	}

	public VduPrincipalDetails (String name, boolean isSuperUser, boolean hasAccessToJob, boolean hasAccessToEvent) {
		super();
		this.name=name;
		this.isSuperUser=isSuperUser;
		this.hasAccessToJob=hasAccessToJob;
		this.hasAccessToEvent=hasAccessToEvent;
	}

	public String toString() {
		// Text is the Any form the helper builds.
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdu.VduPrincipalDetailsHelper.insert(any, this);
		return any.toString();
	}
}
