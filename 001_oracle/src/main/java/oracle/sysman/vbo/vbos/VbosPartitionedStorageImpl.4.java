package oracle.sysman.vbo.vbos;

import java.util.Vector;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperation;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public abstract class VbosPartitionedStorageImpl extends VbosStorageImpl implements VbosPartitionedStorageOperations
{
  protected String[][]       allColumnNameAndType = null;

  private boolean tableStatsInitialized             = false;
  private boolean indexStatsInitialized             = false;
  
  protected String generateIndexStatisticsReport(VbosAnalyzeIndexStats vAIS)
  {
    String html = "";
    html = html+startTable();
    // Some statistics are only shown for databases of version 8.0 or later
    boolean bMISSINGEXPR = false;
    // A lost connection or SQL error while checking the version leaves the flag false, so the
    // report still renders, just without the version-dependent rows.
    try
    {
      bMISSINGEXPR = (compareDBVersionTo("8.0") >= 0);
    }
    catch (VdbLostConnectionException vce) {}
    catch (VdbSQLException vs) {}

    if (bMISSINGEXPR)
    {
      html = html+startTableRow();
      html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5600", false));
      html = html+writeTableContent(vAIS.last_analyzed);
      html = html+endTableRow();
    }

    html = html+startTableRow();
    html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5610", false));
    html = html+writeTableContent(vAIS.blevel);
    html = html+endTableRow();
    html = html+startTableRow();
    html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5611", false));
    html = html+writeTableContent(vAIS.distinct_keys);
    html = html+endTableRow();
    html = html+startTableRow();
    html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5612", false));
    html = html+writeTableContent(vAIS.clustering_factor);
    html = html+endTableRow();
    html = html+startTableRow();
    html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5613", false));
    html = html+writeTableContent(vAIS.leaf_blocks);
    html = html+endTableRow();
    html = html+startTableRow();
    html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5614", false));
    html = html+writeTableContent(vAIS.avg_leaf_blocks_per_key);
    html = html+endTableRow();
    html = html+startTableRow();
    html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5615", false));
    html = html+writeTableContent(vAIS.avg_data_blocks_per_key);
    html = html+endTableRow();

    if (bMISSINGEXPR)
    {
      html = html+startTableRow();
      html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5601", false));
      html = html+writeTableContent(vAIS.num_rows);
      html = html+endTableRow();
      html = html+startTableRow();
      html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5602", false));
      html = html+writeTableContent(vAIS.sample_size);
      html = html+endTableRow();
    }
    html = html+endTable();
    return html;
  }

  protected String generatePartitionDetailsReport()
  {
    String html = "";
    VbosPartitionedStorageOnePartAttributes currentPartition;
    Vector partitionsList = ((VbosPartitionedStorageAttributes)getCurrent()).partitionsList;

    // The header index is moved back by the number of partitions before the loop, which emits one
    // linked header per partition, so the counter is shifted relative to those headers.
    m_currHeaderIndex -= partitionsList.size();
    for (int i=0; i<partitionsList.size(); i++)
    {
      currentPartition = (VbosPartitionedStorageOnePartAttributes)partitionsList.elementAt(i);
      html = html+generateHeader3ForLink(currentPartition.objectName);
      html = html+generatePartitionDetailsReport(currentPartition);
    }
    return html;
  }

  protected String generatePartitionDetailsReport(VbosPartitionedStorageOnePartAttributes vopsopa)
  {
    String html = "";
    html = html+generateHeader3(m_vtosMsgBundle.getMessage("3078", false));
    html = html+startTable();
    html = html+writeTableHeader(m_vtosMsgBundle.getMessage("4020", false));
    html = html+writeTableHeader(m_vtosMsgBundle.getMessage("3615", false));
    html = html+writeTableHeader(m_vtosMsgBundle.getMessage("3077", false));

    // One row per partition column, giving name, datatype and high value; an empty highValueList
    // yields a table with headers only.
    for (int i=0; i < vopsopa.highValueList.size(); i++)
    {
      html = html+startTableRow();
      VbosPartColHValue partColHVal = (VbosPartColHValue) vopsopa.highValueList.elementAt(i);
      html = html+writeTableContent(partColHVal.columnName);
      html = html+writeTableContent(partColHVal.datatype);
      html = html+writeTableContent(partColHVal.highValue);
      html = html+endTableRow();
    }
    html = html+endTable();
    html = html+generateHeader3(m_vtosMsgBundle.getMessage("4100", false));
    html = html+generateStorageReport(vopsopa);
    html = html+generateHeader3(m_vtosMsgBundle.getMessage("4101", false));

    html = html+generateOptionsReport(vopsopa);
    // Statistics appear whenever table stats are initialized; index stats need at least one
    // non-empty last_analyzed date. Both statistics objects must be non-null when index stats are
    // initialized, and table stats take precedence when both flags are set.
    if (tableStatsInitialized || (indexStatsInitialized &&
                                 ((!vopsopa.table_statistics.last_analyzed.equals("")) ||
                                  (!vopsopa.index_statistics.last_analyzed.equals("")))))
    {
      html = html+generateHeader3(m_vtosMsgBundle.getMessage("4450", false));
      if (tableStatsInitialized)
      {
        html = html+generateTableStatisticsReport(vopsopa.table_statistics, false);
      }
      else if (indexStatsInitialized)
      {
        html = html+generateIndexStatisticsReport(vopsopa.index_statistics);
      }
    }
    return html;
  }
  protected String generatePartitionReport()
  {
    String html = "";
    VbosRangePartitionList rpl = ((VbosPartitionedStorageAttributes)getCurrent()).rangePartitionList;
    html = html+startTable();
    for (int i=0; i<rpl.size(); i++)
    {
      VbosOneRangePartition orp = rpl.rangePartitionAtIndex(i);
      html = html+startTableRow();
      html = html+generateLinkForSubObject(orp.partitionName);
      html = html+endTableRow();
    }
    html = html+endTable();
    return html;
  }
  /**
   * Produces the statement text for the command; with EXECUTE the statements run as a side effect
   * and the vector passed on is empty.
   */
  String generateSqlCommands(short command) throws VdbSQLException,
                                                   VdbLostConnectionException,
                                                   VboInsufficientInitException
  {
    return stringifyCommandArray(generateSqlCommandsArray(command));
  }
  Vector generateSqlCommandsArray(short command)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    VbosPartitionedStorageAttributes currentPSA = (VbosPartitionedStorageAttributes)getCurrent();
    VbosOneExchangedPartition currentPartition;
    VbosOneTruncatedPartition currentTrunPartition;
    VbosPartitionIndexOperation partIndexOp;

    Vector cmdVec = new Vector();

    //Partition exchanges
    for (int i=0; i<currentPSA.exchangedPartitionsList.size(); i++)
    {
      currentPartition = (VbosOneExchangedPartition)currentPSA.exchangedPartitionsList.elementAt(i);
      // Unlike the truncate and index statements, names here are not wrapped in double quotes, so
      // mixed-case or special-character names reach the database as typed and are folded or parsed
      // by its normal identifier rules.
      String exchange ="ALTER TABLE " +
                       currentPartition.tableSchema + "." + currentPartition.tableName +
                       " EXCHANGE PARTITION " + currentPartition.partitionName +
                       " WITH TABLE " + currentPartition.nonPartTableSchema + "." +
                       currentPartition.nonPartTableName +
                       ((currentPartition.includingIndexes == true) ?
                        " INCLUDING INDEXES" : " EXCLUDING INDEXES") +
                       ((currentPartition.withValidation == true) ?
                        " WITH VALIDATION" : " WITHOUT VALIDATION");
      // Each generated statement is either run at once or collected for return, never both; with
      // EXECUTE the returned vector stays empty and a failing statement stops the remaining ones,
      // leaving earlier ones already applied.
      if (command == VboDBObjectImpl.EXECUTE)
        executeDDL(exchange);
      else
        cmdVec.addElement(exchange);
    }

    //Partition truncations
    for (int i=0; i<currentPSA.truncatedPartitionsList.size(); i++)
    {
      currentTrunPartition = (VbosOneTruncatedPartition)currentPSA.truncatedPartitionsList.elementAt(i);
      // Schema, table and partition names are double-quoted so their case is kept exactly.
      // Example: schema S, table T, partition P1 with bDropStorage true gives ALTER TABLE "S"."T"
      // TRUNCATE PARTITION "P1" DROP STORAGE.
      String truncate ="ALTER TABLE \"" +
                        getSchemaName() +  "\"" + "." + "\"" + getObjectName() + "\"" +
                       " TRUNCATE PARTITION " + "\"" +  currentTrunPartition.partitionName + "\"" +
                       ((currentTrunPartition.bDropStorage == true) ?
                        " DROP " : " REUSE ") + "STORAGE";
      if (command == VboDBObjectImpl.EXECUTE)
        executeDDL(truncate);
      else
        cmdVec.addElement(truncate);
    }

    //Partition index makeUnusable
    for (int i=0; i<currentPSA.partitionIndexOperationsList.size(); i++)
    {
      partIndexOp = (VbosPartitionIndexOperation)currentPSA.partitionIndexOperationsList.elementAt(i);
      // When bMakeUnusable is true the text is ... MODIFY PARTITION "P1" UNUSABLE LOCAL INDEXES;
      // otherwise it is ... MODIFY PARTITION "P1" REBUILD UNUSABLE LOCAL INDEXES.
      String makeUnusable ="ALTER TABLE \"" +
                            getSchemaName() +  "\"" + "." + "\"" + getObjectName() + "\"" +
                            " MODIFY PARTITION " + "\"" +  partIndexOp.partitionName + "\"" +
                            ((partIndexOp.bMakeUnusable == true) ?
                             " " : " REBUILD ") + "UNUSABLE LOCAL INDEXES";
      if (command == VboDBObjectImpl.EXECUTE)
        executeDDL(makeUnusable);
      else
        cmdVec.addElement(makeUnusable);
    }
    return cmdVec;
  }

  protected String generateTableStatisticsReport(VbosAnalyzeTableStats atStats, boolean bShowFreelists)
  {
    String html = "";

    html = html+startTable();
    
    // Freelist statistics are only shown for databases of version 8.0 or later
    boolean bMISSINGEXPR = false;
    // On a failed version check the flag stays false and the freelist rows are left out, whatever
    // bShowFreelists says.
    try
    {
      bMISSINGEXPR = (compareDBVersionTo("8.0") >= 0);
    }
    catch (VdbLostConnectionException vce) {}
    catch (VdbSQLException vs) {}

    html = html+startTableRow();
    html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5600", false));
    html = html+writeTableContent(atStats.last_analyzed);
    html = html+endTableRow();

    html = html+startTableRow();
    html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5604", false));
    html = html+writeTableContent(atStats.empty_blocks);
    html = html+endTableRow();

    html = html+startTableRow();
    html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5605", false));
    html = html+writeTableContent(atStats.avg_space);
    html = html+endTableRow();

    html = html+startTableRow();
    html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5601", false));
    html = html+writeTableContent(atStats.num_rows);
    html = html+endTableRow();

    html = html+startTableRow();
    html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5602", false));
    html = html+writeTableContent(atStats.sample_size);
    html = html+endTableRow();

    html = html+startTableRow();
    html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5606", false));
    html = html+writeTableContent(atStats.avg_row_len);
    html = html+endTableRow();

    html = html+startTableRow();
    html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5607", false));
    html = html+writeTableContent(atStats.chain_cnt);
    html = html+endTableRow();

    if (bShowFreelists && bMISSINGEXPR)
    {
      html = html+startTableRow();
      html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5608", false));
      html = html+writeTableContent(atStats.avg_space_freelist_blocks);
      html = html+endTableRow();
      html = html+startTableRow();
      html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5609", false));
      html = html+writeTableContent(atStats.num_freelist_blocks);
      html = html+endTableRow();
    }
    html = html+endTable();
    return html;
  }

  public abstract String[][] getAllColumnNameAndType() throws VboInsufficientInitException;

  /**
   * Refreshes the cached allColumnNameAndType from the subclass on every call and returns the
   * first entry of each pair; a null result gives an empty array, never null.
   */
  public String[] getAllColumns() throws VboInsufficientInitException
  {
    allColumnNameAndType = getAllColumnNameAndType();
    String[] columns = null;
    if (allColumnNameAndType != null)
    {
      columns = new String[allColumnNameAndType.length];
      for(int i=0; i < allColumnNameAndType.length; i++)
      {
        columns[i] = allColumnNameAndType[i][0];
      }
    }
    else
    {
      columns = new String[0];
    }
    return columns;
  }

  /**
   * The result has the list's length and is never null; copyInto runs only for a non-empty list,
   * and an element that is not a String makes it throw.
   */
  public String[] getAllHashPartitionColumns() throws VboInsufficientInitException
  {
    checkInit(32);
    
    VbosPartitionedStorageAttributes vtsa = ((VbosPartitionedStorageAttributes)getCurrent());
    int size = vtsa.hashPartitionColumnNamesList.size();
    String[] partCols = new String[size];
    if(size > 0)
      vtsa.hashPartitionColumnNamesList.copyInto(partCols);
    return partCols;
  }

  public String[] getAllPartitionColumns() throws VboInsufficientInitException
  {
    checkInit(32);
    VbosPartitionedStorageAttributes vtsa = ((VbosPartitionedStorageAttributes)getCurrent());
    int size = vtsa.partitionColumnNamesList.size();
    String[] partCols = new String[size];
    if(size > 0)
      vtsa.partitionColumnNamesList.copyInto(partCols);
    return partCols;
  }

  /**
   * Reads partitionColumnNamesList, the same list getAllPartitionColumns uses, so both return the
   * same columns.
   */
  public String[] getAllRangePartitionColumns() throws VboInsufficientInitException
  {
    checkInit(32);
    VbosPartitionedStorageAttributes vtsa = ((VbosPartitionedStorageAttributes)getCurrent());
    int size = vtsa.partitionColumnNamesList.size();
    String[] partCols = new String[size];
    if(size > 0)
      vtsa.partitionColumnNamesList.copyInto(partCols);
    return partCols;
  }
  /**
   * With withMaxValue set, autogenerateRangePartitions runs first and may change the range list
   * before it is copied. The array holds the same partition objects as the list, so changes to its
   * elements show in the current attributes.
   */
  public VbosOneRangePartition[] getAllRangePartitions(boolean withMaxValue)
    throws VboInsufficientInitException
  {
    checkInit(1);
    VbosPartitionedStorageAttributes vtsa = ((VbosPartitionedStorageAttributes)getCurrent());

    if (withMaxValue) autogenerateRangePartitions();
    // rangePartitionList is read through Vector here, so its size and elements come from the
    // Vector methods.
    VbosOneRangePartition[] rangePartitions = new VbosOneRangePartition[((Vector)vtsa.rangePartitionList).size()];
    for (int i=0; i<rangePartitions.length; i++)
    {
      rangePartitions[i] = (VbosOneRangePartition)((Vector)vtsa.rangePartitionList).elementAt(i);
    }
    return rangePartitions;
  }
}
