/*
 * Serves a FgacPolicyObject through _FgacPolicyObjectImplBase by forwarding every call to an
 * FgacPolicyObjectOperations delegate. The base class's dispatch calls the abstract methods on
 * this instance, and each one is implemented here as a single call on the delegate with the same
 * arguments. A request decoded by the base class therefore ends at the delegate, and a getter's
 * result goes back to the base class to be written to the reply. The delegate is set once in a
 * constructor and never replaced.
 */
package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;

public class _tie_FgacPolicyObject extends _FgacPolicyObjectImplBase
{

    /**
    * The delegate to which requests are forwarded.
    */
    private FgacPolicyObjectOperations _delegate;

    /**
    * Construct a tie with an implementation to delegate to.
    * @param delegate the implementation of the object.
    */
    public _tie_FgacPolicyObject (FgacPolicyObjectOperations delegate)
    {
        // A null delegate is stored without a check; the first dispatched request would then fail
        // with a NullPointerException.
        _delegate = delegate;
    }

    public _tie_FgacPolicyObject (FgacPolicyObjectOperations delegate, String oid)
    {
        // The id passes through _FgacPolicyObjectImplBase to the Skeleton constructor, and the
        // delegate is stored afterwards.
        super(oid);
        _delegate = delegate;
    }

    /**
    * Return the contained delegate.
    * @return the delegate.
    */
    public FgacPolicyObjectOperations _delegate() {return _delegate;}

    public void cleanUp ()
    {
        _delegate.cleanUp();
    }

    /**
     * The validate flag and the delegate's three checked exceptions pass through unchanged.
     */
    public void commit (boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        _delegate.commit(validate);
    }

    public java.lang.String getFunctionName ()
    {
        return _delegate.getFunctionName();
    }

    public java.lang.String getFunctionPackageName ()
    {
        return _delegate.getFunctionPackageName();
    }

    public java.lang.String getFunctionSchemaName ()
    {
        return _delegate.getFunctionSchemaName();
    }

    public java.lang.String getName ()
    {
        return _delegate.getName();
    }

    public java.lang.String getObjectName ()
    {
        return _delegate.getObjectName();
    }

    public java.lang.String getObjectSchemaName ()
    {
        return _delegate.getObjectSchemaName();
    }

    public java.lang.String getOptions ()
    {
        return _delegate.getOptions();
    }

    public java.lang.String getPolicyGroupName ()
    {
        return _delegate.getPolicyGroupName();
    }

    public java.lang.String getPolicyName ()
    {
        return _delegate.getPolicyName();
    }

    public java.lang.String getRemoveWarning ()
    {
        return _delegate.getRemoveWarning();
    }

    public void initialize (int initMode) throws InitFailureException
    {
        _delegate.initialize(initMode);
    }

    public boolean isCreating ()
    {
        return _delegate.isCreating();
    }

    /**
     * Reached from dispatch case 4 and forwarded to the delegate's isEnabled. The boolean sent
     * through setPolicyStatus is forwarded separately, and the tie does not link the two.
     */
    public boolean isEnabled ()
    {
        return _delegate.isEnabled();
    }

    public boolean isModified ()
    {
        return _delegate.isModified();
    }

    public boolean isUpdateCheck ()
    {
        return _delegate.isUpdateCheck();
    }

    public void reinitialize () throws InitFailureException
    {
        _delegate.reinitialize();
    }

    public void remove () throws DataSourceUpdateException
    {
        _delegate.remove();
    }

    public void revert ()
    {
        _delegate.revert();
    }

    /**
     * obj is passed as given, null included; the comparison belongs to the delegate.
     */
    public boolean sameDataSourceObject (ServerObject obj)
    {
        return _delegate.sameDataSourceObject(obj);
    }

    /**
     * setConnection is part of this interface's own dispatch, as index 20, and is forwarded like
     * the rest.
     */
    public void setConnection (java.lang.String connection)
    {
        _delegate.setConnection(connection);
    }

    public void setFunctionName (java.lang.String functionName)
    {
        _delegate.setFunctionName(functionName);
    }

    public void setFunctionPackageName (java.lang.String functionPackageName)
    {
        _delegate.setFunctionPackageName(functionPackageName);
    }

    public void setFunctionSchemaName (java.lang.String functionSchemaName)
    {
        _delegate.setFunctionSchemaName(functionSchemaName);
    }

    public void setName (java.lang.String name)
    {
        _delegate.setName(name);
    }

    public void setObjectName (java.lang.String objectName)
    {
        _delegate.setObjectName(objectName);
    }

    public void setObjectSchemaName (java.lang.String objectSchemaName)
    {
        _delegate.setObjectSchemaName(objectSchemaName);
    }

    /**
     * options is forwarded as one string, without any parsing by the tie.
     */
    public void setOptions (java.lang.String options)
    {
        _delegate.setOptions(options);
    }

    public void setPolicyGroupName (java.lang.String policyGroupName)
    {
        _delegate.setPolicyGroupName(policyGroupName);
    }

    public void setPolicyName (java.lang.String policyName)
    {
        _delegate.setPolicyName(policyName);
    }

    /**
     * Reached from dispatch case 14 in _FgacPolicyObjectImplBase, which reads one boolean from the
     * request; the value is forwarded as received.
     */
    public void setPolicyStatus (boolean status)
    {
        _delegate.setPolicyStatus(status);
    }

    public void setUpdateCheck (boolean status)
    {
        _delegate.setUpdateCheck(status);
    }

} // class _tie_FgacPolicyObject
