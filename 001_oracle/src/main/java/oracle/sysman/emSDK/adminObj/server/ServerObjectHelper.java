/*
 * Converts CORBA references to ServerObject and moves them through streams and Anys as object
 * references, with an interface type code built once.
 */
package oracle.sysman.emSDK.adminObj.server;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class ServerObjectHelper
{
  private static TypeCode _type = null;

  private static ORB _orb() {
    return ORB.init();
  }

  public static ServerObject extract(Any any)
  {
    if (!any.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0";
  }

  public static void insert(Any any, ServerObject object) {
    OutputStream stream = any.create_output_stream();
    write(stream, object);
    any.read_value(stream.create_input_stream(), type());
  }

  public static ServerObject narrow(org.omg.CORBA.Object object)
  {
    return narrow(object, false);
  }

  /**
   * An object that already is a ServerObject is returned as it is; otherwise, unless the check is
   * skipped, _is_a tests the repository id, and a match gets a new stub sharing the reference's
   * delegate.
   */
  private static ServerObject narrow(org.omg.CORBA.Object object, boolean skipTypeCheck) {
    if (object == null)
      return null;
    if (object instanceof ServerObject)
      return (ServerObject)object;
    if (skipTypeCheck || object._is_a(id()))
    {
      _st_ServerObject stub = new _st_ServerObject();
      stub._set_delegate(((ObjectImpl)object)._get_delegate());
      return stub._this();
    }
    // A reference of another type gives null, not an exception.
    return null;
  }

  public static ServerObject read(InputStream stream) {
    // read skips the _is_a check, so any non-null reference read here becomes a stub.
    return narrow(stream.read_Object(), true);
  }

  public static TypeCode type() {
    if (_type == null) {
      _type = _orb().create_interface_tc(id(), "ServerObject");
    }
    return _type;
  }

  public static void write(OutputStream stream, ServerObject object) {
    stream.write_Object(object);
  }
}
