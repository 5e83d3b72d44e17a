/*
 * Serves a FgacPolicyGroupObject by forwarding every call to an FgacPolicyGroupObjectOperations
 * delegate given at construction. Arguments and results pass through unchanged. Exceptions from
 * the delegate, such as those declared on commit, initialize and remove, propagate to the caller.
 */
package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;

public class _tie_FgacPolicyGroupObject extends _FgacPolicyGroupObjectImplBase
{

    /**
    * The delegate to which requests are forwarded.
    */
    private FgacPolicyGroupObjectOperations _delegate;

    /**
    * Construct a tie with an implementation to delegate to.
    * @param delegate the implementation of the object.
    */
    public _tie_FgacPolicyGroupObject (FgacPolicyGroupObjectOperations delegate)
    {
        // The delegate is stored without a null check; a null one fails only when a method is
        // first called.
        _delegate = delegate;
    }

    public _tie_FgacPolicyGroupObject (FgacPolicyGroupObjectOperations delegate, String oid)
    {
        // The object id is handed to the base class constructor before the delegate is stored.
        super(oid);
        _delegate = delegate;
    }

    /**
    * Return the contained delegate.
    * @return the delegate.
    */
    public FgacPolicyGroupObjectOperations _delegate() {return _delegate;}

    public void cleanUp ()
    {
        _delegate.cleanUp();
    }

    /**
     * validate is passed on as received; the tie performs no validation of its own.
     */
    public void commit (boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        _delegate.commit(validate);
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

    public java.lang.String getPolicyGroupName ()
    {
        return _delegate.getPolicyGroupName();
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

    public boolean isModified ()
    {
        return _delegate.isModified();
    }

    /**
     * The tie keeps no copy of any value, so reinitialize and revert affect only what the delegate
     * holds.
     */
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
     * obj, including null, is passed straight to the delegate, which decides what counts as the
     * same object.
     */
    public boolean sameDataSourceObject (ServerObject obj)
    {
        return _delegate.sameDataSourceObject(obj);
    }

    public void setConnection (java.lang.String connection)
    {
        _delegate.setConnection(connection);
    }

    public void setName (java.lang.String name)
    {
        _delegate.setName(name);
    }

    public void setObjectName (java.lang.String objectName)
    {
        _delegate.setObjectName(objectName);
    }

    /**
     * The parameter is named schemaName here, unlike the other ties, but the value is forwarded to
     * setObjectSchemaName all the same.
     */
    public void setObjectSchemaName (java.lang.String schemaName)
    {
        _delegate.setObjectSchemaName(schemaName);
    }

    public void setPolicyGroupName (java.lang.String policyGroupName)
    {
        _delegate.setPolicyGroupName(policyGroupName);
    }

} // class _tie_FgacPolicyGroupObject
