/*
 * Converts between generic CORBA object references and the VbolSchemaObject interface. bind
 * obtains a reference through the vendor ORB subclass. narrow wraps any reference in a
 * _st_VbolSchemaObject stub that shares its delegate. read, write, insert and extract move
 * references through streams and Any values. The repository id returned by id() drives both the
 * remote type check in narrow and the TypeCode returned by type().
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VbolSchemaObjectHelper {
    private static TypeCode _type;

    private static ORB _orb() {
        return ORB.init();
    }

    public static VbolSchemaObject bind(ORB orb) {
        return bind(orb, null, null, null);
    }

    public static VbolSchemaObject bind(ORB orb, String s) {
        return bind(orb, s, null, null);
    }

    /**
     * Only the vendor ORB subclass can bind, and any other ORB gets BAD_PARAM; the shorter
     * overloads pass null for whatever they omit.
     */
    public static VbolSchemaObject bind(ORB orb, String _id, String _host, BindOptions _options) {
        VbolSchemaObject _vbolschemaobject = null;

        if (orb instanceof com.valrovio.vbroker.orb.ORB) {
            // Narrowed unchecked because the bind already asked for id(), so no extra remote _is_a
            // call is made.
            _vbolschemaobject = VbolSchemaObjectHelper.narrow(((com.valrovio.vbroker.orb.ORB) orb).bind(id(), _id, _host, _options),
                    true);

        } else {

            throw new org.omg.CORBA.BAD_PARAM();
        }

        return _vbolschemaobject;
    }

    public static VbolSchemaObject extract(Any any) {
        // An Any holding any other TypeCode is rejected before its stream is read.
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();

        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0";
    }

    public static void insert(Any any, VbolSchemaObject vbolschemaobject) {
        OutputStream _out = any.create_output_stream();
        write(_out, vbolschemaobject);
        // The reference is written to a scratch stream and read back into the Any together with
        // type(), which also sets the Any's TypeCode.
        any.read_value(_out.create_input_stream(), type());
    }

    public static VbolSchemaObject narrow(org.omg.CORBA.Object object) {
        return narrow(object, false);
    }

    private static VbolSchemaObject narrow(org.omg.CORBA.Object object, boolean unchecked) {
        if (object == null)
            return null;

        if (object instanceof VbolSchemaObject)
            return (VbolSchemaObject) object;

        // A checked narrow may call the remote object through _is_a; a reference that fails the
        // check yields null rather than an exception.
        if (unchecked || object._is_a(id())) {
            _st_VbolSchemaObject stub = new _st_VbolSchemaObject();
            ((org.omg.CORBA.portable.ObjectImpl) stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl) object)._get_delegate());
            ((org.omg.CORBA.portable.ObjectImpl) ((_st_ServerObject) stub)._this())
                    ._set_delegate(((org.omg.CORBA.portable.ObjectImpl) object)._get_delegate());
            // Both the stub and the object its _this() returns get the incoming delegate, so calls
            // on the result travel over the original reference's connection.
            return (VbolSchemaObject) ((_st_ServerObject) stub)._this();
        }

        return null;
    }

    public static VbolSchemaObject read(InputStream _input) {
        // Stream contents are narrowed without an _is_a check; a null reference read from the
        // stream comes back as null.
        return narrow(_input.read_Object(), true);
    }

    public static TypeCode type() {
        // Built on the first call and cached in _type for later calls.
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "VbolSchemaObject");
        return _type;
    }

    public static void write(OutputStream _out, VbolSchemaObject vbolschemaobject) {
        _out.write_Object(vbolschemaobject);
    }
}
