/*
 * Exposes a user-manager object by forwarding every call to a separate implementation held in one
 * field: each method passes its arguments unchanged to the delegate, returns whatever it returns
 * and lets its exceptions propagate. The user-related calls go through the
 * VdvUserManagerOperations type directly. The object-factory and release calls first cast the
 * delegate to VboSimpleServerOperations, FactoryOperations or VboServerOperations. Only the
 * constructors set the delegate and nothing replaces it afterwards, so every call on one instance
 * reaches the same implementation.
 */
package oracle.sysman.vdv;

import oracle.sysman.emSDK.adminObj.server.FactoryOperations;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServerOperations;
import oracle.sysman.vbo.VboSimpleServerOperations;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;

public class _tie_VdvUserManager extends _VdvUserManagerImplBase
{
    /**
     * Must be non-null before any method runs, since no method checks it before dereferencing.
     */
    private VdvUserManagerOperations _delegate;

    public _tie_VdvUserManager(VdvUserManagerOperations delegate)
    {
        this._delegate = delegate;
    }

    /**
     * Same as the one-argument form, but hands the string to the base class constructor first.
     */
    public _tie_VdvUserManager(VdvUserManagerOperations delegate, String s)
    {
        super(s);
        this._delegate = delegate;
    }

    /**
     * Returns the very instance given to the constructor, not a copy.
     */
    public VdvUserManagerOperations _delegate()
    {
        return _delegate;
    }

    public boolean areNonSuperusersPresent(VxxOEMKey oemkey)
        throws VxxInvalidOEMKeyException, VxxSecurityException, VduException, VdbLostConnectionException
    {
        return _delegate.areNonSuperusersPresent(oemkey);
    }

    public String getDomainName()
    {
        return _delegate.getDomainName();
    }

    /**
     * These factory calls work only if the delegate also implements VboSimpleServerOperations;
     * otherwise the cast throws ClassCastException before anything is forwarded.
     */
    public VboObject getExistingObject(String s, String s1, int i)
        throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException
    {
        return ((VboSimpleServerOperations)_delegate).getExistingObject(s, s1, i);
    }

    /**
     * Likewise requires the delegate to implement FactoryOperations, which also backs
     * getServerObjectForCreate, getServerObjectForCreateLike and releaseObject.
     */
    public ServerObject getExistingServerObject(String s, String s1, int i)
        throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
    {
        return ((FactoryOperations)_delegate).getExistingServerObject(s, s1, i);
    }

    public VdvNotifiableUser[] getNotifiableUsers(VxxOEMKey oemkey)
        throws VxxInvalidOEMKeyException
    {
        return _delegate.getNotifiableUsers(oemkey);
    }

    public VboObject getObjectForCreate(String s)
        throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException
    {
        return ((VboSimpleServerOperations)_delegate).getObjectForCreate(s);
    }

    public VboObject getObjectForCreateLike(String s, String s1)
        throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException
    {
        return ((VboSimpleServerOperations)_delegate).getObjectForCreateLike(s, s1);
    }

    public VdvPreferredCredential getPreferredCredential(VxxOEMKey oemkey, String s, String s1)
        throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException, VxxCryptoException
    {
        return _delegate.getPreferredCredential(oemkey, s, s1);
    }

    public ServerObject getServerObjectForCreate(String s)
        throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
    {
        return ((FactoryOperations)_delegate).getServerObjectForCreate(s);
    }

    public ServerObject getServerObjectForCreateLike(String s, String s1)
        throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
    {
        return ((FactoryOperations)_delegate).getServerObjectForCreateLike(s, s1);
    }

    public VdvUser getUser(VxxOEMKey oemkey, String s)
        throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
    {
        return _delegate.getUser(oemkey, s);
    }

    public VdvLocale getUserLocale(VxxOEMKey oemkey)
        throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
    {
        return _delegate.getUserLocale(oemkey);
    }

    /**
     * Release goes through VboServerOperations, a different cast from the getters above, so the
     * delegate must implement that type as well.
     */
    public void release(VboObject vboobject)
    {
        ((VboServerOperations)_delegate).release(vboobject);
    }

    public void releaseObject(ServerObject serverobject)
    {
        ((FactoryOperations)_delegate).releaseObject(serverobject);
    }

    public void setTimeZoneOffset(VxxOEMKey oemkey, int i)
        throws VxxInvalidOEMKeyException
    {
        _delegate.setTimeZoneOffset(oemkey, i);
    }
}
