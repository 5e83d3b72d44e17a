/*
 * Makes event-manager operations available through the base class _VdeEventManagerImplBase, while
 * a separate VdeEventManagerOperations object supplied at construction does the real work. Each
 * public operation passes its arguments unchanged to that delegate. It then returns the delegate's
 * result, or lets the delegate's exceptions propagate, with no checks, caching or conversion added
 * here. Because the delegate is held by interface type, an implementation can be plugged in
 * without extending the base class. A null delegate makes every operation fail with
 * NullPointerException.
 */
package oracle.sysman.vde;

public class _tie_VdeEventManager extends _VdeEventManagerImplBase
{
	/**
	 * Relies on the base class's no-argument constructor; use the two-argument form to hand
	 * poa_name to the base class.
	 */
	public _tie_VdeEventManager(VdeEventManagerOperations delegate)
	{
		this._delegate = delegate;
	}

	/**
	 * poa_name goes to the base-class constructor before the delegate is stored; this class itself
	 * never reads the name.
	 */
	public _tie_VdeEventManager(VdeEventManagerOperations delegate, String poa_name)
	{
		super(poa_name);
		this._delegate = delegate;
	}

	/**
	 * Hands back the wrapped object itself, so local code can call the implementation directly
	 * rather than through this wrapper; it is a separate member from the field of the same name.
	 */
	public VdeEventManagerOperations _delegate() 
	{ 
		return _delegate; 
	}

	/**
	 * Like every operation below, the throws clause must cover every checked exception the
	 * delegate method declares, or this call will not compile. An exception added to the
	 * delegate's signature therefore has to be added here as well.
	 */
	public void setThreshold(oracle.sysman.vxx.VxxOEMKey p1, oracle.sysman.vde.VdeDiagMetric p2) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbTransactionException, oracle.sysman.vde.VdeInternalException
	{
		_delegate.setThreshold(p1, p2);
	}

	/**
	 * The boolean comes straight from the delegate; this wrapper gives no meaning to true or
	 * false.
	 */
	public boolean removeChartThreshold(oracle.sysman.vxx.VxxOEMKey p1, oracle.sysman.vde.VdeDiagMetric p2) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbTransactionException, oracle.sysman.vde.VdeInternalException
	{
		return _delegate.removeChartThreshold(p1, p2);
	}

	/**
	 * Both the array passed in and the array returned are handed through as references, and this
	 * wrapper adds no copying or sorting.
	 */
	public oracle.sysman.vde.VdeDiagMetric[] getThresholds(oracle.sysman.vxx.VxxOEMKey p1, oracle.sysman.vde.VdeDiagMetric[] p2) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbTransactionException, oracle.sysman.vde.VdeInternalException
	{
		return _delegate.getThresholds(p1, p2);
	}

	/**
	 * This method and the seven release methods declare no checked exceptions, so only unchecked
	 * ones can escape from the delegate.
	 */
	public oracle.sysman.vde.VdeEventOccurrenceServer getEventOccurrenceServer()
	{
		return _delegate.getEventOccurrenceServer();
	}

	/**
	 * p1 reaches the delegate as given, null included.
	 */
	public oracle.sysman.vdiBaseComps.VdiMasServer getMasObjectServer(String p1)
	{
		return _delegate.getMasObjectServer(p1);
	}

	/**
	 * Each of the seven release methods takes a key and a VdbCachedResultSet, the type returned by
	 * the seven get methods further down; what releasing does is left wholly to the delegate.
	 */
	public void releaseEventOccurrenceSummary(oracle.sysman.vxx.VxxOEMKey p1, oracle.sysman.vdb.VdbCachedResultSet p2)
	{
		_delegate.releaseEventOccurrenceSummary(p1, p2);
	}

	public void releaseEventOccurrenceSummaryForConsole(oracle.sysman.vxx.VxxOEMKey p1, oracle.sysman.vdb.VdbCachedResultSet p2)
	{
		_delegate.releaseEventOccurrenceSummaryForConsole(p1, p2);
	}

	public void releaseEventHistorySummary(oracle.sysman.vxx.VxxOEMKey p1, oracle.sysman.vdb.VdbCachedResultSet p2)
	{
		_delegate.releaseEventHistorySummary(p1, p2);
	}

	public void releaseEventLibraries(oracle.sysman.vxx.VxxOEMKey p1, oracle.sysman.vdb.VdbCachedResultSet p2)
	{
		_delegate.releaseEventLibraries(p1, p2);
	}

	public void releaseNormRegisteredEventSummary(oracle.sysman.vxx.VxxOEMKey p1, oracle.sysman.vdb.VdbCachedResultSet p2)
	{
		_delegate.releaseNormRegisteredEventSummary(p1, p2);
	}

	public void releaseRegisteredEventSummary(oracle.sysman.vxx.VxxOEMKey p1, oracle.sysman.vdb.VdbCachedResultSet p2)
	{
		_delegate.releaseRegisteredEventSummary(p1, p2);
	}

	public void releaseNotificationDetails(oracle.sysman.vxx.VxxOEMKey p1, oracle.sysman.vdb.VdbCachedResultSet p2)
	{
		_delegate.releaseNotificationDetails(p1, p2);
	}

	/**
	 * Like getEventOccurrenceServer and getMasObjectServer, it receives no VxxOEMKey. The three
	 * strings go to the delegate in the order given, so the compiler cannot catch swapped string
	 * arguments at a call site.
	 */
	public int getOutstandingEventOccurrenceID(String p1, String p2, String p3) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getOutstandingEventOccurrenceID(p1, p2, p3);
	}

	/**
	 * Nothing here checks that the returned array matches p2 in length or order.
	 */
	public oracle.sysman.vdn.VdnTargetState[] getTargetEventStates(oracle.sysman.vxx.VxxOEMKey p1, oracle.sysman.vdn.VdnTarget[] p2) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdn.VdnException, oracle.sysman.vxx.VxxSecurityException
	{
		return _delegate.getTargetEventStates(p1, p2);
	}

	/**
	 * From here through getAllNotificationDetails, each get method takes only the key, returns a
	 * VdbCachedResultSet and declares the same three checked exceptions.
	 */
	public oracle.sysman.vdb.VdbCachedResultSet getEventOccurrenceSummary(oracle.sysman.vxx.VxxOEMKey p1) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getEventOccurrenceSummary(p1);
	}

	public oracle.sysman.vdb.VdbCachedResultSet getEventOccurrenceSummaryForConsole(oracle.sysman.vxx.VxxOEMKey p1) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getEventOccurrenceSummaryForConsole(p1);
	}

	public oracle.sysman.vdb.VdbCachedResultSet getEventHistorySummary(oracle.sysman.vxx.VxxOEMKey p1) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getEventHistorySummary(p1);
	}

	public oracle.sysman.vdb.VdbCachedResultSet getEventLibraries(oracle.sysman.vxx.VxxOEMKey p1) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getEventLibraries(p1);
	}

	public oracle.sysman.vdb.VdbCachedResultSet getRegisteredEventSummary(oracle.sysman.vxx.VxxOEMKey p1) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getRegisteredEventSummary(p1);
	}

	public oracle.sysman.vdb.VdbCachedResultSet getNormRegisteredEventSummary(oracle.sysman.vxx.VxxOEMKey p1) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getNormRegisteredEventSummary(p1);
	}

	public oracle.sysman.vdb.VdbCachedResultSet getAllNotificationDetails(oracle.sysman.vxx.VxxOEMKey p1) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getAllNotificationDetails(p1);
	}

	/**
	 * The forced and unforced removal methods have the same parameters. Their signatures differ
	 * only in VdeOccurrenceExistsException, which removeActiveEvents and
	 * removeActiveEventsAgainstAllTargets declare and the forced ones do not.
	 */
	public void forceRemoveActiveEvents(oracle.sysman.vxx.VxxOEMKey p1, oracle.sysman.vdiBaseComps.VdiObjectInstID[] p2) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vde.VdeIncompleteRemovalException, oracle.sysman.vde.VdeInternalException
	{
		_delegate.forceRemoveActiveEvents(p1, p2);
	}

	/**
	 * Targets are given as a String array rather than VdiObjectInstID values; empty and null
	 * arrays pass through unchanged.
	 */
	public void forceRemoveActiveEventsAgainstAllTargets(oracle.sysman.vxx.VxxOEMKey p1, String[] p2) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vde.VdeIncompleteRemovalException, oracle.sysman.vde.VdeInternalException
	{
		_delegate.forceRemoveActiveEventsAgainstAllTargets(p1, p2);
	}

	public void removeActiveEvents(oracle.sysman.vxx.VxxOEMKey p1, oracle.sysman.vdiBaseComps.VdiObjectInstID[] p2) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vde.VdeIncompleteRemovalException, oracle.sysman.vde.VdeInternalException, oracle.sysman.vde.VdeOccurrenceExistsException
	{
		_delegate.removeActiveEvents(p1, p2);
	}

	public void removeActiveEventsAgainstAllTargets(oracle.sysman.vxx.VxxOEMKey p1, String[] p2) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vde.VdeIncompleteRemovalException, oracle.sysman.vde.VdeInternalException, oracle.sysman.vde.VdeOccurrenceExistsException
	{
		_delegate.removeActiveEventsAgainstAllTargets(p1, p2);
	}

	/**
	 * Occurrences are identified here by int IDs, whereas acknowledge, assign and clearHistory
	 * take VdiObjectExecID arrays.
	 */
	public void moveEventOccurrencesToHistory(oracle.sysman.vxx.VxxOEMKey p1, int[] p2) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vde.VdeIncompleteMoveToHistoryException, oracle.sysman.vde.VdeInternalException
	{
		_delegate.moveEventOccurrencesToHistory(p1, p2);
	}

	public void clearHistory(oracle.sysman.vxx.VxxOEMKey p1, oracle.sysman.vdiBaseComps.VdiObjectExecID[] p2) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vde.VdeIncompleteRemovalException, oracle.sysman.vde.VdeInternalException
	{
		_delegate.clearHistory(p1, p2);
	}

	/**
	 * There is no ID list, only the key, so the delegate alone decides what gets cleared.
	 */
	public void clearAllHistory(oracle.sysman.vxx.VxxOEMKey p1) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vde.VdeIncompleteRemovalException, oracle.sysman.vde.VdeInternalException
	{
		_delegate.clearAllHistory(p1);
	}

	public void removeEventLibraries(oracle.sysman.vxx.VxxOEMKey p1, oracle.sysman.vdiBaseComps.VdiObjectID[] p2) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vde.VdeIncompleteRemovalException, oracle.sysman.vde.VdeInternalException
	{
		_delegate.removeEventLibraries(p1, p2);
	}

	public void acknowledgeEventOccurrences(oracle.sysman.vxx.VxxOEMKey p1, oracle.sysman.vdiBaseComps.VdiObjectExecID[] p2) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vde.VdeIncompleteAckException, oracle.sysman.vde.VdeInternalException
	{
		_delegate.acknowledgeEventOccurrences(p1, p2);
	}

	/**
	 * This is the only operation that declares VdeNoSuchEventOrUserException.
	 */
	public boolean isAcknowledged(oracle.sysman.vxx.VxxOEMKey p1, oracle.sysman.vdiBaseComps.VdiObjectInstID p2, String p3) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeNoSuchEventOrUserException
	{
		return _delegate.isAcknowledged(p1, p2, p3);
	}

	/**
	 * A single p3 string goes with the whole ID array in one delegate call.
	 */
	public void assignEventOccurrences(oracle.sysman.vxx.VxxOEMKey p1, oracle.sysman.vdiBaseComps.VdiObjectExecID[] p2, String p3) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vde.VdeIncompleteAssignmentException, oracle.sysman.vde.VdeInternalException
	{
		_delegate.assignEventOccurrences(p1, p2, p3);
	}

	/**
	 * This is the only operation that declares VdiInvalidNameException and
	 * VdiInvalidUserException, both coming from the delegate.
	 */
	public oracle.sysman.vdiBaseComps.VdiObjectID[] getIDs(oracle.sysman.vxx.VxxOEMKey p1, String p2, String p3) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdiBaseComps.VdiInvalidNameException, oracle.sysman.vdiBaseComps.VdiInvalidUserException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getIDs(p1, p2, p3);
	}

	/**
	 * It takes no VxxOEMKey, and the shape of the two-dimensional result is set entirely by the
	 * delegate.
	 */
	public String[][] getEventInfo(oracle.sysman.vde.VdeDiagThreshold[] p1) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbTransactionException, oracle.sysman.vde.VdeInternalException
	{
		return _delegate.getEventInfo(p1);
	}

	/**
	 * Assigned once in a constructor and never reassigned in this class, so every operation on a
	 * given instance reaches the same delegate.
	 */
	private VdeEventManagerOperations _delegate;

}
