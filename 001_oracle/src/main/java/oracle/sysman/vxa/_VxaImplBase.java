/*
 * Server-side skeleton for the Vxa interface. A request arrives as a MethodPointer; the instance
 * _execute checks that it targets interface 0. The static _execute then decodes the arguments for
 * the chosen operation from in, calls the matching abstract method, and encodes the result and any
 * out arguments into out. Declared user exceptions are encoded with their helpers instead, and the
 * method returns true after writing one and false after a normal reply. _methods gives the
 * name-to-index table that must agree with the switch cases, and subclasses supply the thirteen
 * operations.
 */
package oracle.sysman.vxa;

public abstract class _VxaImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton
    implements oracle.sysman.vxa.Vxa
{
    protected oracle.sysman.vxa.Vxa _wrapper = null;

    /**
     * Repository ids this servant answers to, returned as is by _ids; there is one entry, for Vxa.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vxa/Vxa:1.0"
    };

    public _VxaImplBase() {
        super();
    }

    /**
     * Passes s unchanged to the Skeleton base constructor; the no-argument form leaves naming to
     * the base.
     */
    protected _VxaImplBase(String s) {
        super(s);
    }

    /**
     * Takes obj as a parameter, so any Vxa can be served by this dispatch, not only this skeleton.
     * Each case reads in-arguments in declaration order, since the stream carries no field names,
     * and writes the return value before any out arguments.
     */
    public static boolean _execute(oracle.sysman.vxa.Vxa obj, int method_id, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out) {
        switch (method_id) {
        case 0:
            {
                try {
                    // On success the IOR array goes out as a sequence; if the implementation
                    // throws VxaIncompleteInitException, that exception is written in its place.
                    oracle.sysman.vxa.VxaServiceIOR[] ret = obj.getServiceIORs();
                    VxaServiceIORSeqHelper.write(out, ret);
                } catch (oracle.sysman.vxa.VxaIncompleteInitException exception) {
                    oracle.sysman.vxa.VxaIncompleteInitExceptionHelper.write(out, exception);
                    return true;
                }
                break;
            }

        case 1:
            {
                String _p0;
                // Takes a wide-string service name first, then an object reference; nothing is
                // written back, since the operation returns void and declares no exceptions.
                _p0 = in.read_wstring();
                org.omg.CORBA.Object _p1;
                _p1 = in.read_Object();
                obj.extServiceInitSuccess(_p0, _p1);
                break;
            }

        case 2:
            {
                // Takes the same service-name argument as case 1, but without a reference.
                String _p0;
                _p0 = in.read_wstring();
                obj.extServiceInitFailure(_p0);
                break;
            }

        case 3:
            {
                try {
                    oracle.sysman.vxx.VxxOEMKey _p0;
                    _p0 = oracle.sysman.vxx.VxxOEMKeyHelper.read(in);
                    // The out argument starts as an empty holder; status fills its value, and the
                    // boolean result is written before the sequence so the client reads them in
                    // that order.
                    oracle.sysman.vxa.VxaServiceStatusSeqHolder _p1 = new oracle.sysman.vxa.VxaServiceStatusSeqHolder();
                    boolean ret = obj.status(_p0, _p1);
                    out.write_boolean(ret);
                    oracle.sysman.vxa.VxaServiceStatusSeqHelper.write(out, _p1.value);
                } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException exception) {
                    oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(out, exception);
                    return true;
                }
                break;
            }

        case 4:
            {
                try {
                    oracle.sysman.vxx.VxxOEMKey _p0;
                    _p0 = oracle.sysman.vxx.VxxOEMKeyHelper.read(in);
                    // Three user exceptions are possible; each handler writes its own exception
                    // and skips the normal-reply return.
                    obj.exit(_p0);
                } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException exception) {
                    oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(out, exception);
                    return true;
                } catch (oracle.sysman.vdb.VdbLostConnectionException exception) {
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, exception);
                    return true;
                } catch (oracle.sysman.vdu.VduUnAuthorizedAccessException exception) {
                    oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.write(out, exception);
                    return true;
                }
                break;
            }

        case 5:
            {
                // Takes no arguments; only the int result travels back, as a CORBA long.
                int ret = obj.ping();
                out.write_long(ret);
                break;
            }

        case 6:
            {
                // id is an out argument: the holder starts at 0, and after the call the result
                // goes out first, then id's value. For example, ret 1 and id 42 become the longs 1
                // then 42.
                org.omg.CORBA.IntHolder _p0 = new org.omg.CORBA.IntHolder();
                int ret = obj.pingWithId(_p0);
                out.write_long(ret);
                out.write_long(_p0.value);
                break;
            }

        case 7:
            {
                String _p0;
                _p0 = in.read_wstring();
                // Takes a service name and answers with one boolean.
                boolean ret = obj.isAlive(_p0);
                out.write_boolean(ret);
                break;
            }

        case 8:
            {
                try {
                    // Takes no arguments and returns no result; only VxaInvalidStateException can
                    // come back, as a user exception.
                    obj.dumpState();
                } catch (oracle.sysman.vxa.VxaInvalidStateException exception) {
                    oracle.sysman.vxa.VxaInvalidStateExceptionHelper.write(out, exception);
                    return true;
                }
                break;
            }

        case 9:
            {
                String ret = obj.getOMSVersion();
                out.write_wstring(ret);
                break;
            }

        case 10:
            {
                try {
                    oracle.sysman.vxx.VxxOEMKey _p0;
                    // Reads the key first, then the property name; the property value comes back
                    // as a wide string unless one of the four declared exceptions is written
                    // instead.
                    _p0 = oracle.sysman.vxx.VxxOEMKeyHelper.read(in);
                    String _p1;
                    _p1 = in.read_wstring();
                    String ret = obj.getOmsSystemProperty(_p0, _p1);
                    out.write_wstring(ret);
                } catch (oracle.sysman.vdv.VdvNameNotFoundException exception) {
                    oracle.sysman.vdv.VdvNameNotFoundExceptionHelper.write(out, exception);
                    return true;
                } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException exception) {
                    oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(out, exception);
                    return true;
                } catch (oracle.sysman.vdb.VdbSQLException exception) {
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, exception);
                    return true;
                } catch (oracle.sysman.vdb.VdbLostConnectionException exception) {
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, exception);
                    return true;
                }
                break;
            }

        case 11:
            {
                try {
                    oracle.sysman.vxx.VxxOEMKey _p0;
                    // Reads the key, the property name, then the value. The catch order matters if
                    // one exception type extends another, since the first matching handler writes
                    // the reply.
                    _p0 = oracle.sysman.vxx.VxxOEMKeyHelper.read(in);
                    String _p1;
                    _p1 = in.read_wstring();
                    String _p2;
                    _p2 = in.read_wstring();
                    obj.setOmsSystemProperty(_p0, _p1, _p2);
                } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException exception) {
                    oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(out, exception);
                    return true;
                } catch (oracle.sysman.vdb.VdbSQLException exception) {
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, exception);
                    return true;
                } catch (oracle.sysman.vdb.VdbLostConnectionException exception) {
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, exception);
                    return true;
                } catch (oracle.sysman.vdu.VduUnAuthorizedAccessException exception) {
                    oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.write(out, exception);
                    return true;
                } catch (oracle.sysman.vdu.VduException exception) {
                    oracle.sysman.vdu.VduExceptionHelper.write(out, exception);
                    return true;
                }
                break;
            }

        case 12:
            {
                try {
                    oracle.sysman.vxx.VxxOEMKey _p0;
                    // Reads the key, then the property name; each of the six declared exceptions
                    // gets its own helper, and nothing is written on success.
                    _p0 = oracle.sysman.vxx.VxxOEMKeyHelper.read(in);
                    String _p1;
                    _p1 = in.read_wstring();
                    obj.removeOmsSystemProperty(_p0, _p1);
                } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException exception) {
                    oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(out, exception);
                    return true;
                } catch (oracle.sysman.vdb.VdbSQLException exception) {
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, exception);
                    return true;
                } catch (oracle.sysman.vdb.VdbLostConnectionException exception) {
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, exception);
                    return true;
                } catch (oracle.sysman.vdu.VduUnAuthorizedAccessException exception) {
                    oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.write(out, exception);
                    return true;
                } catch (oracle.sysman.vdv.VdvNameNotFoundException exception) {
                    oracle.sysman.vdv.VdvNameNotFoundExceptionHelper.write(out, exception);
                    return true;
                } catch (oracle.sysman.vdu.VduException exception) {
                    oracle.sysman.vdu.VduExceptionHelper.write(out, exception);
                    return true;
                }
                break;
            }

        default:
            // A method id outside 0 to 12 matches no operation, so the request is refused with
            // MARSHAL.
            throw new org.omg.CORBA.MARSHAL();
        }
        // Reached only after a case completes normally, so false means out holds the normal reply.
        return false;
    } //-- _execute


    public boolean _execute(org.omg.CORBA.portable.MethodPointer mptr,
        org.omg.CORBA.portable.InputStream in,
        org.omg.CORBA.portable.OutputStream out)
    {
        // Only interface 0, this skeleton's Vxa, is dispatched; the call goes through _this(), so
        // the operation runs on this servant.
        switch (mptr.interface_id) {
        case 0: 
            return _execute(_this(), mptr.method_id, in, out);
        default:
            throw new org.omg.CORBA.MARSHAL();
        }
    }


    public String[] _ids() {
        return __ids;
    }


    public org.omg.CORBA.portable.MethodPointer[] _methods() {
        // Each entry is name, interface id, method id; the third number is the case label in the
        // static _execute, so reordering either side routes calls to the wrong operation.
        return new org.omg.CORBA.portable.MethodPointer[] {
            new org.omg.CORBA.portable.MethodPointer("getServiceIORs", 0, 0),
            new org.omg.CORBA.portable.MethodPointer("extServiceInitSuccess", 0, 1),
            new org.omg.CORBA.portable.MethodPointer("extServiceInitFailure", 0, 2),
            new org.omg.CORBA.portable.MethodPointer("status", 0, 3),
            new org.omg.CORBA.portable.MethodPointer("exit", 0, 4),
            new org.omg.CORBA.portable.MethodPointer("ping", 0, 5),
            new org.omg.CORBA.portable.MethodPointer("pingWithId", 0, 6),
            new org.omg.CORBA.portable.MethodPointer("isAlive", 0, 7),
            new org.omg.CORBA.portable.MethodPointer("dumpState", 0, 8),
            new org.omg.CORBA.portable.MethodPointer("getOMSVersion", 0, 9),
            new org.omg.CORBA.portable.MethodPointer("getOmsSystemProperty", 0, 10),
            new org.omg.CORBA.portable.MethodPointer("setOmsSystemProperty", 0, 11),
            new org.omg.CORBA.portable.MethodPointer("removeOmsSystemProperty", 0, 12)
        };
    } //-- _methods


    /**
     * Returns this servant itself as the Vxa that the dispatch calls.
     */
    public oracle.sysman.vxa.Vxa _this() {
        return this;
    } //-- _this


    public abstract void dumpState()
        throws oracle.sysman.vxa.VxaInvalidStateException;

    public abstract void exit(oracle.sysman.vxx.VxxOEMKey key)
        throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdu.VduUnAuthorizedAccessException;

    public abstract void extServiceInitFailure(String svcName);

    public abstract void extServiceInitSuccess(String svcName, org.omg.CORBA.Object svcRef);

    public abstract String getOMSVersion();

    public abstract String getOmsSystemProperty(oracle.sysman.vxx.VxxOEMKey key, String prop)
        throws oracle.sysman.vdv.VdvNameNotFoundException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract oracle.sysman.vxa.VxaServiceIOR[] getServiceIORs()
        throws oracle.sysman.vxa.VxaIncompleteInitException;

    public abstract boolean isAlive(String svcName);

    public abstract int ping();

    /**
     * The dispatch sends id.value after the call, so it is 0 if the method leaves it unset.
     */
    public abstract int pingWithId(org.omg.CORBA.IntHolder id);

    public abstract void removeOmsSystemProperty(oracle.sysman.vxx.VxxOEMKey key, String prop)
        throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vdv.VdvNameNotFoundException, oracle.sysman.vdu.VduException;

    public abstract void setOmsSystemProperty(oracle.sysman.vxx.VxxOEMKey key, String prop, String value)
        throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vdu.VduException;

    /**
     * Must leave a non-null array in status.value, because the dispatch writes it with
     * VxaServiceStatusSeqHelper, which reads its length.
     */
    public abstract boolean status(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vxa.VxaServiceStatusSeqHolder status)
        throws oracle.sysman.vxx.VxxInvalidOEMKeyException;

    public String toString() {
        // If the base toString raises a CORBA SystemException, a fixed description is returned
        // instead of propagating it.
        try {
            return super.toString();
        } catch (org.omg.CORBA.SystemException exception) {
            return "Unbound instance of oracle.sysman.vxa.Vxa";
        }
    }
}
