/*
 * Declares the contract for reading and changing one tablespace's definition, its datafiles, and a
 * set of analysis operations named TEM; it extends VboDBObjectOperations. Storage attributes are
 * exposed as an int value paired with a separate short unit, status settings as boolean or int
 * getters and setters, and TEM work through preferences, tests, progress steps, messages and a
 * report. Most members declare VboInsufficientInitException. Three members declare VdbSQLException
 * and VdbLostConnectionException instead, and five declare no checked exception.
 */
package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboNotModifyableException;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMPerformTests;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMSegmentItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMTestPrefs;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPMessage;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPSteps;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * This interface defines operations to manipulate Tablespaces.
 * It extends from VboDBObjectOperations.
 */
public interface VbogTablespaceOperations extends VboDBObjectOperations
{
    /**
     * Declares no checked exception, like setAllDatafileReuse, setTEMFlag, getDefaultPrefs and
     * getDefaultTests, so callers need no VboInsufficientInitException handling here.
     */
    void setAllDatafileExtension(String dfName);

    void setAllDatafileReuse(boolean flag);

    void addDatafileItem(VbogDatafileItem df) throws VboInsufficientInitException;

    /**
     * The only member that declares VboDataSourceUpdateException, so callers must handle that
     * failure as well as VboInsufficientInitException.
     */
    void deleteDatafileItem(String dfName, boolean deleteFile) throws VboInsufficientInitException, VboDataSourceUpdateException;

    VbogDatafileItem[] getAllDatafileItems() throws VboInsufficientInitException;

    int[][] getChunkList() throws VboInsufficientInitException;

    boolean[] getInReorgFlags() throws VboInsufficientInitException;

    void setInReorg(int index, boolean flag) throws VboInsufficientInitException;

    void updateInReorgFlags() throws VboInsufficientInitException;

    /**
     * Takes an int index, whereas isDatafileNew takes a short, so passing an index from one to the
     * other may need a cast. It declares VboInitFailureException besides the insufficient-init
     * exception.
     */
    VbogDatafile getDatafileAt(int index) throws VboInitFailureException, VboInsufficientInitException;

    /**
     * Both the getter and the setter for the instance name declare VboNotModifyableException, so
     * even a read must handle it.
     */
    String getInstanceName() throws VboInsufficientInitException, VboNotModifyableException;

    void setInstanceName(String name) throws VboInsufficientInitException, VboNotModifyableException;

    boolean getUseDefaultExtentSize() throws VboInsufficientInitException;

    void useDefaultExtentSize(boolean flag) throws VboInsufficientInitException;
    
    /**
     * Sizes come as an int value plus a separate short unit: init size, increment, minimum extent
     * size and uniform allocation size. Read or set both halves together, since the number alone
     * does not fix the size.
     */
    int getInitSize() throws VboInsufficientInitException;

    short getInitSizeUnit() throws VboInsufficientInitException;

    int getIncrement() throws VboInsufficientInitException;

    void setIncrement(int val) throws VboInsufficientInitException;

    short getIncrementUnit() throws VboInsufficientInitException;

    int getIncrementPercent() throws VboInsufficientInitException;

    int getMinExtends() throws VboInsufficientInitException;

    int getMaxExtends() throws VboInsufficientInitException;

    int getBlockSize() throws VboInsufficientInitException;

    void setBlockSize(int val) throws VboInsufficientInitException;

    /**
     * One of three members, with isSystemLocal and getDefaultTempTablespace, that declare
     * VdbSQLException and VdbLostConnectionException rather than VboInsufficientInitException.
     */
    int getDefaultBlockSize() throws VdbSQLException, VdbLostConnectionException;

    void setRefresh(boolean flag) throws VboInsufficientInitException;

    boolean isReadOnly() throws VboInsufficientInitException;

    /**
     * Offline mode is an int set through setOfflineMode, unlike the boolean online and read-only
     * flags.
     */
    int getOfflineMode( ) throws VboInsufficientInitException;

    void setReadOnly(boolean flag) throws VboInsufficientInitException;

    void setOfflineMode(int val) throws VboInsufficientInitException;

    boolean isUndo() throws VboInsufficientInitException;

    void setUndo(boolean flag) throws VboInsufficientInitException;

    boolean isSystemLocal() throws VdbSQLException, VdbLostConnectionException;

    boolean isLocal() throws VboInsufficientInitException;

    void setLocal(boolean flag) throws VboInsufficientInitException;

    boolean isOnline() throws VboInsufficientInitException;

    void setOnline(boolean flag) throws VboInsufficientInitException;

    boolean isLogging() throws VboInsufficientInitException;

    void setLogging(boolean flag) throws VboInsufficientInitException;

    boolean isDefaultTemp() throws VboInsufficientInitException;
    
    void setAsDefaultTemp(boolean set) throws VboInsufficientInitException;

    String getDefaultTempTablespace() throws VdbSQLException, VdbLostConnectionException;

    void setTEMFlag(boolean flag);

    boolean isTablespaceOnline() throws VboInsufficientInitException;

    boolean isTemp() throws VboInsufficientInitException;

    void setTemp(boolean flag) throws VboInsufficientInitException;

    int getMinExtentSize() throws VboInsufficientInitException;

    short getMinExtentSizeUnit() throws VboInsufficientInitException;

    void setMinExtentSize(int val) throws VboInsufficientInitException;

    void setMinExtentSizeUnit(short val) throws VboInsufficientInitException;

    VbogTEMDatafileItem[] getDfList() throws VboInsufficientInitException;

    void setInitSize(int val) throws VboInsufficientInitException;

    void setInitSizeUnit(short val) throws VboInsufficientInitException;
    
    void setMaxExtends(int val) throws VboInsufficientInitException;

    void setMinExtends(int val) throws VboInsufficientInitException;

    void setIncrementUnit(short val) throws VboInsufficientInitException;

    void setIncrementPercent(int val) throws VboInsufficientInitException;

    int getUniAllocSize() throws VboInsufficientInitException;

    void setUniAllocSize(int val) throws VboInsufficientInitException;

    short getUniAllocSizeUnit() throws VboInsufficientInitException;

    void setUniAllocSizeUnit(short val) throws VboInsufficientInitException;
    
    void setAutoSegmentSpaceMgmt(boolean flag) throws VboInsufficientInitException;

    void setAllocation(int val) throws VboInsufficientInitException;

    int getAllocation() throws VboInsufficientInitException;

    boolean isAutoSegmentSpaceMgmt() throws VboInsufficientInitException;

    /**
     * TEM progress is read through getWIPSteps and getWIPMessages, separately from the analysis
     * flags and the report.
     */
    VbogTEMWIPSteps getWIPSteps() throws VboInsufficientInitException;

    VbogTEMWIPMessage [] getWIPMessages() throws VboInsufficientInitException;

    VbogTEMSegmentItem[] getSegList() throws VboInsufficientInitException;

    int[] getAnalysisFlags() throws VboInsufficientInitException;

    void doTEMAnalysis() throws VboInsufficientInitException;

    void cancelAnalysis() throws VboInsufficientInitException;

    VbogTEMTestPrefs getCurrentPrefs() throws VboInsufficientInitException;

    void setCurrentPrefs(VbogTEMTestPrefs prefs) throws VboInsufficientInitException;

    VbogTEMPerformTests getCurrentTests() throws VboInsufficientInitException;

    void setCurrentTests(VbogTEMPerformTests tests) throws VboInsufficientInitException;

    VbogTEMTestPrefs getDefaultPrefs();

    VbogTEMPerformTests getDefaultTests();

    void updateAnalysisReport() throws VboInsufficientInitException, VboInitFailureException;

    String getAnalysisReport() throws VboInsufficientInitException, VboInitFailureException;

    /**
     * Takes a short index, unlike getDatafileAt, which takes an int.
     */
    boolean isDatafileNew(short index) throws VboInsufficientInitException;
}
