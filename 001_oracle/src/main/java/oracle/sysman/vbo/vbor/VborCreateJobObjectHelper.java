package oracle.sysman.vbo.vbor;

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
* The {@code VborCreateJobObjectHelper} class is a helper class for {@code VborCreateJobObject}.
*/
abstract public class VborCreateJobObjectHelper {

    /**
    * Returns a reference to {@code org.omg.CORBA.ORB.init()}.
    */
    private static ORB _orb() {
        // With no arguments, ORB.init() returns the process-wide singleton ORB, which is enough
        // for creating type codes.
        return ORB.init();
    }

    /**
    * Binds to the server's implementation of the {@code oracle.sysman.vbo.vbor.VborCreateJobObject} interface
    * using only the interface repository identifier.
    *
    * @param orb the {@code ORB} to use during binding
    *
    * @return a reference to the specified object
    */
    public static VborCreateJobObject bind(ORB orb) {
        return bind(orb, null, null, null);
    }

    /**
    * Binds to the server's implementation of the {@code oracle.sysman.vbo.vbor.VborCreateJobObject} interface
    * using only the interface repository identifier.
    *
    * @param orb the {@code ORB} to use during binding
    * @param name the name of the object to bind to
    *
    * @return a reference to the specified object
    */
    public static VborCreateJobObject bind(ORB orb, String name) {
        return bind(orb, name, null, null);
    }

    /**
    * Binds to the server's implementation of the {@code oracle.sysman.vbo.vbor.VborCreateJobObject} interface.
    *
    * @param orb the {@code ORB} to use during the bind
    * @param name the name of the object to bind to
    * @param host the host on which the bind should take place
    * @param options the options to use in the bind
    *
    * @return a reference to the specified object
    */
    public static VborCreateJobObject bind(ORB orb, String name, String host, BindOptions options) {

        // Only the vbroker ORB offers this bind call; any other ORB gets BAD_PARAM. The result is
        // narrowed with forceToRemote set, which skips the _is_a check.
        if( orb instanceof com.valrovio.vbroker.orb.ORB ) 
            return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(), name, host, options), true);
        else
            throw new BAD_PARAM();
    }

    /**
    * Extracts a {@code VborCreateJobObject} object from the CORBA any.
    *
    * @param any the any to extract from
    *
    * @return the extracted any
    */
    public static VborCreateJobObject extract(Any any) {

        // Type codes must match exactly, so a mismatched any is refused before anything is read
        // from it.
        if( !any.type().equal(type()) ) {
            throw new BAD_TYPECODE();
        }

        return read(any.create_input_stream());
    }

    /**
    * Returns this interface's repository identifier, which is : IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0
    */
    public static String id() {
        // The same id is used by bind, by narrow's _is_a check and by type().
        return "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0";
    }

    /**
    * Inserts a {@code oracle.sysman.vbo.vbor.VborCreateJobObject} object into a CORBA any.
    *
    * @param any the any to insert into
    * @param that the object to insert
    */
    public static void insert(Any any, VborCreateJobObject that) {
        // The object is written to a scratch stream and read back into the any with this type
        // code, so extract() accepts it.
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    /**
    * Narrows {@code object} to an object reference of the {@code oracle.sysman.vbo.vbor.VborCreateJobObject} interface.
    *
    * @param object the generic CORBA object to narrow
    *
    * @return a reference to the narrowed object
    */
    public static VborCreateJobObject narrow(org.omg.CORBA.Object object) {
        return narrow(object, false);
    }

    /**
     * Null stays null, and a local implementation is returned as it is. Otherwise, unless
     * forceToRemote is set, _is_a asks whether the object supports this id, and null is returned
     * if it does not.
     */
    private static VborCreateJobObject narrow(org.omg.CORBA.Object object, boolean forceToRemote) {

        org.omg.CORBA.portable.Delegate delegate;

        if( object == null ) {
            return null;
        }

        if( object instanceof VborCreateJobObject ) {
            return (VborCreateJobObject)object;
        }

        if( forceToRemote == false ) {
            if( !object._is_a(id()) )
                return null;
        }

        _st_VborCreateJobObject stub;

        stub = new _st_VborCreateJobObject();

        // The stub and the object from its _this() both get the source object's delegate, so calls
        // through either reach the same target.
        delegate = ((ObjectImpl)object)._get_delegate();
        ((ObjectImpl)stub)._set_delegate(delegate);

        ((ObjectImpl)((_st_ServerObject)stub)._this())._set_delegate(((ObjectImpl)object)._get_delegate());

        return (VborCreateJobObject)((_st_ServerObject)stub)._this();
    }

    /**
    * Reads a {@code VborCreateJobObject} object from a CORBA I/O stream.
    *
    * @param in the CORBA I/O stream to read from
    *
    * @return the object read from the I/O stream
    */
    public static VborCreateJobObject read(InputStream in) {
        // Passes forceToRemote, so no _is_a check is made on objects read from the stream.
        return narrow(in.read_Object(), true);
    }

    private static TypeCode _type;

    /**
    * Returns a reference to the {@code oracle.sysman.vbo.vbor.VborCreateJobObject} interface's type code.
    */
    public static TypeCode type() {
        // The type code is built on the first call and cached afterwards.
        if( _type == null ) {
            _type = _orb().create_interface_tc(id(), "VborCreateJobObject");
        }
        return _type;
    }

    /**
    * Writes a {@code oracle.sysman.vbo.vbor.VborCreateJobObject} object into a CORBA I/O stream.
    *
    * @param out the CORBA I/O stream to write to
    * @param that the object to write to the I/O stream
    */
    public static void write(OutputStream out, VborCreateJobObject that) {
        out.write_Object(that);
    }

}
