/*
 * CORBA object interface for the remote SqlExplain service. registerClient takes a client
 * callback, session key, target and credentials and returns a per-client handle, which
 * deregisterClient later releases.
 */
package oracle.sysman.vd.sqlExplain;

import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;

public interface SqlExplainServer extends com.inprise.vbroker.CORBA.Object
{
	void deregisterClient(SqlExplainServiceHandle sqlExplainSession) throws SystemException;

	SqlExplainServiceHandle registerClient(SqlExplainClientCb callback, VxxOEMKey oemKey, VdnTargetItem targetItem, VxxTargetCredentials credentials) throws SimpleRecoverableException, SystemException;

}
