package oracle.sysman.vbo.vbos;
import java.util.Vector;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VbosPartitionedStorageImpl extends VbosStorageImpl
                                                 implements VbosPartitionedStorageOperations
{

    /**
     * This fixed option mask is used when building the overflow segment's storage clause.
     */
    private static short tablePartAvailParams = -30721;
    protected String[][] allColumnNameAndType = null;

    /**
     * Without a session this returns false without loading column information; otherwise it
     * refreshes allColumnNameAndType as a side effect. Index [i][1] is the column type.
     */
    public boolean isLongOrLongRawExists() throws VboInsufficientInitException
  {
   if (this.getSession() == null)
    return false;
   allColumnNameAndType = getAllColumnNameAndType();
   boolean bRet = false;
   if (this.allColumnNameAndType != null)
   {
    for (int i = 0; i < this.allColumnNameAndType.length; i++)
     if ((this.allColumnNameAndType[i][1].equals("LONG")) || (this.allColumnNameAndType[i][1].equals("LONG RAW")))
      bRet = true;
   }
   else
    bRet = false;
    return bRet;
  }

    public boolean isMaxValueExists() throws VboInsufficientInitException
    {
        VbosPartitionedStorageAttributes cur;
        cur=(VbosPartitionedStorageAttributes)getCurrent();
        if(cur.partitionsList.size()>0)
        {
            // Only the first high-value entry of the last partition is checked, so a MAXVALUE that
            // appears only in later columns is not detected here.
            Vector tempHighValueList=((VbosPartitionedStorageOnePartAttributes)cur.partitionsList.elementAt(cur.partitionsList.size()-1)).highValueList;
            if(!tempHighValueList.isEmpty())
            {
                if((((VbosPartColHValue)tempHighValueList.elementAt(0)).highValue).equals("MAXVALUE"))
                   return true;
            }
        }
        return false;
    }
    public boolean isMaxValueOnCell(int icol,int ipartition) throws VboInsufficientInitException
    {
        VbosPartitionedStorageAttributes cur;
        cur=(VbosPartitionedStorageAttributes)getCurrent();
        boolean bRet=false;
        // icol must be a valid column index or elementAt throws. A partition index at or past the
        // end of the list returns false.
        String colname=(String)cur.partitionColumnNamesList.elementAt(icol);
        if(cur.partitionsList.size()>ipartition)
        {
            Vector templist=((VbosPartitionedStorageOnePartAttributes)cur.partitionsList.elementAt(ipartition)).highValueList;
            for(int i=0;i<templist.size();i++)
            {
                if((((VbosPartColHValue)templist.elementAt(i)).columnName).equals(colname))
                {
                    if((((VbosPartColHValue)templist.elementAt(i)).highValue).equals("MAXVALUE"))
                        bRet=true;
                    break;
                }
            }
        }
        return bRet;
    }

    public boolean isMaxValueOnColumn(int icol) throws VboInsufficientInitException
    {
        VbosPartitionedStorageAttributes cur;
        cur=(VbosPartitionedStorageAttributes)getCurrent();
        boolean bRet=false;
        String colname=(String)cur.partitionColumnNamesList.elementAt(icol);
        if(cur.partitionsList.size()>0)
        {
            // MAXVALUE on a column is looked for only in the last partition, the one with the
            // highest bound.
            Vector templist=((VbosPartitionedStorageOnePartAttributes)cur.partitionsList.elementAt(cur.partitionsList.size()-1)).highValueList;
            for(int i=0;i<templist.size();i++)
            {
                if((((VbosPartColHValue)templist.elementAt(i)).columnName).equals(colname))
                {
                    if((((VbosPartColHValue)templist.elementAt(i)).highValue).equals("MAXVALUE"))
                        bRet=true;
                    break;
                }
            }
        }
        return bRet;
    }

    protected boolean isObjectPartitioned(){
        VbosPartitionedStorageAttributes cur;
        cur=(VbosPartitionedStorageAttributes)getCurrent();
        // A partitionFlag of 1 means partitioned; any other value means not partitioned.
        return (cur.partitionFlag == 1);
    }

    public boolean isObjectPartitioned(String theschemaName, String theobjName)
    {
        // Without a session, or when the requested object is the one already loaded with level 32,
        // the answer comes from the cached partition list. Otherwise the database is queried and
        // any query failure is logged and reported as false.
        if(getSession()==null || (theschemaName.equals(getSchemaName()) && theobjName.equals(getObjectName()) && isInitialized(32)))
            return (((VbosPartitionedStorageAttributes)getCurrent()).partitionsList.size()>0);
        boolean bRet=false;
        try {
            VdbParamList sqlParamsList = new VdbParamList();
            sqlParamsList.addItem(theschemaName);
            sqlParamsList.addItem(theobjName);
            VdbStatement stmt = createStatement(
                    VbosPartitionedStorageSQLList.sqlList.getSQLItem("GetPartitionColumns"),
                    sqlParamsList);
            // Any row returned by the partition-column query means the object is partitioned.
            if(executeQuery(stmt).next())
            {
                bRet=true;
            }
            stmt.close();
        } catch (VdbLostConnectionException VDBLCe) {
            VxxtTRACE.out("VbosPartitionedStorageImpl.java: isObjectPartitioned(): VdbLostConnectionException: " + VDBLCe.reason);
            VxxtTRACE.stackTrace();
        } catch (VdbSQLException VDBSQLe) {
            VxxtTRACE.out("VbosPartitionedStorageImpl.java: isObjectPartitioned(): VdbSQLException: " + VDBSQLe.reason);
            VxxtTRACE.stackTrace();
        }
        return bRet;
    }
    public boolean isPartitionNew(int index) throws VboInsufficientInitException
    {
        checkInit(1);
        return ((VbosPartitionedStorageOnePartAttributes)((VbosPartitionedStorageAttributes)getCurrent()).partitionsList.elementAt(index)).bCreating;
    }
    public boolean isPartitionSupportedByDB()
    {
        try {
            // Option code 0 is passed to isOptionSupported; connection or SQL errors are logged
            // and treated as unsupported.
            return isOptionSupported((short) 0);
        } catch (VdbLostConnectionException VDBLCe) {
            VxxtTRACE.out("VbosPartitionedStorageImpl.java: isPartitionSupportedByDB(): VdbLostConnectionException: " + VDBLCe.reason);
            VxxtTRACE.stackTrace();
        } catch (VdbSQLException VDBSQLe) {
            VxxtTRACE.out("VbosPartitionedStorageImpl.java: isPartitionSupportedByDB(): VdbSQLException: " + VDBSQLe.reason);
            VxxtTRACE.stackTrace();
        }
        return false;
    }
    public boolean isPartitioned() throws VboInsufficientInitException
    {
        // The database support check is skipped when there is no session, so the answer then
        // depends only on the loaded attributes.
        if (getSession() != null)
        {
            if(!isPartitionSupportedByDB())
                return false;
        }
        if(!isInitialized(32))
            try {
                init(32);
            } catch (VboInitFailureException VBOIFe) {
                VxxtTRACE.out("VbosPartitionedStorageImpl.java: isPartitioned(): VboInitFailureException: " + VBOIFe.reason);
                // A failure to initialize is reported to the caller as insufficient init for level
                // 32.
                throw new VboInsufficientInitException(32);
            }
        if(((VbosPartitionedStorageAttributes)getCurrent()).partitionsList.size()>0)
        {
            return true;
        }
        return false;
    }
    /**
     * compare list 1 and list 2 to see if they are different
     *
     * Standard for comparing 2 lists of partitions<CR>
     * size of two lists are the same<CR>
     * positions of two lists are the same<CR>
     * partition names are the same<CR>
     * tablespace of each list are the same<CR>
     * high values of two lists are the same<CR>
     * exchange partitions list is empty<CR>
     * truncation partitions list is empty<CR>
     * index operations list is empty
     *
     */
    public boolean isPartitionsListChanged(VbosPartitionedStorageAttributes cur,
        VbosPartitionedStorageAttributes init)
    {
        int list1Size = cur.partitionsList.size();
        int list2Size = init.partitionsList.size();
        // Pending exchange, truncate or index operations recorded on the initial attributes count
        // as a change even when the partition lists themselves are identical.
        if(init.exchangedPartitionsList.size()>0 || init.truncatedPartitionsList.size()>0 || init.partitionIndexOperationsList.size()>0)
            return true;
        if(list1Size!=list2Size)
            return true;
        for(int i=0;i<list1Size;i++)
        {
            VbosPartitionedStorageOnePartAttributes part1=(VbosPartitionedStorageOnePartAttributes)cur.partitionsList.elementAt(i);
            VbosPartitionedStorageOnePartAttributes part2=(VbosPartitionedStorageOnePartAttributes)init.partitionsList.elementAt(i);
            // Partitions are matched by index, so reordering the list, or changing a partition's
            // recorded original position, reports a change.
            if(part1.original_position!=part2.original_position)
                return true;
            if(!part1.partitionedObjectName.equals(part2.partitionedObjectName))
                return true;
            // Tablespace is only compared when the current value is non-null, so a null current
            // tablespace never reports a change here, whatever the initial value is.
            if(part1.tablespace!=null && !part1.tablespace.equals(part2.tablespace))
                return true;
            if(!part1.numOfRows.equals(part2.numOfRows))
                return true;
            if(!part1.numOfBlocks.equals(part2.numOfBlocks))
                return true;
            if(part1.forceRebuild ^ part2.forceRebuild)
                return true;
            int list1ChildListSize=part1.highValueList.size();
            if(list1ChildListSize!=part2.highValueList.size())
                return true;
            for(int j=0; j<list1ChildListSize; j++)
            {
                VbosPartColHValue tempPart1=(VbosPartColHValue)part2.highValueList.elementAt(j);
                VbosPartColHValue tempPart2=(VbosPartColHValue)part1.highValueList.elementAt(j);
                // Each pair of high-value entries is compared with != on references, so strings
                // that are equal but are different objects are reported as changed; any difference
                // in column name, datatype or high value counts as a change.
                if(tempPart1.columnName!=tempPart2.columnName) return true;
                if(tempPart1.datatype!=tempPart2.datatype) return true;
                if(tempPart1.highValue!=tempPart2.highValue) return true;
            }
            if(part1.iniExtent!=part2.iniExtent)
                return true;
            if(part1.iniExtentUnit!=part2.iniExtentUnit)
                return true;
            if(part1.nextExtent!=part2.nextExtent)
                return true;
            if(part1.nextExtentUnit!=part2.nextExtentUnit)
                return true;
            if(part1.pctIncrease!=part2.pctIncrease)
                return true;
            if(part1.minExtent!=part2.minExtent)
                return true;
            if(part1.maxExtentUnlimited!=part2.maxExtentUnlimited)
                return true;
            if(part1.maxExtent!=part2.maxExtent)
                return true;
            if(part1.pctFree!=part2.pctFree)
                return true;
            if(part1.pctUsed!=part2.pctUsed)
                return true;
            if(part1.iniTrans!=part2.iniTrans)
                return true;
            if(part1.maxTrans!=part2.maxTrans)
                return true;
            if(part1.freeLists!=part2.freeLists)
                return true;
            if(part1.freeListGroups!=part2.freeListGroups)
                return true;
            if(part1.parallel!=part2.parallel)
                return true;
            if(part1.logging!=part2.logging)
                return true;
            if(part1.degreeDefault!=part2.degreeDefault)
                return true;
            if(part1.degree!=part2.degree)
                return true;
            if(part1.instancesDefault!=part2.instancesDefault)
                return true;
            if(part1.instances!=part2.instances)
                return true;
            if(part1.objectName!=part2.objectName)
                return true;
            if(part1.schemaName!=part2.schemaName)
                return true;
            if(part1.bufferPool!=null && !part1.bufferPool.equals(part2.bufferPool))
                return true;
            if(part1.name!=part2.name)
                return true;
            // Overflow segment settings are only compared when both partitions are index-organized
            // and the initial one has an overflow, and then only if both overflow tables are
            // non-null.
            if(part1.bIOT && part2.bIOT)
            {
                if(part2.bOverflow)
                {
                    if(part1.overflowTablespace!=null && !part1.overflowTablespace.equals(part2.overflowTablespace)) return true;
                    VbosStorageAttributes temptable_a=part1.overflowTable;
                    VbosStorageAttributes temptable_b=part2.overflowTable;

                    if(temptable_a!=null && temptable_b!=null)
                    {
                        if(temptable_a.iniExtent!=temptable_b.iniExtent) return true;
                        if(temptable_a.iniExtentUnit!=temptable_b.iniExtentUnit) return true;
                        if(temptable_a.nextExtent!=temptable_b.nextExtent) return true;
                        if(temptable_a.nextExtentUnit!=temptable_b.nextExtentUnit) return true;
                        if(temptable_a.pctIncrease!=temptable_b.pctIncrease) return true;
                        if(temptable_a.minExtent!=temptable_b.minExtent) return true;
                        if(temptable_a.maxExtent!=temptable_b.maxExtent) return true;
                        if(temptable_a.maxExtentUnlimited!=temptable_b.maxExtentUnlimited) return true;
                        if(temptable_a.pctFree!=temptable_b.pctFree) return true;
                        if(temptable_a.pctUsed!=temptable_b.pctUsed) return true;
                        if(temptable_a.iniTrans!=temptable_b.iniTrans) return true;
                        if(temptable_a.maxTrans!=temptable_b.maxTrans) return true;
                        if(temptable_a.freeLists!=temptable_b.freeLists) return true;
                        if(temptable_a.freeListGroups!=temptable_b.freeListGroups) return true;
                        if(temptable_a.compressionEnabled!=temptable_b.compressionEnabled) return true;
                        if(temptable_a.prefixLen!=temptable_b.prefixLen)  return true;
                        if(temptable_a.prefixLenDefault!=temptable_b.prefixLenDefault)  return true;
                        if(temptable_a.parallel!=temptable_b.parallel) return true;
                        if(temptable_a.degreeDefault!=temptable_b.degreeDefault) return true;
                        if(temptable_a.degree!=temptable_b.degree) return true;
                        if(temptable_a.instancesDefault!=temptable_b.instancesDefault) return true;
                        if(temptable_a.instances!=temptable_b.instances) return true;
                        if(temptable_a.logging!=temptable_b.logging) return true;
                        if(temptable_a.cache!=temptable_b.cache) return true;
                        if(temptable_a.monitoring!=temptable_b.monitoring) return true;
                        if(temptable_a.bufferPool!=null&&!temptable_a.bufferPool.equals(temptable_b.bufferPool)) return true;

                    }
                }
            }
        }
        return false; //no change between 2 partitions lists
    }
    public void mergePartitions(int partition1, int partition2) throws VboInsufficientInitException
    {
        checkInit(1);
        VbosPartitionedStorageAttributes cur=
                (VbosPartitionedStorageAttributes)getCurrent();
        // Only adjacent partitions merge: partition2 must have the original position just after
        // partition1. Otherwise the call silently does nothing.
        if(((VbosOneRangePartition)((Vector)cur.rangePartitionList).elementAt(partition2)).original_position !=
             (((VbosOneRangePartition)((Vector)cur.rangePartitionList).elementAt(partition1)).original_position + 1))
            return; // not OK to merge

        ((VbosOneRangePartition)((Vector)cur.rangePartitionList).elementAt(partition2)).
          action = "merge";
        // The second partition is marked "merge" and kept, while the first is removed. Its index
        // comes before partition2, so partition2 is marked before any indexes shift.
        cur.rangePartitionList.removeRangePartition(partition1); // get rid of first partition
    }
    /**
     * Move a partition column from one place to another
     *
     */
    public void movePartitionColumn(String columnName, int toPosition) throws VboInsufficientInitException
    {
        checkInit(32);
        int removedPosition=-1;
        VbosPartitionedStorageAttributes cur=(VbosPartitionedStorageAttributes)getCurrent();
        int columnListSize=cur.partitionColumnNamesList.size();
        //remove column from partition column names list
        for(int i=0;i<columnListSize;i++)
        {
            if(columnName.equals((String)(cur.partitionColumnNamesList.elementAt(i))))
            {
                cur.partitionColumnNamesList.removeElementAt(i);
                removedPosition=i;
                break;
            }
        }

        // toPosition is checked against the list size from before the removal, so a value equal to
        // the new size still goes through insertElementAt, which allows inserting at the end.
        // Out-of-range values append instead.
        if(toPosition < columnListSize && toPosition >=0)
            cur.partitionColumnNamesList.insertElementAt(columnName,toPosition);
        else
            cur.partitionColumnNamesList.addElement(columnName);

        //move the column in the high value list of every partition
        int partitionsListSize=cur.partitionsList.size();
        for(int j=0;j<partitionsListSize;j++)
        {
            VbosPartitionedStorageOnePartAttributes temppart=(VbosPartitionedStorageOnePartAttributes)cur.partitionsList.elementAt(j);
            // The high-value entry is looked up at the index where the column sat in the
            // column-name list, so each partition's high-value list must be in the same column
            // order. If the column was not found, removedPosition stays -1 and elementAt throws.
            VbosPartColHValue tempColHValue=(VbosPartColHValue)temppart.highValueList.elementAt(removedPosition);
            if(columnName.equals(tempColHValue.columnName))
            {
                temppart.highValueList.removeElementAt(removedPosition);
                // This check uses the high-value list size after the removal, so it can choose
                // differently from the column-name list; an index equal to that size appends.
                if(toPosition < temppart.highValueList.size() && toPosition >=0)
                    temppart.highValueList.insertElementAt(tempColHValue,toPosition);
                else
                    temppart.highValueList.addElement(tempColHValue);
            }
            else
                VxxtTRACE.out("VbosPartitionedStorageImpl.java: movePartitionColumn(): datastructure corrupted ");
        }
    }

    /** this abstract function is inplemented by its inheriting child class
     *  @return true: if the object need to check MissingMaxvalue
     **/
    protected abstract boolean needCheckMissingMaxvalue();

    /**
     * Determine if a partition needs to be moved when updating a storage table
     *
     * @return true if the partition must be rebuilt
     */
    protected boolean needsMovePartition(VbosPartitionedStorageOnePartAttributes cur, VbosPartitionedStorageOnePartAttributes init)
    {
        // A partition is moved when its tablespace or any of the listed storage settings differ.
        // If they all match, it is moved only when the overflow segment differs or a rebuild is
        // forced. cur.tablespace must not be null here.
        if(cur.tablespace.equals(init.tablespace) && init.iniExtent==cur.iniExtent
            && init.iniExtentUnit==cur.iniExtentUnit && init.minExtent==cur.minExtent
            && init.iniTrans==cur.iniTrans && init.freeLists==cur.freeLists && init.freeListGroups==cur.freeListGroups)
        {
            if(needsMovePartitionOverflow(cur, init)){
                return true;
            }
            return init.forceRebuild;
        } else
            return true;
    }
    private boolean needsMovePartitionOverflow(VbosPartitionedStorageOnePartAttributes cur, VbosPartitionedStorageOnePartAttributes init) {
        // The overflow settings are compared only for index-organized partitions with an overflow,
        // and then both overflow tables must be non-null.
        if(init.bIOT && init.bOverflow) {
            if(cur.overflowTablespace!=null && !cur.overflowTablespace.equals(init.overflowTablespace)) return true;
            VbosStorageAttributes cur_table=cur.overflowTable;
            VbosStorageAttributes init_table=init.overflowTable;
            if(init_table.iniExtent!=cur_table.iniExtent) return true;
            if(init_table.iniExtentUnit!=cur_table.iniExtentUnit) return true;
            if(init_table.minExtent!=cur_table.minExtent) return true;
            if(init_table.iniTrans!=cur_table.iniTrans) return true;
            if(init_table.freeLists!=cur_table.freeLists) return true;
            if(init_table.freeListGroups!=cur_table.freeListGroups) return true;
        }
        return false;
    }
/**
 *  Creates a clause to be used to create the table partitions
 *
 * @return String the SQL for creating the partitions
 *
 * @throws VboInsufficientInitException
 */
    private String onePartitionClause(
        VbosPartitionedStorageOnePartAttributes cur, short options, boolean bOverflow)
        throws VboInsufficientInitException
    {
        String sqlString="";
        // A name that is empty, null or already quoted at either end is used unchanged; any other
        // name is wrapped in double quotes.
        if(!(cur.objectName==null || cur.objectName.equals("") || cur.objectName.startsWith("\"") || cur.objectName.endsWith("\"")))
            sqlString=sqlString+"PARTITION "+"\""+cur.objectName+"\" ";
        else
            sqlString=sqlString+"PARTITION "+cur.objectName+" ";

        // The VALUES LESS THAN bound is added only when the caller passes bOverflow, which is a
        // separate flag from the partition's own cur.bOverflow used below.
        if(bOverflow){
            sqlString=sqlString+" VALUES LESS THAN " +  this.highValueClause(cur);
        }

        // An empty tablespace, or ignoreTablespaceInCompareAndCreateSQL, leaves out the TABLESPACE
        // clause. A null tablespace is not empty here, so it would be written as the quoted text
        // "null".
        if(!"".equals(cur.tablespace))
        {
            if(!ignoreTablespaceInCompareAndCreateSQL)
                sqlString=sqlString+"TABLESPACE \""+cur.tablespace+"\" ";
        }

        // The storage options are compared against a freshly built default partition, so only
        // settings that differ from those defaults are likely to be emitted.
        sqlString=sqlString+storageOptionsClause(new VbosPartitionedStorageOnePartAttributes(), cur, options, cur.bCreating);

        // is the overflow added, this is only allowed for iot partitioned tables
        if(cur.bOverflow && this instanceof VbosTableImpl && ((VbosTableImpl)this).hasOverflowSeg()){
            String tableSQLString = "";
            if(!"".equals(cur.overflowTablespace))
            {
                if(!ignoreTablespaceInCompareAndCreateSQL)
                    tableSQLString=tableSQLString+"TABLESPACE \""+cur.overflowTablespace+"\" ";
            }
            String overflowTableSQLString=tableSQLString + storageOptionsClause(
                new VbosPartitionedStorageOnePartAttributes(),
                (VbosStorageAttributes)cur.overflowTable,
                tablePartAvailParams, false);
            // OVERFLOW is added only when the overflow tablespace clause and its storage options
            // together produce some non-blank text.
            if (!"".equals(overflowTableSQLString.trim()))
                sqlString += " OVERFLOW " + overflowTableSQLString;
        }
        return sqlString;
    }

}
