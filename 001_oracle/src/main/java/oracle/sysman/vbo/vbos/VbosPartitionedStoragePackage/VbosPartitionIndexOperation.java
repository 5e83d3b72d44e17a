/*
 * Value type carrying a partition name and the flags bMakeUnusable and bDropStorage, marshalled by
 * VbosPartitionIndexOperationHelper.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

public final class VbosPartitionIndexOperation implements java.io.Serializable
{
  public String partitionName = "";
  public boolean bMakeUnusable;
  public boolean bDropStorage;

  public VbosPartitionIndexOperation()
  {
  }

  public VbosPartitionIndexOperation(String partitionName, boolean bMakeUnusable, boolean bDropStorage)
  {
    this.partitionName = partitionName;
    this.bMakeUnusable = bMakeUnusable;
    this.bDropStorage = bDropStorage;
  }

  /**
   * Text comes from inserting this value into a CORBA Any, so an ORB must be reachable.
   */
  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosPartitionIndexOperationHelper.insert(any, this);
    return any.toString();
  }
}
