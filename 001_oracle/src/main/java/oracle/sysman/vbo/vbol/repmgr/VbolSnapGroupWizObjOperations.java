/*
 * Declares the same 25 method signatures as VbolSnapGroupWizObj, this time extending
 * VbolRMBaseObjectOperations instead of VbolRMBaseObject. It lists the wizard's getters, setters,
 * add, create and clear operations as a plain Java interface that does not extend the CORBA object
 * type.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.RepObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VbolSnapGroupWizObjOperations extends oracle.sysman.vbo.vbol.VbolRMBaseObjectOperations
{
  /**
   * Like VbolSnapGroupWizObj, six methods declare VdbSQLException and VdbLostConnectionException,
   * and getObjectsAlreadyInGroup alone declares VboInsufficientInitException.
   */
  void addObjectToGroup(RepObject repObject) throws VdbSQLException, VdbLostConnectionException;
  void addSnapshotToGroup(VbolWizSnapshot snapshot) throws VdbSQLException, VdbLostConnectionException;
  void addToRefreshGroup(VbolWizSnapshot snapshot) throws VdbSQLException, VdbLostConnectionException;
  void clearRepObjects();
  void clearSnapshots();
  void createSnapshot(VbolWizSnapshot snapshot) throws VdbSQLException, VdbLostConnectionException;
  void createSnapshotGroup() throws VdbSQLException, VdbLostConnectionException;
  /**
   * The getters return arrays or values directly; whether those are copies is up to the
   * implementing class.
   */
  SnapshotSettings getDefaultSnapshotSettings();
  String getGroupName();
  String getLinkToMaster();
  RepObject[] getObjectsAlreadyInGroup() throws VboInsufficientInitException;
  boolean getPropagationAsync();
  RepObject[] getRepObjects();
  RepObject[] getRepObjectsToAdd();
  String getSnapshotCreateSQL(VbolWizSnapshot snapshot) throws VdbSQLException, VdbLostConnectionException;
  VbolWizSnapshot[] getSnapshots();
  VbolWizSnapshot[] getSnapshotsToAdd();
  String getWizardDescription();
  void setDefaultSnapshotSettings(SnapshotSettings settings);
  void setGroupName(String groupName);
  void setLinkToMaster(String link);
  void setPropagationAsync(boolean async);
  void setRepObjects(RepObject[] repObjects);
  void setSnapshotSettings(VbolWizSnapshot snapshot);
  void setSnapshots(VbolWizSnapshot[] snapshots);
}
