/*
 * Contract for opening and closing SqlExplain sessions: openSession builds a session from a client
 * callback, a polling target item and its credentials, failing with a recoverable or system
 * exception, and closeSession takes a session to end, reporting failure as SystemException.
 */
package oracle.sysman.vd.sqlExplain;

import oracle.sysman.vc.sqlPerf.ClientCallback;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vxx.VxxTargetCredentials;

public interface SqlExplainSessionFactory {
	SqlExplainSession openSession(final ClientCallback pClCallback,
			final VdnTargetItem pPollingTargetItem,
			final VxxTargetCredentials pPollingTargetCreds)
			throws SimpleRecoverableException, SystemException;

	void closeSession(final SqlExplainSession pSession) throws SystemException;
}
