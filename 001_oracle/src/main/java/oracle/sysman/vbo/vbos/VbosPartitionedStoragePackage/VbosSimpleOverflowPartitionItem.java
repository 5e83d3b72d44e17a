/*
 * Holds a partition name and its overflow tablespace as a serializable value whose fields start as
 * empty strings, and renders itself by packing into a CORBA Any through its helper.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

public final class VbosSimpleOverflowPartitionItem implements java.io.Serializable
{
  public String partitionName = "";
  public String overflowTablespace = "";

  public VbosSimpleOverflowPartitionItem()
  {
  }

  public VbosSimpleOverflowPartitionItem(String partitionName, String overflowTablespace)
  {
    this.partitionName = partitionName;
    this.overflowTablespace = overflowTablespace;
  }

  public String toString()
  {
    // The text comes from the Any's own toString after insert, not from the fields directly.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosSimpleOverflowPartitionItemHelper.insert(any, this);
    return any.toString();
  }
}
