/*
 * Holds range partitions in a Vector subclass whose typed add, insert, get and remove calls wrap
 * the Vector ones, along with a factory for blank partitions.
 */
package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue;

/**
 * The range partitions of a partitioned object, in partition order.
 */
public class VbosRangePartitionList extends Vector implements Cloneable
{
  /**
   * A new, unnamed range partition with no high values and every storage parameter unset (-1).
   */
  public static VbosOneRangePartition createARangePartition()
  {
    VbosOneRangePartition p = new VbosOneRangePartition();
    p.isNew = true;
    // An empty array rather than null, so a new partition reports zero high values.
    p.highValueList = new VbosPartitionColumnHighValue[0];
    p.freeLists = p.freeListGroups = p.iniTrans = p.maxTrans = -1;
    p.iniExtent = p.nextExtent = p.minExtent = p.maxExtent = -1;
    p.pctIncrease = p.pctFree = p.pctUsed = -1;
    return p;
  }

  /**
   * Makes a shallow copy: the new list holds the same partition objects, so changing a partition
   * through either list changes it in both.
   */
  public Object clone()
  {
    VbosRangePartitionList list = new VbosRangePartitionList();
    for (int i = 0; i < size(); i++)
      list.addElement(elementAt(i));
    return list;
  }

  public void addRangePartition(VbosOneRangePartition partition)
  {
    addElement(partition);
  }

  public void insertRangePartitionAt(VbosOneRangePartition partition, int index)
  {
    // The index may range from 0 to size(), and later partitions move up one place.
    insertElementAt(partition, index);
  }

  public VbosOneRangePartition rangePartitionAtIndex(int index)
  {
    return (VbosOneRangePartition) elementAt(index);
  }

  public void removeRangePartition(int index)
  {
    removeElementAt(index);
  }
}
