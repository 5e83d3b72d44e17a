/*
 * Reads a replication summary for a master site: counts of master groups, registered snapshot
 * groups, registered snapshots, snapshot logs and templates, plus the lists of registered
 * snapshots and snapshot groups. initFromDataSource with bit 1 set runs initializeGeneral, which
 * fills the current attribute object one query at a time, and then marks level 1 as initialized.
 * Each count and list getter first calls checkInit(1). Which queries run depends on server version
 * checks. The update, removal and validation hooks are empty.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.VbolRMBaseObjectImpl;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotGroup;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbolMasterSiteImpl extends VbolRMBaseObjectImpl implements VbolMasterSiteOperations
{
  /**
   * Supplies each query's SQL text by name, such as GetMasterGroupCount.
   */
  private VbolMasterSiteSQLList sqlList = new VbolMasterSiteSQLList();

  private VbolMasterSiteAttributes original = new VbolMasterSiteAttributes();
  /**
   * Only current is filled by initializeGeneral; original changes only through setOriginal.
   */
  private VbolMasterSiteAttributes current = new VbolMasterSiteAttributes();

  public VbolMasterSiteImpl()
  {
    setModified(true);
  }

  /**
   * Empty, so no SQL runs for any param value.
   */
  protected void doSQL(short param) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
  }

  protected VboAttributesObject getCurrent()
  {
    return current;
  }

  private VbolMasterSiteAttributes getCurrentAttr()
  {
    return (VbolMasterSiteAttributes) getCurrent();
  }

  public int getMasterGroupNum() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.masterGroupNum;
  }

  protected VboAttributesObject getOriginal()
  {
    return original;
  }

  private VbolMasterSiteAttributes getOriginalAttr()
  {
    return (VbolMasterSiteAttributes) getOriginal();
  }

  public int getRegSnapGroupNum() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.regSnapGroupNum;
  }

  public int getRegSnapshotNum() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.regSnapshotNum;
  }

  public VbolRegisteredSnapshotGroup[] getRegisteredSnapshotGroups() throws VboInsufficientInitException
  {
    checkInit(1);
    // Returns the stored array itself, so a caller that changes its elements changes current.
    return current.regSnapshotGroups;
  }

  public VbolRegisteredSnapshot[] getRegisteredSnapshots() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.regSnapshots;
  }

  public int getSnapshotLogNum() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.snapshotLogNum;
  }

  public int getTemplateNum() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.templateNum;
  }

  public VboObject getTieObject()
  {
    return new _tie_VbolMasterSite(this);
  }

  protected void initFromDataSource(int param) throws VboInitFailureException
  {
    if ((param & 1) > 0)
    {
      initializeGeneral();
      setInit(1);
    }
  }

  /**
   * Every query uses the same parameter list and has its statement closed before the next one
   * starts. A count whose query returns no row keeps its previous value. The finally block closes
   * the last statement again and ignores any error, which also covers a failure partway through.
   */
  private void initializeGeneral() throws VboInitFailureException
  {
    VdbResultSet rs;
    VdbStatement stmt = null;
    try
    {
      VdbParamList params = new VdbParamList();
      // Both flags come from isOracleVersion and select queries below. The 9.0 flag is consulted
      // only inside 8.0 branches, so the 9i query forms run only when both checks pass.
      boolean oracle80 = isOracleVersion("8.0");
      boolean oracle90 = isOracleVersion("9.0");

      stmt = createStatement (sqlList.getSQLItem("GetMasterGroupCount"), params);
      rs = executeQuery (stmt);
      if (rs.next())
          current.masterGroupNum = rs.getInt(1);
      stmt.close();

      // When the 8.0 check fails, regSnapGroupNum and regSnapshotNum are left unchanged.
      if (oracle80)
      {
          if (oracle90)
          {
              stmt = createStatement(sqlList.getSQLItem("GetRegisteredSnapshotGroupCount9i"), params);
          }
          else
          {
              stmt = createStatement(sqlList.getSQLItem("GetRegisteredSnapshotGroupCount"), params);
          }
          rs = executeQuery (stmt);
          if (rs.next())
              current.regSnapGroupNum = rs.getInt(1);
          stmt.close();

          if (oracle90)
          {
              stmt = createStatement(sqlList.getSQLItem("GetRegisteredSnapshotCount9i"), params);
          }
          else
          {
              stmt = createStatement(sqlList.getSQLItem("GetRegisteredSnapshotCount"), params);
          }
          rs = executeQuery (stmt);
          if (rs.next())
              current.regSnapshotNum = rs.getInt(1);
          stmt.close();
      }

      stmt = createStatement(sqlList.getSQLItem("GetSnapshotLogCount"), params);
      rs = executeQuery (stmt);
      if (rs.next())
      {
          current.snapshotLogNum = rs.getInt(1);
      }
      stmt.close();

      // The template count has its own 8.1 check, separate from the flags above.
      if (isOracleVersion("8.1"))
      {
          stmt = createStatement(sqlList.getSQLItem("GetTemplateCount"), params);
          rs = executeQuery (stmt);
          if (rs.next())
              current.templateNum = rs.getInt(1);
          stmt.close();
      }

      // Rows are gathered in a Vector and copied into an array sized to the row count. For
      // example, three rows give a three-element array and no rows give an empty array; if the 8.0
      // check fails, both arrays keep their earlier values.
      if (oracle80)
      {
          Vector tmp = new Vector();
          if (oracle90)
          {
              stmt = createStatement(sqlList.getSQLItem("GetRegisteredSnapshots9i"), params);
          }
          else
          {
              stmt = createStatement(sqlList.getSQLItem("GetRegisteredSnapshots"), params);
          }
          // make sure date is properly formatted
          stmt.setUseTimestampFormat(true);
          rs = executeQuery(stmt);
          while (rs.next())
              tmp.addElement(new VbolRegisteredSnapshot(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4),rs.getString(5),rs.getString(6)));
          current.regSnapshots = new VbolRegisteredSnapshot[tmp.size()];
          tmp.copyInto(current.regSnapshots);
          stmt.close();

          params.clearParameters();
          tmp = new Vector();
          if (oracle90)
              stmt = createStatement(sqlList.getSQLItem("GetRegisteredSnapshotGroups9i"), params);
          else
              stmt = createStatement(sqlList.getSQLItem("GetRegisteredSnapshotGroups"), params);
          rs = executeQuery (stmt);
          // Each group gets an empty string as its first constructor argument, with columns 1 and
          // 2 filling the other two.
          while (rs.next())
              tmp.addElement(new VbolRegisteredSnapshotGroup("", rs.getString(1), rs.getString(2)));
          current.regSnapshotGroups = new VbolRegisteredSnapshotGroup[tmp.size()];
          tmp.copyInto(current.regSnapshotGroups);
          stmt.close();
      }

    }
    catch (VdbLostConnectionException e)
    {
      // Both database failures are traced and rethrown as VboInitFailureException, carrying the
      // Oracle error and message 1508 followed by the reason. As a result, initFromDataSource
      // never reaches setInit(1).
      VxxtTRACE.out("VbolMasterSiteImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError,
          vboMsgBundle.getMessage("1508",true) + e.reason, new String[]{});
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbolMasterSiteImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError,
          vboMsgBundle.getMessage("1508",true) + e.reason, new String[]{});
    }
    finally
    { if (stmt != null)
      { try { stmt.close(); } catch (Exception ex) {} }
    }
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
  }

  /**
   * The cast means any object other than VbolMasterSiteAttributes throws ClassCastException.
   */
  protected void setCurrent(VboAttributesObject object)
  {
    current = (VbolMasterSiteAttributes) object;
  }

  protected void setOriginal(VboAttributesObject object)
  {
    original = (VbolMasterSiteAttributes) object;
  }

  /**
   * Empty, so validation never fails.
   */
  protected void validate() throws VboValidateException
  {
  }
}
