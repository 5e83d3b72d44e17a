/*
 * Declares the same three client callbacks as SqlExplainClientCb, as plain Java operations without
 * the CORBA object base.
 */
package oracle.sysman.vd.sqlExplain;

import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vxx.VxxTargetCredentials;

public interface SqlExplainClientCbOperations
{
	PlanTablePolicy	planTableCallback()	throws SimpleRecoverableException;
	VxxTargetCredentials	altLoginCallback()	throws SimpleRecoverableException;
	String		userQualifCallback(String[] names)	throws SimpleRecoverableException;
	
}
