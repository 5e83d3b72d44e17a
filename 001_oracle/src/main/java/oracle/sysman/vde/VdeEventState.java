package oracle.sysman.vde;

import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class abstracts an event's state - agent_severity computed or node_state.
 */
class
VdeEventState
{
	private VdbTransactionSession	sess		= null;
	private VdbReadWriteTransaction	tr		= null;
	private int						subtype		= 0, eventID = -1;
	private String					targetName	= "", targetType = "", nodeName = "";
	private int						agentSeverity, nodeState;

	VdeEventState(int id, String target, String targetType, String _nodeName, int severity, int state)
	{
		eventID = id;
		targetName = target;
		this.targetType = targetType;
		nodeName = _nodeName;
		agentSeverity = severity;
		nodeState = state;
	}

	/**
	 * Gets the current agent_severity (RAW - not adjusted for node state).
	 */

	int
	getAgentSeverity()
	{
		return agentSeverity;
	}

	/**
	 * Gets the displayed severity. A node state of 303 overrides the agent severity.
	 */

	int
	getDisplaySeverity()
	{
		// A node state of 303 wins over any agent severity; for every other node state the raw
		// agent severity is shown.
		if (nodeState == 303) { return 303; }

		return agentSeverity;
	}

	private int
	getNewAgentSeverity(int _subtype)
	{
		// Subtypes 302 and 303 change only the node state and keep the current agent severity; any
		// other subtype value becomes the new agent severity itself.
		switch (_subtype)
		{
		case 303:
		case 302:
		{

			return agentSeverity;
		}
		default:
		{
			return _subtype;
		}
		} // end of switch
	}

	/**
	 * Gets the new node state for the given subtype, without affecting this object's state.
	 */

	private int
	getNewNodeState(int _subtype)
	{
		// Every subtype other than 303 gives node state 302. Example: state (severity 20, node
		// 303) with subtype 25 becomes (25, 302).
		if (_subtype == 303) { return 303; }

		return 302;
	}

	/**
	 * Gets a new state object resulting from applying the given subtype to this state.
	 */

	VdeEventState
	getNewState(int _subtype)
	{
		int newAgentSeverity = getNewAgentSeverity(_subtype);
		int newNodeState = getNewNodeState(_subtype);

		VdeEventState vdeEventState = new VdeEventState(eventID, targetName, targetType, nodeName, newAgentSeverity, newNodeState);
		// The subtype is set only here, so an object built by the constructor keeps subtype 0 and
		// its update() writes nothing.
		vdeEventState.subtype = _subtype;
		return vdeEventState;
	}

	/**
	 * Accessor for the current node state in the object.
	 */

	int
	getNodeState()
	{
		return nodeState;
	}

	private String
	getUpdateEventStateSQL()
	{
		String sql = null;
		// Unlisted subtypes return null, and update() then skips the write.
		switch (subtype)
		{
		case 15:
		case 18:
		case 20:
		case 25:
		{
			sql = VdeEventImpl.sqlList.getSQLItem("UpdateEventStateOnAgentNotify").getStatement();
			break;
		}
		case 302:
		case 303:
		{
			sql = VdeEventImpl.sqlList.getSQLItem("UpdateEventStateOnNodeUpDownNotify").getStatement();
			break;
		}
		} // end of switch
		return sql;
	}

	void
	setSession(VdbTransactionSession session)
	{
		sess = session;
	}

	void
	setTransaction(VdbReadWriteTransaction transaction)
	{
		tr = transaction;
	}

	void
	update() throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
	{
		VxxtTRACE.out("Entering VdeEventState.update(thread=" + Thread.currentThread().getName() + ")");
		VdbStatement stmt = null;
		try
		{
			String sql = getUpdateEventStateSQL();
			if (sql != null)
			{
				VxxtTRACE.out(sql + " (id=" + eventID + ")");
				VxxtTRACE.out("agent_severity=" + agentSeverity + ",node_state=" + nodeState);
				// setSession and setTransaction must be called first, since both start null. The
				// bind order must match the SQL item's placeholders: severity, node state, event
				// id, target name, target type.
				stmt = sess.createStatement(sql);
				stmt.clearParameters();
				stmt.bindParameter(agentSeverity);
				stmt.bindParameter(nodeState);
				stmt.bindParameter(eventID);
				stmt.bindParameter(targetName);
				stmt.bindParameter(targetType);
				tr.executeDML(stmt);

				// The statement is closed and nulled on success, so forceStatementClose in finally
				// acts only when something threw.
				stmt.close();
				stmt = null;
			}
		} finally
		{
			Vdb.forceStatementClose(stmt);
		}

		VxxtTRACE.out("Leaving VdeEventState.update(thread=" + Thread.currentThread().getName() + ")");
	}
}
