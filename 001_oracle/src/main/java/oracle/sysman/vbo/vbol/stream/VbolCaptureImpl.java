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
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureInfo;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureParameter;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Implementation behind a capture object: current holds the edited values and original the last
 * saved ones, and edit SQL is built from the difference between the two.
 */
public class VbolCaptureImpl
extends VbolStreamObjectImpl
implements VbolCaptureOperations {
	private VbolCaptureAttributes original;

	private VbolCaptureAttributes current;

	private static final String CAPTURE_TYPE = "CAPTURE";

	// initialized via initializeStatistics() but persistent after that
	private VbolCaptureInfo m_statistics = null;

	// constructor
	public VbolCaptureImpl() {
		original = new VbolCaptureAttributes();
		current = new VbolCaptureAttributes();

		setModified(true); // able to create/save anything now

	}

	// initialize a newly created object.
	protected void createLikeInit() throws VboInitFailureException {
		setCaptureName("");
	}

	/**
	 * Builds edit SQL from the current/original difference and, depending on operationType,
	 * executes it (EXECUTE), exposes it as SQL text (SHOW_SQL) or as definition text (DEFINITION).
	 */
	protected void doSQL(short operationType)
		throws
			VdbSQLException,
			VdbLostConnectionException,
			VboInsufficientInitException {
		String sqlStmts;

		// check to make sure we have been initialized the needed amount
		checkInit(1);

		// nothing is generated while creating or for a definition request
		boolean wontExecuteStmt =
			this.isCreating() || (operationType == VboDBObjectImpl.DEFINITION);

		Vector sqlVect = new Vector();

		// A creating object or a DEFINITION request returns before any SQL is built, so
		// setDefinitionText below is never reached on that path.
		if (!wontExecuteStmt) {
			generateEditSQLs(sqlVect);
		} else {
			return;
		}

		// execute the statements
		int size = sqlVect.size();
		sqlStmts = "";
		for (int i = 0; i < size; i++) {
			String aSQL = (String) sqlVect.elementAt(i);
			// Empty entries are skipped for execution but still concatenated; statements are
			// appended with no separator, so each generated item must carry its own terminator.
			if ((operationType == VboDBObjectImpl.EXECUTE) && (aSQL.length() != 0)) {
				executePLSQL(aSQL);
			}
			sqlStmts = sqlStmts + aSQL;
		}

		if (operationType == VboDBObjectImpl.SHOW_SQL) {
			setSQLText(sqlStmts);
		} else if (operationType == VboDBObjectImpl.DEFINITION) {
			setDefinitionText(sqlStmts);
		}
	}

	/**
	 * Starts the capture process when captureState is true and stops it otherwise, substituting
	 * the capture name into the chosen SQL item and running it on the object's session.
	 */
	public void enableCaptureProcess(boolean captureState)
		throws
			VboInsufficientInitException,
			VdbLostConnectionException,
			VdbSQLException {
		// check to make sure we have been initialized the needed amount
		checkInit(1);
		oracle.sysman.vdb.VdbSQLItem sqlItem;
		String sqlString;
		VdbParamList params;
		params = new VdbParamList();
		params.addItem(getCaptureName());
		if (captureState == true) {
			sqlItem = VbolCaptureSQLList.sqlList.getSQLItem("StartCaptureProcess");
		} else {
			sqlItem = VbolCaptureSQLList.sqlList.getSQLItem("StopCaptureProcess");
		}
		sqlString = sqlItem.doSubs(params);
		this.executeDDL(this.getSession(), sqlString);
	}

	private void generateEditParametersSQLs(Vector sqlVector) {
		VbolCaptureParameter capParameter;
		VbolCaptureParameter capOriginalParameter;
		int i, size;

		Vector currentList = current.m_captureParameterList;
		Vector origList = original.m_captureParameterList;

		VdbParamList vBindList = new VdbParamList();
		size = currentList.size();
		// Assumes current and original lists are the same length and in the same order, as the
		// saveSelectiveState clone leaves them; index i is compared with index i, so a list that
		// grew or was reordered would compare the wrong pairs or index past the end.
		for (i = 0; i < size; i++) {
			capParameter = (VbolCaptureParameter) currentList.elementAt(i);
			capOriginalParameter = (VbolCaptureParameter) origList.elementAt(i);
			// Only changed values produce a statement; value must not be null here or equals
			// throws. With three parameters and one edited, exactly one SetCaptureParameter
			// statement is added.
			if (!capParameter.value.equals(capOriginalParameter.value)) {
				// vBindList is renewed for each changed parameter, so each statement receives
				// only its own bind items.
				vBindList = new VdbParamList();
				vBindList.addItem(getCaptureName());
				vBindList.addItem(capParameter.name);
				vBindList.addItem(capParameter.value);
				sqlVector.addElement(
					VbolCaptureSQLList.sqlList.getSQLItem("SetCaptureParameter").doSubs(
						vBindList));
			}
		}
	}

	private void generateEditSQLs(Vector sqlVect) throws VboInsufficientInitException {
		// Bit 4 is the load level for the parameter list, yet this test asks isInitialized(5); the
		// parameter diff reads both current and original lists, so those lists must have been
		// loaded and saved.
		if (isInitialized(5)) {
			// edit capture parameters
			generateEditParametersSQLs(sqlVect);
		}

		// Rule removal SQL is generated after the parameter SQL, so within one execution parameter
		// changes run before rules are removed.
		if (isInitialized(3)) {
			// remove rules
			generateRemoveRulesSQLs(sqlVect);
		}

	}

	// return capture parameters
	public VbolCaptureParameter[] getAllCaptureParameters()
		throws VboInsufficientInitException {
		// check to make sure we have been initialized needed amount
		this.checkInit(4);

		VbolCaptureParameter[] allCaptureParameters =
			new VbolCaptureParameter[current.m_captureParameterList.size()];
		current.m_captureParameterList.copyInto(allCaptureParameters);
		return allCaptureParameters;
	}

	// retrieve capture name
	public String getCaptureName() {
		return this.getCurrentAttr().m_captureName;
	}

	// return array of rule objects for this capture
	public VbolRuleObject[] getCaptureRuleObjects()
		throws VboInsufficientInitException {
		// check to make sure we have been initialized needed amount
		this.checkInit(2);

		VbolRuleObject[] captureRuleObjects =
			new VbolRuleObject[current.m_captureRuleObjects.size()];
		current.m_captureRuleObjects.copyInto(captureRuleObjects);
		return captureRuleObjects;
	}

	// return array of rules for this capture
	public VbolRule[] getCaptureRules() throws VboInsufficientInitException {
		// check to make sure we have been initialized needed amount
		this.checkInit(16);

		VbolRule[] captureRules = new VbolRule[current.m_captureRules.size()];
		current.m_captureRules.copyInto(captureRules);
		return captureRules;
	}

	public VbolCaptureInfo getCaptureStatistics()
		throws VboInsufficientInitException {
		checkInit(8);
		return m_statistics;
	}

	// return the current VboAttributesObject
	protected VboAttributesObject getCurrent() {
		return this.current;
	}

	// return the current cast to a VbolCaptureAttributes
	private VbolCaptureAttributes getCurrentAttr() {
		return (VbolCaptureAttributes) this.getCurrent();
	}

	// return current Rules for Objects
	protected Vector getCurrentRulesForObjects()
		throws VboInsufficientInitException {
		this.checkInit(2);

		return this.current.m_captureRuleObjects;
	}

	public String getHighestProcessedSCN() throws VboInsufficientInitException {
		checkInit(1);
		return getCurrentAttr().m_highestSCN;
	}

	// return the implementation object corresponding to this vbolCapture object
	protected VboObjectImpl getImplObject(VboObject vObj) {
		return (VboObjectImpl) ((_tie_VbolCapture) vObj)._delegate();
	}

	// return the original VboAttributesObject
	protected VboAttributesObject getOriginal() {
		return this.original;
	}

	// return the original cast to a VbolCaptureAttributes
	private VbolCaptureAttributes getOriginalAttr() {
		return (VbolCaptureAttributes) this.getOriginal();
	}

	// return original Rules for Objects
	protected Vector getOriginalRulesForObjects()
		throws VboInsufficientInitException {
		this.checkInit(2);

		return this.original.m_captureRuleObjects;
	}

	public String getProcessNumber() throws VboInsufficientInitException {
		checkInit(1);
		return getCurrentAttr().m_processNum;
	}
	// accessor methods

	// return the name of the associate queue name
	public String getQueueName() throws VboInsufficientInitException {
		// check to make sure we have been initialized needed amount
		this.checkInit(1);

		return this.getCurrentAttr().m_queueName;
	}

	// return the name of the associate queue schema
	public String getQueueSchema() throws VboInsufficientInitException {
		// check to make sure we have been initialized needed amount
		this.checkInit(1);

		return this.getCurrentAttr().m_queueSchema;
	}

	/**
	 * Wraps the name in double quotes only if it contains none; a name that already has any quote
	 * character is returned unchanged. For example, abc becomes "abc".
	 */
	public String getQuotedCaptureName() {
		String unQuotedCaptureName = getCaptureName();
		// An empty name, as set by createLikeInit, yields a pair of empty quotes.
		if (unQuotedCaptureName.indexOf('"') == -1) {
			return "\"" + unQuotedCaptureName + "\"";
		} else {
			return unQuotedCaptureName;
		}
	}

	// return the warning shown before removing this capture
	public String getRemoveWarning() {
		Object args[] = new Object[1];
		args[0] = this.getCaptureName();
		return vboMsgBundle.getMessage("8052", false, args);
	}

	// return rule set name
	public String getRuleSetName() throws VboInsufficientInitException {
		// check to make sure we have been initialized needed amount
		this.checkInit(1);

		return this.getCurrentAttr().m_ruleSetName;
	}

	// return rule set owner
	public String getRuleSetOwner() throws VboInsufficientInitException {
		// check to make sure we have been initialized needed amount
		this.checkInit(1);

		return this.getCurrentAttr().m_ruleSetOwner;
	}

	public String getSessSerialNumber() throws VboInsufficientInitException {
		checkInit(1);
		return getCurrentAttr().m_sessSerialNum;
	}

	public String getState() throws VboInsufficientInitException {
		checkInit(1);
		return getCurrentAttr().m_state;
	}

	public String getStatus() throws VboInsufficientInitException {
		checkInit(1);
		return getCurrentAttr().m_status;
	}

	public VboObject getTieObject() {
		return new _tie_VbolCapture(this);
	}

	public String getTotalAdminMsgs() throws VboInsufficientInitException {
		checkInit(1);
		return getCurrentAttr().m_totalAdminMsgs;
	}

	public String getTotalBytesEnqueued() throws VboInsufficientInitException {
		checkInit(1);
		return getCurrentAttr().m_totalBytesEnqueued;
	}

	public String getTotalBytesReceived() throws VboInsufficientInitException {
		checkInit(1);
		return getCurrentAttr().m_totalBytesReceived;
	}

	public String getTotalMsgsEnqueued() throws VboInsufficientInitException {
		checkInit(1);
		return getCurrentAttr().m_totalMsgsEnqueued;
	}

	public String getTotalMsgsReceived() throws VboInsufficientInitException {
		checkInit(1);
		return getCurrentAttr().m_totalMsgsReceived;
	}

	public String getsessionID() throws VboInsufficientInitException {
		checkInit(1);
		return getCurrentAttr().m_sessID;
	}

	// initialize this object given the information required
	public void initExisting(
		Locale lcl,
		VdbAutoCommitSession ses,
		String captureName,
		int initAmt)
		throws VboInitFailureException {
		// need to set the captureName before calling initExisting in parent
		setCurrOrigObjectName(captureName);
		super.initExisting(lcl, ses, captureName, initAmt);
	}

	/**
	 * initLevel is a bit mask; each set bit loads one group and marks it with setInit: 1 general,
	 * 2 rule objects, 4 configuration parameters, 8 statistics, 16 rules. For example, 5 loads
	 * general and configuration.
	 */
	protected void initFromDataSource(int initLevel)
		throws VboInitFailureException {
		if ((initLevel & 1) > 0) {
			this.initializeGeneral();
			this.setInit(1);
		}
		if ((initLevel & 2) > 0) {
			this.initializeObject();
			this.setInit(2);
		}
		if ((initLevel & 4) > 0) {
			this.initializeConfiguration();
			this.setInit(4);
		}
		if ((initLevel & 8) > 0) {
			this.initializeStatistics();
			this.setInit(8);
		}
		if ((initLevel & 0x10) > 0) {
			this.initializeRules();
			this.setInit(16);
		}
	}

	private void initializeCaptureParameters(VdbResultSet captureParametersRS)
		throws VdbLostConnectionException, VdbSQLException {
		VbolCaptureParameter aParameter;

		// The list is replaced, not appended to, so a reload discards parameter edits that have
		// not been saved.
		current.m_captureParameterList = new Vector();
		while (captureParametersRS.next()) {
			aParameter = new VbolCaptureParameter();
			aParameter.name = captureParametersRS.getString(1);
			aParameter.value = captureParametersRS.getString(2);
			current.m_captureParameterList.addElement(aParameter);
		}
	}

	private void initializeCaptureStatistics(
		VdbResultSet results,
		int startPos)
		throws VdbSQLException, VdbLostConnectionException // statistics
	{
		// Column order must match the GetCaptureStatistics query from startPos on: eleven columns,
		// so with startPos 1 the last one read is column 11.
		int pos = startPos;

		current.m_processNum = results.getString(pos++);
		current.m_sessID = results.getString(pos++);
		current.m_sessSerialNum = results.getString(pos++);
		current.m_highestSCN = results.getString(pos++);
		current.m_status = results.getString(pos++);
		current.m_state = results.getString(pos++);
		current.m_totalAdminMsgs = results.getString(pos++);
		current.m_totalMsgsReceived = results.getString(pos++);
		current.m_totalMsgsEnqueued = results.getString(pos++);
		current.m_totalBytesReceived = results.getString(pos++);
		current.m_totalBytesEnqueued = results.getString(pos);
	}

	private void initializeConfiguration() throws VboInitFailureException {
		// the SQL item to execute
		oracle.sysman.vdb.VdbSQLItem consCapCfgParamsSQL = null;

		// the statement
		VdbStatement selectCaptureConfigurationStmt = null;

		// holds the results
		VdbResultSet captureParametersRS = null;
		try {
			consCapCfgParamsSQL =
				VbolCaptureSQLList.sqlList.getSQLItem("ConfigInitialization");

			selectCaptureConfigurationStmt =
				createStatement(consCapCfgParamsSQL);

			// bind the capture name
			selectCaptureConfigurationStmt.bindParameter(getCaptureName());

			captureParametersRS =
				executeQuery(selectCaptureConfigurationStmt);

			initializeCaptureParameters(captureParametersRS);

		} catch (VdbLostConnectionException vlce) {
			VxxtTRACE.out(
				"VbolCaptureImpl.java: initializeConfiguration(): VdbLostConnectionException: "
					+ vlce.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(
				vlce.oracleError,
				vboMsgBundle.getMessage("1508", true)
					+ vlce.reason,
				new String[0]);
		} catch (VdbSQLException vse) {
			VxxtTRACE.out(
				"VbolCaptureImpl.java: initializeConfiguration(): VdbSQLException: "
					+ vse.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(
				vse.oracleError,
				vboMsgBundle.getMessage("1508", true)
					+ vse.reason,
				new String[0]);
		} finally {
			try {
				if (selectCaptureConfigurationStmt != null)
					selectCaptureConfigurationStmt.close();
			} catch (Exception e) {
			}
		}
	}

	private void initializeGeneral() throws VboInitFailureException {
		// the SQL item to execute
		oracle.sysman.vdb.VdbSQLItem capGenInitSQL = null;

		// the statement, resultset and interface
		VdbStatement selectCaptureGenStmt = null;
		VdbResultSet capRS = null;
		try {
			capGenInitSQL =
				VbolCaptureSQLList.sqlList.getSQLItem("CaptureInitialization");
			selectCaptureGenStmt = createStatement(capGenInitSQL);
			selectCaptureGenStmt.bindParameter(getCaptureName());

			capRS = executeQuery(selectCaptureGenStmt);

			// Only the first row is used; if there is no row the previous queue, status and rule
			// set values stay as they were.
			if (capRS.next()) {
				int pos = 1;
				current.m_queueName = capRS.getString(pos++);
				current.m_queueSchema = capRS.getString(pos++);
				current.m_status = capRS.getString(pos++);
				current.m_ruleSetName = capRS.getString(pos++);
				current.m_ruleSetOwner = capRS.getString(pos++);
			}

		} catch (VdbLostConnectionException vlce) {
			VxxtTRACE.out(
				"VbolCaptureImpl.java: initializeGeneral(): VdbLostConnectionException: "
					+ vlce.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(
				vlce.oracleError,
				vboMsgBundle.getMessage("1508", true)
					+ vlce.reason,
				new String[0]);
		} catch (VdbSQLException vse) {
			VxxtTRACE.out(
				"VbolCaptureImpl.java: initializeGeneral(): VdbSQLException: "
					+ vse.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(
				vse.oracleError,
				vboMsgBundle.getMessage("1508", true)
					+ vse.reason,
				new String[0]);
		} finally {
			try {
				if (selectCaptureGenStmt != null)
					selectCaptureGenStmt.close();
			} catch (Exception e) {
			}
		}
	}

	public void initializeStatistics() throws VboInitFailureException {
		VdbResultSet results;
		VdbStatement selectCaptureStmt = null;
		oracle.sysman.vdb.VdbSQLItem cfgCaptureStatsSQL = null;

		try {
			cfgCaptureStatsSQL =
				VbolCaptureSQLList.sqlList.getSQLItem("GetCaptureStatistics");
			selectCaptureStmt = createStatement(cfgCaptureStatsSQL);

			selectCaptureStmt.bindParameter(getCaptureName());

			results = executeQuery(selectCaptureStmt);

			int pos = 1;

			// The info object is created once and then reused, so callers holding the result of
			// getCaptureStatistics see later refreshes.
			if (m_statistics == null) {
				m_statistics = new VbolCaptureInfo();
			}

			// With no row the fields keep their values from the previous load, or their defaults
			// on first load.
			if (results.next()) {
				m_statistics.sid = results.getString(pos++);
				m_statistics.serialNumber = results.getString(pos++);
				m_statistics.startupTime = results.getString(pos++);
				m_statistics.state = results.getString(pos++);
				m_statistics.totalMsgCaptured = results.getString(pos++);
				m_statistics.captureTime = results.getString(pos++);
				m_statistics.captureMsgNum = results.getString(pos++);
				m_statistics.captureMsgCreateTime = results.getString(pos++);
				m_statistics.totalMsgEnqueued = results.getString(pos++);
				m_statistics.enqueueTime = results.getString(pos++);
				m_statistics.enqueueMsgNum = results.getString(pos++);
				m_statistics.enqueueMsgCreateTime = results.getString(pos++);
				m_statistics.elapsedCaptureTime = results.getString(pos++);
				m_statistics.elapsedRuleTime = results.getString(pos++);
				m_statistics.elapsedEnqueueTime = results.getString(pos++);
				m_statistics.elapsedLCRTime = results.getString(pos++);
			}

		} catch (VdbLostConnectionException vlce) {
			VxxtTRACE.out(
				"VbolApplyImpl.java: initializeErrors(): VdbLostConnectionException: "
					+ vlce.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(
				vlce.oracleError,
				vboMsgBundle.getMessage("1508", true)
					+ vlce.reason,
				new String[0]);
		} catch (VdbSQLException vse) {
			VxxtTRACE.out(
				"VbolApplyImpl.java: initializeErrors(): VdbSQLException: "
					+ vse.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(
				vse.oracleError,
				vboMsgBundle.getMessage("1508", true)
					+ vse.reason,
				new String[0]);
		} finally {
			try {
				if (selectCaptureStmt != null)
					selectCaptureStmt.close();
			} catch (Exception e) {
			}
		}
	}

	public boolean isCaptureActive() throws VboInsufficientInitException {
		checkInit(1);
		// Only the exact status string ENABLED counts as active; null or any other value gives
		// false.
		return ((current.m_status != null)
			&& (current.m_status.equals("ENABLED")));
	}

	// overrides
	public void refreshCaptureStatistics()
		throws
			VboInsufficientInitException,
			VdbSQLException,
			VdbLostConnectionException {
		// check to make sure we have been initialized needed amount
		this.checkInit(1);

		VdbResultSet results;
		VdbStatement selectCaptureStatsStmt = null;
		oracle.sysman.vdb.VdbSQLItem capStatsSQL = null;
		try {
			capStatsSQL =
				VbolCaptureSQLList.sqlList.getSQLItem("GetCaptureStatistics");

			selectCaptureStatsStmt = createStatement(capStatsSQL);

			selectCaptureStatsStmt.bindParameter(getCaptureName());

			results = executeQuery(selectCaptureStatsStmt);

			// Unlike initializeStatistics, this fills the m_* fields of current from the same
			// query, and database exceptions propagate unwrapped to the caller.
			if (results.next()) {
				initializeCaptureStatistics(results, 1);
			}

		} finally {
			try {
				if (selectCaptureStatsStmt != null)
					selectCaptureStatsStmt.close();
			} catch (Exception e) {
			}
		}
	}

	// overrides
	public void refreshStatus() throws VboInitFailureException {
		// Rereads general attributes including status, which isCaptureActive depends on; it does
		// not mark init level 1.
		initializeGeneral();
	}

	/**
	 * Drops the capture process; database failures are wrapped in VboDataSourceUpdateException,
	 * and for SQL errors the failing statement is attached.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException {
		try {
			oracle.sysman.vdb.VdbSQLItem removeCaptureSQL;
			String sqlString;
			VdbParamList params = new VdbParamList();
			params.addItem(getCaptureName());
			removeCaptureSQL =
				VbolCaptureSQLList.sqlList.getSQLItem("DropCaptureProcess");
			sqlString = removeCaptureSQL.doSubs(params);
			executePLSQL(sqlString);
		} catch (VdbLostConnectionException vlce) {
			VxxtTRACE.out(
				"VbolCaptureImpl.java: removeFromDataSource(): VdbLostConnectionException: "
					+ vlce.reason);
			VxxtTRACE.stackTrace();
			throw new VboDataSourceUpdateException(
				vlce.oracleError,
				vboMsgBundle.getMessage("8055", true)
					+ vlce.reason,
				new String[0]);
		} catch (VdbSQLException vse) {
			VxxtTRACE.out(
				"VbolCaptureImpl.java: removeFromDataSource(): VdbSQLException: "
					+ vse.reason);
			VxxtTRACE.stackTrace();
			throw new VboDataSourceUpdateException(
				vse.oracleError,
				vboMsgBundle.getMessage("8055", true)
					+ vse.reason,
				new String[] { vse.sqlStmt });
		}
	}

	//Implementation required by VBO

	// save just the select initializations
	protected void saveSelectiveState(int saveState) {
		// Copies the groups selected by the same bit values used in initFromDataSource from
		// current into original, so later edits are measured against this snapshot.
		super.saveSelectiveState(saveState);

		if ((saveState & 1) > 0) {
			original.m_captureName = current.m_captureName;
			original.m_queueName = current.m_queueName;
			original.m_queueSchema = current.m_queueSchema;
			original.m_status = current.m_status;
			original.m_ruleSetName = current.m_ruleSetName;
			original.m_ruleSetOwner = current.m_ruleSetOwner;
		}
		if ((saveState & 4) > 0) {
			// Lists are cloned rather than shared so that edits to current do not alter original
			// and hide the change from the diff.
			original.m_captureParameterList =
				(Vector) VbolCaptureAttributes.cloneCaptureParameterList(
					current.m_captureParameterList);
		}
		if ((saveState & 2) > 0) {
			original.m_captureRuleObjects =
				(Vector) VbolCaptureAttributes.cloneCaptureObjectsList(
					current.m_captureRuleObjects);
		}
		if ((saveState & 0x10) > 0) {
			original.m_captureRules =
				(Vector) VbolCaptureAttributes.cloneRulesList(current.m_captureRules);
		}
	}

	// set the bind paramters for a VbolStreamSQL statement
	protected void setBindParameters(VdbStatement capStmt)
		throws VdbSQLException, VdbLostConnectionException {
		// Binding order is fixed: capture name first, then the streams type; the SQL placeholders
		// depend on it.
		capStmt.bindParameter(getCaptureName()); // bind the capture name

		// bind the CAPTURE to the Streams type
		capStmt.bindParameter(CAPTURE_TYPE);
	}

	// set the bind paramters for a VbolStreamSQL statement
	protected void setBindParametersForRuleInit(VdbStatement capRuleInitStmt)
		throws
			VdbSQLException,
			VdbLostConnectionException,
			VboInsufficientInitException {
		// Needs init level 1, since the rule set owner and name come from the general load; owner
		// is bound before name.
		capRuleInitStmt.bindParameter(getRuleSetOwner()); // bind the rule set owner

		// bind  rule set name
		capRuleInitStmt.bindParameter(getRuleSetName());
	}

	// set the capture name for a newly created object
	public void setCaptureName(String newCaptureName) {
		this.getCurrentAttr().m_captureName = newCaptureName;
	}

	// set the capture name for a newly existing object
	private void setCurrOrigObjectName(String newCaptureName) {
		this.current.m_captureName = newCaptureName;
		this.original.m_captureName = newCaptureName;
	}

	// set the current VboAttribuetsObject to the given value
	protected void setCurrent(VboAttributesObject current) {
		this.current = (VbolCaptureAttributes) current;
	}

	// set the original VboAttribuetsObject to the given value
	protected void setOriginal(VboAttributesObject original) {
		this.original = (VbolCaptureAttributes) original;
	}

	// set a capture parameter with a given name to the given value
	public void setParameter(String paramName, String newValue)
		throws VboInsufficientInitException {
		// check to make sure we have been initialized needed amount
		this.checkInit(4);

		int len = current.m_captureParameterList.size();
		VbolCaptureParameter theValue = null;
		VbolCaptureParameter testValue;

		// The first parameter whose name matches exactly is updated; an unknown name is ignored
		// silently.
		for (int i = 0; i < len; i++) {
			testValue =
				(VbolCaptureParameter) current.m_captureParameterList.elementAt(
					i);
			if (testValue.name.equals(paramName)) {
				theValue = testValue;
				break;
			}

		}

		if (theValue != null) {
			theValue.value = newValue;
		}
	}

	// set the associated queue objects name
	public void setQueueName(String queueName)
		throws VboInsufficientInitException {
		// check to make sure we have been initialized needed amount
		this.checkInit(1);

		this.getCurrentAttr().m_queueName = queueName;
	}

	// set the associated queue schema
	public void setQueueSchema(String queueSchema)
		throws VboInsufficientInitException {
		// check to make sure we have been initialized needed amount
		this.checkInit(1);

		this.getCurrentAttr().m_queueSchema = queueSchema;
	}

	protected void setRuleObjectsToCurrent(Vector newRuleObjectsVector) {
		this.current.m_captureRuleObjects = newRuleObjectsVector;
	}

	// set rule set name
	public void setRuleSetName(String ruleSetName)
		throws VboInsufficientInitException {
		// check to make sure we have been initialized needed amount
		this.checkInit(1);

		this.getCurrentAttr().m_ruleSetName = ruleSetName;
	}

	// set rule set owner
	public void setRuleSetOwner(String ruleSetOwner)
		throws VboInsufficientInitException {
		// check to make sure we have been initialized needed amount
		this.checkInit(1);

		this.getCurrentAttr().m_ruleSetOwner = ruleSetOwner;
	}

	protected void setRulesToCurrent(Vector newRuleVector) {
		this.current.m_captureRules = newRuleVector;

	}

	// no validation is performed
	protected void validate() throws VboValidateException {
	}

}
