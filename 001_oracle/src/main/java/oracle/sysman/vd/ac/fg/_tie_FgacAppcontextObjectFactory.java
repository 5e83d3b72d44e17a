/*
 * Serves a FgacAppcontextObjectFactory by forwarding each call unchanged to an
 * FgacAppcontextObjectFactoryOperations delegate fixed at construction. The list methods return
 * the delegate's string arrays, the object methods return the ServerObject it builds or finds, and
 * releaseObject hands one back. The tie itself holds no connection or object state.
 */
package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public class _tie_FgacAppcontextObjectFactory extends _FgacAppcontextObjectFactoryImplBase
{

    /**
    * The delegate to which requests are forwarded.
    */
    private FgacAppcontextObjectFactoryOperations _delegate;

    /**
    * Construct a tie with an implementation to delegate to.
    * @param delegate the implementation of the object.
    */
    public _tie_FgacAppcontextObjectFactory (FgacAppcontextObjectFactoryOperations delegate)
    {
        // The delegate is stored without a null check; a null one fails on the first forwarded
        // call.
        _delegate = delegate;
    }

    public _tie_FgacAppcontextObjectFactory (FgacAppcontextObjectFactoryOperations delegate, String oid)
    {
        // The object id goes to the base class constructor, and the delegate is stored after it.
        super(oid);
        _delegate = delegate;
    }

    /**
    * Return the contained delegate.
    * @return the delegate.
    */
    public FgacAppcontextObjectFactoryOperations _delegate() {return _delegate;}

    /**
     * The array reference from the delegate is returned directly, and FgacException passes
     * through.
     */
    public java.lang.String[] getAppcontextAttrList (java.lang.String appcontextName) throws FgacException
    {
        return _delegate.getAppcontextAttrList(appcontextName);
    }

    public java.lang.String[] getAppcontextList () throws FgacException
    {
        return _delegate.getAppcontextList();
    }

    public java.lang.String getConnection ()
    {
        return _delegate.getConnection();
    }

    /**
     * All three arguments, including the int loadOption, reach the delegate in the same order, and
     * the four checked exceptions are not caught.
     */
    public ServerObject getExistingServerObject (java.lang.String objectName, java.lang.String objectOwner, int loadOption) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
    {
        return _delegate.getExistingServerObject(objectName, objectOwner, loadOption);
    }

    public java.lang.String[] getObjectList (java.lang.String schemaName, java.lang.String objectType, java.lang.String accessType) throws FgacException
    {
        return _delegate.getObjectList(schemaName, objectType, accessType);
    }

    public java.lang.String[] getSchemaList (java.lang.String objectType, java.lang.String accessType) throws FgacException
    {
        return _delegate.getSchemaList(objectType, accessType);
    }

    public ServerObject getServerObjectForCreate (java.lang.String objectName) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
    {
        return _delegate.getServerObjectForCreate(objectName);
    }

    /**
     * The schema name comes first and the object name second, and the tie keeps that order.
     */
    public ServerObject getServerObjectForCreateLike (java.lang.String objectSchemaName, java.lang.String objectName) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
    {
        return _delegate.getServerObjectForCreateLike(objectSchemaName, objectName);
    }

    /**
     * The tie does not track which objects it handed out, so handling an object that did not come
     * from this factory is left to the delegate.
     */
    public void releaseObject (ServerObject obj)
    {
        _delegate.releaseObject(obj);
    }

    /**
     * Setting the connection changes no state in the tie; getConnection returns whatever the
     * delegate reports.
     */
    public void setConnection (java.lang.String c)
    {
        _delegate.setConnection(c);
    }

} // class _tie_FgacAppcontextObjectFactory
