/*
 * Server-side implementation of the snapshot-site object, which reports three counts read from the
 * database: snapshot groups, snapshots and refresh groups. initFromDataSource runs
 * initializeGeneral, which executes the three named queries from a VbolSnapshotSiteSQLList, stores
 * each count in the current attributes object and then marks init bit 1. Each getter checks that
 * bit before it reads current. The SQL, validation and removal hooks do nothing.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Base class implementation of VbolSnapshotSite
 */

public class VbolSnapshotSiteImpl extends oracle.sysman.vbo.vbol.VbolRMBaseObjectImpl
        implements VbolSnapshotSiteOperations
{
  /**
   * Supplies the three count queries, by name, to initializeGeneral.
   */
  private VbolSnapshotSiteSQLList    sqlList;
  private VbolSnapshotSiteAttributes original;
  /**
   * Both attribute objects start empty; only current receives the counts loaded by
   * initializeGeneral.
   */
  private VbolSnapshotSiteAttributes current;

  /**
   * Creates an instance of VbolSnapshotSiteImpl
   */
  public VbolSnapshotSiteImpl()
  {
    sqlList  = new VbolSnapshotSiteSQLList();
    original = new VbolSnapshotSiteAttributes();
    current  = new VbolSnapshotSiteAttributes();
    // Marks the object modified through the base class as soon as it is built, before anything is
    // loaded.
    setModified(true);
  }

  /**
   * Performs no database operation
   */
  protected void doSQL(short flags)
          throws VdbSQLException, VdbLostConnectionException,
          VboInsufficientInitException
  {
  }

  /**
   * Gets the current VboAttributesObject
   */
  protected VboAttributesObject getCurrent()
  {
    return current;
  }

  /**
   * Gets the current VbolSnapshotSiteAttributes
   */
  private VbolSnapshotSiteAttributes getCurrentAttr()
  {
    // This cast cannot fail through this class, because setCurrent already casts to
    // VbolSnapshotSiteAttributes when it stores the value.
    return (VbolSnapshotSiteAttributes) getCurrent();
  }

  /**
   * Gets the original VboAttributesObject
   */
  protected VboAttributesObject getOriginal()
  {
    return original;
  }

  /**
   * Gets the original VbolSnapshotSiteAttributes
   */
  private VbolSnapshotSiteAttributes getOriginalAttr()
  {
    return (VbolSnapshotSiteAttributes) getOriginal();
  }

  public int getRefreshGroupNum()
          throws VboInsufficientInitException
  {
    // Bit 1 is the bit that initFromDataSource sets after initializeGeneral succeeds, so the count
    // is read only after it has been loaded; the other two getters use the same guard.
    checkInit(1);
    return current.refreshGroupNum;
  }

  public int getSnapshotGroupNum()
          throws VboInsufficientInitException
  {
    checkInit(1);
    return current.snapshotGroupNum;
  }

  public int getSnapshotNum()
          throws VboInsufficientInitException
  {
    checkInit(1);
    return current.snapshotNum;
  }

  public oracle.sysman.vbo.VboObject getTieObject()
  {
    // A new tie wrapper around this object is created on every call.
    return new _tie_VbolSnapshotSite(this);
  }

  /**
   * Initializes the object from the data source
   */
  protected void initFromDataSource(int flags)
          throws VboInitFailureException
  {
    // bit 1 requests the general information
    if ((flags & 1) > 0)
    {
      // setInit runs only if initializeGeneral returns normally, so a failed load leaves bit 1
      // clear. For example, flags 3 gives 3 & 1 = 1 and loads, while flags 2 gives 0 and loads
      // nothing.
      initializeGeneral();
      setInit(1);
    }
  }

  /**
   * Initializes general information
   */
  private void initializeGeneral()
          throws VboInitFailureException
  {
    VdbStatement stmt = null;
    try
    {
      // The queries take no bind values, so one empty parameter list serves all three statements.
      VdbParamList params = new VdbParamList();

      //get snapshot group
      stmt = createStatement(sqlList.getSQLItem("GetSnapshotGroupCount"), params);
      VdbResultSet rs1 = executeQuery(stmt);
      // If a query returns no row, the field keeps its earlier value.
      if (rs1.next())
      {
        current.snapshotGroupNum = rs1.getInt(1);
      }

      // Each statement is closed before the next one is stored in the same variable, so the
      // finally block has only the last one left to close.
      stmt.close();
      stmt = createStatement(sqlList.getSQLItem("GetSnapshotCount"), params);
      VdbResultSet rs2 = executeQuery(stmt);
      if (rs2.next())
      {
        current.snapshotNum = rs2.getInt(1);
      }

      stmt.close();
      stmt = createStatement(sqlList.getSQLItem("GetRefreshGroupCount"), params);
      VdbResultSet rs3 = executeQuery(stmt);
      if (rs3.next())
      {
        current.refreshGroupNum = rs3.getInt(1);
      }
    }
    catch(VdbLostConnectionException lostException)
    {
      VxxtTRACE.out("VbolSnapshotSiteImpl.java: initializeGeneral(): VdbLostConnectionException: " + lostException.reason);
      VxxtTRACE.stackTrace();
      // Both database exception types become VboInitFailureException with the same error code and
      // with the bundle message keyed 1508 followed by the database reason; other exceptions pass
      // through unchanged.
      throw new VboInitFailureException(lostException.oracleError, vboMsgBundle.getMessage("1508", true) + lostException.reason, new String[0]);
    }
    catch(VdbSQLException sqlException)
    {
      VxxtTRACE.out("VbolSnapshotSiteImpl.java: initializeGeneral(): VdbSQLException: " + sqlException.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(sqlException.oracleError, vboMsgBundle.getMessage("1508", true) + sqlException.reason, new String[0]);
    }
    finally
    {
      if (stmt != null)
      {
        try
        {
          // A close failure is swallowed so that it cannot replace an exception that is already
          // propagating.
          stmt.close();
        }
        catch(Exception whatever)
        {}

      }
    }
  }

  public void removeFromDataSource()
          throws VboDataSourceUpdateException
  {
  }

  protected void setCurrent(oracle.sysman.vbo.VboAttributesObject newCurrent)
  {
    // Both setters cast, so a different attributes type throws ClassCastException here rather than
    // at a later read.
    current = (VbolSnapshotSiteAttributes) newCurrent;
  }

  protected void setOriginal(VboAttributesObject newOriginal)
  {
    original = (VbolSnapshotSiteAttributes) newOriginal;
  }

  /**
   * Performs no validation
   */
  protected void validate()
          throws VboValidateException
  {
  }
}
