/*
 * Exposes an ArchivedLogsRestoreBackendOperations object through the
 * _ArchivedLogsRestoreBackendImplBase skeleton by forwarding each public method, one for one, to
 * the delegate stored in _delegate. Arguments go to the delegate as received, and its results come
 * back as returned. The class keeps no state beyond that reference and adds no checks,
 * conversions, locking or caching. No method here throws on its own or catches anything, so every
 * declared exception comes from the delegate and reaches the caller unchanged. The delegate is
 * fixed for the life of the tie, because the private field is written only by the two
 * constructors. Any required call order, such as the one that VboInsufficientInitException
 * signals, is therefore enforced by the delegate and not here.
 */
package oracle.sysman.vbo.lmviewer;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDate;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRDatafileItem;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRTablespaceItem;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborCorruptionItem;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

// Referenced classes of package oracle.sysman.vbo.lmviewer:
//            _ArchivedLogsRestoreBackendImplBase, ArchivedLogsRestoreBackendOperations

public class _tie_ArchivedLogsRestoreBackend extends _ArchivedLogsRestoreBackendImplBase
{

    /**
     * Builds the tie through the base class's no-argument constructor, and the given object
     * becomes the target of every forwarded call. Null is not rejected. It surfaces later as a
     * NullPointerException on the first forwarded call, while _delegate() simply returns null.
     */
    public _tie_ArchivedLogsRestoreBackend(ArchivedLogsRestoreBackendOperations operations)
    {
        _delegate = operations;
    }

    /**
     * Same as the one-argument constructor, except that s is handed to the superclass constructor.
     * What the base class does with s is decided there, not in this class.
     */
    public _tie_ArchivedLogsRestoreBackend(ArchivedLogsRestoreBackendOperations operations, String s)
    {
        // Java requires super(s) to run first, so _delegate is still null while the base
        // constructor runs. Any base-class code that reached a forwarding method during
        // construction would fail with a NullPointerException.
        super(s);
        _delegate = operations;
    }

    /**
     * Returns the exact reference stored at construction. Callers can use it to reach the
     * implementation directly and skip the skeleton.
     */
    public ArchivedLogsRestoreBackendOperations _delegate()
    {
        return _delegate;
    }

    /**
     * addChannel and addChannelItem take the same VborChannelItem type but forward to separate
     * delegate methods. The tie does not merge them, so any difference in behaviour lies in the
     * delegate.
     */
    public void addChannel(VborChannelItem channelItem)
        throws VboInsufficientInitException
    {
        _delegate.addChannel(channelItem);
    }

    public void addChannelItem(VborChannelItem channelItem)
        throws VboInsufficientInitException
    {
        _delegate.addChannelItem(channelItem);
    }

    /**
     * The three arrays are forwarded as given. The tie does not check that oldNames, newNames and
     * flags have matching lengths, so any pairing by index and any length mismatch is left to the
     * delegate.
     */
    public void addRenamedDatafiles(String oldNames[], String newNames[], boolean flags[])
    {
        _delegate.addRenamedDatafiles(oldNames, newNames, flags);
    }

    /**
     * The tie never reads or transforms the diff bytes, going in or coming out. Like getObjectMods
     * and serializeObjectForJob, it deals in raw byte arrays whose format only the delegate knows.
     */
    public byte[] applyDiffs(byte diffs[])
        throws VboInsufficientInitException
    {
        return _delegate.applyDiffs(diffs);
    }

    /**
     * The delegate produces the returned String, including a null result. The tie gives the result
     * no meaning of its own.
     */
    public String checkValidChannelName(String s)
    {
        return _delegate.checkValidChannelName(s);
    }

    /**
     * cleanUp declares no checked exception, so the delegate can fail here only with an unchecked
     * one, which reaches the caller as thrown.
     */
    public void cleanUp()
    {
        _delegate.cleanUp();
    }

    /**
     * Declares the emSDK exception types, while updateDataSource further down declares the Vbo
     * ones. Both simply forward, so each caller must catch the family that the method it calls
     * declares.
     */
    public void commit(boolean flag)
        throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        _delegate.commit(flag);
    }

    /**
     * The int result is passed through unchanged, so its sign convention is the delegate's. The
     * two Vdb exceptions, also declared by executeQuery and the other database calls here,
     * propagate untouched.
     */
    public int compareDBVersionTo(String s)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.compareDBVersionTo(s);
    }

    /**
     * Removal by item here and removal by short index in removeChannel are separate delegate
     * calls. The tie does not translate between the two forms.
     */
    public void deleteChannelItem(VborChannelItem channelItem)
        throws VboInsufficientInitException
    {
        _delegate.deleteChannelItem(channelItem);
    }

    /**
     * A VboValidateException from the delegate arrives at the caller untouched, because the tie
     * catches nothing.
     */
    public void doValidate()
        throws VboValidateException
    {
        _delegate.doValidate();
    }

    /**
     * The query text goes to the delegate unmodified, and the tie neither escapes nor inspects it.
     * The String[][] result is returned as the delegate built it, and the tie makes no copy.
     */
    public String[][] executeQuery(String s)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.executeQuery(s);
    }

    /**
     * The same binds array reference is passed on. Matching each bind value to a place in the
     * query text is done entirely by the delegate.
     */
    public String[][] executeQueryWithBinds(String s, String binds[])
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.executeQueryWithBinds(s, binds);
    }

    /**
     * intholder is a CORBA out-parameter holder. The delegate can store an int in intholder.value,
     * and because the same holder object is passed through, the caller reads that value after the
     * call together with the returned String.
     */
    public String generateReport(int i, int j, String s, IntHolder intholder)
        throws VboInitFailureException
    {
        return _delegate.generateReport(i, j, s, intholder);
    }

    /**
     * This variant takes a String, while generateTclAndInputFilesRun below takes none. Each maps
     * to its own delegate method, and the tie does not call one from the other.
     */
    public void generateTclAndInputFiles(String s)
        throws VboInsufficientInitException
    {
        _delegate.generateTclAndInputFiles(s);
    }

    public void generateTclAndInputFilesRun()
        throws VboInsufficientInitException
    {
        _delegate.generateTclAndInputFilesRun();
    }

    /**
     * Returns the delegate's array itself, because the tie makes no copy. The spelling of the
     * method name must match the delegate's method for this call to compile.
     */
    public VborChannelItem[] getAllAlocatedChannels()
        throws VboInsufficientInitException
    {
        return _delegate.getAllAlocatedChannels();
    }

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
     * Pairs with setAllTargetsOfTypeDatabase further down. The tie stores neither side, so a value
     * read here reflects only what the delegate keeps.
     */
    public String[] getAllTargetsOfTypeDatabase()
        throws VboInsufficientInitException
    {
        return _delegate.getAllTargetsOfTypeDatabase();
    }

    public String getArchivelogDest()
        throws VboInsufficientInitException
    {
        return _delegate.getArchivelogDest();
    }

    public String getAutobackupFormat()
        throws VboInsufficientInitException
    {
        return _delegate.getAutobackupFormat();
    }

    public String[] getAvailableDatafiles()
        throws VboInsufficientInitException
    {
        return _delegate.getAvailableDatafiles();
    }

    public String[] getAvailableTablespaces()
        throws VboInsufficientInitException
    {
        return _delegate.getAvailableTablespaces();
    }

    /**
     * getBMRAllDatafileList and getBMRDatafileList are distinct delegate calls. The tie does not
     * derive one list from the other, and only the latter has a matching setter here.
     */
    public VborBMRDatafileItem[] getBMRAllDatafileList()
        throws VboInsufficientInitException
    {
        return _delegate.getBMRAllDatafileList();
    }

    public VborBMRTablespaceItem[] getBMRAllTablespaceList()
        throws VboInsufficientInitException
    {
        return _delegate.getBMRAllTablespaceList();
    }

    public VborBMRDatafileItem[] getBMRDatafileList()
        throws VboInsufficientInitException
    {
        return _delegate.getBMRDatafileList();
    }

    /**
     * Pairs with setBMRMethodType. The String is passed in both directions unvalidated, so the set
     * of accepted method types is defined by the delegate.
     */
    public String getBMRMethodType()
        throws VboInsufficientInitException
    {
        return _delegate.getBMRMethodType();
    }

    public VborBMRTablespaceItem[] getBMRTablespaceList()
        throws VboInsufficientInitException
    {
        return _delegate.getBMRTablespaceList();
    }

    public String getBackupConfigDescription()
        throws VboInsufficientInitException
    {
        return _delegate.getBackupConfigDescription();
    }

    public String getBackupConfigName()
        throws VboInsufficientInitException
    {
        return _delegate.getBackupConfigName();
    }

    public VborBackupConfigProperties getBackupConfigProperties()
        throws VboInsufficientInitException
    {
        return _delegate.getBackupConfigProperties();
    }

    /**
     * Declares SessionNotFoundException rather than VboInsufficientInitException, and it
     * propagates unchanged. The session comes from the delegate, which receives it through
     * setSession further down.
     */
    public VdbCORBASession getCORBASession()
        throws SessionNotFoundException
    {
        return _delegate.getCORBASession();
    }

    /**
     * The commit mode is a plain int. setCommitMode forwards any value without checking, so its
     * meaning and allowed range belong to the delegate.
     */
    public int getCommitMode()
        throws VboInsufficientInitException
    {
        return _delegate.getCommitMode();
    }

    public String getConfigType()
        throws VboInsufficientInitException
    {
        return _delegate.getConfigType();
    }

    public String getConfiguratonSummary()
    {
        return _delegate.getConfiguratonSummary();
    }

    public String getControlfileName()
    {
        return _delegate.getControlfileName();
    }

    /**
     * Read-only through this tie, because no setter for the corruption list is present in this
     * class.
     */
    public VborCorruptionItem[] getCorruptionList()
        throws VboInsufficientInitException
    {
        return _delegate.getCorruptionList();
    }

    /**
     * The DBID travels as a long in both directions, with no narrowing. The SCN getters and
     * setters, by contrast, use int.
     */
    public long getDBID()
        throws VboInsufficientInitException
    {
        return _delegate.getDBID();
    }

    public String getDBName()
    {
        return _delegate.getDBName();
    }

    /**
     * The boolean answer is the delegate's. isOptionSupported further down asks a yes/no question
     * keyed by a short instead of a String, and the two are independent calls.
     */
    public boolean getDBProductOption(String s)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.getDBProductOption(s);
    }

    public String getDBUsername()
    {
        return _delegate.getDBUsername();
    }

    public String getDBVersion()
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.getDBVersion();
    }

    /**
     * Declares no checked exception, unlike getSelectedDatafiles, so a failure here reaches the
     * caller only as an unchecked exception.
     */
    public String[] getDatafilesNeedRecovery()
    {
        return _delegate.getDatafilesNeedRecovery();
    }

    public String getDefinitionText()
        throws VboInsufficientInitException
    {
        return _delegate.getDefinitionText();
    }

    public String getDescription()
        throws VboInsufficientInitException
    {
        return _delegate.getDescription();
    }

    public boolean getDirectExecuteMode()
        throws VboInsufficientInitException
    {
        return _delegate.getDirectExecuteMode();
    }

    public String getImagecopyBaseLocation()
        throws VboInsufficientInitException
    {
        return _delegate.getImagecopyBaseLocation();
    }

    public String[] getInputFileData()
        throws VboInsufficientInitException
    {
        return _delegate.getInputFileData();
    }

    public String getJobDescription()
        throws VboInsufficientInitException
    {
        return _delegate.getJobDescription();
    }

    public String getJobName()
        throws VboInsufficientInitException
    {
        return _delegate.getJobName();
    }

    /**
     * The String key is forwarded as received, with no null or empty check. What an unknown key
     * returns is up to the delegate.
     */
    public String getLastUsedConfiguration(String s)
    {
        return _delegate.getLastUsedConfiguration(s);
    }

    public int getMaxBackupsetSizeAL()
        throws VboInsufficientInitException
    {
        return _delegate.getMaxBackupsetSizeAL();
    }

    public int getMaxBackupsetSizeDF()
        throws VboInsufficientInitException
    {
        return _delegate.getMaxBackupsetSizeDF();
    }

    public int getMaxFilesPersetAL()
        throws VboInsufficientInitException
    {
        return _delegate.getMaxFilesPersetAL();
    }

    public int getMaxFilesPersetDF()
        throws VboInsufficientInitException
    {
        return _delegate.getMaxFilesPersetDF();
    }

    public String getName()
    {
        return _delegate.getName();
    }

    public String getNewControlfileLocation()
    {
        return _delegate.getNewControlfileLocation();
    }

    public String getNewRCTriplet()
        throws VboInsufficientInitException
    {
        return _delegate.getNewRCTriplet();
    }

    public String getNsrServer()
        throws VboInsufficientInitException
    {
        return _delegate.getNsrServer();
    }

    /**
     * The returned bytes come straight from the delegate, and the tie never inspects them.
     */
    public byte[] getObjectMods()
    {
        return _delegate.getObjectMods();
    }

    public String getObjectSelectionType()
        throws VboInsufficientInitException
    {
        return _delegate.getObjectSelectionType();
    }

    public String getOther()
        throws VboInsufficientInitException
    {
        return _delegate.getOther();
    }

    public boolean getOverrideCredentials()
        throws VboInsufficientInitException
    {
        return _delegate.getOverrideCredentials();
    }

    public String getOwner()
        throws VboInsufficientInitException
    {
        return _delegate.getOwner();
    }

    public String getParameters()
        throws VboInsufficientInitException
    {
        return _delegate.getParameters();
    }

    public String getPermission()
        throws VboInsufficientInitException
    {
        return _delegate.getPermission();
    }

    /**
     * The password String is returned exactly as the delegate hands it over. The tie neither
     * transforms nor records it, and setPrefPassword passes values the other way just as directly.
     */
    public String getPrefPassword()
        throws VboInsufficientInitException
    {
        return _delegate.getPrefPassword();
    }

    public String getPrefUsername()
        throws VboInsufficientInitException
    {
        return _delegate.getPrefUsername();
    }

    public String getProxyUsage()
        throws VboInsufficientInitException
    {
        return _delegate.getProxyUsage();
    }

    /**
     * As with the preferred credentials, the recovery-catalog password is passed through unchanged
     * in both directions.
     */
    public String getRCPassword()
        throws VboInsufficientInitException
    {
        return _delegate.getRCPassword();
    }

    public String getRCService()
        throws VboInsufficientInitException
    {
        return _delegate.getRCService();
    }

    public String getRCUsername()
        throws VboInsufficientInitException
    {
        return _delegate.getRCUsername();
    }

    /**
     * Declares no checked exception. The tie does not link it to validateRecoveryCatalog, so any
     * connection between the two calls is kept inside the delegate.
     */
    public String getRCValidationError()
    {
        return _delegate.getRCValidationError();
    }

    public VborRMANConfigProperties getRMANConfigProperties()
        throws VboInsufficientInitException
    {
        return _delegate.getRMANConfigProperties();
    }

    public String[] getRManCommand()
        throws VboInsufficientInitException
    {
        return _delegate.getRManCommand();
    }

    public VborDate getRecoverUntilDate()
        throws VboInsufficientInitException
    {
        return _delegate.getRecoverUntilDate();
    }

    public int getRecoverUntilLogSeq()
        throws VboInsufficientInitException
    {
        return _delegate.getRecoverUntilLogSeq();
    }

    public int getRecoverUntilSCN()
        throws VboInsufficientInitException
    {
        return _delegate.getRecoverUntilSCN();
    }

    public int getRecoverUntilThread()
        throws VboInsufficientInitException
    {
        return _delegate.getRecoverUntilThread();
    }

    /**
     * The tie only forwards the type and the date, log sequence, SCN and thread values above.
     * Which of them applies for a given type is decided by the delegate.
     */
    public String getRecoverUntilType()
        throws VboInsufficientInitException
    {
        return _delegate.getRecoverUntilType();
    }

    public boolean getRemoteBackup()
        throws VboInsufficientInitException
    {
        return _delegate.getRemoteBackup();
    }

    public String getRemoveWarning()
    {
        return _delegate.getRemoveWarning();
    }

    public VborDatafileItem[] getRenamedFilesList()
        throws VboInsufficientInitException
    {
        return _delegate.getRenamedFilesList();
    }

    public int getRestoreALFromLogSeq()
        throws VboInsufficientInitException
    {
        return _delegate.getRestoreALFromLogSeq();
    }

    public int getRestoreALFromSCN()
        throws VboInsufficientInitException
    {
        return _delegate.getRestoreALFromSCN();
    }

    public VborDate getRestoreALFromTime()
        throws VboInsufficientInitException
    {
        return _delegate.getRestoreALFromTime();
    }

    /**
     * The from and until bounds for archived-log restore each have their own type, SCN,
     * log-sequence and time accessors. The tie forwards each one independently, so any consistency
     * between the bounds is checked, if at all, by the delegate.
     */
    public String getRestoreALFromType()
        throws VboInsufficientInitException
    {
        return _delegate.getRestoreALFromType();
    }

    public int getRestoreALThread()
        throws VboInsufficientInitException
    {
        return _delegate.getRestoreALThread();
    }

    public int getRestoreALUntilLogSeq()
        throws VboInsufficientInitException
    {
        return _delegate.getRestoreALUntilLogSeq();
    }

    public int getRestoreALUntilSCN()
        throws VboInsufficientInitException
    {
        return _delegate.getRestoreALUntilSCN();
    }

    public VborDate getRestoreALUntilTime()
        throws VboInsufficientInitException
    {
        return _delegate.getRestoreALUntilTime();
    }

    /**
     * Like getRestoreALFromType, this returns the delegate's String unchanged. A caller that reads
     * the matching SCN, log-sequence or time value must pick the one the type calls for.
     */
    public String getRestoreALUntilType()
        throws VboInsufficientInitException
    {
        return _delegate.getRestoreALUntilType();
    }

    public String getSQLText()
        throws VboInsufficientInitException
    {
        return _delegate.getSQLText();
    }

    public String getSavedDatabaseState()
    {
        return _delegate.getSavedDatabaseState();
    }

    public String getScheduleToken()
        throws VboInsufficientInitException
    {
        return _delegate.getScheduleToken();
    }

    public String getScript()
        throws VboInsufficientInitException
    {
        return _delegate.getScript();
    }

    public String[] getSelectedDatafiles()
        throws VboInsufficientInitException
    {
        return _delegate.getSelectedDatafiles();
    }

    public String[] getSelectedTablespaces()
        throws VboInsufficientInitException
    {
        return _delegate.getSelectedTablespaces();
    }

    public String getSummaryText()
        throws VboInsufficientInitException
    {
        return _delegate.getSummaryText();
    }

    public String[] getTablespacesNeedRecovery()
    {
        return _delegate.getTablespacesNeedRecovery();
    }

    public String getTargetService()
        throws VboInsufficientInitException
    {
        return _delegate.getTargetService();
    }

    public String[] getTargetTypes()
        throws VboInsufficientInitException
    {
        return _delegate.getTargetTypes();
    }

    public String[] getTargets()
        throws VboInsufficientInitException
    {
        return _delegate.getTargets();
    }

    /**
     * Declares no checked exception, unlike getScript and getSQLText. It pairs with isTclModeDebug
     * and setTclModeDebug, which likewise go straight to the delegate.
     */
    public String getTclForDebugPuts()
    {
        return _delegate.getTclForDebugPuts();
    }

    public String getpFileBackupLocation()
        throws VboInsufficientInitException
    {
        return _delegate.getpFileBackupLocation();
    }

    public String getpFileSourceLocation()
        throws VboInsufficientInitException
    {
        return _delegate.getpFileSourceLocation();
    }

    public boolean hasAdditionalDbappsPrivs()
    {
        return _delegate.hasAdditionalDbappsPrivs();
    }

    public boolean hasConfigUsingRC()
    {
        return _delegate.hasConfigUsingRC();
    }

    /**
     * init declares VboInitFailureException, while initialize below declares the emSDK
     * InitFailureException. The int argument is forwarded unchanged to whichever one the caller
     * picks.
     */
    public void init(int i)
        throws VboInitFailureException
    {
        _delegate.init(i);
    }

    /**
     * initObjectForJob takes a byte array and serializeObjectForJob returns one. The tie passes
     * both through without reading them, so any agreement on their format lies between the
     * delegate's two methods.
     */
    public void initObjectForJob(byte data[])
    {
        _delegate.initObjectForJob(data);
    }

    /**
     * Same shape as init, but it reaches a different delegate method and declares a different
     * exception type. The two are not aliases in this class.
     */
    public void initialize(int i)
        throws InitFailureException
    {
        _delegate.initialize(i);
    }

    public boolean isApplianceDatabase()
        throws VboInsufficientInitException
    {
        return _delegate.isApplianceDatabase();
    }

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
     * The short option code is forwarded without range checking, so an unknown code is handled by
     * the delegate.
     */
    public boolean isOptionSupported(short option)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.isOptionSupported(option);
    }

    public boolean isOverrideRManDef()
        throws VboInsufficientInitException
    {
        return _delegate.isOverrideRManDef();
    }

    public boolean isParallelOptionSupported()
    {
        return _delegate.isParallelOptionSupported();
    }

    public boolean isRecoverAllFiles()
        throws VboInsufficientInitException
    {
        return _delegate.isRecoverAllFiles();
    }

    public boolean isRecoverObject()
        throws VboInsufficientInitException
    {
        return _delegate.isRecoverObject();
    }

    public boolean isRestoreObject()
        throws VboInsufficientInitException
    {
        return _delegate.isRestoreObject();
    }

    public boolean isSavedDatabaseModeArchivelog()
    {
        return _delegate.isSavedDatabaseModeArchivelog();
    }

    /**
     * isShowIntroPage and setShowIntroPage take the same two String arguments in the same order.
     * Swapping them at a call site would reach the delegate swapped, because the tie does not
     * reorder them.
     */
    public boolean isShowIntroPage(String s, String s1)
        throws VboInsufficientInitException
    {
        return _delegate.isShowIntroPage(s, s1);
    }

    public boolean isTclModeDebug()
    {
        return _delegate.isTclModeDebug();
    }

    public boolean isUseBackupsetSizeAL()
        throws VboInsufficientInitException
    {
        return _delegate.isUseBackupsetSizeAL();
    }

    public boolean isUseBackupsetSizeDF()
        throws VboInsufficientInitException
    {
        return _delegate.isUseBackupsetSizeDF();
    }

    public boolean isUseBaseLocation()
    {
        return _delegate.isUseBaseLocation();
    }

    public boolean isUseColdBackup()
        throws VboInsufficientInitException
    {
        return _delegate.isUseColdBackup();
    }

    public boolean isUseFilesPersetAL()
        throws VboInsufficientInitException
    {
        return _delegate.isUseFilesPersetAL();
    }

    public boolean isUseFilesPersetDF()
        throws VboInsufficientInitException
    {
        return _delegate.isUseFilesPersetDF();
    }

    public boolean isUseImagecopy()
        throws VboInsufficientInitException
    {
        return _delegate.isUseImagecopy();
    }

    public boolean isUseNewRC()
        throws VboInsufficientInitException
    {
        return _delegate.isUseNewRC();
    }

    public boolean isUseRC()
        throws VboInsufficientInitException
    {
        return _delegate.isUseRC();
    }

    public boolean isUseRCInBackupConfiguration()
    {
        return _delegate.isUseRCInBackupConfiguration();
    }

    /**
     * reinit and reinitialize mirror init and initialize. They take no argument, and each declares
     * its own exception family.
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
     * remove declares the emSDK DataSourceUpdateException, while removeFromDataSource below
     * declares VboDataSourceUpdateException. Both are plain forwards to separate delegate methods.
     */
    public void remove()
        throws DataSourceUpdateException
    {
        _delegate.remove();
    }

    public void removeAllChannels()
        throws VboInsufficientInitException
    {
        _delegate.removeAllChannels();
    }

    /**
     * channel is a short index, as in the setChannel methods. The tie does no range check, so an
     * out-of-range index is reported, if at all, by the delegate.
     */
    public void removeChannel(short channel)
        throws VboInsufficientInitException
    {
        _delegate.removeChannel(channel);
    }

    public void removeFromDataSource()
        throws VboDataSourceUpdateException
    {
        _delegate.removeFromDataSource();
    }

    /**
     * Returns nothing and declares no checked exception, so its whole effect is on the delegate's
     * state.
     */
    public void revert()
    {
        _delegate.revert();
    }

    /**
     * The argument is handed to the delegate's comparison, and the tie compares nothing itself.
     * This wrapper's own identity plays no part in the result.
     */
    public boolean sameBaseObject(VboObject vboobject)
    {
        return _delegate.sameBaseObject(vboobject);
    }

    public boolean sameDataSourceObject(ServerObject other)
    {
        return _delegate.sameDataSourceObject(other);
    }

    /**
     * The int argument is forwarded unchanged, because the tie keeps no saved state of its own.
     */
    public void saveSelectiveState(int i)
    {
        _delegate.saveSelectiveState(i);
    }

    /**
     * Returns the delegate's bytes directly. initObjectForJob is the method in this class that
     * accepts such an array back.
     */
    public byte[] serializeObjectForJob()
    {
        return _delegate.serializeObjectForJob();
    }

    /**
     * The values array is passed by reference. A later change to its contents by the caller is
     * outside the tie's control.
     */
    public void setAllTargetsOfTypeDatabase(String values[])
        throws VboInsufficientInitException
    {
        _delegate.setAllTargetsOfTypeDatabase(values);
    }

    public void setApplianceDatabase(boolean flag)
        throws VboInsufficientInitException
    {
        _delegate.setApplianceDatabase(flag);
    }

    public void setArchivelogDest(String s)
        throws VboInsufficientInitException
    {
        _delegate.setArchivelogDest(s);
    }

    /**
     * setAutoBackupDiskFormat and setAutobackupFormat forward to separate delegate methods. Only
     * the latter has a getter here, getAutobackupFormat, so a value set by the former cannot be
     * read back through this class.
     */
    public void setAutoBackupDiskFormat(String s)
        throws VboInsufficientInitException
    {
        _delegate.setAutoBackupDiskFormat(s);
    }

    public void setAutobackupFormat(String s)
        throws VboInsufficientInitException
    {
        _delegate.setAutobackupFormat(s);
    }

    public void setBMRDatafileList(VborBMRDatafileItem datafileItems[])
        throws VboInsufficientInitException
    {
        _delegate.setBMRDatafileList(datafileItems);
    }

    public void setBMRMethodType(String s)
        throws VboInsufficientInitException
    {
        _delegate.setBMRMethodType(s);
    }

    public void setBMRTablespaceList(VborBMRTablespaceItem tablespaceItems[])
        throws VboInsufficientInitException
    {
        _delegate.setBMRTablespaceList(tablespaceItems);
    }

    public void setBackupConfigName(String s)
        throws VboInsufficientInitException
    {
        _delegate.setBackupConfigName(s);
    }

    /**
     * Each setChannel method takes the short channel index first and sets one attribute.
     * Configuring a channel's name, type, format, destination, parameter and limits is therefore
     * several separate delegate calls.
     */
    public void setChannelDestination(short channel, String s)
        throws VboInsufficientInitException
    {
        _delegate.setChannelDestination(channel, s);
    }

    public void setChannelFormat(short channel, String s)
        throws VboInsufficientInitException
    {
        _delegate.setChannelFormat(channel, s);
    }

    /**
     * Takes both an index and a whole VborChannelItem. The tie forwards both, and the delegate
     * decides which fields of the item it uses.
     */
    public void setChannelLimits(short channel, VborChannelItem channelItem)
        throws VboInsufficientInitException
    {
        _delegate.setChannelLimits(channel, channelItem);
    }

    public void setChannelName(short channel, String s)
        throws VboInsufficientInitException
    {
        _delegate.setChannelName(channel, s);
    }

    public void setChannelParameter(short channel, String s)
        throws VboInsufficientInitException
    {
        _delegate.setChannelParameter(channel, s);
    }

    /**
     * The boolean channel type is forwarded as is. What true and false select is defined by the
     * delegate.
     */
    public void setChannelType(short channel, boolean flag)
        throws VboInsufficientInitException
    {
        _delegate.setChannelType(channel, flag);
    }

    public void setCommitMode(int i)
        throws VboInsufficientInitException
    {
        _delegate.setCommitMode(i);
    }

    public void setConfigType(String s)
        throws VboInsufficientInitException
    {
        _delegate.setConfigType(s);
    }

    /**
     * The long is passed without narrowing. It pairs with getDBID, which returns the same type.
     */
    public void setDBID(long l)
        throws VboInsufficientInitException
    {
        _delegate.setDBID(l);
    }

    public void setDescription(String s)
        throws VboInsufficientInitException
    {
        _delegate.setDescription(s);
    }

    /**
     * setDescription and setDescriptionFieldChanged are separate forwards. The tie never raises or
     * clears the flag on its own.
     */
    public void setDescriptionFieldChanged(boolean flag)
    {
        _delegate.setDescriptionFieldChanged(flag);
    }

    public void setDirectExecuteMode(boolean flag)
    {
        _delegate.setDirectExecuteMode(flag);
    }

    /**
     * Declares no checked exception, unlike getImagecopyBaseLocation, which declares
     * VboInsufficientInitException.
     */
    public void setImagecopyBaseLocation(String s)
    {
        _delegate.setImagecopyBaseLocation(s);
    }

    public void setInputFileData(String values[])
        throws VboInsufficientInitException
    {
        _delegate.setInputFileData(values);
    }

    public void setJobDescription(String s)
        throws VboInsufficientInitException
    {
        _delegate.setJobDescription(s);
    }

    public void setJobName(String s)
        throws VboInsufficientInitException
    {
        _delegate.setJobName(s);
    }

    /**
     * The AL and DF size and file-count limits are plain ints, forwarded unchecked. Their use
     * flags are set through separate calls, and the tie does not tie a limit to its flag.
     */
    public void setMaxBackupsetSizeAL(int i)
        throws VboInsufficientInitException
    {
        _delegate.setMaxBackupsetSizeAL(i);
    }

    public void setMaxBackupsetSizeDF(int i)
        throws VboInsufficientInitException
    {
        _delegate.setMaxBackupsetSizeDF(i);
    }

    public void setMaxFilesPersetAL(int i)
        throws VboInsufficientInitException
    {
        _delegate.setMaxFilesPersetAL(i);
    }

    public void setMaxFilesPersetDF(int i)
        throws VboInsufficientInitException
    {
        _delegate.setMaxFilesPersetDF(i);
    }

    public void setName(String s)
    {
        _delegate.setName(s);
    }

    /**
     * Set and read without a checked exception, like getNewControlfileLocation.
     */
    public void setNewControlfileLocation(String s)
    {
        _delegate.setNewControlfileLocation(s);
    }

    public void setNewRCTriplet(String s)
        throws VboInsufficientInitException
    {
        _delegate.setNewRCTriplet(s);
    }

    public void setNsrServer(String s)
        throws VboInsufficientInitException
    {
        _delegate.setNsrServer(s);
    }

    /**
     * Set-only through this tie, because no getObjectList exists in this class. It also declares
     * no checked exception, unlike setSelectedDatafiles.
     */
    public void setObjectList(String values[])
    {
        _delegate.setObjectList(values);
    }

    public void setObjectSelectionType(String s)
        throws VboInsufficientInitException
    {
        _delegate.setObjectSelectionType(s);
    }

    public void setOther(String s)
        throws VboInsufficientInitException
    {
        _delegate.setOther(s);
    }

    public void setOverrideCredentials(boolean flag)
        throws VboInsufficientInitException
    {
        _delegate.setOverrideCredentials(flag);
    }

    public void setOverrideRManDef(boolean flag)
        throws VboInsufficientInitException
    {
        _delegate.setOverrideRManDef(flag);
    }

    public void setOwner(String s)
        throws VboInsufficientInitException
    {
        _delegate.setOwner(s);
    }

    public void setParameters(String s)
        throws VboInsufficientInitException
    {
        _delegate.setParameters(s);
    }

    public void setPermission(String s)
        throws VboInsufficientInitException
    {
        _delegate.setPermission(s);
    }

    /**
     * setPrefCredTNSAddress and setRCTNSAddress are set-only in this class, because no getter here
     * returns either address.
     */
    public void setPrefCredTNSAddress(String s)
        throws VboInsufficientInitException
    {
        _delegate.setPrefCredTNSAddress(s);
    }

    public void setPrefPassword(String s)
        throws VboInsufficientInitException
    {
        _delegate.setPrefPassword(s);
    }

    public void setPrefUsername(String s)
        throws VboInsufficientInitException
    {
        _delegate.setPrefUsername(s);
    }

    public void setProxyUsage(String s)
        throws VboInsufficientInitException
    {
        _delegate.setProxyUsage(s);
    }

    public void setRCPassword(String s)
        throws VboInsufficientInitException
    {
        _delegate.setRCPassword(s);
    }

    public void setRCService(String s)
        throws VboInsufficientInitException
    {
        _delegate.setRCService(s);
    }

    public void setRCTNSAddress(String s)
        throws VboInsufficientInitException
    {
        _delegate.setRCTNSAddress(s);
    }

    public void setRCUsername(String s)
        throws VboInsufficientInitException
    {
        _delegate.setRCUsername(s);
    }

    /**
     * The command array is forwarded by reference. getRManCommand returns whatever array the
     * delegate holds afterwards.
     */
    public void setRManCommand(String values[])
        throws VboInsufficientInitException
    {
        _delegate.setRManCommand(values);
    }

    public void setRecoverAllFiles(boolean flag)
        throws VboInsufficientInitException
    {
        _delegate.setRecoverAllFiles(flag);
    }

    public void setRecoverObject(boolean flag)
        throws VboInsufficientInitException
    {
        _delegate.setRecoverObject(flag);
    }

    /**
     * VborDate objects are passed by reference in both directions, and the tie does not validate
     * their fields.
     */
    public void setRecoverUntilDate(VborDate date)
        throws VboInsufficientInitException
    {
        _delegate.setRecoverUntilDate(date);
    }

    public void setRecoverUntilLogSeq(int i)
        throws VboInsufficientInitException
    {
        _delegate.setRecoverUntilLogSeq(i);
    }

    /**
     * The SCN is an int here. Values beyond the int range cannot pass through this method.
     */
    public void setRecoverUntilSCN(int i)
        throws VboInsufficientInitException
    {
        _delegate.setRecoverUntilSCN(i);
    }

    public void setRecoverUntilThread(int i)
        throws VboInsufficientInitException
    {
        _delegate.setRecoverUntilThread(i);
    }

    public void setRecoverUntilType(String s)
        throws VboInsufficientInitException
    {
        _delegate.setRecoverUntilType(s);
    }

    public void setRemoteBackup(boolean flag)
        throws VboInsufficientInitException
    {
        _delegate.setRemoteBackup(flag);
    }

    public void setRestoreALFromLogSeq(int i)
        throws VboInsufficientInitException
    {
        _delegate.setRestoreALFromLogSeq(i);
    }

    public void setRestoreALFromSCN(int i)
        throws VboInsufficientInitException
    {
        _delegate.setRestoreALFromSCN(i);
    }

    public void setRestoreALFromTime(VborDate date)
        throws VboInsufficientInitException
    {
        _delegate.setRestoreALFromTime(date);
    }

    public void setRestoreALFromType(String s)
        throws VboInsufficientInitException
    {
        _delegate.setRestoreALFromType(s);
    }

    public void setRestoreALThread(int i)
        throws VboInsufficientInitException
    {
        _delegate.setRestoreALThread(i);
    }

    public void setRestoreALUntilLogSeq(int i)
        throws VboInsufficientInitException
    {
        _delegate.setRestoreALUntilLogSeq(i);
    }

    public void setRestoreALUntilSCN(int i)
        throws VboInsufficientInitException
    {
        _delegate.setRestoreALUntilSCN(i);
    }

    public void setRestoreALUntilTime(VborDate date)
        throws VboInsufficientInitException
    {
        _delegate.setRestoreALUntilTime(date);
    }

    public void setRestoreALUntilType(String s)
        throws VboInsufficientInitException
    {
        _delegate.setRestoreALUntilType(s);
    }

    public void setRestoreObject(boolean flag)
        throws VboInsufficientInitException
    {
        _delegate.setRestoreObject(flag);
    }

    /**
     * The saved archivelog mode and the saved database state are separate setters.
     * isDatabaseArchivelog and the other live-state queries are distinct delegate calls with no
     * link made here.
     */
    public void setSavedDatabaseModeArchivelog(boolean flag)
    {
        _delegate.setSavedDatabaseModeArchivelog(flag);
    }

    public void setSavedDatabaseState(String s)
    {
        _delegate.setSavedDatabaseState(s);
    }

    public void setScheduleToken(String s)
        throws VboInsufficientInitException
    {
        _delegate.setScheduleToken(s);
    }

    public void setScript(String s)
        throws VboInsufficientInitException
    {
        _delegate.setScript(s);
    }

    public void setSelectedDatafiles(String values[])
        throws VboInsufficientInitException
    {
        _delegate.setSelectedDatafiles(values);
    }

    /**
     * Takes no argument, so it can act only on state the delegate already holds.
     */
    public void setSelectedDatafilesForRename()
    {
        _delegate.setSelectedDatafilesForRename();
    }

    public void setSelectedTablespaces(String values[])
        throws VboInsufficientInitException
    {
        _delegate.setSelectedTablespaces(values);
    }

    /**
     * Both the server and the session go to the delegate. The tie holds no session, so
     * getCORBASession reads back only what the delegate kept.
     */
    public void setSession(VboServer vboserver, VdbCORBASession vdbcorbasession)
    {
        _delegate.setSession(vboserver, vdbcorbasession);
    }

    public void setShowIntroPage(String s, String s1, boolean flag)
        throws VboInsufficientInitException
    {
        _delegate.setShowIntroPage(s, s1, flag);
    }

    /**
     * Set-only through this tie, with no getter and no checked exception.
     */
    public void setTargetNodeName(String s)
    {
        _delegate.setTargetNodeName(s);
    }

    public void setTargetTypes(String values[])
        throws VboInsufficientInitException
    {
        _delegate.setTargetTypes(values);
    }

    public void setTargets(String values[])
        throws VboInsufficientInitException
    {
        _delegate.setTargets(values);
    }

    /**
     * Pairs with isTclModeDebug, and both go straight to the delegate.
     */
    public void setTclModeDebug(boolean flag)
    {
        _delegate.setTclModeDebug(flag);
    }

    public void setUseBackupsetSizeAL(boolean flag)
        throws VboInsufficientInitException
    {
        _delegate.setUseBackupsetSizeAL(flag);
    }

    public void setUseBackupsetSizeDF(boolean flag)
        throws VboInsufficientInitException
    {
        _delegate.setUseBackupsetSizeDF(flag);
    }

    /**
     * Pairs with isUseBaseLocation. Neither declares a checked exception, unlike most of the other
     * use-flag accessors here.
     */
    public void setUseBaseLocation(boolean flag)
    {
        _delegate.setUseBaseLocation(flag);
    }

    public void setUseColdBackup(boolean flag)
        throws VboInsufficientInitException
    {
        _delegate.setUseColdBackup(flag);
    }

    public void setUseFilesPersetAL(boolean flag)
        throws VboInsufficientInitException
    {
        _delegate.setUseFilesPersetAL(flag);
    }

    public void setUseFilesPersetDF(boolean flag)
        throws VboInsufficientInitException
    {
        _delegate.setUseFilesPersetDF(flag);
    }

    public void setUseImagecopy(boolean flag)
        throws VboInsufficientInitException
    {
        _delegate.setUseImagecopy(flag);
    }

    public void setUseNewRC(boolean flag)
        throws VboInsufficientInitException
    {
        _delegate.setUseNewRC(flag);
    }

    public void setUseRC(boolean flag)
        throws VboInsufficientInitException
    {
        _delegate.setUseRC(flag);
    }

    public void setpFileBackupLocation(String s)
        throws VboInsufficientInitException
    {
        _delegate.setpFileBackupLocation(s);
    }

    public void setpFileSourceLocation(String s)
        throws VboInsufficientInitException
    {
        _delegate.setpFileSourceLocation(s);
    }

    /**
     * updateConfiguration, validateConfiguration and validateConfigurations are separate delegate
     * calls. The tie does not run validation before forwarding an update.
     */
    public void updateConfiguration()
        throws VboInsufficientInitException
    {
        _delegate.updateConfiguration();
    }

    /**
     * This is the Vbo-exception counterpart of commit above. The boolean is forwarded unchanged to
     * a different delegate method.
     */
    public void updateDataSource(boolean flag)
        throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        _delegate.updateDataSource(flag);
    }

    public void updateJobName()
    {
        _delegate.updateJobName();
    }

    /**
     * The tie does not remember the flag. Whether it changes the output of getObjectMods or
     * applyDiffs is up to the delegate.
     */
    public void useSimpleDiff(boolean flag)
    {
        _delegate.useSimpleDiff(flag);
    }

    /**
     * Returns an int rather than a boolean, and the tie passes the delegate's code through.
     * Callers must apply the delegate's meaning to each value.
     */
    public int userHasSYSDBAPrivilege()
    {
        return _delegate.userHasSYSDBAPrivilege();
    }

    /**
     * Returns a String, while validateConfigurations below returns an int. They are separate
     * delegate methods with separate result forms.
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
     * The int result is the delegate's. Any error text is fetched separately through
     * getRCValidationError.
     */
    public int validateRecoveryCatalog()
    {
        return _delegate.validateRecoveryCatalog();
    }

    /**
     * This reference is the tie's only state. It is private, is not final, and is assigned only in
     * the constructors, so every forwarding method uses the same object for the life of the tie.
     */
    private ArchivedLogsRestoreBackendOperations _delegate;
}
