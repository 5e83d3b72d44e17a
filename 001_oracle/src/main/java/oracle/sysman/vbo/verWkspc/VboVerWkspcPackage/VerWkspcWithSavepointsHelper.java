/*
 * Moves VerWkspcWithSavepoints values between CORBA streams and Any values. write and read share
 * one layout: the workspace name as a wide string, then a long count, then that many wide strings.
 * type describes the same layout as a struct TypeCode, which insert attaches to an Any and extract
 * checks first.
 */
package oracle.sysman.vbo.verWkspc.VboVerWkspcPackage;

public abstract class VerWkspcWithSavepointsHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // The value is written to a scratch stream and read back into the Any under this type's
    // TypeCode.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/verWkspc/VboVerWkspc/VerWkspcWithSavepoints:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    // Built on the first call and reused afterwards; bound 0 makes the savepoint sequence
    // unbounded.
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
      _members[0] = new org.omg.CORBA.StructMember("wkspcName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("savepoints", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)), null);
      _type = _orb().create_struct_tc(id(), "VerWkspcWithSavepoints", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints value = new oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints();
    value.wkspcName = in.read_wstring();
    // For {"main", ["sp1","sp2"]} the stream carries "main", 2, "sp1", "sp2"; the count sizes the
    // array.
    int _l36 = in.read_long();
    value.savepoints = new String[_l36];
    for (int _i36 = 0; _i36 < _l36; _i36++)
    {
      value.savepoints[_i36] = in.read_wstring();
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints value)
  {
    out.write_wstring(value.wkspcName);
    // savepoints must be non-null, since its length is read.
    out.write_long(value.savepoints.length);
    for (int _i0 = 0; _i0 < value.savepoints.length; _i0++)
    {
      out.write_wstring(value.savepoints[_i0]);
    }
  }
}
