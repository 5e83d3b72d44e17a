/*
 * Marshals VbolTemplateParam as an eight-member struct. write sends the three leading strings, the
 * flag, defaultValue, the status code, the userValues count and elements, then paramID; read
 * rebuilds a new object in exactly that order. The struct TypeCode, which includes an inline
 * unbounded sequence of VbolUserValues, is created once and cached.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage;

public abstract class VbolTemplateParamHelper
{
  /**
   * Null until type() first runs.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Tags the Any with type() so extract can verify it later.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam extract(org.omg.CORBA.Any a)
  {
    // A wrong TypeCode throws BAD_TYPECODE and leaves the Any unread.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplate/VbolTemplateParam:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Member order here mirrors read and write. Adding or moving a field means changing all
      // three together, or decoding drifts from the TypeCode.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[8];
      _members[0] = new org.omg.CORBA.StructMember("original_name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("promptString", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[3] = new org.omg.CORBA.StructMember("bUserOverride", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[4] = new org.omg.CORBA.StructMember("defaultValue", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[5] = new org.omg.CORBA.StructMember("status", oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusTypeHelper.type(), null);
      // userValues is declared as an inline unbounded sequence whose element TypeCode comes from
      // VbolUserValuesHelper.
      _members[6] = new org.omg.CORBA.StructMember("userValues", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolUserValuesHelper.type()), null);
      _members[7] = new org.omg.CORBA.StructMember("paramID", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "VbolTemplateParam", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam value = new oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam();
    value.original_name = in.read_wstring();
    value.name = in.read_wstring();
    value.promptString = in.read_wstring();
    value.bUserOverride = in.read_boolean();
    value.defaultValue = in.read_wstring();
    // An out-of-range status code throws BAD_PARAM here, and the rest of the struct is not read.
    value.status = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusTypeHelper.read(in);
    // The count sizes userValues before its elements are read. With 0 the array is empty and
    // paramID is read next.
    int _l19 = in.read_long();
    value.userValues = new oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolUserValues[_l19];
    for (int _i19 = 0; _i19 < _l19; _i19++)
    {
      value.userValues[_i19] = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolUserValuesHelper.read(in);
    }
    value.paramID = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam value)
  {
    out.write_wstring(value.original_name);
    out.write_wstring(value.name);
    out.write_wstring(value.promptString);
    out.write_boolean(value.bUserOverride);
    out.write_wstring(value.defaultValue);
    // Throws NullPointerException if status is null, since its code is taken first.
    oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusTypeHelper.write(out, value.status);
    // For two user values this writes 2 followed by both entries, leaving paramID as the last
    // field of the struct.
    out.write_long(value.userValues.length);
    for (int _i0 = 0; _i0 < value.userValues.length; _i0++)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolUserValuesHelper.write(out, value.userValues[_i0]);
    }
    out.write_wstring(value.paramID);
  }
}
