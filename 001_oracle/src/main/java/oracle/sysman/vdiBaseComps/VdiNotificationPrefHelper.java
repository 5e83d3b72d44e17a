/*
 * Marshals a per-user preference made of a wide-string user name followed by a boolean notify
 * flag. write and read keep that order, and type() builds the matching two-member struct TypeCode
 * once and caches it in a static field. insert and extract round-trip the same encoding through an
 * Any, and extract refuses any Any whose TypeCode differs. The preference sequence helper calls
 * read, write and type() for each element.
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
 * <p>Title: VdiNotification Pref Helper </p>
 * <p>Description: VdiNotification Pref Helper </p>
 */

public abstract class VdiNotificationPrefHelper
{
  private static TypeCode _type;
  private static ORB _orb()
  {
    return ORB.init();
  }

  public static VdiNotificationPref extract(
    Any that
  )
  {

    // TypeCode equality covers the struct id, its name, the member names and the member types, so
    // another struct with the same field types is still rejected.
    if(! that.type().equal(type()))
    {
      throw new BAD_TYPECODE();
    }
    return read(that.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vdiBaseComps/VdiNotificationPref:1.0";
  }

  public static void insert(
    Any that,
    VdiNotificationPref value
  )
  {
    OutputStream o = that.create_output_stream();
    write(o, value);

    that.read_value(o.create_input_stream(), type());
  }

  public static VdiNotificationPref read(
    InputStream ics
  )
  {
    VdiNotificationPref value = new VdiNotificationPref();
    value.userName = ics.read_wstring();
    // The boolean follows the string directly; reading these two fields in the other order would
    // misread every later byte.
    value.notify = ics.read_boolean();

    return value;
  }

  public static TypeCode type()
  {
    if(_type == null)
    {
      StructMember[] members = new StructMember[2];
      members[0] = new StructMember("userName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      members[1] = new StructMember("notify", _orb().get_primitive_tc(TCKind.tk_boolean), null);

      _type = _orb().create_struct_tc(id(), "VdiNotificationPref", members);

    }

    return _type;
  }

  public static void write(
    OutputStream ocs,
    VdiNotificationPref value
  )
  {
    ocs.write_wstring(value.userName);
    ocs.write_boolean(value.notify);
  }
}
