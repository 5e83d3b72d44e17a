/*
 * Models a snapshot in a snapshot replication group and generates its replication support. It
 * follows the same steps as the other snapshot-group code objects: cache the sites version, add
 * schema, object and SNAPSHOT as parameters, choose a template by m_dbVersion and run it as
 * PL/SQL. Loading tags the current attributes with SNAPSHOT before the superclass load.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;

public class VbolSGrpSnapshotImpl extends VbolSGrpObjImpl
    implements VbolSGrpSnapshotOperations
{

  private static VbolRepGrpObjSQLList sqlList = new VbolRepGrpObjSQLList();

  // Constructor
  public VbolSGrpSnapshotImpl()
  {
    // Mark this object as modified.
    setModified (true);
  }

  public void  generateReplicationSupport(boolean vetSnapshots)
                 throws
                 VdbSQLException,
                 VdbLostConnectionException
  {

    // The sites version is computed only when the field is still null, so repeated generation
    // skips the lookup.
    if (m_sitesVersion == null)
      m_sitesVersion = checkSitesVersion();

    String sql = "";
    VdbParamList params = new VdbParamList();

    params.addItem(quoteLiteral(getSchemaName()));

    params.addItem(quoteLiteral(getObjectName()));

    params.addItem("SNAPSHOT");

    if (m_dbVersion == 2)
    {

      // min_communication is true only when no version 7 site existed; a group with a 7 site gets
      // false.
      params.addItem(getBooleanText(!m_sitesVersion.m_version7Existed));

      params.addItem(
        getBooleanText(
          m_sitesVersion.m_version80Existed||
          m_sitesVersion.m_version7Existed));

      sql = sqlList.getSQLItem("GenerateSnapSupport81").doSubs(params);

    }
    else
    if (m_dbVersion == 1)
    {
      // minCom0
      params.addItem(getBooleanText(!m_sitesVersion.m_version7Existed));
      sql = sqlList.getSQLItem("GenerateSnapSupport80").doSubs(params);
    }
    else
    if (m_dbVersion == 0)
    {
      // nothing extra
      sql = sqlList.getSQLItem("GenerateSnapSupport7").doSubs(params);
    }

    executePLSQL(sql);

  }

  private static String quoteLiteral(String value)
  {
    // Doubling single quotes keeps the name from ending the surrounding quoted literal early.
    return (value == null) ? null : value.replace("'", "''");
  }

  public VboObject getTieObject()
  {
    return new _tie_VbolSGrpSnapshot(this);
  }

  /* Fulfill the attributes of this object. */
  protected void initFromDataSource (int initLevel)
      throws VboInitFailureException
  {

    if ((initLevel & 1) > 0)
    {

      ((VbolRepGrpObjAttributes) getCurrent()).type = ObjectType.SNAPSHOT;

      super.initFromDataSource(initLevel);

      setInit (1);
    }

  }


}
