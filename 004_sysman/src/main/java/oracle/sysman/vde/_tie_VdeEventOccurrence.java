/*
 * Gives access to one event occurrence by forwarding every call to a VdeEventOccurrenceOperations
 * object set at construction. It extends _VdeEventOccurrenceImplBase and stores the delegate in a
 * single field that only the constructors write. Apart from the constructors and the _delegate()
 * accessor, each method calls the same-named delegate method once with its arguments unchanged. It
 * returns that result directly and keeps no state of its own.
 */
package oracle.sysman.vde;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxTimeStamp;

public class _tie_VdeEventOccurrence
    extends _VdeEventOccurrenceImplBase
{
    /**
     * Written only in the constructors and never null-checked, so a null delegate surfaces as a
     * NullPointerException on the first forwarded call.
     */
    private VdeEventOccurrenceOperations _delegate;

    public _tie_VdeEventOccurrence(VdeEventOccurrenceOperations delegate)
    {
        _delegate = delegate;
    }

    /**
     * The name is handed to the superclass only. getName and setName below go to the delegate
     * instead, so the two may differ.
     */
    public _tie_VdeEventOccurrence(VdeEventOccurrenceOperations delegate, String name)
    {
        super(name);
        _delegate = delegate;
    }

    /**
     * Returns the constructor's delegate reference itself, giving callers access beyond the
     * forwarded methods.
     */
    public VdeEventOccurrenceOperations _delegate()
    {
        return _delegate;
    }

    public String getEventOwner()
    {
        return _delegate.getEventOwner();
    }

    public String getTargetName()
    {
        return _delegate.getTargetName();
    }

    public int getEventID()
    {
        return _delegate.getEventID();
    }

    public String[] getAvailableAssignees()
    {
        return _delegate.getAvailableAssignees();
    }

    /**
     * The wrapper keeps no result sets. Each cached result set returned by getNotificationDetails,
     * getEventOccurrenceDetails or getLogEntriesCRS is released only if the caller passes it back
     * through the matching release method.
     */
    public void releaseNotificationDetails(oracle.sysman.vdb.VdbCachedResultSet notificationDetails)
    {
        _delegate.releaseNotificationDetails(notificationDetails);
    }

    public void addComment(String comment)
    {
        _delegate.addComment(comment);
    }

    public int getSeverity()
    {
        return _delegate.getSeverity();
    }

    public String getNodeName()
    {
        return _delegate.getNodeName();
    }

    public int getStatus()
    {
        return _delegate.getStatus();
    }

    public String getEventName()
    {
        return _delegate.getEventName();
    }

    public VxxTimeStamp getOccurDate()
    {
        return _delegate.getOccurDate();
    }

    public oracle.sysman.vdb.VdbCachedResultSet getNotificationDetails(VdiObjectExecID notificationID) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _delegate.getNotificationDetails(notificationID);
    }

    /**
     * The throws clause must cover what the delegate's commit declares, or this class will not
     * compile. The same holds for every forwarding method whose delegate signature changes.
     */
    public void commit(boolean acquireOnly) throws ValidateException, 
                                                   DataSourceUpdateException, 
                                                   InsufficientInitException
    {
        _delegate.commit(acquireOnly);
    }

    public String getOccurDateString()
    {
        return _delegate.getOccurDateString();
    }

    public byte[] getObjectMods()
    {
        return _delegate.getObjectMods();
    }

    public void moveToHistory()
    {
        _delegate.moveToHistory();
    }

    public oracle.sysman.vdb.VdbCachedResultSet getEventOccurrenceDetails() throws oracle.sysman.vdb.VdbSQLException, 
                                                                                   oracle.sysman.vdb.VdbLostConnectionException
    {
        return _delegate.getEventOccurrenceDetails();
    }

    /**
     * The long throws list mirrors the delegate's getTasks. Here it includes database and
     * initialization failures, which the event-level getTasks does not declare.
     */
    public oracle.sysman.vni.VniTaskInfo[] getTasks() throws VxxCryptoException, 
                                                             VdbTransactionException, 
                                                             VboInitFailureException, 
                                                             oracle.sysman.vdb.VdbLostConnectionException, 
                                                             oracle.sysman.vdb.VdbSQLException
    {
        return _delegate.getTasks();
    }
    
    public void releaseEventOccurrenceDetails(oracle.sysman.vdb.VdbCachedResultSet occurrenceDetails)
    {
        _delegate.releaseEventOccurrenceDetails(occurrenceDetails);
    }

    public void setAssignee(String assignee)
    {
        _delegate.setAssignee(assignee);
    }

    public boolean isEditable()
    {
        return _delegate.isEditable();
    }

    public void releaseEventLogEntries(oracle.sysman.vdb.VdbCachedResultSet logEntries)
    {
        _delegate.releaseEventLogEntries(logEntries);
    }

    public String getTargetType()
    {
        return _delegate.getTargetType();
    }

    /**
     * getLogEntries returns typed entries while getLogEntriesCRS returns a cached result set. Only
     * the result set has a matching release call here.
     */
    public VdeLogEntry[] getLogEntries()
    {
        return _delegate.getLogEntries();
    }

    public byte[] applyDiffs(byte[] data) throws VboInsufficientInitException
    {
        return _delegate.applyDiffs(data);
    }

    public int getEventOccurrenceID()
    {
        return _delegate.getEventOccurrenceID();
    }

    public oracle.sysman.vdb.VdbCachedResultSet getLogEntriesCRS() throws oracle.sysman.vdb.VdbSQLException, 
                                                                         oracle.sysman.vdb.VdbLostConnectionException
    {
        return _delegate.getLogEntriesCRS();
    }

    public void setName(String name)
    {
        _delegate.setName(name);
    }

    public String getName()
    {
        return _delegate.getName();
    }

    public String getAssignee()
    {
        return _delegate.getAssignee();
    }

    public void updateDataSource(boolean unlockNeeded) throws VboValidateException, 
                                                              VboDataSourceUpdateException, 
                                                              VboInsufficientInitException
    {
        _delegate.updateDataSource(unlockNeeded);
    }

    public boolean isModified()
    {
        return _delegate.isModified();
    }

    public void useSimpleDiff(boolean simpleDiff)
    {
        _delegate.useSimpleDiff(simpleDiff);
    }

    /**
     * init/initialize and reinit/reinitialize are separate forwards with different exception
     * types. The wrapper does not make one call the other.
     */
    public void init(int mode) throws VboInitFailureException
    {
        _delegate.init(mode);
    }

    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
        _delegate.removeFromDataSource();
    }

    public void cleanUp()
    {
        _delegate.cleanUp();
    }

    public String getRemoveWarning()
    {
        return _delegate.getRemoveWarning();
    }

    public boolean isCreating()
    {
        return _delegate.isCreating();
    }

    public void reinitialize() throws InitFailureException
    {
        _delegate.reinitialize();
    }

    public void initialize(int mode) throws InitFailureException
    {
        _delegate.initialize(mode);
    }

    public void reinit() throws VboInitFailureException
    {
        _delegate.reinit();
    }

    public boolean sameBaseObject(VboObject obj)
    {
        return _delegate.sameBaseObject(obj);
    }

    public void remove() throws DataSourceUpdateException
    {
        _delegate.remove();
    }

    public String getOwner()
    {
        return _delegate.getOwner();
    }

    public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject obj)
    {
        return _delegate.sameDataSourceObject(obj);
    }

    public void revert()
    {
        _delegate.revert();
    }
}
