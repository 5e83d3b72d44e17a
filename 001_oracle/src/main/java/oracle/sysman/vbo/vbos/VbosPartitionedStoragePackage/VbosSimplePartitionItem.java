/*
 * Holds a partition name and its tablespace as a serializable value with empty-string defaults,
 * printed by packing it into a CORBA Any through VbosSimplePartitionItemHelper.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

public final class VbosSimplePartitionItem implements java.io.Serializable
{
  public String partitionName = "";
  public String tablespace = "";

  public VbosSimplePartitionItem()
  {
  }

  public VbosSimplePartitionItem(String partitionName, String tablespace)
  {
    this.partitionName = partitionName;
    this.tablespace = tablespace;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosSimplePartitionItemHelper.insert(any, this);
    return any.toString();
  }
}
