/*
 * Implements the catalog-object operations of _VborCatalogObjectImplBase by forwarding each call
 * to a VborCatalogObjectOperations delegate supplied at construction. Each public method is a
 * single call to the delegate method of the same name with the same arguments, and any result is
 * returned unchanged. The delegate reference is the only state this class adds. Nothing here adds
 * argument checks, locking, copying, logging or exception handling, so results, thread safety and
 * failures all come from the delegate. Nothing here enforces an order of calls either; any such
 * rule, such as what must happen before the methods declaring VboInsufficientInitException
 * succeed, is decided by the delegate.
 */
package oracle.sysman.vbo.vbor;

/**
 * The class holds nothing but the delegate reference. A delegate operation can only be reached
 * through this object once a method here forwards it, and that method must repeat its parameters
 * and declare the checked exceptions the delegate call can throw.
 */
public class _tie_VborCatalogObject extends _VborCatalogObjectImplBase
{
  /**
   * This is the target of every forwarding call. Only the constructors assign it, and nothing
   * reassigns it afterwards, although it is not declared final. A null delegate is accepted
   * without complaint, and every forwarding method then throws NullPointerException on first use.
   */
  private VborCatalogObjectOperations _delegate;


  /**
   * The superclass no-argument constructor runs implicitly before this assignment. The delegate is
   * stored exactly as given, with no null check.
   */
  public _tie_VborCatalogObject(VborCatalogObjectOperations delegate)
  {
    _delegate = delegate; 
  }

  /**
   * Java requires the super(className) call to run before the delegate is stored. What the
   * superclass does with the name is up to the superclass; this class does not keep it.
   */
  public _tie_VborCatalogObject(VborCatalogObjectOperations delegate, String className)
  {
    super(className);
    _delegate = delegate;
  }

  /**
   * Returns the stored delegate so callers can work with the implementation object directly,
   * bypassing this wrapper. A method and a field can both be named _delegate because Java keeps
   * method and field names in separate namespaces.
   */
  public oracle.sysman.vbo.vbor.VborCatalogObjectOperations _delegate()
  {
    return _delegate;
  }
  /**
   * addChannel and the following addChannelItem take the same VborChannelItem type and declare the
   * same exception, yet each forwards to its own delegate method. Keep them distinct, because any
   * difference between them is decided by the delegate.
   */
  public void addChannel ( oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem channelProps ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.addChannel( channelProps );
  }
  public void addChannelItem ( oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem channelProps ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.addChannelItem( channelProps );
  }
  /**
   * The three arrays are forwarded as received. No check here ensures they are non-null or of
   * equal length, so pairing their entries by position is entirely the delegate's concern.
   */
  public void addRenamedDatafiles ( java.lang.String[] oldPath, java.lang.String[] newPath, boolean[] canDelete )
  {
    _delegate.addRenamedDatafiles( oldPath, newPath, canDelete );
  }
  /**
   * Neither the input array nor the returned array is copied here, so the caller and the delegate
   * hold references to the same array objects.
   */
  public byte[] applyDiffs ( byte[] diffs ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.applyDiffs( diffs );
  }
  public java.lang.String checkValidChannelName ( java.lang.String newName )
  {
    return _delegate.checkValidChannelName( newName );
  }
  /**
   * No checked exception is declared, so a failure in the delegate can only reach the caller as an
   * unchecked exception, which passes through untouched.
   */
  public void cleanUp (  )
  {
    _delegate.cleanUp(  );
  }
  /**
   * This declares three checked exceptions from the emSDK adminObj server package rather than the
   * Vbo exceptions used by most methods here. Each reaches the caller unchanged because nothing
   * here catches or wraps it.
   */
  public void commit ( boolean validate ) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    _delegate.commit( validate );
  }
  /**
   * The int comes straight from the delegate. Its sign convention is not defined in this class, so
   * callers must rely on the delegate's contract.
   */
  public int compareDBVersionTo ( java.lang.String version ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.compareDBVersionTo( version );
  }
  public void deleteChannelItem ( oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem channelProps ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.deleteChannelItem( channelProps );
  }
  /**
   * The VboValidateException declared here is the delegate's own and propagates as thrown.
   */
  public void doValidate (  ) throws oracle.sysman.vbo.VboValidateException
  {
    _delegate.doValidate(  );
  }
  /**
   * The query text reaches the delegate verbatim. Unlike executeQueryWithBinds below, this path
   * carries no separate bind values alongside the text.
   */
  public java.lang.String[][] executeQuery ( java.lang.String query ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.executeQuery( query );
  }
  /**
   * The query and binds array are both forwarded unchanged. Matching the number of binds to the
   * placeholders in the query is left to the delegate.
   */
  public java.lang.String[][] executeQueryWithBinds ( java.lang.String query, java.lang.String[] binds ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.executeQueryWithBinds( query, binds );
  }
  /**
   * returnCode is a CORBA IntHolder used as an out parameter, and the caller's holder object is
   * the one passed on. If the delegate stores, say, 3 in returnCode.value, the caller reads 3
   * there after this returns, alongside the String result.
   */
  public java.lang.String generateReport ( int nChild, int formatType, java.lang.String date, org.omg.CORBA.IntHolder returnCode ) throws oracle.sysman.vbo.VboInitFailureException
  {
    return _delegate.generateReport( nChild, formatType, date, returnCode );
  }
  /**
   * This takes an options string while generateTclAndInputFilesRun below takes none. Each maps to
   * its own delegate method, and nothing here links one call to the other or records that either
   * ran.
   */
  public void generateTclAndInputFiles ( java.lang.String options ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.generateTclAndInputFiles( options );
  }
  public void generateTclAndInputFilesRun (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.generateTclAndInputFilesRun(  );
  }
  /**
   * Returns the delegate's VborChannelItem array as received, with no copy and no null
   * substitution.
   */
  public oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem[] getAllAlocatedChannels (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getAllAlocatedChannels(  );
  }
  /**
   * This and the next two name lookups declare no checked exceptions, unlike most getters here.
   * The difference comes only from the declared signatures; no check in this class produces it.
   */
  public java.lang.String[] getAllBackupsetConfigNames (  )
  {
    return _delegate.getAllBackupsetConfigNames(  );
  }
  public java.lang.String[] getAllConfigurationNames (  )
  {
    return _delegate.getAllConfigurationNames(  );
  }
  public java.lang.String[] getAllImagecopyConfigNames (  )
  {
    return _delegate.getAllImagecopyConfigNames(  );
  }
  /**
   * The many getters declaring VboInsufficientInitException forward without any check of their
   * own. Whether a call succeeds at a given moment depends entirely on the delegate's state.
   */
  public java.lang.String[] getAllTargetsOfTypeDatabase (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getAllTargetsOfTypeDatabase(  );
  }
  public java.lang.String[] getAvailableDatafiles (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getAvailableDatafiles(  );
  }
  public java.lang.String[] getAvailableTablespaces (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getAvailableTablespaces(  );
  }
  public java.lang.String getBackupConfigDescription (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getBackupConfigDescription(  );
  }
  public java.lang.String getBackupConfigName (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getBackupConfigName(  );
  }
  /**
   * Returns a VborCreateJobObjectPackage structure. getRMANConfigProperties and
   * getRenamedFilesList further down return types from the same package, each handed back as the
   * delegate produced it.
   */
  public oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties getBackupConfigProperties (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getBackupConfigProperties(  );
  }
  /**
   * This is the only method here that declares SessionNotFoundException. The session returned
   * comes from the delegate; this class builds none.
   */
  public oracle.sysman.vdb.VdbCORBASession getCORBASession (  ) throws oracle.sysman.vbo.SessionNotFoundException
  {
    return _delegate.getCORBASession(  );
  }
  public java.lang.String getCatalogOperationType (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getCatalogOperationType(  );
  }
  public int getCommitMode (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getCommitMode(  );
  }
  public java.lang.String getConfigType (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getConfigType(  );
  }
  public java.lang.String getConfiguratonSummary (  )
  {
    return _delegate.getConfiguratonSummary(  );
  }
  public java.lang.String getControlfileName (  )
  {
    return _delegate.getControlfileName(  );
  }
  public java.lang.String getDBName (  )
  {
    return _delegate.getDBName(  );
  }
  /**
   * The option is passed as a String here, whereas isOptionSupported further down takes a short.
   * The two are separate delegate calls with different argument types and must not be swapped.
   */
  public boolean getDBProductOption ( java.lang.String nOption ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.getDBProductOption( nOption );
  }
  public java.lang.String getDBUsername (  )
  {
    return _delegate.getDBUsername(  );
  }
  /**
   * Returns the delegate's version string unchanged. compareDBVersionTo above does any comparison
   * through the delegate, not here.
   */
  public java.lang.String getDBVersion (  ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.getDBVersion(  );
  }
  public java.lang.String[] getDatafilesNeedRecovery (  )
  {
    return _delegate.getDatafilesNeedRecovery(  );
  }
  public java.lang.String getDefinitionText (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getDefinitionText(  );
  }
  public java.lang.String getDescription (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getDescription(  );
  }
  public boolean getDirectExecuteMode (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getDirectExecuteMode(  );
  }
  public java.lang.String getImagecopyBaseLocation (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getImagecopyBaseLocation(  );
  }
  public java.lang.String[] getInputFileData (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getInputFileData(  );
  }
  public java.lang.String getJobDescription (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getJobDescription(  );
  }
  public java.lang.String getJobName (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getJobName(  );
  }
  /**
   * configType is forwarded as given, and a null or unknown value is handled, or not, by the
   * delegate.
   */
  public java.lang.String getLastUsedConfiguration ( java.lang.String configType )
  {
    return _delegate.getLastUsedConfiguration( configType );
  }
  /**
   * The four int getters for the AL and DF limits pass the delegate's values through without range
   * checks. Their paired setters and the isUse flags further down are likewise separate delegate
   * calls.
   */
  public int getMaxBackupsetSizeAL (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getMaxBackupsetSizeAL(  );
  }
  public int getMaxBackupsetSizeDF (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getMaxBackupsetSizeDF(  );
  }
  public int getMaxFilesPersetAL (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getMaxFilesPersetAL(  );
  }
  public int getMaxFilesPersetDF (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getMaxFilesPersetDF(  );
  }
  public java.lang.String getName (  )
  {
    return _delegate.getName(  );
  }
  public java.lang.String getNewControlfileLocation (  )
  {
    return _delegate.getNewControlfileLocation(  );
  }
  public java.lang.String getNewRCTriplet (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getNewRCTriplet(  );
  }
  public java.lang.String getNsrServer (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getNsrServer(  );
  }
  /**
   * Declares no exceptions and returns the delegate's byte array directly, the same pass-through
   * treatment applyDiffs and serializeObjectForJob receive.
   */
  public byte[] getObjectMods (  )
  {
    return _delegate.getObjectMods(  );
  }
  public java.lang.String getObjectSelectionType (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getObjectSelectionType(  );
  }
  public java.lang.String getOther (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getOther(  );
  }
  public boolean getOverrideCredentials (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getOverrideCredentials(  );
  }
  public java.lang.String getOwner (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getOwner(  );
  }
  public java.lang.String getParameters (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getParameters(  );
  }
  public java.lang.String getPermission (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getPermission(  );
  }
  public java.lang.String getPrefPassword (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getPrefPassword(  );
  }
  public java.lang.String getPrefUsername (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getPrefUsername(  );
  }
  public java.lang.String getProxyUsage (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getProxyUsage(  );
  }
  public java.lang.String getRCPassword (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getRCPassword(  );
  }
  public java.lang.String getRCService (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getRCService(  );
  }
  public java.lang.String getRCUsername (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getRCUsername(  );
  }
  public java.lang.String getRCValidationError (  )
  {
    return _delegate.getRCValidationError(  );
  }
  public oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties getRMANConfigProperties (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getRMANConfigProperties(  );
  }
  /**
   * The returned String array is the delegate's own reference. setRManCommand further down
   * likewise hands over the caller's array without copying it.
   */
  public java.lang.String[] getRManCommand (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getRManCommand(  );
  }
  public boolean getRemoteBackup (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getRemoteBackup(  );
  }
  public java.lang.String getRemoveWarning (  )
  {
    return _delegate.getRemoveWarning(  );
  }
  /**
   * The VborDatafileItem array comes straight from the delegate. Nothing here relates it to the
   * arrays given earlier to addRenamedDatafiles; any link between them lives in the delegate.
   */
  public oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem[] getRenamedFilesList (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getRenamedFilesList(  );
  }
  public java.lang.String getSQLText (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getSQLText(  );
  }
  public java.lang.String getSavedDatabaseState (  )
  {
    return _delegate.getSavedDatabaseState(  );
  }
  public java.lang.String getScheduleToken (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getScheduleToken(  );
  }
  public java.lang.String getScript (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getScript(  );
  }
  public java.lang.String[] getSelectedDatafiles (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getSelectedDatafiles(  );
  }
  public java.lang.String[] getSelectedTablespaces (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getSelectedTablespaces(  );
  }
  public java.lang.String getSummaryText (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getSummaryText(  );
  }
  public java.lang.String[] getTablespacesNeedRecovery (  )
  {
    return _delegate.getTablespacesNeedRecovery(  );
  }
  public java.lang.String getTargetService (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getTargetService(  );
  }
  public java.lang.String[] getTargetTypes (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getTargetTypes(  );
  }
  public java.lang.String[] getTargets (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getTargets(  );
  }
  /**
   * Declares no exception and returns the delegate's string as is; the debug flag set through
   * setTclModeDebug further down is held, if anywhere, by the delegate.
   */
  public java.lang.String getTclForDebugPuts (  )
  {
    return _delegate.getTclForDebugPuts(  );
  }
  public java.lang.String getpFileBackupLocation (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getpFileBackupLocation(  );
  }
  public java.lang.String getpFileSourceLocation (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getpFileSourceLocation(  );
  }
  public boolean hasAdditionalDbappsPrivs (  )
  {
    return _delegate.hasAdditionalDbappsPrivs(  );
  }
  public boolean hasConfigUsingRC (  )
  {
    return _delegate.hasConfigUsingRC(  );
  }
  /**
   * init and the following initialize take the same int mode but declare different failure
   * exceptions: VboInitFailureException here, the emSDK InitFailureException there. Each forwards
   * to its own delegate method, and this class records nothing about whether either has run.
   */
  public void init ( int mode ) throws oracle.sysman.vbo.VboInitFailureException
  {
    _delegate.init( mode );
  }
  /**
   * Takes the same byte[] type that serializeObjectForJob returns. Whether bytes from one are
   * valid input to the other is decided by the delegate, and a null array is forwarded as null.
   */
  public void initObjectForJob ( byte[] serializedData )
  {
    _delegate.initObjectForJob( serializedData );
  }
  public void initialize ( int mode ) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _delegate.initialize( mode );
  }
  public boolean isApplianceDatabase (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.isApplianceDatabase(  );
  }
  public boolean isBatchUpdateMode (  )
  {
    return _delegate.isBatchUpdateMode(  );
  }
  public boolean isCreating (  )
  {
    return _delegate.isCreating(  );
  }
  public boolean isDatabaseArchivelog (  )
  {
    return _delegate.isDatabaseArchivelog(  );
  }
  public boolean isDatabaseClosed (  )
  {
    return _delegate.isDatabaseClosed(  );
  }
  public boolean isDatabaseMounted (  )
  {
    return _delegate.isDatabaseMounted(  );
  }
  public boolean isDatabaseNoMount (  )
  {
    return _delegate.isDatabaseNoMount(  );
  }
  public boolean isDatabaseOpen (  )
  {
    return _delegate.isDatabaseOpen(  );
  }
  public boolean isDescriptionFieldChanged (  )
  {
    return _delegate.isDescriptionFieldChanged(  );
  }
  public boolean isEnterpriseEdition (  )
  {
    return _delegate.isEnterpriseEdition(  );
  }
  public boolean isIncrementalOptionSupported (  )
  {
    return _delegate.isIncrementalOptionSupported(  );
  }
  public boolean isModified (  )
  {
    return _delegate.isModified(  );
  }
  /**
   * nOption is a short, so a caller holding an int must narrow it first. Values outside the range
   * -32768 to 32767 wrap: for example, (short) 40000 becomes -25536 before it ever reaches this
   * method.
   */
  public boolean isOptionSupported ( short nOption ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.isOptionSupported( nOption );
  }
  public boolean isOverrideRManDef (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.isOverrideRManDef(  );
  }
  public boolean isParallelOptionSupported (  )
  {
    return _delegate.isParallelOptionSupported(  );
  }
  public boolean isRecoverAllFiles (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.isRecoverAllFiles(  );
  }
  public boolean isSavedDatabaseModeArchivelog (  )
  {
    return _delegate.isSavedDatabaseModeArchivelog(  );
  }
  /**
   * Both strings are forwarded as given. setShowIntroPage further down takes the same pair plus a
   * boolean, and any pairing between the two is kept by the delegate.
   */
  public boolean isShowIntroPage ( java.lang.String roleName, java.lang.String objType ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.isShowIntroPage( roleName, objType );
  }
  public boolean isTclModeDebug (  )
  {
    return _delegate.isTclModeDebug(  );
  }
  public boolean isUseBackupsetSizeAL (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.isUseBackupsetSizeAL(  );
  }
  public boolean isUseBackupsetSizeDF (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.isUseBackupsetSizeDF(  );
  }
  public boolean isUseBaseLocation (  )
  {
    return _delegate.isUseBaseLocation(  );
  }
  public boolean isUseColdBackup (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.isUseColdBackup(  );
  }
  public boolean isUseFilesPersetAL (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.isUseFilesPersetAL(  );
  }
  public boolean isUseFilesPersetDF (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.isUseFilesPersetDF(  );
  }
  public boolean isUseImagecopy (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.isUseImagecopy(  );
  }
  public boolean isUseNewRC (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.isUseNewRC(  );
  }
  public boolean isUseRC (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.isUseRC(  );
  }
  public boolean isUseRCInBackupConfiguration (  )
  {
    return _delegate.isUseRCInBackupConfiguration(  );
  }
  /**
   * reinit and reinitialize mirror init and initialize: same shape, different declared exceptions,
   * and separate delegate methods.
   */
  public void reinit (  ) throws oracle.sysman.vbo.VboInitFailureException
  {
    _delegate.reinit(  );
  }
  public void reinitialize (  ) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _delegate.reinitialize(  );
  }
  /**
   * remove declares the emSDK DataSourceUpdateException, while removeFromDataSource below declares
   * VboDataSourceUpdateException. They are distinct delegate calls, so a caller must catch the
   * matching type for whichever one it uses.
   */
  public void remove (  ) throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
    _delegate.remove(  );
  }
  public void removeAllChannels (  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.removeAllChannels(  );
  }
  /**
   * The short index is passed on without a bounds check, so an index that is out of range or
   * negative after narrowing fails, if at all, inside the delegate. The setChannel methods further
   * down that take a short index behave the same way.
   */
  public void removeChannel ( short index ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.removeChannel( index );
  }
  public void removeFromDataSource (  ) throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    _delegate.removeFromDataSource(  );
  }
  public void revert (  )
  {
    _delegate.revert(  );
  }
  /**
   * sameBaseObject takes a VboObject while sameDataSourceObject below takes an emSDK ServerObject.
   * Each comparison is done by the delegate against the argument as given, including null.
   */
  public boolean sameBaseObject ( oracle.sysman.vbo.VboObject that )
  {
    return _delegate.sameBaseObject( that );
  }
  public boolean sameDataSourceObject ( oracle.sysman.emSDK.adminObj.server.ServerObject other )
  {
    return _delegate.sameDataSourceObject( other );
  }
  /**
   * The int level is forwarded with no range check; what each level means is defined by the
   * delegate.
   */
  public void saveSelectiveState ( int level )
  {
    _delegate.saveSelectiveState( level );
  }
  /**
   * The returned bytes are the delegate's array, not a copy, so changing them in place also
   * changes the array the delegate returned.
   */
  public byte[] serializeObjectForJob (  )
  {
    return _delegate.serializeObjectForJob(  );
  }
  public void setAllTargetsOfTypeDatabase ( java.lang.String[] newval ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setAllTargetsOfTypeDatabase( newval );
  }
  public void setApplianceDatabase ( boolean isApplDb ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setApplianceDatabase( isApplDb );
  }
  public void setAutoBackupDiskFormat ( java.lang.String format ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setAutoBackupDiskFormat( format );
  }
  public void setBackupConfigName ( java.lang.String name ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setBackupConfigName( name );
  }
  public void setCatalogOperationType ( java.lang.String type ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setCatalogOperationType( type );
  }
  /**
   * The channel setters taking a short index and a value forward both together. No validation here
   * ties the index to channels added earlier through addChannel or addChannelItem.
   */
  public void setChannelDestination ( short index, java.lang.String destination ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setChannelDestination( index, destination );
  }
  public void setChannelFormat ( short index, java.lang.String format ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setChannelFormat( index, format );
  }
  /**
   * newVal is the caller's VborChannelItem object itself, passed by reference. Changes the caller
   * makes to it afterwards may be visible to the delegate if it keeps the object.
   */
  public void setChannelLimits ( short index, oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem newVal ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setChannelLimits( index, newVal );
  }
  public void setChannelName ( short index, java.lang.String channelName ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setChannelName( index, channelName );
  }
  public void setChannelParameter ( short index, java.lang.String parameters ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setChannelParameter( index, parameters );
  }
  public void setChannelType ( short index, boolean type ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setChannelType( index, type );
  }
  public void setCommitMode ( int nMode ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setCommitMode( nMode );
  }
  public void setConfigType ( java.lang.String type ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setConfigType( type );
  }
  public void setDescription ( java.lang.String newVal ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setDescription( newVal );
  }
  /**
   * Declares no exception, while setDescription just above declares VboInsufficientInitException.
   * The two are independent delegate calls; this class does not couple them.
   */
  public void setDescriptionFieldChanged ( boolean descrChanged )
  {
    _delegate.setDescriptionFieldChanged( descrChanged );
  }
  /**
   * The setter declares no exception, although getDirectExecuteMode declares
   * VboInsufficientInitException. That asymmetry comes from the signatures, not from any state
   * kept here.
   */
  public void setDirectExecuteMode ( boolean mode )
  {
    _delegate.setDirectExecuteMode( mode );
  }
  public void setImagecopyBaseLocation ( java.lang.String location )
  {
    _delegate.setImagecopyBaseLocation( location );
  }
  public void setInputFileData ( java.lang.String[] listOfOptions ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setInputFileData( listOfOptions );
  }
  public void setJobDescription ( java.lang.String jobDescription ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setJobDescription( jobDescription );
  }
  public void setJobName ( java.lang.String name ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setJobName( name );
  }
  public void setMaxBackupsetSizeAL ( int newVal ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setMaxBackupsetSizeAL( newVal );
  }
  public void setMaxBackupsetSizeDF ( int newVal ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setMaxBackupsetSizeDF( newVal );
  }
  public void setMaxFilesPersetAL ( int newVal ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setMaxFilesPersetAL( newVal );
  }
  public void setMaxFilesPersetDF ( int newVal ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setMaxFilesPersetDF( newVal );
  }
  public void setName ( java.lang.String fullName )
  {
    _delegate.setName( fullName );
  }
  public void setNewControlfileLocation ( java.lang.String location )
  {
    _delegate.setNewControlfileLocation( location );
  }
  public void setNewRCTriplet ( java.lang.String RCTriplet ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setNewRCTriplet( RCTriplet );
  }
  public void setNsrServer ( java.lang.String nsrServer ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setNsrServer( nsrServer );
  }
  /**
   * The objects array is handed over without a copy. Because it declares no exception, any
   * rejection by the delegate can only arrive as an unchecked exception.
   */
  public void setObjectList ( java.lang.String[] objects )
  {
    _delegate.setObjectList( objects );
  }
  public void setObjectSelectionType ( java.lang.String type ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setObjectSelectionType( type );
  }
  public void setOther ( java.lang.String other ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setOther( other );
  }
  public void setOverrideCredentials ( boolean newVal ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setOverrideCredentials( newVal );
  }
  public void setOverrideRManDef ( boolean bOverride ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setOverrideRManDef( bOverride );
  }
  public void setOwner ( java.lang.String owner ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setOwner( owner );
  }
  public void setParameters ( java.lang.String parameters ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setParameters( parameters );
  }
  public void setPermission ( java.lang.String permission ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setPermission( permission );
  }
  /**
   * The credential and address setters in this stretch forward their strings unchanged. None of
   * them stores, trims or checks the value here.
   */
  public void setPrefCredTNSAddress ( java.lang.String prefCredTNSAddress ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setPrefCredTNSAddress( prefCredTNSAddress );
  }
  public void setPrefPassword ( java.lang.String prefPassword ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setPrefPassword( prefPassword );
  }
  public void setPrefUsername ( java.lang.String prefUserName ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setPrefUsername( prefUserName );
  }
  public void setProxyUsage ( java.lang.String proxyUsage ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setProxyUsage( proxyUsage );
  }
  public void setRCPassword ( java.lang.String password ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setRCPassword( password );
  }
  public void setRCService ( java.lang.String RCService ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setRCService( RCService );
  }
  public void setRCTNSAddress ( java.lang.String RCTNSAddress ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setRCTNSAddress( RCTNSAddress );
  }
  public void setRCUsername ( java.lang.String userName ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setRCUsername( userName );
  }
  public void setRManCommand ( java.lang.String[] cmd ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setRManCommand( cmd );
  }
  public void setRecoverAllFiles ( boolean newVal ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setRecoverAllFiles( newVal );
  }
  public void setRemoteBackup ( boolean newVal ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setRemoteBackup( newVal );
  }
  public void setSavedDatabaseModeArchivelog ( boolean src )
  {
    _delegate.setSavedDatabaseModeArchivelog( src );
  }
  public void setSavedDatabaseState ( java.lang.String state )
  {
    _delegate.setSavedDatabaseState( state );
  }
  public void setScheduleToken ( java.lang.String token ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setScheduleToken( token );
  }
  public void setScript ( java.lang.String script ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setScript( script );
  }
  public void setSelectedDatafiles ( java.lang.String[] newval ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setSelectedDatafiles( newval );
  }
  public void setSelectedDatafilesForRename (  )
  {
    _delegate.setSelectedDatafilesForRename(  );
  }
  public void setSelectedTablespaces ( java.lang.String[] newval ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setSelectedTablespaces( newval );
  }
  /**
   * Both the server and the session are forwarded together in one call. getCORBASession above is
   * the only way back to a session through this class, and what it returns is up to the delegate.
   */
  public void setSession ( oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession session )
  {
    _delegate.setSession( server, session );
  }
  public void setShowIntroPage ( java.lang.String roleName, java.lang.String objType, boolean newVal ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setShowIntroPage( roleName, objType, newVal );
  }
  public void setTargetNodeName ( java.lang.String node )
  {
    _delegate.setTargetNodeName( node );
  }
  public void setTargetTypes ( java.lang.String[] newval ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setTargetTypes( newval );
  }
  public void setTargets ( java.lang.String[] newval ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setTargets( newval );
  }
  public void setTclModeDebug ( boolean mode )
  {
    _delegate.setTclModeDebug( mode );
  }
  /**
   * The boolean isUse setters forward their flags only. The numeric limits set by the setMax
   * methods above are separate delegate state and are not changed here.
   */
  public void setUseBackupsetSizeAL ( boolean newVal ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setUseBackupsetSizeAL( newVal );
  }
  public void setUseBackupsetSizeDF ( boolean newVal ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setUseBackupsetSizeDF( newVal );
  }
  public void setUseBaseLocation ( boolean newVal )
  {
    _delegate.setUseBaseLocation( newVal );
  }
  public void setUseColdBackup ( boolean newVal ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setUseColdBackup( newVal );
  }
  public void setUseFilesPersetAL ( boolean newVal ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setUseFilesPersetAL( newVal );
  }
  public void setUseFilesPersetDF ( boolean newVal ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setUseFilesPersetDF( newVal );
  }
  public void setUseImagecopy ( boolean newVal ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setUseImagecopy( newVal );
  }
  /**
   * setUseNewRC and setUseRC below are independent delegate calls. This class does not make them
   * exclusive or order them.
   */
  public void setUseNewRC ( boolean useNewRC ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setUseNewRC( useNewRC );
  }
  public void setUseRC ( boolean useRC ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setUseRC( useRC );
  }
  public void setpFileBackupLocation ( java.lang.String location ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setpFileBackupLocation( location );
  }
  public void setpFileSourceLocation ( java.lang.String location ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setpFileSourceLocation( location );
  }
  /**
   * Declares three Vbo checked exceptions, unlike commit, which declares emSDK ones. Callers must
   * catch the types matching the method they call, since nothing here translates one family into
   * the other.
   */
  public void updateDataSource ( boolean isNew ) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.updateDataSource( isNew );
  }
  /**
   * The flag is forwarded with no state recorded here. Its effect on applyDiffs or getObjectMods,
   * if any, lies in the delegate.
   */
  public void useSimpleDiff ( boolean useDiff )
  {
    _delegate.useSimpleDiff( useDiff );
  }
  /**
   * Returns an int rather than a boolean. Each value is passed through exactly as computed by the
   * delegate, whose contract defines what it means.
   */
  public int userHasSYSDBAPrivilege (  )
  {
    return _delegate.userHasSYSDBAPrivilege(  );
  }
  /**
   * validateConfiguration returns a String, while validateConfigurations and
   * validateRecoveryCatalog below return ints. All three declare no checked exceptions, and each
   * result is the delegate's value unchanged.
   */
  public java.lang.String validateConfiguration (  )
  {
    return _delegate.validateConfiguration(  );
  }
  public int validateConfigurations (  )
  {
    return _delegate.validateConfigurations(  );
  }
  /**
   * Like every method above, this adds no behaviour beyond the call, so a change to validation
   * results belongs in the delegate, not here.
   */
  public int validateRecoveryCatalog (  )
  {
    return _delegate.validateRecoveryCatalog(  );
  }
}
