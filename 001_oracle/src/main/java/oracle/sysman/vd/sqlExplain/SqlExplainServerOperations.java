/*
 * Operations view of the SqlExplain server, with the same registerClient and deregisterClient
 * signatures as SqlExplainServer but without the CORBA object supertype.
 */
package oracle.sysman.vd.sqlExplain;

import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;

public interface SqlExplainServerOperations
{
	void deregisterClient(SqlExplainServiceHandle sqlExplainSession) throws SystemException;
	SqlExplainServiceHandle registerClient(SqlExplainClientCb callback, VxxOEMKey oemKey, VdnTargetItem targetItem, VxxTargetCredentials credentials) throws SimpleRecoverableException, SystemException;
}
