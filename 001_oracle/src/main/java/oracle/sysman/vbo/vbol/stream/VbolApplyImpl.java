/*
 * Keeps an in-memory model of one named apply process and turns it into database calls. Two
 * attribute sets hold the data: current holds edits, and original holds the last loaded or saved
 * snapshot. initFromDataSource loads chosen sections into current by bit flag (1 general, 2 rule
 * objects, 4 parameters, 8 errors, 0x40, 0x80 and 0x100 statistics, 0x200 rules) and marks each
 * one with setInit, while saveSelectiveState copies the same sections into original. Getters and
 * setters call checkInit on the section they touch. doSQL builds edit statements from the two sets
 * and either runs them or stores them as text, while the other public actions fill a named SQL
 * template with the apply name and run it at once.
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
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfo;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfo;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyServerInfo;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class is the implementation class for VbolApply.
 */
public class VbolApplyImpl extends VbolStreamObjectImpl implements VbolApplyOperations
{
	/**
	 * The list of sql code segments.
	 */
	private VbolApplySQLList m_sqlList;
	/**
	 * original is the baseline and current is the working copy; edit SQL comes from comparing
	 * them, so both must describe the same sections in the same order (parameter lists are
	 * compared index by index).
	 */
	private VbolApplyAttributes original = new VbolApplyAttributes();
	private VbolApplyAttributes current = new VbolApplyAttributes();
	/**
	 * Statistics holders are null until the matching initialize*Statistics method runs; the
	 * coordinator and reader objects are then reused, while the server array is rebuilt on every
	 * load.
	 */
	private VbolApplyCoordinatorInfo m_coorStatistics;
	private VbolApplyReaderInfo      m_readStatistics;
	private VbolApplyServerInfo[]  m_serverStatistics;
	
	/**
	 * setParameterToDefault stores this marker as a parameter value; because it differs from the
	 * loaded value, generateEditParametersSQLs then emits a SetApplyParameter statement carrying
	 * it.
	 */
	private static final String	DEFAULT_PARAMETER_VALUE = "<Default>";
	/**
	 * Bound as the second parameter by setBindParameters, after the apply name.
	 */
	private static final String APPLY_TYPE = "APPLY";
	
	/**
	 * Every instance shares the one static SQL list, and a new object starts out flagged as
	 * modified.
	 */
	public
	VbolApplyImpl() 
	{
		/** Initalize the apply sql segments. */
		m_sqlList = VbolApplySQLList.sqlList;
		
		/** Default is modified to true. */ 
    setModified(true);
	}
	
	/**
	 * Only the current apply name is reset to empty; every other attribute is left as it was.
	 */
	protected void
	createLikeInit() throws VboInitFailureException
	{
		setApplyName("");
	}
	
	/**
	 * Runs at once as PL/SQL rather than through doSQL, and the cached error list in current is
	 * not reloaded afterwards.
	 */
	public void
	deleteAllErrorTrans()
		throws VdbSQLException, VdbLostConnectionException
	{
		VdbParamList	vPList;
		String			stringSql;
		
		/** Construct the sql statement using the apply name */
		vPList = new VdbParamList();
		// The apply name is the only substitution for the DeleteAllErrorTrans template.
		vPList.addItem(getApplyName());
		stringSql = VbolApplySQLList.sqlList.getSQLItem("DeleteAllErrorTrans")
									.doSubs(vPList);

		/** Execute the method. */
		executePLSQL(stringSql);
	}
	
	/**
	 * The transaction is identified only by its local id; the apply name is not part of this
	 * statement.
	 */
	public void
	deleteErrorTrans(String localTxnId)
		throws VdbSQLException, VdbLostConnectionException
	{
		VdbParamList	vPList;
		String			stringSql = null;
		
		/** Construct the sql statement using the local transaction id */
		vPList = new VdbParamList();
		vPList.addItem(localTxnId);
		stringSql = VbolApplySQLList.sqlList.getSQLItem("DeleteErrorTrans")
										.doSubs(vPList);
		
		/** Execute the method. */
		executePLSQL(stringSql);
	}
	
	/**
	 * opCode selects the outcome: EXECUTE runs each generated statement, SHOW_SQL stores the
	 * joined text with setSQLText, and any request on an object still being created produces
	 * nothing.
	 */
	protected void
	doSQL(short opCode)
		throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		boolean				noItems;
		Vector				sqlList = new Vector();
		String				sql;
		String				sqlLines = "";
		int					n;
		
		//Ensure the general attributes are initialized.
		checkInit(1);
	
		/** Nothing to generate for a new object or a definition request. */
		noItems = (isCreating() == true || opCode == DEFINITION) ? true : false;
		
		if (noItems) 
		{ 
			/** Nothing to do for sql. */ 
			return; 
		} 
		else 
		{
			/** Since we are modifying fill the sql arrays. */
			generateEditSQLs(sqlList);
		}
	
		// The list may be empty when nothing changed; the loop then does nothing and SHOW_SQL
		// stores an empty string.
		int nItems = sqlList.size();
	
		/** Put the sql to gether as an array. */
		for (n = 0; n < nItems; n++)
		{
			sql = (String)sqlList.elementAt(n);
	
			// Empty entries are skipped for execution but are still appended, which leaves the
			// joined text unchanged.
			if (opCode == EXECUTE && sql.length() != 0) 
			{
				executePLSQL(sql);
			}
	
			/** Compile the lines into the sqlLines string. */
			sqlLines = sqlLines + sql;
		}
	
		/** Set the sql or definition text. */
		if (opCode == SHOW_SQL) 
		{
			// For SHOW_SQL nothing is executed; the statements are concatenated with no separator
			// added here.
			setSQLText(sqlLines);
		} 
		else if (opCode == DEFINITION) 
		{
			setDefinitionText(sqlLines);
		}
	}
	
	/**
	 * Implementation of enableApplyProcess.
	 *
	 */
	public void
	enableApplyProcess( boolean fEnable ) 
		throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
	{
		String sql;
		// Only the apply name is used below, but the general section must still be loaded.
		checkInit(1);
	  	
		VdbParamList vPList = new VdbParamList();
		vPList.addItem(getApplyName());
		
		// true selects the StartApplyProcess template and false selects StopApplyProcess; the
		// statement runs through executeDDL on the session, not through executePLSQL.
		if( fEnable == true )
			sql = VbolApplySQLList.sqlList.getSQLItem("StartApplyProcess").doSubs(vPList);
		else 
			sql = VbolApplySQLList.sqlList.getSQLItem("StopApplyProcess").doSubs(vPList);
		
		executeDDL(getSession(), sql);
	}
	
  /**
   * Substitution order is apply name first, then the literal "true" or "false" for the
   * execute-as-user flag.
   */
  public void
	executeAllErrorTrans(boolean executeAsUser)
    throws VdbSQLException, VdbLostConnectionException
  {
		VdbParamList	vPList;
		String			stringSql;
		
		/** Construct the sql statement using the apply name */
		vPList = new VdbParamList();
		// The flag must be added after the name, because the template's substitutions are
		// positional.
		vPList.addItem(getApplyName());

		/** Add the execute_as_user flag */
		if (executeAsUser)
			vPList.addItem("true");
		else
			vPList.addItem("false");
			
		stringSql =  VbolApplySQLList.sqlList.getSQLItem("ExecuteAllErrorTrans")
										.doSubs(vPList);
										
		/** Execute the method. */
		executePLSQL(stringSql);
  }
  
  /**
   * Same pattern as executeAllErrorTrans, but keyed by local transaction id instead of apply name.
   */
  public void
	executeErrorTrans(String localTxnId, boolean executeAsUser)
    throws VdbSQLException, VdbLostConnectionException
  {
		VdbParamList	vPList;
		String			stringSql = null;
		
		/** Construct the sql statement using the local transaction id */
		vPList = new VdbParamList();
		vPList.addItem(localTxnId);
		
		/** Add the execute_as_user flag */
		if (executeAsUser)
			vPList.addItem("true");
		else
			vPList.addItem("false");

		stringSql = VbolApplySQLList.sqlList.getSQLItem("ExecuteErrorTrans")
										.doSubs(vPList);
		
		/** Execute the method. */
		executePLSQL(stringSql);
  }
  
	/** Helper method that updates only those parameters that changed */
	private void generateEditParametersSQLs(Vector sqlList)
	{
		String				sql;
		VbolApplyParameter	curr, orig;
		int					i, size;
		// Lists are paired by position, so element i of original must describe the same parameter
		// as element i of current and must exist. This holds when both come from one load followed
		// by saveSelectiveState(4).
		Vector				currentList = current.m_applyParameterList;
		Vector				originalList = original.m_applyParameterList;
		// One parameter list is reused for every change and is cleared before each one, so values
		// never carry over between statements.
		VdbParamList		vPList = new VdbParamList();
		
		size = currentList.size();
		for (i = 0; i < size; i++)
		{
			curr = (VbolApplyParameter)currentList.elementAt(i);
			orig = (VbolApplyParameter)originalList.elementAt(i);
			
			// Compares values only. For example, if original holds "1" and current holds
			// "<Default>", one statement is added with apply name, parameter name and "<Default>"
			// in that order. Equal values add nothing, and a null current value would throw here.
			if (!curr.value.equals(orig.value))
			{
				vPList.clearParameters();
				vPList.addItem(getApplyName());
				vPList.addItem(curr.name);
				vPList.addItem(curr.value);
				
				sql = m_sqlList.getSQLItem("SetApplyParameter")
									.doSubs(vPList);
									
				sqlList.addElement(sql);
			}
		}
	}
	
	/**
	 * Parameter statements come before rule-removal statements, so doSQL runs them in that order.
	 */
	private void generateEditSQLs(Vector sqlList)
		throws VboInsufficientInitException
	{
		/** Handle parameter changes */
		if (isInitialized(5))
		{
			generateEditParametersSQLs(sqlList);
		}
		
		/** Handle rule removal */
		if (isInitialized(3))
		{
			generateRemoveRulesSQLs(sqlList);		
		}
	}
	
	public VbolApplyParameter[]
	getAllApplyParameters() throws VboInsufficientInitException 
	{
		// Returns a new array, but its elements are the same parameter objects held in current, so
		// changing a returned element's value edits current directly.
		checkInit(4);
		VbolApplyParameter[] copy = new VbolApplyParameter[current.m_applyParameterList.size()];
		current.m_applyParameterList.copyInto(copy);
		return copy;
	}
	
	/**
	 * Implementation of getApplyCoordinatorStatistics.
	 *
	 */	
	public VbolApplyCoordinatorInfo 
	getApplyCoordinatorStatistics() throws VboInsufficientInitException 
	{
		// 64 is bit 0x40, the section loaded by initializeCoordinatorStatistics.
		checkInit( 64 );
		return m_coorStatistics;
	}
	
	/**
	 * Implementation of getApplyName.
	 *
	 */
	public String
	getApplyName()
	{
		// No init check: the name is set by initExisting or setApplyName, not by a data-source
		// load.
		return current.m_applyName;
	}
	
	/**
	 * Implementation of getApplyReaderStatistics.
	 *
	 */
	public VbolApplyReaderInfo 
	getApplyReaderStatistics() throws VboInsufficientInitException 
	{
		// 128 is bit 0x80, the section loaded by initializeReaderStatistics.
		checkInit( 128 );
		return m_readStatistics;
	}

	/**
	 * Returns all of the rule objects associated with this apply.
	 */
	public VbolRuleObject[]
	getApplyRuleObjects()
		throws VboInsufficientInitException
	{
		// Copies the rule-object vector into a new array; changes to the array's length do not
		// affect current.
		checkInit(2);
		VbolRuleObject[] copy = new VbolRuleObject[current.m_applyRuleObjects.size()];
		current.m_applyRuleObjects.copyInto(copy);
		return copy;
	}
	
	/**
	 * Returns all of the rule associated with this apply.
	 */
	public VbolRule[] 
	getApplyRules()
		throws VboInsufficientInitException
	{
		// Bit 512 (0x200) must have been loaded via initializeRules.
		checkInit(512);
		VbolRule[] copy = new VbolRule[current.m_applyRules.size()];
		current.m_applyRules.copyInto(copy);
		return copy;
	}

	/**
	 * Implementation of getApplyServerStatistics.
	 *
	 */
	public VbolApplyServerInfo[] 
	getApplyServerStatistics() throws VboInsufficientInitException 
	{
		// Returns the stored array itself, not a copy; after a load with no rows it has length
		// zero.
		checkInit( 256 );
		return m_serverStatistics;
	}

	protected VboAttributesObject
	getCurrent()
	{
		return current;
	}
	
	/**
	 * Narrows getCurrent to the apply-specific type; any object stored through setCurrent must be
	 * a VbolApplyAttributes.
	 */
	private VbolApplyAttributes
	getCurrentAttr()
	{
		return (VbolApplyAttributes)getCurrent();
	}
	
	/**
	 * Returns the live vector from current, so callers that change it change this object's state.
	 */
	protected Vector
	getCurrentRulesForObjects()
		throws VboInsufficientInitException
	{
		checkInit(2);
		return current.m_applyRuleObjects;
	}
	
	/**
	 * Bit 8 must be loaded; the returned array is a snapshot of the error list at the time of the
	 * call.
	 */
	public VbolApplyError[]
	getErrors()
		throws VboInsufficientInitException
	{
		checkInit(8);
		
		VbolApplyError[] retVal = new VbolApplyError[current.m_errorsList.size()];
		current.m_errorsList.copyInto(retVal);
		return retVal;
	}
	
	protected VboObjectImpl
	getImplObject( VboObject object )
	{
		// object must be the tie type created by getTieObject, otherwise the cast throws
		// ClassCastException.
		return (VboObjectImpl)((_tie_VbolApply)object)._delegate();
	}
	
	protected VboAttributesObject
	getOriginal()
	{
		return original;
	}
	
	private VbolApplyAttributes
	getOriginalAttr()
	{
		return (VbolApplyAttributes)getOriginal();
	}
	
	protected Vector
	getOriginalRulesForObjects()
		throws VboInsufficientInitException
	{
		checkInit(2);
		// Gives the baseline vector from original, which saveSelectiveState(2) replaces with a
		// clone of current.
		return original.m_applyRuleObjects;
	}
	
	public String
	getParameter( String name )
		throws VboInsufficientInitException
	{
		// Linear search by exact, case-sensitive name. An unknown name returns "", which cannot be
		// told apart from a parameter whose value is empty.
		checkInit(4);
		
		VbolApplyParameter param;
		int size = current.m_applyParameterList.size();
		for (int i = 0; i < size; i++)
		{
			param = (VbolApplyParameter)current.m_applyParameterList.elementAt(i);
			if (param.name.equals(name))
			{
				return param.value;
			}
		}
		return "";
	}
	
	/**
	 * Implementation of getQueueName.
	 *
	 */
	public String 
	getQueueName() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().m_queueName;
	}

	/**
	 * Implementation of getQueueSchemaName.
	 *
	 */
	public String 
	getQueueSchemaName() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().m_queueOwner;
	}
	
	/**
 	 * Gets the double quoted Apply name.
 	 */
	public String
	getQuotedApplyName()
 	{
		// For example, app1 becomes "app1" wrapped in double quotes, while a name that already
		// contains any double quote is returned unchanged.
		String applyName = getApplyName();
		//If there are no quotes in the name, then quote it, other wise, 
		//just use the name as is.
		if (applyName.indexOf('\"') == -1)
		{
			return "\"" + applyName + "\"";
		}
		else
		{
			return applyName;
		}
 	}
 	
 	/**
 	 * Implementation of getRemoveWarning.
 	 *
 	 */
 	public String
 	getRemoveWarning()
 	{
 		String			retval;
 		
 		// The apply name is the only message argument, at index 0.
 		Object[] params = new Object[1];
 		params[0] = getApplyName();
 		retval = vboMsgBundle.getMessage("8054", false, params);
 		
 		return retval;
 	}
	
	/**
	 * Implementation of getRuleSetName.
	 *
	 */
	public String 
	getRuleSetName() throws VboInsufficientInitException
	{
		// Rule-set name and owner come from the general section and are also the bind values used
		// by setBindParametersForRuleInit.
		checkInit(1);
		return getCurrentAttr().m_ruleSetName;
	}
	
	/**
	 * Implementation of getRuleSetOwner.
	 *
	 */
	public String 
	getRuleSetOwner() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().m_ruleSetOwner;
	}
	
	/**
	 * Implementation of getSourceDatabaseName.
	 *
	 */
	public String 
	getSourceDatabaseName() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().m_sourceDatabaseName;
	}
	
	/**
	 * Gets the state of the apply.
	 *
	 * @return  The state of the apply.
	 *
	 */
	public String getState() throws VboInsufficientInitException
	{
		checkInit(1);
		// m_state is read here but is not filled by initializeGeneral or copied by
		// saveSelectiveState.
		return getCurrentAttr().m_state;
	}

	/**
	 * Implementation of getStatus.
	 *
	 */
	public String 
	getStatus() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().m_status;
	}

	public VboObject 
	getTieObject()
	{
		// A new tie wrapper is created on each call; it delegates back to this instance.
		return new _tie_VbolApply( this );
	}
	
	/**
	 * Implementation of initExisiting.
	 *
	 */
	public void
	initExisting(Locale locale, VdbAutoCommitSession session,
				 String applyName, int whichInit)
	  throws VboInitFailureException
	{
		/** Set the current and original apply name. */
		setCurrOrigObjectName(applyName);
		
		/** Call the base class method. */
		super.initExisting(locale, session, applyName, whichInit);
	}
	
	/**
	 * Each bit is handled on its own, in a fixed order with general first. For example, whichInit
	 * 0x45 loads general, configuration and coordinator statistics. A section is marked with
	 * setInit only after its loader returns; a failing loader throws, leaving that section and the
	 * ones after it unmarked.
	 */
	protected void
	initFromDataSource(int whichInit)
		throws VboInitFailureException
	{
		if ((whichInit & 1) > 0)
		{
			initializeGeneral();
			setInit(1);
		}
		
		if ((whichInit & 2) > 0)
		{
			initializeObject();
			setInit(2);
		}
		
		if ((whichInit & 4) > 0)
		{
			initializeConfiguration();
			setInit(4);
		}
		
		if ((whichInit & 8) > 0)
		{
			initializeErrors();
			setInit(8);
		}
		
		if ((whichInit & 0x40) > 0)
		{
			initializeCoordinatorStatistics();
			setInit( 64 );
		}
		
		if ((whichInit & 0x80) > 0)
		{
			initializeReaderStatistics();
			setInit( 128 );
		}
		
		if ((whichInit & 0x100) > 0)
		{
			initializeServerStatistics();
			setInit( 256 );
		}
		
		if ((whichInit & 0x200) > 0)
		{
			initializeRules();
			setInit( 512 );
		}
	}
	
	/** Helper method that allocates & initializes the apply parameters list */
	private void
	initializeApplyParameters(VdbResultSet rset)
		throws VdbLostConnectionException, VdbSQLException
	{
		VbolApplyParameter param;
		
		/** Allocate the new list */
		current.m_applyParameterList = new Vector();
		
		/** For each item in the result set, allocate and initialize a parameter */
		while (rset.next())
		{
			// Each row gives one parameter: column 1 is the name and column 2 is the value, kept
			// in result-set order, which the index-based comparison relies on.
			param = new VbolApplyParameter();
			param.name = rset.getString(1);
			param.value = rset.getString(2);
			current.m_applyParameterList.addElement(param);
		}
	}
	
	private void initializeApplyStatistics( VdbResultSet rset , int stats)
		throws VdbSQLException, VdbLostConnectionException
	{
	}
	
	
	private void
	initializeConfiguration()
		throws VboInitFailureException
	{
		/** Use Parameters sql to init */
		VdbStatement stmt = null;
		try
		{
			// The ParametersInitialization query is bound to the apply name alone.
			stmt = createStatement(
						VbolApplySQLList.sqlList.getSQLItem("ParametersInitialization"));
			stmt.bindParameter(getApplyName());
			VdbResultSet rset = executeQuery(stmt);
			initializeApplyParameters(rset);
		}
		catch (VdbLostConnectionException e)
		{
			// Database failures are turned into VboInitFailureException, keeping the database
			// error code and appending the failure reason to message 1508.
			VxxtTRACE.out("VbolApplyImpl.java: initializeConfiguration(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e.oracleError,
				vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{});
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VbolApplyImpl.java: initializeConfiguration(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e.oracleError,
				vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{});
		}
		finally
		{
			// The statement is closed even on failure, and any exception from closing is swallowed
			// so it cannot hide the original one.
			try { stmt.close(); } catch (Exception ignore) {}
		}
	}
	
	public void
	initializeCoordinatorStatistics()
		throws VboInitFailureException
	{
		/** Use Statistics sql to init */
		VdbStatement stmt = null;
		try
		{
			stmt = createStatement(
						VbolApplySQLList.sqlList.getSQLItem("CoordinatorStatisticsInitialization"));
			stmt.bindParameter(getApplyName());
			VdbResultSet rset = executeQuery(stmt);
			
			/** Get Statistics Here. */
			
			if( m_coorStatistics == null )
				m_coorStatistics = new VbolApplyCoordinatorInfo();
				
			// Session id and serial number are cleared first, so when no row comes back they read
			// null while the other fields keep their earlier values.
			m_coorStatistics.sid	  		 = null;
			m_coorStatistics.serialNumber = null;
			
			// Only the first row is used; all eighteen columns are kept as strings, with no
			// parsing.
			if( rset.next() )
			{
				m_coorStatistics.sid				= rset.getString(1);
				m_coorStatistics.serialNumber		= rset.getString(2);
				m_coorStatistics.state				= rset.getString(3);
				m_coorStatistics.numApplied			= rset.getString(4);
				m_coorStatistics.numDepsWaits		= rset.getString(5);
				m_coorStatistics.numCommitsWaits	= rset.getString(6);
				m_coorStatistics.numAdminRequests	= rset.getString(7);
				m_coorStatistics.numAssigned		= rset.getString(8);
				m_coorStatistics.numReceived		= rset.getString(9);
				m_coorStatistics.numErrors			= rset.getString(10);
				m_coorStatistics.lwmTime			= rset.getString(11);
				m_coorStatistics.lwmMsgNumber		= rset.getString(12);
				m_coorStatistics.lwmMsgTime		= rset.getString(13);
				m_coorStatistics.hwmTime			= rset.getString(14);
				m_coorStatistics.hwmMsgNumber		= rset.getString(15);
				m_coorStatistics.hwmMsgTime		= rset.getString(16);
				m_coorStatistics.startupTime		= rset.getString(17);
				m_coorStatistics.elapsedScheduleTime= rset.getString(18);
			}
			// The statement is closed here and again in finally; the second close ignores any
			// exception.
			stmt.close();
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VbolApplyImpl.java: initializeErrors(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e.oracleError,
				vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{});
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VbolApplyImpl.java: initializeErrors(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e.oracleError,
				vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{});
		}
		finally
		{
			try { stmt.close(); } catch (Exception ignore) {}
		}
	}

	/** Helper method that initializes the error list */
	private void
	initializeErrors()
		throws VboInitFailureException
	{
		/** Use Errors sql to init */
		VdbStatement stmt = null;
		try
		{
			stmt = createStatement(
						VbolApplySQLList.sqlList.getSQLItem("ErrorsInitialization"));
			stmt.bindParameter(getApplyName());
			VdbResultSet rset = executeQuery(stmt);

			/** Remove all the elements from the existing list */
			if (current.m_errorsList != null)
			{
				// The list is emptied in place; arrays already returned by getErrors are separate
				// copies and keep their contents.
				current.m_errorsList.removeAllElements();
			}

			// Each row becomes one error. The ids, database and message texts are read as strings,
			// and the counts, numbers and commit SCN as ints.
			while (rset.next())
			{
				VbolApplyError error = new VbolApplyError();
				error.localTxnID = rset.getString(1);
				error.msgNumber = rset.getInt(2);
				error.msgCount = rset.getInt(3);
				error.sourceDatabase = rset.getString(4);
				error.sourceTxnID = rset.getString(5);
				error.sourceCommitSCN = rset.getInt(6);
				error.receiverID = rset.getInt(7);
				error.receiverName = rset.getString(8);
				error.errorNumber = rset.getInt(9);
				error.errorMsg = rset.getString(10);
				current.m_errorsList.addElement(error);
			}
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VbolApplyImpl.java: initializeErrors(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e.oracleError,
				vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{});
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VbolApplyImpl.java: initializeErrors(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e.oracleError,
				vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{});
		}
		finally
		{
			try { stmt.close(); } catch (Exception ignore) {}
		}
	}
	
	/** Helper method that initializes the apply properties */
	private void
	initializeGeneral()
		throws VboInitFailureException
	{
		/** Use General sql to init */
		VdbStatement stmt = null;
		try
		{
			stmt = createStatement(
						VbolApplySQLList.sqlList.getSQLItem("GeneralInitialization"));
			stmt.bindParameter(getApplyName());
			VdbResultSet rset = executeQuery(stmt);
			
			/** Only the first row of the result set is used */
			if (rset.next())
			{
				current.m_queueName			= rset.getString(1);
				current.m_queueOwner		= rset.getString(2);
				current.m_bApplyCaptured	= rset.getBoolean(3);
				current.m_ruleSetName		= rset.getString(4);
				current.m_ruleSetOwner		= rset.getString(5);
				current.m_status			= rset.getString(6);
				current.m_applyUser			= rset.getString(7);
			}
		}
		
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VbolApplyImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e.oracleError,
				vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{});
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VbolApplyImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e.oracleError,
				vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{});
		}
		finally
		{
			try { stmt.close(); } catch (Exception ignore) {}
		}
	}
	
	public void
	initializeReaderStatistics()
		throws VboInitFailureException
	{
		/** Use reader statistics sql to init */
		VdbStatement stmt = null;
		try
		{
			stmt = createStatement(
						VbolApplySQLList.sqlList.getSQLItem("ReaderStatisticsInitialization"));
			stmt.bindParameter(getApplyName());
			VdbResultSet rset = executeQuery(stmt);
			
			/** Get Statistics Here. */
			if( m_readStatistics == null )
				m_readStatistics = new VbolApplyReaderInfo();
				
			// As with the coordinator, session id and serial number are cleared so an empty result
			// leaves them null.
			m_readStatistics.sid	  		 = null;
			m_readStatistics.serialNumber = null;
			
			if( rset.next() )
			{
				m_readStatistics.sid                	= rset.getString(1);
				m_readStatistics.serialNumber       	= rset.getString(2);
				m_readStatistics.state              	= rset.getString(3);
				m_readStatistics.numMsgsReceived   		= rset.getString(4);
				m_readStatistics.lastReceivedTime  		= rset.getString(5);
				m_readStatistics.lastReceivedMsgNum  	= rset.getString(6);
				m_readStatistics.lastReceivedMsgTime 	= rset.getString(7);
				m_readStatistics.sgaUsed            	= rset.getString(8);
				m_readStatistics.elapsedDequeueTime 	= rset.getString(9);
				m_readStatistics.elapsedScheduleTime	= rset.getString(10);
			}
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VbolApplyImpl.java: initializeErrors(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e.oracleError,
				vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{});
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VbolApplyImpl.java: initializeErrors(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e.oracleError,
				vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{});
		}
		finally
		{
			try { stmt.close(); } catch (Exception ignore) {}
		}
	}
	
	public void
	initializeServerStatistics()
		throws VboInitFailureException
	{
		VdbStatement stmt = null;
		try
		{
			stmt = createStatement(
						VbolApplySQLList.sqlList.getSQLItem("ServerStatisticsInitialization"));
			stmt.bindParameter(getApplyName());
			VdbResultSet rset = executeQuery(stmt);
			
			VbolApplyServerInfo singleInfo;
			Vector							listInfo = new Vector();
			
			// One server entry is built per row, so an apply with several servers produces several
			// entries.
			while (rset.next())
			{
				singleInfo = new VbolApplyServerInfo();
				singleInfo.sid						= rset.getString(1);
				singleInfo.serialNumber				= rset.getString(2);
				singleInfo.serverID					= rset.getString(3);
				singleInfo.state					= rset.getString(4);
				singleInfo.XIDUSN					= rset.getString(5);
				singleInfo.XIDSLT					= rset.getString(6);
				singleInfo.XIDSQN					= rset.getString(7);
				singleInfo.commSCN					= rset.getString(8);
				singleInfo.depXIDUSN				= rset.getString(9);
				singleInfo.depXIDSLT				= rset.getString(10);
				singleInfo.depXIDSQN				= rset.getString(11);
				singleInfo.msgNum					= rset.getString(12);
				singleInfo.totalAssigned			= rset.getString(13);
				singleInfo.totalAdmin				= rset.getString(14);
				singleInfo.totalMsgApplied			= rset.getString(15);
				singleInfo.appliedTime				= rset.getString(16);
				singleInfo.appliedMsgNum			= rset.getString(17);
				singleInfo.appliedMsgTime			= rset.getString(18);
				singleInfo.elapsedDequeueTime		= rset.getString(19);
				singleInfo.elapsedApplyTime			= rset.getString(20);
				
				listInfo.addElement(singleInfo);
			}
			
			// The array is sized from the rows read, so an empty result gives a zero-length array
			// rather than null.
			m_serverStatistics = new VbolApplyServerInfo[ listInfo.size() ];
			listInfo.copyInto(m_serverStatistics);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VbolApplyImpl.java: initializeErrors(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e.oracleError,
				vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{});
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VbolApplyImpl.java: initializeErrors(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e.oracleError,
				vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{});
		}
		finally
		{
			try { stmt.close(); } catch (Exception ignore) {}
		}
	}
	
	/**
	 * Implementation of isApplyActive.
	 *
	 */
	public boolean
	isApplyActive() throws VboInsufficientInitException
	{
		checkInit(1);
		// True only when the status is exactly "ENABLED"; a null status or any other text gives
		// false.
		return current.m_status != null && current.m_status.equals("ENABLED");
	}
	
	public void
	refreshApplyStatistics()
	throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		// Unlike the initialize methods, database exceptions here go straight to the caller
		// without being wrapped.
		checkInit(1);
	
		VdbStatement stmt = null;
		try
		{
			stmt = createStatement(
				VbolApplySQLList.sqlList.getSQLItem("GetApplyStatistics"));
			stmt.bindParameter(getApplyName());
			VdbResultSet rset = executeQuery(stmt);
		
			// Only the first row of GetApplyStatistics is passed on, with a selector value of 1.
			if(rset.next())
			{	
				initializeApplyStatistics( rset , 1 );
			}
		}
		finally
		{
			try { stmt.close(); } catch (Exception ignore) {}
		}
	
	}
	
	/** 
	 * Implements VbolApply.refreshStatus
	 * @see VbolApply#refreshStatus()
	 */
	public void
	refreshStatus()
	  throws VboInitFailureException
	{
		/** Use General sql to init */
		initializeGeneral();
	}
	
	public void
	removeFromDataSource()
	  throws VboDataSourceUpdateException
	{
		try
		{
			/** Build a String of sql statements to Drop The Apply. */
		
			VdbParamList vPList = new VdbParamList();
			// The DropApplyProcess template takes only the apply name and is run at once, without
			// going through doSQL.
			vPList.addItem(getApplyName());
			
			executePLSQL(
				VbolApplySQLList.sqlList.getSQLItem(
					"DropApplyProcess").doSubs(vPList));	
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VbolApplyImpl.java: removeFromDataSource(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboDataSourceUpdateException(e.oracleError,
				vboMsgBundle.getMessage("8057", true) + e.reason, new String[]{});
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VbolApplyImpl.java: removeFromDataSource(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
			// On a SQL failure the failing statement text is passed as a message argument, while a
			// lost connection passes none.
			throw new VboDataSourceUpdateException(e.oracleError,
				vboMsgBundle.getMessage("8057", true) + e.reason, new String[]{e.sqlStmt});
		}
	}
	
	protected void
	saveSelectiveState( int whichState ) 
	{
		// The base class saves its share first; the bits below mirror those used by
		// initFromDataSource.
		super.saveSelectiveState(whichState);

		// Bit 1 copies the string fields by reference, which is sufficient because strings are
		// immutable; the statistics bits have no handling here.
		if ((whichState & 1) > 0)
		{
			original.m_applyName
						= current.m_applyName;
			original.m_queueName
						= current.m_queueName;
			original.m_sourceDatabaseName
						= current.m_sourceDatabaseName;
			original.m_ruleSetName
						= current.m_ruleSetName;
			original.m_ruleSetOwner
						= current.m_ruleSetOwner;
			original.m_status
						= current.m_status;
		}
		if ((whichState & 4) > 0)
		{
			// Lists are cloned rather than shared, so later edits to current stay visible as
			// differences against original.
			original.m_applyParameterList
						= (Vector)VbolApplyAttributes.cloneApplyParameterList(current.m_applyParameterList);
		}		
		if ((whichState & 2) > 0)
		{
			original.m_applyRuleObjects
						= (Vector)VbolApplyAttributes.cloneApplyObjectsList(current.m_applyRuleObjects);
		}
		if ((whichState & 8) > 0)
		{
			original.m_errorsList
						= (Vector)VbolApplyAttributes.cloneErrorsList(current.m_errorsList);
		}
		if ((whichState & 0x200) > 0)
		{
			original.m_applyRules
						= (Vector)VbolApplyAttributes.cloneRulesList(current.m_applyRules);
		}
	}
	
	public void
	setApplyName(String applyName)
	{
		// No init check, so a name can be set before anything is loaded.
		getCurrentAttr().m_applyName = applyName;
	}
	
	protected void
	setBindParameters(VdbStatement stmt)
		throws VdbSQLException, VdbLostConnectionException
	{
		// Bind order is apply name, then the fixed type "APPLY"; the SQL these are bound to must
		// expect that order.
		stmt.bindParameter(getApplyName());
		stmt.bindParameter(APPLY_TYPE);
	}
	
	protected void
	setBindParametersForRuleInit(VdbStatement stmt)
		throws VdbSQLException, VdbLostConnectionException,
			   VboInsufficientInitException
	{
		// Both getters require the general section, so binding throws VboInsufficientInitException
		// if it was never loaded.
		stmt.bindParameter(getRuleSetOwner());
		stmt.bindParameter(getRuleSetName());
	}
	
	/** Helper method that sets the current and original apply name. */
	private void
	setCurrOrigObjectName(String applyName)
	{
		// Setting both copies keeps a name given at load time from showing up as an edit.
		current.m_applyName = applyName;
		original.m_applyName = applyName;
	}
	
	protected void
	setCurrent(VboAttributesObject newCurrent)
	{
		// The cast throws ClassCastException if the new attributes are not apply attributes.
		current = (VbolApplyAttributes)newCurrent;
	}
	
	protected void setOriginal(VboAttributesObject newOrig)
	{
		original = (VbolApplyAttributes)newOrig;
	}
	
	public void
	setParameter( String name, String value )
		throws VboInsufficientInitException
	{
		checkInit(4);
		
		VbolApplyParameter param = null;
		int size = current.m_applyParameterList.size();
		
		// param is reset to null after each name that does not match, so after the loop it is
		// non-null only on an exact match. For example, with parameters a and b, setting c leaves
		// param null.
		for (int i = 0; i < size; i++)
		{
			param = (VbolApplyParameter)current.m_applyParameterList.elementAt(i);
			
			if (param.name.equals(name))
			{
				/** Found it. */
				break;
			}
			/** Null if not found. */
			param = null;
		}
		
		// An unknown name is ignored silently; no parameter is added.
		if (param != null)
		{
			/** Set the value. */
			param.value = value;
		}
		
	}
	
	public void
	setParameterToDefault( String name)
		throws VboInsufficientInitException
	{
		// Goes through setParameter, so the parameter section must be loaded and an unknown name
		// does nothing.
		setParameter(name, DEFAULT_PARAMETER_VALUE);
	}
	
	public void
	setQueueName(String queueName)
		throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().m_queueName = queueName;
	}
	
	public void
	setQueueSchemaName(String queueSchemaName)
		throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().m_queueOwner = queueSchemaName;
	}
	
	protected void
	setRuleObjectsToCurrent(java.util.Vector vector)
	{
		// Stores the caller's vector itself, so later changes the caller makes to it also change
		// current.
		current.m_applyRuleObjects = vector;
	}
	
	public void
	setRuleSetName(String ruleSetName)
		throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().m_ruleSetName = ruleSetName;
	}
	
	public void
	setRuleSetOwner(String ruleSetOwner)
		throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().m_ruleSetOwner = ruleSetOwner;
	}
	
	protected void
	setRulesToCurrent(java.util.Vector rules)
	{
		current.m_applyRules = rules;
	}
	
	public void
	setSourceDatabaseName(String sourceDatabaseName)
		throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().m_sourceDatabaseName = sourceDatabaseName;
	}
	
	public void 
	setStatus(String status)
		throws VboInsufficientInitException
	{
		// This changes only the cached text; enableApplyProcess is what actually starts or stops
		// the process.
		checkInit(1);
		getCurrentAttr().m_status = status;
	}
	
	protected void
	validate()
		throws VboValidateException
	{
		// Performs no checks, so validation never fails for this object.
		return;
	}

}
