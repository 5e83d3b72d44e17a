/*
 * Holds an entry's DN and its name as public fields for the CORBA interface. toString builds a new
 * Any, inserts the record through CommonNameCorbaRecHelper and returns the Any's string form.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 *	Generated from IDL definition of struct "CommonNameCorbaRec"
 */

public final class CommonNameCorbaRec implements Serializable
{
	public String entryDn;
	public String entryName;

	public CommonNameCorbaRec ()
	{
	}

	public CommonNameCorbaRec (String __entryDn, String __entryName)
	{
		entryDn = __entryDn;
		entryName = __entryName;
	}

	public String toString() {
		ORB orb = ORB.init();
		Any any = orb.create_any();
		oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRecHelper.insert(any, this);
		return any.toString();
	}
}
