/*
 * Models one advanced queue in a database: its general settings, subscribers and propagation
 * schedules, each loaded into the original and current attribute snapshots. initFromDataSource
 * fills current by init bit (1 general, 2 subscribers, 4 schedules, 8 sites and links, 0x10 link
 * status), and callers then edit current through the setters. doSQL compares original with current
 * and either runs the needed DDL (EXECUTE) or builds its text (SHOW_SQL, DEFINITION).
 * updateDataSource runs validate, doSQL and saveState in that order. On a SQL failure it rebuilds
 * original from the bToClone flags that doSQL sets, so a retry only repeats the unapplied steps.
 */
package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.Reader;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sql.CLOB;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
* Provides all the functionality required for the implementation of an Advanced Queue object.
*
*/

public class VbosQueueImpl extends VbosSchemaObjectImpl implements VbosQueueOperations {

  /**
   * Snapshot of the queue as last loaded or saved. doSQL and internalCompare treat it as the
   * baseline, and saveSelectiveState refreshes it from current.
   */
  private VbosQueueAttributes      original;
  /**
   * Working copy that every setter writes to. doSQL issues SQL for whatever differs between it and
   * original.
   */
  private VbosQueueAttributes      current;

  // The following constants are used to determine how two queues are Compared.
  public final static short COMPARE_BY_NAME    = 1;
  /**
   * The compare constants are distinct powers of two (1, 2, 4), so they can be ORed together into
   * a single flag value such as columnsCompareFlag.
   */
  public final static short COMPARE_BY_ORDINAL = 2;
  public final static short COMPARE_BY_BODY    = 4;
  // Columns (Queue Subscribers) are compared by ordinal by default.
  public static short       columnsCompareFlag = COMPARE_BY_ORDINAL;

    /**
     * Lazily filled cache for the 8.1 version check. Null means the check has not yet succeeded.
     */
    private Boolean _81rdbms = null;
    /**
     * Returns the cached answer if one exists. Otherwise it asks compareDBVersionTo and caches the
     * result only when that call succeeds.
     */
    private final boolean _is81rdbms() {
	boolean rdbms81 = false;
	if (_81rdbms != null)
	    rdbms81 = _81rdbms.booleanValue();
	else {
	    try {
		// A comparison result of 0 or more means the connected database is at or above the given
		// version. For example, a 9.2 database gives true here.
		rdbms81 = (compareDBVersionTo("8.1") >= 0);
		_81rdbms = new Boolean(rdbms81);
	    } catch (VdbLostConnectionException e) {
		// On failure nothing is cached and false is returned, so the next call queries again
		// instead of keeping a wrong answer.
		VxxtTRACE.out("VbosQueueImpl.java: _is81rdbms(): VdbLostConnectionException: " + e.reason);
		VxxtTRACE.stackTrace();
	    } catch (VdbSQLException e) {
		VxxtTRACE.out("VbosQueueImpl.java: _is81rdbms(): VdbSQLException: " + e.reason);
		VxxtTRACE.stackTrace();
	    }
	}
	return rdbms81;
    }

   /**
    * Same lazy cache pattern for the 8.0.4 check, which gates schedule loading and
    * schema-qualified subscriber listing.
    */
   private Boolean _804rdbms = null;
   /**
    * Returns the cached value when set. Otherwise it compares against "8.0.4", caches only a
    * successful answer, and returns false on a database error.
    */
   private final boolean _is804rdbms() {
    boolean rdbms804 = false;
    if (_804rdbms !=null)
	rdbms804 = _804rdbms.booleanValue();
    else {
    try {
	rdbms804 = (compareDBVersionTo("8.0.4") >= 0);
	_804rdbms = new Boolean(rdbms804);
    } catch (VdbLostConnectionException e) {
	VxxtTRACE.out("VbosQueueImpl.java: _is804rdbms(): VdbLostConnectionException: " + e.reason);
	VxxtTRACE.stackTrace();
    } catch (VdbSQLException e) {
	VxxtTRACE.out("VbosQueueImpl.java: _is804rdbms(): VdbSQLException: " + e.reason);
	VxxtTRACE.stackTrace();
    }
    }
    return rdbms804;
  }

  /**
   * Lazy cache for the 8.2 check, which gates transformations in subscriber clauses and
   * transformation loading.
   */
  private Boolean _82rdbms  = null;
  /**
   * Same pattern as _is81rdbms: cached once known, and false without caching when the version
   * query fails.
   */
  private final boolean _is82rdbms() {
    boolean rdbms82 = false;
    if (_82rdbms != null)
	rdbms82 = _82rdbms.booleanValue();
    else {
    try {
      rdbms82 = (compareDBVersionTo("8.2") >= 0);
      _82rdbms = new Boolean(rdbms82);
    } catch (VdbLostConnectionException e) {
	VxxtTRACE.out("VbosQueueTableImpl.java: _is82rdbms(): VdbLostConnectionException: " +
                      e.reason);
	VxxtTRACE.stackTrace();
    } catch (VdbSQLException e) {
	VxxtTRACE.out("VbosQueueTableImpl.java: _is82rdbms(): VdbSQLException: " + e.reason);
	VxxtTRACE.stackTrace();
    }
    }
    return rdbms82;
  }
  /**
   * Lazy cache for the 9.2 check. That check decides whether subscriber rules are read as CLOBs
   * and which transformation query is used.
   */
  private Boolean _92rdbms  = null;
  /**
   * Compares against "9.2" on first successful use and caches the answer. A failed query returns
   * false and leaves the cache empty.
   */
  private final boolean _is92rdbms() {
    boolean rdbms92 = false;
    if (_92rdbms != null)
	rdbms92 = _92rdbms.booleanValue();
    else {
    try {
      rdbms92 = (compareDBVersionTo("9.2") >= 0);
      _92rdbms = new Boolean(rdbms92);
    } catch (VdbLostConnectionException e) {
	VxxtTRACE.out("VbosQueueTableImpl.java: _is92rdbms(): VdbLostConnectionException: " +
                      e.reason);
	VxxtTRACE.stackTrace();
    } catch (VdbSQLException e) {
	VxxtTRACE.out("VbosQueueTableImpl.java: _is92rdbms(): VdbSQLException: " + e.reason);
	VxxtTRACE.stackTrace();
    }
    }
    return rdbms92;
  }
    /**
     * Names of the two non-persistent queue tables. On 8.1 and later, queues in these tables use
     * the CreateNPQueue statement instead of CreateQueue.
     */
    private final static String _NP_SINGLE_QTABLE = "AQ$_MEM_SC";
    /**
     * The multi-consumer variant. getSupportsMultiSubscribers answers true for it without
     * querying, and doSQL passes "TRUE" as the multi-consumer argument when creating in it.
     */
    private final static String _NP_MULTI_QTABLE = "AQ$_MEM_MC";
    /**
     * Queue type strings as stored in current.queueType. doSQL maps the first two to the
     * DBMS_AQADM constants when creating.
     */
    private final static String _NORMAL_QUEUE = "NORMAL_QUEUE";
    private final static String _EXCEPTION_QUEUE = "EXCEPTION_QUEUE";
    private final static String _NON_PERSISTENT_QUEUE = "NON_PERSISTENT_QUEUE";

    /**
     * Set whenever the queue table or schema changes. During creation, doSQL only emits subscriber
     * and schedule SQL when this is true.
     */
    private boolean m_bMultiSubscribers = false;

    /**
     * Tri-state cache for isQueueTable81Compatible: -1 not yet known, 0 false, 1 true.
     */
    private int m_queueTable81Compatible = -1;

    /**
     * Scratch lists used only inside initializeConfiguration. They are copied into m_repSites and
     * m_repDBLinks and then emptied.
     */
    private Vector m_sites;
    private Vector m_dbLinks;
    /**
     * Arrays returned by getSites and getDBLinks. They stay null until initializeConfiguration has
     * run at least once.
     */
    private RepSite[] m_repSites = null;
    private RepDBLink[] m_repDBLinks = null;
    /**
     * Set by cancelRefreshTopology. Both refresh loops test it before each element, stop early,
     * and reset it to false.
     */
    private boolean m_bCancelRefreshTopology = false;
    /**
     * Records that transformations were loaded during creation, so getTransformationsList queries
     * only once.
     */
    private boolean m_bTransInitialized = false;

    /**
     * The constant is the receiver of equals, so a null queue table name yields false instead of
     * throwing.
     */
    private final boolean _isNPQueue(String qTableName)
    {
        return ( ( _NP_SINGLE_QTABLE.equals( qTableName ) ) || ( _NP_MULTI_QTABLE.equals( qTableName ) ) );
    }

  /*
   * Constructor.
   */
  public VbosQueueImpl()  {
    // Both snapshots and both scratch lists start empty. Nothing is read from the database until
    // an init call.
    original = new VbosQueueAttributes();
    current = new VbosQueueAttributes();
    m_sites = new Vector();
    m_dbLinks = new Vector();
  }

  /**
   * Adds the connectivity information of a site to the pool
   * of site attributes.
   * @param qName Schedule destination queue name.
   */
  public void addSchedule(String qName)
    throws VboInsufficientInitException {
    // Schedules must have been initialized (bit 4) before the current schedule list can be
    // extended.
    checkInit(4);
    // The schedule is added only to current. SQL for it is produced later by doSQL, and only if it
    // is marked scheduled.
    VbosQSchedule schedule = VbosQScheduleList.createASchedule(qName);
    current.schedules.addSchedule(schedule);
  }

  /**
   * Represents a SQL clause to add a schedule.
   * @param schedule The given schedule
   * @param action Identifier of what action to take.
   * @return Returns the SQL clause to add a schedule.
   */
  String addScheduleClause(
     VbosQSchedule schedule,
     short action)
     throws VdbSQLException, VdbLostConnectionException {

     // Uses this queue's own schema and name. The four-argument overload lets a caller build the
     // clause for any queue.
     return addScheduleClause(schedule,action,getObjectName(),getSchemaName());
  }

   String addScheduleClause(
     VbosQSchedule schedule,
     short action,
     String objectName,
     String schemaName)
     throws VdbSQLException, VdbLostConnectionException {

    // Builds the parameter list, then picks at most one of SchedulePropagation or
    // UnSchedulePropagation. It may also add a disable statement. With EXECUTE each statement runs
    // at once; otherwise the texts are returned concatenated.
    String currentSQL = "";
    VdbParamList paramList = new VdbParamList();

    // Parameter order is fixed by the SQL templates: queue, destination, start time, duration,
    // next time, latency.
    paramList.addItem(schemaName+"."+objectName);
    String tmpString = schedule.destinationName;
    // The displayed local label becomes an unquoted NULL; any other destination is quoted. For
    // example, "Local Database" gives NULL and LINK1 gives 'LINK1'.
    if (!tmpString.equals(_PRESENTABLE_LOCAL_LINK))
      tmpString = "'" + VxxString.quoteApostrophe(tmpString) + "'";
    else
      tmpString = "NULL";
    paramList.addItem(tmpString);
    paramList.addItem(schedule.startTime);
    paramList.addItem(schedule.duration);
    paramList.addItem(schedule.nextTime);
    paramList.addItem(schedule.latency);

    VdbSQLItem sqlItem = null;
    // A scheduled entry issues a schedule. An existing entry that is no longer scheduled issues an
    // unschedule. A new entry that was never scheduled issues nothing, so the method may return
    // "".
    if (schedule.bScheduled) {
      sqlItem = VbosQueueSQLList.sqlList.getSQLItem("SchedulePropagation");
    } else if (!schedule.isNew) {
      sqlItem = VbosQueueSQLList.sqlList.getSQLItem("UnSchedulePropagation");
    }
    if (sqlItem != null) {
      currentSQL = doShowSQLText(sqlItem,paramList);
      // After executing, the text is cleared, so EXECUTE callers always get "" back while SHOW_SQL
      // callers get the statement.
      if (action == VboDBObjectImpl.EXECUTE) {
        executeDDL(currentSQL);
        currentSQL = "";
      }
    }
    // A scheduled but disabled entry needs a second statement. On creation, propagation is
    // scheduled first and then disabled.
    if (schedule.bScheduled && !schedule.enabled) {
      sqlItem = VbosQueueSQLList.sqlList.getSQLItem("DisableSchedulePropagation");
      String sqlStmt = doShowSQLText(sqlItem,paramList);
      if (action == VboDBObjectImpl.EXECUTE) {
        executeDDL(sqlStmt);
        sqlStmt = "";
      } else
        currentSQL = currentSQL + sqlStmt;
    }
    return currentSQL;
  }

  /**
   * Adds a subscriber to the current pool of subscribers.
   * @param subscriber The subscriber to be added.
   */
  public void addSubscriber(VbosQSubscriber subscriber)
    throws VboInsufficientInitException {
    // Subscribers must be initialized (bit 2). The subscriber only goes into current; doSQL adds
    // it to the database later.
    checkInit(2);
    current.subscribers.addSubscriber(subscriber);
  }

  /**
   * Represents a SQL clause to add a new subscriber.
   * @param subs The subscriber to be added.
   * @param action Identifier of what action to take.
   * @return Returns the SQL clause to add a new subscriber.
   */
  String addSubscriberClause(
     VbosQSubscriber subs,
     short action)
     throws VdbSQLException, VdbLostConnectionException {

     // Resolves the subscriber's address and link into one address argument, then appends deliver
     // mode, the queue name and a version-dependent rule fragment. The AddSubscriber text is
     // always returned and is also executed for EXECUTE.
     boolean local = false;
     String currentSQL = "";

    VdbParamList paramList = new VdbParamList();
    paramList.addItem(subs.name);
    // An address that is the placeholder or empty counts as no address. The link then becomes the
    // whole address, or "" for a local link. For example, address "" with link L1 gives "L1", and
    // address S.Q with link L1 gives "S.Q@L1".
    if (subs.address.equals("<schema.queuename>") || subs.address.equals("")) {
      if (subs.dbLink.equals("") || subs.dbLink.equals(_PRESENTABLE_LOCAL_LINK)) {
        paramList.addItem(""); // address
        local = true;
      }
      else {
        paramList.addItem(subs.dbLink);
      }
    }
    else {
      if (subs.dbLink.equals("") || subs.dbLink.equals(_PRESENTABLE_LOCAL_LINK))
        paramList.addItem(subs.address);
      else
        paramList.addItem(subs.address+"@"+subs.dbLink);
    }

    // if the queue name and db name are empty, return an empty sql clause
    if (local && subs.name.equals(""))
	return "";

    // Both the local flag and the name check above must come first: a local subscriber with an
    // empty name yields no clause at all.
    paramList.addItem("0"); // deliver mode

    paramList.addItem(getSchemaName() + "." + getObjectName());

    // Before 8.1 no rule argument is sent. On 8.1 only the rule is sent, and on 8.2 and later the
    // rule plus the transformation, both apostrophe-quoted. For example, rule x=1 on 8.2 gives ",
    // rule=> 'x=1' , transformation=> ''".
    String rule = "";
    if (_is81rdbms()) {
       if (_is82rdbms())
	 rule =", rule=> '" + VxxString.quoteApostrophe(subs.rule) + "' , transformation=> '" + VxxString.quoteApostrophe(subs.transformation) + "'" ;
       else
	 rule =", rule=> '" + VxxString.quoteApostrophe(subs.rule) + "'";
    }
    paramList.addItem(rule);

    // Unlike the schedule clauses, this returns the text even after executing it. doSQL ignores
    // the return value for EXECUTE.
    VdbSQLItem sqlItem = VbosQueueSQLList.sqlList.getSQLItem("AddSubscriber");
    String sqlStmt = doShowSQLText(sqlItem,paramList);
    if (action == VboDBObjectImpl.EXECUTE)
        executeDDL(sqlStmt);
    return sqlStmt;
  }

  /**
   * Adds Database Links information to the DB pool
   * of site attributes.
   * @param vector Names of schedule destination queues.
   * @param source Source db name.
   */
  private void addToRepDBLinks(
    Vector vector,
    String source) {
    
    // Records one link from the source to each destination. An empty destination list leaves the
    // pool unchanged.
    if (vector.isEmpty()) {
      return;
    }
    // When the pool is empty the duplicate lookup is skipped and every destination is added
    // directly.
    boolean bAllDBLinks = !m_dbLinks.isEmpty();
    Vector v = vector;
    String tmpStr;
    for (Enumeration e=v.elements(); e.hasMoreElements(); ) {
        tmpStr = (String)e.nextElement();
        // A destination equal to the source would be a link to itself, so it is skipped.
        if (tmpStr.equals(source)) {
          continue;
        }
        if (!bAllDBLinks ||
          (findRepDBLink(source,tmpStr) == null)) {
          RepDBLink dblink = new RepDBLink(source,tmpStr,true);
          m_dbLinks.addElement(dblink);
        }
    }
  }

  /**
   * Applies the change an entry in the difference collection.
   * @param entry The entry in the collection to be applied.
   * @return Always returns false.
   */
  public boolean applyDiff(VbzuDiffEntry entry)
    throws VboDiffNotAppliedException, VboInsufficientInitException {
    return false;
  }

  /**
   * Cancels the refresh topology.
   */
  public void cancelRefreshTopology() {
    // Only raises the flag. A refresh already running stops before its next element, and the flag
    // is cleared when the refresh sees it.
    m_bCancelRefreshTopology = true;
  }

  /**
   * Returns a subscriber at a given position in the internal pool of queue subscriber attributes.
   * @param index The index in the pool.
   * @return Returns A subscriber row at a given index.
   */
  public VbosQSubscriber columnAt(short index)
    throws VboInsufficientInitException {
    // Requires subscribers (bit 2). The returned subscriber has its ordinal overwritten with the
    // index asked for, so ordinal and position agree afterwards.
    checkInit(2);
    VbosQSubscriber subscriber = current.subscribers.subscriberAtIndex(index);
    subscriber.ordinal = index;
    return subscriber;
  }

  /**
   * Compares the propagation parameters of two schedules.
   * @param schedule1 Schedule whose propagation parameters are to be compared.
   * @param schedule2 Schedule whose propagation parameters are to be compared.
   * @return Returns true if the propagation parameters of the two schedules are the same, false otherwise.
   */
  static boolean diffASchedule(
    VbosQSchedule schedule1,
    VbosQSchedule schedule2) {
    // Returns true when the four timing fields are equal. Enabled and scheduled states are not
    // compared here; doSQL checks those separately. initializeSchedules turns nulls into "" so
    // these equals calls do not fail on loaded schedules.
    if (schedule1.startTime.equals(schedule2.startTime) &&
        schedule1.nextTime.equals(schedule2.nextTime) &&
        schedule1.latency.equals(schedule2.latency) &&
        schedule1.duration.equals(schedule2.duration))
        return true;
    return false;
  }

  /**
   * A helper method used by the update helper method to generate a SQL stmt that will update the data source.
   * @param action Identifier of what action to take.
   */
  protected void doSQL(short action)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException  {
    // Builds or runs the SQL for the differences between original and current, in this order:
    // create or alter, start or stop, subscriber add, remove and rule changes, then schedule
    // changes. The text is collected in sqlStmt and stored as SQL text or definition text.
    String sqlStmt = "";
    // Only these three fields can change through AlterQueue. A change to the type, table or
    // comment alone triggers no alter.
    boolean bGeneralInfo = ((original.maxRetries != current.maxRetries) ||
                            (original.retryDelay != current.retryDelay) ||
                            (original.retention != current.retention));
    // DEFINITION is treated as creation, so a definition always contains the full create statement
    // even for an existing queue.
    boolean bCreating = (isCreating() || (action == VboDBObjectImpl.DEFINITION));

    VdbParamList paramList = new VdbParamList();

    // The general section runs only when the general attributes (bit 1) are loaded.
    if (isInitialized(1)) {
      if (bCreating) {
        // On 8.1 and later a queue in a non-persistent table takes name, multi-consumer flag and
        // comment. For example, a queue in AQ$_MEM_MC gets "TRUE".
        if( _is81rdbms() && _isNPQueue( getQueueTable() ) )
        {
            paramList.addItem(getObjectName());
            if( getQueueTable().equals( _NP_SINGLE_QTABLE ) )
                paramList.addItem( "FALSE" );
            else
                paramList.addItem( "TRUE" );
            paramList.addItem(VxxString.quoteApostrophe(getUserComment()));
        }
        else
        {
            // A persistent queue takes qualified name, qualified table, type constant, retries,
            // delay, retention and comment, in the order the CreateQueue template expects.
            paramList.addItem(getSchemaName() + "." + getObjectName());
            paramList.addItem(getSchemaName() + "." + getQueueTable());
            // Only the normal and exception types add a type argument. Any other or null type adds
            // nothing, and the later arguments shift position.
            String tmpType = getQueueType();
            if (tmpType != null) {
                if (tmpType.equals(_NORMAL_QUEUE))
                    paramList.addItem("DBMS_AQADM.NORMAL_QUEUE");
                else if (tmpType.equals(_EXCEPTION_QUEUE))
                    paramList.addItem("DBMS_AQADM.EXCEPTION_QUEUE");
            }
            paramList.addItem(getMaxRetries());
            paramList.addItem(getRetryDelay());
            paramList.addItem(getRetention());
            paramList.addItem(VxxString.quoteApostrophe(getUserComment()));
        }
      } else {
        // The alter list carries only the qualified name and the three alterable values.
        paramList.addItem(getSchemaName() + "." + getObjectName());
        paramList.addItem(getMaxRetries());
        paramList.addItem(getRetryDelay());
        paramList.addItem(getRetention());
      }
      boolean bStartQueue = false;
      boolean bStopQueue = false;
      VdbParamList advParamList = new VdbParamList();
      VdbParamList stopParamList = new VdbParamList();
      // Start and stop statements are needed on creation and whenever either enabled flag changed.
      if (bCreating ||
          (original.enqueueEnabled != current.enqueueEnabled) ||
          (original.dequeueEnabled != current.dequeueEnabled)) {

       // Each of the four strings is a boolean argument to the start or stop statement and
       // defaults to "FALSE".
       String enqueue = "FALSE";
       String dequeue = "FALSE";
       String onQueue = "FALSE";
       String offQueue = "FALSE";
       // enqueue is never started or stopped on an exception queue
       if (!getQueueType().equals(_EXCEPTION_QUEUE)) {
         // Enabled enqueue goes into the start call; disabled enqueue goes into the stop call as
         // its enqueue argument.
         if (current.enqueueEnabled) {
           bStartQueue = true;
           enqueue = "TRUE";
         }
         else if (!current.enqueueEnabled) {
           bStopQueue = true;
           offQueue = "TRUE";
         }
       }
       // Dequeue is handled for every queue type. Because it is either on or off, at least one of
       // start and stop is always issued here.
       if (current.dequeueEnabled) {
         bStartQueue = true;
         dequeue = "TRUE";
       }
       else if (!current.dequeueEnabled) {
         bStopQueue = true;
         onQueue = "TRUE";
       }
       // For example, enqueue on and dequeue off gives start(q, TRUE, FALSE) and stop(q, FALSE,
       // TRUE, FALSE).
       if (bStartQueue) {
         advParamList.clearParameters();
         advParamList.addItem(getSchemaName() + "." + getObjectName());
         advParamList.addItem(enqueue);
         advParamList.addItem(dequeue);
       }
       // The stop call takes the enqueue flag, the dequeue flag and a constant "FALSE" third flag.
       if (bStopQueue) {
         stopParamList.clearParameters();
         stopParamList.addItem(getSchemaName() + "." + getObjectName());
         stopParamList.addItem(offQueue);
         stopParamList.addItem(onQueue);
         stopParamList.addItem("FALSE");
       }
      }
      // EXECUTE creates the queue when new. Otherwise it alters only when a general value changed.
      // Start and stop run after the create or alter.
      if (action == VboDBObjectImpl.EXECUTE) {
        if (isCreating())
        {
            if( _is81rdbms() && _isNPQueue( getQueueTable() ) )
                executeDDL(VbosQueueSQLList.sqlList.getSQLItem("CreateNPQueue"),paramList);
            else
                executeDDL(VbosQueueSQLList.sqlList.getSQLItem("CreateQueue"),paramList);
        }
        else if (bGeneralInfo)
            executeDDL(VbosQueueSQLList.sqlList.getSQLItem("AlterQueue"),paramList);

        if (bStartQueue) {
          executeDDL(VbosQueueSQLList.sqlList.getSQLItem("StartAdvQueue"),advParamList);
        }
        if (bStopQueue) {
          executeDDL(VbosQueueSQLList.sqlList.getSQLItem("StopAdvQueue"),stopParamList);
        }
      } else if (action == VboDBObjectImpl.SHOW_SQL) {
        // SHOW_SQL uses the same branches as EXECUTE but collects text instead of running it.
        if (isCreating())
        {
            if( _is81rdbms() && _isNPQueue( getQueueTable() ) )
                sqlStmt = doShowSQLText(VbosQueueSQLList.sqlList.getSQLItem("CreateNPQueue"),paramList);
            else
                sqlStmt = doShowSQLText(VbosQueueSQLList.sqlList.getSQLItem("CreateQueue"),paramList);
        }
        else {
           if (bGeneralInfo)
               sqlStmt = doShowSQLText(VbosQueueSQLList.sqlList.getSQLItem("AlterQueue"),paramList);
           // doShowSQLText's result is guarded against null so the concatenations below never
           // produce the text "null".
           if (sqlStmt == null)
              sqlStmt = "";
        }

        if (bStartQueue) {
          sqlStmt = sqlStmt + doShowSQLText(VbosQueueSQLList.sqlList.getSQLItem("StartAdvQueue"),
                    advParamList);
        }
        if (bStopQueue) {
          sqlStmt = sqlStmt + doShowSQLText(VbosQueueSQLList.sqlList.getSQLItem("StopAdvQueue"),
                    stopParamList);
        }
      } else if (action == VboDBObjectImpl.DEFINITION) {
        // DEFINITION always emits the create statement plus any start and stop text, whatever the
        // object's creation state.
        if( _is81rdbms() && _isNPQueue( getQueueTable() ) )
            sqlStmt = doShowSQLText(VbosQueueSQLList.sqlList.getSQLItem("CreateNPQueue"),paramList);
        else
            sqlStmt = doShowSQLText(VbosQueueSQLList.sqlList.getSQLItem("CreateQueue"),paramList);
        if (bStartQueue) {
          sqlStmt = sqlStmt + doShowSQLText(VbosQueueSQLList.sqlList.getSQLItem("StartAdvQueue"),
                    advParamList);
        }
        if (bStopQueue) {
          sqlStmt = sqlStmt + doShowSQLText(VbosQueueSQLList.sqlList.getSQLItem("StopAdvQueue"),
                    stopParamList);
        }
      }
    }
    // Subscriber and schedule SQL is produced when altering, or when creating a queue whose table
    // accepts multiple subscribers. A new single-consumer queue skips both sections.
    if ((bCreating && m_bMultiSubscribers) ||
        !bCreating) {
        if (isInitialized(2)) {
          VbosQSubscriber origSubscriber, currSubscriber;
          int index;
          // First pass: for real execution, an original with no partial match in current is marked
          // bToClone. If a later statement fails, updateDataSource then keeps it in the rebuilt
          // original.
          for (index=0;index<original.subscribers.size();index++) {
            origSubscriber = original.subscribers.subscriberAtIndex((short)index);
            currSubscriber = current.subscribers.findPartialMatch(origSubscriber);
            if (currSubscriber == null)
              if ((action != VboDBObjectImpl.DEFINITION) && (action != VboDBObjectImpl.SHOW_SQL))
                origSubscriber.bToClone = true;
          }
          // Second pass: a current subscriber with no original partial match is new and gets an
          // add clause. A matched one is marked for cloning.
          for (index=0;index<current.subscribers.size();index++) {
            currSubscriber = current.subscribers.subscriberAtIndex((short)index);

            origSubscriber = original.subscribers.findPartialMatch(currSubscriber);
            if (origSubscriber == null) {
              if ((action != VboDBObjectImpl.DEFINITION) && (action != VboDBObjectImpl.SHOW_SQL)) {
                addSubscriberClause(currSubscriber,action);
                // Once executed, the new subscriber is marked for cloning and no longer new, so a
                // failure later in this run does not add it a second time.
                currSubscriber.bToClone = true;
                currSubscriber.isNew = false;
              }
              else
                sqlStmt = sqlStmt + addSubscriberClause(currSubscriber,action);
            }
            else {
              currSubscriber.bToClone = true;
            }
          } // this will remove old subscribers
          // Third pass: an original with no partial match in current is removed. For execution its
          // clone flag is cleared because it no longer exists.
          for (index=0;index<original.subscribers.size();index++) {
            origSubscriber = original.subscribers.subscriberAtIndex((short)index);
            currSubscriber = current.subscribers.findPartialMatch(origSubscriber);
            if (currSubscriber == null) {
              if ((action != VboDBObjectImpl.DEFINITION) && (action != VboDBObjectImpl.SHOW_SQL)) {
                removeSubscriberClause(origSubscriber);
                origSubscriber.bToClone = false;
              }
              else
                sqlStmt = sqlStmt + removeSubscriberClause(origSubscriber,action);
            }
          }

          // On 8.1 and later, matched subscribers whose rule text changed get an alter-rule
          // clause. The transformation goes along with it on 8.2.
          if (_is81rdbms()) {  // this will address modify subscriber clauses
            for (index=0;index<original.subscribers.size();index++) {
              origSubscriber = original.subscribers.subscriberAtIndex((short)index);
              currSubscriber = current.subscribers.findPartialMatch(origSubscriber);
              if (currSubscriber != null) {
                if (!origSubscriber.rule.equals(currSubscriber.rule)) {
                  if ((action != VboDBObjectImpl.DEFINITION) && (action != VboDBObjectImpl.SHOW_SQL)) {
                      modifyRuleClause(currSubscriber,action);
                      origSubscriber.bToClone = false;
                  }
                  else
		   sqlStmt = sqlStmt + modifyRuleClause(currSubscriber,action);
                }
              }
            }
          }
        }
    // Schedules are processed only when loaded (bit 4) and are matched between snapshots by
    // destination name.
    if (isInitialized(4)) {
      VbosQSchedule origSchedule, currSchedule;
      int index;
      for (index=0;index<current.schedules.size();index++) {
        currSchedule = current.schedules.scheduleAtIndex((short)index);

	origSchedule = original.schedules.scheduleWithName(currSchedule.destinationName);
	// A schedule with no original counterpart produces SQL only if it is marked scheduled.
	if (origSchedule == null) { // new schedule
	  if (currSchedule.bScheduled) {
	    if ((action != VboDBObjectImpl.DEFINITION) && (action != VboDBObjectImpl.SHOW_SQL)) {
	      addScheduleClause(currSchedule,action);
	      currSchedule.bToClone = true;
	      currSchedule.isNew = false;
	    }
	    else
	      sqlStmt = sqlStmt + addScheduleClause(currSchedule,action);
	  }
	}
	else {
	  // Changed timing parameters are applied by unscheduling and scheduling again through
	  // modifyScheduleClause.
	  if (!diffASchedule(currSchedule,origSchedule)) {
	    if ((action != VboDBObjectImpl.DEFINITION) && (action != VboDBObjectImpl.SHOW_SQL)) {
	      // The flags are flipped around the call: if it throws, the original stays marked for
	      // cloning. After success the current schedule replaces it as the one to keep.
	      currSchedule.bToClone = false;
	      origSchedule.bToClone = true;

	      modifyScheduleClause(currSchedule,action);
	      origSchedule.bToClone = false;
	      currSchedule.bToClone = true;
	      origSchedule.bScheduled = false;
	      currSchedule.bScheduled = true;
	    }
	    else
	      sqlStmt = sqlStmt + modifyScheduleClause(currSchedule,action);
	  } else if (currSchedule.enabled != origSchedule.enabled) {
	    if ((action != VboDBObjectImpl.DEFINITION) && (action != VboDBObjectImpl.SHOW_SQL)) {
	      currSchedule.bToClone = false;
	      origSchedule.bToClone = true;

	      enabledScheduleClause(currSchedule,action);
	      origSchedule.bToClone = false;
	      currSchedule.bToClone = true;
	    }
	    else
	      sqlStmt = sqlStmt + enabledScheduleClause(currSchedule,action);
	  } else if (currSchedule.bScheduled != origSchedule.bScheduled) {
	    if ((action != VboDBObjectImpl.DEFINITION) && (action != VboDBObjectImpl.SHOW_SQL)) {
	      currSchedule.bToClone = false;
	      origSchedule.bToClone = true;
	      addScheduleClause(currSchedule,action);
	      origSchedule.bToClone = false;
	      currSchedule.bToClone = true;
	    }
	    else
	      sqlStmt = sqlStmt + addScheduleClause(currSchedule,action);
	    }
	  else {
	    // An unchanged schedule is kept when original is rebuilt after a failure.
	    currSchedule.bToClone = true;
	  }
	}
      }
    }
    }
    // EXECUTE stores no text. The other two actions publish the collected SQL through different
    // setters.
    if (action == VboDBObjectImpl.SHOW_SQL)
      setSQLText(sqlStmt);
    else if (action == VboDBObjectImpl.DEFINITION)
      setDefinitionText(sqlStmt);
  }

  /**
   * Represents a SQL clause to Enable/Disable a schedule
   * @param schedule The given Schedule.
   * @param action Identifier of what action to take.
   * @return Returns A sql statement to Enable/Disable a schedule.
   */
  String enabledScheduleClause(
     VbosQSchedule schedule,
     short action)
     throws VdbSQLException, VdbLostConnectionException {

     // Delegates with this queue's own schema and name.
     return enabledScheduleClause(schedule,action,getObjectName(),getSchemaName());
  }

  /**
   * Produces one enable or disable statement for the schedule's destination. The local label
   * becomes NULL as in addScheduleClause. With EXECUTE the statement runs and "" is returned.
   */
  String enabledScheduleClause(
     VbosQSchedule schedule,
     short action,
     String objectName,
     String schemaName)
     throws VdbSQLException, VdbLostConnectionException {

    VdbSQLItem sqlItem;
    String currentSQL = "";

    VdbParamList paramList = new VdbParamList();
    paramList.addItem(schemaName + "." + objectName);
    String tmpString = schedule.destinationName;
    if (!tmpString.equals(_PRESENTABLE_LOCAL_LINK))
      tmpString = "'" + VxxString.quoteApostrophe(tmpString) + "'";
    else
      tmpString = "NULL";
    paramList.addItem(tmpString);

    if (schedule.enabled) {
      sqlItem = VbosQueueSQLList.sqlList.getSQLItem("EnableSchedulePropagation");
    }
    else {
      sqlItem = VbosQueueSQLList.sqlList.getSQLItem("DisableSchedulePropagation");
    }

    String sqlStmt = doShowSQLText(sqlItem,paramList);
    if (action == VboDBObjectImpl.EXECUTE) {
      executeDDL(sqlStmt);
      sqlStmt = "";
    }
    return sqlStmt;
  }


  /**
   * Finds the connectivity information of a given database link
   * in the pool of site attributes.
   * @param source Source db name.
   * @param target Destination db name.
   * @return RepDBLink Returns repository attributes of a given database link
   * in the pool of site attributes.
   */
  private RepDBLink findRepDBLink(
    String source,
    String target) {
    // Linear search of the scratch link pool. The first link with both names equal wins, and null
    // means none.
    Vector v = m_dbLinks;
    RepDBLink dbLink = null;
    for (Enumeration e=v.elements(); e.hasMoreElements(); ) {
        RepDBLink tmp = (RepDBLink) e.nextElement();
        if (tmp.sourceDB.equals(source) &&
            tmp.targetDB.equals(target)) {
          dbLink = tmp;
          break;
        }
    }
    return dbLink;
  }

  /**
   * Finds the attributes of a site in the pool of site attributes.
   * @param dbName Name of db whose status is to be found.
   * @return RepSite Returns repository attributes of a given site.
   * in the pool of site attributes.
   */
  private RepSite findRepSite(String dbName) {
    // Linear search of the scratch site list by database name. Null when none matches.
    Vector v = m_sites;
    RepSite repSite = null;
    for (Enumeration e=v.elements(); e.hasMoreElements(); ) {
        RepSite tmp = (RepSite) e.nextElement();
        if (tmp.dbName.equals(dbName)) {
          repSite = tmp;
          break;
        }
    }
    return repSite;
  }

  /**
   * Gets the object's current attributes object.
   * @return VboAttributesObject Returns the object's current attributes object.
   */
  protected VboAttributesObject getCurrent() {
    return current;
  }

  /**
   * Returns the name of the destination queue for current schedule.
   * @return String Returns th name of the destination queue for current schedule.
   */
  public String getCurrentDBLinkName()
    throws VboInsufficientInitException {

    // Prefers the selected schedule's destination, then a stored destination, and finally "". The
    // result is never null.
    checkInit(4);
    if (current.currentSchedule != null)
      return current.currentSchedule.destinationName;
    else if (current.destination != null)
      return current.destination;
    return "";
  }

  /**
   * Returns propagation parameters of the current schedule.
   * @return VbosQSchedule The schedule whose propagation parameters
   * are being returned.
   */
  public VbosQSchedule getCurrentScheduleInformation()
    throws VboInsufficientInitException {
    checkInit(4);
    VbosQSchedule schedule = null;
    if (current.currentSchedule != null)
      schedule = current.currentSchedule;
    return schedule;
  }

  /**
   * Returns the current pool of subscribers.
   * @return VbosQSubscriberList Returns the current pool
   * of subscribers.
   */
  public VbosQSubscriberList getCurrentSubscribers() {
    // Returns the list object held by current, so changes made through it edit the working copy
    // directly.
    return current.subscribers;
  }

  /**
   * Returns the set of attributes in the DB pool.
   * @return RepDBLink[] Returns the set of attributes in the DB pool.
   */
  public RepDBLink[] getDBLinks()
    throws VboInsufficientInitException {
    // Null until initializeConfiguration has run. Performs no init check.
    return m_repDBLinks;
  }

  /**
   * Returns the object's Global Name
   * @return String Returns the object's Global Name
   */
  public String getDatabaseGlobalName()
    throws VboInsufficientInitException {

    return current.globalName;
  }

  /**
   * Returns the Implementation object of a given VboObject.
   * @param vboObj The given VboObject.
   * @return VboObjectImpl Returns the Implementation object of a given VboObject.
   */
  protected VboObjectImpl getImplObject(VboObject vboObj) {
    // The argument must be the tie wrapper produced by getTieObject; any other VboObject fails the
    // cast.
    return (VboObjectImpl)(((_tie_VbosQueue)vboObj)._delegate());
  }

  /**
   * Return whether or not schedule with a given name is scheduled.
   * @return boolean Returns whether or not schedule with a given name is scheduled.
   */
  public boolean getIsScheduled(String qName)
    throws VboInsufficientInitException {
    boolean retVal = false;
    checkInit(4);
    // A missing schedule and an unscheduled one both give false.
    VbosQSchedule schedule = current.schedules.scheduleWithName(qName);
    if ((schedule != null) && (schedule.bScheduled))
      retVal = true;
    return retVal;
  }

  /**
   * Returns the maximum number of retries.
   * @return String The maximum number of retries.
   */
  public String getMaxRetries() throws VboInsufficientInitException { checkInit(1); return current.maxRetries; }

  /**
   * Returns the next subscriber ordinal and advances the counter.
   * @return short Returns the next subscriber ordinal.
   */
  public short getNextSubscriberOrdinal() throws VboInsufficientInitException {
    checkInit(2);
    // Returns the counter before incrementing it. For example, with 3 loaded subscribers the first
    // call returns 3 and the next returns 4.
    short tmpSubsOrd = current.subscribers.subscriberOrdinal;
    current.subscribers.subscriberOrdinal++;
    return tmpSubsOrd;
  }


  /**
   * Gets the object's original attributes object.
   * @return VboAttributesObject Returns the object's original attributes object.
   */
  protected VboAttributesObject getOriginal() {
    return original;
  }

  /**
   * Returns the pool of  original subscribers.
   * @return VbosQSubscriberList Returns the pool of  original subscribers.
   */
  public VbosQSubscriberList getOriginalSubscribers() {
    return original.subscribers;
  }

  /**
   * Returns the propagation statistics for a given database link.
   * @param destName Destination database (or database link) name.
   * @return String[] Returns the first row of the propagation statistics, or null.
   */
  public String[] getPropStats(String destName)
    throws VboInitFailureException {
    // Looks up propagation statistics for this queue and one destination. Only the first result
    // row is returned, or null when there are no rows.
    String[] retArray = null;
    String[][] resSet;
    try {
      VdbParamList paramList = new VdbParamList();
      paramList.addItem(getSchemaName());
      paramList.addItem(getObjectName());
      // The displayed local label is mapped back to the stored local name before querying.
      if (destName.equals(_PRESENTABLE_LOCAL_LINK))
        paramList.addItem(_LOCAL_LINK);
      else
        paramList.addItem(destName);
      VdbSQLItem sqlItem = VbosQueueSQLList.sqlList.getSQLItem("GetPropStats");
      // The template is filled textually by doSubs and then run as a plain query returning rows of
      // strings.
      resSet = executeQuery(sqlItem.doSubs(paramList));
      if ((resSet != null) && (resSet.length > 0))
        retArray = resSet[0];
    } catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VbosQueueImpl.java: getPropStats(): VdbLostConnectionException " + e.reason);
      VxxtTRACE.stackTrace();
      // Both database error types become an init failure carrying the database error code and
      // message 1508 plus the reason.
      throw new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508",true)+e.reason,new String[0]);
    } catch (VdbSQLException e) {
      VxxtTRACE.out("VbosQueueImpl.java: getPropStats(): VdbSQLException " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508",true)+e.reason,new String[0]);
    }
    return retArray;
  }

  /**
   * Retrieves the propagation duration of the current schedule.
   * @return String The propagation duration of the current schedule.
   */
  public String getPropagationDuration()
    throws VboInsufficientInitException {
    checkInit(4);
    String retVal = "";
    if (current.currentSchedule != null)
      retVal = current.currentSchedule.duration;
    return retVal;
  }

  /**
   * Retrieves the propagation latency of the current schedule.
   * @return String The propagation latency of the current schedule.
   */
  public String getPropagationLatency()
    throws VboInsufficientInitException {
    checkInit(4);
    String retVal = "";
    if (current.currentSchedule != null)
      retVal = current.currentSchedule.latency;
    return retVal;
  }

  /**
   * Retrieves the propagation next time of the current schedule.
   * @return String The propagation next time of the current schedule.
   */
  public String getPropagationNextTime()
    throws VboInsufficientInitException {
    checkInit(4);
    String retVal = "";
    if (current.currentSchedule != null)
      retVal = current.currentSchedule.nextTime;
    return retVal;
  }

  /**
   * Retrieves the propagation start time of the current schedule.
   * @return String The propagation start time of the current schedule.
   */
  public String getPropagationStartTime()
    throws VboInsufficientInitException {
    checkInit(4);
    String retVal = "";
    if (current.currentSchedule != null)
      retVal = current.currentSchedule.startTime;
    return retVal;
  }

  /**
   * Returns the Implementation object of a given VboObject.
   * @param vboObj The given VboObject.
   * @return VboObjectImpl Returns the Implementation object of a given VboObject.
   */
  protected static VboObjectImpl getQueueImplObject(VboObject vboObj) {
    return (VboObjectImpl)(((_tie_VbosQueue)vboObj)._delegate());
  }

  /**
   * Returns the parent Queue Table name of which Queue is a member.
   * @return String Returns The parent Queue Table name of which Queue is a member.
   */
  public String getQueueTable() throws VboInsufficientInitException {
    checkInit(1);
    return current.queueTable;
  }

  /**
   * Returns the queue type.
   * @return String Returns The queue type.
   */
  public String getQueueType() throws VboInsufficientInitException { checkInit(1); return current.queueType; }

  /**
   * Returns the warning message that is to be displayed when the object is removed from the data source.
   * @return String The warning message.
   */
  public String getRemoveWarning() {
    // The warning message is formatted with the queue name as its only argument.
    Object[] args = new Object[1];
    args[0] = getObjectName();
    return vboMsgBundle.getMessage("4512",false,args);
  }

  /**
   * Returns the number of days and hours to retain a processed message.
   * @return String Returns The number of days and hours to retain a processed message.
   */
  public String getRetention() throws VboInsufficientInitException { checkInit(1); return current.retention; }

  /**
   * Returns the number of days to delay the retries.
   * @return String returns The number of days to delay the retries.
   */
  public String getRetryDelay() throws VboInsufficientInitException { checkInit(1); return current.retryDelay; }


  /**
   * Returns the destination names of all the schedules.
   * @return String[] Returns the destination names of all the schedules.
   */
  public String[] getScheduleLinkNames()
    throws VboInsufficientInitException {
    checkInit(4);
    // Returns names in list order. The local destination appears as its display label because
    // initializeSchedules converted it.
    String[] dbLinks = new String[current.schedules.size()];
    for (int i=0; i<current.schedules.size(); i++) {
      dbLinks[i] = ((VbosQSchedule)current.schedules.elementAt(i)).destinationName;
    }
    return dbLinks;
  }

  /**
   * Returns the current service.
   * @return the current service.
   */
  public String getServiceName() {
    // Reads the service from the current session on each call.
    return getSession().getService();
  }

  /**
   * Returns the set of attributes of all the sites in the DB pool.
   * @return RepSite[] Returns the set of attributes of all the sites in the DB pool.
   */
  public RepSite[] getSites()
    throws VboInsufficientInitException {
    return m_repSites;
  }

  /**
   * Gets the statistics for a given Queue.
   * @return String[] The statistics for a given Queue.
   */
  public String[] getStatistics()
    throws VboInitFailureException {
    // Runs two queries in sequence: GetQueueID resolves the queue's id, then GetQueueStatistics
    // reads five columns for that id. Slots default to "" when no row is found.
    String[] retArray;
    retArray = new String[5];
    for (int i=0;i<5;i++)
       retArray[i] = "";
    String queueID = "";
    try {
       VdbParamList paramList = new VdbParamList();
       paramList.addItem(getObjectName());
       paramList.addItem(getSchemaName());
       // If several rows come back the last id wins. If none come back the id stays "" and is
       // still passed to the statistics query.
       VdbStatement stmt = createStatement(
          VbosQueueSQLList.sqlList.getSQLItem("GetQueueID"),paramList);
       VdbResultSet rs = executeQuery(stmt);
       while (rs.next()) {
          queueID = rs.getString(1);
       }
       stmt.close();
       paramList.clearParameters();
       paramList.addItem(queueID);
       stmt = createStatement(
          VbosQueueSQLList.sqlList.getSQLItem("GetQueueStatistics"),paramList);
       rs = executeQuery(stmt);
       // Each row overwrites all five slots, so the last row's values are returned.
       while (rs.next()) {
          retArray[0] = rs.getString(1);
          retArray[1] = rs.getString(2);
          retArray[2] = rs.getString(3);
          retArray[3] = rs.getString(4);
          retArray[4] = rs.getString(5);
       }
       stmt.close();
    } catch (VdbLostConnectionException e) {
        VxxtTRACE.out("VbosQueueImpl.java: getStatistics(): VdbLostConnectionException " + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508",true)+e.reason,new String[0]);
    }
    catch (VdbSQLException e) {
        VxxtTRACE.out("VbosQueueImpl.java: getStatistics(): VdbSQLException " + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508",true)+e.reason,new String[0]);
    }
    return retArray;
  }

 /**
  * Used with initialization, gives starting list of initialization arguments.
  * Derived implementation classes should override to add their Class-level
  * arguments to use when requesting schema objects.
  * @param vdbParamList The starting list of argument objects.
  */
  protected void getSubs(VdbParamList vdbParamList) {

    // Name and value pairs that identify the object: the dictionary view, then owner equal to the
    // schema and table_name equal to the object name.
    vdbParamList.addItem("sys.dba_tables");
    vdbParamList.addItem("owner");
    vdbParamList.addItem(getSchemaName());
    vdbParamList.addItem("table_name");
    vdbParamList.addItem(getObjectName());
  }

  /**
   * Returns the current subscribers.
   * @return VbosQSubscriber[] Returns the current subscribers.
   */
  public VbosQSubscriber[] getSubscribers()
    throws VboInsufficientInitException {
    checkInit(2);
    // Builds a new array of references to the current subscriber objects. Changes to an element
    // therefore affect current.
    VbosQSubscriber[] subscribers = new VbosQSubscriber[current.subscribers.size()];
    for (int i=0;i<subscribers.length;i++)
        subscribers[i] = (VbosQSubscriber)current.subscribers.elementAt(i);
    return subscribers;
  }

  /**
   * True on 8.1 and later for the multi-consumer non-persistent table. Otherwise true if any row
   * of the table query returns "1". Database errors are only traced and give false.
   */
  public boolean getSupportsMultiSubscribers()
    throws VboInsufficientInitException {
    boolean retVal = false;
    VdbResultSet rs;
    try {
      // the non-persistent multi-consumer queue table always supports multiple subscribers
        if ( _is81rdbms() && getQueueTable().equals( _NP_MULTI_QTABLE ) )
            return true;

      String multiConsRet = "";
      VdbParamList paramList = new VdbParamList();
      paramList.addItem(getQueueTable());
      paramList.addItem(getSchemaName());
      VdbStatement stmt = createStatement(
        VbosQueueSQLList.sqlList.getSQLItem("DoesQTableSupportMultipleSubscribers"),paramList);
      rs = executeQuery(stmt);
      while (rs.next()) {
        multiConsRet = rs.getString(1);
        if (multiConsRet.equals("1")) {
          retVal = true;
          break;
        }
      }
      stmt.close();
    } catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VbosQueueImpl.java: getSupportsMultiSubscribers(): VdbLostConnectionException " + e.reason);
      VxxtTRACE.stackTrace();
    } catch (VdbSQLException e) {
      VxxtTRACE.out("VbosQueueImpl.java: getSupportsMultiSubscribers(): VdbSQLException " + e.reason);
      VxxtTRACE.stackTrace();
    }
    return retVal;
}

  /**
   * Returns the tie object. This is the object actually given to the application.
   * @return VboObject Returns the tie object. This is the object actually given to the application.
   */
  public VboObject getTieObject() {
    // Creates a new wrapper on every call, each delegating to this object.
    return new _tie_VbosQueue(this);
  }

  /**
   * Returns the list of transformations.
   * @return String[] Returns the list of transformations.
   */
  public String[] getTransformationsList() {
    // while creating, the transformations are loaded once on first request
    if (isCreating() && !m_bTransInitialized) {
       // Only while creating is the transformation list loaded here, once. A failure is traced,
       // the flag stays false, and the next call tries again.
       try {
          initializeTransformations();
          m_bTransInitialized = true;
       } catch (VboInitFailureException e) {
            VxxtTRACE.out("VbosQueueImpl.java: getTransformationsList(): VboInitFailureException: " + e.reason);
            VxxtTRACE.stackTrace();
       }
    }
    // For an existing queue the list filled by initializeGeneral is returned.
    return current.transformations.getTransformationNames();
  }

   /**
   * Generates a list of transformations for a given type.
   * @return String[] Returns the list.
   */
  public String[] getTransformationsListType(String type)
  {
     // Filters the already-loaded transformations by type without touching the database.
     return current.transformations.getTransformationNames(type);
  }


  /**
   * Returns the alphanumeric comments about the queue
   * @return String Returns the alphanumeric comments about the queue
   */
  public String getUserComment() throws VboInsufficientInitException {
    checkInit(1);
    // A null comment is reported as "".
    if (current.userComment != null)
      return current.userComment;
    return "";
  }

  /**
   * Initializes the object from the data source.
   * Bits: 1 general, 2 subscribers, 4 schedules, 8 configuration, 0x10 status.
   * @param intValue The initialization value.
   * @exception oracle.sysman.vbo.VboInitFailureException Thrown when an exception occurs while initializing the object data from the data source.
   */
  protected void initFromDataSource(int intValue)
    throws VboInitFailureException {

    // Each bit loads one section. For example, intValue 7 loads general, subscribers and schedules
    // and marks bits 1, 2 and 4. Bits 8 and 0x10 load data but set no init flag. They run in bit
    // order, so configuration builds the link array before status reads it.
    if ((intValue & 1) > 0) {
      initializeGeneral();
      setInit(1);
    }
    if ((intValue & 2) > 0) {
      initializeSubscribers();
      setInit(2);
    }
    if ((intValue & 4) > 0) {
      initializeSchedules();
      setInit(4);
    }
    if ((intValue & 8) > 0) {
      initializeConfiguration();
    }
    if ((intValue & 0x10) > 0) {
      initializeStatus();
    }
  }

  public void initWrapper(int intValue)
    throws VboInitFailureException {
    // Public entry to the inherited init with the same bit values.
    init(intValue);
  }

  /**
   * Initializes dlv. destinations, sites and database links.
   * @exception oracle.sysman.vbo.VboInitFailureException Thrown when an exception occurs while initializing the object data from the data source.
   */
  private void initializeConfiguration()
    throws VboInitFailureException {
    // The global name is loaded first because the site loop below maps the local link to it.
    initializeGlobalName();
    m_sites.removeAllElements();
    m_dbLinks.removeAllElements();

    VdbStatement stmt = null;
    VdbResultSet rs = null;
    try {
      // initialize Queue and database:
      VdbParamList paramList = new VdbParamList();
      paramList.addItem(getSchemaName());
      paramList.addItem(getObjectName());
      stmt = createStatement(VbosQueueSQLList.sqlList.getSQLItem("GetAllScheduledSites"),paramList);
      rs = executeQuery(stmt);
      Vector dest = new Vector();
      RepSite site = null;
      // add the queue itself:
      site = new RepSite(getObjectName(),SiteType.QUEUE,0);
      // The queue itself is always the first site, before any destinations.
      m_sites.addElement(site);
      // read across sources
      while (rs.next()) {
	// The local link becomes a DATABASE site named by the global name; other destinations become
	// DATABASE_LINK sites. Null or empty names are skipped and not used as link targets.
	String tmpStr = rs.getString(1);
        SiteType dbType = SiteType.DATABASE_LINK;
	if (rs.getString(1).equals(_LOCAL_LINK)) {
	  tmpStr = current.globalName;
	  dbType = SiteType.DATABASE;
	}
	if (tmpStr != null) {
	  if (!tmpStr.equals("")) {
	    dest.addElement(tmpStr);
	    site = new RepSite(tmpStr,dbType,0);
	    m_sites.addElement(site);
	  }
	}
      }
      // One link is added from the queue to each collected destination.
      addToRepDBLinks(dest,getObjectName());
      // The scratch vectors are frozen into arrays and cleared, so the arrays hold the only copy
      // of this topology.
      m_repSites = new RepSite[m_sites.size()];
      m_sites.copyInto(m_repSites);
      m_repDBLinks = new RepDBLink[m_dbLinks.size()];
      m_dbLinks.copyInto(m_repDBLinks);
      m_sites.removeAllElements();
      m_dbLinks.removeAllElements();
      stmt.close();
      // Error counts are read per site after the arrays exist. A cancel request during this step
      // stops it early.
      refreshSitesStatus(m_repSites);
    } catch (VdbLostConnectionException e) {
        VxxtTRACE.out("VbosQueueImpl.java: initializeConfiguration(): VdbLostConnectionException: " + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508",true)+e.reason,new String[0]);
    }
    catch (VdbSQLException e) {
        VxxtTRACE.out("VbosQueueImpl.java: initializeConfiguration(): VdbSQLException: " + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508",true)+e.reason,new String[0]);
    }
    finally
    {
       // The finally block closes the statement on both success and failure paths.
       if( stmt != null )
          try { stmt.close(); } catch( Exception e ) {}
    }
  }

  /**
   * Initializes the object's general attributes from the data source.
   * @exception oracle.sysman.vbo.VboInitFailureException Thrown when an exception occurs while initializing the object data from the data source.
   */
  private void initializeGeneral()
    throws VboInitFailureException {
    // Runs GetAdvQueueInfo and loads the transformation list before reading rows. Queue table,
    // type, retries, delay, enqueue and dequeue flags, retention and comment are then filled from
    // columns 1 to 8.
    try {
      VdbStatement stmt = null;
      VdbParamList paramList = new VdbParamList();
      paramList.addItem(getObjectName());
      paramList.addItem(getSchemaName());
      VdbSQLItem sqlItem = VbosQueueSQLList.sqlList.getSQLItem("GetAdvQueueInfo");
      stmt = createStatement(sqlItem,paramList);
      VdbResultSet rs = executeQuery(stmt);
      // initialize transformations
      initializeTransformations();
      // initialize the rest
      while (rs.next()) {
        // With more than one row the last row's values remain. With no rows the fields keep their
        // previous values.
        current.queueTable      = rs.getString(1);
        current.queueType       = rs.getString(2);
        current.maxRetries      = rs.getString(3);
        current.retryDelay      = rs.getString(4);
        current.enqueueEnabled  = rs.getBoolean(5);
        current.dequeueEnabled  = rs.getBoolean(6);
        current.retention       = rs.getString(7);
        current.userComment     = rs.getString(8);
      }
      stmt.close();
    } catch (VdbLostConnectionException e) {
        VxxtTRACE.out("VbosQueueImpl.java: initializeGeneral(): VdbLostConnectionException " + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508",true)+e.reason,new String[0]);
    }
    catch (VdbSQLException e) {
        VxxtTRACE.out("VbosQueueImpl.java: initializeGeneral(): VdbSQLException " + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508",true)+e.reason,new String[0]);
    }
    // Nulls become "" so that internalCompare and doSQL can call equals on these fields safely.
    if (current.maxRetries == null)
       current.maxRetries = "";
    if (current.retryDelay == null)
       current.retryDelay = "";
    if (current.retention == null)
       current.retention = "";
    if (current.userComment == null)
       current.userComment = "";
    return;
  }

    private void initializeGlobalName()
        throws VboInitFailureException
    {
        VdbStatement stmt = null;

        try
        {
            // The global name is the first column of the first row. An empty result is itself an
            // init failure.
            String[][] rsVal = executeQuery( VbosQueueSQLList.sqlList.getSQLItem("GetGlobalName").getStatement() );
            if (( rsVal != null ) && ( rsVal.length > 0 ))
                current.globalName = rsVal[ 0 ][ 0 ];
            else
                throw new VboInitFailureException(0,vboMsgBundle.getMessage("1508",true),new String[0]);
        }
        catch (VdbLostConnectionException e) {
            VxxtTRACE.out("VbosQueueImpl.java: initializeGlobalName(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508",true)+e.reason,new String[0]);
        }
        catch (VdbSQLException e) {
            VxxtTRACE.out("VbosQueueImpl.java: initializeGlobalName(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508",true)+e.reason,new String[0]);
        }
        finally {
            try { if(stmt != null)  stmt.close(); } catch( Exception e ) {}
        }
    }

  /**
   * Initializes the propagation schedules.
   * @exception oracle.sysman.vbo.VboInitFailureException Thrown when an exception occurs while initializing the object data from the data source.
   */
  private void initializeSchedules()
    throws VboInitFailureException {
    try {
      VdbParamList paramList;
      // Before 8.0.4 the method returns at once and the schedule list keeps its previous contents.
      if (!_is804rdbms()) return;
      paramList = new VdbParamList();
      // The same mask is passed to the query and used to rebuild start times. For example, a
      // returned text v is stored as to_date('v','DD-MON-YYYY HH.MI.SS AM').
      String tmpStr = "DD-MON-YYYY HH.MI.SS AM";
      paramList.addItem(tmpStr);
      // Only 8.1 and later select the schedule_disabled column, which becomes column 6.
      if (_is81rdbms())
	paramList.addItem(", schedule_disabled ");
      else
	paramList.addItem("");
      paramList.addItem(getSchemaName());
      paramList.addItem(getObjectName());
      VdbStatement stmt = createStatement(
      	VbosQueueSQLList.sqlList.getSQLItem("GetQueueSchedule"),paramList);
      VdbResultSet rs = executeQuery(stmt);
      VbosQSchedule schedule = null;
      // The list is cleared only after the query succeeds, so a failing query leaves the old
      // schedules in place.
      current.schedules.removeAllSchedules();
      while (rs.next()) {
	String destName = rs.getString(1);
	// The stored local link name is replaced by its display label. The clause builders turn that
	// label back into NULL.
	if (rs.getString(1).equals(_LOCAL_LINK)) {
	  destName = _PRESENTABLE_LOCAL_LINK;
	}
	schedule = VbosQScheduleList.createASchedule(destName);
	schedule.startTime = "to_date('"+rs.getString(2)+"','"+tmpStr+"')";
	schedule.duration = rs.getString(3);
	schedule.nextTime = rs.getString(4);
	schedule.latency = rs.getString(5);
	// A "Y" in the disabled column means not enabled. Before 8.1 every loaded schedule counts as
	// enabled.
	if (_is81rdbms()) {
          if (rs.getString(6).equals("Y"))
            schedule.enabled = false;
          else
            schedule.enabled = true;
	} else
	  schedule.enabled = true;
	// Every loaded row is an existing, scheduled propagation, so it is neither new nor
	// unscheduled.
	schedule.bScheduled = true;
	schedule.isNew = false;
	if (schedule.startTime == null)
	  schedule.startTime = "";
	if (schedule.duration == null)
	  schedule.duration = "";
	if (schedule.nextTime == null)
	  schedule.nextTime = "";
	if (schedule.latency == null)
	  schedule.latency = "";
	current.schedules.addSchedule(schedule);
      }
      stmt.close();
    } catch (VdbLostConnectionException e) {
        VxxtTRACE.out("VbosQueueImpl.java: initializeSchedules(): VdbLostConnectionException " + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508",true)+e.reason,new String[0]);
    }
    catch (VdbSQLException e) {
        VxxtTRACE.out("VbosQueueImpl.java: initializeSchedules(): VdbSQLException " + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508",true)+e.reason,new String[0]);
    }
    return;
  }

  /**
   * Initializes the object's status attributes from the data source.
   * @exception oracle.sysman.vbo.VboInitFailureException Thrown when an exception occurs while initializing the object data from the data source.
   */
  private void initializeStatus()
    throws VboInitFailureException {
    try {
      // Tests every link in m_repDBLinks, which initializeConfiguration must already have built
      // (bit 8 with or before 0x10).
      refreshDBLinksStatus(m_repDBLinks);
      return;
    } catch (VdbLostConnectionException e) {
        VxxtTRACE.out("VbosQueueImpl.java: initializeStatus(): VdbLostConnectionException: " + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508",true)+e.reason,new String[0]);
    }
    catch (VdbSQLException e) {
        VxxtTRACE.out("VbosQueueImpl.java: initializeStatus(): VdbSQLException: " + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508",true)+e.reason,new String[0]);
    }
    catch (VboInsufficientInitException e) {
        VxxtTRACE.out("VbosQueueImpl.java: initializeStatus(): VdbSQLException");
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(0,vboMsgBundle.getMessage("1508",true),new String[0]);
    }
  }


  /**
   * Initializes the subscribers.
   * @exception oracle.sysman.vbo.VboInitFailureException Thrown when an exception occurs while initializing the object data from the data source.
   */
  private void initializeSubscribers()
    throws VboInitFailureException {

      // Creates a temporary table, fills it with the queue's subscribers, reads and parses them,
      // drops the table, and on 8.1 and later reads transformations and rules. Rules and
      // transformations are attached by subscriber name.
      VdbStatement stmt = null;
      try {
          // creating and filling the temporary table
          VdbParamList paramList = new VdbParamList();
          // Fixed temporary table name, reused for create, fill, read and drop.
          paramList.addItem("SMP_OEM_DBAPP_$$_tmpTable");
          
          try {
              executeDDL(VbosQueueSQLList.sqlList.getSQLItem("CreateSmpAdvancedQueueSubscriberTable"),paramList);
          }
          catch (VdbLostConnectionException e) {
              VxxtTRACE.out("VbosQueueImpl.java: initializeSubscribers(): VdbLostConnectionException " + e.reason);
              VxxtTRACE.stackTrace();
              throw new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508",true)+e.reason,new String[0]);
          }
          catch (VdbSQLException e) {
              VxxtTRACE.out("VbosQueueImpl.java: initializeSubscribers(): VdbSQLException " + e.reason +
                            "Oracle Error: " + e.oracleError);
              VxxtTRACE.stackTrace();
              // Error 955 is handled by dropping and re-creating the table. Any other creation
              // error fails initialization.
              if (e.oracleError == 955) {
                  executeDDL(VbosQueueSQLList.sqlList.getSQLItem("DropSmpAdvancedQueueSubscriberTable"),paramList);
                  executeDDL(VbosQueueSQLList.sqlList.getSQLItem("CreateSmpAdvancedQueueSubscriberTable"),paramList);
              }
              else
                  throw new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508",true)+e.reason,new String[0]);
          }
          paramList.clearParameters();
	      // check if the DB is V804 or higher to add schema name
	  
	      if(_is804rdbms()){
		  // From 8.0.4 on the queue is passed schema-qualified; older databases get the bare name.
		  paramList.addItem(getSchemaName()+"."+getObjectName());
	      }else{
		  paramList.addItem(getObjectName());
	      }
          paramList.addItem("SMP_OEM_DBAPP_$$_tmpTable");
          // This statement fills the temporary table with one row per subscriber.
          executeDDL(VbosQueueSQLList.sqlList.getSQLItem("CreateListQueueSubscribers"),paramList);
          paramList.clearParameters();
          paramList.addItem("SMP_OEM_DBAPP_$$_tmpTable");
          
          stmt = createStatement(VbosQueueSQLList.sqlList.getSQLItem("GetListQueueSubscribers"),paramList);
          VdbResultSet rs = executeQuery(stmt);
          VbosQSubscriber subs = null;
          current.subscribers.removeAllSubscribers();
          short i = 0;
          String tmpStr = "";
          int temp = -1;
          // Subscribers are rebuilt from scratch with ordinals 0, 1, 2, … in row order.
          while (rs.next()) {
              subs = VbosQSubscriberList.createASubscriber(i);

              subs.name = rs.getString(1);
              if (subs.name == null)
                  subs.name = "";
              tmpStr = rs.getString(2);
              if (tmpStr == null)
                  tmpStr = "";
              // The address is split at its first '@'. For example, "S.Q2@L1" gives address "S.Q2"
              // and link "L1", while "S.Q2" alone gets the local display label as its link.
              temp = tmpStr.indexOf("@");
              if (temp == -1) {
                  subs.address = tmpStr;
                  subs.dbLink = _PRESENTABLE_LOCAL_LINK;
              }
              else {
                  subs.address = tmpStr.substring(0,temp);
                  subs.dbLink = tmpStr.substring(temp+1);
              }
              subs.isNew = false;
              current.subscribers.addSubscriber(subs);
              i++;
          }
          // The ordinal counter continues after the loaded rows, so getNextSubscriberOrdinal never
          // reuses a loaded ordinal.
          current.subscribers.subscriberOrdinal = i;
          stmt.close();

          //drop the temporary table
          executeDDL(VbosQueueSQLList.sqlList.getSQLItem("DropSmpAdvancedQueueSubscriberTable"),paramList);
	  
          // initialize other subscriber attributes as necessary
          if (_is82rdbms() && isQueueTable81Compatible()) {
              // read the subscriber transformations
              VdbSQLItem sqlItem = VbosQueueSQLList.sqlList.getSQLItem("GetSubscriberTransformation");
              // On 8.2 and later, with an 8.1-compatible table, transformations are read. The
              // schema argument carries its trailing dot for the template.
              paramList.clearParameters();
              paramList.addItem(getSchemaName()+".");
              paramList.addItem(getQueueTable());
              paramList.addItem(getObjectName());
              stmt = createStatement(sqlItem,paramList);
              VdbResultSet rs2;
              try {
                  rs2 = executeQuery(stmt);
              }
              catch (VdbSQLException e) {
                  VxxtTRACE.out("VbosQueueImpl.java: initializeSubscribers(): VdbSQLException (GetSubscriberTransformation)" + e.reason);
                  VxxtTRACE.stackTrace();
                  throw new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508",true)+e.reason,new String[0]);
              }
              while (rs2.next()) {
                  String name = rs2.getString(1);
                  String trans = rs2.getString(2);
                  // Rows are matched by name. Rows for unknown names are ignored, and a null
                  // transformation becomes "".
                  VbosQSubscriber tmp = current.subscribers.subscriberWithName(name);
                  if (tmp != null) {
                      if (trans == null) trans = "";
                      tmp.transformation = trans;
                  }
              }
              stmt.close();
          }
            
          // On 8.1 and later, with an 8.1-compatible table, subscriber rules are read the same
          // way.
          if ( _is81rdbms() && isQueueTable81Compatible() ) {
              // read the subscriber rules
              VdbSQLItem sqlItem = VbosQueueSQLList.sqlList.getSQLItem("GetSubscriberRule");
              paramList.clearParameters();
              paramList.addItem(getSchemaName()+".");
              paramList.addItem(getQueueTable());
              paramList.addItem(getObjectName());
              stmt = createStatement(sqlItem,paramList);
              VdbResultSet rs2;

              try {
                  rs2 = executeQuery(stmt); 
              }
              catch (VdbSQLException e) {
                  // Errors 4063 and 942 end initialization quietly. Rules keep whatever values the
                  // subscribers already had.
                  if (e.oracleError == 4063) {
                      VxxtTRACE.out("**** e.oracleError == 4063  ***************************");       
                      stmt.close();
                      
                      return;
                  }
                  else if (e.oracleError == 942) { //table or view does not exist
                      VxxtTRACE.out("**** e.oracleError == 942  ***************************");
                      stmt.close();
                      
                      return;
                  }
                  VxxtTRACE.out("VbosQueueImpl.java: initializeSubscribers(): VdbSQLException " + e.reason);
                  VxxtTRACE.stackTrace();
                  throw new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508",true)+e.reason,new String[0]);
              }
              while (rs2.next()) {
                  String name = rs2.getString(1);
                  String rule;
                  
                  rule = "";
                  if (_is92rdbms()) {
                      // From 9.2 the rule column is a CLOB and is read in full through a loop. For
                      // example, with length 10, reads of 6 and then 4 give n = 10.
                      CLOB clob = rs2.getClob(2);
                      if (clob != null) {
                          char cbuf[] = new char[(int)clob.length()];
                          Reader reader = clob.getCharacterStream();
                          int n = 0, r;
                          while (n < cbuf.length && (r = reader.read(cbuf, n, cbuf.length - n)) != -1) n += r;
                          reader.close();
                          rule = new String(cbuf, 0, n);
                      }
                  }
                  else {
                      rule = rs2.getString(2);
                  }
                  // Rules are attached by name, and a null rule becomes "" so later equals
                  // comparisons work.
                  VbosQSubscriber tmp = current.subscribers.subscriberWithName(name);
                  if (tmp != null) {
                      if (rule == null) rule = "";
                      tmp.rule = rule;
                  }
              }
              stmt.close();
          }
      }
      catch (VboInsufficientInitException e) {
          VxxtTRACE.out("VbosQueueImpl.java: initializeSubscribers(): VboInsufficientInitException ");
          VxxtTRACE.stackTrace();
          throw new VboInitFailureException(0,vboMsgBundle.getMessage("1508",true),new String[0]);
      } catch (VdbLostConnectionException e) {
          VxxtTRACE.out("VbosQueueImpl.java: initializeSubscribers(): VdbLostConnectionException "+ e.reason);
          VxxtTRACE.stackTrace();
          throw new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508",true)+e.reason,new String[0]);
      } catch (VdbSQLException e) {
          VxxtTRACE.out("VbosQueueImpl.java: initializeSubscribers(): VdbSQLException "+ e.reason);
          VxxtTRACE.stackTrace();
          throw new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508",true)+e.reason,new String[0]);
      } catch (SQLException e) {
          VxxtTRACE.out("VbosQueueImpl.java: initializeSubscribers(): SQLException "+ e.toString());
          VxxtTRACE.stackTrace();
      } catch (IOException e) {
          VxxtTRACE.out("VbosQueueImpl.java: initializeSubscribers(): IOException "+ e.toString());
          VxxtTRACE.stackTrace();
      }
      finally {
          if( stmt != null )
              try { stmt.close(); } catch( Exception e ) {}
      }
  }

  /**
   * On 8.2 and later, replaces the transformation list with the query result, using the 9.2 query
   * where available. Older databases leave the list untouched.
   */
  private void initializeTransformations()
      throws VboInitFailureException
  {
      VdbStatement stmt = null;

      try {
          if ( _is82rdbms() ) {
              VbosQTransformation tmpTrans;

  	        if (_is92rdbms())
		      stmt = createStatement(VbosQueueSQLList.sqlList.getSQLItem("GetTransforms92"));
              else
		      stmt = createStatement(VbosQueueSQLList.sqlList.getSQLItem("GetTransforms"));
              VdbResultSet rs = executeQuery(stmt);
              current.transformations.removeAllTransformations();
              int n = 0;

              while ( rs.next() ) {
                  n++;
                  // Each transformation is built from the six columns in query order.
                  String[] tmp = new String[6];
                  tmp[0] = rs.getString(1);
                  tmp[1] = rs.getString(2);
                  tmp[2] = rs.getString(3);
                  tmp[3] = rs.getString(4);
                  tmp[4] = rs.getString(5);
                  tmp[5] = rs.getString(6);
                  tmpTrans = VbosQTransformationList.createATransformation(tmp);
                  current.transformations.addTransformation(tmpTrans);
              }
              stmt.close();
          }
      } catch (VdbLostConnectionException e) {
          VxxtTRACE.out("VbosQueueImpl.java: initializeGlobalName(): VdbLostConnectionException: " + e.reason);
          VxxtTRACE.stackTrace();
          throw new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508",true)+e.reason,new String[0]);
      }
      catch (VdbSQLException e) {
          VxxtTRACE.out("VbosQueueImpl.java: initializeGlobalName(): VdbSQLException: " + e.reason);
          VxxtTRACE.stackTrace();
          throw new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508",true)+e.reason,new String[0]);
      }
      finally {
          try { if(stmt != null)  stmt.close(); } catch( Exception e ) {}
      }
      return;
  }

  /**
   * The first constant is the stored local destination name and the second is its display label.
   * Loading maps stored to display, and clause building maps display to NULL or back to stored.
   */
  private final static String _LOCAL_LINK = "AQ$_LOCAL";
  private final static String _PRESENTABLE_LOCAL_LINK = "Local Database";

  /**
   * Inserts a new column to the difference collection the original value is null.
   * @param schedule is the new Schedule added.
    * @param colRdbms81 is the sequence in the SQL statement.
   * @param diffCollection is the difference collection.
   */
    private void insertANewColumnInDiffCol2(VbosQSchedule schedule,VbzuDiffCollection diffCollection,int colRdbms81) {
      // Records an added schedule as an existence change from FALSE to TRUE, keyed by destination
      // and list position.
      VbzuDiffEntry entry;
      entry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,VbzuDiffSubobject.COLUMN,
        new VbzuDiffSubobjectId(schedule.destinationName,colRdbms81),
        VbzuBoolDiffValue.FALSE,
        VbzuBoolDiffValue.TRUE
      );
      // A duplicate entry is traced and dropped instead of failing the comparison.
      try {
        diffCollection.insert(entry);
      } catch (VbzuUniquenessException e) {
          VxxtTRACE.out(e.getMessage());
      }
    }


  /**
   * Inserts a new column to the difference collection the original value is null.
   * @param subscriber is the new Subscriber added.
    * @param colRdbms81 is the sequence in the SQL statement.
   * @param diffCollection is the difference collection.
   */
    private void insertANewColumnInDiffColl(VbosQSubscriber subscriber,VbzuDiffCollection diffCollection,int colRdbms81) {
      // Records an added subscriber as an existence change from FALSE to TRUE, keyed by name and
      // list position.
      VbzuDiffEntry entry;
      entry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,VbzuDiffSubobject.COLUMN,
        new VbzuDiffSubobjectId(subscriber.name,colRdbms81),
        VbzuBoolDiffValue.FALSE,
        VbzuBoolDiffValue.TRUE
      );
      try {
        diffCollection.insert(entry);
      } catch (VbzuUniquenessException e) {
          VxxtTRACE.out(e.getMessage());
      }
    }

  /**
   * Compares two given set of attributes and adds the differences to the difference collection.
   * @param attributes1 First set of attributes.
   * @param attributes2 Second Set of attributes.
   * @param diffCollection The difference collection for the comparison.
   */
  protected void internalCompare(VboAttributesObject attributes1,
                                 VboAttributesObject attributes2,
                                 VbzuDiffCollection diffCollection) {
    // Adds entries after the inherited ones for each loaded section: changed scalar settings,
    // added or removed subscribers, rule and transformation changes, and per-schedule timing,
    // scheduled and enabled changes.
    super.internalCompare(attributes1,attributes2,diffCollection);
    VbosQueueAttributes origQueue = (VbosQueueAttributes)attributes1;
    VbosQueueAttributes currQueue = (VbosQueueAttributes)attributes2;
    if (isInitialized(1)) {
      // Each changed general value becomes a scalar entry holding the old and new values.
      if (!origQueue.maxRetries.equals(currQueue.maxRetries)) {
        diffCollection.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA,
                                         new VbzuStringDiffValue(origQueue.maxRetries),
                                         new VbzuStringDiffValue(currQueue.maxRetries));
      }
      if (!origQueue.retryDelay.equals(currQueue.retryDelay)) {
        diffCollection.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA,
                                         new VbzuStringDiffValue(origQueue.retryDelay),
                                         new VbzuStringDiffValue(currQueue.retryDelay));
      }
      if (!origQueue.retention.equals(currQueue.retention)) {
        diffCollection.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA,
                                         new VbzuStringDiffValue(origQueue.retention),
                                         new VbzuStringDiffValue(currQueue.retention));
      }
      if (origQueue.enqueueEnabled != currQueue.enqueueEnabled) {
        diffCollection.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA,
                                         new VbzuBoolDiffValue(origQueue.enqueueEnabled),
                                         new VbzuBoolDiffValue(currQueue.enqueueEnabled));
      }
      if (origQueue.dequeueEnabled != currQueue.dequeueEnabled) {
        diffCollection.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA,
                                         new VbzuBoolDiffValue(origQueue.dequeueEnabled),
                                         new VbzuBoolDiffValue(currQueue.dequeueEnabled));
      }
    }

    if (isInitialized(2)) {
      VbosQSubscriber origSubscriber, currSubscriber;
      int index;
      for (index=0;index<currQueue.subscribers.size();index++) {
        currSubscriber = (currQueue.subscribers.subscriberAtIndex(
          (short)index));
        // Unlike doSQL's partial match, exact matching is used here. An edited subscriber
        // therefore shows up as one added and one removed entry.
        origSubscriber = origQueue.subscribers.findExactMatch(currSubscriber);
        if (origSubscriber == null) {
          insertANewColumnInDiffColl(currSubscriber,diffCollection,index); // subscriber name added as the third argument
        } else {
          // The position in the current list is the id index for rule and transformation entries.
          int tempSubscribers = currQueue.subscribers.indexOf(currSubscriber);
          if (_is81rdbms()) {
            // Rule differences are reported only on 8.1 and later, and transformation differences
            // only on 8.2 and later.
            if (!currSubscriber.rule.equals(origSubscriber.rule)) {
              VbzuDiffEntry entry = new VbzuDiffEntry(
                                      VbzuDiffAttribute.NAME,VbzuDiffSubobject.COLUMN,
                                      new VbzuDiffSubobjectId(origSubscriber.rule,tempSubscribers),
                                      new VbzuStringDiffValue(origSubscriber.rule),
                                      new VbzuStringDiffValue(currSubscriber.rule)
                                    );
              try {
                diffCollection.insert(entry);
              } catch (VbzuUniquenessException e) {
                  VxxtTRACE.out(e.getMessage());
              }
            }
          }
          if (_is82rdbms()) {
            if (!currSubscriber.transformation.equals(origSubscriber.transformation)) {
              VbzuDiffEntry entry = new VbzuDiffEntry(
                                      VbzuDiffAttribute.NAME,VbzuDiffSubobject.COLUMN,
                                      new VbzuDiffSubobjectId(origSubscriber.transformation,tempSubscribers),
                                      new VbzuStringDiffValue(origSubscriber.transformation),
                                      new VbzuStringDiffValue(currSubscriber.transformation)
                                    );
              try {
                diffCollection.insert(entry);
              } catch (VbzuUniquenessException e) {
                  VxxtTRACE.out(e.getMessage());
              }
            }
          }
        }
      }
      // An original subscriber with no exact match in current is recorded as removed, keyed by
      // name only.
      for (index=0;index<origQueue.subscribers.size();index++) {
        origSubscriber = (origQueue.subscribers.subscriberAtIndex(
          (short)index));
        currSubscriber = currQueue.subscribers.findExactMatch(origSubscriber);
        if (currSubscriber == null) {
          VbzuDiffEntry diffEntry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                                      VbzuDiffSubobject.COLUMN,
                                                      new VbzuDiffSubobjectId(origSubscriber.name), // subscriber name added here
                                                      VbzuBoolDiffValue.TRUE,
                                                      VbzuBoolDiffValue.FALSE);
          try {
            diffCollection.insert(diffEntry);
          } catch (VbzuUniquenessException e) {
              VxxtTRACE.out(e.getMessage());
          }
        }
      }
    }
    if (isInitialized(4)) {
      VbosQSchedule origSchedule, currSchedule;
      int index;
      for (index=0;index<currQueue.schedules.size();index++) {
	currSchedule = (currQueue.schedules.scheduleAtIndex(
	  (short)index));
	// Schedules are matched by destination name. An unmatched current schedule is reported as
	// added.
	origSchedule = origQueue.schedules.scheduleWithName(
	  currSchedule.destinationName);
	if (origSchedule == null) {
	  insertANewColumnInDiffCol2(currSchedule,diffCollection,index); // db link name added as third argument
	} else {
	  int tempSchedule = currQueue.schedules.indexOf(currSchedule);
	  if (!currSchedule.startTime.equals(origSchedule.startTime)) {
	    VbzuDiffEntry entry = new VbzuDiffEntry(
	      VbzuDiffAttribute.NAME,VbzuDiffSubobject.COLUMN,
	      new VbzuDiffSubobjectId(origSchedule.startTime,tempSchedule),
	      new VbzuStringDiffValue(origSchedule.startTime),
	      new VbzuStringDiffValue(currSchedule.startTime)
	    );
            try {
              diffCollection.insert(entry);
            } catch (VbzuUniquenessException e) {
                VxxtTRACE.out(e.getMessage());
            }
	  }
	  if (!currSchedule.nextTime.equals(origSchedule.nextTime)) {
	    VbzuDiffEntry entry = new VbzuDiffEntry(
	      VbzuDiffAttribute.NAME,VbzuDiffSubobject.COLUMN,
	      new VbzuDiffSubobjectId(origSchedule.nextTime,tempSchedule),
	      new VbzuStringDiffValue(origSchedule.nextTime),
	      new VbzuStringDiffValue(currSchedule.nextTime)
	    );
            try {
              diffCollection.insert(entry);
            } catch (VbzuUniquenessException e) {
                VxxtTRACE.out(e.getMessage());
            }
	  }
	  // Latency, duration and scheduled-state changes share one entry that carries only the
	  // latency values.
	  if (!currSchedule.latency.equals(origSchedule.latency) ||
	      !currSchedule.duration.equals(origSchedule.duration) ||
	      currSchedule.bScheduled != origSchedule.bScheduled) {
	    VbzuDiffEntry entry = new VbzuDiffEntry(
	      VbzuDiffAttribute.NAME,VbzuDiffSubobject.COLUMN,
	      new VbzuDiffSubobjectId(origSchedule.latency,tempSchedule),
	      new VbzuStringDiffValue(origSchedule.latency),
	      new VbzuStringDiffValue(currSchedule.latency)
	    );
            try {
              diffCollection.insert(entry);
            } catch (VbzuUniquenessException e) {
                VxxtTRACE.out(e.getMessage());
            }
	  }
	  // An enabled change is its own boolean entry, keyed by the old value's text.
	  if (currSchedule.enabled != origSchedule.enabled) {
	    VbzuDiffEntry entry = new VbzuDiffEntry(
	      VbzuDiffAttribute.NAME,VbzuDiffSubobject.COLUMN,
	      new VbzuDiffSubobjectId(String.valueOf(origSchedule.enabled),tempSchedule),
	      new VbzuBoolDiffValue(origSchedule.enabled),
	      new VbzuBoolDiffValue(currSchedule.enabled)
	    );
            try {
              diffCollection.insert(entry);
            } catch (VbzuUniquenessException e) {
                VxxtTRACE.out(e.getMessage());
            }
	  }
	}
      }
    }
  }


  /**
   * Returns whether or not queue is dequeue enabled.
   * @return boolean Returns whether or not queue is dequeue enabled.
   */
  public boolean isDequeueEnabled() throws VboInsufficientInitException { checkInit(1); return current.dequeueEnabled; }

  /**
   * Returns whether or not queue is enqueue enabled.
   * @return boolean Returns whether or not queue is enqueue enabled.
   */
  public boolean isEnqueueEnabled() throws VboInsufficientInitException { checkInit(1); return current.enqueueEnabled; }

  /**
   * Returns whether or not a schedule with a given name is in the schedule list.
   * @return  boolean Returns whether or not the schedule is
   * in the schedule list.
   */
  public boolean isInScheduleList(String name)
    throws VboInsufficientInitException {
    // True only when a schedule with exactly this destination name is in current.
    checkInit(4);

     if (current.schedules.scheduleWithName(name) != null)
         return true;
     else return false;
  }

    // return true if Queue is a Non-Persistent Queue
    public boolean isNPQueue()
        throws VboInsufficientInitException
    {
        // True when the queue table is one of the two non-persistent tables.
        checkInit( 1 );
        String sQTable = getQueueTable();
        return _isNPQueue( sQTable );
    }

  /**
   * Returns whether or not propagation is disabled or enabled on a given queue.
   * @return boolean Returns whether or not propagation is disabled or enabled on a given queue.
   */
  public boolean isPropagationEnabled()
    throws VboInsufficientInitException {
    // False when no schedule is selected.
    boolean retVal = false;
    checkInit(4);
    if (current.currentSchedule != null) {
      retVal = current.currentSchedule.enabled;
    }
    return retVal;
  }

  /**
   * Answers whether the queue table's compatibility is at least 8.1 and caches the result in
   * m_queueTable81Compatible. Always false before 8.1. A query error returns false without
   * caching, so the query is tried again later.
   */
  public boolean isQueueTable81Compatible() throws VboInsufficientInitException
  {
     // using cached value if possible
    if (m_queueTable81Compatible==1)
       return true;
    if (m_queueTable81Compatible==0)
       return false;

    boolean temp=false;
    checkInit(1);
    // if not 8.1 DB, the compatible should be false
    if (!_is81rdbms()) {
       // Caches false at once, since an older database cannot have an 8.1-compatible table.
       m_queueTable81Compatible = 0;
       return temp;
    }

      try {
	  VdbParamList paramList = new VdbParamList();
	  paramList.addItem(getQueueTable());
	  paramList.addItem(getSchemaName());
	

	  VdbStatement stmt = createStatement(VbosQueueSQLList.sqlList.getSQLItem("isQTable81Compatible"),paramList);
	  VdbResultSet rs = executeQuery(stmt);		  
	  //  stays empty if the queue table is not found
	  String compatibility = "";
	  // The last row's value wins. With no row the compatibility stays "" and is compared as it
	  // is.
	  while (rs.next()) 
	      compatibility = rs.getString(1);
	  stmt.close();
	  temp = ((VboDBObjectImpl.compareVersion(compatibility,"8.1"))>=0);
	  m_queueTable81Compatible = (temp)?1:0; 
      } catch (VdbLostConnectionException e) {
          VxxtTRACE.out("VbosQueueImpl.java: isQueueTable81Compatible(): VdbLostConnectionException " + e.reason);
          VxxtTRACE.stackTrace();
      }
      catch (VdbSQLException e) {
          VxxtTRACE.out("VbosQueueImpl.java: isQueueTable81Compatible(): VdbSQLException " + e.reason);
          VxxtTRACE.stackTrace();
      }      

      return temp;
  }

  /**
   * Marks all the db links, which are linked with a given site, as "Not Connected".
   * @param links
   * @param dbName
   */
  private void markNotConnected(
    RepDBLink[] links,
    String dbName) {
    // Clears connected on every link whose source is dbName. Links that only target it are not
    // changed.
    for (int i=0;i<links.length;i++) {
      RepDBLink tmpLink = links[i];
      if (tmpLink.sourceDB.equals(dbName)) {
        tmpLink.connected = false;
      }
    }
  }

  /**
   * Represents a SQL clause to modify a rule clause.
   * @param subs The subscriber whose rule clause is to be modified.
   * @param action Identifier of what action to take.
   * @return Returns the SQL clause to modify a rule clause.
   */
  String modifyRuleClause(
     VbosQSubscriber subs,
     short action)
     throws VdbSQLException, VdbLostConnectionException {

    // Before 8.1 this returns "" and does nothing. Otherwise it builds the address the same way as
    // addSubscriberClause and emits the rule alter, adding the transformation on 8.2 and later.
    // The text is returned even when executed.
    String currentSQL = "";
    if (!_is81rdbms())
	return currentSQL;
    boolean nullAddress = false;

    VdbParamList paramList = new VdbParamList();
    paramList.addItem(subs.name);
    // Same address resolution as addSubscriberClause: a placeholder or empty address uses the
    // link, or "" for a local link.
    if (subs.address.equals("<schema.queuename>") || subs.address.equals("")) {
      if (subs.dbLink.equals("") || subs.dbLink.equals(_PRESENTABLE_LOCAL_LINK)) {
        paramList.addItem(""); // address
        nullAddress = true;
      }
      else {
        paramList.addItem(subs.dbLink);
      }
    }
    else {
      if (subs.dbLink.equals("") || subs.dbLink.equals(_PRESENTABLE_LOCAL_LINK))
        paramList.addItem(subs.address);
      else
        paramList.addItem(subs.address+"@"+subs.dbLink);
    }

    // if both queue name and db name are empty, return an empty sql clause
    if (nullAddress && subs.name.equals(""))
	return "";

    paramList.addItem("0"); // deliver mode

    String currentQName = getSchemaName() + "." + getObjectName();
    paramList.addItem(currentQName);

    paramList.addItem(VxxString.quoteApostrophe(subs.rule));
    String sqlStmt = "";
    // From 8.2 the transformation is appended and the template that takes it is used.
    if (_is82rdbms()) {
       paramList.addItem(VxxString.quoteApostrophe(subs.transformation));
       sqlStmt = doShowSQLText(
		 VbosQueueSQLList.sqlList.getSQLItem("AlterSubscriberRuleTrans"),
		 paramList);
    }
    else 
       sqlStmt = doShowSQLText(
		 VbosQueueSQLList.sqlList.getSQLItem("AlterSubscriberRule"),
		 paramList);
    if (action == VboDBObjectImpl.EXECUTE)
      executeDDL(sqlStmt);
    return sqlStmt;
  }

  /**
   * Represents a SQL clause to modify a schedule.
   * @param schedule The modified schedule.
   * @param action Identifier of what action to take.
   * @return Returns the SQL clause to modify a schedule.
   */
  String modifyScheduleClause(
    VbosQSchedule schedule,
    short action)
     throws VdbSQLException, VdbLostConnectionException {
     return modifyScheduleClause(schedule,action,getObjectName(),getSchemaName());
  }

   /**
    * Applies new timing by unscheduling and then scheduling again with the same parameters.
    * SHOW_SQL and DEFINITION get both statements concatenated; other actions execute them and get
    * "".
    */
   String modifyScheduleClause(
    VbosQSchedule schedule,
    short action,
    String objectName,
    String schemaName)
     throws VdbSQLException, VdbLostConnectionException {

    VdbParamList paramList = new VdbParamList();
    paramList.addItem(schemaName + "." + objectName);
    String tmpString = schedule.destinationName;
    if (!tmpString.equals(_PRESENTABLE_LOCAL_LINK))
      tmpString = "'" + VxxString.quoteApostrophe(tmpString) + "'";
    else
      tmpString = "NULL";
    paramList.addItem(tmpString);
    paramList.addItem(schedule.startTime);
    paramList.addItem(schedule.duration);
    paramList.addItem(schedule.nextTime);
    paramList.addItem(schedule.latency);
    String sqlStmt = "";
    String tmpStmt;

    if (action == VboDBObjectImpl.SHOW_SQL || action == VboDBObjectImpl.DEFINITION) {
      tmpStmt = doShowSQLText(VbosQueueSQLList.sqlList.getSQLItem("UnSchedulePropagation"),paramList);
      sqlStmt = sqlStmt + tmpStmt;
      tmpStmt = doShowSQLText(VbosQueueSQLList.sqlList.getSQLItem("SchedulePropagation"),paramList);
      sqlStmt = sqlStmt + tmpStmt;
    } else {
      executeDDL(VbosQueueSQLList.sqlList.getSQLItem("UnSchedulePropagation"),paramList);
      executeDDL(VbosQueueSQLList.sqlList.getSQLItem("SchedulePropagation"),paramList);
    }

    return sqlStmt;
  }


  /**
   * Refreshes the db links status.
   * @param links The database links whose status is to be refreshed.
   */
  private void refreshDBLinksStatus(RepDBLink[] links)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
    // Runs a test query through each link's target. A failure marks the link and every link
    // sourced at that target as not connected. A cancel request stops the loop.
    VdbResultSet rs;
    VdbStatement stmt = null;

    for (int i=0;i<links.length;i++) {
      if (m_bCancelRefreshTopology) {
        m_bCancelRefreshTopology = false;
        return;
      }
      RepDBLink dbLink = links[i];
      String desc = "";
      // A target equal to the global name is tested locally with an empty suffix; any other target
      // gets "@target".
      if (!dbLink.targetDB.equals(current.globalName)) // dbLink name = global name
        desc = "@"+dbLink.targetDB;
      VdbParamList paramList = new VdbParamList();
      paramList.addItem(desc);
      try {
	stmt=createStatement(VbosQueueSQLList.sqlList.getSQLItem("TestDBLink"),paramList);
        rs = executeQuery(stmt);
        String success = dbLink.targetDB;
        while (rs.next()) {
        }
	stmt.close();
      } catch (VdbLostConnectionException e) {
          // Both database error types are absorbed here and become status, so one unreachable link
          // does not stop the loop.
          dbLink.connected = false;
          markNotConnected(m_repDBLinks,dbLink.targetDB);
      }
      catch (VdbSQLException e) {
          dbLink.connected = false;
          markNotConnected(m_repDBLinks,dbLink.targetDB);
      }
      finally
      {
          if( stmt != null )
              stmt.close();
      }
    }
  }

  /**
   * Refreshes the DB pool.
   * @param sites Sites whose propagation error status is desired to be refreshed.
   */
  private void refreshSitesStatus(RepSite[] sites)
    throws VdbSQLException, VdbLostConnectionException  {

    // Reads each site's propagation error count. Sites with errors move to the matching *_ERRORS
    // type. A failure marks the site's count as -1 and its outgoing links as not connected.
    VdbResultSet rs;
    VdbStatement stmt = null;
    int numErrors = 0;

    for (int i=0;i<sites.length;i++) {
      if (m_bCancelRefreshTopology) {
        m_bCancelRefreshTopology = false;
        return;
      }
      RepSite site = sites[i];
      String schedule = site.dbName;
      // The local database is looked up by its stored local link name, not by its global name.
      if (site.dbName.equals(current.globalName)) // dbLink name = global name
        schedule = _LOCAL_LINK;
      VdbParamList paramList = new VdbParamList();
      paramList.addItem(schedule);
      paramList.addItem(getSchemaName());
      paramList.addItem(getObjectName());
      try {
	stmt=createStatement(VbosQueueSQLList.sqlList.getSQLItem("GetNumErrors"),paramList);
        rs = executeQuery(stmt);
        if (rs.next()) {
          numErrors = rs.getInt(1);
        }
        stmt.close();
        site.numPropErrors = numErrors;
        // Only a positive count changes the site type. The local database and remote links get
        // different error types.
        if (numErrors > 0) {
          if (site.dbName.equals(current.globalName)) {
            site.type = SiteType.DATABASE_ERRORS;
          }
          else {
            site.type = SiteType.DATABASE_LINK_ERRORS;
          }
        }
	stmt.close();
      } catch (VdbLostConnectionException e) {
          // A count of -1 means the count could not be read.
          site.numPropErrors = -1;
          markNotConnected(m_repDBLinks,site.dbName);
      }
      catch (VdbSQLException e) {
          site.numPropErrors = -1;
          markNotConnected(m_repDBLinks,site.dbName);
      }
      finally
      {
          if( stmt != null )
              stmt.close();
      }
    }
  }

  /**
   * A helper method used by the updateDataSource method to perform the drop object action.
   */
  public void removeFromDataSource()
    throws VboDataSourceUpdateException {
    // Drops the queue right away, with no validation or state change. Database errors become
    // update exceptions carrying message 4558.
    try {
      VdbParamList paramList = new VdbParamList();
      paramList.addItem(getSchemaName() + "." + getObjectName());
      executeDDL(VbosQueueSQLList.sqlList.getSQLItem("DropQueue"),paramList);
    } catch (VdbLostConnectionException e) {
        VxxtTRACE.out("VbosQueueImpl.java: removeFromDataSource(): VdbLostConnectionException " + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboDataSourceUpdateException(e.oracleError,vboMsgBundle.getMessage("4558",true)+e.reason,new String[]{""});
    }
    catch (VdbSQLException e) {
        VxxtTRACE.out("VbosQueueImpl.java: removeFromDataSource(): VdbSQLException " + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboDataSourceUpdateException(e.oracleError,vboMsgBundle.getMessage("4558",true)+e.reason,new String[]{e.sqlStmt});
    }
    return;
  }

  /**
   * Removes a subscriber from a given index in the pool.
   * @param ordinal index in the pool to be removed.
   */
  public void removeSubscriber(short ordinal)
    throws VboInsufficientInitException {
    // Removes from current only. doSQL then finds the original without a match and removes it from
    // the database.
    checkInit(2);
    current.subscribers.removeSubscriber(ordinal);
  }

  /**
   * Executes the SQL to remove a subscriber.
   * @param subs The subscriber to be removed.
   */
  void removeSubscriberClause(VbosQSubscriber subs)
    throws VdbSQLException, VdbLostConnectionException {

    // Runs RemoveSubscriber immediately. Unlike the add path, only the literal placeholder address
    // (not "") makes the link the whole address.
    VdbParamList paramList = new VdbParamList();
    paramList.addItem(subs.name);
    if (subs.address.equals("<schema.queuename>")) {
      if (!subs.dbLink.equals("") && !subs.dbLink.equals(_PRESENTABLE_LOCAL_LINK))
        paramList.addItem(subs.dbLink);
      else
        paramList.addItem("");
    }
    else {
      if (!subs.dbLink.equals("") && !subs.dbLink.equals(_PRESENTABLE_LOCAL_LINK))
        paramList.addItem(subs.address+"@"+subs.dbLink);
      else
        paramList.addItem(subs.address);
    }
    paramList.addItem("0"); // deliver mode
    paramList.addItem(getSchemaName() + "." + getObjectName());
    executeDDL(VbosQueueSQLList.sqlList.getSQLItem("RemoveSubscriber"),paramList);
  }

  /**
   * Represents a SQL clause to remove a subscriber.
   * @param subs The subscriber to be removed.
   * @param action Identifier of what action to take.
   * @return String Returns the SQL text for SHOW_SQL and DEFINITION, an empty string otherwise.
   */
  String removeSubscriberClause(
     VbosQSubscriber subs,
     short action)
     throws VdbSQLException, VdbLostConnectionException {

    // Builds the same parameters as the one-argument overload but returns RemoveSubscriber text
    // for SHOW_SQL and DEFINITION, and "" for any other action.
    String sqlStmt;
    VdbSQLItem sqlItem;

    VdbParamList paramList = new VdbParamList();
    paramList.addItem(subs.name);
    if (subs.address.equals("<schema.queuename>")) {
      if (!subs.dbLink.equals("") && !subs.dbLink.equals(_PRESENTABLE_LOCAL_LINK))
        paramList.addItem(subs.dbLink);
      else
        paramList.addItem("");
    }
    else {
      if (!subs.dbLink.equals("") && !subs.dbLink.equals(_PRESENTABLE_LOCAL_LINK))
        paramList.addItem(subs.address+"@"+subs.dbLink);
      else
        paramList.addItem(subs.address);
    }
    paramList.addItem("0"); // deliver mode
    paramList.addItem(getSchemaName() + "." + getObjectName());
    sqlStmt = "";
    if (action == VboDBObjectImpl.SHOW_SQL || action == VboDBObjectImpl.DEFINITION) {
      sqlItem = VbosQueueSQLList.sqlList.getSQLItem("RemoveSubscriber");
      sqlStmt = doShowSQLText(sqlItem,paramList);
    }
    return sqlStmt;
  }

  /**
   * Reverts the object to its original state (prior to updating the object data source).
   */
  public void revert() {
    // The selected schedule is cleared after reverting, so schedule setters do nothing until
    // setCurrentDBLink is called again.
    super.revert();
    current.currentSchedule = null;
  }

  /**
   * Allows certain modes to be set in the object for saving the object's state. Implementation classes should override this method to encompass their own data as they offer selective saves.
   * @param intValue The selective state required to be saved in the object.
   */
  public void saveSelectiveState(int intValue) {
    // Copies each requested section from current into original. Subscriber and schedule lists are
    // replaced by clones of the current lists.
    super.saveSelectiveState(intValue);
    if ((intValue & 1) > 0) {
      original.queueTable     = current.queueTable;
      original.maxRetries     = current.maxRetries;
      original.userComment    = current.userComment;
      original.retryDelay     = current.retryDelay;
      original.retention      = current.retention;
      original.queueType      = current.queueType;
      original.enqueueEnabled = current.enqueueEnabled;
      original.dequeueEnabled = current.dequeueEnabled;
    }
    if ((intValue & 2) > 0) {
      original.subscribers = (VbosQSubscriberList)current.subscribers.clone();
    }
    if ((intValue & 4) > 0) {
      original.schedules = (VbosQScheduleList)current.schedules.clone();
    }
  }

  /**
   * Sets the object's current creation flag.
   * @param bValue The creation flag.
   */
  public void setCreating(boolean bValue) {
    super.setCreating(bValue);
  }

  /**
   * Sets the object's current attributes object.
   * @param attributes The VboAttributesObject object to be set as as the object's current attributes.
   */
  protected void setCurrent(VboAttributesObject attributes) {
    // The argument must be a VbosQueueAttributes or the cast fails.
    current = (VbosQueueAttributes)attributes;
  }

  /**
   * Sets the destination queue of current schedule.
   * @param dest The name of destination queue of current schedule.
   */
  public void setCurrentDBLink(
    String dest)
    throws VboInsufficientInitException {
    checkInit(4);
    // Selects the schedule by destination name. An unknown name selects null, and the propagation
    // getters and setters then fall back to defaults or do nothing.
    current.currentSchedule = current.schedules.scheduleWithName(dest);
  }

  /**
      * Sets the dequeue to be in ON or OFF mode.
   * @param bValue Boolean to represent the new state of the dequeue attribute.
   */
  public void setDequeueEnabled(boolean bValue) throws VboInsufficientInitException { checkInit(1); current.dequeueEnabled = bValue; }

  /**
   * Sets the enqueue to be in ON or OFF mode.
   * @param bValue Boolean to represent the new state of the enqueue attribute.
   */
  public void setEnqueueEnabled(boolean bValue) throws VboInsufficientInitException { checkInit(1); current.enqueueEnabled = bValue; }


  /**
   * Sets the object's initialization flags.
   * @param intValue The initialization flags.
   */
  protected void setInitFlags(int intValue) {
    // Passes the flags to the inherited setInit without loading anything.
    super.setInit(intValue);
  }

  /**
   * Sets the number of retries
   * @param num number of retries
   */
  public void setMaxRetries(String num) throws VboInsufficientInitException { checkInit(1); current.maxRetries = num; }

  /**
   * Sets the object's original attributes object.
     * @param  attributes -
   */
  protected void setOriginal(VboAttributesObject attributes) {
    // The argument must be a VbosQueueAttributes, and updateDataSource relies on this when it
    // rebuilds original.
    original = (VbosQueueAttributes)attributes;
  }

  /**
   * Sets the propagation duration of the current schedule.
   * @param setDuration - The propagation duration of the current schedule.
   */
  public void setPropagationDuration(
    String setDuration)
    throws VboInsufficientInitException {
    checkInit(4);
    // Ignored when no schedule is selected. The same holds for the other propagation setters
    // below.
    if (current.currentSchedule != null) {
      current.currentSchedule.duration = setDuration;
    }
  }

  /**
   * Enables or disables propagation on a given queue.
   * @param enabled Boolean to represent the new state of the enable attribute.
   */
  public void setPropagationEnabled(boolean enabled)
    throws VboInsufficientInitException {
    checkInit(4);
    if (current.currentSchedule != null)
      current.currentSchedule.enabled = enabled;
  }

  /**
   * Sets the propagation latency of the current schedule.
   * @param  setLatency  - The propagation latency of the current schedule.
   */
  public void setPropagationLatency(
    String setLatency)
    throws VboInsufficientInitException {
    checkInit(4);
    if (current.currentSchedule != null)
      current.currentSchedule.latency = setLatency;
  }

  /**
   * Sets the propagation next time of the current schedule.
   * @param newNextTime - The propagation next time of the current schedule.
   */
  public void setPropagationNextTime(
    String newNextTime)
    throws VboInsufficientInitException {
    checkInit(4);
    if (current.currentSchedule != null)
      current.currentSchedule.nextTime = newNextTime;
  }

  /**
   * Schedules or unschedules propagation on a given queue.
   * @param bScheduled Boolean to represent the new state of the schedule attribute.
   */
  public void setPropagationSchedule(
    boolean bScheduled)
    throws VboInsufficientInitException {
    checkInit(4);
    if (current.currentSchedule != null)
      current.currentSchedule.bScheduled = bScheduled;
  }

  /**
   * Sets the propagation Start time of the current schedule.
   * @param newStartTime - The propagation start time of the current schedule.
   */
  public void setPropagationStartTime(
    String newStartTime)
    throws VboInsufficientInitException {
    checkInit(4);
    if (current.currentSchedule != null)
      current.currentSchedule.startTime = newStartTime;
  }

  /**
   * Sets the parent Queue Table name of which Queue is a member.
   * @param queueTable The parent Queue Table name of which Queue is a member.
   */
  public void setQueueTable(String queueTable)
        throws VboInsufficientInitException
  {
      checkInit( 1 );
      // Changing the table queries the database again to decide whether subscriber SQL is allowed
      // during creation. Any init failure counts as single-consumer.
      current.queueTable = queueTable;

      try {
          if (!getSupportsMultiSubscribers())
              m_bMultiSubscribers = false;
          else
              m_bMultiSubscribers = true;
      }
      catch (VboInsufficientInitException e) {
          m_bMultiSubscribers = false;
      }
  }

  /**
   * Sets the queue type
   * @param type The queue type
   */
  public void setQueueType(String type) throws VboInsufficientInitException { checkInit(1); current.queueType = type; }

  /**
   * Sets the number of days and hours to retain a processed message.
       * @param  retain  -
   */
  public void setRetention(String retain) throws VboInsufficientInitException { checkInit(1); current.retention = retain; }

  /**
   * Sets the number of days to delay the retries
       * @param  days  -
   */
  public void setRetryDelay(String days) throws VboInsufficientInitException { checkInit(1); current.retryDelay = days; }

  /**
   * Sets the schema name of the object.
   * @param schemaName The given schema name.
   */
  public void setSchemaName(String schemaName) {
    // The multi-subscriber flag depends on the schema as well, so it is recomputed here with the
    // same fallback.
    super.setSchemaName(schemaName);
    try {
        if (!getSupportsMultiSubscribers())
            m_bMultiSubscribers = false;
        else
            m_bMultiSubscribers = true;
    }
    catch (VboInsufficientInitException e) {
        m_bMultiSubscribers = false;
    }
  }


  /**
   * Sets the address of the subscriber at a given ordinal
   * @param ordinal the index in the subscriber pool.
   * @param address New address of the subscriber.
   */
  public void setSubscriberAddress(short ordinal,String address)
    throws VboInsufficientInitException {
      checkInit(2);
      // Edits the subscriber at this list index in place in current.
      String oldAddress = current.subscribers.subscriberAtIndex(ordinal).address;
      current.subscribers.subscriberAtIndex(ordinal).address = address;
  }

  /**
   * Sets the db link of the subscriber at a given ordinal
   * @param ordinal the index in the subscriber pool.
   * @param dbLink New db link of the subscriber.
   */
  public void setSubscriberDBLink(short ordinal,String dbLink)
    throws VboInsufficientInitException {
    checkInit(2);
    String oldDBLink = current.subscribers.subscriberAtIndex(ordinal).dbLink;
    current.subscribers.subscriberAtIndex(ordinal).dbLink = dbLink;
  }

  /**
   * Sets the subscriber name for a given ordinal
   * @param ordinal the index in the subscriber pool.
   * @param subscriberName New subscriber name.
   */
  public void setSubscriberName(short ordinal,String subscriberName)
    throws VboInsufficientInitException {
    checkInit(2);
    String oldSubscriberName = current.subscribers.subscriberAtIndex(ordinal).name;
    // A renamed subscriber no longer partially matches its original, so doSQL handles it as a
    // remove plus an add.
    current.subscribers.subscriberAtIndex(ordinal).name = subscriberName;
  }

  /**
   * Sets rule for a given ordinal
   * @param ordinal the index in the subscriber pool.
   * @param rule New Rule.
   */
  public void setSubscriberRule(short ordinal,String rule)
    throws VboInsufficientInitException {
    checkInit(2);
    current.subscribers.subscriberAtIndex(ordinal).rule = rule;
  }

  /**
   * Sets transformation for a given ordinal
   * @param ordinal the index in the subscriber pool.
   * @param transformation New Transformation.
   */
  public void setSubscriberTransformation(short ordinal,String transformation)
    throws VboInsufficientInitException {
    checkInit(2);
    current.subscribers.subscriberAtIndex(ordinal).transformation = transformation;
  }

  /**
   * Sets the user comment.
       * @param  userComment  -
   */
  public void setUserComment(String userComment) throws VboInsufficientInitException { checkInit(1); current.userComment = userComment; }

  /**
   * Returns whether or not the subscriber with a given ordinal is new.
   * @param subscriber New subscriber.
   * @return boolean Returns whether or not the subscriber with a given ordinal is new.
   */
  private boolean subscriberIsNew(VbosQSubscriber subscriber) {
    // A subscriber counts as new when original has none with the same ordinal.
    VbosQSubscriber tmpSubscriber = original.subscribers.subscriberWithOrdinal(subscriber.ordinal);
    return (tmpSubscriber == null);
  }

  /**
   * Updates the data source by performing the appropriate action based on the object's status. It calls validate() and doSQL(), then saves the state.
   * @param handleWarnings Bypass or show the validation warning(s).
   * @exception oracle.sysman.vbo.VboValidateException Validation failure, based on the object's data.
   * @exception oracle.sysman.vbo.VboDataSourceUpdateException Thrown when an exception occurs while updating the data source with object data.
   */
  public void updateDataSource(boolean handleWarnings)
  throws VboValidateException, VboDataSourceUpdateException,
         VboInsufficientInitException {
    try {
      // Unmodified existing objects are skipped. Otherwise the steps run as validate, execute,
      // clear creating, save, and saveState needs creation already cleared.
      if (isModified() || isCreating()) {
        validate();
        doSQL(VboDBObjectImpl.EXECUTE);
        setCreating(false);
        saveState();
      }
    }
    catch (VdbLostConnectionException e) {
        VxxtTRACE.out("VbosQueueImpl.java: updateDataSource(): VdbLostConnectionException " + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboDataSourceUpdateException(e.oracleError,vboMsgBundle.getMessage("1509",true)+e.reason,new String[]{""});
    }
    catch (VdbSQLException e) {
        VxxtTRACE.out("VbosQueueImpl.java: updateDataSource(): VdbSQLException " + e.reason);
        VxxtTRACE.stackTrace();
        // On a SQL failure, original is rebuilt from a partial clone of current. Copies of the old
        // subscribers and schedules that doSQL left marked bToClone are then appended, so the next
        // diff retries only what did not succeed.
        Vector newSubscribersList1 = new VbosQSubscriberList();
        VbosQScheduleList newSubscribersList2 = new VbosQScheduleList();
        VbosQSubscriber subscriber = null;
        for (int i=0;i<original.subscribers.size();i++) {
          subscriber = original.subscribers.subscriberAtIndex((short)i);
          if (subscriber.bToClone)
            newSubscribersList1.addElement(VbosQSubscriberList.copyThisSubscriber(subscriber));
        }
        VbosQSchedule schedule = null;
        for (int i=0;i<original.schedules.size();i++) {
          schedule = original.schedules.scheduleAtIndex((short)i);
          if (schedule.bToClone)
            newSubscribersList2.addSchedule(VbosQScheduleList.copyThisSchedule(schedule));
        }
        setOriginal((VboAttributesObject)((VbosQueueAttributes)getCurrent()).partialClone());
        for (int i=0;i<newSubscribersList1.size();i++)
            original.subscribers.addSubscriber((VbosQSubscriber)newSubscribersList1.elementAt(i));
        for (int i=0;i<newSubscribersList2.size();i++)
            original.schedules.addSchedule((VbosQSchedule)newSubscribersList2.elementAt(i));
        throw new VboDataSourceUpdateException(0,vboMsgBundle.getMessage("1509",true)+e.reason,new String[]{e.sqlStmt});
    }
  }

  /**
   * Validates the object's data before updating the data source.
   * @exception oracle.sysman.vbo.VboValidateException Validation failure, based on the internal data of the object.
   */
  protected void validate()
  throws VboValidateException {
    // Only the object name is checked. An invalid identifier stops the update before any SQL runs.
    if (!VxxnStringUtil.isValidOracleID(getObjectName())) {
      VboValidateException exc =
        new VboValidateException(0,vboMsgBundle.getMessage("1506",true),new String[0]);
      throw exc;
    }
  }
}
