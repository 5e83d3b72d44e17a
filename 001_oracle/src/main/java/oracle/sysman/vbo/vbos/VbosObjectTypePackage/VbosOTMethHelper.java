/*
 * Marshals VbosOTMeth as a CORBA struct of thirteen members, one of which is a nested unbounded
 * sequence of VbosOTMethParameter. The struct TypeCode in type(), the reads in read and the writes
 * in write share one member order: three wstrings, the parameter sequence, three wstrings, four
 * booleans and two longs. insert and extract move that encoding into and out of an Any tagged with
 * the cached struct TypeCode.
 */
package oracle.sysman.vbo.vbos.VbosObjectTypePackage;

public abstract class VbosOTMethHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosObjectType/VbosOTMeth:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // The array size of 13 is the member count. A new field in VbosOTMeth needs an entry here
      // and matching lines in read and write.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[13];
      _members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("number", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("methType", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      // paramList is described inline, as an anonymous unbounded sequence of the parameter struct,
      // rather than through a named sequence alias.
      _members[3] = new org.omg.CORBA.StructMember("paramList", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameterHelper.type()), null);
      _members[4] = new org.omg.CORBA.StructMember("retTypeSchema", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[5] = new org.omg.CORBA.StructMember("retTypeName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[6] = new org.omg.CORBA.StructMember("retTypeRef", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[7] = new org.omg.CORBA.StructMember("bPragmaWNDS", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[8] = new org.omg.CORBA.StructMember("bPragmaWNPS", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[9] = new org.omg.CORBA.StructMember("bPragmaRNDS", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[10] = new org.omg.CORBA.StructMember("bPragmaRNPS", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[11] = new org.omg.CORBA.StructMember("id", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[12] = new org.omg.CORBA.StructMember("paramSequencer", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _type = _orb().create_struct_tc(id(), "VbosOTMeth", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth value = new oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth();
    value.name = in.read_wstring();
    value.number = in.read_wstring();
    value.methType = in.read_wstring();
    // The parameter count sits between methType and retTypeSchema; for example, a count of 2 is
    // followed by two parameter structs before the return type strings begin.
    int _l25 = in.read_long();
    // A negative count makes this allocation throw NegativeArraySizeException.
    value.paramList = new oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameter[_l25];
    for (int _i25 = 0; _i25 < _l25; _i25++)
    {
      value.paramList[_i25] = oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameterHelper.read(in);
    }
    value.retTypeSchema = in.read_wstring();
    value.retTypeName = in.read_wstring();
    value.retTypeRef = in.read_wstring();
    value.bPragmaWNDS = in.read_boolean();
    value.bPragmaWNPS = in.read_boolean();
    value.bPragmaRNDS = in.read_boolean();
    value.bPragmaRNPS = in.read_boolean();
    value.id = in.read_long();
    value.paramSequencer = in.read_long();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth value)
  {
    out.write_wstring(value.name);
    out.write_wstring(value.number);
    out.write_wstring(value.methType);
    // paramList must not be null here; an empty array writes a count of 0 and no parameter
    // structs.
    out.write_long(value.paramList.length);
    for (int _i0 = 0; _i0 < value.paramList.length; _i0++)
    {
      oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameterHelper.write(out, value.paramList[_i0]);
    }
    out.write_wstring(value.retTypeSchema);
    out.write_wstring(value.retTypeName);
    out.write_wstring(value.retTypeRef);
    out.write_boolean(value.bPragmaWNDS);
    out.write_boolean(value.bPragmaWNPS);
    out.write_boolean(value.bPragmaRNDS);
    out.write_boolean(value.bPragmaRNPS);
    // id and paramSequencer go last as two 32-bit longs, the final members of the struct TypeCode.
    out.write_long(value.id);
    out.write_long(value.paramSequencer);
  }
}
