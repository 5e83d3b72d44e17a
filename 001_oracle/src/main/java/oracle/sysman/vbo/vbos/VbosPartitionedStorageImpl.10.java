package oracle.sysman.vbo.vbos;

import java.util.Enumeration;
import java.util.Vector;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperation;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;

/**
 * This public class includes methods common to all partitioned storages.
 */
public abstract class VbosPartitionedStorageImpl extends VbosStorageImpl implements
    VbosPartitionedStorageOperations
{
  /**
   * High value placed on the columns of a newly split partition.
   */
  private static String notSpecifiedString;
  /**
   * This flag describes how to do the comparison of partitions.
   * Defaults to 2.
   */
  private short partitionsCompareFlag=2;
  /**
   * the index table name.
   */
  private String m_indexTableName="";
  /**
   * is the lowest number value of a default range partitioned object. 
   */
  private int m_partitionLowestNumValue=0;
  /**
   * is the partition number of a default range partitioned object.
   */
  private int m_partitionNumber=12;
  /**
   * is the partition range frequency of a default range partitioned 
   * object. Default value is "MONTH".
   */
  private String m_partitionRangeFrequency="MONTH";
  /**
   * is the partition range of a default range partitioned object. 
   */
  private int m_partitionRange=1;
  /**
   * is the lowest date year value of a default range partitioned object.
   * Default value is the current year of the calendar.
   */
  private int m_partitionLowestDateYear=calendar.getYear();
  /**
   * is the lowest date month value of a default range partitioned object.
   * Default value is 0.
   */
  private int m_partitionLowestDateMonth=0;
  /**
   * is the lowest date day value of a default range partitioned object.
   * Default value is 1.
   */
  private int m_partitionLowestDateDay=1;
  
  /**
   * the default tablespace name.
   */
  private String m_defaultTablespace="";
  /**
   *  m_bIndexTSModified - flag specifies if index tablespace of any partition
   *                       was modified.
   */
  private boolean m_bIndexTSModified=false;
  
  /**
   * Sets an operation on the specified partition index.
   * <br>An existing operation for the same partition is replaced.
   */
  public void setPartitionIndexOperation(VbosPartitionIndexOperation operation)
  {
    VbosPartitionedStorageAttributes pointer  = 
      (VbosPartitionedStorageAttributes)getCurrent(); 
    // Partitions are matched by name with equals, so at most one operation per partition name is
    // kept; a null name in the list or argument throws.
    int found = -1;
    for (int i=0; i<pointer.partitionIndexOperationsList.size(); i++)
    {
      if (((VbosPartitionIndexOperation)pointer.partitionIndexOperationsList.elementAt(i)).partitionName.equals(operation.partitionName))
      {
        found = i;
        break;
      }
    }
    if (found < 0) // does not exist, add to list.
      pointer.partitionIndexOperationsList.addElement(operation);
    else // exists
      pointer.partitionIndexOperationsList.setElementAt(operation, found);
  }
  
  /**
   * Sets default lowest partition date day. 
   */
  public void setPartitionLowestDateDay(
    int day)
    throws
      VboInsufficientInitException
  {
    checkInit(1);
    this.m_partitionLowestDateDay = day;
  }
  
  /**
   * Sets default lowest partition date month. 
   */
  public void setPartitionLowestDateMonth(
    int month)
    throws
      VboInsufficientInitException
  {
    checkInit(1);
    this.m_partitionLowestDateMonth = month;
  }
  
  /**
   * Sets default lowest partition date year. 
   */
  public void setPartitionLowestDateYear(
    int year)
    throws
      VboInsufficientInitException
  {
    checkInit(1);
    this.m_partitionLowestDateYear = year;
  }
  
  /**
   * Sets default partition lowest number value. 
   */
  public void setPartitionLowestNumberValue(
    int value)
    throws
      VboInsufficientInitException
  {
    checkInit(1);
    this.m_partitionLowestNumValue = value;
  }
  
  /**
   * Sets the name of the partition at the given position.
   *
   * @param    name the partition name
   * @param    position position (0-based) of the partition in the 
   *           <code>VbosPartitionedStorage</code> object
   * @throws   VboInsufficientInitException if object is not initialized or 
   *           previous call to this method was not successful
   */
  public void setPartitionName(String name, int position)
    throws
      VboInsufficientInitException
  {
    checkInit(1);
    VbosPartitionedStorageAttributes pointer = 
      (VbosPartitionedStorageAttributes)getCurrent(); 
    
    Vector allPartitions = pointer.partitionsList;
    // Position is 0-based and not range checked; an out-of-range position throws from
    // Vector.elementAt.
    VbosPartitionedStorageOnePartAttributes obj = 
      (VbosPartitionedStorageOnePartAttributes)
        allPartitions.elementAt(position);
    obj.objectName = name;  
  }
  
  /**
   * Sets the default partition number. 
   */
  public void setPartitionNumber(
    int number)
    throws
      VboInsufficientInitException
  {
    checkInit(1);
    this.m_partitionNumber = number;
  }
  
  /**
   * Sets the default partition range. 
   */
  public void setPartitionRange(
    int range)
    throws
      VboInsufficientInitException
  {
    checkInit(1);
    this.m_partitionRange = range;
  }
  
  /**
   * Sets the default partition range frequency. 
   */
  public void setPartitionRangeFrequency(
    String frequencyType)
    throws
      VboInsufficientInitException
  {
    checkInit(1);
    this.m_partitionRangeFrequency = frequencyType;
  }
  
  /**
   * Sets the tablespace of the partition at the given position.
   *
   * @param    tablespace the partition tablespace
   * @param    position position (0-based) of the partition in the 
   *           <code>VbosPartitionedStorage</code> object
   * @throws   VboInsufficientInitException if object is not initialized or 
   *           previous call to this method was not successful
   */
  public void setPartitionTablespace(String tablespace, int position)
    throws
      VboInsufficientInitException
  {
    checkInit(1);    
    VbosPartitionedStorageAttributes pointer = 
      (VbosPartitionedStorageAttributes)getCurrent(); 

    Vector allPartitions = pointer.partitionsList;
    VbosPartitionedStorageOnePartAttributes obj = 
      (VbosPartitionedStorageOnePartAttributes)
        allPartitions.elementAt(position);
    obj.tablespace = tablespace;
  }
  
  /**
   * Sets the partitioned type. 
   */
  public void setPartitionType(
    String type)
    throws
      VboInsufficientInitException
  {
    ((VbosPartitionedStorageAttributes)getCurrent()).partitionType
      = type;
  }
  
  /**
   * Sets the partition compare flag.
   */
  public void setPartitionsCompareFlag(
    short flag)
  {
    // No init check here, unlike the other setters.
    partitionsCompareFlag = flag;
  }

  /**
   * Sets the high value of a specified range partition.
   */
  public void setRangePartitionHighValueList(
    int position,
    VbosPartitionColumnHighValue[] highValueList)
    throws
      VboInsufficientInitException
  {
    // The current attributes are fetched before checkInit, so the init check still runs before any
    // field is written.
    VbosPartitionedStorageAttributes pointer  = 
      (VbosPartitionedStorageAttributes)getCurrent(); 

    checkInit(1);

    pointer.rangePartitionList.rangePartitionAtIndex(position).
      highValueList = highValueList;
  }
  
  /**
   * Sets range partition index name.
   */
  public void setRangePartitionIndexName(
    short position,
    String name)
    throws
      VboInsufficientInitException
  {
    VbosPartitionedStorageAttributes pointer  = 
      (VbosPartitionedStorageAttributes)getCurrent(); 

    checkInit(1);
    ((VbosPartitionedStorageOnePartAttributes)pointer.partitionsList.
      elementAt(position)).indexName = name;
  }
  
  /**
   * Sets the range partition index tablespace and marks index
   * tablespaces as modified.
   */
  public void setRangePartitionIndexTablespace(
    short position,
    String name)
    throws
      VboInsufficientInitException
  {
    VbosPartitionedStorageAttributes pointer  = 
      (VbosPartitionedStorageAttributes)getCurrent(); 

    checkInit(1);

    ((VbosPartitionedStorageOnePartAttributes)pointer.partitionsList.
      elementAt(position)).indexTablespace = name;
    // This flag is never reset here, so one explicit index tablespace stops the automatic copy in
    // setRangePartitionTablespace for all partitions.
    m_bIndexTSModified = true;
  }
  
  /** 
   * Sets modified range partition name.
   */
  public void setRangePartitionName(
    int position,
    String newName)
    throws
      VboInsufficientInitException
  {
    VbosPartitionedStorageAttributes pointer  = 
      (VbosPartitionedStorageAttributes)getCurrent(); 

    checkInit(1);

    ((VbosPartitionedStorageOnePartAttributes)pointer.partitionsList.
      elementAt(position)).objectName = newName;
  }
  
  /** 
   * Sets modified range partition tablespace.
   * <br>The index tablespace follows it unless an index tablespace
   * was set explicitly.
   */
  public void setRangePartitionTablespace(
    int position,
    String name)
    throws
      VboInsufficientInitException
  {
    VbosPartitionedStorageAttributes pointer  = 
      (VbosPartitionedStorageAttributes)getCurrent(); 

    checkInit(1);

    pointer.rangePartitionList.rangePartitionAtIndex(position).tablespace 
      = name;
    // Index tablespace tracks the data tablespace only until setRangePartitionIndexTablespace has
    // been called once for any partition, after which it is left alone for every partition.
    if (!m_bIndexTSModified)
      pointer.rangePartitionList.rangePartitionAtIndex(position).indexTablespace 
        = name;
  }
  
  /**
   * Sets the index table name.
   *
   * @param    table_name index table name
   * @throws   VboInsufficientInitException if object is not initialized or 
   *           previous call to this method was not successful
   */
  public void setTableIndexName(String table_name)
    throws
      VboInsufficientInitException
  {
    checkInit(1);
    m_indexTableName = table_name;
  }

  /**
   * Sets default tablespace name. 
   */
  public void setTablespace(String name)
    throws
      VboInsufficientInitException
  {
    checkInit(1);
    this.m_defaultTablespace = name;
  }

  /**
   * Sets an option to truncate a specified partition.
   * <br>An existing entry for the same partition is replaced.
   */
  public void setTruncatedPartition(VbosOneTruncatedPartition truncatedPartition)
  {
    VbosPartitionedStorageAttributes pointer  = 
      (VbosPartitionedStorageAttributes)getCurrent(); 
    // Same replace-or-append rule as for index operations, keyed on partition name.
    int found = -1;
    for (int i=0; i<pointer.truncatedPartitionsList.size(); i++)
    {
      if (((VbosOneTruncatedPartition)pointer.truncatedPartitionsList.
        elementAt(i)).partitionName.equals(truncatedPartition.partitionName))
      {
        found = i;
        break;
      }
    }
    if (found < 0) // does not exist, add to list.
      pointer.truncatedPartitionsList.addElement(truncatedPartition);
    else // exists
      pointer.truncatedPartitionsList.setElementAt(truncatedPartition, found);
  }
  
  /**
   * Splits a partition by inserting a new partition at the given position.
   * <br>The new partition's high values are not specified yet.
   */
  public void splitOnePartitionAt(int position)
    throws
      VboInitFailureException,
      VboInsufficientInitException
  {
    // Splitting needs a higher init level than the plain setters, which check level 1.
    checkInit(32);
    
    VbosPartitionedStorageAttributes pointer  = 
      (VbosPartitionedStorageAttributes)getCurrent(); 
    // Position must index an existing partition; the new partition is inserted before it, so the
    // end of the list cannot be a split target and an empty list always throws.
    if (position<0 || position>=pointer.partitionsList.size())
    {
      Object[] arguments = new Object[1];
      arguments[0] = new Integer(position);
      throw new VboInitFailureException(0, 
        vboMsgBundle.getMessage("4554", true, arguments), 
        new String[0]);
    }
    
    VbosPartitionedStorageOnePartAttributes curPart = 
      (VbosPartitionedStorageOnePartAttributes)(pointer.partitionsList.
        elementAt(position));
    if (position>0)
    {
      VbosPartitionedStorageOnePartAttributes prevPart = 
        (VbosPartitionedStorageOnePartAttributes)(pointer.partitionsList.
          elementAt(position-1));
      // An existing partition may not follow a partition that is still being created, so the
      // pending partitions stay grouped ahead of existing ones.
      if (!curPart.bCreating && prevPart.bCreating)
      {
        throw new VboInitFailureException(0, 
          vboMsgBundle.getMessage("4555", true), 
          new String[0]);
      }
    }
    // A partition already being created cannot be split again once it has an original position;
    // only a pending one with original_position -1 may be split.
    if (curPart.bCreating && curPart.original_position!=-1)
    {
      throw new VboInitFailureException(0, 
        vboMsgBundle.getMessage("4555", true), 
        new String[0]);
    }
    VbosPartitionedStorageOnePartAttributes newPart = 
      new VbosPartitionedStorageOnePartAttributes();
    newPart.schemaName = getSchemaName();
    newPart.partitionedObjectName = getObjectName();
    // The new partition inherits the original position of the partition it splits, so both refer
    // to the same existing partition.
    newPart.original_position = curPart.original_position;
    newPart.bCreating = true;
    // One high value entry per partition column, in column list order, each marked as not yet
    // specified until the caller fills it in.
    for (Enumeration e=pointer.partitionColumnNamesList.elements();
      e.hasMoreElements();)
    {
      String oneColName = (String)e.nextElement();
      VbosPartColHValue oneHValue = new VbosPartColHValue();
      oneHValue.columnName = oneColName;
      oneHValue.datatype = getDatatype(oneColName);
      oneHValue.highValue = notSpecifiedString;
      newPart.highValueList.addElement(oneHValue);
    }
    // Inserting shifts the split partition and all later ones up by one, so positions held by
    // callers are off by one after this call.
    pointer.partitionsList.insertElementAt(newPart, position);
  }
    
  /**
   * This protected method joins the commands with ";" and a line feed.
   *@return TEXT 
   */
  protected String stringifyCommandArray(Vector commandArray)
  {
    String result = "";
    
    if (commandArray != null)
    {
      StringBuffer tempBuffer = new StringBuffer();
      for (int i=0; i<commandArray.size();i++)
      {
        // The separator goes only between commands, so one command yields no ";" and a null or
        // empty vector yields an empty string.
        if (i != 0)
          tempBuffer.append(";\n");
        tempBuffer.append((String)commandArray.elementAt(i));
      }
      result = new String(tempBuffer);
    }
    return result;
  }

  // Validation methods
  /**
   * This <code>protected</code> method performs basic validation.
   *
   * @throws    VboValidateException if validation fails
   */
  protected void validate()
    throws
      VboValidateException
  {
    if (VxxnStringUtil.isValidOracleID(getObjectName()) == false)
    {
      String message = vboMsgBundle.getMessage("1506", true);
      throw new VboValidateException(0, message, new String[0]);
    }
    
    // all high values must be set
    VbosPartitionedStorageAttributes pointer  = 
      (VbosPartitionedStorageAttributes)getCurrent();
    // High values are only required when there are partition columns; with no columns this check
    // passes.
    if ((pointer.partitionColumnNamesList.size()>0) && (!isAllHighValueSet()))
    {
      String message = vboMsgBundle.getMessage("4575", true);
      throw new VboValidateException(0, message, new String[0]);
    }

    // check the maxvalue of the last partition
    int partNum = pointer.partitionsList.size();
    if (partNum>0)
    {
      String hvLastPart = 
        ((VbosPartitionedStorageOnePartAttributes)pointer.
          partitionsList.elementAt(partNum-1)).objectName;
  
      // A lone partition with an empty name fails validation.
      if (hvLastPart.equals("") && partNum==1)
      {
        String message = vboMsgBundle.getMessage("4577", true);
        throw new VboValidateException(0, message, new String[0]);
      }

      // The MAXVALUE check is skipped for local partitioning and when the subclass reports it is
      // not needed.
      if (needCheckMissingMaxvalue() && (!pointer.bLocal))
      {
        int pos = partNum-1;
        // A trailing partition with an empty name is passed over and the one before it is checked
        // instead; with a single unnamed partition validation has already failed above.
        if (hvLastPart.equals("") && partNum>1)
        {
          pos--;
          hvLastPart = 
            ((VbosPartitionedStorageOnePartAttributes)pointer.
              partitionsList.elementAt(pos)).objectName;
        }
      
        if (!hvLastPart.equals(""))
        {
          Vector conditions = ((VbosPartitionedStorageOnePartAttributes)(
            pointer.partitionsList.elementAt(pos))).highValueList;
          for (int k=0; k<conditions.size(); k++)
          {
            VbosPartColHValue oneHVOfPart = 
              (VbosPartColHValue)conditions.elementAt(k); 
            
            // Every column high value of the checked partition must be exactly "MAXVALUE"; the
            // comparison is case sensitive.
            if (!(oneHVOfPart.highValue.equals("MAXVALUE")))
            {
              String message = vboMsgBundle.getMessage("4588", true);
              throw new VboValidateException(0, message, new String[0]);
            }
          }
        }
      }
    
    }
  }
  
  /**
   * Validates the high value of all the partitions. 
   * If some column's high value is missing, it is added with
   * an empty datatype and high value.
   */
  public void validateHighValues()
    throws
      VboInsufficientInitException
  {
    // Needs the same init level as splitOnePartitionAt.
    checkInit(32);
    
    VbosPartitionedStorageAttributes pointer  = 
      (VbosPartitionedStorageAttributes)getCurrent(); 
    // Column names are copied into an array so the loops below use a fixed snapshot of the list.
    int colnum=pointer.partitionColumnNamesList.size();
    String[] curColumnsName = new String[colnum];
    if (colnum>0)
    {
      pointer.partitionColumnNamesList.copyInto(curColumnsName);
    }
    for (int part=0; part<pointer.partitionsList.size(); part++)
    {
      // for each column of this partition
      for (int col=0; col<curColumnsName.length; col++)
      {
        // Only columns absent from a partition's high value list are added; existing entries are
        // kept in order and the new one is appended at the end.
        if (!isColumnInHighValueList(curColumnsName[col], 
          ((VbosPartitionedStorageOnePartAttributes)(
            pointer.partitionsList.elementAt(part))).highValueList))
        {
          // The list is rebuilt with room for one more entry, and the new element sits at the old
          // size, which is the index used below to fill it in.
          Vector oldHighValue = (
            (VbosPartitionedStorageOnePartAttributes)
              pointer.partitionsList.elementAt(part)).highValueList;
          ((VbosPartitionedStorageOnePartAttributes)(
            pointer.partitionsList.elementAt(part))).highValueList =
            new Vector(oldHighValue.size()+1);
          for (int j=0; j<oldHighValue.size(); j++)
          {
            ((VbosPartitionedStorageOnePartAttributes)(
              pointer.partitionsList.elementAt(part))).highValueList.
              addElement((VbosPartColHValue)oldHighValue.
              elementAt(j));
          }
          ((VbosPartitionedStorageOnePartAttributes)(
            pointer.partitionsList.elementAt(part))).highValueList.
            addElement(new VbosPartColHValue());
          // add column and set value to ''
          ((VbosPartColHValue)
            ((VbosPartitionedStorageOnePartAttributes)(
            pointer.partitionsList.elementAt(part))).highValueList.
            elementAt(oldHighValue.size())).columnName = curColumnsName[col];
          ((VbosPartColHValue)
            ((VbosPartitionedStorageOnePartAttributes)(
            pointer.partitionsList.elementAt(part))).highValueList.
            elementAt(oldHighValue.size())).datatype = "";
          ((VbosPartColHValue)
            ((VbosPartitionedStorageOnePartAttributes)(
            pointer.partitionsList.elementAt(part))).highValueList.
            elementAt(oldHighValue.size())).highValue = "";
        }
      }
    }
  }
  
}
