/*
 * Serves a FgacPolicyObjectFactory by forwarding each call unchanged to an
 * FgacPolicyObjectFactoryOperations delegate fixed at construction. Its list methods pass their
 * string filters to the delegate and return its arrays, and its object methods return ServerObject
 * instances from the delegate. The tie holds no state besides the delegate.
 */
package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public class _tie_FgacPolicyObjectFactory extends _FgacPolicyObjectFactoryImplBase
{

    /**
    * The delegate to which requests are forwarded.
    */
    private FgacPolicyObjectFactoryOperations _delegate;

    /**
    * Construct a tie with an implementation to delegate to.
    * @param delegate the implementation of the object.
    */
    public _tie_FgacPolicyObjectFactory (FgacPolicyObjectFactoryOperations delegate)
    {
        // No null check is made; a null delegate fails on the first forwarded call.
        _delegate = delegate;
    }

    public _tie_FgacPolicyObjectFactory (FgacPolicyObjectFactoryOperations delegate, String oid)
    {
        // The object id goes to the base class constructor before the delegate is stored.
        super(oid);
        _delegate = delegate;
    }

    /**
    * Return the contained delegate.
    * @return the delegate.
    */
    public FgacPolicyObjectFactoryOperations _delegate() {return _delegate;}

    public java.lang.String getConnection ()
    {
        return _delegate.getConnection();
    }

    public ServerObject getExistingServerObject (java.lang.String objectName, java.lang.String ownerName, int loadOption) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
    {
        return _delegate.getExistingServerObject(objectName, ownerName, loadOption);
    }

    public java.lang.String[] getObjectList (java.lang.String schemaName, java.lang.String objectType, java.lang.String accessType) throws FgacException
    {
        return _delegate.getObjectList(schemaName, objectType, accessType);
    }

    /**
     * schemaName, objectName and policyGroup reach the delegate in that order, null included; how
     * an empty or null filter is treated is up to the delegate.
     */
    public java.lang.String[] getPolicyList (java.lang.String schemaName, java.lang.String objectName, java.lang.String policyGroup) throws FgacException
    {
        return _delegate.getPolicyList(schemaName, objectName, policyGroup);
    }

    /**
     * Returns the delegate's array reference itself, and FgacException is not caught.
     */
    public java.lang.String[] getSchemaList (java.lang.String objectType, java.lang.String accessType) throws FgacException
    {
        return _delegate.getSchemaList(objectType, accessType);
    }

    public ServerObject getServerObjectForCreate (java.lang.String objectName) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
    {
        return _delegate.getServerObjectForCreate(objectName);
    }

    /**
     * The new object's name comes first and the model object's name second, as the delegate
     * receives them.
     */
    public ServerObject getServerObjectForCreateLike (java.lang.String objectName, java.lang.String modelObjectName) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
    {
        return _delegate.getServerObjectForCreateLike(objectName, modelObjectName);
    }

    public void releaseObject (ServerObject obj)
    {
        _delegate.releaseObject(obj);
    }

    /**
     * The tie stores nothing; getConnection returns whatever the delegate reports after this call.
     */
    public void setConnection (java.lang.String c)
    {
        _delegate.setConnection(c);
    }

} // class _tie_FgacPolicyObjectFactory
