/*
 * Loads the grantees that hold one system privilege. getAllGranteesList binds this object's name
 * into the statement stored under GetGranteesOfSysPriv and runs it. It copies each row into a
 * VboyGranteeItem and inserts that item into a sorted list. Database and cast failures are traced
 * and rethrown as VboInitFailureException, and the statement is closed on every exit. getTieObject
 * and getImplObject convert between this implementation and its _tie_VboyPrivilegeSysPriv wrapper.
 */
package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboyPrivilegeSysPrivImpl extends VboyPrivilegeImpl
  implements VboyPrivilegeSysPrivOperations
{
  /**
   * Returns an empty list when the query yields no rows, or only rows whose first column is null.
   */
  protected VboyGranteeItemList getAllGranteesList() throws
    VboInitFailureException
  {
    VboyGranteeItemList list = new VboyGranteeItemList();
    VboyGranteeItem tempGranteeItem;
    VdbStatement statement = null;
    
    try
    {
      // bind parameters ---
      VdbParamList paramList = new VdbParamList();
      // The privilege name is the only bind parameter, so the query is limited to grantees of this
      // one privilege.
      paramList.addItem(this.getName());
      
      // create statement ---
      statement = createStatement(
        VboyPrivilegeSQLList.sqlList.getSQLItem("GetGranteesOfSysPriv"),
        paramList);
      
      // execute query ---
      VdbResultSet resultSet = executeQuery(statement);
      
      while (resultSet.next())
      {
        tempGranteeItem = new VboyGranteeItem();
        tempGranteeItem.name = resultSet.getString(1);
        // Rows with a null grantee name are skipped rather than inserted, so the list never holds
        // an unnamed item.
        if (tempGranteeItem.name == null) 
          continue;
        // Only a second column equal to YES, ignoring case, sets isAdmin; null or any other text
        // gives false, because equalsIgnoreCase is called on the constant.
        tempGranteeItem.isAdmin = 
          "YES".equalsIgnoreCase(resultSet.getString(2));
        ((VxxSortedList) list).insertElement(tempGranteeItem);
      }
      
      return list;
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VboyPrivilegeSysPrivImpl.java: getAllGranteesList(): "
        + "VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      // The error code and reason of the caught exception are carried over, and the text is
      // message 1508 followed by the reason.
      throw new VboInitFailureException(
        e.oracleError, 
        vboMsgBundle.getMessage("1508", true) + e.reason, 
        new String[0]);      
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VboyPrivilegeSysPrivImpl.java: getAllGranteesList(): "
        + "VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(
        e.oracleError,
        vboMsgBundle.getMessage("1508", true) + e.reason,
        new String[0]);
    }
    catch (ClassCastException e)
    {
      VxxtTRACE.out("VboyPrivilegeSysPrivImpl.java: getAllGranteesList(): "
        + "ClassCastException: " + e.getMessage());
      VxxtTRACE.stackTrace();
      // A cast failure has no database error code, so 0 is passed in its place.
      throw new VboInitFailureException(
        0,
        vboMsgBundle.getMessage("1508", true) + e.getMessage(),
        new String[0]);
    }
    finally
    {
      try
      {
        // The null check covers a failure in createStatement before statement was assigned. Close
        // errors are only traced, so they do not replace the returned list or the exception
        // already being thrown.
        if (statement != null)
          statement.close();
      }
      catch (Exception e)
      {
        VxxtTRACE.out(e);
        VxxtTRACE.stackTrace();
      }
    }
  }

  protected VboObjectImpl getImplObject(VboObject dboObject)
  {
    // Assumes dboObject is a _tie_VboyPrivilegeSysPriv; any other object throws
    // ClassCastException.
    return (VboObjectImpl)
      ((_tie_VboyPrivilegeSysPriv)
       dboObject)._delegate();
  }
  
  public VboObject getTieObject()
  {
    // Each call builds a new tie that wraps this implementation.
    return (VboObject) new _tie_VboyPrivilegeSysPriv(this);
  }
}
