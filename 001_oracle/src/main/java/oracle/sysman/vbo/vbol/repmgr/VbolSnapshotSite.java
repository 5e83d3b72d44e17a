/*
 * Remote interface for a snapshot site exposing counts of its refresh groups, snapshot groups and
 * snapshots; GENERAL_INIT is an init-level flag value.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.VbolRMBaseObject;

public abstract interface VbolSnapshotSite extends VbolRMBaseObject
{
  public static final short GENERAL_INIT = 1;

  public abstract int getRefreshGroupNum()
    throws VboInsufficientInitException;

  public abstract int getSnapshotGroupNum()
    throws VboInsufficientInitException;

  public abstract int getSnapshotNum()
    throws VboInsufficientInitException;
}
