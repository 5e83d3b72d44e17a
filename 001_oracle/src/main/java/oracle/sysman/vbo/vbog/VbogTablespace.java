/*
 * Declares the operations of a tablespace object: getters and setters for its storage settings,
 * datafile item management, and the TEM analysis run with its preferences, tests, progress
 * messages and report. Most methods declare VboInsufficientInitException, so they depend on how
 * far the object was initialised, while the database-level queries declare SQL and lost-connection
 * exceptions instead. The constants give the init levels, column indexes for the chunk arrays,
 * reserved ids, analysis result codes, TEM states, test states and message kinds.
 * VbogTablespaceHelper in the same package binds and narrows remote objects to this interface.
 */
package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboDBObject;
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

public interface VbogTablespace extends VboDBObject
{
	/**
	 * Init levels are distinct powers of two, so several can be combined in one int with bitwise
	 * OR, for example GENERAL_INIT | TEM_INIT gives 5, and tested with AND.
	 */
	public static final int GENERAL_INIT		= 1;
	public static final int EXTEND_INIT 		= 2;
	public static final int TEM_INIT 			= 4;
	public static final int TEM_ANALYSIS_INIT 	= 8;

	/**
	 * Matches the three column indexes below, so a chunk row of this length is addressed with
	 * BLOCKS, EXTENT_ID and SEGMENT_ID as 0, 1 and 2.
	 */
	public static final int CHUNK_COLUMN_NUMBER	= 3;

	/* 
	 * constants for the chunk array
	 */
	public static final int BLOCKS 				= 0;
	public static final int EXTENT_ID 			= 1;
	public static final int SEGMENT_ID 			= 2;

	/* 
	 * reserved extent
	 */
	public static final int FREE_SPACE_EXTENT_ID =-1; // special extent id for the free chunks
	/**
	 * Reserved ids are negative and set the same value in both columns of a row: free chunks use
	 * -1 and overhead uses -2.
	 */
	public static final int FREE_SPACE_SEGMENT_ID=-1;
	public static final int OVERHEAD_EXTENT_ID   =-2; // special extent id for the overhead
	public static final int OVERHEAD_SEGMENT_ID  =-2;
	public static final int START_OF_BLOCK_ID	 = 1;

	/**
	 * The codes rise with severity from OK (0) through WARNING (1) to ERROR (2), with UNKNOWN (-1)
	 * below all of them.
	 */
	public static final int ANALYSIS_UNKNOWN = -1;
	public static final int ANALYSIS_OK		 = 0;
	public static final int ANALYSIS_WARNING = 1;
	public static final int ANALYSIS_ERROR	 = 2;

	/*
	 * TEM states
	 */
	public static final short	DATA_COLLECTION_TABLESPACE		= 1;
	/**
	 * Collection phases are 1 to 3, analysis is 4, and 5 to 8 are the error, finished and cancel
	 * states.
	 */
	public static final short	DATA_COLLECTION_ROWCHAINING	= 2;
	public static final short	DATA_COLLECTION_INDEX			= 3;
	public static final short	TEM_ANALYSIS					= 4;
	public static final short	TEM_ERROR						= 5;
	public static final short	TEM_FINISHED					= 6;
	public static final short	TEM_CANCELLING					= 7;
	public static final short	TEM_CANCELLED					= 8;

	/**
	 * These test states reuse the values 1 to 3 that the TEM states also use, so a bare short only
	 * has meaning together with the getter or field it came from.
	 */
	public static final short	NOT_PERFORMED					= 1;
	public static final short	PERFORMED						= 2;
	public static final short	PERFORMED_DATA_AVAILABLE		= 3;

	/**
	 * Message kinds again reuse 1 to 3, overlapping both sets above.
	 */
	public static final short 	STATE_MESSAGE 					= 1;
	public static final short 	PROGRESS_MESSAGE 				= 2;
	public static final short 	NULL_MESSAGE 					= 3;
	
	public void addDatafileItem(VbogDatafileItem dfi) throws VboInsufficientInitException;
	public VbogDatafileItem[] getAllDatafileItems() throws VboInsufficientInitException;

	/* Get the inReorg flags array 
	 */
	public boolean[]				getInReorgFlags() throws VboInsufficientInitException;

	public int getAllocation() throws VboInsufficientInitException;
	public int[] getAnalysisFlags() throws VboInsufficientInitException;
	public String getAnalysisReport() throws VboInsufficientInitException, VboInitFailureException;
	public int getBlockSize() throws VboInsufficientInitException;

	/**
	 * Each row of the returned array is read with the chunk column indexes declared above.
	 */
	public int[][] 	getChunkList() throws VboInsufficientInitException;
	public VbogTEMTestPrefs getCurrentPrefs() throws VboInsufficientInitException;
	public VbogTEMPerformTests getCurrentTests() throws VboInsufficientInitException;
	/**
	 * Unlike the plain getters, this one can also fail with VboInitFailureException when the
	 * datafile object cannot be set up.
	 */
	public VbogDatafile getDatafileAt(int index) throws VboInitFailureException, VboInsufficientInitException;
	/**
	 * Declares database exceptions rather than the init exception, as do getDefaultTempTablespace
	 * and isSystemLocal.
	 */
	public int getDefaultBlockSize() throws VdbSQLException, VdbLostConnectionException;
	/**
	 * Declares no checked exceptions, unlike getCurrentPrefs, which needs the object initialised.
	 */
	public VbogTEMTestPrefs getDefaultPrefs();
	public String getDefaultTempTablespace() throws VdbSQLException, VdbLostConnectionException;
	public VbogTEMPerformTests getDefaultTests();
	public VbogTEMDatafileItem[] getDfList() throws VboInsufficientInitException;
	public int getIncrement() throws VboInsufficientInitException;
	public int getIncrementPercent() throws VboInsufficientInitException;
	public short getIncrementUnit() throws VboInsufficientInitException;
	public int getInitSize() throws VboInsufficientInitException;
	public short getInitSizeUnit() throws VboInsufficientInitException;
	/**
	 * Both this getter and setInstanceName can throw VboNotModifyableException besides the init
	 * exception.
	 */
	public String getInstanceName() throws VboInsufficientInitException, VboNotModifyableException;
	public int getMaxExtends() throws VboInsufficientInitException;
	public int getMinExtends() throws VboInsufficientInitException;
	public int getMinExtentSize() throws VboInsufficientInitException;
	public short getMinExtentSizeUnit() throws VboInsufficientInitException;
	public int getOfflineMode() throws VboInsufficientInitException;
	public VbogTEMSegmentItem[] getSegList() throws VboInsufficientInitException;
	public int getUniAllocSize() throws VboInsufficientInitException;
	public short getUniAllocSizeUnit() throws VboInsufficientInitException;
	public boolean getUseDefaultExtentSize() throws VboInsufficientInitException;
	public VbogTEMWIPMessage[] getWIPMessages() throws VboInsufficientInitException;
	public VbogTEMWIPSteps getWIPSteps() throws VboInsufficientInitException;
	public boolean isAutoSegmentSpaceMgmt() throws VboInsufficientInitException;
	public boolean isDatafileNew(short fileId) throws VboInsufficientInitException;
	public boolean isDefaultTemp()	throws VboInsufficientInitException;
	public boolean isLocal() throws VboInsufficientInitException;
	public boolean isLogging() throws VboInsufficientInitException;
	public boolean isOnline() throws VboInsufficientInitException;
	public boolean isReadOnly() throws VboInsufficientInitException;
	
	/**
	 * Returns true if the current database is locally (not externally) managed
	 * @return	isSystemLocal
	 * @throws	VdbLostConnectionException
	 * @throws 	VdbSQLException
	 */
	public boolean isSystemLocal() throws VdbSQLException, VdbLostConnectionException;
	
	public boolean isTablespaceOnline() throws VboInsufficientInitException;
	public boolean isTemp()	throws VboInsufficientInitException;
	public boolean isUndo() throws VboInsufficientInitException;

	/* 
	 * defines all datafiles, if resuse is true then all datafiles will be resized. 
	 * extension can be "" or null (no auto extension), "Unlimited", "Max" 
	 */
	public void setAllDatafileExtension(String extension);
	/**
	 * Declares no checked exceptions, like setAllDatafileExtension and setTEMFlag.
	 */
	public void setAllDatafileReuse(boolean reuse);
	public void setAllocation(int allocation) throws VboInsufficientInitException;

	/*******  Setters *******/
	public void setAsDefaultTemp(boolean defTemp) throws VboInsufficientInitException;
	
	/**
	 * Enables/disables auto segment space management
	 */
	public void setAutoSegmentSpaceMgmt(boolean bVal) throws VboInsufficientInitException;
	public void setBlockSize(int blockSize) throws VboInsufficientInitException;
	public void setCurrentPrefs(VbogTEMTestPrefs prefs) throws VboInsufficientInitException;
	public void setCurrentTests(VbogTEMPerformTests tests) throws VboInsufficientInitException;

	/* Set the inReorg flag on one of the tablespace's datafiles 
	 */
	public void setInReorg(int dfFlagIndex, boolean inReorg) throws VboInsufficientInitException;
	
	public void setIncrement(int increment) throws VboInsufficientInitException;
	public void setIncrementPercent(int incrementPercent) throws VboInsufficientInitException;
	public void setIncrementUnit(short incrementUnit) throws VboInsufficientInitException;
	public void setInitSize(int initSize) throws VboInsufficientInitException;
	public void setInitSizeUnit(short initSizeUnit) throws VboInsufficientInitException;
	public void setInstanceName(String instanceName) throws VboInsufficientInitException, VboNotModifyableException;
	public void setLocal(boolean local) throws VboInsufficientInitException;
	public void setLogging(boolean logging) throws VboInsufficientInitException;
	public void setMaxExtends(int maxExtends) throws VboInsufficientInitException;
	public void setMinExtends(int minExtends) throws VboInsufficientInitException;
	public void setMinExtentSize(int minExtentSize) throws VboInsufficientInitException;
	public void setMinExtentSizeUnit(short minExtentSizeUnit) throws VboInsufficientInitException;
	public void setOfflineMode(int offlineMode) throws VboInsufficientInitException;
	public void setOnline(boolean online) throws VboInsufficientInitException;
	public void setReadOnly(boolean readOnly) throws VboInsufficientInitException;
	public void setRefresh(boolean refresh) throws VboInsufficientInitException;

	/* if true the TEM-Flag on each datafile will be set to true. If TEM fails or is
	 * cancelled the TEM-Flag will not be resetted to false ! */
	public void setTEMFlag(boolean set);
	public void setTemp(boolean temp) throws VboInsufficientInitException;
	public void setUndo(boolean undo) throws VboInsufficientInitException;
	public void setUniAllocSize(int uniAllocSize) throws VboInsufficientInitException;
	public void setUniAllocSizeUnit(short uniAllocSizeUnit) throws VboInsufficientInitException;
	public void useDefaultExtentSize(boolean use) throws VboInsufficientInitException;

	/* get the segAnalysisList (from the VDB) and update the analysisreport */
	public void updateAnalysisReport() throws VboInsufficientInitException, VboInitFailureException;

	/* update the inReorg flags */
	public void updateInReorgFlags() throws VboInsufficientInitException;
	/**
	 * Counterpart of doTEMAnalysis; both require the object to be initialised far enough.
	 */
	public void cancelAnalysis() throws VboInsufficientInitException;
	public void doTEMAnalysis() throws VboInsufficientInitException;
	
	/**
	 * deleteFile true also allows removing a file that is already in the database; with false only
	 * a file not yet created can be removed.
	 */
	public void	deleteDatafileItem(String fileItemName, boolean deleteFile) throws VboInsufficientInitException, VboDataSourceUpdateException;
}
