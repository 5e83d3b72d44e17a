/*
 * Marshals PlanTablePolicy values to and from CORBA streams and Any containers. Each value is
 * written as its integer code and read back through PlanTablePolicy.from_int, checked against a
 * lazily built enum TypeCode that names both members.
 */
package oracle.sysman.vd.sqlExplain;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class PlanTablePolicyHelper
{
  /**
   * Writes the value to a scratch stream, then loads that stream into the Any, tagged with this
   * enum's TypeCode.
   */
  public static void insert(Any a, PlanTablePolicy t) {
    OutputStream out = a.create_output_stream();
    write(out, t);
    a.read_value(out.create_input_stream(), type());
  }

  /**
   * An Any holding any other TypeCode is refused with BAD_TYPECODE before anything is read.
   */
  public static PlanTablePolicy extract(Any a) {
    if ( !a.type().equal(type()) ) {
      throw new BAD_TYPECODE();
    }

    return read(a.create_input_stream());
  }

  private static TypeCode _type;
  public static TypeCode type() {
    // Built on the first call and cached; CORBA enum members are ordinal, so UPGRADE must stay
    // first to match code 0.
    if (_type==null) {
      String members[] = {	"UPGRADE","ABORT"};

      _type = _orb().create_enum_tc(id(),"PlanTablePolicy",members);
    }
    return _type;
  }

  public static String id() {
    return "IDL:oracle/sysman/vd/sqlExplain/PlanTablePolicy:1.0";
  }

  public static PlanTablePolicy read(InputStream in) {
    int __result = in.read_long();
    return  PlanTablePolicy.from_int(__result);
  }

  public static void write(OutputStream out, PlanTablePolicy s) {
    out.write_long(s.value());
  }

  private static ORB _orb() {
    return ORB.init();
  }

}
