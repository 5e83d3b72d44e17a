package oracle.sysman.vbo.vbos;

import java.util.Vector;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosTableImpl extends VbosPartitionedStorageImpl implements VbosTableOperations
{

    private         VbosTableAttributes     original;
    private         VbosTableAttributes     current;

    private         String iotSchema;
    private         String iotName;
    private         String indexName;
    private         boolean m_bUserDefinedTypePresent = false;
    private         String [] internalXMLTypeLob = null;

    private boolean initRelationalTable
    (
        boolean isVersion80,
        VdbParamList params,
        boolean objectColumnsOption,
        boolean isVersion81
    )
        throws VdbSQLException, VdbLostConnectionException
    {
        VdbResultSet    rs;
        VdbStatement    stmt;

        if(isVersion80)
        {
            VdbParamList paramList = new VdbParamList();
            for(int i=0; i<params.numParams(); i++)
                paramList.addItem(params.getItem(i));
            paramList.addItem(getSchemaName());
            paramList.addItem(getObjectName());
            stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TablespaceCacheInfo08"), paramList);
        }
        else
        {
            stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TablespaceCacheInfo07"), params);
        }
        rs = executeQuery(stmt);
        // No row means the relational query found nothing, and false makes initializeGeneral fall
        // back to initObjectTable; columns and constraints-related state are then left untouched
        // here.
        if(rs.next())
        {
            /* initialize object's cache-related and tablespace-related properties */
            VbosTableAttributesInitHelper.initializeTablespaceCacheInfo(rs,current,isVersion80,vboMsgBundle);

            stmt.close();
            stmt = null;

            // Only 8.0 and later take the cache query with schema and object name appended after
            // the shared parameters; a copy is built so the caller's two-item list stays unchanged
            // for the later column, IOT and object-table queries.
            if (current.partitionFlag == 1)
            {
                if (current.bIOT)
                {
                    stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TablespaceInfoPartitionedIOT"), params);
                }
                else
                {
                    stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TablespaceInfoPartitionedTable"),params);
                }

                rs = executeQuery(stmt);
                if (rs.next())
                    VbosTableAttributesInitHelper.initPartitionTablespaceInfo(rs,current,vboMsgBundle);
                stmt.close();
                stmt = null;
            }

            if(objectColumnsOption == true)
            {
                stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableColumnsObjectsOption2"), params);
            }
            else
            {
                stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableColumns"), params);
            }

            rs = executeQuery(stmt);
    
            // Columns are cleared and the flag reset before the loop so a repeated initialization
            // does not append duplicates or keep a stale user-defined-type result.
            current.columns.removeAllColumns();
            m_bUserDefinedTypePresent=false;
            while(rs.next())
            {
                // The flag is OR-ed across rows, so it ends true if any single column reports a
                // user-defined type and false for a table with no column rows.
                m_bUserDefinedTypePresent |=VbosTableAttributesInitHelper.initializeTabColumns(rs,current,objectColumnsOption,rs.getString(7),isVersion80,isVersion81);
            }
            stmt.close();

            // Ref columns are only looked up when the object-column query variant was used.
            if(objectColumnsOption)
                initRefColumns();

            initCharColumns();

            return true;
        }

        // Reached only when the first query returned no row; the statement is closed here because
        // the success path has already returned.
        stmt.close();

        return false;
    }
 
    /**
     * Adds XMLType internal LOB attributes that are not yet listed among the LOB column names; a
     * null name vector counts as empty, so every attribute is then added.
     */
    private   void initXMLTypeLobColumns(boolean setVDBObjectOriginal) throws VboInitFailureException
    {
        VbosLobImpl cachedLobImpl = getCachedLobImpl();
        Vector vecLobAttrs = cachedLobImpl.initXMLTypeLobColumns(getObjectName(),getSchemaName());
        int nSize = vecLobAttrs.size();
        Vector vecNewLobColNames = new Vector();
        Vector lobColVector = getLobColVector(true);
        int lobColLen = 0;
        if(lobColVector != null)
        {
            lobColLen = lobColVector.size();
        }
        int nFound = 0;
        for(int i=0; i<nSize; i++)
        {
            nFound = 0;
            VbosLobAttributes lobAttr = (VbosLobAttributes)vecLobAttrs.elementAt(i) ;
            // check whether the xmltype lob column is already known; collect the names of new ones
            for(int j=0; j<lobColLen; j++)
                if(((String)(lobColVector.elementAt(j))).equals(lobAttr.m_name))
                {
                    nFound=1;
                    break;
                }
            if(nFound == 0)
            {
                vecNewLobColNames.addElement(lobAttr.m_name);
                current.m_lobAttributeList.addElement(lobAttr);
                // original gets a clone rather than the same object, so later edits to current's
                // entry do not show in original.
                if(setVDBObjectOriginal)
                    original.m_lobAttributeList.addElement(lobAttr.clone());
            }
        }
        // keep the new column names in a data member array
        int nNewsSize = vecNewLobColNames.size();
        // Replaced on every call and holds only the names added by this call; it is an empty array
        // when nothing new was found.
        internalXMLTypeLob = new String[nNewsSize];
        for(int i=0; i<nNewsSize; i++)
           internalXMLTypeLob[i] = (String)vecNewLobColNames.elementAt(i);
    }

    private void initializeAsmPartitionInfo() throws VboInitFailureException
    {
        VdbStatement stmt = null;
        VdbParamList params;

        try
        {
            int rowSizeTo = compareDBVersionTo("8.1");
            // Below 8.1 nothing is queried and the partition info keeps its prior values.
            if (rowSizeTo < 0)
                return;
            
            params = new VdbParamList();
            params.addItem(getSchemaName());
            params.addItem(getObjectName());
            stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("PartitionTypeInfo_O81"),params);
            VdbResultSet rs = executeQuery(stmt);
            if(rs.next())
            {
                VbosTableAttributesInitHelper.initializeAsmPartitionInfo(rs,current);
            }
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeAsmPartitionInfo(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw(new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{}));
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeAsmPartitionInfo(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw(new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508", true)+ e.reason, new String[]{}));
        }
        finally
        {
            if(stmt != null)
                try
                {
                    stmt.close();
                }
                catch(Exception e){}
        }
    }

    private void initializeClusterDetails() throws VboInitFailureException
    {
        // Defaults to the table's own schema, so the value is set even without the extra
        // privileges or when the query returns no row.
        current.clusterSchema = getSchemaName();

        if (getSession().hasAdditionalDbappsPrivs())
        {
            VdbStatement stmt = null;
            VdbParamList params;
    
            try
            {
                params = new VdbParamList();
                params.addItem(getSchemaName());
                params.addItem(getObjectName());
                int rowSizeTo = compareDBVersionTo("8.0");
                if (rowSizeTo >= 0)
                    stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableCluster_O8"), params);
                else
                    stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableCluster_O7"), params);
    
                VdbResultSet rs = executeQuery(stmt);
                if(rs.next())
                {
                    VbosTableAttributesInitHelper.initializeClusterDetails(rs,current);
                }
            }
            catch(VdbLostConnectionException e)
            {
                VxxtTRACE.out("VbosTableImpl.java: initializeClusterDetails(): VdbLostConnectionException: " + e.reason);
                VxxtTRACE.stackTrace();
                throw(new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{}));
            }
            catch(VdbSQLException e)
            {
                VxxtTRACE.out("VbosTableImpl.java: initializeClusterDetails(): VdbSQLException: " + e.reason);
                VxxtTRACE.stackTrace();
                throw(new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{}));
            }
            finally
            {
                if(stmt != null)
                    try
                    {
                        stmt.close();
                    }
                    catch(Exception e){}
            }
        }


        // Cluster columns are initialized whether or not the privileged query ran.
        initializeTableClusterColumns();
    }

    private void initializeConstraintColumns() throws VboInitFailureException
    {
        VdbResultSet rs = null;
        VdbStatement stmt = null;
        VdbParamList params = null;

        try
        {
            params = new VdbParamList();
            params.addItem(getSchemaName());
            params.addItem(getObjectName());

            // The count query runs first; its rows reach initializeConstraintStringArrays before
            // any column rows are read by the two queries below, which reuse the same schema and
            // name parameters.
            stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("GetNumColsInConstraints"), params);
            rs = executeQuery(stmt);
            while(rs.next())
                VbosTableAttributesInitHelper.initializeConstraintStringArrays(rs,current);
            stmt.close();

            stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("AllConstraintsColumns"), params);
            rs = executeQuery(stmt);
            while(rs.next())
                VbosTableAttributesInitHelper.initializeTableConstraintCol(rs, current);
            stmt.close();

            stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("GetRefdColsInConstraints"), params);
            rs = executeQuery(stmt);
            while(rs.next())
                VbosTableAttributesInitHelper.initializeRefdConstraintCol(rs, current);
            stmt.close();
        }
        catch ( VdbLostConnectionException e )
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeConstraintColumns(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw(new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{}));
        }
        catch( VdbSQLException e )
        {
            e.printStackTrace();
            VxxtTRACE.out("VbosTableImpl.java: initializeConstraintColumns(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw(new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{}));
        }
    }

    /* Collects the table's constraints from the database; if the first query
     * fails, the variant with system generated checks is used.
     */
    private void initializeConstraints(int operators) throws VboInitFailureException
    {
        boolean rowSizeTo80 = false;
        boolean rowSizeTo81 = false;
        VdbStatement stmt = null;
        VdbParamList params = null;

        try
        {
            params = new VdbParamList();
            params.addItem(getSchemaName());
            params.addItem(getObjectName());
            
            // A failed version check is only traced; both flags then stay false and the oldest
            // query variants are used.
            try
            {
                rowSizeTo80  = compareDBVersionTo("8.0") >= 0;
                rowSizeTo81  = compareDBVersionTo("8.1") >= 0;
            }
            catch(VdbLostConnectionException e)
            {
                VxxtTRACE.out("VbosTableImpl.java: initializeConstraints(): VdbLostConnectionException: " + e.reason);
                VxxtTRACE.stackTrace();
            }
            catch(VdbSQLException e)
            {
                VxxtTRACE.out("VbosTableImpl.java: initializeConstraints(): VdbSQLException: " + e.reason);
                VxxtTRACE.stackTrace();
            }

            if(rowSizeTo81)
            {
                stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableConstraints81"), params);
            }
            else if(rowSizeTo80)
            {
                stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableConstraints80"), params);
            }
            else
            {
                stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableConstraints"), params);
            }

            VdbResultSet rs = null;
            
            // Any failure of the first query, not only a SQL error, switches to the
            // WithSysGenChecks variant for the same version; a failure of that second query
            // propagates to the handlers below.
            try 
            {
                rs = executeQuery(stmt);      
            } catch (Exception e) {
                 stmt.close();
                 if(rowSizeTo81)
                 {
                     stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableConstraints81WithSysGenChecks"), params);
                 }
                 else if(rowSizeTo80)
                 {
                     stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableConstraints80WithSysGenChecks"), params);
                 }
                 else
                 {
                     stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableConstraintsWithSysGenChecks"), params);
                 }
                 rs = executeQuery(stmt);
             }
                

            // The list is cleared only after a result set has been obtained, so a failed query
            // leaves the previously loaded constraints in place.
            current.constraints.removeAllConstraints();

            while (rs.next())
            {
                // Column 3 is passed separately as the constraint name alongside the full row.
                String constraintName = rs.getString(3);
                VbosTableAttributesInitHelper.initializeConstraints(rs, current, rowSizeTo80, getSession(), constraintName, rowSizeTo81);
            }
            
            stmt.close();
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeConstraints(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw(new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{}));
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeConstraints(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw(new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{}));
        }
        finally
        {
            if(stmt != null)
                try
                {
                    stmt.close();
                }
                catch(Exception e){}
        }
    }

    /**
     * Errors are only traced here and never stop initialization; storage details simply stay as
     * they were.
     */
    private void initializeConstraintsStorage()
    {
        boolean rowSizeTo80 = false;
        try
        {
            rowSizeTo80 = compareDBVersionTo("8.0") >= 0;
            VbosTableAttributesInitHelper.initializeConstraintsStorage(getSession(), current, rowSizeTo80);
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeConstraints(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeConstraints(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
        }
    }

    protected void initializeFreeListOptions() throws VboInitFailureException
    {
        try
        {
            // Get list of parameters for SQL statement
            VdbParamList params = new VdbParamList();
            params.addItem(getSchemaName());
            params.addItem(getObjectName());

            boolean isVersion81 = isOptionSupported((short) 1);
            VdbStatement stmt = null;
            // names are quoted into the SQL text, so single quotes in them are doubled
            if(isPartitioned())
            {   
                if(isIOT()){
                    // decode reports 0 as 1 and a null default as -1, so -1 marks "not set" to the
                    // helper.
                    String sql = "SELECT decode(def_freelists, 0, 1, null, -1, def_freelists), " +
                    			 "decode(def_freelist_groups, 0, 1, null, -1, def_freelist_groups) " +
                    			 "FROM SYS.DBA_PART_INDEXES " + 
                    			 "WHERE OWNER = '" + String.valueOf(iotSchema).replace("'", "''") + "' AND index_name = '" + String.valueOf(indexName).replace("'", "''") +"'";
                    stmt = 	getSession().createStatement(sql);
                }
                else{
                    String sql = "SELECT decode(def_freelists, 0, 1, null, -1, def_freelists), " +
                    			 "decode(def_freelist_groups, 0, 1, null, -1, def_freelist_groups) " +
                    			 "FROM SYS.DBA_PART_TABLES " + 
                    			 "WHERE owner = '" + String.valueOf(getSchemaName()).replace("'", "''") +"' AND table_name = '" + String.valueOf(getObjectName()).replace("'", "''")+ "'" ;
                    stmt = 	getSession().createStatement(sql);
                }
            }
            else{
                if(isIOT()){
                    String sql = "SELECT decode(freelists, 0, 1, null, -1, freelists), " +
                    			 "decode(freelist_groups, 0, 1, null, -1, freelist_groups) " +
                    			 "FROM SYS.DBA_INDEXES " + 
                    			 "WHERE OWNER = '" + String.valueOf(iotSchema).replace("'", "''") + "' AND index_name = '" + String.valueOf(indexName).replace("'", "''") +"'";
                    stmt = 	getSession().createStatement(sql);
                }
                else if(isVersion81){
                    stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableFreeListsAndGroupsForObjects"), params);
                }
                else {
                    stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableFreeListsAndGroups"), params);
                }

            }

            VdbResultSet rs = executeQuery(stmt);

            if (rs.next())
            {
                VbosTableAttributesInitHelper.initializeFreeListOptions(rs,current);
            }

            stmt.close();
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeFreeListOptions(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw(new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{}));
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeFreeListOptions(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw(new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{}));
        }
        catch(VboInsufficientInitException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeFreeListOptions(): VboInsufficientInitException: " + e.necessaryInit);
            VxxtTRACE.stackTrace();
            // Insufficient initialization carries no Oracle error, so it is reported with code 0
            // and no appended reason.
            throw(new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[]{}));
        }
    }

    /**  Initializes the table's general attributes: unused columns, tablespace
     *   and cache info, columns, IOT attributes and XML columns.
     */
    private void initializeGeneral() throws VboInitFailureException
    {
        VdbResultSet    rs;
        VdbStatement    stmt = null;
        VdbParamList    params;

        try
        {
            /* Get list of parameters for SQL statement */
            params = new VdbParamList();
            params.addItem(getSchemaName());
            params.addItem(getObjectName());

            // reset the unused column state
            current.numUnusedColumns = 0;
            current.hasPartiallyDroppedColumns = false;
            int iCompatFor81 = compareDBVersionTo("8.1");
            if(iCompatFor81 >= 0)
            {
                /* detect unused and partially dropped columns */
                stmt = this.createStatement(VbosTableSQLList.sqlList.getSQLItem("GetNumUnusedColumns"), params);
                rs = executeQuery(stmt);

                if (rs.next())
                    VbosTableAttributesInitHelper.setNumUnusedColumns(rs,current);

                stmt.close();
    
                stmt =
                    this.createStatement(VbosTableSQLList.sqlList.getSQLItem("HasPartiallyDroppedColumns"), params);
                rs = executeQuery(stmt);

                // Any returned row counts as partially dropped columns; the row's contents are not
                // read.
                if (rs.next())
                    VbosTableAttributesInitHelper.setHasPartiallyDroppedColumns(true,current);
                stmt.close();
            }

            boolean objectColumnsOption = isOptionSupported((short) 1);

            int rowSizeTo = compareDBVersionTo("8.0");
            boolean isVersion80 = (rowSizeTo >= 0);

            boolean isVersion81 = (compareDBVersionTo("8.1") >= 0);

            // Must precede the IOT step because bIOT is set from the cache row read inside
            // initRelationalTable.
            if(!initRelationalTable(isVersion80, params, objectColumnsOption, isVersion81))
            {
                /** If its not a relational table, may be object table */
                initObjectTable(params);
            }
            // If its an IOT, get the current IOT attributes
            if(current.bIOT)
                this.initializeIOT(false);


            // Check for XMLType columns and get the internal lobs attributes
            initializeXMLColumns();
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw(new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true)+e.reason, new String[]{}));
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw(new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true)+ e.reason, new String[]{}));
        }
        finally
        {
            if(stmt != null)
                try{ stmt.close(); }
                catch(Exception e){}
        }
    }


    /**
     * Reads IOT index and overflow segment details into currentIotAttr and the iotSchema, iotName
     * and indexName fields; errors are only traced, so attributes read before a failure remain
     * set.
     */
    private void initializeIOT(VdbAutoCommitSession session, 
                               VbosIOTAttributes originalIotAttr, 
                               VbosIOTAttributes currentIotAttr, 
                               VdbParamList params, 
                               VbosTabColumnList columns)
    {
        VdbStatement stmt = null;
        try
        {
            stmt = session.createStatement(VbosTableSQLList.sqlList.getSQLItem("IndexSegmentInfoIOT").doSubs(params));
            VdbResultSet rs = session.executeQuery(stmt);
            if(rs.next())
            {
                iotSchema = rs.getString(1);
                iotName = rs.getString(2);
                indexName = rs.getString(3);
                currentIotAttr.pctThreshold = (short)rs.getInt(4);
                int includingColIndex = rs.getInt(5);
                // The database index is 1-based while the column list is 0-based, e.g. 3 selects
                // columns.columnAtIndex(2); 0 or less means no including column and gives "".
                if(includingColIndex > 0)
                    currentIotAttr.includingCol = columns.columnAtIndex(includingColIndex - 1).name;
                else
                    currentIotAttr.includingCol = "";
            }
            stmt.close();
            stmt = null;
            stmt = session.createStatement(VbosTableSQLList.sqlList.getSQLItem("OverflowSegmentInfoIOT").doSubs(params));
            rs = session.executeQuery(stmt);
            if(rs.next())
            {
                currentIotAttr.bOverflow = true;
                currentIotAttr.overflowTableName = rs.getString(1);
                currentIotAttr.overflowTablespace = rs.getString(2);
                boolean objectPartitioned = isObjectPartitioned();
                if(objectPartitioned)
                {
                    // The previous statement is closed before the variable is reused so it is not
                    // left open when the partition query replaces it.
                    stmt.close();
                    stmt = null;
                    VdbParamList overflowParams = new VdbParamList();
                    overflowParams.addItem(iotSchema);
                    overflowParams.addItem(currentIotAttr.overflowTableName);
                    stmt = session.createStatement(VbosTableSQLList.sqlList.getSQLItem("OverflowSegmentTablespacePartIOT").doSubs(overflowParams));
                    VdbResultSet partRs = session.executeQuery(stmt);
                    if(partRs.next())
                        currentIotAttr.overflowTablespace = partRs.getString(1);
                }
                // A null tablespace, from either query, is replaced by message 4529 so callers
                // never see null here.
                if(currentIotAttr.overflowTablespace == null)
                    currentIotAttr.overflowTablespace = vboMsgBundle.getMessage("4529", false);
                // Relies on iotSchema and iotName already read from the index segment query above.
                VbosIOT.initializeIOTOverflowTable(session, originalIotAttr, currentIotAttr, false, iotSchema, iotName, objectPartitioned);
            }
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out((new StringBuilder()).append("VdbSQLException: VbosIOT.initializeIOT: ").append(e.reason).toString());
            VxxtTRACE.stackTrace(e);
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out((new StringBuilder()).append("VdbLostConnectionException: VbosIOT.initializeIOT: ").append(e.reason).toString());
            VxxtTRACE.stackTrace(e);
        }
        finally
        {
            try
            {
                if(stmt != null)
                    stmt.close();
            }
            catch(Exception e) { }
        }
    }

    private void initializeIOT(boolean skipSegmentInfo)
    {
        // original is cloned from current only when missing, so its iotAttr exists before the
        // query below and keeps the values current had at that moment.
        if(original == null)
            original = (VbosTableAttributes)current.clone();
        if(!skipSegmentInfo)
        {
            VdbParamList params = new VdbParamList();
            params.addItem(getSchemaName());
            params.addItem(getObjectName());
            initializeIOT(getSession(), original.iotAttr, current.iotAttr, params, current.columns);
        }
    }

}
