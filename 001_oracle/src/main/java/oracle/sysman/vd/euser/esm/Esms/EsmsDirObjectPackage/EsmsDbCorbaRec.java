/*
 * Holds three public strings, serviceName, simpleName and DN, which EsmsDbCorbaRecHelper writes
 * and reads in that order.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 *	Generated from IDL definition of struct "EsmsDbCorbaRec"
 */

public final class EsmsDbCorbaRec implements Serializable
{
	public String serviceName;
	public String simpleName;
	public String DN;

	public EsmsDbCorbaRec ()
	{
	}

	public EsmsDbCorbaRec (String __serviceName, String __simpleName, String __DN)
	{
		serviceName = __serviceName;
		simpleName = __simpleName;
		DN = __DN;
	}

	/**
	 * Builds an Any through the helper's insert and returns the Any's text, so the output is the
	 * ORB's rendering of the struct.
	 */
	public String toString() {
		ORB orb = ORB.init();
		Any any = orb.create_any();
		oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRecHelper.insert(any, this);
		return any.toString();
	}
}
