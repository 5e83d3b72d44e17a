/*
 * Holds directory connection settings and an authentication mode, and builds an NNFLLogin from
 * them for each mode. A caller fills host, port and either the user or wallet fields, sets
 * AUTH_TYPE to one of the four constants, then calls the matching getLoginFor method; each call
 * builds a new login from the current field values.
 */
package oracle.sysman.vt.euser.esm.Esmc;

import oracle.sysman.vd.euser.directory.Login;
import oracle.sysman.vd.euser.net.NNFLLogin;

public class EsmcCredentials
{
	public static int AUTH_TYPE_ANONYMOUS = 0;
	public static int AUTH_TYPE_SIMPLE = 1;
	public static int AUTH_TYPE_SSL = 2;
	public static int AUTH_TYPE_NATIVE = 3;

	public String host = null;
	public int port = 0;
	public String user = null;
	public String password = null;
	public String walletLocation = null;
	public String walletPassword = null;

	public int AUTH_TYPE = AUTH_TYPE_ANONYMOUS;
	public Login getLoginForAnonymous()
	{
		NNFLLogin p = new NNFLLogin();
		// Wallet and bind fields are set to empty strings, so no stored user or wallet value
		// reaches this login.
		p.setNNFLLoginSSLLocation("");
		p.setNNFLLoginSSLPassword("");

		p.setHost(host);
		// The port goes out as text: 389 becomes "389", and an unset port gives "0".
		p.setPort(String.valueOf(port));
		p.setUserDN("");
		p.setPassword("");

		return p;
	}

	public Login getLoginForNative()
	{
		// User and wallet fields of this object are not copied into the native login.
		NNFLLogin p = new NNFLLogin();
		p.setHost(host);
		p.setPort(String.valueOf(port));
		return p;
	}

	public Login getLoginForSSL()
	{
		NNFLLogin p = new NNFLLogin();
		// SSL copies the wallet fields but leaves the user DN and password empty.
		p.setNNFLLoginSSLLocation(walletLocation);
		p.setNNFLLoginSSLPassword(walletPassword);

		p.setHost(host);
		p.setPort(String.valueOf(port));
		p.setUserDN("");
		p.setPassword("");

		return p;
	}

	public Login getLoginForSimple()
	{
		NNFLLogin p = new NNFLLogin();
		p.setNNFLLoginSSLLocation("");
		p.setNNFLLoginSSLPassword("");

		p.setHost(host);
		p.setPort(String.valueOf(port));
		// Only simple mode copies the stored user and password.
		p.setUserDN(user);
		p.setPassword(password);

		return p;
	}
}
