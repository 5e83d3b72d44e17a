/*
 * Serves a FgacAppcontextObject by forwarding every call to an FgacAppcontextObjectOperations
 * delegate, so the implementation need not inherit from _FgacAppcontextObjectImplBase. The
 * delegate is set once in a constructor and, being private with no setter, is never replaced. Each
 * method passes its arguments through unchanged and returns the delegate's result or lets its
 * exception propagate. The tie keeps no state besides the delegate.
 */
package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;

public class _tie_FgacAppcontextObject extends _FgacAppcontextObjectImplBase
{

    /**
    * The delegate to which requests are forwarded.
    */
    private FgacAppcontextObjectOperations _delegate;

    /**
    * Construct a tie with an implementation to delegate to.
    * @param delegate the implementation of the object.
    */
    public _tie_FgacAppcontextObject (FgacAppcontextObjectOperations delegate)
    {
        // No null check is made: a null delegate is accepted here and only fails, with a
        // NullPointerException, on the first forwarded call.
        _delegate = delegate;
    }

    public _tie_FgacAppcontextObject (FgacAppcontextObjectOperations delegate, String oid)
    {
        // Passes the object id to the base class before the delegate is stored; the delegate is
        // not touched during construction.
        super(oid);
        _delegate = delegate;
    }

    /**
    * Return the contained delegate.
    * @return the delegate.
    */
    public FgacAppcontextObjectOperations _delegate() {return _delegate;}

    /**
     * The tie adds no ordering or state checks to cleanUp, commit, initialize and the other calls,
     * so any order the delegate needs must be kept by the callers.
     */
    public void cleanUp ()
    {
        _delegate.cleanUp();
    }

    /**
     * The validate flag and the three checked exceptions pass through as they are.
     */
    public void commit (boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        _delegate.commit(validate);
    }

    public java.lang.String getAttributeName ()
    {
        return _delegate.getAttributeName();
    }

    public java.lang.String getContextType ()
    {
        return _delegate.getContextType();
    }

    public java.lang.String getName ()
    {
        return _delegate.getName();
    }

    public java.lang.String getNamespace ()
    {
        return _delegate.getNamespace();
    }

    public java.lang.String getObjectName ()
    {
        return _delegate.getObjectName();
    }

    public java.lang.String getObjectSchemaName ()
    {
        return _delegate.getObjectSchemaName();
    }

    public java.lang.String getPackageName ()
    {
        return _delegate.getPackageName();
    }

    public java.lang.String getPackageSchema ()
    {
        return _delegate.getPackageSchema();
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

    public void reinitialize () throws InitFailureException
    {
        _delegate.reinitialize();
    }

    public void remove () throws DataSourceUpdateException
    {
        _delegate.remove();
    }

    /**
     * removeContext is the only operation here that throws FgacException; the tie neither catches
     * nor wraps it.
     */
    public void removeContext () throws FgacException
    {
        _delegate.removeContext();
    }

    public void revert ()
    {
        _delegate.revert();
    }

    /**
     * obj is handed over as given, including null; any comparison is done by the delegate.
     */
    public boolean sameDataSourceObject (ServerObject obj)
    {
        return _delegate.sameDataSourceObject(obj);
    }

    public void setAttributeName (java.lang.String attributeName)
    {
        _delegate.setAttributeName(attributeName);
    }

    public void setConnection (java.lang.String connection)
    {
        _delegate.setConnection(connection);
    }

    public void setName (java.lang.String name)
    {
        _delegate.setName(name);
    }

    public void setNamespace (java.lang.String namespace)
    {
        _delegate.setNamespace(namespace);
    }

    public void setObjectName (java.lang.String objectName)
    {
        _delegate.setObjectName(objectName);
    }

    public void setObjectSchemaName (java.lang.String objectSchemaName)
    {
        _delegate.setObjectSchemaName(objectSchemaName);
    }

    public void setPackageName (java.lang.String packageName)
    {
        _delegate.setPackageName(packageName);
    }

    public void setPackageSchema (java.lang.String packageSchema)
    {
        _delegate.setPackageSchema(packageSchema);
    }

    /**
     * Forwarded to the delegate's setType. The tie has no getType, and getContextType returns
     * whatever the delegate reports.
     */
    public void setType (java.lang.String type)
    {
        _delegate.setType(type);
    }

} // class _tie_FgacAppcontextObject
