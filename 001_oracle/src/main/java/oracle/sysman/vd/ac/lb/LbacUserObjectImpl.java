/*
 * Loads one label-security user's settings for a policy from the database and writes edited
 * settings back through the security admin stored procedures. The object name has the form
 * connection:policy:user. initializeFromDataSource splits that name, fills m_original from the
 * all_sa_* views, and then clones it into m_current. The public setters change only m_current.
 * commit sends m_current to the database through set_levels, set_compartments, set_groups,
 * set_user_privs and the audit procedures, then makes a fresh clone the new m_original. Every
 * database call goes through one static session manager, so the connection is selected again
 * before each load, commit or remove.
 */
package oracle.sysman.vd.ac.lb;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
  * This class implements operations related to LbacUser . It initializes and
  * persists LbacUser object.
*/
public class LbacUserObjectImpl extends LbacObjectImpl implements LbacUserObjectOperations
{
  /**
   * m_original is the state as last read from or written to the database, and m_current is the
   * working copy that setters edit and commit persists; after a successful commit m_original
   * becomes a clone of m_current.
   */
  private LbacUserAttributes m_original = null;
  private LbacUserAttributes m_current = null;
  /**
   * Connection part of the object name, filled by _getConnection during initialization; commit and
   * remove select it again on the shared session when it is non-null.
   */
  private String m_connection = null;
  /**
   * Static, so every instance shares one session manager and its connection is whichever
   * setConnection ran last, which is why each database-touching entry point selects its own
   * connection first.
   */
  private static DbSessionManager m_session = DbSessionManager.getInstance();

  private Hashtable m_parents = null;

  /**
   * Source of validation messages, for example message 2140 raised by commit when no policy is
   * set.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

  /**
   * Starts with empty attribute sets; initializeFromDataSource parses m_original.name, so that
   * name must be filled before it runs.
   */
  public LbacUserObjectImpl()
  {
    m_original = new LbacUserAttributes();
    m_current = new LbacUserAttributes();
    m_parents = new Hashtable();
  }
 /*Drop all the compartments of the current user*/
  private void _dropAllCompartments() throws LbacException
  {
    // Used by commit when the edited compartment list is empty, in place of set_compartments with
    // all-null lists; binds policy then user from m_current.
    final String dropAllCompartments_Stmt = 
      "{call lbacsys.sa_user_admin.drop_all_compartments(?, ?)}";

    String[] binds = new String[2];

    binds[0] = m_current.policy;
    binds[1] = m_current.user;

    try
    {
      m_session.executeStmtWithBinds(dropAllCompartments_Stmt,
                                          binds);
    }
    catch (SQLException e)
    {
      // The SQLException is wrapped with its message, error code and statement text; commit turns
      // the LbacException into a DataSourceUpdateException.
      throw new LbacException(e.getMessage(), e.getErrorCode(),dropAllCompartments_Stmt );
    }
  }
 /*Drop all the groups of the current user*/
  private void _dropAllGroups() throws LbacException
  {
    // Group counterpart of _dropAllCompartments, called by commit when m_current.group is empty.
    final String dropAllGroups_Stmt =
      "{call lbacsys.sa_user_admin.drop_all_groups(?, ?)}";

    String[] binds = new String[2];

    binds[0] = m_current.policy;
    binds[1] = m_current.user;

    try
    {
      m_session.executeStmtWithBinds(dropAllGroups_Stmt,
                                         binds);
    }
    catch (SQLException e)
    {

      throw new LbacException(e.getMessage(), e.getErrorCode(),dropAllGroups_Stmt);
    }
  }

 /*Get the list of all the compartments of the policy from the db*/
  private void _getAllCompartments() throws LbacException
  {
    String[] comp = null;
    String[] long_names = null;

    // Both queries use the same filter and ORDER BY short_name, so the i-th long name belongs to
    // the i-th short name.
    String getAllComps_Stmt = 
      "SELECT short_name FROM all_sa_compartments WHERE policy_name = ? " +
      "ORDER BY short_name";
    String getAllLongComps_Stmt = 
      "SELECT long_name FROM all_sa_compartments WHERE policy_name = ? " +
      "ORDER BY short_name";

    String[] binds = new String[1];
    binds[0] = m_original.policy;

    try
    {
      comp = m_session.executeQueryWithBinds(getAllComps_Stmt, binds);
      long_names = m_session.executeQueryWithBinds(getAllLongComps_Stmt, binds);

      // A null result means the policy has no compartments and allComps stays empty; otherwise
      // each short name maps to its long name.
      if (comp != null)
        for (int i=0; i<comp.length; ++i)
          m_original.allComps.put(comp[i], long_names[i]);
    }
    catch (SQLException e)
    {
      throw new LbacException(e.getMessage(), e.getErrorCode(), getAllComps_Stmt);
    }
  }
  /*getAllGroups
   *Gets the list of all groups of the policy with their long names.
   *Saves all the group names and the parent information
   */
  private void _getAllGroups() throws LbacException
  {
    String[] groups = null;
    String[] long_names = null;
    String[] parent_names = null;

    // Three single-column queries with identical filter and ordering, so index i in each result
    // refers to the same group.
    String getAllGroups_Stmt = 
      "SELECT short_name FROM all_sa_groups WHERE policy_name = ? " +
      "ORDER BY short_name";
 
    String getAllLongGroups_Stmt = 
      "SELECT long_name FROM all_sa_groups WHERE policy_name = ? " +
      "ORDER BY short_name";

    String getAllGroupsParentsStmt = 
      "SELECT parent_name FROM all_sa_groups WHERE policy_name = ? " +
      "ORDER BY short_name";

    String[] binds = new String[1];
    binds[0] = m_original.policy;

    try
    {
			groups = m_session.executeQueryWithBinds(getAllGroups_Stmt, binds);
      long_names = m_session.executeQueryWithBinds(getAllLongGroups_Stmt, binds);
      parent_names =
          m_session.executeQueryWithBinds(getAllGroupsParentsStmt, binds);

      if (groups != null)
        for (int i=0; i<groups.length; ++i)
        {
          m_original.allGroups.put(groups[i], long_names[i]);
          // Hashtable rejects null values, so a top-level group is stored with "" as parent; a
          // later lookup then returns "" for a group without a parent and null only for a name not
          // in the policy.
          if(parent_names[i] == null)
            m_original.parents.put(groups[i], ""); //Group that doesn't have a parent gets an empty string parent
          else
            m_original.parents.put(groups[i], parent_names[i]);
        }
    } 
    catch (SQLException e)
    {
			throw new LbacException(e.getMessage(), e.getErrorCode(), getAllGroups_Stmt);
    }
  }
  /* getAllLevels()
   * Gets the list of all levels of the policy with their long names.
   */ 
  private void _getAllLevels() throws LbacException
  {
    String[] levels = null;
    String[] long_names = null;

    // Same paired-query pattern as for compartments; fills allLevels short name to long name, used
    // by _getLongLevels.
    String getAllLevels_Stmt = 
      "SELECT short_name FROM all_sa_levels WHERE policy_name = ? " +
      "ORDER BY short_name";
		String getAllLongLevels_Stmt = 
      "SELECT long_name FROM all_sa_levels WHERE policy_name = ? " +
      "ORDER BY short_name";

    String[] binds = new String[1];
    binds[0] = m_original.policy;

    try
    {
			levels = m_session.executeQueryWithBinds(getAllLevels_Stmt, binds);
      long_names = m_session.executeQueryWithBinds(getAllLongLevels_Stmt, binds);

      if (levels != null)
        for (int i=0; i<levels.length; ++i)
          m_original.allLevels.put(levels[i], long_names[i]);
    } 
    catch (SQLException e)
    {
			throw new LbacException(e.getMessage(), e.getErrorCode(), getAllLevels_Stmt);
    }
  }

   /* Gets the audit option ("apy", "set_", "rem" or "prv") for the user.
    * If the user has no entry, the ALL_USERS entry of the policy is used.
    */
  private String _getAuditOptions(String option) throws LbacException
  {
    // The option code picks the column: "apy" APY, "set_" SET_, "rem" REM, "prv" PRV, all read
    // from all_sa_audit_options for this policy and user.
    String[] opt = null; 
    String[] binds = new String[2];
    String getAuditOptions_Stmt = null;

    if (option.equals("apy"))
    {
      getAuditOptions_Stmt =
        "SELECT APY FROM all_sa_audit_options WHERE policy_name = ? AND "+
        "      user_name = ?";
    }
    else if (option.equals("set_"))
    {
      getAuditOptions_Stmt =
        "SELECT SET_ FROM all_sa_audit_options WHERE policy_name = ? AND "+
        "      user_name = ?";
    }
    else if (option.equals("rem"))
    {
      getAuditOptions_Stmt =
        "SELECT REM FROM all_sa_audit_options WHERE policy_name = ? AND "+
        "      user_name = ?";
    }
    else if (option.equals("prv"))
    {
      getAuditOptions_Stmt =
        "SELECT PRV FROM all_sa_audit_options WHERE policy_name = ? AND "+
        "      user_name = ?";
    }

    binds[0] = m_original.policy;
    binds[1] = m_original.user;

    try
    {
      opt = m_session.executeQueryWithBinds(getAuditOptions_Stmt, binds);
    }
    catch (SQLException e)
    {
      throw
        new LbacException(e.getMessage(), e.getErrorCode(), getAuditOptions_Stmt);
    }

    // A row for the user itself wins; only when there is none is the policy-wide ALL_USERS row
    // queried with the same statement.
    if (opt != null)
      return opt[0];
    else
    {
      binds[0] = m_original.policy;
      binds[1] = "ALL_USERS";

      try
      {
        opt = m_session.executeQueryWithBinds(getAuditOptions_Stmt, binds);
      }
      catch (SQLException e)
      {
        throw
          new LbacException(e.getMessage(), e.getErrorCode(), getAuditOptions_Stmt);
      }
    }

    // Null when neither the user nor ALL_USERS has a row; _isAuditEnabled reads that as auditing
    // off.
    return (opt != null)?opt[0]:null;
  }

  /* Gets the compartments of the user.
   */

  private String[] _getCompartments() throws LbacException
  {
    String[] comps = null;
    String[] binds = new String[2];

    // Ordered by comp, like the def_comp, row_comp and rw_access queries, so the flag arrays line
    // up index by index with this list.
    String getCompartments_Stmt = 
      "SELECT comp FROM all_sa_user_compartments WHERE policy_name = ? AND " +
      "      user_name = ? ORDER BY comp";

    binds[0] = m_original.policy;
    binds[1] = m_original.user;

    try
    {
      comps = m_session.executeQueryWithBinds(getCompartments_Stmt, binds);
    } catch (SQLException e)
    {
      throw new LbacException(e.getMessage(), e.getErrorCode(), getCompartments_Stmt);
    }
    return comps;
  }

  /**
   * Reads def_comp for each of the user's compartments in comp order.
   */
  private boolean[] _getCompartmentsDef() throws LbacException
  {
    String[] aux_vals = null;
    boolean[] ret_vals = null;
    String[] binds = new String[2];

    String getCompartmentsDef_Stmt = 
      "SELECT def_comp FROM all_sa_user_compartments WHERE policy_name = ? AND " +
      "      user_name = ? ORDER BY comp";

    binds[0] = m_original.policy;
    binds[1] = m_original.user;

    try
    {
      aux_vals = m_session.executeQueryWithBinds(getCompartmentsDef_Stmt, 
                                                             binds);

      if (aux_vals != null)
      {
        ret_vals = new boolean[aux_vals.length];
        for (int i=0; i<aux_vals.length; ++i)
          ret_vals[i] = (aux_vals[i].equals("Y"))?true:false;
      }
    } catch (SQLException e)
    {
      throw 
        new LbacException(e.getMessage(), e.getErrorCode(), getCompartmentsDef_Stmt);
    }
    return ret_vals;
  }

  /**
   * Same as _getCompartmentsDef, but over the row_comp column.
   */
  private boolean[] _getCompartmentsRow() throws LbacException
  {
    String[] aux_vals = null;
    boolean[] ret_vals = null;
    String[] binds = new String[2];

    String getCompartmentsRow_Stmt = 
      "SELECT row_comp FROM all_sa_user_compartments WHERE policy_name = ? AND " +
      "      user_name = ? ORDER BY comp";

    binds[0] = m_original.policy;
    binds[1] = m_original.user;

    try
    {
      aux_vals = m_session.executeQueryWithBinds(getCompartmentsRow_Stmt, 
                                                             binds);

      if (aux_vals != null)
      {
        ret_vals = new boolean[aux_vals.length];
        for (int i=0; i<aux_vals.length; ++i)
          ret_vals[i] = (aux_vals[i].equals("Y"))?true:false;
      }
    } catch (SQLException e)
    {
      throw 
        new LbacException(e.getMessage(), e.getErrorCode(), getCompartmentsRow_Stmt);
    }
    return ret_vals;
  }

  /**
   * Reads rw_access per compartment; only the exact value "WRITE" counts as write access.
   */
  private boolean[] _getCompartmentsWrite() throws LbacException
  {
    String[] aux_vals = null;
    boolean[] ret_vals = null;
    String[] binds = new String[2];

    String getCompartmentsWrite_Stmt = 
      "SELECT rw_access FROM all_sa_user_compartments WHERE policy_name = ? AND "+
      "      user_name = ? ORDER BY comp";

    binds[0] = m_original.policy;
    binds[1] = m_original.user;

    try
    {
      aux_vals = m_session.executeQueryWithBinds(getCompartmentsWrite_Stmt, 
                                                             binds);

      if (aux_vals != null)
      {
        ret_vals = new boolean[aux_vals.length];
        for (int i=0; i<aux_vals.length; ++i)
          ret_vals[i] = (aux_vals[i].equals("WRITE"))?true:false;
      }
    } catch (SQLException e)
    {
      throw 
        new LbacException(e.getMessage(), e.getErrorCode(), getCompartmentsWrite_Stmt);
    }
    return ret_vals;
  }


  /*
   *Parse Name to just get the Connection (Stripping of the userName and policy Name )
   */
  private void _getConnection()
  {
    // Takes the text before the first colon, so "conn1:POL:USR1" gives "conn1"; a name with no
    // colon makes indexOf return -1 and substring throw.
    m_connection = m_original.name.substring(0, m_original.name.indexOf(":"));
  }
  /*
   * Gets the parent of a group by searching the Hashtable containing parents  
   */

  private String[] _getGroupParents(String[] groups) throws LbacException
  {
    String[] ret_vals = null;

    // Each group is looked up in m_original.parents. A group with no entry there gets null in the
    // same slot.
    if (groups != null)
    {
      // Null input gives null output; a group missing from m_original.parents gets null, a
      // top-level group gets "".
      ret_vals = new String[groups.length];
      for (int i=0; i<groups.length; ++i)
        ret_vals[i] = (String) m_original.parents.get(groups[i]);
    }
    return ret_vals;
  }
 /*
  * Gets the groups of the user.
  */
  private String[] _getGroups() throws LbacException
  {
    String[] groups = null;
    // Ordered by grp, matching the def_group, row_group and rw_access queries so the flag arrays
    // align with this list.
    String getGroups_Stmt =
      "SELECT grp FROM all_sa_user_groups WHERE policy_name = ? AND " +
      "      user_name = ? ORDER BY grp";

    String[] binds = new String[2];

    binds[0] = m_original.policy;
    binds[1] = m_original.user;

    try
    {
      groups = m_session.executeQueryWithBinds(getGroups_Stmt, binds);
    } catch (SQLException e)
    {
      throw new LbacException(e.getMessage(), e.getErrorCode(), getGroups_Stmt);
    }
    return groups;
  }

  /**
   * Reads def_group per group in grp order; "Y" is true, anything else false.
   */
  private boolean[] _getGroupsDef() throws LbacException
  {
    String[] aux_vals = null;
    boolean[] ret_vals = null;
    String getGroupsDef_Stmt =
      "SELECT def_group FROM all_sa_user_groups WHERE policy_name = ? AND " +
      "      user_name = ? ORDER BY grp";

    String[] binds = new String[2];

    binds[0] = m_original.policy;
    binds[1] = m_original.user;

    try
    {
      aux_vals = m_session.executeQueryWithBinds(getGroupsDef_Stmt, binds);
      if (aux_vals != null)
      {
        ret_vals = new boolean[aux_vals.length];
        for (int i=0; i<aux_vals.length; ++i)
          ret_vals[i] = (aux_vals[i].equals("Y"))?true:false;
      }
    } catch (SQLException e)
    {
      throw new LbacException(e.getMessage(), e.getErrorCode(), 
                                                getGroupsDef_Stmt);
    }
    return ret_vals;
  }

  /**
   * Reads row_group per group in grp order; "Y" is true, anything else false.
   */
  private boolean[] _getGroupsRow() throws LbacException
  {
    String[] aux_vals = null;
    boolean[] ret_vals = null;
    String getGroupsRow_Stmt =
      "SELECT row_group FROM all_sa_user_groups WHERE policy_name = ? AND " +
      "      user_name = ? ORDER BY grp";

    String[] binds = new String[2];

    binds[0] = m_original.policy;
    binds[1] = m_original.user;

    try
    {
      aux_vals = m_session.executeQueryWithBinds(getGroupsRow_Stmt, binds);

      if (aux_vals != null)
      {
        ret_vals = new boolean[aux_vals.length];
        for (int i=0; i<aux_vals.length; ++i)
          ret_vals[i] = (aux_vals[i].equals("Y"))?true:false;
      }
    } catch (SQLException e)
    {
      throw
        new LbacException(e.getMessage(), e.getErrorCode(), getGroupsRow_Stmt);
    }
    return ret_vals;
  }

  /**
   * Reads rw_access per group; only "WRITE" maps to true.
   */
  private boolean[] _getGroupsWrite() throws LbacException
  {
    String[] aux_vals = null;
    boolean[] ret_vals = null;
    String getGroupsWrite_Stmt =
      "SELECT rw_access FROM all_sa_user_groups WHERE policy_name = ? AND "+
      "      user_name = ? ORDER BY grp";
    String[] binds = new String[2];

    binds[0] = m_original.policy;
    binds[1] = m_original.user;

    try
    {
      aux_vals = m_session.executeQueryWithBinds(getGroupsWrite_Stmt, binds);

      if (aux_vals != null)
      {
        ret_vals = new boolean[aux_vals.length];
        for (int i=0; i<aux_vals.length; ++i)
          ret_vals[i] = (aux_vals[i].equals("WRITE"))?true:false;
      }
    } catch (SQLException e)
    {
      throw
        new LbacException(e.getMessage(), e.getErrorCode(), getGroupsWrite_Stmt);
    }
    return ret_vals;
  }

 /*
  * Gets the labels from the select query. 
  */
  private String _getLabels() throws LbacException
  {
    String[] labels = null;
    // user_labels comes back as one string holding all six labels, which _parseLabels splits; only
    // the first row is used, and no row gives null.
    String getLabels_Stmt =
      "SELECT user_labels FROM all_sa_users WHERE policy_name = ? AND "+
      "      user_name = ?";

    String[] binds = new String[2];

    binds[0] = m_original.policy;
    binds[1] = m_original.user;

    try
    {
      labels = m_session.executeQueryWithBinds(getLabels_Stmt, binds);
    } catch (SQLException e)
    {
      throw
        new LbacException(e.getMessage(), e.getErrorCode(), getLabels_Stmt);
    }
    return (labels != null)?labels[0]:null;
  }

   /*
    * SELECT the max, min, default and row levels of the user
    */
  private String[] _getLevels() throws LbacException
  {
    // Four single-column queries on the same row, one per level kind; each returns null when the
    // user has no level row.
    String[][] aux_levels = new String[4][1];
    String[] levels = null;
    String[] binds = new String[2];

    binds[0] = m_original.policy;
    binds[1] = m_original.user;

    try
    {
      aux_levels[0] =
        m_session.executeQueryWithBinds(
        "SELECT max_level FROM all_sa_user_levels WHERE policy_name = ? AND "+
        "      user_name = ?", binds);
      aux_levels[1] =
        m_session.executeQueryWithBinds(
        "SELECT min_level FROM all_sa_user_levels WHERE policy_name = ? AND "+
        "      user_name = ?", binds);
      aux_levels[2] =
        m_session.executeQueryWithBinds(
        "SELECT def_level FROM all_sa_user_levels WHERE policy_name = ? AND "+
        "      user_name = ?", binds);
      aux_levels[3] =
        m_session.executeQueryWithBinds(
        "SELECT row_level FROM all_sa_user_levels WHERE policy_name = ? AND "+
        "      user_name = ?", binds);
    } 
		catch (SQLException e)
    {
      // No statement text is passed because any of the four queries may have failed.
      throw new LbacException(e.getMessage(), e.getErrorCode(), null);
    }

    // Fixed slot order: 0 max, 1 min, 2 default, 3 row. _setLevels binds the same order, and
    // commit checks slot 0 to decide whether levels are set at all.
    levels = new String[4];

    if (aux_levels[0] != null)
      levels[0] = aux_levels[0][0];
    else
      levels[0] = null;

    if (aux_levels[1] != null)
      levels[1] = aux_levels[1][0];
    else
      levels[1] = null;
    if (aux_levels[2] != null)
      levels[2] = aux_levels[2][0];
    else
      levels[2] = null;
    if (aux_levels[3] != null)
      levels[3] = aux_levels[3][0];
    else
      levels[3] = null;

    return levels;
  }

 /*
  * Maps short compartment names to their long names.
  */
  private String[] _getLongCompartments(String[] comps) throws LbacException
  {
    String[] ret_vals = null;

    if (comps != null)
    {
      ret_vals = new String[comps.length];

      for (int i=0; i<comps.length; ++i)
        ret_vals[i] = (String) m_original.allComps.get(comps[i]);
    }
    return ret_vals;
  }
  /*
   * Maps short group names to their long names.
   */
  private String[] _getLongGroups(String[] groups) throws LbacException
  {
    String[] ret_vals = null;

    if (groups != null)
    {
      ret_vals = new String[groups.length];

      for (int i=0; i<groups.length; ++i)
        ret_vals[i] = (String) m_original.allGroups.get(groups[i]);
    }
    return ret_vals;
  }
 /*
  * Maps short level names to their long names; null entries stay null.
  */
  private String[] _getLongLevels(String[] levels) throws LbacException
  {
    // levels must be non-null; _getLevels always returns four slots, and a null slot keeps a null
    // long name instead of a failed lookup.
    String[] ret_vals = new String[levels.length];

    for (int i=0; i<levels.length; ++i)
      if (levels[i] != null)
        ret_vals[i] = (String) m_original.allLevels.get(levels[i]);
    return ret_vals;
  }
 /*
  * Extracts the policy from a name of the form connection:policy:user
  */
  private void _getPolicyName()
  {
    // Drops the connection part, then keeps text up to the next colon, so "conn1:POL:USR1" gives
    // rest "POL:USR1" and policy "POL".
    String rest = 
      m_original.name.substring(m_original.name.indexOf(":")+1);

    m_original.policy = rest.substring(0, rest.indexOf(":"));
  }
  /*
   * Get the current Privileges for an User
   */
  private String _getPrivileges() throws LbacException
  {
    String[] privs = null;
    // Filtered to one policy and user, so at most one privilege string is expected; only the first
    // row is used.
    String getPrivileges_Stmt =
      "SELECT user_privileges FROM all_sa_users WHERE policy_name = ? AND "+
      "      user_name = ? ORDER BY user_name";

    String[] binds = new String[2];

    binds[0] = m_original.policy;
    binds[1] = m_original.user;

    try
    {
      privs = m_session.executeQueryWithBinds(getPrivileges_Stmt, binds);
    } catch (SQLException e)
    {
      throw new LbacException(e.getMessage(), e.getErrorCode(), 
                                                getPrivileges_Stmt);
    }
    return (privs != null)?privs[0]:null;
  }
 /*
  * Extracts the user from a name of the form connection:policy:user
  */
  private void _getUserName()
  {
    String rest = 
      m_original.name.substring(m_original.name.indexOf(":")+1);

    // Everything after the second colon is the user, so "conn1:POL:USR1" gives "USR1".
    m_original.user = rest.substring(rest.indexOf(":")+1);
  }
  /*
   * Auditing counts as enabled when an APPLY audit option exists.
   */
  private boolean _isAuditEnabled() throws LbacException
  {
    String opt = null;

    // The APPLY option, including the ALL_USERS fallback, decides whether auditing counts as
    // enabled for the whole user.
    opt = _getAuditOptions("apy");

    return (opt == null)?false:true;
  }

  /*
   * Parse the six quoted labels from the user labels string.
   */
  private String[] _parseLabels(String labels)
  {
    // Always returns six slots; a null labels string leaves all six null.
    String[] ret_vals = new String[6];
    if (labels == null)
      return ret_vals;

    // The first label starts at the first quote; after that, from is moved forward to the next
    // quote. Each label runs to the following quote, so for x='A', y='B' the first pass returns A
    // and the second B. If fewer than six quoted values are present, substring runs past the end
    // and throws.
    int from = 0;
    for (int i=0; i<ret_vals.length; ++i)
    {
      if (i != 0)
        while (!labels.substring(from, from+1).equals("'")) ++from;
      else
        from = labels.indexOf("'");

      int to = from+1;

      while (!labels.substring(to, to+1).equals("'")) ++to;

      ret_vals[i] = labels.substring(from+1, to);

      // Steps over the closing quote and one more character before searching for the next opening
      // quote.
      from = to+2;
    }
    return ret_vals;
  }

  /*
   * Builds comma separated lists of the compartments and of those with
   * write, default and row flags, and stores them for the current user.
   */
  private void _setCompartments() throws LbacException
  {
    // Each list stays null until its first name, which avoids a leading comma, and it stays null
    // when no entry has that flag. For A(write) and B(def) the lists are "A,B", "A", "B" and null.
    String comps = null;
    String comps_write = null;
    String comps_def = null;
    String comps_row = null;

    for (int i=0; i<m_current.comp.size(); ++i)
    {
      if (comps == null)
        comps = ((LbacLabelAttributes) m_current.comp.elementAt(i)).name;
      else
        comps += "," +
          ((LbacLabelAttributes) m_current.comp.elementAt(i)).name;

      if (((LbacLabelAttributes) m_current.comp.elementAt(i)).write)
      {
        if (comps_write == null)
          comps_write = ((LbacLabelAttributes) m_current.comp.elementAt(i)).name;
        else
          comps_write +=
            "," +  ((LbacLabelAttributes) m_current.comp.elementAt(i)).name;
      }

      if (((LbacLabelAttributes) m_current.comp.elementAt(i)).def)
      {
        if (comps_def == null)
          comps_def = ((LbacLabelAttributes) m_current.comp.elementAt(i)).name;
        else
          comps_def +=
            "," + ((LbacLabelAttributes) m_current.comp.elementAt(i)).name;
      }

      if (((LbacLabelAttributes) m_current.comp.elementAt(i)).row)
      {
        if (comps_row == null)
          comps_row = ((LbacLabelAttributes) m_current.comp.elementAt(i)).name;
        else
          comps_row +=
            "," + ((LbacLabelAttributes) m_current.comp.elementAt(i)).name;
      }
    }

    final String setCompartments_Stmt = 
      "{call lbacsys.sa_user_admin.set_compartments(?, ?, ?, ?, ?, ?)}";

    // Bind order is policy, user, all compartments, write, default, row, matching the six
    // placeholders of set_compartments.
    String[] binds = new String[6];

    binds[0] = m_current.policy;
    binds[1] = m_current.user;
    binds[2] = comps;
    binds[3] = comps_write;
    binds[4] = comps_def;
    binds[5] = comps_row;

    try
    {
      m_session.executeStmtWithBinds(setCompartments_Stmt,
                                          binds);
    }
    catch (SQLException e)
    {
      throw new LbacException(e.getMessage(), e.getErrorCode(), setCompartments_Stmt);
    }
  }

  /**
   * Builds the same four comma lists as _setCompartments, from m_current.group; parent names are
   * not sent.
   */
  private void _setGroups() throws LbacException
  {
    String groups = null;
    String groups_write = null;
    String groups_def = null;
    String groups_row = null;

    for (int i=0; i<m_current.group.size(); ++i)
    {
      if (groups == null)
        groups = ((LbacLabelAttributes) m_current.group.elementAt(i)).name;
      else
        groups += "," +
          ((LbacLabelAttributes) m_current.group.elementAt(i)).name;

      if (((LbacLabelAttributes) m_current.group.elementAt(i)).write)
      {
        if (groups_write == null)
          groups_write = ((LbacLabelAttributes) m_current.group.elementAt(i)).name;
        else
          groups_write +=
            "," +  ((LbacLabelAttributes) m_current.group.elementAt(i)).name;
      }

      if (((LbacLabelAttributes) m_current.group.elementAt(i)).def)
      {
        if (groups_def == null)
          groups_def = ((LbacLabelAttributes) m_current.group.elementAt(i)).name;
        else
          groups_def +=
            "," + ((LbacLabelAttributes) m_current.group.elementAt(i)).name;
      }

      if (((LbacLabelAttributes) m_current.group.elementAt(i)).row)
      {
        if (groups_row == null)
          groups_row = ((LbacLabelAttributes) m_current.group.elementAt(i)).name;
        else
          groups_row +=
            "," + ((LbacLabelAttributes) m_current.group.elementAt(i)).name;
      }
    }

    final String setGroups_Stmt = 
      "{call lbacsys.sa_user_admin.set_groups(?, ?, ?, ?, ?, ?)}";

    String[] binds = new String[6];

    binds[0] = m_current.policy;
    binds[1] = m_current.user;
    binds[2] = groups;
    binds[3] = groups_write;
    binds[4] = groups_def;
    binds[5] = groups_row;

    try
    {
      m_session.executeStmtWithBinds(setGroups_Stmt, binds);
    }
    catch (SQLException e)
    {
      throw new LbacException(e.getMessage(), e.getErrorCode(),setGroups_Stmt);
    }
  }

  /**
   * Needs at least four entries in m_current.level, in the order max, min, default, row as
   * produced by _getLevels; fewer make elementAt throw.
   */
  private void _setLevels() throws LbacException
  {
    String[] binds = new String[6];

    final String setLevels_Stmt = 
      "{call lbacsys.sa_user_admin.set_levels(?, ?, ?, ?, ?, ?)}";

    binds[0] = m_current.policy;
    binds[1] = m_current.user;
    binds[2] = ((LbacLabelAttributes) m_current.level.elementAt(0)).name;
    binds[3] = ((LbacLabelAttributes) m_current.level.elementAt(1)).name;
    binds[4] = ((LbacLabelAttributes) m_current.level.elementAt(2)).name;
    binds[5] = ((LbacLabelAttributes) m_current.level.elementAt(3)).name;

    try
    {
      m_session.executeStmtWithBinds(setLevels_Stmt, binds);
    }
    catch (SQLException e)
    {
      throw new LbacException(e.getMessage(), e.getErrorCode(),setLevels_Stmt);
    }
  }

  private void _setPrivileges() throws LbacException
  {
    final String setPrivileges_Stmt = 
      "{call lbacsys.sa_user_admin.set_user_privs(?, ?, ?)}";

    String[] binds = new String[3];

    binds[0] = m_current.policy;
    binds[1] = m_current.user;
    // Sends the privilege string as held in m_current; setPrivileges keeps it and parses it with
    // stringToPrivs.
    binds[2] = m_current.privileges.privsString;

    try
    {
      m_session.executeStmtWithBinds(setPrivileges_Stmt, binds);
    } catch (SQLException e)
    {
      throw
        new LbacException(e.getMessage(), e.getErrorCode(), setPrivileges_Stmt);
    }
  }

  /**
   * Index i selects the action: 0 APPLY, 1 REMOVE, 2 SET, 3 PRIVILEGES. This is the same indexing
   * as optionString in getAuditOptions, setAuditOptions and the load code.
   */
  private void audit() throws LbacException
  {
    final String auditStmt = 
      "{call sa_audit_admin.audit(?, ?, ?, ?, ?)}";

    String _action = null;
    String _by_access = "BY SESSION";
    String _whenever = "";
    String[] _binds = new String[5];
    boolean _do_audit = false;

    for (int i=0; i<4; ++i)
    {
      // Reset on each pass so one action's settings never carry over to the next.
      _by_access = "BY SESSION";
      _whenever = "";
      _action = null;
      _do_audit = false;

      if (i == 0)
        _action = "APPLY"; 
      else if (i == 1)
        _action = "REMOVE";
      else if (i == 2)
        _action = "SET";
      else
        _action = "PRIVILEGES";

      // The first letter picks BY SESSION (S) or BY ACCESS (A). "X/X" audits with no WHENEVER,
      // "X/-" only SUCCESSFUL, "-/X" only NOT SUCCESSFUL, so "A/-" on REMOVE means REMOVE BY
      // ACCESS SUCCESSFUL. Any other value leaves _do_audit false and that action is skipped,
      // while a null entry throws on equals.
      if (m_current.audit.optionString[i].equals("S/S"))
      {
        _by_access = "BY SESSION";
        _whenever = "";
        _do_audit = true;
      }
      else if (m_current.audit.optionString[i].equals("S/-"))
      {
        _by_access = "BY SESSION";
        _whenever = "SUCCESSFUL";
        _do_audit = true;
      }
      else if (m_current.audit.optionString[i].equals("-/S"))
      {
        _by_access = "BY SESSION";
        _whenever = "NOT SUCCESSFUL";
        _do_audit = true;
      }
      else if (m_current.audit.optionString[i].equals("A/A"))
      {
        _by_access = "BY ACCESS";
        _whenever = "";
        _do_audit = true;
      }
      else if (m_current.audit.optionString[i].equals("A/-"))
      {
        _by_access = "BY ACCESS";
        _whenever = "SUCCESSFUL";
        _do_audit = true;
      }
      else if (m_current.audit.optionString[i].equals("-/A"))
      {
        _by_access = "BY ACCESS";
        _whenever = "NOT SUCCESSFUL";
        _do_audit = true;
      }

      // Binds policy, user, action, BY clause and WHENEVER text in the order of the five
      // placeholders.
      if (_do_audit)
      {
        _binds[0] = m_current.policy;
        _binds[1] = m_current.user;
        _binds[2] = _action;
        _binds[3] = _by_access;
        _binds[4] = _whenever;

        try
        {
          m_session.executeStmtWithBinds(auditStmt, _binds);
        }
        catch (SQLException e)
        {
          // The exception carries the label "audit" rather than the statement.
          throw new LbacException(e.getMessage(), e.getErrorCode(),"audit");
        }
      }
    }
  }

  public void commit(boolean synch) throws DataSourceUpdateException,
                                           ValidateException
  {
    // Selects this object's connection on the shared session before any statement runs.
    if (m_connection != null)
      setConnection(m_connection);
    // A null or empty policy fails validation before any database call.
    if (m_current.policy == null || m_current.policy.equals(""))
      throw new ValidateException(m_msgBundle.getMessage("2140", false));
    
    /*
     * Levels, compartments and groups are only set when a first level
     * is defined; privileges and auditing are always set
     */
    try
    {
      // Element 0 must exist, and when its name is null no levels, compartments or groups are
      // written. Levels are set before compartments and groups.
      if (((LbacLabelAttributes) m_current.level.elementAt(0)).name != null)
      {
        _setLevels();
        // An empty list drops every compartment instead of calling set_compartments with null
        // lists.
        if (m_current.comp.size() > 0)
          _setCompartments();
	else
	  _dropAllCompartments();
        if (m_current.group.size() > 0)
          _setGroups();
        else
          _dropAllGroups();
      }
      _setPrivileges();
      // noAudit first clears all four actions so options no longer chosen disappear, then audit
      // applies the current ones; with auditing off only the clearing runs.
      if (m_current.audit.isEnabled)
      {
        noAudit();
        audit();
      }
      else
        noAudit();

      // Reached only when every call succeeded; after a failure m_original keeps its old state,
      // although procedures that already ran are not undone here.
      m_original = (LbacUserAttributes) m_current.clone();
    } catch (LbacException e)
    {
      // Caller sees error code and reason of the underlying failure, not the SQLException.
      throw
        new DataSourceUpdateException(e.errorCode, e.reason, new String[0]);
    }
  }


  public String convShortToLongComp(String shortName)
  {
    // Null is checked first because Hashtable.get(null) throws; an unknown short name also gives
    // null.
    return (shortName == null)?null:(String) m_current.allComps.get(shortName);
  }

  public String convShortToLongGroup(String shortName)
  {
    return (shortName == null)?null:(String) m_current.allGroups.get(shortName);
  }

  public String convShortToLongLevel(String shortName)
  {
    return (shortName == null)?null:(String) m_current.allLevels.get(shortName);
  }

  private void dropUser() throws LbacException
  {
    String[] binds = new String[2];
    // drop_user_access is called with policy and user from m_current.
    final String dropUser_Stmt = "{call sa_user_admin.drop_user_access(?, ?)}";

    binds[0] = m_current.policy;
    binds[1] = m_current.user;

    try
    {
      m_session.executeStmtWithBinds(dropUser_Stmt, binds);
    } catch (SQLException e)
    {
      throw new LbacException(e.getMessage(), e.getErrorCode(), "dropUser");
    }
  }

  public String[] getAllCompartments()
  {
    // Hashtable key enumeration has no defined order, so the result is not sorted by short name
    // even though the queries were.
    String[] ret_vals = new String[m_current.allComps.size()];

    int i = 0;
    Enumeration elems = m_current.allComps.keys();
    while (elems.hasMoreElements())
    {
      ret_vals[i] = (String) elems.nextElement();
      ++i;
    }
    return ret_vals;
  }

  public String[] getAllGroups()
  {
    // Same as getAllCompartments, over the group catalog; order is undefined.
    String[] ret_vals = new String[m_current.allGroups.size()];

    int i = 0;
    Enumeration elems = m_current.allGroups.keys();
    while (elems.hasMoreElements())
    {
      ret_vals[i] = (String) elems.nextElement();
      ++i;
    }
    return ret_vals;
  }

  public String[] getAllLevels()
  {
    // Same as getAllCompartments, over the level catalog; order is undefined.
    String[] ret_vals = new String[m_current.allLevels.size()];

    int i = 0;
    Enumeration elems = m_current.allLevels.keys();
    while (elems.hasMoreElements())
    {
      ret_vals[i] = (String) elems.nextElement();
      ++i;
    }
    return ret_vals;
  }

  public String getAuditOptions(String option)
  {
    // Same index mapping as audit(): apy 0, rem 1, set_ 2, prv 3; an unknown code returns null.
    if (option.equals("apy"))
      return m_current.audit.optionString[0];
    else if (option.equals("rem"))
      return m_current.audit.optionString[1];
    else if (option.equals("set_"))
      return m_current.audit.optionString[2];
    else if (option.equals("prv"))
      return m_current.audit.optionString[3];

    return null;
  }

  public String[] getCompartments()
  {
    // Reads m_current in list order, so this array lines up with the Def, Row, Write and long-name
    // getters.
    String[] comps = new String[m_current.comp.size()];
    for (int i=0; i<m_current.comp.size(); ++i)
      comps[i] =  ((LbacLabelAttributes) m_current.comp.elementAt(i)).name;
    return comps;
  }

  public boolean[] getCompartmentsDef()
  {
    boolean[] compsDef = new boolean[m_current.comp.size()];
    for (int i=0; i<m_current.comp.size(); ++i)
      compsDef[i] =  ((LbacLabelAttributes) m_current.comp.elementAt(i)).def;

    return compsDef;
  }

  public boolean[] getCompartmentsRow()
  {
    boolean[] compsRow = new boolean[m_current.comp.size()];
    for (int i=0; i<m_current.comp.size(); ++i)
      compsRow[i] =  ((LbacLabelAttributes) m_current.comp.elementAt(i)).row;

    return compsRow;
  }

  public boolean[] getCompartmentsWrite()
  {
    boolean[] compsWrite = new boolean[m_current.comp.size()];
    for (int i=0; i<m_current.comp.size(); ++i)
      compsWrite[i] =  ((LbacLabelAttributes) m_current.comp.elementAt(i)).write;
    return compsWrite;
  }

  protected Attributes getCurrentAttributes()
  {
    return this.m_current;
  }

  public String getDefReadLabel()
  {
    return m_current.defReadLabel;
  }

  public String getDefRowLabel()
  {
    return m_current.defRowLabel;
  }

  public String getDefWriteLabel()
  {
    return m_current.defWriteLabel;
  }

  public String getGroupParent(String groupName)
  {
    // Reads the catalog map: "" for a top-level group, null for a name the policy lacks.
    return (String) m_current.parents.get(groupName);
  }

  public String[] getGroupParents()
  {
    // parentName is filled only for groups loaded from the database; entries made by setGroups
    // have none, so their slots are null.
    String[] group_parents = new String[m_current.group.size()];
    for (int i=0; i<m_current.group.size(); ++i)
      group_parents[i] = ((LbacLabelAttributes) m_current.group.elementAt(i)).parentName;

    return group_parents;
  }

  public String[] getGroups()
  {
    String[] groups = new String[m_current.group.size()];
    for (int i=0; i<m_current.group.size(); ++i)
      groups[i] = ((LbacLabelAttributes) m_current.group.elementAt(i)).name;

    return groups;
  }

  public boolean[] getGroupsDef()
  {
    boolean[] groupsDef = new boolean[m_current.group.size()];
    for (int i=0; i<m_current.group.size(); ++i)
      groupsDef[i] = ((LbacLabelAttributes) m_current.group.elementAt(i)).def;

    return groupsDef;
  }

  public boolean[] getGroupsRow()
  {
    boolean[] groupsRow = new boolean[m_current.group.size()];
    for (int i=0; i<m_current.group.size(); ++i)
      groupsRow[i] = ((LbacLabelAttributes) m_current.group.elementAt(i)).row;

    return groupsRow;
  }

  public boolean[] getGroupsWrite()
  {
    boolean[] groupsWrite = new boolean[m_current.group.size()];
    for (int i=0; i<m_current.group.size(); ++i)
      groupsWrite[i] = ((LbacLabelAttributes) m_current.group.elementAt(i)).write;

    return groupsWrite;
  }

  public ServerObject getIDLObject()
  {
    // Wraps this implementation in a new tie object on every call.
    return getTieObject();
  }

  public String[] getLevels()
  {
    String[] levels = new String[m_current.level.size()];
    for (int i=0; i<m_current.level.size(); ++i)
      levels[i] = ((LbacLabelAttributes) m_current.level.elementAt(i)).name;

    return levels;
  }

  public String[] getLongCompartments()
  {
    // longName is set only when loading, so compartments added through setCompartments show null
    // here.
    String[] comps = new String[m_current.comp.size()];
    for (int i=0; i<m_current.comp.size(); ++i)
      comps[i] =
        ((LbacLabelAttributes) m_current.comp.elementAt(i)).longName;

    return comps;
  }

  public String[] getLongGroups()
  {
    String[] groups = new String[m_current.group.size()];
    for (int i=0; i<m_current.group.size(); ++i)
      groups[i] =
        ((LbacLabelAttributes) m_current.group.elementAt(i)).longName;
    return groups;
  }

  public String[] getLongLevels()
  {
    String[] levels = new String[m_current.level.size()];
    for (int i=0; i<m_current.level.size(); ++i)
      levels[i] =
        ((LbacLabelAttributes) m_current.level.elementAt(i)).longName;

    return levels;
  }

  public String getMaxReadLabel()
  {
    return m_current.maxReadLabel;
  }

  public String getMaxWriteLabel()
  {
    return m_current.maxWriteLabel;
  }

  public String getMinWriteLabel()
  {
    return m_current.minWriteLabel;
  }

  protected Attributes getOriginalAttributes()
  {
    return m_original;
  }

  public String getPolicyName()
  {
    return m_current.policy;
  }

  public String getPrivileges()
  {
    return m_current.privileges.privsString;
  }

  private LbacUserObject getTieObject()
  {
    return new _tie_LbacUserObject(this);
  }

  public String getUserName()
  {
    return m_current.user;
  }

  protected void initializeFromDataSource(int level)
          throws InitFailureException
  {
    // The connection is parsed and selected before any query, for both branches.
    _getConnection();
    setConnection(m_connection);

    switch (level)
    {
      // Level -1 loads the full user state; every other level loads only the policy's catalogs of
      // levels, compartments and groups.
      case -1:
        try
        {
          // Policy and user must be parsed first, because every later query binds them.
          _getPolicyName();

          _getUserName();

          String[] levels = _getLevels();
          // The level catalog must be loaded before _getLongLevels, which looks names up in it.
          _getAllLevels();
          String[] long_levels = _getLongLevels(levels);

          if (levels != null)
          {
            LbacLabelAttributes tmp = null;
            for (int i=0; i<levels.length; ++i)
            {
              tmp = new LbacLabelAttributes();
              tmp.name = levels[i];
              tmp.longName = long_levels[i];
              m_original.level.addElement(tmp);
              tmp = null;
            }
          }

          String[] comps = _getCompartments();
          _getAllCompartments();
          String[] long_comps = _getLongCompartments(comps);

          // The flag arrays come from queries with the same filter and ORDER BY comp, so they are
          // indexed like comps.
          boolean[] compsWrite = _getCompartmentsWrite();
          boolean[] compsDef = _getCompartmentsDef();
          boolean[] compsRow = _getCompartmentsRow();

          if (comps != null)
          {
            LbacLabelAttributes tmp = null;
            for (int i=0; i<comps.length; ++i)
            {
              tmp = new LbacLabelAttributes();
              tmp.name = comps[i];
              tmp.longName = long_comps[i];
              tmp.write = compsWrite[i];
              tmp.def = compsDef[i];
              tmp.row = compsRow[i];
              m_original.comp.addElement(tmp);
              tmp = null;
            }
          }

          String[] groups = _getGroups();
          // The group catalog fills both long names and parents, so it must run before
          // _getLongGroups and _getGroupParents.
          _getAllGroups();
          String[] long_groups = _getLongGroups(groups);
          String[] pgroups = _getGroupParents(groups);

          boolean[] groupsWrite = _getGroupsWrite();
          boolean[] groupsDef = _getGroupsDef();
          boolean[] groupsRow = _getGroupsRow();

          if (groups != null)
          {
            LbacLabelAttributes tmp = null;
            for (int i=0; i<groups.length; ++i)
            {
              tmp = new LbacLabelAttributes();
              tmp.name = groups[i];
              tmp.longName = long_groups[i];
              tmp.parentName = pgroups[i];
              tmp.write = groupsWrite[i];
              tmp.def = groupsDef[i];
              tmp.row = groupsRow[i];
              m_original.group.addElement(tmp);
              tmp = null;
            }
          }
          // Slots map in order to max read, max write, min write, default read, default write and
          // default row labels.
          String[] labels = _parseLabels(_getLabels());
          m_original.maxReadLabel = labels[0];
          m_original.maxWriteLabel = labels[1];
          m_original.minWriteLabel = labels[2];
          m_original.defReadLabel = labels[3];
          m_original.defWriteLabel = labels[4];
          m_original.defRowLabel = labels[5];
          // A fresh privileges object gets the raw string, then stringToPrivs parses it.
          m_original.privileges = new LbacPrivAttributes();
          m_original.privileges.privsString = _getPrivileges();
          m_original.privileges.stringToPrivs();
          // The four options are read only when APPLY auditing exists; otherwise optionString
          // keeps what the attributes object started with.
          m_original.audit.isEnabled = _isAuditEnabled();
          if(m_original.audit.isEnabled)
          {
            m_original.audit.optionString[0] = _getAuditOptions("apy");
            m_original.audit.optionString[1] = _getAuditOptions("rem");
            m_original.audit.optionString[2] = _getAuditOptions("set_");
            m_original.audit.optionString[3] = _getAuditOptions("prv");
          }
          // m_current gets a clone so edits never touch m_original; setInit(-1) records the full
          // load.
          m_current = (LbacUserAttributes) m_original.clone();
          this.setInit(-1);
        } catch (LbacException e)
        {
          throw
            new InitFailureException(e.errorCode, e.reason, new String[0]);
        }
        break;
      default:
        try
        {
          // Only the policy is parsed here, not the user, and setInit is not called.
          _getPolicyName();
          _getAllLevels();
          _getAllCompartments();
          _getAllGroups();
          m_current = (LbacUserAttributes) m_original.clone();
        } catch (LbacException e)
        {
          throw
            new InitFailureException(e.errorCode, e.reason, new String[0]);
        }
    }
  }

  public boolean isAuditEnabled()
  {
    return m_current.audit.isEnabled;
  }

  private void noAudit() throws LbacException
  {
    // Clears auditing for all four actions with policy, user and action binds, whatever the option
    // values are.
    final String noAuditStmt = "{call sa_audit_admin.noaudit(?, ?, ?)}";

    String _action = null;
    String[] _binds = null;

    for (int i=0; i<4; ++i)
    {
      _action = null;
      _binds = new String[3];

      if (i == 0)
        _action = "APPLY"; 
      else if (i == 1)
        _action = "REMOVE";
      else if (i == 2)
        _action = "SET";
      else
        _action = "PRIVILEGES";

      _binds[0] = m_current.policy;
      _binds[1] = m_current.user;
      _binds[2] = _action;

      try
      {
        m_session.executeStmtWithBinds(noAuditStmt, _binds);
      }
      catch (SQLException e)
      {
        throw new LbacException(e.getMessage(), e.getErrorCode(),"noAudit");
      }
    }
  }

  public void remove() throws DataSourceUpdateException
  {
    // Selects this object's connection on the shared session first; m_original is left as it was
    // after the drop.
    if (m_connection != null)
      setConnection(m_connection);
    try 
    {
      dropUser();
    }
    catch (LbacException e)
    {
      throw
        new DataSourceUpdateException(e.errorCode, e.reason, new String[0]);
    }
  }

  protected void saveSelectiveState(int level)
  {
  }

  /**
   * The value is stored as given; audit() acts only on the six codes it knows, and an unknown
   * option name is ignored.
   */
  public void setAuditOptions(String option, String value)
  {
    if (option.equals("apy"))
      m_current.audit.optionString[0] = value;
    else if (option.equals("rem"))
      m_current.audit.optionString[1] = value;
    else if (option.equals("set_"))
      m_current.audit.optionString[2] = value;
    else if (option.equals("prv"))
      m_current.audit.optionString[3] = value;
  }

  public void setAuditStatus(boolean auditEnabled)
  {
    // Read by commit to choose between clearing plus reapplying the audit options and only
    // clearing them.
    m_current.audit.isEnabled = auditEnabled;
  }

  /**
   * Replaces the whole list; each flag array must be at least as long as comp, and long names stay
   * unset.
   */
  public void setCompartments(
    String[] comp, boolean[] compWrite, boolean[] compDef, boolean[] compRow)
  {
    m_current.comp.removeAllElements();

    LbacLabelAttributes _comp = null;

    for (int i=0; i<comp.length; ++i)
    {
      _comp = new LbacLabelAttributes();
      _comp.name = comp[i];
      _comp.write = compWrite[i];
      _comp.def = compDef[i];
      _comp.row = compRow[i];

      m_current.comp.addElement(_comp);
      _comp = null;
    }
  }

  public void setConnection(String name)
  {
    // Changes the connection of the shared static session, which affects every instance.
    m_session.setConnection(name);
  }

  protected void setCurrentAttributes(Attributes attributes)
  {
    // The attributes must be an LbacUserAttributes, otherwise the cast throws ClassCastException.
    m_current =  (LbacUserAttributes) attributes;
  }

  /**
   * Replaces the whole group list like setCompartments; parent and long names stay unset.
   */
  public void setGroups(
    String[] groups, boolean[] groupWrite, boolean[] groupDef, boolean[] groupRow)
  {
    m_current.group.removeAllElements();

    LbacLabelAttributes _group = null;

    for (int i=0; i<groups.length; ++i)
    {
      _group = new LbacLabelAttributes();
      _group.name = groups[i];
      _group.write = groupWrite[i];
      _group.def = groupDef[i];
      _group.row = groupRow[i];

      m_current.group.addElement(_group);
      _group = null;
    }
  }

  /**
   * Stores names only; commit's _setLevels later reads the first four entries as max, min, default
   * and row.
   */
  public void setLevels(String[] levels)
  {
    m_current.level.removeAllElements();

    LbacLabelAttributes _level = null;

    for (int i=0; i<levels.length; ++i)
    {
      _level = new LbacLabelAttributes();
      _level.name = levels[i];

      m_current.level.addElement(_level);
      _level = null;
    }
  }

  protected void setOriginalAttributes(Attributes attributes)
  {
    // Same cast rule as setCurrentAttributes.
    m_original = (LbacUserAttributes) attributes;
  }

  public void setPolicyName(String policyName)
  {
    m_current.policy = policyName;
  }

  public void setPrivileges(String privileges)
  {
    // The string is stored and then parsed, so getPrivileges returns exactly what was passed in.
    m_current.privileges.privsString = privileges;
    m_current.privileges.stringToPrivs();
  }

  public void setUserName(String userName)
  {
    m_current.user = userName;
  }

}
