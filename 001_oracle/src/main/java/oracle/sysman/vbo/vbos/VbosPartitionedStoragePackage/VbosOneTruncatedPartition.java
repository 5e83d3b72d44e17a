/*
 * Value type pairing a partition name with a drop-storage flag, marshalled by
 * VbosOneTruncatedPartitionHelper.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

public final class VbosOneTruncatedPartition implements java.io.Serializable
{
  public String partitionName = "";
  public boolean bDropStorage;

  public VbosOneTruncatedPartition()
  {
  }

  public VbosOneTruncatedPartition(String partitionName, boolean bDropStorage)
  {
    this.partitionName = partitionName;
    this.bDropStorage = bDropStorage;
  }

  /**
   * Text comes from a CORBA Any built with the helper, so an ORB must be available.
   */
  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosOneTruncatedPartitionHelper.insert(any, this);
    return any.toString();
  }
}
