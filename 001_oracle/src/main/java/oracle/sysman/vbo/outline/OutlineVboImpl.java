/*
 * Edits a stored query outline by loading it into a private editing copy, tracking edits to its
 * layout objects, and writing those edits back as hint-table SQL. Initialization runs
 * outlineInitialize, then initializeGeneral, then initializeLayout: it reads the database version,
 * copies the public outline into a private one, and builds a flat layout list in `current`, which
 * saveSelectiveState copies into `original`. Setters mark layout objects CHANGE_PENDING,
 * internalCompare turns those marks into specific change bits by comparing against `original`, and
 * doSQL turns the bits into statements that it executes, shows as text, or replaces with a CREATE
 * OUTLINE definition. executeSql times the query on a background thread and a separate session
 * under a temporary copy of the outline, leaving the results in current.executionStats. Most
 * operations return early when the database version is below 9.0.
 */
package oracle.sysman.vbo.outline;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.sql.Types;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import oracle.qsma.QsmaException;
import oracle.qsma.QsmaParserCallback;
import oracle.qsma.QsmaSql;
import oracle.qsma.QsmaSqlEntity;
import oracle.qsma.QsmaSqlTopEntity;
import oracle.qsma.QsmaSqlValidationBase;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLNotTerminatedException;
import oracle.sysman.vdb.VdbSQLScriptExecutor;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbToggleCommitSession;
import oracle.sysman.vxx.VxxBufferedReader;
import oracle.sysman.vxx.VxxSQLScriptReader;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Holds two attribute snapshots, a lazily created execution session and parsed bind data, all on
 * the instance. The background statistics thread reads and writes the same fields as the caller.
 */
public class OutlineVboImpl extends VboDBObjectImpl implements OutlineVboOperations
{
	/**
	 * Loaded once for the class. ExecuteStatsJob also uses it to build execution error text.
	 */
	private static final MessageBundle	outlineVboMsgBundle	= MessageBundle.getMessageBundle("OutlineVbo");

	/**
	 * Supplies the named SQL templates ("InsertHint", "UpdateHint" and others) through getSQLItem.
	 * The order in which parameters are added at each call site has to match the placeholders of
	 * that template.
	 */
	private OutlineSQLList 		sqlList;
	/**
	 * Baseline snapshot, filled by saveSelectiveState with deep copies of the current layout
	 * objects. internalCompare matches its entries with `current` by list index.
	 */
	private OutlineAttributes	original;
	private OutlineAttributes	current;
	/**
	 * Cleared at the start of outlineInitialize, so initialization runs only once per object. This
	 * holds even when the version check fails, and later calls then rely on whatever m_version it
	 * left behind.
	 */
	private boolean				outlineInit			= true;

	// Set when the outline has to be marked unused on the next write
	private boolean				m_setUnused			= false;

	//
	// Changes to LayoutObject's are enumerated as a bitmask
	//
	private static final short CHANGE_PENDING 			= 1;
	/**
	 * Each bit is a power of two and they are OR'ed into changeFlag. The setters set only
	 * CHANGE_PENDING. internalCompare clears changeFlag and sets the specific bits, and doSQL
	 * reads only the specific bits.
	 */
	private static final short CHANGE_ACCESS_METHOD		= 2;
	private static final short CHANGE_JOIN_METHOD		= 4;
	private static final short CHANGE_JOIN_POSITION		= 8;
	private static final short CHANGE_DISTRIBUTION_METHOD	= 16;
	private static final short CHANGE_SWAP_JOIN_INPUTS	= 32;
	/**
	 * The INSERT_* bits are set only together with the matching CHANGE_* bit. They tell doSQL to
	 * insert a new hint row instead of updating an existing one.
	 */
	private static final short INSERT_JOIN_METHOD		= 64;
	private static final short INSERT_DISTRIBUTION_METHOD	= 128;

	//
	// Invalid accessType's for a LayoutObject
	//
	private static final short ACCESS_NONE		= -1; 			// Reserved for Nodes

	//
	// Invalid joinType's for a LayoutObject
	//
		private static final short UNKNOWN_JOIN		= -1;
		/**
		 * NO_JOIN and NO_DISTRIBUTION are what initializeLayout stores when a row has no join
		 * information. A change from NO_JOIN to UNKNOWN_JOIN is ignored by internalCompare.
		 */
		private static final short NO_JOIN			= 0;
		private static final short NO_DISTRIBUTION		= 0;

	//
	// Valid accessType's for a LayoutObject
	//
	private static final short QOL_NO_INDEX		= 0;
	/**
	 * Codes 1 through 12 form one contiguous range. doSQL passes QOL_NO_ACCESS and QOL_USE_CONCAT
	 * as the first and last bounds to the "UpdateHint" template.
	 */
	private static final short QOL_NO_ACCESS		= 1;
	private static final short QOL_FULL			= 2;
	private static final short QOL_ROWID			= 3;
	private static final short QOL_CLUSTER		= 4;
	private static final short QOL_HASH			= 5;
	private static final short QOL_INDEX			= 6;
	private static final short QOL_INDEX_ASC		= 7;
	private static final short QOL_INDEX_COMBINE	= 8;
	private static final short QOL_INDEX_DESC		= 9;
	private static final short QOL_INDEX_FFS		= 10;
	private static final short QOL_AND_EQUAL		= 11;
	private static final short QOL_USE_CONCAT		= 12;

	// Index scan only access types
	public static final short QOL_I_INDXSCN_ONLY		= 101;
	/**
	 * initializeLayout uses these only to decide whether to pull an index name out of the hint
	 * text. doSQL has no branch for them, so a changed access type holding one of these codes
	 * produces no access statement.
	 */
	public static final short QOL_I_A_INDXSCN_ONLY		= 102;
	public static final short QOL_I_D_INDXSCN_ONLY		= 103;
	public static final short QOL_I_F_INDXSCN_ONLY		= 104;

	//
	// Valid joinType's for a LayoutObject
	//
	private static final short QOL_MERGE_AJ		= 13;
	/**
	 * Join codes run contiguously from 13 to 19. doSQL passes QOL_MERGE_AJ and QOL_USE_NL as the
	 * range bounds when it updates an existing join hint.
	 */
	private static final short QOL_HASH_AJ			= 14;
	private static final short QOL_MERGE_SJ		= 15;
	private static final short QOL_HASH_SJ			= 16;
	private static final short QOL_USE_MERGE		= 17;
	private static final short QOL_USE_HASH		= 18;
	private static final short QOL_USE_NL			= 19;

	//
	// Valid distributionType's for a LayoutObject
	//
	private static final short QOL_PQ_DISTR_HA_HA	= 20;
	/**
	 * Each code maps to one argument pair of PQ_DISTRIBUTE in doSQL. For example, 21 becomes
	 * "BROADCAST, NONE" and 26 becomes "RANDOM, NONE". The first and last codes serve as the
	 * update range bounds.
	 */
	private static final short QOL_PQ_DISTR_BR_NO	= 21;
	private static final short QOL_PQ_DISTR_NO_BR	= 22;
	private static final short QOL_PQ_DISTR_PA_NO	= 23;
	private static final short QOL_PQ_DISTR_NO_PA	= 24;
	private static final short QOL_PQ_DISTR_NO_NO	= 25;
	private static final short QOL_PQ_DISTR_RA_NO	= 26;

	//
	// valid nodeType's for a LayoutObject
	//
	private static final short NONE_QKNTYP		= -1;
	/**
	 * initializeLayout gives NONE_QKNTYP to table entries built from join rows, and doSQL sends
	 * node number "0" for them. OUTLINE_QKNTYP is forced onto the first node, which stands for the
	 * outline itself.
	 */
	private static final short OUTLINE_QKNTYP		= 0;

	/**
	 * Destinations for script output and errors. Each VdbSQLScriptExecutor in executeScript
	 * receives them. outputTo replaces them.
	 */
	private PrintWriter	m_output;
	private PrintWriter	m_error;
	/**
	 * Starts as the hint count read in initializeGeneral. Every hint insert in doSQL increments it
	 * first and uses the new value as the hint number, and m_updateHintCount then asks for an
	 * "UpdateHintCount" statement.
	 */
	private short		m_hintCount				= 0;
	private boolean		m_updateHintCount	= false;
	/**
	 * The separate session that scripts and the timed query run on. It comes from sessionFactory
	 * and is created the first time executeScript or generateExecutionStats needs it, using the
	 * main session's credentials.
	 */
	private VdbToggleCommitSession	executeSession					= null;
	private VdbSessionFactory		sessionFactory					= null;
	/**
	 * Non-null only while generateExecutionStats is fetching the timed query. cleanUp uses it to
	 * tell whether executeSession is still in use.
	 */
	private VdbStatement			executeStmt						= null;

	/**
	 * Major and minor version parsed from the database version string; for example "9.2.0.1.0"
	 * gives 9.2. Zero means not yet read or unparsable. Most methods compare it with 9.0.
	 */
	private float		m_version				= 0;
	/**
	 * Schema-switching statement that initializeGeneral builds when the outline's owner differs
	 * from the connected user. It is replayed on every newly created execution session.
	 */
	private String		m_alterSessionSql		= null;
	/**
	 * Bind names come from parseBindText. Bind values come from setBindValues and are bound by
	 * position, so they must be in the same order as the names.
	 */
	private String[]	m_bindNames				= new String[0];
	private String[]	m_bindValues			= new String[0];
	/**
	 * The query with each bind replaced by " ? " for execution, and by numbered " :n " binds for
	 * creating the copy outline. Both are rebuilt by parseBindText and set to null by
	 * setQueryText.
	 */
	private String		m_bindQueryText			= null;
	private String		m_bindSqlText			= null;

	//
	// Outline flag bits
	//
	private static final short OL$FLAGS_USED			= 1;
	/**
	 * Bits of the flags value read by "GetOutlineFlags". Only OL$FLAGS_INCOMPATIBLE is tested, in
	 * initializeGeneral.
	 */
	private static final short OL$FLAGS_INCOMPATIBLE	= 2;

	//
	// Execution statistics
	//
	private static final int	STATISTICS_COUNT		= 18;
	private static final String	EXECUTION_TOKEN			= ";";
	/**
	 * Three readings of the session statistics: anInit is taken first and anBefore right after it,
	 * both before the query, and anAfter is taken after the query. The gap between the first two
	 * estimates what the statistics query itself adds.
	 */
	private int[]		anInit					= new int[STATISTICS_COUNT];
	private int[]		anBefore				= new int[STATISTICS_COUNT];
	private int[]		anAfter					= new int[STATISTICS_COUNT];
	private final String	COPY_ROOT				= "ORACLE_OEM_COPY";
	/**
	 * Parser created on the first parseBindText call and reused for later ones.
	 */
	private QsmaSql		qsmaSql					= null;

/**
 * Starts with empty current and original snapshots. The standard streams are wrapped in
 * auto-flushing writers so script output appears at once.
 */
public OutlineVboImpl()
{
	super();

	sqlList = new OutlineSQLList();

	original = new OutlineAttributes();
	current = new OutlineAttributes();

	// Default to System.out and System.err
	outputTo(System.out, System.err);
}

public void addLayoutObject(OutlineLayoutObject layoutObj) throws VboInsufficientInitException
{
	// Appends without calling checkInit and without setting a change flag. The position in the
	// list becomes the index that the setLayoutObject* methods and internalCompare use.
	current.layoutList.addElement((Object) layoutObj);
}

public boolean applyDiff(VbzuDiffEntry diffEntry) throws VboDiffNotAppliedException, VboInsufficientInitException
{
	boolean errorHandled;

	// All diff handling is left to the base class.
	errorHandled = super.applyDiff(diffEntry);

	return errorHandled;
}

/**
 * Replaces null with an empty string so the exception constructors in executeScript always receive
 * SQL text.
 */
protected  String checkForNull(String item)
{
	String empty = "";

	if (item == null)
	{
		return empty;
	}
	else
	{
		return item;
	}
}

/**
 * Releases the execution session only when no timed query is open on it.
 */
public void cleanUp()
{
	super.cleanUp();

	// If the statement was not closed and we cleanUp, recycle executeStmt
	// and don't release executeSession
	if (executeStmt != null)
	{
		// A non-null executeStmt means generateExecutionStats is still fetching on executeSession.
		// Returning here leaves that session in place for the fetch.
		return;
	}
	// Release our generated session
	if (executeSession != null)
	{
		if (sessionFactory != null)
		{
			// The session goes back to the factory that created it. Both references are then
			// cleared, so the next execution builds a fresh session and reapplies
			// m_alterSessionSql.
			sessionFactory.releaseSession(executeSession);
			sessionFactory = null;
		}

		executeSession = null;
	}
}

protected void createLikeInit() throws VboInitFailureException
{
	super.createLikeInit();
}

/**
 * Picks one of four templates, depending on whether likeOutlineName and the category are empty.
 * Parameters are always added as name, then the optional like name, then the optional category,
 * then the query text.
 */
private void createNewPrivateOutline(String likeOutlineName) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
{
	try
	{
		if (outlineInit)
		{
			outlineInitialize();
		}
	}
	catch (VboInitFailureException vife)
	{
		// Init fails when Oracle version is wrong
		throw new VboInsufficientInitException(1);
	}

	// On databases below 9.0 no private outline is created.
	if (m_version < 9.0)
	{
		return;
	}

	// Disable outline usage in the session before creating the private outline.
	executeDDL("ALTER SESSION SET USE_STORED_OUTLINES=FALSE");
	executeDDL("ALTER SESSION SET USE_PRIVATE_OUTLINES=FALSE");
	VdbParamList params = new VdbParamList();
	String catName = getName();
	// A null name is sent as "" so every later parameter keeps its position.
	if (catName == null)
	{
		catName = "";
	}
	params.addItem(catName);

	String category = getCategoryName();
	if ((likeOutlineName == null) || likeOutlineName.equals(""))
	{
		if ((category == null) || category.equals(""))
		{
			params.addItem(getQueryText());
			executeDDL(sqlList.getSQLItem("CreatePrivateOutlineNoCategory"), params);
		}
		else
		{
			params.addItem(category);
			params.addItem(getQueryText());
			executeDDL(sqlList.getSQLItem("CreatePrivateOutline"), params);
		}
	}
	else
	{
		if ((category == null) || category.equals(""))
		{
			params.addItem(likeOutlineName);
			params.addItem(getQueryText());
			executeDDL(sqlList.getSQLItem("CreatePrivateOutlineFromPublicNoCategory"), params);
		}
		else
		{
			params.addItem(likeOutlineName);
			params.addItem(category);
			params.addItem(getQueryText());
			executeDDL(sqlList.getSQLItem("CreatePrivateOutlineFromPublic"), params);
		}
	}

}

/**
 * Creates the private editing copy. With a non-empty likeOutlineName, or forceToTrue, it is always
 * created. Otherwise it is created only if the lookup by signature reports "0", i.e. no private
 * outline with this name and signature exists. On databases below 9.0 it does nothing.
 */
public void createPrivateOutline(String likeOutlineName, boolean forceToTrue)
throws VboInsufficientInitException, VboDataSourceUpdateException
{
	// Throws unless initialization level 1 has been recorded.
	checkInit(1);

	if ((likeOutlineName != null) && !likeOutlineName.equals(""))
	{
		forceToTrue = true;
	}
	boolean create = forceToTrue;

	try
	{
		if (outlineInit)
		{
			outlineInitialize();
		}

		if (m_version < 9.0)
		{
			return;
		}

		//
		// Look for a private outline with the same signature
		//
		String query;
		String sig;
		VdbResultSet		rset	= null;

		//
		// DBMS_OUTLN_EDIT.GENERATE_SIGNATURE( <sql>, <sig> )
		//
		if (create == false)
		{
			// The anonymous block has one input and one output placeholder. The query text is
			// bound to the first, the second is registered as VARCHAR, and its value is read back
			// as the signature after the call.
			query = "BEGIN\n   DBMS_OUTLN_EDIT.GENERATE_SIGNATURE( ?, ? );\nEND;";
			VxxtTRACE.out("DBMS_OUTLN.GENERATE_SIGNATURE( ?, ? )");
			VdbAutoCommitSession		session;
			VdbCallableStatement	callStmt;

			session = getSession();
			callStmt = session.createCallableStatement(query);
			callStmt.bindParameter(getQueryText());
			callStmt.registerOutParameter(2, Types.VARCHAR);
			VxxtTRACE.out("Calling session.executeQuery(callStmt)");
			session.executeQuery(callStmt);
			sig = callStmt.getString(2);
	
			VdbStatement stmt = null;
			// Looks for the signature under this outline's name. If the query returns no row,
			// create stays false and nothing is created.
			stmt = createStatement(sqlList.getSQLItem("GetPrivateOutline"));
			stmt.bindParameter(getName());
			stmt.bindParameter(sig);
	
			rset = executeQuery(stmt);
			if (rset.next() == true)
			{
				String str = rset.getString(1);
				if (str.equals("0") == true)
				{
					create = true;
				}
				else
				{
					create = false;
				}
			}
		}

		if (create == true)
		{
			// createNewPrivateOutline repeats the initialization and version checks before it
			// issues any DDL.
			createNewPrivateOutline(likeOutlineName);
			
			// Record the current state as the original one.
			saveSelectiveState(1);
		}
	}
	catch (VboInitFailureException vife)
	{
		// Init fails when Oracle version is wrong
		throw new VboInsufficientInitException(1);
	}
	catch (VdbLostConnectionException vleq)
	{
		// A lost connection carries no SQL text, while an SQL failure passes the failing statement
		// on to the caller.
		throw new VboDataSourceUpdateException(vleq.oracleError, vleq.reason, new String[0]);
	}
	catch (VdbSQLException vsqle)
	{
		throw new VboDataSourceUpdateException(vsqle.oracleError, vsqle.reason, new String[] { vsqle.sqlStmt });
	}
}

/**
 * Needed because SQL text read from the outline views can carry trailing NUL characters that would
 * otherwise defeat string comparison.
 */
private String deleteTrailingNulls(String value)
{
	// Strips trailing NUL characters; returns null when nothing else is left

	int		tmpSize;

	if (value == null) return null;
	
	tmpSize = value.length();
	if (tmpSize <= 0) return null;

	// Example: "SELECT 1" followed by two NULs loses one character per pass and becomes "SELECT
	// 1". A string made only of NULs reaches length 1 and becomes null.
	while (value.charAt(tmpSize - 1) == (char)0)
	{
		if (tmpSize == 1)
		{
			value = null;
			break;
		}
		value = value.substring(0, tmpSize - 1);
		tmpSize--;
	}

	return (value);
}

/**
 * The changes it writes must already have been sorted into specific bits by internalCompare. An
 * object carrying only CHANGE_PENDING passes the nonzero test but produces no statement, and its
 * flag is still cleared at the end of the loop.
 */
protected void doSQL(short flag) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
{
	//
	// Called for EXECUTE, SHOW_SQL and DEFINITION.
	//
	String sqlText = null;
	
	if (isInitialized(1) == false)
		throw new VboInsufficientInitException(1);

	if (m_version < 9.0)
	{
		return;
	}

	// Runs before the mode is checked, so the clear-used call is made in SHOW_SQL and DEFINITION
	// modes as well. The flag is reset before the call, so a failed call is not repeated on the
	// next write.
	if (m_setUnused == true)
	{
		//
		//  Call DBMS_OUTLN.CLEAR_USED( <name_to_clear> )
		//
		m_setUnused = false;

		String query = "BEGIN\n   DBMS_OUTLN.CLEAR_USED( ? );\nEND;";
		VxxtTRACE.out("DBMS_OUTLN.CLEAR_USED( ? )");
		VdbAutoCommitSession		session;
		VdbCallableStatement	callStmt;

		session = getSession();
		callStmt = session.createCallableStatement(query);
		callStmt.bindParameter(getName());
		VxxtTRACE.out("Calling session.executeQuery(callStmt)");
		session.executeQuery(callStmt);
	}

	// Collects statement text in generation order, which is the order EXECUTE runs them and
	// SHOW_SQL lists them.
	Vector sql = new Vector();

	Enumeration flatList = null;
	OutlineLayoutObject layoutObj;
	
	flatList = current.layoutList.elements();
	while (flatList.hasMoreElements())
	{
		layoutObj = (OutlineLayoutObject) flatList.nextElement();

		if (layoutObj.changeFlag != 0)
		{
			// Swap join inputs: insert the hint when set, delete it otherwise
			if ((layoutObj.changeFlag & CHANGE_SWAP_JOIN_INPUTS) != 0)
			{
				// When set, a new hint row SWAP_JOIN_INPUTS(alias) is inserted under the next hint
				// number. The parent is sent as parent + 1 because initializeLayout stored it
				// zero-based; for example, parent 0 is sent as "1".
				if (layoutObj.swapJoinInputs)
				{
					VdbParamList params = new VdbParamList();
					params.addItem(getName());				// Outline Name
					// If the outline held 5 hints, this insert is numbered 6 and m_hintCount stays
					// at 6 for the next insert.
					m_hintCount += 1;
					m_updateHintCount = true;
					params.addItem(Short.toString(m_hintCount));	// Hint Count: Maximum on Outline + 1
					params.addItem(getCategoryName());		//  Category
					params.addItem(new String("0"));		//  Node Type
					params.addItem(new String(("SWAP_JOIN_INPUTS") + "(" + layoutObj.alias + ")"));
											// Hint (SWAP_JOIN_INPUTS(<alias>)
					params.addItem(Short.toString((short) (layoutObj.parent + 1)));
											// Parent
					params.addItem(layoutObj.alias);	//  Join Table
					params.addItem("0");			//  Join Position
					if (layoutObj.nodeType == NONE_QKNTYP)
					{
						params.addItem("0");
					}
					else
					{
						params.addItem(Short.toString(layoutObj.nodeNum));
											// Node Number
					}
					params.addItem(layoutObj.name);		// Join Table Name
					sqlText = doShowSQLText(sqlList.getSQLItem("InsertHint"), params);
				}
				else
				{
					// With swapping switched off, the existing row for this outline, parent and
					// alias is removed through "DeleteHint".
					VdbParamList params = new VdbParamList();
					params.addItem(getName());				// Outline Name
					params.addItem(Short.toString((short) (layoutObj.parent + 1)));
											// Parent
					params.addItem(layoutObj.alias);	// Join Table
					params.addItem("27");
					sqlText = doShowSQLText(sqlList.getSQLItem("DeleteHint"), params);
				}

				// doShowSQLText may return null, and only real text is queued.
				if (sqlText != null)
				{
					sql.addElement(sqlText);
				}
			}

			//
			//  Access method hints
			//
			if ((layoutObj.changeFlag & CHANGE_ACCESS_METHOD) != 0)
			{
				String hintName = null;
				boolean useIndex = false;
				boolean undefinedAccessType = false;

				//
				// generate hint name based on access type
				//
				VdbParamList params = new VdbParamList();
				// The new access type code is the first parameter. It is followed by the hint
				// text, the outline name, the parent, the alias and the two range bounds of
				// "UpdateHint".
				params.addItem(Short.toString(layoutObj.accessType ));
				// useIndex decides whether the index name is added inside the parentheses. The
				// index-family types set it, while NO_ACCESS, FULL, ROWID, CLUSTER, HASH,
				// AND_EQUAL and USE_CONCAT do not.
				if (layoutObj.accessType == QOL_NO_ACCESS)
				{
					hintName = new String("NO_ACCESS");
					useIndex = false;
				}
				else if (layoutObj.accessType == QOL_FULL)
				{
					hintName = new String("FULL");
					useIndex = false;
				}
				else if (layoutObj.accessType == QOL_ROWID)
				{
					hintName = new String("ROWID");
					useIndex = false;
				}
				else if (layoutObj.accessType == QOL_CLUSTER)
				{
					hintName = new String("CLUSTER");
					useIndex = false;
				}
				else if (layoutObj.accessType == QOL_HASH)
				{
					hintName = new String("HASH");
					useIndex = false;
				}
				else if (layoutObj.accessType == QOL_NO_INDEX)
				{
					hintName = new String("NO_INDEX");
					useIndex = true;
				}
				else if (layoutObj.accessType == QOL_INDEX)
				{
					hintName = new String("INDEX");
					useIndex = true;
				}
				else if (layoutObj.accessType == QOL_INDEX_ASC)
				{
					hintName = new String("INDEX_ASC");
					useIndex = true;
				}
				else if (layoutObj.accessType == QOL_INDEX_COMBINE)
				{
					hintName = new String("INDEX_COMBINE");
					useIndex = true;
				}
				else if (layoutObj.accessType == QOL_INDEX_DESC)
				{
					hintName = new String("INDEX_DESC");
					useIndex = true;
				}
				else if (layoutObj.accessType == QOL_INDEX_FFS)
				{
					hintName = new String("INDEX_FFS");
					useIndex = true;
				}
				else if (layoutObj.accessType == QOL_AND_EQUAL)
				{
					hintName = new String("AND_EQUAL");
					useIndex = false;
				}
				else if (layoutObj.accessType == QOL_USE_CONCAT)
				{
					hintName = new String("USE_CONCAT");
					useIndex = false;
				}
				else
				{
					// Any other code, such as ACCESS_NONE or the index-scan-only codes, leaves
					// undefinedAccessType set, and no access statement is produced.
					undefinedAccessType = true;
				}

				if (!undefinedAccessType)
				{
					String fullHint;
					// Example: INDEX on alias E with index I1 gives "INDEX(E I1)", while FULL on E
					// gives "FULL(E)". The index is also cleared so the object matches the hint
					// that was written.
					if (useIndex == true && layoutObj.index != null)
					{
						fullHint = hintName + "(" + layoutObj.alias + " " + layoutObj.index + ")";
					}
					else
					{
						fullHint = hintName + "(" + layoutObj.alias + ")";
						layoutObj.index = null;
					}
					params.addItem(fullHint);
					params.addItem(getName());				// Outline
					params.addItem(Short.toString((short) (layoutObj.parent + 1)));
												// Parent
					params.addItem(layoutObj.alias);	// Join Table
					params.addItem(Integer.toString(QOL_NO_ACCESS));
												// First access hint type
					params.addItem(Integer.toString(QOL_USE_CONCAT));
												// Last access hint type
					sqlText = doShowSQLText(sqlList.getSQLItem("UpdateHint"), params);
					if (sqlText != null)
					{
						sql.addElement(sqlText);
					}
				}
			}

			//
			//  Join method hints: USE_MERGE, USE_HASH, USE_NL,
			//      		MERGE_AJ, HASH_AJ, MERGE_SJ, HASH_SJ.
			//
			if ((layoutObj.changeFlag & CHANGE_JOIN_METHOD) != 0)
			{
				VdbParamList params = new VdbParamList();
				String hintName = null;
				boolean undefinedJoin = false;
				sqlText = null;

				// The insert path adds parameters in the same order as the swap insert: outline,
				// hint number, category, type code, hint, parent, alias, join position, node
				// number, table name. Here the type code is the join type and the join position is
				// real.
				if ((layoutObj.changeFlag & INSERT_JOIN_METHOD) != 0)
				{
					// Insert a new join method hint
					params.addItem(getName());				// Outline
					m_hintCount += 1;
					m_updateHintCount = true;
					params.addItem(Short.toString(m_hintCount));	// Hint Count: Maximum on Outline + 1
					params.addItem(getCategoryName());		// Category
					params.addItem(Short.toString(layoutObj.joinType));
												//  Node Type
					if (layoutObj.joinType == QOL_USE_MERGE)
					{
						hintName = new String("USE_MERGE");
					}
					else if (layoutObj.joinType == QOL_USE_HASH)
					{
						hintName = new String("USE_HASH");
					}
					else if (layoutObj.joinType == QOL_USE_NL)
					{
						hintName = new String("USE_NL");
					}
					else if (layoutObj.joinType == QOL_MERGE_AJ)
					{
						hintName = new String("MERGE_AJ");
					}
					else if (layoutObj.joinType == QOL_HASH_AJ)
					{
						hintName = new String("HASH_AJ");
					}
					else if (layoutObj.joinType == QOL_MERGE_SJ)
					{
						hintName = new String("MERGE_SJ");
					}
					else if (layoutObj.joinType == QOL_HASH_SJ)
					{
						hintName = new String("HASH_SJ");
					}
					else
					{
						// Codes outside 13 to 19, including NO_JOIN and UNKNOWN_JOIN, produce no
						// insert statement.
						undefinedJoin = true;
					}

					if (!undefinedJoin)
					{
						params.addItem(new String(hintName + "(" + layoutObj.alias + ")"));
												// Hint (USE_XXXXX(<alias>)
						params.addItem(Short.toString((short) (layoutObj.parent + 1)));
												// Parent
						params.addItem(layoutObj.alias);	// Join Table
						params.addItem(Short.toString(layoutObj.joinPos));
												// Join Position
						if (layoutObj.nodeType == NONE_QKNTYP)
						{
							params.addItem("0");
						}
						else
						{
							params.addItem(Short.toString(layoutObj.nodeNum));
												// Node Number
						}
						params.addItem(layoutObj.name);		// Join Table Name
						sqlText = doShowSQLText(sqlList.getSQLItem("InsertHint"), params);
					}
				}
				else
				{
					//
					// Edit an existing join method
					//
					params.addItem(Short.toString(layoutObj.joinType));
					if (layoutObj.joinType == QOL_USE_MERGE)
					{
						hintName = new String("USE_MERGE");
					}
					else if (layoutObj.joinType == QOL_USE_HASH)
					{
						hintName = new String("USE_HASH");
					}
					else if (layoutObj.joinType == QOL_USE_NL)
					{
						hintName = new String("USE_NL");
					}
					else if (layoutObj.joinType == QOL_MERGE_AJ)
					{
						hintName = new String("MERGE_AJ");
					}
					else if (layoutObj.joinType == QOL_HASH_AJ)
					{
						hintName = new String("HASH_AJ");
					}
					else if (layoutObj.joinType == QOL_MERGE_SJ)
					{
						hintName = new String("MERGE_SJ");
					}
					else if (layoutObj.joinType == QOL_HASH_SJ)
					{
						hintName = new String("HASH_SJ");
					}
					else
					{
						undefinedJoin = true;
					}

					if (!undefinedJoin)
					{
						params.addItem(new String(hintName + "(" + layoutObj.alias + ")"));
												// Hint (full hint name with alias.)
						params.addItem(getName());				// Outline
						params.addItem(Short.toString((short) (layoutObj.parent + 1)));
												// Parent
						params.addItem(layoutObj.alias);	// Join Table
						params.addItem(Integer.toString(QOL_MERGE_AJ));
												// First join hint type
						params.addItem(Integer.toString(QOL_USE_NL));
												// Last join hint type
						sqlText = doShowSQLText(sqlList.getSQLItem("UpdateHint"), params);
					}
				}
				if (sqlText != null)
				{
					sql.addElement(sqlText);
				}
			}

			//
			//  Process Distribution Method Hints.
			//
			if ((layoutObj.changeFlag & CHANGE_DISTRIBUTION_METHOD) != 0)
			{
				VdbParamList params = new VdbParamList();
				String fullHint = null;
				boolean undefinedDistribution = false;
				sqlText = null;

				// Example: alias D with type 22 gives "PQ_DISTRIBUTE(D NONE, BROADCAST)", inserted
				// as a new hint row with the next hint number.
				if ((layoutObj.changeFlag & INSERT_DISTRIBUTION_METHOD) != 0)
				{
					//
					// Add a PQ_DISTRIBUTE hint where there was no distribution method.
					//
					params.addItem(getName());				// Outline
					m_hintCount += 1;
					m_updateHintCount = true;
					params.addItem(Short.toString(m_hintCount));	// Hint Count: Maximum on Outline + 1
					params.addItem(getCategoryName());		// Category
					params.addItem(Short.toString(layoutObj.distributionType));
					fullHint = new String("PQ_DISTRIBUTE(" + layoutObj.alias);
					if (layoutObj.distributionType == QOL_PQ_DISTR_HA_HA)
					{
						fullHint += (" HASH, HASH)");
					}
					else if (layoutObj.distributionType == QOL_PQ_DISTR_BR_NO)
					{
						fullHint += (" BROADCAST, NONE)");
					}
					else if (layoutObj.distributionType == QOL_PQ_DISTR_NO_BR)
					{
						fullHint += (" NONE, BROADCAST)");
					}
					else if (layoutObj.distributionType == QOL_PQ_DISTR_PA_NO)
					{
						fullHint += (" PARTITION, NONE)");
					}
					else if (layoutObj.distributionType == QOL_PQ_DISTR_NO_PA)
					{
						fullHint += (" NONE, PARTITION)");
					}
					else if (layoutObj.distributionType == QOL_PQ_DISTR_NO_NO)
					{
						fullHint += (" NONE, NONE)");
					}
					else if (layoutObj.distributionType == QOL_PQ_DISTR_RA_NO)
					{
						fullHint += (" RANDOM, NONE)");
					}
					else
					{
						undefinedDistribution = true;
					}

					if (!undefinedDistribution)
					{
						params.addItem(fullHint);			// Hint (PQ_DISTRIBUTE(<Alias> <distr method>)
						params.addItem(Short.toString((short) (layoutObj.parent + 1)));
												// Parent
						params.addItem(layoutObj.alias);	// Join Table
						params.addItem(Short.toString(layoutObj.joinPos));
												// Join Position
						if (layoutObj.nodeType == NONE_QKNTYP)
						{
							params.addItem("0");
						}
						else
						{
							params.addItem(Short.toString(layoutObj.nodeNum));
												// Node Number
						}
						params.addItem(layoutObj.name);		// Join Table Name
						sqlText = doShowSQLText(sqlList.getSQLItem("InsertHint"), params);
					}
				}
				else
				{
					//
					//  Change an existing distribution method hint.
					//
					params.addItem(Short.toString(layoutObj.distributionType));
					fullHint = new String("PQ_DISTRIBUTE(" + layoutObj.alias);
					if (layoutObj.distributionType == QOL_PQ_DISTR_HA_HA)
					{
						fullHint += (" HASH, HASH)");
					}
					else if (layoutObj.distributionType == QOL_PQ_DISTR_BR_NO)
					{
						fullHint += (" BROADCAST, NONE)");
					}
					else if (layoutObj.distributionType == QOL_PQ_DISTR_NO_BR)
					{
						fullHint += (" NONE, BROADCAST)");
					}
					else if (layoutObj.distributionType == QOL_PQ_DISTR_PA_NO)
					{
						fullHint += (" PARTITION, NONE)");
					}
					else if (layoutObj.distributionType == QOL_PQ_DISTR_NO_PA)
					{
						fullHint += (" NONE, PARTITION)");
					}
					else if (layoutObj.distributionType == QOL_PQ_DISTR_NO_NO)
					{
						fullHint += " NONE, NONE)";
					}
					else if (layoutObj.distributionType == QOL_PQ_DISTR_RA_NO)
					{
						fullHint += " RANDOM, NONE)";
					}
					else
					{
						undefinedDistribution = true;
					}

					if (!undefinedDistribution)
					{
						params.addItem(fullHint);			// Hint (full hint name with alias.)
						params.addItem(getName());				// Outline
						params.addItem(Short.toString((short) (layoutObj.parent + 1)));
												// Parent
						params.addItem(layoutObj.alias);	// Join Table
						params.addItem(Integer.toString( QOL_PQ_DISTR_HA_HA ));
												// First distribution hint type
						params.addItem(Integer.toString(QOL_PQ_DISTR_RA_NO));
												// Last distribution hint type
						sqlText = doShowSQLText(sqlList.getSQLItem("UpdateHint"), params);
					}
				}

				if (sqlText != null)
				{
					sql.addElement(sqlText);
				}
			}

			//
			// Process Join Order SQL
			//
			if ((layoutObj.changeFlag & CHANGE_JOIN_POSITION) != 0)
			{
				// Parameters are the new position, the outline name, the one-based parent and the
				// alias, in the order "UpdateJoinOrder" expects.
				VdbParamList params = new VdbParamList();
				params.addItem(Short.toString( layoutObj.joinPos ));
												// New Position
				params.addItem(getName());				// Outline
				params.addItem(Short.toString((short) (layoutObj.parent + 1)));
												// Parent Object
				params.addItem(layoutObj.alias);		// Join alias
				sqlText = doShowSQLText(sqlList.getSQLItem("UpdateJoinOrder"), params);
				if (sqlText != null)
				{
					sql.addElement(sqlText);
				}
			}
			// Reset so text built for this object is never seen as the result of a branch handled
			// for the next object.
			sqlText = null;

			//
			//  The changes of this layout object have been handled.
			//
			layoutObj.changeFlag = 0;
		}
	}

	// EXECUTE runs the queued statements and SHOW_SQL renders them as one script. DEFINITION
	// ignores them and builds a CREATE OUTLINE statement instead.
	if ((flag == EXECUTE) || (flag == SHOW_SQL))
	{
		//
		// If we're just showing the SQL or executing it
		//
		try
		{
			if (flag == EXECUTE)
			{
				// The hint-count update is queued after every insert, so the stored count ends
				// equal to the highest hint number used.
				if (m_updateHintCount)
				{
					VdbParamList params = new VdbParamList();
					params.addItem(Short.toString (m_hintCount));
					params.addItem(getName());
					sqlText = doShowSQLText(sqlList.getSQLItem("UpdateHintCount"), params);
					if (sqlText != null)
					{
						sql.addElement(sqlText);
					}
					m_updateHintCount = false;
				}

				Enumeration sqlEnum = sql.elements();
	
				// When nothing was queued, no statement runs, not even the refresh or the rebuild.
				if (sqlEnum.hasMoreElements())
				{
					// Disable outline usage in the session
					executeDDL("ALTER SESSION SET USE_STORED_OUTLINES=FALSE");
					executeDDL("ALTER SESSION SET USE_PRIVATE_OUTLINES=FALSE");
					while (sqlEnum.hasMoreElements())
					{
						executeDDL((String) sqlEnum.nextElement());
					}

					// The refresh, category and rebuild steps run only for an outline that already
					// exists, not while one is being created.
					if (!isCreating())
					{
						String query = "BEGIN\n   DBMS_OUTLN_EDIT.REFRESH_PRIVATE_OUTLINE ( ? );\nEND;";
						VxxtTRACE.out("DBMS_OUTLN.REFRESH_PRIVATE_OUTLINE( ? )");
						VdbAutoCommitSession		session;
						VdbCallableStatement	callStmt;
	
						session = getSession();
						callStmt = session.createCallableStatement(query);
						callStmt.bindParameter(getName());
						VxxtTRACE.out("Calling session.executeQuery(callStmt)");
						session.executeQuery(callStmt);

						// A missing category falls back to "DEFAULT", and all categories are
						// uppercased; "reports", for example, becomes "REPORTS" before
						// "SetUsePrivateOutlines" receives it.
						String category = getCategoryName();
						if (category == null || category.equals(""))
						{
							category = "DEFAULT";
						}
						category = category.toUpperCase();

						VdbParamList params = new VdbParamList();
						params.addItem(category);
						sqlText = doShowSQLText(sqlList.getSQLItem("SetUsePrivateOutlines"), params);
						if (sqlText != null)
							executeDDL(sqlText);

						params = new VdbParamList();
						params.addItem(getName());
						sqlText = doShowSQLText(sqlList.getSQLItem("PrivateOutlineRebuild"), params);
						if (sqlText != null)
							executeDDL(sqlText);
					}
				}
			}
			else	// flag == SHOW_SQL
			{
				// The script lists each statement followed by ";\n", then a refresh block, then
				// the category and rebuild statements. It becomes the definition text only when at
				// least one statement was queued.
				String finalstring = "";
				if (m_updateHintCount)
				{
					VdbParamList params = new VdbParamList();
					params.addItem(Short.toString (m_hintCount));
					params.addItem(getName());
					sqlText = doShowSQLText(sqlList.getSQLItem("UpdateHintCount"), params);
					if (sqlText != null)
					{
						sql.addElement(sqlText);
					}
					m_updateHintCount = false;
				}

				Enumeration sqlEnum = sql.elements();
	
				if (sqlEnum.hasMoreElements())
				{
					String errorStr;
		
					while (sqlEnum.hasMoreElements())
					{
						errorStr = (String) sqlEnum.nextElement();
						finalstring += errorStr;
						finalstring += ";\n";
					}

					// Add refresh sql
					String refreshSQL = "";
					refreshSQL += "BEGIN\n   DBMS_OUTLN_EDIT.REFRESH_PRIVATE_OUTLINE ( ";
					// Unlike the EXECUTE path, which binds the name, the name is written into the
					// shown text as a quoted literal.
					refreshSQL += ("'" + getName() + "'");
					refreshSQL += " );\n";
					refreshSQL += "END;";

					finalstring += refreshSQL;
					finalstring += ";\n";

					String category = getCategoryName();
					if (category == null || category.equals(""))
					{
						category = "DEFAULT";
					}
					category = category.toUpperCase();

					VdbParamList params = new VdbParamList();
					params.addItem(category);
					sqlText = doShowSQLText(sqlList.getSQLItem("SetUsePrivateOutlines"), params);
					if (sqlText != null)
					{
						finalstring += sqlText;
						finalstring += ";\n";
					}

					params = new VdbParamList();
					params.addItem(getName());
					sqlText = doShowSQLText(sqlList.getSQLItem("PrivateOutlineRebuild"), params);
					if (sqlText != null)
					{
						finalstring += sqlText;
						finalstring += ";\n";
					}

					setDefinitionText(finalstring);
				}
			}
		}
		catch (VdbSQLException sqle)
		{
			throw sqle;
		}
	}
	else if (flag == DEFINITION)
	{
		// The definition is built only from name, category and query text. A missing category
		// selects the template without a category parameter.
		VdbParamList params = new VdbParamList();
		boolean categoryBad = false;

		// Add name to outline name to the SQL
		params.addItem(getName());

		// Then add category if we have one
		String category = getCategoryName();
		if ((category == null) || category.equals(""))
		{
			categoryBad = true;
		}
		else
		{
			params.addItem(category);
		}

		// And now add the query text
		params.addItem(getQueryText());

		// Get the SQL done, then set it
		if (categoryBad == true)
		{
			sqlText = doShowSQLText(sqlList.getSQLItem("CreateOutlineNoCategory"), params);
		}
		else
		{
			sqlText = doShowSQLText(sqlList.getSQLItem("CreateOutline"), params);
		}
		setDefinitionText(sqlText);
	}
}

/**
 * A null preSql does nothing. Script failures reach the caller as VboDataSourceUpdateException and
 * keep the failing SQL when there is one.
 */
public void executePreSql()
throws VboInsufficientInitException, VboDataSourceUpdateException
{
	checkInit(1);

	try
	{
		if (current.preSql != null)
		{
			executeScript(current.preSql, outlineVboMsgBundle.getMessage("1003", false));
		}
	}
	catch (VdbLostConnectionException vle)
	{
		throw new VboDataSourceUpdateException(vle.oracleError, vle.reason, new String[0]);
	}
	catch (VdbSQLException vqle)
	{
		throw new VboDataSourceUpdateException(vqle.oracleError, vqle.reason, new String[] { vqle.sqlStmt } );
	}
}

/**
 * Runs the same script twice: first on the main session, then on the execution session. Session
 * settings made by the script therefore also apply where generateExecutionStats runs the timed
 * query.
 */
private void executeScript(String aSql, String prefix) throws VdbSQLException, VdbLostConnectionException
{
	if (aSql == null)
	{
		return;
	}

	try
	{
		StringReader     sr  = new StringReader ( aSql);
		VxxBufferedReader    br  = new VxxBufferedReader (sr);
		VxxSQLScriptReader   scr = new VxxSQLScriptReader (br);

		// First run the script on the main session
		VdbSQLScriptExecutor showExc = new VdbSQLScriptExecutor(scr, m_output, m_error);
		showExc.connect (getSession());
		showExc.executeScript(false, false);

		// Create the execution session if needed
		VdbSQLScriptExecutor exc = null;
		// The execution session is created here when missing, with the main session's credentials,
		// and the schema switch is applied to it.
		if (executeSession == null)
		{
         		VxxTargetCredentials targetCreds = getSession().getCredentials();
         		sessionFactory = new VdbSessionFactory(false, false);
			executeSession = sessionFactory.getToggleCommitSession(targetCreds);
			if (m_alterSessionSql != null)
			{
				executeSession.executeDML(m_alterSessionSql);
			}
			}

			// The first reader chain has been consumed, so new readers over the same text are
			// built for the second run.
			sr  = new StringReader (aSql);
			br  = new VxxBufferedReader (sr);
			scr = new VxxSQLScriptReader (br);

		// Then run the script on the execution session
		exc = new VdbSQLScriptExecutor(scr, m_output, m_error);
		exc.connect (executeSession);
		exc.executeScript(false, false);
	}
	catch (VdbSQLNotTerminatedException nte)
	{
		// Each failure is turned into a VdbSQLException whose message starts with the prefix, with
		// both error codes 0 and the script as its SQL text.
		VxxtTRACE.out("OutlineVboImpl.java: executeScript(): VdbSQLNotTerminatedException: " + nte.toString());
		String sql = checkForNull(aSql);
		throw new VdbSQLException(prefix + nte.toString(), 0, 0, sql);
	}
	catch(IOException e)
	{
		VxxtTRACE.out("OutlineVboImpl.java: executeScript(): VdbSQLNotTerminatedException: " + e.toString());
		String sql = checkForNull(aSql);
		throw new VdbSQLException(prefix + e.toString(), 0, 0, sql);
	}
	catch(InterruptedException ie)
	{
		VxxtTRACE.out("OutlineVboImpl.java: executeScript(): VdbSQLNotTerminatedException: " + ie.toString());
		String sql = checkForNull(aSql);
		throw new VdbSQLException(prefix + ie.toString(), 0, 0, sql);
	}
	finally
	{
		// Marks execution complete whether or not the script succeeded.
		current.executionComplete = true;
	}
}

/**
 * Returns as soon as the thread starts. Callers poll getExecutionComplete, then read
 * getExecutionStats or getExecutionError, and may call setCancelExecution at any time in between.
 */
public void executeSql() throws VboInsufficientInitException
{
	checkInit(1);

	current.executionComplete = false;
	current.executionError = "";
	current.cancelExecution = false;
	ExecuteStatsJob	runIt = new ExecuteStatsJob(this);
	runIt.start();
}

private void generateExecutionStats() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
{
	//
	// Runs the query under a copy of the outline and records the timing
	// and the session statistics in current.executionStats.
	//
	// The steps for execution are:
	// 1) Prepare the execution session.
	// 2) Save the outline as a uniquely named public copy.
	// 3) Collect the statistics before execution.
	// 4) Execute the query and time it.
	// 5) Collect the statistics after execution and relate them to the
	//    ones collected before.
	//

	if (m_version < 9.0)
	{
		return;
	}

	// The name is uppercased, and null becomes "", before being used as the source of the copy.
	String				origOutlineName	= getName();
	if (origOutlineName == null)
	{
		origOutlineName = "";
	}
	origOutlineName = origOutlineName.toUpperCase();
	// Start names for the temporary copy, used as both outline name and category; the loop below
	// changes them if they are taken.
	String tmpOutlineName = "ORACLE_OEM_COPY";
	String category = getCategoryName();
	if (category == null || category.equals(""))
	{
		category = "DEFAULT";
	}
	category = category.toUpperCase();
	String tmpCategory = "ORACLE_OEM_COPY";
	VdbParamList		params = null;
	VdbResultSet		rset = null;

	try
	{
		String temp;
		String sqlText;
		VdbStatement stmt;

		//
		// Step 1: Prepare the execution session.
		//
		if (executeSession == null)
		{
           		VxxTargetCredentials targetCreds = getSession().getCredentials();
           		sessionFactory = new VdbSessionFactory(false, false);
       		         executeSession = sessionFactory.getToggleCommitSession(targetCreds);
			if (m_alterSessionSql != null)
			{
				executeSession.executeDML(m_alterSessionSql);
			}
		}
		// Auto-commit is switched off so that every exit path, including the finally block, can
		// roll back this session's uncommitted work and then restore auto-commit.
		executeSession.setAutoCommit(false);
		
		// Disable usage in the session
		executeDDL("ALTER SESSION SET USE_STORED_OUTLINES=FALSE");
		executeDDL("ALTER SESSION SET USE_PRIVATE_OUTLINES=FALSE");
		
		executeSession.executeDDL("ALTER SESSION SET USE_STORED_OUTLINES=FALSE");
		executeSession.executeDDL("ALTER SESSION SET USE_PRIVATE_OUTLINES=FALSE");

		//
		// Step 2: Save current outline
		//
		int increment = 1;
		int count = 1;
		params = new VdbParamList();
		// Each errorCode 3 moves to the next name and category pair: ORACLE_OEM_COPY, then
		// ORACLE_OEM_COPY_2, then ORACLE_OEM_COPY_3. Any other error ends the method.
		while (count != 0)
		{
			try
			{
				// We may need to run multiple times as we're trying for a unique outline
				params.clearParameters();
				params.addItem(tmpOutlineName);
				params.addItem(origOutlineName);
				params.addItem(tmpCategory);
				// This statement runs on the main session through executeDML, while the steps
				// after it run on executeSession.
				executeDML(doShowSQLText(sqlList.getSQLItem("CreateUniquePublicOutlineFromPrivate"), params));
				count = 0;
			}
			catch (VdbSQLException exc)
			{
				if (exc.errorCode == 3)
				{
					// If we get an already exists error, try again...
					increment++;
					tmpOutlineName = "ORACLE_OEM_COPY_" + increment;
					tmpCategory = "ORACLE_OEM_COPY_" + increment;
				}
				else
				{
					// Else we have a non already exists error, pass it down
					throw exc;
				}
			}
		}

		//
		// Recreate private outline from public outline.
		//
		params.clearParameters();
		params.addItem(origOutlineName);
		params.addItem(tmpOutlineName);
		params.addItem(category);
		// Parameters are the original name, the copy name and the resolved category, so the edited
		// outline is recreated from the copy under its own name on the execution session.
		sqlText = doShowSQLText(sqlList.getSQLItem("CreatePrivateOutlineFromPublic"), params);
		executeSession.executeDML(sqlText);

		//
		// Public outline no longer needed, delete it.
		//
		params.clearParameters();
		params.addItem(tmpOutlineName);
		sqlText = doShowSQLText(sqlList.getSQLItem("DropOutline"), params);
		executeSession.executeDML(sqlText);

		// With bind values, build a copy outline for the bind form of the query and copy the hints into it
		if (m_bindValues.length > 0)
		{
			params = new VdbParamList();
			params.addItem(tmpOutlineName);
			params.addItem(tmpCategory);
			params.addItem(m_bindSqlText);
			sqlText = doShowSQLText(sqlList.getSQLItem("CreatePrivateOutline"), params);
			executeSession.executeDML(sqlText);
	
			params.clearParameters();
			params.addItem(tmpOutlineName);
			sqlText = doShowSQLText(sqlList.getSQLItem("DeleteCopyHints"), params);
			executeSession.executeDML(sqlText);
	
			// The list still holds the copy name, so "InsertCopyHints" receives the copy name
			// followed by the original name.
			params.addItem(origOutlineName);
			sqlText = doShowSQLText(sqlList.getSQLItem("InsertCopyHints"), params);
			executeSession.executeDML(sqlText);
	
			params.clearParameters();
			params.addItem(origOutlineName);
			params.addItem(tmpOutlineName);
			sqlText = doShowSQLText(sqlList.getSQLItem("UpdateCopyOutline"), params);
			executeSession.executeDML(sqlText);
	
			String query = "BEGIN\n   DBMS_OUTLN_EDIT.REFRESH_PRIVATE_OUTLINE ( ? );\nEND;";
			VxxtTRACE.out("DBMS_OUTLN.REFRESH_PRIVATE_OUTLINE( ? )");
			VdbCallableStatement	callStmt = executeSession.createCallableStatement(query);
			callStmt.bindParameter(tmpOutlineName);
			executeSession.executeQuery(callStmt);
		}
		// Every cancellation point rolls back, restores auto-commit and returns, leaving
		// executionStats unchanged. The finally block then runs again.
		if (current.cancelExecution == true)
		{
			executeSession.executeRollback();
			executeSession.setAutoCommit(true);
			return;
		}

		params = new VdbParamList();
		// With binds the session uses the copy's category, because the bind-form outline lives
		// there. Otherwise it uses the edited outline's category.
		if (m_bindValues.length > 0)
		{
			params.addItem(tmpCategory);
		}
		else
		{
			params.addItem(category);
		}
		sqlText = doShowSQLText(sqlList.getSQLItem("SetUsePrivateOutlines"), params);
		executeSession.executeDML(sqlText);
		if (current.cancelExecution == true)
		{
			executeSession.executeRollback();
			executeSession.setAutoCommit(true);
			return;
		}

		//
		// Step 3: Get the initial statistics
		//
		temp = sqlList.getSQLItem("IDS_VMQ_SQL_STATISTICS").getStatement();
		stmt = executeSession.createStatement(temp);
		int flag = 1;
		try
		{
			rset = executeSession.executeQuery(stmt);

			if (current.cancelExecution == true)
			{
				executeSession.executeRollback();
				executeSession.setAutoCommit(true);
				return;
			}

			count = 0;
			while (rset.next() == true && count < 18)
			{
				// Save the current statistics off to the side
				temp = rset.getString(1);
				anInit[count] = Integer.parseInt(temp);
				count++;
	
				if (current.cancelExecution == true)
				{
					executeSession.executeRollback();
					executeSession.setAutoCommit(true);
					return;
				}
			}
	
			rset = executeSession.executeQuery(stmt);
			count = 0;
			while (rset.next() == true && count < 18)
			{
				// Save the current statistics off to the side
				temp = rset.getString(1);
				anBefore[count] = Integer.parseInt(temp);
				count++;
	
				if (current.cancelExecution == true)
				{
					executeSession.executeRollback();
					executeSession.setAutoCommit(true);
					return;
				}
			}
	
			if (current.cancelExecution == true)
			{
				executeSession.executeRollback();
				executeSession.setAutoCommit(true);
				return;
			}
		}
		catch (VdbSQLException qwex)
		{
			// A failure to read statistics is not fatal. flag 0 then limits the result to total
			// time, first-row time and row count.
			flag = 0;
		}

		// Tagging is switched off only while the timed statement is created and is restored
		// straight after.
		boolean wasTag = executeSession.setSQLTaggingOn(false);

		//
		// Step 4: Run the query
		//
		executeStmt = null;
		// The values are bound in array order to the " ? " placeholders that parseBindText wrote
		// into m_bindQueryText.
		if (m_bindValues.length > 0)
		{
			temp = m_bindQueryText;
			executeStmt = executeSession.createStatement(temp);
			for(int idx = 0; idx < m_bindValues.length; idx++)
			{
				executeStmt.bindParameter(m_bindValues[idx]);
			}
		}
		else
		{
			temp = getQueryText();
			executeStmt = executeSession.createStatement(temp);
		}

		executeSession.setSQLTaggingOn(wasTag);

		VdbResultSet myRes = null;
		// Start and first-row times both begin at the moment before execution. If no row comes
		// back, firstResp keeps that value and the first-row time is about 0.
		Calendar cal1 = Calendar.getInstance();
		Calendar cal2 = Calendar.getInstance();

		Date start = cal1.getTime();
		Date firstResp = cal2.getTime();
		myRes = executeSession.executeQuery(executeStmt);

		// Fetch every row to time the full execution
		int totalRows = 0;

		// Every row is fetched so the total time covers the whole result. Only the first fetch
		// sets firstResp, and cancellation is checked after each row.
		while (myRes.next() == true)
		{
			if (totalRows == 0)
			{
				firstResp = Calendar.getInstance().getTime();
			}

			totalRows++;

			if (current.cancelExecution == true)
			{
				executeStmt.close();
				executeStmt = null;
				executeSession.executeRollback();
				executeSession.setAutoCommit(true);
				return;
			}
		}
		// Cleared straight after closing so cleanUp and the finally block see no open fetch.
		executeStmt.close();
		executeStmt = null;

		// Both times are in milliseconds, measured from the moment just before executeQuery.
		long totalTime = (Calendar.getInstance().getTime().getTime()) - start.getTime();
		long firstRespTime = (firstResp.getTime()) - start.getTime();

		//
		// Step 5: Collect the statistics after execution.
		//
		if (flag != 0)
		{
			rset = executeSession.executeQuery(stmt);
			count = 0;
			while (rset.next() == true && count < 18)
			{
				// Save the current statistics off to the side
				temp = rset.getString(1);
				anAfter[count] = Integer.parseInt(temp);
				count++;
	
				if (current.cancelExecution == true)
				{
					stmt.close();
					executeSession.executeRollback();
					executeSession.setAutoCommit(true);
					return;
				}
			}
		}

		stmt.close();

		if (current.cancelExecution == true)
		{
			executeSession.executeRollback();
			executeSession.setAutoCommit(true);
			return;
		}

		int tmpInt = 0;
		temp = "";

		// Total time
		temp += ((Long.toString(totalTime)) + ";");

		if (flag != 0)
		{
			// This field is clamped at zero by the outer Math.max.
			tmpInt = Math.max((anAfter[3] - anBefore[2] - Math.max(anBefore[3] - anInit[3], 0) ), 0);
			temp += ((Integer.toString(tmpInt)) + ";");
		}

		// Time to the first row
		temp += ((Long.toString(firstRespTime)) + ";");

		if (flag != 0)
		{
			// Delta rule: after minus before minus the overhead of the statistics query. Example:
			// init 100, before 103, after 150 gives an overhead of 3 and a value of 150 - 103 - 3
			// = 44.
			tmpInt = (anAfter[6] - anBefore[6] - Math.max(anBefore[6] - anInit[6], 0) )
				+ (anAfter[7] - anBefore[7] - Math.max(anBefore[7] - anInit[7], 0) );
			temp += ((Integer.toString(tmpInt)) + ";");
			tmpInt = (anAfter[8] - anBefore[8] - Math.max(anBefore[8] - anInit[8], 0) );
			temp += ((Integer.toString(tmpInt)) + ";");

			tmpInt = (anAfter[1] - anBefore[1] - Math.max(anBefore[1] - anInit[1], 0) );
			temp += ((Integer.toString(tmpInt)) + ";");

			tmpInt = (anAfter[0] - anBefore[0] - Math.max(anBefore[0] - anInit[0], 0) );
			temp += ((Integer.toString(tmpInt)) + ";");

			tmpInt = (anAfter[13] - anBefore[13] - Math.max(anBefore[13] - anInit[13], 0) );
			temp += ((Integer.toString(tmpInt)) + ";");
		}

		// Rows
		temp += ((Integer.toString(totalRows)) + ";");

		if (flag != 0)
		{
			// These two fields are the raw after readings, not deltas.
			tmpInt = (anAfter[4]);
			temp += ((Integer.toString(tmpInt)) + ";");
			tmpInt = (anAfter[5]);
			temp += ((Integer.toString(tmpInt)) + ";");

			tmpInt = (anAfter[9] - anBefore[9] - Math.max(anBefore[9] - anInit[9], 0) );
			temp += ((Integer.toString(tmpInt)) + ";");
			tmpInt = (anAfter[10] - anBefore[10] - Math.max(anBefore[10] - anInit[10], 0) );
			temp += ((Integer.toString(tmpInt)) + ";");

			tmpInt = (anAfter[11] - anBefore[11] - Math.max(anBefore[11] - anInit[11], 0) );
			temp += ((Integer.toString(tmpInt)) + ";");
			tmpInt = (anAfter[12] - anBefore[12] - Math.max(anBefore[12] - anInit[12], 0) );
			temp += ((Integer.toString(tmpInt)) + ";");

			tmpInt = (anAfter[14] - anBefore[14] - Math.max(anBefore[14] - anInit[14], 0) );
			temp += ((Integer.toString(tmpInt)) + ";");
			tmpInt = (anAfter[15] - anBefore[15] - Math.max(anBefore[15] - anInit[15], 0) );
			temp += ((Integer.toString(tmpInt)) + ";");

			tmpInt = (anAfter[16] - anBefore[16] - Math.max(anBefore[16] - anInit[16], 0) );
			temp += ((Integer.toString(tmpInt)) + ";");
		}

		// executionComplete is set by the finally block, so a poller never sees completion before
		// the stats are stored.
		current.executionStats = temp;
	}
	finally
	{
		// Runs on every exit: it closes a statement still open, rolls back the execution session
		// and restores auto-commit, then marks execution complete.
		if (executeStmt != null)
		{
			VdbStatement openStmt = executeStmt;
			executeStmt = null;
			openStmt.close();
		}

		if (executeSession != null)
		{
			executeSession.executeRollback();
			executeSession.setAutoCommit(true);
		}

		current.executionComplete = true;
	}
}

/**
 * Parsing also rebuilds m_bindQueryText and m_bindSqlText, which the bind path of
 * generateExecutionStats uses. A parse failure throws and leaves a message in executionError.
 */
public String[] getBindNames() throws VboInsufficientInitException
{
	String query = getQueryText();
	parseBindText(query);

	return m_bindNames;
}

public boolean getCancelExecution() throws VboInsufficientInitException
{
	checkInit(1);

	return current.cancelExecution;
}

public String getCategoryName() throws VboInsufficientInitException
{
	checkInit(1);

	return current.categoryName;
}

protected VboAttributesObject getCurrent()
{
	return (VboAttributesObject) current;
}

public boolean getExecutionComplete() throws VboInsufficientInitException
{
	checkInit(1);

	return current.executionComplete;
}

public String getExecutionError() throws VboInsufficientInitException
{
	checkInit(1);

	return current.executionError;
}

public String getExecutionStats() throws VboInsufficientInitException
{
	checkInit(1);

	return current.executionStats;
}

protected VboObjectImpl getImplObject(VboObject vbo)
{
	// Unwraps the tie wrapper created by getTieObject to reach this implementation.
	return (VboObjectImpl) ((_tie_OutlineVbo) vbo)._delegate();
}

/**
 * The array holds the same objects as current.layoutList, not copies. Changing their fields
 * directly bypasses the change flags that the setters set.
 */
public OutlineLayoutObject[] getLayoutList() throws VboInsufficientInitException
{
	checkInit(1);

	OutlineLayoutObject[] layoutObjt;

	layoutObjt = new OutlineLayoutObject[current.layoutList.size()];
	for (int i = 0; i < layoutObjt.length; i++)
	{
		layoutObjt[i]= (OutlineLayoutObject) (current.layoutList.elementAt(i));
	}

	return layoutObjt;
}

public String getNameUsingQueryAndCategory(String qText, String cName) throws VboInitFailureException
{
	String outlineName = null;

	if ((qText == null) || qText.equals(""))
		return null;

	if ((cName == null) || cName.equals(""))
		cName = "DEFAULT";

	try
	{
		// The version is read here only if no earlier call has read it. For example, "8.1.7.0.0"
		// is cut before its second dot to "8.1".
		if (m_version == 0)
		{
			//
			// Read the version of the DB once
			//
			String version = getDBVersion();
			int idx = version.indexOf('.');
			idx = version.indexOf('.', idx + 1);
			String temp = version.substring( 0, idx );
			try
			{
				m_version = new Float( temp ).floatValue();
			}
			catch (NumberFormatException nfe)
			{
				m_version = 0;
			}
		}

		VdbResultSet stmtRes = null;
		VdbStatement stmt = null;
		String sql = null;

		// Below 9.0 an outline matches only by exact query text, after trailing NULs are stripped,
		// and the first match wins.
		if (m_version < 9.0)
		{
			// Walk the outlines of the category until one has the same SQL text
			try
			{
				// Any failure reading the DBA view falls back to the user view with the same
				// category parameter.
				stmt = createStatement(sqlList.getSQLItem("GetNameAndSQLForCategoryFromDba"));
				stmt.bindParameter(cName);
				stmtRes = executeQuery(stmt);
			}
			catch(Exception e)
			{
				// If DBA_OUTLINES can't be read, try USER_OUTLINES
				stmt = createStatement(sqlList.getSQLItem("GetNameAndSQLForCategoryFromUser"));
				stmt.bindParameter(cName);
				stmtRes = executeQuery(stmt);
			}

			while (stmtRes.next() == true)
			{
				String foundName = stmtRes.getString(1);
				// The stored SQL text may carry trailing NUL characters
				sql = deleteTrailingNulls(stmtRes.getString(2));

				if (sql.equals(qText) == true)
				{
					// We have a match
					outlineName = foundName;
					break;
				}
			}
		}
		else
		{
			//
			// Match the outline by its signature rather than by its SQL text.
			//
			String query;
			String sig;

			//
			// DBMS_OUTLN_EDIT.GENERATE_SIGNATURE( <sql>, <sig> )
			//
			query = "BEGIN\n   DBMS_OUTLN_EDIT.GENERATE_SIGNATURE( ?, ? );\nEND;";
			VxxtTRACE.out("DBMS_OUTLN.GENERATE_SIGNATURE( ?, ? )");
			VdbAutoCommitSession		session;
			VdbCallableStatement	callStmt;

			session = getSession();
			callStmt = session.createCallableStatement(query);
			callStmt.bindParameter(qText);
			callStmt.registerOutParameter(2, Types.VARCHAR);
			VxxtTRACE.out("Calling session.executeQuery(callStmt)");
			session.executeQuery(callStmt);
			sig = callStmt.getString(2);

			// Get outline name from the signature match
			stmt = createStatement(sqlList.getSQLItem("GetNameFromSignatureDbaOutlines"));
			try
			{
				stmt.bindParameter(sig);
				stmt.bindParameter(cName);
				stmtRes = executeQuery( stmt );
			}
			catch( Exception e )
			{
				// If lookup in DBA_OUTLINES fails, lookup the signature in user outlines
				stmt = createStatement(sqlList.getSQLItem("GetNameFromSignatureUserOutlines"));
				stmt.bindParameter(sig);
				stmt.bindParameter(cName);
				stmtRes = executeQuery(stmt);
			}

			if (stmtRes.next() == true)
			{
				outlineName = stmtRes.getString( 1 );
			}
		}
	}
	catch(VdbLostConnectionException vleq)
	{
		VxxtTRACE.out("OutlineVboImpl.java: getNameUsingQueryAndCategory(): VdbLostConnectionException: " + vleq.reason);
		VxxtTRACE.stackTrace();
		// Both failure kinds become VboInitFailureException, with message 1508 followed by the
		// reason.
		throw new VboInitFailureException(vleq.oracleError, vboMsgBundle.getMessage("1508", true) + vleq.reason, new String[0]);
	}
	catch(VdbSQLException vqle)
	{
		VxxtTRACE.out("OutlineVboImpl.java: getNameUsingQueryAndCategory(): VdbSQLException: " + vqle.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(vqle.oracleError, vboMsgBundle.getMessage("1508", true) + vqle.reason, new String[0]);
	}

	return outlineName;
}

protected VboAttributesObject getOriginal()
{
	return (VboAttributesObject) original;
}

private int getPosition(String query, QsmaSqlEntity entity)
{
	int lineNum = entity.getLinePosition();
	int colNum = entity.getColumnPosition();

	if (lineNum == 0)
	{
		return colNum;
	}

	//
	// Skip lineNum newlines to find the start of the entity's line.
	//
	int index = 0;
	do
	{
		index = query.indexOf('\n', index);
		if (index == -1)
		{
			return -1;
		}
		index++;
		lineNum--;
	}
	while (0 != lineNum);

	return index + colNum;
}

public String getPreSql() throws VboInsufficientInitException
{
	checkInit(1);

	return current.preSql;
}

public String getQueryText() throws VboInsufficientInitException
{
	checkInit(1);

	return current.queryText;
}

public String getRemoveWarning()
{
	// Message 1000 with the outline name inserted.
	String msgStr = outlineVboMsgBundle.getMessage("1000", false, new Object[] { getName() });
	return msgStr;
}

public boolean getRuleBased() throws VboInsufficientInitException
{
	checkInit(1);

	return current.ruleBased;
}

public boolean getStarTransform() throws VboInsufficientInitException
{
	checkInit(1);

	return current.starTransform;
}

public VboObject getTieObject()
{
	// Each call returns a new wrapper around this object.
	return new _tie_OutlineVbo(this);
}

public boolean getUsed() throws VboInsufficientInitException
{
	checkInit(1);

	return current.used;
}

/**
 * The version check runs first. Initialization level 1 is recorded before reading, because
 * initializeGeneral and initializeLayout go through getters and removeLayoutList, which require
 * that level.
 */
protected void initFromDataSource(int flag) throws VboInitFailureException
{
	try
	{
		if (outlineInit)
			outlineInitialize();
	}
	catch(VdbLostConnectionException vleq)
	{
		VxxtTRACE.out("OutlineVboImpl.java: initFromDataSource(): VdbLostConnectionException: " + vleq.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(vleq.oracleError, vboMsgBundle.getMessage("1508", true) + vleq.reason, new String[0]);
	}
	catch(VdbSQLException vqle)
	{
		VxxtTRACE.out("OutlineVboImpl.java: initFromDataSource(): VdbSQLException: " + vqle.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(vqle.oracleError, vboMsgBundle.getMessage("1508", true) + vqle.reason, new String[0]);
	}

	if ((flag & 1) > 0)
	{
		setInit(1);
		
		// Below 9.0 only the init level is recorded, and no outline data is read.
		if (m_version >= 9.0)
		{
			initializeGeneral(true);
			initializeLayout();
		}
	}
}

/**
 * Ensures the edit tables exist. It is called from outlineInitialize and again after
 * initializeGeneral switches to another schema. Below 9.0 it returns without doing anything.
 */
private void initOutlineTables() throws VdbSQLException, VdbLostConnectionException
{
	// This causes outline edit tables to be created where necessary for user
	if (m_version < 9.0)
	{
		return;
	}

	try
	{
		String query = "BEGIN\n   DBMS_OUTLN_EDIT.CREATE_EDIT_TABLES;\nEND;";
		VxxtTRACE.out("DBMS_OUTLN_EDIT.CREATE_EDIT_TABLES");
		VdbAutoCommitSession		session;
		VdbCallableStatement	callStmt;

		session = getSession();
		callStmt = session.createCallableStatement(query);
		VxxtTRACE.out("Calling session.executeQuery(callStmt)");
		session.executeQuery(callStmt);
	}
	catch (VdbSQLException exc)
	{
		if (exc.errorCode != 3)
		{
			// Error other than table already exists
			throw exc;
		}
	}
}

/**
 * First makes sure the version has been read and the edit tables exist. Below 9.0 it only stores
 * the query and category and adopts a matching name, without reading outline data.
 */
public void initUsingQueryAndCategory(String queryInString, String cName) throws VboInitFailureException
{
	//
	// Create edit tables if we have not already
	//
	try
	{
		if (outlineInit)
			outlineInitialize();
	}
	catch(VdbLostConnectionException vleq)
	{
		VxxtTRACE.out("OutlineVboImpl.java: initUsingQueryAndCategory(): VdbLostConnectionException: " + vleq.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(vleq.oracleError, vboMsgBundle.getMessage("1508", true) + vleq.reason, new String[0]);
	}
	catch(VdbSQLException vqle)
	{
		VxxtTRACE.out("OutlineVboImpl.java: initUsingQueryAndCategory(): VdbSQLException: " + vqle.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(vqle.oracleError, vboMsgBundle.getMessage("1508", true) + vqle.reason, new String[0]);
	}

	if (m_version < 9.0)
	{
		try
		{
			if (queryInString != null)
			{
				// setQueryText and setCategoryName require level 1, so their failure is reported
				// as an initialization failure.
				setQueryText(queryInString);
			}
			
			if (cName != null)
			{
				setCategoryName(cName);
			}
			
			String outlineName = getNameUsingQueryAndCategory(queryInString, cName);
			if ((outlineName != null) && !outlineName.equals(""))
			{	// A match is found, use its name
				setName(outlineName);
			}
		}
		catch (VboInsufficientInitException vboiie)
		{
			VxxtTRACE.out("OutlineVboImpl.java: initUsingQueryAndCategory(): VboInsufficientInitException");
			VxxtTRACE.stackTrace();
		 	throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
		}
		return;
	}

	// From 9.0 on, a found name triggers a full read through initFromDataSource. When nothing
	// matches, the object is left unchanged.
	String outlineName = getNameUsingQueryAndCategory(queryInString, cName);
	if ((outlineName != null) && !outlineName.equals(""))
	{   //A match is found, lets set that to the name and then init
		setName(outlineName);
		initFromDataSource(1);
	}
}

/**
 * With dbInit true it locates the outline, switches schema if needed, copies the public outline
 * into a private one and rejects incompatible outlines. In every case it then reads the query
 * text, hint count and the RULE and STAR indicators.
 */
private void initializeGeneral(boolean dbInit) throws VboInitFailureException
{
	if (m_version < 9.0)
	{
		return;
	}

	try
	{
		VdbStatement stmt = null;
		VdbResultSet rset = null;
		VdbParamList params = null;
		String temp = null;
		boolean isDba = false;
		String schema = null;

		if (dbInit)
		{
			//
			// Step 1: Determine if the outline is read from the dba or the user
			//         outlines and for a dba outline what the schema owner is.
			//
			try
			{
				// isDba becomes true only if the DBA query succeeds. Any exception falls back to
				// the user view, where there is no schema column.
				stmt = createStatement(sqlList.getSQLItem("GetAttributesFromDbaOutlines"));
				stmt.bindParameter(getName());
				rset = executeQuery(stmt);
				isDba = true;
			}
			catch (Exception vqle)
			{
				stmt = createStatement(sqlList.getSQLItem("GetAttributesFromUserOutlines"));
				stmt.bindParameter(getName());
				rset = executeQuery(stmt);
			}

			if (rset.next() == false)
			{
				stmt.close();
				VxxtTRACE.out("OutlineVboImpl.java: initializeGeneral(): no such outline");
				throw new VboInitFailureException(0, "outline_editor_no_such_outline", new String[0]); // no such outline
			}
			current.categoryName = rset.getString(1);
			String temp2 = rset.getString(2);
			// used is true only for the exact status string "USED".
			current.used = temp2.equals("USED")?true:false;
			if (isDba != false)
			{
				// For a dba outline get the schema name
				schema = rset.getString(3);
			}
			// Then release the rset
			stmt.close();

			//
			// Step 2: If outline for schema other than our own, we change our
			//         session to operate inside that schema while doing our work.
			//
			if ((isDba != false) && (schema != null))
			{

				schema = schema.toUpperCase();
				final String userName = getDBUsername().toUpperCase();
				// The schema switch happens only when the outline's owner differs from the
				// connected user. The statement is kept in m_alterSessionSql so new execution
				// sessions get it too.
				if (userName.equals(schema) == false)
				{
					VdbParamList params1 = new VdbParamList();
					params1.addItem(schema);
					m_alterSessionSql  = doShowSQLText(sqlList.getSQLItem("AlterSessionSchema"), params1);
					if (m_alterSessionSql != null)
					{
						executeDML(m_alterSessionSql);
					}
					
					try
					{
						initOutlineTables();
					}
					catch(VdbLostConnectionException vleq1)
					{
						VxxtTRACE.out("OutlineVboImpl.java: initializeGeneral(): VdbLostConnectionException: " + vleq1.reason);
						VxxtTRACE.stackTrace();
						throw new VboInitFailureException(vleq1.oracleError, vboMsgBundle.getMessage("1508", true) + vleq1.reason, new String[0]);
					}
					catch(VdbSQLException vqle1)
					{
						VxxtTRACE.out("OutlineVboImpl.java: initializeGeneral(): VdbSQLException: " + vqle1.reason);
						VxxtTRACE.stackTrace();
						throw new VboInitFailureException(vqle1.oracleError, vboMsgBundle.getMessage("1508", true) + vqle1.reason, new String[0]);
					}
				}
			}

			//
			// Step 3: Copy the public outline into a private one for editing.
			//
			executeDDL("ALTER SESSION SET USE_STORED_OUTLINES=FALSE");
			executeDDL("ALTER SESSION SET USE_PRIVATE_OUTLINES=FALSE");

			params = new VdbParamList();
			// The name is passed twice, so the private copy has the same name as the public
			// source, along with the category read in step 1.
			params.addItem(getName());
			params.addItem(getName());
			String category = current.categoryName;
			params.addItem(category);
			executeDDL(sqlList.getSQLItem("CreatePrivateOutlineFromPublic"), params);

			//
			// Step 4: Reject an incompatible outline whose private hints differ
			//         from the public ones.
			//
			stmt = createStatement(sqlList.getSQLItem("GetOutlineFlags"));
			stmt.bindParameter(getName());
			rset = executeQuery(stmt);
			if (rset.next() == true)
			{
				temp = rset.getString(1);
				int flg;
				try
				{
					// An unparsable flags value counts as 0, so the incompatibility check is
					// skipped.
					flg = Integer.parseInt(temp);
				}
				catch(NumberFormatException vnfe1)
				{
					flg = 0;
				}

				// If the outline is flagged incompatible, check it
				if ((flg & OL$FLAGS_INCOMPATIBLE) != 0)
				{
					stmt.close();

					// Check hints between private and public named the same
					try
					{
						stmt = createStatement(sqlList.getSQLItem("DbaComparePrivateWithPublicHints"));
						temp = getName().toUpperCase();
						// The same uppercased name fills all four placeholders of the comparison
						// query.
						stmt.bindParameter(temp);
						stmt.bindParameter(temp);
						stmt.bindParameter(temp);
						stmt.bindParameter(temp);
						rset = executeQuery(stmt);
					}
					catch(Exception vex)
					{
						// If we were looking in DBA, try in USER
						stmt = createStatement(sqlList.getSQLItem("UserComparePrivateWithPublicHints"));
						temp = getName().toUpperCase();
						stmt.bindParameter(temp);
						stmt.bindParameter(temp);
						stmt.bindParameter(temp);
						stmt.bindParameter(temp);
						rset = executeQuery(stmt);
					}

					if (rset.next() != false)
					{
						stmt.close();
						VxxtTRACE.out("OutlineVboImpl.java: initializeGeneral(): incompatible exception");
						throw new VboInitFailureException(0, outlineVboMsgBundle.getMessage("1008", false), new String[0]);
					}
				}
			}
			stmt.close();
		}

		//
		// Step 5: Query the query text, hint count and the RULE and STAR hints
		//

		stmt = createStatement(sqlList.getSQLItem("GetAdvancedAttributesText"));

		stmt.bindParameter(getName());
		rset = executeQuery(stmt);
		// No row for the name fails with message 1500.
		if (rset.next() == false)
		{
			stmt.close();
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[0]);
		}

		// queryText, hintNode, hintRULE, hintSTAR
		temp = rset.getString(1);
		if (temp != null)
			temp = deleteTrailingNulls(temp);
		current.queryText = temp;

		temp = rset.getString(2);
		try
		{
			// An unparsable count becomes 0, so hints inserted later are numbered from 1.
			m_hintCount = Short.parseShort(temp);
		}
		catch(NumberFormatException vcex2)
		{
			m_hintCount = 0;
		}
		temp = rset.getString(3);
		// Each hint counts as present when its column is non-null.
		current.ruleBased = (temp != null)?true:false;

		temp = rset.getString(4);
		current.starTransform = (temp != null)?true:false;
		
		// Then release the rset
		stmt.close();
	}
	catch(VdbLostConnectionException vleq)
	{
		VxxtTRACE.out("OutlineVboImpl.java: initializeGeneral(): VdbLostConnectionException: " + vleq.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(vleq.oracleError, vboMsgBundle.getMessage("1508", true) + vleq.reason, new String[0]);
	}
	catch(VdbSQLException vqle)
	{
		VxxtTRACE.out("OutlineVboImpl.java: initializeGeneral(): VdbSQLException: " + vqle.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(vqle.oracleError, vboMsgBundle.getMessage("1508", true) + vqle.reason, new String[0]);
	}
}

/**
 * Makes two passes. The node query builds one object per node row in row order. The join query
 * then updates those nodes or appends table entries. The finished list replaces
 * current.layoutList.
 */
private void initializeLayout() throws VboInitFailureException
{
	try
	{
		Vector<OutlineLayoutObject>		tempLayoutList			= new Vector<OutlineLayoutObject>();
		VdbStatement						stmt					= null;
		VdbResultSet							rset					= null;
		OutlineLayoutObject obj1;
		short	nodeNum;			// Hint combo
		short	nodeType;			// Hint combo
		short	nodeParent;			// Hint combo
		short	nodeIndex;			// Existing node of a join item
		short	joinPos;
		short	joinType			= 0;// Possible join hint
		short	distributionType	= 0;	// Possible distribution hint
		short				offset					= 0;
		short						len						= 0;
		float				cost					= 0;
		float				cardinality				= 0;
		float				bytes					= 0;
		float				joinCost				= 0;
		float				joinCardinality			= 0;
		float				joinBytes				= 0;
		boolean				swapJoinInputs			= false;
		String				temp					= null;
		String				temp2					= null;
		String				joinPredicate			= null;
		String				objName					= null;
		String				objAlias				= null;
		String				objSchema				= null;
		short				objAccessType;

		// Get flat list of nodes

		stmt = createStatement(sqlList.getSQLItem("GetOutlineNodes"));
		stmt.bindParameter(getName());
		rset = executeQuery(stmt);
		while (rset.next() == true)
		{
		    // Node number, parent and type must parse as shorts, and a NumberFormatException from
		    // any of them escapes the catch blocks below.
		    nodeNum = Short.parseShort(rset.getString(1));
		    nodeParent = Short.parseShort(rset.getString(2));
		    nodeType = Short.parseShort(rset.getString(3));

		    // Unparsable offsets and lengths count as zero

			temp2 = rset.getString(4);
			try
			{
				offset = Short.parseShort(temp2);
			}
			catch (NumberFormatException nfe)
			{
				offset = (short)0;
			}

			temp2 = rset.getString(5);
			try
			{
				len = Short.parseShort(temp2);
			}
			catch (NumberFormatException nfe)
			{
				len = (short)0;
			}

			// Create a layout object to track this thing...
			obj1 = new OutlineLayoutObject();

			obj1.name			= null;
			obj1.accessType		= ACCESS_NONE;
			// Parents are stored zero-based; doSQL adds 1 back when it writes them.
			obj1.parent			= (short) (nodeParent - 1);
			obj1.joinType		= NO_JOIN;
			obj1.nodeNum		= nodeNum;
			obj1.nodeType		= nodeType;
			obj1.textOffset		= offset;
			obj1.textLen		= len;
			obj1.alias			= null;
			obj1.index			= null;
			obj1.changeFlag		= 0;
			obj1.cost			= (float)0;
			obj1.cardinality	= (float)0;
			obj1.bytes			= (float)0;
			obj1.joinCost			= (float)0;
			obj1.joinCardinality	= (float)0;
			obj1.joinBytes		= (float)0;
			obj1.distributionType = NO_DISTRIBUTION;
			obj1.swapJoinInputs		= false;
			obj1.joinPredicate		= null;
			obj1.joinPos		= 0;

			tempLayoutList.addElement(obj1);
		}
	
		// Release the statement, we're done with it
		stmt.close();
		
		// The first node is the outline itself
		obj1 = tempLayoutList.elementAt(0);
		obj1.name			= getName();
		obj1.nodeType		= OUTLINE_QKNTYP;
		
		// Now get the join order with joins for the tables
	
		stmt = createStatement(sqlList.getSQLItem("GetJoinItemsJoinMethodsAndDistributionMethods"));

		stmt.bindParameter(getName());
		rset = executeQuery(stmt);

		// Loop creating layout objects from the join items
		while (rset.next() == true)
		{
			objSchema = null;

			// joinPos, accessType, node, parent, alias, table name, hint text, text offset,
			// text length, cost, cardinality, bytes, join type, join cost, join cardinality,
			// join bytes, join predicate, distribution type, swap join inputs
			joinPos = Short.parseShort(rset.getString(1));
			objAccessType = Short.parseShort(rset.getString(2));
			nodeIndex = Short.parseShort(rset.getString(3));
			nodeParent = Short.parseShort(rset.getString(4));
			objAlias = rset.getString(5);
			objName = rset.getString(6);
			temp = rset.getString(7);

			temp2 = rset.getString(8);
			try
			{
				offset = Short.parseShort(temp2);
			}
			catch (NumberFormatException nfe)
			{
				offset = (short)0;
			}

			temp2 = rset.getString(9);
			try
			{
				len = Short.parseShort(temp2);
			}
			catch (NumberFormatException nfe)
			{
				len = (short)0;
			}

			cost = Float.valueOf(rset.getString(10)).floatValue();
			cardinality = Float.valueOf(rset.getString(11)).floatValue();
			bytes = Float.valueOf(rset.getString(12)).floatValue();

			// Check whether we have join information for this item
			temp2 = rset.getString(13);
			// A null join type column means the row has no join information, so columns 14 to 19
			// are not read for it.
			boolean hasJoinsInfo = (temp2 == null)?false:true;

			if (hasJoinsInfo == true)
			{
				joinType = Short.parseShort(temp2);

				joinCost = Float.valueOf(rset.getString(14)).floatValue();
				joinCardinality = Float.valueOf(rset.getString(15)).floatValue();
				joinBytes = Float.valueOf(rset.getString(16)).floatValue();

				joinPredicate = rset.getString(17);

				// While we're at it, we get the distribution method if we have one
				temp2 = rset.getString(18);
				// A null, empty or "0" distribution value counts as NO_DISTRIBUTION.
				if ((temp2 != null) && !temp2.equals("") && !temp2.equals("0"))
				{
					distributionType = Short.parseShort(temp2);
				}
				else
				{
					distributionType = NO_DISTRIBUTION;
				}

				// And now check for swap
				if (rset.getString(19) != null)
				{
					swapJoinInputs = true;
				}
				else
				{
					swapJoinInputs = false;
				}
			}

			// Edit a node already in the layout or add a new table entry
			if (nodeIndex > 0)
			{
				obj1 = tempLayoutList.elementAt(nodeIndex - 1);
			}
			else
			{
				obj1 = new OutlineLayoutObject();
				tempLayoutList.addElement(obj1);

				// A qualified name is split at its first dot; "APP.ORDERS" gives schema "APP" and
				// name "ORDERS".
				int idx = objName.indexOf('.');
				if (idx >= 0)
				{
					objSchema = objName.substring(0, idx);
					objName = objName.substring(idx + 1);
				}
				obj1.name = objName;
				obj1.schema = objSchema;
				obj1.accessType = objAccessType;
				obj1.nodeNum = 0;
				obj1.nodeType = NONE_QKNTYP;
				obj1.textOffset = offset;
				obj1.textLen = len;
			}
			obj1.alias = objAlias;
			obj1.parent = (short)(nodeParent - 1);
			obj1.joinPos = joinPos;
			// joinType and distributionType are reset here and set from the row only when it has
			// join information.
			obj1.joinType = NO_JOIN;
			obj1.index = null;
			obj1.changeFlag = 0;
			obj1.cost = cost;
			obj1.cardinality = cardinality;
			obj1.bytes = bytes;
			obj1.joinCost			= 0;
			obj1.joinCardinality	= 0;
			obj1.joinBytes		= 0;
			obj1.distributionType = NO_DISTRIBUTION;
			obj1.swapJoinInputs		= swapJoinInputs;
			obj1.joinPredicate		= joinPredicate;

			// Get the index name from the hint text for index access types
			if ((objAccessType >= QOL_INDEX) && (objAccessType <= QOL_INDEX_FFS) ||
			    (objAccessType >= QOL_I_INDXSCN_ONLY) && (objAccessType <= QOL_I_F_INDXSCN_ONLY))
			{

				int index1 = temp.indexOf('(');
				int index2 = temp.indexOf(')');
				if ((index1 != -1) && (index2 != -1) && (index1 <= index2))
				{
					temp = temp.substring(index1 + 1, index2);
					int index3 = temp.indexOf(' ');
					if (index3 != -1)
					{
						obj1.index = temp.substring(index3 + 1);
					}
				}
			}

			if (hasJoinsInfo == true)
			{
				obj1.joinType = joinType;
				obj1.joinCost = joinCost;
				obj1.joinCardinality = joinCardinality;
				obj1.joinBytes = joinBytes;
				obj1.distributionType = distributionType;
			}
		}
		stmt.close();

		// Take tempLayoutList and put it into our current object's layout list as we now have the full layout picture
		removeLayoutList();

		Enumeration enu = tempLayoutList.elements();
		while (enu.hasMoreElements() == true)
		{
			addLayoutObject((OutlineLayoutObject)enu.nextElement());
		}
	}
	catch(VboInsufficientInitException vbiie)
	{
		VxxtTRACE.out("OutlineVboImpl.java: initializeLayout(): VboInsufficientInitException");
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
	}
	catch(VdbLostConnectionException vleq)
	{
		VxxtTRACE.out("OutlineVboImpl.java: initializeLayout(): VdbLostConnectionException: " + vleq.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(vleq.oracleError, vboMsgBundle.getMessage("1508", true) + vleq.reason, new String[0]);
	}
	catch(VdbSQLException vqle)
	{
		VxxtTRACE.out("OutlineVboImpl.java: initializeLayout(): VdbSQLException: " + vqle.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(vqle.oracleError, vboMsgBundle.getMessage("1508", true) + vqle.reason, new String[0]);
	}
}

/**
 * Compares the two snapshots index by index and turns each CHANGE_PENDING mark into specific
 * change bits. It adds at most one HASH_COLUMN entry in total for used and layout changes
 * together.
 */
protected void internalCompare(VboAttributesObject obj1, VboAttributesObject obj2, VbzuDiffCollection differences)
{
	super.internalCompare(obj1, obj2, differences);

	OutlineAttributes origObj = (OutlineAttributes) obj1;
	OutlineAttributes currObj = (OutlineAttributes) obj2;

	// First check that we have been initialized
	if (isInitialized(1) != false)
	{
		// Then deal with USED, the easiest attribute
		if (currObj.used != origObj.used)
		{
			differences.insertScalarEntry (
				VbzuDiffAttribute.HASH_COLUMN,
        			new VbzuStringDiffValue ("FixMe:OutlineAttrLayoutOrig"),
        			new VbzuStringDiffValue ("FixMe:OutlineAttrLayoutCurr") );
		}

		// Then deal with the lists of layout objects
		// Make sure we have the correct number of layout objects
		// and change flags set
		if (currObj.layoutList.size() == origObj.layoutList.size())
		{
			int i, currSize;
			boolean outlineChanged = false;
			OutlineLayoutObject currLo;
			OutlineLayoutObject origLo;

			currSize = currObj.layoutList.size();
			// For each item in the current layout list
			for (i = 0; i < currSize; i++)
			{
				currLo = (OutlineLayoutObject)currObj.layoutList.elementAt(i);
				origLo = (OutlineLayoutObject)origObj.layoutList.elementAt(i);
				// Only objects with a pending mark are examined, and objects without one keep
				// their flags.
				if ((currLo.changeFlag & CHANGE_PENDING) != 0)
				{
					// If pending change, work out which parts changed
					currLo.changeFlag = 0;

					// Indexes are compared only when the access type is unchanged: both null means
					// no change, one null means a change, and two different strings mean a change.
					if (origLo.accessType != currLo.accessType)
					{
						currLo.changeFlag |= CHANGE_ACCESS_METHOD;
					}
					else
					{
						// since current access matches original, check the indexes if needed
						if ((origLo.index != null) && (currLo.index != null))
						{
							if (origLo.index.equals(currLo.index) != true)
							{
								// Then cur and orig include access hints and the access hints have different indexes
								currLo.changeFlag |= CHANGE_ACCESS_METHOD;
							}
						}
						else
						{
							// Else at least one in the pair is null, just check for that pair and note XOR
							if ( ((origLo.index == null) ? true : false) != ((currLo.index == null) ? true : false))
							{
								// Then one of cur or orig is null when other is not
								// in this case, note CHANGE
								currLo.changeFlag |= CHANGE_ACCESS_METHOD;
							}
						}
					}

					// Now check to see if something else changed
					if (origLo.swapJoinInputs != currLo.swapJoinInputs)
						currLo.changeFlag |= CHANGE_SWAP_JOIN_INPUTS;
					if (origLo.joinPos != currLo.joinPos)
						currLo.changeFlag |= CHANGE_JOIN_POSITION;
					// Example: original 0 and current 18 gives CHANGE_JOIN_METHOD |
					// INSERT_JOIN_METHOD, that is 4 | 64 = 68. A change from an existing join type
					// sets only CHANGE_JOIN_METHOD, giving 4.
					if (origLo.joinType != currLo.joinType)
					{
						if (origLo.joinType == NO_JOIN)
						{
							if (currLo.joinType != UNKNOWN_JOIN)
								currLo.changeFlag |= CHANGE_JOIN_METHOD|INSERT_JOIN_METHOD;
						}
						else
							currLo.changeFlag |= CHANGE_JOIN_METHOD;
					}
					if (origLo.distributionType != currLo.distributionType)
					{
						// Leaving NO_DISTRIBUTION means insert. Unlike joins, there is no unknown
						// value that is excluded.
						if (origLo.distributionType == NO_DISTRIBUTION)
							currLo.changeFlag |= CHANGE_DISTRIBUTION_METHOD|INSERT_DISTRIBUTION_METHOD;
						else
							currLo.changeFlag |= CHANGE_DISTRIBUTION_METHOD;
					}

					// Becomes true once any examined object ends with a nonzero flag.
					if (outlineChanged == false)
						outlineChanged = currLo.changeFlag==0?false:true;
				}
			}
			
			// If changes were made to this outline, mark the outline as such
			if ((outlineChanged != false) && (currObj.used == origObj.used))
			{
				// Only note one entry for all the changes
				differences.insertScalarEntry (
					VbzuDiffAttribute.HASH_COLUMN,
        				new VbzuStringDiffValue ("FixMe:OutlineAttrLayoutOrig"),
        				new VbzuStringDiffValue ("FixMe:OutlineAttrLayoutCurr") );
			}
		}
		else if (currObj.used == origObj.used)
		{
			//
			// The layout lists differ in size, note a change
			//
			differences.insertScalarEntry (
				VbzuDiffAttribute.HASH_COLUMN,
        			new VbzuStringDiffValue ("FixMe:OutlineAttrLayoutOrig"),
        			new VbzuStringDiffValue ("FixMe:OutlineAttrLayoutCurr") );
			return;
		}
	}
}

/**
 * An object being created always counts as modified. Otherwise only differences whose attribute is
 * neither FORCE nor REPLACE count.
 */
public boolean isModified()
{
	if (isCreating() == true)
	{
		return (true);
	}
	
	boolean myResponse = false;
	VbzuDiffCollection myDiffs = getModifications();

	if (myDiffs.isEmpty() == true)
	{
		return (false);
	}

	//Check through for non-accesor changes
	VbzuDiffEntryEnum	entries	= myDiffs.elements();
	VbzuDiffEntry tmpDiff = entries.nextEntry();
	VbzuDiffAttribute	diffAttribute;

	while ((tmpDiff != null) && (myResponse == false))
	{
		diffAttribute = tmpDiff.getAttributeType();
		if (diffAttribute == VbzuDiffAttribute.FORCE ||
			diffAttribute == VbzuDiffAttribute.REPLACE)
		{
			;
		}
		else
		{
			myResponse = true;
		}
		tmpDiff = entries.nextEntry();
	}

	return myResponse;
}

/**
 * From 9.0 on, a public outline is created from the private copy, with the name passed twice as
 * target and source. Below 9.0 it is built from the query text, as in DEFINITION mode.
 */
private void makeOutlinePublic()
throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
{
	VdbParamList params = new VdbParamList();
	params.addItem(getName());

	//
	// Disable stored outline usage in the session.
	//
	executeDDL("ALTER SESSION SET USE_STORED_OUTLINES=FALSE");

	if (m_version >= 9.0)
	{
		//
		// Disable private outline usage in the session.
		//
		executeDDL("ALTER SESSION SET USE_PRIVATE_OUTLINES=FALSE");

		params.addItem(getName());
		String category = getCategoryName();
		if ((category==null) || category.equals(""))
		{
			executeDDL(sqlList.getSQLItem("CreatePublicOutlineFromPrivateNoCategory"), params);
		}
		else
		{
			params.addItem(category);
			executeDDL(sqlList.getSQLItem("CreatePublicOutlineFromPrivate"), params);
		}
	}
	else
	{
		boolean categoryBad = false;
		String category = getCategoryName();
		if ((category==null) || category.equals(""))
		{
			categoryBad = true;
		}
		else
		{
			// We have a category, set it
			params.addItem(category);
		}
		params.addItem(getQueryText());
		if (categoryBad == true)
		{
			executeDDL(sqlList.getSQLItem("CreateOutlineNoCategory"), params);
		}
		else
		{
			executeDDL(sqlList.getSQLItem("CreateOutline"), params);
		}
	}
}

/**
 * Rules: versions below 8.1 fail. For 8.1 the third component must be at least 5, and only a new
 * outline is allowed. Example: "8.1.7.0.0" gives third component 7, so creating is accepted.
 */
private void outlineInitialize() throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
{
	// Only initialize once per object.
	outlineInit = false;

	String temp;
	String version = getDBVersion();
	int idx = version.indexOf('.');
	idx = version.indexOf('.', idx + 1);
	temp = version.substring( 0, idx );
	try
	{
		m_version = new Float( temp ).floatValue();
	}
	catch (NumberFormatException nfe)
	{
		m_version = (float)0.0;
	}

	if (m_version < 8.1)
	{
		VxxtTRACE.out("OutlineVboImpl.java: initFromDataSource(): bad database version");
		throw new VboInitFailureException(0, "bad_db_version" , new String[0]); // bad database version
	}
	else if (m_version == (float)8.1)
	{
		// Double check if we're patched
		int i2 = 0, i3 = 0;

		i2 = idx;
		i3 = version.indexOf('.', i2+1);
		// A version string with no dot after the third component, such as "8.1.7", counts as 0 and
		// is rejected.
		if (i3 != -1)
		{
			temp = version.substring(idx + 1, i3);
			try
			{
				i3 = Integer.parseInt(temp);
			}
			catch (NumberFormatException nfe)
			{
				i3 = 0;
			}
		}
		else
		{
			i3 = 0;
		}

		if (i3 < 5)
		{
			// Version is not patched, goodbye
			VxxtTRACE.out("OutlineVboImpl.java: initFromDataSource(): bad database version");
			throw new VboInitFailureException(0, "outline_editor_bad_db_version", new String[0]); // bad database version
		}
		else if (!isCreating())
		{
			// Existing outlines can't be edited on this version
			VxxtTRACE.out("OutlineVboImpl.java: initFromDataSource(): bad database version");
			throw new VboInitFailureException(0, "outline_editor_bad_edit_db_version", new String[0]); // bad database version
		}
	}
	
	//
	// Make sure edit tables exist on the target database.
	//
	initOutlineTables();
}

public void outputTo(PrintStream out, PrintStream err)
{
	// The second argument true makes each println flush at once.
	m_output = new PrintWriter(new OutputStreamWriter(out), true);
	m_error = new PrintWriter(new OutputStreamWriter(err), true);
}

public void outputTo(PrintWriter out, PrintWriter err)
{
	m_output = out;
	m_error = err;
}

/**
 * Uses the parser to find bind variables and their offsets, then builds two rewritten query texts.
 * With two binds they take the form "text ? text ? rest" and "text :1 text :2 rest".
 */
private void parseBindText(String query) throws VboInsufficientInitException
{
	current.executionError = "";
	m_bindNames = new String[0];
	int idx = 0;

	if (qsmaSql == null)
	{
		qsmaSql = new QsmaSql();
		if (qsmaSql == null)
			return;

		QsmaSqlValidationBase valid  = new QsmaSqlValidationBase ();
		QsmaParserCallback    cback  = new QsmaParserCallback ();

		qsmaSql.setParserCallback (cback);
		qsmaSql.setValidationClass (valid);
	}

	try
	{
		// Add ; to buffer for correct parsing
		qsmaSql.parseBuffer(query + ";", 4, false);
		qsmaSql.validate();
		QsmaSqlTopEntity aTree = (QsmaSqlTopEntity)qsmaSql.getTree();
		if (aTree == null)
		{
			return;
		}
		idx = aTree.getParameterCount();
		// With no binds, m_bindNames stays empty and the bind texts keep their earlier values.
		if (idx <= 0)
		{
			// No binds found
			return;
		}
		m_bindNames = new String[idx];
		int				pos[]	= new int[idx];
		QsmaSqlEntity	childEntity;
		idx = 0;
		Vector vParams = aTree.getParameters();
		for (Enumeration paramEnum = vParams.elements(); paramEnum.hasMoreElements();)
		{
			childEntity = (QsmaSqlEntity)paramEnum.nextElement();
			m_bindNames[idx] = childEntity.getName();
			pos[idx] = getPosition(query, childEntity);
			idx++;
		}

		m_bindQueryText = "";
		m_bindSqlText = "";
		int lastIndex = 0;
		int binds = 0;
		for(idx = 0; idx < pos.length; idx++)
		{
			binds = pos[idx];
			// An unresolvable position stops the rewrite and leaves the partially built texts in
			// place.
			if (binds == -1)
				return;
			m_bindQueryText += (query.substring(lastIndex, binds - 1) + " ? ");
			m_bindSqlText += (query.substring(lastIndex, binds - 1) + " :" + (idx + 1) + " ");
			// The next copied segment starts after the bind name, measured from its computed
			// position.
			lastIndex = (pos[idx] + m_bindNames[idx].length());
		}
		m_bindQueryText += query.substring(lastIndex);
		m_bindSqlText += query.substring(lastIndex);
	}
	catch (Error qerr)
	{
		// Every parse failure sets executionError and throws. The parser message id selects
		// message 1007 or 1009, and all other failures use 1006.
		current.executionError = outlineVboMsgBundle.getMessage("1006", false);
		throw new VboInsufficientInitException(1);
	}
	catch (QsmaException qex)
	{
		String id = qex.getQsmaMessage().getMessageId();

		if(id.equals(("QSM-00561")))
			current.executionError = outlineVboMsgBundle.getMessage("1007", false);
		else if(id.equals(("QSM-00603")))
			current.executionError = outlineVboMsgBundle.getMessage("1009", false);
		else
			current.executionError = outlineVboMsgBundle.getMessage("1006", false);

		throw new VboInsufficientInitException(1);
	}
	catch(Exception ex)
	{
		current.executionError = outlineVboMsgBundle.getMessage("1006", false);
		throw new VboInsufficientInitException(1);
	}
}

public void publishOutline() throws VboInsufficientInitException, VboDataSourceUpdateException
{
	checkInit(1);

	try
	{
		// Database errors become VboDataSourceUpdateException, keeping the failing SQL when there
		// is any.
		makeOutlinePublic();
	}
	catch(VdbLostConnectionException vleq)
	{
		throw new VboDataSourceUpdateException(vleq.oracleError, vleq.reason, new String[0]);
	}
	catch(VdbSQLException vqle)
	{
		throw new VboDataSourceUpdateException(vqle.oracleError, vqle.reason, new String[] { vqle.sqlStmt });
	}
}

public void removeFromDataSource() throws VboDataSourceUpdateException
{
	try
	{
		//
		// Just dropping the outline...
		//
		VdbParamList params = new VdbParamList();
		params.addItem(getName());
		// Drops the outline by name. Failures carry message 1001 followed by the reason.
		executeDDL(sqlList.getSQLItem("DropOutline"), params);
	}
	catch(VdbLostConnectionException vleq)
	{
		VxxtTRACE.out("OutlineVboImpl.java: removeFromDataSource(): VdbLostConnectionException: " + vleq.reason);
		VxxtTRACE.stackTrace();
		throw new VboDataSourceUpdateException(vleq.oracleError, outlineVboMsgBundle.getMessage("1001", true) + vleq.reason, new String[] { "" });
	}
	catch(VdbSQLException vqle)
	{
		VxxtTRACE.out("OutlineVboImpl.java: removeFromDataSource(): VdbSQLException: " + vqle.reason);
		VxxtTRACE.stackTrace();
		throw new VboDataSourceUpdateException(vqle.oracleError, outlineVboMsgBundle.getMessage("1001", true) + vqle.reason, new String[] { "" });
	}
}

public void removeLayoutList()  throws VboInsufficientInitException
{
	checkInit(1);

	current.layoutList.removeAllElements();
}

public void removeLayoutObject(OutlineLayoutObject layoutObj) throws VboInsufficientInitException
{
	checkInit(1);

	// Vector.removeElement shifts later entries down one place, so the list no longer lines up
	// with original and internalCompare reports a size change.
	current.layoutList.removeElement(layoutObj);
}

/**
 * Rereads everything from the database and makes it the new baseline. Failures are only traced,
 * and below 9.0 nothing happens.
 */
public void revert()
{
	try
	{
		// Reread the outline from the database
		if (m_version >= 9.0)
		{
			initializeGeneral(true);
			initializeLayout();
			saveSelectiveState(1);
		}
	}
	catch (VboInitFailureException vife)
	{
		VxxtTRACE.out("OutlineVboImpl.java: revert(): VboInitFailureException: " + vife.reason);
		VxxtTRACE.stackTrace();
	}
}

/**
 * Layout objects are copied field by field, so edits to current never reach original. A new field
 * on OutlineLayoutObject must be added here, or comparisons will not see it.
 */
protected void saveSelectiveState(int flag)
{
	super.saveSelectiveState(flag);

	if ((flag & 1) > 0)
	{
		original.name = current.name;
		original.queryText = current.queryText;
		original.categoryName = current.categoryName;
		original.used = current.used;
		original.ruleBased = current.ruleBased;
		original.starTransform = current.starTransform;
		original.layoutList.removeAllElements();
		final Enumeration enu = current.layoutList.elements();
		while (enu.hasMoreElements() == true)
		{
			OutlineLayoutObject lo = (OutlineLayoutObject)enu.nextElement();
			OutlineLayoutObject newLo = new OutlineLayoutObject();
			newLo.name = lo.name;
			newLo.alias = lo.alias;
			newLo.schema = lo.schema;
			newLo.accessType = lo.accessType;
			newLo.index = lo.index;
			newLo.parent = lo.parent;
			newLo.joinPos = lo.joinPos;
			newLo.joinType = lo.joinType;
			newLo.nodeNum = lo.nodeNum;
			newLo.nodeType = lo.nodeType;
			newLo.changeFlag = lo.changeFlag;
			newLo.textOffset = lo.textOffset;
			newLo.textLen = lo.textLen;
			newLo.cost = lo.cost;
			newLo.cardinality = lo.cardinality;
			newLo.bytes = lo.bytes;
			newLo.joinCost = lo.joinCost;
			newLo.joinCardinality = lo.joinCardinality;
			newLo.joinBytes = lo.joinBytes;
			newLo.distributionType = lo.distributionType;
			newLo.swapJoinInputs = lo.swapJoinInputs;
			newLo.joinPredicate = lo.joinPredicate;
			original.layoutList.addElement(newLo);
		}
	}
}

public void setBindValues(String[] vals) throws VboInsufficientInitException
{
	// The caller's array is kept as it is, without checkInit. Its length decides whether
	// generateExecutionStats takes the bind path.
	m_bindValues = vals;
}

public void setCancelExecution(boolean cancel) throws VboInsufficientInitException
{
	checkInit(1);

	current.cancelExecution = cancel;
}

public void setCategoryName(String cName) throws VboInsufficientInitException
{
	checkInit(1);

	current.categoryName = cName;
}

protected void setCurrent(VboAttributesObject vao)
{
	current = (OutlineAttributes) vao;
}

public void setExecutionStats(String myStats) throws VboInsufficientInitException
{
	checkInit(1);

	current.executionStats = myStats;
}

public void setLayoutObjectAccessType(short layoutObjectIndex, short accessType) throws VboInsufficientInitException
{
	checkInit(1);

	OutlineLayoutObject obj = null;
	// The index is a position in current.layoutList; an index out of range makes Vector throw
	// ArrayIndexOutOfBoundsException. Only CHANGE_PENDING is set, and internalCompare decides what
	// changed.
	obj = (OutlineLayoutObject) (current.layoutList.elementAt(layoutObjectIndex));
	obj.accessType = accessType;
	obj.changeFlag |= CHANGE_PENDING;
}

public void setLayoutObjectDistributionType(short obj, short dtype) throws VboInsufficientInitException
{
	checkInit(1);

	OutlineLayoutObject layout = (OutlineLayoutObject) (current.layoutList.elementAt(obj));
	layout.distributionType = dtype;
	layout.changeFlag |= CHANGE_PENDING;
}

public void setLayoutObjectIndex(short obj, String index) throws VboInsufficientInitException
{
	checkInit(1);

	OutlineLayoutObject layout = (OutlineLayoutObject) (current.layoutList.elementAt(obj));
	if (index == null)
	{
		layout.index = null;
	}
	else
	{
		// The index text is copied into a new string before it is stored.
		layout.index = new String(index);
	}
	layout.changeFlag |= CHANGE_PENDING;
}

public void setLayoutObjectJoinPos(short obj, short pos) throws VboInsufficientInitException
{
	checkInit(1);

	OutlineLayoutObject layout = (OutlineLayoutObject) (current.layoutList.elementAt(obj));
	layout.joinPos = pos;
	layout.changeFlag |= CHANGE_PENDING;
}

public void setLayoutObjectJoinType(short obj, short join) throws VboInsufficientInitException
{
	checkInit(1);

	OutlineLayoutObject layout = (OutlineLayoutObject) (current.layoutList.elementAt(obj));
	layout.joinType = join;
	layout.changeFlag |= CHANGE_PENDING;
}

public void setLayoutObjectSwapJoinInputs(short obj, boolean value) throws VboInsufficientInitException
{
	checkInit(1);

	OutlineLayoutObject layout = (OutlineLayoutObject) (current.layoutList.elementAt(obj));
	layout.swapJoinInputs = value;
	layout.changeFlag |= CHANGE_PENDING;
}

protected void setOriginal(VboAttributesObject vao)
{
	original = (OutlineAttributes) vao;
}

public void setPreSql(String preSql) throws VboInsufficientInitException
{
	checkInit(1);

	current.preSql = preSql;
}

public void setQueryText(String queryText) throws VboInsufficientInitException
{
	checkInit(1);
	// Unchanged text keeps the bind data. Changed text clears names, values and both bind texts,
	// so getBindNames and setBindValues must be called again.
	if (current.queryText.equals(queryText) == true)
	{
		return;
	}

	m_bindNames = new String[0];
	m_bindValues = new String[0];
	m_bindQueryText = null;
	m_bindSqlText = null;
	current.queryText = queryText;
}

public void setUsed(boolean used)  throws VboInsufficientInitException
{
	checkInit(1);

	// Only real transitions count: true to false arms the clear-used call in doSQL, and false to
	// true disarms it.
	if (used != current.used)
	{
		m_setUnused = !used;
		current.used = used;
	}
}

/**
 * Debug dump: a header line with name, category and query text, then one line per layout object
 * listing every field.
 */
public String toString(OutlineAttributes oa)
{
	String str = "";

	str += oa.name;
	str += ", ";
	str += oa.categoryName;
	str += ": ";
	str += oa.queryText;
	str += "\n";
	OutlineLayoutObject obj;
	for (int i = 0; i < oa.layoutList.size(); i++)
	{
		obj = (OutlineLayoutObject)oa.layoutList.elementAt(i);
		str += "name = "; str += obj.name; str+= " ";
		str += "alias = "; str += obj.alias; str+= " ";
		str += "schema = "; str += obj.schema; str+= " ";
		str += "accessType = "; str += obj.accessType; str+= " ";
		str += "index = "; str += obj.index; str+= " ";
		str += "parent = "; str += obj.parent; str+= " ";
		str += "joinPos = "; str += obj.joinPos; str+= " ";
		str += "joinType = "; str += obj.joinType; str+= " ";
		str += "nodeNum = "; str += obj.nodeNum; str+= " ";
		str += "nodeType = "; str += obj.nodeType; str+= " ";
		str += "changeFlag = "; str += obj.changeFlag; str+= " ";
		str += "textOffset = "; str += obj.textOffset; str+= " ";
		str += "textLen = "; str += obj.textLen; str+= " ";
		str += "cost = "; str += obj.cost; str+= " ";
		str += "cardinality = "; str += obj.cardinality; str+= " ";
		str += "bytes = "; str += obj.bytes; str+= " ";
		str += "joinCost = "; str += obj.joinCost; str+= " ";
		str += "joinCardinality = "; str += obj.joinCardinality; str+= " ";
		str += "joinBytes = "; str += obj.joinBytes;  str+= " ";
		str += "distributionType = "; str += obj.distributionType; str+= " ";
		str += "swapJoinInputs = "; str += obj.swapJoinInputs; str+= " ";
		str += "joinPredicate = "; str += obj.joinPredicate; str+= "\n";
	}

	return str;
}

public void updateDataSource(boolean reinitialize)  throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
{
	// After the base class update, an optional reread skips the private copy step (dbInit false)
	// and resets the baseline. Failures of the reread are only traced.
	super.updateDataSource(reinitialize);

	try
	{
		if (reinitialize)
		{
			if (m_version >= 9.0)
			{
				initializeGeneral(false);
				initializeLayout();
				// Record the reread state as the original one
				saveSelectiveState(1);
			}
		}
	}
	catch (VboInitFailureException vife)
	{
		VxxtTRACE.out("OutlineVboImpl.java: updateDataSource(): VboInitFailureException: " + vife.reason);
		VxxtTRACE.stackTrace();
	}
}

protected void validate() throws VboValidateException
{
}

/**
 * Runs generateExecutionStats off the caller's thread and records any failure in
 * current.executionError. As a nested class it reaches the private `current` field directly.
 */
static class ExecuteStatsJob extends Thread
{
	private OutlineVboImpl	outlineVbo;

	ExecuteStatsJob(OutlineVboImpl vbo)
	{
		outlineVbo = vbo;
	}

	public void run()
	{
		try
		{
			outlineVbo.generateExecutionStats();
		}
		catch (VdbSQLException vqle)
		{
			// Error 1008 is stored as the plain string "1008". Other SQL errors use message 1004
			// followed by the exception message, or the reason when the message is null.
			if (vqle.oracleError == 1008)
				outlineVbo.current.executionError = "1008";
			else
				outlineVbo.current.executionError = outlineVboMsgBundle.getMessage("1004", false) + ((vqle.getMessage() != null) ? vqle.getMessage() : vqle.reason);
		}
		catch (VdbLostConnectionException vleq)
		{
			outlineVbo.current.executionError = outlineVboMsgBundle.getMessage("1004", false) + ((vleq.getMessage() != null) ? vleq.getMessage() : vleq.reason);
		}
		catch (VboInsufficientInitException vbiie)
		{
			outlineVbo.current.executionError = outlineVboMsgBundle.getMessage("1005", true);
		}
		finally
		{
			// Set even after a failure, so pollers always see the job end.
			outlineVbo.current.executionComplete = true;
		}
	}
}
}
