/*
 * Presents a policy object, with column, enable, hide, audit and option settings, by forwarding
 * each method, other than the constructors and _delegate(), unchanged to one
 * LbacPolicyObjectOperations instance. State lives only in the delegate, so the boolean setters
 * and their matching is-methods agree only as far as the delegate keeps them. Commit, revert and
 * remove pass through with their checked exceptions.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;

public class _tie_LbacPolicyObject extends _LbacPolicyObjectImplBase
{
	/**
	 * Never reassigned after construction; a null value makes each forwarding method throw
	 * NullPointerException.
	 */
	private LbacPolicyObjectOperations _delegate;

	public _tie_LbacPolicyObject(LbacPolicyObjectOperations delegate)
	{
		_delegate = delegate;
	}

	/**
	 * Passes the key to the base class only.
	 */
	public _tie_LbacPolicyObject(LbacPolicyObjectOperations delegate, String key)
	{
		super(key);
		_delegate = delegate;
	}

	public LbacPolicyObjectOperations _delegate()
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

	public String getPolicyName()
	{
		return _delegate.getPolicyName();	
	}

	public String getColumnName()
	{
		return _delegate.getColumnName();	
	}

	public boolean isPolicyEnabled()
	{
		return _delegate.isPolicyEnabled();	
	}

	public boolean isColumnHidden()
	{
		return _delegate.isColumnHidden();
	}

	public boolean isAuditEnabled()
	{
		return _delegate.isAuditEnabled();
	}

	public boolean isAuditLabelEnabled()
	{
		return _delegate.isAuditLabelEnabled();
	}

	public String getOptions()
	{
		return _delegate.getOptions();	
	}

	/**
	 * The optionType string is forwarded unchanged, null included, and the delegate decides what
	 * result it maps to.
	 */
	public String getAuditOptions(String optionType)
	{
		return _delegate.getAuditOptions(optionType);
	}

	public void setName(String name)
	{
		_delegate.setName(name);	
	}

	public void setPolicyName(String policyName)
	{
		_delegate.setPolicyName(policyName);	
	}

	public void setColumnName(String columnName)
	{
		_delegate.setColumnName(columnName);	
	}

	public void setPolicyStatus(boolean status)
	{
		_delegate.setPolicyStatus(status);	
	}

	/**
	 * The boolean is forwarded as is; isColumnHidden sees it only through the delegate.
	 */
	public void hideColumn(boolean status)
	{
		_delegate.hideColumn(status);	
	}

	public void setAuditLabelStatus(boolean status)
	{
		_delegate.setAuditLabelStatus(status);	
	}

	public void setOptions(String options)
	{
		_delegate.setOptions(options);	
	}

	/**
	 * Arguments keep their order, type first and options second. Nothing here ties this call to a
	 * later getAuditOptions read.
	 */
	public void setAuditOptions(String optionType,String options)
	{
		_delegate.setAuditOptions(optionType,options);
	}

	public String getRemoveWarning()
	{
			return _delegate.getRemoveWarning();
	}
}
