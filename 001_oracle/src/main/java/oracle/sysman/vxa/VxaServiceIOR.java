package oracle.sysman.vxa;

/**
 * A service's ORB name with its object reference, as the server caches them for getServiceIORs.
 */
final public class VxaServiceIOR implements java.io.Serializable{
	/**
	 * Public fields, marshalled by VxaServiceIORHelper: name as a wide string, then ior.
	 */
	public java.lang.String name;
	public org.omg.CORBA.Object ior;

	public VxaServiceIOR () {
		super();
	}

	public VxaServiceIOR (java.lang.String name, org.omg.CORBA.Object ior) {
		super();
		this.name=name;
		this.ior=ior;
	}

	public String toString() {
		// Each call initializes an ORB and builds an Any just to render the value.
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vxa.VxaServiceIORHelper.insert(any, this);
		return any.toString();
	}
}
