/*
 * Marshals VdmNotification as a CORBA struct with three members in a fixed order: the notification
 * sequence, the int sequence and the boolean. read, write and type() must keep this order in step,
 * or values would be misread.
 */
package oracle.sysman.vdm;

/**
  *see {@link VdmManager}.
  *
  */

public abstract class VdmNotificationHelper {
  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static String id() {
    return "IDL:oracle/sysman/vdm/VdmNotification:1.0";
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      // Built once and cached. The int array is a sequence of CORBA long, which is 32 bits like
      // Java int.
      final org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
      _members[0] = new org.omg.CORBA.StructMember("notifications", _orb().create_sequence_tc(0, oracle.sysman.vdiBaseComps.VdiNotificationHelper.type()), null);
      _members[1] = new org.omg.CORBA.StructMember("lastNotificationSeq", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)), null);
      _members[2] = new org.omg.CORBA.StructMember("resumeNormalFetch", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _type = _orb().create_struct_tc(id(), "VdmNotification", _members);
    }
    return _type;
  }

  public static void insert(org.omg.CORBA.Any _a, oracle.sysman.vdm.VdmNotification _val) {
    org.omg.CORBA.portable.OutputStream _out = _a.create_output_stream();
    write(_out, _val);
    _a.read_value(_out.create_input_stream(), type());
  }

  public static oracle.sysman.vdm.VdmNotification extract(org.omg.CORBA.Any _a) {
    // Raises BAD_TYPECODE when the Any holds a different type.
    if (!_a.type().equal(type())) {
      throw (new org.omg.CORBA.BAD_TYPECODE());
    }
    return (read(_a.create_input_stream()));
  }

  public static oracle.sysman.vdm.VdmNotification read(final org.omg.CORBA.portable.InputStream _is) {
    final oracle.sysman.vdm.VdmNotification _val = new oracle.sysman.vdm.VdmNotification();
    // Fields are read in the same order write emits them.
    _val.notifications = oracle.sysman.vdiBaseComps.VdiNotificationSequenceHelper.read(_is);
    _val.lastNotificationSeq = oracle.sysman.vxx.VxxLongSeqHelper.read(_is);
    _val.resumeNormalFetch = _is.read_boolean();
    return _val;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _os, oracle.sysman.vdm.VdmNotification _val) {
    oracle.sysman.vdiBaseComps.VdiNotificationSequenceHelper.write(_os, _val.notifications);
    oracle.sysman.vxx.VxxLongSeqHelper.write(_os, _val.lastNotificationSeq);
    _os.write_boolean(_val.resumeNormalFetch);
  }

}
