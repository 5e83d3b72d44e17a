/*
 * Puts a VdeEventOccurrenceOperations implementation behind the base class
 * _VdeEventOccurrenceImplBase, forwarding each operation's arguments, result and exceptions to
 * that delegate untouched. No state lives here except the delegate reference. Reads such as
 * getSeverity or getStatus and writes such as setAssignee or commit therefore all reflect whatever
 * the delegate holds. Any required order among init, edits and commit is up to the delegate.
 */
package oracle.sysman.vde;

public class _tie_VdeEventOccurrence extends _VdeEventOccurrenceImplBase
{
	/**
	 * Uses the base class's no-argument constructor; the other constructor also passes poa_name
	 * on.
	 */
	public _tie_VdeEventOccurrence(VdeEventOccurrenceOperations delegate)
	{
		this._delegate = delegate;
	}

	/**
	 * The name goes to the base-class constructor and is not kept by this class.
	 */
	public _tie_VdeEventOccurrence(VdeEventOccurrenceOperations delegate, String poa_name)
	{
		super(poa_name);
		this._delegate = delegate;
	}

	/**
	 * Exposes the wrapped implementation so local callers can bypass this wrapper.
	 */
	public VdeEventOccurrenceOperations _delegate()
	{
		return _delegate;
	}

	public void addComment(String p1)
	{
		_delegate.addComment(p1);
	}

	/**
	 * The byte arrays pass by reference both ways; this wrapper neither copies nor inspects them.
	 */
	public byte[] applyDiffs(byte[] p1) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.applyDiffs(p1);
	}

	public void cleanUp()
	{
		_delegate.cleanUp();
	}

	/**
	 * Declares the adminObj.server exceptions, while updateDataSource declares the vbo ones. Each
	 * of the two methods forwards to its own delegate method.
	 */
	public void commit(boolean p1) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
	{
		_delegate.commit(p1);
	}

	public String getAssignee()
	{
		return _delegate.getAssignee();
	}

	public String[] getAvailableAssignees()
	{
		return _delegate.getAvailableAssignees();
	}

	public int getEventID()
	{
		return _delegate.getEventID();
	}

	public String getEventName()
	{
		return _delegate.getEventName();
	}

	public oracle.sysman.vdb.VdbCachedResultSet getEventOccurrenceDetails() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getEventOccurrenceDetails();
	}

	public int getEventOccurrenceID()
	{
		return _delegate.getEventOccurrenceID();
	}

	public String getEventOwner()
	{
		return _delegate.getEventOwner();
	}

	public oracle.sysman.vde.VdeLogEntry[] getLogEntries()
	{
		return _delegate.getLogEntries();
	}

	public oracle.sysman.vdb.VdbCachedResultSet getLogEntriesCRS() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getLogEntriesCRS();
	}

	public String getName()
	{
		return _delegate.getName();
	}

	public String getNodeName()
	{
		return _delegate.getNodeName();
	}

	public oracle.sysman.vdb.VdbCachedResultSet getNotificationDetails(oracle.sysman.vdiBaseComps.VdiObjectExecID p1) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getNotificationDetails(p1);
	}

	public byte[] getObjectMods()
	{
		return _delegate.getObjectMods();
	}

	public oracle.sysman.vxx.VxxTimeStamp getOccurDate()
	{
		return _delegate.getOccurDate();
	}

	public String getOccurDateString()
	{
		return _delegate.getOccurDateString();
	}

	public String getOwner()
	{
		return _delegate.getOwner();
	}

	public String getRemoveWarning()
	{
		return _delegate.getRemoveWarning();
	}

	public int getSeverity()
	{
		return _delegate.getSeverity();
	}

	public int getStatus()
	{
		return _delegate.getStatus();
	}

	public String getTargetName()
	{
		return _delegate.getTargetName();
	}

	public String getTargetType()
	{
		return _delegate.getTargetType();
	}

	public oracle.sysman.vni.VniTaskInfo[] getTasks() throws oracle.sysman.vxx.VxxCryptoException, oracle.sysman.vdb.VdbTransactionException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbSQLException
	{
		return _delegate.getTasks();
	}

	/**
	 * init and initialize each take an int but forward to different delegate methods and declare
	 * different exceptions; neither calls the other here.
	 */
	public void init(int p1) throws oracle.sysman.vbo.VboInitFailureException
	{
		_delegate.init(p1);
	}

	public void initialize(int p1) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_delegate.initialize(p1);
	}

	public boolean isCreating()
	{
		return _delegate.isCreating();
	}

	public boolean isEditable()
	{
		return _delegate.isEditable();
	}

	public boolean isModified()
	{
		return _delegate.isModified();
	}

	public void moveToHistory()
	{
		_delegate.moveToHistory();
	}

	public void reinit() throws oracle.sysman.vbo.VboInitFailureException
	{
		_delegate.reinit();
	}

	public void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_delegate.reinitialize();
	}

	public void releaseEventLogEntries(oracle.sysman.vdb.VdbCachedResultSet p1)
	{
		_delegate.releaseEventLogEntries(p1);
	}

	public void releaseEventOccurrenceDetails(oracle.sysman.vdb.VdbCachedResultSet p1)
	{
		_delegate.releaseEventOccurrenceDetails(p1);
	}

	public void releaseNotificationDetails(oracle.sysman.vdb.VdbCachedResultSet p1)
	{
		_delegate.releaseNotificationDetails(p1);
	}

	/**
	 * remove and removeFromDataSource likewise reach separate delegate methods, declaring
	 * DataSourceUpdateException and VboDataSourceUpdateException respectively.
	 */
	public void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
	{
		_delegate.remove();
	}

	public void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.removeFromDataSource();
	}

	public void revert()
	{
		_delegate.revert();
	}

	/**
	 * sameBaseObject takes a VboObject and sameDataSourceObject a ServerObject; the delegate does
	 * the comparison itself.
	 */
	public boolean sameBaseObject(oracle.sysman.vbo.VboObject p1)
	{
		return _delegate.sameBaseObject(p1);
	}

	public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject p1)
	{
		return _delegate.sameDataSourceObject(p1);
	}

	public void setAssignee(String p1)
	{
		_delegate.setAssignee(p1);
	}

	public void setName(String p1)
	{
		_delegate.setName(p1);
	}

	public void updateDataSource(boolean p1) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.updateDataSource(p1);
	}

	public void useSimpleDiff(boolean p1)
	{
		_delegate.useSimpleDiff(p1);
	}

	/**
	 * Set only by the constructors; this class never replaces it.
	 */
	private VdeEventOccurrenceOperations _delegate;

}
