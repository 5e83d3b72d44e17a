package oracle.sysman.vds;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;

import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

/* ********************************* ResourceSession.java ***********************************
 Private class holding all the resources related to a session.
 m_hashResourceId is a list of all the resources held on behalf of this session
 ******************************************************************************************/
/**
 * The <code>ResourceSession</code> class is a private class used to keep track
 * of resources registered on behalf of a client session.
 * 
 * <p>The list of resources is implemented by a {@link ResourceIdHashtable} object.</p>
 */
class ResourceSession extends ResourceListNode {
	
	/**
	 * The key uniquely identifying the client session on behalf of which resources
	 * are held.
	 */
	private transient VxxOEMKey m_emKey;
	
	/**
	 * The time this session was created or its timestamp was last updated.
	 */
	private transient Date m_dateHeartbeat;	  
	
	/**
	 * The container of the resources held by a client, a container implemented as a
	 * {@link ResourceIdHashtable} object.
	 */
	private transient ResourceIdHashtable m_hashResourceId;

	/**
	 * Constructs a {@link ResourceSession} object and all of its private members.
	 * 
	 * @param vxxkeyOEMSession  The key identifying the client session.
	 */
	ResourceSession(VxxOEMKey vxxkeyOEMSession) {
		// The heartbeat clock starts at creation, so a new session counts as fresh until its first
		// heartbeat, when updateTimestamp is called.
		m_emKey = vxxkeyOEMSession;
		m_dateHeartbeat = new Date(System.currentTimeMillis());
		m_hashResourceId = new ResourceIdHashtable();
	}
	  
	/**
	 * Deregisters a resource held on behalf of this session.
	 * 
	 * @param resourceId  The identification of the resource to be deregistered.
	 *     
	 * @return The result of the deregistry as indicated by the following:
	 *         <ul><li>If the result is <code>null</code>, then there was no
	 *             resource registered as given by <code>resourceId</code>.</li>
	 *         <li>Else, the resource was known and successfully deregistered</li>
	 *      </ul>
	 */
	ResourceId deregisterResource(ResourceId resourceId) {
		  // Keys are ResourceId instances compared by identity. Only the object returned by
		  // registerResource matches, and anything else yields null.
		  return (ResourceId)m_hashResourceId.remove(resourceId);
	  }
	
	  
	/**
	 * @return The {@link VxxOEMKey} that identifies the client session.
	 */
	VxxOEMKey getKey() {
		return m_emKey;
	}
	  
	/**
	 * @return The time this session was created or last updated.
	 */
	Date getTimestamp() {
		return m_dateHeartbeat;
	}
	  
	/**
	 * Registers a resource on behalf of this session.
	 * 
	 * @param vxxkeyOEMSession  The key identifying the client session;
	 * @param listenerResource  The <code>ResourceListener</code> associated
	 *     with the resource.
	 * @param objUserData  Any general-purpose user-specified data. 
	 *            
	 * @return The unique identification of the resource being registered.
	 */
	  ResourceId registerResource(VxxOEMKey vxxkeyOEMSession, ResourceListener
	      listenerResource, Object objUserData) {
		  // Every call builds a new ResourceId. Registering the same listener twice therefore
		  // gives two separate entries, each of which must be deregistered.
		  ResourceId resourceId = new ResourceId(vxxkeyOEMSession, listenerResource,
		      objUserData);
		  
		  // Key and value are the same object. This lets deregisterResource return the stored id
		  // and lets keys() enumerate the ResourceIds themselves.
		  m_hashResourceId.put(resourceId, resourceId);
		  return resourceId;
	  }
	
	  
	/**
	 * @return  An enumerated list of all the resources held by the client.
	 */
	Enumeration resourceElements() {
	  // The enumeration comes from the live table, not a copy. Registering or deregistering while
	  // walking it changes what it yields.
	  return m_hashResourceId.keys();
	}

	/**
	 * @return  A representation of the current client session, consisting of the
	 *          user name, the session identifier, the timestamp, and the current
	 *          number of registered resources.
	 */
	public String toString() {
		  StringBuffer sbuffer = new StringBuffer();
		  // This throws NullPointerException if the session was built with a null key.
		  sbuffer.append("User:"); sbuffer.append(getKey().username);
		  sbuffer.append(", Session: "); sbuffer.append(getKey().sessionId);
		  sbuffer.append(", Updated: ");
		  // A new formatter is made per call because SimpleDateFormat is not thread-safe. The
		  // output is month/day/year with 24-hour time and milliseconds.
		  sbuffer.append(VxxxDate.getDateString(getTimestamp(),
			  new SimpleDateFormat("MM/dd/yyyy HH:mm:ss.SSS")));
		  sbuffer.append(", Resources: ");sbuffer.append(m_hashResourceId.size());
		  return sbuffer.toString();
	  }
	  
	  
	/**
	 * Sets the timestamp associated with this client session to the current time.
	 */
	void updateTimestamp() {
		  VxxtTRACE.out("Updating timestamp for " + m_emKey.username + "/" +
		      m_emKey.sessionId, 2);
		  // This replaces the Date object rather than mutating it, so a Date obtained earlier from
		  // getTimestamp keeps the old time.
		  m_dateHeartbeat = new Date(System.currentTimeMillis());
	}
}
