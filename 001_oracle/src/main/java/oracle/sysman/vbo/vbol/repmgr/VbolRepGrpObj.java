/*
 * Declares the remote operations shared by every object in a replication group, extending
 * VbolSchemaObject. They cover group name, status and generation status, the replication-active
 * flag, the remark, the type as text and as an ObjectType value, master- versus snapshot-group
 * membership, and a quiesce check.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VbolRepGrpObj extends oracle.sysman.vbo.vbol.VbolSchemaObject
{
  /**
   * getGroupName and the two membership tests are the only members declaring no checked
   * exceptions.
   */
  String getGroupName();
  String getStatus() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  String getGenerationStatus() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  /**
   * Reading the active flag can fail three ways, including VboInsufficientInitException, and so
   * can setting it.
   */
  boolean getIsReplicationActive() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vbo.VboInsufficientInitException;
  void setReplicationActive(boolean isActive) throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  String getRemark() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setRemark(String newRemark) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getStringType() throws oracle.sysman.vbo.VboInsufficientInitException;
  oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType getType() throws oracle.sysman.vbo.VboInsufficientInitException;
  boolean getIsMasterGroupObject();
  boolean getIsSnapshotGroupObject();
  /**
   * The checkUpdatableSnapshots flag is passed as given; the implementing object decides how it
   * changes the check.
   */
  boolean isQuiesceRequired(boolean checkUpdatableSnapshots) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
}
