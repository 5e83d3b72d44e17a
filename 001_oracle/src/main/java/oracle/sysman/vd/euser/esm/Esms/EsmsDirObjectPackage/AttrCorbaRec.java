/*
 * Carries one attribute name and its string values in public fields. toString marshals the record
 * into a fresh CORBA Any through AttrCorbaRecHelper and returns the Any's text.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 *	Generated from IDL definition of struct "AttrCorbaRec"
 */

public final class AttrCorbaRec implements Serializable
{
	public String attrName;
	public String[] attrVals;

	public AttrCorbaRec ()
	{
	}

	public AttrCorbaRec (String __attrName, String[] __attrVals)
	{
		attrName = __attrName;
		attrVals = __attrVals;
	}

	public String toString() {
		ORB orb = ORB.init();
		Any any = orb.create_any();
		oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRecHelper.insert(any, this);
		return any.toString();
	}
}
