package oracle.sysman.vds;

import java.util.Hashtable;

import oracle.sysman.vxx.VxxOEMKey;

/* ******************************************** ResourceSessionHashtable **************************************
 *************************************************************************************************************/
/**
 * A {@link Hashtable} variant to use in association with the client-session
 * descriptions that make up a {@link VdsImpl} instance.
 */
class ResourceSessionHashtable extends Hashtable {

	/**
	 * Fetches the client-session description stored under the given session
	 * identifier.
	 * 
	 * @param longKey  The client session identifier.
	 * 
	 * @return  The <code>ResourceSession</code> if found, <code>null</code> otherwise.
	 */
	ResourceSession get(Long longKey) {
		// Sessions are stored under a Long session id. Calling get with any other Object type
		// reaches Hashtable.get, not this overload.
		return (ResourceSession)super.get(longKey);
	}
  
	/**
	 * Fetches a client-session description for the session identified by the
	 * {@link VxxOEMKey} passed as an argument. The value returned (either
	 * a valid client-session description or <code>null</code>) is contingent 
	 * on whether such a client session exists.
	 *   
	 * @param vxxkeyOEMSession  The key identifying the client session.
	 * 
	 * @return  If the key identifies an existent client session, then the
	 *          <code>ResourceSession</code> representing that session. If not
	 *          found, <code>null</code>.
	 *          
	 * @throws  NullPointerException If <code>vxxkeyOEMSession</code> is <code>null</code>
	 */
	ResourceSession get(VxxOEMKey vxxkeyOEMSession) {
		// Only sessionId is used to look up the session. Other fields of the key, such as
		// username, take no part, so keys sharing a sessionId find the same session.
		return get(new Long(vxxkeyOEMSession.sessionId));
	}  
  
	/**
	 * Adds to the {@link ResourceSessionHashtable} collection a client-session
	 * description.
	 * 
	 * @param resourceSession  The client-session descriptor being added to the
	 *        collection.
	 *        
	 * @throws RuntimeException If the presented key to the session is either null
	 *         or if the key already exists in the collection.
	 */
	void put(ResourceSession resourceSession) {    
		// This check comes first because the next step reads sessionId from the key.
		if (resourceSession.getKey() == null) {
			throw new RuntimeException("Invalid ResourceSession(), no emKey");
		}
    
		// Hashtable.put has already replaced any earlier session with this one by the time a
		// duplicate is detected. When the exception is thrown, the table holds the new session.
		if (super.put(new Long(resourceSession.getKey().sessionId),
		    resourceSession) != null) {
			throw new RuntimeException("ResourceSession already present for emKey");
		}
	}
	
	/**
	 * A variant of the <code>remove</code> method that takes the client session 
	 * identifier to remove. On return from this method, the client session,
	 * if it existed, is no longer in the collection.
	 * 
	 * @param lSessionId  The client session identifier.
	 *     
	 * @return  The <code>ResourceSession</code> object that was 
	 *          <code>remove</code>d from the collection if such exists.
	 *          <code>null</code> otherwise.
	 */
	ResourceSession remove(long lSessionId) {
		// The long is boxed to match the Long keys written by put. Long compares by value, so a
		// fresh Long finds the stored entry.
		return (ResourceSession)super.remove(new Long(lSessionId));
	}

	/**
	 * A variant of the <code>remove</code> method that takes a {@link VxxOEMKey}
	 * as the client session identifier. On return from this method, the client
	 * session, if it existed, is no longer in the collection.
	 * 
	 * @param vxxkeyOEMSession  The key identifying the client session.
	 *     
	 * @return  The <code>ResourceSession</code> object that was 
	 *          <code>remove</code>d from the collection if such exists.
	 *          <code>null</code> otherwise.
	 * 
	 * @throws  NullPointerException If <code>vxxkeyOEMSession</code> is <code>null</code>
	 */
	ResourceSession remove(VxxOEMKey vxxkeyOEMSession) {
		// The same rule as get applies: only sessionId is used to find the session.
		return remove(vxxkeyOEMSession.sessionId);
	}
}
