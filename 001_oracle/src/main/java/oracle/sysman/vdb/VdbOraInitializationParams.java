/*
 * Loads Oracle initialization parameters through a database session and caches each one by name as
 * a VdbOraInitParamData. connect and disconnect manage the single held session; read and readAll
 * query V$PARAMETER and pass each row to loadParameter, which converts VALUE according to TYPE and
 * stores the entry. getParamData answers from the cache and falls back to read on a miss. A held
 * session that is not an auto-commit session supplies only its credentials for a temporary
 * auto-commit session, which is closed after each query.
 */
package oracle.sysman.vdb;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Reads Oracle initialization parameters from V$PARAMETER and keeps them
 * by name.
 */
public class VdbOraInitializationParams
{
  // Factory for the auto-commit sessions used by this class.
  private static VdbSessionFactory m_sessionFactory = new VdbSessionFactory(false,false);

  /**
   * the current session
   */
  private VdbSession m_session = null;

  /**
   * The Parameters
   */
  private Hashtable m_hashTable = new Hashtable();

  /**
   * No session is held yet, so connect must be called before read or readAll, which otherwise
   * throw IllegalStateException.
   */
  public VdbOraInitializationParams()
  {
  }

  /**
   * Create the instance from the given credentials. This constructor 
   * immediately connects with the given parameters.
   *
   */
  public VdbOraInitializationParams(String user, 
                                    String password,
                                    String databaseName, 
                                    String machineName) 
                                        throws VdbSQLException,
                                               VdbLostConnectionException
  {
    connect(
      user,
      password,
      databaseName,
      machineName);
  } 

  /**
   * Create the instance from a session provided
   */
  public VdbOraInitializationParams(VdbSession session)  
           throws VdbSQLException, 
                  VdbLostConnectionException
  {
    connect(session);
  }



  /**
   * clears all parameters - does not disconnect...
   */
  public void clear()
  {
    m_hashTable.clear();
  }

  public void connect(String user, 
                      String password,
                      String databaseName, 
                      String machineName) throws VdbSQLException, 
                                              VdbLostConnectionException
  {
    // Any previously held session is closed first, so at most one session is held at a time.
    disconnect();

    // The locale is passed in its string form, for example "en_US".
    VxxTargetCredentials tempCred = new VxxTargetCredentials(
                                            user,
                                            password,
                                            databaseName,
                                            machineName,
                                            Locale.getDefault().toString());

    // The factory returns an auto-commit session, so read and readAll later use it directly
    // instead of opening a temporary one.
    m_session = m_sessionFactory.getAutoCommitSession(tempCred);
  }

  public void connect(VdbSession session) throws VdbSQLException, VdbLostConnectionException
  {
    // The given session becomes owned by this object, and a later disconnect or connect closes it.
    disconnect();
    m_session = session;
  }

  /**
   * Disconnect from the database
   */
  public void disconnect() throws VdbSQLException, 
                                  VdbLostConnectionException
  {
    if (m_session != null)
    {
      m_session.close();
      m_session = null;
    }
  }


  /**
   * Returns null when not connected. An auto-commit held session is returned as it is; otherwise a
   * new session is opened from the held session's credentials, and callers must close it, which
   * read and readAll do by comparing it with m_session.
   */
  private VdbAutoCommitSession getAutoCommitSession() throws VdbSQLException,
                                                         VdbLostConnectionException
  {
    VdbAutoCommitSession autoSession = null;

    if (m_session != null)
    {
      if(m_session instanceof VdbAutoCommitSession)
        autoSession = (VdbAutoCommitSession)m_session;      
      else
      {
        VxxTargetCredentials cred = m_session.getCredentials();
        autoSession = m_sessionFactory.getAutoCommitSession(cred);
      }
    }

    return(autoSession);
  }

  public int getCount()
  {
    return(m_hashTable.size());
  }

  public VdbOraInitParamData getParamData(String name)
  {
    VdbOraInitParamData data = (VdbOraInitParamData)m_hashTable.get(name);
    if(data == null)
    {
      // Only the two database exceptions are caught, so null means either an unknown name or a
      // failed query; the IllegalStateException that read throws when not connected still
      // propagates.
      try
      {
        read(name);
        data = (VdbOraInitParamData)m_hashTable.get(name);
      }
      catch (VdbSQLException sqlEx)
      { }
      catch (VdbLostConnectionException connEx)
      { }
    }
    return(data);
  }

  private void loadParameter(VdbResultSet resultSet) throws VdbSQLException, VdbLostConnectionException
  {
    Long      l;
    String    string;
    boolean   temp;
    Boolean   boolTemp;

    VdbOraInitParamData data = new VdbOraInitParamData();
    // now read data and save value
    data.setNumber(resultSet.getLong("NUM"));
    data.setName(resultSet.getString("NAME"));
    data.setType(resultSet.getInt("TYPE"));


    Object tempValue = null;

    // A type code outside the three constants leaves the stored value null.
    switch(data.getType())
    {
      // Any VALUE other than exactly "TRUE" becomes false, including lower-case "true".
      case VdbOraInitParamData.TYPE_BOOLEAN:
      {             
        string = resultSet.getString("VALUE");
        temp   = false;

        if(string.equals("TRUE"))
          temp = true;

        boolTemp = new Boolean(temp);      
        tempValue = (Object)boolTemp;
        break;
      }
      case VdbOraInitParamData.TYPE_STRING:
      {             
        string = resultSet.getString("VALUE");
        tempValue = (Object)string;
        break;
      }
      case VdbOraInitParamData.TYPE_NUMBER:
      {             
        // The default of 0 is kept when both the numeric read and the text parse fail.
        l = new Long(0);

        try
        {
          // A NumberFormatException from the numeric read is handled by parsing the text form
          // instead.
          l = new Long(resultSet.getLong("VALUE"));
        }
        catch(NumberFormatException nfEx)
        {
          // fall back to parsing the integer part of the text value
          NumberFormat nf = new DecimalFormat();
          // Integer-only parsing stops at the decimal point, so "8192" gives 8192 and "1.5" gives
          // 1.
          nf.setParseIntegerOnly(true);
          String paramValue = resultSet.getString("VALUE");

          try
          {
            l = (Long)nf.parse(paramValue);
          }
          catch (ParseException peEx)
          {
          }
        }
        tempValue = (Object)l;
        break;
      }
    }


    data.setValue(tempValue);      
    // An entry with the same name is replaced, so reading a parameter again refreshes its value.
    m_hashTable.put(data.getName(), data);
  }

  /**
   * 
   * test and demonstration code
   */
  public static void main(String[] args) throws VdbSQLException, VdbLostConnectionException
  {
    // Needs user, password and database arguments; the host is always passed empty.
    if(args.length < 3)
    {
      System.err.println("Insufficient arguments!");
      System.exit(0);
    }

    String user = args[0];
    String pass = args[1];
    String database = args[2];
    String host = "";

    VdbOraInitializationParams params = new VdbOraInitializationParams();      
    System.out.println("Connecting...");
    params.connect(
      user,
      pass,
      database,
      host);



    String[] paramArr =
    {
      "enqueue_resources",
      "nls_language",
      "db_block_buffers",
      "db_block_lru_statistics",
    };



    System.out.println("Reading parameters...");
    for(int x = 0; x < paramArr.length; ++x)
    {
      params.read(paramArr[x]);
    }



    int    count = 0;
    Enumeration paramList = params.parameters();

    while(paramList.hasMoreElements())
    {
      VdbOraInitParamData data = (VdbOraInitParamData)paramList.nextElement();

      System.out.println(data);
      ++count;
    }
    System.out.println("Done listing -- count = " + count);


    System.out.println("Parameter count = " + params.getCount());
  }

  /**
   * 
   * Get a list of the parameters.
   *
   * @return An enumeration of the parameters.
   */
  public Enumeration parameters()
  {
    return(m_hashTable.elements());
  }

  /**
   * Reads the named parameter
   */
  public boolean read(String paramName) throws VdbSQLException, VdbLostConnectionException
  {
    VdbStatement  stmt = null;
    VdbResultSet  resultSet;
    VdbAutoCommitSession autoCommitSession = getAutoCommitSession();


    if (autoCommitSession == null)
      throw new IllegalStateException("Not connected");

    boolean   retval = false;

    try
    {
      // The name is bound as a parameter rather than concatenated into the SQL text.
      stmt = autoCommitSession.createStatement("SELECT NUM, NAME, TYPE, VALUE FROM V$PARAMETER WHERE NAME = ?");

      stmt.bindParameter(paramName);
      resultSet = autoCommitSession.executeQuery(stmt);


      // retval becomes true once at least one row matches the name.
      while (resultSet.next())
      {
        loadParameter(resultSet);
        retval = true;
      }
    }
    finally
    {
      if(stmt != null)
      {
        stmt.close();
        stmt = null;
      }

      // Compared by identity: only a temporary session is closed, and the held session stays open
      // for later calls.
      if(autoCommitSession != m_session)
      {
        autoCommitSession.close();
        autoCommitSession = null;
      }
    }

    return(retval);
  }


  /**
   * Reads all initialization parameters
   */
  public void readAll() throws VdbSQLException, VdbLostConnectionException
  {
    VdbStatement stmt = null;
    VdbResultSet resultSet;

    VdbAutoCommitSession autoCommitSession = getAutoCommitSession();

    if (autoCommitSession == null)
      throw new IllegalStateException("Not connected");

    try
    {
      // Rows arrive in NUM order, but the Hashtable does not keep that order when parameters()
      // enumerates it.
      stmt = autoCommitSession.createStatement("SELECT NUM, NAME, TYPE, VALUE FROM V$PARAMETER ORDER BY NUM");
      resultSet = autoCommitSession.executeQuery(stmt);

      while (resultSet.next())
      {
        loadParameter(resultSet);
      }
    }
    finally
    {
      if(stmt != null)
      {
        stmt.close();
        stmt = null;
      }

      if(autoCommitSession != m_session)
      {
        autoCommitSession.close();
        autoCommitSession = null;
      }
    }
  }


  /**
   * Reconnect to the database
   */
  public void reconnect(String user, 
                        String password, 
                        String databaseName,
                        String machineName) throws VdbSQLException, VdbLostConnectionException
  {
    // Behaves exactly like connect, which closes the current session before opening the new one.
    connect(
      user,
      password,
      databaseName,
      machineName);
  }


  /**
   * remove a parameter by name
   */
  public VdbOraInitParamData remove(String name)
  {
    // Returns the removed entry, or null if the name was absent; a later getParamData for the same
    // name reads it from the database again.
    return((VdbOraInitParamData)m_hashTable.remove(name));
  }

}
