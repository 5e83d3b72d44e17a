/*
 * Exposes a search-object implementation through a CORBA-style tie that extends
 * _SearchObjectImplBase and implements each operation by calling the method of the same name on a
 * SearchObjectOperations instance supplied at construction. Whatever invokes one of these methods,
 * control goes straight to the delegate, and the delegate's return value or thrown exception comes
 * back to the caller unchanged. The only state is the delegate reference, set once by a
 * constructor and read by every method, so the tie keeps no search criteria, flags or session data
 * of its own. Any call order the search object needs, such as initializing before reading or
 * setting values, is enforced by the delegate rather than here.
 */
package oracle.sysman.vbo.lmviewer;

/**
* Tie skeleton that forwards every SearchObject call to a SearchObjectOperations delegate.
*/

public class _tie_SearchObject extends _SearchObjectImplBase
{

  /**
   * Holds the object that does all the work; it is assigned only in the constructors and never
   * replaced, so every call on this tie reaches the same implementation. Nothing checks it for
   * null, so a tie built with a null delegate fails with a NullPointerException on its first
   * forwarded call rather than at construction. No synchronization is applied here either, so
   * concurrent calls reach the delegate concurrently unless the caller or the delegate serializes
   * them.
   */
  private SearchObjectOperations _delegate;

  /**
   * Builds a tie around the given delegate using the superclass's no-argument constructor; the
   * reference is stored as given, without copying or validation.
   */
  public _tie_SearchObject (SearchObjectOperations delegate)
  {
    this._delegate = delegate;
  }

  /**
   * Same as the one-argument constructor but first hands firstRepId to the superclass constructor;
   * the delegate is stored only after super returns, since Java requires the super call to come
   * first.
   */
  public _tie_SearchObject (SearchObjectOperations delegate, String firstRepId)
  {
    super(firstRepId);
    this._delegate = delegate;
  }

  /**
   * Returns the wrapped implementation itself, the same reference passed to the constructor, so
   * code holding the tie can call the delegate directly; doing so bypasses no behavior, because
   * none of the forwarding methods here add logic of their own.
   */
  public SearchObjectOperations _delegate () {
    return _delegate;
  }

  /**
   * Forwards the update bytes and returns the delegate's result array as is; this method neither
   * copies nor inspects either array, so an empty or null array reaches the delegate unchanged.
   */
  public byte[] applyDiffs (byte[] updates) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.applyDiffs (updates);
  }

  public void cleanUp ()
  {
    _delegate.cleanUp ();
  }

  /**
   * Passes the validate flag through. Whichever of the three declared exceptions the delegate
   * throws propagates to the caller unchanged, since nothing here catches or wraps it; the same
   * holds for every method in this class.
   */
  public void commit (boolean validate)
    throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    _delegate.commit (validate);
  }

  /**
   * The int result comes directly from the delegate; the tie gives no meaning of its own to its
   * sign or size.
   */
  public int compareDBVersionTo (String versToCompare) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.compareDBVersionTo (versToCompare);
  }

  /**
   * Filename and option strings are passed exactly as received; no path or option checking happens
   * in the tie.
   */
  public void doAddRedoLogFile (String filename, String option) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    _delegate.doAddRedoLogFile (filename, option);
  }

  public void doBuildDictionary (boolean writeToFlatFile, String dictName) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    _delegate.doBuildDictionary (writeToFlatFile, dictName);
  }

  /**
   * The commit flag is forwarded as is; what a true or false value does to the pending file list
   * is decided by the delegate.
   */
  public void doCommitRedoLogFiles (boolean commit) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    _delegate.doCommitRedoLogFiles (commit);
  }

  /**
   * filenameType is an int code interpreted only by the delegate, and the returned array is the
   * delegate's own reference.
   */
  public String[] doGetRedoLogFiles (int filenameType) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.doGetRedoLogFiles (filenameType);
  }

  public void doObjectDelete () throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vdb.VdbTransactionException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    _delegate.doObjectDelete ();
  }

  public void doObjectSave (oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchObjectEntry parms) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    _delegate.doObjectSave (parms);
  }

  public void doRevert () throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    _delegate.doRevert ();
  }

  public void doStartLogMiner () throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    _delegate.doStartLogMiner ();
  }

  /**
   * Only VboValidateException is declared, so any validation failure surfaces as that type
   * straight from the delegate.
   */
  public void doValidate ()
    throws oracle.sysman.vbo.VboValidateException
  {
    _delegate.doValidate ();
  }

  /**
   * The SQL text is forwarded untouched, with no escaping or parsing, and the row-by-column string
   * matrix comes back exactly as the delegate builds it.
   */
  public String[][] executeQuery (String SQLStatement) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.executeQuery (SQLStatement);
  }

  /**
   * Statement and bind values travel as two separate arguments, so the tie never merges bind
   * values into the SQL text; bindsVect is passed as the same array reference.
   */
  public String[][] executeQueryWithBinds (String SQLStatement, String[] bindsVect) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.executeQueryWithBinds (SQLStatement, bindsVect);
  }

  /**
   * reportID is an in-out holder: the same IntHolder object goes to the delegate, so whatever the
   * delegate stores in its value field is what the caller sees after return, alongside the
   * returned string.
   */
  public String generateReport (int type, int format, String name, org.omg.CORBA.IntHolder reportID) throws oracle.sysman.vbo.VboInitFailureException
  {
    return _delegate.generateReport (type, format, name, reportID);
  }

  /**
   * Declares SessionNotFoundException, unlike getDatabaseCORBASession and
   * getRepositoryCORBASession below, which declare VboInsufficientInitException; each forwards to
   * its own delegate method, and the tie does not relate these three sessions to one another.
   */
  public oracle.sysman.vdb.VdbCORBASession getCORBASession ()
    throws oracle.sysman.vbo.SessionNotFoundException
  {
    return _delegate.getCORBASession ();
  }

  public String getDBName ()
  {
    return _delegate.getDBName ();
  }

  public boolean getDBProductOption (String option) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.getDBProductOption (option);
  }

  public String getDBUsername ()
  {
    return _delegate.getDBUsername ();
  }

  public String getDBVersion () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.getDBVersion ();
  }

  public oracle.sysman.vdb.VdbCORBASession getDatabaseCORBASession () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getDatabaseCORBASession ();
  }

  public String getDefinitionText () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getDefinitionText ();
  }

  public String getDictName () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getDictName ();
  }

  public int getDictType () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getDictType ();
  }

  /**
   * Unlike most getters in this class, this one declares no checked exception, so callers need no
   * try block; the status code is whatever the delegate reports.
   */
  public int getDictionaryStatus ()
  {
    return _delegate.getDictionaryStatus ();
  }

  public oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry[] getDisplayColumnEntries () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getDisplayColumnEntries ();
  }

  public int getFilterType () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getFilterType ();
  }

  public long getFindStartTime () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getFindStartTime ();
  }

  public long getFindStopTime () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getFindStopTime ();
  }

  /**
   * The graphic constraint travels as raw bytes in both directions; setGraphicConstraint likewise
   * forwards its array untouched.
   */
  public byte[] getGraphicConstraint () throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
  {
    return _delegate.getGraphicConstraint ();
  }

  public int getLogCount () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getLogCount ();
  }

  public oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntry[] getLogMinerColumnEntries () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getLogMinerColumnEntries ();
  }

  public String getName ()
  {
    return _delegate.getName ();
  }

  /**
   * Returns the delegate's modification bytes without copying; together with applyDiffs and
   * useSimpleDiff this forms a byte-array exchange whose format is defined by the delegate alone.
   */
  public byte[] getObjectMods ()
  {
    return _delegate.getObjectMods ();
  }

  public int getOptionCount () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getOptionCount ();
  }

  public long getRedoLogBeginTime () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getRedoLogBeginTime ();
  }

  public oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry getRedoLogCriteria () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getRedoLogCriteria ();
  }

  public long getRedoLogEndSCN () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getRedoLogEndSCN ();
  }

  public long getRedoLogEndTime () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getRedoLogEndTime ();
  }

  public oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntry[] getRedoLogFileEntries () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getRedoLogFileEntries ();
  }

  public long getRedoLogStartSCN () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getRedoLogStartSCN ();
  }

  public String getRemoveWarning ()
  {
    return _delegate.getRemoveWarning ();
  }

  public oracle.sysman.vdb.VdbCORBASession getRepositoryCORBASession () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getRepositoryCORBASession ();
  }

  public int getResultCount () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getResultCount ();
  }

  public oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry getResultsCriteria () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getResultsCriteria ();
  }

  public String getSQLDescribe () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getSQLDescribe ();
  }

  public String getSQLSelect () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getSQLSelect ();
  }

  public String getSQLText () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getSQLText ();
  }

  public String getSchema () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getSchema ();
  }

  public oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry getSearchCriteria () throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
  {
    return _delegate.getSearchCriteria ();
  }

  public int getSearchObjectId () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getSearchObjectId ();
  }

  public long getSearchResultTime () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getSearchResultTime ();
  }

  public String getTextConstraint () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getTextConstraint ();
  }

  public int getType () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getType ();
  }

  public boolean getUseSCNRange () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getUseSCNRange ();
  }

  public boolean hasAdditionalDbappsPrivs ()
  {
    return _delegate.hasAdditionalDbappsPrivs ();
  }

  /**
   * init and initialize are separate entry points with different exception types, one from the vbo
   * package and one from the adminObj server package; each forwards to its own delegate method,
   * and neither calls the other here.
   */
  public void init (int initWhat) throws oracle.sysman.vbo.VboInitFailureException
  {
    _delegate.init (initWhat);
  }

  public void initialize (int nInitWhat) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _delegate.initialize (nInitWhat);
  }

  public boolean isBatchUpdateMode ()
  {
    return _delegate.isBatchUpdateMode ();
  }

  public boolean isCreating ()
  {
    return _delegate.isCreating ();
  }

  public boolean isModified ()
  {
    return _delegate.isModified ();
  }

  public boolean isOptionSupported (short optionID) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.isOptionSupported (optionID);
  }

  public boolean isTxNameColumnInRepository () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.isTxNameColumnInRepository ();
  }

  public boolean isUpdateInProgress () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.isUpdateInProgress ();
  }

  public boolean isUseCommittedTransactions () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.isUseCommittedTransactions ();
  }

  public boolean isUseFormattedSQLFlag () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.isUseFormattedSQLFlag ();
  }

  public boolean isUseNoResetOnSelectFlag () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.isUseNoResetOnSelectFlag ();
  }

  public boolean isUseNoSQLDelimiterFlag () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.isUseNoSQLDelimiterFlag ();
  }

  public boolean isUseSameRedoLogFiles () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.isUseSameRedoLogFiles ();
  }

  public boolean isUseSameStartStopTimes () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.isUseSameStartStopTimes ();
  }

  public boolean isUseSkipCorruptionFlag () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.isUseSkipCorruptionFlag ();
  }

  public boolean isUseSkipInternalFlag () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.isUseSkipInternalFlag ();
  }

  public boolean isUseSkipRollbackFlag () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.isUseSkipRollbackFlag ();
  }

  public boolean isUseTrackDDLFlag () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.isUseTrackDDLFlag ();
  }

  public boolean isVersion9i () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.isVersion9i ();
  }

  /**
   * As with init and initialize, reinit and reinitialize are forwarded independently, so a
   * caller's choice decides only which exception type it must handle.
   */
  public void reinit () throws oracle.sysman.vbo.VboInitFailureException
  {
    _delegate.reinit ();
  }

  public void reinitialize () throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _delegate.reinitialize ();
  }

  /**
   * remove and removeFromDataSource also forward separately, declaring different data-source
   * update exceptions.
   */
  public void remove ()
    throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
    _delegate.remove ();
  }

  public void removeFromDataSource ()
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    _delegate.removeFromDataSource ();
  }

  /**
   * revert declares no exceptions, whereas doRevert above declares four; both simply forward, so
   * any difference in behavior lies in the delegate.
   */
  public void revert ()
  {
    _delegate.revert ();
  }

  /**
   * The comparison is made wholly by the delegate; the tie does not compare itself or its delegate
   * reference to obj.
   */
  public boolean sameBaseObject (oracle.sysman.vbo.VboObject obj)
  {
    return _delegate.sameBaseObject (obj);
  }

  public boolean sameDataSourceObject (oracle.sysman.emSDK.adminObj.server.ServerObject obj)
  {
    return _delegate.sameDataSourceObject (obj);
  }

  /**
   * Like every setter here, the new value goes straight to the delegate; the tie keeps no copy, so
   * a following getter returns whatever the delegate then holds rather than a cached value.
   */
  public void setDictName (String dictName) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setDictName (dictName);
  }

  public void setDictType (int dictType) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setDictType (dictType);
  }

  public void setFilterType (int filterType) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setFilterType (filterType);
  }

  /**
   * setFindEndSCN and setFindStartSCN have no getters of the same names in this class, and
   * setUseSCNRange is forwarded separately, so the tie links no SCN values to that flag.
   */
  public void setFindEndSCN (long endSCN) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setFindEndSCN (endSCN);
  }

  public void setFindStartSCN (long startSCN) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setFindStartSCN (startSCN);
  }

  public void setFindStartTime (long startTime) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setFindStartTime (startTime);
  }

  public void setFindStopTime (long stopTime) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setFindStopTime (stopTime);
  }

  public void setGraphicConstraint (byte[] geometry) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
  {
    _delegate.setGraphicConstraint (geometry);
  }

  public void setName (String name)
  {
    _delegate.setName (name);
  }

  /**
   * The names array reference goes to the delegate as is, so later changes the caller makes to
   * that array are visible to the delegate if it keeps the reference.
   */
  public void setObjectList (String[] names)
  {
    _delegate.setObjectList (names);
  }

  public void setRepositoryCORBASession (oracle.sysman.vdb.VdbCORBASession oCORBASession) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    _delegate.setRepositoryCORBASession (oCORBASession);
  }

  public void setSQLDescribe (String describe) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setSQLDescribe (describe);
  }

  public void setSQLSelect (String selectList) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setSQLSelect (selectList);
  }

  public void setSearchObjectId (int nbr) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setSearchObjectId (nbr);
  }

  public void setSearchResultTime (long searchResultTime) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setSearchResultTime (searchResultTime);
  }

  /**
   * Server and session are forwarded together in one call; unlike setRepositoryCORBASession, this
   * method declares no checked exceptions.
   */
  public void setSession (oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession aCORBASession)
  {
    _delegate.setSession (server, aCORBASession);
  }

  public void setTextConstraint (String textConstraint) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setTextConstraint (textConstraint);
  }

  public void setType (int type) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setType (type);
  }

  public void setUseCommittedTransactions (boolean bVal) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setUseCommittedTransactions (bVal);
  }

  public void setUseFormattedSQLFlag (boolean bVal) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setUseFormattedSQLFlag (bVal);
  }

  public void setUseNoResetOnSelectFlag (boolean bVal) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setUseNoResetOnSelectFlag (bVal);
  }

  public void setUseNoSQLDelimiterFlag (boolean bVal) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setUseNoSQLDelimiterFlag (bVal);
  }

  public void setUseSCNRange (boolean useSCNRange) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setUseSCNRange (useSCNRange);
  }

  public void setUseSameRedoLogFiles (boolean useSame) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setUseSameRedoLogFiles (useSame);
  }

  public void setUseSameStartStopTimes (boolean useSame) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setUseSameStartStopTimes (useSame);
  }

  public void setUseSkipCorruptionFlag (boolean bVal) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setUseSkipCorruptionFlag (bVal);
  }

  public void setUseSkipInternalFlag (boolean bVal) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setUseSkipInternalFlag (bVal);
  }

  public void setUseSkipRollbackFlag (boolean bVal) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setUseSkipRollbackFlag (bVal);
  }

  public void setUseTrackDDLFlag (boolean bVal) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setUseTrackDDLFlag (bVal);
  }

  /**
   * requestOkay is forwarded unchanged; validation, update and initialization errors arise only in
   * the delegate and pass through with their declared types.
   */
  public void updateDataSource (boolean requestOkay) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.updateDataSource (requestOkay);
  }

  /**
   * Sets a delegate option only; the forwarding done by applyDiffs and getObjectMods in this class
   * is the same whatever value is passed.
   */
  public void useSimpleDiff (boolean bUse)
  {
    _delegate.useSimpleDiff (bUse);
  }

  /**
   * Returns an int rather than a boolean; the meaning of each value is defined by the delegate,
   * and the tie passes it through untouched.
   */
  public int userHasSYSDBAPrivilege ()
  {
    return _delegate.userHasSYSDBAPrivilege ();
  }

} // class _tie_SearchObject
