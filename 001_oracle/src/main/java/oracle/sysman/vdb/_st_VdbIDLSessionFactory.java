/*
 * Acts as a client-side proxy for a remote session factory. Every operation sends a
 * `VxxTargetCredentials`, some also send a `VxxOEMKey` or a flag, and each returns a remote
 * `VdbCORBASession` reference. Each method writes its arguments in declared order, invokes with a
 * `StringHolder` that receives the repository id of any user exception in the reply, and then
 * either rethrows that exception as its Java type or reads the session from the reply. An id
 * matching none of the declared exceptions becomes a MARSHAL system exception. A TRANSIENT failure
 * is swallowed, and the whole request, including a new holder, is rebuilt and resent without
 * limit.
 */
package oracle.sysman.vdb;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import oracle.sysman.vxx.VxxOEMKeyHelper;
import oracle.sysman.vxx.VxxTargetCredentialsHelper;

/**
 * The sessions returned here are typed `VdbCORBASession`, the interface that
 * `_tie_VdbCORBASession` in this document serves by delegation.
 */
public class _st_VdbIDLSessionFactory extends ObjectImpl implements oracle.sysman.vdb.VdbIDLSessionFactory {
    protected oracle.sysman.vdb.VdbIDLSessionFactory _wrapper = null;
    //implementation for the interface: oracle.sysman.vdb.VdbIDLSessionFactory

    /// Method implementations

    /**
     *
     * @param param0 - oracle.sysman.vxx.VxxOEMKey  - oemKey
     * @param param1 - oracle.sysman.vxx.VxxTargetCredentials  - credentials
     * @return oracle.sysman.vdb.VdbCORBASession
     * @throws oracle.sysman.vdb.VdbSQLException - Vdbsqlex
     * @throws oracle.sysman.vdb.VdbLostConnectionException - lostconnex
     */
    public oracle.sysman.vdb.VdbCORBASession getManagedSession(oracle.sysman.vxx.VxxOEMKey param0, oracle.sysman.vxx.VxxTargetCredentials param1)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        // The only ways out of the loop are a returned session, a thrown user exception, MARSHAL,
        // or a system exception other than TRANSIENT.
        while (true) {
            // The operation name is what the remote side dispatches on, so it must match the
            // interface exactly. True requests a reply because a session comes back.
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getManagedSession", true);
            // The key is written before the credentials, and each helper marshals every field of
            // its structure. The order here must match the interface's parameter order, or the
            // receiver misreads both.
            VxxOEMKeyHelper.write(_out, param0);
            VxxTargetCredentialsHelper.write(_out, param1);
            org.omg.CORBA.portable.InputStream _in = null;
            // A new holder on every pass means an id left over from a failed attempt cannot be
            // mistaken for an exception in the next reply.
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try {
                // The vendor `_invoke` fills `_id.value` with the repository id when the reply is
                // a user exception, and leaves it null, as the holder was created, for a normal
                // reply.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _id);
                if (_id.value != null) {
                    // Ids are compared by exact string equality against each helper's `id()`, in
                    // declared order. On a match, the exception body is read from `_in` and thrown
                    // as its Java type.
                    if (_id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_in);
                    }
                    if (_id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_in);
                    }
                    // Any other id means the remote side raised an exception this operation does
                    // not declare. MARSHAL is not caught by the TRANSIENT handler, so it ends the
                    // loop and reaches the caller.
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
                }
                // Reached only when no user exception was signalled. `VdbCORBASessionHelper` reads
                // the session's object reference from the reply.
                return VdbCORBASessionHelper.read(_in);
            } catch (org.omg.CORBA.TRANSIENT _ex0) {
            }
        }

    }

    /**
     *
     * @param param0 - oracle.sysman.vxx.VxxTargetCredentials  - credentials
     * @return oracle.sysman.vdb.VdbCORBASession
     * @throws oracle.sysman.vdb.VdbSQLException - Vdbsqlex
     * @throws oracle.sysman.vdb.VdbLostConnectionException - lostconnex
     */
    public oracle.sysman.vdb.VdbCORBASession getPrivateSession(oracle.sysman.vxx.VxxTargetCredentials param0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        // Same sequence as `getManagedSession`, but the request carries only the credentials and
        // no key.
        while (true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getPrivateSession", true);
            VxxTargetCredentialsHelper.write(_out, param0);
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try {
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _id);
                if (_id.value != null) {
                    if (_id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_in);
                    }
                    if (_id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
                }
                return VdbCORBASessionHelper.read(_in);
            } catch (org.omg.CORBA.TRANSIENT _ex0) {
            }
        }

    }

    /**
     *
     * @param param0 - oracle.sysman.vxx.VxxTargetCredentials  - credentials
     * @return oracle.sysman.vdb.VdbCORBASession
     * @throws oracle.sysman.vdb.VdbSQLException - Vdbsqlex
     * @throws oracle.sysman.vdb.VdbLostConnectionException - lostconnex
     */
    public oracle.sysman.vdb.VdbCORBASession getPrivateSessionDisconnected(oracle.sysman.vxx.VxxTargetCredentials param0)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        while (true) {
            // The operation name is split over two lines, but it is still one literal that must
            // match the remote interface.
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl) this)
                    ._request("getPrivateSessionDisconnected", true);
            VxxTargetCredentialsHelper.write(_out, param0);
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try {
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _id);
                if (_id.value != null) {
                    if (_id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_in);
                    }
                    if (_id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
                }
                return VdbCORBASessionHelper.read(_in);
            } catch (org.omg.CORBA.TRANSIENT _ex0) {
            }
        }

    }

    /**
     *
     * @param param0 - oracle.sysman.vxx.VxxTargetCredentials  - credentials
     * @return oracle.sysman.vdb.VdbCORBASession
     * @throws oracle.sysman.vdb.VdbSQLException - Vdbsqlex
     * @throws oracle.sysman.vdb.VdbLostConnectionException - lostconnex
     */
    public oracle.sysman.vdb.VdbCORBASession getSession(oracle.sysman.vxx.VxxTargetCredentials param0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        // Like `getPrivateSession`, this sends just the credentials and maps the same two user
        // exceptions.
        while (true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getSession", true);
            VxxTargetCredentialsHelper.write(_out, param0);
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try {
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _id);
                if (_id.value != null) {
                    if (_id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_in);
                    }
                    if (_id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
                }
                return VdbCORBASessionHelper.read(_in);
            } catch (org.omg.CORBA.TRANSIENT _ex0) {
            }
        }

    }

    /**
     *
     * @param param0 - oracle.sysman.vxx.VxxOEMKey  - oemKey
     * @param param1 - oracle.sysman.vxx.VxxTargetCredentials  - credentials
     * @return oracle.sysman.vdb.VdbCORBASession
     * @throws oracle.sysman.vdb.VdbSQLException - Vdbsqlex
     * @throws oracle.sysman.vdb.VdbLostConnectionException - lostconnex
     */
    public oracle.sysman.vdb.VdbCORBASession getSessionDisconnected(oracle.sysman.vxx.VxxOEMKey param0, oracle.sysman.vxx.VxxTargetCredentials param1)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        // Takes the same two arguments as `getManagedSession`, written in the same order. Only the
        // operation name differs.
        while (true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getSessionDisconnected", true);
            VxxOEMKeyHelper.write(_out, param0);
            VxxTargetCredentialsHelper.write(_out, param1);
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try {
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _id);
                if (_id.value != null) {
                    if (_id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_in);
                    }
                    if (_id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
                }
                return VdbCORBASessionHelper.read(_in);
            } catch (org.omg.CORBA.TRANSIENT _ex0) {
            }
        }

    }

    /**
     *
     * @param param0 - oracle.sysman.vxx.VxxOEMKey  - oemKey
     * @param param1 - oracle.sysman.vxx.VxxTargetCredentials  - credentials
     * @param param2 - boolean  - checkDba
     * @return oracle.sysman.vdb.VdbCORBASession
     * @throws oracle.sysman.vdb.VdbSQLException - Vdbsqlex
     * @throws oracle.sysman.vdb.VdbLostConnectionException - lostconnex
     * @throws oracle.sysman.vdb.VdbNotEnoughPrivilegeException - not_allowed
     */
    public oracle.sysman.vdb.VdbCORBASession getValidSession(oracle.sysman.vxx.VxxOEMKey param0, oracle.sysman.vxx.VxxTargetCredentials param1, boolean param2)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException,
        oracle.sysman.vdb.VdbNotEnoughPrivilegeException {
        // The only method here with three arguments and three declared user exceptions.
        while (true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getValidSession", true);
            VxxOEMKeyHelper.write(_out, param0);
            VxxTargetCredentialsHelper.write(_out, param1);
            // `checkDba` follows the key and the credentials as a single CORBA boolean, so it must
            // stay the last write.
            _out.write_boolean(param2);
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try {
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _id);
                if (_id.value != null) {
                    if (_id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_in);
                    }
                    if (_id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_in);
                    }
                    // Only this method also maps `VdbNotEnoughPrivilegeException`. If this check
                    // were removed, that exception would arrive as MARSHAL instead of its own
                    // type.
                    if (_id.value.equals(oracle.sysman.vdb.VdbNotEnoughPrivilegeExceptionHelper.id())) {
                        throw oracle.sysman.vdb.VdbNotEnoughPrivilegeExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
                }
                return VdbCORBASessionHelper.read(_in);
            } catch (org.omg.CORBA.TRANSIENT _ex0) {
            }
        }

    }

    //remaining implementation from ObjectImpl

    private static java.lang.String[] __ids = {"IDL:oracle/sysman/vdb/VdbIDLSessionFactory:1.0"};

    /**
     * Supplies the repository id checked when deciding whether a reference supports the factory
     * interface. The shared static array itself is returned.
     */
    public java.lang.String[] _ids() {
        return __ids;
    }

    public oracle.sysman.vdb.VdbIDLSessionFactory _this() {
        // Returns the proxy itself, typed as the factory interface.
        return this;
    }

}
