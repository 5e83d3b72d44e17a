/*
 * Holds settings read from a directory context as public fields: a version, the nickname and
 * application GUID attribute names, a password policy and the list of user search bases. toString
 * marshals them into a fresh CORBA Any via OracleContextCorbaRecHelper and returns its text.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 *	Generated from IDL definition of struct "OracleContextCorbaRec"
 */

public final class OracleContextCorbaRec implements Serializable
{
	public String version;
	public String nicknameAttribute;
	public String appGUIDAttribute;
	public String passwordPolicy;
	public String[] userSearchBases;

	public OracleContextCorbaRec ()
	{
	}

	public OracleContextCorbaRec (String __version, String __nicknameAttribute, String __appGUIDAttribute, String __passwordPolicy, String[] __userSearchBases)
	{
		version = __version;
		nicknameAttribute = __nicknameAttribute;
		appGUIDAttribute = __appGUIDAttribute;
		passwordPolicy = __passwordPolicy;
		userSearchBases = __userSearchBases;
	}

	public String toString() {
		ORB orb = ORB.init();
		Any any = orb.create_any();
		oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OracleContextCorbaRecHelper.insert(any, this);
		return any.toString();
	}
}
