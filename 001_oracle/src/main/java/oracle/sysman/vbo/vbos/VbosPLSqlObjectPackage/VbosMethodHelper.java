/*
 * Marshals VbosMethod, whose argument array is nested inline rather than passed through a separate
 * sequence helper. write emits methodType and methodName, then the argument count and each
 * VbosArgument, then lineNum. read mirrors that order, and type() lists the same four members,
 * with the arguments as an unbounded sequence of VbosArgumentHelper's struct. methodSeqHelper
 * builds on these for whole method arrays.
 */
package oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage;

public abstract class VbosMethodHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosPLSqlObject/VbosMethod:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];
      _members[0] = new org.omg.CORBA.StructMember("methodType", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("methodName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      // A bound of 0 makes the argument sequence unbounded, matching the variable-length array
      // that read and write handle.
      _members[2] = new org.omg.CORBA.StructMember("arguments", _orb().create_sequence_tc(0, VbosArgumentHelper.type()), null);
      _members[3] = new org.omg.CORBA.StructMember("lineNum", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null);
      _type = _orb().create_struct_tc(id(), "VbosMethod", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod value = new oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod();
    value.methodType = in.read_wstring();
    value.methodName = in.read_wstring();
    // The count read here sizes the array exactly; zero gives an empty array, and the loop then
    // reads no arguments before lineNum.
    int _l26 = in.read_long();
    value.arguments = new VbosArgument[_l26];
    for (int _i26 = 0; _i26 < _l26; _i26++)
    {
      value.arguments[_i26] = VbosArgumentHelper.read(in);
    }
    value.lineNum = in.read_short();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod value)
  {
    out.write_wstring(value.methodType);
    out.write_wstring(value.methodName);
    // arguments must be non-null here; a method with two arguments writes the count 2, then six
    // wide strings, then lineNum.
    out.write_long(value.arguments.length);
    for (int _i0 = 0; _i0 < value.arguments.length; _i0++)
    {
      VbosArgumentHelper.write(out, value.arguments[_i0]);
    }
    out.write_short(value.lineNum);
  }
}
