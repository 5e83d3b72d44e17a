/*
 * Models one database tablespace for an administration tool. It loads status, storage and datafile
 * settings into an editable `_current` attribute set, using catalog queries chosen by database
 * version, and keeps an `_original` set as the baseline that edits are measured against. It turns
 * those settings, or the differences between the two sets, into CREATE, ALTER, DROP and
 * default-temporary statements; these are either executed or collected as text. Init levels gate
 * the accessors: bit 1 covers general and datafile data, bit 2 extent settings, bit 4 the extent
 * map of segments and block chunks, and 8 a finished analysis. The extent-map analysis runs on a
 * background thread, collects row chaining and index statistics, applies alert and warning rules
 * to each segment, and reports progress through a lock-guarded message queue. Diff methods compare
 * two attribute sets into a collection and apply single diff entries back onto `_current`.
 */
package oracle.sysman.vbo.vbog;
import java.util.Locale;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import java.util.Vector;
import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import java.util.Enumeration;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuAutoUniOrUserDiffValue;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuIntKMOrUnlmDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntKOrMDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntKOrMReuseDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntUnlimDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuNrmTmpImdDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMSegmentItem;
import oracle.sysman.vbo.vbog.segment.VbogTablespaceAnalysisReport;
import oracle.sysman.vbo.vbog.segment.VbogTablespaceSegList;
import oracle.sysman.vbo.vbog.segment.VbogTablespaceSegment;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPSteps;
import oracle.sysman.vbo.vbog.segment.VbogTablespaceDataSegment;
import oracle.sysman.vbo.vbog.segment.VbogTablespaceIndSegment;
import oracle.sysman.vbo.vbog.segment.VbogTablespaceSegAnalysisList;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vbo.VboNotModifyableException;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMPerformTests;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMTestPrefs;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPMessage;
import oracle.sysman.vbo.vbog.segment.VbogTablespaceSegAnalysis;

/**
 * Holds two attribute sets: `_current`, which every setter changes, and `_original`, the snapshot
 * that `saveSelectiveState` refreshes. Edit SQL is derived from the fields where the two differ.
 * As a Runnable, the class supplies the body of the thread that `doTEMAnalysis` starts.
 */
public class VbogTablespaceImpl extends VboDBObjectImpl implements VbogTablespaceOperations, Runnable {

    /**
     * Baseline state used by `doEditSQL`, `isStorageModified(false)` and `_storageClause` to
     * decide which ALTER clauses are needed. It is replaced field by field in
     * `saveSelectiveState`, and its datafile list is replaced by clones.
     */
    private VbogTablespaceAttributes _original;
    /**
     * Working state that getters read and setters write. The extent map, segment lists, analysis
     * report and WIP queue also live here, so replacing this object through `setCurrent` drops
     * them as well.
     */
    private VbogTablespaceAttributes _current;
    /**
     * Created on first need by `initializeDatafileImpl` and then reused. `getDatafileAt` swaps its
     * original and current attribute sets on each call, so it only ever reflects the datafile most
     * recently requested.
     */
    private VbogDatafileImpl datafileImpl = null; // Helper for the datafiles' auto-extend settings

    /**
     * Source of the `id` values given to datafile attributes. Those ids, not names or database
     * file numbers, are how `doEditSQL` and `_collectDatafileDiff` pair a current datafile with
     * its original.
     */
    private int _datafileID = 0;
    /**
     * Gates the extent map work. While false, `initTEM` and `collectData` return at once, so bit 4
     * of `initFromDataSource` does nothing and level 4 is not set.
     */
    private boolean _flagTEM = false;
    /**
     * A value of -1 means unknown. `getBlockSize` falls back to this value, and `doCreateSQL`
     * omits the BLOCKSIZE clause when the tablespace block size equals it.
     */
    private int _defaultBlockSize = -1;

    // Bit flags
    public static short ONLINE = 1;
    /**
     * These masks, together with ONLINE above, form the `selected`/`flags` argument of `doSQLText`
     * and `doEditSQL`. Each bit enables one group of ALTER statements; the logging change in
     * `doEditSQL` is not tied to any bit.
     */
    public static short TEMPORARY = 2;
    public static short READONLY = 4;
    public static short STORAGE = 8;
    public static short ADDDATAFILES = 16;
    public static short EDITDATAFILES = 32;
    public static short MINEXTENTSIZE = 64;
    /**
     * The OR of all seven masks: 1+2+4+8+16+32+64 = 127. `doSQL` passes it so that every statement
     * group is considered.
     */
    public static short ALLFLAGS = (short) (ONLINE | TEMPORARY | READONLY | STORAGE | ADDDATAFILES | EDITDATAFILES
            | MINEXTENTSIZE);

    /**
     * `UNIT_SIZE` matches the factor of 1024 the loaders use when they scale query sizes into the
     * unit-2 values.
     */
    private static final int UNIT_SIZE = 1024;
    private static final int TBD_SEGMENT_ID = -3;

    public static int TOTAL_WARNINGS = 4;
    public static int TOTAL_ALERTS = 5;
    /**
     * These equal the values `getDefaultPrefs` assigns. The rule code in `applyRules` reads the
     * prefs object on `_current`, so changing a constant here does not change a threshold.
     */
    private static final int ALERT_MANYEXTENTS_PREF = 1024;
    private static final int ALERT_MAXEXTENT_PREF = 1;
    private static final int ALERT_ROWCHAINING_PREF = 10;
    private static final int WARNING_MAXEXTENT_PREF = 2;
    private static final int WARNING_ROWCHAINING_PREF = 5;

    /**
     * Guards `_current.wipMessageQueue`, which the analysis thread appends to while callers drain
     * it through `getWIPMessages`.
     */
    private Object wipMessageLock = new Object();

    /**
     * Both sets start empty and non-null, so the setters and the `setName` propagation can run
     * before any load from the database.
     */
    public VbogTablespaceImpl() {
        _original = new VbogTablespaceAttributes();
        _current = new VbogTablespaceAttributes();
    }

    // Tie object
    public VboObject getTieObject() {
        // Returns a new wrapper around this same implementation on each call; state lives here,
        // not in the wrapper.
        return new _tie_VbogTablespace(this);
    }

    public VboAttributesObject getCurrent() {
        return _current;
    }

    protected VboAttributesObject getOriginal() {
        return _original;
    }

    /**
     * The cast requires a `VbogTablespaceAttributes`; any other attributes type fails with
     * ClassCastException.
     */
    protected void setCurrent(VboAttributesObject current) {
        _current = (VbogTablespaceAttributes) current;
    }

    protected void setOriginal(VboAttributesObject original) {
        _original = (VbogTablespaceAttributes) original;
    }

    // ORACLE Specific
    // Get default block size
    public int getDefaultBlockSize() {
        return _defaultBlockSize;
    }

    /**
     * A tablespace created from scratch starts as locally managed, which steers `doCreateSQL`
     * towards EXTENT MANAGEMENT LOCAL and the SEGMENT SPACE MANAGEMENT clause.
     */
    public void initCreating(Locale locale, VdbAutoCommitSession vdbASession) throws VboInitFailureException {
        super.initCreating(locale, vdbASession);
        _current.bLocal = true;
    }

    /**
     * The tablespace name is copied into every datafile entry of both sets. Generated datafile SQL
     * and diff entries then carry the new name. For example, after renaming to USERS2, each file's
     * `tablespace` field reads USERS2.
     */
    public void setName(String name) {
        _current.name = name;
        int i;
        if (_current != null)
            for (i = 0; i < _current.datafilesList.size(); i++) {
                ((VbogTablespaceDatafileAttributes) _current.datafilesList.elementAt(i)).tablespace = name;
            }
        if (_original != null)
            for (i = 0; i < _original.datafilesList.size(); i++) {
                ((VbogTablespaceDatafileAttributes) _original.datafilesList.elementAt(i)).tablespace = name;
            }

    }

    /**
     * Synchronized so that concurrent adds cannot hand out the same id. Ids count 1, 2, 3 and so
     * on; after Integer.MAX_VALUE the next id returned is 0, not a negative number.
     */
    private synchronized int _nextDatafileID() {
        if (_datafileID == Integer.MAX_VALUE)
            _datafileID = 0;
        else
            _datafileID++;
        return _datafileID;
    }

    // Bit 1: general information, bit 2: extent information, bit 4: TEM information
    protected void initFromDataSource(int flagToBeInitialized) throws VboInitFailureException {

        // Bits are handled in the order 1, 2, 4. `initTEM` calls `checkInit(2)`, so bit 4 works
        // only when bit 2 is included here or was loaded earlier. For example, a flag of 7 runs
        // all three loaders in a usable order, while a flag of 4 alone on a fresh object fails.
        if ((flagToBeInitialized & 1) > 0)
            initGeneral();

        if ((flagToBeInitialized & 2) > 0)
            initExtend();

        if ((flagToBeInitialized & 4) > 0)
            initTEM();
    }

    // ORACLE Specific Code
    public String getDefaultTempTablespace() throws VdbSQLException, VdbLostConnectionException {
        // Reads the first column of the first row. The statement is closed in the finally block
        // even when the query throws.
        String temp = null;
        VdbStatement SQLStmt = null;
        try {

            SQLStmt = createStatement(((VdbSQLList) VbogTablespaceSQLList.sqlList).getSQLItem("GetDefaultTempTablespace"));

            VdbResultSet rset = executeQuery(SQLStmt);

            if (rset.next()) {
                temp = rset.getString(1);
            }
        } finally {
            if (SQLStmt != null)
                SQLStmt.close();
        }
        // A missing row or a null value becomes "", so callers such as `initGeneral` can call
        // `equalsIgnoreCase` without a null check.
        if (temp == null)
            temp = "";
        return temp;
    }

    /**
     * Loads status, contents, logging, extent management, block size and segment space management
     * into `_current`, then reloads the datafile list. Each query variant reads more columns on
     * newer servers. Level 1 is marked only after every step succeeds.
     */
    protected final void initGeneral() throws VboInitFailureException {
        VdbParamList varParam;
        VdbStatement SQLStmt = null;
        try {
            varParam = new VdbParamList();
            varParam.addItem(getName());
            // ORACLE Specific Code

            if (compareDBVersionTo("8.2") >= 0) {
                // The ladder picks the newest query the server supports, testing the highest
                // version first. A server below 7.0 gets no statement and fails with message 1508.
                SQLStmt = createStatement(((VdbSQLList) VbogTablespaceSQLList.sqlList).getSQLItem("GetTablespaceInfoDB82"), varParam);
            } else if (compareDBVersionTo("8.1") >= 0) {
                SQLStmt = createStatement(((VdbSQLList) VbogTablespaceSQLList.sqlList).getSQLItem("GetTablespaceInfoDB81"), varParam);
            } else if (compareDBVersionTo("8.0") >= 0) {
                SQLStmt = createStatement(((VdbSQLList) VbogTablespaceSQLList.sqlList).getSQLItem("GetTablespaceInfoDB80"), varParam);
            } else if (compareDBVersionTo("7.3") >= 0) {
                SQLStmt = createStatement(((VdbSQLList) VbogTablespaceSQLList.sqlList).getSQLItem("GetTablespaceInfoDB73"), varParam);
            } else if (compareDBVersionTo("7.0") >= 0) {
                SQLStmt = createStatement(((VdbSQLList) VbogTablespaceSQLList.sqlList).getSQLItem("GetTablespaceInfoDB70"), varParam);
            } else {
                VxxtTRACE.out("Failed to initialize general information. Database version not supported. ");
                VxxtTRACE.stackTrace();

                throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
            }

            VdbResultSet rset = executeQuery(SQLStmt);

            if (rset.next()) {
                // ORACLE Specific
                String status, temp, logging, extentMgmt;
                // Column 1 status: "OFFLINE" means offline; "READ ONLY" means online and
                // read-only; any other value means online and read-write.
                status = rset.getString(1);
                if (status.equals("OFFLINE"))
                    _current.bOnline = false;
                else
                    _current.bOnline = true;
                if (status.equals("READ ONLY"))
                    _current.bReadOnly = true;
                else
                    _current.bReadOnly = false;

                // ORACLE Specific
                if (compareDBVersionTo("7.3") >= 0) {
                    // Column 2 holds the contents type. From 7.3 on it decides the temporary flag;
                    // from 8.2 on it is read again below for the UNDO case.
                    temp = rset.getString(2);
                    if (temp.equals("TEMPORARY"))
                        _current.bTemp = true;
                    else
                        _current.bTemp = false;
                }

                if (compareDBVersionTo("8.1") >= 0) {
                    // Column 4 is compared case-insensitively. "LOCAL" marks locally managed, and
                    // anything else dictionary managed; `initExtend` sets the same flag again from
                    // its own query.
                    extentMgmt = rset.getString(4);
                    if (extentMgmt.equalsIgnoreCase("LOCAL"))
                        _current.bLocal = true;
                    else
                        _current.bLocal = false;
                }
                if (compareDBVersionTo("8.0") >= 0) {
                    // Column 3: "LOGGING" in any case means logging on; any other value means off.
                    logging = rset.getString(3);
                    if (logging.equalsIgnoreCase("LOGGING"))
                        _current.logging = true;
                    else
                        _current.logging = false;
                }

                if (compareDBVersionTo("8.2") >= 0) {
                    // On 8.2 and later, column 5 gives the block size and column 6 the segment
                    // space management mode; "AUTO" in any case turns on automatic segment space
                    // management.
                    temp = rset.getString(2);
                    if (temp.equals("UNDO"))
                        _current.bUndo = true;
                    else
                        _current.bUndo = false;
                    _current.blockSize = rset.getInt(5);
                    _current.m_bAutoSegmentMgmt = rset.getString(6).equalsIgnoreCase("AUTO");

                }
            } else {
                // The statement is closed before the exception leaves, because the close after
                // this block is skipped on this path.
                SQLStmt.close();
                VxxtTRACE.out("Failed to initialize general information. Can't get status on tablespace \"" + getName()
                        + "\"");
                VxxtTRACE.stackTrace();

                throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
            }

            SQLStmt.close();

            // Initialize data files
            initDatafilesFromDataSource();

            // A read-only tablespace counts as offline when no datafile is online. With two files
            // both offline it becomes offline; with one file online it stays online. An empty
            // datafile list also leaves the loop with `bOffline` true.
            if (_current.bReadOnly) {
                boolean bOffline = true;
                int nSize = _current.datafilesList.size();
                for (int iDF = 0; iDF < nSize; iDF++) {
                    if (((VbogTablespaceDatafileAttributes) _current.datafilesList.elementAt(iDF)).bOnline) {
                        bOffline = false;
                        break;
                    }
                }
                if (bOffline)
                    _current.bOnline = false;
            }
            // Oracle Specific

            if (compareDBVersionTo("8.2") >= 0) {
                // Compared case-insensitively against this tablespace's name.
                // `getDefaultTempTablespace` returns "" rather than null, so no match simply
                // yields false.
                String sDefTempTabsp = getDefaultTempTablespace();
                _current.bDefaultTemp = sDefTempTabsp.equalsIgnoreCase(getName());
            }

            // Level 1 is reached only here, so any exception above leaves the level unset and
            // later `checkInit(1)` calls fail.
            setInit(1);
        } catch (VdbLostConnectionException e) {
            // Both database exception types are rethrown as init failures with code 0 and the
            // database reason appended to message 1508.
            VxxtTRACE.out("Failed to initialize general information. Caught VdbLostConnectionException. " + e.reason);
            VxxtTRACE.stackTrace();

            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
        } catch (VdbSQLException e) {
            VxxtTRACE.out("Failed to initialize general information. Caught VdbSQLException. " + e.reason + ":"
                    + e.sqlStmt);
            VxxtTRACE.stackTrace();

            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
        }

    }

    /**
     * Rebuilds `_current.datafilesList` from the database, giving each row a fresh local id. It
     * relies on `bLocal` and `bTemp` already being loaded, because those flags choose between the
     * tempfile query and the datafile queries and decide which columns hold auto-extend data.
     */
    public void initDatafilesFromDataSource() throws VboInitFailureException {

        // ORACLE Specific.
        try {
            VdbParamList varParam = new VdbParamList();
            VdbStatement SQLStmt = null;
            // Clearing first means a reload never keeps stale entries. The new ids do not match
            // ids in `_original`, however, until `saveSelectiveState` clones the list again.
            _current.datafilesList.removeAllElements();

            // Only a locally managed temporary tablespace is read from the tempfile query, bound
            // with the name once. The datafile queries bind the name twice.
            if (_current.bLocal && _current.bTemp) {
                varParam.addItem(getName());
                SQLStmt = createStatement(((VdbSQLList) VbogTablespaceSQLList.sqlList).getSQLItem("TablespaceTempfilesInfo"), varParam);
            } else if (compareDBVersionTo("8.0") >= 0) {
                varParam.addItem(getName());
                varParam.addItem(getName());
                SQLStmt = createStatement(((VdbSQLList) VbogTablespaceSQLList.sqlList).getSQLItem("TablespaceDatafilesInfo80"), varParam);
            } else {
                varParam.addItem(getName());
                varParam.addItem(getName());
                SQLStmt = createStatement(((VdbSQLList) VbogTablespaceSQLList.sqlList).getSQLItem("TablespaceDatafilesInfo70"), varParam);
            }

            VdbResultSet rset = executeQuery(SQLStmt);

            VbogTablespaceDatafileAttributes dfTablespaceAttr;

            // ORACLE Specific
            while (rset.next()) {
                // Each row is an existing file, so `bCreating` is false. Columns: 1 name, 2
                // status, 3 size, 4 used, then the file number and auto-extend data at positions
                // that depend on the query.
                dfTablespaceAttr = new VbogTablespaceDatafileAttributes();
                dfTablespaceAttr.id = _nextDatafileID();
                dfTablespaceAttr.tablespace = getName();
                dfTablespaceAttr.bCreating = false;
                String sName = rset.getString(1);
                String sAutoExtendEnabled = null, sStatus = null, sUsed = null, sSize = null;

                sUsed = rset.getString(4);

                // A null or blank value counts as 0 used. Otherwise the value is multiplied by
                // 1024; for example, "12.5" becomes 12800.0 in the unit-2 scale.
                if ((sUsed != null) && (!sUsed.equals("")))
                    dfTablespaceAttr.used = Float.valueOf(rset.getString(4)).floatValue() * 1024;
                else
                    dfTablespaceAttr.used = 0;

                // Tempfile rows carry no file number in column 5, which holds the auto-extend flag
                // instead, so `file_id` is only read for datafiles.
                if (!((_current.bLocal) && (_current.bTemp)))
                    dfTablespaceAttr.file_id = rset.getInt(5);

                dfTablespaceAttr.name = sName;
                // Only files of a locally managed temporary tablespace are marked as tempfiles.
                // `doCreateSQL` and `doEditSQL` then use TEMPFILE/AddTempfiles for them.
                dfTablespaceAttr.bTemp = (_current.bLocal) && (_current.bTemp);

                // Any '/' in the name selects '/' as separator; otherwise backslash is used. The
                // path keeps the trailing separator: "/u01/data/users01.dbf" gives "/u01/data/". A
                // name with no separator leaves `filepath` untouched.
                char sep = '\\';
                if ((sName.length() > 0) && (sName.indexOf("/") != -1))
                    sep = '/';
                int index = sName.lastIndexOf(sep);
                if (index >= 0) {
                    dfTablespaceAttr.filepath = sName.substring(0, index + 1);
                }

                // Status codes: ONLINE or SYSTEM map to 0, OFFLINE or SYSOFF to 1, and RECOVER to
                // 2. Any other text leaves the default code and an offline flag.
                sStatus = rset.getString(2);
                dfTablespaceAttr.bOnline = (sStatus.equals("ONLINE") || sStatus.equals("SYSTEM"));
                if (sStatus.equals("ONLINE") || sStatus.equals("SYSTEM"))
                    dfTablespaceAttr.status = 0;
                else if (sStatus.equals("OFFLINE") || sStatus.equals("SYSOFF"))
                    dfTablespaceAttr.status = 1;
                else if (sStatus.equals("RECOVER"))
                    dfTablespaceAttr.status = 2;

                // Size is scaled like used and truncated to an int. For example, "100.5" becomes
                // 102912 in unit 2; null or blank becomes 0.
                sSize = rset.getString(3);
                if (sSize != null && !sSize.equals("")) {
                    Float f = Float.valueOf(sSize);
                    dfTablespaceAttr.size = (int) (f.floatValue() * 1024);
                } else
                    dfTablespaceAttr.size = 0;

                dfTablespaceAttr.sizeUnit = 2; // KB
                dfTablespaceAttr.bReuse = true;
                // When the unit-2 size divides by 1024 exactly, size and used switch to unit 4.
                // For example, 204800 becomes 200 with used divided by 1024 too, while 1536 stays
                // in unit 2. A size of 0 also divides, so it ends up as 0 in unit 4.
                if (dfTablespaceAttr.size - dfTablespaceAttr.size / 1024 * 1024 == 0) {
                    dfTablespaceAttr.size = dfTablespaceAttr.size / 1024;
                    dfTablespaceAttr.used = dfTablespaceAttr.used / 1024;
                    dfTablespaceAttr.sizeUnit = 4; // MB
                }

                String autoNext = null;
                String autoMaxSize = null;
                // Auto-extend data comes from this row only on 7.2 and later: columns 5 to 7 for
                // tempfiles, or 6 to 8 for 8.0+ datafiles. Datafiles on 7.2 up to 8.0 are handled
                // by the separate query after the loop.
                if (compareDBVersionTo("7.2") >= 0) {
                    if ((_current.bLocal) && (_current.bTemp)) {
                        sAutoExtendEnabled = rset.getString(5);
                        if ((sAutoExtendEnabled != null) && (!sAutoExtendEnabled.equals(""))) {
                            dfTablespaceAttr.bAutoExtend = sAutoExtendEnabled.equalsIgnoreCase("YES");
                            autoNext = rset.getString(6);
                            autoMaxSize = rset.getString(7);
                            // The helper is created only when a row actually reports auto-extend
                            // data. Its `fixAutoExtendSizeAndUnit` turns the raw next and max-size
                            // strings into sizes and units on the attribute.
                            if (datafileImpl == null) {
                                initializeDatafileImpl();
                            }
                            datafileImpl.fixAutoExtendSizeAndUnit(dfTablespaceAttr, autoNext, autoMaxSize);
                        } else {
                            dfTablespaceAttr.bAutoExtend = false;
                        }
                    } else if (compareDBVersionTo("8.0") >= 0) {
                        // A null or blank flag means auto-extend is off and the size columns are
                        // not read.
                        sAutoExtendEnabled = rset.getString(6);
                        if ((sAutoExtendEnabled != null) && (!sAutoExtendEnabled.equals(""))) {
                            dfTablespaceAttr.bAutoExtend = sAutoExtendEnabled.equalsIgnoreCase("YES");
                            autoNext = rset.getString(7);
                            autoMaxSize = rset.getString(8);
                            if (datafileImpl == null) {
                                initializeDatafileImpl();
                            }
                            datafileImpl.fixAutoExtendSizeAndUnit(dfTablespaceAttr, autoNext, autoMaxSize);
                        } else {
                            dfTablespaceAttr.bAutoExtend = false;
                        }
                    }

                }

                _current.datafilesList.addElement(dfTablespaceAttr);
            }

            // The statement is closed and the parameter list emptied so it can be reused for the
            // follow-up query.
            SQLStmt.close();
            varParam.clearParameters();

            // Tablespace -> Datafile -> Extend -- 7.2-8.0
            if (compareDBVersionTo("7.2") >= 0 && compareDBVersionTo("8.0") < 0) {

                // On 7.2 up to 8.0, auto-extend settings come from a separate query keyed by file
                // number. Every file it returns is auto-extending; files it does not return keep
                // the flag they already have.
                varParam.addItem(getName());
                SQLStmt = createStatement(((VdbSQLList) VbogTablespaceSQLList.sqlList).getSQLItem("TablespaceDatafilesAutoExtendInfo72"),
                        varParam);
                // The inner try only exists to tolerate error 942 from this one query; other
                // errors fall through to the outer handlers.
                try {
                    rset = executeQuery(SQLStmt);
                    int nIDCol = 1;
                    int nAutoExtendMaxSizeOrgUnit = 3;
                    int nAutoExtendSizeOrgUnit = 2;
                    int nFileID = 0;
                    String sAutoExtendSizeOrgUnit = null;
                    String sAutoExtendMaxSizeOrgUnit = null;

                    VbogTablespaceDatafileAttributes dfAttr = null;
                    while (rset.next()) {
                        // Columns: 1 file number, 2 next size, 3 max size, both as raw strings for
                        // the helper to parse.
                        nFileID = rset.getInt(nIDCol);
                        sAutoExtendSizeOrgUnit = rset.getString(nAutoExtendSizeOrgUnit);
                        sAutoExtendMaxSizeOrgUnit = rset.getString(nAutoExtendMaxSizeOrgUnit);
                        int i;
                        for (i = 0; i < _current.datafilesList.size(); i++) {
                            if (nFileID == ((VbogTablespaceDatafileAttributes) _current.datafilesList.elementAt(i)).file_id) {
                                dfAttr = (VbogTablespaceDatafileAttributes) _current.datafilesList.elementAt(i);
                                dfAttr.bAutoExtend = true;
                                break;
                            }
                        }
                        // The index stays below the list size only when the file number matched an
                        // entry. Rows for files not in the list are skipped without error.
                        if (i < _current.datafilesList.size()) {
                            if (datafileImpl == null) {
                                initializeDatafileImpl();
                            }
                            datafileImpl.fixAutoExtendSizeAndUnit(dfAttr, sAutoExtendSizeOrgUnit,
                                    sAutoExtendMaxSizeOrgUnit);
                        }
                    }

                } catch (VdbSQLException e) {
                    if (e.oracleError != 942) { // 942 - table or view does not exist, for 7.2 we need to ignore this
                        // error.
                        throw (e);
                    }
                }
                SQLStmt.close();
            }
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("Failed to initialize datafile information. Caught VdbLostConnectionException. " + e.reason);
            VxxtTRACE.stackTrace();

            // Unlike `initGeneral`, these wrappers keep the database error code, so callers can
            // tell the failure apart.
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
        } catch (VdbSQLException e) {
            VxxtTRACE.out("Failed to initialize datafile information. Caught VdbSQLException. " + e.reason + ":"
                    + e.sqlStmt);
            VxxtTRACE.stackTrace();

            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
        }

    }



   /**
    * Loads the default storage and extent settings into `_current` and marks level 2. Sizes are
    * stored with unit 2 as the query returns them, and maximum extents uses -1 for unlimited.
    */
   protected void initExtend()
      throws VboInitFailureException
   {
      try
      {
        // Loading real settings turns off the use-defaults mode, so `_storageClause` and
        // `isStorageModified` work from these values.
        _current.bUseDefaults = false;

         VdbParamList  parms = new VdbParamList();
         parms.addItem( getName() ) ;

         VdbStatement stmt = null;
         VdbResultSet rs;
         
         // `bver80` is true whenever `bver81` is, without a second version query. The 8.1 query
         // adds columns 7 and 8 and the 8.0 query adds column 6.
         boolean bver81=(compareDBVersionTo("8.1")>=0);
         boolean bver80=(bver81?true:compareDBVersionTo("8.0")>=0);
         if(bver81)
            stmt = createStatement( 
               ( (VdbSQLList) VbogTablespaceSQLList.sqlList ).getSQLItem("GetTablespaceExtendInfo81"),
                                 parms   ) ;
         else if(bver80)
            stmt = createStatement( 
               ( (VdbSQLList) VbogTablespaceSQLList.sqlList ).getSQLItem("GetTablespaceExtendInfo80"), 
               parms   );
         else
           stmt = createStatement( 
                                ( (VdbSQLList) VbogTablespaceSQLList.sqlList ).getSQLItem( "GetTablespaceExtendInfo") ,
                                parms   );
                              
         // At most one row is read. Columns: 1 initial, 2 next, 3 min extents, 4 max extents, 5
         // percent increase, 6 minimum extent, 7 extent management, 8 allocation type.
         rs = executeQuery( stmt ); 
         if( rs.next() )
         {
            // Both sizes are stored in unit 2, which `sizeClause` prints with a K suffix. For
            // example, 64 becomes "64K".
            _current.initSize = rs.getInt(1);
            _current.initSizeUnit = 2;
            _current.increment = rs.getInt(2);
            _current.incrementUnit = 2;
            _current.minExtends = rs.getInt(3);
            _current.maxExtends = rs.getInt(4);
            // a NULL max extents is stored as -1
            if(rs.wasNull())
               _current.maxExtends = -1;
            _current.incrementPercent = rs.getInt(5);
            // Minimum extent size only exists from 8.0 on; older servers keep whatever value the
            // attribute already had.
            if(bver80)
            {
                _current.minExtentSize = rs.getInt(6);
                _current.minExtentSizeUnit = 2;
            }
            if(bver81)
            {
               // Extent management is read again here, so a level-2 load on 8.1+ overrides the
               // flag set by `initGeneral`.
               if(rs.getString(7).equalsIgnoreCase("LOCAL"))
                  _current.bLocal = true;
               else
                  _current.bLocal = false;
               String temp = rs.getString(8);
               // Allocation codes: SYSTEM gives 1, UNIFORM gives 2, anything else gives 3. For
               // UNIFORM the uniform size copies the initial extent; for example, 1024 in unit 2
               // becomes a uniform size of 1024K.
               if(temp.equalsIgnoreCase("SYSTEM"))
                  _current.allocation = 1;
               else if(temp.equalsIgnoreCase("UNIFORM"))
               {
                  _current.allocation = 2;
                  _current.uniAllocSize = _current.initSize;
                  _current.uniAllocSizeUnit = _current.initSizeUnit;
               }
               else
                  _current.allocation=3; 
            }            
         } 
         // When no row comes back, the extent fields keep their previous values, and level 2 is
         // still marked below.
         stmt.close();

         setInit(2);
      }
      
      catch ( oracle.sysman.vdb.VdbLostConnectionException e )
      {
         VxxtTRACE.out( "Failed to initialize auto extend properties. Caught " +
            "VdbLostConnectionException. " + e.reason ) ;
         VxxtTRACE.stackTrace();
         
         throw new VboInitFailureException( e.oracleError, 
            vboMsgBundle.getMessage( "1508", true ) + e.reason, new String[ 0 ] ) ;
      }

      catch ( oracle.sysman.vdb.VdbSQLException ex )
      {
         VxxtTRACE.out( "Failed to initialize auto extend properties. Caught " +
            "VdbSQLException. " + ex.reason + ":" + ex.sqlStmt ) ;
         VxxtTRACE.stackTrace();
         
         throw new VboInitFailureException( ex.oracleError, 
            vboMsgBundle.getMessage( "1508", true ) + ex.reason + ":" + 
            ex.sqlStmt, new String[ 0 ] ) ;  
      }
   }


   /**
    * Prepares a copy of another tablespace for creation. Each inherited datafile is flagged to be
    * created, renamed to its directory plus its one-based position, brought online with status 0,
    * and given zero used space. The copy is also never the default temporary tablespace.
    */
   protected void createLikeInit()
      throws VboInitFailureException
   {
      super.createLikeInit();
      
      // Signal any inherited datafiles that they should be created.
      if(_current != null)
      {
         // The copy must not take over the default temporary role, since `doSQLTextArray` would
         // otherwise emit SetDefaultTempTablespace for it.
         _current.bDefaultTemp = false;
         for(int i=0; i < _current.datafilesList.size(); i++)
         {
            VbogTablespaceDatafileAttributes df = (VbogTablespaceDatafileAttributes)_current.datafilesList.elementAt(i);
            df.bCreating = true;   Attributes dc = df;
            // The name is rebuilt from the directory and a counter; for example, the second file
            // under "/u01/data/" becomes "/u01/data/2". `setAllDatafileExtension` can then append
            // a suffix to make it a usable file name.
            dc.name = df.filepath + (i + 1); 
            df.bOnline = true;
            df.status = 0;
            df.used = 0.0f;
         }
         _current.bUseDefaults = false;
      }
   }

   /**
    * Appends `ext` to every current datafile name without checking for an existing suffix. For
    * example, "/u01/data/2" with ".dbf" gives "/u01/data/2.dbf"; a second call gives
    * "/u01/data/2.dbf.dbf".
    */
   public void setAllDatafileExtension(String ext)
   {
      for(int i = 0; i < _current.datafilesList.size(); i++)
      {
         VbogTablespaceDatafileAttributes toc= (VbogTablespaceDatafileAttributes)_current.datafilesList.elementAt(i);
         Attributes tc = toc;
         tc.name = tc.name + ext;
      }      
   }

   /**
    * Rejects a name that is not a valid Oracle identifier (message 1506) and a tablespace with no
    * datafiles (message 2522). The name check runs first.
    */
   protected void validate() throws VboValidateException
   {
      String      msg ;

      // check that name is a valid oracle id
      if ( !( VxxnStringUtil.isValidOracleID( getName() ) ) )
      {
         msg = vboMsgBundle.getMessage( "1506", false ) ;
         throw new VboValidateException( 0, msg, new String[ 0 ] );
      }

      if ( _current.datafilesList.size() == 0 )
      {
         msg = vboMsgBundle.getMessage( "2522", false ) ;         
         throw new VboValidateException( 0, msg, new String[ 0 ] ) ;
      }

      if ( isInitialized( 1 ) )
      {

      }

      if ( isInitialized( 2 ) )
      {         
      }
   }



   /**
    * The creating flag is pushed to every datafile of both sets before the base class records it.
    * `filespecsClause` and `doEditSQL` pick files by their own `bCreating`, so the two levels must
    * agree.
    */
   protected void setCreating( boolean  bCreating )
   {
      if(_current != null)
         for(int i=0; i < _current.datafilesList.size(); i++)
         {
            VbogTablespaceDatafileAttributes df = (VbogTablespaceDatafileAttributes)_current.datafilesList.elementAt(i);
            df.bCreating = bCreating;
         }
      if(_original != null)
         for(int i=0; i < _original.datafilesList.size(); i++)
         {
            VbogTablespaceDatafileAttributes df = (VbogTablespaceDatafileAttributes)_original.datafilesList.elementAt(i);
            df.bCreating = bCreating;
         }
      // The base class is told last, after every file already carries the flag.
      super.setCreating(bCreating);
   }


   /**
    * Copies the chosen groups from `_current` to `_original`, making them the new baseline. Bit 1
    * copies general state and datafiles; bit 2 copies storage and extent settings. Fields not
    * listed here are not rebaselined by this method.
    */
   protected void saveSelectiveState(int selected)
   {
      super.saveSelectiveState(selected);
      if((selected & 1) > 0)
      {
         // GENERAL
         _original.bOnline = _current.bOnline;
         _original.offlineMode = _current.offlineMode;
         _original.bReadOnly = _current.bReadOnly;
         _original.bTemp = _current.bTemp;
         _original.bDefaultTemp = _current.bDefaultTemp;
         _original.bUndo = _current.bUndo;
         _original.blockSize = _current.blockSize;
         // Datafiles are cloned rather than shared, so later edits to a current file still differ
         // from its original and produce ALTER statements. Clones keep their ids, which is how
         // `doEditSQL` pairs them.
         _original.datafilesList.removeAllElements();
         VbogTablespaceDatafileAttributes constructor;
         for(int i=0; i < _current.datafilesList.size(); i++)
         {
            constructor = (VbogTablespaceDatafileAttributes)((VbogTablespaceDatafileAttributes)_current.datafilesList.elementAt(i)).clone();
            _original.datafilesList.addElement(constructor);
         }
         try
         {
            // Logging is rebaselined only on 8.0 and later. If the version check fails, the error
            // is only traced and the original logging value stays as it was.
            if(compareDBVersionTo("8.0") >= 0)
            {
               _original.logging = _current.logging;
            }
         }
         catch ( oracle.sysman.vdb.VdbLostConnectionException e )
         {
            VxxtTRACE.out( "Failed to initialize general information. Caught " +
               "VdbLostConnectionException. " + e.reason ) ;
            VxxtTRACE.stackTrace();
         }

         catch ( oracle.sysman.vdb.VdbSQLException ex )
         {
            VxxtTRACE.out( "Failed to initialize general information. Caught " +
               "VdbSQLException. " + ex.reason + ":" + ex.sqlStmt ) ;
            VxxtTRACE.stackTrace();
         }
      }
      // Covers every field that `isStorageModified(false)` and `_storageClause(false)` compare,
      // including local management and the uniform allocation size.
      if((selected & 2) > 0)
      {
         // AUTOEXTEND
         _original.initSize = _current.initSize;
         _original.initSizeUnit = _current.initSizeUnit;
         _original.increment = _current.increment;
         _original.incrementUnit = _current.incrementUnit;
         _original.incrementPercent = _current.incrementPercent;
         _original.minExtends = _current.minExtends;
         _original.maxExtends = _current.maxExtends;
         _original.minExtentSize = _current.minExtentSize;
         _original.minExtentSizeUnit = _current.minExtentSizeUnit;
         _original.bLocal=_current.bLocal;
         _original.allocation = _current.allocation;
         _original.uniAllocSize=_current.uniAllocSize;
         _original.uniAllocSizeUnit=_current.uniAllocSizeUnit;
      }
   }

   /**
    * A tablespace being created counts as modified even with no recorded changes. Otherwise the
    * answer depends on whether the inherited modification list is empty.
    */
   public boolean isModified()
   {
      if(isCreating()){
         return true;
      }
      else if (getModifications().isEmpty()){
         return false ;
      }
      else{
         return true;
      }
      
      
   }
 
   /**
    * Runs the statements for every group, because `ALLFLAGS` has all seven bits set.
    */
   protected void doSQL( short type ) 
      throws VboInsufficientInitException, VdbLostConnectionException, 
      VdbSQLException
   {
      doSQLText(type, (short)ALLFLAGS);
   }

   /**
    * Joins the statements with ";\n" between them, so three statements give "A;\nB;\nC" with no
    * separator after the last. For EXECUTE the statements run inside `doSQLTextArray` and nothing
    * is collected, so the result is "".
    */
   public String doSQLText(short type, short selected) 
      throws VboInsufficientInitException, VdbLostConnectionException, 
      VdbSQLException
   {      
      StringBuffer sb = new StringBuffer();
      Vector vsb = doSQLTextArray(type, selected);
      for(int i=0; i < vsb.size(); i++)
      {
         if(i != 0) sb.append(";\n");
         sb.append( (String)vsb.elementAt(i) );
      }
      String ans = new String(sb);

      // SHOW_SQL text and DEFINITION text are stored separately, so showing pending changes does
      // not overwrite the stored definition.
      if(type == SHOW_SQL)
         setSQLText(ans);
      else if(type == DEFINITION)
         setDefinitionText(ans);

      return ans;
   }


   /**
    * Fills the CreateTablespace item positionally, so each `addItem` must stay in this order. The
    * number of items varies: logging is added only on 8.0+ for non-undo, non-local-temp
    * tablespaces, and the TEMPORARY and MINIMUM EXTENT pair only for dictionary-managed ones.
    */
   private void doCreateSQL( short type, Vector vsb) 
      throws VboInsufficientInitException, VdbLostConnectionException, 
      VdbSQLException
   {      
      VdbParamList  parms = new VdbParamList();

      // The first slot is the kind keyword. UNDO takes precedence over TEMPORARY, and TEMPORARY is
      // used only when the tablespace is also locally managed. Before 8.1 the slot is always
      // empty.
      if(compareDBVersionTo("8.1")>=0)
      {
         if(_current.bUndo)
            parms.addItem("UNDO ");
         else if( _current.bLocal && _current.bTemp)
            parms.addItem("TEMPORARY ");
         else
            parms.addItem("");
      }
      else
      {
         parms.addItem("");
      }      

      // The second slot is the tablespace name.
      parms.addItem( getName() );
      

      // Undo tablespaces and locally managed temporary ones get no LOGGING keyword; for them the
      // slot is skipped entirely rather than filled with "".
      if(compareDBVersionTo("8.0") >= 0)
      {
         if((_current.bUndo==false) && !(_current.bLocal && _current.bTemp))
         {
            if(_current.logging)
               parms.addItem("LOGGING ");
            else
               parms.addItem("NOLOGGING ");
         }
      }

      // Tempfiles are named with TEMPFILE and everything else with DATAFILE; the file list that
      // follows uses the same files either way.
      if(_current.bLocal && _current.bTemp)
         parms.addItem("TEMPFILE");
      else
         parms.addItem("DATAFILE");
      // For DEFINITION every file is listed, because a definition describes the whole tablespace.
      // For EXECUTE and SHOW_SQL only files flagged as creating are listed, which after
      // `setCreating(true)` is all of them.
      parms.addItem( filespecsClause(type == DEFINITION) );

      // BLOCKSIZE is written only on 8.2+ when the size is known and differs from the default. For
      // example, 16384 against a default of 8192 gives " BLOCKSIZE 16384".
      if(compareDBVersionTo("8.2") >= 0 && _current.blockSize != -1 && 
         _current.blockSize != getDefaultBlockSize())
      {
         parms.addItem(" BLOCKSIZE " + _current.blockSize );
      }
      else
      {
         parms.addItem("");
      }
      
      // Locally managed tablespaces always get a storage clause. Dictionary-managed ones get one
      // only if `isStorageModified(true)` reports a non-default value, which on 8.1+ is always the
      // case.
      if(_current.bLocal == true || isStorageModified(true)) 
         parms.addItem( _storageClause(true) );
      else
         parms.addItem("");

      // OFFLINE is added only for an offline tablespace that is not a local temporary one.
      if((_current.bLocal && _current.bTemp) || _current.bOnline)
         parms.addItem("");
      else
         parms.addItem(" OFFLINE");
      // Both extra slots exist only for dictionary-managed tablespaces: TEMPORARY from 7.3 on, and
      // MINIMUM EXTENT from 8.0 on unless defaults are in use.
      if(!_current.bLocal)
      {
         if(compareDBVersionTo("7.3") >= 0)
         {
            if(_current.bTemp)
               parms.addItem(" TEMPORARY");
            else
               parms.addItem("");
         }
         else
         {
             parms.addItem("");
         }
         if((compareDBVersionTo("8.0") >= 0)&&(!_current.bUseDefaults))
         {
            String clause="";
            // Only a set minimum extent (not -1) is written. For example, 512 with unit 2 gives "
            // MINIMUM EXTENT 512K"; -1 leaves the slot empty.
            if((_current.minExtentSize != -1 || _current.minExtentSizeUnit != 2)
               && (_current.minExtentSize != -1))
            {
               clause=clause + " MINIMUM EXTENT " + sizeClause(_current.minExtentSize, _current.minExtentSizeUnit);
            }
            parms.addItem(clause);
         }
         else
         {
            parms.addItem("");
         }
      }
      
      String stmt="";
      // Segment space management applies only to locally managed, permanent, non-undo tablespaces,
      // and only when there is no session or the database compatible setting is at least 8.2.
      if(((getSession() == null)||(((VdbSession)getSession()).compareDatabaseCompatibleVersionTo("8.2")) >= 0)
         && _current.bLocal && !_current.bTemp && !_current.bUndo)
      {
         stmt=" SEGMENT SPACE MANAGEMENT ";
         if(_current.m_bAutoSegmentMgmt)
         {
            stmt = stmt + " AUTO ";
         }
         else
         {
            stmt = stmt + " MANUAL ";
         }
      }
      parms.addItem(stmt);

      // One generated statement is either run now or rendered with its parameters into the output
      // list; other action types do neither.
      if(type == EXECUTE)
         executeDDL( ((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("CreateTablespace"), parms);
      else if (type == SHOW_SQL || type == DEFINITION)
         vsb.addElement( doShowSQLText(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("CreateTablespace"),parms) );

      // Ask to make it read-only
      if(_current.bReadOnly == true)
      {
         // The tablespace is created and then switched to READ ONLY by a second statement, so the
         // CREATE itself carries no read-only option.
         parms.clearParameters();
         parms.addItem( getName() );
         if(_current.bReadOnly == true)
            parms.addItem(" READ ONLY ");
         else
            parms.addItem(" READ WRITE ");
         if(type == EXECUTE)
            executeDDL( ((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), parms);
         else if (type == SHOW_SQL || type == DEFINITION)
          vsb.addElement( doShowSQLText( ((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), parms) );
      }
   }

  /**
   * Emits one ALTER per changed group in a fixed order. Logging, bringing online and READ WRITE
   * come first, then temporary/permanent, storage, added files, per-file edits and minimum extent,
   * and READ ONLY and OFFLINE come last. This way the other changes are issued while the
   * tablespace is online and writable.
   */
  private void doEditSQL(short action, short flags, Vector sqlTexts)
    throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
  {
    VdbParamList params = new VdbParamList();
    int onlineFlag = (flags & ONLINE) > 0 ? 1 : 0;
    int tempFlag = (flags & TEMPORARY) > 0 ? 1 : 0;
    int readOnlyFlag = (flags & READONLY) > 0 ? 1 : 0;
    int storageFlag = (flags & STORAGE) > 0 ? 1 : 0;
    int addFilesFlag = (flags & ADDDATAFILES) > 0 ? 1 : 0;
    int editFilesFlag = (flags & EDITDATAFILES) > 0 ? 1 : 0;
    int minExtentFlag = (flags & MINEXTENTSIZE) > 0 ? 1 : 0;
    int fileIndex;
    int origIndex;

    // Logging changes are sent whenever the value differs, on 8.0 and later. No flag bit controls
    // this group.
    if (compareDBVersionTo("8.0") >= 0)
    {
      params.clearParameters();
      params.addItem(getName());
      if (this._current.logging != this._original.logging)
      {
        if (this._current.logging)
          params.addItem("LOGGING ");
        else {
          params.addItem("NOLOGGING");
        }

        if (action == EXECUTE)
          executeDDL(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), params);
        else if ((action == SHOW_SQL) || (action == DEFINITION)) {
          sqlTexts.addElement(doShowSQLText(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), params));
        }

      }

    }

    // Only the transition to online happens here; the transition to offline is at the end of the
    // method, so both directions respect the ordering.
    if ((this._current.bOnline) && (onlineFlag != 0) && (this._current.bOnline != this._original.bOnline))
    {
      params.clearParameters();
      params.addItem(getName());
      params.addItem(" ONLINE");
      if (action == EXECUTE)
        executeDDL(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), params);
      else if ((action == SHOW_SQL) || (action == DEFINITION)) {
        sqlTexts.addElement(doShowSQLText(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), params));
      }

    }

    // Only the switch back to READ WRITE happens early; the switch to READ ONLY waits until after
    // all other changes.
    if ((readOnlyFlag != 0) && (this._current.bReadOnly != this._original.bReadOnly) && (!this._current.bReadOnly))
    {
      params.clearParameters();
      params.addItem(getName());
      params.addItem(" READ WRITE ");
      if (action == EXECUTE)
        executeDDL(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), params);
      else if ((action == SHOW_SQL) || (action == DEFINITION)) {
        sqlTexts.addElement(doShowSQLText(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), params));
      }

    }

    // TEMPORARY or PERMANENT is emitted on 7.3+ when the temporary flag changed.
    if ((compareDBVersionTo("7.3") >= 0) && (tempFlag != 0) && (this._current.bTemp != this._original.bTemp))
    {
      params.clearParameters();
      params.addItem(getName());
      if (this._current.bTemp)
        params.addItem(" TEMPORARY");
      else {
        params.addItem(" PERMANENT");
      }
      if (action == EXECUTE)
        executeDDL(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), params);
      else if ((action == SHOW_SQL) || (action == DEFINITION)) {
        sqlTexts.addElement(doShowSQLText(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), params));
      }

    }

    // The ALTER carries only the changed storage parts, because `_storageClause(false)` compares
    // each field with `_original`.
    if ((storageFlag != 0) && (isStorageModified(false)))
    {
      params.clearParameters();
      params.addItem(getName());
      params.addItem(_storageClause(false));
      if (action == EXECUTE)
        executeDDL(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), params);
      else if ((action == SHOW_SQL) || (action == DEFINITION)) {
        sqlTexts.addElement(doShowSQLText(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), params));
      }

    }

    // The loop only checks whether some file is being created. `filespecsClause(false)` puts every
    // creating file into the one statement, so it is built once and the loop breaks.
    if (addFilesFlag != 0)
    {
      // One statement adds all new files, so stop at the first file being created
      for (fileIndex = 0; fileIndex < this._current.datafilesList.size(); fileIndex++)
      {
        VbogTablespaceDatafileAttributes fileAttributes = (VbogTablespaceDatafileAttributes)this._current.datafilesList.elementAt(fileIndex);
        if (!fileAttributes.bCreating)
          continue;
        // The tablespace name and the combined file list fill the AddDatafiles or AddTempfiles
        // item.
        params.clearParameters();
        params.addItem(getName());
        params.addItem(filespecsClause(false));
        if (action == EXECUTE)
        {
          if ((this._current.bLocal) && (this._current.bTemp))
            executeDDL(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AddTempfiles"), params);
          else {
            executeDDL(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AddDatafiles"), params);
          }

          // After execution the flag of the file that triggered the statement is cleared, so that
          // file is no longer treated as new.
          fileAttributes.bCreating = false;
          break;
        }if ((action == SHOW_SQL) || (action == DEFINITION))
        {
          if ((this._current.bLocal) && (this._current.bTemp))
          {
            sqlTexts.addElement(doShowSQLText(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AddTempfiles"), params));
            break;
          }

          sqlTexts.addElement(doShowSQLText(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AddDatafiles"), params));
          break;
        }
        break;
      }

    }

    // Per-file changes are delegated to a throwaway `VbogDatafileImpl` in non-creating mode. Each
    // existing current file is paired with its original by local id, and the datafile class builds
    // the SQL for that pair.
    if (editFilesFlag != 0)
    {
      // If the helper fails to initialize, the failure is only traced, and the loop still runs
      // with it.
      VbogDatafileImpl datafile = new VbogDatafileImpl();
      try {
        datafile.initCreating(getLocale(), getSession());
      } catch (VboInitFailureException e) {
        VxxtTRACE.stackTrace();
      }
      datafile.setCreating(false);
      // -1 has every bit set, so the helper is given every init level and does not need to load
      // from the database.
      datafile.setInitFlags(-1);
      int fileCount = this._current.datafilesList.size();
      int origCount = 0;
      if (this._original != null)
        origCount = this._original.datafilesList.size();
      for (fileIndex = 0; fileIndex < fileCount; fileIndex++)
      {
        VbogTablespaceDatafileAttributes fileAttributes = (VbogTablespaceDatafileAttributes)this._current.datafilesList.elementAt(fileIndex);
        // New files were already covered by the add-files statement above, so they are skipped
        // here.
        if (fileAttributes.bCreating)
          continue;
        datafile.setCurrent(fileAttributes);

        // Find the original state of the same datafile
        for (origIndex = 0; origIndex < origCount; origIndex++)
        {
          VbogTablespaceDatafileAttributes origAttributes = (VbogTablespaceDatafileAttributes)this._original.datafilesList.elementAt(origIndex);

          if (origAttributes.id != fileAttributes.id) {
            continue;
          }
          datafile.setOriginal(origAttributes);
          break;
        }

        // A current file with no original of the same id gets no ALTER.
        if (origIndex >= origCount)
          continue;
        // On EXECUTE, a validation failure or missing init for one file is traced and skipped, and
        // the remaining files are still processed.
        if (action == EXECUTE) {
          try {
            datafile.validate();
            datafile.doSQL(EXECUTE);
          }
          catch (VboValidateException e) {
            VxxtTRACE.out(e.reason);
            VxxtTRACE.stackTrace();
          }
          catch (VboInsufficientInitException e) {
            VxxtTRACE.out(e.toString());
            VxxtTRACE.stackTrace();
          }
        }
        // SHOW_SQL collects the helper's individual statements, while DEFINITION takes its single
        // definition text.
        if (action == SHOW_SQL)
        {
          Enumeration sqlEnum = datafile.doSQLTextArray(action, flags).elements();

          while (sqlEnum.hasMoreElements())
            sqlTexts.addElement(sqlEnum.nextElement());
        }
        else if (action == DEFINITION) {
          sqlTexts.addElement(datafile.getDefinitionText());
        }

      }

    }

    // MINIMUM EXTENT changes apply from 8.0 on, when either the size or its unit changed.
    if ((compareDBVersionTo("8.0") >= 0) && (minExtentFlag != 0) && ((this._current.minExtentSize != this._original.minExtentSize) || (this._current.minExtentSizeUnit != this._original.minExtentSizeUnit)))
    {
      params.clearParameters();
      params.addItem(getName());
      params.addItem(" MINIMUM EXTENT " + sizeClause(this._current.minExtentSize, this._current.minExtentSizeUnit));
      if (action == EXECUTE)
        executeDDL(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), params);
      else if ((action == SHOW_SQL) || (action == DEFINITION)) {
        sqlTexts.addElement(doShowSQLText(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), params));
      }

    }

    // READ ONLY is applied after files, storage and minimum extent have been changed.
    if ((readOnlyFlag != 0) && (this._current.bReadOnly != this._original.bReadOnly) && (this._current.bReadOnly))
    {
      params.clearParameters();
      params.addItem(getName());
      params.addItem(" READ ONLY ");
      if (action == EXECUTE)
        executeDDL(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), params);
      else if ((action == SHOW_SQL) || (action == DEFINITION)) {
        sqlTexts.addElement(doShowSQLText(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), params));
      }

    }

    // Going offline is the last statement, so every earlier ALTER runs against an online
    // tablespace.
    if ((!this._current.bOnline) && (onlineFlag != 0) && (this._current.bOnline != this._original.bOnline))
    {
      params.clearParameters();
      params.addItem(getName());
      // The offline mode codes 1 to 4 choose NORMAL, TEMPORARY, IMMEDIATE or FOR RECOVER.
      switch (this._current.offlineMode)
      {
      case 1:
        params.addItem(" OFFLINE NORMAL");
        break;
      case 2:
        params.addItem(" OFFLINE TEMPORARY");
        break;
      case 3:
        params.addItem(" OFFLINE IMMEDIATE");
        break;
      case 4:
        params.addItem(" OFFLINE FOR RECOVER");
      }

      if (action == EXECUTE)
        executeDDL(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), params);
      else if ((action == SHOW_SQL) || (action == DEFINITION)) {
        sqlTexts.addElement(doShowSQLText(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), params));
      }
    }
  }

  /**
   * Builds the full statement list for a create or an edit and brackets it with the default
   * temporary tablespace changes. A default moving away from this tablespace is handled first;
   * becoming the default is handled last.
   */
  public Vector doSQLTextArray(short action, short flags)
    throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
  {
    // Either level 1 or level 2 is enough to proceed; with neither, the exception reports level 1
    // as required.
    if ((!isInitialized((short)1)) && (!isInitialized((short)2))) {
      throw new VboInsufficientInitException(1);
    }
    // DEFINITION always produces CREATE text, even for an existing tablespace.
    boolean creating = (isCreating()) || (action == DEFINITION);
    VdbParamList params = new VdbParamList();
    Vector sqlTexts = new Vector();
    boolean setDefaultTemp = false;

    // This tablespace stops being the default temporary one: fall back to SYSTEM
    if (this._original.bTemp)
      if (this._original.bDefaultTemp)
        if ((!this._current.bTemp) || (!this._current.bDefaultTemp))
        {
          // The default is moved to SYSTEM first, so the statements that follow run after this
          // tablespace has stopped being the default. For example, an original temporary default
          // that is now permanent triggers this reset.
          params.clearParameters();
          params.addItem("SYSTEM");
          if (action == EXECUTE)
            executeDDL(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("SetDefaultTempTablespace"), params);
          else if ((action == SHOW_SQL) || (action == DEFINITION))
            sqlTexts.addElement(doShowSQLText(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("SetDefaultTempTablespace"), params));
        }
    // Creating and editing share the output vector, so create or edit statements land after the
    // SYSTEM reset and before the new default assignment.
    if (creating)
      doCreateSQL(action, sqlTexts);
    else {
      doEditSQL(action, flags, sqlTexts);
    }

    // DEFINITION re-emits the default assignment whenever the tablespace is a temporary default.
    // Otherwise the assignment is emitted only when the tablespace becomes the default or becomes
    // temporary while marked default.
    if ((action == DEFINITION) && (this._current.bTemp) && (this._current.bDefaultTemp))
      setDefaultTemp = true;
    else if ((this._current.bTemp) && (this._current.bDefaultTemp) && ((!this._original.bTemp) || (!this._original.bDefaultTemp)))
    {
      setDefaultTemp = true;
    }if (setDefaultTemp)
    {
      // The tablespace's own name becomes the new default temporary tablespace.
      params.clearParameters();
      params.addItem(getName());
      if (action == EXECUTE)
        executeDDL(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("SetDefaultTempTablespace"), params);
      else if ((action == SHOW_SQL) || (action == DEFINITION)) {
        sqlTexts.addElement(doShowSQLText(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("SetDefaultTempTablespace"), params));
      }

    }

    return sqlTexts;
  }

  /**
   * Builds the comma-separated file list; `allFiles` false keeps only files being created. For
   * example, two files give " '/a/f1' SIZE 100M REUSE, '/a/f2' SIZE 50M", with an auto-extend
   * clause after any auto-extending file. An empty list gives "".
   */
  public String filespecsClause(boolean allFiles)
  {
    String str = "";
    int needComma = 0;
    for (int index = 0; index < this._current.datafilesList.size(); index++) {
      VbogTablespaceDatafileAttributes fileAttributes = (VbogTablespaceDatafileAttributes)this._current.datafilesList.elementAt(index);
      // The `needComma` flag puts a comma before every file except the first one written.
      if ((allFiles) || (fileAttributes.bCreating) == true)
      {
        if (needComma != 0)
          str = str + ",";
        str = str + _fileClause(fileAttributes);
        if (fileAttributes.bAutoExtend)
          str = str + VbogDatafileImpl.autoExtendClause(true, null, fileAttributes);
        needComma = 1;
      }
    }
    return str;
  }

  /**
   * Appends K for unit 2 and M for unit 4; any other unit gets no suffix. For example, (512, 2)
   * gives "512K", (1, 4) gives "1M" and (100, 1) gives "100".
   */
  public String sizeClause(int size, short unit)
  {
    String str = "";
    str = str + size;
    if (unit == 2)
      str = str + "K";
    else if (unit == 4)
      str = str + "M";
    return str;
  }

  /**
   * Produces the name in single quotes, an optional SIZE and an optional REUSE. For example,
   * "/u01/x.dbf", 200, unit 4 with reuse gives " '/u01/x.dbf' SIZE 200M REUSE".
   */
  private String _fileClause(VbogTablespaceDatafileAttributes attributes)
  {
    String str = "";
    str = str + " '" + attributes.name + "'";
    // SIZE is left out for a reused file of size 0 and for size -2, so an existing file can be
    // named without resizing it.
    if (((attributes.bReuse) && (attributes.size == 0)) || (attributes.size == -2))
    {
      str = str + "";
    } else {
      str = str + " SIZE " + sizeClause(attributes.size, attributes.sizeUnit);
    }

    if (attributes.bReuse)
      str = str + " REUSE";
    return str;
  }

  /**
   * With `againstDefaults`, reports whether any storage field holds a value other than its "not
   * set" marker: -1 for sizes and counts, unit 2 for units, and -2 for maximum extents. Without
   * it, reports whether any storage field differs from `_original`.
   */
  public boolean isStorageModified(boolean againstDefaults)
  {
    // A failed version check is traced and treated as pre-8.1.
    if (againstDefaults) {
      boolean atLeast81 = false;
      try {
        atLeast81 = compareDBVersionTo("8.1") >= 0;
      } catch (VdbSQLException e) {
        VxxtTRACE.stackTrace(e);
      } catch (VdbLostConnectionException e) {
        VxxtTRACE.stackTrace(e);
      }
      // A dictionary-managed tablespace on 8.1+ is always reported as modified, so `doCreateSQL`
      // writes its EXTENT MANAGEMENT DICTIONARY clause.
      if ((atLeast81) && (!this._current.bLocal))
        return true;
      if (this._current.bUseDefaults) {
        return false;
      }
      // The first non-default field decides the result. For example, an initial size of 64 returns
      // true even when every other field is unset.
      if (this._current.initSize != -1)
        return true;
      if (this._current.initSizeUnit != 2)
        return true;
      if (this._current.increment != -1)
        return true;
      if (this._current.incrementUnit != 2)
        return true;
      if (this._current.incrementPercent != -1)
        return true;
      if (this._current.minExtends != -1)
        return true;
      if (this._current.maxExtends != -2)
        return true;
    } else {
      // The edit comparison covers local management and uniform allocation as well as the DEFAULT
      // STORAGE fields; minimum extent is handled separately in `doEditSQL`.
      if (this._current.bLocal != this._original.bLocal)
        return true;
      if (this._current.allocation != this._original.allocation)
        return true;
      if (this._current.uniAllocSize != this._original.uniAllocSize)
        return true;
      if (this._current.uniAllocSizeUnit != this._original.uniAllocSizeUnit)
        return true;
      if (this._current.initSize != this._original.initSize)
        return true;
      if (this._current.initSizeUnit != this._original.initSizeUnit)
        return true;
      if (this._current.increment != this._original.increment)
        return true;
      if (this._current.incrementUnit != this._original.incrementUnit)
        return true;
      if (this._current.incrementPercent != this._original.incrementPercent)
        return true;
      if (this._current.minExtends != this._original.minExtends)
        return true;
      if (this._current.maxExtends != this._original.maxExtends)
        return true;
    }
    return false;
  }



  // ------------------------------------------------------------
  // create the storage clause
  private String _storageClause(boolean bAll)
  {
    // With `bAll` true the full clause for CREATE is built; with it false only the parts that
    // differ from `_original`, for ALTER. `tabspaceWidth` equal to 1 means the server is 8.1 or
    // later, where EXTENT MANAGEMENT syntax is used.
    String s = "";
    String dictStr = "";
    int tabspaceWidth = 0;

    try {
      // A failed version check is traced and leaves `tabspaceWidth` at 0, so the dictionary-style
      // branch is taken.
      if (compareDBVersionTo("8.1") >= 0)
      {
        tabspaceWidth = 1;
      }
    }
    catch (VdbSQLException vdbsqlexception)
    {
      VxxtTRACE.stackTrace(vdbsqlexception);
    }
    catch (VdbLostConnectionException vdblostconnectionexception)
    {
      VxxtTRACE.stackTrace(vdblostconnectionexception);
    }

    // A locally managed tablespace on a pre-8.1 server falls through to the DEFAULT STORAGE branch
    // below.
    if ((_current.bLocal) && (tabspaceWidth == 1))
    {
      // Undo tablespaces never get the EXTENT MANAGEMENT LOCAL text. In edit mode the text appears
      // only when local management itself changed.
      if (!_current.bUndo && (bAll || (_current.bLocal != _original.bLocal)))
      {
        s = "" + " EXTENT MANAGEMENT LOCAL";
      }

      // Any allocation other than 1 produces UNIFORM. For example, allocation 2 with size 1 unit 4
      // in create mode gives " EXTENT MANAGEMENT LOCAL UNIFORM SIZE 1M".
      if (bAll || (_current.allocation != _original.allocation))
      {
        if (_current.allocation != 1)
        {
          s += " UNIFORM";

          // In edit mode a unit change alone counts only when the size is not 0. A size of -1
          // writes UNIFORM without SIZE.
          if (bAll || (_current.uniAllocSize != _original.uniAllocSize) ||
                ((_current.uniAllocSizeUnit != _original.uniAllocSizeUnit) &&
                 (_current.uniAllocSize != 0)))
          {
            if (_current.uniAllocSize != -1)
            {
              s += " SIZE " + sizeClause(_current.uniAllocSize,
                                         _current.uniAllocSizeUnit);
            }
          }
        } // else do nothing for s
      }
    }
    else
    {
      // Create mode on 8.1+ names dictionary management explicitly before DEFAULT STORAGE.
      if (bAll && (tabspaceWidth == 1))
      {
        dictStr += " EXTENT MANAGEMENT DICTIONARY";
      }

      // When defaults are in use, a create gets only the dictionary keyword and no DEFAULT STORAGE
      // block.
      if (bAll && _current.bUseDefaults)
      {
        return dictStr;
      }

      // Each part is added only when it is set. For example, initial 64K, next 64K, min extents 1,
      // max extents -1 and percent increase 0 give " DEFAULT STORAGE ( INITIAL 64K NEXT 64K
      // MINEXTENTS 1 MAXEXTENTS UNLIMITED PCTINCREASE 0 )".
      String tmp = "";
      tmp += " DEFAULT STORAGE (";

      if (bAll || (_current.initSize != _original.initSize) ||
          ((_current.initSizeUnit != _original.initSizeUnit) &&
           (_current.initSize != 0)))
      {
        if (_current.initSize != -1)
        {
          tmp += " INITIAL " + sizeClause(_current.initSize,
                                          _current.initSizeUnit);
        }
      }

      if (bAll || (_current.increment != _original.increment) ||
          ((_current.incrementUnit != _original.incrementUnit) &&
           (_current.increment != 0)))
      {
        if (_current.increment != -1)
        {
          tmp += " NEXT " + sizeClause(_current.increment,
                                       _current.incrementUnit);
        }
      }

      if (bAll || (_current.minExtends != _original.minExtends))
      {
        if (_current.minExtends != -1)
        {
          tmp += " MINEXTENTS " + _current.minExtends;
        }
      }

      // Maximum extents of -2 means not set and is left out; -1 is written as UNLIMITED.
      if (bAll || (_current.maxExtends != _original.maxExtends))
      {
        if (_current.maxExtends != -2)
        {
          if (_current.maxExtends == -1)
          {
            tmp += " MAXEXTENTS UNLIMITED";
          }
          else
          {
            tmp += " MAXEXTENTS " + _current.maxExtends;
          }
        }
      }

      if (bAll || (_current.incrementPercent !=
                   _original.incrementPercent))
      {
        if (_current.incrementPercent != -1)
        {
          tmp += " PCTINCREASE " + _current.incrementPercent;
        }
      }

      // The parentheses are closed even when no part was added.
      tmp += " )";
      s = dictStr + tmp;
    }

    return s;
  }


  // ------------------------------------------------------------


  public String getRemoveWarning()
  {
    // The tablespace name is the only argument filled into message 2500.
    Object[] args  =
    {
      getName()
    };
    return vboMsgBundle.getMessage("2500", false, args);
  }


  // ------------------------------------------------------------


  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {

    try
    {
      // The only parameter of DropTablespace is the tablespace name.
      VdbParamList vdbparamlist = new VdbParamList();
      vdbparamlist.addItem(getName());
      executeDDL(VbogTablespaceSQLList.sqlList.getSQLItem(
        "DropTablespace"),
                 vdbparamlist);
    }
    catch (VdbLostConnectionException vdblostconnectionexception)
    {
      // Lost-connection failures keep the database code and reason. SQL failures also pass the
      // failing statement text as data.
      throw new VboDataSourceUpdateException(vdblostconnectionexception.
                                             oracleError,
                                             vdblostconnectionexception.
                                             reason, new String[0]);
    }
    catch (VdbSQLException vdbsqlexception)
    {
      throw new VboDataSourceUpdateException(vdbsqlexception.oracleError,
                                             vdbsqlexception.reason,
                                             new String[]
                                             {
        vdbsqlexception.sqlStmt
      });
    }

  }

  // ------------------------------------------------------------
  public int getBlockSize()
    throws VboInsufficientInitException
  {
    // An unknown size (-1) is replaced by the default and written into `_current`. `doCreateSQL`
    // then sees a size equal to the default and omits BLOCKSIZE.
    checkInit(1);
    if (_current.blockSize == -1)
    {
      _current.blockSize = getDefaultBlockSize();
    }
    return _current.blockSize;
  }


  // ------------------------------------------------------------
  public void setBlockSize(int blockSize)
    throws VboInsufficientInitException
  {
    checkInit(1);
    _current.blockSize = blockSize;
  }


  //-------------------------------------------------------------
  public boolean isOnline()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return _current.bOnline;
  }

  //-------------------------------------------------------------
  public boolean isTablespaceOnline()
    throws VboInsufficientInitException
  {
    // Reads `_original`, so it reports the state last loaded or saved, not a pending `setOnline`
    // change.
    checkInit(1);
    return _original.bOnline;
  }

  //-------------------------------------------------------------
  public void setOnline(boolean bOnline)
    throws VboInsufficientInitException
  {
    checkInit(1);
    _current.bOnline = bOnline;
  }

  //-------------------------------------------------------------
  public int getOfflineMode()
    throws VboInsufficientInitException
  {
    // Codes 1 to 4 select the OFFLINE variant in `doEditSQL` and the diff value in
    // `internalCompare`.
    checkInit(1);
    return _current.offlineMode;
  }

  //-------------------------------------------------------------
  public void setOfflineMode(int offlineMode)
    throws VboInsufficientInitException
  {
    checkInit(1);
    _current.offlineMode = offlineMode;
  }

  //-------------------------------------------------------------
  public boolean isReadOnly()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return _current.bReadOnly;
  }

  //-------------------------------------------------------------
  public void setReadOnly(boolean bReadOnly)
    throws VboInsufficientInitException
  {
    checkInit(1);
    _current.bReadOnly = bReadOnly;
  }

  // ------------------------------------------------------------
  public boolean isUndo()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return _current.bUndo;
  }

  // ------------------------------------------------------------
  public void setUndo(boolean flag)
    throws VboInsufficientInitException
  {
    checkInit(1);
    // Making the tablespace undo clears the temporary and default-temporary flags; clearing undo
    // leaves them as they are.
    _current.bUndo = flag;

    if (flag)
    {
      _current.bTemp = false;
      _current.bDefaultTemp = false;
    }

  }

  // ------------------------------------------------------------
  public boolean isTemp()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return _current.bTemp;
  }

  // ------------------------------------------------------------
  public void setTemp(boolean flag)
    throws VboInsufficientInitException
  {
    checkInit(1);
    // Undo is cleared on every call, even when the temporary flag does not change and the method
    // returns early.
    _current.bUndo = false;
    if (_current.bTemp == flag)
    {
      return;
    }
    _current.bTemp = flag;
    // A permanent tablespace cannot stay the default temporary one, so that flag is cleared as
    // well.
    if (!flag)
    {
      _current.bDefaultTemp = false;
    }
    if (isCreating())
    {
      // consistency operations: a temp tablespace switches from system to
      // uniform 1M allocation, a data tablespace switches back
      if (_current.bLocal)
      {
        if (_current.bTemp)
        {
          if (_current.allocation == 1)
          {
            _current.allocation
              = 2;
            _current.uniAllocSize = 1;
            _current.uniAllocSizeUnit = 4;
          }

        }
        else
        {
          // Switching back restores system allocation only if the allocation is still exactly
          // uniform 1M. A user-chosen uniform 4M is left as it is.
          if (_current.allocation == 2 &&
                _current.uniAllocSize == 1 &&
                _current.uniAllocSizeUnit == 4)
          {
            _current.allocation
              = 1;
            _current.uniAllocSize = -1;
            _current.uniAllocSizeUnit = 2;
          }
        }
      } // local
    } // creating


  }

  // ------------------------------------------------------------
  public boolean isDefaultTemp()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return _current.bDefaultTemp;
  }

  // ------------------------------------------------------------
  public void setAsDefaultTemp(boolean flag)
    throws VboInsufficientInitException
  {
    // The flag is stored without checking the temporary flag; `doSQLTextArray` only acts on it
    // when the tablespace is also temporary.
    checkInit(1);
    _current.bDefaultTemp = flag;
  }



  //-------------------------------------------------------------
  public VbogTablespacePackage.VbogDatafileItem[] getAllDatafileItems()
    throws VboInsufficientInitException
  {

    // Returns new item objects, so changes to them do not reach the list; use `addDatafileItem`
    // and `deleteDatafileItem` to change it.
    checkInit(1);

    int size = _current.datafilesList.size();
    VbogTablespacePackage.VbogDatafileItem[] vbogdatafileitem =
      new VbogTablespacePackage.VbogDatafileItem[size];

    for (int i = 0; i < size; i++)
    {
      vbogdatafileitem[i] = new VbogTablespacePackage.VbogDatafileItem();
      VbogTablespaceDatafileAttributes attr =
        (VbogTablespaceDatafileAttributes)_current.datafilesList.elementAt(i);
      vbogdatafileitem[i].name = attr.name;
      vbogdatafileitem[i].filepath = "";
      String sDir = (attr.name.length() > 0) && (attr.name.indexOf("/") != -1)
                    ? "/" : "\\";
      int index = attr.name.lastIndexOf(sDir);
      if (index >= 0)
      {
        vbogdatafileitem[i].filepath = attr.name.substring(0, index + 1);
        vbogdatafileitem[i].name = attr.name.substring(index + 1);
      }
      // `isNew` mirrors `bCreating`, which decides whether the file appears in an add-files
      // statement.
      vbogdatafileitem[i].isNew = attr.bCreating;
      vbogdatafileitem[i].status = attr.status;
      vbogdatafileitem[i].bAutoExtend = attr.bAutoExtend;
      vbogdatafileitem[i].size = attr.size;
      vbogdatafileitem[i].used = attr.used;
      vbogdatafileitem[i].sizeUnit = attr.sizeUnit;

    }

    return vbogdatafileitem;
  }

  //-------------------------------------------------------------
  public void addDatafileItem
  (
    VbogTablespacePackage.VbogDatafileItem vbogdatafileitem
  )
    throws VboInsufficientInitException

  {

    checkInit(1);

    VbogTablespaceDatafileAttributes attr
      = new VbogTablespaceDatafileAttributes();

    // A fresh local id keeps the new entry distinct from every original, so `doEditSQL` does not
    // try to alter it.
    attr.id = _nextDatafileID();
    attr.tablespace = getName();
    attr.bCreating = vbogdatafileitem.isNew;
    // Path and name are concatenated, the reverse of the split in `getAllDatafileItems`. No
    // duplicate check is made against existing entries.
    attr.name = vbogdatafileitem.filepath + vbogdatafileitem.name;
    // Only status 0 counts as online.
    attr.bOnline = (vbogdatafileitem.status
                    == 0);
    attr.size = vbogdatafileitem.size;
    attr.sizeUnit = vbogdatafileitem.sizeUnit;
    attr.used = vbogdatafileitem.used;
    attr.bAutoExtend = vbogdatafileitem.
                       bAutoExtend;

    _current.datafilesList.addElement(attr);

  }

  public void setAllDatafileReuse(boolean bReuse)
  {
    // Sets the flag that `_fileClause` uses both to append REUSE and to allow leaving out SIZE for
    // size 0.
    for (int i = 0; i < _current.datafilesList.size(); i++)
    {
      VbogTablespaceDatafileAttributes attr
        = (VbogTablespaceDatafileAttributes)_current.datafilesList.
          elementAt(i);
      attr.bReuse = bReuse;
    }
  }

  //-------------------------------------------------------------
  // get a new datafile tieObject from the DBServer

  protected VbogDatafile createDatafile()
    throws VboInitFailureException
  {
    // Asks the database server for a datafile object in create mode on this object's session. Each
    // of the three instantiation failures becomes an init failure with message 1508 and code 0.
    try
    {
      return ((VbogDatafile)(getDBServer()).getSessObjectForCreate(
        "oracle.sysman.vbo.vbog.VbogDatafile", getSession().getTieObject()));
    }
    catch (VxxClassNotFoundException classnotfoundException)
    {
      VxxtTRACE.out("Failed to initialize datafile. ClassNotFoundException. ");
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(
        0,
        vboMsgBundle.getMessage("1508", true),
        new String[0]);
    }
    catch (VxxInstantiationException instantiationException)
    {
      VxxtTRACE.out(
        "Failed to initialize datafile. VxxInstantiationException. ");
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(
        0,
        vboMsgBundle.getMessage("1508", true),
        new String[0]);
    }
    catch (VxxIllegalAccessException accessException)
    {
      VxxtTRACE.out(
        "Failed to initialize datafile. VxxIllegalAccessException. ");
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(
        0,
        vboMsgBundle.getMessage("1508", true),
        new String[0]);
    }
  }

  // initialize datafile object

  private void initializeDatafileImpl()
    throws VboInitFailureException
  {
    // Without a database server, a local helper is created and initialized for creating with this
    // object's locale and session. Otherwise the server's datafile object is unwrapped into its
    // implementation.
    try
    {
      if (getDBServer() == null)
      {
        datafileImpl = new VbogDatafileImpl();

        datafileImpl.initCreating(getLocale(), getSession());

      }
      else
      {
        // A null result from the server is treated as an init failure rather than kept as a null
        // helper.
        VbogDatafile datafile = createDatafile();
        if (datafile == null)
        {
          VxxtTRACE.out(
            "Failed to initialize datafile. DBServer returns null. ");
          VxxtTRACE.stackTrace();
          throw new VboInitFailureException(
            0,
            vboMsgBundle.getMessage("1508", true),
            new String[0]);
        }
        datafileImpl
          = (VbogDatafileImpl)VbogDatafileImpl.getDatafileImplObject(datafile);
      }
    }
    catch (VboInitFailureException initFailureException)
    {
      // The rethrow keeps the original error code and data but replaces the message with 1508.
      VxxtTRACE.out(
        "Failed to initialize datafile. VboInitFailureException. ");
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(
        initFailureException.errorCode,
        vboMsgBundle.getMessage("1508", true),
        initFailureException.data);
    }
  }

  //-------------------------------------------------------------
  public VbogDatafile getDatafileAt(int index)
    throws VboInsufficientInitException,
           VboInitFailureException
  {
    // An out-of-range index is reported as an init failure, not an index exception.
    if ((index < 0) || (index >= _current.datafilesList.size()))
    {
      throw new VboInitFailureException(0,
                                        this.vboMsgBundle.getMessage("1508",
                                                                     true),
                                        new String[0]);
    }

    if (datafileImpl == null)
    {
      initializeDatafileImpl();
    }

    VbogTablespaceDatafileAttributes atributes =
      (VbogTablespaceDatafileAttributes)_current.datafilesList.elementAt(index);
    atributes.tablespace = getName();
    // The list entry itself becomes the helper's original and a clone becomes its current. The
    // name is refreshed first so the helper's SQL names this tablespace.
    datafileImpl.setOriginal(atributes);
    datafileImpl.setCurrent((VbogTablespaceDatafileAttributes)atributes.clone()
      );
    // New files keep the helper in creating mode. Existing ones get -1, whose bits are all set, as
    // init flags.
    datafileImpl.setCreating(atributes.bCreating);
    if (!atributes.bCreating)
    {
      datafileImpl.setInitFlags(-1);
    }

    return (VbogDatafile)datafileImpl.getTieObject();
  }


  public void deleteDatafileItem
  (
    String filename, boolean deleteFile
  )
    throws VboDataSourceUpdateException,

           VboInsufficientInitException
  {
    // Matches on the full name, including the path, and removes only the first match. No match
    // leaves the list unchanged without an error.
    checkInit(1);

    int size = _current.datafilesList.size();

    for (int i = 0; i < size; i++)
    {
      VbogTablespaceDatafileAttributes attr =
        (VbogTablespaceDatafileAttributes)_current.datafilesList.elementAt(i);
      if (filename.equals(attr.name))
      {
        // An existing datafile can only be removed from the list when deleteFile is set; new ones
        // can always be removed.
        if (!deleteFile && !attr.bCreating)
        {
          String sMsg = vboMsgBundle.getMessage(
            "2503", true);
          throw new VboDataSourceUpdateException(0, sMsg, new String[0]);
        }
        else
        {
          // Only `_current` loses the entry, so the file still exists in `_original` until the
          // baseline is saved again.
          _current.datafilesList.removeElementAt(i);
          break;
        }
      }
    }

  }

  // ------------------------------------------------------------
  /**
   * @param index index into dataFileList
   * @return whether the datafile is new (to be created)
   */
  public boolean isDatafileNew(short index)
    throws VboInsufficientInitException
  {

    checkInit(1);

    // Valid indexes report the entry's creating flag.
    if ((index >= 0) && (index < _current.datafilesList.size()))
    {

      return ((VbogTablespaceDatafileAttributes)_current.datafilesList.
              elementAt(index)).
        bCreating;
    }

    // An index outside the list counts as new.
    return true;

  }

  // ------------------------------------------------------------
  public int getInitSize()
    throws VboInsufficientInitException
  {
    // The storage accessors below all require level 2. Sizes use unit 2 for K and 4 for M, and -1
    // means not set.
    checkInit(2);
    return _current.initSize;
  }

  // ------------------------------------------------------------
  public void setInitSize(int val)
    throws VboInsufficientInitException
  {
    checkInit(2);
    _current.initSize = val;
  }

  // ------------------------------------------------------------
  public short getInitSizeUnit()
    throws VboInsufficientInitException
  {
    checkInit(2);
    return _current.initSizeUnit;
  }

  // ------------------------------------------------------------
  public void setInitSizeUnit(short val)
    throws VboInsufficientInitException
  {
    checkInit(2);
    _current.initSizeUnit = val;
  }

  // ------------------------------------------------------------
  public int getIncrement()
    throws VboInsufficientInitException
  {
    checkInit(2);
    return _current.increment;
  }

  // ------------------------------------------------------------
  public void setIncrement(int val)
    throws VboInsufficientInitException
  {
    checkInit(2);
    _current.increment = val;
  }

  // ------------------------------------------------------------
  public short getIncrementUnit()
    throws VboInsufficientInitException
  {
    checkInit(2);
    return _current.incrementUnit;
  }

  // ------------------------------------------------------------
  public void setIncrementUnit(short val)
    throws VboInsufficientInitException
  {
    checkInit(2);
    _current.incrementUnit = val;
  }

  // ------------------------------------------------------------
  public int getIncrementPercent()
    throws VboInsufficientInitException
  {
    checkInit(2);
    return _current.incrementPercent;
  }

  // ------------------------------------------------------------
  public void setIncrementPercent(int val)
    throws VboInsufficientInitException
  {
    checkInit(2);
    _current.incrementPercent = val;
  }

  // ------------------------------------------------------------
  public int getMinExtends()
    throws VboInsufficientInitException
  {
    checkInit(2);
    return _current.minExtends;
  }

  // ------------------------------------------------------------
  public void setMinExtends(int val)
    throws VboInsufficientInitException
  {
    checkInit(2);
    _current.minExtends = val;
  }

  // ------------------------------------------------------------
  public int getMaxExtends()
    throws VboInsufficientInitException
  {
    checkInit(2);
    // -1 means UNLIMITED and -2 means not set, as `_storageClause` and `isStorageModified` read
    // them.
    return _current.maxExtends;
  }

  // ------------------------------------------------------------
  public void setMaxExtends(int val)
    throws VboInsufficientInitException
  {
    checkInit(2);
    _current.maxExtends = val;
  }

  // ------------------------------------------------------------

  /**
   * current minimum extent size
   */
  public int getMinExtentSize()
    throws VboInsufficientInitException
  {
    // On pre-8.0 servers `initExtend` does not load this value.
    checkInit(2);
    return _current.minExtentSize;
  }

  // ------------------------------------------------------------

  /**
   * sets current minimum extent size
   */
  public void setMinExtentSize(int val)
    throws VboInsufficientInitException
  {
    checkInit(2);
    _current.minExtentSize = val;
  }

  // ------------------------------------------------------------

  /**
   * current minimum extent size unit
   */
  public short getMinExtentSizeUnit()
    throws VboInsufficientInitException
  {
    checkInit(2);
    return _current.minExtentSizeUnit;
  }

  // ------------------------------------------------------------

  /**
   * set minimum extent size unit
   */
  public void setMinExtentSizeUnit(short val)
    throws VboInsufficientInitException
  {
    checkInit(2);
    _current.minExtentSizeUnit = val;
  }

  // ------------------------------------------------------------

  /**
   * @return true if local, false if dictionary managed
   */
  public boolean isLocal()
    throws VboInsufficientInitException
  {
    // This value is loaded from the level-2 query, which on 8.1+ overrides the value `initGeneral`
    // set.
    checkInit(2);
    return _current.bLocal;
  }

  // ------------------------------------------------------------

  /**
   * sets local flag
   */
  public void setLocal(boolean flag)
    throws VboInsufficientInitException
  {
    checkInit(2);

    // Setting the same value returns early, so the consistency changes below run only on a real
    // change.
    if (_current.bLocal == flag)
    {
      return;
    }

    _current.bLocal = flag;

    // consistency operations: a new local temp tablespace
    // uses uniform 1M allocation instead of system allocation
    // and is put online

    if (isCreating() && (_current.bTemp) && (_current.bLocal))
    {
      // For a new locally managed temporary tablespace, system allocation becomes uniform 1M and
      // the tablespace is forced online. Turning local management off reverts neither.
      if (_current.allocation == 1)
      {
        _current.allocation = 2;
        _current.uniAllocSize = 1;
        _current.uniAllocSizeUnit = 4;
      }
      if (!_current.bOnline)
      {
        _current.bOnline = true;
      }
    }
  }

  public boolean isLogging()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return _current.logging;
  }

  public void setLogging(boolean pLog)
    throws VboInsufficientInitException
  {
    checkInit(1);
    // Logging is part of level 1 because `initGeneral` loads it and `saveSelectiveState` bit 1
    // rebaselines it.
    if (_current.logging == pLog)
    {
      return;
    }
    _current.logging = pLog;
  }

  public int getAllocation()
    throws VboInsufficientInitException
  {
    checkInit(2);
    // Allocation codes follow `initExtend`: 1 for system, 2 for uniform, 3 for anything else.
    return _current.allocation;
  }

  public void setAllocation(int pAlloc)
    throws VboInsufficientInitException
  {
    checkInit(2);
    _current.allocation = pAlloc;
  }

  public int getUniAllocSize()
    throws VboInsufficientInitException
  {
    checkInit(2);
    return _current.uniAllocSize;
  }

  public void setUniAllocSize(int pSize)
    throws VboInsufficientInitException
  {
    checkInit(2);
    _current.uniAllocSize = pSize;
  }

  public short getUniAllocSizeUnit()
    throws VboInsufficientInitException
  {
    checkInit(2);
    return _current.uniAllocSizeUnit;
  }

  public void setUniAllocSizeUnit(short pSizeUnit)
    throws VboInsufficientInitException
  {
    checkInit(2);
    _current.uniAllocSizeUnit = pSizeUnit;
  }

  protected void internalCompare(VboAttributesObject pFirst, VboAttributesObject pSecond, VbzuDiffCollection pColl)
  {
    // Records differences from `pFirst` to `pSecond`. General and datafile entries require level 1
    // on this object; storage entries require level 2 and `ignoreStorageAttrs` to be off.
    if ((pFirst == null) || (pSecond == null))
    {
      return;
    }
    VbogTablespaceAttributes first = (VbogTablespaceAttributes)pFirst;
    VbogTablespaceAttributes second = (VbogTablespaceAttributes)pSecond;

    super.internalCompare(pFirst, pSecond, pColl);

    // The init checks read this object's levels, not those of the two sets being compared.
    if (isInitialized(1))
    {
      if (second.bDefaultTemp != first.bDefaultTemp)
        pColl.insertScalarEntry(VbzuDiffAttribute.DEFAULT_TEMP_TABLESPACE, new VbzuBoolDiffValue(first.bDefaultTemp), new VbzuBoolDiffValue(second.bDefaultTemp));

      if (second.bOnline != first.bOnline)
        pColl.insertScalarEntry(VbzuDiffAttribute.ONLINE, new VbzuBoolDiffValue(first.bOnline), new VbzuBoolDiffValue(second.bOnline));

      // Codes 1 to 4 map to the four offline kinds; any other code is passed on as null.
      if (second.offlineMode != first.offlineMode)
      {
        VbzuNrmTmpImdDiffValue firstValue = null;
        VbzuNrmTmpImdDiffValue secondValue = null;
        switch (first.offlineMode)
        {
        case 1:
          firstValue = VbzuNrmTmpImdDiffValue.NORMAL;
          break;
        case 2:
          firstValue = VbzuNrmTmpImdDiffValue.TEMPORARY;
          break;
        case 3:
          firstValue = VbzuNrmTmpImdDiffValue.IMMEDIATE;
          break;
        case 4:
          firstValue = VbzuNrmTmpImdDiffValue.FORRECOVER;
          break;
        }

        switch (second.offlineMode)
        {
        case 1:
          secondValue = VbzuNrmTmpImdDiffValue.NORMAL;
          break;
        case 2:
          secondValue = VbzuNrmTmpImdDiffValue.TEMPORARY;
          break;
        case 3:
          secondValue = VbzuNrmTmpImdDiffValue.IMMEDIATE;
          break;
        case 4:
          secondValue = VbzuNrmTmpImdDiffValue.FORRECOVER;
        }

        pColl.insertScalarEntry(VbzuDiffAttribute.OFFLINE_HOW, firstValue, secondValue);
      }

      if (second.bReadOnly != first.bReadOnly)
        pColl.insertScalarEntry(VbzuDiffAttribute.READONLY, new VbzuBoolDiffValue(first.bReadOnly), new VbzuBoolDiffValue(second.bReadOnly));

      if (second.bTemp != first.bTemp)
        pColl.insertScalarEntry(VbzuDiffAttribute.TEMP_TABLESPACE, new VbzuBoolDiffValue(first.bTemp), new VbzuBoolDiffValue(second.bTemp));

      if (!(second.logging == first.logging))
        pColl.insertScalarEntry(VbzuDiffAttribute.LOGGING, new VbzuBoolDiffValue(first.logging), new VbzuBoolDiffValue(second.logging));

      if (second.bUndo != first.bUndo)
        pColl.insertScalarEntry(VbzuDiffAttribute.UNDO_TABLESPACE, new VbzuBoolDiffValue(first.bUndo), new VbzuBoolDiffValue(second.bUndo));

      // Datafiles are compared after the scalar attributes, all within the same level-1 guard.
      _collectDatafileDiff(first, second, pColl);
    }

    // Storage differences are skipped entirely when extents were not loaded or the caller asked to
    // ignore them.
    if ((!isInitialized(2)) || (super.ignoreStorageAttrs))
    {
      return;
    }
    if (second.bLocal != first.bLocal)
    {
      pColl.insertScalarEntry(VbzuDiffAttribute.LOCALLY_MANAGED, new VbzuBoolDiffValue(first.bLocal), new VbzuBoolDiffValue(second.bLocal));
    }
    // Allocation differences apply only when the target side is locally managed, and the uniform
    // size only when the target allocation is not system (1).
    if (second.bLocal)
    {
      if (second.allocation != first.allocation)
        pColl.insertScalarEntry(VbzuDiffAttribute.ALLOCATION_TYPE, VbzuAutoUniOrUserDiffValue.getDiffValue(first.allocation), VbzuAutoUniOrUserDiffValue.getDiffValue(second.allocation));

      // A value rejected by `VbzuIntKOrMDiffValue` is traced and no entry is added; the same
      // happens for the size entries below.
      if ((second.allocation != 1) && ((second.uniAllocSize != first.uniAllocSize) || (second.uniAllocSizeUnit != first.uniAllocSizeUnit)))
        try
        {
          pColl.insertScalarEntry(VbzuDiffAttribute.ALLOCATION, new VbzuIntKOrMDiffValue(first.uniAllocSize, first.uniAllocSizeUnit), new VbzuIntKOrMDiffValue(second.uniAllocSize, second.uniAllocSizeUnit));
        }
        catch (VbzuAssertionException e)
        {
          VxxtTRACE.stackTrace();
        }
    }

    if ((second.initSize != first.initSize) || (second.initSizeUnit != first.initSizeUnit))
      try
      {
        pColl.insertScalarEntry(VbzuDiffAttribute.INIEXTENT, new VbzuIntKOrMDiffValue(first.initSize, first.initSizeUnit), new VbzuIntKOrMDiffValue(second.initSize, second.initSizeUnit));
      }
      catch (VbzuAssertionException e) {
        VxxtTRACE.stackTrace();
      }
    if ((second.increment != first.increment) || (second.incrementUnit != first.incrementUnit))
      try
      {
        pColl.insertScalarEntry(VbzuDiffAttribute.NEXTEXTENT, new VbzuIntKOrMDiffValue(first.increment, first.incrementUnit), new VbzuIntKOrMDiffValue(second.increment, second.incrementUnit));
      }
      catch (VbzuAssertionException e) {
        VxxtTRACE.stackTrace();
      }
    if (second.incrementPercent != first.incrementPercent)
    {
      pColl.insertScalarEntry(VbzuDiffAttribute.PCTINCREASE, new VbzuIntegerDiffValue(first.incrementPercent), new VbzuIntegerDiffValue(second.incrementPercent));
    }

    if (second.minExtends != first.minExtends)
    {
      pColl.insertScalarEntry(VbzuDiffAttribute.MINEXTENT, new VbzuIntegerDiffValue(first.minExtends), new VbzuIntegerDiffValue(second.minExtends));
    }

    // -1 on either side is shown as unlimited with the no-argument value. For example, 100 to -1
    // becomes 100 to unlimited.
    if (first.maxExtends != second.maxExtends)
    {
      if (second.maxExtends == -1)
        pColl.insertScalarEntry(VbzuDiffAttribute.MAXEXTENT, new VbzuIntUnlimDiffValue(first.maxExtends), new VbzuIntUnlimDiffValue());
      else if (first.maxExtends == -1)
        pColl.insertScalarEntry(VbzuDiffAttribute.MAXEXTENT, new VbzuIntUnlimDiffValue(), new VbzuIntUnlimDiffValue(second.maxExtends));
      else
        pColl.insertScalarEntry(VbzuDiffAttribute.MAXEXTENT, new VbzuIntUnlimDiffValue(first.maxExtends), new VbzuIntUnlimDiffValue(second.maxExtends));
    }
    // Minimum extent size is only compared on 8.0 and later databases
    boolean bisSupported = false;
    try
    {
      // A failed version check leaves the minimum extent uncompared.
      bisSupported = compareDBVersionTo("8.0") >= 0;
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.stackTrace();
    }try
    {
      // The minimum extent entry is added when either its size or its unit differs.
      if ((bisSupported) && ((second.minExtentSize != first.minExtentSize) || (second.minExtentSizeUnit != first.minExtentSizeUnit)))
      {
        pColl.insertScalarEntry(VbzuDiffAttribute.MINIMUM_EXT, new VbzuIntKOrMDiffValue(first.minExtentSize, first.minExtentSizeUnit), new VbzuIntKOrMDiffValue(second.minExtentSize, second.minExtentSizeUnit));
      }
    }
    catch (VbzuAssertionException e)
    {
      VxxtTRACE.stackTrace();
    }
  }

  private void _collectDatafileDiff(VbogTablespaceAttributes pFirst, VbogTablespaceAttributes pSecond, VbzuDiffCollection pColl)
  {
    // Datafiles are paired by local id. A pair is compared attribute by attribute, a file only in
    // the first set yields a removal, and a file only in the second set yields an addition with
    // all its attributes.
    int nFirstSize = pFirst.datafilesList.size();
    int nSecondSize = pSecond.datafilesList.size();

    int nFirstInd = 0; int nSecondInd = 0;
    for (nFirstInd = 0; nFirstInd < nFirstSize; nFirstInd++)
    {
      VbogTablespaceDatafileAttributes firstTblsDF = (VbogTablespaceDatafileAttributes)pFirst.datafilesList.elementAt(nFirstInd);

      boolean fFound = false;
      // The search stops at the first file with the same id.
      for (nSecondInd = 0; (nSecondInd < nSecondSize) && (!fFound); nSecondInd++)
      {
        VbogTablespaceDatafileAttributes secondTblsDF = (VbogTablespaceDatafileAttributes)pSecond.datafilesList.elementAt(nSecondInd);

        if (firstTblsDF.id != secondTblsDF.id)
          continue;
        _collectDatafileDiff(firstTblsDF, secondTblsDF, pColl);

        fFound = true;
      }

      // No counterpart in the second set means the file is gone in the target.
      if (!fFound)
        _collectDatafileDiff(false, firstTblsDF, pColl);

    }

    // The second pass only looks for ids that are missing in the first set; matched pairs were
    // already compared above.
    for (nSecondInd = 0; nSecondInd < nSecondSize; nSecondInd++)
    {
      VbogTablespaceDatafileAttributes dfSecond = (VbogTablespaceDatafileAttributes)pSecond.datafilesList.elementAt(nSecondInd);

      boolean fFound = false;
      for (nFirstInd = 0; (nFirstInd < nFirstSize) && (!fFound); nFirstInd++)
      {
        VbogTablespaceDatafileAttributes dfFirst = (VbogTablespaceDatafileAttributes)pFirst.datafilesList.elementAt(nFirstInd);

        if (dfFirst.id == dfSecond.id)
        {
          fFound = true;
        }
      }
      if (fFound)
        continue;
      // No counterpart in the first set means the file is new in the target.
      _collectDatafileDiff(true, dfSecond, pColl);
    }
  }

  private void _collectDatafileDiff(VbogTablespaceDatafileAttributes pFirst, VbogTablespaceDatafileAttributes pSecond, VbzuDiffCollection pColl)
  {
    // The id guard keeps entries from being recorded for files that are not the same datafile.
    if (pFirst.id != pSecond.id)
    {
      return;
    }

    // A rename is keyed by the old name, which is what `applyDiff` looks for in the list. The
    // other entries are keyed by the new name, which the list holds once the rename is applied.
    if (!((Attributes)pFirst).name.equals(((Attributes)pSecond).name))
    {
      VbzuDiffEntry entry = new VbzuDiffEntry(VbzuDiffAttribute.NAME, VbzuDiffSubobject.TABLESPACE_DF, ((Attributes)pFirst).name, new VbzuStringDiffValue(((Attributes)pFirst).name), new VbzuStringDiffValue(((Attributes)pSecond).name));
      try
      {
        pColl.insert(entry);
      }
      catch (VbzuUniquenessException e)
      {
        VxxtTRACE.out(e.getMessage());
        VxxtTRACE.stackTrace();
      }
    }

    // Each entry is inserted on its own, so a uniqueness failure for one attribute does not stop
    // the others.
    if (pFirst.bOnline != pSecond.bOnline)
    {
      VbzuDiffEntry entry = new VbzuDiffEntry(VbzuDiffAttribute.ONLINE, VbzuDiffSubobject.TABLESPACE_DF, ((Attributes)pSecond).name, new VbzuBoolDiffValue(pFirst.bOnline), new VbzuBoolDiffValue(pSecond.bOnline));
      try
      {
        pColl.insert(entry);
      }
      catch (VbzuUniquenessException e)
      {
        VxxtTRACE.out(e.getMessage());
        VxxtTRACE.stackTrace();
      }
    }

    // Size entries are flagged as reuse, so applying one also sets REUSE on the file.
    if ((pFirst.size != pSecond.size) || (pFirst.sizeUnit != pSecond.sizeUnit))
      try
      {
        pColl.insert(new VbzuDiffEntry(VbzuDiffAttribute.SIZE, VbzuDiffSubobject.TABLESPACE_DF, ((Attributes)pSecond).name, new VbzuIntKOrMReuseDiffValue(pFirst.size, pFirst.sizeUnit, true), new VbzuIntKOrMReuseDiffValue(pSecond.size, pSecond.sizeUnit, true)));
      }
      catch (VbzuAssertionException e)
      {
        VxxtTRACE.out(e.getMessage());
        VxxtTRACE.stackTrace();
      }
      catch (VbzuUniquenessException e)
      {
        VxxtTRACE.out(e.getMessage());
        VxxtTRACE.stackTrace();
      }
    if (pFirst.bAutoExtend != pSecond.bAutoExtend)
    {
      VbzuDiffEntry entry = new VbzuDiffEntry(VbzuDiffAttribute.AUTOEXTEND, VbzuDiffSubobject.TABLESPACE_DF, ((Attributes)pSecond).name, new VbzuBoolDiffValue(pFirst.bAutoExtend), new VbzuBoolDiffValue(pSecond.bAutoExtend));
      try
      {
        pColl.insert(entry);
      }
      catch (VbzuUniquenessException e)
      {
        VxxtTRACE.out(e.getMessage());
        VxxtTRACE.stackTrace();
      }
    }

    if ((pFirst.increment != pSecond.increment) || (pFirst.incrementUnit != pSecond.incrementUnit))
      try
      {
        pColl.insert(new VbzuDiffEntry(VbzuDiffAttribute.INCREMENT, VbzuDiffSubobject.TABLESPACE_DF, ((Attributes)pSecond).name, new VbzuIntKOrMDiffValue(pFirst.increment, pFirst.incrementUnit), new VbzuIntKOrMDiffValue(pSecond.increment, pSecond.incrementUnit)));
      }
      catch (VbzuAssertionException e)
      {
        VxxtTRACE.out(e.getMessage());
        VxxtTRACE.stackTrace();
      }
      catch (VbzuUniquenessException e)
      {
        VxxtTRACE.out(e.getMessage());
        VxxtTRACE.stackTrace();
      }
    // The units are compared only when the first side is not unlimited (-1). For example, -1 on
    // both sides with different units adds nothing.
    if ((pFirst.maxSize != pSecond.maxSize) || ((pFirst.maxSize != -1) && (pFirst.maxSizeUnit != pSecond.maxSizeUnit)))
      try
      {
        VbzuIntKMOrUnlmDiffValue first = null; VbzuIntKMOrUnlmDiffValue second = null;
        if (pFirst.maxSize == -1)
          first = new VbzuIntKMOrUnlmDiffValue();
        else
          first = new VbzuIntKMOrUnlmDiffValue(pFirst.maxSize, pFirst.maxSizeUnit);
        if (pSecond.maxSize == -1)
          second = new VbzuIntKMOrUnlmDiffValue();
        else {
          second = new VbzuIntKMOrUnlmDiffValue(pSecond.maxSize, pSecond.maxSizeUnit);
        }
        pColl.insert(new VbzuDiffEntry(VbzuDiffAttribute.MAXSIZE, VbzuDiffSubobject.TABLESPACE_DF, ((Attributes)pSecond).name, first, second));
      }
      catch (VbzuAssertionException e)
      {
        VxxtTRACE.out(e.getMessage());
        VxxtTRACE.stackTrace();
      }
      catch (VbzuUniquenessException e)
      {
        VxxtTRACE.out(e.getMessage());
        VxxtTRACE.stackTrace();
      }
  }

  //-------------------------------------------------------------------------
  // INSTANCE METHODS
  //-------------------------------------------------------------------------

  /**
   * Helper method that adds the diff entries of one datafile to a collection.
   * If the datafile doesn't exist, only an EXISTENCE entry is added.
   * Otherwise these entries are added:
   *   - EXISTENCE
   *   - ONLINE
   *   - SIZE
   *   - AUTOEXTEND
   *   - INCREMENT
   *   - MAXSIZE
   * @param bExists - existence of the datafile
   * @param attributes - attributes of the datafile
   * @param collection - collection for the list of difference
   */
  private void _collectDatafileDiff(boolean bExists, VbogTablespaceDatafileAttributes attributes, VbzuDiffCollection collection)
  {
    // A removed file gets one entry going from TRUE to FALSE.
    if (!bExists)
    {
      // Datafile existence
      VbzuDiffEntry entry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.TABLESPACE_DF, attributes.name, VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE);
      try
      {
        collection.insert(entry);
      }
      catch (VbzuUniquenessException e)
      {
        VxxtTRACE.out(e.getMessage());
        VxxtTRACE.stackTrace();
      }
    }
    else
    {
      {
        // Datafile existence
        VbzuDiffEntry entry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.TABLESPACE_DF, attributes.name, VbzuBoolDiffValue.FALSE, VbzuBoolDiffValue.TRUE);
        try
        {
          collection.insert(entry);
        }
        catch (VbzuUniquenessException e)
        {
          VxxtTRACE.out(e.getMessage());
          VxxtTRACE.stackTrace();
        }
      }

      {
        // Datafile online
        VbzuDiffEntry entry = new VbzuDiffEntry(VbzuDiffAttribute.ONLINE, VbzuDiffSubobject.TABLESPACE_DF, attributes.name, null, new VbzuBoolDiffValue(attributes.bOnline));
        // A new file has nothing to compare against, so the old value of these entries is null.
        try
        {
          collection.insert(entry);
        }
        catch (VbzuUniquenessException e)
        {
          VxxtTRACE.out(e.getMessage());
          VxxtTRACE.stackTrace();
        }
      }
    
      {
        // Datafile size
        VbzuDiffEntry entry = null;
        try
        {
          // Size entries for a new file are not flagged as reuse.
          entry = new VbzuDiffEntry(VbzuDiffAttribute.SIZE, VbzuDiffSubobject.TABLESPACE_DF, attributes.name, null, new VbzuIntKOrMReuseDiffValue(attributes.size, attributes.sizeUnit, false));
          collection.insert(entry);
        }
        catch (VbzuAssertionException ae)
        {
          VxxtTRACE.out(ae.getMessage());
          VxxtTRACE.stackTrace();
        }
        catch (VbzuUniquenessException ue)
        {
          VxxtTRACE.out(ue.getMessage());
          VxxtTRACE.stackTrace();
        }
      }
    
      {
        // Datafile AUTOEXTEND
        VbzuDiffEntry entry = new VbzuDiffEntry(VbzuDiffAttribute.AUTOEXTEND, VbzuDiffSubobject.TABLESPACE_DF, attributes.name, null, new VbzuBoolDiffValue(attributes.bAutoExtend));
        try
        {
          collection.insert(entry);
        }
        catch (VbzuUniquenessException e)
        {
          VxxtTRACE.out(e.getMessage());
          VxxtTRACE.stackTrace();
        }
      }

      {
        // Datafile INCREMENTAL SIZE
        VbzuDiffEntry entry = null;
        try
        {
          entry = new VbzuDiffEntry(VbzuDiffAttribute.INCREMENT, VbzuDiffSubobject.TABLESPACE_DF, attributes.name, null, new VbzuIntKOrMDiffValue(attributes.increment, attributes.incrementUnit));
          collection.insert(entry);
        }
        catch (VbzuAssertionException ae)
        {
          VxxtTRACE.out(ae.getMessage());
          VxxtTRACE.stackTrace();
        }
        catch (VbzuUniquenessException ue)
        {
          VxxtTRACE.out(ue.getMessage());
          VxxtTRACE.stackTrace();
        }
      }

      {
        // Datafile MAXSIZE
        try
        {
          VbzuDiffValue value = null;
          // A maxSize of -1 stands for unlimited
          if (attributes.maxSize == -1)
            value = new VbzuIntKMOrUnlmDiffValue(); // unlimited
          else
            value = new VbzuIntKMOrUnlmDiffValue(attributes.maxSize, attributes.maxSizeUnit);
          collection.insert(new VbzuDiffEntry(VbzuDiffAttribute.MAXSIZE, VbzuDiffSubobject.TABLESPACE_DF, attributes.name, null, value));
        }
        catch (VbzuAssertionException ae)
        {
          VxxtTRACE.out(ae.getMessage());
          VxxtTRACE.stackTrace();
        }
        catch (VbzuUniquenessException ue)
        {
          VxxtTRACE.out(ue.getMessage());
          VxxtTRACE.stackTrace();
        }
      }
    }
  }

  public boolean applyDiff(VbzuDiffEntry diffRecord)
    throws VboInsufficientInitException,
           VboDiffNotAppliedException
  {
    // Attributes handled by the base class are done there first.
    if (super.applyDiff(diffRecord))
    {
      return true ;
    }

    VbzuDiffValue newValue = diffRecord.getNewValue() ;

    // Datafile entries are applied to the `_current` entry whose name equals the entry's
    // sub-object id. Code 0 exceptions mean "already applied" and code 1 means "cannot be
    // applied".
    if (((VbzuComparableObject)diffRecord.getSubObjectType()).equals(VbzuDiffSubobject.TABLESPACE_DF))
    {
      String subObjectIdName = diffRecord.getSubObjectIdName() ;
      if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.EXISTENCE))
      {
        if (((VbzuBoolDiffValue)newValue).booleanValue())
        {
          // Add the datafile
          VbogTablespaceDatafileAttributes attributes = new VbogTablespaceDatafileAttributes() ;
          // The added file carries only its name and a fresh id. Its size, auto-extend and other
          // values come from the separate entries that follow under the same name.
          attributes.id = _nextDatafileID() ;
          attributes.tablespace = getName() ;
          attributes.name = subObjectIdName ;
          _current.datafilesList.addElement(attributes) ;
        }
        else
        {
          // Remove the datafile
          int size = _current.datafilesList.size() ;
          // Removes the first file with that name; no match raises code 1.
          for (int i=0; i<size; i++)
          {
            VbogTablespaceDatafileAttributes datafileAttributes = (VbogTablespaceDatafileAttributes) _current.datafilesList.elementAt(i) ;
            if (datafileAttributes.name.equals(subObjectIdName))
            {
              _current.datafilesList.removeElementAt(i) ;
              return true ;
            }
          }

          // NOT APPLIED
          throw new VboDiffNotAppliedException(1) ;
        }
      }
      else
      {
        // Every other datafile attribute needs an existing file with that name.
        VbogTablespaceDatafileAttributes datafileAttributes = null ;
        int size = _current.datafilesList.size() ;
        for (int i=0; i<size; i++)
        {
          VbogTablespaceDatafileAttributes interDatafileAttributes = (VbogTablespaceDatafileAttributes) _current.datafilesList.elementAt(i) ;
          if (interDatafileAttributes.name.equals(subObjectIdName))
          {
            datafileAttributes = interDatafileAttributes ;
            break ;
          }
        }

        if (datafileAttributes == null)
        {
          // NOT APPLIED
          throw new VboDiffNotAppliedException(1) ;
        }

        //
        // DATAFILE LEVEL
        //
        if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.NAME))
        {
          String valueString = ((VbzuStringDiffValue)newValue).stringValue() ;
          if (datafileAttributes.name.equals(valueString))
          {
            // ALREADY APPLIED
            throw new VboDiffNotAppliedException(0) ;
          }
          datafileAttributes.name = valueString ;
        }
        else if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.ONLINE))
        {
          boolean boolValue = ((VbzuBoolDiffValue)newValue).booleanValue() ;
          if (datafileAttributes.bOnline == boolValue)
          {
            // ALREADY APPLIED
            throw new VboDiffNotAppliedException(0) ;
          }
          datafileAttributes.bOnline = boolValue ;
        }
        else if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.SIZE))
        {
          // Size, unit and reuse are applied together and count as already applied only if all
          // three match.
          short scale = (short) ((VbzuIntKOrMReuseDiffValue)newValue).getScale() ;
          int intValue = ((VbzuIntKOrMReuseDiffValue)newValue).intValue() ;
          boolean bReuse = ((VbzuIntKOrMReuseDiffValue)newValue).isReuse() ;

          if ((datafileAttributes.size == intValue) &&
              (datafileAttributes.sizeUnit == scale) &&
              (datafileAttributes.bReuse == bReuse))
          {
            // ALREADY APPLIED
            throw new VboDiffNotAppliedException(0) ;
          }
          datafileAttributes.size = intValue ;
          datafileAttributes.sizeUnit = scale ;
          datafileAttributes.bReuse = bReuse ;
        }
        else if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.AUTOEXTEND))
        {
          boolean boolValue = ((VbzuBoolDiffValue)newValue).booleanValue() ;
          if (datafileAttributes.bAutoExtend == boolValue)
          {
            // ALREADY APPLIED
            throw new VboDiffNotAppliedException(0) ;
          }
          datafileAttributes.bAutoExtend = boolValue ;
        }
        else if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.INCREMENT))
        {
          int intValue = ((VbzuIntKOrMDiffValue)newValue).intValue() ;
          short scale = (short) ((VbzuIntKOrMDiffValue)newValue).getScale() ;
          if ((datafileAttributes.increment == intValue) &&
              (datafileAttributes.incrementUnit == scale))
          {
            // ALREADY APPLIED
            throw new VboDiffNotAppliedException(0) ;
          }
          datafileAttributes.increment = intValue ;
          datafileAttributes.incrementUnit = scale ;
        }
        else if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.MAXSIZE))
        {
          // Unlimited stores -1 with unit 1. A limited size is narrowed to short before it is
          // stored.
          boolean isUnlimited = ((VbzuIntKMOrUnlmDiffValue)newValue).isUnlimited() ;
          if (isUnlimited)
          {
            if ((isUnlimited == true) && (datafileAttributes.maxSize != -1))
            {
              datafileAttributes.maxSize = -1 ;
              datafileAttributes.maxSizeUnit = 1 ;
            }
            else
            {
              // Already SET
              throw new VboDiffNotAppliedException(0) ;
            }
          }
          else
          {
            short intValue = (short) ((VbzuIntKMOrUnlmDiffValue)newValue).intValue() ;
            short scale = (short) ((VbzuIntKMOrUnlmDiffValue)newValue).getScale() ;
            if ((datafileAttributes.maxSize == intValue) &&
                (datafileAttributes.maxSizeUnit == scale))
            {
              // Already SET
              throw new VboDiffNotAppliedException(0) ;
            }
            datafileAttributes.maxSize = intValue ;
            datafileAttributes.maxSizeUnit = scale ;
          }
        }
        else
        {
          // NOT APPLIED
          throw new VboDiffNotAppliedException(1) ;
        }
      }
    }
    else
    {
      //
      // TABLESPACE LEVEL
      //
      if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.ONLINE))
      {
        // Tablespace-level changes go through the public setters. They need the matching init
        // level and keep the setters' side effects; `setTemp`, for example, may change allocation
        // while creating.
        boolean valueBoolean = ((VbzuBoolDiffValue)newValue).booleanValue() ;
        if (valueBoolean != isOnline())
        {
          setOnline(valueBoolean) ;
          return true ;
        }
        else
        {
          // ALREADY APPLIED
          throw new VboDiffNotAppliedException(0) ;
        }
      }

      if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.OFFLINE_HOW))
      {
        int valueInt = ((VbzuNrmTmpImdDiffValue)newValue).getValue() ;
        if (valueInt != getOfflineMode())
        {
          setOfflineMode(valueInt) ;
          return true ;
        }
        else
        {
          // ALREADY APPLIED
          throw new VboDiffNotAppliedException(0) ;
        }
      }

      if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.READONLY))
      {
        boolean valueBoolean = ((VbzuBoolDiffValue)newValue).booleanValue() ;
        if (valueBoolean != isReadOnly())
        {
          setReadOnly(valueBoolean) ;
          return true ;
        }
        else
        {
          // ALREADY APPLIED
          throw new VboDiffNotAppliedException(0) ;
        }
      }

      if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.TEMP_TABLESPACE))
      {
        boolean valueBoolean = ((VbzuBoolDiffValue)newValue).booleanValue() ;
        
        if (valueBoolean != isTemp())
        {
          setTemp(valueBoolean) ;
          return true ;
        }
        else
        {
          // ALREADY APPLIED
          throw new VboDiffNotAppliedException(0) ;
        }
      }

      if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.LOCALLY_MANAGED))
      {
        boolean valueBoolean = ((VbzuBoolDiffValue)newValue).booleanValue() ;
        if (valueBoolean != isLocal())
        {
          setLocal(valueBoolean) ;
          return true ;
        }
        else
        {
          // ALREADY APPLIED
          throw new VboDiffNotAppliedException(0) ;
        }
      }

      if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.ALLOCATION_TYPE))
      {
        int valueInt = ((VbzuAutoUniOrUserDiffValue)newValue).getAllocType() ;
        if (valueInt != getAllocation())
        {
          setAllocation(valueInt) ;
          return true ;
        }
        else
        {
          // ALREADY APPLIED
          throw new VboDiffNotAppliedException(0) ;
        }
      }

      if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.ALLOCATION))
      {
        int valueInt = ((VbzuIntKOrMDiffValue)newValue).intValue() ;
        short valueScale = (short) ((VbzuIntKOrMDiffValue)newValue).getScale() ;
        // A change in either the size or its unit applies both.
        if ((valueInt != getUniAllocSize()) || (valueScale != getUniAllocSizeUnit()))
        {
          setUniAllocSize(valueInt) ;
          setUniAllocSizeUnit(valueScale) ;
          return true ;
        }
        else
        {
          // ALREADY APPLIED
          throw new VboDiffNotAppliedException(0) ;
        }
      }

      if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.INIEXTENT))
      {
        int valueInt = ((VbzuIntKOrMDiffValue)newValue).intValue() ;
        short valueScale = (short) ((VbzuIntKOrMDiffValue)newValue).getScale() ;
        if ((valueInt != getInitSize()) || (valueScale != getInitSizeUnit()))
        {
          setInitSize(valueInt) ;
          setInitSizeUnit(valueScale) ;
          return true ;
        }
        else
        {
          // ALREADY APPLIED
          throw new VboDiffNotAppliedException(0) ;
        }
      }

      if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.MINIMUM_EXT))
      {
        int valueInt = ((VbzuIntKOrMDiffValue)newValue).intValue() ;
        short valueScale = (short) ((VbzuIntKOrMDiffValue)newValue).getScale() ;
        if ((valueInt != getMinExtentSize()) || (valueScale != getMinExtentSizeUnit()))
        {
          setMinExtentSize(valueInt) ;
          setMinExtentSizeUnit(valueScale) ;
          return true ;
        }
        else
        {
          // ALREADY APPLIED
          throw new VboDiffNotAppliedException(0) ;
        }
      }

      if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.NEXTEXTENT))
      {
        int valueInt = ((VbzuIntKOrMDiffValue)newValue).intValue() ;
        short valueScale = (short) ((VbzuIntKOrMDiffValue)newValue).getScale() ;
        if ((valueInt != getIncrement()) || (valueScale != getIncrementUnit()))
        {
          setIncrement(valueInt) ;
          setIncrementUnit(valueScale) ;
          return true ;
        }
        else
        {
          // ALREADY APPLIED
          throw new VboDiffNotAppliedException(0) ;
        }
      }

      if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.PCTINCREASE))
      {
        int valueInt = ((VbzuIntegerDiffValue)newValue).intValue() ;
        if (valueInt != getIncrementPercent())
        {
          setIncrementPercent(valueInt) ;
          return true ;
        }
        else
        {
          // ALREADY APPLIED
          throw new VboDiffNotAppliedException(0) ;
        }
      }

      if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.MINEXTENT))
      {
        int valueInt = ((VbzuIntegerDiffValue)newValue).intValue() ;
        if (valueInt != getMinExtends())
        {
          setMinExtends(valueInt) ;
          return true ;
        }
        else
        {
          // ALREADY APPLIED
          throw new VboDiffNotAppliedException(0) ;
        }
      }

      if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.MAXEXTENT))
      {
        // Unlimited is stored as -1; the check compares the diff's integer value with the current
        // maximum extents.
        boolean unlimited = ((VbzuIntUnlimDiffValue)newValue).isUnlimited() ;
        int valueInt = ((VbzuIntUnlimDiffValue)newValue).getInteger().intValue() ;
        if (valueInt != getMaxExtends())
        {
          if (unlimited)
          {
            setMaxExtends(-1) ;
          }
          else
          {
            setMaxExtends(valueInt) ;
          }
          return true ;
        }
        else
        {
          // ALREADY APPLIED
          throw new VboDiffNotAppliedException(0) ;
        }
      }

      if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.LOGGING))
      {
        boolean valueBoolean = ((VbzuBoolDiffValue)newValue).booleanValue() ;
        // `!valueBoolean == isLogging()` holds exactly when the new value differs from the current
        // one.
        if (!valueBoolean == isLogging())
        {
          setLogging(valueBoolean) ;
          return true ;
        }
        else
        {
          // ALREADY APPLIED
          throw new VboDiffNotAppliedException(0) ;
        }
      }

      if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.UNDO_TABLESPACE))
      {
        boolean valueBoolean = ((VbzuBoolDiffValue)newValue).booleanValue() ;
        if (!valueBoolean == isUndo())
        {
          setUndo(valueBoolean) ;
          return true ;
        }
        else
        {
          // ALREADY APPLIED
          throw new VboDiffNotAppliedException(0) ;
        }
      }

      // Unknown tablespace attributes return false so the caller can handle them elsewhere;
      // unknown datafile attributes throw code 1 instead.
      return false ;
    }

    // Datafile level diff applied
    return true ;
  }

  /**
   * Performs CM specific validation for the datafiles of the tablespace.
   *
   * - If autoextend is ON, increment size must be > 0 (or -2)
   */
  protected void cmSpecificValidation()
    throws VboValidateException
  {
    // TABLESPACE
    if (_current != null)
    {
      // Entries are read through the parent datafile attributes type for the auto-extend fields.
      for (int i=0; i<_current.datafilesList.size(); i++)
      {
        VbogDatafileAttributes datafileAttributes =
          (VbogTablespaceDatafileAttributes) _current.datafilesList.elementAt(i);

        // Autoextend increment size
        if (datafileAttributes.bAutoExtend)
        {
          // For example, an auto-extending file with increment 0 fails with message 2520, while an
          // increment of -2 passes.
          if ((datafileAttributes.increment <= 0) &&
              (datafileAttributes.increment != -2))
          {
            String msg = vboMsgBundle.getMessage("2520", true);
            throw new VboValidateException(0, msg, new String[0]);
          }
        }
      }
    }
  }

  private void _debug(String message)
  {
  }

  /**
   * Sets the TEM flag.
   */
  public void setTEMFlag (boolean FlagTEM)
  {
    // Must be set before `initFromDataSource` with bit 4, or `initTEM` returns without loading the
    // map.
    _flagTEM = FlagTEM;
  }

  /**
   * Sets whether the default extent size is used.
   */
  public void useDefaultExtentSize(boolean bUseDefaults)
    throws VboInsufficientInitException
  {
    // With defaults in use, `doCreateSQL` omits MINIMUM EXTENT and `_storageClause` omits DEFAULT
    // STORAGE.
    checkInit(2) ;
    _current.bUseDefaults = bUseDefaults ;
  }

  public boolean getUseDefaultExtentSize()
    throws VboInsufficientInitException
  {
    checkInit(2) ;
    return _current.bUseDefaults ;
  }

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

        // Defaults are filled in only when unset, so tests and preferences chosen by the caller
        // survive a reload.
        if (_current.tests==null)
            _current.tests = getDefaultTests();
        if (_current.prefs==null) {
            _current.prefs = getDefaultPrefs();
        }

        // Cached row chaining and index data are marked stale, so the next analysis collects them
        // again.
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
        // A failed version check sets every flag false, which selects the oldest query variants.
        try {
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
            // Locally managed tablespaces use the local segment query; the others choose by
            // version. Each is bound with the name and read 500 rows at a time.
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

            // `populateSegList` sets the id from the first row, so this lookup runs only when no
            // segment row came back. A missing tablespace row fails with message 1508.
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
            // Chunk queries differ by version and extent management. 8.1.6+ local and all
            // dictionary-managed variants bind the tablespace id; the 8.1.5 local variant binds
            // the name.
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
            // The segment list must already be built here, because `populateChunkList` resolves
            // each used chunk to a segment through `getSegId`.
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
            // Error 942 gets a version-specific message (2529, 2530 or 2531) in place of the
            // generic one.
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

    protected void populateSegList(VdbResultSet rs) throws VboInitFailureException, VdbSQLException, VdbLostConnectionException{
        // Rebuilds the segment list from the query rows. The first row also provides the
        // tablespace id in column 1.
        _current.segList = new VbogTablespaceSegList(12);


        VbogTablespaceSegment temp_seg = null;
        String segment_name; int obj_no;
        int rel_fno, block_id, wasted;
        int blks_cached = 0, dmt_bytes_free = 0, freespace_bytes = 0;
        int sum_freespaces_bytes = 0, sum_extents_bytes = 0;

        boolean bFirstRow = false;


        while(rs.next()) {


            // Only the first row is used for the id; every row carries it.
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

            // Column 4 is the type name, turned into a type index that `applyRules` and
            // `collectIndexFragData` test against.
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

            // Columns 2 and 3 (object and relative file number) and column 8 (block id) locate the
            // segment; columns 9 to 14 are its space figures.
            temp_seg = new VbogTablespaceSegment(obj_no, rel_fno, type, segment_name, block_id,
                                                 blks_cached, dmt_bytes_free, freespace_bytes,
                                                 sum_freespaces_bytes, sum_extents_bytes,
                                                 wasted,(short)2);

            _current.segList.addElement(temp_seg);


        }

    }

    protected void populateChunkList(VdbResultSet result_set) throws VboInitFailureException, VdbSQLException, VdbLostConnectionException {

        // Builds the extent map. `chunk[0]` holds the length in blocks, `chunk[1]` the value from
        // column 6 (-1 for free, -2 for fillers added here), and `chunk[2]` a segment list
        // position (-1 free, -2 filler). Addresses number the blocks of all files in sequence,
        // offset by the block totals of earlier files.
        int block_total = 0;
        // The map starts with 1024 chunks; the loop below grows it in steps of 1024.
        _current.chunk = new int [3][1024];
        int [] blockAddress = new int[1024];
        int max_free=0;
        int prev_fno=-1;
        int row_count=0,df_id = 0 ;
        VbogTablespaceDatafileAttributes df_attr ;
        int row_length = 1024;


        // The file-id list ties each change of file number in the result to the next datafile
        // entry.
        if (_current.datafilesList != null)
            _current.dfListByFileId = getListByFileId(_current.datafilesList);


        while(result_set.next()) {
            // The three chunk rows and blockAddress grow together by 1024 entries. The gap and
            // leading-unknown branches below can add up to two more entries per result row, so
            // this check keeps room for three entries each row.
            if (row_count+3>row_length) /* Reached the end of the array. Expand	*/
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

            // A new file number ends the previous file. Rows must come grouped by file, with block
            // ids ascending within each file.
            if (prev_fno!=result_set.getInt(3)) {
                if (row_count>0) {
                    // The n-th file seen must match the n-th entry of `dfListByFileId`; a mismatch
                    // fails with message 2539 naming both numbers.
                    df_attr = (VbogTablespaceDatafileAttributes)_current.dfListByFileId.elementAt(df_id++);
                    if (df_attr.file_id!=prev_fno) {
                        VxxtTRACE.out("Failed to initialize Tablespace Map. Inconsistency exists. ");
                        VxxtTRACE.stackTrace();

                        throw new VboInitFailureException (0,vboMsgBundle.getMessage("2539",false,new String[] {String.valueOf(prev_fno),String.valueOf(df_attr.file_id)}), new String[]{});
                    }
                    // A file's block count is its last chunk's end minus the blocks of earlier
                    // files. For example, a last chunk at address 20 with length 4 and no earlier
                    // files gives 20+4-1-0 = 23 blocks.
                    df_attr.blocks = blockAddress[row_count-1] + _current.chunk[0][row_count-1] - 1 - block_total;
                    block_total += df_attr.blocks;
                }
                // A file whose first chunk does not start at block 1 gets a leading filler. For
                // example, a first chunk at block 3 gives a filler at address 1+block_total with
                // length 2.
                if (result_set.getInt(4)!=1) {
                    blockAddress[row_count] = 1 + block_total;
                    _current.chunk[0][row_count] = result_set.getInt(4) - 1;
                    _current.chunk[1][row_count]   = -2;
                    _current.chunk[2][row_count]   = -2;
                    row_count ++;
                }
                prev_fno = result_set.getInt(3);
            }

            // A gap between the previous chunk's end and this row's block gets a filler. For
            // example, a chunk at 3 with length 8 followed by a row at block 20 adds a filler at
            // 11 with length 9.
            if (blockAddress[row_count-1] + _current.chunk[0][row_count-1] < result_set.getInt(4) + block_total) {
                blockAddress[row_count]    = blockAddress[row_count-1] + _current.chunk[0][row_count-1];
                _current.chunk[0][row_count] = result_set.getInt(4) + block_total - blockAddress[row_count];
                _current.chunk[1][row_count]= -2;
                _current.chunk[2][row_count]= -2;
                row_count ++;
            }

            // The row's own chunk starts at its block id shifted by the blocks of earlier files;
            // the second file after a 23-block file starts at address 24.
            blockAddress[row_count]   = block_total + result_set.getInt(4);
            _current.chunk[0][row_count] = result_set.getInt(5);
            _current.chunk[1][row_count] = result_set.getInt(6);
            // Free chunks record -1 and update the largest free length; used chunks record the
            // position of the segment that owns that file and block.
            boolean bFree = (_current.chunk[1][row_count]==-1);
            _current.chunk[2][row_count] = bFree ? -1: getSegId(result_set.getInt(1), result_set.getInt(2));

            if (bFree)
                max_free = Math.max(max_free,_current.chunk[0][row_count]);
            row_count ++;
        } /* while			*/


        // The last file is closed after the loop in the same way as inside it.
        df_attr = (VbogTablespaceDatafileAttributes)_current.dfListByFileId.elementAt(df_id++);
        if (df_attr.file_id!=prev_fno) {
            VxxtTRACE.out("Failed to initialize tablespace extent map. file_id inconsistentInconsistency exists. ");
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException (0,vboMsgBundle.getMessage("2539",false,new String[] {String.valueOf(prev_fno),String.valueOf(df_attr.file_id)}), new String[]{});
        }
        df_attr.blocks = blockAddress[row_count-1]+_current.chunk[0][row_count-1]-1 - block_total;


        int dbBlockSize;
        // If level 1 is missing, the default block size is used for the conversion.
        try {
            dbBlockSize = getBlockSize();
        } catch (VboInsufficientInitException e) {
            dbBlockSize = getDefaultBlockSize();
        }
        // The largest free chunk is converted to block-size multiples of 1024. For example, 128
        // blocks × 8192 / 1024 = 1024.
        _current.maxFreeSpace = (int)((double)max_free * dbBlockSize / 1024);

    } /* populateChunkList		*/

    /**
     * Copies the datafile list into a `VbogTablespaceDfList` through `insertElement`; a null input
     * returns null.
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
        // The result is the position in `segList` that owns the extent at this file and block.
        // `collectIndexFragData` and `setInReorg` use positions of the same kind.
        int segId = _current.segList.search(file_id, block_id);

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
        // Uses `dfListByFileId`, the order the chunk map was built in, so item i lines up with the
        // i-th file in the map.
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
            // A unit-2 size is divided by 1024 so every item uses the larger unit. For example,
            // 512000 gives 500.0; a size of 0 or less leaves the item's size and used unset.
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

        // Each segment supplies its own item, in list order.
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

        // Returns the stored array itself, so a caller that changes it changes the map held here.
        if (_current.chunk==null)
            throw new VboInsufficientInitException(4);
        else
            return _current.chunk;
    } /* getChunkList*/

    //sets inReorgFlag of all VbogTablespaceSegment objects in the object's list
    public void updateInReorgFlags() throws VboInsufficientInitException {
        // Flags come from `applyRules`, so level 8 (a finished analysis) is required. Segments
        // with warnings (1) or alerts (2) are marked in reorganization.
        checkInit(8);

        VbogTablespaceSegment temp_seg = null;
        int size = _current.segList.size();
        int cachedAnalysisFlag;
        for (int i=0; i<size; i++) {
            temp_seg = (VbogTablespaceSegment)_current.segList.elementAt(i);
            cachedAnalysisFlag = temp_seg.getAnalysisFlag();

            boolean inReorg = cachedAnalysisFlag==1 ||
                cachedAnalysisFlag==2;
            temp_seg.setInReorgFlag(inReorg);
        }

    }

    public int[] getAnalysisFlags() throws VboInsufficientInitException {
        // The flags are 0 (nothing found), 1 (warnings) or 2 (alerts), indexed like `segList`.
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
        // Unlike the analysis flags, reorganization flags only need the map (level 4).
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

        // The report object is created in `initTEM`, so it exists from level 4 on.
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

        // `seg_id` is a position in `segList`; an out-of-range value fails in `elementAt`.
        VbogTablespaceSegment temp_seg = (VbogTablespaceSegment)_current.segList.elementAt(seg_id);
        temp_seg.setInReorgFlag(inReorg);
    }

	// -------------------------------------------------------------------------------------------
	// Interface methods
	// -------------------------------------------------------------------------------------------
	/**
	 * Gets the work in progress steps
	 */
	public VbogTEMWIPSteps getWIPSteps() throws VboInsufficientInitException
	{
		checkInit(4);

		// Each step field is 3, 2 or 1 depending on which tests are on and whether their data is
		// cached.
		VbogTEMWIPSteps wipSteps = new VbogTEMWIPSteps();

		// The map-based tests need no extra collection, because the data loaded in `initTEM` is
		// already there; any of them turns the step to 3.
		if (_current.tests.alert_manyextents == true
				|| _current.tests.alert_maxextent == true
				|| _current.tests.alert_cant_extend == true
				|| _current.tests.warning_nonuniform == true
				|| _current.tests.warning_maxextent == true
				|| _current.tests.warning_insystem == true)
			wipSteps.data_collection_tablespace = 3;
		else
		{
			wipSteps.data_collection_tablespace = 1;
		}

		// The index step is 3 when the test is on and its data is cached, 1 when the test is off,
		// and 2 when the test is on but its data must still be collected.
		if (_current.tests.alert_indexfrag == true && _current.data_indexfrag_valid == true)
			wipSteps.data_collection_indexfrag = 3;
		else if (_current.tests.alert_indexfrag != true)
			wipSteps.data_collection_indexfrag = 1;
		else
			wipSteps.data_collection_indexfrag = 2;

		// Row chaining follows the same pattern, with either its alert or its warning test
		// counting as enabled.
		if ((_current.tests.alert_rowchaining == true || _current.tests.warning_rowchaining == true)
				&& _current.data_rowchaining_valid == true)
			wipSteps.data_collection_rowchaining = 3;
		else if ((_current.tests.alert_rowchaining == true || _current.tests.warning_rowchaining == true))
			wipSteps.data_collection_rowchaining = 2;
		else
			wipSteps.data_collection_rowchaining = 1;

		// The analysis step is 1 only when all nine tests are off.
		if (_current.tests.alert_rowchaining != true && _current.tests.warning_rowchaining != true
				&& _current.tests.alert_indexfrag != true && _current.tests.alert_manyextents != true
				&& _current.tests.alert_maxextent != true && _current.tests.alert_cant_extend != true
				&& _current.tests.warning_nonuniform != true && _current.tests.warning_maxextent != true
				&& _current.tests.warning_insystem != true)
		{
			wipSteps.analysis = 1;
		}
		else
			wipSteps.analysis = 2;

		return wipSteps;
	}

	/**
	 * Set the indicator for cached data.
	 */
	public void setRefresh(boolean refresh) throws VboInsufficientInitException
	{
		// Only true has an effect: both caches are marked stale. False leaves them as they are.
		checkInit(4);
		if (refresh)
		{
			_current.data_rowchaining_valid = false;
			_current.data_indexfrag_valid = false;
		}
	}

	// -------------------------------------------------------------------------------------------
	// Analysis methods
	// -------------------------------------------------------------------------------------------
	/**
	 * Starts the running of tablespace analysis work
	 */
	public synchronized void doTEMAnalysis() throws VboInsufficientInitException
	{
		checkInit(4);
		// A second start while the thread is alive only queues state 5 with a message; it does not
		// start another thread.
		if (_current.analysisThread != null && _current.analysisThread.isAlive() == true)
		{
			VxxtTRACE.out("+++++ Attempt to restart TEM Analysis");
			updateWIPState((short) 5,
					"Analysis already in progress");
		}
		else
		{
			// The queue is emptied or created before the thread starts, so the new run's messages
			// do not mix with old ones.
			if (_current.wipMessageQueue != null)
				_current.wipMessageQueue.removeAllElements();
			else
				_current.wipMessageQueue = new Vector<>();
			// The thread runs `run()` on this object and shares `_current` with callers.
			_current.analysisThread = new Thread(this);
			_current.analysisThread.start();
		}
	}

	/**
	 * Cancelling the running of tablespace analysis work.
	 */
	public synchronized void cancelAnalysis() throws VboInsufficientInitException
	{
		checkInit(4);
		// Cancellation interrupts the thread; the thread reacts at its next `checkCancelAnalysis`
		// call.
		if (_current.analysisThread != null)
		{
			updateWIPState((short) 7,
					"Cancelling analysis");
			_current.analysisThread.interrupt();
		}
	}

	/**
	 * implements entry point for analysis thread
	 */
	public void run()
	{
		// The alert and warning lists are replaced at the start of every run, so they hold results
		// from this run only.
		_current.alertSegList = new VbogTablespaceSegAnalysisList(
				2);
		_current.warningSegList = new VbogTablespaceSegAnalysisList(
				2);

		try
		{
			// Data collection must finish before the rules run, because the rules read the data
			// and index segments that collection put into `segList`.
			collectData();
			applyRules();
			// update the object init
			setInit(8);
			// Level 8 is marked before this last cancellation check.
			checkCancelAnalysis();
			// we are done finally. Update the WIP state and get out
			updateWIPState((short) 6, "Done !");
			_current.analysisThread = null;
		}
		catch (VboInitFailureException e)
		{
			VxxtTRACE.out("VboInitFailureException in VbogTablespaceImpl.run " + e);
			VxxtTRACE.stackTrace();
			// An init failure ends the run with state 5 and its reason.
			updateWIPState((short) 5, e.reason);
		}
	}

	/**
	 * Checks cancellation request. If cancellation is requested then
	 * update the WIP state and stop the thread
	 */
	private void checkCancelAnalysis()
	{
		// On cancellation, state 8 is queued, the thread is stopped and the reference is cleared
		// so a new analysis can start.
		if (isCancelled() == true)
		{
			updateWIPState((short) 8,
					"Cancelling done");

			_current.analysisThread.stop();
			VxxtTRACE.out("++++++++ Setting myself to null");
			_current.analysisThread = null;
		}
	}

	/**
	 * return true if the work was cancelled
	 */
	private boolean isCancelled()
	{
		// Reads the interrupt flag through `analysisThread`.
		return _current.analysisThread.isInterrupted();
	}

	/**
	 * Collects the data required for applying the rules and
	 * updates the work in progress state after each step.
	 */
	private void collectData() throws VboInitFailureException
	{
		// With the extent map disabled there is nothing to collect.
		if (_flagTEM == false)
			return;

		try
		{
			checkInit(0);
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("collectData() caught VboInsufficientInitException. "
					+ "Require " + new Integer(e.necessaryInit).toString() + " level init");
			throw new VboInitFailureException(0, vboMsgBundle
					.getMessage("1508", true), new String[0]);
		}

		// Check for significant MAP data presence
		if (_current.tests.alert_manyextents == true || _current.tests.alert_maxextent == true
				|| _current.tests.alert_cant_extend == true
				|| _current.tests.warning_nonuniform == true
				|| _current.tests.warning_maxextent == true
				|| _current.tests.warning_insystem == true)
		{
			updateWIPState((short) 1,
					"Tablespace data is already collected");
		}

		// Collect data for row chaining
		if (_current.tests.alert_rowchaining == true || _current.tests.warning_rowchaining == true)
		{
			// Row chaining data is collected once and reused until `setRefresh(true)` or `initTEM`
			// marks it stale.
			if (_current.data_rowchaining_valid == false)
			{
				// we haven't analyzed it yet
				collectRowChainingData();
				_current.data_rowchaining_valid = true;
			}
			updateWIPState((short) 2,
					"Row chaining data collection done");
		}

		// Collect data for index frag
		if (_current.tests.alert_indexfrag == true)
		{
			// Index data is collected and cached on the same terms as row chaining.
			if (_current.data_indexfrag_valid == false)
			{
				// we haven't analyzed it yet
				collectIndexFragData();
				_current.data_indexfrag_valid = true;
			}
			updateWIPState((short) 3,
					"Index data collection done");
		}
	}

	/**
	 * collect Data For Row Chaining Segments
	 */
	private void collectRowChainingData() throws VboInitFailureException
	{
		// Cancellation is checked before the query starts.
		checkCancelAnalysis();
		VdbStatement stmt = null;

		try
		{
			// DATA_ANALYSIS
			if (compareDBVersionTo("8.1") >= 0)
				stmt = createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("DataAnalysis81"));
			else if (compareDBVersionTo("8.0") >= 0)
				stmt = createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("DataAnalysis80"));
			else
				stmt = createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("DataAnalysis73"));
			// The version decides the query; each binds the tablespace id and reads 500 rows at a
			// time.
			stmt.setBatchSize(500);

			// Bind input values
			stmt.bindParameter(_current.tablespace_id);

			// Run statement
			VdbResultSet rs = executeQuery(stmt);

			// Matching segments in `segList` are replaced by data segments that carry row chaining
			// figures.
			addDataItemsToSegList(rs);

			stmt.close();
		}
		catch (VdbLostConnectionException e)
		{
			// rethrow wrapping the exception
			VxxtTRACE
					.out("Failed to finish data segment analysis in Tablespace Map. Caught VdbLostConnectionException. "
							+ e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e.oracleError, vboMsgBundle
					.getMessage("1508", true)
					+ e.reason, new String[0]);
		}
		catch (VdbSQLException e)
		{
			// rethrow wrapping the exception
			VxxtTRACE
					.out("Failed to finish data segment analysis in Tablespace Map. Caught VdbSQLException. "
							+ e.reason);
			VxxtTRACE.stackTrace();
			// Error 942 gets a version-specific message (2529, 2532, 2533 or 2534). A failure in
			// the version check itself falls back to 1508.
			if (e.oracleError == 942)
				try
				{
					if (compareDBVersionTo("8.2") >= 0)
					{
						throw new VboInitFailureException(e.oracleError,
								vboMsgBundle
										.getMessage(
												"2529",
												true)
										+ "\n"
										+ e.reason
										+ ":"
										+ e.sqlStmt, new String[0]);
					}
					else
					if (compareDBVersionTo("8.1") >= 0)
					{
						throw new VboInitFailureException(e.oracleError,
								vboMsgBundle
										.getMessage(
												"2532",
												true)
										+ "\n"
										+ e.reason
										+ ":"
										+ e.sqlStmt, new String[0]);
					}
					else
					if (compareDBVersionTo("8.0") >= 0)
					{
						throw new VboInitFailureException(e.oracleError,
								vboMsgBundle
										.getMessage(
												"2533",
												true)
										+ "\n"
										+ e.reason
										+ ":"
										+ e.sqlStmt, new String[0]);
					}
					else
					{
						throw new VboInitFailureException(
								e.oracleError,
								vboMsgBundle
										.getMessage(
												"2534",
												true)
										+ "\n"
										+ e.reason + ":" + e.sqlStmt, new String[0]);
					}

				}
				catch (VdbLostConnectionException e1)
				{
					VxxtTRACE.stackTrace();
					throw new VboInitFailureException(e.oracleError, vboMsgBundle
							.getMessage("1508", true)
							+ e.reason + ":" + e.sqlStmt, new String[0]);
				}
				catch (VdbSQLException e1)
				{
					VxxtTRACE.stackTrace();
					throw new VboInitFailureException(e.oracleError, vboMsgBundle
							.getMessage("1508", true)
							+ e.reason + ":" + e.sqlStmt, new String[0]);
				}
			else
				throw new VboInitFailureException(e.oracleError, vboMsgBundle
						.getMessage("1508", true)
						+ e.reason + ":" + e.sqlStmt, new String[0]);

		}
	}

	/**
	 * collect Data for Index Frag Segments
	 */
	private void collectIndexFragData() throws VboInitFailureException
	{
		// For each index segment in the tablespace, runs ANALYZE and reads the resulting
		// statistics into an index segment. Partitioned indexes are analyzed per partition.
		checkCancelAnalysis();
		VdbParamList partParamList = new VdbParamList();
		VdbStatement LHstmt = null;
		VdbStatement analyze = null;
		VdbStatement index;
		VdbSQLItem analyzeDDL = null;
		VdbSQLItem LHanalyzeDDL = null;

		String[] WIPMsgValues = new String[1];

		try
		{
			// Statement for reading the index statistics
			LHstmt = createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("GetIndexStats"));

			// INDEX_ANALYSIS lists the indexes within this tablespace
			if (compareDBVersionTo("8.0") >= 0)
			{
				// On 8.0+ the partition item is also prepared; the pre-8.0 branch prepares only
				// the whole-index item.
				index = createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("IndexAnalysis80"));
				analyzeDDL = VbogTablespaceSQLList.sqlList.getSQLItem("AnalyzeIndex");
				LHanalyzeDDL = VbogTablespaceSQLList.sqlList.getSQLItem("AnalyzeIndexPartition");
			}
			else
			{
				// Below 8.0
				index = createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("IndexAnalysis73"));
				analyzeDDL = VbogTablespaceSQLList.sqlList.getSQLItem("AnalyzeIndex");
			}
			// The index query binds the tablespace id and reads 500 rows at a time.
			index.setBatchSize(500);

			// Bind
			index.bindParameter(_current.tablespace_id);

			// Run Index Statement
			VdbResultSet rs_index = executeQuery(index);

			while (rs_index.next() == true)
			{
				// Cancellation is checked on each row; both statements are closed before the check
				// stops the thread.
				if (isCancelled())
				{
					index.close();
					LHstmt.close();
					checkCancelAnalysis();
				}

				String owner;
				// Rows whose file and block are not found in `segList` are skipped.
				int offset = _current.segList.search(rs_index.getInt(1), rs_index.getInt(2));
				// Only segments found in the segment list
				if (offset >= 0)
				{
					VbogTablespaceSegment current_seg = (VbogTablespaceSegment) _current.segList
							.elementAt(offset);
					int type = current_seg.getType();
					String segment_name = current_seg.getName();
					owner = getOwner(segment_name);
					// Don't pick up user "SYS" items
					// Check against the type code
					if (owner.equals("SYS") == false)
					{
						// Type 4 entries use the two-parameter AnalyzeIndex item (owner, name).
						// Type 36 entries use the three-parameter partition item (owner, name,
						// partition).
						if (type == 4)
						{
							// ANALYZE and get the index statistics

							String objName = getObjectName(segment_name);
							partParamList.clearParameters();
							partParamList.addItem(owner);
							partParamList.addItem(objName);

							// The qualified name fills message 4820 for the progress queue.
							WIPMsgValues[0] = owner + "." + objName;
							updateWIPProgress(vboMsgBundle.getMessage(
									"4820", false,
									WIPMsgValues));

							// ANALYZE runs first; GetIndexStats then reads its four columns for
							// the object just analyzed.
							executeDDL(analyzeDDL, partParamList);

							// Query out the index vals
							VdbResultSet rs = executeQuery(LHstmt);

							if (rs.next() == true)
							{
								addIndexItemToSegList(current_seg, rs.getInt(1), rs.getInt(2), rs
										.getInt(3), rs.getInt(4));
							}
						}
						else if (type == 36)
						{
							// ANALYZE and get the index statistics

							String obj_name = getObjectName(segment_name);
							// The partition name is the third dotted part of the segment name.
							String partName = getPartitionName(segment_name);

							WIPMsgValues[0] = owner + "." + obj_name + "." + partName;
							updateWIPProgress(vboMsgBundle.getMessage(
									"4820", false,
									WIPMsgValues));

							partParamList.clearParameters();
							partParamList.addItem(owner);
							partParamList.addItem(obj_name);
							partParamList.addItem(partName);

							executeDDL(LHanalyzeDDL, partParamList);
							// execute the statement
							VdbResultSet rs2 = executeQuery(LHstmt);

							if (rs2.next() == true)
								addIndexItemToSegList(current_seg, rs2.getInt(1), rs2.getInt(2), rs2
										.getInt(3), rs2.getInt(4));
						}
					}
				}
			}
			// close it
			index.close();
			LHstmt.close();
		}
		catch (VdbLostConnectionException e)
		{
			// rethrow wrapping the exception
			VxxtTRACE
					.out("Failed to finish index segment analysis in Tablespace Map. Caught VdbLostConnectionException. "
							+ e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e.oracleError, vboMsgBundle
					.getMessage("1508", true)
					+ e.reason, new String[0]);
		}
		catch (VdbSQLException e)
		{
			// rethrow wrapping the exception
			VxxtTRACE
					.out("Failed to finish  index segment analysis in Tablespace Map. Caught VdbSQLException. "
							+ e.reason);
			VxxtTRACE.stackTrace();
			// These three error codes get a version-specific message (2535, 2536 or 2537); every
			// other code gets the generic 1508 text.
			if (e.oracleError == 942
					|| e.oracleError == 1418
					|| e.oracleError == 1031)
			{
				try
				{
					if (compareDBVersionTo("8.2") >= 0)
					{
						throw new VboInitFailureException(e.oracleError,
								vboMsgBundle
										.getMessage(
												"2535",
												true)
										+ "\n"
										+ e.reason
										+ ":"
										+ e.sqlStmt, new String[0]);
					}
					else
					if (compareDBVersionTo("8.0") >= 0)
					{
						throw new VboInitFailureException(e.oracleError,
								vboMsgBundle
										.getMessage(
												"2536",
												true)
										+ "\n"
										+ e.reason
										+ ":"
										+ e.sqlStmt, new String[0]);
					}
					else
					{ // 7.3
						throw new VboInitFailureException(
								e.oracleError,
								vboMsgBundle
										.getMessage(
												"2537",
												true)
										+ "\n"
										+ e.reason + ":" + e.sqlStmt, new String[0]);
					}
				}
				catch (VdbLostConnectionException e1)
				{
					throw new VboInitFailureException(e.oracleError, vboMsgBundle
							.getMessage("1508", true)
							+ e.reason + ":" + e.sqlStmt, new String[0]);
				}
				catch (VdbSQLException e1)
				{
					throw new VboInitFailureException(e.oracleError, vboMsgBundle
							.getMessage("1508", true)
							+ e.reason + ":" + e.sqlStmt, new String[0]);
				}
			}
			else
				throw new VboInitFailureException(e.oracleError, vboMsgBundle
						.getMessage("1508", true)
						+ e.reason + ":" + e.sqlStmt, new String[0]);

		}
	}

	/**
	 * replaces the matching segments in the segment list with data segments
	 */
	private void addDataItemsToSegList(VdbResultSet rs) throws VboInitFailureException,
			VdbSQLException, VdbLostConnectionException
	{
		VbogTablespaceDataSegment data_seg = null;

		while (rs.next() == true)
		{
			// Rows with no matching segment are ignored.
			int offset = _current.segList.search(rs.getInt(1), rs.getInt(2));
			if (offset >= 0)
			{
				VbogTablespaceSegment current_seg = (VbogTablespaceSegment) _current.segList
						.elementAt(offset);
				data_seg = new VbogTablespaceDataSegment(current_seg, rs.getInt(4), rs.getInt(3),
						rs.getInt(5));
				// Insert at the offset and then remove the shifted old entry. Every position stays
				// the same, so `chunk[2]` still points at the right segments.
				_current.segList.insertElementAt(data_seg, offset);
				_current.segList.removeElementAt(offset + 1);
			}
		}
	}

	/**
	 * adds an index segment to the segment list
	 */
	private void addIndexItemToSegList(VbogTablespaceSegment current_seg, int indexdepth,
			int leafcount, int leaf_blocks, int distinct_keys)
	{
		// Wraps the existing segment with the index statistics from GetIndexStats.
		VbogTablespaceIndSegment ind_seg = new VbogTablespaceIndSegment(current_seg, indexdepth,
				leafcount, leaf_blocks, distinct_keys);
		_current.segList.insertElement(ind_seg);
	}

	// -----------------------------------------------------------------------------------------
	// Rule application
	// -----------------------------------------------------------------------------------------
	/**
	 * checks if autoextend is enabled for any datafile
	 */
	protected boolean isAutoExtend()
	{
		// True if any file auto-extends; an empty list gives false.
		boolean result = false;
		for (int i = 0; i < _current.datafilesList.size(); i++)
			result |= ((VbogDatafileAttributes) _current.datafilesList.elementAt(i)).bAutoExtend;
		return result;
	}

	// -------------------------------------------------------------------------------------------
	// Getters
	// -------------------------------------------------------------------------------------------
	/**
	 * Gets the maximum free space
	 */
	public int getMaxFreeSpace() throws VboInitFailureException
	{
		// The value comes from `populateChunkList` and is compared with a segment's next extent
		// size in the can-extend rule.
		return _current.maxFreeSpace;
	}


    /**
    * Apply rules to current tablespace/extent information to produce alerts and
    * warnings on segments in the tablespace.
    */
    private void applyRules() throws VboInitFailureException
    {
        // Check for cancellation before performing the analysis
        checkCancelAnalysis();

        // `bTS_Local` is true when `bLocal` is false, that is, for a dictionary-managed
        // tablespace.
        boolean bTS_Local = !_current.bLocal;
        boolean bTS_ReadOnly = _current.bReadOnly;
        boolean bTS_Autoextend = isAutoExtend();
        // Tablespace is 'SYSTEM' (not 'SYSAUX' or anything else)
        boolean bTS_System = ((Attributes)_current).name.equals("SYSTEM");
        // Allocation 2 is uniform allocation, which lets a locally managed tablespace into the
        // can-extend check.
        boolean bTS_Managed = (_current.allocation == 2);

        //
        // Now we iterate through the segments and apply the rules
        //
        for (int i=0; i<_current.segList.size(); i++)
        {
            VbogTablespaceSegAnalysis segStatus = null;
            VbogTablespaceSegment segment = (VbogTablespaceSegment)_current.segList.elementAt(i);
            int segType = segment.getType();
            String owner = getOwner(segment.getName());

            // Never analyse the following
            if ((segType == 80) ||
                (segType == 83) ||
                (segType == 79) ||
                (segType == 84) ||
                (segType == 98) )
            {
                // These segment types get flag 0 and are left out of both lists.
                segment.setAnalysisFlag(0);
                continue;
            }

            // SYS-owned segments are skipped unless their type is 10.
            if( owner.equals("SYS") &&
                (segType != 10) )
            {
                segment.setAnalysisFlag(0);
                continue;
            }

            // The initial extent is read without being stored; the rules below use extents, max
            // extents, next extent and percent increase.
            int numExts =          segment.getExtents();
            int maxExts =          segment.getMaxExtents();
            int nextExtSize =      segment.getNextExtent();
            segment.getInitialExtent();
            int pctIncrease =      segment.getPctIncrease();

            // Severity: 0 = normal, 1 = has warnings, 2 = has alerts
            int nMaxSeverity = 0;

            {
                // Check for the Warning_InSystem rule
                if ( _current.tests.warning_insystem &&
                    bTS_System &&
                    !owner.equals("SYS") )
                {
                    if ( segStatus == null )
                    {
                        segStatus = new VbogTablespaceSegAnalysis(segment);
                    }
                    // Warnings raise severity only to 1 and never lower an alert already set to 2.
                    nMaxSeverity = Math.max(nMaxSeverity, 1);
                    segStatus.addWarning("4761");
                }


                // These tests are not done for read-only tablespaces
                if( bTS_Local &&
                    !bTS_ReadOnly )
                {
                    // Check for the Alert_ManyExtents rule
                    // rule applies only when:
                    //    "Allow Segment with Many Extents" rule is set ON
                    //    AND Num_Extents > pref_alert_manyextents
                    //    AND the segment is of one of the listed types
                    if ( _current.tests.alert_manyextents &&
                        numExts > _current.prefs.alert_manyextents_pref &&
                        ( segType == 0    ||
                        segType == 4   ||
                        segType == 13     ||
                        segType == 36    ||
                        segType == 37  ) )
                    {
                        if ( segStatus == null )
                        {
                            segStatus = new VbogTablespaceSegAnalysis(segment);
                        }
                        nMaxSeverity = 2;
                        segStatus.addAlert("4748");
                    }


                    // Check for Alert or Warning MaxExtents Rules
                    if ( _current.tests.warning_maxextent ||
                        _current.tests.alert_maxextent )
                    {
                        // For example, with default preferences, 121 max and 120 used leaves 1 and
                        // raises alert 4750. A gap of 2 raises warning 4752 instead, and the
                        // warning is checked only when the alert did not fire.
                        int numExts2Max = maxExts - numExts;
                        if ( _current.tests.alert_maxextent &&
                            numExts2Max <= _current.prefs.alert_maxextent_pref )
                        {
                            if ( segStatus == null )
                            {
                                segStatus = new VbogTablespaceSegAnalysis(segment);
                            }
                            nMaxSeverity = 2;
                            segStatus.addAlert("4750");

                        }
                        else if ( _current.tests.warning_maxextent &&
                            numExts2Max <= _current.prefs.warning_maxextent_pref )
                        {
                            if ( segStatus == null )
                            {
                                segStatus = new VbogTablespaceSegAnalysis(segment);
                            }
                            nMaxSeverity = Math.max(nMaxSeverity, 1);
                            segStatus.addWarning("4752");
                        }
                    }

                    // Check for the Warning_NonUniform rule
                    // rule applies only if:
                    // "NonUniform PctIncrease" is ON and segment has non-zero pctIncrease
                    if ( _current.tests.warning_nonuniform &&
                        pctIncrease != 0 )
                    {
                        if ( segStatus == null )
                        {
                            segStatus = new VbogTablespaceSegAnalysis(segment);
                        }
                        nMaxSeverity = Math.max(nMaxSeverity, 1);
                         segStatus.addWarning("4762");
                    }
                }


                // Check for the Can_Extend alert.
                // Ignore can_extend check if tablespace is read-only
                // Also Ignore can_extend check if the tablespace is AutoExtend.
                if( !bTS_ReadOnly &&
                ((bTS_Local) || (!bTS_Local && bTS_Managed)) &&
                !bTS_Autoextend)
                {
                    // For example, a next extent of 2048 against a largest free space of 1024
                    // raises alert 4754.
                    if ( _current.tests.alert_cant_extend &&
                        nextExtSize > _current.maxFreeSpace )
                    {
                        if ( segStatus == null )
                        {
                            segStatus = new VbogTablespaceSegAnalysis(segment);
                        }
                        nMaxSeverity = 2;
                        segStatus.addAlert("4754");
                    }
                }


                // Check for the Alert_IndexFrag rule on index segments
                if ( _current.tests.alert_indexfrag &&
                    segment instanceof VbogTablespaceIndSegment )
                {
                    VbogTablespaceIndSegment indSegment = (VbogTablespaceIndSegment)segment;
                    boolean canReduceLevel = indSegment.canReduceLevel();
                    int leafUtilization = indSegment.getLeafUtilization();
                    int height = indSegment.getHeight();
                    int deletedPercentage = indSegment.getDeletedPercentage();
                    // An index with height above 2 is flagged when more than 20% of entries are
                    // deleted, leaf use is below 50%, or its level can be reduced.
                    if ( height > 2 &&
                        ( deletedPercentage > 20 || leafUtilization < 50 || canReduceLevel ) )
                    {
                        if ( segStatus == null )
                        {
                            segStatus = new VbogTablespaceSegAnalysis(segment);
                        }
                        nMaxSeverity = 2;
                        segStatus.addAlert("4756");
                    }
                }


                // Check for Alert or Warning RowChaining rules on data segments
                if ( ( _current.tests.alert_rowchaining || _current.tests.warning_rowchaining ) &&
                    segment instanceof VbogTablespaceDataSegment )
                {
                    VbogTablespaceDataSegment dataSegment = (VbogTablespaceDataSegment)segment;
                    int rowCnt = dataSegment.getRowCnt();
                    // Percentage of chained rows
                    float chainedPct = (float)dataSegment.getChnCnt() / rowCnt * 100;
                    // The chained percentage is chained rows / rows × 100. With default
                    // preferences, 30 of 200 rows (15%) raises alert 4757, and 12 of 200 (6%)
                    // raises warning 4759.
                    if ( chainedPct > _current.prefs.alert_rowchaining_pref &&
                        _current.tests.alert_rowchaining )
                    {
                        if ( segStatus == null )
                        {
                            segStatus = new VbogTablespaceSegAnalysis(segment);
                        }
                        nMaxSeverity = 2;
                        segStatus.addAlert("4757");
                    }
                    else if ( chainedPct > _current.prefs.warning_rowchaining_pref &&
                        _current.tests.warning_rowchaining )
                    {
                        if ( segStatus == null )
                        {
                            segStatus = new VbogTablespaceSegAnalysis(segment);
                        }
                        nMaxSeverity = Math.max(nMaxSeverity, 1);
                        segStatus.addWarning("4759");
                    }
                }
            }


            //
            // Analysis is complete; if anything has been reported on this segment, set
            // the corresponding analysis bits.
            //
            segment.setAnalysisFlag(nMaxSeverity);
            // Each flagged segment goes to exactly one list: warnings for severity 1, alerts for
            // severity 2.
            if ( nMaxSeverity == 1 )
            {
                _current.warningSegList.addElement( segStatus );
            }
            else if ( nMaxSeverity == 2 )
            {
                _current.alertSegList.addElement( segStatus );
            }
        }

        // State 4 marks the end of rule application; `run()` queues state 6 afterwards.
        updateWIPState((short) 4, "Rule application done");

        return;
    }


    /**
    * Quote a qualified name, enclosing its dot-separated components in double quotes.
    * At most the first two dots are treated as separators.
    * @param qualifiedName Should be either an object name or name separated by a dot with schema
    * @return Quoted qualified name
    */
    String quoteName(String qualifiedName)
    {
        // For example, "SCOTT.EMP.P1" becomes "\"SCOTT\".\"EMP\".\"P1\"", and "A.B.C.D" becomes
        // "\"A\".\"B\".\"C.D\"". A name without a dot is simply wrapped in quotes.
        int pos = 0;
        int prev_pos = 0;
        String qualifier = new String(); //initially empty

        for( int i=0; i<2 && (pos = qualifiedName.indexOf(".", prev_pos))>=0; i++ )
        {
            if( qualifier.length() > 0 )
                qualifier += ".";

            qualifier += "\"" + qualifiedName.substring(prev_pos,pos) + "\"";
            prev_pos = pos+1;
        }
        // A dot is added before the last part only when something was quoted before it.
        if( qualifier.length() > 0 )
            qualifier += ".";

        qualifier += "\"" + qualifiedName.substring(prev_pos,qualifiedName.length()) + "\"";
        return qualifier;
    }


    /**
    * Gets owner name from a qualified object name
    * @param qualifiedName Should be either an object name or name separated by a dot with schema
    * @return Owner portion of the name
    */
    String getOwner(String qualifiedName)
    {
        // Returns the text before the first dot. For example, "SCOTT.EMP.P1" gives "SCOTT"; a name
        // without a dot, or with a dot only at position 0, is returned whole.
        int pos = 0;
        String qualifier = null;

        // Get dot position if exists
        if( (pos=qualifiedName.indexOf(".", 0)) > 0)
            qualifier = qualifiedName.substring(0, pos);
        else
            qualifier = qualifiedName;

        return qualifier;
    }


    /**
     * Gets segment name from a qualified segment name
     * @param qualifiedName Should be either an object name or name separated by a dot with schema
     * @return Segment name portion of the name
     */
     String getObjectName(String qualifiedName)
     {
         // For example, "SCOTT.EMP.P1" gives "EMP", "SCOTT.EMP" gives "EMP", and "EMP" gives
         // "EMP".
         int pos = 0;
         String objectName = null;

         // Get position of dot between owner and segment if exists
         pos = qualifiedName.indexOf(".");
         if( pos > 0)
         {
             // Get position of dot between segment and partition if exists
             int pos2 = qualifiedName.indexOf(".", pos+1);
             if( pos2 > 0)
                 objectName = qualifiedName.substring(pos+1, pos2);
             else
                 objectName = qualifiedName.substring(pos+1);
         }
         else
             objectName = qualifiedName;

       return objectName;
     }


    /**
     * Gets partition name from a qualified segment name
     * @param qualifiedName Should be either an object name or name separated by a dot with schema
     * @return Partition name portion of the name
     */
     String getPartitionName(String qualifiedName)
     {
         // For example, "SCOTT.EMP.P1" gives "P1"; names with fewer than two dots give null.
         int pos = 0;
         int pos2 = 0;
         String partitionName = null;

         // Get position of dot between owner and segment if exists
         pos = qualifiedName.indexOf(".");
         if( pos > 0)
         {
             // Get position of dot between segment and partition if exists
             pos2 = qualifiedName.indexOf(".", pos+1);
             if( pos2 > 0)
                 partitionName = qualifiedName.substring(pos2+1);
         }
         return partitionName;
     }


    /**
    * Get segment list containing alerts. This list should be used Only
    * after the analysis for current tablespace has been done.
    * @return Analyzed segment list with alerts
    * @exception VboInsufficientInitException
    *            Thrown if tablespace data was not initialized to the required level
    */
    public VbogTablespaceSegAnalysisList getAlertSegList() throws VboInsufficientInitException
    {
        // The list is replaced at the start of each run and filled by `applyRules`.
        checkInit(8);

        return _current.alertSegList;
    }


    /**
    * Get segment list containing warnings. This list should be used Only
    * after the analysis for current tablespace has been done.
    * @return Analyzed segment list with warnings
    * @exception VboInsufficientInitException
    *            Thrown if tablespace data was not initialized to the required level
    */
    public VbogTablespaceSegAnalysisList getWarningSegList() throws VboInsufficientInitException
    {
        // Filled by the same rule pass as the alert list; a segment never appears in both.
        checkInit(8);

        return _current.warningSegList;
    }


    /**
    * Get database system date.
    * @return Current database system date string
    * @exception VdbLostConnectionException
    *            Thrown when connection to db is invalid
    * @exception VdbSQLException
    *            Thrown when SQL generated an error
    */
    public String getSysDate() throws VdbLostConnectionException, VdbSQLException
    {
        // The statement is closed in the finally block; a query with no row returns null.
        VdbResultSet syrs = null;
        VdbStatement sysstmt = null;
        String sysDate = null;

        try
        {
            // Execute query
            sysstmt = createStatement(((VdbSQLList) VbogTablespaceSQLList.sqlList).getSQLItem("GetSYSDATE"));
            syrs = executeQuery(sysstmt);

            if( syrs.next() )
                sysDate = syrs.getString(1);
        }
        finally
        {
            if( sysstmt != null )
                sysstmt.close();
        }

        return sysDate;
    }


    /**
     * Gets test default values
     * @return Default test values
     */
     public VbogTEMPerformTests getDefaultTests()
     {
        // Create tests and assign default values
        VbogTEMPerformTests _tests = new VbogTEMPerformTests();

        // Every test starts enabled, so a first analysis runs every data collection step.
        _tests.alert_manyextents = true;
        _tests.alert_maxextent = true;
        _tests.alert_cant_extend = true;
        _tests.alert_rowchaining = true;
        _tests.alert_indexfrag = true;
        _tests.warning_maxextent = true;
        _tests.warning_rowchaining = true;
        _tests.warning_insystem = true;
        _tests.warning_nonuniform = true;

        return _tests;
     }


    /**
    * Gets test settings currently used
    * @return Currently set tests
    * @exception VboInsufficientInitException
    *            Thrown when corresponding initialization has not been done
    */
     public VbogTEMPerformTests getCurrentTests() throws VboInsufficientInitException
     {
        // Returns the stored object itself, so changes to it take effect in the next analysis.
        checkInit(4);

        return _current.tests;
     }


    /**
    * Sets currently used test settings.
    * @param _tests Current tests
    * @exception VboInsufficientInitException
    *            Thrown when corresponding initialization has not been done
    */
     public void setCurrentTests(VbogTEMPerformTests _tests) throws VboInsufficientInitException
     {
        checkInit(4);

        // The object is stored as given; `initTEM` replaces it with defaults only while it is
        // null.
        _current.tests = _tests;
     }


    /**
     * Gets test preference default values
     * @return Default test preference values
     */
     public VbogTEMTestPrefs getDefaultPrefs()
     {
        // Create test preferences and assign default values
        VbogTEMTestPrefs _prefs = new VbogTEMTestPrefs();

        // Row chaining preferences are percentages compared with the chained-row percentage in
        // `applyRules`; the extent preferences are counts of extents.
        _prefs.alert_manyextents_pref = 1024;
        _prefs.alert_maxextent_pref = 1;
        _prefs.alert_rowchaining_pref = 10.0f;
        _prefs.warning_maxextent_pref = 2;
        _prefs.warning_rowchaining_pref = 5.0f;

        return _prefs;
    }


    /**
    * Gets test preference settings currently used
    * @return Currently set test preferences
    * @exception VboInsufficientInitException
    *            Thrown when corresponding initialization has not been done
    */
     public VbogTEMTestPrefs getCurrentPrefs() throws VboInsufficientInitException
     {
        checkInit(4);

        // Returns the stored object, like `getCurrentTests`.
        return _current.prefs;
     }


    /**
    * Sets currently used test preference settings.
    * @param _prefs Current test preferences
    * @exception VboInsufficientInitException
    *            Thrown when corresponding initialization has not been done
    */
     public void setCurrentPrefs(VbogTEMTestPrefs _prefs) throws VboInsufficientInitException
     {
        checkInit(4);

        _current.prefs = _prefs;
     }


    /**
     * Gets instance name if tablespace is undo tablespace
     * @return Instance name if tablespace is undo tablespace
     * @exception VboNotModifyableException
     *            Thrown if tablespace is not an undo tablespace
     * @exception VboInsufficientInitException
     *            Thrown when attributes are not initialized to get current tablespace type
     */
     public String getInstanceName()throws VboNotModifyableException,VboInsufficientInitException
     {
        // `isUndo` itself requires level 1, so a missing level fails there before the undo check.
        // A non-undo tablespace refuses even to read the name.
        if( isUndo() )
        {
            checkInit(1);

            return _current.instanceName;
        }
        else
            throw new VboNotModifyableException(
            "Instance name can only be set on undo table spaces.");
     }


    /**
     * Sets instance name if tablespace is undo tablespace
     * @param instanceName Instance name if tablespace is undo tablespace
     * @exception VboNotModifyableException
     *            Thrown if tablespace is not an undo tablespace
     * @exception VboInsufficientInitException
     *            Thrown when attributes are not initialized to get current tablespace type
     */
     public void setInstanceName(String instanceName) throws VboNotModifyableException, VboInsufficientInitException
     {
        if( isUndo() )
        {
            checkInit(1);
            _current.instanceName = instanceName;
        }
        else
            throw new VboNotModifyableException(
                "Instance name can only be set on undo table spaces.");
    }


    /**
    * Update current progress state of work in progress message queue.
    * This will append a new progress message to the end of queue.
    * @param wipMessage Text of current task
    */
    private void updateWIPProgress(String wipMessage)
    {
        // The first field 2 marks a progress entry, as opposed to state entries (1) and the empty
        // placeholder (3) in `getWIPMessages`.
        synchronized (wipMessageLock)
        {
            _current.wipMessageQueue.addElement( new VbogTEMWIPMessage((short) 2, (short) 0, wipMessage) );
        }
    }


    /**
    * Update current state of work in progress message queue.
    * This will append a new state message to the end of queue.
    * @param stage stage of work in progress
    * @param wipMessage Text of current task
    */
    private void updateWIPState(short stage, String wipMessage)
    {
        // Held under the same lock as `getWIPMessages`, so a message is never lost between copying
        // and clearing the queue.
        synchronized (wipMessageLock)
        {
            _current.wipMessageQueue.addElement(
                new VbogTEMWIPMessage((short) 1, stage, wipMessage) );
        }
    }


    /**
    * Get all queued work in progress messages and clear the queue.
    * If the queue is empty, a single empty-state message is returned.
    * @return Queued messages
    */
    public VbogTEMWIPMessage[] getWIPMessages() throws VboInsufficientInitException
    {
        VbogTEMWIPMessage[] msgs = null;

        // Copying and clearing happen under one lock, so each message is returned exactly once.
        synchronized (wipMessageLock)
        {
            int i=_current.wipMessageQueue.size();
            // An empty queue yields a single placeholder, so callers always receive at least one
            // element.
            if( i==0 )
            {
                msgs = new VbogTEMWIPMessage[1];
                msgs[0] = new VbogTEMWIPMessage((short) 3, (short) 0, " ");
            }
            else
            {
                msgs = new VbogTEMWIPMessage[i];
                _current.wipMessageQueue.copyInto(msgs);
                _current.wipMessageQueue.removeAllElements();
            }
        }
        return msgs;
    }


    /**
    * Gets the information for whether a tablespace is a automatic segment space managed or not
    * @return True if SSM
    */
    public boolean isAutoSegmentSpaceMgmt()  throws VboInsufficientInitException
    {
        // Loaded from column 6 of the 8.2+ general query; `doCreateSQL` writes AUTO or MANUAL from
        // it.
        checkInit(1);
        return _current.m_bAutoSegmentMgmt;
    }


    /**
    * Sets the information for whether a tablespace is a automatic segment managed or
    * not.
    * @param bFlag True if SSM
    */
    public void setAutoSegmentSpaceMgmt(boolean bFlag)  throws VboInsufficientInitException
    {
        checkInit(1);
        // Setting the same value changes nothing.
        if( _current.m_bAutoSegmentMgmt == bFlag )
            return;

        _current.m_bAutoSegmentMgmt = bFlag;
    }


    /**
     * System tablespace extent management status.
     * Negative value states not initialized
     */
    private int _systemExtMgmt = -1;


    /**
     * Check if the SYSTEM tablespace extent management is LOCAL
     * @return True if system has LOCAL extent management
     * @exception VdbLostConnectionException
     *            Thrown when connection to db is invalid
     * @exception VdbSQLException
     *            Thrown when SQL generated an error
     */
     public boolean isSystemLocal() throws VdbLostConnectionException, VdbSQLException
     {
        // Query only once and cache the result
        if( _systemExtMgmt < 0 )
        {
            VdbStatement stmt = null;

            try
            {
                stmt = createStatement(((VdbSQLList) VbogTablespaceSQLList.sqlList).getSQLItem("CheckSystemLocal"));
                VdbResultSet rs = executeQuery(stmt);
                // 1 marks LOCAL and 0 anything else. With no row the cache stays -1, so the next
                // call queries again and this call returns false.
                if( rs.next() )
                {
                   if( rs.getString(1).equals("LOCAL") )
                       _systemExtMgmt = 1;
                   else
                       _systemExtMgmt = 0;
                }
            }
            finally
            {
                if( stmt != null )
                    stmt.close();
            }
        }

        // Only a cached value of 1 returns true.
        return (_systemExtMgmt>0)? true : false;
     }}
