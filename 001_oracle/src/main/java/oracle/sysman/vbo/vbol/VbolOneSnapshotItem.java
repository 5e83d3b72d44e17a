package oracle.sysman.vbo.vbol;

public interface VbolOneSnapshotItem extends VbolOneSnapshotItemOperations, VbosStorage
{
}
