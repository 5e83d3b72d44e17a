/*
 * Server-side CORBA skeleton for the VdeEventManager interface: the ORB passes each incoming
 * request in as a MethodPointer plus input and output streams, and the skeleton reads the
 * arguments, calls the matching abstract operation and writes either the result or a user
 * exception into the reply. The instance _execute picks the interface by interface_id and the
 * static _execute picks the operation by method_id. Interface 0 is handled here and interface 1 is
 * handed to _VdiManagerImplBase. _methods, _ids and both switch statements share one numbering, so
 * each entry's name, interface index and method index must agree with the case that handles it. A
 * concrete server subclasses this type and implements the abstract operations, and _this()
 * supplies that object to the dispatcher.
 */
package oracle.sysman.vde;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbCachedResultSetHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionExceptionHelper;
import oracle.sysman.vdiBaseComps.VdiInvalidNameException;
import oracle.sysman.vdiBaseComps.VdiInvalidNameExceptionHelper;
import oracle.sysman.vdiBaseComps.VdiInvalidUserException;
import oracle.sysman.vdiBaseComps.VdiInvalidUserExceptionHelper;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vdiBaseComps.VdiObjectExecIDSeqHelper;
import oracle.sysman.vdiBaseComps.VdiObjectID;
import oracle.sysman.vdiBaseComps.VdiObjectIDSeqHelper;
import oracle.sysman.vdiBaseComps.VdiObjectInstID;
import oracle.sysman.vdiBaseComps.VdiObjectInstIDHelper;
import oracle.sysman.vdiBaseComps.VdiObjectInstIDSeqHelper;
import oracle.sysman.vdiBaseComps._VdiManagerImplBase;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnExceptionHelper;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetSeqHelper;
import oracle.sysman.vdn.VdnTargetState;
import oracle.sysman.vdn.VdnTargetStateSeqHelper;
import oracle.sysman.vxx.VxxLongSeqHelper;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeyHelper;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSecurityExceptionHelper;
import oracle.sysman.vxx.VxxStringSeqHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract because every operation of VdeEventManager, and getMasObjectServer from the VdiManager
 * side, is left to a subclass. This type supplies only the request decoding and reply encoding
 * around those operations.
 */
public abstract class _VdeEventManagerImplBase extends Skeleton
	implements VdeEventManager {
	protected VdeEventManager _wrapper = null;

	public _VdeEventManagerImplBase () {}

	protected _VdeEventManagerImplBase (String s) {
		super(s);
	}

	/**
	 * Dispatches a call by method index; returns true when a user exception
	 * was written to the reply instead of a normal result.
	 */
	public static boolean _execute (VdeEventManager manager, int method, InputStream in, OutputStream out) {
		// Every path that reaches the final return sets this to false first. Each user-exception
		// path returns true on its own, so the value returned at the end of the switch is always
		// false.
		boolean flag;
		// The method indices 0 to 32 here are the third argument of the interface-0 entries in
		// _methods. Renumbering either side without the other would route a request to the wrong
		// operation and read its arguments with the wrong types.
		switch (method) {
			// Arguments must be read in the exact order and with the exact types the client wrote
			// them, because the stream carries no field names. Here that is the key, then the
			// instance-ID sequence. Swapping two reads would read one value's bytes as the other
			// type.
			case 0: {
			try {
				VxxOEMKey key = VxxOEMKeyHelper.read(in);
				VdiObjectInstID instIDs[] = VdiObjectInstIDSeqHelper.read(in);
				// The reads sit inside the try, but a read failure raised as a CORBA system
				// exception such as MARSHAL is not among the catches. It propagates out of
				// _execute to the ORB instead of being written as a user exception.
				manager.removeActiveEvents(key, instIDs);
				flag = false;
			}
			catch (VxxSecurityException e) {
				VxxSecurityExceptionHelper.write(out, e);
				return true;
			}
			catch (VdbSQLException e) {
				VdbSQLExceptionHelper.write(out, e);
				return true;
			}
			catch (VdbLostConnectionException e) {
				VdbLostConnectionExceptionHelper.write(out, e);
				return true;
			}
			catch (VdeIncompleteRemovalException e) {
				VdeIncompleteRemovalExceptionHelper.write(out, e);
				return true;
			}
			catch (VdeInternalException e) {
				VdeInternalExceptionHelper.write(out, e);
				return true;
			}
			catch (VdeOccurrenceExistsException e) {
				VdeOccurrenceExistsExceptionHelper.write(out, e);
				return true;
			}
			break;
	     }
	     // Same argument layout as case 0, but forceRemoveActiveEvents does not declare
	     // VdeOccurrenceExistsException, so this case has one catch fewer.
	     case 1: {
			try {
				VxxOEMKey key = VxxOEMKeyHelper.read(in);
				VdiObjectInstID instIDs[] = VdiObjectInstIDSeqHelper.read(in);
				manager.forceRemoveActiveEvents(key, instIDs);
				flag = false;
			}
			catch (VxxSecurityException e) {
				VxxSecurityExceptionHelper.write(out, e);
				return true;
			}
			catch (VdbSQLException e) {
				VdbSQLExceptionHelper.write(out, e);
				return true;
			}
			catch (VdbLostConnectionException e) {
				VdbLostConnectionExceptionHelper.write(out, e);
				return true;
			}
			catch (VdeIncompleteRemovalException e) {
				VdeIncompleteRemovalExceptionHelper.write(out, e);
				return true;
			}
			catch (VdeInternalException e) {
				VdeInternalExceptionHelper.write(out, e);
				return true;
			}
	     }
	     break;
	     // Identifies events by name strings rather than by instance IDs. As in case 0,
	     // VdeOccurrenceExistsException is among the user exceptions that can be returned.
	     case 2: {
			try {
				VxxOEMKey key = VxxOEMKeyHelper.read(in);
				String eventNames[] = VxxStringSeqHelper.read(in);
				manager.removeActiveEventsAgainstAllTargets(key, eventNames);
				flag = false;
	     }
	     catch (VxxSecurityException e) {
				VxxSecurityExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbSQLException e) {
				VdbSQLExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbLostConnectionException e) {
				VdbLostConnectionExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdeIncompleteRemovalException e) {
				VdeIncompleteRemovalExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdeInternalException e) {
				VdeInternalExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdeOccurrenceExistsException e) {
				VdeOccurrenceExistsExceptionHelper.write(out, e);
				return true;
	     }
	     break;
	     }
	     case 3: {
			try {
				VxxOEMKey key = VxxOEMKeyHelper.read(in);
				String eventNames[] = VxxStringSeqHelper.read(in);
				manager.forceRemoveActiveEventsAgainstAllTargets(key, eventNames);
				flag = false;
	     }
	     catch (VxxSecurityException e) {
				VxxSecurityExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbSQLException e) {
				VdbSQLExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbLostConnectionException e) {
				VdbLostConnectionExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdeIncompleteRemovalException e) {
				VdeIncompleteRemovalExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdeInternalException e) {
				VdeInternalExceptionHelper.write(out, e);
				return true;
	     }
	     break;
	     }
	     // Reads a sequence of object IDs, not instance IDs, after the key. The exception set
	     // matches removeEventLibraries' throws clause.
	     case 4: {
			try {
				VxxOEMKey key = VxxOEMKeyHelper.read(in);
				VdiObjectID libraryIDs[] = VdiObjectIDSeqHelper.read(in);
				manager.removeEventLibraries(key, libraryIDs);
				flag = false;
	     }
	     catch (VxxSecurityException e) {
				VxxSecurityExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbSQLException e) {
				VdbSQLExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbLostConnectionException e) {
				VdbLostConnectionExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdeIncompleteRemovalException e) {
				VdeIncompleteRemovalExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdeInternalException e) {
				VdeInternalExceptionHelper.write(out, e);
				return true;
	     }
	     break;
	     }
	     // Reads execution IDs after the key. The same execution-ID sequence type is used by cases
	     // 8 and 9.
	     case 5: {
			try {
				VxxOEMKey key = VxxOEMKeyHelper.read(in);
				VdiObjectExecID execIDs[] = VdiObjectExecIDSeqHelper.read(in);
				manager.clearHistory(key, execIDs);
				flag = false;
	     }
	     catch (VxxSecurityException e) {
				VxxSecurityExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbSQLException e) {
				VdbSQLExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbLostConnectionException e) {
				VdbLostConnectionExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdeIncompleteRemovalException e) {
				VdeIncompleteRemovalExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdeInternalException e) {
				VdeInternalExceptionHelper.write(out, e);
				return true;
	     }
	     break;
	     }
	     // Only the key is read, so the request body for this operation is just the key.
	     case 6: {
			try {
				VxxOEMKey key = VxxOEMKeyHelper.read(in);
				manager.clearAllHistory(key);
				flag = false;
	     }
	     catch (VxxSecurityException e) {
				VxxSecurityExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbSQLException e) {
				VdbSQLExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbLostConnectionException e) {
				VdbLostConnectionExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdeIncompleteRemovalException e) {
				VdeIncompleteRemovalExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdeInternalException e) {
				VdeInternalExceptionHelper.write(out, e);
				return true;
	     }
	     break;
	     }
	     // The sequence helper named for long yields an int[] because a CORBA long is 32 bits.
	     // Failure to move is reported as VdeIncompleteMoveToHistoryException rather than the
	     // removal exception used by cases 0 to 6.
	     case 7: {
			try {
				VxxOEMKey key = VxxOEMKeyHelper.read(in);
				int occurrenceIDs[] = VxxLongSeqHelper.read(in);
				manager.moveEventOccurrencesToHistory(key, occurrenceIDs);
				flag = false;
			}
			catch (VxxSecurityException e) {
				VxxSecurityExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbSQLException e) {
				VdbSQLExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbLostConnectionException e) {
				VdbLostConnectionExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdeIncompleteMoveToHistoryException e) {
				VdeIncompleteMoveToHistoryExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdeInternalException e) {
				VdeInternalExceptionHelper.write(out, e);
				return true;
	     }
	     break;
	     }
	     // The reads run key, then execution IDs, then the assignee as a wide string. A client
	     // that writes the assignee as a narrow string, or before the IDs, would not match these
	     // reads.
	     case 8: {
			try {
				VxxOEMKey key = VxxOEMKeyHelper.read(in);
				VdiObjectExecID execIDs[] = VdiObjectExecIDSeqHelper.read(in);
				String assignee = in.read_wstring();
				manager.assignEventOccurrences(key, execIDs, assignee);
				flag = false;
	     }
	     catch (VxxSecurityException e) {
				VxxSecurityExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbSQLException e) {
				VdbSQLExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbLostConnectionException e) {
				VdbLostConnectionExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdeIncompleteAssignmentException e) {
				VdeIncompleteAssignmentExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdeInternalException e) {
				VdeInternalExceptionHelper.write(out, e);
				return true;
	     }
	     break;
	     }
	     // Partial failure is reported as VdeIncompleteAckException, the only case that writes
	     // that type.
	     case 9: {
			try {
				VxxOEMKey key = VxxOEMKeyHelper.read(in);
				VdiObjectExecID execIDs[] = VdiObjectExecIDSeqHelper.read(in);
				manager.acknowledgeEventOccurrences(key, execIDs);
				flag = false;
	     }
	     catch (VxxSecurityException e) {
				VxxSecurityExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbSQLException e) {
				VdbSQLExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbLostConnectionException e) {
				VdbLostConnectionExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdeIncompleteAckException e) {
				VdeIncompleteAckExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdeInternalException e) {
				VdeInternalExceptionHelper.write(out, e);
				return true;
	     }
	     break;
	     }
	     // The result is written only after getEventOccurrenceSummary returns. If it throws, the
	     // reply holds only the exception, and the true return tells the caller which kind of
	     // reply was produced.
	     case 10: {
			try {
				VxxOEMKey key = VxxOEMKeyHelper.read(in);
				VdbCachedResultSet result = manager.getEventOccurrenceSummary(key);
				VdbCachedResultSetHelper.write(out, result);
				flag = false;
	     }
	     catch (VxxSecurityException e) {
				VxxSecurityExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbSQLException e) {
				VdbSQLExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbLostConnectionException e) {
				VdbLostConnectionExceptionHelper.write(out, e);
				return true;
	     }
	     break;
	     }
	     // Same shape as case 10, with three possible user exceptions. Cases 12 to 16 repeat this
	     // pattern for other result sets.
	     case 11: {
			try {
				VxxOEMKey key = VxxOEMKeyHelper.read(in);
				VdbCachedResultSet result = manager.getEventOccurrenceSummaryForConsole(key);
				VdbCachedResultSetHelper.write(out, result);
				flag = false;
	     }
	     catch (VxxSecurityException e) {
				VxxSecurityExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbSQLException e) {
				VdbSQLExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbLostConnectionException e) {
				VdbLostConnectionExceptionHelper.write(out, e);
				return true;
	     }
	     break;
	     }
	     case 12: {
			try {
				VxxOEMKey key = VxxOEMKeyHelper.read(in);
				VdbCachedResultSet result = manager.getEventHistorySummary(key);
				VdbCachedResultSetHelper.write(out, result);
				flag = false;
	     }
	     catch (VxxSecurityException e) {
				VxxSecurityExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbSQLException e) {
				VdbSQLExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbLostConnectionException e) {
				VdbLostConnectionExceptionHelper.write(out, e);
				return true;
	     }
	     break;
	     }
	     case 13: {
			try {
				VxxOEMKey key = VxxOEMKeyHelper.read(in);
				VdbCachedResultSet result = manager.getRegisteredEventSummary(key);
				VdbCachedResultSetHelper.write(out, result);
				flag = false;
	     }
	     catch (VxxSecurityException e) {
				VxxSecurityExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbSQLException e) {
				VdbSQLExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbLostConnectionException e) {
				VdbLostConnectionExceptionHelper.write(out, e);
				return true;
	     }
	     break;
	     }
	     case 14: {
			try {
				VxxOEMKey key = VxxOEMKeyHelper.read(in);
				VdbCachedResultSet result = manager.getNormRegisteredEventSummary(key);
				VdbCachedResultSetHelper.write(out, result);
				flag = false;
	     }
	     catch (VxxSecurityException e) {
				VxxSecurityExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbSQLException e) {
				VdbSQLExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbLostConnectionException e) {
				VdbLostConnectionExceptionHelper.write(out, e);
				return true;
	     }
	     break;
	     }
	     case 15: {
			try {
				VxxOEMKey key = VxxOEMKeyHelper.read(in);
				VdbCachedResultSet result = manager.getEventLibraries(key);
				VdbCachedResultSetHelper.write(out, result);
				flag = false;
	     }
	     catch (VxxSecurityException e) {
				VxxSecurityExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbSQLException e) {
				VdbSQLExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbLostConnectionException e) {
				VdbLostConnectionExceptionHelper.write(out, e);
				return true;
	     }
	     break;
	     }
	     case 16: {
			try {
				VxxOEMKey key = VxxOEMKeyHelper.read(in);
				VdbCachedResultSet result = manager.getAllNotificationDetails(key);
				VdbCachedResultSetHelper.write(out, result);
				flag = false;
	     }
	     catch (VxxSecurityException e) {
				VxxSecurityExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbSQLException e) {
				VdbSQLExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbLostConnectionException e) {
				VdbLostConnectionExceptionHelper.write(out, e);
				return true;
	     }
	     break;
	     }
	     // For the pointer ("getIDs", 0, 17), the instance dispatcher sends interface 0 here. This
	     // case reads the key and two wide strings in the order name then user, and writes the
	     // returned ID array back as a sequence. Invalid names and invalid users each have their
	     // own exception type.
	     case 17: {
			try {
				VxxOEMKey key = VxxOEMKeyHelper.read(in);
				String name = in.read_wstring();
				String user = in.read_wstring();
				VdiObjectID result[] = manager.getIDs(key, name, user);
				VdiObjectIDSeqHelper.write(out, result);
				flag = false;
	     }
	     catch (VxxSecurityException e) {
				VxxSecurityExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdiInvalidNameException e) {
				VdiInvalidNameExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdiInvalidUserException e) {
				VdiInvalidUserExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbSQLException e) {
				VdbSQLExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbLostConnectionException e) {
				VdbLostConnectionExceptionHelper.write(out, e);
				return true;
	     }
	     break;
	     }
	     // The catch order differs from the other cases, but the four types are distinct, so the
	     // order does not change which Helper writes the reply.
	     case 18: {
			try {
				VxxOEMKey key = VxxOEMKeyHelper.read(in);
				VdnTarget targets[] = VdnTargetSeqHelper.read(in);
				VdnTargetState result[] = manager.getTargetEventStates(key, targets);
				VdnTargetStateSeqHelper.write(out, result);
				flag = false;
	     }
	     catch (VdbSQLException e) {
				VdbSQLExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbLostConnectionException e) {
				VdbLostConnectionExceptionHelper.write(out, e);
				return true;
 	    }
	     catch (VdnException e) {
				VdnExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VxxSecurityException e) {
				VxxSecurityExceptionHelper.write(out, e);
				return true;
	     }
	     break;
	     }
	     // Reads nothing from the request and has no try, because getEventOccurrenceServer
	     // declares no checked exceptions. The returned server reference is written with its
	     // Helper.
	     case 19: {
			VdeEventOccurrenceServer result = manager.getEventOccurrenceServer();
			VdeEventOccurrenceServerHelper.write(out, result);
			flag = false;
			break;
	     }
	     // The key comes first, then a single instance ID rather than a sequence, then the user
	     // name. The boolean answer is written directly to the reply.
	     case 20: {
			try {
				VxxOEMKey key = VxxOEMKeyHelper.read(in);
				VdiObjectInstID instID = VdiObjectInstIDHelper.read(in);
				String userName = in.read_wstring();
				boolean result = manager.isAcknowledged(key, instID, userName);
				out.write_boolean(result);
				flag = false;
	     }
	     catch (VdbSQLException e) {
				VdbSQLExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbLostConnectionException e) {
				VdbLostConnectionExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VxxSecurityException e) {
				VxxSecurityExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdeNoSuchEventOrUserException e) {
				VdeNoSuchEventOrUserExceptionHelper.write(out, e);
				return true;
	     }
	     break;
	     }
	     // No key is read here, unlike most cases. The request carries only the three wide
	     // strings, in the order event name, target name, target type.
	     case 21: {
			try {
				String eventName = in.read_wstring();
				String targetName = in.read_wstring();
				String targetType = in.read_wstring();
				int result = manager.getOutstandingEventOccurrenceID(eventName, targetName, targetType);
				// The int result is written as a CORBA long, which is also 32 bits, so no range is
				// lost.
				out.write_long(result);
				flag = false;
	     }
	     catch (VdbSQLException e) {
				VdbSQLExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbLostConnectionException e) {
				VdbLostConnectionExceptionHelper.write(out, e);
				return true;
	     }
	     break;
	     }
	     // Cases 22 to 28 have no try because each release method declares no checked exceptions.
	     // Each reads a key and a VdbCachedResultSet, the same type the getters in cases 10 to 16
	     // write out, and writes nothing back.
	     case 22: {
			VxxOEMKey key = VxxOEMKeyHelper.read(in);
			VdbCachedResultSet resultSet = VdbCachedResultSetHelper.read(in);
			manager.releaseEventOccurrenceSummary(key, resultSet);
			flag = false;
			break;
	     }
	     case 23: {
			VxxOEMKey key = VxxOEMKeyHelper.read(in);
			VdbCachedResultSet resultSet = VdbCachedResultSetHelper.read(in);
			manager.releaseEventOccurrenceSummaryForConsole(key, resultSet);
			flag = false;
			break;
	     }
	     case 24: {
			VxxOEMKey key = VxxOEMKeyHelper.read(in);
			VdbCachedResultSet resultSet = VdbCachedResultSetHelper.read(in);
			manager.releaseEventHistorySummary(key, resultSet);
			flag = false;
			break;
	     }
	     case 25: {
			VxxOEMKey key = VxxOEMKeyHelper.read(in);
			VdbCachedResultSet resultSet = VdbCachedResultSetHelper.read(in);
			manager.releaseRegisteredEventSummary(key, resultSet);
			flag = false;
			break;
	     }
	     case 26: {
			VxxOEMKey key = VxxOEMKeyHelper.read(in);
			VdbCachedResultSet resultSet = VdbCachedResultSetHelper.read(in);
			manager.releaseNormRegisteredEventSummary(key, resultSet);
			flag = false;
			break;
	     }
	     case 27: {
			VxxOEMKey key = VxxOEMKeyHelper.read(in);
			VdbCachedResultSet resultSet = VdbCachedResultSetHelper.read(in);
			manager.releaseEventLibraries(key, resultSet);
			flag = false;
			break;
	     }
	     case 28: {
			VxxOEMKey key = VxxOEMKeyHelper.read(in);
			VdbCachedResultSet resultSet = VdbCachedResultSetHelper.read(in);
			manager.releaseNotificationDetails(key, resultSet);
			flag = false;
			break;
	     }
	     // Reads a metric sequence and writes back a metric sequence. VdbTransactionException
	     // appears only in cases 29 to 32.
	     case 29: {
			try {
				VxxOEMKey key = VxxOEMKeyHelper.read(in);
				VdeDiagMetric metrics[] = VdeDiagMetricSeqHelper.read(in);
				VdeDiagMetric result[] = manager.getThresholds(key, metrics);
			 	VdeDiagMetricSeqHelper.write(out, result);
				flag = false;
	     }
	     catch (VxxSecurityException e) {
				VxxSecurityExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbSQLException e) {
				VdbSQLExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbLostConnectionException e) {
				VdbLostConnectionExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbTransactionException e) {
				VdbTransactionExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdeInternalException e) {
				VdeInternalExceptionHelper.write(out, e);
				return true;
	     }
	     break;
	     }
	     // Takes one metric rather than a sequence. The boolean returned by removeChartThreshold
	     // is sent back as the reply value.
	     case 30: {
			try {
				VxxOEMKey key = VxxOEMKeyHelper.read(in);
				VdeDiagMetric metric = VdeDiagMetricHelper.read(in);
				boolean result = manager.removeChartThreshold(key, metric);
				out.write_boolean(result);
				flag = false;
	     }
	     catch (VxxSecurityException e) {
				VxxSecurityExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbSQLException e) {
				VdbSQLExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbLostConnectionException e) {
				VdbLostConnectionExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbTransactionException e) {
				VdbTransactionExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdeInternalException e) {
				VdeInternalExceptionHelper.write(out, e);
				return true;
	     }
	     break;
	     }
	     // Same inputs as case 30, but setThreshold returns nothing, so the reply body is empty
	     // unless an exception is written.
	     case 31: {
			try {
				VxxOEMKey key = VxxOEMKeyHelper.read(in);
				VdeDiagMetric metric = VdeDiagMetricHelper.read(in);
				manager.setThreshold(key, metric);
				flag = false;
	     }
	     catch (VxxSecurityException e) {
				VxxSecurityExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbSQLException e) {
				VdbSQLExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbLostConnectionException e) {
				VdbLostConnectionExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbTransactionException e) {
				VdbTransactionExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdeInternalException e) {
				VdeInternalExceptionHelper.write(out, e);
				return true;
	     }
	     break;
	     }
	     // No key is read. The thresholds are the whole request, and the two-dimensional string
	     // array is written through VdbStringResultSetHelper.
	     case 32: {
			try {
				VdeDiagThreshold thresholds[] = VdeDiagThresholdSeqHelper.read(in);
				String result[][] = manager.getEventInfo(thresholds);
				VdbStringResultSetHelper.write(out, result);
				flag = false;
			}
			catch (VxxSecurityException e) {
				VxxSecurityExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbSQLException e) {
				VdbSQLExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbLostConnectionException e) {
				VdbLostConnectionExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdbTransactionException e) {
				VdbTransactionExceptionHelper.write(out, e);
				return true;
	     }
	     catch (VdeInternalException e) {
				VdeInternalExceptionHelper.write(out, e);
				return true;
	     }
	     break;
	     }
	     // Any index outside 0 to 32, for example 33, leaves the switch through a CORBA MARSHAL
	     // system exception, not through a user exception.
	     default:
				throw new MARSHAL();
		}
		// Reached only after a case breaks with flag set to false.
		return flag;
	} // _execute (VdeEventManager, int, InputStream, OutputStream)

	/**
	 * Entry point used with the pointers from _methods. For ("getMasObjectServer", 1, 0),
	 * interface_id 1 selects _VdiManagerImplBase's static dispatcher with method 0. For any
	 * pointer with interface_id 0, the method index goes to the static dispatcher above. The
	 * boolean result is passed back unchanged.
	 */
	public boolean _execute (MethodPointer p, InputStream inStream, OutputStream outStream) {
		// The interface indices are positions in __ids: 0 is the VdeEventManager repository ID and
		// 1 is the VdiManager repository ID.
		switch (p.interface_id) {
			case 0: {
				return _execute(_this(), p.method_id, inStream, outStream);
		 }
	    case 1: {
				// Both branches pass _this(), so operations of the base interface are also served
				// by this object's subclass implementation.
				return _VdiManagerImplBase._execute(_this(), p.method_id, inStream, outStream);
		 }
	    // Only indices 0 and 1 exist, so any other interface_id raises MARSHAL.
	    default:
				throw new MARSHAL();
		}
	} // _execute(MethodPointer, InputStream, OutputStream)

	/**
	 * Repository IDs this object supports. Their order is the interface numbering used by _execute
	 * and _methods.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vde/VdeEventManager:1.0",
		"IDL:oracle/sysman/vdiBaseComps/VdiManager:1.0"
	};

	/**
	 * Returns the shared static array itself, so a caller that changed an element would change it
	 * for every instance of this type.
	 */
	public String[] _ids() {
		return __ids;
	}

	/**
	 * Builds a new array on each call. Each entry pairs an operation name with an (interface,
	 * method) index pair that _execute's switches must recognise. A new operation needs both an
	 * entry here and a case with the same indices.
	 */
	public MethodPointer[] _methods() {
        return new MethodPointer[] {
        	new MethodPointer("removeActiveEvents", 0, 0),
        	new MethodPointer("forceRemoveActiveEvents", 0, 1),
        	new MethodPointer("removeActiveEventsAgainstAllTargets", 0, 2),
        	new MethodPointer("forceRemoveActiveEventsAgainstAllTargets", 0, 3),
       	new MethodPointer("removeEventLibraries", 0, 4),
        	new MethodPointer("clearHistory", 0, 5),
        	new MethodPointer("clearAllHistory", 0, 6),
        	new MethodPointer("moveEventOccurrencesToHistory", 0, 7),
        	new MethodPointer("assignEventOccurrences", 0, 8),
        	new MethodPointer("acknowledgeEventOccurrences", 0, 9),
        	new MethodPointer("getEventOccurrenceSummary", 0, 10),
        	new MethodPointer("getEventOccurrenceSummaryForConsole", 0, 11),
        	new MethodPointer("getEventHistorySummary", 0, 12),
        	new MethodPointer("getRegisteredEventSummary", 0, 13),
        	new MethodPointer("getNormRegisteredEventSummary", 0, 14),
        	new MethodPointer("getEventLibraries", 0, 15),
        	new MethodPointer("getAllNotificationDetails", 0, 16),
       	new MethodPointer("getIDs", 0, 17),
                new MethodPointer("getTargetEventStates", 0, 18),
                new MethodPointer("getEventOccurrenceServer", 0, 19),
                new MethodPointer("isAcknowledged", 0, 20),
                new MethodPointer("getOutstandingEventOccurrenceID", 0, 21),
                new MethodPointer("releaseEventOccurrenceSummary", 0, 22),
                new MethodPointer("releaseEventOccurrenceSummaryForConsole", 0, 23),
                new MethodPointer("releaseEventHistorySummary", 0, 24),
                new MethodPointer("releaseRegisteredEventSummary", 0, 25),
                new MethodPointer("releaseNormRegisteredEventSummary", 0, 26),
                new MethodPointer("releaseEventLibraries", 0, 27),
                new MethodPointer("releaseNotificationDetails", 0, 28),
                new MethodPointer("getThresholds", 0, 29),
                new MethodPointer("removeChartThreshold", 0, 30),
                new MethodPointer("setThreshold", 0, 31),
				new MethodPointer("getEventInfo", 0, 32),
                new MethodPointer("getMasObjectServer", 1, 0)
		};
	} // _methods()

	/**
	 * The skeleton is its own implementation object, so the dispatchers call the subclass's
	 * overrides of the abstract methods below.
	 */
	public VdeEventManager _this() {
		return this;
	}

	/**
	 * Served by case 9; its throws clause is the exact set of exceptions that case catches and
	 * writes back.
	 */
	public abstract void acknowledgeEventOccurrences(VxxOEMKey key, VdiObjectExecID[] execIDs)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException,
		VdeIncompleteAckException, VdeInternalException;

	/**
	 * Served by case 8, which supplies the assignee read as a wide string after the execution IDs.
	 */
	public abstract void assignEventOccurrences(VxxOEMKey key, VdiObjectExecID[] execIDs, String assignee)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException,
		VdeIncompleteAssignmentException, VdeInternalException;

	/**
	 * Served by case 6, which passes only the key.
	 */
	public abstract void clearAllHistory(VxxOEMKey key)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException,
		VdeIncompleteRemovalException, VdeInternalException;

	public abstract void clearHistory(VxxOEMKey key, VdiObjectExecID[] execIDs)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException,
		VdeIncompleteRemovalException, VdeInternalException;

	/**
	 * Served by case 1; unlike removeActiveEvents it does not declare
	 * VdeOccurrenceExistsException.
	 */
	public abstract void forceRemoveActiveEvents(VxxOEMKey key, VdiObjectInstID[] instIDs)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException,
		VdeIncompleteRemovalException, VdeInternalException;

	public abstract void forceRemoveActiveEventsAgainstAllTargets(VxxOEMKey key, String[] eventNames)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException,
		VdeIncompleteRemovalException, VdeInternalException;

	public abstract VdbCachedResultSet getAllNotificationDetails(VxxOEMKey key)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException;

	public abstract VdbCachedResultSet getEventHistorySummary(VxxOEMKey key)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException;

	/**
	 * Served by case 32, the only operation here whose request carries no key.
	 */
	public abstract String[][] getEventInfo(VdeDiagThreshold[] thresholds)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException,
		VdbTransactionException, VdeInternalException;

	public abstract VdbCachedResultSet getEventLibraries(VxxOEMKey key)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException;

	/**
	 * Served by case 19, which has no try, so any checked exception added here would first need
	 * catches there.
	 */
	public abstract VdeEventOccurrenceServer getEventOccurrenceServer();

	public abstract VdbCachedResultSet getEventOccurrenceSummary(VxxOEMKey key)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException;

	public abstract VdbCachedResultSet getEventOccurrenceSummaryForConsole(VxxOEMKey key)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException;

	/**
	 * Served by case 17; the name and user arrive in that order from the request.
	 */
	public abstract VdiObjectID[] getIDs(VxxOEMKey key, String name, String user)
		throws VxxSecurityException, VdiInvalidNameException, VdiInvalidUserException,
		VdbSQLException, VdbLostConnectionException;

	/**
	 * Served through _VdiManagerImplBase's dispatcher, selected by interface index 1, not by the
	 * switch in this class.
	 */
	public abstract VdiMasServer getMasObjectServer(String name);

	public abstract VdbCachedResultSet getNormRegisteredEventSummary(VxxOEMKey key)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException;

	/**
	 * Served by case 21, which reads three wide strings and no key.
	 */
	public abstract int getOutstandingEventOccurrenceID(String eventName, String targetName, String targetType)
		throws VdbSQLException, VdbLostConnectionException;

	public abstract VdbCachedResultSet getRegisteredEventSummary(VxxOEMKey key)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException;

	/**
	 * Served by case 18, which returns one VdnTargetState array for the target array it reads.
	 */
	public abstract VdnTargetState[] getTargetEventStates(VxxOEMKey key, VdnTarget[] targets)
		throws VdbSQLException, VdbLostConnectionException, VdnException, VxxSecurityException;

	public abstract VdeDiagMetric[] getThresholds(VxxOEMKey key, VdeDiagMetric[] metrics)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException,
		VdbTransactionException, VdeInternalException;

	/**
	 * Served by case 20; VdeNoSuchEventOrUserException is written back only from this operation.
	 */
	public abstract boolean isAcknowledged(VxxOEMKey key, VdiObjectInstID instID, String userName)
		throws VdbSQLException, VdbLostConnectionException, VxxSecurityException,
		VdeNoSuchEventOrUserException;

	/**
	 * Served by case 7, which reads the occurrence IDs as 32-bit CORBA longs.
	 */
	public abstract void moveEventOccurrencesToHistory(VxxOEMKey key, int[] occurrenceIDs)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException,
		VdeIncompleteMoveToHistoryException, VdeInternalException;

	/**
	 * Cases 22 to 28 serve the seven release methods. None declares a checked exception, which is
	 * why those cases have no try.
	 */
	public abstract void releaseEventHistorySummary(VxxOEMKey key, VdbCachedResultSet resultSet);

	public abstract void releaseEventLibraries(VxxOEMKey key, VdbCachedResultSet resultSet);

	public abstract void releaseEventOccurrenceSummary(VxxOEMKey key, VdbCachedResultSet resultSet);

	public abstract void releaseEventOccurrenceSummaryForConsole(VxxOEMKey key, VdbCachedResultSet resultSet);

	public abstract void releaseNormRegisteredEventSummary(VxxOEMKey key, VdbCachedResultSet resultSet);

	public abstract void releaseNotificationDetails(VxxOEMKey key, VdbCachedResultSet resultSet);

	public abstract void releaseRegisteredEventSummary(VxxOEMKey key, VdbCachedResultSet resultSet);

	/**
	 * Served by case 0, one of two operations, with case 2, that can report
	 * VdeOccurrenceExistsException.
	 */
	public abstract void removeActiveEvents(VxxOEMKey key, VdiObjectInstID[] instIDs)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException,
		VdeIncompleteRemovalException, VdeInternalException, VdeOccurrenceExistsException;

	public abstract void removeActiveEventsAgainstAllTargets(VxxOEMKey key, String[] eventNames)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException,
		VdeIncompleteRemovalException, VdeInternalException, VdeOccurrenceExistsException;

	/**
	 * Served by case 30, which sends this boolean back as the reply value.
	 */
	public abstract boolean removeChartThreshold(VxxOEMKey key, VdeDiagMetric metric)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException,
		VdbTransactionException, VdeInternalException;

	public abstract void removeEventLibraries(VxxOEMKey key, VdiObjectID[] libraryIDs)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException,
		VdeIncompleteRemovalException, VdeInternalException;

	/**
	 * Served by case 31; nothing is returned, so only an exception adds to the reply.
	 */
	public abstract void setThreshold(VxxOEMKey key, VdeDiagMetric metric)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException,
		VdbTransactionException, VdeInternalException;

	/**
	 * If the base toString throws a CORBA SystemException, a fixed label naming the interface is
	 * returned instead, so printing this object does not fail with that exception.
	 */
	public String toString() {
		try {
			return super.toString();
		} catch(SystemException e) {
			return "Unbound instance of oracle.sysman.vde.VdeEventManager";
		}
	}

} // _VdeEventManagerImplBase
