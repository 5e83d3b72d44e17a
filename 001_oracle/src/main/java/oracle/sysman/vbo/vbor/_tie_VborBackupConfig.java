/*
 * Server-side tie that exposes an existing `VborBackupConfigOperations` implementation through the
 * `_VborBackupConfigImplBase` base class without that implementation inheriting from it. Every
 * operation method forwards its arguments unchanged to the one delegate stored at construction and
 * returns whatever the delegate returns. Exceptions thrown by the delegate propagate out
 * unchanged. The tie holds no state besides that reference and adds no synchronization, so call
 * order, initialization requirements and validation are whatever the delegate enforces. The two
 * constructors differ only in whether a marker string is handed to the base class.
 */
package oracle.sysman.vbo.vbor;

public class _tie_VborBackupConfig extends _VborBackupConfigImplBase
{
    /**
     * This is the only field. It is set by a constructor and never reassigned in this class, and
     * every operation dereferences it, so a null delegate makes each call fail with
     * NullPointerException.
     */
    private oracle.sysman.vbo.vbor.VborBackupConfigOperations _delegate;

    /**
     * Uses the base class's no-argument constructor, so no marker is set here.
     */
    public _tie_VborBackupConfig(oracle.sysman.vbo.vbor.VborBackupConfigOperations delegate)
    {
        this._delegate = delegate;
    }

    /**
     * The marker is passed to the base class before the delegate is stored; what the base does
     * with it is decided there.
     */
    public _tie_VborBackupConfig(oracle.sysman.vbo.vbor.VborBackupConfigOperations delegate, String marker)
    {
        super(marker);
        this._delegate = delegate;
    }

    /**
     * Returns the same reference that was given to the constructor.
     */
    public oracle.sysman.vbo.vbor.VborBackupConfigOperations _delegate() {
                return this._delegate;
    }

    /**
     * Forwards the channel item as received; this layer makes no null or content check. A
     * VboInsufficientInitException from the delegate reaches the caller unchanged.
     */
    public void addChannel(oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem channel)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.addChannel(channel);
    }

    /**
     * Forwards to the delegate's addChannelItem, which is a separate delegate method from
     * addChannel; the tie does not route one through the other.
     */
    public void addChannelItem(oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem channel)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.addChannelItem(channel);
    }

    /**
     * Both the byte array sent and the byte array returned pass straight through; the tie neither
     * reads nor changes their contents.
     */
    public byte[] applyDiffs(byte[] mods)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.applyDiffs(mods);
    }

    /**
     * Declares no checked exception, so only unchecked exceptions from the delegate can leave this
     * call.
     */
    public java.lang.String checkValidChannelName(java.lang.String name)
    {
        return _delegate.checkValidChannelName(name);
    }

    /**
     * Runs the delegate's cleanUp; the tie holds nothing of its own to release and keeps its
     * delegate reference afterwards.
     */
    public void cleanUp()
    {
        _delegate.cleanUp();
    }

    /**
     * Unlike most operations here, commit declares exceptions from the emSDK server package.
     * Whichever of the three the delegate throws propagates as is, and validate is passed through
     * untouched.
     */
    public void commit(boolean validate)
        throws oracle.sysman.emSDK.adminObj.server.ValidateException,
        oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
        oracle.sysman.emSDK.adminObj.server.InsufficientInitException
    {
        _delegate.commit(validate);
    }

    /**
     * The int result is the delegate's; this layer adds no interpretation of its sign or value.
     * Database-access exceptions from the vdb package pass through.
     */
    public int compareDBVersionTo(String check_version)
        throws oracle.sysman.vdb.VdbSQLException,
        oracle.sysman.vdb.VdbLostConnectionException
    {
        return _delegate.compareDBVersionTo(check_version);
    }

    /**
     * Passes the channel item object itself to the delegate; any matching against existing
     * channels happens there.
     */
    public void deleteChannelItem(oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem channel)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.deleteChannelItem(channel);
    }

    /**
     * A failed validation surfaces only as a VboValidateException thrown by the delegate;
     * otherwise the call returns normally.
     */
    public void doValidate()
        throws oracle.sysman.vbo.VboValidateException
    {
        _delegate.doValidate();
    }

    /**
     * The query string reaches the delegate exactly as given, and the two-dimensional result array
     * comes back as the delegate built it.
     */
    public java.lang.String[][] executeQuery(java.lang.String query)
        throws oracle.sysman.vdb.VdbSQLException,
        oracle.sysman.vdb.VdbLostConnectionException
    {
        return _delegate.executeQuery(query);
    }

    /**
     * The binds array is handed over with the query unchanged; pairing binds with the query is
     * left to the delegate.
     */
    public java.lang.String[][] executeQueryWithBinds(java.lang.String query, java.lang.String[] binds)
        throws oracle.sysman.vdb.VdbSQLException,
        oracle.sysman.vdb.VdbLostConnectionException
    {
        return _delegate.executeQueryWithBinds(query, binds);
    }

    /**
     * report_len is the caller's holder object passed by reference, so whatever the delegate
     * stores in report_len.value is visible to the caller after return, alongside the returned
     * string.
     */
    public java.lang.String generateReport(int system_or_node, int report_id, String format, org.omg.CORBA.IntHolder report_len)
        throws oracle.sysman.vbo.VboInitFailureException
    {
        return _delegate.generateReport(system_or_node, report_id, format, report_len);
    }

    /**
     * path goes to the delegate unchanged; creating files and handling path errors happen there.
     */
    public void generateTclAndInputFiles(String path)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.generateTclAndInputFiles(path);
    }

    /**
     * The array comes from the delegate; an empty or null result is returned just as the delegate
     * produced it.
     */
    public oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem[] getAllAlocatedChannels()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getAllAlocatedChannels();
    }

    /**
     * Both the result array and any VboInsufficientInitException come straight from the delegate;
     * setAllTargetsOfTypeDatabase further down forwards the other way.
     */
    public java.lang.String[] getAllTargetsOfTypeDatabase()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getAllTargetsOfTypeDatabase();
    }

    /**
     * SessionNotFoundException is the only checked exception declared; the session object returned
     * is the delegate's.
     */
    public oracle.sysman.vdb.VdbCORBASession getCORBASession()
        throws oracle.sysman.vbo.SessionNotFoundException
    {
        return _delegate.getCORBASession();
    }

    /**
     * The int mode is not interpreted here; it is returned as the delegate reports it, and
     * setCommitMode further down forwards unchanged in the same way.
     */
    public int getCommitMode()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getCommitMode();
    }

    public java.lang.String getConfigType()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getConfigType();
    }

    /**
     * Declares no checked exception, unlike getConfigType just above, so the delegate cannot
     * report missing initialization through a checked exception on this call.
     */
    public java.lang.String getConfiguratonSummary()
    {
        return _delegate.getConfiguratonSummary();
    }

    public java.lang.String getDBName()
    {
        return _delegate.getDBName();
    }

    /**
     * option_name is forwarded as a string; compare isOptionSupported, which takes a short
     * instead.
     */
    public boolean getDBProductOption(String option_name)
        throws oracle.sysman.vdb.VdbSQLException,
        oracle.sysman.vdb.VdbLostConnectionException
    {
        return _delegate.getDBProductOption(option_name);
    }

    public java.lang.String getDBUsername()
    {
        return _delegate.getDBUsername();
    }

    /**
     * Like the other database queries here, only VdbSQLException and VdbLostConnectionException
     * are declared, and both come from the delegate.
     */
    public java.lang.String getDBVersion()
        throws oracle.sysman.vdb.VdbSQLException,
        oracle.sysman.vdb.VdbLostConnectionException
    {
        return _delegate.getDBVersion();
    }

    public java.lang.String getDefinitionText()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getDefinitionText();
    }

    public java.lang.String getDescription()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getDescription();
    }

    public boolean getDirectExecuteMode()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getDirectExecuteMode();
    }

    /**
     * Pairs with setInputFileData; both forward the String array without touching its elements.
     */
    public java.lang.String[] getInputFileData()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getInputFileData();
    }

    public java.lang.String getJobDescription()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getJobDescription();
    }

    public java.lang.String getJobName()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getJobName();
    }

    /**
     * targetName is passed as received; the tie adds no default, so a lookup miss yields whatever
     * the delegate returns.
     */
    public java.lang.String getLastUsedConfiguration(java.lang.String targetName)
    {
        return _delegate.getLastUsedConfiguration(targetName);
    }

    /**
     * This and the next three getters return the delegate's ints without range checks; their
     * setters further down forward in the same way.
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
     * getName and setName declare no checked exception, unlike most job-related accessors around
     * them.
     */
    public java.lang.String getName()
    {
        return _delegate.getName();
    }

    /**
     * Returns the delegate's string, the value that setNewRCTriplet further down hands to the
     * delegate.
     */
    public java.lang.String getNewRCTriplet()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getNewRCTriplet();
    }

    public java.lang.String getNsrServer()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getNsrServer();
    }

    /**
     * The byte array returned is the delegate's, and no checked exception is declared.
     */
    public byte[] getObjectMods()
    {
        return _delegate.getObjectMods();
    }

    public java.lang.String getOther()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getOther();
    }

    public boolean getOverrideCredentials()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getOverrideCredentials();
    }

    public java.lang.String getOwner()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getOwner();
    }

    public java.lang.String getParameters()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getParameters();
    }

    public java.lang.String getPermission()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getPermission();
    }

    /**
     * Returns the delegate's value; setPrefPassword further down forwards in the same way.
     */
    public java.lang.String getPrefPassword()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getPrefPassword();
    }

    public java.lang.String getPrefUsername()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getPrefUsername();
    }

    public java.lang.String getProxyUsage()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getProxyUsage();
    }

    public java.lang.String getRCPassword()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getRCPassword();
    }

    public java.lang.String getRCService()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getRCService();
    }

    public java.lang.String getRCUsername()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getRCUsername();
    }

    /**
     * Declares no checked exception; the string comes from the delegate alone.
     */
    public java.lang.String getRCValidationError()
    {
        return _delegate.getRCValidationError();
    }

    public boolean getRemoteBackup()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getRemoteBackup();
    }

    public java.lang.String getRemoveWarning()
    {
        return _delegate.getRemoveWarning();
    }

    public java.lang.String getSQLText()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getSQLText();
    }

    /**
     * Pairs with setSavedDatabaseState further down; neither method declares a checked exception.
     */
    public java.lang.String getSavedDatabaseState()
    {
        return _delegate.getSavedDatabaseState();
    }

    public java.lang.String getScheduleToken()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getScheduleToken();
    }

    public java.lang.String getScript()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getScript();
    }

    public java.lang.String getTargetService()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getTargetService();
    }

    public java.lang.String[] getTargetTypes()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getTargetTypes();
    }

    public java.lang.String[] getTargets()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getTargets();
    }

    /**
     * Relates to isTclModeDebug and setTclModeDebug only through the delegate; the tie keeps no
     * debug flag of its own.
     */
    public java.lang.String getTclForDebugPuts()
    {
        return _delegate.getTclForDebugPuts();
    }

    public java.lang.String getpFileBackupLocation()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getpFileBackupLocation();
    }

    public java.lang.String getpFileSourceLocation()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getpFileSourceLocation();
    }

    public boolean hasAdditionalDbappsPrivs()
    {
        return _delegate.hasAdditionalDbappsPrivs();
    }

    /**
     * init and initialize are separate delegate methods with different exception types. The tie
     * forwards each to its own counterpart and never calls one from the other.
     */
    public void init(int db_or_jobobj)
        throws oracle.sysman.vbo.VboInitFailureException
    {
        _delegate.init(db_or_jobobj);
    }

    /**
     * The byte array is forwarded without decoding; its format is whatever the delegate expects.
     */
    public void initObjectForJob(byte[] serialized_bytes)
    {
        _delegate.initObjectForJob(serialized_bytes);
    }

    /**
     * initLevel is forwarded unchanged. Failures arrive as the emSDK InitFailureException rather
     * than the vbo exception used by init.
     */
    public void initialize(int initLevel)
        throws oracle.sysman.emSDK.adminObj.server.InitFailureException
    {
        _delegate.initialize(initLevel);
    }

    public boolean isApplianceDatabase()
        throws oracle.sysman.vbo.VboInsufficientInitException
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
     * The five database-state queries starting here declare no checked exception and are answered
     * by the delegate on every call; the tie caches no result.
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
     * option_name is a short here, unlike getDBProductOption's string; the tie passes the number
     * on without mapping it.
     */
    public boolean isOptionSupported(short option_name)
        throws oracle.sysman.vdb.VdbSQLException,
        oracle.sysman.vdb.VdbLostConnectionException
    {
        return _delegate.isOptionSupported(option_name);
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

    public boolean isSavedDatabaseModeArchivelog()
    {
        return _delegate.isSavedDatabaseModeArchivelog();
    }

    /**
     * owner and flow are forwarded in that order; setShowIntroPage takes the same pair plus the
     * flag.
     */
    public boolean isShowIntroPage(java.lang.String owner, java.lang.String flow)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.isShowIntroPage(owner, flow);
    }

    public boolean isTclModeDebug()
    {
        return _delegate.isTclModeDebug();
    }

    /**
     * These boolean getters pair with the setUse setters near the end; each value lives only in
     * the delegate.
     */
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

    /**
     * reinit and reinitialize, like init and initialize, map to separate delegate methods with
     * separate exception types.
     */
    public void reinit()
        throws oracle.sysman.vbo.VboInitFailureException
    {
        _delegate.reinit();
    }

    public void reinitialize()
        throws oracle.sysman.emSDK.adminObj.server.InitFailureException
    {
        _delegate.reinitialize();
    }

    /**
     * remove and removeFromDataSource are separate delegate calls and declare different exception
     * types, emSDK versus vbo.
     */
    public void remove()
        throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
    {
        _delegate.remove();
    }

    public void removeAllChannels()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.removeAllChannels();
    }

    /**
     * alloc_chan_number is a short passed without range checking; an out-of-range number reaches
     * the delegate as is.
     */
    public void removeChannel(short alloc_chan_number)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.removeChannel(alloc_chan_number);
    }

    public void removeFromDataSource()
        throws oracle.sysman.vbo.VboDataSourceUpdateException
    {
        _delegate.removeFromDataSource();
    }

    /**
     * Declares no checked exception; any state that is rolled back lives in the delegate.
     */
    public void revert()
    {
        _delegate.revert();
    }

    /**
     * check_obj is forwarded as given; the tie takes no part in the comparison and does not
     * compare itself or its delegate with it.
     */
    public boolean sameBaseObject(oracle.sysman.vbo.VboObject check_obj)
    {
        return _delegate.sameBaseObject(check_obj);
    }

    public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject other)
    {
        return _delegate.sameDataSourceObject(other);
    }

    /**
     * The int goes to the delegate unchanged; the tie defines no meaning for its values.
     */
    public void saveSelectiveState(int selectiveState)
    {
        _delegate.saveSelectiveState(selectiveState);
    }

    /**
     * The bytes come from the delegate; initObjectForJob above forwards bytes the other way.
     */
    public byte[] serializeObjectForJob()
    {
        return _delegate.serializeObjectForJob();
    }

    public void setAllTargetsOfTypeDatabase(java.lang.String[] str_array)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setAllTargetsOfTypeDatabase(str_array);
    }

    public void setApplianceDatabase(boolean is_appliance)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setApplianceDatabase(is_appliance);
    }

    /**
     * The setChannel methods from here on all take the allocated channel number first and forward
     * both arguments in the same order.
     */
    public void setChannelDestination(short alloc_chan_number, java.lang.String dest_names)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setChannelDestination(alloc_chan_number, dest_names);
    }

    public void setChannelFormat(short alloc_chan_number, java.lang.String format)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setChannelFormat(alloc_chan_number, format);
    }

    /**
     * Here the limits travel as a whole VborChannelItem rather than as separate values.
     */
    public void setChannelLimits(short alloc_chan_number, oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem item)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setChannelLimits(alloc_chan_number, item);
    }

    public void setChannelName(short alloc_chan_number, java.lang.String name)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setChannelName(alloc_chan_number, name);
    }

    public void setChannelParameter(short alloc_chan_number, java.lang.String channel)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setChannelParameter(alloc_chan_number, channel);
    }

    public void setChannelType(short alloc_chan_number, boolean use_tape)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setChannelType(alloc_chan_number, use_tape);
    }

    /**
     * Pairs with getCommitMode; the int is not checked against any set of values here.
     */
    public void setCommitMode(int commit_mode)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setCommitMode(commit_mode);
    }

    public void setConfigType(java.lang.String config_type)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setConfigType(config_type);
    }

    public void setDescription(java.lang.String description)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setDescription(description);
    }

    /**
     * Sets the flag that isDescriptionFieldChanged reads, both held by the delegate; unlike
     * setDescription it declares no checked exception.
     */
    public void setDescriptionFieldChanged(boolean changed)
    {
        _delegate.setDescriptionFieldChanged(changed);
    }

    /**
     * Declares no checked exception, although its getter getDirectExecuteMode does.
     */
    public void setDirectExecuteMode(boolean backup_or_restore)
    {
        _delegate.setDirectExecuteMode(backup_or_restore);
    }

    public void setInputFileData(java.lang.String[] str_array)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setInputFileData(str_array);
    }

    public void setJobDescription(java.lang.String job_description)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setJobDescription(job_description);
    }

    public void setJobName(java.lang.String job_name)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setJobName(job_name);
    }

    public void setMaxBackupsetSizeAL(int maxBackupsetSizeAL)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setMaxBackupsetSizeAL(maxBackupsetSizeAL);
    }

    public void setMaxBackupsetSizeDF(int maxBackupsetSizeDF)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setMaxBackupsetSizeDF(maxBackupsetSizeDF);
    }

    public void setMaxFilesPersetAL(int maxFilesPersetAL)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setMaxFilesPersetAL(maxFilesPersetAL);
    }

    public void setMaxFilesPersetDF(int maxFilesPersetDF)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setMaxFilesPersetDF(maxFilesPersetDF);
    }

    public void setName(java.lang.String name)
    {
        _delegate.setName(name);
    }

    public void setNewRCTriplet(String triplet)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setNewRCTriplet(triplet);
    }

    public void setNsrServer(java.lang.String nsr_server)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setNsrServer(nsr_server);
    }

    /**
     * No matching getter exists in this class; the list is only forwarded.
     */
    public void setObjectList(java.lang.String[] object_list)
    {
        _delegate.setObjectList(object_list);
    }

    public void setOther(java.lang.String other)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setOther(other);
    }

    public void setOverrideCredentials(boolean overrider_credentials)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setOverrideCredentials(overrider_credentials);
    }

    public void setOverrideRManDef(boolean override_rman_def)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setOverrideRManDef(override_rman_def);
    }

    public void setOwner(java.lang.String owner)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setOwner(owner);
    }

    public void setParameters(java.lang.String parameters)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setParameters(parameters);
    }

    public void setPermission(java.lang.String permission)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setPermission(permission);
    }

    /**
     * This setter has no getter here, like setRCTNSAddress below.
     */
    public void setPrefCredTNSAddress(java.lang.String tns_address)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setPrefCredTNSAddress(tns_address);
    }

    public void setPrefPassword(java.lang.String pref_pass)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setPrefPassword(pref_pass);
    }

    public void setPrefUsername(java.lang.String pref_user)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setPrefUsername(pref_user);
    }

    public void setProxyUsage(java.lang.String proxyUsage)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setProxyUsage(proxyUsage);
    }

    public void setRCPassword(java.lang.String rcPassword)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setRCPassword(rcPassword);
    }

    public void setRCService(java.lang.String rc_service)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setRCService(rc_service);
    }

    public void setRCTNSAddress(java.lang.String tns_address)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setRCTNSAddress(tns_address);
    }

    public void setRCUsername(java.lang.String rcUsername)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setRCUsername(rcUsername);
    }

    public void setRemoteBackup(boolean remote_or_local)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setRemoteBackup(remote_or_local);
    }

    public void setSavedDatabaseModeArchivelog(boolean was_in_archivelog)
    {
        _delegate.setSavedDatabaseModeArchivelog(was_in_archivelog);
    }

    public void setSavedDatabaseState(java.lang.String state)
    {
        _delegate.setSavedDatabaseState(state);
    }

    public void setScheduleToken(java.lang.String sched_token)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setScheduleToken(sched_token);
    }

    public void setScript(java.lang.String script)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setScript(script);
    }

    /**
     * Both references are forwarded together and the tie keeps neither, so getCORBASession later
     * answers from the delegate.
     */
    public void setSession(oracle.sysman.vbo.VboServer call_obj, oracle.sysman.vdb.VdbCORBASession session_obj)
    {
        _delegate.setSession(call_obj, session_obj);
    }

    public void setShowIntroPage(java.lang.String owner, java.lang.String flow, boolean show_page)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setShowIntroPage(owner, flow, show_page);
    }

    /**
     * Declares no checked exception, unlike setTargetTypes and setTargets, which follow.
     */
    public void setTargetNodeName(java.lang.String node_name)
    {
        _delegate.setTargetNodeName(node_name);
    }

    public void setTargetTypes(java.lang.String[] types)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setTargetTypes(types);
    }

    public void setTargets(java.lang.String[] targets)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setTargets(targets);
    }

    public void setTclModeDebug(boolean tcl_debug)
    {
        _delegate.setTclModeDebug(tcl_debug);
    }

    public void setUseBackupsetSizeAL(boolean use_max_backupset_size)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setUseBackupsetSizeAL(use_max_backupset_size);
    }

    public void setUseBackupsetSizeDF(boolean use_max_backupset_size)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setUseBackupsetSizeDF(use_max_backupset_size);
    }

    public void setUseFilesPersetAL(boolean use_files_per_set)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setUseFilesPersetAL(use_files_per_set);
    }

    public void setUseFilesPersetDF(boolean use_files_per_set)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setUseFilesPersetDF(use_files_per_set);
    }

    public void setUseNewRC(boolean use_new_rc)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setUseNewRC(use_new_rc);
    }

    public void setUseRC(boolean override_rc)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setUseRC(override_rc);
    }

    public void setpFileBackupLocation(String pfile_directory)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setpFileBackupLocation(pfile_directory);
    }

    public void setpFileSourceLocation(String pfile_directory)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setpFileSourceLocation(pfile_directory);
    }

    /**
     * Declares vbo-package exceptions, while commit above declares emSDK ones; force_commit is
     * forwarded unchanged.
     */
    public void updateDataSource(boolean force_commit)
        throws oracle.sysman.vbo.VboValidateException,
        oracle.sysman.vbo.VboDataSourceUpdateException,
        oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.updateDataSource(force_commit);
    }

    /**
     * The flag is held only by the delegate; the tie does not consult it when forwarding
     * applyDiffs or getObjectMods.
     */
    public void useSimpleDiff(boolean simple_diff)
    {
        _delegate.useSimpleDiff(simple_diff);
    }

    /**
     * Returns an int rather than a boolean; the tie passes the delegate's number back without
     * mapping it to true or false.
     */
    public int userHasSYSDBAPrivilege()
    {
        return _delegate.userHasSYSDBAPrivilege();
    }

    public java.lang.String validateConfiguration()
    {
        return _delegate.validateConfiguration();
    }

    /**
     * This int result, like getRCValidationError's string, comes from the delegate alone; the tie
     * does not combine the two.
     */
    public int validateRecoveryCatalog()
    {
        return _delegate.validateRecoveryCatalog();
    }

}
