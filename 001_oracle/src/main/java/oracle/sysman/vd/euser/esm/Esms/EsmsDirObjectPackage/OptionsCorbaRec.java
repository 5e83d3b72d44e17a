/*
 * Holds search options in public fields: a time limit and a result limit as ints, plus a user
 * search filter and a search base. toString marshals them into a new CORBA Any through
 * OptionsCorbaRecHelper and returns its text.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 *	Generated from IDL definition of struct "OptionsCorbaRec"
 */

public final class OptionsCorbaRec implements Serializable
{
	public int maxTime;
	public int maxResults;
	public String userSearchFilter;
	public String userSearchBase;

	public OptionsCorbaRec ()
	{
	}

	public OptionsCorbaRec (int __maxTime, int __maxResults, String __userSearchFilter, String __userSearchBase)
	{
		maxTime = __maxTime;
		maxResults = __maxResults;
		userSearchFilter = __userSearchFilter;
		userSearchBase = __userSearchBase;
	}

	public String toString() {
		ORB orb = ORB.init();
		Any any = orb.create_any();
		oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OptionsCorbaRecHelper.insert(any, this);
		return any.toString();
	}
}
