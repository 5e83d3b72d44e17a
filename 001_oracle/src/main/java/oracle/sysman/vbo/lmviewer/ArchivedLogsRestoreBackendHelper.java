package oracle.sysman.vbo.lmviewer;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 *   Helper class for: ArchivedLogsRestoreBackend
 */

public abstract class ArchivedLogsRestoreBackendHelper {
    /**
     * Built lazily by type() on first use and reused afterwards; there is no locking, so
     * concurrent first calls may each create a TypeCode.
     */
    private static TypeCode _type = null;

    /**
     * Get the ORB that can be used when calling bind().
     * This just returns the default ORB for the process.
     */
    private static ORB _orb() {
        // Every call goes through ORB.init(), so type() depends on the process default ORB rather
        // than the ORB passed to bind().
        return ORB.init();
    }

    /**
     * Bind to an implementation of the interface, in the best way possible.
     */
    public static ArchivedLogsRestoreBackend bind(ORB orb) {
        return bind(orb, null, null, null);
    }

    /**
     * Bind to an implementation of the interface, in the best way possible.
     * If the host is supplied the bind will only consider implementations
     * on the host given.
     */
    public static ArchivedLogsRestoreBackend bind(ORB orb, String host) {
        return bind(orb, host, null, null);
    }

    /**
     * Bind to an implementation of the interface, with a server
     * side activator.
     * If the host is supplied the bind will only consider implementations
     * on the host given. If the activator name is supplied the bind will only
     * consider implementations through that activator. If the options are
     * supplied, these will override others used to determine the implementation.
     */
    public static ArchivedLogsRestoreBackend bind(ORB orb, String host, String activatorName, BindOptions options) {
        // Only the VisiBroker ORB offers this bind() by repository ID; any other ORB is rejected
        // with BAD_PARAM.
        if (orb instanceof com.valrovio.vbroker.orb.ORB) {
            // The result comes from binding by this interface's ID, so it is narrowed as trusted
            // and skips the remote _is_a check.
            return narrow(((com.valrovio.vbroker.orb.ORB) orb).bind(id(), host, activatorName, options), true);
        } else
            throw new BAD_PARAM();
    }

    /**
     * Extract interface object from an any.
     */
    public static ArchivedLogsRestoreBackend extract(Any any) {
        // The Any must carry exactly this interface's TypeCode; anything else raises BAD_TYPECODE
        // rather than returning null.
        if (any.type().equal(type())) {
            InputStream _in = any.create_input_stream();
            return read(_in);
        } else
            throw new BAD_TYPECODE();
    }

    /**
     * Returns interface repository ID.
     */
    public static String id() {
        return _id;
    }
    private final static String _id = "IDL:oracle/sysman/vbo/lmviewer/ArchivedLogsRestoreBackend:1.0";

    /**
     * Insert interface object into an any.
     */
    public static void insert(Any any, ArchivedLogsRestoreBackend that) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        // Copies the marshalled reference back into the Any and tags it with this interface's
        // TypeCode, so extract() on the same Any passes its type test.
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Convenience proxy narrow operation.
     * Only "usable" references are returned.
     */
    public static ArchivedLogsRestoreBackend narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    /**
     * Returns null for a null reference or one that is not this interface; trusted callers skip
     * the remote _is_a round trip.
     */
    private static ArchivedLogsRestoreBackend narrow(org.omg.CORBA.Object obj, boolean trusted) {
        if (obj == null)
            return null;
        // A local object that already implements the interface is returned as-is, with no stub
        // built.
        if (obj instanceof ArchivedLogsRestoreBackend)
            return (ArchivedLogsRestoreBackend) obj;
        // Untrusted references are checked remotely with _is_a; references that fail it fall
        // through to a null return.
        if ((trusted || obj._is_a(id()))) {
            _st_ArchivedLogsRestoreBackend server = new _st_ArchivedLogsRestoreBackend();
            // hand the object's delegate to the stub
            ((ObjectImpl) server)._set_delegate(((ObjectImpl) obj)._get_delegate());
            // and to the server object behind the stub
            ((ObjectImpl) ((_st_ServerObject) server)._this())._set_delegate(((ObjectImpl) obj)._get_delegate());
            // The caller receives the server object behind the stub, not the stub itself, and both
            // share the original delegate.
            return (ArchivedLogsRestoreBackend) ((_st_ServerObject) server)._this();
        }
        return null;
    }

    /**
     * Read interface object from a stream.
     */
    public static ArchivedLogsRestoreBackend read(InputStream in) {
        // References read from the stream are taken as trusted, so no _is_a check is made here.
        return narrow(in.read_Object(), true);
    }

    /**
     * Retrieve type code for interface.
     */
    public static TypeCode type() {
        if (_type == null) {
            _type = _orb().create_interface_tc(id(), "ArchivedLogsRestoreBackend");
        }
        return _type;
    }

    /**
     * Write interface object to a stream.
     */
    public static void write(OutputStream out, ArchivedLogsRestoreBackend that) {
        // A null reference is passed straight to write_Object as well.
        out.write_Object(that);
    }
}
