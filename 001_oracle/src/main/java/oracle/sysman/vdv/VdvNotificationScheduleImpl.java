/*
 * Holds one in-memory notification schedule and moves it to and from the
 * SMP_VDV_NOTIFICATION_SCHEDULE table, keyed by the user_id that SMP_VDV_USER gives for a user
 * name. save looks up the id, deletes and re-inserts the row in one read-write transaction, and
 * commits; restore reads the row back through an auto-commit session. Sessions come from the app
 * server's "vds" reference and are handed back through closeSession. getServicesForInterval shifts
 * the schedule to the local time zone, picks the interval for the current time, and shifts it back
 * to GMT in a finally block. Database and stream exceptions are mostly printed and not rethrown.
 */
package oracle.sysman.vdv;

import java.io.IOException;
import java.util.GregorianCalendar;

import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.vxxSchedule.VxxInterval;
import oracle.sysman.vxx.vxxSchedule.VxxNotificationSchedule;
import oracle.sysman.vxx.vxxSchedule.VxxSchedule;

public class VdvNotificationScheduleImpl
  implements VdvNotificationScheduleOperations, VdvConstants
{

  /**
   * Source of the "vds" reference behind every database session; the constructor rejects null.
   */
  private VxaAppServer m_AppServer;
  /**
   * The schedule this object serves: setSchedule and restore replace it, and save writes its bytes
   * out.
   */
  private VxxNotificationSchedule m_schedule;

  VdvNotificationScheduleImpl(VxaAppServer appServer)
  {
    m_schedule = new VxxNotificationSchedule();
    m_AppServer = appServer;
    if(m_AppServer == null)
      throw new IllegalStateException();
  }

  /**
   * Hands a session back to vds. A null is ignored so that finally blocks can call this whether or
   * not a session was obtained.
   */
  void closeSession(VdbSession session)
  {
    if(session != null)
    {
      VdsImpl vds = (VdsImpl)m_AppServer.getReference("vds");
      vds.releaseSession(session);
    }
  }

  /**
   * Removes every stored row for the user inside trans without committing; a user with no rows is
   * not an error for a DELETE.
   */
  void deleteInterval(VdbTransactionSession session, VdbReadWriteTransaction trans, int userId)
    throws VdbTransactionException, VdbLostConnectionException, VdbSQLException
  {
    VdbStatement statement;
    statement = null;
    try
    {
      String sql = " DELETE FROM SMP_VDV_NOTIFICATION_SCHEDULE WHERE user_id = ?";
      statement = session.createStatement(sql);
      statement.clearParameters();
      statement.bindParameter(userId);
      trans.executeDML(statement);
    }
    finally
    {
      // Runs on success and on failure so that the statement is not left open.
      Vdb.forceStatementClose(statement);
    }
  }

  /**
   * Returns null when the held schedule throws IOException, which is only printed.
   */
  public VxxSchedule getSchedule()
  {
    VxxSchedule schedule;
    schedule = null;
    try
    {
      schedule = m_schedule.getSchedule();
    }
    catch(IOException ioe)
    {
      ioe.printStackTrace();
    }
    return schedule;
  }

  /**
   * Lists the services that apply now. 101 gives {"Paging"}, 102 gives {"Email"}, 103 gives
   * {"Paging", "Email"}, no interval gives an empty array, and any other value throws.
   */
  public synchronized String[] getServicesForInterval()
  {
    String services[];
    services = new String[0];
    try
    {
      // getIntervalAt works in local time, so the schedule is shifted first. Being synchronized
      // keeps save, restore and insertInterval from running while it is shifted.
      m_schedule.adjustIntervalToCurrentTZ();
      GregorianCalendar calendar = new GregorianCalendar();
      VxxInterval interval = m_schedule.getIntervalAt(calendar);
      if(interval != null)
      {
        int count = 0;
        boolean pagingEnabled = false;
        boolean emailEnabled = false;
        switch(interval.VALUE)
        {
        case 102: 
          emailEnabled = true;
          count++;
          break;

        case 101: 
          count++;
          pagingEnabled = true;
          break;

        case 103: 
          pagingEnabled = true;
          emailEnabled = true;
          count += 2;
          break;

        default:
          throw new RuntimeException("Unknown IntervalValue/notification type");
        }
        services = new String[count];
        // One pass fills at most two slots. With both flags, currNum is bumped after "Paging", so
        // "Email" lands at index 1 and the loop's own increment then ends it. With one flag, the
        // single name goes to index 0.
        for(int currNum = 0; currNum < count; currNum++)
        {
          if(pagingEnabled)
            services[currNum++] = new String("Paging");
          if(emailEnabled)
            services[currNum] = new String("Email");
        }

      }
    }
    finally
    {
      // Runs even when the default case throws, so the schedule is always shifted back to GMT.
      m_schedule.adjustIntervalToGMTZ();
    }
    return services;
  }

  /**
   * Finds user_id for the upper-cased name inside trans. Returns null when no row matches, and
   * takes the first row when several do.
   */
  Integer getUserId(String userName, VdbTransactionSession session, VdbReadWriteTransaction trans)
    throws VdbTransactionException, VdbLostConnectionException, VdbSQLException
  {
    VdbStatement statement;
    statement = null;
    int userId = 0;
    try
    {
      String sql = " SELECT user_id  FROM SMP_VDV_USER WHERE user_name = ?";
      statement = session.createStatement(sql);
      statement.clearParameters();
      // Because of upper-casing, "abc" and "Abc" find the same row.
      statement.bindParameter(userName.toUpperCase());
      VdbResultSet rs = trans.executeQuery(statement);
      if(rs.next())
      {
        int columnIndex = rs.findColumn("USER_ID");
        userId = rs.getInt(columnIndex);
      } else
      {
        // The finally block still closes the statement on this early return.
        return null;
      }
    }
    finally
    {
      Vdb.forceStatementClose(statement);
    }
    return new Integer(userId);
  }

  /**
   * Adds one row holding the user id and the schedule bytes, with no commit here. save calls
   * deleteInterval first in the same transaction, so the user ends with the one new row.
   */
  synchronized void insertInterval(VdbTransactionSession session, VdbReadWriteTransaction trans, int userId, byte sched[])
    throws VdbTransactionException, VdbLostConnectionException, VdbSQLException
  {
    VdbStatement statement;
    statement = null;
    try
    {
      String sql = (new StringBuffer()).append(" INSERT INTO SMP_VDV_NOTIFICATION_SCHEDULE (user_id, ").append("schedule)  VALUES (?, ?) ").toString();
      statement = session.createStatement(sql);
      statement.clearParameters();
      statement.bindParameter(userId);
      statement.bindParameter(sched);
      trans.executeDML(statement);
    }
    finally
    {
      Vdb.forceStatementClose(statement);
    }
  }

  /**
   * Loads the schedule stored for userName into m_schedule through an auto-commit session. If
   * several rows match, each is applied in turn and the last one read wins; if none match, the
   * held schedule is unchanged.
   */
  synchronized void restore(String userName)
  {
    VdsImpl vds;
    VdbAutoCommitSession session;
    VdbStatement statement;
    session = null;
    statement = null;
    try
    {
      vds = (VdsImpl)m_AppServer.getReference("vds");
      try
      {
        session = vds.getPrivateAutoCommitSession();
      }
      catch(VdbLostConnectionException lce)
      {
        // Running out of sessions becomes an unchecked exception, unlike the printed handling
        // further down.
        throw new RuntimeException("No autocommit sessions available");
      }
      String sql = (new StringBuffer()).append(" SELECT * FROM  SMP_VDV_NOTIFICATION_SCHEDULE WHERE user_id IN  (SELECT user_id").append(" FROM SMP_VDV_USER WHERE user_name = ? ) ").toString();
      statement = session.createStatement(sql);
      statement.clearParameters();
      // As in getUserId (which save uses), the name is upper-cased, so the row save wrote is found.
      statement.bindParameter(userName.toUpperCase());
      VdbResultSet rs = session.executeQuery(statement);
      if(rs != null)
      {
        int columnIndex = rs.findColumn("SCHEDULE");
        while(rs.next()) 
        {
          // A row whose bytes raise ClassNotFoundException or IOException is printed and skipped,
          // and the loop moves on.
          byte sched[] = rs.getBytes(columnIndex);
          try
          {
            m_schedule.setSchedule(new VxxSchedule(sched));
          }
          catch(ClassNotFoundException cnfe)
          {
            cnfe.printStackTrace();
          }
          catch(IOException ioe)
          {
            ioe.printStackTrace();
          }
        }
      }
    }
    catch(VdbLostConnectionException ce)
    {
      System.err.println(ce);
      ce.printStackTrace();
    }
    catch(VdbSQLException se)
    {
      System.err.println(se);
      se.printStackTrace();
    }
    finally
    {
      // The statement is closed before the session is handed back.
      Vdb.forceStatementClose(statement);
      closeSession(session);
    }
  }

  /**
   * Rolls back trans and prints any failure instead of throwing, so it can be called from save's
   * catch blocks.
   */
  void rollbackTransaction(VdbReadWriteTransaction trans)
  {
    try
    {
      trans.executeRollback();
    }
    catch(VdbLostConnectionException lce)
    {
      lce.printStackTrace();
    }
    catch(VdbSQLException sqle)
    {
      sqle.printStackTrace();
    }
    catch(VdbTransactionException txe)
    {
      txe.printStackTrace();
    }
  }

  /**
   * Replaces the user's stored schedule with the held one. Lookup, delete, insert and commit all
   * share one read-write transaction, so the delete and insert take effect together.
   */
  public synchronized void save(String userName)
  {
    VdbTransactionSession session;
    VdbReadWriteTransaction trans;
    VdsImpl vds;
    session = null;
    trans = null;
    try
    {
      vds = (VdsImpl)m_AppServer.getReference("vds");
      session = vds.getTransactionSession();
      if(session == null)
        throw new RuntimeException("No transaction sessions available");
      trans = session.startReadWriteTransaction();
      Integer user_id = getUserId(userName, session, trans);
      // An unknown user throws before anything is written, and the finally block still returns the
      // session.
      if(user_id == null)
        throw new IllegalStateException((new StringBuffer()).append("Could not find user ").append(userName).append(" in vdv tables").toString());
      int userId = user_id.intValue();
      // If the schedule bytes cannot be produced, this empty array stays and is what gets
      // inserted.
      byte sched[] = new byte[0];
      try
      {
        sched = m_schedule.getSchedule().notificationSchedule;
      }
      catch(IOException ioe)
      {
        ioe.printStackTrace();
      }
      // Delete comes before insert so the user is left with exactly the one new row.
      deleteInterval(session, trans, userId);
      insertInterval(session, trans, userId, sched);
      trans.executeCommit();
    }
    catch(VdbTransactionException te)
    {
      te.printStackTrace();
      rollbackTransaction(trans);
    }
    catch(VdbLostConnectionException ce)
    {
      ce.printStackTrace();
    }
    catch(VdbSQLException se)
    {
      se.printStackTrace();
      rollbackTransaction(trans);
    }
    finally
    {
      closeSession(session);
    }
  }

  /**
   * Replaces the held schedule. ClassNotFoundException or IOException is printed and the call
   * returns normally.
   */
  public void setSchedule(VxxSchedule sched)
  {
    try
    {
      m_schedule.setSchedule(sched);
    }
    catch(ClassNotFoundException cnfe)
    {
      cnfe.printStackTrace();
    }
    catch(IOException ioe)
    {
      ioe.printStackTrace();
    }
  }
}
