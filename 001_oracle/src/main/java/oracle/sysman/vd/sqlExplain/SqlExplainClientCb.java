/*
 * Client callback object reached over CORBA: the server asks it for a plan table policy, for
 * alternative login credentials, or to pick one name from several.
 */
package oracle.sysman.vd.sqlExplain;

import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vxx.VxxTargetCredentials;

public interface SqlExplainClientCb extends com.inprise.vbroker.CORBA.Object
{
	PlanTablePolicy	planTableCallback()	throws SimpleRecoverableException;
	VxxTargetCredentials	altLoginCallback()	throws SimpleRecoverableException;
	String		userQualifCallback(String[] names)	throws SimpleRecoverableException;
	
}
