/*
 * Keeps two snapshots, current and original, of the users and roles that hold the object returned
 * by getName(), and turns the difference between them into REVOKE and GRANT statements.
 * grantToUser/grantToRole, revokeFromUser/revokeFromRole and
 * updateOptionsOfUser/updateOptionsOfRole edit only the current lists and mark the object
 * modified. doSQL compares original with current, builds one revoke pass and one grant pass, and
 * either runs them, stores their text as SQL text or stores it as definition text.
 * initFromDataSource reloads the current lists from the database, and saveSelectiveState copies
 * current into original so the next doSQL starts from the new baseline.
 */
package oracle.sysman.vbo.vboy;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyChangedGranteeItem;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VboyPrivilegeImpl extends VboDBObjectImpl implements VboyPrivilegeOperations
{
  // arrays of users and roles names, used in getAllUsersInDB and getAllRolesInDB.
  private String m_userlist[] = null;
  /**
   * Both name caches stay null until first fetched, and initFromDataSource resets them to null so
   * a reload queries the database again.
   */
  private String m_rolelist[] = null;
  /**
   * Working copy that all grant, revoke and option-update calls edit; doSQL reads it as the target
   * state.
   */
  protected VboyPrivilegeAttributes m_currentAttr;
  /**
   * Baseline that doSQL compares against; only saveSelectiveState and setOriginal change it.
   */
  protected VboyPrivilegeAttributes m_origianlAttr;
  /**
   * Filled only by an EXECUTE run of doSQL and emptied at the start of every doSQL run, so it
   * describes the most recent execution only.
   */
  private Vector changedGranteeList = new Vector();

  /**
   * Both snapshots start as empty attribute objects, so the list getters work before any load.
   */
  public VboyPrivilegeImpl()
  {
    m_currentAttr = new VboyPrivilegeAttributes();
    m_origianlAttr = new VboyPrivilegeAttributes();
  }

  /**
   * Dropping the cached array makes the next getAllRolesInDB call run its query again instead of
   * returning stale names.
   */
  private void clearCachedRoleList()
  {
    m_rolelist = null;
  }

  private void clearCachedUserList()
  {
    m_userlist = null;
  }

  /**
   * nRun selects the mode: EXECUTE runs the DDL, SHOW_SQL stores the statements via setSQLText,
   * and any other value stores them via setDefinitionText. Users and roles are diffed separately,
   * then handed to the revoke and grant helpers.
   */
  protected void doSQL(short nRun)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    // make sure required class attributes are initialized
    if ( !isInitialized(1) && !isInitialized(2))
    {
      throw new VboInsufficientInitException(1);
    }

    // Cleared even in SHOW_SQL mode, so a preview run leaves getChangedGranteeList empty.
    changedGranteeList.removeAllElements();
    // get current and original lists
    VboyPrivilegeAttributes currentAttr = (VboyPrivilegeAttributes)getCurrent();
    VboyPrivilegeAttributes origianlAttr = (VboyPrivilegeAttributes) getOriginal();
    VboyGranteeItemList origUsersList = origianlAttr.usersList;
    VboyGranteeItemList currUsersList = currentAttr.usersList;
    VboyGranteeItemList origRolesList = origianlAttr.rolesList;
    VboyGranteeItemList currRolesList = currentAttr.rolesList;

    // lists to hold the result
    VboyGranteeItemList grantUsersList = new VboyGranteeItemList();
    VboyGranteeItemList grantRolesList = new VboyGranteeItemList();
    VboyGranteeItemList revokeUsersList = new VboyGranteeItemList();
    VboyGranteeItemList revokeRolesList = new VboyGranteeItemList();

    // Users to revoke and to grant
    VxxSortedList.diff(origUsersList,
        currUsersList,
        revokeUsersList,
        grantUsersList,
        revokeUsersList,
        grantUsersList,
        2);

    // Roles to revoke and to grant
    VxxSortedList.diff(origRolesList,
        currRolesList,
        revokeRolesList,
        grantRolesList,
        revokeRolesList,
        grantRolesList,
        2);

    // Revoke runs before grant, and the same order is kept when the text is joined below; in
    // EXECUTE mode both helpers return null.
    String[] revokeRslt = revokeFromUsersAndRoles(revokeUsersList, revokeRolesList, nRun);
    String[] grantRslt = grantToUsersAndRoles(grantUsersList, grantRolesList, nRun);
    // Records every grantee touched by the executed statements, tagged with a type string, so
    // callers can refresh those users and roles.
    if (nRun == VboDBObjectImpl.EXECUTE)
    {
      VboyChangedGranteeItem changedItem;
      VboyGranteeItem item;

      // Entries are added as revoked roles, granted roles, revoked users, then granted users; a
      // grantee in both a revoke and a grant list appears twice.
      for (int i = 0, length = revokeRolesList.size(); i < length; i++)
      {
        item = (VboyGranteeItem)revokeRolesList.elementAt(i);
        changedItem = new VboyChangedGranteeItem();
        changedItem.type = "oracle_sysman_role";
        changedItem.name = item.name;
        changedGranteeList.addElement(changedItem);
      }

      for (int i = 0, length = grantRolesList.size(); i < length; i++)
      {
        item = (VboyGranteeItem)grantRolesList.elementAt(i);
        changedItem = new VboyChangedGranteeItem();
        changedItem.type = "oracle_sysman_role";
        changedItem.name = item.name;
        changedGranteeList.addElement(changedItem);
      }

      for (int i = 0, length = revokeUsersList.size(); i < length; i++)
      {
        item = (VboyGranteeItem)revokeUsersList.elementAt(i);
        changedItem = new VboyChangedGranteeItem();
        changedItem.type = "oracle_sysman_user";
        changedItem.name = item.name;
        changedGranteeList.addElement(changedItem);
      }

      for (int i = 0, length = grantUsersList.size(); i < length; i++)
      {
        item = (VboyGranteeItem)grantUsersList.elementAt(i);
        changedItem = new VboyChangedGranteeItem();
        changedItem.type = "oracle_sysman_user";
        changedItem.name = item.name;
        changedGranteeList.addElement(changedItem);
      }
    }

    // Starts empty so the first statement is taken as is and later ones are prefixed with a
    // separator; in EXECUTE mode it stays empty.
    String sqlText = "";

    // Pass 0 reads the revoke array and pass 1 the grant array; for example revoke {"R1"} and
    // grant {"G1","G2"} give "R1;\nG1;\nG2". A null array is skipped by the loop condition.
    for (int i = 0; i < 2; i++)
    {
      String finalRslt[] = (i==0) ? revokeRslt : grantRslt;
      for (int j = 0; finalRslt != null && j < finalRslt.length; j++)
      {
        if (sqlText.equals(""))
          sqlText = finalRslt[j];
        else
          sqlText += ";\n" + finalRslt[j];
      }
    }

    // A successful execution clears the modified flag; the text-only modes leave it set because
    // nothing reached the database.
    if (nRun == VboDBObjectImpl.EXECUTE)
      this.setModified(false);
    else if (nRun == VboDBObjectImpl.SHOW_SQL)
      this.setSQLText(sqlText);
    else
      this.setDefinitionText(sqlText);
  }

  /**
   * Subclasses return every grantee currently holding the object; initGrantees sorts these into
   * users and roles.
   */
  abstract protected VboyGranteeItemList getAllGranteesList() throws VboInitFailureException;

  /**
   * Requires the roles part (init flag 2) to be loaded and returns a new array, so resizing it
   * does not change the list, though the items themselves are shared.
   */
  public VboyGranteeItem[] getAllRolesGranted() throws VboInsufficientInitException
  {
    checkInit(2);
    VboyPrivilegeAttributes currentAttr = (VboyPrivilegeAttributes)getCurrent();
    VboyGranteeItem[] result = new VboyGranteeItem[currentAttr.rolesList.size()];
    currentAttr.rolesList.copyInto(result);

    return result;
  }

  /**
   * Returns the cached array when present; otherwise queries every role name, skips null values
   * and caches the result. Callers receive the same array instance on each cached call. Database
   * errors are traced and rethrown as VboInitFailureException with message 1508 plus the reason.
   */
  public String[] getAllRolesInDB() throws VboInitFailureException
  {
    VdbStatement sQuery = null;
    if (m_rolelist != null)
      return m_rolelist;
    try
    {
      VdbParamList params = new VdbParamList();
      sQuery = createStatement(VboyPrivilegeSQLList.sqlList.getSQLItem("GetAllRolesInDB"), params);

      VdbResultSet rset = executeQuery(sQuery);
      Vector rolelistVect = new Vector();
      while (rset.next())
      {
        String aRole = rset.getString(1);
        if (aRole != null)
          rolelistVect.addElement(aRole);
      }
      // The cache is assigned only after the whole result set is read, so a failure while reading
      // leaves it null and the next call retries.
      m_rolelist = new String[rolelistVect.size()];
      rolelistVect.copyInto(m_rolelist);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VboyPrivilegeImpl.java: getAllRolesInDB(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508",true) + e.reason, new String[0]);
    }
    catch (VdbSQLException sqle)
    {
      VxxtTRACE.out("VboyPrivilegeImpl.java: getAllRolesInDB(): VdbSQLException: " + sqle.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(sqle.oracleError, vboMsgBundle.getMessage("1508",true) + sqle.reason, new String[0]);
    }
    finally
    {
      // The statement is closed whether the query succeeded or not; a failure while closing is
      // only traced, so it never hides the query's own outcome.
      if (sQuery != null)
      {
        try
        {
          sQuery.close();
        }
        catch (VdbLostConnectionException e)
        {
          VxxtTRACE.out(e);
          VxxtTRACE.stackTrace();
        }
        catch (VdbSQLException e)
        {
          VxxtTRACE.out(e);
          VxxtTRACE.stackTrace();
        }
      }
    }

    return m_rolelist;
  }

  /**
   * Same as getAllRolesGranted but for users, guarded by init flag 1.
   */
  public VboyGranteeItem[] getAllUsersGranted() throws VboInsufficientInitException
  {
    checkInit(1);
    VboyPrivilegeAttributes currentAttr = (VboyPrivilegeAttributes)getCurrent();
    VboyGranteeItem[] result = new VboyGranteeItem[currentAttr.usersList.size()];
    currentAttr.usersList.copyInto(result);

    return result;
  }

  /**
   * Mirrors getAllRolesInDB with the user query and the user cache, including the null-skipping
   * and the retry after failure.
   */
  public String[] getAllUsersInDB() throws VboInitFailureException
  {
    VdbStatement sQuery = null;
    if (m_userlist != null)
      return m_userlist;
    try
    {
      VdbParamList params = new VdbParamList();
      sQuery = createStatement(VboyPrivilegeSQLList.sqlList.getSQLItem("GetAllUsersInDB"), params);

      VdbResultSet rset = executeQuery(sQuery);
      Vector userlistVect = new Vector();
      while (rset.next())
      {
        String aUser = rset.getString(1);
        if (aUser != null)
          userlistVect.addElement(aUser);
      }
      m_userlist = new String[userlistVect.size()];
      userlistVect.copyInto(m_userlist);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VboyPrivilegeImpl.java: getAllUsersInDB(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508",true) + e.reason, new String[0]);
    }
    catch (VdbSQLException sqle)
    {
      VxxtTRACE.out("VboyPrivilegeImpl.java: getAllUsersInDB(): VdbSQLException: " + sqle.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(sqle.oracleError, vboMsgBundle.getMessage("1508",true) + sqle.reason, new String[0]);
    }
    finally
    {
      if (sQuery != null)
      {
        try
        {
          sQuery.close();
        }
        catch (VdbLostConnectionException e)
        {
          VxxtTRACE.out(e);
          VxxtTRACE.stackTrace();
        }
        catch (VdbSQLException e)
        {
          VxxtTRACE.out(e);
          VxxtTRACE.stackTrace();
        }
      }
    }

    return m_userlist;
  }

  /**
   * Returns a fresh array of the entries recorded by the last doSQL run; it is empty after a
   * non-EXECUTE run.
   */
  public VboyChangedGranteeItem[] getChangedGranteeList()
  {
    VboyChangedGranteeItem result[] = new VboyChangedGranteeItem[changedGranteeList.size()];
    changedGranteeList.copyInto(result);
    return result;
  }

  protected VboAttributesObject getCurrent()
  {
    return m_currentAttr;
  }

  protected VboAttributesObject getOriginal()
  {
    return m_origianlAttr;
  }

  /**
   * Suffix added after the admin grantee list in the grant statement; subclasses can override it.
   */
  protected String getWithOptionText()
  {
    return " WITH ADMIN OPTION";
  }

  /**
   * Needs init flag 2. A role already in the current list by name is rejected with message 5525,
   * with the role name and object name as arguments, and nothing is changed.
   */
  public void grantToRole(VboyGranteeItem role) throws VboInsufficientInitException,
    VboyUnnecessaryException
  {
    checkInit(2);

    VboyPrivilegeAttributes currentAttr = (VboyPrivilegeAttributes)getCurrent();

    if (currentAttr.rolesList.findByName(role.name) != null)
    {
      Object args[] = new Object[2];
      args[0] = role.name;
      args[1] = getName();
      throw new VboyUnnecessaryException(vboMsgBundle.getMessage("5525", true, args));
    }

    // The item object is stored itself, so later changes the caller makes to it also change the
    // current list.
    currentAttr.rolesList.insertElement(role);

    setModified(true);
  }

  public void grantToUser(VboyGranteeItem user) throws VboInsufficientInitException,
    VboyUnnecessaryException
  {
    checkInit(1);

    VboyPrivilegeAttributes currentAttr = (VboyPrivilegeAttributes)getCurrent();

    if (currentAttr.usersList.findByName(user.name) != null)
    {
      Object args[] = new Object[2];
      args[0] = user.name;
      args[1] = getName();
      throw new VboyUnnecessaryException(vboMsgBundle.getMessage("5524", true, args));
    }

    currentAttr.usersList.insertElement(user);

    setModified(true);
  }

  /**
   * Collects quoted names from both lists into two comma-separated strings, one for admin grantees
   * and one for the rest, so at most two GRANT statements are produced. Null lists are skipped.
   * Returns null in EXECUTE mode, else the statement texts.
   */
  protected String[] grantToUsersAndRoles
                     (VboyGranteeItemList usersToGrant, VboyGranteeItemList rolesToGrant,
                      short nRun)
    throws VdbSQLException, VdbLostConnectionException
  {
    String [] resultSQL = null;
    String objectName;
    if (needQuotedInSQL())
      objectName="\"" + getName() + "\"";
    else
      objectName=getName();

    String userStringAdmin = null;
    String userStringNoAdmin = null;

    VboyGranteeItemList[] aryOfLists = new VboyGranteeItemList[]{usersToGrant, rolesToGrant};
    String tmpName = null;
    VboyGranteeItemList tmpList = null;
    for (int i = 0; i < 2; i++)
    {
      tmpList = aryOfLists[i];
      if (tmpList == null)
        continue;
      int length = tmpList.size();

      for (int j = 0; j < length; j++)
      {
        VboyGranteeItem item = (VboyGranteeItem)tmpList.elementAt(j);
        tmpName = item.name;
        // Names are wrapped in double quotes unless already quoted at that end: abc becomes "abc",
        // "abc" stays unchanged, and "abc becomes "abc".
        if (!item.name.startsWith("\""))
          tmpName = "\"" + tmpName;
        if (!item.name.endsWith("\""))
          tmpName = tmpName + "\"";

        // For example A (admin), B and C (admin) give an admin string of "A", "C" and a plain
        // string of "B".
        if (item.isAdmin)
        {
          userStringAdmin = (userStringAdmin == null) ?
            tmpName : userStringAdmin + ", " + tmpName;
        }
        else
        {
          userStringNoAdmin = (userStringNoAdmin == null) ?
            tmpName : userStringNoAdmin + ", " + tmpName;
        }
      }
    }
    VdbParamList params = new VdbParamList();
    // The admin statement, with the WITH-option suffix, runs before the plain one; each is skipped
    // when its string is null.
    if (nRun == VboDBObjectImpl.EXECUTE)
    {
      if (userStringAdmin != null)
      {
        params.clearParameters();
        params.addItem(objectName);
        params.addItem(userStringAdmin + getWithOptionText());
        executeDDL(VboyPrivilegeSQLList.sqlList.getSQLItem("GrantPrivilege"), params);
      }
      if (userStringNoAdmin != null)
      {
        params.clearParameters();
        params.addItem(objectName);
        params.addItem(userStringNoAdmin);
        executeDDL(VboyPrivilegeSQLList.sqlList.getSQLItem("GrantPrivilege"), params);
      }
    }
    else
    {
      // The array is sized by how many strings are non-null: both give length 2, one gives length
      // 1, none gives an empty array.
      int rslt_idx = 0;
      if (userStringAdmin != null) rslt_idx++;
      if (userStringNoAdmin != null) rslt_idx++;
      resultSQL = new String[rslt_idx];
      if (userStringAdmin != null)
      {
        params.clearParameters();
        params.addItem(objectName);
        params.addItem(userStringAdmin + getWithOptionText());
        resultSQL[0] = doShowSQLText(VboyPrivilegeSQLList.sqlList.getSQLItem("GrantPrivilege"), params);
      }
      if (userStringNoAdmin != null)
      {
        params.clearParameters();
        params.addItem(objectName);
        params.addItem(userStringNoAdmin);
        // With both strings present this is index 1 after the admin text at 0; with only the plain
        // string it is index 0.
        resultSQL[rslt_idx-1] = doShowSQLText(VboyPrivilegeSQLList.sqlList.getSQLItem("GrantPrivilege"), params);
      }
    }
    return resultSQL;
  }

  /**
   * Either bit 1 or bit 2 triggers a full reload of both lists and marks both as initialized; for
   * example flag 2 alone still reloads users too.
   */
  protected void initFromDataSource(int flag) throws VboInitFailureException
  {
    if ((flag & 1) > 0 || (flag & 2) > 0)
    {
      // Clear the cached all-users-in-DB and all-roles-in-DB lists first, so
      // they are fetched again from the database.
      clearCachedUserList();
      clearCachedRoleList();

      // Run the SQL
      initGrantees();

      // Mark this as initialized.
      setInit(1);
      // Marking happens only after initGrantees returns, so a failed load leaves the previous init
      // flags unchanged.
      setInit(2);
    }

  }

  /**
   * Builds a sorted list of all database role names, then empties the current users and roles
   * lists and refills both from getAllGranteesList. Errors from either fetch propagate as
   * VboInitFailureException.
   */
  private void initGrantees() throws VboInitFailureException
  {
    String allRoleArry[] = getAllRolesInDB();
    VxxSortedList allRolesList = new VboyGranteeItemList();
    VboyGranteeItem item = null;

    for (int i=0; i<allRoleArry.length; i++)
    {
      if (allRoleArry[i]==null)
        continue;
      item = new VboyGranteeItem();
      item.name = allRoleArry[i];

      allRolesList.insertElement(item);
    }

    VxxSortedList allPrivs = getAllGranteesList();
    VboyPrivilegeAttributes myCurrent = (VboyPrivilegeAttributes) getCurrent();

    ((Vector)myCurrent.usersList).removeAllElements();
    ((Vector)myCurrent.rolesList).removeAllElements();

    // The users list is filled first, against the role names, and the roles list second, against
    // the users just filled, so these two calls must stay in this order.
    allPrivs.diff(allRolesList, myCurrent.usersList);
    allPrivs.diff(myCurrent.usersList, myCurrent.rolesList);
  }

  /**
   * Subclasses that return true get the object name wrapped in double quotes in both grant and
   * revoke statements.
   */
  protected boolean needQuotedInSQL()
  {
    return false;
  }

  /**
   * Always throws message 5523, so this object cannot be removed through this path.
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    throw new VboDataSourceUpdateException(0, vboMsgBundle.getMessage("5523", true), new String[0]);
  }

  /**
   * Needs init flag 2; removes the matching role from the current list and marks modified even
   * when no entry matched.
   */
  public void revokeFromRole(VboyGranteeItem role) throws VboInsufficientInitException
  {
    checkInit(2);
    ((VxxSortedList)((VboyPrivilegeAttributes)getCurrent()).rolesList).removeKey(role);
    setModified(true);
  }

  /**
   * Same as revokeFromRole but for users, guarded by init flag 1.
   */
  public void revokeFromUser(VboyGranteeItem user) throws VboInsufficientInitException
  {
    checkInit(1);
    ((VxxSortedList)((VboyPrivilegeAttributes)getCurrent()).usersList).removeKey(user);
    setModified(true);
  }

  /**
   * Unlike the grant helper, users and roles are merged into one comma-separated list, because no
   * admin split is needed, so at most one REVOKE statement results. Returns null in EXECUTE mode
   * or when nothing is to be revoked.
   */
  protected String[] revokeFromUsersAndRoles
                  (VboyGranteeItemList usersToRevoke, VboyGranteeItemList rolesToRevoke,
                    short nRun)
    throws VdbSQLException, VdbLostConnectionException
  {
    String [] resultSQL = null;
    String objectName;
    if (needQuotedInSQL())
      objectName="\"" + getName() + "\"";
    else
      objectName=getName();

    String namesUnited = null;
    VboyGranteeItemList[] aryOfLists = new VboyGranteeItemList[]{usersToRevoke, rolesToRevoke};
    String tmpName = null;
    VboyGranteeItemList tmpList = null;
    for (int i = 0; i < 2; i++)
    {
      tmpList = aryOfLists[i];
      if (tmpList == null)
        continue;
      int length = tmpList.size();

      for (int j = 0; j < length; j++)
      {
        VboyGranteeItem item = (VboyGranteeItem)tmpList.elementAt(j);
        tmpName = item.name;
        if (!item.name.startsWith("\""))
          tmpName = "\"" + tmpName;
        if (!item.name.endsWith("\""))
          tmpName = tmpName + "\"";

        // For example users A and B plus role R give "A", "B", "R".
        namesUnited = (namesUnited == null) ?
          tmpName : namesUnited + ", " + tmpName;
      }
    }
    VdbParamList params = new VdbParamList();
    if (nRun == VboDBObjectImpl.EXECUTE)
    {
      if (namesUnited != null)
      {
        params.clearParameters();
        params.addItem(objectName);
        params.addItem(namesUnited);
        executeDDL(VboyPrivilegeSQLList.sqlList.getSQLItem("RevokePrivilege"), params);
      }
    }
    else
    {
      if (namesUnited != null)
      {
        // The one-element array is created only when there is something to revoke, so doSQL
        // receives null otherwise.
        resultSQL = new String[1];
        params.clearParameters();
        params.addItem(objectName);
        params.addItem(namesUnited);
        resultSQL[0] = doShowSQLText(VboyPrivilegeSQLList.sqlList.getSQLItem("RevokePrivilege"), params);
      }
    }
    return resultSQL;
  }

  /**
   * After the base state is saved, either bit 1 or bit 2 rebuilds both original lists from
   * current, making the current state the new baseline for the next doSQL.
   */
  protected void saveSelectiveState(int flag)
  {
    super.saveSelectiveState(flag);

    VboyPrivilegeAttributes currentAttr = (VboyPrivilegeAttributes)getCurrent();
    VboyPrivilegeAttributes origianlAttr = (VboyPrivilegeAttributes)this.getOriginal();

    if ((flag & 1) > 0
        ||(flag & 2) > 0)
    {
      origianlAttr.usersList.removeAllElements();
      Enumeration usersListEnum = currentAttr.usersList.elements();
      VboyGranteeItem user = null;
      VboyGranteeItem user1 = null;
      while (usersListEnum.hasMoreElements())
      {
        user = (VboyGranteeItem) usersListEnum.nextElement();
        // New item objects are made because updateOptionsOfUser and updateOptionsOfRole change
        // items in place; shared objects would change the baseline too and hide option changes
        // from the diff.
        user1 = new VboyGranteeItem(user.name, user.isAdmin,
            user.isDefault);
        origianlAttr.usersList.insertElement(user1);
      }

      origianlAttr.rolesList.removeAllElements();
      Enumeration rolesListEnum = currentAttr.rolesList.elements();
      VboyGranteeItem role = null;
      VboyGranteeItem role1 = null;
      while (rolesListEnum.hasMoreElements())
      {
        role = (VboyGranteeItem) rolesListEnum.nextElement();
        role1 = new VboyGranteeItem(role.name, role.isAdmin, role.isDefault);
        origianlAttr.rolesList.insertElement(role1);
      }
    }
  }

  /**
   * Any attribute object that is not a VboyPrivilegeAttributes fails the cast with
   * ClassCastException.
   */
  protected void setCurrent(VboAttributesObject attr)
  {
    m_currentAttr = (VboyPrivilegeAttributes)attr;
  }

  protected void setOriginal(VboAttributesObject attr)
  {
    m_origianlAttr = (VboyPrivilegeAttributes)attr;
  }

  /**
   * Needs init flag 2. The role must already be in the current list by name, else message 5527 is
   * thrown; the found entry gets the caller's isAdmin and isDefault values.
   */
  public void updateOptionsOfRole(VboyGranteeItem role)
    throws VboInsufficientInitException, VboyUnnecessaryException
  {
    checkInit(2);
    VboyPrivilegeAttributes currentAttr = (VboyPrivilegeAttributes)getCurrent();
    VboyGranteeItem tmpItem = currentAttr.rolesList.findByName(role.name);

    if (tmpItem == null)
    {
      Object args[] = new Object[2];
      args[0] = role.name;
      args[1] = getName();
      throw new VboyUnnecessaryException
                    (vboMsgBundle.getMessage("5527", true, args));
    }

    if (currentAttr.rolesList.findByName(role.name) != null)
      tmpItem.isAdmin = role.isAdmin;

    tmpItem.isDefault = role.isDefault;
    setModified(true);
  }

  /**
   * Needs init flag 1. The user must already be in the current list by name, else message 5526 is
   * thrown; isAdmin and isDefault are copied onto the stored entry.
   */
  public void updateOptionsOfUser(VboyGranteeItem user)
    throws VboInsufficientInitException, VboyUnnecessaryException
  {
    checkInit(1);
    VboyPrivilegeAttributes currentAttr = (VboyPrivilegeAttributes)getCurrent();
    VboyGranteeItem tmpItem = currentAttr.usersList.findByName(user.name);

    if (tmpItem == null)
    {
      Object args[] = new Object[2];
      args[0] = user.name;
      args[1] = getName();
      throw new VboyUnnecessaryException(vboMsgBundle.getMessage("5526", true, args));
    }

    tmpItem.isAdmin = user.isAdmin;
    tmpItem.isDefault = user.isDefault;
    setModified(true);
  }

  /**
   * Throws nothing, so every state passes validation.
   */
  protected void validate() throws VboValidateException
  {
    VboyPrivilegeAttributes currentAttr = (VboyPrivilegeAttributes)getCurrent();
  }

}
