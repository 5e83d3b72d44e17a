/*
 * Serves a FgacPolicyGroupObjectFactory by forwarding each call to an
 * FgacPolicyGroupObjectFactoryOperations delegate fixed at construction. It hands out ServerObject
 * instances and the policy group name list exactly as the delegate returns them. It keeps no state
 * apart from the delegate.
 */
package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public class _tie_FgacPolicyGroupObjectFactory extends _FgacPolicyGroupObjectFactoryImplBase
{

    /**
    * The delegate to which requests are forwarded.
    */
    private FgacPolicyGroupObjectFactoryOperations _delegate;

    /**
    * Construct a tie with an implementation to delegate to.
    * @param delegate the implementation of the object.
    */
    public _tie_FgacPolicyGroupObjectFactory (FgacPolicyGroupObjectFactoryOperations delegate)
    {
        // No null check is made; a null delegate fails on the first forwarded call.
        _delegate = delegate;
    }

    public _tie_FgacPolicyGroupObjectFactory (FgacPolicyGroupObjectFactoryOperations delegate, String oid)
    {
        // The object id goes to the base class constructor before the delegate is stored.
        super(oid);
        _delegate = delegate;
    }

    /**
    * Return the contained delegate.
    * @return the delegate.
    */
    public FgacPolicyGroupObjectFactoryOperations _delegate() {return _delegate;}

    public java.lang.String getConnection ()
    {
        return _delegate.getConnection();
    }

    /**
     * objectName, ownerName and loadOption are passed in that order, and checked exceptions from
     * the delegate are not caught.
     */
    public ServerObject getExistingServerObject (java.lang.String objectName, java.lang.String ownerName, int loadOption) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
    {
        return _delegate.getExistingServerObject(objectName, ownerName, loadOption);
    }

    /**
     * Takes no filter. The returned array is the delegate's own reference, and FgacException
     * passes through.
     */
    public java.lang.String[] getPolicyGroupList () throws FgacException
    {
        return _delegate.getPolicyGroupList();
    }

    public ServerObject getServerObjectForCreate (java.lang.String objectName) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
    {
        return _delegate.getServerObjectForCreate(objectName);
    }

    public ServerObject getServerObjectForCreateLike (java.lang.String objectName, java.lang.String modelObjectName) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
    {
        return _delegate.getServerObjectForCreateLike(objectName, modelObjectName);
    }

    /**
     * Releasing goes straight to the delegate; the tie keeps no record of the objects it returned.
     */
    public void releaseObject (ServerObject obj)
    {
        _delegate.releaseObject(obj);
    }

    public void setConnection (java.lang.String c)
    {
        _delegate.setConnection(c);
    }

} // class _tie_FgacPolicyGroupObjectFactory
