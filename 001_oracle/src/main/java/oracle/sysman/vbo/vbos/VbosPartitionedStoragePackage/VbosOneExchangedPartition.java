package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

public final class VbosOneExchangedPartition implements java.io.Serializable
{
  public String partitionName = "";
  public boolean bCreating;
  public String original_position = "";

  public VbosOneExchangedPartition()
  {
  }

  public VbosOneExchangedPartition(String partitionName, boolean bCreating, String original_position)
  {
    this.partitionName = partitionName;
    this.bCreating = bCreating;
    this.original_position = original_position;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosOneExchangedPartitionHelper.insert(any, this);
    return any.toString();
  }
}
