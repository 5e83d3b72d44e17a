package oracle.sysman.vbo.vbog;

import java.util.Vector;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPSteps;
import oracle.sysman.vbo.vbog.segment.VbogTablespaceDataSegment;
import oracle.sysman.vbo.vbog.segment.VbogTablespaceIndSegment;
import oracle.sysman.vbo.vbog.segment.VbogTablespaceSegAnalysisList;
import oracle.sysman.vbo.vbog.segment.VbogTablespaceSegment;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbogTablespaceImpl extends VboDBObjectImpl implements VbogTablespaceOperations, Runnable
{
	// current set of attributes
	private VbogTablespaceAttributes	_current;
	private boolean						_flagTEM	= false;

	// -------------------------------------------------------------------------------------------
	// Interface methods
	// -------------------------------------------------------------------------------------------
	/**
	 * Gets the work in progress steps
	 */
	public VbogTEMWIPSteps getWIPSteps() throws VboInsufficientInitException
	{
		checkInit(4);

		VbogTEMWIPSteps wipSteps = new VbogTEMWIPSteps();

		// Value 3 means the data is available, 2 means it is still required, and 1 means it is not
		// needed, judging by how collectData sets the valid flags.
		if (_current.tests.alert_manyextents == true
				|| _current.tests.alert_maxextent == true
				|| _current.tests.alert_cant_extend == true
				|| _current.tests.warning_nonuniform == true
				|| _current.tests.warning_maxextent == true
				|| _current.tests.warning_insystem == true)
			wipSteps.data_collection_tablespace = 3;
		else
		{
			wipSteps.data_collection_tablespace = 1;
		}

		// Index data is only needed for alert_indexfrag. Value 2 means it is still to be
		// collected.
		if (_current.tests.alert_indexfrag == true && _current.data_indexfrag_valid == true)
			wipSteps.data_collection_indexfrag = 3;
		else if (_current.tests.alert_indexfrag != true)
			wipSteps.data_collection_indexfrag = 1;
		else
			wipSteps.data_collection_indexfrag = 2;

		if ((_current.tests.alert_rowchaining == true || _current.tests.warning_rowchaining == true)
				&& _current.data_rowchaining_valid == true)
			wipSteps.data_collection_rowchaining = 3;
		else if ((_current.tests.alert_rowchaining == true || _current.tests.warning_rowchaining == true))
			wipSteps.data_collection_rowchaining = 2;
		else
			wipSteps.data_collection_rowchaining = 1;

		// Analysis is 1 only when every test is off, which is the complement of all the checks
		// above.
		if (_current.tests.alert_rowchaining != true && _current.tests.warning_rowchaining != true
				&& _current.tests.alert_indexfrag != true && _current.tests.alert_manyextents != true
				&& _current.tests.alert_maxextent != true && _current.tests.alert_cant_extend != true
				&& _current.tests.warning_nonuniform != true && _current.tests.warning_maxextent != true
				&& _current.tests.warning_insystem != true)
		{
			wipSteps.analysis = 1;
		}
		else
			wipSteps.analysis = 2;

		return wipSteps;
	}

	/**
	 * Set the indicator for cached data.
	 */
	public void setRefresh(boolean refresh) throws VboInsufficientInitException
	{
		checkInit(4);
		// Passing false never re-marks the cache as valid; only collectData does that.
		if (refresh)
		{
			_current.data_rowchaining_valid = false;
			_current.data_indexfrag_valid = false;
		}
	}

	// -------------------------------------------------------------------------------------------
	// Analysis methods
	// -------------------------------------------------------------------------------------------
	/**
	 * Starts the running of tablespace analysis work
	 */
	public synchronized void doTEMAnalysis() throws VboInsufficientInitException
	{
		checkInit(4);
		// If a run is still alive, only state 5 is reported and no second thread is started.
		if (_current.analysisThread != null && _current.analysisThread.isAlive() == true)
		{
			VxxtTRACE.out("+++++ Attempt to restart TEM Analysis");
			updateWIPState((short) 5,
					"Analysis already in progress");
		}
		else
		{
			// Old progress messages are cleared so the new run's queue holds only its own states.
			if (_current.wipMessageQueue != null)
				_current.wipMessageQueue.removeAllElements();
			else
				_current.wipMessageQueue = new Vector<>();
			// A new thread is created on each start, because a finished Thread cannot be
			// restarted. The method is synchronized so two callers cannot both pass the isAlive
			// check.
			_current.analysisThread = new Thread(this);
			_current.analysisThread.start();
		}
	}

	/**
	 * Cancelling the running of tablespace analysis work.
	 */
	public synchronized void cancelAnalysis() throws VboInsufficientInitException
	{
		checkInit(4);
		if (_current.analysisThread != null)
		{
			updateWIPState((short) 7,
					"Cancelling analysis");
			// This only sets the interrupt flag. The thread stops at its next checkCancelAnalysis
			// call.
			_current.analysisThread.interrupt();
		}
	}

	/**
	 * implements entry point for analysis thread
	 */
	public void run()
	{
		// Fresh lists are built on every run so results from an earlier analysis are not mixed in.
		_current.alertSegList = new VbogTablespaceSegAnalysisList(
				2);
		_current.warningSegList = new VbogTablespaceSegAnalysisList(
				2);

		try
		{
			collectData();
			applyRules();
			// update the object init
			setInit(8);
			// This check is still needed after all work is done, so that a cancel arriving late is
			// reported as state 8 and not as done.
			checkCancelAnalysis();
			// we are done finally. Update the WIP state and get out
			updateWIPState((short) 6, "Done !");
			// On success the reference is cleared, so cancelAnalysis becomes a no-op and
			// doTEMAnalysis can start again.
			_current.analysisThread = null;
		}
		catch (VboInitFailureException e)
		{
			VxxtTRACE.out("VboInitFailureException in VbogTablespaceImpl.run " + e);
			VxxtTRACE.stackTrace();
			// On failure analysisThread is left set, but the thread ends, so a later isAlive check
			// allows a restart.
			updateWIPState((short) 5, e.reason);
		}
	}

	/**
	 * Checks cancellation request. If cancellation is requested then
	 * update the WIP state and stop the thread
	 */
	private void checkCancelAnalysis()
	{
		if (isCancelled() == true)
		{
			updateWIPState((short) 8,
					"Cancelling done");

			// Thread.stop throws ThreadDeath inside the analysis thread, which is the usual caller
			// here, so nothing after this line in the thread runs, including the null assignment
			// below. The reference is then left set, while the thread is no longer alive.
			_current.analysisThread.stop();
			VxxtTRACE.out("++++++++ Setting myself to null");
			_current.analysisThread = null;
		}
	}

	/**
	 * return true if the work was cancelled
	 */
	private boolean isCancelled()
	{
		// This reads the interrupt flag without clearing it, so later checks in the same run still
		// see the cancellation. Calling it when analysisThread is null throws
		// NullPointerException.
		return _current.analysisThread.isInterrupted();
	}

	/**
	 * Collects the data required for applying the rules and
	 * updates the work in progress state after each step.
	 */
	private void collectData() throws VboInitFailureException
	{
		// Collection is skipped while _flagTEM is false, and applyRules still runs afterwards.
		if (_flagTEM == false)
			return;

		try
		{
			checkInit(0);
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("collectData() caught VboInsufficientInitException. "
					+ "Require " + new Integer(e.necessaryInit).toString() + " level init");
			throw new VboInitFailureException(0, vboMsgBundle
					.getMessage("1508", true), new String[0]);
		}

		// Check for significant MAP data presence
		if (_current.tests.alert_manyextents == true || _current.tests.alert_maxextent == true
				|| _current.tests.alert_cant_extend == true
				|| _current.tests.warning_nonuniform == true
				|| _current.tests.warning_maxextent == true
				|| _current.tests.warning_insystem == true)
		{
			updateWIPState((short) 1,
					"Tablespace data is already collected");
		}

		// Collect data for row chaining
		if (_current.tests.alert_rowchaining == true || _current.tests.warning_rowchaining == true)
		{
			// The cached data is reused until setRefresh(true) marks it invalid.
			if (_current.data_rowchaining_valid == false)
			{
				// we haven't analyzed it yet
				collectRowChainingData();
				_current.data_rowchaining_valid = true;
			}
			updateWIPState((short) 2,
					"Row chaining data collection done");
		}

		// Collect data for index frag
		if (_current.tests.alert_indexfrag == true)
		{
			if (_current.data_indexfrag_valid == false)
			{
				// we haven't analyzed it yet
				collectIndexFragData();
				_current.data_indexfrag_valid = true;
			}
			updateWIPState((short) 3,
					"Index data collection done");
		}
	}

	/**
	 * collect Data For Row Chaining Segments
	 */
	private void collectRowChainingData() throws VboInitFailureException
	{
		checkCancelAnalysis();
		VdbStatement stmt = null;

		try
		{
			// DATA_ANALYSIS
			if (compareDBVersionTo("8.1") >= 0)
				stmt = createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("DataAnalysis81"));
			else if (compareDBVersionTo("8.0") >= 0)
				stmt = createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("DataAnalysis80"));
			else
				stmt = createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("DataAnalysis73"));
			// Rows are fetched 500 at a time.
			stmt.setBatchSize(500);

			// Bind input values
			stmt.bindParameter(_current.tablespace_id);

			// Run statement
			VdbResultSet rs = executeQuery(stmt);

			addDataItemsToSegList(rs);

			stmt.close();
		}
		catch (VdbLostConnectionException e)
		{
			// rethrow wrapping the exception
			VxxtTRACE
					.out("Failed to finish data segment analysis in Tablespace Map. Caught VdbLostConnectionException. "
							+ e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e.oracleError, vboMsgBundle
					.getMessage("1508", true)
					+ e.reason, new String[0]);
		}
		catch (VdbSQLException e)
		{
			// rethrow wrapping the exception
			VxxtTRACE
					.out("Failed to finish data segment analysis in Tablespace Map. Caught VdbSQLException. "
							+ e.reason);
			VxxtTRACE.stackTrace();
			// Error 942 maps to a message chosen by database version. Each branch throws. If the
			// version check itself fails, a generic 1508 message is thrown that carries the
			// original error.
			if (e.oracleError == 942)
				try
				{
					if (compareDBVersionTo("8.2") >= 0)
					{
						throw new VboInitFailureException(e.oracleError,
								vboMsgBundle
										.getMessage(
												"2529",
												true)
										+ "\n"
										+ e.reason
										+ ":"
										+ e.sqlStmt, new String[0]);
					}
					else
					if (compareDBVersionTo("8.1") >= 0)
					{
						throw new VboInitFailureException(e.oracleError,
								vboMsgBundle
										.getMessage(
												"2532",
												true)
										+ "\n"
										+ e.reason
										+ ":"
										+ e.sqlStmt, new String[0]);
					}
					else
					if (compareDBVersionTo("8.0") >= 0)
					{
						throw new VboInitFailureException(e.oracleError,
								vboMsgBundle
										.getMessage(
												"2533",
												true)
										+ "\n"
										+ e.reason
										+ ":"
										+ e.sqlStmt, new String[0]);
					}
					else
					{
						throw new VboInitFailureException(
								e.oracleError,
								vboMsgBundle
										.getMessage(
												"2534",
												true)
										+ "\n"
										+ e.reason + ":" + e.sqlStmt, new String[0]);
					}

				}
				catch (VdbLostConnectionException e1)
				{
					VxxtTRACE.stackTrace();
					throw new VboInitFailureException(e.oracleError, vboMsgBundle
							.getMessage("1508", true)
							+ e.reason + ":" + e.sqlStmt, new String[0]);
				}
				catch (VdbSQLException e1)
				{
					VxxtTRACE.stackTrace();
					throw new VboInitFailureException(e.oracleError, vboMsgBundle
							.getMessage("1508", true)
							+ e.reason + ":" + e.sqlStmt, new String[0]);
				}
			else
				throw new VboInitFailureException(e.oracleError, vboMsgBundle
						.getMessage("1508", true)
						+ e.reason + ":" + e.sqlStmt, new String[0]);

		}
	}

	/**
	 * collect Data for Index Frag Segments
	 */
	private void collectIndexFragData() throws VboInitFailureException
	{
		checkCancelAnalysis();
		VdbParamList partParamList = new VdbParamList();
		VdbStatement LHstmt = null;
		VdbStatement analyze = null;
		VdbStatement index;
		VdbSQLItem analyzeDDL = null;
		VdbSQLItem LHanalyzeDDL = null;

		String[] WIPMsgValues = new String[1];

		try
		{
			// Statement for reading the index statistics
			LHstmt = createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("GetIndexStats"));

			// INDEX_ANALYSIS lists the indexes within this tablespace
			if (compareDBVersionTo("8.0") >= 0)
			{
				index = createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("IndexAnalysis80"));
				analyzeDDL = VbogTablespaceSQLList.sqlList.getSQLItem("AnalyzeIndex");
				LHanalyzeDDL = VbogTablespaceSQLList.sqlList.getSQLItem("AnalyzeIndexPartition");
			}
			else
			{
				// Below 8.0
				index = createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("IndexAnalysis73"));
				analyzeDDL = VbogTablespaceSQLList.sqlList.getSQLItem("AnalyzeIndex");
			}
			index.setBatchSize(500);

			// Bind
			index.bindParameter(_current.tablespace_id);

			// Run Index Statement
			VdbResultSet rs_index = executeQuery(index);

			while (rs_index.next() == true)
			{
				// Both statements are closed before checkCancelAnalysis stops the thread, because
				// the stop leaves no way back to the closing code at the end of this method.
				if (isCancelled())
				{
					index.close();
					LHstmt.close();
					checkCancelAnalysis();
				}

				String owner;
				// Columns 1 and 2 form the key that is looked up in segList. A negative offset
				// means the index has no segment in this tablespace and is skipped.
				int offset = _current.segList.search(rs_index.getInt(1), rs_index.getInt(2));
				// Only segments found in the segment list
				if (offset >= 0)
				{
					VbogTablespaceSegment current_seg = (VbogTablespaceSegment) _current.segList
							.elementAt(offset);
					int type = current_seg.getType();
					String segment_name = current_seg.getName();
					owner = getOwner(segment_name);
					// Don't pick up user "SYS" items
					// Check against the type code
					if (owner.equals("SYS") == false)
					{
						// Type 4 analyzes the whole index with owner and object name bound. Type
						// 36 uses the partition form with the partition name bound as well. Other
						// types are ignored.
						if (type == 4)
						{
							// ANALYZE and get the index statistics

							String objName = getObjectName(segment_name);
							partParamList.clearParameters();
							partParamList.addItem(owner);
							partParamList.addItem(objName);

							WIPMsgValues[0] = owner + "." + objName;
							updateWIPProgress(vboMsgBundle.getMessage(
									"4820", false,
									WIPMsgValues));

							executeDDL(analyzeDDL, partParamList);

							// Query out the index vals
							VdbResultSet rs = executeQuery(LHstmt);

							if (rs.next() == true)
							{
								// The LHstmt query returns the statistics that the ANALYZE just
								// above produced, so it must run after executeDDL. When the query
								// gives no row, no index segment is added.
								addIndexItemToSegList(current_seg, rs.getInt(1), rs.getInt(2), rs
										.getInt(3), rs.getInt(4));
							}
						}
						else if (type == 36)
						{
							// ANALYZE and get the index statistics

							String obj_name = getObjectName(segment_name);
							String partName = getPartitionName(segment_name);

							WIPMsgValues[0] = owner + "." + obj_name + "." + partName;
							updateWIPProgress(vboMsgBundle.getMessage(
									"4820", false,
									WIPMsgValues));

							partParamList.clearParameters();
							partParamList.addItem(owner);
							partParamList.addItem(obj_name);
							partParamList.addItem(partName);

							executeDDL(LHanalyzeDDL, partParamList);
							// execute the statement
							VdbResultSet rs2 = executeQuery(LHstmt);

							if (rs2.next() == true)
								addIndexItemToSegList(current_seg, rs2.getInt(1), rs2.getInt(2), rs2
										.getInt(3), rs2.getInt(4));
						}
					}
				}
			}
			// close it
			index.close();
			LHstmt.close();
		}
		catch (VdbLostConnectionException e)
		{
			// rethrow wrapping the exception
			VxxtTRACE
					.out("Failed to finish index segment analysis in Tablespace Map. Caught VdbLostConnectionException. "
							+ e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e.oracleError, vboMsgBundle
					.getMessage("1508", true)
					+ e.reason, new String[0]);
		}
		catch (VdbSQLException e)
		{
			// rethrow wrapping the exception
			VxxtTRACE
					.out("Failed to finish  index segment analysis in Tablespace Map. Caught VdbSQLException. "
							+ e.reason);
			VxxtTRACE.stackTrace();
			// Errors 942, 1418 and 1031 map to a message chosen by version. Any other SQL error
			// gives the generic 1508 message.
			if (e.oracleError == 942
					|| e.oracleError == 1418
					|| e.oracleError == 1031)
			{
				try
				{
					if (compareDBVersionTo("8.2") >= 0)
					{
						throw new VboInitFailureException(e.oracleError,
								vboMsgBundle
										.getMessage(
												"2535",
												true)
										+ "\n"
										+ e.reason
										+ ":"
										+ e.sqlStmt, new String[0]);
					}
					else
					if (compareDBVersionTo("8.0") >= 0)
					{
						throw new VboInitFailureException(e.oracleError,
								vboMsgBundle
										.getMessage(
												"2536",
												true)
										+ "\n"
										+ e.reason
										+ ":"
										+ e.sqlStmt, new String[0]);
					}
					else
					{ // 7.3
						throw new VboInitFailureException(
								e.oracleError,
								vboMsgBundle
										.getMessage(
												"2537",
												true)
										+ "\n"
										+ e.reason + ":" + e.sqlStmt, new String[0]);
					}
				}
				catch (VdbLostConnectionException e1)
				{
					throw new VboInitFailureException(e.oracleError, vboMsgBundle
							.getMessage("1508", true)
							+ e.reason + ":" + e.sqlStmt, new String[0]);
				}
				catch (VdbSQLException e1)
				{
					throw new VboInitFailureException(e.oracleError, vboMsgBundle
							.getMessage("1508", true)
							+ e.reason + ":" + e.sqlStmt, new String[0]);
				}
			}
			else
				throw new VboInitFailureException(e.oracleError, vboMsgBundle
						.getMessage("1508", true)
						+ e.reason + ":" + e.sqlStmt, new String[0]);

		}
	}

	/**
	 * replaces the matching segments in the segment list with data segments
	 */
	private void addDataItemsToSegList(VdbResultSet rs) throws VboInitFailureException,
			VdbSQLException, VdbLostConnectionException
	{
		VbogTablespaceDataSegment data_seg = null;

		while (rs.next() == true)
		{
			int offset = _current.segList.search(rs.getInt(1), rs.getInt(2));
			if (offset >= 0)
			{
				VbogTablespaceSegment current_seg = (VbogTablespaceSegment) _current.segList
						.elementAt(offset);
				data_seg = new VbogTablespaceDataSegment(current_seg, rs.getInt(4), rs.getInt(3),
						rs.getInt(5));
				// Put the data segment at the same offset and then drop the old entry, which has
				// moved to offset + 1; this keeps the list order and replaces the match in place.
				// Rows whose two leading columns match no segment are skipped.
				_current.segList.insertElementAt(data_seg, offset);
				_current.segList.removeElementAt(offset + 1);
			}
		}
	}

	/**
	 * adds an index segment to the segment list
	 */
	private void addIndexItemToSegList(VbogTablespaceSegment current_seg, int indexdepth,
			int leafcount, int leaf_blocks, int distinct_keys)
	{
		VbogTablespaceIndSegment ind_seg = new VbogTablespaceIndSegment(current_seg, indexdepth,
				leafcount, leaf_blocks, distinct_keys);
		// The index segment is added through insertElement, not at the matching offset the data
		// path uses.
		_current.segList.insertElement(ind_seg);
	}

	// -----------------------------------------------------------------------------------------
	// Rule application
	// -----------------------------------------------------------------------------------------
	/**
	 * checks if autoextend is enabled for any datafile
	 */
	protected boolean isAutoExtend()
	{
		boolean result = false;
		// The result is true if any datafile autoextends. An empty list gives false.
		for (int i = 0; i < _current.datafilesList.size(); i++)
			result |= ((VbogDatafileAttributes) _current.datafilesList.elementAt(i)).bAutoExtend;
		return result;
	}

	// -------------------------------------------------------------------------------------------
	// Getters
	// -------------------------------------------------------------------------------------------
	/**
	 * Gets the maximum free space
	 */
	public int getMaxFreeSpace() throws VboInitFailureException
	{
		return _current.maxFreeSpace;
	}
}
