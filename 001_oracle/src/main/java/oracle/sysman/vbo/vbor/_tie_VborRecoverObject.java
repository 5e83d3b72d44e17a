/*
 * Makes a VborRecoverObjectOperations implementation reachable as a CORBA servant by tying it to
 * _VborRecoverObjectImplBase. Every method other than the constructors and _delegate() hands its
 * arguments, untouched, to the instance held in _delegate and returns that instance's result. The
 * tie keeps no state besides that one reference. Everything set through the setters (channels,
 * recover-until points, archive-log restore ranges, catalog and preferred credentials, job fields)
 * therefore lives in the delegate and comes back through the matching getters. Checked exceptions
 * from the delegate reach the caller as thrown; nothing here catches, wraps or translates them.
 * Rules on call order, such as what must be initialized before a getter succeeds, are enforced by
 * the delegate or not at all, since the tie checks nothing.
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

/**
 * Uses composition instead of inheritance for the implementation. The servant type extends the
 * ImplBase class, while the object doing the work only has to implement
 * VborRecoverObjectOperations, so it stays free to extend any other class.
 */
public class _tie_VborRecoverObject
        extends _VborRecoverObjectImplBase
{
    /**
     * The only field. It is assigned only in the constructors and never tested for null. A tie
     * built with null therefore constructs normally, but its first forwarded call throws
     * NullPointerException.
     */
    private VborRecoverObjectOperations _delegate;

    /**
     * Leaves the superclass on its no-argument constructor. Use the two-argument form when a POA
     * identifier has to be supplied at creation.
     */
    public _tie_VborRecoverObject(VborRecoverObjectOperations delegate)
    {
        super();
        this._delegate = delegate;
    }

    /**
     * poaId goes straight to the superclass before the delegate is stored. This class never reads
     * or keeps the identifier itself.
     */
    public _tie_VborRecoverObject(VborRecoverObjectOperations delegate, String poaId)
    {
        super(poaId);
        this._delegate = delegate;
    }

    /**
     * Returns the same reference the constructor received. Calls made on it behave exactly like
     * calls through the tie, because the tie adds no logic, locking or conversion of its own.
     */
    public VborRecoverObjectOperations _delegate()
    {
        return this._delegate;
    }

    /**
     * addChannel and addChannelItem both take a VborChannelItem and are forwarded the same way.
     * Any difference in what they do to the channel list is decided by the delegate.
     */
    public void addChannel(VborChannelItem channel) throws VboInsufficientInitException
    {
        _delegate.addChannel(channel);
    }

    /**
     * The channel object goes to the delegate by reference. Changes the caller makes to it
     * afterwards are visible to the delegate unless the delegate copies it.
     */
    public void addChannelItem(VborChannelItem channel) throws VboInsufficientInitException
    {
        _delegate.addChannelItem(channel);
    }

    /**
     * The three arrays are handed over with no length check here. If oldNames has 3 entries and
     * renameAll has 2, the delegate still receives both unchanged. No checked exception is
     * declared, so only unchecked ones can escape.
     */
    public void addRenamedDatafiles(String[] oldNames, String[] newNames, boolean[] renameAll)
    {
        _delegate.addRenamedDatafiles(oldNames, newNames, renameAll);
    }

    /**
     * Byte arrays pass in both directions without inspection or copying, and the array returned is
     * whatever object the delegate produced. getObjectMods, initObjectForJob and
     * serializeObjectForJob exchange modifications in the same byte[] form.
     */
    public byte[] applyDiffs(byte[] modList) throws VboInsufficientInitException
    {
        return _delegate.applyDiffs(modList);
    }

    /**
     * The result is a String, not a boolean, so the caller must interpret what the delegate
     * returns. No checked exception is declared.
     */
    public String checkValidChannelName(String strChannelName)
    {
        return _delegate.checkValidChannelName(strChannelName);
    }

    public void cleanUp()
    {
        _delegate.cleanUp();
    }

    /**
     * Declares the emSDK server exceptions ValidateException, DataSourceUpdateException and
     * InsufficientInitException. updateDataSource, by contrast, declares the Vbo-prefixed
     * variants, so callers of the two methods must catch different types.
     */
    public void commit(boolean validate)
            throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        _delegate.commit(validate);
    }

    /**
     * This is one of exactly six methods that declare VdbSQLException and
     * VdbLostConnectionException. The others are executeQuery, executeQueryWithBinds,
     * getDBProductOption, getDBVersion and isOptionSupported. Only these signatures let database
     * and connection failures reach the caller as checked exceptions.
     */
    public int compareDBVersionTo(String strVersion) throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.compareDBVersionTo(strVersion);
    }

    /**
     * Removes a channel by item. removeChannel removes one by short index, and removeAllChannels
     * clears them all. Which entry matches the given item is decided by the delegate.
     */
    public void deleteChannelItem(VborChannelItem channel) throws VboInsufficientInitException
    {
        _delegate.deleteChannelItem(channel);
    }

    /**
     * Declares only VboValidateException, so a validation failure is the only checked outcome a
     * caller of this method has to handle.
     */
    public void doValidate() throws VboValidateException
    {
        _delegate.doValidate();
    }

    /**
     * The String[][] grid comes back as the delegate's own array. The tie imposes no row count,
     * column count or non-null rule on it.
     */
    public String[][] executeQuery(String infQueryStr) throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.executeQuery(infQueryStr);
    }

    /**
     * The query text and the bind values reach the delegate as separate arguments. The tie does no
     * string concatenation, so the values are substituted only by the delegate's own binding.
     */
    public String[][] executeQueryWithBinds(String infQueryStr, String[] inBindValues)
            throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.executeQueryWithBinds(infQueryStr, inBindValues);
    }

    /**
     * resultHolder is an out parameter. The delegate can set resultHolder.value, and the caller
     * reads it after this returns alongside the String result. A null holder is passed on as null.
     */
    public String generateReport(int outputDest, int showEndDates, String includeCatManpgrTargets, IntHolder resultHolder)
            throws VboInitFailureException
    {
        return _delegate.generateReport(outputDest, showEndDates, includeCatManpgrTargets, resultHolder);
    }

    /**
     * Takes the temporary job directory as an argument. The no-argument Run variant below gives
     * the delegate no directory, so it must rely on state it already holds.
     */
    public void generateTclAndInputFiles(String jobTempDir) throws VboInsufficientInitException
    {
        _delegate.generateTclAndInputFiles(jobTempDir);
    }

    public void generateTclAndInputFilesRun() throws VboInsufficientInitException
    {
        _delegate.generateTclAndInputFilesRun();
    }

    /**
     * The misspelled name is part of the interface and must be used as written. The returned
     * channel array is the delegate's own object.
     */
    public VborChannelItem[] getAllAlocatedChannels() throws VboInsufficientInitException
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
     * setAllTargetsOfTypeDatabase stores this list through the delegate. The tie returns whatever
     * array reference the delegate keeps, with no defensive copy.
     */
    public String[] getAllTargetsOfTypeDatabase() throws VboInsufficientInitException
    {
        return _delegate.getAllTargetsOfTypeDatabase();
    }

    public String getArchivelogDest() throws VboInsufficientInitException
    {
        return _delegate.getArchivelogDest();
    }

    public String getAutobackupFormat() throws VboInsufficientInitException
    {
        return _delegate.getAutobackupFormat();
    }

    public String[] getAvailableDatafiles() throws VboInsufficientInitException
    {
        return _delegate.getAvailableDatafiles();
    }

    public String[] getAvailableTablespaces() throws VboInsufficientInitException
    {
        return _delegate.getAvailableTablespaces();
    }

    /**
     * The two BMR "All" getters and the plain getBMRDatafileList/getBMRTablespaceList are separate
     * delegate calls. Only the plain lists have setters here, setBMRDatafileList and
     * setBMRTablespaceList.
     */
    public VborBMRDatafileItem[] getBMRAllDatafileList() throws VboInsufficientInitException
    {
        return _delegate.getBMRAllDatafileList();
    }

    public VborBMRTablespaceItem[] getBMRAllTablespaceList() throws VboInsufficientInitException
    {
        return _delegate.getBMRAllTablespaceList();
    }

    public VborBMRDatafileItem[] getBMRDatafileList() throws VboInsufficientInitException
    {
        return _delegate.getBMRDatafileList();
    }

    /**
     * Paired with setBMRMethodType. The String values the delegate accepts or returns are not
     * constrained here.
     */
    public String getBMRMethodType() throws VboInsufficientInitException
    {
        return _delegate.getBMRMethodType();
    }

    public VborBMRTablespaceItem[] getBMRTablespaceList() throws VboInsufficientInitException
    {
        return _delegate.getBMRTablespaceList();
    }

    public String getBackupConfigDescription() throws VboInsufficientInitException
    {
        return _delegate.getBackupConfigDescription();
    }

    public String getBackupConfigName() throws VboInsufficientInitException
    {
        return _delegate.getBackupConfigName();
    }

    /**
     * Returns the properties object from the delegate as is. Any changes a caller makes to it
     * affect the delegate only if the delegate returned its own instance.
     */
    public VborBackupConfigProperties getBackupConfigProperties() throws VboInsufficientInitException
    {
        return _delegate.getBackupConfigProperties();
    }

    /**
     * This is the only method that declares SessionNotFoundException. The session it returns is
     * the one the delegate holds, normally stored through setSession.
     */
    public VdbCORBASession getCORBASession() throws SessionNotFoundException
    {
        return _delegate.getCORBASession();
    }

    /**
     * Returned as a plain int. Only the delegate decides which values setCommitMode accepts and
     * what they mean.
     */
    public int getCommitMode() throws VboInsufficientInitException
    {
        return _delegate.getCommitMode();
    }

    public String getConfigType() throws VboInsufficientInitException
    {
        return _delegate.getConfigType();
    }

    /**
     * The misspelled name is part of the interface. No checked exception is declared, so a summary
     * request cannot fail with VboInsufficientInitException through this method.
     */
    public String getConfiguratonSummary()
    {
        return _delegate.getConfiguratonSummary();
    }

    public String getControlfileName()
    {
        return _delegate.getControlfileName();
    }

    public VborCorruptionItem[] getCorruptionList() throws VboInsufficientInitException
    {
        return _delegate.getCorruptionList();
    }

    /**
     * The database identifier travels as a long both here and in setDBID, so no narrowing happens
     * on either path through the tie.
     */
    public long getDBID() throws VboInsufficientInitException
    {
        return _delegate.getDBID();
    }

    public String getDBName()
    {
        return _delegate.getDBName();
    }

    /**
     * The option name is a String here, while isOptionSupported takes a short identifier. The two
     * checks reach the delegate through different methods.
     */
    public boolean getDBProductOption(String productOption) throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.getDBProductOption(productOption);
    }

    public String getDBUsername()
    {
        return _delegate.getDBUsername();
    }

    public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.getDBVersion();
    }

    /**
     * The "NeedRecovery" lists, like getTablespacesNeedRecovery, declare no checked exception. The
     * delegate decides whether they can be empty or null.
     */
    public String[] getDatafilesNeedRecovery()
    {
        return _delegate.getDatafilesNeedRecovery();
    }

    public String getDefinitionText() throws VboInsufficientInitException
    {
        return _delegate.getDefinitionText();
    }

    public String getDescription() throws VboInsufficientInitException
    {
        return _delegate.getDescription();
    }

    public boolean getDirectExecuteMode() throws VboInsufficientInitException
    {
        return _delegate.getDirectExecuteMode();
    }

    public String getImagecopyBaseLocation() throws VboInsufficientInitException
    {
        return _delegate.getImagecopyBaseLocation();
    }

    /**
     * Pairs with setInputFileData. The array passes by reference in both directions, so the tie
     * keeps no separate copy of the input file lines.
     */
    public String[] getInputFileData() throws VboInsufficientInitException
    {
        return _delegate.getInputFileData();
    }

    public String getJobDescription() throws VboInsufficientInitException
    {
        return _delegate.getJobDescription();
    }

    public String getJobName() throws VboInsufficientInitException
    {
        return _delegate.getJobName();
    }

    public String getLastUsedConfiguration(String context)
    {
        return _delegate.getLastUsedConfiguration(context);
    }

    /**
     * The AL and DF size and file-count limits each come in four getters and four setters. Each
     * one is forwarded independently, with no cross-field checks here.
     */
    public int getMaxBackupsetSizeAL() throws VboInsufficientInitException
    {
        return _delegate.getMaxBackupsetSizeAL();
    }

    public int getMaxBackupsetSizeDF() throws VboInsufficientInitException
    {
        return _delegate.getMaxBackupsetSizeDF();
    }

    public int getMaxFilesPersetAL() throws VboInsufficientInitException
    {
        return _delegate.getMaxFilesPersetAL();
    }

    public int getMaxFilesPersetDF() throws VboInsufficientInitException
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

    public String getNewRCTriplet() throws VboInsufficientInitException
    {
        return _delegate.getNewRCTriplet();
    }

    public String getNsrServer() throws VboInsufficientInitException
    {
        return _delegate.getNsrServer();
    }

    /**
     * Exposes pending modifications as bytes without any exception declared. applyDiffs accepts
     * bytes in the same form and returns a byte array.
     */
    public byte[] getObjectMods()
    {
        return _delegate.getObjectMods();
    }

    public String getObjectSelectionType() throws VboInsufficientInitException
    {
        return _delegate.getObjectSelectionType();
    }

    public String getOther() throws VboInsufficientInitException
    {
        return _delegate.getOther();
    }

    public boolean getOverrideCredentials() throws VboInsufficientInitException
    {
        return _delegate.getOverrideCredentials();
    }

    public String getOwner() throws VboInsufficientInitException
    {
        return _delegate.getOwner();
    }

    public String getParameters() throws VboInsufficientInitException
    {
        return _delegate.getParameters();
    }

    public String getPermission() throws VboInsufficientInitException
    {
        return _delegate.getPermission();
    }

    /**
     * Returned as the delegate supplies it. The tie neither masks nor transforms the string, and
     * the same holds for getRCPassword.
     */
    public String getPrefPassword() throws VboInsufficientInitException
    {
        return _delegate.getPrefPassword();
    }

    public String getPrefUsername() throws VboInsufficientInitException
    {
        return _delegate.getPrefUsername();
    }

    public String getProxyUsage() throws VboInsufficientInitException
    {
        return _delegate.getProxyUsage();
    }

    public String getRCPassword() throws VboInsufficientInitException
    {
        return _delegate.getRCPassword();
    }

    public String getRCService() throws VboInsufficientInitException
    {
        return _delegate.getRCService();
    }

    public String getRCUsername() throws VboInsufficientInitException
    {
        return _delegate.getRCUsername();
    }

    /**
     * Reports catalog validation results as a String. validateRecoveryCatalog returns an int
     * instead, so the two ways of asking differ in result type.
     */
    public String getRCValidationError()
    {
        return _delegate.getRCValidationError();
    }

    public VborRMANConfigProperties getRMANConfigProperties() throws VboInsufficientInitException
    {
        return _delegate.getRMANConfigProperties();
    }

    /**
     * The RMAN command lines come back as the delegate's array. setRManCommand stores an array
     * through the same delegate.
     */
    public String[] getRManCommand() throws VboInsufficientInitException
    {
        return _delegate.getRManCommand();
    }

    /**
     * Each recover-until value (type, date, log sequence, SCN, thread) is a separate call. The tie
     * adds no locking, so reading them as a consistent set while another caller runs the setters
     * relies on the delegate.
     */
    public VborDate getRecoverUntilDate() throws VboInsufficientInitException
    {
        return _delegate.getRecoverUntilDate();
    }

    public int getRecoverUntilLogSeq() throws VboInsufficientInitException
    {
        return _delegate.getRecoverUntilLogSeq();
    }

    /**
     * SCN values cross the tie as int in both the getters and the setters. A caller holding a long
     * must narrow it first, and the value the delegate sees is the narrowed one.
     */
    public int getRecoverUntilSCN() throws VboInsufficientInitException
    {
        return _delegate.getRecoverUntilSCN();
    }

    public int getRecoverUntilThread() throws VboInsufficientInitException
    {
        return _delegate.getRecoverUntilThread();
    }

    public String getRecoverUntilType() throws VboInsufficientInitException
    {
        return _delegate.getRecoverUntilType();
    }

    public boolean getRemoteBackup() throws VboInsufficientInitException
    {
        return _delegate.getRemoteBackup();
    }

    public String getRemoveWarning()
    {
        return _delegate.getRemoveWarning();
    }

    public VborDatafileItem[] getRenamedFilesList() throws VboInsufficientInitException
    {
        return _delegate.getRenamedFilesList();
    }

    /**
     * The archive-log restore range has a "from" side (type, log sequence, SCN, time) and an
     * "until" side, plus a thread. Every field is forwarded on its own.
     */
    public int getRestoreALFromLogSeq() throws VboInsufficientInitException
    {
        return _delegate.getRestoreALFromLogSeq();
    }

    public int getRestoreALFromSCN() throws VboInsufficientInitException
    {
        return _delegate.getRestoreALFromSCN();
    }

    /**
     * VborDate objects pass by reference. If the delegate returns its stored instance, changing
     * the returned object changes the delegate's state.
     */
    public VborDate getRestoreALFromTime() throws VboInsufficientInitException
    {
        return _delegate.getRestoreALFromTime();
    }

    public String getRestoreALFromType() throws VboInsufficientInitException
    {
        return _delegate.getRestoreALFromType();
    }

    public int getRestoreALThread() throws VboInsufficientInitException
    {
        return _delegate.getRestoreALThread();
    }

    public int getRestoreALUntilLogSeq() throws VboInsufficientInitException
    {
        return _delegate.getRestoreALUntilLogSeq();
    }

    public int getRestoreALUntilSCN() throws VboInsufficientInitException
    {
        return _delegate.getRestoreALUntilSCN();
    }

    public VborDate getRestoreALUntilTime() throws VboInsufficientInitException
    {
        return _delegate.getRestoreALUntilTime();
    }

    public String getRestoreALUntilType() throws VboInsufficientInitException
    {
        return _delegate.getRestoreALUntilType();
    }

    public String getSQLText() throws VboInsufficientInitException
    {
        return _delegate.getSQLText();
    }

    /**
     * Saved database state travels as an opaque String, and its archive-log flag has its own pair,
     * isSavedDatabaseModeArchivelog and setSavedDatabaseModeArchivelog.
     */
    public String getSavedDatabaseState()
    {
        return _delegate.getSavedDatabaseState();
    }

    public String getScheduleToken() throws VboInsufficientInitException
    {
        return _delegate.getScheduleToken();
    }

    public String getScript() throws VboInsufficientInitException
    {
        return _delegate.getScript();
    }

    public String[] getSelectedDatafiles() throws VboInsufficientInitException
    {
        return _delegate.getSelectedDatafiles();
    }

    public String[] getSelectedTablespaces() throws VboInsufficientInitException
    {
        return _delegate.getSelectedTablespaces();
    }

    public String getSummaryText() throws VboInsufficientInitException
    {
        return _delegate.getSummaryText();
    }

    public String[] getTablespacesNeedRecovery()
    {
        return _delegate.getTablespacesNeedRecovery();
    }

    public String getTargetService() throws VboInsufficientInitException
    {
        return _delegate.getTargetService();
    }

    public String[] getTargetTypes() throws VboInsufficientInitException
    {
        return _delegate.getTargetTypes();
    }

    public String[] getTargets() throws VboInsufficientInitException
    {
        return _delegate.getTargets();
    }

    /**
     * Declares no exception. setTclModeDebug and isTclModeDebug manage the related flag through
     * the delegate.
     */
    public String getTclForDebugPuts()
    {
        return _delegate.getTclForDebugPuts();
    }

    public String getpFileBackupLocation() throws VboInsufficientInitException
    {
        return _delegate.getpFileBackupLocation();
    }

    public String getpFileSourceLocation() throws VboInsufficientInitException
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
     * init takes an int and declares VboInitFailureException, while initialize takes an int and
     * declares InitFailureException. reinit and reinitialize differ in the same way, so callers
     * must catch the type that matches the method they call.
     */
    public void init(int operationType) throws VboInitFailureException
    {
        _delegate.init(operationType);
    }

    /**
     * Accepts serialized modifications with no checked exception declared. The bytes are typically
     * those produced by serializeObjectForJob, and decoding failures can only surface as unchecked
     * exceptions.
     */
    public void initObjectForJob(byte[] mods)
    {
        _delegate.initObjectForJob(mods);
    }

    public void initialize(int initLevel) throws InitFailureException
    {
        _delegate.initialize(initLevel);
    }

    /**
     * Unlike most of the boolean state checks below, this one can throw
     * VboInsufficientInitException. setApplianceDatabase sets the value it reports.
     */
    public boolean isApplianceDatabase() throws VboInsufficientInitException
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

    /**
     * The four database-state checks (archivelog, closed, mounted, nomount, open) declare no
     * checked exception. Each is one delegate call, so any relation between their answers is kept
     * only by the delegate.
     */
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
     * optionId is a short. A caller starting from an int must cast it, and (short)40000 becomes
     * -25536, which is what reaches the delegate.
     */
    public boolean isOptionSupported(short optionId) throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.isOptionSupported(optionId);
    }

    public boolean isOverrideRManDef() throws VboInsufficientInitException
    {
        return _delegate.isOverrideRManDef();
    }

    public boolean isParallelOptionSupported()
    {
        return _delegate.isParallelOptionSupported();
    }

    public boolean isRecoverAllFiles() throws VboInsufficientInitException
    {
        return _delegate.isRecoverAllFiles();
    }

    public boolean isRecoverObject() throws VboInsufficientInitException
    {
        return _delegate.isRecoverObject();
    }

    public boolean isRestoreObject() throws VboInsufficientInitException
    {
        return _delegate.isRestoreObject();
    }

    public boolean isSavedDatabaseModeArchivelog()
    {
        return _delegate.isSavedDatabaseModeArchivelog();
    }

    /**
     * Intro-page visibility is keyed by the pair pageId and contextId. setShowIntroPage writes the
     * same key, and the tie forwards both strings unchanged.
     */
    public boolean isShowIntroPage(String pageId, String contextId)
            throws VboInsufficientInitException
    {
        return _delegate.isShowIntroPage(pageId, contextId);
    }

    public boolean isTclModeDebug()
    {
        return _delegate.isTclModeDebug();
    }

    public boolean isUseBackupsetSizeAL() throws VboInsufficientInitException
    {
        return _delegate.isUseBackupsetSizeAL();
    }

    public boolean isUseBackupsetSizeDF() throws VboInsufficientInitException
    {
        return _delegate.isUseBackupsetSizeDF();
    }

    public boolean isUseBaseLocation()
    {
        return _delegate.isUseBaseLocation();
    }

    public boolean isUseColdBackup() throws VboInsufficientInitException
    {
        return _delegate.isUseColdBackup();
    }

    public boolean isUseFilesPersetAL() throws VboInsufficientInitException
    {
        return _delegate.isUseFilesPersetAL();
    }

    public boolean isUseFilesPersetDF() throws VboInsufficientInitException
    {
        return _delegate.isUseFilesPersetDF();
    }

    public boolean isUseImagecopy() throws VboInsufficientInitException
    {
        return _delegate.isUseImagecopy();
    }

    public boolean isUseNewRC() throws VboInsufficientInitException
    {
        return _delegate.isUseNewRC();
    }

    public boolean isUseRC() throws VboInsufficientInitException
    {
        return _delegate.isUseRC();
    }

    public boolean isUseRCInBackupConfiguration()
    {
        return _delegate.isUseRCInBackupConfiguration();
    }

    public void reinit() throws VboInitFailureException
    {
        _delegate.reinit();
    }

    public void reinitialize() throws InitFailureException
    {
        _delegate.reinitialize();
    }

    /**
     * remove declares DataSourceUpdateException, whereas removeFromDataSource declares
     * VboDataSourceUpdateException. The two are distinct methods on the delegate, not aliases.
     */
    public void remove() throws DataSourceUpdateException
    {
        _delegate.remove();
    }

    public void removeAllChannels() throws VboInsufficientInitException
    {
        _delegate.removeAllChannels();
    }

    /**
     * which is a short index. An int index must be narrowed by the caller, so 32768 arrives as
     * -32768. Range checking, if any, happens in the delegate.
     */
    public void removeChannel(short which) throws VboInsufficientInitException
    {
        _delegate.removeChannel(which);
    }

    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
        _delegate.removeFromDataSource();
    }

    /**
     * Declares no exception, so reverting cannot report a failure through a checked type.
     */
    public void revert()
    {
        _delegate.revert();
    }

    /**
     * Comparison is entirely the delegate's. The argument reference is passed on without
     * unwrapping or a null check.
     */
    public boolean sameBaseObject(VboObject obj)
    {
        return _delegate.sameBaseObject(obj);
    }

    /**
     * Takes a ServerObject rather than a VboObject. Callers holding the wider type use this method
     * instead of sameBaseObject.
     */
    public boolean sameDataSourceObject(ServerObject obj)
    {
        return _delegate.sameDataSourceObject(obj);
    }

    /**
     * The int selector reaches the delegate as given. Which parts of state each value selects is
     * defined there.
     */
    public void saveSelectiveState(int stateSelection)
    {
        _delegate.saveSelectiveState(stateSelection);
    }

    /**
     * Produces the byte form that initObjectForJob consumes, without declaring any exception.
     */
    public byte[] serializeObjectForJob()
    {
        return _delegate.serializeObjectForJob();
    }

    /**
     * The array is stored by reference if the delegate keeps it. Mutating it afterwards may alter
     * what getAllTargetsOfTypeDatabase later returns.
     */
    public void setAllTargetsOfTypeDatabase(String[] allTargetsOfTypeDatabase)
            throws VboInsufficientInitException
    {
        _delegate.setAllTargetsOfTypeDatabase(allTargetsOfTypeDatabase);
    }

    public void setApplianceDatabase(boolean isApplianceDatabase) throws VboInsufficientInitException
    {
        _delegate.setApplianceDatabase(isApplianceDatabase);
    }

    public void setArchivelogDest(String dest) throws VboInsufficientInitException
    {
        _delegate.setArchivelogDest(dest);
    }

    /**
     * setAutoBackupDiskFormat and setAutobackupFormat are separate delegate methods, and only the
     * latter has a matching getter here. The tie does not link them.
     */
    public void setAutoBackupDiskFormat(String strAutoBackupDiskFormat) throws VboInsufficientInitException
    {
        _delegate.setAutoBackupDiskFormat(strAutoBackupDiskFormat);
    }

    public void setAutobackupFormat(String autobkpFmt) throws VboInsufficientInitException
    {
        _delegate.setAutobackupFormat(autobkpFmt);
    }

    public void setBMRDatafileList(VborBMRDatafileItem[] BMRDatafileList) throws VboInsufficientInitException
    {
        _delegate.setBMRDatafileList(BMRDatafileList);
    }

    public void setBMRMethodType(String methodType) throws VboInsufficientInitException
    {
        _delegate.setBMRMethodType(methodType);
    }

    public void setBMRTablespaceList(VborBMRTablespaceItem[] tablespaceList)
            throws VboInsufficientInitException
    {
        _delegate.setBMRTablespaceList(tablespaceList);
    }

    public void setBackupConfigName(String name) throws VboInsufficientInitException
    {
        _delegate.setBackupConfigName(name);
    }

    /**
     * All setChannel* methods address a channel by short index in the same way as removeChannel.
     * Each updates one attribute per call, so changing a channel's name and format takes two round
     * trips.
     */
    public void setChannelDestination(short which, String dest) throws VboInsufficientInitException
    {
        _delegate.setChannelDestination(which, dest);
    }

    public void setChannelFormat(short which, String fmt) throws VboInsufficientInitException
    {
        _delegate.setChannelFormat(which, fmt);
    }

    /**
     * Limits are carried inside a whole VborChannelItem. The delegate chooses which of its fields
     * to read for channel which.
     */
    public void setChannelLimits(short which, VborChannelItem chnl) throws VboInsufficientInitException
    {
        _delegate.setChannelLimits(which, chnl);
    }

    public void setChannelName(short which, String name) throws VboInsufficientInitException
    {
        _delegate.setChannelName(which, name);
    }

    public void setChannelParameter(short which, String parameters) throws VboInsufficientInitException
    {
        _delegate.setChannelParameter(which, parameters);
    }

    /**
     * isAL is the only per-channel type input, so a channel is marked through one boolean rather
     * than a type string.
     */
    public void setChannelType(short which, boolean isAL) throws VboInsufficientInitException
    {
        _delegate.setChannelType(which, isAL);
    }

    public void setCommitMode(int mode) throws VboInsufficientInitException
    {
        _delegate.setCommitMode(mode);
    }

    public void setConfigType(String configType) throws VboInsufficientInitException
    {
        _delegate.setConfigType(configType);
    }

    public void setDBID(long dbid) throws VboInsufficientInitException
    {
        _delegate.setDBID(dbid);
    }

    public void setDescription(String description) throws VboInsufficientInitException
    {
        _delegate.setDescription(description);
    }

    /**
     * Declares no exception, unlike setDescription. The changed flag can therefore be set before
     * the object is initialized enough for description setters to succeed.
     */
    public void setDescriptionFieldChanged(boolean descriptionFieldChanged)
    {
        _delegate.setDescriptionFieldChanged(descriptionFieldChanged);
    }

    /**
     * The flag read back by getDirectExecuteMode. Setting it declares no exception, but reading it
     * can throw VboInsufficientInitException.
     */
    public void setDirectExecuteMode(boolean directExecuteRequired)
    {
        _delegate.setDirectExecuteMode(directExecuteRequired);
    }

    public void setImagecopyBaseLocation(String backupLocation)
    {
        _delegate.setImagecopyBaseLocation(backupLocation);
    }

    public void setInputFileData(String[] inputFileData) throws VboInsufficientInitException
    {
        _delegate.setInputFileData(inputFileData);
    }

    public void setJobDescription(String jobDescription) throws VboInsufficientInitException
    {
        _delegate.setJobDescription(jobDescription);
    }

    public void setJobName(String jobName) throws VboInsufficientInitException
    {
        _delegate.setJobName(jobName);
    }

    public void setMaxBackupsetSizeAL(int maxBackupsetSizeAL) throws VboInsufficientInitException
    {
        _delegate.setMaxBackupsetSizeAL(maxBackupsetSizeAL);
    }

    public void setMaxBackupsetSizeDF(int maxBackupsetSizeDF) throws VboInsufficientInitException
    {
        _delegate.setMaxBackupsetSizeDF(maxBackupsetSizeDF);
    }

    public void setMaxFilesPersetAL(int maxFilesPersetAL) throws VboInsufficientInitException
    {
        _delegate.setMaxFilesPersetAL(maxFilesPersetAL);
    }

    public void setMaxFilesPersetDF(int maxFilesPersetDF) throws VboInsufficientInitException
    {
        _delegate.setMaxFilesPersetDF(maxFilesPersetDF);
    }

    public void setName(String objectName)
    {
        _delegate.setName(objectName);
    }

    public void setNewControlfileLocation(String newControlfileLocation)
    {
        _delegate.setNewControlfileLocation(newControlfileLocation);
    }

    public void setNewRCTriplet(String strNewRCTriplet) throws VboInsufficientInitException
    {
        _delegate.setNewRCTriplet(strNewRCTriplet);
    }

    public void setNsrServer(String nsrServer) throws VboInsufficientInitException
    {
        _delegate.setNsrServer(nsrServer);
    }

    /**
     * Declares no exception. There is no getObjectList here, so the value set is observable only
     * through the delegate's behavior.
     */
    public void setObjectList(String[] objectList)
    {
        _delegate.setObjectList(objectList);
    }

    public void setObjectSelectionType(String objectSelectionType)throws VboInsufficientInitException
    {
        _delegate.setObjectSelectionType(objectSelectionType);
    }

    public void setOther(String other) throws VboInsufficientInitException
    {
        _delegate.setOther(other);
    }

    public void setOverrideCredentials(boolean overrideCredentials) throws VboInsufficientInitException
    {
        _delegate.setOverrideCredentials(overrideCredentials);
    }

    public void setOverrideRManDef(boolean bOverrideRManDef) throws VboInsufficientInitException
    {
        _delegate.setOverrideRManDef(bOverrideRManDef);
    }

    public void setOwner(String owner) throws VboInsufficientInitException
    {
        _delegate.setOwner(owner);
    }

    public void setParameters(String parameters) throws VboInsufficientInitException
    {
        _delegate.setParameters(parameters);
    }

    public void setPermission(String perm) throws VboInsufficientInitException
    {
        _delegate.setPermission(perm);
    }

    /**
     * Only setters exist for the TNS addresses (setPrefCredTNSAddress and setRCTNSAddress). No
     * getter for either is exposed through this interface.
     */
    public void setPrefCredTNSAddress(String path) throws VboInsufficientInitException
    {
        _delegate.setPrefCredTNSAddress(path);
    }

    public void setPrefPassword(String prefPassword) throws VboInsufficientInitException
    {
        _delegate.setPrefPassword(prefPassword);
    }

    public void setPrefUsername(String prefUsername) throws VboInsufficientInitException
    {
        _delegate.setPrefUsername(prefUsername);
    }

    public void setProxyUsage(String strProxyUsage) throws VboInsufficientInitException
    {
        _delegate.setProxyUsage(strProxyUsage);
    }

    public void setRCPassword(String strRCPassword) throws VboInsufficientInitException
    {
        _delegate.setRCPassword(strRCPassword);
    }

    public void setRCService(String strRCService) throws VboInsufficientInitException
    {
        _delegate.setRCService(strRCService);
    }

    public void setRCTNSAddress(String strRCTNSAddress) throws VboInsufficientInitException
    {
        _delegate.setRCTNSAddress(strRCTNSAddress);
    }

    public void setRCUsername(String strRCUsername) throws VboInsufficientInitException
    {
        _delegate.setRCUsername(strRCUsername);
    }

    public void setRManCommand(String[] rmanCmd) throws VboInsufficientInitException
    {
        _delegate.setRManCommand(rmanCmd);
    }

    /**
     * setRecoverAllFiles, setRecoverObject and setRestoreObject each store one boolean. Combining
     * them into a single mode, if needed, is left to the delegate.
     */
    public void setRecoverAllFiles(boolean isRecoverAllFiles) throws VboInsufficientInitException
    {
        _delegate.setRecoverAllFiles(isRecoverAllFiles);
    }

    public void setRecoverObject(boolean isRecoverObject) throws VboInsufficientInitException
    {
        _delegate.setRecoverObject(isRecoverObject);
    }

    public void setRecoverUntilDate(VborDate recoverUntilDate) throws VboInsufficientInitException
    {
        _delegate.setRecoverUntilDate(recoverUntilDate);
    }

    public void setRecoverUntilLogSeq(int recoverUntilLogSeq) throws VboInsufficientInitException
    {
        _delegate.setRecoverUntilLogSeq(recoverUntilLogSeq);
    }

    /**
     * The recover-until setters mirror the getters one for one. A set followed by a get returns
     * whatever the delegate stored, not a value cached here.
     */
    public void setRecoverUntilSCN(int recoverUntilSCN) throws VboInsufficientInitException
    {
        _delegate.setRecoverUntilSCN(recoverUntilSCN);
    }

    public void setRecoverUntilThread(int recoverUntilThread) throws VboInsufficientInitException
    {
        _delegate.setRecoverUntilThread(recoverUntilThread);
    }

    public void setRecoverUntilType(String type) throws VboInsufficientInitException
    {
        _delegate.setRecoverUntilType(type);
    }

    public void setRemoteBackup(boolean remoteBackup) throws VboInsufficientInitException
    {
        _delegate.setRemoteBackup(remoteBackup);
    }

    /**
     * Archive-log "from" and "until" setters are independent calls. Nothing here prevents a from
     * value above the until value.
     */
    public void setRestoreALFromLogSeq(int restoreALFromLogSeq) throws VboInsufficientInitException
    {
        _delegate.setRestoreALFromLogSeq(restoreALFromLogSeq);
    }

    public void setRestoreALFromSCN(int restoreALFromSCN) throws VboInsufficientInitException
    {
        _delegate.setRestoreALFromSCN(restoreALFromSCN);
    }

    public void setRestoreALFromTime(VborDate restoreALFromTime) throws VboInsufficientInitException
    {
        _delegate.setRestoreALFromTime(restoreALFromTime);
    }

    public void setRestoreALFromType(String type) throws VboInsufficientInitException
    {
        _delegate.setRestoreALFromType(type);
    }

    public void setRestoreALThread(int restoreALThread) throws VboInsufficientInitException
    {
        _delegate.setRestoreALThread(restoreALThread);
    }

    public void setRestoreALUntilLogSeq(int restoreALUntilLogSeq) throws VboInsufficientInitException
    {
        _delegate.setRestoreALUntilLogSeq(restoreALUntilLogSeq);
    }

    public void setRestoreALUntilSCN(int restoreALUntilSCN) throws VboInsufficientInitException
    {
        _delegate.setRestoreALUntilSCN(restoreALUntilSCN);
    }

    public void setRestoreALUntilTime(VborDate restoreALUntilTime) throws VboInsufficientInitException
    {
        _delegate.setRestoreALUntilTime(restoreALUntilTime);
    }

    public void setRestoreALUntilType(String type) throws VboInsufficientInitException
    {
        _delegate.setRestoreALUntilType(type);
    }

    public void setRestoreObject(boolean isRestoreObject) throws VboInsufficientInitException
    {
        _delegate.setRestoreObject(isRestoreObject);
    }

    public void setSavedDatabaseModeArchivelog(boolean isArchivelog)
    {
        _delegate.setSavedDatabaseModeArchivelog(isArchivelog);
    }

    public void setSavedDatabaseState(String state)
    {
        _delegate.setSavedDatabaseState(state);
    }

    public void setScheduleToken(String scheduleToken) throws VboInsufficientInitException
    {
        _delegate.setScheduleToken(scheduleToken);
    }

    public void setScript(String script) throws VboInsufficientInitException
    {
        _delegate.setScript(script);
    }

    public void setSelectedDatafiles(String[] datafileList) throws VboInsufficientInitException
    {
        _delegate.setSelectedDatafiles(datafileList);
    }

    /**
     * Takes no arguments and declares no exception, so it acts only on selection state the
     * delegate already holds.
     */
    public void setSelectedDatafilesForRename()
    {
        _delegate.setSelectedDatafilesForRename();
    }

    public void setSelectedTablespaces(String[] selectedTablespaces) throws VboInsufficientInitException
    {
        _delegate.setSelectedTablespaces(selectedTablespaces);
    }

    /**
     * Both the server and the session go to the delegate together. getCORBASession later returns
     * the session the delegate kept.
     */
    public void setSession(VboServer targetServer, VdbCORBASession session)
    {
        _delegate.setSession(targetServer, session);
    }

    public void setShowIntroPage(String pageId, String contextId, boolean showPage)
            throws VboInsufficientInitException
    {
        _delegate.setShowIntroPage(pageId, contextId, showPage);
    }

    /**
     * Declares no exception and has no getter here. The node name is consumed only inside the
     * delegate.
     */
    public void setTargetNodeName(String nodeName)
    {
        _delegate.setTargetNodeName(nodeName);
    }

    public void setTargetTypes(String[] types) throws VboInsufficientInitException
    {
        _delegate.setTargetTypes(types);
    }

    /**
     * setTargets and setTargetTypes are separate calls. Keeping the two arrays aligned is up to
     * the caller and the delegate.
     */
    public void setTargets(String[] targets) throws VboInsufficientInitException
    {
        _delegate.setTargets(targets);
    }

    public void setTclModeDebug(boolean debugTclMode)
    {
        _delegate.setTclModeDebug(debugTclMode);
    }

    public void setUseBackupsetSizeAL(boolean useBackupsetSizeAL) throws VboInsufficientInitException
    {
        _delegate.setUseBackupsetSizeAL(useBackupsetSizeAL);
    }

    public void setUseBackupsetSizeDF(boolean useBackupsetSizeDF) throws VboInsufficientInitException
    {
        _delegate.setUseBackupsetSizeDF(useBackupsetSizeDF);
    }

    public void setUseBaseLocation(boolean useBackupLocation)
    {
        _delegate.setUseBaseLocation(useBackupLocation);
    }

    public void setUseColdBackup(boolean coldbkp) throws VboInsufficientInitException
    {
        _delegate.setUseColdBackup(coldbkp);
    }

    public void setUseFilesPersetAL(boolean useFilesPersetAL) throws VboInsufficientInitException
    {
        _delegate.setUseFilesPersetAL(useFilesPersetAL);
    }

    public void setUseFilesPersetDF(boolean useFilesPersetDF) throws VboInsufficientInitException
    {
        _delegate.setUseFilesPersetDF(useFilesPersetDF);
    }

    /**
     * The parameter is a boolean despite being named bkpType. It is the value isUseImagecopy
     * reports afterwards.
     */
    public void setUseImagecopy(boolean bkpType) throws VboInsufficientInitException
    {
        _delegate.setUseImagecopy(bkpType);
    }

    public void setUseNewRC(boolean useNewRC) throws VboInsufficientInitException
    {
        _delegate.setUseNewRC(useNewRC);
    }

    public void setUseRC(boolean useRC) throws VboInsufficientInitException
    {
        _delegate.setUseRC(useRC);
    }

    public void setpFileBackupLocation(String backupDest) throws VboInsufficientInitException
    {
        _delegate.setpFileBackupLocation(backupDest);
    }

    public void setpFileSourceLocation(String sourceDest) throws VboInsufficientInitException
    {
        _delegate.setpFileSourceLocation(sourceDest);
    }

    /**
     * markAsClean passes through unchanged. The declared Vbo exceptions cover validation,
     * data-source update and insufficient-initialization failures from the delegate.
     */
    public void updateDataSource(boolean markAsClean)
            throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        _delegate.updateDataSource(markAsClean);
    }

    /**
     * The flag takes effect, if at all, in the delegate's diff handling behind getObjectMods and
     * applyDiffs.
     */
    public void useSimpleDiff(boolean onOffFlag)
    {
        _delegate.useSimpleDiff(onOffFlag);
    }

    /**
     * Returns an int rather than a boolean, so the caller must interpret the delegate's code
     * instead of testing true or false.
     */
    public int userHasSYSDBAPrivilege()
    {
        return _delegate.userHasSYSDBAPrivilege();
    }

    public String validateConfiguration()
    {
        return _delegate.validateConfiguration();
    }

    /**
     * validateConfigurations returns an int, while validateConfiguration above returns a String.
     * They are distinct delegate calls with different result forms.
     */
    public int validateConfigurations()
    {
        return _delegate.validateConfigurations();
    }

    /**
     * Neither this method nor the other validate methods declares a checked exception, so failures
     * can only be reported through their return values or unchecked exceptions.
     */
    public int validateRecoveryCatalog()
    {
        return _delegate.validateRecoveryCatalog();
    }
}
