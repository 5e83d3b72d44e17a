/*
 * Marshals the template-method failure exception. Unlike a plain struct, its stream form starts
 * with the repository id string, followed by the wide-string reason. write emits that pair, and
 * read checks and consumes it. insert and extract wrap the pair in an Any under an exception
 * TypeCode that type builds once.
 */
package oracle.sysman.vbo.dbCache.GenericIasTemplatePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class TemplateMethodFailedExceptionHelper {

    private static TypeCode _type = null;
    private static ORB _orb() {
        return ORB.init();
    }
    public static void insert(Any a, TemplateMethodFailedException that) {
        OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }
    public static TypeCode type() {
        if (_type == null) {
            StructMember[] _members = new StructMember[1];
            _members[0] = new StructMember("reason", _orb().get_primitive_tc(
                TCKind.tk_wstring), null);
            // An exception TypeCode, not a struct one, so the Any is typed as a CORBA exception.
            _type = _orb().create_exception_tc(id(),
                "TemplateMethodFailedException", _members);
        }
        return _type;
    }
    public static String id() {
        return "IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate/TemplateMethodFailedException:1.0";
    }
    public static TemplateMethodFailedException read(InputStream $in) {
        // read_string consumes the id; any other id raises MARSHAL before a reason is read.
        if (!$in.read_string().equals(id()))
            throw new MARSHAL("Mismached repository id");
        TemplateMethodFailedException that = new TemplateMethodFailedException();
        that.reason = $in.read_wstring();
        return that;
    }
    public static TemplateMethodFailedException extract(Any a) {
        if (!a.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(a.create_input_stream());
    }
    public static void write(OutputStream $out,
        TemplateMethodFailedException that) {
        // The narrow id goes before the wide reason, which is the order read expects.
        $out.write_string(id());
        $out.write_wstring(that.reason);
    }

}
