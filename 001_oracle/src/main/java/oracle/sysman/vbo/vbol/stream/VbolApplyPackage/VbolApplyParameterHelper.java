/*
 * Marshals VbolApplyParameter as two wide strings followed by a boolean. write, read and type()
 * share that order, and insert and extract carry the struct inside an Any. The TypeCode is built
 * once and cached in _type.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

abstract public class VbolApplyParameterHelper
{
  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb()
  {    
    return org.omg.CORBA.ORB.init();
  }

  /**
   * The type check comes first, so a mismatched Any raises BAD_TYPECODE instead of yielding three
   * values of the wrong kind.
   */
  public static oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter extract(org.omg.CORBA.Any a)
  {
    if(!a.type().equal(oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameterHelper.type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameterHelper.read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/stream/VbolApply/VbolApplyParameter:1.0";
  }

  /**
   * Marshals into the Any's own stream, then has the Any take those bytes under this struct's
   * TypeCode.
   */
  public static void insert(org.omg.CORBA.Any a,oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameterHelper.write(out,that);
    a.read_value(out.create_input_stream(),oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameterHelper.type());
  }

  /**
   * For name "a", value "b" and isDynamic true, the stream holds wstring "a", wstring "b" and
   * boolean true, and this method reads them back in that order.
   */
  public static oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter result = new oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter();
    result.name = in.read_wstring();
    result.value = in.read_wstring();
    result.isDynamic = in.read_boolean();
    return result;
  }

  /**
   * Members are declared in the same order as write: name, value, then isDynamic as tk_boolean.
   */
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
      org.omg.CORBA.IDLType _tcOf_members0 = null;
      _members[0] = new org.omg.CORBA.StructMember("name",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),_tcOf_members0);
      _members[1] = new org.omg.CORBA.StructMember("value",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),_tcOf_members0);
      _members[2] = new org.omg.CORBA.StructMember("isDynamic",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean),_tcOf_members0);
      _type = _orb().create_struct_tc(oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameterHelper.id(),"VbolApplyParameter",_members);
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out,oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter that)
  {
    out.write_wstring(that.name);
    out.write_wstring(that.value);
    out.write_boolean(that.isDynamic);
  }

} // end of class VbolApplyParameterHelper
