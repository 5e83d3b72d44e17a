/*
 * Marshals OperationType to and from CORBA streams and Any values, writing each value as its IDL
 * long ordinal. insert writes into a scratch output stream and loads those bytes into the Any
 * under type(). extract compares the Any's TypeCode with type() first, then reads the value back
 * through read and from_int.
 */
package oracle.sysman.vbo.vbos;

/** 
 * Helper class for 'OperationType'
 */
public abstract class OperationTypeHelper
{

    /**
     * Built on the first call to type() and reused by later calls.
     */
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static OperationType extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vbos/OperationType:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, OperationType that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static OperationType read(org.omg.CORBA.portable.InputStream in)
    {
        return OperationType.from_int(in.read_long());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            String _members[] = new String[4];
            _members[0] = "NONE";
            _members[1] = "CREATE";
            _members[2] = "MODIFY";
            _members[3] = "DELETE";
            // The order of names must match the ordinals: index 2 is MODIFY, and MODIFY.value() is
            // 2.
            _type = _orb().create_enum_tc(id(), "OperationType", _members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out,
                             OperationType that)
    {
        out.write_long(that.value());
    }

}
