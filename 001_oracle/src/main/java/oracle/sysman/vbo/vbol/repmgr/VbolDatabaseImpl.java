/*
 * Manages the replication administration state of one database. It loads topology, site and link
 * status, deferred transactions, errors, database settings, jobs, and purge and push schedules
 * from the server into an editable attributes object. Callers edit that copy, and the differences
 * between the current copy and the saved copy are turned into PL/SQL. Loading runs through
 * initFromDataSource with bit flags: 1 general, 2 topology, 4 status, 8 transactions, 0x10 errors,
 * 0x20 database settings, 0x40 jobs and 0x80 schedules. Getters guard with checkInit on the
 * matching flag, and saveSelectiveState copies current into original for the same flags. doSQL
 * then runs or only collects the generated blocks: error and transaction deletions first, then
 * parameter, purge, push and job changes, each built from VbolDatabaseSQLList templates filled by
 * doSubs.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.ParseRetVal;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PropagationType;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOption;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.SiteType;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolAdminRequestSummary;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolColumn;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFound;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Keeps two VbolDatabaseAttributes snapshots, current for edits and original for the last saved
 * state, plus topology arrays that live outside the attributes object and so are never compared or
 * saved.
 */
public class VbolDatabaseImpl extends VbolRMObjectImpl implements VbolDatabaseOperations

{

  /**
     The SQL statements used by this object.
     */
  private VbolDatabaseSQLList sqlList;
  /**
   * Working list of RepSite objects used only while initializeConfiguration runs. That method
   * copies it into m_repSites and empties it again, so findRepSite sees only what is in this
   * vector at the time of the call.
   */
  private Vector m_sites;
  /**
   * Working list of RepDBLink objects that addToRepDBLinks fills during a topology load. It is
   * copied into m_repDBLinks and emptied at the end of initializeConfiguration, just like m_sites.
   */
  private Vector m_dbLinks;
  /**
   * Editable snapshot that every getter reads and every setter writes. getCurrent returns this
   * live object, so changes made through it are what doSQL compares against original.
   */
  private VbolDatabaseAttributes current;
  /**
   * Snapshot from the last saveSelectiveState. getDeleteErrors, getDeleteTransactions,
   * hasPurgeChanged, isPushSchedulesChanged and jobsChanged all diff current against it, so it
   * must come from the same load as current.
   */
  private VbolDatabaseAttributes original;

  /**
   * Used only for a fallback reason when a failed purge or push reports an empty reason text.
   * validate rebuilds it if it has become null.
   */
  private MessageBundle msgBundle = new MessageBundle("Vbol", this.getLocale());
  /**
   * One entry per administration request id, filled by initializeDatabaseConfiguration. It stays
   * null until flag 0x20 has been loaded.
   */
  private VbolAdminRequestSummary[] m_reqSummary = null;
  /**
   * Published site array built by initializeConfiguration. getSites hands it out directly, and the
   * status refresh methods change its elements in place.
   */
  private RepSite[] m_repSites = null;
  /**
   * Published link array built by initializeConfiguration. updatePendingDefTrans,
   * updateDefTranErrors and markNotConnected change its elements in place.
   */
  private RepDBLink[] m_repDBLinks = null;
  /**
   * Reset to 0 on every topology load. It stays 0 unless the database has a master site and runs
   * release 8.0 or later.
   */
  private int m_numRegisteredSnapshots = 0;
  private int m_numRegisteredSnapshotGrps = 0;
  /**
   * Set by cancelRefreshTopology and polled between sites by the two status refresh loops.
   * initializeStatus clears it when it finishes, so a cancel affects only the refresh in progress.
   */
  private boolean m_bCancelRefreshTopology = false;
  /**
   * Lets enableOutput send its statement once per object. The flag is set only after a successful
   * call.
   */
  private boolean m_bOutputEnabled = false;
  /**
   * Date mask wrapped around push and purge start dates as to_date('<date>','DD-MM-YYYY
   * HH24:MI:SS'). The start date strings kept in the attributes must therefore follow
   * day-month-year with a 24-hour clock.
   */
  public static final String ORCL_STD_FORMAT = "DD-MM-YYYY HH24:MI:SS";

  /**
     Default class constructor creating an object with all attributes default.
     */
  public VbolDatabaseImpl()
  {
    super();

    // One SQL template list per object; every generated statement in this class is looked up here
    // by name and filled with doSubs.
    sqlList = new VbolDatabaseSQLList();

    // Both snapshots start as default attribute objects, so the diffs done by doSQL only become
    // meaningful after initFromDataSource and saveSelectiveState have filled them.
    original = new VbolDatabaseAttributes();
    current = new VbolDatabaseAttributes();
    m_sites = new Vector();
    m_dbLinks = new Vector();

    this.setModified( true );
  }

  /**
     Adds a new job to the array of jobs.

     @param job The job to be added.
     */
  public void addNewJob(VbolJob job)
  {
    // Grows the array by exactly one each call, so n jobs become n+1. Existing elements are
    // carried over by reference, while the new job is rebuilt field by field, so later edits to
    // the caller's object do not reach current.jobs. The caller's jobID is kept; getSqlStatement
    // treats an empty jobID as a job still to be created.
    VbolJob[] tempJobs = new VbolJob[current.jobs.length+1];

    int i;

    for (i=0; i<current.jobs.length; i++)
    {
      tempJobs[i] = current.jobs[i];
    }

    // After the loop i equals the old length, so the copy lands in the last slot.
    tempJobs[i] = new VbolJob(job.jobID, job.lastDate, job.nextDate, job.interval, job.privilegeUser, 
                              job.jobDef, job.numFailures, job.bBroken, job.bDeleted);
    current.jobs = tempJobs;
  }

  /**
     * Add to list of all RepDBLink's
     */
  private void addToRepDBLinks(Vector names, boolean from_master_site)
    {   
        // An empty group adds nothing. In the master case every ordered pair of distinct names
        // gets a link, so the group {A,B,C} yields six links, both directions for each pair. In
        // the snapshot case each name X gets one link whose source is the local global name and
        // whose target is X.
        if (names.isEmpty())
            return;
        boolean foundit = false;
        RepDBLink dblink = null;
        // foundit only records whether m_dbLinks held anything when the method was entered. When
        // it was empty, the master case skips the duplicate lookup.
        if (m_dbLinks.isEmpty())
            foundit = false;
        else
            foundit = true;
        Enumeration ee = names.elements(), ee2;
        String from_str, to_str;
        for (; ee.hasMoreElements();)
        {
            from_str = (String)ee.nextElement();
            if (from_master_site)
            {
                ee2 = names.elements();
                for (; ee2.hasMoreElements();)
                {
                    to_str = (String)ee2.nextElement();
                    if (!from_str.equals(to_str))
                    {
                        // The link is built with sourceDB to_str and targetDB from_str, the same
                        // order findRepDBLink takes. It starts connected, with unknown propagation
                        // mode and zero counts.
                        if (!foundit || findRepDBLink(to_str, from_str) == null)
                        {
                            dblink = new RepDBLink(to_str, from_str, true, PropagationType.UNKNOWN_MODE, 0, 0);
                            m_dbLinks.addElement(dblink);
                        }
                    }
                }
            }
            else
            {
                // Snapshot sites always link from the local database, which initializeGeneral must
                // have set before this runs.
                to_str = current.globalName;
                if (findRepDBLink(to_str, from_str) == null)
                {
                    dblink = new RepDBLink(to_str, from_str, true, PropagationType.UNKNOWN_MODE, 0, 0);
                    m_dbLinks.addElement(dblink);
                }
            }
        }

        ee = null;
    }
    
    /**
     Adds to list of all RepSites's
     */
  private void addToRepSites(String dblink, boolean master)
    {   
        // Null or empty names are ignored. A new name becomes MASTER or SNAPSHOT according to the
        // flag. An existing name added again as non-master is upgraded to MASTER_SNAPSHOT, while
        // adding an existing name again as master leaves its type unchanged.
        if (dblink == null || dblink.equals(""))
            return;
        
        RepSite repsite = findRepSite(dblink);
        if (!master && repsite != null)
        {
            repsite.type = SiteType.MASTER_SNAPSHOT;
        }
        else if (repsite == null)
        {
            SiteType type = master ? SiteType.MASTER : SiteType.SNAPSHOT;
            // New sites start connected, with all counters at 0, until initializeStatus refreshes
            // them.
            repsite = new RepSite(dblink, type, true, false, 0, 0, 0);
            m_sites.addElement(repsite);
        }
    }
    
    /**
      * Cancels any remaining refresh of site and dblinks
      */
  public void cancelRefreshTopology(){m_bCancelRefreshTopology = true;}

  /**
     * Clears the propagation statistics for each of the given connections.
     *
     * @param connList    list of connections to clear statistics for.
     */
  public void clearPropStatistics(String[] connList) throws VdbSQLException, VdbLostConnectionException
  {    
    // Builds and runs one PL/SQL block per connection name, in array order. An empty array does
    // nothing. A failure stops the loop by propagating, and the blocks for earlier names have
    // already run.
    VdbParamList paramList = new VdbParamList();
    
    for (int i=0; i<connList.length; i++)
    {
      // The list is reused across iterations, so it is cleared first; otherwise each template fill
      // would also receive the names from earlier iterations.
      paramList.clearParameters();
      
      paramList.addItem(connList[i]);
      
      String sql = sqlList.getSQLItem("ClearPropStatistics").doSubs(paramList);
      
      executePLSQL(sql);
    }
  }

  public int compareDatabaseProductVersionTo(String minVersion) throws VdbSQLException, VdbLostConnectionException
  {
    // Delegates to the session. Callers in this class treat a negative result as older than
    // minVersion; for example, compareDatabaseProductVersionTo("8.0") < 0 selects the pre-8.0 push
    // path.
    return getSession().compareDatabaseProductVersionTo(minVersion);
  }
  
    /**
       * @param              testJobs
       * @return             a copy of the jobs, or null if testJobs is null
       */
  public static VbolJob[] copyJobs(VbolJob[] testJobs)
    {
        // Rebuilds every job field by field, so flags such as bDeleted and bBroken can change in
        // one array without touching the other. The String fields are shared, which cannot leak
        // edits because Strings are immutable. saveSelectiveState relies on this copy to keep
        // original apart from current.
        VbolJob[] copyJobs = null;
        if (testJobs != null)
        {
            copyJobs = new VbolJob[testJobs.length];
            for (int k = 0; k < testJobs.length; k++)
            {
                copyJobs[k] = new VbolJob(testJobs[k].jobID, testJobs[k].lastDate,
                                          testJobs[k].nextDate, testJobs[k].interval,
                                          testJobs[k].privilegeUser, testJobs[k].jobDef,
                                          testJobs[k].numFailures, testJobs[k].bBroken,
                                          testJobs[k].bDeleted);
            }
            return copyJobs;
        }
        else
            return copyJobs;
    }
    
    /**
       * @param              testSchedules
       * @return             a copy of the schedules, or null if testSchedules is null
       */
  public static RepPushSchedule[] copyPushSchedules(RepPushSchedule[] testSchedules)
    {
        // Same field-by-field copy for push schedules. saveSelectiveState and getPushSchedules use
        // it, so editing a returned element never changes current or original.
        RepPushSchedule[] copyItems = null;
        if (testSchedules != null)
        {
            copyItems = new RepPushSchedule[testSchedules.length];
            for (int k = 0; k < testSchedules.length; k++)
            {
                copyItems[k] = new RepPushSchedule(testSchedules[k].dbLink, testSchedules[k].schOption, testSchedules[k].startDate, 
                                                    testSchedules[k].interval, testSchedules[k].delaySeconds, testSchedules[k].parallelism, 
                                                    testSchedules[k].bStopOnError, testSchedules[k].bScheduleEnabled,
                                                    testSchedules[k].jobNo, testSchedules[k].jobOwner, testSchedules[k].bExecuteAsUser, 
                                                    testSchedules[k].batchSize);
            }
        }
        return copyItems;
    }

    /**
       Deletes a specified error from the list of Errors. If there is no error
       to be deleted, nothing happens.  This method assumes we know what we are
       doing because it won't throw an exception.

       @param destID        the destination of the error that needs to be removed
       */
  public void deleteError(String destID)
  {
    // Only the in-memory list changes here. The server row is deleted later, when doSQL finds the
    // error's destID in original but no longer in current.
    current.errors.removeElement(destID);
  }

  /**
     Deletes a specified transaction from the list of Transactions. If there is no transaction
     to be deleted, nothing happens.  This method assumes we know what we are doing
     because it won't throw an exception.

     @param tranID        the transaction ID of the transaction that needs to be removed
     @param destination   the associated destination of the transaction
     */

  public void deleteTransaction(String tranID, String destination)
  {
    // Only the in-memory list changes, keyed by the pair of transaction ID and destination. The
    // server side delete happens in doSQL through getDeleteTransactions.
    current.transactions.removeElement(tranID, destination);
  }

  /**
   * Builds one delete block for each error that is in original but not in current. On Oracle 8 the
   * template takes only destID; on older releases it also takes the error's source. With bExecute
   * false the text is only collected, which is how SHOW_SQL previews the change. Every block is
   * followed by "\n/\n", so the joined text reads as a script.
   */
  private String doDeleteErrors(boolean bExecute) throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList paramList = new VdbParamList();
    String sqlText = "";
    Vector vecDeleteErrors = getDeleteErrors();
    String sql = "";

    for (Enumeration e=vecDeleteErrors.elements();e.hasMoreElements();)
    {
      VbolError error = (VbolError)e.nextElement();

      paramList.clearParameters();

      paramList.addItem(error.destID);

      // The release check chooses both the template and the number of parameters, so the parameter
      // order here must match the chosen template.
      if (isOracle8())
        sql = sqlList.getSQLItem("DeleteError8").doSubs(paramList);
    else
        {
          paramList.addItem(error.source);

          sql = sqlList.getSQLItem("DeleteError7").doSubs(paramList);
        }

      if (bExecute)
      {
        executePLSQL(sql);
      }

      sqlText += sql;
      sqlText += "\n/\n";
    }

    return sqlText;
  }

  /**
   * Builds one delete block for each transaction removed from current since the last snapshot.
   * Oracle 8 receives the transaction ID and the destination wrapped in single quotes. Older
   * releases receive the destination twice, once bare and once quoted. As with errors, bExecute
   * only decides whether each block runs.
   */
  private String doDeleteTransactions(boolean bExecute) throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList paramList = new VdbParamList();
    String sqlText = "";
    Vector vecDeleteTrans = getDeleteTransactions();
    String sql = "";

    for (Enumeration e=vecDeleteTrans.elements();e.hasMoreElements();)
    {
      VbolTransaction tran = (VbolTransaction)e.nextElement();

      paramList.clearParameters();

      paramList.addItem(tran.tranID);

      if (isOracle8())
      {
        paramList.addItem("'"+tran.destination+"'");

        sql = sqlList.getSQLItem("DeleteDefTran8").doSubs(paramList);
      }
    else
      {
        paramList.addItem(tran.destination);
        paramList.addItem("'"+tran.destination+"'");

        sql = sqlList.getSQLItem("DeleteDefTran7").doSubs(paramList);
      }

      if (bExecute)
      {
        executePLSQL(sql);
      }

      sqlText+=sql;
      sqlText+="\n/\n";
    }

    return sqlText;
  }

    /**
     @param type, defines what action to perform on
     the orcl obj, where:
     EXECUTE - execute the pending changes
     SHOW_SQL - show sql
     DEFINITION - current definition
     @see         oracle.sysman.vbo.VboDBObjectImpl#doSQL
     @throws       VdbSQLException if execution of the SQL failed
     VboInsufficientInitException if not enough data to perform the SQL action
     */
  protected void doSQL(short type) throws VdbSQLException, VdbLostConnectionException,
  VboInsufficientInitException
  {
    // EXECUTE and SHOW_SQL walk the same steps in the same order: error deletions, transaction
    // deletions, then getSqlStatement. This keeps the preview text identical to what execution
    // would run; only SHOW_SQL stores the text. DEFINITION stores a single space, and any other
    // type does nothing.
    String sql = "";
    
    if(type == VboDBObjectImpl.EXECUTE)
    {
      // Run as separate steps before the other changes; a failure here propagates before any
      // parameter, schedule or job change is attempted.
      sql += doDeleteErrors(true);
      sql += doDeleteTransactions(true);
        
      sql += getSqlStatement(true);
    }
    else if (type == VboDBObjectImpl.SHOW_SQL)
    {
      sql += doDeleteErrors(false);
      sql += doDeleteTransactions(false);
    
      sql += getSqlStatement(false);

      this.setSQLText(sql);
    }
    else if(type == VboDBObjectImpl.DEFINITION)
    {
      this.setDefinitionText(" ");
    }
  }

    /**
     * enables dbms_output on server side so if a procedure is invoked
     *   which makes use of dbms_output package it will not incur any
     *   exceptions
     *
     * throws        VdbSQLException
     *               VdbLostConnectionException
     */
  private void enableOutput() throws VdbSQLException, VdbLostConnectionException
  {
    // Runs at most once per object and only on release 8.1 or later. m_bOutputEnabled is set only
    // after a successful execution, so a failed attempt is tried again on the next call.
    if (m_bOutputEnabled) return;
    if (!isOracleVersion("8.1")) return;
    
    String sql = sqlList.getSQLItem("EnableOutput").getStatement();
    
    VdbAutoCommitSession connection = getSession();
    
    VdbCallableStatement statement = connection.createCallableStatement(sql);
    
    try
    {
      connection.executeQuery(statement);
      
      m_bOutputEnabled = true;
    }
    finally
    {
      // Closes the statement even when execution throws, since it was created before the try.
      if (statement != null) statement.close();
    }
  }

  /**
     Purges the deferred transaction queue using the current delay seconds and
     rollback segment.
     @throws VdbSQLException If call to RDBMS failed
     @throws VdbLostConnectionException if connection to database gets lost
     */

  private void executePurge() throws VdbSQLException, VdbLostConnectionException
  {
    // Uses the current, possibly unsaved, delay and rollback segment rather than original, so
    // edits made since the last load take effect in this immediate purge. The rollback segment
    // goes through checkForBlank before substitution.
    VdbParamList paramList = new VdbParamList();
    
    paramList.addItem(String.valueOf(current.delayseconds));
    paramList.addItem(checkForBlank(current.rollbackSegment));

    String sql = sqlList.getSQLItem("Purge").doSubs(paramList);
    
    VdbAutoCommitSession connection = getSession();
    VdbCallableStatement statement = connection.createCallableStatement(sql);
    // An out parameter is registered before execution, as the purge block expects; its value is
    // not read afterwards.
    statement.registerOutParameter(4); // registerOutParameter(int parameterIndex,int oracleType)
    
    try
    {
      connection.executeQuery(statement);
    }
    catch (VdbSQLException e1)
    {
      VxxtTRACE.out("VbolDatabaseImpl.java: executePurge(): VdbSQLException: " +
                    e1.reason);
      VxxtTRACE.stackTrace();

      String reason;

      // A SQL error with a null or empty reason is rethrown with a bundle message in its place.
      // The Oracle error, error code and generated SQL are attached, so the caller can still show
      // what was run.
      if ((null == e1.reason) || (e1.reason.length() < 1))
      {
        reason = msgBundle.getMessage("2003", false);
      }
      else
      {
        reason = e1.reason;
      }

      String checkSql = checkForNull(sql);
      throw new VdbSQLException (reason, e1.oracleError, e1.errorCode, checkSql);
    }
    finally
    {
      if (statement != null) statement.close();
    }
  }

    /**
       * Pushes the deferred transactions of the given push schedule.
       *
       * @param               int index
       * @return              the result of the push; 0 before Oracle 8.0
       */
  public int executePush(int index) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
        // Needs schedules loaded under flag 0x80. An index equal to or past the length (for
        // example 3 when there are three schedules) raises VboInsufficientInitException. All
        // values are taken from the current schedule, including unsaved edits.
        checkInit(128);
        if (index >= current.pushSchedules.length)
            throw new VboInsufficientInitException();
            
        int nError = 0;
        String dblink = current.pushSchedules[index].dbLink;
        String parall = String.valueOf(current.pushSchedules[index].parallelism);
        String waitSec = String.valueOf(current.pushSchedules[index].delaySeconds);
        boolean stoperr = current.pushSchedules[index].bStopOnError;
        String batchSize = String.valueOf(current.pushSchedules[index].batchSize);
        boolean bExecuteAsUser = current.pushSchedules[index].bExecuteAsUser;
        // Before release 8.0 the push takes batch size and execute-as-user and reports nothing, so
        // 0 is returned. From 8.0 on it takes parallelism instead, and the value of the block's
        // out parameter is returned.
        if (compareDatabaseProductVersionTo("8.0") < 0)
            pushTransactions7(dblink, batchSize, waitSec, bExecuteAsUser, stoperr);
        else
            nError = pushTransactions8(dblink, parall, waitSec, stoperr);
        return nError;
    }

    /**
       * @return int index of jobID within jobs or -1 if not found
       */
  private int findJob(String jobID)
    {
        // Linear search by exact jobID that returns the first match, or -1 when jobs is null or
        // nothing matches. New jobs all carry an empty jobID, so a lookup for "" finds the first
        // of them; removeNewJob and updateNewJob match on more fields for that reason.
        int index = -1;
        VbolJob[] jobs = current.jobs;
        if (jobs == null)
            return index;
        
        for (int m = 0; m < jobs.length; m++)
        {
            if (jobs[m].jobID.equals(jobID))
            {
                index = m;
                break;
            }
        }
        return index;
    }
    
    /**
       * @return the RepDBLink from source to tohere, or null if not found
       */
  private RepDBLink findRepDBLink(String source, String tohere)
    {
        // Matches sourceDB and targetDB together in the working vector m_dbLinks. A link from A to
        // B is not found by a lookup for B to A.
        RepDBLink repdblnk, finddb = null;

        for (Enumeration e = m_dbLinks.elements(); e.hasMoreElements();)
        {
            repdblnk = (RepDBLink)e.nextElement();
            if (repdblnk.sourceDB.equals(source) && repdblnk.targetDB.equals(tohere))
            {
                finddb = repdblnk;
                break;
            }
        }
        
        return finddb;
    }

    /**
       * @return the RepSite with the given dblink, or null if not found
       */
  private RepSite findRepSite(String dblink)
    {
        // Returns the first RepSite in the working vector m_sites whose dblink equals the argument
        // exactly, case included.
        RepSite repsite, findstite  = null;
        
        for (Enumeration e = m_sites.elements(); e.hasMoreElements();)
        {
            repsite = (RepSite)e.nextElement();
            if (repsite.dblink.equals(dblink))
            {
                findstite = repsite;
                break;
            }
        }
        
        return findstite;
    }

    /**
       Returns the summary of the administration requests.

       @return the summary of administration requests.
       @throws VboInsufficientInitException
       @see    VbolAdminRequestSummary
       */

  public VbolAdminRequestSummary[] getAdminRequestSummary() throws VboInsufficientInitException
  {
    // Needs flag 0x20. The stored array is returned rather than a copy.
    checkInit(32);
    
    return m_reqSummary;
}

  /**
   * Fills the pre-8.0 template with the call ID and transaction ID twice each plus the one-based
   * argument position, in the order the placeholders expect. The block runs as a callable
   * statement and the single out value is read back as parameter 1.
   */
  private String getArgType(String tranID, String callID, int nSeq) throws VdbSQLException, VdbLostConnectionException
  {
    String argType = "";
    VdbParamList paramList = new VdbParamList();
    paramList.addItem(callID);
    paramList.addItem(tranID);
    paramList.addItem(callID);
    paramList.addItem(Integer.toString(nSeq));
    paramList.addItem(tranID);


    String sql = sqlList.getSQLItem("GetArgType7").doSubs(paramList);


    VdbAutoCommitSession connection = getSession();
    VdbCallableStatement statement = connection.createCallableStatement(sql);
    statement.registerOutParameter(12); // registerOutParameter(int parameterIndex,int oracleType)
    
    try
    {
      connection.executeQuery(statement);
      
      argType = statement.getString(1);
    }
    finally
    {
      if (statement != null) statement.close();
    }    
    
    return argType;
  }

  /**
   * Same mechanism as getArgType, with a different placeholder order: position first, then call ID
   * and transaction ID twice each. loadCalls7 stores the result as the column's originalValue.
   */
  private String getArgVal(String tranID, String callID, int nSeq) throws VdbSQLException, VdbLostConnectionException
  {
    String argVal = "";

    VdbParamList paramList = new VdbParamList();

    paramList.addItem(Integer.toString(nSeq));
    paramList.addItem(callID);
    paramList.addItem(tranID);
    paramList.addItem(callID);
    paramList.addItem(tranID);


    String sql = sqlList.getSQLItem("GetArgVal7").doSubs(paramList);


    VdbAutoCommitSession connection = getSession();
    VdbCallableStatement statement = connection.createCallableStatement(sql);
    statement.registerOutParameter(12); // registerOutParameter(int parameterIndex,int oracleType)
    
    try
    {
      connection.executeQuery(statement);
      
      argVal = statement.getString(1);
    }
    finally
    {
      if (statement != null) statement.close();
    }    
    
    return argVal;
  }

    /**
     * @see oracle.sysman.vbo.VboDBObjectImpl#getCurrent
     */

  protected VboAttributesObject getCurrent()
  {
    // Returns the live current object, not a copy, so callers in the superclass can edit it
    // directly.
    return current;
  }

    /**
       * @param             String sourceDB
       * @param             String targetDB
       * @return            RepDBLink
       * @throws            VbolObjectNotFound if there is no such link
       */
  public RepDBLink getDBLinkStatus(String sourceDB, String targetDB) throws VboInsufficientInitException, VbolObjectNotFound
    {
        // Needs flag 4. The search runs against the working vector m_dbLinks, and a pair that is
        // not found raises VbolObjectNotFound rather than returning null.
        checkInit(4);
        
        RepDBLink rdblink = findRepDBLink(sourceDB, targetDB);
        if (rdblink != null)
            return rdblink;
        else
            throw new VbolObjectNotFound();
    }
    
    /**
       * @return RepDBLink[]
       */
  public RepDBLink[] getDBLinks() throws VboInsufficientInitException
    {
        // Needs topology loaded (flag 2). The published array is returned directly, and its
        // elements are the objects the status refresh updates.
        checkInit(2);
        return m_repDBLinks;
    }

  /**
   * Converts on the server using the given format and NLS parameters. It returns column 1 of the
   * first row, or an empty string when no row comes back.
   */
  public String getDataFromString(String dateString, String dateFormat,
                                  String nlsParams) throws VdbSQLException, VdbLostConnectionException
  {
    VdbStatement statement = null;
    String dateValue = "";

    try
    {
      VdbParamList paramList = new VdbParamList();

      paramList.addItem(dateString);
      paramList.addItem(dateFormat);
      paramList.addItem(nlsParams);

      statement = createStatement(sqlList.getSQLItem("GetDateFromString"), paramList);

      VdbResultSet rs = executeQuery(statement);

      if (rs.next())
      {
        dateValue = rs.getString(1);
      }
    }
    finally
    {
      if (statement != null) statement.close();
    }

    return dateValue;
  }

  /**
   * Reads the type of argument nCol of call nSeq in transaction tranID through a callable block.
   * loadCalls uses it only when the table's columns do not line up with the call's arguments, so
   * placeholder columns still get a type.
   */
  private String getDataType(String tranID, int nSeq, int nCol) throws VdbSQLException, VdbLostConnectionException
  {
    String dataType = "";
    
    VdbParamList paramList = new VdbParamList();
    
    paramList.addItem(Integer.toString(nCol));
    paramList.addItem(Integer.toString(nSeq));
    paramList.addItem(tranID);
    
    String sql = sqlList.getSQLItem("GetDataType").doSubs(paramList);
    VdbAutoCommitSession connection = getSession();
    VdbCallableStatement statement = connection.createCallableStatement(sql);
    statement.registerOutParameter(12); // registerOutParameter(int parameterIndex,int oracleType)

    try
    {
      connection.executeQuery(statement);
      
      dataType = statement.getString(1);
    }
    finally
    {
      if (statement != null) statement.close();
    }    
    
    return dataType;
  }

  /**
     Returns the global name of this database.
     @return global name of this database
     @see    #getTransactions()
     @see    #getErrors()
     */

  public String getDatabaseGlobalName() throws VboInsufficientInitException
  {
    // Needs flag 1, which initializeGeneral sets after reading the global name.
    checkInit(1);
    return current.globalName;
  }

  public String getDbLinkofPushSchedule(int index) throws VboInsufficientInitException
    {
        // Same bounds rule as the other indexed push getters: an index equal to or past the length
        // throws VboInsufficientInitException.
        checkInit(128);
        if (index >= current.pushSchedules.length)
            throw new VboInsufficientInitException();
            
        return current.pushSchedules[index].dbLink;
    }
    
    /**
       * list returned could be of zero size with no entries
       *
       * @return   VbolErrorList of the errors no longer in the current list
       */
  private VbolErrorList getDeleteErrors()
  {
    // The local current hides the field but refers to the same object through getCurrent. An error
    // counts as deleted when its destID appears in original but findErrorIndex cannot find it in
    // current. Errors that exist only in current are ignored, and the list is empty when nothing
    // was removed.
    VbolDatabaseAttributes current = (VbolDatabaseAttributes)getCurrent();
    VbolError currentError;

    VbolErrorList deleteErrorsVector = new VbolErrorList();

    for (Enumeration e=original.errors.elements(); e.hasMoreElements();)
    {
      currentError = (VbolError)e.nextElement();

      if (current.errors.findErrorIndex(currentError.destID) == -1)
      {
        deleteErrorsVector.addError(currentError);
      }
    }

    return deleteErrorsVector;
  }

  /**
   * A transaction counts as deleted when its pair of tranID and destination is in original but
   * missing from current. Two transactions with the same ID and different destinations are handled
   * separately.
   */
  private VbolTransactionList getDeleteTransactions()
  {
    VbolDatabaseAttributes current = (VbolDatabaseAttributes)getCurrent();
    VbolTransaction currentTran;

    VbolTransactionList deleteTransVector = new VbolTransactionList();

    for (Enumeration e=original.transactions.elements(); e.hasMoreElements();)
    {
      currentTran = (VbolTransaction)e.nextElement();

      if (current.transactions.findTransactionIndex(currentTran.tranID,currentTran.destination) == -1)
      {
        deleteTransVector.addTransaction(currentTran);
      }
    }

    return deleteTransVector;
  }

    /**
       * @param             RepPushSchedule pushsch
       * @param             boolean bExecute
       * @return            String
       * @throws            PLSQL can throw
       */
  private String getDropPushSchedule(RepPushSchedule pushsch, boolean bExecute) throws VdbSQLException, VdbLostConnectionException
    {   
        // Builds the drop block for the schedule's database link; bExecute only decides whether it
        // runs. The "\n/\n" terminator is always appended to the returned text.
        String sql = "";
        VdbParamList paramList = new VdbParamList();
        paramList.addItem(pushsch.dbLink);
        sql = sqlList.getSQLItem("DropPushScheduledLink").doSubs(paramList);
        
        if (bExecute)
            executePLSQL(sql);
        String sqlText = sql + "\n/\n";
        
        return sqlText;
    }
    
    /**
       * Returns list of deferred transaction errors in the queue.
       *
       * @return          the list of the errors
       * @see             #getTransactions()
       * @see             #getAdminRequestSummary()
       * @throws        VboInsufficientInitException
       */
  public VbolError[] getErrors() throws VboInsufficientInitException
  {
    // Needs flag 0x10. The array is new, but its VbolError elements are the live ones, so calls
    // cached on them by loadCalls are visible to the caller.
    VbolError[] errors;

    checkInit(16);

    errors = new VbolError[current.errors.size()];

    for (int i=0; i<errors.length; i++)
      errors[i] = current.errors.errorAtIndex(i);

    return errors;
  }

    /**
       * @return             the GLOBAL_NAMES parameter of the database
       */
  public String getGlobalNamesParameter() throws VboInsufficientInitException
    {   
        // Needs flag 0x20. The value is whatever initializeDatabaseConfiguration read, or what
        // setGlobalNamesParameter stored since then.
        checkInit(32);
        return current.globalNamesParameter;
    }

    /**
       * @param             String jobID
       * @return            VbolJob
       */
  public VbolJob getJob(String jobID) throws VboInsufficientInitException, VbolObjectNotFound
    {
        // Needs flag 0x40. The live job object is returned, so editing it changes current.jobs
        // directly, unlike getJobs, which returns copies.
        checkInit(64);
        
        int index = findJob(jobID);
        if (index == -1)
            throw new VbolObjectNotFound();
        else
            return current.jobs[index];
    }

    /**
       * @param              int index
       * @return             String
       *
       * If index is greater than array size then throws an exception
       */
  public String getJobDef(int index) throws VboInsufficientInitException
    {
        // Indexed job getters check only against the upper bound; for example, index 2 with two
        // jobs raises VboInsufficientInitException.
        checkInit(64);
        if (index >= current.jobs.length)
            throw new VboInsufficientInitException();
    
        return current.jobs[index].jobDef;
    }
    
    /**
       * @param               int index
       * @return              String
       * 
       * If index is greater than array size then throws an exception
       */
  public String getJobInterval(int index) throws VboInsufficientInitException
    {
        checkInit(64);
        if (index >= current.jobs.length)
            throw new VboInsufficientInitException();
    
        return current.jobs[index].interval;
    }
    
    /**
       * @return             String
       */
  public String getJobNextDate(int index) throws VboInsufficientInitException
    {
        checkInit(64);
        if (index >= current.jobs.length)
            throw new VboInsufficientInitException();
    
        return current.jobs[index].nextDate;
    }
    
  /**
     @return The maximum number of seconds between checks of the job queue.
     @throws VboInsufficientInitException
     */

  public int getJobQueueInterval() throws VboInsufficientInitException
  {
    // Needs flag 0x20; the value is the integer read by initializeDatabaseConfiguration.
    checkInit(32);

    return current.jobQueueInterval;
  }

  /**
     @return The number of background processes that may be used for job execution.
     @throws VboInsufficientInitException
     @see    #setJobQueueProcesses(String)
     */

  public String getJobQueueProcesses() throws VboInsufficientInitException
  {
    // Held as text because the setter takes text; getSqlStatement compares it with the saved value
    // ignoring case.
    checkInit(32);

    return current.jobQueueProcesses;
  }

    /**
       * Gets whether the given job in the schedule job queue is broken.
       *
       * @param           int index
       * @return          boolean
       *
       * If index is greater than array size then throws an exception
       */
  public boolean getJobStatus(int index) throws VboInsufficientInitException
    {
        checkInit(64);
        if (index >= current.jobs.length)
            throw new VboInsufficientInitException();

        // True when the loaded broken column read exactly "Yes", or when setJobStatus set it since
        // then.
        return current.jobs[index].bBroken;
    }
    
    /**
       * Gets a copy of the jobs for schedule job queue.
       *
       * @see             #setJobStatus(int, boolean)
       * @see             #setJobInterval(int, String)
       * @see             #setJobNextDate(int, String)
       * @see             #setJobDef(int, String)
       */
  public VbolJob[] getJobs() throws VboInsufficientInitException
    {   
        checkInit(64);
        // Returns copies built by copyJobs, so edits to the returned jobs have no effect until
        // they are passed back, for example through updateJob.
        return copyJobs(current.jobs);
    }
    
    /**
       * @param           String tranID
       * @param           int nSeq
       * @param           int nCol
       * @return          String
       */
  private String getKeyValue(String tranID, int nSeq, int nCol) throws VdbSQLException, VdbLostConnectionException
  {
    // Returns the value of argument nCol of call nSeq in transaction tranID through a callable
    // block. The argument positions loadCalls asks for start at 1.
    String value = "";
    
    VdbParamList paramList = new VdbParamList();
    
    paramList.addItem(Integer.toString(nCol));
    paramList.addItem(Integer.toString(nSeq));
    paramList.addItem(tranID);
    
    String sql = sqlList.getSQLItem("GetColumnValue").doSubs(paramList);
    
    VdbAutoCommitSession connection = getSession();
    VdbCallableStatement statement = connection.createCallableStatement(sql);
    statement.registerOutParameter(12); // registerOutParameter(int parameterIndex,int oracleType)
    
    try
    {
      connection.executeQuery(statement);
      
      value = statement.getString(1);
    }
    finally
    {
      if (statement != null) statement.close();
    }    
    
    return value;
  }

  private String[][] getMasterGroups() throws VdbSQLException, VdbLostConnectionException
  {
    // Returns the raw rows of the master group query without further processing.
    String query = sqlList.getSQLItem("GetMasterGroups").getStatement();
    String[][] masterGroups = executeQuery(query);

    return masterGroups;
  }

    /**
       * @return       String[][]
       */
  private String[][] getMasterSitesForSnapshots() throws VdbSQLException, VdbLostConnectionException
  {   
    // Removes one leading "@" from column 1 of each row, so "@SITEB" becomes "SITEB". Null results
    // are returned unchanged.
    String query = sqlList.getSQLItem("GetMasterSitesForSnapshots").getStatement();
    String[][] results = executeQuery(query);
    
    if (results != null)
    {      
      for (int i = 0; i < results.length; i++)
      {
        if (results[i][0].startsWith("@"))
          results[i][0] = results[i][0].substring(1);
      }
      
      return results;
    }
    else
    {
      return results;
    }
  }

  /**
     * Get the master sites that the database is a part of for a given
     *   master group.
     * @param      masterGroup the group name
     * @return     String[][] query result
     */
  private String[][] getMasterSitesPerMasterGroup(String masterGroup) throws VdbSQLException, VdbLostConnectionException
  {
    // The statement is created only to fill the template with the group name. Its SQL text is then
    // run through the string-array query helper, and the statement is closed in finally.
    VdbStatement statement = null;
    VdbParamList paramList = null;

    try
    {
      paramList = new VdbParamList();

      paramList.addItem(masterGroup);

      statement = createStatement(sqlList.getSQLItem("GetMasterSitesPerMasterGroup"), paramList);

      String[][] retVal = executeQuery(statement.getSQL());

      return retVal;
    }
    finally
    {
      if (statement != null) statement.close();
    }
  }

  /**
     Gets the nls text format used for conversion between string to
     VdbTimeStamp.
     @return  String the format being set
     */

  public String getNLSTimestampFormat()
  {
    // The session's format is also passed into the push schedule query by initializePushSchedules,
    // so start dates are read in this format.
    return this.getSession().getNLSTimestampFormat();
  }

    /**
       * Get number of failures for the given job.
       *
       * @param             int index
       * @return            int
       */
  public int getNumFailures(int index) throws VboInsufficientInitException
    {
        // Same bounds rule as the other job getters; the count comes from the jobs query.
        checkInit(64);
        if (index >= current.jobs.length)
            throw new VboInsufficientInitException();
    
        return current.jobs[index].numFailures;
    }
    
  /**
  * Gets number of registered snapshot groups.
  */
  public int getNumRegisteredSnapshotGrps() throws VboInsufficientInitException
  {
    // Needs topology (flag 2). It stays 0 unless the database is a master site on release 8.0 or
    // later.
    checkInit(2);

    return m_numRegisteredSnapshotGrps;
  }

  /**
  * Gets number of registered snapshots.
  */
  public int getNumRegisteredSnapshots() throws VboInsufficientInitException
  {
    checkInit(2);

    return m_numRegisteredSnapshots;
  }

  /**
     * Returns the global name of the database
     */
  public String getObjectName()
  {
    // Has no checkInit guard, so before flag 1 is loaded it returns whatever the default
    // attributes hold.
    return current.globalName;
  }

    protected VboAttributesObject getOriginal()
    {
        return original;
    }
    
    /**
       * @param               int index
       * @return              String
       * 
       * If index is greater than array size then throws an exception
       */
  public String getPrivilegeUser(int index) throws VboInsufficientInitException
    {
        // Same bounds rule as the other job getters; the value comes from column 8 of the jobs
        // query.
        checkInit(64);
        if (index >= current.jobs.length)
            throw new VboInsufficientInitException();
    
        return current.jobs[index].privilegeUser;
    }
    
  /**
     This method retrieves a database property

     @return A database property.
     @throws VboInsufficientInitException
     @see    #setPropagator(String)
     */

  public String getPropagator() throws VboInsufficientInitException
  {
    // Always an empty string before Oracle 8, because initializeDatabaseConfiguration does not
    // query it there.
    checkInit(32);

    return current.propagator;
  }

  /**
     * @return              int
     */
  public int getPurgeDelaySeconds() throws VboInsufficientInitException
    {
        // The purge getters guard on flag 1 only, while the values themselves are filled by
        // initializePurgeScheduling under flag 0x80.
        checkInit(1);
        return current.delayseconds;
    }
    
    /**
     * @return              String
     */
  public String getPurgeInterval() throws VboInsufficientInitException
    {
        checkInit(1);
        return current.interval;
    }
    
  private String getPurgeJobID() throws VdbSQLException, VdbLostConnectionException
  {
    // Looks up the purge job of this database by its global name. It returns column 1 of the first
    // row, or an empty string when no row comes back. getSqlStatement calls it even in preview
    // mode, so a SHOW_SQL of a purge removal still queries the server.
    String jobID = "";
    VdbParamList paramList = null;
    VdbStatement statement = null;

    try
    {
      paramList = new VdbParamList();

      paramList.addItem(current.globalName);

      statement = createStatement(sqlList.getSQLItem("GetPurgeJobID"), paramList);

      VdbResultSet rs = executeQuery(statement);

      if (rs.next())
      {
        jobID = rs.getString(1);
      }
    }
    finally
    {
      // Errors raised while closing are ignored so they cannot replace the result or an earlier
      // exception.
      try
      {
        if (statement != null) statement.close();
      }
      catch (Exception e)
      {
      }
    }

    return jobID;
  }

    /**
     * @return              String
     */
  public String getPurgeRollbackSegment() throws VboInsufficientInitException
    {
        checkInit(1);
        return current.rollbackSegment;
    }
    
    /**
     * @return              String
     */
  public String getPurgeStartDate() throws VboInsufficientInitException
    {   
        checkInit(1);
        return current.startDate;
    }
    
    /**
       * @param             int index
       */
  public int getPushBatchSize(int index) throws VboInsufficientInitException
    {
        // The indexed push getters read current.pushSchedules, which holds one entry per database
        // link as built by mergePushSchedules.
        checkInit(128);
        if (index >= current.pushSchedules.length)
            throw new VboInsufficientInitException();
            
        return current.pushSchedules[index].batchSize;
    }
    
    /**
       * @param             int index
       */
  public int getPushDelaySeconds(int index) throws VboInsufficientInitException
    {
        checkInit(128);
        if (index >= current.pushSchedules.length)
            throw new VboInsufficientInitException();

        return current.pushSchedules[index].delaySeconds;
    }
    
    /**
       * @param           int index
       */
  public String getPushInterval(int index) throws VboInsufficientInitException
    {
        checkInit(128);
        if (index >= current.pushSchedules.length)
            throw new VboInsufficientInitException();
            
        return current.pushSchedules[index].interval;
    }
    
    /**
       * @param             int index
       */
  public String getPushJobNo(int index) throws VboInsufficientInitException
    {
        checkInit(128);
        if (index >= current.pushSchedules.length)
            throw new VboInsufficientInitException();
        
        // Empty for links without a schedule, since mergePushSchedules creates those entries with
        // an empty job number.
        return current.pushSchedules[index].jobNo;
    }
    
    /**
       * @param         int index
       */
  public int getPushParallelism(int index) throws VboInsufficientInitException
    {
        checkInit(128);
        if (index >= current.pushSchedules.length)
            throw new VboInsufficientInitException();
        
        return current.pushSchedules[index].parallelism;
    }
    
    /**
       * @param         int index
       */
  public RepPushSchedule getPushSchedule(int index) throws VboInsufficientInitException
    {   
        checkInit(128);
        if (index >= current.pushSchedules.length)
            throw new VboInsufficientInitException();
        
        // Returns the live element, unlike getPushSchedules, which returns copies.
        return current.pushSchedules[index];
    }
    
    /**
       * @return             the SQL that schedules the push
       */
  private String getPushSchedule(RepPushSchedule pushSchedule, boolean bExecute) throws VdbSQLException, VdbLostConnectionException
    {   
        // Both templates share their first five values: link, start date wrapped in to_date with
        // ORCL_STD_FORMAT, interval, stop-on-error text and delay. Oracle 8 adds parallelism for
        // SchedulePush. Earlier releases add execute-as-user and batch size for
        // PushScheduleExecution. The addItem order must match each template's placeholders.
        String sql = "";
        VdbParamList pParamList = new VdbParamList();
        
        pParamList.addItem(pushSchedule.dbLink);
        pParamList.addItem("to_date('"+pushSchedule.startDate+"'"+","+"'"+
                       ORCL_STD_FORMAT+"')");
        pParamList.addItem(pushSchedule.interval);
        pParamList.addItem(getBooleanText(pushSchedule.bStopOnError));
        pParamList.addItem(String.valueOf(pushSchedule.delaySeconds));
        
        if (isOracle8())
        {
          pParamList.addItem(String.valueOf(pushSchedule.parallelism));
          sql = sqlList.getSQLItem("SchedulePush").doSubs(pParamList);
        }
        else
        {
          pParamList.addItem(getBooleanText(pushSchedule.bExecuteAsUser));
          pParamList.addItem(String.valueOf(pushSchedule.batchSize));
          sql = sqlList.getSQLItem("PushScheduleExecution").doSubs(pParamList);
        }
        
        if (bExecute)
            executePLSQL(sql);
        String sqlText = sql + "\n/\n";
        return sqlText;
    }
    
  /**
     * @return             boolean
     */
  public boolean getPushScheduleEnabled(int index) throws VboInsufficientInitException
    {
        checkInit(128);
        if (index >= current.pushSchedules.length)
            throw new VboInsufficientInitException();
        
        return current.pushSchedules[index].bScheduleEnabled;
    }
    
    /**
       * @param              RepPushSchedule pushsch
       * @param              boolean bExecute
       * @return             String
       * @throws             PLSQL exc can be thrwn
       */
  private String getPushScheduleEnabled(RepPushSchedule pushsch, boolean bExecute) throws VdbSQLException, VdbLostConnectionException
    {   
        // The template receives getBooleanText of the negated flag. A schedule now marked enabled
        // therefore passes the text for false, and one now disabled passes the text for true.
        String sql = "";
        VdbParamList paramList = new VdbParamList();
        paramList.addItem(pushsch.dbLink);
        paramList.addItem(getBooleanText(!pushsch.bScheduleEnabled));
        sql = sqlList.getSQLItem("EnableDisablePushSchedule").doSubs(paramList);
        if (bExecute)
            executePLSQL(sql);
        String sqlText = sql + "\n/\n";
        
        return sqlText;
    }
    
    /**
       * @param               index
       * @return              PushScheduleOption
       */
  public PushScheduleOption getPushScheduleOption(int index) throws VboInsufficientInitException
    {
        checkInit(128);
        if (index >= current.pushSchedules.length)
            throw new VboInsufficientInitException();

        return current.pushSchedules[index].schOption;
    }
    
    /**
    * Get a copy of the list of push schedules
    * @return          	RepPushSchedule [] the list of schedules
    * @see              RepPushSchedule
    */
    public RepPushSchedule[] getPushSchedules() throws VboInsufficientInitException
    {
        // Returns copies made by copyPushSchedules, so editing them does not change current.
        checkInit(128);
        return copyPushSchedules(current.pushSchedules);
    }
    
    /**
       * @param           int index
       */
  public String getPushStartDate(int index) throws VboInsufficientInitException
    {   
        checkInit(128);
        if (index >= current.pushSchedules.length)
            throw new VboInsufficientInitException();
          
        return current.pushSchedules[index].startDate;
    }
    
    /**
       * @param             index
       * @return            boolean
       */
  public boolean getPushStopOnError(int index) throws VboInsufficientInitException
    {
        checkInit(128);
        if (index >= current.pushSchedules.length)
            throw new VboInsufficientInitException();
                
        return current.pushSchedules[index].bStopOnError;
    }

  public String[] getQueueStats() throws VdbSQLException, VdbLostConnectionException
  {
    // Flattens seven columns per row into one array, row by row. With two rows the result holds
    // fourteen strings, and the second row starts at index 7. Timestamp columns use the session
    // timestamp format because setUseTimestampFormat is on. No rows gives an empty array.
    Vector listofqueuestat = new Vector();
    String[] queuestats;
    VdbStatement statement = null;

    try
    {
      statement = createStatement(sqlList.getSQLItem("GetQueueStats"));
      statement.setUseTimestampFormat(true);

      VdbResultSet rs = executeQuery(statement);

      while (rs.next())
      {
        listofqueuestat.addElement(rs.getString(1));
        listofqueuestat.addElement(rs.getString(2));
        listofqueuestat.addElement(rs.getString(3));
        listofqueuestat.addElement(rs.getString(4));
        listofqueuestat.addElement(rs.getString(5));
        listofqueuestat.addElement(rs.getString(6));
        listofqueuestat.addElement(rs.getString(7));
      }
    }
    finally
    {
      if (statement != null) statement.close();
    }

    int size = listofqueuestat.size();
    queuestats = new String[size];

    for (int i=0; i<size; i++)
    {
      queuestats[i] = (String)listofqueuestat.elementAt(i);
    }

    return queuestats;
  }


  public String[] getRollbackSegments() throws VdbSQLException, VdbLostConnectionException
  {
    // Keeps only column 1 of each row. A null or empty result gives a zero-length array, never
    // null.
    String[][] segments = executeQuery(sqlList.getSQLItem("GetRollbackSegments").getStatement());

    if ((segments == null) || (segments.length == 0))
    {
      return new String[0];
    }
    else
    {
      String[] segments2 = new String[segments.length];

      for (int i=0; i<segments.length; i++)
      {
        segments2[i] = segments[i][0];
      }

      segments = null;

      return segments2;
    }
  }

  public String getServiceName()
  {
    return this.getSession().getService();
  }

    /**
     * @return             the RepSite with the given dblink
     * @throws             VbolObjectNotFound if there is no such site
     */
  public RepSite getSiteStatus(String dblink) throws VboInsufficientInitException, VbolObjectNotFound
    {   
        // Needs flag 4. The search runs against the working vector m_sites, and a missing name
        // raises VbolObjectNotFound.
        checkInit(4);
        
        RepSite ssite = findRepSite(dblink);
        if (ssite != null)
            return ssite;
        else
            throw new VbolObjectNotFound();
    }
    
    /**
       * @return             RepSite[]
       */
  public RepSite[] getSites() throws VboInsufficientInitException
    {
        checkInit(2);
        return m_repSites;
    }
    
    /**
       * @param             boolean bExecute
       * @return            String
       */
  private String getSqlStatement(boolean bExecute) throws VdbSQLException, VdbLostConnectionException
    {
        // Compares current with original and emits blocks in a fixed order: job queue processes,
        // GLOBAL_NAMES, purge schedule, push schedules, then jobs. Every block's text is appended
        // whether or not it runs; bExecute only decides whether executePLSQL is called, and an
        // empty template result is never executed. Execution stops at the first failing block, and
        // the earlier blocks stay applied on the server.
        String sqlText = "";
        VdbParamList paramList = new VdbParamList();
        String sql = "";
                
        // Compared ignoring case, so a change in letter case alone emits no statement.
        if (! current.jobQueueProcesses.equalsIgnoreCase(original.jobQueueProcesses))
        {
            paramList.clearParameters();
            paramList.addItem(current.jobQueueProcesses);
            sql = sqlList.getSQLItem("SetJobQueueProcesses").doSubs(paramList);
            if (bExecute && !sql.equals(""))
                executePLSQL(sql);
            sqlText+=sql;
            sqlText+="\n/\n";
        }
        
        if (! current.globalNamesParameter.equalsIgnoreCase(original.globalNamesParameter))
        {
            paramList.clearParameters();
            paramList.addItem(current.globalNamesParameter);
            sql = sqlList.getSQLItem("SetGlobalNamesParameter").doSubs(paramList);
            if (bExecute && !sql.equals(""))
                executePLSQL(sql);
            sqlText+=sql;
            sqlText+="\n/\n";
        }
        
        if (hasPurgeChanged())
        {
            paramList.clearParameters();
            // Turning a scheduled purge off drops the existing job, whose ID is fetched from the
            // server first. Any other change reschedules with the current values, whether the
            // purge is newly scheduled or only its settings changed.
            if (!current.isScheduled && original.isScheduled)
            {
                paramList.addItem(getPurgeJobID());
                sql = sqlList.getSQLItem("DropPurgeJob").doSubs(paramList);
            }
            else
            {
                // The start date must already be in the ORCL_STD_FORMAT layout, because it is
                // wrapped as to_date('<date>','DD-MM-YYYY HH24:MI:SS') without any conversion.
                paramList.addItem("to_date('"+current.startDate+"'"+","+"'"+
                               ORCL_STD_FORMAT+"')");
                paramList.addItem(current.interval);
                paramList.addItem(String.valueOf(current.delayseconds));
                paramList.addItem(checkForBlank(current.rollbackSegment));
                    
                sql = sqlList.getSQLItem("SchedulePurge").doSubs(paramList);
            }
            if (bExecute && !sql.equals(""))
                executePLSQL(sql);
            sqlText+=sql;
            sqlText+="\n/\n";
        }
        
        // Schedules are compared by index, so the current and original arrays must come from the
        // same load and keep the same length and order. The two flag arrays are filled by
        // isPushSchedulesChanged, and nothing runs unless it reports a change.
        if (current.pushSchedules != null && current.pushSchedules.length > 0)
        {
            boolean[] bpushchanged = new boolean[current.pushSchedules.length];
            boolean[] bscheduldisable = new boolean[current.pushSchedules.length];
            boolean bpushesenabled;
            bpushesenabled = isPushSchedulesChanged(bpushchanged, bscheduldisable);
            if (bpushesenabled)
            {
                for (int k = 0; k < bpushchanged.length; k++)
                {
                    // A link whose schedule was continuous or periodic and is now NotScheduled is
                    // only dropped. Its other option changes and its enabled flag are not
                    // processed.
                    if (current.pushSchedules[k].schOption == PushScheduleOption.NotScheduled
                        && (original.pushSchedules[k].schOption == PushScheduleOption.ContinousPush || original.pushSchedules[k].schOption == PushScheduleOption.PeriodicPush))
                    {
                        sqlText+=getDropPushSchedule(current.pushSchedules[k], bExecute);
                    }
                    else
                    {
                        // Otherwise a changed option set reschedules, and a changed enabled flag
                        // emits a separate enable or disable block. Both can be emitted for one
                        // link, with the reschedule first.
                        if (bpushchanged[k])
                            sqlText+=getPushSchedule(current.pushSchedules[k], bExecute);
                        if (bscheduldisable[k])
                            sqlText+=getPushScheduleEnabled(current.pushSchedules[k], bExecute);
                    }
                }
            }
        }
        
        boolean[] jobChanged = null;
        if (current.jobs != null && current.jobs.length > 0)
        {
            // jobsChanged returns null when nothing differs, in which case no job block is
            // emitted.
            jobChanged = jobsChanged(current.jobs, original.jobs);
            if (jobChanged != null)
            {
                for (int i = 0; i < jobChanged.length; i++)
                {
                    if (jobChanged[i] == true)
                    {
                        // Existing deleted jobs are dropped by jobID. A job appended and then
                        // marked deleted never gets here, because jobsChanged leaves its flag
                        // false.
                        if (current.jobs[i].bDeleted)
                        {
                          paramList.clearParameters();
                          paramList.addItem(current.jobs[i].jobID);
                          sql = sqlList.getSQLItem("DropJob").doSubs(paramList);
                          if (bExecute && !sql.equals(""))
                          {
                            executePLSQL(sql);
                          }
                          sqlText+=sql;
                          sqlText+="\n/\n";
                        }
                        else if (current.jobs[i].jobID.equals(""))
                        {
                            // a job without an ID is a new job
                            paramList.clearParameters();
                            // Single quotes in the job text are doubled so it can sit inside a
                            // quoted literal; for example, it's becomes it''s. The next date goes
                            // through processDate before substitution.
                            paramList.addItem(processSingleQuote(current.jobs[i].jobDef));
                            paramList.addItem(processDate(current.jobs[i].nextDate));
                            paramList.addItem(current.jobs[i].interval);
                            sql = sqlList.getSQLItem("CreateJob").doSubs(paramList);
                            if (bExecute && !sql.equals("")) executePLSQL(sql);
                            sqlText+=sql;
                            sqlText+="\n/\n";
                        }
                        else
                        {
                            // For existing jobs, content changes and the broken state are handled
                            // separately, so one job can yield both a ChangeJob and a
                            // MakeJobBroken block. The job text is passed quoted only when it
                            // changed; otherwise the literal NULL is passed in its place.
                            if (! current.jobs[i].nextDate.equals(original.jobs[i].nextDate) ||
                                ! current.jobs[i].interval.equals(original.jobs[i].interval) ||
                                ! current.jobs[i].jobDef.equals(original.jobs[i].jobDef))
                            {
                                paramList.clearParameters();
                                
                                paramList.addItem(current.jobs[i].jobID);
                                paramList.addItem(processDate(current.jobs[i].nextDate));
                                paramList.addItem(current.jobs[i].interval);
                                if (! current.jobs[i].jobDef.equals(original.jobs[i].jobDef))
                                    paramList.addItem("'"+processSingleQuote(current.jobs[i].jobDef) + "'");
                                else
                                    paramList.addItem("NULL");
                                sql = sqlList.getSQLItem("ChangeJob").doSubs(paramList);
                                if (bExecute && !sql.equals("")) executePLSQL(sql);
                                sqlText+=sql;
                                sqlText+="\n/\n";
                            }
                            
                            if (current.jobs[i].bBroken != original.jobs[i].bBroken)
                            {
                                paramList.clearParameters();
                                
                                paramList.addItem(current.jobs[i].jobID);
                                paramList.addItem(getBooleanText(current.jobs[i].bBroken));
                                sql = sqlList.getSQLItem("MakeJobBroken").doSubs(paramList);
                                if (bExecute && !sql.equals(""))
                                    executePLSQL(sql);
                                sqlText+=sql;
                                sqlText+="\n/\n";
                            }
                        }
                    }
                }
            }
        }

        return sqlText;
    }
    
  /**
   * Converts a date into a string within the database.
   * @param date   the date
   * @param format the NLS format.
   * @return String the date as a string
   */

  public String getStringFromDate(String date, String format) throws VdbSQLException, VdbLostConnectionException
  {
    // Converts on the server and returns column 1 of the first row, or an empty string when no row
    // comes back.
    String dateString="";
    VdbStatement statement = null;

    try
    {
      VdbParamList paramList = new VdbParamList();

      paramList.addItem(date);
      paramList.addItem(format);

      statement = createStatement(sqlList.getSQLItem("GetStringDate"), paramList);

      VdbResultSet rs = executeQuery(statement);

      if (rs.next())
      {
        dateString = rs.getString(1);
      }
    }
    finally
    {
      if (statement != null) statement.close();
    }

    return dateString;
  }

  /**
   * Returns the columns of a table with their names and types.
   * @param tableName  the name of the table.
   * @param tableOwner the specified owner of the table.
   * @return the columns of the table.
   * @throws VdbSQLException if the query fails
   */

  private VbolColumn[] getTableColumnType( String tableName, String tableOwner) throws VdbSQLException, VdbLostConnectionException
  {
    // Release 8.1 and later use GetColumnNameType, earlier releases GetColumnNameType80; both take
    // owner first, then table. Every column starts with empty original, new and current values for
    // loadCalls to fill. No rows gives an empty array.
    Vector colmsType = new Vector();
    VdbStatement statement = null;

    VdbParamList paramList = new VdbParamList();

    try
    {
      paramList.clearParameters();

      paramList.addItem(tableOwner);
      paramList.addItem(tableName);

      if (isOracleVersion("8.1"))
      {
        statement = createStatement(sqlList.getSQLItem("GetColumnNameType"), paramList);
      }
      else
      {
        statement = createStatement(sqlList.getSQLItem("GetColumnNameType80"), paramList);
      }

      VdbResultSet rs = executeQuery(statement);

      while (rs.next())
      {
        VbolColumn col = new VbolColumn();
        col.name = rs.getString(1);
        col.type = rs.getString(2);
        col.originalValue = "";
        col.newValue      = "";
        col.currentValue = "";

        colmsType.addElement(col);
      }
    }
    finally
    {
      if (statement != null) statement.close();
    }

    int tablesize = colmsType.size ();
    VbolColumn[] tArray = new VbolColumn[tablesize];

    for (int i=0; i < tablesize; i++)
      tArray[i] = (VbolColumn)colmsType.elementAt(i);

    return tArray;
  }

    /**
       * @see oracle.sysman.vbo.VboDBObjectImpl#getTieObject
       */
  public VboObject getTieObject()
  {
    // Builds a new wrapper around this object on every call.
    return new _tie_VbolDatabase(this);
  }

  /**
     Returns the deferred transactions.
     @see    #getErrors()
     @see    #getAdminRequestSummary()
     @return the deferred transactions
     @throws VboInsufficientInitException
        */

  public VbolTransaction[] getTransactions() throws VboInsufficientInitException
  {
    // Needs flag 8. A new array is built, but its elements are the live transaction objects on
    // which loadCalls caches calls.
    checkInit(8);

    VbolTransaction[] trans = new VbolTransaction[current.transactions.size()];

    for (int i=0; i<trans.length; i++)
      trans[i] = current.transactions.transactionAtIndex(i);

    return trans;
  }

    /**
       * @return           true if the purge schedule has changed
       */
  private boolean hasPurgeChanged()
    {
      if (! (current.isScheduled || original.isScheduled)) return false;

      String interval = original.interval.trim();
      if (interval.startsWith("/*")) {
        int idx = interval.indexOf("*/");
        if (idx >= 0) {
          interval = interval.substring(idx + 2);
          interval = interval.trim();
        }
      }
      //String comparing doesn't consider the leading space
      //so need to force it be trimmed
      String currinterval = current.interval.trim();
      if (currinterval.startsWith("/*")) {
        int idx = currinterval.indexOf("*/");
        if (idx >= 0) {
          currinterval = currinterval.substring(idx + 2);
          currinterval = currinterval.trim();
        }
      }
      return ((current.isScheduled != original.isScheduled ||
               !current.rollbackSegment.equals(original.rollbackSegment) ||
               !current.startDate.equalsIgnoreCase(original.startDate) ||
               !interval.equalsIgnoreCase(currinterval) ||
               current.delayseconds != original.delayseconds));
    }

  protected void initFromDataSource(int nFlags) throws VboInitFailureException
    {
        // Steps run in ascending flag order within one call, so a single call with 1|2|4 loads the
        // global name before topology and topology before status, as those steps require through
        // checkInit. setInit runs only after its step succeeds. A failure throws
        // VboInitFailureException, and later flags in the same call are not loaded.
        if ((nFlags & 1) > 0)
        {
            initializeGeneral();
            setInit(1);
        }

        if ((nFlags & 2) > 0)
        {
            initializeConfiguration();
            setInit(2);
        }

        if ((nFlags & 4) > 0)
        {
            initializeStatus();
            setInit(4);
        }

        if ((nFlags & 8) > 0)
        {
            initializeTransactions();
            setInit(8);
        }

        if ((nFlags & 0x10) > 0)
        {
            initializeErrors();
            setInit(16);
        }

        if ((nFlags & 0x20) > 0)
        {
            initializeDatabaseConfiguration();
            setInit(32);
        }

        if ((nFlags & 0x40) > 0)
        {
            initializeJobs();
            setInit(64);
        }

        if ((nFlags & 0x80) > 0)
        {
            initializeSchedule();
            setInit(128);
        }
    }

    /**
        * Loads the replication sites and database links of the topology.
        *
        * @throws VboInitFailureException if querying the database fails
        */
    private void initializeConfiguration() throws VboInitFailureException
    {
        // Rebuilds the topology from scratch. Flag 1 is required because the local global name is
        // used for snapshot links and for the fallback site.
        m_sites.removeAllElements();
        m_dbLinks.removeAllElements();
        VdbStatement statement = null;
        int hasMasterSite = 0;
        try
        {
            checkInit(1);
            statement = createStatement(sqlList.getSQLItem("GetAllMasterSites"));
            VdbResultSet rs = executeQuery(statement);
            String fromgroup_str = null;
            Vector fromSitesVec = new Vector();
            // Rows are grouped by consecutive equal values of column 2, so the query must return
            // rows ordered by that column. When the group value changes, the collected column-1
            // sites become links. For example, rows (A,G1),(B,G1),(C,G2) give links between A and
            // B in both directions, and the final group {C} adds none.
            while (rs.next())
            {
                String to_here       = rs.getString(1);
                String from_str      = rs.getString(2);
                
                // Rows with a null or empty value are skipped entirely; they neither end a group
                // nor add a site.
                if (to_here != null && !to_here.equals("") && from_str != null && !from_str.equals(""))
                {
                    if (fromgroup_str == null)
                    {
                        fromgroup_str = from_str;
                        fromSitesVec.addElement(to_here);
                    }
                    else if (fromgroup_str.equals(from_str))     // same from site so add to vec
                    {
                        fromSitesVec.addElement(to_here);
                    }
                    else     // changed from site so create RepDBLinks
                    {
                        addToRepDBLinks(fromSitesVec, true);
                        fromSitesVec.removeAllElements();
                        
                        fromgroup_str = from_str;
                        fromSitesVec.addElement(to_here);
                    }
                    addToRepSites(to_here, true);
                    hasMasterSite = 1;
                }
            }
            // The last group is never closed inside the loop, so it is turned into links here.
            addToRepDBLinks(fromSitesVec, true);
            statement.close();
            statement = createStatement(sqlList.getSQLItem("GetMasterSitesForSnapshots"));
            VdbResultSet rs2 = executeQuery(statement);
            fromSitesVec.removeAllElements();
            // Each master of a local snapshot is added as a MASTER site, with one leading "@"
            // removed from its name first.
            while (rs2.next())
            {
                String to_here = rs2.getString(1);
                if (to_here.startsWith("@"))
                    to_here = to_here.substring(1);
                addToRepSites(to_here, true);
                fromSitesVec.addElement(to_here);
            }
            // When the database has snapshot masters, the local database becomes SNAPSHOT, or
            // MASTER_SNAPSHOT if it was already listed as a master. One link is added from it to
            // each master.
            if (!fromSitesVec.isEmpty())
            {
                addToRepSites(current.globalName, false);
                addToRepDBLinks(fromSitesVec, false);
            }
            statement.close();
            // A database with no replication sites is still listed once, as UNKNOWN, so getSites
            // never returns an empty array after a successful load.
            if (m_sites.isEmpty())
            {
                RepSite unknownSite = new RepSite(current.globalName, SiteType.UNKNOWN, true, false, 0, 0, 0);
                m_sites.addElement(unknownSite);
            }
            
            // Publishes the results as arrays and empties the working vectors, so the next load
            // and the vector lookups start from nothing.
            m_repSites = new RepSite[m_sites.size()];
            m_sites.copyInto(m_repSites);
            m_repDBLinks = new RepDBLink[m_dbLinks.size()];
            m_dbLinks.copyInto(m_repDBLinks);
            m_sites.removeAllElements();
            m_dbLinks.removeAllElements();
            
            // get number of registered snapshot and snapshot groups
            m_numRegisteredSnapshots = 0;
            m_numRegisteredSnapshotGrps = 0;
            // Registered snapshot counts are queried only for master sites on release 8.0 or
            // later. Release 9.0 and later use the 9i templates. A missing row leaves a count at
            // 0.
            if (hasMasterSite != 0 && compareDatabaseProductVersionTo("8.0") >= 0)
            {
                VdbParamList pParamList = new VdbParamList();
                pParamList.addItem(current.globalName);
                int i9orHigher;
                if (compareDatabaseProductVersionTo("9.0") < 0)
                    i9orHigher = 0;
                else
                    i9orHigher = 1;
                if (i9orHigher != 0)
                    statement = createStatement(sqlList.getSQLItem("GetRegisteredSnapshots9i"), pParamList);
                else
                    statement = createStatement(sqlList.getSQLItem("GetRegisteredSnapshots"), pParamList);
                rs2 = executeQuery(statement);
                if (rs2.next())
                    m_numRegisteredSnapshots = rs2.getInt(1);
                statement.close();
                if (i9orHigher != 0)
                    statement = createStatement(sqlList.getSQLItem("GetRegisteredSnapshotGroups9i"), pParamList);
                else
                    statement = createStatement(sqlList.getSQLItem("GetRegisteredSnapshotGroups"), pParamList);
                rs2 = executeQuery(statement);
                if (rs2.next())
                    m_numRegisteredSnapshotGrps = rs2.getInt(1);
            }
        }
        catch (VdbLostConnectionException vSwallow)
        {
            VxxtTRACE.out("VbolDatabaseImpl.java: initializeConfiguration(): VdbLostConnectionException: " +
                          vSwallow.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(vSwallow.oracleError, 
            vboMsgBundle.getMessage("1508", true) + vSwallow.reason, new String[0]);

        }
        catch (VdbSQLException vSwallow)
        {
            VxxtTRACE.out("VbolDatabaseImpl.java: initializeConfiguration(): VdbSQLException: " +
                          vSwallow.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(vSwallow.oracleError, 
            vboMsgBundle.getMessage("1508", true) + vSwallow.reason, new String[0]);

        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VbolDatabaseImpl.java: initializeStatus(): VboInsufficientInitException");
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
        }
        finally
        {
            if (statement != null)
            {
                try
                {
                    statement.close();
                }
                catch(Exception e)
                {
                }
            }
        }
    }

  private void initializeDatabaseConfiguration() throws VboInitFailureException
  {
    VdbStatement statement = null;

    try
    {

      // Flag 1 is required before anything is read here.
      checkInit(1);

      // The propagator is queried only on Oracle 8; other releases get an empty string.
      if (isOracle8())
      {
        statement = createStatement(sqlList.getSQLItem("GetPropagator"));
        VdbResultSet rs = executeQuery(statement);

        if (rs.next())
        {
          current.propagator = rs.getString(1);
        }

        statement.close();
      }
      else
      {
        current.propagator = "";
      }

      statement = createStatement(sqlList.getSQLItem("GetGlobalNamesParameter"));
      VdbResultSet rs = executeQuery(statement);

      if (rs.next())
      {
        current.globalNamesParameter = rs.getString(1);
      }

      statement.close();

      statement = createStatement(sqlList.getSQLItem("GetJobQueueProcesses"));
      rs = executeQuery(statement);

      if (rs.next())
      {
        // Stored as the text of the integer column, since the matching setter and getter work with
        // text.
        current.jobQueueProcesses = String.valueOf(rs.getInt(1));
      }

      statement.close();

      statement = createStatement(sqlList.getSQLItem("GetJobQueueInterval"));
      rs = executeQuery(statement);

      if (rs.next())
      {
        current.jobQueueInterval = rs.getInt(1);
      }

      statement.close();

      // Builds one summary per request id by grouping consecutive rows with the same id, so the
      // query must return rows ordered by id. A row with a null or empty column 2 counts as
      // pending, and any other row counts as an error. For example, (A,null),(A,err),(B,null)
      // gives A with 1 pending and 1 error, and B with 1 pending.
      Vector vector = new Vector();
      statement = createStatement(sqlList.getSQLItem("AdminRequestInfo"));
      rs = executeQuery(statement);
      String currID = "";
      int newPendings;
      int newErrors;
      // This local named current hides the attributes field from here to the end of the try block;
      // current.pendings and current.errors below refer to the summary being built.
      VbolAdminRequestSummary current = null;
      while (rs.next())
      {
        String id = rs.getString(1);
        String error = rs.getString(2);
        newErrors = 0;
        newPendings = 0;
        if (error == null || error.equals(""))
          newPendings = 1;
        else
          newErrors = 1;
        if (currID.equals(id) && current != null)
        {
          current.pendings += newPendings;
          current.errors += newErrors;
        }
        else
        {
          current = new VbolAdminRequestSummary(id, newErrors, newPendings);
          vector.addElement(current);
          currID = id;
        }

      }
      m_reqSummary = new VbolAdminRequestSummary[vector.size()];
      vector.copyInto(m_reqSummary);

      vector = null;
      current = null;
    }
    catch (VdbLostConnectionException vSwallow)
    {
      VxxtTRACE.out("VbolDatabaseImpl.java: initializeDatabaseConfiguration(): VdbLostConnectionException: " +
                    vSwallow.reason);

      VxxtTRACE.stackTrace();

      throw new VboInitFailureException(vSwallow.oracleError,
                                        vboMsgBundle.getMessage("1508", true) + vSwallow.reason, new String[0]);
    }
    catch (VdbSQLException vSwallow)
    {
      VxxtTRACE.out("VbolDatabaseImpl.java: initializeDatabaseConfiguration(): VdbSQLException: " +
                    vSwallow.reason);

      VxxtTRACE.stackTrace();

      throw new VboInitFailureException(vSwallow.oracleError,
                                        vboMsgBundle.getMessage("1508", true) + vSwallow.reason, new String[0]);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VbolDatabaseImpl.java: initializeDatabaseConfiguration(): VboInsufficientInitException");
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
    }
    finally
    {
      if (statement != null)
      {
        try
        {
          statement.close();
        }
        catch(Exception e)
        {
        }
      }
    }
  }

    /**
       * @throws            VboInitFailureException
       */
    private void initializeErrors() throws VboInitFailureException
    {
        VbolError stError;
        
        // The error list is emptied before the query, so a reload replaces every error object and
        // drops calls cached by loadCalls.
        current.errors.removeAllErrors();
        
        VdbStatement statement = null;
        
        try
        {
            VdbParamList pParamList = new VdbParamList();
           
            // Oracle 8 and earlier releases use different templates. The parameter list is empty,
            // and the rows fill the six fields in column order.
            if (isOracle8())
                statement = createStatement(sqlList.getSQLItem("GetErrors8"), pParamList);
            else
                statement = createStatement(sqlList.getSQLItem("GetErrors7"), pParamList);

            statement.setUseTimestampFormat(true);
            
            VdbResultSet rs = executeQuery(statement);
            
            while (rs.next())
            {
                stError = VbolErrorList.createAnError();
                stError.destination = rs.getString(1);
                stError.destID      = rs.getString(2);
                stError.source      = rs.getString(3);
                stError.sourceID    = rs.getString(4);
                stError.startTime   = rs.getString(5);
                stError.numCalls    = rs.getInt(6);
                
                current.errors.addError(stError);
            }
        }
        catch (VdbLostConnectionException vSwallow)
        {   
            VxxtTRACE.out("VbolDefTranDestImpl.java: initializeTransactions(): VdbLostConnectionException: " +
            vSwallow.reason);
            
            VxxtTRACE.stackTrace();
            
            throw new VboInitFailureException(vSwallow.oracleError, vboMsgBundle.getMessage("1508", true) + vSwallow.reason, new String[0]);
        }
        catch (VdbSQLException vSwallow)
        {
            VxxtTRACE.out("VbolDefTranDestImpl.java: initializeTransactions(): VdbSQLException: " +
            vSwallow.reason);
            
            VxxtTRACE.stackTrace();
            
            throw new VboInitFailureException(vSwallow.oracleError, vboMsgBundle.getMessage("1508", true) + vSwallow.reason, new String[0]);
        }
        finally
        {
            if (statement != null)
                try
                {
                    statement.close();
                }
                catch (Exception e)
                {
                }
        }
  }

    /**
       * @throws            VboInitFailureException
       */
  private void initializeGeneral() throws VboInitFailureException
  {
    VdbStatement statement = null;

    try
    {
      // Takes the first cell of the first row as the global name. An empty result throws
      // VboInitFailureException directly; the handlers below catch only the Vdb exceptions, so
      // that one reaches the caller unchanged.
      String[][] temp= executeQuery(sqlList.getSQLItem("GetGlobalName").getStatement());

      if (temp != null && temp.length > 0)
      {
        current.globalName = temp[0][0];
      }
      else
      {
        throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
      }
    }
    catch (VdbLostConnectionException vSwallow)
    {
      VxxtTRACE.out("VbolDatabaseImpl.java: initializeGeneral(): VdbLostConnectionException: " +
                    vSwallow.reason);

      VxxtTRACE.stackTrace();

      throw new VboInitFailureException(vSwallow.oracleError,
                                        vboMsgBundle.getMessage("1508", true) + vSwallow.reason, new String[0]);
    }
    catch (VdbSQLException vSwallow)
    {
      VxxtTRACE.out("VbolDatabaseImpl.java: initializeGeneral(): VdbSQLException: " +
                    vSwallow.reason);

      VxxtTRACE.stackTrace();

      throw new VboInitFailureException(vSwallow.oracleError,
                                        vboMsgBundle.getMessage("1508", true) + vSwallow.reason, new String[0]);
    }
    finally
    {
      try
      {
        if (statement != null) statement.close();
      }
      catch (Exception e)
      {
      }
    }
  }

    private void initializeJobs() throws VboInitFailureException
    {
        VdbParamList pParamList;
        VdbStatement statement = null;
        Vector vecJobs = new Vector();

        try
        {   
            // Flag 1 is required before the jobs are read.
            checkInit(1);
            pParamList = new VdbParamList();

            statement = createStatement(sqlList.getSQLItem("GetJobs"), pParamList);
            statement.setUseTimestampFormat(true);
            VdbResultSet rs = executeQuery(statement);
            while (rs.next())
            {
                String jobID;
                boolean bBroken;
                int    numFailures;
                String jobDef;
                String startDate;
                String endDate;
                String interval;
                String privilegeUser;

                // The ID comes from an integer column, and broken is true only when column 2 reads
                // exactly "Yes". Column 5 becomes nextDate and column 6 becomes lastDate,
                // following the VbolJob constructor order. Every loaded job starts with bDeleted
                // false.
                jobID       = String.valueOf(rs.getInt(1));
                bBroken     = rs.getString(2).equals("Yes") ? true : false;
                numFailures = rs.getInt(3);
                jobDef      = rs.getString(4);
                startDate   = rs.getString(5);
                endDate     = rs.getString(6);
                interval    = rs.getString(7);
                privilegeUser = rs.getString(8);
                vecJobs.addElement(new VbolJob(jobID, endDate, startDate, interval, privilegeUser, jobDef, numFailures, bBroken, false));
            }
            // Replaces the whole jobs array, so unsaved job edits in current are discarded by a
            // reload.
            current.jobs = new VbolJob[vecJobs.size()];
            vecJobs.copyInto(current.jobs);
            vecJobs.removeAllElements();
            vecJobs = null;
        }
        catch (VdbLostConnectionException vSwallow)
        {
            VxxtTRACE.out("VbolLocalJobImpl.java: initializeGeneral(): VdbLostConnectionException: " +
            vSwallow.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(vSwallow.oracleError, vboMsgBundle.getMessage("1508", true) + vSwallow.reason, new String[0]);
        }
        catch (VdbSQLException vSwallow)
        {
            VxxtTRACE.out("VbolLocalJobImpl.java: initializeGeneral(): VdbSQLException: " +
            vSwallow.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(vSwallow.oracleError, vboMsgBundle.getMessage("1508", true) + vSwallow.reason, new String[0]);
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VbolDatabaseImpl.java: initializeDatabaseConfiguration(): VboInsufficientInitException");
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
        }
        finally
        {
            if (statement != null)
            {
                try
                {
                    statement.close();
                }
                catch(Exception e)
                {
                }
            }
        }
    }

  private void initializePurgeScheduling() throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList paramList = null;
    VdbStatement statement = null;

    String sOptions = "";

    try
    {
      // Runs only on Oracle 8; on other releases the purge fields are left as they are. A row
      // means the purge is scheduled and fills start date, interval and the options text. No row
      // clears isScheduled and leaves the other fields untouched.
      if (isOracle8())
      {
        paramList = new VdbParamList();
        paramList.addItem(current.globalName);
        statement = createStatement(sqlList.getSQLItem("GetPurgeScheduling"), paramList);
        statement.setUseTimestampFormat(true);

        VdbResultSet rs = executeQuery(statement);

        if (rs.next())
        {
          current.isScheduled = true;

          current.startDate = checkForNull(rs.getString(1));
          current.interval = checkForNull(rs.getString(2));
          sOptions = checkForNull(rs.getString(3));
          // delay_seconds is parsed out of the options text and falls back to 0 when parsing
          // fails. An empty rollback_segment value marks the default segment.
          ParseRetVal retInt = parseInt(sOptions, "delay_seconds");
          if (retInt.error)
            current.delayseconds = 0;
          else
            current.delayseconds = retInt.intValue;

          current.rollbackSegment =
            checkForNull(parseStr(sOptions, "rollback_segment"));
          current.isDefaultSegment = (current.rollbackSegment.equals(""));
        }
        else current.isScheduled = false;
      }
    }
    finally
    {
      if (statement != null) statement.close();
    }
  }

  private void initializePushSchedules() throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList pParamList = null;
    VdbStatement statement = null;

    RepPushSchedule[] pushListFromDB;
    String[][] pushOutput;
    String[][] temp_db_names;

    try
    {
      pParamList = new VdbParamList();

      // The first query receives the session timestamp format and the global name, so start dates
      // come back as text in that format. The second query lists the database links.
      // mergePushSchedules turns the two results into one schedule per link.
      pParamList.addItem(getNLSTimestampFormat());
      pParamList.addItem(current.globalName);

      statement = createStatement(sqlList.getSQLItem("GetPushSchedules"), pParamList);

      pushOutput = executeQuery(statement.getSQL());

      pParamList.clearParameters();

      statement.close();

      pParamList.addItem(current.globalName);

      statement = createStatement(sqlList.getSQLItem("GetDBLinkList"), pParamList);

      temp_db_names = executeQuery(statement.getSQL());

      pushListFromDB = mergePushSchedules(pushOutput, temp_db_names);

      current.pushSchedules = pushListFromDB;
    }
    finally
    {
      if (statement != null) statement.close();
    }
  }

    private void initializeSchedule() throws VboInitFailureException
    {
        VdbStatement statement = null;

        try
        {
            // The purge is loaded before the push schedules; a failure in the purge step skips the
            // push step, and both are reported as VboInitFailureException.
            initializePurgeScheduling();
            initializePushSchedules();
        }
        catch (VdbLostConnectionException vSwallow)
        {
            VxxtTRACE.out("VbolDatabaseImpl.java: initializeSchedule(): VdbLostConnectionException: " +
            vSwallow.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(vSwallow.oracleError, vboMsgBundle.getMessage("1508", true) + vSwallow.reason, new String[0]);
        }
        catch (VdbSQLException vSwallow)
        {
            VxxtTRACE.out("VbolDatabaseImpl.java: initializeSchedule(): VdbSQLException: " +
                vSwallow.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(vSwallow.oracleError, vboMsgBundle.getMessage("1508", true) + vSwallow.reason, new String[0]);
        }
        finally
        {
          try
          {
            if (statement != null) statement.close();
          }
          catch (Exception e)
          {
          }
        }
    }

    /**
       * Refreshes the status of the sites and database links.
       *
       * @throws         VboInitFailureException if a failure has occurred
        */
    private void initializeStatus() throws VboInitFailureException
    {   
        try
        {
            // Flags 1 and 2 are required because the refresh walks m_repSites, which only
            // initializeConfiguration fills. Sites are refreshed before links, because
            // refreshSitesStatus can mark a site disconnected and refreshDBLinksStatus then skips
            // it.
            checkInit(1);
            checkInit(2);
            refreshSitesStatus(this.m_repSites);
            refreshDBLinksStatus(this.m_repSites);
            // The cancel flag is cleared after either a finished or a cancelled refresh, so the
            // next refresh runs in full.
            if (m_bCancelRefreshTopology)
                m_bCancelRefreshTopology = false;
        }
        catch (VdbLostConnectionException vSwallow)
        {
            VxxtTRACE.out("VbolDatabaseImpl.java: initializeStatus(): VdbLostConnectionException: " +
            vSwallow.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(vSwallow.oracleError, vboMsgBundle.getMessage("1508", true) + vSwallow.reason, new String[0]);
        }
        catch (VdbSQLException vSwallow)
        {
            VxxtTRACE.out("VbolDatabaseImpl.java: initializeStatus(): VdbSQLException: " +
            vSwallow.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(vSwallow.oracleError, vboMsgBundle.getMessage("1508", true) + vSwallow.reason, new String[0]);
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VbolDatabaseImpl.java: initializeStatus(): VdbSQLException");
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
        }
    }

    /**
       * @throws          VboInitFailureException
       */
    private void initializeTransactions() throws VboInitFailureException
    {   
        VbolTransaction stTran;
        
        // The transaction list is emptied before the query, so a reload drops calls cached on the
        // old transaction objects. The same template is used on every release.
        current.transactions.removeAllTransactions();
        
        VdbStatement statement = null;
        
        try
        {
            VdbParamList pParamList = new VdbParamList();

            statement = createStatement(sqlList.getSQLItem("GetTransactions8"), pParamList);

            statement.setUseTimestampFormat(true);
            
            VdbResultSet rs = executeQuery(statement);
            
            while (rs.next())
            {
                // Each transaction is created from its ID in column 1; the destination, start time
                // and call count follow in columns 2 to 4.
                stTran = VbolTransactionList.createATransaction(rs.getString(1));
                stTran.destination = rs.getString(2);
                stTran.startTime   = rs.getString(3);
                stTran.numCalls    = rs.getInt(4);
                
                current.transactions.addTransaction(stTran);
            }
        }
        catch (VdbLostConnectionException vSwallow)
        {
            VxxtTRACE.out("VbolDefTranDestImpl.java: initializeTransactions(): VdbLostConnectionException: " +
            vSwallow.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(vSwallow.oracleError, vboMsgBundle.getMessage("1508", true) + vSwallow.reason, new String[0]);
        }
        catch (VdbSQLException vSwallow)
        {
            VxxtTRACE.out("VbolDefTranDestImpl.java: initializeTransactions(): VdbSQLException: " +
            vSwallow.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(vSwallow.oracleError, vboMsgBundle.getMessage("1508", true) + vSwallow.reason, new String[0]);
        }
        finally
        {
            if (statement != null)
            try
            {
                statement.close();
            }
            catch (Exception e)
            {
            }
        }
  }

    /**
       * @param           int index
       * @return          whether the push of the given schedule executes as user
       */
  public boolean isPushExecuteAsUser(int index) throws VboInsufficientInitException
    {
        // Same bounds rule as the other indexed push getters.
        checkInit(128);
        if (index >= current.pushSchedules.length)
            throw new VboInsufficientInitException();
            
        return current.pushSchedules[index].bExecuteAsUser;
    }
    
    /**
       * @param             boolean[] chSch receives which schedules changed
       * @param             boolean[] disSch receives which schedules changed their enabled state
       * @return            boolean
       */
    private boolean isPushSchedulesChanged(boolean[] chSch, boolean[] disSch)
    {
        int k;
        boolean bOptionChanged = false;
        // Compares by index. When both sides are NotScheduled, nothing else is compared and both
        // flags are false. chSch and disSch must be at least as long as current.pushSchedules. The
        // return value is true when any entry set either flag.
        for (k = 0; k < current.pushSchedules.length; k++)
        {
            if (current.pushSchedules[k].schOption == PushScheduleOption.NotScheduled && original.pushSchedules[k].schOption == PushScheduleOption.NotScheduled)
            {
                chSch[k] = false;
                disSch[k] = false;
            }
            else
            {
                // Leading block comments are removed before the intervals are compared, the same
                // way hasPurgeChanged does it, so a comment-only difference is not a change.
                String originalitrv = original.pushSchedules[k].interval.trim();
                if (originalitrv.startsWith("/*")) {
                  int idx = originalitrv.indexOf("*/");
                  if (idx >= 0) {
                    originalitrv = originalitrv.substring(idx + 2);
                    originalitrv = originalitrv.trim();
                  }
                }
                //String comparing doesn't consider the leading space
                //so need to force it be trimmed
                String currentitrv = current.pushSchedules[k].interval.trim();
                if (currentitrv.startsWith("/*")) {
                  int idx = currentitrv.indexOf("*/");
                  if (idx >= 0) {
                    currentitrv = currentitrv.substring(idx + 2);
                    currentitrv = currentitrv.trim();
                  }
                }
                // Any difference in option, start date (case ignored), interval, delay,
                // parallelism, stop-on-error, execute-as-user or batch size counts as a
                // reschedule.
                if (original.pushSchedules[k].schOption != current.pushSchedules[k].schOption || !original.pushSchedules[k].startDate.equalsIgnoreCase(current.pushSchedules[k].startDate) ||
                    ! originalitrv.equalsIgnoreCase(currentitrv) || original.pushSchedules[k].delaySeconds != current.pushSchedules[k].delaySeconds ||
                    original.pushSchedules[k].parallelism != current.pushSchedules[k].parallelism || original.pushSchedules[k].bStopOnError != current.pushSchedules[k].bStopOnError ||
                    original.pushSchedules[k].bExecuteAsUser != current.pushSchedules[k].bExecuteAsUser || original.pushSchedules[k].batchSize != current.pushSchedules[k].batchSize)
                {
                    bOptionChanged = true;
                    chSch[k] = true;
                }
                else
                    chSch[k] = false;
                // The enabled flag is tracked separately, because getSqlStatement emits its own
                // enable or disable block for it.
                if (original.pushSchedules[k].bScheduleEnabled != current.pushSchedules[k].bScheduleEnabled)
                {
                    bOptionChanged = true;
                    disSch[k] = true;
                }
                else
                    disSch[k] = false;
            }
        }
        return bOptionChanged;
    }
    
  /**
     indicates whether or not the replication purge has been scheduled.
     @return true if the replication purge has been scheduled
     @throws VboInsufficientInitException
     @see    #setScheduled(boolean)
     */

  public boolean isScheduled() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.isScheduled;
  }

  /**
     provides a indication that whether the replication purge will be written to
     the default rollback segment or a user-defined rollback segment.
     @return true if the replication purge will use the default rollback segment
     @throws VboInsufficientInitException
     @see    #setUsingDefaultRollbackSegment(boolean)
     */

  public boolean isUsingDefaultRollbackSegment() throws VboInsufficientInitException
  {
    checkInit(1);

    return current.isDefaultSegment;
  }

    /**
       * @param         VbolJob[] newJobs
       * @param         VbolJob[] oldJobs
       * @return        which jobs changed, or null if none did
       */
    private boolean[] jobsChanged(VbolJob[] newJobs, VbolJob[] oldJobs)
    {
        // Returns null for a null or empty new list, and also when nothing changed, so callers can
        // test for null alone. newJobs must be at least as long as oldJobs; addNewJob only
        // appends, so index i names the same job in both.
        if (newJobs == null || newJobs.length == 0)  return null;
        boolean[] jobchanged = new boolean[newJobs.length];
        boolean anyChanges = false;
        int i;
        
        // A job counts as unchanged only when it is not deleted and its next date, interval, text
        // and broken flag all match the saved job.
        for (i = 0; i < oldJobs.length; i++)
        {
            // a deleted job always counts as changed
            if (! newJobs[i].bDeleted
                && newJobs[i].nextDate.equals(oldJobs[i].nextDate)
                && newJobs[i].interval.equals(oldJobs[i].interval)
                && newJobs[i].jobDef.equals(oldJobs[i].jobDef)
                && newJobs[i].bBroken == oldJobs[i].bBroken)
            {
              jobchanged[i] = false;
            }
            else
            {
              anyChanges = true;
              jobchanged[i] = true;
            }
        }

        // jobs added after the original list
        if ((newJobs.length > oldJobs.length))
          for (i = oldJobs.length; i < newJobs.length; i++)
          {
            if (! newJobs[i].bDeleted)
            {
              jobchanged[i] = true;
              anyChanges = true;
            }
          }
        if (anyChanges)
            return jobchanged;
        else
            return null;
    }

  private String loadCallError(String tranID, String callid) throws VdbSQLException, VdbLostConnectionException
  {
    // Joins column 1 of every row in the order the rows come back, with no separator. It returns
    // an empty string when there are no rows.
    String message = "";
    VdbStatement statement = null;
    VdbParamList paramList = new VdbParamList();

    try
    {
      paramList.addItem(tranID);
      paramList.addItem(callid);

      statement = createStatement(sqlList.getSQLItem("GetCallError"), paramList);

      VdbResultSet rs = executeQuery(statement);

      while (rs.next())
      {
        message += rs.getString(1);
      }
    }
    finally
    {
      if (statement != null) statement.close();
    }

    return message;
  }

  /**
   * A null or empty destination means tranOrErrID is an error ID; otherwise it is a transaction ID
   * looked up together with the destination. Unknown IDs give an empty array. Calls already loaded
   * are returned from the cache on the error or transaction object, so only a reload of errors or
   * transactions brings fresh call data.
   */
  public VbolCall[] loadCalls(String tranOrErrID, String destination) throws VdbSQLException, VdbLostConnectionException
  {
    int index = -1;

    VbolTransaction tran = null;
    VbolError error = null;

    int transCallCount = 0;

    index = -1;
    boolean hasCurrentValue = true;
    boolean forError = false;
    if (destination == null || destination.equals("")) forError = true;
    if (forError)
    {
      index = current.errors.findErrorIndex(tranOrErrID);
    }
    else
    {
      index = current.transactions.findTransactionIndex(tranOrErrID, destination);
    }

    if (index == -1) return new VbolCall[0];

    if (forError)
    {
      error = current.errors.errorAtIndex(index);
      if (error != null)
      {
        transCallCount = error.numCalls;
      }

      if (error.calls != null && error.calls.length > 0)
      {
        return error.calls;
      }
    }
    else
    {
      tran = current.transactions.transactionAtIndex(index);
      if (tran != null)
      {
        transCallCount = tran.numCalls;
      }

      if (tran.calls != null && tran.calls.length > 0)
      {
        return tran.calls;
      }
    }

    // The array is sized by the loaded call count, and call i is queried by its zero-based
    // sequence number.
    VbolCall[] callList = new VbolCall[transCallCount];

    VdbStatement statement = null;
    VdbCallableStatement statement2 = null;
    VdbResultSet rs = null;

    VdbParamList paramList = new VdbParamList();

    for (int i=0; i < transCallCount; i++)
    {
      VbolCall call = new VbolCall();

      // set when the argument count of the call does not match the table's columns
      int typeSubst = 0;

      try
      {
        int argCount = 0;
        paramList.clearParameters();

        paramList.addItem(Integer.toString(i));
        paramList.addItem(tranOrErrID);

        statement = createStatement(sqlList.getSQLItem("GetCallInfo"), paramList);

        rs = executeQuery(statement);

        // Without a row, argCount stays 0 and the call keeps its default fields.
        if (rs.next())
        {

          argCount = rs.getInt(1);
          call.schema = rs.getString(2);              //Full schema name
          call.table = rs.getString(3);
          call.operation = rs.getString(4);
          call.callID = "";
        }

        statement.close();

        String objectType="";
        paramList.clearParameters();
        paramList.addItem(call.schema);
        paramList.addItem(call.table);


        statement = createStatement(sqlList.getSQLItem("GetObjectType"), paramList);
        rs = executeQuery(statement);

        if (rs.next())
        {
          objectType=rs.getString(1);
        }

 	if (objectType==null) objectType="";

        statement.close();

        // For package objects the real table is resolved through GetTableSnapshotName; both
        // package kinds use the same lookup.
        if(objectType.equals("PACKAGE"))
        {
          paramList.clearParameters();
          paramList.addItem(call.schema);
          paramList.addItem(call.table);


          statement = createStatement(sqlList.getSQLItem("GetTableSnapshotName"), paramList);
          rs = executeQuery(statement);

          if (rs.next())
          {
            call.table = rs.getString(1);         // Gives me the snapshot table name
          }

          statement.close();


        }
        else if(objectType.equals("INTERNAL PACKAGE"))
        {
          paramList.clearParameters();
          paramList.addItem(call.schema);
          paramList.addItem(call.table);


          statement = createStatement(sqlList.getSQLItem("GetTableSnapshotName"), paramList);
          rs = executeQuery(statement);

          if (rs.next())
          {
            call.table = rs.getString(1);         // Gives me the snapshot table name
          }

          statement.close();


        }
        call.columns = this.getTableColumnType (call.table, call.schema);
        int columnCount =0;
        // The number of table columns is derived from the argument count. REP_INSERT drops 2
        // arguments, so 5 give 3 columns. REP_DELETE drops 3, so 5 give 2. REP_UPDATE carries an
        // old and new pair per column, so 8 give (8-2)/2 = 3, and 9 also give 3 by integer
        // division.
        if (call.operation.equals("REP_INSERT"))
        {
          columnCount = argCount - 2;
        }
        else if (call.operation.equals("REP_DELETE"))
        {
          columnCount = argCount - 3;
        }
        else if (call.operation.equals("REP_UPDATE"))
        {
          columnCount = (argCount - 2) / 2;
        }

        int origCol = call.columns.length;

        // When the derived count differs from the table's column count, placeholder columns named
        // "-Unknown Col 1-", "-Unknown Col 2-" and so on replace them. Their types are then read
        // per argument, and no current-value lookup is made.
        if (columnCount != origCol)
        {
          typeSubst = 1;

          call.columns = new VbolColumn[columnCount];

          for (int k = 0; k < columnCount; k++)
          {
            call.columns[k] = new VbolColumn();
            call.columns[k].name = "-Unknown Col " + (k + 1) + "-";
            call.columns[k].type = "";
            call.columns[k].originalValue = "";
            call.columns[k].newValue = "";
            call.columns[k].currentValue = "";
          }
        }

        // position of the first argument holding a column value
        int skips = 1;
        int arrayCount = 0;
        if (typeSubst == 1)
        {
          arrayCount = columnCount;
        }
        else
        {
          arrayCount = origCol;
        }

        // Insert values start at argument 1; with three columns, arguments 1, 2 and 3 become
        // newValue.
        if (call.operation.equals("REP_INSERT"))
        {
          call.operation = "INSERT";

          for (int col = skips; col < (skips + arrayCount); col++)
          {
            if (typeSubst == 1) call.columns[col - skips].type = getDataType(tranOrErrID, i, (col));
            call.columns[col - skips].newValue = getKeyValue(tranOrErrID, i, (col));
          }
        }
        else if (call.operation.equals("REP_DELETE"))
        {
          call.operation = "DELETE";

          // When the argument count is exactly the column count plus 3, values start at argument
          // 2. For example, 5 arguments with 2 columns read arguments 2 and 3 as originalValue.
          if (argCount == arrayCount + 3)
          {
            skips = 2;
          }

          for (int col = skips; col < (skips + arrayCount); col++)
          {
            if (typeSubst == 1) call.columns[col - skips].type = getDataType(tranOrErrID, i, (col));
            call.columns[col - skips].originalValue = getKeyValue(tranOrErrID, i, (col));
          }
        }
        else if (call.operation.equals("REP_UPDATE"))
        {
          call.operation = "UPDATE";

          // Values come in old and new pairs. With 9 arguments and 3 columns, 2*3 equals 9-3, so
          // the pairs start at argument 2: (2,3), (4,5), (6,7). With 8 arguments they start at 1:
          // (1,2), (3,4), (5,6).
          if ((2 * arrayCount) == (argCount - 3))
          {
            skips = 2;
          }

          int col2 = 0;

          for (int col = skips; col < ((2 * arrayCount) + skips); col += 2)
          {
            if (typeSubst == 1) call.columns[col2].type = getDataType(tranOrErrID, i, (col));
            call.columns[col2].originalValue = getKeyValue(tranOrErrID, i, (col));
            call.columns[col2].newValue = getKeyValue(tranOrErrID, i, (col + 1));
            col2++;
          }

        }
        else if (call.operation.equals("BLOB_UPDATE") ||
                 call.operation.equals("CLOB_UPDATE") ||
                 call.operation.equals("NCLOB_UPDATE"))
        {
          // LOB updates keep one unnamed column per argument, holding its type and its value as
          // originalValue. The later current-value lookup is disabled for them.
          call.columns = new VbolColumn[argCount];

          for (int k = 0; k < argCount; k++)
          {
            call.columns[k] = new VbolColumn();
            call.columns[k].type = getDataType(tranOrErrID, i, (k + 1));
            call.columns[k].originalValue = getKeyValue(tranOrErrID, i, (k + 1));
            call.columns[k].name = "";
            call.columns[k].newValue = "";
            call.columns[k].currentValue = "";
          }

          //No current value to compare!
          hasCurrentValue = false;
        }

        // The current row is looked up only for errors whose columns match the table and are not
        // LOB updates, since the lookup builds a query from column names and types.
        if (forError && typeSubst == 0 && hasCurrentValue)
        {
          setCurrentValue(call, tranOrErrID, i);
        }

        // Only errors carry error text; transaction calls get an empty string.
        if (forError)
        {
          call.error = loadCallError(tranOrErrID, Integer.toString(i));
        }
        else
        {
          call.error = "";
        }

        callList[i] = call;
      }
      finally
      {
        if (statement != null) statement.close();
        if (statement2 != null) statement2.close();
      }
    }

    // The loaded calls are cached on the error or transaction, so the next call for the same ID
    // returns them without querying again.
    if (forError)
    {
      error.calls = callList;
    }
    else
    {
      tran.calls = callList;
    }

    return callList;
  }

  /**
   * Pre-8.0 variant of loadCalls with the same lookup and caching rules. Call IDs come from
   * GetCallNo7 instead of sequence numbers. Each argument becomes one unnamed column whose type
   * and value come from getArgType and getArgVal. No current-value lookup is made.
   */
  public VbolCall[] loadCalls7(String tranOrErrID, String destination) throws VdbSQLException, VdbLostConnectionException
  {
    int index = -1;

    VbolTransaction tran = null;
    VbolError error = null;

    int transCallCount = 0;

    index = -1;
    boolean forError = false;
    if (destination == null || destination.equals("")) forError = true;

    if (forError)
    {
      index = current.errors.findErrorIndex(tranOrErrID);
    }
    else
    {
      index = current.transactions.findTransactionIndex(tranOrErrID, destination);
    }

    if (index == -1) return new VbolCall[0];

    if (forError)
    {
      error = current.errors.errorAtIndex(index);
      if (error != null)
      {
        transCallCount = error.numCalls;
      }

      if (error.calls != null && error.calls.length > 0)
      {
        return error.calls;
      }
    }
    else
    {
      tran = current.transactions.transactionAtIndex(index);
      if (tran != null)
      {
        transCallCount = tran.numCalls;
      }

      if (tran.calls != null && tran.calls.length > 0)
      {
        return tran.calls;
      }
    }

    VbolCall[] callList = new VbolCall[transCallCount];

    VdbStatement statement = null;
    VdbCallableStatement statement2 = null;
    VdbResultSet rs = null;

    VdbParamList paramList = new VdbParamList();

    paramList.clearParameters();
    paramList.addItem(tranOrErrID);
    statement = createStatement(sqlList.getSQLItem("GetCallNo7"), paramList);

    rs = executeQuery(statement);
    int j=0;
    // Rows fill the array slots in order; the array was sized by the call count loaded with the
    // error or transaction.
    while (rs.next())
    {
      callList[j]   = new VbolCall();
      callList[j].callID    = rs.getString(1);
      callList[j].table     = "";
      callList[j].schema    = "";
      callList[j].operation = "";
      callList[j].error     = "";
          j++;
    }
    statement.close();

    for (int i=0; i < callList.length; i++)
    {

      VbolCall call =callList[i];

      try
      {
        int argCount = 0;
        paramList.clearParameters();

        paramList.addItem(call.callID);
        paramList.addItem(tranOrErrID);

        statement = createStatement(sqlList.getSQLItem("GetCallInfo"), paramList);

        rs = executeQuery(statement);

        if (rs.next())
        {

          argCount = rs.getInt(1);
          call.schema = rs.getString(2);              //Full schema name
          call.table = rs.getString(3);
          call.operation = rs.getString(4);

        }

        // The three replication operations are renamed to INSERT, DELETE and UPDATE, and any other
        // operation name is kept as read.
        if (call.operation.equals("REP_INSERT"))
        {
          call.operation = "INSERT";
        }
        else if (call.operation.equals("REP_DELETE"))
        {
          call.operation = "DELETE";

        }
        else if (call.operation.equals("REP_UPDATE"))
        {
          call.operation = "UPDATE";

        }
        statement.close();

        paramList.clearParameters();
        paramList.addItem(call.schema);
        paramList.addItem(call.table);

        // GetTableName replaces both the schema and the table of the call when it returns a row.
        statement = createStatement(sqlList.getSQLItem("GetTableName"), paramList);
        rs = executeQuery(statement);

        if (rs.next())
        {
          call.schema = rs.getString(1);
          call.table = rs.getString(2);         // Gives me the snapshot table name
        }
        statement.close();
        call.columns = new VbolColumn[argCount];

        for (int k = 0; k < argCount; k++)
        {
          call.columns[k] = new VbolColumn();
          call.columns[k].type = getArgType(tranOrErrID, call.callID, (k + 1));
          call.columns[k].originalValue = getArgVal(tranOrErrID, call.callID, (k + 1));
          call.columns[k].name = "";
          call.columns[k].newValue = "";
          call.columns[k].currentValue = "";
        }

        // Only errors get error text; transaction calls keep the empty string set when their slot
        // was created.
        if (forError)
        {
          call.error = loadCallError(tranOrErrID, call.callID);
        }

      }
      finally
      {
        if (statement != null) statement.close();
        if (statement2 != null) statement2.close();
      }
    }

    if (forError)
    {
      error.calls = callList;
    }
    else
    {
      tran.calls = callList;
    }

    return callList;
  }

    /**
       * Marks every link starting at sourceDB as not connected.
       */
    private void markNotConnected(RepDBLink[] repDBLinks, String sourceDB)
    {
        // Affects every link whose source is the site, not the links that point to it. A count of
        // -1 shows that the number of deferred transactions is unknown.
        RepDBLink repdblnk;

        for (int k = 0; k < repDBLinks.length; k++)
        {
            repdblnk = repDBLinks[k];
            if (repdblnk.sourceDB.equals(sourceDB))
            {
                repdblnk.connected = false;
                repdblnk.numDeferredTrans = -1;
            }
        }
    }
  
    /**
       * @param              String[][] pushOutput
       * @param              String[][] temp_db_names
       * @return             RepPushSchedule[] with one entry per database link
       */
  private RepPushSchedule[] mergePushSchedules(String[][] pushOutput, String[][] temp_db_names) throws VdbSQLException, VdbLostConnectionException
    {
        // The result has exactly one entry per database link, in link-list order. Schedules are
        // matched to links by exact name in column 0, so a schedule whose link is not listed is
        // dropped.
        RepPushSchedule[] pushSchedObj;
        RepPushSchedule tempStore;
        int dbSize;
        int pushSize;
        int i;
        int j;
        
        if (pushOutput != null && pushOutput.length != 0)
            pushSize = pushOutput.length;
        else
            pushSize = 0;
        if (temp_db_names != null && temp_db_names.length != 0)
            dbSize = temp_db_names.length;
        else
            dbSize = 0;
        // With no links and no schedules, the result is an empty array rather than null.
        if (pushSize + dbSize == 0)
            return new RepPushSchedule[0];
        
        pushSchedObj = new RepPushSchedule[dbSize];
        
        for (i = 0; i < pushSize; i++)
        {
            for (j = 0; j < dbSize; j++)
            {
                if (pushOutput[i][0].equals(temp_db_names[j][0]))
                {
                    String tempDate = checkForNull(pushOutput[i][1]);
                    // Matched rows become PeriodicPush entries. Column 1 gives the start date,
                    // column 2 the interval, column 3 equal to "YES" gives the enabled flag, and
                    // columns 5 and 6 give the job number and owner.
                    pushSchedObj[j] = new RepPushSchedule(pushOutput[i][0], PushScheduleOption.PeriodicPush, tempDate, pushOutput[i][2], 0, 0, false, (pushOutput[i][3].equals("YES")), 
                                                           pushOutput[i][5], pushOutput[i][6], true, 0);
                    // Delay, parallelism, stop-on-error, batch size and execute-as-user are parsed
                    // out of the job text in column 4.
                    tempStore = parseJobText(pushOutput[i][4]);
                    pushSchedObj[j].delaySeconds = tempStore.delaySeconds;
                    pushSchedObj[j].parallelism = tempStore.parallelism;
                    pushSchedObj[j].bStopOnError = tempStore.bStopOnError;
                    pushSchedObj[j].batchSize = tempStore.batchSize;
                    pushSchedObj[j].bExecuteAsUser = tempStore.bExecuteAsUser;
                    break;
                }
            }
        }
        // Links without a schedule get a NotScheduled entry with empty dates, enabled true,
        // execute-as-user true and zero counts.
        for (i = 0; i < dbSize; i++)
        {
            if (pushSchedObj[i] == null)
                pushSchedObj[i] = new RepPushSchedule(temp_db_names[i][0], PushScheduleOption.NotScheduled, "", "", 0, 0, false, true, "", "", true, 0);
        }
        
        return pushSchedObj;
    }

    /**
       * Parses the push options out of a job's text.
       *
       * @param              String jobText
       * @return             RepPushSchedule
       */
    private RepPushSchedule parseJobText(String jobText)
    {
        // Lowercases the job text, then looks for the execute( call; on Oracle 8 it also accepts
        // the push( call. The push form reads parallelism, while the execute form reads
        // execute_as_user and batch_size. A field whose parse fails keeps its default: delay 0,
        // batch size 0, stop-on-error false, execute-as-user true. Only the option fields of the
        // result are used.
        boolean bInternalError = false;
        String tempStr = jobText.toLowerCase();
        RepPushSchedule transientPush = new RepPushSchedule("", PushScheduleOption.NotScheduled, "", "", 0, 0, false, true, "", "", true, 0);
        int index = tempStr.indexOf("sys.dbms_defer_sys.execute(");
        int ndx2;
        boolean bPushConfirm = false;
        if (index < 0)
        {
            if (isOracle8())
            {
                ndx2 = tempStr.indexOf("sys.dbms_defer_sys.push(");
                if (ndx2 < 0)
                    bInternalError = true;
                else
                    bPushConfirm = true;
            }
            else
                bInternalError = true;
        }
        
        ParseRetVal pRetBool = parseBool(tempStr, "stop_on_error");
        if (pRetBool.error)
            bInternalError = true;
        else
            transientPush.bStopOnError = pRetBool.boolValue;
        
        ParseRetVal pRetInt = parseInt(tempStr, "delay_seconds");
        if (pRetInt.error)
        {
            bInternalError = true;
            transientPush.delaySeconds = 0;
        }
        else
            transientPush.delaySeconds = pRetInt.intValue;
        
        if (bPushConfirm)
        {
            pRetInt = parseInt(tempStr, "parallelism");
            if (pRetInt.error)
                bInternalError = true;
            else
                transientPush.parallelism = pRetInt.intValue;
        }
        else
        {
            pRetBool = parseBool(tempStr, "execute_as_user");
            if (pRetBool.error)
                bInternalError = true;
            else
                transientPush.bExecuteAsUser = pRetBool.boolValue;
            
            pRetInt = parseInt(tempStr, "batch_size");
            if (pRetInt.error)
            {
                bInternalError = true;
                transientPush.batchSize = 0;
            }
            else
                transientPush.batchSize = pRetInt.intValue;
        }
        
        return transientPush;
    }
    
    /**
       * Doubles single quotes that are not already doubled.
       *
       * @param        String t
       * @return       String
       */
    private String processSingleQuote(String t)
    {
        // Doubles every lone single quote and leaves already doubled quotes as they are. For
        // example, it's becomes it''s, and it''s stays it''s. Text without quotes is returned as
        // is.
        if (t.indexOf('\'') < 0)
            return t;
        StringBuffer stb = new StringBuffer(t);
        StringBuffer newSb = new StringBuffer();
        int len = stb.length();
        char ch;
        for (int i = 0; i < len; i++)
        {
            ch = stb.charAt(i);
            newSb.append(ch);
            if (ch == '\'')
            {
                if (i + 1 < len && stb.charAt(i + 1) == '\'')
                {
                    newSb.append(ch);
                    i++;
                }
                else
                    newSb.append(ch);
            }
        }
        return new String(newSb);
    }

    /**
       * Purges the deferred transaction queue.
       */
  public void purge() throws VdbSQLException, VdbLostConnectionException
  {
    // Runs at once with the current delay and rollback segment, outside the doSQL diff.
    executePurge();
  }

    /**
       * @param           String dbLink
       * @param           String batchSize
       * @param           String seconds
       * @param           boolean executeAsUser
       * @param           boolean stopOnError
       */
  public void pushTransactions7(String dbLink, String batchSize, String seconds, boolean executeAsUser, boolean stopOnError) throws VdbSQLException, VdbLostConnectionException
  {
    // The parameter order is link, batch size, delay seconds, execute-as-user text, stop-on-error
    // text, matching the Push7 placeholders.
    VdbParamList pParamList = new VdbParamList();
    pParamList.addItem(dbLink);
    pParamList.addItem(batchSize);
    pParamList.addItem(seconds);
    pParamList.addItem(getBooleanText(executeAsUser));
    pParamList.addItem(getBooleanText(stopOnError));
    
    String sql = sqlList.getSQLItem("Push7").doSubs(pParamList);
    
        VdbAutoCommitSession connection = getSession();
        VdbCallableStatement statement = connection.createCallableStatement(sql);
        
        try
        {
            connection.executeQuery(statement);
        }
        catch (VdbSQLException e1)
        {
          VxxtTRACE.out("VbolDatabaseImpl.java: pushTransactions7(): VdbSQLException: " +
                        e1.reason);
          VxxtTRACE.stackTrace();

          String reason;

          if ((null == e1.reason) || (e1.reason.length() < 1))
            {
            reason = msgBundle.getMessage("2003", false);
            }
          else
            {
            reason = e1.reason;
            }

          String checkSql = checkForNull(sql);

          throw new VdbSQLException (reason, e1.oracleError, e1.errorCode, checkSql);
        }
        finally
        {
          if (statement != null) statement.close();
        }
  }

    /**
       * @return      the result returned by the push
       */
  public int pushTransactions8(String dbLink, String parallelism, String seconds, boolean stopOnError) throws VdbSQLException, VdbLostConnectionException
  {   
    // The parameter order is link, parallelism, delay seconds, stop-on-error text. The block's out
    // parameter, read as parameter 1, becomes the return value.
    int nError = 2;
    
    VdbParamList pParamList = new VdbParamList();
    pParamList.addItem(dbLink);
    pParamList.addItem(parallelism);
    pParamList.addItem(seconds);
    pParamList.addItem(getBooleanText(stopOnError));

    String sql = sqlList.getSQLItem("Push8").doSubs(pParamList);
    
        VdbAutoCommitSession connection = getSession();
        VdbCallableStatement statement = connection.createCallableStatement(sql);
        statement.registerOutParameter(4); // registerOutParameter(int parameterIndex,int oracleType)
        
        try
        {
            connection.executeQuery(statement);
            
            nError = statement.getInt(1);
        }
        catch (VdbSQLException e1)
        {
          VxxtTRACE.out("VbolDatabaseImpl.java: pushTransactions8(): VdbSQLException: " +
                        e1.reason);
          VxxtTRACE.stackTrace();

          String reason;

          if ((null == e1.reason) || (e1.reason.length() < 1))
          {
              reason = msgBundle.getMessage("2003", false);
          }
          else
          {
              reason = e1.reason;
          }

          String checkSql = checkForNull(sql);

          throw new VdbSQLException (reason, e1.oracleError, e1.errorCode, checkSql);
        }
        finally
        {
          if (statement != null) statement.close();
        }
        return nError;
  }

    /**
       * Refreshes the deferred transaction counts of the links of each site.
       *
       * @param          RepSite[] repsites
       */
    private void refreshDBLinksStatus(RepSite[] repsites) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
    {
        // Walks the sites and fills the pending and error counts of the links that leave each
        // connected site. The cancel flag is checked before each site and between the two queries,
        // and a cancel leaves the remaining links with their earlier values.
        if (m_bCancelRefreshTopology) return;
        VdbParamList pParamList = null;
        VdbStatement statement = null;
        int numDeferredTrans = 0;
        String currentglobalNM;
        
        for (int i = 0; i < repsites.length; i++)
        {
            if (m_bCancelRefreshTopology)
                return;
            RepSite repstat;
            repstat = repsites[i];
            // A site already found unreachable is not queried; its outgoing links are marked not
            // connected instead.
            if (! repstat.connected)
            {
                markNotConnected(m_repDBLinks, repstat.dblink);
                continue;
            }
            // The local site is queried with an empty suffix, and a remote site with "@" followed
            // by its link name, which the template appends to the object names it reads.
            currentglobalNM = repstat.dblink.equals(current.globalName) ? "" : "@" + repstat.dblink;
            pParamList = new VdbParamList();
            pParamList.addItem(currentglobalNM);
            VdbResultSet rs;
            try
            {
                statement = createStatement(sqlList.getSQLItem("GetNumDeferredTrans"), pParamList);
                
                rs = executeQuery(statement);
                String fromdb = repstat.dblink;
                String todb;
                // Each row gives a pending count in column 1 and a target site in column 2. Only
                // links found in m_repDBLinks are updated.
                while (rs.next())
                {
                    numDeferredTrans = rs.getInt(1);
                    todb = rs.getString(2);
                    updatePendingDefTrans(fromdb, todb, numDeferredTrans);
                }
                
                statement.close();
                
                if (m_bCancelRefreshTopology)
                    return;
                
                // The error-count query is retried with the older template only for Oracle error
                // 904. Any other SQL error is rethrown with the failing SQL attached and ends up
                // in the catch below, which marks the site disconnected.
                try
                {
                    statement = createStatement(sqlList.getSQLItem("GetNumberOfDefTransErrors"), pParamList);
                    rs = executeQuery(statement);
                }
                catch (VdbSQLException vsqle)
                {
                    if (statement != null)
                    {
                        statement.close();
                        statement = null;
                    }

                    // on an invalid identifier error fall back to the other query
                    if (vsqle.oracleError != 904)
                    {
                        throw new VdbSQLException(vsqle.reason, vsqle.oracleError, vsqle.errorCode, sqlList.getSQLItem("GetNumberOfDefTransErrors").doSubs(pParamList));
                    }
                    else
                    {
                        statement = createStatement(sqlList.getSQLItem("GetNumberOfDefTransErrors7"), pParamList);
                        rs = executeQuery(statement);
                    }
                }
                String fromsite, tosite;
                int errorcount;
                // The site's error total is reset and then summed over all rows, while each row
                // also sets the count on its link.
                repstat.numErrDefTrans = 0;
                while (rs.next())
                {
                    fromsite = rs.getString(1);
                    tosite = rs.getString(2);
                    errorcount = rs.getInt(3);
                    repstat.numErrDefTrans += errorcount;
                    updateDefTranErrors(fromsite, tosite, errorcount);
                }
                statement.close();
            }
            catch (VdbLostConnectionException e)
            {
                // Any failure for one site marks that site and its outgoing links unreachable with
                // -1 counts and moves on to the next site, so one bad link does not stop the
                // refresh.
                repstat.connected = false;
                repstat.numPendAdminReq = 0;
                repstat.numErrAdminReq = -1;
                repstat.numErrDefTrans = -1;
                markNotConnected(m_repDBLinks, repstat.dblink);

            }
            catch (VdbSQLException sqe)
            {
                repstat.connected = false;
                repstat.numPendAdminReq = 0;
                repstat.numErrAdminReq = -1;
                repstat.numErrDefTrans = -1;
                markNotConnected(m_repDBLinks, repstat.dblink);

            }
            finally
            {
                if (statement != null)
                    statement.close();
            }
        }
    }

    /**
       * Refreshes the administration request counts of each site.
       *
       * @param           RepSite repsites[]
       */
    private void refreshSitesStatus(RepSite[] repsites) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
    {
        // Fills the pending and error administration request counts for each site. The cancel flag
        // is checked before each site. Failures mark the site and its outgoing links unreachable
        // instead of propagating.
        VdbParamList pParamList = null;
        VdbStatement   statement = null;
        int reqCount = 0;
        int errorcount = 0;
        RepSite repstat;
        int valueholder;
        String currentglobalNM;

        for (int i = 0; i < repsites.length; i++)
        {
            if (m_bCancelRefreshTopology)
                return;
            repstat = repsites[i];
            currentglobalNM = repstat.dblink.equals(current.globalName) ? "" : "@" + repstat.dblink;
            pParamList = new VdbParamList();
            pParamList.addItem(currentglobalNM);

            VdbResultSet rs;
            try
            {
                // The suffix is added twice because the template uses it in two places.
                pParamList.addItem(currentglobalNM);

                statement = createStatement(sqlList.getSQLItem("GetNumbersOfAdminRequests"), pParamList);

                rs = executeQuery(statement);
                // Only the first two rows are read. The larger value is treated as the total and
                // the smaller as the errors, so rows 5 then 2, or 2 then 5, both give 3 pending
                // and 2 errors.
                if (rs.next())
                    reqCount = rs.getInt(1);

                if (rs.next())
                    errorcount = rs.getInt(1);

                if (reqCount < errorcount)    // swap so the larger count is reqCount
                {
                    valueholder = errorcount;
                    errorcount = reqCount;
                    reqCount = valueholder;
                }

                statement.close();

                repstat.numPendAdminReq = reqCount - errorcount;
                repstat.numErrAdminReq = errorcount;
            }
            catch (VdbLostConnectionException e)
            {
                // An unreachable site gets 0 pending and -1 for both error counts, and its
                // outgoing links are marked not connected.
                repstat.connected = false;
                repstat.numPendAdminReq = 0;
                repstat.numErrAdminReq = -1;
                repstat.numErrDefTrans = -1;
                markNotConnected(m_repDBLinks, repstat.dblink);
            }
            catch (VdbSQLException e)
            {
                repstat.connected = false;
                repstat.numPendAdminReq = 0;
                repstat.numErrAdminReq = -1;
                repstat.numErrDefTrans = -1;
                markNotConnected(m_repDBLinks, repstat.dblink);
            }
            finally
            {
                if (statement != null)
                    statement.close();
            }
        }
    }

    /**
     * Has no effect on the server.
     */
    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
    }

    /**
       * Marks the job as deleted
       */
    public void removeJob(String jobID) throws VboInsufficientInitException
    {
        // Marks the job deleted and does nothing when the ID is not found. The drop block is built
        // later by doSQL.
        checkInit(64);
        int ndx = findJob(jobID);
        if (ndx != -1)
            current.jobs[ndx].bDeleted = true;
    }

  public void removeNewJob(VbolJob removeJob) throws VboInsufficientInitException
  {
    // New jobs share an empty jobID, so the match uses ID, next date, interval and text, and skips
    // jobs already deleted. Removing two identical new jobs therefore takes two calls.
    checkInit(64);

    if (current.jobs == null) return;

    for (int i=0; i < current.jobs.length; i++)
      if (current.jobs[i].jobID.equals(removeJob.jobID) &&
          current.jobs[i].nextDate.equals(removeJob.nextDate) &&
          current.jobs[i].interval.equals(removeJob.interval) &&
          current.jobs[i].jobDef.equals(removeJob.jobDef) &&
          !current.jobs[i].bDeleted)

      {
        current.jobs[i].bDeleted = true;
        break;
      }
  }

  /**
     Reexecutes a deferred transaction in error.
     @param destID the transaction ID to be retried.
     @param source the destination of the transaction
     @throws VdbSQLException if execution failed and thereby throws PLSQL Exception.
     @see    #getTransactions()
     @see    #getErrors()
     */

  public void retryError(String destID, String source) throws VdbSQLException, VdbLostConnectionException
  {
    // Both template variants start with source and then destID; the pre-Oracle-8 variant takes the
    // source a second time.
    VdbParamList paramList = new VdbParamList();

    paramList.addItem(source);
    paramList.addItem(destID);

    String sql = "";

    if (!isOracle8())
    {
      paramList.addItem(source);

      sql = sqlList.getSQLItem("RetryError7").doSubs(paramList);
    }
  else
    {
      sql = sqlList.getSQLItem("RetryError8").doSubs(paramList);
    }

    executePLSQL(sql);
}

    /**
       * Run job
       *
       * @param            String jobID
       */
  public void runJob(String jobID) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
    {
        // Runs the job immediately by ID rather than deferring to doSQL. The ID must belong to a
        // loaded job.
        checkInit(64);
        int index = findJob(jobID);
        VbolJob job = current.jobs[index];
        VdbParamList pParamList = new VdbParamList();
        pParamList.addItem(job.jobID);
        String sql = sqlList.getSQLItem("RunJob").doSubs(pParamList);
        executePLSQL(sql);
    }

  protected void saveSelectiveState( int nFlags)
    {
        // Copies current into original only for the flags given, so the saved snapshot of one area
        // can be refreshed without resetting edits in another.
        super.saveSelectiveState(nFlags);
        // The lists are cloned rather than shared, so removing entries from current leaves the
        // saved list object intact for getDeleteTransactions and getDeleteErrors.
        if ((nFlags & 8) > 0)
            original.transactions = (VbolTransactionList) current.transactions.clone();
        if ((nFlags & 0x10) > 0)
            original.errors = (VbolErrorList) current.errors.clone();
        if ((nFlags & 1) > 0)
          original.globalName = current.globalName;
        if ((nFlags & 0x20) > 0)
        {
          original.globalNamesParameter = current.globalNamesParameter;
          original.propagator           = current.propagator;
                original.jobQueueProcesses = current.jobQueueProcesses;
                original.jobQueueInterval = current.jobQueueInterval;
          }
                
        if ((nFlags & 0x40) > 0)
            original.jobs = copyJobs(current.jobs);
            
        // The purge fields are saved under 0x80 together with the push schedules, because
        // initializeSchedule loads them.
        if ((nFlags & 0x80) > 0)
        {   
            original.startDate = current.startDate;
            original.interval = current.interval;
            original.delayseconds = current.delayseconds;
            original.rollbackSegment = current.rollbackSegment;
            original.isScheduled = current.isScheduled;
            original.isDefaultSegment = current.isDefaultSegment;
            original.pushSchedules = copyPushSchedules(current.pushSchedules);
        }
    }

    protected void setCurrent(VboAttributesObject o)
    {
        // The argument must be a VbolDatabaseAttributes, or the cast fails.
        current = (VbolDatabaseAttributes)o;
    }

  /**
   * Fills currentValue for each column of an error call with the matching row of the live table.
   * The row is found by its replication key columns, or by its primary key columns when no
   * replication key is defined. Lookup and query failures are only traced, so the call keeps empty
   * current values.
   */
  private void setCurrentValue(VbolCall call, String tranID, int callID)
  {
    Vector colmsName = new Vector();
    Vector colmsNSeq = new Vector();
    Vector colmsNullability = new Vector();

    VdbStatement statement = null;

    VdbParamList paramList = new VdbParamList();
    
    try
    {
      // Schema and table are passed twice; the pre-8.1 template needs a third pair.
      paramList.addItem(call.schema);
      paramList.addItem(call.table);
      paramList.addItem(call.schema);
      paramList.addItem(call.table);

      if (isOracleVersion("8.1"))
        statement = createStatement(sqlList.getSQLItem("GetRepKeyColumns"), paramList);
      else
      {
        paramList.addItem(call.schema);
        paramList.addItem(call.table);

        statement = createStatement(sqlList.getSQLItem("GetRepKeyColumns80"), paramList);
      }

      VdbResultSet rs = executeQuery(statement);

      while (rs.next())
      {
        colmsName.addElement(rs.getString(1));                  // colm_name
        colmsNSeq.addElement(new Integer(rs.getInt(2)));        // NSeq
        colmsNullability.addElement(rs.getString(3));           // isNull
      }

      statement.close();

      // Primary key columns are used only when no replication key exists, and they are always
      // treated as not nullable.
      if (colmsName.size() <= 0)
      {
        statement = createStatement(sqlList.getSQLItem("GetPrimaryKeyColumns"), paramList);
        VdbResultSet rs1 = executeQuery(statement);

        while (rs1.next())
        {
          colmsName.addElement(rs1.getString(1));
          colmsNSeq.addElement(new Integer(rs1.getInt(2)));
          colmsNullability.addElement("N");
        }

        statement.close();
      }

      // Without any key column there is nothing to match on, so no query is built.
      if (colmsName.size() <= 0) return;
    }
    catch (VdbSQLException se)
    {
      VxxtTRACE.out("VbolDatabaseImpl.java: setCurrentValue(): VdbSQLException: " +
                    se.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbLostConnectionException vSwallow)
    {
      VxxtTRACE.out("VbolDatabaseImpl.java: setCurrentValue(): VdbLostConnectionException: " +
                    vSwallow.reason);
    }
    finally
    {
      try
      {
        if (statement != null) statement.close();
      }
      catch (Exception e)
      {}
    }

    StringBuffer query = new StringBuffer("SELECT ");

    VbolColumn[] calCol = call.columns;

    if (calCol == null)
    {
      return;
    }

    int calSize = calCol.length;

    // Each column is converted to text by type: RAW through rawtohex, national character types
    // translated to the database character set, dates and timestamps through to_char with fixed
    // masks, ROWID through rowidtochar, and LOBs replaced by a constant marker. Character columns
    // are selected as they are, and other types go through to_char.
    for (int k = 0; k < calSize; k++)
    {
      if (k > 0) query.append(", ");
      if (calCol[k].type.equals("RAW"))
      {
        query.append("rawtohex(" + calCol[k].name + ")");
      }
      else if (calCol[k].type.equals("VARCHAR2") || calCol[k].type.equals("CHAR"))
      {
        query.append(calCol[k].name);
      }
      else if (calCol[k].type.equals("NVARCHAR2") || calCol[k].type.equals("NCHAR"))
      {

        query.append("translate(" + calCol[k].name + " USING CHAR_CS)");
      }
      else if (calCol[k].type.equals("DATE"))
      {
        query.append("to_char(" + calCol[k].name + ", 'DD-MON-YYYY HH24:MI:SS')");
      }
    else if (calCol[k].type.equals("TIME"))
    {
        query.append("to_char(" + calCol[k].name + ", 'HH.MI.SSXFF AM')");
    }
      else if (calCol[k].type.equals("VARCHAR2") || calCol[k].type.equals("CHAR"))
      {
        query.append(calCol[k].name);
      }
      else if (calCol[k].type.equals("ROWID"))
      {
        query.append("rowidtochar(" + calCol[k].name + ")");
      }
    else if (calCol[k].type.equals("TIME WITH TIME ZONE"))
     {
                query.append("to_char(" + calCol[k].name + ", 'HH.MI.SSXFF AM TZH:TZM')");
     }
    else if (calCol[k].type.equals("TIMESTAMP"))
    {
                query.append("to_char(" + calCol[k].name + ", 'DD-MON-YYYY HH.MI.SSXFF AM')");
    }
    else if (calCol[k].type.equals("TIMESTAMP WITH TIME ZONE"))
    {
        query.append("to_char(" + calCol[k].name + ", 'DD-MON-YYYY HH.MI.SSXFF AM TZH:TZM')");
    }
      else if (calCol[k].type.equals("BLOB") ||
               calCol[k].type.equals("CLOB") ||
               calCol[k].type.equals("NCLOB"))
      {
        query.append("'-Binary Value-'");
      }
      else
      {
        query.append("to_char(" + calCol[k].name+")");
      }
    }

    // call.schema and call.table are placed in the query text as they are.
    query.append(" FROM " + call.schema + "." + call.table + " WHERE");

    int colmsSize = colmsName.size();

    for (int k = 0; k < colmsSize; k++)
    {
      if (k >= 1) query.append(" AND ");

      // The key column sequence is one-based and indexes call.columns after subtracting 1. This
      // relies on call.columns following the table column order, which loadCalls guarantees by
      // calling here only when no placeholder columns were made.
      int NSeq = ((Integer)colmsNSeq.elementAt(k)).intValue() - 1;

      String value = "";

      // UPDATE and DELETE match on the value before the change, and INSERT on the inserted value.
      if((call.operation.equals("UPDATE")))   //If op is update we want the original value
        {
          value = call.columns[NSeq].originalValue;
        }
        else if(call.operation.equals("DELETE"))
        {
          value = call.columns[NSeq].originalValue;
        }
        else if(call.operation.equals("INSERT"))
        {
          value = call.columns[NSeq].newValue;
        }

      // quotes inside the value are doubled for use in a SQL string literal
      String escapedValue = (value == null) ? null : value.replace("'", "''");

      // Values become quoted literals with single quotes doubled. DATE columns use to_date with
      // the same mask the select list uses, and NUMBER columns use to_number. For example, a
      // NUMBER key ID with value 42 gives ("ID"=to_number('42')).
      String replaceValue  = "'"+escapedValue+"'";

      if(calCol[NSeq].type.equals("DATE"))
      {
          replaceValue = "to_date('"+escapedValue+"', 'DD-MON-YYYY HH24:MI:SS')";
      }
      else if(calCol[NSeq].type.equals("NUMBER"))
      {
          replaceValue = (value == null) ? value : "to_number('"+escapedValue+"')";
      }
      query.append(" (\"" + (String)colmsName.elementAt(k) + "\"="+replaceValue);
      // Nullable replication key columns also match when both the column and the value are null.
      if (((String)colmsNullability.elementAt(k)).equals("Y"))
      {
        query.append(" or(\"" + (String)colmsName.elementAt(k) + "\" is null and " + replaceValue + " is null)");
      }

      query.append(")");
    }

    String sql = query.toString();
    String[][] finalResults = null;
    try
    {
        // Only the first row is used, and its values are stored in select-list order, which is the
        // same as call.columns order.
        finalResults = executeQuery(sql);
        if (finalResults.length > 0)
        {
            for (int i = 0; i < call.columns.length; i++)
            {
                call.columns[i].currentValue = finalResults[0][i];
            }
        }
    }
    catch (VdbSQLException e)
    {
        VxxtTRACE.out("VbolDatabaseImpl.java: setCurrentValue(): VdbSQLException: " +
                      e.reason);
        VxxtTRACE.stackTrace();
    }
    catch (VdbLostConnectionException e)
    {
        VxxtTRACE.out("VbolDatabaseImpl.java: setCurrentValue(): VdbLostConnectionException: " +
                      e.reason);
    }
    finally
    {
        try
        {
            if (statement != null)
                statement.close();
        }
        catch (Exception e)
        {
        }
    }
  }

    /**
       * @param        String s
       */
    public void setGlobalNamesParameter(String s) throws VboInsufficientInitException
    {   
        // The change reaches the server only through doSQL, where it is compared with the saved
        // value ignoring case.
        checkInit(32);
        current.globalNamesParameter = s;
    }

    /**
       * If index is greater than array size then throws an exception
       */
    public void setJobDef(int index, String jobDef) throws VboInsufficientInitException
    {   
        checkInit(64);
        // Edits the live job; the job counts as changed for doSQL when the text differs from the
        // saved copy.
        if (index >= current.jobs.length)
            throw new VboInsufficientInitException();
            
        current.jobs[index].jobDef = jobDef;
    }
    
    /**
       * If index is greater than array size then throws an exception
       */
    public void setJobInterval(int index, String interval) throws VboInsufficientInitException
    {
        checkInit(64);
        if (index >= current.jobs.length)
            throw new VboInsufficientInitException();
            
        current.jobs[index].interval = interval;
    }
    
    /**
       * If index is greater than array size then throws an exception
       */
    public void setJobNextDate(int index, String nextDate) throws VboInsufficientInitException
    {
        checkInit(64);
        if (index >= current.jobs.length)
            throw new VboInsufficientInitException();
            
        current.jobs[index].nextDate = nextDate;
    }
    /**
       * set the number of background processes that may be used for job execution.
       *
       * @param           jqp number of background processes
       * @see             #getJobQueueProcesses()
       */
    public void setJobQueueProcesses(String jqp) throws VboInsufficientInitException
    {
        // Stored as text and compared with the saved value ignoring case when doSQL runs.
        checkInit(32);
        current.jobQueueProcesses = jqp;
    }
    
    /**
       * Sets whether the specified job is broken
       *
       * @param            int index
       *
       * If index is greater than array size then throws an exception
       */
    public void setJobStatus(int index, boolean status) throws VboInsufficientInitException
    {   
        // A change in the broken flag alone produces only a MakeJobBroken block.
        checkInit(64);
        if (index >= current.jobs.length)
            throw new VboInsufficientInitException();
            
        current.jobs[index].bBroken = status;
    }
    
    protected void setOriginal(VboAttributesObject o)
    {
        // The argument must be a VbolDatabaseAttributes, or the cast fails.
        original = (VbolDatabaseAttributes)o;
    }

  public void setPropagator(String propagator) throws VboInsufficientInitException
  {
    checkInit(32);

    current.propagator = propagator;
  }

  /**
   * The purge setters only change current. doSQL reschedules through hasPurgeChanged when the
   * purge is or was scheduled.
   */
  public void setPurgeDelaySeconds(int i) throws VboInsufficientInitException
    {
        checkInit(1);
        current.delayseconds = i;
    }
    
    public void setPurgeInterval(String interval) throws VboInsufficientInitException
    {
        checkInit(1);
        current.interval = interval;
    }
    
    public void setPurgeRollbackSegment(String rb) throws VboInsufficientInitException
    {   
        checkInit(1);
        current.rollbackSegment = rb;
    }
    
    public void setPurgeStartDate(String date) throws VboInsufficientInitException
    {
        checkInit(1);
        current.startDate = date;
    }
    
    /**
       * @param             int index
       * @param             int batchSize
       */
    public void setPushBatchSize(int index, int batchSize) throws VboInsufficientInitException
    {
        // The indexed push setters only change current, and the index must be below the schedule
        // count. isPushSchedulesChanged picks the edit up in doSQL.
        checkInit(128);
        if (index >= current.pushSchedules.length)
            throw new VboInsufficientInitException();
            
        current.pushSchedules[index].batchSize = batchSize;
    }
    
    /**
       * Set push delay time
       *
       * @param              int index
       * @param              int delaySeconds
       */
    public void setPushDelaySeconds(int index, int delaySeconds) throws VboInsufficientInitException
    {
        checkInit(128);
        if (index >= current.pushSchedules.length)
            throw new VboInsufficientInitException();
            
        current.pushSchedules[index].delaySeconds = delaySeconds;
    }
    
    public void setPushExecuteAsUser(int index, boolean stopond) throws VboInsufficientInitException
    {
        checkInit(128);
        if (index >= current.pushSchedules.length)
            throw new VboInsufficientInitException();
            
        current.pushSchedules[index].bExecuteAsUser = stopond;
    }
    
    /**
       * @param               int index
       * @param               String hourInterval
       */
    public void setPushInterval(int index, String hourInterval) throws VboInsufficientInitException
    {
        checkInit(128);
        if (index >= current.pushSchedules.length)
            throw new VboInsufficientInitException();
            
        current.pushSchedules[index].interval = hourInterval;
    }
    
    /**
       * @param               int index
       * @param               int parallel
       */
    public void setPushParallelism(int index, int parallel) throws VboInsufficientInitException
    {
        checkInit(128);
        if (index >= current.pushSchedules.length)
            throw new VboInsufficientInitException();
            
        current.pushSchedules[index].parallelism = parallel;
    }
    
    public void setPushSchedule(int index, RepPushSchedule newSch) throws VboInsufficientInitException
    {   
        checkInit(128);
        if (index >= current.pushSchedules.length)
            throw new VboInsufficientInitException();   
            
        // Stores the caller's object itself, so later changes to that object also change current.
        current.pushSchedules[index] = newSch;
    }
    
    /**
       * @param               int index
       * @param               boolean disable
       */
    public void setPushScheduleEnabled(int index, boolean disable) throws VboInsufficientInitException
    {
        checkInit(128);
        if (index >= current.pushSchedules.length)
            throw new VboInsufficientInitException();
        
        // The argument is stored as bScheduleEnabled. A difference from the saved flag makes doSQL
        // emit a separate enable or disable block.
        current.pushSchedules[index].bScheduleEnabled = disable;
    }
    
    /**
       * @param               int index
       * @param               PushScheduleOption op
       */
    public void setPushScheduleOption(int index, PushScheduleOption op) throws VboInsufficientInitException
    {
        checkInit(128);
        if (index >= current.pushSchedules.length)
            throw new VboInsufficientInitException();
                        
        // Changing a scheduled link to NotScheduled makes doSQL drop its schedule, and changing it
        // the other way schedules it.
        current.pushSchedules[index].schOption = op;
    }
    
    /**
       * @param           int index
       * @param           String startDate
       */
    public void setPushStartDate(int index, String startDate) throws VboInsufficientInitException
    {
        checkInit(128);
        if (index >= current.pushSchedules.length)
            throw new VboInsufficientInitException();
            
        current.pushSchedules[index].startDate = startDate;
    }
    
    /**
       * @param               int index
       * @param               boolean stopondError
       */
    public void setPushStopOnError(int index, boolean stopondError) throws VboInsufficientInitException
    {
        checkInit(128);
        if (index >= current.pushSchedules.length)
            throw new VboInsufficientInitException();
        
            current.pushSchedules[index].bStopOnError = stopondError;
    }
    
  /**
   *
   * @param isScheduled  true if the replication purge should be scheduled.
   * @throws VboInsufficientInitException
   * @see    #isScheduled()
   */

  public void setScheduled(boolean isScheduled) throws VboInsufficientInitException
  {
    checkInit(1);
    // Turning a scheduled purge off makes doSQL drop the purge job, and turning it on makes doSQL
    // schedule one with the current settings.
    current.isScheduled = isScheduled;
  }

  /**
     * This method sets whether the replication purge will be written to the default
     * rollback segment or a user-defined rollback segment.
     * @param isDefaultSegment true if the replication purge should use the default
     * rollback segment
     * @throws VboInsufficientInitException
     * @see    #isUsingDefaultRollbackSegment()
     */

  public void setUsingDefaultRollbackSegment(boolean isDefaultSegment) throws VboInsufficientInitException
  {
    checkInit(1);

    // hasPurgeChanged does not compare this flag, so changing only this flag emits no statement.
    current.isDefaultSegment = isDefaultSegment;
  }

    /**
       * @param             String dblink
       * @return            true if the database link could be used
       */
  private boolean testDBLink(String dblink)
    {
        // Returns true only when column 1 of the first row is non-null, non-empty and not "0". Any
        // SQL or connection failure gives false instead of an exception.
        VdbParamList pParamList = new VdbParamList();
        VdbStatement statement = null;
        boolean bConnected = false;
        
        try
        {
            pParamList.addItem(dblink);
            statement = createStatement(sqlList.getSQLItem("TestDBLink"), pParamList);
            VdbResultSet rs = executeQuery(statement);
            if (rs.next())
            {
                String tmp = rs.getString(1);
                if (tmp != null && !tmp.equals("") && !tmp.equals("0"))
                    bConnected = true;
            }
            statement.close();
        }
        catch (VdbLostConnectionException vSwallow)
        {
            VxxtTRACE.out("VbolDatabaseImpl.java: testDBLink(): VdbLostConnectionException: " +
            vSwallow.reason);
            bConnected = false;
        }
        catch (VdbSQLException vSwallow)
        {
            VxxtTRACE.out("VbolDatabaseImpl.java: testDBLink(): VdbSQLException: " +
                vSwallow.reason);
            bConnected = false;
        }
        finally
        {
            try
            {
                if (statement != null) statement.close();
            }
            catch (Exception e)
            {
            }
        }
        return bConnected;
    }

    /**
        * Sets the number of deferred transaction errors of the link from one site to another.
        *
        * @param       int defTranErrors
        */
  private void updateDefTranErrors(String from, String to, int defTranErrors)
    {
        // Sets the count on the first link from "from" to "to" in m_repDBLinks; a pair with no
        // link is ignored.
        RepDBLink repdblnk;
        
        for (int i = 0; i < this.m_repDBLinks.length; i++)
        {
            repdblnk = this.m_repDBLinks[i];
            if (from.equals(repdblnk.sourceDB) && to.equals(repdblnk.targetDB))
            {
                repdblnk.numErrDefTrans = defTranErrors;
                break;
            }
        }
    }
  
    /**
       * This method finds the vbol job in the list of jobs and updates it to match
       * the parameter.
       *
       * @return true if any value of the job changed
       */
    public boolean updateJob(VbolJob job) throws VboInsufficientInitException
    {
        // Finds the job by ID and copies next date, interval, text and broken flag where they
        // differ, returning true when any field changed. An unknown ID changes nothing and returns
        // false. The deleted flag is never copied.
        checkInit(64);
        int ndx = findJob(job.jobID);
        VbolJob changeJob;
        
        boolean bChanges = false;
        
        if (ndx != -1) // job was found
        {
            changeJob = current.jobs[ndx];
            if (! changeJob.nextDate.equals(job.nextDate)) // not equal to old job
            {
                changeJob.nextDate = job.nextDate;
                bChanges = true;
            }
            if (! changeJob.interval.equals(job.interval)) // not equal to old
            {
                changeJob.interval = job.interval;
                bChanges = true;
            }
            if (! changeJob.jobDef.equals(job.jobDef)) // not equal to old
            {
                changeJob.jobDef = job.jobDef;
                bChanges = true;
            }
            if (changeJob.bBroken != job.bBroken)
            {
                changeJob.bBroken = job.bBroken;
                bChanges = true;
            }
        }
      
      return bChanges;
    }

  public boolean updateNewJob(VbolJob updateJob, VbolJob newJob) throws VboInsufficientInitException
  {
    // Finds a new job by ID, next date, interval and text, skipping deleted jobs, because new jobs
    // share an empty ID. It then copies next date, interval, text and broken flag from newJob. No
    // match, or a null jobs array, returns false.
    checkInit(64);

    if (current.jobs == null) return false;

    VbolJob oldJob = null;

    for (int i=0; i < current.jobs.length; i++)
    {
      if (current.jobs[i].jobID.equals(updateJob.jobID) &&
          current.jobs[i].nextDate.equals(updateJob.nextDate) &&
          current.jobs[i].interval.equals(updateJob.interval) &&
          current.jobs[i].jobDef.equals(updateJob.jobDef) &&
          !current.jobs[i].bDeleted)

        {
            oldJob = current.jobs[i];
            break;
        }
    }

    if (oldJob == null) return false;

    boolean bChanges = false;

    if (! oldJob.nextDate.equals(newJob.nextDate)) // not equal to old job
    {
            oldJob.nextDate = newJob.nextDate;
    bChanges = true;
    }
    if (! oldJob.interval.equals(newJob.interval)) // not equal to old
    {
            oldJob.interval = newJob.interval;
            bChanges = true;
    }
    if (! oldJob.jobDef.equals(newJob.jobDef)) // not equal to old
    {
            oldJob.jobDef = newJob.jobDef;
            bChanges = true;
    }
    if (oldJob.bBroken != newJob.bBroken)
    {
            oldJob.bBroken = newJob.bBroken;
            bChanges = true;
    }

    return bChanges;
  }

    /**
       * Sets the number of pending deferred transactions of the link from one site to another.
       *
       * @param       int pendingDefTrans
       */
    private void updatePendingDefTrans(String from, String to, int pendingDefTrans)
    {
        // Sets the pending count on the first link from "from" to "to" in m_repDBLinks; unmatched
        // pairs are ignored.
        RepDBLink repdblnk;

        for (int i = 0; i < this.m_repDBLinks.length; i++)
        {
            repdblnk = this.m_repDBLinks[i];
            if (from.equals(repdblnk.sourceDB) && to.equals(repdblnk.targetDB))
            {
                repdblnk.numDeferredTrans = pendingDefTrans;
                break;
            }
        }
    }
  
  protected void validate()
    throws VboValidateException
  {
    // Validation passes unless the object is being created with an empty global name; only that
    // case throws VboValidateException.
    if (!isCreating() || !current.globalName.equals("")) {
      return;
    }

    if (this.msgBundle == null) {
      this.msgBundle = new MessageBundle("Vbol", getLocale());
    }

    throw new VboValidateException(0, "", new String[0]);
  }
}
