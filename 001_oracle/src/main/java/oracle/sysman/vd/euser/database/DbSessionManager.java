package oracle.sysman.vd.euser.database;

import java.util.Vector;

import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Keeps open sessions so each database is reached through one reused session, matched by name
 * ignoring case.
 */
public class DbSessionManager
{
	private Vector m_dbSessionList = null;
	
	/**
	 * DbSessionManager
	 */
	public DbSessionManager()
	{
		 m_dbSessionList = new Vector();	
	}

	/**
	 * cleanup
	 */
	public void cleanup()
	{
		debug("cleanup: enter..");
		
		if(m_dbSessionList != null)
		{
			// disconnect every session in the list
			int size = m_dbSessionList.size();
			int i;

			DbSession dbSession;

			// One failed disconnect is printed and skipped so the others still get closed. The
			// list is not emptied afterwards.
			for (i = 0; i < size; i++)
			{
				dbSession = (DbSession)m_dbSessionList.elementAt(i);
				try	
				{
					dbSession.disconnect();
				}
				catch(DbSessionException e)
				{
					e.printStackTrace();
				}
			}   
		}
		else
		{
    		debug("cleanup: no session list!");
		}
	}

	/**
	 * debug
	 * @return      : void
	       */
	    private void debug (String message)
	    {
	        AdminTRACE.out ("DbSession: " + message);
	    }


    /**
     * getTargetSession
     * @return      : DbSession
     */
    public DbSession getTargetSession(String dbToOpen, SessionCredProvider cProvider) throws DbSessionException
    {
    	return getTargetSession(dbToOpen, cProvider, false);
    }

    
    /**
     * getTargetSession
     * @return      : DbSession
     */
    public DbSession getTargetSession(String dbToOpen, SessionCredProvider cProvider, boolean newSessionOnly) 
                            throws DbSessionException
    {
		DbSession dbSession = null;
		
		debug("getTargetSession: enter for [" + dbToOpen + "]..");
	
		// do we already have an open session to the target db?
		DbSession tempSession;
		int       size     = m_dbSessionList.size();

		int       i;

		debug("getTargetSession: we have [" + size + "] sessions..");
		
   		// With newSessionOnly the cache is skipped, and the provider is told that a fresh session
   		// is wanted.
   		if (! newSessionOnly)
   		{
			for (i = 0; i < size; i++)
			{
				// see if we have match..
				tempSession = (DbSession)m_dbSessionList.elementAt(i);
				String sessionName = tempSession.getDatabaseName();
				
				debug("getTargetSession: use session [" + sessionName + "] ..?");
				
				// A session with a null database name throws NullPointerException here.
				if (tempSession.getDatabaseName().equalsIgnoreCase(dbToOpen))
				{
					dbSession 	 = tempSession;
					debug("getTargetSession: yes");
					break;
				}
				else
				{
		    		debug("getTargetSession: no..");
				}
			}
   		}
   		else
   		{
   			debug("getTargetSession: decline existing sessions..");
   		}
   		
		// if not, open a connection to the selected database
		if (dbSession == null)
		{
    		debug("getTargetSession: no sess found for [" + dbToOpen + "]");
			// ask the credential provider for the connect string
    		String connectString = cProvider.getConnectString(dbToOpen, newSessionOnly);
    		
    		debug("getTargetSession: build new sess [" + connectString + "]");
    			
    		// if we got a connect string..
    		if (connectString != null)
    		{
	    		// use DbSession class to open a connection
	    		dbSession = new DbSession(dbToOpen, connectString);
		
	    		if (dbSession != null)
	    		{
	    			// Sessions without a name are returned but never cached, because they could
	    			// not be matched later.
	    			if (dbToOpen != null)
	    			{
	    				if (dbSession.isConnected())
	    				{
	    					m_dbSessionList.addElement(dbSession);
	    				}
	    			}
	    		}
    		}
    		else
    		{
    			debug("getTargetSession: no connect string!");
    		}
		}
		return dbSession;
    	
    }
    
    /**
     * sessionDisconnect
     * @return      : void
     */
    public void sessionDisconnect( String sessionDB) throws DbSessionException
	{ 
    	debug("sessionDisconnect: enter for [" + sessionDB + "]..");
	

    	DbSession tempSession;
    	int       size     = m_dbSessionList.size();
		int       i;

		debug("sessionDisconnect: we have [" + size + "] sessions..");
		
		if (size > 0)
		{
			// Only the first matching session is closed and removed. The break right after
			// removeElementAt keeps the index shift from mattering.
			for (i = 0; i < size; i++)
			{
				// get dbSession from list
				tempSession = (DbSession)m_dbSessionList.elementAt(i);
				String sessionName = tempSession.getDatabaseName();
				
				// see if we have match..
				if (tempSession.getDatabaseName().equalsIgnoreCase(sessionDB))
				{
					// we have a dbSession so disconnect
					try
					{
						tempSession.disconnect();
						debug("sessionDisconnect: removing this session");
						// The session is removed only after disconnect succeeds; if disconnect
						// fails it stays in the list.
						m_dbSessionList.removeElementAt(i);
					}
					catch (DbSessionException e)
					{
						throw e;
					}
					break;
				}
			}
		}
	}
}
