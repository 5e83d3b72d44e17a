/*
 * Holds two public strings, globalRoleName and globalRoleDbDN, which EsmsErGRCorbaRecHelper
 * encodes in that order; toString renders the record through a CORBA Any.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 *	Generated from IDL definition of struct "EsmsErGRCorbaRec"
 */

public final class EsmsErGRCorbaRec implements Serializable
{
	public String globalRoleName;
	public String globalRoleDbDN;

	public EsmsErGRCorbaRec ()
	{
	}

	public EsmsErGRCorbaRec (String __globalRoleName, String __globalRoleDbDN)
	{
		globalRoleName = __globalRoleName;
		globalRoleDbDN = __globalRoleDbDN;
	}

	/**
	 * The text comes from the ORB's Any rendering after insert encodes this record.
	 */
	public String toString() {
		ORB orb = ORB.init();
		Any any = orb.create_any();
		oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErGRCorbaRecHelper.insert(any, this);
		return any.toString();
	}
}
