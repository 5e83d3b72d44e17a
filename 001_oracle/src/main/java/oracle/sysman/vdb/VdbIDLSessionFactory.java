/*
 * CORBA object type whose six operations each hand back a VdbCORBASession for the given target
 * credentials, some also keyed by a VxxOEMKey; a VdbIDLSession can then wrap the returned session
 * through its constructor and forward calls to it. Only getValidSession can refuse with
 * VdbNotEnoughPrivilegeException, and only it takes a checkPrivs flag.
 */
package oracle.sysman.vdb;

import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;

public interface VdbIDLSessionFactory extends com.inprise.vbroker.CORBA.Object {
	VdbCORBASession getPrivateSession(  VxxTargetCredentials targetCredentials )  
	throws VdbSQLException, VdbLostConnectionException;

	VdbCORBASession getPrivateSessionDisconnected(  VxxTargetCredentials targetCredentials )  
	throws VdbSQLException, VdbLostConnectionException;

	VdbCORBASession getManagedSession(  VxxOEMKey key,  VxxTargetCredentials targetCredentials )  
	throws VdbSQLException, VdbLostConnectionException;

	VdbCORBASession getValidSession(  VxxOEMKey key,  VxxTargetCredentials targetCredentials, boolean checkPrivs )  
	throws VdbSQLException, VdbLostConnectionException, VdbNotEnoughPrivilegeException;

	VdbCORBASession getSession(  VxxTargetCredentials cred)  
	throws VdbSQLException, VdbLostConnectionException;

	VdbCORBASession getSessionDisconnected(  VxxOEMKey key, VxxTargetCredentials cred)  
	throws VdbSQLException, VdbLostConnectionException;
}
