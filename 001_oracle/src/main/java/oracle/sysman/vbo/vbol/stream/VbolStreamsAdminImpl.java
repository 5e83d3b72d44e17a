/*
 * Reads Streams administration state from a database through named SQL items in
 * VbolStreamsAdminSQLList and hands it to callers, most getters first passing a checkInit guard
 * for their subset. initFromDataSource fills subsets by bit: 1 loads the global name, 2 loads
 * topology (database links, process counts and link status), and 4 and 8 run initializeObject and
 * initializeRules. Rule data lives in two attribute objects, current and original, and
 * saveSelectiveState refreshes original from current. A topology load can be stopped between steps
 * or before a link test through a shared cancel flag, which is cleared by whichever check acts on
 * it.
 */
package oracle.sysman.vbo.vbol.stream;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.StreamsProcessesInfo;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbolStreamsAdminImpl extends VbolStreamObjectImpl implements VbolStreamsAdminOperations
{
	/**
	 * Baseline rule attributes; saveSelectiveState overwrites its lists from current, and
	 * getOriginalRulesForObjects reads its rule objects.
	 */
	private VbolStreamsAdminAttributes original;
	/**
	 * Working rule attributes that the getters read and that setRuleObjectsToCurrent and
	 * setRulesToCurrent replace.
	 */
	private VbolStreamsAdminAttributes current;

	private String m_globalName;
	/**
	 * Assigned only by initializeDBLinks, so it stays null until topology is first loaded;
	 * refreshDBLinksStatus then sets each link's connected flag on these same objects.
	 */
	private DBLink [] m_dbLinks = null;
	/**
	 * Scratch list that is cleared and refilled on each link load before being copied into
	 * m_dbLinks.
	 */
	private Vector  m_dbLinksList;
    private StreamsProcessesInfo m_streamsProcessesInfo;
    /**
     * Set by cancelRefreshTopology and reset to false by the topology check that sees it, so each
     * request is consumed by one check.
     */
    private boolean m_bCancelRefreshTopology = false;
    private VbolStreamsAdminSQLList m_sqlList;

	public VbolStreamsAdminImpl()
	{
		super();
		original = new VbolStreamsAdminAttributes();
		current = new VbolStreamsAdminAttributes();
        m_sqlList = VbolStreamsAdminSQLList.sqlList;
		m_dbLinksList = new Vector();
        // Zero and false starting values; initializeStreamsProcessesInfo overwrites all five
        // fields it tracks on each topology load.
        m_streamsProcessesInfo = new StreamsProcessesInfo(0,false,0,false,0);
		setModified(true);
	}

    /**
     * Only raises the flag; initializeTopology and refreshDBLinksStatus poll it between steps and
     * before each link test.
     */
    public void cancelRefreshTopology() {
        m_bCancelRefreshTopology = true;
    }

    /**
     * Builds the edit SQL texts and, for EXECUTE, runs each non-empty one in order while joining
     * all texts; for SHOW_SQL the joined text is stored. Objects still being created and
     * DEFINITION requests return before any SQL is generated. Example: texts "A", "", "B" under
     * EXECUTE run A then B and join to "AB".
     */
    protected void doSQL( short sqlType)
	throws VdbSQLException,
		VdbLostConnectionException,
		VboInsufficientInitException
	{
		checkInit(1);

		boolean bIsSkip = false;

		if( isCreating() || sqlType == DEFINITION)
		{
			bIsSkip = true;
		}

		Vector arTemp = new Vector();

		if(bIsSkip)
		{
			return;
		}

		generateEditSQLs(arTemp);

		int entries = arTemp.size();
		String sql = "";

		for( int i = 0; i < entries; i++)
		{
			String sqlText = (String) arTemp.elementAt(i);
			if(sqlType  == EXECUTE)
			{
				if(sqlText.length() != 0)
				{
					executePLSQL(sqlText);
				}
			}
			// Empty texts are skipped for execution but still appended, which leaves the joined
			// string unchanged.
			sql += sqlText;
		}

		if( sqlType == VboDBObjectImpl.SHOW_SQL)
		{
			setSQLText(sql);
		}
		else if ( sqlType == VboDBObjectImpl.DEFINITION)
		{
			setDefinitionText(sql);
		}
	}

    private void generateEditParametersSQLs( Vector sql) {
    }

	/**
	 * Adds parameter SQL when general data (bit 1) is loaded, and rule-removal SQL when mask 5,
	 * bits 1 and 4 together, passes isInitialized.
	 */
	private void generateEditSQLs( Vector sql)
		throws VboInsufficientInitException { 

		if( isInitialized(1) )
		{
			generateEditParametersSQLs(sql);
		}

        if( isInitialized(5) )
        {
            generateRemoveRulesSQLs(sql);
        }
	}

	/**
	 * Needs the rule-object subset (4); returns a new array holding the same elements as
	 * current.m_allRuleObjects, so changing the array's slots leaves the vector alone.
	 */
	public VbolRuleObject[] getAllRuleObjects()
		throws VboInsufficientInitException 
	{
		checkInit(4);

		VbolRuleObject [] ruleObjs = new VbolRuleObject[current.m_allRuleObjects.size()];
		current.m_allRuleObjects.copyInto(ruleObjs);
		return ruleObjs;
	}

	/**
	 * Needs the rules subset (8) and copies current.m_allRules into a new array of equal length.
	 */
	public VbolRule[] getAllRules()
		throws VboInsufficientInitException {

		// First we initialize the full rules
        checkInit(8);

        VbolRule [] rules = new VbolRule[current.m_allRules.size()];
        current.m_allRules.copyInto(rules);
        return rules;
	}

	protected VboAttributesObject getCurrent()
	{
		return current;
	}

	private VbolStreamsAdminAttributes getCurrentAttr()
	{
		return (VbolStreamsAdminAttributes)getCurrent();
	}

    /**
     * Returns the live current vector, not a copy, so callers that change it change current.
     */
    protected Vector getCurrentRulesForObjects() throws VboInsufficientInitException
	{
		checkInit(4);
		return current.m_allRuleObjects;
	}

	/**
	 * Returns the field array itself; later refreshes set connected flags on these objects until a
	 * reload replaces the array.
	 */
	public DBLink[] getDBLinks() 
		throws VboInsufficientInitException 
	{
		checkInit(2);
		return m_dbLinks;
	}

	public String getDatabaseGlobalName() throws VboInsufficientInitException 
	{
		checkInit(1);
		return m_globalName;
	}

	/**
	 * Uses the shared list directly; m_sqlList refers to the same instance.
	 */
	protected VdbSQLItem getRulesInitSQL() 
	{
		return VbolStreamsAdminSQLList.sqlList.getSQLItem("RulesInit");
	}

    protected VdbSQLItem getGlobalRules() 
    {
        return m_sqlList.getSQLItem( "GlobalRuleObjectsInit");
    }

    protected VdbSQLItem getSchemaRules( ) 
    {
        return m_sqlList.getSQLItem( "SchemaRuleObjectsInit");
    }

    protected VdbSQLItem getTableRules( )
    {
        return m_sqlList.getSQLItem( "TableRuleObjectsInit");
    }

    /**
     * Unwraps the delegate of a _tie_VbolStreamsAdmin; any other tie type fails the cast with
     * ClassCastException.
     */
    protected VboObjectImpl getImplObject(VboObject objectTie)
	{
		return (VboObjectImpl)((_tie_VbolStreamsAdmin)objectTie)._delegate();
	}

	protected VboAttributesObject getOriginal()
	{
		return original;
	}

	private VbolStreamsAdminAttributes getOriginalAttr()
	{
		return (VbolStreamsAdminAttributes)getOriginal();
	}

	protected Vector getOriginalRulesForObjects()
		throws VboInsufficientInitException
	{
		checkInit(4);
		return original.m_allRuleObjects;
	}

	/**
	 * Reads the session's service without any checkInit guard.
	 */
	public String getServiceName()
	{
		return getSession().getService();
	}

	public StreamsProcessesInfo getStreamsProcessInfo() throws VboInsufficientInitException {
		checkInit(2);
		return m_streamsProcessesInfo;
	}

	/**
	 * Each call wraps this object in a new tie.
	 */
	public VboObject getTieObject()
	{
		return new _tie_VbolStreamsAdmin(this);
	}

	/**
	 * Bit 1 takes priority over bit 4: a subset with both, such as 5, loads only general data and
	 * marks only 1, so rule objects need a separate call. Bits 2 and 8 are checked independently,
	 * so subset 11 (1+2+8) loads general data, topology and rules. Each setInit follows its
	 * loader, so a loader that throws never reaches it.
	 */
	protected void initFromDataSource( int subset)
		throws VboInitFailureException
	{
		if((subset & 1) > 0)
		{
            this.initializeGeneral();
			setInit(1);
		}
        else if((subset & 4) > 0)
		{
			this.initializeObject();
			setInit(4);
		}

		if((subset & 2) > 0)
		{
			this.initializeTopology();
			setInit(2);
		}

        if((subset & 8) > 0)
		{
			this.initializeRules();
			setInit(8);
		}
	}

    /**
     * Runs TopologyInit, one row per distinct destination link, and rebuilds both list and array
     * from scratch so repeated loads don't accumulate entries. Only the name is set here;
     * refreshDBLinksStatus fills in connected.
     */
    private void initializeDBLinks()
	throws VdbSQLException,
		VdbLostConnectionException
	{
		VdbStatement stmt = null;
		try
		{
			stmt = createStatement( m_sqlList.getSQLItem( "TopologyInit"));
			VdbResultSet rs = executeQuery(stmt);
			m_dbLinksList.removeAllElements();
			while( rs.next() )
			{
				DBLink dbLink = new DBLink();
				dbLink.name = rs.getString(1);
				m_dbLinksList.addElement(dbLink);
			}
			m_dbLinks = new DBLink [ m_dbLinksList.size()];
			m_dbLinksList.copyInto(m_dbLinks);
		}
		finally
		{
			if( stmt != null)
			{
				try
				{
					stmt.close();
				}
				catch(Exception e)
				{

				}
			}
		}
	}

    /**
     * Reads the first row's global name; with no row m_globalName keeps its earlier value. Both
     * database exception kinds are traced and rethrown as VboInitFailureException carrying the
     * Oracle error and message 1508 plus the reason.
     */
    private void initializeGeneral()
	throws VboInitFailureException
	{
		VdbStatement stmt = null;
		try
		{
			stmt = createStatement( m_sqlList.getSQLItem( "GlobalNameInit"));
			VdbResultSet rs = executeQuery(stmt);
			if(rs.next() )
			{
				m_globalName = rs.getString(1);
			}
		}
		catch (VdbLostConnectionException excp) 
		{ 
			VxxtTRACE.out(
				"VbolStreamsAdminImpl.java: initializeGeneral()"+
				": VdbLostConnectionException: " + excp.reason);
			VxxtTRACE.stackTrace();

			throw new VboInitFailureException
				(
				excp.oracleError,
				vboMsgBundle.getMessage("1508", true) +
					excp.reason,
				new String[0]
				);
		}
		catch (VdbSQLException excp)
        { 
			VxxtTRACE.out(
				"VbolStreamsAdminImpl.java: initializeGeneral()"+
				": VdbSQLException: " + excp.reason);
			VxxtTRACE.stackTrace();

			throw new VboInitFailureException
				(
				excp.oracleError, 
				vboMsgBundle.getMessage("1508", true) +
					excp.reason,
				new String[0]
				);
		}
		finally
		{
			if( stmt != null)
			{
				try
				{
					stmt.close();
				}
				catch(Exception e)
				{
				}
			}
		}
	}

    /**
     * Reads columns 8 to 11 of a RulesInit row: rule-set owner and name, then evaluation-context
     * owner and name. The query maps a missing context owner to a single space, which yields the
     * bare name; otherwise owner and name are joined with a dot, e.g. STRM and CTX give STRM.CTX.
     * Null is returned only when owner, name and evalContext are all null.
     */
    protected VbolRuleSet initializeRuleSet( VdbResultSet rs)
		throws VdbLostConnectionException, 
		VdbSQLException
	{
		VbolRuleSet ruleset = new VbolRuleSet();

        ruleset.owner = rs.getString(8);
        ruleset.name = rs.getString(9);

        String sql_owner = rs.getString(10);
        String sql_name = rs.getString(11);
        ruleset.evalContext = (sql_owner.equals(" ") ? sql_name : sql_owner + "." + sql_name);

        if(ruleset.owner == null
           && ruleset.name == null
           && ruleset.evalContext == null )
        {
            ruleset = null;
        }

        return ruleset;
    }

    /**
     * Fills the shared process info from four queries in turn. Each count and flag is reset before
     * its query, so a missing row gives zero or false instead of a value from the previous load.
     */
    private void initializeStreamsProcessesInfo() throws VdbSQLException, VdbLostConnectionException {
        VdbStatement stmt = null;
	    try{
			// CAPTURE
	    	stmt = createStatement( m_sqlList.getSQLItem( "CaptureProcessesNumber"));
	    	VdbResultSet rs = executeQuery(stmt);
            m_streamsProcessesInfo.numCaptureProcess = 0;
	    	if(rs.next()) {
	    		m_streamsProcessesInfo.numCaptureProcess = rs.getInt(1);
	    	}
	    	// Closed before stmt is reused; the finally block only sees the last statement.
	    	stmt.close();
			// APPLY
            stmt = createStatement( m_sqlList.getSQLItem( "ApplyProcessesNumber"));
	    	rs = executeQuery(stmt);
            m_streamsProcessesInfo.numApplyProcess = 0;
            m_streamsProcessesInfo.bHasApplyErrors = false;
	    	if(rs.next()) {
	    		m_streamsProcessesInfo.numApplyProcess = rs.getInt(1);
	    	}
	    	stmt.close();
	    	// Apply errors are looked up only when some apply process exists; any row from
	    	// ApplyErrorExists means at least one error is recorded.
	    	if (m_streamsProcessesInfo.numApplyProcess > 0) {
		        stmt = createStatement( m_sqlList.getSQLItem( "ApplyErrorExists"));
		        rs = executeQuery(stmt);
		        if(rs.next()) {
		        	m_streamsProcessesInfo.bHasApplyErrors = true;
		        }
		        stmt.close();
	    	}
			// Propagate
            stmt = createStatement( m_sqlList.getSQLItem( "PropagatesInfo"));
	    	rs = executeQuery(stmt);
            m_streamsProcessesInfo.numPropagates = 0;
            m_streamsProcessesInfo.bHasPropagateErrors = false;
	    	// One row per propagation: e.g. failure counts 0 and 3 give numPropagates 2 with
	    	// bHasPropagateErrors true.
	    	while(rs.next()) {
	    		int failures = rs.getInt(1);
	    		++m_streamsProcessesInfo.numPropagates;
	    		if (failures > 0) {
	    			m_streamsProcessesInfo.bHasPropagateErrors = true;
	    		}
	    	}
        } finally{
			if( stmt != null)
			{
				try
				{
					stmt.close();
				}
				catch(Exception e)
				{
				}
			}
		}
	}
	/**
	 * Loads links, then process info, then link status, checking the cancel flag after the first
	 * two steps; a seen cancel clears the flag and returns normally, keeping what was already
	 * loaded, so initFromDataSource still marks subset 2. Errors become VboInitFailureException as
	 * in initializeGeneral.
	 */
	private void initializeTopology()
	throws VboInitFailureException
	{
		VdbStatement stmt = null;
		try
		{
			initializeDBLinks();
            if (m_bCancelRefreshTopology) {
                m_bCancelRefreshTopology = false;
                return;
            }
	    	initializeStreamsProcessesInfo();
            if (m_bCancelRefreshTopology) {
                m_bCancelRefreshTopology = false;
                return;
            }
	    	refreshDBLinksStatus();
        }
		catch (VdbLostConnectionException excp) 
		{ 
			VxxtTRACE.out(
				"VbolStreamsAdminImpl.java: initializeTopology()"+
				": VdbLostConnectionException: " + excp.reason);
			VxxtTRACE.stackTrace();

			throw new VboInitFailureException
				(
				excp.oracleError,
				vboMsgBundle.getMessage("1508", true) +
					excp.reason,
				new String[0]
				);
		}
		catch (VdbSQLException excp)
        { 
			VxxtTRACE.out(
				"VbolStreamsAdminImpl.java: initializeTopology()"+
				": VdbSQLException: " + excp.reason);
			VxxtTRACE.stackTrace();

			throw new VboInitFailureException
				(
				excp.oracleError, 
				vboMsgBundle.getMessage("1508", true) +
					excp.reason,
				new String[0]
				);
		}
		finally
		{
			if( stmt != null)
			{
				try
				{
					stmt.close();
				}
				catch(Exception e)
				{
				}
			}
		}
	}

    /**
     * Tests each link in order by running TestDBLink with the link name as its only parameter; a
     * returned row marks it connected, and either database exception marks it disconnected without
     * stopping the loop. With no row and no exception the flag is left as it was. The cancel check
     * runs before each link, so links after a cancel keep their old status.
     */
    private void refreshDBLinksStatus() throws VdbSQLException, VdbLostConnectionException {
        VdbStatement stmt = null;
        for( int i = 0; i < m_dbLinks.length; i++) {
            if (m_bCancelRefreshTopology) {
                m_bCancelRefreshTopology = false;
                return;
            }
            VdbParamList params = new VdbParamList();
            params.addItem(m_dbLinks[i].name);
            try {
                stmt = createStatement( m_sqlList.getSQLItem( "TestDBLink"), params);
                VdbResultSet rs = executeQuery(stmt);

                if (rs.next()) {
	                m_dbLinks[i].connected = true;
                }

                stmt.close();
            } catch (VdbLostConnectionException exc) {
    			m_dbLinks[i].connected = false;
            } catch (VdbSQLException exc) {
                m_dbLinks[i].connected = false;
            } finally {
                if (stmt != null) {
                    stmt.close();
                }
            }
        }
	}

	/**
	 * Requires topology to have been loaded once (subset 2), then reloads it fully, replacing the
	 * link array.
	 */
	public void refreshTopology()
	throws 
		VboInsufficientInitException,
		VboInitFailureException
	{
		checkInit(2);
		this.initializeTopology();
	}

	public void removeFromDataSource()
		throws VboDataSourceUpdateException 
	{
	}

	/**
	 * Bits 4 and 8 match the rule-object and rule subsets; each replaces the original list with
	 * the clone helper's result for the current list, and other bits are ignored.
	 */
	protected void saveSelectiveState( int subset)
	{
		if((subset & 4) > 0)
		{
			original.m_allRuleObjects = 
                (Vector)VbolStreamsAdminAttributes.cloneAllRuleObjectsList(current.m_allRuleObjects);
		}


		if((subset & 8) > 0)
		{
			original.m_allRules = 
                (Vector)VbolStreamsAdminAttributes.cloneRulesList(current.m_allRules);
		}
	}

	protected void setBindParameters(VdbStatement vstmt)
	throws 
		VdbSQLException,
		VdbLostConnectionException
	{
	}

	protected void setBindParametersForRuleInit(VdbStatement vstmt)
	throws 
		VdbSQLException,
		VdbLostConnectionException,
		VboInsufficientInitException
	{
	}

	/**
	 * Casts without checking; an argument of any other attributes type throws ClassCastException.
	 */
	protected void setCurrent(VboAttributesObject curObject)
	{
		current = (VbolStreamsAdminAttributes)curObject;
	}

	protected void setOriginal(VboAttributesObject orgObject)
	{
		original = (VbolStreamsAdminAttributes)orgObject;
	}

	/**
	 * Stores the given vector itself as current rule objects, so the caller still holds the same
	 * list.
	 */
	protected void setRuleObjectsToCurrent(Vector allRulesObjects) 
	{
		current.m_allRuleObjects = allRulesObjects;
	}


	protected void setRulesToCurrent(Vector allRules) 
	{
		current.m_allRules = allRules;
	}

	protected void validate() throws VboValidateException 
	{
	}

}
