package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;

/**
 * Object in a snapshot group; answers false for master group and true for snapshot group.
 */
public class VbolSGrpObjImpl extends VbolRepGrpObjImpl
    implements VbolSGrpObjOperations
{
  private VbolRepGrpObjSQLList sqlList = new VbolRepGrpObjSQLList();

  public String[] getDblinks()
    throws oracle.sysman.vdb.VdbLostConnectionException,
           oracle.sysman.vdb.VdbSQLException
  {
// Prints to standard output on every call.
System.out.println("VbolSgrpObjImpl.java :getDBlinks() is called");
    VdbParamList   params = null;
    VdbResultSet   rs     = null;
    VdbStatement   ps     = null;
    // Always a one-element array; the element stays null when no snapshot master row exists for
    // the group.
    String         dblinks[] = new String[1];

    try
    {
      params = new VdbParamList();

      params.addItem(getGroupName());

      ps = createStatement(sqlList.getSQLItem("SnapshotGroupMasterDBLink"), params);

      rs = executeQuery(ps);

      // Only the first returned row is used.
      if (rs.next()) dblinks[0] = rs.getString(1);

    }
    finally
    {
      // Closing failures are swallowed so they cannot hide an exception from the query.
      if (ps != null)
      {
        try { ps.close(); }
        catch (Exception e) {}
      }
    }

    return dblinks;

  }

  /*   Return true if this is a master group.
   */
  public boolean  getIsMasterGroupObject()
  {
    return false;
  }

  /*   Return true if this is a snapshot group.
   */
  public boolean getIsSnapshotGroupObject()
  {
    return true;
  }

  public VboObject getTieObject()
  {
    return new _tie_VbolSGrpObj(this);
  }

  /* Fulfill the attributes of this object. */
  protected void initFromDataSource (int initLevel)
      throws VboInitFailureException
  {

    super.initFromDataSource(initLevel);
    
    if ((initLevel & 1) > 0)
    {

      setInit (1);
    }

  }

  /* Save the object's attribute states. */
  protected void saveSelectiveState( int saveLevel )
  {

      // "Super" class method is called to handle the save of any
      // attributes in the "super" class.

      super.saveSelectiveState(saveLevel);

  }

// override doSQL

  protected void doSQL(short executeOrShowSQL)
      throws VdbSQLException, VdbLostConnectionException,
      VboInsufficientInitException
  {
    String toExec = "";

    // Requires level 1 initialization; throws VboInsufficientInitException otherwise.
    checkInit(1);

    if (executeOrShowSQL == VboDBObjectImpl.EXECUTE)
    {
      // Executing runs only the comment statement; SHOW_SQL returns its text instead.
      doObjectComment(true);
    }
    else
    if (executeOrShowSQL == VboDBObjectImpl.SHOW_SQL)
    {

      // exec is empty so just use the comment SQL
      setSQLText(toExec + doObjectComment(false));
    }

  }
}
