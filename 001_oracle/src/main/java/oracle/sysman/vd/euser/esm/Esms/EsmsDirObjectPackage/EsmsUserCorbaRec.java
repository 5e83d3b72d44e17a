/*
 * Holds a directory user's DN, common name, telephone, password, e-mail and a wallet flag as
 * public fields for the CORBA interface. toString marshals the record into a fresh Any through
 * EsmsUserCorbaRecHelper and returns its text.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 *	Generated from IDL definition of struct "EsmsUserCorbaRec"
 */

public final class EsmsUserCorbaRec implements Serializable
{
	public String dn;
	public String commonName;
	public String telephone;
	public String password;
	public String email;
	/**
	 * Carried as an IDL boolean, the only field that is not a string.
	 */
	public boolean walletStatus;

	public EsmsUserCorbaRec ()
	{
	}

	public EsmsUserCorbaRec (String __dn, String __commonName, String __telephone, String __password, String __email, boolean __walletStatus)
	{
		dn = __dn;
		commonName = __commonName;
		telephone = __telephone;
		password = __password;
		email = __email;
		walletStatus = __walletStatus;
	}

	public String toString() {
		ORB orb = ORB.init();
		Any any = orb.create_any();
		oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsUserCorbaRecHelper.insert(any, this);
		return any.toString();
	}
}
