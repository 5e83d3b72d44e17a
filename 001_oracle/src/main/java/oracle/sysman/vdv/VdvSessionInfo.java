/*
 * Pairs a session's preferred credential with its locale; toString inserts the pair into a fresh
 * Any via VdvSessionInfoHelper and returns that Any's text.
 */
package oracle.sysman.vdv;

final public class VdvSessionInfo implements java.io.Serializable{
	public VdvPreferredCredential prefCred;
	public VdvLocale locale;

	public VdvSessionInfo () {
		super();
	}

	public VdvSessionInfo (VdvPreferredCredential prefCred, VdvLocale locale) {
		super();
		this.prefCred=prefCred;
		this.locale=locale;
	}

	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdv.VdvSessionInfoHelper.insert(any, this);
		return any.toString();
	}
}
