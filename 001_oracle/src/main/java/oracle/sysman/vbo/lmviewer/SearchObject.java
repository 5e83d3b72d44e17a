/*
 * Declares the contract of a stored log search object built on VboDBObject: constants for its
 * settings, and operations that read and change those settings, handle database and repository
 * sessions, save, delete or revert the stored object, and add and commit redo log files. The type,
 * filter and dictionary settings are small integer codes. The long masks split a value into three
 * four-bit fields, one reserved four-bit field and single-bit flags. Every method declared here
 * except getDictionaryStatus throws VboInsufficientInitException, and each do-prefixed operation
 * also throws VdbSQLException and VdbLostConnectionException.
 */
package oracle.sysman.vbo.lmviewer;

import oracle.sysman.vbo.VboDBObject;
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
 * Public interface for SearchObject.
 */
public interface SearchObject extends VboDBObject
{

  // Search Object Type definitions 
  public static final int SEARCH_OBJECT_CRITERIA_ONLY  = 1;
  public static final int SEARCH_OBJECT_RESULTS_ONLY   = 2;
  /**
   * BOTH equals CRITERIA_ONLY | RESULTS_ONLY (1 | 2 = 3), and all three codes fit in the four bits
   * covered by SEARCH_OBJECT_TYPE_MASK.
   */
  public static final int SEARCH_OBJECT_BOTH           = 3;

  // Search Object Filter definitions 
  public static final int SEARCH_OBJECT_GRAPHIC_FILTER = 1;
  public static final int SEARCH_OBJECT_TEXT_FILTER    = 2;

  // Search Object Dictionary definitions 
  public static final int SEARCH_OBJECT_DICTIONARY_IN_REDOLOGFILES = 1;
  /**
   * The dictionary codes run from 1 to 4, so none is zero and each fits in the four bits of
   * SEARCH_OBJECT_DICTIONARY_MASK.
   */
  public static final int SEARCH_OBJECT_DICTIONARY_IN_FILE         = 2;
  public static final int SEARCH_OBJECT_DICTIONARY_IN_CATALOG      = 3;
  public static final int SEARCH_OBJECT_DICTIONARY_NOT_USED        = 4;

  // Search Object Mode definitions 
  public static final int SEARCH_OBJECT_ONLINE_LOGS    = 1;
  public static final int SEARCH_OBJECT_ARCHIVED_LOGS  = 2;

  // Search Object Type masks
  public static final long SEARCH_OBJECT_TYPE_MASK               = 0x0F;
  /**
   * The type, filter, dictionary and reserved masks each cover one hex digit: bits 0–3, 4–7, 8–11
   * and 12–15. Tested against the value 0x20323, AND gives 3 with the type mask, 0x20 with the
   * filter mask and 0x300 with the dictionary mask, and 0x20000 with
   * SEARCH_OBJECT_USE_COMMITTED_MASK, so that flag is set.
   */
  public static final long SEARCH_OBJECT_FILTER_MASK             = 0xF0;
  public static final long SEARCH_OBJECT_DICTIONARY_MASK         = 0xF00;
  public static final long SEARCH_OBJECT_RESERVED_MASK           = 0xF000;
  public static final long SEARCH_OBJECT_UPD_IN_PROGRESS_MASK    = 0x010000;
  public static final long SEARCH_OBJECT_USE_COMMITTED_MASK      = 0x020000;
  public static final long SEARCH_OBJECT_USE_SAME_DATES_MASK     = 0x040000;
  public static final long SEARCH_OBJECT_USE_SAME_REDOLOGS_MASK  = 0x080000;
  public static final long SEARCH_OBJECT_USE_SKIP_CORRUPTION_MASK = 0x100000;
  public static final long SEARCH_OBJECT_USE_NO_SQL_DELIMITER_MASK = 0x200000;
  public static final long SEARCH_OBJECT_USE_SKIP_INTERNAL_MASK   = 0x400000;
  public static final long SEARCH_OBJECT_USE_SKIP_ROLLBACK_MASK   = 0x800000;
  public static final long SEARCH_OBJECT_USE_FORMATTED_SQL_MASK   = 0x1000000;
  public static final long SEARCH_OBJECT_USE_TRACK_DDL_MASK       = 0x2000000;
  /**
   * The flag masks from UPD_IN_PROGRESS through NO_RESET_ON_SELECT are single bits 16 to 26, with
   * no two overlapping. A new flag needs a bit that no other mask here uses.
   */
  public static final long SEARCH_OBJECT_USE_NO_RESET_ON_SELECT_MASK = 0x4000000;

  /**
   * Bits 27, 28 and 29 are held in reserve.
   */
  public static final long SEARCH_OBJECT_RESERVED1              = 0x08000000;
  public static final long SEARCH_OBJECT_RESERVED2              = 0x10000000;
  public static final long SEARCH_OBJECT_RESERVED3              = 0x20000000;
  /**
   * The L suffix matters here. Without it, 0x80000000 is a negative int and widens to the long
   * 0xFFFFFFFF80000000, which sets every high bit.
   */
  public static final long SEARCH_OBJECT_RESERVED_DO_NOT_USE    = 0x80000000L;
												  
  /**
   * Bit 30 is an int literal and stays positive when widened, so no suffix is needed. With it,
   * every bit from 0 to 31 is assigned, so a further flag would need bit 32 or higher, written as
   * a long literal.
   */
  public static final long SEARCH_OBJECT_USE_SCN_RANGE_MASK = 0x40000000; 												

  // Dictionary Status Flags 
  public static final int DICTIONARY_IN_LOGS_NOTFOUND   = 0;
  /**
   * These status codes run from 0 to 5 and are plain values to compare with ==. As bits they would
   * clash, because BEGINNOEND (3) equals VALID | MULTIPLE.
   */
  public static final int DICTIONARY_IN_LOGS_VALID      = 1;
  public static final int DICTIONARY_IN_LOGS_MULTIPLE   = 2;
  public static final int DICTIONARY_IN_LOGS_BEGINNOEND = 3;
  public static final int DICTIONARY_IN_LOGS_ENDNOBEGIN = 4;
  public static final int DICTIONARY_IN_LOGS_BEGINBEGIN = 5;






  boolean isTxNameColumnInRepository()
    throws VboInsufficientInitException;

  /**
   * The database session has only a getter here; the repository session has both a setter and a
   * getter.
   */
  VdbCORBASession getDatabaseCORBASession() throws
    VboInsufficientInitException;

  /**
   * The only setter in this interface that also throws VdbSQLException and
   * VdbLostConnectionException.
   */
  void setRepositoryCORBASession(VdbCORBASession repositorySession)
    throws VboInsufficientInitException, VdbSQLException,
           VdbLostConnectionException;

  VdbCORBASession getRepositoryCORBASession() throws
    VboInsufficientInitException;



  void doBuildDictionary(boolean writeToFlatFile, 
      String dictionaryName)
    throws VboInsufficientInitException,  VdbSQLException,
           VdbLostConnectionException;



  void doStartLogMiner()
    throws VboInsufficientInitException,  VdbSQLException,
           VdbLostConnectionException;


 int getOptionCount() throws VboInsufficientInitException;

 int getSearchObjectId() throws VboInsufficientInitException;
 void setSearchObjectId(int id) throws VboInsufficientInitException; 

 int getDictType() throws VboInsufficientInitException;
 void setDictType(int type) throws VboInsufficientInitException;

 String getDictName() throws VboInsufficientInitException;
 void setDictName(String name) throws VboInsufficientInitException;

 /**
  * The find start and stop times are longs, each with a getter and a setter.
  */
 long getFindStartTime() throws VboInsufficientInitException;
 void setFindStartTime(long time) throws VboInsufficientInitException;

 long getFindStopTime() throws VboInsufficientInitException;
 void setFindStopTime(long time) throws VboInsufficientInitException;

 /**
  * These two SCN setters have no matching getters in this interface.
  */
 void setFindStartSCN(long scn) throws VboInsufficientInitException;
 void setFindEndSCN(long scn) throws VboInsufficientInitException;

 long getSearchResultTime() throws VboInsufficientInitException;
 void setSearchResultTime(long time) throws VboInsufficientInitException;

 String getSQLSelect() throws VboInsufficientInitException;
 void setSQLSelect(String sqlSelect) throws VboInsufficientInitException;

 String getSQLDescribe() throws VboInsufficientInitException;
 void setSQLDescribe(String sqlDescribe) throws VboInsufficientInitException;

 int getType() throws VboInsufficientInitException;
 void setType(int type) throws VboInsufficientInitException;

 void setFilterType(int type) throws VboInsufficientInitException;
 int getFilterType() throws VboInsufficientInitException;

 /**
  * The graphic constraint is raw bytes. Its getter and setter are the only property accessors that
  * also throw VboInitFailureException.
  */
 byte[] getGraphicConstraint() throws VboInitFailureException,
 VboInsufficientInitException;
 void setGraphicConstraint(byte[] graphicConstraint) throws
 VboInsufficientInitException, VboInitFailureException;

 String getTextConstraint() throws VboInsufficientInitException;
 void setTextConstraint(String textConstraint) throws VboInsufficientInitException;

 /**
  * Schema, result count, redo log begin and end times, start and end SCNs, and log count are
  * read-only here, with no setters declared.
  */
 String getSchema() throws VboInsufficientInitException;

 int getResultCount() throws VboInsufficientInitException;

 long getRedoLogBeginTime() throws VboInsufficientInitException;

 long getRedoLogEndTime() throws VboInsufficientInitException;

 long getRedoLogStartSCN() throws VboInsufficientInitException;

 long getRedoLogEndSCN() throws VboInsufficientInitException;

 int getLogCount() throws VboInsufficientInitException;

 /**
  * Declares no checked exception, unlike every other method in this interface, so callers need no
  * handler.
  */
 int getDictionaryStatus();

 boolean isUseCommittedTransactions() throws VboInsufficientInitException;
 void setUseCommittedTransactions(boolean useCommittedTransactions) throws
 VboInsufficientInitException;

 /**
  * Read-only here; SEARCH_OBJECT_UPD_IN_PROGRESS_MASK is the matching bit among the masks.
  */
 boolean isUpdateInProgress() throws VboInsufficientInitException;

 boolean isUseSameStartStopTimes()throws VboInsufficientInitException;
 void setUseSameStartStopTimes(boolean useSameStartStopTimes)throws VboInsufficientInitException;

 boolean isUseSameRedoLogFiles()throws VboInsufficientInitException;
 void setUseSameRedoLogFiles(boolean useSameRedoLogFiles)throws VboInsufficientInitException;

 boolean isUseSkipCorruptionFlag() throws VboInsufficientInitException;
 void setUseSkipCorruptionFlag(boolean useSkipCorruption) throws
 VboInsufficientInitException;

 boolean isUseNoSQLDelimiterFlag() throws VboInsufficientInitException;
 void setUseNoSQLDelimiterFlag(boolean useNoSQLDelimiter) throws
 VboInsufficientInitException;

 boolean isUseSkipInternalFlag() throws VboInsufficientInitException;
 void setUseSkipInternalFlag(boolean useSkipInternal) throws
 VboInsufficientInitException;

 boolean isUseSkipRollbackFlag() throws VboInsufficientInitException;
 void setUseSkipRollbackFlag(boolean useSkipRollback) throws
 VboInsufficientInitException;

 boolean isUseFormattedSQLFlag() throws VboInsufficientInitException;
 void setUseFormattedSQLFlag(boolean useFormattedSQL) throws
 VboInsufficientInitException;

 boolean isUseTrackDDLFlag() throws VboInsufficientInitException;
 void setUseTrackDDLFlag(boolean useTrackDDL) throws
 VboInsufficientInitException;

 boolean isUseNoResetOnSelectFlag() throws VboInsufficientInitException;
 void setUseNoResetOnSelectFlag(boolean useNoResetOnSelect) throws
 VboInsufficientInitException;

 boolean isVersion9i() throws VboInsufficientInitException;
 
 /**
  * Uses a get prefix, where the other boolean accessors start with is.
  */
 boolean getUseSCNRange() throws VboInsufficientInitException ;
 void setUseSCNRange(boolean useSCNRange) throws VboInsufficientInitException;

  LogMinerColumnEntry[] getLogMinerColumnEntries() throws
    VboInsufficientInitException;



  DisplayColumnEntry[] getDisplayColumnEntries() throws
    VboInsufficientInitException;



  /**
   * Takes the entry to store as an argument; every other do-prefixed operation except
   * doAddRedoLogFile, doCommitRedoLogFiles and doGetRedoLogFiles takes none.
   */
  void doObjectSave(SearchObjectEntry soEntry)
    throws VboInsufficientInitException, VboInitFailureException,
            VdbSQLException,
           VdbLostConnectionException;



  /**
   * The only method in this interface that throws VdbTransactionException, so callers of delete
   * need one more catch than for save or revert.
   */
  void doObjectDelete()
    throws VboInsufficientInitException, VboInitFailureException,
           VdbTransactionException,
            VdbSQLException,
           VdbLostConnectionException;



  void doRevert()
    throws VboInsufficientInitException, VboInitFailureException,
            VdbSQLException,
           VdbLostConnectionException;


  /**
   * The option is passed as a String, "NEW" for the first file and "ADDFILE" for each further one.
   */
  void doAddRedoLogFile(String fileName, String option)
    throws VboInsufficientInitException,VboInitFailureException,
            VdbSQLException,
           VdbLostConnectionException;


  /**
   * The flag decides whether the redo log files added since the last commit take effect.
   */
  void doCommitRedoLogFiles(boolean commit)
    throws VboInsufficientInitException, VboInitFailureException,
            VdbSQLException,
           VdbLostConnectionException;



  /**
   * Reading the entries throws only VboInsufficientInitException, while doGetRedoLogFiles below
   * also throws SQL and lost-connection exceptions.
   */
  RedoLogFileEntry [] getRedoLogFileEntries()
    throws VboInsufficientInitException;


  String[] doGetRedoLogFiles(int fileType)
    throws VboInsufficientInitException,
            VdbSQLException,
           VdbLostConnectionException;


  RedoLogCriteriaEntry getRedoLogCriteria()
    throws VboInsufficientInitException;


  ResultsCriteriaEntry getResultsCriteria()
    throws VboInsufficientInitException;


  /**
   * The only one of the three criteria getters that also throws VboInitFailureException.
   */
  SearchCriteriaEntry getSearchCriteria()
    throws VboInsufficientInitException, VboInitFailureException;


}
