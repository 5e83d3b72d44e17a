/*
 * Describes one partition by its name, its tablespace and a list of per-column high values, and
 * prints itself by packing into a CORBA Any.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

public final class VbosSimplePartitionInfo implements java.io.Serializable
{
  public String partitionName = "";
  public String tablespace = "";
  /**
   * Starts null, unlike the two strings. It must hold an array, possibly empty, before the value
   * is marshalled or printed.
   */
  public oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue[] highValueList;

  public VbosSimplePartitionInfo()
  {
  }

  public VbosSimplePartitionInfo(String partitionName, String tablespace, oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue[] highValueList)
  {
    this.partitionName = partitionName;
    this.tablespace = tablespace;
    this.highValueList = highValueList;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosSimplePartitionInfoHelper.insert(any, this);
    return any.toString();
  }
}
