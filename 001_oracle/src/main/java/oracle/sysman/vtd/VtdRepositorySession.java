/*
 * Opens repository database sessions for one set of credentials, keeping one auto-commit session
 * and one transaction session, each created lazily through a session factory and then cached. The
 * constructor fetches both, so construction fails if either cannot be opened. Each successful open
 * is also copied into static fields shared by all instances, which isAvailable checks and
 * clearRepositorySession resets. On a SQL or lost-connection failure the reason is saved for
 * getErrorText before the exception is rethrown.
 */
package oracle.sysman.vtd;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vxx.VxxTargetCredentials;

// this class stores all the information about the repository connection in one place.

public class VtdRepositorySession
{
  private VxxTargetCredentials m_credentials = null;
  private VdbAutoCommitSession m_autoSession = null;
  private VdbTransactionSession m_transSession = null;
  private VdbSessionFactory m_sessionFactory = null;
  private String m_reason = null;
  private String m_username = null;	// store the username in upper case

  // temporary storage for the sessions.
  private static VdbAutoCommitSession m_staticAutoSession = null;
  /**
   * These hold the session most recently opened by any instance; a later instance overwrites an
   * earlier one's entries.
   */
  private static VdbTransactionSession m_staticTransSession = null;

  public VtdRepositorySession(VxxTargetCredentials credentials)
    throws Exception
  {
    if (Vtd.DEBUG)
    {
      Vtd.TRACE("VtdRepositorySession.<init>");
    }
    m_credentials = credentials;
    m_username = credentials.username.toUpperCase();
    m_sessionFactory = new VdbSessionFactory();


    // retrieve the Sessions.
    getTransSession();
    getAutoSession();

  }

  public static void clearRepositorySession()
  {
    if (Vtd.DEBUG)
    {
      Vtd.TRACE("VtdRepositorySession.clearRepositorySession");
    }
    // Only the shared references are dropped; instances keep their cached sessions and keep
    // returning them.
    m_staticAutoSession = null;
    m_staticTransSession = null;

  }

  public VdbAutoCommitSession getAutoSession()
    throws Exception
  {
    if (Vtd.DEBUG)
    {
      Vtd.TRACE("VtdRepositorySession.getAutoSession");
    }

    // The empty-username check runs on every call, before the cache check, so even an already
    // cached session is not returned for empty credentials.
    if (m_credentials.username.length() == 0)
    {
      VtdError error = new VtdError(0, VtdMsgStr.formatMessage("0061"));
	throw new VtdException(error, true);
    }

    // After a failure the field stays null, so the next call tries the factory again.
    if (m_autoSession == null)
    {
      try
      {
        m_autoSession = m_sessionFactory.getAutoCommitSession(m_credentials);
        m_autoSession.usingOrb = false;
        m_staticAutoSession = m_autoSession;
      }
      catch (VdbSQLException e)
      {
        if (Vtd.DEBUG)
        {
          Vtd.TRACE("VtdRepositorySession.getAutoSession : VdbSQLException generated = " + e.reason);
        }
        // Kept for getErrorText after the rethrow; a later success does not clear it.
        m_reason = e.reason;
	  throw e;
      }
      catch (VdbLostConnectionException e)
      {
        if (Vtd.DEBUG)
        {
          Vtd.TRACE("VtdRepositorySession.getAutoSession : VdbLostConnectionException generated");
        }
        m_reason = e.reason;
	  throw e;
      }
    }
    return m_autoSession;
  }

  public String getErrorText()
  {
    // Null until a session open has failed.
    return m_reason;
  }

  public static VdbAutoCommitSession getStaticAutoSession()
  {
    return m_staticAutoSession;
  }

  public static VdbTransactionSession getStaticTransSession()
  {
    return m_staticTransSession;
  }

  public VdbTransactionSession getTransSession()
    throws Exception
  {
    if (Vtd.DEBUG)
    {
      Vtd.TRACE("VtdRepositorySession.getTransSession");
    }
    if (m_credentials.username.length() == 0)
    {
      VtdError error = new VtdError(0, VtdMsgStr.formatMessage("0061"));
      throw new VtdException(error, true);
    }

    // Same lazy, cached pattern as getAutoSession, with its own failure reason recorded.
    if (m_transSession == null)
    {
      try
      {
        m_transSession = m_sessionFactory.getTransactionSession(m_credentials);
        m_transSession.usingOrb = false;
        m_staticTransSession = m_transSession;
      }
      catch (VdbSQLException e)
      {
        if (Vtd.DEBUG)
        {
          Vtd.TRACE("VtdRepositorySession.getTransSession : VdbSQLException generated = " + e.reason);
        }
        m_reason = e.reason;
        throw e;
      }
      catch (VdbLostConnectionException e)
      {
        if (Vtd.DEBUG)
        {
          Vtd.TRACE("VtdRepositorySession.getTransSession : VdbLostConnectionException generated");
        }
        m_reason = e.reason;
        throw e;
      }
    }
    return m_transSession;
  }

  public String getUsername()
  {
    return m_username;
  }

  public static boolean isAvailable()
  {
    // Both references may come from different instances; either being cleared or never opened
    // gives false.
    if ((m_staticAutoSession == null) || (m_staticTransSession == null))
    {
      return false;
    }
    return true;
  }

}
