/*
 * Marshals the notification exception, which on the stream is the repository id string followed by
 * the code's ordinal as a long. write emits both parts, and read checks the id before it decodes
 * the code. insert and extract move the same bytes through an Any. type() builds, once, an
 * exception TypeCode whose single member "code" reuses the enum helper's TypeCode, so both helpers
 * share that definition.
 */
package oracle.sysman.vdiBaseComps;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 *
 * <p>Title: Vdi Notification Exception Helper </p>
 * <p>Description:Vdi Notification Exception Helper class </p>
 */

public abstract class VdiNotificationExceptionHelper
{
  private static TypeCode _type;
  private static ORB _orb()
  {
    return ORB.init();
  }

  public static VdiNotificationException extract(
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
    return "IDL:oracle/sysman/vdiBaseComps/VdiNotificationException:1.0";
  }

  public static void insert(
    Any that,
    VdiNotificationException exception
  )
  {
    OutputStream o = that.create_output_stream();
    write(o, exception);

    that.read_value(o.create_input_stream(), type());
  }

  public static VdiNotificationException read(
    InputStream ics
  )
  {
    // The id is read first because write puts it first; any other string means the stream holds a
    // different type, so MARSHAL is thrown before the code is read.
    String repId = ics.read_string();
    if(!repId.equals(id()))
    {
      throw new MARSHAL("Mismached repository id");
    }

    VdiNotificationException value = new VdiNotificationException();
    // The code is read directly as a long and mapped by from_int, the same steps the code enum's
    // helper uses.
    value.code = VdiNotificationExceptionCode.from_int(ics.read_long());

    return value;
  }

  public static TypeCode type()
  {
    if(_type == null)
    {
      StructMember[] members = new StructMember[1];
      members[0] = new StructMember("code", VdiNotificationExceptionCodeHelper.type(), null);


      _type = _orb().create_exception_tc(id(), "VdiNotificationException", members);

    }

    return _type;
  }

  public static void write(
    OutputStream ocs,
    VdiNotificationException exception
  )
  {
    ocs.write_string(id());
    // The exception must carry a non-null code before it is written, since its ordinal is taken
    // here.
    ocs.write_long(exception.code.value());
  }
}
