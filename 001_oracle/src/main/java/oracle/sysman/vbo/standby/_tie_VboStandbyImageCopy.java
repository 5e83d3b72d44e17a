package oracle.sysman.vbo.standby;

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

public class _tie_VboStandbyImageCopy extends _VboStandbyImageCopyImplBase
{

    /**
     *     Tie.
     *     
     *     @param operations the delegate
     */
    public _tie_VboStandbyImageCopy( VboStandbyImageCopyOperations operations )
    {
        super();
        // A null delegate is accepted here without a check. The failure then comes later, as a
        // NullPointerException on the first forwarded call, not when the tie is built.
        this._delegate = operations;
    }

    /**
     *     Tie.
     *     
     *     @param operations the delegate
     *     @param name the name passed to the base class
     */
    public _tie_VboStandbyImageCopy( VboStandbyImageCopyOperations operations, String name )
    {
        // The name goes only to the base-class constructor. This class keeps no copy of it, and it
        // is separate from the value that getName and setName forward.
        super(name);
        this._delegate = operations;
    }

    /**
     *     Return the delegate.
     *     
     *     @return oracle.sysman.vbo.standby.VboStandbyImageCopyOperations
     */
    public VboStandbyImageCopyOperations _delegate()
    {
        // This returns the same reference that was stored at construction. Callers that keep it
        // talk to the implementation directly and bypass the tie.
        return _delegate;
    }

    /**
     *     Add a channel.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void addChannel(VborChannelItem channelItem) throws VboInsufficientInitException
    {
        // Like every method below, this one adds no logic of its own. Arguments go to the delegate
        // unchanged, the delegate's result comes back unchanged, and any exception it throws
        // reaches the caller as is. A change in behaviour belongs in the delegate, not here.
        _delegate.addChannel(channelItem);
    }

    /**
     *     Add a channel item.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void addChannelItem(VborChannelItem channelItem) throws VboInsufficientInitException
    {
        _delegate.addChannelItem(channelItem);
    }

    /**
     *     Add renamed datafiles.
     *     
     */
    public void addRenamedDatafiles(String[] oldNames, String[] newNames, boolean[] flags)
    {
        // The three arrays are handed over as they come, with no check that their lengths match or
        // that they are non-null. Any pairing of oldNames, newNames and flags by index is left to
        // the delegate.
        _delegate.addRenamedDatafiles(oldNames, newNames, flags);
    }

    /**
     *     apply diffs.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException
    {
        // The byte array is passed by reference in both directions. This class makes no copy of
        // the input or of the returned array.
        return _delegate.applyDiffs(diffs);
    }

    /**
     *     Check valid channel name.
     *     
     */
    public String checkValidChannelName(String channelName)
    {
        return _delegate.checkValidChannelName(channelName);
    }

    /**
     *     Clean up.
     *     
     */
    public void cleanUp()
    {
        _delegate.cleanUp();
    }

    /**
     *     Commit.
     *     
     *     @throws ValidateException ValidateException
     *     @throws DataSourceUpdateException DataSourceUpdateException
     *     @throws InsufficientInitException InsufficientInitException
     */
    public void commit(boolean flag) throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        // The three declared exceptions come from the delegate. This class neither catches nor
        // converts them.
        _delegate.commit(flag);
    }

    /**
     *     Compare Database Version To.
     *     
     *     @throws VdbSQLException VdbSQLException
     *     @throws VdbLostConnectionException VdbLostConnectionException
     */
    public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException
    {
        // The comparison result is the delegate's int, returned unchanged.
        return _delegate.compareDBVersionTo(version);
    }

    /**
     *     Delete channel item.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void deleteChannelItem(VborChannelItem channelItem) throws VboInsufficientInitException
    {
        _delegate.deleteChannelItem(channelItem);
    }

    /**
     *     Do validate.
     *     
     *     @throws VboValidateException VboValidateException
     */
    public void doValidate() throws VboValidateException
    {
        _delegate.doValidate();
    }

    /**
     *     Execute query.
     *     
     *     @throws VdbSQLException VdbSQLException
     *     @throws VdbLostConnectionException VdbLostConnectionException
     */
    public String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException
    {
        // The query text is forwarded verbatim, and the result array is returned exactly as the
        // delegate builds it. An empty or null result is whatever the delegate produces.
        return _delegate.executeQuery(query);
    }

    /**
     *     Execute query w/ binds.
     *     
     *     @throws VdbSQLException VdbSQLException
     *     @throws VdbLostConnectionException VdbLostConnectionException
     */
    public String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException, VdbLostConnectionException
    {
        // The binds array reaches the delegate unchanged. How many binds there are and how they
        // match placeholders is the delegate's concern.
        return _delegate.executeQueryWithBinds(query, binds);
    }

    /**
     *     Generate cmd for delete.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String generateCmdForDelete() throws VboInsufficientInitException
    {
        return _delegate.generateCmdForDelete();
    }

    /**
     *     Generate report.
     *     
     *     @throws VboInitFailureException VboInitFailureException
     */
    public String generateReport(int type, int option, String text, IntHolder holder) throws VboInitFailureException
    {
        // The IntHolder is an out parameter. The delegate may write holder.value, and the caller
        // reads it once the call returns. This class neither sets nor resets the holder, so a
        // value left by an earlier call stays unless the delegate overwrites it.
        return _delegate.generateReport(type, option, text, holder);
    }

    /**
     *     generateTclAndInputFiles.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void generateTclAndInputFiles(String name) throws VboInsufficientInitException
    {
        _delegate.generateTclAndInputFiles(name);
    }

    /**
     *     generateTclAndInputFilesRun.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void generateTclAndInputFilesRun() throws VboInsufficientInitException
    {
        _delegate.generateTclAndInputFilesRun();
    }

    /**
     *     get A L from checked.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public boolean getALFromChecked() throws VboInsufficientInitException
    {
        return _delegate.getALFromChecked();
    }

    /**
     *     get A L from date.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public VborDate getALFromDate() throws VboInsufficientInitException
    {
        return _delegate.getALFromDate();
    }

    /**
     *     get A L until checked.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public boolean getALUntilChecked() throws VboInsufficientInitException
    {
        return _delegate.getALUntilChecked();
    }

    /**
     *     get A L until date.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public VborDate getALUntilDate() throws VboInsufficientInitException
    {
        return _delegate.getALUntilDate();
    }

    /**
     *     get All Alocated Channels.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public VborChannelItem[] getAllAlocatedChannels() throws VboInsufficientInitException
    {
        return _delegate.getAllAlocatedChannels();
    }

    /**
     *     get All Backupset Config Names.
     *     
     */
    public String[] getAllBackupsetConfigNames()
    {
        return _delegate.getAllBackupsetConfigNames();
    }

    /**
     *     get All Configuration Names.
     *     
     */
    public String[] getAllConfigurationNames()
    {
        return _delegate.getAllConfigurationNames();
    }

    /**
     *     get All Imagecopy Config Names.
     *     
     */
    public String[] getAllImagecopyConfigNames()
    {
        return _delegate.getAllImagecopyConfigNames();
    }

    /**
     *     get All Targets Of Type Database.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String[] getAllTargetsOfTypeDatabase() throws VboInsufficientInitException
    {
        return _delegate.getAllTargetsOfTypeDatabase();
    }

    /**
     *     get Archive Sel Type.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String getArchiveSelType() throws VboInsufficientInitException
    {
        return _delegate.getArchiveSelType();
    }

    /**
     *     get Available datafiles.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String[] getAvailableDatafiles() throws VboInsufficientInitException
    {
        return _delegate.getAvailableDatafiles();
    }

    /**
     *     get Available Tablespaces.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String[] getAvailableTablespaces() throws VboInsufficientInitException
    {
        return _delegate.getAvailableTablespaces();
    }

    /**
     *     get Backup Config Description.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String getBackupConfigDescription() throws VboInsufficientInitException
    {
        return _delegate.getBackupConfigDescription();
    }

    /**
     *     get Backup Config Name.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String getBackupConfigName() throws VboInsufficientInitException
    {
        return _delegate.getBackupConfigName();
    }

    /**
     *     get Backup Config Properties.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public VborBackupConfigProperties getBackupConfigProperties() throws VboInsufficientInitException
    {
        return _delegate.getBackupConfigProperties();
    }

    /**
     *     get Backup Override Properties.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public VborBackupOverrideProperties getBackupOverrideProperties() throws VboInsufficientInitException
    {
        return _delegate.getBackupOverrideProperties();
    }

    /**
     *     get Backup Strategy Type.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String getBackupStrategyType() throws VboInsufficientInitException
    {
        return _delegate.getBackupStrategyType();
    }

    /**
     *     get C O R B A Session.
     *     
     *     @throws SessionNotFoundException SessionNotFoundException
     */
    public VdbCORBASession getCORBASession() throws SessionNotFoundException
    {
        // Only SessionNotFoundException is declared here. If the delegate fails any other way,
        // only an unchecked exception can come out of this call.
        return _delegate.getCORBASession();
    }

    /**
     *     get Commit Mode.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public int getCommitMode() throws VboInsufficientInitException
    {
        return _delegate.getCommitMode();
    }

    /**
     *     get Config Type.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String getConfigType() throws VboInsufficientInitException
    {
        return _delegate.getConfigType();
    }

    /**
     *     get Configuraton Summary.
     *     
     */
    public String getConfiguratonSummary()
    {
        return _delegate.getConfiguratonSummary();
    }

    /**
     *     get Controlfile Name.
     *     
     */
    public String getControlfileName()
    {
        return _delegate.getControlfileName();
    }

    /**
     *     get D b Name.
     *     
     */
    public String getDBName()
    {
        return _delegate.getDBName();
    }

    /**
     *     get D b Product Option.
     *     
     *     @throws VdbSQLException VdbSQLException
     *     @throws VdbLostConnectionException VdbLostConnectionException
     */
    public boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.getDBProductOption(option);
    }

    /**
     *     get D b Username.
     *     
     */
    public String getDBUsername()
    {
        return _delegate.getDBUsername();
    }

    /**
     *     get D b Version.
     *     
     *     @throws VdbSQLException VdbSQLException
     *     @throws VdbLostConnectionException VdbLostConnectionException
     */
    public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.getDBVersion();
    }

    /**
     *     get Datafiles Need Recovery.
     *     
     */
    public String[] getDatafilesNeedRecovery()
    {
        return _delegate.getDatafilesNeedRecovery();
    }

    /**
     *     get Definition Text.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String getDefinitionText() throws VboInsufficientInitException
    {
        return _delegate.getDefinitionText();
    }

    /**
     *     get Delete Obsolete.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public boolean getDeleteObsolete() throws VboInsufficientInitException
    {
        return _delegate.getDeleteObsolete();
    }

    /**
     *     get Description.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String getDescription() throws VboInsufficientInitException
    {
        return _delegate.getDescription();
    }

    /**
     *     get Direct Execute Mode.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public boolean getDirectExecuteMode() throws VboInsufficientInitException
    {
        return _delegate.getDirectExecuteMode();
    }

    /**
     *     get Imagecopy Base Location.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String getImagecopyBaseLocation() throws VboInsufficientInitException
    {
        return _delegate.getImagecopyBaseLocation();
    }

    /**
     *     get Incremental Level.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public int getIncrementalLevel() throws VboInsufficientInitException
    {
        return _delegate.getIncrementalLevel();
    }

    /**
     *     get Input File Data.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String[] getInputFileData() throws VboInsufficientInitException
    {
        return _delegate.getInputFileData();
    }

    /**
     *     get Job Description.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String getJobDescription() throws VboInsufficientInitException
    {
        return _delegate.getJobDescription();
    }

    /**
     *     get Job Name.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String getJobName() throws VboInsufficientInitException
    {
        return _delegate.getJobName();
    }

    /**
     *     get Last Used Configuration.
     *     
     */
    public String getLastUsedConfiguration(String key)
    {
        return _delegate.getLastUsedConfiguration(key);
    }

    /**
     *     get Max Backupset Size A L.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public int getMaxBackupsetSizeAL() throws VboInsufficientInitException
    {
        return _delegate.getMaxBackupsetSizeAL();
    }

    /**
     *     get Max Backupset Size D F.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public int getMaxBackupsetSizeDF() throws VboInsufficientInitException
    {
        return _delegate.getMaxBackupsetSizeDF();
    }

    /**
     *     get Max Files Perset A L.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public int getMaxFilesPersetAL() throws VboInsufficientInitException
    {
        return _delegate.getMaxFilesPersetAL();
    }

    /**
     *     get Max Files Perset D F.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public int getMaxFilesPersetDF() throws VboInsufficientInitException
    {
        return _delegate.getMaxFilesPersetDF();
    }

    /**
     *     get Min A L Backups.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public int getMinALBackups() throws VboInsufficientInitException
    {
        return _delegate.getMinALBackups();
    }

    /**
     *     get Min A L Days.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public int getMinALDays() throws VboInsufficientInitException
    {
        return _delegate.getMinALDays();
    }

    /**
     *     get Name.
     *     
     */
    public String getName()
    {
        return _delegate.getName();
    }

    /**
     *     get New Controlfile Location.
     *     
     */
    public String getNewControlfileLocation()
    {
        return _delegate.getNewControlfileLocation();
    }

    /**
     *     get New R C Triplet.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String getNewRCTriplet() throws VboInsufficientInitException
    {
        return _delegate.getNewRCTriplet();
    }

    /**
     *     get Nsr Server.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String getNsrServer() throws VboInsufficientInitException
    {
        return _delegate.getNsrServer();
    }

    /**
     *     get Object Mods.
     *     
     */
    public byte[] getObjectMods()
    {
        return _delegate.getObjectMods();
    }

    /**
     *     get Object Selection Type.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String getObjectSelectionType() throws VboInsufficientInitException
    {
        return _delegate.getObjectSelectionType();
    }

    /**
     *     get Other.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String getOther() throws VboInsufficientInitException
    {
        return _delegate.getOther();
    }

    /**
     *     get Override Credentials.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public boolean getOverrideCredentials() throws VboInsufficientInitException
    {
        return _delegate.getOverrideCredentials();
    }

    /**
     *     get Owner.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String getOwner() throws VboInsufficientInitException
    {
        return _delegate.getOwner();
    }

    /**
     *     get Parameters.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String getParameters() throws VboInsufficientInitException
    {
        return _delegate.getParameters();
    }

    /**
     *     get Permission.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String getPermission() throws VboInsufficientInitException
    {
        return _delegate.getPermission();
    }

    /**
     *     get Predefined Day Of Week.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public int getPredefinedDayOfWeek() throws VboInsufficientInitException
    {
        return _delegate.getPredefinedDayOfWeek();
    }

    /**
     *     get Predefined End Date.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public int getPredefinedEndDate() throws VboInsufficientInitException
    {
        return _delegate.getPredefinedEndDate();
    }

    /**
     *     get Predefined End Hours.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public int getPredefinedEndHours() throws VboInsufficientInitException
    {
        return _delegate.getPredefinedEndHours();
    }

    /**
     *     get Predefined End Minutes.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public int getPredefinedEndMinutes() throws VboInsufficientInitException
    {
        return _delegate.getPredefinedEndMinutes();
    }

    /**
     *     get Predefined End Month.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public int getPredefinedEndMonth() throws VboInsufficientInitException
    {
        return _delegate.getPredefinedEndMonth();
    }

    /**
     *     get Predefined End Seconds.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public int getPredefinedEndSeconds() throws VboInsufficientInitException
    {
        return _delegate.getPredefinedEndSeconds();
    }

    /**
     *     get Predefined End Year.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public int getPredefinedEndYear() throws VboInsufficientInitException
    {
        return _delegate.getPredefinedEndYear();
    }

    /**
     *     get Predefined Redundancy.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public int getPredefinedRedundancy() throws VboInsufficientInitException
    {
        return _delegate.getPredefinedRedundancy();
    }

    /**
     *     get Predefined Start Date.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public int getPredefinedStartDate() throws VboInsufficientInitException
    {
        return _delegate.getPredefinedStartDate();
    }

    /**
     *     get Predefined Start Hours.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public int getPredefinedStartHours() throws VboInsufficientInitException
    {
        return _delegate.getPredefinedStartHours();
    }

    /**
     *     get Predefined Start Minutes.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public int getPredefinedStartMinutes() throws VboInsufficientInitException
    {
        return _delegate.getPredefinedStartMinutes();
    }

    /**
     *     get Predefined Start Month.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public int getPredefinedStartMonth() throws VboInsufficientInitException
    {
        return _delegate.getPredefinedStartMonth();
    }

    /**
     *     get Predefined Start Seconds.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public int getPredefinedStartSeconds() throws VboInsufficientInitException
    {
        return _delegate.getPredefinedStartSeconds();
    }

    /**
     *     get Predefined Start Year.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public int getPredefinedStartYear() throws VboInsufficientInitException
    {
        return _delegate.getPredefinedStartYear();
    }

    /**
     *     get Predefined Strategy Type.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String getPredefinedStrategyType() throws VboInsufficientInitException
    {
        return _delegate.getPredefinedStrategyType();
    }

    /**
     *     get Pref Password.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String getPrefPassword() throws VboInsufficientInitException
    {
        // The value is returned from the delegate unchanged.
        return _delegate.getPrefPassword();
    }

    /**
     *     get Pref Username.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String getPrefUsername() throws VboInsufficientInitException
    {
        return _delegate.getPrefUsername();
    }

    /**
     *     get Proxy Usage.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String getProxyUsage() throws VboInsufficientInitException
    {
        return _delegate.getProxyUsage();
    }

    /**
     *     get R C Password.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String getRCPassword() throws VboInsufficientInitException
    {
        return _delegate.getRCPassword();
    }

    /**
     *     get R C Service.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String getRCService() throws VboInsufficientInitException
    {
        return _delegate.getRCService();
    }

    /**
     *     get R C Username.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String getRCUsername() throws VboInsufficientInitException
    {
        return _delegate.getRCUsername();
    }

    /**
     *     get R C Validation Error.
     *     
     */
    public String getRCValidationError()
    {
        return _delegate.getRCValidationError();
    }

    /**
     *     get R Man Config Properties.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public VborRMANConfigProperties getRMANConfigProperties() throws VboInsufficientInitException
    {
        return _delegate.getRMANConfigProperties();
    }

    /**
     *     get R Man Command.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String[] getRManCommand() throws VboInsufficientInitException
    {
        return _delegate.getRManCommand();
    }

    /**
     *     get Remote Backup.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public boolean getRemoteBackup() throws VboInsufficientInitException
    {
        return _delegate.getRemoteBackup();
    }

    /**
     *     get Remove Warning.
     *     
     */
    public String getRemoveWarning()
    {
        return _delegate.getRemoveWarning();
    }

    /**
     *     get Renamed Files List.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public VborDatafileItem[] getRenamedFilesList() throws VboInsufficientInitException
    {
        return _delegate.getRenamedFilesList();
    }

    /**
     *     get S Q L Text.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String getSQLText() throws VboInsufficientInitException
    {
        return _delegate.getSQLText();
    }

    /**
     *     get Saved Database State.
     *     
     */
    public String getSavedDatabaseState()
    {
        return _delegate.getSavedDatabaseState();
    }

    /**
     *     get Schedule Token.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String getScheduleToken() throws VboInsufficientInitException
    {
        return _delegate.getScheduleToken();
    }

    /**
     *     get Script.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String getScript() throws VboInsufficientInitException
    {
        return _delegate.getScript();
    }

    /**
     *     get Selected Datafiles.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String[] getSelectedDatafiles() throws VboInsufficientInitException
    {
        return _delegate.getSelectedDatafiles();
    }

    /**
     *     get Selected Tablespaces.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String[] getSelectedTablespaces() throws VboInsufficientInitException
    {
        return _delegate.getSelectedTablespaces();
    }

    /**
     *     get Summary Text.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String getSummaryText() throws VboInsufficientInitException
    {
        return _delegate.getSummaryText();
    }

    /**
     *     get Tablespaces Need Recovery.
     *     
     */
    public String[] getTablespacesNeedRecovery()
    {
        return _delegate.getTablespacesNeedRecovery();
    }

    /**
     *     get Target Service.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String getTargetService() throws VboInsufficientInitException
    {
        return _delegate.getTargetService();
    }

    /**
     *     get Target Types.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String[] getTargetTypes() throws VboInsufficientInitException
    {
        return _delegate.getTargetTypes();
    }

    /**
     *     get Targets.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String[] getTargets() throws VboInsufficientInitException
    {
        return _delegate.getTargets();
    }

    /**
     *     get Tcl For Debug Puts.
     *     
     */
    public String getTclForDebugPuts()
    {
        return _delegate.getTclForDebugPuts();
    }

    /**
     *     get P File Backup Location.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String getpFileBackupLocation() throws VboInsufficientInitException
    {
        return _delegate.getpFileBackupLocation();
    }

    /**
     *     get P File Source Location.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String getpFileSourceLocation() throws VboInsufficientInitException
    {
        return _delegate.getpFileSourceLocation();
    }

    /**
     *     has Additional Dbapps Privs.
     *     
     */
    public boolean hasAdditionalDbappsPrivs()
    {
        return _delegate.hasAdditionalDbappsPrivs();
    }

    /**
     *     has Config Using R C.
     *     
     */
    public boolean hasConfigUsingRC()
    {
        return _delegate.hasConfigUsingRC();
    }

    /**
     *     Init.
     *     
     *     @throws VboInitFailureException VboInitFailureException
     */
    public void init(int mode) throws VboInitFailureException
    {
        // The mode value is not range-checked here.
        _delegate.init(mode);
    }

    /**
     *     Init object for job.
     *     
     */
    public void initObjectForJob(byte[] data)
    {
        // Whatever the data bytes hold, they reach the delegate unread, and this method declares
        // no checked exception.
        _delegate.initObjectForJob(data);
    }

    /**
     *     init Predefined Strategy If Exists.
     *     
     *     @throws VboInitFailureException VboInitFailureException
     */
    public boolean initPredefStrategyIfExists() throws VboInitFailureException
    {
        return _delegate.initPredefStrategyIfExists();
    }

    /**
     *     Initialize.
     *     
     *     @throws InitFailureException InitFailureException
     */
    public void initialize(int mode) throws InitFailureException
    {
        // This one declares InitFailureException, whereas init declares VboInitFailureException.
        // Callers of the two entry points must handle different exception types.
        _delegate.initialize(mode);
    }

    /**
     *     is Appliance Database.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public boolean isApplianceDatabase() throws VboInsufficientInitException
    {
        return _delegate.isApplianceDatabase();
    }

    /**
     *     is Batch Update Mode.
     *     
     */
    public boolean isBatchUpdateMode()
    {
        return _delegate.isBatchUpdateMode();
    }

    /**
     *     is Creating.
     *     
     */
    public boolean isCreating()
    {
        return _delegate.isCreating();
    }

    /**
     *     is Cumulative.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public boolean isCumulative() throws VboInsufficientInitException
    {
        return _delegate.isCumulative();
    }

    /**
     *     is Database Archivelog.
     *     
     */
    public boolean isDatabaseArchivelog()
    {
        return _delegate.isDatabaseArchivelog();
    }

    /**
     *     is Database Closed.
     *     
     */
    public boolean isDatabaseClosed()
    {
        return _delegate.isDatabaseClosed();
    }

    /**
     *     is Database Mounted.
     *     
     */
    public boolean isDatabaseMounted()
    {
        return _delegate.isDatabaseMounted();
    }

    /**
     *     is Database No Mount.
     *     
     */
    public boolean isDatabaseNoMount()
    {
        return _delegate.isDatabaseNoMount();
    }

    /**
     *     is Database Open.
     *     
     */
    public boolean isDatabaseOpen()
    {
        return _delegate.isDatabaseOpen();
    }

    /**
     *     is Delete Archive Logs.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public boolean isDeleteArchiveLogs() throws VboInsufficientInitException
    {
        return _delegate.isDeleteArchiveLogs();
    }

    /**
     *     is Description Field Changed.
     *     
     */
    public boolean isDescriptionFieldChanged()
    {
        return _delegate.isDescriptionFieldChanged();
    }

    /**
     *     is Enterprise Edition.
     *     
     */
    public boolean isEnterpriseEdition()
    {
        return _delegate.isEnterpriseEdition();
    }

    /**
     *     is Include Controlfile.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public boolean isIncludeControlfile() throws VboInsufficientInitException
    {
        return _delegate.isIncludeControlfile();
    }

    /**
     *     is Incremental Option Supported.
     *     
     */
    public boolean isIncrementalOptionSupported()
    {
        return _delegate.isIncrementalOptionSupported();
    }

    /**
     *     is Modified.
     *     
     */
    public boolean isModified()
    {
        return _delegate.isModified();
    }

    /**
     *     is Option Supported.
     *     
     *     @throws VdbSQLException VdbSQLException
     *     @throws VdbLostConnectionException VdbLostConnectionException
     */
    public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException
    {
        // The short option is forwarded as is.
        return _delegate.isOptionSupported(option);
    }

    /**
     *     is Override R Man Def.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public boolean isOverrideRManDef() throws VboInsufficientInitException
    {
        return _delegate.isOverrideRManDef();
    }

    /**
     *     is Parallel Option Supported.
     *     
     */
    public boolean isParallelOptionSupported()
    {
        return _delegate.isParallelOptionSupported();
    }

    /**
     *     is Recover All Files.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public boolean isRecoverAllFiles() throws VboInsufficientInitException
    {
        return _delegate.isRecoverAllFiles();
    }

    /**
     *     is Saved Database Mode Archivelog.
     *     
     */
    public boolean isSavedDatabaseModeArchivelog()
    {
        return _delegate.isSavedDatabaseModeArchivelog();
    }

    /**
     *     is Show Intro Page.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public boolean isShowIntroPage(String wizardName, String pageName) throws VboInsufficientInitException
    {
        return _delegate.isShowIntroPage(wizardName, pageName);
    }

    /**
     *     is Tcl Mode Debug.
     *     
     */
    public boolean isTclModeDebug()
    {
        return _delegate.isTclModeDebug();
    }

    /**
     *     is Use Backupset Size A L.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public boolean isUseBackupsetSizeAL() throws VboInsufficientInitException
    {
        return _delegate.isUseBackupsetSizeAL();
    }

    /**
     *     is Use Backupset Size D F.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public boolean isUseBackupsetSizeDF() throws VboInsufficientInitException
    {
        return _delegate.isUseBackupsetSizeDF();
    }

    /**
     *     is Use Base Location.
     *     
     */
    public boolean isUseBaseLocation()
    {
        return _delegate.isUseBaseLocation();
    }

    /**
     *     is Use Cold Backup.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public boolean isUseColdBackup() throws VboInsufficientInitException
    {
        return _delegate.isUseColdBackup();
    }

    /**
     *     is Use Files Perset A L.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public boolean isUseFilesPersetAL() throws VboInsufficientInitException
    {
        return _delegate.isUseFilesPersetAL();
    }

    /**
     *     is Use Files Perset D F.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public boolean isUseFilesPersetDF() throws VboInsufficientInitException
    {
        return _delegate.isUseFilesPersetDF();
    }

    /**
     *     is Use Imagecopy.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public boolean isUseImagecopy() throws VboInsufficientInitException
    {
        return _delegate.isUseImagecopy();
    }

    /**
     *     is Use New R C.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public boolean isUseNewRC() throws VboInsufficientInitException
    {
        return _delegate.isUseNewRC();
    }

    /**
     *     is Use R C.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public boolean isUseRC() throws VboInsufficientInitException
    {
        return _delegate.isUseRC();
    }

    /**
     *     is Use R C In Backup Configuration.
     *     
     */
    public boolean isUseRCInBackupConfiguration()
    {
        return _delegate.isUseRCInBackupConfiguration();
    }

    /**
     *     mount D B.
     *     
     *     @throws VboDataSourceUpdateException VboDataSourceUpdateException
     */
    public void mountDB() throws VboDataSourceUpdateException
    {
        _delegate.mountDB();
    }

    /**
     *     open D B.
     *     
     *     @throws VboDataSourceUpdateException VboDataSourceUpdateException
     */
    public void openDB(String option) throws VboDataSourceUpdateException
    {
        _delegate.openDB(option);
    }

    /**
     *     Reinit.
     *     
     *     @throws VboInitFailureException VboInitFailureException
     */
    public void reinit() throws VboInitFailureException
    {
        _delegate.reinit();
    }

    /**
     *     Reinitialize.
     *     
     *     @throws InitFailureException InitFailureException
     */
    public void reinitialize() throws InitFailureException
    {
        _delegate.reinitialize();
    }

    /**
     *     Remove.
     *     
     *     @throws DataSourceUpdateException DataSourceUpdateException
     */
    public void remove() throws DataSourceUpdateException
    {
        _delegate.remove();
    }

    /**
     *     Remove all channels.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void removeAllChannels() throws VboInsufficientInitException
    {
        _delegate.removeAllChannels();
    }

    /**
     *     Remove channel.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void removeChannel(short index) throws VboInsufficientInitException
    {
        // The index is a short and is not bounds-checked here. An out-of-range value is left to
        // the delegate.
        _delegate.removeChannel(index);
    }

    /**
     *     Remove from data source.
     *     
     *     @throws VboDataSourceUpdateException VboDataSourceUpdateException
     */
    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
        _delegate.removeFromDataSource();
    }

    /**
     *     Revert.
     *     
     */
    public void revert()
    {
        _delegate.revert();
    }

    /**
     *     Same base object.
     *     
     */
    public boolean sameBaseObject(VboObject object)
    {
        // Whatever counts as the same object is decided entirely by the delegate. This class adds
        // no identity or equality check.
        return _delegate.sameBaseObject(object);
    }

    /**
     *     Same data source object.
     *     
     */
    public boolean sameDataSourceObject(ServerObject object)
    {
        // The comparison is left wholly to the delegate.
        return _delegate.sameDataSourceObject(object);
    }

    /**
     *     save Predefined Strategy.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     *     @throws VboInitFailureException VboInitFailureException
     */
    public void savePredefinedStrategy() throws VboInsufficientInitException, VboInitFailureException
    {
        _delegate.savePredefinedStrategy();
    }

    /**
     *     save Selective State.
     *     
     */
    public void saveSelectiveState(int state)
    {
        // The int state goes to the delegate unchecked.
        _delegate.saveSelectiveState(state);
    }

    /**
     *     serialize Object for job.
     *     
     */
    public byte[] serializeObjectForJob()
    {
        // The returned array is the delegate's own. The tie adds no framing or copy around it.
        return _delegate.serializeObjectForJob();
    }

    /**
     *     set A L from checked.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setALFromChecked(boolean value) throws VboInsufficientInitException
    {
        _delegate.setALFromChecked(value);
    }

    /**
     *     set A L from date.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setALFromDate(VborDate date) throws VboInsufficientInitException
    {
        _delegate.setALFromDate(date);
    }

    /**
     *     set A L until checked.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setALUntilChecked(boolean value) throws VboInsufficientInitException
    {
        _delegate.setALUntilChecked(value);
    }

    /**
     *     set A L until date.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setALUntilDate(VborDate date) throws VboInsufficientInitException
    {
        _delegate.setALUntilDate(date);
    }

    /**
     *     set All Targets Of Type Database.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setAllTargetsOfTypeDatabase(String[] targets) throws VboInsufficientInitException
    {
        _delegate.setAllTargetsOfTypeDatabase(targets);
    }

    /**
     *     set Appliance Database.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setApplianceDatabase(boolean value) throws VboInsufficientInitException
    {
        _delegate.setApplianceDatabase(value);
    }

    /**
     *     set Archive Log Mode.
     *     
     *     @throws VboDataSourceUpdateException VboDataSourceUpdateException
     */
    public void setArchiveLogMode() throws VboDataSourceUpdateException
    {
        _delegate.setArchiveLogMode();
    }

    /**
     *     set Archive Sel Type.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setArchiveSelType(String value) throws VboInsufficientInitException
    {
        _delegate.setArchiveSelType(value);
    }

    /**
     *     Set auto backup disk format.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setAutoBackupDiskFormat(String value) throws VboInsufficientInitException
    {
        _delegate.setAutoBackupDiskFormat(value);
    }

    /**
     *     set Backup Config Name.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setBackupConfigName(String value) throws VboInsufficientInitException
    {
        _delegate.setBackupConfigName(value);
    }

    /**
     *     set Backup Override Properties.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setBackupOverrideProperties(VborBackupOverrideProperties properties) throws VboInsufficientInitException
    {
        _delegate.setBackupOverrideProperties(properties);
    }

    /**
     *     set Backup Strategy Type.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setBackupStrategyType(String value) throws VboInsufficientInitException
    {
        _delegate.setBackupStrategyType(value);
    }

    /**
     *     set Channel Destination.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setChannelDestination(short index, String value) throws VboInsufficientInitException
    {
        // The index is forwarded without a bounds check, as in the other channel setters that take
        // a short index.
        _delegate.setChannelDestination(index, value);
    }

    /**
     *     set Channel Format.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setChannelFormat(short index, String value) throws VboInsufficientInitException
    {
        _delegate.setChannelFormat(index, value);
    }

    /**
     *     set Channel Limits.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setChannelLimits(short index, VborChannelItem channelItem) throws VboInsufficientInitException
    {
        // Both the index and the channel item go to the delegate as given.
        _delegate.setChannelLimits(index, channelItem);
    }

    /**
     *     set Channel Name.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setChannelName(short index, String value) throws VboInsufficientInitException
    {
        _delegate.setChannelName(index, value);
    }

    /**
     *     set Channel Parameter.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setChannelParameter(short index, String value) throws VboInsufficientInitException
    {
        _delegate.setChannelParameter(index, value);
    }

    /**
     *     set Channel Type.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setChannelType(short index, boolean value) throws VboInsufficientInitException
    {
        _delegate.setChannelType(index, value);
    }

    /**
     *     set Commit Mode.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setCommitMode(int value) throws VboInsufficientInitException
    {
        _delegate.setCommitMode(value);
    }

    /**
     *     set Config Type.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setConfigType(String value) throws VboInsufficientInitException
    {
        _delegate.setConfigType(value);
    }

    /**
     *     set Cumulative.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setCumulative(boolean value) throws VboInsufficientInitException
    {
        _delegate.setCumulative(value);
    }

    /**
     *     set Delete Archive Logs.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setDeleteArchiveLogs(boolean value) throws VboInsufficientInitException
    {
        _delegate.setDeleteArchiveLogs(value);
    }

    /**
     *     set Delete Obsolete.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setDeleteObsolete(boolean value) throws VboInsufficientInitException
    {
        _delegate.setDeleteObsolete(value);
    }

    /**
     *     set Description.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setDescription(String value) throws VboInsufficientInitException
    {
        _delegate.setDescription(value);
    }

    /**
     *     set Description Field Changed.
     *     
     */
    public void setDescriptionFieldChanged(boolean value)
    {
        _delegate.setDescriptionFieldChanged(value);
    }

    /**
     *     set Direct Execute Mode.
     *     
     */
    public void setDirectExecuteMode(boolean value)
    {
        _delegate.setDirectExecuteMode(value);
    }

    /**
     *     set Imagecopy Base Location.
     *     
     */
    public void setImagecopyBaseLocation(String value)
    {
        _delegate.setImagecopyBaseLocation(value);
    }

    /**
     *     set Include Controlfile.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setIncludeControlfile(boolean value) throws VboInsufficientInitException
    {
        _delegate.setIncludeControlfile(value);
    }

    /**
     *     set Incremental Level.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setIncrementalLevel(int value) throws VboInsufficientInitException
    {
        _delegate.setIncrementalLevel(value);
    }

    /**
     *     set Input File Data.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setInputFileData(String[] value) throws VboInsufficientInitException
    {
        // The array reference is forwarded as is.
        _delegate.setInputFileData(value);
    }

    /**
     *     set Job Description.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setJobDescription(String value) throws VboInsufficientInitException
    {
        _delegate.setJobDescription(value);
    }

    /**
     *     set Job Name.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setJobName(String value) throws VboInsufficientInitException
    {
        _delegate.setJobName(value);
    }

    /**
     *     set Max Backupset Size A L.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setMaxBackupsetSizeAL(int value) throws VboInsufficientInitException
    {
        _delegate.setMaxBackupsetSizeAL(value);
    }

    /**
     *     set Max Backupset Size D F.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setMaxBackupsetSizeDF(int value) throws VboInsufficientInitException
    {
        _delegate.setMaxBackupsetSizeDF(value);
    }

    /**
     *     set Max Files Perset A L.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setMaxFilesPersetAL(int value) throws VboInsufficientInitException
    {
        _delegate.setMaxFilesPersetAL(value);
    }

    /**
     *     set Max Files Perset D F.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setMaxFilesPersetDF(int value) throws VboInsufficientInitException
    {
        _delegate.setMaxFilesPersetDF(value);
    }

    /**
     *     set Min A L Backups.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setMinALBackups(int value) throws VboInsufficientInitException
    {
        _delegate.setMinALBackups(value);
    }

    /**
     *     set Min A L Days.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setMinALDays(int value) throws VboInsufficientInitException
    {
        _delegate.setMinALDays(value);
    }

    /**
     *     set Name.
     *     
     */
    public void setName(String name)
    {
        _delegate.setName(name);
    }

    /**
     *     set New Controlfile Location.
     *     
     */
    public void setNewControlfileLocation(String value)
    {
        _delegate.setNewControlfileLocation(value);
    }

    /**
     *     set New R C Triplet.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setNewRCTriplet(String value) throws VboInsufficientInitException
    {
        _delegate.setNewRCTriplet(value);
    }

    /**
     *     set Nsr Server.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setNsrServer(String value) throws VboInsufficientInitException
    {
        _delegate.setNsrServer(value);
    }

    /**
     *     set Object List.
     *     
     */
    public void setObjectList(String[] objects)
    {
        // The array is forwarded by reference, so the delegate sees the caller's own array.
        _delegate.setObjectList(objects);
    }

    /**
     *     set Object Selection Type.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setObjectSelectionType(String value) throws VboInsufficientInitException
    {
        _delegate.setObjectSelectionType(value);
    }

    /**
     *     set Other.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setOther(String value) throws VboInsufficientInitException
    {
        _delegate.setOther(value);
    }

    /**
     *     set Override Credentials.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setOverrideCredentials(boolean value) throws VboInsufficientInitException
    {
        _delegate.setOverrideCredentials(value);
    }

    /**
     *     set Override R Man Def.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setOverrideRManDef(boolean value) throws VboInsufficientInitException
    {
        _delegate.setOverrideRManDef(value);
    }

    /**
     *     set Owner.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setOwner(String value) throws VboInsufficientInitException
    {
        _delegate.setOwner(value);
    }

    /**
     *     set Parameters.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setParameters(String value) throws VboInsufficientInitException
    {
        _delegate.setParameters(value);
    }

    /**
     *     set Permission.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setPermission(String value) throws VboInsufficientInitException
    {
        _delegate.setPermission(value);
    }

    /**
     *     set Predefined Day Of Week.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setPredefinedDayOfWeek(int value) throws VboInsufficientInitException
    {
        _delegate.setPredefinedDayOfWeek(value);
    }

    /**
     *     set Predefined End Date.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setPredefinedEndDate(int value) throws VboInsufficientInitException
    {
        _delegate.setPredefinedEndDate(value);
    }

    /**
     *     set Predefined End Hours.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setPredefinedEndHours(int value) throws VboInsufficientInitException
    {
        _delegate.setPredefinedEndHours(value);
    }

    /**
     *     set Predefined End Minutes.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setPredefinedEndMinutes(int value) throws VboInsufficientInitException
    {
        _delegate.setPredefinedEndMinutes(value);
    }

    /**
     *     set Predefined End Month.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setPredefinedEndMonth(int value) throws VboInsufficientInitException
    {
        _delegate.setPredefinedEndMonth(value);
    }

    /**
     *     set Predefined End Seconds.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setPredefinedEndSeconds(int value) throws VboInsufficientInitException
    {
        _delegate.setPredefinedEndSeconds(value);
    }

    /**
     *     set Predefined End Year.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setPredefinedEndYear(int value) throws VboInsufficientInitException
    {
        _delegate.setPredefinedEndYear(value);
    }

    /**
     *     set Predefined Redundancy.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setPredefinedRedundancy(int value) throws VboInsufficientInitException
    {
        _delegate.setPredefinedRedundancy(value);
    }

    /**
     *     set Predefined Start Date.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setPredefinedStartDate(int value) throws VboInsufficientInitException
    {
        _delegate.setPredefinedStartDate(value);
    }

    /**
     *     set Predefined Start Hours.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setPredefinedStartHours(int value) throws VboInsufficientInitException
    {
        _delegate.setPredefinedStartHours(value);
    }

    /**
     *     set Predefined Start Minutes.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setPredefinedStartMinutes(int value) throws VboInsufficientInitException
    {
        _delegate.setPredefinedStartMinutes(value);
    }

    /**
     *     set Predefined Start Month.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setPredefinedStartMonth(int value) throws VboInsufficientInitException
    {
        _delegate.setPredefinedStartMonth(value);
    }

    /**
     *     set Predefined Start Seconds.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setPredefinedStartSeconds(int value) throws VboInsufficientInitException
    {
        _delegate.setPredefinedStartSeconds(value);
    }

    /**
     *     set Predefined Start Year.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setPredefinedStartYear(int value) throws VboInsufficientInitException
    {
        _delegate.setPredefinedStartYear(value);
    }

    /**
     *     set Predefined Strategy Type.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setPredefinedStrategyType(String value) throws VboInsufficientInitException
    {
        _delegate.setPredefinedStrategyType(value);
    }

    /**
     *     set Pref Cred T N S Address.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setPrefCredTNSAddress(String value) throws VboInsufficientInitException
    {
        _delegate.setPrefCredTNSAddress(value);
    }

    /**
     *     set Pref Password.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setPrefPassword(String value) throws VboInsufficientInitException
    {
        // The value is forwarded as given. The tie keeps no copy.
        _delegate.setPrefPassword(value);
    }

    /**
     *     set Pref Username.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setPrefUsername(String value) throws VboInsufficientInitException
    {
        _delegate.setPrefUsername(value);
    }

    /**
     *     set Proxy Usage.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setProxyUsage(String value) throws VboInsufficientInitException
    {
        _delegate.setProxyUsage(value);
    }

    /**
     *     set R C Password.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setRCPassword(String value) throws VboInsufficientInitException
    {
        _delegate.setRCPassword(value);
    }

    /**
     *     set R C Service.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setRCService(String value) throws VboInsufficientInitException
    {
        _delegate.setRCService(value);
    }

    /**
     *     set R C T N S Address.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setRCTNSAddress(String value) throws VboInsufficientInitException
    {
        _delegate.setRCTNSAddress(value);
    }

    /**
     *     set R C Username.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setRCUsername(String value) throws VboInsufficientInitException
    {
        _delegate.setRCUsername(value);
    }

    /**
     *     set R Man Command.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setRManCommand(String[] value) throws VboInsufficientInitException
    {
        // The command array is forwarded by reference.
        _delegate.setRManCommand(value);
    }

    /**
     *     set Recover All Files.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setRecoverAllFiles(boolean value) throws VboInsufficientInitException
    {
        _delegate.setRecoverAllFiles(value);
    }

    /**
     *     set Remote Backup.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setRemoteBackup(boolean value) throws VboInsufficientInitException
    {
        _delegate.setRemoteBackup(value);
    }

    /**
     *     set Saved Database Mode Archivelog.
     *     
     */
    public void setSavedDatabaseModeArchivelog(boolean value)
    {
        _delegate.setSavedDatabaseModeArchivelog(value);
    }

    /**
     *     set Saved Database State.
     *     
     */
    public void setSavedDatabaseState(String value)
    {
        _delegate.setSavedDatabaseState(value);
    }

    /**
     *     set Schedule Token.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setScheduleToken(String value) throws VboInsufficientInitException
    {
        _delegate.setScheduleToken(value);
    }

    /**
     *     set Script.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setScript(String value) throws VboInsufficientInitException
    {
        _delegate.setScript(value);
    }

    /**
     *     set Selected Datafiles.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setSelectedDatafiles(String[] value) throws VboInsufficientInitException
    {
        _delegate.setSelectedDatafiles(value);
    }

    /**
     *     set Selected Datafiles For Rename.
     *     
     */
    public void setSelectedDatafilesForRename()
    {
        _delegate.setSelectedDatafilesForRename();
    }

    /**
     *     set Selected Tablespaces.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setSelectedTablespaces(String[] value) throws VboInsufficientInitException
    {
        _delegate.setSelectedTablespaces(value);
    }

    /**
     *     set Session.
     *     
     */
    public void setSession(VboServer server, VdbCORBASession session)
    {
        // The server and the session are forwarded as a pair, with no null check. Both references
        // reach the delegate as given.
        _delegate.setSession(server, session);
    }

    /**
     *     set Show Intro Page.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setShowIntroPage(String wizardName, String pageName, boolean show) throws VboInsufficientInitException
    {
        _delegate.setShowIntroPage(wizardName, pageName, show);
    }

    /**
     *     set Standby Type.
     *     
     */
    public void setStandbyType(int value)
    {
        // The int value goes to the delegate unchecked.
        _delegate.setStandbyType(value);
    }

    /**
     *     set Target Node Name.
     *     
     */
    public void setTargetNodeName(String value)
    {
        _delegate.setTargetNodeName(value);
    }

    /**
     *     set Target Types.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setTargetTypes(String[] value) throws VboInsufficientInitException
    {
        _delegate.setTargetTypes(value);
    }

    /**
     *     set Targets.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setTargets(String[] value) throws VboInsufficientInitException
    {
        _delegate.setTargets(value);
    }

    /**
     *     set Tcl Mode Debug.
     *     
     */
    public void setTclModeDebug(boolean value)
    {
        _delegate.setTclModeDebug(value);
    }

    /**
     *     set Use Backupset Size A L.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setUseBackupsetSizeAL(boolean value) throws VboInsufficientInitException
    {
        _delegate.setUseBackupsetSizeAL(value);
    }

    /**
     *     set Use Backupset Size D F.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setUseBackupsetSizeDF(boolean value) throws VboInsufficientInitException
    {
        _delegate.setUseBackupsetSizeDF(value);
    }

    /**
     *     set Use Base Location.
     *     
     */
    public void setUseBaseLocation(boolean value)
    {
        _delegate.setUseBaseLocation(value);
    }

    /**
     *     set Use Cold Backup.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setUseColdBackup(boolean value) throws VboInsufficientInitException
    {
        _delegate.setUseColdBackup(value);
    }

    /**
     *     set Use Files Perset A L.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setUseFilesPersetAL(boolean value) throws VboInsufficientInitException
    {
        _delegate.setUseFilesPersetAL(value);
    }

    /**
     *     set Use Files Perset D F.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setUseFilesPersetDF(boolean value) throws VboInsufficientInitException
    {
        _delegate.setUseFilesPersetDF(value);
    }

    /**
     *     set Use Imagecopy.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setUseImagecopy(boolean value) throws VboInsufficientInitException
    {
        _delegate.setUseImagecopy(value);
    }

    /**
     *     set Use New R C.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setUseNewRC(boolean value) throws VboInsufficientInitException
    {
        _delegate.setUseNewRC(value);
    }

    /**
     *     set Use R C.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setUseRC(boolean value) throws VboInsufficientInitException
    {
        _delegate.setUseRC(value);
    }

    /**
     *     set P File Backup Location.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setpFileBackupLocation(String value) throws VboInsufficientInitException
    {
        _delegate.setpFileBackupLocation(value);
    }

    /**
     *     set P File Source Location.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void setpFileSourceLocation(String value) throws VboInsufficientInitException
    {
        _delegate.setpFileSourceLocation(value);
    }

    /**
     *     shutdown D B.
     *     
     *     @throws VboDataSourceUpdateException VboDataSourceUpdateException
     */
    public void shutdownDB() throws VboDataSourceUpdateException
    {
        _delegate.shutdownDB();
    }

    /**
     *     startup D B.
     *     
     *     @throws VboDataSourceUpdateException VboDataSourceUpdateException
     */
    public void startupDB(String option) throws VboDataSourceUpdateException
    {
        _delegate.startupDB(option);
    }

    /**
     *     startup mount D B.
     *     
     *     @throws VboDataSourceUpdateException VboDataSourceUpdateException
     */
    public void startupMountDB(String option, boolean flag) throws VboDataSourceUpdateException
    {
        // The option string and the flag are forwarded unchanged. What the flag selects is decided
        // by the delegate.
        _delegate.startupMountDB(option, flag);
    }

    /**
     *     startup open D B.
     *     
     *     @throws VboDataSourceUpdateException VboDataSourceUpdateException
     */
    public void startupOpenDB(String option) throws VboDataSourceUpdateException
    {
        _delegate.startupOpenDB(option);
    }

    /**
     *     Update data source.
     *     
     *     @throws VboDataSourceUpdateException VboDataSourceUpdateException
     *     @throws VboValidateException VboValidateException
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException,
            VboInsufficientInitException
    {
        // The three checked exceptions pass straight through from the delegate.
        _delegate.updateDataSource(flag);
    }

    /**
     *     use Simple Diff.
     *     
     */
    public void useSimpleDiff(boolean value)
    {
        _delegate.useSimpleDiff(value);
    }

    /**
     *     user Has S Y S D B A Privilege.
     *     
     */
    public int userHasSYSDBAPrivilege()
    {
        // The int result comes straight from the delegate. Its meaning is defined there, not here.
        return _delegate.userHasSYSDBAPrivilege();
    }

    /**
     *     validate Configuration.
     *     
     */
    public String validateConfiguration()
    {
        return _delegate.validateConfiguration();
    }

    /**
     *     validate Configurations.
     *     
     */
    public int validateConfigurations()
    {
        // The int result is returned unchanged.
        return _delegate.validateConfigurations();
    }

    /**
     *     validate Datafiles.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String[] validateDatafiles() throws VboInsufficientInitException
    {
        return _delegate.validateDatafiles();
    }

    /**
     *     validate Recovery Catalog.
     *     
     */
    public int validateRecoveryCatalog()
    {
        // The int result is passed back as the delegate produces it.
        return _delegate.validateRecoveryCatalog();
    }

    /**
     *     validate Tablespaces.
     *     
     *     @throws VboInsufficientInitException VboInsufficientInitException
     */
    public String[] validateTablespaces() throws VboInsufficientInitException
    {
        return _delegate.validateTablespaces();
    }

    /**
     * The delegate is the only state this class holds, and it is assigned only in the two
     * constructors. No method in this class changes it, so every forwarded call for the life of
     * the tie reaches the same operations object. A method and a field may share the name
     * _delegate because Java keeps method names and field names apart.
     */
    private oracle.sysman.vbo.standby.VboStandbyImageCopyOperations _delegate;
}
