package oracle.sysman.vbo.vbos;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VbosPartitionedStorageImpl extends VbosStorageImpl
  implements VbosPartitionedStorageOperations
{

  // Lowest partition value if the partition key is a number.
  private int m_partitionLowestNumValue                    = 0;
  private int m_originalPartitionLowestNumValue            = 0;

  // Partition range frequency if the partition key is a date.
  private String m_partitionRangeFrequency                 = "MONTH";
  private String m_originalPartitionRangeFrequency         = "";

  // Partition key range.
  private int m_partitionRange                             = 1;
  private int m_originalPartitionRange                     = -1;

  // Partition key datatype.
  private String m_partitionDatatype                       = "";
  private String m_originalPartitionDatatype               = "";

  // Lowest Date partition value: Year, Month, Day.
  private int m_partitionLowestDateYear                    = calendar.getYear();
  private int m_originalPartitionLowestDateYear            = calendar.getYear();

  private int m_partitionLowestDateMonth                   = 0;
  private int m_originalPartitionLowestDateMonth           = 0;

  private int m_partitionLowestDateDay                     = 1;
  private int m_originalPartitionLowestDateDay             = 1;

  private String m_partitionColumn                         = "";
  private String m_originalPartitionColumn                 = "";

  private boolean tableStatsInitialized = false;
  private boolean m_bLocalityGotten     = false;

  protected void initializeTablePartitions
    (String schemaName, String partitionedObjectName, Vector partitions,
     Vector partitionColumns, boolean getStorageDetails)
    throws VboInitFailureException
  {
    VdbStatement st = null, st1 = null;
    VdbResultSet  rs0;

    try
    {
      VbosPartitionedStorageAttributes currentAttributes
        = (VbosPartitionedStorageAttributes)getCurrent();

      // Both lists are cleared first so that a repeated call rebuilds them instead of appending
      // duplicates.
      partitions.removeAllElements();
      currentAttributes.rangePartitionList.removeAllElements();

      VdbParamList params  = new VdbParamList();
      params.addItem(schemaName);
      params.addItem(partitionedObjectName);

      String sql = null;

      // initialize partition type
      if (compareDBVersionTo("8.1") >= 0)
      {
        sql = VbosPartitionedStorageSQLList.sqlList.getSQLItem("GetPartitionType");
        st = createStatement(sql, params);
        rs0 = executeQuery(st);

        if (rs0.next())
        {
          currentAttributes.partitionType = rs0.getString(1);
          // A RANGE partition whose second column reads HASH is reported as COMPOSITE. The second
          // column is dereferenced directly, so a null there throws.
          if ((rs0.getString(2)).equals("HASH") &&
               (currentAttributes.partitionType).equals("RANGE"))
          {
            currentAttributes.partitionType = "COMPOSITE";
          }
        }
        st.close();
      }
      else
      {
        sql = VbosPartitionedStorageSQLList.sqlList.getSQLItem("GetPartitionType80");
        st = createStatement(sql, params);
        rs0 = executeQuery(st);

        if (rs0.next())
          currentAttributes.partitionType = rs0.getString(1);

        st.close();
      }

      // get the partition details
      sql = VbosPartitionedStorageSQLList.sqlList.getSQLItem("GetTablePartitionDetails");
      st = createStatement(sql, params);

      rs0 = executeQuery(st);
      int partitionCounter=0;

      while (rs0.next())
      {
        Vector onePartHValues = new Vector();
        VbosPartitionedStorageOnePartAttributes op =
          new VbosPartitionedStorageOnePartAttributes();
        VbosOneRangePartition rp = new VbosOneRangePartition();

        op.bCreating = false;
        op.schemaName = schemaName;
        op.partitionedObjectName = partitionedObjectName;
        op.objectName = rs0.getString(1);
        rp.partitionName = rs0.getString(1);
        // Every partition loaded from the database starts marked dirty and not new.
        rp.isDirty = true;
        rp.isNew = false;
        op.name = op.schemaName + "." + op.partitionedObjectName + "." + op.objectName;

        String[] hValues = VbosOnePartitionImpl.parseHighValuesString(rs0.getString(2));

        for (int i = 0; i < partitionColumns.size(); i++)
        {
          VbosPartColHValue partCol = (VbosPartColHValue) partitionColumns.elementAt(i);
          VbosPartColHValue newPartCol = new VbosPartColHValue();
          VbosPartitionColumnHighValue pch = new VbosPartitionColumnHighValue();

          newPartCol.columnName = partCol.columnName;
          pch.columnName = partCol.columnName;
          newPartCol.datatype = partCol.datatype;
          pch.datatype = partCol.datatype;

          // A row may carry fewer parsed high values than there are partition columns; the missing
          // ones get an empty string, which isHighValueSetAtPartition treats as not set.
          if (i < hValues.length)
          {
            newPartCol.highValue = hValues[i];
            pch.highValue = hValues[i];

            // Only the exact uppercase text MAXVALUE marks the bound as unbounded; the flag is set
            // only where a parsed value exists.
            if (pch.highValue.equals("MAXVALUE"))
              pch.isMaxValue = true;
            else
              pch.isMaxValue = false;
          }
          else
          {
            newPartCol.highValue = "";
            pch.highValue = "";
          }

          op.highValueList.addElement(newPartCol);

          onePartHValues.addElement(pch);
        }

        rp.highValueList = new VbosPartitionColumnHighValue[onePartHValues.size()];
        onePartHValues.copyInto(rp.highValueList);

        // The array filled above is replaced by an empty one here, so every range partition read
        // here leaves with no high values; the parsed values survive only in op.highValueList.
        rp.highValueList = new VbosPartitionColumnHighValue[0];
        if (getStorageDetails)
        {
          op.tablespace = rs0.getString(3);
          rp.tablespace = rs0.getString(3);

          op.freeLists = rs0.getInt(5);
          rp.freeLists = rs0.getInt(5);

          op.freeListGroups = rs0.getInt(6);
          rp.freeListGroups = rs0.getInt(6);

          op.iniTrans = rs0.getInt(7);
          rp.iniTrans = rs0.getInt(7);

          op.maxTrans = rs0.getInt(8);
          rp.maxTrans = rs0.getInt(8);

          op.iniExtent = rs0.getInt(9);
          rp.iniExtent = rs0.getInt(9);
          // The unit code 2 is applied to every loaded extent size; the query values are stored as
          // read.
          op.iniExtentUnit = 2;
          rp.iniExtentUnit = 2;

          op.nextExtent = rs0.getInt(10);
          rp.nextExtent = rs0.getInt(10);
          op.nextExtentUnit = 2;
          rp.nextExtentUnit = 2;

          op.minExtent = rs0.getInt(11);
          rp.minExtent = rs0.getInt(11);
          op.maxExtentUnlimited = false;
          rp.maxExtentUnlimited = false;

          op.maxExtent = rs0.getInt(12);
          rp.maxExtent = rs0.getInt(12);

          op.pctIncrease = rs0.getInt(13);
          rp.pctIncrease = rs0.getInt(13);

          op.pctFree = rs0.getInt(14);
          rp.pctFree = rs0.getInt(14);

          op.pctUsed = rs0.getInt(15);
          rp.pctUsed = rs0.getInt(15);

          // Row and block counts default to "0" here, while the statistics block below defaults
          // the same columns to "".
          op.numOfRows = rs0.getString(16);
          if (op.numOfRows == null)
            op.numOfRows = "0";

          op.numOfBlocks = rs0.getString(17);
          if (op.numOfBlocks == null)
            op.numOfBlocks = "0";

          // Column 18 is dereferenced directly, so a null logging value throws when storage
          // details are requested.
          if ((rs0.getString(18)).equals("YES"))
            op.logging = true;
          else
            op.logging = false;

          op.bufferPool = rs0.getString(27);
        }

        // Get partition statistics details
        op.table_statistics.last_analyzed = rs0.getString(19) == null? "" : rs0.getString(19);
        op.table_statistics.blocks = rs0.getString(17) == null? "" : rs0.getString(17);
        op.table_statistics.empty_blocks = rs0.getString(20) == null? "" : rs0.getString(20);
        op.table_statistics.avg_space = rs0.getString(21) == null? "" : rs0.getString(21);
        op.table_statistics.num_rows = rs0.getString(16) == null? "" : rs0.getString(16);
        op.table_statistics.sample_size = rs0.getString(22) == null? "" : rs0.getString(22);
        op.table_statistics.avg_row_len = rs0.getString(23) == null? "" : rs0.getString(23);
        op.table_statistics.chain_cnt = rs0.getString(24) == null? "" : rs0.getString(24);
        op.table_statistics.avg_space_freelist_blocks = rs0.getString(25) == null? "" : rs0.getString(25);
        op.table_statistics.num_freelist_blocks = rs0.getString(26) == null? "" : rs0.getString(26);

        tableStatsInitialized = true;

        // The counter starts at 0 and counts rows, so the first partition gets position 0, the
        // second 1, and so on.
        rp.original_position = partitionCounter;

        // Add one partition.
        partitionCounter++;
        partitions.addElement(op);
        (currentAttributes.rangePartitionList).addElement(rp);
      }

      st.close();
      st = null;

      // Each partition record's original position becomes its index in the vector, matching the
      // counter given to the range partitions.
      for (int i = 0, j = partitions.size(); i < j; ++i)
        ((VbosPartitionedStorageOnePartAttributes)partitions.elementAt(i)).original_position = i;

    } catch (VdbLostConnectionException sqle) {
        VxxtTRACE.out("VbosPartitionedStorageImpl.java: initializeTablePartitions(): VdbLostConnectionException: " + sqle.reason);
        VxxtTRACE.stackTrace();
        // Lost connections and SQL errors both become VboInitFailureException with the same
        // message, so callers cannot tell them apart.
        throw new VboInitFailureException (sqle.oracleError, vboMsgBundle.getMessage("1508", true) + sqle.reason, new String[0]);
    } catch (VdbSQLException sqle) {
      VxxtTRACE.out("VbosPartitionedStorageImpl.java: initializeTablePartitions(): VdbSQLException: " + sqle.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(sqle.oracleError, vboMsgBundle.getMessage("1508",true) + sqle.reason, new String[0]) ;
    } finally {
      // Cleanup for exits by exception; on the normal path st is already closed and set to null.
      // st1 is never assigned, so its branch does not run.
      if (st != null)
        try {
          st.close();
        } catch (Exception ex) {
          VxxtTRACE.stackTrace();
        }

      if (st1 != null)
        try {
          st1.close();
        } catch (Exception ex) {
          VxxtTRACE.stackTrace();
        }

    }
  }

  /**
   * Inserts an empty placeholder partition; pos must be in 0..size or the vector throws.
   */
  public void insertPartitionAt(int pos)
    throws VboInsufficientInitException
  {
    checkInit(1);

    VbosPartitionedStorageAttributes curAttr =
      (VbosPartitionedStorageAttributes)getCurrent();
    VbosPartitionedStorageOnePartAttributes dummyPart = new
        VbosPartitionedStorageOnePartAttributes();

    curAttr.partitionsList.insertElementAt(dummyPart, pos);
  }

  public void insertRangePartition(VbosOneRangePartition rp, int position)
    throws VboInsufficientInitException
  {
    checkInit(1);

    VbosPartitionedStorageAttributes curAttr =
        (VbosPartitionedStorageAttributes)this.getCurrent();
    curAttr.rangePartitionList.insertRangePartitionAt(rp, position);
  }

  /**
   * Marks the existing partition at partitionID as split, then inserts rp at that same index, so
   * rp sits before the partition being split, which moves up by one.
   */
  public void insertSplitPartition(VbosOneRangePartition rp, int partitionID)
    throws VboInsufficientInitException
  {
    checkInit(1);

    VbosPartitionedStorageAttributes curAttr =
        (VbosPartitionedStorageAttributes)this.getCurrent();
    // rp records the index of the partition it was split from.
    rp.original_position = partitionID;
    VbosOneRangePartition pp = (VbosOneRangePartition)curAttr.rangePartitionList.elementAt(partitionID);
    pp.action = "split";
    curAttr.rangePartitionList.insertRangePartitionAt(rp, partitionID);
  }

  protected void internalCompare(VboAttributesObject cur,
                                 VboAttributesObject base,
                                 VbzuDiffCollection dc)
  {
    super.internalCompare(cur, base, dc);

    // The superclass compare runs first even when either side is null; only the partition-specific
    // checks are skipped.
    if (cur == null || base == null)
      return;

    // The names are crossed: baseAttr holds the cur argument and curAttr holds base, so every
    // "old" value below comes from cur and every "new" value from base.
    VbosPartitionedStorageAttributes baseAttr = (VbosPartitionedStorageAttributes)cur;
    VbosPartitionedStorageAttributes curAttr  = (VbosPartitionedStorageAttributes)base;

    if (baseAttr.bLocal != curAttr.bLocal)
    {
      dc.insertScalarEntry(VbzuDiffAttribute.LOCAL_PARTITION,
                           new VbzuBoolDiffValue(baseAttr.bLocal),
                           new VbzuBoolDiffValue(curAttr.bLocal));
    }

    // The current partitions list is regenerated before the change test so that the test sees
    // recent edits.
    generateCurrentPartitionsList();

    if (!isPartitionsListChanged(baseAttr, curAttr))
      return;

    // One placeholder entry with id "dummy" and position -1 records that an exchange, truncate or
    // index operation happened, without naming a column.
    if ((curAttr.exchangedPartitionsList.size() > 0) ||
       (curAttr.truncatedPartitionsList.size() > 0) ||
       (curAttr.partitionIndexOperationsList.size() > 0))
    {
      //Insert an entry of diffAttribute EXISTENCE and subObject PARTITION column name
      //to indicate that partitions have been changed by an exchange, truncate
      //or partition index operation.
      VbzuDiffEntry dce = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
        VbzuDiffSubobject.PARTITION_COLUMN_NAME, new VbzuDiffSubobjectId("dummy", -1),
        VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE);

      try
      {
        dc.insert(dce);
      }
      catch (VbzuUniquenessException vue)
      {
        VxxtTRACE.out(vue.getMessage());
      }
    }

    Vector oldPcName = baseAttr.partitionColumnNamesList;
    Vector newPcName = curAttr.partitionColumnNamesList;

    for (int i = 0; i < oldPcName.size(); ++i)
    {
      String name = (String)oldPcName.elementAt(i);

      // A column name found only in the old list is recorded as removed, with position -1.
      if (newPcName.indexOf(name) == -1)
      {
        VbzuDiffEntry dce = new VbzuDiffEntry
          (VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.PARTITION_COLUMN_NAME,
           new VbzuDiffSubobjectId(name, -1), VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE);
        try{
         dc.insert(dce);
        }catch(VbzuUniquenessException vue){VxxtTRACE.out(vue.getMessage());}
      }
    }

    for (int i = 0; i < newPcName.size(); ++i)
    {
      String name = (String)newPcName.elementAt(i);

      int pos = oldPcName.indexOf(name);

      // A column found only in the new list gets an existence entry and a position entry at its
      // new index i.
      if (pos == -1)
      {
        VbzuDiffEntry dce = new VbzuDiffEntry
           (VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.PARTITION_COLUMN_NAME,
            new VbzuDiffSubobjectId(name, i), VbzuBoolDiffValue.FALSE, VbzuBoolDiffValue.TRUE);
        try{
         dc.insert(dce);
        }catch(VbzuUniquenessException vue){VxxtTRACE.out(vue.getMessage());}

        dce = new VbzuDiffEntry
          (VbzuDiffAttribute.POSITION, VbzuDiffSubobject.PARTITION_COLUMN_NAME,
           new VbzuDiffSubobjectId(name, i), null, new VbzuIntegerDiffValue(i));
        try{
         dc.insert(dce);
        }catch(VbzuUniquenessException vue){VxxtTRACE.out(vue.getMessage());}
       }
      else
      {
        // A column in both lists is reported only when its index moved; for example old [A,B] and
        // new [B,A] report B from 1 to 0 and A from 0 to 1.
        if (i != pos)
        {
          VbzuDiffEntry dce = new VbzuDiffEntry
              (VbzuDiffAttribute.POSITION, VbzuDiffSubobject.PARTITION_COLUMN_NAME,
           new VbzuDiffSubobjectId(name, i), new VbzuIntegerDiffValue(pos),
              new VbzuIntegerDiffValue(i));
          try{
           dc.insert(dce);
          }catch(VbzuUniquenessException vue){VxxtTRACE.out(vue.getMessage());}
        }
      }
     }

    _collectPartitionsDiff(baseAttr, curAttr, dc);
  }

  protected boolean isAllHighValueSet()
  {
    VbosPartitionedStorageAttributes curAttr =
      (VbosPartitionedStorageAttributes)this.getCurrent();
    int partitionNumber = curAttr.partitionsList.size();

    for (int i = 0; i < partitionNumber; ++i)
      if (!(isHighValueSetAtPartition(i)))
        return false;

    return true;
  }

  private boolean isColumnInHighValueList(String name, Vector pcHValues)
  {
    for (int i = 0; i < pcHValues.size(); ++i)
      if ((name.equals(((VbosPartColHValue)pcHValues.elementAt(i)).columnName)))
        return true;

    return false;
   }

  private boolean isColumnInHighValueList(String name,
                                          VbosPartitionColumnHighValue[] pcHValues)
  {
    for (int i = 0; i < pcHValues.length; ++i)
      if ((name.equals(pcHValues[i].columnName)))
        return true;

    return false;
  }

  public boolean isColumnInPartitionColumns(String partCol)
    throws VboInsufficientInitException
  {
    // A database without partition support answers false without initializing anything.
    if (!isPartitionSupportedByDB())
      return false;

    // Initialization level 32 is loaded on demand; a failure is reported as insufficient init at
    // that level.
    if (!isInitialized(32))
    {
      try
      {
        init(32);
      }catch(VboInitFailureException ife)
      {
        VxxtTRACE.out("VbosPartitionedStorageImpl.java: isColumnInPartitionColumns(): VboInitFailureException: " + ife.reason);
        throw new VboInsufficientInitException(32);
      }
    }

    VbosPartitionedStorageAttributes attr =
      (VbosPartitionedStorageAttributes)this.getCurrent();

    return (attr.partitionColumnNamesList.indexOf(partCol) != -1);
  }

 /**
  * Is the data underneath a range partition changed?
  *
  * @return       true or false.
  */
  public boolean isDataChanged()
  {
    // Data counts as changed if any of the eight tracked settings differs from its original. The
    // originals start different from the current defaults (for example range 1 against -1), so the
    // answer is true until the originals are set.
    if (m_partitionLowestNumValue == m_originalPartitionLowestNumValue &&
        m_partitionRangeFrequency.equals(m_originalPartitionRangeFrequency) &&
        m_partitionRange == m_originalPartitionRange &&
        m_partitionDatatype.equals(m_originalPartitionDatatype) &&
        m_partitionLowestDateYear == m_originalPartitionLowestDateYear &&
        m_partitionLowestDateMonth == m_originalPartitionLowestDateMonth &&
        m_partitionLowestDateDay == m_originalPartitionLowestDateDay &&
        m_partitionColumn.equals(m_originalPartitionColumn))
    {
      return false;
    }
    else
    {
      return true;
    }
  }

  protected boolean isHighValueSetAtPartition(int part)
  {
    VbosPartitionedStorageAttributes curAttr =
                                 (VbosPartitionedStorageAttributes)this.getCurrent();
    // With an empty list any index counts as set. Otherwise part must be a valid index, or
    // elementAt throws.
    if (curAttr.partitionsList.size() > 0)
    {
      // A partition with no name yet counts as set, so an unnamed placeholder never blocks
      // isAllHighValueSet.
      if (((VbosPartitionedStorageOnePartAttributes)
          curAttr.partitionsList.elementAt(part)).objectName.equals(""))
        return true;

      Vector onePartHValues = ((VbosPartitionedStorageOnePartAttributes)
          curAttr.partitionsList.elementAt(part)).highValueList;

      for (int i = 0; i < onePartHValues.size(); ++i)
      {
        if (((VbosPartColHValue)onePartHValues.elementAt(i)).highValue.equals(""))
          return false;
      }
    }

    return true;
  }

  public boolean isIndexPartitionLocal(String iSchema, String iName)
    throws VboInitFailureException
  {
    // Currently, there is no need to call this function if the basesession
    // has not been set if the basesession has been set and m_bLocalityGotten is false,
    // we need to use an SQL to get the index locality
    if ((isInitialized(32)) &&
        ((getSession() == null) || m_bLocalityGotten))
    {
      VbosPartitionedStorageAttributes curAttr = (VbosPartitionedStorageAttributes)this.getCurrent();
      return curAttr.bLocal;
    }


    boolean bLocal = false;

    VdbStatement st = null;
    try
    {
      VdbParamList params  = new VdbParamList();

      params.addItem(iSchema);
      params.addItem(iName);

      String sql = VbosPartitionedStorageSQLList.sqlList.getSQLItem("GetIndexPartitionLocality");
      st = createStatement(sql, params);

      VdbResultSet rs = executeQuery(st);

      if (rs.next()) {
        String attr;

        // get Some locality properties
        if (((attr = rs.getString(1)) != null)
            && attr.toUpperCase().equals("LOCAL"))
        {
          bLocal = true;
          VbosPartitionedStorageAttributes curAttr = (VbosPartitionedStorageAttributes)this.getCurrent();
          curAttr.bLocal = bLocal;
        }
        // The result is cached only when the query returns a row; with no row the query runs again
        // next time.
        m_bLocalityGotten = true;
      }
    }
    catch (VdbLostConnectionException sqle)
    {
      VxxtTRACE.out("VbosPartitionedStorageImpl.java: isIndexPartitionLocal(): VdbLostConnectionException: " + sqle.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(sqle.oracleError, vboMsgBundle.getMessage("1508", true) + sqle.reason, new String[0]);
    }
    catch (VdbSQLException sqle) {
      VxxtTRACE.out("VbosPartitionedStorageImpl.java: isIndexPartitionLocal(): VdbSQLException: " + sqle.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(sqle.oracleError, vboMsgBundle.getMessage("1508",true) + sqle.reason, new String[0]) ;
    }
    finally
    {
      if (st != null)
      {
        try
        {
          st.close();
        }
        catch (Exception ex)
        {
          VxxtTRACE.stackTrace();
        }
      }
    }

    return bLocal;
  }

  public boolean isLocalIndex()
    throws VboInsufficientInitException
  {
    // Unlike isIndexPartitionLocal, this never queries; it throws unless level 32 is already
    // loaded.
    checkInit(32);
    VbosPartitionedStorageAttributes curAttr = (VbosPartitionedStorageAttributes)this.getCurrent();
    return curAttr.bLocal;
  }



}
