/*
 * Converts between generic CORBA object references and VdvNotificationSchedule. bind asks the ORB
 * to locate an object by this interface's repository id, narrow turns a reference into the typed
 * interface, and read and write pass references on streams. insert and extract carry a reference
 * inside an Any, checked against the interface TypeCode that type() builds on first use.
 */
package oracle.sysman.vdv;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdvNotificationScheduleHelper
{
  private static TypeCode _type;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static VdvNotificationSchedule bind(ORB orb)
  {
    return bind(orb, null, null, null);
  }

  public static VdvNotificationSchedule bind(ORB orb, String poaname)
  {
    return bind(orb, poaname, null, null);
  }

  public static VdvNotificationSchedule bind(ORB orb, String poaname, String hostname, BindOptions options)
  {
    // bind works only with the broker-specific ORB subclass, and any other ORB gets BAD_PARAM.
    // Passing true to narrow skips the _is_a check because the lookup was already made by id().
    if (orb instanceof com.valrovio.vbroker.orb.ORB)
      return narrow(((com.valrovio.vbroker.orb.ORB) orb).bind(VdvNotificationScheduleHelper.id(), poaname, hostname, options), true);
    else
      throw new BAD_PARAM();
  }

  public static VdvNotificationSchedule extract(Any any)
  {
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vdv/VdvNotificationSchedule:1.0";
  }

  public static void insert(Any any, VdvNotificationSchedule obj)
  {
    OutputStream _out = any.create_output_stream();
    write(_out, obj);
    any.read_value(_out.create_input_stream(), type());
  }

  public static VdvNotificationSchedule narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  /**
   * Returns null for a null reference and casts when the object already implements the interface.
   * Otherwise, unless is_a is set, it asks the object through _is_a and returns null on a
   * mismatch.
   */
  private static VdvNotificationSchedule narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    if (obj == null)
      return null;
    if (obj instanceof VdvNotificationSchedule)
      return (VdvNotificationSchedule) obj;
    if (!is_a)
      if (!obj._is_a(id()))
        return null;
    // The new stub and the object returned by its _this() both take obj's delegate, so calls on
    // the returned object are routed the same way as calls on obj.
    _st_VdvNotificationSchedule stub = new _st_VdvNotificationSchedule();
    ((ObjectImpl) stub)._set_delegate(((ObjectImpl) obj)._get_delegate());
    ((ObjectImpl) stub._this())._set_delegate(((ObjectImpl) obj)._get_delegate());
    return stub._this();
  }

  public static VdvNotificationSchedule read(InputStream _in)
  {
    org.omg.CORBA.Object _obj = _in.read_Object();
    // Passing true skips _is_a, so a reference of any type read from the stream is still wrapped
    // as this interface.
    VdvNotificationSchedule _ms = VdvNotificationScheduleHelper.narrow(_obj, true);
    return _ms;
  }

  public static TypeCode type()
  {
    if (_type == null)
      _type = _orb().create_interface_tc(id(), "VdvNotificationSchedule");
    return _type;
  }

  public static void write(OutputStream _out, VdvNotificationSchedule obj)
  {
    _out.write_Object(obj);
  }
}
