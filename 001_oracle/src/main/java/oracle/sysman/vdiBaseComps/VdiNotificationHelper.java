/*
 * Marshals the notification structure field by field in a fixed order: an unsigned id, two signed
 * longs, three wide strings, a 64-bit timestamp, a long time zone, a boolean and then a counted
 * array of name/value pairs. read and write must list the fields in the same order as each other
 * and as the members in type(), since the stream carries no field names. The pair helper handles
 * the nested pairs, and the struct TypeCode embeds that helper's TypeCode as an unbounded
 * sequence. insert and extract wrap the same encoding in an Any after a TypeCode check.
 */
package oracle.sysman.vdiBaseComps;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 *
 * <p>Title: VdiNotification Helper </p>
 * <p>Description: VdiNotification Helper class </p>
 */

public abstract class VdiNotificationHelper
{
  private static TypeCode _type;
  private static ORB _orb()
  {
    return ORB.init();
  }

  public static VdiNotification extract(
    Any that
  )
  {

    if(! that.type().equal(type()))
    {
      throw new BAD_TYPECODE();
    }
    return read(that.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vdiBaseComps/VdiNotification:1.0";
  }

  public static void insert(
    Any that,
    VdiNotification value
  )
  {
    OutputStream o = that.create_output_stream();
    write(o, value);

    that.read_value(o.create_input_stream(), type());
  }

  public static VdiNotification read(
    InputStream ics
  )
  {
    VdiNotification value = new VdiNotification();
    // read_ulong returns a Java int, so ids above 2147483647 come back as negative numbers while
    // keeping the same bits.
    value.notificationId = ics.read_ulong();
    value.notificationType = ics.read_long();
    value.subtype = ics.read_long();
    value.nodeName = ics.read_wstring();
    value.serviceName = ics.read_wstring();
    value.serviceType = ics.read_wstring();
    // The timestamp is a 64-bit long long, so it takes read_longlong, unlike the 32-bit time zone
    // that follows it.
    value.timeStamp = ics.read_longlong();
    value.timeZone = ics.read_long();
    value.verbose = ics.read_boolean();

    int length;
    // The pair sequence is prefixed by its element count; for example, a count of 2 is followed by
    // two pairs of two wide strings each, and a count of 0 gives an empty array rather than null.
    length = ics.read_long();
    value.attrs = new VdiNameValuePair[length];
    for(int i = 0; i < length; i++)
    {
      value.attrs[i] = VdiNameValuePairHelper.read(ics);
    }

    return value;
  }

  public static TypeCode type()
  {
    if(_type == null)
    {
      StructMember[] members = new StructMember[10];
      members[0] = new StructMember("notificationId", _orb().get_primitive_tc(TCKind.tk_ulong), null);
      members[1] = new StructMember("notificationType", _orb().get_primitive_tc(TCKind.tk_long), null);
      members[2] = new StructMember("subtype", _orb().get_primitive_tc(TCKind.tk_long), null);
      members[3] = new StructMember("nodeName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      members[4] = new StructMember("serviceName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      members[5] = new StructMember("serviceType", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      members[6] = new StructMember("timeStamp", _orb().get_primitive_tc(TCKind.tk_longlong), null);
      members[7] = new StructMember("timeZone", _orb().get_primitive_tc(TCKind.tk_long), null);
      members[8] = new StructMember("verbose", _orb().get_primitive_tc(TCKind.tk_boolean), null);
      // A bound of 0 makes the attrs sequence unbounded in the TypeCode, which matches read and
      // write accepting any count.
      members[9] = new StructMember("attrs", _orb().create_sequence_tc(0, VdiNameValuePairHelper.type()), null);

      _type = _orb().create_struct_tc(id(), "VdiNotification", members);

    }

    return _type;
  }

  public static void write(
    OutputStream ocs,
    VdiNotification value
  )
  {
    ocs.write_ulong(value.notificationId);
    ocs.write_long(value.notificationType);
    ocs.write_long(value.subtype);
    ocs.write_wstring(value.nodeName);
    ocs.write_wstring(value.serviceName);
    ocs.write_wstring(value.serviceType);
    ocs.write_longlong(value.timeStamp);
    ocs.write_long(value.timeZone);
    ocs.write_boolean(value.verbose);
    // The count is written before the elements so that read can size its array; attrs must be
    // non-null here.
    ocs.write_long(value.attrs.length);
    for(int i = 0; i < value.attrs.length; i++)
    {
      VdiNameValuePairHelper.write(ocs, value.attrs[i]);
    }
  }
}
