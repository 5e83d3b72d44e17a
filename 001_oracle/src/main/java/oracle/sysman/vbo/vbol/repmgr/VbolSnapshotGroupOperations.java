/*
 * Operations a snapshot replication group adds to VbolRepGroupOperations. They cover dropping the
 * group, generating replication support for one object, reading and setting the master link and
 * propagation mode, and listing public database links.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.PropagationMode;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public abstract interface VbolSnapshotGroupOperations extends VbolRepGroupOperations
{
  /**
   * In VbolSnapshotGroupImpl the flag becomes the drop_contents argument of
   * DBMS_REPCAT.DROP_SNAPSHOT_REPGROUP.
   */
  public abstract void deleteSnapshotGroup(boolean paramBoolean)
    throws VboDataSourceUpdateException;

  public abstract void generateSnapshotReplicationSupport(VbolRepObject paramVbolRepObject)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract String getLinkToMaster()
    throws VboInsufficientInitException;

  public abstract PropagationMode getPropagationMode()
    throws VboInsufficientInitException;

  public abstract String[] getPublicDBLinks()
    throws VdbSQLException, VdbLostConnectionException;

  public abstract void setLinkToMaster(String paramString)
    throws VboInsufficientInitException;

  public abstract void setPropagationMode(PropagationMode paramPropagationMode)
    throws VboInsufficientInitException;
}
