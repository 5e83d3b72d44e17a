/*
 * Holds the numeric-string keys that identify each logging string in LoggingRes. Each key comes
 * from a static method returning a four-digit code, and a constant of the same meaning stores that
 * result; those constants are what LoggingRes uses as its table keys. The interface is
 * package-private, so only classes in this package reach them.
 */
package oracle.mtg.migrationServer;

interface LoggingResConsts 
{
	/**
	 * Codes run from 4501 to 4534 and each is used once; a repeated code would make two constants
	 * resolve to the same text.
	 */
	static String keyNumberWarnings() { return( "4501" ); }
	static String keyNumberErrors() { return( "4502" ); }
	static String keyInfo() { return( "4503" ); }
	static String keyError() { return( "4504" ); }
	static String keyWarning() { return( "4505" ); }
	static String keySummary() { return( "4506" ); }
	static String keyDebug() { return( "4507" ); }
	static String keyCapturing() { return( "4508" ); }
	static String keyCreating() { return( "4509" ); }
	static String keyMigrating() { return( "4510" ); }
	static String keyOperationStopped() { return( "4511" ); }
	static String keyLogId() { return( "4512" ); }
	static String keyTime() { return( "4513" ); }
	static String keyProjectId() { return( "4514" ); }
	static String keyMessage() { return( "4515" ); }
	static String keyType() { return( "4516" ); }
	static String keyPhase() { return( "4517" ); }
	static String keySubphase() { return( "4518" ); }
	static String keyObjectId() { return( "4519" ); }
	static String keyObjectType() { return( "4520" ); }
	/**
	 * The warning and error line strings have nonadjacent codes, 4521 and 4532; they pair by name,
	 * not by number.
	 */
	static String keyWarningOccuredOnLine() { return( "4521" ); }
	static String keySpconv() { return( "4522" ); }
	static String keyDictionary() { return( "4523" ); }
	static String keyOraclemodel() { return( "4524" ); }
	static String keyLogging() { return( "4525" ); }
	static String keyLogchange() { return( "4526" ); }
	static String keyGeneration() { return( "4527" ); }
	static String keyDatamover() { return( "4528" ); }
	static String keyDependencyManager() { return( "4529" ); }
	static String keyPreference() { return( "4530" ); }
	static String keyProject() { return( "4531" ); }
	static String keyErrorOccuredOnLine() { return( "4532" ); }
	/**
	 * 4533 has no key method; SQLSERVER2K below holds it as a literal, and post migration takes
	 * 4534.
	 */
	static String keyPostMigration() { return( "4534" ); }

	// Miscellaneous Logging Strings
	final static String NUMBER_WARNINGS = keyNumberWarnings();
	/**
	 * Set by method calls, these fields are not constant expressions, so they cannot be switch
	 * case labels, and other classes read them at run time instead of inlining them.
	 */
	final static String NUMBER_ERRORS = keyNumberErrors();
	final static String INFO = keyInfo();
	final static String ERROR = keyError();
	final static String WARNING = keyWarning();
	final static String SUMMARY = keySummary();
	final static String DEBUG = keyDebug();
	final static String CAPTURING = keyCapturing();
	final static String CREATING = keyCreating();
	final static String MIGRATING = keyMigrating();
	final static String OPERATION_STOPPED = keyOperationStopped();
	final static String LOG_ID = keyLogId();
	final static String TIME = keyTime();
	final static String PROJECT_ID = keyProjectId();
	final static String MESSAGE = keyMessage();
	final static String TYPE = keyType();
	final static String PHASE = keyPhase();
	final static String SUBPHASE = keySubphase();
	final static String OBJECT_ID = keyObjectId();
	final static String OBJECT_TYPE = keyObjectType();
	final static String WARNING_OCCURED_ON_LINE = keyWarningOccuredOnLine();
	final static String ERROR_OCCURED_ON_LINE = keyErrorOccuredOnLine();
	final static String SPCONV = keySpconv();
	final static String DICTIONARY = keyDictionary();
	final static String ORACLEMODEL = keyOraclemodel();
	final static String LOGGING = keyLogging();
	final static String LOGCHANGE = keyLogchange();
	final static String GENERATION = keyGeneration();
	final static String DATAMOVER = keyDatamover();
	final static String DEPENDENCY_MANAGER = keyDependencyManager();
	final static String PREFERENCE = keyPreference();
	final static String PROJECT = keyProject();

	/**
	 * The only key written as a literal, and so the only compile-time constant here; it has no row
	 * in LoggingRes.
	 */
	final static String SQLSERVER2K = "4533";
	final static String POST_MIGRATION = keyPostMigration();
}
