/*
 * Loads a queue propagation from the database, lets callers edit it, and turns the edits into
 * PL/SQL statements. Attributes load in groups chosen by bit flags: 1 is general, 2 is rule
 * objects, 8 is the schedule and 16 is the rules. The matching getters and setters guard with
 * checkInit. Setters change the current attributes, and saveSelectiveState snapshots them into the
 * original attributes. When an existing propagation is edited, doSQL compares the two copies to
 * build schedule and rule statements, then runs them or collects their text. The schedule queries
 * need the source queue from the general group, so group 1 must load before group 8.
 */
package oracle.sysman.vbo.vbol.stream;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.stream.VbolPropagatePackage.PropagateSchedule;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * getTieObject wraps instances in _tie_VbolPropagate, and getImplObject unwraps such a tie back to
 * its delegate, so callers outside this class work through the tie wrapper.
 */
public class VbolPropagateImpl extends VbolStreamObjectImpl implements VbolPropagateOperations
{
    // used for accessing the PRIVATE State
    private VbolPropagateAttributes  original = new VbolPropagateAttributes();
    /**
     * Working copy that every setter writes to. The original field above holds the snapshot that
     * saveSelectiveState copies into, and getEditScheduleSQLs compares the two to decide which
     * statements to emit.
     */
    private VbolPropagateAttributes  current = new VbolPropagateAttributes();

    // Constants
    private static final String PROPAGATE_TYPE = "PROPAGATION";
    private static final String _LOCAL_LINK = "AQ$_LOCAL";
    /**
     * Display name for the local database. All schedule clause builders compare the destination
     * against it and pass an unquoted SQL NULL instead of a quoted name when it matches.
     */
    private static final String _PRESENTABLE_LOCAL_LINK = "Local Database";
    /**
     * Shared list of named SQL templates, looked up by keys such as "SchedulePropagation" or
     * "DropPropagation".
     */
    private VbolPropagateSQLList   m_sqlList;

    public VbolPropagateImpl() 
    {
        super();
        // things to do for a new one
        m_sqlList = VbolPropagateSQLList.sqlList;
        // A freshly constructed object starts flagged as modified, unlike one loaded through
        // initExisting.
        setModified(true);
    }

    /**
     * Changes only the current propagation name, setting it to the empty string.
     */
    protected void createLikeInit()
        throws VboInitFailureException
    {        
        // No Cloning specific attributes, just need to initialise
        // the object's name
        setPropagateName("");
    }

    // Renders a value as a PL/SQL string literal, doubling embedded quotes
    private static String toStringLiteral(String aValue)
    {
        // For example, O'Brien becomes 'O''Brien'. A null value throws NullPointerException, so
        // callers check for null first or pass a value they know is set.
        return "'" + aValue.replace("'", "''") + "'";
    }
    
    /**
     * Takes the queue owner and name from the current general attributes, so it throws
     * VboInsufficientInitException unless group 1 is loaded.
     */
    private void addScheduleClause(Vector allSQLs, PropagateSchedule thisSchedule)
        throws VboInsufficientInitException
    {
        String         queueName   = this.getSourceQueueName();
        String         ownerName   = this.getSourceQueueOwner();
        
        addScheduleClause(allSQLs, thisSchedule, queueName, ownerName);
    }
    
    /**
     * Fills six parameters in the order the template expects: qualified queue, destination, start
     * time, duration, next time and latency. For example, OWNER and Q1 with a remote destination
     * DB1, an empty start time and latency "30" give OWNER.Q1, 'DB1', SYSDATE, NULL, NULL, '30'.
     */
    private void addScheduleClause(Vector allSQLs, PropagateSchedule thisSchedule, String aQueueName, String aQueueOwner)
    {        
        // parameters: queue name, destination, start time, duration, next time, latency
        VdbParamList           params = new VdbParamList();
                
        params.addItem(aQueueOwner+"."+aQueueName);
        
        // The local database is passed as NULL
        String  destName = thisSchedule.destinationName;
        // NULL is the default and is kept only when the destination is the local database.
        String          tok = "NULL";
        if(!destName.equals(_PRESENTABLE_LOCAL_LINK))
        {
            // add quotes as we are dealing with a string
            tok = toStringLiteral(destName);
        }
        params.addItem(tok);            
                
        // Don't put quotes around the start time expression
        if(thisSchedule.startTime == null || thisSchedule.startTime.length() == 0)
        {
            tok = "SYSDATE";
        }
        else
        {
            tok = thisSchedule.startTime;
        }
        params.addItem(tok);
                
        if(thisSchedule.duration == null || thisSchedule.duration.length() == 0)
        {
            tok = "NULL";
        }
        else
        {
            tok = toStringLiteral(thisSchedule.duration);
        }        
        params.addItem(tok);

        if(thisSchedule.nextTime == null || thisSchedule.nextTime.length() == 0)
        {
            tok = "NULL";
        }
        else
        {
            tok = toStringLiteral(thisSchedule.nextTime);
        }        
        params.addItem(tok);

        // An empty latency becomes the bare number 60, while a supplied latency is sent as a
        // quoted literal.
        if(thisSchedule.latency == null || thisSchedule.latency.length() == 0)
        {
            tok = "60";
        }
        else
        {
            tok = toStringLiteral(thisSchedule.latency);
        }                
        params.addItem(tok);
        
        VdbSQLItem  theSQLItem        = null;
        
        // When bScheduled is false, theSQLItem stays null. getEditScheduleSQLs calls this method
        // only for schedules with bScheduled set.
        if(thisSchedule.bScheduled)
        {
            theSQLItem  = m_sqlList.getSQLItem("SchedulePropagation");
        }
                
        String sqlText = doShowSQLText(theSQLItem, params);
        allSQLs.addElement(sqlText);

        // A schedule created in the disabled state needs a second statement right after the
        // schedule call. That statement reuses the same parameter list.
        if(thisSchedule.bScheduled && !thisSchedule.enabled)
        {
            // Disabled
            theSQLItem  = m_sqlList.getSQLItem("DisableSchedulePropagation");
            sqlText = doShowSQLText(theSQLItem, params);
            allSQLs.addElement(sqlText);        
        }
    }  // addScheduleClause

    protected void doSQL(short stmtType) 
        throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException

    {
        // The source queue names that the schedule statements need come from group 1, so this call
        // fails early when group 1 is missing.
        checkInit(1);

        // SQL is only generated here when editing an existing propagation
        boolean        bShortCutAlterSQL = !isCreating() && stmtType != VboDBObjectImpl.DEFINITION;
        Vector         allSQLVector = new Vector<String>();
        
        if(!bShortCutAlterSQL)
        {
            return;
        }

        generateEditSQLs(allSQLVector);
        int    numSQLs = allSQLVector.size();
        String allSQLs = "";
        // Statements keep the order generateEditSQLs gave them, with schedule changes before rule
        // removals. Under EXECUTE, each non-empty statement runs as it is reached, so a failure
        // leaves the earlier ones already executed. Every statement is also appended to the
        // combined text with no separator added.
        for(int j=0; j<numSQLs; j++)
        {
            String singleSQL = (String) allSQLVector.elementAt(j);
            if(stmtType == VboDBObjectImpl.EXECUTE && singleSQL.length() != 0)
            {
                executePLSQL(singleSQL);
            }
            allSQLs = allSQLs + singleSQL;
        }
                
        // Set the class var accordingly
        if(stmtType == VboDBObjectImpl.SHOW_SQL)
        {     
            setSQLText(allSQLs);
        }
        else if (stmtType == VboDBObjectImpl.DEFINITION)
        {
            setDefinitionText(allSQLs);
        }
    }  // overriding doSQL

    // Returns true when both schedules have the same start time, next time, latency and duration
    private boolean diffASchedule(PropagateSchedule currentSchedule, PropagateSchedule origSchedule)
    {
        // Any single difference returns false. For example, latency "60" in the original and "30"
        // in the current gives false, which getEditScheduleSQLs turns into an alter statement.
        // Fields are compared with equals on the current schedule, so its four strings must not be
        // null.
        if(!currentSchedule.startTime.equals(origSchedule.startTime) ||
            !currentSchedule.nextTime.equals(origSchedule.nextTime) ||
            !currentSchedule.latency.equals(origSchedule.latency) ||
            !currentSchedule.duration.equals(origSchedule.duration))
            return false;
        
        return true;    
    }
    
    /**
     * Builds the unschedule call from two parameters, the qualified source queue and the
     * destination. The destination is read from the current schedule, not the original.
     */
    private void dropScheduleClause(Vector allSQLs, PropagateSchedule currentSchedule)
        throws VboInsufficientInitException
    {
        // parameters: queue name, destination
        VdbParamList        params = new VdbParamList();
        
        String queueName = this.getSourceQueueName();
        String ownerName = this.getSourceQueueOwner();
        params.addItem(ownerName+"."+queueName);
        
        // The local database is passed as NULL
        String  destName = currentSchedule.destinationName;
        String         tok;
        if(!destName.equals(_PRESENTABLE_LOCAL_LINK))
        {
            // add quotes as we are dealing with a string
            tok = toStringLiteral(destName);
        }
        else
        {
            tok = "NULL";
        }
        params.addItem(tok);            
                
        VdbSQLItem    theSQLItem = m_sqlList.getSQLItem("UnSchedulePropagation");
        String sqlText = doShowSQLText(theSQLItem, params);
        allSQLs.addElement(sqlText);
    }  // dropScheduleClause

    /**
     * Takes the queue owner and name from group 1, then delegates to the four-argument form below.
     */
    private void enabledScheduleClause(Vector allSQLs, PropagateSchedule currSchedule)
        throws VboInsufficientInitException
    {        
        String queueName = getSourceQueueName();
        String ownerName = getSourceQueueOwner();

        enabledScheduleClause(allSQLs, currSchedule, queueName, ownerName);        
    }
    
    /**
     * Sends the same two parameters as dropScheduleClause. The enabled flag alone chooses between
     * the enable template and the disable template.
     */
    private void enabledScheduleClause(Vector allSQLs, PropagateSchedule currSchedule, String queueName, String ownerName)
    {        
        // parameters: queue name, destination
        VdbParamList        params = new VdbParamList();
        
        params.addItem(ownerName+"."+queueName);
        
        // The local database is passed as NULL
        String  destName = currSchedule.destinationName;
        String        tok;
        if(!destName.equals(_PRESENTABLE_LOCAL_LINK))
        {
            // add quotes as we are dealing with a string
            tok = toStringLiteral(destName);
        }
        else
        {
            tok = "NULL";
        }
        params.addItem(tok);            
                
        VdbSQLItem    theSQLItem;
        // true selects EnableSchedulePropagation and false selects DisableSchedulePropagation.
        // Both use the same parameters.
        if(currSchedule.enabled)
        {
            theSQLItem = m_sqlList.getSQLItem("EnableSchedulePropagation");
        }
        else
        {
            theSQLItem = m_sqlList.getSQLItem("DisableSchedulePropagation");        
        }
        String sqlText = doShowSQLText(theSQLItem, params);
        allSQLs.addElement(sqlText);
    }

    private void generateEditSQLs(Vector allSQLVector)
        throws VboInsufficientInitException
    {        
        // Compare Current and Original to ensure the schedules 
        // are set accordingly
        if(isInitialized(9))
        {
            getEditScheduleSQLs(allSQLVector);
        }
        
        // Finally do any Rules
        if(isInitialized(3))
        {
            generateRemoveRulesSQLs(allSQLVector);
        }
    }    

    protected VboAttributesObject getCurrent()
    {
        // Returns this class's typed field, so the base class and this class read and replace the
        // same attributes object.
        return current;
    }

    private VbolPropagateAttributes getCurrentAttr()
    {
        return (VbolPropagateAttributes) getCurrent();
    }  

    /////////////////////// Rules    
    // Returns the rule objects of the current state
    protected Vector  getCurrentRulesForObjects()
        throws VboInsufficientInitException      
    {
        // Returns the stored Vector itself, not a copy.
        checkInit(2);
        
        return current.m_propagateRuleObjects;
    }

    public String getDatabaseLinkName()
        throws VboInsufficientInitException
    {
        checkInit(1);
        
        return getCurrentAttr().m_dbLink;
    }

    public String getDestinationQueueName()
        throws VboInsufficientInitException
    {
        checkInit(1);
        
        return getCurrentAttr().m_destQueueName;    
    }

    public String getDestinationQueueOwner()
        throws VboInsufficientInitException                
    {
        checkInit(1);
        
        return getCurrentAttr().m_destQueueOwner;
    }

    // A series of tests on what has changed in the schedule to see if an edit can be done
    // or whether the schedule has to be dropped or added
    protected void getEditScheduleSQLs(Vector allSQLVector)
        throws VboInsufficientInitException
    {
        String    queueName = "";
    
        // Decision table. If the original is scheduled and the current is too, emit an alter when
        // the values differ and an enable or disable when the flag changed. If the original is
        // scheduled and the current is not, unschedule. If the original is unscheduled or missing,
        // schedule only when the current is scheduled. Two unscheduled states produce nothing.
        PropagateSchedule  currentSchedule = current.m_schedule;
        PropagateSchedule  origSchedule = original.m_schedule;    
        
        if(origSchedule != null && origSchedule.bScheduled)
        {
            // origSchedule.bScheduled is already true here, so this test reduces to whether the
            // current schedule is still scheduled.
            if((currentSchedule.bScheduled || !origSchedule.bScheduled))
            {
                if(!diffASchedule(currentSchedule,origSchedule))
                {
                    // Suppose the original is enabled with latency 60 and the current is disabled
                    // with latency 30. Both branches fire, emitting an alter and then a disable,
                    // in that order.
                    modifyScheduleClause(allSQLVector, currentSchedule);                        
                }
                if(currentSchedule.enabled != origSchedule.enabled)
                {
                    enabledScheduleClause(allSQLVector, currentSchedule);                        
                }
            }
            else
            {
                // current one must have been unscheduled
                dropScheduleClause(allSQLVector,currentSchedule);
            }
        }
        else
        {
            // We have moved from an unscheduled to a scheduled
            // Original can be empty
            if(currentSchedule.bScheduled)
            {
                // Just create the schedule
                addScheduleClause(allSQLVector, currentSchedule);
            }
        }
    }

    public String getErrorCount() 
        throws VboInsufficientInitException    
    {
        checkInit(1);
                
        return getCurrentAttr().m_errCount;
    }

    protected VboObjectImpl getImplObject(VboObject theObject)
    {
        // Throws ClassCastException if the object is not a _tie_VbolPropagate.
        return (VboObjectImpl) ((_tie_VbolPropagate) theObject)._delegate();
    }

    // Not calling super.getOriginal(), as we are overriding
    protected VboAttributesObject getOriginal()
    {
        return original;
    }

    private VbolPropagateAttributes getOriginalAttr()
    {
        return (VbolPropagateAttributes) getOriginal();
    }

    protected Vector getOriginalRulesForObjects()
        throws VboInsufficientInitException        
    {
        checkInit(2);
                
        return original.m_propagateRuleObjects;
    }

    public String getPropagateName()
    {
        // No init check here, because the name is set by initExisting or setPropagateName rather
        // than by any loaded group.
        return getCurrentAttr().m_propagateName;
    }

    public VbolRuleObject[]  getPropagateRuleObjects()
        throws VboInsufficientInitException {        
        checkInit(2);
        // Copies the element references into a new array. The caller gets a fixed-size snapshot of
        // the list while sharing the rule objects themselves.
        VbolRuleObject  tmpRules[] = new VbolRuleObject[current.m_propagateRuleObjects.size()];
        current.m_propagateRuleObjects.copyInto(tmpRules);
        
        return tmpRules;
    }        

    public VbolRule[] getPropagateRules() 
        throws VboInsufficientInitException    
    {
        // Rules belong to group 16, a different group from the rule objects checked with bit 2.
        checkInit(16);
        
        VbolRule  tmpRules[] = new VbolRule[current.m_propagateRules.size()];
        current.m_propagateRules.copyInto(tmpRules);
        
        return tmpRules;
    }        

    public String getPropagationDuration()
        throws VboInsufficientInitException
    {
        checkInit(8);
        
        // The schedule can be null when group 8 was never loaded into this attributes object. In
        // that case the getters report an empty string.
        if(current.m_schedule != null)
        {
            return current.m_schedule.duration;    
        }
        return "";         // did not have Schedules, so return an empty string
    }

    public String getPropagationLatency()
        throws VboInsufficientInitException    
    {
        checkInit(8);
        
        if(current.m_schedule != null)
        {
            return current.m_schedule.latency;
        }
        return "";         // did not have Schedules, so return an empty string
    }

    public String getPropagationNextTime()
        throws VboInsufficientInitException    
    {
        checkInit(8);
        
        if(current.m_schedule != null)
        {
            return current.m_schedule.nextTime;    
        }
        return "";         // did not have Schedules, so return an empty string
    }

    public String getPropagationStartTime()
        throws VboInsufficientInitException        
    {
        checkInit(8);
        
        if(current.m_schedule != null)
        {
            return current.m_schedule.startTime;        
        }
        return "";         // did not have Schedules, so return an empty string
    }

    public String getRemoveWarning()
    {
        Object[] args = new Object[1];
        args[0] = getPropagateName();
        // Formats message 8053 with the propagation name as its only argument.
        return vboMsgBundle.getMessage("8053", false, args);
    }
    
    public String getRuleSetName() 
        throws VboInsufficientInitException    
    {
        checkInit(1);
        
        return getCurrentAttr().m_ruleSetName;
    }

    public String getRuleSetOwner() 
        throws VboInsufficientInitException    
    {
        checkInit(1);
        
        return getCurrentAttr().m_ruleSetOwner;
    }

    public String getSourceQueueName() 
        throws VboInsufficientInitException    
    {
        checkInit(1);
        
        return getCurrentAttr().m_sourceQueueName;
    }

    public String getSourceQueueOwner() 
        throws VboInsufficientInitException    
    {
        checkInit(1);
        
        return getCurrentAttr().m_sourceQueueOwner;
    }
    
	public VboObject getTieObject()
	{
        // need to return a VboObject bound to this VboObjectImpl derived object	
		return new _tie_VbolPropagate(this);
	}
  
    public void initExisting(Locale            locale,
        VdbAutoCommitSession             session, 
        String          objectName,
        int                init
    )
    throws VboInitFailureException
    {
        // The name is stored in both copies before the base initialization runs, because
        // initializeGeneral binds getPropagateName in its query.
        setCurrOrigObjectName(objectName);
        super.initExisting(locale,session,objectName,init);
    }

    // This overrides the Parent Class as we also need to set the Rule Objects
    protected void initFromDataSource(int init) 
        throws VboInitFailureException
    {
        // Groups load in this order so the source queue from group 1 is present before
        // initializeSchedules reads it. Bit 4 is not handled in this method.
        if((init & 1) > 0)
        {
            initializeGeneral();
            this.setInit(1);
        }
        if ((init & 2) > 0)
        {
            // call into the parent
            initializeObject();
            this.setInit(2);
        }
        if ((init & 8) > 0)
        {
            initializeSchedules();
            this.setInit(8);
        }
        if ((init & 0x10) > 0)
        {
            initializeRules();
            this.setInit(16);
        }
    }  // initFromDataSource
    
    private void initializeGeneral() 
        throws VboInitFailureException
    {
        VdbStatement  stmt = null;
        VdbResultSet  rs   = null;
        VdbSQLItem    theSQLItem;
        
        try
        {                    
            theSQLItem = m_sqlList.getSQLItem("GeneralInitialization");
            stmt = createStatement(theSQLItem);
            // Only the first row is read. If no row matches, the general fields keep their
            // previous values and no error is raised.
            stmt.bindParameter(getPropagateName());
            rs = executeQuery(stmt);
            if(rs.next())
            {
                current.m_sourceQueueName = rs.getString(1);
                current.m_sourceQueueOwner = rs.getString(2);
                current.m_destQueueName = rs.getString(3);
                current.m_destQueueOwner = rs.getString(4);
                current.m_dbLink = rs.getString(5);
                current.m_ruleSetName = rs.getString(6);
                current.m_ruleSetOwner = rs.getString(7);
                current.m_errCount = rs.getString(8);
            }
        }
        catch (VdbLostConnectionException vlceExc)
        {
            VxxtTRACE.out("VbolPropagateImpl.java: initializeGeneral(): VdbLostConnectionException: "+vlceExc.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(vlceExc.oracleError, vboMsgBundle.getMessage("1508", true) + vlceExc.reason, new String[]{});
        }
        catch (VdbSQLException vsqlExc)
        {
            VxxtTRACE.out("VbolPropagateImpl.java: initializeGeneral(): VdbSQLException: "+vsqlExc.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(vsqlExc.oracleError, vboMsgBundle.getMessage("1508", true) + vsqlExc.reason, new String[]{});
        }
        finally
        {
            // Errors from closing are ignored so they cannot hide the exception being thrown from
            // the try block.
            if(stmt != null)
            {
                try
                {
                    stmt.close();
                    stmt = null;
                }
                catch (Exception exc)
                {
                }
            }
        }
    }  // initializeGeneral
    
    // Currently only a single Schedule is read
    private void initializeSchedules() 
        throws VboInitFailureException            
    {        
        try 
        { 
            VdbParamList  params = new VdbParamList();
            // four digit year so the date survives the round trip
            String theFormat = "DD-MON-YYYY HH.MI.SS AM";
            // The order is format, owner and queue name. getSourceQueueOwner checks group 1, and
            // its failure is caught below.
            params.addItem(theFormat);
            params.addItem(getSourceQueueOwner());
            params.addItem(getSourceQueueName());            
            VdbStatement        aStmt = this.createStatement(m_sqlList.getSQLItem("GetQueueSchedule"), params);
            VdbResultSet         rs = this.executeQuery(aStmt);
            PropagateSchedule  theSchedule = new PropagateSchedule();
            
            if(rs.next())
            {                                                
                theSchedule.bScheduled = true;
                theSchedule.destinationName = rs.getString(1);
                // The start time is rebuilt as to_date('<value>','DD-MON-YYYY HH.MI.SS AM'), using
                // the same format sent to the query. It can then be passed bare as an SQL
                // expression.
                String tmpStr = "to_date('"+rs.getString(2)+"','"+theFormat+ "')";
                theSchedule.startTime = tmpStr;
                theSchedule.duration = rs.getString(3);
                theSchedule.nextTime = rs.getString(4);
                theSchedule.latency = rs.getString(5);
                String charVal = rs.getString(6);
                // The column holds 'Y' for a disabled schedule, and any other value counts as
                // enabled.
                if(charVal.equals("Y"))
                    theSchedule.enabled = false;    // if the value 'Y' is in this column, then it is disabled
                else
                    theSchedule.enabled = true;
                
                theSchedule.bScheduled = true;

                // Defaults for values the database left empty
                if(theSchedule.startTime == null)
                {
                    theSchedule.startTime = "SYSDATE";
                }
                if(theSchedule.duration == null)
                {
                    theSchedule.duration = "";
                }
                if(theSchedule.nextTime == null)
                {
                    theSchedule.nextTime = "";
                }
                if(theSchedule.latency == null)
                {
                    theSchedule.latency = "60";
                }
            }
            else
            {
                // With no schedule row, the defaults mark the schedule unscheduled and take the
                // destination from the database link read by group 1.
                theSchedule.bScheduled = false;
                theSchedule.destinationName = current.m_dbLink;
                theSchedule.startTime = "SYSDATE";
                theSchedule.latency = "60";
                theSchedule.duration = "";
                theSchedule.nextTime = "";
            }
            
            // Set the attributes
            current.m_schedule = theSchedule;
                  
            // The statement is closed only on the success path.
            aStmt.close();
            aStmt = null;
        }
        catch (VdbLostConnectionException vlce)
        {
            VxxtTRACE.out("VbosQueueImpl.java: initializeSchedules(): VdbLostConnectionException "+vlce.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException (vlce.oracleError, vboMsgBundle.getMessage("1508", true) + vlce.reason, new String[]{});
        }
        catch (VdbSQLException vsqle)
        {
            VxxtTRACE.out("VbosQueueImpl.java: initializeSchedules(): VdbSQLException "+vsqle.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(vsqle.oracleError, vboMsgBundle.getMessage("1508", true) + vsqle.reason, new String[]{});
        }
        catch (VboInsufficientInitException vbosIIE)
        {
            // A missing group 1, from the owner or queue getters, is reported as an init failure
            // with no message.
            throw new VboInitFailureException();
        }
    }  // initializeSchedules

    public boolean isPropagationEnabled()
        throws VboInsufficientInitException
    {
        checkInit(8);
                
        // Reports false when no schedule has been loaded.
        if(current.m_schedule != null)
        {
            return current.m_schedule.enabled;    
        }
        return false;
    }
           
    private void modifyScheduleClause(Vector allSQLs, PropagateSchedule currSchedule)
        throws VboInsufficientInitException
    {        
        String queueName = getSourceQueueName();
        String ownerName = getSourceQueueOwner();
    
        modifyScheduleClause(allSQLs, currSchedule, queueName, ownerName);
    }
    
    /**
     * Sends five parameters: qualified queue, destination, duration, next time and latency. The
     * start time is left out, so a changed start time still produces an alter, but that alter
     * carries the old start.
     */
    private void modifyScheduleClause(Vector allSQLs, PropagateSchedule currSchedule, String queueName, String ownerName)
    {                    
        // parameters: queue name, destination, duration, next time, latency
        VdbParamList           params = new VdbParamList();
        
        params.addItem(ownerName+"."+queueName);
        
        // The local database is passed as NULL
        String  destName = currSchedule.destinationName;
        String         tok;
        if(!destName.equals(_PRESENTABLE_LOCAL_LINK))
        {
            // add quotes as we are dealing with a string
            tok = toStringLiteral(destName);
        }
        else
        {
            tok = "NULL";
        }
        params.addItem(tok);            
        
        if(currSchedule.duration == null || currSchedule.duration.length() == 0)
        {
            tok = "NULL";
        }
        else
        {
            tok = toStringLiteral(currSchedule.duration);
        }        
        params.addItem(tok);

        if(currSchedule.nextTime == null || currSchedule.nextTime.length() == 0)
        {
            tok = "NULL";
        }
        else
        {
            tok = toStringLiteral(currSchedule.nextTime);
        }        
        params.addItem(tok);

        if(currSchedule.latency == null || currSchedule.latency.length() == 0)
        {
            tok = "60";
        }
        else
        {
            tok = toStringLiteral(currSchedule.latency);
        }                
        params.addItem(tok);
        
        VdbSQLItem    theSQLItem = m_sqlList.getSQLItem("AlterSchedulePropagation");
        String sqlText = doShowSQLText(theSQLItem, params);    
        allSQLs.addElement(sqlText);    
    }  // modifyScheduleClause

    public void removeFromDataSource() 
        throws VboDataSourceUpdateException    
    {        
        try
        {
            VdbParamList params = new VdbParamList();
            params.addItem(this.getPropagateName());
            VdbSQLItem theQuery = m_sqlList.getSQLItem("DropPropagation");
            // The propagation name is substituted into the template text and executed directly,
            // without going through doSQL.
            String sql = theQuery.doSubs(params);
            executePLSQL(sql);
        }
        catch (VdbLostConnectionException vlceExc)
        {
            VxxtTRACE.out("VbolPropagateImpl.java: removeFromDataSource(): VdbLostConnectionException: "+vlceExc.reason);
            VxxtTRACE.stackTrace();
            throw new VboDataSourceUpdateException(vlceExc.oracleError, vboMsgBundle.getMessage("8056", true) + vlceExc.reason, new String[]{});
        }
        catch (VdbSQLException vsqlExc)
        {
            VxxtTRACE.out("VbolPropagateImpl.java: removeFromDataSource(): VdbSQLException: "+vsqlExc.reason);
            VxxtTRACE.stackTrace();
            // Only the SQL exception carries the failing statement text into the update exception.
            throw new VboDataSourceUpdateException(vsqlExc.oracleError, vboMsgBundle.getMessage("8056", true) + vsqlExc.reason, new String[]{vsqlExc.sqlStmt});
        }    
    }  // removeFromDataSource

    // saves the state of the initialised attribute groups into original
    // and deep copies the schedule and the rule lists
    // Currently does not call super
    protected void saveSelectiveState(int init)
    {
        // Each bit copies the same group that initFromDataSource loads for it, so a group is
        // snapshotted only after it has been read.
        if((init & 1) > 0)
        {
            original.m_propagateName = current.m_propagateName;
            original.m_sourceQueueName = current.m_sourceQueueName;
            original.m_sourceQueueOwner = current.m_sourceQueueOwner;
            original.m_destQueueName = current.m_destQueueName;
            original.m_destQueueOwner = current.m_destQueueOwner;
            original.m_dbLink = current.m_dbLink;
            original.m_ruleSetName = current.m_ruleSetName;
            original.m_ruleSetOwner = current.m_ruleSetOwner;
            original.m_errCount = current.m_errCount;
        }
    
        if((init & 8) > 0)
        {
            // Copies into a new schedule object, so later setter changes to the current schedule
            // do not alter the original used for comparison.
            original.m_schedule = new PropagateSchedule(
                                        current.m_schedule.destinationName,
                                        current.m_schedule.startTime,
                                        current.m_schedule.nextTime,
                                        current.m_schedule.latency,
                                        current.m_schedule.duration,
                                        current.m_schedule.bScheduled,
                                        current.m_schedule.enabled,
                                        current.m_schedule.queueName, 
                                        current.m_schedule.queueSchema);
                                    
        }
        if((init & 2) > 0)
        {
            // clone into another vector
            original.m_propagateRuleObjects = (Vector<VbolRuleObject>) VbolPropagateAttributes.clonePropagateObjectsList(current.m_propagateRuleObjects);        
        }
        if((init & 0x10) > 0)
        {
            // clone into another vector
            original.m_propagateRules = (Vector<VbolRule>) VbolPropagateAttributes.cloneRulesList(current.m_propagateRules);
        }
    }  // saveSelectiveState
    
    // sets the parameters for the Parent class to do the register of the current object
    protected void setBindParameters(VdbStatement stmt)
        throws VdbSQLException, VdbLostConnectionException
    {
        // The base class statement receives the name first and then the object type "PROPAGATION".
        stmt.bindParameter(getPropagateName());    
        stmt.bindParameter(PROPAGATE_TYPE);    
    }
    
    // sets the parameters for the Parent class to do the rule initialisation
    protected void setBindParametersForRuleInit(VdbStatement stmt)
        throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException        
    {
        // The owner is bound before the name, matching the order of the rule initialisation
        // query's parameters.
        stmt.bindParameter(getRuleSetOwner());
        stmt.bindParameter(getRuleSetName());    
    }
    
    private void setCurrOrigObjectName(String aName)
    {
        // Both copies get the same name, so a change of name is not seen as an edit.
        current.m_propagateName = aName;
        original.m_propagateName = aName;
    }        
            
	protected void setCurrent(VboAttributesObject theAttributes)
	{
		// Throws ClassCastException unless the attributes are a VbolPropagateAttributes.
		current = (VbolPropagateAttributes) theAttributes;	
	}

    // Not calling super.setOriginal(), as we are overriding
	protected void setOriginal(VboAttributesObject theAttributes)
	{
        original = (VbolPropagateAttributes) theAttributes;
    }
    
	protected void setRuleObjectsToCurrent(Vector aVector)
    {
        // Stores the given Vector itself, which getCurrentRulesForObjects then returns.
        current.m_propagateRuleObjects = aVector;
    }

    public void setPropagateName(String aName)
    {
        // No init check, so the name can be set before any group is loaded.
        getCurrentAttr().m_propagateName = aName;    
    }

    public void setPropagationDuration(String aValue)
        throws VboInsufficientInitException    
    {
        checkInit(8);
        
        // The schedule setters change nothing when no schedule exists. Only
        // setPropagationEnabled(true) creates one.
        if(current.m_schedule != null)
        {
            current.m_schedule.duration = aValue;    
        }
    }
    
    public void setPropagationEnabled(boolean aValue)
        throws VboInsufficientInitException
    {
        checkInit(8);
        
        // set flag so we know to enable/disable later.
        if(current.m_schedule != null)
        {
            // Enabling a missing schedule creates a default PropagateSchedule and marks it
            // scheduled, so getEditScheduleSQLs will add it. Disabling when there is no schedule
            // does nothing. Enabling an existing unscheduled schedule also turns scheduling on.
            current.m_schedule.enabled = aValue;
        }
        else if(aValue == true)
        {
            current.m_schedule = new PropagateSchedule();
            current.m_schedule.enabled = aValue;
        }
        
        // enabling turns scheduling on
        if(aValue)
            current.m_schedule.bScheduled = true;
    }

    public void setPropagationLatency(String aValue) 
        throws VboInsufficientInitException        
    {
        checkInit(8);
        
        if(current.m_schedule != null)
        {
            current.m_schedule.latency = aValue;
        }
    }

    public void setPropagationNextTime(String aValue) 
        throws VboInsufficientInitException    
    {
        checkInit(8);
        
        if(current.m_schedule != null)
        {
            current.m_schedule.nextTime = aValue;
        }
    }

    public void setPropagationStartTime(String aValue) 
        throws VboInsufficientInitException    
    {
        checkInit(8);
        
        if(current.m_schedule != null)
        {
            current.m_schedule.startTime = aValue;
        }
    }
        
    public void setRuleSetName(String aName)
        throws VboInsufficientInitException    
    {
        checkInit(1);
        
        getCurrentAttr().m_ruleSetName = aName;
    }    
        
    public void setRuleSetOwner(String aName)       
        throws VboInsufficientInitException    
    {
        checkInit(1);
        
        getCurrentAttr().m_ruleSetOwner = aName;
    }
    
	protected void setRulesToCurrent(Vector theVector)
	{
		// Casts without checking the elements, so whatever the Vector holds is returned later by
		// getPropagateRules.
		current.m_propagateRules = (Vector<VbolRule>)theVector;	
	}
    
    /**
     * Performs no checks, so any state is accepted.
     */
    protected void validate() throws VboValidateException
    {
    }
	
}  // class
