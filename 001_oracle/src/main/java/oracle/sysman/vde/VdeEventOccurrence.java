package oracle.sysman.vde;

/**
 *  
 *  Event Occurrence<p></p>
 *  Specific event occurrence that occurred on a system (target).
 *
 *  
 */

public interface VdeEventOccurrence
        extends oracle.sysman.vdiBaseComps.VdiMasObject
{

    /**
     * Add a comment to the event occurrence
     *
     *
     * returns nothing
     *
     *
     */
    public void addComment(String comment);

    /**
     * Get the user the event is assigned to.
     *
     *
     * returns string value (user name) of who the event is assigned to
     *
     *
     */
    public String getAssignee();

    /**
     * Method to get available assignee information
     *
     *
     * returns string array with assignees
     *
     *
     */
    public String[] getAvailableAssignees();

    /**
     * Get the event ID that corresponds to this event.
     *
     *
     * returns integer value corresponding to event ID
     *
     *
     */
    public int getEventID();

    /**
     * Get the event name.
     *
     *
     * returns string of event name
     *
     *
     */
    public String getEventName();

    /**
     * Get the corresponding event details.
     *
     *
     * returns oracle.sysman.vdb.VdbCachedResultSet
     *
     *
     */
    public oracle.sysman.vdb.VdbCachedResultSet getEventOccurrenceDetails()
            throws oracle.sysman.vdb.VdbSQLException, 
                   oracle.sysman.vdb.VdbLostConnectionException;

    /**
     * Get event occurrence ID associated with the instance.
     *
     *
     * returns integer value for event occurrence ID
     *
     *
     */
    public int getEventOccurrenceID();

    /**
     * Get the owner of the event.
     *
     *
     * returns string value of the event owner
     *
     *
     */
    public String getEventOwner();

    /**
     * Get a list of log entries associated with the instance.
     *
     *
     * returns array of oracle.sysman.vde.VdeLogEntry
     *
     *
     */
    public oracle.sysman.vde.VdeLogEntry[] getLogEntries();

    /**
     * Get a list of log entries associated with the instance.
     *
     *
     * returns VdbCachedResultSet of log entries
     *
     *
     */
    public oracle.sysman.vdb.VdbCachedResultSet getLogEntriesCRS()
            throws oracle.sysman.vdb.VdbSQLException, 
                   oracle.sysman.vdb.VdbLostConnectionException;

    /**
     * Get name of node where the event occurred.
     *
     *
     * returns string value node name
     *
     *
     */
    public String getNodeName();

    /**
     * Get the result set containing notification details for that event occurrence.
     *
     *
     * returns VdbCachedResultSet of Notification details
     *
     *
     */
    public oracle.sysman.vdb.VdbCachedResultSet getNotificationDetails(oracle.sysman.vdiBaseComps.VdiObjectExecID event_id)
            throws oracle.sysman.vdb.VdbSQLException, 
                   oracle.sysman.vdb.VdbLostConnectionException;

    /**
     * Get time when event occurred.
     *
     *
     * returns oracle.sysman.vxx.VxxTimeStamp
     *
     *
     */
    public oracle.sysman.vxx.VxxTimeStamp getOccurDate();

    /**
     * Get time string when event occurred.
     *
     *
     * returns String
     *
     *
     */
    public String getOccurDateString();

    /**
     * Get the severity of the event as defined by the event.
     *
     *
     * returns integer value corresponding to the severity of the event
     *
     *
     */
    public int getSeverity();

    /**
     * Get the status of the event occurrence.
     *
     *
     * returns integer value representing the status of the event
     *
     *
     */
    public int getStatus();

    /**
     * Get the name of the target where the event occurred
     *
     *
     * returns name of the target
     *
     *
     */
    public String getTargetName();

    /**
     * Get the type of the target where the event occurred
     *
     *
     * returns type of the target
     *
     *
     */
    public String getTargetType();

    /**
     * Get the tasks associated with this event occurrence
     *
     *
     * returns array of VniTaskInfo
     *
     *
     */
    public oracle.sysman.vni.VniTaskInfo[] getTasks()
            throws oracle.sysman.vxx.VxxCryptoException, 
                   oracle.sysman.vdb.VdbTransactionException, 
                   oracle.sysman.vbo.VboInitFailureException, 
                   oracle.sysman.vdb.VdbLostConnectionException, 
                   oracle.sysman.vdb.VdbSQLException;

    /**
     * Determines if event is capable to be edited.
     *
     *
     * @return boolean
     *
     */
    public boolean isEditable();

    /**
     * Move to history
     *
     *
     * returns nothing
     *
     *
     */
    public void moveToHistory();

    /**
     * Release the result set for a list of log entries associated with the instance immediately.
     *
     *
     * returns nothing
     *
     *
     */
    public void releaseEventLogEntries(oracle.sysman.vdb.VdbCachedResultSet crs);

    /**
     * Release the result set for a list of event occurrence details immediately.
     *
     *
     * returns nothing
     *
     *
     */
    public void releaseEventOccurrenceDetails(oracle.sysman.vdb.VdbCachedResultSet crs);

    /**
     * Release the notification result set immediately.
     *
     *
     * returns nothing
     *
     *
     */
    public void releaseNotificationDetails(oracle.sysman.vdb.VdbCachedResultSet crs);

    /**
     * Set the user who the event would be assigned to.
     *
     *
     * returns nothing
     *
     *
     */
    public void setAssignee(String assignee);
}
