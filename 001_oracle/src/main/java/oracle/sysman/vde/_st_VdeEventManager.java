/*
 * Client-side proxy that turns each VdeEventManager call into a remote request. Every method
 * builds a request stream named after the operation, marshals its arguments in declared order with
 * the matching type helpers, and sends it. From the reply it then reads either the return value or
 * a user exception, which it rethrows as the declared Java exception. Most operations take a
 * VxxOEMKey as their first argument. No state is shared between calls apart from the static
 * repository id list, and each method starts the whole exchange again whenever TRANSIENT is caught
 * inside its try block.
 */
package oracle.sysman.vde;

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
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vdiBaseComps.VdiObjectExecIDSeqHelper;
import oracle.sysman.vdiBaseComps.VdiObjectID;
import oracle.sysman.vdiBaseComps.VdiObjectIDSeqHelper;
import oracle.sysman.vdiBaseComps.VdiObjectInstID;
import oracle.sysman.vdiBaseComps.VdiObjectInstIDHelper;
import oracle.sysman.vdiBaseComps.VdiObjectInstIDSeqHelper;
import oracle.sysman.vdiBaseComps._st_VdiManager;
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
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Every method forwards its call rather than doing the work locally, relying on the _request and
 * _invoke methods inherited from _st_VdiManager to create, send and answer each request.
 */
public class _st_VdeEventManager extends _st_VdiManager implements VdeEventManager
{
  /**
   * Repository ids this proxy reports: this interface first, then the VdiManager base interface,
   * so a type check succeeds for either one.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vde/VdeEventManager:1.0",
    "IDL:oracle/sysman/vdiBaseComps/VdiManager:1.0"};

  /**
   * Returns the static array itself rather than a copy, so every instance of this proxy shares the
   * same array object.
   */
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Sends the key followed by the sequence of execution ids and reads no return value; a failure
   * comes back as one of the five declared user exceptions.
   */
  public void acknowledgeEventOccurrences(VxxOEMKey key, VdiObjectExecID[] activeEventIds)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException, VdeIncompleteAckException, VdeInternalException
  {
    // Each pass builds a brand-new request, because a stream that has already been sent cannot be
    // reused. Only a TRANSIENT caught at the bottom of the loop causes another pass, and no
    // attempt count limits how many times this can happen.
    while(true) {
    // _request and the argument writes sit outside the try, so a TRANSIENT thrown while building
    // the request escapes to the caller; only one thrown from _invoke or while reading the reply
    // leads to a retry.
    OutputStream _out = _request("acknowledgeEventOccurrences",true);
    // Arguments must be written in the same order the receiving side reads them; swapping the key
    // and the id sequence would make every later field decode wrongly.
    VxxOEMKeyHelper.write(_out, key);
    VdiObjectExecIDSeqHelper.write(_out, activeEventIds);
    // The holder is handed to _invoke, and the code below treats a non-null value in it as the
    // repository id of the user exception carried by the reply.
    StringHolder _id = new StringHolder();
    try {
    // _in is used both for the exception body and for any result, so nothing may be read from it
    // before the id check below.
    InputStream _in = _invoke(_out, _id);
    // Worked example: if the id equals VdbSQLExceptionHelper.id(), the first test fails and the
    // second matches. A VdbSQLException is then read from _in and thrown; since it is not
    // TRANSIENT, it passes the catch and leaves the loop.
    if (_id.value != null) {
      if (_id.value.equals(VxxSecurityExceptionHelper.id()))
        throw VxxSecurityExceptionHelper.read(_in);
      if (_id.value.equals(VdbSQLExceptionHelper.id()))
        throw VdbSQLExceptionHelper.read(_in);
      if (_id.value.equals(VdbLostConnectionExceptionHelper.id()))
        throw VdbLostConnectionExceptionHelper.read(_in);
      if (_id.value.equals(VdeIncompleteAckExceptionHelper.id()))
        throw VdeIncompleteAckExceptionHelper.read(_in);
      // The else belongs only to this last if. Because every earlier branch throws, any id that
      // matches none of the five helpers still reaches the MARSHAL.
      if (_id.value.equals(VdeInternalExceptionHelper.id()))
        throw VdeInternalExceptionHelper.read(_in);
      else
        throw new MARSHAL("Unexpected User Exception: "+_id.value);
    }
    // A null id means a normal reply; the operation is void, so the reply body is not read.
    return;
    } catch (TRANSIENT _ex) {
    }
    }
  }

  /**
   * Sends the key, the execution-id sequence and the owner user name, in that order.
   */
  public void assignEventOccurrences(VxxOEMKey key, VdiObjectExecID[] activeEventIds, String ownerUsername)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException, VdeIncompleteAssignmentException, VdeInternalException
  {
    while(true) {
    OutputStream _out = _request("assignEventOccurrences",true);
    VxxOEMKeyHelper.write(_out, key);
    VdiObjectExecIDSeqHelper.write(_out, activeEventIds);
    // The user name is marshalled as a wide string, so the receiving side must read a wstring at
    // this position.
    _out.write_wstring(ownerUsername);
    StringHolder _id = new StringHolder();
    try {
    InputStream _in = _invoke(_out, _id);
    if (_id.value != null) {
      if (_id.value.equals(VxxSecurityExceptionHelper.id()))
        throw VxxSecurityExceptionHelper.read(_in);
      if (_id.value.equals(VdbSQLExceptionHelper.id()))
        throw VdbSQLExceptionHelper.read(_in);
      if (_id.value.equals(VdbLostConnectionExceptionHelper.id()))
        throw VdbLostConnectionExceptionHelper.read(_in);
      if (_id.value.equals(VdeIncompleteAssignmentExceptionHelper.id()))
        throw VdeIncompleteAssignmentExceptionHelper.read(_in);
      if (_id.value.equals(VdeInternalExceptionHelper.id()))
        throw VdeInternalExceptionHelper.read(_in);
      else
        throw new MARSHAL("Unexpected User Exception: "+_id.value);
    }
    return;
    } catch (TRANSIENT _ex) {
    }
    }
  }

  /**
   * Sends nothing but the key, so no subset of events is chosen here, unlike clearHistory; it
   * declares the same five exceptions as clearHistory.
   */
  public void clearAllHistory(VxxOEMKey key)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException, VdeIncompleteRemovalException, VdeInternalException
  {
    while(true) {
    OutputStream _out = _request("clearAllHistory",true);
    VxxOEMKeyHelper.write(_out, key);
    StringHolder _id = new StringHolder();
    try {
    InputStream _in = _invoke(_out, _id);
    if (_id.value != null) {
      if (_id.value.equals(VxxSecurityExceptionHelper.id()))
        throw VxxSecurityExceptionHelper.read(_in);
      if (_id.value.equals(VdbSQLExceptionHelper.id()))
        throw VdbSQLExceptionHelper.read(_in);
      if (_id.value.equals(VdbLostConnectionExceptionHelper.id()))
        throw VdbLostConnectionExceptionHelper.read(_in);
      if (_id.value.equals(VdeIncompleteRemovalExceptionHelper.id()))
        throw VdeIncompleteRemovalExceptionHelper.read(_in);
      if (_id.value.equals(VdeInternalExceptionHelper.id()))
        throw VdeInternalExceptionHelper.read(_in);
      else
        throw new MARSHAL("Unexpected User Exception: "+_id.value);
    }
    return;
    } catch (TRANSIENT _ex) {
    }
    }
  }

  /**
   * Takes the same VdiObjectExecID sequence type as acknowledgeEventOccurrences and
   * assignEventOccurrences, rather than the instance ids used by the remove methods.
   */
  public void clearHistory(VxxOEMKey key, VdiObjectExecID[] eventIds)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException, VdeIncompleteRemovalException, VdeInternalException
  {
    while(true) {
    OutputStream _out = _request("clearHistory",true);
    VxxOEMKeyHelper.write(_out, key);
    VdiObjectExecIDSeqHelper.write(_out, eventIds);
    StringHolder _id = new StringHolder();
    try {
    InputStream _in = _invoke(_out, _id);
    if (_id.value != null) {
      if (_id.value.equals(VxxSecurityExceptionHelper.id()))
        throw VxxSecurityExceptionHelper.read(_in);
      if (_id.value.equals(VdbSQLExceptionHelper.id()))
        throw VdbSQLExceptionHelper.read(_in);
      if (_id.value.equals(VdbLostConnectionExceptionHelper.id()))
        throw VdbLostConnectionExceptionHelper.read(_in);
      if (_id.value.equals(VdeIncompleteRemovalExceptionHelper.id()))
        throw VdeIncompleteRemovalExceptionHelper.read(_in);
      if (_id.value.equals(VdeInternalExceptionHelper.id()))
        throw VdeInternalExceptionHelper.read(_in);
      else
        throw new MARSHAL("Unexpected User Exception: "+_id.value);
    }
    return;
    } catch (TRANSIENT _ex) {
    }
    }
  }

  /**
   * Identifies events by VdiObjectInstID instead of execution id. Unlike removeActiveEvents, it
   * declares no VdeOccurrenceExistsException, so that id would end in MARSHAL here.
   */
  public void forceRemoveActiveEvents(VxxOEMKey key, VdiObjectInstID[] eventIds)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException, VdeIncompleteRemovalException, VdeInternalException
  {
    while(true) {
    OutputStream _out = _request("forceRemoveActiveEvents",true);
    VxxOEMKeyHelper.write(_out, key);
    VdiObjectInstIDSeqHelper.write(_out, eventIds);
    StringHolder _id = new StringHolder();
    try {
    InputStream _in = _invoke(_out, _id);
    if (_id.value != null) {
      if (_id.value.equals(VxxSecurityExceptionHelper.id()))
        throw VxxSecurityExceptionHelper.read(_in);
      if (_id.value.equals(VdbSQLExceptionHelper.id()))
        throw VdbSQLExceptionHelper.read(_in);
      if (_id.value.equals(VdbLostConnectionExceptionHelper.id()))
        throw VdbLostConnectionExceptionHelper.read(_in);
      if (_id.value.equals(VdeIncompleteRemovalExceptionHelper.id()))
        throw VdeIncompleteRemovalExceptionHelper.read(_in);
      if (_id.value.equals(VdeInternalExceptionHelper.id()))
        throw VdeInternalExceptionHelper.read(_in);
      else
        throw new MARSHAL("Unexpected User Exception: "+_id.value);
    }
    return;
    } catch (TRANSIENT _ex) {
    }
    }
  }

  /**
   * Selects events by type name through a string sequence instead of by id.
   */
  public void forceRemoveActiveEventsAgainstAllTargets(VxxOEMKey key, String[] eventTypeNames)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException, VdeIncompleteRemovalException, VdeInternalException
  {
    while(true) {
    OutputStream _out = _request("forceRemoveActiveEventsAgainstAllTargets",true);
    VxxOEMKeyHelper.write(_out, key);
    VxxStringSeqHelper.write(_out, eventTypeNames);
    StringHolder _id = new StringHolder();
    try {
    InputStream _in = _invoke(_out, _id);
    if (_id.value != null) {
      if (_id.value.equals(VxxSecurityExceptionHelper.id()))
        throw VxxSecurityExceptionHelper.read(_in);
      if (_id.value.equals(VdbSQLExceptionHelper.id()))
        throw VdbSQLExceptionHelper.read(_in);
      if (_id.value.equals(VdbLostConnectionExceptionHelper.id()))
        throw VdbLostConnectionExceptionHelper.read(_in);
      if (_id.value.equals(VdeIncompleteRemovalExceptionHelper.id()))
        throw VdeIncompleteRemovalExceptionHelper.read(_in);
      if (_id.value.equals(VdeInternalExceptionHelper.id()))
        throw VdeInternalExceptionHelper.read(_in);
      else
        throw new MARSHAL("Unexpected User Exception: "+_id.value);
    }
    return;
    } catch (TRANSIENT _ex) {
    }
    }
  }

  /**
   * Only three user exceptions are decoded here. An internal-error id, for example, is not matched
   * and falls through to MARSHAL.
   */
  public VdbCachedResultSet getAllNotificationDetails(VxxOEMKey key)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException
  {
    while(true) {
    OutputStream _out = _request("getAllNotificationDetails",true);
    VxxOEMKeyHelper.write(_out, key);
    StringHolder _id = new StringHolder();
    try {
    InputStream _in = _invoke(_out, _id);
    if (_id.value != null) {
      if (_id.value.equals(VxxSecurityExceptionHelper.id()))
        throw VxxSecurityExceptionHelper.read(_in);
      if (_id.value.equals(VdbSQLExceptionHelper.id()))
        throw VdbSQLExceptionHelper.read(_in);
      if (_id.value.equals(VdbLostConnectionExceptionHelper.id()))
        throw VdbLostConnectionExceptionHelper.read(_in);
      else
        throw new MARSHAL("Unexpected User Exception: "+_id.value);
    }
    // The result set is read only after the id check has found a normal reply, since on an
    // exception _in holds the exception body instead.
    return VdbCachedResultSetHelper.read(_in);
    } catch (TRANSIENT _ex) {
    }
    }
  }

  /**
   * Returns a VdbCachedResultSet, the same type that releaseEventHistorySummary accepts together
   * with the key.
   */
  public VdbCachedResultSet getEventHistorySummary(VxxOEMKey key)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException
  {
    while(true) {
    OutputStream _out = _request("getEventHistorySummary",true);
    VxxOEMKeyHelper.write(_out, key);
    StringHolder _id = new StringHolder();
    try {
    InputStream _in = _invoke(_out, _id);
    if (_id.value != null) {
      if (_id.value.equals(VxxSecurityExceptionHelper.id()))
        throw VxxSecurityExceptionHelper.read(_in);
      if (_id.value.equals(VdbSQLExceptionHelper.id()))
        throw VdbSQLExceptionHelper.read(_in);
      if (_id.value.equals(VdbLostConnectionExceptionHelper.id()))
        throw VdbLostConnectionExceptionHelper.read(_in);
      else
        throw new MARSHAL("Unexpected User Exception: "+_id.value);
    }
    return VdbCachedResultSetHelper.read(_in);
    } catch (TRANSIENT _ex) {
    }
    }
  }

  /**
   * Sends only the thresholds, with no key, and decodes the reply as a two-dimensional string
   * array.
   */
  public String[][] getEventInfo(VdeDiagThreshold[] thresholds)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException, VdbTransactionException, VdeInternalException
  {
    while(true) {
    OutputStream _out = _request("getEventInfo",true);
    // The threshold sequence is the only argument written, so the request body holds nothing else.
    VdeDiagThresholdSeqHelper.write(_out, thresholds);
    StringHolder _id = new StringHolder();
    try {
    InputStream _in = _invoke(_out, _id);
    if (_id.value != null) {
      if (_id.value.equals(VxxSecurityExceptionHelper.id()))
        throw VxxSecurityExceptionHelper.read(_in);
      if (_id.value.equals(VdbSQLExceptionHelper.id()))
        throw VdbSQLExceptionHelper.read(_in);
      if (_id.value.equals(VdbLostConnectionExceptionHelper.id()))
        throw VdbLostConnectionExceptionHelper.read(_in);
      if (_id.value.equals(VdbTransactionExceptionHelper.id()))
        throw VdbTransactionExceptionHelper.read(_in);
      if (_id.value.equals(VdeInternalExceptionHelper.id()))
        throw VdeInternalExceptionHelper.read(_in);
      else
        throw new MARSHAL("Unexpected User Exception: "+_id.value);
    }
    // The rows come back through VdbStringResultSetHelper, and the method's String[][] return type
    // is exactly what that helper yields.
    return VdbStringResultSetHelper.read(_in);
    } catch (TRANSIENT _ex) {
    }
    }
  }

  public VdbCachedResultSet getEventLibraries(VxxOEMKey key)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException
  {
    while(true) {
    OutputStream _out = _request("getEventLibraries",true);
    VxxOEMKeyHelper.write(_out, key);
    StringHolder _id = new StringHolder();
    try {
    InputStream _in = _invoke(_out, _id);
    if (_id.value != null) {
      if (_id.value.equals(VxxSecurityExceptionHelper.id()))
        throw VxxSecurityExceptionHelper.read(_in);
      if (_id.value.equals(VdbSQLExceptionHelper.id()))
        throw VdbSQLExceptionHelper.read(_in);
      if (_id.value.equals(VdbLostConnectionExceptionHelper.id()))
        throw VdbLostConnectionExceptionHelper.read(_in);
      else
        throw new MARSHAL("Unexpected User Exception: "+_id.value);
    }
    return VdbCachedResultSetHelper.read(_in);
    } catch (TRANSIENT _ex) {
    }
    }
  }

  /**
   * Takes no arguments and declares no checked exceptions. It returns a reference to another
   * remote object, decoded by VdeEventOccurrenceServerHelper.
   */
  public VdeEventOccurrenceServer getEventOccurrenceServer()
  {
    while(true) {
    OutputStream _out = _request("getEventOccurrenceServer",true);
    try {
    // Null is passed instead of a holder, so no user-exception id is checked; the reply is read
    // straight away as the object reference.
    InputStream _in = _invoke(_out, null);
    return VdeEventOccurrenceServerHelper.read(_in);
    } catch (TRANSIENT _ex) {
    }
    }
  }

  /**
   * Same key-only request and three-exception decoding as getEventOccurrenceSummaryForConsole, but
   * under a different operation name.
   */
  public VdbCachedResultSet getEventOccurrenceSummary(VxxOEMKey key)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException
  {
    while(true) {
    OutputStream _out = _request("getEventOccurrenceSummary",true);
    VxxOEMKeyHelper.write(_out, key);
    StringHolder _id = new StringHolder();
    try {
    InputStream _in = _invoke(_out, _id);
    if (_id.value != null) {
      if (_id.value.equals(VxxSecurityExceptionHelper.id()))
        throw VxxSecurityExceptionHelper.read(_in);
      if (_id.value.equals(VdbSQLExceptionHelper.id()))
        throw VdbSQLExceptionHelper.read(_in);
      if (_id.value.equals(VdbLostConnectionExceptionHelper.id()))
        throw VdbLostConnectionExceptionHelper.read(_in);
      else
        throw new MARSHAL("Unexpected User Exception: "+_id.value);
    }
    return VdbCachedResultSetHelper.read(_in);
    } catch (TRANSIENT _ex) {
    }
    }
  }

  /**
   * Any difference from getEventOccurrenceSummary lies entirely in the operation name the other
   * side receives; the marshalling here is identical.
   */
  public VdbCachedResultSet getEventOccurrenceSummaryForConsole(VxxOEMKey key)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException
  {
    while(true) {
    OutputStream _out = _request("getEventOccurrenceSummaryForConsole",true);
    VxxOEMKeyHelper.write(_out, key);
    StringHolder _id = new StringHolder();
    try {
    InputStream _in = _invoke(_out, _id);
    if (_id.value != null) {
      if (_id.value.equals(VxxSecurityExceptionHelper.id()))
        throw VxxSecurityExceptionHelper.read(_in);
      if (_id.value.equals(VdbSQLExceptionHelper.id()))
        throw VdbSQLExceptionHelper.read(_in);
      if (_id.value.equals(VdbLostConnectionExceptionHelper.id()))
        throw VdbLostConnectionExceptionHelper.read(_in);
      else
        throw new MARSHAL("Unexpected User Exception: "+_id.value);
    }
    return VdbCachedResultSetHelper.read(_in);
    } catch (TRANSIENT _ex) {
    }
    }
  }

  /**
   * Sends the key, then the object name and the object type as wide strings in that order. It
   * reads back a sequence of object ids and can also raise invalid-name and invalid-user
   * exceptions.
   */
  public VdiObjectID[] getIDs(VxxOEMKey key, String objectName, String objectType)
		throws VxxSecurityException, VdiInvalidNameException, VdiInvalidUserException, VdbSQLException, VdbLostConnectionException
  {
    while(true) {
    OutputStream _out = _request("getIDs",true);
    VxxOEMKeyHelper.write(_out, key);
    // The name must be written before the type; both are strings, so a swap would not fail here
    // but would send the two values in reversed positions.
    _out.write_wstring(objectName);
    _out.write_wstring(objectType);
    StringHolder _id = new StringHolder();
    try {
    InputStream _in = _invoke(_out, _id);
    if (_id.value != null) {
      if (_id.value.equals(VxxSecurityExceptionHelper.id()))
        throw VxxSecurityExceptionHelper.read(_in);
      if (_id.value.equals(VdiInvalidNameExceptionHelper.id()))
        throw VdiInvalidNameExceptionHelper.read(_in);
      if (_id.value.equals(VdiInvalidUserExceptionHelper.id()))
        throw VdiInvalidUserExceptionHelper.read(_in);
      if (_id.value.equals(VdbSQLExceptionHelper.id()))
        throw VdbSQLExceptionHelper.read(_in);
      if (_id.value.equals(VdbLostConnectionExceptionHelper.id()))
        throw VdbLostConnectionExceptionHelper.read(_in);
      else
        throw new MARSHAL("Unexpected User Exception: "+_id.value);
    }
    // The result is decoded with VdiObjectIDSeqHelper, the same helper removeEventLibraries uses
    // to write its ids.
    return VdiObjectIDSeqHelper.read(_in);
    } catch (TRANSIENT _ex) {
    }
    }
  }

  /**
   * Uses the same key-only request and cached result-set reply as getRegisteredEventSummary, but
   * goes to its own operation.
   */
  public VdbCachedResultSet getNormRegisteredEventSummary(VxxOEMKey key)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException
  {
    while(true) {
    OutputStream _out = _request("getNormRegisteredEventSummary",true);
    VxxOEMKeyHelper.write(_out, key);
    StringHolder _id = new StringHolder();
    try {
    InputStream _in = _invoke(_out, _id);
    if (_id.value != null) {
      if (_id.value.equals(VxxSecurityExceptionHelper.id()))
        throw VxxSecurityExceptionHelper.read(_in);
      if (_id.value.equals(VdbSQLExceptionHelper.id()))
        throw VdbSQLExceptionHelper.read(_in);
      if (_id.value.equals(VdbLostConnectionExceptionHelper.id()))
        throw VdbLostConnectionExceptionHelper.read(_in);
      else
        throw new MARSHAL("Unexpected User Exception: "+_id.value);
    }
    return VdbCachedResultSetHelper.read(_in);
    } catch (TRANSIENT _ex) {
    }
    }
  }

  /**
   * Sends no key, only three wide strings: target name, target type and event type name. Only SQL
   * and lost-connection exceptions are decoded.
   */
  public int getOutstandingEventOccurrenceID(String targetName, String targetType, String eventTypeName)
		throws VdbSQLException, VdbLostConnectionException
  {
    while(true) {
    OutputStream _out = _request("getOutstandingEventOccurrenceID",true);
    _out.write_wstring(targetName);
    _out.write_wstring(targetType);
    _out.write_wstring(eventTypeName);
    StringHolder _id = new StringHolder();
    try {
    InputStream _in = _invoke(_out, _id);
    if (_id.value != null) {
      if (_id.value.equals(VdbSQLExceptionHelper.id()))
        throw VdbSQLExceptionHelper.read(_in);
      if (_id.value.equals(VdbLostConnectionExceptionHelper.id()))
        throw VdbLostConnectionExceptionHelper.read(_in);
      else
        throw new MARSHAL("Unexpected User Exception: "+_id.value);
    }
    // read_long reads an IDL long, which is 32 bits and maps to a Java int, matching the return
    // type.
    return _in.read_long();
    } catch (TRANSIENT _ex) {
    }
    }
  }

  /**
   * Returns a cached result set that releaseRegisteredEventSummary later takes back together with
   * the key.
   */
  public VdbCachedResultSet getRegisteredEventSummary(VxxOEMKey key)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException
  {
    while(true) {
    OutputStream _out = _request("getRegisteredEventSummary",true);
    VxxOEMKeyHelper.write(_out, key);
    StringHolder _id = new StringHolder();
    try {
    InputStream _in = _invoke(_out, _id);
    if (_id.value != null) {
      if (_id.value.equals(VxxSecurityExceptionHelper.id()))
        throw VxxSecurityExceptionHelper.read(_in);
      if (_id.value.equals(VdbSQLExceptionHelper.id()))
        throw VdbSQLExceptionHelper.read(_in);
      if (_id.value.equals(VdbLostConnectionExceptionHelper.id()))
        throw VdbLostConnectionExceptionHelper.read(_in);
      else
        throw new MARSHAL("Unexpected User Exception: "+_id.value);
    }
    return VdbCachedResultSetHelper.read(_in);
    } catch (TRANSIENT _ex) {
    }
    }
  }

  /**
   * Sends the key and a target sequence and reads back a sequence of target states. It decodes
   * VdnException along with the SQL, lost-connection and security exceptions.
   */
  public VdnTargetState[] getTargetEventStates(VxxOEMKey key, VdnTarget[] targets)
		throws VdbSQLException, VdbLostConnectionException, VdnException, VxxSecurityException
  {
    while(true) {
    OutputStream _out = _request("getTargetEventStates",true);
    VxxOEMKeyHelper.write(_out, key);
    VdnTargetSeqHelper.write(_out, targets);
    StringHolder _id = new StringHolder();
    try {
    InputStream _in = _invoke(_out, _id);
    // The ids are tested in a different order here than in most methods; the first helper id that
    // equals the received one decides which exception is thrown.
    if (_id.value != null) {
      if (_id.value.equals(VdbSQLExceptionHelper.id()))
        throw VdbSQLExceptionHelper.read(_in);
      if (_id.value.equals(VdbLostConnectionExceptionHelper.id()))
        throw VdbLostConnectionExceptionHelper.read(_in);
      if (_id.value.equals(VdnExceptionHelper.id()))
        throw VdnExceptionHelper.read(_in);
      if (_id.value.equals(VxxSecurityExceptionHelper.id()))
        throw VxxSecurityExceptionHelper.read(_in);
      else
        throw new MARSHAL("Unexpected User Exception: "+_id.value);
    }
    return VdnTargetStateSeqHelper.read(_in);
    } catch (TRANSIENT _ex) {
    }
    }
  }

  /**
   * The metric sequence goes out and a metric sequence comes back, both through
   * VdeDiagMetricSeqHelper.
   */
  public VdeDiagMetric[] getThresholds(VxxOEMKey key, VdeDiagMetric[] metrics)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException, VdbTransactionException, VdeInternalException
  {
    while(true) {
    OutputStream _out = _request("getThresholds",true);
    VxxOEMKeyHelper.write(_out, key);
    VdeDiagMetricSeqHelper.write(_out, metrics);
    StringHolder _id = new StringHolder();
    try {
    InputStream _in = _invoke(_out, _id);
    if (_id.value != null) {
      if (_id.value.equals(VxxSecurityExceptionHelper.id()))
        throw VxxSecurityExceptionHelper.read(_in);
      if (_id.value.equals(VdbSQLExceptionHelper.id()))
        throw VdbSQLExceptionHelper.read(_in);
      if (_id.value.equals(VdbLostConnectionExceptionHelper.id()))
        throw VdbLostConnectionExceptionHelper.read(_in);
      if (_id.value.equals(VdbTransactionExceptionHelper.id()))
        throw VdbTransactionExceptionHelper.read(_in);
      if (_id.value.equals(VdeInternalExceptionHelper.id()))
        throw VdeInternalExceptionHelper.read(_in);
      else
        throw new MARSHAL("Unexpected User Exception: "+_id.value);
    }
    // The returned array is a freshly decoded sequence, separate from the metrics array that was
    // passed in.
    return VdeDiagMetricSeqHelper.read(_in);
    } catch (TRANSIENT _ex) {
    }
    }
  }

  /**
   * Sends the key, a single instance id and a user name, and reads back one boolean. An unknown
   * event or user comes back as VdeNoSuchEventOrUserException.
   */
  public boolean isAcknowledged(VxxOEMKey key, VdiObjectInstID activeEventId, String userName)
		throws VdbSQLException, VdbLostConnectionException, VxxSecurityException, VdeNoSuchEventOrUserException
  {
    while(true) {
    OutputStream _out = _request("isAcknowledged",true);
    VxxOEMKeyHelper.write(_out, key);
    VdiObjectInstIDHelper.write(_out, activeEventId);
    _out.write_wstring(userName);
    StringHolder _id = new StringHolder();
    try {
    InputStream _in = _invoke(_out, _id);
    if (_id.value != null) {
      if (_id.value.equals(VdbSQLExceptionHelper.id()))
        throw VdbSQLExceptionHelper.read(_in);
      if (_id.value.equals(VdbLostConnectionExceptionHelper.id()))
        throw VdbLostConnectionExceptionHelper.read(_in);
      if (_id.value.equals(VxxSecurityExceptionHelper.id()))
        throw VxxSecurityExceptionHelper.read(_in);
      if (_id.value.equals(VdeNoSuchEventOrUserExceptionHelper.id()))
        throw VdeNoSuchEventOrUserExceptionHelper.read(_in);
      else
        throw new MARSHAL("Unexpected User Exception: "+_id.value);
    }
    // Any id that is not one of the four checked above ends in MARSHAL, so this boolean is read
    // only from a normal reply.
    return _in.read_boolean();
    } catch (TRANSIENT _ex) {
    }
    }
  }

  /**
   * Unlike the other event operations, it takes plain int ids.
   */
  public void moveEventOccurrencesToHistory(VxxOEMKey key, int[] eventIds)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException, VdeIncompleteMoveToHistoryException, VdeInternalException
  {
    while(true) {
    OutputStream _out = _request("moveEventOccurrencesToHistory",true);
    VxxOEMKeyHelper.write(_out, key);
    // The int array is written with VxxLongSeqHelper because IDL long is the 32-bit type that maps
    // to Java int.
    VxxLongSeqHelper.write(_out, eventIds);
    StringHolder _id = new StringHolder();
    try {
    InputStream _in = _invoke(_out, _id);
    if (_id.value != null) {
      if (_id.value.equals(VxxSecurityExceptionHelper.id()))
        throw VxxSecurityExceptionHelper.read(_in);
      if (_id.value.equals(VdbSQLExceptionHelper.id()))
        throw VdbSQLExceptionHelper.read(_in);
      if (_id.value.equals(VdbLostConnectionExceptionHelper.id()))
        throw VdbLostConnectionExceptionHelper.read(_in);
      if (_id.value.equals(VdeIncompleteMoveToHistoryExceptionHelper.id()))
        throw VdeIncompleteMoveToHistoryExceptionHelper.read(_in);
      if (_id.value.equals(VdeInternalExceptionHelper.id()))
        throw VdeInternalExceptionHelper.read(_in);
      else
        throw new MARSHAL("Unexpected User Exception: "+_id.value);
    }
    return;
    } catch (TRANSIENT _ex) {
    }
    }
  }

  /**
   * Hands a cached result set back with the key. It declares no exceptions and passes no holder,
   * so no user exception is decoded.
   */
  public void releaseEventHistorySummary(VxxOEMKey key, VdbCachedResultSet rset)
  {
    while(true) {
    OutputStream _out = _request("releaseEventHistorySummary",true);
    VxxOEMKeyHelper.write(_out, key);
    VdbCachedResultSetHelper.write(_out, rset);
    try {
    // The stream returned by _invoke is ignored because a void reply has nothing to read.
    _invoke(_out, null);
    return;
    } catch (TRANSIENT _ex) {
    }
    }
  }

  /**
   * Takes the same key and result-set type that getEventLibraries returns.
   */
  public void releaseEventLibraries(VxxOEMKey key, VdbCachedResultSet rset)
  {
    while(true) {
    OutputStream _out = _request("releaseEventLibraries",true);
    VxxOEMKeyHelper.write(_out, key);
    VdbCachedResultSetHelper.write(_out, rset);
    try {
    _invoke(_out, null);
    return;
    } catch (TRANSIENT _ex) {
    }
    }
  }

  /**
   * Takes the same key and result-set type that getEventOccurrenceSummary returns.
   */
  public void releaseEventOccurrenceSummary(VxxOEMKey key, VdbCachedResultSet rset)
  {
    while(true) {
    OutputStream _out = _request("releaseEventOccurrenceSummary",true);
    VxxOEMKeyHelper.write(_out, key);
    VdbCachedResultSetHelper.write(_out, rset);
    try {
    _invoke(_out, null);
    return;
    } catch (TRANSIENT _ex) {
    }
    }
  }

  /**
   * Takes the same key and result-set type that getEventOccurrenceSummaryForConsole returns.
   */
  public void releaseEventOccurrenceSummaryForConsole(VxxOEMKey key, VdbCachedResultSet rset)
  {
    while(true) {
    OutputStream _out = _request("releaseEventOccurrenceSummaryForConsole",true);
    VxxOEMKeyHelper.write(_out, key);
    VdbCachedResultSetHelper.write(_out, rset);
    try {
    _invoke(_out, null);
    return;
    } catch (TRANSIENT _ex) {
    }
    }
  }

  /**
   * Takes the same key and result-set type that getNormRegisteredEventSummary returns.
   */
  public void releaseNormRegisteredEventSummary(VxxOEMKey key, VdbCachedResultSet rset)
  {
    while(true) {
    OutputStream _out = _request("releaseNormRegisteredEventSummary",true);
    VxxOEMKeyHelper.write(_out, key);
    VdbCachedResultSetHelper.write(_out, rset);
    try {
    _invoke(_out, null);
    return;
    } catch (TRANSIENT _ex) {
    }
    }
  }

  /**
   * Takes the same key and result-set type that getAllNotificationDetails returns.
   */
  public void releaseNotificationDetails(VxxOEMKey key, VdbCachedResultSet rset)
  {
    while(true) {
    OutputStream _out = _request("releaseNotificationDetails",true);
    VxxOEMKeyHelper.write(_out, key);
    VdbCachedResultSetHelper.write(_out, rset);
    try {
    _invoke(_out, null);
    return;
    } catch (TRANSIENT _ex) {
    }
    }
  }

  /**
   * Takes the same key and result-set type that getRegisteredEventSummary returns.
   */
  public void releaseRegisteredEventSummary(VxxOEMKey key, VdbCachedResultSet rset)
  {
    while(true) {
    OutputStream _out = _request("releaseRegisteredEventSummary",true);
    VxxOEMKeyHelper.write(_out, key);
    VdbCachedResultSetHelper.write(_out, rset);
    try {
    _invoke(_out, null);
    return;
    } catch (TRANSIENT _ex) {
    }
    }
  }

  /**
   * Same arguments as forceRemoveActiveEvents, but it also decodes VdeOccurrenceExistsException,
   * so six user exceptions can come back.
   */
  public void removeActiveEvents(VxxOEMKey key, VdiObjectInstID[] eventIds)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException, VdeIncompleteRemovalException, VdeInternalException, VdeOccurrenceExistsException
  {
    while(true) {
    OutputStream _out = _request("removeActiveEvents",true);
    VxxOEMKeyHelper.write(_out, key);
    VdiObjectInstIDSeqHelper.write(_out, eventIds);
    StringHolder _id = new StringHolder();
    try {
    InputStream _in = _invoke(_out, _id);
    if (_id.value != null) {
      if (_id.value.equals(VxxSecurityExceptionHelper.id()))
        throw VxxSecurityExceptionHelper.read(_in);
      if (_id.value.equals(VdbSQLExceptionHelper.id()))
        throw VdbSQLExceptionHelper.read(_in);
      if (_id.value.equals(VdbLostConnectionExceptionHelper.id()))
        throw VdbLostConnectionExceptionHelper.read(_in);
      if (_id.value.equals(VdeIncompleteRemovalExceptionHelper.id()))
        throw VdeIncompleteRemovalExceptionHelper.read(_in);
      if (_id.value.equals(VdeInternalExceptionHelper.id()))
        throw VdeInternalExceptionHelper.read(_in);
      // This sixth check is the last if, so its else is the one that turns every unmatched id into
      // MARSHAL.
      if (_id.value.equals(VdeOccurrenceExistsExceptionHelper.id()))
        throw VdeOccurrenceExistsExceptionHelper.read(_in);
      else
        throw new MARSHAL("Unexpected User Exception: "+_id.value);
    }
    return;
    } catch (TRANSIENT _ex) {
    }
    }
  }

  /**
   * Sends type names rather than instance ids, and decodes the same six exceptions as
   * removeActiveEvents.
   */
  public void removeActiveEventsAgainstAllTargets(VxxOEMKey key, String[] eventTypeNames)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException, VdeIncompleteRemovalException, VdeInternalException, VdeOccurrenceExistsException
  {
    while(true) {
    OutputStream _out = _request("removeActiveEventsAgainstAllTargets",true);
    VxxOEMKeyHelper.write(_out, key);
    VxxStringSeqHelper.write(_out, eventTypeNames);
    StringHolder _id = new StringHolder();
    try {
    InputStream _in = _invoke(_out, _id);
    if (_id.value != null) {
      if (_id.value.equals(VxxSecurityExceptionHelper.id()))
        throw VxxSecurityExceptionHelper.read(_in);
      if (_id.value.equals(VdbSQLExceptionHelper.id()))
        throw VdbSQLExceptionHelper.read(_in);
      if (_id.value.equals(VdbLostConnectionExceptionHelper.id()))
        throw VdbLostConnectionExceptionHelper.read(_in);
      if (_id.value.equals(VdeIncompleteRemovalExceptionHelper.id()))
        throw VdeIncompleteRemovalExceptionHelper.read(_in);
      if (_id.value.equals(VdeInternalExceptionHelper.id()))
        throw VdeInternalExceptionHelper.read(_in);
      if (_id.value.equals(VdeOccurrenceExistsExceptionHelper.id()))
        throw VdeOccurrenceExistsExceptionHelper.read(_in);
      else
        throw new MARSHAL("Unexpected User Exception: "+_id.value);
    }
    return;
    } catch (TRANSIENT _ex) {
    }
    }
  }

  /**
   * Sends the key and a single metric through VdeDiagMetricHelper, not the sequence helper, and
   * reads back one boolean.
   */
  public boolean removeChartThreshold(VxxOEMKey key, VdeDiagMetric metric)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException, VdbTransactionException, VdeInternalException
  {
    while(true) {
    OutputStream _out = _request("removeChartThreshold",true);
    VxxOEMKeyHelper.write(_out, key);
    VdeDiagMetricHelper.write(_out, metric);
    StringHolder _id = new StringHolder();
    try {
    InputStream _in = _invoke(_out, _id);
    if (_id.value != null) {
      if (_id.value.equals(VxxSecurityExceptionHelper.id()))
        throw VxxSecurityExceptionHelper.read(_in);
      if (_id.value.equals(VdbSQLExceptionHelper.id()))
        throw VdbSQLExceptionHelper.read(_in);
      if (_id.value.equals(VdbLostConnectionExceptionHelper.id()))
        throw VdbLostConnectionExceptionHelper.read(_in);
      if (_id.value.equals(VdbTransactionExceptionHelper.id()))
        throw VdbTransactionExceptionHelper.read(_in);
      if (_id.value.equals(VdeInternalExceptionHelper.id()))
        throw VdeInternalExceptionHelper.read(_in);
      else
        throw new MARSHAL("Unexpected User Exception: "+_id.value);
    }
    // The boolean is read only after the id check has found a normal reply.
    return _in.read_boolean();
    } catch (TRANSIENT _ex) {
    }
    }
  }

  /**
   * Identifies the libraries by VdiObjectID, the type getIDs returns.
   */
  public void removeEventLibraries(VxxOEMKey key, VdiObjectID[] objIds)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException, VdeIncompleteRemovalException, VdeInternalException
  {
    while(true) {
    OutputStream _out = _request("removeEventLibraries",true);
    VxxOEMKeyHelper.write(_out, key);
    VdiObjectIDSeqHelper.write(_out, objIds);
    StringHolder _id = new StringHolder();
    try {
    InputStream _in = _invoke(_out, _id);
    if (_id.value != null) {
      if (_id.value.equals(VxxSecurityExceptionHelper.id()))
        throw VxxSecurityExceptionHelper.read(_in);
      if (_id.value.equals(VdbSQLExceptionHelper.id()))
        throw VdbSQLExceptionHelper.read(_in);
      if (_id.value.equals(VdbLostConnectionExceptionHelper.id()))
        throw VdbLostConnectionExceptionHelper.read(_in);
      if (_id.value.equals(VdeIncompleteRemovalExceptionHelper.id()))
        throw VdeIncompleteRemovalExceptionHelper.read(_in);
      if (_id.value.equals(VdeInternalExceptionHelper.id()))
        throw VdeInternalExceptionHelper.read(_in);
      else
        throw new MARSHAL("Unexpected User Exception: "+_id.value);
    }
    return;
    } catch (TRANSIENT _ex) {
    }
    }
  }

  /**
   * Sends the same key and single metric as removeChartThreshold and declares the same five
   * exceptions, but the reply carries no value.
   */
  public void setThreshold(VxxOEMKey key, VdeDiagMetric metric)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException, VdbTransactionException, VdeInternalException
  {
    while(true) {
    OutputStream _out = _request("setThreshold",true);
    VxxOEMKeyHelper.write(_out, key);
    VdeDiagMetricHelper.write(_out, metric);
    StringHolder _id = new StringHolder();
    try {
    InputStream _in = _invoke(_out, _id);
    if (_id.value != null) {
      if (_id.value.equals(VxxSecurityExceptionHelper.id()))
        throw VxxSecurityExceptionHelper.read(_in);
      if (_id.value.equals(VdbSQLExceptionHelper.id()))
        throw VdbSQLExceptionHelper.read(_in);
      if (_id.value.equals(VdbLostConnectionExceptionHelper.id()))
        throw VdbLostConnectionExceptionHelper.read(_in);
      if (_id.value.equals(VdbTransactionExceptionHelper.id()))
        throw VdbTransactionExceptionHelper.read(_in);
      if (_id.value.equals(VdeInternalExceptionHelper.id()))
        throw VdeInternalExceptionHelper.read(_in);
      else
        throw new MARSHAL("Unexpected User Exception: "+_id.value);
    }
    return;
    } catch (TRANSIENT _ex) {
    }
    }
  }

}
