/*
 * Converts VniTaskName values to and from CORBA streams and Any containers. write emits four wide
 * strings in the order company, organization, product, fileName, and read consumes them in that
 * same order. Those two methods and the member list built in type() must therefore stay aligned.
 * insert and extract go through write and read, and the struct TypeCode from type() is the tag
 * that extract checks first.
 */
package oracle.sysman.vni;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class VniTaskNameHelper {
  private static ORB _orb() {
     return ORB.init();
  }
  /**
   * Struct TypeCode cache, null until the first type() call fills it and reused by every later
   * call.
   */
  private static TypeCode _type;
  public static oracle.sysman.vni.VniTaskName extract(org.omg.CORBA.Any a) {
    // Rejects an Any whose TypeCode differs from this struct's, so read never decodes bytes laid
    // out for another type.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }
  public static String id() { return "IDL:oracle/sysman/vni/VniTaskName:1.0"; };
  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vni.VniTaskName that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  public static oracle.sysman.vni.VniTaskName read(InputStream in) {
    oracle.sysman.vni.VniTaskName that = new oracle.sysman.vni.VniTaskName();
    that.company = in.read_wstring();
    that.organization = in.read_wstring();
    that.product = in.read_wstring();
    that.fileName = in.read_wstring();
    return that;
  }
  public static TypeCode type() {
    if (_type == null) {
      StructMember[] _member = new StructMember[4];
      _member[0]=new StructMember("company",_orb().get_primitive_tc(TCKind.tk_wstring),null);
      _member[1]=new StructMember("organization",_orb().get_primitive_tc(TCKind.tk_wstring),null);
      _member[2]=new StructMember("product",_orb().get_primitive_tc(TCKind.tk_wstring),null);
      _member[3]=new StructMember("fileName",_orb().get_primitive_tc(TCKind.tk_wstring),null);
      _type = _orb().create_struct_tc(id(),"VniTaskName",_member);
    }
    return _type;
  }
  public static void write(OutputStream out, oracle.sysman.vni.VniTaskName that) {
    out.write_wstring(that.company);
    out.write_wstring(that.organization);
    out.write_wstring(that.product);
    out.write_wstring(that.fileName);
  }
}
