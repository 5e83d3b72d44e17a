package oracle.sysman.vbo.vbog;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMSegmentItem;
import oracle.sysman.vbo.vbog.segment.VbogTablespaceAnalysisReport;
import oracle.sysman.vbo.vbog.segment.VbogTablespaceSegList;
import oracle.sysman.vbo.vbog.segment.VbogTablespaceSegment;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbogTablespaceImpl extends VboDBObjectImpl implements VbogTablespaceOperations, Runnable{

    private VbogTablespaceAttributes _current;

    private boolean _flagTEM = false;

    /**
     * Loads the extent map only when _flagTEM is set. It needs init level 2 and ends at level 4.
     * The segment list must be loaded before the chunk list, because chunks resolve their segment
     * ids through segList.
     */
    protected void initTEM() throws VboInitFailureException {
        //return unless the tablespace extent map is enabled
        if (!_flagTEM) return;

        VdbResultSet         resultSet;

        /* Loading configuration properties				*/
        try {
            checkInit(2);
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out ("VboInsufficientInitException: vbogtablespace.initTEM(). Requires " + (new Integer(e.necessaryInit)) + " level init");
            throw new VboInitFailureException (0,vboMsgBundle.getMessage("1508",true), new String[]{});
        }

        if (_current.tests==null)
            _current.tests = getDefaultTests();
        if (_current.prefs==null) {
            _current.prefs = getDefaultPrefs();
        }

        _current.data_rowchaining_valid = false ;
        _current.data_indexfrag_valid   = false ;
        _current.analysisThread = null;

        try {
            // Initialize analysis Report
            _current.analysisReport = new VbogTablespaceAnalysisReport(this);
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out ("VboInsufficientInitException: vbogtablespace.initTEM(): " + e.getMessage());
            throw new VboInitFailureException (0,vboMsgBundle.getMessage("1508",true), new String[]{});
        }

        /* Populate this tablespace info			*/

        boolean bGE82, bGE8166;
        boolean bGE81, bGE80;
        try {
            // The query variants are chosen by database version. If the version lookup fails,
            // every flag is false and the oldest queries are used.
            bGE82    =      (compareDBVersionTo("8.2")    >= 0);
            bGE8166  =      (compareDBVersionTo("8.1.6")    >= 0);
            bGE81    =      (compareDBVersionTo("8.1")    >= 0);
            bGE80    =      (compareDBVersionTo("8.0")    >= 0);
            boolean bGE73  =      (compareDBVersionTo("7.3")    >= 0);
        } catch (VdbLostConnectionException e) {
            bGE82 = false; bGE8166 = false;
            bGE81 = false; bGE80 = false;

        } catch (VdbSQLException e) {
            bGE82 = false; bGE8166 = false;
            bGE81 = false; bGE80 = false;

        }


            /* Populate Segment List				*/

        VdbStatement statement_seglist = null;
        try {
            if (_current.bLocal) {
                statement_seglist = createStatement (VbogTablespaceSQLList.sqlList.getSQLItem ("GetSegmentList81Local"));
            } else {
                if (bGE80)
                    statement_seglist = createStatement (VbogTablespaceSQLList.sqlList.getSQLItem ("GetSegmentList80"));
                else
                    statement_seglist = createStatement (VbogTablespaceSQLList.sqlList.getSQLItem ("GetSegmentList7"));
            }
            statement_seglist.setBatchSize(500);
            statement_seglist.bindParameter(getName());


            resultSet = executeQuery (statement_seglist);
            populateSegList (resultSet);
            statement_seglist.close ();

            // tablespace_id is still -1 only when the segment query returned no rows, since
            // populateSegList takes it from the first row.
            if (_current.tablespace_id==-1)

            /* Look up the tablespace id				*/
            {

                VdbStatement statement_tblspc = createStatement (VbogTablespaceSQLList.sqlList.getSQLItem ("GetTablespaceId"));
                statement_tblspc.bindParameter(getName());
                resultSet = executeQuery (statement_tblspc);

                if (resultSet.next())
                    _current.tablespace_id = resultSet.getInt(1);
                else
                    throw new VboInitFailureException (0,vboMsgBundle.getMessage("1508",true), new String[]{});

                statement_tblspc.close ();
            }


            /* Populate Chunk List					*/
            VdbStatement statement_cl;
            // The 8.1.5 local variant binds the tablespace name, while every other chunk query
            // binds tablespace_id, so the id must be resolved before this point.
            if (bGE81) {
                if (_current.bLocal) {
                    if (bGE8166) {
                        statement_cl = createStatement (VbogTablespaceSQLList.sqlList.getSQLItem ("GetChunkList816Local"));
                        statement_cl.bindParameter(_current.tablespace_id);
                    } else {
                        statement_cl = createStatement (VbogTablespaceSQLList.sqlList.getSQLItem ("GetChunkList815Local"));
                        statement_cl.bindParameter(getName());
                    }
                } else {
                    statement_cl = createStatement (VbogTablespaceSQLList.sqlList.getSQLItem ("GetChunkList80"));
                    statement_cl.bindParameter(_current.tablespace_id);
                }
            } else {
                // 8 or 7
                if (bGE80)
                    statement_cl = createStatement (VbogTablespaceSQLList.sqlList.getSQLItem ("GetChunkList80"));
                else
                    statement_cl = createStatement (VbogTablespaceSQLList.sqlList.getSQLItem ("GetChunkList73"));
                statement_cl.bindParameter(_current.tablespace_id);

            }
            statement_cl.setBatchSize(500);
            resultSet = executeQuery (statement_cl);

            populateChunkList(resultSet);
            statement_cl.close ();

        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("Failed to initialize tablespace extent map. Caught VdbLostConnectionException. "+
                              e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508",true)+e.reason, new String[]{});
        } catch (VdbSQLException e) {
            VxxtTRACE.out("Failed to initialize tablespace extent map. Caught VdbSQLException. "+
                              e.reason + ":"+e.sqlStmt);
            VxxtTRACE.stackTrace();
            // ORA-00942 (table or view does not exist) gets a version-specific message; all other
            // SQL errors report the generic 1508.
            if (e.oracleError==942) {
                if (bGE82)
                    throw new VboInitFailureException (e.oracleError,vboMsgBundle.getMessage("2529",true) + "\n" + e.reason + ":"+e.sqlStmt, new String[]{});
                else if (bGE80)
                    throw new VboInitFailureException (e.oracleError,vboMsgBundle.getMessage("2530",true) + "\n" + e.reason + ":"+e.sqlStmt, new String[]{});
                else
                    throw new VboInitFailureException (e.oracleError,vboMsgBundle.getMessage("2531",true) + "\n" + e.reason + ":"+e.sqlStmt, new String[]{});
            } else {
                throw new VboInitFailureException (e.oracleError,vboMsgBundle.getMessage("1508",true) + e.reason +":"+e.sqlStmt, new String[]{});
            }
        } /* catch				*/

        //Set tablespace extent map init level
        setInit(4);

    } /* initTEM	*/

    /**
     * Builds segList in query order. Column 1 of the first row supplies the tablespace id. A
     * segment's name is owner.name, plus .partition when column 7 is not null.
     */
    protected void populateSegList(VdbResultSet rs) throws VboInitFailureException, VdbSQLException, VdbLostConnectionException{
        _current.segList = new VbogTablespaceSegList(12);


        VbogTablespaceSegment temp_seg = null;
        String segment_name; int obj_no;
        int rel_fno, block_id, wasted;
        int blks_cached = 0, dmt_bytes_free = 0, freespace_bytes = 0;
        int sum_freespaces_bytes = 0, sum_extents_bytes = 0;

        boolean bFirstRow = false;


        while(rs.next()) {


            if (bFirstRow==false)  {
                bFirstRow = true;
                _current.tablespace_id = rs.getInt(1);
            }

            /* if not partitioned				*/
            segment_name = String.valueOf(rs.getString(5)).concat(".");
            segment_name = segment_name.concat(String.valueOf(rs.getString(6)));
            /* if partitioned					*/
            if (rs.getString(7)!=null)
                segment_name = segment_name.concat(".".concat(rs.getString(7)));

            int type = VxxTypeConstants.typeNameToIndex(rs.getString(4));

            obj_no       		= rs.getInt(2);
            rel_fno      		= rs.getInt(3);
            block_id     		= rs.getInt(8);
            blks_cached  		= rs.getInt(9);
            dmt_bytes_free      = rs.getInt(10);
            freespace_bytes     = rs.getInt(11);
            sum_freespaces_bytes = rs.getInt(12);
            sum_extents_bytes	= rs.getInt(13);
            wasted 	 		    = rs.getInt(14);

            temp_seg = new VbogTablespaceSegment(obj_no, rel_fno, type, segment_name, block_id,
                                                 blks_cached, dmt_bytes_free, freespace_bytes,
                                                 sum_freespaces_bytes, sum_extents_bytes,
                                                 wasted,(short)2);

            _current.segList.addElement(temp_seg);


        }

    }

    /**
     * Builds _current.chunk as three parallel rows per chunk: row 0 is the length in blocks, row 1
     * is the value read from column 6 (-1 means free, -2 means unknown), and row 2 is the segment
     * index (-1 for free, -2 for unknown). It also sets each datafile's block count and
     * maxFreeSpace.
     */
    protected void populateChunkList(VdbResultSet result_set) throws VboInitFailureException, VdbSQLException, VdbLostConnectionException {

        int block_total = 0;
        _current.chunk = new int [3][1024];
        int [] blockAddress = new int[1024];
        int max_free=0;
        int prev_fno=-1;
        int row_count=0,df_id = 0 ;
        VbogTablespaceDatafileAttributes df_attr ;
        int row_length = 1024;


        if (_current.datafilesList != null)
            _current.dfListByFileId = getListByFileId(_current.datafilesList);


        while(result_set.next()) {
            // The three chunk rows and blockAddress grow together by 1024 entries. The gap and
            // leading-unknown branches below can add up to two more entries per result row, and
            // this check only runs once per row.
            if (row_count==row_length) /* Reached the end of the array. Expand	*/
            {
                int temp_chunk2d[][];
                temp_chunk2d = new int[3][row_length+1024];
                for (int i=0; i<3; i++) {
                    System.arraycopy(_current.chunk[i], 0, temp_chunk2d[i], 0, row_length);
                }
                _current.chunk = temp_chunk2d;

                int temp_block_address[];
                temp_block_address = new int[row_length+1024];
                System.arraycopy(blockAddress, 0, temp_block_address, 0, row_length);
                blockAddress = temp_block_address;

                row_length = row_length+1024;
            } /* if			*/

            // Rows must arrive grouped by file and ordered by block; a change of file number
            // closes the previous file and checks it against the next datafile entry in file-id
            // order.
            if (prev_fno!=result_set.getInt(3)) {
                if (row_count>0) {
                    // Datafiles are matched to result rows purely by position, so dfListByFileId
                    // must list exactly the files the query returns, in the same order; a mismatch
                    // throws 2539.
                    df_attr = (VbogTablespaceDatafileAttributes)_current.dfListByFileId.elementAt(df_id++);
                    if (df_attr.file_id!=prev_fno) {
                        VxxtTRACE.out("Failed to initialize Tablespace Map. Inconsistency exists. ");
                        VxxtTRACE.stackTrace();

                        throw new VboInitFailureException (0,vboMsgBundle.getMessage("2539",false,new String[] {String.valueOf(prev_fno),String.valueOf(df_attr.file_id)}), new String[]{});
                    }
                    // Closes the previous file's span: the last chunk's start plus its length,
                    // minus one, minus blocks already counted for earlier files, gives this file's
                    // block count. Example: last chunk starts at 101 with length 20 and
                    // block_total is 0, so blocks = 101 + 20 - 1 - 0 = 120.
                    df_attr.blocks = blockAddress[row_count-1] + _current.chunk[0][row_count-1] - 1 - block_total;
                    block_total += df_attr.blocks;
                }
                // When a file's first extent does not start at block 1, blocks 1 up to that start
                // are recorded as an unknown chunk marked -2, so every file's map begins at its
                // first block.
                if (result_set.getInt(4)!=1) {
                    blockAddress[row_count] = 1 + block_total;
                    _current.chunk[0][row_count] = result_set.getInt(4) - 1;
                    _current.chunk[1][row_count]   = -2;
                    _current.chunk[2][row_count]   = -2;
                    row_count ++;
                }
                prev_fno = result_set.getInt(3);
            }

            // A gap between the end of the previous chunk and this row's block is recorded as an
            // unknown chunk (-2 owner and segment) so the map stays contiguous. Example: previous
            // chunk covers 1..10 and the row starts at block 15, so a chunk of 4 blocks starting
            // at 11 is inserted.
            if (blockAddress[row_count-1] + _current.chunk[0][row_count-1] < result_set.getInt(4) + block_total) {
                blockAddress[row_count]    = blockAddress[row_count-1] + _current.chunk[0][row_count-1];
                _current.chunk[0][row_count] = result_set.getInt(4) - blockAddress[row_count];
                _current.chunk[1][row_count]= -2;
                _current.chunk[2][row_count]= -2;
                row_count ++;
            }

            // Block addresses are made cumulative across files by adding block_total, so the whole
            // tablespace forms one address line.
            blockAddress[row_count]   = block_total + result_set.getInt(4);
            _current.chunk[0][row_count] = result_set.getInt(5);
            _current.chunk[1][row_count] = result_set.getInt(6);
            boolean bFree = (_current.chunk[1][row_count]==-1);
            // Chunk row 1 equal to -1 marks free space, which has no segment; any other chunk must
            // resolve to a segment in segList, or getSegId throws.
            _current.chunk[2][row_count] = bFree ? -1: getSegId(result_set.getInt(1), result_set.getInt(2));

            if (bFree)
                max_free = Math.max(max_free,_current.chunk[0][row_count]);
            row_count ++;
        } /* while			*/


        // After the loop the last file is closed the same way. An empty result leaves prev_fno at
        // -1 and row_count at 0, so this check fails against any real file id, or the index below
        // goes out of range.
        df_attr = (VbogTablespaceDatafileAttributes)_current.dfListByFileId.elementAt(df_id++);
        if (df_attr.file_id!=prev_fno) {
            VxxtTRACE.out("Failed to initialize tablespace extent map. file_id inconsistentInconsistency exists. ");
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException (0,vboMsgBundle.getMessage("2539",false,new String[] {String.valueOf(prev_fno),String.valueOf(df_attr.file_id)}), new String[]{});
        }
        df_attr.blocks = blockAddress[row_count-1]+_current.chunk[0][row_count-1]-1 - block_total;


        int dbBlockSize;
        try {
            dbBlockSize = getBlockSize();
        } catch (VboInsufficientInitException e) {
            dbBlockSize = getDefaultBlockSize();
        }
        // Largest free chunk in blocks, converted to kilobytes. Example: 300 free blocks with an
        // 8192-byte block size gives 2400.
        _current.maxFreeSpace = (int)((double)max_free * dbBlockSize / 1024);

    } /* populateChunkList		*/

    /**
     * Returns null for a null input. Otherwise it copies each entry through insertElement, which
     * produces the file-id ordering that populateChunkList relies on.
     */
    protected VbogTablespaceDfList getListByFileId(Vector dfAttrList) {
        VbogTablespaceDfList returnVector=null;
        if (dfAttrList!=null) {
            returnVector = new VbogTablespaceDfList(1);

            for (int i=0; i<dfAttrList.size(); i++) {
                returnVector.insertElement(dfAttrList.elementAt(i));
            }
        }
        return returnVector;
    }

    //retrieves segment ID from segment list given file_id and block_id
    protected int getSegId(int file_id, int block_id) throws VboInitFailureException {
        int segId = _current.segList.search(file_id, block_id);

        // Search returns -1 for no match; an extent without a segment means the two queries
        // disagree, so initialization aborts.
        if (segId==-1) {
            VxxtTRACE.out("Failed to initialize tablespace extent map. "
                              +"\n"+"segment not found: "+(new Integer(file_id))+" "+(new Integer(block_id))+"\n" +
                          "Inconsistency exists. ");
            VxxtTRACE.stackTrace();

            throw new VboInitFailureException (0,vboMsgBundle.getMessage("2538",false,new String[] {String.valueOf(file_id),String.valueOf(block_id)}), new String[]{});
        }
        return segId;
    } /* getSegId		*/


    public VbogTEMDatafileItem[] getDfList() throws VboInsufficientInitException {
        checkInit(4);

        int size = _current.dfListByFileId.size();
        VbogTEMDatafileItem[] list = new VbogTEMDatafileItem[size];
        VbogTablespaceDatafileAttributes attributes;

        for(int i=0; i<size; i++) {
            list[i] = new VbogTEMDatafileItem();
            attributes = (VbogTablespaceDatafileAttributes ) _current.dfListByFileId.elementAt(i);
            list[i].name = attributes.name;
            list[i].blocks = attributes.blocks;
            list[i].autoextend = attributes.bAutoExtend;
            // Size and used are copied only when size is positive. With sizeUnit 2 both are
            // divided by 1024, and used is divided as an integer, so any remainder is dropped.
            if (attributes.size > 0) {
                if (attributes.sizeUnit == 2) {
                    list[i].size = (float)attributes.size / 1024;
                    list[i].used = attributes.used / 1024;

                } else {
                    list[i].size = attributes.size;
                    list[i].used = attributes.used;
                }
            } /* if		*/
        } /* for		*/

        return list;
    } /* getDfList	*/


    public VbogTEMSegmentItem[] getSegList() throws VboInsufficientInitException {
        checkInit(4);

        int size;
        VbogTEMSegmentItem[] list=null;
        VbogTablespaceSegment temp_seg = null;

        if (_current.segList==null)
            throw new VboInsufficientInitException(4);

        size = _current.segList.size();
        list = new VbogTEMSegmentItem[size];
        for (int i=0; i<size; i++) {
            temp_seg = (VbogTablespaceSegment)_current.segList.elementAt(i);
            list[i] = temp_seg.getTEMObject();
        }
        return list;
    } /* getSegList	*/

    public int[][] getChunkList() throws VboInsufficientInitException {
        checkInit(4);

        if (_current.chunk==null)
            throw new VboInsufficientInitException(4);
        else
            return _current.chunk;
    } /* getChunkList*/

    //sets inReorgFlag of all VbogTablespaceSegment objects in the object's list
    public void updateInReorgFlags() throws VboInsufficientInitException {
        checkInit(8);

        VbogTablespaceSegment temp_seg = null;
        int size = _current.segList.size();
        int cachedAnalysisFlag;
        for (int i=0; i<size; i++) {
            temp_seg = (VbogTablespaceSegment)_current.segList.elementAt(i);
            cachedAnalysisFlag = temp_seg.getAnalysisFlag();

            // Analysis flags 1 and 2 count as in reorganization; every other value clears the
            // flag.
            boolean inReorg = cachedAnalysisFlag==1 ||
                cachedAnalysisFlag==2;
            temp_seg.setInReorgFlag(inReorg);
        }

    }

    public int[] getAnalysisFlags() throws VboInsufficientInitException {
        checkInit(8);

        VbogTablespaceSegment temp_seg = null;
        int size = _current.segList.size();
        int[] flags = new int[size];

        for (int i=0; i<size; i++) {
            temp_seg = (VbogTablespaceSegment)_current.segList.elementAt(i);
            flags[i] = temp_seg.getAnalysisFlag();
        }
        return flags;

    }


    public boolean[] getInReorgFlags() throws VboInsufficientInitException {
        checkInit(4);

        VbogTablespaceSegment temp_seg = null;
        int size = _current.segList.size();
        boolean[] flags = new boolean[size];

        for (int i=0; i<size; i++) {
            temp_seg = (VbogTablespaceSegment)_current.segList.elementAt(i);
            flags[i] = temp_seg.getInReorgFlag();
        }
        return flags;
    }

    public void updateAnalysisReport() throws VboInitFailureException, VboInsufficientInitException {
        checkInit(4);

        if (_current.analysisReport==null)
            throw new VboInsufficientInitException(4);
        _current.analysisReport.updateReport();
    } /* updateAnalysisReport*/

    public String getAnalysisReport() throws VboInitFailureException, VboInsufficientInitException {
        checkInit(4);

        if (_current.analysisReport==null)
            throw new VboInsufficientInitException(4);
        return _current.analysisReport.getReport();
    }

    public void setInReorg(int seg_id, boolean inReorg) throws VboInsufficientInitException {
        checkInit(4);

        // seg_id is the position in segList, the same index stored in chunk row 2.
        VbogTablespaceSegment temp_seg = (VbogTablespaceSegment)_current.segList.elementAt(seg_id);
        temp_seg.setInReorgFlag(inReorg);
    }

} /* oracle.sysman.vbo.vbogTablespaceImpl	*/
