/*
 * Pairs a sourceTree_DN string with an array of EsmsEdCorbaRec records, which
 * EsmsEdListCorbaRecHelper encodes as a string followed by a sequence.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 *	Generated from IDL definition of struct "EsmsEdListCorbaRec"
 */

public final class EsmsEdListCorbaRec implements Serializable
{
	public String sourceTree_DN;
	public EsmsEdCorbaRec[] recs;

	public EsmsEdListCorbaRec ()
	{
	}

	public EsmsEdListCorbaRec (String __sourceTree_DN, EsmsEdCorbaRec[] __recs)
	{
		sourceTree_DN = __sourceTree_DN;
		// Keeps the caller's array reference, so later changes to that array show up in this
		// record.
		recs = __recs;
	}

	public String toString() {
		ORB orb = ORB.init();
		Any any = orb.create_any();
		oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdListCorbaRecHelper.insert(any, this);
		return any.toString();
	}
}
