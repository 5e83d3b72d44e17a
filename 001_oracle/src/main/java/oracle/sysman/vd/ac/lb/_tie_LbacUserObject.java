/*
 * Wraps an LbacUserObjectOperations implementation so it can be used as an
 * _LbacUserObjectImplBase, forwarding every call to that delegate without changing arguments,
 * results or declared exceptions. Nothing is cached or checked here. Any order of calls the object
 * needs, such as between initialize, the setters and commit, is therefore enforced, if at all, by
 * the delegate, and this class owns only the reference. The server-name constructor passes that
 * name to the superclass, while the other constructor relies on the superclass default.
 */
package oracle.sysman.vd.ac.lb;

/**
 *	The "tie" class for the LbacUserObject remote interface
 *
  */

public class _tie_LbacUserObject extends _LbacUserObjectImplBase
{
	/**
	 * The only field, assigned once per constructor and never replaced, so every call on this
	 * instance goes to the same delegate.
	 */
	private LbacUserObjectOperations _delegate;
	
	public _tie_LbacUserObject(LbacUserObjectOperations delegate)
	{
		_delegate = delegate;
	}
	
	public _tie_LbacUserObject(LbacUserObjectOperations delegate, String servername)
	{
		super(servername);
		// Stored only after super(servername) returns, so the field is still null while the
		// superclass constructor runs.
		_delegate = delegate;
	}
	
	/**
	 * Exposes the wrapped implementation so local callers can use it directly instead of going
	 * through this wrapper.
	 */
	public LbacUserObjectOperations _delegate()
	{
		return _delegate;
	}
	
	public void cleanUp()
	{
		_delegate.cleanUp();
	}
	
	/**
	 * validate is passed through as given. ValidateException, DataSourceUpdateException and
	 * InsufficientInitException raised by the delegate propagate unchanged, and this wrapper does
	 * no rollback or cleanup.
	 */
	public void commit(boolean validate)
	throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
	{
		_delegate.commit(validate);
	}
	
	public java.lang.String convShortToLongComp(java.lang.String arg0)
	{
		return _delegate.convShortToLongComp(arg0);
	}
	
	public java.lang.String convShortToLongGroup(java.lang.String arg0)
	{
		return _delegate.convShortToLongGroup(arg0);
	}
	
	public java.lang.String convShortToLongLevel(java.lang.String arg0)
	{
		return _delegate.convShortToLongLevel(arg0);
	}
	
	/**
	 * Array results are returned exactly as the delegate produces them and are not copied here, so
	 * whether callers may modify them depends on the delegate.
	 */
	public java.lang.String[] getAllCompartments()
	{
		return _delegate.getAllCompartments();
	}
	
	public java.lang.String[] getAllGroups()
	{
		return _delegate.getAllGroups();
	}
	
	public java.lang.String[] getAllLevels()
	{
		return _delegate.getAllLevels();
	}
	
	public java.lang.String getAuditOptions(java.lang.String type)
	{
		return _delegate.getAuditOptions(type);
	}
	
	public java.lang.String[] getCompartments()
	{
		return _delegate.getCompartments();
	}
	
	public boolean[] getCompartmentsDef()
	{
		return _delegate.getCompartmentsDef();
	}
	
	public boolean[] getCompartmentsRow()
	{
		return _delegate.getCompartmentsRow();
	}
	
	public boolean[] getCompartmentsWrite()
	{
		return _delegate.getCompartmentsWrite();
	}
	
	public java.lang.String getDefReadLabel()
	{
		return _delegate.getDefReadLabel();
	}
	
	public java.lang.String getDefRowLabel()
	{
		return _delegate.getDefRowLabel();
	}
	
	public java.lang.String getDefWriteLabel()
	{
		return _delegate.getDefWriteLabel();
	}
	
	public java.lang.String getGroupParent(java.lang.String arg0)
	{
		return _delegate.getGroupParent(arg0);
	}
	
	public java.lang.String[] getGroupParents()
	{
		return _delegate.getGroupParents();
	}
	
	public java.lang.String[] getGroups()
	{
		return _delegate.getGroups();
	}
	
	public boolean[] getGroupsDef()
	{
		return _delegate.getGroupsDef();
	}
	
	public boolean[] getGroupsRow()
	{
		return _delegate.getGroupsRow();
	}
	
	public boolean[] getGroupsWrite()
	{
		return _delegate.getGroupsWrite();
	}
	
	public java.lang.String[] getLevels()
	{
		return _delegate.getLevels();
	}
	
	public java.lang.String[] getLongCompartments()
	{
		return _delegate.getLongCompartments();
	}
	
	public java.lang.String[] getLongGroups()
	{
		return _delegate.getLongGroups();
	}
	
	public java.lang.String[] getLongLevels()
	{
		return _delegate.getLongLevels();
	}
	
	public java.lang.String getMaxReadLabel()
	{
		return _delegate.getMaxReadLabel();
	}
	
	public java.lang.String getMaxWriteLabel()
	{
		return _delegate.getMaxWriteLabel();
	}
	
	public java.lang.String getMinWriteLabel()
	{
		return _delegate.getMinWriteLabel();
	}
	
	public java.lang.String getName()
	{
		return _delegate.getName();
	}
	
	public java.lang.String getPolicyName()
	{
		return _delegate.getPolicyName();
	}
	
	public java.lang.String getPrivileges()
	{
		return _delegate.getPrivileges();
	}
	
	public java.lang.String getRemoveWarning()
	{
		return _delegate.getRemoveWarning();
	}
	
	public java.lang.String getUserName()
	{
		return _delegate.getUserName();
	}
	
	/**
	 * initLevel is forwarded without any range check, and InitFailureException comes straight from
	 * the delegate.
	 */
	public void initialize(int initLevel)
	throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_delegate.initialize(initLevel);
	}
	
	public boolean isAuditEnabled()
	{
		return _delegate.isAuditEnabled();
	}
	
	public boolean isCreating()
	{
		return _delegate.isCreating();
	}
	
	public boolean isModified()
	{
		return _delegate.isModified();
	}
	
	public void reinitialize()
	throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_delegate.reinitialize();
	}
	
	/**
	 * DataSourceUpdateException from the delegate reaches the caller unchanged, and no local state
	 * is touched whether removal succeeds or fails.
	 */
	public void remove()
	throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
	{
		_delegate.remove();
	}
	
	public void revert()
	{
		_delegate.revert();
	}
	
	/**
	 * The comparison is left wholly to the delegate; this wrapper neither unwraps the argument nor
	 * compares references itself.
	 */
	public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject object)
	{
		return _delegate.sameDataSourceObject(object);
	}
	
	public void setAuditOptions(java.lang.String auditName, java.lang.String auditOption)
	{
		_delegate.setAuditOptions(auditName, auditOption);
	}
	
	public void setAuditStatus(boolean isEnabled)
	{
		_delegate.setAuditStatus(isEnabled);
	}
	
	/**
	 * The name array and the three boolean arrays are forwarded together in one call. Their
	 * lengths are not checked against each other, nulls are not rejected, and nothing is copied;
	 * the delegate decides how the arrays correspond.
	 */
	public void setCompartments(java.lang.String[] nCompartments, boolean[] defs, boolean[] rows, boolean[] writes)
	{
		_delegate.setCompartments(nCompartments, defs, rows, writes);
	}
	
	public void setConnection(java.lang.String connection)
	{
		_delegate.setConnection(connection);
	}
	
	/**
	 * Same pass-through as setCompartments: the four arrays are neither copied nor checked here.
	 */
	public void setGroups(java.lang.String[] nGroups, boolean[] defs, boolean[] rows, boolean[] writes)
	{
		_delegate.setGroups(nGroups, defs, rows, writes);
	}
	
	public void setLevels(java.lang.String[] nLevels)
	{
		_delegate.setLevels(nLevels);
	}
	
	public void setName(java.lang.String newName)
	{
		_delegate.setName(newName);
	}
	
	public void setPolicyName(java.lang.String policyName)
	{
		_delegate.setPolicyName(policyName);
	}
	
	public void setPrivileges(java.lang.String privs)
	{
		_delegate.setPrivileges(privs);
	}
	
	public void setUserName(java.lang.String newName)
	{
		_delegate.setUserName(newName);
	}
}
