/*
 * Remote snapshot item type that joins its operations interface with VbosStorage.
 */
package oracle.sysman.vbo.vbol;

public interface VbolOneSnapshotItem extends VbolOneSnapshotItemOperations, oracle.sysman.vbo.vbos.VbosStorage
{
}
