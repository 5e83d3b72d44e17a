/*
 * Declares the contract for a LogMiner search object: its settings, its redo log file, column and
 * criteria entries, and actions that reach the database. The entry types it returns are nested in
 * SearchObjectPackage. Setters change single settings and doObjectSave accepts a whole
 * SearchObjectEntry. Only the do* methods and setRepositoryCORBASession declare VdbSQLException
 * and VdbLostConnectionException. Every member except getDictionaryStatus declares
 * VboInsufficientInitException, so callers must handle that exception on nearly every call.
 */
package oracle.sysman.vbo.lmviewer;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchObjectEntry;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;

/**
 * Adds search-specific members to those inherited from VboDBObjectOperations.
 */
public interface SearchObjectOperations extends VboDBObjectOperations
{
	/**
	 * The only member that declares no checked exception, so it can be called without guarding
	 * against VboInsufficientInitException.
	 */
	int
		getDictionaryStatus();

	int
		getFilterType() throws VboInsufficientInitException;

	ResultsCriteriaEntry
		getResultsCriteria() throws VboInsufficientInitException;

	RedoLogFileEntry[]
		getRedoLogFileEntries() throws VboInsufficientInitException;

	LogMinerColumnEntry[]
		getLogMinerColumnEntries() throws VboInsufficientInitException;

	DisplayColumnEntry[]
		getDisplayColumnEntries() throws VboInsufficientInitException;

	RedoLogCriteriaEntry
		getRedoLogCriteria() throws VboInsufficientInitException;

	/**
	 * Unlike the other entry getters, this one also declares VboInitFailureException, so callers
	 * need a handler for both exception types.
	 */
	SearchCriteriaEntry
		getSearchCriteria() throws VboInsufficientInitException,VboInitFailureException;
	
	/**
	 * Returns file names as strings for the given int type; this interface defines no constants
	 * for the values of type.
	 */
	String[]
		doGetRedoLogFiles( int type ) throws VboInsufficientInitException,VdbSQLException,VdbLostConnectionException;
	
	/**
	 * Declares the full set of init and database exceptions, so a caller must handle failure of
	 * both the object state and the connection.
	 */
	void
		doRevert() throws VboInsufficientInitException,VboInitFailureException,VdbSQLException,VdbLostConnectionException;
	
	/**
	 * Accepts the whole object state as one SearchObjectEntry, unlike the per-field setters below.
	 */
	void
		doObjectSave( SearchObjectEntry entry ) throws VboInsufficientInitException,VboInitFailureException,VdbSQLException,VdbLostConnectionException;
	
	/**
	 * Declares database exceptions but not VboInitFailureException, unlike doAddRedoLogFile and
	 * doCommitRedoLogFiles.
	 */
	void
		doBuildDictionary( boolean export, String name ) throws VboInsufficientInitException,VdbSQLException,VdbLostConnectionException;

	/**
	 * Takes the file name and option as plain strings; no option values are defined in this
	 * interface.
	 */
	void
		doAddRedoLogFile( String filename, String option ) throws VboInsufficientInitException,VboInitFailureException,VdbSQLException,VdbLostConnectionException;

	/**
	 * Takes a boolean commit argument and declares the same exceptions as doAddRedoLogFile.
	 */
	void
		doCommitRedoLogFiles( boolean commit) throws VboInsufficientInitException,VboInitFailureException,VdbSQLException,VdbLostConnectionException;

	/**
	 * Declares database exceptions but not VboInitFailureException.
	 */
	void
		doStartLogMiner() throws VboInsufficientInitException,VdbSQLException,VdbLostConnectionException;

	/**
	 * The only member that declares VdbTransactionException, so callers of delete alone must
	 * handle a transaction failure.
	 */
	void
		doObjectDelete() throws
			VboInsufficientInitException,
			VboInitFailureException,
			VdbTransactionException,
			VdbSQLException,
			VdbLostConnectionException;


	int
		getSearchObjectId() throws VboInsufficientInitException;

	void
		setSearchObjectId( int id ) throws VboInsufficientInitException;

	int
		getType() throws VboInsufficientInitException;

	void
		setType( int type ) throws VboInsufficientInitException;

	public int
		getDictType() throws VboInsufficientInitException;

	void
		setDictType( int type ) throws VboInsufficientInitException;

	void
		setFilterType( int type ) throws VboInsufficientInitException;

	long
		getSearchResultTime() throws VboInsufficientInitException;

	void
		setSearchResultTime( long time ) throws VboInsufficientInitException;

	String
		getDictName() throws VboInsufficientInitException;

	void
		setDictName( String name ) throws VboInsufficientInitException;


	long
		getFindStartTime() throws VboInsufficientInitException;
	
	void
		setFindStartTime( long time ) throws VboInsufficientInitException;


	long
		getFindStopTime() throws VboInsufficientInitException;

	void
		setFindStopTime( long time ) throws VboInsufficientInitException;

	int
		getLogCount() throws VboInsufficientInitException;

	int
		getOptionCount() throws VboInsufficientInitException;

	int
		getResultCount() throws VboInsufficientInitException;

	/**
	 * The database session and the repository session have separate accessors, but this interface
	 * declares a setter only for the repository session.
	 */
	VdbCORBASession
		getDatabaseCORBASession() throws VboInsufficientInitException;

	/**
	 * The only setter that declares VdbSQLException and VdbLostConnectionException, so assigning
	 * the repository session can fail on the database side.
	 */
	void
		setRepositoryCORBASession( VdbCORBASession corbaSession ) throws VboInsufficientInitException,VdbSQLException,VdbLostConnectionException;

	VdbCORBASession
		getRepositoryCORBASession() throws VboInsufficientInitException;

	String
		getSchema() throws VboInsufficientInitException;
	
	String
		getSQLSelect() throws VboInsufficientInitException;

	void
		setSQLSelect( String select ) throws VboInsufficientInitException;

	String
		getSQLDescribe() throws VboInsufficientInitException;
	
	void
		setSQLDescribe( String describe) throws VboInsufficientInitException;

	String
		getTextConstraint() throws VboInsufficientInitException;

	void
		setTextConstraint( String constraint ) throws VboInsufficientInitException;

	/**
	 * The graphic constraint is raw bytes and its accessors declare VboInitFailureException, while
	 * the text constraint accessors declare only VboInsufficientInitException.
	 */
	byte[]
		getGraphicConstraint() throws VboInsufficientInitException,VboInitFailureException;
	
	void
		setGraphicConstraint( byte[] constraint ) throws VboInsufficientInitException,VboInitFailureException;

	/**
	 * Start and end SCN values are declared as long.
	 */
	long
		getRedoLogEndSCN() throws VboInsufficientInitException;

	long
		getRedoLogStartSCN() throws VboInsufficientInitException;

	boolean
		getUseSCNRange() throws VboInsufficientInitException;

	void
		setUseSCNRange( boolean  use ) throws VboInsufficientInitException;

	/**
	 * This interface declares no getter for the SCN passed here; the SCN getters above are named
	 * for the redo log.
	 */
	void
		setFindStartSCN( long scn ) throws VboInsufficientInitException;

	void
		setFindEndSCN( long scn ) throws VboInsufficientInitException;

	/**
	 * Read-only here: this interface declares no setter for this flag.
	 */
	boolean
		isUpdateInProgress() throws VboInsufficientInitException;

	long
		getRedoLogEndTime() throws VboInsufficientInitException;

	long
		getRedoLogBeginTime() throws VboInsufficientInitException;

	boolean
		isTxNameColumnInRepository() throws VboInsufficientInitException;

	/**
	 * Each flag from here down is a boolean with a matching is/set pair, and every one of them
	 * declares only VboInsufficientInitException.
	 */
	boolean
		isUseSameStartStopTimes() throws VboInsufficientInitException;
		
	void
		setUseSameStartStopTimes( boolean enabled ) throws VboInsufficientInitException;
		
	boolean
		isUseSkipRollbackFlag() throws VboInsufficientInitException;
		
	void
		setUseSkipRollbackFlag( boolean enabled ) throws VboInsufficientInitException;
		
	boolean
		isUseSameRedoLogFiles() throws VboInsufficientInitException;
		
	void
		setUseSameRedoLogFiles( boolean enabled ) throws VboInsufficientInitException;

	boolean
		isUseFormattedSQLFlag() throws VboInsufficientInitException;
		
	void
		setUseFormattedSQLFlag( boolean enabled ) throws VboInsufficientInitException;
		
	boolean
		isUseTrackDDLFlag() throws VboInsufficientInitException;
		
	void
		setUseTrackDDLFlag( boolean enabled ) throws VboInsufficientInitException;

	boolean
		isUseCommittedTransactions() throws VboInsufficientInitException;
		
	void
		setUseCommittedTransactions( boolean enabled ) throws VboInsufficientInitException;

	boolean
		isUseNoResetOnSelectFlag() throws VboInsufficientInitException;
		
	void
		setUseNoResetOnSelectFlag( boolean enabled ) throws VboInsufficientInitException;
		
	boolean
		isUseNoSQLDelimiterFlag() throws VboInsufficientInitException;
		
	void
		setUseNoSQLDelimiterFlag( boolean enabled ) throws VboInsufficientInitException;

	boolean
		isUseSkipCorruptionFlag() throws VboInsufficientInitException;
		
	void
		setUseSkipCorruptionFlag( boolean enabled ) throws VboInsufficientInitException;

	boolean
		isUseSkipInternalFlag() throws VboInsufficientInitException;
		
	void
		setUseSkipInternalFlag( boolean enabled ) throws VboInsufficientInitException;

	/**
	 * Read-only, like isTxNameColumnInRepository: this interface declares no matching setter.
	 */
	boolean
		isVersion9i() throws VboInsufficientInitException;

}
