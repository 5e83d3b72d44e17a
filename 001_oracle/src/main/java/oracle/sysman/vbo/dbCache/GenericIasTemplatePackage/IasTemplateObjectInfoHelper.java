/*
 * Marshals the object-info struct over CORBA. write and read move its three fields in the same
 * fixed order. insert and extract wrap that stream form in an Any. type builds the struct TypeCode
 * under the repository id that id returns.
 */
package oracle.sysman.vbo.dbCache.GenericIasTemplatePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class IasTemplateObjectInfoHelper {
    /**
     * Built on the first type() call and reused after that; insert and extract both use it.
     */
    private static TypeCode _type = null;

    private static ORB _orb() {
        return ORB.init();
    }

    public static void insert(Any a, IasTemplateObjectInfo that) {
        OutputStream out = a.create_output_stream();
        write(out, that);
        // The struct is first written to the Any's own stream, then loaded back into the Any
        // together with its TypeCode.
        a.read_value(out.create_input_stream(), type());
    }

    public static TypeCode type() {
        if (_type == null) {
            StructMember[] _members = new StructMember[3];
            _members[0] = new StructMember("objectType", _orb()
                    .get_primitive_tc(TCKind.tk_long), null);
            _members[1] = new StructMember("schema", _orb()
                    .get_primitive_tc(TCKind.tk_wstring), null);
            _members[2] = new StructMember("name", _orb().get_primitive_tc(
                    TCKind.tk_wstring), null);
            _type = _orb().create_struct_tc(id(), "IasTemplateObjectInfo",
                    _members);
        }
        return _type;
    }

    public static String id() {
        return "IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate/IasTemplateObjectInfo:1.0";
    }

    /**
     * Reads a long and then two wide strings, the order write uses; for example 7, "S", "T" gives
     * objectType 7, schema "S" and name "T".
     */
    public static IasTemplateObjectInfo read(InputStream $in) {
        IasTemplateObjectInfo that = new IasTemplateObjectInfo();
        that.objectType = $in.read_long();
        that.schema = $in.read_wstring();
        that.name = $in.read_wstring();
        return that;
    }

    public static IasTemplateObjectInfo extract(Any a) {
        // TypeCode equality rejects an Any that holds some other type before any bytes are read.
        if (!a.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    public static void write(OutputStream $out, IasTemplateObjectInfo that) {
        $out.write_long(that.objectType);
        $out.write_wstring(that.schema);
        $out.write_wstring(that.name);
    }

}
