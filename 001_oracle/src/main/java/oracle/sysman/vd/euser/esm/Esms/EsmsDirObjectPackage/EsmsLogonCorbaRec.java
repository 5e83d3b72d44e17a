/*
 * Holds the settings for logging on to a directory as public fields: host, port, bind DN,
 * password, base context, SSL level and wallet location. toString marshals the record into a CORBA
 * Any through EsmsLogonCorbaRecHelper and returns the Any's text.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 *	Generated from IDL definition of struct "EsmsLogonCorbaRec"
 */

public final class EsmsLogonCorbaRec implements Serializable
{
	public String host;
	public String port;
	public String userDN;
	public String password;
	public String baseContext;
	/**
	 * sslLevel travels as an IDL long and is the only field that is not a string.
	 */
	public int sslLevel;
	public String sslWalletLocation;

	public EsmsLogonCorbaRec ()
	{
	}

	public EsmsLogonCorbaRec (String __host, String __port, String __userDN, String __password, String __baseContext, int __sslLevel, String __sslWalletLocation)
	{
		host = __host;
		port = __port;
		userDN = __userDN;
		password = __password;
		baseContext = __baseContext;
		sslLevel = __sslLevel;
		sslWalletLocation = __sslWalletLocation;
	}

	public String toString() {
		ORB orb = ORB.init();
		Any any = orb.create_any();
		oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsLogonCorbaRecHelper.insert(any, this);
		return any.toString();
	}
}
