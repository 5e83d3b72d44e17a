/*
 * Converts VniTaskInfo values to and from CORBA streams and Any values. insert and extract both
 * pass through write and read. type() builds the struct TypeCode on first use and keeps it in the
 * static _type, and extract compares an Any's type against it before reading. read must consume
 * fields exactly as write produces them, and in the member order type() declares, or an Any built
 * here will not decode as this struct.
 */
package oracle.sysman.vni;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals VniTaskInfo: task name, system parameters, parameter octets, task id, in that order.
 */
abstract public class VniTaskInfoHelper {
  /**
   * The no-argument ORB.init() returns the singleton ORB, which is used here only as a factory for
   * TypeCodes.
   */
  private static ORB _orb() {
     return ORB.init();
  }
  /**
   * Null until the first call to type(), then reused by every later call.
   */
  private static TypeCode _type;
  public static oracle.sysman.vni.VniTaskInfo extract(org.omg.CORBA.Any a) {
    // Rejects an Any whose TypeCode is not structurally equal to this struct's before its stream
    // is touched.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }
  public static String id() { return "IDL:oracle/sysman/vni/VniTaskInfo:1.0"; };
  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vni.VniTaskInfo that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Rereads what was just written, together with the struct TypeCode, so the Any ends up holding
    // a typed value rather than a bare stream.
    a.read_value(out.create_input_stream(), type());
  }
  public static oracle.sysman.vni.VniTaskInfo read(InputStream in) {
    oracle.sysman.vni.VniTaskInfo that = new oracle.sysman.vni.VniTaskInfo();
    that.taskName = VniTaskNameHelper.read(in);
    // The element count comes first as a CORBA long: a list of two pairs reads 2, then two pairs.
    // A negative count makes the array allocation throw.
    int length = in.read_long();
    that.systemParameterList = new VniNameValuePair[length];
    for (int i = 0; i < length; i++)
      that.systemParameterList[i] = VniNameValuePairHelper.read(in);
    that.parameter = VniOctetListHelper.read(in);
    that.taskId = in.read_long();
    return that;
  }
  public static TypeCode type() {
    if (_type == null) {
      StructMember[] _member = new StructMember[4];
      _member[0]=new StructMember("taskName",VniTaskNameHelper.type(),null);
      // Bound 0 declares an unbounded sequence.
      _member[1]=new StructMember("systemParameterList",_orb().create_sequence_tc(0, VniNameValuePairHelper.type()),null);
      _member[2]=new StructMember("parameter",VniOctetListHelper.type(),null);
      _member[3]=new StructMember("taskId",_orb().get_primitive_tc(TCKind.tk_long),null);
      _type = _orb().create_struct_tc(id(),"VniTaskInfo",_member);
    }
    return _type;
  }
  public static void write(OutputStream out, oracle.sysman.vni.VniTaskInfo that) {
    VniTaskNameHelper.write(out, that.taskName);
    // Needs a non-null systemParameterList; its length becomes the count that read uses to size
    // its array.
    out.write_long(that.systemParameterList.length);
    for (int i = 0; i < that.systemParameterList.length; i++)
      VniNameValuePairHelper.write(out, that.systemParameterList[i]);
    VniOctetListHelper.write(out, that.parameter);
    out.write_long(that.taskId);
  }
}
