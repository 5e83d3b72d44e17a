/*
 * Holds one mapping as public fields sent over CORBA: its DN, a target, a base-level DN and a list
 * of values. toString inserts the record into a new Any through MappingCorbaRecHelper and returns
 * the Any's text.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 *	Generated from IDL definition of struct "MappingCorbaRec"
 */

public final class MappingCorbaRec implements Serializable
{
	public String mappingDN;
	public String target;
	public String baseLevelDN;
	public String[] values;

	public MappingCorbaRec ()
	{
	}

	public MappingCorbaRec (String __mappingDN, String __target, String __baseLevelDN, String[] __values)
	{
		mappingDN = __mappingDN;
		target = __target;
		baseLevelDN = __baseLevelDN;
		values = __values;
	}

	public String toString() {
		ORB orb = ORB.init();
		Any any = orb.create_any();
		oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRecHelper.insert(any, this);
		return any.toString();
	}
}
