/*
 * Wraps a server-side materialized-view advisor. SQL is built from the templates in
 * VbosSumAdvSQLList.sqlList and run on the object's session, and result rows become arrays of
 * VbosSumAdvSchemaObject, VbosSumAdvMViewSize or VbosSumAdvRecommend. A typical flow defines
 * filters with addFilterItems, loads a workload with loadWorkload, analyzes the tables that
 * getUnAnalyzedTables reports by passing its result to analyzeTables, then calls recommendMView.
 * recommendMView picks a variant from the server version and from whether a cube is named. The
 * only shared mutable state is the cancellation flag: every recommendation run clears it, and
 * cancelOperation sets it so that a run in progress returns null once its DDL call returns.
 */
package oracle.sysman.vbo.vbos;

import java.text.ParseException;
import java.util.Vector;

import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSize;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

public class VbosSummaryAdvisorImpl extends VboDBObjectImpl
	implements VbosSummaryAdvisorOperations
{
	/**
	 * Holds one owner/name pair of a cube dimension as read by getCubeDimensions;
	 * recommendMViewFromCube92 runs one dimension recommendation for each instance.
	 */
	private class CubeDimension
	{
		public String m_dimOwner;
		public String m_dimName;

		public CubeDimension(String dimOwner, String dimName)
		{
			m_dimOwner = dimOwner;
			m_dimName = dimName;
		}
	}


	/**
	 * Attribute snapshots handed to the base class through getOriginal/getCurrent and replaced
	 * through setOriginal/setCurrent; no method here reads their contents.
	 */
	private VbosSumAdvAttributes original;
	private VbosSumAdvAttributes current;
	/**
	 * Cleared at the start of every recommendation run and set by cancelOperation; a run reads it
	 * only after each executeDDL returns, so a cancel takes effect between steps, never in the
	 * middle of one.
	 */
	private boolean _recommendationCancelled;
	/**
	 * Pattern used in addFilterItems both to parse the caller's last-use bounds and to format them
	 * again before they are quoted into SQL.
	 */
	private static final String _SUMMARY_ADVISOR_DATE_FORMAT = "DD/MM/YYYY HH24:MI:SS";
	/**
	 * These three texts are the action values that the recommendation readers compare against,
	 * mapping CREATE to 0, DROP to 1 and RETAIN to 2.
	 */
	private static final String _RECOM_CREATE = "CREATE";
	private static final String _RECOM_RETAIN = "RETAIN";
	private static final String _RECOM_DROP = "DROP";
	/**
	 * 1-based column positions of the 13-column recommendation rows read by recommendMView81 and
	 * by the no-workload branch of recommendMView82.
	 */
	private static final int _RANK_COL_81 = 1;
	private static final int _ACTION_COL_81 = 2;
	private static final int _OWNER_COL_81 = 3;
	private static final int _NAME_COL_81 = 4;
	private static final int _GROUPBY_COL_81 = 5;
	private static final int _WHERE_COL_81 = 6;
	private static final int _FROM_COL_81 = 7;
	private static final int _MEASURE_LIST_COL_81 = 8;
	private static final int _STORAGE_COL_81 = 9;
	private static final int _PCT_PERFORMANCE_COL_81 = 10;
	private static final int _BENEFIT_RATIO_COL_81 = 11;
	private static final int _TABLESPACE_COL_81 = 12;
	private static final int _REFRESH_METHOD_COL_81 = 13;
	/**
	 * 1-based column positions of the 10-column rows read by the workload branch of
	 * recommendMView82, where a single query text replaces the group-by, where and from columns.
	 */
	private static final int _RANK_COL_82 = 1;
	private static final int _ACTION_COL_82 = 2;
	private static final int _OWNER_COL_82 = 3;
	private static final int _NAME_COL_82 = 4;
	private static final int _QUERYTEXT_COL_82 = 5;
	private static final int _STORAGE_COL_82 = 6;
	private static final int _PCT_PERFORMANCE_COL_82 = 7;
	private static final int _BENEFIT_RATIO_COL_82 = 8;
	private static final int _TABLESPACE_COL_82 = 9;
	private static final int _REFRESH_METHOD_COL_82 = 10;
	/**
	 * 1-based column positions of the cube recommendation rows; recommendMViewFromCube reads up to
	 * column 6 and recommendMViewFromCube92 reads all nine.
	 */
	private static final int _RANK_COL_FROM_CUBE = 1;
	private static final int _QUERYTEXT_COL_FROM_CUBE = 2;
	private static final int _STORAGE_COL_FROM_CUBE = 3;
	private static final int _INDEX_NAME_COL_FROM_CUBE = 4;
	private static final int _INDEX_COL_NAME_COL_FROM_CUBE = 5;
	private static final int _PARTITION_CLAUSE_COL_FROM_CUBE = 6;
	private static final int _MVIEW_TYPE_COL_FROM_CUBE = 7;
	private static final int _INDEX_TYPE_COL_FROM_CUBE = 8;
	private static final int _INDEX_CONTENT_COL_FROM_CUBE = 9;
	private static final int _FACT_OWNER_COL = 1;
	private static final int _FACT_TABLE_COL = 2;
	private static final int _DEPENDENT_OWNER_COL = 1;
	private static final int _DEPENDENT_MVIEW_COL = 2;
	private static final int _SIZE_OWNER_COL = 1;
	private static final int _SIZE_MVIEW_COL = 2;
	private static final int _SIZE_SIZE_COL = 3;
	/**
	 * Index type codes held in column 8 of the cube rows; recommendMViewFromCube92 uses them to
	 * choose column 5 or column 9 as the source of index column names.
	 */
	private static final int BITMAP_INDEX = 0;
	private static final int FUNCTIONAL_INDEX = 1;

	/**
	 * The flag starts cleared and both snapshots start as empty attribute objects, so getOriginal
	 * and getCurrent never return null before a setter runs.
	 */
	public VbosSummaryAdvisorImpl()
	{
		_recommendationCancelled = false;
		original = new VbosSumAdvAttributes();
		current = new VbosSumAdvAttributes();
	}

	/**
	 * Renders the objects as a SQL tuple list such as ('SCOTT','EMP'),('HR','DEPT') for the
	 * GetDependent and GetSizes templates; an empty array yields the empty string, and every
	 * element needs non-null name and schemaName or the sizing loop throws NullPointerException.
	 */
	private String _getSchemaObjList(VbosSumAdvSchemaObject list[])
	{
		int listSize = 0;
		for(int i = 0; i < list.length; i++)
		{
			VbosSumAdvSchemaObject so = list[i];
			listSize += so.name.length() + so.schemaName.length();
		}

		// Each entry adds 7 delimiter characters plus a comma, except the last entry; for
		// SCOTT/EMP this gives 8 + 7 = 15, exactly the length of ('SCOTT','EMP'). Escaped quotes
		// can push the text past this capacity, in which case the buffer grows.
		int initialCapacity = listSize + (list.length * 8 - 1);
		StringBuffer listbuf = new StringBuffer(initialCapacity);
		for(int i = 0; i < list.length; i++)
		{
			VbosSumAdvSchemaObject so = list[i];
			listbuf.append("('");
			listbuf.append(_escapeQuotes(so.schemaName));
			listbuf.append("','");
			listbuf.append(_escapeQuotes(so.name));
			listbuf.append("')");
			if(i < list.length - 1)
				listbuf.append(",");
		}

		return listbuf.toString();
	}

	/**
	 * Doubles every single quote so the value can sit inside a quoted SQL literal, so O'BRIEN
	 * becomes O''BRIEN; null, or a string without quotes, is returned as the same reference.
	 */
	private static String _escapeQuotes(String s)
	{
		if(s == null || s.indexOf('\'') < 0)
			return s;
		StringBuffer buf = new StringBuffer(s.length() + 8);
		for(int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if(c == '\'')
				buf.append('\'');
			buf.append(c);
		}
		return buf.toString();
	}

	/**
	 * Adds one row to filter FilterId through the AddFilterItem template. The seven values fill
	 * its placeholders in this order, so a filter kind leaves the slots it does not use as the
	 * literal text NULL.
	 */
	private void addFilterItem(int FilterId, String FilterName, String StringList, String NumberMin, String NumberMax, String DateMin, String DateMax)
		throws VdbLostConnectionException, VdbSQLException
	{
		VdbSQLList sqlObjectList = VbosSumAdvSQLList.sqlList;
		VdbParamList params = new VdbParamList();
		params.addItem(Integer.toString(FilterId));
		params.addItem(FilterName);
		params.addItem(StringList);
		params.addItem(NumberMin);
		params.addItem(NumberMax);
		params.addItem(DateMin);
		params.addItem(DateMax);
		VdbStatement pstmt = createStatement(sqlObjectList.getSQLItem("AddFilterItem"), params);
		executeQuery(pstmt);
		pstmt.close();
	}

	/**
	 * Adds one filter row for each Check flag that is true, in a fixed order: APPLICATION,
	 * CARDINALITY, LASTUSE, FREQUENCY, OWNER, SCHEMA, PRIORITY, BASETABLE, RESPONSETIME,
	 * TRACENAME. List-type filters pass their text in the string slot; range-type filters pass min
	 * and max in the number slots. A database failure stops the loop with the earlier rows already
	 * added.
	 */
	public void addFilterItems(int FilterId, boolean CheckApplication, String Application, boolean CheckCardinality, String MinCardinality, String MaxCardinality, boolean CheckLastUse, String MinLastUse, String MaxLastUse, boolean CheckFrequency, String MinFrequency, String MaxFrequency, boolean CheckOwner, String Owner, boolean CheckSchema, String Schema, boolean CheckPriority, String MinPriority, 
			String MaxPriority, boolean CheckBaseTable, String BaseTables, boolean CheckResponseTime, String MinResponseTime, String MaxResponseTime, boolean CheckTraceName, String Tracename)
		throws VdbLostConnectionException, VdbSQLException
	{
		if(CheckApplication)
			addFilterItem(FilterId, "APPLICATION", Application, "NULL", "NULL", "NULL", "NULL");
		if(CheckCardinality)
			addFilterItem(FilterId, "CARDINALITY", "NULL", MinCardinality, MaxCardinality, "NULL", "NULL");
		// Only this filter gets its values converted: both bounds are parsed and formatted again
		// with _SUMMARY_ADVISOR_DATE_FORMAT and wrapped in single quotes. A MaxLastUse of exactly
		// NULL stays an unquoted NULL.
		if(CheckLastUse)
			try
			{
				OracleDateFormat ODF = new OracleDateFormat(_SUMMARY_ADVISOR_DATE_FORMAT);
				StringBuffer LastUse = new StringBuffer("'");
				LastUse.append(ODF.format(ODF.parse(MinLastUse)));
				LastUse.append("'");
				StringBuffer LastUse2;
				if(MaxLastUse.equals("NULL"))
				{
					LastUse2 = new StringBuffer(MaxLastUse);
				} else
				{
					LastUse2 = new StringBuffer("'");
					LastUse2.append(ODF.format(ODF.parse(MaxLastUse)));
					LastUse2.append("'");
				}
				addFilterItem(FilterId, "LASTUSE", "NULL", "NULL", "NULL", LastUse.toString(), LastUse2.toString());
			}
			catch(BadOracleDateFormatException ex)
			{
				ex.printStackTrace();
			}
			catch(ParseException ex)
			{
				ex.printStackTrace();
			}
		if(CheckFrequency)
			addFilterItem(FilterId, "FREQUENCY", "NULL", MinFrequency, MaxFrequency, "NULL", "NULL");
		if(CheckOwner)
			addFilterItem(FilterId, "OWNER", Owner, "NULL", "NULL", "NULL", "NULL");
		if(CheckSchema)
			addFilterItem(FilterId, "SCHEMA", Schema, "NULL", "NULL", "NULL", "NULL");
		if(CheckPriority)
			addFilterItem(FilterId, "PRIORITY", "NULL", MinPriority, MaxPriority, "NULL", "NULL");
		if(CheckBaseTable)
			addFilterItem(FilterId, "BASETABLE", BaseTables, "NULL", "NULL", "NULL", "NULL");
		if(CheckResponseTime)
			addFilterItem(FilterId, "RESPONSETIME", "NULL", MinResponseTime, MaxResponseTime, "NULL", "NULL");
		if(CheckTraceName)
			addFilterItem(FilterId, "TRACENAME", Tracename, "NULL", "NULL", "NULL", "NULL");
	}

	// Tables is a list of "schema.table" entries, each terminated by a newline
	public void analyzeTables(String Tables)
		throws VdbLostConnectionException, VdbSQLException
	{
		// Null or empty input analyzes nothing. The entry layout matches the result of
		// getUnAnalyzedTables, so that result can be passed here directly.
		if(Tables == null || Tables.equals(""))
			return;
		// Every pass drops the text up to and including the first newline; for
		// "SCOTT.EMP\nHR.DEPT\n" it analyzes SCOTT/EMP, then HR/DEPT, then stops on the empty
		// string. If the last entry has no trailing newline, indexOf returns -1 and substring
		// throws StringIndexOutOfBoundsException.
		for(; !Tables.equals(""); Tables = Tables.substring(Tables.indexOf("\n") + 1))
		{
			// The schema ends at the first dot of the remaining text, so a schema name that holds
			// a dot is split in the wrong place.
			String SchemaName = Tables.substring(0, Tables.indexOf("."));
			String TableName2 = Tables.substring(Tables.indexOf(".") + 1, Tables.indexOf("\n"));
			VdbSQLList sqlObjectList = VbosSumAdvSQLList.sqlList;
			VdbParamList params = new VdbParamList();
			params.addItem(SchemaName);
			params.addItem(TableName2);
			VdbStatement pstmt = createStatement(sqlObjectList.getSQLItem("AnalyzeTable"), params);
			executeQuery(pstmt);
			pstmt.close();
		}

	}

	/**
	 * The flag is set before the version check, so on servers older than "8.2" cancelling only
	 * makes a running recommendation return null after its DDL returns; nothing is sent to the
	 * server.
	 */
	public void cancelOperation(int WorkloadId)
		throws VdbLostConnectionException, VdbSQLException
	{
		_recommendationCancelled = true;
		if(this.getSession().compareDatabaseProductVersionTo("8.2") < 0)
			return;
		// The cancel statement runs on a new auto-commit session built from this session's
		// credentials, not on this object's session, and that session is closed once the statement
		// has run.
		VdbSessionFactory sf = new VdbSessionFactory();
		VdbAutoCommitSession acSession = sf.getNewAutoCommitSession(this.getSession().getCredentials());
		VdbSQLList sqlObjectList = VbosSumAdvSQLList.sqlList;
		VdbParamList params = new VdbParamList();
		params.addItem(Integer.toString(WorkloadId));
		VdbStatement pstmt = acSession.createStatement(sqlObjectList.getSQLItem("CancelOperation").doSubs(params));
		acSession.executeQuery(pstmt);
		pstmt.close();
		acSession.close();
	}

	/**
	 * Runs dbms_olap.create_id with its only placeholder registered as an out parameter, then
	 * reads the generated id from that position (1).
	 */
	public int createID()
		throws VdbLostConnectionException, VdbSQLException
	{
		VdbAutoCommitSession session = this.getSession();
		VdbCallableStatement pstmt = session.createCallableStatement("BEGIN dbms_olap.create_id(?); END;");
		pstmt.registerOutParameter(4);
		session.executeQuery(pstmt);
		int ID = pstmt.getInt(1);
		pstmt.close();
		return ID;
	}

	/**
	 * Intentionally empty: every database operation here goes through the public methods, not
	 * through the base class's op codes.
	 */
	protected void doSQL(short op)
		throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
	}

	/**
	 * Reads the owner (column 1) and name (column 2) of each row from the GetAll template; no rows
	 * gives an empty array, never null.
	 */
	public oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject[] getAllMViews()
		throws VdbLostConnectionException, VdbSQLException
	{
		VdbSQLList myList = VbosSumAdvSQLList.sqlList;
		VdbStatement pstmt = createStatement(myList.getSQLItem("GetAll"));
		VdbResultSet rs = executeQuery(pstmt);
		Vector vlist = new Vector();
		while(rs.next()) 
		{
			String owner = rs.getString(1);
			String mviewName = rs.getString(2);
			VbosSumAdvSchemaObject mso = new VbosSumAdvSchemaObject(owner, mviewName);
			vlist.addElement(mso);
		}
		pstmt.close();
		VbosSumAdvSchemaObject mviews[] = new VbosSumAdvSchemaObject[vlist.size()];
		vlist.copyInto(mviews);
		return mviews;
	}

	/**
	 * Lists the dimensions of one cube as owner/name pairs, in the order the GetCubeDimensions
	 * query returns them.
	 */
	private oracle.sysman.vbo.vbos.VbosSummaryAdvisorImpl.CubeDimension[] getCubeDimensions(String cubeOwn, String cubeName)
		throws VdbLostConnectionException, VdbSQLException
	{
		Vector vec = new Vector();
		VdbSQLList myList = VbosSumAdvSQLList.sqlList;
		VdbParamList params = new VdbParamList();
		params.addItem(cubeOwn);
		params.addItem(cubeName);
		VdbStatement pstmt = createStatement(myList.getSQLItem("GetCubeDimensions"), params);
		VdbResultSet rs = executeQuery(pstmt);
		while(rs.next()) 
		{
			String dim_owner = rs.getString(1);
			String dim_name = rs.getString(2);
			CubeDimension cdim = new CubeDimension(dim_owner, dim_name);
			vec.addElement(cdim);
		}
		pstmt.close();
		CubeDimension aryDims[] = new CubeDimension[vec.size()];
		vec.copyInto(aryDims);
		return aryDims;
	}

	protected VboAttributesObject getCurrent()
	{
		return current;
	}

	/**
	 * The objects are passed to the GetDependent template as one tuple-list string built by
	 * _getSchemaObjList, not as bind values.
	 */
	public VbosSumAdvSchemaObject[] getDependentMViews(VbosSumAdvSchemaObject list[])
		throws VdbLostConnectionException, VdbSQLException
	{
		VdbSQLList sqlObjectList = VbosSumAdvSQLList.sqlList;
		VdbParamList params = new VdbParamList();
		params.addItem(_getSchemaObjList(list));
		VdbStatement pstmt = createStatement(sqlObjectList.getSQLItem("GetDependent"), params);
		VdbResultSet rs = executeQuery(pstmt);
		Vector vlist = new Vector();
		while(rs.next()) 
		{
			String owner = rs.getString(1);
			String mviewName = rs.getString(2);
			VbosSumAdvSchemaObject mso = new VbosSumAdvSchemaObject(owner, mviewName);
			vlist.addElement(mso);
		}
		pstmt.close();
		VbosSumAdvSchemaObject deps[] = new VbosSumAdvSchemaObject[vlist.size()];
		vlist.copyInto(deps);
		return deps;
	}

	/**
	 * Reads owner/table pairs from the GetFact template; getUnAnalyzedTables expects callers to
	 * pass fact tables as quoted tuple text in the same ('OWNER','TABLE') form.
	 */
	public VbosSumAdvSchemaObject[] getFactTables()
		throws VdbLostConnectionException, VdbSQLException
	{
		VdbSQLList myList = VbosSumAdvSQLList.sqlList;
		VdbStatement pstmt = createStatement(myList.getSQLItem("GetFact"));
		VdbResultSet rs = executeQuery(pstmt);
		Vector vlist = new Vector();
		while(rs.next()) 
		{
			String swner = rs.getString(1);
			String mviewName = rs.getString(2);
			VbosSumAdvSchemaObject mso = new VbosSumAdvSchemaObject(swner, mviewName);
			vlist.addElement(mso);
		}
		pstmt.close();
		VbosSumAdvSchemaObject mviews[] = new VbosSumAdvSchemaObject[vlist.size()];
		vlist.copyInto(mviews);
		return mviews;
	}

	/**
	 * Each size is read with getString, so the text is returned as the query produced it, without
	 * numeric conversion.
	 */
	public VbosSumAdvMViewSize[] getMViewSizes(VbosSumAdvSchemaObject list[])
		throws VdbLostConnectionException, VdbSQLException
	{
		VdbSQLList sqlObjectList = VbosSumAdvSQLList.sqlList;
		VdbParamList params = new VdbParamList();
		params.addItem(_getSchemaObjList(list));
		VdbStatement pstmt = createStatement(sqlObjectList.getSQLItem("GetSizes"), params);
		VdbResultSet rs = executeQuery(pstmt);
		Vector vlist = new Vector();
		while(rs.next()) 
		{
			String owner = rs.getString(1);
			String mviewName = rs.getString(2);
			String mvSize = rs.getString(3);
			VbosSumAdvMViewSize mso = new VbosSumAdvMViewSize(owner, mviewName, mvSize);
			vlist.addElement(mso);
		}
		pstmt.close();
		VbosSumAdvMViewSize mviews[] = new VbosSumAdvMViewSize[vlist.size()];
		vlist.copyInto(mviews);
		return mviews;
	}

	protected VboAttributesObject getOriginal()
	{
		return original;
	}

	/**
	 * Builds a new tie wrapper around this instance on every call.
	 */
	public VboObject getTieObject()
	{
		return new _tie_VbosSummaryAdvisor(this);
	}

	/**
	 * Collects fact tables, their dimension tables and existing materialized views into one tuple
	 * list, asks GetUnanalyzedTables which of those tables need analysis, and returns them as
	 * "OWNER.TABLE\n" entries in the form analyzeTables reads; an empty list returns "" without a
	 * query.
	 */
	public String getUnAnalyzedTables(String factTables)
		throws VdbLostConnectionException, VdbSQLException
	{
		String result = "";
		String list = "";
		VdbSQLList sqlObjectList = VbosSumAdvSQLList.sqlList;
		VdbParamList params = new VdbParamList();
		// factTables must already be tuple text such as ('SCOTT','SALES'); it is used unchanged
		// both as the GetDimension parameter and as the start of the list.
		if(!factTables.equals(""))
		{
			list = factTables;
			String table_list = factTables;
			params.addItem(table_list);
			VdbStatement pstmt = createStatement(sqlObjectList.getSQLItem("GetDimension"), params);
			VdbResultSet rs2 = executeQuery(pstmt);
			while(rs2.next()) 
			{
				String owner = rs2.getString(1);
				String mviewName = rs2.getString(2);
				// Every dimension row is added with a leading comma, which is correct because the
				// list already starts with the non-empty fact list.
				list = new StringBuffer(String.valueOf(list)).append(",('").append(owner).append("','").append(mviewName).append("')").toString();
			}
			pstmt.close();
		}
		VdbStatement pstmt = createStatement(sqlObjectList.getSQLItem("GetExistingMV"));
		VdbResultSet rs2 = executeQuery(pstmt);
		while(rs2.next()) 
		{
			String owner = rs2.getString(1);
			String mviewName = rs2.getString(2);
			// The comma is added only when the list already has content, so for an empty
			// factTables the first existing view starts the list with no leading comma.
			if(list.equals(""))
				list = new StringBuffer(String.valueOf(list)).append("('").append(owner).append("','").append(mviewName).append("')").toString();
			else
				list = new StringBuffer(String.valueOf(list)).append(",('").append(owner).append("','").append(mviewName).append("')").toString();
		}
		pstmt.close();
		if(list.equals(""))
			return "";
		// params is reused; clearing it first ensures the tuple list is the only parameter of
		// GetUnanalyzedTables.
		params.clearParameters();
		params.addItem(list);
		pstmt = createStatement(sqlObjectList.getSQLItem("GetUnanalyzedTables"), params);
		rs2 = executeQuery(pstmt);
		while(rs2.next())
		{
			String owner = rs2.getString(1);
			String TableName2 = rs2.getString(2);
			result = new StringBuffer(String.valueOf(result)).append(owner).append(".").append(TableName2).append("\n").toString();
		}

		pstmt.close();
		return result;
	}

	/**
	 * Only bit 1 of how counts: how = 3 gives 3 & 1 = 1, so setInit(1) runs; how = 2 gives 0, so
	 * nothing is marked.
	 */
	protected void initFromDataSource(int how)
		throws VboInitFailureException
	{
		if((how & 1) > 0)
			setInit(1);
	}

	/**
	 * SourceType 0 loads from trace, 1 from a user table and 2 from the cache; any other value
	 * loads nothing but still returns the count. The count is read back through GetQueryCount for
	 * WorkloadId.
	 */
	public int loadWorkload(int SourceType, int Flags, int FilterId, String Owner, String TableName, int WorkloadId, String Application, int Priority)
		throws VdbLostConnectionException, VdbSQLException
	{
		if(SourceType == 0)
			loadWorkloadTrace(WorkloadId, Flags, FilterId, Application, Priority, Owner);
		else
		if(SourceType == 1)
			loadWorkloadUser(WorkloadId, Flags, FilterId, Owner, TableName);
		else
		if(SourceType == 2)
			loadWorkloadCache(WorkloadId, Flags, FilterId, Application, Priority);
		int queryCount = 0;
		VdbSQLList sqlObjectList = VbosSumAdvSQLList.sqlList;
		VdbParamList params = new VdbParamList();
		params.addItem(Integer.toString(WorkloadId));
		VdbStatement pstmt = createStatement(sqlObjectList.getSQLItem("GetQueryCount"), params);
		VdbResultSet rs = executeQuery(pstmt);
		// If the query returns several rows the last one wins; no rows leaves the count at 0.
		while(rs.next()) 
			queryCount = rs.getInt(1);
		pstmt.close();
		return queryCount;
	}

	/**
	 * Parameter order matches the LoadWorkloadCache placeholders: workload, flags, filter,
	 * application, priority.
	 */
	private void loadWorkloadCache(int WorkloadId, int Flags, int FilterId, String Application, int Priority)
		throws VdbLostConnectionException, VdbSQLException
	{
		VdbSQLList sqlObjectList = VbosSumAdvSQLList.sqlList;
		VdbParamList params = new VdbParamList();
		params.addItem(Integer.toString(WorkloadId));
		params.addItem(Integer.toString(Flags));
		params.addItem(Integer.toString(FilterId));
		params.addItem(Application);
		params.addItem(Integer.toString(Priority));
		VdbStatement pstmt = createStatement(sqlObjectList.getSQLItem("LoadWorkloadCache"), params);
		executeQuery(pstmt);
		pstmt.close();
	}

	/**
	 * Owner is bound last here although it comes before Application in loadWorkload's signature;
	 * the order of addItem calls has to match the LoadWorkloadTrace placeholders.
	 */
	private void loadWorkloadTrace(int WorkloadId, int Flags, int FilterId, String Application, int Priority, String Owner)
		throws VdbLostConnectionException, VdbSQLException
	{
		VdbSQLList sqlObjectList = VbosSumAdvSQLList.sqlList;
		VdbParamList params = new VdbParamList();
		params.addItem(Integer.toString(WorkloadId));
		params.addItem(Integer.toString(Flags));
		params.addItem(Integer.toString(FilterId));
		params.addItem(Application);
		params.addItem(Integer.toString(Priority));
		params.addItem(Owner);
		VdbStatement pstmt = createStatement(sqlObjectList.getSQLItem("LoadWorkloadTrace"), params);
		executeQuery(pstmt);
		pstmt.close();
	}

	/**
	 * Parameter order matches the LoadWorkloadUser placeholders: workload, flags, filter, owner,
	 * table.
	 */
	private void loadWorkloadUser(int WorkloadId, int Flags, int FilterId, String Owner, String TableName)
		throws VdbLostConnectionException, VdbSQLException
	{
		VdbSQLList sqlObjectList = VbosSumAdvSQLList.sqlList;
		VdbParamList params = new VdbParamList();
		params.addItem(Integer.toString(WorkloadId));
		params.addItem(Integer.toString(Flags));
		params.addItem(Integer.toString(FilterId));
		params.addItem(Owner);
		params.addItem(TableName);
		VdbStatement pstmt = createStatement(sqlObjectList.getSQLItem("LoadWorkloadUser"), params);
		executeQuery(pstmt);
		pstmt.close();
	}

	/**
	 * On servers at "8.2" or later, an empty cubeName gives the strategy-based path and a named
	 * cube gives one of the cube paths, chosen by a "9.2" check. Older servers use
	 * recommendMView81, which ignores filterId, workloadId, runId and the cube arguments. All
	 * paths return null when cancelled during their DDL.
	 */
	public oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend[] recommendMView(String schemaFilters[], String storageInBytes, String retentionList[], int retentionPct, boolean useWorkload, int filterId, int workloadId, int runId, String filterList[], String cubeOwn, 
			String cubeName)
		throws VdbLostConnectionException, VdbSQLException
	{
		if(this.getSession().compareDatabaseProductVersionTo("8.2") >= 0)
		{
			if(cubeName.equals(""))
				return recommendMView82(schemaFilters, storageInBytes, retentionList, retentionPct, useWorkload, filterId, workloadId, runId, filterList);
			if(this.getSession().compareDatabaseProductVersionTo("9.2") >= 0)
				return recommendMViewFromCube92(runId, cubeOwn, cubeName);
			else
				return recommendMViewFromCube(runId, cubeOwn, cubeName);
		} else
		{
			return recommendMView81(schemaFilters, storageInBytes, retentionList, retentionPct, useWorkload, filterList);
		}
	}

	/**
	 * Runs the recommendation DDL for servers older than "8.2", then reads its results through
	 * GetRecommend_81 and maps each row to a VbosSumAdvRecommend using the 13-column layout.
	 */
	private VbosSumAdvRecommend[] recommendMView81(String schemaFilters[], String storageInBytes, String retentionList[], int retentionPct, boolean useWorkload, String filterList[])
		throws VdbLostConnectionException, VdbSQLException
	{
		_recommendationCancelled = false;
		// All schemas go into one quoted literal joined by commas, so {"SCOTT","HR"} becomes
		// 'SCOTT,HR'. A null or empty array passes the unquoted word null.
		String schemaList = "null";
		if(schemaFilters != null && schemaFilters.length > 0)
		{
			schemaList = "'";
			for(int i = 0; i < schemaFilters.length; i++)
			{
				schemaList = new StringBuffer(String.valueOf(schemaList)).append(_escapeQuotes(schemaFilters[i])).toString();
				if(i < schemaFilters.length - 1)
					schemaList = new StringBuffer(String.valueOf(schemaList)).append(",").toString();
			}

			schemaList = new StringBuffer(String.valueOf(schemaList)).append("'").toString();
		}
		String baseTableList = "null";
		if(retentionList != null && retentionList.length > 0)
		{
			baseTableList = "'";
			for(int i = 0; i < retentionList.length; i++)
			{
				baseTableList = new StringBuffer(String.valueOf(baseTableList)).append(_escapeQuotes(retentionList[i])).toString();
				if(i < retentionList.length - 1)
					baseTableList = new StringBuffer(String.valueOf(baseTableList)).append(",").toString();
			}

			baseTableList = new StringBuffer(String.valueOf(baseTableList)).append("'").toString();
		}
		VdbParamList params = new VdbParamList();
		params.addItem(schemaList);
		params.addItem(storageInBytes);
		params.addItem(baseTableList);
		params.addItem(Integer.toString(retentionPct));
		VdbSQLList sqlObjectList = VbosSumAdvSQLList.sqlList;
		String command = null;
		// useWorkload only picks the template; both templates take the same four parameters.
		if(useWorkload)
			command = sqlObjectList.getSQLItem("RecommendMV_w_81").doSubs(params);
		else
			command = sqlObjectList.getSQLItem("RecommendMV_81").doSubs(params);
		VxxtTRACE.out(command);
		executeDDL(command);
		// A cancel that arrives while executeDDL is running is seen here, and the result query is
		// skipped.
		if(_recommendationCancelled)
			return null;
		String queryListFilter = "";
		// {"EMP","DEPT"} becomes and instr(from_clause, 'EMP') > 0 or instr(from_clause, 'DEPT') >
		// 0, which is substituted into GetRecommend_81 as text; an empty or null array adds no
		// condition.
		if(filterList != null && filterList.length > 0)
		{
			queryListFilter = "and instr(from_clause, '";
			for(int i = 0; i < filterList.length; i++)
			{
				queryListFilter = new StringBuffer(String.valueOf(queryListFilter)).append(_escapeQuotes(filterList[i])).toString();
				if(i < filterList.length - 1)
					queryListFilter = new StringBuffer(String.valueOf(queryListFilter)).append("') > 0 or instr(from_clause, '").toString();
			}

			queryListFilter = new StringBuffer(String.valueOf(queryListFilter)).append("') > 0").toString();
		}
		params.clearParameters();
		params.addItem(queryListFilter);
		VdbStatement vdbStatement = createStatement(sqlObjectList.getSQLItem("GetRecommend_81"), params);
		VdbResultSet rs2 = executeQuery(vdbStatement);
		Vector vlist = new Vector();
		while(rs2.next()) 
		{
			VbosSumAdvRecommend rec = new VbosSumAdvRecommend();
			// Every text field starts as "" so that columns skipped for this action reach the
			// caller as empty strings, not null.
			rec.mviewOwner = "";
			rec.mviewName = "";
			rec.measure = "";
			rec.fromClause = "";
			rec.whereClause = "";
			rec.groupByCol = "";
			rec.tablespace = "";
			rec.refreshMethod = "";
			rec.rank = rs2.getInt(1);
			String recAction = rs2.getString(2);
			// Rows with an action other than the three known texts are left out of the result;
			// their rank is read but not used.
			if(recAction.equals("CREATE"))
				rec.action = 0;
			else
			if(recAction.equals("DROP"))
				rec.action = 1;
			else
			if(recAction.equals("RETAIN"))
				rec.action = 2;
			else
				continue;
			// Owner and name are read only for DROP and RETAIN, the group-by, where and from
			// clauses only for CREATE, and the measure for every action except DROP.
			if(rec.action != 0)
			{
				rec.mviewOwner = rs2.getString(3);
				rec.mviewName = rs2.getString(4);
			}
			if(rec.action == 0)
			{
				rec.groupByCol = rs2.getString(5);
				rec.whereClause = rs2.getString(6);
				rec.fromClause = rs2.getString(7);
			}
			if(rec.action != 1)
				rec.measure = rs2.getString(8);
			// Storage and benefit ratio are read as long integers and turned into strings, so
			// fractional parts are dropped.
			rec.storageBytes = Long.toString(rs2.getLong(9));
			rec.pctPerfGain = rs2.getFloat(10);
			rec.bcRatio = Long.toString(rs2.getLong(11));
			rec.tablespace = rs2.getString(12);
			rec.refreshMethod = rs2.getString(13);
			vlist.addElement(rec);
		}
		vdbStatement.close();
		VbosSumAdvRecommend aryRecommend[] = new VbosSumAdvRecommend[vlist.size()];
		vlist.copyInto(aryRecommend);
		return aryRecommend;
	}

	/**
	 * Runs the strategy DDL for runId, then reads results with the 10-column workload layout or
	 * the 13-column no-workload layout, depending on useWorkload.
	 */
	private VbosSumAdvRecommend[] recommendMView82(String schemaFilters[], String storageInBytes, String retentionList[], int retentionPct, boolean useWorkload, int filterId, int workloadId, int runId, String filterList[])
		throws VdbLostConnectionException, VdbSQLException
	{
		_recommendationCancelled = false;
		// The schema and retention lists are built as in recommendMView81: one quoted comma-joined
		// literal, or the unquoted word null when the array is empty.
		String schemaList = "null";
		if(schemaFilters != null && schemaFilters.length > 0)
		{
			schemaList = "'";
			for(int i = 0; i < schemaFilters.length; i++)
			{
				schemaList = new StringBuffer(String.valueOf(schemaList)).append(_escapeQuotes(schemaFilters[i])).toString();
				if(i < schemaFilters.length - 1)
					schemaList = new StringBuffer(String.valueOf(schemaList)).append(",").toString();
			}

			schemaList = new StringBuffer(String.valueOf(schemaList)).append("'").toString();
		}
		String baseTableList = "null";
		if(retentionList != null && retentionList.length > 0)
		{
			baseTableList = "'";
			for(int i = 0; i < retentionList.length; i++)
			{
				baseTableList = new StringBuffer(String.valueOf(baseTableList)).append(_escapeQuotes(retentionList[i])).toString();
				if(i < retentionList.length - 1)
					baseTableList = new StringBuffer(String.valueOf(baseTableList)).append(",").toString();
			}

			baseTableList = new StringBuffer(String.valueOf(baseTableList)).append("'").toString();
		}
		// Placeholder order for RecommendMV_Strategy: run id, workload id or the constant
		// DBMS_OLAP.WORKLOAD_NONE, filter id, the literal NULL, retention percent, retained
		// tables, schemas.
		VdbParamList params = new VdbParamList();
		params.addItem(Integer.toString(runId));
		if(useWorkload)
			params.addItem(Integer.toString(workloadId));
		else
			params.addItem("DBMS_OLAP.WORKLOAD_NONE");
		params.addItem(Integer.toString(filterId));
		params.addItem("NULL");
		params.addItem(Integer.toString(retentionPct));
		params.addItem(baseTableList);
		params.addItem(schemaList);
		VdbSQLList sqlObjectList = VbosSumAdvSQLList.sqlList;
		String command = null;
		command = sqlObjectList.getSQLItem("RecommendMV_Strategy").doSubs(params);
		VxxtTRACE.out(command);
		executeDDL(command);
		if(_recommendationCancelled)
			return null;
		String queryFilter = "";
		if(filterList != null && filterList.length > 0)
		{
			// With a workload the filter tests all_tables, otherwise from_clause, and the whole
			// condition is parenthesised: {"EMP","DEPT"} becomes and (instr(all_tables, 'EMP') > 0
			// or instr(all_tables, 'DEPT') > 0).
			String col = "from_clause";
			if(useWorkload)
				col = "all_tables";
			queryFilter = new StringBuffer("and (instr(").append(col).append(", '").toString();
			for(int i = 0; i < filterList.length; i++)
			{
				queryFilter = new StringBuffer(String.valueOf(queryFilter)).append(_escapeQuotes(filterList[i])).toString();
				if(i < filterList.length - 1)
					queryFilter = new StringBuffer(String.valueOf(queryFilter)).append("') > 0 or instr(").append(col).append(", '").toString();
			}

			queryFilter = new StringBuffer(String.valueOf(queryFilter)).append("') > 0)").toString();
		}
		// Both result templates take the run id followed by the filter text.
		params.clearParameters();
		params.addItem(Integer.toString(runId));
		params.addItem(queryFilter);
		if(useWorkload)
		{
			VdbStatement vdbStatement = createStatement(sqlObjectList.getSQLItem("GetRecommend_82"), params);
			VdbResultSet rs2 = executeQuery(vdbStatement);
			Vector vlist = new Vector();
			while(rs2.next()) 
			{
				VbosSumAdvRecommend rec = new VbosSumAdvRecommend();
				rec.mviewOwner = "";
				rec.mviewName = "";
				rec.queryText = "";
				rec.tablespace = "";
				rec.refreshMethod = "";
				rec.rank = rs2.getInt(1);
				String recAction = rs2.getString(2);
				if(recAction.equals("CREATE"))
					rec.action = 0;
				else
				if(recAction.equals("DROP"))
					rec.action = 1;
				else
				if(recAction.equals("RETAIN"))
					rec.action = 2;
				else
					continue;
				// In this layout a CREATE row carries a single query text in column 5 instead of
				// separate clauses, and the measure column is not read.
				if(rec.action != 0)
				{
					rec.mviewOwner = rs2.getString(3);
					rec.mviewName = rs2.getString(4);
				}
				if(rec.action == 0)
					rec.queryText = rs2.getString(5);
				rec.storageBytes = Long.toString(rs2.getLong(6));
				rec.pctPerfGain = rs2.getFloat(7);
				rec.bcRatio = Long.toString(rs2.getLong(8));
				rec.tablespace = rs2.getString(9);
				rec.refreshMethod = rs2.getString(10);
				vlist.addElement(rec);
			}
			vdbStatement.close();
			VbosSumAdvRecommend aryRecommend[] = new VbosSumAdvRecommend[vlist.size()];
			vlist.copyInto(aryRecommend);
			return aryRecommend;
		}
		// Without a workload the rows use the same 13-column layout and mapping as
		// recommendMView81.
		VdbStatement vdbStatement = createStatement(sqlObjectList.getSQLItem("GetRecommend_82_No_Workload"), params);
		VdbResultSet rs2 = executeQuery(vdbStatement);
		Vector vlist = new Vector();
		while(rs2.next()) 
		{
			VbosSumAdvRecommend rec = new VbosSumAdvRecommend();
			rec.mviewOwner = "";
			rec.mviewName = "";
			rec.measure = "";
			rec.fromClause = "";
			rec.whereClause = "";
			rec.groupByCol = "";
			rec.tablespace = "";
			rec.refreshMethod = "";
			rec.rank = rs2.getInt(1);
			String recAction = rs2.getString(2);
			if(recAction.equals("CREATE"))
				rec.action = 0;
			else
			if(recAction.equals("DROP"))
				rec.action = 1;
			else
			if(recAction.equals("RETAIN"))
				rec.action = 2;
			else
				continue;
			if(rec.action != 0)
			{
				rec.mviewOwner = rs2.getString(3);
				rec.mviewName = rs2.getString(4);
			}
			if(rec.action == 0)
			{
				rec.groupByCol = rs2.getString(5);
				rec.whereClause = rs2.getString(6);
				rec.fromClause = rs2.getString(7);
			}
			if(rec.action != 1)
				rec.measure = rs2.getString(8);
			rec.storageBytes = Long.toString(rs2.getLong(9));
			rec.pctPerfGain = rs2.getFloat(10);
			rec.bcRatio = Long.toString(rs2.getLong(11));
			rec.tablespace = rs2.getString(12);
			rec.refreshMethod = rs2.getString(13);
			vlist.addElement(rec);
		}
		vdbStatement.close();
		VbosSumAdvRecommend aryRecommend[] = new VbosSumAdvRecommend[vlist.size()];
		vlist.copyInto(aryRecommend);
		return aryRecommend;
	}

	/**
	 * Runs RecommendMVFromCube for one cube and turns the GetRecommendFromCube rows into CREATE
	 * recommendations, joining the index names and index column names of rows that share a rank.
	 */
	private VbosSumAdvRecommend[] recommendMViewFromCube(int runId, String cubeOwn, String cubeName)
		throws VdbLostConnectionException, VdbSQLException
	{
		_recommendationCancelled = false;
		VdbParamList params = new VdbParamList();
		params.addItem(Integer.toString(runId));
		params.addItem(cubeOwn);
		params.addItem(cubeName);
		// The fourth placeholder of the template receives the literal text TRUE.
		params.addItem("TRUE");
		VdbSQLList sqlObjectList = VbosSumAdvSQLList.sqlList;
		String command = null;
		command = sqlObjectList.getSQLItem("RecommendMVFromCube").doSubs(params);
		VxxtTRACE.out(command);
		executeDDL(command);
		if(_recommendationCancelled)
		{
			return null;
		} else
		{
			params.clearParameters();
			params.addItem(Integer.toString(runId));
			int lastRank = -1;
			VbosSumAdvRecommend rec = null;
			VdbStatement vdbStatement = createStatement(sqlObjectList.getSQLItem("GetRecommendFromCube"), params);
			VdbResultSet rs2 = executeQuery(vdbStatement);
			Vector vlist = new Vector();
			// rows sharing a rank add further indexes to the recommendation of that rank
			while(rs2.next()) 
			{
				int curRank = rs2.getInt(1);
				// Rows must arrive in ascending rank order: a rank lower than the previous one
				// matches neither branch and is dropped. For ranks 1, 1, 2 with index names I1,
				// I2, I3 the result holds two recommendations, the first with index names I1,I2.
				if(curRank > lastRank)
				{
					rec = new VbosSumAdvRecommend();
					rec.mviewOwner = "";
					rec.mviewName = "";
					rec.measure = "";
					rec.fromClause = "";
					rec.whereClause = "";
					rec.groupByCol = "";
					rec.tablespace = "";
					rec.refreshMethod = "";
					rec.rank = curRank;
					rec.action = 0;
					rec.queryText = rs2.getString(2);
					rec.storageBytes = Long.toString(rs2.getLong(3));
					// The cube query returns no gain column, so every cube recommendation reports
					// a fixed 50 percent.
					rec.pctPerfGain = 50.0F;
					rec.indexNameList = rs2.getString(4);
					rec.indexColNameList = rs2.getString(5);
					rec.partitionClause = rs2.getString(6);
					vlist.addElement(rec);
					lastRank = curRank;
				} else
				if(curRank == lastRank)
				{
					rec.indexNameList = new StringBuffer(String.valueOf(rec.indexNameList)).append(",").append(rs2.getString(4)).toString();
					rec.indexColNameList = new StringBuffer(String.valueOf(rec.indexColNameList)).append(",").append(rs2.getString(5)).toString();
				}
			}
			vdbStatement.close();
			VbosSumAdvRecommend aryRecommend[] = new VbosSumAdvRecommend[vlist.size()];
			vlist.copyInto(aryRecommend);
			return aryRecommend;
		}
	}

	/**
	 * Recommends a fact-level view for the cube, then one view per cube dimension, checking for
	 * cancellation after each DDL call, and finally reads all results for runId through
	 * GetRecommendFromCube92.
	 */
	private VbosSumAdvRecommend[] recommendMViewFromCube92(int runId, String cubeOwn, String cubeName)
		throws VdbLostConnectionException, VdbSQLException
	{
		_recommendationCancelled = false;
		VdbParamList params = new VdbParamList();
		params.addItem(Integer.toString(runId));
		params.addItem(cubeOwn);
		params.addItem(cubeName);
		params.addItem("TRUE");
		VdbSQLList sqlObjectList = VbosSumAdvSQLList.sqlList;
		String command = null;
		command = sqlObjectList.getSQLItem("RecommendFactMVFromCube").doSubs(params);
		VxxtTRACE.out(command);
		executeDDL(command);
		if(_recommendationCancelled)
			return null;
		// The dimensions are read only after the fact DDL has run and has not been cancelled.
		CubeDimension aryDims[] = getCubeDimensions(cubeOwn, cubeName);
		for(int i = 0; i < aryDims.length; i++)
		{
			params.clearParameters();
			params.addItem(Integer.toString(runId));
			params.addItem(aryDims[i].m_dimOwner);
			params.addItem(aryDims[i].m_dimName);
			command = sqlObjectList.getSQLItem("RecommendDimensionMVFromCube").doSubs(params);
			VxxtTRACE.out(command);
			executeDDL(command);
			if(_recommendationCancelled)
				return null;
		}

		params.clearParameters();
		params.addItem(Integer.toString(runId));
		VdbStatement vdbStatement = createStatement(sqlObjectList.getSQLItem("GetRecommendFromCube92"), params);
		VdbResultSet rs2 = executeQuery(vdbStatement);
		Vector vlist = new Vector();
		int lastRank = -1;
		VbosSumAdvRecommend rec = null;
		// rows sharing a rank add further indexes to the recommendation of that rank;
		// the index type selects the column holding the index columns
		while(rs2.next()) 
		{
			int curRank = rs2.getInt(1);
			if(curRank > lastRank)
			{
				rec = new VbosSumAdvRecommend();
				rec.mviewOwner = "";
				rec.mviewName = "";
				rec.measure = "";
				rec.fromClause = "";
				rec.whereClause = "";
				rec.groupByCol = "";
				rec.tablespace = "";
				rec.refreshMethod = "";
				rec.rank = curRank;
				rec.action = 0;
				rec.queryText = rs2.getString(2);
				rec.storageBytes = Long.toString(rs2.getLong(3));
				rec.pctPerfGain = 50.0F;
				rec.indexNameList = rs2.getString(4);
				String bmIdxName = rs2.getString(5);
				rec.partitionClause = rs2.getString(6);
				rec.mviewType = rs2.getInt(7);
				int indexType = rs2.getInt(8);
				String fcIdxName = rs2.getString(9);
				// An index type other than 0 or 1 leaves indexColNameList unset on a new
				// recommendation and adds nothing to an existing one, while the index name is
				// still added.
				if(indexType == 0)
					rec.indexColNameList = bmIdxName;
				else
				if(indexType == 1)
					rec.indexColNameList = fcIdxName;
				vlist.addElement(rec);
				lastRank = curRank;
			} else
			if(curRank == lastRank)
			{
				rec.indexNameList = new StringBuffer(String.valueOf(rec.indexNameList)).append(",").append(rs2.getString(4)).toString();
				int indexType = rs2.getInt(8);
				if(indexType == 0)
					rec.indexColNameList = new StringBuffer(String.valueOf(rec.indexColNameList)).append(",").append(rs2.getString(5)).toString();
				else
				if(indexType == 1)
					rec.indexColNameList = new StringBuffer(String.valueOf(rec.indexColNameList)).append(",").append(rs2.getString(9)).toString();
			}
		}
		vdbStatement.close();
		VbosSumAdvRecommend aryRecommend[] = new VbosSumAdvRecommend[vlist.size()];
		vlist.copyInto(aryRecommend);
		return aryRecommend;
	}

	/**
	 * Intentionally empty: this object keeps no persistent data of its own to remove.
	 */
	public void removeFromDataSource()
		throws VboDataSourceUpdateException
	{
	}

	/**
	 * The argument must be a VbosSumAdvAttributes; any other attribute type throws
	 * ClassCastException here.
	 */
	protected void setCurrent(VboAttributesObject curr)
	{
		current = (VbosSumAdvAttributes)curr;
	}

	protected void setOriginal(VboAttributesObject orig)
	{
		original = (VbosSumAdvAttributes)orig;
	}

	/**
	 * Intentionally empty: there are no attributes to check before an update.
	 */
	protected void validate()
		throws VboValidateException
	{
	}

	/**
	 * SourceType uses the same codes as loadWorkload: 0 trace, 1 user table, 2 cache. Any other
	 * value leaves both holders unchanged.
	 */
	public void validateWorkload(int SourceType, String owner, String tableName, IntHolder status, StringHolder message)
		throws VdbLostConnectionException, VdbSQLException
	{
		if(SourceType == 0)
			validateWorkloadTrace(owner, status, message);
		else
		if(SourceType == 1)
			validateWorkloadUser(owner, tableName, status, message);
		else
		if(SourceType == 2)
			validateWorkloadCache(status, message);
	}

	/**
	 * Both placeholders are out parameters, so the status is read from position 1 and the message
	 * from position 2.
	 */
	private void validateWorkloadCache(IntHolder status, StringHolder message)
		throws VdbLostConnectionException, VdbSQLException
	{
		VdbAutoCommitSession session = this.getSession();
		VdbCallableStatement pstmt = session.createCallableStatement("BEGIN dbms_olap.validate_workload_cache(?,?); END;");
		pstmt.registerOutParameter(4);
		pstmt.registerOutParameter(12);
		session.executeQuery(pstmt);
		status.value = pstmt.getInt(1);
		message.value = pstmt.getString(2);
		pstmt.close();
	}

	private void validateWorkloadTrace(String owner, IntHolder status, StringHolder message)
		throws VdbLostConnectionException, VdbSQLException
	{
		VdbAutoCommitSession session = this.getSession();
		VdbCallableStatement pstmt = session.createCallableStatement("BEGIN dbms_olap.validate_workload_trace(?,?,?); END;");
		// An empty owner is replaced by the session's user name; the out parameters follow this
		// single input, so they are read from positions 2 and 3.
		pstmt.bindParameter(owner.equals("") ? getDBUsername() : owner);
		pstmt.registerOutParameter(4);
		pstmt.registerOutParameter(12);
		session.executeQuery(pstmt);
		status.value = pstmt.getInt(2);
		message.value = pstmt.getString(3);
		pstmt.close();
	}

	private void validateWorkloadUser(String owner, String tableName, IntHolder status, StringHolder message)
		throws VdbLostConnectionException, VdbSQLException
	{
		VdbAutoCommitSession session = this.getSession();
		VdbCallableStatement pstmt = session.createCallableStatement("BEGIN dbms_olap.validate_workload_user(?,?,?,?); END;");
		pstmt.bindParameter(owner.equals("") ? getDBUsername() : owner);
		// The table name is uppercased before binding, and the owner defaults as in
		// validateWorkloadTrace; after these two inputs the outputs sit at positions 3 and 4.
		pstmt.bindParameter(tableName.toUpperCase());
		pstmt.registerOutParameter(4);
		pstmt.registerOutParameter(12);
		session.executeQuery(pstmt);
		status.value = pstmt.getInt(3);
		message.value = pstmt.getString(4);
		pstmt.close();
	}
}
