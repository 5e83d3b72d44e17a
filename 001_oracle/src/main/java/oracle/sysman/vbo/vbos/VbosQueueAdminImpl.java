/*
 * Manages database-wide queue administration: propagation schedules, propagation errors, the
 * job-queue and queue-monitor process settings, message transformations, and a topology of sites
 * and database links with their reachability. Loading is driven by initFromDataSource, whose bit
 * flags choose which parts are queried into the current attributes; saveSelectiveState then copies
 * those parts into original. Edits change only current. updateDataSource diffs current against
 * original and executes, in order, schedule clauses through a shared VbosQueueImpl, transformation
 * drops and then creates, and finally the parameter statements, before saving state. Version
 * checks are cached per object and decide which queries run.
 */
package oracle.sysman.vbo.vbos;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosObjectNotFound;
import oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropError;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosQueueAdminImpl extends VbosSchemaObjectImpl implements VbosQueueAdminOperations {
  /**
   * Snapshot of the last loaded or saved state; doSQL and getSqlStatement compare current against
   * it to decide what to emit, and revert copies from it.
   */
  private VbosQueueAdminAttributes original;
  /**
   * Working copy that getters read and setters change; it becomes the new original through
   * saveSelectiveState.
   */
  private VbosQueueAdminAttributes current;
  /**
   * Cached version checks: null means not yet asked. A value is stored only after
   * compareDBVersionTo succeeds, so a failed check is retried on the next call.
   */
  private Boolean _81rdbms=null;
  private Boolean _804rdbms=null;
  private Boolean _82rdbms=null;
  private Boolean _92rdbms=null;
  /**
   * Scratch vectors used while initializeConfiguration builds the topology; their contents are
   * copied into m_repSites and m_repDBLinks and then cleared.
   */
  private Vector m_sites;
  private Vector m_dbLinks;
  /**
   * Reused on every getFunctionsByOwner call and returned directly, so a vector handed out earlier
   * is cleared and refilled by the next call.
   */
  private Vector m_functions;
  private Vector m_types;
  /**
   * Topology returned by getSites and getDBLinks; null until initializeConfiguration has run. The
   * refresh methods update these elements in place.
   */
  private RepSite[] m_repSites = null;
  private RepDBLink[] m_repDBLinks = null;
  /**
   * Created lazily by initializeQueueImpl and shared by doSQL and getQueueAt; getQueueAt
   * overwrites its attributes on every call.
   */
  private VbosQueueImpl queueImpl = null;
  /**
   * Set by cancelRefreshTopology and consumed by the first refresh loop iteration that sees it,
   * which clears it and stops. If no refresh is running, it stops the next one before that refresh
   * handles its first element.
   */
  private boolean m_bCancelRefreshTopology = false;
  
    public static final int ADD = -1;
    public static final int DELETE = -2;
    public static final int IGNORE = -3;
    /**
     * Destination name the queries return for the local database; loading maps it to the global
     * name or to _PRESENTABLE_LOCAL_LINK.
     */
    private static final String _LOCAL_LINK = "AQ$_LOCAL";
    private static final String _PRESENTABLE_LOCAL_LINK = "Local Database";

  


/**
Default Constructor 
*/
  public VbosQueueAdminImpl() {
    original = new VbosQueueAdminAttributes();
    current = new VbosQueueAdminAttributes();
    m_sites = new Vector();
    m_dbLinks = new Vector();
    m_functions = new Vector();
    m_types = new Vector();
    // Marked modified from the start, so the first updateDataSource call runs doSQL even before
    // any edit.
    setModified(true);
  }


/**
 * Returns whether the connected database version is 8.0.4 or later, querying only once while the
 * answer can be cached. On a lost connection or SQL error it traces, returns false and leaves the
 * cache null.
 */
private final boolean _is804rdbms() {
    boolean r=false;
    if (_804rdbms!=null) {
        r = _804rdbms.booleanValue();
    }
    else {
        try {
            r = (compareDBVersionTo("8.0.4")>=0);
            _804rdbms = new Boolean(r);
        }
        catch (VdbLostConnectionException e) {
           VxxtTRACE.out("VbosQueueAdminImpl.java: _is804rdbms(): VdbLostConnectionException: "+e.reason);
           VxxtTRACE.stackTrace();
        }
        catch (VdbSQLException e) {
           VxxtTRACE.out("VbosQueueAdminImpl.java: _is804rdbms(): VdbSQLException: "+e.reason);
           VxxtTRACE.stackTrace();
        }
    }
    return r;
  }

/**
 * Same caching pattern for version 8.1 or later; this check gates the error query and the
 * schedule_disabled column in initializeSchedules.
 */
private final boolean _is81rdbms() {
    boolean r=false;
    if (_81rdbms!=null) {
        r = _81rdbms.booleanValue();
    }
    else {
        try {
            r = (compareDBVersionTo("8.1")>=0);
            _81rdbms = new Boolean(r);
        }
        catch (VdbLostConnectionException e) {
           VxxtTRACE.out("VbosQueueAdminImpl.java: _is81rdbms(): VdbLostConnectionException: "+e.reason);
           VxxtTRACE.stackTrace();
        }
        catch (VdbSQLException e) {
           VxxtTRACE.out("VbosQueueAdminImpl.java: _is81rdbms(): VdbSQLException: "+e.reason);
           VxxtTRACE.stackTrace();
        }
    }
    return r;
  }

  /**
   * Same caching pattern for 8.2 or later; it gates transformation loading and
   * getFunctionsByOwner.
   */
  private final boolean _is82rdbms() {
        boolean r=false;
        if (_82rdbms!=null) {
            r = _82rdbms.booleanValue();
        }
        else {
            try {
                r = (compareDBVersionTo("8.2")>=0);
                _82rdbms = new Boolean(r);
            }
            catch (VdbLostConnectionException e) {
                VxxtTRACE.out("VbosQueueTableImpl.java: _is82rdbms(): VdbLostConnectionException: "+e.reason);
                VxxtTRACE.stackTrace();
            }
            catch (VdbSQLException e) {
                VxxtTRACE.out("VbosQueueTableImpl.java: _is82rdbms(): VdbSQLException: "+e.reason);
                VxxtTRACE.stackTrace();
            }
        }
        return r;      
  }

  /**
   * Same caching pattern for 9.2 or later; initializeTransformations uses it to choose the
   * GetTransforms92 query.
   */
  private final boolean _is92rdbms() {
        boolean r=false;
        if (_92rdbms!=null) {
            r = _92rdbms.booleanValue();
        }
        else {
            try {
                r = (compareDBVersionTo("9.2")>=0);
                _92rdbms = new Boolean(r);
            }
            catch (VdbLostConnectionException e) {
                VxxtTRACE.out("VbosQueueTableImpl.java: _is92rdbms(): VdbLostConnectionException: "+e.reason);
                VxxtTRACE.stackTrace();
            }
            catch (VdbSQLException e) {
                VxxtTRACE.out("VbosQueueTableImpl.java: _is92rdbms(): VdbSQLException: "+e.reason);
                VxxtTRACE.stackTrace();
            }
        }
        return r;      
  }

  public void addNewTransform(VbosQTransformation aTransform) {
    // Only appended to current; it reaches the database when doCreateTransforms finds its mode is
    // CREATE or MODIFY.
    current.transformations.addTransformation(aTransform);
  }

  public void addSchedule(String dbLink) throws VboInsufficientInitException {
    // Requires init bit 4. The new schedule has no counterpart in original, so doSQL emits an add
    // clause for it when its bScheduled flag is set.
    checkInit(4);
    VbosQSchedule thisSchedule = VbosQScheduleList.createASchedule(dbLink);
    current.schedules.addSchedule(thisSchedule);
  }


/**
This method will populate a vector with RepDBLink's 
given a vector of dBLink strings.
It should not contain any duplicates and should also remove
any local references.
*/
private 
void
addToRepDBLinks(
    Vector dbLinks,
    String localDB
    ) {
    // Nothing to add; m_dbLinks is left as it was.
    if (dbLinks.isEmpty()) {
        return;
    }
    
    // Decided once before the loop. When m_dbLinks starts empty, as it does from
    // initializeConfiguration, the names added in this call are not checked against one another,
    // and only the local name is filtered out.
    boolean performCheck = !(m_dbLinks.isEmpty());
    
    boolean isDuplicate = false;
    
    Enumeration e = dbLinks.elements();
    while (e.hasMoreElements()) {
        String dbLinkStr = (String)e.nextElement();
        
        // there shouldn't be duplicates in the database
        // but who knows...
        isDuplicate = dbLinkStr.equals(localDB);
        
        if (!isDuplicate && performCheck) {
            isDuplicate = (null!=findRepDBLink(localDB, dbLinkStr));
        }
        
        if (!isDuplicate) {
            // Each kept name becomes a link from the local database to that name. For local G and
            // names [G, L1], G is skipped and the result is the single link G to L1.
            RepDBLink dbLinkObj = new RepDBLink(localDB, dbLinkStr, true);
            m_dbLinks.addElement(dbLinkObj);
        }
    }
}

  public void addTransforms(VbosQTransformation[] transformations) {
     // Appends every element in order with no duplicate check; a null array throws
     // NullPointerException on the length read.
     for ( int i = 0; i < transformations.length; i++) {
      current.transformations.addTransformation(transformations[i]);
     }
  }


/**
Apply the attribute given as a difference  
@param diff a VbzuDiffEntry object representing 
the difference to apply
@return true if the difference has been applied, false otherwise
@exception VboDiffNotAppliedException if the difference couldn't be applied
(the attribute doesn't exist, there is a 
problem executing the ALTER query...)
@exception VboInsufficientInitException if object needs to be initialized
*/
public boolean applyDiff(VbzuDiffEntry diff) 
    throws VboDiffNotAppliedException
	, VboInsufficientInitException {
        // Always returns false without applying anything; changes reach the database only through
        // updateDataSource.
        return false;
    }



public void cancelRefreshTopology() {
    // Only raises the flag. The refresh loops check it between elements, so the element in
    // progress still finishes.
    m_bCancelRefreshTopology = true;
}

protected VbosQueue createQueue() throws VboInitFailureException {
    try {
        // Asks the database server for a new session-bound VbosQueue. Each of the three
        // class-loading or instantiation failures below is traced and turned into
        // VboInitFailureException with message 1508.
        return (VbosQueue) getDBServer().getSessObjectForCreate("oracle.sysman.vbo.vbos.VbosQueue", getSession().getTieObject());
    }
    catch (VxxClassNotFoundException cnfe) {
        VxxtTRACE.out("Failed to initialize datafile. ClassNotFoundException. ");
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508",true), new String[0]);
    }
    catch (VxxInstantiationException ie) {
        VxxtTRACE.out("Failed to initialize datafile. VxxInstantiationException. ");
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508",true), new String[0]);
    }
    catch (VxxIllegalAccessException iae) {
        VxxtTRACE.out("Failed to initialize datafile. VxxIllegalAccessException. ");
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508",true), new String[0]);
    }
}

  public void deleteTransform(String owner, String name) {
    // Matches on owner and name, and every match is handled. Entries in CREATE or MODIFY mode are
    // removed from the list outright, so doSQL emits nothing for them. Any other match is marked
    // DELETE, so doDeleteTransform emits a drop for it.
    if (null != current.transformations) {
      int numTransforms = current.transformations.size();
      for (int i = 0; i < numTransforms; i++) {
        VbosQTransformation aTransform = current.transformations.transformAtIndex(i);
        if (aTransform.owner.equals(owner) && aTransform.name.equals(name)) {
        	if ((aTransform.mode == OperationType.CREATE) || (aTransform.mode == OperationType.MODIFY)) {
        		// Removing an entry shifts later entries left, so the index and the bound are both
        		// decremented; the element that moved into slot i is then examined next.
        		current.transformations.removeElementAt(i);
        		// the following elements shifted down by one
        		i--;
        		numTransforms--;
        	} else {
            	aTransform.mode = OperationType.DELETE;
        	}
        }
      }
    }
  }


  /**
   * Builds one statement for each transformation in mode CREATE or MODIFY, ends each with a
   * newline, slash and newline, and returns them joined. With performExecute it also runs each one
   * as DDL and resets its mode to NONE, so a later save does not repeat it.
   */
  private String doCreateTransforms(boolean performExecute) throws VdbSQLException, VdbLostConnectionException {
    VdbParamList params = new VdbParamList();
    String sql = "";
    Vector transforms = current.transformations;
    String transSQL = "";
    Enumeration e = transforms.elements();
    while (e.hasMoreElements()) {
      VbosQTransformation aTransform = (VbosQTransformation) e.nextElement();
      if (aTransform.mode == OperationType.CREATE) {
        params.clearParameters();
        params.addItem(aTransform.owner);
        params.addItem(aTransform.name);

        //Get the parts: caller, type, etc.
        String newName = null;

        // fromTypeName must have the form owner.type and is split at its first dot, so APP.ORDER_T
        // gives the parameters APP and ORDER_T. Without a dot, indexOf returns -1 and substring
        // throws StringIndexOutOfBoundsException; the same holds for toTypeName below.
        int index = aTransform.fromTypeName.indexOf('.');
        String callerName = aTransform.fromTypeName.substring(0, index);
 
        newName = aTransform.fromTypeName.substring(index+1);
        params.addItem(callerName);
        params.addItem(newName);

        index = aTransform.toTypeName.indexOf('.');
        callerName = aTransform.toTypeName.substring(0, index);

        newName = aTransform.toTypeName.substring(index+1);
        params.addItem(callerName);
        params.addItem(newName);

        //Do we have a transition expression?
        if (aTransform.transExpression != null && (!aTransform.transExpression.equals(""))) {
          params.addItem(aTransform.transExpression);
          transSQL = VbosQueueAdminSQLList.sqlList.getSQLItem("createTransformWithFunc").doSubs(params); 
        } else {
          transSQL = VbosQueueAdminSQLList.sqlList.getSQLItem("createTransform").doSubs(params);
        }

        if (performExecute) {
        	// The mode is reset before executeDDL runs, so an entry whose statement throws is
        	// already at NONE.
        	aTransform.mode = OperationType.NONE;
        	executeDDL(transSQL);
        }
        
        sql += transSQL;
        sql = sql+"\n/\n";
      } else if (aTransform.mode == OperationType.MODIFY) {
        params.clearParameters();
        params.addItem(aTransform.owner);
        params.addItem(aTransform.name);
        params.addItem(Integer.toString(aTransform.attributeNumber));
        params.addItem(aTransform.transExpression);
        transSQL = VbosQueueAdminSQLList.sqlList.getSQLItem("modifyTransform").doSubs(params);

        if (performExecute) {
        	aTransform.mode = OperationType.NONE;
        	executeDDL(transSQL);
        }

        sql += transSQL;
        sql = sql+"\n/\n";
      }
    } //while loops thru the enumeration

    return sql;
  }


  /**
   * Builds a dropTransform statement for each entry in mode DELETE and skips entries whose
   * combinedName was already dropped in this call. With performExecute it executes each statement
   * and only then sets the mode to NONE, so a failed drop leaves the entry marked DELETE.
   */
  private String doDeleteTransform(boolean performExecute) throws VdbSQLException, VdbLostConnectionException {
    VdbParamList params = new VdbParamList();
    String sql = "";

    Vector transforms = current.transformations;
    String transSQL = "";

    //Keep a list of previously deleted functions, so that they don't get deleted twice.
    Vector fullnames = new Vector();

    Enumeration e = transforms.elements();
    while (e.hasMoreElements()) {
      VbosQTransformation aTransform = (VbosQTransformation) e.nextElement();
      if (aTransform.mode == OperationType.DELETE) {
        //If the transform was deleted earlier, don't do it again.
        boolean itIsNew = true;
        // Linear scan of the names already emitted in this call; null names are skipped.
        Enumeration names = fullnames.elements();
        while (names.hasMoreElements()) {
          String name = (String)names.nextElement();
          if (name == null) {
            continue;
          } else if (name.equals(aTransform.combinedName)) {
            itIsNew = false;
            break;
          }
        }
        if (itIsNew == false) {
          continue;
        }
        //If the transform is on the database, drop it now
        params.clearParameters();
        params.addItem(aTransform.owner);
        params.addItem(aTransform.name);
        transSQL = VbosQueueAdminSQLList.sqlList.getSQLItem("dropTransform").doSubs(params);
        // Recorded whether or not the statement is executed, so the same combinedName is never
        // emitted twice in one call.
        fullnames.addElement(aTransform.combinedName);

        if (performExecute) {
          executeDDL(transSQL);
          aTransform.mode = OperationType.NONE;
        }

        sql += transSQL;
        sql += "\n/\n";
      }
    } //while loops thru the table transforms


    return sql;
  }


/**
 * Builds, and for EXECUTE also runs, the change script in a fixed order: schedule clauses, then
 * the parameter statement text, then transformation drops before creates. SHOW_SQL stores the
 * whole text with setSQLText. DEFINITION stores only the schedule and parameter text with
 * setDefinitionText. EXECUTE runs the schedule and transformation steps here, while the parameter
 * statements run later from updateDataSource.
 */
protected void doSQL(short executeIt) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
    String sql = "";

    boolean incomplete = (isCreating() || executeIt == VboDBObjectImpl.DEFINITION);
    
    VdbParamList params = new VdbParamList();

    //
    // 1) setting schedules
    //
    try {
        // queueImpl generates the schedule clauses, so it must exist before the loop.
        if (null==queueImpl) {
            initializeQueueImpl();
        }

        // Schedules are compared only after they have been loaded (init bit 2); otherwise this
        // whole step is skipped.
        if (isInitialized(2)) {
            for (short s = 0; s < current.schedules.size(); s++) {
                VbosQSchedule curSched = current.schedules.scheduleAtIndex(s);
                // Each current schedule is matched to original by queue name, schema and
                // destination. The match decides between add, modify, an enabled change, a status
                // change, or nothing.
                VbosQSchedule origSched = original.schedules.getSchedule(curSched.queueName, curSched.schema, curSched.destinationName);

                //non-existant local schedule in original -> create it. or, need to save the schedule info. Run this part
                //only if necessary.
                if (null==origSched) {
                    // A schedule missing from original is added only when bScheduled is set. After
                    // it is executed, it is marked as no longer new and as one to keep.
                    if (curSched.bScheduled) {
                        if (executeIt == VboDBObjectImpl.DEFINITION || executeIt == VboDBObjectImpl.SHOW_SQL) {
                            sql += (queueImpl.addScheduleClause(curSched, executeIt, curSched.queueName, curSched.schema));
                        }
                        else {
                            queueImpl.addScheduleClause(curSched, executeIt, curSched.queueName, curSched.schema);
                            curSched.bToClone = true;
                            curSched.isNew = false;
                        }
                    }
                }
                //Modified attributes -> alter it
                else {
                    // diffASchedule returning false counts as changed attributes. That case takes
                    // precedence over an enabled change, which in turn takes precedence over a
                    // bScheduled change.
                    if (!VbosQueueImpl.diffASchedule(curSched, origSched)) {
                        if (executeIt == VboDBObjectImpl.DEFINITION || executeIt == VboDBObjectImpl.SHOW_SQL) {
                            sql += (queueImpl.modifyScheduleClause(curSched, executeIt, curSched.queueName, curSched.schema));
                        }
                        else {
                            // bToClone moves to the original before the call and back to the
                            // current schedule after it. If the call throws VdbSQLException,
                            // updateDataSource keeps the original schedules that are still
                            // flagged, so the old schedule survives in original.
                            curSched.bToClone = false;
                            origSched.bToClone = true;
                            queueImpl.modifyScheduleClause(curSched, executeIt, curSched.queueName, curSched.schema);
                            origSched.bToClone = false;
                            curSched.bToClone = true;
                            // After a successful modify, the old copy is flagged unscheduled and
                            // the new one scheduled.
                            origSched.bScheduled = false;
                            curSched.bScheduled = true;
                        }
                    }
                    //elseif, then handle enabling/disabling a schedule
                    else if (curSched.enabled != origSched.enabled) {
                        if (executeIt == VboDBObjectImpl.DEFINITION || executeIt == VboDBObjectImpl.SHOW_SQL) {
                            sql += (queueImpl.enabledScheduleClause(curSched, executeIt, curSched.queueName, curSched.schema));
                        }
                        else {
                            curSched.bToClone = false;
                            origSched.bToClone = true;
                            queueImpl.enabledScheduleClause(curSched, executeIt, curSched.queueName, curSched.schema);
                            origSched.bToClone = false;
                            curSched.bToClone = true;
                        }
                    }
                    //else, need to update the status of existing schedules
                    else if (curSched.bScheduled != origSched.bScheduled) {
                        if (executeIt == VboDBObjectImpl.DEFINITION || executeIt == VboDBObjectImpl.SHOW_SQL) {
                            sql += (queueImpl.addScheduleClause(curSched, executeIt, curSched.queueName, curSched.schema));
                        }
                        else {
                            curSched.bToClone = false;
                            origSched.bToClone = true;
                            queueImpl.addScheduleClause(curSched, executeIt, curSched.queueName, curSched.schema);
                            origSched.bToClone = false;
                            curSched.bToClone = true;
                        }
                    }
                    else {
                        // Unchanged schedules are flagged bToClone in the same way as the executed
                        // ones.
                        curSched.bToClone = true;
                    }
                }
            }
        }
    }
    catch (VboInitFailureException iae) {
       // A failure to create queueImpl is traced and swallowed, so the rest of the script is still
       // built.
       VxxtTRACE.out("VbosQueueAdminImpl.java: doSQL(): VdbLostConnectionException: "+iae.reason);
       VxxtTRACE.stackTrace();
    }

    // Text only here; the parameter statements are executed when updateDataSource calls
    // getSqlStatement(true) after this method.
    sql += getSqlStatement(false);

    if ( executeIt == VboDBObjectImpl.EXECUTE) {
      //delete any transforms that have the mode set to delete... 
      sql += doDeleteTransform(true);
      sql += doCreateTransforms(true);
    } else if (executeIt == VboDBObjectImpl.SHOW_SQL) {
      sql += doDeleteTransform(false);
      sql += doCreateTransforms(false);

      setSQLText(sql);
    } else if (executeIt == VboDBObjectImpl.DEFINITION) {
      setDefinitionText(sql);
    }
 }


/**
Given a source and a target DB
Return null if one is not found
*/
private
RepDBLink
findRepDBLink(
    String sourceDB,
    String targetDB
    ) {
    // Searches only the m_dbLinks vector, not m_repDBLinks, and returns the first link whose
    // source and target both match. initializeConfiguration empties m_dbLinks after copying it
    // into the array.
    RepDBLink foundLink = null;
    
    Enumeration e = m_dbLinks.elements();
    while (e.hasMoreElements()) {
        RepDBLink fromVector = (RepDBLink)e.nextElement();
        if (fromVector.sourceDB.equals(sourceDB) && fromVector.targetDB.equals(targetDB)) {
            foundLink = fromVector;
            break;
        }
    }
    
    return foundLink;
}


/**
Given a dbName
Return null if one is not found
*/
private
RepSite
findRepSite(
    String dbName
    ) {
    // Searches only the m_sites vector and returns the first exact name match;
    // initializeConfiguration empties m_sites after copying it into the array.
    RepSite foundSite = null;
    
    Enumeration e = m_sites.elements();
    while (e.hasMoreElements()) {
        RepSite fromVector = (RepSite)e.nextElement();
        if (fromVector.dbName.equals(dbName)) {
            foundSite = fromVector;
            break;
        }
    }
    return foundSite;
}



  public String getAqTmProcesses() throws VboInsufficientInitException {
    // Requires the database parameter part (bit 0x20) to be loaded; the same holds for the
    // job-queue getters.
    checkInit(32);
    return current.aqTmProcesses;
  }

  protected VboAttributesObject getCurrent() {
    return current;
  }
  

/**
Get the DBLink corresponding to source and target names
@param source the DB link source name
@param target the DB link target name
@return the link between source and target
@exception VboInsufficientInitException if object needs to be initialized
@exception VbosObjectNotFound if dblink couldn't be found
*/
public
RepDBLink
getDBLinkStatus(
    String source,
    String target
    ) throws VboInsufficientInitException
        , VbosObjectNotFound {
    // Returns the first match and never returns null; a miss is reported with VbosObjectNotFound.
    RepDBLink foundLink = findRepDBLink(source, target);
    
    if (null != foundLink) {
        return foundLink;
    }
    throw new VbosObjectNotFound();
}

    
/**
@return the DBLink array depending on the DB.
@exception VboInsufficientInitException if object needs to be initialized
*/
public
RepDBLink[]
getDBLinks(
    ) throws VboInsufficientInitException {
    // Returns the array itself, so callers share the elements that the refresh methods update; the
    // result is null before configuration has been loaded.
    return m_repDBLinks;
}




/**
Return a date-time string representation for a given date string and format.
@param dateStr a date string with format dateFormat
@param dateFormat the dateStr's date format
@param nlsLang the Timestamp Date format
*/
public
String
getDataFromString(
    String dateStr,
    String dateFormat,
    String nlsLang
    ) throws VdbSQLException
        , VdbLostConnectionException {
    // Runs GetDateFromString with the date text, its format and nlsLang as parameters. It returns
    // column 1 of the first row, or an empty string when no row comes back. The statement is
    // closed even when the query throws.
    VdbStatement st = null;
    String result = "";
    
    try {
        VdbParamList list = new VdbParamList();
        list.addItem(dateStr);
        
        list.addItem(dateFormat);
        list.addItem(nlsLang);
        st = createStatement(VbosQueueAdminSQLList.sqlList.getSQLItem("GetDateFromString"), list);
        VdbResultSet rset = executeQuery(st);
        
        if (rset.next()) {
            result = rset.getString(1);
        }
    } finally {
        if (null != st) {
            st.close();
        }
    }
    
    return result;
}


  public String getDatabaseGlobalName() throws VboInsufficientInitException  {
    // No init check; the value stays null until initializeGlobalName runs during a configuration
    // load.
    return current.globalName;
  }

  public VbosQPropError[] getErrors() throws VboInsufficientInitException {
    checkInit(4);

    // Copies the loaded errors into a new array in list order; the elements themselves are the
    // ones held in current.errors.
    VbosQPropError[] allErrors = new VbosQPropError[current.errors.size()];
    for (int i = 0; i < allErrors.length; i++) {
      allErrors[i] = current.errors.errorAtIndex(i);
    }

    return allErrors;
  }




  /**
   * Returns a vector with the names of the functions owned by a user.
   * @param owner owner of the functions
   * @return a vector of functions owned by that user
   * @exception VboInsufficientInitException if object needs to be initialized
   * @exception VboInitFailureException if substitution of initialization failed
   */
  public Vector getFunctionsByOwner(String owner) 
         throws VboInsufficientInitException, VboInitFailureException {
    // Below version 8.2 no query runs and the returned vector is empty.
    checkInit(128);
    m_functions.removeAllElements();
    
    try {
        if (_is82rdbms()) {
            VdbParamList paramsList = new VdbParamList();
            paramsList.addItem(owner);
            VdbStatement func = createStatement(VbosQueueAdminSQLList.sqlList.getSQLItem("GetFunctionsByOwner"), paramsList);
            VdbResultSet funcs = executeQuery(func);
            while (funcs.next()) {
                m_functions.addElement(funcs.getString(1));
            }
            func.close();           
        }
    } catch (VdbLostConnectionException e) {
       VxxtTRACE.out("VbosQueueImpl.java: initializeGlobalName(): VdbLostConnectionException: "+e.reason);
       VxxtTRACE.stackTrace();
       // Both failures are rethrown as VboInitFailureException carrying the database error code
       // and the reason text.
       throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508",true)+e.reason, new String[0]);
    }
    catch (VdbSQLException e) {
       VxxtTRACE.out("VbosQueueImpl.java: initializeGlobalName(): VdbSQLException: "+e.reason);
       VxxtTRACE.stackTrace();
       throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508",true)+e.reason, new String[0]);
    }
    
    return m_functions;
  }

  protected VboObjectImpl getImplObject(VboObject aTieObject) {
    // aTieObject must be a _tie_VbosQueueAdmin; any other type throws ClassCastException.
    return (VboObjectImpl)((_tie_VbosQueueAdmin)aTieObject)._delegate();
  }

  public int getJobQueueInterval() throws VboInsufficientInitException {
    checkInit(32);
    return current.jobQueueInterval;
  }

  public String getJobQueueProcesses() throws VboInsufficientInitException {
    checkInit(32);
    return current.jobQueueProcesses;
  }


  /**
   * Returns the NLS timestamp format. The result is fetched from the
   * session info.
   * @return the NLS timestamp format.
   */
  public String getNLSTimestampFormat() {
    String strReturn = getSession().getNLSTimestampFormat();
    return strReturn;
  }

  protected VboAttributesObject getOriginal() {
    return original;
  }

    /**
     * Presents one schedule (types 2 and 64) or one propagation error (type 4) as a VbosQueue by
     * loading a minimal attribute set into the shared queueImpl. Any other type returns null. An
     * index outside the list throws VboInitFailureException.
     */
    public VbosQueue getQueueAt(int index, int itemListType) throws VboInitFailureException, VboInsufficientInitException {
        if (itemListType==2 || itemListType==64) {
            if ( index>=0 && index<current.schedules.size()) {
                if (null==queueImpl) {
                    initializeQueueImpl();
                }

                VbosQSchedule schedule = (VbosQSchedule)current.schedules.elementAt(index);
                VbosQueueAttributes anAttrSObj = new VbosQueueAttributes();

                anAttrSObj.schemaName = schedule.schema;
                anAttrSObj.objectName = schedule.queueName;
                anAttrSObj.schedules.addElement(schedule);
                anAttrSObj.currentSchedule = schedule;

                //If only getting the destination, that's all we need
                if (itemListType==64) {
                    anAttrSObj.destination = schedule.destinationName;
                }
                else {
                    queueImpl.setOriginal(anAttrSObj);
                }

                // The same queueImpl is reconfigured on every call, so a queue returned earlier
                // now reflects this schedule or error.
                queueImpl.setCurrent((VbosQueueAttributes)anAttrSObj.clone());
                queueImpl.setName(schedule.schema + "." + schedule.queueName);
                queueImpl.setCreating(false);

                if (itemListType == 2) {
                	// Only the schedule case marks the queue's init flags with bit 4.
                	queueImpl.setInitFlags(4);
                }

                return (VbosQueue)queueImpl.getTieObject();
            }
            else {
                throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508",true), new String[0]);
            }
        }
        else if (itemListType==4) {
            if ( index>=0 && index<current.errors.size()) {
                if (null==queueImpl) {
                    initializeQueueImpl();
                }

                // An error carries no schedule, so only schema, queue name and destination are
                // filled, and original is not set.
                VbosQPropError error = (VbosQPropError)current.errors.elementAt(index);
                VbosQueueAttributes anAttrSObj = new VbosQueueAttributes();

                anAttrSObj.schemaName = error.schema;
                anAttrSObj.objectName = error.queueName;
                anAttrSObj.destination = error.destination;

                queueImpl.setCurrent((VbosQueueAttributes)anAttrSObj.clone());
                queueImpl.setName(error.schema + "." + error.queueName);
                queueImpl.setCreating(false);

                return (VbosQueue)queueImpl.getTieObject();
            }
            else {
                throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508",true), new String[0]);
            }
        }

        return null;
    }

  public String getRemoveWarning() {
    // Always empty.
    return "";
  }
  

  public VbosQSchedule[] getSchedules() throws VboInsufficientInitException {
    // Requires schedules loaded (bit 2); the array holds the same schedule objects as current.
    checkInit(2);
    VbosQSchedule[] schedules = new VbosQSchedule[current.schedules.size()];
    for (int i = 0; i < schedules.length; i++) {
      schedules[i] = current.schedules.scheduleAtIndex(i);
    }

    return schedules;
  }

  public String getServiceName() {
    String strReturn = getSession().getService();
    return strReturn;
  }
  

/**
Return the RepSite for the given DB name.
@return RepSite object that corrsponds to the string
@param dbName the DB name
@exception VboInsufficientInitException if object needs to be initialized
@exception VbosObjectNotFound if dblink couldn't be found
*/
public 
RepSite
getSiteStatus(
    String dbName
    ) throws VboInsufficientInitException
        , VbosObjectNotFound {
    // Returns the first site with that exact name, never null; a miss throws VbosObjectNotFound.
    RepSite foundSite = findRepSite(dbName);
    
    if (null != foundSite) {
        return foundSite;
    }
    throw new VbosObjectNotFound();
}


/**
@return the RepSite array depending on the DB.
@exception VboInsufficientInitException if object needs to be initialized
*/
public
RepSite[]
getSites(
    ) throws VboInsufficientInitException {
    // Returns the array itself, which is null before configuration has been loaded.
    return m_repSites;
}


  /**
   * Compares each process setting case-insensitively with original; each one that differs is
   * substituted into its template and ends with a newline. With performExecute, non-empty
   * statements go through executeDML. Example: original "2" and current "4" for job queue
   * processes yield one SetJobQueueProcesses statement and nothing for aq_tm_processes if that is
   * unchanged.
   */
  private String getSqlStatement(boolean performExecute) throws VdbSQLException, VdbLostConnectionException {
    VdbParamList params = new VdbParamList();
    String sql = "";
    String sqlStatement = "";

    if (!current.jobQueueProcesses.equalsIgnoreCase(original.jobQueueProcesses)) {
      params.clearParameters();
      params.addItem(current.jobQueueProcesses);
      sqlStatement = VbosQueueAdminSQLList.sqlList.getSQLItem("SetJobQueueProcesses").doSubs(params);
      if (performExecute && (!sqlStatement.equals(""))) {
        executeDML(sqlStatement);
      }
      sql += sqlStatement+"\n";
    }

    if (!current.aqTmProcesses.equalsIgnoreCase(original.aqTmProcesses)) {
      params.clearParameters();
      params.addItem(current.aqTmProcesses);
      sqlStatement = VbosQueueAdminSQLList.sqlList.getSQLItem("SetAqTmProcesses").doSubs(params);
      if (performExecute && (!sqlStatement.equals(""))) {
        executeDML(sqlStatement);
      }
      sql += sqlStatement+"\n";
    }

    return sql;
  }




  /**
   * Return a string representation of the given date and time
   * @param dt the date time value
   * @param dateFormat the date time form.
   * @return string representation of the given date and time in the given format
   * @exception VdbSQLException  if any other error occurs.
   * @exception VdbLostConnectionException  VdbLostConnectionException
   */
  public String getStringFromDate(String dt, String dateFormat) throws VdbSQLException, VdbLostConnectionException {
    // Runs GetStringDate with the value and format and returns column 1 of the first row, or an
    // empty string if no row comes back; the statement is closed in every case.
    VdbStatement st = null;
    String result = "";
    try {      
      VdbParamList list = new VdbParamList();
      list.addItem(dt);
      list.addItem(dateFormat);
      st = createStatement(VbosQueueAdminSQLList.sqlList.getSQLItem("GetStringDate"), list);
      VdbResultSet rset = executeQuery(st);
      if (rset.next()) {
        result = rset.getString(1);
      }
    }finally {
      if (null != st) {
        st.close();
      }
    }
    return result;
  }

  

  
  /**
   * Always returns true.
   * @return true
   * @exception VboInsufficientInitException if object needs to be initialized
   */
  public boolean getSupportsMultiSubscribers() throws VboInsufficientInitException {
	  return true;
  }

  
  public VboObject getTieObject() {
    // Each call wraps this object in a new _tie_VbosQueueAdmin.
    return new _tie_VbosQueueAdmin(this);
  }


  public VbosQTransformation[] getTransformations() throws VboInsufficientInitException {
    // Requires transformations loaded (bit 0x80). The array shares elements with current, so mode
    // changes made by deleteTransform also show in arrays obtained earlier.
    checkInit(128);
    VbosQTransformation[] transformations = new VbosQTransformation[current.transformations.size()];
    for (int i = 0; i < transformations.length; i++) {
      transformations[i] = current.transformations.transformAtIndex(i);
    }
    return transformations;
  }

/**
 * Each bit selects one part: 8 configuration and topology, 0x10 link reachability, 2 schedules, 4
 * errors, 0x20 database parameters, 0x80 transformations. Bits are handled in that order, so in
 * one call bit 8 builds m_repDBLinks before bit 0x10 tests it; for example, 0x18 loads the
 * topology and then tests every link. Bits 8 and 0x10 call no setInit here. A failure throws and
 * leaves the later parts unloaded.
 */
protected void initFromDataSource(int itemListType) throws VboInitFailureException {
    if ((itemListType&8) > 0) {
        initializeConfiguration();
    }
    if ((itemListType&0x10) > 0) {
        initializeStatus();
    }
    if ((itemListType&2) > 0) {
        initializeSchedules();
        setInit(2);
    }
    if ((itemListType&4) > 0) {
        initializeErrors();
        setInit(4);
    }
    if ((itemListType&0x20) > 0) {
        initializeDatabaseConfiguration();
        setInit(32);
    }
    if ((itemListType&0x80) > 0) {
        initializeTransformations();
        setInit(128);
    }
}

  public void initWrapper(int itemListType) throws VboInitFailureException {
        // Public entry point that passes the same flags to the inherited init.
        init(itemListType);
  }

private void
initializeConfiguration()
    throws VboInitFailureException {
    // The global name must be known first, because it replaces the local link name and identifies
    // the local site below.
    initializeGlobalName();
    int col = 1;
    m_sites.removeAllElements();
    m_dbLinks.removeAllElements();
    VdbStatement st = null;
    VdbResultSet rset = null;
    try {
        st = createStatement(VbosQueueAdminSQLList.sqlList.getSQLItem("GetAllScheduledSites"));
        rset = executeQuery(st);
        String dblink = null;
        Vector dbLinksAsVec = new Vector();

       while (rset.next()) {
            String siteName;
            SiteType siteType;

            // col is always 1 here, so this reads the same first column as the check below; col is
            // reset to 1 after each row.
            dblink = rset.getString(col++);
            siteName = dblink;
            siteType = SiteType.DATABASE_LINK;

            // The local destination becomes a DATABASE site named by the global name; every other
            // row becomes a DATABASE_LINK site.
            if (rset.getString(1).equals(_LOCAL_LINK)) {
                siteName = current.globalName;
                siteType = SiteType.DATABASE;
            }

            // Null or empty names are dropped from both the site list and the link names.
            if (null != siteName && (!siteName.equals(""))) {
                dbLinksAsVec.addElement(siteName);
                RepSite repSite = new RepSite(siteName, siteType, 0);
                m_sites.addElement(repSite);
            }
            col = 1;
        }

        //Add a RepSite for the local database which isn't included in this list
        if (null == findRepSite(current.globalName)) {
            RepSite localRepSite = new RepSite(current.globalName, SiteType.DATABASE, 0);
            m_sites.addElement(localRepSite);
        }
        
        // Links run from the local database to every site name collected above, except the local
        // name.
        addToRepDBLinks(dbLinksAsVec, current.globalName);
        
        // store in arrays
        
        m_repSites = new RepSite[m_sites.size()];
        // The arrays become the published topology, and the vectors are emptied afterwards.
        m_sites.copyInto(m_repSites);

        m_repDBLinks = new RepDBLink[m_dbLinks.size()];
        m_dbLinks.copyInto(m_repDBLinks);
        
        m_sites.removeAllElements();
        m_dbLinks.removeAllElements();
        
        st.close();

        // Fills error counts and types on the new sites. A cancel request can stop this partway,
        // leaving later sites at their initial values.
        refreshSitesStatus(m_repSites);
        // this will update the status and num of prop errors
    }
    catch (VdbLostConnectionException e) {
       VxxtTRACE.out("VbosQueueAdminImpl.java: initializeConfiguration(): VdbLostConnectionException: "+e.reason);
       VxxtTRACE.stackTrace();
       throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508",true)+e.reason, new String[0]);
    }
    catch (VdbSQLException e) {
       VxxtTRACE.out("VbosQueueAdminImpl.java: initializeConfiguration(): VdbSQLException: "+e.reason);
       VxxtTRACE.stackTrace();
       throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508",true)+e.reason, new String[0]);
    }
    finally {
    	if (st != null) {
			try {
				st.close();
			} catch (Exception e) {}
		}
    }
}

  /**
   * Three single-value queries fill the two process counts, which are read as integers and stored
   * as text, and the interval. A query that returns no row leaves the previous value in place.
   */
  private void initializeDatabaseConfiguration() throws VboInitFailureException {
    VdbStatement st = null; 
    try {
      // job_queue_processes
      st = createStatement(VbosQueueAdminSQLList.sqlList.getSQLItem("GetJobQueueProcesses"));
      VdbResultSet rset = executeQuery(st);
      if (rset.next()) {
        current.jobQueueProcesses = String.valueOf(rset.getInt(1));
      }
      st.close();
      // aq_tm_processes
      st = createStatement(VbosQueueAdminSQLList.sqlList.getSQLItem("GetAqTmProcesses"));
      rset = executeQuery(st);
      if (rset.next()) {
        current.aqTmProcesses = String.valueOf(rset.getInt(1));
      }
      st.close();
      // job_queue_Interval
      st = createStatement(VbosQueueAdminSQLList.sqlList.getSQLItem("GetJobQueueInterval"));
      rset = executeQuery(st);
      if (rset.next()) {
        current.jobQueueInterval = rset.getInt(1);
      }
      st.close();
    }
    catch (VdbLostConnectionException e) {
       VxxtTRACE.out("VbosQueueAdminImpl.java: initializeDatabaseConfiguration(): VdbLostConnectionException: "+e.reason);
       VxxtTRACE.stackTrace();
       throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508",true)+e.reason, new String[0]);
    }
    catch (VdbSQLException e) {
       VxxtTRACE.out("VbosQueueAdminImpl.java: initializeDatabaseConfiguration(): VdbSQLException: "+e.reason);
       VxxtTRACE.stackTrace();
       throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508",true)+e.reason, new String[0]);
    }
    finally {
    	if (st != null) {
			try {
				st.close();
			} catch (Exception e) {}
		}
    }
  }
  
private void
initializeErrors(
    ) throws VboInitFailureException {
    // Cleared first, so below version 8.1 the list stays empty.
    current.errors.removeAllErrors();
    VdbStatement st = null;
    try {
        VdbParamList list = new VdbParamList();
        if (_is81rdbms()) {
           st = createStatement(VbosQueueAdminSQLList.sqlList.getSQLItem("GetErrors"), list);
           st.setUseTimestampFormat(true);
           VdbResultSet rset = executeQuery(st);
           while (rset.next()) {
                // Columns are read in the order queue, schema, destination, failure count, last
                // error time, last error message.
                int col = 1;

                VbosQPropError entry = new VbosQPropError();

                entry.queueName = rset.getString(col++);
                entry.schema = rset.getString(col++);

                String destination = rset.getString(col++);
                // The local destination is shown as _PRESENTABLE_LOCAL_LINK.
                if (destination.equals(_LOCAL_LINK)) {
                    destination = _PRESENTABLE_LOCAL_LINK;
                }

                entry.destination = destination;
                entry.failures = rset.getInt(col++);
                entry.lastErrorDateNTime = rset.getString(col++);
                entry.lastErrorMsg = rset.getString(col++);

                current.errors.addElement(entry);
            }
        }
    }
    catch (VdbLostConnectionException e) {
       VxxtTRACE.out("VbolDefTranDestImpl.java: initializeTransactions(): VdbLostConnectionException: "+e.reason);
       VxxtTRACE.stackTrace();
       throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508",true)+e.reason, new String[0]);
    }
    catch (VdbSQLException e) {
       VxxtTRACE.out("VbolDefTranDestImpl.java: initializeTransactions(): VdbSQLException: "+e.reason);
       VxxtTRACE.stackTrace();
       throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508",true)+e.reason, new String[0]);
    }
    finally {
    	if (st != null) {
			try {
				st.close();
			} catch (Exception e) {}
		}
    }
}

  /** Gets the global name of the database */
  private void initializeGlobalName () throws VboInitFailureException {
    VdbStatement st = null;
    try {
      // Takes the first column of the first row. A null or empty result is treated as an init
      // failure rather than leaving globalName unset.
      String strObj = VbosQueueAdminSQLList.sqlList.getSQLItem("GetGlobalName").getStatement();  
      String[][] globLoc = executeQuery(strObj);
      if (globLoc != null && globLoc.length > 0) {
        current.globalName = globLoc[0][0];
      }
      else {
        throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508",true), new String[0]);
      }
    }
     catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VbosQueueAdminImpl.java: initializeGeneral(): VdbLostConnectionException: "+e.reason);
      VxxtTRACE.stackTrace();
       throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508",true)+e.reason, new String[0]);
    }
    catch (VdbSQLException e) {
      VxxtTRACE.out("VbosQueueAdminImpl.java: initializeGeneral(): VdbSQLException: "+e.reason);
      VxxtTRACE.stackTrace();
       throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508",true)+e.reason, new String[0]);
    }
    finally {
	    try {
		    if (st != null) {
		    	st.close();
			}
		} catch (Exception e) {}
    }
} 

  private void initializeQueueImpl() throws VboInitFailureException {
    try {
        // Without a database server, a standalone VbosQueueImpl is built in creating mode on this
        // object's locale and session. With a server, the server creates the queue and its
        // implementation is extracted. A null queue is an init failure.
        if (null==getDBServer()) {
            queueImpl = new VbosQueueImpl();
            queueImpl.initCreating(getLocale(), getSession());
        }
        else {
            VbosQueue q = createQueue();
            if (q==null) {
               VxxtTRACE.out("Failed to initialize datafile. DBServer returns null. ");
               VxxtTRACE.stackTrace();
               throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508",true), new String[0]);
            }
            queueImpl = (VbosQueueImpl)VbosQueueImpl.getQueueImplObject(q);
        }
    }
    catch (VboInitFailureException vie) {
        VxxtTRACE.out("Failed to initialize datafile. VboInitFailureException. ");
        VxxtTRACE.stackTrace();
        // Rethrown with the same error code and data but with message 1508.
        throw new VboInitFailureException(vie.errorCode, vboMsgBundle.getMessage("1508",true), vie.data);
    }
}

  private void initializeSchedules() throws VboInitFailureException {
    try {
        // Below 8.0.4 nothing is queried and the existing schedule list is left unchanged.
        if (!_is804rdbms()) {return;}
        
        int col = 1;

        VdbParamList list = new VdbParamList();
        VbosQSchedule aSchedule = null;

        // This format is both passed to the query and used to wrap each start time below, so the
        // two uses must stay identical.
        String dateStrFormat = "DD-MON-YYYY HH.MI.SS AM";

        list.addItem(dateStrFormat);

        if (_is81rdbms()) {
            // The second parameter is substituted into the query text. From 8.1 it adds the
            // schedule_disabled column, which is why an extra column is read below only on those
            // versions.
            list.addItem(", schedule_disabled ");
        }
        else {
            list.addItem("");
        }

        VdbStatement st = createStatement(VbosQueueAdminSQLList.sqlList.getSQLItem("GetQueueSchedule"), list);

        VdbResultSet rset = executeQuery(st);

        // Cleared only after the query has run, so a failed query keeps the previous list.
        current.schedules.removeAllSchedules();
        
        while (rset.next()) {
            col = 1;

            String startDate = "";
            String destination;

            // For the local row, column 1 is skipped and the display name used instead, so the
            // positions of the remaining columns stay the same.
            if (rset.getString(1).equals(_LOCAL_LINK)) {
                col++;
                destination = _PRESENTABLE_LOCAL_LINK;
            }
            else
                destination = rset.getString(col++);

            aSchedule = VbosQScheduleList.createASchedule(destination);

            // Stored as a to_date call built from the text and the format, not as plain text, so
            // it can be placed into SQL as it is.
            startDate = "to_date('"+rset.getString(col++)+"','"+dateStrFormat+"')";
            aSchedule.startTime = startDate;

            aSchedule.duration = rset.getString(col++);
            aSchedule.nextTime = rset.getString(col++);
            aSchedule.latency = rset.getString(col++);            

            if (_is81rdbms()) {
                String statusStr = rset.getString(col++);
                // A schedule_disabled value of Y means disabled; any other value leaves the
                // schedule enabled. Before 8.1 every schedule is enabled.
                if (statusStr.equals("Y"))
                    aSchedule.enabled = false;
                else
                    aSchedule.enabled = true;
            }
            else {
                aSchedule.enabled = true;
            }

            // Loaded schedules already exist in the database, so doSQL treats them as scheduled
            // and not new.
            aSchedule.bScheduled = true;
            aSchedule.isNew = false;

            aSchedule.schema = rset.getString(col++);
            aSchedule.queueName = rset.getString(col++);

            // Null columns are normalized to empty strings for later comparisons and clause
            // building; startTime cannot be null here because it was built by concatenation.
            if (null == aSchedule.startTime) {
                aSchedule.startTime = "";
            }
            if (null == aSchedule.duration) {
                aSchedule.duration = "";
            }
            if (null == aSchedule.nextTime) {
                aSchedule.nextTime = "";
            }
            if (null == aSchedule.latency) {
                aSchedule.latency = "";
            }
            
            current.schedules.addSchedule(aSchedule);
        }
        st.close();
    }
    catch (VdbLostConnectionException e) {
       VxxtTRACE.out("VbosQueueAdminImpl.java: initializeSchedules(): VdbLostConnectionException "+e.reason);
       VxxtTRACE.stackTrace();
       throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508",true)+e.reason, new String[0]);
    }
    catch (VdbSQLException e) {
       VxxtTRACE.out("VbosQueueAdminImpl.java: initializeSchedules(): VdbSQLException "+e.reason);
       VxxtTRACE.stackTrace();
       throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508",true)+e.reason, new String[0]);
    }
}

/**
Refreshes the status of the DB links.
@exception VboInitFailureException if an error occured
during access of data source to initialize the object
*/
private void
initializeStatus(
    ) throws VboInitFailureException {
    try {
        // Tests every link in m_repDBLinks, which a configuration load must have filled first. All
        // three failure kinds become VboInitFailureException.
        refreshDBLinksStatus(m_repDBLinks);
    }
    catch (VdbLostConnectionException e) {
       VxxtTRACE.out("VbosQueueAdminImpl.java: initializeStatus(): VdbLostConnectionException: "+e.reason);
       VxxtTRACE.stackTrace();
       throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508",true)+e.reason, new String[0]);
    }
    catch (VdbSQLException e) {
       VxxtTRACE.out("VbosQueueAdminImpl.java: initializeStatus(): VdbSQLException: "+e.reason);
       VxxtTRACE.stackTrace();
       throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508",true)+e.reason, new String[0]);
    }
    catch (VboInsufficientInitException e) {
       VxxtTRACE.out("VbosQueueAdminImpl.java: initializeStatus(): VdbSQLException");
       VxxtTRACE.stackTrace();
       throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508",true), new String[0]);
    }
}

  /** Loads the queue transformations */
  private void initializeTransformations() throws VboInitFailureException {
    VdbStatement st= null;
    try {
      // Below 8.2 nothing runs and the list keeps its contents; from 9.2 the GetTransforms92 query
      // is used instead of GetTransforms.
      if (_is82rdbms()) {
        if (_is92rdbms()) {
            st = createStatement(VbosQueueAdminSQLList.sqlList.getSQLItem("GetTransforms92"));
        }
        else {
            st = createStatement(VbosQueueAdminSQLList.sqlList.getSQLItem("GetTransforms"));
        }
        VdbResultSet rset = executeQuery(st);
        // Cleared only after the query has returned.
        current.transformations.removeAllTransformations();
        while (rset.next()) {
          // Each row's six columns are passed in order to createATransformation.
          String aTransform[] = new String[6];
          aTransform[0] = rset.getString(1);
          aTransform[1] = rset.getString(2);
          aTransform[2] = rset.getString(3);
          aTransform[3] = rset.getString(4);
          aTransform[4] = rset.getString(5);
          aTransform[5] = rset.getString(6);

          VbosQTransformation aTransformation = VbosQTransformationList.createATransformation(aTransform);
          current.transformations.addTransformation(aTransformation);
        }
        st.close();
      }
    }
    catch (VdbLostConnectionException e) {
       VxxtTRACE.out("VbosQueueImpl.java: initializeTransformations(): VdbLostConnectionException: "+e.reason);
       VxxtTRACE.stackTrace();
       throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508",true)+e.reason, new String[0]);
    }
    catch (VdbSQLException e) {
       VxxtTRACE.out("VbosQueueImpl.java: initializeGlobalName(): VdbSQLException: "+e.reason);
       VxxtTRACE.stackTrace();
       throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508",true)+e.reason, new String[0]);
    }
    finally {
    	try {
		    if (st != null) {
		    	st.close();
			}
		} catch (Exception e) {}
    }
  }

/**
 * Adds nothing to dc, so comparisons report no differences for this object.
 */
protected void internalCompare(VboAttributesObject compared, VboAttributesObject sourceO, VbzuDiffCollection dc) {
        // ignore compared object
    }



/**
 Mark every RepDBLink in the array whose source is the given name as not connected
 */
private
void
markNotConnected(
    RepDBLink[] array,
    String targetName
    ) {
    // The name is matched against sourceDB, so an unreachable target also marks every link that
    // leaves it. Every match is changed, not only the first.
    for (int index = 0; index < array.length; ++index) {
        RepDBLink dbLink = array[index];
        if (dbLink.sourceDB.equals(targetName)) {
            dbLink.connected = false;
        }
    }
}


/**
It will refresh the status of the specified DBLinks
*/
private
void
refreshDBLinksStatus(
    RepDBLink[] links
    ) throws VboInsufficientInitException
        , VdbSQLException
        , VdbLostConnectionException {
    VdbStatement st = null;

    int index = 0;
    // Refreshes links in array order until the end or until a cancel request is seen. Success
    // never sets connected back to true.
    while( index < links.length ) {
        
        // cancel request
        if (m_bCancelRefreshTopology) {
            m_bCancelRefreshTopology = false;
            return;
        }
        
        RepDBLink dbLink = links[index];
	
        // The local database is tested with no suffix and any other target with @ and its name;
        // for example, target L1 gives @L1 as the query parameter.
        String dest = (dbLink.targetDB.equals (current.globalName))
			? "" 
			: "@" + dbLink.targetDB;

        VdbParamList p = new VdbParamList();
        p.addItem(dest);
        try
        {
           st = createStatement(VbosQueueAdminSQLList.sqlList.getSQLItem("TestDBLink"), p );
           VdbResultSet rs = executeQuery(st);
           
           // iterate just to flush the connection
           String name = dbLink.targetDB;
           // Rows are read and discarded; only whether the query completes matters.
           while( rs.next() ) {
           }

           st.close();
        } 
        catch (VdbLostConnectionException e) {
          // A failure marks this link, and every link that starts at its target, as not connected.
          dbLink.connected = false;
          markNotConnected(m_repDBLinks, dbLink.targetDB);
        } 
        catch (VdbSQLException e) {
          dbLink.connected = false;
          markNotConnected(m_repDBLinks, dbLink.targetDB);
        } 
           
       finally
       {
			if (st != null) {
			   st.close();
			}
       }
       
       ++index;
    } // while
}


  /**
   * Refresh Sites ...
   * Determine # of prop errors and status.
   * @param sites an array of RepSite objects
   */
  private
  void
  refreshSitesStatus(
   RepSite[] sites
   ) throws VdbSQLException
        , VdbLostConnectionException
  {
     VdbStatement st = null;
     
     int numErr = 0;
     int index = 0;
    while (index < sites.length) {
          
         // cancel request
         if (m_bCancelRefreshTopology) {
            m_bCancelRefreshTopology = false;
            return;
         }
          RepSite site = sites[index];
          // The local site is queried by the local link name, and any other site by its own name.
          String name = (site.dbName.equals (current.globalName))
		       ? "AQ$_LOCAL"
		       : site.dbName;
          
          VdbParamList p = new VdbParamList();
          p.addItem(name);
          
          try
          {
            st = createStatement(VbosQueueAdminSQLList.sqlList.getSQLItem("GetNumErrors"), p );
    
            VdbResultSet rs = executeQuery(st);
             
            if ( rs.next() )
            {
                numErr = rs.getInt( 1 );
            }
            st.close();
    
            site.numPropErrors = numErr;
            
            // A count above zero switches the site to the error type for local or link; a zero
            // count leaves the type unchanged.
            if (numErr > 0) {
                if (site.dbName.equals(current.globalName)) {
                    site.type = SiteType.DATABASE_ERRORS;
                } else {
                    site.type = SiteType.DATABASE_LINK_ERRORS;
                }
            }
            
            // cleanup
            st.close();
          }
          catch (VdbLostConnectionException e) {
              // -1 marks a site whose count could not be read, and the links that leave it are
              // marked not connected.
              site.numPropErrors = -1;
              markNotConnected(m_repDBLinks, site.dbName);
          }
          catch (VdbSQLException e) {
              site.numPropErrors = -1;
              markNotConnected(m_repDBLinks, site.dbName); 
          }
          finally {
	             if (st != null) {
	                st.close();
	             }
          }
          ++index;
     }
   }




/**
 * Does nothing and never throws.
 */
public void removeFromDataSource() throws VboDataSourceUpdateException {
 }

  public void revert() {
    // Beyond super.revert(), schedules are restored from a clone and the two process settings are
    // copied back; transformations, errors and the interval keep their current values.
    super.revert();
    current.schedules = (VbosQScheduleList) original.schedules.clone();
    current.jobQueueProcesses = original.jobQueueProcesses;
    current.aqTmProcesses = original.aqTmProcesses;
  }


protected void saveSelectiveState(int partInSave) {
    // Copies only the parts whose bits are set, using the same bits as initFromDataSource: 2
    // schedules, 4 errors, 0x20 the three settings, 0x80 transformations. Lists are cloned.
    super.saveSelectiveState(partInSave);
    
   if ((partInSave&2) >0) {
        original.schedules = (VbosQScheduleList)current.schedules.clone();
   }
   
   if ((partInSave&4) >0) {
        original.errors = (VbosQueueAdminErrorList)current.errors.clone();
   }
   
   if ((partInSave&0x20) >0) {
        original.jobQueueProcesses = current.jobQueueProcesses;
        original.aqTmProcesses = current.aqTmProcesses;
        original.jobQueueInterval = current.jobQueueInterval;
    }
    
    if ((partInSave&0x80) >0) {
        original.transformations = (VbosQTransformationList)current.transformations.clone();
    }
 }

  public void setAqTmProcesses(String processes) throws VboInsufficientInitException {
    // Changes only current; getSqlStatement notices the difference on the next save, and the same
    // holds for setJobQueueProcesses.
    checkInit(32);
    current.aqTmProcesses = processes;
  }

protected void setCurrent(VboAttributesObject aAttrsObj) {
    // aAttrsObj must be a VbosQueueAdminAttributes or the cast throws ClassCastException; the same
    // holds for setOriginal.
    current = (VbosQueueAdminAttributes) aAttrsObj;
 }

  public void setJobQueueProcesses(String processes) throws VboInsufficientInitException {
    checkInit(32);
    current.jobQueueProcesses = processes;
  }

protected void setOriginal(VboAttributesObject aAttrsObj) {
    original = (VbosQueueAdminAttributes) aAttrsObj;
 }

    
/**
Updates changes made to the object into the presistent data storage
@param forceUpdate not used
@exception VboDataSourceUpdateException if any problem occures during update
@exception VboValidateException if validate does not pass
@exception VboInsufficientInitException if object needs to be initialized
*/
public void updateDataSource(boolean forceUpdate)
  throws VboValidateException
       , VboDataSourceUpdateException
       , VboInsufficientInitException {
    try {
        // Runs only when the object is modified or being created. validate runs first, then doSQL
        // executes schedules and transforms, then getSqlStatement(true) executes the parameter
        // changes. Only after all of them succeed is creating cleared and state saved.
        if (isModified() || isCreating()) {
            validate();
            doSQL(VboDBObjectImpl.EXECUTE);
            getSqlStatement(true);
            setCreating(false);
            saveState();
        }
    }
    catch (VdbLostConnectionException e) {
       VxxtTRACE.out("VbosQueueAdminImpl.java: updateDataSource(): VdbLostConnectionException "+e.reason);
       VxxtTRACE.stackTrace();
       // A lost connection is reported with message 1509 and leaves original as it was.
       throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("1509",true)+e.reason, new String[]{""});
    }
    catch (VdbSQLException e) {
       VxxtTRACE.out("VbosQueueAdminImpl.java: updateDataSource(): VdbSQLException "+e.reason);
       VxxtTRACE.stackTrace();
        //Preserve the schedules marked to be cloned
        VbosQScheduleList tempSchedList = new VbosQScheduleList();
        for (short s = 0; s < original.schedules.size(); s++) {
            VbosQSchedule aRecip = original.schedules.scheduleAtIndex(s);
            if (aRecip.bToClone) {
                tempSchedList.addSchedule(VbosQScheduleList.copyThisSchedule(aRecip));
            }
        }
        setOriginal((VboAttributesObject)((VbosQueueAdminAttributes)getCurrent()).partialClone());
        for (short s = 0; s < tempSchedList.size(); s++) {
            original.schedules.addSchedule((VbosQSchedule)tempSchedList.elementAt(s));
        }
        throw new VboDataSourceUpdateException(0, vboMsgBundle.getMessage("1509",true)+e.reason, new String[]{e.sqlStmt});
    }
}

/**
 * Accepts every state, so updateDataSource always passes this step.
 */
protected void validate() throws VboValidateException {
 }

}
