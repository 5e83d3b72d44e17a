/*
 * Holds three public strings, rTree_DN, r_DN and simpleName, with an empty constructor and one
 * that sets all three; toString renders the record through EsmsEuCorbaRecHelper and a CORBA Any.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 *	Generated from IDL definition of struct "EsmsEuCorbaRec"
 */

public final class EsmsEuCorbaRec implements Serializable
{
	public String rTree_DN;
	public String r_DN;
	public String simpleName;

	public EsmsEuCorbaRec ()
	{
	}

	public EsmsEuCorbaRec (String __rTree_DN, String __r_DN, String __simpleName)
	{
		rTree_DN = __rTree_DN;
		r_DN = __r_DN;
		simpleName = __simpleName;
	}

	/**
	 * Each call encodes the record into a new Any.
	 */
	public String toString() {
		ORB orb = ORB.init();
		Any any = orb.create_any();
		oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEuCorbaRecHelper.insert(any, this);
		return any.toString();
	}
}
