package oracle.sysman.vde;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;
import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.common.tasks.EMMetricTest;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectImpl;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectState;
import oracle.sysman.vdiBaseComps.VdiMasObjectImpl;
import oracle.sysman.vdiBaseComps.VdiMasObjectWithACLImpl;
import oracle.sysman.vdiPOS.VdiMasPOKey;
import oracle.sysman.vdiPOS.VdiMasStorageException;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vni.VniOperation;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Repository persistence for an event. It covers basic info, targets, tests, stored task objects
 * and diagnostic thresholds, all written through the current repository transaction.
 */
public class VdeEventImpl extends VdiMasAgentObjectImpl implements VdeEventOperations
{
	/**
	 * Shared by all instances, and read by name for each statement.
	 */
	static VdeEventSQLList sqlList = new VdeEventSQLList();
	private static String VDE_DGMETRIC_TASK_FILENAME = "dgmetric";

	private void updateBasicInfoForEvent(int eventId) throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
	{
		VdbStatement statement = null;
		try
		{
			VdbSession session = getRepTransactionSession();
			VdbReadWriteTransaction transaction = getRepReadWriteTransaction();
			statement = session.createStatement(sqlList.getSQLItem("UpdateOneEvent").getStatement());
			statement.clearParameters();
			statement.bindParameter(((VdiMasObjectWithACLImpl)this).getOwner());
			statement.bindParameter(((VdiMasObjectWithACLImpl)this).getDescription());
			statement.bindParameter(eventId);
			transaction.executeDML(statement);
			// Closing here and nulling the reference keeps the finally block from closing the
			// statement a second time. On an exception the finally block closes it.
			statement.close();
			statement = null;
		}
		finally
		{
			Vdb.forceStatementClose(statement);
		}
	}

	private void updateBasicInfoForLibrary(int eventId)
			throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
	{
		VxxtTRACE.out("VdeEventImpl.updateBasicInfoForLibrary entry");
		VdbParamList subs = getSubsForUpdateBasicInfoForLibrary();
		// With no substitutions there is nothing to update, so no statement is created.
		if (subs.numParams() <= 0) return;
		VdbStatement statement = null;
		try
		{
			VdbSession session = getRepTransactionSession();
			VdbReadWriteTransaction transaction = getRepReadWriteTransaction();
			statement = session.createStatement(sqlList.getSQLItem("UpdateOneEventLibrary").doSubs(subs));
			statement.clearParameters();
			statement.bindParameter(eventId);
			// The library flag is stored as "Y" or "N".
			if (((VdiMasAgentObjectImpl)this).getIsLib())
				statement.bindParameter("Y");
			else
				statement.bindParameter("N");
			transaction.executeDML(statement);
			statement.close();
			statement = null;
		}
		finally
		{
			Vdb.forceStatementClose(statement);
		}
	}

	public void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		try
		{
			// Only objects in NEW or EDIT state may be written, and any other state is rejected
			// with message 1516.
			if ((((VdiMasAgentObjectImpl)this).getState() != VdiMasAgentObjectState.NEW) && (((VdiMasAgentObjectImpl)this).getState() != VdiMasAgentObjectState.EDIT))
			{
				throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("1516", true), new String[0]);
			}
			if (((ServerObjectImpl)this).isCreating())
				handleCreate(flag);
			else
				handleUpdate(flag);
			// Thresholds are pushed only for submitted objects. Edits and creations use different
			// routines.
			if (((VdiMasAgentObjectImpl)this).getToSubmit())
			{
				if (!((ServerObjectImpl)this).isCreating())
					updateThresholdsOnEditEvent();
				else
					updateThresholds();
			}
		}
		catch (VxxInvalidOEMKeyException e)
		{
			throw new VboValidateException(0, e.reason, VdeEventManagerImpl.EMPTY_STRING_LIST);
		}
		catch (RuntimeException e)
		{
			e.printStackTrace();
			throw e;
		}
	}

	private void updatePO(int eventId, VdbTransactionSession session, VdbReadWriteTransaction transaction)
			throws VdiMasStorageException, VdbSQLException, VdbTransactionException, VdbLostConnectionException
	{
		// Slot 0 holds the task tree and slot 1 the encrypted tasks. Each slot is removed before
		// its put, so a save replaces the previous entry.
		VdiMasPOKey key = new VdiMasPOKey();
		key.id = eventId;
		key.type = "EVENT";
		key.taskId = 0;
		VdiMasAgentObjectImpl.remove(session, transaction, key);
		VdiMasAgentObjectImpl.put(session, transaction, key, ((VdiMasAgentObjectImpl)this).getTaskTree());
		key.taskId = 1;
		VdiMasAgentObjectImpl.remove(session, transaction, key);
		VdiMasAgentObjectImpl.put(session, transaction, key, ((VdiMasAgentObjectImpl)this).getEncryptedTasks());
		((VdiMasAgentObjectImpl)this).setDecryptedTasks();
	}

	private void updateTargetsForLibrary(int eventId)
			throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
	{
		VdbStatement statement = null;
		try
		{
			VdbSession session = getRepTransactionSession();
			VdbReadWriteTransaction transaction = getRepReadWriteTransaction();
			// Existing target rows are deleted first, so re-inserting replaces them and does not
			// add duplicates.
			statement = session.createStatement(sqlList.getSQLItem("RemoveEventTargetInfoForOneEvent").getStatement());
			statement.clearParameters();
			statement.bindParameter(eventId);
			transaction.executeDML(statement);
			statement.close();
			statement = null;
			insertTargetsForLibrary(eventId);
		}
		finally
		{
			Vdb.forceStatementClose(statement);
		}
	}

	/**
	 * Applies test changes for an event. It marks existing target rows, inserts added tests with
	 * their target and open-occurrence details, removes one up/down test, then records delete,
	 * modify and no-op operations per test.
	 */
	private void updateTests(int eventId, VdeTarget[] targets, Vector addedTests, Vector removedTests, Vector modifiedTests, Vector unchangedTests)
			throws VdiMasStorageException, VdbSQLException, VdbTransactionException, VdbLostConnectionException, VboDataSourceUpdateException
	{
		VxxtTRACE.out("VdeEventImpl.updateTests entry");
		VniTaskInfo taskInfo = new VniTaskInfo();
		VdbStatement statement = null;
		VdbStatement targetStatement = null;
		VdbStatement occurrenceStatement = null;
		VdbStatement detailStatement = null;
		String[] targetNames = new String[targets.length];
		getMsgBundle();
		VdbParamList paramList = new VdbParamList();
		int occurrenceId = 0;
		boolean foundUpDown = false;

		try
		{
			VdbTransactionSession session = getRepTransactionSession();
			VdbReadWriteTransaction transaction = getRepReadWriteTransaction();
			String targetClause = new String();
			VxxtTRACE.out(new StringBuffer("VdeEventImpl.updateTests targetsToModify.length=").append(targets.length).toString());
			if (targets.length > 0)
			{
				for (int t = 0; t < targets.length; t++)
					targetNames[t] = targets[t].target.name.toLowerCase();
				// Target names were lower-cased above so that they match lower(TARGET_NAME)
				// regardless of case.
				targetClause = VdbSQLItem.generateInClause("lower(TARGET_NAME)", targetNames);
				VxxtTRACE.out(new StringBuffer("VdeEventImpl.updateTests: updateStr = ").append(targetClause).toString());
				paramList.clearParameters();
				paramList.addItem(targetClause, false);
				if (paramList.numParams() > 0)
				{
					String sql = sqlList.getSQLItem("UpdateEventTargetInfo").doSubs(paramList);
					VxxtTRACE.out(new StringBuffer("VdeEventImpl.updateTests:str = ").append(sql).toString());
					statement = session.createStatement(sql);
					statement.clearParameters();
					// Bound before eventId to follow the placeholder order of
					// UpdateEventTargetInfo.
					statement.bindParameter(210);
					statement.bindParameter(eventId);
					transaction.executeDML(statement);
					statement.close();
					statement = null;
				}
			}
			if (addedTests.size() > 0)
			{
				statement = session.createStatement(sqlList.getSQLItem("InsertEventDetails").getStatement());
				targetStatement = session.createStatement(sqlList.getSQLItem("InsertEventTargetDetails").getStatement());
				// These statements are prepared once and rebound for every test and target pair.
				occurrenceStatement = session.createStatement(VdeEventOccurrenceImpl.sqlList.getSQLItem("GetOpenOccurrenceIds").getStatement());
				Locale locale;
				// The locale string is split on underscores. "ja_JP_JP" gives language, country
				// and variant, and "en_US" gives language and country. A single token such as
				// "fr", or four or more tokens, falls back to the JVM default locale.
				StringTokenizer localeTokens = new StringTokenizer(((VdiMasObjectImpl)this).getEMKey().locale, "_");
				if (localeTokens.countTokens() == 3)
				{
					String language = localeTokens.nextToken();
					String country = localeTokens.nextToken();
					String variant = localeTokens.nextToken();
					locale = new Locale(language, country, variant);
				}
				else if (localeTokens.countTokens() == 2)
				{
					String language = localeTokens.nextToken();
					String country = localeTokens.nextToken();
					locale = new Locale(language, country);
				}
				else
				{
					locale = Locale.getDefault();
				}
				VdeNLSOutputHandler handler = new VdeNLSOutputHandler(locale, myManager.getAgentObjectRegistry());
				for (int t = 0; t < addedTests.size(); t++)
				{
					taskInfo = (VniTaskInfo)addedTests.elementAt(t);
					VxxtTRACE.out(new StringBuffer("VdeEventImpl.updateTests inserting test ").append(taskInfo.taskName.fileName).append(" with taskid=").append(taskInfo.taskId).toString());
					// only one up/down test is allowed per event
					if (isTaskNodeUpDown(taskInfo))
					{
						// A second up/down test among the added tests aborts the update. Rows for
						// earlier tests have already gone through this transaction by then.
						if (foundUpDown)
							throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("1529", true), new String[0]);
						foundUpDown = true;
					}
					statement.clearParameters();
					statement.bindParameter(eventId);
					statement.bindParameter(taskInfo.taskId);
					statement.bindParameter(taskInfo.taskName.company);
					statement.bindParameter(taskInfo.taskName.organization);
					statement.bindParameter(taskInfo.taskName.product);
					statement.bindParameter(taskInfo.taskName.fileName);
					transaction.executeDML(statement);
					for (int k = 0; k < targets.length; k++)
					{
						VxxtTRACE.out(new StringBuffer("VdeEventImpl.updateTests inserting target details for target").append(targets[k].target.name).append(" and test ").append(taskInfo.taskName.fileName)
								.append(" with taskid=").append(taskInfo.taskId).toString());
						String displayName = getNlsDisplayName(handler, taskInfo);
						targetStatement.clearParameters();
						targetStatement.bindParameter(eventId);
						targetStatement.bindParameter(taskInfo.taskId);
						targetStatement.bindParameter(targets[k].target.name);
						targetStatement.bindParameter(targets[k].target.type);
						targetStatement.bindParameter(targets[k].node);
						targetStatement.bindParameter(taskInfo.taskName.company);
						targetStatement.bindParameter(taskInfo.taskName.organization);
						targetStatement.bindParameter(taskInfo.taskName.product);
						targetStatement.bindParameter(taskInfo.taskName.fileName);
						targetStatement.bindParameter(displayName);
						targetStatement.bindParameter(VniOperation.ADD.value());
						transaction.executeDML(targetStatement);
						occurrenceStatement.clearParameters();
						occurrenceStatement.bindParameter(eventId);
						occurrenceStatement.bindParameter(targets[k].target.name);
						occurrenceStatement.bindParameter(targets[k].target.type);
						VdbResultSet resultSet = transaction.executeQuery(occurrenceStatement);
						// Only the first open occurrence row for the event, target name and type
						// gets a detail row.
						if (resultSet.next())
						{
							occurrenceId = resultSet.getInt(resultSet.findColumn("EVENT_OCCURRENCE_ID"));
							VxxtTRACE.out(new StringBuffer("VdeEventImpl.updateTests inserting occur_detail for occID=").append(occurrenceId).toString());
							// The detail statement is created only when some target has an open
							// occurrence, so it may still be null when the statements are closed.
							if (detailStatement == null)
								detailStatement = session.createStatement(VdeEventOccurrenceImpl.sqlList.getSQLItem("InsertOccurrenceDetailsTest").getStatement());
							detailStatement.clearParameters();
							detailStatement.bindParameter(occurrenceId);
							detailStatement.bindParameter(taskInfo.taskName.company);
							detailStatement.bindParameter(taskInfo.taskName.organization);
							detailStatement.bindParameter(taskInfo.taskName.product);
							detailStatement.bindParameter(taskInfo.taskName.fileName);
							detailStatement.bindParameter(displayName);
							detailStatement.bindParameter(getTimeZoneOffset());
							detailStatement.bindParameter(taskInfo.taskId);
							transaction.executeDML(detailStatement);
						}
					}
				}
				statement.close();
				statement = null;
				targetStatement.close();
				targetStatement = null;
				occurrenceStatement.close();
				occurrenceStatement = null;
				if (detailStatement != null)
				{
					detailStatement.close();
					detailStatement = null;
				}
			}
			if (removedTests.size() > 0)
			{
				int upDownIndex = -1;
				// After the break, taskInfo still holds the first up/down test, and the block
				// below acts only on that one test. The other removed tests reach the repository
				// only through the DELETE pass of modUpdateRepository.
				for (int t = 0; t < removedTests.size(); t++)
				{
					taskInfo = (VniTaskInfo)removedTests.elementAt(t);
					if (isTaskNodeUpDown(taskInfo))
					{
						upDownIndex = t;
						break;
					}
				}
				// a removed up/down test first closes its outstanding occurrences
				if (upDownIndex != -1)
				{
					if (statement != null)
					{
						statement.close();
						statement = null;
					}
					new String("");
					statement = session.createStatement(VdeEventOccurrenceImpl.sqlList.getSQLItem("GetOutstandingOccurrence").getStatement());
					for (int k = 0; k < targets.length; k++)
					{
						VxxtTRACE.out(new StringBuffer("VdeEventImpl.updateTests deleting target details for target").append(targets[k].target.name).append(" and test ").append(taskInfo.taskName.fileName).append(" with taskid=")
								.append(taskInfo.taskId).toString());
						statement.clearParameters();
						statement.bindParameter(eventId);
						statement.bindParameter(targets[k].target.name);
						statement.bindParameter(targets[k].target.type);
						statement.bindParameter(targets[k].node);
						VdbResultSet resultSet = transaction.executeQuery(statement);
						// Only the first outstanding occurrence per target is closed for the
						// removed test.
						if (resultSet.next())
						{
							occurrenceId = resultSet.getInt(resultSet.findColumn("EVENT_OCCURRENCE_ID"));
							int status = resultSet.getInt(resultSet.findColumn("STATUS"));
							int severity = resultSet.getInt(resultSet.findColumn("SEVERITY"));
							Vector testIds = new Vector();
							testIds.addElement(new Integer(taskInfo.taskId).toString());
							VxxtTRACE.out(new StringBuffer("VdeEventImpl.updateTests occId=").append(occurrenceId).append(" severity=").append(severity).toString());
							((VdeEventManagerImpl)myManager).updateOccurrenceForDelete(session, transaction, testIds, targets[k].target.name, targets[k].target.type,
									targets[k].node, ((VdiMasObjectWithACLImpl)this).getOwner(), eventId, occurrenceId, status, severity, true);
						}
					}
					if (statement != null)
					{
						statement.close();
						statement = null;
					}
					// The test id is written into the SQL text, not bound. For example, taskId 3
					// gives "( EVENT_TEST_ID = 3 ) ".
					String testCondition = new String(new StringBuffer("( EVENT_TEST_ID = ").append(taskInfo.taskId).append(" ) ").toString());
					VdbParamList removeParams = new VdbParamList();
					removeParams.addItem(testCondition);
					String removeSql = sqlList.getSQLItem("RemoveEventTargetDetailsForOneEvent").doSubs(removeParams);
					VxxtTRACE.out(new StringBuffer("VdeEventImpl.updateTests occId=").append(occurrenceId).append(" RemoveEventTarget...").append(removeSql).toString());
					statement = session.createStatement(removeSql);
					statement.clearParameters();
					statement.bindParameter(eventId);
					transaction.executeDML(statement);
					statement.close();
					statement = null;
					statement = session.createStatement(sqlList.getSQLItem("RemoveEventTestForOneEvent").getStatement());
					statement.clearParameters();
					statement.bindParameter(eventId);
					statement.bindParameter(taskInfo.taskId);
					transaction.executeDML(statement);
				}
			}
			// targetClause stays empty when there are no targets, so the per-operation repository
			// passes run only when targets exist.
			if (targets.length > 0)
			{
				modUpdateRepository(eventId, removedTests, VniOperation.DELETE.value(), targetClause, session, transaction);
				modUpdateRepository(eventId, modifiedTests, VniOperation.MODIFY.value(), targetClause, session, transaction);
				modUpdateRepository(eventId, unchangedTests, VniOperation.NOOP.value(), targetClause, session, transaction);
			}
			// The stored task tree and encrypted tasks are rewritten whether or not any test
			// changed.
			updatePO(eventId, session, transaction);
		}
		finally
		{
			Vdb.forceStatementClose(statement);
			Vdb.forceStatementClose(targetStatement);
			Vdb.forceStatementClose(occurrenceStatement);
			if (detailStatement != null) Vdb.forceStatementClose(detailStatement);
		}
	}

	private void updateTestsForLibrary(int eventId)
			throws VdiMasStorageException, VdbSQLException, VdbTransactionException, VdbLostConnectionException
	{
		VdbStatement statement = null;
		try
		{
			VdbTransactionSession session = getRepTransactionSession();
			VdbReadWriteTransaction transaction = getRepReadWriteTransaction();
			statement = session.createStatement(sqlList.getSQLItem("RemoveEventTestsForOneEvent").getStatement());
			statement.clearParameters();
			statement.bindParameter(eventId);
			transaction.executeDML(statement);
			statement.close();
			statement = null;
			// Both stored task slots are cleared before insertTests writes the library's tests
			// again.
			VdiMasPOKey key = new VdiMasPOKey();
			key.id = eventId;
			key.type = "EVENT";
			key.taskId = 0;
			VdiMasAgentObjectImpl.remove(session, transaction, key);
			key.taskId = 1;
			VdiMasAgentObjectImpl.remove(session, transaction, key);
			insertTests(eventId, true);
		}
		finally
		{
			Vdb.forceStatementClose(statement);
		}
	}

	private void updateThresholds() throws VboDataSourceUpdateException, VboValidateException
	{
		VniTaskInfo[] currentTasks = getCurrentTasks();
		VdeDiagThreshold[] thresholds = new VdeDiagThreshold[1];
		try
		{
			VdeTarget[] targets = getTargetsForSubmit();
			for (int j = 0; j < currentTasks.length; j++)
			{
				// Only tasks whose file name is the diagnostic metric name get thresholds. Each
				// one builds a threshold tagged with the event id and its task index j.
				if (currentTasks[j].taskName.fileName.equals(VDE_DGMETRIC_TASK_FILENAME))
				{
					EMMetricTest metricTest = getEMMetricTestFromArguments(currentTasks[j].parameter);
					thresholds[0] = createDiagThreshold(metricTest, 64, getID(), j);
					StringTokenizer tokenizedInstance = metricTest.getTokenizedInstance();
					// One metric is set per instance and target pair. Two instances and three
					// targets give six setThreshold calls.
					while (tokenizedInstance.hasMoreTokens())
					{
						String testInstance = tokenizedInstance.nextToken().trim();
						for (int k = 0; k < targets.length; k++)
						{
							VdeDiagMetric metric = new VdeDiagMetric(metricTest.getEventId(), testInstance, targets[k].target.name, getTargetType(), thresholds);
							((VdeEventManagerImpl)myManager).setThreshold(((VdiMasObjectImpl)this).getEMKey(), metric);
						}
					}
				}
			}
		}
		catch (VdeInternalException e)
		{
			VxxtTRACE.out(new StringBuffer("VdeEventImpl.updateThreshold:").append(e.toString()).toString());
			e.printStackTrace();
			throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
		}
		catch (VdnException e)
		{
			VxxtTRACE.out(new StringBuffer("VdeEventImpl.updateThreshold:").append(e.toString()).toString());
			e.printStackTrace();
			throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out(new StringBuffer("VdeEventImpl.updateThreshold:").append(e.toString()).toString());
			e.printStackTrace();
			throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
		}
		catch (VxxSecurityException e)
		{
			VxxtTRACE.out(new StringBuffer("VdeEventImpl.updateThreshold:").append(e.toString()).toString());
			e.printStackTrace();
			throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out(new StringBuffer("VdeEventImpl.updateThreshold:").append(e.reason).toString());
			e.printStackTrace();
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
		}
		catch (VdbTransactionException e)
		{
			VxxtTRACE.out(new StringBuffer("VdeEventImpl.updateThreshold:").append(e.toString()).toString());
			e.printStackTrace();
			throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
		}
	}

}
