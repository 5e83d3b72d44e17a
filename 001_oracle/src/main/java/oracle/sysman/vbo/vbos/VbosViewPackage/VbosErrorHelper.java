/*
 * Marshals VbosError as a three-member CORBA struct: lineNum and columnNum as shorts, followed by
 * errorText as a wide string, in the order the typecode declares them. Its layout matches
 * VbosTrigError, but its repository id sits under VbosView. The typecodes therefore differ, and
 * extracting one type from an Any holding the other throws BAD_TYPECODE. type() builds the struct
 * typecode once and caches it for insert and extract.
 */
package oracle.sysman.vbo.vbos.VbosViewPackage;

public abstract class VbosErrorHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosViewPackage.VbosError that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosViewPackage.VbosError extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosView/VbosError:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
      _members[0] = new org.omg.CORBA.StructMember("lineNum", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null);
      _members[1] = new org.omg.CORBA.StructMember("columnNum", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null);
      _members[2] = new org.omg.CORBA.StructMember("errorText", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      // The struct name and the id from id() are part of the typecode, so they take part in the
      // equal check that extract makes.
      _type = _orb().create_struct_tc(id(), "VbosError", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosViewPackage.VbosError read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosViewPackage.VbosError value = new oracle.sysman.vbo.vbos.VbosViewPackage.VbosError();
    value.lineNum = in.read_short();
    value.columnNum = in.read_short();
    // errorText comes last on the wire, after both shorts, matching the order in write.
    value.errorText = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosViewPackage.VbosError value)
  {
    out.write_short(value.lineNum);
    out.write_short(value.columnNum);
    out.write_wstring(value.errorText);
  }
}
