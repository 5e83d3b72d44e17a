package oracle.sysman.vde;

/**
 *  
 *  Manages the servers and related operations.<p></p>
 *
 * The EventManager provides event handling support: querying available libraries (EventDefinitions), handling thresholds (EventScheduleDefinitions), and handling event occurrences and their history.
 *
 *  
 */

public interface VdeEventManager
        extends oracle.sysman.vdiBaseComps.VdiManager
{

    /**
     *
     *
     * attribute relating to an Occurrence or an Event;
     * absolutely no connection to the State of a Target !!!
     *
     *
     */
    static final short STATE_NONE = 0x0001;

    /**
     *
     *
     * attribute relating to an Occurrence or an Event;
     * absolutely no connection to the State of a Target !!!
     *
     *
     */
    static final short STATE_ALERT = 0x0002;

    /**
     *
     *
     * attribute relating to an Occurrence or an Event;
     * absolutely no connection to the State of a Target !!!
     *
     *
     */
    static final short STATE_WARN = 0x0004;

    /**
     *
     *
     * attribute relating to an Occurrence or an Event;
     * absolutely no connection to the State of a Target !!!
     *
     *
     */
    static final short STATE_EVENT_ALL_INSTANCES = 0x0008;

    /**
     *
     *
     * attribute relating to an Occurrence or an Event;
     * absolutely no connection to the State of a Target !!!
     *
     *
     */
    static final short STATE_DEFAULT = 0x0010;

    /**
     *
     *
     * attribute relating to an Occurrence or an Event;
     * absolutely no connection to the State of a Target !!!
     *
     *
     */
    static final short STATE_CHARTONLY = 0x0020;

    /**
     *
     *
     * attribute relating to an Occurrence or an Event;
     * absolutely no connection to the State of a Target !!!
     *
     *
     */
    static final short STATE_EVENT = 0x0040;

    /**
     *
     *
     * attribute relating to an Occurrence or an Event;
     * absolutely no connection to the State of a Target !!!
     *
     *
     */
    static final short STATE_EVENT_NOPERMISSION = 0x0080;

    /**
     *
     *
     * attribute relating to an Occurrence or an Event;
     * absolutely no connection to the State of a Target !!!
     *
     *
     */
    static final short STATE_EVENT_REMOVED = 0x0100;

    /**
     *
     *
     * attribute relating to an Occurrence or an Event;
     * absolutely no connection to the State of a Target !!!
     *
     *
     */
    static final short STATE_EVENT_DEREGISTERED = 0x0200;

    /**
     *
     *
     * attribute relating to an Occurrence or an Event;
     * absolutely no connection to the State of a Target !!!
     *
     *
     */
    static final short STATE_EVENT_OVERRIDE_CHART_ONLY = 0x0400;

    /**
     *
     *
     * attribute relating to an Occurrence or an Event;
     * absolutely no connection to the State of a Target !!!
     *
     *
     */
    static final short STATE_EVENT_REGISTRATION_FAILED = 0x0800;

    /**
     *
     *
     * attribute relating to an Occurrence or an Event;
     * absolutely no connection to the State of a Target !!!
     *
     *
     */
    static final short STATE_EVENT_MODIFICATION_FAILED = 0x1000;

    /**
     * Acknowledge event occurrences
     *
     *
     * returns nothing
     *
     *
     */
    public void acknowledgeEventOccurrences(oracle.sysman.vxx.VxxOEMKey key,
                                            oracle.sysman.vdiBaseComps.VdiObjectExecID ids[])
            throws oracle.sysman.vxx.VxxSecurityException,
                   oracle.sysman.vdb.VdbSQLException, 
                   oracle.sysman.vdb.VdbLostConnectionException, 
                   oracle.sysman.vde.VdeIncompleteAckException, 
                   oracle.sysman.vde.VdeInternalException;

    /**
     * Assign a list of occurrences to someone
     *
     *
     * returns nothing
     *
     *
     */
    public void assignEventOccurrences(oracle.sysman.vxx.VxxOEMKey key,
                                       oracle.sysman.vdiBaseComps.VdiObjectExecID ids[],
                                       String assign_to)
            throws oracle.sysman.vxx.VxxSecurityException,
                   oracle.sysman.vdb.VdbSQLException, 
                   oracle.sysman.vdb.VdbLostConnectionException, 
                   oracle.sysman.vde.VdeIncompleteAssignmentException, 
                   oracle.sysman.vde.VdeInternalException;

    /**
     * Clear all event occurrences from the event history.
     *
     *
     * returns nothing
     *
     *
     */
    public void clearAllHistory(oracle.sysman.vxx.VxxOEMKey key)
            throws oracle.sysman.vxx.VxxSecurityException,
                   oracle.sysman.vdb.VdbSQLException, 
                   oracle.sysman.vdb.VdbLostConnectionException, 
                   oracle.sysman.vde.VdeIncompleteRemovalException, 
                   oracle.sysman.vde.VdeInternalException;

    /**
     * Remove the given event occurrences from the event history.
     *
     *
     * returns nothing
     *
     *
     */
    public void clearHistory(oracle.sysman.vxx.VxxOEMKey key,
                             oracle.sysman.vdiBaseComps.VdiObjectExecID ids[])
            throws oracle.sysman.vxx.VxxSecurityException,
                   oracle.sysman.vdb.VdbSQLException,
                   oracle.sysman.vdb.VdbLostConnectionException, 
                   oracle.sysman.vde.VdeIncompleteRemovalException, 
                   oracle.sysman.vde.VdeInternalException;

    /**
     * Force removal of active events for the given event references.
     *
     *
     * returns nothing
     *
     *
     */
    public void forceRemoveActiveEvents(oracle.sysman.vxx.VxxOEMKey key,
                                        oracle.sysman.vdiBaseComps.VdiObjectInstID event_refs[])
            throws oracle.sysman.vxx.VxxSecurityException,
                   oracle.sysman.vdb.VdbSQLException, 
                   oracle.sysman.vdb.VdbLostConnectionException, 
                   oracle.sysman.vde.VdeIncompleteRemovalException, 
                   oracle.sysman.vde.VdeInternalException;

    /**
     * Force removal of active events for all targets in list.
     *
     *
     * returns nothing
     *
     *
     */
    public void forceRemoveActiveEventsAgainstAllTargets(oracle.sysman.vxx.VxxOEMKey key,
                                                         String target_names[])
            throws oracle.sysman.vxx.VxxSecurityException,
                   oracle.sysman.vdb.VdbSQLException, 
                   oracle.sysman.vdb.VdbLostConnectionException, 
                   oracle.sysman.vde.VdeIncompleteRemovalException, 
                   oracle.sysman.vde.VdeInternalException;

    /**
     * Return a CRS of all notification details.
     *
     *
     * returns oracle.sysman.vdb.VdbCachedResultSet
     *
     *
     */
    public oracle.sysman.vdb.VdbCachedResultSet getAllNotificationDetails(oracle.sysman.vxx.VxxOEMKey key)
            throws oracle.sysman.vxx.VxxSecurityException,
                   oracle.sysman.vdb.VdbSQLException, 
                   oracle.sysman.vdb.VdbLostConnectionException;

    /**
     * Returns the history summary for a user.
     *
     *
     * returns oracle.sysman.vdb.VdbCachedResultSet
     *
     *
     */
    public oracle.sysman.vdb.VdbCachedResultSet getEventHistorySummary(oracle.sysman.vxx.VxxOEMKey key)
            throws oracle.sysman.vxx.VxxSecurityException,
                   oracle.sysman.vdb.VdbSQLException, 
                   oracle.sysman.vdb.VdbLostConnectionException;

    /**
     * Get the event information associated with the given thresholds.
     *
     *
     * returns Array of strings with event information.
     *
     *
     */
    public String[][] getEventInfo(oracle.sysman.vde.VdeDiagThreshold thresholds[])
            throws oracle.sysman.vxx.VxxSecurityException,
                   oracle.sysman.vdb.VdbSQLException, 
                   oracle.sysman.vdb.VdbLostConnectionException, 
                   oracle.sysman.vdb.VdbTransactionException, 
                   oracle.sysman.vde.VdeInternalException;

    /**
     * Get a table of available event libraries (EventDefinitions).
     *
     *
     * returns oracle.sysman.vdb.VdbCachedResultSet
     *
     *
     */
    public oracle.sysman.vdb.VdbCachedResultSet getEventLibraries(oracle.sysman.vxx.VxxOEMKey key)
            throws oracle.sysman.vxx.VxxSecurityException,
                   oracle.sysman.vdb.VdbSQLException, 
                   oracle.sysman.vdb.VdbLostConnectionException;

    /**
     * Returns the occurrence server directly. It declares no checked exceptions, unlike most
     * methods here, so callers get no security or database errors from this call.
     */
    public oracle.sysman.vde.VdeEventOccurrenceServer getEventOccurrenceServer();

    /**
     * Returns the occurrence summary for a user.
     *
     *
     * returns oracle.sysman.vdb.VdbCachedResultSet
     *
     *
     */
    public oracle.sysman.vdb.VdbCachedResultSet getEventOccurrenceSummary(oracle.sysman.vxx.VxxOEMKey key)
            throws oracle.sysman.vxx.VxxSecurityException,
                   oracle.sysman.vdb.VdbSQLException, 
                   oracle.sysman.vdb.VdbLostConnectionException;

    /**
     * Returns the occurrence summary for a user, for use by the console.
     *
     *
     * returns oracle.sysman.vdb.VdbCachedResultSet
     *
     *
     */
    public oracle.sysman.vdb.VdbCachedResultSet getEventOccurrenceSummaryForConsole(oracle.sysman.vxx.VxxOEMKey key)
            throws oracle.sysman.vxx.VxxSecurityException,
                   oracle.sysman.vdb.VdbSQLException, 
                   oracle.sysman.vdb.VdbLostConnectionException;

    /**
     * Looks up IDs by name and type for the caller's key. An unknown name or user is reported by
     * exception, not by an empty array.
     */
    public oracle.sysman.vdiBaseComps.VdiObjectID[] getIDs(oracle.sysman.vxx.VxxOEMKey key,
                                                           String name,
                                                           String type)
            throws oracle.sysman.vxx.VxxSecurityException,
                   oracle.sysman.vdiBaseComps.VdiInvalidNameException, 
                   oracle.sysman.vdiBaseComps.VdiInvalidUserException, 
                   oracle.sysman.vdb.VdbSQLException, 
                   oracle.sysman.vdb.VdbLostConnectionException;

    /**
     * Returns a summary of registered events.
     *
     *
     * returns oracle.sysman.vdb.VdbCachedResultSet
     *
     *
     */
    public oracle.sysman.vdb.VdbCachedResultSet getNormRegisteredEventSummary(oracle.sysman.vxx.VxxOEMKey key)
            throws oracle.sysman.vxx.VxxSecurityException,
                   oracle.sysman.vdb.VdbSQLException, 
                   oracle.sysman.vdb.VdbLostConnectionException;

    /**
     * Given a target name, a target type and the name of an event, returns the Id of the outstanding event occurrence.
     *
     *
     * returns an integer representing the outstanding event occurrence id for this target and event.
     *
     *
     */
    public int getOutstandingEventOccurrenceID(String target_name,
                                               String target_type,
                                               String event_name1)
            throws oracle.sysman.vdb.VdbSQLException, 
                   oracle.sysman.vdb.VdbLostConnectionException;

    /**
     * Returns a summary of registered events.
     *
     *
     * returns oracle.sysman.vdb.VdbCachedResultSet
     *
     *
     */
    public oracle.sysman.vdb.VdbCachedResultSet getRegisteredEventSummary(oracle.sysman.vxx.VxxOEMKey key)
            throws oracle.sysman.vxx.VxxSecurityException,
                   oracle.sysman.vdb.VdbSQLException, 
                   oracle.sysman.vdb.VdbLostConnectionException;

    /**
     * Returns a list of event states for given targets
     *
     *
     * returns array of VdnTargetState
     *
     *
     */
    public oracle.sysman.vdn.VdnTargetState[] getTargetEventStates(oracle.sysman.vxx.VxxOEMKey key,
                                                                   oracle.sysman.vdn.VdnTarget target_list[])
            throws oracle.sysman.vdb.VdbSQLException, 
                   oracle.sysman.vdb.VdbLostConnectionException, 
                   oracle.sysman.vdn.VdnException, 
                   oracle.sysman.vxx.VxxSecurityException;

    /**
     * Get a list of metrics with thresholds (EventScheduleDefinitions)
     *
     *
     * returns array of VdeDiagMetric
     *
     *
     */
    public oracle.sysman.vde.VdeDiagMetric[] getThresholds(oracle.sysman.vxx.VxxOEMKey key,
                                                            oracle.sysman.vde.VdeDiagMetric metric_list[])
            throws oracle.sysman.vxx.VxxSecurityException,
                   oracle.sysman.vdb.VdbSQLException, 
                   oracle.sysman.vdb.VdbLostConnectionException, 
                   oracle.sysman.vdb.VdbTransactionException, 
                   oracle.sysman.vde.VdeInternalException;

    /**
     * Find out if an event was acknowledged or not
     *
     *
     * returns true if the event was acknowledged
     *
     *
     */
    public boolean isAcknowledged(oracle.sysman.vxx.VxxOEMKey key,
                                  oracle.sysman.vdiBaseComps.VdiObjectInstID event_ref,
                                  String user)
            throws oracle.sysman.vdb.VdbSQLException, 
                   oracle.sysman.vdb.VdbLostConnectionException, 
                   oracle.sysman.vxx.VxxSecurityException, 
                   oracle.sysman.vde.VdeNoSuchEventOrUserException;

    /**
     * Move the event occurrences to the event history.
     *
     *
     * returns nothing
     *
     *
     */
    public void moveEventOccurrencesToHistory(oracle.sysman.vxx.VxxOEMKey key,
                                              int id_list[])
            throws oracle.sysman.vxx.VxxSecurityException,
                   oracle.sysman.vdb.VdbSQLException, 
                   oracle.sysman.vdb.VdbLostConnectionException, 
                   oracle.sysman.vde.VdeIncompleteMoveToHistoryException, 
                   oracle.sysman.vde.VdeInternalException;

    /**
     * Release the event history result set immediately.
     *
     *
     * returns nothing
     *
     *
     */
    public void releaseEventHistorySummary(oracle.sysman.vxx.VxxOEMKey key,
                                           oracle.sysman.vdb.VdbCachedResultSet crs);

    /**
     * Release the event libraries result set immediately.
     *
     *
     * returns nothing
     *
     *
     */
    public void releaseEventLibraries(oracle.sysman.vxx.VxxOEMKey key,
                                      oracle.sysman.vdb.VdbCachedResultSet crs);

    /**
     * Release the occurrence summary result set immediately.
     *
     *
     * returns nothing
     *
     *
     */
    public void releaseEventOccurrenceSummary(oracle.sysman.vxx.VxxOEMKey key,
                                              oracle.sysman.vdb.VdbCachedResultSet crs);

    /**
     * Release the occurrence summary result set for console immediately.
     *
     *
     * returns nothing
     *
     *
     */
    public void releaseEventOccurrenceSummaryForConsole(oracle.sysman.vxx.VxxOEMKey key,
                                                        oracle.sysman.vdb.VdbCachedResultSet crs);

    /**
     * Release the registered event summary result set immediately.
     *
     *
     * returns nothing
     *
     *
     */
    public void releaseNormRegisteredEventSummary(oracle.sysman.vxx.VxxOEMKey key,
                                                  oracle.sysman.vdb.VdbCachedResultSet crs);

    /**
     * Release the notification details result set immediately.
     *
     *
     * returns nothing
     *
     *
     */
    public void releaseNotificationDetails(oracle.sysman.vxx.VxxOEMKey key,
                                           oracle.sysman.vdb.VdbCachedResultSet crs);

    /**
     * Release the registered event summary result set immediately.
     *
     *
     * returns nothing
     *
     *
     */
    public void releaseRegisteredEventSummary(oracle.sysman.vxx.VxxOEMKey key,
                                              oracle.sysman.vdb.VdbCachedResultSet crs);

    /**
     * Remove active events for the given event instance Ids.
     *
     *
     * returns nothing
     *
     *
     */
    public void removeActiveEvents(oracle.sysman.vxx.VxxOEMKey key,
                                   oracle.sysman.vdiBaseComps.VdiObjectInstID event_refs[])
            throws oracle.sysman.vxx.VxxSecurityException,
                   oracle.sysman.vdb.VdbSQLException, 
                   oracle.sysman.vdb.VdbLostConnectionException, 
                   oracle.sysman.vde.VdeIncompleteRemovalException, 
                   oracle.sysman.vde.VdeInternalException, 
                   oracle.sysman.vde.VdeOccurrenceExistsException;

    /**
     * Remove active events for the given targets.
     *
     *
     * returns nothing
     *
     *
     */
    public void removeActiveEventsAgainstAllTargets(oracle.sysman.vxx.VxxOEMKey key,
                                                    String target_list[])
            throws oracle.sysman.vxx.VxxSecurityException,
                   oracle.sysman.vdb.VdbSQLException, 
                   oracle.sysman.vdb.VdbLostConnectionException, 
                   oracle.sysman.vde.VdeIncompleteRemovalException, 
                   oracle.sysman.vde.VdeInternalException, 
                   oracle.sysman.vde.VdeOccurrenceExistsException;

    /**
     * Remove a chart-only threshold(s).
     *
     *
     * returns true for success, false otherwise
     *
     *
     */
    public boolean removeChartThreshold(oracle.sysman.vxx.VxxOEMKey key,
                                        oracle.sysman.vde.VdeDiagMetric metric)
            throws oracle.sysman.vxx.VxxSecurityException,
                   oracle.sysman.vdb.VdbSQLException, 
                   oracle.sysman.vdb.VdbLostConnectionException, 
                   oracle.sysman.vdb.VdbTransactionException, 
                   oracle.sysman.vde.VdeInternalException;

    /**
     * Remove event libraries (EventDefinitions)
     *
     *
     * returns nothing
     *
     *
     */
    public void removeEventLibraries(oracle.sysman.vxx.VxxOEMKey key,
                                     oracle.sysman.vdiBaseComps.VdiObjectID library_list[])
            throws oracle.sysman.vxx.VxxSecurityException,
                   oracle.sysman.vdb.VdbSQLException, 
                   oracle.sysman.vdb.VdbLostConnectionException, 
                   oracle.sysman.vde.VdeIncompleteRemovalException, 
                   oracle.sysman.vde.VdeInternalException;

    /**
     * Set the threshold (EventScheduleDefinition) of a metric
     *
     *
     * returns nothing
     *
     *
     */
    public void setThreshold(oracle.sysman.vxx.VxxOEMKey key,
                             oracle.sysman.vde.VdeDiagMetric metric)
            throws oracle.sysman.vxx.VxxSecurityException,
                   oracle.sysman.vdb.VdbSQLException, 
                   oracle.sysman.vdb.VdbLostConnectionException, 
                   oracle.sysman.vdb.VdbTransactionException, 
                   oracle.sysman.vde.VdeInternalException;
}
