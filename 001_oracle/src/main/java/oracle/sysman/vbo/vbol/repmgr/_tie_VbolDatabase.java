/*
 * Provides a _VbolDatabaseImplBase whose public methods each forward the call to a
 * VbolDatabaseOperations object supplied at construction, with the arguments unchanged. Apart from
 * the two constructors and the _delegate() accessor, every public method is one call on that
 * delegate. Each returns the delegate's result, if it has one, and lets any exception the delegate
 * throws pass straight to the caller. The delegate reference is the only state the class holds,
 * and nothing here checks, copies or converts arguments or results. Ordering rules, validation and
 * side effects therefore all come from the delegate. Each forwarded call dereferences the
 * delegate, so a constructor must be given a non-null one.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob;

/**
 * The class adds no behaviour of its own, so passing a different VbolDatabaseOperations object to
 * a constructor changes what every forwarding method does without any edit here.
 */
public class _tie_VbolDatabase extends _VbolDatabaseImplBase
{
    // Member data
    private VbolDatabaseOperations _delegate;

    // Constructor
    public _tie_VbolDatabase(VbolDatabaseOperations delegate)
    {
        // The no-argument base constructor runs before the delegate is stored. The delegate is not
        // checked for null at this point, so a null only shows up on the first forwarded call.
        super();
        _delegate = delegate;
    }


    // Constructor
    public _tie_VbolDatabase(VbolDatabaseOperations delegate, String sObjectID)
    {
        // Hands sObjectID to the base class constructor unchanged. Apart from that argument, this
        // constructor does the same as the one-argument form.
        super(sObjectID);
        _delegate = delegate;
    }


    // Get the delegation object.
    public VbolDatabaseOperations _delegate()
    {
        // Returns the exact reference given to the constructor, so a caller can call the
        // delegate's own methods directly without going through these forwarding methods.
        return _delegate;
    }


    public void addNewJob( VbolJob sNewJob ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // The VbolJob reference itself reaches the delegate, and no copy is made here. Later
        // changes the caller makes to that object are visible to whatever the delegate kept.
        _delegate.addNewJob( sNewJob);
    } // addNewJob


    public byte[] applyDiffs( byte[] aDiffs ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Both the incoming and the returned byte arrays are passed as the same references.
        // Nothing here isolates either side from later changes to those arrays.
        return _delegate.applyDiffs( aDiffs);
    } // applyDiffs


    public void cancelRefreshTopology(  )
    {
        // No checked exceptions are declared, so only unchecked exceptions from the delegate can
        // leave this method.
        _delegate.cancelRefreshTopology();
    } // cancelRefreshTopology


    public void cleanUp(  )
    {
        // Takes no arguments and returns nothing. Its whole effect is whatever the delegate's
        // cleanUp does.
        _delegate.cleanUp();
    } // cleanUp


    public void clearPropStatistics( String[] aStats ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        // aStats is handed on as is, so an empty or null array reaches the delegate without any
        // check here.
        _delegate.clearPropStatistics( aStats);
    } // clearPropStatistics


    public void commit( boolean validate ) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
    {
        // validate is passed through unchanged. Any validation or update exception the delegate
        // throws reaches the caller as is.
        _delegate.commit( validate);
    } // commit


    public int compareDBVersionTo( String sVersionToCompare ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        // The int comes straight from the delegate, whatever range it uses. This method does no
        // comparison of its own on sVersionToCompare.
        return _delegate.compareDBVersionTo( sVersionToCompare);
    } // compareDBVersionTo


    public int compareDatabaseProductVersionTo(String sVersionToCompare)
        throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        // Same shape and exceptions as compareDBVersionTo, but it goes to a separate delegate
        // method. Which comparison a caller gets depends only on which of the two it calls.
        return _delegate.compareDatabaseProductVersionTo( sVersionToCompare);
    }


    public void deleteError( String sErrorNumber )
    {
        // The error number stays a String and is not parsed, so its format is checked, if at all,
        // by the delegate.
        _delegate.deleteError( sErrorNumber);
    } // deleteError


    public void deleteTransaction( String localTranId, String remoteDest )
    {
        // The argument order, localTranId then remoteDest, is kept as received.
        _delegate.deleteTransaction( localTranId, remoteDest);
    } // deleteTransaction


    public String doLOBTest(  ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        // Returns the delegate's String and propagates its SQL and lost-connection exceptions
        // unchanged.
        return _delegate.doLOBTest();
    } // doLOBTest


    public void doPLSQL( String sSQL ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        // The SQL text reaches the delegate exactly as given, with no escaping, trimming or
        // checking here.
        _delegate.doPLSQL( sSQL);
    } // doPLSQL


    public void doValidate(  ) throws oracle.sysman.vbo.VboValidateException
    {
        // Any VboValidateException the delegate raises reaches the caller unchanged, since nothing
        // here catches it.
        _delegate.doValidate();
    } // doValidate


    public int executePush( int nExecuteType ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInsufficientInitException
    {
        // nExecuteType is forwarded with no range check, and the int result is returned unchanged.
        return _delegate.executePush( nExecuteType);
    } // executePush


    public String[][] executeQuery( String sSQL ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        // The String[][] returned is the delegate's own array, not a copy.
        return _delegate.executeQuery( sSQL);
    } // executeQuery


    public String[][] executeQueryWithBinds( String sSQL, String[] aBinds ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        // Differs from executeQuery only in passing aBinds along as well. The bind values are not
        // matched against placeholders in sSQL here.
        return _delegate.executeQueryWithBinds( sSQL, aBinds);
    } // executeQueryWithBinds


    public String generateReport( int isColumnsPresent, int formatOption, String newLine, org.omg.CORBA.IntHolder errorCode ) throws oracle.sysman.vbo.VboInitFailureException
    {
        // errorCode is an org.omg.CORBA.IntHolder, and that same holder object is passed to the
        // delegate. Any value the delegate stores in its public value field can be read by the
        // caller after this returns, together with the returned report string.
        return _delegate.generateReport( isColumnsPresent, formatOption,
                                         newLine, errorCode);
    } // generateReport


    public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolAdminRequestSummary[] getAdminRequestSummary(  ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // The summary array comes back exactly as the delegate built it.
        return _delegate.getAdminRequestSummary();
    } // getAdminRequestSummary


    public oracle.sysman.vdb.VdbCORBASession getCORBASession(  ) throws oracle.sysman.vbo.SessionNotFoundException
    {
        // This class keeps no session of its own, so the session returned here is only what the
        // delegate supplies, and its SessionNotFoundException passes through.
        return _delegate.getCORBASession();
    } // getCORBASession


    public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink getDBLinkStatus( String sSchema, String sName ) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFound
    {
        // sSchema and sName are forwarded in that order. A missing link shows up as the delegate's
        // VbolObjectNotFound.
        return _delegate.getDBLinkStatus( sSchema, sName);
    } // getDBLinkStatus


    public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink[] getDBLinks(  ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // The RepDBLink array is returned as the delegate's reference.
        return _delegate.getDBLinks();
    } // getDBLinks


    public String getDBName(  )
    {
        // Declares no checked exceptions, unlike getDBVersion and getGlobalName, which can fail
        // with SQL or lost-connection exceptions.
        return _delegate.getDBName();
    } // getDBName


    public boolean getDBProductOption( String sOption ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        // sOption is forwarded unchanged, and the delegate alone decides the boolean.
        return _delegate.getDBProductOption( sOption);
    } // getDBProductOption


    public String getDBUsername(  )
    {
        return _delegate.getDBUsername();
    } // getDBUsername


    public String getDBVersion(  ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _delegate.getDBVersion();
    } // getDBVersion


    public String getDataFromString( String sValue, String sFrom, String sTo ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        // The three strings keep their order: value, from, then to.
        return _delegate.getDataFromString( sValue, sFrom, sTo);
    } // getDataFromString


    public String getDatabaseGlobalName(  ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // It differs from getGlobalName by going to a separate delegate method and by declaring
        // VboInsufficientInitException instead of the SQL and connection exceptions.
        return _delegate.getDatabaseGlobalName();
    } // getDatabaseGlobalName


    public String getDbLinkofPushSchedule( int nSequence ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // nSequence is forwarded without any bounds check here. An out-of-range value is handled,
        // or not, by the delegate.
        return _delegate.getDbLinkofPushSchedule( nSequence);
    } // getDbLinkofPushSchedule


    public String getDefinitionText(  ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getDefinitionText();
    } // getDefinitionText


    public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError[] getErrors(  ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // The VbolError array is the delegate's reference. Removing or retrying an error goes
        // through deleteError and retryError, which also only forward.
        return _delegate.getErrors();
    } // getErrors


    public String getGlobalName(  ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _delegate.getGlobalName();
    } // getGlobalName


    public String getGlobalNamesParameter(  ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getGlobalNamesParameter();
    } // getGlobalNamesParameter


    public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob getJob( String sJobNumber ) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFound
    {
        // sJobNumber stays a String. A missing job surfaces as VbolObjectNotFound from the
        // delegate.
        return _delegate.getJob( sJobNumber);
    } // getJob


    public String getJobDef( int nSequence ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // The getJob... methods that take nSequence each forward the index unchanged. They read
        // nothing here, so consecutive calls only agree if the delegate makes them agree.
        return _delegate.getJobDef( nSequence);
    } // getJobDef


    public String getJobInterval( int nSequence ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getJobInterval( nSequence);
    } // getJobInterval


    public String getJobNextDate( int nSequence ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getJobNextDate( nSequence);
    } // getJobNextDate


    public int getJobQueueInterval(  ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Returns the delegate's int as is.
        return _delegate.getJobQueueInterval();
    } // getJobQueueInterval


    public String getJobQueueProcesses(  ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Returned as a String even though it names a count of processes. No conversion is done
        // here.
        return _delegate.getJobQueueProcesses();
    } // getJobQueueProcesses


    public boolean getJobStatus( int nSequence ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Paired with setJobStatus, which also forwards. This class stores no job status between
        // the two calls.
        return _delegate.getJobStatus( nSequence);
    } // getJobStatus


    public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob[] getJobs(  ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // The VbolJob array is returned as the delegate's reference.
        return _delegate.getJobs();
    } // getJobs


    public String getNLSTimestampFormat(  )
    {
        // Like getOracleDateFormat, this declares no checked exceptions and returns the delegate's
        // string unchanged.
        return _delegate.getNLSTimestampFormat();
    } // getNLSTimestampFormat


    public String getName(  )
    {
        return _delegate.getName();
    } // getName


    public int getNumFailures( int nSequence ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // nSequence is forwarded as is, and the int count comes from the delegate.
        return _delegate.getNumFailures( nSequence);
    } // getNumFailures


    public int getNumRegisteredSnapshotGrps(  ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getNumRegisteredSnapshotGrps();
    } // getNumRegisteredSnapshotGrps


    public int getNumRegisteredSnapshots(  ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Separate from getNumRegisteredSnapshotGrps. Each calls its own delegate method.
        return _delegate.getNumRegisteredSnapshots();
    } // getNumRegisteredSnapshots


    public byte[] getObjectMods(  )
    {
        // Returns the delegate's byte array reference with no copy.
        return _delegate.getObjectMods();
    } // getObjectMods


    public String getObjectName(  )
    {
        return _delegate.getObjectName();
    } // getObjectName


    public String getOracleDateFormat(  )
    {
        return _delegate.getOracleDateFormat();
    } // getOracleDateFormat


    public String getPrivilegeUser( int nSequence ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // The sequence number is forwarded unchanged.
        return _delegate.getPrivilegeUser( nSequence);
    } // getPrivilegeUser


    public String getPropagator(  ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getPropagator();
    } // getPropagator


    public int getPurgeDelaySeconds(  ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Returned as an int. setPurgeDelaySeconds takes the same value in.
        return _delegate.getPurgeDelaySeconds();
    } // getPurgeDelaySeconds


    public String getPurgeInterval(  ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Interval, rollback segment and start date for purge are all read as Strings here, with
        // no parsing.
        return _delegate.getPurgeInterval();
    } // getPurgeInterval


    public String getPurgeRollbackSegment(  ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getPurgeRollbackSegment();
    } // getPurgeRollbackSegment


    public String getPurgeStartDate(  ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getPurgeStartDate();
    } // getPurgeStartDate


    public int getPushBatchSize( int nScheduleRefno ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // The getPush... methods keyed by nScheduleRefno pass that int through unchanged. Whether
        // it matches the nSequence used by getPushSchedule is up to the delegate.
        return _delegate.getPushBatchSize( nScheduleRefno);
    } // getPushBatchSize


    public int getPushDelaySeconds( int nScheduleRefno ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getPushDelaySeconds( nScheduleRefno);
    } // getPushDelaySeconds


    public String getPushInterval( int nScheduleRefno ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getPushInterval( nScheduleRefno);
    } // getPushInterval


    public String getPushJobNo( int nScheduleRefno ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Returned as a String, not an int, unlike the other push schedule numbers.
        return _delegate.getPushJobNo( nScheduleRefno);
    } // getPushJobNo


    public int getPushParallelism( int nScheduleRefno ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getPushParallelism( nScheduleRefno);
    } // getPushParallelism


    public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule getPushSchedule( int nSequence ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Returns one RepPushSchedule chosen by nSequence. getPushSchedules returns the whole
        // array.
        return _delegate.getPushSchedule( nSequence);
    } // getPushSchedule


    public boolean getPushScheduleEnabled( int nSequence ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getPushScheduleEnabled( nSequence);
    } // getPushScheduleEnabled


    public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOption getPushScheduleOption( int nSequence ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // The option object is returned as the delegate's reference.
        return _delegate.getPushScheduleOption( nSequence);
    } // getPushScheduleOption


    public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule[] getPushSchedules(  ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getPushSchedules();
    } // getPushSchedules


    public String getPushStartDate( int nScheduleRefno ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getPushStartDate( nScheduleRefno);
    } // getPushStartDate


    public boolean getPushStopOnError( int nScheduleRefno ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Reads the flag that setPushStopOnError forwards, with no caching here.
        return _delegate.getPushStopOnError( nScheduleRefno);
    } // getPushStopOnError


    public String[] getQueueStats(  ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        // The String array comes back as the delegate built it.
        return _delegate.getQueueStats();
    } // getQueueStats


    public String getRecordedOutput(  )
    {
        // setRecording, getRecording and getRecordedOutput all forward, so the recorded text lives
        // only in the delegate.
        return _delegate.getRecordedOutput();
    } // getRecordedOutput


    public boolean getRecording(  )
    {
        return _delegate.getRecording();
    } // getRecording


    public String getRemoveWarning(  )
    {
        // Returns the delegate's string as is.
        return _delegate.getRemoveWarning();
    } // getRemoveWarning


    public String[] getRollbackSegments(  ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        // The list of rollback segments is returned as the delegate's array.
        return _delegate.getRollbackSegments();
    } // getRollbackSegments


    public String getSQLText(  ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // No checked SQL exceptions are declared here, only VboInsufficientInitException.
        return _delegate.getSQLText();
    } // getSQLText


    public String getServiceName(  )
    {
        return _delegate.getServiceName();
    } // getServiceName


    public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite getSiteStatus( String sSchema ) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFound
    {
        // sSchema selects the site. A missing site surfaces as VbolObjectNotFound.
        return _delegate.getSiteStatus( sSchema);
    } // getSiteStatus


    public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite[] getSites(  ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getSites();
    } // getSites


    public String getStringFromDate( String sDateTime, String sFormat ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        // sDateTime and sFormat are forwarded in that order, and no date parsing happens here.
        return _delegate.getStringFromDate( sDateTime, sFormat);
    } // getStringFromDate


    public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction[] getTransactions(  ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // The transaction array is the delegate's reference.
        return _delegate.getTransactions();
    } // getTransactions


    public boolean hasAdditionalDbappsPrivs (  )
    {
    	// Returns the delegate's boolean unchanged.
    	return _delegate.hasAdditionalDbappsPrivs();
    } // hasAdditionalDbappsPrivs


    public void init( int validMask ) throws oracle.sysman.vbo.VboInitFailureException
    {
        // init and initialize are two separate entry points with different exception types.
        // Neither calls the other here, and validMask is forwarded unchanged.
        _delegate.init( validMask);
    } // init


    public void initialize( int initLevel ) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
    {
        // initLevel is forwarded unchanged. A failure arrives as the delegate's
        // InitFailureException, not VboInitFailureException.
        _delegate.initialize( initLevel);
    } // initialize


    public boolean isBatchUpdateMode(  )
    {
        // The state flags isBatchUpdateMode, isCreating and isModified are all read from the
        // delegate on each call, so this class caches nothing.
        return _delegate.isBatchUpdateMode();
    } // isBatchUpdateMode


    public boolean isCreating(  )
    {
        return _delegate.isCreating();
    } // isCreating


    public boolean isModified(  )
    {
        return _delegate.isModified();
    } // isModified


    public boolean isOptionSupported( short nFeature ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        // The short feature code is forwarded as is, with no range check.
        return _delegate.isOptionSupported( nFeature);
    } // isOptionSupported


    public boolean isPushExecuteAsUser( int nSequence ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // nSequence is forwarded unchanged. setPushExecuteAsUser writes the same flag, keyed by
        // nScheduleRefno.
        return _delegate.isPushExecuteAsUser( nSequence);
    } // isPushExecuteAsUser


    public boolean isScheduled(  ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.isScheduled();
    } // isScheduled


    public boolean isUsingDefaultRollbackSegment(  ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Returns the delegate's boolean. setUsingDefaultRollbackSegment is its forwarding
        // counterpart.
        return _delegate.isUsingDefaultRollbackSegment();
    } // isUsingDefaultRollbackSegment


    public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall[] loadCalls( String txid, String destination ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        // txid and destination are forwarded in that order, and the call array is the delegate's.
        return _delegate.loadCalls( txid, destination);
    } // loadCalls


    public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall[] loadCalls7( String txid, String destination ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        // Has exactly the same signature as loadCalls. The caller picks which delegate method
        // runs, and this class makes no choice between them.
        return _delegate.loadCalls7( txid, destination);
    } // loadCalls7


    public void purge(  ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        // Propagates the delegate's SQL and lost-connection exceptions unchanged.
        _delegate.purge();
    } // purge


    public void pushTransactions7( String dbLink, String batchSize, String seconds, boolean executeAsUser, boolean stopOnError ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        // Numeric settings arrive as Strings and are not parsed here. This form carries batchSize
        // and executeAsUser and returns nothing.
        _delegate.pushTransactions7( dbLink, batchSize,
                                     seconds, executeAsUser, stopOnError);
    } // pushTransactions7


    public int pushTransactions8( String dbLink, String parallelism, String seconds, boolean stopOnError ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        // Unlike pushTransactions7, this form takes parallelism instead of batchSize, has no
        // executeAsUser flag, and returns the delegate's int.
        return _delegate.pushTransactions8( dbLink, parallelism,
                                            seconds, stopOnError);
    } // pushTransactions8


    public void reinit(  ) throws oracle.sysman.vbo.VboInitFailureException
    {
        // reinit and reinitialize go to separate delegate methods, with VboInitFailureException
        // and InitFailureException respectively.
        _delegate.reinit();
    } // reinit


    public void reinitialize(  ) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
    {
        _delegate.reinitialize();
    } // reinitialize


    public void remove(  ) throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
    {
        // remove and removeFromDataSource are separate calls, one declaring
        // DataSourceUpdateException and the other VboDataSourceUpdateException.
        _delegate.remove();
    } // remove


    public void removeFromDataSource(  ) throws oracle.sysman.vbo.VboDataSourceUpdateException
    {
        _delegate.removeFromDataSource();
    } // removeFromDataSource


    public void removeJob( String sJobNumber ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // The job number is forwarded as a String, unchanged.
        _delegate.removeJob( sJobNumber);
    } // removeJob


    public void removeNewJob( oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob sNewJob ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Passes the VbolJob reference itself, so the delegate decides which job matches it.
        _delegate.removeNewJob( sNewJob);
    } // removeNewJob


    public void retryError( String sErrorNumber, String sDestination ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        // Argument order is error number, then destination.
        _delegate.retryError( sErrorNumber, sDestination);
    } // retryError


    public void revert(  )
    {
        // Takes no arguments and returns nothing, so its whole effect is whatever the delegate's
        // revert does.
        _delegate.revert();
    } // revert


    public void runJob( String sJobNumber ) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        // Can fail with init, SQL or lost-connection exceptions, all raised by the delegate.
        _delegate.runJob( sJobNumber);
    } // runJob


    public boolean sameBaseObject( oracle.sysman.vbo.VboObject sOtherObject )
    {
        // Sameness is decided entirely by the delegate. This wrapper's own identity plays no part.
        return _delegate.sameBaseObject( sOtherObject);
    } // sameBaseObject


    public boolean sameDataSourceObject( oracle.sysman.emSDK.adminObj.server.ServerObject other )
    {
        // Like sameBaseObject, the comparison happens only in the delegate.
        return _delegate.sameDataSourceObject( other);
    } // sameDataSourceObject


    public void setGlobalNamesParameter( String sValue ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // The value is forwarded without validation.
        _delegate.setGlobalNamesParameter( sValue);
    } // setGlobalNamesParameter


    public void setJobDef( int nSequence, String sParameter ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Each setJob... method forwards nSequence and its parameter unchanged. Nothing is stored
        // here, so a later getter only sees the change if the delegate keeps it.
        _delegate.setJobDef( nSequence, sParameter);
    } // setJobDef


    public void setJobInterval( int nSequence, String sParameter ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setJobInterval( nSequence, sParameter);
    } // setJobInterval


    public void setJobNextDate( int nSequence, String sParameter ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setJobNextDate( nSequence, sParameter);
    } // setJobNextDate


    public void setJobQueueProcesses( String sParameter ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Takes a String, matching getJobQueueProcesses.
        _delegate.setJobQueueProcesses( sParameter);
    } // setJobQueueProcesses


    public void setJobStatus( int nSequence, boolean bParameter ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // The boolean is forwarded unchanged to the delegate.
        _delegate.setJobStatus( nSequence, bParameter);
    } // setJobStatus


    public void setName( String sName )
    {
        // setName, setObjectList and setObjectName declare no checked exceptions and only forward.
        _delegate.setName( sName);
    } // setName


    public void setObjectList( String[] aObjectList )
    {
        // The array reference is passed as is, so later changes by the caller remain visible to
        // the delegate.
        _delegate.setObjectList( aObjectList);
    } // setObjectList


    public void setObjectName( String sParameter )
    {
        // The string is forwarded without any check.
        _delegate.setObjectName( sParameter);
    } // setObjectName


    public void setPropagator( String sParameter ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Forwards the value with no check here.
        _delegate.setPropagator( sParameter);
    } // setPropagator


    public void setPurgeDelaySeconds( int sParameter ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Although named sParameter, the value is an int, and it is forwarded unchanged.
        _delegate.setPurgeDelaySeconds( sParameter);
    } // setPurgeDelaySeconds


    public void setPurgeInterval( String sParameter ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // The interval string is forwarded with no parsing.
        _delegate.setPurgeInterval( sParameter);
    } // setPurgeInterval


    public void setPurgeRollbackSegment( String sParameter ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setPurgeRollbackSegment( sParameter);
    } // setPurgeRollbackSegment


    public void setPurgeStartDate( String sParameter ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // The date string is forwarded without any format check.
        _delegate.setPurgeStartDate( sParameter);
    } // setPurgeStartDate


    public void setPushBatchSize( int nScheduleRefno, int sParameter ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // The setPush... methods keyed by nScheduleRefno pass both arguments unchanged and do no
        // range checks. The int values for batch size, delay and parallelism are not limited here.
        _delegate.setPushBatchSize( nScheduleRefno, sParameter);
    } // setPushBatchSize


    public void setPushDelaySeconds( int nScheduleRefno, int sParameter ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setPushDelaySeconds( nScheduleRefno, sParameter);
    } // setPushDelaySeconds


    public void setPushExecuteAsUser( int nScheduleRefno, boolean sParameter ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setPushExecuteAsUser( nScheduleRefno, sParameter);
    } // setPushExecuteAsUser


    public void setPushInterval( int nScheduleRefno, String sParameter ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setPushInterval( nScheduleRefno, sParameter);
    } // setPushInterval


    public void setPushParallelism( int nScheduleRefno, int sParameter ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setPushParallelism( nScheduleRefno, sParameter);
    } // setPushParallelism


    public void setPushSchedule( int nSequence, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule sNewValue ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Replaces a whole schedule by nSequence, passing the RepPushSchedule reference rather
        // than a copy.
        _delegate.setPushSchedule( nSequence, sNewValue);
    } // setPushSchedule


    public void setPushScheduleEnabled( int nSequence, boolean bNewValue ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // The enabled flag is forwarded as is.
        _delegate.setPushScheduleEnabled( nSequence, bNewValue);
    } // setPushScheduleEnabled


    public void setPushScheduleOption( int nSequence, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOption sNewValue ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // The option object reference reaches the delegate unchanged.
        _delegate.setPushScheduleOption( nSequence, sNewValue);
    } // setPushScheduleOption


    public void setPushStartDate( int nScheduleRefno, String sParameter ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _delegate.setPushStartDate( nScheduleRefno, sParameter);
    } // setPushStartDate


    public void setPushStopOnError( int nScheduleRefno, boolean sParameter ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // The boolean is forwarded unchanged.
        _delegate.setPushStopOnError( nScheduleRefno, sParameter);
    } // setPushStopOnError


    public void setRecording( boolean bRecording )
    {
        // The flag alone is forwarded. Whether output is captured depends on the delegate.
        _delegate.setRecording( bRecording);
    } // setRecording


    public void setScheduled( boolean bScheduled ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // The scheduled flag is forwarded without checks.
        _delegate.setScheduled( bScheduled);
    } // setScheduled


    public void setSession( oracle.sysman.vbo.VboServer sServer, oracle.sysman.vdb.VdbCORBASession sSession )
    {
        // Both the server and the session references go to the delegate. This class keeps neither,
        // so getCORBASession reflects only what the delegate holds.
        _delegate.setSession( sServer, sSession);
    } // setSession


    public void setUsingDefaultRollbackSegment( boolean sParameter ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // The flag is forwarded with no checks.
        _delegate.setUsingDefaultRollbackSegment( sParameter);
    } // setUsingDefaultRollbackSegment


    public void updateDataSource( boolean bModifyOnly ) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
    {
        // bModifyOnly is forwarded, and validation, update and init failures all come from the
        // delegate.
        _delegate.updateDataSource( bModifyOnly);
    } // updateDataSource


    public boolean updateJob( oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob sNewJob ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // The boolean result is the delegate's.
        return _delegate.updateJob( sNewJob);
    } // updateJob


    public boolean updateNewJob( oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob sOldJob, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob sNewJob ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // The order, old job then new job, is kept, and the boolean result is the delegate's.
        return _delegate.updateNewJob( sOldJob, sNewJob);
    } // updateNewJob


    public void useSimpleDiff( boolean bSimpleDiff )
    {
        // The flag is forwarded unchanged.
        _delegate.useSimpleDiff( bSimpleDiff);
    } // useSimpleDiff


    public int userHasSYSDBAPrivilege(  )
    {
        // Returns an int rather than a boolean, passed back exactly as the delegate gives it.
        return _delegate.userHasSYSDBAPrivilege();
    } // userHasSYSDBAPrivilege



} // _tie_VbolDatabase
