/*
 * Marshals VniUserCredentials, a user name and password pair, as two wide strings in the order
 * userName then passWord. It builds a matching struct TypeCode once and caches it in a static
 * field.
 */
package oracle.sysman.vni;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class VniUserCredentialsHelper {
  private static ORB _orb() {
     return ORB.init();
  }
  private static TypeCode _type;
  public static oracle.sysman.vni.VniUserCredentials extract(org.omg.CORBA.Any a) {
    // extract refuses any Any not tagged with this struct TypeCode, throwing BAD_TYPECODE.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }
  public static String id() { return "IDL:oracle/sysman/vni/VniUserCredentials:1.0"; };
  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vni.VniUserCredentials that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Writes into a new stream first, then loads those bytes into the Any with the struct
    // TypeCode, so later extract calls pass the type check.
    a.read_value(out.create_input_stream(), type());
  }
  public static oracle.sysman.vni.VniUserCredentials read(InputStream in) {
    oracle.sysman.vni.VniUserCredentials that = new oracle.sysman.vni.VniUserCredentials();
    that.userName = in.read_wstring();
    that.passWord = in.read_wstring();
    return that;
  }
  public static TypeCode type() {
    if (_type == null) {
      StructMember[] _member = new StructMember[2];
      _member[0]=new StructMember("userName",_orb().get_primitive_tc(TCKind.tk_wstring),null);
      _member[1]=new StructMember("passWord",_orb().get_primitive_tc(TCKind.tk_wstring),null);
      _type = _orb().create_struct_tc(id(),"VniUserCredentials",_member);
    }
    return _type;
  }
  public static void write(OutputStream out, oracle.sysman.vni.VniUserCredentials that) {
    // The password travels as an ordinary wide string, in the second position where read expects
    // it.
    out.write_wstring(that.userName);
    out.write_wstring(that.passWord);
  }
}
