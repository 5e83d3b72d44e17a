/*
 * Holds the credential a session prefers for one service: the service name and type, the
 * credential as raw bytes and whether it is the default. toString renders it through
 * VdvPreferredCredentialHelper and a new Any.
 */
package oracle.sysman.vdv;

final public class VdvPreferredCredential implements java.io.Serializable{
	public String serviceName;
	public String serviceType;
	public byte[] credential;
	public boolean isDefaultCredential;

	public VdvPreferredCredential () {
		super();
	}

	public VdvPreferredCredential (String serviceName, String serviceType, byte[] credential, boolean isDefaultCredential) {
		super();
		this.serviceName=serviceName;
		this.serviceType=serviceType;
		this.credential=credential;
		this.isDefaultCredential=isDefaultCredential;
	}

	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdv.VdvPreferredCredentialHelper.insert(any, this);
		return any.toString();
	}
}
