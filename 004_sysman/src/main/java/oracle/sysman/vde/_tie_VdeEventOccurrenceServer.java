/*
 * Forwards server requests to a delegate object given at construction and adds no logic of its
 * own. Each method casts the delegate to the operations interface that declares that method
 * (VdiMasServerOperations, FactoryOperations or VboServerOperations), then returns its result or
 * lets its exceptions pass through unchanged. The delegate must therefore implement every
 * interface whose methods get called; otherwise the cast throws ClassCastException when the call
 * is made, not at construction.
 */
package oracle.sysman.vde;

import oracle.sysman.emSDK.adminObj.server.FactoryOperations;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServerOperations;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdiBaseComps.VdiMasObject;
import oracle.sysman.vdiBaseComps.VdiMasServerOperations;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;

public class _tie_VdeEventOccurrenceServer extends _VdeEventOccurrenceServerImplBase
{
    /**
     * Every forwarded call goes to this object. It is private and set only in the constructors, so
     * it stays the same for this object's whole life.
     */
    private VdeEventOccurrenceServerOperations _delegate;

    public _tie_VdeEventOccurrenceServer(final VdeEventOccurrenceServerOperations delegate)
    {
        _delegate = delegate;
    }

    /**
     * Works like the one-argument form but also passes name unchanged to the superclass
     * constructor. Neither constructor checks delegate for null, so a null delegate shows up only
     * as a NullPointerException on the first forwarded call.
     */
    public _tie_VdeEventOccurrenceServer(final VdeEventOccurrenceServerOperations delegate, final String name)
    {
        super(name);
        _delegate = delegate;
    }

    /**
     * Returns the very delegate this object forwards to, not a copy.
     */
    public VdeEventOccurrenceServerOperations _delegate() {
        return _delegate;
    }

    /**
     * This lookup and the three create methods below take a session key and go through
     * VdiMasServerOperations; the key-less variants use FactoryOperations instead.
     */
    public VdiMasObject getExistingObject(final String className, final VxxOEMKey sessionKey, final String id, final int version, final String timeZone) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VdbSQLException, VboInitFailureException, VxxSecurityException {
        return ((VdiMasServerOperations)this._delegate).getExistingObject(className, sessionKey, id, version, timeZone);
    }

    public ServerObject getExistingServerObject(final String className, final String id, final int version) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException {
        return ((FactoryOperations)this._delegate).getExistingServerObject(className, id, version);
    }

    public VdiMasObject getObjectForCreate(final String className, final VxxOEMKey sessionKey) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VdbSQLException, VboInitFailureException, VxxSecurityException {
        return ((VdiMasServerOperations)this._delegate).getObjectForCreate(className, sessionKey);
    }

    public VdiMasObject getObjectForCreateLike(final String className, final VdiMasObject object, final VxxOEMKey sessionKey) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VdbSQLException, VboInitFailureException, VxxSecurityException {
        return ((VdiMasServerOperations)this._delegate).getObjectForCreateLike(className, object, sessionKey);
    }

    public VdiMasObject getObjectForCreateLikeBasedOnID(final String className, final String objectid, final String referenceTimeZone, final VxxOEMKey sessionKey) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VdbSQLException, VboInitFailureException, VxxSecurityException {
        return ((VdiMasServerOperations)this._delegate).getObjectForCreateLikeBasedOnID(className, objectid, referenceTimeZone, sessionKey);
    }

    public ServerObject getServerObjectForCreate(final String className) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException {
        return ((FactoryOperations)this._delegate).getServerObjectForCreate(className);
    }

    public ServerObject getServerObjectForCreateLike(final String className, final String objectid) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException {
        return ((FactoryOperations)this._delegate).getServerObjectForCreateLike(className, objectid);
    }

    /**
     * This is the only method that needs VboServerOperations. It returns nothing, so any outcome
     * is left to the delegate's own release.
     */
    public void release(final VboObject object) {
        ((VboServerOperations)this._delegate).release(object);
    }

    public void releaseObject(final ServerObject object) {
        ((FactoryOperations)this._delegate).releaseObject(object);
    }
}
