/*
 * Exposes a backup-object implementation as a CORBA servant by wrapping any
 * VborBackupObjectOperations instance and relaying each incoming call to it. Requests arrive
 * through the inherited skeleton. Each method passes its arguments on unchanged and hands back the
 * delegate's result, or lets the delegate's exception propagate, without catching, translating or
 * recording anything. The only state is the delegate reference fixed at construction. Validation,
 * any required order of calls such as initialising before use, and concurrency behaviour therefore
 * all come from the delegate, not from this layer.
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
import oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverrideProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDate;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

// CORBA tie servant: every operation is forwarded to the wrapped delegate.
public class _tie_VborBackupObject extends _VborBackupObjectImplBase
{
    /**
     * The single target of every forwarded call, assigned only by the two constructors. No method
     * checks it, so it must be non-null before the first request; otherwise each operation fails
     * with a NullPointerException on its first dereference.
     */
    private VborBackupObjectOperations _delegate;
    
    /**
     * Relies on the superclass's no-argument constructor and then stores the delegate. The servant
     * does nothing useful until a delegate is supplied, because no method has a fallback path.
     */
    public _tie_VborBackupObject(VborBackupObjectOperations delegate)
    {
        _delegate = delegate;
    }

    /**
     * The name is handed to the superclass before the delegate is stored, as Java requires super
     * to run first. What the name is used for is the skeleton's concern, not this class's.
     */
    public _tie_VborBackupObject(VborBackupObjectOperations delegate, String name)
    {
        super(name);
        _delegate = delegate;
    }

    /**
     * Returns the same reference held in the field, not a copy. Server-side code can use it to
     * call the wrapped implementation directly, bypassing this forwarding layer.
     */
    public VborBackupObjectOperations _delegate()
    {
        return _delegate;
    }

    /**
     * addChannel and addChannelItem forward to two separate delegate methods. This class does not
     * route one to the other or keep them in step, so any difference in their behaviour lives in
     * the delegate.
     */
    public void addChannel(VborChannelItem channel)
        throws VboInsufficientInitException
    {
        _delegate.addChannel(channel);
    }

    /**
     * The throws clause mirrors the delegate's method. A checked exception can only pass through
     * if it is declared here as well, so adding one to the operations interface means adding it to
     * this wrapper too.
     */
    public void addChannelItem(VborChannelItem channel)
        throws VboInsufficientInitException
    {
        _delegate.addChannelItem(channel);
    }

    /**
     * The three arrays are passed as separate references, with no check here that they are
     * non-null or of equal length. If the delegate expects them to be parallel, for example three
     * entries each, a mismatch surfaces only inside the delegate.
     */
    public void addRenamedDatafiles(String oldNames[], String newNames[], boolean flags[])
    {
        _delegate.addRenamedDatafiles(oldNames, newNames, flags);
    }

    /**
     * A byte array goes in and a byte array comes back. Both are the delegate's to interpret; this
     * layer neither inspects nor copies them, and it returns whatever array the delegate produced,
     * including null.
     */
    public byte[] applyDiffs(byte diffs[])
        throws VboInsufficientInitException
    {
        return _delegate.applyDiffs(diffs);
    }

    public String checkValidChannelName(String channelName)
    {
        return _delegate.checkValidChannelName(channelName);
    }

    /**
     * Returns void and declares no checked exception, so the caller gets no signal from this layer
     * about whether any cleanup happened.
     */
    public void cleanUp()
    {
        _delegate.cleanUp();
    }

    /**
     * Declares the generic server exception types, whereas updateDataSource further down declares
     * the Vbo-specific ones. The two are forwarded independently, and this wrapper does not map
     * one exception family onto the other.
     */
    public void commit(boolean value)
        throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        _delegate.commit(value);
    }

    /**
     * The int result is returned exactly as the delegate computes it, and the meaning of its sign
     * or magnitude is defined there. VdbSQLException and VdbLostConnectionException reach the
     * caller unchanged, so callers must handle a dropped database connection themselves.
     */
    public int compareDBVersionTo(String version)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.compareDBVersionTo(version);
    }

    public void deleteChannelItem(VborChannelItem channel)
        throws VboInsufficientInitException
    {
        _delegate.deleteChannelItem(channel);
    }

    public void doValidate()
        throws VboValidateException
    {
        _delegate.doValidate();
    }

    /**
     * The SQL text is forwarded verbatim with no escaping or rewriting in this layer. The
     * String[][] rows come back exactly as the delegate built them, and a null or empty result is
     * passed through as is.
     */
    public String[][] executeQuery(String sql)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.executeQuery(sql);
    }

    /**
     * The bind values travel as a separate array next to the SQL text, and this method does not
     * merge them into the string. Their count and order must match what the delegate expects for
     * the statement, for example two values for a statement with two bind positions.
     */
    public String[][] executeQueryWithBinds(String sql, String binds[])
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.executeQueryWithBinds(sql, binds);
    }

    public String generateCmdForDelete()
        throws VboInsufficientInitException
    {
        return _delegate.generateCmdForDelete();
    }

    /**
     * resultHolder is a CORBA out-parameter holder. The delegate can store an int in
     * resultHolder.value while also returning a String, so the caller must read the holder after
     * the call returns. The same holder object is passed through, so the delegate's write is
     * visible to whoever supplied it.
     */
    public String generateReport(int reportType, int reportOption, String reportParameter, IntHolder resultHolder)
        throws VboInitFailureException
    {
        return _delegate.generateReport(reportType, reportOption, reportParameter, resultHolder);
    }

    /**
     * This variant takes a file name argument, while generateTclAndInputFilesRun below takes none.
     * They are separate delegate calls, and this class does not pick between them.
     */
    public void generateTclAndInputFiles(String fileName)
        throws VboInsufficientInitException
    {
        _delegate.generateTclAndInputFiles(fileName);
    }

    public void generateTclAndInputFilesRun()
        throws VboInsufficientInitException
    {
        _delegate.generateTclAndInputFilesRun();
    }

    /**
     * The checked flag and the date for each end of the AL range are read through four separate
     * calls: two flags and two dates. No consistency between a flag and its date is enforced in
     * this layer.
     */
    public boolean getALFromChecked()
        throws VboInsufficientInitException
    {
        return _delegate.getALFromChecked();
    }

    public VborDate getALFromDate()
        throws VboInsufficientInitException
    {
        return _delegate.getALFromDate();
    }

    public boolean getALUntilChecked()
        throws VboInsufficientInitException
    {
        return _delegate.getALUntilChecked();
    }

    public VborDate getALUntilDate()
        throws VboInsufficientInitException
    {
        return _delegate.getALUntilDate();
    }

    /**
     * Method names must match the operations interface and the skeleton exactly, spelling
     * included. Renaming one here alone breaks compilation against VborBackupObjectOperations and
     * the inherited abstract methods.
     */
    public VborChannelItem[] getAllAlocatedChannels()
        throws VboInsufficientInitException
    {
        return _delegate.getAllAlocatedChannels();
    }

    /**
     * Unlike most getters, the three name-list getters declare no checked exception, so any
     * failure inside the delegate can only reach the caller as an unchecked exception.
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

    public String[] getAllTargetsOfTypeDatabase()
        throws VboInsufficientInitException
    {
        return _delegate.getAllTargetsOfTypeDatabase();
    }

    public String getArchiveSelType()
        throws VboInsufficientInitException
    {
        return _delegate.getArchiveSelType();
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

    /**
     * Returns the structured properties object the delegate supplies. Whether the caller gets a
     * live reference or a snapshot is decided by the delegate, because this method adds no copy of
     * its own.
     */
    public VborBackupConfigProperties getBackupConfigProperties()
        throws VboInsufficientInitException
    {
        return _delegate.getBackupConfigProperties();
    }

    public VborBackupOverrideProperties getBackupOverrideProperties()
        throws VboInsufficientInitException
    {
        return _delegate.getBackupOverrideProperties();
    }

    public String getBackupStrategyType()
        throws VboInsufficientInitException
    {
        return _delegate.getBackupStrategyType();
    }

    /**
     * The only operation that declares SessionNotFoundException. The session returned is the
     * delegate's, and setSession further down is the matching call that supplies one.
     */
    public VdbCORBASession getCORBASession()
        throws SessionNotFoundException
    {
        return _delegate.getCORBASession();
    }

    /**
     * The commit mode is a plain int whose allowed values are defined by the delegate.
     * setCommitMode forwards any int without a range check.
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

    /**
     * The getter's odd spelling is part of the remote interface and stays as written, for the same
     * reason as the channel getter above.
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
     * The option string is forwarded untouched and the boolean answer comes straight from the
     * delegate. Database errors propagate as the two Vdb exception types rather than becoming
     * false.
     */
    public boolean getDBProductOption(String option)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.getDBProductOption(option);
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

    public String[] getDatafilesNeedRecovery()
    {
        return _delegate.getDatafilesNeedRecovery();
    }

    public String getDefinitionText()
        throws VboInsufficientInitException
    {
        return _delegate.getDefinitionText();
    }

    public boolean getDeleteObsolete()
        throws VboInsufficientInitException
    {
        return _delegate.getDeleteObsolete();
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

    /**
     * The incremental level is returned as a raw int. setIncrementalLevel forwards any int without
     * bounds checking, so invalid levels are caught, if at all, by the delegate.
     */
    public int getIncrementalLevel()
        throws VboInsufficientInitException
    {
        return _delegate.getIncrementalLevel();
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

    public String getLastUsedConfiguration(String name)
    {
        return _delegate.getLastUsedConfiguration(name);
    }

    /**
     * The AL and DF size and count limits are four independent int values, each with its own
     * getter and setter. This layer ties none of them to the corresponding isUse flags.
     */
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

    public int getMinALBackups()
        throws VboInsufficientInitException
    {
        return _delegate.getMinALBackups();
    }

    public int getMinALDays()
        throws VboInsufficientInitException
    {
        return _delegate.getMinALDays();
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
     * The byte array comes straight from the delegate, and this method neither builds nor inspects
     * it.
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
     * The predefined schedule is exposed field by field: day of week plus year, month, date,
     * hours, minutes and seconds for both the start and the end. A full timestamp therefore needs
     * several calls, and nothing here checks that the parts form a valid date.
     */
    public int getPredefinedDayOfWeek()
        throws VboInsufficientInitException
    {
        return _delegate.getPredefinedDayOfWeek();
    }

    public int getPredefinedEndDate()
        throws VboInsufficientInitException
    {
        return _delegate.getPredefinedEndDate();
    }

    public int getPredefinedEndHours()
        throws VboInsufficientInitException
    {
        return _delegate.getPredefinedEndHours();
    }

    public int getPredefinedEndMinutes()
        throws VboInsufficientInitException
    {
        return _delegate.getPredefinedEndMinutes();
    }

    public int getPredefinedEndMonth()
        throws VboInsufficientInitException
    {
        return _delegate.getPredefinedEndMonth();
    }

    public int getPredefinedEndSeconds()
        throws VboInsufficientInitException
    {
        return _delegate.getPredefinedEndSeconds();
    }

    public int getPredefinedEndYear()
        throws VboInsufficientInitException
    {
        return _delegate.getPredefinedEndYear();
    }

    /**
     * Redundancy is an int read and written through its own pair of methods, with no range applied
     * in this layer.
     */
    public int getPredefinedRedundancy()
        throws VboInsufficientInitException
    {
        return _delegate.getPredefinedRedundancy();
    }

    public int getPredefinedStartDate()
        throws VboInsufficientInitException
    {
        return _delegate.getPredefinedStartDate();
    }

    public int getPredefinedStartHours()
        throws VboInsufficientInitException
    {
        return _delegate.getPredefinedStartHours();
    }

    public int getPredefinedStartMinutes()
        throws VboInsufficientInitException
    {
        return _delegate.getPredefinedStartMinutes();
    }

    public int getPredefinedStartMonth()
        throws VboInsufficientInitException
    {
        return _delegate.getPredefinedStartMonth();
    }

    public int getPredefinedStartSeconds()
        throws VboInsufficientInitException
    {
        return _delegate.getPredefinedStartSeconds();
    }

    public int getPredefinedStartYear()
        throws VboInsufficientInitException
    {
        return _delegate.getPredefinedStartYear();
    }

    public String getPredefinedStrategyType()
        throws VboInsufficientInitException
    {
        return _delegate.getPredefinedStrategyType();
    }

    /**
     * Credential strings are returned exactly as the delegate holds them, with no masking or
     * transformation in this layer.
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
     * The RC password, service and user name travel as separate strings. Combining them into a
     * connection is left to the delegate.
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
     * One of the getters that declares no checked exception, so its String result is the only way
     * it reports anything to the caller.
     */
    public String getRCValidationError()
    {
        return _delegate.getRCValidationError();
    }

    /**
     * As with the other property-object getters, the returned VborRMANConfigProperties instance is
     * exactly what the delegate hands back.
     */
    public VborRMANConfigProperties getRMANConfigProperties()
        throws VboInsufficientInitException
    {
        return _delegate.getRMANConfigProperties();
    }

    /**
     * The command array is returned as the delegate's own reference. setRManCommand likewise
     * passes the caller's array reference through without copying it in this layer.
     */
    public String[] getRManCommand()
        throws VboInsufficientInitException
    {
        return _delegate.getRManCommand();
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

    /**
     * Returns VborDatafileItem entries straight from the delegate. addRenamedDatafiles and
     * setSelectedDatafilesForRename are the other rename-related calls, and each is forwarded on
     * its own.
     */
    public VborDatafileItem[] getRenamedFilesList()
        throws VboInsufficientInitException
    {
        return _delegate.getRenamedFilesList();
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

    /**
     * Both NeedRecovery getters declare no checked exceptions and return the delegate's arrays
     * unchanged, including null or empty ones.
     */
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
     * init and initialize are distinct operations with different exception types: init declares
     * VboInitFailureException, while initialize declares the generic InitFailureException. The int
     * mode is forwarded unchanged to whichever one the caller invokes.
     */
    public void init(int mode)
        throws VboInitFailureException
    {
        _delegate.init(mode);
    }

    /**
     * The byte array is handed to the delegate as is. serializeObjectForJob is the separate call
     * that produces a byte array from the delegate, and this class does not connect the two.
     */
    public void initObjectForJob(byte data[])
    {
        _delegate.initObjectForJob(data);
    }

    /**
     * The boolean result comes from the delegate. VboInitFailureException propagates instead of
     * being turned into false.
     */
    public boolean initPredefStrategyIfExists()
        throws VboInitFailureException
    {
        return _delegate.initPredefStrategyIfExists();
    }

    /**
     * initialize is the generic-interface counterpart declaring InitFailureException. It is not
     * routed through init in this layer.
     */
    public void initialize(int mode)
        throws InitFailureException
    {
        _delegate.initialize(mode);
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

    public boolean isCumulative()
        throws VboInsufficientInitException
    {
        return _delegate.isCumulative();
    }

    /**
     * The five database-state predicates are separate delegate calls. Nothing here makes them
     * mutually exclusive or reads them together in one snapshot, so two calls can observe
     * different states.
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

    public boolean isDeleteArchiveLogs()
        throws VboInsufficientInitException
    {
        return _delegate.isDeleteArchiveLogs();
    }

    public boolean isDescriptionFieldChanged()
    {
        return _delegate.isDescriptionFieldChanged();
    }

    public boolean isEnterpriseEdition()
    {
        return _delegate.isEnterpriseEdition();
    }

    public boolean isIncludeControlfile()
        throws VboInsufficientInitException
    {
        return _delegate.isIncludeControlfile();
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
     * The option code is a short, so a Java caller holding an int must cast it. A cast of 40000
     * wraps to -25536, and that wrapped value is what the delegate receives.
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

    public boolean isSavedDatabaseModeArchivelog()
    {
        return _delegate.isSavedDatabaseModeArchivelog();
    }

    /**
     * The page group and page name pair is forwarded unchanged, and setShowIntroPage takes the
     * same pair plus the flag. Callers must pass the same two strings to read back what they set.
     */
    public boolean isShowIntroPage(String pageGroup, String pageName)
        throws VboInsufficientInitException
    {
        return _delegate.isShowIntroPage(pageGroup, pageName);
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
     * reinit and reinitialize, like init and initialize, are separate forwards with different
     * exception types. Neither calls the other here.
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
     * VboDataSourceUpdateException. Each goes straight to its own delegate method.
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
     * The channel index is a short and is not checked against the channel count here. An
     * out-of-range index, or a negative one from a narrowing cast, reaches the delegate as is.
     */
    public void removeChannel(short channelIndex)
        throws VboInsufficientInitException
    {
        _delegate.removeChannel(channelIndex);
    }

    public void removeFromDataSource()
        throws VboDataSourceUpdateException
    {
        _delegate.removeFromDataSource();
    }

    public void revert()
    {
        _delegate.revert();
    }

    /**
     * The other object is forwarded by reference, and the comparison logic, including the null
     * case, is entirely the delegate's.
     */
    public boolean sameBaseObject(VboObject other)
    {
        return _delegate.sameBaseObject(other);
    }

    /**
     * Takes a ServerObject rather than a VboObject, so it can be called with any server object.
     * The result is whatever the delegate decides.
     */
    public boolean sameDataSourceObject(ServerObject other)
    {
        return _delegate.sameDataSourceObject(other);
    }

    /**
     * Declares both VboInsufficientInitException and VboInitFailureException, so callers must
     * handle both failure kinds coming out of the delegate.
     */
    public void savePredefinedStrategy()
        throws VboInsufficientInitException, VboInitFailureException
    {
        _delegate.savePredefinedStrategy();
    }

    /**
     * The int state is forwarded without validation, and the method returns nothing, so the caller
     * gets no confirmation from this layer.
     */
    public void saveSelectiveState(int state)
    {
        _delegate.saveSelectiveState(state);
    }

    public byte[] serializeObjectForJob()
    {
        return _delegate.serializeObjectForJob();
    }

    public void setALFromChecked(boolean value)
        throws VboInsufficientInitException
    {
        _delegate.setALFromChecked(value);
    }

    public void setALFromDate(VborDate date)
        throws VboInsufficientInitException
    {
        _delegate.setALFromDate(date);
    }

    public void setALUntilChecked(boolean value)
        throws VboInsufficientInitException
    {
        _delegate.setALUntilChecked(value);
    }

    public void setALUntilDate(VborDate date)
        throws VboInsufficientInitException
    {
        _delegate.setALUntilDate(date);
    }

    /**
     * The targets array reference is passed through unchanged. If the caller modifies the array
     * afterwards, whether the delegate sees the change depends on the delegate.
     */
    public void setAllTargetsOfTypeDatabase(String targets[])
        throws VboInsufficientInitException
    {
        _delegate.setAllTargetsOfTypeDatabase(targets);
    }

    public void setApplianceDatabase(boolean value)
        throws VboInsufficientInitException
    {
        _delegate.setApplianceDatabase(value);
    }

    public void setArchiveSelType(String value)
        throws VboInsufficientInitException
    {
        _delegate.setArchiveSelType(value);
    }

    public void setAutoBackupDiskFormat(String value)
        throws VboInsufficientInitException
    {
        _delegate.setAutoBackupDiskFormat(value);
    }

    public void setBackupConfigName(String value)
        throws VboInsufficientInitException
    {
        _delegate.setBackupConfigName(value);
    }

    public void setBackupOverrideProperties(VborBackupOverrideProperties properties)
        throws VboInsufficientInitException
    {
        _delegate.setBackupOverrideProperties(properties);
    }

    public void setBackupStrategyType(String value)
        throws VboInsufficientInitException
    {
        _delegate.setBackupStrategyType(value);
    }

    /**
     * Channel setters identify the channel by a short index and set one attribute per call. A
     * channel's destination, format, limits, name, parameter and type are therefore updated by
     * separate requests, with nothing here making them atomic.
     */
    public void setChannelDestination(short channelIndex, String value)
        throws VboInsufficientInitException
    {
        _delegate.setChannelDestination(channelIndex, value);
    }

    public void setChannelFormat(short channelIndex, String value)
        throws VboInsufficientInitException
    {
        _delegate.setChannelFormat(channelIndex, value);
    }

    /**
     * Limits come from a whole VborChannelItem while the index chooses the target. Which fields of
     * the item the delegate copies is up to the delegate.
     */
    public void setChannelLimits(short channelIndex, VborChannelItem channel)
        throws VboInsufficientInitException
    {
        _delegate.setChannelLimits(channelIndex, channel);
    }

    public void setChannelName(short channelIndex, String value)
        throws VboInsufficientInitException
    {
        _delegate.setChannelName(channelIndex, value);
    }

    public void setChannelParameter(short channelIndex, String value)
        throws VboInsufficientInitException
    {
        _delegate.setChannelParameter(channelIndex, value);
    }

    /**
     * The channel type is a boolean rather than a string. The mapping from true or false to a type
     * is defined by the delegate.
     */
    public void setChannelType(short channelIndex, boolean value)
        throws VboInsufficientInitException
    {
        _delegate.setChannelType(channelIndex, value);
    }

    public void setCommitMode(int value)
        throws VboInsufficientInitException
    {
        _delegate.setCommitMode(value);
    }

    public void setConfigType(String value)
        throws VboInsufficientInitException
    {
        _delegate.setConfigType(value);
    }

    public void setCumulative(boolean value)
        throws VboInsufficientInitException
    {
        _delegate.setCumulative(value);
    }

    public void setDeleteArchiveLogs(boolean value)
        throws VboInsufficientInitException
    {
        _delegate.setDeleteArchiveLogs(value);
    }

    public void setDeleteObsolete(boolean value)
        throws VboInsufficientInitException
    {
        _delegate.setDeleteObsolete(value);
    }

    public void setDescription(String value)
        throws VboInsufficientInitException
    {
        _delegate.setDescription(value);
    }

    /**
     * Part of a group of setters that declare no checked exception. Any failure in the delegate
     * can only surface as an unchecked exception.
     */
    public void setDescriptionFieldChanged(boolean value)
    {
        _delegate.setDescriptionFieldChanged(value);
    }

    public void setDirectExecuteMode(boolean value)
    {
        _delegate.setDirectExecuteMode(value);
    }

    public void setImagecopyBaseLocation(String value)
    {
        _delegate.setImagecopyBaseLocation(value);
    }

    public void setIncludeControlfile(boolean value)
        throws VboInsufficientInitException
    {
        _delegate.setIncludeControlfile(value);
    }

    public void setIncrementalLevel(int value)
        throws VboInsufficientInitException
    {
        _delegate.setIncrementalLevel(value);
    }

    /**
     * The array is forwarded unchanged and pairs with getInputFileData above. Nothing here checks
     * its length or its contents.
     */
    public void setInputFileData(String data[])
        throws VboInsufficientInitException
    {
        _delegate.setInputFileData(data);
    }

    public void setJobDescription(String value)
        throws VboInsufficientInitException
    {
        _delegate.setJobDescription(value);
    }

    public void setJobName(String value)
        throws VboInsufficientInitException
    {
        _delegate.setJobName(value);
    }

    public void setMaxBackupsetSizeAL(int value)
        throws VboInsufficientInitException
    {
        _delegate.setMaxBackupsetSizeAL(value);
    }

    public void setMaxBackupsetSizeDF(int value)
        throws VboInsufficientInitException
    {
        _delegate.setMaxBackupsetSizeDF(value);
    }

    public void setMaxFilesPersetAL(int value)
        throws VboInsufficientInitException
    {
        _delegate.setMaxFilesPersetAL(value);
    }

    public void setMaxFilesPersetDF(int value)
        throws VboInsufficientInitException
    {
        _delegate.setMaxFilesPersetDF(value);
    }

    public void setMinALBackups(int value)
        throws VboInsufficientInitException
    {
        _delegate.setMinALBackups(value);
    }

    public void setMinALDays(int value)
        throws VboInsufficientInitException
    {
        _delegate.setMinALDays(value);
    }

    public void setName(String value)
    {
        _delegate.setName(value);
    }

    public void setNewControlfileLocation(String value)
    {
        _delegate.setNewControlfileLocation(value);
    }

    public void setNewRCTriplet(String value)
        throws VboInsufficientInitException
    {
        _delegate.setNewRCTriplet(value);
    }

    public void setNsrServer(String value)
        throws VboInsufficientInitException
    {
        _delegate.setNsrServer(value);
    }

    /**
     * Unlike setObjectSelectionType just below, this setter declares no
     * VboInsufficientInitException. Any readiness requirement in the delegate cannot reach the
     * caller through it as a checked exception.
     */
    public void setObjectList(String objects[])
    {
        _delegate.setObjectList(objects);
    }

    public void setObjectSelectionType(String value)
        throws VboInsufficientInitException
    {
        _delegate.setObjectSelectionType(value);
    }

    public void setOther(String value)
        throws VboInsufficientInitException
    {
        _delegate.setOther(value);
    }

    public void setOverrideCredentials(boolean value)
        throws VboInsufficientInitException
    {
        _delegate.setOverrideCredentials(value);
    }

    public void setOverrideRManDef(boolean value)
        throws VboInsufficientInitException
    {
        _delegate.setOverrideRManDef(value);
    }

    public void setOwner(String value)
        throws VboInsufficientInitException
    {
        _delegate.setOwner(value);
    }

    public void setParameters(String value)
        throws VboInsufficientInitException
    {
        _delegate.setParameters(value);
    }

    public void setPermission(String value)
        throws VboInsufficientInitException
    {
        _delegate.setPermission(value);
    }

    public void setPredefinedDayOfWeek(int value)
        throws VboInsufficientInitException
    {
        _delegate.setPredefinedDayOfWeek(value);
    }

    public void setPredefinedEndDate(int value)
        throws VboInsufficientInitException
    {
        _delegate.setPredefinedEndDate(value);
    }

    public void setPredefinedEndHours(int value)
        throws VboInsufficientInitException
    {
        _delegate.setPredefinedEndHours(value);
    }

    public void setPredefinedEndMinutes(int value)
        throws VboInsufficientInitException
    {
        _delegate.setPredefinedEndMinutes(value);
    }

    public void setPredefinedEndMonth(int value)
        throws VboInsufficientInitException
    {
        _delegate.setPredefinedEndMonth(value);
    }

    public void setPredefinedEndSeconds(int value)
        throws VboInsufficientInitException
    {
        _delegate.setPredefinedEndSeconds(value);
    }

    public void setPredefinedEndYear(int value)
        throws VboInsufficientInitException
    {
        _delegate.setPredefinedEndYear(value);
    }

    public void setPredefinedRedundancy(int value)
        throws VboInsufficientInitException
    {
        _delegate.setPredefinedRedundancy(value);
    }

    public void setPredefinedStartDate(int value)
        throws VboInsufficientInitException
    {
        _delegate.setPredefinedStartDate(value);
    }

    public void setPredefinedStartHours(int value)
        throws VboInsufficientInitException
    {
        _delegate.setPredefinedStartHours(value);
    }

    public void setPredefinedStartMinutes(int value)
        throws VboInsufficientInitException
    {
        _delegate.setPredefinedStartMinutes(value);
    }

    public void setPredefinedStartMonth(int value)
        throws VboInsufficientInitException
    {
        _delegate.setPredefinedStartMonth(value);
    }

    public void setPredefinedStartSeconds(int value)
        throws VboInsufficientInitException
    {
        _delegate.setPredefinedStartSeconds(value);
    }

    public void setPredefinedStartYear(int value)
        throws VboInsufficientInitException
    {
        _delegate.setPredefinedStartYear(value);
    }

    public void setPredefinedStrategyType(String value)
        throws VboInsufficientInitException
    {
        _delegate.setPredefinedStrategyType(value);
    }

    /**
     * The TNS address setters have no matching getters in this interface, so a value set through
     * them cannot be read back through this servant.
     */
    public void setPrefCredTNSAddress(String value)
        throws VboInsufficientInitException
    {
        _delegate.setPrefCredTNSAddress(value);
    }

    public void setPrefPassword(String value)
        throws VboInsufficientInitException
    {
        _delegate.setPrefPassword(value);
    }

    public void setPrefUsername(String value)
        throws VboInsufficientInitException
    {
        _delegate.setPrefUsername(value);
    }

    public void setProxyUsage(String value)
        throws VboInsufficientInitException
    {
        _delegate.setProxyUsage(value);
    }

    public void setRCPassword(String value)
        throws VboInsufficientInitException
    {
        _delegate.setRCPassword(value);
    }

    public void setRCService(String value)
        throws VboInsufficientInitException
    {
        _delegate.setRCService(value);
    }

    public void setRCTNSAddress(String value)
        throws VboInsufficientInitException
    {
        _delegate.setRCTNSAddress(value);
    }

    public void setRCUsername(String value)
        throws VboInsufficientInitException
    {
        _delegate.setRCUsername(value);
    }

    /**
     * The command array is passed through as the same reference, so the delegate decides whether
     * to copy it or keep it.
     */
    public void setRManCommand(String commands[])
        throws VboInsufficientInitException
    {
        _delegate.setRManCommand(commands);
    }

    public void setRecoverAllFiles(boolean value)
        throws VboInsufficientInitException
    {
        _delegate.setRecoverAllFiles(value);
    }

    public void setRemoteBackup(boolean value)
        throws VboInsufficientInitException
    {
        _delegate.setRemoteBackup(value);
    }

    public void setSavedDatabaseModeArchivelog(boolean value)
    {
        _delegate.setSavedDatabaseModeArchivelog(value);
    }

    public void setSavedDatabaseState(String value)
    {
        _delegate.setSavedDatabaseState(value);
    }

    public void setScheduleToken(String value)
        throws VboInsufficientInitException
    {
        _delegate.setScheduleToken(value);
    }

    public void setScript(String value)
        throws VboInsufficientInitException
    {
        _delegate.setScript(value);
    }

    public void setSelectedDatafiles(String datafiles[])
        throws VboInsufficientInitException
    {
        _delegate.setSelectedDatafiles(datafiles);
    }

    /**
     * Takes no arguments, so it works from whatever selection state the delegate already holds,
     * such as datafiles set earlier through setSelectedDatafiles.
     */
    public void setSelectedDatafilesForRename()
    {
        _delegate.setSelectedDatafilesForRename();
    }

    public void setSelectedTablespaces(String tablespaces[])
        throws VboInsufficientInitException
    {
        _delegate.setSelectedTablespaces(tablespaces);
    }

    /**
     * The server and the session are forwarded together in one call. Callers needing
     * getCORBASession to succeed depend on the delegate having accepted a session here or
     * elsewhere.
     */
    public void setSession(VboServer server, VdbCORBASession session)
    {
        _delegate.setSession(server, session);
    }

    /**
     * Forwards the same page group and page name pair that isShowIntroPage reads, plus the boolean
     * to store.
     */
    public void setShowIntroPage(String pageGroup, String pageName, boolean show)
        throws VboInsufficientInitException
    {
        _delegate.setShowIntroPage(pageGroup, pageName, show);
    }

    public void setTargetNodeName(String value)
    {
        _delegate.setTargetNodeName(value);
    }

    public void setTargetTypes(String targetTypes[])
        throws VboInsufficientInitException
    {
        _delegate.setTargetTypes(targetTypes);
    }

    public void setTargets(String targets[])
        throws VboInsufficientInitException
    {
        _delegate.setTargets(targets);
    }

    /**
     * The Tcl debug flag is set without any checked exception. getTclForDebugPuts and
     * isTclModeDebug read from the delegate independently of this call.
     */
    public void setTclModeDebug(boolean value)
    {
        _delegate.setTclModeDebug(value);
    }

    public void setUseBackupsetSizeAL(boolean value)
        throws VboInsufficientInitException
    {
        _delegate.setUseBackupsetSizeAL(value);
    }

    public void setUseBackupsetSizeDF(boolean value)
        throws VboInsufficientInitException
    {
        _delegate.setUseBackupsetSizeDF(value);
    }

    public void setUseBaseLocation(boolean value)
    {
        _delegate.setUseBaseLocation(value);
    }

    public void setUseColdBackup(boolean value)
        throws VboInsufficientInitException
    {
        _delegate.setUseColdBackup(value);
    }

    public void setUseFilesPersetAL(boolean value)
        throws VboInsufficientInitException
    {
        _delegate.setUseFilesPersetAL(value);
    }

    public void setUseFilesPersetDF(boolean value)
        throws VboInsufficientInitException
    {
        _delegate.setUseFilesPersetDF(value);
    }

    public void setUseImagecopy(boolean value)
        throws VboInsufficientInitException
    {
        _delegate.setUseImagecopy(value);
    }

    /**
     * setUseNewRC and setUseRC are separate flags forwarded on their own. Any rule that they
     * exclude each other would have to live in the delegate.
     */
    public void setUseNewRC(boolean value)
        throws VboInsufficientInitException
    {
        _delegate.setUseNewRC(value);
    }

    public void setUseRC(boolean value)
        throws VboInsufficientInitException
    {
        _delegate.setUseRC(value);
    }

    public void setpFileBackupLocation(String value)
        throws VboInsufficientInitException
    {
        _delegate.setpFileBackupLocation(value);
    }

    public void setpFileSourceLocation(String value)
        throws VboInsufficientInitException
    {
        _delegate.setpFileSourceLocation(value);
    }

    /**
     * Unlike commit, this declares the Vbo-specific validate, update and init exceptions. The
     * boolean is forwarded unchanged, and its meaning is the delegate's.
     */
    public void updateDataSource(boolean value)
        throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        _delegate.updateDataSource(value);
    }

    /**
     * The flag is forwarded with no return value and no checked exception, so its effect can only
     * be observed through later calls to the delegate.
     */
    public void useSimpleDiff(boolean value)
    {
        _delegate.useSimpleDiff(value);
    }

    /**
     * Returns an int rather than a boolean, and the set of possible values is defined by the
     * delegate.
     */
    public int userHasSYSDBAPrivilege()
    {
        return _delegate.userHasSYSDBAPrivilege();
    }

    /**
     * validateConfiguration returns a String while validateConfigurations returns an int. They are
     * two separate delegate calls whose results this layer does not reconcile.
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
     * Returns a String array from the delegate and may throw VboInsufficientInitException.
     * validateTablespaces below follows the same shape for tablespaces.
     */
    public String[] validateDatafiles()
        throws VboInsufficientInitException
    {
        return _delegate.validateDatafiles();
    }

    /**
     * The int result is returned unchanged. getRCValidationError is the separate getter that
     * returns a String, and this class does not link the two calls.
     */
    public int validateRecoveryCatalog()
    {
        return _delegate.validateRecoveryCatalog();
    }

    /**
     * Last of the forwards. As with every method here, adding a member to the operations interface
     * requires a matching forwarding method in this class, or the class no longer compiles.
     */
    public String[] validateTablespaces()
        throws VboInsufficientInitException
    {
        return _delegate.validateTablespaces();
    }
}
