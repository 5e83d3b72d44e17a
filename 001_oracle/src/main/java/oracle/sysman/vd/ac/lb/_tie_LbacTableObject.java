/*
 * Presents a table object by forwarding each method, other than the constructors and _delegate(),
 * unchanged to one LbacTableObjectOperations instance. Besides the lifecycle calls it reads and
 * writes table, schema, label-function, predicate, option, status and hide settings. Each setter
 * and its getter meet only in the delegate, so nothing set here is held locally. The status pair
 * is setPolicyStatus with getPolicyStatus rather than an is-method.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;

public class _tie_LbacTableObject extends _LbacTableObjectImplBase
{
	/**
	 * Fixed after construction; a null value makes each forwarding method throw
	 * NullPointerException.
	 */
	private LbacTableObjectOperations _delegate;

	public _tie_LbacTableObject(LbacTableObjectOperations delegate)
	{
		_delegate = delegate;
	}

	/**
	 * Only this constructor hands a key to the base class.
	 */
	public _tie_LbacTableObject(LbacTableObjectOperations delegate, String key)
	{
		super(key);
		_delegate = delegate;
	}

	public LbacTableObjectOperations _delegate()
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

	public String getRemoveWarning()
	{
			return _delegate.getRemoveWarning();
	}

	public String getName()
	{
		return _delegate.getName();	
	}

	public String getPolicyName()
	{
		return _delegate.getPolicyName();	
	}

	public boolean isColumnHidden()
	{
		return _delegate.isColumnHidden();
	}

	/**
	 * Reflects a value set through setPolicyStatus only insofar as the delegate stores it.
	 */
	public boolean getPolicyStatus()
	{
		return _delegate.getPolicyStatus();
	}

	public String getTableName()
	{
		return _delegate.getTableName();	
	}

	public String getLabelFunction()
	{
		return _delegate.getLabelFunction();	
	}

	public String getPredicate()
	{
		return _delegate.getPredicate();	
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

	public void setPolicyStatus(boolean status)
	{
		_delegate.setPolicyStatus(status);	
	}

	public void hideColumn(boolean status)
	{
		_delegate.hideColumn(status);	
	}

	public void setLabelFunction(String labelFunction)
	{
		_delegate.setLabelFunction(labelFunction);	
	}

	/**
	 * The predicate string is forwarded unparsed and unvalidated.
	 */
	public void setPredicate(String predicate)
	{
		_delegate.setPredicate(predicate);	
	}

	public void setOptions(String options)
	{
		_delegate.setOptions(options);	
	}

	public String getSchemaName()
	{
		return _delegate.getSchemaName();	
	}

	public void setSchemaName(String text)
	{
		_delegate.setSchemaName(text);
	}

	/**
	 * Forwarded as given; nothing here checks it against the schema name.
	 */
	public void setTableName(String text)
	{
		_delegate.setTableName(text);
	}
}
