/*
 * Works out how an event should be removed, using a read-write transaction the caller supplies,
 * and hands that decision back as an action to run later. prepareRemove makes a fresh state
 * object, and getEventState fills in the owner and the target counts using two queries, with the
 * event's targets locked between them. determineAction then turns those counts into an action
 * code. The returned action gets the manager given to the constructor, plus the same session and
 * transaction.
 */
package oracle.sysman.vde;

import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdeEventRemovalHandler
{
	/**
	 * Passed on to each removal action that prepareRemove builds; nothing else here reads it.
	 */
	private VdeEventManagerImpl myManager = null;

	//--------------------------------------------------------------------------
	// VdeEventRemovalHandler()
	// Constructor for class VdeEventRemovalHandler
	//--------------------------------------------------------------------------
	VdeEventRemovalHandler(VdeEventManagerImpl manager)
	{
		myManager = manager;
	}

	//--------------------------------------------------------------------------
	// determineAction()
	// Based on the removal state, determine what action needs to take place
	//--------------------------------------------------------------------------
	private void determineAction(VdeEventRemovalHandlerState state) 
	{ 
		VxxtTRACE.out("Entering VdeEventRemovalHandler.determineAction");
		// Action 1 only when the counts match, e.g. 3 of 3 deregistered; any other pair, such as 2
		// of 3, gives action 0.
		if (state.numDeregistered == state.numTargets) 
		{
			// All targets deregistered
			state.action = 1;
		} 
		else 
		{ 
			state.action = 0; 
		}
		VxxtTRACE.out("Leaving VdeEventRemovalHandler.determineAction");
	}

	//--------------------------------------------------------------------------
	// getEventState()
	// Gather all the relevant info about an event
	//--------------------------------------------------------------------------
	private void getEventState(
		VdeEventRemovalHandlerState	state, 
		VdbTransactionSession				session, 
		VdbReadWriteTransaction		rwTrxn) 
		throws VdeEventNotExistsException, VdbSQLException, VdbTransactionException, 
			   VdbLostConnectionException 
	{
		VxxtTRACE.out("Entering VdeEventRemovalHandler.getEventState");
		VdbStatement	stmt		= null;
		VdbResultSet	rs			= null;
		String			owner;
		int				numTargets	= 0;
		int				numDereg	= 0;
		
		try 
		{
			// Reads the owner first; if there is no row, the event is reported missing before any
			// target lock is taken.
			stmt = session.createStatement(VdeEventImpl.sqlList.getSQLItem("PrepareRemoveStep1").getStatement());
			stmt.clearParameters();
			stmt.bindParameter(state.eventID);

			rs = rwTrxn.executeQuery(stmt);

			if (rs.next()) 
			{
				owner = rs.getString(rs.findColumn("OWNER"));
			} 
			else 
			{
				throw(new VdeEventNotExistsException()); 
			}

			// Closing and nulling each statement once it is done leaves the finally block to
			// force-close only a statement that is still open because a step threw.
			stmt.close(); 
			stmt = null;
		
			// Lock all targets of the event
			VdeEventManagerImpl.lockAllTargetInfo(state.eventID, session, rwTrxn);

			stmt = session.createStatement(VdeEventImpl.sqlList.getSQLItem("PrepareRemoveStep2").getStatement());
			stmt.clearParameters();
			stmt.bindParameter(state.eventID);

			rs = rwTrxn.executeQuery(stmt);

			if (rs.next()) 
			{
				numTargets = rs.getInt (rs.findColumn ("NUM_TARGETS"));
				numDereg = rs.getInt (rs.findColumn ("NUM_DEREGISTERED"));
			} 
			else 
			{
				throw(new VdeEventNotExistsException()); 
			}

			{
				stmt.close(); 
				stmt = null;

				// Set all the values in the removal handler state
				state.owner = owner;
				state.numTargets    = numTargets;
				state.numDeregistered = numDereg;
				VxxtTRACE.out("owner=" +state.owner+ ",numTargets="+state.numTargets+
						",numDeregistered=" + state.numDeregistered); 
			}
		}
		finally 
		{
			Vdb.forceStatementClose(stmt); 
		}
		VxxtTRACE.out("Leaving VdeEventRemovalHandler.getEventState");
	}

	//--------------------------------------------------------------------------
	// prepareRemove()
	// Prepare for action. However the action is taken later
	//--------------------------------------------------------------------------
	VdeEventRemovalAction prepareRemove(
		int						eventID, 
		VdbTransactionSession 	session,
		VdbReadWriteTransaction rwTrxn	)
		throws VdeEventNotExistsException, VdbSQLException, VdbTransactionException,
			   VdbLostConnectionException 
	{
		VxxtTRACE.out("Entering VdeEventRemovalHandler.prepareRemove");
		VdeEventRemovalHandlerState state = new VdeEventRemovalHandlerState();
		state.eventID = eventID;
		// getEventState must run before determineAction, which compares the counts it fills in; if
		// it throws, no action object is built.
		getEventState(state, session, rwTrxn);
		determineAction(state);
		// The target ID uses the owner read from the first query and the event ID as a decimal
		// string.
		VduEMOID targetID = new VduEMOID("EVENT", state.owner, 
			String.valueOf(state.eventID));
		VxxtTRACE.out("Leaving VdeEventRemovalHandler.prepareRemove");
		return(new VdeEventRemovalAction(targetID, state.action, myManager, session, rwTrxn));
	}
}
