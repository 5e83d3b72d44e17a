package oracle.mtg.plugin.server;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;
import java.util.Vector;

/**
 * Pool of JDBC connections keyed by user, password and URL, with a reference count per entry; all
 * pool state is guarded by this object's monitor, and waiters are woken by notifyAll on release.
 */
public class ConnectionCache 
{
  private Vector _cache = new Vector();
  private int _cacheSize;
  private boolean _bAlwaysConnect = false;
  
  public final static int UNLIMITED = -1;
  
  /**
   * nCacheSize caps the number of pooled connections, or UNLIMITED (-1) for no cap; bAlwaysConnect
   * stops a thread from reusing a connection it already holds, so each request needs a free entry.
   */
  public ConnectionCache(int nCacheSize, boolean bAlwaysConnect)
  {
    _cacheSize = nCacheSize;
    _bAlwaysConnect = bAlwaysConnect;
  }
  
	/**
	 * Check with DB what JDBC version we have
	 * 
	 * @param sUser
	 * @param sUserPW
	 * @param sDrvURL
	 * @return String JDBC version description
	 */
	public String getJDBCVersion(String sUser, String sUserPW, String sDrvURL)
	{
		// Stays empty if connecting or reading metadata fails, since every exception is swallowed.
		String sVersion = new String("");

		try
		{
			Connection conn = getConnection(sUser, sUserPW, sDrvURL);
      DatabaseMetaData mdMetaData = conn.getMetaData();
			sVersion = mdMetaData.getDriverName();
			sVersion += " Release ";
			sVersion += mdMetaData.getDriverVersion();
			
			// Release only runs on success; if getMetaData throws, the reference taken by
			// getConnection is never given back.
			releaseConnection(conn);
		}
		catch (Exception exp)
		{
		}

		return sVersion;
	}
	
  /**
   * Blocks until a matching connection frees up when the pool is full; an interrupt does not end
   * the wait. A thread holding a matching connection may get the same one again, so each call must
   * be paired with its own releaseConnection.
   */
  public synchronized Connection getConnection(String username, String password, String drvURL) throws SQLException
  {
    Connection c = null;
   
  	// check if we can find a free connection already used by this 
    // thread from the same database
    c = _checkForFreeConnection(username, password, drvURL);
    if (c != null)
    {
      return c;
    }
      
    // no free connections by this thread to this DB, 
    // check if we have any free cached connections
    // or if we can add a new connection to the pool
    c = _addNewConnection(username, password, drvURL);    
    if (c != null)
    {
      return c;
    }
    
    // the thread must wait for a free connection from this DB
    while ((c = _checkForFreeConnection(username, password, drvURL)) == null)
    {
      // no free entry matches, so a free entry for another DB or user can make room
      if (_evictFreeConnection() && (c = _addNewConnection(username, password, drvURL)) != null)
      {
        return c;
      }
      try
      {
        this.wait();
      }
      catch (InterruptedException e)
      {
        // Ignore exception
      }
    }
    
   	return (c);
  }

  private synchronized boolean _evictFreeConnection()
  {
    for (int i = 0; i < _cache.size(); i++)
    {
      ConnectionInfo item = (ConnectionInfo) _cache.elementAt(i);
      if (item.refCount == 0)
      {
        try
        {
          item.conn.close();
        }
        catch (SQLException e)
        {
        }
        _cache.removeElementAt(i);
        return true;
      }
    }
    return false;
  }
  
  /**
   * Same as the other getConnection, but the pool key is taken from the "user" and "password"
   * properties; a missing property gives null, which then throws in _checkForFreeConnection.
   */
  public synchronized Connection getConnection(String drvURL, Properties connProps) throws SQLException
  {
    Connection conn = null;
    
    String username = null;
    String password = null;
    
    username = connProps.getProperty("user");
    password = connProps.getProperty("password");
    
 	  	// check if we can find a free connection already used by this 
    // thread from the same database
    conn = _checkForFreeConnection(username, password, drvURL);
    if (conn != null)
    {
      return conn;
    }
      
    // no free connections by this thread to this DB, 
    // check if we have any free cached connections
    // or if we can add a new connection to the pool
    conn = _addNewConnection(drvURL, connProps);
    if (conn != null)
    {
      return conn;
    }
    
    // the thread must wait for a free connection from this DB
    while ((conn = _checkForFreeConnection(username, password, drvURL)) == null)
    {
      // no free entry matches, so a free entry for another DB or user can make room
      if (_evictFreeConnection() && (conn = _addNewConnection(drvURL, connProps)) != null)
      {
        return conn;
      }
       try
      {
        this.wait();
      }
      catch (InterruptedException e)
      {
        // Ignore Exception
      }
    }
    
    return (conn);
  }
    

  /**
   * Drops one reference; only when the count reaches zero is the owner cleared and waiters woken.
   * Releasing an unknown connection just prints a stack trace.
   */
  public synchronized void releaseConnection(Connection conn)
  {
    if (conn == null)
    {
      return;
    }
    boolean found = false;
    
    Thread t = Thread.currentThread();
    String name = t.getName();
    
    int size = _cache.size();

    for (int i = 0; i < size; i++)
    {
      ConnectionInfo item = (ConnectionInfo) _cache.elementAt(i);
      if (item.conn == conn)
      {
        found = true;
        if (item.refCount != 0)
          item.refCount--;
        
        // Callers are cleared here so the next acquirer records a fresh trace in
        // _checkForFreeConnection.
        if (item.refCount == 0)
        {
          item.threadOwner = "";
          
          this.notifyAll();
          
          item.callers.removeAllElements();
          
          return;
        }
      }
    }

    if (!found)
    {
      System.out.println("_releaseConnection did not find connection to release!");
      try
      {
        // Thrown only to capture and print the stack of the caller that released a connection not
        // in the pool.
        throw new Exception();
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Waits until no thread holds the connection, then closes it and removes it from the pool; close
   * errors are ignored.
   */
  public synchronized void closeConnection(Connection conn)
  {
    if (conn == null)
    {
      return;
    }
    
    int size = _cache.size();

    for (int i = 0; i < size; i++)
    {
      ConnectionInfo item = (ConnectionInfo) _cache.elementAt(i);
      if (item.conn == conn)
      {
        // wait for ref count to reach 0  
        while (item.refCount != 0)
        {
          try
          {
            this.wait();
          }
          catch (InterruptedException e)
          {
            // Ignore exception
          }
        }
        try
        {
          item.conn.close();
        }
        catch (SQLException e)
        {
        }
        _cache.removeElementAt(i);
        
        return;
      }
    }
  }
 
  /**
   * Closes every pooled connection in order, blocking on each one still referenced and printing
   * the traces of where it was acquired.
   */
  public synchronized void closeConnections()
  {
    int size = _cache.size();

    for (int i = 0; i < size; i++)
    {
      ConnectionInfo item = (ConnectionInfo) _cache.elementAt(i);
      // wait for ref count to reach 0  
      while (item.refCount != 0)
      {
        System.out.println("_closeConnections waiting for connection to be released!");
        
        System.out.println("Connection was locked in : ");
        for (int j = 0; j < item.callers.size(); j++)
        {
          Exception e = ((Exception)item.callers.elementAt(j));
          e.printStackTrace();
        }
              
        try
        {
          this.wait();
        }
        catch (InterruptedException e)
        {
          // Ignore exception
        }
      }
      try
      {
        item.conn.close();
      }
      catch (SQLException e)
      {
      }
    }
    _cache.removeAllElements();
  }

  /**
   * Closes only the first pooled connection for this user, after it is released; an empty or null
   * name does nothing.
   */
  public synchronized void closeUserConnections(String username)
  {
    if (username == null || username.length() == 0)
      return;
    
    int size = _cache.size();

    for (int i = 0; i < size; i++)
    {
      ConnectionInfo item = (ConnectionInfo) _cache.elementAt(i);
      if (item.username.equals(username))
      {
        // wait for ref count to reach 0  
        while (item.refCount != 0)
        {
          try
          {
            this.wait();
          }
          catch (InterruptedException e)
          {
            // Ignore exception
          }
        }
        try
        {
          item.conn.close();
        }
        catch (SQLException e)
        {
        }
        _cache.removeElementAt(i);
        
        return;
      }
    }
  }

  /**
   * Returns a matching connection and bumps its count, or null. Arguments are compared with
   * equals, so a null username, password or URL throws NullPointerException.
   */
  private synchronized Connection _checkForFreeConnection(String username, String password, String drvURL)
  {
    Connection c = null;
    ConnectionInfo item = null;
    
    // get the thread's name
    Thread t = Thread.currentThread();
    String name = t.getName();
    
    int size = _cache.size();
    for (int i = 0; i < size; i++)
    {
      item = (ConnectionInfo) _cache.elementAt(i);
      
      // a connection is usable if it is free or, unless AlwaysConnect is set,
      // already owned by this thread
      if (item.refCount == 0 
          || (!_bAlwaysConnect && item.threadOwner.equals(name)))
      {
        if (username.equals(item.username) &&
            password.equals(item.password) &&
            drvURL.equals(item.url))
        {
          item.refCount++;
          item.threadOwner = name;
          
          // Keeps one stack trace per holder run, so a stuck connection can be traced to where it
          // was first taken.
          if (item.callers.size() < 1)
          {
            try
            {
              throw new Exception();
            }
            catch (Exception ex)
            {
              item.callers.addElement(ex);
            }          
          }
          return item.conn;
        }
      }
    }

    return c;
  }			// end checkForFreeConnection

  /**
   * Returns null when the pool already holds _cacheSize entries, so the caller falls back to
   * waiting. The new entry starts owned by this thread with a count of 1.
   */
  private synchronized Connection _addNewConnection(String username, String password, String drvURL) throws SQLException
  {
    Connection conn = null;

    int size = _cache.size();
    
    // Uses == rather than >=, so the cap only holds if the size never passes it.
    if (_cacheSize != UNLIMITED && size == _cacheSize)
      return null;

    conn = _connect(username, password, drvURL);

    // get the thread's name
    Thread t = Thread.currentThread();
    String name = t.getName();
    
    // cache the connection
    ConnectionInfo conInfo = new ConnectionInfo(name, conn, 1, 
        username, password, drvURL);
    _cache.addElement(conInfo);
    
    try
            {
              // Records the acquiring stack trace for diagnostics in closeConnections.
              throw new Exception();
            }
            catch (Exception ex)
            {
              conInfo.callers.addElement(ex);
            } 
    return conn;
  }		// end _addConnection

  /**
   * Properties variant of _addNewConnection; the pool key comes from the "user" and "password"
   * properties.
   */
  private synchronized Connection _addNewConnection(String drvURL, Properties connProps) throws SQLException
  {
    Connection conn = null;

    int size = _cache.size();
    
    if (_cacheSize != UNLIMITED && size == _cacheSize)
      return null;

    conn = _connect(drvURL, connProps);

    // get the thread's name
    Thread t = Thread.currentThread();
    String name = t.getName();
    String username = connProps.getProperty("user");;
    String password = connProps.getProperty("password");;
    
    // cache the connection
    ConnectionInfo conInfo = new ConnectionInfo(name, conn, 1, 
          username, password, drvURL);

    _cache.addElement(conInfo);
    
    try
            {
              throw new Exception();
            }
            catch (Exception ex)
            {
              conInfo.callers.addElement(ex);
            }
    return conn;
  }		// end _addConnection

  /**
   * Opens a fresh connection with auto-commit on, so pooled connections never carry an open
   * transaction between users.
   */
  private synchronized Connection _connect(String username, String password, String drvURL) throws SQLException
  {
    Connection conn = null;

    conn = DriverManager.getConnection(drvURL, username, password);
    
    conn.setAutoCommit(true);
    
    return conn;
  }

  private synchronized Connection _connect(String drvURL, Properties connProps) throws SQLException
  {
    Connection conn = null;

    conn = DriverManager.getConnection(drvURL, connProps);
    
    conn.setAutoCommit(true);
    
    return conn;
  }
}
