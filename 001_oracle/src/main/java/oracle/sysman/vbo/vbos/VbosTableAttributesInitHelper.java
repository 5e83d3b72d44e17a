/*
 * Fills a Hashtable of VbosTableAttributes, keyed "schema.table", with table metadata read from
 * the database's data dictionary for the objects inside a VbzuScopeSpec.
 * initAttributesTableFromDataSource probes the server version once and then calls a fixed chain of
 * loaders. Each loader substitutes a scope predicate into a named query from VbosTableSQLList,
 * resolves every result row to an entry through getOrPutAttributes and passes the row to a small
 * per-row helper that copies its columns into fields. Only the relational and object table loaders
 * create entries; the others pass create=false and skip rows for tables not yet present, so the
 * general pass must run first. Storage parameters go to VbosStorageImpl, constraint index storage
 * is read in two passes, and a final query deletes some entries again.
 */
package oracle.sysman.vbo.vbos;

import java.util.Hashtable;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbz.vbzu.VbzuScopeEnum;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Static helpers that load VbosTableAttributes objects from the data dictionary.
 */
public class VbosTableAttributesInitHelper
{
    /**
     * Returns the bit mask of the storage parameters available for the given database version.
     */
    static int availStorageParams(boolean supports80Attrs, boolean supports81Attrs, boolean constraints80Mode) 
    {
        // The checks run from the newest version down, so when supports81Attrs and supports80Attrs
        // are both true the 8.1 masks win. constraints80Mode picks the second mask of each pair;
        // the entry point passes false for the dba_tables storage load and true for the IOT
        // top-index load. Example: supports80Attrs true, supports81Attrs false, constraints80Mode
        // false returns 368639. The caller tests the result against 0x200 and 0x400 to decide
        // whether free list loading runs.
        if (supports81Attrs) 
        {
            // Returned masks are opaque here; callers only pass them on or test single bits, so a
            // change to a value changes which storage parameters VbosStorageImpl and the free list
            // step treat as available.
            if (!constraints80Mode)
                return 495615;
            else
                return 315383;
        }
        else
            if (supports80Attrs) 
            {
                // Reached only when supports81Attrs is false, so an 8.1 database never gets these
                // 8.0 masks even though supports80Attrs is also true for it.
                if (!constraints80Mode)
                    return 368639;
                else
                    return 303095;
            }
            else 
            {
                // Neither version flag is set, so constraints80Mode makes no difference and one
                // mask serves both calls.
                return 8191;
            }
    }

    /**
     * Runs one of three index queries with the caller's WHERE text appended and copies the storage
     * attributes of each returned index onto every constraint of ta whose name equals the index
     * name. In the plain pass on an 8.0+ server it does not copy partitioned indexes; instead it
     * returns a new condition naming them, which initializeConstraintsStorage feeds back with
     * partitionIndexesO8Mode true. It returns "" when no partitioned index was seen, which
     * includes every call in partitioned mode and every call without supports80Attrs.
     */
    static String doInitializeConstraintsStorage(VdbAutoCommitSession sess,
                                               VbosTableAttributes ta, 
                                               boolean supports80Attrs,
                                               boolean partitionIndexesO8Mode,
                                               String indexNameCondition)
        throws VdbSQLException, VdbLostConnectionException
    {
        // Used on 8.0+ servers for the first pass. It selects 15 columns: extents are divided by
        // 1024 in SQL, the decode turns 0 free lists or groups into 1 and NULL into -1, and column
        // 15 is PARTITIONED, which the loop reads to divert partitioned indexes.
        String partitionIndexesSQL =  
            "select  INITIAL_EXTENT/1024,NEXT_EXTENT/1024,PCT_INCREASE,MIN_EXTENTS,MAX_EXTENTS,PCT_FREE, decode(freelists, 0, 1, null, -1, freelists),decode(freelist_groups, 0, 1, null, -1, freelist_groups), INI_TRANS, MAX_TRANS,TABLESPACE_NAME, INDEX_NAME, BUFFER_POOL, LOGGING, PARTITIONED from sys.dba_indexes where ";

        // Query for servers without 8.0 attributes: the same first 12 columns but no buffer pool,
        // logging or partitioned flag, which is why getVbosTabConsStorageAttribute reads columns
        // 13 and 14 only when supports80Attrs is true.
        String SMTMLD =
            "select  INITIAL_EXTENT/1024,NEXT_EXTENT/1024,PCT_INCREASE,MIN_EXTENTS,MAX_EXTENTS,PCT_FREE, decode(freelists, 0, 1, null, -1, freelists),decode(freelist_groups, 0, 1, null, -1, freelist_groups), INI_TRANS, MAX_TRANS,TABLESPACE_NAME, INDEX_NAME from sys.dba_indexes where ";

        // Accumulates the condition for the second pass; it stays "" unless at least one
        // partitioned index is met, and the empty value is what tells the caller to stop.
        String     newIndexNameCondition = "";

        // Second-pass query over sys.dba_part_indexes. Its extent columns are read as strings
        // because they can hold DEFAULT, and translatePartitionStorageAttr2 turns them into sizes
        // using the block size rather than dividing by 1024 in SQL as the other two queries do.
        String partitionSQL = 
            "select DEF_INITIAL_EXTENT,DEF_NEXT_EXTENT,DEF_PCT_INCREASE, DEF_MIN_EXTENTS, DEF_MAX_EXTENTS,DEF_PCT_FREE,decode(DEF_FREELISTS, 0, 1, null, -1, DEF_FREELISTS),decode(DEF_FREELIST_GROUPS, 0, 1, null, -1, DEF_FREELIST_GROUPS),DEF_INI_TRANS, DEF_MAX_TRANS, DEF_TABLESPACE_NAME, INDEX_NAME, DEF_BUFFER_POOL, DEF_LOGGING from sys.dba_part_indexes where ";

        // Kept outside the try so the finally block can close whichever statement was created; it
        // stays null if createStatement throws.
        VdbStatement ps = null;
        // Read once per call; getBlockSize never throws and falls back to 1024, so a failed lookup
        // only changes the size conversion of partition defaults.
        int block_size = getBlockSize(sess);

        try {
            // partitionIndexesO8Mode is tested first, so the partition defaults query wins even
            // when supports80Attrs is also true; the caller only reaches that mode after a plain
            // pass on an 8.0+ server produced a non-empty condition.
            if(partitionIndexesO8Mode)
            {
                ps =  sess.createStatement(new StringBuffer().append(partitionSQL).append(indexNameCondition).toString());

            }
            else if(supports80Attrs)
            {
                ps = sess.createStatement( new StringBuffer().append(partitionIndexesSQL).append( indexNameCondition).toString());
            }
            else
            {
                ps =  sess.createStatement( new StringBuffer().append(SMTMLD).append( indexNameCondition).toString());
            }

            // indexNameCondition is concatenated straight after "where", so it must be a complete
            // predicate; initializeConstraintsStorage and this method build it with escapeQuotes
            // around every name.
            VdbResultSet rs =  sess.executeQuery(ps);

            String pt_flag;
            
            // One row per index matched by the condition; an index with no matching constraint is
            // read and then ignored by the copy loop below.
            while (rs.next())
            {
                // Column 12 holds INDEX_NAME in all three queries, so the same position works for
                // every mode.
                final String From20XMetaConsIndexName =        rs.getString(12);

                // Only the plain pass on an 8.0+ server has column 15, so the partition check is
                // limited to that mode; in the other modes every row goes straight to the copy.
                if(!partitionIndexesO8Mode && supports80Attrs)
                {
                    // Partitioned indexes are collected into a new condition for a second pass.
                    pt_flag = rs.getString(15);

                    // A NULL or any value other than "YES" is treated as not partitioned and falls
                    // through to the storage copy below.
                    if(pt_flag == null || !pt_flag.equals("YES"))
                    {
                    }
                    else if(newIndexNameCondition.equals(""))
                    {
                        // The first partitioned index opens the condition with the owner and an
                        // unclosed parenthesis, and continue skips the copy because this index's
                        // storage is taken from the second pass. Example: partitioned indexes A
                        // then B in schema S give " owner = 'S' AND (index_name = 'A' OR
                        // index_name = 'B'" before the closing parenthesis is added after the
                        // loop.
                        newIndexNameCondition = new StringBuffer().append(newIndexNameCondition).append(" owner = '").append( escapeQuotes(ta.schemaName))
                            .append("' AND (index_name").append( " = '").append( escapeQuotes(From20XMetaConsIndexName)).append("'")
                            .toString();
                        continue;
                    }
                    else
                    {
                        // Later partitioned indexes extend the same parenthesised list with OR,
                        // keeping the shape the partition query expects after "where".
                        newIndexNameCondition = new StringBuffer().append(newIndexNameCondition)
                            .append(" OR index_name = '").append( escapeQuotes(From20XMetaConsIndexName)).append("'")
                            .toString();
                        continue;
                    }
                }

                // Converts the current row according to the mode; partitioned mode parses strings
                // and may yield -1 for DEFAULT values, the other modes read integers directly.
                VbosTabConsStorageAttribute ta2 = getVbosTabConsStorageAttribute(rs, partitionIndexesO8Mode, supports80Attrs,
                                                                       block_size);
                // Every constraint is checked and all with the same name are updated, because the
                // caller built the index list from constraint names; the match uses exact,
                // case-sensitive String.equals.
                for (int i = 0; i < ta.constraints.size(); ++i)
                {
                    VbosTabConstraint tc = ta.constraints.constraintAtIndex(i);
                    if (tc.name.equals(From20XMetaConsIndexName))
                    {
                        // Fields are copied one by one into the constraint's existing
                        // consStorageAttribute instead of replacing the object, so any reference
                        // held to that object sees the new values.
                        tc.consStorageAttribute.tablespace =         ta2.tablespace;
                        tc.consStorageAttribute.overrideLogging =    ta2.overrideLogging;

                        tc.consStorageAttribute.iniExtent =          ta2.iniExtent;
                        tc.consStorageAttribute.iniExtentUnit =      ta2.iniExtentUnit;

                        tc.consStorageAttribute.nextExtent =         ta2.nextExtent;
                        tc.consStorageAttribute.nextExtentUnit =     ta2.nextExtentUnit;
                        tc.consStorageAttribute.pctIncrease =        ta2.pctIncrease;

                        tc.consStorageAttribute.minExtent =          ta2.minExtent;
                        tc.consStorageAttribute.maxExtentUnlimited = ta2.maxExtentUnlimited;
                        tc.consStorageAttribute.maxExtent =          ta2.maxExtent;

                        tc.consStorageAttribute.pctFree =            ta2.pctFree;

                        tc.consStorageAttribute.iniTrans =           ta2.iniTrans;
                        tc.consStorageAttribute.maxTrans =           ta2.maxTrans;

                        tc.consStorageAttribute.freeLists =          ta2.freeLists;
                        tc.consStorageAttribute.freeListGroups =     ta2.freeListGroups;
                        
                        tc.consStorageAttribute.logging =
                            ta2.logging;
                        tc.consStorageAttribute.bufferPool =
                            ta2.bufferPool;
                    }
                }
            }

            // The parenthesis opened for the first partitioned index is closed only when something
            // was appended, so an empty result stays "" and the caller can test for it.
            if(!newIndexNameCondition.equals("")) {
                newIndexNameCondition = new StringBuffer().append(newIndexNameCondition).append(")").toString();
            }
        } finally {
            // Runs even when the query or a row read throws, so the statement is released before
            // the VdbSQLException or VdbLostConnectionException propagates to the caller.
            if (ps != null)
                ps.close();
        }
        return newIndexNameCondition;
    }

    /**
     * Returns the server's block size, which translatePartitionStorageAttr2 uses to turn block
     * counts into KB or MB. Both database exceptions are traced and swallowed, and the default of
     * 1024 is returned, so callers never see a failure from this method.
     */
    public static int getBlockSize(VdbAutoCommitSession sess)
    {
        // Fallback used when the lookup below throws; with 1024 a block count converts to KB one
        // for one.
        int blockSize = 1024;
        try
        {
            blockSize = sess.getDBBlockSize();
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosPartitionedStorageImpl.java: getBlockSize(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("VbosPartitionedStorageImpl.java: getBlockSize(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
        }
        return blockSize;
    }

    /**
     * Looks up the attributes of schemaName.objectName; when create is set, missing entries are added.
     */
    static VbosTableAttributes getOrPutAttributes(Hashtable objectLists,
                                                  String schemaName,
                                                  String objectName,
                                                  boolean create)
    {
        // The "schema.object" key format is shared with removeSnapShotAndIOTStuff, which builds
        // the same string to delete entries, so both must change together.
        String key = new StringBuffer().append(schemaName).append(".").append(objectName).toString();
        VbosTableAttributes ta = (VbosTableAttributes) objectLists.get(key);
        // With create false a missing key returns null, which is how loaders skip rows for tables
        // outside the map; with create true a new entry is stored so later loaders can find it.
        if (ta == null && create)
        {
            ta = new VbosTableAttributes();
            ta.objectName = objectName;
            ta.schemaName = schemaName;
            // The new entry carries only its names; all other fields keep VbosTableAttributes
            // defaults until later loaders fill them.
            objectLists.put(key, ta);
        }
        return ta;
    }

    /**
     * Builds a fresh VbosTabConsStorageAttribute from the current row of one of the three index
     * queries in doInitializeConstraintsStorage. In partitioned mode values arrive as strings that
     * may be NULL, empty or DEFAULT and are converted with the translate helpers, which turn those
     * into -1. Otherwise values are read as integers with extents already in KB, and the unit is
     * fixed at 2, the KB code that translatePartitionStorageAttr2 also uses.
     */
    private static VbosTabConsStorageAttribute getVbosTabConsStorageAttribute(VdbResultSet rs, 
                                                                     boolean partitionedIndexes, 
                                                                     boolean supports80Attrs,
                                                                     int block_size)
        throws VdbSQLException, VdbLostConnectionException
    {
        VbosTabConsStorageAttribute ta2 = new VbosTabConsStorageAttribute();

        if (partitionedIndexes)
        {
            //Initial Extent
            int[] ptstoragevals = null;
            // The helper returns {size, unit}. Example with an 8192-byte block: "64" blocks
            // becomes {512, 2}, that is 512 KB, and "DEFAULT" becomes {-1, 2}.
            ptstoragevals = translatePartitionStorageAttr2(rs.getString(1), block_size);
            ta2.iniExtent = ptstoragevals[0];
            ta2.iniExtentUnit = ptstoragevals[1];

            //Next Extent
            ptstoragevals = translatePartitionStorageAttr2(rs.getString(2), block_size);
            ta2.nextExtent = ptstoragevals[0];
            ta2.nextExtentUnit = ptstoragevals[1];

            //Pct Increase Extent
            ta2.pctIncrease = translatePartitionStorageAttr1(rs.getString(3));

            //Min Extents
            ta2.minExtent = translatePartitionStorageAttr1(rs.getString(4));
            
            // No column says whether max extents are unlimited, so the flag is always false and
            // maxExtent carries the value or -1.
            ta2.maxExtentUnlimited = false;

            //Max Extents
            ta2.maxExtent = translatePartitionStorageAttr1(rs.getString(5));

            //Pct Free
            ta2.pctFree = translatePartitionStorageAttr1(rs.getString(6));

            //freelists
            ta2.freeLists = rs.getInt(7);
            // A zero free list count read here is stored as -1, the same marker the query's decode
            // uses for NULL.
            if(ta2.freeLists == 0)
                ta2.freeLists = -1;
            //freelist groups

            ta2.freeListGroups = rs.getInt(8);
            if(ta2.freeListGroups == 0)
                ta2.freeListGroups = -1;
            // 11 is deftablespace
            ta2.tablespace = rs.getString(11);
            // Tablespace, and bufferPool below, are normalised to "" in partitioned mode so
            // callers can compare them without null checks.
            if(ta2.tablespace == null)
                ta2.tablespace = "";

            //Initrans
            ta2.iniTrans = rs.getInt(9);

            //Maxtrans
            ta2.maxTrans = rs.getInt(10);

            ta2.bufferPool =  rs.getString(13);
            
            if (ta2.bufferPool == null)
                ta2.bufferPool = "";

            // Anything other than the exact string "YES", including NULL, means no logging.
            String temp_logging = rs.getString(14);
            ta2.logging = (temp_logging != null && temp_logging.equals("YES")) ? true : false;
        }
        else
        {
            // The plain queries already divide the extent byte counts by 1024, so the values are
            // KB and the unit is set to 2 directly.
            ta2.iniExtent = rs.getInt(1);
            ta2.iniExtentUnit = 2;

            ta2.nextExtent =    rs.getInt(2);
            ta2.nextExtentUnit = 2;

            ta2.pctIncrease = rs.getInt(3);

            ta2.minExtent = rs.getInt(4);
            ta2.maxExtentUnlimited = false;

            ta2.maxExtent = rs.getInt(5);

            ta2.pctFree = rs.getInt(6);

            ta2.freeLists = rs.getInt(7);
            ta2.freeListGroups = rs.getInt(8);

            // Unlike the partitioned branch, a NULL tablespace is kept as null here.
            ta2.tablespace =  rs.getString(11);
            ta2.iniTrans = rs.getInt(9);
            ta2.maxTrans = rs.getInt(10);

            // Columns 13 and 14 exist only in the 8.0+ query, so older servers skip them.
            if(supports80Attrs) 
            {
                ta2.bufferPool = rs.getString(13);
                ta2.logging = rs.getString(14).equals("YES") ? true : false;
            } 
            else 
            {
                // Pre-8.0 rows have no logging column; bufferPool is not assigned and keeps the
                // default of a new VbosTabConsStorageAttribute.
                ta2.logging = false;
            }
        }
        return ta2;
    }
    /**
     * Fills the attributes table for the tables in scope.
     */
    public static void initAttributesTableFromDataSource(Hashtable               attrList,
                                                         VbzuScopeSpec           scopeInfo,
                                                         VdbAutoCommitSession    sess,
                                                         int                     stage) throws VboInitFailureException
    {
        // The flags start false, so a failed version probe leaves the loaders on the oldest query
        // variants.
        boolean supports80Attrs = false;
        boolean supports81Attrs = false;
        boolean supports82Attrs = false;

        try
        {
            // Each probe runs only when the lower one succeeded, so the flags are nested:
            // supports82Attrs implies supports81Attrs, which implies supports80Attrs. Example: on
            // an 8.1 server the comparisons give 80 and 81 true, and 82 false because comparing to
            // "8.2" is negative.
            supports80Attrs = sess.compareDatabaseProductVersionTo("8.0") >= 0;
            if (supports80Attrs)
                supports81Attrs = sess.compareDatabaseProductVersionTo("8.1") >= 0;
            if (supports81Attrs)
                supports82Attrs = sess.compareDatabaseProductVersionTo("8.2") >= 0;
        }
        catch (VdbLostConnectionException e)
        {
            // Probe failures are only traced; loading continues with whatever flags were set
            // before the exception.
            VxxtTRACE.out("VbosIndexImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("VbosIndexImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
        }

        // (These initialization methods will skip objects that are out of the scope.)

        final MessageBundle mb = MessageBundle.getMessageBundle("Vbo");

        // initializeGeneral must come first because it calls initRelationalTable, the loader that
        // creates entries; each later loader skips rows for tables not already in attrList. Each
        // step throws VboInitFailureException on a database error, which stops the rest of the
        // chain.
        initializeGeneral(attrList, scopeInfo, sess, mb, supports80Attrs, supports81Attrs, supports82Attrs);
        initializeAsmPartitionInfo(attrList, scopeInfo, sess, mb, supports81Attrs);
        initializeConstraints(attrList, scopeInfo, sess, mb, supports80Attrs, supports81Attrs);
        initializeClusterDetails(attrList, scopeInfo, sess, mb, supports80Attrs);
        initializeStatistics(attrList, scopeInfo, sess, mb, supports80Attrs);

        // Mask for ordinary tables; the trailing condition passed below limits the dba_tables load
        // to tables that are not in a cluster.
        int availables = availStorageParams(supports80Attrs, supports81Attrs, false);

        VbosStorageImpl.initAttributesTableFromDataSource(
                   attrList,
                   scopeInfo,
                   sess,
                   stage,
                   availables,
                   "sys.dba_tables",
                   "owner",
                   "table_name",
                   "min_extents",
                   "max_extents",
                   " AND cluster_name IS NULL ");

        // IOT storage is read from the top index rows in dba_indexes, matched through their
        // table_name column, and only servers with 8.0 attributes run this query.
        if (supports80Attrs) {
            availables = availStorageParams(supports80Attrs, supports81Attrs, true);
            VbosStorageImpl.initAttributesTableFromDataSource(
                   attrList,
                   scopeInfo,
                   sess,
                   stage,
                   availables,
                   "sys.dba_indexes",
                   "owner",
                   "table_name",
                   "min_extents",
                   "max_extents",
                   " AND index_type = 'IOT - TOP' ");
        }

        // free lists / free list groups bits
        if( (availables & 0x200) > 0
            || (availables & 0x400) > 0)
        {
            // At this point availables holds the IOT mask when supports80Attrs is true and the
            // table mask otherwise. Each free list loader overwrites freeLists and freeListGroups
            // on the entries it matches, so for a table returned by several of them the later call
            // wins.
            initializeFreeListOptions(attrList, scopeInfo, sess, mb, supports80Attrs);
            if (supports80Attrs) {
                initializePartitionedFreeListOptions(attrList, scopeInfo, sess, mb, supports80Attrs);
                initializeNonPartitionedIOTFreeListOptions(attrList, scopeInfo, sess, mb, supports80Attrs);
                initializePartitionedIOTFreeListOptions(attrList, scopeInfo, sess, mb, supports80Attrs);
            }
        }
        
        // Runs last so entries it removes are dropped after every loader has filled them; removing
        // them earlier would make later loaders skip those rows anyway, since they do not create
        // entries.
        removeSnapShotAndIOTStuff(attrList, scopeInfo, sess, mb, supports80Attrs);
    }

    /**
     * Builds one VbosTabColumn from a row of the object table column query and appends it to
     * ta.m_objectTableAttrList, not to ta.columns, with ordinal 0. It returns true when the
     * datatype is not predefined for the server version. Column positions for the type and scope
     * fields depend on objectColOptionIndicator, which must match the query the caller chose.
     */
    static boolean initObjTabColumns(VdbResultSet rs,
                                     VbosTableAttributes ta,
                                     String pCData,
                                     boolean supports80Attrs,
                                     boolean support81Attrs, 
                                     int objectColOptionIndicator)
    throws VdbSQLException, VdbLostConnectionException
    {
        boolean nonPredefinedType = false;
        VbosTabColumn tc = new VbosTabColumn();

        tc.ordinal = 0;
        tc.name = rs.getString(1);
        tc.datatype = rs.getString(2);

        boolean typeIsPredefined = false;
        // The version code passed to isPredefinedType follows the flags: 815 when support81Attrs
        // is set, 80 for supports80Attrs alone, 70 otherwise.
        if (supports80Attrs) {
            if (support81Attrs) {
                typeIsPredefined = VxxDatatypeConstants.isPredefinedType( tc.datatype, 815);
            }
            else {
              typeIsPredefined = VxxDatatypeConstants.isPredefinedType( tc.datatype, 80);
            }
        } else {
            typeIsPredefined = VxxDatatypeConstants.isPredefinedType( tc.datatype, 70 );
        }
        if (!typeIsPredefined)
            nonPredefinedType = true;

        short newLength = rs.getShort(3);
        short newPrecision = rs.getShort(4);
        short newScale = rs.getShort(5);
        // For NUMBER, length takes the fourth column and precision the fifth. Example: a row with
        // 10 and 2 in those columns gives length 10 and precision 2, while other types take the
        // third and fourth columns.
        if( tc.datatype.equals("NUMBER"))
        {
            tc.length = newPrecision;
            tc.precision = newScale;
        }
        else
        {
            tc.length = newLength;
            tc.precision = newPrecision;
        }

        String allowNullFlag = rs.getString(6);
        if( allowNullFlag == null ) allowNullFlag = "";
        // Anything other than "Y", including NULL, which is first turned into "", marks the column
        // as not nullable.
        tc.allowNull = allowNullFlag.equals("Y") ? true : false;
        tc.defaultValue = pCData; // This is a column default value.
        if( tc.defaultValue == null ) tc.defaultValue = "";
        // The default is trimmed before quote stripping so surrounding blanks do not hide the
        // quotes.
        tc.defaultValue = tc.defaultValue.trim();

        /* Strip the quotes around the default value of quoted predefined types */
        if ( !tc.datatype.equals("NUMBER")
             && !tc.datatype.equals("DATE")
             && typeIsPredefined )
        {
            // Everything between the first and last single quote is kept. Example: "'abc'" becomes
            // "abc" and "'it''s'" becomes "it''s", with the inner doubled quote left as is. A
            // value with one quote or none is unchanged.
            String quoter = "'";
            int firstQuoterLocation = tc.defaultValue.indexOf( quoter );
            int lastQuoterLocation = tc.defaultValue.lastIndexOf( quoter );
            if( firstQuoterLocation >= 0 && lastQuoterLocation > firstQuoterLocation )
            {
                tc.defaultValue = tc.defaultValue.substring( firstQuoterLocation+1, lastQuoterLocation );
            }
        }

        tc.comment = rs.getString(8);
        if( tc.comment == null ) tc.comment = "";

        // With a positive indicator the query returns type schema and type name in columns 9 and
        // 10 and scope schema and table in 12 and 13; otherwise the type fields sit in 10 and 11
        // and there is no scope, so both are set to "".
        if( objectColOptionIndicator>0 )
        {
            tc.datatypeSchema = rs.getString(9);
            if( tc.datatypeSchema == null ) tc.datatypeSchema = "";

            tc.datatypeRef = rs.getString(10);
            if( tc.datatypeRef == null ) tc.datatypeRef = "";

            tc.scopeSchema = rs.getString(12);
            if( tc.scopeSchema == null ) tc.scopeSchema = "";

            tc.scopeTable = rs.getString(13);
            if( tc.scopeTable == null ) tc.scopeTable = "";
        }
        else
        {
            tc.datatypeSchema = rs.getString(10);
            if( tc.datatypeSchema == null ) tc.datatypeSchema = "";

            tc.datatypeRef = rs.getString(11);
            if( tc.datatypeRef == null ) tc.datatypeRef = "";
            tc.scopeSchema = "";
            tc.scopeTable = "";
        }

        // Columns loaded from the database start unmarked as new and without unique or check
        // information.
        tc.unique = false;
        tc.checkCondition = "";
        tc.isNew = false;

        ta.m_objectTableAttrList.addElement(tc);

        return nonPredefinedType;
    }
    /**
     * Loads the object tables in scope together with their columns.
     */
    static void initObjectTable(Hashtable               objectLists,
                                VbzuScopeSpec           scopeInfo,
                                VdbAutoCommitSession    sess,
                                MessageBundle           mb,
                                boolean                 supports80Attrs,
                                boolean                support81Attrs)
    throws VdbSQLException, VdbLostConnectionException
    {
        VdbStatement ps = null;
        VdbResultSet rs = null;

        VdbParamList par = new VdbParamList();
        // The predicate is joined with AND and uses unqualified table_name and owner.
        par.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeInfo, false, "table_name", "owner", "AND", false));
        ps = sess.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedTablespaceCacheInfoObjectTable").doSubs(par));
        rs = sess.executeQuery(ps);

        while(rs.next())
        {
            // Object tables create their own entries, so they appear in the map even when no
            // relational pass added them; schema and name come from columns 6 and 7.
            VbosTableAttributes ta = getOrPutAttributes((Hashtable<String, VbosTableAttributes>) objectLists, rs.getString(6), rs.getString(7), true);
            ta.m_bObjectTable = true;

            // Fills tablespace, cache, IOT and type fields from the same row.
            initObjectTable(rs, ta, mb);
        }
        ps.close();

        VdbParamList columnPar = new VdbParamList();
        // The column query needs the a.-qualified names, so it gets its own predicate instead of
        // reusing par.
        columnPar.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeInfo, false, "a.table_name", "a.owner", "AND", false));

        // The ref column count selects the column query
        ps = sess.createStatement(VbosTableSQLList.sqlList.getSQLItem("RefColumnsCount").doSubs(par));
        rs = sess.executeQuery(ps);
        // Stays 0 when the counting query returns no row, which selects the query without scope
        // columns.
        int objectColOptionIndicator = 0;

        if(rs.next())
        {
            objectColOptionIndicator = rs.getInt(1);
        }
        ps.close();
        // Cleared so the statement reference is not reused by accident before the next one is
        // created.
        ps = null;

        if(objectColOptionIndicator>0)
        {
            ps = sess.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedTableColumnsObjectsOption").doSubs(columnPar));
        }
        else
        {
            ps = sess.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedTableColumnsObjectsOption2").doSubs(columnPar));
        }
        rs = sess.executeQuery(ps);
        while (rs.next())
        {
            final String pCData = rs.getString(7);

            // Columns of tables not present in the map are skipped; schema and name are in columns
            // 14 and 15, and the default value in column 7 is read before the row is passed on.
            VbosTableAttributes ta = getOrPutAttributes((Hashtable<String, VbosTableAttributes>) objectLists, rs.getString(14), rs.getString(15), false);
            if(ta!=null)
                initObjTabColumns(rs, ta, pCData, supports80Attrs, support81Attrs, objectColOptionIndicator);
        }
        ps.close();
    }
    /**
     * Reads the tablespace, IOT and type information of one object table row.
     */
    static void initObjectTable(VdbResultSet rs,
                                VbosTableAttributes ta,
                                MessageBundle mb)
        throws VdbSQLException, VdbLostConnectionException
    {
        ta.tablespace = rs.getString(1);

        // A NULL tablespace is replaced by localised text from the message bundle, so the field is
        // never null after this call.
        if( ta.tablespace == null )
            ta.tablespace = mb.getMessage( "4529", false );

        final String cacheInfo = rs.getString(2);
        final String iotInfo   = rs.getString(3);
        // Cache is on only when the column trimmed equals "Y"; NULL or any other value means off.
        if( cacheInfo == null )
            ta.cache = false;
        else
            ta.cache = cacheInfo.trim().equals("Y");
        // Any non-null value in the IOT column marks the table as an IOT, whatever that value is.
        ta.bIOT = iotInfo == null ? false : true;

        ta.m_objectTableTypeSchema = rs.getString(4);
        if( ta.m_objectTableTypeSchema == null )
            ta.m_objectTableTypeSchema = "";

        ta.m_objectTableTypeName = rs.getString(5);
        if( ta.m_objectTableTypeName == null )
            ta.m_objectTableTypeName = "";

        // Object tables are marked as not clustered here, overriding any value set before.
        ta.clusterUsed = false;
    }

    /**
     * Overwrites the entry's tablespace with column 1 of a partitioned-table row;
     * initRelationalTable calls it after the cache pass, so partitioned tables end up with this
     * value. NULL falls back to the same bundle text as the other tablespace readers.
     */
    static void initPartitionTablespaceInfo(VdbResultSet rs,
                                            VbosTableAttributes ta,
                                            MessageBundle mb)
        throws VdbSQLException, VdbLostConnectionException
    {
        ta.tablespace = rs.getString(1);

        if( ta.tablespace == null )
            ta.tablespace = mb.getMessage( "4529", false );
    }

    /**
     * Select for table methods that manipulate ref-type columns
     */
    static void initRefColumns(Hashtable objectLists, // conainer
                               VdbAutoCommitSession sess, 
                               VdbParamList par)
        throws VdbSQLException, VdbLostConnectionException
    {
        VdbStatement ps;
        VdbResultSet rs;

        // The caller supplies the substituted parameter list; schema and name are read from
        // columns 5 and 6, and rows for tables not in the map are skipped.
        ps = sess.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedTableColumnScope2").doSubs(par));
        rs = sess.executeQuery(ps);
        while(rs.next())
        {
            VbosTableAttributes ta = getOrPutAttributes(objectLists, rs.getString(5), rs.getString(6), false);
            if(ta!=null)
                initializeRefColumn(rs, ta);
        }
        ps.close();
    }
    /**
     * Loads tablespace, column and column comment information of the relational tables in scope.
     */
    static void initRelationalTable(Hashtable               objectLists,
                                    VbzuScopeSpec           scopeInfo,
                                    VdbAutoCommitSession    sess,
                                    boolean                 supports80Attrs,
                                    MessageBundle           mb,
                                    boolean                 objectsOptionSupported,
                                    boolean                 supports81Attrs,
                                    boolean                 supports82Attrs)
        throws VdbSQLException, VdbLostConnectionException
    {
        VdbStatement ps = null;
        VdbResultSet rs = null;
        VbosTableAttributes ta;
        VdbParamList par;

        /* Ask for tablespace cache info */
        if( supports80Attrs )
        {
            // On 8.0+ servers the query takes the scope predicate joined with AND.
            par = new VdbParamList();
            par.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeInfo, false, "table_name", "owner", "AND", false));
            ps = sess.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedTablespaceCacheInfo08").doSubs(par));
        }
        else
        {
            par = new VdbParamList();
            // The older query receives the predicate introduced with WHERE instead of AND.
            par.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeInfo, false, "table_name", "owner", "WHERE", false));
            ps =  sess.createStatement( VbosTableSQLList.sqlList.getSQLItem("ScopedTablespaceCacheInfo07").doSubs(par));
        }

        rs = sess.executeQuery(ps);

        while(rs.next())
        {
            // The only call on this path that creates entries: every in-scope table returned here
            // gets a VbosTableAttributes keyed by columns 6 and 7, which every later loader relies
            // on.
            ta = getOrPutAttributes( (Hashtable<String, VbosTableAttributes>) objectLists,
                                     rs.getString(6), rs.getString(7), true);

            // Sets bIOT and the partition flag here, and the IOT and partition passes below read
            // those flags or override the tablespace.
            initializeScopedTablespaceCacheInfo( rs, ta, supports80Attrs, mb);
        }

        ps.close();

        if( supports80Attrs )
        {
            par = new VdbParamList();
            par.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeInfo, false, "table_name", "owner", "AND", false));
            // Second pass for IOTs: their tablespace comes from a separate query, and
            // initializeScopedIOTTablespaceInfo returns early when an entry is missing and only
            // writes the tablespace for entries already flagged bIOT.
            ps =  sess.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedIOTTablespaceInfo08").doSubs(par));
        
            rs = sess.executeQuery(ps);
            while (rs.next())
            {
                ta = getOrPutAttributes(
                             (Hashtable<String, VbosTableAttributes>) objectLists, rs.getString(2), rs.getString(3), false);

                initializeScopedIOTTablespaceInfo( rs, ta, supports80Attrs, mb );
            }
            ps.close();
        }

        par = new VdbParamList();
        par.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeInfo, false, "table_name", "owner", "WHERE", false));

        if( supports80Attrs )
        {
            // Partitioned tables take their tablespace from this query, overriding the value from
            // the cache pass; rows for unknown tables are skipped.
            ps = sess.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedTablespaceInfoPartitionedTable").doSubs(par));
            rs = sess.executeQuery(ps);

        while(rs.next())
        {
            ta = getOrPutAttributes( (Hashtable<String, VbosTableAttributes>) objectLists, rs.getString(2), rs.getString(3), false);
            if(ta!=null)
                initPartitionTablespaceInfo(rs, ta, mb);
        }
        ps.close();
        }

        if( supports80Attrs )
        {
        par = new VdbParamList();
        // Partitioned IOTs use a p.-qualified predicate and the same IOT helper, so their
        // tablespace is updated only when the earlier pass marked them as IOTs.
        par.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeInfo, false, "p.table_name", "p.owner", "AND", false));
        ps =  sess.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedTablespaceInfoPartitionedIOTTable").doSubs(par));

            rs = sess.executeQuery(ps);
            while (rs.next())
            {
                ta = getOrPutAttributes((Hashtable<String, VbosTableAttributes>) objectLists, rs.getString(2), rs.getString(3), false);
                initializeScopedIOTTablespaceInfo( rs, ta, supports80Attrs, mb);
            }
            ps.close();

        }

        par = new VdbParamList();
        par.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeInfo, false, "c.table_name", "c.owner", "AND", false));
        // The same option check as in initializeGeneral selects between the object-aware column
        // query and the plain one; both put the default value in column 7 and schema and name in
        // columns 12 and 13.
        if (objectsOptionSupported) {
            ps =  sess.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedTableColumnsObjectsOption2").doSubs(par));
        }
        else
        {
            ps =  sess.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedTableColumns").doSubs(par));
        }
        rs = sess.executeQuery(ps);

        while(rs.next())
        {
            final String pCData = rs.getString(7);

            ta = getOrPutAttributes((Hashtable<String, VbosTableAttributes>) objectLists, rs.getString(12), rs.getString(13), false);
            if(ta!=null)
                initializeTabColumns(rs, ta, objectsOptionSupported, pCData, supports80Attrs, supports81Attrs);
        }
        ps.close();

        par = new VdbParamList();
        par.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeInfo, false, "m.table_name", "m.owner", "AND", false));
        // Column comments from this query replace the comment stored by the column pass for every
        // column it finds, including with null.
        ps =  sess.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedTableColumnsCommentsObjectsOption2").doSubs(par));
        rs = sess.executeQuery(ps);
        while(rs.next())
        {
            final String pColName = rs.getString( 1 );
            final String pColCmnt = rs.getString( 2 );

            ta = getOrPutAttributes((Hashtable<String, VbosTableAttributes>) objectLists, rs.getString(3), rs.getString(4), false);
            if(ta!=null)
                initializeTabColumnsComments(ta, pColName, pColCmnt);
        }
        ps.close();

        // Only 8.2+ servers have character length semantics, so older servers keep the byte-based
        // lengths from the column pass.
        if (supports82Attrs)
        {
            par = new VdbParamList();
            par.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeInfo, false, "c.table_name", "c.owner", "AND", false));
            ps =  sess.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedCharColumn").doSubs(par));
            rs = sess.executeQuery(ps);
            while(rs.next())
            {
                final String pColName = rs.getString( 1 );
                final String pColCmnt = rs.getString( 2 );
                final short newLength = rs.getShort(3);

                ta = getOrPutAttributes((Hashtable<String, VbosTableAttributes>) objectLists, rs.getString(4), rs.getString(5), false);
                if(ta!=null)
                    initializeTabColumnsCharLength(ta, pColName, pColCmnt, newLength);

            }
            ps.close();
        }
    }
    /**
     * Retrieves and sets the ASM partitionality of the specified table.
     */
    static void initializeAsmPartitionInfo(Hashtable objectLists, // conainer
                                           VbzuScopeSpec scopeInfo,
                                           VdbAutoCommitSession sess,
                                           MessageBundle mb,
                                           boolean supportPartitioningInfo)
        throws VboInitFailureException
    {
        VdbStatement ps = null;
        VdbResultSet rs = null;

        try
        {
            // The caller passes supports81Attrs, so older servers skip the query and the ASM flags
            // keep their defaults.
            if( supportPartitioningInfo )
            {

                VdbParamList par = new VdbParamList();
                par.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeInfo, false, "table_name", "owner", "WHERE", false));
                ps =  sess.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedPartitionTypeInfo_O81").doSubs(par));
                rs = sess.executeQuery(ps);
                // Each row gives the partition types of one table.
                while(rs.next())
                {
                    // Schema and name are in columns 3 and 4; partition and subpartition types are
                    // in columns 1 and 2.
                    VbosTableAttributes ta = getOrPutAttributes(
                                                                (Hashtable<String, VbosTableAttributes>) objectLists,
                                                                rs.getString(3), rs.getString(4),
                                                                false);

                    if(ta!=null)
                        initializeAsmPartitionInfo(rs, ta);
                }
            }

        }
        catch (final VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeAsmPartitionInfo(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            // Both exception types are traced and wrapped in VboInitFailureException with bundle
            // text and the database reason, which stops the caller's chain.
            throw new VboInitFailureException(e.oracleError, mb.getMessage( "1508", true ) + e.reason, new String[0]);
        }
        catch (final VdbSQLException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeAsmPartitionInfo(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, mb.getMessage( "1508", true ) + e.reason, new String[0]);
        }
        finally
        {
            // The close failure is swallowed so it cannot replace an exception already leaving the
            // try block.
            if (ps != null)
            {
                try
                {
                    ps.close();
                }
                catch (final Exception e) { /* ignore */ }
            }
        }
    }
    /**
     * wasNull is checked after each getString, so a NULL type leaves the corresponding flag
     * unchanged. HASH sets asmHasHashPartitions, and any subpartition type other than "NONE" sets
     * asmHasSubPartitions.
     */
    static void initializeAsmPartitionInfo(VdbResultSet rs,
                                    VbosTableAttributes ta)
        throws VdbSQLException, VdbLostConnectionException
    {
        String partType = rs.getString(1);
        if( !rs.wasNull() )
            ta.asmHasHashPartitions = partType.equals("HASH");

        String subPartType = rs.getString(2);
        if( !rs.wasNull() )
            ta.asmHasSubPartitions = subPartType.equals("NONE" ) ? false : true;
    }

    static void initializeClusterDetails(Hashtable objectLists, // conainer
                                         VbzuScopeSpec scopeInfo,
                                         VdbAutoCommitSession sess,
                                         MessageBundle mb,
                                         boolean supports80Attrs)
        throws VboInitFailureException
    {

        // Without the extra privileges the query is not run at all, and cluster fields keep what
        // the tablespace cache pass set.
        if( !sess.hasAdditionalDbappsPrivs() )
            return; /* quick out */

        VdbStatement ps = null;
        VdbResultSet rs = null;

        try
        {
            VdbParamList par = new VdbParamList();
            // The cluster queries use o.name and u.name for table and owner, unlike the other
            // loaders.
            par.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeInfo, false, "o.name", "u.name", "AND", false));
            if (supports80Attrs)
                ps = sess.createStatement( VbosTableSQLList.sqlList.getSQLItem("ScopedTableCluster_O8").doSubs(par));
            else
                ps = sess.createStatement( VbosTableSQLList.sqlList.getSQLItem("ScopedTableCluster_O7").doSubs(par));
            rs = sess.executeQuery(ps);

            while(rs.next())
            {
                VbosTableAttributes ta = getOrPutAttributes(
                                                            (Hashtable<String, VbosTableAttributes>) objectLists, rs.getString(3), rs.getString(4),
                                                            false);
                if(ta!=null)
                {
                    // The table's own schema is stored first so it stays as the cluster schema
                    // when the owner column is NULL.
                    ta.clusterSchema = ta.schemaName;
                    initializeClusterDetails(rs, ta);
                }
            }
        }
        catch (final VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeClusterDetails(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, mb.getMessage( "1508", true ) + e.reason, new String[0]);
        }
        catch (final VdbSQLException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeClusterDetails(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, mb.getMessage( "1508", true ) + e.reason, new String[0]);
        }
        finally
        {
            if (ps != null)
            {
                try
                {
                    ps.close();
                }
                catch (final Exception e) { /* ignore */ }
            }
        }
    }
    /**
     * Each column is applied only when not NULL, so a partial row keeps the existing owner or
     * cluster name.
     */
    static void initializeClusterDetails(VdbResultSet rs,
                                         VbosTableAttributes ta)
        throws VdbSQLException, VdbLostConnectionException
    {
        final String clusOwner = rs.getString(1);
        if( !rs.wasNull() ) ta.clusterSchema = clusOwner;
        final String clusName  = rs.getString(2);
        if( !rs.wasNull() ) ta.cluster = clusName;
    }
    /**
     * Fills the column arrays of every loaded constraint in three ordered passes: sizing the
     * arrays, filling table columns by position, then filling referenced columns. Each pass looks
     * constraints up by name, so initializeConstraints must have run first, and the sizing pass
     * must precede the others or the array writes find no array.
     */
    static void initializeConstraintColumns(Hashtable objectLists, // conainer
                                            VbzuScopeSpec scopeInfo,
                                            VdbAutoCommitSession sess,
                                            MessageBundle mb)
        throws VboInitFailureException
    {
        VdbStatement ps = null;
        VdbResultSet rs = null;
        int i = 0;

        try
        {
            VdbParamList par = new VdbParamList();
            par.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeInfo, false, "table_name", "owner", "AND", false));
            ps =  sess.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedGetNumColsInConstraints").doSubs(par));
            rs = sess.executeQuery(ps);

            while (rs.next())
            {
                VbosTableAttributes ta = getOrPutAttributes(
                                                            (Hashtable<String, VbosTableAttributes>) objectLists, rs.getString(3), rs.getString(4),
                                                            false);
                if( ta!=null )
                    initializeConstraintStringArrays(rs, ta);
            }

            ps.close();

            // Reuses the predicate built for the counting query; rows carry column name,
            // constraint name and position, with schema and name in columns 4 and 5.
            ps = sess.createStatement( VbosTableSQLList.sqlList.getSQLItem("ScopedAllConstraintsColumns").doSubs(par));
            rs = sess.executeQuery(ps);

            while( rs.next() )
            {
                //                      column_name, constraint_name, position
                VbosTableAttributes ta = getOrPutAttributes(
                                                            (Hashtable<String, VbosTableAttributes>) objectLists, rs.getString(4), rs.getString(5),
                                                            false);
                if(ta!=null)
                    initializeTableConstraintCol(rs, ta);
            }

            ps.close();
            par = new VdbParamList();
            // The referenced-columns query needs c.-qualified names, so a new predicate is built.
            par.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeInfo, false, "c.table_name", "c.owner", "AND", false));
            ps =  sess.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedGetRefdColsInConstraints").doSubs(par));

            rs = sess.executeQuery(ps);
            while (rs.next()) {
                VbosTableAttributes ta = getOrPutAttributes(
                                                            (Hashtable<String, VbosTableAttributes>) objectLists, rs.getString(4), rs.getString(5),
                                                            false);
                if(ta!=null)
                    initializeRefdConstraintCol(rs, ta);
            }
            ps.close();

        }
        catch (final VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeConstraintColumns(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, mb.getMessage( "1508", true ) + e.reason, new String[0]);
        }
        catch (final VdbSQLException e)
        {
            e.printStackTrace();
            VxxtTRACE.out("VbosTableImpl.java: initializeConstraintColumns(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, mb.getMessage( "1508", true ) + e.reason, new String[0]);
        }
    }

    /**
     * Allocates both arrays with the column count from column 2, so a position from 1 to the count
     * maps to index position-1 in either array. Example: a count of 3 gives two arrays of length 3
     * filled at indexes 0 to 2.
     */
    static void initializeConstraintStringArrays(VdbResultSet rs,
                                          VbosTableAttributes ta)
        throws VdbSQLException, VdbLostConnectionException
    {
        final String cName = rs.getString(1);
        final int cPos = rs.getInt(2);

        VbosTabConstraint tc = ta.constraints.constraintWithName( cName );
        tc.columns.tableColumns = new String[cPos];
        tc.columns.refdColumns = new String[cPos];
    }
    /**
     * Loads the constraints of the tables in scope, then their columns.
     */
    static void initializeConstraints(Hashtable objectLists, // conainer
                                           VbzuScopeSpec scopeInfo,
                                           VdbAutoCommitSession sess,
                                           MessageBundle mb,
                                           boolean supports80Attrs,
                                           boolean support81Attrs)
        throws VboInitFailureException
    {
        try
        {
            VdbParamList par = new VdbParamList();
            // The first attempt uses the o.name and ou.name predicate expected by the primary
            // constraint queries.
            par.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeInfo, false, "o.name", "ou.name", "AND", false));
            VdbStatement ps = null;

            // The newest variant the server supports is chosen, matching the column layout
            // initializeConstraints reads: columns 8 to 10 need 8.0 and column 11 needs 8.1.
            if (support81Attrs) 
            {
                ps = sess.createStatement( VbosTableSQLList.sqlList.getSQLItem("ScopedTableConstraints81").doSubs(par));
            } 
            else
                if (supports80Attrs) 
                {
                    ps = sess.createStatement( VbosTableSQLList.sqlList.getSQLItem("ScopedTableConstraints80").doSubs(par));
                } 
                else 
                {
                    ps = sess.createStatement( VbosTableSQLList.sqlList.getSQLItem("ScopedTableConstraints").doSubs(par));
                }
            VdbResultSet rs = null;
            // Any exception from the first query, not only the database types, triggers the retry
            // below.
            try 
            {
                rs = sess.executeQuery(ps);
            } 
            catch (Exception e) {
                // Fall back to the queries including system-generated checks
                e.printStackTrace();
                ps.close();
                par = new VdbParamList();
                // The retry queries take unqualified table_name and owner, so the predicate is
                // rebuilt instead of reused.
                par.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeInfo,
                                                                           false,
                                                                           "table_name", "owner", "AND",
                                                                           false));
                if (support81Attrs) 
                {
                    ps = sess.createStatement( VbosTableSQLList.sqlList.getSQLItem("ScopedTableConstraints81WithSysGenChecks").doSubs(par));
                } 
                else
                    if (supports80Attrs) 
                    {
                        ps = sess.createStatement( VbosTableSQLList.sqlList.getSQLItem("ScopedTableConstraints80WithSysGenChecks").doSubs(par));
                    } 
                    else 
                    {
                        ps = sess.createStatement( VbosTableSQLList.sqlList.getSQLItem("ScopedTableConstraintsWithSysGenChecks").doSubs(par));
                    }
                // A failure of the retry is not caught here and goes to the outer handlers, which
                // wrap it in VboInitFailureException.
                rs = sess.executeQuery(ps);
            }
            while( rs.next() )
            {
                // Column 3 holds the check condition; it is read for every row and used only when
                // the type is CHECK.
                final String checkCondition = rs.getString( 3 );

                VbosTableAttributes ta = getOrPutAttributes(
                                                            (Hashtable<String, VbosTableAttributes>) objectLists, rs.getString(12), rs.getString(13),
                                                            false);
                if(ta!=null)
                    initializeConstraints(rs, ta, supports80Attrs, sess, checkCondition, support81Attrs);
            }
            ps.close();
            // Runs after every constraint has been created, since the column passes find
            // constraints by name.
            initializeConstraintColumns(objectLists, scopeInfo, sess, mb);
        }
        catch (final VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosTableAttributesInitHelper.java: initializeConstraints(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, mb.getMessage( "1508", true ) + e.reason, new String[0]);
        }
        catch (final VdbSQLException e)
        {
            VxxtTRACE.out("VbosTableAttributesInitHelper.java: initializeConstraints(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, mb.getMessage( "1508", true ) + e.reason, new String[0]);
        }

    }
    /**
     * Creates one VbosTabConstraint per row and appends it to ta.constraints. Rows whose type code
     * in column 2 is not P, U, C or R return before anything is created, so they neither get an
     * entry nor use up an ordinal. For foreign keys it runs an extra query to find the referenced
     * table.
     */
    static void initializeConstraints(VdbResultSet rs,
                                      VbosTableAttributes ta,
                                      boolean supports80Attrs,
                                      VdbAutoCommitSession sess,
                                      String checkCondition,
                                      boolean support81Attrs)
        throws VdbSQLException, VdbLostConnectionException
    {
        String constrType = rs.getString(2);

        // Only primary, unique, check and foreign key constraints are handled
        if(!(constrType.equals("P") || constrType.equals("U") || constrType.equals("C") || constrType.equals("R")))
            return;

        // Despite its name this local holds the check condition text passed in by the caller.
        String owner = checkCondition;
        final String refdSchemaLoc = rs.getString(4);
        final String refdConsNameLoc = rs.getString(5);

        // The constraint gets the list's current ordinal, which is only incremented after
        // addConstraint at the end, so ordinals stay consecutive over accepted rows.
        VbosTabConstraint tc = VbosTabConstraintList.createAConstraint(ta.constraints.constraintOrdinal, false);
        tc.name = rs.getString(1);

        if( constrType.equals("P"))
        {
            tc.type="PRIMARY";
        }
        else if( constrType.equals("U"))
        {
            tc.type="UNIQUE";
        }
        else if( constrType.equals("C") )
        {
            tc.type="CHECK";
            tc.checkCondition = owner;
        }
        else if( constrType.equals("R"))
        {
            tc.type ="FOREIGN";
            tc.refdSchema = refdSchemaLoc;
            tc.refdConsName = refdConsNameLoc;
            // An empty referenced schema skips the lookup, leaving refdTable as created; otherwise
            // schema and constraint name are bound as parameters and the first result row, if any,
            // gives the table.
            if( !tc.refdSchema.equals( ""))
            {
                VdbParamList par = new VdbParamList();
                par.addItem(tc.refdSchema);
                par.addItem(tc.refdConsName);
                VdbStatement ps2 =  sess.createStatement(VbosTableSQLList.sqlList.getSQLItem("ConstraintRefdTable").doSubs(par));
                VdbResultSet rs2 = sess.executeQuery(ps2);
                if(rs2.next())
                {
                    tc.refdTable = rs2.getString(1);
                }
                ps2.close();
            }
            // Only the delete rule "CASCADE" in column 6 sets cascadeOnDelete; every other value
            // leaves it false.
            tc.cascadeOnDelete = rs.getString(6).equals("CASCADE") ? true : false;
        }

        // Column 7 equal to "DISABLED" marks the constraint disabled; initializeConstraintsStorage
        // later skips disabled constraints that are not unique or primary.
        tc.disable = rs.getString( 7 ).equals("DISABLED") ? true : false;

        if (supports80Attrs) {
            String deferrable_temp = rs.getString( 8 );
            // Columns 8 and 9 are trimmed and NULL is read as "", so only exact DEFERRABLE or
            // DEFERRED set the flags.
            String deferrable= (null == deferrable_temp) ? "" : deferrable_temp.trim();
            tc.deferrable = deferrable.equals("DEFERRABLE")? true : false;

            String deferred_temp = rs.getString( 9 );
            String deferred = (null == deferred_temp) ? "" : deferred_temp.trim();
            tc.deferred = deferred.equals("DEFERRED")? true : false;

            if (support81Attrs) {
                String rely_temp = rs.getString( 11 );
                String rely = (null == rely_temp) ? "" : rely_temp.trim();
                // Any non-empty value other than NORELY, for example RELY, sets enforceConstraint;
                // NULL and NORELY leave it false.
                tc.enforceConstraint = !(rely.equals("") || rely.equals("NORELY")) ;
            }

            // Column 10 equal to "NOT VALIDATED" sets noValidate; this is read only on 8.0+
            // servers.
            tc.noValidate = rs.getString(10).equals("NOT VALIDATED")? true : false;
        }
        ta.constraints.addConstraint(tc);
        ++ta.constraints.constraintOrdinal;
    }

    // Loads the storage attributes of the indexes behind the table's constraints.
    static void initializeConstraintsStorage(VdbAutoCommitSession sess,
                                             VbosTableAttributes ta, 
                                             boolean supports80Attrs)
    throws VdbSQLException, VdbLostConnectionException
    {
        String indexNameCondition = "";
        // Builds one predicate listing every constraint name of this table, escaped with
        // escapeQuotes, for the index query.
        for(int i = 0; i < ta.constraints.size(); ++i) {
            VbosTabConstraint tc = ta.constraints.constraintAtIndex(i);
            // Enabled constraints of every type are kept, and disabled ones only when unique or
            // primary; names without a matching index simply produce no row.
            if(tc.disable && !(tc.type.equals("UNIQUE") || tc.type.equals("PRIMARY"))) {continue;}

            if(indexNameCondition.equals("")==true) {
                // Example: constraints PK1 and UK1 in schema S give " owner = 'S' AND (index_name
                // = 'PK1' OR index_name = 'UK1')" once the closing parenthesis is added below.
                indexNameCondition = new StringBuffer().append(indexNameCondition).append( " owner = '" ).append( escapeQuotes(ta.schemaName))
                    .append("' AND (index_name").append( " = '" ).append(escapeQuotes(tc.name)).append("'").toString();
            } else {
                indexNameCondition = new StringBuffer().append(indexNameCondition).append( " OR index_name = '" ).append(escapeQuotes(tc.name)).append("'").toString();
            }

        }
        if(indexNameCondition.equals("")==false) {
            indexNameCondition = new StringBuffer().append(indexNameCondition).append( ")" ).toString();
        }
        if(indexNameCondition.equals("")==false) {
            // The first pass copies segment storage for non-partitioned indexes and returns a
            // condition naming the partitioned ones. Without supports80Attrs it always returns "",
            // so the second pass never runs on older servers.
            indexNameCondition = doInitializeConstraintsStorage(sess, ta, supports80Attrs, /* do partitioned indexes? */ false, indexNameCondition);
            if(indexNameCondition == null || indexNameCondition.equals("")) {
                return;
            }
            // The second pass reads partition default storage for the indexes named in the
            // returned condition; its own result is always "" and is not used further.
            indexNameCondition = doInitializeConstraintsStorage(sess, ta, supports80Attrs, /* do partitioned indexes? */ true, indexNameCondition);
        }
    }

    protected static void initializeFreeListOptions(Hashtable objectLists,          // conainer
                                                    VbzuScopeSpec scopeInfo,
                                                    VdbAutoCommitSession sess,
                                                    MessageBundle mb,
                                                    boolean supports80Attrs)
        throws VboInitFailureException
    {
        VdbStatement ps = null;
        VdbResultSet rs = null;

        try
        {
            VdbParamList par = new VdbParamList();
            par.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeInfo, false, "table_name", "owner", "AND", false));
            // The same option check as in initializeGeneral picks the object-aware query;
            // otherwise the version decides between the 8.0 and 7 variants.
            if(sess.isOptionSupported((short) 1)) {
                ps =  sess.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedNonPartitionedTableFreeListsAndGroupsForObjects").doSubs(par));
            } else {
                if (supports80Attrs)
                    ps =  sess.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedNonPartitionedTableFreeListsAndGroups8").doSubs(par));
                else
                    ps =  sess.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedNonPartitionedTableFreeListsAndGroups7").doSubs(par));
            }
            rs = sess.executeQuery(ps);

            while (rs.next())
            {
                //freelists, freelist groups, schemaName, objectName
                VbosTableAttributes ta = getOrPutAttributes(
                                                            (Hashtable<String, VbosTableAttributes>) objectLists, rs.getString(3), rs.getString(4),
                                                            false);
                if(ta!=null)
                    initializeFreeListOptions(rs, ta);
            }

            ps.close();
        }
        catch (final VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeFreeListOptions(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, mb.getMessage( "1508", true ) + e.reason, new String[0]);
        }
        catch (final VdbSQLException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeFreeListOptions(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, mb.getMessage( "1508", true ) + e.reason, new String[0]);
        }
    }
    /**
     * Plain overwrite: each free list loader that returns a row for a table replaces the previous
     * values, so the last one called wins.
     */
    static void initializeFreeListOptions(VdbResultSet rs,
                                          VbosTableAttributes ta) 
    throws VdbSQLException, VdbLostConnectionException 
    {
        ta.freeLists = rs.getInt(1);
        ta.freeListGroups = rs.getInt(2);
    }

    /**
     * Loads the general table information: tablespace, columns, unused columns and comments.
     */
    static void initializeGeneral(Hashtable objectLists, // conainer
                                  VbzuScopeSpec   scopeInfo,
                                  VdbAutoCommitSession sess, 
                                  MessageBundle   mb, 
                                  boolean supports80Attrs,                                  
                                  boolean supports81Attrs,
                                  boolean support82Attrs) throws VboInitFailureException
    {
        VdbStatement ps = null;
        VdbResultSet rs = null;
        try
        {
            VdbParamList par = new VdbParamList();
            // This WHERE-joined predicate is used by the two 8.1 queries below; the comment query
            // gets its own AND-joined one.
            par.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeInfo, false, "table_name", "owner", "WHERE", false));

            // Creates the entries that every later loader depends on; the option check decides
            // whether column types are read with schema and type name.
            initRelationalTable(objectLists, scopeInfo, sess, supports80Attrs, mb, sess.isOptionSupported((short) 1), supports81Attrs, support82Attrs);

            if (supports81Attrs)
            {
                // Unused column counts come from column 1 with schema and name in columns 2 and 3.
                ps = sess.createStatement( VbosTableSQLList.sqlList.getSQLItem("ScopedGetNumUnusedColumns").doSubs(par));
                rs = sess.executeQuery(ps);
                while (rs.next())
                {
                    VbosTableAttributes ta = getOrPutAttributes(
                                                                (Hashtable<String, VbosTableAttributes>) objectLists, rs.getString(2), rs.getString(3),
                                                                false);
                    if(ta!=null)
                        setNumUnusedColumns(rs, ta);
                }
                ps.close();
                ps = sess.createStatement( VbosTableSQLList.sqlList.getSQLItem("ScopedHasPartiallyDroppedColumns").doSubs(par));
                rs = sess.executeQuery(ps);
                // Every row returned marks its table; schema and name are in columns 1 and 2 and
                // no other column is read.
                while (rs.next())
                {
                    VbosTableAttributes ta = getOrPutAttributes(
                                                                (Hashtable<String, VbosTableAttributes>) objectLists, rs.getString(1), rs.getString(2),
                                                                false);
                    if(ta!=null)
                        setHasPartiallyDroppedColumns(true, ta);
                }
                ps.close();
            }

            par = new VdbParamList();
            par.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeInfo, false, "table_name", "owner", "AND", false));
            // Table comments load for every version; initializeTableComment stores "" for NULL.
            ps = sess.createStatement( VbosTableSQLList.sqlList.getSQLItem("ScopedTableCommentInfo").doSubs(par));
            rs = sess.executeQuery(ps);
            while(rs.next())
            {
                VbosTableAttributes ta = getOrPutAttributes(
                                                            (Hashtable<String, VbosTableAttributes>) objectLists, rs.getString(2), rs.getString(3),
                                                            false);
        
                if(ta!=null)
                    initializeTableComment(rs, ta);
            }
            ps.close();
        }
        catch (final VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, mb.getMessage( "1508", true ) + e.reason, new String[0]);
        }
        catch (final VdbSQLException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, mb.getMessage( "1508", true ) + e.reason, new String[0]);
        }
    }

    /**
     * Appends one nested table entry from columns 1 and 2 of the current row; repeated rows
     * produce repeated entries.
     */
    static void initializeNestedTableNamesCol(VdbResultSet rs,
                                      VbosTableAttributes ta)
        throws VdbSQLException, VdbLostConnectionException
    {
        VbosNestedTableItem nti = new VbosNestedTableItem();
        nti.tableName = rs.getString(1);
        nti.columnName  = rs.getString(2);
        ta.m_nestedTableList.addElement( nti );
    }
    
    /**
     * Free lists of non-partitioned IOTs, read with the same column layout as the table loader;
     * rows for unknown tables are skipped.
     */
    private static void initializeNonPartitionedIOTFreeListOptions(Hashtable objectLists,
                                                          VbzuScopeSpec  scopeInfo,
                                                          VdbAutoCommitSession sess,
                                                          MessageBundle  mb,
                                                          boolean        supports80Attrs)
      throws VboInitFailureException {
        VdbStatement ps = null;
        VdbResultSet rs = null;
        
        try {
            VdbParamList par = new VdbParamList();
            par.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeInfo, false, "table_name", "owner", "AND", false));
            
            if (supports80Attrs) {
                ps = sess.createStatement( VbosTableSQLList.sqlList.getSQLItem("ScopedNonPartitionedIOTTableFreeListsAndGroups8").doSubs(par));
            } else {
                ps = sess.createStatement( VbosTableSQLList.sqlList.getSQLItem("ScopedNonPartitionedIOTTableFreeListsAndGroups7").doSubs(par));             
            }
            
            rs = sess.executeQuery(ps);
            
            while(rs.next()) {
                VbosTableAttributes ta = getOrPutAttributes(objectLists, rs.getString(3), rs.getString(4), false);
                if(ta!=null)
                    initializeFreeListOptions(rs, ta);
            }
            ps.close();
            
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("VbosTableImpl.java: initializeFreeListOptions(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, mb.getMessage( "1508", true ) + e.reason, new String[0]);
        } catch (VdbSQLException e) {
            VxxtTRACE.out("VbosTableImpl.java: initializeFreeListOptions(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, mb.getMessage( "1508", true ) + e.reason, new String[0]);            
        }
    }
    
    /**
     * Free lists of partitioned tables. The shown caller invokes this only when supports80Attrs is
     * true, so the 8.0 statement is always created on that path.
     */
    private static void initializePartitionedFreeListOptions(Hashtable objectLists,
                                                             VbzuScopeSpec  scopeInfo,
                                                             VdbAutoCommitSession sess,
                                                             MessageBundle  mb,
                                                             boolean        supports80Attrs)
      throws VboInitFailureException {
        VdbStatement ps = null;
        VdbResultSet rs = null;
        
        try {
            VdbParamList par = new VdbParamList();
            par.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeInfo, false, "table_name", "owner", "AND", false));
            
            if (supports80Attrs) {
                ps = sess.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedPartitionedTableFreeListsAndGroups8").doSubs(par));
            }

            rs = sess.executeQuery(ps);
            
            while(rs.next()) {
                VbosTableAttributes ta = getOrPutAttributes(objectLists, rs.getString(3), rs.getString(4), false);
                if (ta != null)
                    initializeFreeListOptions(rs, ta);
            }
            ps.close();
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("VbosTableImpl.java: initializeFreeListOptions(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, mb.getMessage( "1508", true ) + e.reason, new String[0]);
        } catch (VdbSQLException e) {
            VxxtTRACE.out("VbosTableImpl.java: initializeFreeListOptions(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, mb.getMessage( "1508", true ) + e.reason, new String[0]);            
        }
    }
    
    /**
     * Free lists of partitioned IOTs, matched through an index_name predicate instead of
     * table_name; like the previous loader it is called only when supports80Attrs is true.
     */
    private static void initializePartitionedIOTFreeListOptions(Hashtable objectLists,
                                                          VbzuScopeSpec  scopeInfo,
                                                          VdbAutoCommitSession sess,
                                                          MessageBundle  mb,
                                                          boolean        supports80Attrs)
      throws VboInitFailureException {
        VdbStatement ps = null;
        VdbResultSet rs = null;
        
        try {
            VdbParamList par = new VdbParamList();
            par.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeInfo, false, "index_name", "owner", "AND", false));
            
            if (supports80Attrs) {
                ps = sess.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedPartitionedIOTTableFreeListsAndGroups8").doSubs(par));
            }

            rs = sess.executeQuery(ps);
            
            while(rs.next()) {
                VbosTableAttributes ta = getOrPutAttributes(objectLists, rs.getString(3), rs.getString(4), false);
                if (ta != null)
                    initializeFreeListOptions(rs, ta);
            }
            ps.close();
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("VbosTableImpl.java: initializeFreeListOptions(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, mb.getMessage( "1508", true ) + e.reason, new String[0]);
        } catch (VdbSQLException e) {
            VxxtTRACE.out("VbosTableImpl.java: initializeFreeListOptions(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, mb.getMessage( "1508", true ) + e.reason, new String[0]);            
        }
    }
    
    /**
     * Finds the column named in column 4 and stores its scope schema and table from columns 2 and
     * 3, turning NULL into "". When no column has that exact name, the name is read as a quoted
     * path and the text between the first character and the first quote-dot pair is used. Example:
     * "\"ADDR\".STREET" looks up ADDR.
     */
    static void initializeRefColumn(VdbResultSet rs,
                                    VbosTableAttributes ta)
        throws VdbSQLException, VdbLostConnectionException
    {

        final String colName = rs.getString(4);
        VbosTabColumn tc = ta.columns.columnWithName(colName);
        if(tc==null) 
        {
            int end = colName.indexOf("\".");
            tc = ta.columns.columnWithName(colName.substring(1, end));
        }

        tc.scopeSchema = rs.getString(2);
        if( tc.scopeSchema == null) tc.scopeSchema = "";

        tc.scopeTable = rs.getString(3);
        if( tc.scopeTable == null) tc.scopeTable = "";
    }
    /**
     * Stores a referenced column name at its 1-based position; the arrays must have been sized by
     * initializeConstraintStringArrays. Runs after initializeTableConstraintCol, so it replaces
     * the "" that pass put in the slot.
     */
    static void initializeRefdConstraintCol(VdbResultSet rs,
                                            VbosTableAttributes ta)
        throws VdbSQLException, VdbLostConnectionException
    {
        final String consName       = rs.getString( 1 );
        final String cName          = rs.getString( 2 );
        final int    consColPosLoc  = rs.getInt( 3 );

        VbosTabConstraint pcObj = ta.constraints.constraintWithName(consName);

        pcObj.columns.refdColumns[consColPosLoc-1] = cName;
    }
    static void initializeScopedIOTTablespaceInfo(VdbResultSet rs,
                                        VbosTableAttributes ta,
                                        boolean supports80Attrs,
                                        MessageBundle mb)
    throws VdbSQLException, VdbLostConnectionException
    {
        // Rows for tables missing from the map reach here as null and are ignored.
        if(ta == null) /* out-of-scope table */
            return;

        // Only entries already marked bIOT by the cache pass take the tablespace; others are
        // traced and keep their value.
        if(ta.bIOT)
        {                       
            ta.tablespace = rs.getString(1);
        }
        else
        {
            VxxtTRACE.out("VbosTableAttributesInitHelper.java: initializeScopedIOTTablespaceInfo(): " + "Initialize IOT tablespace wrong !!!!!!!");
        }
        // A NULL tablespace falls back to the bundle text, as in the other readers.
        if( ta.tablespace == null )
            ta.tablespace = mb.getMessage( "4529", false );
    }
    /**
     * Same as initializeTablespaceCacheInfo, without skipping a row for IOTs.
     */
    static void initializeScopedTablespaceCacheInfo(VdbResultSet rs, 
                                          VbosTableAttributes ta,
                                          boolean supports80Attrs,
                                          MessageBundle mb)
        throws VdbSQLException, VdbLostConnectionException
    {

        // On 8.0+ servers partitionFlag is set to 1 only when column 5 is "YES" and is otherwise
        // left as it was; pre-8.0 servers always get 2. Column 3 equal to "IOT" sets bIOT, which
        // the IOT passes later test.
        if(supports80Attrs)
        {
            String iot = rs.getString( 3 );
            if("YES".equals(rs.getString( 5 )))
            {
                ta.partitionFlag = 1;
            }
            if (iot != null && iot.equals( "IOT" ))
            {
                ta.bIOT = true;
                ta.tablespace = rs.getString(1);
            }
            else
            {
                ta.bIOT = false;
                ta.tablespace = rs.getString(1);                        
            }
        }
        else
        {
            ta.partitionFlag = 2;
            ta.tablespace = rs.getString(1);                
        }

        // After this point the tablespace is never null.
        if( ta.tablespace == null )
            ta.tablespace = mb.getMessage( "4529", false );
        
        
        // A non-null column 4 means the table is clustered and gives the cluster name; NULL clears
        // clusterUsed and leaves cluster as it was.
        final String cluster = rs.getString(4);
        ta.clusterUsed = (cluster == null) ? false : true;
        if( ta.clusterUsed ) {ta.cluster = cluster;}
          
        // Cache is on only when column 2 trimmed equals "Y".
        final String cacheInfo = rs.getString(2);
        if( cacheInfo == null )
            ta.cache = false;
        else
            ta.cache = cacheInfo.trim().equals("Y");
    }

    /**
     * Loads the gathered statistics of the tables in scope.
     */
    static void initializeStatistics(Hashtable objectLists, // conainer
                                     VbzuScopeSpec scopeInfo,
                                     VdbAutoCommitSession sess,
                                     MessageBundle mb,
                                     boolean supports80Attrs)
        throws VboInitFailureException
    {
        VdbStatement ps = null;
        VdbResultSet rs =  null;

        try
        {
            VdbParamList par = new VdbParamList();
            // The 8.0 query takes a WHERE-joined predicate; the older one needs t.-qualified names
            // joined with AND.
            if (supports80Attrs) {
                par.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeInfo, false, "table_name", "owner", "WHERE", false));              
                ps = sess.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedStatsiticsO8").doSubs(par));
            } else {
                par.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeInfo, false, "t.table_name", "t.owner", "AND", false));                
                ps = sess.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedStatsiticsO7").doSubs(par));
            }

            rs = sess.executeQuery(ps);

            while (rs.next())
            {
                // Statistics sit in columns 1 to 10, schema and name in columns 11 and 12.
                VbosTableAttributes ta = getOrPutAttributes(
                                                            (Hashtable<String, VbosTableAttributes>) objectLists, rs.getString(11), rs.getString(12),
                                                            false);
                if( ta!=null )
                    initializeStatistics(rs, ta);
            }

            ps.close();
        }
        catch (final VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, mb.getMessage( "1508", true ) + e.reason, new String[0]);
        }
        catch (final VdbSQLException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, mb.getMessage( "1508", true ) + e.reason, new String[0]);
        }
    }
    /**
     * Copies ten statistics columns as text, turning each NULL into "", so the values are never
     * parsed and never null.
     */
    static void initializeStatistics(VdbResultSet rs,
                                     VbosTableAttributes ta)
        throws VdbSQLException, VdbLostConnectionException
    {
        ta.statistics.last_analyzed = (rs.getString(1) == null) ? "" : rs.getString(1);
        ta.statistics.blocks = (rs.getString(2) == null) ? "" : rs.getString(2);
        ta.statistics.empty_blocks = (rs.getString(3) == null) ? "" : rs.getString(3);
        ta.statistics.avg_space = (rs.getString(4) == null) ? "" : rs.getString(4);
        ta.statistics.num_rows = (rs.getString(5) == null) ? "" : rs.getString(5);
        ta.statistics.sample_size = (rs.getString(6) == null) ? "" : rs.getString(6);
        ta.statistics.avg_row_len = (rs.getString(7) == null) ? "" : rs.getString(7);
        ta.statistics.chain_cnt = (rs.getString(8) == null) ? "" : rs.getString(8);
        ta.statistics.avg_space_freelist_blocks = (rs.getString(9) == null) ? "" : rs.getString(9);
        ta.statistics.num_freelist_blocks = (rs.getString(10) == null) ? "" : rs.getString(10);
    }
    /**
     * Creates a column with the short from column 9, fills it from the row and adds it by ordinal
     * to ta.columns, then increments columnOrdinal. It returns true when the type is not
     * predefined for the server version. length and precision start at -1, and BLOB, CLOB and NLOB
     * keep those values; FLOAT sets only length.
     */
    static boolean initializeTabColumns(VdbResultSet rs,
                                        VbosTableAttributes ta,
                                        boolean objectsOptionSupported,
                                        String pCData, boolean supports80Attrs, boolean supports81Attrs)
        throws VdbSQLException, VdbLostConnectionException
    {
        boolean nonPredefinedType = false;
        VbosTabColumn tc = VbosTabColumnList.createAColumn(rs.getShort(9));

        // name, type, length, precision, scale, allow null, default value, comment
        tc.name = rs.getString(1);
        tc.datatype = rs.getString(2);
        tc.length = -1;
        tc.precision = -1;
        
        boolean typeIsPredefined = false;

        if (supports80Attrs) {
            if (supports81Attrs) {
              typeIsPredefined = VxxDatatypeConstants.isPredefinedType( tc.datatype, 815);
            } else {
              typeIsPredefined = VxxDatatypeConstants.isPredefinedType( tc.datatype, 80);
            }
        } else {
            typeIsPredefined = VxxDatatypeConstants.isPredefinedType( tc.datatype, 70 );
        }
        if (!typeIsPredefined)
            nonPredefinedType = true;

        short newLength = rs.getShort(3);
        short newPrecision = rs.getShort(4);
        short newScale = rs.getShort(5);
    
        // Column 4 becomes length and column 5 precision for NUMBER. Example: 10 and 2 give length
        // 10 and precision 2; FLOAT with 126 in column 4 gives length 126 and precision -1.
        if( tc.datatype.equals("NUMBER"))
        {
            tc.length = newPrecision;
            tc.precision = newScale;
        }
        else if( tc.datatype.equals("FLOAT"))
        {
            tc.length = newPrecision;
        }
        else if( tc.datatype.equals("BLOB") || tc.datatype.equals("CLOB") || tc.datatype.equals("NLOB"))
        {
            // nothing
        }
        else
        {
            tc.length = newLength;
            tc.precision = newPrecision;
        }
    
        tc.allowNull = rs.getString(6).equals("Y") ? true : false;

        // A NULL default leaves defaultValue as createAColumn set it. Non-predefined types other
        // than NUMBER and DATE keep the raw text; all others are trimmed.
        if( pCData != null )
        {
            if( !tc.datatype.equals("NUMBER") &&
                !tc.datatype.equals("DATE") &&
                !typeIsPredefined )
            {
                tc.defaultValue = pCData;
            }
            else
            {
                tc.defaultValue = pCData.trim();
            }
        }

        tc.comment = rs.getString(8);

        if( tc.comment == null )
            tc.comment = "";


        // Type schema and type name come from columns 10 and 11 only with the objects option;
        // without it those fields are not assigned.
        if( objectsOptionSupported )
        {
            tc.datatypeSchema = rs.getString(10);
            if( tc.datatypeSchema == null ) tc.datatypeSchema = "";

            tc.datatypeRef = rs.getString(11);
            if( tc.datatypeRef == null ) tc.datatypeRef = "";
        }

        tc.isNew = false;
     
        // The column is placed using its own ordinal, and the counter advances once per added
        // column.
        ta.columns.addColumnUsingOrdinal(tc);
        ++ta.columns.columnOrdinal;

        return nonPredefinedType;
    }
    /**
     * Runs only for 8.2+ servers. Any non-null flag other than "b" in either case marks the column
     * as char-length and takes the length from the row; NULL or "b" clears lengthUnit and keeps
     * the byte length from the column pass. Unknown column names are ignored.
     */
    private static void initializeTabColumnsCharLength(VbosTableAttributes ta, 
                                                       String pColName, 
                                                       String pColCmnt, 
                                                       short newLength) 
    throws VdbSQLException, VdbLostConnectionException
    {
        VbosTabColumn tc = ta.columns.columnWithName(pColName);
        if (tc != null) 
        {
            if(pColCmnt != null && !pColCmnt.equalsIgnoreCase("b"))
            {
                tc.lengthUnit = "char";
                tc.length = newLength;
            }
            else
            {
                tc.lengthUnit = "";
            }
        }
    }
    /**
     * Replaces the comment of a column found by exact name, even with null; names with no column
     * are ignored.
     */
    private static void initializeTabColumnsComments(VbosTableAttributes ta,
                                                     String pColName,
                                                     String pColCmnt)
    throws VdbSQLException, VdbLostConnectionException
    {
        VbosTabColumn tc = ta.columns.columnWithName( pColName );
        if( tc != null )
        {
            tc.comment = pColCmnt;
        }
    }

    /**
     * Appends one cluster column name per row, without checking for repeats.
     */
    static void initializeTableClusterColumn(VdbResultSet rs, VbosTableAttributes ta)
        throws VdbSQLException, VdbLostConnectionException
    {
        final String clustColName = rs.getString(1);

        ta.tableClusterColumns.addElement(clustColName);
    }

    /**
     * Stores the table comment from column 1, using "" for NULL.
     */
    static void initializeTableComment(VdbResultSet rs,
                                       VbosTableAttributes ta)
    throws VdbSQLException, VdbLostConnectionException
    {
        ta.comment = rs.getString(1);
        if( ta.comment == null )
            ta.comment = "";
    }

    /**
     * Stores the table column at its 1-based position and puts "" in the referenced slot, so
     * constraints without referenced columns have no null entries. The arrays must already exist,
     * and the constraint name must match one created by initializeConstraints.
     */
    static void initializeTableConstraintCol(VdbResultSet rs,
                                             VbosTableAttributes ta)
        throws VdbSQLException, VdbLostConnectionException
    {

        final String cName          = rs.getString( 1 );
        final String consName       = rs.getString( 2 );
        final int    consColPosLoc  = rs.getInt( 3 );

        VbosTabConstraint pcObj = ta.constraints.constraintWithName(consName);
        pcObj.columns.tableColumns[consColPosLoc-1] = cName;
        pcObj.columns.refdColumns[consColPosLoc-1] = "";
    }

    /**
     * Like initializeScopedTablespaceCacheInfo, but for IOT rows it calls rs.next(), so the
     * caller's loop must expect that the next row has already been consumed.
     */
    static void initializeTablespaceCacheInfo(VdbResultSet rs, 
                                              VbosTableAttributes ta,
                                              boolean supports80Attrs,
                                              MessageBundle mb)
        throws VdbSQLException, VdbLostConnectionException
    {
        if(supports80Attrs)
        {
            final String iot = rs.getString( 3 );
            if("YES".equals(rs.getString( 5 )))
            {
                ta.partitionFlag = 1;
            }
            if (iot != null && iot.equals( "IOT" ))
            {
                ta.bIOT = true;
                ta.tablespace = rs.getString(1);
                rs.next(); // skip the extra row returned for an IOT
            }
            else
            {
                ta.bIOT = false;
                ta.tablespace = rs.getString(1);
            }
        }
        else
        {
            ta.partitionFlag = 2;
            ta.tablespace = rs.getString(1);
        }

        if( ta.tablespace == null )
        {
            ta.tablespace = mb.getMessage( "4529", false );
        }
    
        final String cluster = rs.getString(4);
        ta.clusterUsed = (cluster == null) ? false : true;
        if( ta.clusterUsed )
        {
            ta.cluster = cluster;
        }
          
        final String cacheInfo = rs.getString(2);
        if( cacheInfo == null )
            ta.cache = false;
        else
            cacheInfo.trim();
    }

    /**
     * Deletes the entries named by the query's columns 1 and 2, using the same "schema.name" key
     * as getOrPutAttributes. Keys not in the map are ignored by Hashtable.remove, and database
     * errors are wrapped in VboInitFailureException.
     */
    static void removeSnapShotAndIOTStuff(Hashtable objectLists, VbzuScopeSpec scopeInfo, 
                                          VdbAutoCommitSession sess, MessageBundle mb, boolean supports80Attrs)
        throws VboInitFailureException {
        VdbStatement ps = null;
        VdbResultSet rs = null;
        
        try {
            VdbParamList par = new VdbParamList();
            par.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeInfo, false, "t.table_name", "t.owner", "AND", false));
            ps = sess.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedTablesToRemove").doSubs(par));

            rs = sess.executeQuery(ps);            
            while(rs.next()) {
                objectLists.remove(new StringBuffer().append(rs.getString(1)).append(".").append(rs.getString(2)).toString());
            }
            ps.close();
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("VbosTableImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, mb.getMessage( "1508", true ) + e.reason, new String[0]);
        }
         catch (VdbSQLException e) {
                    VxxtTRACE.out("VbosTableImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
                    VxxtTRACE.stackTrace();
                    throw new VboInitFailureException(e.oracleError, mb.getMessage( "1508", true ) + e.reason, new String[0]);
        }       
    }

    /**
     * Sets the flag to true; the shown caller passes true for each row of the partially dropped
     * columns query.
     */
    static void setHasPartiallyDroppedColumns(boolean tf,
                                              VbosTableAttributes ta)
        throws VdbSQLException, VdbLostConnectionException
    {
        ta.hasPartiallyDroppedColumns = true;
    }
    /**
     * The count is narrowed to short, so values above 32767 wrap.
     */
    static void setNumUnusedColumns(VdbResultSet rs,
                                      VbosTableAttributes ta)
        throws VdbSQLException, VdbLostConnectionException
    {
        ta.numUnusedColumns = (short)rs.getInt(1);
    }

    /**
     * Parses a partition storage value into an int; NULL, "" and DEFAULT give -1, and a parse
     * failure is traced and also gives -1. Example: "5" gives 5 and "abc" gives -1.
     */
    private static int translatePartitionStorageAttr1(String pStorageStr) {
        int val = -1;

        if( pStorageStr == null ||
            pStorageStr.equals("") ||
            pStorageStr.equals("DEFAULT")) {
        }
        else {
            try {
                val = Integer.parseInt(pStorageStr);
            }
            catch(NumberFormatException e) {
                VxxtTRACE.out("VbosTableAttributesInitHelper.java: translatePartitionStorageAttr1(): " + "NumberFormatException: " + e.getMessage());
                VxxtTRACE.stackTrace();
            }
        }
        return val;
    }

    /**
     * Turns a block count string into {size, unit}, with unit 2 for KB and 4 for MB, keeping {-1,
     * 2} for NULL, "", DEFAULT or unparsable text. The threshold is 100 MB expressed in blocks.
     * Example with 8192-byte blocks: the threshold is 104857600 / 8192 = 12800 blocks, so 64 gives
     * {512, 2} and 25600 gives 25600 * 8192 / 1048576 = {200, 4}.
     */
    private static int[] translatePartitionStorageAttr2(String pStorageStr, int block_size)
      throws VdbSQLException, VdbLostConnectionException {
        int[] valarray = { -1, 2 } ;

        if( pStorageStr == null ||
            pStorageStr.equals("") ||
            pStorageStr.equals("DEFAULT")) {
        }
        else {
            try {
                valarray[0] = Integer.parseInt(pStorageStr);
                // from 100M on, the size is given in M
                if (valarray[0] >= 100*1024*1024/block_size) {
                   if (valarray[0] >= 100*1024*1024)
                        	valarray[0] = (valarray[0]/1024/1024)*block_size; /* divide before multiplying to avoid overflow */
            	   else
            	   		valarray[0] = valarray[0]*block_size/1024/1024;
                	valarray[1] = 4; //Unit is M
                }
                else {
                	valarray[0] = valarray[0]*block_size/1024; // unit is KB
                }
            }
            catch(NumberFormatException e) {
                VxxtTRACE.out("VbosTableAttributesInitHelper.java: translatePartitionStorageAttr2(): " + "NumberFormatException: " + e.getMessage());
                VxxtTRACE.stackTrace();
            }
        }
        return valarray;
    }

    // Doubles single quotes so a value can be placed inside an SQL string literal.
    private static String escapeQuotes(String value)
    {
        // Example: "A'B" becomes "A''B". null is returned as null, and StringBuffer.append then
        // writes it as the text "null".
        return value == null ? null : value.replace("'", "''");
    }
}
