/*
 * Exposes a job-creation object through the base class _VborCreateJobObjectImplBase by holding one
 * VborCreateJobObjectOperations instance and forwarding each operation to it. Control passes
 * straight through: every operation method calls the delegate method of the same name with its
 * arguments in their original order and returns whatever the delegate returns. Return values,
 * arrays, holders and thrown exceptions therefore reach the caller unchanged, because nothing here
 * catches, wraps or converts them. The only state is the delegate reference set by a constructor,
 * and no locking is added. Call order, validation, readiness and concurrency rules are all those
 * of the delegate.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties;
import oracle.sysman.vdb.VdbCORBASession;

/**
 * The base class supplies whatever it provides, and the behaviour of every operation comes from
 * the delegate. To plug in a different implementation, pass another delegate to a constructor
 * rather than editing this class.
 */
public class _tie_VborCreateJobObject extends	_VborCreateJobObjectImplBase
{
    /**
     * This is the object's only state. It is private and assigned only in the two constructors, so
     * it stays fixed for the object's lifetime. A null value is never rejected, so with null each
     * forwarded call would throw NullPointerException at its first use.
     */
    private VborCreateJobObjectOperations _delegate;
  
    /**
     * This constructor relies on the base class's no-argument constructor and stores the delegate
     * as given, without a null check.
     */
    public _tie_VborCreateJobObject(VborCreateJobObjectOperations delegate)
    {
        _delegate = delegate;
    }
  
    /**
     * The string is given only to the base class constructor; this class keeps no copy of it and
     * never reads it again.
     */
    public _tie_VborCreateJobObject(VborCreateJobObjectOperations delegate, String poa)
    {
        // Java requires the super call to come first, so the base is fully built before the
        // delegate reference is assigned.
        super(poa);
        _delegate = delegate;
    }
  
    /**
     * This returns the held delegate itself, not a copy. Callers can use it to reach the
     * implementation directly, bypassing this wrapper; nothing here limits or tracks such use.
     */
    public VborCreateJobObjectOperations _delegate()
    {
        return _delegate;
    }
  

    /**
     * This is forwarded separately from addChannelItem below. Each name reaches its own delegate
     * method, so any difference between the two lives entirely in the delegate.
     */
    public void addChannel(VborChannelItem param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Forwarding gives this method no check of its own; if the delegate throws
        // VboInsufficientInitException, it passes straight out to the caller.
        _delegate.addChannel( param0);
    }
  

    public void addChannelItem(VborChannelItem param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.addChannelItem( param0);
    }
  

    /**
     * The three arrays are passed on as they are, with no length comparison or copying here.
     * Keeping their elements aligned by position is therefore up to the caller and the delegate.
     */
    public void addRenamedDatafiles(String[] param0, String[] param1, boolean[] param2)
    {
        _delegate.addRenamedDatafiles( param0, param1, param2);
    }
  

    /**
     * Both the byte array given in and the one returned go through untouched. The caller receives
     * exactly the array reference the delegate produced.
     */
    public byte[] applyDiffs(byte[] param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.applyDiffs( param0);
    }
  

    /**
     * The result string comes straight from the delegate. This method declares no checked
     * exception, so a failure in the delegate could only surface as an unchecked one.
     */
    public java.lang.String checkValidChannelName(String param0)
    {
        return _delegate.checkValidChannelName( param0);
    }
  

    /**
     * No checked exception is declared, and no try block is present, so any runtime exception from
     * the delegate propagates to the caller.
     */
    public void cleanUp()
    {
        _delegate.cleanUp();
    }
  

    /**
     * This declares the exception types from the emSDK adminObj server package, while
     * updateDataSource below declares the vbo ones. For this to compile, the checked exceptions of
     * each delegate method must fit within its wrapper's throws clause, so the two paths report
     * failures through different types.
     */
    public void commit(boolean param0)
	throws ValidateException, DataSourceUpdateException, 
		InsufficientInitException
    {
        _delegate.commit( param0);
    }
  

    /**
     * The int result is returned unaltered; for example, a delegate result of -1 reaches the
     * caller as -1. What each value means is defined by the delegate.
     */
    public int compareDBVersionTo(String param0)
	throws oracle.sysman.vdb.VdbSQLException, 
		oracle.sysman.vdb.VdbLostConnectionException
    {
        return _delegate.compareDBVersionTo( param0);
    }
  

    public void deleteChannelItem(VborChannelItem param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.deleteChannelItem( param0);
    }
  

    public void doValidate()
	throws VboValidateException
    {
        _delegate.doValidate();
    }
  

    /**
     * The result grid is the delegate's own String[][]. Its row and column layout, and its
     * behaviour on an empty result, are defined there.
     */
    public String[][] executeQuery(String param0)
	throws oracle.sysman.vdb.VdbSQLException, 
		oracle.sysman.vdb.VdbLostConnectionException
    {
        return _delegate.executeQuery( param0);
    }
  

    /**
     * Bind values travel in a separate array beside the text. This wrapper does not check their
     * count against the text.
     */
    public String[][] executeQueryWithBinds(String param0, String[] param1)
	throws oracle.sysman.vdb.VdbSQLException, 
		oracle.sysman.vdb.VdbLostConnectionException
    {
        return _delegate.executeQueryWithBinds( param0, param1);
    }
  

    /**
     * The IntHolder is an out-parameter, and the same holder object is passed on. Whatever the
     * delegate stores in its value field is therefore visible to the caller after return,
     * alongside the returned string.
     */
    public java.lang.String generateReport(int param0, int param1, String param2, org.omg.CORBA.IntHolder param3)
	throws VboInitFailureException
    {
        return _delegate.generateReport( param0, param1, param2, param3);
    }
  

    /**
     * This variant takes a string argument, while generateTclAndInputFilesRun below takes none.
     * Each reaches a distinct delegate method, and nothing here calls one from the other.
     */
    public void generateTclAndInputFiles(String param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.generateTclAndInputFiles( param0);
    }
  

    public void generateTclAndInputFilesRun()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.generateTclAndInputFilesRun();
    }
  

    /**
     * The returned array is not copied here. If the delegate keeps that same array, changes the
     * caller makes to it may be seen by the delegate.
     */
    public VborChannelItem[] getAllAlocatedChannels()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getAllAlocatedChannels();
    }
  

    /**
     * The three name-list getters here declare no checked exception, unlike
     * getAllTargetsOfTypeDatabase. Each returns the delegate's array as is, which may be empty or
     * null as the delegate decides.
     */
    public String[] getAllBackupsetConfigNames()
    {
        return _delegate.getAllBackupsetConfigNames();
    }
  

    public String[] getAllConfigurationNames()
    {
        return _delegate.getAllConfigurationNames();
    }
  

    public String[] getAllImagecopyConfigNames()
    {
        return _delegate.getAllImagecopyConfigNames();
    }
  

    /**
     * Like many getters in this class, this one declares VboInsufficientInitException. The wrapper
     * adds no readiness check of its own, so whether the object is ready enough is decided by the
     * delegate.
     */
    public String[] getAllTargetsOfTypeDatabase()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getAllTargetsOfTypeDatabase();
    }
  

    public String[] getAvailableDatafiles()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getAvailableDatafiles();
    }
  

    public String[] getAvailableTablespaces()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getAvailableTablespaces();
    }
  

    public String getBackupConfigDescription()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getBackupConfigDescription();
    }
  

    public String getBackupConfigName()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getBackupConfigName();
    }
  

    /**
     * The properties object returned is the delegate's own instance, passed back without copying.
     */
    public VborBackupConfigProperties getBackupConfigProperties()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getBackupConfigProperties();
    }
  

    /**
     * This declares SessionNotFoundException, while setSession further down declares no exception.
     * Whether a session is found depends on the delegate's state, not on anything held here.
     */
    public VdbCORBASession getCORBASession()
	throws SessionNotFoundException
    {
        return _delegate.getCORBASession();
    }
  

    /**
     * The int mode is passed through in both directions with no range check; setCommitMode
     * forwards any int the caller supplies.
     */
    public int getCommitMode()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getCommitMode();
    }
  

    public String getConfigType()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getConfigType();
    }
  

    /**
     * No exception is declared, so the summary text is simply whatever string the delegate builds.
     */
    public String getConfiguratonSummary()
    {
        return _delegate.getConfiguratonSummary();
    }
  

    public String getControlfileName()
    {
        return _delegate.getControlfileName();
    }
  

    public String getDBName()
    {
        return _delegate.getDBName();
    }
  

    /**
     * The option name is passed on as given, and the boolean answer comes straight from the
     * delegate, which may also throw either of the two vdb exceptions declared here.
     */
    public boolean getDBProductOption(String param0)
	throws oracle.sysman.vdb.VdbSQLException, 
		oracle.sysman.vdb.VdbLostConnectionException
    {
        return _delegate.getDBProductOption( param0);
    }
  

    public String getDBUsername()
    {
        return _delegate.getDBUsername();
    }
  

    /**
     * Unlike getDBName and getDBUsername above, this declares the vdb SQL and lost-connection
     * exceptions. A call here may therefore fail with those types when the delegate does.
     */
    public String getDBVersion()
	throws oracle.sysman.vdb.VdbSQLException, 
		oracle.sysman.vdb.VdbLostConnectionException
    {
        return _delegate.getDBVersion();
    }
  

    /**
     * This returns an array and declares no checked exception; the same holds for
     * getTablespacesNeedRecovery further down.
     */
    public String[] getDatafilesNeedRecovery()
    {
        return _delegate.getDatafilesNeedRecovery();
    }
  

    public String getDefinitionText()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getDefinitionText();
    }
  

    public String getDescription()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getDescription();
    }
  

    public boolean getDirectExecuteMode()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getDirectExecuteMode();
    }
  

    public String getImagecopyBaseLocation()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getImagecopyBaseLocation();
    }
  

    /**
     * The input file lines are returned as one String[] from the delegate. setInputFileData
     * accepts the same shape and forwards it unchanged.
     */
    public String[] getInputFileData()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getInputFileData();
    }
  

    public String getJobDescription()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getJobDescription();
    }
  

    public String getJobName()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getJobName();
    }
  

    /**
     * The argument is passed through and the delegate's string is returned. Nothing here checks
     * for a null or empty argument.
     */
    public String getLastUsedConfiguration(String param0)
    {
        return _delegate.getLastUsedConfiguration( param0);
    }
  

    /**
     * The four limit getters for AL and DF each return the delegate's int unchanged. Their boolean
     * partners, isUseBackupsetSizeAL and the others, are separate delegate calls.
     */
    public int getMaxBackupsetSizeAL()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getMaxBackupsetSizeAL();
    }
  

    public int getMaxBackupsetSizeDF()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getMaxBackupsetSizeDF();
    }
  

    public int getMaxFilesPersetAL()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getMaxFilesPersetAL();
    }
  

    public int getMaxFilesPersetDF()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getMaxFilesPersetDF();
    }
  

    /**
     * getName and setName declare no checked exception, unlike getJobName and setJobName, which
     * declare VboInsufficientInitException.
     */
    public String getName()
    {
        return _delegate.getName();
    }
  

    public String getNewControlfileLocation()
    {
        return _delegate.getNewControlfileLocation();
    }
  

    public String getNewRCTriplet()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getNewRCTriplet();
    }
  

    public String getNsrServer()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getNsrServer();
    }
  

    /**
     * The byte array comes from the delegate without being copied or inspected here.
     */
    public byte[] getObjectMods()
    {
        return _delegate.getObjectMods();
    }
  

    public String getObjectSelectionType()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getObjectSelectionType();
    }
  

    public String getOther()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getOther();
    }
  

    public boolean getOverrideCredentials()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getOverrideCredentials();
    }
  

    public String getOwner()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getOwner();
    }
  

    public String getParameters()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getParameters();
    }
  

    public String getPermission()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getPermission();
    }
  

    /**
     * The credential string is returned exactly as the delegate supplies it. This wrapper neither
     * stores nor alters it; the same applies to getRCPassword.
     */
    public String getPrefPassword()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getPrefPassword();
    }
  

    public String getPrefUsername()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getPrefUsername();
    }
  

    public String getProxyUsage()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getProxyUsage();
    }
  

    public String getRCPassword()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getRCPassword();
    }
  

    public String getRCService()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getRCService();
    }
  

    public String getRCUsername()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getRCUsername();
    }
  

    public String getRCValidationError()
    {
        return _delegate.getRCValidationError();
    }
  

    /**
     * This returns the delegate's properties object directly, as getBackupConfigProperties does
     * for its own type.
     */
    public VborRMANConfigProperties getRMANConfigProperties()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getRMANConfigProperties();
    }
  

    public String[] getRManCommand()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getRManCommand();
    }
  

    public boolean getRemoteBackup()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getRemoteBackup();
    }
  

    public String getRemoveWarning()
    {
        return _delegate.getRemoveWarning();
    }
  

    /**
     * The item array is returned by reference from the delegate. Its contents relate to
     * addRenamedDatafiles only through the delegate.
     */
    public VborDatafileItem[] getRenamedFilesList()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getRenamedFilesList();
    }
  

    public String getSQLText()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getSQLText();
    }
  

    public java.lang.String getSavedDatabaseState()
    {
        return _delegate.getSavedDatabaseState();
    }
  

    public String getScheduleToken()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getScheduleToken();
    }
  

    public String getScript()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getScript();
    }
  

    public String[] getSelectedDatafiles()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getSelectedDatafiles();
    }
  

    public String[] getSelectedTablespaces()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getSelectedTablespaces();
    }
  

    public String[] getTablespacesNeedRecovery()
    {
        return _delegate.getTablespacesNeedRecovery();
    }
  

    public String getTargetService()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getTargetService();
    }
  

    public String[] getTargetTypes()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getTargetTypes();
    }
  

    public String[] getTargets()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getTargets();
    }
  

    /**
     * The debug text is produced by the delegate, and no checked exception is declared.
     */
    public java.lang.String getTclForDebugPuts()
    {
        return _delegate.getTclForDebugPuts();
    }
  

    public String getpFileBackupLocation()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getpFileBackupLocation();
    }
  

    public String getpFileSourceLocation()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getpFileSourceLocation();
    }
  

    /**
     * The boolean answer is the delegate's own; no caching happens here, so each call reaches the
     * delegate again.
     */
    public boolean hasAdditionalDbappsPrivs()
    {
        return _delegate.hasAdditionalDbappsPrivs();
    }
  

    public boolean hasConfigUsingRC()
    {
        return _delegate.hasConfigUsingRC();
    }
  

    /**
     * init and initialize both take an int and are forwarded to separate delegate methods. This
     * one declares VboInitFailureException and initialize declares InitFailureException, so
     * callers must catch the type matching the method they use.
     */
    public void init(int param0)
	throws VboInitFailureException
    {
        _delegate.init( param0);
    }
  

    /**
     * This takes a byte array, and serializeObjectForJob returns one. This wrapper passes both
     * through without transforming the bytes.
     */
    public void initObjectForJob(byte[] param0)
    {
        _delegate.initObjectForJob( param0);
    }
  

    public void initialize(int param0)
	throws InitFailureException
    {
        _delegate.initialize( param0);
    }
  

    public boolean isApplianceDatabase()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.isApplianceDatabase();
    }
  

    /**
     * Each state query below returns a fresh delegate answer on every call; nothing is remembered
     * in this wrapper between calls.
     */
    public boolean isBatchUpdateMode()
    {
        return _delegate.isBatchUpdateMode();
    }
  

    public boolean isCreating()
    {
        return _delegate.isCreating();
    }
  

    public boolean isDatabaseArchivelog()
    {
        return _delegate.isDatabaseArchivelog();
    }
  

    public boolean isDatabaseClosed()
    {
        return _delegate.isDatabaseClosed();
    }
  

    public boolean isDatabaseMounted()
    {
        return _delegate.isDatabaseMounted();
    }
  

    public boolean isDatabaseNoMount()
    {
        return _delegate.isDatabaseNoMount();
    }
  

    public boolean isDatabaseOpen()
    {
        return _delegate.isDatabaseOpen();
    }
  

    public boolean isDescriptionFieldChanged()
    {
        return _delegate.isDescriptionFieldChanged();
    }
  

    public boolean isEnterpriseEdition()
    {
        return _delegate.isEnterpriseEdition();
    }
  

    public boolean isIncrementalOptionSupported()
    {
        return _delegate.isIncrementalOptionSupported();
    }
  

    public boolean isModified()
    {
        return _delegate.isModified();
    }
  

    /**
     * The short option code is passed on unchecked, so any short value, including a negative one,
     * reaches the delegate as is.
     */
    public boolean isOptionSupported(short param0)
	throws oracle.sysman.vdb.VdbSQLException, 
		oracle.sysman.vdb.VdbLostConnectionException
    {
        return _delegate.isOptionSupported( param0);
    }
  

    public boolean isOverrideRManDef()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.isOverrideRManDef();
    }
  

    public boolean isParallelOptionSupported()
    {
        return _delegate.isParallelOptionSupported();
    }
  

    public boolean isRecoverAllFiles()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.isRecoverAllFiles();
    }
  

    public boolean isSavedDatabaseModeArchivelog()
    {
        return _delegate.isSavedDatabaseModeArchivelog();
    }
  

    /**
     * The two strings are forwarded in order. setShowIntroPage takes the same two strings plus the
     * boolean to store.
     */
    public boolean isShowIntroPage(String param0, String param1)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.isShowIntroPage( param0, param1);
    }
  

    public boolean isTclModeDebug()
    {
        return _delegate.isTclModeDebug();
    }
  

    public boolean isUseBackupsetSizeAL()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.isUseBackupsetSizeAL();
    }
  

    public boolean isUseBackupsetSizeDF()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.isUseBackupsetSizeDF();
    }
  

    public boolean isUseBaseLocation()
    {
        return _delegate.isUseBaseLocation();
    }
  

    public boolean isUseColdBackup()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.isUseColdBackup();
    }
  

    public boolean isUseFilesPersetAL()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.isUseFilesPersetAL();
    }
  

    public boolean isUseFilesPersetDF()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.isUseFilesPersetDF();
    }
  

    public boolean isUseImagecopy()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.isUseImagecopy();
    }
  

    public boolean isUseNewRC()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.isUseNewRC();
    }
  

    public boolean isUseRC()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.isUseRC();
    }
  

    public boolean isUseRCInBackupConfiguration()
    {
        return _delegate.isUseRCInBackupConfiguration();
    }
  

    /**
     * reinit and reinitialize are separate delegate calls with different failure types:
     * VboInitFailureException here and InitFailureException below.
     */
    public void reinit()
	throws VboInitFailureException
    {
        _delegate.reinit();
    }
  

    public void reinitialize()
	throws InitFailureException
    {
        _delegate.reinitialize();
    }
  

    /**
     * remove declares DataSourceUpdateException, while removeFromDataSource declares
     * VboDataSourceUpdateException. Each simply forwards, so the exception type depends on which
     * one the caller uses.
     */
    public void remove()
	throws DataSourceUpdateException
    {
        _delegate.remove();
    }
  

    public void removeAllChannels()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.removeAllChannels();
    }
  

    public void removeChannel(short param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.removeChannel( param0);
    }
  

    public void removeFromDataSource()
	throws VboDataSourceUpdateException
    {
        _delegate.removeFromDataSource();
    }
  

    /**
     * No exception is declared. Whatever revert undoes is held by the delegate, since this class
     * keeps no state to roll back.
     */
    public void revert()
    {
        _delegate.revert();
    }
  

    /**
     * The comparison is made by the delegate against its own data, not against this wrapper's
     * identity. The argument is handed over without a null check.
     */
    public boolean sameBaseObject(VboObject param0)
    {
        return _delegate.sameBaseObject( param0);
    }
  

    public boolean sameDataSourceObject(ServerObject param0)
    {
        return _delegate.sameDataSourceObject( param0);
    }
  

    /**
     * The int is passed through unchecked; its meaning is set by the delegate.
     */
    public void saveSelectiveState(int param0)
    {
        _delegate.saveSelectiveState( param0);
    }
  

    public byte[] serializeObjectForJob()
    {
        return _delegate.serializeObjectForJob();
    }
  

    public void setAllTargetsOfTypeDatabase(String[] param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setAllTargetsOfTypeDatabase( param0);
    }
  

    public void setApplianceDatabase(boolean param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setApplianceDatabase( param0);
    }
  

    public void setAutoBackupDiskFormat(String param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setAutoBackupDiskFormat( param0);
    }
  

    public void setBackupConfigName(String param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setBackupConfigName( param0);
    }
  

    /**
     * The short index is passed on with no range check here; for example, -1 reaches the delegate
     * as -1. The same holds for every channel setter that takes a short index.
     */
    public void setChannelDestination(short param0, String param1)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setChannelDestination( param0, param1);
    }
  

    public void setChannelFormat(short param0, String param1)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setChannelFormat( param0, param1);
    }
  

    /**
     * A whole channel item travels with the index, and the delegate decides which fields of it
     * apply.
     */
    public void setChannelLimits(short param0, VborChannelItem param1)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setChannelLimits( param0, param1);
    }
  

    public void setChannelName(short param0, String param1)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setChannelName( param0, param1);
    }
  

    public void setChannelParameter(short param0, String param1)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setChannelParameter( param0, param1);
    }
  

    public void setChannelType(short param0, boolean param1)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setChannelType( param0, param1);
    }
  

    public void setCommitMode(int param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setCommitMode( param0);
    }
  

    public void setConfigType(String param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setConfigType( param0);
    }
  

    /**
     * The description is stored only by the delegate. setDescriptionFieldChanged below is a
     * separate call, and this wrapper does not make one trigger the other.
     */
    public void setDescription(String param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setDescription( param0);
    }
  

    public void setDescriptionFieldChanged(boolean param0)
    {
        _delegate.setDescriptionFieldChanged( param0);
    }
  

    public void setDirectExecuteMode(boolean param0)
    {
        _delegate.setDirectExecuteMode( param0);
    }
  

    public void setImagecopyBaseLocation(String param0)
    {
        _delegate.setImagecopyBaseLocation( param0);
    }
  

    public void setInputFileData(String[] param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setInputFileData( param0);
    }
  

    public void setJobDescription(String param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setJobDescription( param0);
    }
  

    public void setJobName(String param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setJobName( param0);
    }
  

    public void setMaxBackupsetSizeAL(int param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setMaxBackupsetSizeAL( param0);
    }
  

    public void setMaxBackupsetSizeDF(int param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setMaxBackupsetSizeDF( param0);
    }
  

    public void setMaxFilesPersetAL(int param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setMaxFilesPersetAL( param0);
    }
  

    public void setMaxFilesPersetDF(int param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setMaxFilesPersetDF( param0);
    }
  

    public void setName(String param0)
    {
        _delegate.setName( param0);
    }
  

    public void setNewControlfileLocation(String param0)
    {
        _delegate.setNewControlfileLocation( param0);
    }
  

    public void setNewRCTriplet(String param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setNewRCTriplet( param0);
    }
  

    public void setNsrServer(String param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setNsrServer( param0);
    }
  

    /**
     * This declares no checked exception, unlike setObjectSelectionType, which declares
     * VboInsufficientInitException.
     */
    public void setObjectList(String[] param0)
    {
        _delegate.setObjectList( param0);
    }
  

    public void setObjectSelectionType(String param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setObjectSelectionType( param0);
    }
  

    public void setOther(String param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setOther( param0);
    }
  

    public void setOverrideCredentials(boolean param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setOverrideCredentials( param0);
    }
  

    public void setOverrideRManDef(boolean param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setOverrideRManDef( param0);
    }
  

    public void setOwner(String param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setOwner( param0);
    }
  

    public void setParameters(String param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setParameters( param0);
    }
  

    public void setPermission(String param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setPermission( param0);
    }
  

    public void setPrefCredTNSAddress(String param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setPrefCredTNSAddress( param0);
    }
  

    public void setPrefPassword(String param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setPrefPassword( param0);
    }
  

    public void setPrefUsername(String param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setPrefUsername( param0);
    }
  

    public void setProxyUsage(String param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setProxyUsage( param0);
    }
  

    public void setRCPassword(String param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setRCPassword( param0);
    }
  

    public void setRCService(String param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setRCService( param0);
    }
  

    public void setRCTNSAddress(String param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setRCTNSAddress( param0);
    }
  

    public void setRCUsername(String param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setRCUsername( param0);
    }
  

    public void setRManCommand(String[] param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setRManCommand( param0);
    }
  

    public void setRecoverAllFiles(boolean param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setRecoverAllFiles( param0);
    }
  

    public void setRemoteBackup(boolean param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setRemoteBackup( param0);
    }
  

    public void setSavedDatabaseModeArchivelog(boolean param0)
    {
        _delegate.setSavedDatabaseModeArchivelog( param0);
    }
  

    public void setSavedDatabaseState(String param0)
    {
        _delegate.setSavedDatabaseState( param0);
    }
  

    public void setScheduleToken(String param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setScheduleToken( param0);
    }
  

    public void setScript(String param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setScript( param0);
    }
  

    public void setSelectedDatafiles(String[] param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setSelectedDatafiles( param0);
    }
  

    /**
     * With no arguments, this call can act only on state the delegate already holds or can reach.
     */
    public void setSelectedDatafilesForRename()
    {
        _delegate.setSelectedDatafilesForRename();
    }
  

    public void setSelectedTablespaces(String[] param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setSelectedTablespaces( param0);
    }
  

    /**
     * Both the server and the session are forwarded in order, and no check for null is made here.
     */
    public void setSession(VboServer param0, VdbCORBASession param1)
    {
        _delegate.setSession( param0, param1);
    }
  

    public void setShowIntroPage(String param0, String param1, boolean param2)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setShowIntroPage( param0, param1, param2);
    }
  

    public void setTargetNodeName(String param0)
    {
        _delegate.setTargetNodeName( param0);
    }
  

    public void setTargetTypes(String[] param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setTargetTypes( param0);
    }
  

    public void setTargets(String[] param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setTargets( param0);
    }
  

    public void setTclModeDebug(boolean param0)
    {
        _delegate.setTclModeDebug( param0);
    }
  

    public void setUseBackupsetSizeAL(boolean param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setUseBackupsetSizeAL( param0);
    }
  

    public void setUseBackupsetSizeDF(boolean param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setUseBackupsetSizeDF( param0);
    }
  

    public void setUseBaseLocation(boolean param0)
    {
        _delegate.setUseBaseLocation( param0);
    }
  

    public void setUseColdBackup(boolean param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setUseColdBackup( param0);
    }
  

    public void setUseFilesPersetAL(boolean param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setUseFilesPersetAL( param0);
    }
  

    public void setUseFilesPersetDF(boolean param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setUseFilesPersetDF( param0);
    }
  

    public void setUseImagecopy(boolean param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setUseImagecopy( param0);
    }
  

    public void setUseNewRC(boolean param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setUseNewRC( param0);
    }
  

    public void setUseRC(boolean param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setUseRC( param0);
    }
  

    public void setpFileBackupLocation(String param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setpFileBackupLocation( param0);
    }
  

    public void setpFileSourceLocation(String param0)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setpFileSourceLocation( param0);
    }
  

    /**
     * This declares the three vbo exception types and forwards the boolean unchanged. Any of those
     * exceptions from the delegate passes straight through.
     */
    public void updateDataSource(boolean param0)
	throws oracle.sysman.vbo.VboValidateException, 
		VboDataSourceUpdateException, 
		oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.updateDataSource( param0);
    }
  

    /**
     * The boolean reaches the delegate unchanged; nothing here records it.
     */
    public void useSimpleDiff(boolean param0)
    {
        _delegate.useSimpleDiff( param0);
    }
  

    /**
     * The int result is returned as the delegate gives it, with no mapping to a boolean here.
     */
    public int userHasSYSDBAPrivilege()
    {
        return _delegate.userHasSYSDBAPrivilege();
    }
  

    /**
     * validateConfiguration returns a String while validateConfigurations returns an int. They are
     * separate delegate calls with separate results.
     */
    public String validateConfiguration()
    {
        return _delegate.validateConfiguration();
    }
  

    public int validateConfigurations()
    {
        return _delegate.validateConfigurations();
    }
  

    /**
     * The int result comes straight from the delegate; its codes are defined there.
     */
    public int validateRecoveryCatalog()
    {
        return _delegate.validateRecoveryCatalog();
    }
  
} // class _tie_VborCreateJobObject
