package oracle.sysman.vbo.vbos;

import java.util.Vector;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuHighValueListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntDefDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntKOrMDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntUnlimDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;

public abstract class VbosPartitionedStorageImpl
  extends VbosStorageImpl
  implements VbosPartitionedStorageOperations
{
  private int removed_part_num = 0;
  private boolean need_count_removed_part = false;
  private int inserted_part_num = 0;
  private boolean need_count_inserted_part = false;
  
  // bit masks of the storage parameters that may appear in a partition's storage clause
  private static short indexPartAvailParams = -31753;
  private static short tablePartAvailParams = -30721;
  
  private String m_partitionDatatype = "";
  
  private boolean m_asmUnpartitioned = false;
  
  
  public boolean applyDiff(VbzuDiffEntry entry)
    throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    // partition sub-objects are always handled here; anything else is tried by the superclass first
    if ((!((entry.getSubObjectType() != null) && ((entry.getSubObjectType().equals(VbzuDiffSubobject.PARTITION_COLUMN_NAME)) || (entry.getSubObjectType().equals(VbzuDiffSubobject.PARTITION)) || (entry.getSubObjectType().equals(VbzuDiffSubobject.IOT_OVERFLOW_STORAGE))))) && (super.applyDiff(entry))) {
      return true;
    }
    VbosPartitionedStorageAttributes current = (VbosPartitionedStorageAttributes)getCurrent();
    VbosPartitionedStorageAttributes original = (VbosPartitionedStorageAttributes)getOriginal();
    VbzuDiffValue newValue = entry.getNewValue();
    // This check runs before the sub-object type is examined, so a LOCAL_PARTITION entry is
    // handled whatever its sub-object is.
    if (entry.getAttributeType().equals(VbzuDiffAttribute.LOCAL_PARTITION))
    {
      // Setting the flag to the value it already has is reported with code 0, the same code used
      // below for every no-op change. Code 1 is used when the target cannot be found.
      if (current.bLocal == ((VbzuBoolDiffValue)entry.getNewValue()).booleanValue()) {
        throw new VboDiffNotAppliedException(0);
      }
      current.bLocal = ((VbzuBoolDiffValue)entry.getNewValue()).booleanValue();
      return true;
    }
    // If the superclass declined a non-partition entry and its sub-object type is null, this call
    // throws a NullPointerException.
    if (entry.getSubObjectType().equals(VbzuDiffSubobject.PARTITION_COLUMN_NAME))
    {
      String columnName = entry.getSubObjectIdName();
      if (entry.getAttributeType().equals(VbzuDiffAttribute.EXISTENCE))
      {
        if (((VbzuBoolDiffValue)newValue).booleanValue())
        {
          if (current.partitionColumnNamesList.indexOf(columnName) != -1) {
            throw new VboDiffNotAppliedException(0);
          }
          current.partitionColumnNamesList.addElement(columnName);
        }
        else
        {
          int index = current.partitionColumnNamesList.indexOf(columnName);
          if (index == -1) {
            throw new VboDiffNotAppliedException(1);
          }
          current.partitionColumnNamesList.removeElementAt(index);
        }
        return true;
      }
      if (entry.getAttributeType().equals(VbzuDiffAttribute.POSITION))
      {
        // The column is moved only when its index differs from the requested position. The
        // requested position is used as is, so a position beyond the shortened list makes
        // insertElementAt throw.
        int index = current.partitionColumnNamesList.indexOf(columnName);
        if (index != -1)
        {
          if (((VbzuIntegerDiffValue)newValue).intValue() != index)
          {
            current.partitionColumnNamesList.removeElementAt(index);
            current.partitionColumnNamesList.insertElementAt(columnName, ((VbzuIntegerDiffValue)newValue).intValue());
          }
        }
        else {
          throw new VboDiffNotAppliedException(1);
        }
        return true;
      }
    }
    String partitionName = entry.getSubObjectIdName();
    // Only partition entries, or IOT overflow entries that name a partition, go on; every other
    // sub-object reports false so the caller can try elsewhere. After this point partitionName is
    // known to be non-null for overflow entries.
    if ((!entry.getSubObjectType().equals(VbzuDiffSubobject.PARTITION)) && ((!entry.getSubObjectType().equals(VbzuDiffSubobject.IOT_OVERFLOW_STORAGE)) || (partitionName == null) || (partitionName.equals("")))) {
      return false;
    }
    // Overflow entries change overflow fields: the overflow tablespace here, and the overflowTable
    // storage attributes further down.
    boolean isPartition = entry.getSubObjectType().equals(VbzuDiffSubobject.PARTITION);
    // system-named partitions are stored with an empty name and located by position
    if (partitionName.startsWith("<System Specified>")) {
      partitionName = "";
    }
    int position = entry.getSubObjectId().getPosition();
    int index = -1;
    // Name lookup takes the first match. With several system-specified partitions, all stored
    // under "", this finds the first of them, which is why the existence branch and the position
    // fallback below do not rely on it.
    for (int i = 0; i < current.partitionsList.size(); i++) {
      if (((VbosPartitionedStorageOnePartAttributes)current.partitionsList.elementAt(i)).objectName.equals(partitionName))
      {
        index = i;
        break;
      }
    }
    if (entry.getAttributeType().equals(VbzuDiffAttribute.EXISTENCE))
    {
      if (((VbzuBoolDiffValue)newValue).booleanValue())
      {
        // Position may equal the current size, which appends; anything past the end or negative is
        // rejected.
        if ((current.partitionsList.size() >= position) && (position >= 0))
        {
          VbosPartitionedStorageOnePartAttributes partition = new VbosPartitionedStorageOnePartAttributes();
          partition.objectName = partitionName;
          partition.schemaName = getSchemaName();
          partition.partitionedObjectName = getObjectName();
          // original_position counts removed partitions too, so a partition added after deletions
          // gets a slot beyond every position used so far. Example: with 3 partitions left after 2
          // removals, the new one gets original_position 5.
          partition.original_position = (current.partitionsList.size() + this.removed_part_num);
          // Appending at the end clears both counting flags. Inserting in the middle sets the
          // inserted flag and bumps inserted_part_num.
          if (position == current.partitionsList.size())
          {
            this.need_count_removed_part = false;
            this.need_count_inserted_part = false;
          }
          else
          {
            this.need_count_inserted_part = true;
            this.inserted_part_num += 1;
          }
          current.partitionsList.insertElementAt(partition, position);
        }
        else
        {
          throw new VboDiffNotAppliedException(1);
        }
      }
      else if ((current.partitionsList.size() > index) && (index >= 0))
      {
        current.partitionsList.removeElementAt(index);
        // After the removal, index equals the new size only when the last partition was the one
        // dropped. That is the case that marks removed partitions as needing to be counted.
        if (index == current.partitionsList.size()) {
          this.need_count_removed_part = true;
        }
        // removed_part_num grows on every removal and is never reset here, so it keeps feeding
        // original_position for later additions.
        this.removed_part_num += 1;
      }
      else
      {
        throw new VboDiffNotAppliedException(1);
      }
      return true;
    }
    // An empty name (a system-specified partition) cannot be matched by name, so the diff's
    // position is used as the index instead.
    if (partitionName.equals("")) {
      index = position;
    }
    if ((current.partitionsList.size() > index) && (index >= 0))
    {
      VbosPartitionedStorageOnePartAttributes partition = (VbosPartitionedStorageOnePartAttributes)current.partitionsList.elementAt(index);
      if (partition == null) {
        throw new VboDiffNotAppliedException(1);
      }
      if (entry.getAttributeType().equals(VbzuDiffAttribute.OBJECT_NAME))
      {
        String newName = ((VbzuStringDiffValue)newValue).stringValue();
        if (partition.objectName.equals(newName)) {
          throw new VboDiffNotAppliedException(0);
        }
        partition.objectName = newName;
        // The qualified name is rebuilt as schema.object.partition so it stays consistent with the
        // new partition name.
        partition.name = (partition.schemaName + "." + partition.partitionedObjectName + "." + partition.objectName);
        return true;
      }
      if (entry.getAttributeType().equals(VbzuDiffAttribute.TABLESPACE))
      {
        String tablespace = ((VbzuStringDiffValue)newValue).stringValue();
        if (isPartition)
        {
          if (partition.tablespace.equals(tablespace)) {
            throw new VboDiffNotAppliedException(0);
          }
          partition.tablespace = tablespace;
        }
        else if ((partition.bIOT) && (partition.bOverflow))
        {
          if (partition.overflowTablespace.equals(tablespace)) {
            throw new VboDiffNotAppliedException(0);
          }
          partition.overflowTablespace = tablespace;
        }
        else
        {
          throw new VboDiffNotAppliedException(0);
        }
        return true;
      }
      if (entry.getAttributeType().equals(VbzuDiffAttribute.OVERFLOW))
      {
        boolean overflow = ((VbzuBoolDiffValue)entry.getNewValue()).booleanValue();
        // The XOR is true only when the requested value differs from the stored one. An unchanged
        // value is treated as a no-op.
        if ((partition.bOverflow ^ overflow)) {
          partition.bOverflow = overflow;
        } else {
          throw new VboDiffNotAppliedException(0);
        }
        return true;
      }
      if (entry.getAttributeType().equals(VbzuDiffAttribute.PARTITION_HIGHVALUES))
      {
        // High values are replaced without comparing them, so this entry never raises the no-op
        // exception.
        partition.highValueList = VbosOnePartitionImpl.getHighValuesFromDiffValue((VbzuHighValueListDiffValue)newValue);
        
        return true;
      }
      if (entry.getAttributeType().equals(VbzuDiffAttribute.FORCE_REBUILD))
      {
        boolean rebuild = ((VbzuBoolDiffValue)newValue).booleanValue();
        if ((partition.forceRebuild ^ rebuild)) {
          partition.forceRebuild = rebuild;
        } else {
          throw new VboDiffNotAppliedException(0);
        }
        return true;
      }
      // Storage parameters go to the partition itself for partition entries and to its
      // overflowTable for overflow entries. An attribute that neither branch recognises fails with
      // code 1.
      if (isPartition)
      {
        if (applyDiffForStorageAttributes(entry, partition)) {
          return true;
        }
      }
      else if (applyDiffForStorageAttributes(entry, partition.overflowTable)) {
        return true;
      }
      throw new VboDiffNotAppliedException(1);
    }
    throw new VboDiffNotAppliedException(1);
  }
  
  
  /**
   * Applies one storage-parameter diff to the given attributes. It returns false when the
   * attribute type is not a storage parameter, and throws code 0 when the value is unchanged.
   */
  public static boolean applyDiffForStorageAttributes(VbzuDiffEntry entry, VbosStorageAttributes attributes)
    throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    VbzuDiffValue newValue = entry.getNewValue();
    
    if (entry.getAttributeType().equals(VbzuDiffAttribute.INIEXTENT))
    {
      int scale = ((VbzuIntKOrMDiffValue)newValue).getScale();
      int value = ((VbzuIntKOrMDiffValue)newValue).intValue();
      // Size and unit are compared together, so changing only the K/M scale still counts as a
      // change.
      if ((value != attributes.iniExtent) || (scale != attributes.iniExtentUnit)) {
        attributes.iniExtent = value;
        attributes.iniExtentUnit = scale;
      } else {
        throw new VboDiffNotAppliedException(0);
      }
      return true;
    }
    if (entry.getAttributeType().equals(VbzuDiffAttribute.NEXTEXTENT))
    {
      int scale = ((VbzuIntKOrMDiffValue)newValue).getScale();
      int value = ((VbzuIntKOrMDiffValue)newValue).intValue();
      if ((value != attributes.nextExtent) || (scale != attributes.nextExtentUnit)) {
        attributes.nextExtent = value;
        attributes.nextExtentUnit = scale;
      } else {
        throw new VboDiffNotAppliedException(0);
      }
      return true;
    }
    if (entry.getAttributeType().equals(VbzuDiffAttribute.PCTINCREASE))
    {
      int value = ((VbzuIntegerDiffValue)newValue).intValue();
      if (value != attributes.pctIncrease) {
        attributes.pctIncrease = value;
      } else {
        throw new VboDiffNotAppliedException(0);
      }
      return true;
    }
    if (entry.getAttributeType().equals(VbzuDiffAttribute.MINEXTENT))
    {
      int value = ((VbzuIntegerDiffValue)newValue).intValue();
      if (value != attributes.minExtent) {
        attributes.minExtent = value;
      } else {
        throw new VboDiffNotAppliedException(0);
      }
      return true;
    }
    if (entry.getAttributeType().equals(VbzuDiffAttribute.MAXEXTENT))
    {
      boolean unlimited = ((VbzuIntUnlimDiffValue)newValue).isUnlimited();
      int value = ((VbzuIntUnlimDiffValue)newValue).getInteger().intValue();
      // The unlimited flag and the number form one value, and a change in either one is applied.
      if ((unlimited != attributes.maxExtentUnlimited) || (value != attributes.maxExtent))
      {
        attributes.maxExtentUnlimited = unlimited;
        attributes.maxExtent = value;
      }
      else
      {
        throw new VboDiffNotAppliedException(0);
      }
      return true;
    }
    if (entry.getAttributeType().equals(VbzuDiffAttribute.PCTFREE))
    {
      int value = ((VbzuIntegerDiffValue)newValue).intValue();
      if (value != attributes.pctFree) {
        attributes.pctFree = value;
      } else {
        throw new VboDiffNotAppliedException(0);
      }
      return true;
    }
    if (entry.getAttributeType().equals(VbzuDiffAttribute.PCTUSED))
    {
      int value = ((VbzuIntegerDiffValue)newValue).intValue();
      if (value != attributes.pctUsed) {
        attributes.pctUsed = value;
      } else {
        throw new VboDiffNotAppliedException(0);
      }
      return true;
    }
    if (entry.getAttributeType().equals(VbzuDiffAttribute.INITRANS))
    {
      int value = ((VbzuIntegerDiffValue)newValue).intValue();
      if (value != attributes.iniTrans) {
        attributes.iniTrans = value;
      } else {
        throw new VboDiffNotAppliedException(0);
      }
      return true;
    }
    if (entry.getAttributeType().equals(VbzuDiffAttribute.MAXTRANS))
    {
      int value = ((VbzuIntegerDiffValue)newValue).intValue();
      if (value != attributes.maxTrans) {
        attributes.maxTrans = value;
      } else {
        throw new VboDiffNotAppliedException(0);
      }
      return true;
    }
    if (entry.getAttributeType().equals(VbzuDiffAttribute.FREELISTS))
    {
      int value = ((VbzuIntegerDiffValue)newValue).intValue();
      if (value != attributes.freeLists) {
        attributes.freeLists = value;
      } else {
        throw new VboDiffNotAppliedException(0);
      }
      return true;
    }
    if (entry.getAttributeType().equals(VbzuDiffAttribute.FREELIST_GROUPS))
    {
      int value = ((VbzuIntegerDiffValue)newValue).intValue();
      if (value != attributes.freeListGroups) {
        attributes.freeListGroups = value;
      } else {
        throw new VboDiffNotAppliedException(0);
      }
      return true;
    }
    if (entry.getAttributeType().equals(VbzuDiffAttribute.BUFFERPOOL))
    {
      String bufferPool = ((VbzuStringDiffValue)newValue).stringValue();
      // A null buffer pool is rejected as a no-op rather than stored.
      if ((bufferPool == null) || (bufferPool.equals(attributes.bufferPool))) {
        throw new VboDiffNotAppliedException(0);
      }
      attributes.bufferPool = bufferPool;
      return true;
    }
    if (entry.getAttributeType().equals(VbzuDiffAttribute.PARALLEL))
    {
      boolean parallel = ((VbzuBoolDiffValue)newValue).booleanValue();
      if (parallel != attributes.parallel) {
        attributes.parallel = parallel;
      } else {
        throw new VboDiffNotAppliedException(0);
      }
      return true;
    }
    if (entry.getAttributeType().equals(VbzuDiffAttribute.DEGREE))
    {
      boolean isDefault = ((VbzuIntDefDiffValue)newValue).isDefault();
      int value = ((VbzuIntDefDiffValue)newValue).getInteger().intValue();
      // Same pairing as MAXEXTENT: the DEFAULT flag and the number change together.
      if ((isDefault != attributes.degreeDefault) || (value != attributes.degree))
      {
        attributes.degreeDefault = isDefault;
        attributes.degree = value;
      }
      else
      {
        throw new VboDiffNotAppliedException(0);
      }
      return true;
    }
    if (entry.getAttributeType().equals(VbzuDiffAttribute.INSTANCES))
    {
      boolean isDefault = ((VbzuIntDefDiffValue)newValue).isDefault();
      int value = ((VbzuIntDefDiffValue)newValue).getInteger().intValue();
      if ((isDefault != attributes.instancesDefault) || (value != attributes.instances))
      {
        attributes.instancesDefault = isDefault;
        attributes.instances = value;
      }
      else
      {
        throw new VboDiffNotAppliedException(0);
      }
      return true;
    }
    if (entry.getAttributeType().equals(VbzuDiffAttribute.LOGGING))
    {
      boolean logging = ((VbzuBoolDiffValue)newValue).booleanValue();
      if (logging != attributes.logging) {
        attributes.logging = logging;
      } else {
        throw new VboDiffNotAppliedException(0);
      }
      return true;
    }
    return false;
  }
  
  /**
   * A pmo of -1 means nothing is applied. Overflow settings are applied only to IOT partitions
   * that have overflow.
   */
  public void applyPMOPartition(int pmo)
  {
    if (pmo != -1)
    {
      Vector partitionsList = ((VbosPartitionedStorageAttributes)getCurrent()).partitionsList;
      int size = partitionsList.size();
      for (int i = 0; i < size; i++)
      {
        VbosPartitionedStorageOnePartAttributes partition = (VbosPartitionedStorageOnePartAttributes)partitionsList.elementAt(i);
        VbosStorageImpl.applyPMO(pmo, partition);
        if ((partition.bIOT) && (partition.bOverflow)) {
          VbosIOT.applyPMO(pmo, partition);
        }
      }
    }
  }
  
  public void applyPMOPartition(VbozPMOAttributes pmoAttributes)
  {
    if (pmoAttributes != null)
    {
      Vector partitionsList = ((VbosPartitionedStorageAttributes)getCurrent()).partitionsList;
      int size = partitionsList.size();
      for (int i = 0; i < size; i++)
      {
        VbosPartitionedStorageOnePartAttributes partition = (VbosPartitionedStorageOnePartAttributes)partitionsList.elementAt(i);
        // The tablespace is applied before the remaining PMO settings, for each partition.
        VbosStorageImpl.applyPMOTablespace(pmoAttributes, partition);
        VbosStorageImpl.applyPMO(pmoAttributes, partition);
        if ((partition.bIOT) && (partition.bOverflow)) {
          VbosIOT.applyPMO(pmoAttributes, partition);
        }
      }
    }
  }
  
  public void asmClearAllPartitionsForceExtent()
  {
    VbosPartitionedStorageAttributes current = (VbosPartitionedStorageAttributes)getCurrent();
    Vector partitionsList = current.partitionsList;
    for (int i = 0; i < partitionsList.size(); i++)
    {
      VbosOnePartitionAttributes partition = (VbosOnePartitionAttributes)partitionsList.elementAt(i);
      partition.forceExtent = false;
    }
  }
  
  public String asmGetOverflowPartitionsTablespace(int index)
  {
    VbosPartitionedStorageAttributes current = (VbosPartitionedStorageAttributes)getCurrent();
    VbosOnePartitionAttributes partition = (VbosOnePartitionAttributes)current.partitionsList.elementAt(index);
    return partition.overflowTablespace;
  }
  
  public String asmGetPartitionsName(int index)
  {
    VbosPartitionedStorageAttributes current = (VbosPartitionedStorageAttributes)getCurrent();
    VbosOnePartitionAttributes partition = (VbosOnePartitionAttributes)current.partitionsList.elementAt(index);
    return partition.objectName;
  }
  
  /**
   * This reads the original partitions list, so the index refers to the original order, not the
   * current one after inserts or removals.
   */
  public String asmGetPartitionsOriginalTablespace(int index)
  {
    VbosPartitionedStorageAttributes original = (VbosPartitionedStorageAttributes)getOriginal();
    VbosOnePartitionAttributes partition = (VbosOnePartitionAttributes)original.partitionsList.elementAt(index);
    String tablespace = partition.tablespace;
    return tablespace;
  }
  
  public String asmGetPartitionsTablespace(int index)
  {
    VbosPartitionedStorageAttributes current = (VbosPartitionedStorageAttributes)getCurrent();
    VbosOnePartitionAttributes partition = (VbosOnePartitionAttributes)current.partitionsList.elementAt(index);
    return partition.tablespace;
  }
  
  public boolean asmIsPartitioned()
  {
    VbosPartitionedStorageAttributes current = (VbosPartitionedStorageAttributes)getCurrent();
    return current.partitionsList.size() > 0;
  }
  
  
  public int asmNumPartitions()
  {
    VbosPartitionedStorageAttributes current = (VbosPartitionedStorageAttributes)getCurrent();
    return current.partitionsList.size();
  }
  
  
  /**
   * Builds the storage clause for one partition, compared against freshly constructed defaults,
   * using the parameter mask that fits the object type.
   */
  public String asmPartitionStorageClause(int index, int objectType)
  {
    VbosPartitionedStorageAttributes current = (VbosPartitionedStorageAttributes)getCurrent();
    VbosOnePartitionAttributes partition = (VbosOnePartitionAttributes)current.partitionsList.elementAt(index);
    VbosOnePartitionAttributes defaults = new VbosOnePartitionAttributes();
    short availParams = 0;
    // index partitions and index-organized table partitions use the index parameter set
    if (objectType == 4)
    {
      availParams = indexPartAvailParams;
    }
    else if ((objectType == 13) && (((VbosTableAttributes)current).bIOT))
    {
      availParams = indexPartAvailParams;
    }
    else
    {
      availParams = tablePartAvailParams;
    }
    String clause = storageClause(defaults, partition, availParams, true);
    return clause;
  }
  
  
  
  public void asmSetOverflowPartitionsTablespace(int index, String overflowTablespace)
  {
    VbosPartitionedStorageAttributes current = (VbosPartitionedStorageAttributes)getCurrent();
    VbosOnePartitionAttributes partition = (VbosOnePartitionAttributes)current.partitionsList.elementAt(index);
    partition.overflowTablespace = overflowTablespace;
  }
  
  /**
   * useOriginal chooses whether the flag is set on the original snapshot or the current one.
   */
  public void asmSetPartitionForceExtent(int index, boolean forceExtent, boolean useOriginal)
  {
    VbosPartitionedStorageAttributes attributes = null;
    if (useOriginal) {
      attributes = (VbosPartitionedStorageAttributes)getOriginal();
    } else {
      attributes = (VbosPartitionedStorageAttributes)getCurrent();
    }
    VbosOnePartitionAttributes partition = (VbosOnePartitionAttributes)attributes.partitionsList.elementAt(index);
    partition.forceExtent = forceExtent;
  }
  
  public void asmSetPartitionsForceRebuld(int index, boolean forceRebuild)
  {
    VbosPartitionedStorageAttributes current = (VbosPartitionedStorageAttributes)getCurrent();
    VbosOnePartitionAttributes partition = (VbosOnePartitionAttributes)current.partitionsList.elementAt(index);
    partition.forceRebuild = forceRebuild;
  }
  
  public void asmSetPartitionsTablespace(int index, String tablespace)
  {
    VbosPartitionedStorageAttributes current = (VbosPartitionedStorageAttributes)getCurrent();
    VbosOnePartitionAttributes partition = (VbosOnePartitionAttributes)current.partitionsList.elementAt(index);
    partition.tablespace = tablespace;
  }
  
  public void asmSetUnpartitioned(boolean m_asmUnpartitioned)
  {
    this.m_asmUnpartitioned = m_asmUnpartitioned;
  }
  
  /**
   * Replaces all current partitions with generated ones, then records them as the original values,
   * so the generated set does not show up as user changes.
   */
  public void autogenerateRangePartitions()
    throws VboInsufficientInitException
  {
    // checkInit(1) runs before any state is read, so an object that is not initialised fails with
    // VboInsufficientInitException.
    checkInit(1);
    VbosPartitionedStorageAttributes current = (VbosPartitionedStorageAttributes)getCurrent();
    
    // only single-column range partitioning can be generated
    if (current.partitionColumnNamesList.size() != 1) {
      return;
    }
    if (current.partitionsList.size() > 0) {
      // Removing from the end keeps the remaining indexes valid while the list shrinks.
      for (int i = current.partitionsList.size() - 1; i >= 0; i--) {
        current.partitionsList.removeElementAt(i);
      }
    }
    // Only the exact datatype string "DATE" selects date partitions. Any other value, including
    // the initial empty string, generates number-based partitions.
    if (this.m_partitionDatatype.equals("DATE")) {
      createDatetypePartitions();
    } else {
      createNumberTypePartitions();
    }
    setOriginalValuesForPartition();
  }
}
