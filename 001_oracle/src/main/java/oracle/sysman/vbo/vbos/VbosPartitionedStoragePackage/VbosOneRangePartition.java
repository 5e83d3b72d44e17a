/*
 * Value type holding one range partition's name, dirty and new flags, a list of per-column high
 * values, a tablespace, storage numbers such as extents, free lists and percentages, an action
 * string and an index tablespace. VbosOneRangePartitionHelper marshals it in the declared field
 * order.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

public final class VbosOneRangePartition implements java.io.Serializable
{
  public String partitionName = "";
  public boolean isDirty;
  public boolean isNew;
  /**
   * Defaults to null. It must hold an array, empty for none, before write or toString, because the
   * helper writes its length.
   */
  public oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue[] highValueList;
  public String tablespace = "";
  public int freeLists;
  public int freeListGroups;
  public int iniTrans;
  public int maxTrans;
  public int iniExtent;
  public int iniExtentUnit;
  public int nextExtent;
  public int nextExtentUnit;
  public int minExtent;
  /**
   * Travels alongside maxExtent; the helper writes both whatever this flag's value is.
   */
  public boolean maxExtentUnlimited;
  public int maxExtent;
  public int pctIncrease;
  public int pctFree;
  public int pctUsed;
  /**
   * An IDL long here, unlike the wide-string field of the same name in VbosOneExchangedPartition.
   */
  public int original_position;
  public String action = "";
  public String indexTablespace = "";

  public VbosOneRangePartition()
  {
  }

  public VbosOneRangePartition(String partitionName, boolean isDirty, boolean isNew, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue[] highValueList, String tablespace, int freeLists, int freeListGroups, int iniTrans, int maxTrans, int iniExtent, int iniExtentUnit, int nextExtent, int nextExtentUnit, int minExtent, boolean maxExtentUnlimited, int maxExtent, int pctIncrease, int pctFree, int pctUsed, int original_position, String action, String indexTablespace)
  {
    this.partitionName = partitionName;
    this.isDirty = isDirty;
    this.isNew = isNew;
    this.highValueList = highValueList;
    this.tablespace = tablespace;
    this.freeLists = freeLists;
    this.freeListGroups = freeListGroups;
    this.iniTrans = iniTrans;
    this.maxTrans = maxTrans;
    this.iniExtent = iniExtent;
    this.iniExtentUnit = iniExtentUnit;
    this.nextExtent = nextExtent;
    this.nextExtentUnit = nextExtentUnit;
    this.minExtent = minExtent;
    this.maxExtentUnlimited = maxExtentUnlimited;
    this.maxExtent = maxExtent;
    this.pctIncrease = pctIncrease;
    this.pctFree = pctFree;
    this.pctUsed = pctUsed;
    this.original_position = original_position;
    this.action = action;
    this.indexTablespace = indexTablespace;
  }

  /**
   * Renders through a CORBA Any, so highValueList must be set first.
   */
  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosOneRangePartitionHelper.insert(any, this);
    return any.toString();
  }
}
