/*
 * Joins the partitioned-storage operations and VbosStorage into one type, adding no members.
 */
package oracle.sysman.vbo.vbos;

public interface VbosPartitionedStorage extends VbosPartitionedStorageOperations, VbosStorage
{
}
