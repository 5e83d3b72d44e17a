/*
 * Joins the snapshot group operations to the general VbolRepGroup interface.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolSnapshotGroup extends VbolSnapshotGroupOperations, oracle.sysman.vbo.vbol.repmgr.VbolRepGroup
{
}
