/*
 * Pairs an alias with an identifier string in public fields for transfer over CORBA. toString
 * inserts the record into a new Any via AttrIdentifierCorbaRecHelper and returns that Any's text.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 *	Generated from IDL definition of struct "AttrIdentifierCorbaRec"
 */

public final class AttrIdentifierCorbaRec implements Serializable
{
	public String alias;
	public String identifier;

	public AttrIdentifierCorbaRec ()
	{
	}

	public AttrIdentifierCorbaRec (String __alias, String __identifier)
	{
		alias = __alias;
		identifier = __identifier;
	}

	public String toString() {
		ORB orb = ORB.init();
		Any any = orb.create_any();
		oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRecHelper.insert(any, this);
		return any.toString();
	}
}
