/*
 * Presents a pg object whose name, policy, schema and privilege strings are read and written by
 * forwarding each method, other than the constructors and _delegate(), unchanged to one
 * LbacPgObjectOperations instance. Every getter and setter pair reaches the same delegate, so a
 * value set here is read back only if the delegate stores it. Lifecycle calls and their checked
 * exceptions pass straight through.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;

public class _tie_LbacPgObject extends _LbacPgObjectImplBase
{
	/**
	 * Fixed after construction; with a null delegate every method other than _delegate() throws
	 * NullPointerException.
	 */
	private LbacPgObjectOperations _delegate;

	public _tie_LbacPgObject(LbacPgObjectOperations delegate)
	{
		_delegate = delegate;
	}

	/**
	 * Hands the key to the base class; this class keeps no copy of it.
	 */
	public _tie_LbacPgObject(LbacPgObjectOperations delegate, String key)
	{
		super(key);
		_delegate = delegate;
	}

	public LbacPgObjectOperations _delegate()
	{
		return _delegate;
	}

	public void cleanUp()
	{
		_delegate.cleanUp();
	}

	public void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException
	{
		_delegate.commit(validate);
	}

	public boolean sameDataSourceObject(ServerObject obj)
	{
		return _delegate.sameDataSourceObject(obj);
	}

	public void setConnection(String connectSpec)
	{
		_delegate.setConnection(connectSpec);
	}

	public void initialize(int initLevel)  throws InitFailureException
	{
		_delegate.initialize(initLevel);
	}

	public void reinitialize() throws InitFailureException
	{
		_delegate.reinitialize();
	}

	public boolean isCreating()
	{
		return _delegate.isCreating();
	}

	public void remove()  throws DataSourceUpdateException
	{
		_delegate.remove();
	}

	public void revert()
	{
		_delegate.revert();
	}

	public boolean isModified()
	{
		return _delegate.isModified();
	}

	public String getName()
	{
		return _delegate.getName();	
	}

	public String getPgName()
	{
		return _delegate.getPgName();	
	}

	public String getPolicyName()
	{
		return _delegate.getPolicyName();	
	}

	public void setName(String name)
	{
		_delegate.setName(name);	
	}

	public void setPgName(String pg)
	{
		_delegate.setPgName(pg);	
	}

	public void setPolicyName(String policyName)
	{
		_delegate.setPolicyName(policyName);	
	}

	public String getSchemaName()
	{
		return _delegate.getSchemaName();	
	}

	public String getRemoveWarning()
	{
			return _delegate.getRemoveWarning();
	}

	public void setSchemaName(String text)
	{
		_delegate.setSchemaName(text);
	}

	public String getPrivileges()
	{
		return _delegate.getPrivileges();	
	}

	/**
	 * The privileges text is forwarded as one string, with no parsing or validation here.
	 */
	public void setPrivileges(String text)
	{
		_delegate.setPrivileges(text);	
	}
}
