/*
 * Manages one database role as an editable object that keeps two attribute snapshots: the baseline
 * read from the data source and the working copy the caller changes. initFromDataSource loads the
 * role's authentication type, and saveSelectiveState copies the working values into the baseline.
 * The comparison methods and isGeneralModified diff the two snapshots. doSQL and doSQLText turn
 * the working values into CREATE or ALTER role text, or run it, by filling a parameter list with
 * the role name and an authentication clause. Grantee privileges, default roles and XDB resource
 * privileges are left to the superclass and are appended or committed after the role statement.
 */
package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboyRoleImpl extends VboyGranteeImpl implements VboyRoleOperations
{
  /**
   * Baseline snapshot. Clause builders and comparisons check it against _current to decide whether
   * the authentication type or password changed.
   */
  private VboyRoleAttributes _original = null;
  /**
   * Working snapshot. Every setter writes here, and validate and the SQL builders read from here.
   */
  private VboyRoleAttributes _current= null;

  /**
   * Sets the inherited option flags that the grantee logic reads. Of the five flags, only the
   * admin option for system privileges is offered for roles.
   */
  public VboyRoleImpl()
  {
    // need to override these flags to reflect the apporiate security command options
    bAvailableRoleDefaultOption                = false;
    bAvailableSysPrivAdminOption               = true;
    bAvailableObjPrivGrantableOption           = false;
    bAvailableConsumerGroupPrivGrantableOption = false;
    bAvailableConsumerGroupPrivInitialGroupOption = false;

    _original = new VboyRoleAttributes();
    _current  = new VboyRoleAttributes();
  }

  /**
   * Picks the clause builder that matches the current authentication type and passes force
   * through. An unknown type gives an empty clause. For example, a role switched from NONE to OS
   * gets " IDENTIFIED EXTERNALLY" even when force is false, because the type differs from the
   * baseline.
   */
  private String _authenticationClause(boolean force)
  {
    String str = "";
    if (_current.authenticationType == oracle.sysman.vbo.vboy.VboyRolePackage.AuthenticationType.PASSWORD.value())
    {
      str += _passwordClause(force);
    }
    else if (_current.authenticationType == oracle.sysman.vbo.vboy.VboyRolePackage.AuthenticationType.OS.value())
    {
      str += _externalClause(force);
    }
    else if (_current.authenticationType == oracle.sysman.vbo.vboy.VboyRolePackage.AuthenticationType.NONE.value())
    {
      str += _noneClause(force);
    }
    else if (_current.authenticationType == oracle.sysman.vbo.vboy.VboyRolePackage.AuthenticationType.GLOBAL.value())
    {
      str += _globalClause(force);
    }
    return str;
  }

  /**
   * Gives the clause only when forced or when the type changed, so an ALTER with an unchanged OS
   * role leaves authentication alone.
   */
  private String _externalClause(boolean force)
  {
    String str = "";
    if (force || (_current.authenticationType != _original.authenticationType))
    {
      str = " IDENTIFIED EXTERNALLY";
    }
    return str;
  }

  /**
   * Same rule as _externalClause: text only when forced or when the authentication type changed.
   */
  private String _globalClause(boolean force)
  {
    String str = "";
    if (force || (_current.authenticationType != _original.authenticationType))
    {
      str = " IDENTIFIED GLOBALLY";
    }
    return str;
  }

  /**
   * Same rule again: with no type change and no force, an ALTER gets no authentication text.
   */
  private String _noneClause(boolean force)
  {
    String str = "";
    if (force || (_current.authenticationType != _original.authenticationType))
    {
      str = " NOT IDENTIFIED";
    }
    return str;
  }

  /**
   * Builds a double-quoted password literal. It strips one surrounding quote pair, drops any
   * embedded double quote, then wraps the result in quotes. For example, `"secret"` becomes
   * `"secret"` and `ab"c` becomes `"abc"`.
   */
  private String _passwordClause(boolean force)
  {
    String str = "";
    // The quoted literal is always built, but it is returned only when the condition below holds.
    String body = _passwordBody(_current.password);
    StringBuffer quoted = new StringBuffer("\"");
    for (int i = 0; i < body.length(); i++)
    {
      char c = body.charAt(i);
      if (c != '"')
      {
        quoted.append(c);
      }
    }
    quoted.append('"');
    String psswrd = quoted.toString();

    // add a pwd clause if forcing the pwd or authentication clause has changed
    // or if the authentication type is pwd and the password has been modified
    if (force ||
       (_current.authenticationType != _original.authenticationType) ||
       ((_current.authenticationType == oracle.sysman.vbo.vboy.VboyRolePackage.AuthenticationType.PASSWORD.value()) &&
        !(_current.password.equals(_original.password))))
    {
      str = " IDENTIFIED BY " + psswrd;
    }
    return str;
  }

  /**
   * Removes at most one leading and one trailing double quote. `"pw"` gives `pw`, `pw"` gives
   * `pw`, and a single `"` gives an empty string, because the trailing check then sees "".
   */
  private static String _passwordBody(String psswrd)
  {
    String body = psswrd;
    if (body.startsWith("\""))
    {
      body = body.substring(1);
    }
    if (body.endsWith("\""))
    {
      body = body.substring(0, body.length() - 1);
    }
    return body;
  }

  /**
   * Lets the superclass try the entry first, because it owns grantee-level attributes. Only when
   * it declines are the two role attributes handled here.
   */
  public boolean applyDiff(VbzuDiffEntry entry)
    throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    boolean bApplied = super.applyDiff(entry);
    if (bApplied)
      return true;

    boolean bVersion8 = false;

    try {
      bVersion8 = (compareDBVersionTo("8.0") >= 0);
    } catch (VdbLostConnectionException lce) {
      VxxtTRACE.out("VboyRoleImpl.java: applyDiff(): VdbLostConnectionException " + lce.reason);
      VxxtTRACE.stackTrace();
    } catch (VdbSQLException sqlx) {
      VxxtTRACE.out("VboyRoleImpl.java: applyDiff(): VdbSQLException " + sqlx.reason);
      VxxtTRACE.stackTrace();
    }

    VbzuDiffValue diffValue = entry.getNewValue();

    // The new value must be an integer diff value, or the cast throws ClassCastException. Applying
    // a type equal to the current one throws VboDiffNotAppliedException instead of reporting
    // success.
    if (entry.getAttributeType().equals(VbzuDiffAttribute.IDENTIFIED_BY))
    {
      int atype = ((VbzuIntegerDiffValue)diffValue).intValue();
      if (atype != getAuthenticationType())
      {
        setAuthenticationType(atype);
        return true;
      }
      else
      {
        throw new VboDiffNotAppliedException(0);
      }
    }
    else if (entry.getAttributeType().equals(VbzuDiffAttribute.ROLE_PASSWORD))
    {
      String password = ((VbzuStringDiffValue)diffValue).stringValue();
      if (!password.equals(getPassword()))
      {
        setPassword(password);
        return true;
      }
      else
      {
        throw new VboDiffNotAppliedException(0);
      }
    }

    // can we really detect if this diff applies ?
    return false;
  }

  /**
   * Empties the password for an object created from another. A password-type role therefore fails
   * validate until a new password is set.
   */
  protected void createLikeInit()
    throws VboInitFailureException
  {
    _current.password     = "";
  }

  /**
   * Runs or renders the role DDL. With no general or grantee data initialized (bits 1, 16, 32, 64,
   * 512), there is nothing to build, so it refuses.
   */
  protected void doSQL( short mode )
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    if ( !isInitialized(1) &&
         !isInitialized(16) &&
         !isInitialized(32) &&
         !isInitialized(64) &&
         !isInitialized(512) )
    {
      throw new VboInsufficientInitException(1);
    }

    // A new role or a full definition needs the complete authentication clause. A plain alter
    // emits only what changed against the baseline.
    boolean bDefinition;
    if ( isCreating() ||
         ( mode == VboDBObjectImpl.DEFINITION) )
    {
      bDefinition = true;
    }
    else
    {
      bDefinition = false;
    }

    VdbParamList paramList = new VdbParamList();
    paramList.addItem(getName());              // Role name
    paramList.addItem(_authenticationClause(bDefinition));  // some permutation on password, IDENTIFIED ...

    // Only EXECUTE touches the database. Every other mode is sent to text generation with the full
    // scope.
    if (mode == VboDBObjectImpl.EXECUTE)
    {
      if (isCreating())
      {
        // The role must exist before commitGranteeUpdate can grant privileges or roles to it, so
        // the create runs first.
        executeDDL(VboyRoleSQLList.sqlList.getSQLItem("RoleCreate"), paramList);

        // create associated user security's grantee
        try
        {
          commitGranteeUpdate();
        }
        catch(VdbSQLException vdbSqlEx)
        {
          // Unable to update security entries, drop the role just created
          VxxtTRACE.out("VboyRoleImpl.java: doSQL(): VdbSQLException " + vdbSqlEx.reason);
          VxxtTRACE.stackTrace();

          // only keep the role name in the VdbParamList
          paramList = new VdbParamList();
          paramList.addItem(getName());
          executeDDL(VboyRoleSQLList.sqlList.getSQLItem("RoleDrop"), paramList);

          VxxtTRACE.out("VboyRoleImpl.java: doSQL(): about to rethrow VdbSQLException");
          throw vdbSqlEx;
        }
      }
      else
      {
        // Skips ALTER ROLE when neither the authentication type nor the password differs. Grantee
        // changes are still committed below.
        if (isGeneralModified())
        {
          executeDDL(VboyRoleSQLList.sqlList.getSQLItem("RoleAlter"), paramList);
        }

        // To handle addition or removal of user privileges, roles and
        // default roles, call method to update the security tables
        commitGranteeUpdate();
      }
    }
    else
    {
      doSQLText(mode, VboyGranteeImpl.ALL_SQL, paramList);
    }
  }

  /**
   * Public entry for SQL text. It requires general attributes (bit 1), builds the same name and
   * clause list as doSQL, and delegates to the private overload.
   */
  public String doSQLText(short mode, short sqlScope)
    throws VboInsufficientInitException
  {
    checkInit(1);

    boolean bDefinition;
    if ( isCreating() ||
         ( mode == VboDBObjectImpl.DEFINITION) )
    {
      bDefinition = true;
    }
    else
    {
      bDefinition = false;
    }

    VdbParamList paramList = new VdbParamList();
    paramList.addItem(getName());              // Role name
    paramList.addItem(_authenticationClause(bDefinition));  // some permutation on password, IDENTIFIED ...

    return doSQLText( mode, sqlScope, paramList);
  }

  /**
   * Produces text only for SHOW_SQL and DEFINITION; other modes return "". The output order is the
   * role statement, then grantee statements, then XDB resource privileges. The result is also
   * stored as SQL text or definition text, depending on the mode.
   */
  private String doSQLText(short mode, short sqlScope, VdbParamList paramList)
    throws VboInsufficientInitException
  {
    String sqlText         = "";
    String tempSQLText     = "";
    String xdbSQLText[]    = null;

    if ((mode == VboDBObjectImpl.SHOW_SQL) ||
        (mode == VboDBObjectImpl.DEFINITION))
    {
      // process user / role information if required
      if (sqlScope == VboyGranteeImpl.ALL_SQL || 
          sqlScope == VboyGranteeImpl.GRANTEE_ONLY)
      {
        // In DEFINITION mode, even an existing role is written as a CREATE statement.
        if (isCreating() || (mode == VboDBObjectImpl.DEFINITION))
        {
          sqlText += doShowSQLText(VboyRoleSQLList.sqlList.getSQLItem("RoleCreate"), paramList);
        }
        else
        {
          if (isGeneralModified())
          {
            sqlText += doShowSQLText(VboyRoleSQLList.sqlList.getSQLItem("RoleAlter"), paramList);
          }
        }
      }

      // process grantee information if required
      if (sqlScope == VboyGranteeImpl.ALL_SQL ||
          sqlScope == VboyGranteeImpl.PRIVS_ONLY ||
          sqlScope == VboyGranteeImpl.DEFAULT_ROLES_ONLY)
      {
        tempSQLText = granteeSQLText(sqlScope);
        // The ";\n" separator goes in only when both a role statement and grantee text exist. This
        // avoids a stray terminator at the start or end.
        if (!sqlText.equals("") && !tempSQLText.equals(""))
        {
          sqlText += ";\n"; // end alter user/role statement
        }
        if (!tempSQLText.equals(""))
        {
          sqlText += tempSQLText;
        }
      }

      // XDB privilege fragments are added only for the full scope, and only when bit 512 data was
      // loaded. Each array element is appended as is, with no separator added.
      if ( (sqlScope == VboyGranteeImpl.ALL_SQL) && 
        isInitialized(512))
      {
        xdbSQLText = getPrincipalXDBResPrivForSQLText();
        if ( xdbSQLText != null)
        {
          for ( int i = 0; i < xdbSQLText.length; i++)
          {
            sqlText += xdbSQLText[i];
          }
        }
      }

      // Caches the text in the field that matches the mode, so show-SQL and definition output do
      // not overwrite each other.
      if (mode == VboDBObjectImpl.SHOW_SQL)
        setSQLText(sqlText);
      else
        setDefinitionText(sqlText);
    }
    return sqlText;
  }

  /**
   * Returns the working type, which may differ from the saved baseline. Bit 1 must be initialized.
   */
  public int getAuthenticationType()
     throws VboInsufficientInitException
  {
    checkInit(1);
    return _current.authenticationType;
  }

  protected VboAttributesObject getCurrent()
  {
    return _current;
  }

  /**
   * Unwraps a tie wrapper to its implementation. The argument must be a _tie_VboyRole, or the cast
   * throws ClassCastException.
   */
  protected VboObjectImpl getImplObject(VboObject impl)
  {
    return (VboObjectImpl)((_tie_VboyRole)impl)._delegate();
  }

  protected VboAttributesObject getOriginal()
  {
    return _original;
  }

  /**
   * Returns the working password. For a role loaded as password-protected, this is the placeholder
   * set in initFromDataSource until a caller replaces it.
   */
  public String getPassword()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return _current.password;
  }

  /**
   * Builds a drop-confirmation message from up to three bundle messages. substList[0] holds the
   * role name and substList[1] holds the grantee count.
   */
  public String getRemoveWarning()
  {
    // if the role being dropped is one of Oracle's default roles,
    // provide an additional warning about dropping system roles

    String warning  = "";
    String roleName = getName();
    // Only these five exact, case-sensitive names get the extra system-role warning, message 5502.
    boolean bOracleRole =  ( roleName.equals("CONNECT") ||
                             roleName.equals("DBA") ||
                             roleName.equals("EXP_FULL_DATABASE") ||
                             roleName.equals("IMP_FULL_DATABASE") ||
                             roleName.equals("RESOURCE") );

    Object substList[] = new Object[2];
    substList[0] = getName();
    // if an Oracle owned role
    if (bOracleRole) 
    {
    	// add role message 5502 to init message
        warning += vboMsgBundle.getMessage("5502", false, substList);
    }

    // Find out how many grantees have the role
    int granteeCount = 0;
    VdbStatement statement = null;
    VdbResultSet resultSet = null;

    // Counts the grantees holding the role. If the query fails, the error is traced and the count
    // stays 0, so the warning is still returned.
    try
    {
      statement = createStatement(VboyRoleSQLList.sqlList.getSQLItem("GranteeCountOfRole"));
      statement.bindParameter(getName());
      resultSet = executeQuery(statement);
      if (resultSet.next())
      {
        granteeCount = resultSet.getInt(1);
      }
      statement.close();
      statement = null;
    }
    catch(VdbLostConnectionException vdbConnEx)
    {
      VxxtTRACE.out("VboyRoleImpl.java: getRemoveWarning(): VdbLostConnectionException " + vdbConnEx.reason);
      VxxtTRACE.stackTrace();
    }
    catch(VdbSQLException vdbSqlEx)
    {
      VxxtTRACE.out("VboyRoleImpl.java: getRemoveWarning(): VdbSQLException " + vdbSqlEx.reason);
      VxxtTRACE.stackTrace();
    }

    // Add the count of grantees to init message 5519
    substList[1] = new Integer(granteeCount);
    // Messages 5519 (with the count) and 5503 are appended for every role.
    warning += vboMsgBundle.getMessage("5519", false, substList);
    // Add common warning initialization message 5503
    warning += vboMsgBundle.getMessage("5503", false, substList);
    return warning;
  }

  /**
   * Returns a new tie wrapper around this object on each call.
   */
  public VboObject getTieObject()
  {
    return new _tie_VboyRole(this);
  }

  /**
   * Loads the parts selected by the flags bits: bit 1 is the authentication info, and bits 0x10,
   * 0x20, 0x40, 0x100 and 0x200 are grantee data handled by the superclass. A failed load throws
   * VboInitFailureException.
   */
  protected void initFromDataSource(int flags)
    throws VboInitFailureException
  {
    boolean bVersion8 = true;
    // The server version is checked only when some part is requested. Here a lookup failure aborts
    // initialization, unlike the comparison paths, which only trace it.
    if (flags != 0)
    {
      try
      {
        bVersion8 = (compareDBVersionTo("8.0") >= 0);
      }
      catch(VdbLostConnectionException vdbConnEx)
      {
        VxxtTRACE.out("VboyRoleImpl.java: initFromDataSource(): VdbLostConnectionException " + vdbConnEx.reason);
        VxxtTRACE.stackTrace();
        // unable to determine server version, throw a VboInitFailure
        throw new VboInitFailureException(vdbConnEx.oracleError,
                 vboMsgBundle.getMessage("1508",true) + vdbConnEx.reason, new String[0]);
      }
      catch(VdbSQLException vdbSqlEx)
      {
        VxxtTRACE.out("VboyRoleImpl.java: initFromDataSource(): VdbSQLException " + vdbSqlEx.reason);
        VxxtTRACE.stackTrace();
        // unable to determine server version, throw a VboInitFailure
        throw new VboInitFailureException(vdbSqlEx.oracleError,
                 vboMsgBundle.getMessage("1508",true) + vdbSqlEx.reason, new String[0]);
      }

    }

    // Reads one row. Its first column is turned into a type: "GLOBAL" gives GLOBAL, "EXTERNAL"
    // gives OS, "YES" gives PASSWORD, and anything else, including null or blank, gives NONE.
    // Surrounding spaces are trimmed first.
    if ((flags & 1) > 0)
    {
      try
      {
        // Get role's authentication info
        VdbStatement statement = createStatement(VboyRoleSQLList.sqlList.getSQLItem("RolePasswd"));
        statement.bindParameter(getName());              // Role name
        VdbResultSet resultSet = executeQuery(statement);

        // check to make sure data retrieved
        if (resultSet.next())
        {
          // Get authentication type
          String authType = resultSet.getString(1);
          if (authType == null)
          {
            authType = "";
          }
          if (authType.trim().equals("GLOBAL"))
          {
            _current.authenticationType = oracle.sysman.vbo.vboy.VboyRolePackage.AuthenticationType.GLOBAL.value();
            if (!bVersion8)
            {
              // this should never happen!!!!!! ??
              VxxtTRACE.out("\nInconsistence in DB version!\n");
            }
          }
          else if (authType.trim().equals("EXTERNAL"))
          {
            _current.authenticationType = oracle.sysman.vbo.vboy.VboyRolePackage.AuthenticationType.OS.value();
          }
          else if (authType.trim().equals("YES"))
          {
            _current.authenticationType = oracle.sysman.vbo.vboy.VboyRolePackage.AuthenticationType.PASSWORD.value();

            // the password is not retrieved, set it to a placeholder
            // so it can be diff'd against potential modification from the property sheet
            _current.password = "********";
          }
          else
          {
            _current.authenticationType = oracle.sysman.vbo.vboy.VboyRolePackage.AuthenticationType.NONE.value();
          }
        }
        else
        {
          statement.close();
          statement = null;
          VxxtTRACE.out("VboyRoleImpl.java: initFromDataSource(): Failed to initialize authentication type for role \"" +
            getName() + "\"");

          VxxtTRACE.out("VboyRoleImpl.java: initFromDataSource(): about to throw VboInitFailureException ");
          throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508",true), new String[0]);
        }
        if (statement != null)
        {
          statement.close();
          statement=null;
        }
      }
      catch(VdbLostConnectionException vdbConnEx)
      {
        VxxtTRACE.out("VboyRoleImpl.java: initFromDataSource(): VdbLostConnectionException " + vdbConnEx.reason);
        VxxtTRACE.stackTrace();
        // unable to load general info, throw a VboInitFailure
        throw new VboInitFailureException(vdbConnEx.oracleError,
                 vboMsgBundle.getMessage("1508",true) + vdbConnEx.reason, new String[0]);
      }
      catch(VdbSQLException vdbSqlEx)
      {
        VxxtTRACE.out("VboyRoleImpl.java: initFromDataSource(): VdbSQLException " + vdbSqlEx.reason);
        VxxtTRACE.stackTrace();
        // unable to load general info, throw a VboInitFailure
        throw new VboInitFailureException(vdbSqlEx.oracleError,
                 vboMsgBundle.getMessage("1508",true) + vdbSqlEx.reason, new String[0]);
      }
      // Bit 1 is marked initialized only after the authentication info was read without an
      // exception.
      setInit(1);
    }

    // Grantee initialization required if flag is set
    if ((flags & 0x10) > 0 || 
        (flags & 0x20) > 0 || 
        (flags & 0x40) > 0 ||
        (flags & 0x100) > 0 ||
        (flags & 0x200) > 0 )
    {
      super.initFromDataSource(flags);
    }
  }

  /**
   * Lets the superclass add grantee diffs first. Role-level diffs follow only when both snapshots
   * exist and general data was loaded.
   */
  protected void internalCompare(VboAttributesObject originalValue,
                                 VboAttributesObject currentValue,
                                 VbzuDiffCollection diffCollection)
  {
    super.internalCompare(originalValue, currentValue, diffCollection);

    // we need at least 2 set of attributes to perform a compare
    if ((originalValue == null) ||
        (currentValue == null))
    {
      return;
    }
    if (isInitialized(1))
    {
      internalCompareGeneral(originalValue, currentValue, diffCollection);
    }
  }

  /**
   * Adds an IDENTIFIED_BY entry when the types differ. A ROLE_PASSWORD entry is added only when
   * the working type is PASSWORD and the password strings differ. The other types carry no extra
   * attributes.
   */
  protected void internalCompareGeneral(VboAttributesObject originalValue,
                                        VboAttributesObject currentValue,
                                        VbzuDiffCollection diffCollection)
  {
    VboyRoleAttributes originalRole = (VboyRoleAttributes)originalValue;
    VboyRoleAttributes currentRole  = (VboyRoleAttributes)currentValue;

    boolean bVersion8 = false;

    try {
      bVersion8 = (compareDBVersionTo("8.0") >= 0);
    } catch (VdbLostConnectionException lce) {
      VxxtTRACE.out("VboyRoleImpl.java: internalCompareGeneral(): VdbLostConnectionException " + lce.reason);
      VxxtTRACE.stackTrace();
    } catch (VdbSQLException sqlx) {
      VxxtTRACE.out("VboyRoleImpl.java: internalCompareGeneral(): VdbSQLException " + sqlx.reason);
      VxxtTRACE.stackTrace();
    }

    boolean bNewSet = (originalRole == null);

    // authentication type
    if (bNewSet ||
        (originalRole.authenticationType != currentRole.authenticationType))
    {
      diffCollection.insertScalarEntry(VbzuDiffAttribute.IDENTIFIED_BY,
                                       new VbzuIntegerDiffValue(originalRole.authenticationType),
                                       new VbzuIntegerDiffValue(currentRole.authenticationType));
    }

    // password
    if (_current.authenticationType == oracle.sysman.vbo.vboy.VboyRolePackage.AuthenticationType.PASSWORD.value())
    {
      if (bNewSet ||
          !originalRole.password.equals(currentRole.password))
      {
        diffCollection.insertScalarEntry(VbzuDiffAttribute.ROLE_PASSWORD,
                                         new VbzuStringDiffValue(originalRole.password),
                                         new VbzuStringDiffValue(currentRole.password));
      }
    }
    else if (_current.authenticationType == oracle.sysman.vbo.vboy.VboyRolePackage.AuthenticationType.OS.value())
    {
      // no additional info
    }
    else if (_current.authenticationType == oracle.sysman.vbo.vboy.VboyRolePackage.AuthenticationType.NONE.value())
    {
      // no additional info
    }
    else if (_current.authenticationType == oracle.sysman.vbo.vboy.VboyRolePackage.AuthenticationType.GLOBAL.value())
    {
      // no additional info
    }
  }

  /**
   * A role being created always counts as modified. Otherwise a throwaway diff collection is
   * filled from the two snapshots, and any entry means ALTER ROLE is needed.
   */
  public boolean isGeneralModified()
  {
    if (isCreating())
    {
      return true;
    }
    VbzuDiffCollection diffCollection = new VbzuDiffCollection();
    internalCompareGeneral(_original, _current, diffCollection);
    if (diffCollection.isEmpty())
    {
      return false;
    }
    return true;
  }

  /**
   * Drops the role by name. The SQL error path also passes the failed statement text in the
   * exception's list.
   */
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    try
    {
      VdbParamList paramList = new VdbParamList();
      paramList.addItem(getName());
      executeDDL(VboyRoleSQLList.sqlList.getSQLItem("RoleDrop"), paramList);
    }
    catch(VdbLostConnectionException vdbConnEx)
    {
      VxxtTRACE.out("VboyRoleImpl.java: removeFromDataSource(): VdbLostConnectionException " + vdbConnEx.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(vdbConnEx.oracleError,
               vboMsgBundle.getMessage("5529",true) + vdbConnEx.reason, new String[0]);
    }
    catch(VdbSQLException vdbSqlEx)
    {
      VxxtTRACE.out("VboyRoleImpl.java: removeFromDataSource(): VdbSQLException " + vdbSqlEx.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(vdbSqlEx.oracleError,
               vboMsgBundle.getMessage("5529",true) + vdbSqlEx.reason, new String[] {vdbSqlEx.sqlStmt});
    }
  }

  /**
   * Bit 1 makes the current authentication type and password the new baseline. After that, later
   * clause building and diffs treat them as unchanged.
   */
  protected void saveSelectiveState(int state)
  {
    super.saveSelectiveState(state);
    if ((state & 1) > 0)
    {
      _original.authenticationType = _current.authenticationType;
      _original.password = _current.password;
    }
  }

  public void setAuthenticationType(int authType)
    throws VboInsufficientInitException
  {
    checkInit(1);
    _current.authenticationType = authType;
  }

  /**
   * Swaps the working snapshot. The value must be a VboyRoleAttributes, or the cast throws
   * ClassCastException.
   */
  protected void setCurrent(VboAttributesObject value)
  {
    _current = (VboyRoleAttributes)value;
  }

  protected void setOriginal(VboAttributesObject value)
  {
    _original = (VboyRoleAttributes)value;
  }

  public void setPassword(String password)
    throws VboInsufficientInitException
  {
    checkInit(1);
    _current.password = password;
  }

  /**
   * Also records whether the password was confirmed. validate rejects a password role whose flag
   * is false.
   */
  public void setPassword(String password, boolean bConfirmed)
    throws VboInsufficientInitException
  {
    checkInit(1);
    _current.password  = password;
    _current.bConfirmed = bConfirmed;
  }

  /**
   * A fast change check. Any superclass change, a one-sided null snapshot, or a type change
   * counts. For password roles, a change to the confirmed flag or the password text also counts.
   */
  protected boolean simpleDiff()
  {
    if (super.simpleDiff())
      return true;

    VboyRoleAttributes currentValue = (VboyRoleAttributes)getCurrent();
    VboyRoleAttributes originalValue = (VboyRoleAttributes)getOriginal();

    if ((currentValue == null) &&
        (originalValue == null))
    {
      return false;
    }
    if ((currentValue == null) ||
        (originalValue == null))
    {
      return true;
    }

    if ( currentValue.authenticationType != originalValue.authenticationType)
    {
      return true;
    }

    if ( currentValue.authenticationType == oracle.sysman.vbo.vboy.VboyRolePackage.AuthenticationType.PASSWORD.value() )
    {
      // might have modify the confirmed password flag only
      if ( currentValue.bConfirmed != originalValue.bConfirmed)
      {
        return true;
      }
      // might have modify the password only
      if ( diffStrings( currentValue.password, originalValue.password) )
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Password roles need a non-empty password with no double quote inside its body, and the
   * confirmed flag must be set. OS, NONE and GLOBAL need nothing more. Any other type value is
   * rejected with message 5514.
   */
  protected void validate()
    throws VboValidateException
  {
    super.validate();

    // handle authentication methods
    if (_current.authenticationType == oracle.sysman.vbo.vboy.VboyRolePackage.AuthenticationType.PASSWORD.value())
    {
      if (_current.password.equals(""))
      {
        throw new VboValidateException(0, "Invalid password.", new String[0]);
      }
      // The body check lets one surrounding quote pair through but rejects `ab"c`, because
      // _passwordClause would silently drop that inner quote.
      if (_passwordBody(_current.password).indexOf('"') >= 0)
      {
        throw new VboValidateException(0, "Invalid password.", new String[0]);
      }
      if (!_current.bConfirmed)
      {
        String message = vboMsgBundle.getMessage( "5520", true);
        throw new VboValidateException(0, message, new String[0]);
      }
    }
    else if ((_current.authenticationType == oracle.sysman.vbo.vboy.VboyRolePackage.AuthenticationType.OS.value()) ||
             (_current.authenticationType == oracle.sysman.vbo.vboy.VboyRolePackage.AuthenticationType.NONE.value()) ||
			 ( _current.authenticationType == oracle.sysman.vbo.vboy.VboyRolePackage.AuthenticationType.GLOBAL.value()) )
    {
      // OS, none or global method needs no further checks
    }
    else
    {
      // invalid authentication method has been specified
      throw new VboValidateException(0, vboMsgBundle.getMessage( "5514", true), new String[0]);
    }
  }
}
