/*
 * Loads a database's stream rule objects and rules, hands the lists to subclasses, and turns rule
 * objects that have disappeared from the current list into PL/SQL removal statements.
 * initializeObject runs three queries and initializeRules runs one. Both take their bind values
 * from subclass hooks and pass their results to the subclass setters. Rule objects match on name,
 * type, process name and process type, and owner is compared only for tables; deleteRules and
 * isRuleExist use that same test. SQL failures during loading become initialization failures whose
 * text starts with a localized prefix.
 */
package oracle.sysman.vbo.vbol.stream;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sql.CLOB;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VbolStreamObjectImpl extends VboDBObjectImpl {
	/**
	 * Cached archive log state: -1 means not yet known, 1 means archive log mode and 0 means any
	 * other mode.
	 */
	private int m_archivelogMode = -1;
	private MessageBundle m_msgBundle = new MessageBundle(
			"Vbol", getLocale());

/**
 * Reads the whole CLOB as one string. CLOB positions start at 1, so (1, length) covers every
 * character, and a null or empty CLOB yields "". A failure is rethrown as VdbSQLException carrying
 * -1 and the driver's error code.
 */
private String clobToString(CLOB mCLOB) throws VdbSQLException {
	try {
		if (mCLOB != null && mCLOB.length() > 0) {
			return mCLOB.getSubString(1, (int) mCLOB.length());
		} else {
			return "";
		}
	} catch (SQLException sqle) {
		throw new VdbSQLException("Failed to get clob length", -1, sqle.getErrorCode(), "");
	}
}

public void deleteRules(String ruleName, String ruleOwner, 
		ObjectType ruleObjType, String procName, String procType) 
				throws VboInsufficientInitException {
	
	Vector allRuleObjects = getCurrentRulesForObjects();
	// Walks backwards so that removing element i does not shift elements not yet visited; a
	// forward walk would skip the element after each removal.
	for (int i = allRuleObjects.size() - 1; i >= 0; i--) {
		VbolRuleObject obj = (VbolRuleObject)allRuleObjects.elementAt(i);
		// The ruleName argument is compared with each object's name field, and two null names
		// count as equal.
		if ((obj.name == null ? ruleName == null : obj.name.equals(ruleName)) && obj.type == ruleObjType &&
			obj.processName.equals(procName) && obj.processType.equals(procType)) {
			if (obj.type != ObjectType.TABLE || 
				(obj.type == ObjectType.TABLE && obj.owner.equals(ruleOwner))) {
				allRuleObjects.removeElementAt(i);
			}
		}
	}
}

protected void executeDDL(VdbAutoCommitSession cs, String sql) 
		throws VdbSQLException, VdbLostConnectionException {
	// Runs the DDL on the session passed in, not on getSession(), so the caller chooses the
	// session.
	cs.executeDDL(sql);
}

protected void executePLSQL( String sql )
		throws VdbSQLException, VdbLostConnectionException {
	VdbCallableStatement stmt = null;
	try {
		// The statement is run through the session's query path and is closed in finally whether
		// or not it failed.
		VdbAutoCommitSession session = getSession();
		stmt = session.createCallableStatement(sql);
		session.executeQuery(stmt);
	} catch (VdbSQLException e) {
		VxxtTRACE.out("executePLSQL(): VdbSQLException: " + e.reason);
		String reason = e.reason;
		// A missing or empty reason is replaced by localized message 2003, so the rethrown
		// exception always has text; the failing SQL goes in as the last argument.
		if (reason == null || reason.length() < 1) {
			reason = m_msgBundle.getMessage("2003", false);
		}
		throw new VdbSQLException(reason, e.oracleError, e.errorCode, sql);
	} finally {
		if (stmt != null) {
			stmt.close();
		}
	}
}

/**
 * Appends to stmtList at most one anonymous block, which removes each original rule object no
 * longer found among the current ones; nothing is appended when none are missing.
 */
protected void generateRemoveRulesSQLs(Vector stmtList) 
		throws VboInsufficientInitException {
	String sql = "";
	Vector allRuleObjects = getCurrentRulesForObjects();
	Vector origRuleObjects = getOriginalRulesForObjects();

	// quickly, just simply find out the missing org rule objects in cur rule objects.
	// generate delete sql and pass back to caller.
	if(allRuleObjects.size() < origRuleObjects.size())
	{
		// This loop runs only when the current list is shorter than the original. If objects were
		// removed and others added until the counts are equal, no removal is generated.
		for(Enumeration e=origRuleObjects.elements(); e.hasMoreElements();)
		{
			VbolRuleObject obj = (VbolRuleObject)e.nextElement();
			if(!isRuleExist(obj, allRuleObjects))
			{
				VdbParamList paramList = new VdbParamList();
				// Owner and name are quoted separately, so owner X and rule R become "X"."R" and
				// are kept exactly as stored when used as identifiers.
				String ruleName = "\"" + obj.ruleOwner + "\".\"" + obj.ruleName + "\"";
				paramList.addItem(ruleName);
				paramList.addItem(obj.processType);
				paramList.addItem(obj.processName);
				// Each substituted DeleteRulesForObject item is appended to one string, so all
				// removals run together inside the single BEGIN ... END block built below.
				sql = sql + VbolApplySQLList.sqlList.getSQLItem("DeleteRulesForObject").doSubs(paramList);
			}
		}
	}

	if(sql.length() > 0)
	{
		stmtList.addElement("BEGIN\n" + sql + "END;\n");
	}
}

protected abstract Vector getCurrentRulesForObjects() 
	throws VboInsufficientInitException;

protected VdbSQLItem getGlobalRules() {
	return VbolApplySQLList.sqlList.getSQLItem("GlobalRuleObjectsInit");
}

protected abstract Vector getOriginalRulesForObjects() 
	throws VboInsufficientInitException;

protected VdbSQLItem getRulesInitSQL() {
	return VbolApplySQLList.sqlList.getSQLItem("RulesInit");
}

protected VdbSQLItem getSchemaRules() {
	return VbolApplySQLList.sqlList.getSQLItem("SchemaRuleObjectsInit");
}

protected VdbSQLItem getTableRules() {
	return VbolApplySQLList.sqlList.getSQLItem("TableRuleObjectsInit");
}

/**
 * Builds the current rule-object list from three queries run in order: database-wide, schema and
 * table rules. Schema rows add a leading name column and table rows add name and owner, so the
 * shared fields move one column to the right per extra column.
 */
protected void initializeObject()
	throws VboInitFailureException
{
	VdbStatement stmt = null;
	VdbResultSet rs = null;
	Vector allRuleObjects = new Vector();
	try {
		allRuleObjects = new Vector();

		stmt = createStatement(getGlobalRules());
		setBindParameters(stmt);
		rs = executeQuery(stmt);
		while(rs.next())
		{
			VbolRuleObject obj = new VbolRuleObject();
			// Database-wide rows carry no object name or owner, so those fields keep their
			// defaults.
			obj.type = ObjectType.DATABASE;
			obj.sourceDatabase = rs.getString(1);
			obj.ruleType = rs.getString(2);
			obj.ruleName = rs.getString(3);
			obj.ruleOwner = rs.getString(4);
			obj.processName = rs.getString(5);
			obj.processType = rs.getString(6);
			obj.processStatus = rs.getString(7);
			allRuleObjects.addElement(obj);
		}
		stmt.close();

		stmt = createStatement(getSchemaRules());
		setBindParameters(stmt);
		rs = executeQuery(stmt);
		while(rs.next())
		{
			VbolRuleObject obj = new VbolRuleObject();
			obj.name = rs.getString(1);
			obj.type = ObjectType.SCHEMA;
			obj.sourceDatabase = rs.getString(2);
			obj.ruleType = rs.getString(3);
			obj.ruleName = rs.getString(4);
			obj.ruleOwner = rs.getString(5);
			obj.processName = rs.getString(6);
			obj.processType = rs.getString(7);
			obj.processStatus = rs.getString(8);
			allRuleObjects.addElement(obj);
		}
		stmt.close();

		stmt = createStatement(getTableRules());
		setBindParameters(stmt);
		rs = executeQuery(stmt);
		while(rs.next())
		{
			VbolRuleObject obj = new VbolRuleObject();
			obj.name = rs.getString(1);
			obj.type = ObjectType.TABLE;
			// Table rows put the owner in column 2, ahead of the shared fields.
			obj.owner = rs.getString(2);
			obj.sourceDatabase = rs.getString(3);
			obj.ruleType = rs.getString(4);
			obj.ruleName = rs.getString(5);
			obj.ruleOwner = rs.getString(6);
			obj.processName = rs.getString(7);
			obj.processType = rs.getString(8);
			obj.processStatus = rs.getString(9);
			allRuleObjects.addElement(obj);
		}
		stmt.close();
	}
	catch (VdbLostConnectionException e)
	{
		// Either exception becomes a VboInitFailureException prefixed with message 1508, and
		// setRuleObjectsToCurrent is then never reached, so no partial list is handed over.
		VxxtTRACE.out("VbolStreamObjectImpl.java: initializeObject(): VdbLostConnectionException: " + e.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
	}
	catch (VdbSQLException e)
	{
		VxxtTRACE.out("VbolStreamObjectImpl.java: initializeObject(): VdbSQLException: " + e.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
	}
	finally
	{
		// Closes the last statement if a failure left it open; any exception from closing is
		// ignored so it cannot replace the original failure.
		if(stmt != null)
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

	setRuleObjectsToCurrent(allRuleObjects);
}

/**
 * Builds a rule set with empty owner, name and evaluation context. initializeRules calls this once
 * for each row while that row is current, so an override can read rule-set columns from rs.
 */
protected VbolRuleSet initializeRuleSet(VdbResultSet rs)
		throws VdbLostConnectionException, VdbSQLException {
	VbolRuleSet rs2 = new VbolRuleSet();
	rs2.owner = "";
	rs2.name = "";
	rs2.evalContext = "";
	return rs2;
}

protected void initializeRules()
		throws VboInitFailureException
{
	VdbStatement stmt = null;
	VdbResultSet rs = null;
	Vector allRules = new Vector();
	try {
		allRules = new Vector();

		stmt = createStatement(getRulesInitSQL());
		setBindParametersForRuleInit(stmt);
		rs = executeQuery(stmt);
		while(rs.next())
		{
			VbolRule obj = new VbolRule();

			// The condition column is read as a CLOB and passed through clobToString, so a null
			// CLOB leaves an empty condition.
			CLOB clobCondition = rs.getCLOB(3);

			obj.condition = clobToString(clobCondition);
			obj.owner = rs.getString(1);
			obj.name = rs.getString(2);
			// A single space in column 4 means no context owner: owner " " with name C gives "C",
			// while owner A with name C gives "A.C".
			obj.evalContext = (rs.getString(4).equals(" ") ? rs.getString(5) : rs.getString(4) + "." + rs.getString(5));
			obj.comment = rs.getString(6);
			obj.enabled = rs.getBoolean(7);
			obj.ruleSet = initializeRuleSet(rs);

			allRules.addElement(obj);
		}
		stmt.close();
	}
	catch (VdbLostConnectionException e)
	{
		VxxtTRACE.out("VbolStreamObjectImpl.java: initializeRules(): VdbLostConnectionException: " + e.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
	}
	catch (VdbSQLException e)
	{
		VxxtTRACE.out("VbolStreamObjectImpl.java: initializeRules(): VdbSQLException: " + e.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
	}
	catch (VboInsufficientInitException e)
	{
		// A missing prerequisite reported by setBindParametersForRuleInit becomes a plain
		// initialization failure with no message.
		VxxtTRACE.out("VbolStreamObjectImpl.java: initializeRules(): VboInsufficientInitException " + e);
		throw new VboInitFailureException();
	}
	finally
	{
		if(stmt != null)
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

	setRulesToCurrent(allRules);
}

/**
 * Queries the database log mode once and caches it. If the query fails or returns no rows, the
 * cache stays -1, false is returned and the query runs again on the next call.
 */
public boolean isArchivelogMode() {
	if (m_archivelogMode == -1) {
		try {
			String[][] logMode =
				executeQuery("SELECT log_mode FROM v$database");

			if (logMode.length > 0) {
				// Only the text ARCHIVELOG, in any letter case, counts as archive log mode.
				m_archivelogMode =
					(logMode[0][0].equalsIgnoreCase("ARCHIVELOG") ? 1 : 0);
			}
		} catch (VdbSQLException e) {
			e.printStackTrace();
		} catch (VdbLostConnectionException e) {
			e.printStackTrace();
		}
	}
	return m_archivelogMode == 1;
}

/**
 * Returns true when allRuleObjects holds an entry equal to rule on name, type, process name and
 * process type, and for table rules also on owner.
 */
protected boolean isRuleExist(VbolRuleObject rule, Vector allRuleObjects) {
	for (Enumeration e = allRuleObjects.elements(); e.hasMoreElements();) {
		VbolRuleObject obj = (VbolRuleObject)e.nextElement();
		if ((rule.name == null ? obj.name == null : rule.name.equals(obj.name)) && rule.type == obj.type &&
			rule.processName.equals(obj.processName) &&	rule.processType.equals(obj.processType)) {
			if (rule.type != ObjectType.TABLE ||
				(rule.type == ObjectType.TABLE && rule.owner.equals(obj.owner))) {
				return true;
			}
		}
	}
	return false;
}

protected abstract void setBindParameters(VdbStatement stmt)
		throws VdbSQLException, VdbLostConnectionException;

protected abstract void setBindParametersForRuleInit(VdbStatement stmt)
		throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;

protected abstract void setRuleObjectsToCurrent(Vector allRuleObjects);

protected abstract void setRulesToCurrent(Vector allRules);

/**
 * Joins the statements with ";\n" between them but not after the last, so ["A", "B"] becomes
 * "A;\nB"; a null or empty list gives "".
 */
protected static String stringifySQLStmts(Vector stmtList) {
	String sql = "";
	if (stmtList != null) {
		StringBuffer tmpSql = new StringBuffer();

		for (int i = 0; i < stmtList.size(); i++) {
			if (i != 0) {
					tmpSql.append( ";\n" );
			}
			tmpSql.append( (String) stmtList.elementAt( i ) );
		}
		sql = new String( tmpSql );
	}
	return sql;
}
}
