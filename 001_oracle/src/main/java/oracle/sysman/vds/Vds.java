package oracle.sysman.vds;

import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;

/**
 * The interface to the VDS session service provides access to the functionality necessary 
 * to log in a client, validate products, and maintain client sessions. 
 * 
 * @see VdsOperations
 */
public interface Vds extends com.inprise.vbroker.CORBA.Object {
	
	/**
	 * Signals that the client session identified by the given key is still alive. The key
	 * must identify a session currently extant within this service. Otherwise, the client is
	 * informed through a <code>VxxInvalidOEMKeyException</code> that the session is invalid.
	 * 
	 * @param keySession  The key that identifies the client session.
	 *  
	 * @throws VxxInvalidOEMKeyException   In the event that the key does not identify a
	 *                    valid session.
	 */
	public void clientHeartbeat(VxxOEMKey keySession) throws VxxInvalidOEMKeyException;
	
	/**
	 * Establishes a session key with which the session may be identified in further activity. The key
	 * returned by this method is to be included in all subsequent communication between client and
	 * the component defining this interface.
	 *  
	 * @param principalName   The principal name under whom to establish a session. 
	 * @param principalPassword  The password of the given principal.
	 *  
	 * @return The session key.
	 *          
	 * @throws VdsInvalidPrincipalException  In the event that the presented credentials
	 *                    do not authenticate the principal.
	 */
	public VxxOEMKey secureLogon(String principalName,String principalPassword) 
		throws VdsInvalidPrincipalException;
	
	/**
	 * Establishes a session key with which the session may be identified in further activity. The key
	 * returned by this method is to be included in all subsequent communication between client and
	 * the component defining this interface.
	 *  
	 * @param principalName   The principal name under whom to establish a session. 
	 * @param locale  The client's locale.
	 * @param version  The client's product version, whose major and minor numbers must match
	 *                    the server's.
	 *  
	 * @return The session key.
	 *          
	 * @throws VdsInvalidPrincipalException  In the event that the presented credentials
	 *                    do not authenticate the principal.
	 * @throws VdsVersionMismatchException In the event that the client and the server versions
	 *                    do not match.
	 */
	public VxxOEMKey secureLogonEx(String principalName,String locale, String version)
		throws VdsInvalidPrincipalException,VdsVersionMismatchException;  

	/**
	 * Invalidates the client session identified by the given key.
	 * 
	 * @param keySession  The key identifying a client session for invalidation.
	 * @return Whether a session matching this key was in fact found and removed.
	 */
	public boolean logout(VxxOEMKey keySession);

	/**
	 * Invalidates the principal session identified by the given key.
	 * 
	 * @param keySession  The key identifying a session for invalidation.
	 * @return Whether a session matching this key was in fact found and removed.
	 */
	public boolean principalLogout(VxxOEMKey keySession);

	/**
	 * Validates a client session against the given criterion. If validation fails, a
	 * <code>VdsValidationFailedException</code> is thrown.
	 * 
	 * @param keySession  The key identifying the client session for which to validate against
	 *                    the given criterion.
	 * @param criterion  The criterion by which to validate the session.
	 * @param versionTolerance  The version associated with the criterion.
	 *                   
	 * @throws VdsValidationFailedException in the event that validation fails.
	 */
	public void validateProduct(VxxOEMKey keySession,String criterion, int versionTolerance)	
		throws VdsValidationFailedException;    
}
