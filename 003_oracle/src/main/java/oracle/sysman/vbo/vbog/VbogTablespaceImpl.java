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

/**
 * Tablespace object with separate original and current attribute sets. The bit flags below name
 * the attribute groups; ALLFLAGS is every group combined, which is 127.
 */
public class VbogTablespaceImpl extends VboDBObjectImpl implements VbogTablespaceOperations, Runnable {

    private VbogTablespaceAttributes _original;
    private VbogTablespaceAttributes _current;
    private VbogDatafileImpl datafileImpl = null; // Helper for the datafiles' auto-extend settings

    private int _datafileID = 0;
    private boolean _flagTEM = false;
    private int _defaultBlockSize = -1;

    // Bit flags
    public static short ONLINE = 1;
    public static short TEMPORARY = 2;
    public static short READONLY = 4;
    public static short STORAGE = 8;
    public static short ADDDATAFILES = 16;
    public static short EDITDATAFILES = 32;
    public static short MINEXTENTSIZE = 64;
    public static short ALLFLAGS = (short) (ONLINE | TEMPORARY | READONLY | STORAGE | ADDDATAFILES | EDITDATAFILES
            | MINEXTENTSIZE);

    private static final int UNIT_SIZE = 1024;
    private static final int TBD_SEGMENT_ID = -3;

    public static int TOTAL_WARNINGS = 4;
    public static int TOTAL_ALERTS = 5;
    private static final int ALERT_MANYEXTENTS_PREF = 1024;
    private static final int ALERT_MAXEXTENT_PREF = 1;
    private static final int ALERT_ROWCHAINING_PREF = 10;
    private static final int WARNING_MAXEXTENT_PREF = 2;
    private static final int WARNING_ROWCHAINING_PREF = 5;

    private Object wipMessageLock = new Object();

    public VbogTablespaceImpl() {
        _original = new VbogTablespaceAttributes();
        _current = new VbogTablespaceAttributes();
    }

    // Tie object
    public VboObject getTieObject() {
        return new _tie_VbogTablespace(this);
    }

    public VboAttributesObject getCurrent() {
        return _current;
    }

    protected VboAttributesObject getOriginal() {
        return _original;
    }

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

    public void initCreating(Locale locale, VdbAutoCommitSession vdbASession) throws VboInitFailureException {
        super.initCreating(locale, vdbASession);
        // A tablespace that is being newly created starts out locally managed.
        _current.bLocal = true;
    }

    /**
     * The name is copied onto every datafile in both attribute sets so each file keeps pointing at
     * its tablespace. _current is used before the null check, so that check never protects the
     * first assignment.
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
     * IDs wrap to 0 after Integer.MAX_VALUE, so the sequence can repeat, including the value 0. It
     * is synchronized so concurrent callers never receive the same value between wraps.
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

        if ((flagToBeInitialized & 1) > 0)
            initGeneral();

        if ((flagToBeInitialized & 2) > 0)
            initExtend();

        if ((flagToBeInitialized & 4) > 0)
            initTEM();
    }

    // ORACLE Specific Code
    public String getDefaultTempTablespace() throws VdbSQLException, VdbLostConnectionException {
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
        // An empty string is returned when the query gives no row or a null value, so callers can
        // compare the result without a null check.
        if (temp == null)
            temp = "";
        return temp;
    }

    protected final void initGeneral() throws VboInitFailureException {
        VdbParamList varParam;
        VdbStatement SQLStmt = null;
        try {
            varParam = new VdbParamList();
            varParam.addItem(getName());
            // ORACLE Specific Code

            if (compareDBVersionTo("8.2") >= 0) {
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
                status = rset.getString(1);
                // The status column alone drives both flags, so a read-only tablespace is reported
                // online at this point. Only the datafile check below can change that.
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
                    temp = rset.getString(2);
                    if (temp.equals("TEMPORARY"))
                        _current.bTemp = true;
                    else
                        _current.bTemp = false;
                }

                // Column 4 (extent management) is read only from 8.1 on. On older servers bLocal
                // keeps its earlier value, for example the true set by initCreating.
                if (compareDBVersionTo("8.1") >= 0) {
                    extentMgmt = rset.getString(4);
                    if (extentMgmt.equalsIgnoreCase("LOCAL"))
                        _current.bLocal = true;
                    else
                        _current.bLocal = false;
                }
                if (compareDBVersionTo("8.0") >= 0) {
                    logging = rset.getString(3);
                    if (logging.equalsIgnoreCase("LOGGING"))
                        _current.logging = true;
                    else
                        _current.logging = false;
                }

                // From 8.2, column 2 is checked for UNDO. On 7.3 and later, that same column was
                // already checked for TEMPORARY.
                if (compareDBVersionTo("8.2") >= 0) {
                    temp = rset.getString(2);
                    if (temp.equals("UNDO"))
                        _current.bUndo = true;
                    else
                        _current.bUndo = false;
                    _current.blockSize = rset.getInt(5);
                    _current.m_bAutoSegmentMgmt = rset.getString(6).equalsIgnoreCase("AUTO");

                }
            } else {
                // The statement is closed before the throw because the close after this block is
                // never reached on this path.
                SQLStmt.close();
                VxxtTRACE.out("Failed to initialize general information. Can't get status on tablespace \"" + getName()
                        + "\"");
                VxxtTRACE.stackTrace();

                throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
            }

            SQLStmt.close();

            // Initialize data files
            initDatafilesFromDataSource();

            // A read-only tablespace is shown offline only when none of its datafiles is online.
            // The datafiles must therefore be loaded before this check runs, and a read-only
            // tablespace with no datafiles also ends up offline.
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
                String sDefTempTabsp = getDefaultTempTablespace();
                _current.bDefaultTemp = sDefTempTabsp.equalsIgnoreCase(getName());
            }

            setInit(1);
        } catch (VdbLostConnectionException e) {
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

    public void initDatafilesFromDataSource() throws VboInitFailureException {

        // ORACLE Specific.
        try {
            VdbParamList varParam = new VdbParamList();
            VdbStatement SQLStmt = null;
            _current.datafilesList.removeAllElements();

            // Locally managed temporary tablespaces keep tempfiles, not datafiles, so a different
            // query is used. It takes the name once, while the datafile queries take it twice.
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
                dfTablespaceAttr = new VbogTablespaceDatafileAttributes();
                dfTablespaceAttr.id = _nextDatafileID();
                dfTablespaceAttr.tablespace = getName();
                // Files read from the database already exist, so they are not marked as being
                // created.
                dfTablespaceAttr.bCreating = false;
                String sName = rset.getString(1);
                String sAutoExtendEnabled = null, sStatus = null, sUsed = null, sSize = null;

                sUsed = rset.getString(4);

                // The used value is in MB and is scaled by 1024 to KB; a null or empty value
                // counts as 0.
                if ((sUsed != null) && (!sUsed.equals("")))
                    dfTablespaceAttr.used = Float.valueOf(rset.getString(4)).floatValue() * 1024;
                else
                    dfTablespaceAttr.used = 0;

                // The tempfile query has no file_id in column 5; that column holds the auto-extend
                // flag, read further down.
                if (!((_current.bLocal) && (_current.bTemp)))
                    dfTablespaceAttr.file_id = rset.getInt(5);

                dfTablespaceAttr.name = sName;
                dfTablespaceAttr.bTemp = (_current.bLocal) && (_current.bTemp);

                // A path holding any forward slash is split on '/'; otherwise on a backslash.
                // filepath keeps the trailing separator, and it stays unset when the name has no
                // separator at all.
                char sep = '\\';
                if ((sName.length() > 0) && (sName.indexOf("/") != -1))
                    sep = '/';
                int index = sName.lastIndexOf(sep);
                if (index >= 0) {
                    dfTablespaceAttr.filepath = sName.substring(0, index + 1);
                }

                sStatus = rset.getString(2);
                dfTablespaceAttr.bOnline = (sStatus.equals("ONLINE") || sStatus.equals("SYSTEM"));
                // Any other status leaves status at its default value and bOnline false.
                if (sStatus.equals("ONLINE") || sStatus.equals("SYSTEM"))
                    dfTablespaceAttr.status = 0;
                else if (sStatus.equals("OFFLINE") || sStatus.equals("SYSOFF"))
                    dfTablespaceAttr.status = 1;
                else if (sStatus.equals("RECOVER"))
                    dfTablespaceAttr.status = 2;

                sSize = rset.getString(3);
                if (sSize != null && !sSize.equals("")) {
                    Float f = Float.valueOf(sSize);
                    dfTablespaceAttr.size = (int) (f.floatValue() * 1024);
                } else
                    dfTablespaceAttr.size = 0;

                dfTablespaceAttr.sizeUnit = 2; // KB
                dfTablespaceAttr.bReuse = true;
                // Sizes arrive in MB and were scaled to KB above; a whole number of MB is shown in
                // MB instead. Example: 2048 KB gives 2048 - 2048/1024*1024 = 0, so size becomes 2
                // and the unit becomes MB. 1536 KB leaves 512 and stays in KB.
                if (dfTablespaceAttr.size - dfTablespaceAttr.size / 1024 * 1024 == 0) {
                    dfTablespaceAttr.size = dfTablespaceAttr.size / 1024;
                    // Used space is scaled by the same factor as size, so both always share the
                    // one unit in sizeUnit.
                    dfTablespaceAttr.used = dfTablespaceAttr.used / 1024;
                    dfTablespaceAttr.sizeUnit = 4; // MB
                }

                String autoNext = null;
                String autoMaxSize = null;
                if (compareDBVersionTo("7.2") >= 0) {
                    // Column positions differ by query: for tempfiles the auto-extend flag, next
                    // and max size are columns 5 to 7; for the 8.0 datafile query they are columns
                    // 6 to 8.
                    if ((_current.bLocal) && (_current.bTemp)) {
                        sAutoExtendEnabled = rset.getString(5);
                        if ((sAutoExtendEnabled != null) && (!sAutoExtendEnabled.equals(""))) {
                            dfTablespaceAttr.bAutoExtend = sAutoExtendEnabled.equalsIgnoreCase("YES");
                            autoNext = rset.getString(6);
                            autoMaxSize = rset.getString(7);
                            if (datafileImpl == null) {
                                initializeDatafileImpl();
                            }
                            datafileImpl.fixAutoExtendSizeAndUnit(dfTablespaceAttr, autoNext, autoMaxSize);
                        } else {
                            dfTablespaceAttr.bAutoExtend = false;
                        }
                    } else if (compareDBVersionTo("8.0") >= 0) {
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

            // varParam is reused for the pre-8.0 auto-extend query, so its parameters are cleared
            // first.
            SQLStmt.close();
            varParam.clearParameters();

            // Tablespace -> Datafile -> Extend -- 7.2-8.0
            if (compareDBVersionTo("7.2") >= 0 && compareDBVersionTo("8.0") < 0) {

                varParam.addItem(getName());
                SQLStmt = createStatement(((VdbSQLList) VbogTablespaceSQLList.sqlList).getSQLItem("TablespaceDatafilesAutoExtendInfo72"),
                        varParam);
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
                        // The loop only ends early on a match, so i below the list size means
                        // dfAttr is the file just found. Rows with no listed file are skipped.
                        if (i < _current.datafilesList.size()) {
                            if (datafileImpl == null) {
                                initializeDatafileImpl();
                            }
                            datafileImpl.fixAutoExtendSizeAndUnit(dfAttr, sAutoExtendSizeOrgUnit,
                                    sAutoExtendMaxSizeOrgUnit);
                        }
                    }

                } catch (VdbSQLException e) {
                    // Error 942 (table or view does not exist) is ignored here, so the auto-extend
                    // settings simply stay unset on a 7.2 server. Any other SQL error goes to the
                    // outer handler.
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

            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
        } catch (VdbSQLException e) {
            VxxtTRACE.out("Failed to initialize datafile information. Caught VdbSQLException. " + e.reason + ":"
                    + e.sqlStmt);
            VxxtTRACE.stackTrace();

            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
        }

    }

}
