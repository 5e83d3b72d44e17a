/*
 * Marshals an array of VbogRedoLogMember as a CORBA sequence. write puts the element count as a
 * 32-bit long and then writes each element through VbogRedoLogMemberHelper.write, and read
 * reverses this. type() caches an alias TypeCode over an unbounded sequence of the member struct,
 * and extract checks that TypeCode before reading.
 */
package oracle.sysman.vbo.vbog.VbogRedoLogGroupPackage;

public abstract class redoLogMemberSeqHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbog.VbogRedoLogGroupPackage.VbogRedoLogMember[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbog.VbogRedoLogGroupPackage.VbogRedoLogMember[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbog/VbogRedoLogGroup/redoLogMemberSeq:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Bound 0 makes the sequence unbounded; the element TypeCode comes from the member helper,
      // so that helper's cache is filled first.
      _type = _orb().create_alias_tc(id(), "redoLogMemberSeq", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbog.VbogRedoLogGroupPackage.VbogRedoLogMemberHelper.type()));
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbog.VbogRedoLogGroupPackage.VbogRedoLogMember[] read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbog.VbogRedoLogGroupPackage.VbogRedoLogMember[] value;
    // A count of 0 yields an empty array; a negative count makes the array allocation throw
    // NegativeArraySizeException.
    int _l40 = in.read_long();
    value = new oracle.sysman.vbo.vbog.VbogRedoLogGroupPackage.VbogRedoLogMember[_l40];
    for (int _i40 = 0; _i40 < _l40; _i40++)
    {
      value[_i40] = oracle.sysman.vbo.vbog.VbogRedoLogGroupPackage.VbogRedoLogMemberHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbog.VbogRedoLogGroupPackage.VbogRedoLogMember[] value)
  {
    // Two members are written as 2, followed by each member's four fields in order.
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      oracle.sysman.vbo.vbog.VbogRedoLogGroupPackage.VbogRedoLogMemberHelper.write(out, value[_i0]);
    }
  }
}
