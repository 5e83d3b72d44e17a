package oracle.sysman.vbo.vboy;

import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  Privilege object for a database role.
 *
 */
public class VboyPrivilegeRoleImpl extends VboyPrivilegeImpl implements VboyPrivilegeRoleOperations
{
	/**
	 * Changes the default role option for the specified user and role value.
	 *
	 * The algorithm for this method is as follows:
	 *   1. Get current default roles for the user/grantee
	 *   2. Traverse all default roles
	 *   3. If current default role != role, reinsert into default role list
	 *   4. If grant == true, add the role to the default role list
	 *   5. Set the resulting list as the default roles of the user
	 */
	private String _changeRoleDefaultOption(String a_userName, String a_roleName,
			short a_option, boolean a_grant) throws VdbSQLException, VdbLostConnectionException
	{
		String lRetval = null;

		// A null user or role changes nothing and returns null.
		if (a_userName == null || a_roleName == null)
			return lRetval;


		boolean lRoleIsDefault = false;
		Vector	lDefaultRoles = new Vector();
		Vector	lAllRoles = null;

		VdbParamList	lParamList = new VdbParamList();
		lParamList.addItem(a_userName);
		VdbStatement 	lStatement = createStatement(
				((VdbSQLList) VboyPrivilegeSQLList.sqlList).getSQLItem("GetRolesOfUser"),
				lParamList);
		VdbResultSet 	lResultSet = this.executeQuery(lStatement);

		// Stays true only while every non-default role of the user is the role being changed, so
		// the user's defaults can be written as ALL.
		boolean	lDefaultRolesIncludeAllRoles = true;

		while (lResultSet.next())
		{
            // The two columns returned from GetRolesOfUser are:
            // role - the role which grantee have been granted,
            // default - either YES or NO, depending on
            // whether the role is a default role of grantee.
            String roleName = lResultSet.getString(1);
            String isDefault = lResultSet.getString(2);

			// The default flag is compared case-sensitively against YES, so any other value counts
			// as not default.
			if (isDefault != null && isDefault.equals("YES") &&
					roleName != null)
			{
				if (!roleName.equals(a_roleName))
				{
					// if this role is not the role for which we are granting/revoking
					// then reinsert it into default role list
					lDefaultRoles.addElement(roleName);
				}
				else
				{
					// this is the role for which we are granting so set the flag
					lRoleIsDefault = true;
				}
			}
			else if (roleName != null)
			{
				if (!roleName.equals(a_roleName))
				{
					// if this role is not the role for which we are granting/granted we
					// can't have all roles as default roles
					lDefaultRolesIncludeAllRoles = false;
				}
			}

		}

		// The statement is closed only on normal completion; an exception from the query loop
		// leaves it open.
		if (lStatement != null)
			lStatement.close();

		// The ALTER USER statement is not executed when grant == true and
		// this role for user is already default
		if (a_grant)
		{
			// Granting a role that is already a default role returns null, so no ALTER USER is run
			// or shown.
			if (lRoleIsDefault)
			{
				return lRetval;
			}
			else
			{
				lDefaultRoles.addElement(a_roleName);
			}
		}

		// The same list is reused, so it must be cleared before the user and role text are added
		// again.
		lParamList.clearParameters();


		String lRolesToSet = "";

		int	lSize = lDefaultRoles.size();

		// Builds a comma list; the roles A and B give "A, B".
		for (int i=0; i<lSize; i++)
		{
			if (i > 0)
				lRolesToSet += ", ";
			lRolesToSet += lDefaultRoles.elementAt(i);
		}

		// An empty list becomes NONE, which clears every default role of the user.
		if (0 == lSize)
			lRolesToSet = "NONE";

		// ALL takes precedence over NONE or an explicit list, but only when granting.
		if (a_grant && lDefaultRolesIncludeAllRoles)
			lRolesToSet = "ALL";

		lParamList.addItem(a_userName);
		lParamList.addItem(lRolesToSet);

		// EXECUTE runs the ALTER USER statement and returns null; any other option only returns
		// its text.
		if(a_option == VboDBObjectImpl.EXECUTE)
	   		executeDDL(((VdbSQLList) VboyPrivilegeSQLList.sqlList).getSQLItem("AlterUserDefaultRoles"),
					   lParamList);
		else
   			lRetval = doShowSQLText(((VdbSQLList) VboyPrivilegeSQLList.sqlList).getSQLItem("AlterUserDefaultRoles"),
					   lParamList);

		return lRetval;
	}
	/**
	 * Reads the grantees of this role with admin and default flags; rows with a null name are
	 * skipped, and failures are rethrown as VboInitFailureException.
	 */
	protected   VboyGranteeItemList	getAllGranteesList() throws VboInitFailureException
{
	VboyGranteeItemList lGranteeList = new VboyGranteeItemList();
	VdbStatement	lStatement         = null;
	VdbResultSet	lResultSet = null;

	try
	{
		VdbParamList	  lParamList = new VdbParamList();
		lParamList.addItem (getName());

		lStatement = this.createStatement(((VdbSQLList)VboyPrivilegeSQLList.sqlList).getSQLItem(	"GetGranteesOfRole"), lParamList);
		lResultSet     = this.executeQuery(lStatement);

		while(lResultSet.next())
		{
			VboyGranteeItem lItem = new VboyGranteeItem();

			lItem.name = lResultSet.getString(1);
			if (lItem.name != null)
			{
				lItem.isAdmin = "YES".equalsIgnoreCase(lResultSet.getString(2));
				lItem.isDefault = "YES".equalsIgnoreCase(lResultSet.getString(3));
				lGranteeList.insertElement(lItem);
			}
		}

	}
	catch (VdbLostConnectionException e)
	{
		VxxtTRACE.out("VboyPrivilegeRoleImpl.java: getAllGranteesList(): VdbLostConnectionException: " + e.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
	}
	catch (VdbSQLException e)
	{
		VxxtTRACE.out("VboyPrivilegeRoleImpl.java: getAllGranteesList(): VdbSQLException: " + e.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
	}
	catch (ClassCastException e)
	{
		VxxtTRACE.out("VboyPrivilegeRoleImpl.java: getAllGranteesList(): ClassCastException: " + e.getMessage());
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + e.getMessage(), new String[0]);
	}
	finally
	{
		try
		{
			if (lStatement != null)
				lStatement.close();
		}
		catch (Exception e)
		{
			VxxtTRACE.out(e);
			VxxtTRACE.stackTrace();
		}
	}

	return lGranteeList;
}
/**
 * Get the calling implementation object from the TIE.
 *
 * @param  aTieObjectTxTie  The TIE.
 * @return                  The underlying implementation class.
 */
protected VboObjectImpl getImplObject(VboObject aTieObjectTxTie)
{
	return (VboObjectImpl)(((_tie_VboyPrivilegeRole)aTieObjectTxTie)._delegate());
}
/**
 * Get the TIE Object associated with this privilege.
 *
 * @return  The Type Interface Extension object for this privilege.
 */
public VboObject getTieObject()
{
	return (VboObject)(new _tie_VboyPrivilegeRole(this));
}
//========================================================================
// overridden methods
//========================================================================

/**
 * Grant granted privs to grantees and/or revoke revoked privs from users.
 * Calls grantToUsersAndRoles() in base class and does some extra work needed
 * for roles:
 *
 * Adjust the default roles of the users whose grant of this role has changed.
 */
protected	String[]	grantToUsersAndRoles(VboyGranteeItemList	lGrantees, VboyGranteeItemList lRevokees, short nOpCode)
		throws VdbSQLException, VdbLostConnectionException
{


	// The base statements come first, followed by the default-role changes.
	String[]	lInit = super.grantToUsersAndRoles(lGrantees, lRevokees, nOpCode);

	Vector	lSqlStatementVector = new Vector();
	int	lVectorIndex = 0;

	String	lStatementToInsert;

	while (lInit != null && lVectorIndex < lInit.length)
	{
		lStatementToInsert = lInit[lVectorIndex++];
		lSqlStatementVector.addElement(lStatementToInsert);
	}

	// new grantees that should not have this role as default role get it removed here.
	int	lPrivListSize = lGrantees.size();
	// A new grantee granted without the default flag has this role removed from its defaults.
	for (int i=0 ; i<lPrivListSize; i++)
	{
		VboyGranteeItem lItem = (VboyGranteeItem)lGrantees.elementAt(i);
		if (! lItem.isDefault)
		{
			lStatementToInsert = _changeRoleDefaultOption(lItem.name, getName(), nOpCode, false);
			if (lStatementToInsert != null)
				lSqlStatementVector.addElement(lStatementToInsert);
		}
	}

	VboyPrivilegeAttributes lNew = (VboyPrivilegeAttributes) getCurrent();
	VboyPrivilegeAttributes lOld = (VboyPrivilegeAttributes) getOriginal();

	VboyGranteeItemList lOldGrantList = lOld.usersList;
	VboyGranteeItemList lNewGrantList = lNew.usersList;


	VboyGranteeItemList lDiffList = new VboyGranteeItemList();

	// Collects the grantees that differ between the original and the current lists; their default
	// flag decides whether the role is added or removed.
	VxxSortedList.diff(lOldGrantList, lNewGrantList, null, null,
					   lDiffList, null, 4);


	// We need to alter default roles for users whose grant of this role has changed
	lPrivListSize = lDiffList.size();
	for(int i=0; i < lPrivListSize; i++)
	{

		VboyGranteeItem lItem = (VboyGranteeItem)lDiffList.elementAt(i);

		// A diff item marked default has the role removed from its defaults; any other item has it
		// added.
		if (lItem.isDefault)
		{
			lStatementToInsert = _changeRoleDefaultOption(lItem.name, getName(), nOpCode, false);
			if (lStatementToInsert != null)
				lSqlStatementVector.addElement(lStatementToInsert);
		}
		else
		{
			lStatementToInsert = _changeRoleDefaultOption(lItem.name, getName(), nOpCode, true);
			if (lStatementToInsert != null)
				lSqlStatementVector.addElement(lStatementToInsert);
		}

	}


	lInit = null;
	lPrivListSize = lSqlStatementVector.size();
	// An empty result gives null, not an empty array.
	if (lPrivListSize > 0)
	{
		lInit = new String[lPrivListSize];
		lSqlStatementVector.copyInto(lInit);
	}

	return lInit;
}
/**
 * Do the privilege names need to be quoted in the SQL statements?
 */
protected	boolean	needQuotedInSQL()
{
	// True makes role names quoted in the generated SQL.
	return true;
}
}
