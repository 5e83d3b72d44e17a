/*
 * Declares the operations other server code uses on the session service: handing out and releasing
 * repository sessions (transaction, system transaction with a lockSession flag, shared and private
 * auto-commit), mapping a session key to its principal, checking a key, counting and dumping
 * sessions, and logging out a principal.
 */
package oracle.sysman.vds;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;

public interface VdsInt {

	public VdbTransactionSession getSystemTransactionSession(boolean lockSession);
	public VdbTransactionSession getTransactionSession();
	public void releaseSession(VdbSession sessionRequest);
	
	public VdbAutoCommitSession getAutoCommitSession() throws VdbLostConnectionException;
	public VdbAutoCommitSession getPrivateAutoCommitSession() throws VdbLostConnectionException;
	
	public VduEMOID getPrincipalForOEMKey(VxxOEMKey vxxkeyOEMSession) throws VxxInvalidOEMKeyException,VdbLostConnectionException;

	/**
	 * Overloads releaseSession above; Java picks between the two at compile time from the
	 * argument's declared type.
	 */
	public void releaseSession(VdbCORBASession sessionRequest); 

	public void validateSessionKey(VxxOEMKey keySession) throws VxxInvalidOEMKeyException,VdbLostConnectionException;
  
	public int getSessionCount();
	public void dumpSessionLists();
	
	public boolean principalLogout(VxxOEMKey keySession);
}
