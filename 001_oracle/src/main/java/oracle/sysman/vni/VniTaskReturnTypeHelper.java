/*
 * Marshals VniTaskReturnType on the wire as a single long holding its code, and builds the
 * matching enum TypeCode on first use.
 */
package oracle.sysman.vni;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class VniTaskReturnTypeHelper {
  private static ORB _orb() {
     return ORB.init();
  }
  private static TypeCode _type;
  public static oracle.sysman.vni.VniTaskReturnType extract(org.omg.CORBA.Any a) {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }
  public static String id() { return "IDL:oracle/sysman/vni/VniTaskReturnType:1.0"; };
  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vni.VniTaskReturnType that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  public static oracle.sysman.vni.VniTaskReturnType read(InputStream in) {
     // from_int throws BAD_PARAM if the received long is outside 0..7.
     return oracle.sysman.vni.VniTaskReturnType.from_int(in.read_long());
  }
  public static TypeCode type() {
    if (_type == null) {
      // Each name sits at the index equal to its code, so the order of the assignments below does
      // not matter, but every one of the eight slots must be filled.
      String[] _names = new String[8];
      _names[2]="NOTEXECUTED"; 
      _names[3]="SUCCESS"; 
      _names[4]="WARNING"; 
      _names[5]="ALERT"; 
      _names[6]="CLEAR"; 
      _names[0]="NONE"; 
      _names[1]="FAILURE"; 
      _names[7]="DONTCARE"; 
      _type = _orb().create_enum_tc(id(),"VniTaskReturnType",_names);
    }
    return _type;
  }
  public static void write(OutputStream out, oracle.sysman.vni.VniTaskReturnType that) {
     // Writes only the code; read maps it back to the shared instance.
     out.write_long(that.value());
  }
}
