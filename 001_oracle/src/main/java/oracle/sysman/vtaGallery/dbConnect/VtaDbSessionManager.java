/*
 * Keeps one open database session per target service, keyed by the upper-cased service name, and
 * tells registered listeners when sessions are added, replaced or removed. A lookup through
 * getTargetSession that misses runs a modal connect through VtaDbConnectCommandHandler and
 * registers the result with addVdbSession, which also closes any displaced session and schedules a
 * SaveConfigTask. The flags m_bAdd, m_bAlwaysAdd and m_connectingToDB carry state between these
 * calls. A separate repository session comes from a VboDBServer engine using the OEM key, and is
 * released when the key's timestamp changes or when doCleanup runs.
 */
package oracle.sysman.vtaGallery.dbConnect;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.thread.TaskScheduler;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtaDbSessionManager
{
/**
 * Buffer size passed to each session's setSQLLoggingOn whenever m_SQLLoggingOn is set.
 */
private static final short SQL_LOG_SIZE = 100;

/**
 * Maps the upper-cased service name to its VdbIDLSession, so "orcl" and "ORCL" hit the same entry.
 */
private Hashtable            m_sessionTable = new Hashtable();
private ListenerManager      listenerManager = new ListenerManager();
protected VdbIDLSessionFactory  m_sqlEngine = null;

private VdvUser m_vdvUser = null;
private VxxOEMKeySource m_oemKeySource = null;

protected BufferedFrame m_frame = null;
protected ImageLoader m_imgLoader = null;

private boolean m_checkSysPrivs = false;

private VdbIDLSession m_repositorySession = null;
/**
 * OEM key used to obtain m_repositorySession; getRepositorySession compares its perSessionToken
 * timestamp against the source's current key.
 */
private VxxOEMKey cachedOEMKey = null;

/**
 * Blocks a second connect on a lookup miss; it is set by the getTargetSession paths and cleared
 * here only through setConnectingToDB.
 */
protected boolean m_connectingToDB = false;
protected boolean m_SQLLoggingOn = false;
/**
 * When false, the next addVdbSession call registers nothing and sets this back to true, so exactly
 * one call is skipped.
 */
protected boolean m_bAdd = true;
protected boolean m_bAlwaysAdd = false; // add the next session even if its target is already registered



public VtaDbSessionManager(VdbIDLSessionFactory sqlEngine, VdvUser vdvUser, VxxOEMKeySource oemKeySource, BufferedFrame frame, ImageLoader imgLoader)
	{
	m_sqlEngine = sqlEngine;
	m_vdvUser = vdvUser;
	m_oemKeySource = oemKeySource;
	m_frame = frame;
	m_imgLoader = imgLoader;
	}
public void addVdbSession(VdbIDLSession sess)
	{
	// Modal Session Connect will try to register itself after connect.  This will add a duplicate
	// copy of the session.
	if(!m_bAdd)
		{
		// reset flag so only the one session from the modal connect is skipped
		m_bAdd = true;
		return;
		}
	if (sess != null)
		{
		// If the target is already registered, the new session is dropped without being closed,
		// unless m_bAlwaysAdd lets this one add through; that flag is then cleared.
		if(!m_bAlwaysAdd && isExistingSession(sess.getService().toUpperCase()))
			return;

		m_bAlwaysAdd = false;

		if(m_SQLLoggingOn)
			{
			sess.setSQLLoggingOn(SQL_LOG_SIZE);
			}

		//set the OemUserName for every vdbidlsession
		if(sess!=null && m_vdvUser!=null)
			{
			sess.setOemUserName(m_vdvUser.getUserName());
			}

		String target = sess.getService();
		// Hashtable.put returns the entry it displaced, which only happens when m_bAlwaysAdd
		// allowed a duplicate; that old session is closed so it does not stay open.
		Object oldSess = m_sessionTable.put(target.toUpperCase(), sess);

		if(oldSess != null && oldSess instanceof VdbIDLSession)
			{
			try
				{
				((VdbIDLSession)oldSess).close();
				}
			catch(Exception ex)
				{
				VxxtTRACE.out(ex);
				}
			}

		VtaDbSessionEvent event = new VtaDbSessionEvent(this, target, sess);
		Enumeration e = listenerManager.getListeners();

		if(e != null)
			{
			while(e.hasMoreElements())
				((VtaDbSessionListener)(e.nextElement())).addVdbSession(event);
			}

		// schedule saving the configuration for the new session
		VtaDbBootstrapApp app = null;
		// The image loader is used as the app when it is one, otherwise the "DB_BOOTSTRAP_APP"
		// runtime resource; if neither yields an app, no save is scheduled.
		if(m_imgLoader instanceof VtaDbBootstrapApp)
			app = (VtaDbBootstrapApp)m_imgLoader;
		else
			app = (VtaDbBootstrapApp)ClientRuntime.getDefault().getResource("DB_BOOTSTRAP_APP");
		if(app != null)
			{
			TaskScheduler scheduler = TaskScheduler.getDefaultTaskScheduler();
			SaveConfigTask task = new SaveConfigTask(app, sess);
			scheduler.schedule(task, 50);
			}
		} 
	}
public void addVtaDbSessionListener(VtaDbSessionListener listener)
	{
	listenerManager.addListener(listener);
	}
/**
 * Sends a remove event carrying a null session only if the target ended up with no registered
 * session; otherwise nothing is sent.
 */
public void cancelConnectingToDB(String target)
	{
	// notify the listeners that no session was added for the target

	if(findSessionByTarget(target) == null)
		sendMessageRemoveVdbSession(target);
	}
/**
 * Closes every registered session, logging each failure and continuing, then empties the table and
 * releases the repository session, ignoring errors from that release.
 */
public void doCleanup()
	{
	Enumeration e = m_sessionTable.elements();
	
	while(e.hasMoreElements())
		{
		try
			{
			((VdbIDLSession)e.nextElement()).close();
			}
		catch (Exception ex)
			{
			VxxtTRACE.out(ex);
			}
		}				

	m_sessionTable.clear();

	// release the repository session
	try
		{
		if(m_sqlEngine instanceof VboDBServer)
			{

			if(m_repositorySession != null)
				{
				((VboDBServer)m_sqlEngine).releaseRepositorySession(m_repositorySession.getCORBASession());
				m_repositorySession = null;
				}
			}
		}
	catch(VdbSQLException ex) {}
	catch(VdbLostConnectionException ex) {}
	}
public VdbIDLSession findSessionByTarget(String target)
	{
	// The target must not be null, since toUpperCase is called on it.
	VdbIDLSession sess = (VdbIDLSession)m_sessionTable.get(target.toUpperCase());

	return sess;
	}
public boolean getCheckSysPrivs()
	{
	return m_checkSysPrivs;
	}
/**
 * Returns the manager stored as the "DB_SESSION_MGR_RSC" resource, or null when no runtime is
 * given or no such resource exists.
 */
public static final VtaDbSessionManager getInstance(ClientRuntime vrtClientRuntime)
	{
	VtaDbSessionManager sessionManager = null;

	if(vrtClientRuntime != null)
		sessionManager = (VtaDbSessionManager)vrtClientRuntime.getResource("DB_SESSION_MGR_RSC");

	return sessionManager;
	}
public synchronized VdbIDLSession getNewTargetSession(String target)
	{
	return getNewTargetSession(target, false, m_frame);
	}
/**
 * Always opens a fresh connection, even when the target already has one; that existing session is
 * first handed to the handler with setSession. Because m_bAdd is false during the connect, the
 * handler's registration is skipped and the new session stays out of the table. Sys-privilege
 * checking is turned off for the connect and then set to true, whatever its earlier value was.
 */
public synchronized VdbIDLSession getNewTargetSession(String target, boolean modal, BufferedFrame frame)
	{
	// used mainly for cloning connection; cannot use existing session

	VdbIDLSession sess = findSessionByTarget(target);

	if(m_sqlEngine == null)
		return null;
	
	// Fetches the key from the source on every call rather than using cachedOEMKey.
	VxxOEMKey oemKey = null;
	if(m_oemKeySource != null)
		{
		oemKey = m_oemKeySource.getOEMKey();
		}

	// clone
	if(sess != null)
		VtaDbConnectCommandHandler.setSession(sess);

	m_bAdd = false;
	setCheckSysPrivs(false);
	sess = VtaDbConnectCommandHandler.doConnectModal(target, m_vdvUser, oemKey, frame, m_imgLoader, m_sqlEngine, this, modal);
	if(sess != null)
		{
		sess.setSQLTaggingOn(false);
		}
	m_bAdd = true;
	setCheckSysPrivs(true);
 
        return sess;
 	}
/**
 * Fetches the key once and then returns the cached copy; returns null if there is no source and
 * nothing is cached yet.
 */
protected VxxOEMKey getOEMKey()
	{
	if(cachedOEMKey != null)
		{
		return cachedOEMKey;
		}

	if(m_oemKeySource == null)
		return null;

	cachedOEMKey = m_oemKeySource.getOEMKey();

	return cachedOEMKey;
	}
public synchronized VdbIDLSession getRepositorySession()
	{
	if(m_oemKeySource == null)
			return null;

	if(!(m_sqlEngine instanceof VboDBServer))
		{
		return null;
		}

	// Detect change in the OEM key.
	// If the key changed, release the repository session
	// so that the new OEM key will be used.

	if(cachedOEMKey != null)
		{
		// A new key from the source has a different timestamp. When that happens, the old
		// repository session is released and both fields are cleared, so the code below fetches a
		// session with the new key.
		if(cachedOEMKey.perSessionToken.timeStamp != m_oemKeySource.getOEMKey().perSessionToken.timeStamp)
			{
			if(m_repositorySession != null)
				{
				try
					{
					((VboDBServer)m_sqlEngine).releaseRepositorySession(m_repositorySession.getCORBASession());
					}
				catch(VdbSQLException ex) {}
				catch(VdbLostConnectionException ex) {}
				}
			m_repositorySession = null;
			cachedOEMKey = null;
			}
		}

	if(m_repositorySession != null)
		{
		return m_repositorySession;
		}

	// If the key is invalid, the error is logged and null is returned with the cache untouched. If
	// the engine returns null, the key is still cached but the session stays null, so the next
	// call tries again.
	try
		{
		VdbCORBASession temp = ((VboDBServer)m_sqlEngine).getRepositorySession(m_oemKeySource.getOEMKey());
		if(temp != null)
			{
			m_repositorySession = new VdbIDLSession(temp);
			}
		// save the OEMKey that was used
		cachedOEMKey = m_oemKeySource.getOEMKey();
		}
	catch(VxxInvalidOEMKeyException ex)
		{
			VxxtTRACE.out("VxxInvalidOEMKeyException: "+ex);
		}
	
	return m_repositorySession;
	}
public synchronized VdbIDLSession getTargetSession(String target)
	{
	return getTargetSession(target, false);
	}
/**
 * Returns the registered session, or connects modally on a miss and passes bAdding through to the
 * handler. It returns null on a miss when there is no engine or a connect is already marked in
 * progress.
 */
public synchronized VdbIDLSession getTargetSession(String target, boolean bAdding)
	{
	VdbIDLSession sess = findSessionByTarget(target);

	if (sess == null)
		{
		if(m_sqlEngine == null || m_connectingToDB == true)
			return null;
			
		// Not cleared in this method, so later misses return null until setConnectingToDB(false)
		// is called.
		m_connectingToDB = true;
		VxxOEMKey oemKey = null;
		if(m_oemKeySource != null)
			{
			oemKey = m_oemKeySource.getOEMKey();
			}

		sess = VtaDbConnectCommandHandler.doConnectModal(target, m_vdvUser, oemKey, m_frame, m_imgLoader, m_sqlEngine, this, bAdding);
		
		if(sess != null)
			{	
			addVdbSession(sess);
			}
		}

	return sess;
	}
/**
 * Follows the same path as getTargetSession(target, false).
 */
public synchronized VdbIDLSession getTargetSessionModalConnect(String target)
	{
	// returns the existing session for the target, otherwise connects modally

	VdbIDLSession sess = findSessionByTarget(target);

	if (sess == null)
		{
		if(m_sqlEngine == null || m_connectingToDB == true)
			return null;
			
		m_connectingToDB = true;
		VxxOEMKey oemKey = null;
		if(m_oemKeySource != null)
			{
			oemKey = m_oemKeySource.getOEMKey();
			}

		sess = VtaDbConnectCommandHandler.doConnectModal(target, m_vdvUser, oemKey, m_frame, m_imgLoader, m_sqlEngine, this, false);
		
		if(sess != null)
			{	
			addVdbSession(sess);
			}
		}

	return sess;
	}
public boolean isExistingSession(String targetName)
	{
	return (findSessionByTarget(targetName) == null) ? false : true;
	}
/**
 * Listeners are told before the session is closed and removed. An unknown target does nothing.
 */
public void removeVdbSession(String target)
	{
	VdbIDLSession sess = findSessionByTarget(target);

	if(sess != null)
		{
		// notify the listeners about the removed session

		sendMessageRemoveVdbSession(target);

		try
			{
			sess.close();
			}
		catch(VdbSQLException ex)
			{
			VxxtTRACE.out(ex);
			}
		catch(VdbLostConnectionException ex)
			{
			VxxtTRACE.out(ex);
			}

		m_sessionTable.remove(target.toUpperCase());

		}
	}
public void removeVtaDbSessionListener(VtaDbSessionListener listener)
	{
	listenerManager.removeListener(listener);
	}
/**
 * Removes and closes the entry under target, then registers sess under its own service name, which
 * may differ from target, and passes both to listeners. Unlike addVdbSession, there is no
 * duplicate check and no config save. sess must be non-null, because getService is called on it
 * unconditionally.
 */
public void replaceVdbSession(VdbIDLSession sess, String target)
	{
	Object oldSess = m_sessionTable.remove(target.toUpperCase()) ;
	
	if(oldSess != null)
		{
		if (oldSess instanceof VdbIDLSession)
			{
			try
				{
				((VdbIDLSession)oldSess).close();
				}
			catch(VdbSQLException ex)
				{
				VxxtTRACE.out(ex);
				}
			catch(VdbLostConnectionException ex)
				{
				VxxtTRACE.out(ex);
				}
			}
		else
			{
			VxxtTRACE.out(new Throwable("VtaDbSessionManager. Trying to remove invalid VdbIDLSession."));
			}
		}

	if(m_SQLLoggingOn)
		{
		sess.setSQLLoggingOn(SQL_LOG_SIZE);
		}

	//set the OemUserName for every vdbidlsession
	if(sess!=null && m_vdvUser!=null)
		{
		sess.setOemUserName(m_vdvUser.getUserName());
		}

	String newTarget = sess.getService();
	m_sessionTable.put(newTarget.toUpperCase(), sess);

	VtaDbSessionEvent event = new VtaDbSessionEvent(this, newTarget, sess);
	Enumeration e = listenerManager.getListeners();

	if(e != null)
		{
		while(e.hasMoreElements())
			((VtaDbSessionListener)(e.nextElement())).replaceVdbSession(event, target);
		}
	}
private void sendMessageRemoveVdbSession(String target)
	{
	VtaDbSessionEvent event = new VtaDbSessionEvent(this, target, null);
	Enumeration e = listenerManager.getListeners();

	if(e != null)
		{
		while(e.hasMoreElements())
			((VtaDbSessionListener)(e.nextElement())).removeVdbSession(event);
		}
	}
/**
 * One-shot: addVdbSession clears it after the next session that reaches registration.
 */
public void setAlwaysAdd(boolean value)
	{
	m_bAlwaysAdd = value;
	}

public void setCheckSysPrivs(boolean checkSysPrivs)
	{
	m_checkSysPrivs = checkSysPrivs;
	}
public void setConnectingToDB(boolean connectingToDB)
	{
	m_connectingToDB = connectingToDB;
	}
public void setSQLLoggingOn(boolean bOn)
	{
	m_SQLLoggingOn = bOn;
	}
}
