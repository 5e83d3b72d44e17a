package oracle.sysman.vbo.vbos;

import java.util.Vector;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Base for storage objects split into partitions. It loads the default partition storage, the
 * partition key columns with their datatypes, and per-partition attributes; subclasses supply the
 * actual partition fetch.
 */
public abstract class VbosPartitionedStorageImpl extends VbosStorageImpl 
                                      implements VbosPartitionedStorageOperations {

    /**
     * Set to true in initializeIndexPartitions once any index partition returns a statistics row.
     * Nothing in this class resets it to false, so a later reload with no statistics leaves it
     * true.
     */
    private boolean indexStatsInitialized = false;

    /**
     * This is an array of all the columns used to partition this object
     */
    private String m_partitionIndexColumnArray[] = new String[0]; 

    /**
     * Initializes the cache info.
     * <p>
     * This use the key "PartitionedCacheInfo" in VbosPartitionedStorageSQLList.
     * @see VbosPartitionedStorageSQLList
     */
    private void initialiizeCacheInfo() {

        // Failures here are traced and swallowed rather than rethrown, so a failed cache lookup
        // never aborts the surrounding storage initialization; attr.cache simply keeps its prior
        // value.
        try {
            VbosStorageAttributes attr = 
                                      (VbosStorageAttributes) getCurrent();

            //initialize the sql statement to extract the storage attributes.
            VdbParamList param = new VdbParamList();
            VdbStatement stmt = 
                createStatement(VbosPartitionedStorageSQLList.sqlList.getSQLItem("PartitionedCacheInfo"), 
                                param);
    
            // Parameters are bound positionally, so schema must be added before object name to
            // match the placeholder order of "PartitionedCacheInfo".
            param.addItem(getSchemaName());    //setting the parameters.
            param.addItem(getObjectName());
            
            VdbResultSet rs = executeQuery(stmt);
         
            // With no row, attr.cache is left untouched instead of being reset to false.
            if (rs.next()) {
                // Surrounding blanks are trimmed so a padded "YES" or "Y" still counts as true;
                // every other value, including lowercase, gives false.
                String  cache = rs.getString(1).trim();
                if (cache.equals("YES") || cache.equals("Y"))
                    attr.cache = true;
                else
                    attr.cache = false;
            }
    
            stmt.close();
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                          "initialiizeCacheInfo(): " +
                          "VdbLostConnectionException: " +
                          e.reason);

            VxxtTRACE.stackTrace();
        } catch (VdbSQLException e) {
            VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                          "initialiizeCacheInfo(): " +
                          "VdbSQLException: " +
                          e.reason);

            VxxtTRACE.stackTrace();
        }

    }  // initialiizeCacheInfo

    /**
     * Initializes all the partitions for an equipartitiioned 
     * object.
     * <p>
     * It initializes the following:-
     * <ul>
     * <li>Partition columns for this table.
     * <li>Datatype of each of the columns.
     * <li>All Equi-Partitions.
     * </ul>
     * @exception VboInitFailureException
     */
    public void initializeEquiPartitions(String schemaName,
                                         String partitionedObjectName)
        throws VboInitFailureException {
        // Steps run in a fixed order: key column names first, then one template entry per name,
        // then datatypes for those names, then the partitions that copy the templates. Each step
        // reads what the previous one filled.
        VbosPartitionedStorageAttributes storageAttr =
                       (VbosPartitionedStorageAttributes) getCurrent();

        initializePartitionColumns(schemaName, partitionedObjectName,
                                   storageAttr.partitionColumnNamesList);

        // Template list with one VbosPartColHValue per partition key column, in key order. Only
        // columnName is set here; datatype is filled next and highValue is left for each
        // partition's own copy.
        Vector partColDatatypeAndHV = new Vector();
        int size = storageAttr.partitionColumnNamesList.size();
        for (int i=0; i<size; i++) {
            Object obj = new VbosPartColHValue();
            ((VbosPartColHValue) obj).columnName = 
                   (String) storageAttr.partitionColumnNamesList.elementAt(i);
            partColDatatypeAndHV.addElement(obj);
        }

        initializePartitionColumnDatatype(schemaName, partitionedObjectName,
                                          partColDatatypeAndHV);
        // false is passed as the last argument, whereas the four-argument form passes true.
        initializeTablePartitions(schemaName, partitionedObjectName,
                                  storageAttr.partitionsList,
                                  partColDatatypeAndHV, false);
    }

    /**
     * Initializes the passed in index partition vector, together with
     * the high values and statistics of each partition.
     * @exception VboInitFailureException
     */
    protected void initializeIndexPartitions(String schemaName,
                                             String partitionedObjectName,
                                             Vector partitionList,
                                             Vector partColDatatypeAndHV, 
                                             boolean bIOT)
           throws VboInitFailureException {

        VdbStatement stmt = null;
        VdbStatement stmt2 = null;
        VdbResultSet rs = null;
        VdbParamList param = null;

        try {
            VbosPartitionedStorageAttributes storageAttr =
                       (VbosPartitionedStorageAttributes) getCurrent();

            // The partition type is always recorded as "RANGE" here, whatever the query returns.
            storageAttr.partitionType = "RANGE";

            // Cleared first so repeated calls replace the caller's list instead of appending
            // duplicates.
            partitionList.removeAllElements();

            param = new VdbParamList();
            param.addItem(schemaName);
            param.addItem(partitionedObjectName);
    
            stmt = createStatement(VbosPartitionedStorageSQLList.sqlList.getSQLItem(
                                     "GetIndexPartitionDetails"), param);
            rs = executeQuery(stmt);
            
            // One row per index partition. Row columns 1 to 16 map to fixed fields below, so the
            // column order of "GetIndexPartitionDetails" must not change without updating these
            // indexes.
            while (rs.next()) {
                Object obj = new VbosPartitionedStorageOnePartAttributes();
    
                ((VbosPartitionedStorageOnePartAttributes) obj).bIOT =
                    bIOT;
                ((VbosPartitionedStorageOnePartAttributes) obj).bCreating =
                    false;
                ((VbosPartitionedStorageOnePartAttributes) obj).schemaName =
                    schemaName;
                ((VbosPartitionedStorageOnePartAttributes) obj).
                    partitionedObjectName =
                    partitionedObjectName;
                ((VbosPartitionedStorageOnePartAttributes) obj).objectName =
                    rs.getString(1);
                ((VbosPartitionedStorageOnePartAttributes) obj).name = 
                     ((VbosPartitionedStorageOnePartAttributes) obj).
                                 schemaName + "." +
                     ((VbosPartitionedStorageOnePartAttributes) obj).
                                 partitionedObjectName + "." +
                     ((VbosPartitionedStorageOnePartAttributes) obj).objectName;

                String highValueString = rs.getString(2);
                // Each parsed high value is matched by position to the partition key column at the
                // same index in partColDatatypeAndHV.
                String[] highValues = 
                    VbosOnePartitionImpl.parseHighValuesString(highValueString);
                
                // Every partition gets fresh VbosPartColHValue copies rather than the shared
                // template entries, so one partition's high values never overwrite another's. For
                // example, with key columns (A, B) and highValues {"10"}, the copies are A="10"
                // and B="". Parsed values beyond the number of key columns are dropped.
                for (int i=0; i < partColDatatypeAndHV.size(); i++) {
                    Object partColHValue = partColDatatypeAndHV.elementAt(i);
                    Object partColHValNew = new VbosPartColHValue();
                    ((VbosPartColHValue) partColHValNew).columnName =
                        ((VbosPartColHValue) partColHValue).columnName;
                    ((VbosPartColHValue) partColHValNew).datatype =
                        ((VbosPartColHValue) partColHValue).datatype;
                    // A partition with fewer high values than key columns gets an empty string,
                    // not null, for the missing positions.
                    if (i < highValues.length) {
                        ((VbosPartColHValue) partColHValNew).highValue =
                            highValues[i];
                    } else {
                        ((VbosPartColHValue) partColHValNew).highValue = "";
                    }
                    ((VbosPartitionedStorageOnePartAttributes) obj).
                        highValueList.addElement(partColHValNew);
                }

                ((VbosPartitionedStorageOnePartAttributes) obj).tablespace = 
                    rs.getString(3);
                ((VbosPartitionedStorageOnePartAttributes) obj).freeLists = 
                    rs.getInt(5);
                ((VbosPartitionedStorageOnePartAttributes) obj).iniTrans = 
                    rs.getInt(6);
                ((VbosPartitionedStorageOnePartAttributes) obj).maxTrans = 
                    rs.getInt(7);
                ((VbosPartitionedStorageOnePartAttributes) obj).iniExtent = 
                    rs.getInt(8);
                ((VbosPartitionedStorageOnePartAttributes) obj).
                    iniExtentUnit = 2;
                ((VbosPartitionedStorageOnePartAttributes) obj).nextExtent = 
                    rs.getInt(9);
                ((VbosPartitionedStorageOnePartAttributes) obj).
                    nextExtentUnit = 2;
                ((VbosPartitionedStorageOnePartAttributes) obj).minExtent = 
                    rs.getInt(10);
                ((VbosPartitionedStorageOnePartAttributes) obj).
                    maxExtentUnlimited = false;
                ((VbosPartitionedStorageOnePartAttributes) obj).maxExtent = 
                    rs.getInt(11);
                ((VbosPartitionedStorageOnePartAttributes) obj).pctIncrease = 
                    rs.getInt(12);
                ((VbosPartitionedStorageOnePartAttributes) obj).pctFree =
                    rs.getInt(13);
                ((VbosPartitionedStorageOnePartAttributes) obj).numOfRows =
                    rs.getString(14); 
                // A null row count or block count from the row is stored as "0" so later readers
                // of these strings need no null check.
                if (((VbosPartitionedStorageOnePartAttributes) obj).
                                                    numOfRows == null)
                    ((VbosPartitionedStorageOnePartAttributes) obj).numOfRows 
                                                                    = "0";
                ((VbosPartitionedStorageOnePartAttributes) obj).numOfBlocks =
                    rs.getString(15); 
                if (((VbosPartitionedStorageOnePartAttributes) obj).
                                                    numOfBlocks == null)
                    ((VbosPartitionedStorageOnePartAttributes) obj).numOfBlocks
                                                                  = "0";
                // Only the exact string "YES" sets logging; any other value clears it.
                String transLogging = rs.getString(16);
                if (transLogging.equals("YES")) 
                    ((VbosPartitionedStorageOnePartAttributes) obj).logging = true;
                else
                    ((VbosPartitionedStorageOnePartAttributes) obj).logging = false;

                /**
                 * Setting the statistics information for index partition.
                 */
                param = new VdbParamList();
                // The third parameter narrows the statistics query to this one partition, so a
                // separate statement is opened per row. Order must match "IndexStatsiticsO8".
                param.addItem(schemaName);
                param.addItem(partitionedObjectName);
                param.addItem(((VbosPartitionedStorageOnePartAttributes) obj).objectName);

                stmt2 = createStatement(VbosOnePartitionSQLList.sqlList.getSQLItem(
                        "IndexStatsiticsO8"), param);
                VdbResultSet rs1 = executeQuery(stmt2);

                // When no statistics row exists, index_statistics keeps whatever defaults the new
                // object has. When a row exists, each null column becomes "" so the fields are
                // never null.
                if (rs1.next()) {
                    ((VbosPartitionedStorageOnePartAttributes) obj).index_statistics.
                    				last_analyzed = ((null == rs1.getString(1)) ? ""
                    						: rs1.getString(1));

                    ((VbosPartitionedStorageOnePartAttributes) obj).index_statistics.
                    				blevel = ((null == rs1.getString(2)) ? ""
                    						: rs1.getString(2));

                    ((VbosPartitionedStorageOnePartAttributes) obj).index_statistics.
                    				distinct_keys = ((null == rs1.getString(3)) ? ""
                    						: rs1.getString(3));

                    ((VbosPartitionedStorageOnePartAttributes) obj).index_statistics.
                    				clustering_factor = ((null == rs1.getString(4)) ? ""
                    						: rs1.getString(4));

                    ((VbosPartitionedStorageOnePartAttributes) obj).index_statistics.
                    				leaf_blocks = ((null == rs1.getString(5)) ? ""
                    						: rs1.getString(5));

                    ((VbosPartitionedStorageOnePartAttributes) obj).index_statistics.
                    				avg_leaf_blocks_per_key = ((null == rs1.getString(6)) ? ""
                    						: rs1.getString(6));

                    ((VbosPartitionedStorageOnePartAttributes) obj).index_statistics.
                    				avg_data_blocks_per_key = ((null == rs1.getString(7)) ? ""
                    						: rs1.getString(7));

                    ((VbosPartitionedStorageOnePartAttributes) obj).index_statistics.
                    				num_rows = ((null == rs1.getString(8)) ? ""
                    						: rs1.getString(8));

                    ((VbosPartitionedStorageOnePartAttributes) obj).index_statistics.
                    				sample_size = ((null == rs1.getString(9)) ? ""
                    						: rs1.getString(9));
                	indexStatsInitialized = true;
                }
                // stmt2 is nulled right after closing so the finally block does not close it a
                // second time. While the statement is open, a failure leaves it non-null for
                // finally to close.
                stmt2.close();
                stmt2 = null;
                   
                // Partitions are appended in the order the query returns them; that order becomes
                // original_position below.
                partitionList.addElement(obj);
            }

            // Nulled after the close for the same reason as stmt2: finally only closes statements
            // still open after a failure.
            stmt.close();
            stmt = null;

            // Record each partition's original position
            int partListSize = partitionList.size();
            // Numbering happens only after the whole list is built, so each partition's
            // original_position equals its load index (0, 1, 2 ...). Callers can then detect
            // reordering later.
            for (int i=0; i < partListSize; i++) {
                VbosPartitionedStorageOnePartAttributes partAttrib = 
                    (VbosPartitionedStorageOnePartAttributes) partitionList.elementAt(i);
                partAttrib.original_position = i;
            }
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                          "initializeIndexPartitions(): " +
                          "VdbLostConnectionException: " +
                          e.reason);

            VxxtTRACE.stackTrace();
            // Both database failure types are converted to VboInitFailureException, keeping the
            // database error and appending the reason to message "1508".
            throw new VboInitFailureException(e.oracleError, 
                  vboMsgBundle.getMessage("1508", true) +
                  e.reason, new String[]{});
        } catch (VdbSQLException e) {
            VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                          "initializeIndexPartitions(): " +
                          "VdbSQLException: " +
                          e.reason);

            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, 
                  vboMsgBundle.getMessage("1508", true) +
                  e.reason, new String[]{});
        } finally {
            // Each close is guarded separately so a failing close of one statement cannot skip
            // closing the other or hide the original exception.
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (Exception ignore) {
                    VxxtTRACE.stackTrace();
                }
            }
            if (stmt2 != null) {
                try {
                    stmt2.close();
                } catch (Exception ignore) {
                    VxxtTRACE.stackTrace();
                }
            }

        }
    }  // initializeIndexPartitions

    /**
     * This method fills up "DATATYPE" for each "partColDatatypeAndHV".
     */
    protected void initializePartitionColumnDatatype(String schemaName,
                                   String tableName, Vector partColDatatypeAndHV)
        throws VboInitFailureException {
        // A null list tells the four-argument form to query the column datatypes itself.
        initializePartitionColumnDatatype(schemaName, tableName,
                                          partColDatatypeAndHV, null);
    }

    /**
     * This method fills up "DATATYPE" for each "partColDatatypeAndHV".
     */
    protected void initializePartitionColumnDatatype(String schemaName,
                   String tableName, Vector partColDatatypeAndHV,
                   Vector columnDatatypeList) throws VboInitFailureException {
        // columnDatatypeList, when given, is a flat list of alternating name and datatype strings,
        // such as [A, NUMBER, B, DATE]. A null or empty list triggers a query that builds the same
        // layout, which lets callers reuse one lookup across calls.
        int size = partColDatatypeAndHV.size();
        VdbStatement stmt = null;
        Vector colDataHV = columnDatatypeList;

        try {
            if (colDataHV == null || colDataHV.size() == 0) {

                //initializing the sql statement to get all the columns.
                VdbParamList param = new VdbParamList();
                param.addItem(schemaName);
                param.addItem(tableName);

                stmt = createStatement(VbosPartitionedStorageSQLList.sqlList.getSQLItem("GetColumnDatatype"),
                                       param);
                VdbResultSet rs = executeQuery(stmt);

                colDataHV = new Vector();
                while (rs.next()) {
                    // Two elements per column (name, then datatype) keep the flat pair layout that
                    // the j+=2 loop below relies on.
                    colDataHV.addElement(rs.getString(1));
                    colDataHV.addElement(rs.getString(2));
                }

                stmt.close();
            }

            for (int i=0; i<size; i++) {
                Object partColDataHV =
                                 partColDatatypeAndHV.elementAt(i);
                int sizeDataHV = colDataHV.size();
                // Stepping by two visits only name positions. A column with no match keeps its
                // previous datatype, and the first match wins if a name appears twice.
                for (int j=0; j<sizeDataHV; j+=2) {
                    if ((((VbosPartColHValue) partColDataHV).columnName).
                                equals(colDataHV.elementAt(j))) {
                        ((VbosPartColHValue) partColDataHV).datatype =
                                 (String) colDataHV.elementAt(j+1);
                        break;   
                    }
                }
            }
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                          "initializePartitionColumnDatatype(): " +
                          "VdbLostConnectionException: " +
                          e.reason);

            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, 
                  vboMsgBundle.getMessage("1508", true) +     
                  e.reason, new String[]{});
        } catch (VdbSQLException e) {
            VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                          "initializePartitionColumnDatatype(): " +
                          "VdbSQLException: " +
                          e.reason);

            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, 
                  vboMsgBundle.getMessage("1508", true) +     
                  e.reason, new String[]{});
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (Exception ignore) {
                    VxxtTRACE.stackTrace();
                }
            }
        }
    }  // initializePartitionColumnDatatype

    /**
     * This method gets all the column names used to partition for this
     * partitioned object.
     */
    protected void initializePartitionColumns(String schemaName,
                               String partitionedObjectName, Vector columnList)
         throws VboInitFailureException {

        VdbStatement stmt = null;
        VdbResultSet rs = null;
        VdbParamList param = null;

        try {
            // The caller's vector is cleared and refilled in place, so callers holding a reference
            // see the new column list.
            columnList.removeAllElements();

            VbosPartitionedStorageAttributes storageAttr =
                       (VbosPartitionedStorageAttributes) getCurrent();

            //initializing the sql statement to get all partition columns.
            param = new VdbParamList();
            param.addItem(schemaName);
            param.addItem(partitionedObjectName);

            stmt = createStatement(VbosPartitionedStorageSQLList.sqlList.getSQLItem("GetPartitionColumns"),
                                   param);
            rs = executeQuery(stmt);

            while (rs.next()) { 
                columnList.addElement(rs.getString(1));
            }

            // An empty result leaves m_partitionIndexColumnArray as it was instead of replacing it
            // with an empty array.
            if (columnList.size() > 0) {
               m_partitionIndexColumnArray = new String[columnList.size()];
               columnList.copyInto(m_partitionIndexColumnArray);
            }
            stmt.close();
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                          "initializePartitionColumns(): " +
                          "VdbLostConnectionException: " +
                          e.reason);

            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, 
                  vboMsgBundle.getMessage("1508", true) +
                  e.reason, new String[]{});
        } catch (VdbSQLException e) {
            VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                          "initializePartitionColumns(): " +
                          "VdbSQLException: " +
                          e.reason);

            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, 
                  vboMsgBundle.getMessage("1508", true) +
                  e.reason, new String[]{});
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (Exception ignore) {
                    VxxtTRACE.stackTrace(); 
                }
            }
        }
    }  // initializePartitionColumns

    /**
     * Initializes the partitioning storage(i.e. default storage, 
     * logging and cache info).
     * <p>
     * @exception VboInitFailureException
     */
    private void initializePartitionedStorage() throws VboInitFailureException{

        // The SQL text for "PartitionedStorageInfo" is assembled from substitution strings. Their
        // order is fixed: the pct column name, then the logging fragment, then whatever
        // getPrtnStrgSubs adds.
        VbosStorageAttributes attr =
            (VbosStorageAttributes) getCurrent();

        try {
            //initilaize the sql statement to get the default storage,
            //logging and cache info.
            VdbParamList param = new VdbParamList();
            int availStorageParams = availStorageParams();
    
            // Bit 8 of availStorageParams chooses which column fills the first substitution. It
            // also decides below whether row column 7 is read as pctUsed.
            if ((availStorageParams & 8) > 0)
                param.addItem("def_pct_used");
            else
                param.addItem("def_pct_free");
    
            // With bit 0x8000 clear, an empty fragment is substituted so the select list has no
            // logging column. Row column 10 is then read only when the bit is set.
            if ((availStorageParams & 0x8000) > 0)
                param.addItem(" , def_logging ");
            else
                param.addItem("");

            // Cache info uses its own statement and swallows its own errors, so it cannot stop the
            // rest of this method.
            initialiizeCacheInfo(); //Initialize the cache info.

            // fill up the remaining substitution strings
            getPrtnStrgSubs(param);
        
            VdbStatement stmt = 
               createStatement(VbosPartitionedStorageSQLList.sqlList.getSQLItem("PartitionedStorageInfo"), 
                               param);
    
            VdbResultSet rs = executeQuery(stmt);
         
            // With no row, all attributes keep their previous values; the -1 defaults below are
            // applied only when a row exists.
            if (rs.next()) {
                int blockSize = getBlockSize();

                //initializing initial extent
                String  iniExtentStr = rs.getString(1);

                // -1 marks "not set" and is kept when the value is null, empty, "DEFAULT" or not
                // an integer.
                attr.iniExtent = -1;
                attr.iniExtentUnit = 2;
 
                if (iniExtentStr != null && !iniExtentStr.equals("") && 
                                     !iniExtentStr.equals("DEFAULT")) {
                    try {
                        attr.iniExtent = Integer.parseInt(iniExtentStr);
                        // The row value is multiplied by blockSize and scaled by 1024 for unit 2,
                        // or by 1024*1024 for unit 4. With blockSize 8192 the cutoff is
                        // 104857600/8192 = 12800. A value of 1000 gives 1000*8192/1024 = 8000 in
                        // unit 2, and 12800 gives 12800*8192/1048576 = 100 in unit 4.
                        if (attr.iniExtent >= (100*1024*1024)/blockSize) {
                            // Values of at least 104857600 are divided before multiplying, which
                            // keeps the intermediate product within int range. This truncates:
                            // 209715200/1048576*8192 = 1638400.
                            if (attr.iniExtent >= 100*1024*1024)
                                attr.iniExtent = (attr.iniExtent/1024/1024)
                                                             * blockSize;
                            else
                                attr.iniExtent = (attr.iniExtent*blockSize)
                                                             /1024/1024;
                            attr.iniExtentUnit = 4;
                        } else { 
                            attr.iniExtent = (attr.iniExtent*blockSize)/1024;
                        }
                    } catch(NumberFormatException ignore) {
                        VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                                      "initializePartitionedStorage(): " +
                                      "NumberFormatException: " +
                                      ignore.getMessage());

                        VxxtTRACE.stackTrace();
                    }
                }//if

                //initializing next extent
                String nextExtentStr = rs.getString(2);

                // The same rules as the initial extent apply: -1 when absent, the same blockSize
                // scaling, and the same 100*1024*1024 cutoff selecting unit 4.
                attr.nextExtent = -1;
                attr.nextExtentUnit = 2;
 
                if (nextExtentStr != null && !nextExtentStr.equals("") && 
                                      !nextExtentStr.equals("DEFAULT")) {

                    try {
                        attr.nextExtent = Integer.parseInt(nextExtentStr);
                        if (attr.nextExtent >= (100*1024*1024)/blockSize) {
                            if (attr.nextExtent >= 100*1024*1024)
                                attr.nextExtent = (attr.nextExtent/1024/1024)
                                                              * blockSize;
                            else
                                attr.nextExtent = (attr.nextExtent*blockSize)
                                                             /1024/1024;
                            attr.nextExtentUnit = 4;
                        } else {
                            attr.nextExtent = (attr.nextExtent * blockSize)/1024;
                        }
                    } catch (NumberFormatException ignore) {
                        VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                                      "initializePartitionedStorage(): " +
                                      "NumberFormatException: " +
                                      ignore.getMessage());

                        VxxtTRACE.stackTrace();
                    }
                }//if

                //initializing pctincrease
                String pctIncreaseStr = rs.getString(3);

                // The remaining counts are stored unscaled, and each one stays -1 when the column
                // is null, empty, "DEFAULT" or unparsable.
                attr.pctIncrease = -1;
 
                if (pctIncreaseStr != null && !pctIncreaseStr.equals("") && 
                                        !pctIncreaseStr.equals("DEFAULT")) {
                    try {
                        attr.pctIncrease = Integer.parseInt(pctIncreaseStr);
                    } catch(NumberFormatException ignore) {
                        VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                                      "initializePartitionedStorage(): " +
                                      "NumberFormatException: " +
                                      ignore.getMessage());

                        VxxtTRACE.stackTrace();
                    }
                }//if
            
                //initializing minextent
                String minExtentStr = rs.getString(4);
                            
                attr.minExtent = -1;
 
                if (minExtentStr != null && !minExtentStr.equals("") && 
                                       !minExtentStr.equals("DEFAULT")) {

                    try {
                        attr.minExtent = Integer.parseInt(minExtentStr);
                    } catch(NumberFormatException ignore) {
                        VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                                      "initializePartitionedStorage(): " +
                                      "NumberFormatException: " +
                                      ignore.getMessage());

                        VxxtTRACE.stackTrace();
                    }
                }//if
            
                //initializing maxextent
                attr.maxExtentUnlimited = false;
                String maxExtentStr = rs.getString(5);
                
                attr.maxExtent = -1;
 
                if (maxExtentStr != null && !maxExtentStr.equals("") && 
                                      !maxExtentStr.equals("DEFAULT")) {
                    try {
                        attr.maxExtent = Integer.parseInt(maxExtentStr);
                    } catch (NumberFormatException ignore) {
                        VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                                      "initializePartitionedStorage(): " +
                                      "NumberFormatException: " +
                                      ignore.getMessage());

                        VxxtTRACE.stackTrace();
                    }
                }//if

                //initializing pctfree
                String pctFreeStr = rs.getString(6);

                attr.pctFree = -1;

                if (pctFreeStr != null && !pctFreeStr.equals("") && 
                                       !pctFreeStr.equals("DEFAULT")) {

                    try {
                        attr.pctFree = Integer.parseInt(pctFreeStr);
                    } catch (NumberFormatException ignore) {
                        VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                                      "initializePartitionedStorage(): " +
                                      "NumberFormatException: " +
                                      ignore.getMessage());

                        VxxtTRACE.stackTrace();
                    }
                }//if
            
                //initializing pctused
                if ((availStorageParams & 8) > 0) {
                    // Column 7 holds pct used only when bit 8 selected it above; otherwise pctUsed
                    // is forced to -1.
                    String pctUsedStr = rs.getString(7);
            
                    attr.pctUsed = -1;

                    if (pctUsedStr != null && !pctUsedStr.equals("") && 
                                           !pctUsedStr.equals("DEFAULT")) {

                        try {
                            attr.pctUsed = Integer.parseInt(pctUsedStr);
                        } catch (NumberFormatException ignore) {
                            VxxtTRACE.out("VbosPartitionedStorageImpl." + 
                                          "java: " +
                                          "initializePartitionedStorage()" +
                                          ": NumberFormatException: " +
                                          ignore.getMessage());

                            VxxtTRACE.stackTrace();
                        }
                    }//if
                } else {
                    attr.pctUsed = -1;
                }
            
                //initializing initrans
                String iniTransStr = rs.getString(8);
            
                attr.iniTrans = -1;

                if (iniTransStr != null && !iniTransStr.equals("") && 
                                        !iniTransStr.equals("DEFAULT")) {

                    try {
                        attr.iniTrans = Integer.parseInt(iniTransStr);
                    } catch (NumberFormatException ignore) {
                        VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                                      "initializePartitionedStorage(): " +
                                      "NumberFormatException: " +
                                      ignore.getMessage());

                        VxxtTRACE.stackTrace();
                    }
                }//if

                //initializing maxtrans
                String maxTransStr = rs.getString(9);

                attr.maxTrans = -1;

                if (maxTransStr != null && !maxTransStr.equals("") && 
                                    !maxTransStr.equals("DEFAULT")) {

                    try {
                        attr.maxTrans = Integer.parseInt(maxTransStr);
                    } catch (NumberFormatException ignore) {
                        VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                                      "initializePartitionedStorage(): " +
                                      "NumberFormatException: " +
                                      ignore.getMessage());

                        VxxtTRACE.stackTrace();
                    }
                }//if

                //initializing logging 
                if ((availStorageParams & 0x8000) > 0) {
                    // Column 10 exists only when the logging fragment was substituted in, so it is
                    // read under the same bit test. Only "YES" sets logging to true.
                    String  logging = rs.getString(10);
                    if (logging.equals("YES"))
                        attr.logging = true;
                    else 
                        attr.logging = false;
                }
            }//if
    
            stmt.close();
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                          "initializePartitionedStorage(): " +
                          "VdbLostConnectionException: " +
                          e.reason);

            VxxtTRACE.stackTrace();
            // A database failure stops initialization with VboInitFailureException carrying the
            // database error and message "1508".
            throw new VboInitFailureException(e.oracleError, 
                  vboMsgBundle.getMessage("1508", true) +
                  e.reason, new String[]{});
        } catch (VdbSQLException e) {
            VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                          "initializePartitionedStorage(): " +
                          "VdbSQLException: " +
                          e.reason);

            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, 
                  vboMsgBundle.getMessage("1508", true) +
                  e.reason, new String[]{});
        }
    }  //initializePartitionedStorage

    /**
     * Fetches the set of partitions for this object; implemented by
     * subclasses.
     *
     * @exception VboInitFailureException
     */
    protected abstract void initializePartitions() 
                                           throws VboInitFailureException;

    /**
     * Initializes the passed in partition vector, passing true as the
     * extra flag of the five-argument form.
     */
    protected void initializeTablePartitions(String schemaName,
                                             String tableName,
                                             Vector partitionList,
                                             Vector partColDatatypeAndHV)
           throws VboInitFailureException {

        // This form always passes true as the final flag, unlike initializeEquiPartitions, which
        // passes false.
        initializeTablePartitions(schemaName, tableName, partitionList, 
                                  partColDatatypeAndHV, true);
    }
}
