/*
 * Server-side dispatch for a user manager object that also answers the operations of three other
 * interfaces. The ORB hands the instance _execute a MethodPointer; its interface_id picks this
 * class's static _execute for id 0, or another skeleton's dispatcher for ids 1 to 3, and its
 * method_id then picks the operation. Each case reads arguments from _in in a fixed order, calls
 * the abstract method a subclass implements, and writes either the result or a declared user
 * exception to _out. The names in _methods, the case numbers and the order of __ids must agree
 * with one another and with the stub.
 */
package oracle.sysman.vdv;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;

import org.omg.CORBA.portable.MethodPointer;

public abstract class _VdvUserManagerImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements oracle.sysman.vdv.VdvUserManager
{

    // Protected _wrapper
    protected oracle.sysman.vdv.VdvUserManager _wrapper = null;
    public _VdvUserManagerImplBase ()
    {
    }

    protected _VdvUserManagerImplBase (String serverName)
    {
        super(serverName);
    }

    /**
     * Returns true when a declared user exception was caught and written to _out in place of a
     * result, and false when a normal reply was written, so the flag tells the caller which of the
     * two _out holds. Exceptions not caught by a case leave this method unchanged, and a method id
     * outside 0 to 6 throws MARSHAL.
     */
    public static boolean _execute (oracle.sysman.vdv.VdvUserManager obj, int meth_id, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.OutputStream _out)
    {
        boolean _exception_raised = false;
        switch (meth_id)
        {
            case 0:
                {
                    // If getUser throws, the write of _result is skipped, so _out holds only the
                    // exception written by the matching catch.
                    try
                    {
                        // The key is read before the username, the order the stub writes them;
                        // reading in another order would misparse the request.
                        oracle.sysman.vxx.VxxOEMKey _oem = oracle.sysman.vxx.VxxOEMKeyHelper.read(_in);
                        String _username = _in.read_wstring();
                        oracle.sysman.vdv.VdvUser _result = obj.getUser ( _oem, _username);
                        oracle.sysman.vdv.VdvUserHelper.write(_out, _result);
                        _exception_raised = false;
                    }
                    catch (oracle.sysman.vxx.VxxIllegalAccessException $ex)
                    {
                        oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(_out, $ex);
                        _exception_raised = true;
                    }
                    catch (oracle.sysman.vdv.VdvNoSuchUserException $ex)
                    {
                        oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.write(_out, $ex);
                        _exception_raised = true;
                    }
                    catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex)
                    {
                        oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, $ex);
                        _exception_raised = true;
                    }
                    break;
                }

            case 1:
                {
                    // getDomainName takes no arguments and declares no exceptions, so nothing is
                    // read and the flag stays false.
                    String _result = obj.getDomainName ();
                    _out.write_wstring(_result);
                    _exception_raised = false;
                    break;
                }

            case 2:
                {
                    try
                    {
                        oracle.sysman.vxx.VxxOEMKey _oem = oracle.sysman.vxx.VxxOEMKeyHelper.read(_in);
                        // The users come back as an array and are marshalled as an IDL sequence by
                        // the sequence helper.
                        oracle.sysman.vdv.VdvNotifiableUser _result[] = obj.getNotifiableUsers ( _oem);
                        oracle.sysman.vdv.VdvNotifiableUserSeqHelper.write(_out, _result);
                        _exception_raised = false;
                    }
                    catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex)
                    {
                        oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, $ex);
                        _exception_raised = true;
                    }
                    break;
                }

            case 3:
                {
                    try
                    {
                        oracle.sysman.vxx.VxxOEMKey _oem = oracle.sysman.vxx.VxxOEMKeyHelper.read(_in);
                        // The offset is an IDL long, a 32-bit value that maps to a Java int; on
                        // success nothing is written back.
                        int _offsetMins = _in.read_long();
                        obj.setTimeZoneOffset ( _oem, _offsetMins);
                        _exception_raised = false;
                    }
                    catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex)
                    {
                        oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, $ex);
                        _exception_raised = true;
                    }
                    break;
                }

            case 4:
                {
                    try
                    {
                        oracle.sysman.vxx.VxxOEMKey _oem = oracle.sysman.vxx.VxxOEMKeyHelper.read(_in);
                        // Three arguments in a fixed order: key, target name, then target type.
                        // The stub writes them in the same order.
                        String _targetName = _in.read_wstring();
                        String _targetType = _in.read_wstring();
                        // This operation declares four user exceptions, one more than getUser: the
                        // crypto failure has its own catch below.
                        oracle.sysman.vdv.VdvPreferredCredential _result = obj.getPreferredCredential ( _oem, _targetName, _targetType);
                        oracle.sysman.vdv.VdvPreferredCredentialHelper.write(_out, _result);
                        _exception_raised = false;
                    }
                    catch (oracle.sysman.vxx.VxxIllegalAccessException $ex)
                    {
                        oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(_out, $ex);
                        _exception_raised = true;
                    }
                    catch (oracle.sysman.vdv.VdvNoSuchUserException $ex)
                    {
                        oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.write(_out, $ex);
                        _exception_raised = true;
                    }
                    catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex)
                    {
                        oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, $ex);
                        _exception_raised = true;
                    }
                    catch (oracle.sysman.vxx.VxxCryptoException $ex)
                    {
                        oracle.sysman.vxx.VxxCryptoExceptionHelper.write(_out, $ex);
                        _exception_raised = true;
                    }
                    break;
                }

            case 5:
                {
                    try
                    {
                        oracle.sysman.vxx.VxxOEMKey _oemKey = oracle.sysman.vxx.VxxOEMKeyHelper.read(_in);
                        // The key is named _oemKey here, but it is read and passed just as the key
                        // in the other cases.
                        oracle.sysman.vdv.VdvLocale _result = obj.getUserLocale ( _oemKey);
                        oracle.sysman.vdv.VdvLocaleHelper.write(_out, _result);
                        _exception_raised = false;
                    }
                    catch (oracle.sysman.vxx.VxxIllegalAccessException $ex)
                    {
                        oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(_out, $ex);
                        _exception_raised = true;
                    }
                    catch (oracle.sysman.vdv.VdvNoSuchUserException $ex)
                    {
                        oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.write(_out, $ex);
                        _exception_raised = true;
                    }
                    catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex)
                    {
                        oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, $ex);
                        _exception_raised = true;
                    }
                    break;
                }

            case 6:
                {
                    try
                    {
                        oracle.sysman.vxx.VxxOEMKey _oem = oracle.sysman.vxx.VxxOEMKeyHelper.read(_in);
                        // The boolean goes out as an IDL boolean; the four catches cover
                        // exceptions from the vxx, vdu and vdb packages, each written through its
                        // own helper.
                        boolean _result = obj.areNonSuperusersPresent ( _oem);
                        _out.write_boolean(_result);
                        _exception_raised = false;
                    }
                    catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex)
                    {
                        oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, $ex);
                        _exception_raised = true;
                    }
                    catch (oracle.sysman.vxx.VxxSecurityException $ex)
                    {
                        oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, $ex);
                        _exception_raised = true;
                    }
                    catch (oracle.sysman.vdu.VduException $ex)
                    {
                        oracle.sysman.vdu.VduExceptionHelper.write(_out, $ex);
                        _exception_raised = true;
                    }
                    catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
                    {
                        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, $ex);
                        _exception_raised = true;
                    }
                    break;
                }

            default:
                {
                    // A method id beyond 6 for interface 0 has no entry in _methods, so the
                    // request cannot be decoded.
                    throw new org.omg.CORBA.MARSHAL();
                }
        }
        return _exception_raised;
    }

    public boolean _execute (org.omg.CORBA.portable.MethodPointer method_ptr, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.OutputStream _out)
    {
        // interface_id follows the order of __ids: 0 for VdvUserManager, 1 VboSimpleServer, 2
        // VboServer, 3 Factory. Example: a call to releaseObject arrives as (3, 3) and goes to the
        // Factory dispatcher with method id 3.
        switch (method_ptr.interface_id)
        {
            case 0:
                {
                    return _execute(_this(), method_ptr.method_id, _in, _out);
                }

            case 1:
                {
                    // Passing _this() makes the other skeleton's static dispatcher run its
                    // operation on this same object.
                    return oracle.sysman.vbo._VboSimpleServerImplBase._execute(_this(), method_ptr.method_id, _in, _out);
                }

            case 2:
                {
                    return oracle.sysman.vbo._VboServerImplBase._execute(_this(), method_ptr.method_id, _in, _out);
                }

            case 3:
                {
                    return oracle.sysman.emSDK.adminObj.server._FactoryImplBase._execute(_this(), method_ptr.method_id, _in, _out);
                }

            default:
                {
                    throw new org.omg.CORBA.MARSHAL();
                }
        }
    }

    public String[] _ids ()
    {
        return __ids;
    }

    /**
     * Repository ids of all four interfaces this object serves, in the same order as interface ids
     * 0 to 3; the stub lists the same four in the same order.
     */
    private static String[] __ids =
    {
        "IDL:oracle/sysman/vdv/VdvUserManager:1.0",
        "IDL:oracle/sysman/vbo/VboSimpleServer:1.0",
        "IDL:oracle/sysman/vbo/VboServer:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0"
    };

    public MethodPointer[] _methods()
    {
        // Each entry pairs an operation name with its interface id and method id. Method ids
        // restart at 0 for each interface, so a method id has meaning only together with its
        // interface id.
        return new MethodPointer[] {
            // Methods for interface oracle::sysman::vdv::VdvUserManager
            new MethodPointer("getUser", 0, 0),
            new MethodPointer("getDomainName", 0, 1),
            new MethodPointer("getNotifiableUsers", 0, 2),
            new MethodPointer("setTimeZoneOffset", 0, 3),
            new MethodPointer("getPreferredCredential", 0, 4),
            new MethodPointer("getUserLocale", 0, 5),
            new MethodPointer("areNonSuperusersPresent", 0, 6),
            // Methods for interface oracle::sysman::vbo::VboSimpleServer
            new MethodPointer("getObjectForCreate", 1, 0),
            new MethodPointer("getObjectForCreateLike", 1, 1),
            new MethodPointer("getExistingObject", 1, 2),
            // Methods for interface oracle::sysman::vbo::VboServer
            new MethodPointer("release", 2, 0),
            // Methods for interface oracle::sysman::emSDK::adminObj::server::Factory
            new MethodPointer("getServerObjectForCreate", 3, 0),
            new MethodPointer("getServerObjectForCreateLike", 3, 1),
            new MethodPointer("getExistingServerObject", 3, 2),
            new MethodPointer("releaseObject", 3, 3)
        };
    }

    public VdvUserManager _this()
    {
        return this;
    }

    /**
     * These abstract operations are what a subclass implements. The seven VdvUserManager
     * operations are reached through this class's static _execute; the rest are reached through
     * the other skeletons' dispatchers.
     */
    public abstract boolean areNonSuperusersPresent(VxxOEMKey _oem) throws VxxInvalidOEMKeyException,
            VxxSecurityException, VduException, VdbLostConnectionException;

    public abstract String getDomainName();

    /**
     * getExistingObject is entry (1, 2) in _methods, and getExistingServerObject is entry (3, 2).
     */
    public abstract VboObject getExistingObject(String className, String objectName, int flags)
            throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException,
            VboInitFailureException;

    public abstract ServerObject getExistingServerObject(String className, String objectName, int flags)
            throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException,
            InitFailureException;

    public abstract VdvNotifiableUser[] getNotifiableUsers(VxxOEMKey _oem) throws VxxInvalidOEMKeyException;

    public abstract VboObject getObjectForCreate(String className) throws VxxClassNotFoundException,
            VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException;

    public abstract VboObject getObjectForCreateLike(String className, String likeName)
            throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException,
            VboInitFailureException;

    public abstract VdvPreferredCredential getPreferredCredential(VxxOEMKey _oem, String _targetName,
            String _targetType) throws VxxIllegalAccessException, VdvNoSuchUserException,
            VxxInvalidOEMKeyException, VxxCryptoException;

    public abstract ServerObject getServerObjectForCreate(String className) throws VxxClassNotFoundException,
            VxxInstantiationException, VxxIllegalAccessException, InitFailureException;

    public abstract ServerObject getServerObjectForCreateLike(String className, String likeName)
            throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException,
            InitFailureException;

    public abstract VdvUser getUser(VxxOEMKey _oem, String _username) throws VxxIllegalAccessException,
            VdvNoSuchUserException, VxxInvalidOEMKeyException;

    public abstract VdvLocale getUserLocale(VxxOEMKey _oemKey) throws VxxIllegalAccessException,
            VdvNoSuchUserException, VxxInvalidOEMKeyException;

    /**
     * release is entry (2, 0) and releaseObject is entry (3, 3) in _methods.
     */
    public abstract void release(VboObject obj);

    public abstract void releaseObject(ServerObject obj);

    public abstract void setTimeZoneOffset(VxxOEMKey _oem, int _offsetMins) throws VxxInvalidOEMKeyException;

    /**
     * A CORBA system exception from the inherited toString is replaced by a fixed text naming the
     * interface.
     */
    public String toString()
    {
        try
        {
            return super.toString();
        }
        catch (org.omg.CORBA.SystemException systemException)
        {
            return "Unbound instance of " + "oracle.sysman.vdv.VdvUserManager";
        }
    }

} // class _VdvUserManagerImplBase
