/*
 * Caches, per database service name, which kind of user a session belongs to, and offers static
 * checks built on that type. getUserType derives the type from the user name and the session's
 * enabled roles. addVdbSession stores it in one static table shared by all callers, keyed by
 * service. lookupUserType reads that table and computes and stores the type when the entry is
 * missing. Instances get session events as a VtaDbSessionListener and forward them to the static
 * add and remove methods; doCleanup empties the table.
 */
package oracle.sysman.vt.conText;

import java.util.Hashtable;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionEvent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionListener;

public class CtxwSession implements VtaDbSessionListener
{
  // service name -> user type
  static private Hashtable m_sessionTable = new Hashtable();

  /**
   * USER_UNKNOWN is never produced by getUserType; it marks a cache miss or a null session.
   */
  public final static int USER_UNKNOWN = -1;
  public final static int USER_PUBLIC  = 0;
  public final static int USER_APP     = 1;
  public final static int USER_CTXSYS  = 2;

  /**
   * Keyed by service only, so a second session to the same service overwrites the first entry. A
   * null session stores nothing and returns USER_UNKNOWN.
   */
  static public int addVdbSession(VdbIDLSession session)
  {
    int type = USER_UNKNOWN;

    if (session != null)
    {
      String target = session.getService();
      type = CtxwSession.getUserType(session);
      m_sessionTable.put(target, new Integer(type));
    }

    return type;
  }

  public void addVdbSession(VtaDbSessionEvent event)
  {
    CtxwSession.addVdbSession(event.getSession());
  }

  /**
   * Expects an "OWNER.NAME" string; a name without a dot gives false. Example: "SCOTT.V1" is
   * changeable for a session whose user is scott, or for any CTXSYS-type session. A cache miss
   * here runs the roles query.
   */
  public static boolean canChangeObject(VdbIDLSession session, String object_name)
  {
    if ((session == null) || (object_name == null))
      return false;

    int index = object_name.indexOf('.');

    if (index < 0)
      return false;

    String user = object_name.substring(0, index);

    if ((CtxwSession.lookupUserType(session) == CtxwSession.USER_CTXSYS) ||
        (user.equalsIgnoreCase(session.getUsername())))
    {
      return true;
    }

    return false;
  }

  /**
   * Returns 0 for a null session or when the comparison throws, the same value as for an equal
   * version.
   */
  public static int compareDBVersion(VdbIDLSession session, String version)
  {
    if (session == null)
      return 0;

    int answer = 0;
    try
    {
      answer = session.compareDatabaseProductVersionTo(version);
    }
    catch (VdbSQLException vse)
    { /* do nothing */ }
    catch (VdbLostConnectionException lce)
    { /* do nothing */ }

    return answer;
  }

  static public void doCleanup()
  {
    m_sessionTable.clear();
  }

  /**
   * Reads the cache only and never queries the database.
   */
  static public int findUserTypeByTarget(VdbIDLSession session)
  {
    int type = USER_UNKNOWN;

    if (session != null)
    {
      String target = session.getService();
      Integer integer = (Integer) m_sessionTable.get(target);
      if (integer != null)
        type = integer.intValue();
    }

    return type;
  }

  /**
   * The session must not be null, since getUsername is called on it directly. A CTXSYS user name
   * wins without a query; otherwise an enabled CTXAPP role gives USER_APP, and a failed query
   * leaves USER_PUBLIC.
   */
  public static int getUserType(VdbIDLSession session)
  {
    int answer = USER_PUBLIC;   // public by default


    String username = session.getUsername();

    if (username.equalsIgnoreCase("CTXSYS"))
    {
      answer = CtxwSession.USER_CTXSYS;
    }
    else
    {
      // The list is built for USER_CTXSYS whatever the session's user, and is used only to fetch
      // the "EnabledRoles" statement.
      VdbSQLList sql_list = new CtxwSchemaSQLList(CtxwSession.USER_CTXSYS);

      try
      {
        // Fetch the list of roles which are enabled for the current session
        VdbStringResultSet roles = new VdbStringResultSet(session.executeQuery(sql_list.getSQLItem("EnabledRoles").getStatement()));

        // Search for CTXAPP
        for (int i = 0; i < roles.getNumRows(); i++)
        {
          String role = roles.getItem(i, 0);
          if (role.equalsIgnoreCase("CTXAPP"))
          {
            answer = CtxwSession.USER_APP;
            break;
          }
        }
      }
      catch (VdbSQLException vse)         { /* do nothing */ }
      catch (VdbLostConnectionException lce)  { /* do nothing */ }
    }

    return answer;
  }

  /**
   * Not cached: every call runs the roles query, and any query failure gives false.
   */
  public static boolean hasDBAPrivs(VdbIDLSession session)
  {
    boolean answer = false;

    VdbSQLList sql_list = new CtxwSchemaSQLList(CtxwSession.USER_CTXSYS);

    try
    {
      // Fetch the list of roles which are enabled for the current session
      VdbStringResultSet roles = new VdbStringResultSet(session.executeQuery(sql_list.getSQLItem("EnabledRoles").getStatement()));

      // Search for DBA
      for (int i = 0; i < roles.getNumRows(); i++)
      {
        String role = roles.getItem(i, 0);
        if (role.equalsIgnoreCase("DBA"))
        {
          answer = true;
          break;
        }
      }
    }
    catch (VdbSQLException vse)         { /* do nothing */ }
    catch (VdbLostConnectionException lce)  { /* do nothing */ }

    return answer;
  }

  /**
   * A null session gives USER_PUBLIC rather than USER_UNKNOWN.
   */
  public static int lookupUserType(VdbIDLSession session)
  {
    if (session == null)
      return USER_PUBLIC;

    int type = findUserTypeByTarget(session);

    if (type == USER_UNKNOWN)
      type = addVdbSession(session);

    return type;
  }

  static public void removeVdbSession(VdbIDLSession session)
  {
    if (session != null)
    {
      String target = session.getService();
      m_sessionTable.remove(target);
    }
  }

  public void removeVdbSession(VtaDbSessionEvent event)
  {
    removeVdbSession(event.getSession());
  }

  /**
   * Recomputes the cached type for the event's service, so a change of user or roles on reconnect
   * is picked up.
   */
  public void replaceVdbSession(VtaDbSessionEvent event, String connect_id)
  {
    VdbIDLSession session = event.getSession();

    removeVdbSession(session);
    addVdbSession(session);
  }
}
