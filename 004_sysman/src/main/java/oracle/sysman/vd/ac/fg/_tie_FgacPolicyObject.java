/*
 * Presents one fine-grained policy as a server object by forwarding each call to a delegate given
 * at construction. Policy attributes go to the delegate's own type: function schema, package and
 * name, target object schema and name, policy group, options, update check and enabled state.
 * Lifecycle calls such as initialize, commit, revert, remove and cleanUp, plus the generic name
 * and modification queries, go through a ServerObjectOperations cast. The delegate is the only
 * state and no checks are added, so any order of setters, initialize and commit that the delegate
 * needs applies unchanged here.
 */
package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;
import oracle.sysman.emSDK.adminObj.server.ValidateException;

public class _tie_FgacPolicyObject
	extends _FgacPolicyObjectImplBase
{
	/**
	* Constructor taking the delegate
	*/
	public _tie_FgacPolicyObject (FgacPolicyObjectOperations delegate)
	{
		super ();
		this._delegate = delegate;
	}

	/**
	* Constructor taking the delegate and a name for the base class
	*/
	public _tie_FgacPolicyObject (FgacPolicyObjectOperations delegate, String poa_name)
	{
		// The name is only passed to the base class constructor; nothing here stores it.
		super (poa_name);
		this._delegate = delegate;
	}

	/**
	* _delegate
	* return the FgacPolicyObjectOperations delegate object
	*/
	public FgacPolicyObjectOperations _delegate ()
	{
		return this._delegate;
	}

	/**
	 * Set once by a constructor and never reassigned; a null delegate surfaces as a
	 * NullPointerException on the first forwarded call, not at construction.
	 */
	private FgacPolicyObjectOperations _delegate;

	public void cleanUp ()
	{
		((ServerObjectOperations) this._delegate).cleanUp ();
	}

	public void commit (boolean ignore) throws ValidateException, DataSourceUpdateException, InsufficientInitException
	{
		((ServerObjectOperations) this._delegate).commit (ignore);
	}

	public String getFunctionName ()
	{
		return this._delegate.getFunctionName ();
	}

	public String getFunctionPackageName ()
	{
		return this._delegate.getFunctionPackageName ();
	}

	public String getFunctionSchemaName ()
	{
		return this._delegate.getFunctionSchemaName ();
	}

	public String getName ()
	{
		// The generic server-object name, answered through the cast; getPolicyName and
		// getObjectName below are separate delegate methods.
		return ((ServerObjectOperations) this._delegate).getName ();
	}

	public String getObjectName ()
	{
		return this._delegate.getObjectName ();
	}

	public String getObjectSchemaName ()
	{
		return this._delegate.getObjectSchemaName ();
	}

	public String getOptions ()
	{
		return this._delegate.getOptions ();
	}

	public String getPolicyGroupName ()
	{
		return this._delegate.getPolicyGroupName ();
	}

	public String getPolicyName ()
	{
		return this._delegate.getPolicyName ();
	}

	public String getRemoveWarning ()
	{
		return ((ServerObjectOperations) this._delegate).getRemoveWarning ();
	}

	public void initialize (int initMode) throws InitFailureException
	{
		((ServerObjectOperations) this._delegate).initialize (initMode);
	}

	public boolean isCreating ()
	{
		return ((ServerObjectOperations) this._delegate).isCreating ();
	}

	public boolean isEnabled ()
	{
		// Reads the enabled state; the write side is setPolicyStatus, since there is no setEnabled
		// method.
		return this._delegate.isEnabled ();
	}

	public boolean isModified ()
	{
		return ((ServerObjectOperations) this._delegate).isModified ();
	}

	public boolean isUpdateCheck ()
	{
		return this._delegate.isUpdateCheck ();
	}

	public void reinitialize () throws InitFailureException
	{
		((ServerObjectOperations) this._delegate).reinitialize ();
	}

	public void remove () throws DataSourceUpdateException
	{
		((ServerObjectOperations) this._delegate).remove ();
	}

	public void revert ()
	{
		((ServerObjectOperations) this._delegate).revert ();
	}

	public boolean sameDataSourceObject (ServerObject serverObject)
	{
		// The comparison is decided wholly by the delegate; the argument is passed on untouched.
		return ((ServerObjectOperations) this._delegate).sameDataSourceObject (serverObject);
	}

	public void setConnection (String connection)
	{
		this._delegate.setConnection (connection);
	}

	public void setFunctionName (String functionName)
	{
		this._delegate.setFunctionName (functionName);
	}

	public void setFunctionPackageName (String functionPackageName)
	{
		this._delegate.setFunctionPackageName (functionPackageName);
	}

	public void setFunctionSchemaName (String functionSchemaName)
	{
		this._delegate.setFunctionSchemaName (functionSchemaName);
	}

	/**
	 * Goes to the generic ServerObjectOperations name, not to setPolicyName or setObjectName,
	 * which use the delegate's policy-specific setters.
	 */
	public void setName (String name)
	{
		((ServerObjectOperations) this._delegate).setName (name);
	}

	public void setObjectName (String objectName)
	{
		this._delegate.setObjectName (objectName);
	}

	public void setObjectSchemaName (String objectSchemaName)
	{
		this._delegate.setObjectSchemaName (objectSchemaName);
	}

	public void setOptions (String options)
	{
		this._delegate.setOptions (options);
	}

	public void setPolicyGroupName (String policyGroup)
	{
		this._delegate.setPolicyGroupName (policyGroup);
	}

	public void setPolicyName (String policyName)
	{
		this._delegate.setPolicyName (policyName);
	}

	public void setPolicyStatus (boolean enable)
	{
		// The write side of isEnabled, forwarded under a different name.
		this._delegate.setPolicyStatus (enable);
	}

	public void setUpdateCheck (boolean updateCheck)
	{
		this._delegate.setUpdateCheck (updateCheck);
	}

} // class _tie_FgacPolicyObject
