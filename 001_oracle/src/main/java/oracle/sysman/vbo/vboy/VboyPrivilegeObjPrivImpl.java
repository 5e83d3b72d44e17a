package oracle.sysman.vbo.vboy;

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
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * An object privilege is one that allows a database user to do operations on a
 * certain database object.  Users and roles can both be granted or revoked object privileges.
 *
 */
public class VboyPrivilegeObjPrivImpl extends VboyPrivilegeImpl implements VboyPrivilegeObjPrivOperations
{
	/**
	 * Reads every grantee of this object privilege with its grant-option flag; rows with a null
	 * name are dropped, and a query, connection or cast failure is rethrown as
	 * VboInitFailureException.
	 */
	protected VboyGranteeItemList getAllGranteesList() throws VboInitFailureException
{
	VboyGranteeItemList lGranteeList = new VboyGranteeItemList();
	VdbStatement	lStatement         = null;
	VdbResultSet lResultSet     = null;

	try
	{
		// Get the privilege, the schema owner and the object itself from the privilege object name e.g. "SELECT ON OWNER.TABLE";
		VdbParamList	lParamList = new VdbParamList();
		// The order of the three parameters must match the placeholders of GetGranteesOfObjPriv:
		// privilege, then owner, then table.
		lParamList.addItem(getPrivilegeName());
		lParamList.addItem(getOwnerName());
		lParamList.addItem(getTableName());

		lStatement = this.createStatement(((VdbSQLList)VboyPrivilegeSQLList.sqlList).getSQLItem(	"GetGranteesOfObjPriv"), lParamList);

		lResultSet = this.executeQuery(lStatement);


		while(lResultSet.next())
		{
			VboyGranteeItem lItem = new VboyGranteeItem();

			lItem.name = lResultSet.getString(1);
			if (lItem.name != null)
			{
				// Any value other than YES, in any case, and also null, reads as no grant option.
				lItem.isAdmin = "YES".equalsIgnoreCase(lResultSet.getString(2));
				lGranteeList.insertElement(lItem);
			}
		}

	}
	catch (VdbLostConnectionException e)
	{
		VxxtTRACE.out("VboyPrivilegeObjPrivImpl.java: getAllGranteesList(): VdbLostConnectionException " +e.reason);
		VxxtTRACE.stackTrace();

		throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
	}
	catch (VdbSQLException e)
	{
		VxxtTRACE.out("VboyPrivilegeObjPrivImpl.java: getAllGranteesList(): VdbSQLException " +e.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
	}
	catch (ClassCastException e)
	{
		VxxtTRACE.out("VboyPrivilegeObjPrivImpl.java: getAllGranteesList(): ClassCastException " +e.getMessage());
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + e.getMessage(), new String[0]);
	}
	finally
	{
		try
		{
			// The statement is closed on every path, and a failure to close is only traced, so it
			// cannot hide the exception thrown above.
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
	return (VboObjectImpl)(((_tie_VboyPrivilegeObjPriv)aTieObjectTxTie)._delegate());
}
/**
 * Get the name of the schema owner from the passed privilege name.
 * Object prvileges have a privilege of the form shown below:
 *@code{
 *    UPDATE ON SYS.RESOURCE
 *}
 *
 *if we require to extract the schema owner name.
 */
public String getOwnerName()
{
	String szOwner = null;
	String szName   = getName();

	if (szName != null)
	{
		// The search starts at the first " ON ", so for "UPDATE ON SYS.RESOURCE" the owner is
		// "SYS"; with no dot, everything after " ON " is taken as the owner.
		int ix = szName.indexOf(" ON ");
		if (ix >= 0)
		{
			// The dot is searched only after " ON ", so a dot inside the privilege part never
			// splits the name.
			int dot = szName.indexOf(".", ix);
			if (dot >= 0)
				szOwner = szName.substring(ix + 4, dot);
			else
				szOwner = szName.substring(ix + 4);
		}
	}

	return szOwner;
}
//========================================================================
// accessors follow
//========================================================================
/**
 * Get the name of the privilege from the passed object privilege.
 * Object prvileges have a privilege of the form shown below:
 *
 *@code{
 *    UPDATE ON SYS.RESOURCE
 *}
 *
 *if we require to extract the privilege name.
 */
public String getPrivilegeName()
{
	String szPrivilege = null;
	String szName   = getName();

	if (szName != null)
	{
		// With no " ON " the whole name is the privilege; for "UPDATE ON SYS.RESOURCE" this gives
		// "UPDATE".
		int ix = szName.indexOf(" ON ");
		if (ix >= 0)
			szPrivilege = szName.substring(0, ix);
		else
			szPrivilege = szName;
	}

	return szPrivilege;
}
/**
 * Get the name of the table from the passed privilege name.
 * Object prvileges have a privilege of the form shown below:
 *
 *@code{
 *    UPDATE ON SYS.RESOURCE
 *}
 *
 *if we require to extract the table name.
 */
public String getTableName()
{
	String szTable = null;
	String szName   = getName();

	if (szName != null)
	{
		// Returns null when there is no " ON " or no dot after it; otherwise everything after the
		// first dot, e.g. "RESOURCE".
		int ix = szName.indexOf(" ON ");
		if (ix >= 0)
		{

			int dot = szName.indexOf(".", ix);
			if (dot >= 0)
				szTable = szName.substring(dot + 1);
		}
	}

	return szTable;
}
/**
 * Get the TIE Object associated with this privilege.
 *
 * @return  The Type Interface Extension object for this privilege.
 */
public VboObject getTieObject()
{
	return (VboObject)(new _tie_VboyPrivilegeObjPriv(this));
}
//========================================================================
// methods used by super class
//========================================================================
/**
 * Get the string that is added to the end of a GRANT command to make the
 * grant on this privilege with-option.
 */

protected String getWithOptionText()
{
	// The leading space lets this text be appended straight to the end of a GRANT statement.
	return " WITH GRANT OPTION";
}
}
