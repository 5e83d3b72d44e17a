/*
 * Marshals the one-member enumeration as a 32-bit CORBA long holding its ordinal. write emits
 * value(), and read passes the long through from_int, so an unknown number fails there with
 * BAD_PARAM instead of producing a new instance. extract and insert wrap these calls with an Any
 * whose TypeCode, built once by type(), lists the member names.
 */
package oracle.sysman.vdiBaseComps;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 *
 * <p>Title: VdiNotification Exception Code Helper </p>
 * <p>Description: VdiNotification Exception Code Helper class </p>
 */

public abstract class VdiNotificationExceptionCodeHelper
{
  private static TypeCode _type;
  private static ORB _orb()
  {
    return ORB.init();
  }

  public static VdiNotificationExceptionCode extract(
    Any that
  )
  {

    // An Any whose TypeCode is not equal to this enum's throws BAD_TYPECODE before anything is
    // read.
    if(! that.type().equal(type()))
    {
      throw new BAD_TYPECODE();
    }
    return read(that.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vdiBaseComps/VdiNotificationExceptionCode:1.0";
  }

  public static void insert(
    Any that,
    VdiNotificationExceptionCode value
  )
  {
    OutputStream o = that.create_output_stream();
    write(o, value);

    that.read_value(o.create_input_stream(), type());
  }

  public static VdiNotificationExceptionCode read(
    InputStream ics
  )
  {
    return VdiNotificationExceptionCode.from_int(ics.read_long());
  }

  public static TypeCode type()
  {
    if(_type == null)
    {
      // The name order must match the ordinals: member index 0 is RETRY, because _RETRY is 0.
      String[] members = new String[1];
      members[0] = "RETRY";


      _type = _orb().create_enum_tc(id(), "VdiNotificationExceptionCode", members);

    }

    return _type;
  }

  public static void write(
    OutputStream ocs,
    VdiNotificationExceptionCode value
  )
  {
    ocs.write_long(value.value());

  }
}
