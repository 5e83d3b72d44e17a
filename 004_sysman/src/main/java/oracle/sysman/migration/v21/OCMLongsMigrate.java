/*
 * Copies rows from the vbzold$ tables into their vbz$ counterparts, then rewrites the serialized
 * scope values held in three vbz$ tables. upgrade opens an auto-commit session from the action's
 * credentials, logs a progress message per target table and calls the move methods in a fixed
 * order. Each helper reads through the inherited createStatement/executeQuery and writes through
 * the shared m_autoSession, which upgrade releases in its finally block. The three scope updaters
 * all pass each stored value through getUpgradedScopeFromBytes. SQL, transaction, connection, I/O
 * and class-lookup failures reach the caller as OCMLongsMigrationException carrying text built
 * from the caught exception.
 */
package oracle.sysman.migration.v21;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.ResultSet;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.emSDK.repository.repmgr.Statement;
import oracle.sysman.emSDK.repository.repmgr.TransactionException;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.vboz.VbozScopeAttributes;
import oracle.sysman.vbo.vboz.VbozScopeSpecImpl;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxx.UnicodeByteInputStream;

/**
 * Runs as an UpgradeAction; the credential accessors, logPrintln and the read-side
 * createStatement/executeQuery used below are inherited, not defined here.
 */
public class OCMLongsMigrate extends JavaActionBase
	implements UpgradeAction
{

	/**
	 * Write-side session shared by every move and update helper; it is null until upgrade obtains
	 * it, so none of the helpers may be called before that.
	 */
	private VdbAutoCommitSession m_autoSession;
	/**
	 * One bundle for all instances; upgrade fetches message "3032" from it with the target table
	 * name as the only argument.
	 */
	private static MessageBundle m_msgBundle = new MessageBundle("Vboe");

	// Deserializes a stored scope, normalizes its "any schema"/"any name" flags and serializes it again.
	private byte[] getUpgradedScopeFromBytes(byte scopeBytes[])
		throws IOException, ClassNotFoundException
	{
		// A null input skips all work and falls through to return null.
		if(scopeBytes != null)
		{
			ByteArrayInputStream byteInput = new ByteArrayInputStream(scopeBytes);
			ObjectInputStream objectInput = new ObjectInputStream(byteInput);
			objectInput.close();
			Object scopeObject = objectInput.readObject();
			// The nested VbozScopeSpecImpl is changed in place, so serializing scopeObject
			// afterwards carries the new flags and lists.
			if(scopeObject instanceof VbozScopeAttributes)
			{
				VbozScopeSpecImpl scopeSpec = ((VbozScopeAttributes)scopeObject).getScopeSpec();
				// Schema rule: a set anySchema flag wins and clears the list; an empty array
				// counts as "any" and is cleared; a null list also means "any"; only a non-empty
				// array gives false. Example: anySchema false with a zero-length array ends as
				// anySchema true, schemas null.
				if(scopeSpec.getAnySchema())
				{
					scopeSpec.setAnySchema(true);
					scopeSpec.setSchemas(null);
				} else
				if(scopeSpec.getSchemas() != null && scopeSpec.getSchemas().length == 0)
				{
					scopeSpec.setAnySchema(true);
					scopeSpec.setSchemas(null);
				} else
				if(scopeSpec.getSchemas() == null)
					scopeSpec.setAnySchema(true);
				else
					scopeSpec.setAnySchema(false);
				// Same four-way rule for names; e.g. anyName false with names of length 3 keeps
				// the array and leaves anyName false.
				if(scopeSpec.getAnyName())
				{
					scopeSpec.setAnyName(true);
					scopeSpec.setNames(null);
				} else
				if(scopeSpec.getNames() != null && scopeSpec.getNames().length == 0)
				{
					scopeSpec.setAnyName(true);
					scopeSpec.setNames(null);
				} else
				if(scopeSpec.getNames() == null)
					scopeSpec.setAnyName(true);
				else
					scopeSpec.setAnyName(false);
				// The whole wrapper object is written back with standard Java serialization;
				// flushing before toByteArray makes sure buffered bytes are in byteOutput.
				ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
				ObjectOutputStream objectOutput = new ObjectOutputStream(byteOutput);
				objectOutput.writeObject(scopeObject);
				objectOutput.flush();
				objectOutput.close();
				return byteOutput.toByteArray();
			} else
			if(scopeObject instanceof VbzuScopeSpec)
			{
				// VbzuScopeSpec holds its lists as collections (size(), not length) and its
				// existing any-flag is not consulted first: only the list state decides. Example:
				// an empty schema list becomes anySchemas true with schemas null.
				if(((VbzuScopeSpec)scopeObject).getSchemas() != null && ((VbzuScopeSpec)scopeObject).getSchemas().size() == 0)
				{
					((VbzuScopeSpec)scopeObject).setAnySchemas(true);
					((VbzuScopeSpec)scopeObject).setSchemas(null);
				} else
				if(((VbzuScopeSpec)scopeObject).getSchemas() == null)
					((VbzuScopeSpec)scopeObject).setAnySchemas(true);
				else
					((VbzuScopeSpec)scopeObject).setAnySchemas(false);
				// Names follow the schema rule above; a list of size 2 is kept and anyNames is set
				// false.
				if(((VbzuScopeSpec)scopeObject).getNames() != null && ((VbzuScopeSpec)scopeObject).getNames().size() == 0)
				{
					((VbzuScopeSpec)scopeObject).setAnyNames(true);
					((VbzuScopeSpec)scopeObject).setNames(null);
				} else
				if(((VbzuScopeSpec)scopeObject).getNames() == null)
					((VbzuScopeSpec)scopeObject).setAnyNames(true);
				else
					((VbzuScopeSpec)scopeObject).setAnyNames(false);
				// This type is written through its own toByteArray rather than ObjectOutputStream,
				// so its stored format is whatever that method produces.
				return ((VbzuScopeSpec)scopeObject).toByteArray();
			}
		}
		// Reached for null input or an object of neither scope type; the update methods bind this
		// null directly as the new scope value.
		return null;
	}

	/**
	 * Copies every vbzold$change_plans row into vbz$change_plans column for column, adding
	 * cp_latest_version_no.
	 */
	private void moveChangePlans()
		throws TransactionException, SQLException, LostConnectionException, VdbSQLException, VdbLostConnectionException
	{
		// The read side uses the inherited statement and result set, while inserts go through
		// m_autoSession, so the two run on separate sessions.
		Statement statement = createStatement(" SELECT cp_id, cp_user_name, cp_name, cp_source_db, cp_description, cp_create_date, cp_options, cp_type, cp_scope  FROM vbzold$change_plans ");
		for(ResultSet resultset = executeQuery(statement); resultset.next();)
		{
			// A fresh insert statement is created for each row and closed after its single
			// execution.
			VdbStatement vdbstatement = ((VdbSession)m_autoSession).createStatement(" INSERT INTO vbz$change_plans ( cp_id, cp_user_name, cp_name, cp_source_db, cp_description, cp_create_date, cp_options, cp_type, cp_scope, cp_latest_version_no )  VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ? ) ");
			int cpId = resultset.getInt(1);
			String userName = resultset.getString(2);
			String planName = resultset.getString(3);
			String sourceDb = resultset.getString(4);
			String description = resultset.getString(5);
			Date date = resultset.getDate(6);
			int options = resultset.getInt(7);
			int type = resultset.getInt(8);
			byte scope[] = resultset.getBytes(9);
			// Every migrated plan starts at version 1, matching the VERSION_NO of 1 given to
			// destinations, directives and exemplars.
			int latestVersionNo = 1;
			vdbstatement.clearParameters();
			vdbstatement.bindParameter(cpId);
			vdbstatement.bindParameter(userName);
			vdbstatement.bindParameter(planName);
			vdbstatement.bindParameter(sourceDb);
			vdbstatement.bindParameter(description);
			vdbstatement.bindParameter(date);
			vdbstatement.bindParameter(options);
			vdbstatement.bindParameter(type);
			// A null or zero-length scope is bound as an empty string instead of bytes;
			// updateChangePlansScope later skips rows whose scope reads back null or empty.
			if(scope != null && scope.length != 0)
				vdbstatement.bindParameter(scope);
			else
				vdbstatement.bindParameter("");
			vdbstatement.bindParameter(latestVersionNo);
			m_autoSession.executeDML(vdbstatement);
			vdbstatement.close();
		}

		statement.close();
	}

	/**
	 * Copies vbzold$db_obj_names into vbz$db_obj_names with the same columns and no value changes.
	 */
	private void moveDbObjNames()
		throws TransactionException, SQLException, LostConnectionException, VdbSQLException, VdbLostConnectionException
	{
		Statement statement = createStatement(" SELECT cp_id, db_obj_id, db_obj_type, db_obj_name, db_obj_schema, db_obj_scope  FROM vbzold$db_obj_names ");
		for(ResultSet resultset = executeQuery(statement); resultset.next();)
		{
			VdbStatement vdbstatement = ((VdbSession)m_autoSession).createStatement(" INSERT INTO vbz$db_obj_names ( cp_id, db_obj_id, db_obj_type, db_obj_name, db_obj_schema, db_obj_scope )  VALUES ( ?, ?, ?, ?, ?, ? ) ");
			int cpId = resultset.getInt(1);
			int objId = resultset.getInt(2);
			int objType = resultset.getInt(3);
			String objName = resultset.getString(4);
			String objSchema = resultset.getString(5);
			byte objScope[] = resultset.getBytes(6);
			vdbstatement.clearParameters();
			vdbstatement.bindParameter(cpId);
			vdbstatement.bindParameter(objId);
			vdbstatement.bindParameter(objType);
			vdbstatement.bindParameter(objName);
			vdbstatement.bindParameter(objSchema);
			// Same empty-scope substitution as in moveChangePlans, which updateDbObjNamesScope
			// then skips.
			if(objScope != null && objScope.length != 0)
				vdbstatement.bindParameter(objScope);
			else
				vdbstatement.bindParameter("");
			m_autoSession.executeDML(vdbstatement);
			vdbstatement.close();
		}

		statement.close();
	}

	/**
	 * Builds vbz$destinations rows, taking OPTIONS from the owning old change plan rather than
	 * from the destination itself.
	 */
	private void moveDestinations()
		throws TransactionException, SQLException, LostConnectionException, VdbSQLException, VdbLostConnectionException
	{
		// Inner join on CP_ID, so an old destination whose cp_id has no row in VBZOLD$CHANGE_PLANS
		// is not copied.
		Statement statement = createStatement(" SELECT D.CP_ID, D.DB_NAME, D.DEST_DESCRIPTION, C.CP_OPTIONS, D.SCRATCH_TS, D.TRANS_STATUS, D.STATUS, FLAGS  FROM VBZOLD$DESTINATIONS D, VBZOLD$CHANGE_PLANS C  WHERE D.CP_ID = C.CP_ID ");
		for(ResultSet resultset = executeQuery(statement); resultset.next();)
		{
			int cpId = resultset.getInt(1);
			String dbName = resultset.getString(2);
			String description = resultset.getString(3);
			int options = resultset.getInt(4);
			String scratchTs = resultset.getString(5);
			int transStatus = resultset.getInt(6);
			int status = resultset.getInt(7);
			int flags = resultset.getInt(8);
			// VERSION_NO and TRANS_HISTORY_ID are fixed at 1, while each inserted row draws a new
			// DEPLOYMENT_ID from VBZ$REP_OBJ_ID_SEQ and a new EXEC_HISTORY_ID from
			// VBZ$HISTORY_SEQ; later moves find that deployment id by joining on cp_id and
			// db_name.
			VdbStatement vdbstatement = ((VdbSession)m_autoSession).createStatement(" insert /*+ APPEND */ into VBZ$DESTINATIONS ( CP_ID, DB_NAME, DEST_DESCRIPTION, OPTIONS, SCRATCH_TS, VERSION_NO, DEPLOYMENT_ID, TRANS_STATUS, TRANS_HISTORY_ID, EXEC_STATUS, EXEC_HISTORY_ID, FLAGS )  VALUES (?, ?, ?, ?, ?, 1, VBZ$REP_OBJ_ID_SEQ.NEXTVAL, ?, 1, ?, VBZ$HISTORY_SEQ.NEXTVAL, ?) ");
			vdbstatement.bindParameter(cpId);
			vdbstatement.bindParameter(dbName);
			vdbstatement.bindParameter(description);
			vdbstatement.bindParameter(options);
			vdbstatement.bindParameter(scratchTs);
			vdbstatement.bindParameter(transStatus);
			vdbstatement.bindParameter(status);
			vdbstatement.bindParameter(flags);
			m_autoSession.executeDML(vdbstatement);
			vdbstatement.close();
		}

		statement.close();
	}

	/**
	 * Copies directives, adding version_no 1 and flags 0; the definition bytes are bound as read.
	 */
	private void moveDirectives()
		throws TransactionException, SQLException, LostConnectionException, VdbSQLException, VdbLostConnectionException
	{
		Statement statement = createStatement(" SELECT cp_id, db_obj_id, def_length, definition  FROM vbzold$directives ");
		for(ResultSet resultset = executeQuery(statement); resultset.next();)
		{
			VdbStatement vdbstatement = ((VdbSession)m_autoSession).createStatement(" INSERT INTO vbz$directives ( cp_id, db_obj_id, def_length, version_no, flags, definition )  VALUES ( ?, ?, ?, ?, ?, ? ) ");
			vdbstatement.clearParameters();
			vdbstatement.bindParameter(resultset.getInt(1));
			vdbstatement.bindParameter(resultset.getInt(2));
			vdbstatement.bindParameter(resultset.getInt(3));
			vdbstatement.bindParameter(1);
			vdbstatement.bindParameter(0);
			vdbstatement.bindParameter(resultset.getBytes(4));
			m_autoSession.executeDML(vdbstatement);
			vdbstatement.close();
		}

		statement.close();
	}

	/**
	 * Joins against the already-migrated vbz$destinations to turn each (cp_id, db_name) pair into
	 * its new deployment_id, so edited scripts with no matching destination are dropped.
	 */
	private void moveEditedScripts()
		throws TransactionException, SQLException, LostConnectionException, VdbSQLException, VdbLostConnectionException
	{
		Statement statement = createStatement(" SELECT deployment_id, script_length, script_content  FROM vbzold$edited_scripts e, vbz$destinations d  WHERE d.cp_id = e.cp_id AND d.db_name = e.db_name ");
		for(ResultSet resultset = executeQuery(statement); resultset.next();)
		{
			VdbStatement vdbstatement = ((VdbSession)m_autoSession).createStatement(" INSERT INTO vbz$edited_scripts ( deployment_id, script_length, script_content )  VALUES ( ?, ?, ? ) ");
			int deploymentId = resultset.getInt(1);
			int scriptLength = resultset.getInt(2);
			String scriptContent = resultset.getString(3);
			vdbstatement.clearParameters();
			vdbstatement.bindParameter(deploymentId);
			vdbstatement.bindParameter(scriptLength);
			// The script text is streamed as Unicode with its character count as length; a row
			// whose content is null fails on this line.
			vdbstatement.bindUnicodeStream(new UnicodeByteInputStream(scriptContent), scriptContent.length());
			m_autoSession.executeDML(vdbstatement);
			vdbstatement.close();
		}

		statement.close();
	}

	/**
	 * Copies exemplars, keeping options and def_length and adding version_no 1 and flags 0.
	 */
	private void moveExemplars()
		throws TransactionException, SQLException, LostConnectionException, VdbSQLException, VdbLostConnectionException
	{
		Statement statement = createStatement(" SELECT cp_id, db_obj_id, options, def_length, definition  FROM vbzold$exemplars ");
		for(ResultSet resultset = executeQuery(statement); resultset.next();)
		{
			VdbStatement vdbstatement = ((VdbSession)m_autoSession).createStatement(" INSERT INTO vbz$exemplars ( cp_id, db_obj_id, options, def_length, version_no, flags, definition )  VALUES ( ?, ?, ?, ?, ?, ?, ? ) ");
			vdbstatement.clearParameters();
			vdbstatement.bindParameter(resultset.getInt(1));
			vdbstatement.bindParameter(resultset.getInt(2));
			vdbstatement.bindParameter(resultset.getInt(3));
			vdbstatement.bindParameter(resultset.getInt(4));
			vdbstatement.bindParameter(1);
			vdbstatement.bindParameter(0);
			byte definition[] = resultset.getBytes(5);
			// The definition is streamed as binary using the byte array's length; a null
			// definition fails here before anything is bound.
			vdbstatement.bindBinaryStream(new ByteArrayInputStream(definition), definition.length);
			m_autoSession.executeDML(vdbstatement);
			vdbstatement.close();
		}

		statement.close();
	}

	private void moveOutputLog()
		throws TransactionException, SQLException, LostConnectionException, VdbSQLException, VdbLostConnectionException
	{
		// Same deployment_id lookup through vbz$destinations as the scripts moves; note the target
		// table is vbz$output_log while the source is vbzold$outputlog.
		Statement statement = createStatement(" SELECT deployment_id, log_line_no, exec_history_id, o.log_line  FROM vbzold$outputlog o, vbz$destinations d  WHERE d.cp_id = o.cp_id AND d.db_name = o.db_name ");
		for(ResultSet resultset = executeQuery(statement); resultset.next();)
		{
			int deploymentId = resultset.getInt(1);
			int lineNo = resultset.getInt(2);
			int historyId = resultset.getInt(3);
			String logLine = resultset.getString(4);
			VdbStatement vdbstatement = ((VdbSession)m_autoSession).createStatement(" INSERT INTO vbz$output_log ( deployment_id, log_line_no, history_id, log_line )  VALUES ( ?, ?, ?, ? ) ");
			vdbstatement.clearParameters();
			vdbstatement.bindParameter(deploymentId);
			vdbstatement.bindParameter(lineNo);
			vdbstatement.bindParameter(historyId);
			// The log line is bound as a Unicode stream sized by its character count, so a null
			// line fails here.
			vdbstatement.bindUnicodeStream(new UnicodeByteInputStream(logLine), logLine.length());
			m_autoSession.executeDML(vdbstatement);
			vdbstatement.close();
		}

		statement.close();
	}

	/**
	 * Moves script lines keyed by the new deployment_id, keeping line number, step number, line
	 * type and section unchanged.
	 */
	private void moveScripts()
		throws TransactionException, SQLException, LostConnectionException, VdbSQLException, VdbLostConnectionException
	{
		Statement statement = createStatement(" SELECT deployment_id, script_line_no, script_step_no, script_line_type, script_section, script_line  FROM vbzold$scripts s, vbz$destinations d  WHERE d.cp_id = s.cp_id AND d.db_name = s.db_name ");
		for(ResultSet resultset = executeQuery(statement); resultset.next();)
		{
			int deploymentId = resultset.getInt(1);
			int lineNo = resultset.getInt(2);
			int stepNo = resultset.getInt(3);
			String lineType = resultset.getString(4);
			String section = resultset.getString(5);
			String line = resultset.getString(6);
			VdbStatement vdbstatement = ((VdbSession)m_autoSession).createStatement(" INSERT INTO vbz$scripts ( deployment_id, script_line_no, script_step_no, script_line_type, script_section, script_line )  VALUES ( ?, ?, ?, ?, ?, ? ) ");
			vdbstatement.clearParameters();
			vdbstatement.bindParameter(deploymentId);
			vdbstatement.bindParameter(lineNo);
			vdbstatement.bindParameter(stepNo);
			vdbstatement.bindParameter(lineType);
			vdbstatement.bindParameter(section);
			// Script text goes in as a Unicode stream like the log lines, and a null line fails
			// the same way.
			vdbstatement.bindUnicodeStream(new UnicodeByteInputStream(line), line.length());
			m_autoSession.executeDML(vdbstatement);
			vdbstatement.close();
		}

		statement.close();
	}

	/**
	 * Normalizes the scope stored on every vbz$change_plans row and writes it back under the same
	 * cp_id; it has to run after moveChangePlans to see the migrated rows.
	 */
	private void updateChangePlansScope()
		throws TransactionException, SQLException, LostConnectionException, VdbSQLException, VdbLostConnectionException, IOException, ClassNotFoundException
	{
		Statement statement = createStatement(" SELECT cp_id, cp_scope  FROM vbz$change_plans ");
		for(ResultSet resultset = executeQuery(statement); resultset.next();)
		{
			VdbStatement vdbstatement = ((VdbSession)m_autoSession).createStatement(" UPDATE vbz$change_plans SET cp_scope = ?  where cp_id = ?");
			int cpId = resultset.getInt(1);
			byte scopeBytes[] = resultset.getBytes(2);
			// Null or empty scopes, including those written as empty strings during the move, are
			// left untouched.
			if(scopeBytes != null && scopeBytes.length != 0)
			{
				vdbstatement.clearParameters();
				vdbstatement.bindParameter(getUpgradedScopeFromBytes(scopeBytes));
				vdbstatement.bindParameter(cpId);
				m_autoSession.executeDML(vdbstatement);
			}
			// The update statement is closed on every row, whether or not it was executed.
			vdbstatement.close();
		}

		statement.close();
	}

	/**
	 * Works on rows already in vbz$comparisons, since nothing in this action inserts into that
	 * table; each scope is rewritten under its comparison_id.
	 */
	private void updateComparisonsScope()
		throws TransactionException, SQLException, LostConnectionException, VdbSQLException, VdbLostConnectionException, IOException, ClassNotFoundException
	{
		Statement statement = createStatement(" SELECT comparison_id, scope  FROM vbz$comparisons ");
		for(ResultSet resultset = executeQuery(statement); resultset.next();)
		{
			VdbStatement vdbstatement = ((VdbSession)m_autoSession).createStatement(" UPDATE vbz$comparisons SET scope = ?  where comparison_id = ?");
			int comparisonId = resultset.getInt(1);
			byte scopeBytes[] = resultset.getBytes(2);
			if(scopeBytes != null && scopeBytes.length != 0)
			{
				vdbstatement.clearParameters();
				vdbstatement.bindParameter(getUpgradedScopeFromBytes(scopeBytes));
				vdbstatement.bindParameter(comparisonId);
				m_autoSession.executeDML(vdbstatement);
			}
			vdbstatement.close();
		}

		statement.close();
	}

	/**
	 * Normalizes db_obj_scope in vbz$db_obj_names; the UPDATE matches on db_obj_id alone, so it
	 * touches every row sharing that id, whichever cp_id they carry.
	 */
	private void updateDbObjNamesScope()
		throws TransactionException, SQLException, LostConnectionException, VdbSQLException, VdbLostConnectionException, IOException, ClassNotFoundException
	{
		Statement statement = createStatement(" SELECT db_obj_id, db_obj_scope  FROM vbz$db_obj_names ");
		for(ResultSet resultset = executeQuery(statement); resultset.next();)
		{
			VdbStatement vdbstatement = ((VdbSession)m_autoSession).createStatement(" UPDATE vbz$db_obj_names SET db_obj_scope = ?  where db_obj_id = ?");
			int objId = resultset.getInt(1);
			byte scopeBytes[] = resultset.getBytes(2);
			if(scopeBytes != null && scopeBytes.length != 0)
			{
				vdbstatement.clearParameters();
				vdbstatement.bindParameter(getUpgradedScopeFromBytes(scopeBytes));
				vdbstatement.bindParameter(objId);
				m_autoSession.executeDML(vdbstatement);
			}
			vdbstatement.close();
		}

		statement.close();
	}

	/**
	 * The session is only opened inside upgrade.
	 */
	public OCMLongsMigrate()
	{
		m_autoSession = null;
	}

	public void upgrade(String name, int fromVersion, int toVersion)
		throws OCMLongsMigrationException, InterruptedException
	{
		VdbSessionFactory vdbsessionfactory = null;
		try
		{
			// Credentials come from the inherited accessors, so the writes run as the same user,
			// service and role the action was configured with.
			VxxTargetCredentials credentials = new VxxTargetCredentials(getUserName(), getPassword(), getService(), getRole(), getLocale());
			vdbsessionfactory = new VdbSessionFactory();
			// Stored in the field so every helper writes through this one session until finally
			// releases it.
			m_autoSession = vdbsessionfactory.getAutoCommitSession(credentials);
			String tableName = "vbz$change_plans";
			String args[] = { tableName };
			// Each step logs a blank line, then message "3032" filled with the table about to be
			// loaded.
			String message = m_msgBundle.getMessage("3032", false, args);
			logPrintln("");
			logPrintln(message);
			// Change plans and object names go first; directives and exemplars follow, both keyed
			// by cp_id and db_obj_id.
			moveChangePlans();
			tableName = "vbz$db_obj_names";
			String args1[] = { tableName };
			message = m_msgBundle.getMessage("3032", false, args1);
			logPrintln("");
			logPrintln(message);
			moveDbObjNames();
			tableName = "vbz$directives";
			String args2[] = { tableName };
			message = m_msgBundle.getMessage("3032", false, args2);
			logPrintln("");
			logPrintln(message);
			moveDirectives();
			tableName = "vbz$exemplars";
			String args3[] = { tableName };
			message = m_msgBundle.getMessage("3032", false, args3);
			logPrintln("");
			logPrintln(message);
			moveExemplars();
			tableName = "vbz$destinations";
			String args4[] = { tableName };
			message = m_msgBundle.getMessage("3032", false, args4);
			logPrintln("");
			logPrintln(message);
			// Must precede output log, scripts and edited scripts, whose queries join
			// vbz$destinations to find each row's deployment_id.
			moveDestinations();
			tableName = "vbz$output_log";
			String args5[] = { tableName };
			message = m_msgBundle.getMessage("3032", false, args5);
			logPrintln("");
			logPrintln(message);
			moveOutputLog();
			tableName = "vbz$scripts";
			String args6[] = { tableName };
			message = m_msgBundle.getMessage("3032", false, args6);
			logPrintln("");
			logPrintln(message);
			moveScripts();
			tableName = "vbz$edited_scripts";
			String args7[] = { tableName };
			message = m_msgBundle.getMessage("3032", false, args7);
			logPrintln("");
			logPrintln(message);
			moveEditedScripts();
			// Scope rewriting comes last so it covers the rows just inserted by moveChangePlans
			// and moveDbObjNames.
			updateChangePlansScope();
			updateComparisonsScope();
			updateDbObjNamesScope();
		}
		catch(SQLException sqlexception)
		{
			// Each caught failure is wrapped with only its toString text, so the original stack
			// trace does not reach the caller.
			throw new OCMLongsMigrationException(sqlexception.toString());
		}
		catch(IOException ioexception)
		{
			throw new OCMLongsMigrationException(ioexception.toString());
		}
		catch(ClassNotFoundException classnotfoundexception)
		{
			throw new OCMLongsMigrationException(classnotfoundexception.toString());
		}
		catch(TransactionException transactionexception)
		{
			throw new OCMLongsMigrationException(transactionexception.toString());
		}
		catch(LostConnectionException lostconnectionexception)
		{
			throw new OCMLongsMigrationException(lostconnectionexception.toString());
		}
		catch(VdbSQLException vdbsqlexception)
		{
			// Database errors are reported as the Oracle error and error code, then the failing
			// statement and the reason on separate lines.
			throw new OCMLongsMigrationException(String.valueOf(vdbsqlexception.oracleError) + ": " + vdbsqlexception.errorCode + "\n" + vdbsqlexception.sqlStmt + "\n" + vdbsqlexception.reason);
		}
		catch(VdbLostConnectionException vdblostconnectionexception)
		{
			throw new OCMLongsMigrationException(String.valueOf(vdblostconnectionexception.oracleError) + ": " + vdblostconnectionexception.reason);
		}
		finally
		{
			// The session is handed back only when the factory was created; release happens on
			// both the success and the failure path.
			if(vdbsessionfactory != null)
				vdbsessionfactory.releaseSession(m_autoSession);
		}
	}
}
