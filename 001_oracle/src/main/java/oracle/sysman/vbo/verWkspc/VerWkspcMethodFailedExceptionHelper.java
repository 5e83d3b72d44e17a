/*
 * Converts the method-failed exception to and from its CORBA form. write puts the repository id
 * and then the reason as a wide string, and read checks that id before rebuilding the object.
 * insert and extract carry the exception inside an Any tagged with the type code that type()
 * builds once and caches.
 */
package oracle.sysman.vbo.verWkspc;

import org.omg.CORBA.ORB;

public abstract class VerWkspcMethodFailedExceptionHelper {

    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return ORB.init();
    }

    public static oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException extract(org.omg.CORBA.Any a) {
        if (!a.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    public static String id() {

        return "IDL:oracle/sysman/vbo/verWkspc/VerWkspcMethodFailedException:1.0";
    }

    public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException s) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, s);
        // Writes the exception to a scratch stream and reads it back into the Any along with the
        // type code, so extract can later compare that code.
        a.read_value(out.create_input_stream(), type());
    }

    public static oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException read(org.omg.CORBA.portable.InputStream in) {
        org.omg.CORBA.portable.InputStream _in = in;
        oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException ex = null;
        // The stream must begin with this exception's repository id; any other id raises MARSHAL
        // before the reason is read.
        if (!_in.read_string().equals(id())) {
            throw new org.omg.CORBA.MARSHAL("Mismached repository id");
        }
        ex = new oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException();
        ex.reason = _in.read_wstring();
        return ex;
    }

    public static org.omg.CORBA.TypeCode type() {
        // Built on first use and kept in _type. Its single member, reason, is a wide string,
        // matching what write puts after the id.
        if (_type == null) {
            org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[1];

            members[0] = new org.omg.CORBA.StructMember("reason", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),
                    null);
            _type = _orb().create_exception_tc(id(), "VerWkspcMethodFailedException", members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out,
            oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException ex) {
        out.write_string(id());
        out.write_wstring(ex.reason);
    }
}
