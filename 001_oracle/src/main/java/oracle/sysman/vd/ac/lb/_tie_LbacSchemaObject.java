/*
 * Presents a schema object by forwarding each method, other than the constructors and _delegate(),
 * unchanged to one LbacSchemaObjectOperations instance. It covers name, policy, schema, enable,
 * hide and option settings plus the shared lifecycle calls. With no local state, read-after-write
 * consistency and any required call order depend entirely on the delegate. Checked exceptions from
 * commit, initialize and remove propagate as thrown.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;

public class _tie_LbacSchemaObject extends _LbacSchemaObjectImplBase
{
	/**
	 * Held for the object's lifetime once assigned; a null value makes every forwarded call throw
	 * NullPointerException.
	 */
	private LbacSchemaObjectOperations _delegate;

	public _tie_LbacSchemaObject(LbacSchemaObjectOperations delegate)
	{
		_delegate = delegate;
	}

	/**
	 * The key reaches only the base class constructor.
	 */
	public _tie_LbacSchemaObject(LbacSchemaObjectOperations delegate, String key)
	{
		super(key);
		_delegate = delegate;
	}

	public LbacSchemaObjectOperations _delegate()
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

	public boolean isPolicyEnabled()
	{
		return _delegate.isPolicyEnabled();	
	}

	public boolean isColumnHidden()
	{
		return _delegate.isColumnHidden();
	}

	public String getOptions()
	{
		return _delegate.getOptions();	
	}

	public void setName(String name)
	{
		_delegate.setName(name);	
	}

	public void setPolicyName(String policyName)
	{
		_delegate.setPolicyName(policyName);	
	}

	/**
	 * Forwarded as given; isPolicyEnabled reflects it only if the delegate records it.
	 */
	public void setPolicyStatus(boolean status)
	{
		_delegate.setPolicyStatus(status);	
	}

	public void hideColumn(boolean status)
	{
		_delegate.hideColumn(status);	
	}

	/**
	 * The options string is passed through unparsed.
	 */
	public void setOptions(String options)
	{
		_delegate.setOptions(options);	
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
}
