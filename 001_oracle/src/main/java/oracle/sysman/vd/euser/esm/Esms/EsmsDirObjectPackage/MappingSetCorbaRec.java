/*
 * Pairs an original set of mappings with a new set, each a MappingCorbaRec array, as public
 * fields. toString marshals the pair into a new CORBA Any via MappingSetCorbaRecHelper and returns
 * its text.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 *	Generated from IDL definition of struct "MappingSetCorbaRec"
 */

public final class MappingSetCorbaRec implements Serializable
{
	public MappingCorbaRec[] originalSet;
	public MappingCorbaRec[] newSet;

	public MappingSetCorbaRec ()
	{
	}

	public MappingSetCorbaRec (MappingCorbaRec[] __originalSet, MappingCorbaRec[] __newSet)
	{
		originalSet = __originalSet;
		newSet = __newSet;
	}

	public String toString() {
		ORB orb = ORB.init();
		Any any = orb.create_any();
		oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingSetCorbaRecHelper.insert(any, this);
		return any.toString();
	}
}
